/*
 * Declares the sub-category screen's binding type. It holds nineteen public final view references,
 * set once by the constructor, among them four RecyclerViews, a NestedScrollView, a
 * SwipeRefreshLayout, a Toolbar and one CustomEditText. It also holds bindable activity and user
 * id values whose setters a subclass provides. The static inflate and bind overloads without a
 * component argument fetch the default component and delegate to the deprecated ones, which
 * inflate or bind R.layout.activity_sub_cat.
 */
package com.garrobex.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garrobex.find.R;
import com.garrobex.find.activity.SubCatActivity;
import com.garrobex.find.custom.CustomEditText;
import com.garrobex.find.custom.CustomTextView;

public abstract class ActivitySubCatBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView cetFilter;

  @NonNull
  public final CustomTextView cetPrice;

  /**
   * The only editable text field here, typed CustomEditText while its neighbours are
   * CustomTextView.
   */
  @NonNull
  public final CustomEditText cetSearch;

  @NonNull
  public final CustomTextView cetShopStatus;

  @NonNull
  public final CustomTextView cetSort;

  @NonNull
  public final CustomTextView cetTrending;

  @NonNull
  public final CustomTextView cetTrendingSeeAll;

  /**
   * Typed ImageView, not a text view, so only image APIs apply to it.
   */
  @NonNull
  public final ImageView ctvNoData;

  @NonNull
  public final CustomTextView ctvSubCat;

  @NonNull
  public final Toolbar headerLayoutALA;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView rcvRestro;

  @NonNull
  public final RecyclerView rcvSearch;

  @NonNull
  public final RecyclerView rcvService;

  @NonNull
  public final RecyclerView rcvSubCat;

  /**
   * The root view. The subclass passes slot 0 of its mapped array here.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final CustomTextView textHeaderALA;

  /**
   * Set only through the subclass setter, so it stays null until then.
   */
  @Bindable
  protected SubCatActivity mActivity;

  @Bindable
  protected String mUserid;

  /**
   * Parameters follow the alphabetical order of the field names, not their position in the layout.
   * The subclass must pass each mapped view in exactly this sequence, and two views of the same
   * type swapped here would bind to the wrong fields without error.
   */
  protected ActivitySubCatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView cetFilter, CustomTextView cetPrice, CustomEditText cetSearch,
      CustomTextView cetShopStatus, CustomTextView cetSort, CustomTextView cetTrending,
      CustomTextView cetTrendingSeeAll, ImageView ctvNoData, CustomTextView ctvSubCat,
      Toolbar headerLayoutALA, ImageView ivVoice, NestedScrollView nestedScroll,
      RecyclerView rcvRestro, RecyclerView rcvSearch, RecyclerView rcvService,
      RecyclerView rcvSubCat, RelativeLayout relativeLayout, SwipeRefreshLayout swiperefresh,
      CustomTextView textHeaderALA) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cetFilter = cetFilter;
    this.cetPrice = cetPrice;
    this.cetSearch = cetSearch;
    this.cetShopStatus = cetShopStatus;
    this.cetSort = cetSort;
    this.cetTrending = cetTrending;
    this.cetTrendingSeeAll = cetTrendingSeeAll;
    this.ctvNoData = ctvNoData;
    this.ctvSubCat = ctvSubCat;
    this.headerLayoutALA = headerLayoutALA;
    this.ivVoice = ivVoice;
    this.nestedScroll = nestedScroll;
    this.rcvRestro = rcvRestro;
    this.rcvSearch = rcvSearch;
    this.rcvService = rcvService;
    this.rcvSubCat = rcvSubCat;
    this.relativeLayout = relativeLayout;
    this.swiperefresh = swiperefresh;
    this.textHeaderALA = textHeaderALA;
  }

  public abstract void setActivity(@Nullable SubCatActivity Activity);

  @Nullable
  public SubCatActivity getActivity() {
    return mActivity;
  }

  public abstract void setUserid(@Nullable String Userid);

  @Nullable
  public String getUserid() {
    return mUserid;
  }

  @NonNull
  public static ActivitySubCatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubCatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root argument provides layout parameters, and with attachToRoot true the new view is
    // also added to it.
    return ViewDataBinding.<ActivitySubCatBinding>inflateInternal(inflater, R.layout.activity_sub_cat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubCatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubCatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the returned root to a
    // hierarchy.
    return ViewDataBinding.<ActivitySubCatBinding>inflateInternal(inflater, R.layout.activity_sub_cat, null, false, component);
  }

  public static ActivitySubCatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubCatBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_sub_cat and casts the base result to this type.
    return (ActivitySubCatBinding)bind(component, view, R.layout.activity_sub_cat);
  }
}
