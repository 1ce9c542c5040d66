/*
 * Fills the three state texts of the account screen. The two setters and the observed LiveData
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the lock, reads the current value of data.mineAccountManagerBean and maps its three
 * ints through convert into the strings it writes. The LiveData sits in local field slot 0 and is
 * re-registered on each pass, so onFieldChange hears whichever instance data holds now. The row
 * and title views are passed to the base class; the root and the three texts stay here.
 */
package com.dorvavel.tadian.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorvavel.tadian.R;

/**
 * Shows the state of each account row, from data.mineAccountManagerBean through Convert: authState,
 * bankState and wxState. Dirty bits: 0x1 the LiveData value, 0x2 convert, 0x4 data, 0x8 a full
 * invalidation.
 */
public class ActivityMineAccountManagerBindingImpl extends ActivityMineAccountManagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each index put here must stay below 8, the array size passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        // The rows only take clicks, so they and the title are found by id after the three state texts.
        sViewsWithIds.put(R.id.titleView, 4);
        sViewsWithIds.put(R.id.account_certification, 5);
        sViewsWithIds.put(R.id.account_bank, 6);
        sViewsWithIds.put(R.id.account_wx, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityMineAccountManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0, the texts at 1 to 3, then the title and the three rows at 4 to
        // 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Passes bank (6), certification (5), WeChat (7) and title (4), which is the base
     * constructor's parameter order.
     */
    private ActivityMineAccountManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the mineAccountManagerBean LiveData, registered as slot 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (com.dorvavel.lib_base.TitleView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view, which frees the
        // tag for other uses.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view, so a later bind call on that view returns it.
        setRootTag(root);
        // Runs after the field initializer has set every bit. It narrows the flags to 0x8 and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside the 0xf mask.
                mDirtyFlags = 0x8L;
        }
        // requestRebind does not run executeBindings at once, so several changes made before the
        // next frame share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or LiveData change until executeBindings zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is convert and 2 is data; any other id is not this layout's.
        if (1 == variableId) {
            setConvert((com.dorvavel.tadian.convert.Convert) variable);
        }
        else if (2 == variableId) {
            setData((com.dorvavel.tadian.mine.accountManager.viewModel.AccountManagerViewModel) variable);
        }
        else {
            // Returning false tells a caller that sets variables by id that this layout has no
            // such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setConvert(@Nullable com.dorvavel.tadian.convert.Convert Convert) {
        // The field is stored before the bit is set, so a pass that sees 0x2 reads this convert.
        this.mConvert = Convert;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells property listeners that BR id 1 changed; this is the same id setVariable accepts
        // for convert.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setData(@Nullable com.dorvavel.tadian.mine.accountManager.viewModel.AccountManagerViewModel Data) {
        // A new data also changes which LiveData is observed, because the next pass re-registers
        // slot 0 from it.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only one registered, so any other id returns false and schedules
                // nothing.
                return onChangeDataMineAccountManagerBean((androidx.lifecycle.MutableLiveData<com.dorvavel.lib_network.bean.MineAccountManagerBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataMineAccountManagerBean(androidx.lifecycle.MutableLiveData<com.dorvavel.lib_network.bean.MineAccountManagerBean> DataMineAccountManagerBean, int fieldId) {
        // LiveData reports each new value with field id 0.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class schedule a rebind for the new value.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a change made during this pass
            // sets fresh bits and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once, so the whole pass works on the same data and convert.
        com.dorvavel.tadian.mine.accountManager.viewModel.AccountManagerViewModel data = mData;
        com.dorvavel.tadian.convert.Convert convert = mConvert;
        androidx.lifecycle.MutableLiveData<com.dorvavel.lib_network.bean.MineAccountManagerBean> dataMineAccountManagerBean = null;
        com.dorvavel.lib_network.bean.MineAccountManagerBean dataMineAccountManagerBeanGetValue = null;
        int dataMineAccountManagerBeanAuthStatus = 0;
        int dataMineAccountManagerBeanHasBankcard = 0;
        int dataMineAccountManagerBeanHasWechat = 0;
        java.lang.String convertAuthStateDataMineAccountManagerBeanAuthStatus = null;
        java.lang.String convertBankStateDataMineAccountManagerBeanHasBankcard = null;
        java.lang.String convertWxStateDataMineAccountManagerBeanHasWechat = null;

        // Every bit in use lies in 0xf, so any change recomputes all three strings. For example, a
        // new convert alone gives 0x2 & 0xf = 0x2, which is not 0.
        if ((dirtyFlags & 0xfL) != 0) {

                // A null data leaves the LiveData null, and registering null removes the observer
                // from slot 0.
                if (data != null) {
                    // read data.mineAccountManagerBean
                    dataMineAccountManagerBean = data.getMineAccountManagerBean();
                }
                // Registered on every pass, so the observer follows the LiveData data holds now.
                updateLiveDataRegistration(0, dataMineAccountManagerBean);

                // getValue returns the value current at this pass, so several posts before the
                // pass show only the last one.
                if (dataMineAccountManagerBean != null) {
                    // read data.mineAccountManagerBean.getValue()
                    dataMineAccountManagerBeanGetValue = dataMineAccountManagerBean.getValue();
                }

                // Without a value the three states stay 0: not verified, no card, not bound.
                if (dataMineAccountManagerBeanGetValue != null) {
                    // read data.mineAccountManagerBean.getValue().authStatus
                    dataMineAccountManagerBeanAuthStatus = dataMineAccountManagerBeanGetValue.getAuthStatus();
                    // read data.mineAccountManagerBean.getValue().hasBankcard
                    dataMineAccountManagerBeanHasBankcard = dataMineAccountManagerBeanGetValue.getHasBankcard();
                    // read data.mineAccountManagerBean.getValue().hasWechat
                    dataMineAccountManagerBeanHasWechat = dataMineAccountManagerBeanGetValue.getHasWechat();
                }

                // With convert null the three strings stay null, so the texts are cleared even
                // when the bean has a value.
                if (convert != null) {
                    // read convert.authState(data.mineAccountManagerBean.getValue().authStatus)
                    convertAuthStateDataMineAccountManagerBeanAuthStatus = convert.authState(dataMineAccountManagerBeanAuthStatus);
                    // read convert.bankState(data.mineAccountManagerBean.getValue().hasBankcard)
                    convertBankStateDataMineAccountManagerBeanHasBankcard = convert.bankState(dataMineAccountManagerBeanHasBankcard);
                    // read convert.wxState(data.mineAccountManagerBean.getValue().hasWechat)
                    convertWxStateDataMineAccountManagerBeanHasWechat = convert.wxState(dataMineAccountManagerBeanHasWechat);
                }
        }
        // Each state text needs both the bean and convert, so any bit rewrites the three.
        if ((dirtyFlags & 0xfL) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so
            // rewriting all three texts costs little.
            TextViewBindingAdapter.setText(this.mboundView1, convertAuthStateDataMineAccountManagerBeanAuthStatus);
            TextViewBindingAdapter.setText(this.mboundView2, convertBankStateDataMineAccountManagerBeanHasBankcard);
            TextViewBindingAdapter.setText(this.mboundView3, convertWxStateDataMineAccountManagerBeanHasWechat);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.mineAccountManagerBean
        flag 1 (0x2L): convert
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
