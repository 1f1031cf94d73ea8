// Stand-in for BGAQRCode-Android ZBar (cn.bingoogolapple:bga-qrcode-zbar, native libzbar, not served): the scanner
// view the debug scan layout places; nothing in the app calls into it.
package cn.bingoogolapple.qrcode.zbar;

import android.content.Context;
import android.util.AttributeSet;

import cn.bingoogolapple.qrcode.core.QRCodeView;

public class ZBarView extends QRCodeView {
    public ZBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
