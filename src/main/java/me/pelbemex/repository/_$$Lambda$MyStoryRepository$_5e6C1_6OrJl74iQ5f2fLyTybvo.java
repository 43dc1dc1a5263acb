/*
 * Holds a MyStoryRepository; apply passes it and each incoming Response to a static
 * MyStoryRepository method and emits the Response itself, not a transformed value.
 */
package me.pelbemex.repository;

import io.reactivex.functions.Function;

import retrofit2.Response;

public final class _$$Lambda$MyStoryRepository$_5e6C1_6OrJl74iQ5f2fLyTybvo implements Function {
    public final MyStoryRepository f$0;

    public _$$Lambda$MyStoryRepository$_5e6C1_6OrJl74iQ5f2fLyTybvo(MyStoryRepository myStoryRepository) {
        this.f$0 = myStoryRepository;
    }

    @Override
    public final Object apply(Object obj) {
        Response response = (Response) obj;
        MyStoryRepository._lambda$_5e6C1_6OrJl74iQ5f2fLyTybvo(this.f$0, response);
        return response;
    }
}
