/*
 * Message with type code 205. The key field is a primitive and reads 0 when unset, while type is
 * boxed and stays null, so only type can show that a value is absent.
 */
package com.torlarex.dudu.commonBridge.warp.carinfo.s2c;

import com.torlarex.dudu.commonBridge.warp.BaseWarp;

public class S2CCarKey extends BaseWarp {

    private int key;
    private Integer type;

    public S2CCarKey() {
        super((short) 205);
    }


    public int getKey() {
        return key;
    }

    public Integer getType() {
        return type;
    }

    public S2CCarKey setKey(int key) {
        this.key = key;
        return this;
    }

    public S2CCarKey setType(Integer type) {
        this.type = type;
        return this;
    }
}
