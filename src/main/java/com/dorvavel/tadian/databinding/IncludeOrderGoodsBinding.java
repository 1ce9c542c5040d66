/*
 * Gives typed access to the include_order_goods layout. It exposes a LinearLayout and a
 * RecyclerView, and holds an order item and a Convert helper for the layout's expressions. The
 * static inflate and bind methods create an instance or attach one to an existing view. A subclass
 * implements the setters and decides which views they refresh.
 */
package com.dorvavel.tadian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvavel.lib_network.bean.OrderListBean;
import com.dorvavel.tadian.R;
import com.dorvavel.tadian.convert.Convert;

public abstract class IncludeOrderGoodsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout goodsLl;

  /**
   * The shown implementation writes no expression into this list, so callers attach its adapter
   * and data themselves.
   */
  @NonNull
  public final RecyclerView orderGoods;

  @Bindable
  protected OrderListBean mItem;

  @Bindable
  protected Convert mConvert;

  /**
   * Both views are located before this constructor runs and are kept as final references.
   */
  protected IncludeOrderGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout goodsLl, RecyclerView orderGoods) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsLl = goodsLl;
    this.orderGoods = orderGoods;
  }

  public OrderListBean getItem() {
    return mItem;
  }

  public Convert getConvert() {
    return mConvert;
  }

  public abstract void setItem(@Nullable OrderListBean item);

  public abstract void setConvert(@Nullable Convert convert);

  @NonNull
  public static IncludeOrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. attachToRoot decides whether the new root is added to
    // root right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeOrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeOrderGoodsBinding>inflateInternal(inflater, R.layout.include_order_goods, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeOrderGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeOrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root keeps no layout parameters from a container.
    return ViewDataBinding.<IncludeOrderGoodsBinding>inflateInternal(inflater, R.layout.include_order_goods, null, false, component);
  }

  public static IncludeOrderGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeOrderGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from include_order_goods.
    return (IncludeOrderGoodsBinding)bind(component, view, R.layout.include_order_goods);
  }
}
