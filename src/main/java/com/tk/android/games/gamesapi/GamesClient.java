package com.tk.android.games.gamesapi;

import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;
import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient;

import java.io.IOException;

/**
 * Client for the games service (games/v1/), built by {@link GamesApiBuilder}.
 */
public class GamesClient extends AbstractGoogleJsonClient {

  GamesClient(GamesApiBuilder builder) {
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
  public GamesRequestFactory matches() {
    return new GamesRequestFactory(this);
  }
}
