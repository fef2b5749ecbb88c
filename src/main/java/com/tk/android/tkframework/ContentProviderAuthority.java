/*
 * Holds the content provider authority string as one shared constant.
 */
package com.tk.android.tkframework;

public class ContentProviderAuthority {
    public static final String AUTHORITY = "com.tk.android.games.wgame.contentprovider";
}
