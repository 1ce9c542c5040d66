/*
 * Holds the views of the activity_store_preview layout and one data binding variable, a
 * StorePreviewViewModel. The constructor sets the views once, and they stay in public final
 * fields. The variable's setter is abstract, so a concrete subclass stores the value and refreshes
 * the views, while getViewmodel reads the field back. The inflate methods build the layout from
 * its id through ViewDataBinding.inflateInternal, and the bind methods wrap a root view inflated
 * elsewhere; overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.dorvavel.tadian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvavel.tadian.R;
import com.dorvavel.tadian.takeoutbuying.store.storeFunction.viewmodel.StorePreviewViewModel;

public abstract class ActivityStorePreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView previewDishes;

  @NonNull
  public final ImageView previewHead;

  @NonNull
  public final ImageView previewIc;

  @NonNull
  public final ConstraintLayout previewShoppingCl;

  @NonNull
  public final ConstraintLayout previewStoreCl;

  @NonNull
  public final RecyclerView storeGoods;

  @NonNull
  public final RecyclerView storeType;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final View view;

  /**
   * Written by the subclass setter and null until then, which getViewmodel returns unchanged.
   */
  @Bindable
  protected StorePreviewViewModel mViewmodel;

  /**
   * The subclass passes these views by position, so their order here must match the casts it
   * makes; the four ImageView and three TextView parameters would accept a swapped argument
   * without a compile error.
   */
  protected ActivityStorePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ImageView imageView2, TextView previewDishes, ImageView previewHead,
      ImageView previewIc, ConstraintLayout previewShoppingCl, ConstraintLayout previewStoreCl,
      RecyclerView storeGoods, RecyclerView storeType, TextView textView2, TextView textView6,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.previewDishes = previewDishes;
    this.previewHead = previewHead;
    this.previewIc = previewIc;
    this.previewShoppingCl = previewShoppingCl;
    this.previewStoreCl = previewStoreCl;
    this.storeGoods = storeGoods;
    this.storeType = storeType;
    this.textView2 = textView2;
    this.textView6 = textView6;
    this.view = view;
  }

  public abstract void setViewmodel(@Nullable StorePreviewViewModel viewmodel);

  @Nullable
  public StorePreviewViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityStorePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStorePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id, so the returned object is the binding for activity_store_preview;
    // attachToRoot decides whether the tree is added to root.
    return ViewDataBinding.<ActivityStorePreviewBinding>inflateInternal(inflater, R.layout.activity_store_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStorePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStorePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view stays detached until the caller adds it.
    return ViewDataBinding.<ActivityStorePreviewBinding>inflateInternal(inflater, R.layout.activity_store_preview, null, false, component);
  }

  public static ActivityStorePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStorePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of activity_store_preview, since the lookup uses
    // that layout id.
    return (ActivityStorePreviewBinding)bind(component, view, R.layout.activity_store_preview);
  }
}
