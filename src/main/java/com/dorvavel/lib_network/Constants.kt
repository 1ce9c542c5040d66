/*
 * Holds the network module's fixed settings. The web page URLs are built once from BASE in the
 * init block and can only be reassigned inside this object, while BASE_URL stays publicly
 * writable.
 */
package com.dorvavel.lib_network

object Constants {
    var BASE_URL = ""
    const val BASE = "https://backend.example/"
    const val WX_APP_ID = "YOUR_WX_APP_ID"
    const val REQUEST_SUCCESS = "000000"
    const val REQUEST_FAIL = "999999"
    const val REQUEST_INVALID = "501012"
    var WEB_URL = ""
       private set
    var SHARE_URL = ""
        private set
    var NOTICE_URL = ""
        private set
    var HELP_URL = ""
        private set
    var RECEIPT_URL = ""
        private set
    const val DEFAULT_TIME = 60000L
    const val REQUEST_TAKE_PHOTO = 82
    const val REQUEST_CHOOSE_PHOTO = 81
    const val REQUEST_CHOOSE_LOCATION = 2
    const val REQUEST_REFRESH = 256
    const val MQTTURL = "tcp://broker.example:1883"
    init {
        BASE_URL = "${BASE}api/business/"
        WEB_URL = "${BASE}h5/index.html#/"
        SHARE_URL = "${WEB_URL}pages/flowPath/flowPath"
        NOTICE_URL = "${WEB_URL}pages/noticeDetails/noticeDetails?"

        HELP_URL = "${BASE}h5/#/pages/help/help?"

        RECEIPT_URL = "${WEB_URL}?"
    }

}
