/*
 * Keeps two strings and a StoryRepository from its constructor; apply passes them to a static
 * StoryRepository method in constructor order with the Response last, and returns the Response
 * unchanged.
 */
package me.pelbemex.repository;

import io.reactivex.functions.Function;

import retrofit2.Response;

public final class _$$Lambda$StoryRepository$uaDbI4Ceu5axgDRIe6Sp7FQMU5Q implements Function {
    public final String f$0;
    public final StoryRepository f$1;
    public final String f$2;

    public _$$Lambda$StoryRepository$uaDbI4Ceu5axgDRIe6Sp7FQMU5Q(String first, StoryRepository storyRepository, String second) {
        this.f$0 = first;
        this.f$1 = storyRepository;
        this.f$2 = second;
    }

    @Override
    public final Object apply(Object obj) {
        Response response = (Response) obj;
        StoryRepository._lambda$uaDbI4Ceu5axgDRIe6Sp7FQMU5Q(this.f$0, this.f$1, this.f$2, response);
        return response;
    }
}
