package com.app.faucet.utils

import io.reactivex.Scheduler

/**
 * Gives the schedulers that view models run their work on and deliver results to.
 */
interface BaseSchedulerProvider {
    /**
     * Background scheduler the request bodies subscribe on.
     */
    fun io(): Scheduler
    fun ui(): Scheduler
}
