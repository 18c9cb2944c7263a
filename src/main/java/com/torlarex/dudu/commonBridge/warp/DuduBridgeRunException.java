package com.torlarex.dudu.commonBridge.warp;

/**
 * Thrown by DuduBridgeServer.notice when no launcher is connected or the send fails.
 */
public class DuduBridgeRunException extends Exception {
    public DuduBridgeRunException(String message) {
        super(message);
    }

    /**
     * Keeps the binder or encoding failure as the cause so callers can tell them apart.
     */
    public DuduBridgeRunException(String message, Throwable cause) {
        super(message, cause);
    }
}
