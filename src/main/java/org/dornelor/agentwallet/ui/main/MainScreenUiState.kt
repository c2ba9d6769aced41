/*
 * Three states the main screen can show: loading, a loaded on-chain wallet state, or a captured
 * error.
 */
package org.dornelor.agentwallet.ui.main

import org.dornelor.agentwallet.data.OnChainWalletState

sealed interface MainScreenUiState {
    object Loading : MainScreenUiState
    data class Success(val state: OnChainWalletState) : MainScreenUiState
    data class Error(val throwable: Throwable) : MainScreenUiState
}
