/*
 * Gson type token for ArrayList<String>, which keeps the generic element type when Gson converts a
 * string list.
 */
package com.tk.android.games.wgame;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class HistoryTypeToken extends TypeToken<ArrayList<String>> {
    final GameActivity activity;

    HistoryTypeToken(GameActivity activity) {
        this.activity = activity;
    }
}
