/*
 * Holds one voucher's numeric codes and amounts and turns them into display text. Plain strings
 * cover validity, spending threshold, claim status, quantity and scope, while SpannableStrings
 * restyle the currency sign or the day count. The display methods branch on currentStatus,
 * timeType, type, gainLimit, faceVoucher, classify or foreshow, so those fields must be filled
 * before the methods are called. Some unknown codes fall back to an empty string or a default
 * label. Text comes either from literals or from resources through BTApp, and dates are formatted
 * through TimeUtils.
 */
package com.dalsalor.yiyuan.bean.voucher;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.utils.StringUtils2;
import com.dalsalor.yiyuan.utils.TimeUtils;
import com.mixiyou.xunwang7.R;

public class VoucherBase {
    private int arriveMoney;//	达到指定金额可以使用
    private int autoGrant;//	是否发放代金券(0不发放 1发放)
    private int available;//	代金券价值(优惠券面额)
    private int classify;//	适用范围(1单包 2全场 3全类型)
    /**
     * Claim status read by showVoucherStatus (1 claimed, 2 claimable, 3 sold out). The value 2
     * also switches OutTime and descMinusMoney to their claimable branch.
     */
    private int currentStatus;
    private int endTime;//	代金券过期时间
    private String ext;//	多样式至(格式如:0:NA,1:NB,2:NC...)
    /**
     * When this is 1, descMinusMoney shows surplusVmoney instead of minusMoney unless
     * currentStatus is 2.
     */
    private int faceVoucher;
    /**
     * Day count until the voucher can be claimed; getForeShowTexture uses fixed text for 1 and a
     * counted text for any other value.
     */
    private int foreshow;
    private int gainLimit;//	领取限制(玩赚币式代金券面额为0)
    private int id;
    private String labelDescribe;//	特殊标签内容
    private int minusMoney;//	当前的玩赚币(玩赚币式代金券)
    private String name;//	代金券名称
    private String nickName;
    private int overlay;//	是否叠加(0不叠加 1叠加)
    /**
     * Number of days that OutTime shows for timeType 1 vouchers that are still claimable.
     */
    private long relativeTime;
    private int releaseSurplusNums;//	发放剩余张数(马甲包代金券为剩余数,玩赚币代金券为群内抢空信息)
    private int startTime;//	代金券生效时间
    private int surplus;//	剩余张数
    private int surplusVmoney;//	剩余的玩赚币(玩赚币式代金券)
    private int timeType;
    private int type;//	使用限制(1金额限制 2不限金额)
    private int userGameRange;//	用户游戏范围限制(0群内 1联运官 2分平台 3第三方)
    private int voucherId;

    /**
     * Shows the relative text only when timeType is 1 and currentStatus is 2; for example,
     * relativeTime 7 gives "领取后7天有效". Every other combination prints "有效期：" followed by endTime
     * formatted through TimeUtils.formatTime.
     */
    public String OutTime() {
        StringBuilder result = new StringBuilder();
        if (timeType == 1) {
            if (currentStatus == 2) {
                result.append("领取后").append(relativeTime).append("天有效");
            } else {
                result.append("有效期：").append(TimeUtils.formatTime(endTime));
            }
        } else {
            result.append("有效期：").append(TimeUtils.formatTime(endTime));
        }
        return result.toString();
    }

    public SpannableString descMinusMoney() {
        // Picks the amount to show: faceVoucher 1 with currentStatus 2 uses minusMoney,
        // faceVoucher 1 with any other status uses surplusVmoney, and any other faceVoucher uses
        // minusMoney.
        int minus = 1 == faceVoucher ? 2 == currentStatus ? minusMoney : surplusVmoney : minusMoney;
        SpannableString spannableString = new SpannableString("￥" + minus);
        // Sizes only index 0 to 1, which is the ￥ sign, to 14 dip (the second argument true means
        // dip), and leaves the digits at the view's own size. For example, a minus of 50 gives
        // "￥50" with only the symbol resized.
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(14, true);
        spannableString.setSpan(absoluteSizeSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public String showVoucherStatus() {
        // Codes outside 1 to 3 yield an empty string, so nothing is shown for them.
        switch (currentStatus) {
            case 1:
                return "已领取";
            case 2:
                return "领取";
            case 3:
                return "已领完";
            default:
                return "";
        }
    }

    public int getArriveMoney() {
        return arriveMoney;
    }

    public String getArriveMoneyString() {
        StringBuilder result = new StringBuilder();
        // Only type 2 means no threshold; any other type, not just 1, prints the threshold, so
        // arriveMoney 100 gives "满100可用".
        if (type == 2) {
            result.append("任意金额可用");
        } else {
            result.append("满").append(arriveMoney).append("可用");
        }
        return result.toString();
    }

    public boolean getAutoGrant() {
        // Converts the 0/1 code to a boolean; only 1 gives true.
        return 1 == autoGrant;
    }

    public int getAvailable() {
        return available;
    }

    public int getClassify() {
        return classify;
    }

    public int getCurrentStatus() {
        return currentStatus;
    }

    public int getEndTime() {
        return endTime;
    }

    public String getExt() {
        return ext;
    }

    public int getFaceVoucher() {
        return faceVoucher;
    }

    public SpannableString getForeShowTexture() {
        if (foreshow == 1) {
            SpannableString spannableString = new SpannableString("明天即可领取，敬请期待~");
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#29BCCC"));
            // Colours characters 0 and 1 ("明天") with the colour parsed from the "#29BCCC" literal.
            spannableString.setSpan(foregroundColorSpan, 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            return spannableString;
        } else {
            String st = "距离可领取还剩" + foreshow + "天";
            SpannableString spannableString = new SpannableString(st);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#29BCCC"));
            // The prefix is seven characters long, so the span runs from index 7 to just before
            // the final "天" and covers exactly the digits. For example, foreshow 3 gives
            // "距离可领取还剩3天" (length 9) and colours index 7 only, while foreshow 12 colours indexes 7
            // and 8.
            spannableString.setSpan(foregroundColorSpan, 7, st.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            return spannableString;
        }
    }

    public int getForeshow() {
        return foreshow;
    }

    public int getId() {
        return id;
    }

    public String getLabelDescribe() {
        // Returns the default "详细信息" whenever StringUtils2.isEmpty reports the label as empty.
        return StringUtils2.isEmpty(labelDescribe) ? "详细信息" : labelDescribe;
    }

    public int getMinusMoney() {
        return minusMoney;
    }

    public String getMinusMoneyString() {
        StringBuilder result = new StringBuilder();
        // Plain decimal text of minusMoney, so 30 gives "30", without the ￥ sign that
        // descMinusMoney adds.
        return result.append(minusMoney).toString();
    }

    public String getName() {
        return name;
    }

    public String getNickName() {
        // A null or empty nickName gives an empty string; otherwise nickName is inserted into the
        // R.string.get_by_small_account format. isNotEmptyNickName uses the same emptiness check.
        if (TextUtils.isEmpty(nickName)) {
            return "";
        } else {
            return String.format(BTApp.getInstances().getString(R.string.get_by_small_account), nickName);
        }
    }

    public int getOverlay() {
        return overlay;
    }

    public String getReleaseSurplusNums() {
        StringBuilder result = new StringBuilder();
        // gainLimit 0 takes priority and shows the unlimited text whatever the count is. Otherwise
        // only counts above 1 print "共N张", so 5 gives "共5张" and 0 or 1 give an empty string.
        if (gainLimit == 0) {
            result.append("无限领取");
        } else {
            if (releaseSurplusNums > 1) {
                result.append("共").append(releaseSurplusNums).append("张");
            }
        }
        return result.toString();
    }

    public int getStartTime() {
        return startTime;
    }

    public int getSurplus() {
        return surplus;
    }

    public int getSurplusVmoney() {
        return surplusVmoney;
    }

    public int getType() {
        return type;
    }

    public int getUserGameRange() {
        return userGameRange;
    }

    public int getVoucherId() {
        return voucherId;
    }

    public boolean isNotEmptyNickName() {
        return !TextUtils.isEmpty(nickName);
    }

    public void setArriveMoney(int arriveMoney) {
        this.arriveMoney = arriveMoney;
    }

    public void setAutoGrant(int autoGrant) {
        this.autoGrant = autoGrant;
    }

    public void setAvailable(int available) {
        this.available = available;
    }

    public void setClassify(int classify) {
        this.classify = classify;
    }

    public void setCurrentStatus(int currentStatus) {
        this.currentStatus = currentStatus;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setFaceVoucher(int faceVoucher) {
        this.faceVoucher = faceVoucher;
    }

    public void setForeshow(int foreshow) {
        this.foreshow = foreshow;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMinusMoney(int minusMoney) {
        this.minusMoney = minusMoney;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReleaseSurplusNums(int releaseSurplusNums) {
        this.releaseSurplusNums = releaseSurplusNums;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public void setSurplus(int surplus) {
        this.surplus = surplus;
    }

    public void setSurplusVmoney(int surplusVmoney) {
        this.surplusVmoney = surplusVmoney;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserGameRange(int userGameRange) {
        this.userGameRange = userGameRange;
    }

    public void setVoucherId(int voucherId) {
        this.voucherId = voucherId;
    }

    /**
     * 显示无限制的标识 gainLimit 为0
     */
    public boolean showUnlimitedLabel() {
        // This is the same condition under which getReleaseSurplusNums prints the unlimited text,
        // so the label and that text always appear together.
        return gainLimit == 0;
    }

    public String signle() {
        // Only classify 1 gets the single-game label; 2, 3 and any other value share the
        // full-store label.
        return classify == 1 ? "单游券" : "全场券";
    }
}
