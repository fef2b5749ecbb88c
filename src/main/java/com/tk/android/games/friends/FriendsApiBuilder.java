/*
 * Configures and creates the friends service client. The constructor fixes a default root URL and
 * service path, which setRootUrl and setServicePath can replace. The other setters change the HTTP
 * and request initializers, the application name and the parameter checks, and build() then hands
 * the builder to the client. Each setter returns this same builder typed as FriendsApiBuilder, so
 * calls chain straight into build().
 */
package com.tk.android.games.friends;

import com.google.api.client.googleapis.services.GoogleClientRequestInitializer;
import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient;
import com.google.api.client.http.HttpRequestInitializer;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.json.JsonFactory;

/**
 * Builder for {@link FriendsClient}.
 */
public final class FriendsApiBuilder extends AbstractGoogleJsonClient.Builder {

  /**
   * Creates a builder for the friends service.
   * 
   * @param transport HTTP transport
   * @param jsonFactory JSON factory
   * @param httpRequestInitializer HTTP request initializer
   */
  public FriendsApiBuilder(HttpTransport transport, JsonFactory jsonFactory,
      HttpRequestInitializer httpRequestInitializer) {
    // The final false turns off the library's legacy data wrapper, so JSON bodies are written and
    // parsed without an outer data envelope; the transport, JSON factory and initializer pass
    // through unchanged.
    super(
        transport,
        jsonFactory,
        "https://game-server.example/_ah/api/",
        "friends/v1/",
        httpRequestInitializer,
        false);
  }

  /** Builds a new instance of {@link FriendsClient}. */
  @Override
  public FriendsClient build() {
    // Passes the builder itself, so only settings applied before this call reach the new client.
    return new FriendsClient(this);
  }

  /**
   * Each override casts the super result back to this type; the cast holds because the base
   * setters return this builder.
   */
  @Override
  public FriendsApiBuilder setRootUrl(String rootUrl) {
    return (FriendsApiBuilder) super.setRootUrl(rootUrl);
  }

  @Override
  public FriendsApiBuilder setServicePath(String servicePath) {
    return (FriendsApiBuilder) super.setServicePath(servicePath);
  }

  @Override
  public FriendsApiBuilder setHttpRequestInitializer(HttpRequestInitializer httpRequestInitializer) {
    return (FriendsApiBuilder) super.setHttpRequestInitializer(httpRequestInitializer);
  }

  @Override
  public FriendsApiBuilder setApplicationName(String applicationName) {
    return (FriendsApiBuilder) super.setApplicationName(applicationName);
  }

  @Override
  public FriendsApiBuilder setSuppressPatternChecks(boolean suppressPatternChecks) {
    return (FriendsApiBuilder) super.setSuppressPatternChecks(suppressPatternChecks);
  }

  @Override
  public FriendsApiBuilder setSuppressRequiredParameterChecks(
      boolean suppressRequiredParameterChecks) {
    return (FriendsApiBuilder) super.setSuppressRequiredParameterChecks(suppressRequiredParameterChecks);
  }

  /**
   * Sets both the pattern-check and the required-parameter-check suppression flags in one call.
   */
  @Override
  public FriendsApiBuilder setSuppressAllChecks(boolean suppressAllChecks) {
    return (FriendsApiBuilder) super.setSuppressAllChecks(suppressAllChecks);
  }

  /**
   * The client.initialize calls in the request factory run this initializer on each new request
   * before it is returned.
   */
  @Override
  public FriendsApiBuilder setGoogleClientRequestInitializer(
      GoogleClientRequestInitializer googleClientRequestInitializer) {
    return (FriendsApiBuilder) super.setGoogleClientRequestInitializer(googleClientRequestInitializer);
  }
}
