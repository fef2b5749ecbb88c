package android.support.v7.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Xml;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the support library's PreferenceFragmentCompat: reads a preference XML
 * (PreferenceScreen holding Preference and CheckBoxPreference elements with android:key, title,
 * summary and defaultValue) and shows one row per preference.
 */
public abstract class PreferenceFragmentCompat extends Fragment {
    // android.R.attr title, key, summary, defaultValue, in ascending order as TypedArray needs
    private static final int[] ATTRS = {android.R.attr.title, android.R.attr.key, android.R.attr.summary, android.R.attr.defaultValue};
    private PreferenceManager manager;
    private List<Preference> preferences;

    public abstract void onCreatePreferences(Bundle savedInstanceState, String rootKey);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        manager = new PreferenceManager(getActivity());
        preferences = new ArrayList<Preference>();
        // Always passes a null root key; the library takes it from the fragment's arguments.
        onCreatePreferences(savedInstanceState, null);
    }

    public PreferenceManager getPreferenceManager() {
        return manager;
    }

    public void addPreferencesFromResource(int resId) {
        XmlResourceParser parser = getResources().getXml(resId);
        try {
            for (int event = parser.next(); event != XmlResourceParser.END_DOCUMENT; event = parser.next()) {
                // Every start tag except a screen becomes a row, PreferenceCategory too, where the
                // library makes a category a group.
                if (event == XmlResourceParser.START_TAG && !parser.getName().endsWith("PreferenceScreen")) {
                    TypedArray values = getActivity().obtainStyledAttributes(Xml.asAttributeSet(parser), ATTRS);
                    preferences.add(new Preference(manager, values.getString(1), values.getText(0), values.getText(2),
                            parser.getName().endsWith("CheckBoxPreference"), values.getBoolean(3, false)));
                    values.recycle();
                }
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Cannot read preferences " + resId, e);
        } finally {
            parser.close();
        }
    }

    public Preference findPreference(CharSequence key) {
        for (Preference preference : preferences) {
            if (key.toString().equals(preference.key)) {
                return preference;
            }
        }
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = getActivity();
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        for (Preference preference : preferences) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.VERTICAL);
            row.setPadding(padding, padding / 2, padding, padding / 2);
            TextView title = preference.checkBox ? new CheckBox(context) : new TextView(context);
            title.setText(preference.title);
            title.setTextSize(18);
            if (preference.checkBox) {
                preference.box = (CheckBox) title;
                // The default only sets the box here; the library also writes it to the
                // preferences when none is stored.
                preference.box.setChecked(manager.getSharedPreferences().getBoolean(preference.key, preference.defaultValue));
                preference.box.setOnCheckedChangeListener(preference);
                preference.box.setClickable(false);
            }
            preference.summaryView = new TextView(context);
            preference.summaryView.setText(preference.summary);
            row.addView(title);
            row.addView(preference.summaryView);
            row.setOnClickListener(preference);
            list.addView(row);
        }
        ScrollView view = new ScrollView(context);
        view.addView(list);
        return view;
    }
}
