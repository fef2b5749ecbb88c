/*
 * Builds the call that stores a user's push id; gcmId, having no path placeholder, is sent as a
 * query parameter.
 */
package com.tk.android.games.api;

import com.google.api.client.util.Key;

/**
 * POST gcmid/{gameType}/{uid}: stores the device's push id (query gcmId) for the user.
 */
public class SetGcmIdRequest extends ApiRequest<Void> {

    @Key
    private Integer gameType;

    @Key
    private Long uid;

    @Key
    private String gcmId;

    SetGcmIdRequest(RequestFactory factory, Integer gameType, Long uid) {
        super(factory.apiClient, "POST", "gcmid/{gameType}/{uid}", null, Void.class);
        this.gameType = gameType;
        this.uid = uid;
    }

    /**
     * Returns this, so it chains onto the factory's request.
     */
    public SetGcmIdRequest withGcmId(String gcmId) {
        this.gcmId = gcmId;
        return this;
    }
}
