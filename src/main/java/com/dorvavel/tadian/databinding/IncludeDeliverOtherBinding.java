/*
 * Declares the views and the viewmodel variable of the include_deliver_other layout, together with
 * the factory methods that create its binding. A concrete subclass implements setViewmodel and
 * fills the views with data. inflate builds a new view tree from the layout, while bind attaches
 * to a view tree that was already inflated from it.
 */
package com.dorvavel.tadian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvavel.lib_common.widget.OnOffView;
import com.dorvavel.tadian.R;
import com.dorvavel.tadian.takeoutbuying.store.deliverSetting.DeliverSettingViewModel;

public abstract class IncludeDeliverOtherBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView inRecycler;

  @NonNull
  public final LinearLayout includeOther;

  @NonNull
  public final OnOffView onOffView;

  @NonNull
  public final EditText otherDistance;

  @NonNull
  public final EditText otherDistribution;

  @NonNull
  public final EditText otherDistributionFee;

  @NonNull
  public final TextView riderState;

  @NonNull
  public final TextView riderTv;

  /**
   * Written by the subclass's setViewmodel and read back by getViewmodel; it stays null until a
   * viewmodel is set.
   */
  @Bindable
  protected DeliverSettingViewModel mViewmodel;

  /**
   * Only stores the view references. _localFieldCount tells the base class how many observable
   * slots to reserve.
   */
  protected IncludeDeliverOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView inRecycler, LinearLayout includeOther, OnOffView onOffView,
      EditText otherDistance, EditText otherDistribution, EditText otherDistributionFee,
      TextView riderState, TextView riderTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inRecycler = inRecycler;
    this.includeOther = includeOther;
    this.onOffView = onOffView;
    this.otherDistance = otherDistance;
    this.otherDistribution = otherDistribution;
    this.otherDistributionFee = otherDistributionFee;
    this.riderState = riderState;
    this.riderTv = riderTv;
  }

  public abstract void setViewmodel(@Nullable DeliverSettingViewModel Viewmodel);

  @Nullable
  public DeliverSettingViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static IncludeDeliverOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both overloads that are not deprecated pass the default DataBindingComponent kept by
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeDeliverOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned binding's
    // root view is not added to it.
    return ViewDataBinding.<IncludeDeliverOtherBinding>inflateInternal(inflater, R.layout.include_deliver_other, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeDeliverOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeDeliverOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root view comes back detached.
    return ViewDataBinding.<IncludeDeliverOtherBinding>inflateInternal(inflater, R.layout.include_deliver_other, null, false, component);
  }

  public static IncludeDeliverOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeDeliverOtherBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for a view inflated from include_deliver_other.
    return (IncludeDeliverOtherBinding)bind(component, view, R.layout.include_deliver_other);
  }
}
