/*
 * Keeps one shared, in-memory list of attribute groups (AttrBean) in LiveData and edits it in
 * place. A parent index picks a group and a child index picks a value inside that group. None of
 * the methods replace specBean.value; they only change the list it already holds, so LiveData
 * observers are not notified by these calls.
 */
package com.dorvavel.tadian.takeoutbuying.store.goodsManager.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dorvavel.lib_common.utils.ToastUtil
import com.dorvavel.lib_network.bean.AttrBean
import com.dorvavel.lib_network.bean.AttrNameBean
import com.dorvavel.tadian.TaDianApplication

/*
处理商品属性的增删改
设计为单例模式
 */
class GoodsAttrManager private constructor(){

    companion object{
        /**
         * The SYNCHRONIZED lazy builds one instance even when several threads ask for it first at
         * the same time.
         */
        private val instanceLazy:Lazy<GoodsAttrManager> = lazy (LazyThreadSafetyMode.SYNCHRONIZED){
            GoodsAttrManager()
        }

        val instance:GoodsAttrManager
            get() = instanceLazy.value
    }

    //规格数据，使用可空类型
    var specBean: MutableLiveData<MutableList<AttrBean>>? = MutableLiveData(
        mutableListOf())

    /**
     * 修改属性名称
     */
    fun changeAttrName(parent: Int, child: Int, attrName: String) {
        // Safe calls only skip null values; a parent or child index outside the list still throws
        // IndexOutOfBoundsException.
        specBean?.value?.get(parent)?.goodsAttrSub?.get(child)?.name = attrName
    }

    /**
     * 增加属性值
     */
    fun addAttrName(parent: Int, attrName:String){
        val bean = AttrNameBean(attrName)
        specBean?.value?.get(parent)?.goodsAttrSub?.add(bean)
    }

    /**
     * 删除属性值
     */
    fun deleteAttrName(parent: Int, child: Int){
        val bean = specBean?.value?.get(parent)?.goodsAttrSub?.removeAt(child)
    }


    /**
     * 添加新的属性，最多10个
     */
    fun addEmptyBean(){
        // This is an exact check for 10, and each call adds one group, so additions through this
        // method stop at 10.
        if(specBean?.value?.size == 10){
            ToastUtil.showShortToastCenter(TaDianApplication.AppContext,"已达到属性上限")
            return
        }
        val bean:MutableList<AttrNameBean> = mutableListOf()
        // A new group starts with no values; they are added later through addAttrName.
        val bean2 = AttrBean(bean,"")
        specBean?.value?.add(bean2)
    }


    fun clear() {
        specBean?.value?.clear()
    }

}
