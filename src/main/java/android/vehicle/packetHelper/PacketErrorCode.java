package android.vehicle.packetHelper;

/**
 * 请求响应状态码
 */
public interface PacketErrorCode{
    //正确，成功
    int STATUS_SUCCEED = 0x0;
    //ACP解密失败
    int STATUS_ERR_ACP_DECO = 0x01;
    //can 总线失败
    int STATUS_ERR_CAN = 0x02;
    //Tbox 无响应
    int STATUS_ERR_TBOX = 0x03;
    //无感应钥匙
    int STATUS_ERR_NO_SENSE_CMD = 0x04;
    //数据包有误
    int STATUS_ERR_PKG_NUM = 0x05;
    //任务失败
    int STATUS_ERR_TASK_FAIL = 0x06;
    //任务超时
    int STATUS_ERR_TASK_TIMEOUT = 0x07;
    //数据超长
    int STATUS_ERR_RES_DATA_TOOLONG = 0x08;
    //车辆设置错误
    int STATUS_ERR_CAR_SET = 0x09;
    //任务启动失败
    int STATUS_ERR_TASK_CON = 0xa;
    //功能屏蔽
    int STATUS_ERR_FUNC_FORBIT = 0xb;
    //电源未上电或上电异常
    int STATUS_ERR_CAR_NO_ELEC = 0xc;
    //电压异常
    int STATUS_ERR_VOL = 0xd;
    //表示未设置
    int STATUS_NOTSET = -1;

}
