// Stand-in for the Qonversion billing SDK: how the SDK is launched.
package com.qonversion.android.sdk.dto

enum class QLaunchMode { Analytics, SubscriptionManagement }
