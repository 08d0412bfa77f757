/*
 * Holds the premium screen's state: the loaded product details, the selected product, one
 * formatted price per base plan and a purchase flag. Each LiveData is built by a singleton factory
 * wrapped in a Lazy that the constructor forces at once, so a Data field and its Lazy's getValue()
 * are the same object. PurchaseUpdateListener and PremiumClickListener reach them through the
 * Lazy.
 */
package premium.billing;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;

import com.android.billingclient.api.ProductDetails;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class PremiumViewModel extends BaseViewModel {

    /**
     * PurchaseUpdateListener replaces the contents on each non-empty details response, and
     * PremiumClickListener buys element 0.
     */
    public final ArrayList<ProductDetails> productDetailsList;
    public final MutableLiveData selectedProductData;
    public final Lazy selectedProductLazy;
    public final MutableLiveData weeklyPriceData, monthlyPriceData, yearlyPriceData, monthPerWeekPriceData, yearPerWeekPriceData;
    public final Lazy weeklyPriceLazy, monthlyPriceLazy, yearlyPriceLazy, monthPerWeekPriceLazy, yearPerWeekPriceLazy;
    /**
     * Set to true on an online buy click with products loaded, and to false on an offline click.
     */
    public final MutableLiveData purchasedData;
    public final Lazy purchasedLazy;

    public PremiumViewModel(Application application) {
        super(application);
        Application application2 = getApplication();
        // Kotlin's non-null check of getApplication(), made before any field is created.
        Intrinsics.checkNotNullExpressionValue(application2, "getApplication(...)");
        this.productDetailsList = new ArrayList<>();
        this.selectedProductLazy = LazyKt.lazy(SelectedProductFactory.INSTANCE);
        // Because each Lazy is forced right after it is created, none is left unevaluated,
        // whichever reference callers use.
        this.selectedProductData = (MutableLiveData) this.selectedProductLazy.getValue();
        this.weeklyPriceLazy = LazyKt.lazy(WeeklyPriceFactory.INSTANCE);
        this.weeklyPriceData = (MutableLiveData) this.weeklyPriceLazy.getValue();
        this.monthlyPriceLazy = LazyKt.lazy(MonthlyPriceFactory.INSTANCE);
        this.monthlyPriceData = (MutableLiveData) this.monthlyPriceLazy.getValue();
        this.yearlyPriceLazy = LazyKt.lazy(YearlyPriceFactory.INSTANCE);
        this.yearlyPriceData = (MutableLiveData) this.yearlyPriceLazy.getValue();
        this.monthPerWeekPriceLazy = LazyKt.lazy(MonthPerWeekPriceFactory.INSTANCE);
        this.monthPerWeekPriceData = (MutableLiveData) this.monthPerWeekPriceLazy.getValue();
        this.yearPerWeekPriceLazy = LazyKt.lazy(YearPerWeekPriceFactory.INSTANCE);
        this.yearPerWeekPriceData = (MutableLiveData) this.yearPerWeekPriceLazy.getValue();
        this.purchasedLazy = LazyKt.lazy(PurchasedFactory.INSTANCE);
        this.purchasedData = (MutableLiveData) this.purchasedLazy.getValue();
    }
}
