/*
 * Declares the two bound variables of an announcement row, the MessageNoticeBean and a Convert
 * helper, together with isReadView, which is passed in by the constructor. Each variable is read
 * through a getter and set through an abstract setter. ItemMessageNoticeBindingImpl implements
 * those setters to mark dirty bits and request a rebind. The inflate and bind methods resolve a
 * binding for R.layout.item_message_notice, supplying the default component when none is given.
 */
package com.dorvavel.tadian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvavel.lib_network.bean.MessageNoticeBean;
import com.dorvavel.tadian.R;
import com.dorvavel.tadian.convert.Convert;

/**
 * Binding for R.layout.item_message_notice, one announcement: title, synopsis and date. isReadView
 * is the unread dot, shown or hidden by the adapter.
 */
public abstract class ItemMessageNoticeBinding extends ViewDataBinding {
  @NonNull
  public final View isReadView;

  @Bindable
  protected MessageNoticeBean mItem;

  /**
   * Provides getYMD, which ItemMessageNoticeBindingImpl uses to format item.createTime for the
   * date text. That date is set to null while no Convert has been set.
   */
  @Bindable
  protected Convert mConvert;

  protected ItemMessageNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View isReadView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.isReadView = isReadView;
  }

  public abstract void setItem(@Nullable MessageNoticeBean item);

  @Nullable
  public MessageNoticeBean getItem() {
    return mItem;
  }

  public abstract void setConvert(@Nullable Convert convert);

  @Nullable
  public Convert getConvert() {
    return mConvert;
  }

  @NonNull
  public static ItemMessageNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root; false only uses root for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMessageNoticeBinding>inflateInternal(inflater, R.layout.item_message_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent and is never attached.
    return ViewDataBinding.<ItemMessageNoticeBinding>inflateInternal(inflater, R.layout.item_message_notice, null, false, component);
  }

  public static ItemMessageNoticeBinding bind(@NonNull View view) {
    // Supplies the default component and leaves the lookup and the cast to the deprecated
    // overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_message_notice.
    return (ItemMessageNoticeBinding)bind(component, view, R.layout.item_message_notice);
  }
}
