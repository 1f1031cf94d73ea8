// Stand-in for MSA OAID (miit_mdid vendor aar, not served): receives the IdSupplier once it is ready.
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void onSupport(IdSupplier supplier);
}
