package android.support.v7.widget;

import android.view.View;

/** Stand-in for the support library's RecyclerView.ViewHolder (shrunk name fi). */
public abstract class fi extends RecyclerView.ViewHolder {

    public fi(View itemView) {
        super(itemView);
    }
}
