package device;

import android.content.Context;

/** The device's advertising id (OAID), which the ad networks are given. */
public final class OaidHelper {

    private OaidHelper() {
    }

    /** Returns the OAID, or "" where the device has no OAID provider (as here). */
    public static String getOaid(Context context) {
        return "";
    }
}
