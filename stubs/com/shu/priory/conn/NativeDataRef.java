// Stand-in for the iFLY ad network's SDK (com.shu.priory), which is not rebuilt here.
package com.shu.priory.conn;

import android.util.Log;
import android.view.View;

/** One loaded native ad: its texts, image, bid price (yuan per thousand), and its reports to the network. */
public class NativeDataRef {

    private final String title;
    private final String desc;
    private final String imgUrl;
    private final double price;

    public NativeDataRef(String title, String desc, String imgUrl, double price) {
        this.title = title;
        this.desc = desc;
        this.imgUrl = imgUrl;
        this.price = price;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public double getPrice() {
        return price;
    }

    public void onExposure(View view) {
        Log.i("IFLY", "exposure " + title);
    }

    public void onClick(View view) {
        Log.i("IFLY", "click " + title);
    }

    /** Opens the ad's landing page. */
    public void showIntroduce() {
        Log.i("IFLY", "introduce " + title);
    }

    public void onBiddingSuccess() {
        Log.i("IFLY", "bidding success " + title);
    }

    public void onBiddingFailure(int code, String message) {
        Log.i("IFLY", "bidding failure " + code + " " + message);
    }
}
