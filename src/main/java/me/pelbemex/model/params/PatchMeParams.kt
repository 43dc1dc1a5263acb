/*
 * Holds six optional profile fields, each defaulting to null. equals and hashCode are written out
 * by hand so that the IntArray of category ids is compared and hashed by its contents. The
 * generated versions would use array identity, so two equal lists of ids would not match.
 */
package me.pelbemex.model.params

import me.pelbemex.model.AttachmentMetadata

data class PatchMeParams(
        val nickname: String? = null,
        val picture: AttachmentMetadata? = null,
        val bio: String? = null,
        val gender: String? = null,
        val birthday: String? = null,
        val favoriteCategoryIds: IntArray? = null)
{
    // The array property needs content-based equality and hashing.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PatchMeParams

        if (nickname != other.nickname) return false
        if (picture != other.picture) return false
        if (bio != other.bio) return false
        if (gender != other.gender) return false
        if (birthday != other.birthday) return false
        // A null array on both sides counts as equal, but a null on only one side does not.
        if (favoriteCategoryIds != null) {
            if (other.favoriteCategoryIds == null) return false
            if (!favoriteCategoryIds.contentEquals(other.favoriteCategoryIds)) return false
        } else if (other.favoriteCategoryIds != null) return false

        return true
    }

    /**
     * Folds the same six fields that equals checks with multiplier 31, each null adding 0, so
     * equal objects hash alike.
     */
    override fun hashCode(): Int {
        var result = nickname?.hashCode() ?: 0
        result = 31 * result + (picture?.hashCode() ?: 0)
        result = 31 * result + (bio?.hashCode() ?: 0)
        result = 31 * result + (gender?.hashCode() ?: 0)
        result = 31 * result + (birthday?.hashCode() ?: 0)
        result = 31 * result + (favoriteCategoryIds?.contentHashCode() ?: 0)
        return result
    }
}
