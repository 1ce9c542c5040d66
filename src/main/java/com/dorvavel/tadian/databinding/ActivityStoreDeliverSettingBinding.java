/*
 * Binds the store's delivery settings page: every inflate and bind factory ends in ViewDataBinding
 * with this layout's id, and the subclass fills these fields. The page has a radio group holding
 * the business and other buttons, a save view, a title and the bindings of the two included forms,
 * which all receive the same view model. getViewmodel returns whatever setViewmodel last stored in
 * mViewmodel, or null before that.
 */
package com.dorvavel.tadian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvavel.lib_base.TitleView;
import com.dorvavel.tadian.R;
import com.dorvavel.tadian.takeoutbuying.store.deliverSetting.DeliverSettingViewModel;

/**
 * Holds the views of activity_store_deliver_setting, the bindings of its two included forms and the
 * DeliverSettingViewModel variable.
 */
public abstract class ActivityStoreDeliverSettingBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton business;

  /**
   * Holds the business and other buttons; neither binding class here sets a listener or a checked
   * state on the group or its buttons.
   */
  @NonNull
  public final RadioGroup deliverRg;

  /**
   * Final and non-null: the implementing class forwards the view model, lifecycle owner,
   * invalidation and pending checks to it and to includeOther.
   */
  @NonNull
  public final IncludeDeliverBusinessBinding includeBusiness;

  @NonNull
  public final IncludeDeliverOtherBinding includeOther;

  @NonNull
  public final RadioButton other;

  @NonNull
  public final TextView save;

  @NonNull
  public final TitleView titleView;

  @Bindable
  protected DeliverSettingViewModel mViewmodel;

  /**
   * The implementing class passes 0 local fields, since only the included bindings observe data.
   */
  protected ActivityStoreDeliverSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton business, RadioGroup deliverRg,
      IncludeDeliverBusinessBinding includeBusiness, IncludeDeliverOtherBinding includeOther,
      RadioButton other, TextView save, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.business = business;
    this.deliverRg = deliverRg;
    this.includeBusiness = includeBusiness;
    this.includeOther = includeOther;
    this.other = other;
    this.save = save;
    this.titleView = titleView;
  }

  /**
   * The implementation stores the model, then hands it to both included forms on the next pass.
   */
  public abstract void setViewmodel(@Nullable DeliverSettingViewModel viewmodel);

  @Nullable
  public DeliverSettingViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityStoreDeliverSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreDeliverSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same LayoutInflater rules as the overload above: root receives the view only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityStoreDeliverSettingBinding>inflateInternal(inflater, R.layout.activity_store_deliver_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStoreDeliverSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreDeliverSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStoreDeliverSettingBinding>inflateInternal(inflater, R.layout.activity_store_deliver_setting, null, false, component);
  }

  public static ActivityStoreDeliverSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoreDeliverSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is this layout's root; the layout id selects which binding class is
    // built.
    return (ActivityStoreDeliverSettingBinding)bind(component, view, R.layout.activity_store_deliver_setting);
  }
}
