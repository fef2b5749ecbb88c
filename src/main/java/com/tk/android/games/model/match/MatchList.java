package com.tk.android.games.model.match;

import com.google.api.client.json.GenericJson;

/**
 * Model definition for MatchList.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that
 * is transmitted over HTTP.
 * </p>
 */
public final class MatchList extends GenericJson {

  @Override
  public MatchList clone() {
    return (MatchList) super.clone();
  }

  /**
   * Typed set so calls chain.
   */
  @Override
  public MatchList set(String fieldName, Object value) {
    return (MatchList) super.set(fieldName, value);
  }

}
