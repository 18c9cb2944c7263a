/*
 * Caches a three-entry frame of unit choices. Entry 0 carries one offered flag per item. Entry 1
 * carries the current choice for distance, speed and temperature as single positions, and for
 * consumption and volume as two-position fields. Entry 2 carries the tyre pressure field. Getters
 * read the cache and give false or 0 until setParseData has run, and setters send comID, a command
 * from 1 to 6 and the unit to CanboxManager.setSettingsInfoCan without touching the cache.
 */
package com.telvivik.midwareproxy.canbox.Parser;

import com.telvivik.midwareproxy.canbox.CanboxManager;
import com.telvivik.midwareproxy.utils.OklLog;

public class UnitParser extends CanBoxBaseParserInterface {
    private static String TAG = UnitParser.class.getSimpleName();
    private static UnitParser mUnitParser = null;
    private int[] mUnitDisplayData = new int[3];
    private boolean mCanInit = false;
    int comID = 202;

    public static UnitParser getInstance() {
        if(mUnitParser==null) {
            mUnitParser = new UnitParser();
        }
        return mUnitParser;
    }

    public void setParseData(int[] rawdata) {
        // Copies exactly three entries; a shorter raw array throws IndexOutOfBoundsException and
        // nothing is copied.
        System.arraycopy(rawdata,0,mUnitDisplayData,0,mUnitDisplayData.length);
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

    // ----------------- mUnitDisplayData[1] -----------------------------------
    public int getConsumption() {
        if(!isDataReady()) {
            return 0;
        }
        // Reads positions 2 to 3 of entry 1 as one int. Distance, speed and temperature each take
        // a single position of the same entry (8, 7 and 6) and come back as booleans.
        return getDataByPosition(mUnitDisplayData[1],2,3);
    }

    public boolean getDistance() {
        if(!isDataReady()) {
            return false;
        }
        // Any reading other than 1 at position 8 gives false, as does calling this before the
        // frame is ready.
        if(getDataByPosition(mUnitDisplayData[1],8)==1) {
            return true;
        } else {
            return false;
        }
    }

    public boolean getSpeed() {
        if(!isDataReady()) {
            return false;
        }
        if(getDataByPosition(mUnitDisplayData[1],7)==1) {
            return true;
        } else {
            return false;
        }
    }

    public boolean getTemperature() {
        if(!isDataReady()) {
            return false;
        }
        if(getDataByPosition(mUnitDisplayData[1],6)==1) {
            return true;
        } else {
            return false;
        }
    }

    public int getTyrePressure() {
        if(!isDataReady()) {
            return 0;
        }
        // The only item read from entry 2, using positions 7 to 8.
        return getDataByPosition(mUnitDisplayData[2],7,8);
    }

    public int getVolume() {
        if(!isDataReady()) {
            return 0;
        }
        // Positions 4 to 5 of entry 1, between the consumption field at 2 to 3 and the temperature
        // flag at 6.
        return getDataByPosition(mUnitDisplayData[1],4,5);
    }

    // --------------------mUnitDisplayData[0] --------------------
    public boolean isConsumptionAvailable() {
        if(!isDataReady()) {
            return false;
        }
        // Offered flags use positions 3 to 8 of entry 0: tyre pressure 3, consumption 4, volume 5,
        // temperature 6, speed 7, distance 8.
        if(getDataByPosition(mUnitDisplayData[0],4)==1) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isDistanceAvailable() {
        if(!isDataReady()) {
            return false;
        }
        if(getDataByPosition(mUnitDisplayData[0],8)==1) {
            return true;
        } else {
            return false;
        }
    }


    public boolean isSpeedAvailable() {
        if(!isDataReady()) {
            return false;
        }
        if(getDataByPosition(mUnitDisplayData[0],7)==1) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isTemperatureAvailable() {
        if(!isDataReady()) {
            return false;
        }
        if(getDataByPosition(mUnitDisplayData[0],6)==1) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isTyrePressureAvailable() {
        if(!isDataReady()) {
            return false;
        }
        if(getDataByPosition(mUnitDisplayData[0],3)==1) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isVolumeAvailable() {
        if(!isDataReady()) {
            return false;
        }
        if(getDataByPosition(mUnitDisplayData[0],5)==1) {
            return true;
        } else {
            return false;
        }
    }


    public void setConsumption(int unit) {
        // Command numbers follow no position order: distance 1, speed 2, temperature 3, volume 4,
        // consumption 5, tyre pressure 6. The unit is passed on unchanged.
        CanboxManager.getCanboxManager().setSettingsInfoCan(comID,new int[]{5,unit});
    }

    public void setDistance(int unit) {
        CanboxManager.getCanboxManager().setSettingsInfoCan(comID,new int[]{1,unit});
    }

    public void setSpeed(int unit) {
        CanboxManager.getCanboxManager().setSettingsInfoCan(comID,new int[]{2,unit});
    }

    public void setTemperature(int unit) {
        CanboxManager.getCanboxManager().setSettingsInfoCan(comID,new int[]{3,unit});
    }

    public void setTyrePressure(int unit) {
        CanboxManager.getCanboxManager().setSettingsInfoCan(comID,new int[]{6,unit});
    }

    public void setVolume(int unit) {
        CanboxManager.getCanboxManager().setSettingsInfoCan(comID,new int[]{4,unit});
    }
}
