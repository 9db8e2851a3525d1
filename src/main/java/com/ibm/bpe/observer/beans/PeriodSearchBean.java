/*
 * Holds the criteria of a period search: an interval code, a number of periods, a quantity and the
 * selected process-template and activity states. It turns these into localized JSF select options,
 * labels and an end timestamp. The interval codes 3, 4, 6 and 8 mean hour, day, month and year in
 * getDurationItems, getPeriodTable and getEndTime alike, so a new interval has to be added to all
 * three. State codes map to resource-bundle keys in two parallel forms: lookup tables that turn
 * one code into a label, and ordered option lists for selection.
 */
package com.ibm.bpe.observer.beans;

import com.ibm.bpe.observer.util.LocaleUtils;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import javax.faces.model.SelectItem;

public class PeriodSearchBean extends SearchBean {
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2005, 2006.\n\n";
	/**
	 * A single state code that both getProcessTemplateStateAsString and getActivityStateAsString
	 * look up; null until set, in which case both return null.
	 */
	private Integer templateState = null;
	/**
	 * Both state arrays start empty rather than null, so their getters return an array until a
	 * setter passes null.
	 */
	private String[] processTemplateStates = new String[0];
    private String[] activityStates = new String[0];
	/**
	 * Interval code (3, 4, 6 or 8); null until setDuration runs, and getInterval and getEndTime
	 * need it set.
	 */
	private Integer duration = null;
	/**
	 * How many intervals the search spans from the from-date; getEndTime multiplies it by 30 for
	 * months.
	 */
	private int numberOfPeriods = 10;
	private int quantity = 1;
	
	// resource bundle keys for the period intervals
	private static final String SEARCH_INTERVAL_HOUR = "SEARCH.PERIOD.INTERVAL.HOUR";
	private static final String SEARCH_INTERVAL_DAY = "SEARCH.PERIOD.INTERVAL.DAY";
	private static final String SEARCH_INTERVAL_MONTH = "SEARCH.PERIOD.INTERVAL.MONTH";
	private static final String SEARCH_INTERVAL_YEAR = "SEARCH.PERIOD.INTERVAL.YEAR";
	
	 /**
	  * Rebuilds the code-to-label table on every call, so each label is fetched from LocaleUtils
	  * at call time; a null or unmapped code, such as 1, yields null. Example: 11 maps to the
	  * PROCESS.STATE.SUSPENDED label.
	  */
	 public static String getStringForProcessTemplateState(Integer templateState) {
		    HashMap table = new HashMap();
			table.put(new Integer(2),LocaleUtils.getLocalizedString("PROCESS.STATE.RUNNING"));
			table.put(new Integer(11),LocaleUtils.getLocalizedString("PROCESS.STATE.SUSPENDED"));
			table.put(new Integer(3),LocaleUtils.getLocalizedString("PROCESS.STATE.FINISHED"));
			table.put(new Integer(5),LocaleUtils.getLocalizedString("PROCESS.STATE.FAILED"));
			table.put(new Integer(6),LocaleUtils.getLocalizedString("PROCESS.STATE.TERMINATED"));
			table.put(new Integer(7),LocaleUtils.getLocalizedString("PROCESS.STATE.COMPENSATED"));
			table.put(new Integer(12),LocaleUtils.getLocalizedString("PROCESS.STATE.COMPENSATION.FAILED"));
			table.put(new Integer(4),LocaleUtils.getLocalizedString("PROCESS.STATE.COMPENSATING"));
			table.put(new Integer(9),LocaleUtils.getLocalizedString("PROCESS.STATE.FAILING"));
			table.put(new Integer(8),LocaleUtils.getLocalizedString("PROCESS.STATE.TERMINATING"));
			
		 return (String) table.get(templateState);
	 }	
	 /**
	  * Same table scheme as the process-state lookup, over ten activity codes; for example 13
	  * yields the ACTIVITY.STATE.STOPPED label, and an unknown or null code yields null.
	  */
	 public static String getStringForActivityState(Integer activityState) {
			HashMap table = new HashMap();
			table.put(new Integer(2),LocaleUtils.getLocalizedString("ACTIVITY.STATE.READY"));
			table.put(new Integer(3),LocaleUtils.getLocalizedString("ACTIVITY.STATE.RUNNING"));
			table.put(new Integer(11),LocaleUtils.getLocalizedString("ACTIVITY.STATE.WAITING"));
			table.put(new Integer(8),LocaleUtils.getLocalizedString("ACTIVITY.STATE.CLAIMED"));
			table.put(new Integer(5),LocaleUtils.getLocalizedString("ACTIVITY.STATE.FINISHED"));
			table.put(new Integer(12),LocaleUtils.getLocalizedString("ACTIVITY.STATE.EXPIRED"));
			table.put(new Integer(6),LocaleUtils.getLocalizedString("ACTIVITY.STATE.FAILED"));
			table.put(new Integer(4),LocaleUtils.getLocalizedString("ACTIVITY.STATE.SKIPPED"));
			table.put(new Integer(13),LocaleUtils.getLocalizedString("ACTIVITY.STATE.STOPPED"));
			table.put(new Integer(7),LocaleUtils.getLocalizedString("ACTIVITY.STATE.TERMINATED"));
			
			 return (String) table.get(activityState);
	  }	
	  
	public Integer getTemplateState() {
		return templateState;
	}
	public String getProcessTemplateStateAsString(){
		return PeriodSearchBean.getStringForProcessTemplateState(getTemplateState());
	}
	 public String getActivityStateAsString() {
		 	return PeriodSearchBean.getStringForActivityState(getTemplateState());
	 }
	  
	public void setTemplateState(Integer templateState) {
		this.templateState = templateState;
	}
	/**
	 * Unboxes duration, so it throws NullPointerException when no interval has been chosen yet.
	 */
	public int getInterval() {
		return duration.intValue();
	}
	
	public String[] getProcessTemplateStates() {
		return processTemplateStates;
	}

	public void setProcessTemplateStates(String[] states) {
		processTemplateStates = states;
	}
	

    public String[] getActivityStates() {
            return activityStates;
    }

    public void setActivityStates(String[] states) {
            activityStates = states;
    }
	
	/**
	 * Option values are the interval codes that getEndTime accepts, and the labels come from
	 * getPeriodTable under the same keys, so the two must stay in step.
	 */
	public SelectItem[] getDurationItems() {
		HashMap periodTable = getPeriodTable();
		return new SelectItem[] {
				new SelectItem(new Integer(3), (String) periodTable.get(new Integer(3)) /*Hour*/),
				new SelectItem(new Integer(4), (String) periodTable.get(new Integer(4)) /*Day*/),
				new SelectItem(new Integer(6), (String) periodTable.get(new Integer(6)) /*Month*/),
				new SelectItem(new Integer(8), (String) periodTable.get(new Integer(8)) /*Year*/)
			};
	}
	public Integer getDuration() {
		return duration;
	}
	public int getNumberOfPeriods() {
		return numberOfPeriods;
	}
	public void setDuration(Integer duration) {
		this.duration = duration;
	}
	
	public void setNumberOfPeriods(int numberOfPeriods) {
		this.numberOfPeriods = numberOfPeriods;
	}
	
	/**
	 * Holds the same ten codes as getStringForProcessTemplateState, but in display order (running
	 * and suspended first, failure states last) rather than numeric order.
	 */
	public List getSelectableProcessTemplateStates(){
		List strates = new ArrayList();
		strates.add(new SelectItem(new Integer(2), LocaleUtils.getLocalizedString("PROCESS.STATE.RUNNING")));
		strates.add(new SelectItem(new Integer(11), LocaleUtils.getLocalizedString("PROCESS.STATE.SUSPENDED")));
		strates.add(new SelectItem(new Integer(4), LocaleUtils.getLocalizedString("PROCESS.STATE.COMPENSATING")));
		strates.add(new SelectItem(new Integer(8), LocaleUtils.getLocalizedString("PROCESS.STATE.TERMINATING")));
		strates.add(new SelectItem(new Integer(3), LocaleUtils.getLocalizedString("PROCESS.STATE.FINISHED")));
		strates.add(new SelectItem(new Integer(6), LocaleUtils.getLocalizedString("PROCESS.STATE.TERMINATED")));
		strates.add(new SelectItem(new Integer(7), LocaleUtils.getLocalizedString("PROCESS.STATE.COMPENSATED")));
		strates.add(new SelectItem(new Integer(5), LocaleUtils.getLocalizedString("PROCESS.STATE.FAILED")));
		strates.add(new SelectItem(new Integer(9), LocaleUtils.getLocalizedString("PROCESS.STATE.FAILING")));
		strates.add(new SelectItem(new Integer(12), LocaleUtils.getLocalizedString("PROCESS.STATE.COMPENSATION.FAILED")));
		
		return strates;
	}
	
	/**
	 * Holds the same ten codes as getStringForActivityState, listed in ascending numeric order.
	 */
	public List getSelectableActivityStates(){
		List strates = new ArrayList();
		strates.add(new SelectItem(new Integer(2), LocaleUtils.getLocalizedString("ACTIVITY.STATE.READY")));
		strates.add(new SelectItem(new Integer(3), LocaleUtils.getLocalizedString("ACTIVITY.STATE.RUNNING")));
		strates.add(new SelectItem(new Integer(4), LocaleUtils.getLocalizedString("ACTIVITY.STATE.SKIPPED")));
		strates.add(new SelectItem(new Integer(5), LocaleUtils.getLocalizedString("ACTIVITY.STATE.FINISHED")));
		strates.add(new SelectItem(new Integer(6), LocaleUtils.getLocalizedString("ACTIVITY.STATE.FAILED")));
		strates.add(new SelectItem(new Integer(7), LocaleUtils.getLocalizedString("ACTIVITY.STATE.TERMINATED")));
		strates.add(new SelectItem(new Integer(8), LocaleUtils.getLocalizedString("ACTIVITY.STATE.CLAIMED")));
		strates.add(new SelectItem(new Integer(11), LocaleUtils.getLocalizedString("ACTIVITY.STATE.WAITING")));
		strates.add(new SelectItem(new Integer(12), LocaleUtils.getLocalizedString("ACTIVITY.STATE.EXPIRED")));
		strates.add(new SelectItem(new Integer(13), LocaleUtils.getLocalizedString("ACTIVITY.STATE.STOPPED")));
		
		return strates;
	}
	
	/**
	 * Picks a Calendar field and amount from the interval code and hands them to the from-date's
	 * getRolledEndTimestamp. Example: duration 6 with 10 periods rolls Calendar.DATE by 300 days,
	 * while duration 8 rolls Calendar.YEAR by 10. A null duration throws NullPointerException, and
	 * any other code throws UnsupportedOperationException.
	 */
	public Timestamp getEndTime() {
		if (getDuration().equals(new Integer(3)))//Hour
			return getFromDate().getRolledEndTimestamp(Calendar.HOUR_OF_DAY, getNumberOfPeriods());
		else if (duration.equals(new Integer(4)))//Day
			return getFromDate().getRolledEndTimestamp(Calendar.DATE, getNumberOfPeriods());
		else if (duration.equals(new Integer(6)))//Month, counted as 30 days
			return getFromDate().getRolledEndTimestamp(Calendar.DATE, getNumberOfPeriods()*30);
		else if (duration.equals(new Integer(8)))//Year
			return getFromDate().getRolledEndTimestamp(Calendar.YEAR, getNumberOfPeriods());
		else 
			throw new UnsupportedOperationException();
	}
	public int getQuantity() {
		return quantity;
	}
	public void setQuantity(int i) {
		quantity = i;
	}

	/**
	 * A new map on each call; keys are the interval codes used by getDurationItems and getEndTime.
	 */
	public HashMap getPeriodTable() {
		HashMap periodTable = new HashMap();
		// values are the already localized strings
		periodTable.put(new Integer(3), LocaleUtils.getLocalizedString(SEARCH_INTERVAL_HOUR));
		periodTable.put(new Integer(4), LocaleUtils.getLocalizedString(SEARCH_INTERVAL_DAY));
		periodTable.put(new Integer(6), LocaleUtils.getLocalizedString(SEARCH_INTERVAL_MONTH));
		periodTable.put(new Integer(8), LocaleUtils.getLocalizedString(SEARCH_INTERVAL_YEAR));
		return periodTable;
	}
	/**
	 * Returns the label of the current interval, or null when duration is null or not one of the
	 * four codes.
	 */
	public String getPeriodAsStrings() {
		return (String) getPeriodTable().get(duration);
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.bpe.observer.beans.SearchBean#getResultOrders()
	 */
	public SelectItem[] getResultOrders() {
		return super.getResultOrders();
	}

}
