package com.tk.android.games.friends;

import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;
import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient;

import java.io.IOException;

/**
 * Client for the friends service (friends/v1/), built by {@link FriendsApiBuilder}.
 */
public class FriendsClient extends AbstractGoogleJsonClient {

  FriendsClient(FriendsApiBuilder builder) {
    super(builder);
  }

  /** Opened to the request factory of this package. */
  @Override
  protected void initialize(AbstractGoogleClientRequest<?> request) throws IOException {
    super.initialize(request);
  }

  /**
   * Each call returns a new factory bound to this client; nothing is kept between calls.
   */
  public FriendsRequestFactory friends() {
    return new FriendsRequestFactory(this);
  }
}
