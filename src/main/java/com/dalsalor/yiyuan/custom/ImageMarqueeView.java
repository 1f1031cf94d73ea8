/*
 * Rotates a list of adverts inside a ViewFlipper, one child per advert, showing either a plain
 * image or a game card inflated from a layout. Callers store the list with setAdverts, then call
 * startMarqueeDefault or startMarqueeWithAnim, which posts startMarquee to the UI queue. That
 * method builds the first view and, when there are several adverts, sets the animations and flips
 * on the interval. Each time the in-animation ends, the shown advert goes to the bool-int
 * callback, position advances, and the next advert's view is built into the next child slot.
 * localMode picks image source, card layout and reported events.
 */
package com.dalsalor.yiyuan.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.AnimRes;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalsalor.common.utils.EventTracker;
import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.advert.AdvertBean;
import com.dalsalor.yiyuan.databinding.LayoutHomeAdvertFloatBinding;
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackReportKt;
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData;
import com.bumptech.glide.Glide;
import com.mixiyou.xunwang7.R;

import app.callback.OnBoolIntCallback;

import java.util.ArrayList;

public class ImageMarqueeView<T> extends ViewFlipper {

    /**
     * Applied only when the duration attribute was given (durationSet); otherwise each animation
     * keeps the duration from its XML resource.
     */
    private int animDuration = 1000;

    /**
     * Set from the gravity attribute index: 0 gives center-vertical left, 1 gives center, 2 gives
     * center-vertical right; any other index keeps this default.
     */
    private int gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;

    /**
     * Picks the in/out animation pair in readAttributes; a value outside 0 to 3 leaves the
     * bottom-in/top-out defaults below.
     */
    private int animType = 0; // 0 bottom  1 top   2 right  3 left .

    private static final int ANIM_BOTTOM_TOP = 0;
    private static final int ANIM_TOP_BOTTOM = 1;
    private static final int ANIM_RIGHT_LEFT = 2;
    private static final int ANIM_LEFT_RIGHT = 3;

    /**
     * Defaults used by startMarqueeDefault; readAttributes may replace them.
     */
    @AnimRes
    private int inAnimRes = R.anim.anim_bottom_in;
    @AnimRes
    private int outAnimRes = R.anim.anim_top_out;

    /**
     * Index of the advert the animation listener reports next; reset to 0 on each start and
     * wrapped to 0 when it reaches the list size.
     */
    private int position = 0;

    /**
     * Held by reference from setAdverts; each bean's reported flag is changed in place.
     */
    private ArrayList<AdvertBean> adverts = new ArrayList<>();

    /**
     * True selects the stored advert image, the small-icon card, and the local variants of the
     * exposure, click and shown events.
     */
    private boolean localMode = false;

    /**
     * Set when an in-animation starts and cleared at the end of onAnimationEnd.
     */
    private boolean animating = false;

    private OnAdvertClickListener itemClickListener;
    private OnBoolIntCallback advertCallback;

    /**
     * Maps the displayed child index back to an advert by taking it modulo the list size, e.g.
     * displayed child 4 with 3 adverts gives advert 1. An empty list makes the modulo throw
     * ArithmeticException, which is swallowed, so the result is null, as it is for a null list.
     */
    public AdvertBean getItemBean() {
        try {
            if (adverts != null) {

                int index = getDisplayedChild() % adverts.size();
                if (index < 0) {
                    index = 0;
                }
                if (index >= adverts.size()) {
                    index = adverts.size() - 1;
                }
                if (index < adverts.size() && index >= 0) {
                    return adverts.get(index);
                }
            }
        } catch (Exception e) {

        }
        return null;
    }

    /**
     * After each in-animation ends this has already advanced to the advert prepared for the next
     * flip.
     */
    public int getItemPosition() {
        return position;
    }

    /**
     * Returns the same list object passed to setAdverts, not a copy.
     */
    public ArrayList<AdvertBean> getUrlList() {
        return adverts;
    }

    /**
     * Install-track data keyed by the advert title and the id converted to text.
     */
    private TrackData buildTrackData(AdvertBean advert) {
        return TrackData.createInstallTrack().withDefaults()
                .setName(advert.getAdvertTitle())
                .setId(advert.getId() + "");
    }

    /**
     * Builds or refreshes the image view for one advert in the child slot after the displayed one,
     * (displayed + 1) % size; e.g. displayed 2 with 3 adverts targets slot 0. An ImageView already
     * there is reused; otherwise a new one is made.
     */
    private ImageView createImageView(AdvertBean advert) {
        View view = getChildAt((getDisplayedChild() + 1) % adverts.size());
        ImageView imageView = null;
        if (view instanceof ImageView) {
            imageView = (ImageView) view;
        }
        if (imageView == null) {

            imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onAdvertClick(advert);
                    }
                }
            });
        }
        TrackData trackData = buildTrackData(advert);
        // Impression tracking is attached on every build; link URL, title and OS are passed only
        // when linkType is 2, null otherwise.
        TrackReportKt.markViewImpression2(
                imageView,
                trackData,
                null,
                advert.getLinkType() == 2 ? advert.getLinkUrl() : null,
                advert.getLinkType() == 2 ? advert.getAdvertTitle() : null,
                advert.getLinkType() == 2 ? advert.getGameOs() : null
        );
        // An image loads only when getHomeShowImg is a String and the advert is not a game
        // (advertGame 1); local mode loads getAdvertImg instead of the home image.
        if (advert.getHomeShowImg() instanceof String && advert.getAdvertGame() != 1) {
            if (localMode){
                Glide.with(getContext())
                        .load(advert.getAdvertImg())
                        .into(imageView);
            }else {
                Glide.with(getContext())
                        .load(advert.getHomeShowImg())
                        .into(imageView);
            }
        }
        // The reported flag limits this exposure event to once per advert until resetReported
        // clears it; game adverts skip it here.
        if (!advert.getReported() && advert.getAdvertGame() != 1) {
            advert.setReported(true);
            if (localMode){
                EventTracker.reportHomeFloatRailExposure(advert.getId(), advert.getAdvertTitle());
            }else {
                EventTracker.trackHomeFloatRailExposure(advert.getId(), advert.getAdvertTitle());
            }
        }

        return imageView;
    }

    public void setAdvertCallback(OnBoolIntCallback callback) {
        this.advertCallback = callback;
    }

    /**
     * Sends the game-card click or exposure event; localMode and isClick choose one of four
     * tracker calls, all given the game id and name prefix. It reads getAdvertGameDetail without a
     * null check, so callers build game cards only when the detail is present.
     */
    private void reportGameDetail(AdvertBean advert, boolean isClick) {
        if (localMode) {
            if (isClick) {
                EventTracker.reportH5PendantClick(advert.getAdvertGameDetail().getGameId(), advert.getAdvertGameDetail().getGameNamePrefix());
            } else {
                EventTracker.reportH5FloatPendantExposure(advert.getAdvertGameDetail().getGameId(), advert.getAdvertGameDetail().getGameNamePrefix());
            }
        } else {
            if (isClick) {
                EventTracker.reportHomeH5FloatClick(advert.getAdvertGameDetail().getGameId(), advert.getAdvertGameDetail().getGameNamePrefix());
            } else {
                EventTracker.reportH5FloatExposure(advert.getAdvertGameDetail().getGameId(), advert.getAdvertGameDetail().getGameNamePrefix());
            }
        }
    }

    /**
     * Builds or refreshes the game card in the same next-slot index as createImageView, reusing a
     * ConstraintLayout found there or inflating a new one.
     */
    private View createGameView(AdvertBean advert) {
        View view = getChildAt((getDisplayedChild() + 1) % adverts.size());
        ConstraintLayout homeAdvertFloatGameLayout = null;
        if (view instanceof ConstraintLayout) {
            homeAdvertFloatGameLayout = (ConstraintLayout) view;
        }
        if (homeAdvertFloatGameLayout == null) {
            homeAdvertFloatGameLayout = LayoutHomeAdvertFloatBinding.inflate(LayoutInflater.from(getContext())).getRoot();
        }
        TextView textView = homeAdvertFloatGameLayout.findViewById(R.id.tv_home_float_game_name);
        ConstraintLayout homeGameBigAdvertLayout = homeAdvertFloatGameLayout.findViewById(R.id.home_game_big_advert_float);
        RoundImageView gameIconIV = homeAdvertFloatGameLayout.findViewById(R.id.iv_big_float_game_icon);
        RoundImageView gameSmallIconIV = homeAdvertFloatGameLayout.findViewById(R.id.iv_small_game_icon);
        // Local mode shows only the small icon; otherwise the big advert block shows and the small
        // icon is hidden. Both icons are loaded either way.
        if (localMode) {
            homeGameBigAdvertLayout.setVisibility(View.GONE);
            gameSmallIconIV.setVisibility(View.VISIBLE);
        } else {
            homeGameBigAdvertLayout.setVisibility(View.VISIBLE);
            gameSmallIconIV.setVisibility(View.GONE);
        }
        textView.setText(advert.getAdvertGameDetail().getGameNamePrefix());
        Glide.with(getContext())
                .load(advert.getAdvertGameDetail().getGameIcon())
                .into(gameIconIV);
        Glide.with(getContext())
                .load(advert.getAdvertGameDetail().getGameIcon())
                .into(gameSmallIconIV);
        ConstraintLayout finalHomeAdvertFloatGameLayout = homeAdvertFloatGameLayout;
        // Replaced on every refresh, so a reused card clicks through to the advert it now shows;
        // the click event is reported only when a listener is set.
        finalHomeAdvertFloatGameLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onAdvertClick(advert);
                    reportGameDetail(advert, true);
                }
            }
        });
        // Unlike image adverts, the game exposure has no reported flag and is sent each time the
        // card is built.
        reportGameDetail(advert, false);
        return finalHomeAdvertFloatGameLayout;
    }

    public interface OnAdvertClickListener {
        void onAdvertClick(AdvertBean advert);
    }

    public ImageMarqueeView(Context context) {
        this(context, null);
    }

    /**
     * The one-argument constructor passes null attrs, so every value keeps its field default.
     */
    public ImageMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs, 0);
    }

    private void readAttributes(Context context, AttributeSet attrs, int defStyleAttrs) {
        // Attributes are read by raw index into the styleable: 0 duration, 1 animation type, 2
        // gravity, 3 interval.
        TypedArray ta = context.obtainStyledAttributes(attrs, com.dalsalor.yiyuan.R.styleable.ImageMarqueeViewStyle, defStyleAttrs, 0);
        // interval already holds 3000 here although it is declared further down, because field
        // initializers run before the constructor body.
        interval = ta.getInteger(3, interval);

        // Records whether a duration was supplied, so setAnimations overrides the XML durations
        // only in that case.
        this.durationSet = ta.hasValue(0);
        this.animDuration = ta.getInteger(0, this.animDuration);

        int gravityIndex = ta.getInt(2, 0);
        switch (gravityIndex) {
            case 0:
                this.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
                break;

            case 1:
                this.gravity = Gravity.CENTER;
                break;

            case 2:
                this.gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
                break;

            default:
                break;
        }

        if (ta.hasValue(1)) {
            this.animType = ta.getInt(1, this.animType);

            switch (this.animType) {
                case ANIM_BOTTOM_TOP:
                    this.inAnimRes = R.anim.anim_bottom_in;
                    this.outAnimRes = R.anim.anim_top_out;
                    break;
                case ANIM_TOP_BOTTOM:
                    this.inAnimRes = R.anim.anim_top_in;
                    this.outAnimRes = R.anim.anim_bottom_out;
                    break;
                case ANIM_RIGHT_LEFT:
                    this.inAnimRes = R.anim.anim_right_in;
                    this.outAnimRes = R.anim.anim_left_out;
                    break;
                case ANIM_LEFT_RIGHT:
                    this.inAnimRes = R.anim.anim_left_in;
                    this.outAnimRes = R.anim.anim_right_out;
                    break;

            }
        } else {
            this.inAnimRes = R.anim.anim_bottom_in;
            this.outAnimRes = R.anim.anim_top_out;
        }


        ta.recycle();
        // The flip interval is applied once here; later writes to the public interval field do not
        // reach the flipper unless setFlipInterval is called again.
        setFlipInterval(interval);

    }


    public int interval = 3000;

    private boolean durationSet = false;

    /**
     * The start is posted, so it runs later on the UI thread and any exception from startMarquee,
     * such as for an empty list, is raised there rather than to this caller.
     */
    public void startMarqueeWithAnim(@AnimRes int inAnimResId, @AnimRes int outAnimResId) {
        postStartMarquee(inAnimResId, outAnimResId);
    }

    public void startMarqueeDefault() {
        startMarqueeWithAnim(this.inAnimRes, outAnimRes);
    }

    /**
     * Passes the advert at the given index to advertCallback, with localMode as the boolean and
     * the advert id; an index past the end wraps to 0. Exceptions are printed and dropped.
     */
    private void notifyAdvertShown(int position) {
        try {
            if (position >= adverts.size()) {
                position = 0;
            }
            AdvertBean adv = adverts.get(position);
            if (localMode) {
                if (advertCallback != null) {
                    advertCallback.onResultBoolInt(true, adv.getId());
                }
            } else {
                if (advertCallback != null) {
                    advertCallback.onResultBoolInt(false, adv.getId());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setOnItemClickListener(OnAdvertClickListener listener) {
        this.itemClickListener = listener;
    }

    private void postStartMarquee(final @AnimRes int inAnimResId, final @AnimRes int outAnimResId) {
        post(new Runnable() {
            @Override
            public void run() {
                startMarquee(inAnimResId, outAnimResId);
            }
        });
    }

    /**
     * Clears every advert's reported flag so the next image views built send their exposure events
     * again.
     */
    public void resetReported(){
        try {
            if (adverts != null && adverts.size() > 0) {
                for (int i = 0; i < adverts.size(); i++) {
                    adverts.get(i).setReported(false);
                }
            }
        }catch (Exception e){
            Log.e("ImageMarqueeView","e错误 = "+e.toString());
        }
    }

    /**
     * Loads both animations fresh from resources on each start; durationSet decides whether
     * animDuration replaces their XML durations.
     */
    private void setAnimations(@AnimRes int inAnimResId, @AnimRes int outAnimResId) {
        Animation animIn = AnimationUtils.loadAnimation(getContext(), inAnimResId);
        if (durationSet) {
            animIn.setDuration(animDuration);
        }

        setInAnimation(animIn);
        Animation animOut = AnimationUtils.loadAnimation(getContext(), outAnimResId);

        if (durationSet) {
            animOut.setDuration(animDuration);
        }
        setOutAnimation(animOut);
    }

    /**
     * Stores the list reference and mode only; nothing is rebuilt until the marquee is started
     * again.
     */
    public void setAdverts(ArrayList<AdvertBean> list, boolean localMode) {
        this.adverts = list;
        this.localMode = localMode;
    }

    private void startMarquee(final @AnimRes int inAnimResId, final @AnimRes int outAnimResId) {

        // Drops children from any earlier start so slot reuse begins from a single child.
        removeAllViews();

        clearAnimation();

        // Thrown inside the posted runnable, on the UI thread.
        if (adverts == null || adverts.isEmpty()) {
            throw new RuntimeException("The messages cannot be empty!");
        }
        this.position = 0;
        AdvertBean advert = adverts.get(0);
        // An advert marked as a game but lacking detail falls through to an image view, which then
        // loads no image and sends no exposure, since both checks exclude advertGame 1.
        if (advert.getAdvertGame() == 1 && advert.getAdvertGameDetail() != null) {
            addView(createGameView(advert));
        } else {
            addView(createImageView(advert));
        }

        // A single advert neither animates nor flips (flipping left on by an earlier start with
        // several is stopped), so its shown callback is sent here once instead of from the
        // animation listener.
        if (adverts.size() > 1) {

            setAnimations(inAnimResId, outAnimResId);

            startFlipping();
        } else {
            stopFlipping();
            notifyAdvertShown(position);
        }
        if (getInAnimation() != null) {
            getInAnimation().setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // A new in-animation that starts before the previous end handler has cleared
                    // the flag is cancelled.
                    if (animating) {
                        animation.cancel();
                    }
                    animating = true;
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Trace with 3 adverts: when advert 0's view finishes animating in, the
                    // callback gets advert 0, position becomes 1 and advert 1's view is built in
                    // the next slot; after advert 2 position wraps to 0 and slot (2+1)%3 = 0 is
                    // reused.
                    notifyAdvertShown(position);
                    position++;
                    if (position >= adverts.size()) {
                        position = 0;
                    }
                    AdvertBean run = adverts.get(position);
                    View newImageView = null;
                    if (run.getAdvertGame() == 1 && run.getAdvertGameDetail() != null) {
                        newImageView = createGameView(run);
                    } else {
                        newImageView = createImageView(run);
                    }
                    // A reused view is already a child and is only refreshed; only a newly created
                    // view is added, so the child count grows until each slot holds a view of the
                    // right kind.
                    if (newImageView.getParent() == null)
                        addView(newImageView);
                    animating = false;
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }


    }


}
