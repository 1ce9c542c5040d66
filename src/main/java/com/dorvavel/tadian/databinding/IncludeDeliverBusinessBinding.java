/*
 * Holds the views of the include_deliver_business layout: three EditText fields and a LinearLayout
 * container, plus two bindable variables, a DeliverSettingViewModel and a Convert. Every inflate
 * and bind factory resolves to R.layout.include_deliver_business through ViewDataBinding. A
 * subclass supplies the setters, which store the variables and request a rebind; the getters only
 * return what was last stored.
 */
package com.dorvavel.tadian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvavel.tadian.R;
import com.dorvavel.tadian.convert.Convert;
import com.dorvavel.tadian.takeoutbuying.store.deliverSetting.DeliverSettingViewModel;

public abstract class IncludeDeliverBusinessBinding extends ViewDataBinding {
  @NonNull
  public final EditText businessMoneyDefault;

  @NonNull
  public final EditText businessMoneyDistance;

  @NonNull
  public final EditText businessMoneyDistribution;

  @NonNull
  public final LinearLayout includeBusiness;

  @Bindable
  protected DeliverSettingViewModel mViewmodel;

  @Bindable
  protected Convert mConvert;

  /**
   * Subclasses pass views already found in the inflated tree. Each is kept unchanged in the field
   * of the same name, so the argument order must match.
   */
  protected IncludeDeliverBusinessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText businessMoneyDefault, EditText businessMoneyDistance,
      EditText businessMoneyDistribution, LinearLayout includeBusiness) {
    super(_bindingComponent, _root, _localFieldCount);
    this.businessMoneyDefault = businessMoneyDefault;
    this.businessMoneyDistance = businessMoneyDistance;
    this.businessMoneyDistribution = businessMoneyDistribution;
    this.includeBusiness = includeBusiness;
  }

  /**
   * An implementation must store the value in mViewmodel for getViewmodel to see it; until then
   * the getter returns null.
   */
  public abstract void setViewmodel(@Nullable DeliverSettingViewModel viewmodel);

  @Nullable
  public DeliverSettingViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setConvert(@Nullable Convert convert);

  @Nullable
  public Convert getConvert() {
    return mConvert;
  }

  @NonNull
  public static IncludeDeliverBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeDeliverBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeDeliverBusinessBinding>inflateInternal(inflater, R.layout.include_deliver_business, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeDeliverBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeDeliverBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view is neither attached nor given parent layout
    // params.
    return ViewDataBinding.<IncludeDeliverBusinessBinding>inflateInternal(inflater, R.layout.include_deliver_business, null, false, component);
  }

  public static IncludeDeliverBusinessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from include_deliver_business.
   */
  @Deprecated
  public static IncludeDeliverBusinessBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeDeliverBusinessBinding)bind(component, view, R.layout.include_deliver_business);
  }
}
