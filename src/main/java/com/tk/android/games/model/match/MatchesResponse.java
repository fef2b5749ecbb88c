package com.tk.android.games.model.match;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for MatchesResponse.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that
 * is transmitted over HTTP.
 * </p>
 */
public final class MatchesResponse extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.json.JsonString
  @Key
  private java.util.List<java.lang.Long> matchIds;

  /**
   * The value may be {@code null}.
   */
  @Key
  private MatchList matches;

  /**
   * Typed set so calls chain. An unknown name is stored as an extra key, not rejected.
   */
  @Override
  public MatchesResponse set(String fieldName, Object value) {
    return (MatchesResponse) super.set(fieldName, value);
  }

  /**
   * Null when the response had no matches object.
   */
  public MatchList getMatches() {
    return matches;
  }

  @Override
  public MatchesResponse clone() {
    return (MatchesResponse) super.clone();
  }

}
