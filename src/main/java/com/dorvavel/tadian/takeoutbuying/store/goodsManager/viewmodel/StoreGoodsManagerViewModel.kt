/*
 * An empty view model that adds nothing to what BaseViewModel already provides.
 */
package com.dorvavel.tadian.takeoutbuying.store.goodsManager.viewmodel

import com.dorvavel.lib_base.viewmodel.BaseViewModel

class StoreGoodsManagerViewModel : BaseViewModel() {

}
