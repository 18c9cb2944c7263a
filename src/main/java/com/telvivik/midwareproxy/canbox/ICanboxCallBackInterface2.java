package com.telvivik.midwareproxy.canbox;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder callback contract. Every method declares RemoteException because an implementation may
 * run in another process.
 */
public abstract interface ICanboxCallBackInterface2 extends IInterface
{
  /**
   * The six ints go over the wire in this order as transaction 18. Reordering the parameters
   * changes which slot the receiving side reads each value into.
   */
  public abstract void ReportRadarData(int value1, int value2, int value3, int value4, int value5, int value6)
    throws RemoteException;

  public abstract void reportAirconditionSettingInfo()
    throws RemoteException;

  public abstract void reportCanbusInfomation(int type, int value)
    throws RemoteException;

  public abstract void reportCanbusMedio(boolean enabled)
    throws RemoteException;

  public abstract void reportCanbusSevice()
    throws RemoteException;

  public abstract void reportOilElectricityInfo()
    throws RemoteException;

  public abstract void reportOnStarInfomation()
    throws RemoteException;

  public abstract void reportTPMS()
    throws RemoteException;

  public abstract void reportVehicleSettings()
    throws RemoteException;

  /**
   * Both flags are sent as ints 1 or 0, and the receiver maps any nonzero int to true.
   */
  public abstract void retBCFZinfo(boolean status1, boolean status2)
    throws RemoteException;

  public abstract void retCanbusAirConditonInfo()
    throws RemoteException;

  public abstract void retCanbusBasicInfo()
    throws RemoteException;

  public abstract void retCanbusCarInfos(boolean value)
    throws RemoteException;

  public abstract void retCanbusPAStatus()
    throws RemoteException;

  public abstract void retCanbusRadarInfos(int value)
    throws RemoteException;

  public abstract void retCarSpeedInfo(int speed)
    throws RemoteException;

  public abstract void retSteerCorner(int angle)
    throws RemoteException;

  public abstract void retSteerKeyInfo(int keyCode, int keyState)
    throws RemoteException;

  /**
   * Receiving side: subclass this and implement the methods. onTransact unpacks incoming calls and
   * dispatches them to those methods.
   */
  public static abstract class Stub extends Binder
    implements ICanboxCallBackInterface2
  {
    private static final String DESCRIPTOR = "com.telvivik.midwareproxy.canbox.ICanboxCallBackInterface2";
    /**
     * These codes are the wire contract shared by Stub, Proxy and any peer built against this
     * interface, and codes 1 through 18 are each used once. Renumbering one breaks calls from a
     * peer that still uses the old number.
     */
    static final int TRANSACTION_ReportRadarData = 18;
    static final int TRANSACTION_reportAirconditionSettingInfo = 15;
    static final int TRANSACTION_reportCanbusInfomation = 17;
    static final int TRANSACTION_reportCanbusMedio = 11;
    static final int TRANSACTION_reportCanbusSevice = 10;
    static final int TRANSACTION_reportOilElectricityInfo = 14;
    static final int TRANSACTION_reportOnStarInfomation = 16;
    static final int TRANSACTION_reportTPMS = 12;
    static final int TRANSACTION_reportVehicleSettings = 13;
    static final int TRANSACTION_retBCFZinfo = 6;
    static final int TRANSACTION_retCanbusAirConditonInfo = 3;
    static final int TRANSACTION_retCanbusBasicInfo = 5;
    static final int TRANSACTION_retCanbusCarInfos = 8;
    static final int TRANSACTION_retCanbusPAStatus = 9;
    static final int TRANSACTION_retCanbusRadarInfos = 4;
    static final int TRANSACTION_retCarSpeedInfo = 1;
    static final int TRANSACTION_retSteerCorner = 7;
    static final int TRANSACTION_retSteerKeyInfo = 2;

    public Stub()
    {
      // Registers this object under the descriptor so that queryLocalInterface in the same process
      // returns it directly. The descriptor string must be identical in every place it appears
      // here.
      attachInterface(this, "com.telvivik.midwareproxy.canbox.ICanboxCallBackInterface2");
    }

    /**
     * A null binder gives null. A binder living in this process is returned as the local object
     * with no marshalling. Any other binder is wrapped in a Proxy.
     */
    public static ICanboxCallBackInterface2 asInterface(IBinder binder)
    {
      if (binder == null)
        return null;
      IInterface localInterface = binder.queryLocalInterface("com.telvivik.midwareproxy.canbox.ICanboxCallBackInterface2");
      // The instanceof check keeps an object registered under the same descriptor string but of
      // another type from being cast.
      if ((localInterface != null) && ((localInterface instanceof ICanboxCallBackInterface2)))
        return (ICanboxCallBackInterface2)localInterface;
      return new Proxy(binder);
    }

    public IBinder asBinder()
    {
      return this;
    }

    /**
     * Each case must read its arguments in exactly the order the matching Proxy method writes
     * them. Returning true marks the code as handled.
     */
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException
    {
      switch (code)
      {
      default:
        // Unknown codes go to Binder, which handles the platform's own codes and returns false for
        // the rest.
        return super.onTransact(code, data, reply, flags);
      // INTERFACE_TRANSACTION
      case 1598968902:
        // Answers a descriptor query without checking an interface token.
        reply.writeString("com.telvivik.midwareproxy.canbox.ICanboxCallBackInterface2");
        return true;
      case 1:
        // Fails the call if the caller's token is not this descriptor, so a parcel meant for
        // another interface is never misread.
        data.enforceInterface("com.telvivik.midwareproxy.canbox.ICanboxCallBackInterface2");
        retCarSpeedInfo(data.readInt());
        // Written only after the callback returns normally. The caller's readException expects
        // this header at the start of the reply.
        reply.writeNoException();
        return true;
      case 2:
        data.enforceInterface("com.telvivik.midwareproxy.canbox.ICanboxCallBackInterface2");
        retSteerKeyInfo(data.readInt(), data.readInt());
        reply.writeNoException();
        return true;
      case 3:
        data.enforceInterface("com.telvivik.midwareproxy.canbox.ICanboxCallBackInterface2");
        retCanbusAirConditonInfo();
        reply.writeNoException();
        return true;
      case 4:
        data.enforceInterface("com.telvivik.midwareproxy.canbox.ICanboxCallBackInterface2");
        retCanbusRadarInfos(data.readInt());
        reply.writeNoException();
        return true;
      case 5:
        data.enforceInterface("com.telvivik.midwareproxy.canbox.ICanboxCallBackInterface2");
        retCanbusBasicInfo();
        reply.writeNoException();
        return true;
      case 6:
        data.enforceInterface("com.telvivik.midwareproxy.canbox.ICanboxCallBackInterface2");
        // Arguments are evaluated left to right, so the first int becomes status1 and the second
        // status2, matching the Proxy's write order.
        retBCFZinfo(data.readInt() != 0, data.readInt() != 0);
        reply.writeNoException();
        return true;
      case 7:
        data.enforceInterface("com.telvivik.midwareproxy.canbox.ICanboxCallBackInterface2");
        retSteerCorner(data.readInt());
        reply.writeNoException();
        return true;
      case 8:
        data.enforceInterface("com.telvivik.midwareproxy.canbox.ICanboxCallBackInterface2");
        retCanbusCarInfos(data.readInt() != 0);
        reply.writeNoException();
        return true;
      case 9:
        data.enforceInterface("com.telvivik.midwareproxy.canbox.ICanboxCallBackInterface2");
        retCanbusPAStatus();
        reply.writeNoException();
        return true;
      case 10:
        data.enforceInterface("com.telvivik.midwareproxy.canbox.ICanboxCallBackInterface2");
        reportCanbusSevice();
        reply.writeNoException();
        return true;
      case 11:
        data.enforceInterface("com.telvivik.midwareproxy.canbox.ICanboxCallBackInterface2");
        reportCanbusMedio(data.readInt() != 0);
        reply.writeNoException();
        return true;
      case 12:
        data.enforceInterface("com.telvivik.midwareproxy.canbox.ICanboxCallBackInterface2");
        reportTPMS();
        reply.writeNoException();
        return true;
      case 13:
        data.enforceInterface("com.telvivik.midwareproxy.canbox.ICanboxCallBackInterface2");
        reportVehicleSettings();
        reply.writeNoException();
        return true;
      case 14:
        data.enforceInterface("com.telvivik.midwareproxy.canbox.ICanboxCallBackInterface2");
        reportOilElectricityInfo();
        reply.writeNoException();
        return true;
      case 15:
        data.enforceInterface("com.telvivik.midwareproxy.canbox.ICanboxCallBackInterface2");
        reportAirconditionSettingInfo();
        reply.writeNoException();
        return true;
      case 16:
        data.enforceInterface("com.telvivik.midwareproxy.canbox.ICanboxCallBackInterface2");
        reportOnStarInfomation();
        reply.writeNoException();
        return true;
      case 17:
        data.enforceInterface("com.telvivik.midwareproxy.canbox.ICanboxCallBackInterface2");
        reportCanbusInfomation(data.readInt(), data.readInt());
        reply.writeNoException();
        return true;
      case 18:
        data.enforceInterface("com.telvivik.midwareproxy.canbox.ICanboxCallBackInterface2");
        // Left-to-right evaluation fills value1 through value6 in the same order the Proxy wrote
        // them.
        ReportRadarData(data.readInt(), data.readInt(), data.readInt(), data.readInt(), data.readInt(), data.readInt());
        reply.writeNoException();
        return true;
      }
    }

    /**
     * Caller side: packs each call into a parcel and sends it through mRemote.
     */
    private static class Proxy
      implements ICanboxCallBackInterface2
    {
      private IBinder mRemote;

      Proxy(IBinder remote)
      {
        this.mRemote = remote;
      }

      public void ReportRadarData(int value1, int value2, int value3, int value4, int value5, int value6)
        throws RemoteException
      {
        // Both parcels come from a pool and must go back through recycle. The finally block does
        // that on normal return and on exception alike.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          // The token must come first, since the receiving case calls enforceInterface before
          // reading any argument.
          data.writeInterfaceToken("com.telvivik.midwareproxy.canbox.ICanboxCallBackInterface2");
          data.writeInt(value1);
          data.writeInt(value2);
          data.writeInt(value3);
          data.writeInt(value4);
          data.writeInt(value5);
          data.writeInt(value6);
          // Flags 0 makes this a two-way call: the caller blocks until the remote method has run
          // and the reply has arrived.
          this.mRemote.transact(18, data, reply, 0);
          // Rethrows an exception reported in the reply by the remote side, and returns normally
          // if the reply holds only the no-exception header.
          reply.readException();
          return;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      public IBinder asBinder()
      {
        // Returns the wrapped remote binder, not this Proxy.
        return this.mRemote;
      }

      public String getInterfaceDescriptor()
      {
        return "com.telvivik.midwareproxy.canbox.ICanboxCallBackInterface2";
      }

      public void reportAirconditionSettingInfo()
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.telvivik.midwareproxy.canbox.ICanboxCallBackInterface2");
          this.mRemote.transact(15, data, reply, 0);
          reply.readException();
          return;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      public void reportCanbusInfomation(int type, int value)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.telvivik.midwareproxy.canbox.ICanboxCallBackInterface2");
          data.writeInt(type);
          data.writeInt(value);
          this.mRemote.transact(17, data, reply, 0);
          reply.readException();
          return;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      public void reportCanbusMedio(boolean enabled)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.telvivik.midwareproxy.canbox.ICanboxCallBackInterface2");
          // true is sent as 1 and false as 0, and the receiving side turns any nonzero value back
          // into true.
          data.writeInt(enabled ? 1 : 0);
          this.mRemote.transact(11, data, reply, 0);
          reply.readException();
          return;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      public void reportCanbusSevice()
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.telvivik.midwareproxy.canbox.ICanboxCallBackInterface2");
          this.mRemote.transact(10, data, reply, 0);
          reply.readException();
          return;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      public void reportOilElectricityInfo()
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.telvivik.midwareproxy.canbox.ICanboxCallBackInterface2");
          this.mRemote.transact(14, data, reply, 0);
          reply.readException();
          return;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      public void reportOnStarInfomation()
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.telvivik.midwareproxy.canbox.ICanboxCallBackInterface2");
          this.mRemote.transact(16, data, reply, 0);
          reply.readException();
          return;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      public void reportTPMS()
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.telvivik.midwareproxy.canbox.ICanboxCallBackInterface2");
          this.mRemote.transact(12, data, reply, 0);
          reply.readException();
          return;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      public void reportVehicleSettings()
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.telvivik.midwareproxy.canbox.ICanboxCallBackInterface2");
          this.mRemote.transact(13, data, reply, 0);
          reply.readException();
          return;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      public void retBCFZinfo(boolean status1, boolean status2)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.telvivik.midwareproxy.canbox.ICanboxCallBackInterface2");
          data.writeInt(status1 ? 1 : 0);
          data.writeInt(status2 ? 1 : 0);
          this.mRemote.transact(6, data, reply, 0);
          reply.readException();
          return;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      public void retCanbusAirConditonInfo()
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.telvivik.midwareproxy.canbox.ICanboxCallBackInterface2");
          this.mRemote.transact(3, data, reply, 0);
          reply.readException();
          return;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      public void retCanbusBasicInfo()
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.telvivik.midwareproxy.canbox.ICanboxCallBackInterface2");
          this.mRemote.transact(5, data, reply, 0);
          reply.readException();
          return;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      public void retCanbusCarInfos(boolean value)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.telvivik.midwareproxy.canbox.ICanboxCallBackInterface2");
          data.writeInt(value ? 1 : 0);
          this.mRemote.transact(8, data, reply, 0);
          reply.readException();
          return;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      public void retCanbusPAStatus()
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.telvivik.midwareproxy.canbox.ICanboxCallBackInterface2");
          this.mRemote.transact(9, data, reply, 0);
          reply.readException();
          return;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      public void retCanbusRadarInfos(int value)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.telvivik.midwareproxy.canbox.ICanboxCallBackInterface2");
          data.writeInt(value);
          this.mRemote.transact(4, data, reply, 0);
          reply.readException();
          return;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      public void retCarSpeedInfo(int speed)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.telvivik.midwareproxy.canbox.ICanboxCallBackInterface2");
          data.writeInt(speed);
          this.mRemote.transact(1, data, reply, 0);
          reply.readException();
          return;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      public void retSteerCorner(int angle)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.telvivik.midwareproxy.canbox.ICanboxCallBackInterface2");
          data.writeInt(angle);
          this.mRemote.transact(7, data, reply, 0);
          reply.readException();
          return;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      public void retSteerKeyInfo(int keyCode, int keyState)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.telvivik.midwareproxy.canbox.ICanboxCallBackInterface2");
          data.writeInt(keyCode);
          data.writeInt(keyState);
          this.mRemote.transact(2, data, reply, 0);
          reply.readException();
          return;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
    }
  }
}
