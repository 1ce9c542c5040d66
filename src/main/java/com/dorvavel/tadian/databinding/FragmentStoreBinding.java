/*
 * Declares the typed view handles and the two bindable variables of the store screen layout, plus
 * static entry points that inflate the layout or attach to a view already inflated from it. The
 * overloads without a component pass DataBindingUtil's default component on to the ones that take
 * it, and those hand the layout id to ViewDataBinding. FragmentStoreBindingImpl holds the dirty
 * bits and writes the texts. The view fields are final and set once in the constructor, while
 * mViewmodel and mConvert change only through the abstract setters.
 */
package com.dorvavel.tadian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvavel.tadian.R;
import com.dorvavel.tadian.convert.Convert;
import com.dorvavel.tadian.takeoutbuying.store.StoreViewModel;

/**
 * Binding for R.layout.fragment_store, the store tab of an open store: name, state, today's orders
 * and income from viewmodel.storeBean, and the function tiles that StoreFragment wires up.
 */
public abstract class FragmentStoreBinding extends ViewDataBinding {
  /**
   * Each view field is final and holds the view from the matching mapped slot that the subclass
   * passes in.
   */
  @NonNull
  public final LinearLayout storeAccept;

  @NonNull
  public final LinearLayout storeBuild;

  @NonNull
  public final LinearLayout storeDeliver;

  @NonNull
  public final LinearLayout storeFinance;

  @NonNull
  public final LinearLayout storeGoods;

  @NonNull
  public final TextView storePreview;

  @NonNull
  public final LinearLayout storePrint;

  @NonNull
  public final LinearLayout storeSetting;

  /**
   * Holds the value last passed to setViewmodel and is null until then; the subclass reads it on
   * each binding pass.
   */
  @Bindable
  protected StoreViewModel mViewmodel;

  @Bindable
  protected Convert mConvert;

  /**
   * The subclass must pass the views in this parameter order; each one is stored as given.
   */
  protected FragmentStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout storeAccept, LinearLayout storeBuild, LinearLayout storeDeliver,
      LinearLayout storeFinance, LinearLayout storeGoods, TextView storePreview,
      LinearLayout storePrint, LinearLayout storeSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.storeAccept = storeAccept;
    this.storeBuild = storeBuild;
    this.storeDeliver = storeDeliver;
    this.storeFinance = storeFinance;
    this.storeGoods = storeGoods;
    this.storePreview = storePreview;
    this.storePrint = storePrint;
    this.storeSetting = storeSetting;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setViewmodel(@Nullable StoreViewModel viewmodel);

  @Nullable
  public StoreViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setConvert(@Nullable Convert convert);

  @Nullable
  public Convert getConvert() {
    return mConvert;
  }

  /**
   * Uses the default component; when attachToRoot is true, the new root is also added to root.
   */
  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStoreBinding>inflateInternal(inflater, R.layout.fragment_store, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStoreBinding>inflateInternal(inflater, R.layout.fragment_store, null, false, component);
  }

  /**
   * Wraps a view already inflated from the layout, using the default component.
   */
  public static FragmentStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from fragment_store.
    return (FragmentStoreBinding)bind(component, view, R.layout.fragment_store);
  }
}
