/*
 * Operations a proxy cache store provides: readiness check, size, write, offset read, close and
 * complete, each able to throw ProxyCacheException.
 */
package cache;

import com.danikula.videocache.ProxyCacheException;

public interface ProxyCacheSource {

    boolean isReady();

    long available() throws ProxyCacheException;

    void write(byte[] data, int length) throws ProxyCacheException;

    int read(byte[] buffer,long offset,int length)throws ProxyCacheException;

    void close()throws ProxyCacheException;

    void complete()throws ProxyCacheException;
}
