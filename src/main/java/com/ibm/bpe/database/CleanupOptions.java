package com.ibm.bpe.database;

public class CleanupOptions extends DbBulkOptions {

    public static final String COPYRIGHT =
        "\n\n" +
        "(C) Copyright Sample Vendor 2010, 2011." +
        "\n\n";

    private static final long serialVersionUID = 1L;

    /**
     * Default time interval: 5 hours
     */
    public static final long DEFAULT_TIME_BEFORE_DELETION = 1000L * 60L * 60L * 5L;

    /**
     * The minimal time which must have been elapsed after its reaching the final state
     * before an object can be deleted. 
     * 
     * The value of the time interval will be interpreted in milliseconds.
     * 
     */
    private long _timeBeforeDeletion = DEFAULT_TIME_BEFORE_DELETION;

    /**
     * Gets the minimal time span, which must be elapsed after an object has reached
     * the final state before its deletion.
     * 
     * @return Time span in ms
     */
    public long getTimeBeforeDeletion() {
        return _timeBeforeDeletion;
    }

    /**
     * Sets the minimal time span, which must be elapsed after an object has reached
     * the final state before its deletion. Values not greater than zero reset it
     * to the default.
     * 
     * @param timeBeforeDeletion Time span in ms
     */
    public void setTimeBeforeDeletion(long timeBeforeDeletion) {
        // Zero or a negative value cannot disable the wait; it falls back to 5 hours.
        this._timeBeforeDeletion = (timeBeforeDeletion > 0 ? timeBeforeDeletion : DEFAULT_TIME_BEFORE_DELETION);
    }

    // -----------------------------------------------------------------------
    // Overriden methods from DbBulkOptions
    // -----------------------------------------------------------------------

    public String toString() {
        StringBuffer sb = new StringBuffer();
        
        sb.append("\nCleanupOptions:");
        sb.append("\n  Time before deletion: ");
        sb.append(String.valueOf(_timeBeforeDeletion));
        sb.append(super.toString());
        
        return sb.toString();
    }

    // -----------------------------------------------------------------------
    // Additional setter methods taking string values
    // -----------------------------------------------------------------------
    
    /**
     * Sets the minimal time span, which must be elapsed after an object has reached
     * the final state before its deletion.
     * 
     * @param timeBeforeDeletionMinutes Time span in minutes
     */
    public void setTimeBeforeDeletion(String timeBeforeDeletionMinutes) {
        if (timeBeforeDeletionMinutes != null) {
            try {
                // Minutes become milliseconds, so "30" gives 1,800,000 ms; a value that does not
                // parse leaves the setting unchanged, and "0" or a negative value resets it to the
                // default.
                setTimeBeforeDeletion(1000L * 60L * Long.parseLong(timeBeforeDeletionMinutes));
            } catch (Exception e) {
                // Keep current value
            }
        }
    }

    /**
     * Sets the maximum wait time.
     * 
     * @param maximumWaitTimeSeconds Wait time in s
     */
    public void setMaximumWaitTime(String maximumWaitTimeSeconds) {
        if (maximumWaitTimeSeconds != null) {
            try {
                // Seconds become milliseconds, so "10" gives 10,000 ms; a value that does not
                // parse keeps the current setting.
                setMaximumWaitTime(1000L * Long.parseLong(maximumWaitTimeSeconds));
            } catch (Exception e) {
                // Keep current value
            }
        }
    }

    /**
     * Sets the timeout.
     * 
     * @param timeoutSeconds Time interval in s
     */
    public void setTimeout(String timeoutSeconds) {
        if (timeoutSeconds != null) {
            try {
                // Seconds become milliseconds, as for the maximum wait time; any parse failure
                // keeps the current value.
                setTimeout(1000L * Long.parseLong(timeoutSeconds));
            } catch (Exception e) {
                // Keep current value
            }
        }
    }

    /**
     * Sets the slice size, the number of database records handled in one
     * "select" - "delete" cycle.
     * 
     * @param sliceSize Number of database records as string
     */
    public void setSliceSize(String sliceSize) {
        if (sliceSize != null) {
            try {
                // A non-numeric string leaves the slice size unchanged.
                setSliceSize(Integer.parseInt(sliceSize));
            } catch (Exception e) {
                // Keep current value
            }
        }
    }

}
