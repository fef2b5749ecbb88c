package com.tk.android.tkframework.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.extensions.android.json.AndroidJsonFactory;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.json.JsonFactory;

/**
 * Shared HTTP settings of the server clients, and the network check.
 */
public class NetworkUtils {

  /**
   * Server root URL; null keeps the client builders' default host.
   */
  public static String rootUrl;

  /**
   * Shared by all the server clients and created once when the class loads.
   */
  public static HttpTransport transport = AndroidHttp.newCompatibleTransport();

  public static JsonFactory jsonFactory = new AndroidJsonFactory();

  public static boolean isNetworkAvailable(Context context) {
    ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    // This is null when no network is active, which counts as offline.
    NetworkInfo info = manager.getActiveNetworkInfo();
    // A network that is present but not connected also returns false.
    return info != null && info.isConnected();
  }
}
