/*
 * Stand-in for the game's server: a plain in-memory HTTP server on 127.0.0.1 answering the app's
 * users, matches and friends clients, so the project's code can run. The caller is the account
 * named by the request's bearer token.
 */
package standin.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public class GameServer {
  private final HttpServer http;
  private final Map<String, User> users = new LinkedHashMap<>();
  private final Map<Long, Match> matches = new LinkedHashMap<>();
  private final Random random = new Random();
  private long nextId = 1;
  private int currentVersion, minimumVersion;

  static class User { long id; String account, name, gcmId; Set<User> friends = new LinkedHashSet<>(); }
  static class Round { User by; Integer score; String resultData; Round(User by) { this.by = by; } }
  static class Match { long id, changed; String gameType, baseData, status = "Active"; User a, b; List<Round> rounds = new ArrayList<>(); }

  /** Answers HTTP 400 with the given error name. */
  static class Fail extends RuntimeException { Fail(String name) { super(name); } }

  private GameServer() throws IOException {
    http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    http.createContext("/", this::handle);
    http.start();
  }

  /** Starts a server on a free port. */
  public static GameServer start() throws IOException {
    return new GameServer();
  }

  /** The root URL for NetworkUtils.rootUrl. */
  public String rootUrl() {
    return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
  }

  public void stop() {
    http.stop(0);
  }

  /**
   * The newest version (hello answers at least the caller's own) and the lowest version allowed;
   * both 0 by default, so no update is asked for.
   */
  public synchronized void setVersions(int current, int minimum) {
    currentVersion = current;
    minimumVersion = minimum;
  }

  /** The push token last set by the given account, or null. */
  public synchronized String gcmIdOf(String account) {
    User u = users.get(account);
    return u == null ? null : u.gcmId;
  }

  private synchronized void handle(HttpExchange ex) throws IOException {
    JsonElement out;
    int code = 200;
    try {
      String[] p = ex.getRequestURI().getRawPath().substring(1).split("/");
      for (int i = 0; i < p.length; i++) {
        p[i] = URLDecoder.decode(p[i].replace("+", "%2B"), "UTF-8");
      }
      Map<String, String> q = new HashMap<>();
      String query = ex.getRequestURI().getRawQuery();
      for (String pair : query == null ? new String[0] : query.split("&")) {
        String[] kv = pair.split("=", 2);
        q.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
      }
      String auth = ex.getRequestHeaders().getFirst("Authorization");
      out = answer(p[0] + "/" + p[2], p, q, auth == null ? null : auth.replaceFirst("^Bearer (standin-token:)?", ""));
    } catch (RuntimeException e) {
      code = 400;
      JsonObject error = new JsonObject();
      error.addProperty("code", 400);
      error.addProperty("message", e instanceof Fail ? e.getMessage() : "ERR_BAD_REQUEST");
      out = new JsonObject();
      ((JsonObject) out).add("error", error);
    }
    if (out == null) {
      ex.sendResponseHeaders(204, -1);
    } else {
      byte[] body = new Gson().toJson(out).getBytes(StandardCharsets.UTF_8);
      ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
      ex.sendResponseHeaders(code, body.length);
      try (OutputStream os = ex.getResponseBody()) {
        os.write(body);
      }
    }
    ex.close();
  }

  /** Answers the call "service/method" from the path segments p; null means no content. */
  private JsonElement answer(String call, String[] p, Map<String, String> q, String account) {
    User me = users.get(account);
    if (me == null && account != null && call.equals("user/hello")) {
      me = new User();
      me.id = nextId++;
      me.account = account;
      users.put(account, me);
    }
    if (me == null) throw new Fail("ERR_UNKNOWN_USER");
    JsonObject o = new JsonObject();
    Match m;
    switch (call) {
      case "user/hello":
        int version = Integer.parseInt(p[4]);
        o.addProperty("userId", "" + me.id);
        o.addProperty("username", me.name);
        o.addProperty("email", me.account);
        o.addProperty("message", "Hello " + (me.name == null ? me.account : me.name));
        o.addProperty("currentVersion", Math.max(currentVersion, version));
        o.addProperty("updateRequired", version < minimumVersion);
        return o;
      case "user/gcmid":
        me.gcmId = q.get("gcmId");
        return null;
      case "user/username":
        User holder = named(p[4]);
        if (holder != null && holder != me) throw new Fail("ERR_USERNAME_TAKEN");
        me.name = p[4];
        return null;
      case "games/cancel":
        m = match(p[3], me);
        if (!m.status.equals("Active")) throw new Fail("ERR_BAD_REQUEST");
        Round first = m.rounds.get(0);
        m.status = m.rounds.size() == 1 && first.by == me && first.score == null ? "ChallengeRejected" : "Cancelled";
        m.changed = System.currentTimeMillis();
        return null;
      case "games/challenge":
        m = newMatch(p[3], me, user(p[4]), q.get("message"));
        o.addProperty("matchId", "" + m.id);
        o.addProperty("roundCount", 2);
        o.addProperty("stableRoundCount", true);
        return o;
      case "games/challengeRandom":
        List<User> named = new ArrayList<>();
        for (User u : users.values()) {
          if (u != me && u.name != null) named.add(u);
        }
        o.addProperty("foundMatch", !named.isEmpty());
        if (!named.isEmpty()) {
          User u = named.get(random.nextInt(named.size()));
          m = newMatch(p[3], me, u, q.get("message"));
          o.addProperty("matchId", "" + m.id);
          o.addProperty("opponentUserId", "" + u.id);
          o.addProperty("opponentName", u.name);
          o.addProperty("roundCount", 2);
          o.addProperty("stableRoundCount", true);
        }
        return o;
      case "games/pushRound":
        m = match(p[3], me);
        Round mine = round(m, me);
        if (!m.status.equals("Active") || mine == null || mine.score != null) throw new Fail("ERR_NOT_YOUR_TURN");
        mine.score = Integer.parseInt(p[4]);
        mine.resultData = q.get("customResultData");
        if (round(m, other(m, me)) == null) m.rounds.add(new Round(other(m, me)));
        boolean done = true;
        for (Round r : m.rounds) {
          done &= r.score != null;
        }
        if (done) m.status = "Done";
        m.changed = System.currentTimeMillis();
        o.addProperty("matchDone", done);
        o.addProperty("matchResult", result(m, me));
        return o;
      case "games/matches":
        JsonObject list = new JsonObject();
        for (Match x : matches.values()) {
          if ((x.a != me && x.b != me) || !x.gameType.equals(p[3])) continue;
          JsonObject e = new JsonObject();
          e.addProperty("opponentUserId", "" + other(x, me).id);
          e.addProperty("opponentUsername", other(x, me).name);
          e.addProperty("lastChangedTime", x.changed);
          e.addProperty("matchBaseData", x.baseData);
          e.addProperty("status", x.status);
          e.addProperty("matchResult", result(x, me));
          JsonArray rounds = new JsonArray();
          for (Round r : x.rounds) {
            JsonObject j = new JsonObject();
            j.addProperty("playedBy", "" + r.by.id);
            j.addProperty("score", r.score);
            j.addProperty("customResultData", r.resultData);
            rounds.add(j);
          }
          e.add("rounds", rounds);
          list.add("" + x.id, e);
        }
        o.add("matches", list);
        return o;
      case "games/statistics":
        int[] all = new int[3];
        Map<User, int[]> per = new LinkedHashMap<>();
        for (Match x : matches.values()) {
          if ((x.a != me && x.b != me) || !x.gameType.equals(p[3]) || !x.status.equals("Done")) continue;
          String res = result(x, me);
          for (int[] s : new int[][] {all, per.computeIfAbsent(other(x, me), k -> new int[3])}) {
            s[0]++;
            if (res.equals("WON")) s[1]++;
            if (res.equals("LOST")) s[2]++;
          }
        }
        JsonArray ids = new JsonArray(), names = new JsonArray(), stats = new JsonArray();
        for (Map.Entry<User, int[]> e : per.entrySet()) {
          ids.add("" + e.getKey().id);
          names.add(e.getKey().name);
          stats.add(stats(e.getValue()));
        }
        o.add("overallStats", stats(all));
        o.add("opponentIds", ids);
        o.add("opponentNames", names);
        o.add("opponentWinStats", stats);
        return o;
      case "friends/add":
        me.friends.add(user(p[3]));
        return null;
      case "friends/delete":
        me.friends.remove(user(p[3]));
        return null;
      case "friends/list":
        JsonArray friends = new JsonArray();
        for (User u : me.friends) {
          JsonObject f = new JsonObject();
          f.addProperty("id", "" + u.id);
          f.addProperty("name", u.name);
          friends.add(f);
        }
        o.add("friends", friends);
        return o;
      case "friends/search":
        User found = named(p[5]);
        if (found == null) throw new Fail("ERR_USER_NOT_FOUND");
        o.addProperty("userId", "" + found.id);
        o.addProperty("username", found.name);
        return o;
      default:
        throw new Fail("ERR_BAD_REQUEST");
    }
  }

  private User named(String name) {
    for (User u : users.values()) {
      if (name.equalsIgnoreCase(u.name)) return u;
    }
    return null;
  }

  private User user(String id) {
    for (User u : users.values()) {
      if (("" + u.id).equals(id)) return u;
    }
    throw new Fail("ERR_USER_NOT_FOUND");
  }

  /** The caller's match with the given id. */
  private Match match(String id, User me) {
    Match m = matches.get(Long.parseLong(id));
    if (m == null || (m.a != me && m.b != me)) throw new Fail("ERR_MATCH_NOT_FOUND");
    return m;
  }

  /** A new active match with the challenged player's round open. */
  private Match newMatch(String gameType, User a, User b, String baseData) {
    Match m = new Match();
    m.id = nextId++;
    m.gameType = gameType;
    m.a = a;
    m.b = b;
    m.baseData = baseData;
    m.changed = System.currentTimeMillis();
    m.rounds.add(new Round(b));
    matches.put(m.id, m);
    return m;
  }

  private static User other(Match m, User me) {
    return m.a == me ? m.b : m.a;
  }

  private static Round round(Match m, User u) {
    for (Round r : m.rounds) {
      if (r.by == u) return r;
    }
    return null;
  }

  /** The caller's result: the lower score wins once the match is done. */
  private static String result(Match m, User me) {
    if (!m.status.equals("Done")) return "NONE";
    int c = Integer.compare(round(m, me).score, round(m, other(m, me)).score);
    return c < 0 ? "WON" : c > 0 ? "LOST" : "TIED";
  }

  private static JsonObject stats(int[] s) {
    JsonObject o = new JsonObject();
    o.addProperty("totalGames", s[0]);
    o.addProperty("won", s[1]);
    o.addProperty("lost", s[2]);
    return o;
  }
}
