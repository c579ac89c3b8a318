// Stand-in for Huawei HMS Base's ConnectionResult (not served by any registry here): the result codes
// HuaweiApiAvailability answers with.
package com.huawei.hms.api;

public class ConnectionResult {
    public static final int SUCCESS = 0;
    /** HMS Core is not installed on this device. */
    public static final int SERVICE_MISSING = 1;
}
