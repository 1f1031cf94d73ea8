/*
 * A four-column emoji grid that shows either network emojis or collected emojis, chosen by a mode
 * read from XML attributes, and pops up a magnifier preview over an item while the user holds and
 * drags across the grid. The adapters' onClickCollect and onClickNetwork callbacks start a
 * selection through showMagnifier. The item touch listener then intercepts moves beyond 10 px and
 * moves the magnifier to the child under the finger. dispatchTouchEvent ends the selection on
 * every down, up or cancel. The view owns the data lists, and the setters refill them in place
 * before notifying the adapter. onDeleteCollect sends a collected emoji as a custom IM message to
 * the current session, or posts an event to open photo selection for the leading "add"
 * placeholder.
 */
package com.dalsalor.yiyuan.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.common.utils.GGSMD;
import com.dalsalor.yiyuan.R;
import com.dalsalor.yiyuan.bean.chart.attachment.EmojiImgAttachment;
import com.dalsalor.yiyuan.bean.chart.emoji.CollectEmojiBean;
import com.dalsalor.yiyuan.bean.chart.emoji.NetworkEmojiBean;
import com.dalsalor.yiyuan.main.chat.adapter.CollectionEmojiAdapter;
import com.dalsalor.yiyuan.main.chat.adapter.NetWorkEmojiAdapter;
import com.dalsalor.yiyuan.main.chat.model.receive.ReceiverUtil;
import com.dalsalor.yiyuan.main.chat.view.MagnifyingGlassEmoji;
import com.dalsalor.yiyuan.manager.NimManager;
import com.dalsalor.yiyuan.utils.DensityUtils;
import com.dalsalor.yiyuan.utils.StringUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import app.callback.OnDualIntCallback;
import app.callback.OnEmojiItemClickCallback;
import app.callback.OnNetworkEmojiCallback;

import app.common.ToastUtils2;

import app.nim.message.SessionServiceFactory;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class EmojiRecyclerView extends RecyclerView implements OnEmojiItemClickCallback {

    /**
     * Fixed column count, also used to find an item's column (position % spanCount) and whether it
     * sits in the first row (position < spanCount).
     */
    private final int spanCount = 4; //一行显示4个表情
    /**
     * Time of the last accepted onDeleteCollect, used for its 500 ms throttle.
     */
    private long lastClickTime;

    private OnNetworkEmojiCallback networkEmojiClickListener = null;
    private NetWorkEmojiAdapter networkAdapter = null;
    private CollectionEmojiAdapter collectionAdapter = null;
    /**
     * Both lists are handed to their adapter at construction, so they are only ever cleared and
     * refilled in place, never reassigned.
     */
    private final ArrayList<NetworkEmojiBean> networkEmojis = new ArrayList<>();
    private final ArrayList<CollectEmojiBean> collectEmojis = new ArrayList<>();

    /**
     * Read once in readAttributes; it picks the adapter and which list the position lookups read.
     * setupAdapter runs only from the constructor, so the mode is fixed after that.
     */
    private int mode = MODE_NETWORK;

    private static final int MODE_NETWORK = 0;
    private static final int MODE_COLLECT = 1;

    /**
     * Extra pixels added to the popup's y for first-row items when positive; read as a dimension
     * attribute.
     */
    private float verticalOffset = 0;

    /**
     * Touch-down point, used to measure the 10 px drag threshold in the intercept check.
     */
    private float downX = 0;
    private float downY = 0;

    /**
     * Placeholder row prepended to collected emojis. It is recognised by its empty URL plus the
     * ADD_EMOJI name, and its ids are -1.
     */
    CollectEmojiBean addEmojiBean = null;

    public EmojiRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public EmojiRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmojiRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    private void readAttributes(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Index 0 of this styleable is read as the mode and index 1 as the vertical offset
        // dimension; missing attributes keep the field defaults.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.emojiAttrs); //获取attrs.xml中的属性
        try {
            this.mode = a.getInt(0, mode);
            this.verticalOffset = a.getDimension(1, verticalOffset);
        } finally {
            a.recycle(); //释放资源
            // setupAdapter runs after the attributes are read because it depends on the mode just
            // loaded.
            setupAdapter(context);
        }

    }
    private MagnifyingGlassEmoji magnifier = null;
    /**
     * Adapter position currently shown in the magnifier, or -1 for none; it stops each move event
     * from re-showing the same item.
     */
    private int selectedPosition = -1;
    private void setupAdapter(Context context) {
        if (mode == MODE_COLLECT) {
            collectionAdapter = new CollectionEmojiAdapter(context, collectEmojis);
            collectionAdapter.setSelectListener(this);
            setLayoutManager(new GridLayoutManager(context, spanCount));
            setAdapter(collectionAdapter);
            // The placeholder is only created in collect mode, so setCollectionEmojiData can only
            // prepend it in that mode.
            addEmojiBean = new CollectEmojiBean();
            addEmojiBean.setCollectId(-1);
            addEmojiBean.setEmojiId(-1);
            addEmojiBean.setUrl("");
            addEmojiBean.setName(ADD_EMOJI);

        }else{
            networkAdapter = new NetWorkEmojiAdapter(context, networkEmojis);
            networkAdapter.setListener(this);
            setLayoutManager(new GridLayoutManager(context, spanCount));
            setAdapter(networkAdapter);
        }
        magnifier = new MagnifyingGlassEmoji(context, mode);

        addOnItemTouchListener(new OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                // The down event is recorded but never intercepted, so taps and long presses still
                // reach the item views.
                if (e.getAction() == MotionEvent.ACTION_DOWN) {
                    downX = e.getX();
                    downY = e.getY();
                    return false;
                }

                else if (selecting && e.getAction() == MotionEvent.ACTION_MOVE &&
                        ((Math.abs(e.getX()-downX) > 10) || (Math.abs(e.getY()-downY) > 10))) {
                    // Once a selection is active, a move of more than 10 px on either axis is
                    // intercepted, and later events go to onTouchEvent instead of children or
                    // scrolling. Example: down at (100,200), move to (105,212) gives dy 12 > 10,
                    // so it is intercepted.
                    return true;
                }

                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                // While selecting, each move re-targets the magnifier to whatever item lies under
                // the finger.
                if (e.getAction() == MotionEvent.ACTION_MOVE) {
                    if(EmojiRecyclerView.this.selecting)
                        showMagnifierUnder(e);
                }
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });

    }

    private void showMagnifierUnder(MotionEvent e) {
        View view = findChildViewUnder(e.getX(), e.getY());
        // The magnifier is only moved when isViewClippedTop returns true, meaning enough of the
        // item shows below this view's top edge.
        if(view != null && isViewClippedTop(view)) {
                int position = getChildAdapterPosition(view);
                showMagnifierAt(position, view);
        }
    }

    /**
     * Set by showMagnifier and cleared by dismissMagnifier. It gates both the drag intercept and
     * showMagnifierAt.
     */
    private boolean selecting = false;
    /**
     * selecting is set first because showMagnifierAt returns early without it. Nested scrolling is
     * turned off and the parent is told not to intercept, so the following drag stays with this
     * view.
     */
    public void showMagnifier(int position,View view){
        selecting = true;
        this.setNestedScrollingEnabled(false);
        showMagnifierAt(position, view);
        getParent().requestDisallowInterceptTouchEvent(true);
    }

    /**
     * Returns false only when the item's bottom edge minus 16 dp is at or above this view's top on
     * screen. Example: item top 300, height 80, 16 dp = 48 px, list top 340: 300+80-48 = 332 ≤
     * 340, so false. Any exception counts as visible.
     */
    private boolean isViewClippedTop(View view) {
        try{
            int[] view_location = new int[2];
            int[] recyclerView_location = new int[2];

            view.getLocationOnScreen(view_location);
            this.getLocationOnScreen(recyclerView_location);

            if (view_location[1] + view.getMeasuredHeight() - DensityUtils.dp2px(16,this.getContext())
                    <= recyclerView_location[1]) {
                return false;
            } else {
                return true;
            }
        }catch (Exception e){
            return true;
        }

    }
    private void showMagnifierAt(int position, View view) {

        // Nothing happens without a magnifier, for a negative position, when that position is
        // already shown, or outside a selection.
        if(magnifier == null || position < 0 || selectedPosition == position || !selecting) {
            return;
        }
        // The lookup also sends a report each time a new position is reached, even if its URL
        // turns out empty.
        String url = reportAndGetUrl(position);
        bindMagnifier(magnifier, position);

        // Items with an empty URL are skipped without updating selectedPosition, so a later move
        // over the same item tries again.
        if (this.selectedPosition != position && !TextUtils.isEmpty(url)) {
            // Column index 0 to 3; for example, position 6 gives 6 % 4 = 2.
            int isLeftOrRight = position % spanCount;
            magnifier.showEmoji(url,getEmojiCollectId(position),spanCount,isLeftOrRight);
            // PopupWindow.showAtLocation does nothing while the popup is already showing, so it is
            // dismissed first to let it reappear at the new spot.
            magnifier.dismiss();
            View contentView = magnifier.getContentView();
            int[] contLocation = calculatePopupLocation(isLeftOrRight, position, view , contentView.getRootView());
            PopupWindow popupWindow = magnifier;
            View parent = view;
            int gravity = Gravity.TOP | Gravity.START;
            int x = contLocation[0];
            int y = contLocation[1];
            popupWindow.showAtLocation(parent, gravity, x, y);
            // The same show arguments are passed on to VdsAgent after the real call.
            VdsAgent.showAtLocation(popupWindow, parent, gravity, x, y);

            selectedPosition = position;
        }

    }

    @Override
    public void onClickCollect(@NonNull CollectEmojiBean collectEmojiBean, int position,@Nullable View view) {
        if(view == null) {
            return;
        }

        // Position 0 is never magnified, because setCollectionEmojiData puts the add placeholder
        // there whenever the list is non-empty.
        if(position == 0) {
            return;
        }

        if(isViewClippedTop(view)){
            showMagnifier(position, view);
        }
    }

    @Override
    public void onClickNetwork(@NonNull NetworkEmojiBean networkEmojiBean, int position,@Nullable View view) {
        if(view == null) {
            return;
        }

        if(isViewClippedTop(view)) {
            showMagnifier(position,view);
        }

    }



    /**
     * Computes the popup's top-left screen position from the anchor item. Column 0 aligns left
     * edges, column 3 aligns right edges, and columns 1 and 2 are centred. Example: anchor x 500,
     * width 200, popup width 300 gives column 3 → 500 + (200−300) = 400 and centre → 500 +
     * (−100/2) = 450.
     */
    private int[] calculatePopupLocation(int isLeftOrRight, int position, View parentView, View contentView) {
        int[] location = new int[2];
        int x, y;
        int[] anchorViewLocation = new int[2];

        parentView.getLocationOnScreen(anchorViewLocation);

        // A measure spec of 0 is UNSPECIFIED with size 0, so the content reports its natural size.
        contentView.measure(0, 0);

        int height = contentView.getMeasuredHeight();
        int width = contentView.getMeasuredWidth();

        // 横向位置：中间列居中，其余对齐左或右
        switch (isLeftOrRight) {
            case 0: // Left
                x = anchorViewLocation[0];
                break;
            case 1: // Center
            case 2:
            default:
                int diff = parentView.getMeasuredWidth() - width;
                x = anchorViewLocation[0] + (diff / 2);
                break;
            case 3: // Right
                x = anchorViewLocation[0] + (parentView.getMeasuredWidth() - width);
                break;
        }

        // y坐标
        y = anchorViewLocation[1] - height;

        // The popup sits just above the anchor. For first-row items a positive offset pushes it
        // down, e.g. anchor y 120 and popup height 200 give −80, and an offset of 150 gives 70.
        if(verticalOffset > 0 && position < spanCount ){
            y += verticalOffset;
        }

        location[0] = x;
        location[1] = y;
        return location;
    }

    private final static String ADD_EMOJI = "addEmoji";
    /**
     * Null or empty input leaves the list empty with no placeholder. Otherwise the placeholder,
     * present only in collect mode, goes first, followed by the given items.
     */
    public void setCollectionEmojiData(List<CollectEmojiBean> datas){
        collectEmojis.clear();
        if(datas!=null && datas.size() > 0){
            if(addEmojiBean != null){
                collectEmojis.add(addEmojiBean);
            }
        }
        if(datas != null){
            collectEmojis.addAll(datas);
        }

        // The collection adapter exists only in collect mode, so in network mode this only fills
        // the list.
        if(collectionAdapter != null){
            collectionAdapter.notifyDataSetChanged();
        }

    }

    /**
     * The magnifier is created in the constructor, so the listener can be set any time after that.
     */
    public void setCollectGlassItemClickListener(OnDualIntCallback collectIconClick) {
        if(magnifier!=null){
            magnifier.setListener(collectIconClick);
        }
    }
    /**
     * 在 dispatchTouchEvent() 中捕获触摸事件。
     *
     * @param ev 触摸事件
     * @return 如果触摸事件被处理，返回 true；否则返回 false
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every down, up or cancel ends the selection before the event reaches children and the
        // item touch listener. Only a down hides the popup, so the preview stays up after lifting
        // until the next touch.
        if(ev.getAction() == MotionEvent.ACTION_DOWN || ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            dismissMagnifier(ev.getAction());
        }
        return super.dispatchTouchEvent(ev);
    }
    /**
     * Whatever the action, this hands intercepting back to the parent, re-enables nested scrolling
     * and clears selecting; only ACTION_DOWN also hides the popup and resets selectedPosition.
     */
    private void dismissMagnifier(int action) {
        if(magnifier != null && action == MotionEvent.ACTION_DOWN)
        {
            magnifier.dismiss();
            selectedPosition = -1;
        }
        getParent().requestDisallowInterceptTouchEvent(false);
        this.setNestedScrollingEnabled(true);
        selecting = false;
    }



    /**
     * 设置网络表情点击和长按事件监听器
     *
     * @param networkEmojiIconClickListener 事件回调接口
     */
    public void setNetworkEmojiClickListener(OnNetworkEmojiCallback networkEmojiIconClickListener) {
        this.networkEmojiClickListener = networkEmojiIconClickListener;
    }

    /**
     * A call within 500 ms of the last accepted one shows a toast and is ignored; lastClickTime
     * only moves on accepted calls. The placeholder row posts the "open_photo_select_emoji" event
     * tag, and any other item is sent as a message.
     */
    @Override
    public void onDeleteCollect(@NonNull CollectEmojiBean collectEmojiBean) {
        if (System.currentTimeMillis() - lastClickTime > 500) {
            lastClickTime = System.currentTimeMillis();
        } else {
            ToastUtils2.showToastAsync("操作太频繁了");
            return;
        }
        if(TextUtils.isEmpty(collectEmojiBean.getUrl()) && ADD_EMOJI.equals(collectEmojiBean.getName())){

            EventBus.getDefault().post("","open_photo_select_emoji");
        }else{
            sendEmojiMessage(collectEmojiBean);
        }
    }

    @Override
    public void onDeleteNetwork(int position, @NonNull NetworkEmojiBean networkEmojiBean) {
        // Expects setNetworkEmojiClickListener to have been called before the adapter raises this
        // callback.
        networkEmojiClickListener.onClick(position, networkEmojiBean);
    }

    /**
     * In collect mode with a valid index it reads the collected list; otherwise it falls back to
     * the network list. It returns "" when neither list has that index, and each hit sends a
     * mode-specific report through GGSMD.
     */
    private String reportAndGetUrl(int position) {
        if(mode == MODE_COLLECT && !collectEmojis.isEmpty() && position < collectEmojis.size()) {
            GGSMD.reportPressEmoticonClick(NimManager.Companion.getInstance().getRoomId(),NimManager.Companion.getInstance().getRoomName(),collectEmojis.get(position).getEmojiId());
            return collectEmojis.get(position).getUrl();
        }else if(!networkEmojis.isEmpty() && position < networkEmojis.size()) {
            GGSMD.reportNetworkPicLargerImageClick(NimManager.Companion.getInstance().getRoomId(),NimManager.Companion.getInstance().getRoomName(),networkEmojis.get(position).getTabId(),networkEmojis.get(position).getId());
            return networkEmojis.get(position).getUrl();
        }
        return "";
    }
    /**
     * Same lookup order as reportAndGetUrl: collect id in collect mode, network id otherwise, and
     * -1 when the position matches neither list.
     */
    private int getEmojiCollectId(int position) {
        if(mode == MODE_COLLECT && !collectEmojis.isEmpty() && position < collectEmojis.size()) {
            return collectEmojis.get(position).getCollectId();
        }else if(!networkEmojis.isEmpty() && position < networkEmojis.size()) {
            return networkEmojis.get(position).getId();
        }

        return -1;
    }
    /**
     * The group index comes from emojiId for collected items and from id for network items; with
     * no match the magnifier is left unchanged.
     */
    private void bindMagnifier(MagnifyingGlassEmoji magnifier, int position) {
        if(magnifier == null) return;
        if(mode == MODE_COLLECT && !collectEmojis.isEmpty() && position < collectEmojis.size()) {
            magnifier.setGroupIndex(collectEmojis.get(position).getEmojiId());
        }else if(!networkEmojis.isEmpty() && position < networkEmojis.size()) {
            magnifier.setGroupIndex(networkEmojis.get(position).getId());
        }
    }

    /**
     * The list is replaced in place. A partial refresh of one item is used only when notifyAll is
     * false and the position is within the new list; otherwise, or if that notify throws, the
     * whole adapter is refreshed.
     */
    public void setNetworkEmojiData(List<NetworkEmojiBean> networkEmojiBeans,int position,boolean notifyAll) {
        networkEmojis.clear();
        networkEmojis.addAll(networkEmojiBeans);
        if(networkAdapter != null) {
            try {
                if(!notifyAll && position >=0 && position < networkEmojis.size()) {
                    networkAdapter.notifyItemChanged(position);
                }else{
                    networkAdapter.notifyDataSetChanged();
                }


            }catch (Exception e){
                e.printStackTrace();
                networkAdapter.notifyDataSetChanged();
            }

        }
    }
    private void sendEmojiMessage(CollectEmojiBean collectEmojiBean ) {
        String sessionId = NimManager.Companion.getInstance().getCurrentSessionId();
        // Nothing is sent when there is no current session id.
        if (StringUtils2.isNotEmpty(sessionId)) {
            IMMessage emojiMessage = MessageBuilder.createCustomMessage(sessionId,
                    SessionServiceFactory.toSessionType(NimManager.Companion.getInstance().getSessionType()),
                    "[表情包]",
                    new EmojiImgAttachment(collectEmojiBean));

            NimManager.Companion.getInstance().sendMessage(getContext(), emojiMessage, new RequestCallback<Void>() {
                @Override
                public void onSuccess(Void param) {
                    // On success the message is also pushed to in-app receivers, and the result is
                    // tracked as 1; failures and exceptions show a toast and track 0.
                    ReceiverUtil.Companion.getInstance().notifyObservers(emojiMessage);
                    GGSMD.trackEmoticonClick(NimManager.Companion.getInstance().getRoomId(),NimManager.Companion.getInstance().getRoomName(), 1,collectEmojiBean.getEmojiId());

                }

                @Override
                public void onFailed(int code) {
                    ToastUtils2.showToastAsync("发送失败：" + code);

                    GGSMD.trackEmoticonClick(NimManager.Companion.getInstance().getRoomId(),NimManager.Companion.getInstance().getRoomName(), 0,collectEmojiBean.getEmojiId());

                }

                @Override
                public void onException(Throwable exception) {
                    ToastUtils2.showToastAsync("发送失败：" + exception.getMessage());

                    GGSMD.trackEmoticonClick(NimManager.Companion.getInstance().getRoomId(),NimManager.Companion.getInstance().getRoomName(), 0,collectEmojiBean.getEmojiId());
                }


            });
        }
    }

}
