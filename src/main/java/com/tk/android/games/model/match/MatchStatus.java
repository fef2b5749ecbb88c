package com.tk.android.games.model.match;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for MatchStatus.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that
 * is transmitted over HTTP.
 * </p>
 */
public final class MatchStatus extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private Boolean matchDone;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String matchResult;

  /**
   * Typed set so calls chain.
   */
  @Override
  public MatchStatus set(String fieldName, Object value) {
    return (MatchStatus) super.set(fieldName, value);
  }

  /**
   * Boxed Boolean that is null when the field was absent. Unboxing it without a check throws
   * NullPointerException.
   */
  public Boolean getMatchDone() {
    return matchDone;
  }

  public String getMatchResult() {
    return matchResult;
  }

  /**
   * Covariant override so clone yields MatchStatus without a cast.
   */
  @Override
  public MatchStatus clone() {
    return (MatchStatus) super.clone();
  }

}
