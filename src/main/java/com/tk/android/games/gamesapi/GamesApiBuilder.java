/*
 * Configures and creates the games service client. The constructor fixes a default root URL and
 * service path, and setRootUrl and setServicePath can replace either before building. The
 * remaining setters change the HTTP and request initializers, the application name and the
 * parameter checks, and build() passes the finished builder to the client. Each setter returns
 * this same builder typed as GamesApiBuilder, so calls can be chained into build().
 */
package com.tk.android.games.gamesapi;

import com.google.api.client.googleapis.services.GoogleClientRequestInitializer;
import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient;
import com.google.api.client.http.HttpRequestInitializer;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.json.JsonFactory;

/**
 * Builder for {@link GamesClient}.
 */
public final class GamesApiBuilder extends AbstractGoogleJsonClient.Builder {

  /**
   * Creates a builder for the games service.
   * 
   * @param transport HTTP transport
   * @param jsonFactory JSON factory
   * @param httpRequestInitializer HTTP request initializer
   */
  public GamesApiBuilder(HttpTransport transport, JsonFactory jsonFactory,
      HttpRequestInitializer httpRequestInitializer) {
    // The last argument false disables the library's legacy data wrapper, so JSON bodies go out
    // and come back without an outer data envelope; the other three arguments pass through
    // unchanged.
    super(
        transport,
        jsonFactory,
        "https://game-server.example/_ah/api/",
        "games/v1/",
        httpRequestInitializer,
        false);
  }

  /** Builds a new instance of {@link GamesClient}. */
  @Override
  public GamesClient build() {
    // Hands over the builder itself, so settings applied after this call do not reach the new
    // client.
    return new GamesClient(this);
  }

  /**
   * The cast is sound because each base setter returns this builder; it keeps the subtype for
   * chaining.
   */
  @Override
  public GamesApiBuilder setRootUrl(String rootUrl) {
    return (GamesApiBuilder) super.setRootUrl(rootUrl);
  }

  @Override
  public GamesApiBuilder setServicePath(String servicePath) {
    return (GamesApiBuilder) super.setServicePath(servicePath);
  }

  @Override
  public GamesApiBuilder setHttpRequestInitializer(HttpRequestInitializer httpRequestInitializer) {
    return (GamesApiBuilder) super.setHttpRequestInitializer(httpRequestInitializer);
  }

  @Override
  public GamesApiBuilder setApplicationName(String applicationName) {
    return (GamesApiBuilder) super.setApplicationName(applicationName);
  }

  @Override
  public GamesApiBuilder setSuppressPatternChecks(boolean suppressPatternChecks) {
    return (GamesApiBuilder) super.setSuppressPatternChecks(suppressPatternChecks);
  }

  @Override
  public GamesApiBuilder setSuppressRequiredParameterChecks(
      boolean suppressRequiredParameterChecks) {
    return (GamesApiBuilder) super.setSuppressRequiredParameterChecks(suppressRequiredParameterChecks);
  }

  /**
   * Sets both the pattern-check and the required-parameter-check suppression flags together.
   */
  @Override
  public GamesApiBuilder setSuppressAllChecks(boolean suppressAllChecks) {
    return (GamesApiBuilder) super.setSuppressAllChecks(suppressAllChecks);
  }

  /**
   * GamesRequestFactory's client.initialize calls apply this initializer to each request it
   * creates.
   */
  @Override
  public GamesApiBuilder setGoogleClientRequestInitializer(
      GoogleClientRequestInitializer googleClientRequestInitializer) {
    return (GamesApiBuilder) super.setGoogleClientRequestInitializer(googleClientRequestInitializer);
  }
}
