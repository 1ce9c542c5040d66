package com.dorvavel.lib_map;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeResult;

/**
 * Turns a reverse-geocode result or a location fix into a PoiItem, so the picker handles every
 * place as a POI: titled with the place, with its address as snippet, and its area names and codes.
 */
public class DataConversionUtils {

    public static PoiItem changeToPoiItem(RegeocodeResult result) {
        RegeocodeAddress address = result.getRegeocodeAddress();
        PoiItem poiItem = new PoiItem("", result.getRegeocodeQuery().getPoint(),
                address.getFormatAddress(), address.getFormatAddress());
        poiItem.setProvinceName(address.getProvince());
        poiItem.setCityName(address.getCity());
        poiItem.setAdName(address.getDistrict());
        poiItem.setCityCode(address.getCityCode());
        poiItem.setAdCode(address.getAdCode());
        return poiItem;
    }

    public static PoiItem changeToPoiItem(AMapLocation location) {
        PoiItem poiItem = new PoiItem("", new LatLonPoint(location.getLatitude(), location.getLongitude()),
                location.getPoiName(), location.getAddress());
        poiItem.setProvinceName(location.getProvince());
        poiItem.setCityName(location.getCity());
        poiItem.setAdName(location.getDistrict());
        poiItem.setCityCode(location.getCityCode());
        poiItem.setAdCode(location.getAdCode());
        return poiItem;
    }
}
