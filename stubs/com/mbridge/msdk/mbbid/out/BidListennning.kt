// Stand-in for the Mintegral SDK's header-bidding result and listener.
package com.mbridge.msdk.mbbid.out

class BidResponsed(val bidId: String?)

interface BidListennning {
    fun onSuccessed(responsed: BidResponsed?)
    fun onFailed(reason: String?)
}
