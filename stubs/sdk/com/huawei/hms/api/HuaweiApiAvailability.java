// Stand-in for Huawei HMS Base's HuaweiApiAvailability (not served by any registry here): answers as a
// phone without Huawei Mobile Services does.
package com.huawei.hms.api;

import android.content.Context;

public class HuaweiApiAvailability {
    private static final HuaweiApiAvailability INSTANCE = new HuaweiApiAvailability();

    public static HuaweiApiAvailability getInstance() {
        return INSTANCE;
    }

    /** No HMS Core on this device, so it is always missing. */
    public int isHuaweiMobileServicesAvailable(Context context) {
        return ConnectionResult.SERVICE_MISSING;
    }
}
