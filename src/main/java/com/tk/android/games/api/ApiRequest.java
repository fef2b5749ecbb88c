package com.tk.android.games.api;

/**
 * Abstract Google JSON client request for this API.
 */
public abstract class ApiRequest<T>
        extends com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest<T> {

    /**
     * @param client Google client
     * @param method HTTP Method
     * @param uriTemplate URI template for the path relative to the base URL
     * @param content A POJO that can be serialized into JSON or {@code null} for none
     * @param responseClass response class to parse into
     */
    public ApiRequest(ApiClient client, String method, String uriTemplate,
                      Object content, Class<T> responseClass) {
        // Base for this API's requests. The URI template is expanded against the client's root URL
        // and service path.
        super(client, method, uriTemplate, content, responseClass);
    }

    /**
     * Final so subclasses always get an ApiClient. The cast holds because the constructor accepts
     * only ApiClient.
     */
    @Override
    public final ApiClient getAbstractGoogleClient() {
        return (ApiClient) super.getAbstractGoogleClient();
    }

    /**
     * These overrides only narrow the return type for chaining.
     */
    @Override
    public ApiRequest<T> setDisableGZipContent(boolean disableGZipContent) {
        return (ApiRequest<T>) super.setDisableGZipContent(disableGZipContent);
    }

    @Override
    public ApiRequest<T> setRequestHeaders(com.google.api.client.http.HttpHeaders headers) {
        return (ApiRequest<T>) super.setRequestHeaders(headers);
    }

    /**
     * Standard query parameters. Each field that is non-null is sent under its field name.
     */
    @com.google.api.client.util.Key
    private String alt;

    @com.google.api.client.util.Key
    private String fields;

    @com.google.api.client.util.Key
    private String key;

    /**
     * Sent as oauth_token rather than under the field name.
     */
    @com.google.api.client.util.Key("oauth_token")
    private String oauthToken;

    @com.google.api.client.util.Key
    private Boolean prettyPrint;

    @com.google.api.client.util.Key
    private String quotaUser;

    @com.google.api.client.util.Key
    private String userIp;

    @Override
    public ApiRequest<T> set(String parameterName, Object value) {
        return (ApiRequest<T>) super.set(parameterName, value);
    }
}
