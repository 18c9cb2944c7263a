/*
 * Declares fourteen plain callbacks, each named DVR…Change; thirteen pass a single int status,
 * while DVRVersionStatusChange passes a String version instead. The methods declare no
 * RemoteException and the interface does not extend IInterface, so it carries no Binder
 * marshalling of its own.
 */
package com.telvivik.midwareproxy.canbox;

public abstract interface ICanboxDVRInfoCallBack
{
  public abstract void DVRCommandResultStatusChange(int status);

  public abstract void DVRErrorRecordStatusChange(int status);

  public abstract void DVRLanguageStatusChange(int status);

  public abstract void DVRModeStatusChange(int status);

  public abstract void DVRRecordStatusChange(int status);

  public abstract void DVRResolutionStatusChange(int status);

  public abstract void DVRRestoryFactoryStatusChange(int status);

  public abstract void DVRRrcordtimeStatusChange(int status);

  public abstract void DVRSDFormatStatusChange(int status);

  public abstract void DVRStorageCardStatusChange(int status);

  public abstract void DVRSystemStatusChange(int status);

  public abstract void DVRTakePhotoStatusChange(int status);

  public abstract void DVRUpdateStatusChange(int status);

  public abstract void DVRVersionStatusChange(String version);
}
