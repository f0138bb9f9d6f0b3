package app.ipc;

import android.os.IInterface;

/**
 * The callback binder handed on with an IpcInvoker call.
 */
public interface IpcCallback extends IInterface {
}
