/*
 * Starts the app as the launcher would and prints the URL its WebView loads. For each link in the
 * links property, it reports whether the link stays in the shell or which intent it starts.
 * webView and tap are helpers shared with the tests.
 */
package org.dornelor.agentwallet

import android.app.Activity
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The start, with Robolectric as the host: does the launcher's part and prints what the shell
 * loads, then taps each link of -Dlinks (comma-separated) in the shell.
 * mvn -q test -Dtest=Start -Dlinks=https://wallet.example/send,https://arbiscan.example/tx/1
 */
@RunWith(RobolectricTestRunner::class)
class Start {
    @Test
    fun launch() {
        val app = RuntimeEnvironment.getApplication()
        // Resolves the launcher activity from the manifest instead of naming MainActivity.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(launch.component!!.className) as Class<Activity>
        val web = webView(Robolectric.buildActivity(activityClass, launch).setup().get().window.decorView)!!
        println("shell loads ${shadowOf(web).lastLoadedUrl}")
        // With no property, split yields one empty string, which the filter drops, so nothing is
        // tapped.
        for (link in System.getProperty("links", "").split(",").filter { it.isNotBlank() }) {
            // tap returns false only for wallet links, so any other link has started an activity
            // to read back.
            val outcome = if (!tap(web, link)) "stays in the shell"
                else shadowOf(app).nextStartedActivity.run { "$action $data" }
            println("$link -> $outcome")
        }
    }
}

/**
 * Searches the view tree depth-first and returns the first WebView found, or null if there is
 * none.
 */
fun webView(view: View): WebView? = view as? WebView
    ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { webView(group.getChildAt(it)) } }

/** Taps a link in the shell as the WebView does: through its WebViewClient. */
fun tap(web: WebView, link: String) = web.webViewClient.shouldOverrideUrlLoading(web, object : WebResourceRequest {
    override fun getUrl(): Uri = Uri.parse(link)
    override fun isForMainFrame() = true
    override fun isRedirect() = false
    override fun hasGesture() = true
    override fun getMethod() = "GET"
    override fun getRequestHeaders() = emptyMap<String, String>()
})
