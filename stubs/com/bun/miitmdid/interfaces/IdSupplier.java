// Stand-in for MSA OAID (miit_mdid vendor aar, not served): the device's identifiers and whether they can
// be read.
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    boolean isSupported();

    boolean isLimited();

    boolean isSupportRequestOAIDPermission();

    String getOAID();

    String getVAID();

    String getAAID();
}
