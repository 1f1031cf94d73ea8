package listener;

import com.dalsalor.yiyuan.bean.ggsm.TitleReportBean;

/**
 * Clicks on a user's title badges. The badge row reports a click by the badge's type (link, game,
 * special, medal, jump) or, in compact rows, as a plain report; a screen overrides the handlers
 * it needs (link/url/page/tag open the url, member-card and member-title open the member pages).
 * Every method does nothing unless overridden or routed below.
 */
public interface UserTitleClickListener {

    default void onLinkClick(String url, TitleReportBean bean) {
    }

    default void onUrlClick(String url, TitleReportBean bean) {
    }

    default void onPageClick(String url, TitleReportBean bean) {
    }

    default void onTagClick(String url, TitleReportBean bean) {
    }

    default void onMemberCardClick(TitleReportBean bean) {
    }

    default void onMemberTitleClick(TitleReportBean bean) {
    }

    /** Type 1 badge. */
    default void onGameClick(String url, TitleReportBean bean) {
        onUrlClick(url, bean);
    }

    /** Type 2 badge (the member card). */
    default void onSpecialClick(String url, TitleReportBean bean) {
        onMemberCardClick(bean);
    }

    /** Type 3 badge (a medal), shown with the member's titles. */
    default void onMedalClick(TitleReportBean bean) {
        onMemberTitleClick(bean);
    }

    /** Type 4 badge. */
    default void onJumpClick(String url, TitleReportBean bean) {
        onPageClick(url, bean);
    }

    /** A click in a compact badge row. */
    default void onReportClick(TitleReportBean bean) {
        onMemberTitleClick(bean);
    }
}
