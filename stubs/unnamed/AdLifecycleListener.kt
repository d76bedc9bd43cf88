/** Stand-in for the ad SDK's lifecycle listener type (the SDK is not served and reports no events). */
package unnamed

interface AdLifecycleListener
