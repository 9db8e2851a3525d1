package com.ibm.wbimonitor.migration.wizard;

/**
 * Reports the progress of a migration step: jobs of a known number of steps, and intermediate
 * phases of unknown length.
 */
public interface WorkProgress {

    /**
     * The job's progress is counted against steps, one advanceProgressByOne call per step.
     */
    void startJob(String name, int steps);

    void advanceProgressByOne();

    void endJob();

    void startIntermediateMode(String name);

    void endIntermediateMode();
}
