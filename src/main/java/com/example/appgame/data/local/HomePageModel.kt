/*
 * Carries the home page's banner list and its free and paid deck lists, and packs them into an
 * Android Parcel by hand. writeToParcel writes each list as a flag (0 for null, 1 otherwise), then
 * its size, then every element; createFromParcel reads them back in the same order, so the two
 * methods must change together.
 */
package com.example.appgame.data.local

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class HomePageModel(
    var banner: List<ScrollBannerModel>? = arrayListOf(),
    var freeDesk: List<MyDecks>? = arrayListOf(),
    var paidDesk: List<MyDecks>? = arrayListOf(),
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // An empty list writes 1 then 0 and comes back empty, not null; a two-item banner writes
        // 1, 2, then both items.
        if (banner == null) parcel.writeInt(0) else{
            parcel.writeInt(1)
            parcel.writeInt(banner!!.size)
            for (i in banner!!) i.writeToParcel(parcel,flags)
        }
        if (freeDesk == null) parcel.writeInt(0) else{
            parcel.writeInt(1)
            parcel.writeInt(freeDesk!!.size)
            for (i in freeDesk!!) i.writeToParcel(parcel,flags)
        }
        if (paidDesk == null) parcel.writeInt(0) else{
            parcel.writeInt(1)
            parcel.writeInt(paidDesk!!.size)
            for (i in paidDesk!!) i.writeToParcel(parcel,flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomePageModel> {
        override fun createFromParcel(parcel: Parcel): HomePageModel {
            return HomePageModel(
                if (parcel.readInt() == 0) null else{
                    ArrayList<ScrollBannerModel>().apply {
                        // The range reads the size once, before any element is read.
                        for (i in 0 until parcel.readInt()) add(ScrollBannerModel.CREATOR.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) null else ArrayList<MyDecks>().apply {
                    // Each deck is read by this creator, so it must have been written in the
                    // format the creator expects.
                    for (i in 0 until parcel.readInt()) add(parcelableCreator<MyDecks>().createFromParcel(parcel))
                },
                if (parcel.readInt() == 0) null else ArrayList<MyDecks>().apply {
                    for (i in 0 until parcel.readInt()) add(parcelableCreator<MyDecks>().createFromParcel(parcel))
                },
            )
        }

        override fun newArray(size: Int): Array<HomePageModel?> {
            return arrayOfNulls(size)
        }
    }
}
