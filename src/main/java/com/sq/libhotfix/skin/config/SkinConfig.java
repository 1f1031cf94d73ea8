package com.sq.libhotfix.skin.config;

public class SkinConfig {
    /**
     * Whether views are skinned while they are inflated.
     */
    public static boolean enabled;
}
