/*
 * Embeds the wallet's web app in a Compose WebView and filters every link it follows. The factory
 * builds the WebView once, installs the link filter, and only then loads WALLET_URL, so later
 * navigations go through shouldOverrideUrlLoading.
 */
package org.dornelor.agentwallet

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

// The wallet's web app, which the shell shows; set its address here.
const val WALLET_URL = "https://wallet.example/"

/**
 * Shows the wallet's web app full screen, clear of the system bars. Links on the wallet's own
 * scheme and host stay in the shell; any other link goes to [onOpenExternal].
 */
@Composable
fun WalletWebShell(onOpenExternal: (Uri) -> Unit) {
    AndroidView(
        modifier = Modifier.fillMaxSize().systemBarsPadding(),
        factory = { context ->
            val wallet = Uri.parse(WALLET_URL)
            WebView(context).apply {
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                webViewClient = object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                        val uri = request.url
                        if (uri.scheme == wallet.scheme && uri.host == wallet.host) return false
                        onOpenExternal(uri)
                        // Returning true cancels the load in the WebView, so the external link is
                        // never shown here.
                        return true
                    }
                }
                loadUrl(WALLET_URL)
            }
        },
    )
}
