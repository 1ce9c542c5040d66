/*
 * Binds a VerificationBean to the coupon detail screen. The constructor uses mapBindings to find
 * the 12 views and keeps the ones driven by an expression. setData and invalidateAll set bits in
 * mDirtyFlags and call requestRebind. executeBindings then takes those bits, reads the bean's
 * fields and writes them to the views. mDirtyFlags is shared between the setters and the binding
 * pass, and every read or write of it happens under synchronized(this).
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
 * Shows the looked-up coupon (VerificationBean data): picture, combo, amount paid, code, order,
 * payment and use times. Dirty bits: 0x1 a new data, 0x2 a full invalidation.
 */
public class ActivityGroupVerificationDetailBindingImpl extends ActivityGroupVerificationDetailBinding {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array that mapBindings returns.
        sViewsWithIds = new SparseIntArray();
        // The coupon block, the title and the verify button carry no expression: found by id.
        sViewsWithIds.put(R.id.linearLayout9, 9);
        sViewsWithIds.put(R.id.titleView, 10);
        sViewsWithIds.put(R.id.verification, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ActivityGroupVerificationDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array: slots 0 to 8 hold the expression views and slots 9
        // to 11 hold the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityGroupVerificationDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local field: data is read once per pass and not observed.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (com.dorvavel.lib_base.TitleView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Clearing the tag removes the marker mapBindings used to find this view, so the view's
        // tag can be used for other purposes.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Attaches this binding to the root view, so a later bind or getBinding on that root
        // returns this instance.
        setRootTag(root);
        // Schedules a first pass, so the views are written even before setData is called; with no
        // data they are cleared.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same lock as executeBindings, so a reset cannot fall between that method's read
        // and its clear of the flags.
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still due.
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
            setData((com.dorvavel.lib_network.bean.VerificationBean) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.dorvavel.lib_network.bean.VerificationBean Data) {
        // mData is written outside the lock; the next pass reads whatever value was set last.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Informs callbacks registered on this binding that property 2 (data) changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // data is a plain bean: no observable field is ever registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed together, so a setData that arrives during the pass sets
        // fresh bits and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mData once into a local, so a concurrent setData cannot mix fields from two beans
        // in the same pass.
        com.dorvavel.lib_network.bean.VerificationBean data = mData;
        java.lang.String dataGoodsTablePic = null;
        java.lang.String dataComboName = null;
        java.lang.String dataComboTitle = null;
        java.lang.String dataRealMoney = null;
        java.lang.String dataCode = null;
        java.lang.String dataOrderId = null;
        java.lang.String dataPayTime = null;
        java.lang.String dataUseTime = null;

        // The pass runs for either a new data or a full invalidation. Example: after setData alone
        // the flags are 0x1, and 0x1 & 0x3 = 1, so the pass runs. The initial all-ones value also
        // passes.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null data leaves every text null, which clears the views.
                if (data != null) {
                    // read data.goodsTablePic
                    dataGoodsTablePic = data.getGoodsTablePic();
                    // read data.comboName
                    dataComboName = data.getComboName();
                    // read data.comboTitle
                    dataComboTitle = data.getComboTitle();
                    // read data.realMoney
                    dataRealMoney = data.getRealMoney();
                    // read data.code
                    dataCode = data.getCode();
                    // read data.orderId
                    dataOrderId = data.getOrderId();
                    // read data.payTime
                    dataPayTime = data.getPayTime();
                    // read data.useTime
                    dataUseTime = data.getUseTime();
                }

                // read @string/money + data.realMoney
                if (dataRealMoney != null) {
                    // Adds the R.string.money prefix, so realMoney "25.00" shows that prefix
                    // followed by 25.00. A null realMoney stays null, so the view is cleared
                    // instead of showing the prefix alone.
                    dataRealMoney = mboundView4.getResources().getString(R.string.money) + dataRealMoney;
                }
        }
        // Uses the same mask as the reads above, so views are only written on a pass that also
        // refreshed the values.
        if ((dirtyFlags & 0x3L) != 0) {

            // The picture goes through loadImage from lib_base rather than a text setter, and the
            // URL may be null when data is null.
            com.dorvavel.lib_base.DataBindingKt.loadImage(this.mboundView1, dataGoodsTablePic);
            TextViewBindingAdapter.setText(this.mboundView2, dataComboName);
            TextViewBindingAdapter.setText(this.mboundView3, dataComboTitle);
            TextViewBindingAdapter.setText(this.mboundView4, dataRealMoney);
            TextViewBindingAdapter.setText(this.mboundView5, dataCode);
            TextViewBindingAdapter.setText(this.mboundView6, dataOrderId);
            TextViewBindingAdapter.setText(this.mboundView7, dataPayTime);
            TextViewBindingAdapter.setText(this.mboundView8, dataUseTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
