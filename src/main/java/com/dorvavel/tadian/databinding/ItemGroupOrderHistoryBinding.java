/*
 * Holds the single bound item of a verified group-buying order row and the static factories that
 * create or attach its binding. Each inflate overload ends in inflateInternal with
 * item_group_order_history. bind returns the binding for a view of that layout that is already
 * inflated, after a cast. setItem is abstract, so storing a new order and scheduling the rebind
 * happen in the subclass, and getItem returns the field as stored.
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

import com.dorvavel.lib_network.bean.GroupBuyingBean;
import com.dorvavel.tadian.R;

/**
 * Binding for R.layout.item_group_order_history, one verified group-buying order: package name,
 * order number, verification code, verification time and number of packages.
 */
public abstract class ItemGroupOrderHistoryBinding extends ViewDataBinding {
  /**
   * Written only through setItem, and may be null.
   */
  @Bindable
  protected GroupBuyingBean mItem;

  protected ItemGroupOrderHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The new order reaches the views on the next binding pass, not during this call.
   */
  public abstract void setItem(@Nullable GroupBuyingBean item);

  @Nullable
  public GroupBuyingBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemGroupOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless one was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGroupOrderHistoryBinding>inflateInternal(inflater, R.layout.item_group_order_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller adds the returned root to a container later.
    return ViewDataBinding.<ItemGroupOrderHistoryBinding>inflateInternal(inflater, R.layout.item_group_order_history, null, false, component);
  }

  public static ItemGroupOrderHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupOrderHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_group_order_history.
    return (ItemGroupOrderHistoryBinding)bind(component, view, R.layout.item_group_order_history);
  }
}
