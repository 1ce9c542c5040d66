/*
 * Gives typed access to the include_order_rider layout. It exposes a call button, a location
 * TextView, a CountdownView for the rider's wait time and that countdown's LinearLayout holder. It
 * holds an order item, a nullable status Integer and a Convert helper as @Bindable properties that
 * a subclass sets through the abstract setters. The static inflate and bind methods create an
 * instance from the layout resource or attach one to an existing view. The getters only return
 * what the setters last stored.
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

import cn.iwgang.countdownview.CountdownView;

import com.dorvavel.lib_network.bean.OrderListBean;
import com.dorvavel.tadian.R;
import com.dorvavel.tadian.convert.Convert;

public abstract class IncludeOrderRiderBinding extends ViewDataBinding {
  @NonNull
  public final TextView callRider;

  /**
   * Exposed as a public field so callers can drive the countdown directly, outside any binding
   * expression.
   */
  @NonNull
  public final CountdownView riderWaitTime;

  @NonNull
  public final LinearLayout riderWaitTimeLl;

  @NonNull
  public final TextView showRiderLocation;

  @Bindable
  protected OrderListBean mItem;

  /**
   * A boxed Integer, so a cleared status reads back as null rather than 0.
   */
  @Bindable
  protected Integer mStatus;

  @Bindable
  protected Convert mConvert;

  /**
   * All four views are located in the inflated hierarchy before this constructor runs.
   */
  protected IncludeOrderRiderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView callRider, CountdownView riderWaitTime, LinearLayout riderWaitTimeLl,
      TextView showRiderLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callRider = callRider;
    this.riderWaitTime = riderWaitTime;
    this.riderWaitTimeLl = riderWaitTimeLl;
    this.showRiderLocation = showRiderLocation;
  }

  public OrderListBean getItem() {
    return mItem;
  }

  public Convert getConvert() {
    return mConvert;
  }

  public Integer getStatus() {
    return mStatus;
  }

  public abstract void setItem(@Nullable OrderListBean item);

  /**
   * Accepts null. What a status change refreshes depends on the subclass.
   */
  public abstract void setStatus(@Nullable Integer status);

  public abstract void setConvert(@Nullable Convert convert);

  @NonNull
  public static IncludeOrderRiderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component taken from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeOrderRiderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by resource id. When attachToRoot is true, the root is added to the
    // given parent.
    return ViewDataBinding.<IncludeOrderRiderBinding>inflateInternal(inflater, R.layout.include_order_rider, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeOrderRiderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeOrderRiderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout parameters are not resolved against any container.
    return ViewDataBinding.<IncludeOrderRiderBinding>inflateInternal(inflater, R.layout.include_order_rider, null, false, component);
  }

  public static IncludeOrderRiderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeOrderRiderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from include_order_rider.
    return (IncludeOrderRiderBinding)bind(component, view, R.layout.include_order_rider);
  }
}
