/*
 * Defines a two-method Binder callback that reports a radar value and a steering angle, each as a
 * single int, from one process to another. Stub.asInterface returns the local Stub for a binder in
 * the same process, or a Proxy otherwise. A Proxy method writes the descriptor token and the int,
 * sends them as a blocking transaction and rethrows any reported exception. Stub.onTransact
 * verifies the token, reads the int and calls the subclass.
 */
package com.telvivik.midwareproxy.canbox;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract interface ICanboxDoRadarEPSCallBackInterface extends IInterface
{
  public abstract void reportCanbusRadarInfos(int value)
    throws RemoteException;

  public abstract void reportSteerCorner(int angle)
    throws RemoteException;

  public static abstract class Stub extends Binder
    implements ICanboxDoRadarEPSCallBackInterface
  {
    private static final String DESCRIPTOR = "com.telvivik.midwareproxy.canbox.ICanboxDoRadarEPSCallBackInterface";
    /**
     * Offsets 0 and 1 give codes 1 and 2, and Proxy and Stub must agree on them.
     */
    static final int TRANSACTION_reportCanbusRadarInfos = IBinder.FIRST_CALL_TRANSACTION + 0;
    static final int TRANSACTION_reportSteerCorner = IBinder.FIRST_CALL_TRANSACTION + 1;

    public Stub()
    {
      // Registering under the descriptor lets asInterface hand back this Stub directly when the
      // caller is in the same process.
      attachInterface(this, DESCRIPTOR);
    }

    public static ICanboxDoRadarEPSCallBackInterface asInterface(IBinder binder)
    {
      if (binder == null)
        return null;
      IInterface localInterface = binder.queryLocalInterface(DESCRIPTOR);
      if ((localInterface != null) && ((localInterface instanceof ICanboxDoRadarEPSCallBackInterface)))
        return (ICanboxDoRadarEPSCallBackInterface)localInterface;
      return new Proxy(binder);
    }

    public IBinder asBinder()
    {
      return this;
    }

    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException
    {
      switch (code)
      {
      default:
        // Codes not listed here go to Binder's own onTransact.
        return super.onTransact(code, data, reply, flags);
      case IBinder.INTERFACE_TRANSACTION:
        reply.writeString(DESCRIPTOR);
        return true;
      case TRANSACTION_reportCanbusRadarInfos:
        data.enforceInterface(DESCRIPTOR);
        reportCanbusRadarInfos(data.readInt());
        reply.writeNoException();
        return true;
      // This label has no body, so the switch ends here and control drops to the reportSteerCorner
      // handling below. Every other path through the switch has already returned, so only this
      // code reaches those lines.
      case TRANSACTION_reportSteerCorner:
      }
      // As in the other case, the token is checked before the angle is read.
      data.enforceInterface(DESCRIPTOR);
      reportSteerCorner(data.readInt());
      reply.writeNoException();
      return true;
    }

    private static class Proxy
      implements ICanboxDoRadarEPSCallBackInterface
    {
      private IBinder mRemote;

      Proxy(IBinder remote)
      {
        this.mRemote = remote;
      }

      public IBinder asBinder()
      {
        return this.mRemote;
      }

      public String getInterfaceDescriptor()
      {
        return DESCRIPTOR;
      }

      public void reportCanbusRadarInfos(int value)
        throws RemoteException
      {
        // The Parcels are pooled and are recycled in the finally block whether or not transact
        // throws.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken(DESCRIPTOR);
          data.writeInt(value);
          this.mRemote.transact(Stub.TRANSACTION_reportCanbusRadarInfos, data, reply, 0);
          // Rethrows any exception the receiver wrote into reply, so the caller sees a failure in
          // reportCanbusRadarInfos as a thrown exception.
          reply.readException();
          return;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      public void reportSteerCorner(int angle)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken(DESCRIPTOR);
          data.writeInt(angle);
          this.mRemote.transact(Stub.TRANSACTION_reportSteerCorner, data, reply, 0);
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
