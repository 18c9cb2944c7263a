/*
 * Sends reset commands to the canbox, each method pushing a one-element payload under command id
 * comID. No frame is stored or parsed, so the calls are independent of each other and of any
 * incoming data.
 */
package com.telvivik.midwareproxy.canbox.Parser;

import com.telvivik.midwareproxy.canbox.CanboxManager;

/**
 * 
 * @ClassName: FactoryResetParser
 * 
 */
public class FactoryResetParser extends CanBoxBaseParserInterface {

	private static String TAG = "VersionParser";
	private static FactoryResetParser mFactoryResetParser = null;
	int comID = 0x1A;

	public static FactoryResetParser getInstance() {
		if (mFactoryResetParser == null) {
			mFactoryResetParser = new FactoryResetParser();
		}
		return mFactoryResetParser;
	}


	/**
	 * The payload value is the only difference between one reset and another; all of them share
	 * comID 0x1A and go out without any precondition.
	 */
	public void resetOpenAndClose() {
		CanboxManager.getCanboxManager().setSettingsInfoCan(comID,
				new int[] { 0x04 });
	}

	public void resetLight() {
		CanboxManager.getCanboxManager().setSettingsInfoCan(comID,
				new int[] { 0x10 });
	}

	public void resetParkingAndManoeurvring() {
		CanboxManager.getCanboxManager().setSettingsInfoCan(comID,
				new int[] { 0x20 });
	}

	public void resetDriverAssistance() {
		CanboxManager.getCanboxManager().setSettingsInfoCan(comID,
				new int[] { 0x40 });
	}

	public void resetMutiDisplay() {
		CanboxManager.getCanboxManager().setSettingsInfoCan(comID,
				new int[] { 0x02 });
	}

	public void resetAll() {
		CanboxManager.getCanboxManager().setSettingsInfoCan(comID,
				new int[] { 0x80 });
	}

	public void resetMirrorAndWiper() {
		CanboxManager.getCanboxManager().setSettingsInfoCan(comID,
				new int[] { 0x08 });
	}
}
