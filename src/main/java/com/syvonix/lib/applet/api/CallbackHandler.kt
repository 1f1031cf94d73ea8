/*
 * Builds the errMsg result objects that JS API calls report, and wraps common failures (auth,
 * permission, domain, network) as ICallback.onFail calls. The @JvmOverloads and @JvmName
 * annotations give Java callers static methods on CallbackHandlerKt. They also keep the extension
 * and plain forms of a helper apart, since both compile to the same (ICallback, ...) signature.
 */
@file:JvmName("CallbackHandlerKt")

package com.syvonix.lib.applet.api

import com.syvonix.lib.applet.interfaces.ICallback
import org.json.JSONObject

/** Result objects of the JS APIs: errMsg is "<api>:ok", "<api>:fail[ reason]" or "<api>:cancel". */
fun apiOk(event: String): JSONObject = JSONObject().put("errMsg", "$event:ok")

/**
 * The JSON text of apiOk, e.g. apiOk("getLocation") gives {"errMsg":"getLocation:ok"}.
 */
fun apiOkString(event: String): String = apiOk(event).toString()

/**
 * A null or empty reason gives "<event>:fail"; any other reason follows after one space, e.g.
 * apiFail("request", "timeout") gives "request:fail timeout".
 */
@JvmOverloads
fun apiFail(event: String, reason: String? = null): JSONObject =
    JSONObject().put("errMsg", if (reason.isNullOrEmpty()) "$event:fail" else "$event:fail $reason")

/**
 * A Throwable without a message falls back to its toString, e.g. "request:fail
 * java.lang.NullPointerException".
 */
fun apiFail(event: String, error: Throwable): JSONObject = apiFail(event, error.message ?: error.toString())

@JvmOverloads
fun apiFailString(event: String, reason: String? = null): String = apiFail(event, reason).toString()

/**
 * Cancel exists only as JSON text here, with the ":cancel" suffix.
 */
fun apiCancelString(event: String): String = JSONObject().put("errMsg", "$event:cancel").toString()

fun apiUnimplemented(callback: ICallback, event: String) = callback.onFail(apiFail(event, "unimplemented"))

/** Fails with [errMsg] as the reason; the dispatcher prefixes the API name. */
fun ICallback.fail(errMsg: String) = onFail(JSONObject().put("errMsg", errMsg))

/**
 * Renamed because the extension ICallback.fail compiles to the same fail(ICallback, String)
 * signature.
 */
@JvmName("failCallback")
fun fail(callback: ICallback, errMsg: String) = callback.fail(errMsg)

/**
 * Its errMsg is the bare word "cancel", with no API name, like ICallback.fail.
 */
@JvmName("cancelAsFailExt")
fun ICallback.cancelAsFail() = onFail(JSONObject().put("errMsg", "cancel"))

fun cancelAsFail(callback: ICallback) = callback.cancelAsFail()

fun authDeny(callback: ICallback, event: String) = callback.onFail(apiFail(event, "auth deny"))

@JvmName("authDenyExt")
fun ICallback.authDeny(event: String) = authDeny(this, event)

fun ICallback.userDeny(event: String) = onFail(apiFail(event, "user deny"))

fun invalidScope(callback: ICallback, event: String) = callback.onFail(apiFail(event, "invalid scope"))

/**
 * The names are joined with ", ", e.g. ["a", "b"] gives "...permission denied: a, b"; an empty
 * array leaves nothing after the colon.
 */
fun unauthorized(callback: ICallback, event: String, permissions: Array<out String>) =
    callback.onFail(apiFail(event, "unauthorized, permission denied: ${permissions.joinToString()}"))

@JvmName("unauthorizedExt")
fun ICallback.unauthorized(event: String, permissions: Array<out String>) = unauthorized(this, event, permissions)

fun ICallback.unauthorized(event: String, permission: String) = unauthorized(this, event, arrayOf(permission))

fun disableAuthorized(callback: ICallback, event: String) =
    callback.onFail(apiFail(event, "unauthorized, applet is not allowed to request permissions"))

@JvmName("disableAuthorizedExt")
fun ICallback.disableAuthorized(event: String) = disableAuthorized(this, event)

fun illegalDomain(callback: ICallback, event: String, checkResult: Any? = null) =
    callback.onFail(apiFail(event, "url not in domain list"))

@JvmName("illegalDomainExt")
fun ICallback.illegalDomain(event: String, checkResult: Any? = null) = illegalDomain(this, event, checkResult)

/** [prefix] already holds "<api>:fail ..." text. */
fun unknownHost(callback: ICallback, prefix: String) = callback.onFail(JSONObject().put("errMsg", "$prefix unknown host"))

@JvmName("unknownHostExt")
fun ICallback.unknownHost(prefix: String) = unknownHost(this, prefix)

/**
 * The API name is fixed to "request", whatever call failed.
 */
fun forceCellularNetworkError(callback: ICallback) =
    callback.onFail(apiFail("request", "force cellular network is not available"))

/** Hands the callback on to host code that answers with a JSONObject result or a failure. */
fun ICallback.callbackDelegate(): ICallback = this
