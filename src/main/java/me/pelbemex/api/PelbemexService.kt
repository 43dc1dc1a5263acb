/*
 * Declares the app's backend endpoints as a Retrofit interface. Each method returns a cold Single,
 * so no request is sent until it is subscribed. The Single holds the raw Response, so HTTP status
 * and error body stay readable. For the Result-wrapped calls, createApiSingle in Extensions.kt
 * turns a non-2xx response into an APIException and refreshes an expired id token once before
 * re-sending. Null @Query or @Header arguments are left out of the request by Retrofit, which is
 * how the optional parameters below act as "not given".
 */
package me.pelbemex.api

import io.reactivex.Single
import me.pelbemex.model.*
import me.pelbemex.model.Result
import me.pelbemex.model.params.*
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.*

/**
 * The app's REST backend. Every body is wrapped in Result except maintenance. An authorization
 * argument ("FIT <idToken>") overrides the stored token that ApiModule adds.
 */
interface PelbemexService {
    // The body is Maintenance, not Result, so createApiSingle's Result<T> receiver does not fit
    // here and the caller must check isSuccessful itself.
    @GET("maintenance/{stage}")
    fun maintenance(@Path("stage") stage: String): Single<Response<Maintenance>>

    // With the default null no Authorization header is written here, so the request relies on the
    // header added elsewhere.
    @GET("users/me")
    fun me(@Header("Authorization") authorization: String? = null): Single<Response<Result<User>>>

    @PATCH("users/me")
    fun patchMe(@Body params: PatchMeParams, @Header("Authorization") authorization: String? = null): Single<Response<Result<User>>>

    // The payload type is Any?, so only the status and the error envelope carry meaning to
    // callers.
    @DELETE("users/me")
    fun unregister(): Single<Response<Result<Any?>>>

    @GET("users/me/social")
    fun getSocial(@Header("Authorization") authorization: String? = null): Single<Response<Result<Social>>>

    @POST("users/me/social")
    fun socialConnect(@Body params: SocialSignInParams): Single<Response<Result<Social>>>

    @POST("users/me/social/disconnect")
    fun socialDisconnect(@Body params: SocialDisconnectParams): Single<Response<Result<Social>>>

    @PATCH("users/me/email")
    fun patchMeEmail(@Body params: PatchMeEmailParams): Single<Response<Result<PatchEmailUser>>>

    // Unlike me and getSocial, the token is required here and has no null default.
    @POST("users/me/verification-email")
    fun verificationEmail(@Header("Authorization") authorization: String): Single<Response<Result<Any?>>>

    @GET("users/me/custom-token")
    fun getFirebaseCustomToken(): Single<Response<Result<AuthResponse>>>

    @PUT("users/me/i18n")
    fun registerI18n(@Body params: UserMei18nParams): Single<Response<Result<User>>>

    @POST("users/me/messages")
    fun createUserMessages(@Body params: UserMessageParams): Single<Response<Result<Any?>>>

    @GET("users/me/certification")
    fun getCertification(): Single<Response<Result<MeCertification>>>

    @POST("users/me/certification")
    fun createCertification(@Body params: CreateCertificationParams): Single<Response<Result<MeCertification>>>

    @GET("users/me/braze-attributes")
    fun getBrazeAttributes(): Single<Response<Result<List<BrazeAttribute>>>>

    @PATCH("users/me/braze-attributes")
    fun updateBrazeAttributes(@Body params: UpdateBrazeAttributesParams): Single<Response<Result<List<BrazeAttribute>>>>

    // Paging is one-based or zero-based as the server decides; both page and per_page are sent on
    // every call.
    @GET("users/me/stories")
    fun getMyStories(@Query("page") page: Int, @Query("per_page") perPage: Int): Single<Response<Result<Page<MyStory>>>>

    @GET("users/me/communities")
    fun getMyCommunity(@Query("page") page: Int, @Query("per_page") perPage: Int): Single<Response<Result<Page<Community>>>>

    // Only page is sent, so the page size is whatever the server applies.
    @GET("users/me/histories/coin")
    fun getCoinHistories(@Query("page") page: Int): Single<Response<Result<Page<PaymentHistory>>>>

    @GET("users/me/histories/balloon")
    fun getBalloonHistories(@Query("page") page: Int): Single<Response<Result<Page<PaymentHistory>>>>

    @GET("users/{id}/market-items")
    fun getUsersMarketItems(@Path("id") userId: Int): Single<Response<Result<Array<UserMarketItems>>>>

    @GET("users/{id}/restriction")
    fun getUserRestriction(@Path("id") userId: Int): Single<Response<Result<UserRestriction>>>

    @POST("sign/check")
    fun signCheck(@Body params: CheckParams): Single<Response<Result<String>>>

    @POST("sign/in/social")
    fun signInBySocial(@Body params: SocialSignInParams): Single<Response<Result<FirebaseAuthCustomToken>>>

    @POST("sign/up/social")
    fun signUpBySocial(@Body params: SocialSignUpParams): Single<Response<Result<FirebaseAuthCustomToken?>>>

    @POST("sign/up/email")
    fun signUpByEmail(@Body params: EmailSignUpParams): Single<Response<Result<EmailSignUpResponse>>>

    @POST("sign/recovery")
    fun signRecovery(@Body params: SignRecoveryParams): Single<Response<Result<RecoveryUser>>>

    @POST("sign/recovery/certification")
    fun signRecoverCertification(@Body params: SignRecoveryCertificationParams): Single<Response<Result<RecoveryCertificationResponse>>>

    @POST("sign/password-reset")
    fun signPasswordReset(@Body params: SignPasswordResetParams): Single<Response<Result<Any?>>>

    @POST("devices")
    fun registerDevice(@Body params: RegisterDeviceParams): Single<Response<Result<DeviceResponse>>>

    @POST("devices/check")
    fun checkDevice(@Body params: CheckDeviceParams): Single<Response<Result<DeviceResponse>>>

    @GET("categories")
    fun getCategories(@Query("type") type: String): Single<Response<Result<List<Category>>>>

    @GET("curations")
    fun getCurations(): Single<Response<Result<List<Curation>>>>

    /** A preview holds at most each section's count of contents; otherwise a first page. */
    @GET("curations/{uuid}")
    fun getCurationByUuid(@Path("uuid") uuid: String, @Query("preview") preview: Boolean = true): Single<Response<Result<Curation>>>

    // Passing null for lastEvaluatedKey drops the query parameter and asks for the first page.
    // Later pages pass the key from the previous response.
    @GET("sections/{uuid}/contents")
    fun getSectionContentsByUuid(@Path("uuid") uuid: String, @Query("last_evaluated_key") lastEvaluatedKey: String?): Single<Response<Result<StoryContentSection>>>

    @GET("story-ads/next")
    fun getStoryAd(): Single<Response<Result<StoryAd>>>

    @DELETE("communities/{id}")
    fun deleteCommunity(@Path("id") id: Int): Single<Response<Result<Any?>>>

    /** Toggles the like. */
    @POST("communities/{id}/like")
    fun likeCommunity(@Path("id") id: Int): Single<Response<Result<Community>>>

    @POST("media")
    fun createMedia(@Body params: EfinderMediaCreateParams): Single<Response<Result<EfinderMedia>>>

    // @Url replaces the base URL with the given one. PartMap values must already be RequestBody
    // instances, and the file part comes from Uri.asMultipart, which names it "file".
    @Multipart
    @POST
    fun uploadMedia(@Url url: String, @PartMap params: HashMap<String, RequestBody>, @Part file: MultipartBody.Part): Single<Response<Result<Any?>>>

    // The key is a path segment, so Retrofit percent-encodes characters such as a slash.
    @GET("media/{key}")
    fun fetchMedia(@Path("key") key: String): Single<Response<Result<AttachmentMetadata>>>

    // Result<RecommendVoucher?> lets a successful response carry no voucher, so callers must
    // handle a null result.
    @GET("vouchers/recommend")
    fun getRecommendVoucher(@Query("type") type: String): Single<Response<Result<RecommendVoucher?>>>

    @GET("payment-items")
    fun getPaymentItems(): Single<Response<Result<List<PaymentItem>>>>

    // Fetches one item by the same id space that getPaymentItems lists.
    @GET("payment-items/{id}")
    fun getPaymentItem(@Path("id") id: Int): Single<Response<Result<PaymentItem>>>

    @POST("payments/google/verify")
    fun googlePaymentVerify(@Body params: PaymentVerifyParams): Single<Response<Result<PaymentVerifyResponse>>>

    @GET("stories/{storyId}/episodes/{episodeId}/purchase-info")
    fun getPurchaseInfo(@Path("storyId") storyId: Int, @Path("episodeId") episodeId: Int): Single<Response<Result<PurchaseInfo>>>
}
