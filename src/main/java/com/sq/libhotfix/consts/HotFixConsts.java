package com.sq.libhotfix.consts;

/**
 * File names of the patch pieces and the native libraries a patch may replace.
 */
public class HotFixConsts {
    public static String[] jniLibs = new String[0];
    public static String patchJarName = "patch_dex.jar";
    public static String skinFileName = "patch.skin";
}
