/*
 * Process-wide holder for the device position and reverse-geocoded address, built on the AMap
 * location and search libraries. init must run first, because every location client and
 * GeocodeSearch is created with the context it stores. mapInitialize starts a one-shot location
 * request, and its listener writes latitude and longitude into LiveData. pointAddress then turns
 * those two values into the area and address strings. getAdCode and reLocationArea reverse-geocode
 * coordinates passed in by the caller, sending the result to adCode or straight into a TextView.
 * destroyLocation stops and releases the client.
 */
package com.dorvavel.lib_map

import android.content.Context
import android.util.Log
import android.widget.TextView

import androidx.lifecycle.MutableLiveData

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.dorvavel.lib_common.utils.ToastUtil

class LocationManager {

    companion object {
        /**
         * Created lazily once under a lock, so every caller shares the same LiveData fields.
         */
        val instance: LocationManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            LocationManager()
        }

    }

    /**
     * A nested rather than inner class, so it reaches the fields through the singleton; it sets
     * them with value, which must run on the main thread, unlike the postValue setters below.
     */
    class MyAMapLocationListener : AMapLocationListener {
        override fun onLocationChanged(location: AMapLocation?) {
            // AMap reports success with errorCode 0; a null location or any other code shows the
            // permission toast and leaves the coordinates unchanged.
            if (location != null && location?.errorCode == 0) {
                LocationManager.instance.strLat.value = location.latitude
                LocationManager.instance.strLng.value = location.longitude
            } else {
                ToastUtil.showShortToastCenter(LocationManager.instance.ctx,"获取当前位置失败，请检查定位权限是否开启")
            }

        }

    }

    /**
     * Application context stored by init; it stays null until init is called.
     */
    private var ctx:Context? = null
    private var mapClient: AMapLocationClient? = null
    private var mapLocationListener: AMapLocationListener? = null
    val strLat = MutableLiveData<Double>()  //纬度
    val strLng = MutableLiveData<Double>()  //经度
    val area = MutableLiveData<String>()  //地区
    val address = MutableLiveData<String>()  //地址
    val adCode = MutableLiveData<String>()  //地区编码

    /**
     * postValue may be called from any thread, and observers receive the value later on the main
     * thread; a null argument is posted as null.
     */
    fun setStrLat(newLat:Double?){
        strLat.postValue(newLat)
    }

    fun setStrLng(newLng:Double?){
        strLng.postValue(newLng)
    }

    fun setAdCode(adcode:String?){
        adCode.postValue(adcode)
    }

    fun init(context: Context) {
        ctx = context.applicationContext
    }

    //定位
    fun mapInitialize() {
        // Each call releases any earlier client and creates a new one.
        mapClient?.stopLocation()
        mapClient?.onDestroy()
        // Uses ctx, so init must already have run.
        mapClient = AMapLocationClient(ctx)
        mapLocationListener = MyAMapLocationListener()
        mapClient?.setLocationListener(mapLocationListener)
        val mapClientOption = AMapLocationClientOption()
        mapClientOption!!.isOnceLocationLatest = false
        // In one-shot mode the client stops after the first result, so each new fix needs another
        // call to mapInitialize.
        mapClientOption.isOnceLocation = true  //设置是否单次定位
        mapClientOption.isNeedAddress = true   //设置是否返回地址信息
        mapClientOption.isMockEnable = true   //设置是否允许模拟位置
        mapClientOption.isLocationCacheEnable = true   //设置是否使用缓存定位
        mapClientOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        mapClient?.setLocationOption(mapClientOption)
        mapClient?.startLocation()
    }

    fun destroyLocation() {
        // Stops locating and releases the client.
        mapClient?.stopLocation()
        mapClient?.onDestroy()
        // Cleared so that the null-checked calls in mapInitialize skip the client that has already
        // been destroyed.
        mapClient = null
    }

    fun getAdCode(lat:Double,lng:Double) {
        val point = LatLonPoint(lat, lng)
        val geocoderSearch = GeocodeSearch(ctx)
        // The query searches within 200 metres of the point using AMap coordinates; the listener
        // is attached just after the asynchronous request starts.
        geocoderSearch.getFromLocationAsyn(RegeocodeQuery(point, 200f, GeocodeSearch.AMAP))
        geocoderSearch.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener{
            // If the search fails and p0 or its address is null, code is null and null is posted
            // as the adCode.
            override fun onRegeocodeSearched(p0: RegeocodeResult?, p1: Int) {
                val code = p0?.regeocodeAddress?.adCode
                setAdCode(code)
            }

            override fun onGeocodeSearched(p0: GeocodeResult?, p1: Int) {

            }
        })
    }

    //根据经纬度查询地址
    fun pointAddress() {
        // strLat and strLng must already hold values, for example after a successful fix from
        // mapInitialize; otherwise the !! here throws.
        Log.e("lat", "${strLat.value!!}")
        Log.e("lng", "${strLng.value!!}")
        val point = LatLonPoint(strLat.value!!, strLng.value!!)
        val geocoderSearch = GeocodeSearch(ctx)
        geocoderSearch.getFromLocationAsyn(RegeocodeQuery(point, 200f, GeocodeSearch.AMAP))
        geocoderSearch.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
            override fun onRegeocodeSearched(p0: RegeocodeResult?, p1: Int) {
                // Missing parts are written into the text as the word null, e.g.
                // "Province-null-District" when the city is absent.
                area.value = "${p0?.regeocodeAddress?.province}-${p0?.regeocodeAddress?.city}-${p0?.regeocodeAddress?.district}"
                address.value = "${p0?.regeocodeAddress?.streetNumber?.street}-${p0?.regeocodeAddress?.streetNumber?.number}"
            }

            override fun onGeocodeSearched(p0: GeocodeResult?, p1: Int) {

            }
        })
    }


    //根据经纬度查询地区并显示
    fun reLocationArea(lat:Double,lng:Double,areaTv:TextView) {

        val point = LatLonPoint(lat, lng)
        val geocoderSearch = GeocodeSearch(ctx)
        geocoderSearch.getFromLocationAsyn(RegeocodeQuery(point, 200f, GeocodeSearch.AMAP))
        geocoderSearch.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
            override fun onRegeocodeSearched(p0: RegeocodeResult?, p1: Int) {
                val area = "${p0?.regeocodeAddress?.province}-${p0?.regeocodeAddress?.city}-${p0?.regeocodeAddress?.district}"
                // Only the province is checked: if it is empty or missing, the failure text is
                // shown instead of the joined area string.
                if(p0?.regeocodeAddress?.province.isNullOrEmpty()){
                    areaTv.setText("定位失败，请重新定位")
                }else{
                    areaTv.setText(area)
                }
                Log.e("sdf",area)
            }

            override fun onGeocodeSearched(p0: GeocodeResult?, p1: Int) {

            }
        })
    }


}
