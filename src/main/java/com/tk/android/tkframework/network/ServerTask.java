package com.tk.android.tkframework.network;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.TextView;

import com.google.api.client.googleapis.json.GoogleJsonResponseException;
import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient;
import com.google.api.client.repackaged.com.google.common.base.Strings;
import com.tk.android.tkframework.TKParentActivity;
import com.tk.android.tkframework.bus.BusProvider;
import com.tk.android.tkframework.bus.events.LoadingStarted;
import com.tk.android.tkframework.bus.events.LoadingFinished;
import com.tk.android.tkframework.bus.events.RequestType;
import com.tk.android.tkframework.bus.events.Response;

import java.io.IOException;

/**
 * An AsyncTask that maintains a reference to a {@link AbstractGoogleJsonClient}.
 * 
 * State machine for the subclasses:
 * 
 * <pre>
 * | onBeforeRequest | ---> | executeRequest | ---> | onSuccess | OR | showError |
 * </pre>
 */
public abstract class ServerTask<T extends AbstractGoogleJsonClient> extends AsyncTask<Void, Void, Exception> {

  @SuppressWarnings("unused")
  private final String logTag = "TKServerTask";

  protected Context context;
  protected TextView statusView;
  protected T api;
  private Class<T> clientClass;
  RequestType requestType;

  public ServerTask(Class<T> clientClass, Context context, TextView statusView,
      RequestType request) {
    this.clientClass = clientClass;
    this.context = context;
    this.statusView = statusView;
    this.requestType = request;
  }

  protected abstract void executeRequest() throws IOException;

  /**
   * This method handles the execution of an API call.
   */
  protected final Exception runInBackground(Void... params) {
    Exception error = null;
    try {
      Log.i("TKServerTask", "Executing doInBackground()");
      executeRequest();
    } catch (GoogleJsonResponseException e) {
      error = e;
      Log.e("TKServerTask", "GoogleJsonResponseException during API call", error);
      e.printStackTrace();
    } catch (IOException e) {
      error = e;
      Log.e("TKServerTask", "IOException during API call", error);
      e.printStackTrace();
    } catch (Exception e) {
      error = e;
      Log.e("TKServerTask", "Exception during API call", error);
      e.printStackTrace();
    }

    return error;
  }

  /**
   * This method is executed just before requesting. Application sepcific setup tasks have to be done here.
   */
  protected void onBeforeRequest() {}

  /**
   * This method is executed after the request was made without error.
   */
  protected void onSuccess() {}

  /**
   * This method handles the logic after a request.
   * 
   * @param error
   */
  protected final void onResult(Exception error) {
    // Balances the increment in onPreExecute, and does so on both success and error.
    super.onPostExecute(error);
    NetworkTasks.activeRequests--;
    // An error whose message is null or empty, with no server detail, is shown as UNKNOWN_ERROR,
    // so every error posts a failure Response.
    if (error != null) {
      if (error instanceof GoogleJsonResponseException && ((GoogleJsonResponseException) error).getDetails() != null
          && !Strings.isNullOrEmpty(((GoogleJsonResponseException) error).getDetails().getMessage())) {
        showError(((GoogleJsonResponseException) error).getDetails().getMessage());
      } else if (Strings.isNullOrEmpty(error.getMessage()) == false)
        showError(error.getMessage());
      else
        showError("UNKNOWN_ERROR");
    } else {
      onSuccess();
      BusProvider.getBus().post(new LoadingFinished());
      BusProvider.getBus().post(new Response(requestType, true));
    }
  }

  protected void showError(String string) {
    Log.d("TKServerTask", "Error: " + string);
    BusProvider.getBus().post(new LoadingFinished());

    // Keeps only the text after the last colon, e.g. "Foo: ERR_X" becomes "ERR_X", so it can match
    // a string resource name.
    if (string.contains(":")) {
      string = string.substring(string.lastIndexOf(":") + 1).trim();
    }
    // Dialogs and analytics need an Activity; for other contexts only the bus events are posted.
    if (this.context instanceof Activity) {
      TKParentActivity.sendEvent(
          ((Activity) context).getApplication(),
          "error", string);
      if (statusView == null) {
        ErrorDisplay.showError(this.context, string);
      } else {
        ErrorDisplay.showErrorInView(this.context, string, statusView);
      }
    }

    BusProvider.getBus().post(new Response(requestType, false));
  }

  protected void showPreExecuteError(String message, boolean killWhenDismissed) {
    NetworkTasks.activeRequests--;
    BusProvider.getBus().post(new LoadingFinished());

    Log.e("TKServerTask", "OnPreExecutionError: " + message);
    if (this.context instanceof Activity) {
      ErrorDisplay.showErrorDialog(context, message, killWhenDismissed);
    }
    BusProvider.getBus().post(new Response(requestType, false));
    // cancel(true) prevents doInBackground from running, and onPostExecute is then skipped, so
    // activeRequests was given back above.
    super.cancel(true);
  }

  @Override
  protected final void onPreExecute() {
    super.onPreExecute();

    NetworkTasks.activeRequests++;

    BusProvider.getBus().post(new LoadingStarted());
    onBeforeRequest();

    // The first failing check shows its error and returns, so the client is not built.
    if (!AccountManager2.checkPlayServices(context)) {
      showPreExecuteError("ERR_NO_PLAY_SERVICES_AVAILABLE", true);
      return;
    }

    if (!AccountManager2.isSignedIn()) {
      showPreExecuteError("ERR_NOT_SIGNED_IN", true);
      return;
    }

    // Only a TKParentActivity host kills the process on a network error; the other two checks
    // always kill.
    boolean killProcess = context instanceof TKParentActivity;
    if (!NetworkUtils.isNetworkAvailable(context)) {
      showPreExecuteError("ERR_NO_NETWORK_AVAILABLE", killProcess);
      return;
    }

    this.api = (T) GoogleClients.buildClient(this.clientClass);
  }

  @Override
  protected Exception doInBackground(Void... params) {
    return runInBackground(params);
  }

  @Override
  protected void onPostExecute(Exception error) {
    onResult(error);
  }
}
