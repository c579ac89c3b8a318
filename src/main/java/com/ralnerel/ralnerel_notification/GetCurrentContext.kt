package com.ralnerel.ralnerel_notification

import androidx.appcompat.app.AppCompatActivity

/**
 * Holds the activity the library currently works in; set by PushHandle and by the host app.
 */
object GetCurrentContext {
    /**
     * Null until set; onNewToken in both push services skips storing the token while it is null.
     */
    var context: AppCompatActivity? = null
}
