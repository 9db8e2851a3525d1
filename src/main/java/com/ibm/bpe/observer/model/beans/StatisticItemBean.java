package com.ibm.bpe.observer.model.beans;

import com.ibm.bpe.observer.model.util.Constants;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * statistics about an activity or process. 
 */
public class StatisticItemBean implements Serializable, QueryConstants 
{
    static public final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2008.\n\n";

    private static final long serialVersionUID = 1L;
    
    
    public StatisticItemBean() {}
    
    /**
     * Used for statistics over a time window; label, state and value keep their defaults until
     * set.
     */
    public StatisticItemBean(Timestamp from, Timestamp to)
    {
        this.from = from;
        this.to = to;
    }
    
	/**
	 * @see getLabel()
	 */
	private String label = null;

	/**
	 * @see getState()
	 */
	private int state = 0;

	/**
	 * @see getFrom()
	 */
	private Timestamp from = null;

	/**
	 * @see getTo()
	 */
	private Timestamp to = null;

	/**
	 * @see getValue()
	 */
	private int value = 0;

    /**
     * constructor
     * @param state the activity or process state this statistic refers to
     */
    public StatisticItemBean(int state) {
        // Items built this way leave from and to null, so callers of getFrom and getTo must allow
        // for null.
        this.state = state;
    }

    /**
     * getter
     * @return the activity state as a string 
     */
    public String getActivityStateString() {
        // The state is boxed and passed to Constants, which maps it to a display string; the same
        // int is read as an activity state here and as a process state below.
        return Constants.getActivityStateString(new Integer(state));
    }

    /**
     * 
     * @return The process state as a String
     */
    public String getProcessStateString() {
        // Same stored state, read through the process state mapping instead; which getter is
        // correct depends on whether the item describes a process or an activity.
        return Constants.getProcessStateString(new Integer(state));
    }

    /**
     * getter
     */
    public int getState() {
        return state;
    }
    
    /**
     * getter
     */
    public Timestamp getFrom() {
        return this.from;
    }
    /**
     * getter
     */
    public Timestamp getTo() {
        return this.to;
    }

    /**
     * getter
     */
    public String getLabel() {
        return label;
    }
    /**
     * setter
     * @param label
     */
    public void setLabel(String label) {
        this.label = label;
    }
    /**
     * getter
     * @return value set for this statistic
     */
    public int getValue() {
        return value;
    }
    /**
     * set value to a given value
     * @param value to be set
     */
    public void setValue(int value) {
        this.value = value;
    }
    /**
     * adds the value provided to current value
     * @param value value to be added
     */
    public void addValue(int value) {
        // Accumulates counts into the current total; int arithmetic wraps silently on overflow.
        this.value += value;
    }
}
