/*
 * Gson-mapped event entry: event id, ordered parameter keys, child entries.
 */
package net.evderen.gugong.authorly20250319.bean

class DataAcquisitionBean {

    var id : Int = 0
    var eventId : String = ""
    var paramId : List<String>? = null
    var data : MutableList<DataAcquisitionBean>? = null

}
