/*
 * Sets a native ad's container to VISIBLE when its show is reported, so a container hidden
 * earlier, such as GONE, comes back.
 */
package ad.vivo.adapter

import android.view.View
import android.view.ViewGroup

/**
 * Keeps the container of a shown native ad visible.
 */
object NativeAdContainerHelper {
    /**
     * The container is null when the SDK reports a show before any showAd; nothing happens then.
     */
    fun onAdShown(container: ViewGroup?) {
        container?.visibility = View.VISIBLE
    }
}
