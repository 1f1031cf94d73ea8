// Stand-in for Luban (top.zibin:Luban, not served): tells a content:// path from a file path.
package top.zibin.luban;

public final class Checker {
    private static final String CONTENT = "content://";

    private Checker() {
    }

    public static boolean isContent(String path) {
        return path != null && path.startsWith(CONTENT);
    }
}
