/*
 * Builds the three API clients (TK, games and friends) from the shared transport, the JSON factory
 * and AccountManager2.credential. When NetworkUtils.rootUrl is set, requests go to that root URL
 * with gzip request bodies disabled.
 */
package com.tk.android.tkframework.network;

import com.google.api.client.googleapis.services.AbstractGoogleClient;
import com.google.api.client.googleapis.services.AbstractGoogleClient.Builder;
import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient;
import com.google.api.client.repackaged.com.google.common.base.Strings;
import com.tk.android.games.api.ApiClient;
import com.tk.android.games.api.ApiClientBuilder;
import com.tk.android.games.friends.FriendsApiBuilder;
import com.tk.android.games.friends.FriendsClient;
import com.tk.android.games.gamesapi.GamesApiBuilder;
import com.tk.android.games.gamesapi.GamesClient;

/**
 * Factory for creating client instances which communicate with TKServer
 */
public class GoogleClients {

  /**
   * Build a client, using the configured root URL if one is set.
   * 
   * @param googleClientBuilder
   *          {@link Builder} to use
   * @return the built client
   */
  public static AbstractGoogleClient build(Builder googleClientBuilder) {
    // When rootUrl is null or empty, the builder keeps its default root URL and gzip setting.
    if (!Strings.isNullOrEmpty(NetworkUtils.rootUrl)) {
      googleClientBuilder.setGoogleClientRequestInitializer(new GzipDisablingInitializer());
      googleClientBuilder.setRootUrl(NetworkUtils.rootUrl);
    }
    return googleClientBuilder.build();
  }

  /**
   * Picks a factory by exact class; any other class returns null, which leaves a ServerTask with a
   * null api.
   */
  public static AbstractGoogleJsonClient buildClient(Class<? extends AbstractGoogleJsonClient> clientClass) {
    return (clientClass == ApiClient.class) ? createTkClient()
        : (clientClass == GamesClient.class) ? createGamesClient()
            : (clientClass == FriendsClient.class) ? createFriendsClient()
                : null;
  }

  public static ApiClient createTkClient() {
    // The credential is read at build time, so a client built after a reset carries a null
    // credential.
    return (ApiClient) build(new ApiClientBuilder(
        NetworkUtils.transport,
        NetworkUtils.jsonFactory,
        AccountManager2.credential).setApplicationName("TKFramework"));
  }

  public static GamesClient createGamesClient() {
    return (GamesClient) build(new GamesApiBuilder(
        NetworkUtils.transport,
        NetworkUtils.jsonFactory,
        AccountManager2.credential).setApplicationName("TKFramework"));
  }

  public static FriendsClient createFriendsClient() {
    return (FriendsClient) build(new FriendsApiBuilder(
        NetworkUtils.transport,
        NetworkUtils.jsonFactory,
        AccountManager2.credential).setApplicationName("TKFramework"));
  }

}
