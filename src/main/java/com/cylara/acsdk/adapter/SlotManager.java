package com.cylara.acsdk.adapter;

import com.cylara.acsdk.core.Slot;

/**
 * This client's seat in the shared session, as the server assigned it.
 */
public class SlotManager {
    private static final SlotManager INSTANCE = new SlotManager();
    private volatile Slot currentSlot = new Slot();

    public static SlotManager getInstance() {
        return INSTANCE;
    }

    public Slot getCurrentSlot() {
        return currentSlot;
    }

    public void setCurrentSlot(Slot slot) {
        currentSlot = slot == null ? new Slot() : slot;
    }
}
