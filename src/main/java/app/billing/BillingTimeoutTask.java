/*
 * Holds one BillingConnection and acts only through its client, so running the task always wipes
 * that client's service and state, whatever the connection has done before.
 */
package app.billing;

public final class BillingTimeoutTask implements Runnable {
    public final BillingConnection connection;

    public BillingTimeoutTask(BillingConnection connection) {
        this.connection = connection;
    }

    // Resets the client's connection, logs the failure and reports the result to the connection
    @Override // java.lang.Runnable
    public final void run() {
        BillingConnection connection = this.connection;
        // State and service are cleared before the failure is logged and delivered, so the client
        // already shows connectionState 0 and no service when the result arrives.
        connection.client.connectionState = 0;
        connection.client.service = null;
        BillingLogger logger = connection.client.logger;
        com.android.billingclient.api.a_2 result = com.android.billingclient.api.b_2.k;
        logger.logFailure(BillingEvents.failure(24, 6, result));
        connection.deliverResult(result);
    }
}
