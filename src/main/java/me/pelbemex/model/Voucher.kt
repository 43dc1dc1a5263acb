/*
 * Carries a voucher's id, name, effect value, expiry flag and start and end times, and makes it
 * Parcelable so it can pass between Android components. writeToParcel writes the six fields in a
 * fixed order and CREATOR reads them back in that same order, so both sides must change together.
 */
package me.pelbemex.model

import android.os.Parcel
import android.os.Parcelable

import org.threeten.bp.OffsetDateTime

data class Voucher(
        val id: Int,
        val name: String,
        val effectValue: Int,
        val isExpired: Boolean,
        val periodStarted: OffsetDateTime,
        val periodExpired: OffsetDateTime
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeInt(effectValue)
        // The Boolean travels as an Int: true is written as 1, and createFromParcel reads any
        // nonzero value back as true.
        parcel.writeInt(if(isExpired) 1 else 0)
        // OffsetDateTime goes through the Serializable path, so readSerializable must cast each
        // value back to it.
        parcel.writeSerializable(periodStarted)
        parcel.writeSerializable(periodExpired)
    }

    companion object CREATOR : Parcelable.Creator<Voucher> {
        override fun createFromParcel(parcel: Parcel): Voucher {
            return Voucher(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readSerializable() as OffsetDateTime,
                    parcel.readSerializable() as OffsetDateTime
                    )
        }

        override fun newArray(size: Int): Array<Voucher?> {
            return arrayOfNulls(size)
        }
    }
}
