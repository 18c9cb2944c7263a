/*
 * Holds the latest four-value driving-mode frame, answers flag and setting queries from it, and
 * sends driving-mode commands to the canbox. Callers get the one shared instance from getInstance
 * and feed frames through setParseData. Until the first frame, every query logs an error and
 * returns false or 0. Index 0 is read by the Available methods, index 1 by the On methods, index 2
 * as four two-position fields, and index 3 by the AC and steering flags. Commands go through
 * CanboxManager with comID as the command id and a payload whose first element picks the mode.
 */
package com.telvivik.midwareproxy.canbox.Parser;

import com.telvivik.midwareproxy.canbox.CanboxManager;
import com.telvivik.midwareproxy.utils.OklLog;

/**
 * 
 * @ClassName: DrivingModeSelectionParser
 * 
 */
public class DrivingModeSelectionParser extends CanBoxBaseParserInterface {

	private static String TAG = "DrivingModeSelectionParser";
	private int[] mDMSData = new int[4];
	/**
	 * Becomes true after the first successful copy, and nothing in this class resets it.
	 */
	private boolean mCanInit = false;
	private static DrivingModeSelectionParser mDMSParser = null;
	int comID = 0x8B;

	@Override
	public boolean isDataReady() {
		if (mCanInit) {
			return true;
		} else {
			OklLog.e(TAG, "should not be here! parse data is not ready!");
			return false;
		}
	}

	public static DrivingModeSelectionParser getInstance() {
		if (mDMSParser == null) {
			mDMSParser = new DrivingModeSelectionParser();
		}
		return mDMSParser;
	}

	@Override
	public void setParseData(int[] data) {
		// Copies exactly four elements and ignores any extra ones. A shorter or null array makes
		// System.arraycopy throw before mCanInit is set.
		System.arraycopy(data, 0, mDMSData, 0, mDMSData.length);
		mCanInit = true;
	}

	public boolean isEcoAvailable() {
		if (!isDataReady())
			return false;
		// Only a helper result of exactly 1 counts as true, so any other value, such as 0 or 2,
		// reads as false.
		return getDataByPosition(mDMSData[0], 5) == 1 ? true : false;
	}

	public boolean isSportAvailable() {
		if (!isDataReady())
			return false;
		return getDataByPosition(mDMSData[0], 6) == 1 ? true : false;
	}

	public boolean isNormalAvailable() {
		if (!isDataReady())
			return false;
		return getDataByPosition(mDMSData[0], 7) == 1 ? true : false;
	}

	public boolean isComfortAvailable() {
		if (!isDataReady())
			return false;
		return getDataByPosition(mDMSData[0], 8) == 1 ? true : false;
	}

	public boolean isIndivdualAvailable() {
		if (!isDataReady())
			return false;
		return getDataByPosition(mDMSData[0], 4) == 1 ? true : false;
	}

	public boolean isComfortOn() {
		if (!isDataReady())
			return false;
		return getDataByPosition(mDMSData[1], 8) == 1 ? true : false;
	}

	public boolean isSportOn() {
		if (!isDataReady())
			return false;
		return getDataByPosition(mDMSData[1], 6) == 1 ? true : false;
	}

	public boolean isNormalOn() {
		if (!isDataReady())
			return false;
		return getDataByPosition(mDMSData[1], 7) == 1 ? true : false;
	}

	public boolean isEcoOn() {
		if (!isDataReady())
			return false;
		return getDataByPosition(mDMSData[1], 5) == 1 ? true : false;
	}

	public boolean isIndivdualOn() {
		if (!isDataReady())
			return false;
		return getDataByPosition(mDMSData[1], 4) == 1 ? true : false;
	}

	public int getACC() {
		if (!isDataReady())
			return 0;
		// Returns the helper's value for positions 1 and 2 of index 2 unchanged, rather than
		// comparing it to 1.
		return getDataByPosition(mDMSData[2], 1, 2);
	}

	public int getEngine() {
		if (!isDataReady())
			return 0;
		return getDataByPosition(mDMSData[2], 3, 4);
	}

	public int getDBL() {
		if (!isDataReady())
			return 0;
		return getDataByPosition(mDMSData[2], 5, 6);
	}

	public int getDCC() {
		if (!isDataReady())
			return 0;
		return getDataByPosition(mDMSData[2], 7, 8);
	}

	public boolean isACOn() {
		if (!isDataReady())
			return false;
		return getDataByPosition(mDMSData[3], 8) == 1 ? true : false;
	}

	public boolean isSteeringOn() {
		if (!isDataReady())
			return false;
		return getDataByPosition(mDMSData[3], 7) == 1 ? true : false;

	}

	/**
	 * Sends a one-element payload, unlike the other mode setters. Like every setter here, it does
	 * not check isDataReady.
	 */
	public void setComfort() {
		CanboxManager.getCanboxManager().setSettingsInfoCan(comID,
				new int[]{0x01});
	}

	/**
	 * For example, setSport(1, 0) sends {0x03, 1, 0} under command id 0x8B, and both parameters
	 * pass through unchecked.
	 */
	public void setSport(int param1, int param2) {
		CanboxManager.getCanboxManager().setSettingsInfoCan(comID,
				new int[]{0x03, param1, param2});
	}

	public void setNormal(int param1, int param2) {
		CanboxManager.getCanboxManager().setSettingsInfoCan(comID,
				new int[]{0x02, param1, param2});
	}

	public void setEco(int param1, int param2) {
		CanboxManager.getCanboxManager().setSettingsInfoCan(comID,
				new int[]{0x04, param1, param2});
	}

	public void resetIndivdual() {
		CanboxManager.getCanboxManager().setSettingsInfoCan(comID,
				new int[]{0x05, 0x07});
	}

}
