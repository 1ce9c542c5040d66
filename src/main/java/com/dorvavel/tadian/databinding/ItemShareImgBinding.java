/*
 * Declares the typed binding for item_share_img and exposes its two views with ids as final
 * fields. Static factories inflate the layout or wrap a view already inflated from it. The
 * factories without a component pass DataBindingUtil's default component to their deprecated
 * twins, which resolve the layout through ViewDataBinding.
 */
package com.dorvavel.tadian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvavel.tadian.R;

/**
 * Binding for R.layout.item_share_img, one picture offered for sharing. It has no variables:
 * GroupGoodsShareAdapter loads img and listens to imgCheck itself.
 */
public abstract class ItemShareImgBinding extends ViewDataBinding {
  /**
   * Taken from slot 1 of the view array the Impl builds from the layout's ids.
   */
  @NonNull
  public final ImageView img;

  /**
   * Taken from slot 2 of the same array.
   */
  @NonNull
  public final CheckBox imgCheck;

  /**
   * The Impl passes 0 for _localFieldCount, since the layout watches no observable fields.
   */
  protected ItemShareImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, CheckBox imgCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.imgCheck = imgCheck;
  }

  @NonNull
  public static ItemShareImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_share_img into root, attaching it only if attachToRoot is
    // true.
    return ViewDataBinding.<ItemShareImgBinding>inflateInternal(inflater, R.layout.item_share_img, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShareImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with no parent and nothing attached.
    return ViewDataBinding.<ItemShareImgBinding>inflateInternal(inflater, R.layout.item_share_img, null, false, component);
  }

  public static ItemShareImgBinding bind(@NonNull View view) {
    // Gives back the binding already stored on view when there is one, else builds one over it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShareImgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_share_img.
    return (ItemShareImgBinding)bind(component, view, R.layout.item_share_img);
  }
}
