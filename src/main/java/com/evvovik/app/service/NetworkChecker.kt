package com.evvovik.app.service

/**
 * Interface for checking if the network is available.
 */
interface NetworkChecker {
    /** Returns true if the network is available. */
    fun isNetworkAvailable(): Boolean
}
