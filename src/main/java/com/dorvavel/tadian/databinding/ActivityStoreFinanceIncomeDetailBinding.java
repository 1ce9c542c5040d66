/*
 * Abstract data-binding class for activity_store_finance_income_detail: it exposes the back
 * ImageView and the order_flow_recycler RecyclerView as final fields and stores two variables, a
 * Convert and an OrderDetail named data. ActivityStoreFinanceIncomeDetailBindingImpl implements
 * both setters, each raising its own dirty bit, and turns the two variables into the order texts.
 * Instances come from the inflate overloads, which pass this layout id to
 * ViewDataBinding.inflateInternal, or from bind on a view that is already the layout's root.
 */
package com.dorvavel.tadian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvavel.lib_network.bean.OrderDetail;
import com.dorvavel.tadian.R;
import com.dorvavel.tadian.convert.Convert;

/**
 * Holds the back button and goods list of activity_store_finance_income_detail and the Convert and
 * OrderDetail variables.
 */
public abstract class ActivityStoreFinanceIncomeDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView orderFlowRecycler;

  /**
   * Only the delivery status text uses convert; while it is null that text is set to null.
   */
  @Bindable
  protected Convert mConvert;

  /**
   * A plain bean with no observer: edits made inside the same object reach the screen only after
   * setData or invalidateAll is called again.
   */
  @Bindable
  protected OrderDetail mData;

  /**
   * The subclass passes 0 observable slots, since neither variable is observed.
   */
  protected ActivityStoreFinanceIncomeDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, RecyclerView orderFlowRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.orderFlowRecycler = orderFlowRecycler;
  }

  public abstract void setConvert(@Nullable Convert convert);

  @Nullable
  public Convert getConvert() {
    return mConvert;
  }

  public abstract void setData(@Nullable OrderDetail data);

  @Nullable
  public OrderDetail getData() {
    return mData;
  }

  @NonNull
  public static ActivityStoreFinanceIncomeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreFinanceIncomeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStoreFinanceIncomeDetailBinding>inflateInternal(inflater, R.layout.activity_store_finance_income_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStoreFinanceIncomeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreFinanceIncomeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached: the caller attaches or returns getRoot() itself.
    return ViewDataBinding.<ActivityStoreFinanceIncomeDetailBinding>inflateInternal(inflater, R.layout.activity_store_finance_income_detail, null, false, component);
  }

  public static ActivityStoreFinanceIncomeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoreFinanceIncomeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStoreFinanceIncomeDetailBinding)bind(component, view, R.layout.activity_store_finance_income_detail);
  }
}
