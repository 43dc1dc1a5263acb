/*
 * Lists the notification settings, pairing each one with a fixed key string and a localized title
 * and description. Every constant supplies its own getTitle, getContent and key, while
 * defaultNotificationStatus comes from the shared getter unless a constant overrides it. Title and
 * content are looked up through the Context passed in on each call. Nothing is cached, so the text
 * follows that context's resources and locale. Keys are "setting__" followed by
 * double-underscore-separated parts, and the last part does not always match the constant name.
 */
package me.pelbemex.model

import android.content.Context
import me.pelbemex.global.R

/**
 * Declaration order fixes each constant's ordinal and its place in values(), so inserting or
 * reordering constants changes both.
 */
enum class NotificationSettingType {
    MY_STORY {
        override fun getTitle(context: Context): String {
            return context.getString(R.string.push_my_story_title)
        }
        override fun getContent(context: Context): String {
            return context.getString(R.string.push_my_story_content)
        }
        // Keys in the co group cover story, episode, cheer, ad, waitfree and comment events. Every
        // key below is distinct from the others, and keeping them distinct avoids two settings
        // sharing one identifier.
        override val key = "setting__push__co__my_story"
    },
    NEW_EPISODE {
        override fun getTitle(context: Context): String {
            return context.getString(R.string.push_new_episode_title)
        }
        override fun getContent(context: Context): String {
            return context.getString(R.string.push_new_episode_content)
        }
        override val key = "setting__push__co__new_episode"
    },
    CHEER {
        override fun getTitle(context: Context): String {
            return context.getString(R.string.push_cheer_title)
        }
        override fun getContent(context: Context): String {
            return context.getString(R.string.push_cheer_content)
        }
        override val key = "setting__push__co__cheer"
    },
    STORY_AD {
        override fun getTitle(context: Context): String {
            return context.getString(R.string.push_story_ad_title)
        }
        override fun getContent(context: Context): String {
            return context.getString(R.string.push_story_ad_content)
        }
        // The key ends in ad rather than story_ad, so a search by the constant name will not find
        // it.
        override val key = "setting__push__co__ad"
    },
    WAITFREE {
        override fun getTitle(context: Context): String {
            return context.getString(R.string.push_waitfree_title)
        }
        override fun getContent(context: Context): String {
            return context.getString(R.string.push_waitfree_content)
        }
        override val key = "setting__push__co__waitfree"
    },
    NEW_COMMENT {
        override fun getTitle(context: Context): String {
            return context.getString(R.string.push_new_comment_title)
        }
        override fun getContent(context: Context): String {
            return context.getString(R.string.push_new_comment_content)
        }
        override val key = "setting__push__co__new_comment"
    },
    NEW_REPLY {
        override fun getTitle(context: Context): String {
            return context.getString(R.string.push_new_reply_title)
        }
        override fun getContent(context: Context): String {
            return context.getString(R.string.push_new_reply_content)
        }
        override val key = "setting__push__co__new_reply"
    },
    COMMENT_LIKE {
        override fun getTitle(context: Context): String {
            return context.getString(R.string.push_comment_like_title)
        }
        override fun getContent(context: Context): String {
            return context.getString(R.string.push_comment_like_content)
        }
        override val key = "setting__push__co__comment_like"
    },
    FOLLOW {
        override fun getTitle(context: Context): String {
            return context.getString(R.string.push_follow_title)
        }
        override fun getContent(context: Context): String {
            return context.getString(R.string.push_follow_content)
        }
        // FOLLOW and NEW_COMMUNITY are the only two keys in the rel group.
        override val key = "setting__push__rel__follow"
    },
    NEW_COMMUNITY {
        override fun getTitle(context: Context): String {
            return context.getString(R.string.push_new_community_title)
        }
        override fun getContent(context: Context): String {
            return context.getString(R.string.push_new_community_content)
        }
        // The key shortens the name to new_co.
        override val key = "setting__push__rel__new_co"
    },
    ITEM_EXPIRE {
        override fun getTitle(context: Context): String {
            // The resource names read expired_item while the constant is ITEM_EXPIRE.
            return context.getString(R.string.push_expired_item_title)
        }
        override fun getContent(context: Context): String {
            return context.getString(R.string.push_expired_item_content)
        }
        // This is the only key in the store group.
        override val key = "setting__push__store__market_item_expire"
    },
    RECOMMENDATION {
        override fun getTitle(context: Context): String {
            return context.getString(R.string.push_recommendation_title)
        }
        override fun getContent(context: Context): String {
            return context.getString(R.string.push_recommendation_content)
        }
        // The global group holds RECOMMENDATION, NEW_ORIGINAL, NEW_BEST, EVENT and ETC, and here
        // the name is shortened to reco.
        override val key = "setting__push__global__reco"
    },
    NEW_ORIGINAL {
        override fun getTitle(context: Context): String {
            return context.getString(R.string.push_new_original_title)
        }
        override fun getContent(context: Context): String {
            return context.getString(R.string.push_new_original_content)
        }
        override val key = "setting__push__global__new_original"
    },
    NEW_BEST {
        override fun getTitle(context: Context): String {
            return context.getString(R.string.push_new_best_title)
        }
        override fun getContent(context: Context): String {
            return context.getString(R.string.push_new_best_content)
        }
        override val key = "setting__push__global__new_best"
    },
    EVENT {
        override fun getTitle(context: Context): String {
            return context.getString(R.string.push_event_title)
        }
        override fun getContent(context: Context): String {
            return context.getString(R.string.push_event_content)
        }
        override val key = "setting__push__global__event"
    },
    ETC {
        override fun getTitle(context: Context): String {
            return context.getString(R.string.push_etc_title)
        }
        override fun getContent(context: Context): String {
            return context.getString(R.string.push_etc_content)
        }
        override val key = "setting__push__global__etc"
    },
    EOS_ETC_PROMO {
        override fun getTitle(context: Context): String {
            return context.getString(R.string.eos_etc_promo_title)
        }
        override fun getContent(context: Context): String {
            return context.getString(R.string.eos_etc_promo_content)
        }
        // This is the only key outside the push channel.
        override val key = "setting__eos__etc__promo"
        // Returns NotificationStatus.OFF.value instead of the shared ON value, and it is the only
        // constant that overrides this getter.
        override val defaultNotificationStatus: String
            get() = NotificationStatus.OFF.value
    }
    /**
     * The semicolon ends the constant list and is required before the member declarations that
     * follow.
     */
    ;
    /**
     * Each constant must implement these three abstract members, and adding a constant without
     * them fails to compile.
     */
    abstract fun getTitle(context: Context): String
    abstract fun getContent(context: Context): String
    abstract val key: String
    /**
     * The value is computed on every read rather than stored, and it gives
     * NotificationStatus.ON.value for all constants but EOS_ETC_PROMO.
     */
    open val defaultNotificationStatus: String
        get() = NotificationStatus.ON.value
}
