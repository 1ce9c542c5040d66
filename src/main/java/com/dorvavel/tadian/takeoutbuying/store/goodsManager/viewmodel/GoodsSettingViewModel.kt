package com.dorvavel.tadian.takeoutbuying.store.goodsManager.viewmodel

import com.dorvavel.lib_base.viewmodel.BaseViewModel

//商品设置
class GoodsSettingViewModel : BaseViewModel() {

}
