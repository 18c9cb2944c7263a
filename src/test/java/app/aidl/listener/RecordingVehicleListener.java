/*
 * Implements the VehicleListener callbacks by turning each call into one line of text in the
 * public events list, so a test can check the exact order and arguments of callbacks with a single
 * equals. Every onEventN method passes its number and arguments to one helper. The recorded text
 * is "onEvent", then N, then the arguments as Arrays.deepToString prints them, so onEvent20(1, 2,
 * 300) gives "onEvent20[1, 2, 300]".
 */
package app.aidl.listener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Caller-side VehicleListener for tests and the example: records "onEventN(args)" per event. */
public class RecordingVehicleListener extends VehicleListener.Stub {
    /**
     * Entries are appended in arrival order, and tests compare this list directly with an expected
     * list.
     */
    public final List<String> events = new ArrayList<>();

    /**
     * deepToString prints the contents of nested arrays, so onEvent32 with {7, 8} records
     * "onEvent32[[7, 8]]". The outer brackets belong to the varargs array and the inner ones to
     * the int array.
     */
    private void add(int n, Object... args) { events.add("onEvent" + n + Arrays.deepToString(args)); }

    public void onEvent1(int i) { add(1, i); }
    public void onEvent2(int z, int v) { add(2, z, v); }
    public void onEvent3(int i) { add(3, i); }
    public void onEvent4(int z, int v) { add(4, z, v); }
    public void onEvent5(int i) { add(5, i); }
    public void onEvent6(int i) { add(6, i); }
    public void onEvent7(int i) { add(7, i); }
    public void onEvent8(int i) { add(8, i); }
    public void onEvent9(int i) { add(9, i); }
    public void onEvent10(int i) { add(10, i); }
    public void onEvent11(int i) { add(11, i); }
    public void onEvent12(int i) { add(12, i); }
    public void onEvent13(int i) { add(13, i); }
    public void onEvent14(int i) { add(14, i); }
    public void onEvent15(int i) { add(15, i); }
    public void onEvent16(int i) { add(16, i); }
    public void onEvent17(int i) { add(17, i); }
    public void onEvent18(int i) { add(18, i); }
    public void onEvent19(int i) { add(19, i); }
    public void onEvent20(int z, int t, int v) { add(20, z, t, v); }
    public void onEvent21(int i) { add(21, i); }
    public void onEvent22(int i) { add(22, i); }
    public void onEvent23(int i) { add(23, i); }
    public void onEvent24(int i) { add(24, i); }
    public void onEvent25(int i) { add(25, i); }
    public void onEvent26(int i) { add(26, i); }
    public void onEvent27(int i) { add(27, i); }
    public void onEvent28(int i) { add(28, i); }
    public void onEvent29(int i) { add(29, i); }
    public void onEvent30(int i) { add(30, i); }
    public void onEvent31(int i) { add(31, i); }
    /**
     * An int[] is not an Object[], so it becomes one varargs element rather than being spread into
     * separate arguments. That is why the ids appear inside a second pair of brackets.
     */
    public void onEvent32(int[] ids) { add(32, ids); }
    public void onEvent33(int i) { add(33, i); }
    public void onEvent34(int i) { add(34, i); }
    public void onEvent35(int i) { add(35, i); }
    public void onEvent36(int i) { add(36, i); }
    public void onEvent37(int i) { add(37, i); }
    public void onEvent38(int i) { add(38, i); }
    public void onEvent39(int i) { add(39, i); }
    public void onEvent40(int i) { add(40, i); }
    public void onEvent41(int i) { add(41, i); }
    public void onEvent42(int i) { add(42, i); }
    public void onEvent43(int i) { add(43, i); }
    public void onEvent44(int i) { add(44, i); }
    public void onEvent45(int i) { add(45, i); }
    public void onEvent46(int i) { add(46, i); }
    public void onEvent47(int i) { add(47, i); }
    public void onEvent48(int i) { add(48, i); }
    public void onEvent49(int[] ids) { add(49, ids); }
}
