/*
 * Stores the latest ten-value maintenance frame and derives unit, signal and remaining-amount
 * values from it, with nothing sent back. Index 1 is split into four two-position fields, and each
 * later pair of indices is joined through the base-class getDataByMuti. Until setParseData has run
 * once, every getter logs an error and returns 0, which callers cannot tell apart from a real
 * zero.
 */
package com.telvivik.midwareproxy.canbox.Parser;

import com.telvivik.midwareproxy.utils.OklLog;

/**
 * 
 * @ClassName: MaintenanceParser
 * 
 */
public class MaintenanceParser extends CanBoxBaseParserInterface {

	private static String TAG = "MaintenanceParser";
	private int[] mMaintenanceData = new int[10];
	private boolean mCanInit = false;
	private static MaintenanceParser mMaintenanceParser = null;

	@Override
	public boolean isDataReady() {
		if (mCanInit) {
			return true;
		} else {
			OklLog.e(TAG, "should not be here! parse data is not ready!");
			return false;
		}
	}

	public static MaintenanceParser getInstance() {
		if (mMaintenanceParser == null) {
			mMaintenanceParser = new MaintenanceParser();
		}
		return mMaintenanceParser;
	}

	@Override
	public void setParseData(int[] data) {
		// Requires at least ten elements, or System.arraycopy throws and the earlier frame and
		// ready flag are left untouched.
		System.arraycopy(data, 0, mMaintenanceData, 0, mMaintenanceData.length);
		mCanInit = true;
	}

	public int getMetricUnit() {
		if (!isDataReady())
			return 0;
		return mMaintenanceData[0];
	}

	public int getSignalForDistanceOfEngineOilChange() {
		if (!isDataReady())
			return 0;
		return getDataByPosition(mMaintenanceData[1], 1, 2);
	}

	public int getSignalForTimeOfEngineOilChange() {
		if (!isDataReady())
			return 0;
		return getDataByPosition(mMaintenanceData[1], 3, 4);
	}

	public int getSignalForDistanceOfCarCheck() {
		if (!isDataReady())
			return 0;
		return getDataByPosition(mMaintenanceData[1], 5, 6);
	}

	public int getSignalForTimeOfCarCheck() {
		if (!isDataReady())
			return 0;
		return getDataByPosition(mMaintenanceData[1], 7, 8);
	}

	public int getTimeOfCarCheck() {
		if (!isDataReady())
			return 0;
		// Passes the lower index first. The pairs run 2-3, 4-5, 6-7 and 8-9 across the four
		// getters, and no index is shared between them.
		return getDataByMuti(mMaintenanceData[2], mMaintenanceData[3]);
	}

	public int getDistanceOfCarCheck() {
		if (!isDataReady())
			return 0;
		return getDataByMuti(mMaintenanceData[4], mMaintenanceData[5]);
	}

	public int getTimeOfEngineOilChange() {
		if (!isDataReady())
			return 0;
		return getDataByMuti(mMaintenanceData[6], mMaintenanceData[7]);
	}

	public int getDistanceOfEngineOilChange() {
		if (!isDataReady())
			return 0;
		return getDataByMuti(mMaintenanceData[8], mMaintenanceData[9]);
	}

}
