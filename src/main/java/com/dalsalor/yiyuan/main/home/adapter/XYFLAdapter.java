/*
 * Shows a pager of game cards. Each page is inflated fresh through data binding and filled with up
 * to two tags, up to two vouchers styled by their status, and an optional launch-time label.
 * Tapping a card reports the click and opens the game detail screen. Tapping a voucher first
 * requires login, then calls requestVoucher, which posts the voucher id and greys out that slot
 * once the server accepts it. Exposure and click tracking both depend on buildTrackData, which
 * picks a track by the fragment that hosts the page and yields null for any other host.
 */
package com.dalsalor.yiyuan.main.home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

import com.dalsalor.common.utils.GGSMD;
import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.base.ApiResponse2;
import com.dalsalor.yiyuan.base.BasePresenter;
import com.dalsalor.yiyuan.bean.details.RecommendResultBean;
import com.dalsalor.yiyuan.bean.growing.GrowingData;
import com.dalsalor.yiyuan.databinding.ItemXyflBinding;
import com.dalsalor.yiyuan.main.category.fragment.ChoiceGameFragment;
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackParams;
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackNodeUtils;
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackReportKt;
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData;
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity;
import com.dalsalor.yiyuan.main.home.fragment.RecommendFragment;
import com.dalsalor.yiyuan.utils.AccountUtils;
import com.mixiyou.xunwang7.R;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import listener.CardClickListener;
import io.reactivex.android.schedulers.AndroidSchedulers;
import scheduler.IoScheduler;
import app.common.ToastUtils2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class XYFLAdapter extends PagerAdapter {
    /**
     * The adapter keeps this list by reference rather than copying it; getCount and
     * instantiateItem both index it directly, so after changing it the caller must call
     * notifyDataSetChanged.
     */
    public List<RecommendResultBean.CardGameListBean> cardGameList;
    public Context context;
    public int categoryId;
    public String sourceName;
    /**
     * May be null; onCardClick then reports the click through GGSMD instead of through this
     * listener.
     */
    public CardClickListener itemClickListener;
    public int sourceId;

    /**
     * Only the key "voucher/getvoucher/new" is ever used, so the adapter holds at most one pending
     * voucher request; starting a new request disposes the previous one if it has not finished.
     */
    public HashMap<String, Disposable> voucherRequestDisposables = new HashMap<>();

    public XYFLAdapter(Context context, List<RecommendResultBean.CardGameListBean> cardGameList,
                       int categoryId, String sourceName, int sourceId, CardClickListener itemClickListener) {
        this.context = context;
        this.cardGameList = cardGameList;
        this.categoryId = categoryId;
        this.sourceName = sourceName;
        this.itemClickListener = itemClickListener;
        this.sourceId = sourceId;
    }

    /** 返回一个Object，这个Object表示该位置的View
     * 要求PagerAdapter必须识别这个Object才是对应的View
     */
    @Override
    @SuppressLint("SetTextI18n")
    public Object instantiateItem(ViewGroup container, final int position) {
        RecommendResultBean.CardGameListBean bean = cardGameList.get(position);
        // Inflated without a parent, so the root is attached manually with container.addView
        // further down before it is returned.
        final ItemXyflBinding binding = ItemXyflBinding.inflate(LayoutInflater.from(this.context));
        binding.setBean(bean);

        // The lambda captures this page's bean and position, so the click always refers to the
        // card this page was built for.
        binding.cardLayout.setOnClickListener(v -> onCardClick(bean, position, v));

        ////////////////////////////////////////////////////////
        //标签，最多展示两个
        if (bean.getTagList() != null) {
            // A null tag list is skipped entirely and an empty one leaves the layout's text
            // unchanged; two or more tags show only the first two, e.g. ["A","B","C"] becomes "A |
            // B".
            int size = bean.getTagList().size();
            switch (size) {
                case 0:
                    break;
                case 1:
                    binding.tvTags.setText(bean.getTagList().get(0));
                    break;
                default:
                    binding.tvTags.setText(bean.getTagList().get(0) + " | " + bean.getTagList().get(1));
                    break;
            }
        }
        ////////////////////////////////////////////////////////
        //优惠券容器
        int size = bean.getVoucherList().size();
        // The voucher list is read without a null check. INVISIBLE rather than GONE keeps the
        // space the voucher rows take up.
        if (size == 0) {//没有券
            binding.voucherLayout1.setVisibility(View.INVISIBLE);
            binding.voucherLayout2.setVisibility(View.INVISIBLE);
        } else if (size == 1) {//只有一张券
            binding.voucherLayout1.setVisibility(View.VISIBLE);
            binding.voucherLayout2.setVisibility(View.INVISIBLE);

            // Status 2 shows the slot enabled in red and status 1 shows it disabled in grey. Any
            // other status is also disabled and grey, and additionally swaps in the
            // iv_none_voucher background; since every page is freshly inflated, no branch has to
            // restore that background.
            if (bean.getVoucherList().get(0).getCurrentStatus() == 2) {
                binding.llVoucher1.setEnabled(true);
                binding.voucherView1.setEnabled(true);
                binding.tvVoucherLabel1.setTextColor(ContextCompat.getColor(context, R.color._ff7878));
                binding.tvMinusMoney1.setTextColor(ContextCompat.getColor(context, R.color._ff7878));
            } else if (bean.getVoucherList().get(0).getCurrentStatus() == 1) {
                binding.llVoucher1.setEnabled(false);
                binding.voucherView1.setEnabled(false);
                binding.tvVoucherLabel1.setTextColor(ContextCompat.getColor(context, R.color.c333333));
                binding.tvMinusMoney1.setTextColor(ContextCompat.getColor(context, R.color.c333333));
            } else {
                binding.llVoucher1.setEnabled(false);
                binding.voucherView1.setEnabled(false);
                binding.tvVoucherLabel1.setTextColor(ContextCompat.getColor(context, R.color.c333333));
                binding.voucherView1.setBackground(ContextCompat.getDrawable(context, R.drawable.iv_none_voucher));
                binding.tvMinusMoney1.setTextColor(ContextCompat.getColor(context, R.color.c333333));
            }
            binding.tvSurplus1.setText("剩余" + bean.getVoucherList().get(0).getSurplus());
            binding.tvMinusMoney1.setText(bean.getVoucherList().get(0).getMinusMoney() + "");
            // Type 1 shows a minimum-spend condition built from getArriveMoney, e.g. 50 gives
            // "满50可用"; every other type shows the any-amount text.
            if (bean.getVoucherList().get(0).getType() == 1) {
                binding.tvCondition1.setText("满" + bean.getVoucherList().get(0).getArriveMoney() + "可用");
            } else {
                binding.tvCondition1.setText("任意金额可用");
            }

        } else {//两张券
            // With three or more vouchers only indexes 0 and 1 are bound and the rest are ignored;
            // each slot applies the same status rules as the single-voucher branch.
            binding.voucherLayout1.setVisibility(View.VISIBLE);
            binding.voucherLayout2.setVisibility(View.VISIBLE);
            if (bean.getVoucherList().get(0).getCurrentStatus() == 2) {
                binding.llVoucher1.setEnabled(true);
                binding.voucherView1.setEnabled(true);
                binding.tvVoucherLabel1.setTextColor(ContextCompat.getColor(context, R.color._ff7878));
                binding.tvMinusMoney1.setTextColor(ContextCompat.getColor(context, R.color._ff7878));
            } else if (bean.getVoucherList().get(0).getCurrentStatus() == 1) {
                binding.llVoucher1.setEnabled(false);
                binding.voucherView1.setEnabled(false);
                binding.tvVoucherLabel1.setTextColor(ContextCompat.getColor(context, R.color.c333333));
                binding.tvMinusMoney1.setTextColor(ContextCompat.getColor(context, R.color.c333333));
            } else {
                binding.llVoucher1.setEnabled(false);
                binding.voucherView1.setEnabled(false);
                binding.tvVoucherLabel1.setTextColor(ContextCompat.getColor(context, R.color.c333333));
                binding.voucherView1.setBackground(ContextCompat.getDrawable(context, R.drawable.iv_none_voucher));
                binding.tvMinusMoney1.setTextColor(ContextCompat.getColor(context, R.color.c333333));
            }
            if (bean.getVoucherList().get(1).getCurrentStatus() == 2) {
                binding.llVoucher2.setEnabled(true);
                binding.voucherView2.setEnabled(true);
                binding.tvVoucherLabel2.setTextColor(ContextCompat.getColor(context, R.color._ff7878));
                binding.tvMinusMoney2.setTextColor(ContextCompat.getColor(context, R.color._ff7878));
            } else if (bean.getVoucherList().get(1).getCurrentStatus() == 1) {
                binding.llVoucher2.setEnabled(false);
                binding.voucherView2.setEnabled(false);
                binding.tvVoucherLabel2.setTextColor(ContextCompat.getColor(context, R.color.c333333));
                binding.tvMinusMoney2.setTextColor(ContextCompat.getColor(context, R.color.c333333));
            } else {
                binding.llVoucher2.setEnabled(false);
                binding.voucherView2.setEnabled(false);
                binding.voucherView2.setBackground(ContextCompat.getDrawable(context, R.drawable.iv_none_voucher));
                binding.tvVoucherLabel2.setTextColor(ContextCompat.getColor(context, R.color.c333333));
                binding.tvMinusMoney2.setTextColor(ContextCompat.getColor(context, R.color.c333333));
            }
            binding.tvMinusMoney1.setText(bean.getVoucherList().get(0).getMinusMoney() + "");
            binding.tvSurplus1.setText("剩余" + bean.getVoucherList().get(0).getSurplus());
            binding.tvSurplus2.setText("剩余" + bean.getVoucherList().get(1).getSurplus());

            if (bean.getVoucherList().get(0).getType() == 1) {
                binding.tvCondition1.setText("满" + bean.getVoucherList().get(0).getArriveMoney() + "可用");
            } else {
                binding.tvCondition1.setText("任意金额可用");
            }
            binding.tvMinusMoney2.setText(bean.getVoucherList().get(1).getMinusMoney() + "");
            if (bean.getVoucherList().get(1).getType() == 1) {
                binding.tvCondition2.setText("满" + bean.getVoucherList().get(1).getArriveMoney() + "可用");
            } else {
                binding.tvCondition2.setText("任意金额可用");
            }
        }
        // Both listeners are set for every page whatever the voucher count; the second one reads
        // index 1 of the voucher list when it fires.
        binding.voucherView1.setOnClickListener(v -> onFirstVoucherClick(bean, binding, v));
        binding.voucherView2.setOnClickListener(v -> onSecondVoucherClick(bean, binding, v));

        //定时开服标识
        if (bean.getOpenServerFirst() == 1) {
            //在线时间
            binding.tvOpenServerTime.setText(bean.getOpenServerTimeStr() + "上线");
        } else {
            // Cleared explicitly so the label shows nothing when getOpenServerFirst is not 1.
            binding.tvOpenServerTime.setText("");
        }

        // PagerAdapter requires the page to be added to the container here; the root is also the
        // object returned, which isViewFromObject compares by identity.
        container.addView(binding.getRoot());

        // Deferred with post so it runs after the view is attached; buildTrackData walks up the
        // hierarchy to find the host fragment and its track values, and that walk needs the view
        // to be attached.
        binding.getRoot().post(() -> trackExposure(binding, position, bean));

        return binding.getRoot();
    }

    /**
     * Reports the click with the literal source value 2, then opens the game detail screen. The
     * track data comes from the clicked view and is passed along even when it is null because the
     * host fragment is neither of the two handled types.
     */
    private void onCardClick(RecommendResultBean.CardGameListBean bean, int position, View v) {
        // 统计
        if (itemClickListener == null) {
            GGSMD.reportHomeCouponCardClick(categoryId, sourceName, bean.getGameId(), bean.getGameName(), 2);
        } else {
            itemClickListener.onCardItemClick(bean.getCardType(), categoryId, sourceName, "", "", 2, bean.getGameId() + "", bean.getGameName());
        }

        TrackData trackData = buildTrackData(v, position);

        GrowingData growingData = GrowingData.Companion.createCardData("" + categoryId, sourceName, sourceId);
        GameInfoActivity.jump(context, bean.getGameId(), growingData, trackData);
    }

    private void onFirstVoucherClick(RecommendResultBean.CardGameListBean bean, ItemXyflBinding binding, View v) {
        //领取第一张
        if (!AccountUtils.requireLogin(context)) {
            return;
        }
        GGSMD.couponCardReceiveClick(bean.getGameId(), bean.getGameName(), bean.getVoucherList().get(0).getId());
        // Passes slot 1's views and the surplus read from the bean, so on success the shown count
        // is derived from the value the bean holds, not from what is on screen.
        requestVoucher(bean.getVoucherList().get(0).getId(),
                binding.voucherView1,
                binding.llVoucher1,
                binding.tvMinusMoney1,
                binding.tvVoucherLabel1,
                binding.tvSurplus1,
                bean.getVoucherList().get(0).getSurplus());
    }

    /**
     * Mirrors onFirstVoucherClick for index 1, using slot 2's views.
     */
    private void onSecondVoucherClick(RecommendResultBean.CardGameListBean bean, ItemXyflBinding binding, View v) {
        //领取第二张券
        if (!AccountUtils.requireLogin(context)) {
            return;
        }
        GGSMD.couponCardReceiveClick(bean.getGameId(), bean.getGameName(), bean.getVoucherList().get(1).getId());
        requestVoucher(bean.getVoucherList().get(1).getId(),
                binding.voucherView2,
                binding.llVoucher2,
                binding.tvMinusMoney2,
                binding.tvVoucherLabel2,
                binding.tvSurplus2,
                bean.getVoucherList().get(1).getSurplus());
    }

    private void trackExposure(ItemXyflBinding binding, int position, RecommendResultBean.CardGameListBean bean) {
        TrackData trackData = buildTrackData(binding.getRoot(), position);
        // An impression is recorded only when the page sits under RecommendFragment or
        // ChoiceGameFragment; otherwise buildTrackData returns null and nothing is reported.
        if (trackData != null) {
            TrackReportKt.markImpressionWithIndex(
                    binding.getRoot(),
                    trackData, null,
                    bean.getGameId(), bean.getGameName(),
                    bean.getGameOs());
        }
    }

    /**
     * POSITION_NONE makes the ViewPager destroy and rebuild every page on notifyDataSetChanged, so
     * each page is re-bound from the current cardGameList.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        //防止notifyDataSetChanged()无效
        return POSITION_NONE;
    }

    /**
     * 判断页面View与instantiateItem返回的对象是否为同一个
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity works because instantiateItem returns the page's root view itself.
        return view == object;
    }

    @Override
    public int getCount() {
        return cardGameList.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the same root view that instantiateItem added and returned.
        container.removeView((View)object);
    }


    //在线领券
    public void requestVoucher(int id, View vc, LinearLayout ll, TextView t1, TextView t2, TextView rt, int hasCount) {
        Map<String, Object> params = new HashMap<>();
        // The voucher id is the only field in the request body, which setPostParams_encode encodes
        // before it is sent.
        params.put("voucherId", id);

        // Cancels a still-running earlier claim, so only the newest request's callbacks can update
        // the UI or show a toast.
        Disposable dp = voucherRequestDisposables.get("voucher/getvoucher/new");
        if (dp != null && !dp.isDisposed()) {
            dp.dispose();
        }

        // The network call runs on the IO scheduler and results are observed on the main thread,
        // because the callbacks touch views and show toasts.
        Disposable request = BTApp.getInstances().getHttpServer().getVoucher(BasePresenter.setPostParams_encode(params))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(IoScheduler.io())
                .subscribe(new Consumer<ApiResponse2>() {
                    @Override
                    public void accept(ApiResponse2 bean) throws Exception {
                        // Clears the stored handle once a response arrives, so the next call finds
                        // nothing to dispose.
                        voucherRequestDisposables.put("voucher/getvoucher/new", null);
                        if (bean != null) {
                            // Code 0 means the claim succeeded: the label shows hasCount minus
                            // one, e.g. 5 becomes "剩余4", and the slot is disabled and greyed like
                            // status 1. A non-zero code shows the server's message, and a null
                            // response changes nothing.
                            if (bean.getCode() == 0) {
                                rt.setText("剩余" + (hasCount - 1));
                                vc.setEnabled(false);
                                ll.setEnabled(false);
                                t1.setTextColor(ContextCompat.getColor(context, R.color.c333333));
                                t2.setTextColor(ContextCompat.getColor(context, R.color.c333333));
                                ToastUtils2.showToast(context, "领取成功");
                            } else {
                                ToastUtils2.showToast(context, bean.getMessage());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any failure, network or thrown inside onNext, shows a generic error
                        // toast and leaves the UI unchanged.
                        ToastUtils2.showToast(context, "系统错误");
                    }
                });
        // Stored after subscribing so that a later call can dispose this request.
        voucherRequestDisposables.put("voucher/getvoucher/new", request);
    }

    /**
     * Chooses the tracking payload by the class of the hosting root. RecommendFragment gets an
     * install track marked as a load source, carrying sourceName, categoryId as id, the position,
     * sourceId as type, and the tab name and id found in the hierarchy. ChoiceGameFragment gets an
     * automatic download track with only the position. Any other host returns null, which callers
     * must tolerate.
     */
    public final TrackData buildTrackData(View view, int position) {
        // Both lookups are cast to String and are used only in the RecommendFragment branch.
        String loadSource1Name = (String) TrackNodeUtils.findTrackValue(view, "load_source_1_name");
        String loadSource1Id = (String) TrackNodeUtils.findTrackValue(view, "load_source_1_id");
        Class<?> nodeClazz = TrackParams.findRootViewClass(view);
        if (nodeClazz == RecommendFragment.class) {
            return TrackData.createInstallTrack()
                    .markLoadSource()
                    .setName(sourceName)
                    .setId(categoryId + "")
                    .setIndex(position)
                    .setType(sourceId + "")
                    .setTabTitle(loadSource1Name)
                    .setTabId(loadSource1Id);
        } else if (nodeClazz == ChoiceGameFragment.class) {
            return TrackData.createDownloadTrack()
                    .markAutomatic()
                    .setIndex(position);
        }
        return null;
    }
}
