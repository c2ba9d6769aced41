/*
 * Holds one agent transaction record whose four fields are all plain strings.
 */
package org.dornelor.agentwallet.ui.main

data class AgentTx(
    val time: String,
    val recipient: String,
    val amount: String,
    val status: String,
)
