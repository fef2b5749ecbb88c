package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

/** Stand-in for the support library's LayoutInflaterCompat: sets the factory on the inflater. */
public class LayoutInflaterCompat {

    public static void setFactory(LayoutInflater inflater, final LayoutInflaterFactory factory) {
        inflater.setFactory2(new LayoutInflater.Factory2() {
            public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
                return factory.onCreateView(parent, name, context, attrs);
            }

            public View onCreateView(String name, Context context, AttributeSet attrs) {
                return factory.onCreateView(null, name, context, attrs);
            }
        });
    }
}
