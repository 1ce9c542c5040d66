/*
 * Declares the typed binding for the item_print_attr row: one item variable, plus static factories
 * that inflate the layout or wrap a view already inflated from it. Each factory without a
 * component argument passes DataBindingUtil's default component to its deprecated twin, which
 * hands the layout id to ViewDataBinding. The generated Impl class built there implements setItem.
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

import com.dorvavel.lib_network.bean.PrinterTemplateVO;
import com.dorvavel.tadian.R;

/**
 * Binding for R.layout.item_print_attr, one attribute of a printer template: its name and its
 * value.
 */
public abstract class ItemPrintAttrBinding extends ViewDataBinding {
  @Bindable
  protected PrinterTemplateVO mItem;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the Impl passes
   * 0.
   */
  protected ItemPrintAttrBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable PrinterTemplateVO item);

  @Nullable
  public PrinterTemplateVO getItem() {
    // Null until setItem runs, and again after setItem(null).
    return mItem;
  }

  @NonNull
  public static ItemPrintAttrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPrintAttrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_print_attr into root, attaching it only when attachToRoot is
    // true, and returns the binding made for it.
    return ViewDataBinding.<ItemPrintAttrBinding>inflateInternal(inflater, R.layout.item_print_attr, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPrintAttrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPrintAttrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root keeps no parent layout params and is not attached anywhere.
    return ViewDataBinding.<ItemPrintAttrBinding>inflateInternal(inflater, R.layout.item_print_attr, null, false, component);
  }

  public static ItemPrintAttrBinding bind(@NonNull View view) {
    // Returns the binding already stored on view if there is one; otherwise a new one is created
    // over it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPrintAttrBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_print_attr.
    return (ItemPrintAttrBinding)bind(component, view, R.layout.item_print_attr);
  }
}
