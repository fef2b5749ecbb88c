package android.support.v7.a;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Stand-in for the support library's AlertDialog.Builder (shrunk name af): b() = create,
 * b(CharSequence) = setMessage, a(text, listener) = positive button, b(text, listener) = negative
 * button, c() = show.
 */
public class af {
    private final ae dialog;

    public af(Context context) {
        dialog = new ae(context);
    }

    public ae b() {
        return dialog;
    }

    public af b(CharSequence message) {
        dialog.a(message);
        return this;
    }

    public af a(CharSequence text, DialogInterface.OnClickListener listener) {
        dialog.a(DialogInterface.BUTTON_POSITIVE, text, listener);
        return this;
    }

    public af b(CharSequence text, DialogInterface.OnClickListener listener) {
        dialog.a(DialogInterface.BUTTON_NEGATIVE, text, listener);
        return this;
    }

    public ae c() {
        dialog.show();
        return dialog;
    }
}
