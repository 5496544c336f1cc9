/*
 * Binder-style interface for posting and cancelling notifications by package name, id and tag;
 * every call may throw RemoteException.
 */
package unnamed;

import android.app.Notification;
import android.os.IInterface;
import android.os.RemoteException;

public interface INotificationManager extends IInterface {
    void notify(String packageName, int id, String tag, final Notification notification) throws RemoteException;

    void cancel(String packageName, int id, String tag) throws RemoteException;

    void cancelAll(String packageName) throws RemoteException;
}
