// Stand-in for the Kuaishou (Kwai) ad-attribution channel reader (not served): it reads the channel
// the Kuaishou ad platform packs into an APK. APKs built here carry no Kuaishou channel, so there is
// none to read and the caller moves on to its other sources.
package kwai;

import android.content.Context;

public final class KwaiChannelReader {
    private KwaiChannelReader() {
    }

    public static String getChannel(Context context) {
        return null;
    }
}
