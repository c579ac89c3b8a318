@file:JvmName("UtilsKt")

package com.ralnerel.ralnerel_notification.utils

import android.content.res.Resources

// Converts a dp value to pixels, rounded to the nearest whole pixel
val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
