package com.tk.android.games.model.match;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for MatchSummary.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that
 * is transmitted over HTTP.
 * </p>
 */
public final class MatchSummary extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.json.JsonString
  @Key
  private Long matchId;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Integer roundCount;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Boolean stableRoundCount;

  /**
   * Covariant override so clone yields a MatchSummary without a cast.
   */
  @Override
  public MatchSummary clone() {
    return (MatchSummary) super.clone();
  }

  @Override
  public MatchSummary set(String fieldName, Object value) {
    return (MatchSummary) super.set(fieldName, value);
  }

}
