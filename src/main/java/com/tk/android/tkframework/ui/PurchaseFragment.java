/*
 * Premium purchase screen. onCreateView inflates the layout without attaching it, wires the buy
 * button to a purchase listener, and fills in the premium feature text.
 */
package com.tk.android.tkframework.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tk.android.tkframework.R;

/**
 * Offers the premium purchase
 */
public class PurchaseFragment extends Fragment {

    public PurchaseFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view =  inflater.inflate(R.layout.fragment_purchase, container, false);

        View btnBuy = view.findViewById(R.id.btnPurchase);
        btnBuy.setOnClickListener(new PurchaseClickListener(this));

        TextView premiumText = (TextView)  view.findViewById(R.id.txtPremiumFeatures);
        // Every "[APPNAME]" in the feature text is replaced by the game name. For example, "Get
        // [APPNAME] Premium" with the name "Quiz" becomes "Get Quiz Premium".
        premiumText.setText(getString(R.string.premium_features).replace("[APPNAME]",getString(R.string.tk_gamename)));

        return view;
    }

}
