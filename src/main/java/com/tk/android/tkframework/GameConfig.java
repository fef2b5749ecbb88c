/*
 * Holds process-wide static settings a game registers before use: the activity that plays a round,
 * an optional challenge setup activity, a game type and a minimum player count.
 */
package com.tk.android.tkframework;

import android.app.Activity;

public class GameConfig {
	private static Class<? extends Activity> gameActivity;
	/**
	 * When this is null, a challenge goes straight to the network instead of opening a setup
	 * activity.
	 */
	private static Class<? extends Activity> configActivity;
	private static String gameNameResource = "tk_gamename";
	private static int gameType;
	private static int minPlayers = 2;

	public static Class<? extends Activity> getGameActivity() {
		return GameConfig.gameActivity;
	}

	public static void setGameType(int gameType) {
		GameConfig.gameType = gameType;
	}

	public static void setGameActivity(Class<? extends Activity> gameActivity) {
		GameConfig.gameActivity = gameActivity;
	}

	public static Class<? extends Activity> getConfigActivity() {
		return configActivity;
	}

	public static void setMinPlayers(int minPlayers) {
		GameConfig.minPlayers = minPlayers;
	}

	public static void setConfigActivity(Class<? extends Activity> configActivity) {
		GameConfig.configActivity = configActivity;
	}

	public static int getGameType() {
		return GameConfig.gameType;
	}
}
