/*
 * Parses the sensors.json asset once into a file-level table, finds entries by id among the root's
 * children, and sends their events to Sensors Analytics.
 */
package net.evderen.gugong.authorly20250319.manager

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import net.evderen.gugong.authorly20250319.bean.DataAcquisitionBean
import net.evderen.gugong.authorly20250319.util.getGson
import net.evderen.gugong.authorly20250319.util.readAssetsText
import org.json.JSONObject
import java.util.Objects

private var DABean1 : DataAcquisitionBean? = null

/**
 * If the asset parses to null, the next call parses it again.
 */
fun queryDA1(action : () -> Unit) {
    if (DABean1 == null) {
        val jsonStr = readAssetsText("sensors.json")
        val gson = getGson()
        DABean1 = gson.fromJson(jsonStr, DataAcquisitionBean::class.java)
        action.invoke()
    } else {
        action.invoke()
    }
}

fun queryDataAcquisition1(id : Int, action : (DataAcquisitionBean?) -> Unit) {
    queryDA1 {
        // Only direct children are searched; the first matching id wins, otherwise null.
        if (DABean1 != null && DABean1!!.data != null && Objects.nonNull(DABean1?.data) && DABean1!!.data!!.any { it.id == id }) {
            action.invoke(DABean1?.data?.first { it.id == id })
        } else {
            action.invoke(null)
        }
    }
}

fun submitDataAcquisition1(id: Int, vararg datas: Any) {
    queryDataAcquisition1(id) {
        it?.let {
            val paramIds = it.paramId
            if (paramIds.isNullOrEmpty()) {
                SensorsDataAPI.sharedInstance().track(it.eventId)
            } else {
                val propertiesObject = JSONObject()
                var index = 0
                // Keys pair with datas by position: keys [a, b] and datas (1, "x") give {a:1,
                // b:"x"}; fewer datas than keys throws.
                paramIds.forEach { key ->
                    propertiesObject.put(key, datas[index++])
                }
                SensorsDataAPI.sharedInstance().track(it.eventId, propertiesObject)
            }
        }
    }
}
