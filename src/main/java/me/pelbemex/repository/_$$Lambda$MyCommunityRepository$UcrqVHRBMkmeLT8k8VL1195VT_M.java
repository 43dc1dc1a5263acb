/*
 * An RxJava Function that keeps a MyCommunityRepository and, for each Response passed to apply,
 * hands both to a static MyCommunityRepository method, then returns that same Response.
 */
package me.pelbemex.repository;

import io.reactivex.functions.Function;

import retrofit2.Response;

public final class _$$Lambda$MyCommunityRepository$UcrqVHRBMkmeLT8k8VL1195VT_M implements Function {
    public final MyCommunityRepository f$0;

    public _$$Lambda$MyCommunityRepository$UcrqVHRBMkmeLT8k8VL1195VT_M(MyCommunityRepository myCommunityRepository) {
        this.f$0 = myCommunityRepository;
    }

    @Override
    public final Object apply(Object obj) {
        Response response = (Response) obj;
        MyCommunityRepository._lambda$UcrqVHRBMkmeLT8k8VL1195VT_M(this.f$0, response);
        return response;
    }
}
