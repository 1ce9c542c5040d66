/*
 * Binds one AttrBean to the item_goods_attr_setting layout and hands callers three of its views
 * directly: a TextView, an ImageView and a LabelsView. The subclass constructor passes those views
 * in, and they stay fixed for the life of the binding, while the item can be swapped through the
 * subclass's setItem. Static inflate and bind overloads create or attach the binding, and the
 * shorter ones supply the default binding component.
 */
package com.dorvavel.tadian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvavel.lib_common.widget.LabelsView;
import com.dorvavel.lib_network.bean.AttrBean;
import com.dorvavel.tadian.R;

public abstract class ItemGoodsAttrSettingBinding extends ViewDataBinding {
  /**
   * These views are public, final and non-null, so callers reach them without looking them up.
   */
  @NonNull
  public final TextView attrAdd;

  @NonNull
  public final ImageView attrDelete;

  @NonNull
  public final LabelsView attrLabel;

  /**
   * Attribute currently bound; its name is written to the layout and read back from it through the
   * subclass's text listener.
   */
  @Bindable
  protected AttrBean mItem;

  /**
   * The subclass must pass the three views in the order attrAdd, attrDelete, attrLabel.
   */
  protected ItemGoodsAttrSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView attrAdd, ImageView attrDelete, LabelsView attrLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attrAdd = attrAdd;
    this.attrDelete = attrDelete;
    this.attrLabel = attrLabel;
  }

  public abstract void setItem(@Nullable AttrBean item);

  @Nullable
  public AttrBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemGoodsAttrSettingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_goods_attr_setting, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemGoodsAttrSettingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root and attaches only when attachToRoot is true.
    return ViewDataBinding.<ItemGoodsAttrSettingBinding>inflateInternal(inflater, R.layout.item_goods_attr_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsAttrSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_goods_attr_setting, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemGoodsAttrSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the root later.
    return ViewDataBinding.<ItemGoodsAttrSettingBinding>inflateInternal(inflater, R.layout.item_goods_attr_setting, null, false, component);
  }

  public static ItemGoodsAttrSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemGoodsAttrSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_goods_attr_setting for the cast to hold.
    return (ItemGoodsAttrSettingBinding)bind(component, view, R.layout.item_goods_attr_setting);
  }
}
