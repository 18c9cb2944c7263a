/*
 * Holds shared integer codes in the groups named by the section comments, plus an enum whose
 * ordinal identifies a settings parser and a listener interface with radar, air-conditioning and
 * settings-refresh callbacks. Fields of an interface are implicitly public static final, so these
 * are compile-time constants copied into each class that uses them. Changing a value therefore
 * takes effect only after every user is recompiled.
 */
package com.telvivik.midware.constant;

public interface CanboxConstantsDef {

    //Media
	int CANBOX_MEDIA_READING = 0x00;
	int CANBOX_MEDIA_PLAYING = 0x01;
	int CANBOX_MEDIA_PAUSE = 0x02;
	int CANBOX_MEDIA_STOP = 0x03;
	int CANBOX_MEDIA_FF = 0x04;
	int CANBOX_MEDIA_FB = 0x05;

	//Radio
	int CANBOX_RADIO_BAND_FM1 = 0x01; //FM1
	/**
	 * FM values run from 0x01 to 0x03 and AM values are 0x11 and 0x12. No band constant is
	 * declared between them.
	 */
	int CANBOX_RADIO_BAND_FM2 = 0x02; //FM2
	int CANBOX_RADIO_BAND_FM3 = 0x03; //FM3
	int CANBOX_RADIO_BAND_AM1 = 0x11; //AM1
	int CANBOX_RADIO_BAND_AM2 = 0x12; //AM2

    //Canbus for common - CMD type
    int CANBUS_CMD_CARINFO = 1;
    /**
     * Command type codes are declared out of numeric order. They cover 1 to 13, 15 and 64 to 68,
     * and V301S_DVR_CMD adds 0x45, which is 69.
     */
    int CANBUS_CMD_PA = 4;
    int CANBUS_CMD_CARCONTROL = 5;
    int CANBUS_CMD_AIR_CONTROL = 6;
    int CANBUS_CMD_MEDIO = 3;
    int CANBUS_CMD_MEDIO2 = 9;
    int CANBUS_CMD_EPS = 2;
    int CANBUS_CMD_ENTERMEDIO = 65;
    int CANBUS_CMD_EXITMEDIO = 66;
    int CANBUS_CMD_BACKCAR = 64;
    int CANBUS_CMD_ONSTAR = 7;
    int CANBUS_CMD_ENTERONSTAR = 67;
    int CANBUS_CMD_EXITONSTAR = 68;
    int CANBUS_CMD_COMPASS = 10;
    int CANBUS_CMD_RESPEED = 8;
    int CANBUS_CMD_CARCOMPUTER = 15;
    int CANBUS_CMD_SPEED = 12;
    int CANBUS_CMD_CRUISESPEED = 13;
    int CANBUS_CMD_VERSION = 11;
    int V301S_DVR_CMD = 0x45;

    // Canbus for common - radar
    int CANBUS_BACK_RADAR = 2;
    int CANBUS_FRONT_RADAR = 1;
    int CANBUS_LEFT_RADAR = 3;
    int CANBUS_RIGHT_RADAR = 4;

    // Canbus for common - info type
    int CANBUS_INFO_CARCOMPUTER = 32;
    /**
     * Info type codes reuse numbers already taken by the command codes above. A value only has
     * meaning together with the group it came from.
     */
    int CANBUS_INFO_SYNC = 33;
    int CANBUS_INFO_AIRCONTROL = 1;
    int CANBUS_INFO_LEFTRADAR = 4;
    int CANBUS_INFO_RIGHTRADAR = 5;
    int V301S_DVR_INFO = 35;
    int CANBUS_INFO_MEDIA = 17;
    int CANBUS_INFO_MEDIALIST = 18;
    int CANBUS_INFO_OTHER = 19;
    int CANBUS_INFO_KEY = 9;
    int CANBUS_INFO_EPS = 8;
    int CANBUS_INFO_TPMS = 22;
    int CANBUS_INFO_OILELECTRICITY = 24;
    int CANBUS_INFO_DOOR = 7;
    int CANBUS_INFO_FRONTRADAR = 2;
    int CANBUS_INFO_AIRCONTROLSETTING = 25;
    int CANBUS_INFO_GOLF_CONTROL = 27;
    int CANBUS_INFO_ONSTAR = 26;
    int CANBUS_INFO_BACKRADAR = 3;
    int CANBUS_INFO_AMPLIFIER = 6;
    int CANBUS_INFO_LANGUAGE = 31;
    int CANBUS_INFO_DRIVINGDATA = 28;
    int CANBUS_INFO_CAR = 16;
    int CANBUS_INFO_SYNCMODE = 34;
    int CANBUS_INFO_SERVICE = 20;
    int CANBUS_INFO_VEHICLESETTINGS = 23;
    int CANBUS_INFO_WARNNINGTIP = 31;
    int CANBUS_INFO_TRIP = 21;
    int CANBUS_INFO_BLUETOOTH = 29;

    // Canbus for common - audio action
    int CANBUS_CMD_PA_VOLUME = 1;
    /**
     * Audio action values restart at 1 and overlap the command type values, forming a separate
     * code space.
     */
    int CANBUS_CMD_PA_BALANCE = 2;
    int CANBUS_CMD_PA_FADER = 3;
    int CANBUS_CMD_PA_BASS = 4;
    int CANBUS_CMD_PA_TREBLE = 5;
    int CANBUS_CMD_PA_MIDDLE = 6;
    int CANBUS_CMD_PA_VOLCHANGE = 7;

    // Canbus for common - car action
    int CANBUS_CARCONTROL_AUTOLOCKBYSPEED = 0x00;
    /**
     * Declaration order differs from value order here: after 0x11 come AUTORELOCKTIME at 0x14,
     * then AIRCONDITIONAUTOKEY at 0x12 and INOUTAUTOKEY at 0x13.
     */
    int CANBUS_CARCONTROL_AUTOLOCKBYSHIFP = 0x01;
    int CANBUS_CARCONTROL_AUTOUNLOCKBYSHIFP = 0x02;
    int CANBUS_CARCONTROL_REMOTE2PRESSUNLOCK = 0x03;
    int CANBUS_CARCONTROL_DAYTIMERUNNNGLIGHTS = 0x04;
    int CANBUS_CARCONTROL_LOCKUNFEEDBACKTONE = 0x05;
    int CANBUS_CARCONTROL_HEADLAMPSSENSITIVITY = 0x06;
    int CANBUS_CARCONTROL_HEADLAMPSAUTOOFFTIME = 0x07;
    int CANBUS_CARCONTROL_UPDATEBUTTON = 0x08;
    int CANBUS_CARCONTROL_CLEARBUTTON = 0x09;
    int CANBUS_CARCONTROL_CLEAR15MINBUTTON = 0x0a;
    int CANBUS_CARCONTROL_SAVESETTINGS = 0x0b;
    int CANBUS_CARCONTROL_LIGHTCLOSETIME = 0x0c;
    int CANBUS_CARCONTROL_UNLOCK3PRESSKEY = 0x0d;
    int CANBUS_CARCONTROL_UNLOCKDRIVINGOPEN = 0x0e;
    int CANBUS_CARCONTROL_UNLOCKALLDOORGOPEN = 0x0f;
    int CANBUS_CARCONTROL_LOCKANDONESHORT = 0x10;
    int CANBUS_CARCONTROL_LOCKUNLOCKLIGHT = 0x11;
    int CANBUS_CARCONTROL_AUTORELOCKTIME = 0x14;
    int CANBUS_CARCONTROL_AIRCONDITIONAUTOKEY = 0x12;
    int CANBUS_CARCONTROL_INOUTAUTOKEY = 0x13;


    // Canbus for XINPU
    int CANBUS_XINPU_CMD_KEY_NULL = 1;
    /**
     * Key and list codes run from 1 to 22 with no constant at 14. Stepping through codes by adding
     * 1 would pass through an unnamed value.
     */
    int CANBUS_XINPU_CMD_KEY_PLAY = 2;
    int CANBUS_XINPU_CMD_KEY_STOP = 3;
    int CANBUS_XINPU_CMD_KEY_PREV = 4;
    int CANBUS_XINPU_CMD_KEY_NEXT = 5;
    int CANBUS_XINPU_CMD_KEY_FASE = 6;
    int CANBUS_XINPU_CMD_KEY_SLOW = 7;
    int CANBUS_XINPU_CMD_KEY_SINGLEREPEAT = 8;
    int CANBUS_XINPU_CMD_KEY_DIRREPEAT = 9;
    int CANBUS_XINPU_CMD_KEY_REPEATCANCEL = 10;
    int CANBUS_XINPU_CMD_KEY_RANDOM = 11;
    int CANBUS_XINPU_CMD_KEY_RANDOMCANCEL = 12;
    int CANBUS_XINPU_CMD_KEY_SCAN = 13;
    int CANBUS_XINPU_CMD_KEY_SCANCANCEL = 15;
    int CANBUS_XINPU_CMD_LIST_ENTER = 16;
    int CANBUS_XINPU_CMD_LIST_ITEM = 17;
    int CANBUS_XINPU_CMD_LIST_INFOGET = 18;
    int CANBUS_XINPU_CMD_LIST_PREVDIR = 19;
    int CANBUS_XINPU_CMD_LIST_NEXT = 20;
    int CANBUS_XINPU_CMD_LIST_PREV = 21;
    int CANBUS_XINPU_CMD_LIST_PLAYDIR = 22;

    /**
     * Request codes 0x20 to 0x27 are consecutive. CAR_BODY_INFO at 0x41 and CAR_SPEED_INFO at 0x16
     * sit outside that run.
     */
    int CANBOX_REQ_WHEEL_KEY_INFO = 0x20;
    int CANBOX_REQ_AIRCOND_INFO = 0x21;
    int CANBOX_REQ_BACK_RADAR_INFO = 0x22;
    int CANBOX_REQ_FRONT_RADAR_INFO = 0x23;
    int CANBOX_REQ_OTHER_BASE_INFO = 0x24;
    int CANBOX_REQ_PDC_INFO = 0x25;
    int CANBOX_REQ_WHEEL_CORNER_INFO = 0x26;
    int CANBOX_REQ_PA_STATE_INFO = 0x27;
    int CANBOX_REQ_CAR_BODY_INFO = 0x41;
    int CANBOX_REQ_CAR_SPEED_INFO = 0x16;

    //FILETYPE
	int CANBOX_FILE_TYPE_UNKOWN = 0x00;
	/**
	 * File types span 0x00 to 0x09. Because UNKOWN is 0x00, an int field that was never set reads
	 * as the unknown type.
	 */
	int CANBOX_FILE_TYPE_AUDIO = 0x01;
	int CANBOX_FILE_TYPE_VIDEO = 0x02;
	int CANBOX_FILE_TYPE_PHOTO = 0x03;
	int CANBOX_FILE_TYPE_SD_AUDIO = 0x04;
	int CANBOX_FILE_TYPE_USB_AUDIO = 0x05;
	int CANBOX_FILE_TYPE_SD_VIDEO = 0x06;
	int CANBOX_FILE_TYPE_USB_VIDEO = 0x07;
	int CANBOX_FILE_TYPE_carlife = 0x08;
	int CANBOX_FILE_TYPE_DISC = 0x09;

    /**
     * Settings parsers; the ordinal is the parser type sent to and received from the service.
     */
    enum CANBOX_PARSER_TYPE {
        /**
         * Because the ordinal is the value exchanged with the service (mACParser is 0,
         * mDateAndTimeParser is 17), new parsers belong at the end. Reordering or removing a
         * constant changes the meaning of existing numbers.
         */
        mACParser, mCarBodyDetailsParser, mDriverAssistanceSystemsParser, mDrivingModeSelectionParser,
        mConsumptionParser, mLamplightParser, mLoadConsumptionParser, mMaintenanceParser,
        mMirrorAndWiperParser, mMotionModeParser, mMutiDisplayParser, mOpenAndCloseParser,
        mParkAndShuntParser, mTyreParser, mUnitParser, mVehicleIdentificationNumberParser,
        mVersionParser, mDateAndTimeParser
    }

    /**
     * Local listener of CanboxManager; called on the looper of the thread that created it.
     */
    interface CanboxCallBackListenr {
        void retRadarInfo(int radarStatus, int[] radarInfo);

        void retAcInfo(int acStatus, int[] acInfo, boolean isShowAcMaxView);

        /**
         * This callback takes the enum constant rather than a number, so a received ordinal must
         * first be mapped, for example values()[17] gives mDateAndTimeParser. An ordinal of 18 or
         * more would throw ArrayIndexOutOfBoundsException.
         */
        void refreshSettingsInfo(CANBOX_PARSER_TYPE parserType);
    }

}
