/*
 * Holds a topic page's response as plain getters over parsed fields: BaseDataModel wraps one
 * DataBeanX, which carries the header fields, an ordered list of content rows and the comment
 * labels. Each ContentListBean keeps its payload as an untyped Object, so the row's type string
 * must be checked before data is cast. Game rows (DataBean) add derived helpers for the info line
 * under a game name: a score, the first two tags and a play count, with a divider only between
 * parts that are present. A few flags have setters or are public, so screens can keep state on the
 * parsed objects.
 */
package com.dalsalor.yiyuan.bean.details;

import com.dalsalor.yiyuan.bean.base.BaseDataModel;
import com.dalsalor.yiyuan.bean.main.GameTagListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A topic (subject) page: its header (type, pictures, video, like state), its content rows and the
 * comment labels. The rows are parsed by GsonContentListBeanDeserializer.
 */
public class GameTopicBean extends BaseDataModel<GameTopicBean.DataBeanX> {

    /** The topic. type 1 and 2 pin their first game row; type 5 shows picExt as the header. */
    public static class DataBeanX {
        private int id;
        /**
         * String fields here start as empty strings rather than null, so a topic filled without
         * them still returns non-null text from its getters.
         */
        private String title = "";
        private int type;
        private String descbe = "";
        private String pic = "";
        private String picExt = "";
        private String videoPath = "";
        private String backgroundColor = "";
        private int spreadType;
        private int praiseType;
        private String likeShow = "";
        private int openComment;
        private int moreLabel;
        /** How the topic's game rows are drawn (the game list's card type). */
        private int gameCardType;
        /**
         * Both lists start empty rather than null, so iterating an entry with no rows or labels
         * does nothing.
         */
        private List<ContentListBean> contentList = new ArrayList<>();
        private List<SubjectLabel> subjectLabelList = new ArrayList<>();
        /** Set once the header image has loaded. */
        public boolean imgLoadingFinish;
        /**
         * Unlike imgLoadingFinish, which is a public field set directly, this flag goes through
         * setLoadFinish; both start false.
         */
        private boolean loadFinish;
        private String columnId = "";
        private boolean showReviewStatus;

        public String getColumnId() {
            return columnId;
        }

        /**
         * Read with a get prefix rather than is, unlike isLoadFinish, and false unless the value
         * was filled in.
         */
        public boolean getShowReviewStatus() {
            return showReviewStatus;
        }

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public int getGameCardType() {
            return gameCardType;
        }

        public String getDescbe() {
            return descbe;
        }

        public String getPic() {
            return pic;
        }

        public String getPicExt() {
            return picExt;
        }

        public String getVideoPath() {
            return videoPath;
        }

        public String getBackgroundColor() {
            return backgroundColor;
        }

        public int getSpreadType() {
            return spreadType;
        }

        public int getPraiseType() {
            return praiseType;
        }

        public String getLikeShow() {
            return likeShow;
        }

        public int getOpenComment() {
            return openComment;
        }

        public int getMoreLabel() {
            return moreLabel;
        }

        public List<ContentListBean> getContentList() {
            return contentList;
        }

        public List<SubjectLabel> getSubjectLabelList() {
            return subjectLabelList;
        }

        public boolean isLoadFinish() {
            return loadFinish;
        }

        public void setLoadFinish(boolean loadFinish) {
            this.loadFinish = loadFinish;
        }

        /** One content row: type "game" carries a DataBean, "video" a TopicVideoBean, others text. */
        public static class ContentListBean {
            private String type = "";
            /**
             * Untyped so one list can carry game, video and text rows; nothing here converts it,
             * so callers check getType before casting.
             */
            private Object data;
            /**
             * Defaults to true, so a row shows its bottom part unless setShowBottom(false) is
             * called.
             */
            private boolean showBottom = true;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public Object getData() {
                return data;
            }

            public void setData(Object data) {
                this.data = data;
            }

            public boolean isShowBottom() {
                return showBottom;
            }

            public void setShowBottom(boolean showBottom) {
                this.showBottom = showBottom;
            }

            /** A game row. */
            public static class DataBean {
                private int gameId;
                private String gameName = "";
                private String gameNamePrefix = "";
                private String gameNameSuffix = "";
                private String gameIcon = "";
                private String gameDownUrl = "";
                private String packageName = "";
                private String md5code = "";
                private String gameOs = "";
                private int status;
                private int reserve;
                private int reserveStatus;
                private int h5Game;
                private String h5url = "";
                private int gameScreens;
                private int miniGame;
                private String miniGameAppid = "";
                private int cloudGame;
                /**
                 * A score of 0 counts as no score in scoreGreaterThanZero, which hides the score
                 * and the first divider.
                 */
                private float score;
                private int playersNum;
                /**
                 * Kept as text: only an all-digit, non-zero value counts as a play count in
                 * hasPlayNum; playersNum is a separate int.
                 */
                private String playNum = "";
                private String shortdesc = "";
                /**
                 * tagList feeds gameTagString as plain names; gameTagList holds GameTagListBean
                 * objects and none of the helpers here read it.
                 */
                private List<String> tagList = new ArrayList<>();
                private List<GameTagListBean> gameTagList = new ArrayList<>();
                private int openServerFirst;
                private String openServerTimeStr = "";
                private String publicizeDesc = "";
                private String publicizeImg = "";
                private boolean top;
                private boolean showBg;
                private boolean showBottomSpace;

                public int getGameId() {
                    return gameId;
                }

                public String getGameName() {
                    return gameName;
                }

                public String getGameNamePrefix() {
                    return gameNamePrefix;
                }

                public String getGameNameSuffix() {
                    return gameNameSuffix;
                }

                public String getGameIcon() {
                    return gameIcon;
                }

                public String getGameDownUrl() {
                    return gameDownUrl;
                }

                public String getPackageName() {
                    return packageName;
                }

                public String getMd5code() {
                    return md5code;
                }

                public String getGameOs() {
                    return gameOs;
                }

                public int getStatus() {
                    return status;
                }

                public int getReserve() {
                    return reserve;
                }

                /**
                 * Along with top, showBg and showBottomSpace, this is one of the only DataBean
                 * fields with a setter; the rest can only be read once filled.
                 */
                public void setReserve(int reserve) {
                    this.reserve = reserve;
                }

                public int getReserveStatus() {
                    return reserveStatus;
                }

                public int getH5Game() {
                    return h5Game;
                }

                public String getH5url() {
                    return h5url;
                }

                public int getGameScreens() {
                    return gameScreens;
                }

                public int getMiniGame() {
                    return miniGame;
                }

                public String getMiniGameAppid() {
                    return miniGameAppid;
                }

                public int getCloudGame() {
                    return cloudGame;
                }

                public float getScore() {
                    return score;
                }

                public int getPlayersNum() {
                    return playersNum;
                }

                public String getPlayNum() {
                    return playNum;
                }

                public String getShortdesc() {
                    return shortdesc;
                }

                public List<String> getTagList() {
                    return tagList;
                }

                public List<GameTagListBean> getGameTagList() {
                    return gameTagList;
                }

                public int getOpenServerFirst() {
                    return openServerFirst;
                }

                public String getOpenServerTimeStr() {
                    return openServerTimeStr;
                }

                public String getPublicizeDesc() {
                    return publicizeDesc;
                }

                public String getPublicizeImg() {
                    return publicizeImg;
                }

                /** The pinned game of the topic. */
                public boolean isTop() {
                    return top;
                }

                public void setTop(boolean top) {
                    this.top = top;
                }

                public boolean isShowBg() {
                    return showBg;
                }

                public void setShowBg(boolean showBg) {
                    this.showBg = showBg;
                }

                public boolean isShowBottomSpace() {
                    return showBottomSpace;
                }

                public void setShowBottomSpace(boolean showBottomSpace) {
                    this.showBottomSpace = showBottomSpace;
                }

                /** Reservable: announced (status 2) with reservation open, or not yet released (status 0). */
                public boolean isAppointGame() {
                    // && binds tighter than ||, so this reads (status 2 and reserveStatus 1) or
                    // status 0: status 2 with reserveStatus 0 gives false, status 0 gives true
                    // whatever reserveStatus is, and any other status gives false.
                    return status == 2 && reserveStatus == 1 || status == 0;
                }

                public boolean scoreGreaterThanZero() {
                    return score > 0;
                }

                public String scoreTransString() {
                    // The float prints in Java's default form, so 8.5 reads "8.5分" and 8 reads
                    // "8.0分"; no rounding or formatting is applied.
                    return score + "分";
                }

                /** The first two tag names, joined by " | ". */
                public String gameTagString() {
                    // A null or empty tag list gives an empty string, which the visibility helpers
                    // below read as having no tags.
                    if (tagList == null || tagList.isEmpty()) return "";
                    // Tags past the second are dropped: ["RPG", "Card", "Idle"] gives "RPG |
                    // Card", and ["RPG"] gives "RPG" with no separator.
                    return tagList.size() == 1 ? tagList.get(0) : tagList.get(0) + " | " + tagList.get(1);
                }

                private boolean hasPlayNum() {
                    // matches tests the whole string: "120" passes, while "0" and "000" fail, and
                    // "" or "1.2w" fail because every character must be a digit.
                    return playNum != null && playNum.matches("\\d+") && !playNum.matches("0+");
                }

                /** The line under the name shows when it has a score, tags or a play count. */
                public boolean canShowGameInfoDescRoot() {
                    // Any one part is enough: score 0, no tags and playNum "35" still shows the
                    // line.
                    return scoreGreaterThanZero() || !gameTagString().isEmpty() || hasPlayNum();
                }

                /** The divider between the score and the tags. */
                public boolean firstZeroVisibility() {
                    // Shown only with a score on its left and tags on its right; a score with no
                    // tags leaves it hidden.
                    return scoreGreaterThanZero() && !gameTagString().isEmpty();
                }

                /** The divider before the play count. */
                public boolean secondZeroVisibility() {
                    // The count gets a divider only when something comes before it: score 4.5, no
                    // tags and playNum "35" give true, while score 0, no tags and playNum "35"
                    // give false.
                    return (scoreGreaterThanZero() || !gameTagString().isEmpty()) && hasPlayNum();
                }
            }
        }

        /** A comment label (tab) of the topic. */
        public static class SubjectLabel {
            /**
             * Both ids have no default and stay null if never filled, unlike labelName, which
             * starts empty.
             */
            private String subjectId;
            private String subjectLabelId;
            private String labelName = "";

            public String getSubjectId() {
                return subjectId;
            }

            public String getSubjectLabelId() {
                return subjectLabelId;
            }

            public String getLabelName() {
                return labelName;
            }
        }
    }
}
