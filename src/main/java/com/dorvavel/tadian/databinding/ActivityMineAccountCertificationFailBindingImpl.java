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
 * Shows why the real-name check failed: data.mineAccountAuthBean.authReason. Dirty bits: 0x1 the
 * LiveData value, 0x2 a new data, 0x4 a full invalidation.
 */
public class ActivityMineAccountCertificationFailBindingImpl extends ActivityMineAccountCertificationFailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title and both buttons carry no expression and are found by id.
        sViewsWithIds.put(R.id.titleView, 2);
        sViewsWithIds.put(R.id.account_fail_person, 3);
        sViewsWithIds.put(R.id.account_fail_review, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityMineAccountCertificationFailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMineAccountCertificationFailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the mineAccountAuthBean LiveData, registered as slot 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.dorvavel.lib_base.TitleView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x7 mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the data variable; any other id is not this layout's.
        if (2 == variableId) {
            setData((com.dorvavel.tadian.mine.accountManager.viewModel.AccountCertificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.dorvavel.tadian.mine.accountManager.viewModel.AccountCertificationViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataMineAccountAuthBean((androidx.lifecycle.MutableLiveData<com.dorvavel.lib_network.bean.MineAccountAuthBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataMineAccountAuthBean(androidx.lifecycle.MutableLiveData<com.dorvavel.lib_network.bean.MineAccountAuthBean> DataMineAccountAuthBean, int fieldId) {
        // LiveData reports each new value with field id 0.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorvavel.tadian.mine.accountManager.viewModel.AccountCertificationViewModel data = mData;
        androidx.lifecycle.MutableLiveData<com.dorvavel.lib_network.bean.MineAccountAuthBean> dataMineAccountAuthBean = null;
        com.dorvavel.lib_network.bean.MineAccountAuthBean dataMineAccountAuthBeanGetValue = null;
        java.lang.String dataMineAccountAuthBeanAuthReason = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (data != null) {
                    // read data.mineAccountAuthBean
                    dataMineAccountAuthBean = data.getMineAccountAuthBean();
                }
                // Registered on every pass, so the observer follows the LiveData the data holds now;
                // null drops the registration of a data that was replaced or cleared.
                updateLiveDataRegistration(0, dataMineAccountAuthBean);

                if (dataMineAccountAuthBean != null) {
                    // read data.mineAccountAuthBean.getValue()
                    dataMineAccountAuthBeanGetValue = dataMineAccountAuthBean.getValue();
                }

                // Without a value every text stays null and the views are cleared.
                if (dataMineAccountAuthBeanGetValue != null) {
                    // read data.mineAccountAuthBean.getValue().authReason
                    dataMineAccountAuthBeanAuthReason = dataMineAccountAuthBeanGetValue.getAuthReason();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, dataMineAccountAuthBeanAuthReason);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.mineAccountAuthBean
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
