/*
 * Holds one read-only snapshot of wallet status: connection, block number, balance, floor price,
 * spending against daily and per-transaction limits, pause flag and network name.
 */
package org.dornelor.agentwallet.data

data class OnChainWalletState(
    val connected:        Boolean,
    val blockNumber:      Long,
    val balanceCC:        Double,
    val floorPriceUSD:    Double,
    val spentTodayCC:     Double,
    val dailyLimitCC:     Double,
    val perTxLimitCC:     Double,
    val remainingCC:      Double,
    val isPaused:         Boolean,
    val networkName:      String,
)
