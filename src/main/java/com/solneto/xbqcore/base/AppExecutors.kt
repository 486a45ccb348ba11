package com.solneto.xbqcore.base

import java.util.concurrent.Executors

object AppExecutors {
    private val dbIO = Executors.newSingleThreadExecutor()
    private val networkIO = Executors.newFixedThreadPool(3)

    fun runDbIO(block: () -> Unit) = dbIO.execute(block)

    fun runNetworkIO(block: () -> Unit) = networkIO.execute(block)
}
