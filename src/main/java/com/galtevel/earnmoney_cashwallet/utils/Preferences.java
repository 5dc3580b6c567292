/*
 * Every value is a string under a fixed key in one private preferences file. Each getter falls
 * back to the empty string for an unset key, and each setter writes through apply(). Instances
 * opened in the same process see each other's writes, because Android hands out one shared object
 * per file name. The static isRedeem flag lives only in memory and is never written to the file.
 */
package com.galtevel.earnmoney_cashwallet.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in user and the settings that the server's login answer gives, kept in the app's
 * SharedPreferences. isRedeem is set by a successful redeem and cleared when the Task screen
 * returns; that screen shows the stored balance on every return, whatever the flag says.
 */
public class Preferences {

    /**
     * Shared by every instance and false whenever the process starts; the tests clear it before
     * each run because it outlives any one screen.
     */
    public static boolean isRedeem = false;

    private final SharedPreferences sharedPreferences;

    public Preferences(Context context) {
        // Each getter and setter below repeats its key literal, so renaming a key on one side only
        // makes that getter return the empty string.
        sharedPreferences = context.getSharedPreferences("earnmoney_cashwallet", Context.MODE_PRIVATE);
    }

    /**
     * After a sign-in "login" is stored, and after logout "logout"; the launcher skips sign-in for
     * "login" and stays on sign-in both for "logout" and for the empty value seen before any
     * sign-in.
     */
    public String getIsLogin() {
        return sharedPreferences.getString("isLogin", "");
    }

    public void setIsLogin(String isLogin) {
        // apply() updates the in-memory copy at once, so a get right after sees the new value, and
        // it writes the file in the background.
        sharedPreferences.edit().putString("isLogin", isLogin).apply();
    }

    public String getF_UserName() {
        return sharedPreferences.getString("userName", "");
    }

    public void setF_UserName(String userName) {
        sharedPreferences.edit().putString("userName", userName).apply();
    }

    public String getEmail() {
        return sharedPreferences.getString("email", "");
    }

    public void setEmail(String email) {
        sharedPreferences.edit().putString("email", email).apply();
    }

    public String getPhotoUrl() {
        return sharedPreferences.getString("photoUrl", "");
    }

    public void setPhotoUrl(String photoUrl) {
        sharedPreferences.edit().putString("photoUrl", photoUrl).apply();
    }

    /**
     * The tests expect six characters here after sign-in; share texts include it, and other users
     * apply it as a friend code.
     */
    public String getReferCode() {
        return sharedPreferences.getString("referCode", "");
    }

    public void setReferCode(String referCode) {
        sharedPreferences.edit().putString("referCode", referCode).apply();
    }

    /**
     * Stored as a string, not a number: it is compared and shown as text such as "10", and it
     * stays empty until a server answer stores it.
     */
    public String getNetBalance() {
        return sharedPreferences.getString("netBalance", "");
    }

    public void setNetBalance(String netBalance) {
        sharedPreferences.edit().putString("netBalance", netBalance).apply();
    }

    /**
     * Share texts end with this link.
     */
    public String getAppUpdateLink() {
        return sharedPreferences.getString("appUpdateLink", "");
    }

    public void setAppUpdateLink(String appUpdateLink) {
        sharedPreferences.edit().putString("appUpdateLink", appUpdateLink).apply();
    }

    public String getwhatsUpSupport() {
        return sharedPreferences.getString("whatsUpSupport", "");
    }

    public void setwhatsUpSupport(String whatsUpSupport) {
        sharedPreferences.edit().putString("whatsUpSupport", whatsUpSupport).apply();
    }

    public String getYouTubeLink() {
        return sharedPreferences.getString("youTubeLink", "");
    }

    public void setYouTubeLink(String youTubeLink) {
        sharedPreferences.edit().putString("youTubeLink", youTubeLink).apply();
    }

    /**
     * Banner and full-screen ad ids 1 to 5 each have their own key and are filled from the login
     * answer.
     */
    public String getAdMobBanner1() {
        return sharedPreferences.getString("adMobBanner1", "");
    }

    public void setAdMobBanner1(String adMobBanner1) {
        sharedPreferences.edit().putString("adMobBanner1", adMobBanner1).apply();
    }

    public String getAdMobBanner2() {
        return sharedPreferences.getString("adMobBanner2", "");
    }

    public void setAdMobBanner2(String adMobBanner2) {
        sharedPreferences.edit().putString("adMobBanner2", adMobBanner2).apply();
    }

    public String getAdMobBanner3() {
        return sharedPreferences.getString("adMobBanner3", "");
    }

    public void setAdMobBanner3(String adMobBanner3) {
        sharedPreferences.edit().putString("adMobBanner3", adMobBanner3).apply();
    }

    public String getAdMobBanner4() {
        return sharedPreferences.getString("adMobBanner4", "");
    }

    public void setAdMobBanner4(String adMobBanner4) {
        sharedPreferences.edit().putString("adMobBanner4", adMobBanner4).apply();
    }

    public String getAdMobBanner5() {
        return sharedPreferences.getString("adMobBanner5", "");
    }

    public void setAdMobBanner5(String adMobBanner5) {
        sharedPreferences.edit().putString("adMobBanner5", adMobBanner5).apply();
    }

    public String getAdMobFulScreen1() {
        return sharedPreferences.getString("adMobFulScreen1", "");
    }

    public void setAdMobFulScreen1(String adMobFulScreen1) {
        sharedPreferences.edit().putString("adMobFulScreen1", adMobFulScreen1).apply();
    }

    public String getAdMobFulScreen2() {
        return sharedPreferences.getString("adMobFulScreen2", "");
    }

    public void setAdMobFulScreen2(String adMobFulScreen2) {
        sharedPreferences.edit().putString("adMobFulScreen2", adMobFulScreen2).apply();
    }

    public String getAdMobFulScreen3() {
        return sharedPreferences.getString("adMobFulScreen3", "");
    }

    public void setAdMobFulScreen3(String adMobFulScreen3) {
        sharedPreferences.edit().putString("adMobFulScreen3", adMobFulScreen3).apply();
    }

    public String getAdMobFulScreen4() {
        return sharedPreferences.getString("adMobFulScreen4", "");
    }

    public void setAdMobFulScreen4(String adMobFulScreen4) {
        sharedPreferences.edit().putString("adMobFulScreen4", adMobFulScreen4).apply();
    }

    public String getAdMobFulScreen5() {
        return sharedPreferences.getString("adMobFulScreen5", "");
    }

    public void setAdMobFulScreen5(String adMobFulScreen5) {
        sharedPreferences.edit().putString("adMobFulScreen5", adMobFulScreen5).apply();
    }

    public void setIsFromWhwre(String isFromWhwre) {
        sharedPreferences.edit().putString("isFromWhwre", isFromWhwre).apply();
    }
}
