@file:JvmName("UtilsKt")

package com.ralnerel.ralnerel_notification.utils

import android.content.res.Resources

// Converts a dp value to pixels, rounded to the nearest whole pixel
val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

// Call forms getDp(4) and 4.getDp(); JVM names differ from the property getter getDp(int)
@JvmName("dpOf")
fun getDp(value: Int): Int = value.dp

@JvmName("intToDp")
fun Int.getDp(): Int = this.dp
