/*
 * Base type for binding activity_store_deliver_fengniao. The static inflate methods build that
 * layout and return its binding, and the bind methods return the binding of a view already
 * inflated from it. The constructor sets the submit and title views, which are final. mViewmodel
 * is written only by the subclass setter and read back by getViewmodel.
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
 * Holds the submit view and title of activity_store_deliver_fengniao along with a DeliverViewModel.
 * The subclass implements setViewmodel and decides what the view model drives.
 */
public abstract class ActivityStoreDeliverFengniaoBinding extends ViewDataBinding {
  @NonNull
  public final TextView submit;

  @NonNull
  public final TitleView titleView;

  /**
   * Null until setViewmodel runs; the subclass reads it afresh on each rebind pass.
   */
  @Bindable
  protected DeliverViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observable slots the subclass uses. The views come from the
   * array it filled while walking the layout.
   */
  protected ActivityStoreDeliverFengniaoBinding(Object _bindingComponent, View _root,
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
  public static ActivityStoreDeliverFengniaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreDeliverFengniaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<ActivityStoreDeliverFengniaoBinding>inflateInternal(inflater, R.layout.activity_store_deliver_fengniao, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStoreDeliverFengniaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreDeliverFengniaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return ViewDataBinding.<ActivityStoreDeliverFengniaoBinding>inflateInternal(inflater, R.layout.activity_store_deliver_fengniao, null, false, component);
  }

  public static ActivityStoreDeliverFengniaoBinding bind(@NonNull View view) {
    // Uses the default component, the same as the inflate overloads without one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoreDeliverFengniaoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that the base class returns for this layout id.
    return (ActivityStoreDeliverFengniaoBinding)bind(component, view, R.layout.activity_store_deliver_fengniao);
  }
}
