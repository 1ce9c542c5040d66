/*
 * Backs a goods type management screen: it loads the store's goods types and sends delete, add,
 * edit and reorder requests. Each request publishes its result to its own LiveData. Requests are
 * built either from the inherited baseMap field, rewritten before each call, or from
 * goodsAddTypeBean, which the caller must fill before adding or editing.
 */
package com.dorvavel.tadian.takeoutbuying.store.goodsManager.viewmodel

import androidx.lifecycle.MutableLiveData

import com.dorvavel.lib_base.viewmodel.BaseViewModel
import com.dorvavel.lib_network.getApiService
import com.dorvavel.lib_network.bean.StoreGoodsTypeBean
import com.dorvavel.lib_network.utils.MapToJsonUtils
import com.dorvavel.tadian.cacheSetting.ShareSetting

class GoodsTypeViewModel : BaseViewModel() {

    var goodsTypeBean: MutableLiveData<List<StoreGoodsTypeBean>> = MutableLiveData()

    //排序之后调整后的坐标
    var typeSortList = mutableListOf<StoreGoodsTypeBean>()

    //根据用户输入加工的类型对象
    lateinit var goodsAddTypeBean: StoreGoodsTypeBean

    //设置删除操作返回值
    var deleteTypeCode: MutableLiveData<String> = MutableLiveData()

    //设置添加/编辑商品类别的返回码
    var editTypeCode: MutableLiveData<String> = MutableLiveData()

    //设置商品分类排序的返回码
    var sortTypeCode: MutableLiveData<String> = MutableLiveData()

    //获取当前用户门店的商品、商品分类信息
    fun getGoodsTypeData() {
        baseMap = mapOf(
            "storeId" to ShareSetting.storeId
        )
        launchUI {
            goodsTypeBean.value = dataConvert(
                getApiService().storeGetStoreAllGoodsInfo(MapToJsonUtils.toObjJson(baseMap))
            )
        }
    }

    /**
     * 删除分类
     */
    fun deleteType(position: Long) {
        // The position argument is sent as goodsTypeId, together with the storeId current at the
        // time of the call.
        baseMap = mapOf(
            "storeId" to ShareSetting.storeId,
            "goodsTypeId" to position
        )
        launchSub {
            deleteTypeCode.value = codeConvert(
                getApiService().storeDelGoodsTypeById(MapToJsonUtils.toObjJson(baseMap))
            )
        }
    }

    //add 添加 edit 编辑
    fun addAndEditType(way: String?) {
        // Only "add" and "edit" start a request; any other value, including null, does nothing and
        // leaves editTypeCode unchanged. Both branches write to editTypeCode, so an observer
        // cannot tell an add result from an edit result by this field alone.
        when (way) {
            "add" -> {
                launchSub {
                    editTypeCode.value = codeConvert(
                        getApiService().storeAddGoodsType(
                            MapToJsonUtils.beanToJson(goodsAddTypeBean)
                        )
                    )
                }
            }
            "edit" -> {
                launchSub {
                    editTypeCode.value = codeConvert(
                        getApiService().storeEditGoodsType(
                            MapToJsonUtils.beanToJson(goodsAddTypeBean)
                        )
                    )
                }
            }
        }
    }

    /**
     * @param sortList 移动之后的分类列表
     */
    fun setSort(sortList: List<StoreGoodsTypeBean>) {
        // The list is sent under the key "list" in the order given, the same request
        // GoodsTypeSortViewModel makes.
        baseMap = mapOf("list" to sortList)
        launchSub {
            sortTypeCode.value = codeConvert(
                getApiService().storeSetGoodsTypeSort(
                    MapToJsonUtils.toObjJson(baseMap)
                )
            )
        }

    }

}
