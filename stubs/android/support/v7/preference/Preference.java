package android.support.v7.preference;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

/**
 * Stand-in for the support library's Preference (a check box one too): one row of a
 * PreferenceFragmentCompat. A click toggles a check box, which
 * writes its key, and reaches the click listener.
 */
public class Preference implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    final PreferenceManager manager;
    final String key;
    final CharSequence title;
    CharSequence summary;
    final boolean checkBox;
    final boolean defaultValue;
    private OnPreferenceClickListener listener;
    TextView summaryView;
    CheckBox box;

    Preference(PreferenceManager manager, String key, CharSequence title, CharSequence summary,
            boolean checkBox, boolean defaultValue) {
        this.manager = manager;
        this.key = key;
        this.title = title;
        this.summary = summary;
        this.checkBox = checkBox;
        this.defaultValue = defaultValue;
    }

    public void setOnPreferenceClickListener(OnPreferenceClickListener listener) {
        this.listener = listener;
    }

    public void setSummary(CharSequence summary) {
        this.summary = summary;
        if (summaryView != null) {
            summaryView.setText(summary);
        }
    }

    public void onClick(View row) {
        if (box != null) {
            box.toggle();
        }
        if (listener != null) {
            listener.onPreferenceClick(this);
        }
    }

    /**
     * Saves the new state at once, whereas the library first asks any change listener and saves
     * only persistent preferences that have a key.
     */
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        manager.getSharedPreferences().edit().putBoolean(key, checked).apply();
    }

    /** Stand-in for Preference.OnPreferenceClickListener. */
    public interface OnPreferenceClickListener {
        boolean onPreferenceClick(Preference preference);
    }
}
