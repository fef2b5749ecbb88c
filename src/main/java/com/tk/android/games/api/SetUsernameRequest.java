/*
 * Builds the call that sets a user's name, answered with no body.
 */
package com.tk.android.games.api;

import com.google.api.client.util.Key;

/**
 * POST username/{uid}/{name}: sets the user's name.
 */
public class SetUsernameRequest extends ApiRequest<Void> {

    @Key
    private Long uid;

    @Key
    private String name;

    /**
     * Takes name before uid, the reverse of the path's order.
     */
    SetUsernameRequest(RequestFactory factory, String name, Long uid) {
        super(factory.apiClient, "POST", "username/{uid}/{name}", null, Void.class);
        this.name = name;
        this.uid = uid;
    }
}
