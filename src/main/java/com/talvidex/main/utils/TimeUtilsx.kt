/*
 * Formats a millisecond duration as a colon-separated string in one of two forms: zero-padded with
 * the hour dropped under one hour, or unpadded with all three fields.
 */
package com.talvidex.main.utils

object TimeUtilsx {

    /**
     * 把毫秒转化成时长字符串，格式 HH:mm:ss，不足一小时为 mm:ss
     * @param millis 毫秒数
     */
    fun millis2String(millis: Long): String {
        var second = millis / 1000
        var second1 = second % 60
        var minute = second / 60
        var minute1 = minute % 60
        var hour = second / 3600

        var second2 = if (second1.toString().length == 1) "0$second1" else second1.toString()
        var minute2 = if (minute1.toString().length == 1) "0$minute1" else minute1.toString()
        // Hours are total hours, not wrapped at 24: 3725000 ms gives "01:02:05", while 65000 ms
        // gives "01:05".
        var hour2 = if (hour.toString().length == 1) "0$hour" else hour.toString()

        return if (hour > 0) {
            "$hour2:$minute2:$second2"
        } else {
            "$minute2:$second2"
        }
    }

    /**
     * 把毫秒转化成时长字符串，格式 时:分:秒（不补零）
     * @param millis 毫秒数
     */
    fun millis2String2(millis: Long): String {
        var second = millis / 1000
        var second1 = second % 60
        var minute = second / 60
        var minute1 = minute % 60
        var hour = second / 3600

        // This form always has three fields, which the caller splits by index.
        return "$hour:$minute1:$second1"
    }

}
