/*
 * Holds the SDK's process-wide login and user state in static fields that any caller reads and
 * writes through static getters and setters, with no locking in the shown code. Only the adid and
 * the last unique id are also handed to avf.c under the keys "adid" and "unique_id_last" with the
 * app context. Their getters fall back to avf.a with the same key while the in-memory field is
 * null or empty, so SdkCoreData must already hold an app context by then.
 */
package com.bytedance.ttgame.sdk.module.core.internal;

import android.text.TextUtils;

import com.bytedance.ttgame.framework.module.util.StringUtil;

import g.main.avf;
import g.main.bac;

import java.util.UUID;

public class GameSdkConfig {

    /**
     * OVERSEA_AID matches the APP_ID string "1782" in the core BuildConfig, but the two are
     * separate literals, so changing one leaves the other as it was.
     */
    public final static int OVERSEA_AID = 1782;
    public final static int DOMESTIC_AID = 1781;

    public final static int DOMESTIC_SDK_APP_ID = 2292;
    public final static int OVERSEA_SDK_APP_ID = 2293;

    /**
     * This literal repeats VERSION_NAME from the BuildConfig classes without referring to them,
     * and SDK_VERSION is the same value under a second name.
     */
    public final static String GLOBAL_SDK_VERSION = "2.9.0-alpha114";
    public final static String SDK_VERSION = GLOBAL_SDK_VERSION;

    public final static String LOGOUT_BROADCAST_ACTION = "com.bytedance.ttgame.module.account.LOGOUT";
    public final static String LOGOUT_BROADCAST_DATA_SDKOPENID = "gsdk_sdk_open_id";

    /**
     * Starts as "" rather than null, so getUniqueId returns an empty string before any login.
     */
    private static String uniqueId = "";
    /**
     * Starts as null and is filled only by saveUniqueIdLast; while it is empty, getsUniqueIdLast
     * reads the stored "unique_id_last" entry instead. resetUserInfo never clears it.
     */
    private static String uniqueIdLast;
    private static String accessToken = "";
    private static String adid = "";
    private static long userId = 0;
    private static String loginWay;
    private static String awemeName;

    public static String serverID = "";
    public static String roleId = "";
    public static String roleName = "";
    private static String userCreateTime = "";
    private static boolean isVerify = false;
    private static String gmPatchVersion = "";
    private static String loginId = "";
    private static int uiFlag;
    public static String sourceToActivation = "";
    /**
     * Unlike the other public strings this starts as null, so readers must handle null.
     */
    public static String boeHeader = null;


    private static boolean isCreateVisitor = false;
    private static String loginType;
    private static String phoneLoginType;
    private static long startSendLoginCallTime; //发起登录的起始时间
    private static long authPassportLoginResDuration; //登录成功耗时
    private static long firstLoginShowTime; //首次拉起登录弹窗时间

    /**
     * The id is stored in both branches, so a null or empty argument clears the current id. Only a
     * non-empty id is saved as the last id and followed by bac.JS. The return value says which
     * branch ran: setUniqueId("") leaves uniqueIdLast as it was and returns false.
     */
    public static boolean setUniqueId(String uniqueId) {
        if (TextUtils.isEmpty(uniqueId)) {
            GameSdkConfig.uniqueId = uniqueId;
            return false;
        } else {
            GameSdkConfig.uniqueId = uniqueId;
            saveUniqueIdLast(uniqueId);
            bac.JS();
            return true;
        }
    }

    public static String getUniqueId() {
        return uniqueId;
    }

    public static String getAccessToken() {
        return accessToken;
    }

    public static void setAccessToken(String accessToken) {
        GameSdkConfig.accessToken = accessToken;
    }

    //保存最后一个adid
    public static void setAdid(String currentAdid) {
        // No emptiness check here, so an empty adid is stored and handed to avf.c as well, and
        // getAdid then takes its fallback path.
        adid = currentAdid;
        avf.c("adid", currentAdid, SdkCoreData.getInstance().getAppContext());
    }

    public static String getAdid() {
        // A non-empty field wins; otherwise avf.a is asked for "adid" with "" as the last
        // argument, so an adid never set in this process can still come back.
        if (!StringUtil.isNullOrEmpty(adid)){
            return adid;
        } else {
            return avf.a("adid", SdkCoreData.getInstance().getAppContext(), "");
        }
    }

    // 获取上次登录用户的uniqueID
    public static String getsUniqueIdLast() {
        // After a process start uniqueIdLast is null until setUniqueId succeeds, so the first
        // calls always take the avf.a path.
        if (!StringUtil.isNullOrEmpty(uniqueIdLast)){
            return uniqueIdLast;
        } else {
            return avf.a("unique_id_last", SdkCoreData.getInstance().getAppContext(), "");
        }
    }

    /**
     * Its only caller is the non-empty branch of setUniqueId, so an empty id never reaches this
     * method.
     */
    private static void saveUniqueIdLast(String uniqueIdString) {
        uniqueIdLast = uniqueIdString;
        avf.c("unique_id_last", uniqueIdString, SdkCoreData.getInstance().getAppContext());
    }

    public static long getsUserId() {
        return userId;
    }

    public static void setsUserId(long userId) {
        GameSdkConfig.userId = userId;
    }

    public static String getLoginWay() {
        return loginWay;
    }

    public static void setLoginWay(String loginWay) {
        GameSdkConfig.loginWay = loginWay;
    }

    public static String getAwemeName() {
        return awemeName;
    }

    public static void setAwemeName(String awemeName) {
        GameSdkConfig.awemeName = awemeName;
    }

    public static String getUserCreateTime() {
        return userCreateTime;
    }

    public static void setUserCreateTime(String userCreateTime) {
        GameSdkConfig.userCreateTime = userCreateTime;
    }

    public static boolean getsIsVerify() {
        return isVerify;
    }

    public static void setsIsVerify(boolean isVerify) {
        GameSdkConfig.isVerify = isVerify;
    }

    public  static  void setGMPatchVersion(String version){
        gmPatchVersion = version;
    }

    public  static  String getGMPatchVersion(){
        return gmPatchVersion;
    }

    public static String getLoginId() {
        return loginId;
    }

    public static void setLoginId() {
        // Each call makes a new random UUID, so calling it twice during one login gives two
        // different ids; until the first call loginId is "".
        GameSdkConfig.loginId = UUID.randomUUID().toString();
    }

    public static int getUiFlag() {
        return uiFlag;
    }

    public static void setUiFlag(int uiFlag) {
        GameSdkConfig.uiFlag = uiFlag;
    }

    public static boolean isIsCreateVisitor() {
        return isCreateVisitor;
    }

    public static void setIsCreateVisitor(boolean isCreateVisitor) {
        GameSdkConfig.isCreateVisitor = isCreateVisitor;
    }

    public static void setLoginType(String loginType) {
        GameSdkConfig.loginType = loginType;
    }

    public static String getLoginType() {
        return loginType;
    }

    public static String getPhoneLoginType() {
        return phoneLoginType;
    }

    public static void setPhoneLoginType(String phoneLoginType) {
        GameSdkConfig.phoneLoginType = phoneLoginType;
    }

    public static long getStartSendLoginCallTime() {
        return startSendLoginCallTime;
    }

    public static void setStartSendLoginCallTime(long startSendLoginCallTime) {
        GameSdkConfig.startSendLoginCallTime = startSendLoginCallTime;
    }

    public static long getAuthPassportLoginResDuration() {
        return authPassportLoginResDuration;
    }

    public static void setAuthPassportLoginResDuration(long authPassportLoginResDuration) {
        GameSdkConfig.authPassportLoginResDuration = authPassportLoginResDuration;
    }

    public static long getFirstLoginShowTime() {
        return firstLoginShowTime;
    }

    public static void setFirstLoginShowTime(long firstLoginShowTime) {
        GameSdkConfig.firstLoginShowTime = firstLoginShowTime;
    }

    /**
     * resetUserInfo leaves these two flags alone, so whoever sets them must also clear them.
     */
    private static boolean isSwitchLogout = false;
    private static boolean isExitLogout = false;

    public static boolean isIsSwitchLogout() {
        return isSwitchLogout;
    }

    public static void setIsSwitchLogout(boolean isSwitchLogout) {
        GameSdkConfig.isSwitchLogout = isSwitchLogout;
    }

    public static boolean isIsExitLogout() {
        return isExitLogout;
    }

    public static void setIsExitLogout(boolean isExitLogout) {
        GameSdkConfig.isExitLogout = isExitLogout;
    }

    /**
     * Clears only the id, user id, token, login way and verify flag. Role, server, timing values,
     * login types, flags, adid and uniqueIdLast keep their values, so getsUniqueIdLast still
     * reports the user who was just reset.
     */
    public static void resetUserInfo() {
        uniqueId = "";
        userId = 0;
        accessToken = "";
        loginWay = null;
        isVerify = false;
    }
}
