/*
 * Declares the backend calls for Retrofit. Each returns the raw body as Call<String>, which
 * RetroClient's scalars converter yields, for callers to parse with org.json. The two GETs take no
 * parameters; every other call is a form-encoded POST that sends the user's email as a field.
 */
package com.galtevel.earnmoney_cashwallet.retrofit;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The backend's calls; every answer is {"response": bool, "message": "...", "data": ...}.
 */
public interface ApiService {

    @GET("moreApps")
    Call<String> getMoreApp();

    @FormUrlEncoded
    @POST("login")
    Call<String> login(@Field("email") String email, @Field("name") String name);

    @FormUrlEncoded
    @POST("balance")
    Call<String> getBalance(@Field("email") String email);

    /**
     * tagName names the task to credit, e.g. "Daily Check In" or "Today Offer" from the task
     * screen.
     */
    @FormUrlEncoded
    @POST("earn")
    Call<String> earnPoint(@Field("email") String email, @Field("tagName") String tagName);

    @FormUrlEncoded
    @POST("applyFriendCode")
    Call<String> applyFriendCode(@Field("email") String email, @Field("code") String code);

    @FormUrlEncoded
    @POST("creditHistory")
    Call<String> getCreditHistory(@Field("email") String email);

    @FormUrlEncoded
    @POST("friendList")
    Call<String> getFriendList(@Field("email") String email);

    @GET("giftCards")
    Call<String> getGiftCards();

    /**
     * Sends the voucher's id and type together with the user's first and last name and contact.
     */
    @FormUrlEncoded
    @POST("redeem")
    Call<String> redeem(@Field("email") String email, @Field("giftcardId") String giftcardId,
                        @Field("cardType") String cardType, @Field("firstName") String firstName,
                        @Field("lastName") String lastName, @Field("contact") String contact);

    @FormUrlEncoded
    @POST("giftCardHistory")
    Call<String> getGiftCardHistory(@Field("email") String email);

    @FormUrlEncoded
    @POST("feedback")
    Call<String> feedback(@Field("email") String email, @Field("message") String message);
}
