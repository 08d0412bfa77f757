/*
 * Inflates premium_plan and resolves its plan items, their Groups, six text views and a progress
 * bar through id arrays instead of one statement per view. The arrays are filled in index order
 * and passed whole to the constructor, which assigns their elements to named fields by position.
 * The first missing id breaks out of the labelled block, and the exception names it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.bgstudio.applock.evnemex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for premium_plan: the three plan items with their groups and prices, the buy button and
 * the loading indicator.
 */
public final class PremiumPlanBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Index 0, 1 and 2 of the items array map to weekly, monthly and yearly. The same order holds
   * for groups and for the first three texts.
   */
  @NonNull
  public final View itemWeekly, itemMonthly, itemYearly;

  @NonNull
  public final Group groupItemWeekly, groupItemMonthly, groupItemYearly;

  @NonNull
  public final TextView tvPriceWeekly, tvPriceMonthly, tvPriceYearly, tvPriceMonthPerWeek,
      tvPriceYearPerWeek, tvBuy;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * The arrays must hold at least 3 items, 3 groups and 6 texts in the order inflate builds them.
   * A shorter array throws ArrayIndexOutOfBoundsException, and a reordered one assigns views to
   * the wrong fields.
   */
  public PremiumPlanBinding(@NonNull ConstraintLayout rootView, @NonNull View[] items,
      @NonNull Group[] groups, @NonNull TextView[] texts, @NonNull ProgressBar pbLoading) {
    this.rootView = rootView;
    this.itemWeekly = items[0];
    this.itemMonthly = items[1];
    this.itemYearly = items[2];
    this.groupItemWeekly = groups[0];
    this.groupItemMonthly = groups[1];
    this.groupItemYearly = groups[2];
    this.tvPriceWeekly = texts[0];
    this.tvPriceMonthly = texts[1];
    this.tvPriceYearly = texts[2];
    // texts[3] and texts[4] are the per-week prices of the monthly and yearly plans; they follow
    // the three plain prices.
    this.tvPriceMonthPerWeek = texts[3];
    this.tvPriceYearPerWeek = texts[4];
    // texts[5] is the buy button, placed after the five price texts.
    this.tvBuy = texts[5];
    this.pbLoading = pbLoading;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumPlanBinding inflate(@NonNull LayoutInflater inflater) {
    View view = inflater.inflate(R.layout.premium_plan, null, false);
    // These id arrays run parallel to the constructor's indexes, so changing an order here must be
    // matched there.
    int[] itemIds = {R.id.itemWeekly, R.id.itemMonthly, R.id.itemYearly};
    int[] groupIds = {R.id.groupItemWeekly, R.id.groupItemMonthly, R.id.groupItemYearly};
    int[] textIds = {R.id.tvPriceWeekly, R.id.tvPriceMonthly, R.id.tvPriceYearly,
        R.id.tvPriceMonthPerWeek, R.id.tvPriceYearPerWeek, R.id.tvBuy};
    View[] items = new View[3];
    Group[] groups = new Group[3];
    TextView[] texts = new TextView[6];
    int id;
    missingId: {
      // Each pass checks an item and then its group. Example: if the weekly group and the monthly
      // item are both missing, pass i = 0 stops at groupItemWeekly and the monthly item is never
      // tried.
      for (int i = 0; i < 3; i++) {
        id = itemIds[i];
        items[i] = ViewBindings.findChildViewById(view, id);
        if (items[i] == null) {
          break missingId;
        }
        id = groupIds[i];
        // The cast throws ClassCastException if this id names a view that is not a Group.
        groups[i] = (Group) ViewBindings.findChildViewById(view, id);
        if (groups[i] == null) {
          break missingId;
        }
      }
      // Texts are searched only once all three item and group pairs exist.
      for (int i = 0; i < 6; i++) {
        id = textIds[i];
        texts[i] = (TextView) ViewBindings.findChildViewById(view, id);
        if (texts[i] == null) {
          break missingId;
        }
      }
      // The progress bar is searched last, so it is reported only when every item, group and text
      // is present.
      id = R.id.pbLoading;
      ProgressBar pbLoading = (ProgressBar) ViewBindings.findChildViewById(view, id);
      if (pbLoading == null) {
        break missingId;
      }
      // The arrays are passed by reference. The constructor reads each slot once into a final
      // field and keeps no reference to the arrays.
      return new PremiumPlanBinding((ConstraintLayout) view, items, groups, texts, pbLoading);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
