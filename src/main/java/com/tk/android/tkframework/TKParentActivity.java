/*
 * Hosts the main screen: a navigation drawer with a crossfading mini drawer, the content
 * fragments, banner and interstitial ads, and in-app billing. Control arrives mostly through Otto
 * bus events. The account list fills the header and triggers sign-in, the determined account loads
 * the profile once, and the hello response leads to a version dialog or a username check. A
 * confirmed username enables the drawer and shows the match list. Rounds run in the game activity
 * under request code 1337 and challenge setup under 1338, and both come back through
 * onActivityResult. Premium state hides ads and interstitials and removes the premium drawer item.
 */
package com.tk.android.tkframework;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.LayoutInflaterCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.preference.PreferenceManager;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.api.client.repackaged.com.google.common.base.Strings;
import com.mikepenz.crossfader.Crossfader;
import com.mikepenz.fontawesome_typeface_library.FontAwesome;
import com.mikepenz.iconics.IconicsDrawable;
import com.mikepenz.iconics.context.IconicsLayoutInflater;
import com.mikepenz.materialdrawer.AccountHeader;
import com.mikepenz.materialdrawer.AccountHeaderBuilder;
import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.DrawerBuilder;
import com.mikepenz.materialdrawer.MiniDrawer;
import com.mikepenz.materialdrawer.model.DividerDrawerItem;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;
import com.mikepenz.materialdrawer.model.ProfileDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IProfile;
import com.mikepenz.materialize.util.UIUtils;
import com.squareup.otto.Subscribe;
import com.tk.android.tkframework.billing.BillingException;
import com.tk.android.tkframework.billing.BillingHelper;
import com.tk.android.tkframework.billing.OnPurchaseFinishedListener;
import com.tk.android.tkframework.billing.QueryInventoryListener;
import com.tk.android.tkframework.bus.BusProvider;
import com.tk.android.tkframework.bus.events.LoadingStarted;
import com.tk.android.tkframework.bus.events.IdWrapper;
import com.tk.android.tkframework.bus.events.LoadingFinished;
import com.tk.android.tkframework.bus.events.AccountDetermined;
import com.tk.android.tkframework.bus.events.ProfileWrapper;
import com.tk.android.tkframework.bus.events.RequestType;
import com.tk.android.tkframework.bus.events.Response;
import com.tk.android.tkframework.bus.events.BuyPremiumRequest;
import com.tk.android.tkframework.bus.events.NotificationSent;
import com.tk.android.tkframework.bus.events.RefreshRequest;
import com.tk.android.tkframework.bus.events.StringList;
import com.tk.android.tkframework.bus.events.NewChallengeRequest;
import com.tk.android.tkframework.bus.events.HelloResponse;
import com.tk.android.tkframework.database.GameDataStore;
import com.tk.android.tkframework.ui.ConfirmDialogFragment;
import com.tk.android.tkframework.ui.FriendListFragment;
import com.tk.android.tkframework.ui.InitialFragment;
import com.tk.android.tkframework.ui.MatchListFragment;
import com.tk.android.tkframework.ui.PurchaseFragment;
import com.tk.android.tkframework.ui.RulesFragment;
import com.tk.android.tkframework.ui.SettingsFragment;
import com.tk.android.tkframework.ui.StatisticsFragment;
import com.tk.android.tkframework.ui.UsernameFragment;
import com.tk.android.tkframework.model.Friend;
import com.tk.android.tkframework.model.Match;
import com.tk.android.tkframework.network.AccountManager2;
import com.tk.android.tkframework.network.BackgroundPushService;
import com.tk.android.tkframework.network.ErrorDisplay;
import com.tk.android.tkframework.network.NetworkTasks;

public class TKParentActivity extends AppCompatActivity {

	public static final String[] sampleNames = new String[]{"Effie", "Fumiko", "Mason", "Goldie",
			"Arlette", "Marcy", "Wilhemina", "Shoshana", "Evette", "Felica", "Lannie", "Hettie",
			"Else", "Hyacinth", "Lena", "Hilde", "Felice", "Kasha", "Sybil", "Dewitt", "Kay",
			"Rachel", "Marti", "Ling", "Andy", "Amiee", "Neomi", "Anissa", "Sari", "Buford", "Debbie",
			"Wilton", "Stanton", "Joette", "Coralee", "Evie", "Tai", "Juliane", "Marietta", "Willa",
			"Pamela", "Lavera", "Nikole", "Peter", "Miguel", "Latisha", "Raul", "Kyong", "Althea",
			"Hulda", "Tim"};

	/**
	 * Set by InventoryListener; it hides the banner and the premium drawer item and stops
	 * interstitials from being shown.
	 */
	boolean premiumPurchased;
	BillingHelper billingHelper;
	AdView adView;
	InterstitialAd interstitialAd;
	/**
	 * Ensures the user profile is loaded only on the first account determination of this activity
	 * instance.
	 */
	boolean accountChecked;
	private Fragment matchListFragment, contactsFragment, statisticsFragment, premiumFragment;
	private Fragment rulesFragment, settingsFragment;
	/**
	 * Holds the last fragment passed to showFragment; each show method checks its type so the same
	 * screen is not replaced by itself.
	 */
	Fragment currentFragment;
	private AccountHeader accountHeader = null;
	Drawer drawer = null;
	private MiniDrawer miniDrawer = null;
	private View progressView;
	private Crossfader crossfader;
	/**
	 * True between onResume and onPause, so notifications are only cancelled while the activity is
	 * visible.
	 */
	private boolean resumed = false;
	/**
	 * Starts false, and nothing in this class sets it true; inventory queries and purchases wait
	 * for it.
	 */
	boolean iabSetupDone;
	/**
	 * Static, so the last hello response outlives recreation of the activity; checkUsername does
	 * nothing while it is null.
	 */
	static HelloResponse helloResponse;
	QueryInventoryListener inventoryListener;
	OnPurchaseFinishedListener purchaseListener;

	/**
	 * The listeners are built here, before onCreate, and keep this activity so their callbacks can
	 * write its fields.
	 */
	public TKParentActivity() {
		premiumPurchased = false;
		iabSetupDone = false;
		accountChecked = false;
		currentFragment = null;
		inventoryListener = new InventoryListener(this);
		purchaseListener = new PurchaseListener(this);

	}

	/**
	 * The application must be a TKBaseApplication, or the cast throws ClassCastException.
	 */
	public static void sendScreenView (Application context, String screenName) {
		Tracker tracker = ((TKBaseApplication) context).getTracker();
		tracker.setScreenName(screenName);
		tracker.send(new HitBuilders.ScreenViewBuilder().build());
	}

	public static void sendEvent (Application context, String category, String action) {
		sendEventWithLabel(context, category, action, null, false);
	}

	/**
	 * Sends each event twice: once under the plain category and once under the category plus an
	 * underscore and the tk_gamename string, so "game" becomes "game_" followed by that name and
	 * reports can be split per game.
	 */
	public static void sendEventWithLabel (Application context, String category, String action, String label, boolean nonInteractive) {
		Tracker tracker = ((TKBaseApplication) context).getTracker();
		tracker.send(new HitBuilders.EventBuilder().setCategory(category).setAction(action).setLabel(label).setNonInteraction(nonInteractive).build());
		tracker.send(new HitBuilders.EventBuilder().setCategory(category + "_" + context.getString(R.string.tk_gamename)).setAction(action).setLabel(label).setNonInteraction
				(nonInteractive).build());
	}

	public static void sendGameEvent (Application context, String label) {
		sendEventWithLabel(context, "game", label, null, false);
	}

	/**
	 * Without a setup activity, the challenge goes straight to the network, and a tkUid of -1
	 * selects a random challenge. With a setup activity, the opponent id travels as CHALLENGEEID
	 * and the result returns under request code 1338.
	 */
	private void challengeUser (Friend friend) {
		Log.d("TKParentActivity", "Challenging user: " + friend);

		if (GameConfig.getConfigActivity() == null) {
			Log.d("TKParentActivity", "No configuration activity for challenge found.");

			if (friend.getTkUid() != -1L) {
				sendGameEvent(getApplication(), "challenge_initiated");
				NetworkTasks.challenge(this, null, friend);
			} else {
				sendGameEvent(getApplication(), "challenge_random_initiated");
				NetworkTasks.challengeRandom(this, null);
			}
		} else {
			Log.d("TKParentActivity", "Calling configuration activity for challenge.");
			Intent setupIntent = new Intent(this, GameConfig.getConfigActivity());
			setupIntent.putExtra("CHALLENGEEID", friend.getTkUid());
			startActivityForResult(setupIntent, 1338);
		}
	}

	/**
	 * Only the profile side is lowercased and trimmed; the payload is compared as given, and
	 * startPurchase builds it with the same normalisation. Returns true if any header profile
	 * matches.
	 */
	boolean isProfileEmail (String email) {
		boolean result = false;

		for (IProfile profile : accountHeader.getProfiles()) {
			if (profile.getEmail().toString().toLowerCase().trim().equals(email)) {
				result = true;
			}
		}

		return result;
	}

	/**
	 * Logs a screen view named tk_gamename plus an underscore plus the fragment's simple class
	 * name, for example ending in "_MatchListFragment". It then replaces the crossfade content;
	 * commit is asynchronous, so the fragment is not yet attached when this returns.
	 */
	private void showFragment (Fragment fragment) {
		sendScreenView(getApplication(), getString(R.string.tk_gamename) + "_" + fragment.getClass().getSimpleName());
		currentFragment = fragment;
		getSupportFragmentManager().beginTransaction().replace(R.id.crossfade_content, fragment).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();
	}

	/**
	 * Each changed item has to be passed back through updateItem before the drawer redraws it, and
	 * the mini drawer items are then recreated so the collapsed view matches.
	 */
	void setDrawerItemsEnabled (boolean enabled) {

		for (IDrawerItem item : drawer.getDrawerItems()) {
			item.withEnabled(enabled);
			drawer.updateItem(item);
		}

		miniDrawer.createItems();
	}

	/**
	 * Banner visibility follows the flag either way, but the premium item (identifier 42) is only
	 * removed here and is not added back if the flag later turns false.
	 */
	final void updatePremiumUi () {

		if (adView != null) {
			adView.setVisibility(premiumPurchased ? View.GONE : View.VISIBLE);
		}

		if (premiumPurchased) {
			drawer.removeItem(42L);
			miniDrawer.createItems();
		}

	}

	/**
	 * These single instances are reused by every show method for the life of the activity.
	 */
	final void createFragments () {
		matchListFragment = new MatchListFragment();
		contactsFragment = new FriendListFragment();
		statisticsFragment = new StatisticsFragment();
		settingsFragment = new SettingsFragment();
		premiumFragment = new PurchaseFragment();
		rulesFragment = new RulesFragment();
	}

	/**
	 * A null or empty label means no username yet, so the username screen is shown while the
	 * drawer stays disabled. Otherwise the header name is updated, navigation is unlocked and the
	 * match list is shown.
	 */
	final void checkUsername () {
		Log.d("TKParentActivity", "usernameCheck");

		if (helloResponse != null) {

			if (Strings.isNullOrEmpty(helloResponse.getLabel())) {
				showFragment(new UsernameFragment());
			} else {
				updateProfileName();
				setDrawerItemsEnabled(true);
				showMatchList();
			}
		}

	}

	/**
	 * Writes the stored username into the active header profile.
	 */
	private void updateProfileName () {
		accountHeader.updateProfile((IProfile) accountHeader.getActiveProfile().withName(AccountManager2.getUsername()));
	}

	/**
	 * Called at startup and after each interstitial closes, because a shown interstitial must be
	 * loaded again before it can be shown once more.
	 */
	final void loadAd () {
		AdRequest adRequest = new AdRequest.Builder().addTestDevice("B95C933E5B8ADF92942A1557FB696C7C").build();
		interstitialAd.loadAd(adRequest);
	}

	/**
	 * Clears only the notification with id 1.
	 */
	private void cancelNotifications () {
		NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		notificationManager.cancel(1);

		Log.d("TKParentActivity", "Cancelled pending notifications.");
	}

	public boolean isPremium(){
		return premiumPurchased;
	}

	/**
	 * Passing false to setSelection keeps the drawer from firing its click listener again, which
	 * would otherwise re-enter these show methods. The match list is the only screen that also
	 * selects its mini drawer entry directly.
	 */
	public void showMatchList() {
		if (currentFragment == null || !(currentFragment instanceof MatchListFragment)) {
			showFragment(matchListFragment);
			miniDrawer.setSelection(1L);
			drawer.setSelection(1L, false);
			miniDrawer.createItems();
		}
	}

	/**
	 * The drawer identifiers selected by the show methods match those assigned in onCreate: 5
	 * contacts, 10 statistics, 3 settings, 42 premium and 100 rules.
	 */
	public void showContacts() {
		if (currentFragment == null || !(currentFragment instanceof FriendListFragment)) {
			showFragment(contactsFragment);
			drawer.setSelection(5L, false);
			miniDrawer.createItems();
		}
	}

	public void showStatistics() {
		if (currentFragment == null || !(currentFragment instanceof StatisticsFragment)) {
			showFragment(statisticsFragment);
			drawer.setSelection(10L, false);
			miniDrawer.createItems();
		}
	}

	public void showSettings() {
		if (currentFragment == null || !(currentFragment instanceof SettingsFragment)) {
			showFragment(settingsFragment);
			drawer.setSelection(3L, false);
			miniDrawer.createItems();
		}
	}

	/**
	 * After updatePremiumUi has removed item 42, this selection finds no item to highlight, but
	 * the fragment still shows.
	 */
	public void showPremium() {
		if (currentFragment == null || !(currentFragment instanceof PurchaseFragment)) {
			showFragment(premiumFragment);
			drawer.setSelection(42L, false);
			miniDrawer.createItems();
		}
	}

	public void showRules() {
		if (currentFragment == null || !(currentFragment instanceof RulesFragment)) {
			showFragment(rulesFragment);
			drawer.setSelection(100L, false);
			miniDrawer.createItems();
		}
	}

	/**
	 * Replaces the placeholder profile with one profile per device account, numbered upward from
	 * 1000 (first 1000, second 1001), which keeps them apart from the placeholder's 0. An empty
	 * list shows an error dialog, and sign-in is still attempted afterwards.
	 */
	@Subscribe
	public void onAccountsListUpdated(StringList accounts) {
		Log.d("TKParentActivity", "onAccountsListUpdated");
		accountHeader.clear();
		int profileId = 1000;

		for (String account : accounts.getValues()) {
			IProfile<ProfileDrawerItem> profile = new ProfileDrawerItem().withEmail(account).withIdentifier(profileId);
			accountHeader.addProfiles(profile);
			++profileId;
		}

		if (accounts.getValues().size() == 0) {
			ErrorDisplay.showErrorDialog(this, "ERR_NO_GOOGLE_ACCOUNTS", true);
			Log.d("TKParentActivity", "No google accounts on this device.");
		}

		AccountManager2.signIn(this);
	}

	/**
	 * A result is offered first to the account chooser and then to billing. This code handles
	 * challenge setup (1338) and finished rounds (1337) only when both of those decline it.
	 */
	@Override
	protected void onActivityResult (int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if (!AccountManager2.onAccountChooserResult(requestCode, data, this)) {
			if (!billingHelper.handleActivityResult(requestCode, resultCode, data)) {

				// The getLongExtra default of 0 is never used, because
				// the extra's presence is checked just above.
				if (resultCode == RESULT_OK && requestCode == 1338) {
					Log.d("TKParentActivity", "Received result from challenge setup activity.");

					// Both extras are required; if either is missing, no challenge is sent.
					if (!data.hasExtra("CHALLENGEEID") || !data.hasExtra("MATCHDATA")) {
						Log.e("TKParentActivity", "Data missing in result intent!");
						return;
					}

					Friend challengee = new Friend();
					challengee.setTkUid(data.getLongExtra("CHALLENGEEID", 0L));

					// A value of -1 from the setup activity means a random opponent, as in
					// challengeUser.
					if (challengee.getTkUid() != -1L) {
						sendGameEvent(getApplication(), "challenge_setup_finished");
						NetworkTasks.challengeWithMessage(this, null, challengee, data.getStringExtra("MATCHDATA"));
					} else {
						sendGameEvent(getApplication(), "challenge_random_setup_finished");
						NetworkTasks.challengeRandomWithMessage(this, null, data.getStringExtra("MATCHDATA"));
					}
				}

				// A finished round starts the background push service whatever its result code.
				if (requestCode == 1337) {
					sendGameEvent(getApplication(), "round_finished");
					startService(new Intent(this, BackgroundPushService.class));
				}

			}
		}

	}

	/**
	 * Back closes an open drawer first instead of leaving the activity.
	 */
	@Override
	public void onBackPressed () {
		if (drawer != null && drawer.isDrawerOpen()) {
			drawer.closeDrawer();
		} else {
			super.onBackPressed();
		}
	}

	/**
	 * A successful username change unlocks navigation the same way checkUsername does. Any
	 * challenge response, successful or not, returns to the match list.
	 */
	@Subscribe
	public void onBackendOperationFinished(Response response) {
		if (response.getType() == RequestType.SET_USERNAME) {
			if (response.isSuccess()) {
				updateProfileName();
				setDrawerItemsEnabled(true);
				showMatchList();
			}
		} else if (response.getType() == RequestType.CHALLENGE || response.getType() == RequestType.CHALLENGERANDOM) {
			showMatchList();
		}

	}

	/**
	 * activeRequests is a counter shared through NetworkTasks. A negative value is clamped to zero
	 * here, and the spinner hides only at zero: with two requests running, it hides only when the
	 * second one finishes.
	 */
	@Subscribe
	public void onBackgroundLoadingFinished(LoadingFinished event) {
		if (progressView != null) {
			if (NetworkTasks.activeRequests < 0) {
				NetworkTasks.activeRequests = 0;
			}

			if (NetworkTasks.activeRequests == 0) {
				progressView.setVisibility(View.GONE);
			}
		}

	}

	/**
	 * The spinner is shown only while the shared counter is positive.
	 */
	@Subscribe
	public void onBackgroundLoadingStarted(LoadingStarted event) {
		if (progressView != null) {
			if (NetworkTasks.activeRequests > 0) {
				progressView.setVisibility(View.VISIBLE);
			}
		}

	}

	/**
	 * Navigation requests are ignored while any backend request is running.
	 */
	@Subscribe
	public void onBuyPremiumFragmentRequested(BuyPremiumRequest request) {
		if (NetworkTasks.activeRequests <= 0) {
			showPremium();
		}
	}

	@Subscribe
	public void onChallengeFragmentRequested(NewChallengeRequest request) {
		if (NetworkTasks.activeRequests <= 0) {
			showContacts();
		}
	}

	@Subscribe
	public void onChallengeRequested(ProfileWrapper profile) {
		challengeUser(profile.getProfile());
	}

	/**
	 * The Iconics inflater factory must be installed before super.onCreate, because AppCompat sets
	 * its own factory there and a factory can be set only once. The fragments are created before
	 * anything can show them, and bus registration comes after every field its handlers use is
	 * set.
	 */
	@Override
	protected void onCreate (Bundle savedInstanceState) {
		LayoutInflaterCompat.setFactory(this.getLayoutInflater(), new IconicsLayoutInflater(this.getDelegate()));
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tkparent);
		accountChecked = false;
		Toolbar toolbar = (Toolbar) this.findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);

		if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayHomeAsUpEnabled(false);
		}

		createFragments();
		// Applies the stored analytics opt-out before the first event below is sent.
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		boolean optOut = sp.getBoolean("prefAnalyticsOptOut", false);
		GoogleAnalytics.getInstance(this.getApplicationContext()).setAppOptOut(optOut);
		sendEventWithLabel(getApplication(), "event", "app_start", null, true);

		// progressView is only looked up when a toolbar exists, so it can stay null; the loading
		// handlers and onOptionsItemSelected check for that.
		if (toolbar != null) {
			this.setSupportActionBar(toolbar);
			progressView = this.findViewById(R.id.indeterminateProgress);
			// Gravity.END pins the progress spinner to the toolbar's end.
			Toolbar.LayoutParams params = new Toolbar.LayoutParams(Gravity.END);
			progressView.setLayoutParams(params);
		}

		// Adds a placeholder profile with identifier 0, which fills the header until
		// onAccountsListUpdated clears it and adds the real accounts.
		accountHeader = (new com.mikepenz.materialdrawer.AccountHeaderBuilder()).withActivity(this).withHeaderBackground(R.drawable
				.navigation_drawer_header).withTranslucentStatusBar(false).withProfileImagesVisible(false).withSelectionListEnabledForSingleProfile
				(false).withHeightDp(120).addProfiles(new ProfileDrawerItem().withIdentifier(0L)).withHeaderBackgroundScaleType(ImageView.ScaleType.CENTER_CROP)
				.withOnAccountHeaderListener(new AccountSwitchListener(this)).withSavedInstance(savedInstanceState).build();
		// The share item (6) is not selectable, so it acts as a one-shot action rather than a
		// screen. buildView is used instead of build so that the slider can be placed inside the
		// crossfader below.
		drawer = (new DrawerBuilder()).withActivity(this).withToolbar(toolbar).withTranslucentStatusBar(false).withAccountHeader(accountHeader)
				.addDrawerItems(new PrimaryDrawerItem().withName(R.string.drawer_get_premium_title).withDescription(R.string.drawer_get_premium_desc)
						.withIcon(FontAwesome.Icon.faw_star).withIconColor(getResources().getColor(R.color.deep_orange_500)).withIdentifier(42L), new
						PrimaryDrawerItem().withName(R.string.drawer_item_matchlist).withIcon(FontAwesome.Icon.faw_gamepad).withIdentifier(1L), new
						PrimaryDrawerItem().withName(R.string.drawer_item_contacts).withIcon(FontAwesome.Icon.faw_plus).withIdentifier(5L), new
						PrimaryDrawerItem().withName(R.string.drawer_item_statistics).withIcon(FontAwesome.Icon.faw_trophy).withIdentifier(10L), new
						PrimaryDrawerItem().withName(R.string.drawer_item_rules).withIcon(FontAwesome.Icon.faw_question).withIdentifier(100L), new
						PrimaryDrawerItem().withName(R.string.drawer_item_share).withIcon(FontAwesome.Icon.faw_share_alt).withIdentifier(6L)
						.withSelectable(false), new DividerDrawerItem(), new PrimaryDrawerItem().withName(R.string.drawer_item_settings).withIcon(FontAwesome
						.Icon.faw_cog).withIdentifier(3L)).withOnDrawerItemClickListener(new DrawerItemClickListener(this)).withGenerateMiniDrawer
				(true).withSavedInstance(savedInstanceState).buildView();
		miniDrawer = drawer.getMiniDrawer();
		// The expanded and collapsed pane widths, 300dp and 72dp, are converted to pixels for the
		// screen density; at density 2.0 they become 600 and 144 pixels.
		int firstWidth = (int) UIUtils.convertDpToPixel(300.0F, this);
		int secondWidth = (int) UIUtils.convertDpToPixel(72.0F, this);
		Crossfader crossfadeBuilder = new Crossfader();
		crossfader = crossfadeBuilder.withContent(this.findViewById(R.id.crossfade_content)).withFirst(drawer.getSlider(), firstWidth).withSecond
				(miniDrawer.build(this), secondWidth).withSavedInstance(savedInstanceState).build();
		// Lets the mini drawer toggle the crossfader between its two panes.
		miniDrawer.withCrossFader(new CrossfaderWrapper(crossfader));
		crossfader.getCrossFadeSlidingPaneLayout().setShadowResourceLeft(R.drawable.material_drawer_shadow_left);
		// Navigation stays locked until a username is confirmed in checkUsername or
		// onBackendOperationFinished.
		setDrawerItemsEnabled(false);
		// The interstitial is preloaded now so it may be ready when the first round starts.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(this.getString(R.string.ad_id_interstitial));
		loadAd();
		adView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().addTestDevice("B95C933E5B8ADF92942A1557FB696C7C").build();
		adView.setAdListener(new AdLoadedListener(this));
		adView.loadAd(adRequest);

		String publicKey = ((TKBaseApplication) this.getApplication()).getPublicKey();
		Log.d("TKParentActivity", "PubKey: " + publicKey);
		billingHelper = new BillingHelper(this, publicKey);
		billingHelper.startSetup(new BillingSetupListener(this));
		// Reset here; until it becomes true, onResume skips inventory queries and startPurchase
		// only logs an error event.
		iabSetupDone = false;
		Log.d("TKParentActivity", "Registering on Bus");
		// Bus registration happens last, so no handler runs before the views and helpers above
		// exist.
		BusProvider.getBus().register(this);
		showFragment(new InitialFragment());
	}

	@Override
	public boolean onCreateOptionsMenu (Menu menu) {
		this.getMenuInflater().inflate(R.menu.main, menu);
		IconicsDrawable refreshIcon = (new IconicsDrawable(this, FontAwesome.Icon.faw_refresh)).color(Color.WHITE).actionBar();
		MenuItem refreshItem = menu.findItem(R.id.action_refresh);
		refreshItem.setIcon(refreshIcon);
		return true;
	}

	/**
	 * Unregistering first stops handlers from running during teardown. Nulling billingHelper
	 * afterwards is what InventoryListener and onResume check before they use billing.
	 */
	@Override
	public void onDestroy () {
		Log.d("TKParentActivity", "Unregistering from bus");
		BusProvider.getBus().unregister(this);

		if (billingHelper != null) {
            try {
                billingHelper.dispose();
            } catch (BillingException e) {
                e.printStackTrace();
            }
        }

		billingHelper = null;
		super.onDestroy();
	}

	/**
	 * Activates the header profile whose email exactly equals the signed-in account name; the
	 * comparison is case-sensitive. Only the first determination loads the user profile from the
	 * backend, and later ones just update the header.
	 */
	@Subscribe
	public void onGoogleAccountDetermined(AccountDetermined event) {
		Log.d("TKParentActivity", "onGoogleAccountDetermined");
		String accountName = AccountManager2.getAccountName();

		for (int i = 0; i < accountHeader.getProfiles().size(); ++i) {
			IProfile profile = accountHeader.getProfiles().get(i);

			if (profile.getEmail() != null && profile.getEmail().toString().equals(accountName)) {
				accountHeader.setActiveProfile(profile);
				Log.d("TKParentActivity", "Set active profile to " + profile.getEmail());
			}
		}

		if (!accountChecked) {
			accountChecked = true;
			NetworkTasks.loadUserProfile(this, null);
		}

	}

	/**
	 * Stores the response for checkUsername and its label as the username. A confirmed response
	 * shows a non-cancelable outdated-version dialog with ExitAppCallback. A response above the
	 * threshold shows a cancelable dialog with OpenPlayStoreCallback and CheckUsernameCallback.
	 * Any other response checks the username at once.
	 */
	@Subscribe
	public void onHelloResponseReceived (HelloResponse response) {
		Log.d("TKParentActivity", "onHelloResponseReceived");
		helloResponse = response;
		AccountManager2.setReauthRequired(true);
		AccountManager2.setUsername(response.getLabel());

		if (response.isConfirmed()) {
			ConfirmDialogFragment confirmFragment = ConfirmDialogFragment
					.newInstance(this.getResources().getString(R.string
							.dialog_error_outdated_version), false, new ExitAppCallback(this));
			confirmFragment.setCancelable(false);
			FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
			transaction.add(confirmFragment, "dialog");
			transaction.commit();
		} else if (response.isAboveThreshold()) {
			ConfirmDialogFragment confirmFragment = ConfirmDialogFragment
					.newInstance(this.getResources().getString(R.string
							.dialog_error_new_version_available), true, new OpenPlayStoreCallback
							(this), new CheckUsernameCallback(this));
			confirmFragment.setCancelable(true);
			FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
			transaction.add(confirmFragment, "dialog");
			transaction.commit();
		} else {
			checkUsername();
		}

	}

	/**
	 * Incoming notifications are cleared only while the activity is in the foreground.
	 */
	@Subscribe
	public void onNotificationSent(NotificationSent event) {
		if (resumed) {
			cancelNotifications();
		}
	}

	/**
	 * While the spinner is visible, the refresh item goes to the superclass instead of posting a
	 * RefreshRequest, so no refresh starts during running requests.
	 */
	@Override
	public boolean onOptionsItemSelected (MenuItem item) {
		boolean returnValue = false;

		if (progressView != null && progressView.getVisibility() == View.VISIBLE) {
			returnValue = super.onOptionsItemSelected(item);
		} else if (item.getItemId() == R.id.action_refresh) {
			Log.d("TKParentActivity", "Refresh icon clicked.");
			BusProvider.getBus().post(new RefreshRequest());
			returnValue = true;
		} else {
			returnValue = super.onOptionsItemSelected(item);
		}

		return returnValue;
	}

	@Override
	protected void onPause () {
		resumed = false;
		super.onPause();
	}

	/**
	 * Inventory is queried again on every resume so premium state is refreshed each time the
	 * activity returns. A BillingException here means another async billing operation is running,
	 * and the query is skipped.
	 */
	@Override
	protected void onResume () {
		super.onResume();
		resumed = true;
		cancelNotifications();

		if (billingHelper != null && iabSetupDone) {
            try {
                billingHelper.queryInventoryAsync(inventoryListener);
            } catch (BillingException e) {
                Log.w("TKParentActivity", "Error querying inventory. Another async operation in progress.");
            }
        }

	}

	/**
	 * An id with no stored match does nothing. The closed-listener is installed before the choice,
	 * so a shown interstitial starts the round when it closes. Premium users, or an ad that is not
	 * loaded, start the round directly. Both paths use request code 1337.
	 */
	@Subscribe
	public void onRoundStartRequest(IdWrapper wrapper) {
		sendGameEvent(getApplication(), "start_round");
		GameDataStore gameDataStore = new GameDataStore(this.getContentResolver());
		Match match = gameDataStore.loadMatch(wrapper.getValue());

		if (match != null) {
			Intent intent = new Intent(this, GameConfig.getGameActivity());
			intent.putExtra("MATCHID", match.getMatchID());
			interstitialAd.setAdListener(new InterstitialClosedListener(this, intent));
			if (interstitialAd.isLoaded() && !premiumPurchased) {
				interstitialAd.show();
			} else {
				this.startActivityForResult(intent, 1337);
			}
		}

	}

	/**
	 * The payload is the active profile's email lowercased and trimmed, the form isProfileEmail
	 * expects when InventoryListener later checks the purchase. Request code 10042 returns through
	 * onActivityResult to billingHelper. Before billing setup is done, the attempt is only logged
	 * as an error event.
	 */
	public void startPurchase () {
		sendEvent(getApplication(), "action", "get_premium");

		if (!iabSetupDone) {
			sendEvent(getApplication(), "error", "get_premium_noiabsetup");
		} else {
			String payload = accountHeader.getActiveProfile().getEmail().toString().toLowerCase().trim();

            try {
                billingHelper.launchPurchaseFlow(this, "premium_all", 10042, purchaseListener, payload);
            } catch (BillingException e) {
                Log.w("TKParentActivity", "Can't start purchase, async operation is on progress.");
            }
        }
	}

}
