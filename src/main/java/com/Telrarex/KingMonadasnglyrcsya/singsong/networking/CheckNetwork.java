/*
 * On each broadcast it receives, reads the active network from ConnectivityManager and passes a
 * connected flag to the listener held in a static field. Companion's setter replaces that field,
 * so the last listener set is the one every instance calls, and there is no other state.
 */
package com.Telrarex.KingMonadasnglyrcsya.singsong.networking;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells the one listener set through Companion whether the device is connected, on each
 * connectivity change.
 */
public final class CheckNetwork extends BroadcastReceiver {

    public interface ConnectionListener {
        void onConnectionChanged(boolean isConnected);
    }

    public static final Companion Companion = new Companion();

    public static ConnectionListener connectionListener;

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // No active network, or one that is not yet connected, counts as disconnected.
        boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
        // With no listener set, the broadcast is dropped without effect.
        if (connectionListener != null) {
            connectionListener.onConnectionChanged(isConnected);
        }
    }

    public static final class Companion {

        private Companion() {
        }

        public final void setConnectionListener(ConnectionListener listener) {
            connectionListener = listener;
        }
    }
}
