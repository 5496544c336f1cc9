/*
 * Declares a binder-style interface, extending IInterface, for a media session. A controller uses
 * it to read session state, such as metadata, playback state, queue, queue title, repeat and
 * shuffle modes, volume attributes, flags and extras. It also sends commands such as play, pause,
 * stop, next, rewind, fast forward and queue skips. Apart from addListener and sendMediaButton,
 * every method takes no arguments.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.KeyEvent;

import java.util.List;

public interface MediaControllerInterface extends IInterface {
    void cancelNotification();

    /**
     * Registers a callback for session changes. It is declared to throw RemoteException, as is
     * usual for binder calls that cross processes.
     */
    void addListener(MediaControllerCallback cb) throws RemoteException;

    void clearPlaybackState();

    void clearQueue();

    void connect();

    boolean isCaptioningEnabled();

    boolean isSessionReady();

    boolean isTransportControlEnabled();

    void removeQueueItem();

    MediaMetadataCompat getMetadata();

    void rewind();

    void prepareFromSearch();

    void prepareFromMediaId();

    void prepare();

    void play();

    void playFromMediaId();

    void playFromSearch();

    void prepareFromUri();

    void playFromUri();

    void stopPlaybackOnError();

    void hideUi();

    void pause();

    void resume();

    void rate();

    void next();

    void stop();

    void stopPlayback();

    void refreshState();

    void adjustVolume();

    void setVolume();

    void skipToPreviousItem();

    void skipToQueueItem();

    void toggleMute();

    void showUi();

    void fastForward();

    int getRatingType();

    PendingIntent getSessionActivity();

    Bundle getExtras();

    long getFlags();

    CharSequence getQueueTitle();

    PlaybackStateCompat getPlaybackState();

    String getPackageName();

    boolean sendMediaButton(KeyEvent keyEvent) throws RemoteException;

    List getQueue();

    int getRepeatMode();

    String getTag();

    int getShuffleMode();

    void disconnect();

    ParcelableVolumeInfo getVolumeAttributes();
}
