/*
 * Declares the bound item of a pending group-buying order row and the ways to obtain a binding for
 * it. mItem is read through getItem and set through setItem; ItemGroupOrderWaitBindingImpl
 * implements setItem so that it also marks the views dirty and schedules a rebind. The inflate
 * overloads without a component pass DataBindingUtil.getDefaultComponent() and funnel into
 * inflateInternal with R.layout.item_group_order_wait. bind does the same for a view that is
 * already inflated.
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
 * Binding for R.layout.item_group_order_wait, one group-buying order still to be used: package
 * name, order number, payment time, packages bought and packages not used yet.
 */
public abstract class ItemGroupOrderWaitBinding extends ViewDataBinding {
  @Bindable
  protected GroupBuyingBean mItem;

  protected ItemGroupOrderWaitBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable GroupBuyingBean item);

  @Nullable
  public GroupBuyingBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemGroupOrderWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new row is added to root; with false, root is only used, if
    // given, to produce layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupOrderWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGroupOrderWaitBinding>inflateInternal(inflater, R.layout.item_group_order_wait, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupOrderWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupOrderWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root view is not attached and gets no layout params
    // from a container.
    return ViewDataBinding.<ItemGroupOrderWaitBinding>inflateInternal(inflater, R.layout.item_group_order_wait, null, false, component);
  }

  public static ItemGroupOrderWaitBinding bind(@NonNull View view) {
    // Supplies the default component and relies on the deprecated overload for the lookup and the
    // cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupOrderWaitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_group_order_wait.
    return (ItemGroupOrderWaitBinding)bind(component, view, R.layout.item_group_order_wait);
  }
}
