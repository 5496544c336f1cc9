/*
 * Keeps one process-wide ClientHolder, created lazily with double-checked locking, and a reference
 * count that release lowers but never below zero.
 */
package unnamed;

import android.content.Context;

public abstract class SingletonHolder {
  public static volatile ClientHolder sharedClient;
  public static volatile SharedHelper sharedHelper;
  public static int refCount;

  public static void release(){
    if (refCount>0)
      refCount--;
  }

  public static ClientHolder getClient(final Context context) {
    // Building from the application context keeps the caller's own context, such as an activity,
    // out of the shared client.
    final Context applicationContext = context.getApplicationContext();
    ClientHolder shared = sharedClient;
    if (shared == null) {
      synchronized (ClientHolder.class) {
        shared = sharedClient;
        if (shared == null) {
          shared = sharedClient = new ClientHolder(new ClientHolderBuilder(applicationContext, 1));
        }
      }
    }
    return shared;
  }
}
