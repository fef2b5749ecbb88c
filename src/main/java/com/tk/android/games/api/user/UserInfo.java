package com.tk.android.games.api.user;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;
import com.tk.android.games.core.stats.model.Statistic;

/**
 * Model definition for UserInfo.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that
 * is transmitted over HTTP.
 * </p>
 */
public final class UserInfo extends GenericJson implements Statistic {

  /**
   * The value may be {@code null}.
   */
  @Key
  private Integer currentVersion;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String email;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String message;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Boolean updateRequired;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.json.JsonString
  @Key
  private Long userId;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String username;

  /**
   * Typed set so calls chain.
   */
  @Override
  public UserInfo set(String fieldName, Object value) {
    return (UserInfo) super.set(fieldName, value);
  }

  public Integer getCurrentVersion() {
    return currentVersion;
  }

  public String getMessage() {
    return message;
  }

  /**
   * Null when the server omitted the flag, so check before unboxing.
   */
  public Boolean getUpdateRequired() {
    return updateRequired;
  }

  public Long getUserId() {
    return userId;
  }

  public String getUsername() {
    return username;
  }

  /** Statistic: the username, the server's current version, and whether the update is required. */
  @Override
  public String getName() {
    return username;
  }

  @Override
  public int getValue() {
    return currentVersion;
  }

  @Override
  public boolean isConfirmed() {
    return updateRequired;
  }

  /**
   * Covariant override so clone yields UserInfo without a cast.
   */
  @Override
  public UserInfo clone() {
    return (UserInfo) super.clone();
  }

}
