/*
 * Keeps the network settings in one volatile field that readers get as a whole object. setAddress
 * builds a new object and swaps it in instead of editing the old one, so a reader holding the old
 * object keeps a consistent set. The text getters join that address with the stream flags from
 * AcsConfig.
 */
package com.cylara.acsdk.adapter;

import com.cylara.acsdk.core.AcsConfig;

/**
 * Connection details of the session for the player's debug panel.
 */
public class AcsConfigEx {
    public static class AcsCfgNetwork {
        public String address = "";
        public int audioPort;
        public String aSockType = "ws";
        public int videoPort;
        public String vSockType = "ws";
        public int mtu = 1400;
    }

    private static volatile AcsCfgNetwork network = new AcsCfgNetwork();

    public static AcsCfgNetwork getNetwork() {
        return network;
    }

    public static void setAddress(String address) {
        // Every other field goes back to its default (ports 0, "ws", mtu 1400) when the address
        // changes.
        AcsCfgNetwork next = new AcsCfgNetwork();
        next.address = address;
        network = next;
    }

    public static String getDetailText() {
        return "flags=" + AcsConfig.getStreamFlags();
    }

    /**
     * Describes the push side of the session (the server address).
     */
    public static String nativeGetPushProducer() {
        return "producer: " + network.address;
    }

    public static String nativeMakeConsumer() {
        return "consumer: " + network.address + " flags=" + AcsConfig.getStreamFlags();
    }
}
