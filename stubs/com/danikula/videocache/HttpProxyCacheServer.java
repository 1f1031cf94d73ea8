// Stand-in for AndroidVideoCache (com.danikula:videocache, not served): the local caching proxy for
// video URLs. This stand-in keeps no cache and hands every URL back unchanged, so the player reads
// straight from the network.
package com.danikula.videocache;

import android.content.Context;

public class HttpProxyCacheServer {
    public String getProxyUrl(String url) {
        return url;
    }

    public static final class Builder {
        public Builder(Context context) {
        }

        /** The size cap has nothing to limit here, as nothing is cached. */
        public Builder maxCacheSize(long maxSize) {
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer();
        }
    }
}
