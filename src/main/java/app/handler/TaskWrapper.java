package app.handler;

/**
 * Pairs a report task with its key and keeps its timing state.
 */
public class TaskWrapper {

    public final reporting.ReportTask handler;
    public final String key;

    /**
     * -1 marks a task that has not been sent yet.
     */
    public long lastSentTime = -1;
    public long retryCount = 0;

    public TaskWrapper(final reporting.ReportTask handler, final String key) {
        this.handler = handler;
        this.key = key;
    }
}
