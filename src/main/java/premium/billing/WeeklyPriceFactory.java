package premium.billing;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Provides a MutableLiveData instance to track weekly pricing in the premium subscription flow.
 */
public final class WeeklyPriceFactory extends Lambda implements Function0 {
    /**
     * Shared stateless factory; every Lazy that uses it still gets its own LiveData from invoke.
     */
    public static final WeeklyPriceFactory INSTANCE = new WeeklyPriceFactory();
    public WeeklyPriceFactory() {
        super(0);
    }
    @Override
    public final Object invoke() {
        // Holds the formatted price of base plan "applock-weekly-cost"; it stays empty until
        // details arrive.
        return new MutableLiveData<String>();
    }
}
