/*
 * Signs a user in with Google through Android Credential Manager, optionally confirms the ID token
 * with a configured verify server, and keeps the resulting profile as a JSON string in
 * preferences. init reads the config, may start a silent auto-login, and restores any saved
 * profile. login clears existing credential state when logged in, then calls signIn, which first
 * asks only for already authorized accounts and falls back to an unfiltered request. Each
 * credential response goes through parseCredentialResponse into a callback that builds the user
 * JSON, may post the token to the server on a background scheduler, and reports the outcome. The
 * loggedIn, userInfo and idToken fields are shared by all these paths and are written from
 * executor threads as well as the main thread.
 */
package com.norvomex.playgames

import android.content.Intent
import android.text.TextUtils
import android.util.Base64
import android.util.Pair
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CredentialManager
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.ClearCredentialException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.NoCredentialException
import com.norvomex.base.test.TrackerManager
import com.norvomex.base.test.data.LogLevel
import com.norvomex.base.util.rx.JustSingle
import com.norvomex.base.util.rx.ResultCallback
import com.norvomex.base.util.rx.RxAndroid
import com.norvomex.base.util.rx.Schedulers
import com.norvomex.base.util.rx.ThrowingFunction
import identity.GoogleIdOption
import identity.GoogleUser
import core.ActivityHolder
import core.AppContext
import common.AppLogger
import common.AuthProvider
import ja.GoogleLoginCallback
import qa.AuthPlatform
import qa.GameServices
import auth.LoginCallback
import network.HttpClientProvider
import prefs.AppPreferences
import java.nio.charset.StandardCharsets
import java.util.concurrent.Executors
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody
import org.json.JSONObject

class GoogleAuth : AuthPlatform, AuthProvider {
    /**
     * Sent to the verify server as app_id in every verification request.
     */
    private var appId = ""
    /**
     * Null until init; after init it holds whatever optString returned, so a missing key gives an
     * empty string rather than null.
     */
    private var webClientId: String? = null
    /**
     * Receives results from auto-login, from logout, and from login when no explicit callback is
     * given.
     */
    private var loginCallback: GameServices? = null
    private var loggedIn = false
    /**
     * Profile JSON with id, name, photo and token keys, or "{}" when signed out; the same string
     * is written to preferences under USER_KEY.
     */
    private var userInfo = "{}"
    private var verifyUrl: String? = null
    /**
     * Raw JWT from the Google credential; empty when signed out.
     */
    private var idToken = ""
    private var autoLogin = false

    /**
     * Bridges parseCredentialResponse to its caller: result is true only when a Google user was
     * parsed, and retryLogin is true only for a token-parsing failure.
     */
    fun interface SignInResultListener {
        fun onSignInResult(result: Boolean, retryLogin: Boolean, user: GoogleUser?)
    }

    /**
     * Built from the application context at construction, so AppContext must already be set up
     * when this class is instantiated.
     */
    private val credentialManager: CredentialManager = CredentialManager.create(AppContext.get())

    /**
     * filterByAuthorizedAccounts true limits the request to accounts that have already signed in
     * to this app; false offers every Google account on the device.
     */
    private fun buildCredentialOption(filterByAuthorizedAccounts: Boolean): GoogleIdOption {
        val serverClientId: String
        if (webClientId != null) {
            // A non-null empty id throws IllegalArgumentException here. Because init stores
            // optString's result, a config without web_client_id reaches this branch, and the
            // exception lands in the catch of autoLogin or signIn, which reports a failed login.
            require(webClientId!!.isNotEmpty()) { "server" + "ClientId should not be empty" }
            serverClientId = webClientId!!
        } else {
            AppLogger.warn(TAG, "invalid web_client_id")
            serverClientId = ""
        }

        return GoogleIdOption(serverClientId, filterByAuthorizedAccounts)
    }

    override fun onCreate() {}
    override fun startAutoLogin() {
        autoLogin()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    /**
     * Restores the persisted profile, and only marks the user logged in if the stored JSON has
     * non-empty id and token values.
     */
    private fun loadUserInfo() {
        try {
            // An empty stored value makes the JSONObject constructor throw, so a first run ends in
            // the catch with a signed-out state.
            userInfo = AppPreferences.instance.getString(USER_KEY, "")
            val json = JSONObject(userInfo)
            // getString throws when the key is missing, which also routes to the signed-out reset
            // below.
            idToken = json.getString("token")
            if (TextUtils.isEmpty(json.getString("id")) || TextUtils.isEmpty(idToken)) {
                throw IllegalArgumentException("user id or token invalid")
            }
            loggedIn = true
        } catch (th: Throwable) {
            loggedIn = false
            userInfo = "{}"
            idToken = ""
        }
    }

    /**
     * Configuration keys read are web_client_id, auto_login and verify-url; the autoLogin
     * parameter is not read, only the config flag.
     */
    override fun init(
        appId: String,
        config: JSONObject,
        autoLogin: Boolean,
        callback: GameServices?
    ) {
        this.appId = appId
        this.loginCallback = callback
        this.webClientId = config.optString("web_client_id")
        this.autoLogin = config.optBoolean("auto_login", false)

        if (TextUtils.isEmpty(this.webClientId)) {
            AppLogger.error(TAG, "web_client_id can not be empty!!!")
        }
        this.verifyUrl = config.optString("verify-url")

        // The auto-login request is issued asynchronously, so the loadUserInfo call below restores
        // saved state first, and the credential result later overwrites it.
        if (this.autoLogin) {
            startAutoLogin()
        }

        loadUserInfo()
    }

    /**
     * Clears Credential Manager state; local state, the saved profile and the onLogout
     * notification follow only when clearing succeeds, and they run on the executor thread.
     */
    override fun logout() {
        try {
            val request = ClearCredentialStateRequest()

            // A new cached thread pool is created for every call, and the callback methods run on
            // one of its threads.
            credentialManager.clearCredentialStateAsync(
                request,
                null,
                Executors.newCachedThreadPool(),
                object : CredentialManagerCallback<Void?, ClearCredentialException> {
                    override fun onResult(result: Void?) {
                        AppLogger.info(TAG, "logout google success")
                        loggedIn = false
                        userInfo = "{}"
                        idToken = ""
                        saveUserInfo("")
                        if (loginCallback != null) {
                            loginCallback!!.onLogout("google")
                        }
                    }

                    override fun onError(e: ClearCredentialException) {
                        AppLogger.error(TAG, "logout google failed:" + e.message)
                        e.printStackTrace()
                    }
                }
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Parses userInfo again on each call and returns "" for "{}" or for any unparsable value.
     */
    override fun getUserId(): String {
        return try {
            val json = JSONObject(userInfo)
            json.optString("id")
        } catch (e: Exception) {
            ""
        }
    }

    override fun getUserInfoJson(): String {
        return userInfo
    }

    /**
     * An explicit callback takes precedence over the one given to init; either may be null, and
     * results are then simply not delivered.
     */
    override fun login(callback: LoginCallback?) {
        var loginCb = callback
        if (loginCb == null) {
            loginCb = loginCallback
        }
        val doLogin = loginCb
        // When already logged in, credential state is cleared before a new sign-in starts, so the
        // account picker is not bypassed by the old session; signIn then runs on the clearing
        // executor's thread.
        if (isLoggedInState()) {
            clearCredentials(object : GoogleLoginCallback {
                override fun onFinished() {
                    signIn(true, doLogin)
                }
            })
        } else {
            signIn(true, doLogin)
        }
    }

    /**
     * onFinished is called on success, on error and on a synchronous exception, so a caller
     * chained on it always continues; local state is reset only on success.
     */
    override fun clearCredentials(callback: GoogleLoginCallback?) {
        try {
            val request = ClearCredentialStateRequest()

            credentialManager.clearCredentialStateAsync(
                request,
                null,
                Executors.newCachedThreadPool(),
                object : CredentialManagerCallback<Void?, ClearCredentialException> {
                    override fun onResult(result: Void?) {
                        loggedIn = false
                        userInfo = "{}"
                        idToken = ""
                        saveUserInfo("")
                        callback?.onFinished()
                    }

                    override fun onError(e: ClearCredentialException) {
                        callback?.onFinished()
                    }
                }
            )
        } catch (e: Exception) {
            e.printStackTrace()
            callback?.onFinished()
        }
    }

    /**
     * Valid only when the exp claim, in seconds, is still in the future. For example, exp 1700
     * gives 1,700,000 ms, which is valid while the current time is below that.
     */
    override fun isTokenValid(): Boolean {
        return try {
            // The JWT payload is the second, base64url-encoded segment of the token
            val tokenParts = idToken.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            // A token without a dot (including the empty signed-out token) makes tokenParts[1]
            // throw, and the method returns false.
            val raw = Base64.decode(tokenParts[1], Base64.URL_SAFE)
            val decoded = String(raw, StandardCharsets.UTF_8)
            val tokenJson = JSONObject(decoded)
            val exp = tokenJson.getLong("exp")
            val expired = exp * 1000L - System.currentTimeMillis()
            expired > 0
        } catch (e: Exception) {
            false
        }
    }

    override fun getToken(): String {
        return idToken
    }

    override fun isLoggedInState(): Boolean {
        return loggedIn
    }

    /**
     * Runs on the background scheduler and performs the blocking HTTP verification for the token
     * that was passed in; verifyUrl is non-empty whenever this mapper is used.
     */
    private inner class VerifyMapper : ThrowingFunction<String, Pair<Boolean, String?>> {
        override fun apply(token: String): Pair<Boolean, String?> {
            return requestServerVerify(
                verifyUrl!!,
                token
            )
        }
    }

    /**
     * Handles auto-login verification and reports to the init callback: the server's user id
     * replaces the id in userInfo, and the profile is persisted only when verification succeeded.
     */
    private inner class VerifyCallback : ResultCallback<Pair<Boolean, String?>> {
        override fun onSuccess(result: Pair<Boolean, String?>) {
            // requestServerVerify returns (false, null) on any failure, so in that case the user
            // ends logged out and nothing is saved.
            loggedIn = result.first
            if (result.second != null) {
                try {
                    userInfo = JSONObject(userInfo).put("id", result.second).toString()
                } catch (e: Exception) {
                    AppLogger.error(TAG, "reset user id from server error:" + e.message)
                }
            }
            if (loggedIn) {
                saveUserInfo(userInfo)
            }
            if (loginCallback != null) {
                loginCallback!!.onLoginResult("google", loggedIn, null, null)
            }
        }

        override fun onError(t: Throwable) {
            loggedIn = false
            if (loginCallback != null) {
                loginCallback!!.onLoginResult("google", false, null, null)
            }
        }
    }

    /**
     * Handles the silent auto-login response and reports only to loginCallback; the retry flag
     * from parsing is ignored, so a failure here never falls back to an account picker.
     */
    private inner class SignInCallback : CredentialManagerCallback<GetCredentialResponse, GetCredentialException> {
        override fun onResult(result: GetCredentialResponse) {
            try {
                parseCredentialResponse(result) { res: Boolean, _: Boolean, credential ->
                    if (res && credential != null) {
                        AppLogger.error(TAG, "auto login success")
                        idToken = credential.idToken
                        buildUserInfo(credential)
                        // With a verify URL the login is confirmed only after the server call,
                        // whose result is observed on the main thread; without one the parsed
                        // credential alone counts as logged in.
                        if (!verifyUrl.isNullOrEmpty()) {
                            JustSingle(idToken)
                                .map(VerifyMapper())
                                .subscribeOn(Schedulers.background())
                                .observeOn(RxAndroid.main())
                                .subscribe(VerifyCallback())
                        } else {
                            loggedIn = true
                            saveUserInfo(userInfo)
                            if (loginCallback != null) {
                                loginCallback!!.onLoginResult("google", true, null, null)
                            }
                        }
                    } else {
                        AppLogger.error(TAG, "auto login failed")
                        loggedIn = false
                        if (loginCallback != null) {
                            loginCallback!!.onLoginResult("google", false, null, null)
                        }
                    }
                }
            } catch (e: Exception) {
                AppLogger.error(TAG, "auto sign failed with handleSignResult:" + e.message)
                if (loginCallback != null) {
                    loginCallback!!.onLoginResult("google", false, null, "invalid activity")
                }
            }
        }

        /**
         * Reached when no authorized credential is available or the request fails, for example
         * when the user has not signed in before.
         */
        override fun onError(e: GetCredentialException) {
            AppLogger.error(TAG, "auto sign failed with GetCredentialException:" + e.message)
            if (loginCallback != null) {
                loginCallback!!.onLoginResult("google", false, null, "invalid activity")
            }
        }
    }

    /**
     * Handles responses from signIn; interactive true marks the first, authorized-accounts-only
     * attempt, which may fall back once to signIn(false), while a false value reports failure
     * directly, so the fallback cannot loop.
     */
    private inner class InteractiveSignInCallback(
        private val callback: LoginCallback?,
        private val interactive: Boolean
    ) : CredentialManagerCallback<GetCredentialResponse, GetCredentialException> {
        override fun onResult(result: GetCredentialResponse) {
            try {
                TrackerManager.getInstance()!!
                    .trackText(LogTag, "开始校验登录证书", LogLevel.NORMAL, "")
                parseCredentialResponse(result) { res: Boolean, retry: Boolean, credential ->
                    if (res) {
                        if (credential != null) {
                            AppLogger.error(TAG, "sign in success")
                            idToken = credential.idToken
                            buildUserInfo(credential)
                            if (!verifyUrl.isNullOrEmpty()) {
                                TrackerManager.getInstance()!!.trackText(
                                    LogTag,
                                    "开始中台校验登录结果",
                                    LogLevel.NORMAL, ""
                                )
                                JustSingle(idToken)
                                    .map(InteractiveVerifyMapper())
                                    .subscribeOn(Schedulers.background())
                                    .observeOn(RxAndroid.main())
                                    .subscribe(InteractiveVerifyCallback(callback))
                            } else {
                                TrackerManager.getInstance()!!.trackText(
                                    LogTag, "登录成功,未经中台校验",
                                    LogLevel.WARNING, "检查是否配置校验地址"
                                )
                                loggedIn = true
                                saveUserInfo(userInfo)
                                if (callback != null) {
                                    callback.onLoginResult("google", true, null, null)
                                }
                            }
                        } else {
                            AppLogger.error(TAG, "sign in success, but invalid credential returned")
                            if (callback != null) {
                                callback.onLoginResult(
                                    "google",
                                    false,
                                    null,
                                    null
                                )
                            }
                        }
                    } else {
                        //sign in failed, try account sign in
                        if (retry) {
                            AppLogger.debug(TAG, "no login history,start account sign in")
                            TrackerManager.getInstance()!!.trackText(
                                LogTag, "证书失效,尝试直接登录",
                                LogLevel.NORMAL, ""
                            )
                            // The fallback reuses the same caller callback, so the caller receives
                            // exactly one result from the final attempt.
                            signIn(false, callback)
                        } else {
                            TrackerManager.getInstance()!!.trackText(
                                LogTag, "Google登录失败", LogLevel.ERROR,
                                "证书校验失败"
                            )
                            loggedIn = false
                            if (callback != null) {
                                callback.onLoginResult("google", false, null, null)
                            }
                        }
                    }
                }
            } catch (e: NoCredentialException) {
                AppLogger.debug(
                    TAG, "no credential found,start account sign in" +
                            ":" + e.message
                )
                if (interactive) {
                    TrackerManager.getInstance()!!.trackText(
                        LogTag,
                        "不存在Google登录证书,尝试直接登录", LogLevel.NORMAL, e.message
                    )
                    signIn(false, callback)
                } else {
                    AppLogger.debug(TAG, "sign in exception:" + e.message)
                    TrackerManager.getInstance()!!.trackText(LogTag, "Google登录失败", LogLevel.ERROR, e.message)
                    loggedIn = false
                    if (callback != null) {
                        callback.onLoginResult("google", false, null, null)
                    }
                }
            } catch (e: Exception) {
                AppLogger.debug(TAG, "sign in exception:" + e.message)
                TrackerManager.getInstance()!!.trackText(LogTag, "Google登录失败", LogLevel.ERROR, e.message)
                loggedIn = false
                if (callback != null) {
                    callback.onLoginResult("google", false, null, null)
                }
            }
        }

        /**
         * For the first attempt a missing authorized credential is the expected case that leads to
         * the full account picker via signIn(false).
         */
        override fun onError(e: GetCredentialException) {
            AppLogger.debug(TAG, "sign in exception with GetCredentialException:" + e.message)
            if (interactive) {
                TrackerManager.getInstance()!!
                    .trackText(LogTag, "不存在Google登录证书,尝试直接登录", LogLevel.NORMAL, e.message)
                signIn(false, callback)
            } else {
                AppLogger.debug(TAG, "sign in exception:" + e.message)
                TrackerManager.getInstance()!!.trackText(LogTag, "获取Google登录证书失败", LogLevel.ERROR, e.message)
                loggedIn = false
                callback?.onLoginResult("google", false, null, null)
            }
        }

        /**
         * Posts the idToken field rather than the mapped token argument; the two are the same
         * value at the point where the chain is created.
         */
        private inner class InteractiveVerifyMapper : ThrowingFunction<String, Pair<Boolean, String?>> {
            override fun apply(token: String): Pair<Boolean, String?> {
                return requestServerVerify(verifyUrl!!, idToken)
            }
        }

        /**
         * Same outcome handling as VerifyCallback, except that results go to the callback captured
         * for this login and the outcome is also tracked.
         */
        private inner class InteractiveVerifyCallback(private val callback: LoginCallback?) :
            ResultCallback<Pair<Boolean, String?>> {
            override fun onSuccess(result: Pair<Boolean, String?>) {
                loggedIn = result.first
                if (result.second != null) {
                    try {
                        userInfo = JSONObject(userInfo).put("id", result.second).toString()
                    } catch (e: Exception) {
                        AppLogger.error(TAG, "reset user id from server error:" + e.message)
                    }
                }
                if (loggedIn) {
                    saveUserInfo(userInfo)
                }
                // The id token stays out of the tracked details
                val trackedInfo = try {
                    // The token is removed from a copy, so the stored userInfo still keeps it.
                    JSONObject(userInfo).apply { remove("token") }.toString()
                } catch (e: Exception) {
                    ""
                }
                TrackerManager.getInstance()!!
                    .trackText(
                        LogTag, "中台校验成功, 登录成功", LogLevel.NORMAL,
                        trackedInfo
                    )
                callback?.onLoginResult("google", loggedIn, null, null)
            }

            override fun onError(t: Throwable) {
                TrackerManager.getInstance()!!
                    .trackText(LogTag, "中台校验失败, 登录失败", LogLevel.ERROR, "")
                loggedIn = false
                callback?.onLoginResult("google", false, null, null)
            }
        }
    }

    /**
     * Accepts only a CustomCredential whose type equals TYPE_GOOGLE_ID_TOKEN_CREDENTIAL; every
     * other outcome calls the listener with result false, and retry is requested only for a
     * token-parsing failure.
     */
    private fun parseCredentialResponse(
        response: GetCredentialResponse,
        listener: SignInResultListener
    ) {
        val credential = response.credential
        if (credential is CustomCredential) {
            if (TYPE_GOOGLE_ID_TOKEN_CREDENTIAL == credential.type) {
                try {
                    val googleIdTokenCredential = GoogleUser.fromBundle(credential.data)
                    listener.onSignInResult(true, false, googleIdTokenCredential)
                } catch (e: Exception) {
                    // A null exception message makes the !! throw out of this method, and the
                    // caller's catch reports the failure.
                    if (e.message!!.contains("GoogleIdTokenParsing")) {
                        AppLogger.warn(TAG, "Received an invalid google id token response:" + e.message)
                        listener.onSignInResult(false, true, null)
                    } else {
                        AppLogger.warn(TAG, "parsing google id response err:" + e.message)
                        listener.onSignInResult(false, false, null)
                    }
                }
            } else {
                // Catch any unrecognized custom credential type here.
                AppLogger.warn(TAG, "unknown custom credential type")
                listener.onSignInResult(false, false, null)
            }
        } else {
            AppLogger.warn(TAG, "unknown credential type")
            listener.onSignInResult(false, false, null)
        }
    }

    /**
     * Rebuilds userInfo from the parsed credential; if idToken is empty it returns early and
     * leaves the previous userInfo in place.
     */
    private fun buildUserInfo(user: GoogleUser) {
        try {
            if (idToken == null || idToken.isEmpty()) {
                AppLogger.error(TAG, "load user info error:idToken can not be null")
                return
            }
            var userId = user.id
            try {
                // The id prefers the JWT payload's sub claim and falls back to the credential's id
                // when the token cannot be decoded or has no sub.
                val code = idToken.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                val raw = Base64.decode(code[1], Base64.URL_SAFE)
                val decoded = String(raw, StandardCharsets.UTF_8)
                val decodedJw = JSONObject(decoded)
                userId = decodedJw.getString("sub")
            } catch (e: Exception) {
                AppLogger.error(TAG, "parse user id from idToken failed:" + e.message)
                e.printStackTrace()
            }
            val userJson = JSONObject()
            userJson.put("id", userId)
            userJson.put("name", user.displayName ?: "")
            userJson.put("photo", if (user.photoUri != null) user.photoUri.toString() else "")
            userJson.put("token", idToken)
            // The token is stored inside the profile so loadUserInfo can restore idToken after a
            // restart.
            userInfo = userJson.toString()
        } catch (e: Exception) {
            AppLogger.error(TAG, "parse user info failed:" + e.message)
            e.printStackTrace()
        }
    }

    /**
     * An empty string is stored on sign-out, which loadUserInfo treats as no saved user.
     */
    private fun saveUserInfo(userInfo: String) {
        AppPreferences.instance.putString(USER_KEY, userInfo)
    }

    /**
     * Blocking HTTP call that must run off the main thread, which both callers ensure with
     * Schedulers.background. The body is {"is_encrypt":false,"data":{"app_id":...,"token":...}},
     * and a successful reply must carry the verified user id as the string field data. Every
     * failure, including a non-2xx status, a missing field or a network error, returns (false,
     * null) instead of throwing.
     */
    private fun requestServerVerify(url: String, token: String): Pair<Boolean, String?> {
        return try {
            val jsonObject = JSONObject()
            jsonObject.put("is_encrypt", false)
            val jsonData = JSONObject()
            jsonData.put("app_id", appId)
            jsonData.put("token", token)
            jsonObject.put("data", jsonData)
            val client = HttpClientProvider.get().client
            val postBody: RequestBody = RequestBody.create(
                "application/json; charset=utf-8".toMediaTypeOrNull(),
                jsonObject.toString()
            )
            val req = Request.Builder().url(url).post(postBody).build()
            val res = client.newCall(req).execute()
            if (!res.isSuccessful) {
                // Closes the response before throwing, because the body is never read on this
                // path.
                res.close()
                throw java.lang.Exception("response error")
            }
            val body = res.body!!.string()
            val json = JSONObject(body)
            val userId = json.getString("data")
            if (userId == null || userId.isEmpty()) {
                throw java.lang.Exception("user id empty")
            }
            Pair(true, userId)
        } catch (e: Exception) {
            AppLogger.error(TAG, "verify login failed:" + e.message)
            Pair(false, null)
        }
    }

    /**
     * Silent login over authorized accounts only. With no current activity the init callback gets
     * "invalid activity", and a synchronous failure, such as the empty web_client_id check,
     * reports its message.
     */
    private fun autoLogin() {
        try {
            val activity = ActivityHolder.get().currentActivity
            activity?.let { context ->
                val authorizedOption = buildCredentialOption(true);
                val request: GetCredentialRequest =
                    GetCredentialRequest.Builder().addCredentialOption(authorizedOption).build();

                credentialManager.getCredentialAsync(
                    context,
                    request,
                    null,
                    Executors.newCachedThreadPool(),
                    SignInCallback()
                )

            } ?: run {
                AppLogger.error(TAG, "auto login err:" + "invalid activity")
                loginCallback?.onLoginResult("google", false, null, "invalid activity")
            }
        } catch (e: Exception) {
            AppLogger.error(TAG, "auto login failed:" + e.message)
            loggedIn = false
            if (loginCallback != null) {
                loginCallback!!.onLoginResult("google", false, null, e.message)
            }
        }
    }

    /**
     * interactive doubles as the authorized-accounts filter: true restricts the request to
     * previously authorized accounts and false shows all accounts. Both branches build the same
     * request shape and differ only in that flag.
     */
    private fun signIn(interactive: Boolean, callback: LoginCallback?) {
        val activity = ActivityHolder.get().currentActivity
        activity?.let { context ->
            try {
                TrackerManager.getInstance()!!
                    .trackText(LogTag, "开始获取登录证书", LogLevel.NORMAL, "")
                val googleIdOptionFilter: GoogleIdOption = buildCredentialOption(interactive)
                val getCredentialsFilter: GetCredentialRequest
                if (interactive) {
                    getCredentialsFilter = GetCredentialRequest.Builder()
                        .addCredentialOption(googleIdOptionFilter).build()
                    credentialManager.getCredentialAsync(
                        context,
                        getCredentialsFilter,
                        null,
                        Executors.newCachedThreadPool(),
                        InteractiveSignInCallback(callback, interactive)
                    )
                } else {
                    getCredentialsFilter = GetCredentialRequest.Builder()
                        .addCredentialOption(googleIdOptionFilter).build()
                    credentialManager.getCredentialAsync(
                        context,
                        getCredentialsFilter,
                        null,
                        Executors.newCachedThreadPool(),
                        InteractiveSignInCallback(callback, interactive)
                    )
                }

            } catch (e: Exception) {
                AppLogger.debug(TAG, "sign in exception:" + e.message)
                TrackerManager.getInstance()!!.trackText(LogTag, "Google登录失败", LogLevel.NORMAL, e.message)
                loggedIn = false
                callback?.onLoginResult("google", false, null, null)
            }

        } ?: run {
            AppLogger.error(TAG, "auto login err:" + "invalid activity")
            TrackerManager.getInstance()!!.trackText(LogTag, "开始登录Google", LogLevel.ERROR, "Activity 对象为null，检查初始化逻辑")
            callback?.onLoginResult("google", false, null, "invalid activity")
        }
    }

    companion object {
        private const val TAG = "G+"
        private const val LogTag = "Google_Auth"
        /**
         * Preferences key holding the serialized profile used by loadUserInfo and saveUserInfo.
         */
        private const val USER_KEY = "__google_user__"
        /**
         * Type string that Credential Manager sets on a CustomCredential carrying a Google ID
         * token; parseCredentialResponse compares against it.
         */
        private const val TYPE_GOOGLE_ID_TOKEN_CREDENTIAL =
            "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL"
    }
}
