/*
 * Reports whether the device has a connected active network, using the ConnectivityManager the
 * caller supplies.
 */
package net.jalmedex.android2d;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network check.
 */
public class InternetConnection {

	/**
	 * Whether the active network is connected.
	 */
	public static boolean CheckInternetConnection(Context context, ConnectivityManager connectivity) {
		// This is null when no network is active, and the check below then returns false.
		NetworkInfo info = connectivity.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
}
