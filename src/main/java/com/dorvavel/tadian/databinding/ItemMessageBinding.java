/*
 * Declares the bound message of a message-tab row, plus messageSystemTitle, which is handed in by
 * the constructor and exposed as a public field. mItem is read through getItem and set through
 * setItem; ItemMessageBindingImpl implements setItem, so that the icon and the content are filled.
 * The inflate and bind methods obtain a binding for R.layout.item_message, passing the default
 * component when none is given.
 */
package com.dorvavel.tadian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvavel.lib_network.bean.MessageBean;
import com.dorvavel.tadian.R;

/**
 * Binding for R.layout.item_message, one entry of the message tab: icon and latest content. The
 * messageSystemTitle text (system notice or announcement) is set by the adapter.
 */
public abstract class ItemMessageBinding extends ViewDataBinding {
  /**
   * Non-null once constructed, because the subclass passes the view found under the id
   * message_system_title.
   */
  @NonNull
  public final TextView messageSystemTitle;

  @Bindable
  protected MessageBean mItem;

  protected ItemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageSystemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageSystemTitle = messageSystemTitle;
  }

  public abstract void setItem(@Nullable MessageBean item);

  @Nullable
  public MessageBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root; false only lets root supply layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMessageBinding>inflateInternal(inflater, R.layout.item_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the view is returned unattached and gets no layout params from a
    // container.
    return ViewDataBinding.<ItemMessageBinding>inflateInternal(inflater, R.layout.item_message, null, false, component);
  }

  public static ItemMessageBinding bind(@NonNull View view) {
    // Uses the default component and lets the deprecated overload perform the lookup and the cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_message.
    return (ItemMessageBinding)bind(component, view, R.layout.item_message);
  }
}
