package com.app.faucet.app

import com.app.faucet.di.DaggerAppComponent
import dagger.android.AndroidInjector
import dagger.android.support.DaggerApplication

/**
 * Application entry point: builds the app component, which injects this application and, through
 * it, every activity.
 */
class RollerBit : DaggerApplication() {
    /**
     * build() throws unless application() was called first, and AppModule's Application-based
     * bindings rely on that instance.
     */
    override fun applicationInjector(): AndroidInjector<out DaggerApplication> =
        DaggerAppComponent.builder().application(this).build()
}
