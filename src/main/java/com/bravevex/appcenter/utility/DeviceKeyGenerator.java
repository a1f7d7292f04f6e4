/*
 * Derives a 15-character device code from the phone's device id by reordering its digits and
 * replacing each digit with a character from a fixed table.
 */
package com.bravevex.appcenter.utility;

import android.content.Context;
import android.telephony.TelephonyManager;

public class DeviceKeyGenerator
{
    /**
     * Indexed by a single decimal digit, so it must keep exactly ten entries.
     */
    private static final String[] list = { "6", "0", "J", "N", "X", "s", "v", "V", "w", "T" };
    /**
     * Each entry is an index into the device id, so every entry must be below the id's length.
     */
    private static final int[] Position = { 12, 9, 6, 1, 8, 10, 3, 7, 2, 5, 14, 4, 11, 13, 0 };

    /**
     * Picks the device id digits in a fixed order, then maps each digit to a character of list.
     */
    public static String BuilderKey(Context context)
    {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // The id must have at least 15 characters, or substring throws
        // StringIndexOutOfBoundsException.
        String DeviceID = telephonyManager.getDeviceId();
        String NewCode = "";
        for (int i = 0; i < 15; i++)
        {
            int pos = Position[i];
            String chat = DeviceID.substring(pos, pos + 1);
            NewCode = NewCode + chat;
        }
        String key = "";
        for (int i = 0; i < 15; i++)
        {
            // Each picked character must be a decimal digit, or parseInt throws
            // NumberFormatException; the digit then selects an entry of list.
            int pos = Integer.parseInt(NewCode.substring(i, i + 1));
            String chat = list[pos];
            key = key + chat;
        }
        return key;
    }

}
