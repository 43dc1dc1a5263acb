/*
 * Maps each deep link action string to a back stack of activities to launch. Every handler follows
 * one pattern: when isLoginRequired reports true for the calling activity, the stack holds only
 * SplashActivity. Otherwise SplashActivity is placed first when the caller is its task's root, and
 * the destination goes on top, usually ContainerActivity told via extras which fragment class to
 * host and which toolbar title to show. Handlers differ only in that fragment, its title, an
 * optional arguments bundle or border flag, and the web handler, whose destination is
 * WebContainerActivity.
 */
package me.pelbemex.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.core.app.TaskStackBuilder

import com.airbnb.deeplinkdispatch.DeepLink

import me.pelbemex.global.R
import me.pelbemex.model.PaymentItemType
import me.pelbemex.ui.ContainerActivity
import me.pelbemex.ui.WebContainerActivity
import me.pelbemex.ui.payment.PaymentFragment
import me.pelbemex.ui.payment.history.PaymentHistoryFragment
import me.pelbemex.ui.setting.account.EmailPasswordSettingFragment
import me.pelbemex.ui.setting.account.EmailSettingFragment
import me.pelbemex.ui.setting.account.SettingAccountFragment
import me.pelbemex.ui.splash.SplashActivity

/**
 * Each handler returns the TaskStackBuilder without starting it, leaving the launch to its caller.
 */
object DeepLinkIntent {
    /**
     * Builds the stack for the payment screen.
     */
    @DeepLink("me.pelbemex.intent.DEEPLINK_PAYMENT")
    @JvmStatic fun processDeepLinkPayment(context: Context): TaskStackBuilder {
        val taskStackBuilder = TaskStackBuilder.create(context)
        // The context is cast to Activity, so a handler called with any other Context type throws
        // a ClassCastException.
        if(isLoginRequired(context as Activity)) {
            taskStackBuilder.addNextIntent(Intent(context, SplashActivity::class.java))
        } else {
            // When the deep-link activity is the only one in its task, SplashActivity is put below
            // the destination so that Back leads into the app instead of closing it.
            if (context.isTaskRoot) {
                val parentIntent = Intent(context, SplashActivity::class.java)
                taskStackBuilder.addNextIntent(parentIntent)
            }

            val intent = Intent(context, ContainerActivity::class.java)
            // The fragment is identified by its class name string, so renaming or moving
            // PaymentFragment keeps this in step automatically.
            intent.putExtra("EXTRA_FRAGMENT_CLASS_NAME", PaymentFragment::class.java.name)
            intent.putExtra("EXTRA_TOOLBAR_TITLE", context.getString(R.string.payment))
            // Only the payment handler passes this border flag, set to false.
            intent.putExtra("EXTRA_BORDER_VISIBILITY", false)
            // Intents added later sit higher in the stack, so this destination is shown on top of
            // SplashActivity.
            taskStackBuilder.addNextIntent(intent)
        }
        return taskStackBuilder
    }

    @DeepLink("me.pelbemex.intent.DEEPLINK_BALLOON_HISTORIES")
    @JvmStatic fun processDeepLinkBalloonHistories(context: Context): TaskStackBuilder {
        val taskStackBuilder = TaskStackBuilder.create(context)
        if(isLoginRequired(context as Activity)) {
            taskStackBuilder.addNextIntent(Intent(context, SplashActivity::class.java))
        } else {
            if (context.isTaskRoot) {
                val parentIntent = Intent(context, SplashActivity::class.java)
                taskStackBuilder.addNextIntent(parentIntent)
            }

            val bundle = Bundle()
            // The item type travels as the enum constant's name string, so renaming the constant
            // changes the value passed.
            bundle.putString("PAYMENT_ITEM_TYPE_KEY", PaymentItemType.BALLOON.name)

            val intent = Intent(context, ContainerActivity::class.java)
            intent.putExtra("EXTRA_FRAGMENT_CLASS_NAME", PaymentHistoryFragment::class.java.name)
            // The arguments are nested as a Bundle extra rather than set as top-level extras.
            intent.putExtra("EXTRA_BUNDLE", bundle)
            intent.putExtra("EXTRA_TOOLBAR_TITLE", context.getString(R.string.payment_balloon_history))
            taskStackBuilder.addNextIntent(intent)
        }
        return taskStackBuilder
    }

    @DeepLink("me.pelbemex.intent.DEEPLINK_SETTING_ACCOUNT")
    @JvmStatic fun processDeepLinkSettingsAccount(context: Context): TaskStackBuilder {
        val taskStackBuilder = TaskStackBuilder.create(context)
        if(isLoginRequired(context as Activity)) {
            taskStackBuilder.addNextIntent(Intent(context, SplashActivity::class.java))
        } else {
            if (context.isTaskRoot) {
                val parentIntent = Intent(context, SplashActivity::class.java)
                taskStackBuilder.addNextIntent(parentIntent)
            }

            val intent = Intent(context, ContainerActivity::class.java)
            intent.putExtra("EXTRA_FRAGMENT_CLASS_NAME", SettingAccountFragment::class.java.name)
            intent.putExtra("EXTRA_TOOLBAR_TITLE", context.getString(R.string.setting_title_account))
            taskStackBuilder.addNextIntent(intent)
        }
        return taskStackBuilder
    }

    @DeepLink("me.pelbemex.intent.DEEPLINK_SETTING_EMAIL_PASSWORD_REGISTER")
    @JvmStatic fun processDeepLinkSettingsEmailRegister(context: Context): TaskStackBuilder {
        val taskStackBuilder = TaskStackBuilder.create(context)
        if(isLoginRequired(context as Activity)) {
            taskStackBuilder.addNextIntent(Intent(context, SplashActivity::class.java))
        } else {
            if (context.isTaskRoot) {
                val parentIntent = Intent(context, SplashActivity::class.java)
                taskStackBuilder.addNextIntent(parentIntent)
            }

            val intent = Intent(context, ContainerActivity::class.java)
            intent.putExtra("EXTRA_FRAGMENT_CLASS_NAME", EmailPasswordSettingFragment::class.java.name)
            intent.putExtra("EXTRA_TOOLBAR_TITLE", context.getString(R.string.email_password_setting))
            taskStackBuilder.addNextIntent(intent)
        }
        return taskStackBuilder
    }

    @DeepLink("me.pelbemex.intent.DEEPLINK_SETTING_EMAIL_CHANGE")
    @JvmStatic fun processDeepLinkSettingsEmailChange(context: Context): TaskStackBuilder {
        val taskStackBuilder = TaskStackBuilder.create(context)
        if(isLoginRequired(context as Activity)) {
            taskStackBuilder.addNextIntent(Intent(context, SplashActivity::class.java))
        } else {
            if (context.isTaskRoot) {
                val parentIntent = Intent(context, SplashActivity::class.java)
                taskStackBuilder.addNextIntent(parentIntent)
            }

            val intent = Intent(context, ContainerActivity::class.java)
            intent.putExtra("EXTRA_FRAGMENT_CLASS_NAME", EmailSettingFragment::class.java.name)
            intent.putExtra("EXTRA_TOOLBAR_TITLE", context.getString(R.string.email_setting))
            taskStackBuilder.addNextIntent(intent)
        }
        return taskStackBuilder
    }

    @DeepLink("me.pelbemex.intent.DEEPLINK_WEB")
    @JvmStatic fun web(context: Context): TaskStackBuilder {
        val taskStackBuilder = TaskStackBuilder.create(context)
        if(isLoginRequired(context as Activity)) {
            taskStackBuilder.addNextIntent(Intent(context, SplashActivity::class.java))
        } else {
            if (context.isTaskRoot) {
                val parentIntent = Intent(context, SplashActivity::class.java)
                taskStackBuilder.addNextIntent(parentIntent)
            }

            taskStackBuilder.addNextIntent(Intent(context, WebContainerActivity::class.java))
        }
        return taskStackBuilder
    }
}
