/*
 * Holds one search hit, a title and a page URL, and turns it into the "title|page" text used in
 * match data.
 */
package com.tk.android.games.wgame;

public class SearchSuggestion {
  String title;
  String url;

  public SearchSuggestion(String title, String url) {
    this.title = title;
    this.url = url;
  }

  public String getTitle() {
    return title;
  }

  public String getUrl() {
    return url;
  }

  /**
   * Removes '|' from both parts so the joined text splits cleanly. For example, title "A|B " and
   * URL ".../wiki/A_B" give "AB|A_B".
   */
  public String toMatchData() {
    return getTitle().replace("|", "").trim() + "|" +
            getUrl().substring(getUrl().lastIndexOf("/") + 1).replace("|", "").trim();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (o == null || getClass() != o.getClass()) {
      return false;
    } else {
      SearchSuggestion that = (SearchSuggestion) o;
      return title.equals(that.title) && url.equals(that.url);
    }
  }

  @Override
  public String toString() {
    return getTitle();
  }
}
