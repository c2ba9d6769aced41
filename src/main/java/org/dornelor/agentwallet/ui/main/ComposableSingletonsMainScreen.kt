/*
 * Holds the main screen's fixed composable lambdas as object properties, so each is created once
 * and reused across recompositions. zeroGasCard wraps zeroGasCardContent in a green elevated card.
 * That content puts two text lines on the left and a chip labelled by zeroGasChipLabel on the
 * right. spendsHeader and monotonicLabel are standalone text pieces, and each receiver type limits
 * where a lambda can be called.
 */
package org.dornelor.agentwallet.ui.main

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AssistChip
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Stateless composable lambdas used by the main screen.
object ComposableSingletonsMainScreen {

    /**
     * This lambda takes no receiver, so it fits any plain composable slot, such as a chip label.
     */
    val monotonicLabel: @Composable () -> Unit = {
        Text("\u25b2 Monotonic", fontSize = 11.sp)
    }

    // Card announcing that gas fees are sponsored by the protocol.
    val zeroGasCard: @Composable LazyItemScope.() -> Unit = {
        ElevatedCard(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(14.dp),
            colors = CardDefaults.elevatedCardColors(containerColor = Color(0xFF0F291E)),
            content = zeroGasCardContent
        )
    }

    /**
     * zeroGasCard reads this property only when the card is composed, after the object has
     * finished initializing, so declaring it below zeroGasCard is fine. The ColumnScope receiver
     * matches the card's content slot.
     */
    val zeroGasCardContent: @Composable ColumnScope.() -> Unit = {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Stacks the headline and subline, while SpaceBetween on the Row pushes this column to
            // the left edge and the chip to the right.
            Column {
                Text(
                    "\u26a1 Biaya Gas Arbitrum: Rp 0",
                    color = Color(0xFF4CAF50),
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold
                )
                Text(
                    "Disponsori Protokol \u2022 Bebas Saldo ETH",
                    color = Color(0xFFA5D6A7),
                    fontSize = 11.sp
                )
            }
            AssistChip(
                onClick = {},
                label = zeroGasChipLabel,
                colors = AssistChipDefaults.assistChipColors(
                    containerColor = Color(0xFF1B5E20),
                    labelColor = Color(0xFFE8F5E9)
                )
            )
        }
    }

    val zeroGasChipLabel: @Composable () -> Unit = {
        Text("ZERO-GAS", fontSize = 10.sp, fontWeight = FontWeight.Bold)
    }

    /**
     * The LazyItemScope receiver restricts it to use as a lazy list item, and its 8 dp top padding
     * separates it from the preceding item.
     */
    val spendsHeader: @Composable LazyItemScope.() -> Unit = {
        Text(
            "\ud83d\udcdc Autonomous Spends (On-Chain)",
            modifier = Modifier.padding(top = 8.dp),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
