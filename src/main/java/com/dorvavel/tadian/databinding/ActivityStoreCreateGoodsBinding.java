/*
 * Typed view holder for the goods-creation screen layout: it exposes that layout's views as final
 * fields and carries the bindable GoodCreateViewModel that drives them. The static inflate and
 * bind factories create an instance either by inflating activity_store_create_goods or by wrapping
 * an already inflated root. Both routes go through ViewDataBinding, which returns the concrete
 * ActivityStoreCreateGoodsBindingImpl. That subclass supplies setViewmodel and the logic that
 * moves data between the view model and these views.
 */
package com.dorvavel.tadian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvavel.lib_base.TitleView;
import com.dorvavel.tadian.R;
import com.dorvavel.tadian.takeoutbuying.store.goodsManager.viewmodel.GoodCreateViewModel;

public abstract class ActivityStoreCreateGoodsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView attrRecycler;

  @NonNull
  public final TextView commentNum;

  @NonNull
  public final ImageView createGoodsImg;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final LinearLayout goodsAddAttr;

  @NonNull
  public final ConstraintLayout goodsAddImg;

  @NonNull
  public final TextView goodsAddLimit;

  @NonNull
  public final EditText goodsAddLimitEd;

  @NonNull
  public final LinearLayout goodsAddLimitLl;

  @NonNull
  public final LinearLayout goodsAddSpecLl;

  @NonNull
  public final TextView goodsAddStock;

  @NonNull
  public final EditText goodsAddStockEd;

  @NonNull
  public final TextView goodsAddType;

  @NonNull
  public final EditText goodsComment;

  @NonNull
  public final LinearLayout goodsLimitLl;

  @NonNull
  public final EditText goodsMoney;

  @NonNull
  public final TextView imgTv;

  @NonNull
  public final EditText monSaleCount;

  @NonNull
  public final EditText packmoneyEd;

  @NonNull
  public final RecyclerView specRecycler;

  @NonNull
  public final TitleView titleView;

  /**
   * Read through getViewmodel; only the concrete setViewmodel writes it, and that write is what
   * marks the views for refresh.
   */
  @Bindable
  protected GoodCreateViewModel mViewmodel;

  /**
   * Each view argument is stored in the same-named field; _localFieldCount tells the base class
   * how many observable slots the subclass will register.
   */
  protected ActivityStoreCreateGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView attrRecycler, TextView commentNum, ImageView createGoodsImg,
      FrameLayout frameLayout2, LinearLayout goodsAddAttr, ConstraintLayout goodsAddImg,
      TextView goodsAddLimit, EditText goodsAddLimitEd, LinearLayout goodsAddLimitLl,
      LinearLayout goodsAddSpecLl, TextView goodsAddStock, EditText goodsAddStockEd,
      TextView goodsAddType, EditText goodsComment, LinearLayout goodsLimitLl,
      EditText goodsMoney, TextView imgTv, EditText monSaleCount, EditText packmoneyEd,
      RecyclerView specRecycler, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attrRecycler = attrRecycler;
    this.commentNum = commentNum;
    this.createGoodsImg = createGoodsImg;
    this.frameLayout2 = frameLayout2;
    this.goodsAddAttr = goodsAddAttr;
    this.goodsAddImg = goodsAddImg;
    this.goodsAddLimit = goodsAddLimit;
    this.goodsAddLimitEd = goodsAddLimitEd;
    this.goodsAddLimitLl = goodsAddLimitLl;
    this.goodsAddSpecLl = goodsAddSpecLl;
    this.goodsAddStock = goodsAddStock;
    this.goodsAddStockEd = goodsAddStockEd;
    this.goodsAddType = goodsAddType;
    this.goodsComment = goodsComment;
    this.goodsLimitLl = goodsLimitLl;
    this.goodsMoney = goodsMoney;
    this.imgTv = imgTv;
    this.monSaleCount = monSaleCount;
    this.packmoneyEd = packmoneyEd;
    this.specRecycler = specRecycler;
    this.titleView = titleView;
  }

  /**
   * Abstract because the rebind bookkeeping lives in the concrete subclass; passing null is
   * allowed and leaves the bound views showing no data.
   */
  public abstract void setViewmodel(@Nullable GoodCreateViewModel viewmodel);

  @Nullable
  public GoodCreateViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * The same as the four-argument overload, using the process-wide default binding component.
   */
  @NonNull
  public static ActivityStoreCreateGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreCreateGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStoreCreateGoodsBinding>inflateInternal(inflater, R.layout.activity_store_create_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStoreCreateGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreCreateGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStoreCreateGoodsBinding>inflateInternal(inflater, R.layout.activity_store_create_goods, null, false, component);
  }

  /**
   * Wraps an existing view that must be the root of an inflated activity_store_create_goods
   * layout.
   */
  public static ActivityStoreCreateGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoreCreateGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by this layout's id.
    return (ActivityStoreCreateGoodsBinding)bind(component, view, R.layout.activity_store_create_goods);
  }
}
