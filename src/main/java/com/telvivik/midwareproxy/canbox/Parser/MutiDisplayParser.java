/*
 * Holds the last four-entry frame handed to setParseData and answers, per display item, whether
 * the item is offered and whether it is switched on. Each answer is the value getDataByPosition
 * gives for one position of one entry. Entries 0 and 1 carry the offered flags, and an item's
 * on-state, where it has one, sits two entries further on at the same position. Setters never
 * touch the frame: each passes comID and a command number, plus the caller's value, to
 * CanboxManager.setSettingsInfoCan. A getter therefore reflects a change only once setParseData is
 * called again.
 */
package com.telvivik.midwareproxy.canbox.Parser;

import com.telvivik.midwareproxy.canbox.CanboxManager;
import com.telvivik.midwareproxy.utils.OklLog;

public class MutiDisplayParser extends CanBoxBaseParserInterface {
    private static String TAG = MutiDisplayParser.class.getSimpleName();
    /**
     * Shared instance, created by getInstance on its first call; every later call returns the same
     * object, so all callers share one frame and one ready flag.
     */
    private static MutiDisplayParser mMutiDisplayParser = null;
    /**
     * Four cached entries, all zero until setParseData overwrites all of them at once.
     */
    private int[] mMutiDisplayData = new int[4];
    /**
     * Set once the first frame is copied in and never cleared, so from then on the getters read
     * whatever frame came last.
     */
    private boolean mCanInit = false;
    /**
     * First argument of every setSettingsInfoCan call made here; the second is an array holding
     * the command number, followed for most commands by the value.
     */
    int comID = 123;

    public static MutiDisplayParser getInstance() {
        if(mMutiDisplayParser==null) {
            mMutiDisplayParser = new MutiDisplayParser();
        }
        return mMutiDisplayParser;
    }

    public void setParseData(int[] rawdata) {
        // Copies exactly four entries. Extra entries in a longer raw array are ignored. A shorter
        // array makes System.arraycopy throw IndexOutOfBoundsException before anything is copied,
        // and null throws NullPointerException. In both cases the frame and mCanInit stay
        // unchanged.
        System.arraycopy(rawdata,0,mMutiDisplayData,0,mMutiDisplayData.length);
        mCanInit = true;
    }

    public boolean isDataReady() {
        // Every getter calls this guard first. Before the first setParseData it logs an error and
        // returns false, which the getters pass on as false, so a caller cannot tell not ready
        // from off.
        if(!mCanInit) {
            OklLog.e(TAG,"should not be here! parse data is not ready!");
            return false;
        } else {
            return true;
        }
    }

    public boolean isAverageConsumptionAvailable() {
        if(!isDataReady()) {
            return false;
        }
        // Offered flag at position 7 of entry 0; the matching on-state is position 7 of entry 2,
        // read by isAverageConsumptionOn.
        if(getDataByPosition(mMutiDisplayData[0],7)==1) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isAverageConsumptionOn() {
        if(!isDataReady()) {
            return false;
        }
        if(getDataByPosition(mMutiDisplayData[2],7)==1) {
            return true;
        } else {
            return false;
        }
    }

    public void setAverageConsumption(int value) {
        // Command 2. The setters here use commands 1 to 10 for the items that have an on-state,
        // and 11 and 12 for the two restore actions.
        CanboxManager.getCanboxManager().setSettingsInfoCan(comID,new int[]{2,value});
    }

    public boolean isAverageSpeedAvailable() {
        if(!isDataReady()) {
            return false;
        }
        // Example: if entry 0 reads 1 at position 2 and entry 2 reads 0 there,
        // isAverageSpeedAvailable returns true and isAverageSpeedOn returns false.
        if(getDataByPosition(mMutiDisplayData[0],2)==1){
            return true;
        } else {
            return false;
        }
    }

    public boolean isAverageSpeedOn() {
        if(!isDataReady()) {
            return false;
        }
        if(getDataByPosition(mMutiDisplayData[2],2)==1) {
            return true;
        } else {
            return false;
        }
    }

    public void setAverageSpeed(int value) {
        CanboxManager.getCanboxManager().setSettingsInfoCan(comID,new int[]{7,value});
    }

    public boolean isConvenienceConsumerInstrumentAvailable() {
        if(!isDataReady()) {
            return false;
        }
        if(getDataByPosition(mMutiDisplayData[0],6)==1) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isConvenienceConsumerInstrumentOn() {
        if(!isDataReady()) {
            return false;
        }
        if(getDataByPosition(mMutiDisplayData[2],6)==1) {
            return true;
        } else {
            return false;
        }
    }

    public void setConvenienceConsumerInstrument(int value) {
        CanboxManager.getCanboxManager().setSettingsInfoCan(comID,new int[]{3,value});
    }

    public boolean isCurrentConsumptionAvailable() {
        if(!isDataReady()) {
            return false;
        }
        if(getDataByPosition(mMutiDisplayData[0],8)==1) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isCurrentConsumptionOn() {
        if(!isDataReady()) {
            return false;
        }
        if(getDataByPosition(mMutiDisplayData[2],8)==1) {
            return true;
        } else {
            return false;
        }
    }

    public void setCurrentConsumption(int value) {
        CanboxManager.getCanboxManager().setSettingsInfoCan(comID,new int[]{1,value});
    }

    public boolean isDigitalSpeedDisplayAvailable() {
        if(!isDataReady()) {
            return false;
        }
        // Position 1 of entry 0; positions 1 to 8 of entry 0 are all used, one per item.
        if(getDataByPosition(mMutiDisplayData[0],1)==1) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isDigitalSpeedDisplayOn() {
        if(!isDataReady()) {
            return false;
        }
        if(getDataByPosition(mMutiDisplayData[2],1)==1) {
            return true;
        } else {
            return false;
        }
    }

    public void setDigitalSpeedDisplay(int value) {
        CanboxManager.getCanboxManager().setSettingsInfoCan(comID,new int[]{8,value});
    }

    public boolean isEconomicalTipsAvailable() {
        if(!isDataReady()) {
            return false;
        }
        if(getDataByPosition(mMutiDisplayData[0],5)==1) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isEconomicalTipsOn() {
        if(!isDataReady()) {
            return false;
        }
        if(getDataByPosition(mMutiDisplayData[2],5)==1) {
            return true;
        } else {
            return false;
        }
    }

    public void setEconomicalTips(int value) {
        CanboxManager.getCanboxManager().setSettingsInfoCan(comID,new int[]{4,value});
    }

    public boolean isOilTemperatureAvailable() {
        if(!isDataReady()) {
            return false;
        }
        // Entry 1 holds offered flags at positions 5 to 8: restore since long time, restore since
        // started, oil temperature and speed warning. Only positions 7 and 8 have on-states, in
        // entry 3.
        if(getDataByPosition(mMutiDisplayData[1],7)==1) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isOilTemperatureOn() {
        if(!isDataReady()) {
            return false;
        }
        if(getDataByPosition(mMutiDisplayData[3],7)==1) {
            return true;
        } else {
            return false;
        }
    }

    public void setOilTemperature(int value) {
        CanboxManager.getCanboxManager().setSettingsInfoCan(comID,new int[]{10,value});
    }

    public boolean isRestoreSinceLongTimeAvailable() {
        if(!isDataReady()) {
            return false;
        }
        // Has an offered flag but no on-state getter; its setter sends command 12 with no value.
        if(getDataByPosition(mMutiDisplayData[1],5)==1) {
            return true;
        } else {
            return false;
        }
    }

    public void restoreSinceLongTime() {
        // Sends a one-element array holding only command 12; no value follows.
        CanboxManager.getCanboxManager().setSettingsInfoCan(comID,new int[]{12});
    }

    public boolean isRestoreSinceStartedAvailable() {
        if(!isDataReady()) {
            return false;
        }
        if(getDataByPosition(mMutiDisplayData[1],6)==1) {
            return true;
        } else {
            return false;
        }
    }

    public void restoreSinceStarted() {
        // Same shape as restoreSinceLongTime, with command 11.
        CanboxManager.getCanboxManager().setSettingsInfoCan(comID,new int[]{11});
    }

    public boolean isSpeedWarningAvailable() {
        if(!isDataReady()) {
            return false;
        }
        if(getDataByPosition(mMutiDisplayData[1],8)==1) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isSpeedWarningOn() {
        if(!isDataReady()) {
            return false;
        }
        if(getDataByPosition(mMutiDisplayData[3],8)==1) {
            return true;
        } else {
            return false;
        }
    }

    public void setSpeedWarning(int value) {
        // Command 9; the value is passed through unchanged and unchecked.
        CanboxManager.getCanboxManager().setSettingsInfoCan(comID,new int[]{9,value});
    }

    public boolean isTravelDistanceAvailable() {
        if(!isDataReady()) {
            return false;
        }
        if(getDataByPosition(mMutiDisplayData[0],3)==1) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isTravelDistanceOn() {
        if(!isDataReady()) {
            return false;
        }
        if(getDataByPosition(mMutiDisplayData[2],3)==1) {
            return true;
        } else {
            return false;
        }
    }

    public void setTravelDistance(int value) {
        CanboxManager.getCanboxManager().setSettingsInfoCan(comID,new int[]{6,value});
    }

    public boolean isTravelTimeAvailable() {
        if(!isDataReady()) {
            return false;
        }
        if(getDataByPosition(mMutiDisplayData[0],4)==1) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isTravelTimeOn() {
        if(!isDataReady()) {
            return false;
        }
        if(getDataByPosition(mMutiDisplayData[2],4)==1) {
            return true;
        } else {
            return false;
        }
    }

    public void setTravelTime(int value) {
        CanboxManager.getCanboxManager().setSettingsInfoCan(comID,new int[]{5,value});
    }
}
