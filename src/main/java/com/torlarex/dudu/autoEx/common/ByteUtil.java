/*
 * Combines a high and a low byte into one signed 16-bit value.
 */
package com.torlarex.dudu.autoEx.common;

public class ByteUtil {

    public static short combineBytes(byte high, byte low) {
        // Masking low stops sign extension: high 0x12 and low 0xF0 give 0x12F0 rather than 0xFFF0.
        return (short) ((high << 8) | (low & 0xff));
    }
}
