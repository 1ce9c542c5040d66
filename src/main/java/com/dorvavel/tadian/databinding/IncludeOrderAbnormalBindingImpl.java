/*
 * Binds an order item and a Convert helper to the abnormal-order layout: it sets two texts and the
 * visibility of four rows. Each setter stores its value, ORs a bit into mDirtyFlags under the
 * instance lock, and requests a rebind. executeBindings later takes a snapshot of those bits,
 * clears them, and recomputes only the outputs whose inputs changed. Bit 0x1 marks the item, 0x4
 * the converter and 0x8 a full invalidation. So the abnormal-state text depends on 0xd
 * (0x1|0x4|0x8) and every other output on 0x9 (0x1|0x8).
 */
package com.dorvavel.tadian.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvavel.tadian.R;

public class IncludeOrderAbnormalBindingImpl extends IncludeOrderAbnormalBinding  {

    /**
     * Null because no included sub-layout carries its own binding here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression are found by id and stored at indexes 7 to 10.
        // Indexes 0 to 6 hold the views that expressions write to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reCallRider, 7);
        sViewsWithIds.put(R.id.notReCallRider, 8);
        sViewsWithIds.put(R.id.cancelOrder, 9);
        sViewsWithIds.put(R.id.notCancelOrder, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;

    public IncludeOrderAbnormalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy once and fills an 11-slot array, one slot per view this
        // binding needs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private IncludeOrderAbnormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the abstract constructor. Slot 9 becomes cancelOrder, 10
        // notCancelOrder, 8 notReCallRider, 7 reCallRider and 3 receiveAndCancelOrder.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag was only needed to locate this view during mapping, so it is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.receiveAndCancelOrder.setTag(null);
        // Marks the root with this binding, so a later lookup on that view returns this same
        // instance.
        setRootTag(root);
        // Forces the first pass to compute every output. It also replaces the all-ones starting
        // value of mDirtyFlags with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x8 alone satisfies both the 0xd and 0x9 checks, so
                // every output is refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a change has not yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id, so the caller can tell that this layout declares no such
        // variable.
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

    @Override
    public void setItem(@Nullable com.dorvavel.lib_network.bean.OrderListBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 passes both checks, so the next pass rebuilds both texts and all four
            // visibilities.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on this binding that the item property changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setStatus(@Nullable java.lang.Integer Status) {
        // status is read by no binding expression, so no rebind is requested
        this.mStatus = Status;
    }
    @Override
    public void setConvert(@Nullable com.dorvavel.tadian.convert.Convert Convert) {
        this.mConvert = Convert;
        synchronized(this) {
            // Bit 0x4 passes only the 0xd checks, so a new converter refreshes just the
            // abnormal-state text in mboundView1.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock. A setter that runs during this pass sets a
        // fresh bit, which the next pass handles instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorvavel.lib_network.bean.OrderListBean item = mItem;
        com.dorvavel.tadian.convert.Convert convert = mConvert;
        java.lang.String mboundView2AndroidStringReasonItemRefundReason = null;
        java.lang.String convertAbnormalStateItemStatusItemCancelType = null;
        int itemConfirmStatus = 0;
        int itemCancelType = 0;
        int itemStatus = 0;
        java.lang.String itemRefundReason = null;
        boolean itemConfirmStatusInt2 = false;
        boolean itemConfirmStatusInt1 = false;
        boolean itemCancelTypeInt2 = false;
        boolean itemCancelTypeInt1 = false;
        int itemConfirmStatusInt2ViewVISIBLEViewGONE = 0;
        int itemConfirmStatusInt1ViewVISIBLEViewGONE = 0;
        int itemCancelTypeInt2ViewVISIBLEViewGONE = 0;
        int itemCancelTypeInt1ViewVISIBLEViewGONE = 0;

        // Example: setConvert alone leaves 0x4. Then 0x4 & 0xd is 4 and this block runs, but 0x4 &
        // 0x9 is 0, so only the converter text is recomputed.
        if ((dirtyFlags & 0xdL) != 0) {
                // The values that depend on the item are rebuilt only when the item changed or
                // everything was invalidated.
                if ((dirtyFlags & 0x9L) != 0) {
                    // A null item leaves confirmStatus at 0, which matches neither 1 nor 2, so
                    // both rows tied to it become GONE. A null refundReason is appended by string
                    // concatenation as the text null.
                    if(item != null) {
                        // read item.confirmStatus
                        itemConfirmStatus = item.getConfirmStatus();
                        // read item.refundReason
                        itemRefundReason = item.getRefundReason();
                    }


                    // read (item.confirmStatus) == (2)
                    itemConfirmStatusInt2 = (itemConfirmStatus) == (2);
                    // read (item.confirmStatus) == (1)
                    itemConfirmStatusInt1 = (itemConfirmStatus) == (1);
                    // read @string/reason + item.refundReason
                    mboundView2AndroidStringReasonItemRefundReason = mboundView2.getResources().getString(R.string.reason) + itemRefundReason;
                if((dirtyFlags & 0x9L) != 0) {
                    if(itemConfirmStatusInt2) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                if((dirtyFlags & 0x9L) != 0) {
                    if(itemConfirmStatusInt1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read ((item.confirmStatus) == (2)) ? (View.VISIBLE) : (View.GONE)
                    itemConfirmStatusInt2ViewVISIBLEViewGONE = ((itemConfirmStatusInt2) ? ((int)0x0) : ((int)0x8));
                    // read ((item.confirmStatus) == (1)) ? (View.VISIBLE) : (View.GONE)
                    itemConfirmStatusInt1ViewVISIBLEViewGONE = ((itemConfirmStatusInt1) ? ((int)0x0) : ((int)0x8));
                }
            // cancelType and status are read even when only the converter changed, because
            // abnormalState needs both values. With a null item both stay 0.
            if(item != null) {
                // read item.cancelType
                itemCancelType = item.getCancelType();
                // read item.status
                itemStatus = item.getStatus();
            }
            // Example: cancelType 2 shows receiveAndCancelOrder and hides mboundView4. cancelType
            // 1 does the reverse, and any other value hides both.
            if ((dirtyFlags & 0x9L) != 0) {


                // read (item.cancelType) == (2)
                itemCancelTypeInt2 = (itemCancelType) == (2);
                // read (item.cancelType) == (1)
                itemCancelTypeInt1 = (itemCancelType) == (1);
                if((dirtyFlags & 0x9L) != 0) {
                    if(itemCancelTypeInt2) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                if((dirtyFlags & 0x9L) != 0) {
                    if(itemCancelTypeInt1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                // read ((item.cancelType) == (2)) ? (View.VISIBLE) : (View.GONE)
                itemCancelTypeInt2ViewVISIBLEViewGONE = ((itemCancelTypeInt2) ? ((int)0x0) : ((int)0x8));
                // read ((item.cancelType) == (1)) ? (View.VISIBLE) : (View.GONE)
                itemCancelTypeInt1ViewVISIBLEViewGONE = ((itemCancelTypeInt1) ? ((int)0x0) : ((int)0x8));
            }
            // With a null converter the text stays null, so mboundView1 shows no text after this
            // pass.
            if (convert != null) {
                // read convert.abnormalState(item.status, item.cancelType)
                convertAbnormalStateItemStatusItemCancelType = convert.abnormalState(itemStatus, itemCancelType);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The adapter skips setting the text when the new text matches what is already shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, convertAbnormalStateItemStatusItemCancelType);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2AndroidStringReasonItemRefundReason);
            this.mboundView4.setVisibility(itemCancelTypeInt1ViewVISIBLEViewGONE);
            // Example: confirmStatus 2 shows mboundView5 and hides mboundView6. confirmStatus 1
            // does the reverse.
            this.mboundView5.setVisibility(itemConfirmStatusInt2ViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(itemConfirmStatusInt1ViewVISIBLEViewGONE);
            this.receiveAndCancelOrder.setVisibility(itemCancelTypeInt2ViewVISIBLEViewGONE);
        }
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x8.
     * Every read and write of this field happens inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
