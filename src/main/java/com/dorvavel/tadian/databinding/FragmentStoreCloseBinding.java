/*
 * Holds the views of the fragment_store_close layout: its text views, row containers, icons and
 * the top view, plus two bindable variables, a StoreViewModel and a Convert. Every static inflate
 * and bind method ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_store_close. A subclass supplies the setters, which store the variables and
 * schedule the views to refresh. Callers get an instance from one of these factories, then call
 * setViewmodel and setConvert; the getters only return what was last set.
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

import com.dorvavel.tadian.R;
import com.dorvavel.tadian.convert.Convert;
import com.dorvavel.tadian.takeoutbuying.store.StoreViewModel;

public abstract class FragmentStoreCloseBinding extends ViewDataBinding {
  @NonNull
  public final TextView authStatusTv;

  @NonNull
  public final TextView contractTv;

  @NonNull
  public final LinearLayout gotoAccount;

  @NonNull
  public final LinearLayout gotoContract;

  @NonNull
  public final ImageView icCloseAccept;

  @NonNull
  public final ImageView icCloseAccount;

  @NonNull
  public final ImageView icCloseBuild;

  @NonNull
  public final ImageView icCloseConstract;

  @NonNull
  public final ImageView icCloseDeliver;

  @NonNull
  public final ImageView icCloseGoods;

  @NonNull
  public final ImageView icCloseOpen;

  @NonNull
  public final ImageView icClosePrint;

  @NonNull
  public final ImageView icCloseStore;

  @NonNull
  public final LinearLayout storeAccept;

  @NonNull
  public final LinearLayout storeBuild;

  @NonNull
  public final LinearLayout storeDeliver;

  @NonNull
  public final LinearLayout storeGoods;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final LinearLayout storeNew;

  @NonNull
  public final TextView storePreview;

  @NonNull
  public final LinearLayout storePrint;

  @NonNull
  public final LinearLayout storeSetting;

  @NonNull
  public final TextView storeSettingTv;

  @NonNull
  public final TextView storeState;

  @NonNull
  public final View top;

  @Bindable
  protected StoreViewModel mViewmodel;

  @Bindable
  protected Convert mConvert;

  /**
   * Only a subclass calls this, passing views it has already found in the inflated tree;
   * _localFieldCount is the number of observable slots that subclass watches. Each argument is
   * stored unchanged in the field of the same name, so the argument order must match the field
   * list exactly.
   */
  protected FragmentStoreCloseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView authStatusTv, TextView contractTv, LinearLayout gotoAccount,
      LinearLayout gotoContract, ImageView icCloseAccept, ImageView icCloseAccount,
      ImageView icCloseBuild, ImageView icCloseConstract, ImageView icCloseDeliver,
      ImageView icCloseGoods, ImageView icCloseOpen, ImageView icClosePrint,
      ImageView icCloseStore, LinearLayout storeAccept, LinearLayout storeBuild,
      LinearLayout storeDeliver, LinearLayout storeGoods, TextView storeName,
      LinearLayout storeNew, TextView storePreview, LinearLayout storePrint,
      LinearLayout storeSetting, TextView storeSettingTv, TextView storeState, View top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authStatusTv = authStatusTv;
    this.contractTv = contractTv;
    this.gotoAccount = gotoAccount;
    this.gotoContract = gotoContract;
    this.icCloseAccept = icCloseAccept;
    this.icCloseAccount = icCloseAccount;
    this.icCloseBuild = icCloseBuild;
    this.icCloseConstract = icCloseConstract;
    this.icCloseDeliver = icCloseDeliver;
    this.icCloseGoods = icCloseGoods;
    this.icCloseOpen = icCloseOpen;
    this.icClosePrint = icClosePrint;
    this.icCloseStore = icCloseStore;
    this.storeAccept = storeAccept;
    this.storeBuild = storeBuild;
    this.storeDeliver = storeDeliver;
    this.storeGoods = storeGoods;
    this.storeName = storeName;
    this.storeNew = storeNew;
    this.storePreview = storePreview;
    this.storePrint = storePrint;
    this.storeSetting = storeSetting;
    this.storeSettingTv = storeSettingTv;
    this.storeState = storeState;
    this.top = top;
  }

  /**
   * An implementation must store the value in mViewmodel and trigger a rebind; the getter below
   * only reads that field, so it returns null until a setter has run.
   */
  public abstract void setViewmodel(@Nullable StoreViewModel viewmodel);

  @Nullable
  public StoreViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setConvert(@Nullable Convert convert);

  @Nullable
  public Convert getConvert() {
    return mConvert;
  }

  /**
   * Uses the default binding component; attachToRoot has its usual LayoutInflater meaning, so with
   * a null root the returned root view is not attached anywhere.
   */
  @NonNull
  public static FragmentStoreCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStoreCloseBinding>inflateInternal(inflater, R.layout.fragment_store_close, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout params are applied and the
   * caller must add the root view itself.
   */
  @NonNull
  public static FragmentStoreCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStoreCloseBinding>inflateInternal(inflater, R.layout.fragment_store_close, null, false, component);
  }

  /**
   * Wraps a view that was already inflated; the cast in the overload below assumes the view came
   * from fragment_store_close.
   */
  public static FragmentStoreCloseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoreCloseBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStoreCloseBinding)bind(component, view, R.layout.fragment_store_close);
  }
}
