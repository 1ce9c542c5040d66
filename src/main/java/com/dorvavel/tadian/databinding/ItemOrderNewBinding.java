/*
 * Declares the public side of the new-order row binding: the id-carrying views as fields, the
 * three bindable variables with getters and abstract setters, and static inflate and bind
 * factories for R.layout.item_order_new. The factories hand the layout id to ViewDataBinding,
 * which returns the concrete subclass for that layout. The setters are implemented in that
 * subclass, where they also mark dirty bits and schedule a rebind.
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

import com.dorvavel.lib_common.widget.ChronometerView;
import com.dorvavel.lib_network.bean.OrderListBean;
import com.dorvavel.tadian.R;
import com.dorvavel.tadian.convert.Convert;

/**
 * Binding for R.layout.item_order_new, one order in the waiting tabs (status 0 new, 1 to cook, 2
 * to pick up, 3 delivering, 5 abnormal): customer, address, goods, amount and the action for its
 * tab, with the rider, goods and abnormal blocks included. The countdowns, the chronometer and the
 * address text are driven by OrderNewAdapter.
 */
public abstract class ItemOrderNewBinding extends ViewDataBinding {
  /**
   * Views with ids are public final fields set once by the constructor from the slots the subclass
   * maps, so they stay the same for the life of the binding.
   */
  @NonNull
  public final TextView allAddress;

  @NonNull
  public final CountdownView businessCountTime;

  @NonNull
  public final CountdownView cancelWaitTime;

  @NonNull
  public final LinearLayout goodsShowLl;

  @NonNull
  public final TextView orderPrint;

  @NonNull
  public final TextView orderUserLocation;

  @NonNull
  public final TextView orderUserPhone;

  @NonNull
  public final TextView tvOrderAccept;

  @NonNull
  public final TextView tvOrderCook;

  @NonNull
  public final TextView tvOrderDeliver;

  @NonNull
  public final TextView tvOrderFinish;

  @NonNull
  public final CountdownView userCountTime;

  @NonNull
  public final ChronometerView userWaitTime;

  @NonNull
  public final LinearLayout userWaitTimeLl;

  /**
   * Written by the setter implementations, which also mark the change. Assigning the field
   * directly sets no dirty bit, so the views stay as they are until some other change triggers a
   * pass.
   */
  @Bindable
  protected OrderListBean mItem;

  @Bindable
  protected Convert mConvert;

  /**
   * The tab of the list, boxed and nullable; a null status counts as 0.
   */
  @Bindable
  protected Integer mStatus;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the subclass
   * shown passes 0.
   */
  protected ItemOrderNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allAddress, CountdownView businessCountTime, CountdownView cancelWaitTime,
      LinearLayout goodsShowLl, TextView orderPrint, TextView orderUserLocation,
      TextView orderUserPhone, TextView tvOrderAccept, TextView tvOrderCook,
      TextView tvOrderDeliver, TextView tvOrderFinish, CountdownView userCountTime,
      ChronometerView userWaitTime, LinearLayout userWaitTimeLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allAddress = allAddress;
    this.businessCountTime = businessCountTime;
    this.cancelWaitTime = cancelWaitTime;
    this.goodsShowLl = goodsShowLl;
    this.orderPrint = orderPrint;
    this.orderUserLocation = orderUserLocation;
    this.orderUserPhone = orderUserPhone;
    this.tvOrderAccept = tvOrderAccept;
    this.tvOrderCook = tvOrderCook;
    this.tvOrderDeliver = tvOrderDeliver;
    this.tvOrderFinish = tvOrderFinish;
    this.userCountTime = userCountTime;
    this.userWaitTime = userWaitTime;
    this.userWaitTimeLl = userWaitTimeLl;
  }

  public abstract void setItem(@Nullable OrderListBean item);

  /**
   * Returns the last value given to setItem, or null if none was given.
   */
  @Nullable
  public OrderListBean getItem() {
    return mItem;
  }

  public abstract void setConvert(@Nullable Convert convert);

  @Nullable
  public Convert getConvert() {
    return mConvert;
  }

  public abstract void setStatus(@Nullable Integer status);

  @Nullable
  public Integer getStatus() {
    return mStatus;
  }

  /**
   * Uses the default component from DataBindingUtil. With attachToRoot true the new row is added
   * to root at once, so a list adapter passes false and leaves attaching to the list.
   */
  @NonNull
  public static ItemOrderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderNewBinding>inflateInternal(inflater, R.layout.item_order_new, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes in the XML have no parent to
   * resolve against and are dropped.
   */
  @NonNull
  public static ItemOrderNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOrderNewBinding>inflateInternal(inflater, R.layout.item_order_new, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, again with the default component.
   */
  public static ItemOrderNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_order_new.
    return (ItemOrderNewBinding)bind(component, view, R.layout.item_order_new);
  }
}
