package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for the support library's Toolbar: the framework's Toolbar. */
public class Toolbar extends android.widget.Toolbar {

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Stand-in for Toolbar.LayoutParams: places a child at the given gravity. */
    public static class LayoutParams extends android.widget.Toolbar.LayoutParams {

        public LayoutParams(int gravity) {
            super(gravity);
        }
    }
}
