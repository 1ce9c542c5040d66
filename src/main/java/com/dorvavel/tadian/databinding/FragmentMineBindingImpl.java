/*
 * Concrete binding that fills the header of the mine tab from data.mineBean: the store picture
 * through loadImage, the store name and phone as text, and the expiry date formatted by
 * convert.getYMD. setData, setConvert and the LiveData callback each OR one bit into mDirtyFlags,
 * and a rebind follows. executeBindings takes and clears the flags under the lock, re-registers
 * the observer on whatever mineBean data holds now, and writes the views. A change of convert
 * alone redraws just the expiry date, while any other change redraws all four header views.
 */
package com.dorvavel.tadian.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvavel.tadian.R;

/**
 * Dirty bits: 0x1 data.mineBean changed, 0x2 data, 0x4 convert, 0x8 full refresh. The picture,
 * name and phone follow the mineBean value; the VIP date also needs convert.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids and no expressions take slots 5 to 13, after the root and the four bound
        // header views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.alert_vip, 5);
        sViewsWithIds.put(R.id.mine_vip, 6);
        sViewsWithIds.put(R.id.work_type, 7);
        sViewsWithIds.put(R.id.mine_change, 8);
        sViewsWithIds.put(R.id.finance_list, 9);
        sViewsWithIds.put(R.id.store_list, 10);
        sViewsWithIds.put(R.id.account_list, 11);
        sViewsWithIds.put(R.id.other_list, 12);
        sViewsWithIds.put(R.id.mine_exit, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 shows the store picture, 2 the store name, 3 the phone and 4 the expiry date
     * from convert.getYMD.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root, the four header views and the nine views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed LiveData fields: slot 0 is data.mineBean.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked this view for binding once it has been mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Tags the root with this binding so DataBindingUtil.getBinding can find it.
        setRootTag(root);
        // Forces a first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: 0x8 lies in both 0xf and 0xb, so it alone redraws all four
                // header views.
                mDirtyFlags = 0x8L;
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
        // 2 is data and 1 is convert; other ids return false, and a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (2 == variableId) {
            setData((com.dorvavel.tadian.mine.MineViewModel) variable);
        }
        else if (1 == variableId) {
            setConvert((com.dorvavel.tadian.convert.Convert) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 redraws all four header views, and the next pass reads getMineBean() from the new
     * object, moving the observer to its LiveData.
     */
    public void setData(@Nullable com.dorvavel.tadian.mine.MineViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Bit 0x4 passes only the 0xf guards, so a new convert rewrites the expiry date alone;
     * notifyPropertyChanged uses 1, the id setVariable maps to convert.
     */
    public void setConvert(@Nullable com.dorvavel.tadian.convert.Convert Convert) {
        this.mConvert = Convert;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other id returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDataMineBean((androidx.lifecycle.MutableLiveData<com.dorvavel.lib_network.bean.MineBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataMineBean(androidx.lifecycle.MutableLiveData<com.dorvavel.lib_network.bean.MineBean> DataMineBean, int fieldId) {
        // LiveData reports a new value with field id 0; returning true makes the base class
        // request a rebind.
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
            // Zeroed while still locked, so a bit set while the views are being written starts
            // another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Locals keep the whole pass on one data and one convert even if a setter runs meanwhile.
        com.dorvavel.tadian.mine.MineViewModel data = mData;
        com.dorvavel.tadian.convert.Convert convert = mConvert;
        androidx.lifecycle.MutableLiveData<com.dorvavel.lib_network.bean.MineBean> dataMineBean = null;
        com.dorvavel.lib_network.bean.MineBean dataMineBeanValue = null;
        java.lang.String dataMineBeanValueStoreImg = null;
        java.lang.String dataMineBeanValueStoreName = null;
        java.lang.String dataMineBeanValueStorePhone = null;
        java.lang.String dataMineBeanValueExpireTime = null;
        java.lang.String convertGetYMDDataMineBeanValueExpireTime = null;

        // 0xf covers every bit, so the values are read on any change, including a convert-only
        // change (0x4), which needs the expiry time read again for getYMD.
        if ((dirtyFlags & 0xfL) != 0) {

                if (data != null) {
                    // read data.mineBean
                    dataMineBean = data.getMineBean();
                }
                // Runs even when dataMineBean is null, which drops the observer of a previous
                // LiveData in slot 0.
                updateLiveDataRegistration(0, dataMineBean);


                if (dataMineBean != null) {
                    // read data.mineBean.getValue()
                    dataMineBeanValue = dataMineBean.getValue();
                }
                // Before the first response the value is null and the header stays empty.
                if (dataMineBeanValue != null) {
                    // read data.mineBean.value.storeImg
                    dataMineBeanValueStoreImg = dataMineBeanValue.getStoreImg();
                    // read data.mineBean.value.storeName
                    dataMineBeanValueStoreName = dataMineBeanValue.getStoreName();
                    // read data.mineBean.value.storePhone
                    dataMineBeanValueStorePhone = dataMineBeanValue.getStorePhone();
                    // read data.mineBean.value.expireTime
                    dataMineBeanValueExpireTime = dataMineBeanValue.getExpireTime();
                }
                // getYMD is called even when mineBean or its value is null, so the date view then
                // shows whatever getYMD returns for null.
                if (convert != null) {
                    // read convert.getYMD(data.mineBean.value.expireTime)
                    convertGetYMDDataMineBeanValueExpireTime = convert.getYMD(dataMineBeanValueExpireTime);
                }
        }
        // 0xb is 0x1 | 0x2 | 0x8 without 0x4: picture, name and phone do not use convert, so a
        // convert-only change leaves them alone and does not call loadImage again.
        if ((dirtyFlags & 0xbL) != 0) {

            com.dorvavel.lib_base.DataBindingKt.loadImage(this.mboundView1, dataMineBeanValueStoreImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataMineBeanValueStoreName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataMineBeanValueStorePhone);
        }
        // The expiry date uses both convert and mineBean, so any pending bit rewrites it; with
        // convert null it is set to null and appears empty.
        if ((dirtyFlags & 0xfL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, convertGetYMDDataMineBeanValueExpireTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.mineBean
        flag 1 (0x2L): data
        flag 2 (0x4L): convert
        flag 3 (0x8L): null
    flag mapping end*/
}
