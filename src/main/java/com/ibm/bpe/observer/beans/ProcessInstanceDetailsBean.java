/*
 * Backs a page that shows one process instance together with its activity instances. itemChanged
 * is the entry point: given a ProcessInstanceBean it stores it, points the activity list handler's
 * query at that instance's PIID with the time window of the StateSearchBean search context, and
 * refreshes that list. It then runs a details query and replaces the stored bean with the first
 * result. The getters then format the stored bean's times, dates and state for display.
 * activityListHandler must be injected before itemChanged runs, since it is used without a null
 * check.
 */
package com.ibm.bpe.observer.beans;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpe.jsf.handler.BPCListHandler;
import com.ibm.bpe.jsf.handler.ItemListener;
import com.ibm.bpe.jsf.util.FacesUtils;
import com.ibm.bpe.jsf.util.SelectionWrapper;
import com.ibm.bpe.observer.model.beans.ActivityInstanceBean;
import com.ibm.bpe.observer.model.beans.ProcessInstanceBean;
import com.ibm.bpe.observer.model.query.ActivityInstanceDetailsQueryDefinition;
import com.ibm.bpe.observer.model.query.ProcessInstanceDetailsQueryDefinition;
import com.ibm.bpe.observer.model.query.QueryDefinition;
import com.ibm.bpe.observer.model.util.Constants;
import com.ibm.bpe.observer.monitor.ObserverTrace;
import com.ibm.bpe.observer.query.ActivityInstancesOfProcessInstanceQuery;
import com.ibm.bpe.observer.query.ProcessInstanceDetailsQuery;
import com.ibm.bpe.observer.util.LocaleUtils;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.icu.text.DecimalFormat;

import java.util.Iterator;
import java.util.List;

import javax.faces.context.FacesContext;

public class ProcessInstanceDetailsBean extends ListBean implements ItemListener {
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2005, 2006.\n\n";

	private static final String PANEL_HELP_DEFAULT = "PROCESS.INSTANCE.DETAIL.IHELP";
	private static final String TITLE_DEFAULT = "PROCESS.INSTANCE.DETAIL.TITLE";
	private BPCListHandler activityListHandler = null;
	private ProcessInstanceBean processInstance = null;

	public ProcessInstanceDetailsBean() {
		super(TITLE_DEFAULT, PANEL_HELP_DEFAULT);
	}

	/**
	 * @see com.ibm.bpe.observer.beans.ListBean#createQueryDefinition()
	 */
	protected QueryDefinition createQueryDefinition() {
		// The search context must be a StateSearchBean or the cast throws ClassCastException; sort
		// order, time window and paging come from it and from this list bean.
		ActivityInstanceDetailsQueryDefinition qd = new ActivityInstanceDetailsQueryDefinition();
		StateSearchBean ssb = (StateSearchBean) getSearchContext();

		qd.setAscending(isAscending());
		qd.setEndTime(ssb.getEndTime());
		qd.setStartTime(ssb.getStartTime());

		qd.setSkip(getNumberOfSkips());
		qd.setThreshold(getNumberOfResults());
		return qd;
	}

	/**
	* @return a query definition for retrieving the process instance details
	*/
	protected QueryDefinition createProcessQueryDefinition() {
		// Same settings as createQueryDefinition, but for the process-details query that
		// itemChanged runs.
		ProcessInstanceDetailsQueryDefinition qd = new ProcessInstanceDetailsQueryDefinition();
		StateSearchBean ssb = (StateSearchBean) getSearchContext();

		qd.setAscending(isAscending());
		qd.setEndTime(ssb.getEndTime());
		qd.setStartTime(ssb.getStartTime());
		qd.setSkip(getNumberOfSkips());
		qd.setThreshold(getNumberOfResults());
		return qd;
	}

	public BPCListHandler getActivityListHandler() {
		return activityListHandler;
	}

	/**
	 * The "#0" pattern prints the whole number with no grouping or decimals, e.g. 90061 becomes
	 * "90061"; throws NullPointerException if no process instance is set.
	 */
	public String getElapsedTime() {
		Long l = new Long(getProcessInstance().getElapsedTime());
		double d = l.doubleValue();
		return new DecimalFormat("#0").format(d);
	}

	public String getEnded() {
		return LocaleUtils.getLocalizedDate(
			1,
			1,
			processInstance.getEnded());
	}
	public ProcessInstanceBean getProcessInstance() {
		return processInstance;
	}

	public  String getStarted(){
			return LocaleUtils.getLocalizedDate(1,
					1,
					processInstance.getStarted());
	}
	
	public String getStateString(){
		// Uses the localized text when Constants knows a key for the state; otherwise it falls
		// back to the raw number, e.g. "42".
		String key = Constants.getProcessStateString(new Integer(processInstance.getState()));
		
		if (key != null) {
			return LocaleUtils.getLocalizedString(key);
		}
		return new Integer(processInstance.getState()).toString();
	}

	public String getValidFrom() {
		return LocaleUtils.getLocalizedDate(
			1,
			1,
		processInstance.getValidFrom());
	}

	public String getWorkingTime() {
	long wt = 0;
		// Sums over the items of the inherited list handler; each item is a SelectionWrapper whose
		// object must be an ActivityInstanceBean, and an empty list gives "0".
		List l = getListHandler().getItems();
		for (Iterator c = l.iterator(); c.hasNext();) {
		ActivityInstanceBean next = (ActivityInstanceBean) ((SelectionWrapper)c.next()).getObject();
			wt += next.getWorkingTime();	
		}
		Long res = new Long(wt);
		return new DecimalFormat("#0").format(res.doubleValue());
	}
	
	/**
	 * @see com.ibm.bpe.jsf.handler.ItemListener#itemChanged(Object)
	 */
	public void itemChanged(Object arg0) {

		if (ObserverTrace.isTracing)
			ObserverTrace.entry(arg0);

		if (arg0 instanceof ProcessInstanceBean) {
			// Stored before the query checks, so it stays replaced even when the method returns
			// early below.
			processInstance = (ProcessInstanceBean) arg0;
			if (ObserverTrace.isTracing)
				ObserverTrace.trace(TraceLogger.TYPE_DEBUG, "PIID = " + processInstance.getID());

			// create a new query if necessary
			ActivityInstancesOfProcessInstanceQuery query = null;
			try {
				// A handler that holds a different query type shows the error page and stops,
				// leaving the activity list and details untouched.
				query = (ActivityInstancesOfProcessInstanceQuery) activityListHandler.getQuery();
			} catch (ClassCastException cce) {
				FacesUtils.showErrorPage(FacesContext.getCurrentInstance(), cce, true);
				return;
			}
			// An existing query object is reused and reconfigured; a new one is created only when
			// the handler has none.
			if (query == null) {
				query = new ActivityInstancesOfProcessInstanceQuery();
			}
			// The query must get its definition and PIID before setQuery and refreshList, so the
			// refresh loads this instance's activities.
			query.setQueryDefinition((ActivityInstanceDetailsQueryDefinition) createQueryDefinition());
			query.setPIID(processInstance.getPIID());
			//set the new query into the list handler
			activityListHandler.setQuery(query);
			//initiate the backend call
			activityListHandler.refreshList();
			
			// Get the process instance details 
			ProcessInstanceDetailsQuery processDetailsQuery = new ProcessInstanceDetailsQuery();
			processDetailsQuery.setQueryDefinition((ProcessInstanceDetailsQueryDefinition) createProcessQueryDefinition());
			processDetailsQuery.setPiid(processInstance.getPIID());
			try {
				// An empty or null result keeps the bean passed in; otherwise the first fetched
				// row replaces it.
				List result = processDetailsQuery.execute();

				if (result != null && result.size() > 0) {
					processInstance = (ProcessInstanceBean) result.get(0);
				}
			} catch (ClientException ce) {
				// The error page is shown, but the method still runs on to its exit trace.
				FacesUtils.showErrorPage(FacesContext.getCurrentInstance(), ce, true);
			}
		}
		else{
			if (ObserverTrace.isTracing)
				ObserverTrace.trace(TraceLogger.TYPE_EVENT,"Warning! Did not find process instance details handler and cannot show details for process instance.");
			
		}

		if (ObserverTrace.isTracing)
			ObserverTrace.exit();
	}

	public void setActivityListHandler(BPCListHandler activityListHandler) {
		this.activityListHandler = activityListHandler;
	}

	public void setProcessInstance(ProcessInstanceBean processInstance) {
		this.processInstance = processInstance;
	}

}
