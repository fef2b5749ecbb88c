/*
 * Shows the player's own numbered per-round results, as built in bindMatch, in a
 * ConfirmDialogFragment. The dialog opens on the list fragment's fragment manager under the tag
 * "dialog".
 */
package com.tk.android.tkframework.ui;

import android.view.View;

class MyResultClickListener implements View.OnClickListener {

    final String resultText;
    final MatchViewHolder holder;

    MyResultClickListener(MatchViewHolder holder, String resultText) {
        this.holder = holder;
        this.resultText = resultText;
    }

    @Override
    public void onClick(View v) {
        ConfirmDialogFragment confirmDialog = ConfirmDialogFragment.newInstance(resultText, false);
        confirmDialog.show(holder.owner.fragment.getFragmentManager(),
                "dialog");
    }
}
