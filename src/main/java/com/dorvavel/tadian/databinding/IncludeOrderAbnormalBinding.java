/*
 * Gives typed access to the include_order_abnormal layout. It exposes five TextViews found by id,
 * and an order item, a status Integer and a Convert helper that feed the layout's expressions. The
 * static inflate and bind methods create an instance or attach one to an existing view through
 * ViewDataBinding. The setters are abstract: a subclass stores each value and decides what to
 * refresh. The getters only return the last value stored by those setters.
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

import com.dorvavel.lib_network.bean.OrderListBean;
import com.dorvavel.tadian.R;
import com.dorvavel.tadian.convert.Convert;

public abstract class IncludeOrderAbnormalBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelOrder;

  @NonNull
  public final TextView notCancelOrder;

  @NonNull
  public final TextView notReCallRider;

  @NonNull
  public final TextView reCallRider;

  @NonNull
  public final TextView receiveAndCancelOrder;

  @Bindable
  protected OrderListBean mItem;

  @Bindable
  protected Integer mStatus;

  @Bindable
  protected Convert mConvert;

  /**
   * The five views arrive already located in the inflated hierarchy. _localFieldCount tells the
   * base class how many observable fields it will watch.
   */
  protected IncludeOrderAbnormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelOrder, TextView notCancelOrder, TextView notReCallRider, TextView reCallRider,
      TextView receiveAndCancelOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelOrder = cancelOrder;
    this.notCancelOrder = notCancelOrder;
    this.notReCallRider = notReCallRider;
    this.reCallRider = reCallRider;
    this.receiveAndCancelOrder = receiveAndCancelOrder;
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

  /**
   * Null is accepted. The shown implementation then falls back to default values such as 0 for the
   * numeric reads.
   */
  public abstract void setItem(@Nullable OrderListBean item);

  public abstract void setStatus(@Nullable Integer status);

  public abstract void setConvert(@Nullable Convert convert);

  @NonNull
  public static IncludeOrderAbnormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component. Pass attachToRoot false when the caller adds
    // the root to the parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeOrderAbnormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by its resource id and returns the binding that ViewDataBinding creates
    // for that layout.
    return ViewDataBinding.<IncludeOrderAbnormalBinding>inflateInternal(inflater, R.layout.include_order_abnormal, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeOrderAbnormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeOrderAbnormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters are not resolved against any container.
    return ViewDataBinding.<IncludeOrderAbnormalBinding>inflateInternal(inflater, R.layout.include_order_abnormal, null, false, component);
  }

  public static IncludeOrderAbnormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeOrderAbnormalBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view that is already inflated. The cast holds only if that view came from
    // include_order_abnormal.
    return (IncludeOrderAbnormalBinding)bind(component, view, R.layout.include_order_abnormal);
  }
}
