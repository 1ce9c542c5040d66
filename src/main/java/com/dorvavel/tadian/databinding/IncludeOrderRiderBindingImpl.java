/*
 * Binds one rider block inside an order row from three variables: the order item, the tab status
 * and convert. Each setter stores its value, sets its own bit and requests a rebind.
 * executeBindings then recomputes only the values whose masks overlap the dirty bits, and writes
 * the root visibility, the company text and the rider name. Nothing is observed, so a change
 * inside the item object shows only after setItem or invalidateAll runs again.
 */
package com.dorvavel.tadian.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvavel.tadian.R;

/**
 * Dirty bits: 0x1 item, 0x2 status, 0x4 convert, 0x8 full refresh. The block shows only for an
 * order delivered by a third-party rider outside the new-order tab (status 0); the rider company
 * needs convert. The wait row inside is shown and hidden by OrderNewAdapter.
 */
public class IncludeOrderRiderBindingImpl extends IncludeOrderRiderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids and no expressions take slots 3 to 6, after the root and the two bound
        // texts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.call_rider, 3);
        sViewsWithIds.put(R.id.rider_wait_time, 4);
        sViewsWithIds.put(R.id.rider_wait_time_ll, 5);
        sViewsWithIds.put(R.id.show_rider_location, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public IncludeOrderRiderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root is 0, the two bound texts are 1 and 2, and the id-only views are 3 to
        // 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private IncludeOrderRiderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No field is observed, which is why onFieldChange below returns false for every call.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (cn.iwgang.countdownview.CountdownView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces a first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone passes every mask in executeBindings (0xf, 0xb, 0xd and 0x9), so
                // every view is rewritten.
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
        boolean variableSet = true;
        // Ids 3, 4 and 1 select item, status and convert, and other ids return false. status is
        // cast to Integer, so a value of any other type throws a ClassCastException.
        if (3 == variableId) {
            setItem((com.dorvavel.lib_network.bean.OrderListBean) variable);
        }
        else if (4 == variableId) {
            setStatus((java.lang.Integer) variable);
        }
        else if (1 == variableId) {
            setConvert((com.dorvavel.tadian.convert.Convert) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.dorvavel.lib_network.bean.OrderListBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setStatus(@Nullable java.lang.Integer Status) {
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorvavel.lib_network.bean.OrderListBean item = mItem;
        java.lang.Integer status = mStatus;
        com.dorvavel.tadian.convert.Convert convert = mConvert;
        int itemDeliveryStatus = 0;
        int itemDeliveryType = 0;
        java.lang.String itemDeliveryRiderName = null;
        int statusValue = 0;
        boolean riderShown = false;
        int riderShownViewVISIBLEViewGONE = 0;
        java.lang.String convertDistributionRiderItemDeliveryType = null;

        if ((dirtyFlags & 0xfL) != 0) {

                // Both ints are read for any bit and stay 0 when the item is null, so a missing
                // item hides the block.
                if (item != null) {
                    // read item.deliveryStatus
                    itemDeliveryStatus = item.getDeliveryStatus();
                    // read item.deliveryType
                    itemDeliveryType = item.getDeliveryType();
                }
                // Mask 0x9: the rider name depends only on the item, so a change to status or
                // convert alone skips it.
                if ((dirtyFlags & 0x9L) != 0) {

                        if (item != null) {
                            // read item.deliveryRiderName
                            itemDeliveryRiderName = item.getDeliveryRiderName();
                        }
                }
                // Mask 0xb: visibility depends on the item and the status. For example,
                // deliveryStatus 1 with status 2 gives VISIBLE, while deliveryStatus 1 with status
                // 0, or deliveryStatus 2 with any status, gives GONE.
                if ((dirtyFlags & 0xbL) != 0) {

                        // A null status counts as 0, the new-order tab.
                        if (status != null) {
                            // read status
                            statusValue = status;
                        }
                        // read ((item.deliveryStatus) == (1)) && ((status) != (0))
                        riderShown = ((itemDeliveryStatus) == (1)) && ((statusValue) != (0));
                        // read riderShown ? View.VISIBLE : View.GONE
                        riderShownViewVISIBLEViewGONE = ((riderShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // distributionRider names the company: 1 Meituan, 2 Dada, 3 Fengniao.
                if ((dirtyFlags & 0xdL) != 0) {

                        // A null convert leaves the company text null, which clears the view.
                        if (convert != null) {
                            // read convert.distributionRider(item.deliveryType)
                            convertDistributionRiderItemDeliveryType = convert.distributionRider(itemDeliveryType);
                        }
                }
        }
        // The visibility is set on the root, so GONE takes the whole block out of the layout.
        if ((dirtyFlags & 0xbL) != 0) {

            this.mboundView0.setVisibility(riderShownViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, convertDistributionRiderItemDeliveryType);
        }
        // A null item clears the rider name.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemDeliveryRiderName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): status
        flag 2 (0x4L): convert
        flag 3 (0x8L): null
    flag mapping end*/
}
