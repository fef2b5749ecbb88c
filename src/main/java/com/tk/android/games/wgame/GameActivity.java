/*
 * Shows wiki pages for one match round in a web view, keeping the step count, visited URLs and
 * page names per match. onCreate restores that progress from a preferences file named after
 * NetworkTasks.uid and the match id. It reads start and destination from the match base data,
 * configures the web view and loads the saved URL or the start page. Bus events received while the
 * activity is resumed update the page label and save progress. Once the newest URL ends with the
 * destination title, finishMatch clears the saved progress and records the round.
 */
package com.tk.android.games.wgame;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.preference.PreferenceManager;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.gson.Gson;
import com.squareup.otto.Subscribe;
import com.tk.android.tkframework.bus.BusProvider;
import com.tk.android.tkframework.database.GameDataStore;
import com.tk.android.tkframework.database.MatchRoundManager;
import com.tk.android.tkframework.model.Match;
import com.tk.android.tkframework.network.NetworkTasks;
import com.tk.android.tkframework.util.TKTools;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;

public class GameActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game);

        webView = (WebView) findViewById(R.id.game_web_page);
        finishButton = (ImageButton) findViewById(R.id.btn_finish);
        desktopButton = (ImageButton) findViewById(R.id.btn_toggle_desktop);
        backButton = (ImageButton) findViewById(R.id.btn_backward);
        reloadButton = (ImageButton) findViewById(R.id.btn_reload);
        stepsText = (TextView) findViewById(R.id.game_txt_steps);
        destinationText = (TextView) findViewById(R.id.game_txt_destination);
        pageNameText = (TextView) findViewById(R.id.game_loading_message);
        loadingIndicator = (AVLoadingIndicatorView) findViewById(R.id.game_loading_indicator);

        reloadButton.setOnClickListener(new ReloadClickListener(this));

        // Read before applyBrowserMode runs later in onCreate, which uses this flag to pick the
        // user agent and the button icon.
        desktopVersion = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("desktopVersion", false);
        desktopButton.setOnClickListener(new DesktopToggleListener(this));

        finishButton.setOnClickListener(new ConfirmDialogClickListener(this, new GiveUpListener(this)));
        backButton.setOnClickListener(new GoBackClickListener(this));

        // On a fresh start the id comes from the intent; after recreation it comes from the value
        // stored by onSaveInstanceState.
        if(savedInstanceState == null) {
            Log.d("GameActivity", "OnCreate: No saved instance state");
            if (!getIntent().hasExtra("MATCHID")) {
                Log.e("GameActivity", "Missing match id in intent");
                finish();
            }
            matchId = getIntent().getLongExtra("MATCHID", 0);
        } else {
            Log.d("GameActivity", "OnCreate: Restoring instance state");
            matchId = savedInstanceState.getLong("matchId");
        }

        // The file name joins uid, "match_" and the id; for example, uid 7 and match 42 give
        // "7match_42". saveState and finishMatch build the same name.
        SharedPreferences state = getSharedPreferences(NetworkTasks.uid + "match_" + matchId, Context.MODE_PRIVATE);
        Gson gson = new Gson();
        // Backlogs saved earlier come back from Gson JSON; otherwise both start empty, which
        // applyBrowserMode and the reload handler treat as no page visited yet.
        if(state.contains("urlBacklog")) {
            urlBacklog = gson.fromJson(state.getString("urlBacklog", ""), new HistoryTypeToken(this).getType());
        }
        else {
            urlBacklog = new ArrayList<String>();
        }
        if(state.contains("nameBacklog")) {
            nameBacklog = gson.fromJson(state.getString("nameBacklog", ""), new ListTypeToken(this).getType());
        }
        else {
            nameBacklog = new ArrayList<String>();
        }

        // Missing keys fall back to zero steps and an enabled, visible back button.
        steps = state.getInt("steps", 0);
        backButton.setEnabled(state.getBoolean("btnPrevEnabled", true));
        backButton.setVisibility(backButton.isEnabled() ? View.VISIBLE : View.INVISIBLE);

        matchDatabase = new MatchRoundManager(getContentResolver(), matchId);

        Log.d("GameActivity", "Retrieving match with id " + matchId);
        Match m = new GameDataStore(getContentResolver()).loadMatch(matchId);
        if (m == null) {
            Log.e("GameActivity", "Match not found in database");
            finish();
            return;
        }
        String matchBaseData = m.getMatchBaseData();
        if(matchBaseData == null) {
            Log.e("GameActivity", "Match doesn't have base data");
            finish();
            return;
        }
        // Base data needs exactly five fields, used as host, start page, start title, destination
        // page and destination title. "a|b|c|d|e" passes, while "a|b|c" fails. "a|b|c|d|" also
        // fails, because split drops the trailing empty field and leaves four.
        String[] mbd = matchBaseData.split("\\|");
        if (mbd.length != 5) {
            Log.e("GameActivity", "Match base data corrupted");
            finish();
            return;
        }
        Log.d("GameActivity", "MatchBaseData: " + matchBaseData);

        wikiBaseUrl = "https://" + mbd[0] + "/wiki/";
        startPage = mbd[1];
        startTitle = mbd[2];
        destinationPage = mbd[3];
        destinationTitle = mbd[4];

        PageWebViewClient webViewClient = new PageWebViewClient(this);

        webView.addJavascriptInterface(new HtmlJsInterface(this), "HTMLOUT");
        webView.setWebViewClient(webViewClient);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setScrollbarFadingEnabled(false);
        // Passing false applies settings and the icon without loading; the load happens after
        // this.
        applyBrowserMode(false);

        // Resumes at the URL stored by saveState, or at the start title under the base URL when
        // nothing was stored.
        webView.loadUrl(state.getString("currentUrl", wikiBaseUrl + startTitle));
        stepsText.setText(steps + "");
        destinationText.setText(destinationPage + "");
    }

    /**
     * Switches between desktop and mobile display. In desktop mode each backlog URL has
     * "m.wikipedia" replaced by "wikipedia", so reloading the newest entry requests the desktop
     * page. The flag is persisted in default preferences for the next onCreate.
     */
    void applyBrowserMode(boolean update) {
        if(webView != null) {
            if(desktopVersion) {
                for(int i = 0; i < urlBacklog.size(); i++) {
                    String desktopUrl = urlBacklog.get(i).replace("m.wikipedia", "wikipedia");
                    // Removing and re-adding at the same index keeps list order and size, so the
                    // loop index stays valid.
                    urlBacklog.remove(i);
                    urlBacklog.add(i, desktopUrl);
                }
            }
            // A true desktop flag selects the first user agent string, otherwise the second; wide
            // viewport and overview mode follow the same flag.
            webView.getSettings().setUserAgentString(desktopVersion ?
                    "Mozilla/5.0 (X11; U; Linux i686; en-US; rv:1.9.0.4) Gecko/20100101 Firefox/4.0" :
                    "Mozilla/5.0 (Linux; Android 6.0.1; Nexus 5 Build/MOB30H; wv) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/50.0.2661.86 Mobile Safari/537.36");
            webView.getSettings().setUseWideViewPort(desktopVersion);
            webView.getSettings().setLoadWithOverviewMode(desktopVersion);
            // With update set, the newest backlog entry is reloaded, or the start page while the
            // backlog is still empty.
            if(update) webView.loadUrl(urlBacklog.isEmpty() ? wikiBaseUrl + startTitle : urlBacklog.get(urlBacklog.size() - 1));
            desktopButton.setImageResource(desktopVersion ? R.drawable.desktop_on : R.drawable.desktop_off);
            PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean("desktopVersion", desktopVersion).apply();
        }
    }

    /**
     * Writes progress to the per-match file that onCreate reads, asynchronously through apply().
     * It reads webView and backButton, so it must run after onCreate has found them.
     */
    private void saveState() {
        SharedPreferences.Editor editor = getSharedPreferences(NetworkTasks.uid + "match_" + matchId, Context.MODE_PRIVATE).edit();
        Gson gson = new Gson();
        editor.putString("urlBacklog", gson.toJson(urlBacklog));
        editor.putString("nameBacklog", gson.toJson(nameBacklog));
        editor.putInt("steps", steps);
        editor.putString("currentUrl", webView.getUrl());
        editor.putBoolean("btnPrevEnabled", backButton.isEnabled());
        editor.apply();
    }

    /**
     * Called only while registered, between onResume and onPause. Both backlogs must be non-empty,
     * since the newest entry of each fills [WIKIURL] and [WIKINAME] in the message template.
     * LinkMovementMethod then makes the resulting link clickable.
     */
    @Subscribe
    public void onPageNameDetermined(UiUpdateEvent event) {
        String html = getString(R.string.game_loading_message).replace("[WIKIURL]", urlBacklog.get(urlBacklog.size() - 1)).replace("[WIKINAME]", nameBacklog.get(nameBacklog.size() - 1));
        pageNameText.setText(Html.fromHtml(html));
        pageNameText.setMovementMethod(LinkMovementMethod.getInstance());
        pageNameText.setVisibility(View.VISIBLE);
        loadingIndicator.setVisibility(View.GONE);

        webView.setVisibility(View.VISIBLE);
        finishButton.setEnabled(true);

        // Progress is saved before the goal check, and reaching the goal makes finishMatch clear
        // that same file.
        saveState();

        // The goal test is a suffix match on the newest URL; for example, a URL ending in "/Dog"
        // matches destination title "Dog".
        if(urlBacklog.get(urlBacklog.size() - 1).endsWith(destinationTitle)) {
            finishMatch();
        }
    }

    /**
     * Clears saved progress with a blocking commit, then shows the result dialog or ends the
     * activity. It then records the steps and the visited names, each followed by "|", so Cat and
     * Dog give "Cat|Dog|".
     */
    final void finishMatch() {
        Log.d("GameActivity", "Reached finish URL in " + steps + " steps!");
        getSharedPreferences(NetworkTasks.uid + "match_" + matchId, Context.MODE_PRIVATE).edit().clear().commit();

        // Any count below Integer.MAX_VALUE fills [STEPS], [START] and [DESTINATION] into the
        // dialog text; only MAX_VALUE itself ends the activity directly with RESULT_OK.
        if(steps < Integer.MAX_VALUE) {
            TKTools.showMessageDialogWithListener(this, getString(R.string.game_round_running_finish)
                            .replace("[STEPS]", steps + "")
                            .replace("[START]", startPage)
                            .replace("[DESTINATION]", destinationPage),
                    new ConfirmExitListener(this)
            );
        }
        else {
            setResult(Activity.RESULT_OK);
            finish();
        }

        StringBuilder sb = new StringBuilder();
        for(String name : nameBacklog) {
            sb.append(name);
            sb.append("|");
        }
        matchDatabase.finishRound(steps, sb.toString());
    }

    /**
     * Pairing unregister here with register in onResume limits bus events to the resumed activity.
     */
    @Override protected void onPause() {
        BusProvider.getBus().unregister(this);
        super.onPause();
    }

    @Override protected void onResume() {
        super.onResume();
        BusProvider.getBus().register(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Only the id goes into the bundle; the rest of the progress lives in the preferences
        // file.
        savedInstanceState.putLong("matchId", matchId);
    }

    private MatchRoundManager matchDatabase;
    private long matchId;
    WebView webView;
    int steps;
    TextView stepsText;
    private TextView destinationText;
    TextView pageNameText;
    ImageButton backButton;
    private ImageButton reloadButton, finishButton, desktopButton;
    ArrayList<String> urlBacklog, nameBacklog;
    private String startPage, startTitle, destinationPage, destinationTitle, wikiBaseUrl;
    AVLoadingIndicatorView loadingIndicator;
    boolean desktopVersion = false;
}
