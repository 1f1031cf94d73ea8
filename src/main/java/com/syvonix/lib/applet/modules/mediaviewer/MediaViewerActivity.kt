/*
 * start packs the item list and the starting index into an intent, and onCreate reads them back
 * into a ViewPager2 with an inline adapter. Every page is a full-screen FrameLayout. Each bind
 * clears the frame, then adds either a VideoView with media controls for type 2 or a fit-center
 * ImageView loaded through ImageLoader for anything else.
 */
package com.syvonix.lib.applet.modules.mediaviewer

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.MediaController
import android.widget.VideoView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.syvonix.lib.applet.modules.base.BaseActivity
import com.syvonix.lib.applet.modules.imageloader.ImageLoader

/** Full-screen preview of images and videos (previewImage / previewMedia): swipe between them, tap an image to close. */
class MediaViewerActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val items = intent.getSerializableExtra(EXTRA_ITEMS) as? ArrayList<MediaViewerData> ?: arrayListOf()
        val pager = ViewPager2(this)
        pager.setBackgroundColor(0xFF000000.toInt())
        pager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = items.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                object : RecyclerView.ViewHolder(FrameLayout(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                }) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val frame = holder.itemView as FrameLayout
                // A recycled holder still carries the previous page's view, so it is removed
                // before the new one is added.
                frame.removeAllViews()
                val item = items[position]
                val lp = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
                // Only type 2 is treated as video; 1 and any other value are shown as an image.
                if (item.type == 2) {
                    frame.addView(VideoView(frame.context).apply {
                        setMediaController(MediaController(frame.context).also { it.setAnchorView(this) })
                        setVideoURI(Uri.parse(item.url))
                    }, lp)
                } else {
                    val image = ImageView(frame.context)
                    image.scaleType = ImageView.ScaleType.FIT_CENTER
                    // Only image pages get a click listener that closes the viewer.
                    image.setOnClickListener { finish() }
                    frame.addView(image, lp)
                    ImageLoader.get(frame.context).load(item.url, image)
                }
            }
        }
        setContentView(pager)
        // Set after the adapter is attached so the pager knows its item count; false jumps there
        // without the swipe animation.
        pager.setCurrentItem(intent.getIntExtra(EXTRA_CURRENT, 0), false)
    }

    companion object {
        private const val EXTRA_ITEMS = "items"
        private const val EXTRA_CURRENT = "current"

        /** Opens the viewer on [items] at [current]; [storePath] (the applet's store folder) is not used by this viewer. */
        @JvmStatic
        fun start(activity: Activity, items: ArrayList<MediaViewerData>, current: Int, options: Bundle?, storePath: String?) {
            val intent = Intent(activity, MediaViewerActivity::class.java)
                .putExtra(EXTRA_ITEMS, items)
                .putExtra(EXTRA_CURRENT, current)
            // options, such as a transition bundle, go straight to startActivity. Items travel as
            // a Serializable extra, which is why MediaViewerData implements Serializable.
            activity.startActivity(intent, options)
        }
    }
}
