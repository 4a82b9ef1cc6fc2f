// Stand-in for the iFLY ad network's SDK (com.shu.priory), which is not rebuilt here.
package com.shu.priory.conn;

import android.util.Log;

/** One loaded splash ad: its bid price (yuan per thousand) and its bid reports to the network. */
public class SplashDataRef {

    private final double price;

    public SplashDataRef(double price) {
        this.price = price;
    }

    public double getPrice() {
        return price;
    }

    public void onBiddingSuccess() {
        Log.i("IFLY", "splash bidding success");
    }

    public void onBiddingFailure(int code, String message) {
        Log.i("IFLY", "splash bidding failure " + code + " " + message);
    }
}
