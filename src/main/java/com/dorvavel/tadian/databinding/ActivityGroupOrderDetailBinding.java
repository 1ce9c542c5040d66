/*
 * Declares the typed view handles and the bindable view model for the group order detail layout,
 * and the static factories that create or attach that binding. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_group_order_detail. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). A subclass supplies
 * setViewmodel and the view updates.
 */
package com.dorvavel.tadian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvavel.lib_base.TitleView;
import com.dorvavel.tadian.R;
import com.dorvavel.tadian.groupbuying.order.viewmodel.GroupOrderDetailViewModel;

public abstract class ActivityGroupOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView copyOrder;

  @NonNull
  public final TextView copyVerOrder;

  @NonNull
  public final ImageView goodsImg;

  @NonNull
  public final LinearLayout orderLl;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final LinearLayout verificationLl;

  /**
   * Written by the subclass's setViewmodel; getViewmodel returns it and is null until that call.
   */
  @Bindable
  protected GroupOrderDetailViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The view arguments
   * arrive already located in the inflated layout.
   */
  protected ActivityGroupOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView copyOrder, TextView copyVerOrder, ImageView goodsImg, LinearLayout orderLl,
      TextView textView3, TextView textView4, TitleView titleView, LinearLayout verificationLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyOrder = copyOrder;
    this.copyVerOrder = copyVerOrder;
    this.goodsImg = goodsImg;
    this.orderLl = orderLl;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.titleView = titleView;
    this.verificationLl = verificationLl;
  }

  public abstract void setViewmodel(@Nullable GroupOrderDetailViewModel viewmodel);

  @Nullable
  public GroupOrderDetailViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityGroupOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_group_order_detail, adding it to root only when attachToRoot is true, and
    // returns the binding for the inflated views.
    return ViewDataBinding.<ActivityGroupOrderDetailBinding>inflateInternal(inflater, R.layout.activity_group_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must place getRoot() into a
    // view hierarchy itself.
    return ViewDataBinding.<ActivityGroupOrderDetailBinding>inflateInternal(inflater, R.layout.activity_group_order_detail, null, false, component);
  }

  public static ActivityGroupOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated activity_group_order_detail; the result of the generic
    // bind is cast to this type.
    return (ActivityGroupOrderDetailBinding)bind(component, view, R.layout.activity_group_order_detail);
  }
}
