// Stand-in for DSBridge (wendu.dsbridge, not served): receives what a JS handler called from Java returned.
package wendu.dsbridge;

public interface OnReturnValue<T> {
    void onValue(T retValue);
}
