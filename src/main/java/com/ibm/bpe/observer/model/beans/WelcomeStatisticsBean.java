package com.ibm.bpe.observer.model.beans;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;

public class WelcomeStatisticsBean implements Serializable 
{
	static public final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2007.\n\n";
	private static final long serialVersionUID = 1L;
	
	/**
	 * @see get/setFromDate()
	 */
	private Timestamp fromDate = null;
	
	/**
	 * @see get/setToDate()
	 */
	private Timestamp toDate = null;
	
	/**
	 * @see get/setTotalEvents()
	 */
	private int totalEvents = 0;
	
	/**
	 * @see get/setTotalProcesses()
	 */
	private int totalProcesses = 0;
	
	/**
	 * @see get/setTotalActivities()
	 */
	private int totalActivities = 0;
	
	/**
	 * @see get/setTotalUsers()
	 */
	private int TotalUsers = 0;
	
	/**
	 * @see get/setOpenEvents()
	 */
	private int openEvents = 0;

	/**
	 * getter
	 * @return fromDate
	 */
	public Timestamp getFromDate() {
		return fromDate;
	}
	/**
	 * setter
	 * @param fromDate
	 */
	public void setFromDate(Timestamp fromDate) {
		// if no date was specified, use oldest date possible.
		if (fromDate == null){
			// Timestamp(0) is the epoch, so a null start means the range is open toward the past.
			fromDate = new Timestamp(0);
		}
		// After this setter runs fromDate is never null, although the getter returns null before
		// any set.
		this.fromDate = fromDate;
	}
	/**
	 * getter
	 * @return toDate
	 */
	public Timestamp getToDate() {
		return toDate;
	}
	/**
	 * setter
	 * @param toDate
	 */
	public void setToDate(Timestamp toDate) {
		// if no date was specified, use current date as final date.
		if (toDate == null){
			// A null end is resolved to the moment this setter runs, not the moment the query
			// runs, so a bean kept for later reuse holds a fixed end.
			toDate = new Timestamp((new Date()).getTime());
		}
		this.toDate = toDate;
	}
	/**
	 * @return the no of activities
	 */
	public int getTotalActivities() {
		return totalActivities;
	}
	/**
	 * setter
	 * @param totalActivities
	 */
	public void setTotalActivities(int totalActivities) {
		
		this.totalActivities = totalActivities;
	}
	
	/**
	 * getter
	 * @return number of events that have been recorded
	 */
	public int getTotalEvents() {
		return totalEvents;
	}
	/**
	 * setter
	 * @param totalEvents
	 */
	public void setTotalEvents(int totalEvents) {
		this.totalEvents = totalEvents;
	}
	/**
	 * getter
	 * @return number of processes
	 */
	public int getTotalProcesses() {
		return totalProcesses;
	}
	/**
	 * setter
	 * @param totalProcesses
	 */
	public void setTotalProcesses(int totalProcesses) {
		this.totalProcesses = totalProcesses;
	}
	/**
	 * getter
	 * @return Number of Users
	 */
	public int getTotalUsers() {
		return TotalUsers;
	}
	/**
	 * setter
	 * @param totalUsers
	 */
	public void setTotalUsers(int totalUsers) {
		// The field name starts with a capital letter but is accessed through getTotalUsers and
		// setTotalUsers like the others.
		TotalUsers = totalUsers;
	}
	
	/**
	 * getter
	 * @return number of openEvents that have occurred
	 */
	public int getOpenEvents() 
	{
		return openEvents;
	}
	
	/**
	 * setter
	 * @param openEvents
	 */
	public void setOpenEvents(int openEvents) 
	{
		this.openEvents = openEvents;
	}
	
	
}
