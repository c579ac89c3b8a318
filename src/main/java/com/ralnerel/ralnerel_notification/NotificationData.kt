package com.ralnerel.ralnerel_notification

import androidx.lifecycle.MutableLiveData
import com.ralnerel.ralnerel_notification.enums.PushType

/**
 * Button colour for the popups and the push service PushHandle.init chose (null while none is).
 */
object NotificationData {
    /**
     * Holds no value until a colour is posted; observers get each change.
     */
    var colourChange: MutableLiveData<String> = MutableLiveData()
    /**
     * Null until PushHandle.init picks a service.
     */
    var pushServiceTypeEnabled: PushType? = null
}
