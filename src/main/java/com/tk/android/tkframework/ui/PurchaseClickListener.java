/*
 * Buy button handler for the purchase screen. It casts the fragment's activity to TKParentActivity
 * and starts the purchase there, so the fragment must be hosted by that activity type.
 */
package com.tk.android.tkframework.ui;

import android.view.View;

import com.tk.android.tkframework.TKParentActivity;

class PurchaseClickListener implements View.OnClickListener {

    final PurchaseFragment fragment;

    PurchaseClickListener(PurchaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        ((TKParentActivity) this.fragment.getActivity()).startPurchase();
    }
}
