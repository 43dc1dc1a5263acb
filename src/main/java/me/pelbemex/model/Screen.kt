/*
 * Each constant names an app screen by a page label and an optional sub-screen label, and fullName
 * combines them into one string. The constructor parameters are not stored as properties, so
 * fullName is the only way to read them.
 */
package me.pelbemex.model

enum class Screen(page: String, screen: String? = null) {

    SPLASH("스플래시"),
    MAIN_HOME("메인", "홈"),
    MAIN_ORIGINAL("메인", "오리지널"),
    MAIN_MYPAGE("메인", "마이페이지"),
    LOGIN_SOCIAL_SIGN_IN("로그인", "소셜 로그인"),
    LOGIN_EMAIL_SIGN_IN("로그인", "이메일 로그인"),
    LOGIN_EMAIL_SIGN_UP("로그인", "이메일 회원가입"),
    LOGIN_SOCIAL_SIGN_UP("로그인", "소셜 회원가입"),
    LOGIN_ADDITIONAL_INFO("로그인", "추가 유저정보 입력"),
    LOGIN_EMAIL_VERIFY("로그인", "이메일 인증"),
    LOGIN_FORGOT_ACCOUNT("로그인", "계정 찾기"),
    LOGIN_EMAIL_PASSWORD_RESET("로그인", "이메일 비밀번호 재설정"),
    LOGIN_PHONE_SIGN_IN("로그인", "휴대폰 번호 로그인"),
    PAYMENT_FREE("충전소", "무료충전소"),
    PAYMENT_PAID("충전소", "유료충전소"),
    PAYMENT_BALLOON_HISTORIES("충전소", "풍선사용내역"),
    PAYMENT_RESULT("충전소", "결과"),
    PAYMENT_STORY_PAID("충전소", "작품유료충전소"),

    MYPAGE_PROFILE("마이페이지", "프로필 관리"),
    PROFILE_NICKNAME("프로필 관리", "닉네임 변경"),
    PROFILE_INTRODUCE("프로필 관리", "소개 변경"),
    SETTING("설정"),
    SETTING_NOTIFICATION("설정", "알림설정"),
    SETTING_ACCOUNT("설정", "계정설정"),
    SETTING_INFORMATION("설정", "정보"),
    SETTING_INITIAL_TAB("설정", "첫화면설정"),

    SETTING_ACCOUNT_EMAIL_PASSWORD("계정설정", "이메일비밀번호설정"),
    SETTING_ACCOUNT_EMAIL("계정설정", "이메일변경"),
    SETTING_ACCOUNT_PASSWORD("계정설정", "비밀번호변경"),
    SETTING_ACCOUNT_PHONE("계정설정", "휴대폰번호설정"),
    SETTING_ACCOUNT_SNS("계정설정", "SNS연동"),
    SETTING_ACCOUNT_UNREGISTER("계정설정", "회원탈퇴"),
    LIVE("라이브")
    ;

    /**
     * With a sub-screen label, MAIN_HOME gives "메인/홈"; without one, SPLASH gives only "스플래시", and
     * so do SETTING and LIVE with their own page labels.
     */
    val fullName = when {
        screen != null -> "$page/$screen"
        else -> page
    }

}
