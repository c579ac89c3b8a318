// Stand-in for Huawei HMS Push's HmsMessageService (not served by any registry here): the Android
// service a push messaging service extends. Without Huawei Mobile Services nothing delivers to it.
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HmsMessageService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }
}
