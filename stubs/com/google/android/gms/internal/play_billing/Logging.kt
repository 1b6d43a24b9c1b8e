// Stand-in for the Play Billing library's internal logging types: a billing log event and its builder.
package com.google.android.gms.internal.play_billing

import android.util.Log

class zzfm

class zzff

class zzfb

class zzfz private constructor() {
    class Builder {
        fun zzk(info: zzfm): Builder = this
        fun zzj(event: zzff): Builder = this
        fun zzi(event: zzfb): Builder = this
        fun zzc(): Any = zzfz()
    }

    companion object {
        @JvmStatic
        fun zzv(): Builder = Builder()
    }
}

object zzb {
    @JvmStatic
    fun zzj(tag: String, message: String) {
        Log.w(tag, message)
    }
}
