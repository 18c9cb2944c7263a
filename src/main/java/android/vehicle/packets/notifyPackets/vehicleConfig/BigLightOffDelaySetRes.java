/*
 * Decodes the high-beam delayed-off reply into a gear from 0 to 4, which getDelayTime turns into
 * seconds. init, which the constructor also runs, sets the -128 marker that stands for no valid
 * gear.
 */
package android.vehicle.packets.notifyPackets.vehicleConfig;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;

//远光灯延迟关闭的返回包
@Deprecated
@ForTransact(PacketCode.PACKET_NOTIFY_CONFIG_TEMP_BIGLIGHTCLOSEDELAYSETRES)
public class BigLightOffDelaySetRes extends NotifyPacket {
    //延迟关闭档位 0-4 对应返回的0x00~0x04
    //0 对应0x00 延时关闭时间为10s
    //1 对应0x01 延时关闭时间为30s
    //2 对应0x02 延时关闭时间为60s
    //3 对应0x03 延时关闭时间为120s
    //4 对应0x04 延时关闭时间为180s
    //-128 对应0x00~0x04以外的值
    private byte m_byteDelayTime=-128;

    public BigLightOffDelaySetRes(){
        init();
    }

    @Override
    public Packet decode(byte[] data) {
        // Java bytes are signed, so 0x80 and above arrive negative and fail here along with 5 to
        // 127. Those values store the marker and return null.
        if(data[0]<=4&&data[0]>=0){
            m_byteDelayTime=data[0];
            return this;
        }
        m_byteDelayTime=-128;
        return null;
    }

    /**
     * 返回延迟关闭时间 单位秒 无效值为0
     * @return 返回延迟关闭时间 单位秒 无效值为0
     */
    public int getDelayTime() {
        switch (m_byteDelayTime) {
            case 0: {
                return 10;
            }
            case 1: {
                return 30;
            }
            case 2:
            case 3:
            case 4:{
                // Gear 3, for example, gives (3 - 1) * 60 = 120 seconds.
                return (m_byteDelayTime - 1) * 60;
            }
            default:{
                return 0;
            }
        }
    }


    @Override
    public void init() {
        m_byteDelayTime=-128;
    }

}
