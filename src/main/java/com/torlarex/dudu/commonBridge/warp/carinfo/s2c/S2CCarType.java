/*
 * Message with type code 204 carrying a single boxed type value that stays null until set; the
 * setter returns this for chaining.
 */
package com.torlarex.dudu.commonBridge.warp.carinfo.s2c;

import com.torlarex.dudu.commonBridge.warp.BaseWarp;

public class S2CCarType extends BaseWarp {

    private Integer type;

    public S2CCarType() {
        super((short) 204);
    }


    public Integer getType() {
        return type;
    }

    public S2CCarType setType(Integer type) {
        this.type = type;
        return this;
    }
}
