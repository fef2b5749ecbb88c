package com.tk.android.games.model.match;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for WinLossStats.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that
 * is transmitted over HTTP.
 * </p>
 */
public final class WinLossStats extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private Integer lost;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Integer totalGames;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Integer won;

  /**
   * Typed set so calls chain.
   */
  @Override
  public WinLossStats set(String fieldName, Object value) {
    return (WinLossStats) super.set(fieldName, value);
  }

  /**
   * All three counts are boxed and may be null. Nothing here ties won plus lost to totalGames.
   */
  public Integer getLost() {
    return lost;
  }

  public Integer getMatches() {
    return totalGames;
  }

  public Integer getWon() {
    return won;
  }

  /**
   * Covariant override so clone yields WinLossStats without a cast.
   */
  @Override
  public WinLossStats clone() {
    return (WinLossStats) super.clone();
  }

}
