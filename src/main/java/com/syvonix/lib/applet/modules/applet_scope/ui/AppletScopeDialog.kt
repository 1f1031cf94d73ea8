/*
 * Shows the bottom-anchored dialog that asks the user to allow or deny one applet permission
 * scope, and writes the answer back through AppletScopeManager. onCreate builds the first page
 * from the auth view config, the scope bean and the stored privacy settings. An optional
 * ScopeDialogCustomHandler can hide parts of it, add a custom view, or answer for the user. The
 * info icon flips a ViewSwitcher to a second page holding the authorization notice, built once by
 * default or by a custom IAuthInfoHandler. allow and deny update the scope, notify every callback
 * queued under requestScopeKey in the shared requestScopeMap, and dismiss, which lets onStop drop
 * that map entry.
 */
package com.syvonix.lib.applet.modules.applet_scope.ui

import android.app.Application
import android.app.Dialog
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewSwitcher
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.syvonix.lib.applet.R
import com.syvonix.lib.applet.cache.AppletDatabase
import com.syvonix.lib.applet.client.FinAppConfig
import com.syvonix.lib.applet.main.FinAppContext
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.main.AppletSafetyChecker
import com.syvonix.lib.applet.modules.applet_scope.AppletScopeManager
import com.syvonix.lib.applet.modules.applet_scope.bean.AppletScopeBean
import com.syvonix.lib.applet.modules.applet_scope.callback.AppletScopeRequestCallback
import com.syvonix.lib.applet.modules.applet_scope.factory.ScopeDialogCustomHandler
import com.syvonix.lib.applet.modules.imageloader.loadImage
import com.syvonix.lib.applet.page.view.moremenu.MoreMenuHelper
import com.syvonix.lib.applet.sdk.api.AuthInfoBean
import com.syvonix.lib.applet.sdk.api.IAuthInfoHandler
import com.syvonix.lib.applet.support.dipToPx
import com.syvonix.lib.applet.support.dipToPxInt
import com.syvonix.lib.applet.support.isFalse
import com.syvonix.lib.applet.support.isVisible
import com.syvonix.lib.applet.support.nullToEmpty
import com.syvonix.lib.applet.support.replaceAppletText
import com.syvonix.lib.applet.support.replaceAppletTextWithConfig
import com.syvonix.lib.applet.support.setFullScreenBySystemUiFlags
import com.syvonix.lib.applet.support.setStatusBarTransparent
import com.syvonix.lib.applet.utils.ThemeUtils
import com.syvonix.lib.applet.widget.OrientationListenLayout

/**
 * The requestScopeMap is shared with the caller, and the list under requestScopeKey holds every
 * callback waiting on this scope's answer. The dialog answers them all once and then empties the
 * list. scopeBean is changed in place, so the caller's instance also sees the new status.
 */
internal class AppletScopeDialog(
    internal val activity: FinAppHomeActivity,
    private val appletScopeManager: AppletScopeManager,
    private val requestScopeMap: MutableMap<String, MutableList<AppletScopeRequestCallback?>>,
    private val requestScopeKey: String,
    private val scopeBean: AppletScopeBean
) : Dialog(activity, R.style.FinCommonDialogTheme) {
    /**
     * Each view is looked up lazily and force-unwrapped, so none of these may be read before
     * setContentView in onCreate. A missing id throws on first access.
     */
    private val finBtnAllow by lazy { findViewById<TextView>(R.id.finBtnAllow)!! }
    private val finBtnDeny by lazy { findViewById<TextView>(R.id.finBtnDeny)!! }
    private val finTvAllowBackground by lazy { findViewById<TextView>(R.id.finTvAllowBackground)!! }
    private val finTvAllowUsing by lazy { findViewById<TextView>(R.id.finTvAllowUsing)!! }
    private val finTvAppType by lazy { findViewById<TextView>(R.id.finTvAppType)!! }
    private val finTvApply by lazy { findViewById<TextView>(R.id.finTvApply)!! }
    private val finTvAuthNotice by lazy { findViewById<TextView>(R.id.finTvAuthNotice)!! }
    private val finTvAuthNoticeTitle by lazy { findViewById<TextView>(R.id.finTvAuthNoticeTitle)!! }
    private val finTvDesc by lazy { findViewById<TextView>(R.id.finTvDesc)!! }
    private val finTvDetail by lazy { findViewById<TextView>(R.id.finTvDetail)!! }
    private val finTvTitle by lazy { findViewById<TextView>(R.id.finTvTitle)!! }
    private val finFlCustom by lazy { findViewById<FrameLayout>(R.id.finFlCustom)!! }
    private val finIvAllowBackground by lazy { findViewById<ImageView>(R.id.finIvAllowBackground)!! }
    private val finIvAllowUsing by lazy { findViewById<ImageView>(R.id.finIvAllowUsing)!! }
    private val finIvAuthInfo by lazy { findViewById<ImageView>(R.id.finIvAuthInfo)!! }
    private val finIvAvatar by lazy { findViewById<ImageView>(R.id.finIvAvatar)!! }
    private val finIvBack by lazy { findViewById<ImageView>(R.id.finIvBack)!! }
    private val finLlButton by lazy { findViewById<View>(R.id.finLlButton)!! }
    private val finLlLocationBackground by lazy { findViewById<View>(R.id.finLlLocationBackground)!! }
    private val finRlAllowBackground by lazy { findViewById<View>(R.id.finRlAllowBackground)!! }
    private val finRlAllowUsing by lazy { findViewById<View>(R.id.finRlAllowUsing)!! }
    private val finRlAuthNotice by lazy { findViewById<View>(R.id.finRlAuthNotice)!! }


    /**
     * Set when a page switch starts and cleared by the listener on whichever animation carries
     * one. The info and back click handlers ignore taps while it is true, so switches cannot
     * overlap.
     */
    internal var isInAnimation = false

    private val appContext: FinAppContext = activity.appContext

    /**
     * Read once on first use, so a theme change while the dialog is open does not recolour it.
     */
    internal val systemDarkMode by lazy {
        ThemeUtils.getThemeMode(activity) == "dark"
    }

    /**
     * Registered on the host activity in onStart and removed in onStop, so the dialog closes
     * itself if the activity is destroyed while it is showing.
     */
    private val lifecycleObserver by lazy {
        object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                dismiss()
            }
        }
    }

    internal val animationInterpolator by lazy {
        AccelerateDecelerateInterpolator()
    }

    /**
     * Milliseconds shared by all four page-switch animations.
     */
    internal val animationDuration = 300L

    /**
     * All deltas are zero, so the incoming page stays in place for the 300 ms. This pairs with
     * outAnimationToRight, which carries the listener that clears isInAnimation.
     */
    private val inAnimationFromLeft by lazy {
        TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.ABSOLUTE, 0f,
            Animation.ABSOLUTE, 0f
        ).apply {
            interpolator = animationInterpolator
            duration = animationDuration
        }
    }

    /**
     * Moves the outgoing page from its place to one full parent width to the right, when going
     * back to the first page.
     */
    private val outAnimationToRight by lazy {
        TranslateAnimation(
            Animation.RELATIVE_TO_PARENT, 0f,
            Animation.RELATIVE_TO_PARENT, 1f,
            Animation.ABSOLUTE, 0f,
            Animation.ABSOLUTE, 0f
        ).apply {
            interpolator = animationInterpolator
            duration = animationDuration
            // Allows the next page switch once this one has finished
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                }

                override fun onAnimationRepeat(animation: Animation) {
                }

                // showPrevious pairs this animation with inAnimationFromLeft, which has no
                // listener, so this callback alone unlocks the next switch.
                override fun onAnimationEnd(animation: Animation) {
                    isInAnimation = false
                }
            })
        }
    }

    /**
     * Slides the incoming notice page in from one parent width to the right. It is paired with the
     * motionless outAnimationToLeft and is the one that clears isInAnimation after showNext.
     */
    private val inAnimationFromRight by lazy {
        TranslateAnimation(
            Animation.RELATIVE_TO_PARENT, 1f,
            Animation.RELATIVE_TO_PARENT, 0f,
            Animation.ABSOLUTE, 0f,
            Animation.ABSOLUTE, 0f
        ).apply {
            interpolator = animationInterpolator
            duration = animationDuration
            // Allows the next page switch once this one has finished
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                }

                override fun onAnimationRepeat(animation: Animation) {
                }

                override fun onAnimationEnd(animation: Animation) {
                    isInAnimation = false
                }
            })
        }
    }

    /**
     * Zero deltas like inAnimationFromLeft: the old page stays put while the new one slides over
     * it.
     */
    private val outAnimationToLeft by lazy {
        TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.ABSOLUTE, 0f,
            Animation.ABSOLUTE, 0f
        ).apply {
            interpolator = animationInterpolator
            duration = animationDuration
        }
    }

    /**
     * Falls back to a default AuthViewConfig when the UI config has none, so the styling code
     * below never handles null.
     */
    internal val authViewConfig by lazy {
        appContext.finAppConfig.uiConfig.authViewConfig ?: FinAppConfig.UIConfig.AuthViewConfig()
    }

    /**
     * Null when getInstance returns no handler for the configured class. In that case every hide
     * flag below is false and no custom view is added. When present, its invokers are pointed at
     * allow and deny so custom UI can answer on the user's behalf.
     */
    private val scopeDialogCustomHandler by lazy {
        ScopeDialogCustomHandler.getInstance(appContext.finAppConfig.scopeDialogCustomHandlerClass)?.apply {
            allowInvoker = { status ->
                this@AppletScopeDialog.allow(status)
            }
            denyInvoker = {
                this@AppletScopeDialog.deny()
            }
        }
    }

    /**
     * Builds the first page in a fixed order. Styling comes first, then the title, app type, scope
     * text and notice wiring, then the location-background choice, then the custom handler's
     * overrides. The overrides run last so they win over the defaults set above them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.fin_applet_applet_scope_dialog)
        // The dialog cannot be closed with Back or an outside touch, so it ends only through
        // allow, deny, or the activity being destroyed.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // Button widths depend on orientation; see onOrientationChanged.
        findViewById<OrientationListenLayout>(R.id.root)!!.setOnOrientationChangedListener { orientation ->
            onOrientationChanged(orientation)
        }
        finTvAllowUsing.text = context.getString(R.string.fin_applet_scope_location_allow_using_short).replaceAppletText()
        finTvAllowBackground.text = context.getString(R.string.fin_applet_scope_location_allow_short).replaceAppletText()
        finTvTitle.textSize = authViewConfig.appletNameTextSize
        finTvApply.textSize = authViewConfig.appletNameTextSize
        finTvDesc.textSize = authViewConfig.authorizeTitleTextSize
        finTvAllowUsing.textSize = authViewConfig.authorizeTitleTextSize
        finTvAllowBackground.textSize = authViewConfig.authorizeTitleTextSize
        finTvDetail.textSize = authViewConfig.authorizeDescriptionTextSize
        finTvAuthNoticeTitle.textSize = authViewConfig.agreementTitleTextSize
        finTvAuthNotice.textSize = authViewConfig.agreementDescriptionTextSize
        // Each text, icon and button takes its dark or light variant from authViewConfig. Button
        // backgrounds and text colours are built per state by the helpers at the end of the class.
        if (systemDarkMode) {
            finTvTitle.setTextColor(authViewConfig.appletNameDarkColor)
            finTvApply.setTextColor(authViewConfig.appletNameDarkColor)
            finTvDesc.setTextColor(authViewConfig.authorizeTitleDarkColor)
            finTvAllowUsing.setTextColor(authViewConfig.authorizeTitleDarkColor)
            finTvAllowBackground.setTextColor(authViewConfig.authorizeTitleDarkColor)
            finTvDetail.setTextColor(authViewConfig.authorizeDescriptionDarkColor)
            finTvAuthNoticeTitle.setTextColor(authViewConfig.agreementTitleDarkColor)
            finTvAuthNotice.setTextColor(authViewConfig.agreementDescriptionDarkColor)
            finIvAuthInfo.setImageResource(authViewConfig.agreementDarkImage)
            finIvAllowUsing.setImageResource(authViewConfig.authorizeSelectedDarkImage)
            finIvAllowBackground.setImageResource(authViewConfig.authorizeSelectedDarkImage)
            finBtnDeny.setTextColor(getButtonTextColor(authViewConfig.rejectButtonDarkConfig))
            finBtnDeny.background = getButtonBackground(authViewConfig.rejectButtonDarkConfig)
            finBtnAllow.setTextColor(getButtonTextColor(authViewConfig.allowButtonDarkConfig))
            finBtnAllow.background = getButtonBackground(authViewConfig.allowButtonDarkConfig)
        } else {
            finTvTitle.setTextColor(authViewConfig.appletNameLightColor)
            finTvApply.setTextColor(authViewConfig.appletNameLightColor)
            finTvDesc.setTextColor(authViewConfig.authorizeTitleLightColor)
            finTvAllowUsing.setTextColor(authViewConfig.authorizeTitleLightColor)
            finTvAllowBackground.setTextColor(authViewConfig.authorizeTitleLightColor)
            finTvDetail.setTextColor(authViewConfig.authorizeDescriptionLightColor)
            finTvAuthNoticeTitle.setTextColor(authViewConfig.agreementTitleLightColor)
            finTvAuthNotice.setTextColor(authViewConfig.agreementDescriptionLightColor)
            finIvAuthInfo.setImageResource(authViewConfig.agreementLightImage)
            finIvAllowUsing.setImageResource(authViewConfig.authorizeSelectedLightImage)
            finIvAllowBackground.setImageResource(authViewConfig.authorizeSelectedLightImage)
            finBtnDeny.setTextColor(getButtonTextColor(authViewConfig.rejectButtonLightConfig))
            finBtnDeny.background = getButtonBackground(authViewConfig.rejectButtonLightConfig)
            finBtnAllow.setTextColor(getButtonTextColor(authViewConfig.allowButtonLightConfig))
            finBtnAllow.background = getButtonBackground(authViewConfig.allowButtonLightConfig)
        }
        // A null avatar is passed on as an empty string rather than skipped.
        context.loadImage(finIvAvatar, appContext.finAppInfo.appAvatar ?: "")
        val appTitle = appContext.finAppInfo.appTitle.nullToEmpty()
        // An applet with no title shows a fixed default label passed through replaceAppletText
        // instead of an empty header.
        if (appTitle.isEmpty()) {
            finTvTitle.text = "小程序".replaceAppletText()
        } else {
            finTvTitle.text = appTitle
        }
        setAppType()
        setScopeInfo()
        setNotice()
        // For the background-location scope, two options are shown with a checkmark each. "Allow
        // in background" starts selected. Tapping a row moves the checkmark, and allow later reads
        // which checkmark is visible to pick the status.
        if (scopeBean.isLocationBackgroundScope()) {
            finLlLocationBackground.visibility = View.VISIBLE
            finIvAllowUsing.visibility = View.GONE
            finIvAllowBackground.visibility = View.VISIBLE
            finRlAllowUsing.setOnClickListener {
                finIvAllowUsing.visibility = View.VISIBLE
                finIvAllowBackground.visibility = View.GONE
            }
            finRlAllowBackground.setOnClickListener {
                finIvAllowUsing.visibility = View.GONE
                finIvAllowBackground.visibility = View.VISIBLE
            }
        }
        finBtnDeny.setOnClickListener {
            deny()
        }
        finBtnAllow.setOnClickListener {
            allow()
        }
        // Consumes clicks on the notice area
        finRlAuthNotice.setOnClickListener { }
        // Each flag asks the custom handler with the same context, app info and scope. A missing
        // handler yields false, meaning show.
        val hideTitleAndDescription =
            scopeDialogCustomHandler?.isHideTitleAndDescription(context, appContext.finAppInfo, scopeBean) ?: false
        val hideLocationScopeOption =
            scopeDialogCustomHandler?.isHideLocationScopeOption(context, appContext.finAppInfo, scopeBean) ?: false
        val hideButton =
            scopeDialogCustomHandler?.isHideButton(context, appContext.finAppInfo, scopeBean) ?: false
        if (hideTitleAndDescription) {
            finTvDesc.visibility = View.GONE
            finTvDetail.visibility = View.GONE
        } else {
            finTvDesc.visibility = View.VISIBLE
            finTvDetail.visibility = View.VISIBLE
        }
        // This runs after the location-background block above, so hiding the options here
        // overrides the VISIBLE set there.
        if (hideLocationScopeOption) {
            finLlLocationBackground.visibility = View.GONE
        }
        if (hideButton) {
            finLlButton.visibility = View.GONE
        } else {
            finLlButton.visibility = View.VISIBLE
        }

        // The custom view goes into finFlCustom. The container is hidden when the handler returns
        // none or is missing.
        val customView = scopeDialogCustomHandler?.onCustomView(context, appContext.finAppInfo, scopeBean)
        if (customView != null) {
            finFlCustom.addView(customView)
            finFlCustom.visibility = View.VISIBLE
        } else {
            finFlCustom.visibility = View.GONE
        }
    }

    /**
     * The window fills the screen width, wraps its height and sits at the bottom, so the dialog
     * appears as a bottom sheet.
     */
    override fun onStart() {
        super.onStart()
        activity.lifecycleRegistry.addObserver(lifecycleObserver)
        val dialogWindow: Window? = window
        if (dialogWindow != null) {
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            dialogWindow.setGravity(Gravity.BOTTOM)
        }
    }

    /**
     * Removing the key here discards the callback list even if allow or deny never ran, for
     * example when the activity is destroyed first. Those callbacks are then never invoked.
     */
    override fun onStop() {
        super.onStop()
        activity.lifecycleRegistry.removeObserver(lifecycleObserver)
        requestScopeMap.remove(requestScopeKey)
    }

    /**
     * In landscape each button gets weight 0 and a fixed 200 dp width. Otherwise each gets weight
     * 1 and width 0, so the two share the row equally. The casts assume both buttons sit directly
     * in a LinearLayout.
     */
    private fun onOrientationChanged(orientation: Int) {
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            window?.setFullScreenBySystemUiFlags(null, -1)
            finBtnDeny.apply {
                (layoutParams as LinearLayout.LayoutParams).apply {
                    weight = 0f
                    width = this@AppletScopeDialog.context.dipToPxInt(200)
                }
                requestLayout()
            }
            finBtnAllow.apply {
                (layoutParams as LinearLayout.LayoutParams).apply {
                    weight = 0f
                    width = this@AppletScopeDialog.context.dipToPxInt(200)
                }
                requestLayout()
            }
        } else {
            window?.setStatusBarTransparent(null, -1, false)
            finBtnDeny.apply {
                (layoutParams as LinearLayout.LayoutParams).apply {
                    weight = 1f
                    width = 0
                }
                requestLayout()
            }
            finBtnAllow.apply {
                (layoutParams as LinearLayout.LayoutParams).apply {
                    weight = 1f
                    width = 0
                }
                requestLayout()
            }
        }
    }

    /**
     * Re-applies the layout for the current orientation whenever the window regains focus. This
     * way the first show, and any return to the dialog, match the screen even if no change was
     * reported.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            onOrientationChanged(context.resources.configuration.orientation)
        }
    }

    /**
     * A non-null status comes from the custom handler's allowInvoker and is stored as given.
     * Without one, the status is chosen from the dialog's own state, as described below.
     */
    internal fun allow(status: AppletScopeBean.Status? = null) {
        if (status != null) {
            scopeBean.status = status
            appletScopeManager.updateAppletScope(scopeBean)
        } else {
            // Background-location scope: the visible checkmark decides. The "using" mark gives
            // ALLOW_WHEN_USING and the background mark gives ALLOW. If neither is visible, the
            // previous status is saved unchanged.
            if (scopeBean.isLocationBackgroundScope()) {
                if (finIvAllowUsing.isVisible()) {
                    scopeBean.status = AppletScopeBean.Status.ALLOW_WHEN_USING
                } else if (finIvAllowBackground.isVisible()) {
                    scopeBean.status = AppletScopeBean.Status.ALLOW
                }
                appletScopeManager.updateAppletScope(scopeBean)
            } else {
                scopeBean.status = AppletScopeBean.Status.ALLOW
                appletScopeManager.updateAppletScope(scopeBean)
            }
        }
        // Every queued callback gets the result of scopeBean.isAllow() for the stored status. The
        // list is then cleared so no callback is answered twice. Null entries are skipped.
        requestScopeMap[requestScopeKey]?.let {
            it.forEach { callback ->
                callback?.allow(scopeBean.isAllow())
            }
            it.clear()
        }
        // Dismissing stops the dialog, and onStop then removes the now-empty list from the map.
        dismiss()
    }

    /**
     * Always stores DISALLOW and reports false to every queued callback. This is reached from the
     * deny button or from the custom handler's denyInvoker.
     */
    internal fun deny() {
        scopeBean.status = AppletScopeBean.Status.DISALLOW
        appletScopeManager.updateAppletScope(scopeBean)
        requestScopeMap[requestScopeKey]?.let {
            it.forEach { callback ->
                callback?.allow(false)
            }
            it.clear()
        }
        dismiss()
    }

    /**
     * Builds the notice text with up to two clickable links. The first is the privacy policy, only
     * when privacySettingType is 2. The second is the complaint entry, unless the UI config hides
     * feedback.
     */
    internal fun setAuthInfoWithDefault(policyName: String?, privacyUrl: String?) {
        val appInfo = appContext.finAppInfo
        // A custom policy counts only when both name and URL are non-empty. Otherwise the title
        // falls back to a guide string built from the app title, and its link opens nothing.
        val existPrivacy = !policyName.isNullOrEmpty() && !privacyUrl.isNullOrEmpty()
        val policyTitle = if (existPrivacy) {
            "《" + policyName + "》"
        } else {
            context.getString(R.string.fin_applet_privacy_protect_guide_title, appInfo.appTitle)
        }
        val complaintTitle = context.getString(R.string.fin_applet_complaint)
        // Type 2 uses the third-party notice template, which embeds the policy title. Any other
        // type uses the default template, which does not.
        val content = if (appContext.finAppInfo.privacySettingType == 2) {
            context.getString(
                R.string.fin_applet_third_userinfo_auth_notice,
                scopeBean.getDesc(activity),
                policyTitle,
                complaintTitle
            ).let { replaceAppletTextWithConfig(it, policyTitle) }
        } else {
            context.getString(
                R.string.fin_applet_default_userinfo_auth_notice,
                scopeBean.getDesc(activity),
                complaintTitle
            ).let { replaceAppletTextWithConfig(it, policyTitle) }
        }
        val style = SpannableStringBuilder(content)
        if (appContext.finAppInfo.privacySettingType == 2) {
            // The span covers the first occurrence of policyTitle in content. For example, with
            // policyName "Terms" the title is "《Terms》", so the span runs from its index to that
            // index plus 7. The flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. The link colour
            // follows the dark-mode choice made once at first use.
            style.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    if (existPrivacy) {
                        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(privacyUrl)))
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = if (systemDarkMode)
                        authViewConfig.linkDarkColor
                    else
                        authViewConfig.linkLightColor
                }
            }, content.indexOf(policyTitle), content.indexOf(policyTitle) + policyTitle.length, 33)
        }
        // The complaint link is added when there is no UI config at all, or when its hide flag is
        // false. Tapping it opens the feedback page from the more menu.
        val uiConfig = activity.appContext.finAppConfig.uiConfig
        if (uiConfig == null || uiConfig.isHideFeedbackAndComplaints.isFalse()) {
            style.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    MoreMenuHelper.goToFeedbackPage(activity)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = if (systemDarkMode)
                        authViewConfig.linkDarkColor
                    else
                        authViewConfig.linkLightColor
                }
            }, content.indexOf(complaintTitle), content.indexOf(complaintTitle) + complaintTitle.length, 33)
        }
        // LinkMovementMethod is what lets the ClickableSpans above receive taps in a plain
        // TextView.
        finTvAuthNotice.movementMethod = LinkMovementMethod.getInstance()
        finTvAuthNotice.text = style
    }

    /**
     * Lets an app-supplied IAuthInfoHandler fill the notice page for this scope. Cancel or error
     * falls back to the default text with the same policy name and URL.
     */
    private fun setAuthInfoWithCustom(
        authInfoHandler: IAuthInfoHandler,
        policyName: String?,
        privacyUrl: String?
    ) {
        // The title is cleared first, so it stays empty until onSuccess supplies one. The default
        // fallback does not set it.
        finTvAuthNoticeTitle.text = ""
        authInfoHandler.customizeAuthInfo(
            context,
            scopeBean.scope,
            appContext.finAppInfo,
            object : IAuthInfoHandler.AuthInfoCallback {

                // The handler's title replaces the scope description on the first page. Its
                // agreement title and text fill the notice page as plain text, without links.
                override fun onSuccess(bean: AuthInfoBean) {
                    findViewById<TextView>(R.id.finTvDesc)!!.text = bean.title
                    findViewById<TextView>(R.id.finTvAuthNoticeTitle)!!.text = bean.agreementTitle
                    findViewById<TextView>(R.id.finTvAuthNotice)!!.text = bean.agreementDesc
                }

                override fun onCancel() {
                    setAuthInfoWithDefault(policyName, privacyUrl)
                }

                override fun onError(throwable: Throwable) {
                    setAuthInfoWithDefault(policyName, privacyUrl)
                }
            }
        )
    }

    /**
     * Release builds show no type badge. Other types show getAppTypeText(), and the badge stays
     * hidden when that text is null or blank.
     */
    private fun setAppType() {
        if (appContext.finAppInfo.appType == "release") {
            finTvAppType.visibility = View.GONE
            finTvAppType.text = ""
        } else {
            val appTypeText = appContext.finAppInfo.getAppTypeText()
            if (appTypeText.isNullOrBlank()) {
                finTvAppType.visibility = View.GONE
                finTvAppType.text = ""
            } else {
                finTvAppType.visibility = View.VISIBLE
                finTvAppType.text = appTypeText
            }
        }
    }

    /**
     * Wires navigation between the scope page and the notice page. The info icon is hidden when
     * AppletSafetyChecker reports the auth info as unavailable or hidden, which leaves the notice
     * page unreachable.
     */
    private fun setNotice() {
        if (AppletSafetyChecker.isAuthInfoUnavailable(appContext.finAppInfo) || AppletSafetyChecker.isAuthInfoHidden(appContext.finAppInfo)) {
            finIvAuthInfo.visibility = View.GONE
        } else {
            finIvAuthInfo.visibility = View.VISIBLE
        }
        finIvAuthInfo.setOnClickListener {
            // Ignores taps while a page switch is still animating; isInAnimation is cleared by
            // inAnimationFromRight's listener.
            if (isInAnimation) return@setOnClickListener
            findViewById<ViewSwitcher>(R.id.finViewSwitcher)!!.apply {
                setInAnimation(inAnimationFromRight)
                setOutAnimation(outAnimationToLeft)
                this@AppletScopeDialog.isInAnimation = true
                showNext()
            }
            val text = finTvAuthNotice.text
            // The notice is built only on the first visit. Later visits find text already present
            // and just switch pages.
            if (text.isNotEmpty()) return@setOnClickListener
            // Reads the custom policy document name and URL for this app id from the local
            // privacy-setting table. A missing row leaves both null, which selects the fallback
            // title.
            val privacySetting = AppletDatabase.getInstance(context.applicationContext as Application).privacySettingDao().findById(appContext.appId.nullToEmpty())
            val policyName = privacySetting?.customDocName
            val privacyUrl = privacySetting?.customDocUrl
            val authInfoHandler = IAuthInfoHandler.getInstance(appContext.finAppConfig.authInfoHandlerClass)
            if (authInfoHandler == null) {
                setAuthInfoWithDefault(policyName, privacyUrl)
            } else {
                setAuthInfoWithCustom(authInfoHandler, policyName, privacyUrl)
            }
        }
        // Goes back to the scope page. It uses the same animation guard, and outAnimationToRight
        // clears it when the slide ends.
        finIvBack.setOnClickListener {
            if (isInAnimation) return@setOnClickListener
            findViewById<ViewSwitcher>(R.id.finViewSwitcher)!!.apply {
                setInAnimation(inAnimationFromLeft)
                setOutAnimation(outAnimationToRight)
                this@AppletScopeDialog.isInAnimation = true
                showPrevious()
            }
        }
    }

    /**
     * Sets the scope description and the detail line under it. The detail comes from the stored
     * per-app messages for known scopes, or from the bean's customDetail for any other scope.
     */
    private fun setScopeInfo() {
        finTvDesc.text = scopeBean.getDesc(context)
        val userMessageType =
            AppletDatabase.getInstance(context.applicationContext as Application).privacySettingDao().findById(appContext.appId.nullToEmpty())?.userMessageType
        // Both location scopes share locationMes, and scope.userInfo and scope.getPhoneNumber
        // share userMes. With no stored privacy setting, every known scope yields null.
        val tip = when (scopeBean.scope) {
            "scope.userInfo" -> {
                userMessageType?.userMes
            }
            "scope.userLocation", "scope.userLocationBackground" -> {
                userMessageType?.locationMes
            }
            "scope.camera" -> {
                userMessageType?.camera
            }
            "scope.record" -> {
                userMessageType?.microphone
            }
            "scope.addPhoneCalendar" -> {
                userMessageType?.calendar
            }
            "scope.writePhotosAlbum" -> {
                userMessageType?.photoAlbum
            }
            "scope.addPhoneContact" -> {
                userMessageType?.addressBook
            }
            "scope.getPhoneNumber" -> {
                userMessageType?.userMes
            }
            "scope.bluetooth" -> {
                userMessageType?.bluetooth
            }
            else -> {
                scopeBean.customDetail
            }
        }
        finTvDetail.text = tip
        // A null or empty tip hides the detail line instead of leaving a blank gap.
        if (tip.isNullOrEmpty()) {
            finTvDetail.visibility = View.GONE
        } else {
            finTvDetail.visibility = View.VISIBLE
        }
    }

    /**
     * Returns a two-state rectangle drawable with a 0.5 dp border and the configured corner
     * radius, using the config's pressed or normal fill and border colours.
     */
    private fun getButtonBackground(authButtonConfig: FinAppConfig.UIConfig.AuthViewConfig.AuthButtonConfig): Drawable {
        val background = StateListDrawable()
        val strokeWidth = activity.dipToPx(0.5f)
        val radius = activity.dipToPx(authButtonConfig.cornerRadius).toFloat()
        background.addState(intArrayOf(android.R.attr.state_pressed), GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(authButtonConfig.pressedBackgroundColor)
            setStroke(strokeWidth, authButtonConfig.pressedBorderColor)
            cornerRadius = radius
        })
        // StateListDrawable uses the first entry whose states match. The pressed entry is listed
        // first, and this one matches whenever the view is not pressed.
        background.addState(intArrayOf(-android.R.attr.state_pressed), GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(authButtonConfig.normalBackgroundColor)
            setStroke(strokeWidth, authButtonConfig.normalBorderColor)
            cornerRadius = radius
        })
        return background
    }

    /**
     * Builds a ColorStateList from parallel arrays: index 0 gives pressedTextColor when pressed,
     * and index 1 gives normalTextColor otherwise.
     */
    private fun getButtonTextColor(
        authButtonConfig: FinAppConfig.UIConfig.AuthViewConfig.AuthButtonConfig
    ): ColorStateList {
        val states = arrayOf(
            intArrayOf(android.R.attr.state_pressed),
            intArrayOf(-android.R.attr.state_pressed)
        )
        val colors = intArrayOf(
            authButtonConfig.pressedTextColor,
            authButtonConfig.normalTextColor
        )
        return ColorStateList(states, colors)
    }
}
