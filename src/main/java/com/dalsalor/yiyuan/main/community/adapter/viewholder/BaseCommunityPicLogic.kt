/*
 * Binds a list of picture URLs into a nine-grid layout and hides the layout when there is nothing
 * to show. One picture, or a singleFlag of 0, uses a single image view: Glide loads the first URL,
 * the image is sorted by shape, scaled and sometimes cropped into dp bounds, and a tip shows a
 * count or a long-image label. Otherwise the URLs go to a grid RecyclerView with 2 or 3 columns
 * and spacing that drops outer gaps. Taps open ImageReaderActivity at the tapped index, then
 * report a tracking value and run the caller's callback.
 */
package com.dalsalor.yiyuan.main.community.adapter.viewholder

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.dalsalor.yiyuan.base.BaseExpandFun.setViewHeight
import com.dalsalor.yiyuan.base.BaseExpandFun.setViewWidth
import com.dalsalor.yiyuan.base.getLastClickTime
import com.dalsalor.yiyuan.base.setLastClickTime
import com.dalsalor.yiyuan.bean.image.CommunitySourceType
import com.dalsalor.yiyuan.bean.image.ImageSourceType
import com.dalsalor.yiyuan.databinding.LayoutNinePalaceGridPictureBinding
import com.dalsalor.yiyuan.main.community.adapter.ArticleImgAdapter
import com.dalsalor.yiyuan.main.community.helper.CommunityGioHelper
import com.dalsalor.yiyuan.main.game.activity.ImageReaderActivity
import com.dalsalor.yiyuan.utils.BitmapUtil
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.ImageShapeUtils
import com.dalsalor.yiyuan.utils.ImageTypeEnum
import com.dalsalor.yiyuan.utils.extension.DimensionUtils.dp
import com.dalsalor.yiyuan.utils.extension.addSpacingDecoration
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.mixiyou.xunwang7.R

/**
 * Every member has a default body, so an implementing view holder gets all of this logic just by
 * implementing the interface.
 */
interface BaseCommunityPicLogic {

    fun reportImageStatus(type: ImageSourceType?) {
        // Null or any source type that is not a CommunitySourceType returns without reporting
        // anything.
        val communitySourceType = type as? CommunitySourceType ?: return

        // 将图片状态转换为埋点上报值
        val iStatus = when(communitySourceType.imageStatus) {
            1 -> 4
            3 -> 2
            4 -> 1
            5 -> 3
            else -> -1
        }
        // For example an imageStatus of 3 is posted as 2, while statuses such as 2 or 0 are posted
        // as -1.
        CommunityGioHelper.postCommunityClickNum(iStatus, communitySourceType.articleId)
    }

    /**
     * Passes isCard and isCompact as false, so the single image uses the 240dp bound, and
     * onClickImg keeps its empty default.
     */
    fun bindPicListSimple(
        context: Context,
        picList: List<String>,
        totalMargin: Int,
        singleFlag: Int,
        imageSourceType: ImageSourceType?,
        binding: LayoutNinePalaceGridPictureBinding
    ){
        detailPicLogic(context, picList, totalMargin, singleFlag, imageSourceType, binding, false, false)
    }

    /**
     * isCard is checked before isCompact, so when both are true the card sizes win, both for
     * maxSize and for the square size.
     */
    fun detailPicLogic(
        context: Context,
        picList: List<String>,
        totalMargin: Int,
        singleFlag: Int,
        sourceType: ImageSourceType?,
        binding: LayoutNinePalaceGridPictureBinding,
        isCard: Boolean,
        isCompact: Boolean,
        onClickImg: (String) -> Unit = {}
    ) {
        val singleImg = binding.singleImg

        if (picList.isEmpty()){
            binding.root.visibility = View.GONE
            return
        }

        // Only a one-element list holding an empty string is hidden here; a longer list with empty
        // entries still shows.
        if (picList.size == 1 && picList[0].isEmpty()){
            binding.root.visibility = View.GONE
            return
        }

        binding.root.visibility = View.VISIBLE

        val size = picList.size

        // With singleFlag 0 a multi-picture list still uses the single style, so only the first
        // URL is loaded and the tip later shows the picture count.
        val isSingle = size == 1 || singleFlag == 0
        // 单图样式显示逻辑
        binding.singleIvCardView.visibility = if (isSingle) View.VISIBLE else View.GONE
        // 多图样式显示逻辑
        binding.cardArticleImg.visibility = if (!isSingle) View.VISIBLE else View.GONE

        // The tip is anchored to the container chosen above before any visibility changes to it
        // take effect.
        updateImageLayout(binding, isSingle)

        // Starts hidden on every bind; only onResourceReady or the more-than-nine check below can
        // show it again.
        binding.llImgTip.visibility = View.GONE
        if(binding.singleIvCardView.visibility == View.VISIBLE){

            // SIZE_ORIGINAL keeps the decoded drawable at its source pixel size, so the intrinsic
            // sizes below are the real image proportions.
            Glide.with(binding.singleImg)
                .load(picList.getOrNull(0))
                .override(Target.SIZE_ORIGINAL)
                .placeholder(R.drawable.ic_loading_placeholder)
                .error(R.drawable.ic_loading_placeholder)
                .into(object : CustomViewTarget<ImageView, Drawable>(singleImg) {
                    @SuppressLint("SetTextI18n")
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        val maxSize = when{
                            isCard ->196.dp
                            isCompact ->148.dp
                            else ->240.dp
                        }
                        var finalImage = resource

                        var imgHeight = maxSize.toFloat()
                        var imgWidth = maxSize.toFloat()

                        // The bitmap copy is the source for every createScaledBitmap call in the
                        // shape branches.
                        val bitmap = BitmapUtil.drawableToBitmap(resource)

                        val intrinsicWidth = resource.intrinsicWidth.toFloat()
                        val intrinsicHeight = resource.intrinsicHeight.toFloat()

                        // Any type outside the three handled cases falls to the empty else, which
                        // leaves the view size as it was and shows the unscaled resource.
                        val classifyImageType = ImageShapeUtils.classifyImageType(intrinsicWidth, intrinsicHeight)

                        when(classifyImageType){
                            ImageTypeEnum.Vertical -> {
                                imgHeight = maxSize.toFloat()
                                // Height is fixed to maxSize and width follows the ratio: a
                                // 1000x2000 image with a 240dp bound gets a width of 120dp.
                                imgWidth = maxSize.toFloat() / intrinsicHeight * intrinsicWidth

                                // This return also skips the tip logic and the final
                                // setImageDrawable, so the tip stays hidden in card and compact
                                // modes.
                                if (isCard || isCompact) {
                                    singleImg.setViewWidth(imgWidth.toInt())
                                    singleImg.setViewHeight(maxSize)

                                    singleImg.setImageBitmap(Bitmap.createScaledBitmap(bitmap, imgWidth.toInt(), imgHeight.toInt(), true))
                                    return
                                }

                                // Width is clamped to 120..190dp and height is rescaled to keep
                                // the ratio. A 1000x4000 image starts at 60x240dp and becomes
                                // 120x480dp.
                                if (imgWidth < 120.dp) {
                                    imgHeight = 120.dp / (imgWidth / imgHeight)
                                    imgWidth = 120.dp.toFloat()
                                } else if (imgWidth > 190.dp) {
                                    imgHeight = 190.dp / (imgWidth / imgHeight)
                                    imgWidth = 190.dp.toFloat()
                                }

                                val newBitmap = Bitmap.createScaledBitmap(bitmap, imgWidth.toInt(), imgHeight.toInt(), true)


                                // Keeps only the top of the scaled bitmap, at most maxSize tall;
                                // in the 120x480dp example the top 240dp is kept.
                                val newBitmap1 = Bitmap.createBitmap(newBitmap, 0, 0, imgWidth.toInt(), if (imgHeight < maxSize) imgHeight.toInt() else maxSize)

                                finalImage = BitmapUtil.bitmapToDrawable(context, newBitmap1)

                                singleImg.setViewWidth(imgWidth.toInt())
                                singleImg.setViewHeight(if (imgHeight < maxSize) imgHeight.toInt() else maxSize)

                            }
                            ImageTypeEnum.Horizontal -> {
                                // Width is fixed to maxSize and height follows the ratio: a
                                // 2000x1000 image with a 240dp bound gets a height of 120dp.
                                imgHeight = maxSize.toFloat() / (intrinsicWidth / intrinsicHeight)
                                imgWidth = maxSize.toFloat()

                                if (isCard || isCompact) {
                                    singleImg.setViewWidth(imgWidth.toInt())
                                    singleImg.setViewHeight(imgHeight.toInt())

                                    singleImg.setImageBitmap(Bitmap.createScaledBitmap(bitmap, imgWidth.toInt(), imgHeight.toInt(), true))
                                    return
                                }

                                // Height is clamped to 120..160dp and width is rescaled. A
                                // 3000x1000 image starts at 240x80dp and becomes 360x120dp, while
                                // the view width below stays at maxSize.
                                if (imgHeight < 120.dp){
                                    imgWidth = imgWidth / imgHeight * 120.dp
                                    imgHeight = 120.dp.toFloat()
                                }else if(imgHeight > 160.dp){
                                    imgWidth = imgWidth / imgHeight * 160.dp
                                    imgHeight = 160.dp.toFloat()
                                }
                                val newBitmap = Bitmap.createScaledBitmap(bitmap, imgWidth.toInt(), imgHeight.toInt(), true)
                                finalImage = BitmapUtil.bitmapToDrawable(context, newBitmap)

                                singleImg.setViewWidth(maxSize)
                                singleImg.setViewHeight(imgHeight.toInt())

                            }
                            ImageTypeEnum.Square -> {
                                // Starts from the source pixel size; only the card and compact
                                // path rescales the bitmap for this shape.
                                imgWidth = intrinsicWidth
                                imgHeight = intrinsicHeight

                                if (isCard || isCompact) {
                                    // The view becomes a 140dp square for cards or 105dp for
                                    // compact. A wider image is scaled to that width, and any
                                    // other image is scaled to that height.
                                    val squareSize = (if(isCard)140 else 105).dp
                                    imgWidth = squareSize.toFloat()

                                    if (intrinsicWidth > intrinsicHeight) {
                                        imgHeight = imgWidth / (intrinsicWidth / intrinsicHeight)
                                        val newBitmap = Bitmap.createScaledBitmap(bitmap, imgWidth.toInt(), imgHeight.toInt(), true)
                                        singleImg.setImageBitmap(newBitmap)
                                    }else {
                                        imgHeight = imgWidth
                                        imgWidth = imgHeight / intrinsicHeight * intrinsicWidth
                                        val newBitmap = Bitmap.createScaledBitmap(bitmap, imgWidth.toInt(), imgHeight.toInt(), true)
                                        singleImg.setImageBitmap(newBitmap)
                                    }

                                    singleImg.setViewHeight(squareSize)
                                    singleImg.setViewWidth(squareSize)

                                    return
                                }
                                // Both sides under 120dp are raised to a 120dp square, and both
                                // over 180dp are capped at 180dp. Any other mix keeps the raw
                                // pixel size, and finalImage stays the unscaled resource.
                                val smallHeight = imgHeight < 120.dp
                                val smallWidth = imgWidth < 120.dp

                                val largeHeight = imgHeight > 180.dp
                                val largeWidth = imgWidth > 180.dp

                                when{
                                    smallHeight && smallWidth ->{
                                        imgHeight = 120.dp.toFloat()
                                        imgWidth = 120.dp.toFloat()

                                        singleImg.setViewHeight(imgHeight.toInt())
                                        singleImg.setViewWidth(imgWidth.toInt())
                                    }
                                    largeHeight && largeWidth ->{
                                        imgHeight = 180.dp.toFloat()
                                        imgWidth = 180.dp.toFloat()

                                        singleImg.setViewHeight(imgHeight.toInt())
                                        singleImg.setViewWidth(imgWidth.toInt())
                                    }
                                    else -> {
                                        singleImg.setViewWidth(resource.intrinsicWidth)
                                        singleImg.setViewHeight(resource.intrinsicHeight)
                                    }
                                }
                            }
                            else -> {}
                        }
                        when{
                            // Compares the pixel height with 1.25 times the screen width, so the
                            // tip stays hidden only for a single picture that is not that tall.
                            intrinsicHeight < DensityUtils.getScreenWidth(context) * 1.25 && size <= 1 -> {
                                binding.llImgTip.visibility = View.GONE
                                binding.ivImgTip.visibility = View.GONE
                            }
                            else -> {
                                binding.llImgTip.visibility = View.VISIBLE
                                binding.ivImgTip.visibility = View.GONE
                                // More than one picture here means singleFlag forced the single
                                // style, so the icon and the total count are shown.
                                if(size > 1){
                                    binding.ivImgTip.visibility = View.VISIBLE

                                    binding.picCountText.text = size.toString()
                                }else{
                                    if(intrinsicHeight >= DensityUtils.getScreenWidth(context) * 1.25){

                                        // A single picture that is at least 1.25 screen widths
                                        // tall is labelled as a long image instead of showing a
                                        // count.
                                        binding.picCountText.text = "长图"
                                    }else{
                                        binding.llImgTip.visibility = View.GONE
                                    }
                                }
                            }
                        }

                        // Vertical and Horizontal paths show their scaled drawable, while Square
                        // and unknown shapes show the loaded resource unchanged.
                        singleImg.setImageDrawable(finalImage)

                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        // A failed load gets a fixed 150dp square showing the error drawable,
                        // which is the same loading placeholder.
                        singleImg.setViewWidth(150.dp)
                        singleImg.setViewHeight(150.dp)
                        singleImg.setImageDrawable(errorDrawable)

                    }

                    // Drops the reference when Glide clears the request, so a recycled view does
                    // not keep showing an old image.
                    override fun onResourceCleared(placeholder: Drawable?) {
                        singleImg.setImageDrawable(null)
                    }

                    override fun onResourceLoading(placeholder: Drawable?) {
                        singleImg.setImageDrawable(placeholder)
                    }
                })
        }

        // 800ms内的重复点击不处理
        singleImg.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // The timestamp is stored on the view and only updated on accepted clicks, and a view
            // that is Checkable skips the time check entirely. The listener is set in both styles
            // and always opens the reader at index 0.
            if (currentTimeMillis - singleImg.getLastClickTime() > 800 || singleImg is Checkable) {
                singleImg.setLastClickTime(currentTimeMillis)
                ImageReaderActivity.launchImagerReader(context,0, picList, sourceType)
                reportImageStatus(sourceType)
                onClickImg(picList[0])
            }
        }


        // 设置item之间的间距
        val space = 4.dp

        if (binding.cardArticleImg.visibility == View.VISIBLE){

            // Two or four pictures use a 2x2 style grid; any other count uses three columns.
            val spanCount = if (size == 2 || size == 4) 2 else 3

            binding.rvArticlePic.layoutManager = GridLayoutManager(context, spanCount)
            // The tapped position is used both as the reader's start index and to pick the URL
            // passed to onClickImg.
            binding.rvArticlePic.adapter = ArticleImgAdapter(picList, totalMargin, { position ->
                ImageReaderActivity.launchImagerReader(context, position, picList, sourceType)
                reportImageStatus(sourceType)
                onClickImg(picList[position])
            })

            binding.rvArticlePic.apply {
                for (i in 0 until itemDecorationCount) {
                    removeItemDecoration(getItemDecorationAt(i))
                }
                addSpacingDecoration { index, count, outRect ->
                    val left = when{
                        spanCount == 2 ->{
                            when(index){
                                0,2 -> 0.dp
                                else -> space
                            }
                        }
                        (index + 1) % spanCount == 1 -> 0
                        else -> space
                    }
                    // Items in the last row get no bottom gap. With 5 items and 3 columns the last
                    // row is 1, so indices 3 and 4 get 0 and indices 0 to 2 get 4dp.
                    outRect.set(left, 0, 0, if ((count - 1) / spanCount == index / spanCount) 0 else space)
                }
            }

            // Over nine pictures, the tip shows the icon and the full count on top of the grid.
            if (picList.size > 9) {
                binding.llImgTip.visibility = View.VISIBLE
                binding.ivImgTip.visibility = View.VISIBLE
                binding.picCountText.text = picList.size.toString()

            }
        }

        // Applies the changes made to the binding right away rather than waiting for the next
        // frame.
        binding.executePendingBindings()
    }

    /**
     * Aligns the tip's end and bottom edges with whichever container is visible. Nothing changes
     * unless the tip sits in a ConstraintLayout, and the params are set again so the new
     * constraints are applied.
     */
    fun updateImageLayout(binding: LayoutNinePalaceGridPictureBinding, isSingle: Boolean) {
        val id = if(isSingle) binding.singleIvCardView.id else binding.cardArticleImg.id

        val layoutParams = binding.llImgTip.layoutParams
        if (layoutParams is ConstraintLayout.LayoutParams) {
            layoutParams.endToEnd = id
            layoutParams.bottomToBottom = id
            binding.llImgTip.layoutParams = layoutParams
        }
    }
}
