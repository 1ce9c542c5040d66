/*
 * Declares the view handles and the bindable VerificationBean for the group verification detail
 * layout, plus static factories that inflate or attach it. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_group_verification_detail. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). A subclass supplies
 * setData and the view updates.
 */
package com.dorvavel.tadian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvavel.lib_base.TitleView;
import com.dorvavel.lib_network.bean.VerificationBean;
import com.dorvavel.tadian.R;

public abstract class ActivityGroupVerificationDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView verification;

  /**
   * Written by the subclass's setData; getData returns it and is null until that call.
   */
  @Bindable
  protected VerificationBean mData;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The three views arrive
   * already located in the inflated layout.
   */
  protected ActivityGroupVerificationDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearLayout9, TitleView titleView,
      TextView verification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout9 = linearLayout9;
    this.titleView = titleView;
    this.verification = verification;
  }

  /**
   * Implemented by the subclass, which stores the bean in mData and updates the bound views from
   * it.
   */
  public abstract void setData(@Nullable VerificationBean data);

  @Nullable
  public VerificationBean getData() {
    return mData;
  }

  @NonNull
  public static ActivityGroupVerificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupVerificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_group_verification_detail, adding it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityGroupVerificationDetailBinding>inflateInternal(inflater, R.layout.activity_group_verification_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupVerificationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupVerificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach getRoot() itself.
    return ViewDataBinding.<ActivityGroupVerificationDetailBinding>inflateInternal(inflater, R.layout.activity_group_verification_detail, null, false, component);
  }

  public static ActivityGroupVerificationDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupVerificationDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated activity_group_verification_detail; the generic result
    // is cast to this type.
    return (ActivityGroupVerificationDetailBinding)bind(component, view, R.layout.activity_group_verification_detail);
  }
}
