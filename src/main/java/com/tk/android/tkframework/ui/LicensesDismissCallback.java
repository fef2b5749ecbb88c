/*
 * Receives completion of the terms-of-service screen opened by the licenses listener, and keeps a
 * reference back to that listener.
 */
package com.tk.android.tkframework.ui;

class LicensesDismissCallback implements com.tk.android.tkframework.util.TosCallback{

    final LicensesClickListener listener;

    LicensesDismissCallback(LicensesClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onComplete() {

    }
}
