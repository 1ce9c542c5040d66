/*
 * Holds the views of the activity_store_new_open layout and its two data binding variables, a
 * StoreNewOpenViewModel and a Convert. The constructor sets the views once, and they stay fixed in
 * public final fields. The variables sit in protected fields: the abstract setters of a concrete
 * subclass fill them, and the getters read them back. The static inflate methods create the layout
 * through ViewDataBinding.inflateInternal with its layout id, and the bind methods wrap a view
 * that was already inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones.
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
import com.dorvavel.tadian.convert.Convert;
import com.dorvavel.tadian.takeoutbuying.store.storeFunction.viewmodel.StoreNewOpenViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityStoreNewOpenBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout gotoAccountManager;

  @NonNull
  public final LinearLayout gotoContractManager;

  @NonNull
  public final LinearLayout gotoCreateGoods;

  @NonNull
  public final LinearLayout gotoPrinter;

  @NonNull
  public final LinearLayout gotoStoreSetting;

  @NonNull
  public final LinearLayout gotoStoreSetting1;

  @NonNull
  public final LinearLayout gotoStoreSetting2;

  @NonNull
  public final LinearLayout gotoType;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final LinearLayout storeAcceptSetting;

  @NonNull
  public final LinearLayout storeAcceptSetting1;

  @NonNull
  public final LinearLayout storeDeliverSetting;

  @NonNull
  public final LinearLayout storeDeliverSetting1;

  @NonNull
  public final LinearLayout storeDeliverSetting2;

  @NonNull
  public final LinearLayout storeDeliverSetting3;

  @NonNull
  public final ImageView storeSettingImg;

  @NonNull
  public final TextView sub;

  @NonNull
  public final TitleView titleView;

  /**
   * Protected so the subclass setter can store it; getViewmodel returns it as is, so it reads null
   * until a value is set.
   */
  @Bindable
  protected StoreNewOpenViewModel mViewmodel;

  @Bindable
  protected Convert mConvert;

  /**
   * Most parameters share the type LinearLayout, so the subclass must pass the views in exactly
   * this order; two swapped arguments would still compile but point fields at the wrong views.
   * _localFieldCount tells the base class how many observed fields the subclass tracks.
   */
  protected ActivityStoreNewOpenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout gotoAccountManager, LinearLayout gotoContractManager,
      LinearLayout gotoCreateGoods, LinearLayout gotoPrinter, LinearLayout gotoStoreSetting,
      LinearLayout gotoStoreSetting1, LinearLayout gotoStoreSetting2, LinearLayout gotoType,
      SmartRefreshLayout smartRefresh, LinearLayout storeAcceptSetting,
      LinearLayout storeAcceptSetting1, LinearLayout storeDeliverSetting,
      LinearLayout storeDeliverSetting1, LinearLayout storeDeliverSetting2,
      LinearLayout storeDeliverSetting3, ImageView storeSettingImg, TextView sub,
      TitleView titleView) {
    // Java requires the super call first, so the view fields are assigned only after the base
    // class has received the root.
    super(_bindingComponent, _root, _localFieldCount);
    this.gotoAccountManager = gotoAccountManager;
    this.gotoContractManager = gotoContractManager;
    this.gotoCreateGoods = gotoCreateGoods;
    this.gotoPrinter = gotoPrinter;
    this.gotoStoreSetting = gotoStoreSetting;
    this.gotoStoreSetting1 = gotoStoreSetting1;
    this.gotoStoreSetting2 = gotoStoreSetting2;
    this.gotoType = gotoType;
    this.smartRefresh = smartRefresh;
    this.storeAcceptSetting = storeAcceptSetting;
    this.storeAcceptSetting1 = storeAcceptSetting1;
    this.storeDeliverSetting = storeDeliverSetting;
    this.storeDeliverSetting1 = storeDeliverSetting1;
    this.storeDeliverSetting2 = storeDeliverSetting2;
    this.storeDeliverSetting3 = storeDeliverSetting3;
    this.storeSettingImg = storeSettingImg;
    this.sub = sub;
    this.titleView = titleView;
  }

  public abstract void setViewmodel(@Nullable StoreNewOpenViewModel viewmodel);

  @Nullable
  public StoreNewOpenViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Abstract like setViewmodel, so what a new Convert does to the views is decided by the
   * subclass; getConvert only returns the stored field.
   */
  public abstract void setConvert(@Nullable Convert Convert);

  @Nullable
  public Convert getConvert() {
    return mConvert;
  }

  @NonNull
  public static ActivityStoreNewOpenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreNewOpenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStoreNewOpenBinding>inflateInternal(inflater, R.layout.activity_store_new_open, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStoreNewOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreNewOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated detached and the caller attaches its root view
    // later.
    return ViewDataBinding.<ActivityStoreNewOpenBinding>inflateInternal(inflater, R.layout.activity_store_new_open, null, false, component);
  }

  public static ActivityStoreNewOpenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoreNewOpenBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by R.layout.activity_store_new_open, so the view must be the root of
    // that layout; the cast relies on it.
    return (ActivityStoreNewOpenBinding)bind(component, view, R.layout.activity_store_new_open);
  }
}
