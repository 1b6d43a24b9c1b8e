/*
 * Holds the data for one scroll banner and makes it Parcelable by hand, so it can be passed in a
 * Bundle or Intent. writeToParcel writes each field in a fixed order, and CREATOR.createFromParcel
 * reads them back in that same order. If you add, remove or reorder a field, you must change both
 * methods together.
 */
package com.example.appgame.data.local

import android.os.Parcel
import android.os.Parcelable
import com.example.appgame.R

data class ScrollBannerModel(
    var title: String? = null,
    var model: String? = null,
    var type: String? = null,
    var image: String? = null,
    var isFree: Boolean = false,
    var isDefault: Boolean = false,
    var imageDefault: Int = R.drawable.inapp_fone_banner,
    var ids: List<Int>? = null
)  : Parcelable{

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(model)
        dest.writeString(type)
        dest.writeString(image)
        // Parcel has no plain boolean write here, so each flag is stored as the int 1 or 0.
        dest.writeInt(if (isFree) 1 else 0)
        dest.writeInt(if (isDefault) 1 else 0)
        dest.writeInt(imageDefault)
        // A 0/1 presence flag, then the size and each id
        val ids = ids
        if (ids == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(ids.size)
            for (id in ids) {
                dest.writeInt(id)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ScrollBannerModel> {
        override fun createFromParcel(parcel: Parcel): ScrollBannerModel {
            // The arguments are read in constructor order, which matches the write order exactly.
            return ScrollBannerModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt(),
                if (parcel.readInt() == 0) null else List(parcel.readInt()) { parcel.readInt() }
            )
        }

        override fun newArray(size: Int): Array<ScrollBannerModel?> {
            return arrayOfNulls(size)
        }
    }
}
