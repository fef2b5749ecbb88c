/*
 * Stand-in for the wiki's search API (opensearch at /w/api.php) that the setup screen asks for
 * page suggestions: a plain HTTPS server on localhost that searches a short list of page titles.
 */
package standin.wiki;

import com.google.gson.JsonArray;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class WikiSearchServer {
  /**
   * Unlike the wiki's opensearch, which searches the wiki's own pages, this stub matches only
   * these nineteen fixed titles, so a query that starts none of them gets empty title, description
   * and link lists.
   */
  static final String[] TITLES = {"Albert Einstein", "Alps", "Amazon River", "Cat", "Catalonia",
      "Cathedral", "Dog", "Dolphin", "Earth", "Jupiter", "Leonardo da Vinci", "Moon",
      "Mount Everest", "Music", "Paris", "Philosophy", "Photosynthesis", "Water", "World War II"};

  private final HttpsServer https;

  private WikiSearchServer(HttpsServer https) {
    this.https = https;
  }

  /** Starts a server on a free port of localhost with the key in the given PKCS12 keystore. */
  public static WikiSearchServer start(String keystorePath, char[] password)
      throws IOException, GeneralSecurityException {
    KeyStore keys = KeyStore.getInstance("PKCS12");
    try (InputStream in = new FileInputStream(keystorePath)) {
      keys.load(in, password);
    }
    KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
    kmf.init(keys, password);
    SSLContext ssl = SSLContext.getInstance("TLS");
    ssl.init(kmf.getKeyManagers(), null, null);
    HttpsServer https = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    https.setHttpsConfigurator(new HttpsConfigurator(ssl));
    https.createContext("/w/api.php", WikiSearchServer::search);
    https.start();
    return new WikiSearchServer(https);
  }

  public int port() {
    return https.getAddress().getPort();
  }

  public void stop() {
    https.stop(0);
  }

  /** Answers [query, [titles], [descriptions], [links]] for the titles starting with the query. */
  static void search(HttpExchange exchange) throws IOException {
    Map<String, String> params = new HashMap<>();
    String raw = exchange.getRequestURI().getRawQuery();
    for (String pair : raw == null ? new String[0] : raw.split("&")) {
      int eq = pair.indexOf('=');
      if (eq > 0) {
        params.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
      }
    }
    String query = params.getOrDefault("search", "");
    int limit = Integer.parseInt(params.getOrDefault("limit", "10"));
    String host = exchange.getRequestHeaders().getFirst("Host");
    JsonArray titles = new JsonArray(), descriptions = new JsonArray(), links = new JsonArray();
    for (String title : TITLES) {
      if (!query.isEmpty() && titles.size() < limit
          && title.toLowerCase(Locale.ROOT).startsWith(query.toLowerCase(Locale.ROOT))) {
        titles.add(title);
        descriptions.add("");
        links.add("https://" + host + "/wiki/" + title.replace(' ', '_'));
      }
    }
    JsonArray answer = new JsonArray();
    answer.add(query);
    answer.add(titles);
    answer.add(descriptions);
    answer.add(links);
    byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
    exchange.sendResponseHeaders(200, body.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(body);
    }
  }
}
