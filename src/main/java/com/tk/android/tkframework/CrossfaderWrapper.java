/*
 * Adapts a Crossfader to the drawer library's ICrossfader interface by forwarding both the
 * crossfade action and the crossfaded-state query to the wrapped instance.
 */
package com.tk.android.tkframework;

import com.mikepenz.crossfader.Crossfader;
import com.mikepenz.materialdrawer.interfaces.ICrossfader;

class CrossfaderWrapper implements ICrossfader {

    private Crossfader crossfader;

    public CrossfaderWrapper(Crossfader crossfader) {
        this.crossfader = crossfader;
    }

    @Override
    public void crossfade() {
        crossfader.crossFade();
    }

    @Override
    public boolean isCrossfaded() {
        return crossfader.isCrossFaded();
    }
}
