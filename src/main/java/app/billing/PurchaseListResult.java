/*
 * Pairs a billing result with its purchases list; the list is kept as the same reference passed
 * in, not copied.
 */
package app.billing;

import java.util.ArrayList;
import java.util.List;

public final class PurchaseListResult {
    public final List purchases;
    public final com.android.billingclient.api.BillingResult result;

    public PurchaseListResult(com.android.billingclient.api.BillingResult result, ArrayList purchases) {
        this.purchases = purchases;
        this.result = result;
    }
}
