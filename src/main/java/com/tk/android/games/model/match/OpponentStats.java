package com.tk.android.games.model.match;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for OpponentStats.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that
 * is transmitted over HTTP.
 * </p>
 */
public final class OpponentStats extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.json.JsonString
  @Key
  private java.util.List<java.lang.Long> opponentIds;

  /**
   * The value may be {@code null}.
   */
  @Key
  private java.util.List<java.lang.String> opponentNames;

  /**
   * The value may be {@code null}.
   */
  @Key
  private java.util.List<WinLossStats> opponentWinStats;

  /**
   * The value may be {@code null}.
   */
  @Key
  private WinLossStats overallStats;

  /**
   * Typed set so calls chain.
   */
  @Override
  public OpponentStats set(String fieldName, Object value) {
    return (OpponentStats) super.set(fieldName, value);
  }

  /**
   * Each opponent list may be null independently. Nothing here keeps ids, names and win stats the
   * same length, so check sizes before indexing them together.
   */
  public java.util.List<java.lang.Long> getOpponentIds() {
    return opponentIds;
  }

  public java.util.List<java.lang.String> getOpponentNames() {
    return opponentNames;
  }

  public java.util.List<WinLossStats> getOpponentStatistics() {
    return opponentWinStats;
  }

  /**
   * Null when the JSON lacked overallStats.
   */
  public WinLossStats getOverallStatistics() {
    return overallStats;
  }

  /**
   * Covariant override so clone yields OpponentStats without a cast.
   */
  @Override
  public OpponentStats clone() {
    return (OpponentStats) super.clone();
  }

}
