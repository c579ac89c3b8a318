// Stand-in for Huawei updatesdk's CheckUpdateCallBack (not served by any registry here): the answers
// of an AppGallery update check.
package com.huawei.updatesdk.service.otaupdate;

import android.content.Intent;

public interface CheckUpdateCallBack {
    void onUpdateInfo(Intent intent);

    void onMarketInstallInfo(Intent intent);

    void onMarketStoreError(int resultCode);

    void onUpdateStoreError(int resultCode);
}
