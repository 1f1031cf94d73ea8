package cn.dalsalor.anjiukey;

/**
 * Holds the signing key that DataSign uses for the signed request bodies.
 */
public class N {

    private static final N INSTANCE = new N();

    private String key = "";

    public static N getInstance() {
        return INSTANCE;
    }

    public void init(String key) {
        this.key = key == null ? "" : key;
    }

    String getKey() {
        return key;
    }
}
