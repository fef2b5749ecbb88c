package com.tk.android.tkframework.ui;

import android.view.View;

import com.tk.android.tkframework.bus.BusProvider;
import com.tk.android.tkframework.bus.events.BuyPremiumRequest;

/**
 * Premium banner handler. It posts a BuyPremiumRequest on the bus so another component handles the
 * purchase flow.
 */
class BuyPremiumClickListener implements View.OnClickListener {

    final StatisticsFragment fragment;

    BuyPremiumClickListener(StatisticsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        BusProvider.getInstance().post(new BuyPremiumRequest());
    }
}
