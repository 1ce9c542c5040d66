/*
 * Binds the store's platform delivery page: every inflate and bind factory ends in ViewDataBinding
 * with this layout's id, and the instance returned keeps the submit view and title as final
 * fields. The overloads without a component fill in DataBindingUtil's default component and
 * delegate to the ones that take one. The view model sits in the bindable field mViewmodel, which
 * setViewmodel in the implementing class writes; getViewmodel only reads it back, so it returns
 * null until a view model is set.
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

import com.dorvavel.lib_base.TitleView;
import com.dorvavel.tadian.R;
import com.dorvavel.tadian.takeoutbuying.store.deliverSetting.DeliverViewModel;

/**
 * Holds the submit view and title of activity_store_deliver_meituan along with a DeliverViewModel.
 * The subclass implements setViewmodel and decides what the view model drives.
 */
public abstract class ActivityStoreDeliverMeituanBinding extends ViewDataBinding {
  @NonNull
  public final TextView submit;

  @NonNull
  public final TitleView titleView;

  @Bindable
  protected DeliverViewModel mViewmodel;

  /**
   * _localFieldCount is how many observable slots the subclass registers; the implementing class
   * passes 1 for the one LiveData it observes.
   */
  protected ActivityStoreDeliverMeituanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView submit, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submit = submit;
    this.titleView = titleView;
  }

  public abstract void setViewmodel(@Nullable DeliverViewModel viewmodel);

  @Nullable
  public DeliverViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityStoreDeliverMeituanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Whether the view joins root follows LayoutInflater: root supplies layout params and receives
    // the view only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreDeliverMeituanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStoreDeliverMeituanBinding>inflateInternal(inflater, R.layout.activity_store_deliver_meituan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStoreDeliverMeituanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreDeliverMeituanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is neither attached nor given a container's layout params, so the
    // caller must add it.
    return ViewDataBinding.<ActivityStoreDeliverMeituanBinding>inflateInternal(inflater, R.layout.activity_store_deliver_meituan, null, false, component);
  }

  public static ActivityStoreDeliverMeituanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoreDeliverMeituanBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the binding class for the view; the cast assumes the
    // view is this layout's root.
    return (ActivityStoreDeliverMeituanBinding)bind(component, view, R.layout.activity_store_deliver_meituan);
  }
}
