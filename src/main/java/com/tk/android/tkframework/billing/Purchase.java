package com.tk.android.tkframework.billing;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A purchase as the store reports it in its JSON.
 */
public class Purchase {
	private final String sku;
	private final String developerPayload;

	Purchase(String json) throws JSONException {
		JSONObject o = new JSONObject(json);
		// A missing productId throws JSONException, which verify turns into a null purchase;
		// developerPayload is optional.
		sku = o.getString("productId");
		developerPayload = o.optString("developerPayload");
	}

	public String getSku() {return sku;}
	public String getDeveloperPayload() {return developerPayload;}
}
