// Stand-in for Huawei HMS JOS's AppUpdateClient (not served by any registry here): answers as a phone
// without Huawei Mobile Services and AppGallery does: the check finds no update.
package com.huawei.hms.jos;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack;

public class AppUpdateClient {
    /** Update status: no upgrade information could be had (7 would mean an update is there). */
    private static final int STATUS_NO_UPGRADE_INFO = 3;

    AppUpdateClient() {
    }

    /** There is no AppGallery to ask, so the callback hears, on the main thread, that there is no update info. */
    public void checkAppUpdate(Context context, CheckUpdateCallBack callBack) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Intent result = new Intent();
            result.putExtra("status", STATUS_NO_UPGRADE_INFO);
            callBack.onUpdateInfo(result);
        });
    }

    /** Without AppGallery there is no update dialog to show. */
    public void showUpdateDialog(Context context, ApkUpgradeInfo info, boolean forceUpdate) {
    }
}
