/*
 * Holds the views of the activity_store_print layout and one data binding variable, a
 * PrintSettingViewModel. The constructor sets the views once into public final fields; a concrete
 * subclass implements setViewmodel, and getViewmodel reads the stored field back. The inflate
 * methods create the layout from its id with ViewDataBinding.inflateInternal, and the bind methods
 * wrap a root view inflated elsewhere. Overloads without a component default it to
 * DataBindingUtil.getDefaultComponent().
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
import com.dorvavel.tadian.R;
import com.dorvavel.tadian.takeoutbuying.store.printFunction.PrintSettingViewModel;

public abstract class ActivityStorePrintBinding extends ViewDataBinding {
  @NonNull
  public final TextView behindPreview;

  @NonNull
  public final LinearLayout behindPrinterAdd;

  @NonNull
  public final LinearLayout behindPrinterLl;

  @NonNull
  public final LinearLayout cont;

  @NonNull
  public final TextView frontPreview;

  @NonNull
  public final LinearLayout frontPrinterAdd;

  @NonNull
  public final LinearLayout frontPrinterLl;

  @NonNull
  public final TextView gotoHelp;

  @NonNull
  public final TitleView titleView;

  /**
   * Null until the subclass setter stores a view model; getViewmodel returns it unchanged.
   */
  @Bindable
  protected PrintSettingViewModel mViewmodel;

  /**
   * Views are passed by position, so callers must keep this order; the five LinearLayout and three
   * TextView parameters would accept a swapped argument without a compile error.
   */
  protected ActivityStorePrintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView behindPreview, LinearLayout behindPrinterAdd, LinearLayout behindPrinterLl,
      LinearLayout cont, TextView frontPreview, LinearLayout frontPrinterAdd,
      LinearLayout frontPrinterLl, TextView gotoHelp, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.behindPreview = behindPreview;
    this.behindPrinterAdd = behindPrinterAdd;
    this.behindPrinterLl = behindPrinterLl;
    this.cont = cont;
    this.frontPreview = frontPreview;
    this.frontPrinterAdd = frontPrinterAdd;
    this.frontPrinterLl = frontPrinterLl;
    this.gotoHelp = gotoHelp;
    this.titleView = titleView;
  }

  public abstract void setViewmodel(@Nullable PrintSettingViewModel viewmodel);

  @Nullable
  public PrintSettingViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityStorePrintBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStorePrintBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false only lets root supply layout
    // parameters.
    return ViewDataBinding.<ActivityStorePrintBinding>inflateInternal(inflater, R.layout.activity_store_print, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStorePrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStorePrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view comes back detached.
    return ViewDataBinding.<ActivityStorePrintBinding>inflateInternal(inflater, R.layout.activity_store_print, null, false, component);
  }

  public static ActivityStorePrintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStorePrintBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a root view of activity_store_print, because the lookup uses that
    // layout id.
    return (ActivityStorePrintBinding)bind(component, view, R.layout.activity_store_print);
  }
}
