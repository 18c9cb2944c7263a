/*
 * Caches a four-entry frame and reads from it offered flags, one on-state and two multi-position
 * values. Setters pass comID and commands 1 to 3 with a value to CanboxManager.setSettingsInfoCan.
 * Getters return false or 0 until setParseData has run once.
 */
package com.telvivik.midwareproxy.canbox.Parser;

import com.telvivik.midwareproxy.canbox.CanboxManager;
import com.telvivik.midwareproxy.utils.OklLog;

public class OpenAndCloseParser extends CanBoxBaseParserInterface {
    private static String TAG = OpenAndCloseParser.class.getSimpleName();
    private static OpenAndCloseParser mOACParser = null;
    private int[] mOACData = new int[4];
    private boolean mCanInit = false;
    int comID = 111;

    public static OpenAndCloseParser getInstance() {
        if(mOACParser==null){
            mOACParser = new OpenAndCloseParser();
        }
        return mOACParser;
    }

    public void setParseData(int[] raw){
        // Copies the first four entries. A shorter raw array throws IndexOutOfBoundsException,
        // leaving the cache and mCanInit unchanged.
        System.arraycopy(raw,0,mOACData,0,mOACData.length);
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

    public boolean isAutoLockingAvailable(){
        if(!isDataReady()) {
            return false;
        }
        if(getDataByPosition(mOACData[1],7)==1){
            return true;
        } else {
            return  false;
        }
    }

    public boolean isAutoLockingOn() {
        if(!isDataReady()) {
            return false;
        }
        // Here the on-state is not at the offered flag's position: offered is position 7 of entry
        // 1, while on is position 6 of entry 3.
        if(getDataByPosition(mOACData[3],6)==1) {
            return true;
        } else {
            return  false;
        }
    }

    public void setAutoLocking(int value) {
        CanboxManager.getCanboxManager().setSettingsInfoCan(comID,new int[]{3,value});
    }

    public boolean isConvenienceOpenAvailable() {
        if(!isDataReady()) {
            return false;
        }
        if(getDataByPosition(mOACData[0],8)==1) {
            return true;
        } else {
            return false;
        }
    }

    public int getConvenienceOpen() {
        if(!isDataReady()) {
            return 0;
        }
        // Positions 7 to 8 of entry 2, read as one int. The result is 0 both when not ready and
        // for a real 0 reading.
        return getDataByPosition(mOACData[2],7,8);
    }

    public void setConvenienceOpen(int value){
        CanboxManager.getCanboxManager().setSettingsInfoCan(comID,new int[]{1,value});
    }

    public boolean isDoorUnlockingAvailable() {
        if(!isDataReady()) {
            return false;
        }
        if(getDataByPosition(mOACData[1],8)==1){
            return true;
        } else {
            return  false;
        }
    }

    public int getDoorUnlocking() {
        if(!isDataReady()) {
            return 0;
        }
        // Same two-position read as getConvenienceOpen, but from entry 3, which also holds the
        // auto-locking on-state at position 6.
        return getDataByPosition(mOACData[3],7,8);
    }

    public void setDoorUnlocking(int value){
        CanboxManager.getCanboxManager().setSettingsInfoCan(comID,new int[]{2,value});
    }

}
