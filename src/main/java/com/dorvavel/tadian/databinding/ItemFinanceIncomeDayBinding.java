/*
 * Binds one OrderDetail record, plus a Convert object, to the views of the item_finance_income_day
 * layout. The class keeps the two variables as bindable fields and leaves their setters to a
 * concrete subclass. Its static factories either inflate the layout or attach to an already
 * inflated view, and each one ends in ViewDataBinding, which builds the concrete binding for that
 * layout.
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

import com.dorvavel.lib_network.bean.OrderDetail;
import com.dorvavel.tadian.R;
import com.dorvavel.tadian.convert.Convert;

public abstract class ItemFinanceIncomeDayBinding extends ViewDataBinding {
  /**
   * Order currently shown by the row, read back by getItem and written only through the subclass's
   * setItem.
   */
  @Bindable
  protected OrderDetail mItem;

  /**
   * Second layout variable; null until setConvert is called.
   */
  @Bindable
  protected Convert mConvert;

  protected ItemFinanceIncomeDayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the subclass so that a change also marks the binding dirty and schedules a
   * rebind.
   */
  public abstract void setItem(@Nullable OrderDetail item);

  @Nullable
  public OrderDetail getItem() {
    return mItem;
  }

  public abstract void setConvert(@Nullable Convert convert);

  @Nullable
  public Convert getConvert() {
    return mConvert;
  }

  /**
   * Supplies the app-wide default binding component and forwards to the four-argument inflate.
   */
  @NonNull
  public static ItemFinanceIncomeDayBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_finance_income_day, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemFinanceIncomeDayBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<ItemFinanceIncomeDayBinding>inflateInternal(inflater, R.layout.item_finance_income_day, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFinanceIncomeDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_finance_income_day, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemFinanceIncomeDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFinanceIncomeDayBinding>inflateInternal(inflater, R.layout.item_finance_income_day, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static ItemFinanceIncomeDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemFinanceIncomeDayBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects which binding class is built, so the cast holds only for
    // views inflated from item_finance_income_day.
    return (ItemFinanceIncomeDayBinding)bind(component, view, R.layout.item_finance_income_day);
  }
}
