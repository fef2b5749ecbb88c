/*
 * Entry points the UI uses to start server requests. Each method creates one ServerTask subclass
 * and executes it, and most first report a named game event through TKParentActivity. The two
 * static fields hold state shared by all tasks.
 */
package com.tk.android.tkframework.network;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import com.tk.android.tkframework.TKParentActivity;
import com.tk.android.tkframework.model.Friend;

public class NetworkTasks {

  /**
   * The caller's own user id, sent as the last argument of the server calls shown here.
   */
  public static long uid;

  /**
   * Counts requests in flight: ServerTask.onPreExecute increases it, and onResult or
   * showPreExecuteError decreases it.
   */
  public static int activeRequests = 0;

  public static void challengeRandom(Activity activityHost, TextView statusView) {
    // A null message means the request is sent without one.
    challengeRandomWithMessage(activityHost, statusView, null);
  }

  public static void cancelMatch(Activity activityHost, TextView statusView, long matchID) {
    TKParentActivity.sendGameEvent(activityHost.getApplication(), "cancelMatch");
    new CancelMatchTask(activityHost, statusView, matchID).execute();
  }

  public static void challenge(Activity activityHost, TextView statusView, Friend opponent) {
    challengeWithMessage(activityHost, statusView, opponent, null);
  }

  public static void challengeWithMessage(Activity activityHost, TextView statusView,
      Friend opponent, String message) {
    TKParentActivity.sendGameEvent(activityHost.getApplication(), "challenge");
    new ChallengeTask(activityHost, statusView, opponent, message).execute();
  }

  public static void setUsername(Activity activityHost, TextView statusView,
      String username) {
    TKParentActivity.sendGameEvent(activityHost.getApplication(), "setUsername");
    new SetUsernameTask(activityHost, statusView, username).execute();
  }

  /**
   * Takes a plain Context, so it can be started outside an Activity; ServerTask then shows no
   * error on screen.
   */
  public static void loadUserProfile(Context ctx, TextView statusView) {
    new HelloTask(ctx, statusView).execute();
  }

  public static void setGcmId(Context ctx, String gcmId) {
    new SetGcmIdTask(ctx, gcmId).execute();
  }

  public static void getFriends(Activity activityHost, TextView statusView) {
    TKParentActivity.sendGameEvent(activityHost.getApplication(), "getFriends");
    new GetFriendsTask(activityHost, statusView).execute();
  }

  public static void addFriend(Activity activityHost, TextView statusView, Friend friend) {
    TKParentActivity.sendGameEvent(activityHost.getApplication(), "addFriend");
    new AddFriendTask(activityHost, statusView, friend).execute();
  }

  /**
   * No game event is sent on this path, unlike challengeWithMessage.
   */
  public static void challengeRandomWithMessage(Activity activityHost, TextView statusView,
      String message) {
    new ChallengeRandomTask(activityHost, statusView, message).execute();
  }

  /**
   * Replaces the local statistics with the server's.
   */
  public static void loadStatistics(Context ctx, TextView statusView) {
    new GetStatisticsTask(ctx, statusView).execute();
  }

  public static void searchUser(Activity ctx, TextView statusView, String query) {
    TKParentActivity.sendGameEvent(ctx.getApplication(), "searchUser");
    new SearchUserTask(ctx, statusView, query).execute();
  }

  public static void deleteFriend(Activity ctx, TextView statusView, Friend friend) {
    TKParentActivity.sendGameEvent(ctx.getApplication(), "deleteFriend");
    new DeleteFriendTask(ctx, statusView, friend).execute();
  }

  /**
   * Also called from the challenge tasks' onSuccess to refresh matches after a challenge.
   */
  public static void loadInbox(Context ctx, TextView statusView) {
    new GetMatchListTask(ctx, statusView).execute();
  }

}
