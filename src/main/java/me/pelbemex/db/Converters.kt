/*
 * Converts model fields that Room cannot store directly to and from strings. Object fields and the
 * MarketItem list become Gson JSON text, OffsetDateTime goes through
 * OffsetDateTimeSerializer.FORMATTER, and SaleType is matched by constant name. Each type has a
 * paired from/to method, and both must agree for a value to read back unchanged.
 */
package me.pelbemex.db

import androidx.room.TypeConverter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

import me.pelbemex.common.OffsetDateTimeSerializer
import me.pelbemex.model.AttachmentMetadata
import me.pelbemex.model.BalloonDetail
import me.pelbemex.model.MarketItem
import me.pelbemex.model.SaleType
import me.pelbemex.model.UserInfo

import org.threeten.bp.OffsetDateTime

class Converters {


    companion object {


        @TypeConverter
        @JvmStatic
        fun fromAttachmentMetadata(attachmentMetadata: AttachmentMetadata?): String?
        {
            // Gson writes a null argument as the JSON text null rather than a SQL NULL, and
            // reading that text back yields null.
            return Gson().toJson(attachmentMetadata)
        }

        @TypeConverter
        @JvmStatic
        fun toAttachmentMetadata(image: String?): AttachmentMetadata?
        {
            return Gson().fromJson(image, AttachmentMetadata::class.java)
        }


        @TypeConverter
        @JvmStatic
        fun fromUserInfo(userInfo: UserInfo?): String?
        {
            return Gson().toJson(userInfo)
        }

        @TypeConverter
        @JvmStatic
        fun toUserInfo(userInfo: String?): UserInfo?
        {
            return Gson().fromJson(userInfo, UserInfo::class.java)
        }

        @TypeConverter
        @JvmStatic
        fun toOffsetDateTime(value: String?): OffsetDateTime?
        {
            // Null stays null in both directions. A non-null string must match the formatter's
            // pattern, or parsing throws.
            return if(value == null) null
            else OffsetDateTimeSerializer.FORMATTER.parse(value, OffsetDateTime.FROM)
        }

        @TypeConverter
        @JvmStatic
        fun fromOffsetDateTime(value: OffsetDateTime?): String?
        {
            return value?.format(OffsetDateTimeSerializer.FORMATTER)
        }

        @TypeConverter
        @JvmStatic
        fun fromSaleType(saleType: SaleType?): String? {
            return saleType?.toString()
        }

        @TypeConverter
        @JvmStatic
        fun toSaleType(saleType: String?): SaleType? {
            // Uppercases the stored text before comparing it with constant names, so lower-case
            // text still matches. Null or an unknown name gives null.
            return SaleType.values().firstOrNull {
                it.name == saleType?.toUpperCase()
            }
        }

        @TypeConverter
        @JvmStatic
        fun fromMarketItemList(marketItemList : List<MarketItem>): String {
            return Gson().toJson(marketItemList)
        }

        @TypeConverter
        @JvmStatic
        fun toMarketItemList(marketItemList : String) : List<MarketItem> {
            // The TypeToken keeps the MarketItem element type, which a plain Class argument would
            // lose to erasure.
            val listType: Type = object : TypeToken<List<MarketItem>>() {}.type
            return Gson().fromJson<List<MarketItem>>(marketItemList, listType)
        }

        @TypeConverter
        @JvmStatic
        fun fromBalloonDetail(balloonDetail: BalloonDetail?): String? {
            return Gson().toJson(balloonDetail)
        }

        @TypeConverter
        @JvmStatic
        fun toBalloonDetail(balloonDetail: String?): BalloonDetail? {
            return Gson().fromJson(balloonDetail, BalloonDetail::class.java)
        }

    }

}
