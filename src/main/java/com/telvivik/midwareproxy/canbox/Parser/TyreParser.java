/*
 * Caches a three-entry frame: entry 0 holds two offered flags, entry 1 a speed alert on-state, and
 * entry 2 a speed alert value returned as it is. Setters send comID with commands 1 to 3 to
 * CanboxManager.setSettingsInfoCan. Getters give false or 0 until setParseData has run.
 */
package com.telvivik.midwareproxy.canbox.Parser;

import com.telvivik.midwareproxy.canbox.CanboxManager;
import com.telvivik.midwareproxy.utils.OklLog;

public class TyreParser extends CanBoxBaseParserInterface {
    private static String TAG = TyreParser.class.getSimpleName();
    private static TyreParser mTyreParser = null;
    private int[] mTyreData = new int[3];
    private boolean mCanInit = false;
    int comID = 75;

    public static TyreParser getInstance() {
        if(mTyreParser==null) {
            mTyreParser = new TyreParser();
        }
        return mTyreParser;
    }

    public void setParseData(int[] raw){
        System.arraycopy(raw,0,mTyreData,0,mTyreData.length);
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


    public boolean isSpeedAlertAvailable() {
        if(!isDataReady()) {
            return false;
        }
        if(getDataByPosition(mTyreData[0],7)==1) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isSpeedAlertOn() {
        if(!isDataReady()) {
            return false;
        }
        // On-state at position 8 of entry 1, while the offered flag is at position 7 of entry 0.
        if(getDataByPosition(mTyreData[1],8)==1) {
            return true;
        } else {
            return false;
        }
    }

    public void setSpeedAlertAvailable(int value) {
        // Sends command 2 with the value, the same pair shape setValueForSpeedAlert uses with
        // command 3.
        CanboxManager.getCanboxManager().setSettingsInfoCan(comID,new int[]{2,value});
    }

    public boolean isTPMSAvailable() {
        if(!isDataReady()) {
            return false;
        }
        if(getDataByPosition(mTyreData[0],8)==1) {
            return true;
        } else {
            return false;
        }
    }

    public void setTPMSAvailable() {
        // Takes no value and sends a one-element array holding only command 1.
        CanboxManager.getCanboxManager().setSettingsInfoCan(comID,new int[]{1});
    }

    public int getValueForSpeedAlert() {
        if(!isDataReady()) {
            return 0;
        }
        // Entry 2 is returned whole; 0 stands both for not ready and for a real 0.
        return mTyreData[2];
    }

    public void setValueForSpeedAlert(int value) {
        CanboxManager.getCanboxManager().setSettingsInfoCan(comID,new int[]{3,value});
    }
}
