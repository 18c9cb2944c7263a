/*
 * Keeps the latest nine-value lighting frame, answers flag and level queries from it, and sends
 * lighting settings to the canbox. getInstance returns one shared instance, and setParseData
 * stores a frame. Every getter checks isDataReady first, so before any frame each one logs an
 * error and returns false or 0. Indices 0 to 3 are read through the base-class getDataByPosition,
 * while indices 4 to 8 are returned as whole values. Each setter sends a two-element payload of
 * sub-command and caller value under comID.
 */
package com.telvivik.midwareproxy.canbox.Parser;

import com.telvivik.midwareproxy.canbox.CanboxManager;
import com.telvivik.midwareproxy.utils.OklLog;

/**
 * 
 * @ClassName: LamplightParser
 * 
 */
public class LamplightParser extends CanBoxBaseParserInterface {

	private static String TAG = "LamplightParser";
	/**
	 * Sized to nine because getLeaveHomeMode reads index 8, the highest index any getter uses.
	 */
	private int[] mLamplightData = new int[9];
	private boolean mCanInit = false;
	private static LamplightParser mLamplightParser = null;
	int comID = 0x6D;

	@Override
	public boolean isDataReady() {
		if (mCanInit) {
			return true;
		} else {
			OklLog.e(TAG, "should not be here! parse data is not ready!");
			return false;
		}
	}

	public static LamplightParser getInstance() {
		if (mLamplightParser == null) {
			mLamplightParser = new LamplightParser();
		}
		return mLamplightParser;
	}

	@Override
	public void setParseData(int[] data) {
		// Requires at least nine elements. With fewer, System.arraycopy throws before copying, so
		// mCanInit and any earlier frame stay as they were; elements past the ninth are ignored.
		System.arraycopy(data, 0, mLamplightData, 0, mLamplightData.length);
		mCanInit = true;
	}

	public boolean isJourneyModeAvailable() {
		if (!isDataReady())
			return false;
		// Gives true only when the helper returns exactly 1; any other result gives false.
		return getDataByPosition(mLamplightData[0], 3) == 1 ? true : false;
	}

	public boolean isLaneChangeFlashAvailable() {
		if (!isDataReady())
			return false;
		return getDataByPosition(mLamplightData[0], 4) == 1 ? true : false;
	}

	public boolean isAutoLightWhenRainingAvailable() {
		if (!isDataReady())
			return false;
		return getDataByPosition(mLamplightData[0], 5) == 1 ? true : false;
	}

	public boolean isSwitchOnTimeAvailable() {
		if (!isDataReady())
			return false;
		return getDataByPosition(mLamplightData[0], 6) == 1 ? true : false;
	}

	public boolean isDynamicBendLightAvailable() {
		if (!isDataReady())
			return false;
		return getDataByPosition(mLamplightData[0], 7) == 1 ? true : false;
	}

	public boolean isDynamicLightAsistAvailable() {
		if (!isDataReady())
			return false;
		return getDataByPosition(mLamplightData[0], 8) == 1 ? true : false;
	}

	public boolean isFootwellLightAvailable() {
		if (!isDataReady())
			return false;
		return getDataByPosition(mLamplightData[1], 6) == 1 ? true : false;
	}

	public boolean isIncarEnvironmentLightAvailable() {
		if (!isDataReady())
			return false;
		return getDataByPosition(mLamplightData[1], 7) == 1 ? true : false;
	}

	public boolean isInstrumentSwitchLightAvailable() {
		if (!isDataReady())
			return false;
		return getDataByPosition(mLamplightData[1], 8) == 1 ? true : false;
	}

	public boolean isBackHomeModeAvailable() {
		if (!isDataReady())
			return false;
		return getDataByPosition(mLamplightData[2], 8) == 1 ? true : false;
	}

	/**
	 * Reads position 7 of index 2, the same value that isBackHomeModeAvailable reads at position
	 * 8.
	 */
	public boolean isLeaveHomeModeShow() {
		if (!isDataReady())
			return false;
		return getDataByPosition(mLamplightData[2], 7) == 1 ? true : false;
	}

	/**
	 * The On flags for index 3 sit one position lower than the matching Available flags in index
	 * 0: journey mode uses position 2 here and position 3 there.
	 */
	public boolean isJourneyModeOn() {
		if (!isDataReady())
			return false;
		return getDataByPosition(mLamplightData[3], 2) == 1 ? true : false;
	}

	public boolean isLaneChangeFlashOn() {
		if (!isDataReady())
			return false;
		return getDataByPosition(mLamplightData[3], 3) == 1 ? true : false;
	}

	public boolean isAutoLightWhenRainingOn() {
		if (!isDataReady())
			return false;
		return getDataByPosition(mLamplightData[3], 4) == 1 ? true : false;
	}

	public int getSwitchOnTime() {
		if (!isDataReady())
			return 0;
		// Returns the combined value of positions 5 and 6 as is, not as a boolean, so it can carry
		// more than two states.
		return getDataByPosition(mLamplightData[3], 5, 6);
	}

	public boolean isDynamicBendLightOn() {
		if (!isDataReady())
			return false;
		return getDataByPosition(mLamplightData[3], 7) == 1 ? true : false;
	}

	public boolean isDynamicLightAsistOn() {
		if (!isDataReady())
			return false;
		return getDataByPosition(mLamplightData[3], 8) == 1 ? true : false;
	}

	public int getInstrumentSwitchLight() {
		if (!isDataReady())
			return 0;
		// Indices 4 to 8 bypass getDataByPosition, so the caller gets the whole stored value, and
		// it reads 0 both before any frame and when the frame holds 0.
		return mLamplightData[4];
	}

	public int getIncarEnvironmentLight() {
		if (!isDataReady())
			return 0;
		return mLamplightData[5];
	}

	public int getFootwellLight() {
		if (!isDataReady())
			return 0;
		return mLamplightData[6];
	}

	public int getBackHomeMode() {
		if (!isDataReady())
			return 0;
		return mLamplightData[7];
	}

	public int getLeaveHomeMode() {
		if (!isDataReady())
			return 0;
		return mLamplightData[8];
	}

	/**
	 * Sub-command codes do not follow the getter order: this method uses 0x02 while
	 * setDynamicLightAsist uses 0x01. For example, seDynamicBendLight(1) sends {0x02, 1} under
	 * command id 0x6D.
	 */
	public void seDynamicBendLight(int value) {
		CanboxManager.getCanboxManager().setSettingsInfoCan(comID,
				new int[] { 0x02, value });
	}

	/**
	 * Like every setter in this class, it sends without checking isDataReady and passes value
	 * through without a range check.
	 */
	public void setDynamicLightAsist(int value) {
		CanboxManager.getCanboxManager().setSettingsInfoCan(comID,
				new int[] { 0x01, value });
	}

	public void setLaneChangeFlash(int value) {
		CanboxManager.getCanboxManager().setSettingsInfoCan(comID,
				new int[] { 0x05, value });
	}

	public void setAutoLightWhenRaining(int value) {
		CanboxManager.getCanboxManager().setSettingsInfoCan(comID,
				new int[] { 0x04, value });
	}

	public void setSwitchOnTime(int value) {
		CanboxManager.getCanboxManager().setSettingsInfoCan(comID,
				new int[] { 0x03, value });
	}

	public void setJourneyMode(int value) {
		CanboxManager.getCanboxManager().setSettingsInfoCan(comID,
				new int[] { 0x06, value });
	}

	public void setInstrumentSwitchLight(int value) {
		CanboxManager.getCanboxManager().setSettingsInfoCan(comID,
				new int[] { 0x07, value });
	}

	public void setIncarEnvironmentLight(int value) {
		CanboxManager.getCanboxManager().setSettingsInfoCan(comID,
				new int[] { 0x08, value });
	}

	public void setFootwellLight(int value) {
		CanboxManager.getCanboxManager().setSettingsInfoCan(comID,
				new int[] { 0x09, value });
	}

	public void setBackHomeMode(int value) {
		CanboxManager.getCanboxManager().setSettingsInfoCan(comID,
				new int[] { 0x0A, value });
	}

	public void setLeaveHomeMode(int value) {
		CanboxManager.getCanboxManager().setSettingsInfoCan(comID,
				new int[] { 0x0B, value });
	}

}
