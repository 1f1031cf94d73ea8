package contract;

import com.dalsalor.yiyuan.bean.protcol.ProtocolBean;
import com.dalsalor.yiyuan.bean.splash.ADData;

/**
 * The splash screen: told the privacy-protocol version to show and the splash ad (or that there
 * is none).
 */
public interface SplashView {
    void getProtocolVersion(ProtocolBean protocolBean);

    void getAD(ADData adData);

    void getADError(String msg);
}
