/*
 * Declares the view fields and factory methods for the goods-type creation layout. It exposes
 * three views, keeps the GoodsTypeViewModel in a @Bindable field, and leaves setViewmodel to the
 * subclass that performs the binding. Every inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.activity_store_type_create, using the default component
 * when none is passed.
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

import com.dorvavel.lib_base.TitleView;
import com.dorvavel.tadian.R;
import com.dorvavel.tadian.takeoutbuying.store.goodsManager.viewmodel.GoodsTypeViewModel;

public abstract class ActivityStoreTypeCreateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout3;
  @NonNull
  public final TextView save;
  @NonNull
  public final TitleView titleView;
  /**
   * Written by the subclass's setViewmodel and read by its listeners and executeBindings.
   * getViewmodel returns it unchanged, which is null until a model is set.
   */
  @Bindable
  protected GoodsTypeViewModel mViewmodel;

  protected ActivityStoreTypeCreateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearLayout3, TextView save, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout3 = linearLayout3;
    this.save = save;
    this.titleView = titleView;
  }

  public abstract void setViewmodel(@Nullable GoodsTypeViewModel viewmodel);

  @Nullable
  public GoodsTypeViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityStoreTypeCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreTypeCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules. component is passed through so a
    // DataBindingComponent can supply adapters.
    return ViewDataBinding.<ActivityStoreTypeCreateBinding>inflateInternal(inflater, R.layout.activity_store_type_create, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStoreTypeCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreTypeCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStoreTypeCreateBinding>inflateInternal(inflater, R.layout.activity_store_type_create, null, false, component);
  }

  public static ActivityStoreTypeCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoreTypeCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout. The cast assumes bind returns a binding for
    // activity_store_type_create.
    return (ActivityStoreTypeCreateBinding)bind(component, view, R.layout.activity_store_type_create);
  }
}
