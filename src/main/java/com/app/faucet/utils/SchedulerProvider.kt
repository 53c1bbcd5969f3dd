package com.app.faucet.utils

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Work on the RxJava io pool, results on the Android main thread.
 */
class SchedulerProvider : BaseSchedulerProvider {
    /**
     * io() is the RxJava pool meant for blocking work; ui() is the only thread where observers may
     * touch views.
     */
    override fun io(): Scheduler = Schedulers.io()
    override fun ui(): Scheduler = AndroidSchedulers.mainThread()
}
