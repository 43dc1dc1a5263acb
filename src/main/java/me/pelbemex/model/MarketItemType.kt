package me.pelbemex.model

import com.google.gson.annotations.SerializedName

/**
 * The server codes differ from the constant names, so renaming a constant leaves parsing intact.
 */
enum class MarketItemType {
    @SerializedName("SUP_BTN")
    SKIN_PROFILE_BTN, // 프로필 버튼 스킨

    @SerializedName("SUP_BG")
    SKIN_PROFILE_BG, // 프로필 배경 스킨

    @SerializedName("SU_P")
    SKIN_USER_PICTURE, // 유저 아바타 스킨

    @SerializedName("SU_N")
    SKIN_USER_NICKNAME // 유저 닉네임 스킨
}
