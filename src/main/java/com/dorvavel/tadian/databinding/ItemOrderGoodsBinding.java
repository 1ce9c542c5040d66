/*
 * Declares the abstract binding for the order goods row layout, item_order_goods. It holds four
 * TextViews as public fields and a single bindable goods variable. The generated subclass fills
 * the fields and implements setItem to schedule a rebind. The static inflate and bind overloads
 * all resolve to this layout, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

import com.dorvavel.lib_network.bean.OrderGoodsVo;
import com.dorvavel.tadian.R;

public abstract class ItemOrderGoodsBinding extends ViewDataBinding {
  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView orderOldMoney;

  @NonNull
  public final TextView orderRealMoney;

  @NonNull
  public final TextView textView8;

  /**
   * Changed only through the abstract setItem, which lets the subclass flag a rebind; getItem
   * returns the last value set.
   */
  @Bindable
  protected OrderGoodsVo mItem;

  /**
   * The subclass supplies these views from its mapped bindings array; the order of the parameters
   * has to match the slots the subclass passes in.
   */
  protected ItemOrderGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView goodsName, TextView orderOldMoney, TextView orderRealMoney, TextView textView8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsName = goodsName;
    this.orderOldMoney = orderOldMoney;
    this.orderRealMoney = orderRealMoney;
    this.textView8 = textView8;
  }

  public abstract void setItem(@Nullable OrderGoodsVo item);

  @Nullable
  public OrderGoodsVo getItem() {
    return mItem;
  }

  @NonNull
  public static ItemOrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderGoodsBinding>inflateInternal(inflater, R.layout.item_order_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false leave the new row detached, ready for a parent such as a
    // list adapter to attach it.
    return ViewDataBinding.<ItemOrderGoodsBinding>inflateInternal(inflater, R.layout.item_order_goods, null, false, component);
  }

  public static ItemOrderGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already exists; it must come from item_order_goods for the cast to hold.
    return (ItemOrderGoodsBinding)bind(component, view, R.layout.item_order_goods);
  }
}
