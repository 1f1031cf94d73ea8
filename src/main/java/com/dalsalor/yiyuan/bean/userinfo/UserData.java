/*
 * Holds the signed-in user's profile as plain fields and adds display helpers on top of them.
 * Getters and setters pass raw values straight through. Helpers such as bindPhone, isSetBirthDay,
 * isAuth and the show* methods turn status codes or possibly missing strings into booleans or
 * ready-to-show text. For the phone and the birthday, null, empty and the literal text "null" are
 * all treated as missing, and the masking and label helpers build on those checks. Labels that are
 * not hard-coded come from string resources through BTApp.getInstances(), which must be available
 * when those helpers run.
 */
package com.dalsalor.yiyuan.bean.userinfo;

import android.text.TextUtils;

import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.bean.community.UserMedal;
import com.mixiyou.xunwang7.R;

import java.util.ArrayList;

public class UserData {

    private String accid;//		网易云信id
    private String authDesc;
    private int authType;
    private int authentication;//		是否认证
    private int authenticationTimes;//		认证次数
    private String birthday;//		生日
    private String frameImg;//头像框icon, 为空代表无头像框
    private String cardNo;//			身份证号
    private String headImg;//			头像
    private String id;//			用户id
    private String imToken;//			网易token
    private CardData investCardUserStatus;//用户首冲返现活动
    private int level;//			等级
    private ArrayList<UserTitleBean> memberIdentityList;//会员头衔列表
    /**
     * Read by bindPhone and hidePhone; a literal "null" string counts the same as having no
     * number.
     */
    private String mobile;//			手机号
    private String nickname;//			昵称
    private String openid;
    private String realName;//			真名
    private int sex;//			性别按照规则 1 2
    private String subjectId;//用户冻结专题ID不为空则被冻结
    private int type;//		连续登录活动   0:未开始    1:进行中   2:未到签到时间  3.已结束
    private ArrayList<UserMedal> userMedalDetailList;//勋章列表数据
    private String username;//			用户名
    private String vipImage;//vip背景图url


    /**
     * These two are boxed, so they stay null until assigned, and their getters return them
     * unchanged; callers that unbox them need a null check first.
     */
    private Boolean hasBindWechat;//	是否绑定微信
    private Boolean hasNewBubbleFrame;//	是否有新的气泡框（Ture 有：False：没有）
    private int openOnlineTime;//		是否开启在线时长显示（0：否   1：是）
    private int gioUserType;//		GIO标签 2V标签 0 空1普通用户 4半永久vip 5永久vip
    private String vIcon;//V标红


    private Double givePtb;//	玩赚币
    private Double ttbAmount;//	玩币


    private int hasPassword;//	 0 没设置密码   1   设置了密码


    private String bubbleFrameName;//	气泡的内容
    private float score;//会员成长值
    private String wechatNickname;//	微信昵称
    private double levelRate;
    private int fromflag;/**用户类型 1渠道用户3联运渠道用户 */
    private int userType = 0;//用户类型 0默认1官方2管理3合作4招聘5特邀达人
    private int voucherCount;//用户可使用代金卷数量
    private int modifiedBirthday;//是否可以修改生日   0可以,1禁止修改
    /**
     * Starts as an empty string rather than null; setMedalJumpUrl can replace it with any value.
     */
    private  String medalJumpUrl = "";//勋章跳转地址
    private  int gameShow; //是否在个人主页展示游戏 0为展示 1为不展示



    /**
     * True only when mobile is non-null, non-empty and not the four-character text "null". For
     * example, null, "" and "null" all give false, while "13812345678" gives true.
     */
    public boolean bindPhone() {
        if (TextUtils.isEmpty(mobile)) {
            return false;
        }
        return !TextUtils.equals("null", mobile);
    }


    /**
     * True only for hasPassword 1; both 0 and any unexpected code mean no password.
     */
    public boolean hasPWD() {
        return hasPassword == 1;
    }

    public boolean bubbleIsEmpty() {
        return TextUtils.isEmpty(bubbleFrameName);
    }


    /**
     * Applies the same rule as bindPhone to birthday: null, empty or the text "null" means no
     * birthday is set.
     */
    public boolean isSetBirthDay() {
        if (TextUtils.isEmpty(birthday)) {
            return false;
        }
        return !TextUtils.equals("null", birthday);
    }


    public String showPhoneState() {
        // Masks the number only after bindPhone accepts it, so hidePhone is never reached from
        // here with a missing mobile; otherwise it returns the fixed unbound label.
        return bindPhone() ? hidePhone() : "未绑定手机";
    }

    public String showBubbleName() {
        // Falls back to the R.string.string_go_dress resource whenever bubbleFrameName is null or
        // empty.
        return bubbleIsEmpty() ? BTApp.getInstances().getString(R.string.string_go_dress) : bubbleFrameName;
    }


    /**
     * Numbers longer than 10 characters keep the first three characters and everything from index
     * 7, with four asterisks in between: "13812345678" becomes "138****5678". Shorter strings come
     * back unmasked, and the + "" concatenation turns a null mobile into the text "null" instead
     * of throwing.
     */
    public String hidePhone() {
        String hidePhone = mobile + "";
        if (hidePhone.length() > 10) {
            hidePhone = hidePhone.substring(0, 3) + "****" + hidePhone.substring(7);
        }
        return hidePhone;
    }

    public void setScore(float score) {
    }

    public float getScore() {
        return score;
    }

    public boolean vIconShowStatus() {
        // Shown whenever vIcon is non-empty; TextUtils.isEmpty treats null as empty too.
        return !TextUtils.isEmpty(vIcon);
    }

    public String getVIcon() {
        return vIcon;
    }

    public boolean showFrameImg() {
        return !TextUtils.isEmpty(frameImg);
    }

    public String getWechatNickname() {
        return wechatNickname;
    }


    public int getAuthType() {
        return authType;
    }

    public String getAuthDesc() {
        return authDesc;
    }

    public int getFromflag() {
        return fromflag;
    }

    public String getTtbAmountS() {
        // Builds the text by string concatenation, so it shows the Double's own toString form; for
        // example, 12 appears as "12.0".
        return "" + getTtbAmount();
    }


    public boolean isOpenOnlineTime() {
        // Only the value 1 turns the online-time display on; 0 and any other code read as off.
        return openOnlineTime == 1;
    }


    public Boolean getHasBindWechat() {
        return hasBindWechat;
    }

    public Boolean getHasNewBubbleFrame() {
        return hasNewBubbleFrame;
    }


    public Double getTtbAmount() {
        return ttbAmount;
    }

    public void setTtbAmount(Double ttbAmount) {
        this.ttbAmount = ttbAmount;
    }

    public double getGivePtb() {
        return givePtb;
    }

    public int getAuthentication() {
        return authentication;
    }


    public int getHasPassword() {
        return hasPassword;
    }


    public int getGioUserType() {
        return gioUserType;
    }

    public String getBirthday() {
        return birthday;
    }

    public int getAuthenticationTimes() {
        return authenticationTimes;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getFrameImg() {
        return frameImg;
    }

    public String getId() {
        return id;
    }

    public String getImToken() {
        return imToken;
    }


    public int getSex() {
        return sex;
    }

    public String getSexName() {
        // Maps 1 and 2 to the man and woman resource labels; any other sex code, including an
        // unset 0, gives an empty string.
        switch (sex) {
            case 1:
                return BTApp.getInstances().getString(R.string.man);
            case 2:
                return BTApp.getInstances().getString(R.string.woman);

            default:
                return "";
        }
    }

    public String getSubjectId() {
        return subjectId;
    }

    public int getType() {
        return type;
    }


    public String getUsername() {
        return username;
    }


    public void setOpenOnlineTime(int openOnlineTime) {
        this.openOnlineTime = openOnlineTime;
    }

    public void setHasPassword(int hasPassword) {
        this.hasPassword = hasPassword;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public boolean isAuth() {
        // Only authentication == 1 counts as verified, and showAuthStatus depends on this check.
        return authentication == 1;
    }


    public void setType(int type) {
        this.type = type;
    }

    public String getVipImage() {
        return vipImage;
    }

    public void setVipImage(String vipImage) {
        this.vipImage = vipImage;
    }

    public String showAuthStatus() {
        // When verified, joins realName and cardNo with a comma, so "A" and "123" give "A,123";
        // otherwise it returns the fixed unverified label.
        return isAuth() ? realName + "," + cardNo : "未认证";
    }

    public String getAccid() {
        return accid;
    }


    public double getLevelRate() {
        return levelRate;
    }

    public int getVoucherCount() {
        return voucherCount;
    }

    public int getLevel() {
        return level;
    }


    public String getMobile() {
        return mobile;
    }


    public String getNickname() {
        return nickname;
    }


    public String getOpenid() {
        return openid;
    }


    public String getRealName() {
        return realName;
    }


    public boolean isPlayGamesShow() {
        // The flag is inverted: gameShow 0 means show, so this returns true for 0 and false for 1
        // or any other value.
        return gameShow == 0;
    }


    public ArrayList<UserMedal> getUserMedalDetailList() {
        return userMedalDetailList;
    }

    public String getMedalJumpUrl() {
        return medalJumpUrl;
    }

    public void setMedalJumpUrl(String medalJumpUrl) {
        this.medalJumpUrl = medalJumpUrl;
    }

    public ArrayList<UserTitleBean> getMemberIdentityList() {
        return memberIdentityList;
    }

    public CardData getInvestCardUserStatus() {
        return investCardUserStatus;
    }

    public void setInvestCardUserStatus(CardData investCardUserStatus) {
        this.investCardUserStatus = investCardUserStatus;
    }

    public void setUserMedalDetailList(ArrayList<UserMedal> userMedalDetailList) {
        this.userMedalDetailList = userMedalDetailList;
    }

    public void setMemberIdentityList(ArrayList<UserTitleBean> memberIdentityList) {
        this.memberIdentityList = memberIdentityList;
    }


    public void setAccid(String accid) {
        this.accid = accid;
    }

    public void setAuthentication(int authentication) {
        this.authentication = authentication;
    }

    public void setAuthenticationTimes(int authenticationTimes) {
        this.authenticationTimes = authenticationTimes;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }


    public void setId(String id) {
        this.id = id;
    }

    public void setImToken(String imToken) {
        this.imToken = imToken;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLevelRate(double levelRate) {
        this.levelRate = levelRate;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }


    public void setRealName(String realName) {
        this.realName = realName;
    }


    public void setUserType(int userType) {
        this.userType = userType;
    }

    public int getUserType() {
        return userType;
    }


    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Returned as the raw code, where 0 allows editing and 1 forbids it; unlike hasPassword or
     * gameShow, it has no boolean helper.
     */
    public int getModifiedBirthday() {
        return modifiedBirthday;
    }
}
