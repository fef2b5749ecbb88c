package com.tk.android.tkframework.network;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.repackaged.com.google.common.base.Strings;
import com.squareup.otto.Subscribe;
import com.tk.android.games.gamesapi.GamesApiBuilder;
import com.tk.android.games.gamesapi.GamesClient;
import com.tk.android.tkframework.bus.BusProvider;
import com.tk.android.tkframework.bus.events.PushServiceStateRequest;
import com.tk.android.tkframework.bus.events.PushServiceEvent;
import com.tk.android.tkframework.database.GameDataStore;
import com.tk.android.tkframework.model.Round;
import com.tk.android.tkframework.util.AccountPrefs;

import java.util.List;

/**
 * Background service which schedules pushing of all rounds which are marked with push_flag=true
 */
public class BackgroundPushService extends Service {

  /**
   * Number of PushRoundTasks not yet finished; set to the round count on each accepted start and
   * decremented by onJobFinished.
   */
  private int pendingJobs = 0;

  private boolean running = true;

  private boolean pushing = false;

  /**
   * Millis of the last accepted start; -1 lets the first start through the two-second guard.
   */
  private long lastStartTime = -1;

  /**
   * Stops on a precondition failure without touching pendingJobs, after telling bus listeners the
   * service is no longer running.
   */
  private void stopSelfNow() {
    Log.d("BackgroundPushService", "stopMe called");
    running = false;
    BusProvider.getBus().post(new PushServiceEvent(running, pushing));
    stopSelf();
  }

  /**
   * Called from PushRoundTask on both success and failure, so every started job counts down
   * exactly once. The service stops when the count reaches zero or below, which also covers the
   * zero-round start.
   */
  final void onJobFinished() {
    Log.d("BackgroundPushService", "Decrease AsyncCounter, before: "
        + pendingJobs);
    pendingJobs--;

    if (pendingJobs <= 0) {
      running = false;
      BusProvider.getBus().post(new PushServiceEvent(running, pushing));
      Log.i("BackgroundPushService", "All jobs done, exiting service.");
      stopSelf();
    }
  }

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }

  @Override
  public void onDestroy() {
    BusProvider.getBus().unregister(this);
    super.onDestroy();
  }

  @Subscribe
  public void onInformActiveEventRequest(PushServiceStateRequest request) {
    Log.d("BackgroundPushService", "Producing BackgroundPushServiceActiveEvent");
    BusProvider.getBus().post(new PushServiceEvent(running, pushing));
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    // Ignore repeated start requests within two seconds
    long now = System.currentTimeMillis();
    // A start rejected here returns before register, so the bus registration happens only once per
    // accepted start; onDestroy unregisters.
    if (now - lastStartTime < 2000) {
      return START_NOT_STICKY;
    }
    // A start while rounds are still being pushed would push them again; the running tasks finish
    // this run.
    if (pendingJobs > 0) {
      return START_STICKY;
    }
    lastStartTime = now;
    running = true;

    // Registration must come before the first post so this service can answer PushServiceStateRequest
    // events while jobs run.
    BusProvider.getBus().register(this);

    BusProvider.getBus().post(new PushServiceEvent(running, pushing));
    Log.i("BackgroundPushService", "BackgroundPushService started.");
    if (!AccountManager2.checkPlayServices(this)) {
      Log.e("BackgroundPushService", "Google Play Services not available!");
      stopSelfNow();
      return START_NOT_STICKY;
    }

    if (!NetworkUtils.isNetworkAvailable(this)) {
      Log.e("BackgroundPushService", "No Network available!");
      stopSelfNow();
      return START_NOT_STICKY;
    }

    if (Strings.isNullOrEmpty(AccountPrefs.getEmail(this))) {
      Log.w("BackgroundPushService", "No email account saved, aborting.");
      stopSelfNow();
      return START_NOT_STICKY;
    }

    // Initialize the match endpoint client
    GoogleAccountCredential credential = GoogleAccountCredential
        .usingAudience(
            this,
            "server:client_id:YOUR_WEB_CLIENT_ID.apps.googleusercontent.com");
    credential.setSelectedAccountName(AccountManager2.getAccountName());

    GamesClient service = (GamesClient) GoogleClients.build(new GamesApiBuilder(
        NetworkUtils.transport, 
        NetworkUtils.jsonFactory,
        credential));
    GameDataStore database = new GameDataStore(this.getContentResolver());
    List<Round> rounds = database.loadPendingRounds();

    // With no flagged rounds the count is 0; onJobFinished drops it to -1, which still meets the
    // <= 0 stop rule.
    pendingJobs = rounds.size();
    if (pendingJobs == 0) {
      Log.i("BackgroundPushService", "Nothing to push, aborting.");
      onJobFinished();
      return START_NOT_STICKY;
    }

    // Only set here, so listeners see pushing=true only when at least one round task was started.
    pushing = true;
    for (Round r : rounds) {
      Log.d("BackgroundPushService", "Pushing round: " + r);
      new PushRoundTask(this, service, r, database).execute();
    }
    // Sticky only while tasks are outstanding; every early exit above that finds none running is
    // not sticky.
    return START_STICKY;
  }

}
