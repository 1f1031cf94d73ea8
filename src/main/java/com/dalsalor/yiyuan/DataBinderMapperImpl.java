package com.dalsalor.yiyuan;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dalsalor.yiyuan.databinding.ASdkAtTipsPullBindingImpl;
import com.dalsalor.yiyuan.databinding.ActBalanceVoucherDetailBindingImpl;
import com.dalsalor.yiyuan.databinding.ActCloudOnHookBindingImpl;
import com.dalsalor.yiyuan.databinding.ActCouponListBindingImpl;
import com.dalsalor.yiyuan.databinding.ActEditPostBindingImpl;
import com.dalsalor.yiyuan.databinding.ActEmojiCollectManagerBindingImpl;
import com.dalsalor.yiyuan.databinding.ActEmojiDetailBindingImpl;
import com.dalsalor.yiyuan.databinding.ActFullAdvertisingBindingImpl;
import com.dalsalor.yiyuan.databinding.ActGameInfoTagBindingImpl;
import com.dalsalor.yiyuan.databinding.ActGameRankInfoTagBindingImpl;
import com.dalsalor.yiyuan.databinding.ActGroupGamesBindingImpl;
import com.dalsalor.yiyuan.databinding.ActGroupNickSettingBindingImpl;
import com.dalsalor.yiyuan.databinding.ActMessageReplayBindingImpl;
import com.dalsalor.yiyuan.databinding.ActMyGroupBindingImpl;
import com.dalsalor.yiyuan.databinding.ActNimChartCommunityBindingImpl;
import com.dalsalor.yiyuan.databinding.ActNimChartRoomBindingImpl;
import com.dalsalor.yiyuan.databinding.ActNimChartRoomV2BindingImpl;
import com.dalsalor.yiyuan.databinding.ActTopicHistoryBindingImpl;
import com.dalsalor.yiyuan.databinding.ActTopicParent2BindingImpl;
import com.dalsalor.yiyuan.databinding.ActTopicParentBindingImpl;
import com.dalsalor.yiyuan.databinding.ActVoteBindingImpl;
import com.dalsalor.yiyuan.databinding.ActivityAccountSafeBindingImpl;
import com.dalsalor.yiyuan.databinding.ActivityClassifyBindingImpl;
import com.dalsalor.yiyuan.databinding.ActivityCommunityDetailBindingImpl;
import com.dalsalor.yiyuan.databinding.ActivityCommunityTopicSearchBindingImpl;
import com.dalsalor.yiyuan.databinding.ActivityDiscoverPagerBindingImpl;
import com.dalsalor.yiyuan.databinding.ActivityDzhfBindingImpl;
import com.dalsalor.yiyuan.databinding.ActivityGamersCircleBindingImpl;
import com.dalsalor.yiyuan.databinding.ActivityJoinRebateInfoBindingImpl;
import com.dalsalor.yiyuan.databinding.ActivityMainBindingImpl;
import com.dalsalor.yiyuan.databinding.ActivityMessageAssistantBindingImpl;
import com.dalsalor.yiyuan.databinding.ActivityMessageBindingImpl;
import com.dalsalor.yiyuan.databinding.ActivityMessageCenterBindingImpl;
import com.dalsalor.yiyuan.databinding.ActivityMessageDetailBindingImpl;
import com.dalsalor.yiyuan.databinding.ActivityMessageInteractiveBindingImpl;
import com.dalsalor.yiyuan.databinding.ActivityMessageOfficialBindingImpl;
import com.dalsalor.yiyuan.databinding.ActivityMessageSettingBindingImpl;
import com.dalsalor.yiyuan.databinding.ActivityNewGameTopicBindingImpl;
import com.dalsalor.yiyuan.databinding.ActivityNewOpenSerBindingImpl;
import com.dalsalor.yiyuan.databinding.ActivityPersonalCenterBindingImpl;
import com.dalsalor.yiyuan.databinding.ActivityRedEnvelopeDetailsBindingImpl;
import com.dalsalor.yiyuan.databinding.ActivitySearchBindingImpl;
import com.dalsalor.yiyuan.databinding.ActivitySettingBindingImpl;
import com.dalsalor.yiyuan.databinding.ActivitySettingServerNotfyBindingImpl;
import com.dalsalor.yiyuan.databinding.ActivitySplashBindingImpl;
import com.dalsalor.yiyuan.databinding.ActivityUserinfoBindingImpl;
import com.dalsalor.yiyuan.databinding.ActivityWechatWebPayBindingImpl;
import com.dalsalor.yiyuan.databinding.CardNewGameBindingImpl;
import com.dalsalor.yiyuan.databinding.CommonRedEnvelopeLayoutBindingImpl;
import com.dalsalor.yiyuan.databinding.CommunityReplyBottomButtonLayoutBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogAccountSwitchBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogActLaunchGameBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogBottomheadBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogChatActivityBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogChatSlideGudeLayoutBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogChoiceModePickerBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogClassifyPagerAllTagBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogClipboardBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogCloudOnHookGameListBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogCloudWelfareTimeBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogCommentBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogCommentHasGfitBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogCommonAlertBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogCommonBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogCommonShareBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogCommonTipKnowBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogCommunityNoticeBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogCompleteNewUserTaskBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogFullscreenVideoBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogGameInfoOldOnlineWelfareBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogGameInfoOpenServiceBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogGameIntroductBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogGetNewUserGiftBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogLaunchGameBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogLogoutConfirmBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogMemberTitleCardBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogNotJoinGameBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogOpenRedPacketBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogPermissionAudioSettingBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogPermissionAuthBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogPlayingH5GameBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogProtocolUpdateBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogQuestionBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogRechargeGiftBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogReserveBindTipBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogReserveGameTipBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogResult648GiftBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogResultRedPacketBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogSdkBackBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogSelectAccountBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogSelectRoleBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogSetBubbleBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogSetSignatureBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogShapeToGroupBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogShareAppBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogShareGroupBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogShareGroupStatusBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogSingleTitleBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogSmallGameGiftCodeBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogSplashBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogTipEnterSmallGameBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogTipPermissionSettingBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogUnSupportGameBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogVersionWelfareBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogVoteDatePickerBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogWelfareApplyAccountSelectBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogWelfareApplyRoleSelectBindingImpl;
import com.dalsalor.yiyuan.databinding.EmojiSysModelItemBindingImpl;
import com.dalsalor.yiyuan.databinding.FShowpreBindingImpl;
import com.dalsalor.yiyuan.databinding.FloatDownViewBindingImpl;
import com.dalsalor.yiyuan.databinding.FloatSmallGameBindingImpl;
import com.dalsalor.yiyuan.databinding.FloatViewGameDownloadingBindingImpl;
import com.dalsalor.yiyuan.databinding.FloatViewGameInstallTipBindingImpl;
import com.dalsalor.yiyuan.databinding.FloatViewOnlineGameBindingImpl;
import com.dalsalor.yiyuan.databinding.FloatWebGameEntranceBindingImpl;
import com.dalsalor.yiyuan.databinding.FragmentChoiceGameBindingImpl;
import com.dalsalor.yiyuan.databinding.FragmentChoicenessItemBindingImpl;
import com.dalsalor.yiyuan.databinding.FragmentClassifyTagBindingImpl;
import com.dalsalor.yiyuan.databinding.FragmentCommunityArticleBindingImpl;
import com.dalsalor.yiyuan.databinding.FragmentCommunityCircleBindingImpl;
import com.dalsalor.yiyuan.databinding.FragmentCommunityDetailBindingImpl;
import com.dalsalor.yiyuan.databinding.FragmentCommunityDetailContentBindingImpl;
import com.dalsalor.yiyuan.databinding.FragmentCommunityForumBindingImpl;
import com.dalsalor.yiyuan.databinding.FragmentCommunityMainBindingImpl;
import com.dalsalor.yiyuan.databinding.FragmentDailyPostBindingImpl;
import com.dalsalor.yiyuan.databinding.FragmentDiscoverLayoutBindingImpl;
import com.dalsalor.yiyuan.databinding.FragmentGameInfoBindingImpl;
import com.dalsalor.yiyuan.databinding.FragmentGameReserveBindingImpl;
import com.dalsalor.yiyuan.databinding.FragmentGiftDetailBindingImpl;
import com.dalsalor.yiyuan.databinding.FragmentGiftListBindingImpl;
import com.dalsalor.yiyuan.databinding.FragmentHome4BindingImpl;
import com.dalsalor.yiyuan.databinding.FragmentLogoutApplyBindingImpl;
import com.dalsalor.yiyuan.databinding.FragmentLogoutConfirmBindingImpl;
import com.dalsalor.yiyuan.databinding.FragmentLogoutResultBindingImpl;
import com.dalsalor.yiyuan.databinding.FragmentMoneyCardBindingImpl;
import com.dalsalor.yiyuan.databinding.FragmentMy2BindingImpl;
import com.dalsalor.yiyuan.databinding.FragmentNewFanBindingImpl;
import com.dalsalor.yiyuan.databinding.FragmentNewTopicFullBindingImpl;
import com.dalsalor.yiyuan.databinding.FragmentPersonalFilesBindingImpl;
import com.dalsalor.yiyuan.databinding.FragmentRecommendMainBindingImpl;
import com.dalsalor.yiyuan.databinding.FragmentStartVipBindingImpl;
import com.dalsalor.yiyuan.databinding.FragmentStrategyPostBindingImpl;
import com.dalsalor.yiyuan.databinding.FragmentTopicBindingImpl;
import com.dalsalor.yiyuan.databinding.FragmentTopicFullBindingImpl;
import com.dalsalor.yiyuan.databinding.FragmentTopicFullRootBindingImpl;
import com.dalsalor.yiyuan.databinding.FragmentVoucherBindingImpl;
import com.dalsalor.yiyuan.databinding.GameInfoCommentImgBindingImpl;
import com.dalsalor.yiyuan.databinding.GameInfoRankTagGameItemBindingImpl;
import com.dalsalor.yiyuan.databinding.GameInfoTagGameItemBindingImpl;
import com.dalsalor.yiyuan.databinding.GameinfoAdvertisementBindingImpl;
import com.dalsalor.yiyuan.databinding.GameinfoCommentBindingImpl;
import com.dalsalor.yiyuan.databinding.GameinfoInfoV2BindingImpl;
import com.dalsalor.yiyuan.databinding.GameinfoItemBindingImpl;
import com.dalsalor.yiyuan.databinding.GameinfoItemScoreBindingImpl;
import com.dalsalor.yiyuan.databinding.GameinfoItemScoreGameLabelBindingImpl;
import com.dalsalor.yiyuan.databinding.GameinfoItemTransferBindingImpl;
import com.dalsalor.yiyuan.databinding.GameinfoSublayoutBindingImpl;
import com.dalsalor.yiyuan.databinding.GameinfoSublayoutV2BindingImpl;
import com.dalsalor.yiyuan.databinding.GameinfoTopBarV2BindingImpl;
import com.dalsalor.yiyuan.databinding.GamersCircleTitleLayoutBindingImpl;
import com.dalsalor.yiyuan.databinding.ImageForumAdminBindingImpl;
import com.dalsalor.yiyuan.databinding.IncludeNimLoginBindingImpl;
import com.dalsalor.yiyuan.databinding.IncludeRedEnvelopeCoinBindingImpl;
import com.dalsalor.yiyuan.databinding.IncludeRedEnvelopeScoreBindingImpl;
import com.dalsalor.yiyuan.databinding.IncludeRedEnvelopeVoucherBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemAccountSelectBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemAdvertBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemArticleImgBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemBalanceVoucherDetailBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemChartBubbleDressBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemChatActivityBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemChatActivityRedPacketBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemChatCommunityTopBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemClassLayoutBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemClassLayoutTopBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemClassSelectedLayoutBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemClassifyNavCardContentLayoutBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemClassifyNavCardLayoutBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemClassifyTagBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemClassifyTagTitleBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemCloudDevicesIndicatorBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemCloudGameBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemCloudOnHookBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemCloudSearchGameBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemCommentAddImgBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemCommonShareBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemCommunityArticleBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemCommunityArticleImgBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemCommunityArticleVoteBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemCommunityBannerBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemCommunityBannerIndicatorBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemCommunityCircleBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemCommunityDetailContentPicBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemCommunityNimBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemCommunityNoticeBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemCustomNimCommonBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemCustomNimLinkMsgBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemCustomRichTextMsgBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemCustomWikiIndividualBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemDzhfBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemEditDailyImgAddBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemEditDailyImgImgBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemEditRecommendCommunityBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemEditTopCommunityBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemEditTopPlaceholderBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemEmojiCommonBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemEmojiListMangerBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemEnterGroupTipBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemExpendMoreBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemFocusGameBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemForeshowVoucherBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemForumCommunityTopBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemGameAccontBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemGameCommentImgBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemGameCommunityContentBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemGameInfoNewBannerVideoBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemGameQuestionsBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemGameRecommendTagBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemGameReserveBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemGameReserveTitleBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemGameServerBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemGameServerContentBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemGameTagBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemGameTopicBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemGameTopicHeaderBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemGameTopicTopBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemGameWelfareContentBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemGameWelfareTitleBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemGameinfoCommentBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemGameinfoReplayBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemGift1BindingImpl;
import com.dalsalor.yiyuan.databinding.ItemGiftBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemGiftDetailCodeBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemHeadFrameDressBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemHomeExpressBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemHotSearchBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemImgBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemImportGameWelfareContentBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemInteractiveBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemInteractiveNewBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemLabelNormalBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemMedalBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemMemberTitleBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemMessageAssistantBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemMessageBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemMessageCenterBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemMessageReplayBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemMessageSettingBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemMoneyCardPurchasePriceBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemMoneyCardSignInBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemMuteTimeBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemMyCircleBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemMyFollowGamesBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemMyFollowingMemberBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemMyGameInfoBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemMyGameTopMergeBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemMyGiftBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemMyModuleBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemMyOptionBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemMyvoucherBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemNewFanBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemNewGameCardBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemNewGameSubCardBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemNewGameVideoSubCardBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemNewSelectClassLayoutBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemNewUserGiftBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemNimActiveMemberBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemNimQuestionBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemNimTabTipBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemOfficialBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemOfficialChoiceCardBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemOneGameAllImageBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemOneGameAllVideoBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemOpenServiceBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemOpenServiceGameBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemOpenServiceLayoutBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemOpentestLayoutBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemPagingFooterBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemPersonalArticleBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemPersonalCommentBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemPersonalCommunityBaseLayoutBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemPersonalCommunityCollectLayoutBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemPersonalFilesGroupBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemPersonalFilesPlayBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemPersonalGameCollectLayoutBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemPersonalLabelLayoutBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemPersonalMedalLayoutBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemPersonalReplayLayoutBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemPersonalTagBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemPersonalVoteLayoutBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemPersonalWikiCollectLayoutBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemPersonalWikiTagBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemPlayingH5GameBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemPlayingIconBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemPopCommentBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemPostCategoryBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemPostCategoryHeaderBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemRankCardBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemRankGameBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemRankGroupBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemRecTopIconListBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemRechargeGameBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemRecomGameListBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemRecomGameListBottomItemBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemRecommendActiveCardBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemRecommendBannerBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemRecommendCircleBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemRecommendGameListContentBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemRecommendGameListGameBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemRecommendGameListTitleBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemRecommendHalfActiveBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemRecommendImageBannerBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemRecommendImageNewBannerBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemRecommendSingleGameBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemRecommendSingleGameVideoBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemRecommendTipBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemRecommendVideoBannerBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemRecommendVideoNewBannerBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemRedEnvelopeDetailsBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemRelateGameBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemReserveGamesBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemRoleNameBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemRoleSelectBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemShareGroupBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemShareNimGameInfoBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemShowpBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemSlideCardContentBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemSortHotRecommBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemSortNormalClassLayoutBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemSubCommentAddImgBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemSubMessageSettingBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemSwimMoreGameOpenTimeBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemTagStrBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemTitleDialogBottomBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemTitleLevelEntranceBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemTopicHistoryBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemTopicMessageBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemTopicSearchViewBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemVideoTopicBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemVipPriceBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemVoteAddOptionBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemVoteOptionBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemVoucherApplyGameBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemVoucherBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemVoucherV2BindingImpl;
import com.dalsalor.yiyuan.databinding.ItemVoucherdetailBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemWelfareApplyRoleSelectBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemWelfareContentBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemWelfareDetailImgBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemWelfarePrizeContentBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemWelfarePrizeTitleBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemWelfareTopicBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemWikiIndividualLinkBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemXyflBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutBannerCardVideoViewBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutBehaviorManagerBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutBottomEmojiReplyBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutCancelOkBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutCardRecommendGameInfoBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutChatActivityBarBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutCircleNameItemBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutCircleSpotBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutCircleTipsBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutClassifyTagBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutCommunityContentBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutCommunityDetailUserInfoBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutCommunityFunctionalModuleBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutCustomTabBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutDiscoverBodyGameBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutDiscoverBodyItemBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutDiscoverBottomGameBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutDiscoverBottomItemBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutDiscoverGameItemBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutDiscoverHeadGameBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutDiscoverHeadItemBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutDivE0e0e0BindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutDivF4f4f5BindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutDownTipsLooperMainBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutFindGameTipBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutFixationLooperTipsItemBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutGameGiftItemBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutGameInfoBottomRecommBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutGameInfoCommentImgItemBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutGameInfoExclusiveWelfareBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutGameInfoForumBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutGameInfoIncludeBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutGameInfoIndeicatorBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutGameInfoLandBannerImgBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutGameInfoNewOnlineWelfareItemBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutGameInfoNormalTagBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutGameInfoOnlineWelfareBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutGameInfoPlayEvaluateBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutGameInfoPortraitBannerBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutGameInfoRankTagBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutGameRecommendMsgBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutGameServerListItemBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutGameShareBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutGameinfoBannerIndicatorBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutGlobalRewardBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutH5GameBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutHotCommentIndividualHornBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutItemUserTitleBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutLevelSystemBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutManagerDifferenceCircleDialogBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutMinePagerMedalDefaultBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutMoreTagBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutMyVoucherTabBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutNewClassifyTagBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutNewCustomTabBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutNewGameItemBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutNinePalaceGridPictureBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutNoMoreSearchBottomBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutPersonalBaseGameEvaluateBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutRankHeadTipsBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutRecentUpdateBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutReplyCommonEmojiItemBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutReplyEmojiBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutSearchHotSameBodyBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutSearchRecommSameTypeGameBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutShareManagerTwiceDialogBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutSingleTopicGameBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutSwimMoreTopicGameBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutTextureExplainDialogBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutTopicCommentReplayBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutTransRecyclerViewItemBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutTwiceReasonItemBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutVersionInfoItemBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutVoteContentBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutVoteContentNimBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutVoteWindowBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutVoucherListTabBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutWefareDoubleItemBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutWefareOddNumberItemBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutWefareTitleItemBindingImpl;
import com.dalsalor.yiyuan.databinding.MoneyCardMainActivityBindingImpl;
import com.dalsalor.yiyuan.databinding.MoneyCardPurchaseFragmentBindingImpl;
import com.dalsalor.yiyuan.databinding.MoneyCardSignInFragmentBindingImpl;
import com.dalsalor.yiyuan.databinding.MyGameTopMergeBindingImpl;
import com.dalsalor.yiyuan.databinding.MyPlayingGameItemBindingImpl;
import com.dalsalor.yiyuan.databinding.MyPlayingGameTimeMergeBindingImpl;
import com.dalsalor.yiyuan.databinding.NetworkEmojiItemBindingImpl;
import com.dalsalor.yiyuan.databinding.NewCardCollectListBindingImpl;
import com.dalsalor.yiyuan.databinding.NewCardSwipeShellBindingImpl;
import com.dalsalor.yiyuan.databinding.NewLabelLayoutBindingImpl;
import com.dalsalor.yiyuan.databinding.NewLayoutMergeShareBindingImpl;
import com.dalsalor.yiyuan.databinding.NimActivityGroupMemberlistBindingImpl;
import com.dalsalor.yiyuan.databinding.NimActivityGroupNoticeListBindingImpl;
import com.dalsalor.yiyuan.databinding.NimActivityGroupSettingBindingImpl;
import com.dalsalor.yiyuan.databinding.NimArticleLinkItemBindingImpl;
import com.dalsalor.yiyuan.databinding.NimAttachSubItemBindingImpl;
import com.dalsalor.yiyuan.databinding.NimChartBottomBindingImpl;
import com.dalsalor.yiyuan.databinding.NimChartEmojiBindingImpl;
import com.dalsalor.yiyuan.databinding.NimChartInputBarBindingImpl;
import com.dalsalor.yiyuan.databinding.NimChartKitBindingImpl;
import com.dalsalor.yiyuan.databinding.NimChartTitleBindingImpl;
import com.dalsalor.yiyuan.databinding.NimChartTopBindingImpl;
import com.dalsalor.yiyuan.databinding.NimEmojiImgItemBindingImpl;
import com.dalsalor.yiyuan.databinding.NimFetchMoreItemBindingImpl;
import com.dalsalor.yiyuan.databinding.NimGoneItemBindingImpl;
import com.dalsalor.yiyuan.databinding.NimGroupItemBindingImpl;
import com.dalsalor.yiyuan.databinding.NimImgItemBindingImpl;
import com.dalsalor.yiyuan.databinding.NimItemEmojiBindingImpl;
import com.dalsalor.yiyuan.databinding.NimItemGroupBindingImpl;
import com.dalsalor.yiyuan.databinding.NimItemGroupMemberBindingImpl;
import com.dalsalor.yiyuan.databinding.NimItemGroupNoticeBindingImpl;
import com.dalsalor.yiyuan.databinding.NimItemKitBindingImpl;
import com.dalsalor.yiyuan.databinding.NimItemOperatorBindingImpl;
import com.dalsalor.yiyuan.databinding.NimItemReplyAddEmojiBindingImpl;
import com.dalsalor.yiyuan.databinding.NimItemReplyEmojiBindingImpl;
import com.dalsalor.yiyuan.databinding.NimItemReplyLoadEmojiBindingImpl;
import com.dalsalor.yiyuan.databinding.NimItemReportTypeBindingImpl;
import com.dalsalor.yiyuan.databinding.NimItemTopicReplyMessageBindingImpl;
import com.dalsalor.yiyuan.databinding.NimItemUserinfoLeftBindingImpl;
import com.dalsalor.yiyuan.databinding.NimItemUserinfoRightBindingImpl;
import com.dalsalor.yiyuan.databinding.NimItemVoteOptionBindingImpl;
import com.dalsalor.yiyuan.databinding.NimLinkItemBindingImpl;
import com.dalsalor.yiyuan.databinding.NimNotificationItemBindingImpl;
import com.dalsalor.yiyuan.databinding.NimPopMoreOperatorBindingImpl;
import com.dalsalor.yiyuan.databinding.NimSettingMemberItemBindingImpl;
import com.dalsalor.yiyuan.databinding.PersonalCenterTopBarBindingImpl;
import com.dalsalor.yiyuan.databinding.PopArticleTypeListBindingImpl;
import com.dalsalor.yiyuan.databinding.PopDownTipBindingImpl;
import com.dalsalor.yiyuan.databinding.PopSignInPaymentBindingImpl;
import com.dalsalor.yiyuan.databinding.PopStatusSelectOptionBindingImpl;
import com.dalsalor.yiyuan.databinding.PopVoucherDescBindingImpl;
import com.dalsalor.yiyuan.databinding.PopVoucherRangeBindingImpl;
import com.dalsalor.yiyuan.databinding.QualityGameAlbelLayoutBindingImpl;
import com.dalsalor.yiyuan.databinding.RedEnvelopeMsgItemBindingImpl;
import com.dalsalor.yiyuan.databinding.RedEnvelopeTopNotificationBindingImpl;
import com.dalsalor.yiyuan.databinding.SearchLayoutBindingImpl;
import com.dalsalor.yiyuan.databinding.SortItemCommonLayoutBindingImpl;
import com.dalsalor.yiyuan.databinding.TabSubjectLabelLayoutBindingImpl;
import com.dalsalor.yiyuan.databinding.TagHotCommunityBindingImpl;
import com.dalsalor.yiyuan.databinding.TbbItemBindingImpl;
import com.dalsalor.yiyuan.databinding.TopicFullMessageHeaderBindingImpl;
import com.dalsalor.yiyuan.databinding.TopicMessageHeaderBindingImpl;
import com.dalsalor.yiyuan.databinding.TopicNoCommentLoadMoreBindingImpl;
import com.dalsalor.yiyuan.databinding.VideoPrepareCardBgBindingImpl;
import com.dalsalor.yiyuan.databinding.ViewChatQuestionGuideBindingImpl;
import com.dalsalor.yiyuan.databinding.ViewCloudHookLoadingBindingImpl;
import com.dalsalor.yiyuan.databinding.ViewCommunityDetailRefreshHeaderBindingImpl;
import com.dalsalor.yiyuan.databinding.ViewNimQuestionBindingImpl;
import com.mixiyou.xunwang7.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Generated data-binding mapper of the app module: maps each data-binding layout (layout id and
 * root tag "layout/<name>_0") to its *BindingImpl, names the bindable property ids (BR) and
 * lists the mappers of the modules and libraries whose bindings the app uses.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ASDKATTIPSPULL = 1;

  private static final int LAYOUT_ACTBALANCEVOUCHERDETAIL = 2;

  private static final int LAYOUT_ACTCLOUDONHOOK = 3;

  private static final int LAYOUT_ACTCOUPONLIST = 4;

  private static final int LAYOUT_ACTEDITPOST = 5;

  private static final int LAYOUT_ACTEMOJICOLLECTMANAGER = 6;

  private static final int LAYOUT_ACTEMOJIDETAIL = 7;

  private static final int LAYOUT_ACTFULLADVERTISING = 8;

  private static final int LAYOUT_ACTGAMEINFOTAG = 9;

  private static final int LAYOUT_ACTGAMERANKINFOTAG = 10;

  private static final int LAYOUT_ACTGROUPGAMES = 11;

  private static final int LAYOUT_ACTGROUPNICKSETTING = 12;

  private static final int LAYOUT_ACTMESSAGEREPLAY = 13;

  private static final int LAYOUT_ACTMYGROUP = 14;

  private static final int LAYOUT_ACTNIMCHARTCOMMUNITY = 15;

  private static final int LAYOUT_ACTNIMCHARTROOM = 16;

  private static final int LAYOUT_ACTNIMCHARTROOMV2 = 17;

  private static final int LAYOUT_ACTTOPICHISTORY = 18;

  private static final int LAYOUT_ACTTOPICPARENT = 19;

  private static final int LAYOUT_ACTTOPICPARENT2 = 20;

  private static final int LAYOUT_ACTVOTE = 21;

  private static final int LAYOUT_ACTIVITYACCOUNTSAFE = 22;

  private static final int LAYOUT_ACTIVITYCLASSIFY = 23;

  private static final int LAYOUT_ACTIVITYCOMMUNITYDETAIL = 24;

  private static final int LAYOUT_ACTIVITYCOMMUNITYTOPICSEARCH = 25;

  private static final int LAYOUT_ACTIVITYDISCOVERPAGER = 26;

  private static final int LAYOUT_ACTIVITYDZHF = 27;

  private static final int LAYOUT_ACTIVITYGAMERSCIRCLE = 28;

  private static final int LAYOUT_ACTIVITYJOINREBATEINFO = 29;

  private static final int LAYOUT_ACTIVITYMAIN = 30;

  private static final int LAYOUT_ACTIVITYMESSAGE = 31;

  private static final int LAYOUT_ACTIVITYMESSAGEASSISTANT = 32;

  private static final int LAYOUT_ACTIVITYMESSAGECENTER = 33;

  private static final int LAYOUT_ACTIVITYMESSAGEDETAIL = 34;

  private static final int LAYOUT_ACTIVITYMESSAGEINTERACTIVE = 35;

  private static final int LAYOUT_ACTIVITYMESSAGEOFFICIAL = 36;

  private static final int LAYOUT_ACTIVITYMESSAGESETTING = 37;

  private static final int LAYOUT_ACTIVITYNEWGAMETOPIC = 38;

  private static final int LAYOUT_ACTIVITYNEWOPENSER = 39;

  private static final int LAYOUT_ACTIVITYPERSONALCENTER = 40;

  private static final int LAYOUT_ACTIVITYREDENVELOPEDETAILS = 41;

  private static final int LAYOUT_ACTIVITYSEARCH = 42;

  private static final int LAYOUT_ACTIVITYSETTING = 43;

  private static final int LAYOUT_ACTIVITYSETTINGSERVERNOTFY = 44;

  private static final int LAYOUT_ACTIVITYSPLASH = 45;

  private static final int LAYOUT_ACTIVITYUSERINFO = 46;

  private static final int LAYOUT_ACTIVITYWECHATWEBPAY = 47;

  private static final int LAYOUT_CARDNEWGAME = 48;

  private static final int LAYOUT_COMMONREDENVELOPELAYOUT = 49;

  private static final int LAYOUT_COMMUNITYREPLYBOTTOMBUTTONLAYOUT = 50;

  private static final int LAYOUT_DIALOGACCOUNTSWITCH = 51;

  private static final int LAYOUT_DIALOGACTLAUNCHGAME = 52;

  private static final int LAYOUT_DIALOGBOTTOMHEAD = 53;

  private static final int LAYOUT_DIALOGCHATACTIVITY = 54;

  private static final int LAYOUT_DIALOGCHATSLIDEGUDELAYOUT = 55;

  private static final int LAYOUT_DIALOGCHOICEMODEPICKER = 56;

  private static final int LAYOUT_DIALOGCLASSIFYPAGERALLTAG = 57;

  private static final int LAYOUT_DIALOGCLIPBOARD = 58;

  private static final int LAYOUT_DIALOGCLOUDONHOOKGAMELIST = 59;

  private static final int LAYOUT_DIALOGCLOUDWELFARETIME = 60;

  private static final int LAYOUT_DIALOGCOMMENT = 61;

  private static final int LAYOUT_DIALOGCOMMENTHASGFIT = 62;

  private static final int LAYOUT_DIALOGCOMMON = 63;

  private static final int LAYOUT_DIALOGCOMMONALERT = 64;

  private static final int LAYOUT_DIALOGCOMMONSHARE = 65;

  private static final int LAYOUT_DIALOGCOMMONTIPKNOW = 66;

  private static final int LAYOUT_DIALOGCOMMUNITYNOTICE = 67;

  private static final int LAYOUT_DIALOGCOMPLETENEWUSERTASK = 68;

  private static final int LAYOUT_DIALOGFULLSCREENVIDEO = 69;

  private static final int LAYOUT_DIALOGGAMEINFOOLDONLINEWELFARE = 70;

  private static final int LAYOUT_DIALOGGAMEINFOOPENSERVICE = 71;

  private static final int LAYOUT_DIALOGGAMEINTRODUCT = 72;

  private static final int LAYOUT_DIALOGGETNEWUSERGIFT = 73;

  private static final int LAYOUT_DIALOGLAUNCHGAME = 74;

  private static final int LAYOUT_DIALOGLOGOUTCONFIRM = 75;

  private static final int LAYOUT_DIALOGMEMBERTITLECARD = 76;

  private static final int LAYOUT_DIALOGNOTJOINGAME = 77;

  private static final int LAYOUT_DIALOGOPENREDPACKET = 78;

  private static final int LAYOUT_DIALOGPERMISSIONAUDIOSETTING = 79;

  private static final int LAYOUT_DIALOGPERMISSIONAUTH = 80;

  private static final int LAYOUT_DIALOGPLAYINGH5GAME = 81;

  private static final int LAYOUT_DIALOGPROTOCOLUPDATE = 82;

  private static final int LAYOUT_DIALOGQUESTION = 83;

  private static final int LAYOUT_DIALOGRECHARGEGIFT = 84;

  private static final int LAYOUT_DIALOGRESERVEBINDTIP = 85;

  private static final int LAYOUT_DIALOGRESERVEGAMETIP = 86;

  private static final int LAYOUT_DIALOGRESULT648GIFT = 87;

  private static final int LAYOUT_DIALOGRESULTREDPACKET = 88;

  private static final int LAYOUT_DIALOGSDKBACK = 89;

  private static final int LAYOUT_DIALOGSELECTACCOUNT = 90;

  private static final int LAYOUT_DIALOGSELECTROLE = 91;

  private static final int LAYOUT_DIALOGSETBUBBLE = 92;

  private static final int LAYOUT_DIALOGSETSIGNATURE = 93;

  private static final int LAYOUT_DIALOGSHAPETOGROUP = 94;

  private static final int LAYOUT_DIALOGSHAREAPP = 95;

  private static final int LAYOUT_DIALOGSHAREGROUP = 96;

  private static final int LAYOUT_DIALOGSHAREGROUPSTATUS = 97;

  private static final int LAYOUT_DIALOGSINGLETITLE = 98;

  private static final int LAYOUT_DIALOGSMALLGAMEGIFTCODE = 99;

  private static final int LAYOUT_DIALOGSPLASH = 100;

  private static final int LAYOUT_DIALOGTIPENTERSMALLGAME = 101;

  private static final int LAYOUT_DIALOGTIPPERMISSIONSETTING = 102;

  private static final int LAYOUT_DIALOGUNSUPPORTGAME = 103;

  private static final int LAYOUT_DIALOGVERSIONWELFARE = 104;

  private static final int LAYOUT_DIALOGVOTEDATEPICKER = 105;

  private static final int LAYOUT_DIALOGWELFAREAPPLYACCOUNTSELECT = 106;

  private static final int LAYOUT_DIALOGWELFAREAPPLYROLESELECT = 107;

  private static final int LAYOUT_EMOJISYSMODELITEM = 108;

  private static final int LAYOUT_FSHOWPRE = 109;

  private static final int LAYOUT_FLOATDOWNVIEW = 110;

  private static final int LAYOUT_FLOATSMALLGAME = 111;

  private static final int LAYOUT_FLOATVIEWGAMEDOWNLOADING = 112;

  private static final int LAYOUT_FLOATVIEWGAMEINSTALLTIP = 113;

  private static final int LAYOUT_FLOATVIEWONLINEGAME = 114;

  private static final int LAYOUT_FLOATWEBGAMEENTRANCE = 115;

  private static final int LAYOUT_FRAGMENTCHOICEGAME = 116;

  private static final int LAYOUT_FRAGMENTCHOICENESSITEM = 117;

  private static final int LAYOUT_FRAGMENTCLASSIFYTAG = 118;

  private static final int LAYOUT_FRAGMENTCOMMUNITYARTICLE = 119;

  private static final int LAYOUT_FRAGMENTCOMMUNITYCIRCLE = 120;

  private static final int LAYOUT_FRAGMENTCOMMUNITYDETAIL = 121;

  private static final int LAYOUT_FRAGMENTCOMMUNITYDETAILCONTENT = 122;

  private static final int LAYOUT_FRAGMENTCOMMUNITYFORUM = 123;

  private static final int LAYOUT_FRAGMENTCOMMUNITYMAIN = 124;

  private static final int LAYOUT_FRAGMENTDAILYPOST = 125;

  private static final int LAYOUT_FRAGMENTDISCOVERLAYOUT = 126;

  private static final int LAYOUT_FRAGMENTGAMEINFO = 127;

  private static final int LAYOUT_FRAGMENTGAMERESERVE = 128;

  private static final int LAYOUT_FRAGMENTGIFTDETAIL = 129;

  private static final int LAYOUT_FRAGMENTGIFTLIST = 130;

  private static final int LAYOUT_FRAGMENTHOME4 = 131;

  private static final int LAYOUT_FRAGMENTLOGOUTAPPLY = 132;

  private static final int LAYOUT_FRAGMENTLOGOUTCONFIRM = 133;

  private static final int LAYOUT_FRAGMENTLOGOUTRESULT = 134;

  private static final int LAYOUT_FRAGMENTMONEYCARD = 135;

  private static final int LAYOUT_FRAGMENTMY2 = 136;

  private static final int LAYOUT_FRAGMENTNEWFAN = 137;

  private static final int LAYOUT_FRAGMENTNEWTOPICFULL = 138;

  private static final int LAYOUT_FRAGMENTPERSONALFILES = 139;

  private static final int LAYOUT_FRAGMENTRECOMMENDMAIN = 140;

  private static final int LAYOUT_FRAGMENTSTARTVIP = 141;

  private static final int LAYOUT_FRAGMENTSTRATEGYPOST = 142;

  private static final int LAYOUT_FRAGMENTTOPIC = 143;

  private static final int LAYOUT_FRAGMENTTOPICFULL = 144;

  private static final int LAYOUT_FRAGMENTTOPICFULLROOT = 145;

  private static final int LAYOUT_FRAGMENTVOUCHER = 146;

  private static final int LAYOUT_GAMEINFOCOMMENTIMG = 147;

  private static final int LAYOUT_GAMEINFORANKTAGGAMEITEM = 148;

  private static final int LAYOUT_GAMEINFOTAGGAMEITEM = 149;

  private static final int LAYOUT_GAMEINFOADVERTISEMENT = 150;

  private static final int LAYOUT_GAMEINFOCOMMENT = 151;

  private static final int LAYOUT_GAMEINFOINFOV2 = 152;

  private static final int LAYOUT_GAMEINFOITEM = 153;

  private static final int LAYOUT_GAMEINFOITEMSCORE = 154;

  private static final int LAYOUT_GAMEINFOITEMSCOREGAMELABEL = 155;

  private static final int LAYOUT_GAMEINFOITEMTRANSFER = 156;

  private static final int LAYOUT_GAMEINFOSUBLAYOUT = 157;

  private static final int LAYOUT_GAMEINFOSUBLAYOUTV2 = 158;

  private static final int LAYOUT_GAMEINFOTOPBARV2 = 159;

  private static final int LAYOUT_GAMERSCIRCLETITLELAYOUT = 160;

  private static final int LAYOUT_IMAGEFORUMADMIN = 161;

  private static final int LAYOUT_INCLUDENIMLOGIN = 162;

  private static final int LAYOUT_INCLUDEREDENVELOPECOIN = 163;

  private static final int LAYOUT_INCLUDEREDENVELOPESCORE = 164;

  private static final int LAYOUT_INCLUDEREDENVELOPEVOUCHER = 165;

  private static final int LAYOUT_ITEMACCOUNTSELECT = 166;

  private static final int LAYOUT_ITEMADVERT = 167;

  private static final int LAYOUT_ITEMARTICLEIMG = 168;

  private static final int LAYOUT_ITEMBALANCEVOUCHERDETAIL = 169;

  private static final int LAYOUT_ITEMCHARTBUBBLEDRESS = 170;

  private static final int LAYOUT_ITEMCHATACTIVITY = 171;

  private static final int LAYOUT_ITEMCHATACTIVITYREDPACKET = 172;

  private static final int LAYOUT_ITEMCHATCOMMUNITYTOP = 173;

  private static final int LAYOUT_ITEMCLASSLAYOUT = 174;

  private static final int LAYOUT_ITEMCLASSLAYOUTTOP = 175;

  private static final int LAYOUT_ITEMCLASSSELECTEDLAYOUT = 176;

  private static final int LAYOUT_ITEMCLASSIFYNAVCARDCONTENTLAYOUT = 177;

  private static final int LAYOUT_ITEMCLASSIFYNAVCARDLAYOUT = 178;

  private static final int LAYOUT_ITEMCLASSIFYTAG = 179;

  private static final int LAYOUT_ITEMCLASSIFYTAGTITLE = 180;

  private static final int LAYOUT_ITEMCLOUDDEVICESINDICATOR = 181;

  private static final int LAYOUT_ITEMCLOUDGAME = 182;

  private static final int LAYOUT_ITEMCLOUDONHOOK = 183;

  private static final int LAYOUT_ITEMCLOUDSEARCHGAME = 184;

  private static final int LAYOUT_ITEMCOMMENTADDIMG = 185;

  private static final int LAYOUT_ITEMCOMMONSHARE = 186;

  private static final int LAYOUT_ITEMCOMMUNITYARTICLE = 187;

  private static final int LAYOUT_ITEMCOMMUNITYARTICLEIMG = 188;

  private static final int LAYOUT_ITEMCOMMUNITYARTICLEVOTE = 189;

  private static final int LAYOUT_ITEMCOMMUNITYBANNER = 190;

  private static final int LAYOUT_ITEMCOMMUNITYBANNERINDICATOR = 191;

  private static final int LAYOUT_ITEMCOMMUNITYCIRCLE = 192;

  private static final int LAYOUT_ITEMCOMMUNITYDETAILCONTENTPIC = 193;

  private static final int LAYOUT_ITEMCOMMUNITYNIM = 194;

  private static final int LAYOUT_ITEMCOMMUNITYNOTICE = 195;

  private static final int LAYOUT_ITEMCUSTOMNIMCOMMON = 196;

  private static final int LAYOUT_ITEMCUSTOMNIMLINKMSG = 197;

  private static final int LAYOUT_ITEMCUSTOMRICHTEXTMSG = 198;

  private static final int LAYOUT_ITEMCUSTOMWIKIINDIVIDUAL = 199;

  private static final int LAYOUT_ITEMDZHF = 200;

  private static final int LAYOUT_ITEMEDITDAILYIMGADD = 201;

  private static final int LAYOUT_ITEMEDITDAILYIMGIMG = 202;

  private static final int LAYOUT_ITEMEDITRECOMMENDCOMMUNITY = 203;

  private static final int LAYOUT_ITEMEDITTOPCOMMUNITY = 204;

  private static final int LAYOUT_ITEMEDITTOPPLACEHOLDER = 205;

  private static final int LAYOUT_ITEMEMOJICOMMON = 206;

  private static final int LAYOUT_ITEMEMOJILISTMANGER = 207;

  private static final int LAYOUT_ITEMENTERGROUPTIP = 208;

  private static final int LAYOUT_ITEMEXPENDMORE = 209;

  private static final int LAYOUT_ITEMFOCUSGAME = 210;

  private static final int LAYOUT_ITEMFORESHOWVOUCHER = 211;

  private static final int LAYOUT_ITEMFORUMCOMMUNITYTOP = 212;

  private static final int LAYOUT_ITEMGAMEACCONT = 213;

  private static final int LAYOUT_ITEMGAMECOMMENTIMG = 214;

  private static final int LAYOUT_ITEMGAMECOMMUNITYCONTENT = 215;

  private static final int LAYOUT_ITEMGAMEINFONEWBANNERVIDEO = 216;

  private static final int LAYOUT_ITEMGAMEQUESTIONS = 217;

  private static final int LAYOUT_ITEMGAMERECOMMENDTAG = 218;

  private static final int LAYOUT_ITEMGAMERESERVE = 219;

  private static final int LAYOUT_ITEMGAMERESERVETITLE = 220;

  private static final int LAYOUT_ITEMGAMESERVER = 221;

  private static final int LAYOUT_ITEMGAMESERVERCONTENT = 222;

  private static final int LAYOUT_ITEMGAMETAG = 223;

  private static final int LAYOUT_ITEMGAMETOPIC = 224;

  private static final int LAYOUT_ITEMGAMETOPICHEADER = 225;

  private static final int LAYOUT_ITEMGAMETOPICTOP = 226;

  private static final int LAYOUT_ITEMGAMEWELFARECONTENT = 227;

  private static final int LAYOUT_ITEMGAMEWELFARETITLE = 228;

  private static final int LAYOUT_ITEMGAMEINFOCOMMENT = 229;

  private static final int LAYOUT_ITEMGAMEINFOREPLAY = 230;

  private static final int LAYOUT_ITEMGIFT = 231;

  private static final int LAYOUT_ITEMGIFT1 = 232;

  private static final int LAYOUT_ITEMGIFTDETAILCODE = 233;

  private static final int LAYOUT_ITEMHEADFRAMEDRESS = 234;

  private static final int LAYOUT_ITEMHOMEEXPRESS = 235;

  private static final int LAYOUT_ITEMHOTSEARCH = 236;

  private static final int LAYOUT_ITEMIMG = 237;

  private static final int LAYOUT_ITEMIMPORTGAMEWELFARECONTENT = 238;

  private static final int LAYOUT_ITEMINTERACTIVE = 239;

  private static final int LAYOUT_ITEMINTERACTIVENEW = 240;

  private static final int LAYOUT_ITEMLABELNORMAL = 241;

  private static final int LAYOUT_ITEMMEDAL = 242;

  private static final int LAYOUT_ITEMMEMBERTITLE = 243;

  private static final int LAYOUT_ITEMMESSAGE = 244;

  private static final int LAYOUT_ITEMMESSAGEASSISTANT = 245;

  private static final int LAYOUT_ITEMMESSAGECENTER = 246;

  private static final int LAYOUT_ITEMMESSAGEREPLAY = 247;

  private static final int LAYOUT_ITEMMESSAGESETTING = 248;

  private static final int LAYOUT_ITEMMONEYCARDPURCHASEPRICE = 249;

  private static final int LAYOUT_ITEMMONEYCARDSIGNIN = 250;

  private static final int LAYOUT_ITEMMUTETIME = 251;

  private static final int LAYOUT_ITEMMYCIRCLE = 252;

  private static final int LAYOUT_ITEMMYFOLLOWGAMES = 253;

  private static final int LAYOUT_ITEMMYFOLLOWINGMEMBER = 254;

  private static final int LAYOUT_ITEMMYGAMEINFO = 255;

  private static final int LAYOUT_ITEMMYGAMETOPMERGE = 256;

  private static final int LAYOUT_ITEMMYGIFT = 257;

  private static final int LAYOUT_ITEMMYMODULE = 258;

  private static final int LAYOUT_ITEMMYOPTION = 259;

  private static final int LAYOUT_ITEMMYVOUCHER = 260;

  private static final int LAYOUT_ITEMNEWFAN = 261;

  private static final int LAYOUT_ITEMNEWGAMECARD = 262;

  private static final int LAYOUT_ITEMNEWGAMESUBCARD = 263;

  private static final int LAYOUT_ITEMNEWGAMEVIDEOSUBCARD = 264;

  private static final int LAYOUT_ITEMNEWSELECTCLASSLAYOUT = 265;

  private static final int LAYOUT_ITEMNEWUSERGIFT = 266;

  private static final int LAYOUT_ITEMNIMACTIVEMEMBER = 267;

  private static final int LAYOUT_ITEMNIMQUESTION = 268;

  private static final int LAYOUT_ITEMNIMTABTIP = 269;

  private static final int LAYOUT_ITEMOFFICIAL = 270;

  private static final int LAYOUT_ITEMOFFICIALCHOICECARD = 271;

  private static final int LAYOUT_ITEMONEGAMEALLIMAGE = 272;

  private static final int LAYOUT_ITEMONEGAMEALLVIDEO = 273;

  private static final int LAYOUT_ITEMOPENSERVICE = 274;

  private static final int LAYOUT_ITEMOPENSERVICEGAME = 275;

  private static final int LAYOUT_ITEMOPENSERVICELAYOUT = 276;

  private static final int LAYOUT_ITEMOPENTESTLAYOUT = 277;

  private static final int LAYOUT_ITEMPAGINGFOOTER = 278;

  private static final int LAYOUT_ITEMPERSONALARTICLE = 279;

  private static final int LAYOUT_ITEMPERSONALCOMMENT = 280;

  private static final int LAYOUT_ITEMPERSONALCOMMUNITYBASELAYOUT = 281;

  private static final int LAYOUT_ITEMPERSONALCOMMUNITYCOLLECTLAYOUT = 282;

  private static final int LAYOUT_ITEMPERSONALFILESGROUP = 283;

  private static final int LAYOUT_ITEMPERSONALFILESPLAY = 284;

  private static final int LAYOUT_ITEMPERSONALGAMECOLLECTLAYOUT = 285;

  private static final int LAYOUT_ITEMPERSONALLABELLAYOUT = 286;

  private static final int LAYOUT_ITEMPERSONALMEDALLAYOUT = 287;

  private static final int LAYOUT_ITEMPERSONALREPLAYLAYOUT = 288;

  private static final int LAYOUT_ITEMPERSONALTAG = 289;

  private static final int LAYOUT_ITEMPERSONALVOTELAYOUT = 290;

  private static final int LAYOUT_ITEMPERSONALWIKICOLLECTLAYOUT = 291;

  private static final int LAYOUT_ITEMPERSONALWIKITAG = 292;

  private static final int LAYOUT_ITEMPLAYINGH5GAME = 293;

  private static final int LAYOUT_ITEMPLAYINGICON = 294;

  private static final int LAYOUT_ITEMPOPCOMMENT = 295;

  private static final int LAYOUT_ITEMPOSTCATEGORY = 296;

  private static final int LAYOUT_ITEMPOSTCATEGORYHEADER = 297;

  private static final int LAYOUT_ITEMRANKCARD = 298;

  private static final int LAYOUT_ITEMRANKGAME = 299;

  private static final int LAYOUT_ITEMRANKGROUP = 300;

  private static final int LAYOUT_ITEMRECTOPICONLIST = 301;

  private static final int LAYOUT_ITEMRECHARGEGAME = 302;

  private static final int LAYOUT_ITEMRECOMGAMELIST = 303;

  private static final int LAYOUT_ITEMRECOMGAMELISTBOTTOMITEM = 304;

  private static final int LAYOUT_ITEMRECOMMENDACTIVECARD = 305;

  private static final int LAYOUT_ITEMRECOMMENDBANNER = 306;

  private static final int LAYOUT_ITEMRECOMMENDCIRCLE = 307;

  private static final int LAYOUT_ITEMRECOMMENDGAMELISTCONTENT = 308;

  private static final int LAYOUT_ITEMRECOMMENDGAMELISTGAME = 309;

  private static final int LAYOUT_ITEMRECOMMENDGAMELISTTITLE = 310;

  private static final int LAYOUT_ITEMRECOMMENDHALFACTIVE = 311;

  private static final int LAYOUT_ITEMRECOMMENDIMAGEBANNER = 312;

  private static final int LAYOUT_ITEMRECOMMENDIMAGENEWBANNER = 313;

  private static final int LAYOUT_ITEMRECOMMENDSINGLEGAME = 314;

  private static final int LAYOUT_ITEMRECOMMENDSINGLEGAMEVIDEO = 315;

  private static final int LAYOUT_ITEMRECOMMENDTIP = 316;

  private static final int LAYOUT_ITEMRECOMMENDVIDEOBANNER = 317;

  private static final int LAYOUT_ITEMRECOMMENDVIDEONEWBANNER = 318;

  private static final int LAYOUT_ITEMREDENVELOPEDETAILS = 319;

  private static final int LAYOUT_ITEMRELATEGAME = 320;

  private static final int LAYOUT_ITEMRESERVEGAMES = 321;

  private static final int LAYOUT_ITEMROLENAME = 322;

  private static final int LAYOUT_ITEMROLESELECT = 323;

  private static final int LAYOUT_ITEMSHAREGROUP = 324;

  private static final int LAYOUT_ITEMSHARENIMGAMEINFO = 325;

  private static final int LAYOUT_ITEMSHOWP = 326;

  private static final int LAYOUT_ITEMSLIDECARDCONTENT = 327;

  private static final int LAYOUT_ITEMSORTHOTRECOMM = 328;

  private static final int LAYOUT_ITEMSORTNORMALCLASSLAYOUT = 329;

  private static final int LAYOUT_ITEMSUBCOMMENTADDIMG = 330;

  private static final int LAYOUT_ITEMSUBMESSAGESETTING = 331;

  private static final int LAYOUT_ITEMSWIMMOREGAMEOPENTIME = 332;

  private static final int LAYOUT_ITEMTAGSTR = 333;

  private static final int LAYOUT_ITEMTITLEDIALOGBOTTOM = 334;

  private static final int LAYOUT_ITEMTITLELEVELENTRANCE = 335;

  private static final int LAYOUT_ITEMTOPICHISTORY = 336;

  private static final int LAYOUT_ITEMTOPICMESSAGE = 337;

  private static final int LAYOUT_ITEMTOPICSEARCHVIEW = 338;

  private static final int LAYOUT_ITEMVIDEOTOPIC = 339;

  private static final int LAYOUT_ITEMVIPPRICE = 340;

  private static final int LAYOUT_ITEMVOTEADDOPTION = 341;

  private static final int LAYOUT_ITEMVOTEOPTION = 342;

  private static final int LAYOUT_ITEMVOUCHER = 343;

  private static final int LAYOUT_ITEMVOUCHERAPPLYGAME = 344;

  private static final int LAYOUT_ITEMVOUCHERV2 = 345;

  private static final int LAYOUT_ITEMVOUCHERDETAIL = 346;

  private static final int LAYOUT_ITEMWELFAREAPPLYROLESELECT = 347;

  private static final int LAYOUT_ITEMWELFARECONTENT = 348;

  private static final int LAYOUT_ITEMWELFAREDETAILIMG = 349;

  private static final int LAYOUT_ITEMWELFAREPRIZECONTENT = 350;

  private static final int LAYOUT_ITEMWELFAREPRIZETITLE = 351;

  private static final int LAYOUT_ITEMWELFARETOPIC = 352;

  private static final int LAYOUT_ITEMWIKIINDIVIDUALLINK = 353;

  private static final int LAYOUT_ITEMXYFL = 354;

  private static final int LAYOUT_LAYOUTBANNERCARDVIDEOVIEW = 355;

  private static final int LAYOUT_LAYOUTBEHAVIORMANAGER = 356;

  private static final int LAYOUT_LAYOUTBOTTOMEMOJIREPLY = 357;

  private static final int LAYOUT_LAYOUTCANCELOK = 358;

  private static final int LAYOUT_LAYOUTCARDRECOMMENDGAMEINFO = 359;

  private static final int LAYOUT_LAYOUTCHATACTIVITYBAR = 360;

  private static final int LAYOUT_LAYOUTCIRCLENAMEITEM = 361;

  private static final int LAYOUT_LAYOUTCIRCLESPOT = 362;

  private static final int LAYOUT_LAYOUTCIRCLETIPS = 363;

  private static final int LAYOUT_LAYOUTCLASSIFYTAG = 364;

  private static final int LAYOUT_LAYOUTCOMMUNITYCONTENT = 365;

  private static final int LAYOUT_LAYOUTCOMMUNITYDETAILUSERINFO = 366;

  private static final int LAYOUT_LAYOUTCOMMUNITYFUNCTIONALMODULE = 367;

  private static final int LAYOUT_LAYOUTCUSTOMTAB = 368;

  private static final int LAYOUT_LAYOUTDISCOVERBODYGAME = 369;

  private static final int LAYOUT_LAYOUTDISCOVERBODYITEM = 370;

  private static final int LAYOUT_LAYOUTDISCOVERBOTTOMGAME = 371;

  private static final int LAYOUT_LAYOUTDISCOVERBOTTOMITEM = 372;

  private static final int LAYOUT_LAYOUTDISCOVERGAMEITEM = 373;

  private static final int LAYOUT_LAYOUTDISCOVERHEADGAME = 374;

  private static final int LAYOUT_LAYOUTDISCOVERHEADITEM = 375;

  private static final int LAYOUT_LAYOUTDIVE0E0E0 = 376;

  private static final int LAYOUT_LAYOUTDIVF4F4F5 = 377;

  private static final int LAYOUT_LAYOUTDOWNTIPSLOOPERMAIN = 378;

  private static final int LAYOUT_LAYOUTFINDGAMETIP = 379;

  private static final int LAYOUT_LAYOUTFIXATIONLOOPERTIPSITEM = 380;

  private static final int LAYOUT_LAYOUTGAMEGIFTITEM = 381;

  private static final int LAYOUT_LAYOUTGAMEINFOBOTTOMRECOMM = 382;

  private static final int LAYOUT_LAYOUTGAMEINFOCOMMENTIMGITEM = 383;

  private static final int LAYOUT_LAYOUTGAMEINFOEXCLUSIVEWELFARE = 384;

  private static final int LAYOUT_LAYOUTGAMEINFOFORUM = 385;

  private static final int LAYOUT_LAYOUTGAMEINFOINCLUDE = 386;

  private static final int LAYOUT_LAYOUTGAMEINFOINDEICATOR = 387;

  private static final int LAYOUT_LAYOUTGAMEINFOLANDBANNERIMG = 388;

  private static final int LAYOUT_LAYOUTGAMEINFONEWONLINEWELFAREITEM = 389;

  private static final int LAYOUT_LAYOUTGAMEINFONORMALTAG = 390;

  private static final int LAYOUT_LAYOUTGAMEINFOONLINEWELFARE = 391;

  private static final int LAYOUT_LAYOUTGAMEINFOPLAYEVALUATE = 392;

  private static final int LAYOUT_LAYOUTGAMEINFOPORTRAITBANNER = 393;

  private static final int LAYOUT_LAYOUTGAMEINFORANKTAG = 394;

  private static final int LAYOUT_LAYOUTGAMERECOMMENDMSG = 395;

  private static final int LAYOUT_LAYOUTGAMESERVERLISTITEM = 396;

  private static final int LAYOUT_LAYOUTGAMESHARE = 397;

  private static final int LAYOUT_LAYOUTGAMEINFOBANNERINDICATOR = 398;

  private static final int LAYOUT_LAYOUTGLOBALREWARD = 399;

  private static final int LAYOUT_LAYOUTH5GAME = 400;

  private static final int LAYOUT_LAYOUTHOTCOMMENTINDIVIDUALHORN = 401;

  private static final int LAYOUT_LAYOUTITEMUSERTITLE = 402;

  private static final int LAYOUT_LAYOUTLEVELSYSTEM = 403;

  private static final int LAYOUT_LAYOUTMANAGERDIFFERENCECIRCLEDIALOG = 404;

  private static final int LAYOUT_LAYOUTMINEPAGERMEDALDEFAULT = 405;

  private static final int LAYOUT_LAYOUTMORETAG = 406;

  private static final int LAYOUT_LAYOUTMYVOUCHERTAB = 407;

  private static final int LAYOUT_LAYOUTNEWCLASSIFYTAG = 408;

  private static final int LAYOUT_LAYOUTNEWCUSTOMTAB = 409;

  private static final int LAYOUT_LAYOUTNEWGAMEITEM = 410;

  private static final int LAYOUT_LAYOUTNINEPALACEGRIDPICTURE = 411;

  private static final int LAYOUT_LAYOUTNOMORESEARCHBOTTOM = 412;

  private static final int LAYOUT_LAYOUTPERSONALBASEGAMEEVALUATE = 413;

  private static final int LAYOUT_LAYOUTRANKHEADTIPS = 414;

  private static final int LAYOUT_LAYOUTRECENTUPDATE = 415;

  private static final int LAYOUT_LAYOUTREPLYCOMMONEMOJIITEM = 416;

  private static final int LAYOUT_LAYOUTREPLYEMOJI = 417;

  private static final int LAYOUT_LAYOUTSEARCHHOTSAMEBODY = 418;

  private static final int LAYOUT_LAYOUTSEARCHRECOMMSAMETYPEGAME = 419;

  private static final int LAYOUT_LAYOUTSHAREMANAGERTWICEDIALOG = 420;

  private static final int LAYOUT_LAYOUTSINGLETOPICGAME = 421;

  private static final int LAYOUT_LAYOUTSWIMMORETOPICGAME = 422;

  private static final int LAYOUT_LAYOUTTEXTUREEXPLAINDIALOG = 423;

  private static final int LAYOUT_LAYOUTTOPICCOMMENTREPLAY = 424;

  private static final int LAYOUT_LAYOUTTRANSRECYCLERVIEWITEM = 425;

  private static final int LAYOUT_LAYOUTTWICEREASONITEM = 426;

  private static final int LAYOUT_LAYOUTVERSIONINFOITEM = 427;

  private static final int LAYOUT_LAYOUTVOTECONTENT = 428;

  private static final int LAYOUT_LAYOUTVOTECONTENTNIM = 429;

  private static final int LAYOUT_LAYOUTVOTEWINDOW = 430;

  private static final int LAYOUT_LAYOUTVOUCHERLISTTAB = 431;

  private static final int LAYOUT_LAYOUTWEFAREDOUBLEITEM = 432;

  private static final int LAYOUT_LAYOUTWEFAREODDNUMBERITEM = 433;

  private static final int LAYOUT_LAYOUTWEFARETITLEITEM = 434;

  private static final int LAYOUT_MONEYCARDMAINACTIVITY = 435;

  private static final int LAYOUT_MONEYCARDPURCHASEFRAGMENT = 436;

  private static final int LAYOUT_MONEYCARDSIGNINFRAGMENT = 437;

  private static final int LAYOUT_MYGAMETOPMERGE = 438;

  private static final int LAYOUT_MYPLAYINGGAMEITEM = 439;

  private static final int LAYOUT_MYPLAYINGGAMETIMEMERGE = 440;

  private static final int LAYOUT_NETWORKEMOJIITEM = 441;

  private static final int LAYOUT_NEWCARDCOLLECTLIST = 442;

  private static final int LAYOUT_NEWCARDSWIPESHELL = 443;

  private static final int LAYOUT_NEWLABELLAYOUT = 444;

  private static final int LAYOUT_NEWLAYOUTMERGESHARE = 445;

  private static final int LAYOUT_NIMACTIVITYGROUPMEMBERLIST = 446;

  private static final int LAYOUT_NIMACTIVITYGROUPNOTICELIST = 447;

  private static final int LAYOUT_NIMACTIVITYGROUPSETTING = 448;

  private static final int LAYOUT_NIMARTICLELINKITEM = 449;

  private static final int LAYOUT_NIMATTACHSUBITEM = 450;

  private static final int LAYOUT_NIMCHARTBOTTOM = 451;

  private static final int LAYOUT_NIMCHARTEMOJI = 452;

  private static final int LAYOUT_NIMCHARTINPUTBAR = 453;

  private static final int LAYOUT_NIMCHARTKIT = 454;

  private static final int LAYOUT_NIMCHARTTITLE = 455;

  private static final int LAYOUT_NIMCHARTTOP = 456;

  private static final int LAYOUT_NIMEMOJIIMGITEM = 457;

  private static final int LAYOUT_NIMFETCHMOREITEM = 458;

  private static final int LAYOUT_NIMGONEITEM = 459;

  private static final int LAYOUT_NIMGROUPITEM = 460;

  private static final int LAYOUT_NIMIMGITEM = 461;

  private static final int LAYOUT_NIMITEMEMOJI = 462;

  private static final int LAYOUT_NIMITEMGROUP = 463;

  private static final int LAYOUT_NIMITEMGROUPMEMBER = 464;

  private static final int LAYOUT_NIMITEMGROUPNOTICE = 465;

  private static final int LAYOUT_NIMITEMKIT = 466;

  private static final int LAYOUT_NIMITEMOPERATOR = 467;

  private static final int LAYOUT_NIMITEMREPLYADDEMOJI = 468;

  private static final int LAYOUT_NIMITEMREPLYEMOJI = 469;

  private static final int LAYOUT_NIMITEMREPLYLOADEMOJI = 470;

  private static final int LAYOUT_NIMITEMREPORTTYPE = 471;

  private static final int LAYOUT_NIMITEMTOPICREPLYMESSAGE = 472;

  private static final int LAYOUT_NIMITEMUSERINFOLEFT = 473;

  private static final int LAYOUT_NIMITEMUSERINFORIGHT = 474;

  private static final int LAYOUT_NIMITEMVOTEOPTION = 475;

  private static final int LAYOUT_NIMLINKITEM = 476;

  private static final int LAYOUT_NIMNOTIFICATIONITEM = 477;

  private static final int LAYOUT_NIMPOPMOREOPERATOR = 478;

  private static final int LAYOUT_NIMSETTINGMEMBERITEM = 479;

  private static final int LAYOUT_PERSONALCENTERTOPBAR = 480;

  private static final int LAYOUT_POPARTICLETYPELIST = 481;

  private static final int LAYOUT_POPDOWNTIP = 482;

  private static final int LAYOUT_POPSIGNINPAYMENT = 483;

  private static final int LAYOUT_POPSTATUSSELECTOPTION = 484;

  private static final int LAYOUT_POPVOUCHERDESC = 485;

  private static final int LAYOUT_POPVOUCHERRANGE = 486;

  private static final int LAYOUT_QUALITYGAMEALBELLAYOUT = 487;

  private static final int LAYOUT_REDENVELOPEMSGITEM = 488;

  private static final int LAYOUT_REDENVELOPETOPNOTIFICATION = 489;

  private static final int LAYOUT_SEARCHLAYOUT = 490;

  private static final int LAYOUT_SORTITEMCOMMONLAYOUT = 491;

  private static final int LAYOUT_TABSUBJECTLABELLAYOUT = 492;

  private static final int LAYOUT_TAGHOTCOMMUNITY = 493;

  private static final int LAYOUT_TBBITEM = 494;

  private static final int LAYOUT_TOPICFULLMESSAGEHEADER = 495;

  private static final int LAYOUT_TOPICMESSAGEHEADER = 496;

  private static final int LAYOUT_TOPICNOCOMMENTLOADMORE = 497;

  private static final int LAYOUT_VIDEOPREPARECARDBG = 498;

  private static final int LAYOUT_VIEWCHATQUESTIONGUIDE = 499;

  private static final int LAYOUT_VIEWCLOUDHOOKLOADING = 500;

  private static final int LAYOUT_VIEWCOMMUNITYDETAILREFRESHHEADER = 501;

  private static final int LAYOUT_VIEWNIMQUESTION = 502;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(502);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_sdk_at_tips_pull, LAYOUT_ASDKATTIPSPULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_balance_voucher_detail, LAYOUT_ACTBALANCEVOUCHERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_cloud_on_hook, LAYOUT_ACTCLOUDONHOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_coupon_list, LAYOUT_ACTCOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_edit_post, LAYOUT_ACTEDITPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_emoji_collect_manager, LAYOUT_ACTEMOJICOLLECTMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_emoji_detail, LAYOUT_ACTEMOJIDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_full_advertising, LAYOUT_ACTFULLADVERTISING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_game_info_tag, LAYOUT_ACTGAMEINFOTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_game_rank_info_tag, LAYOUT_ACTGAMERANKINFOTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_group_games, LAYOUT_ACTGROUPGAMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_group_nick_setting, LAYOUT_ACTGROUPNICKSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_message_replay, LAYOUT_ACTMESSAGEREPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_my_group, LAYOUT_ACTMYGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_nim_chart_community, LAYOUT_ACTNIMCHARTCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_nim_chart_room, LAYOUT_ACTNIMCHARTROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_nim_chart_room_v2, LAYOUT_ACTNIMCHARTROOMV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_topic_history, LAYOUT_ACTTOPICHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_topic_parent, LAYOUT_ACTTOPICPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_topic_parent2, LAYOUT_ACTTOPICPARENT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_vote, LAYOUT_ACTVOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_safe, LAYOUT_ACTIVITYACCOUNTSAFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_classify, LAYOUT_ACTIVITYCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_community_detail, LAYOUT_ACTIVITYCOMMUNITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_community_topic_search, LAYOUT_ACTIVITYCOMMUNITYTOPICSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_discover_pager, LAYOUT_ACTIVITYDISCOVERPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dzhf, LAYOUT_ACTIVITYDZHF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gamers_circle, LAYOUT_ACTIVITYGAMERSCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_join_rebate_info, LAYOUT_ACTIVITYJOINREBATEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_assistant, LAYOUT_ACTIVITYMESSAGEASSISTANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_center, LAYOUT_ACTIVITYMESSAGECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_detail, LAYOUT_ACTIVITYMESSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_interactive, LAYOUT_ACTIVITYMESSAGEINTERACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_official, LAYOUT_ACTIVITYMESSAGEOFFICIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_setting, LAYOUT_ACTIVITYMESSAGESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_game_topic, LAYOUT_ACTIVITYNEWGAMETOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_open_ser, LAYOUT_ACTIVITYNEWOPENSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_center, LAYOUT_ACTIVITYPERSONALCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_red_envelope_details, LAYOUT_ACTIVITYREDENVELOPEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_server_notfy, LAYOUT_ACTIVITYSETTINGSERVERNOTFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_userinfo, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wechat_web_pay, LAYOUT_ACTIVITYWECHATWEBPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_new_game, LAYOUT_CARDNEWGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_red_envelope_layout, LAYOUT_COMMONREDENVELOPELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_reply_bottom_button_layout, LAYOUT_COMMUNITYREPLYBOTTOMBUTTONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_account_switch, LAYOUT_DIALOGACCOUNTSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_act_launch_game, LAYOUT_DIALOGACTLAUNCHGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottomhead, LAYOUT_DIALOGBOTTOMHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chat_activity, LAYOUT_DIALOGCHATACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chat_slide_gude_layout, LAYOUT_DIALOGCHATSLIDEGUDELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choice_mode_picker, LAYOUT_DIALOGCHOICEMODEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_classify_pager_all_tag, LAYOUT_DIALOGCLASSIFYPAGERALLTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_clipboard, LAYOUT_DIALOGCLIPBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cloud_on_hook_game_list, LAYOUT_DIALOGCLOUDONHOOKGAMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cloud_welfare_time, LAYOUT_DIALOGCLOUDWELFARETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_comment, LAYOUT_DIALOGCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_comment_has_gfit, LAYOUT_DIALOGCOMMENTHASGFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common, LAYOUT_DIALOGCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_alert, LAYOUT_DIALOGCOMMONALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_share, LAYOUT_DIALOGCOMMONSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_tip_know, LAYOUT_DIALOGCOMMONTIPKNOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_community_notice, LAYOUT_DIALOGCOMMUNITYNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_complete_new_user_task, LAYOUT_DIALOGCOMPLETENEWUSERTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fullscreen_video, LAYOUT_DIALOGFULLSCREENVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_game_info_old_online_welfare, LAYOUT_DIALOGGAMEINFOOLDONLINEWELFARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_game_info_open_service, LAYOUT_DIALOGGAMEINFOOPENSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_game_introduct, LAYOUT_DIALOGGAMEINTRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_get_new_user_gift, LAYOUT_DIALOGGETNEWUSERGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_launch_game, LAYOUT_DIALOGLAUNCHGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_logout_confirm, LAYOUT_DIALOGLOGOUTCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_member_title_card, LAYOUT_DIALOGMEMBERTITLECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_not_join_game, LAYOUT_DIALOGNOTJOINGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_open_red_packet, LAYOUT_DIALOGOPENREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission_audio_setting, LAYOUT_DIALOGPERMISSIONAUDIOSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission_auth, LAYOUT_DIALOGPERMISSIONAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_playing_h5_game, LAYOUT_DIALOGPLAYINGH5GAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_protocol_update, LAYOUT_DIALOGPROTOCOLUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_question, LAYOUT_DIALOGQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_recharge_gift, LAYOUT_DIALOGRECHARGEGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reserve_bind_tip, LAYOUT_DIALOGRESERVEBINDTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reserve_game_tip, LAYOUT_DIALOGRESERVEGAMETIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_result_648_gift, LAYOUT_DIALOGRESULT648GIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_result_red_packet, LAYOUT_DIALOGRESULTREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sdk_back, LAYOUT_DIALOGSDKBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_account, LAYOUT_DIALOGSELECTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_role, LAYOUT_DIALOGSELECTROLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_set_bubble, LAYOUT_DIALOGSETBUBBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_set_signature, LAYOUT_DIALOGSETSIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_shape_to_group, LAYOUT_DIALOGSHAPETOGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_app, LAYOUT_DIALOGSHAREAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_group, LAYOUT_DIALOGSHAREGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_group_status, LAYOUT_DIALOGSHAREGROUPSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_single_title, LAYOUT_DIALOGSINGLETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_small_game_gift_code, LAYOUT_DIALOGSMALLGAMEGIFTCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_splash, LAYOUT_DIALOGSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tip_enter_small_game, LAYOUT_DIALOGTIPENTERSMALLGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tip_permission_setting, LAYOUT_DIALOGTIPPERMISSIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_un_support_game, LAYOUT_DIALOGUNSUPPORTGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_version_welfare, LAYOUT_DIALOGVERSIONWELFARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vote_date_picker, LAYOUT_DIALOGVOTEDATEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_welfare_apply_account_select, LAYOUT_DIALOGWELFAREAPPLYACCOUNTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_welfare_apply_role_select, LAYOUT_DIALOGWELFAREAPPLYROLESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.emoji_sys_model_item, LAYOUT_EMOJISYSMODELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_showpre, LAYOUT_FSHOWPRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.float_down_view, LAYOUT_FLOATDOWNVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.float_small_game, LAYOUT_FLOATSMALLGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.float_view_game_downloading, LAYOUT_FLOATVIEWGAMEDOWNLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.float_view_game_install_tip, LAYOUT_FLOATVIEWGAMEINSTALLTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.float_view_online_game, LAYOUT_FLOATVIEWONLINEGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.float_web_game_entrance, LAYOUT_FLOATWEBGAMEENTRANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choice_game, LAYOUT_FRAGMENTCHOICEGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choiceness_item, LAYOUT_FRAGMENTCHOICENESSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_classify_tag, LAYOUT_FRAGMENTCLASSIFYTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_community_article, LAYOUT_FRAGMENTCOMMUNITYARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_community_circle, LAYOUT_FRAGMENTCOMMUNITYCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_community_detail, LAYOUT_FRAGMENTCOMMUNITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_community_detail_content, LAYOUT_FRAGMENTCOMMUNITYDETAILCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_community_forum, LAYOUT_FRAGMENTCOMMUNITYFORUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_community_main, LAYOUT_FRAGMENTCOMMUNITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_daily_post, LAYOUT_FRAGMENTDAILYPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discover_layout, LAYOUT_FRAGMENTDISCOVERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_info, LAYOUT_FRAGMENTGAMEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_reserve, LAYOUT_FRAGMENTGAMERESERVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift_detail, LAYOUT_FRAGMENTGIFTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift_list, LAYOUT_FRAGMENTGIFTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_4, LAYOUT_FRAGMENTHOME4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_logout_apply, LAYOUT_FRAGMENTLOGOUTAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_logout_confirm, LAYOUT_FRAGMENTLOGOUTCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_logout_result, LAYOUT_FRAGMENTLOGOUTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_money_card, LAYOUT_FRAGMENTMONEYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_2, LAYOUT_FRAGMENTMY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_fan, LAYOUT_FRAGMENTNEWFAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_topic_full, LAYOUT_FRAGMENTNEWTOPICFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_files, LAYOUT_FRAGMENTPERSONALFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommend_main, LAYOUT_FRAGMENTRECOMMENDMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_start_vip, LAYOUT_FRAGMENTSTARTVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_strategy_post, LAYOUT_FRAGMENTSTRATEGYPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_topic, LAYOUT_FRAGMENTTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_topic_full, LAYOUT_FRAGMENTTOPICFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_topic_full_root, LAYOUT_FRAGMENTTOPICFULLROOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_voucher, LAYOUT_FRAGMENTVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_info_comment_img, LAYOUT_GAMEINFOCOMMENTIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_info_rank_tag_game_item, LAYOUT_GAMEINFORANKTAGGAMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_info_tag_game_item, LAYOUT_GAMEINFOTAGGAMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gameinfo_advertisement, LAYOUT_GAMEINFOADVERTISEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gameinfo_comment, LAYOUT_GAMEINFOCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gameinfo_info_v2, LAYOUT_GAMEINFOINFOV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gameinfo_item, LAYOUT_GAMEINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gameinfo_item_score, LAYOUT_GAMEINFOITEMSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gameinfo_item_score_game_label, LAYOUT_GAMEINFOITEMSCOREGAMELABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gameinfo_item_transfer, LAYOUT_GAMEINFOITEMTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gameinfo_sublayout, LAYOUT_GAMEINFOSUBLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gameinfo_sublayout_v2, LAYOUT_GAMEINFOSUBLAYOUTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gameinfo_top_bar_v2, LAYOUT_GAMEINFOTOPBARV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gamers_circle_title_layout, LAYOUT_GAMERSCIRCLETITLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_forum_admin, LAYOUT_IMAGEFORUMADMIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_nim_login, LAYOUT_INCLUDENIMLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_red_envelope_coin, LAYOUT_INCLUDEREDENVELOPECOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_red_envelope_score, LAYOUT_INCLUDEREDENVELOPESCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_red_envelope_voucher, LAYOUT_INCLUDEREDENVELOPEVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account_select, LAYOUT_ITEMACCOUNTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_advert, LAYOUT_ITEMADVERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_img, LAYOUT_ITEMARTICLEIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_balance_voucher_detail, LAYOUT_ITEMBALANCEVOUCHERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chart_bubble_dress, LAYOUT_ITEMCHARTBUBBLEDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_activity, LAYOUT_ITEMCHATACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_activity_red_packet, LAYOUT_ITEMCHATACTIVITYREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_community_top, LAYOUT_ITEMCHATCOMMUNITYTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_class_layout, LAYOUT_ITEMCLASSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_class_layout_top, LAYOUT_ITEMCLASSLAYOUTTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_class_selected_layout, LAYOUT_ITEMCLASSSELECTEDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_classify_nav_card_content_layout, LAYOUT_ITEMCLASSIFYNAVCARDCONTENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_classify_nav_card_layout, LAYOUT_ITEMCLASSIFYNAVCARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_classify_tag, LAYOUT_ITEMCLASSIFYTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_classify_tag_title, LAYOUT_ITEMCLASSIFYTAGTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cloud_devices_indicator, LAYOUT_ITEMCLOUDDEVICESINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cloud_game, LAYOUT_ITEMCLOUDGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cloud_on_hook, LAYOUT_ITEMCLOUDONHOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cloud_search_game, LAYOUT_ITEMCLOUDSEARCHGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_add_img, LAYOUT_ITEMCOMMENTADDIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_common_share, LAYOUT_ITEMCOMMONSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_community_article, LAYOUT_ITEMCOMMUNITYARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_community_article_img, LAYOUT_ITEMCOMMUNITYARTICLEIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_community_article_vote, LAYOUT_ITEMCOMMUNITYARTICLEVOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_community_banner, LAYOUT_ITEMCOMMUNITYBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_community_banner_indicator, LAYOUT_ITEMCOMMUNITYBANNERINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_community_circle, LAYOUT_ITEMCOMMUNITYCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_community_detail_content_pic, LAYOUT_ITEMCOMMUNITYDETAILCONTENTPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_community_nim, LAYOUT_ITEMCOMMUNITYNIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_community_notice, LAYOUT_ITEMCOMMUNITYNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_custom_nim_common, LAYOUT_ITEMCUSTOMNIMCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_custom_nim_link_msg, LAYOUT_ITEMCUSTOMNIMLINKMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_custom_rich_text_msg, LAYOUT_ITEMCUSTOMRICHTEXTMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_custom_wiki_individual, LAYOUT_ITEMCUSTOMWIKIINDIVIDUAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dzhf, LAYOUT_ITEMDZHF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_edit_daily_img_add, LAYOUT_ITEMEDITDAILYIMGADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_edit_daily_img_img, LAYOUT_ITEMEDITDAILYIMGIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_edit_recommend_community, LAYOUT_ITEMEDITRECOMMENDCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_edit_top_community, LAYOUT_ITEMEDITTOPCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_edit_top_placeholder, LAYOUT_ITEMEDITTOPPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_emoji_common, LAYOUT_ITEMEMOJICOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_emoji_list_manger, LAYOUT_ITEMEMOJILISTMANGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_enter_group_tip, LAYOUT_ITEMENTERGROUPTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_expend_more, LAYOUT_ITEMEXPENDMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_focus_game, LAYOUT_ITEMFOCUSGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_foreshow_voucher, LAYOUT_ITEMFORESHOWVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_forum_community_top, LAYOUT_ITEMFORUMCOMMUNITYTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_accont, LAYOUT_ITEMGAMEACCONT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_comment_img, LAYOUT_ITEMGAMECOMMENTIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_community_content, LAYOUT_ITEMGAMECOMMUNITYCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_info_new_banner_video, LAYOUT_ITEMGAMEINFONEWBANNERVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_questions, LAYOUT_ITEMGAMEQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_recommend_tag, LAYOUT_ITEMGAMERECOMMENDTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_reserve, LAYOUT_ITEMGAMERESERVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_reserve_title, LAYOUT_ITEMGAMERESERVETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_server, LAYOUT_ITEMGAMESERVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_server_content, LAYOUT_ITEMGAMESERVERCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_tag, LAYOUT_ITEMGAMETAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_topic, LAYOUT_ITEMGAMETOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_topic_header, LAYOUT_ITEMGAMETOPICHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_topic_top, LAYOUT_ITEMGAMETOPICTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_welfare_content, LAYOUT_ITEMGAMEWELFARECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_welfare_title, LAYOUT_ITEMGAMEWELFARETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gameinfo_comment, LAYOUT_ITEMGAMEINFOCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gameinfo_replay, LAYOUT_ITEMGAMEINFOREPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift, LAYOUT_ITEMGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift1, LAYOUT_ITEMGIFT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_detail_code, LAYOUT_ITEMGIFTDETAILCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_head_frame_dress, LAYOUT_ITEMHEADFRAMEDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_express, LAYOUT_ITEMHOMEEXPRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hot_search, LAYOUT_ITEMHOTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_img, LAYOUT_ITEMIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_import_game_welfare_content, LAYOUT_ITEMIMPORTGAMEWELFARECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_interactive, LAYOUT_ITEMINTERACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_interactive_new, LAYOUT_ITEMINTERACTIVENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_label_normal, LAYOUT_ITEMLABELNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_medal, LAYOUT_ITEMMEDAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_member_title, LAYOUT_ITEMMEMBERTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message, LAYOUT_ITEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_assistant, LAYOUT_ITEMMESSAGEASSISTANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_center, LAYOUT_ITEMMESSAGECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_replay, LAYOUT_ITEMMESSAGEREPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_setting, LAYOUT_ITEMMESSAGESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_money_card_purchase_price, LAYOUT_ITEMMONEYCARDPURCHASEPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_money_card_sign_in, LAYOUT_ITEMMONEYCARDSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mute_time, LAYOUT_ITEMMUTETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_circle, LAYOUT_ITEMMYCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_follow_games, LAYOUT_ITEMMYFOLLOWGAMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_following_member, LAYOUT_ITEMMYFOLLOWINGMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_game_info, LAYOUT_ITEMMYGAMEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_game_top_merge, LAYOUT_ITEMMYGAMETOPMERGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_gift, LAYOUT_ITEMMYGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_module, LAYOUT_ITEMMYMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_option, LAYOUT_ITEMMYOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_myvoucher, LAYOUT_ITEMMYVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_fan, LAYOUT_ITEMNEWFAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_game_card, LAYOUT_ITEMNEWGAMECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_game_sub_card, LAYOUT_ITEMNEWGAMESUBCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_game_video_sub_card, LAYOUT_ITEMNEWGAMEVIDEOSUBCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_select_class_layout, LAYOUT_ITEMNEWSELECTCLASSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_user_gift, LAYOUT_ITEMNEWUSERGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nim_active_member, LAYOUT_ITEMNIMACTIVEMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nim_question, LAYOUT_ITEMNIMQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nim_tab_tip, LAYOUT_ITEMNIMTABTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_official, LAYOUT_ITEMOFFICIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_official_choice_card, LAYOUT_ITEMOFFICIALCHOICECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_one_game_all_image, LAYOUT_ITEMONEGAMEALLIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_one_game_all_video, LAYOUT_ITEMONEGAMEALLVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_open_service, LAYOUT_ITEMOPENSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_open_service_game, LAYOUT_ITEMOPENSERVICEGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_open_service_layout, LAYOUT_ITEMOPENSERVICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_opentest_layout, LAYOUT_ITEMOPENTESTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_paging_footer, LAYOUT_ITEMPAGINGFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_personal_article, LAYOUT_ITEMPERSONALARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_personal_comment, LAYOUT_ITEMPERSONALCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_personal_community_base_layout, LAYOUT_ITEMPERSONALCOMMUNITYBASELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_personal_community_collect_layout, LAYOUT_ITEMPERSONALCOMMUNITYCOLLECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_personal_files_group, LAYOUT_ITEMPERSONALFILESGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_personal_files_play, LAYOUT_ITEMPERSONALFILESPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_personal_game_collect_layout, LAYOUT_ITEMPERSONALGAMECOLLECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_personal_label_layout, LAYOUT_ITEMPERSONALLABELLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_personal_medal_layout, LAYOUT_ITEMPERSONALMEDALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_personal_replay_layout, LAYOUT_ITEMPERSONALREPLAYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_personal_tag, LAYOUT_ITEMPERSONALTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_personal_vote_layout, LAYOUT_ITEMPERSONALVOTELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_personal_wiki_collect_layout, LAYOUT_ITEMPERSONALWIKICOLLECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_personal_wiki_tag, LAYOUT_ITEMPERSONALWIKITAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_playing_h5_game, LAYOUT_ITEMPLAYINGH5GAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_playing_icon, LAYOUT_ITEMPLAYINGICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pop_comment, LAYOUT_ITEMPOPCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_post_category, LAYOUT_ITEMPOSTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_post_category_header, LAYOUT_ITEMPOSTCATEGORYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rank_card, LAYOUT_ITEMRANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rank_game, LAYOUT_ITEMRANKGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rank_group, LAYOUT_ITEMRANKGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rec_top_icon_list, LAYOUT_ITEMRECTOPICONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recharge_game, LAYOUT_ITEMRECHARGEGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recom_game_list, LAYOUT_ITEMRECOMGAMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recom_game_list_bottom_item, LAYOUT_ITEMRECOMGAMELISTBOTTOMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_active_card, LAYOUT_ITEMRECOMMENDACTIVECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_banner, LAYOUT_ITEMRECOMMENDBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_circle, LAYOUT_ITEMRECOMMENDCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_game_list_content, LAYOUT_ITEMRECOMMENDGAMELISTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_game_list_game, LAYOUT_ITEMRECOMMENDGAMELISTGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_game_list_title, LAYOUT_ITEMRECOMMENDGAMELISTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_half_active, LAYOUT_ITEMRECOMMENDHALFACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_image_banner, LAYOUT_ITEMRECOMMENDIMAGEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_image_new_banner, LAYOUT_ITEMRECOMMENDIMAGENEWBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_single_game, LAYOUT_ITEMRECOMMENDSINGLEGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_single_game_video, LAYOUT_ITEMRECOMMENDSINGLEGAMEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_tip, LAYOUT_ITEMRECOMMENDTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_video_banner, LAYOUT_ITEMRECOMMENDVIDEOBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_video_new_banner, LAYOUT_ITEMRECOMMENDVIDEONEWBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_red_envelope_details, LAYOUT_ITEMREDENVELOPEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_relate_game, LAYOUT_ITEMRELATEGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reserve_games, LAYOUT_ITEMRESERVEGAMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_role_name, LAYOUT_ITEMROLENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_role_select, LAYOUT_ITEMROLESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_group, LAYOUT_ITEMSHAREGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_nim_game_info, LAYOUT_ITEMSHARENIMGAMEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_showp, LAYOUT_ITEMSHOWP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_slide_card_content, LAYOUT_ITEMSLIDECARDCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sort_hot_recomm, LAYOUT_ITEMSORTHOTRECOMM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sort_normal_class_layout, LAYOUT_ITEMSORTNORMALCLASSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sub_comment_add_img, LAYOUT_ITEMSUBCOMMENTADDIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sub_message_setting, LAYOUT_ITEMSUBMESSAGESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_swim_more_game_open_time, LAYOUT_ITEMSWIMMOREGAMEOPENTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tag_str, LAYOUT_ITEMTAGSTR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_title_dialog_bottom, LAYOUT_ITEMTITLEDIALOGBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_title_level_entrance, LAYOUT_ITEMTITLELEVELENTRANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic_history, LAYOUT_ITEMTOPICHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic_message, LAYOUT_ITEMTOPICMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic_search_view, LAYOUT_ITEMTOPICSEARCHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_topic, LAYOUT_ITEMVIDEOTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_price, LAYOUT_ITEMVIPPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vote_add_option, LAYOUT_ITEMVOTEADDOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vote_option, LAYOUT_ITEMVOTEOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_voucher, LAYOUT_ITEMVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_voucher_apply_game, LAYOUT_ITEMVOUCHERAPPLYGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_voucher_v2, LAYOUT_ITEMVOUCHERV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_voucherdetail, LAYOUT_ITEMVOUCHERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_welfare_apply_role_select, LAYOUT_ITEMWELFAREAPPLYROLESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_welfare_content, LAYOUT_ITEMWELFARECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_welfare_detail_img, LAYOUT_ITEMWELFAREDETAILIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_welfare_prize_content, LAYOUT_ITEMWELFAREPRIZECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_welfare_prize_title, LAYOUT_ITEMWELFAREPRIZETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_welfare_topic, LAYOUT_ITEMWELFARETOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wiki_individual_link, LAYOUT_ITEMWIKIINDIVIDUALLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_xyfl, LAYOUT_ITEMXYFL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_banner_card_video_view, LAYOUT_LAYOUTBANNERCARDVIDEOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_behavior_manager, LAYOUT_LAYOUTBEHAVIORMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_emoji_reply, LAYOUT_LAYOUTBOTTOMEMOJIREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cancel_ok, LAYOUT_LAYOUTCANCELOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_card_recommend_game_info, LAYOUT_LAYOUTCARDRECOMMENDGAMEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_activity_bar, LAYOUT_LAYOUTCHATACTIVITYBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_circle_name_item, LAYOUT_LAYOUTCIRCLENAMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_circle_spot, LAYOUT_LAYOUTCIRCLESPOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_circle_tips, LAYOUT_LAYOUTCIRCLETIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_classify_tag, LAYOUT_LAYOUTCLASSIFYTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_community_content, LAYOUT_LAYOUTCOMMUNITYCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_community_detail_user_info, LAYOUT_LAYOUTCOMMUNITYDETAILUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_community_functional_module, LAYOUT_LAYOUTCOMMUNITYFUNCTIONALMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_custom_tab, LAYOUT_LAYOUTCUSTOMTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_discover_body_game, LAYOUT_LAYOUTDISCOVERBODYGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_discover_body_item, LAYOUT_LAYOUTDISCOVERBODYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_discover_bottom_game, LAYOUT_LAYOUTDISCOVERBOTTOMGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_discover_bottom_item, LAYOUT_LAYOUTDISCOVERBOTTOMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_discover_game_item, LAYOUT_LAYOUTDISCOVERGAMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_discover_head_game, LAYOUT_LAYOUTDISCOVERHEADGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_discover_head_item, LAYOUT_LAYOUTDISCOVERHEADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_div_e0e0e0, LAYOUT_LAYOUTDIVE0E0E0);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_div_f4f4f5, LAYOUT_LAYOUTDIVF4F4F5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_down_tips_looper_main, LAYOUT_LAYOUTDOWNTIPSLOOPERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_find_game_tip, LAYOUT_LAYOUTFINDGAMETIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fixation_looper_tips_item, LAYOUT_LAYOUTFIXATIONLOOPERTIPSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_game_gift_item, LAYOUT_LAYOUTGAMEGIFTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_game_info_bottom_recomm, LAYOUT_LAYOUTGAMEINFOBOTTOMRECOMM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_game_info_comment_img_item, LAYOUT_LAYOUTGAMEINFOCOMMENTIMGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_game_info_exclusive_welfare, LAYOUT_LAYOUTGAMEINFOEXCLUSIVEWELFARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_game_info_forum, LAYOUT_LAYOUTGAMEINFOFORUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_game_info_include, LAYOUT_LAYOUTGAMEINFOINCLUDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_game_info_indeicator, LAYOUT_LAYOUTGAMEINFOINDEICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_game_info_land_banner_img, LAYOUT_LAYOUTGAMEINFOLANDBANNERIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_game_info_new_online_welfare_item, LAYOUT_LAYOUTGAMEINFONEWONLINEWELFAREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_game_info_normal_tag, LAYOUT_LAYOUTGAMEINFONORMALTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_game_info_online_welfare, LAYOUT_LAYOUTGAMEINFOONLINEWELFARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_game_info_play_evaluate, LAYOUT_LAYOUTGAMEINFOPLAYEVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_game_info_portrait_banner, LAYOUT_LAYOUTGAMEINFOPORTRAITBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_game_info_rank_tag, LAYOUT_LAYOUTGAMEINFORANKTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_game_recommend_msg, LAYOUT_LAYOUTGAMERECOMMENDMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_game_server_list__item, LAYOUT_LAYOUTGAMESERVERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_game_share, LAYOUT_LAYOUTGAMESHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_gameinfo_banner_indicator, LAYOUT_LAYOUTGAMEINFOBANNERINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_global_reward, LAYOUT_LAYOUTGLOBALREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_h5_game, LAYOUT_LAYOUTH5GAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_hot_comment_individual_horn, LAYOUT_LAYOUTHOTCOMMENTINDIVIDUALHORN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_user_title, LAYOUT_LAYOUTITEMUSERTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_level_system, LAYOUT_LAYOUTLEVELSYSTEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_manager_difference_circle_dialog, LAYOUT_LAYOUTMANAGERDIFFERENCECIRCLEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mine_pager_medal_default, LAYOUT_LAYOUTMINEPAGERMEDALDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_more_tag, LAYOUT_LAYOUTMORETAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_my_voucher_tab, LAYOUT_LAYOUTMYVOUCHERTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_new_classify_tag, LAYOUT_LAYOUTNEWCLASSIFYTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_new_custom_tab, LAYOUT_LAYOUTNEWCUSTOMTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_new_game_item, LAYOUT_LAYOUTNEWGAMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_nine_palace_grid_picture, LAYOUT_LAYOUTNINEPALACEGRIDPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_more_search_bottom, LAYOUT_LAYOUTNOMORESEARCHBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_personal_base_game_evaluate, LAYOUT_LAYOUTPERSONALBASEGAMEEVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rank_head_tips, LAYOUT_LAYOUTRANKHEADTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recent_update, LAYOUT_LAYOUTRECENTUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reply_common_emoji_item, LAYOUT_LAYOUTREPLYCOMMONEMOJIITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reply_emoji, LAYOUT_LAYOUTREPLYEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_hot_same_body, LAYOUT_LAYOUTSEARCHHOTSAMEBODY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_recomm_same_type_game, LAYOUT_LAYOUTSEARCHRECOMMSAMETYPEGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_share_manager_twice_dialog, LAYOUT_LAYOUTSHAREMANAGERTWICEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_single_topic_game, LAYOUT_LAYOUTSINGLETOPICGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_swim_more_topic_game, LAYOUT_LAYOUTSWIMMORETOPICGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_texture_explain_dialog, LAYOUT_LAYOUTTEXTUREEXPLAINDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_topic_comment_replay, LAYOUT_LAYOUTTOPICCOMMENTREPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_trans_recycler_view_item, LAYOUT_LAYOUTTRANSRECYCLERVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_twice_reason_item, LAYOUT_LAYOUTTWICEREASONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_version_info_item, LAYOUT_LAYOUTVERSIONINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_vote_content, LAYOUT_LAYOUTVOTECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_vote_content_nim, LAYOUT_LAYOUTVOTECONTENTNIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_vote_window, LAYOUT_LAYOUTVOTEWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_voucher_list_tab, LAYOUT_LAYOUTVOUCHERLISTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_wefare_double_item, LAYOUT_LAYOUTWEFAREDOUBLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_wefare_odd_number_item, LAYOUT_LAYOUTWEFAREODDNUMBERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_wefare_title_item, LAYOUT_LAYOUTWEFARETITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.money_card_main_activity, LAYOUT_MONEYCARDMAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.money_card_purchase_fragment, LAYOUT_MONEYCARDPURCHASEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.money_card_sign_in_fragment, LAYOUT_MONEYCARDSIGNINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_game_top_merge, LAYOUT_MYGAMETOPMERGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_playing_game_item, LAYOUT_MYPLAYINGGAMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_playing_game_time_merge, LAYOUT_MYPLAYINGGAMETIMEMERGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.network_emoji_item, LAYOUT_NETWORKEMOJIITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_card_collect_list, LAYOUT_NEWCARDCOLLECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_card_swipe_shell, LAYOUT_NEWCARDSWIPESHELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_label_layout, LAYOUT_NEWLABELLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_layout_merge_share, LAYOUT_NEWLAYOUTMERGESHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_activity_group_memberlist, LAYOUT_NIMACTIVITYGROUPMEMBERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_activity_group_notice_list, LAYOUT_NIMACTIVITYGROUPNOTICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_activity_group_setting, LAYOUT_NIMACTIVITYGROUPSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_article_link_item, LAYOUT_NIMARTICLELINKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_attach_sub_item, LAYOUT_NIMATTACHSUBITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_chart_bottom, LAYOUT_NIMCHARTBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_chart_emoji, LAYOUT_NIMCHARTEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_chart_input_bar, LAYOUT_NIMCHARTINPUTBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_chart_kit, LAYOUT_NIMCHARTKIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_chart_title, LAYOUT_NIMCHARTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_chart_top, LAYOUT_NIMCHARTTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_emoji_img_item, LAYOUT_NIMEMOJIIMGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_fetch_more_item, LAYOUT_NIMFETCHMOREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_gone_item, LAYOUT_NIMGONEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_group_item, LAYOUT_NIMGROUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_img_item, LAYOUT_NIMIMGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_item_emoji, LAYOUT_NIMITEMEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_item_group, LAYOUT_NIMITEMGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_item_group_member, LAYOUT_NIMITEMGROUPMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_item_group_notice, LAYOUT_NIMITEMGROUPNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_item_kit, LAYOUT_NIMITEMKIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_item_operator, LAYOUT_NIMITEMOPERATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_item_reply_add_emoji, LAYOUT_NIMITEMREPLYADDEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_item_reply_emoji, LAYOUT_NIMITEMREPLYEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_item_reply_load_emoji, LAYOUT_NIMITEMREPLYLOADEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_item_report_type, LAYOUT_NIMITEMREPORTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_item_topic_reply_message, LAYOUT_NIMITEMTOPICREPLYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_item_userinfo_left, LAYOUT_NIMITEMUSERINFOLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_item_userinfo_right, LAYOUT_NIMITEMUSERINFORIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_item_vote_option, LAYOUT_NIMITEMVOTEOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_link_item, LAYOUT_NIMLINKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_notification_item, LAYOUT_NIMNOTIFICATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_pop_more_operator, LAYOUT_NIMPOPMOREOPERATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_setting_member_item, LAYOUT_NIMSETTINGMEMBERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_center_top_bar, LAYOUT_PERSONALCENTERTOPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_article_type_list, LAYOUT_POPARTICLETYPELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_down_tip, LAYOUT_POPDOWNTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_sign_in_payment, LAYOUT_POPSIGNINPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_status_select_option, LAYOUT_POPSTATUSSELECTOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_voucher_desc, LAYOUT_POPVOUCHERDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_voucher_range, LAYOUT_POPVOUCHERRANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quality_game_albel_layout, LAYOUT_QUALITYGAMEALBELLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.red_envelope_msg_item, LAYOUT_REDENVELOPEMSGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.red_envelope_top_notification, LAYOUT_REDENVELOPETOPNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_layout, LAYOUT_SEARCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sort_item_common_layout, LAYOUT_SORTITEMCOMMONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_subject_label_layout, LAYOUT_TABSUBJECTLABELLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tag_hot_community, LAYOUT_TAGHOTCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tbb_item, LAYOUT_TBBITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.topic_full_message_header, LAYOUT_TOPICFULLMESSAGEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.topic_message_header, LAYOUT_TOPICMESSAGEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.topic_no_comment_load_more, LAYOUT_TOPICNOCOMMENTLOADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_prepare_card_bg, LAYOUT_VIDEOPREPARECARDBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_chat_question_guide, LAYOUT_VIEWCHATQUESTIONGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_cloud_hook_loading, LAYOUT_VIEWCLOUDHOOKLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_community_detail_refresh_header, LAYOUT_VIEWCOMMUNITYDETAILREFRESHHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_nim_question, LAYOUT_VIEWNIMQUESTION);
  }

  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ASDKATTIPSPULL: {
        if ("layout/a_sdk_at_tips_pull_0".equals(tag)) {
          return new ASdkAtTipsPullBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_sdk_at_tips_pull is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTBALANCEVOUCHERDETAIL: {
        if ("layout/act_balance_voucher_detail_0".equals(tag)) {
          return new ActBalanceVoucherDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_balance_voucher_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTCLOUDONHOOK: {
        if ("layout/act_cloud_on_hook_0".equals(tag)) {
          return new ActCloudOnHookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_cloud_on_hook is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTCOUPONLIST: {
        if ("layout/act_coupon_list_0".equals(tag)) {
          return new ActCouponListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_coupon_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTEDITPOST: {
        if ("layout/act_edit_post_0".equals(tag)) {
          return new ActEditPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_edit_post is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTEMOJICOLLECTMANAGER: {
        if ("layout/act_emoji_collect_manager_0".equals(tag)) {
          return new ActEmojiCollectManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_emoji_collect_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTEMOJIDETAIL: {
        if ("layout/act_emoji_detail_0".equals(tag)) {
          return new ActEmojiDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_emoji_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTFULLADVERTISING: {
        if ("layout/act_full_advertising_0".equals(tag)) {
          return new ActFullAdvertisingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_full_advertising is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTGAMEINFOTAG: {
        if ("layout/act_game_info_tag_0".equals(tag)) {
          return new ActGameInfoTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_game_info_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTGAMERANKINFOTAG: {
        if ("layout/act_game_rank_info_tag_0".equals(tag)) {
          return new ActGameRankInfoTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_game_rank_info_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTGROUPGAMES: {
        if ("layout/act_group_games_0".equals(tag)) {
          return new ActGroupGamesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_group_games is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTGROUPNICKSETTING: {
        if ("layout/act_group_nick_setting_0".equals(tag)) {
          return new ActGroupNickSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_group_nick_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTMESSAGEREPLAY: {
        if ("layout/act_message_replay_0".equals(tag)) {
          return new ActMessageReplayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_message_replay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTMYGROUP: {
        if ("layout/act_my_group_0".equals(tag)) {
          return new ActMyGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_my_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTNIMCHARTCOMMUNITY: {
        if ("layout/act_nim_chart_community_0".equals(tag)) {
          return new ActNimChartCommunityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_nim_chart_community is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTNIMCHARTROOM: {
        if ("layout/act_nim_chart_room_0".equals(tag)) {
          return new ActNimChartRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_nim_chart_room is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTNIMCHARTROOMV2: {
        if ("layout/act_nim_chart_room_v2_0".equals(tag)) {
          return new ActNimChartRoomV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_nim_chart_room_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTTOPICHISTORY: {
        if ("layout/act_topic_history_0".equals(tag)) {
          return new ActTopicHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_topic_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTTOPICPARENT: {
        if ("layout/act_topic_parent_0".equals(tag)) {
          return new ActTopicParentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_topic_parent is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTTOPICPARENT2: {
        if ("layout/act_topic_parent2_0".equals(tag)) {
          return new ActTopicParent2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_topic_parent2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTVOTE: {
        if ("layout/act_vote_0".equals(tag)) {
          return new ActVoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_vote is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTSAFE: {
        if ("layout/activity_account_safe_0".equals(tag)) {
          return new ActivityAccountSafeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_safe is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLASSIFY: {
        if ("layout/activity_classify_0".equals(tag)) {
          return new ActivityClassifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_classify is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMUNITYDETAIL: {
        if ("layout/activity_community_detail_0".equals(tag)) {
          return new ActivityCommunityDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMUNITYTOPICSEARCH: {
        if ("layout/activity_community_topic_search_0".equals(tag)) {
          return new ActivityCommunityTopicSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_topic_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDISCOVERPAGER: {
        if ("layout/activity_discover_pager_0".equals(tag)) {
          return new ActivityDiscoverPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_discover_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDZHF: {
        if ("layout/activity_dzhf_0".equals(tag)) {
          return new ActivityDzhfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dzhf is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGAMERSCIRCLE: {
        if ("layout/activity_gamers_circle_0".equals(tag)) {
          return new ActivityGamersCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gamers_circle is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJOINREBATEINFO: {
        if ("layout/activity_join_rebate_info_0".equals(tag)) {
          return new ActivityJoinRebateInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_join_rebate_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGE: {
        if ("layout/activity_message_0".equals(tag)) {
          return new ActivityMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGEASSISTANT: {
        if ("layout/activity_message_assistant_0".equals(tag)) {
          return new ActivityMessageAssistantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_assistant is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGECENTER: {
        if ("layout/activity_message_center_0".equals(tag)) {
          return new ActivityMessageCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGEDETAIL: {
        if ("layout/activity_message_detail_0".equals(tag)) {
          return new ActivityMessageDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGEINTERACTIVE: {
        if ("layout/activity_message_interactive_0".equals(tag)) {
          return new ActivityMessageInteractiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_interactive is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGEOFFICIAL: {
        if ("layout/activity_message_official_0".equals(tag)) {
          return new ActivityMessageOfficialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_official is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGESETTING: {
        if ("layout/activity_message_setting_0".equals(tag)) {
          return new ActivityMessageSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWGAMETOPIC: {
        if ("layout/activity_new_game_topic_0".equals(tag)) {
          return new ActivityNewGameTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_game_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWOPENSER: {
        if ("layout/activity_new_open_ser_0".equals(tag)) {
          return new ActivityNewOpenSerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_open_ser is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONALCENTER: {
        if ("layout/activity_personal_center_0".equals(tag)) {
          return new ActivityPersonalCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREDENVELOPEDETAILS: {
        if ("layout/activity_red_envelope_details_0".equals(tag)) {
          return new ActivityRedEnvelopeDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_red_envelope_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGSERVERNOTFY: {
        if ("layout/activity_setting_server_notfy_0".equals(tag)) {
          return new ActivitySettingServerNotfyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_server_notfy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERINFO: {
        if ("layout/activity_userinfo_0".equals(tag)) {
          return new ActivityUserinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_userinfo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWECHATWEBPAY: {
        if ("layout/activity_wechat_web_pay_0".equals(tag)) {
          return new ActivityWechatWebPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wechat_web_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDNEWGAME: {
        if ("layout/card_new_game_0".equals(tag)) {
          return new CardNewGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_new_game is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONREDENVELOPELAYOUT: {
        if ("layout/common_red_envelope_layout_0".equals(tag)) {
          return new CommonRedEnvelopeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_red_envelope_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMUNITYREPLYBOTTOMBUTTONLAYOUT: {
        if ("layout/community_reply_bottom_button_layout_0".equals(tag)) {
          return new CommunityReplyBottomButtonLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for community_reply_bottom_button_layout is invalid. Received: " + tag);
      }
    }
    return null;
  }

  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_DIALOGACCOUNTSWITCH: {
        if ("layout/dialog_account_switch_0".equals(tag)) {
          return new DialogAccountSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_account_switch is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGACTLAUNCHGAME: {
        if ("layout/dialog_act_launch_game_0".equals(tag)) {
          return new DialogActLaunchGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_act_launch_game is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOTTOMHEAD: {
        if ("layout/dialog_bottomhead_0".equals(tag)) {
          return new DialogBottomheadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottomhead is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHATACTIVITY: {
        if ("layout/dialog_chat_activity_0".equals(tag)) {
          return new DialogChatActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chat_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHATSLIDEGUDELAYOUT: {
        if ("layout/dialog_chat_slide_gude_layout_0".equals(tag)) {
          return new DialogChatSlideGudeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chat_slide_gude_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHOICEMODEPICKER: {
        if ("layout/dialog_choice_mode_picker_0".equals(tag)) {
          return new DialogChoiceModePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choice_mode_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCLASSIFYPAGERALLTAG: {
        if ("layout/dialog_classify_pager_all_tag_0".equals(tag)) {
          return new DialogClassifyPagerAllTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_classify_pager_all_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCLIPBOARD: {
        if ("layout/dialog_clipboard_0".equals(tag)) {
          return new DialogClipboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_clipboard is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCLOUDONHOOKGAMELIST: {
        if ("layout/dialog_cloud_on_hook_game_list_0".equals(tag)) {
          return new DialogCloudOnHookGameListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cloud_on_hook_game_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCLOUDWELFARETIME: {
        if ("layout/dialog_cloud_welfare_time_0".equals(tag)) {
          return new DialogCloudWelfareTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cloud_welfare_time is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMMENT: {
        if ("layout/dialog_comment_0".equals(tag)) {
          return new DialogCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMMENTHASGFIT: {
        if ("layout/dialog_comment_has_gfit_0".equals(tag)) {
          return new DialogCommentHasGfitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_comment_has_gfit is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMMON: {
        if ("layout/dialog_common_0".equals(tag)) {
          return new DialogCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMMONALERT: {
        if ("layout/dialog_common_alert_0".equals(tag)) {
          return new DialogCommonAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMMONSHARE: {
        if ("layout/dialog_common_share_0".equals(tag)) {
          return new DialogCommonShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_share is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMMONTIPKNOW: {
        if ("layout/dialog_common_tip_know_0".equals(tag)) {
          return new DialogCommonTipKnowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_tip_know is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMMUNITYNOTICE: {
        if ("layout/dialog_community_notice_0".equals(tag)) {
          return new DialogCommunityNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_community_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMPLETENEWUSERTASK: {
        if ("layout/dialog_complete_new_user_task_0".equals(tag)) {
          return new DialogCompleteNewUserTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_complete_new_user_task is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFULLSCREENVIDEO: {
        if ("layout/dialog_fullscreen_video_0".equals(tag)) {
          return new DialogFullscreenVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fullscreen_video is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGAMEINFOOLDONLINEWELFARE: {
        if ("layout/dialog_game_info_old_online_welfare_0".equals(tag)) {
          return new DialogGameInfoOldOnlineWelfareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_game_info_old_online_welfare is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGAMEINFOOPENSERVICE: {
        if ("layout/dialog_game_info_open_service_0".equals(tag)) {
          return new DialogGameInfoOpenServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_game_info_open_service is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGAMEINTRODUCT: {
        if ("layout/dialog_game_introduct_0".equals(tag)) {
          return new DialogGameIntroductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_game_introduct is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGETNEWUSERGIFT: {
        if ("layout/dialog_get_new_user_gift_0".equals(tag)) {
          return new DialogGetNewUserGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_get_new_user_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLAUNCHGAME: {
        if ("layout/dialog_launch_game_0".equals(tag)) {
          return new DialogLaunchGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_launch_game is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOGOUTCONFIRM: {
        if ("layout/dialog_logout_confirm_0".equals(tag)) {
          return new DialogLogoutConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_logout_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMEMBERTITLECARD: {
        if ("layout/dialog_member_title_card_0".equals(tag)) {
          return new DialogMemberTitleCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_member_title_card is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNOTJOINGAME: {
        if ("layout/dialog_not_join_game_0".equals(tag)) {
          return new DialogNotJoinGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_not_join_game is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGOPENREDPACKET: {
        if ("layout/dialog_open_red_packet_0".equals(tag)) {
          return new DialogOpenRedPacketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_open_red_packet is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPERMISSIONAUDIOSETTING: {
        if ("layout/dialog_permission_audio_setting_0".equals(tag)) {
          return new DialogPermissionAudioSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_permission_audio_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPERMISSIONAUTH: {
        if ("layout/dialog_permission_auth_0".equals(tag)) {
          return new DialogPermissionAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_permission_auth is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPLAYINGH5GAME: {
        if ("layout/dialog_playing_h5_game_0".equals(tag)) {
          return new DialogPlayingH5GameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_playing_h5_game is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPROTOCOLUPDATE: {
        if ("layout/dialog_protocol_update_0".equals(tag)) {
          return new DialogProtocolUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_protocol_update is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGQUESTION: {
        if ("layout/dialog_question_0".equals(tag)) {
          return new DialogQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_question is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRECHARGEGIFT: {
        if ("layout/dialog_recharge_gift_0".equals(tag)) {
          return new DialogRechargeGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_recharge_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRESERVEBINDTIP: {
        if ("layout/dialog_reserve_bind_tip_0".equals(tag)) {
          return new DialogReserveBindTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reserve_bind_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRESERVEGAMETIP: {
        if ("layout/dialog_reserve_game_tip_0".equals(tag)) {
          return new DialogReserveGameTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reserve_game_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRESULT648GIFT: {
        if ("layout/dialog_result_648_gift_0".equals(tag)) {
          return new DialogResult648GiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_result_648_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRESULTREDPACKET: {
        if ("layout/dialog_result_red_packet_0".equals(tag)) {
          return new DialogResultRedPacketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_result_red_packet is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSDKBACK: {
        if ("layout/dialog_sdk_back_0".equals(tag)) {
          return new DialogSdkBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sdk_back is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTACCOUNT: {
        if ("layout/dialog_select_account_0".equals(tag)) {
          return new DialogSelectAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_account is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTROLE: {
        if ("layout/dialog_select_role_0".equals(tag)) {
          return new DialogSelectRoleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_role is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSETBUBBLE: {
        if ("layout/dialog_set_bubble_0".equals(tag)) {
          return new DialogSetBubbleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_set_bubble is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSETSIGNATURE: {
        if ("layout/dialog_set_signature_0".equals(tag)) {
          return new DialogSetSignatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_set_signature is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHAPETOGROUP: {
        if ("layout/dialog_shape_to_group_0".equals(tag)) {
          return new DialogShapeToGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_shape_to_group is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHAREAPP: {
        if ("layout/dialog_share_app_0".equals(tag)) {
          return new DialogShareAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_app is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHAREGROUP: {
        if ("layout/dialog_share_group_0".equals(tag)) {
          return new DialogShareGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_group is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHAREGROUPSTATUS: {
        if ("layout/dialog_share_group_status_0".equals(tag)) {
          return new DialogShareGroupStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_group_status is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSINGLETITLE: {
        if ("layout/dialog_single_title_0".equals(tag)) {
          return new DialogSingleTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_single_title is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSMALLGAMEGIFTCODE: {
        if ("layout/dialog_small_game_gift_code_0".equals(tag)) {
          return new DialogSmallGameGiftCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_small_game_gift_code is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSPLASH: {
        if ("layout/dialog_splash_0".equals(tag)) {
          return new DialogSplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_splash is invalid. Received: " + tag);
      }
    }
    return null;
  }

  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_DIALOGTIPENTERSMALLGAME: {
        if ("layout/dialog_tip_enter_small_game_0".equals(tag)) {
          return new DialogTipEnterSmallGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tip_enter_small_game is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTIPPERMISSIONSETTING: {
        if ("layout/dialog_tip_permission_setting_0".equals(tag)) {
          return new DialogTipPermissionSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tip_permission_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUNSUPPORTGAME: {
        if ("layout/dialog_un_support_game_0".equals(tag)) {
          return new DialogUnSupportGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_un_support_game is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVERSIONWELFARE: {
        if ("layout/dialog_version_welfare_0".equals(tag)) {
          return new DialogVersionWelfareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_version_welfare is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVOTEDATEPICKER: {
        if ("layout/dialog_vote_date_picker_0".equals(tag)) {
          return new DialogVoteDatePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vote_date_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWELFAREAPPLYACCOUNTSELECT: {
        if ("layout/dialog_welfare_apply_account_select_0".equals(tag)) {
          return new DialogWelfareApplyAccountSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_welfare_apply_account_select is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWELFAREAPPLYROLESELECT: {
        if ("layout/dialog_welfare_apply_role_select_0".equals(tag)) {
          return new DialogWelfareApplyRoleSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_welfare_apply_role_select is invalid. Received: " + tag);
      }
      case  LAYOUT_EMOJISYSMODELITEM: {
        if ("layout/emoji_sys_model_item_0".equals(tag)) {
          return new EmojiSysModelItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for emoji_sys_model_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FSHOWPRE: {
        if ("layout/f_showpre_0".equals(tag)) {
          return new FShowpreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_showpre is invalid. Received: " + tag);
      }
      case  LAYOUT_FLOATDOWNVIEW: {
        if ("layout/float_down_view_0".equals(tag)) {
          return new FloatDownViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for float_down_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FLOATSMALLGAME: {
        if ("layout/float_small_game_0".equals(tag)) {
          return new FloatSmallGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for float_small_game is invalid. Received: " + tag);
      }
      case  LAYOUT_FLOATVIEWGAMEDOWNLOADING: {
        if ("layout/float_view_game_downloading_0".equals(tag)) {
          return new FloatViewGameDownloadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for float_view_game_downloading is invalid. Received: " + tag);
      }
      case  LAYOUT_FLOATVIEWGAMEINSTALLTIP: {
        if ("layout/float_view_game_install_tip_0".equals(tag)) {
          return new FloatViewGameInstallTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for float_view_game_install_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_FLOATVIEWONLINEGAME: {
        if ("layout/float_view_online_game_0".equals(tag)) {
          return new FloatViewOnlineGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for float_view_online_game is invalid. Received: " + tag);
      }
      case  LAYOUT_FLOATWEBGAMEENTRANCE: {
        if ("layout/float_web_game_entrance_0".equals(tag)) {
          return new FloatWebGameEntranceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for float_web_game_entrance is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHOICEGAME: {
        if ("layout/fragment_choice_game_0".equals(tag)) {
          return new FragmentChoiceGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choice_game is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHOICENESSITEM: {
        if ("layout/fragment_choiceness_item_0".equals(tag)) {
          return new FragmentChoicenessItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choiceness_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLASSIFYTAG: {
        if ("layout/fragment_classify_tag_0".equals(tag)) {
          return new FragmentClassifyTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_classify_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMUNITYARTICLE: {
        if ("layout/fragment_community_article_0".equals(tag)) {
          return new FragmentCommunityArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community_article is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMUNITYCIRCLE: {
        if ("layout/fragment_community_circle_0".equals(tag)) {
          return new FragmentCommunityCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community_circle is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMUNITYDETAIL: {
        if ("layout/fragment_community_detail_0".equals(tag)) {
          return new FragmentCommunityDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMUNITYDETAILCONTENT: {
        if ("layout/fragment_community_detail_content_0".equals(tag)) {
          return new FragmentCommunityDetailContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community_detail_content is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMUNITYFORUM: {
        if ("layout/fragment_community_forum_0".equals(tag)) {
          return new FragmentCommunityForumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community_forum is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMUNITYMAIN: {
        if ("layout/fragment_community_main_0".equals(tag)) {
          return new FragmentCommunityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDAILYPOST: {
        if ("layout/fragment_daily_post_0".equals(tag)) {
          return new FragmentDailyPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_daily_post is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISCOVERLAYOUT: {
        if ("layout/fragment_discover_layout_0".equals(tag)) {
          return new FragmentDiscoverLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discover_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGAMEINFO: {
        if ("layout/fragment_game_info_0".equals(tag)) {
          return new FragmentGameInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGAMERESERVE: {
        if ("layout/fragment_game_reserve_0".equals(tag)) {
          return new FragmentGameReserveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game_reserve is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGIFTDETAIL: {
        if ("layout/fragment_gift_detail_0".equals(tag)) {
          return new FragmentGiftDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGIFTLIST: {
        if ("layout/fragment_gift_list_0".equals(tag)) {
          return new FragmentGiftListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME4: {
        if ("layout/fragment_home_4_0".equals(tag)) {
          return new FragmentHome4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_4 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGOUTAPPLY: {
        if ("layout/fragment_logout_apply_0".equals(tag)) {
          return new FragmentLogoutApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_logout_apply is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGOUTCONFIRM: {
        if ("layout/fragment_logout_confirm_0".equals(tag)) {
          return new FragmentLogoutConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_logout_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGOUTRESULT: {
        if ("layout/fragment_logout_result_0".equals(tag)) {
          return new FragmentLogoutResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_logout_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMONEYCARD: {
        if ("layout/fragment_money_card_0".equals(tag)) {
          return new FragmentMoneyCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_money_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMY2: {
        if ("layout/fragment_my_2_0".equals(tag)) {
          return new FragmentMy2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWFAN: {
        if ("layout/fragment_new_fan_0".equals(tag)) {
          return new FragmentNewFanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_fan is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWTOPICFULL: {
        if ("layout/fragment_new_topic_full_0".equals(tag)) {
          return new FragmentNewTopicFullBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_topic_full is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERSONALFILES: {
        if ("layout/fragment_personal_files_0".equals(tag)) {
          return new FragmentPersonalFilesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal_files is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECOMMENDMAIN: {
        if ("layout/fragment_recommend_main_0".equals(tag)) {
          return new FragmentRecommendMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recommend_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTARTVIP: {
        if ("layout/fragment_start_vip_0".equals(tag)) {
          return new FragmentStartVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_start_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTRATEGYPOST: {
        if ("layout/fragment_strategy_post_0".equals(tag)) {
          return new FragmentStrategyPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_strategy_post is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOPIC: {
        if ("layout/fragment_topic_0".equals(tag)) {
          return new FragmentTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOPICFULL: {
        if ("layout/fragment_topic_full_0".equals(tag)) {
          return new FragmentTopicFullBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_topic_full is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOPICFULLROOT: {
        if ("layout/fragment_topic_full_root_0".equals(tag)) {
          return new FragmentTopicFullRootBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_topic_full_root is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVOUCHER: {
        if ("layout/fragment_voucher_0".equals(tag)) {
          return new FragmentVoucherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_voucher is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMEINFOCOMMENTIMG: {
        if ("layout/game_info_comment_img_0".equals(tag)) {
          return new GameInfoCommentImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_info_comment_img is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMEINFORANKTAGGAMEITEM: {
        if ("layout/game_info_rank_tag_game_item_0".equals(tag)) {
          return new GameInfoRankTagGameItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_info_rank_tag_game_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMEINFOTAGGAMEITEM: {
        if ("layout/game_info_tag_game_item_0".equals(tag)) {
          return new GameInfoTagGameItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_info_tag_game_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMEINFOADVERTISEMENT: {
        if ("layout/gameinfo_advertisement_0".equals(tag)) {
          return new GameinfoAdvertisementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gameinfo_advertisement is invalid. Received: " + tag);
      }
    }
    return null;
  }

  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_GAMEINFOCOMMENT: {
        if ("layout/gameinfo_comment_0".equals(tag)) {
          return new GameinfoCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gameinfo_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMEINFOINFOV2: {
        if ("layout/gameinfo_info_v2_0".equals(tag)) {
          return new GameinfoInfoV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gameinfo_info_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMEINFOITEM: {
        if ("layout/gameinfo_item_0".equals(tag)) {
          return new GameinfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gameinfo_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMEINFOITEMSCORE: {
        if ("layout/gameinfo_item_score_0".equals(tag)) {
          return new GameinfoItemScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gameinfo_item_score is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMEINFOITEMSCOREGAMELABEL: {
        if ("layout/gameinfo_item_score_game_label_0".equals(tag)) {
          return new GameinfoItemScoreGameLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gameinfo_item_score_game_label is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMEINFOITEMTRANSFER: {
        if ("layout/gameinfo_item_transfer_0".equals(tag)) {
          return new GameinfoItemTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gameinfo_item_transfer is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMEINFOSUBLAYOUT: {
        if ("layout/gameinfo_sublayout_0".equals(tag)) {
          return new GameinfoSublayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gameinfo_sublayout is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMEINFOSUBLAYOUTV2: {
        if ("layout/gameinfo_sublayout_v2_0".equals(tag)) {
          return new GameinfoSublayoutV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gameinfo_sublayout_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMEINFOTOPBARV2: {
        if ("layout/gameinfo_top_bar_v2_0".equals(tag)) {
          return new GameinfoTopBarV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gameinfo_top_bar_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_IMAGEFORUMADMIN: {
        if ("layout/image_forum_admin_0".equals(tag)) {
          return new ImageForumAdminBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for image_forum_admin is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDENIMLOGIN: {
        if ("layout/include_nim_login_0".equals(tag)) {
          return new IncludeNimLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_nim_login is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEREDENVELOPECOIN: {
        if ("layout/include_red_envelope_coin_0".equals(tag)) {
          return new IncludeRedEnvelopeCoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_red_envelope_coin is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEREDENVELOPESCORE: {
        if ("layout/include_red_envelope_score_0".equals(tag)) {
          return new IncludeRedEnvelopeScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_red_envelope_score is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEREDENVELOPEVOUCHER: {
        if ("layout/include_red_envelope_voucher_0".equals(tag)) {
          return new IncludeRedEnvelopeVoucherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_red_envelope_voucher is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACCOUNTSELECT: {
        if ("layout/item_account_select_0".equals(tag)) {
          return new ItemAccountSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_account_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADVERT: {
        if ("layout/item_advert_0".equals(tag)) {
          return new ItemAdvertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_advert is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMARTICLEIMG: {
        if ("layout/item_article_img_0".equals(tag)) {
          return new ItemArticleImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_article_img is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBALANCEVOUCHERDETAIL: {
        if ("layout/item_balance_voucher_detail_0".equals(tag)) {
          return new ItemBalanceVoucherDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_balance_voucher_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHARTBUBBLEDRESS: {
        if ("layout/item_chart_bubble_dress_0".equals(tag)) {
          return new ItemChartBubbleDressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chart_bubble_dress is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATACTIVITY: {
        if ("layout/item_chat_activity_0".equals(tag)) {
          return new ItemChatActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATACTIVITYREDPACKET: {
        if ("layout/item_chat_activity_red_packet_0".equals(tag)) {
          return new ItemChatActivityRedPacketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_activity_red_packet is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATCOMMUNITYTOP: {
        if ("layout/item_chat_community_top_0".equals(tag)) {
          return new ItemChatCommunityTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_community_top is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLASSLAYOUT: {
        if ("layout/item_class_layout_0".equals(tag)) {
          return new ItemClassLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_class_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLASSLAYOUTTOP: {
        if ("layout/item_class_layout_top_0".equals(tag)) {
          return new ItemClassLayoutTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_class_layout_top is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLASSSELECTEDLAYOUT: {
        if ("layout/item_class_selected_layout_0".equals(tag)) {
          return new ItemClassSelectedLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_class_selected_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLASSIFYNAVCARDCONTENTLAYOUT: {
        if ("layout/item_classify_nav_card_content_layout_0".equals(tag)) {
          return new ItemClassifyNavCardContentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_classify_nav_card_content_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLASSIFYNAVCARDLAYOUT: {
        if ("layout/item_classify_nav_card_layout_0".equals(tag)) {
          return new ItemClassifyNavCardLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_classify_nav_card_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLASSIFYTAG: {
        if ("layout/item_classify_tag_0".equals(tag)) {
          return new ItemClassifyTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_classify_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLASSIFYTAGTITLE: {
        if ("layout/item_classify_tag_title_0".equals(tag)) {
          return new ItemClassifyTagTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_classify_tag_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLOUDDEVICESINDICATOR: {
        if ("layout/item_cloud_devices_indicator_0".equals(tag)) {
          return new ItemCloudDevicesIndicatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cloud_devices_indicator is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLOUDGAME: {
        if ("layout/item_cloud_game_0".equals(tag)) {
          return new ItemCloudGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cloud_game is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLOUDONHOOK: {
        if ("layout/item_cloud_on_hook_0".equals(tag)) {
          return new ItemCloudOnHookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cloud_on_hook is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLOUDSEARCHGAME: {
        if ("layout/item_cloud_search_game_0".equals(tag)) {
          return new ItemCloudSearchGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cloud_search_game is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENTADDIMG: {
        if ("layout/item_comment_add_img_0".equals(tag)) {
          return new ItemCommentAddImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_add_img is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMONSHARE: {
        if ("layout/item_common_share_0".equals(tag)) {
          return new ItemCommonShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_common_share is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMUNITYARTICLE: {
        if ("layout/item_community_article_0".equals(tag)) {
          return new ItemCommunityArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_community_article is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMUNITYARTICLEIMG: {
        if ("layout/item_community_article_img_0".equals(tag)) {
          return new ItemCommunityArticleImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_community_article_img is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMUNITYARTICLEVOTE: {
        if ("layout/item_community_article_vote_0".equals(tag)) {
          return new ItemCommunityArticleVoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_community_article_vote is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMUNITYBANNER: {
        if ("layout/item_community_banner_0".equals(tag)) {
          return new ItemCommunityBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_community_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMUNITYBANNERINDICATOR: {
        if ("layout/item_community_banner_indicator_0".equals(tag)) {
          return new ItemCommunityBannerIndicatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_community_banner_indicator is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMUNITYCIRCLE: {
        if ("layout/item_community_circle_0".equals(tag)) {
          return new ItemCommunityCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_community_circle is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMUNITYDETAILCONTENTPIC: {
        if ("layout/item_community_detail_content_pic_0".equals(tag)) {
          return new ItemCommunityDetailContentPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_community_detail_content_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMUNITYNIM: {
        if ("layout/item_community_nim_0".equals(tag)) {
          return new ItemCommunityNimBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_community_nim is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMUNITYNOTICE: {
        if ("layout/item_community_notice_0".equals(tag)) {
          return new ItemCommunityNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_community_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCUSTOMNIMCOMMON: {
        if ("layout/item_custom_nim_common_0".equals(tag)) {
          return new ItemCustomNimCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_custom_nim_common is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCUSTOMNIMLINKMSG: {
        if ("layout/item_custom_nim_link_msg_0".equals(tag)) {
          return new ItemCustomNimLinkMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_custom_nim_link_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCUSTOMRICHTEXTMSG: {
        if ("layout/item_custom_rich_text_msg_0".equals(tag)) {
          return new ItemCustomRichTextMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_custom_rich_text_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCUSTOMWIKIINDIVIDUAL: {
        if ("layout/item_custom_wiki_individual_0".equals(tag)) {
          return new ItemCustomWikiIndividualBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_custom_wiki_individual is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDZHF: {
        if ("layout/item_dzhf_0".equals(tag)) {
          return new ItemDzhfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dzhf is invalid. Received: " + tag);
      }
    }
    return null;
  }

  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ITEMEDITDAILYIMGADD: {
        if ("layout/item_edit_daily_img_add_0".equals(tag)) {
          return new ItemEditDailyImgAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_edit_daily_img_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEDITDAILYIMGIMG: {
        if ("layout/item_edit_daily_img_img_0".equals(tag)) {
          return new ItemEditDailyImgImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_edit_daily_img_img is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEDITRECOMMENDCOMMUNITY: {
        if ("layout/item_edit_recommend_community_0".equals(tag)) {
          return new ItemEditRecommendCommunityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_edit_recommend_community is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEDITTOPCOMMUNITY: {
        if ("layout/item_edit_top_community_0".equals(tag)) {
          return new ItemEditTopCommunityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_edit_top_community is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEDITTOPPLACEHOLDER: {
        if ("layout/item_edit_top_placeholder_0".equals(tag)) {
          return new ItemEditTopPlaceholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_edit_top_placeholder is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEMOJICOMMON: {
        if ("layout/item_emoji_common_0".equals(tag)) {
          return new ItemEmojiCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_emoji_common is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEMOJILISTMANGER: {
        if ("layout/item_emoji_list_manger_0".equals(tag)) {
          return new ItemEmojiListMangerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_emoji_list_manger is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMENTERGROUPTIP: {
        if ("layout/item_enter_group_tip_0".equals(tag)) {
          return new ItemEnterGroupTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_enter_group_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXPENDMORE: {
        if ("layout/item_expend_more_0".equals(tag)) {
          return new ItemExpendMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_expend_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFOCUSGAME: {
        if ("layout/item_focus_game_0".equals(tag)) {
          return new ItemFocusGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_focus_game is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFORESHOWVOUCHER: {
        if ("layout/item_foreshow_voucher_0".equals(tag)) {
          return new ItemForeshowVoucherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_foreshow_voucher is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFORUMCOMMUNITYTOP: {
        if ("layout/item_forum_community_top_0".equals(tag)) {
          return new ItemForumCommunityTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_forum_community_top is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGAMEACCONT: {
        if ("layout/item_game_accont_0".equals(tag)) {
          return new ItemGameAccontBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_accont is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGAMECOMMENTIMG: {
        if ("layout/item_game_comment_img_0".equals(tag)) {
          return new ItemGameCommentImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_comment_img is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGAMECOMMUNITYCONTENT: {
        if ("layout/item_game_community_content_0".equals(tag)) {
          return new ItemGameCommunityContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_community_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGAMEINFONEWBANNERVIDEO: {
        if ("layout/item_game_info_new_banner_video_0".equals(tag)) {
          return new ItemGameInfoNewBannerVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_info_new_banner_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGAMEQUESTIONS: {
        if ("layout/item_game_questions_0".equals(tag)) {
          return new ItemGameQuestionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_questions is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGAMERECOMMENDTAG: {
        if ("layout/item_game_recommend_tag_0".equals(tag)) {
          return new ItemGameRecommendTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_recommend_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGAMERESERVE: {
        if ("layout/item_game_reserve_0".equals(tag)) {
          return new ItemGameReserveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_reserve is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGAMERESERVETITLE: {
        if ("layout/item_game_reserve_title_0".equals(tag)) {
          return new ItemGameReserveTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_reserve_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGAMESERVER: {
        if ("layout/item_game_server_0".equals(tag)) {
          return new ItemGameServerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_server is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGAMESERVERCONTENT: {
        if ("layout/item_game_server_content_0".equals(tag)) {
          return new ItemGameServerContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_server_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGAMETAG: {
        if ("layout/item_game_tag_0".equals(tag)) {
          return new ItemGameTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGAMETOPIC: {
        if ("layout/item_game_topic_0".equals(tag)) {
          return new ItemGameTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGAMETOPICHEADER: {
        if ("layout/item_game_topic_header_0".equals(tag)) {
          return new ItemGameTopicHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_topic_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGAMETOPICTOP: {
        if ("layout/item_game_topic_top_0".equals(tag)) {
          return new ItemGameTopicTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_topic_top is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGAMEWELFARECONTENT: {
        if ("layout/item_game_welfare_content_0".equals(tag)) {
          return new ItemGameWelfareContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_welfare_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGAMEWELFARETITLE: {
        if ("layout/item_game_welfare_title_0".equals(tag)) {
          return new ItemGameWelfareTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_welfare_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGAMEINFOCOMMENT: {
        if ("layout/item_gameinfo_comment_0".equals(tag)) {
          return new ItemGameinfoCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gameinfo_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGAMEINFOREPLAY: {
        if ("layout/item_gameinfo_replay_0".equals(tag)) {
          return new ItemGameinfoReplayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gameinfo_replay is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGIFT: {
        if ("layout/item_gift_0".equals(tag)) {
          return new ItemGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGIFT1: {
        if ("layout/item_gift1_0".equals(tag)) {
          return new ItemGift1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGIFTDETAILCODE: {
        if ("layout/item_gift_detail_code_0".equals(tag)) {
          return new ItemGiftDetailCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_detail_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHEADFRAMEDRESS: {
        if ("layout/item_head_frame_dress_0".equals(tag)) {
          return new ItemHeadFrameDressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_head_frame_dress is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEEXPRESS: {
        if ("layout/item_home_express_0".equals(tag)) {
          return new ItemHomeExpressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_express is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOTSEARCH: {
        if ("layout/item_hot_search_0".equals(tag)) {
          return new ItemHotSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hot_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMG: {
        if ("layout/item_img_0".equals(tag)) {
          return new ItemImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_img is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMPORTGAMEWELFARECONTENT: {
        if ("layout/item_import_game_welfare_content_0".equals(tag)) {
          return new ItemImportGameWelfareContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_import_game_welfare_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINTERACTIVE: {
        if ("layout/item_interactive_0".equals(tag)) {
          return new ItemInteractiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_interactive is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINTERACTIVENEW: {
        if ("layout/item_interactive_new_0".equals(tag)) {
          return new ItemInteractiveNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_interactive_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLABELNORMAL: {
        if ("layout/item_label_normal_0".equals(tag)) {
          return new ItemLabelNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_label_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEDAL: {
        if ("layout/item_medal_0".equals(tag)) {
          return new ItemMedalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_medal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEMBERTITLE: {
        if ("layout/item_member_title_0".equals(tag)) {
          return new ItemMemberTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_member_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGE: {
        if ("layout/item_message_0".equals(tag)) {
          return new ItemMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGEASSISTANT: {
        if ("layout/item_message_assistant_0".equals(tag)) {
          return new ItemMessageAssistantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_assistant is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGECENTER: {
        if ("layout/item_message_center_0".equals(tag)) {
          return new ItemMessageCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGEREPLAY: {
        if ("layout/item_message_replay_0".equals(tag)) {
          return new ItemMessageReplayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_replay is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGESETTING: {
        if ("layout/item_message_setting_0".equals(tag)) {
          return new ItemMessageSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMONEYCARDPURCHASEPRICE: {
        if ("layout/item_money_card_purchase_price_0".equals(tag)) {
          return new ItemMoneyCardPurchasePriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_money_card_purchase_price is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMONEYCARDSIGNIN: {
        if ("layout/item_money_card_sign_in_0".equals(tag)) {
          return new ItemMoneyCardSignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_money_card_sign_in is invalid. Received: " + tag);
      }
    }
    return null;
  }

  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ITEMMUTETIME: {
        if ("layout/item_mute_time_0".equals(tag)) {
          return new ItemMuteTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mute_time is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYCIRCLE: {
        if ("layout/item_my_circle_0".equals(tag)) {
          return new ItemMyCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_circle is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYFOLLOWGAMES: {
        if ("layout/item_my_follow_games_0".equals(tag)) {
          return new ItemMyFollowGamesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_follow_games is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYFOLLOWINGMEMBER: {
        if ("layout/item_my_following_member_0".equals(tag)) {
          return new ItemMyFollowingMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_following_member is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYGAMEINFO: {
        if ("layout/item_my_game_info_0".equals(tag)) {
          return new ItemMyGameInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_game_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYGAMETOPMERGE: {
        if ("layout/item_my_game_top_merge_0".equals(tag)) {
          return new ItemMyGameTopMergeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_game_top_merge is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYGIFT: {
        if ("layout/item_my_gift_0".equals(tag)) {
          return new ItemMyGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYMODULE: {
        if ("layout/item_my_module_0".equals(tag)) {
          return new ItemMyModuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_module is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYOPTION: {
        if ("layout/item_my_option_0".equals(tag)) {
          return new ItemMyOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYVOUCHER: {
        if ("layout/item_myvoucher_0".equals(tag)) {
          return new ItemMyvoucherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_myvoucher is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWFAN: {
        if ("layout/item_new_fan_0".equals(tag)) {
          return new ItemNewFanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_fan is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWGAMECARD: {
        if ("layout/item_new_game_card_0".equals(tag)) {
          return new ItemNewGameCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_game_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWGAMESUBCARD: {
        if ("layout/item_new_game_sub_card_0".equals(tag)) {
          return new ItemNewGameSubCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_game_sub_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWGAMEVIDEOSUBCARD: {
        if ("layout/item_new_game_video_sub_card_0".equals(tag)) {
          return new ItemNewGameVideoSubCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_game_video_sub_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWSELECTCLASSLAYOUT: {
        if ("layout/item_new_select_class_layout_0".equals(tag)) {
          return new ItemNewSelectClassLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_select_class_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWUSERGIFT: {
        if ("layout/item_new_user_gift_0".equals(tag)) {
          return new ItemNewUserGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_user_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNIMACTIVEMEMBER: {
        if ("layout/item_nim_active_member_0".equals(tag)) {
          return new ItemNimActiveMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nim_active_member is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNIMQUESTION: {
        if ("layout/item_nim_question_0".equals(tag)) {
          return new ItemNimQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nim_question is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNIMTABTIP: {
        if ("layout/item_nim_tab_tip_0".equals(tag)) {
          return new ItemNimTabTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nim_tab_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFFICIAL: {
        if ("layout/item_official_0".equals(tag)) {
          return new ItemOfficialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_official is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFFICIALCHOICECARD: {
        if ("layout/item_official_choice_card_0".equals(tag)) {
          return new ItemOfficialChoiceCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_official_choice_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMONEGAMEALLIMAGE: {
        if ("layout/item_one_game_all_image_0".equals(tag)) {
          return new ItemOneGameAllImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_one_game_all_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMONEGAMEALLVIDEO: {
        if ("layout/item_one_game_all_video_0".equals(tag)) {
          return new ItemOneGameAllVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_one_game_all_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOPENSERVICE: {
        if ("layout/item_open_service_0".equals(tag)) {
          return new ItemOpenServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_open_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOPENSERVICEGAME: {
        if ("layout/item_open_service_game_0".equals(tag)) {
          return new ItemOpenServiceGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_open_service_game is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOPENSERVICELAYOUT: {
        if ("layout/item_open_service_layout_0".equals(tag)) {
          return new ItemOpenServiceLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_open_service_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOPENTESTLAYOUT: {
        if ("layout/item_opentest_layout_0".equals(tag)) {
          return new ItemOpentestLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_opentest_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAGINGFOOTER: {
        if ("layout/item_paging_footer_0".equals(tag)) {
          return new ItemPagingFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_paging_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPERSONALARTICLE: {
        if ("layout/item_personal_article_0".equals(tag)) {
          return new ItemPersonalArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_article is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPERSONALCOMMENT: {
        if ("layout/item_personal_comment_0".equals(tag)) {
          return new ItemPersonalCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPERSONALCOMMUNITYBASELAYOUT: {
        if ("layout/item_personal_community_base_layout_0".equals(tag)) {
          return new ItemPersonalCommunityBaseLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_community_base_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPERSONALCOMMUNITYCOLLECTLAYOUT: {
        if ("layout/item_personal_community_collect_layout_0".equals(tag)) {
          return new ItemPersonalCommunityCollectLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_community_collect_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPERSONALFILESGROUP: {
        if ("layout/item_personal_files_group_0".equals(tag)) {
          return new ItemPersonalFilesGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_files_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPERSONALFILESPLAY: {
        if ("layout/item_personal_files_play_0".equals(tag)) {
          return new ItemPersonalFilesPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_files_play is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPERSONALGAMECOLLECTLAYOUT: {
        if ("layout/item_personal_game_collect_layout_0".equals(tag)) {
          return new ItemPersonalGameCollectLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_game_collect_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPERSONALLABELLAYOUT: {
        if ("layout/item_personal_label_layout_0".equals(tag)) {
          return new ItemPersonalLabelLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_label_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPERSONALMEDALLAYOUT: {
        if ("layout/item_personal_medal_layout_0".equals(tag)) {
          return new ItemPersonalMedalLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_medal_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPERSONALREPLAYLAYOUT: {
        if ("layout/item_personal_replay_layout_0".equals(tag)) {
          return new ItemPersonalReplayLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_replay_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPERSONALTAG: {
        if ("layout/item_personal_tag_0".equals(tag)) {
          return new ItemPersonalTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPERSONALVOTELAYOUT: {
        if ("layout/item_personal_vote_layout_0".equals(tag)) {
          return new ItemPersonalVoteLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_vote_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPERSONALWIKICOLLECTLAYOUT: {
        if ("layout/item_personal_wiki_collect_layout_0".equals(tag)) {
          return new ItemPersonalWikiCollectLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_wiki_collect_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPERSONALWIKITAG: {
        if ("layout/item_personal_wiki_tag_0".equals(tag)) {
          return new ItemPersonalWikiTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_wiki_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLAYINGH5GAME: {
        if ("layout/item_playing_h5_game_0".equals(tag)) {
          return new ItemPlayingH5GameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_playing_h5_game is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLAYINGICON: {
        if ("layout/item_playing_icon_0".equals(tag)) {
          return new ItemPlayingIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_playing_icon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOPCOMMENT: {
        if ("layout/item_pop_comment_0".equals(tag)) {
          return new ItemPopCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pop_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOSTCATEGORY: {
        if ("layout/item_post_category_0".equals(tag)) {
          return new ItemPostCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOSTCATEGORYHEADER: {
        if ("layout/item_post_category_header_0".equals(tag)) {
          return new ItemPostCategoryHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_category_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRANKCARD: {
        if ("layout/item_rank_card_0".equals(tag)) {
          return new ItemRankCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rank_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRANKGAME: {
        if ("layout/item_rank_game_0".equals(tag)) {
          return new ItemRankGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rank_game is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRANKGROUP: {
        if ("layout/item_rank_group_0".equals(tag)) {
          return new ItemRankGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rank_group is invalid. Received: " + tag);
      }
    }
    return null;
  }

  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ITEMRECTOPICONLIST: {
        if ("layout/item_rec_top_icon_list_0".equals(tag)) {
          return new ItemRecTopIconListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rec_top_icon_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECHARGEGAME: {
        if ("layout/item_recharge_game_0".equals(tag)) {
          return new ItemRechargeGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recharge_game is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOMGAMELIST: {
        if ("layout/item_recom_game_list_0".equals(tag)) {
          return new ItemRecomGameListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recom_game_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOMGAMELISTBOTTOMITEM: {
        if ("layout/item_recom_game_list_bottom_item_0".equals(tag)) {
          return new ItemRecomGameListBottomItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recom_game_list_bottom_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOMMENDACTIVECARD: {
        if ("layout/item_recommend_active_card_0".equals(tag)) {
          return new ItemRecommendActiveCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_active_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOMMENDBANNER: {
        if ("layout/item_recommend_banner_0".equals(tag)) {
          return new ItemRecommendBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOMMENDCIRCLE: {
        if ("layout/item_recommend_circle_0".equals(tag)) {
          return new ItemRecommendCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_circle is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOMMENDGAMELISTCONTENT: {
        if ("layout/item_recommend_game_list_content_0".equals(tag)) {
          return new ItemRecommendGameListContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_game_list_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOMMENDGAMELISTTITLE: {
        if ("layout/item_recommend_game_list_title_0".equals(tag)) {
          return new ItemRecommendGameListTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_game_list_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOMMENDHALFACTIVE: {
        if ("layout/item_recommend_half_active_0".equals(tag)) {
          return new ItemRecommendHalfActiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_half_active is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOMMENDIMAGEBANNER: {
        if ("layout/item_recommend_image_banner_0".equals(tag)) {
          return new ItemRecommendImageBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_image_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOMMENDIMAGENEWBANNER: {
        if ("layout/item_recommend_image_new_banner_0".equals(tag)) {
          return new ItemRecommendImageNewBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_image_new_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOMMENDSINGLEGAME: {
        if ("layout/item_recommend_single_game_0".equals(tag)) {
          return new ItemRecommendSingleGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_single_game is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOMMENDSINGLEGAMEVIDEO: {
        if ("layout/item_recommend_single_game_video_0".equals(tag)) {
          return new ItemRecommendSingleGameVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_single_game_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOMMENDTIP: {
        if ("layout/item_recommend_tip_0".equals(tag)) {
          return new ItemRecommendTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOMMENDVIDEOBANNER: {
        if ("layout/item_recommend_video_banner_0".equals(tag)) {
          return new ItemRecommendVideoBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_video_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOMMENDVIDEONEWBANNER: {
        if ("layout/item_recommend_video_new_banner_0".equals(tag)) {
          return new ItemRecommendVideoNewBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_video_new_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREDENVELOPEDETAILS: {
        if ("layout/item_red_envelope_details_0".equals(tag)) {
          return new ItemRedEnvelopeDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_red_envelope_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRELATEGAME: {
        if ("layout/item_relate_game_0".equals(tag)) {
          return new ItemRelateGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_relate_game is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRESERVEGAMES: {
        if ("layout/item_reserve_games_0".equals(tag)) {
          return new ItemReserveGamesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reserve_games is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROLENAME: {
        if ("layout/item_role_name_0".equals(tag)) {
          return new ItemRoleNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_role_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROLESELECT: {
        if ("layout/item_role_select_0".equals(tag)) {
          return new ItemRoleSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_role_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHAREGROUP: {
        if ("layout/item_share_group_0".equals(tag)) {
          return new ItemShareGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_share_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHARENIMGAMEINFO: {
        if ("layout/item_share_nim_game_info_0".equals(tag)) {
          return new ItemShareNimGameInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_share_nim_game_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOWP: {
        if ("layout/item_showp_0".equals(tag)) {
          return new ItemShowpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_showp is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSLIDECARDCONTENT: {
        if ("layout/item_slide_card_content_0".equals(tag)) {
          return new ItemSlideCardContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_slide_card_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSORTHOTRECOMM: {
        if ("layout/item_sort_hot_recomm_0".equals(tag)) {
          return new ItemSortHotRecommBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sort_hot_recomm is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSORTNORMALCLASSLAYOUT: {
        if ("layout/item_sort_normal_class_layout_0".equals(tag)) {
          return new ItemSortNormalClassLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sort_normal_class_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBCOMMENTADDIMG: {
        if ("layout/item_sub_comment_add_img_0".equals(tag)) {
          return new ItemSubCommentAddImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sub_comment_add_img is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBMESSAGESETTING: {
        if ("layout/item_sub_message_setting_0".equals(tag)) {
          return new ItemSubMessageSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sub_message_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSWIMMOREGAMEOPENTIME: {
        if ("layout/item_swim_more_game_open_time_0".equals(tag)) {
          return new ItemSwimMoreGameOpenTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_swim_more_game_open_time is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTAGSTR: {
        if ("layout/item_tag_str_0".equals(tag)) {
          return new ItemTagStrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tag_str is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTITLEDIALOGBOTTOM: {
        if ("layout/item_title_dialog_bottom_0".equals(tag)) {
          return new ItemTitleDialogBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_title_dialog_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTITLELEVELENTRANCE: {
        if ("layout/item_title_level_entrance_0".equals(tag)) {
          return new ItemTitleLevelEntranceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_title_level_entrance is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOPICHISTORY: {
        if ("layout/item_topic_history_0".equals(tag)) {
          return new ItemTopicHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOPICMESSAGE: {
        if ("layout/item_topic_message_0".equals(tag)) {
          return new ItemTopicMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOPICSEARCHVIEW: {
        if ("layout/item_topic_search_view_0".equals(tag)) {
          return new ItemTopicSearchViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_search_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOTOPIC: {
        if ("layout/item_video_topic_0".equals(tag)) {
          return new ItemVideoTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIPPRICE: {
        if ("layout/item_vip_price_0".equals(tag)) {
          return new ItemVipPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_price is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVOTEADDOPTION: {
        if ("layout/item_vote_add_option_0".equals(tag)) {
          return new ItemVoteAddOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vote_add_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVOTEOPTION: {
        if ("layout/item_vote_option_0".equals(tag)) {
          return new ItemVoteOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vote_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVOUCHER: {
        if ("layout/item_voucher_0".equals(tag)) {
          return new ItemVoucherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_voucher is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVOUCHERAPPLYGAME: {
        if ("layout/item_voucher_apply_game_0".equals(tag)) {
          return new ItemVoucherApplyGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_voucher_apply_game is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVOUCHERV2: {
        if ("layout/item_voucher_v2_0".equals(tag)) {
          return new ItemVoucherV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_voucher_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVOUCHERDETAIL: {
        if ("layout/item_voucherdetail_0".equals(tag)) {
          return new ItemVoucherdetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_voucherdetail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWELFAREAPPLYROLESELECT: {
        if ("layout/item_welfare_apply_role_select_0".equals(tag)) {
          return new ItemWelfareApplyRoleSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_welfare_apply_role_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWELFARECONTENT: {
        if ("layout/item_welfare_content_0".equals(tag)) {
          return new ItemWelfareContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_welfare_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWELFAREDETAILIMG: {
        if ("layout/item_welfare_detail_img_0".equals(tag)) {
          return new ItemWelfareDetailImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_welfare_detail_img is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWELFAREPRIZECONTENT: {
        if ("layout/item_welfare_prize_content_0".equals(tag)) {
          return new ItemWelfarePrizeContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_welfare_prize_content is invalid. Received: " + tag);
      }
    }
    return null;
  }

  private final ViewDataBinding internalGetViewDataBinding7(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ITEMWELFAREPRIZETITLE: {
        if ("layout/item_welfare_prize_title_0".equals(tag)) {
          return new ItemWelfarePrizeTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_welfare_prize_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWELFARETOPIC: {
        if ("layout/item_welfare_topic_0".equals(tag)) {
          return new ItemWelfareTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_welfare_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWIKIINDIVIDUALLINK: {
        if ("layout/item_wiki_individual_link_0".equals(tag)) {
          return new ItemWikiIndividualLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wiki_individual_link is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMXYFL: {
        if ("layout/item_xyfl_0".equals(tag)) {
          return new ItemXyflBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_xyfl is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBANNERCARDVIDEOVIEW: {
        if ("layout/layout_banner_card_video_view_0".equals(tag)) {
          return new LayoutBannerCardVideoViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_banner_card_video_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBEHAVIORMANAGER: {
        if ("layout/layout_behavior_manager_0".equals(tag)) {
          return new LayoutBehaviorManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_behavior_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOTTOMEMOJIREPLY: {
        if ("layout/layout_bottom_emoji_reply_0".equals(tag)) {
          return new LayoutBottomEmojiReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_emoji_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCARDRECOMMENDGAMEINFO: {
        if ("layout/layout_card_recommend_game_info_0".equals(tag)) {
          return new LayoutCardRecommendGameInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_card_recommend_game_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCHATACTIVITYBAR: {
        if ("layout/layout_chat_activity_bar_0".equals(tag)) {
          return new LayoutChatActivityBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_activity_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCIRCLENAMEITEM: {
        if ("layout/layout_circle_name_item_0".equals(tag)) {
          return new LayoutCircleNameItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_circle_name_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCIRCLESPOT: {
        if ("layout/layout_circle_spot_0".equals(tag)) {
          return new LayoutCircleSpotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_circle_spot is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCIRCLETIPS: {
        if ("layout/layout_circle_tips_0".equals(tag)) {
          return new LayoutCircleTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_circle_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCLASSIFYTAG: {
        if ("layout/layout_classify_tag_0".equals(tag)) {
          return new LayoutClassifyTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_classify_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOMMUNITYCONTENT: {
        if ("layout/layout_community_content_0".equals(tag)) {
          return new LayoutCommunityContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_community_content is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOMMUNITYDETAILUSERINFO: {
        if ("layout/layout_community_detail_user_info_0".equals(tag)) {
          return new LayoutCommunityDetailUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_community_detail_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOMMUNITYFUNCTIONALMODULE: {
        if ("layout/layout_community_functional_module_0".equals(tag)) {
          return new LayoutCommunityFunctionalModuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_community_functional_module is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCUSTOMTAB: {
        if ("layout/layout_custom_tab_0".equals(tag)) {
          return new LayoutCustomTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_custom_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDISCOVERBODYGAME: {
        if ("layout/layout_discover_body_game_0".equals(tag)) {
          return new LayoutDiscoverBodyGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_discover_body_game is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDISCOVERBODYITEM: {
        if ("layout/layout_discover_body_item_0".equals(tag)) {
          return new LayoutDiscoverBodyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_discover_body_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDISCOVERBOTTOMGAME: {
        if ("layout/layout_discover_bottom_game_0".equals(tag)) {
          return new LayoutDiscoverBottomGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_discover_bottom_game is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDISCOVERBOTTOMITEM: {
        if ("layout/layout_discover_bottom_item_0".equals(tag)) {
          return new LayoutDiscoverBottomItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_discover_bottom_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDISCOVERGAMEITEM: {
        if ("layout/layout_discover_game_item_0".equals(tag)) {
          return new LayoutDiscoverGameItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_discover_game_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDISCOVERHEADGAME: {
        if ("layout/layout_discover_head_game_0".equals(tag)) {
          return new LayoutDiscoverHeadGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_discover_head_game is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDISCOVERHEADITEM: {
        if ("layout/layout_discover_head_item_0".equals(tag)) {
          return new LayoutDiscoverHeadItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_discover_head_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDIVE0E0E0: {
        if ("layout/layout_div_e0e0e0_0".equals(tag)) {
          return new LayoutDivE0e0e0BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_div_e0e0e0 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDIVF4F4F5: {
        if ("layout/layout_div_f4f4f5_0".equals(tag)) {
          return new LayoutDivF4f4f5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_div_f4f4f5 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDOWNTIPSLOOPERMAIN: {
        if ("layout/layout_down_tips_looper_main_0".equals(tag)) {
          return new LayoutDownTipsLooperMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_down_tips_looper_main is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFINDGAMETIP: {
        if ("layout/layout_find_game_tip_0".equals(tag)) {
          return new LayoutFindGameTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_find_game_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFIXATIONLOOPERTIPSITEM: {
        if ("layout/layout_fixation_looper_tips_item_0".equals(tag)) {
          return new LayoutFixationLooperTipsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fixation_looper_tips_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGAMEGIFTITEM: {
        if ("layout/layout_game_gift_item_0".equals(tag)) {
          return new LayoutGameGiftItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_game_gift_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGAMEINFOCOMMENTIMGITEM: {
        if ("layout/layout_game_info_comment_img_item_0".equals(tag)) {
          return new LayoutGameInfoCommentImgItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_game_info_comment_img_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGAMEINFOEXCLUSIVEWELFARE: {
        if ("layout/layout_game_info_exclusive_welfare_0".equals(tag)) {
          return new LayoutGameInfoExclusiveWelfareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_game_info_exclusive_welfare is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGAMEINFOFORUM: {
        if ("layout/layout_game_info_forum_0".equals(tag)) {
          return new LayoutGameInfoForumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_game_info_forum is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGAMEINFOINCLUDE: {
        if ("layout/layout_game_info_include_0".equals(tag)) {
          return new LayoutGameInfoIncludeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_game_info_include is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGAMEINFOINDEICATOR: {
        if ("layout/layout_game_info_indeicator_0".equals(tag)) {
          return new LayoutGameInfoIndeicatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_game_info_indeicator is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGAMEINFOLANDBANNERIMG: {
        if ("layout/layout_game_info_land_banner_img_0".equals(tag)) {
          return new LayoutGameInfoLandBannerImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_game_info_land_banner_img is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGAMEINFONEWONLINEWELFAREITEM: {
        if ("layout/layout_game_info_new_online_welfare_item_0".equals(tag)) {
          return new LayoutGameInfoNewOnlineWelfareItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_game_info_new_online_welfare_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGAMEINFONORMALTAG: {
        if ("layout/layout_game_info_normal_tag_0".equals(tag)) {
          return new LayoutGameInfoNormalTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_game_info_normal_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGAMEINFOPLAYEVALUATE: {
        if ("layout/layout_game_info_play_evaluate_0".equals(tag)) {
          return new LayoutGameInfoPlayEvaluateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_game_info_play_evaluate is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGAMEINFOPORTRAITBANNER: {
        if ("layout/layout_game_info_portrait_banner_0".equals(tag)) {
          return new LayoutGameInfoPortraitBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_game_info_portrait_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGAMEINFORANKTAG: {
        if ("layout/layout_game_info_rank_tag_0".equals(tag)) {
          return new LayoutGameInfoRankTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_game_info_rank_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGAMERECOMMENDMSG: {
        if ("layout/layout_game_recommend_msg_0".equals(tag)) {
          return new LayoutGameRecommendMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_game_recommend_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGAMESERVERLISTITEM: {
        if ("layout/layout_game_server_list__item_0".equals(tag)) {
          return new LayoutGameServerListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_game_server_list__item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGAMESHARE: {
        if ("layout/layout_game_share_0".equals(tag)) {
          return new LayoutGameShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_game_share is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGAMEINFOBANNERINDICATOR: {
        if ("layout/layout_gameinfo_banner_indicator_0".equals(tag)) {
          return new LayoutGameinfoBannerIndicatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_gameinfo_banner_indicator is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGLOBALREWARD: {
        if ("layout/layout_global_reward_0".equals(tag)) {
          return new LayoutGlobalRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_global_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTH5GAME: {
        if ("layout/layout_h5_game_0".equals(tag)) {
          return new LayoutH5GameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_h5_game is invalid. Received: " + tag);
      }
    }
    return null;
  }

  private final ViewDataBinding internalGetViewDataBinding8(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_LAYOUTHOTCOMMENTINDIVIDUALHORN: {
        if ("layout/layout_hot_comment_individual_horn_0".equals(tag)) {
          return new LayoutHotCommentIndividualHornBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_hot_comment_individual_horn is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMUSERTITLE: {
        if ("layout/layout_item_user_title_0".equals(tag)) {
          return new LayoutItemUserTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_user_title is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLEVELSYSTEM: {
        if ("layout/layout_level_system_0".equals(tag)) {
          return new LayoutLevelSystemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_level_system is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMANAGERDIFFERENCECIRCLEDIALOG: {
        if ("layout/layout_manager_difference_circle_dialog_0".equals(tag)) {
          return new LayoutManagerDifferenceCircleDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_manager_difference_circle_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMINEPAGERMEDALDEFAULT: {
        if ("layout/layout_mine_pager_medal_default_0".equals(tag)) {
          return new LayoutMinePagerMedalDefaultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mine_pager_medal_default is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMORETAG: {
        if ("layout/layout_more_tag_0".equals(tag)) {
          return new LayoutMoreTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_more_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMYVOUCHERTAB: {
        if ("layout/layout_my_voucher_tab_0".equals(tag)) {
          return new LayoutMyVoucherTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_my_voucher_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNEWCLASSIFYTAG: {
        if ("layout/layout_new_classify_tag_0".equals(tag)) {
          return new LayoutNewClassifyTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_new_classify_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNEWCUSTOMTAB: {
        if ("layout/layout_new_custom_tab_0".equals(tag)) {
          return new LayoutNewCustomTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_new_custom_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNEWGAMEITEM: {
        if ("layout/layout_new_game_item_0".equals(tag)) {
          return new LayoutNewGameItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_new_game_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNINEPALACEGRIDPICTURE: {
        if ("layout/layout_nine_palace_grid_picture_0".equals(tag)) {
          return new LayoutNinePalaceGridPictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_nine_palace_grid_picture is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNOMORESEARCHBOTTOM: {
        if ("layout/layout_no_more_search_bottom_0".equals(tag)) {
          return new LayoutNoMoreSearchBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_no_more_search_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPERSONALBASEGAMEEVALUATE: {
        if ("layout/layout_personal_base_game_evaluate_0".equals(tag)) {
          return new LayoutPersonalBaseGameEvaluateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_personal_base_game_evaluate is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRANKHEADTIPS: {
        if ("layout/layout_rank_head_tips_0".equals(tag)) {
          return new LayoutRankHeadTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rank_head_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRECENTUPDATE: {
        if ("layout/layout_recent_update_0".equals(tag)) {
          return new LayoutRecentUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_recent_update is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREPLYCOMMONEMOJIITEM: {
        if ("layout/layout_reply_common_emoji_item_0".equals(tag)) {
          return new LayoutReplyCommonEmojiItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_reply_common_emoji_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREPLYEMOJI: {
        if ("layout/layout_reply_emoji_0".equals(tag)) {
          return new LayoutReplyEmojiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_reply_emoji is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSEARCHHOTSAMEBODY: {
        if ("layout/layout_search_hot_same_body_0".equals(tag)) {
          return new LayoutSearchHotSameBodyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_hot_same_body is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSEARCHRECOMMSAMETYPEGAME: {
        if ("layout/layout_search_recomm_same_type_game_0".equals(tag)) {
          return new LayoutSearchRecommSameTypeGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_recomm_same_type_game is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSHAREMANAGERTWICEDIALOG: {
        if ("layout/layout_share_manager_twice_dialog_0".equals(tag)) {
          return new LayoutShareManagerTwiceDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_share_manager_twice_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSINGLETOPICGAME: {
        if ("layout/layout_single_topic_game_0".equals(tag)) {
          return new LayoutSingleTopicGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_single_topic_game is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSWIMMORETOPICGAME: {
        if ("layout/layout_swim_more_topic_game_0".equals(tag)) {
          return new LayoutSwimMoreTopicGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_swim_more_topic_game is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTEXTUREEXPLAINDIALOG: {
        if ("layout/layout_texture_explain_dialog_0".equals(tag)) {
          return new LayoutTextureExplainDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_texture_explain_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOPICCOMMENTREPLAY: {
        if ("layout/layout_topic_comment_replay_0".equals(tag)) {
          return new LayoutTopicCommentReplayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_topic_comment_replay is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTRANSRECYCLERVIEWITEM: {
        if ("layout/layout_trans_recycler_view_item_0".equals(tag)) {
          return new LayoutTransRecyclerViewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_trans_recycler_view_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTWICEREASONITEM: {
        if ("layout/layout_twice_reason_item_0".equals(tag)) {
          return new LayoutTwiceReasonItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_twice_reason_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVERSIONINFOITEM: {
        if ("layout/layout_version_info_item_0".equals(tag)) {
          return new LayoutVersionInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_version_info_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVOTECONTENT: {
        if ("layout/layout_vote_content_0".equals(tag)) {
          return new LayoutVoteContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_vote_content is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVOTECONTENTNIM: {
        if ("layout/layout_vote_content_nim_0".equals(tag)) {
          return new LayoutVoteContentNimBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_vote_content_nim is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVOTEWINDOW: {
        if ("layout/layout_vote_window_0".equals(tag)) {
          return new LayoutVoteWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_vote_window is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVOUCHERLISTTAB: {
        if ("layout/layout_voucher_list_tab_0".equals(tag)) {
          return new LayoutVoucherListTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_voucher_list_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWEFAREDOUBLEITEM: {
        if ("layout/layout_wefare_double_item_0".equals(tag)) {
          return new LayoutWefareDoubleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_wefare_double_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWEFAREODDNUMBERITEM: {
        if ("layout/layout_wefare_odd_number_item_0".equals(tag)) {
          return new LayoutWefareOddNumberItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_wefare_odd_number_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWEFARETITLEITEM: {
        if ("layout/layout_wefare_title_item_0".equals(tag)) {
          return new LayoutWefareTitleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_wefare_title_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MONEYCARDMAINACTIVITY: {
        if ("layout/money_card_main_activity_0".equals(tag)) {
          return new MoneyCardMainActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for money_card_main_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MONEYCARDPURCHASEFRAGMENT: {
        if ("layout/money_card_purchase_fragment_0".equals(tag)) {
          return new MoneyCardPurchaseFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for money_card_purchase_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MONEYCARDSIGNINFRAGMENT: {
        if ("layout/money_card_sign_in_fragment_0".equals(tag)) {
          return new MoneyCardSignInFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for money_card_sign_in_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MYGAMETOPMERGE: {
        if ("layout/my_game_top_merge_0".equals(tag)) {
          return new MyGameTopMergeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_game_top_merge is invalid. Received: " + tag);
      }
      case  LAYOUT_MYPLAYINGGAMEITEM: {
        if ("layout/my_playing_game_item_0".equals(tag)) {
          return new MyPlayingGameItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_playing_game_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MYPLAYINGGAMETIMEMERGE: {
        if ("layout/my_playing_game_time_merge_0".equals(tag)) {
          return new MyPlayingGameTimeMergeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_playing_game_time_merge is invalid. Received: " + tag);
      }
      case  LAYOUT_NETWORKEMOJIITEM: {
        if ("layout/network_emoji_item_0".equals(tag)) {
          return new NetworkEmojiItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for network_emoji_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWCARDCOLLECTLIST: {
        if ("layout/new_card_collect_list_0".equals(tag)) {
          return new NewCardCollectListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_card_collect_list is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWCARDSWIPESHELL: {
        if ("layout/new_card_swipe_shell_0".equals(tag)) {
          return new NewCardSwipeShellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_card_swipe_shell is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWLABELLAYOUT: {
        if ("layout/new_label_layout_0".equals(tag)) {
          return new NewLabelLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_label_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWLAYOUTMERGESHARE: {
        if ("layout/new_layout_merge_share_0".equals(tag)) {
          return new NewLayoutMergeShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_layout_merge_share is invalid. Received: " + tag);
      }
      case  LAYOUT_NIMACTIVITYGROUPMEMBERLIST: {
        if ("layout/nim_activity_group_memberlist_0".equals(tag)) {
          return new NimActivityGroupMemberlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nim_activity_group_memberlist is invalid. Received: " + tag);
      }
      case  LAYOUT_NIMACTIVITYGROUPNOTICELIST: {
        if ("layout/nim_activity_group_notice_list_0".equals(tag)) {
          return new NimActivityGroupNoticeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nim_activity_group_notice_list is invalid. Received: " + tag);
      }
      case  LAYOUT_NIMACTIVITYGROUPSETTING: {
        if ("layout/nim_activity_group_setting_0".equals(tag)) {
          return new NimActivityGroupSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nim_activity_group_setting is invalid. Received: " + tag);
      }
    }
    return null;
  }

  private final ViewDataBinding internalGetViewDataBinding9(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_NIMCHARTBOTTOM: {
        if ("layout/nim_chart_bottom_0".equals(tag)) {
          return new NimChartBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nim_chart_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_NIMCHARTEMOJI: {
        if ("layout/nim_chart_emoji_0".equals(tag)) {
          return new NimChartEmojiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nim_chart_emoji is invalid. Received: " + tag);
      }
      case  LAYOUT_NIMCHARTINPUTBAR: {
        if ("layout/nim_chart_input_bar_0".equals(tag)) {
          return new NimChartInputBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nim_chart_input_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_NIMCHARTKIT: {
        if ("layout/nim_chart_kit_0".equals(tag)) {
          return new NimChartKitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nim_chart_kit is invalid. Received: " + tag);
      }
      case  LAYOUT_NIMCHARTTITLE: {
        if ("layout/nim_chart_title_0".equals(tag)) {
          return new NimChartTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nim_chart_title is invalid. Received: " + tag);
      }
      case  LAYOUT_NIMCHARTTOP: {
        if ("layout/nim_chart_top_0".equals(tag)) {
          return new NimChartTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nim_chart_top is invalid. Received: " + tag);
      }
      case  LAYOUT_NIMEMOJIIMGITEM: {
        if ("layout/nim_emoji_img_item_0".equals(tag)) {
          return new NimEmojiImgItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nim_emoji_img_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NIMFETCHMOREITEM: {
        if ("layout/nim_fetch_more_item_0".equals(tag)) {
          return new NimFetchMoreItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nim_fetch_more_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NIMGONEITEM: {
        if ("layout/nim_gone_item_0".equals(tag)) {
          return new NimGoneItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nim_gone_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NIMGROUPITEM: {
        if ("layout/nim_group_item_0".equals(tag)) {
          return new NimGroupItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nim_group_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NIMITEMEMOJI: {
        if ("layout/nim_item_emoji_0".equals(tag)) {
          return new NimItemEmojiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nim_item_emoji is invalid. Received: " + tag);
      }
      case  LAYOUT_NIMITEMGROUP: {
        if ("layout/nim_item_group_0".equals(tag)) {
          return new NimItemGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nim_item_group is invalid. Received: " + tag);
      }
      case  LAYOUT_NIMITEMGROUPMEMBER: {
        if ("layout/nim_item_group_member_0".equals(tag)) {
          return new NimItemGroupMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nim_item_group_member is invalid. Received: " + tag);
      }
      case  LAYOUT_NIMITEMGROUPNOTICE: {
        if ("layout/nim_item_group_notice_0".equals(tag)) {
          return new NimItemGroupNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nim_item_group_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_NIMITEMKIT: {
        if ("layout/nim_item_kit_0".equals(tag)) {
          return new NimItemKitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nim_item_kit is invalid. Received: " + tag);
      }
      case  LAYOUT_NIMITEMOPERATOR: {
        if ("layout/nim_item_operator_0".equals(tag)) {
          return new NimItemOperatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nim_item_operator is invalid. Received: " + tag);
      }
      case  LAYOUT_NIMITEMREPLYADDEMOJI: {
        if ("layout/nim_item_reply_add_emoji_0".equals(tag)) {
          return new NimItemReplyAddEmojiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nim_item_reply_add_emoji is invalid. Received: " + tag);
      }
      case  LAYOUT_NIMITEMREPLYEMOJI: {
        if ("layout/nim_item_reply_emoji_0".equals(tag)) {
          return new NimItemReplyEmojiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nim_item_reply_emoji is invalid. Received: " + tag);
      }
      case  LAYOUT_NIMITEMREPLYLOADEMOJI: {
        if ("layout/nim_item_reply_load_emoji_0".equals(tag)) {
          return new NimItemReplyLoadEmojiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nim_item_reply_load_emoji is invalid. Received: " + tag);
      }
      case  LAYOUT_NIMITEMREPORTTYPE: {
        if ("layout/nim_item_report_type_0".equals(tag)) {
          return new NimItemReportTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nim_item_report_type is invalid. Received: " + tag);
      }
      case  LAYOUT_NIMITEMTOPICREPLYMESSAGE: {
        if ("layout/nim_item_topic_reply_message_0".equals(tag)) {
          return new NimItemTopicReplyMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nim_item_topic_reply_message is invalid. Received: " + tag);
      }
      case  LAYOUT_NIMITEMUSERINFOLEFT: {
        if ("layout/nim_item_userinfo_left_0".equals(tag)) {
          return new NimItemUserinfoLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nim_item_userinfo_left is invalid. Received: " + tag);
      }
      case  LAYOUT_NIMITEMUSERINFORIGHT: {
        if ("layout/nim_item_userinfo_right_0".equals(tag)) {
          return new NimItemUserinfoRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nim_item_userinfo_right is invalid. Received: " + tag);
      }
      case  LAYOUT_NIMITEMVOTEOPTION: {
        if ("layout/nim_item_vote_option_0".equals(tag)) {
          return new NimItemVoteOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nim_item_vote_option is invalid. Received: " + tag);
      }
      case  LAYOUT_NIMNOTIFICATIONITEM: {
        if ("layout/nim_notification_item_0".equals(tag)) {
          return new NimNotificationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nim_notification_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NIMPOPMOREOPERATOR: {
        if ("layout/nim_pop_more_operator_0".equals(tag)) {
          return new NimPopMoreOperatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nim_pop_more_operator is invalid. Received: " + tag);
      }
      case  LAYOUT_NIMSETTINGMEMBERITEM: {
        if ("layout/nim_setting_member_item_0".equals(tag)) {
          return new NimSettingMemberItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nim_setting_member_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALCENTERTOPBAR: {
        if ("layout/personal_center_top_bar_0".equals(tag)) {
          return new PersonalCenterTopBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_center_top_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_POPARTICLETYPELIST: {
        if ("layout/pop_article_type_list_0".equals(tag)) {
          return new PopArticleTypeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_article_type_list is invalid. Received: " + tag);
      }
      case  LAYOUT_POPDOWNTIP: {
        if ("layout/pop_down_tip_0".equals(tag)) {
          return new PopDownTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_down_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_POPSIGNINPAYMENT: {
        if ("layout/pop_sign_in_payment_0".equals(tag)) {
          return new PopSignInPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_sign_in_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_POPSTATUSSELECTOPTION: {
        if ("layout/pop_status_select_option_0".equals(tag)) {
          return new PopStatusSelectOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_status_select_option is invalid. Received: " + tag);
      }
      case  LAYOUT_POPVOUCHERDESC: {
        if ("layout/pop_voucher_desc_0".equals(tag)) {
          return new PopVoucherDescBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_voucher_desc is invalid. Received: " + tag);
      }
      case  LAYOUT_POPVOUCHERRANGE: {
        if ("layout/pop_voucher_range_0".equals(tag)) {
          return new PopVoucherRangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_voucher_range is invalid. Received: " + tag);
      }
      case  LAYOUT_QUALITYGAMEALBELLAYOUT: {
        if ("layout/quality_game_albel_layout_0".equals(tag)) {
          return new QualityGameAlbelLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quality_game_albel_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_REDENVELOPEMSGITEM: {
        if ("layout/red_envelope_msg_item_0".equals(tag)) {
          return new RedEnvelopeMsgItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for red_envelope_msg_item is invalid. Received: " + tag);
      }
      case  LAYOUT_REDENVELOPETOPNOTIFICATION: {
        if ("layout/red_envelope_top_notification_0".equals(tag)) {
          return new RedEnvelopeTopNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for red_envelope_top_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHLAYOUT: {
        if ("layout/search_layout_0".equals(tag)) {
          return new SearchLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SORTITEMCOMMONLAYOUT: {
        if ("layout/sort_item_common_layout_0".equals(tag)) {
          return new SortItemCommonLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sort_item_common_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TABSUBJECTLABELLAYOUT: {
        if ("layout/tab_subject_label_layout_0".equals(tag)) {
          return new TabSubjectLabelLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_subject_label_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TAGHOTCOMMUNITY: {
        if ("layout/tag_hot_community_0".equals(tag)) {
          return new TagHotCommunityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tag_hot_community is invalid. Received: " + tag);
      }
      case  LAYOUT_TBBITEM: {
        if ("layout/tbb_item_0".equals(tag)) {
          return new TbbItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tbb_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TOPICFULLMESSAGEHEADER: {
        if ("layout/topic_full_message_header_0".equals(tag)) {
          return new TopicFullMessageHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for topic_full_message_header is invalid. Received: " + tag);
      }
      case  LAYOUT_TOPICMESSAGEHEADER: {
        if ("layout/topic_message_header_0".equals(tag)) {
          return new TopicMessageHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for topic_message_header is invalid. Received: " + tag);
      }
      case  LAYOUT_TOPICNOCOMMENTLOADMORE: {
        if ("layout/topic_no_comment_load_more_0".equals(tag)) {
          return new TopicNoCommentLoadMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for topic_no_comment_load_more is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOPREPARECARDBG: {
        if ("layout/video_prepare_card_bg_0".equals(tag)) {
          return new VideoPrepareCardBgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_prepare_card_bg is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCHATQUESTIONGUIDE: {
        if ("layout/view_chat_question_guide_0".equals(tag)) {
          return new ViewChatQuestionGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_chat_question_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCLOUDHOOKLOADING: {
        if ("layout/view_cloud_hook_loading_0".equals(tag)) {
          return new ViewCloudHookLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_cloud_hook_loading is invalid. Received: " + tag);
      }
    }
    return null;
  }

  private final ViewDataBinding internalGetViewDataBinding10(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_VIEWCOMMUNITYDETAILREFRESHHEADER: {
        if ("layout/view_community_detail_refresh_header_0".equals(tag)) {
          return new ViewCommunityDetailRefreshHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_community_detail_refresh_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWNIMQUESTION: {
        if ("layout/view_nim_question_0".equals(tag)) {
          return new ViewNimQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_nim_question is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // find which method will have it. -1 is necessary becase first id starts with 1;
      int methodIndex = (localizedLayoutId - 1) / 50;
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        case 5: {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
        case 6: {
          return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
        }
        case 7: {
          return internalGetViewDataBinding7(component, view, localizedLayoutId, tag);
        }
        case 8: {
          return internalGetViewDataBinding8(component, view, localizedLayoutId, tag);
        }
        case 9: {
          return internalGetViewDataBinding9(component, view, localizedLayoutId, tag);
        }
        case 10: {
          return internalGetViewDataBinding10(component, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_GAMERSCIRCLETITLELAYOUT: {
          if("layout/gamers_circle_title_layout_0".equals(tag)) {
            return new GamersCircleTitleLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for gamers_circle_title_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMENDGAMELISTGAME: {
          if("layout/item_recommend_game_list_game_0".equals(tag)) {
            return new ItemRecommendGameListGameBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_recommend_game_list_game is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCANCELOK: {
          if("layout/layout_cancel_ok_0".equals(tag)) {
            return new LayoutCancelOkBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_cancel_ok is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGAMEINFOBOTTOMRECOMM: {
          if("layout/layout_game_info_bottom_recomm_0".equals(tag)) {
            return new LayoutGameInfoBottomRecommBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_game_info_bottom_recomm is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGAMEINFOONLINEWELFARE: {
          if("layout/layout_game_info_online_welfare_0".equals(tag)) {
            return new LayoutGameInfoOnlineWelfareBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_game_info_online_welfare is invalid. Received: " + tag);
        }
        case  LAYOUT_NIMARTICLELINKITEM: {
          if("layout/nim_article_link_item_0".equals(tag)) {
            return new NimArticleLinkItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for nim_article_link_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NIMATTACHSUBITEM: {
          if("layout/nim_attach_sub_item_0".equals(tag)) {
            return new NimAttachSubItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for nim_attach_sub_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NIMIMGITEM: {
          if("layout/nim_img_item_0".equals(tag)) {
            return new NimImgItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for nim_img_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NIMLINKITEM: {
          if("layout/nim_link_item_0".equals(tag)) {
            return new NimLinkItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for nim_link_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.game.sdk.DataBinderMapperImpl());
    result.add(new com.norteria.webgame.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(223);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "actMsg");
      sKeys.put(2, "alpha1");
      sKeys.put(3, "alpha2");
      sKeys.put(4, "alpha3");
      sKeys.put(5, "authority");
      sKeys.put(6, "barClick");
      sKeys.put(7, "bean");
      sKeys.put(8, "bindPhone");
      sKeys.put(9, "bindWeChat");
      sKeys.put(10, "bottomDirection");
      sKeys.put(11, "btnDesc");
      sKeys.put(12, "canSelectImg");
      sKeys.put(13, "canSet");
      sKeys.put(14, "canShowMore");
      sKeys.put(15, "canShowTableIcon");
      sKeys.put(16, "canUseRole");
      sKeys.put(17, "click");
      sKeys.put(18, "clickListener");
      sKeys.put(19, "commentCount");
      sKeys.put(20, "communityMessage");
      sKeys.put(21, "content");
      sKeys.put(22, "controlBehaviorBean");
      sKeys.put(23, "data");
      sKeys.put(24, "dataBean");
      sKeys.put(25, "date");
      sKeys.put(26, "defaultSuffixBg");
      sKeys.put(27, "des");
      sKeys.put(28, "desc");
      sKeys.put(29, "detailBean");
      sKeys.put(30, "deviceInfo");
      sKeys.put(31, "discountBean");
      sKeys.put(32, "emojiUtil");
      sKeys.put(33, "empty");
      sKeys.put(34, "emptyUrl");
      sKeys.put(35, "endPosition");
      sKeys.put(36, "entrance");
      sKeys.put(37, "footerString");
      sKeys.put(38, "footerVisibility");
      sKeys.put(39, "fullClick");
      sKeys.put(40, "game");
      sKeys.put(41, "gameBean");
      sKeys.put(42, "gameIcon");
      sKeys.put(43, "gameInfo");
      sKeys.put(44, "gameRoleInfo");
      sKeys.put(45, "gameTimeStatus");
      sKeys.put(46, "gapVisible");
      sKeys.put(47, "gift");
      sKeys.put(48, "giftString");
      sKeys.put(49, "group_prefix");
      sKeys.put(50, "group_suffix");
      sKeys.put(51, "hasFree");
      sKeys.put(52, "hasImg");
      sKeys.put(53, "hasLinkJump");
      sKeys.put(54, "hasMoreAccount");
      sKeys.put(55, "haveImg");
      sKeys.put(56, "headImg1");
      sKeys.put(57, "headImg2");
      sKeys.put(58, "headImg3");
      sKeys.put(59, "headerString");
      sKeys.put(60, "hiddenHotRecomm");
      sKeys.put(61, "img");
      sKeys.put(62, "imgCount");
      sKeys.put(63, "imgTip");
      sKeys.put(64, "imgUrl");
      sKeys.put(65, "imgVisible");
      sKeys.put(66, "info");
      sKeys.put(67, "isAudio");
      sKeys.put(68, "isEmpty");
      sKeys.put(69, "isExpand");
      sKeys.put(70, "isFloatLeft");
      sKeys.put(71, "isFollowed");
      sKeys.put(72, "isGameDetail");
      sKeys.put(73, "isGoneMessage");
      sKeys.put(74, "isHot");
      sKeys.put(75, "isLeft");
      sKeys.put(76, "isLoading");
      sKeys.put(77, "isLogin");
      sKeys.put(78, "isManager");
      sKeys.put(79, "isMine");
      sKeys.put(80, "isMoreMessage");
      sKeys.put(81, "isNewGame");
      sKeys.put(82, "isNotOnline");
      sKeys.put(83, "isOldGift");
      sKeys.put(84, "isOnlineMode");
      sKeys.put(85, "isPhoto");
      sKeys.put(86, "isPostType");
      sKeys.put(87, "isSelect");
      sKeys.put(88, "isSelectAccount");
      sKeys.put(89, "isSelectOnline");
      sKeys.put(90, "isSelected");
      sKeys.put(91, "isShowIconTittle");
      sKeys.put(92, "isStorage");
      sKeys.put(93, "isSubItem");
      sKeys.put(94, "isTop");
      sKeys.put(95, "isTop3");
      sKeys.put(96, "isVideo");
      sKeys.put(97, "item");
      sKeys.put(98, "itemSelected");
      sKeys.put(99, "itemclidk");
      sKeys.put(100, "level_value");
      sKeys.put(101, "likeCount");
      sKeys.put(102, "link");
      sKeys.put(103, "loadFinish");
      sKeys.put(104, "mainTitle");
      sKeys.put(105, "member");
      sKeys.put(106, "messageNum");
      sKeys.put(107, "modelVisibility");
      sKeys.put(108, "msgType");
      sKeys.put(109, "myGameResult");
      sKeys.put(110, "name");
      sKeys.put(111, "needLoginOrOutVisitor");
      sKeys.put(112, "negativeText");
      sKeys.put(113, "newMessage");
      sKeys.put(114, "newVoucher");
      sKeys.put(115, "nick");
      sKeys.put(116, "nimbean");
      sKeys.put(117, "num");
      sKeys.put(118, "onClick");
      sKeys.put(119, "onItemClick");
      sKeys.put(120, "onlyOneImg");
      sKeys.put(121, "openNotify");
      sKeys.put(122, "openQuestion");
      sKeys.put(123, "playGameTime");
      sKeys.put(124, "playingTime");
      sKeys.put(125, "positiveText");
      sKeys.put(126, "profile");
      sKeys.put(127, "rankTips");
      sKeys.put(128, "redPoint");
      sKeys.put(129, "result");
      sKeys.put(130, "role");
      sKeys.put(131, "search");
      sKeys.put(132, "select");
      sKeys.put(133, "selectFollow");
      sKeys.put(134, "selectIndex");
      sKeys.put(135, "selected");
      sKeys.put(136, "showAllEmoji");
      sKeys.put(137, "showAnswerIcon");
      sKeys.put(138, "showAnswerNum");
      sKeys.put(139, "showAtTips");
      sKeys.put(140, "showAutoDownTips");
      sKeys.put(141, "showBanner");
      sKeys.put(142, "showBannerIndicator");
      sKeys.put(143, "showBelowView");
      sKeys.put(144, "showBottom");
      sKeys.put(145, "showChangeGame");
      sKeys.put(146, "showCloudHook");
      sKeys.put(147, "showComment");
      sKeys.put(148, "showContent");
      sKeys.put(149, "showCopy");
      sKeys.put(150, "showCreatePostIcon");
      sKeys.put(151, "showDelete");
      sKeys.put(152, "showEmojiEnter");
      sKeys.put(153, "showEmpty");
      sKeys.put(154, "showEmptyComment");
      sKeys.put(155, "showFollow");
      sKeys.put(156, "showGetTip");
      sKeys.put(157, "showGift648");
      sKeys.put(158, "showGroup");
      sKeys.put(159, "showHistory");
      sKeys.put(160, "showImgCount");
      sKeys.put(161, "showIndex");
      sKeys.put(162, "showInputTip");
      sKeys.put(163, "showItem");
      sKeys.put(164, "showLoading");
      sKeys.put(165, "showMore");
      sKeys.put(166, "showNewReplyTips");
      sKeys.put(167, "showOpenServerString");
      sKeys.put(168, "showPicOrVideo");
      sKeys.put(169, "showPlayingGameStatus");
      sKeys.put(170, "showRecommend");
      sKeys.put(171, "showReplay");
      sKeys.put(172, "showReplayNum");
      sKeys.put(173, "showRoot");
      sKeys.put(174, "showSend");
      sKeys.put(175, "showShape");
      sKeys.put(176, "showShortGiftLeft");
      sKeys.put(177, "showShortGiftTip");
      sKeys.put(178, "showSplit");
      sKeys.put(179, "showStatus");
      sKeys.put(180, "showSub");
      sKeys.put(181, "showSubItem");
      sKeys.put(182, "showTab");
      sKeys.put(183, "showTabLayout");
      sKeys.put(184, "showTime");
      sKeys.put(185, "showTip1");
      sKeys.put(186, "showTitle");
      sKeys.put(187, "showTitleLayout");
      sKeys.put(188, "showTop");
      sKeys.put(189, "showType");
      sKeys.put(190, "showUnRead");
      sKeys.put(191, "showWelfareIcon");
      sKeys.put(192, "singleImg");
      sKeys.put(193, "subItemContent");
      sKeys.put(194, "tag");
      sKeys.put(195, "text");
      sKeys.put(196, "textMessage");
      sKeys.put(197, "timeBean");
      sKeys.put(198, "tip");
      sKeys.put(199, "title");
      sKeys.put(200, "titleAlpha");
      sKeys.put(201, "titleIcon");
      sKeys.put(202, "titleVM");
      sKeys.put(203, "topAlpha");
      sKeys.put(204, "topicBean");
      sKeys.put(205, "topicTitleVisibility");
      sKeys.put(206, "tvRecommend");
      sKeys.put(207, "type");
      sKeys.put(208, "typeBean");
      sKeys.put(209, "unRead");
      sKeys.put(210, "url");
      sKeys.put(211, "user");
      sKeys.put(212, "userCenterMessage");
      sKeys.put(213, "userInfo");
      sKeys.put(214, "userNewWelfareType");
      sKeys.put(215, "userTitleBean");
      sKeys.put(216, "userinfo");
      sKeys.put(217, "viewModel");
      sKeys.put(218, "vm");
      sKeys.put(219, "voteBg");
      sKeys.put(220, "voucherBean");
      sKeys.put(221, "welfareMessage");
      sKeys.put(222, "wikiBean");
      sKeys.put(227, "shareGroupBean");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(502);

    static {
      sKeys.put("layout/a_sdk_at_tips_pull_0", R.layout.a_sdk_at_tips_pull);
      sKeys.put("layout/act_balance_voucher_detail_0", R.layout.act_balance_voucher_detail);
      sKeys.put("layout/act_cloud_on_hook_0", R.layout.act_cloud_on_hook);
      sKeys.put("layout/act_coupon_list_0", R.layout.act_coupon_list);
      sKeys.put("layout/act_edit_post_0", R.layout.act_edit_post);
      sKeys.put("layout/act_emoji_collect_manager_0", R.layout.act_emoji_collect_manager);
      sKeys.put("layout/act_emoji_detail_0", R.layout.act_emoji_detail);
      sKeys.put("layout/act_full_advertising_0", R.layout.act_full_advertising);
      sKeys.put("layout/act_game_info_tag_0", R.layout.act_game_info_tag);
      sKeys.put("layout/act_game_rank_info_tag_0", R.layout.act_game_rank_info_tag);
      sKeys.put("layout/act_group_games_0", R.layout.act_group_games);
      sKeys.put("layout/act_group_nick_setting_0", R.layout.act_group_nick_setting);
      sKeys.put("layout/act_message_replay_0", R.layout.act_message_replay);
      sKeys.put("layout/act_my_group_0", R.layout.act_my_group);
      sKeys.put("layout/act_nim_chart_community_0", R.layout.act_nim_chart_community);
      sKeys.put("layout/act_nim_chart_room_0", R.layout.act_nim_chart_room);
      sKeys.put("layout/act_nim_chart_room_v2_0", R.layout.act_nim_chart_room_v2);
      sKeys.put("layout/act_topic_history_0", R.layout.act_topic_history);
      sKeys.put("layout/act_topic_parent_0", R.layout.act_topic_parent);
      sKeys.put("layout/act_topic_parent2_0", R.layout.act_topic_parent2);
      sKeys.put("layout/act_vote_0", R.layout.act_vote);
      sKeys.put("layout/activity_account_safe_0", R.layout.activity_account_safe);
      sKeys.put("layout/activity_classify_0", R.layout.activity_classify);
      sKeys.put("layout/activity_community_detail_0", R.layout.activity_community_detail);
      sKeys.put("layout/activity_community_topic_search_0", R.layout.activity_community_topic_search);
      sKeys.put("layout/activity_discover_pager_0", R.layout.activity_discover_pager);
      sKeys.put("layout/activity_dzhf_0", R.layout.activity_dzhf);
      sKeys.put("layout/activity_gamers_circle_0", R.layout.activity_gamers_circle);
      sKeys.put("layout/activity_join_rebate_info_0", R.layout.activity_join_rebate_info);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_message_0", R.layout.activity_message);
      sKeys.put("layout/activity_message_assistant_0", R.layout.activity_message_assistant);
      sKeys.put("layout/activity_message_center_0", R.layout.activity_message_center);
      sKeys.put("layout/activity_message_detail_0", R.layout.activity_message_detail);
      sKeys.put("layout/activity_message_interactive_0", R.layout.activity_message_interactive);
      sKeys.put("layout/activity_message_official_0", R.layout.activity_message_official);
      sKeys.put("layout/activity_message_setting_0", R.layout.activity_message_setting);
      sKeys.put("layout/activity_new_game_topic_0", R.layout.activity_new_game_topic);
      sKeys.put("layout/activity_new_open_ser_0", R.layout.activity_new_open_ser);
      sKeys.put("layout/activity_personal_center_0", R.layout.activity_personal_center);
      sKeys.put("layout/activity_red_envelope_details_0", R.layout.activity_red_envelope_details);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_setting_server_notfy_0", R.layout.activity_setting_server_notfy);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_userinfo_0", R.layout.activity_userinfo);
      sKeys.put("layout/activity_wechat_web_pay_0", R.layout.activity_wechat_web_pay);
      sKeys.put("layout/card_new_game_0", R.layout.card_new_game);
      sKeys.put("layout/common_red_envelope_layout_0", R.layout.common_red_envelope_layout);
      sKeys.put("layout/community_reply_bottom_button_layout_0", R.layout.community_reply_bottom_button_layout);
      sKeys.put("layout/dialog_account_switch_0", R.layout.dialog_account_switch);
      sKeys.put("layout/dialog_act_launch_game_0", R.layout.dialog_act_launch_game);
      sKeys.put("layout/dialog_bottomhead_0", R.layout.dialog_bottomhead);
      sKeys.put("layout/dialog_chat_activity_0", R.layout.dialog_chat_activity);
      sKeys.put("layout/dialog_chat_slide_gude_layout_0", R.layout.dialog_chat_slide_gude_layout);
      sKeys.put("layout/dialog_choice_mode_picker_0", R.layout.dialog_choice_mode_picker);
      sKeys.put("layout/dialog_classify_pager_all_tag_0", R.layout.dialog_classify_pager_all_tag);
      sKeys.put("layout/dialog_clipboard_0", R.layout.dialog_clipboard);
      sKeys.put("layout/dialog_cloud_on_hook_game_list_0", R.layout.dialog_cloud_on_hook_game_list);
      sKeys.put("layout/dialog_cloud_welfare_time_0", R.layout.dialog_cloud_welfare_time);
      sKeys.put("layout/dialog_comment_0", R.layout.dialog_comment);
      sKeys.put("layout/dialog_comment_has_gfit_0", R.layout.dialog_comment_has_gfit);
      sKeys.put("layout/dialog_common_0", R.layout.dialog_common);
      sKeys.put("layout/dialog_common_alert_0", R.layout.dialog_common_alert);
      sKeys.put("layout/dialog_common_share_0", R.layout.dialog_common_share);
      sKeys.put("layout/dialog_common_tip_know_0", R.layout.dialog_common_tip_know);
      sKeys.put("layout/dialog_community_notice_0", R.layout.dialog_community_notice);
      sKeys.put("layout/dialog_complete_new_user_task_0", R.layout.dialog_complete_new_user_task);
      sKeys.put("layout/dialog_fullscreen_video_0", R.layout.dialog_fullscreen_video);
      sKeys.put("layout/dialog_game_info_old_online_welfare_0", R.layout.dialog_game_info_old_online_welfare);
      sKeys.put("layout/dialog_game_info_open_service_0", R.layout.dialog_game_info_open_service);
      sKeys.put("layout/dialog_game_introduct_0", R.layout.dialog_game_introduct);
      sKeys.put("layout/dialog_get_new_user_gift_0", R.layout.dialog_get_new_user_gift);
      sKeys.put("layout/dialog_launch_game_0", R.layout.dialog_launch_game);
      sKeys.put("layout/dialog_logout_confirm_0", R.layout.dialog_logout_confirm);
      sKeys.put("layout/dialog_member_title_card_0", R.layout.dialog_member_title_card);
      sKeys.put("layout/dialog_not_join_game_0", R.layout.dialog_not_join_game);
      sKeys.put("layout/dialog_open_red_packet_0", R.layout.dialog_open_red_packet);
      sKeys.put("layout/dialog_permission_audio_setting_0", R.layout.dialog_permission_audio_setting);
      sKeys.put("layout/dialog_permission_auth_0", R.layout.dialog_permission_auth);
      sKeys.put("layout/dialog_playing_h5_game_0", R.layout.dialog_playing_h5_game);
      sKeys.put("layout/dialog_protocol_update_0", R.layout.dialog_protocol_update);
      sKeys.put("layout/dialog_question_0", R.layout.dialog_question);
      sKeys.put("layout/dialog_recharge_gift_0", R.layout.dialog_recharge_gift);
      sKeys.put("layout/dialog_reserve_bind_tip_0", R.layout.dialog_reserve_bind_tip);
      sKeys.put("layout/dialog_reserve_game_tip_0", R.layout.dialog_reserve_game_tip);
      sKeys.put("layout/dialog_result_648_gift_0", R.layout.dialog_result_648_gift);
      sKeys.put("layout/dialog_result_red_packet_0", R.layout.dialog_result_red_packet);
      sKeys.put("layout/dialog_sdk_back_0", R.layout.dialog_sdk_back);
      sKeys.put("layout/dialog_select_account_0", R.layout.dialog_select_account);
      sKeys.put("layout/dialog_select_role_0", R.layout.dialog_select_role);
      sKeys.put("layout/dialog_set_bubble_0", R.layout.dialog_set_bubble);
      sKeys.put("layout/dialog_set_signature_0", R.layout.dialog_set_signature);
      sKeys.put("layout/dialog_shape_to_group_0", R.layout.dialog_shape_to_group);
      sKeys.put("layout/dialog_share_app_0", R.layout.dialog_share_app);
      sKeys.put("layout/dialog_share_group_0", R.layout.dialog_share_group);
      sKeys.put("layout/dialog_share_group_status_0", R.layout.dialog_share_group_status);
      sKeys.put("layout/dialog_single_title_0", R.layout.dialog_single_title);
      sKeys.put("layout/dialog_small_game_gift_code_0", R.layout.dialog_small_game_gift_code);
      sKeys.put("layout/dialog_splash_0", R.layout.dialog_splash);
      sKeys.put("layout/dialog_tip_enter_small_game_0", R.layout.dialog_tip_enter_small_game);
      sKeys.put("layout/dialog_tip_permission_setting_0", R.layout.dialog_tip_permission_setting);
      sKeys.put("layout/dialog_un_support_game_0", R.layout.dialog_un_support_game);
      sKeys.put("layout/dialog_version_welfare_0", R.layout.dialog_version_welfare);
      sKeys.put("layout/dialog_vote_date_picker_0", R.layout.dialog_vote_date_picker);
      sKeys.put("layout/dialog_welfare_apply_account_select_0", R.layout.dialog_welfare_apply_account_select);
      sKeys.put("layout/dialog_welfare_apply_role_select_0", R.layout.dialog_welfare_apply_role_select);
      sKeys.put("layout/emoji_sys_model_item_0", R.layout.emoji_sys_model_item);
      sKeys.put("layout/f_showpre_0", R.layout.f_showpre);
      sKeys.put("layout/float_down_view_0", R.layout.float_down_view);
      sKeys.put("layout/float_small_game_0", R.layout.float_small_game);
      sKeys.put("layout/float_view_game_downloading_0", R.layout.float_view_game_downloading);
      sKeys.put("layout/float_view_game_install_tip_0", R.layout.float_view_game_install_tip);
      sKeys.put("layout/float_view_online_game_0", R.layout.float_view_online_game);
      sKeys.put("layout/float_web_game_entrance_0", R.layout.float_web_game_entrance);
      sKeys.put("layout/fragment_choice_game_0", R.layout.fragment_choice_game);
      sKeys.put("layout/fragment_choiceness_item_0", R.layout.fragment_choiceness_item);
      sKeys.put("layout/fragment_classify_tag_0", R.layout.fragment_classify_tag);
      sKeys.put("layout/fragment_community_article_0", R.layout.fragment_community_article);
      sKeys.put("layout/fragment_community_circle_0", R.layout.fragment_community_circle);
      sKeys.put("layout/fragment_community_detail_0", R.layout.fragment_community_detail);
      sKeys.put("layout/fragment_community_detail_content_0", R.layout.fragment_community_detail_content);
      sKeys.put("layout/fragment_community_forum_0", R.layout.fragment_community_forum);
      sKeys.put("layout/fragment_community_main_0", R.layout.fragment_community_main);
      sKeys.put("layout/fragment_daily_post_0", R.layout.fragment_daily_post);
      sKeys.put("layout/fragment_discover_layout_0", R.layout.fragment_discover_layout);
      sKeys.put("layout/fragment_game_info_0", R.layout.fragment_game_info);
      sKeys.put("layout/fragment_game_reserve_0", R.layout.fragment_game_reserve);
      sKeys.put("layout/fragment_gift_detail_0", R.layout.fragment_gift_detail);
      sKeys.put("layout/fragment_gift_list_0", R.layout.fragment_gift_list);
      sKeys.put("layout/fragment_home_4_0", R.layout.fragment_home_4);
      sKeys.put("layout/fragment_logout_apply_0", R.layout.fragment_logout_apply);
      sKeys.put("layout/fragment_logout_confirm_0", R.layout.fragment_logout_confirm);
      sKeys.put("layout/fragment_logout_result_0", R.layout.fragment_logout_result);
      sKeys.put("layout/fragment_money_card_0", R.layout.fragment_money_card);
      sKeys.put("layout/fragment_my_2_0", R.layout.fragment_my_2);
      sKeys.put("layout/fragment_new_fan_0", R.layout.fragment_new_fan);
      sKeys.put("layout/fragment_new_topic_full_0", R.layout.fragment_new_topic_full);
      sKeys.put("layout/fragment_personal_files_0", R.layout.fragment_personal_files);
      sKeys.put("layout/fragment_recommend_main_0", R.layout.fragment_recommend_main);
      sKeys.put("layout/fragment_start_vip_0", R.layout.fragment_start_vip);
      sKeys.put("layout/fragment_strategy_post_0", R.layout.fragment_strategy_post);
      sKeys.put("layout/fragment_topic_0", R.layout.fragment_topic);
      sKeys.put("layout/fragment_topic_full_0", R.layout.fragment_topic_full);
      sKeys.put("layout/fragment_topic_full_root_0", R.layout.fragment_topic_full_root);
      sKeys.put("layout/fragment_voucher_0", R.layout.fragment_voucher);
      sKeys.put("layout/game_info_comment_img_0", R.layout.game_info_comment_img);
      sKeys.put("layout/game_info_rank_tag_game_item_0", R.layout.game_info_rank_tag_game_item);
      sKeys.put("layout/game_info_tag_game_item_0", R.layout.game_info_tag_game_item);
      sKeys.put("layout/gameinfo_advertisement_0", R.layout.gameinfo_advertisement);
      sKeys.put("layout/gameinfo_comment_0", R.layout.gameinfo_comment);
      sKeys.put("layout/gameinfo_info_v2_0", R.layout.gameinfo_info_v2);
      sKeys.put("layout/gameinfo_item_0", R.layout.gameinfo_item);
      sKeys.put("layout/gameinfo_item_score_0", R.layout.gameinfo_item_score);
      sKeys.put("layout/gameinfo_item_score_game_label_0", R.layout.gameinfo_item_score_game_label);
      sKeys.put("layout/gameinfo_item_transfer_0", R.layout.gameinfo_item_transfer);
      sKeys.put("layout/gameinfo_sublayout_0", R.layout.gameinfo_sublayout);
      sKeys.put("layout/gameinfo_sublayout_v2_0", R.layout.gameinfo_sublayout_v2);
      sKeys.put("layout/gameinfo_top_bar_v2_0", R.layout.gameinfo_top_bar_v2);
      sKeys.put("layout/gamers_circle_title_layout_0", R.layout.gamers_circle_title_layout);
      sKeys.put("layout/image_forum_admin_0", R.layout.image_forum_admin);
      sKeys.put("layout/include_nim_login_0", R.layout.include_nim_login);
      sKeys.put("layout/include_red_envelope_coin_0", R.layout.include_red_envelope_coin);
      sKeys.put("layout/include_red_envelope_score_0", R.layout.include_red_envelope_score);
      sKeys.put("layout/include_red_envelope_voucher_0", R.layout.include_red_envelope_voucher);
      sKeys.put("layout/item_account_select_0", R.layout.item_account_select);
      sKeys.put("layout/item_advert_0", R.layout.item_advert);
      sKeys.put("layout/item_article_img_0", R.layout.item_article_img);
      sKeys.put("layout/item_balance_voucher_detail_0", R.layout.item_balance_voucher_detail);
      sKeys.put("layout/item_chart_bubble_dress_0", R.layout.item_chart_bubble_dress);
      sKeys.put("layout/item_chat_activity_0", R.layout.item_chat_activity);
      sKeys.put("layout/item_chat_activity_red_packet_0", R.layout.item_chat_activity_red_packet);
      sKeys.put("layout/item_chat_community_top_0", R.layout.item_chat_community_top);
      sKeys.put("layout/item_class_layout_0", R.layout.item_class_layout);
      sKeys.put("layout/item_class_layout_top_0", R.layout.item_class_layout_top);
      sKeys.put("layout/item_class_selected_layout_0", R.layout.item_class_selected_layout);
      sKeys.put("layout/item_classify_nav_card_content_layout_0", R.layout.item_classify_nav_card_content_layout);
      sKeys.put("layout/item_classify_nav_card_layout_0", R.layout.item_classify_nav_card_layout);
      sKeys.put("layout/item_classify_tag_0", R.layout.item_classify_tag);
      sKeys.put("layout/item_classify_tag_title_0", R.layout.item_classify_tag_title);
      sKeys.put("layout/item_cloud_devices_indicator_0", R.layout.item_cloud_devices_indicator);
      sKeys.put("layout/item_cloud_game_0", R.layout.item_cloud_game);
      sKeys.put("layout/item_cloud_on_hook_0", R.layout.item_cloud_on_hook);
      sKeys.put("layout/item_cloud_search_game_0", R.layout.item_cloud_search_game);
      sKeys.put("layout/item_comment_add_img_0", R.layout.item_comment_add_img);
      sKeys.put("layout/item_common_share_0", R.layout.item_common_share);
      sKeys.put("layout/item_community_article_0", R.layout.item_community_article);
      sKeys.put("layout/item_community_article_img_0", R.layout.item_community_article_img);
      sKeys.put("layout/item_community_article_vote_0", R.layout.item_community_article_vote);
      sKeys.put("layout/item_community_banner_0", R.layout.item_community_banner);
      sKeys.put("layout/item_community_banner_indicator_0", R.layout.item_community_banner_indicator);
      sKeys.put("layout/item_community_circle_0", R.layout.item_community_circle);
      sKeys.put("layout/item_community_detail_content_pic_0", R.layout.item_community_detail_content_pic);
      sKeys.put("layout/item_community_nim_0", R.layout.item_community_nim);
      sKeys.put("layout/item_community_notice_0", R.layout.item_community_notice);
      sKeys.put("layout/item_custom_nim_common_0", R.layout.item_custom_nim_common);
      sKeys.put("layout/item_custom_nim_link_msg_0", R.layout.item_custom_nim_link_msg);
      sKeys.put("layout/item_custom_rich_text_msg_0", R.layout.item_custom_rich_text_msg);
      sKeys.put("layout/item_custom_wiki_individual_0", R.layout.item_custom_wiki_individual);
      sKeys.put("layout/item_dzhf_0", R.layout.item_dzhf);
      sKeys.put("layout/item_edit_daily_img_add_0", R.layout.item_edit_daily_img_add);
      sKeys.put("layout/item_edit_daily_img_img_0", R.layout.item_edit_daily_img_img);
      sKeys.put("layout/item_edit_recommend_community_0", R.layout.item_edit_recommend_community);
      sKeys.put("layout/item_edit_top_community_0", R.layout.item_edit_top_community);
      sKeys.put("layout/item_edit_top_placeholder_0", R.layout.item_edit_top_placeholder);
      sKeys.put("layout/item_emoji_common_0", R.layout.item_emoji_common);
      sKeys.put("layout/item_emoji_list_manger_0", R.layout.item_emoji_list_manger);
      sKeys.put("layout/item_enter_group_tip_0", R.layout.item_enter_group_tip);
      sKeys.put("layout/item_expend_more_0", R.layout.item_expend_more);
      sKeys.put("layout/item_focus_game_0", R.layout.item_focus_game);
      sKeys.put("layout/item_foreshow_voucher_0", R.layout.item_foreshow_voucher);
      sKeys.put("layout/item_forum_community_top_0", R.layout.item_forum_community_top);
      sKeys.put("layout/item_game_accont_0", R.layout.item_game_accont);
      sKeys.put("layout/item_game_comment_img_0", R.layout.item_game_comment_img);
      sKeys.put("layout/item_game_community_content_0", R.layout.item_game_community_content);
      sKeys.put("layout/item_game_info_new_banner_video_0", R.layout.item_game_info_new_banner_video);
      sKeys.put("layout/item_game_questions_0", R.layout.item_game_questions);
      sKeys.put("layout/item_game_recommend_tag_0", R.layout.item_game_recommend_tag);
      sKeys.put("layout/item_game_reserve_0", R.layout.item_game_reserve);
      sKeys.put("layout/item_game_reserve_title_0", R.layout.item_game_reserve_title);
      sKeys.put("layout/item_game_server_0", R.layout.item_game_server);
      sKeys.put("layout/item_game_server_content_0", R.layout.item_game_server_content);
      sKeys.put("layout/item_game_tag_0", R.layout.item_game_tag);
      sKeys.put("layout/item_game_topic_0", R.layout.item_game_topic);
      sKeys.put("layout/item_game_topic_header_0", R.layout.item_game_topic_header);
      sKeys.put("layout/item_game_topic_top_0", R.layout.item_game_topic_top);
      sKeys.put("layout/item_game_welfare_content_0", R.layout.item_game_welfare_content);
      sKeys.put("layout/item_game_welfare_title_0", R.layout.item_game_welfare_title);
      sKeys.put("layout/item_gameinfo_comment_0", R.layout.item_gameinfo_comment);
      sKeys.put("layout/item_gameinfo_replay_0", R.layout.item_gameinfo_replay);
      sKeys.put("layout/item_gift_0", R.layout.item_gift);
      sKeys.put("layout/item_gift1_0", R.layout.item_gift1);
      sKeys.put("layout/item_gift_detail_code_0", R.layout.item_gift_detail_code);
      sKeys.put("layout/item_head_frame_dress_0", R.layout.item_head_frame_dress);
      sKeys.put("layout/item_home_express_0", R.layout.item_home_express);
      sKeys.put("layout/item_hot_search_0", R.layout.item_hot_search);
      sKeys.put("layout/item_img_0", R.layout.item_img);
      sKeys.put("layout/item_import_game_welfare_content_0", R.layout.item_import_game_welfare_content);
      sKeys.put("layout/item_interactive_0", R.layout.item_interactive);
      sKeys.put("layout/item_interactive_new_0", R.layout.item_interactive_new);
      sKeys.put("layout/item_label_normal_0", R.layout.item_label_normal);
      sKeys.put("layout/item_medal_0", R.layout.item_medal);
      sKeys.put("layout/item_member_title_0", R.layout.item_member_title);
      sKeys.put("layout/item_message_0", R.layout.item_message);
      sKeys.put("layout/item_message_assistant_0", R.layout.item_message_assistant);
      sKeys.put("layout/item_message_center_0", R.layout.item_message_center);
      sKeys.put("layout/item_message_replay_0", R.layout.item_message_replay);
      sKeys.put("layout/item_message_setting_0", R.layout.item_message_setting);
      sKeys.put("layout/item_money_card_purchase_price_0", R.layout.item_money_card_purchase_price);
      sKeys.put("layout/item_money_card_sign_in_0", R.layout.item_money_card_sign_in);
      sKeys.put("layout/item_mute_time_0", R.layout.item_mute_time);
      sKeys.put("layout/item_my_circle_0", R.layout.item_my_circle);
      sKeys.put("layout/item_my_follow_games_0", R.layout.item_my_follow_games);
      sKeys.put("layout/item_my_following_member_0", R.layout.item_my_following_member);
      sKeys.put("layout/item_my_game_info_0", R.layout.item_my_game_info);
      sKeys.put("layout/item_my_game_top_merge_0", R.layout.item_my_game_top_merge);
      sKeys.put("layout/item_my_gift_0", R.layout.item_my_gift);
      sKeys.put("layout/item_my_module_0", R.layout.item_my_module);
      sKeys.put("layout/item_my_option_0", R.layout.item_my_option);
      sKeys.put("layout/item_myvoucher_0", R.layout.item_myvoucher);
      sKeys.put("layout/item_new_fan_0", R.layout.item_new_fan);
      sKeys.put("layout/item_new_game_card_0", R.layout.item_new_game_card);
      sKeys.put("layout/item_new_game_sub_card_0", R.layout.item_new_game_sub_card);
      sKeys.put("layout/item_new_game_video_sub_card_0", R.layout.item_new_game_video_sub_card);
      sKeys.put("layout/item_new_select_class_layout_0", R.layout.item_new_select_class_layout);
      sKeys.put("layout/item_new_user_gift_0", R.layout.item_new_user_gift);
      sKeys.put("layout/item_nim_active_member_0", R.layout.item_nim_active_member);
      sKeys.put("layout/item_nim_question_0", R.layout.item_nim_question);
      sKeys.put("layout/item_nim_tab_tip_0", R.layout.item_nim_tab_tip);
      sKeys.put("layout/item_official_0", R.layout.item_official);
      sKeys.put("layout/item_official_choice_card_0", R.layout.item_official_choice_card);
      sKeys.put("layout/item_one_game_all_image_0", R.layout.item_one_game_all_image);
      sKeys.put("layout/item_one_game_all_video_0", R.layout.item_one_game_all_video);
      sKeys.put("layout/item_open_service_0", R.layout.item_open_service);
      sKeys.put("layout/item_open_service_game_0", R.layout.item_open_service_game);
      sKeys.put("layout/item_open_service_layout_0", R.layout.item_open_service_layout);
      sKeys.put("layout/item_opentest_layout_0", R.layout.item_opentest_layout);
      sKeys.put("layout/item_paging_footer_0", R.layout.item_paging_footer);
      sKeys.put("layout/item_personal_article_0", R.layout.item_personal_article);
      sKeys.put("layout/item_personal_comment_0", R.layout.item_personal_comment);
      sKeys.put("layout/item_personal_community_base_layout_0", R.layout.item_personal_community_base_layout);
      sKeys.put("layout/item_personal_community_collect_layout_0", R.layout.item_personal_community_collect_layout);
      sKeys.put("layout/item_personal_files_group_0", R.layout.item_personal_files_group);
      sKeys.put("layout/item_personal_files_play_0", R.layout.item_personal_files_play);
      sKeys.put("layout/item_personal_game_collect_layout_0", R.layout.item_personal_game_collect_layout);
      sKeys.put("layout/item_personal_label_layout_0", R.layout.item_personal_label_layout);
      sKeys.put("layout/item_personal_medal_layout_0", R.layout.item_personal_medal_layout);
      sKeys.put("layout/item_personal_replay_layout_0", R.layout.item_personal_replay_layout);
      sKeys.put("layout/item_personal_tag_0", R.layout.item_personal_tag);
      sKeys.put("layout/item_personal_vote_layout_0", R.layout.item_personal_vote_layout);
      sKeys.put("layout/item_personal_wiki_collect_layout_0", R.layout.item_personal_wiki_collect_layout);
      sKeys.put("layout/item_personal_wiki_tag_0", R.layout.item_personal_wiki_tag);
      sKeys.put("layout/item_playing_h5_game_0", R.layout.item_playing_h5_game);
      sKeys.put("layout/item_playing_icon_0", R.layout.item_playing_icon);
      sKeys.put("layout/item_pop_comment_0", R.layout.item_pop_comment);
      sKeys.put("layout/item_post_category_0", R.layout.item_post_category);
      sKeys.put("layout/item_post_category_header_0", R.layout.item_post_category_header);
      sKeys.put("layout/item_rank_card_0", R.layout.item_rank_card);
      sKeys.put("layout/item_rank_game_0", R.layout.item_rank_game);
      sKeys.put("layout/item_rank_group_0", R.layout.item_rank_group);
      sKeys.put("layout/item_rec_top_icon_list_0", R.layout.item_rec_top_icon_list);
      sKeys.put("layout/item_recharge_game_0", R.layout.item_recharge_game);
      sKeys.put("layout/item_recom_game_list_0", R.layout.item_recom_game_list);
      sKeys.put("layout/item_recom_game_list_bottom_item_0", R.layout.item_recom_game_list_bottom_item);
      sKeys.put("layout/item_recommend_active_card_0", R.layout.item_recommend_active_card);
      sKeys.put("layout/item_recommend_banner_0", R.layout.item_recommend_banner);
      sKeys.put("layout/item_recommend_circle_0", R.layout.item_recommend_circle);
      sKeys.put("layout/item_recommend_game_list_content_0", R.layout.item_recommend_game_list_content);
      sKeys.put("layout/item_recommend_game_list_game_0", R.layout.item_recommend_game_list_game);
      sKeys.put("layout/item_recommend_game_list_title_0", R.layout.item_recommend_game_list_title);
      sKeys.put("layout/item_recommend_half_active_0", R.layout.item_recommend_half_active);
      sKeys.put("layout/item_recommend_image_banner_0", R.layout.item_recommend_image_banner);
      sKeys.put("layout/item_recommend_image_new_banner_0", R.layout.item_recommend_image_new_banner);
      sKeys.put("layout/item_recommend_single_game_0", R.layout.item_recommend_single_game);
      sKeys.put("layout/item_recommend_single_game_video_0", R.layout.item_recommend_single_game_video);
      sKeys.put("layout/item_recommend_tip_0", R.layout.item_recommend_tip);
      sKeys.put("layout/item_recommend_video_banner_0", R.layout.item_recommend_video_banner);
      sKeys.put("layout/item_recommend_video_new_banner_0", R.layout.item_recommend_video_new_banner);
      sKeys.put("layout/item_red_envelope_details_0", R.layout.item_red_envelope_details);
      sKeys.put("layout/item_relate_game_0", R.layout.item_relate_game);
      sKeys.put("layout/item_reserve_games_0", R.layout.item_reserve_games);
      sKeys.put("layout/item_role_name_0", R.layout.item_role_name);
      sKeys.put("layout/item_role_select_0", R.layout.item_role_select);
      sKeys.put("layout/item_share_group_0", R.layout.item_share_group);
      sKeys.put("layout/item_share_nim_game_info_0", R.layout.item_share_nim_game_info);
      sKeys.put("layout/item_showp_0", R.layout.item_showp);
      sKeys.put("layout/item_slide_card_content_0", R.layout.item_slide_card_content);
      sKeys.put("layout/item_sort_hot_recomm_0", R.layout.item_sort_hot_recomm);
      sKeys.put("layout/item_sort_normal_class_layout_0", R.layout.item_sort_normal_class_layout);
      sKeys.put("layout/item_sub_comment_add_img_0", R.layout.item_sub_comment_add_img);
      sKeys.put("layout/item_sub_message_setting_0", R.layout.item_sub_message_setting);
      sKeys.put("layout/item_swim_more_game_open_time_0", R.layout.item_swim_more_game_open_time);
      sKeys.put("layout/item_tag_str_0", R.layout.item_tag_str);
      sKeys.put("layout/item_title_dialog_bottom_0", R.layout.item_title_dialog_bottom);
      sKeys.put("layout/item_title_level_entrance_0", R.layout.item_title_level_entrance);
      sKeys.put("layout/item_topic_history_0", R.layout.item_topic_history);
      sKeys.put("layout/item_topic_message_0", R.layout.item_topic_message);
      sKeys.put("layout/item_topic_search_view_0", R.layout.item_topic_search_view);
      sKeys.put("layout/item_video_topic_0", R.layout.item_video_topic);
      sKeys.put("layout/item_vip_price_0", R.layout.item_vip_price);
      sKeys.put("layout/item_vote_add_option_0", R.layout.item_vote_add_option);
      sKeys.put("layout/item_vote_option_0", R.layout.item_vote_option);
      sKeys.put("layout/item_voucher_0", R.layout.item_voucher);
      sKeys.put("layout/item_voucher_apply_game_0", R.layout.item_voucher_apply_game);
      sKeys.put("layout/item_voucher_v2_0", R.layout.item_voucher_v2);
      sKeys.put("layout/item_voucherdetail_0", R.layout.item_voucherdetail);
      sKeys.put("layout/item_welfare_apply_role_select_0", R.layout.item_welfare_apply_role_select);
      sKeys.put("layout/item_welfare_content_0", R.layout.item_welfare_content);
      sKeys.put("layout/item_welfare_detail_img_0", R.layout.item_welfare_detail_img);
      sKeys.put("layout/item_welfare_prize_content_0", R.layout.item_welfare_prize_content);
      sKeys.put("layout/item_welfare_prize_title_0", R.layout.item_welfare_prize_title);
      sKeys.put("layout/item_welfare_topic_0", R.layout.item_welfare_topic);
      sKeys.put("layout/item_wiki_individual_link_0", R.layout.item_wiki_individual_link);
      sKeys.put("layout/item_xyfl_0", R.layout.item_xyfl);
      sKeys.put("layout/layout_banner_card_video_view_0", R.layout.layout_banner_card_video_view);
      sKeys.put("layout/layout_behavior_manager_0", R.layout.layout_behavior_manager);
      sKeys.put("layout/layout_bottom_emoji_reply_0", R.layout.layout_bottom_emoji_reply);
      sKeys.put("layout/layout_cancel_ok_0", R.layout.layout_cancel_ok);
      sKeys.put("layout/layout_card_recommend_game_info_0", R.layout.layout_card_recommend_game_info);
      sKeys.put("layout/layout_chat_activity_bar_0", R.layout.layout_chat_activity_bar);
      sKeys.put("layout/layout_circle_name_item_0", R.layout.layout_circle_name_item);
      sKeys.put("layout/layout_circle_spot_0", R.layout.layout_circle_spot);
      sKeys.put("layout/layout_circle_tips_0", R.layout.layout_circle_tips);
      sKeys.put("layout/layout_classify_tag_0", R.layout.layout_classify_tag);
      sKeys.put("layout/layout_community_content_0", R.layout.layout_community_content);
      sKeys.put("layout/layout_community_detail_user_info_0", R.layout.layout_community_detail_user_info);
      sKeys.put("layout/layout_community_functional_module_0", R.layout.layout_community_functional_module);
      sKeys.put("layout/layout_custom_tab_0", R.layout.layout_custom_tab);
      sKeys.put("layout/layout_discover_body_game_0", R.layout.layout_discover_body_game);
      sKeys.put("layout/layout_discover_body_item_0", R.layout.layout_discover_body_item);
      sKeys.put("layout/layout_discover_bottom_game_0", R.layout.layout_discover_bottom_game);
      sKeys.put("layout/layout_discover_bottom_item_0", R.layout.layout_discover_bottom_item);
      sKeys.put("layout/layout_discover_game_item_0", R.layout.layout_discover_game_item);
      sKeys.put("layout/layout_discover_head_game_0", R.layout.layout_discover_head_game);
      sKeys.put("layout/layout_discover_head_item_0", R.layout.layout_discover_head_item);
      sKeys.put("layout/layout_div_e0e0e0_0", R.layout.layout_div_e0e0e0);
      sKeys.put("layout/layout_div_f4f4f5_0", R.layout.layout_div_f4f4f5);
      sKeys.put("layout/layout_down_tips_looper_main_0", R.layout.layout_down_tips_looper_main);
      sKeys.put("layout/layout_find_game_tip_0", R.layout.layout_find_game_tip);
      sKeys.put("layout/layout_fixation_looper_tips_item_0", R.layout.layout_fixation_looper_tips_item);
      sKeys.put("layout/layout_game_gift_item_0", R.layout.layout_game_gift_item);
      sKeys.put("layout/layout_game_info_bottom_recomm_0", R.layout.layout_game_info_bottom_recomm);
      sKeys.put("layout/layout_game_info_comment_img_item_0", R.layout.layout_game_info_comment_img_item);
      sKeys.put("layout/layout_game_info_exclusive_welfare_0", R.layout.layout_game_info_exclusive_welfare);
      sKeys.put("layout/layout_game_info_forum_0", R.layout.layout_game_info_forum);
      sKeys.put("layout/layout_game_info_include_0", R.layout.layout_game_info_include);
      sKeys.put("layout/layout_game_info_indeicator_0", R.layout.layout_game_info_indeicator);
      sKeys.put("layout/layout_game_info_land_banner_img_0", R.layout.layout_game_info_land_banner_img);
      sKeys.put("layout/layout_game_info_new_online_welfare_item_0", R.layout.layout_game_info_new_online_welfare_item);
      sKeys.put("layout/layout_game_info_normal_tag_0", R.layout.layout_game_info_normal_tag);
      sKeys.put("layout/layout_game_info_online_welfare_0", R.layout.layout_game_info_online_welfare);
      sKeys.put("layout/layout_game_info_play_evaluate_0", R.layout.layout_game_info_play_evaluate);
      sKeys.put("layout/layout_game_info_portrait_banner_0", R.layout.layout_game_info_portrait_banner);
      sKeys.put("layout/layout_game_info_rank_tag_0", R.layout.layout_game_info_rank_tag);
      sKeys.put("layout/layout_game_recommend_msg_0", R.layout.layout_game_recommend_msg);
      sKeys.put("layout/layout_game_server_list__item_0", R.layout.layout_game_server_list__item);
      sKeys.put("layout/layout_game_share_0", R.layout.layout_game_share);
      sKeys.put("layout/layout_gameinfo_banner_indicator_0", R.layout.layout_gameinfo_banner_indicator);
      sKeys.put("layout/layout_global_reward_0", R.layout.layout_global_reward);
      sKeys.put("layout/layout_h5_game_0", R.layout.layout_h5_game);
      sKeys.put("layout/layout_hot_comment_individual_horn_0", R.layout.layout_hot_comment_individual_horn);
      sKeys.put("layout/layout_item_user_title_0", R.layout.layout_item_user_title);
      sKeys.put("layout/layout_level_system_0", R.layout.layout_level_system);
      sKeys.put("layout/layout_manager_difference_circle_dialog_0", R.layout.layout_manager_difference_circle_dialog);
      sKeys.put("layout/layout_mine_pager_medal_default_0", R.layout.layout_mine_pager_medal_default);
      sKeys.put("layout/layout_more_tag_0", R.layout.layout_more_tag);
      sKeys.put("layout/layout_my_voucher_tab_0", R.layout.layout_my_voucher_tab);
      sKeys.put("layout/layout_new_classify_tag_0", R.layout.layout_new_classify_tag);
      sKeys.put("layout/layout_new_custom_tab_0", R.layout.layout_new_custom_tab);
      sKeys.put("layout/layout_new_game_item_0", R.layout.layout_new_game_item);
      sKeys.put("layout/layout_nine_palace_grid_picture_0", R.layout.layout_nine_palace_grid_picture);
      sKeys.put("layout/layout_no_more_search_bottom_0", R.layout.layout_no_more_search_bottom);
      sKeys.put("layout/layout_personal_base_game_evaluate_0", R.layout.layout_personal_base_game_evaluate);
      sKeys.put("layout/layout_rank_head_tips_0", R.layout.layout_rank_head_tips);
      sKeys.put("layout/layout_recent_update_0", R.layout.layout_recent_update);
      sKeys.put("layout/layout_reply_common_emoji_item_0", R.layout.layout_reply_common_emoji_item);
      sKeys.put("layout/layout_reply_emoji_0", R.layout.layout_reply_emoji);
      sKeys.put("layout/layout_search_hot_same_body_0", R.layout.layout_search_hot_same_body);
      sKeys.put("layout/layout_search_recomm_same_type_game_0", R.layout.layout_search_recomm_same_type_game);
      sKeys.put("layout/layout_share_manager_twice_dialog_0", R.layout.layout_share_manager_twice_dialog);
      sKeys.put("layout/layout_single_topic_game_0", R.layout.layout_single_topic_game);
      sKeys.put("layout/layout_swim_more_topic_game_0", R.layout.layout_swim_more_topic_game);
      sKeys.put("layout/layout_texture_explain_dialog_0", R.layout.layout_texture_explain_dialog);
      sKeys.put("layout/layout_topic_comment_replay_0", R.layout.layout_topic_comment_replay);
      sKeys.put("layout/layout_trans_recycler_view_item_0", R.layout.layout_trans_recycler_view_item);
      sKeys.put("layout/layout_twice_reason_item_0", R.layout.layout_twice_reason_item);
      sKeys.put("layout/layout_version_info_item_0", R.layout.layout_version_info_item);
      sKeys.put("layout/layout_vote_content_0", R.layout.layout_vote_content);
      sKeys.put("layout/layout_vote_content_nim_0", R.layout.layout_vote_content_nim);
      sKeys.put("layout/layout_vote_window_0", R.layout.layout_vote_window);
      sKeys.put("layout/layout_voucher_list_tab_0", R.layout.layout_voucher_list_tab);
      sKeys.put("layout/layout_wefare_double_item_0", R.layout.layout_wefare_double_item);
      sKeys.put("layout/layout_wefare_odd_number_item_0", R.layout.layout_wefare_odd_number_item);
      sKeys.put("layout/layout_wefare_title_item_0", R.layout.layout_wefare_title_item);
      sKeys.put("layout/money_card_main_activity_0", R.layout.money_card_main_activity);
      sKeys.put("layout/money_card_purchase_fragment_0", R.layout.money_card_purchase_fragment);
      sKeys.put("layout/money_card_sign_in_fragment_0", R.layout.money_card_sign_in_fragment);
      sKeys.put("layout/my_game_top_merge_0", R.layout.my_game_top_merge);
      sKeys.put("layout/my_playing_game_item_0", R.layout.my_playing_game_item);
      sKeys.put("layout/my_playing_game_time_merge_0", R.layout.my_playing_game_time_merge);
      sKeys.put("layout/network_emoji_item_0", R.layout.network_emoji_item);
      sKeys.put("layout/new_card_collect_list_0", R.layout.new_card_collect_list);
      sKeys.put("layout/new_card_swipe_shell_0", R.layout.new_card_swipe_shell);
      sKeys.put("layout/new_label_layout_0", R.layout.new_label_layout);
      sKeys.put("layout/new_layout_merge_share_0", R.layout.new_layout_merge_share);
      sKeys.put("layout/nim_activity_group_memberlist_0", R.layout.nim_activity_group_memberlist);
      sKeys.put("layout/nim_activity_group_notice_list_0", R.layout.nim_activity_group_notice_list);
      sKeys.put("layout/nim_activity_group_setting_0", R.layout.nim_activity_group_setting);
      sKeys.put("layout/nim_article_link_item_0", R.layout.nim_article_link_item);
      sKeys.put("layout/nim_attach_sub_item_0", R.layout.nim_attach_sub_item);
      sKeys.put("layout/nim_chart_bottom_0", R.layout.nim_chart_bottom);
      sKeys.put("layout/nim_chart_emoji_0", R.layout.nim_chart_emoji);
      sKeys.put("layout/nim_chart_input_bar_0", R.layout.nim_chart_input_bar);
      sKeys.put("layout/nim_chart_kit_0", R.layout.nim_chart_kit);
      sKeys.put("layout/nim_chart_title_0", R.layout.nim_chart_title);
      sKeys.put("layout/nim_chart_top_0", R.layout.nim_chart_top);
      sKeys.put("layout/nim_emoji_img_item_0", R.layout.nim_emoji_img_item);
      sKeys.put("layout/nim_fetch_more_item_0", R.layout.nim_fetch_more_item);
      sKeys.put("layout/nim_gone_item_0", R.layout.nim_gone_item);
      sKeys.put("layout/nim_group_item_0", R.layout.nim_group_item);
      sKeys.put("layout/nim_img_item_0", R.layout.nim_img_item);
      sKeys.put("layout/nim_item_emoji_0", R.layout.nim_item_emoji);
      sKeys.put("layout/nim_item_group_0", R.layout.nim_item_group);
      sKeys.put("layout/nim_item_group_member_0", R.layout.nim_item_group_member);
      sKeys.put("layout/nim_item_group_notice_0", R.layout.nim_item_group_notice);
      sKeys.put("layout/nim_item_kit_0", R.layout.nim_item_kit);
      sKeys.put("layout/nim_item_operator_0", R.layout.nim_item_operator);
      sKeys.put("layout/nim_item_reply_add_emoji_0", R.layout.nim_item_reply_add_emoji);
      sKeys.put("layout/nim_item_reply_emoji_0", R.layout.nim_item_reply_emoji);
      sKeys.put("layout/nim_item_reply_load_emoji_0", R.layout.nim_item_reply_load_emoji);
      sKeys.put("layout/nim_item_report_type_0", R.layout.nim_item_report_type);
      sKeys.put("layout/nim_item_topic_reply_message_0", R.layout.nim_item_topic_reply_message);
      sKeys.put("layout/nim_item_userinfo_left_0", R.layout.nim_item_userinfo_left);
      sKeys.put("layout/nim_item_userinfo_right_0", R.layout.nim_item_userinfo_right);
      sKeys.put("layout/nim_item_vote_option_0", R.layout.nim_item_vote_option);
      sKeys.put("layout/nim_link_item_0", R.layout.nim_link_item);
      sKeys.put("layout/nim_notification_item_0", R.layout.nim_notification_item);
      sKeys.put("layout/nim_pop_more_operator_0", R.layout.nim_pop_more_operator);
      sKeys.put("layout/nim_setting_member_item_0", R.layout.nim_setting_member_item);
      sKeys.put("layout/personal_center_top_bar_0", R.layout.personal_center_top_bar);
      sKeys.put("layout/pop_article_type_list_0", R.layout.pop_article_type_list);
      sKeys.put("layout/pop_down_tip_0", R.layout.pop_down_tip);
      sKeys.put("layout/pop_sign_in_payment_0", R.layout.pop_sign_in_payment);
      sKeys.put("layout/pop_status_select_option_0", R.layout.pop_status_select_option);
      sKeys.put("layout/pop_voucher_desc_0", R.layout.pop_voucher_desc);
      sKeys.put("layout/pop_voucher_range_0", R.layout.pop_voucher_range);
      sKeys.put("layout/quality_game_albel_layout_0", R.layout.quality_game_albel_layout);
      sKeys.put("layout/red_envelope_msg_item_0", R.layout.red_envelope_msg_item);
      sKeys.put("layout/red_envelope_top_notification_0", R.layout.red_envelope_top_notification);
      sKeys.put("layout/search_layout_0", R.layout.search_layout);
      sKeys.put("layout/sort_item_common_layout_0", R.layout.sort_item_common_layout);
      sKeys.put("layout/tab_subject_label_layout_0", R.layout.tab_subject_label_layout);
      sKeys.put("layout/tag_hot_community_0", R.layout.tag_hot_community);
      sKeys.put("layout/tbb_item_0", R.layout.tbb_item);
      sKeys.put("layout/topic_full_message_header_0", R.layout.topic_full_message_header);
      sKeys.put("layout/topic_message_header_0", R.layout.topic_message_header);
      sKeys.put("layout/topic_no_comment_load_more_0", R.layout.topic_no_comment_load_more);
      sKeys.put("layout/video_prepare_card_bg_0", R.layout.video_prepare_card_bg);
      sKeys.put("layout/view_chat_question_guide_0", R.layout.view_chat_question_guide);
      sKeys.put("layout/view_cloud_hook_loading_0", R.layout.view_cloud_hook_loading);
      sKeys.put("layout/view_community_detail_refresh_header_0", R.layout.view_community_detail_refresh_header);
      sKeys.put("layout/view_nim_question_0", R.layout.view_nim_question);
    }
  }
}
