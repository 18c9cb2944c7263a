/*
 * Turns a cached 14-entry frame into a 14-character string, one character per entry; the class
 * offers no setter.
 */
package com.telvivik.midwareproxy.canbox.Parser;

import com.telvivik.midwareproxy.utils.OklLog;

public class VehicleIdentificationNumberParser extends CanBoxBaseParserInterface {
    private static String TAG = VehicleIdentificationNumberParser.class.getSimpleName();
    private static VehicleIdentificationNumberParser mVINParser = null;
    private int[] mVINData = new int[14];
    private boolean mCanInit = false;

    public static VehicleIdentificationNumberParser getInstance() {
        if(mVINParser==null) {
            mVINParser = new VehicleIdentificationNumberParser();
        }
        return mVINParser;
    }

    public void setParseData(int[] raw) {
        System.arraycopy(raw,0,mVINData,0,mVINData.length);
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
    public String getVehicleIdentificationNumber() {
        if(!isDataReady()) {
            // Returns null rather than a string before the first setParseData, after isDataReady
            // logs its error.
            return null;
        }
        char[] v= new char[mVINData.length];
        for(int i=0;i<mVINData.length;i++) {
            // The cast keeps the low 16 bits of each entry, so 65 becomes 'A'. All 14 entries are
            // used, zeros included.
            v[i]=(char)mVINData[i];
        }

        return String.valueOf(v);
    }
}
