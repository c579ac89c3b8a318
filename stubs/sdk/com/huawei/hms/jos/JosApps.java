// Stand-in for Huawei HMS JOS's JosApps (not served by any registry here): hands out the app update
// client.
package com.huawei.hms.jos;

import android.app.Activity;

public class JosApps {
    public static AppUpdateClient getAppUpdateClient(Activity activity) {
        return new AppUpdateClient();
    }
}
