/*
 * Acts as an RxJava mapping step: for each Retrofit response it calls
 * RecommendationViewModel.handleCurationResponse with the captured view model and curation, then
 * emits that same curation object downstream in place of the response.
 */
package me.pelbemex.ui.home.recommendation;

import io.reactivex.functions.Function;

import me.pelbemex.model.Curation;

import retrofit2.Response;

public final class RecommendationViewModelFunction implements Function<Response, Curation> {
    public final RecommendationViewModel viewModel;
    public final Curation curation;

    public RecommendationViewModelFunction(RecommendationViewModel recommendationViewModel, Curation curation) {
        this.viewModel = recommendationViewModel;
        this.curation = curation;
    }

    @Override
    public final Curation apply(Response response) {
        RecommendationViewModel.handleCurationResponse(this.viewModel, this.curation, response);
        return this.curation;
    }
}
