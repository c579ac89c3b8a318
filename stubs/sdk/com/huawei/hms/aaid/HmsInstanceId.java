// Stand-in for Huawei HMS AAID's HmsInstanceId (not served by any registry here): no Huawei push
// server can be reached here, so no push token can be had.
package com.huawei.hms.aaid;

import android.content.Context;

public class HmsInstanceId {
    private HmsInstanceId() {
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    /** No Huawei push server issues a token here, so the request fails. */
    public String getToken(String appId, String scope) throws Exception {
        throw new Exception("Huawei Mobile Services are not available: no token for " + appId + " (" + scope + ")");
    }
}
