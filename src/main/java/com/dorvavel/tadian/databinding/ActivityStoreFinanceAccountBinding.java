/*
 * Abstract data-binding class for activity_store_finance_account: it exposes the views with ids
 * (account, name and the TitleView) as final fields and keeps the FinanceAccountViewModel
 * variable, while ActivityStoreFinanceAccountBindingImpl sets that variable and writes the bound
 * texts. Instances come from the inflate overloads, which all end in
 * ViewDataBinding.inflateInternal with this layout id, or from bind on a view that is already the
 * layout's root. The overloads without a component use DataBindingUtil.getDefaultComponent().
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

import com.dorvavel.lib_base.TitleView;
import com.dorvavel.tadian.R;
import com.dorvavel.tadian.takeoutbuying.store.financeFunction.viewmodel.FinanceAccountViewModel;

/**
 * Holds the id'd views of activity_store_finance_account (title, masked account and name, which
 * the activity fills) and the FinanceAccountViewModel variable.
 */
public abstract class ActivityStoreFinanceAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView account;

  @NonNull
  public final TextView name;

  @NonNull
  public final TitleView titleView;

  /**
   * Change it only through setViewmodel: the subclass setter also raises a dirty bit and requests
   * a rebind, which a direct write to this field would skip.
   */
  @Bindable
  protected FinanceAccountViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observable slots the base class reserves; the subclass
   * passes 1 for the financeAccountBean LiveData.
   */
  protected ActivityStoreFinanceAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView account, TextView name, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.account = account;
    this.name = name;
    this.titleView = titleView;
  }

  public abstract void setViewmodel(@Nullable FinanceAccountViewModel viewmodel);

  @Nullable
  public FinanceAccountViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityStoreFinanceAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreFinanceAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityStoreFinanceAccountBinding>inflateInternal(inflater, R.layout.activity_store_finance_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStoreFinanceAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreFinanceAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStoreFinanceAccountBinding>inflateInternal(inflater, R.layout.activity_store_finance_account, null, false, component);
  }

  public static ActivityStoreFinanceAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoreFinanceAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // bind maps an existing hierarchy instead of inflating one; view must be the root of this
    // layout for the cast to hold.
    return (ActivityStoreFinanceAccountBinding)bind(component, view, R.layout.activity_store_finance_account);
  }
}
