// Stand-in for the AppLovin ad SDK's configuration (see AppLovinSdk): it carries nothing.
package com.applovin.sdk;

public final class AppLovinSdkConfiguration {
}
