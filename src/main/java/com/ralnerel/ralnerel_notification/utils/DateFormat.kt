/*
 * Turns a server timestamp into a localized relative label, such as a count followed by a "mins
 * ago" resource string. It picks the largest unit that is still below its limit, and any failure
 * gives an empty string.
 */
package com.ralnerel.ralnerel_notification.utils

import com.ralnerel.ralnerel_notification.GetCurrentContext
import com.ralnerel.ralnerel_notification.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class DateFormat {
    @Suppress("LocalVariableName")
    fun format(notificationDate: String): String {
        try {
            // Seven fraction digits plus a zone offset; SimpleDateFormat reads S as a millisecond
            // count, not a fraction, so the fraction is cut to its first three digits.
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.getDefault())
            // For example, ".1234567+0200" becomes ".123+0200", which the SSS field can read as
            // 123 ms.
            val pastTime = sdf.parse(notificationDate.replace(Regex("(\\.\\d{3})\\d+"), "$1"))

            val nowTime = Date()

            // A timestamp in the future gives a negative difference, and it ends up in the first
            // branch as just now.
            val dateDiff: Long = nowTime.time - (pastTime?.time ?: 0)

            // TimeUnit conversions truncate, so 119 seconds counts as 1 minute and 47 hours counts
            // as 1 hour.
            val second = TimeUnit.MILLISECONDS.toSeconds(dateDiff)
            val minute = TimeUnit.MILLISECONDS.toMinutes(dateDiff)
            val hour = TimeUnit.MILLISECONDS.toHours(dateDiff)
            val day = TimeUnit.MILLISECONDS.toDays(dateDiff)
            val week = day / 7
            // A month here is a block of 28 days: 60 days gives 8 weeks, and that gives 2 months.
            val month = week / 4

            // The branches are checked in order, so each one covers only the range the earlier
            // ones left; 90 minutes fails minute < 60 and gives hour 1, which uses the singular
            // string.
            return when {
                second < 60L -> GetCurrentContext.context!!.getString(R.string.synapse_timestamp_just_now)
                // The minute value here is always at least 1, because under 60 seconds is caught
                // above, so the singular string covers exactly 1.
                minute < 60L -> {
                    val string =
                        if (minute > 1L) GetCurrentContext.context!!.getString(R.string.synapse_timestamp_mins_ago) else GetCurrentContext.context!!.getString(
                            R.string.synapse_timestamp_min_ago
                        )

                    "$minute $string"
                }
                hour < 24L -> {
                    val string =
                        if (hour > 1L) GetCurrentContext.context!!.getString(R.string.synapse_timestamp_hrs_ago) else GetCurrentContext.context!!.getString(
                            R.string.synapse_timestamp_hr_ago
                        )

                    "$hour $string"
                }
                day < 7L -> {
                    val string =
                        if (day > 1L) GetCurrentContext.context!!.getString(R.string.synapse_timestamp_days_ago) else GetCurrentContext.context!!.getString(
                            R.string.synapse_timestamp_day_ago
                        )

                    "$day $string"
                }
                // This branch covers 7 to 27 days, which gives week values 1 to 3.
                week < 4L -> {
                    val string =
                        if (week > 1L) GetCurrentContext.context!!.getString(R.string.synapse_timestamp_weeks_ago) else GetCurrentContext.context!!.getString(
                            R.string.synapse_timestamp_week_ago
                        )

                    "$week $string"
                }
                else -> {
                    // From 28 days upward the month value is at least 1; 28 to 55 days give 1 and
                    // the singular string.
                    val string =
                        if (month > 1L) GetCurrentContext.context!!.getString(R.string.synapse_timestamp_months_ago) else GetCurrentContext.context!!.getString(
                            R.string.synapse_timestamp_month_ago
                        )

                    "$month $string"
                }
            }
        } catch (e: Exception) {
        }

        // Reached only when the try block throws, for example on input that cannot be parsed or a
        // null context.
        return ""
    }
}
