/*
 * Supplies an autocomplete field with article suggestions from the selected wiki's OpenSearch API.
 * The filter returned by getFilter calls searchPages with the typed text and, when there are hits,
 * replaces the suggestions list. This adapter reads that list for its count, items and rows. The
 * static wikiHost is shared by every adapter and by the match data builder, so changing it
 * switches the wiki for all later searches.
 */
package com.tk.android.games.wgame;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;

public class SuggestionAdapter extends BaseAdapter implements Filterable {
  /**
   * Replaced as a whole by SuggestionFilter.publishResults; it starts empty, so getCount is 0
   * before any search.
   */
  List<SearchSuggestion> suggestions = new ArrayList<>();
  Context context;
  /**
   * Holds only the host, without scheme. It is written when a wiki is chosen and read for request
   * URLs and match data.
   */
  public static String wikiHost = "en.wikipedia.org";

  public SuggestionAdapter(Context context) {
    this.context = context;
  }

  /**
   * The call is synchronous, so this must run off the main thread, as Filter.performFiltering
   * does. Null or blank queries return an empty list. On a network or JSON error, the pages parsed
   * before the failure are returned, possibly none.
   */
  final List<SearchSuggestion> searchPages(Context context, String query) {
    OkHttpClient client = new OkHttpClient();
    if (query != null && !query.trim().equals("")) {
      // Uri.encode escapes the query, so "New York" becomes "New%20York"; limit=15 caps the number
      // of hits.
      Request request = new Request.Builder()
              .url("https://" + wikiHost + "/w/api.php?action=opensearch" +
                      "&format=json&redirects=resolve&formatversion=" +
                      "2&search=" + Uri.encode(query) + "&namespace=0&limit=15&suggest=true")
              .build();
      List<SearchSuggestion> foundPages = new ArrayList<>();
      try {
        String jsonOutput = client.newCall(request).execute().body().string();
        JSONArray apiOutput = new JSONArray(jsonOutput);
        // OpenSearch returns [query, titles, descriptions, urls], so index 1 holds the titles and
        // index 3 the URLs, paired by position.
        JSONArray pageTitles = apiOutput.getJSONArray(1);
        JSONArray pageLinks = apiOutput.getJSONArray(3);
        for (int i = 0; i < pageTitles.length(); i++) {
          SearchSuggestion potentialMatch = new SearchSuggestion(pageTitles.get(i).toString(),
                  pageLinks.get(i).toString());
          foundPages.add(potentialMatch);
          Log.d("WikiAutoCompleteAdapter", potentialMatch.toString());
        }
      } catch (IOException networkError) {
        networkError.printStackTrace();
      } catch (JSONException jsonParseError) {
        jsonParseError.printStackTrace();
      }
      return foundPages;
    } else {
      return new ArrayList<>();
    }
  }

  public SearchSuggestion getSuggestion(int position) {
    return suggestions.get(position);
  }

  @Override
  public int getCount() {
    return suggestions.size();
  }

  @Override
  public Filter getFilter() {
    return new SuggestionFilter(this);
  }

  @Override
  public Object getItem(int position) {
    return getSuggestion(position);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    // Reuses a recycled row when the list supplies one, and inflates the layout only otherwise.
    if (convertView == null) {
      LayoutInflater inflater = (LayoutInflater)
              context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      convertView = inflater.inflate(R.layout.suggestion_item, parent, false);
    }
    TextView suggestion = (TextView) convertView.findViewById(R.id.suggestion);
    suggestion.setText(getSuggestion(position).getTitle());
    return convertView;
  }
}
