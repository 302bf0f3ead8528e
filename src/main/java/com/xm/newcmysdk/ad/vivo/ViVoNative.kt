/*
 * Connects vivo native express ads to the AbsMultiNative waterfall, in one of two modes chosen by
 * isShowMultiNative(). In single mode, initAd builds the request params and loadAd creates and
 * loads a UnifiedVivoNativeExpressAd on the UI thread. onAdReady then keeps the returned view, and
 * showAd moves that view into the caller's container. In multi mode, loadMultiNative drives
 * ViVoNativeItem objects, whose results come back through the onMultiNative callbacks and hand
 * ready views to AdManager. Every outcome goes to the lifecycle from getMAdLifecycle().
 */
package com.xm.newcmysdk.ad.vivo

import ad.vivo.adapter.ViVoNativeItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.vivo.mobilead.unified.base.AdParams
import com.vivo.mobilead.unified.base.VivoAdError
import com.vivo.mobilead.unified.base.callback.MediaListener
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView
import com.xm.cmycontrol.CMYSDK
import com.xm.cmycontrol.adsource.AbsMultiNative
import com.xm.cmycontrol.adsource.AbsMultiNativeItem
import com.xm.cmycontrol.adsource.AdLifecycle
import com.xm.cmycontrol.control.WaterFallNativeAdControl
import com.xm.cmycontrol.control.WaterFallNativeAdMultiSizeControl
import com.xm.cmycontrol.manager.AdManager
import com.xm.cmycontrol.utils.AdUtils
import com.ym.sdk.utils.LogUtil

class ViVoNative : AbsMultiNative(), UnifiedVivoNativeExpressAdListener, MediaListener {

    @JvmField
    var nativeExpressAd: UnifiedVivoNativeExpressAd? = null
    @JvmField
    var adParamsBuilder: AdParams.Builder? = null
    @JvmField
    var expressView: VivoNativeExpressView? = null
    /**
     * Set by the first multi-mode show after a load, so later shows in the same round are only
     * logged as events.
     */
    @JvmField
    var hasReportedShow = false
    /**
     * Set by the first multi-mode failure after a load, so the lifecycle hears of at most one
     * failure per round.
     */
    @JvmField
    var hasReportedFailure = false

    override fun initAd() {
        // Params are built only for single mode, so adParamsBuilder stays null when multi mode is
        // on.
        if (!isShowMultiNative()) {
            adParamsBuilder =
                    AdParams.Builder(getMPosId()).apply { setVideoPolicy(1) }
            adParamsBuilder?.setNativeExpressWidth(300)
        }
    }

    override fun transformNativeItemObj(obj: Any?): Any {
        return Any()
    }

    override fun loadAd() {
        // Neither path can create ad objects without an activity, so the call returns without
        // reporting anything to the lifecycle.
        if (getMActivity() == null) {
            return
        }

        if (isShowMultiNative()) {
            // The flags are cleared before each multi load so the new round can report its own
            // show and failure.
            hasReportedShow = false
            hasReportedFailure = false
            loadMultiNative()
        } else {
            // The vivo ad object is created and loaded on the UI thread, with this class as its
            // listener.
            getMActivity()?.runOnUiThread {
                loadNativeExpressAd(this)
            }
        }
    }

    override fun getPosId(): String {
        return getMPosId()
    }

    override fun isOverlayNative(): Boolean {
        return false
    }

    override fun getADSourceName(): String {
        return "v"
    }

    override fun createMultiNativeItem(posId: String): AbsMultiNativeItem {
        // Each item is built with getMPosId(), not the posId argument.
        return ViVoNativeItem(getMActivity()!!, getMPosId(), isOverlayNative())
    }

    /**
     * 通过同一个posId获取多个key
     */
    override fun getMultiIds(ids: String): List<String> {
        val multiIds = super.getMultiIds(ids)
        val list = ArrayList<String>()
        // Only a single id is expanded. Zero or several ids give an empty list.
        if (multiIds.size == 1) {
            val routeAdObjNum = CMYSDK.getRouteAdObjNum()
            val overlayNativeNum = CMYSDK.getOverlayNativeNum()
            LogUtil.i("vivoad", "routeAdObjNum = $routeAdObjNum, overlayNativeNum = $overlayNativeNum")
            // The copy count is the larger of the two settings: routeAdObjNum 2 and
            // overlayNativeNum 3 gives three copies of the one id.
            for (i in 0 until routeAdObjNum.coerceAtLeast(overlayNativeNum)) {
                list.add(multiIds[0])
            }
        }
        return list
    }

    private fun loadNativeExpressAd(nativeAd: ViVoNative) {
        nativeExpressAd = UnifiedVivoNativeExpressAd(nativeAd.getMActivity(), adParamsBuilder?.build(), nativeAd)
        nativeExpressAd?.loadAd()
    }

    override fun onAdReady(view: VivoNativeExpressView?) {
        if (view != null) {
            // A view from an earlier load is destroyed, so its player is released.
            expressView?.destroy()
            expressView = view
            expressView?.setMediaListener(this)
            getMAdLifecycle()?.onAdReady(this, "")
        } else {
            getMAdLifecycle()?.onAdFailed(this, "null", "ad is null")
        }
    }

    override fun showAd(adContainer: ViewGroup) {
        if (expressView != null) {
            // A View can have only one parent, so the view is detached first; addView would throw
            // otherwise.
            val parent = expressView!!.parent
            if (parent is ViewGroup) {
                parent.removeView(expressView)
            }
            getMActivity()?.let {
                AdUtils.findCloseViewAndRemoveForViVo(it)
            }
            adContainer.addView(expressView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        } else {
            // Calling showAd before onAdReady has stored a view reports a failure instead.
            getMAdLifecycle()?.onAdFailed(this, "null", "ad is null")
        }
    }

    override fun onAdClose(view: VivoNativeExpressView?) {
        LogUtil.i("vivoad", "ad close")
        getMAdLifecycle()?.onAdClose(this)
    }

    override fun onAdClick(view: VivoNativeExpressView?) {
        LogUtil.i("vivoad", "ad click")
        getMAdLifecycle()?.onAdClick(this)
    }

    override fun onAdShow(view: VivoNativeExpressView?) {
        LogUtil.i("vivoad", "ad show")
        getMAdLifecycle()?.onAdShow(this)
    }

    override fun onAdFailed(error: VivoAdError?) {
        // A null error is reported as code -1 with an empty message.
        var msg = ""
        var code = -1
        if (error != null) {
            msg = error.msg ?: ""
            code = error.code
        }
        getMAdLifecycle()?.onAdFailed(this, code.toString(), msg)
        LogUtil.e("vivoad", "ad failed, msg = $msg, code = $code")
    }

    override fun onVideoPlay() {

    }

    override fun onVideoPause() {

    }

    override fun onVideoCompletion() {

    }

    override fun onVideoError(error: VivoAdError?) {
        var msg = ""
        // Unlike onAdFailed, a null error here gives the code string "null".
        var errCode = "null"
        if (error != null) {
            msg = error.msg ?: ""
            errCode = error.code.toString()
        }
        LogUtil.e("vivoad", "native show failed, errorMsg = $msg, errCode = $errCode")
        getMAdLifecycle()?.onAdFailed(this, errCode, msg)
    }

    override fun onVideoStart() {

    }

    override fun onVideoCached() {

    }

    /**
     * sdk通知ad ready了
     *
     * @param nativeItem
     * @param obj
     */
    override fun onMultiNativeAdReady(nativeItem: AbsMultiNativeItem, obj: Any?) {
        // Objects that are not Views are dropped without any ready report. Views are queued in
        // AdManager by overlay type; here isOverlayNative() is always false, so the S queue is
        // used.
        if (obj is View) {
            if (isOverlayNative()) {
                AdManager.addNativeY(obj)
            } else {
                AdManager.addNativeS(obj)
            }

            getMAdLifecycle()?.onAdReady(this)
        }
    }

    /**
     * sdk通知ad show了
     *
     * @param nativeItem
     */
    override fun onMultiNativeAdShow(nativeItem: AbsMultiNativeItem) {
        LogUtil.i("vivoad", "ad show")

        if (!hasReportedShow) {
            hasReportedShow = true
            getMAdLifecycle()?.onAdShow(this)
        } else {
            // Repeat shows only send an "onshow" event, through whichever of the two waterfall
            // control types the lifecycle is.
            val adl = getMAdLifecycle()
            if (adl != null) {
                (adl as? WaterFallNativeAdMultiSizeControl)?.reportEventOnly("onshow", this,"")
                (adl as? WaterFallNativeAdControl)?.reportEventOnly("onshow", this,"")
            }
        }
    }

    /**
     * sdk通知ad click了
     *
     * @param nativeItem
     */
    override fun onMultiNativeAdClick(nativeItem: AbsMultiNativeItem) {
        getMAdLifecycle()?.onAdClick(this)
    }

    /**
     * sdk通知ad close了
     *
     * @param nativeItem
     */
    override fun onMultiNativeAdClose(nativeItem: AbsMultiNativeItem) {
        val mAdLifecycle = getMAdLifecycle()
        if (mAdLifecycle != null) {
            // Only a WaterFallNativeAdControl lifecycle also gets handleCloseEvent after the
            // close.
            mAdLifecycle.onAdClose(this)

            (mAdLifecycle as? WaterFallNativeAdControl)?.handleCloseEvent()
        }
    }

    /**
     * sdk通知ad failed了
     *
     * @param nativeItem
     * @param errCode
     * @param errMsg
     */
    override fun onMultiNativeAdFailed(nativeItem: AbsMultiNativeItem, errCode: String, errMsg: String) {
        LogUtil.i("vivoad", "errCode == $errCode, errMsg == $errMsg")
        if (!hasReportedFailure) {
            hasReportedFailure = true
            getMAdLifecycle()?.onAdFailed(this, errCode, errMsg)
        }
    }
}
