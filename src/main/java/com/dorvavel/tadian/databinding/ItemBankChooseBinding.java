/*
 * Exposes the checkbox handle and the bindable item of a bank row layout. Static inflate and bind
 * entry points forward to ViewDataBinding with the layout id, and the overloads without a
 * component use DataBindingUtil's default one. ItemBankChooseBindingImpl stores the item and
 * writes the views.
 */
package com.dorvavel.tadian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvavel.lib_network.bean.MineBankBean;
import com.dorvavel.tadian.R;

/**
 * Binding for R.layout.item_bank_choose, one row of the bank list a card is chosen from. The row
 * shows the bank logo, bank name and card type of item; the checkbox is set by the adapter from
 * the bean's isChecked.
 */
public abstract class ItemBankChooseBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  /**
   * Holds the value last passed to setItem and is null until then.
   */
  @Bindable
  protected MineBankBean mItem;

  protected ItemBankChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
  }

  /**
   * The subclass stores the item, marks it dirty and schedules a rebind.
   */
  public abstract void setItem(@Nullable MineBankBean item);

  @Nullable
  public MineBankBean getItem() {
    return mItem;
  }

  /**
   * root supplies the layout params; attachToRoot decides whether the row is also added to root.
   */
  @NonNull
  public static ItemBankChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBankChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBankChooseBinding>inflateInternal(inflater, R.layout.item_bank_choose, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBankChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBankChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBankChooseBinding>inflateInternal(inflater, R.layout.item_bank_choose, null, false, component);
  }

  public static ItemBankChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBankChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_bank_choose.
    return (ItemBankChooseBinding)bind(component, view, R.layout.item_bank_choose);
  }
}
