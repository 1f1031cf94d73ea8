/*
 * Callbacks for a video item: tapping the video, and tapping play.
 */
package video

interface VideoClickListener{

    fun onClickVideo(isRestart:Boolean? = false)

    fun onClickPlay()
}
