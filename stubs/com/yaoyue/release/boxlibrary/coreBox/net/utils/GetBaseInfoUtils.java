// Stand-in for the Yaoyue release box SDK (vendor SDK, not served): holds the base info per game id.
package com.yaoyue.release.boxlibrary.coreBox.net.utils;

import com.yaoyue.release.boxlibrary.coreBox.net.bean.BoxBaseInfoBean;

import java.util.HashMap;
import java.util.Map;

public final class GetBaseInfoUtils {
    private static final Map<Integer, GetBaseInfoUtils> INSTANCES = new HashMap<>();

    private volatile BoxBaseInfoBean boxBaseInfo;

    private GetBaseInfoUtils() {
    }

    public static synchronized GetBaseInfoUtils getInstance(int gameId) {
        GetBaseInfoUtils utils = INSTANCES.get(gameId);
        if (utils == null) {
            utils = new GetBaseInfoUtils();
            INSTANCES.put(gameId, utils);
        }
        return utils;
    }

    public void setBoxBaseInfo(BoxBaseInfoBean info) {
        boxBaseInfo = info;
    }

    public BoxBaseInfoBean getBoxBaseInfo() {
        return boxBaseInfo;
    }
}
