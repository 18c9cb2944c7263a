/*
 * Defines a Binder callback contract of eighteen methods through which one process pushes vehicle
 * readings such as speed, steering angle, steering-key events and radar values to another. It also
 * holds the code that carries each call across process boundaries. A caller holding an IBinder
 * passes it to Stub.asInterface, which yields either the local Stub or a Proxy. Each Proxy method
 * packs the interface token and its arguments into a Parcel and sends them under a transaction
 * code. The receiving Stub.onTransact matches that code, checks the token, unpacks the arguments
 * in the same order and invokes the concrete subclass, so both sides must agree on the descriptor
 * string and the transaction numbers.
 */
package com.telvivik.midwareproxy.canbox;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Every method returns void and declares RemoteException, because a Proxy call can fail in transit
 * or rethrow an exception raised by the receiver.
 */
public abstract interface ICanboxCallBackInterface2 extends IInterface
{
  /**
   * The six ints travel in declaration order and the Stub reads them back in that same order, so
   * reordering the parameters on only one side would silently shuffle the values.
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
   * Booleans cross the wire as ints, 1 for true and 0 for false, and the Stub turns any nonzero
   * int back into true.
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
   * This is the receiving side: a concrete subclass supplies the eighteen callback bodies, and
   * Binder dispatch routes incoming transactions to them through onTransact.
   */
  public static abstract class Stub extends Binder
    implements ICanboxCallBackInterface2
  {
    /**
     * This token is written first into every request Parcel and checked by enforceInterface on
     * arrival; it is also the key asInterface uses to find an implementation in the same process.
     */
    private static final String DESCRIPTOR = "com.telvivik.midwareproxy.canbox.ICanboxCallBackInterface2";
    /**
     * Codes are offsets from FIRST_CALL_TRANSACTION and do not follow declaration order:
     * retCarSpeedInfo is offset 0 and ReportRadarData is offset 17. Proxy and Stub must use
     * identical numbers, so changing or reusing an offset breaks calls between builds that
     * disagree. FIRST_CALL_TRANSACTION is 1, so retBCFZinfo goes out as code 6.
     */
    static final int TRANSACTION_ReportRadarData = IBinder.FIRST_CALL_TRANSACTION + 17;
    static final int TRANSACTION_reportAirconditionSettingInfo = IBinder.FIRST_CALL_TRANSACTION + 14;
    static final int TRANSACTION_reportCanbusInfomation = IBinder.FIRST_CALL_TRANSACTION + 16;
    static final int TRANSACTION_reportCanbusMedio = IBinder.FIRST_CALL_TRANSACTION + 10;
    static final int TRANSACTION_reportCanbusSevice = IBinder.FIRST_CALL_TRANSACTION + 9;
    static final int TRANSACTION_reportOilElectricityInfo = IBinder.FIRST_CALL_TRANSACTION + 13;
    static final int TRANSACTION_reportOnStarInfomation = IBinder.FIRST_CALL_TRANSACTION + 15;
    static final int TRANSACTION_reportTPMS = IBinder.FIRST_CALL_TRANSACTION + 11;
    static final int TRANSACTION_reportVehicleSettings = IBinder.FIRST_CALL_TRANSACTION + 12;
    static final int TRANSACTION_retBCFZinfo = IBinder.FIRST_CALL_TRANSACTION + 5;
    static final int TRANSACTION_retCanbusAirConditonInfo = IBinder.FIRST_CALL_TRANSACTION + 2;
    static final int TRANSACTION_retCanbusBasicInfo = IBinder.FIRST_CALL_TRANSACTION + 4;
    static final int TRANSACTION_retCanbusCarInfos = IBinder.FIRST_CALL_TRANSACTION + 7;
    static final int TRANSACTION_retCanbusPAStatus = IBinder.FIRST_CALL_TRANSACTION + 8;
    static final int TRANSACTION_retCanbusRadarInfos = IBinder.FIRST_CALL_TRANSACTION + 3;
    static final int TRANSACTION_retCarSpeedInfo = IBinder.FIRST_CALL_TRANSACTION + 0;
    static final int TRANSACTION_retSteerCorner = IBinder.FIRST_CALL_TRANSACTION + 6;
    static final int TRANSACTION_retSteerKeyInfo = IBinder.FIRST_CALL_TRANSACTION + 1;

    public Stub()
    {
      // Registers this object under the descriptor so that queryLocalInterface in the same process
      // returns it directly.
      attachInterface(this, DESCRIPTOR);
    }

    /**
     * Wraps a raw IBinder. A null binder gives null; a binder that belongs to a Stub in this
     * process returns that Stub, so calls run directly without Parcels; any other binder gets a
     * Proxy that forwards each call over Binder.
     */
    public static ICanboxCallBackInterface2 asInterface(IBinder binder)
    {
      if (binder == null)
        return null;
      // queryLocalInterface returns non-null only when a local object was registered under this
      // descriptor through attachInterface, as the Stub constructor does.
      IInterface localInterface = binder.queryLocalInterface(DESCRIPTOR);
      // The instanceof check sends a local object registered under this descriptor that does not
      // implement the interface down to the Proxy path instead of a bad cast.
      if ((localInterface != null) && ((localInterface instanceof ICanboxCallBackInterface2)))
        return (ICanboxCallBackInterface2)localInterface;
      // A fresh Proxy is built on each call; it holds only the binder reference.
      return new Proxy(binder);
    }

    /**
     * The Stub is itself the Binder object, so it hands out this same instance for registration
     * with the sender.
     */
    public IBinder asBinder()
    {
      return this;
    }

    /**
     * Runs on the receiving side for each incoming call. It returns true once a listed code is
     * handled, after writing a no-exception header into reply that the Proxy's readException
     * consumes.
     */
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException
    {
      switch (code)
      {
      // Codes not listed here go to Binder's own onTransact, which handles framework codes and
      // reports unknown ones as not handled.
      default:
        return super.onTransact(code, data, reply, flags);
      // Answers a descriptor query with the interface name without calling into the subclass.
      case IBinder.INTERFACE_TRANSACTION:
        reply.writeString(DESCRIPTOR);
        return true;
      case TRANSACTION_retCarSpeedInfo:
        // Throws if the Parcel's leading token differs from DESCRIPTOR, before any argument is
        // read.
        data.enforceInterface(DESCRIPTOR);
        retCarSpeedInfo(data.readInt());
        reply.writeNoException();
        return true;
      case TRANSACTION_retSteerKeyInfo:
        data.enforceInterface(DESCRIPTOR);
        // Java evaluates arguments left to right, so the first readInt yields keyCode and the
        // second yields keyState, matching the Proxy's write order.
        retSteerKeyInfo(data.readInt(), data.readInt());
        reply.writeNoException();
        return true;
      case TRANSACTION_retCanbusAirConditonInfo:
        data.enforceInterface(DESCRIPTOR);
        // The request carries no payload beyond the token, so the call itself is the whole
        // message.
        retCanbusAirConditonInfo();
        reply.writeNoException();
        return true;
      case TRANSACTION_retCanbusRadarInfos:
        data.enforceInterface(DESCRIPTOR);
        retCanbusRadarInfos(data.readInt());
        reply.writeNoException();
        return true;
      case TRANSACTION_retCanbusBasicInfo:
        data.enforceInterface(DESCRIPTOR);
        retCanbusBasicInfo();
        reply.writeNoException();
        return true;
      case TRANSACTION_retBCFZinfo:
        data.enforceInterface(DESCRIPTOR);
        // Each int is compared with zero, so a sender that wrote 2 still produces true; the Proxy
        // only ever writes 1 or 0.
        retBCFZinfo(data.readInt() != 0, data.readInt() != 0);
        reply.writeNoException();
        return true;
      case TRANSACTION_retSteerCorner:
        data.enforceInterface(DESCRIPTOR);
        retSteerCorner(data.readInt());
        reply.writeNoException();
        return true;
      case TRANSACTION_retCanbusCarInfos:
        data.enforceInterface(DESCRIPTOR);
        retCanbusCarInfos(data.readInt() != 0);
        reply.writeNoException();
        return true;
      case TRANSACTION_retCanbusPAStatus:
        data.enforceInterface(DESCRIPTOR);
        retCanbusPAStatus();
        reply.writeNoException();
        return true;
      case TRANSACTION_reportCanbusSevice:
        data.enforceInterface(DESCRIPTOR);
        reportCanbusSevice();
        reply.writeNoException();
        return true;
      case TRANSACTION_reportCanbusMedio:
        data.enforceInterface(DESCRIPTOR);
        reportCanbusMedio(data.readInt() != 0);
        reply.writeNoException();
        return true;
      case TRANSACTION_reportTPMS:
        data.enforceInterface(DESCRIPTOR);
        reportTPMS();
        reply.writeNoException();
        return true;
      case TRANSACTION_reportVehicleSettings:
        data.enforceInterface(DESCRIPTOR);
        reportVehicleSettings();
        reply.writeNoException();
        return true;
      case TRANSACTION_reportOilElectricityInfo:
        data.enforceInterface(DESCRIPTOR);
        reportOilElectricityInfo();
        reply.writeNoException();
        return true;
      case TRANSACTION_reportAirconditionSettingInfo:
        data.enforceInterface(DESCRIPTOR);
        reportAirconditionSettingInfo();
        reply.writeNoException();
        return true;
      case TRANSACTION_reportOnStarInfomation:
        data.enforceInterface(DESCRIPTOR);
        reportOnStarInfomation();
        reply.writeNoException();
        return true;
      case TRANSACTION_reportCanbusInfomation:
        data.enforceInterface(DESCRIPTOR);
        // The two ints are read as type and then value, the order in which the Proxy writes them.
        reportCanbusInfomation(data.readInt(), data.readInt());
        reply.writeNoException();
        return true;
      case TRANSACTION_ReportRadarData:
        data.enforceInterface(DESCRIPTOR);
        // For example, a Proxy call ReportRadarData(1, 2, 3, 4, 5, 6) lays six ints after the
        // token, and these six reads hand them back as 1 through 6 in parameter order.
        ReportRadarData(data.readInt(), data.readInt(), data.readInt(), data.readInt(), data.readInt(), data.readInt());
        reply.writeNoException();
        return true;
      }
    }

    /**
     * This is the sending side: it implements every callback by marshalling it into a two-way
     * transaction on the wrapped binder, so each call blocks until the receiver's onTransact
     * returns.
     */
    private static class Proxy
      implements ICanboxCallBackInterface2
    {
      /**
       * The remote endpoint, set once by the constructor; every transaction goes through it.
       */
      private IBinder mRemote;

      Proxy(IBinder remote)
      {
        this.mRemote = remote;
      }

      public void ReportRadarData(int value1, int value2, int value3, int value4, int value5, int value6)
        throws RemoteException
      {
        // Both Parcels come from a shared pool and must go back through recycle, which the finally
        // block does even when transact or readException throws.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          // The token goes first because the Stub calls enforceInterface before it reads any
          // argument.
          data.writeInterfaceToken(DESCRIPTOR);
          data.writeInt(value1);
          data.writeInt(value2);
          data.writeInt(value3);
          data.writeInt(value4);
          data.writeInt(value5);
          data.writeInt(value6);
          // Flags 0 makes this a two-way call that waits for the reply Parcel, unlike a one-way
          // call.
          this.mRemote.transact(Stub.TRANSACTION_ReportRadarData, data, reply, 0);
          // Rethrows an exception that the receiver reported in reply; when the receiver wrote the
          // no-exception header, this only reads past it.
          reply.readException();
          return;
        }
        finally
        {
          // After recycle, neither Parcel may be used again.
          reply.recycle();
          data.recycle();
        }
      }

      /**
       * Returns the wrapped remote binder rather than the Proxy, so passing it on hands over the
       * real endpoint.
       */
      public IBinder asBinder()
      {
        return this.mRemote;
      }

      /**
       * Answers from the constant without a round trip to the receiver.
       */
      public String getInterfaceDescriptor()
      {
        return DESCRIPTOR;
      }

      public void reportAirconditionSettingInfo()
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken(DESCRIPTOR);
          this.mRemote.transact(Stub.TRANSACTION_reportAirconditionSettingInfo, data, reply, 0);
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
          data.writeInterfaceToken(DESCRIPTOR);
          data.writeInt(type);
          data.writeInt(value);
          this.mRemote.transact(Stub.TRANSACTION_reportCanbusInfomation, data, reply, 0);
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
          data.writeInterfaceToken(DESCRIPTOR);
          // Encodes true as 1 and false as 0; the Stub reads any nonzero value as true.
          data.writeInt(enabled ? 1 : 0);
          this.mRemote.transact(Stub.TRANSACTION_reportCanbusMedio, data, reply, 0);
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
          data.writeInterfaceToken(DESCRIPTOR);
          this.mRemote.transact(Stub.TRANSACTION_reportCanbusSevice, data, reply, 0);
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
          data.writeInterfaceToken(DESCRIPTOR);
          this.mRemote.transact(Stub.TRANSACTION_reportOilElectricityInfo, data, reply, 0);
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
          data.writeInterfaceToken(DESCRIPTOR);
          this.mRemote.transact(Stub.TRANSACTION_reportOnStarInfomation, data, reply, 0);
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
          data.writeInterfaceToken(DESCRIPTOR);
          this.mRemote.transact(Stub.TRANSACTION_reportTPMS, data, reply, 0);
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
          data.writeInterfaceToken(DESCRIPTOR);
          this.mRemote.transact(Stub.TRANSACTION_reportVehicleSettings, data, reply, 0);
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
          data.writeInterfaceToken(DESCRIPTOR);
          // status1 is written before status2, the order in which the Stub's two reads assign
          // them.
          data.writeInt(status1 ? 1 : 0);
          data.writeInt(status2 ? 1 : 0);
          this.mRemote.transact(Stub.TRANSACTION_retBCFZinfo, data, reply, 0);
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
          data.writeInterfaceToken(DESCRIPTOR);
          this.mRemote.transact(Stub.TRANSACTION_retCanbusAirConditonInfo, data, reply, 0);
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
          data.writeInterfaceToken(DESCRIPTOR);
          this.mRemote.transact(Stub.TRANSACTION_retCanbusBasicInfo, data, reply, 0);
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
          data.writeInterfaceToken(DESCRIPTOR);
          data.writeInt(value ? 1 : 0);
          this.mRemote.transact(Stub.TRANSACTION_retCanbusCarInfos, data, reply, 0);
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
          data.writeInterfaceToken(DESCRIPTOR);
          this.mRemote.transact(Stub.TRANSACTION_retCanbusPAStatus, data, reply, 0);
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
          data.writeInterfaceToken(DESCRIPTOR);
          data.writeInt(value);
          this.mRemote.transact(Stub.TRANSACTION_retCanbusRadarInfos, data, reply, 0);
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
          data.writeInterfaceToken(DESCRIPTOR);
          // speed travels unchanged as one int; neither side checks its range.
          data.writeInt(speed);
          this.mRemote.transact(Stub.TRANSACTION_retCarSpeedInfo, data, reply, 0);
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
          data.writeInterfaceToken(DESCRIPTOR);
          data.writeInt(angle);
          this.mRemote.transact(Stub.TRANSACTION_retSteerCorner, data, reply, 0);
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
          // The layout is token, then keyCode, then keyState, and the Stub reads them back in that
          // order.
          data.writeInterfaceToken(DESCRIPTOR);
          data.writeInt(keyCode);
          data.writeInt(keyState);
          this.mRemote.transact(Stub.TRANSACTION_retSteerKeyInfo, data, reply, 0);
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
