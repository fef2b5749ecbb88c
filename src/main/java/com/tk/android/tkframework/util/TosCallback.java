package com.tk.android.tkframework.util;

/**
 * Called once the terms of service have been accepted or dismissed.
 */
public interface TosCallback {
    /**
     * showTermsOfService calls this only after acceptance, now or earlier, and never on dismissal.
     */
    void onComplete();
}
