// Stand-in for the iFLY ad network's SDK (com.shu.priory), which is not rebuilt here.
package com.shu.priory;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.shu.priory.conn.NativeDataRef;
import com.shu.priory.listener.IFLYBaseAdListener;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

/**
 * A native ad of one ad unit. loadAd answers on the main thread with a test ad whose image is
 * served on this machine; an empty ad unit id fails the load with code 70200.
 */
public class IFLYNativeAd {

    /** A 64x36 blue PNG: the test ad's poster. */
    private static final String POSTER = "iVBORw0KGgoAAAANSUhEUgAAAEAAAAAkCAYAAAA5DDySAAAAY0lEQVR4nO3QMREAIBDAsDeEQvSiA2RkoEP2Xmftc382OkBrgA7QGqADtAboAK0BOkBrgA7QGqADtAboAK0BOkBrgA7QGqADtAboAK0BOkBrgA7QGqADtAboAK0BOkBrgA7QHhHk7UtSgciPAAAAAElFTkSuQmCC";
    private static HttpServer imageServer;

    private final String adUnitId;
    private final IFLYBaseAdListener<NativeDataRef> listener;
    private final Map<String, Object> parameters = new HashMap<>();

    public IFLYNativeAd(Activity activity, String adUnitId, IFLYBaseAdListener<NativeDataRef> listener) {
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    public void setParameter(String key, Object value) {
        parameters.put(key, value);
    }

    public void loadAd() {
        if (TextUtils.isEmpty(adUnitId)) {
            Log.w("IFLY", "load failed 70200: empty ad unit id");
            return;
        }
        NativeDataRef ad = new NativeDataRef("测试广告 " + adUnitId, "一条测试用的信息流广告",
                posterUrl(), 1.5);
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoaded(ad));
    }

    /** Starts (once) a server on 127.0.0.1 that serves the poster, and gives the poster's URL. */
    static synchronized String posterUrl() {
        if (imageServer == null) {
            byte[] png = Base64.getDecoder().decode(POSTER);
            try {
                imageServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            imageServer.createContext("/poster.png", exchange -> {
                exchange.getResponseHeaders().set("Content-Type", "image/png");
                exchange.sendResponseHeaders(200, png.length);
                exchange.getResponseBody().write(png);
                exchange.close();
            });
            // started from a daemon thread, so the server's thread is a daemon and won't hold the JVM
            Thread starter = new Thread(imageServer::start);
            starter.setDaemon(true);
            starter.start();
            try {
                starter.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return "http://127.0.0.1:" + imageServer.getAddress().getPort() + "/poster.png";
    }
}
