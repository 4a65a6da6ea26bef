/*
 * Static UI helpers: a connectivity check that is false when there is no active network or it is
 * not connected, and an alert dialog with only a title and message.
 */
package Utilities;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class Tools {
    public static boolean checkConnectivity(Context context) {
        // getActiveNetworkInfo gives null when no network is active, hence the null check.
        NetworkInfo info = context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void showDialog(Context context, String title, String message) {
        new AlertDialog.Builder(context).setTitle(title).setMessage(message).show();
    }
}
