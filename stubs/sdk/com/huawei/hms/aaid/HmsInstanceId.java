// Stand-in for Huawei HMS AAID's HmsInstanceId (not served by any registry here): answers as a phone
// without Huawei Mobile Services does, so no push token can be had.
package com.huawei.hms.aaid;

import android.content.Context;

public class HmsInstanceId {
    private HmsInstanceId() {
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    /** Without HMS Core there is no push service to issue a token, so the request fails. */
    public String getToken(String appId, String scope) throws Exception {
        throw new Exception("Huawei Mobile Services are not available: no token for " + appId + " (" + scope + ")");
    }
}
