package com.torlarex.dudu.commonBridge.warp;

/**
 * Base of every bridge message. The type code is transient, so it travels beside the JSON, not in
 * it.
 */
public class BaseWarp {
    /**
     * Being transient, the code is skipped by JSON serialization and has to be sent beside the
     * body through getCommandID().
     */
    private final transient short commandID;

    public BaseWarp(short commandID) {
        this.commandID = commandID;
    }

    public short getCommandID() {
        return commandID;
    }
}
