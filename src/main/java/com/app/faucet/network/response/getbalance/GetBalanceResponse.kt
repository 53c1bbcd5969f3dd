package com.app.faucet.network.response.getbalance

/** Answer of the balance call: the user's counters plus the app settings and ad setup. */
data class GetBalanceResponse(val code: Int, val data: Data?)

/**
 * Gson fills fields by reflection and does not enforce Kotlin non-null types. A missing
 * advManagement arrives as null, and an absent spinTimeSeconds reads as 0.
 */
data class Data(
    val user: User?,
    val settings: List<Setting>?,
    val advManagement: List<AdvManagement>
)

/** [spinsNumber] is the number of spins already used today. */
data class User(val coins: Int?, val spinsNumber: Int?, val referralCoins: Int?)

/** [rewards] holds the six wheel rewards as "a-b-c-d-e-f". */
data class Setting(
    val spinTimeSeconds: Int,
    val conversionRate: Int?,
    val spin_number: Int?,
    val withdraw_request_days: Int?,
    val minWithdrawRequest: Int?,
    val referralCoins: Int?,
    val currency: String?,
    val rewards: String?
)

/** [facebookVideoAdId] carries the six wheel-slot percentages as "p1-p2-p3-p4-p5-p6". */
data class AdvManagement(
    val bottomBannerType: String?,
    val interstitialAdType: String?,
    val facebookBannerId: String,
    val admobBannerId: String,
    val facebookVideoAdId: String,
    val admobInterstitialAdId: String,
    val admobRewardedVideoId: String,
    val facebookInterstitialId: String
)
