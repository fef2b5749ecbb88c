package com.tk.android.games.wgame;

// Event posted on the bus when the displayed page content should be refreshed.
public class UiUpdateEvent {
}
