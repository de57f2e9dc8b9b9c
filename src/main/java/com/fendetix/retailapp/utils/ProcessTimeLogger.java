/*
 * Times a process and its named subprocesses and writes the results through Timber under one tag.
 * processStarted records the start, onSubprocessStarted stores a start time per name, and the two
 * subprocess-finish methods log the elapsed time and may store it. processFinished logs the total
 * and one report row per stored duration, then clears all state so the instance can time the next
 * run. Durations are measured from stored start times, so each finish call has to follow its start
 * call.
 */
package com.fendetix.retailapp.utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class ProcessTimeLogger {
    private static final String PATTERN_STARTED = "%s started!";
    private static final String PATTERN_FINISHED = "%s finished! Time %d";
    private static final String PATTERN_FINISHED_WITH_ERROR = "%s finished with error! Time %d";

    private String tag;

    private long processStartTime;
    /**
     * Start time in epoch millis per subprocess name; starting a name again replaces its old
     * value.
     */
    private Map<String, Long> subProcessStartTime = new HashMap<>();
    /**
     * Durations kept for the final report; only names stored here get a report row.
     */
    private Map<String, Long> subProcessTime = new HashMap<>();
    /**
     * Names finished through onSubProcessFinishedWithError, flagged in their report rows; being a
     * list, a repeated name is added again.
     */
    private List<String> subProcessErrorFlags = new ArrayList<>();

    public ProcessTimeLogger(String loggerTag) {
        this.tag = loggerTag;
    }

    public void processStarted() {
        processStartTime = System.currentTimeMillis();
        Timber.tag(tag).d(String.format("%s process logging started!", tag).toUpperCase());
    }

    /**
     * Must follow processStarted; the total is the current time minus the stored start.
     */
    public void processFinished(boolean isError) {
        long timeSpent = System.currentTimeMillis() - processStartTime;
        // "hh" is the 12-hour field, so report start times carry no am/pm.
        SimpleDateFormat sdf = new SimpleDateFormat("hh:mm:ss");
        String processLogStartTime = sdf.format(new Date(processStartTime));
        String flag = isError ? "Finished with error!" : "";

        Timber.tag(tag).d("----------------------------------------------------------------");
        Timber.tag(tag).d(String.format("%s process logging started! Time spent: %d", tag, timeSpent).toUpperCase());
        Timber.tag(tag).d("----------------------------------------------------------------");
        Timber.tag(tag).d("DETAILED TIME REPORT:");
        Timber.tag(tag).d("%s process started at %s", tag, processLogStartTime);

        // HashMap iteration, so report rows come in no fixed order.
        for (String processKey : subProcessTime.keySet()) {
            logReportRow(sdf, processKey);
        }

        Timber.tag(tag).d("%s process finished! Total time %s. %s", tag, timeSpent, flag);
        Timber.tag(tag).d("----------------------------------------------------------------");
        // Clearing lets the same logger time the next run; start times that were never reported
        // are dropped too.
        subProcessErrorFlags.clear();
        subProcessStartTime.clear();
        subProcessTime.clear();
        processStartTime = 0L;
    }

    public void onSubprocessStarted(String process) {
        subProcessStartTime.remove(process);
        subProcessStartTime.put(process, System.currentTimeMillis());
    }

    public void onSubProcessFinished(String processName, boolean isError) {
        logSubProcessTime(processName, PATTERN_FINISHED, isError);
    }

    public void onSubProcessFinishedWithError(String processName, boolean isError) {
        logSubProcessTime(processName, PATTERN_FINISHED_WITH_ERROR, isError);
        subProcessErrorFlags.add(processName);
    }

    /**
     * Nothing happens for a name that was never started. The elapsed time is always logged, but it
     * is stored for the report only when isError is true.
     */
    private void logSubProcessTime(String processName, String pattern, boolean isError) {
        if (subProcessStartTime.containsKey(processName)) {
            long time = System.currentTimeMillis() - subProcessStartTime.get(processName);
            Timber.tag(tag).d(pattern, processName, time);

            if (isError) {
                subProcessTime.put(processName, time);
            }
        }
    }

    /**
     * Every name in subProcessTime also has a start time, since logSubProcessTime stores a
     * duration only after finding one, so both unboxing get calls find values.
     */
    private void logReportRow(SimpleDateFormat sdf, String processName) {
        if (subProcessStartTime != null && subProcessTime != null) {
            long processStartedAt = subProcessStartTime.get(processName);
            String logStartTime = sdf.format(new Date(processStartedAt));
            long time = subProcessTime.get(processName);
            String errorFlag = subProcessErrorFlags.contains(processName) ? "Finished with error!" : "";
            Timber.tag(tag).d("---- %s process started at %s. Time spent: %s. %s", processName, logStartTime, String.valueOf(time), errorFlag);
        }
    }
}
