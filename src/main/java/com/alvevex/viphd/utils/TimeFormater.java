/*
 * Formats millisecond durations as clock strings. Any leftover milliseconds round up to a whole
 * second, and each field is padded to two digits.
 */
package com.alvevex.viphd.utils;

public class TimeFormater {
    public static String formatMs(long duration) {
        int ms = (int) (duration % 1000);
        int length = (int) (duration / 1000);
        // A partial second counts as a full second. For example, 61001 ms gives 62 seconds, shown
        // as "01:02".
        if (ms > 0) {
            length++;
        }

        int second = length % 60;
        int minute = length / 60 % 60;
        int hour = length / 3600;

        StringBuilder time = new StringBuilder("");
        // formatMs leaves the hour field out when it is zero. Hours of 10 or more print without
        // padding, for example "123:04:05".
        if (hour > 9) {
            time.append(hour).append(":");
        } else if (hour > 0) {
            time.append("0").append(hour).append(":");
        }

        if (minute > 9) {
            time.append(minute).append(":");
        } else if (minute > 0) {
            time.append("0").append(minute).append(":");
        } else {
            time.append("00").append(":");
        }

        if (second > 9) {
            time.append(second);
        } else if (second > 0) {
            time.append("0").append(second);
        } else {
            time.append("00");
        }
        return time.toString();
    }

    public static String formatMsLong (long duration) {
        int ms = (int) (duration % 1000);
        int length = (int) (duration / 1000);
        if (ms > 0) {
            length++;
        }

        int second = length % 60;
        int minute = length / 60 % 60;
        int hour = length / 3600;


        StringBuilder time = new StringBuilder("");
        // formatMsLong always writes the hour field. For example, 62000 ms gives "00:01:02".
        if (hour > 9) {
            time.append(hour).append(":");
        } else if (hour > 0) {
            time.append("0").append(hour).append(":");
        } else {
            time.append("00").append(":");
        }

        if (minute > 9) {
            time.append(minute).append(":");
        } else if (minute > 0) {
            time.append("0").append(minute).append(":");
        } else {
            time.append("00").append(":");
        }

        if (second > 9) {
            time.append(second);
        } else if (second > 0) {
            time.append("0").append(second);
        } else {
            time.append("00");
        }
        return time.toString();
    }
}
