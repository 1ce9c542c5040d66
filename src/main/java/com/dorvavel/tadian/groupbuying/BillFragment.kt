/*
 * Shows the bill page inside the group-buying pager, inflating its own layout with
 * GroupGoodsTabViewModel as its view model; it sets no listeners yet.
 */
package com.dorvavel.tadian.groupbuying

import com.dorvavel.lib_base.fragment.CommonFragment
import com.dorvavel.tadian.R
import com.dorvavel.tadian.groupbuying.goods.viewmodel.GroupGoodsTabViewModel

class BillFragment : CommonFragment<GroupGoodsTabViewModel>() {

    companion object {
        fun newInstance(): BillFragment = BillFragment()
    }

    override fun layoutId(): Int = R.layout.fragment_bill

    override fun initView() {
        super.initView()
    }

    override fun initListener() {

    }

}
