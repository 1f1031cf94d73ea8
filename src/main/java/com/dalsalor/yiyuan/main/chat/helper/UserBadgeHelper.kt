/*
 * Builds rows of title and medal badges for a chat member inside an OrderDirectionLayout, and
 * parses those badge lists out of a map of extension data. bindTitles and bindMedals drop unusable
 * entries and hide the layout when none remain. Otherwise they rebuild the children only when the
 * change checks find that the children's tags differ from the new data. Every badge is a
 * FrameLayout tagged with the URL or text it shows, and that tag is what the comparison reads.
 * Tapping any badge opens MemberTitleCardDialog for the member and reports the click through
 * GGSMD.
 */
package com.dalsalor.yiyuan.main.chat.helper

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.common.view.OrderDirectionLayout
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.bean.community.UserMedal
import com.dalsalor.yiyuan.bean.userinfo.UserTitleBean
import com.dalsalor.yiyuan.dialog.label.MemberTitleCardDialog
import com.dalsalor.yiyuan.manager.NimManager
import com.dalsalor.yiyuan.utils.ColorUtils2
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.GsonUtils
import com.dalsalor.yiyuan.utils.StringUtils2
import com.dalsalor.yiyuan.utils.extension.ContextExt
import com.dalsalor.yiyuan.utils.extension.DimensionUtils
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.bumptech.glide.Glide
import com.google.gson.reflect.TypeToken
import com.mixiyou.xunwang7.R

object UserBadgeHelper {

    /**
     * Returns the object itself.
     */
    val instance: UserBadgeHelper
        get() = this
    fun bindTitles(
        ol: OrderDirectionLayout,
        accId: String,
        list: List<UserTitleBean?>?,
        cId: Int
    ) {
        // 只保留有描述或图片的头衔，没有则隐藏
        val arrayList = ArrayList<UserTitleBean>()
        if (list != null) {
            val iterator = list.iterator()
            while (iterator.hasNext()) {
                val identity = iterator.next()
                // An entry is kept only if it is non-null and has a description or an image. For
                // example, [null, {empty desc, empty image}, {desc "VIP"}] keeps one entry.
                if (identity != null && (StringUtils2.isNotEmpty(identity.identityDesc) || StringUtils2.isNotEmpty(
                        identity.identityImage
                    ))
                ) {
                    arrayList.add(identity)
                }
            }
        }
        // When nothing survives filtering, the layout is hidden but its existing children are left
        // in place.
        val hasTitle = arrayList.size > 0
        ol.isVisible = hasTitle
        if (!hasTitle) {
            return
        }
        // 检查前后的list是否一致，是否需要重绘
        addTitleViews(ol, accId, arrayList, cId)
    }

    fun bindMedals(
        ol: OrderDirectionLayout,
        accId: String,
        list: List<UserMedal?>?,
        cId: Int
    ) {
        // 只保留有图片的勋章，没有则隐藏
        val arrayList = ArrayList<UserMedal>()
        if (list != null) {
            val iterator = list.iterator()
            while (iterator.hasNext()) {
                val medal = iterator.next()
                // Medals need only a non-empty zipImg to be shown.
                if (medal != null && StringUtils2.isNotEmpty(medal.zipImg)
                ) {
                    arrayList.add(medal)
                }
            }
        }
        val hasTitle = arrayList.size > 0
        ol.isVisible = hasTitle
        if (!hasTitle) {
            return
        }
        // 检查前后的list是否一致，是否需要重绘
        addMedalViews(ol, accId, arrayList, cId)
    }

    /**
     * Walks children and data in step. For type 2 it compares the child's tag with identityDesc,
     * and for other types it compares the tag with the title image prefix plus identityImage. A
     * count mismatch returns true before the walk starts.
     */
    private fun isTitlesChanged(
        ol: OrderDirectionLayout,
        arrayList: ArrayList<UserTitleBean>
    ): Boolean {
        return try {
            val childCount = ol.childCount
            // 长度变化
            if (ol.childCount != arrayList.size) {
                return true
            }
            var i = 0
            while (i < childCount) {
                if (i > arrayList.size - 1) {
                    return true
                }
                val childAt = ol.getChildAt(i)
                val data = arrayList[i]
                if (data.type == 2) {
                    // 内容变化
                    if (childAt.tag != data.identityDesc) {
                        return true
                    }
                } else {
                    val iconUrl =
                        "https://cdn.badge.example/static/images/auto_increment/" + data.identityImage
                    // 内容变化
                    if (childAt.tag != iconUrl) {
                        return true
                    }
                }
                i++
            }
            false
        } catch (e: Exception) {
            e.printStackTrace()
            true
        }
    }

    /**
     * Same walk as for titles, but every child's tag is compared with the medal prefix plus
     * zipImg.
     */
    private fun isMedalsChanged(
        ol: OrderDirectionLayout,
        arrayList: ArrayList<UserMedal>
    ): Boolean {
        return try {
            val childCount = ol.childCount
            // 长度变化
            if (ol.childCount != arrayList.size) {
                return true
            }
            var i = 0
            while (i < childCount) {
                if (i > arrayList.size - 1) {
                    return true
                }
                val childAt = ol.getChildAt(i)
                val data = arrayList[i]
                val iconUrl =
                    "http://cdn.badge.example/static/images/auto_increment/medal/" + data.zipImg
                if (childAt.tag != iconUrl) {
                    return true
                }

                i++
            }
            false
        } catch (e: Exception) {
            e.printStackTrace()
            true
        }
    }


    /**
     * Type 4 becomes a coloured text label showing identityDesc. Type 2 passes identityDesc to
     * createIconView, which draws an image only if the text contains the title image prefix and a
     * text label otherwise. Every other type becomes a 24dp image from the prefixed identityImage.
     */
    private fun addTitleViews(
        ol: OrderDirectionLayout,
        accId: String,
        list: ArrayList<UserTitleBean>,
        cId: Int
    ) {
        // 检查前后的list是否一致，是否需要重绘
        if (!isTitlesChanged(ol, list)) return
        ol.removeAllViews()
        list.forEach {
            var v: View? = null
            if (it.type == 4) {
                val iconUrl = it.identityDesc
                v = createTitleLabel(ol.context, iconUrl, it)
                addViewWithClick(v, ol, accId, cId, it)
                return@forEach
            }
            val iconUrl =
                if (it.type == 2) {
                    it.identityDesc
                } else {
                    "https://cdn.badge.example/static/images/auto_increment/" + it.identityImage
                }
            v = createIconView(ol.context, iconUrl)
            addViewWithClick(v, ol, accId, cId, it)
        }
    }

    private fun addMedalViews(
        ol: OrderDirectionLayout,
        accId: String,
        list: ArrayList<UserMedal>,
        cId: Int
    ) {
        // 检查前后的list是否一致，是否需要重绘
        if (!isMedalsChanged(ol, list)) return
        ol.removeAllViews()
        list.forEach {
            var v: View? = null
            val iconUrl =
                "http://cdn.badge.example/static/images/auto_increment/medal/" + it.zipImg
            v = createIconView(ol.context, iconUrl)
            // A freshly created view has no parent, so the first branch is the normal path. The
            // else branch detaches the view and re-adds it so it ends up last in the row.
            if (null == v.parent) {
                ol.addView(v)
            } else {
                ol.removeView(v)
                ol.addView(v)
            }
            v.setOnClickListener { view -> onMedalClick(ol, cId, it, accId, view) }
        }
    }

    private fun addViewWithClick(
        v: View,
        ol: OrderDirectionLayout,
        accId: String,
        cId: Int,
        it: UserTitleBean
    ) {
        // Same attach rule as for medals, and the click handler captures this entry's data for the
        // dialog and the report.
        if (null == v.parent) {
            ol.addView(v)
        } else {
            ol.removeView(v)
            ol.addView(v)
        }
        v.setOnClickListener { view -> onTitleClick(ol, it, cId, accId, view) }
    }

    /**
     * Produces a 24dp-high frame with a centred 15dp, 9sp label. The text colour comes from
     * frontColor, and the background is a 4dp-rounded shape in backColor or the fallback given
     * here. Only the frame carries the tag.
     */
    private fun createTitleLabel(context: Context, iconUrl: String, data: UserTitleBean): View {
        val tv = TextView(context)
        val fl = FrameLayout(context)
        fl.addView(tv)
        fl.layoutParams =
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                DimensionUtils.dpToPx(24)
            )
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            DimensionUtils.dpToPx(15)
        )
        tv.layoutParams = params

        // params is the same object already assigned to tv, so setting its gravity here still
        // centres the label.
        params.gravity = Gravity.CENTER
        tv.gravity = Gravity.CENTER
        tv.includeFontPadding = false
        tv.textSize = 9f
        tv.setTextColor(ColorUtils2.parseColorString(data.frontColor))
        val shape = GradientDrawable()
        shape.cornerRadius =
            DensityUtils.dp2px(
                BTApp.getContext(),
                4
            ).toFloat()
        shape.setColor(ColorUtils2.parseColorOrDefault(data.backColor, "4B0B0D"))
        tv.background = shape
        val padding = DimensionUtils.dpToPx(3)
        tv.setPadding(padding, 0, padding, 0)
        tv.text = iconUrl
        fl.tag = iconUrl
        return fl
    }


    private fun createIconView(context: Context, iconUrl: String): View {
        // The medal prefix starts with http rather than https, so medal URLs skip the first
        // branch. Titles get a 24dp image and medals a 22dp one, both inside a 24dp frame.
        return if (iconUrl.contains("https://cdn.badge.example/static/images/auto_increment/")) {
            createMedalImage(context, iconUrl, DimensionUtils.dpToPx(24))
        } else if (iconUrl.contains("http://cdn.badge.example/static/images/auto_increment/medal/")) {
            // 特殊处理勋章
            createMedalImage(context, iconUrl, DimensionUtils.dpToPx(22))
        } else {
            createTextLabel(context, iconUrl)
        }
    }

    /**
     * Both the image and its frame are tagged with the URL, and Glide loads the image into the
     * inner view with the given context.
     */
    private fun createMedalImage(context: Context, icon: String, imgHeight: Int): FrameLayout {
        val v = ImageView(context)
        val fl = FrameLayout(context)
        fl.addView(v)
        fl.layoutParams =
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                DimensionUtils.dpToPx(24)
            )
        val p = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            imgHeight
        )
        p.gravity = Gravity.CENTER
        v.layoutParams = p
        v.tag = icon
        fl.tag = icon
        Glide.with(context).load(icon)
            .into(v)
        return fl
    }

    /**
     * Plain badge label with white text, a fixed background drawable and 6dp side padding, tagged
     * on the frame with its text.
     */
    private fun createTextLabel(context: Context, icon: String): View {
        val tv = TextView(context)
        val fl = FrameLayout(context)
        fl.addView(tv)
        fl.layoutParams =
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                DimensionUtils.dpToPx(24)
            )
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            DimensionUtils.dpToPx(15)
        )
        tv.layoutParams = params

        params.gravity = Gravity.CENTER
        tv.gravity = Gravity.CENTER
        tv.includeFontPadding = false
        tv.textSize = 9f
        tv.setTextColor(ResExpFun.getColor(R.color.white))
        tv.background = ResExpFun.getDrawable(R.drawable.shape_label_jw)
        tv.setPadding(DimensionUtils.dpToPx(6), 0, DimensionUtils.dpToPx(6), 0)
        tv.text = icon
        fl.tag = icon
        return fl
    }

    fun parseTitleList(map: Map<String, *>?): List<UserTitleBean>? {
        // The map value's toString is parsed as JSON, and the method returns null when the key is
        // missing or the text is empty.
        val json = map?.get("memberIdentityList")?.toString()
        if (json == null || !StringUtils2.isNotEmpty(json)) {
            return null
        }
        val result = ArrayList<UserTitleBean>()
        val list = GsonUtils.fromJson<List<UserTitleBean>>(
            json,
            object : TypeToken<ArrayList<UserTitleBean>>() {}
        )
        list?.forEach {
            if (it.type == 4) {
                //未过期
                if (it.endTime == 0 || it.endTime * 1000L > System.currentTimeMillis()) {
                    result.add(it)
                }
            } else {
                result.add(it)
            }
        }
        // Returns an empty list, not null, when parsing yields nothing or every entry has expired.
        return result
    }

    fun parseMedalList(map: Map<String, *>?): List<UserMedal>? {
        val json = map?.get("medalList")?.toString()
        if (json == null || !StringUtils2.isNotEmpty(json)) {
            return null
        }
        val result = ArrayList<UserMedal>()
        val list = GsonUtils.fromJson<List<UserMedal>>(
            json,
            object : TypeToken<ArrayList<UserMedal>>() {}
        )
        list?.forEach {
            //未过期
            if (it.endTime == 0L || it.endTime * 1000 > System.currentTimeMillis()) {
                result.add(it)
            }
        }
        return result
    }

    /**
     * Shows the same member card as a title tap, but only when the layout's context resolves to an
     * activity. The report is sent either way, with 5 as the type and the medal's name as the
     * label.
     */
    private fun onMedalClick(
        ol: OrderDirectionLayout,
        cId: Int,
        it: UserMedal,
        accId: String,
        v: View?
    ) {
        // 弹出勋章卡片
        ContextExt.findActivity(ol.context)?.let { ca ->
            MemberTitleCardDialog.show(
                ca, null, accId, NimManager.getInstance().currentSessionId, cId
            )
        }
        GGSMD.reportUserLabelClick(
            Triple(
                cId, 5, it.name
            )
        )
    }

    /**
     * Opens the member card when an activity is found, and always reports the title's own type and
     * identityDesc with cId.
     */
    private fun onTitleClick(
        ol: OrderDirectionLayout,
        it: UserTitleBean,
        cId: Int,
        accId: String,
        v: View?
    ) {
        // 弹出小卡片
        ContextExt.findActivity(ol.context)?.let { ca ->
            MemberTitleCardDialog.show(
                ca, null, accId, NimManager.getInstance().currentSessionId, cId
            )
        }
        GGSMD.reportUserLabelClick(
            Triple(
                cId, it.type, it.identityDesc
            )
        )
    }
}
