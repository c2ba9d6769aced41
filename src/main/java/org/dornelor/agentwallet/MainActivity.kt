/*
 * Shows edge-to-edge content hosting WalletWebShell, and gives it a callback that opens a URI in
 * another app through an ACTION_VIEW intent.
 */
package org.dornelor.agentwallet

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            // runCatching swallows launch errors, such as no installed app handling the URI, so a
            // bad link cannot crash the activity.
            WalletWebShell(
                onOpenExternal = { uri ->
                    runCatching { startActivity(Intent(Intent.ACTION_VIEW, uri)) }
                },
            )
        }
    }
}
