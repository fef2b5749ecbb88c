/*
 * Lets the player choose a start and a target page for a match against the user whose id arrives
 * in the CHALLENGEEID extra. Both delayed auto-complete fields share one suggestion adapter and
 * each gets its own text watcher and item-click listener. updatePlayButton enables playing only
 * when startPage and targetPage are both set and differ. The wiki spinner starts at the index kept
 * in default preferences, and the result stays RESULT_CANCELED unless another handler changes it.
 */
package com.tk.android.games.wgame;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.preference.PreferenceManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Spinner;

import com.tk.android.tkframework.bus.BusProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class GameSetupActivity extends AppCompatActivity {
    DelayAutoCompleteTextView startInput;
    DelayAutoCompleteTextView destInput;
    SearchSuggestion startPage, targetPage;
    Spinner wikiSpinner;
    Long challengeeId;
    Random random;

    private List<SearchSuggestion> pageOptions = new ArrayList<>();

    private RecyclerView.LayoutManager layoutManager;
    private Button playButton;
    private Button clearStartButton;
    private Button clearTargetButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_league_match);

        if (!getIntent().hasExtra("CHALLENGEEID")) {
            Log.e("GameSetupActivity", "Missing intent / challengee id!");
            finish();
        }
        random = new Random();
        challengeeId = getIntent().getLongExtra("CHALLENGEEID", 0);
        // Setting canceled up front means leaving without submitting reports cancellation to the
        // caller.
        setResult(RESULT_CANCELED);

        startInput = (DelayAutoCompleteTextView) findViewById(R.id.start_page_input_field);
        SuggestionAdapter startSuggestionAdapter = new SuggestionAdapter(this);
        startInput.setAdapter(startSuggestionAdapter);
        // Threshold 1 starts suggestions after the first typed character, while each keystroke
        // still waits out the field's delay before filtering.
        startInput.setThreshold(1);
        startInput.setProgressBar((ProgressBar) findViewById(R.id.start_page_progress_bar));

        destInput = (DelayAutoCompleteTextView) findViewById(R.id.end_page_input_field);
        // Both input fields share the start adapter
        destInput.setAdapter(startSuggestionAdapter);
        destInput.setThreshold(1);
        destInput.setProgressBar((ProgressBar) findViewById(R.id.end_page_progress_bar));

        startInput.addTextChangedListener(new StartFieldTextWatcher(this));
        destInput.addTextChangedListener(new TargetFieldTextWatcher(this));

        startInput.setOnItemClickListener(new StartItemClickListener(this));
        destInput.setOnItemClickListener(new TargetItemClickListener(this));

        layoutManager = new LinearLayoutManager(this);

        playButton = (Button) findViewById(R.id.start_match_btn);
        clearStartButton = (Button) findViewById(R.id.clear_btn);
        clearTargetButton = (Button) findViewById(R.id.swap_btn);
        wikiSpinner = (Spinner) findViewById(R.id.spinner);
        ArrayAdapter<CharSequence> spinnerAdapter = ArrayAdapter.createFromResource(this, R.array.wiki, R.layout.spinner_item);
        spinnerAdapter.setDropDownViewResource(R.layout.spinner_item);
        wikiSpinner.setAdapter(spinnerAdapter);

        wikiSpinner.setOnItemSelectedListener(new WikiSelectedListener(this));

        clearStartButton.setOnClickListener(new ClearStartFieldClickListener(this));

        clearTargetButton.setOnClickListener(new ClearTargetFieldClickListener(this));

        // The selection listener is attached before the stored index is applied, so it can react
        // to the restored choice; index 0 is used when none was stored.
        int index = PreferenceManager.getDefaultSharedPreferences(this).getInt("wikiUrlSelectionIndex", 0);
        wikiSpinner.setSelection(index);

        playButton.setOnClickListener(new SubmitClickListener(this));
    }

    /**
     * Bus registration is paired with onResume so events arrive only while this screen is resumed.
     */
    @Override protected void onPause() {
        BusProvider.getBus().unregister(this);
        super.onPause();
    }

    @Override protected void onResume() {
        super.onResume();
        BusProvider.getBus().register(this);
    }

    /**
     * A null argument clears both fields; otherwise only the given field is cleared.
     */
    void clearField(DelayAutoCompleteTextView input) {
        if (input == null) {
            startInput.setText("");
            destInput.setText("");
        } else {
            input.setText("");
        }
    }

    final void updatePlayButton() {
        // Equality uses SearchSuggestion.equals, so picking the same page for both fields keeps
        // the button disabled.
        if (startPage == null || targetPage == null || startPage.equals(targetPage)) {
            playButton.setEnabled(false);
        } else {
            playButton.setEnabled(true);
        }
    }
}
