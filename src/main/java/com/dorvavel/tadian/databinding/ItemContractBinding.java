/*
 * Gives callers a typed handle on one contract-list row, with two variables: the contract and a
 * Convert helper. The static inflate and bind methods hand the item_contract layout to
 * ViewDataBinding and return its binding object, and the subclass in ItemContractBindingImpl
 * writes the texts. Both setItem and setConvert are needed before the state and date show
 * anything; the name needs only the item.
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

import com.dorvavel.lib_network.bean.ContractListBean;
import com.dorvavel.tadian.R;
import com.dorvavel.tadian.convert.Convert;

/**
 * Binding for R.layout.item_contract, one contract of the contract list: its name, its state and
 * its release date, the last two through convert.
 */
public abstract class ItemContractBinding extends ViewDataBinding {
  @Bindable
  protected ContractListBean mItem;

  /**
   * The subclass passes the item's fields to its contractState and getYMD; getConvert returns
   * whatever was last set.
   */
  @Bindable
  protected Convert mConvert;

  /**
   * No view fields: every view of the layout is bound by expression, so the subclass keeps them
   * private.
   */
  protected ItemContractBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the subclass can mark its own dirty bit and request a rebind.
   */
  public abstract void setItem(@Nullable ContractListBean item);

  @Nullable
  public ContractListBean getItem() {
    return mItem;
  }

  /**
   * Same for convert, with a separate bit so the name is not rebuilt when only convert changes.
   */
  public abstract void setConvert(@Nullable Convert convert);

  @Nullable
  public Convert getConvert() {
    return mConvert;
  }

  @NonNull
  public static ItemContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemContractBinding>inflateInternal(inflater, R.layout.item_contract, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemContractBinding>inflateInternal(inflater, R.layout.item_contract, null, false, component);
  }

  public static ItemContractBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContractBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_contract.
    return (ItemContractBinding)bind(component, view, R.layout.item_contract);
  }
}
