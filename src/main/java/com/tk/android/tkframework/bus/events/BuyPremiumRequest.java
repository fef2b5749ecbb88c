/*
 * Carries no data, so subscribers react to the event type alone.
 */
package com.tk.android.tkframework.bus.events;

public class BuyPremiumRequest {
    public BuyPremiumRequest() {
    }
}
