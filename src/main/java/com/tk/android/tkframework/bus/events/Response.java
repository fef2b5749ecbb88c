package com.tk.android.tkframework.bus.events;

/**
 * A simple response object to indicate success.
 * Also carries the request type.
 */
public class Response {
    /**
     * The type lets subscribers tell which request a response belongs to, since all responses
     * share one event class.
     */
    private RequestType type;
    private boolean success;

    public Response(RequestType type, boolean success) {
        this.type = type;
        this.success = success;
    }

    public boolean isSuccess() {return success;}
    public RequestType getType() {return type;}
}
