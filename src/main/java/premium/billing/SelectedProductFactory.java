package premium.billing;

import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.ProductDetails;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Provides a MutableLiveData instance to track the selected product in the premium subscription flow.
 */
public final class SelectedProductFactory extends Lambda implements Function0 {
    /**
     * One shared factory instance is enough because invoke keeps no state between calls.
     */
    public static final SelectedProductFactory INSTANCE = new SelectedProductFactory();
    public SelectedProductFactory() {
        super(0);
    }
    @Override
    public final Object invoke() {
        // Starts empty until the buy click sets the first product, so observers see nothing before
        // that.
        return new MutableLiveData<ProductDetails>();
    }
}
