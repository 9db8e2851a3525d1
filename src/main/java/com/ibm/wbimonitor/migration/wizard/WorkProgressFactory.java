package com.ibm.wbimonitor.migration.wizard;

import java.io.PrintStream;

/**
 * Gives the progress display of a migration step. The command-line tools report to the console.
 */
public class WorkProgressFactory {

    /**
     * @param steps the number of top-level steps of the tool
     */
    public static WorkProgress getWorkProgressInstance(int steps) {
        // Output always goes to standard output, and each call returns a new display with its own
        // counts.
        return new ConsoleWorkProgress(System.out);
    }

    /**
     * Prints one line per job start and per step. Its state is unsynchronized, so one display
     * serves one thread and one job at a time.
     */
    private static class ConsoleWorkProgress implements WorkProgress {

        private final PrintStream out;
        private String job;
        private int steps;
        private int done;

        ConsoleWorkProgress(PrintStream out) {
            this.out = out;
        }

        public void startJob(String name, int steps) {
            this.job = name;
            this.steps = steps;
            // Starting a job resets the count, so jobs that run one after another each count from
            // zero.
            this.done = 0;
            out.println(name + " (0/" + steps + ")");
        }

        public void advanceProgressByOne() {
            // The count is not bounded by steps, so a job of 3 steps advanced 4 times prints 4/3.
            done++;
            out.println(job + " (" + done + "/" + steps + ")");
        }

        public void endJob() {
            // Only the name is cleared; the counts stay until the next startJob.
            job = null;
        }

        public void startIntermediateMode(String name) {
            out.println(name + " ...");
        }

        /**
         * An intermediate phase prints only when it starts, so ending it writes nothing.
         */
        public void endIntermediateMode() {
        }
    }
}
