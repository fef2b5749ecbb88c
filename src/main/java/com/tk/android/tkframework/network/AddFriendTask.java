/*
 * Adds a friend on the server through the friends API and, once the call succeeds, saves that
 * friend to the local GameDataStore.
 */
package com.tk.android.tkframework.network;

import android.app.Activity;
import android.util.Log;
import android.widget.TextView;

import com.tk.android.games.friends.FriendsClient;
import com.tk.android.tkframework.bus.events.RequestType;
import com.tk.android.tkframework.database.GameDataStore;
import com.tk.android.tkframework.model.Friend;

import java.io.IOException;

/**
 * AsyncTask for adding a new friend
 */
class AddFriendTask extends ServerTask<FriendsClient> {

  private Friend friend;

  public AddFriendTask(Activity ctx, TextView statusView, Friend friend) {
    super(FriendsClient.class, ctx, statusView, RequestType.ADD_FRIEND);
    this.friend = friend;
  }

  @Override
  protected void executeRequest() throws IOException {
    // The friend's TK uid and the caller's NetworkTasks.uid go to the server; any IOException is
    // handled by ServerTask.
    api.friends().addFriend(friend.getTkUid(), NetworkTasks.uid).execute();
    Log.d("TKBackend", "Called addFriend(" + friend + ")");
  }

  @Override
  protected void onSuccess() {
    // Runs only after the request finished without error, so the local store never gets a friend
    // that the server rejected.
    new GameDataStore(context.getContentResolver()).saveFriend(friend);
  }

}
