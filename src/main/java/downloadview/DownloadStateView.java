package downloadview;

/**
 * A view that shows a download's state: a state code, a label and a progress value.
 */
public interface DownloadStateView {
    void setState(int state);

    void setCurrentText(CharSequence text);

    void setProgress(float progress);
}
