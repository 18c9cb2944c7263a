/*
 * Stores the latest ten-value frame and exposes indices 0, 1 and 9 as raw integers; no commands
 * are sent back. Before the first setParseData call, each getter logs an error and returns 0.
 */
package com.telvivik.midwareproxy.canbox.Parser;

import com.telvivik.midwareproxy.utils.OklLog;

public class LoadConsumptionParser extends CanBoxBaseParserInterface {

	private static String TAG = "LoadConsumptionParser";
	private int[] mLFCData = new int[10];
	private boolean mCanInit = false;
	private static LoadConsumptionParser mLFCParser = null;

	@Override
	public boolean isDataReady() {
		if (mCanInit) {
			return true;
		} else {
			OklLog.e(TAG, "should not be here! parse data is not ready!");
			return false;
		}
	}

	public static LoadConsumptionParser getInstance() {
		if (mLFCParser == null) {
			mLFCParser = new LoadConsumptionParser();
		}
		return mLFCParser;
	}

	@Override
	public void setParseData(int[] data) {
		// Needs at least ten elements, or System.arraycopy throws and the ready flag stays unset.
		// All ten are copied, though only three are read.
		System.arraycopy(data, 0, mLFCData, 0, mLFCData.length);
		mCanInit = true;
	}

	public int getMaxScale() {
		if (!isDataReady())
			return 0;
		return mLFCData[0];
	}

	public int getProgress() {
		if (!isDataReady())
			return 0;
		return mLFCData[1];
	}

	public int getUnit() {
		if (!isDataReady())
			return 0;
		return mLFCData[9];
	}

}
