/*
 * Declares the binding type for the item_goods_spec layout. It exposes that layout's price
 * EditText and specDelete ImageView as public final fields and holds a bindable SpecBean item.
 * setItem is abstract, left for a subclass that stores the value and rebinds. The static inflate
 * and bind overloads create the layout or attach to an existing one, and the overloads without a
 * component use the default DataBindingComponent.
 */
package com.dorvavel.tadian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvavel.lib_network.bean.SpecBean;
import com.dorvavel.tadian.R;

public abstract class ItemGoodsSpecBinding extends ViewDataBinding {
  @NonNull
  public final EditText price;

  @NonNull
  public final ImageView specDelete;

  @Bindable
  protected SpecBean mItem;

  /**
   * The two views are stored as passed, so their order must match what the subclass takes from its
   * mapped view array.
   */
  protected ItemGoodsSpecBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText price, ImageView specDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.price = price;
    this.specDelete = specDelete;
  }

  public abstract void setItem(@Nullable SpecBean Item);

  @Nullable
  public SpecBean getItem() {
    return mItem;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the caller must add the
   * view itself.
   */
  @NonNull
  public static ItemGoodsSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsSpecBinding>inflateInternal(inflater, R.layout.item_goods_spec, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsSpecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsSpecBinding>inflateInternal(inflater, R.layout.item_goods_spec, null, false, component);
  }

  /**
   * The view must be the root of an item_goods_spec layout, because the result is cast to this
   * type.
   */
  public static ItemGoodsSpecBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoodsSpecBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGoodsSpecBinding)bind(component, view, R.layout.item_goods_spec);
  }
}
