/*
 * Binder interface with one remote call, invoke, which sends a Bundle and a callback binder and
 * returns a Bundle. Stub.asInterface returns the in-process implementation when the binder offers
 * one, and otherwise wraps the binder in Proxy, which marshals the call.
 */
package app.ipc;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IpcInvoker extends IInterface {
  Bundle invoke(Bundle bundle, IpcCallback callback) throws RemoteException;
  
  public static abstract class Stub extends Binder implements IpcInvoker {
    public static IpcInvoker asInterface(IBinder binder) {
      if (binder == null)
        return null; 
      // This descriptor string must match the interface token that Proxy.invoke writes.
      IInterface iInterface = binder.queryLocalInterface("com.vivo.vms.IPCInvoke");
      return (iInterface != null && iInterface instanceof IpcInvoker) ? (IpcInvoker)iInterface : new Proxy(binder);
    }

    public static IpcInvoker getDefaultImpl() {
      return Proxy.defaultImpl;
    }
    
    public static class Proxy implements IpcInvoker {
      public static IpcInvoker defaultImpl;

      public IBinder remote;
      
      public Proxy(IBinder binder) {
        this.remote = binder;
      }
      
      public IBinder asBinder() {
        return this.remote;
      }
      
      public Bundle invoke(Bundle bundle, IpcCallback callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.vivo.vms.IPCInvoke");
          if (bundle != null) {
            // Parcel layout is the token, then a 1 or 0 flag telling whether a Bundle follows,
            // then the callback binder or null. The reply uses the same flag after its exception
            // header.
            data.writeInt(1);
            bundle.writeToParcel(data, 0);
          } else {
            data.writeInt(0);
          } 
          data.writeStrongBinder(callback != null ? callback.asBinder() : null);
          // Fall back to the default implementation when the remote side does not handle the call
          if (!this.remote.transact(1, data, reply, 0) && IpcInvoker.Stub.getDefaultImpl() != null)
            return IpcInvoker.Stub.getDefaultImpl().invoke(bundle, callback); 
          // readException rethrows any exception the remote side wrote into the reply, before any
          // result is read.
          reply.readException();
          if (reply.readInt() != 0) {
            bundle = Bundle.CREATOR.createFromParcel(reply);
          } else {
            bundle = null;
          } 
          return bundle;
        } finally {
          // Both pooled parcels are recycled on every exit, including the fallback return and
          // thrown exceptions.
          reply.recycle();
          data.recycle();
        } 
      }
    }
  }
}
