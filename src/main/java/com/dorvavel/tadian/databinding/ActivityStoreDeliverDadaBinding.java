/*
 * Typed view holder for the Dada delivery settings layout: it exposes the submit TextView and the
 * TitleView and carries a bindable DeliverViewModel. Its static inflate and bind factories build
 * it through ViewDataBinding from activity_store_deliver_dada, and a concrete subclass supplies
 * setViewmodel.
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

public abstract class ActivityStoreDeliverDadaBinding extends ViewDataBinding {
  @NonNull
  public final TextView submit;

  @NonNull
  public final TitleView titleView;

  /**
   * Written only by the subclass's setViewmodel and returned by getViewmodel; it is null until
   * that setter runs.
   */
  @Bindable
  protected DeliverViewModel mViewmodel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass registers.
   */
  protected ActivityStoreDeliverDadaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView submit, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submit = submit;
    this.titleView = titleView;
  }

  /**
   * A null view model is allowed.
   */
  public abstract void setViewmodel(@Nullable DeliverViewModel viewmodel);

  @Nullable
  public DeliverViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the default binding component and attaches to root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityStoreDeliverDadaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreDeliverDadaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStoreDeliverDadaBinding>inflateInternal(inflater, R.layout.activity_store_deliver_dada, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStoreDeliverDadaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreDeliverDadaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStoreDeliverDadaBinding>inflateInternal(inflater, R.layout.activity_store_deliver_dada, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_store_deliver_dada layout.
   */
  public static ActivityStoreDeliverDadaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoreDeliverDadaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by this layout's id.
    return (ActivityStoreDeliverDadaBinding)bind(component, view, R.layout.activity_store_deliver_dada);
  }
}
