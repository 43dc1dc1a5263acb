/*
 * Singleton RxJava combiner: given the version-check and language-check results, it calls
 * SplashViewModel.resolveStartNext with both and emits the language-check result unchanged.
 */
package me.pelbemex.ui.splash;

import io.reactivex.functions.BiFunction;

public final class SplashViewModelBiFunction implements BiFunction<Boolean, Boolean, Boolean> {
    public static final SplashViewModelBiFunction INSTANCE;

    private SplashViewModelBiFunction() {
    }

    @Override
    public final Boolean apply(Boolean check_version, Boolean check_language) {
        SplashViewModel.resolveStartNext(check_version, check_language);
        return check_language;
    }

    static {
        SplashViewModelBiFunction instance = new SplashViewModelBiFunction();
        INSTANCE = instance;
    }
}
