/*
 * Creates the three request objects for the API. Each method constructs its request from this
 * factory and the given arguments, then lets apiClient initialize it before handing it back for
 * the caller to execute.
 */
package com.tk.android.games.api;

public class RequestFactory {

    final ApiClient apiClient;

    public RequestFactory(ApiClient tkApiClient) {
        apiClient = tkApiClient;
    }

    public HelloRequest hello(Integer gameType, Integer version) throws java.io.IOException {
        HelloRequest result = new HelloRequest(this, gameType, version);
        // Initializing before returning ensures the client's initializers apply to every request
        // made here.
        apiClient.initialize(result);
        return result;
    }

    public SetGcmIdRequest setGcmId(Integer gameType, Long uid) throws java.io.IOException {
        SetGcmIdRequest result = new SetGcmIdRequest(this, gameType, uid);
        apiClient.initialize(result);
        return result;
    }

    public SetUsernameRequest setUsername(String name, Long uid) throws java.io.IOException {
        SetUsernameRequest result = new SetUsernameRequest(this, name, uid);
        apiClient.initialize(result);
        return result;
    }
}
