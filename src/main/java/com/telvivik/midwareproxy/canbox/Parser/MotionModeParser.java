/*
 * Holds the latest two-value ESC frame, reports whether ESC is available and on, and sends the ESC
 * setting to the canbox. Both getters read position 6 through getDataByPosition, using index 0 for
 * availability and index 1 for state, and both return false until setParseData has run.
 */
package com.telvivik.midwareproxy.canbox.Parser;

import com.telvivik.midwareproxy.canbox.CanboxManager;
import com.telvivik.midwareproxy.utils.OklLog;

/**
 * 
 * @ClassName: MotionModeParser
 * 
 */
public class MotionModeParser extends CanBoxBaseParserInterface {

	private static String TAG = "MotionModeParser";
	private int[] mMMdata = new int[2];
	private boolean mCanInit = false;
	private static MotionModeParser mMMParser = null;
	int comID = 0x8A;

	@Override
	public boolean isDataReady() {
		if (mCanInit) {
			return true;
		} else {
			OklLog.e(TAG, "should not be here! parse data is not ready!");
			return false;
		}
	}

	public static MotionModeParser getInstance() {
		if (mMMParser == null) {
			mMMParser = new MotionModeParser();
		}
		return mMMParser;
	}

	@Override
	public void setParseData(int[] data) {
		// Needs at least two elements, or System.arraycopy throws; only the first two are kept.
		System.arraycopy(data, 0, mMMdata, 0, mMMdata.length);
		mCanInit = true;
	}

	public boolean isESCAvailable() {
		if (!isDataReady())
			return false;
		return getDataByPosition(mMMdata[0], 6) == 1 ? true : false;
	}

	public boolean isESCOn() {
		if (!isDataReady())
			return false;
		return getDataByPosition(mMMdata[1], 6) == 1 ? true : false;
	}

	public void setESCOn(int value) {
		// For example, setESCOn(0) sends {0x03, 0} under command id 0x8A, whether or not a frame
		// has arrived.
		CanboxManager.getCanboxManager().setSettingsInfoCan(comID,
				new int[] { 0x03, value });
	}

}
