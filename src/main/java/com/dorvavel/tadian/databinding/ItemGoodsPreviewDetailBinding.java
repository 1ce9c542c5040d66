/*
 * Declares the binding type for the item_goods_preview_detail layout. It holds that layout's views
 * as public final fields, the bound StoreGoodsListBean and Convert, and static factories that
 * inflate or bind the layout. The setters are abstract: the concrete subclass stores the value,
 * marks it dirty and schedules a rebind. The getters return the last value set.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvavel.lib_network.bean.StoreGoodsListBean;
import com.dorvavel.tadian.R;
import com.dorvavel.tadian.convert.Convert;

public abstract class ItemGoodsPreviewDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView add;

  @NonNull
  public final CheckBox editCb;

  @NonNull
  public final TextView goodsComment;

  @NonNull
  public final LinearLayout goodsCommentLl;

  @NonNull
  public final TextView goodsDiscount;

  @NonNull
  public final ImageView goodsImg;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsNum;

  @NonNull
  public final TextView goodsOldPrice;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final TextView imageState;

  @NonNull
  public final TextView spec;

  /**
   * Bindable, so that notifyPropertyChanged with its id reaches observers. It is set through
   * setItem in the subclass.
   */
  @Bindable
  protected StoreGoodsListBean mItem;

  @Bindable
  protected Convert mConvert;

  /**
   * Each view argument is stored as passed. The subclass supplies them from its bindings array, so
   * a change in parameter order must be matched there.
   */
  protected ItemGoodsPreviewDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView add, CheckBox editCb, TextView goodsComment, LinearLayout goodsCommentLl,
      TextView goodsDiscount, ImageView goodsImg, TextView goodsName, TextView goodsNum,
      TextView goodsOldPrice, TextView goodsPrice, TextView imageState, TextView spec) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.editCb = editCb;
    this.goodsComment = goodsComment;
    this.goodsCommentLl = goodsCommentLl;
    this.goodsDiscount = goodsDiscount;
    this.goodsImg = goodsImg;
    this.goodsName = goodsName;
    this.goodsNum = goodsNum;
    this.goodsOldPrice = goodsOldPrice;
    this.goodsPrice = goodsPrice;
    this.imageState = imageState;
    this.spec = spec;
  }

  /**
   * The subclass stores the value, sets its dirty bit and requests a rebind, so the views update
   * on the next binding pass rather than at once.
   */
  public abstract void setItem(@Nullable StoreGoodsListBean Item);

  @Nullable
  public StoreGoodsListBean getItem() {
    return mItem;
  }

  public abstract void setConvert(@Nullable Convert Convert);

  @Nullable
  public Convert getConvert() {
    return mConvert;
  }

  /**
   * When attachToRoot is true the inflated root is added to root. When it is false, root only
   * supplies layout parameters. This overload uses the default DataBindingComponent.
   */
  @NonNull
  public static ItemGoodsPreviewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsPreviewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsPreviewDetailBinding>inflateInternal(inflater, R.layout.item_goods_preview_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view to a
   * container itself.
   */
  @NonNull
  public static ItemGoodsPreviewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsPreviewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsPreviewDetailBinding>inflateInternal(inflater, R.layout.item_goods_preview_detail, null, false, component);
  }

  /**
   * The view must be the root of an item_goods_preview_detail layout, because the result is cast
   * to this type.
   */
  public static ItemGoodsPreviewDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoodsPreviewDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGoodsPreviewDetailBinding)bind(component, view, R.layout.item_goods_preview_detail);
  }
}
