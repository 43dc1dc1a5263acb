package me.pelbemex.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction

import io.reactivex.Single

import me.pelbemex.model.AttachmentMetadata
import me.pelbemex.model.BalloonDetail
import me.pelbemex.model.MarketItem
import me.pelbemex.model.User

/**
 * The table holds only the signed-in user (see insertUser), so reads and updates need no id.
 */
@Dao
interface UserDao : BaseDao<User> {

    //data insert

    @Transaction
    fun insertUser(user: User) {
        // Runs in one transaction with the insert, so readers never see the table empty and it
        // keeps exactly this one user.
        deleteAll()
        insert(user)
    }

    //data delete

    @Query("DELETE FROM User")
    fun deleteAll()

    //data query

    @Query("SELECT * FROM User")
    fun getUser() : User

    /**
     * Room signals an error on this Single when no user is stored.
     */
    @Query("SELECT * FROM User")
    fun getUserToSingle() : Single<User>

    /**
     * Emits null while no row exists and re-emits on every change to User.
     */
    @Query("SELECT * FROM User")
    fun getUserToLiveData() : LiveData<User>

    // data update

    @Query("UPDATE User SET balloon = :balloon")
    fun updateBalloon(balloon: Int)

    /**
     * BalloonDetail, List<MarketItem> and AttachmentMetadata arguments are stored as JSON text
     * through Converters.
     */
    @Query("UPDATE User SET balloonDetail = :balloonDetail")
    fun updateBalloonDetail(balloonDetail: BalloonDetail)

    @Query("UPDATE User SET hasNewNotification = :hasNewNotification")
    fun updateHasNewNotification(hasNewNotification: Boolean)

    @Query("UPDATE User SET skinItems = :skinItems")
    fun updateSkinItems(skinItems: List<MarketItem>)

    @Query("UPDATE User SET picture = :picture")
    fun updateUserPicture(picture: AttachmentMetadata)

    @Query("UPDATE User SET bio = :bio")
    fun updateUserIntroduce(bio : String)

    @Query("UPDATE User SET nickname = :nickname")
    fun updateUserNickname(nickname : String)


}
