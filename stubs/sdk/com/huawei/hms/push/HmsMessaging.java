// Stand-in for Huawei HMS Push's HmsMessaging (not served by any registry here): no Huawei push
// server can be reached here, so every request gives a Task that fails.
package com.huawei.hms.push;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class HmsMessaging {
    private static HmsMessaging instance;
    private boolean autoInitEnabled;

    private HmsMessaging() {
    }

    public static synchronized HmsMessaging getInstance(Context context) {
        if (instance == null) instance = new HmsMessaging();
        return instance;
    }

    public boolean isAutoInitEnabled() {
        return autoInitEnabled;
    }

    public void setAutoInitEnabled(boolean enabled) {
        autoInitEnabled = enabled;
    }

    public Task<Void> subscribe(String topic) {
        return unavailable("subscribe to " + topic);
    }

    public Task<Void> unsubscribe(String topic) {
        return unavailable("unsubscribe from " + topic);
    }

    public Task<Void> turnOnPush() {
        return unavailable("turn push on");
    }

    public Task<Void> turnOffPush() {
        return unavailable("turn push off");
    }

    private static Task<Void> unavailable(String what) {
        return Tasks.forException(new Exception("Huawei Mobile Services are not available: cannot " + what));
    }
}
