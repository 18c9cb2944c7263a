package android.vehicle.status;

import android.vehicle.Packet;

/** Result of one packet request: reply, failure (PacketErrorCode) or timeout. */
public interface PacketStatusListener {
    /**
     * One of these three callbacks reports the outcome of each request.
     */
    void onSucceed(Packet packet);

    void onFail(int errCode);

    void onTimeout();

    int getPacketCode();
}
