/*
 * Implements the order event row binding: it maps the layout's views into slots, tracks changes to
 * the item and converter variables as bits in a dirty mask, and on executeBindings writes three
 * strings into TextViews. The setters set a bit, notify observers and request a rebind.
 * executeBindings then takes the mask and updates only the views whose inputs changed. The order
 * event supplies the status and cancel texts, and the time text is the converter's getHM result
 * for the event's creation time.
 */
package com.dorvavel.tadian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvavel.tadian.R;

public class ItemOrderEventBindingImpl extends ItemOrderEventBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expressions get fixed slots, 4 and 5, in the bindings
        // array; the slots 0 to 3 belong to the root and the views found through binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.order_ic, 4);
        sViewsWithIds.put(R.id.view, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemOrderEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the root, the three bound TextViews and the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemOrderEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because neither variable is observed for internal changes; the slot
        // order must match the layout, with slot 2 as the status text and slot 1 as the time.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings finds views through binding tags, and clearing those tags afterwards returns
        // the views' tags to normal use.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.orderStatusStr.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        // Forces a full first bind, so the views show values even before any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, which falls inside both masks used in executeBindings (0x7
                // and 0x5), so all three TextViews are rewritten.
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
        // The numbers are generated variable ids, 3 for item and 1 for convert; returning false
        // tells the caller that this layout has no such variable.
        if (3 == variableId) {
            setItem((com.dorvavel.lib_network.bean.OrderEventBaseVO) variable);
        }
        else if (1 == variableId) {
            setConvert((com.dorvavel.tadian.convert.Convert) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.dorvavel.lib_network.bean.OrderEventBaseVO Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // mask, so a change made during a bind is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setConvert(@Nullable com.dorvavel.tadian.convert.Convert Convert) {
        this.mConvert = Convert;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            // Copying and zeroing the mask together means that setters running during this bind
            // flag a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorvavel.lib_network.bean.OrderEventBaseVO item = mItem;
        com.dorvavel.tadian.convert.Convert convert = mConvert;
        java.lang.String orderStatusUserStr = null;
        java.lang.String convertGetHM = null;
        java.lang.String cancelMag = null;
        java.lang.String createTime = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {

                // With a null item, the status and cancel strings stay null and are still passed
                // to setText.
                if (item != null) {
                    // read item.orderStatusStr
                    orderStatusUserStr = item.getOrderStatusStr();
                    // read item.cancelMag
                    cancelMag = item.getCancelMag();
                }
            }

                // Read whenever any bit is set, because the time text depends on the item and on
                // the converter alike.
                if (item != null) {
                    // read item.createTime
                    createTime = item.getCreateTime();
                }


                // Without a converter the time stays null even when an item is set. Example: after
                // setConvert alone the mask is 0x2, this block runs, but the 0x5 block below is
                // skipped.
                if (convert != null) {
                    // read convert.getHM(item.createTime)
                    convertGetHM = convert.getHM(createTime);
                }
        }
        // The status and cancel texts depend only on the item, so they refresh just for bit 0x1 or
        // a full invalidation.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, cancelMag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderStatusStr, orderStatusUserStr);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, convertGetHM);
        }
    }
    // dirty flag
    @NonNull
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): convert
        flag 2 (0x4L): null
    flag mapping end*/
}
