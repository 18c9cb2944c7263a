/*
 * Holds the latest four-value mirror and wiper frame, answers availability and on-state flags from
 * it, and sends mirror and wiper settings to the canbox. getInstance hands out one shared
 * instance. setParseData must run before the getters give real answers, since until then each one
 * logs an error and returns false. Every getter reads one position through the base-class
 * getDataByPosition and returns true only for 1. Setters send a sub-command and the caller's value
 * under comID without checking frame state.
 */
package com.telvivik.midwareproxy.canbox.Parser;

import com.telvivik.midwareproxy.canbox.CanboxManager;
import com.telvivik.midwareproxy.utils.OklLog;

/**
 * 
 * @ClassName: MirrorAndWiperParser
 * 
 */
public class MirrorAndWiperParser extends CanBoxBaseParserInterface {

	private static String TAG = "MirrorAndWiperParser";
	private int[] mMAWData = new int[4];
	private boolean mCanInit = false;
	private static MirrorAndWiperParser mMAWParser = null;
	int comID = 0x6E;

	@Override
	public boolean isDataReady() {
		if (mCanInit) {
			return true;
		} else {
			OklLog.e(TAG, "should not be here! parse data is not ready!");
			return false;
		}
	}

	public static MirrorAndWiperParser getInstance() {
		if (mMAWParser == null) {
			mMAWParser = new MirrorAndWiperParser();
		}
		return mMAWParser;
	}

	@Override
	public void setParseData(int[] data) {
		// Needs at least four elements. A shorter array makes System.arraycopy throw and leaves
		// earlier data and the ready flag unchanged.
		System.arraycopy(data, 0, mMAWData, 0, mMAWData.length);
		mCanInit = true;
	}

	public boolean isFoldInWhenParkingAvailable() {
		if (!isDataReady())
			return false;
		return getDataByPosition(mMAWData[0], 6) == 1 ? true : false;
	}

	public boolean isReduceWhenReverseAvailable() {
		if (!isDataReady())
			return false;
		return getDataByPosition(mMAWData[0], 7) == 1 ? true : false;
	}

	public boolean isSyncAdjustAvailable() {
		if (!isDataReady())
			return false;
		return getDataByPosition(mMAWData[0], 8) == 1 ? true : false;
	}

	public boolean isRearWindowWipeWhenReverseAvailable() {
		if (!isDataReady())
			return false;
		return getDataByPosition(mMAWData[1], 7) == 1 ? true : false;
	}

	public boolean isAutoWipeWhenRainingAvailable() {
		if (!isDataReady())
			return false;
		return getDataByPosition(mMAWData[1], 8) == 1 ? true : false;
	}

	public boolean isReduceWhenReverseOn() {
		if (!isDataReady())
			return false;
		// Each On getter reads the same position as its Available getter two indices later; here
		// position 7 of index 2 pairs with position 7 of index 0.
		return getDataByPosition(mMAWData[2], 7) == 1 ? true : false;
	}

	public boolean isSyncAdjustOn() {
		if (!isDataReady())
			return false;
		return getDataByPosition(mMAWData[2], 8) == 1 ? true : false;
	}

	public boolean isFoldInWhenParkingOn() {
		if (!isDataReady())
			return false;
		return getDataByPosition(mMAWData[2], 6) == 1 ? true : false;
	}

	public boolean isRearWindowWipeWhenReverseOn() {
		if (!isDataReady())
			return false;
		return getDataByPosition(mMAWData[3], 7) == 1 ? true : false;
	}

	public boolean isAutoWipeWhenRainingOn() {
		if (!isDataReady())
			return false;
		return getDataByPosition(mMAWData[3], 8) == 1 ? true : false;
	}

	public void setSyncAdjust(int value) {
		CanboxManager.getCanboxManager().setSettingsInfoCan(comID,
				new int[] { 0x01, value });
	}

	public void setReduceWhenReverse(int value) {
		CanboxManager.getCanboxManager().setSettingsInfoCan(comID,
				new int[] { 0x02, value });
	}

	/**
	 * Sub-command codes do not follow method order: auto wipe uses 0x04 and fold-in uses 0x03. For
	 * example, setAutoWipeWhenRaining(1) sends {0x04, 1} under command id 0x6E.
	 */
	public void setAutoWipeWhenRaining(int value) {
		CanboxManager.getCanboxManager().setSettingsInfoCan(comID,
				new int[] { 0x04, value });
	}

	public void setFoldInWhenParking(int value) {
		CanboxManager.getCanboxManager().setSettingsInfoCan(comID,
				new int[] { 0x03, value });
	}

	public void setRearWindowWipeWhenReverse(int value) {
		CanboxManager.getCanboxManager().setSettingsInfoCan(comID,
				new int[] { 0x05, value });
	}

}
