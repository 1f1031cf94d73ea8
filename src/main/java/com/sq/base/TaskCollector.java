package com.sq.base;

import java.util.HashMap;
import java.util.Map;

/**
 * Which task shows which cloud phone (user phone id to task id).
 */
public class TaskCollector {
    private static final TaskCollector INSTANCE = new TaskCollector();

    public static final Map<String, String> taskMap = new HashMap<>();

    public static TaskCollector getInstance() {
        return INSTANCE;
    }
}
