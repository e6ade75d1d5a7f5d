/*
 * Signs a user in with Facebook and, when a verify URL is configured, confirms the access token
 * with a server before reporting success. initialize must run first: it stores appId, listener,
 * verifyUrl and the permission list, creates callbackManager, and then either tries a silent
 * autoLogin or refreshes the stored token. login either starts interactive sign-in through
 * LoginManager, whose result comes back via onActivityResult and callbackManager, or reuses a
 * still-valid token. Server checks block, so they run on a new Thread and post their outcome to
 * the main looper. After a verified interactive sign-in, loadUserInfo reports the final result and
 * requestFriendsList fills friendsJson in the background.
 */
package com.norvomex.facebook

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import qa.FacebookAuthApi
import qa.GameServices
import auth.LoginCallback
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.HttpMethod
import com.facebook.Profile
import com.facebook.internal.CallbackManagerImpl
import com.facebook.internal.a0_2
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.norvomex.base.test.TrackerManager
import com.norvomex.base.test.data.LogLevel
import core.ActivityHolder
import common.AppLogger
import common.AuthProvider
import ja.GoogleLoginCallback
import network.HttpClientProvider
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class FacebookAuth : FacebookAuthApi, AuthProvider {
    companion object {
        const val PLATFORM_NAME = "Facebook"
        const val PERMISSION_PUBLIC_PROFILE = "public_profile"
        const val PERMISSION_EMAIL = "email"
        const val PERMISSION_USER_FRIENDS = "user_friends"
    }

    override fun isExpressLoginAllowed(): Boolean = false

    override fun onHostDestroy() {}

    /**
     * A token that exists but has expired counts as invalid, which sends login to the interactive
     * sign-in branch and makes autoLogin fail.
     */
    override fun isAccessTokenValid(): Boolean {
        val token = AccessToken.getCurrentAccessToken()
        return token != null && !token.isExpired
    }

    /**
     * Returns the raw token string even when it has expired, and null only when the SDK holds no
     * token at all.
     */
    override fun getAccessToken(): String? {
        val token = AccessToken.getCurrentAccessToken()
        return token?.token
    }

    /**
     * Gives null when there is no current profile, when its id is null or empty, or when anything
     * throws; otherwise it returns d() of the profile as a string. Callers treat null as having no
     * usable profile: loadUserInfo then fetches one, and getUserInfoJson returns "{}".
     */
    private fun getProfileJson(): String? {
        try {
            val profile = Profile.getCurrentProfile()
            if (profile != null) {
                val id = profile.id
                if (id.isNullOrEmpty()) {
                    return null
                } else {
                    val json = profile.d()
                    return json.toString()
                }
            }
        } catch (e: Exception) {
        }
        return null
    }

    /**
     * Set by initialize. autoLogin and logout always report here, and login falls back to it when
     * its own callback is null.
     */
    private var listener: GameServices? = null
    /**
     * Created by initialize and registered with LoginManager in login. Before initialize it is
     * null, so onActivityResult quietly drops results.
     */
    private var callbackManager: CallbackManager? = null
    /**
     * Sent as app_id in the body of every server verify request.
     */
    private var appId: String? = ""

    /**
     * Passed to LoginManager.logIn. initialize only appends to it and never clears it.
     */
    private val permissions = mutableListOf<String>()
    private var autoLoginEnabled = false
    /**
     * Null or empty means no server check is made. After initialize it is "" rather than null when
     * the key is missing, because optString returns "" for absent keys.
     */
    private var verifyUrl: String? = null
    /**
     * Holds "[]" until a friends request finishes, so it may still be empty or stale right after
     * login reports success.
     */
    private var friendsJson = "[]"
    private var pendingCallback: LoginCallback? = null

    /**
     * Reports the auto-login verify outcome to the listener. If no listener is set, nothing is
     * reported.
     */
    private fun reportVerifyResult(ok: Boolean) {
        listener?.let {
            if (ok) {
                it.onLoginResult("facebook", true, null, null)
            } else {
                it.onLoginResult(
                    "facebook",
                    false,
                    null,
                    "verify failed"
                )
            }
        }
    }

    /**
     * With a null callback nothing is reported and no tracking event is sent.
     */
    private fun reportLoginResult(callback: LoginCallback?, ok: Boolean) {
        if (callback != null) {
            if (ok) {
                callback.onLoginResult("facebook", true, null, null)
                TrackerManager.getInstance().trackText(
                    "Facebook_Auth",
                    "登录成功",
                    LogLevel.NORMAL,
                    ""
                )
            } else {
                callback.onLoginResult("facebook", false, null, "verify failed")
                TrackerManager.getInstance().trackText(
                    "Facebook_Auth",
                    "登录失败",
                    LogLevel.WARNING,
                    ""
                )
            }
        }
    }

    /**
     * Blocks on the network, so autoLogin calls it on a new thread. The result is posted to the
     * main looper so the listener runs on the main thread.
     */
    fun verifyAutoLogin(token: AccessToken) {
        val ok = verifyWithServer(verifyUrl, token.token)
        AppLogger.info(PLATFORM_NAME, "auto login verify result:$ok")
        Handler(Looper.getMainLooper()).post {
            reportVerifyResult(ok)
        }
    }

    /**
     * Used by login when a valid token already exists. It does the same worker-thread verify and
     * main-thread report, but it does not load the profile or the friends list.
     */
    fun verifyAndReport(token: AccessToken, callback: LoginCallback?) {
        val ok = verifyWithServer(verifyUrl, token.token)
        Handler(Looper.getMainLooper()).post {
            reportLoginResult(callback, ok)
        }
    }

    /**
     * Replaces each friend's nested picture object with its URL string, for example
     * {"picture":{"data":{"url":"u"}}} becomes {"picture":"u"}. A failing item is logged and left
     * as it is. A missing data array or any outer exception resets friendsJson to "[]".
     */
    private fun parseFriendsResponse(response: GraphResponse) {
        try {
            val source = response.jsonObject
            val data = source?.optJSONArray("data")
            if (data != null) {
                for (i in 0 until data.length()) {
                    try {
                        val userData = data.optJSONObject(i)
                        //将picture字段中的正常头像URL替换到picture字段中
                        if (userData != null) {
                            val picture = userData.optJSONObject("picture")
                            if (picture != null) {
                                val pictureData = picture.optJSONObject("data")
                                if (pictureData != null) {
                                    // put overwrites the picture object in place. If the url key
                                    // is missing, the field becomes "".
                                    userData.put("picture", pictureData.optString("url", ""))
                                }
                            }
                        }
                    } catch (e: Exception) {
                        AppLogger.error(PLATFORM_NAME, "parse friend list item err:${e.message}")
                    }
                }
                // Stores the whole array, including items that were left unchanged because they
                // had no picture data or failed.
                friendsJson = data.toString()
            } else {
                AppLogger.info(PLATFORM_NAME, "request friends list failed! invalid response")
                friendsJson = "[]"
            }
        } catch (e: Exception) {
            AppLogger.info(PLATFORM_NAME, "request friends list failed! invalid response")
            friendsJson = "[]"
        }
    }

    /**
     * The profile is always loaded. The friends list is requested only when the granted
     * permissions from the login result include user_friends. Only loadUserInfo reports to the
     * callback, and the friends request finishes on its own later.
     */
    private fun loadUserAndFriends(permissions: Set<String>, callback: LoginCallback?) {
        loadUserInfo(callback)
        if (permissions.contains(PERMISSION_USER_FRIENDS)) {
            AppLogger.info(PLATFORM_NAME, "friends permission allowed; start load friends list")
            requestFriendsList()
        }
    }

    /**
     * Runs only when auto-login is disabled. Both refresh outcomes are only logged, and the
     * listener is never told.
     */
    private fun refreshAccessToken() {
        if (!FacebookSdk.isInitialized()) return

        val callback = object : AccessToken.AccessTokenRefreshCallback {
            override fun OnTokenRefreshFailed(exception: FacebookException?) {
                AppLogger.info(PLATFORM_NAME, "refresh access token failed:${exception?.message ?: ""}")
            }

            override fun OnTokenRefreshed(accessToken: AccessToken?) {
                AppLogger.info(PLATFORM_NAME, "refresh access token succeed:$accessToken")
            }
        }
        AccessToken.refreshCurrentAccessTokenAsync(callback)
    }

    /**
     * Sends an asynchronous GET to me/friends with the current token, asking for picture, name and
     * id. The response goes to parseFriendsResponse, not to any login callback.
     */
    private fun requestFriendsList() {
        val bundle = Bundle().apply { putString("fields", "picture,name,id") }
        GraphRequest(
            AccessToken.getCurrentAccessToken(),
            "me/friends",
            bundle,
            HttpMethod.GET,
            GraphRequest.Callback { this.parseFriendsResponse(it) }
        )
            .executeAsync()
    }

    /**
     * Reports success at once when a profile with an id is already cached. Otherwise, if a current
     * token exists, it hands the token to a0_2.p with a listener whose a reports failure and whose
     * b builds a Profile from the returned JSON. With no token it reports "invalid access token".
     */
    private fun loadUserInfo(callback: LoginCallback?) {
        TrackerManager.getInstance().trackText(
            "Facebook_Auth",
            "开始拉取用户信息",
            LogLevel.NORMAL,
            ""
        )
        val userJsonString = getProfileJson()
        if (userJsonString != null) {
            AppLogger.info(PLATFORM_NAME, "got user info from profile:$userJsonString")
            callback?.onLoginResult("facebook", true, null, null)
            TrackerManager.getInstance().trackText(
                "Facebook_Auth",
                "用户信息拉取成功",
                LogLevel.NORMAL,
                ""
            )
        } else {
            AccessToken.getCurrentAccessToken()?.let {
                //need to start request
                a0_2.p(
                    object : a0_2.a_2 {
                        // The failure text falls back to "" when the exception is null, so the
                        // callback gets "load user failed:" with nothing after it.
                        override fun a(error: FacebookException?) {
                            val msg = error?.message ?: ""
                            AppLogger.info(PLATFORM_NAME, "request user info failed:${msg}")
                            callback?.onLoginResult(
                                "facebook",
                                false,
                                null,
                                "load user failed:${msg}"
                            )
                            TrackerManager.getInstance().trackText(
                                "Facebook_Auth",
                                "用户信息拉取失败",
                                LogLevel.WARNING,
                                error?.message ?: ""
                            )
                        }

                        // A null object or an empty id is reported as failure. Only a non-empty id
                        // leads to a new current profile and success.
                        override fun b(json: JSONObject?) {
                            if (json != null) {
                                val id = json.optString("id")
                                if (!id.isNullOrEmpty()) {
                                    AppLogger.info(PLATFORM_NAME, "loaded user info:${json}")
                                    // Empty link_uri or picture_uri values become null Uris
                                    // instead of Uri.parse(""), because takeIf drops them before
                                    // parsing.
                                    val profile = Profile(
                                        id,
                                        json.optString("first_name"),
                                        json.optString("middle_name"),
                                        json.optString("last_name"),
                                        json.optString("name"),
                                        json.optString("link_uri")
                                            .takeIf { !it.isNullOrEmpty() }?.let { Uri.parse(it) },
                                        json.optString("picture_uri")
                                            .takeIf { !it.isNullOrEmpty() }?.let { Uri.parse(it) }
                                    )
                                    // Making this the current profile is what lets getProfileJson,
                                    // getUserId and getUserInfoJson see this user afterwards.
                                    Profile.setCurrentProfile(profile)
                                    callback?.onLoginResult(
                                        "facebook",
                                        true,
                                        null,
                                        null
                                    )
                                    TrackerManager.getInstance().trackText(
                                        "Facebook_Auth",
                                        "用户信息成功",
                                        LogLevel.NORMAL,
                                        json.toString()
                                    )
                                } else {
                                    AppLogger.info(PLATFORM_NAME, "user id is null! invalid state")
                                    callback?.onLoginResult(
                                        "facebook",
                                        false,
                                        null,
                                        "invalid user id"
                                    )
                                    TrackerManager.getInstance().trackText(
                                        "Facebook_Auth",
                                        "用户信息拉取失败",
                                        LogLevel.WARNING,
                                        "用户id无效"
                                    )
                                }
                            } else {
                                AppLogger.error(
                                    PLATFORM_NAME,
                                    "load user success, but invalid response returned"
                                )
                                TrackerManager.getInstance().trackText(
                                    "Facebook_Auth",
                                    "用户信息拉取失败",
                                    LogLevel.WARNING,
                                    "回调成功，但返回无效信息"
                                )
                                callback?.onLoginResult(
                                    "facebook",
                                    false,
                                    null,
                                    "invalid user info response"
                                )
                            }
                        }
                    },
                    it.token
                )
            } ?: run {
                AppLogger.warning(PLATFORM_NAME, "load user info failed; access token invalid")
                TrackerManager.getInstance().trackText(
                    "Facebook_Auth",
                    "用户信息拉取失败",
                    LogLevel.WARNING,
                    "登录AccessToken无效，拉取用户信息失败"
                )
                callback?.onLoginResult("facebook", false, null, "invalid access token")
            }
        }

    }

    /**
     * Makes a blocking OkHttp call, so every caller runs it on a new Thread. It posts
     * {"is_encrypt":false,"data":{"app_id":appId,"token":token}} and returns true only for a
     * successful response whose JSON has a non-empty string under "data". Every other outcome
     * returns false.
     */
    private fun verifyWithServer(url: String?, token: String?): Boolean {
        try {
            val post = JSONObject().apply {
                put("is_encrypt", false)
                put(
                    "data",
                    JSONObject().apply {
                        put("app_id", appId)
                        put("token", token)
                    }
                )
            }
            val body = post.toString().toRequestBody(
                "application/json; charset=utf-8".toMediaType()
            )
            // A null url becomes "", which Request.Builder.url rejects by throwing. The catch
            // below turns that into false.
            val request = Request.Builder()
                .url(url ?: "")
                .post(body)
                .build()

            val client = HttpClientProvider.getInstance().getClient()
            val response = client.newCall(request).execute()
            if (response.isSuccessful) {
                // A null body throws here, and the catch turns that into false.
                val responseText: String = response.body!!.string()
                // Throws when the text is not JSON or has no "data" key. The catch below turns
                // both cases into false.
                val userId = responseText.let { JSONObject(it).getString("data") }
                if (userId.isNotEmpty()) {
                    return true
                }

                TrackerManager.getInstance().trackText(
                    "Facebook_Auth",
                    "中台校验失败",
                    LogLevel.WARNING,
                    "返回非法用户ID"
                )
            }
            response.close()
        } catch (e: Exception) {
            // Any exception in building, sending or parsing ends here and makes the result false.
            AppLogger.error(PLATFORM_NAME, "verify login failed:" + e.message)
        }
        return false
    }

    // ================================================================
    override fun initialize(
        appId: String?,
        params: JSONObject,
        networkAvailable: Boolean,
        listener: GameServices?
    ) {
        // Both values are kept for later calls: appId goes into verify requests and listener
        // receives autoLogin and logout reports.
        this.appId = appId
        this.listener = listener

        //setup sdk
        callbackManager = CallbackManagerImpl()
        // verify-url is read with optString, so a missing key leaves verifyUrl as "" and all
        // server checks are skipped.
        verifyUrl = params.optString("verify-url")
        autoLoginEnabled = params.optBoolean("auto_login", false)

        //parse permission
        try {
            // getJSONArray throws when permissions is missing or is not an array, and then only
            // email and public_profile are used. For example, ["email","user_friends"] is used as
            // given. An empty array adds nothing and does not trigger the defaults.
            val reqPermissions = params.getJSONArray("permissions")
            for (i in 0 until reqPermissions.length()) {
                permissions.add(reqPermissions.optString(i))
            }
            val reqPermissionLog = TextUtils.join(",", permissions)
            AppLogger.info(PLATFORM_NAME, "setup permissions:$reqPermissionLog")
        } catch (e: Exception) {
            AppLogger.error(
                PLATFORM_NAME,
                "format configured permission err:${e.message}; setup default permissions"
            )
            permissions.add(PERMISSION_EMAIL)
            permissions.add(PERMISSION_PUBLIC_PROFILE)
        }

        // Only one of the two runs: a silent login that reports to the listener, or a token
        // refresh that only logs.
        if (autoLoginEnabled) {
            autoLogin()
        } else {
            refreshAccessToken()
        }

    }

    /**
     * Reports only to the listener. An uninitialized SDK fails with a message, and a missing or
     * expired token fails with a null message. Without a verify URL it reports success right away
     * on the calling thread. Otherwise it verifies on a new thread and reports on the main thread.
     * The profile and friends list are not loaded on this path.
     */
    override fun autoLogin() {
        if (!FacebookSdk.isInitialized()) {
            listener?.onLoginResult(
                "facebook",
                false,
                null,
                "facebook sdk not initialized"
            )
            return
        }

        val token = AccessToken.getCurrentAccessToken()
        if (token == null || token.isExpired) {
            AppLogger.info(PLATFORM_NAME, "auto login failed")
            listener?.onLoginResult("facebook", false, null, null)
            return
        }

        // TextUtils.isEmpty treats both null and "" as no verify URL configured.
        if (TextUtils.isEmpty(verifyUrl)) {
            //no need to do verify; report login state directly
            AppLogger.info(PLATFORM_NAME, "auto login load login state: true")
            listener?.onLoginResult("facebook", true, null, null)
        } else {
            //need to verify access token
            Thread ({ verifyAutoLogin(token) }).start()
        }
    }

    /**
     * Logs out of Facebook first and then tells the listener. friendsJson is not reset here.
     */
    override fun logout() {
        LoginManager.getInstance().logOut()
        listener?.onLogout("facebook")
    }

    /**
     * Returns "" rather than null when there is no current profile.
     */
    override fun getUserId(): String? {
        val profile = Profile.getCurrentProfile()
        return if (profile != null) profile.id else ""
    }

    /**
     * Returns the cached array from the last friends response, or "[]".
     */
    override fun getFriendsJson(): String = friendsJson

    /**
     * Returns "{}" unless getProfileJson finds a profile with an id. Otherwise it builds
     * {"id","name","photo","token"}, where photo is c() of the profile as a string and token is ""
     * when there is none. Any exception while building also gives "{}".
     */
    override fun getUserInfoJson(): String {
        val profileJson = getProfileJson()
        return if (profileJson != null) {
            try {
                val userInfo = JSONObject()
                Profile.getCurrentProfile()?.let {
                    userInfo.put("id", it.id ?: "")
                    userInfo.put("name", it.name ?: "")
                    userInfo.put("photo", it.c().toString())
                    userInfo.put("token", AccessToken.getCurrentAccessToken()?.token ?: "")
                }
                userInfo.toString()
            } catch (e: Exception) {
                "{}"
            }
        } else "{}"
    }

    /**
     * Has three outcomes: the SDK is not initialized, no valid token so interactive sign-in
     * starts, or a valid token already exists so it is verified or reported directly. Every report
     * goes to reportCb.
     */
    override fun login(callback: LoginCallback?) {
        TrackerManager.getInstance().trackText(
            "Facebook_Auth",
            "开始登录",
            LogLevel.NORMAL,
            ""
        )
        // The caller's callback wins, and the listener from initialize is used only when callback
        // is null.
        val reportCb = callback ?: listener
        if (!FacebookSdk.isInitialized()) {
            reportCb?.onLoginResult(
                "facebook",
                false,
                null,
                "facebook sdk not initialized"
            )
            TrackerManager.getInstance().trackText(
                "Facebook_Auth",
                "登录失败",
                LogLevel.WARNING,
                "facebook sdk 没有初始化"
            )
        } else if (!isAccessTokenValid()) {
            //not login yet, need to sign in now
            ActivityHolder.getInstance().getActivity()?.let {
                pendingCallback = callback
                // Registered on every interactive login before logIn. The result only arrives if
                // the host forwards onActivityResult to this class.
                LoginManager.getInstance().registerCallback(
                    callbackManager,
                    object : FacebookCallback<LoginResult> {
                        // Runs on the main thread. On success it does not report by itself:
                        // loadUserAndFriends, through loadUserInfo, sends the final success or
                        // failure to the callback.
                        private fun onVerifyResult(
                            ok: Boolean,
                            permissions: Set<String>,
                            callback: LoginCallback?
                        ) {
                            if (ok) {
                                loadUserAndFriends(permissions, callback)
                                TrackerManager.getInstance().trackText(
                                    "Facebook_Auth",
                                    "登录成功",
                                    LogLevel.NORMAL,
                                    "登录&校验完成，登录成功"
                                )
                                return
                            }
                            callback?.onLoginResult(
                                "facebook",
                                false,
                                null,
                                "verify failed"
                            )
                            TrackerManager.getInstance().trackText(
                                "Facebook_Auth",
                                "登录失败",
                                LogLevel.ERROR,
                                "登录回调成功， 中台校验失败，请检查校验配置"
                            )
                        }

                        // Runs on the worker thread started in onSuccess, because verifyWithServer
                        // blocks.
                        private fun verifyLogin(
                            token: AccessToken,
                            permissions: Set<String>,
                            callback: LoginCallback?
                        ) {
                            val ok = verifyWithServer(verifyUrl, token.token)
                            Handler(Looper.getMainLooper()).post {
                                onVerifyResult(ok, permissions, callback)
                            }
                        }

                        // The SDK error message is passed on as the failure reason, and it may be
                        // null.
                        override fun onError(error: FacebookException) {
                            AppLogger.info(PLATFORM_NAME, "sign in failed:${error.message}")
                            reportCb?.onLoginResult(
                                "facebook",
                                false,
                                null,
                                error.message
                            )
                            TrackerManager.getInstance().trackText(
                                "Facebook_Auth",
                                "登录失败",
                                LogLevel.ERROR,
                                error.message
                            )
                        }

                        // Friends are loaded only if the granted permissions from this result
                        // contain user_friends.
                        override fun onSuccess(result: LoginResult) {
                            AppLogger.info(PLATFORM_NAME, "sign in success:")
                            val permissions = result.recentlyGrantedPermissions
                            AppLogger.info(
                                PLATFORM_NAME,
                                "granted permissions:${TextUtils.join(",", permissions)}"
                            )

                            // A null verifyUrl is treated like "", so the server check is skipped.
                            val url = verifyUrl ?: ""
                            if (TextUtils.isEmpty(url)) {
                                //no need to do verify; report login event directly
                                loadUserAndFriends(permissions, reportCb)
                                TrackerManager.getInstance().trackText(
                                    "Facebook_Auth",
                                    "登录成功",
                                    LogLevel.NORMAL,
                                    ""
                                )
                            } else {
                                //need to do login verify; and report login result after middle ground verify
                                val token = AccessToken.getCurrentAccessToken()
                                if (null != token) {
                                    // The check runs off the main thread, and onVerifyResult later
                                    // returns to the main looper.
                                    Thread ({ verifyLogin(token, permissions, reportCb) }).start()
                                } else {
                                    AppLogger.error(
                                        PLATFORM_NAME,
                                        "response success, but invalid access token returned"
                                    )
                                    reportCb?.onLoginResult(
                                        "facebook",
                                        false,
                                        null,
                                        "invalid access token"
                                    )
                                    TrackerManager.getInstance().trackText(
                                        "Facebook_Auth",
                                        "登录失败",
                                        LogLevel.ERROR,
                                        "登录回调成功，但是返回无效AccessToken,建议重试"
                                    )
                                }
                            }
                        }


                        // Cancellation is reported as a failure with the reason "user canceled".
                        override fun onCancel() {
                            AppLogger.info(PLATFORM_NAME, "sign in failed:user canceled")
                            TrackerManager.getInstance().trackText(
                                "Facebook_Auth",
                                "登录失败",
                                LogLevel.WARNING,
                                "用户取消登录"
                            )
                            reportCb?.onLoginResult(
                                "facebook",
                                false,
                                null,
                                "user canceled"
                            )
                        }
                    }
                )

                // Requests the permissions gathered by initialize, or the email and public_profile
                // defaults.
                LoginManager.getInstance().logIn(
                    it,
                    permissions
                )
            } ?: run {
                // With no current activity, sign-in cannot start, and the failure is reported at
                // once.
                AppLogger.info(PLATFORM_NAME, "sign in failed: invalid activity")
                reportCb?.onLoginResult("facebook", false, null, "invalid activity")
                TrackerManager.getInstance().trackText(
                    "Facebook_Auth",
                    "登录失败",
                    LogLevel.ERROR,
                    "SDK初始化故障"
                )
            }
        } else {
            //represent that already logged in; report login state in && verify
            if (TextUtils.isEmpty(verifyUrl)) {
                //no need to do verify; report login directly
                reportCb?.onLoginResult("facebook", true, null, null)
                // The user is already signed in and there is no verify URL, so success is reported
                // without loading the profile or the friends list.
                TrackerManager.getInstance().trackText(
                    "Facebook_Auth",
                    "登录成功",
                    LogLevel.NORMAL,
                    ""
                )
            } else {
                //need to do verify; and then report result
                AccessToken.getCurrentAccessToken()?.let {
                    // Verifies on a worker thread. verifyAndReport posts the result to the main
                    // looper.
                    Thread ({ verifyAndReport(it, reportCb) }).start()
                } ?: run {
                    TrackerManager.getInstance().trackText(
                        "Facebook_Auth",
                        "登录失败",
                        LogLevel.WARNING,
                        "无效的AccessToken"
                    )
                    AppLogger.error(PLATFORM_NAME, "response success, but invalid access token returned")
                    reportCb?.onLoginResult("facebook", false, null, "invalid access token")
                }
            }
        }
    }

    /**
     * The host must call this for LoginManager's result to reach the FacebookCallback registered
     * in login. Before initialize, callbackManager is null and the result is dropped.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        AppLogger.info(
            PLATFORM_NAME,
            "received:onActivityResult::requestCode:${requestCode};resultCode:${resultCode}"
        )
        callbackManager?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Google login results are ignored by this class.
     */
    override fun onResultReceived(result: GoogleLoginCallback) = Unit

}
