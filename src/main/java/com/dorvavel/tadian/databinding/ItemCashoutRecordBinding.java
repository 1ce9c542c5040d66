/*
 * Gives callers a typed handle on one cash-out record row. The static inflate and bind methods
 * hand the item_cashout_record layout to ViewDataBinding and return its binding object, and the
 * subclass in ItemCashoutRecordBindingImpl turns setItem into text updates. Callers read the
 * audit-step RecyclerView from the public field and pass the row data to setItem, after which
 * getItem returns that same reference.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dorvavel.lib_network.bean.CashoutRecordBean;
import com.dorvavel.tadian.R;

/**
 * Binding for R.layout.item_cashout_record, one cash-out request: amount, status, bank account and
 * apply time of item. The nested financeRecordTime list of audit steps is filled by the adapter.
 */
public abstract class ItemCashoutRecordBinding extends ViewDataBinding {
  /**
   * Final and non-null: the constructor receives it once from the inflated layout, so it stays
   * this row's list for the binding's life.
   */
  @NonNull
  public final RecyclerView financeRecordTime;

  @Bindable
  protected CashoutRecordBean mItem;

  /**
   * _localFieldCount is how many observable objects the binding tracks; the subclass passes 0.
   */
  protected ItemCashoutRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView financeRecordTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.financeRecordTime = financeRecordTime;
  }

  /**
   * Abstract so the subclass can also mark the item dirty and schedule a rebind; assigning mItem
   * alone would leave the texts unchanged.
   */
  public abstract void setItem(@Nullable CashoutRecordBean item);

  @Nullable
  public CashoutRecordBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCashoutRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCashoutRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCashoutRecordBinding>inflateInternal(inflater, R.layout.item_cashout_record, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row gets layout params only once it is added to a container.
   */
  @NonNull
  public static ItemCashoutRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCashoutRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCashoutRecordBinding>inflateInternal(inflater, R.layout.item_cashout_record, null, false, component);
  }

  public static ItemCashoutRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCashoutRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_cashout_record.
    return (ItemCashoutRecordBinding)bind(component, view, R.layout.item_cashout_record);
  }
}
