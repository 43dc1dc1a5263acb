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
 * Every read and update targets id = 0, so the stored user must carry id 0 to be found.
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

    @Query("SELECT * FROM User WHERE id = 0")
    fun getUser() : User

    /**
     * Room signals an error on this Single when no row with id 0 exists.
     */
    @Query("SELECT * FROM User WHERE id = 0")
    fun getUserToSingle() : Single<User>

    /**
     * Emits null while no row exists and re-emits on every change to User.
     */
    @Query("SELECT * FROM User WHERE id = 0")
    fun getUserToLiveData() : LiveData<User?>

    // data update

    @Query("UPDATE User SET balloon = :balloon WHERE id = 0")
    fun updateBalloon(balloon: Int)

    /**
     * BalloonDetail, List<MarketItem> and AttachmentMetadata arguments are stored as JSON text
     * through Converters.
     */
    @Query("UPDATE User SET balloonDetail = :balloonDetail WHERE id = 0")
    fun updateBalloonDetail(balloonDetail: BalloonDetail)

    @Query("UPDATE User SET hasNewNotification = :hasNewNotification WHERE id = 0")
    fun updateHasNewNotification(hasNewNotification: Boolean)

    @Query("UPDATE User SET skinItems = :skinItems WHERE id = 0")
    fun updateSkinItems(skinItems: List<MarketItem>)

    @Query("UPDATE User SET picture = :picture WHERE id = 0")
    fun updateUserPicture(picture: AttachmentMetadata)

    @Query("UPDATE User SET introduce = :bio WHERE id = 0")
    fun updateUserIntroduce(bio : String)

    @Query("UPDATE User SET nickname = :nickname WHERE id = 0")
    fun updateUserNickname(nickname : String)


}
