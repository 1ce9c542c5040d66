/*
 * Base type for the failed real-name check screen's binding. The static inflate and bind methods
 * are the entry points: each passes R.layout.activity_mine_account_certification_fail to
 * ViewDataBinding, which builds the concrete subclass. That subclass implements setData, stores
 * the view model in mData for getData, and updates the views.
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
import com.dorvavel.tadian.mine.accountManager.viewModel.AccountCertificationViewModel;

/**
 * Holds the id'd views of activity_mine_account_certification_fail (title, the two ways to try
 * again) and the AccountCertificationViewModel variable named data.
 */
public abstract class ActivityMineAccountCertificationFailBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountFailPerson;

  @NonNull
  public final TextView accountFailReview;

  @NonNull
  public final TitleView titleView;

  @Bindable
  protected AccountCertificationViewModel mData;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; its constructor passes
   * 1, for the LiveData.
   */
  protected ActivityMineAccountCertificationFailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView accountFailPerson, TextView accountFailReview,
      TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountFailPerson = accountFailPerson;
    this.accountFailReview = accountFailReview;
    this.titleView = titleView;
  }

  public abstract void setData(@Nullable AccountCertificationViewModel data);

  @Nullable
  public AccountCertificationViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityMineAccountCertificationFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineAccountCertificationFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and wraps it in a binding; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<ActivityMineAccountCertificationFailBinding>inflateInternal(inflater, R.layout.activity_mine_account_certification_fail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineAccountCertificationFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineAccountCertificationFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is neither attached nor given parent layout params.
    return ViewDataBinding.<ActivityMineAccountCertificationFailBinding>inflateInternal(inflater, R.layout.activity_mine_account_certification_fail, null, false, component);
  }

  public static ActivityMineAccountCertificationFailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineAccountCertificationFailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of this layout; a view from another layout yields a
    // different binding type.
    return (ActivityMineAccountCertificationFailBinding)bind(component, view, R.layout.activity_mine_account_certification_fail);
  }
}
