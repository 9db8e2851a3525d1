/*
 * Plain holder for the time settings of a query: snapshot or range, from and to timestamps, a
 * current-to-date flag, and the number and length of intervals given as multiplier and unit. No
 * method relates or checks these fields against each other; each setter stores exactly what it is
 * given.
 */
package com.ibm.bpe.observer.util;

import com.ibm.bpe.observer.model.beans.QueryConstants;

import java.sql.Timestamp;

public class TimeSettingsBean
implements QueryConstants
{
    private boolean isSnapshot = false;
    private boolean isCurrentToDate = false;
    /**
     * The setters keep the Timestamp references they receive, so changing a passed-in Timestamp
     * later also changes these fields.
     */
    private java.sql.Timestamp fromDate = null;
    private java.sql.Timestamp toDate = null;
    private boolean multipleTimeSettings = false;
    /**
     * The interval count, multiplier and unit start at 0, 0 and null until they are set.
     */
    private int numberOfIntervals = 0;
    private int durationMultiplyer = 0;
    private String durationUnit = null;

    
    public int getDurationMultiplyer()
	{
		return durationMultiplyer;
	}
	
	public void setDurationMultiplyer(int durationMultiplyer)
	{
		this.durationMultiplyer = durationMultiplyer;
	}

	public String getDurationUnit()
	{
		return durationUnit;
	}

	public void setDurationUnit(String durationUnit)
	{
		this.durationUnit = durationUnit;
	}

	public boolean isCurrentToDate()
    {
        return isCurrentToDate;
    }

    public void setCurrentToDate(boolean isCurrentToDate)
    {
        this.isCurrentToDate = isCurrentToDate;
    }

    public java.sql.Timestamp getFromDate()
    {
        return fromDate;
    }

    public void setFromDate(java.sql.Timestamp fromDate)
    {
        this.fromDate = fromDate;
    }

    public boolean isSnapshot()
    {
        return isSnapshot;
    }

    public void setSnapshot(boolean isSnapshot)
    {
        this.isSnapshot = isSnapshot;
    }

    public boolean isMultipleTimeSettings()
    {
        return multipleTimeSettings;
    }

    public void setMultipleTimeSettings(boolean multipleTimeSettings)
    {
        this.multipleTimeSettings = multipleTimeSettings;
    }

    public int getNumberOfIntervals()
    {
        return numberOfIntervals;
    }

    public void setNumberOfIntervals(int numberOfInterval)
    {
        this.numberOfIntervals = numberOfInterval;
    }

    public Timestamp getToDate()
    {
        return toDate;
    }

    public void setToDate(Timestamp toDate)
    {
        this.toDate = toDate;
    }

}
