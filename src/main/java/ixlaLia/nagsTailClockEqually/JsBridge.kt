/*
 * Callback interface for WebView URL changes, load progress and plugin payloads; every method has
 * an empty default body.
 */
package ixlaLia.nagsTailClockEqually

import android.webkit.WebView
import pelnoVia.insettingFortescueInterlaceConcessionaires.PluginResult

interface JsBridge {
    fun onUrlChanged(view: WebView?, url: String?) {}
    fun onProgress(view: WebView?, url: String?, progress: Int) {}
    fun onPayload(view: WebView?, payload: PluginResult) {}
}
