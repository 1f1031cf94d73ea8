// Stand-in for DSBridge (wendu.dsbridge, not served): lets an asynchronous Java API answer a JS call later.
package wendu.dsbridge;

public interface CompletionHandler<T> {
    void complete(T retValue);

    void complete();

    void setProgressData(T value);
}
