/*
 * Binds each DeliverSettingTypeVO to an item_distribution row, showing text that Convert derives
 * from the item's thirdType and auditStatus; LoadMoreModule adds the adapter library's load-more
 * support.
 */
package com.dorvavel.tadian.takeoutbuying.store.deliverSetting

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvavel.lib_network.bean.DeliverSettingTypeVO
import com.dorvavel.tadian.R
import com.dorvavel.tadian.convert.Convert

class DistributionAdapter(data: MutableList<DeliverSettingTypeVO>?) :
    BaseQuickAdapter<DeliverSettingTypeVO, BaseViewHolder>(R.layout.item_distribution, data),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: DeliverSettingTypeVO) {
        // The raw thirdType and auditStatus codes are not shown; each view gets Convert's text for
        // them.
        holder.setText(R.id.distribution_name, Convert.distributionType(item.thirdType))
            .setText(R.id.distribution_state, Convert.distributionState(item.auditStatus))
    }
}
