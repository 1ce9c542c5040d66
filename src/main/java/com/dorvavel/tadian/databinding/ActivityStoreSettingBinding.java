/*
 * Declares the binding for the store setting screen: public final references to the screen's views
 * and a bindable StoreSettingModel. A concrete subclass passes the views to the constructor in a
 * fixed order and implements setViewmodel. The static inflate and bind factories create or attach
 * a binding for R.layout.activity_store_setting through ViewDataBinding. Overloads without a
 * component argument fall back to DataBindingUtil's default component.
 */
package com.dorvavel.tadian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvavel.lib_base.TitleView;
import com.dorvavel.tadian.R;
import com.dorvavel.tadian.takeoutbuying.store.storeFunction.viewmodel.StoreSettingModel;

/**
 * Abstract because the update logic and the setViewmodel body live in a subclass, while callers
 * reach views through these fields.
 */
public abstract class ActivityStoreSettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout buttonLl;

  @NonNull
  public final TextView cacheStore;

  @NonNull
  public final LinearLayout choosePhoto;

  @NonNull
  public final ImageView choosePhotoImg;

  @NonNull
  public final TextView choosePhotoTv;

  @NonNull
  public final NestedScrollView cont;

  @NonNull
  public final RecyclerView imgRecycler;

  @NonNull
  public final EditText legalName;

  @NonNull
  public final EditText legalNo;

  @NonNull
  public final EditText licenceNum;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView logout;

  @NonNull
  public final TextView mainText;

  @NonNull
  public final EditText storeAdd;

  @NonNull
  public final EditText storeComment;

  @NonNull
  public final EditText storePhone;

  @NonNull
  public final TextView storeSettingAlert;

  @NonNull
  public final TextView storeSettingAssType;

  @NonNull
  public final ImageView storeSettingContrary;

  @NonNull
  public final ImageView storeSettingHand;

  @NonNull
  public final ImageView storeSettingLicense;

  @NonNull
  public final TextView storeSettingLocation;

  @NonNull
  public final TextView storeSettingMainType;

  @NonNull
  public final TextView storeSettingName;

  @NonNull
  public final ImageView storeSettingReverse;

  @NonNull
  public final ConstraintLayout storeSettingReverseLl;

  @NonNull
  public final TextView subText;

  @NonNull
  public final TextView submitStore;

  @NonNull
  public final TitleView titleView;

  /**
   * Written by the subclass's setViewmodel and read back through getViewmodel; it stays null until
   * a model is set.
   */
  @Bindable
  protected StoreSettingModel mViewmodel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. The
   * view arguments are matched by position, so the subclass must pass them in exactly this order.
   */
  protected ActivityStoreSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout buttonLl, TextView cacheStore, LinearLayout choosePhoto,
      ImageView choosePhotoImg, TextView choosePhotoTv, NestedScrollView cont,
      RecyclerView imgRecycler, EditText legalName, EditText legalNo, EditText licenceNum,
      LinearLayout linearLayout2, TextView logout, TextView mainText, EditText storeAdd,
      EditText storeComment, EditText storePhone, TextView storeSettingAlert,
      TextView storeSettingAssType, ImageView storeSettingContrary, ImageView storeSettingHand,
      ImageView storeSettingLicense, TextView storeSettingLocation, TextView storeSettingMainType,
      TextView storeSettingName, ImageView storeSettingReverse,
      ConstraintLayout storeSettingReverseLl, TextView subText, TextView submitStore,
      TitleView titleView) {
    // The superclass must be built before the view fields are assigned; each field is final and
    // assigned once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLl = buttonLl;
    this.cacheStore = cacheStore;
    this.choosePhoto = choosePhoto;
    this.choosePhotoImg = choosePhotoImg;
    this.choosePhotoTv = choosePhotoTv;
    this.cont = cont;
    this.imgRecycler = imgRecycler;
    this.legalName = legalName;
    this.legalNo = legalNo;
    this.licenceNum = licenceNum;
    this.linearLayout2 = linearLayout2;
    this.logout = logout;
    this.mainText = mainText;
    this.storeAdd = storeAdd;
    this.storeComment = storeComment;
    this.storePhone = storePhone;
    this.storeSettingAlert = storeSettingAlert;
    this.storeSettingAssType = storeSettingAssType;
    this.storeSettingContrary = storeSettingContrary;
    this.storeSettingHand = storeSettingHand;
    this.storeSettingLicense = storeSettingLicense;
    this.storeSettingLocation = storeSettingLocation;
    this.storeSettingMainType = storeSettingMainType;
    this.storeSettingName = storeSettingName;
    this.storeSettingReverse = storeSettingReverse;
    this.storeSettingReverseLl = storeSettingReverseLl;
    this.subText = subText;
    this.submitStore = submitStore;
    this.titleView = titleView;
  }

  /**
   * Implementations store the model in mViewmodel and schedule a rebind, so views update on the
   * next binding pass rather than at once.
   */
  public abstract void setViewmodel(@Nullable StoreSettingModel viewmodel);

  @Nullable
  public StoreSettingModel getViewmodel() {
    // Returns null until setViewmodel has been called.
    return mViewmodel;
  }

  @NonNull
  public static ActivityStoreSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload, passing DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_store_setting under root. When attachToRoot is true, the inflated
    // view is also added to root, as with LayoutInflater.
    return ViewDataBinding.<ActivityStoreSettingBinding>inflateInternal(inflater, R.layout.activity_store_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStoreSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attaching, so the caller must add binding.getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<ActivityStoreSettingBinding>inflateInternal(inflater, R.layout.activity_store_setting, null, false, component);
  }

  public static ActivityStoreSettingBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoreSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an inflated activity_store_setting layout.
    return (ActivityStoreSettingBinding)bind(component, view, R.layout.activity_store_setting);
  }
}
