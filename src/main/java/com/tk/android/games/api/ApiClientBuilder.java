/*
 * Configures and creates ApiClient instances on top of the Google API client library's JSON client
 * builder. The constructor fixes a default root URL and service path. Each setter forwards to the
 * superclass and narrows the return type, so calls chain without casts at the call site. build()
 * hands this builder, with whatever settings were applied, to the ApiClient constructor.
 */
package com.tk.android.games.api;

/**
 * Builder for {@link ApiClient}.
 */
public final class ApiClientBuilder extends com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient.Builder {


  /**
   * Returns an instance of a new builder.
   *
   * @param transport HTTP transport
   * @param jsonFactory JSON factory
   * @param httpRequestInitializer HTTP request initializer
   */
  public ApiClientBuilder(com.google.api.client.http.HttpTransport transport, com.google.api.client.json.JsonFactory jsonFactory,
      com.google.api.client.http.HttpRequestInitializer httpRequestInitializer) {
    // The final false turns off the library's legacy data wrapper. The root URL and service path
    // given here are only defaults that setRootUrl and setServicePath can replace before build().
    super(
        transport,
        jsonFactory,
        "https://game-server.example/_ah/api/",
        "user/v1/",
        httpRequestInitializer,
        false);
  }

  /** Builds a new instance of {@link ApiClient}. */
  @Override
  public ApiClient build() {
    // Each call creates a new client from the builder's settings at that moment.
    return new ApiClient(this);
  }

  /**
   * The casts in these overrides hold because the superclass setters return this same builder
   * object.
   */
  @Override
  public ApiClientBuilder setRootUrl(String rootUrl) {
    return (ApiClientBuilder) super.setRootUrl(rootUrl);
  }

  @Override
  public ApiClientBuilder setServicePath(String servicePath) {
    return (ApiClientBuilder) super.setServicePath(servicePath);
  }

  @Override
  public ApiClientBuilder setHttpRequestInitializer(com.google.api.client.http.HttpRequestInitializer httpRequestInitializer) {
    return (ApiClientBuilder) super.setHttpRequestInitializer(httpRequestInitializer);
  }

  @Override
  public ApiClientBuilder setApplicationName(String applicationName) {
    return (ApiClientBuilder) super.setApplicationName(applicationName);
  }

  @Override
  public ApiClientBuilder setSuppressPatternChecks(boolean suppressPatternChecks) {
    return (ApiClientBuilder) super.setSuppressPatternChecks(suppressPatternChecks);
  }

  @Override
  public ApiClientBuilder setSuppressRequiredParameterChecks(boolean suppressRequiredParameterChecks) {
    return (ApiClientBuilder) super.setSuppressRequiredParameterChecks(suppressRequiredParameterChecks);
  }

  @Override
  public ApiClientBuilder setSuppressAllChecks(boolean suppressAllChecks) {
    return (ApiClientBuilder) super.setSuppressAllChecks(suppressAllChecks);
  }

  @Override
  public ApiClientBuilder setGoogleClientRequestInitializer(
      com.google.api.client.googleapis.services.GoogleClientRequestInitializer googleClientRequestInitializer) {
    return (ApiClientBuilder) super.setGoogleClientRequestInitializer(googleClientRequestInitializer);
  }
}
