package android.support.v4.app;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

/**
 * Stand-in for the support library's DialogFragment (shrunk name w), on the framework's:
 * c(Bundle) = onCreateDialog, b(boolean) = setCancelable, a(FragmentManager, String) = show.
 */
public abstract class w extends android.app.DialogFragment {

    public abstract Dialog c(Bundle savedInstanceState);

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return c(savedInstanceState);
    }

    public void b(boolean cancelable) {
        setCancelable(cancelable);
    }

    public void a(FragmentManager manager, String tag) {
        show(manager.manager, tag);
    }

    public Activity i() {
        return getActivity();
    }

    public Bundle g() {
        return getArguments();
    }

    public void g(Bundle args) {
        setArguments(args);
    }
}
