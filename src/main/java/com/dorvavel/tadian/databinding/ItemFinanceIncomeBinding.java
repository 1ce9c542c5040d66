/*
 * Declares the two bound variables of one income-history row and the static factories that create
 * or attach its binding. Callers get an instance from an inflate overload, or from bind for a view
 * that is already inflated. Each inflate overload ends in inflateInternal with the
 * item_finance_income layout. The setters are abstract, so every write goes through the subclass
 * that marks the value dirty and schedules a rebind, while the getters only read the protected
 * fields.
 */
package com.dorvavel.tadian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvavel.lib_network.bean.DailyRevenueRecorded;
import com.dorvavel.tadian.R;
import com.dorvavel.tadian.convert.Convert;

/**
 * Binding for R.layout.item_finance_income, one day of the income history: the date, whether it is
 * booked (convert.revenueState), the real income and the number of orders.
 */
public abstract class ItemFinanceIncomeBinding extends ViewDataBinding {
  /**
   * Written only through setItem; the getter returns it as stored, null included.
   */
  @Bindable
  protected DailyRevenueRecorded mItem;

  @Bindable
  protected Convert mConvert;

  protected ItemFinanceIncomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the row, flags it as changed and requests a rebind, so the texts update on
   * the next binding pass rather than at once.
   */
  public abstract void setItem(@Nullable DailyRevenueRecorded item);

  @Nullable
  public DailyRevenueRecorded getItem() {
    return mItem;
  }

  public abstract void setConvert(@Nullable Convert convert);

  @Nullable
  public Convert getConvert() {
    return mConvert;
  }

  @NonNull
  public static ItemFinanceIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component, which is null unless one was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFinanceIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFinanceIncomeBinding>inflateInternal(inflater, R.layout.item_finance_income, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFinanceIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFinanceIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller adds the returned root to a container later.
    return ViewDataBinding.<ItemFinanceIncomeBinding>inflateInternal(inflater, R.layout.item_finance_income, null, false, component);
  }

  public static ItemFinanceIncomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFinanceIncomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_finance_income.
    return (ItemFinanceIncomeBinding)bind(component, view, R.layout.item_finance_income);
  }
}
