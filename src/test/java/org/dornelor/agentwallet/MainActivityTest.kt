/*
 * These Robolectric tests build MainActivity, find its WebView, and drive its link filter through
 * tap. They check the loaded URL and which links leave as ACTION_VIEW intents.
 */
package org.dornelor.agentwallet

import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets a fresh activity.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val web = webView(activity.window.decorView)!!
    private val app = shadowOf(activity.application)

    @Test
    fun showsTheWallet() = assertEquals(WALLET_URL, shadowOf(web).lastLoadedUrl)

    @Test
    fun keepsWalletLinksAndOpensOthersOutside() {
        assertFalse(tap(web, WALLET_URL + "send"))
        assertNull(app.nextStartedActivity)
        // The second link has the wallet's host but not its scheme, so it too must leave.
        for (link in listOf("https://arbiscan.example/tx/1", "http://wallet.example/")) {
            assertTrue(tap(web, link))
            val started = app.nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, started.action)
            assertEquals(Uri.parse(link), started.data)
        }
    }

    @Test
    fun linkNoAppOpensIsDropped() {
        // Makes Robolectric throw when no activity resolves the intent. The tap must still count
        // as handled, and the activity must stay open.
        app.checkActivities(true)
        assertTrue(tap(web, "https://arbiscan.example/tx/1"))
        assertFalse(activity.isFinishing)
    }
}
