package com.tk.android.tkframework.network;

import com.google.api.client.googleapis.services.AbstractGoogleClient;
import com.google.api.client.googleapis.services.AbstractGoogleClient.Builder;
import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient;
import com.google.api.client.repackaged.com.google.common.base.Strings;
import com.tk.android.games.endpoints.friends.FriendEndpoint;
import com.tk.android.games.endpoints.friends.FriendEndpointBuilder;
import com.tk.android.games.endpoints.matches.MatchEndpoint;
import com.tk.android.games.endpoints.matches.MatchEndpointBuilder;
import com.tk.android.games.endpoints.tk.TkEndpoint;
import com.tk.android.games.endpoints.tk.TkEndpointBuilder;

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
    // Gzip is disabled and the root URL replaced only when a custom root URL is configured;
    // otherwise the builder's defaults are kept.
    if (!Strings.isNullOrEmpty(NetworkUtils.rootUrl)) {
      googleClientBuilder.setGoogleClientRequestInitializer(new GzipDisablingInitializer());
      googleClientBuilder.setRootUrl(NetworkUtils.rootUrl);
    }
    return googleClientBuilder.build();
  }

  /**
   * Maps an endpoint class to its factory. Any other class returns null, which leaves
   * ServerTask.api null.
   */
  public static AbstractGoogleJsonClient buildClient(Class<? extends AbstractGoogleJsonClient> clientClass) {
    return (clientClass == TkEndpoint.class) ? createTkClient()
        : (clientClass == MatchEndpoint.class) ? createGamesClient()
            : (clientClass == FriendEndpoint.class) ? createAchievementsClient()
                : null;
  }

  /**
   * All three factories use the shared static credential, so they must run after AccountManager2
   * has created it.
   */
  public static TkEndpoint createTkClient() {
    return (TkEndpoint) build(new TkEndpointBuilder(
        NetworkUtils.transport,
        NetworkUtils.jsonFactory,
        AccountManager2.credential).setApplicationName("TKFramework"));
  }

  public static MatchEndpoint createGamesClient() {
    return (MatchEndpoint) build(new MatchEndpointBuilder(
        NetworkUtils.transport,
        NetworkUtils.jsonFactory,
        AccountManager2.credential).setApplicationName("TKFramework"));
  }

  public static FriendEndpoint createAchievementsClient() {
    return (FriendEndpoint) build(new FriendEndpointBuilder(
        NetworkUtils.transport,
        NetworkUtils.jsonFactory,
        AccountManager2.credential).setApplicationName("TKFramework"));
  }

}
