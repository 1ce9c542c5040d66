/*
 * Holds the two bound variables of one group-buying package row, the three views that callers
 * reach directly, and the static factories that create or attach the binding. Each inflate
 * overload ends in inflateInternal with item_group_goods. bind casts the binding found for a view
 * that is already inflated. The setters are abstract, so the subclass marks the variable dirty and
 * schedules a rebind, while the getters return the stored fields.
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

import com.dorvavel.lib_network.bean.GroupGoodsListBean;
import com.dorvavel.tadian.R;

/**
 * Binding for R.layout.item_group_goods, one group-buying package: picture, name, title, group
 * price, store price, sales and verification counts, and its state. type is the tab: 1 on sale
 * (share button shown, audit state), 2 taken off (reason shown).
 */
public abstract class ItemGroupGoodsBinding extends ViewDataBinding {
  /**
   * Public for callers; the subclass makes it visible only when type is 1 and sets it to GONE
   * otherwise.
   */
  @NonNull
  public final TextView itemShare;

  /**
   * Its text is the money prefix followed by item.storePrice, set in the subclass.
   */
  @NonNull
  public final TextView storePrice;

  /**
   * Has an id but no binding expression, so its text comes only from the layout or from callers.
   */
  @NonNull
  public final TextView storePriceTv;

  @Bindable
  protected GroupGoodsListBean mItem;

  /**
   * Boxed and nullable; a null type counts as 0, which is neither tab.
   */
  @Bindable
  protected Integer mType;

  /**
   * The three views arrive from the subclass's mapped view array, in slots 9, 5 and 10.
   */
  protected ItemGroupGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemShare, TextView storePrice, TextView storePriceTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemShare = itemShare;
    this.storePrice = storePrice;
    this.storePriceTv = storePriceTv;
  }

  public abstract void setItem(@Nullable GroupGoodsListBean item);

  @Nullable
  public GroupGoodsListBean getItem() {
    return mItem;
  }

  /**
   * Null is accepted; the subclass then treats the row as type 0, which hides the share button and
   * shows the taken-off reason.
   */
  public abstract void setType(@Nullable Integer type);

  @Nullable
  public Integer getType() {
    return mType;
  }

  @NonNull
  public static ItemGroupGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless one was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGroupGoodsBinding>inflateInternal(inflater, R.layout.item_group_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGroupGoodsBinding>inflateInternal(inflater, R.layout.item_group_goods, null, false, component);
  }

  public static ItemGroupGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_group_goods.
    return (ItemGroupGoodsBinding)bind(component, view, R.layout.item_group_goods);
  }
}
