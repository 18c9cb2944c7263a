/*
 * Turns a JSON payload into the typed message class that matches its numeric type code, leaving
 * the actual parsing to the supplied FromJsonInterface.
 */
package com.torlarex.dudu.commonBridge.warp.carinfo;

import com.torlarex.dudu.commonBridge.warp.BaseWarp;
import com.torlarex.dudu.commonBridge.warp.FromJsonInterface;
import com.torlarex.dudu.commonBridge.warp.carinfo.s2c.S2CCarInfo;
import com.torlarex.dudu.commonBridge.warp.carinfo.s2c.S2CCarKey;
import com.torlarex.dudu.commonBridge.warp.carinfo.s2c.S2CCarState;
import com.torlarex.dudu.commonBridge.warp.carinfo.s2c.S2CCarTirePressure;
import com.torlarex.dudu.commonBridge.warp.carinfo.s2c.S2CCarType;

public class CarInfoWarpConvert {

    /**
     * Maps codes 200, 201, 202, 204 and 205 to the classes whose constructors pass the same code.
     * Any other code, such as 203, returns null without calling the parser. For example, type 204
     * with its JSON returns an S2CCarType. Whatever fromJson returns is passed through unchanged.
     */
    public static BaseWarp decodeJson(short type, String json, FromJsonInterface fromJsonInterface) {
        BaseWarp baseWarp = null;
        switch (type) {
            case 200:
                baseWarp = fromJsonInterface.fromJson(json, S2CCarInfo.class);
                break;
            case 201:
                baseWarp = fromJsonInterface.fromJson(json, S2CCarTirePressure.class);
                break;
            case 202:
                baseWarp = fromJsonInterface.fromJson(json, S2CCarState.class);
                break;
            case 204:
                baseWarp = fromJsonInterface.fromJson(json, S2CCarType.class);
                break;
            case 205:
                baseWarp = fromJsonInterface.fromJson(json, S2CCarKey.class);
                break;
        }
        return baseWarp;
    }
}
