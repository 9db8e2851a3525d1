package com.ibm.task.core.scheduler;

import com.ibm.bpe.api.UTCDate;

import java.util.Date;

/**
 * Class that holds the relevant data (ID and expected arrival time) for
 * the results of a scheduler action.
 */
public class SchedulerResult
{
	/** copyright notice */
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010.\n\n";

	// ----- Members ---------------------------------------------------------
	/** the scheduler ID for this result */
    private String _schedulerID;
    /** the expected arrival time for this result */
    private UTCDate _expectedArrivalTime;

    // ----- Constructor -----------------------------------------------------
    /**
     * Main constructor.
     */
    public SchedulerResult(String schedulerID, Date expectedArrivalTime) {
        _schedulerID = schedulerID;
        // Stores a new UTCDate built from the epoch milliseconds, so later changes to the caller's
        // Date do not affect it. A null expectedArrivalTime throws NullPointerException here.
        _expectedArrivalTime = new UTCDate(expectedArrivalTime.getTime());
    }

    /**
     * Getter for the scheduler ID.
     * @return the scheduler ID.
     */
    public String getSchedulerID() {
        return _schedulerID;
    }
    
    /**
     * Getter for the expected arrival time.
     * @return the expected arrival time.
     */
    public UTCDate getExpectedArrivalTime() {
        return _expectedArrivalTime;
    }

    /**
     * toString method.
     */
    public String toString() {
        // Example output: "id = X / expectedArrivalTime = " followed by the date's own toString.
        return "id = " + _schedulerID + " / expectedArrivalTime = " + _expectedArrivalTime;
    }
}
