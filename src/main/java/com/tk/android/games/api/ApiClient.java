package com.tk.android.games.api;

import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;
import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient;

import java.io.IOException;

/**
 * Client for the users service (user/v1/), built by {@link ApiClientBuilder}.
 */
public class ApiClient extends AbstractGoogleJsonClient {

    ApiClient(ApiClientBuilder builder) {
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
    public RequestFactory users() {
        return new RequestFactory(this);
    }
}
