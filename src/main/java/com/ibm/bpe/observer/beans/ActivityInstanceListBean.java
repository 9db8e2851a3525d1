/*
 * Backs a page that splits activity instances into ten lists, one BPCListHandler per activity
 * state, each holding its own ActivityInstanceQuery fixed to one state code. The constructor
 * builds every handler right after the superclass constructor, and all of them share one
 * single-element listener list. A refresh first gives each handler a new
 * ActivityInstanceQueryDefinition built from the search context and the paging settings, then
 * reloads every list. The label getters then pair a localized state name with that list's item
 * count.
 */
package com.ibm.bpe.observer.beans;

import com.ibm.bpe.jsf.handler.BPCListHandler;
import com.ibm.bpe.observer.model.beans.QueryConstants;
import com.ibm.bpe.observer.model.query.ActivityInstanceQueryDefinition;
import com.ibm.bpe.observer.model.query.QueryDefinition;
import com.ibm.bpe.observer.query.ActivityInstanceQuery;
import com.ibm.bpe.observer.util.LocaleUtils;

import java.util.ArrayList;
import java.util.List;

public class ActivityInstanceListBean extends MultipleListBean implements
		QueryConstants {
	
	/* ********** */
	/* CONSTANTS  */
	/* ********** */	
	
	public static final String COPYRIGHT = "\n\n"
	        + "(C) Copyright Example Vendor 2005.\n\n";	

	// Keys for finding labels in message.properties
	public static final String PANEL_HELP_DEFAULT = "ACTIVITIES.INSTANCES.LIST.IHELP";

	/**
	 * Both keys are handed to the superclass constructor as the title and panel help keys.
	 */
	public static final String TITLE_DEFAULT = "ACTIVITIES.INSTANCES.LIST.TITLE";			
	
	/* ********** */
	/* INSTANCES  */
	/* ********** */

	// One list handler per activity state
	private BPCListHandler claimedList;
	/**
	 * All ten handler fields are filled only by initializeListHandlers, when a listener exists, or
	 * by their setters. The refresh and label methods use them without null checks.
	 */
	private BPCListHandler expiredList;
	private BPCListHandler readyList;
	private BPCListHandler runningList;
	private BPCListHandler skippedList;
	private BPCListHandler finishedList;
	private BPCListHandler failedList;
	private BPCListHandler terminatedList;
	private BPCListHandler stoppedList;
	private BPCListHandler waitingList;


	/**
	 * initializeListHandlers reads listener, so it sees whatever value that field holds once the
	 * superclass constructor has returned.
	 */
	public ActivityInstanceListBean() {
		super(TITLE_DEFAULT, PANEL_HELP_DEFAULT);
		initializeListHandlers();
	}
	
	/**
	 * Builds a new definition on each call from the current search context and paging state. The
	 * end time is read through a StateSearchBean cast, so the search context must be that type or
	 * a ClassCastException is thrown. The start time comes through the plain SearchContext type.
	 */
	protected QueryDefinition createQueryDefinition() {
		ActivityInstanceQueryDefinition def = new ActivityInstanceQueryDefinition();
		SearchContext searchContext = getSearchContext();
		def.setAscending(isAscending());
		def.setEndTime( ((StateSearchBean) searchContext).getEndTime() );
		def.setStartTime(searchContext.getStartTime());
		def.setSkip(getNumberOfSkips());
		def.setThreshold(getNumberOfResults());
		return def;
	}
	
	////////////////////////////////////////////////////////////////
	// GETTERS and SETTERS 
	////////////////////////////////////////////////////////////////
	

	/**
	 * Returns the claimedList.
	 * @return ListHandler
	 */
	public BPCListHandler getClaimedList() {
		return claimedList;
	}

	/**
	 * Sets the claimedList.
	 * @param claimedList The claimedList to set
	 */
	public void setClaimedList(BPCListHandler claimedList) {
		this.claimedList = claimedList;
	}

	/**
	 * Returns the expiredList.
	 * @return ListHandler
	 */
	public BPCListHandler getExpiredList() {
		return expiredList;
	}

	/**
	 * Sets the expiredList.
	 * @param expiredList The expiredList to set
	 */
	public void setExpiredList(BPCListHandler expiredList) {
		this.expiredList = expiredList;
	}

	/**
	 * Returns the readyList.
	 * @return ListHandler
	 */
	public BPCListHandler getReadyList() {
		return readyList;
	}

	/**
	 * Sets the readyList.
	 * @param readyList The readyList to set
	 */
	public void setReadyList(BPCListHandler readyList) {
		this.readyList = readyList;
	}

	/**
	 * Returns the skippedList.
	 * @return ListHandler
	 */
	public BPCListHandler getSkippedList() {
		return skippedList;
	}

	/**
	 * Sets the skippedList.
	 * @param skippedList The skippedList to set
	 */
	public void setSkippedList(BPCListHandler skippedList) {
		this.skippedList = skippedList;
	}

	public BPCListHandler getStoppedList() {
		return stoppedList;
	}

	public void setStoppedList(BPCListHandler stoppedList) {
		this.stoppedList = stoppedList;
	}	

	/**
	 * Returns the waitingList.
	 * @return ListHandler
	 */
	public BPCListHandler getWaitingList() {
		return waitingList;
	}

	/**
	 * Sets the waitingList.
	 * @param waitingList The waitingList to set
	 */
	public void setWaitingList(BPCListHandler waitingList) {
		this.waitingList = waitingList;
	}

	/**
	 * Returns the finishedList.
	 * @return ListHandler
	 */
	public BPCListHandler getFinishedList() {
		return finishedList;
	}

	public BPCListHandler getFailedList() {
		return failedList;
	}

	public BPCListHandler getRunningList() {
		return runningList;
	}

	public BPCListHandler getTerminatedList() {
		return terminatedList;
	}
	
	/////////////////////////////////////////////////////////
	//  List Labels
	/////////////////////////////////////////////////////////	

	public String getLabelWaiting() {

		String base = LocaleUtils.getLocalizedString("ACTIVITY.STATE.WAITING");

		// The count is appended in parentheses. For example, if the lookup returns text B and
		// waitingList holds 4 items, the label is B followed by " (4)". Every label getter below
		// follows this pattern.
		return base + " (" + waitingList.getItems().size() + ")";

	}

	public String getLabelClaimed() {

		String base = LocaleUtils.getLocalizedString("ACTIVITY.STATE.CLAIMED");

		return base + " (" + claimedList.getItems().size() + ")";

	}

	public String getLabelExpired() {

		String base = LocaleUtils.getLocalizedString("ACTIVITY.STATE.EXPIRED");

		return base + " (" + expiredList.getItems().size() + ")";

	}
	
	public String getLabelFailed() {
		
		String base = LocaleUtils.getLocalizedString("ACTIVITY.STATE.FAILED");
		
		return base + " (" + failedList.getItems().size() + ")";
		
	}

	public String getLabelRunning() {
		
		String base = LocaleUtils.getLocalizedString("ACTIVITY.STATE.RUNNING");
		
		return base + " (" + runningList.getItems().size() + ")";

	}

	public String getLabelTerminated() {

		// Unlike most labels here, this one passes the locale from LocaleUtils.getLocale() to the
		// lookup explicitly.
		String base = LocaleUtils.getLocalizedString("ACTIVITY.STATE.TERMINATED", LocaleUtils.getLocale());
		
		return base + " (" + terminatedList.getItems().size() + ")";
		
	}
	
	public String getLabelReady() {
		
		String base = LocaleUtils.getLocalizedString("ACTIVITY.STATE.READY");
		
		return base + " (" + readyList.getItems().size() + ")";
		
	}	

	public String getLabelFinished() {
		
		// As with the terminated label, the locale is passed to the lookup explicitly.
		String base = LocaleUtils.getLocalizedString("ACTIVITY.STATE.FINISHED", LocaleUtils.getLocale());
		
		return base + " (" + finishedList.getItems().size() + ")";
		
	}	
	
	public String getLabelSkipped() {	
		
		String base = LocaleUtils.getLocalizedString("ACTIVITY.STATE.SKIPPED");
		
		return base + " (" + skippedList.getItems().size() + ")";
		
	}
	

	public String getLabelStopped() {	
		
		String base = LocaleUtils.getLocalizedString("ACTIVITY.STATE.STOPPED");
		
		return base + " (" + stoppedList.getItems().size() + ")";
		
	}	
	
	/////////////////////////////////////////////////////////
	// Refreshing lists
	/////////////////////////////////////////////////////////
	
	protected void initializeListHandlers() {

		// When there is no listener, no handler is built and every list field stays null.
		if (listener != null) {

			// this listener list is shared by all the individual list handlers
			ArrayList list = new ArrayList();
			list.add(this.listener);		

			failedList = new BPCListHandler();
			ActivityInstanceQuery failedQuery = new ActivityInstanceQuery();
			// Each query is fixed to a single state code through setState. Every handler gets a
			// different code, and the code is used here as given.
			failedQuery.setState( 6 );
			failedList.setQuery(failedQuery);
			failedList.setItemListener(list);

			readyList = new BPCListHandler();
			ActivityInstanceQuery readyQuery = new ActivityInstanceQuery();
			readyQuery.setState( 2 );
			readyList.setQuery(readyQuery);
			readyList.setItemListener(list);

			runningList = new BPCListHandler();
			ActivityInstanceQuery runningQuery = new ActivityInstanceQuery();
			runningQuery.setState( 3 );
			runningList.setQuery(runningQuery);
			runningList.setItemListener(list);

			skippedList = new BPCListHandler();
			ActivityInstanceQuery skippedQuery = new ActivityInstanceQuery();
			skippedQuery.setState( 4 );
			skippedList.setQuery(skippedQuery);
			skippedList.setItemListener(list);

			terminatedList = new BPCListHandler();
			ActivityInstanceQuery terminatedQuery = new ActivityInstanceQuery();
			terminatedQuery.setState( 7 );
			terminatedList.setQuery(terminatedQuery);
			terminatedList.setItemListener(list);

			finishedList = new BPCListHandler();
			ActivityInstanceQuery finishedQuery = new ActivityInstanceQuery();
			finishedQuery.setState( 5 );
			finishedList.setQuery(finishedQuery);
			finishedList.setItemListener(list);

			claimedList = new BPCListHandler();
			ActivityInstanceQuery claimedQuery = new ActivityInstanceQuery();
			claimedQuery.setState( 8 );
			claimedList.setQuery(claimedQuery);
			claimedList.setItemListener(list);

			waitingList = new BPCListHandler();
			ActivityInstanceQuery waitingQuery = new ActivityInstanceQuery();
			waitingQuery.setState( 11 );
			waitingList.setQuery(waitingQuery);
			waitingList.setItemListener(list);

			expiredList = new BPCListHandler();
			ActivityInstanceQuery expiredQuery = new ActivityInstanceQuery();
			expiredQuery.setState( 12 );
			expiredList.setQuery(expiredQuery);
			expiredList.setItemListener(list);
			
			stoppedList = new BPCListHandler();
			ActivityInstanceQuery stoppedQuery = new ActivityInstanceQuery();
			stoppedQuery.setState( 13 );
			stoppedList.setQuery(stoppedQuery);
			stoppedList.setItemListener(list);
			
		}
	}

	/**
	 * All ten queries are updated before any list reloads, so every handler reloads with
	 * definitions built from the same search context and the same template list. Each
	 * updateListHandlerQuery call creates its own definition, so no two handlers share one
	 * definition object.
	 */
	protected void refreshLists(List processTemplateList) {

		// update the queries
		updateListHandlerQuery(processTemplateList, claimedList);
		updateListHandlerQuery(processTemplateList, expiredList);
		updateListHandlerQuery(processTemplateList, failedList);
		updateListHandlerQuery(processTemplateList, finishedList);
		updateListHandlerQuery(processTemplateList, readyList);
		updateListHandlerQuery(processTemplateList, runningList);
		updateListHandlerQuery(processTemplateList, skippedList);
		updateListHandlerQuery(processTemplateList, stoppedList);
		updateListHandlerQuery(processTemplateList, terminatedList);
		updateListHandlerQuery(processTemplateList, waitingList);

		// refresh the list
		claimedList.refreshList();
		// The reloads run in alphabetical order of the field names, the same order used by the
		// query updates above.
		expiredList.refreshList();
		failedList.refreshList();
		finishedList.refreshList();
		readyList.refreshList();
		runningList.refreshList();
		skippedList.refreshList();
		stoppedList.refreshList();
		terminatedList.refreshList();
		waitingList.refreshList();	

	}	

	/**
	 * This uses the same two phases as refreshLists, but the per-handler update is delegated to
	 * updateQueryDefinition, and no template list is passed.
	 */
	protected void updateLists() {

		// update the queries
		updateQueryDefinition(claimedList);
		updateQueryDefinition(expiredList);
		updateQueryDefinition(failedList);
		updateQueryDefinition(finishedList);
		updateQueryDefinition(readyList);
		updateQueryDefinition(runningList);
		updateQueryDefinition(skippedList);
		updateQueryDefinition(stoppedList);
		updateQueryDefinition(terminatedList);
		updateQueryDefinition(waitingList);	

		// refresh the list
		claimedList.refreshList();
		expiredList.refreshList();
		failedList.refreshList();
		finishedList.refreshList();
		readyList.refreshList();
		runningList.refreshList();
		skippedList.refreshList();
		stoppedList.refreshList();
		terminatedList.refreshList();
		waitingList.refreshList();

	}		

	/////////////////////////////////////////////////////////
	// Setters
	/////////////////////////////////////////////////////////

	public void setFinishedList(BPCListHandler finishedList) {
		// A handler set here is used by the next refresh and label calls. Its query must be an
		// ActivityInstanceQuery, because updateListHandlerQuery casts it.
		this.finishedList = finishedList;
	}
	
	public void setFailedList(BPCListHandler failedList) {
		this.failedList = failedList;
	}

	public void setRunningList(BPCListHandler runningList) {
		this.runningList = runningList;
	}

	public void setTerminatedList(BPCListHandler terminatedList) {
		this.terminatedList = terminatedList;
	}

	///////////////////////////////////////

	/**
	 * Update the query criteria in the given BPCListHandler
	 * with the given List of template ids
	 * @param aList
	 * @param aListHandler
	 */
	private void updateListHandlerQuery(List aList, BPCListHandler aListHandler) {
		// The cast holds for handlers made by initializeListHandlers, and a ClassCastException
		// follows for any other query type.
		ActivityInstanceQuery query = (ActivityInstanceQuery) aListHandler.getQuery();  	
		// Each call builds a fresh definition. aList is attached as the template IDs as given,
		// with no copy or null check here.
		ActivityInstanceQueryDefinition qd = (ActivityInstanceQueryDefinition)createQueryDefinition();
		qd.setTemplateIDs(aList);
		query.setQueryDefinition(qd);
		aListHandler.setQuery(query);
	}

	/////////////////////////////////////////////////////////	
	

}
