package com.tk.android.games.model.match;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for MatchInfo.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that
 * is transmitted over HTTP.
 * </p>
 */
public final class MatchInfo extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private Boolean foundMatch;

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
  private String opponentName;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.json.JsonString
  @Key
  private Long opponentUserId;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Integer roundCount;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String roundData;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Boolean stableRoundCount;

  /**
   * Covariant override so callers get a MatchInfo from clone without casting.
   */
  @Override
  public MatchInfo clone() {
    return (MatchInfo) super.clone();
  }

  @Override
  public MatchInfo set(String fieldName, Object value) {
    return (MatchInfo) super.set(fieldName, value);
  }

}
