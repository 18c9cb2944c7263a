/*
 * Caches a seven-entry frame. Entry 0 holds one offered flag per item, and entries 1 and 6 hold
 * on-states and the parking mode field. Entries 2 to 5 hold four plain values that are returned as
 * they are. Setters send comID with a command number and value to CanboxManager.setSettingsInfoCan
 * and leave the cache alone. Getters give false or 0 before the first setParseData.
 */
package com.telvivik.midwareproxy.canbox.Parser;

import com.telvivik.midwareproxy.canbox.CanboxManager;
import com.telvivik.midwareproxy.utils.OklLog;

public class ParkAndShuntParser extends CanBoxBaseParserInterface {
    private static String TAG = ParkAndShuntParser.class.getSimpleName();
    private static ParkAndShuntParser mPASParser = null;
    /**
     * Seven entries, so setParseData needs a raw array of at least this length.
     */
    private int[] mPASData = new int[7];
    private boolean mCanInit = false;
    /**
     * Passed as the first argument of every setSettingsInfoCan call in this class.
     */
    int comID = 74;

    public static ParkAndShuntParser getInstance() {
        if(mPASParser==null){
            mPASParser = new ParkAndShuntParser();
        }
        return mPASParser;
    }

    public void setParseData(int[] raw){
        // Copies exactly seven entries. Extra raw entries are ignored, and a shorter array throws
        // IndexOutOfBoundsException with nothing copied.
        System.arraycopy(raw,0,mPASData,0,mPASData.length);
        mCanInit = true;
    }

    public boolean isDataReady() {
        if(!mCanInit) {
            OklLog.e(TAG,"should not be here! parse data is not ready!");
            return false;
        } else {
            return true;
        }
    }


    public boolean isParkingModeAvailable() {
        if(!isDataReady()) {
            return false;
        }
        if(getDataByPosition(mPASData[0],2)==1) {
            return true;
        } else {
            return false;
        }
    }

    public int getParkingMode() {
        if(!isDataReady()) {
            return 0;
        }
        // Positions 7 to 8 of entry 6, read as one int. The radar sound on-state is position 6 of
        // the same entry, so both come from entry 6.
        return getDataByPosition(mPASData[6],7,8);
    }

    public void setParkingMode(int value) {
        // Command 7, while the radar sound setter uses 8; no command in this class uses 6.
        CanboxManager.getCanboxManager().setSettingsInfoCan(comID,new int[]{7,value});
    }

    public boolean isParkingRadarSoundAvailable() {
        if(!isDataReady()) {
            return false;
        }
        if(getDataByPosition(mPASData[0],1)==1) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isParkingRadarSoundOn() {
        if(!isDataReady()) {
            return false;
        }
        if(getDataByPosition(mPASData[6],6)==1) {
            return true;
        } else {
            return false;
        }
    }

    public void setParkingRadarSound(int value) {
        CanboxManager.getCanboxManager().setSettingsInfoCan(comID,new int[]{8,value});
    }

    public boolean isAutoActivateAvailable() {
        if(!isDataReady()) {
            return false;
        }
        if(getDataByPosition(mPASData[0],8)==1) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isAutoActivateOn() {
        if(!isDataReady()) {
            return false;
        }
        // The only on-state kept in entry 1, at position 8, the same position as its offered flag
        // in entry 0.
        if(getDataByPosition(mPASData[1],8)==1) {
            return true;
        } else {
            return false;
        }
    }

    public void setAutoActivate(int value) {
        CanboxManager.getCanboxManager().setSettingsInfoCan(comID,new int[]{1,value});
    }

    public boolean isFrontVolumeAvailable() {
        if(!isDataReady()) {
            return false;
        }
        if(getDataByPosition(mPASData[0],7)==1) {
            return true;
        } else {
            return false;
        }
    }

    public int getFrontVolume() {
        if(!isDataReady()) {
            return 0;
        }
        // Entry 2 is returned whole, not split by position; the tone and rear volume getters do
        // the same with entries 3 to 5.
        return mPASData[2];
    }

    public void setFrontVolume(int value) {
        // Commands 2 to 5 match the entry indices that the volume and tone getters read back. For
        // example, setRearVolume sends command 4 and getRearVolume reads entry 4.
        CanboxManager.getCanboxManager().setSettingsInfoCan(comID,new int[]{2,value});
    }

    public boolean isFrontToneAvailable() {
        if(!isDataReady()) {
            return false;
        }
        if(getDataByPosition(mPASData[0],6)==1) {
            return true;
        } else {
            return false;
        }
    }

    public int getFrontTone() {
        if(!isDataReady()) {
            return 0;
        }
        return mPASData[3];
    }

    public void setFrontTone(int value) {
        CanboxManager.getCanboxManager().setSettingsInfoCan(comID,new int[]{3,value});
    }

    public boolean isRearVolumeAvailable() {
        if(!isDataReady()) {
            return false;
        }
        if(getDataByPosition(mPASData[0],5)==1) {
            return true;
        } else {
            return false;
        }
    }

    public int getRearVolume() {
        if(!isDataReady()) {
            return 0;
        }
        return mPASData[4];
    }

    public void setRearVolume(int value) {
        CanboxManager.getCanboxManager().setSettingsInfoCan(comID,new int[]{4,value});
    }

    public boolean isRearToneAvailable() {
        if(!isDataReady()) {
            return false;
        }
        if(getDataByPosition(mPASData[0],4)==1) {
            return true;
        } else {
            return false;
        }
    }

    public int getRearTone() {
        if(!isDataReady()) {
            return 0;
        }
        return mPASData[5];
    }

    public void setRearTone(int value) {
        CanboxManager.getCanboxManager().setSettingsInfoCan(comID,new int[]{5,value});
    }
}
