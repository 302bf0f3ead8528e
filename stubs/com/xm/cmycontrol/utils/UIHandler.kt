// Stand-in for the ad-mediation host (outside code that no registry serves): posts to the main
// thread.
package com.xm.cmycontrol.utils

import android.os.Handler
import android.os.Looper

object UIHandler {
    fun postDelay(runnable: Runnable, delayMillis: Long) {
        Handler(Looper.getMainLooper()).postDelayed(runnable, delayMillis)
    }
}
