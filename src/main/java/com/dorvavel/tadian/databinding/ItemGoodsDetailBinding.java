/*
 * Binds one StoreGoodsListBean and a Convert object to the item_goods_detail layout and exposes 18
 * of its views as public final fields. A subclass constructor supplies those views once, so
 * callers can reach them directly for the binding's lifetime, while the two variables change only
 * through the abstract setters. Static inflate and bind overloads either inflate the layout or
 * attach to an existing view, and the shorter ones supply the default binding component.
 */
package com.dorvavel.tadian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvavel.lib_network.bean.StoreGoodsListBean;
import com.dorvavel.tadian.R;
import com.dorvavel.tadian.convert.Convert;

public abstract class ItemGoodsDetailBinding extends ViewDataBinding {
  /**
   * Each public view below is final and non-null and is set once by the constructor, so a
   * reference to one stays valid for as long as the binding does.
   */
  @NonNull
  public final LinearLayout btnLl;

  @NonNull
  public final TextView dragger;

  @NonNull
  public final CheckBox editCb;

  @NonNull
  public final TextView goodsCancel;

  @NonNull
  public final TextView goodsChange;

  @NonNull
  public final TextView goodsDiscount;

  @NonNull
  public final TextView goodsDown;

  @NonNull
  public final ImageView goodsImg;

  @NonNull
  public final ConstraintLayout goodsImgLl;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsNum;

  @NonNull
  public final TextView goodsOldPrice;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final TextView goodsSell;

  @NonNull
  public final TextView goodsSellout;

  @NonNull
  public final TextView goodsStock;

  @NonNull
  public final TextView goodsUp;

  @NonNull
  public final TextView imageState;

  /**
   * Goods entry currently bound; null until setItem is called.
   */
  @Bindable
  protected StoreGoodsListBean mItem;

  /**
   * Second layout variable; null until setConvert is called.
   */
  @Bindable
  protected Convert mConvert;

  /**
   * The subclass must pass the views in exactly this order, which matches the field order; a swap
   * between two neighbours of the same type, such as two of the many TextViews, would still
   * compile and would assign the wrong view.
   */
  protected ItemGoodsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnLl, TextView dragger, CheckBox editCb, TextView goodsCancel,
      TextView goodsChange, TextView goodsDiscount, TextView goodsDown, ImageView goodsImg,
      ConstraintLayout goodsImgLl, TextView goodsName, TextView goodsNum, TextView goodsOldPrice,
      TextView goodsPrice, TextView goodsSell, TextView goodsSellout, TextView goodsStock,
      TextView goodsUp, TextView imageState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLl = btnLl;
    this.dragger = dragger;
    this.editCb = editCb;
    this.goodsCancel = goodsCancel;
    this.goodsChange = goodsChange;
    this.goodsDiscount = goodsDiscount;
    this.goodsDown = goodsDown;
    this.goodsImg = goodsImg;
    this.goodsImgLl = goodsImgLl;
    this.goodsName = goodsName;
    this.goodsNum = goodsNum;
    this.goodsOldPrice = goodsOldPrice;
    this.goodsPrice = goodsPrice;
    this.goodsSell = goodsSell;
    this.goodsSellout = goodsSellout;
    this.goodsStock = goodsStock;
    this.goodsUp = goodsUp;
    this.imageState = imageState;
  }

  /**
   * Left abstract so the subclass can record the change and schedule a rebind.
   */
  public abstract void setItem(@Nullable StoreGoodsListBean item);

  @Nullable
  public StoreGoodsListBean getItem() {
    return mItem;
  }

  /**
   * Implemented by the subclass in the same way as setItem.
   */
  public abstract void setConvert(@Nullable Convert convert);

  @Nullable
  public Convert getConvert() {
    return mConvert;
  }

  @NonNull
  public static ItemGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_goods_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true, and returns the binding built
    // for the layout.
    return ViewDataBinding.<ItemGoodsDetailBinding>inflateInternal(inflater, R.layout.item_goods_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form that uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_goods_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the root view.
    return ViewDataBinding.<ItemGoodsDetailBinding>inflateInternal(inflater, R.layout.item_goods_detail, null, false, component);
  }

  public static ItemGoodsDetailBinding bind(@NonNull View view) {
    // Attaches to an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemGoodsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_goods_detail for the cast to succeed.
    return (ItemGoodsDetailBinding)bind(component, view, R.layout.item_goods_detail);
  }
}
