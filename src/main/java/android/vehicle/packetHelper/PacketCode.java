/*
 * Defines the integer codes that name packet types, laid out in numeric bands. Notifications run
 * from -1 to 999, with sub-bands for new-energy, configuration, GPU-to-MPU, version, phone,
 * diagnostic and POP state machine codes. Vehicle control transfers run from 1000 to 4000,
 * configuration transfers from 5000 to 7000, and MPU send codes from 10000 to 20000. Every member
 * is a static final int constant, so the compiler inlines its value into callers and any change
 * needs those callers recompiled.
 */
package android.vehicle.packetHelper;

/**
 * Every value in this class is distinct, so all of them can serve together as case labels in one
 * switch.
 */
public class PacketCode {

    /**
     * At -10 this lies below PACKET_NOTIFY_MIN and every band, so it matches no declared packet
     * code.
     */
    public static final int PACKET_INVALID = -10;

    /**
     * Lower bound of the send band; the smallest send code is PACKET_SEND_SET_BRIGHTNESS at 10001.
     */
    public static final int PACKET_SEND_MIN = 10000;
    /**
     * Sits one below the first notification code, 0, and above PACKET_INVALID.
     */
    public static final int PACKET_NOTIFY_MIN = -1;

    /**
     * An int left at its default of 0 equals this code, not PACKET_INVALID.
     */
    public static final int PACKET_NOTIFY_HAVCTATUS = 0;

    /**
     * The numbering skips 1 and 3, then runs from 4 to 20 without gaps.
     */
    public static final int PACKET_NOTIFY_BACKACC = 2;//倒车雷达
    public static final int PACKET_NOTIFY_BODYSYSFAULT = 4;//车身故障
    public static final int PACKET_NOTIFY_SPEEDINFO = 5;//原始车速
    public static final int PACKET_NOTIFY_CHASSISSYSFAULT = 6;//底盘故障
    public static final int PACKET_NOTIFY_DOORSTATUSNOTIFY = 7;//门状态
    public static final int PACKET_NOTIFY_ECODRIVING = 8;//ECO
    public static final int PACKET_NOTIFY_POWERFAULT = 9;//电源管理故障
    public static final int PACKET_NOTIFY_POWERINFO = 10;//电源管理
    public static final int PACKET_NOTIFY_FCPSTATUS = 11;//燃油泵状态
    public static final int PACKET_NOTIFY_FUELINFO = 12;//油耗信息
    public static final int PACKET_NOTIFY_LIGHTSTATUS = 13;//车灯状态
    public static final int PACKET_NOTIFY_ODOINFO = 14;//里程信息
    public static final int PACKET_NOTIFY_NOTACTIVEALARM = 15;//未激活预警
    public static final int PACKET_NOTIFY_RPAINFO = 16;//RPA数据包
    public static final int PACKET_NOTIFY_SRSINFONOTIFY = 17;//SRS数据包
    public static final int PACKET_NOTIFY_TPMSSTATUS = 18;//TPMS胎压
    public static final int PACKET_NOTIFY_VOLTAGEINFO = 19;//电压信息
    public static final int PACKET_NOTIFY_BRIGHTNESS = 20;//亮度数据包
    /**
     * Code 21 is skipped before contrast, and 23 to 25 are unused before the steering key code 26.
     */
    public static final int PACKET_NOTIFY_CONTRAST = 22;//对比度数据包

    public static final int PACKET_NOTIFY_STEERING_KEY = 26;//方控
    public static final int PACKET_NOTIFY_PARKING_LAMP = 27;//小灯
    /**
     * The second odometer and fuel codes take 31 and 32, after the unused 28 to 30. They are
     * distinct from PACKET_NOTIFY_ODOINFO 14 and PACKET_NOTIFY_FUELINFO 12.
     */
    public static final int PACKET_NOTIFY_ODO_INFO_2 = 31;
    public static final int PACKET_NOTIFY_FUEL_INFO_2 = 32;
    public static final int PACKET_NOTIFY_WHEEL_RAD = 41;

    //100~199 新能源车的相关通知包
    public static final int PACKET_NOTIFY_HYBRID_FAULT = 101;
    /**
     * New-energy codes are grouped by tens within 100 to 199: 101 to 104, 111 to 113 and 121 to
     * 124.
     */
    public static final int PACKET_NOTIFY_ENERGY_FLOW = 102;
    public static final int PACKET_NOTIFY_ENERGY_RECYCLE = 103;
    public static final int PACKET_NOTIFY_ENERGY_RECYVLE_NOTIFY = 104;

    public static final int PACKET_NOTIFY_BOOKING_CHARGE_TIME = 111;                    /**预约充电时间设置  */
    public static final int PACKET_NOTIFY_BOOKING_CHARGE_TIME_LEFT = 112;               /**剩余预约充电时间设置**/
    public static final int PACKET_NOTIFY_BOOKING_CHARGE_TIME_RES = 113;                /**预约充电时间设置结果**/
    //MCU升级相关通知
    public static final int PACKET_NOTIFY_MCU_UPGRADE_START_RSP = 121;
    public static final int PACKET_NOTIFY_MCU_UPGRADE_DOWNLOAD_RSP = 122;
    /**
     * Each upgrade code shares its last digit with a send code from 11301 to 11304, for example
     * STOP_RSP 123 and PACKET_SEND_MCU_UPGRADE_STOP_REQ 11303.
     */
    public static final int PACKET_NOTIFY_MCU_UPGRADE_STOP_RSP = 123;
    public static final int PACKET_NOTIFY_MCU_UPGRADE_MCU_STATUS_REQ = 124;

    //200~399 CONFIG配置解析
    public static final int PACKET_NOTIFY_CONFIG_MIN = 200;
    /**
     * Configuration codes run 201 to 206 in the order HVAC, SEAT, DA, LIGHT, AUDIO, BODY, right
     * above PACKET_NOTIFY_CONFIG_MIN.
     */
    public static final int PACKET_NOTIFY_CONFIG_HVAC = 201;
    public static final int PACKET_NOTIFY_CONFIG_SEAT = 202;
    public static final int PACKET_NOTIFY_CONFIG_DA = 203;
    public static final int PACKET_NOTIFY_CONFIG_LIGHT = 204;
    public static final int PACKET_NOTIFY_CONFIG_AUDIO = 205;
    /**
     * BODY is 206 here but 5004 among the config transfers, so adding 4800 to a code here does not
     * give its transfer code: 206 plus 4800 is 5006, AUDIO.
     */
    public static final int PACKET_NOTIFY_CONFIG_BODY = 206;
    /**
     * With the band ending at 399, the TEMP codes 301 to 303 below also fall inside 200 to 399.
     */
    public static final int PACKET_NOTIFY_CONFIG_MAX   = 399;

    //TEMP
    public static final int PACKET_NOTIFY_CONFIG_TEMP_AUTOLOCKSTATUSRES   = 301;
    /**
     * The TEMP names echo PACKET_CONFIG_TRANS_AUTOLOCKSTATUS 5007, BIGLIGHTOFFDELAY 5008 and RESET
     * 5009, yet 301 plus 4800 gives 5101, not 5007.
     */
    public static final int PACKET_NOTIFY_CONFIG_TEMP_BIGLIGHTCLOSEDELAYSETRES   = 302;
    public static final int PACKET_NOTIFY_CONFIG_TEMP_RESET   = 303;


    //GPUTOMPU的主动通知数据
    public static final int PACKET_NOTIFY_MPU_PWR_ON = 401;
    public static final int PACKET_NOTIFY_MPU_PWR_OFF = 402;
    public static final int PACKET_NOTIFY_SCREEN_CHANGE_REQ = 403;
    public static final int PACKET_NOTIFY_GPU_CHANGE_RES = 404;
    /**
     * The requests at 405 and 406 share name stems with PACKET_SEND_RES_POWER_MODE 10107 and
     * PACKET_SEND_RES_SCREEN_PROTECT_CHANGE 10108.
     */
    public static final int PACKET_NOTIFY_POWER_MODE_REQ = 405;
    public static final int PACKET_NOTIFY_SCREEN_PROTECT_REQ = 406;
    /**
     * 407 shares its power-off delay name with PACKET_SEND_REQ_MPU_PWR_OFF_DELAY 10109, and 408
     * shares its LCD status name with PACKET_SEND_REQ_LCD_STATUS 10114.
     */
    public static final int PACKET_NOTIFY_POWER_OFF_DELAY = 407;
    public static final int PACKET_NOTIFY_LCD_STATUS_RES = 408;
    public static final int PACKET_NOTIFY_MAINBOARD_TEMP = 410;

    //版本及设备信息通知
    public static final int PACKET_NOTIFY_MCU_SOFTWARE_INFO = 501;
    /**
     * Each code from 501 to 511 shares its last two digits with a send request from 10301 to
     * 10311, for example 510 and PACKET_SEND_REQ_GPS_RESET 10310. This holds even where the names
     * differ, as with 505 and PACKET_SEND_REQ_DEVICE_INFO 10305.
     */
    public static final int PACKET_NOTIFY_GPU_SOFTWARE_INFO = 502;
    public static final int PACKET_NOTIFY_SIM_INFO = 503;
    public static final int PACKET_NOTIFY_SN_INFO = 504;
    public static final int PACKET_NOTIFY_VIN_DID_IMEI_INFO = 505;
    public static final int PACKET_NOTIFY_CLOCK_SYNC_INFO = 506;
    public static final int PACKET_NOTIFY_GPS_INFO = 507;
    public static final int PACKET_NOTIFY_PRODUCT_INFO = 508;
    public static final int PACKET_NOTIFY_DID_INFO = 509;
    public static final int PACKET_NOTIFY_GPS_RESET_RSP = 510;
    public static final int PACKET_NOTIFY_GPS_INFO_SET_RSP = 511;

    /**
     * 电话相关
     */
    /**来电显示时是否屏蔽声音 */
    public static final int PACKET_NOTIFY_PHONE_SHOW_SOUND_REQUEST = 601;
    /**电话状态通知  */
    public static final int PACKET_NOTIFY_PHONE_STATUS = 602;
    /**电话异常退出  */
    public static final int PACKET_NOTIFY_PHONE_EXCEPTION = 603;

    //诊断请求
    public static final int PACKET_DIAG_MIN = 700;
    /**
     * Diagnostic codes 701 to 710 sit strictly between PACKET_DIAG_MIN 700 and PACKET_DIAG_MAX
     * 800, so the band lies numerically inside the notification range of -1 to 999.
     */
    public static final int PACKET_DIAG_SESSIONCONTOL_REQ = 701;
    public static final int PACKET_DIAG_ECURESET_REQ = 702;
    public static final int PACKET_DIAG_READDID_REQ = 703;
    public static final int PACKET_DIAG_WIRTEDID_REQ = 704;
    public static final int PACKET_DIAG_IOCONTOL_REQ = 705;
    public static final int PACKET_DIAG_REPORTNUMDTC_REQ = 706;
    public static final int PACKET_DIAG_REPORTSTATUSDTC_REQ = 707;
    public static final int PACKET_DIAG_REPORTSURPPORTDTC_REQ = 708;
    public static final int PACKET_DIAG_CLEARDTC_REQ = 709;
    public static final int PACKET_DIAG_DIAG_REQ = 710;
    public static final int PACKET_DIAG_MAX = 800;

    //POP状态机
    public static final int PACKET_NOTIFY_RES_QUIT_SVM = 901;
    /**
     * The POP pair uses 901 and 902; PACKET_SEND_REQ_QUIT_SVM 10701 shares the QUIT_SVM stem with
     * 901.
     */
    public static final int PACKET_NOTIFY_SVM_SHOW_REQ = 902;

    /**
     * Every code from PACKET_NOTIFY_HAVCTATUS 0 up to PACKET_NOTIFY_SVM_SHOW_REQ 902 lies between
     * PACKET_NOTIFY_MIN and this bound.
     */
    public static final int PACKET_NOTIFY_MAX = 999;

    //车辆控制数据包
    public static final int PACKET_CONTROL_TRANS_MIN = 1000;
    /**
     * Control codes use 1001 to 1004 and 1011 to 1020; 1005 to 1010 are unused.
     */
    public static final int PACKET_CONTROL_TRANS_HAVC = 1001;
    public static final int PACKET_CONTROL_TRANS_BCM = 1002;
    public static final int PACKET_CONTROL_TRANS_PEPS = 1003;
    public static final int PACKET_CONTROL_TRANS_HVSM = 1004;
    /**
     * 1011 is the only VK code, and 1012 to 1020 all end in VR. Of these, 1013 and 1014 reuse the
     * PEPS and HVSM stems of 1003 and 1004, ten higher.
     */
    public static final int PACKET_CONTROL_TRANS_HVAC_VK = 1011;
    public static final int PACKET_CONTROL_TRANS_HVAC_VR = 1012;
    public static final int PACKET_CONTROL_TRANS_PEPS_VR = 1013;
    public static final int PACKET_CONTROL_TRANS_HVSM_VR = 1014;
    public static final int PACKET_CONTROL_TRANS_WINDOW_VR = 1015;
    public static final int PACKET_CONTROL_TRANS_WIPER_VR = 1016;
    public static final int PACKET_CONTROL_TRANS_LAMP_VR = 1017;
    public static final int PACKET_CONTROL_TRANS_CRUISE_VR = 1018;
    public static final int PACKET_CONTROL_TRANS_ICMBL_VR = 1019;
    public static final int PACKET_CONTROL_TRANS_MSM_VR = 1020;
    public static final int PACKET_CONTROL_TRANS_MAX = 4000;

    //车辆配置数据包
    public static final int PACKET_CONFIG_TRANS_MIN = 5000;
    public static final int PACKET_CONFIG_TRANS_HVAC = 5001;
    public static final int PACKET_CONFIG_TRANS_SEAT = 5002;
    public static final int PACKET_CONFIG_TRANS_DA = 5003;
    public static final int PACKET_CONFIG_TRANS_BODY = 5004;
    public static final int PACKET_CONFIG_TRANS_LIGHT = 5005;
    public static final int PACKET_CONFIG_TRANS_AUDIO = 5006;
    public static final int PACKET_CONFIG_TRANS_AUTOLOCKSTATUS = 5007;
    public static final int PACKET_CONFIG_TRANS_BIGLIGHTOFFDELAY = 5008;
    public static final int PACKET_CONFIG_TRANS_RESET = 5009;
    public static final int PACKET_CONFIG_TRANS_MAX = 7000;

    /*****************以下是MPU要发送的原始数据包 10000开始***************/

    public static final int PACKET_SEND_REQ_MPU_PWR_OFF_DELAY = 10109;

    /**
     * 11300 and 11400 bracket the upgrade send codes 11301 to 11304 and 11309; 11305 to 11308 are
     * unused.
     */
    public static final int PACKET_SEND_MCU_UPGRADE_MIN = 11300;
    public static final int PACKET_SEND_MCU_UPGRADE_START_REQ = 11301;
    public static final int PACKET_SEND_MCU_UPGRADE_DOWNLOAD_REQ = 11302;
    public static final int PACKET_SEND_MCU_UPGRADE_STOP_REQ = 11303;
    public static final int PACKET_SEND_MCU_UPGRADE_MCU_STATUS_RSP = 11304;
    public static final int PACKET_SEND_MCU_UPGRADE_SWITCH_MODE = 11309;
    public static final int PACKET_SEND_MCU_UPGRADE_MAX = 11400;
    /*****************以上是MPU要发送的原始数据包**********************/

    //以下为MPU发给MCU WIFI蓝牙相关的数据模块

    public static final int PACKET_SEND_MEDIA_CONNECT_STATE = 11201;
    public static final int PACKET_SEND_MEDIA_INFO = 11202;
    /**
     * The 11200 group covers 11201 to 11208 with none missing, though 11203 to 11205 are declared
     * out of numeric order.
     */
    public static final int PACKET_SEND_TUNER_INFO = 11205;
    public static final int PACKET_SEND_BTCALL_INFO = 11204;
    public static final int PACKET_SEND_ACU_TIME = 11203;
    public static final int PACKET_SEND_GPS_INFO = 11206;

    public static final int PACKET_SEND_NAVI_INFO = 11207;
    public static final int PACKET_SEND_POS_INFO = 11208;

    //电源相关
    public static final int PACKET_SEND_MPU_PWR_ON = 10101;
    /**
     * PWR_ON and PWR_OFF at 10101 and 10102 share names with PACKET_NOTIFY_MPU_PWR_ON 401 and
     * PACKET_NOTIFY_MPU_PWR_OFF 402.
     */
    public static final int PACKET_SEND_MPU_PWR_OFF = 10102;
    public static final int PACKET_SEND_MPU_HEART_BEAT = 10103;

    public static final int PACKET_SEND_OPEN_POWER_IO = 10104;
    public static final int PACKET_SEND_MPU_LCD_OFF = 10105;
    /**
     * The codes 10101 to 10114 are all used, but they are declared in four places: 10107 and 10108
     * below, 10109 near the top, and 10110 to 10114 in the TEMP group.
     */
    public static final int PACKET_SEND_GPU_LCD_OFF = 10106;


    //GPU节点设置配置
    public static final int PACKET_SEND_RES_POWER_MODE = 10107;
    public static final int PACKET_SEND_RES_SCREEN_PROTECT_CHANGE = 10108;


    /****************************MPU TEMP *************************/
    public static final int PACKET_SEND_SEND_SCREEN10X_ON = 10110;
    public static final int PACKET_SEND_SET_TP_ON = 10111;
    public static final int PACKET_SEND_SET_VIRTUALBL_ON = 10112;
    public static final int PACKET_SEND_SET_LCD_PWR = 10113;
    public static final int PACKET_SEND_REQ_LCD_STATUS = 10114;

    //对外提供调整亮度/对比度/虚拟背光的接口
    public static final int PACKET_SEND_SET_BRIGHTNESS = 10001;
    /**
     * Set and request codes alternate from 10001, SET_BRIGHTNESS 10001 through REQ_CONTRAST 10004,
     * and these are the lowest send codes; 10005 has no request partner.
     */
    public static final int PACKET_SEND_REQ_BRIGHTNESS = 10002;
    public static final int PACKET_SEND_SET_CONTRAST = 10003;
    public static final int PACKET_SEND_REQ_CONTRAST = 10004;
    public static final int PACKET_SEND_SET_VIRTUALBL_BRIGHTNESS = 10005;

    //自动灯延时
    public static final int PACKET_SEND_SET_LIGHT_OFF_DELAY_SET = 10201;
    //自动落锁设置
    public static final int PAKCET_SEND_SET_AUTO_LOCK_SET = 10202;
    //空调配置
    public static final int PACKET_SEND_SET_HVAC_CONFIG = 10203;
    //座椅配置
    public static final int PACKET_SEND_SET_SEAT_CONFIG = 10204;
    //D/A配置
    public static final int PACKET_SEND_SET_DA_CONFIG = 10205;
    //车身配置
    public static final int PACKET_SEND_SET_BODY_CONFIG = 10206;
    //车灯配置
    public static final int PACKET_SEND_SET_LIGHT_CONFIG = 10207;
    //恢复出厂设置
    public static final int PACKET_SEND_SET_RESET_CONFIG = 10208;
    //车辆配置开关
    public static final int PACKET_SEND_SET_CAR_CONFIG_SWITCH = 10209;

    /****************************MCUTOGPU diag相关定义 *************************/

    public static final int PACKET_SEND_DIAG_RES = 10401;

    /****************************MCUTOGPU 钥匙信息同步*************************/
    public static final int PACKET_SEND_SET_CAR_INFO_SWITCH = 10601;

    public static final int PACKET_SEND_MPU_KEY_INFO = 10602;
    //通知MCU APP退出了POP状态
    public static final int PACKET_SEND_REQ_QUIT_SVM = 10701;
    public static final int PACKET_SEND_SVM_MOTION_NOTIFY = 10702;

    /**查询GPU版本号 */
    public static final int PACKET_SEND_REQ_GPU_VERSION = 10302;
    /**查询MCU版本号 */
    public static final int PACKET_SEND_REQ_MCU_VERSION = 10301;

    /**查询SIM卡信息 */
    public static final int PACKET_SEND_REQ_SIM_INFO = 10303;
    /**查询MCU的SN信息 */
    public static final int PACKET_SEND_REQ_SN_INFO = 10304;
    /**请求MCU返回设备信息 VIN/DID/IMEI */
    public static final int PACKET_SEND_REQ_DEVICE_INFO = 10305;
    /**请求时钟同步 */
    public static final int PACKET_SEND_REQ_TIME_SYNC = 10306;
    /**获取GPS定位信息*/
    public static final int PACKET_SEND_REQ_GPS_INFO =10307;
    /**获取产线信息*/
    public static final int PACKET_SEND_REQ_PRODUCT_INFO = 10308;
    /**MPU请求DID 信息*/
    public static final int PACKET_SEND_REQ_DID_INFO = 10309;
    /** 重置GPS模块 */
    public static final int PACKET_SEND_REQ_GPS_RESET = 10310;
    /** 设定GPS保存信息 */
    public static final int PACKET_SEND_REQ_GPS_INFO_SET = 10311;


    /** 蓝牙电话-呼叫****/
    public static final int PACKET_SEND_CALL_DIAL_REQ = 10501;
    /** 蓝牙电话-切换*/
    public static final int PACKET_SEND_CALL_SWITCH_RSP = 10502;
    /** 蓝牙电话-挂断 */
    public static final int PACKET_SEND_CALL_HANG_UP = 10503;
    /** 蓝牙电话-打断 */
    public static final int PACKET_SEND_CALL_INTERRUPT = 10504;


    /** 充电APP查询设置充电时间请求*/
    public static final int PACKET_SEND_REQ_BOOKING_CHARGE_TIME = 11103;
    /** 充电APP去设置预约充电时间*/
    public static final int PACKET_SEND_SET_BOOKING_CHARGE_ON = 11102;
    /**查询能量回收等级*/
    public static final int PACKET_SEND_REQ_RECYCLE_LEVEL = 11001;
    /**
     * Every send code declared here, the largest being PACKET_SEND_MCU_UPGRADE_MAX 11400, lies
     * between PACKET_SEND_MIN 10000 and this bound.
     */
    public static final int PACKET_SEND_MAX = 20000;


}
