package com.tk.android.tkframework.billing;

import java.util.HashMap;
import java.util.Map;

/**
 * The verified purchases the store holds for this user, by SKU.
 */
public class Inventory {
	/**
	 * Filled by BillingHelper in this package, with one entry per SKU.
	 */
	final Map<String, Purchase> purchases = new HashMap<String, Purchase>();

	public boolean hasPurchase(String sku) {return purchases.containsKey(sku);}
	public Purchase getPurchase(String sku) {return purchases.get(sku);}
}
