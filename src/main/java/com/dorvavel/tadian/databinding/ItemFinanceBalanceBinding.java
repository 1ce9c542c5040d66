/*
 * Gives callers a typed handle on one balance-statement row, with two variables: the statement and
 * a Convert helper. The static inflate and bind methods hand the item_finance_balance layout to
 * ViewDataBinding and return its binding object, and the subclass in ItemFinanceBalanceBindingImpl
 * writes the type, date and balance texts. The money view is public and untouched by those
 * bindings, so the caller owns its content.
 */
package com.dorvavel.tadian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvavel.lib_network.bean.FinanceBalanceBean;
import com.dorvavel.tadian.R;
import com.dorvavel.tadian.convert.Convert;

/**
 * Binding for R.layout.item_finance_balance, one balance statement: its type through
 * convert.balanceState, its date and the balance after it. The money field is written and coloured
 * by the adapter.
 */
public abstract class ItemFinanceBalanceBinding extends ViewDataBinding {
  /**
   * No expression writes to it, so whatever the caller sets here survives every rebind.
   */
  @NonNull
  public final TextView money;

  /**
   * The subclass reads it for the date and the balance, and, together with convert, for the type
   * text.
   */
  @Bindable
  protected FinanceBalanceBean mItem;

  /**
   * Only the type text uses it; while it is unset, that text stays empty.
   */
  @Bindable
  protected Convert mConvert;

  /**
   * money arrives from slot 4 of the subclass's mapped array.
   */
  protected ItemFinanceBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView money) {
    super(_bindingComponent, _root, _localFieldCount);
    this.money = money;
  }

  /**
   * Abstract so the subclass can mark the item dirty and request a rebind.
   */
  public abstract void setItem(@Nullable FinanceBalanceBean item);

  @Nullable
  public FinanceBalanceBean getItem() {
    return mItem;
  }

  public abstract void setConvert(@Nullable Convert convert);

  @Nullable
  public Convert getConvert() {
    return mConvert;
  }

  @NonNull
  public static ItemFinanceBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFinanceBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFinanceBalanceBinding>inflateInternal(inflater, R.layout.item_finance_balance, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFinanceBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFinanceBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFinanceBalanceBinding>inflateInternal(inflater, R.layout.item_finance_balance, null, false, component);
  }

  public static ItemFinanceBalanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFinanceBalanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_finance_balance.
    return (ItemFinanceBalanceBinding)bind(component, view, R.layout.item_finance_balance);
  }
}
