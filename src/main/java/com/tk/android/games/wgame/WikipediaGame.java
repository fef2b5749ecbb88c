/*
 * Application class whose constructor registers this game's settings with GameConfig: game type,
 * play and setup activities, and a minimum of one player. It also supplies the version values and
 * builds match titles and subtitles from the '|'-separated base data. getPublicKey returns a key
 * string assembled from a stored field.
 */
package com.tk.android.games.wgame;

import com.tk.android.tkframework.GameConfig;
import com.tk.android.tkframework.TKBaseApplication;
import com.tk.android.tkframework.model.Match;

public class WikipediaGame extends TKBaseApplication {
    private static String publicKey = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAxp+5gRIEepM/TZNvOSNnpsjT9l2Xgl3wM1LS7idjX5d+1TWNSFtXbGhnruY3SJ3jaNU7B7P7fQiSOdwtnEdC+VJZIcd0phXPjq7V67q8r8S2F4tuj5/CrT+2GqzWUATPsh4U0TMuVXistGby@Rwp68Ns/EvO@ZyGn8IYN9ccWRlEhbZd/AnrWyTxkoDB8sYut7d74JMJfHY2YjKq+zwun6KcaXU31KXauYxSlDulpFg4gV@aAUADRr+lOLMHIDrx3chIekgw51VeQnU2ItLO1HyBy7P42xrAbeWVt7@ww6B6v8dqU4eof8bBT1tD632QNcJ8Wg7ZrY2KHIERKvuQRQID";

    @Override
    public String getPublicKey() {
        // The result is the stored string with each "@" replaced by "m" and "AQAB" appended.
        String pub = publicKey;
        pub = pub.replace("@", "m");
        String suffix = "aqab";
        pub = pub + suffix.toUpperCase();
        return pub;
    }

    public WikipediaGame() {
        GameConfig.setGameType(1);
        GameConfig.setGameActivity(GameActivity.class);
        GameConfig.setMinPlayers(1);
        GameConfig.setConfigActivity(GameSetupActivity.class);
    }

    @Override
    public int getVersionCode() {
        return 31;
    }

    @Override
    public String getMatchName(Match m) {
        // The title uses fields 1 and 3, so at least four fields are needed; shorter data such as
        // "a|b" is returned unchanged.
        String[] mbd = m.getMatchBaseData().split("\\|");
        if(mbd.length < 4) return m.getMatchBaseData();

        return "'" + mbd[1] + "' " + getString(R.string.roundrobin_to) + " '" + mbd[3] + "'";
    }

    @Override
    public String getVersionName() {
        return "1.1";
    }

    @Override
    public String getMatchSubtitle(Match m) {
        // The subtitle is the first field; for example, "a|b|c" gives "a".
        String[] mbd = m.getMatchBaseData().split("\\|");
        if(mbd.length < 1) return "";

        return mbd[0];
    }
}
