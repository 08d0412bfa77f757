package premium.billing;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Provides a MutableLiveData instance to track purchase status in the premium subscription flow.
 */
public final class PurchasedFactory extends Lambda implements Function0 {
    /**
     * Shared stateless factory; each invoke still returns a new LiveData, so one Lazy never shares
     * its LiveData with another.
     */
    public static final PurchasedFactory INSTANCE = new PurchasedFactory();
    public PurchasedFactory() {
        super(0);
    }
    @Override
    public final Object invoke() {
        // Starts with no value; true means a purchase should start, false means no network.
        return new MutableLiveData<Boolean>();
    }
}
