package com.tk.android.games.gamesapi;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest;
import com.google.api.client.http.HttpHeaders;

/**
 * Games request base class.
 */
public abstract class AbstractGamesRequest<T> extends AbstractGoogleJsonClientRequest<T> {

  /**
   * @param client games client
   * @param method HTTP Method
   * @param uriTemplate URI template for the path relative to the base URL
   * @param jsonContent POJO that can be serialized into JSON content
   * @param responseClass response class to parse into
   */
  public AbstractGamesRequest(GamesClient client, String method, String uriTemplate,
      Object jsonContent, Class<T> responseClass) {
    // uriTemplate resolves against the client's base URL, which is the root URL plus games/v1/ by
    // default.
    super(client, method, uriTemplate, jsonContent, responseClass);
  }

  /** Data format for the response. */
  @com.google.api.client.util.Key
  private java.lang.String alt;

  /** Selector specifying which fields to include in a partial response. */
  @com.google.api.client.util.Key
  private java.lang.String fields;

  /** API key. */
  @com.google.api.client.util.Key
  private java.lang.String key;

  /** OAuth 2.0 token for the current user. */
  @com.google.api.client.util.Key("oauth_token")
  private java.lang.String oauthToken;

  /** Returns response with indentations and line breaks. */
  @com.google.api.client.util.Key
  private java.lang.Boolean prettyPrint;

  /** User identifier for quota purposes. */
  @com.google.api.client.util.Key
  private java.lang.String quotaUser;

  /** IP address of the site where the request originates. */
  @com.google.api.client.util.Key
  private java.lang.String userIp;

  /**
   * The cast holds because the constructor only accepts a GamesClient.
   */
  @Override
  public final GamesClient getAbstractGoogleClient() {
    return (GamesClient) super.getAbstractGoogleClient();
  }

  @Override
  public AbstractGamesRequest<T> setDisableGZipContent(boolean disableGZipContent) {
    return (AbstractGamesRequest<T>) super.setDisableGZipContent(disableGZipContent);
  }

  @Override
  public AbstractGamesRequest<T> setRequestHeaders(HttpHeaders headers) {
    return (AbstractGamesRequest<T>) super.setRequestHeaders(headers);
  }

  @Override
  public AbstractGamesRequest<T> set(String parameterName, Object value) {
    return (AbstractGamesRequest<T>) super.set(parameterName, value);
  }

}
