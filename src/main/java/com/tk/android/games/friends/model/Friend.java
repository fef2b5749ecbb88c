package com.tk.android.games.friends.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;

/**
 * Model definition for Friend.
 */
public final class Friend extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key @JsonString
  private Long id;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String name;

  /**
   * @return value or {@code null} for none
   */
  public Long getId() {
    // Because of @JsonString the id is read from a JSON string, which keeps 64-bit values exact;
    // it is null when absent.
    return id;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getName() {
    return name;
  }

  @Override
  public Friend set(String fieldName, Object value) {
    return (Friend) super.set(fieldName, value);
  }

  /**
   * The cast holds because clone keeps the runtime class Friend.
   */
  @Override
  public Friend clone() {
    return (Friend) super.clone();
  }

}
