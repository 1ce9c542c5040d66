/*
 * Gives callers a typed handle on one audit-step row of a cash-out record. The static inflate and
 * bind methods hand the item_cashout_record_time layout to ViewDataBinding and return its binding
 * object. Callers then pass an Audit to setItem, which the subclass in
 * ItemCashoutRecordTimeBindingImpl turns into the state and time texts. The three views are
 * public, so code outside the binding can also change them directly.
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

import com.dorvavel.lib_network.bean.Audit;
import com.dorvavel.tadian.R;

/**
 * Binding for R.layout.item_cashout_record_time, one audit step of a cash-out request: its status
 * text and time. financeView is the line that joins it to the next step.
 */
public abstract class ItemCashoutRecordTimeBinding extends ViewDataBinding {
  /**
   * Rewritten with the audit's status text on each bind, so text put here by other code is
   * replaced.
   */
  @NonNull
  public final TextView financeState;

  /**
   * Likewise rewritten with the audit's createTime on each bind.
   */
  @NonNull
  public final TextView financeTime;

  /**
   * No expression of the layout writes to it, so its state is left to the caller.
   */
  @NonNull
  public final View financeView;

  @Bindable
  protected Audit mItem;

  /**
   * The three views come from slots 1, 2 and 3 of the subclass's mapped array; the subclass passes
   * 0 for _localFieldCount.
   */
  protected ItemCashoutRecordTimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView financeState, TextView financeTime, View financeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.financeState = financeState;
    this.financeTime = financeTime;
    this.financeView = financeView;
  }

  /**
   * Abstract so the subclass can also mark the item dirty and request a rebind.
   */
  public abstract void setItem(@Nullable Audit item);

  @Nullable
  public Audit getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCashoutRecordTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCashoutRecordTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCashoutRecordTimeBinding>inflateInternal(inflater, R.layout.item_cashout_record_time, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCashoutRecordTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCashoutRecordTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCashoutRecordTimeBinding>inflateInternal(inflater, R.layout.item_cashout_record_time, null, false, component);
  }

  public static ItemCashoutRecordTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCashoutRecordTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_cashout_record_time.
    return (ItemCashoutRecordTimeBinding)bind(component, view, R.layout.item_cashout_record_time);
  }
}
