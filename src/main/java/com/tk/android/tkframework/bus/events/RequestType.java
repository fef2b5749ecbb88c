/*
 * Tags each network Response so that subscribers can pick out their own request; for example,
 * UsernameFragment re-enables input only on a failed SET_USERNAME response.
 */
package com.tk.android.tkframework.bus.events;

/**
 * A Java enum to discriminate between requests.
 */
public enum RequestType {
    HELLO,
    SET_GCMID,
    SET_USERNAME,
    SET_PHONE_NUMBER,
    INITIALIZE_USER,
    CHALLENGE,
    CHALLENGERANDOM,
    SUBMIT_ROUND_RESULTS,
    CANCEL_MATCH,

    GET_MATCH_LIST,
    GET_MATCH_DATA,
    GET_STATISTICS,
    GET_CONTACT_MATCHES,
    SEARCH_USER,
    ADD_FRIEND,
    DELETE_FRIEND,
    GET_FRIENDS
}
