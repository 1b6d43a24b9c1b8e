/*
 * Parcelable purchase item holding only a single integer icon value.
 */
package com.example.appgame.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ItemPurchase(var icon: Int) : Parcelable
