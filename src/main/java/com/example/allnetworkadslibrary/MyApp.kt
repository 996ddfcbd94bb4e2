/*
 * Application subclass that, when the app process starts, sets the AppLovin SDK's mediation
 * provider to "max".
 */
package com.example.allnetworkadslibrary

import android.app.Application

import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration

class MyApp : Application() {
    override fun onCreate() {
        super.onCreate()
        // Application.onCreate runs before any activity is created, so this setting is applied
        // once per process start.
        AppLovinSdk.getInstance(applicationContext).mediationProvider = "max"
        AppLovinSdk.getInstance(applicationContext)
        // The listener is created but never passed to initializeSdk
        val listener = AppLovinSdk.SdkInitializationListener { _: AppLovinSdkConfiguration ->
        }
    }
}
