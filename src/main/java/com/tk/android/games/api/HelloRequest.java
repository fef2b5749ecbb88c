package com.tk.android.games.api;

import com.google.api.client.util.Key;
import com.tk.android.games.api.user.UserInfo;

/**
 * POST hello/{gameType}/{version}: announces the app's version, answers the caller's user info.
 */
public class HelloRequest extends ApiRequest<UserInfo> {

    @Key
    private Integer gameType;

    @Key
    private Integer version;

    HelloRequest(RequestFactory factory, Integer gameType, Integer version) {
        super(factory.apiClient, "POST", "hello/{gameType}/{version}", null, UserInfo.class);
        this.gameType = gameType;
        this.version = version;
    }
}
