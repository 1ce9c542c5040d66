/*
 * Defines page index constants and fills a SparseArray with one fragment per index, once, when the
 * view model is constructed. openState is an observable Int holder that is not given a value here.
 */
package com.dorvavel.tadian.takeoutbuying

import android.util.SparseArray
import androidx.lifecycle.MutableLiveData
import com.dorvavel.lib_base.fragment.BaseFragment
import com.dorvavel.lib_base.viewmodel.BaseViewModel
import com.dorvavel.tadian.cacheSetting.ShareSetting
import com.dorvavel.tadian.mine.MineFragment
import com.dorvavel.tadian.takeoutbuying.message.MessageFragment
import com.dorvavel.tadian.takeoutbuying.order.OrderTabFragment
import com.dorvavel.tadian.takeoutbuying.store.StoreCloseFragment
import com.dorvavel.tadian.takeoutbuying.store.StoreFragment

class MainViewModel : BaseViewModel() {
    /**
     * Only this class can reassign PAGE_HOME; the other three indexes are fixed.
     */
    var PAGE_HOME = 0
        private set
    val PAGE_MESSAGE = 1
    val PAGE_STORE = 2
    val PAGE_MINE = 3

    val fragments = SparseArray<BaseFragment>()
    var openState = MutableLiveData<Int>()

    init {
        fragments.put(PAGE_HOME, OrderTabFragment.newInstance())
        fragments.put(PAGE_MESSAGE, MessageFragment.newInstance())
        // ShareSetting.openState is read only at construction: 1 puts StoreCloseFragment in the
        // store slot and any other value puts StoreFragment there. A later change does not rebuild
        // the array.
        if (ShareSetting.openState != 1) {
            fragments.put(PAGE_STORE, StoreFragment.newInstance())
        } else {
            fragments.put(PAGE_STORE, StoreCloseFragment.newInstance())
        }
        fragments.put(PAGE_MINE, MineFragment.newInstance())
    }
}
