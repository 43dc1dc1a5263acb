/*
 * Declares the Koin dependency graph for the app: view models and a device service are created
 * fresh on each request, while the database, five repositories and the SharedPreferences file are
 * created once and shared. Every get() is filled in by parameter type when the owning definition
 * is first resolved, not when this module is declared. So a constructor whose argument type has no
 * definition, or has two, fails only at runtime, at the moment that definition is first resolved.
 */
package me.pelbemex.di

import android.content.Context

import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module.module

import me.pelbemex.AppDatabase
import me.pelbemex.repository.CertificationRepository
import me.pelbemex.repository.MyCommunityRepository
import me.pelbemex.repository.MyStoryRepository
import me.pelbemex.repository.StoryRepository
import me.pelbemex.repository.VoucherRepository
import me.pelbemex.ui.MainViewModel
import me.pelbemex.ui.WebViewModel
import me.pelbemex.ui.account.forgot.ForgotAccountViewModel
import me.pelbemex.ui.account.forgot.PasswordResetViewModel
import me.pelbemex.ui.account.forgot.PhoneSignInViewModel
import me.pelbemex.ui.account.signin.EmailSignInViewModel
import me.pelbemex.ui.account.signin.SignInViewModel
import me.pelbemex.ui.account.signup.AccountInformationViewModel
import me.pelbemex.ui.account.signup.EmailSignUpViewModel
import me.pelbemex.ui.account.signup.SocialSignUpViewModel
import me.pelbemex.ui.account.verify.EmailVerifyViewModel
import me.pelbemex.ui.common.BrazeViewModel
import me.pelbemex.ui.common.DeviceService
import me.pelbemex.ui.common.EmailTimeStampViewModel
import me.pelbemex.ui.common.PatchMeDeepLinkViewModel
import me.pelbemex.ui.episodePayment.EpisodePaymentViewModel
import me.pelbemex.ui.home.DymSectionViewModel
import me.pelbemex.ui.home.HomeViewModel
import me.pelbemex.ui.home.recommendation.RecommendationViewModel
import me.pelbemex.ui.home.storyList.StoryListViewModel
import me.pelbemex.ui.mypage.MyPageViewModel
import me.pelbemex.ui.mypage.accountSetting.AccountSettingViewModel
import me.pelbemex.ui.mypage.accountSetting.introduceChange.IntroduceChangeViewModel
import me.pelbemex.ui.mypage.accountSetting.nicknameChange.NicknameChangeViewModel
import me.pelbemex.ui.mypage.community.MyCommunityViewModel
import me.pelbemex.ui.mypage.story.MyStoryViewModel
import me.pelbemex.ui.payment.PaymentItemViewModel
import me.pelbemex.ui.payment.PaymentViewModel
import me.pelbemex.ui.payment.history.PaymentHistoryViewModel
import me.pelbemex.ui.payment.paymentSuccess.PaymentSuccessViewModel
import me.pelbemex.ui.setting.SettingViewModel
import me.pelbemex.ui.setting.account.CertificationRequestViewModel
import me.pelbemex.ui.setting.account.EmailPasswordSettingViewModel
import me.pelbemex.ui.setting.account.PhoneSettingViewModel
import me.pelbemex.ui.setting.account.SettingAccountViewModel
import me.pelbemex.ui.setting.account.SocialConnectViewModel
import me.pelbemex.ui.setting.information.SettingInformationViewModel
import me.pelbemex.ui.setting.notification.SettingNotificationDetailViewModel
import me.pelbemex.ui.setting.notification.SettingNotificationViewModel
import me.pelbemex.ui.setting.unregister.UnregisterViewModel
import me.pelbemex.ui.splash.SplashViewModel

/**
 * Definition order inside this block does not matter, because each lambda runs only when its type
 * is requested. A view model may therefore depend on a repository declared further down.
 */
val pelbemexModule = module {
  // A factory runs its lambda on every resolution, so two screens asking for the same view model
  // type get separate instances with separate state. Only the singles they receive through get()
  // are shared. The number of get() calls must match the constructor's parameter count, which the
  // compiler checks.
  factory { MyCommunityViewModel(get(), get(), get(), get()) }
  factory { MyStoryViewModel(get(), get(), get()) }
  factory { EmailTimeStampViewModel(get(), get()) }
  factory { PasswordResetViewModel(get(), get(), get()) }
  factory { EmailVerifyViewModel(get(), get(), get()) }
  factory { EmailPasswordSettingViewModel(get(), get(), get()) }
  factory { SettingAccountViewModel(get()) }
  factory { SocialConnectViewModel(get(), get()) }
  factory { EmailSignInViewModel(get(), get(), get(), get(), get()) }
  factory { ForgotAccountViewModel(get(), get()) }
  factory { SignInViewModel(get(), get(), get(), get()) }
  factory { SocialSignUpViewModel(get(), get(), get()) }
  factory { EmailSignUpViewModel(get(), get(), get(), get()) }
  factory { PaymentSuccessViewModel(get(), get()) }
  factory { EpisodePaymentViewModel(get(), get(), get()) }
  factory { SettingInformationViewModel(get(), get()) }
  factory { UnregisterViewModel(get(), get(), get(), get()) }
  factory { IntroduceChangeViewModel(get(), get(), get()) }
  factory { NicknameChangeViewModel(get(), get(), get()) }
  factory { AccountSettingViewModel(get(), get(), get()) }
  factory { MyPageViewModel(get(), get(), get(), get(), get()) }
  factory { SplashViewModel(get(), get(), get(), get()) }
  factory { HomeViewModel(get(), get(), get(), get(), get()) }
  factory { StoryListViewModel(get(), get(), get(), get()) }
  factory { RecommendationViewModel(get(), get()) }
  factory { MainViewModel(get(), get(), get(), get(), get()) }
  factory { SettingViewModel(get(), get(), get(), get()) }
  factory { PaymentViewModel(get(), get(), get(), get()) }
  factory { PaymentItemViewModel(get(), get(), get()) }
  factory { PaymentHistoryViewModel(get(), get(), get()) }
  factory { BrazeViewModel(get(), get(), get()) }
  factory { WebViewModel(get(), get()) }
  factory { SettingNotificationViewModel(get(), get(), get()) }
  factory { SettingNotificationDetailViewModel(get(), get(), get()) }
  factory { PhoneSignInViewModel(get(), get(), get(), get()) }
  factory { CertificationRequestViewModel(get(), get()) }
  factory { PhoneSettingViewModel(get(), get()) }
  factory { AccountInformationViewModel(get(), get()) }
  factory { PatchMeDeepLinkViewModel(get(), get()) }
  // If a view model needs a new dependency, add a get() here and make sure a definition for that
  // exact type exists in some loaded module. Otherwise the failure appears only when this view
  // model is first requested.
  factory { DymSectionViewModel(get(), get()) }

  // Created lazily on first request and then reused for the lifetime of the Koin container. Its
  // single get() is resolved by the parameter type of getDatabase.
  single { AppDatabase.getDatabase(get()) }

  // These repositories are singles, so every view model that receives one shares the same instance
  // and any state it holds. Their get() arguments are resolved by type, for example the database
  // above or the SharedPreferences single below.
  single { StoryRepository(get(), get()) }
  single { MyStoryRepository(get(), get()) }
  single { MyCommunityRepository(get(), get()) }
  single { CertificationRepository(get()) }
  single { VoucherRepository(get()) }

  // Every get() asking for SharedPreferences receives this one file, "PREFS_KEY", in private mode.
  // Code that needs a different preferences file cannot be resolved by type alone.
  single { androidApplication().getSharedPreferences("PREFS_KEY", Context.MODE_PRIVATE) }

  // DeviceService is a factory, so each consumer gets its own object. Its dependencies are still
  // resolved by type and, where they are singles, shared with every other consumer.
  factory { DeviceService(get(), get()) }
}
