/*
 * Holds typed references to the views of the finance bill layout, plus two bindable variables: a
 * Convert and a FinanceBillViewModel. Callers get an instance from the static inflate methods,
 * which inflate R.layout.activity_store_finance_bill, or from bind, which wraps a view already
 * inflated from that layout. The data is then supplied through setConvert and setViewmodel. These
 * are abstract here and implemented by the concrete binding, which copies values from the view
 * model into the text views.
 */
package com.dorvavel.tadian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.dorvavel.tadian.R;
import com.dorvavel.tadian.convert.Convert;
import com.dorvavel.tadian.takeoutbuying.store.financeFunction.viewmodel.FinanceBillViewModel;

/**
 * The view fields are final and assigned once in the constructor, so each one keeps pointing at
 * the same view for the whole life of the binding.
 */
public abstract class ActivityStoreFinanceBillBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView financeAccount;

  @NonNull
  public final TextView financeBalance;

  @NonNull
  public final TextView financeCashout;

  @NonNull
  public final TextView financeIncome;

  @NonNull
  public final TextView financeRevenue;

  @NonNull
  public final TextView financeTv;

  @NonNull
  public final ConstraintLayout headLl;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TabLayout orderWaitTab;

  @NonNull
  public final RecyclerView revenueRecorded;

  @NonNull
  public final RecyclerView revenueUnRecorded;

  @NonNull
  public final LinearLayout todayBill;

  /**
   * Only the subclass setter writes this field and getConvert reads it, so it stays null until
   * setConvert has been called.
   */
  @Bindable
  protected Convert mConvert;

  /**
   * Follows the same pattern as mConvert: it is written only by setViewmodel and is null before
   * the first call.
   */
  @Bindable
  protected FinanceBillViewModel mViewmodel;

  protected ActivityStoreFinanceBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ConstraintLayout constraintLayout, TextView financeAccount,
      TextView financeBalance, TextView financeCashout, TextView financeIncome,
      TextView financeRevenue, TextView financeTv, ConstraintLayout headLl, ImageView imageView3,
      TabLayout orderWaitTab, RecyclerView revenueRecorded, RecyclerView revenueUnRecorded,
      LinearLayout todayBill) {
    // The local field count goes to the data binding runtime, which uses it to size its table of
    // observed fields; the concrete binding passes 1 for its single LiveData.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.constraintLayout = constraintLayout;
    this.financeAccount = financeAccount;
    this.financeBalance = financeBalance;
    this.financeCashout = financeCashout;
    this.financeIncome = financeIncome;
    this.financeRevenue = financeRevenue;
    this.financeTv = financeTv;
    this.headLl = headLl;
    this.imageView3 = imageView3;
    this.orderWaitTab = orderWaitTab;
    this.revenueRecorded = revenueRecorded;
    this.revenueUnRecorded = revenueUnRecorded;
    this.todayBill = todayBill;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so the views change on
   * the next binding pass rather than during this call.
   */
  public abstract void setConvert(@Nullable Convert convert);

  @Nullable
  public Convert getConvert() {
    return mConvert;
  }

  public abstract void setViewmodel(@Nullable FinanceBillViewModel viewmodel);

  @Nullable
  public FinanceBillViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityStoreFinanceBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreFinanceBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it; root and
    // attachToRoot follow the same rules as LayoutInflater.inflate.
    return ViewDataBinding.<ActivityStoreFinanceBillBinding>inflateInternal(inflater, R.layout.activity_store_finance_bill, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStoreFinanceBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreFinanceBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is not attached to
    // any container.
    return ViewDataBinding.<ActivityStoreFinanceBillBinding>inflateInternal(inflater, R.layout.activity_store_finance_bill, null, false, component);
  }

  public static ActivityStoreFinanceBillBinding bind(@NonNull View view) {
    // Works on a view that already exists, such as one set as an activity's content, instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoreFinanceBillBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the runtime which binding class to build for the given view.
    return (ActivityStoreFinanceBillBinding)bind(component, view, R.layout.activity_store_finance_bill);
  }
}
