// Stand-in for MSA OAID (miit_mdid vendor aar, not served): the answer to an OAID permission request.
package com.bun.miitmdid.interfaces;

import java.util.List;

public interface IPermissionCallbackListener {
    void onGranted(String[] permissions);

    void onDenied(List<String> permissions);

    void onAskAgain(List<String> permissions);
}
