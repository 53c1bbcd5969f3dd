package com.app.faucet.network.response.getreferrals

data class GetReferralsResponse(val code: Int, val data: Data?)

data class Data(val referrals: List<Referral>?)

/** [referrer] is the user who signed up with the caller's referral code. */
data class Referral(val referrer: Referrer?)

/**
 * The name may be null even when a referrer is present.
 */
data class Referrer(val userName: String?)
