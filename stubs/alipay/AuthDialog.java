// Stand-in for Alipay SDK internals (copied into the in-tree alipay package without this class): the SSL-error
// prompt of the H5 authorisation page, holding the page and the WebView's pending SSL decision that
// AuthConfirmListener / AuthCancelListener settle.
package alipay;

import android.webkit.SslErrorHandler;

public final class AuthDialog {
    public final AuthHelper helper;
    public final SslErrorHandler sslErrorHandler;

    public AuthDialog(AuthHelper helper, SslErrorHandler sslErrorHandler) {
        this.helper = helper;
        this.sslErrorHandler = sslErrorHandler;
    }
}
