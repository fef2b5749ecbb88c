package android.support.v7.a;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Stand-in for the support library's AlertDialog (shrunk name ae), on the framework's:
 * a(CharSequence) = setMessage, a(int, CharSequence, listener) = setButton.
 */
public class ae extends android.app.AlertDialog {

    ae(Context context) {
        super(context);
    }

    public void a(CharSequence message) {
        setMessage(message);
    }

    public void a(int whichButton, CharSequence text, DialogInterface.OnClickListener listener) {
        setButton(whichButton, text, listener);
    }
}
