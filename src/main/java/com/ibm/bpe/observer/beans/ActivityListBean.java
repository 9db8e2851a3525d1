/*
 * Backs the activity search page. It turns the search context and the paging settings into an
 * ActivityQueryDefinition, checks the dates before handing the search to ListBean, and resets the
 * form when the page is opened. search casts the search context to SearchBean and show casts it to
 * StateSearchBean, so the context must fit the cast each method uses.
 */
package com.ibm.bpe.observer.beans;

import com.ibm.bpe.observer.model.query.ActivityQueryDefinition;
import com.ibm.bpe.observer.model.query.QueryDefinition;
import com.ibm.bpe.observer.monitor.ObserverTrace;
import com.ibm.bpe.observer.util.SearchDateBean;

public class ActivityListBean extends ListBean {
	
	/** 
	 * ************
	 * CONSTANTS
	 * ************
	 */
	
	public static final String COPYRIGHT = "\n\n"
	        + "(C) Copyright Example Vendor 2005.\n\n";

	
	// Keys for finding labels in message.properties
	public static final String TITLE_DEFAULT = "ACTIVITIES.LIST.TITLE";
	public static final String PANEL_HELP_DEFAULT = "ACTIVITIES.LIST.IHELP";
	
	
	/**
	 * Default constructor.
	 */
	public ActivityListBean() {
		super(TITLE_DEFAULT, PANEL_HELP_DEFAULT);
	}
	
	///////////////////////////////////////////////////////////////////////
	// Abstract stuff
	///////////////////////////////////////////////////////////////////////
	protected QueryDefinition createQueryDefinition() {
		// Both times are read through SearchContext, with no cast.
		ActivityQueryDefinition def = new ActivityQueryDefinition();
		SearchContext searchContext = getSearchContext();
		def.setAscending(isAscending());
		def.setEndTime(searchContext.getEndTime());
		def.setStartTime(searchContext.getStartTime());
		def.setSkip(getNumberOfSkips());
		def.setThreshold(getNumberOfResults());
		return def;
	}

	///////////////////////////////////////////////////////////////////////
	// JSF...
	///////////////////////////////////////////////////////////////////////
	/**
	 * Checks the search dates and runs the search.
	 * @return String next page, or null if the dates are invalid
	 */
	public String search() {
		
		if (ObserverTrace.isTracing)		
			ObserverTrace.entry();

		String nextPage = "error";
		
		// check the dates
		boolean isValid = ((SearchBean)getSearchContext()).checkDates();
		// If checkDates fails, the null outcome keeps JSF on the current view. Otherwise the
		// outcome from ListBean.search is returned, so the initial "error" value is always
		// replaced.
		if (! isValid) {
			nextPage = null;	
		} else {
			nextPage = super.search();
		}

		if (ObserverTrace.isTracing)
			ObserverTrace.exit(nextPage);
		
		return nextPage;
	}	
	
	/////////////////////////////////////////////////////////////////////////
	
	public String show() {
		
		// clear the dates
		StateSearchBean bean = (StateSearchBean)getSearchContext();
		// New SearchDateBean objects empty both date fields, and the error flag and message are
		// cleared, so the search form opens with no leftover input. The fixed outcome
		// "activitySearch" selects the next view.
		bean.setFromDate(new SearchDateBean());
		bean.setToDate(new SearchDateBean());
		
		bean.setInError(false);
		bean.setErrorMsg(null);

		return "activitySearch";		
	}
	
		
}
