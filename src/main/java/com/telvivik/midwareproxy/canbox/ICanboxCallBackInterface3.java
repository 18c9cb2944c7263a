/*
 * Declares sixteen vehicle callbacks as a plain Java interface, with no Binder support and no
 * RemoteException, so implementations are called directly in one process. Unlike the Binder
 * callback, it lacks ReportRadarData, reportAirconditionSettingInfo and reportOilElectricityInfo,
 * and it adds reportOilElectricitySettings.
 */
package com.telvivik.midwareproxy.canbox;

public abstract interface ICanboxCallBackInterface3
{
  public abstract void reportCanbusInfomation(int type, int value);

  public abstract void reportCanbusMedio(boolean enabled);

  public abstract void reportCanbusSevice();

  public abstract void reportOilElectricitySettings();

  public abstract void reportOnStarInfomation();

  public abstract void reportTPMS();

  public abstract void reportVehicleSettings();

  public abstract void retBCFZinfo(boolean status1, boolean status2);

  public abstract void retCanbusAirConditonInfo();

  public abstract void retCanbusBasicInfo();

  public abstract void retCanbusCarInfos(boolean value);

  public abstract void retCanbusPAStatus();

  public abstract void retCanbusRadarInfos(int value);

  public abstract void retCarSpeedInfo(int speed);

  public abstract void retSteerCorner(int angle);

  public abstract void retSteerKeyInfo(int keyCode, int keyState);
}
