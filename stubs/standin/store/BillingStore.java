package standin.store;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the store's in-app billing service. Nothing can be paid here: it owns no purchase
 * and every purchase flow ends unpaid, unless a test adds a signed purchase itself.
 */
public class BillingStore {

    private static final Map<String, String[]> purchases = new HashMap<String, String[]>();

    /** For tests: the store then owns this purchase, given as its JSON and the signature over it. */
    public static synchronized void addPurchase(String sku, String json, String signature) {
        purchases.put(sku, new String[]{json, signature});
    }

    /** The owned purchases, each as {json, signature}. */
    public static synchronized List<String[]> getPurchases() {
        return new ArrayList<String[]>(purchases.values());
    }

    /** The purchase of the sku as {json, signature}, or null when it was not paid. */
    public static synchronized String[] buy(String sku) {
        return purchases.get(sku);
    }
}
