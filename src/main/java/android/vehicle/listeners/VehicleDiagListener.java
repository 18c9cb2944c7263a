/*
 * Declares the callbacks a diagnostic listener must implement, one abstract method per request
 * packet type. The request types are DTC count, status and support reports, DID read and write,
 * session control, I/O control, DTC clearing and ECU reset. Each method takes exactly one packet
 * parameter. VehicleNotifyListenerProxy looks for this shape and maps each parameter type
 * extending Packet to its method for dispatch.
 */
package android.vehicle.listeners;

import android.vehicle.packets.notifyPackets.diag.DiagClearDtcReq;
import android.vehicle.packets.notifyPackets.diag.DiagEcuResetReq;
import android.vehicle.packets.notifyPackets.diag.DiagIoControlReq;
import android.vehicle.packets.notifyPackets.diag.DiagReadDidReq;
import android.vehicle.packets.notifyPackets.diag.DiagReportNumDtcReq;
import android.vehicle.packets.notifyPackets.diag.DiagReportStatusDtcReq;
import android.vehicle.packets.notifyPackets.diag.DiagReportSupportDtcReq;
import android.vehicle.packets.notifyPackets.diag.DiagSessionControlReq;
import android.vehicle.packets.notifyPackets.diag.DiagWriteDidReq;

/**
 * Extending VehicleListenerBase lets an instance be handed to VehicleNotifyListenerProxy. The
 * proxy reads only the concrete class's own declared methods, so overrides must sit in that class
 * to be dispatched.
 */
public abstract class VehicleDiagListener extends VehicleListenerBase {

    /**
     * 读取Dtc信息请求
     *
     * @param packet
     */
    public abstract void onReportNumDtcReq(DiagReportNumDtcReq packet);


    /**
     * 读取Dtc列表请求
     *
     * @param packet
     */
    public abstract void onReportStatusDtcReq(DiagReportStatusDtcReq packet);


    /**
     * 读取支持的Dtc请求
     *
     * @param packet
     */
    public abstract void onReportSupportDtcReq(DiagReportSupportDtcReq packet);


    /**
     * 读取Did请求
     *
     * @param packet
     */
    public abstract void onDiagReadDidReq(DiagReadDidReq packet);

    /**
     * 写入Did请求
     *
     * @param packet
     */
    public abstract void onDiagWirteDidReq(DiagWriteDidReq packet);

    /**
     * 诊断会话模式命令
     *
     * @param packet
     */
    public abstract void onSessionControlReq(DiagSessionControlReq packet);

    /**
     * 输入输出控制命令
     *
     * @param packet
     */
    public abstract void onDiagIoControlReq(DiagIoControlReq packet);

    /**
     * 清除Dtc请求
     *
     * @param packet
     */
    public abstract void onDiagClearDtcReq(DiagClearDtcReq packet);

    /**
     * ECU复位请求
     *
     * @param packet
     */
    public abstract void onDiagEcuResetReq(DiagEcuResetReq packet);


}
