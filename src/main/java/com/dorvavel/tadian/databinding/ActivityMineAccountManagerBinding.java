/*
 * Base type for the account manager screen's binding. The static inflate methods build
 * activity_mine_account_manager and return its binding. The bind methods return the binding for a
 * view that is already inflated. The two setters are abstract, and the subclass uses them to store
 * mConvert and mData and to schedule a rebind. The four view fields are final and are set once in
 * the constructor.
 */
package com.dorvavel.tadian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvavel.lib_base.TitleView;
import com.dorvavel.tadian.R;
import com.dorvavel.tadian.convert.Convert;
import com.dorvavel.tadian.mine.accountManager.viewModel.AccountManagerViewModel;

/**
 * Holds the three rows of activity_mine_account_manager (real name, bank card, WeChat) and the
 * AccountManagerViewModel and Convert variables.
 */
public abstract class ActivityMineAccountManagerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout accountBank;

  @NonNull
  public final LinearLayout accountCertification;

  @NonNull
  public final LinearLayout accountWx;

  @NonNull
  public final TitleView titleView;

  /**
   * Written only by the subclass setter. When it is null, each state text is cleared on the next
   * pass.
   */
  @Bindable
  protected Convert mConvert;

  /**
   * Null until setData runs; the subclass reads its mineAccountManagerBean on each pass.
   */
  @Bindable
  protected AccountManagerViewModel mData;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. The four views come
   * from the array the subclass fills while walking the layout.
   */
  protected ActivityMineAccountManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout accountBank, LinearLayout accountCertification,
      LinearLayout accountWx, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountBank = accountBank;
    this.accountCertification = accountCertification;
    this.accountWx = accountWx;
    this.titleView = titleView;
  }

  public abstract void setConvert(@Nullable Convert convert);

  @Nullable
  public Convert getConvert() {
    return mConvert;
  }

  public abstract void setData(@Nullable AccountManagerViewModel data);

  @Nullable
  public AccountManagerViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityMineAccountManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineAccountManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<ActivityMineAccountManagerBinding>inflateInternal(inflater, R.layout.activity_mine_account_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineAccountManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineAccountManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return ViewDataBinding.<ActivityMineAccountManagerBinding>inflateInternal(inflater, R.layout.activity_mine_account_manager, null, false, component);
  }

  public static ActivityMineAccountManagerBinding bind(@NonNull View view) {
    // Uses the default component, the same as the inflate overloads without one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineAccountManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that the base class returns for this layout id.
    return (ActivityMineAccountManagerBinding)bind(component, view, R.layout.activity_mine_account_manager);
  }
}
