package com.ibm.bpe.observer.beans;

import com.ibm.bpe.jsf.handler.BPCListHandler;
import com.ibm.bpe.observer.model.beans.QueryConstants;
import com.ibm.bpe.observer.model.query.ProcessInstanceQueryDefinition;
import com.ibm.bpe.observer.model.query.QueryDefinition;
import com.ibm.bpe.observer.query.ProcessInstanceQuery;
import com.ibm.bpe.observer.util.LocaleUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Represents all process instance lists that are displayed on the JSF
 * client.
 * 
 * 2. Running
 * 3. Finished
 * 4. Compensating
 * 5. Failed
 * 6. Terminated
 * 7. Compensated
 * 8. Terminating
 * 9. Failing
 * 11. Suspended
 * 12. Compensation failed
 * 
 * @see StateSearchBean
 * @see ProcessInstanceQuery
 */
public class ProcessInstanceListBean extends MultipleListBean implements QueryConstants
{
  // copyright notice
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2006.\n\n";

  // constants
  public static final String PANEL_HELP_DEFAULT = "IHELP.PROCESS.INSTANCE.LIST";
  public static final String TITLE_DEFAULT = "TITLE.PROCESS.INSTANCE.LIST";

  /*
   * Lists
   */
  private BPCListHandler runningList = null;

  private BPCListHandler finishedList = null;

  private BPCListHandler compensatingList = null;

  private BPCListHandler failedList = null;

  private BPCListHandler terminatedList = null;

  private BPCListHandler compensatedList = null;

  private BPCListHandler terminatingList = null;

  private BPCListHandler failingList = null;

  private BPCListHandler suspendedList = null;

  private BPCListHandler compensationfailedList = null;

  /**
   * Default Constructor.
   */
  public ProcessInstanceListBean()
  {
    super(TITLE_DEFAULT, PANEL_HELP_DEFAULT);
  }

  /**
   * Creates the <code>QueryDefinition</code> for retrieving
   * all process instance based on provided search criteria.
   * 
   * @return The process instance query definition based on
   *         the search criteria
   */
  protected QueryDefinition createQueryDefinition()
  {
    // Each call builds a fresh definition, so every list handler gets its own instance and setting
    // template IDs on one never leaks into another.
    ProcessInstanceQueryDefinition queryDefinition = new ProcessInstanceQueryDefinition();
    SearchContext searchContext = getSearchContext();
    queryDefinition.setAscending(isAscending());
    // The cast requires the search context to be a StateSearchBean; any other SearchContext makes
    // this throw ClassCastException.
    queryDefinition.setEndTime(((StateSearchBean)searchContext).getEndTime());
    queryDefinition.setStartTime(searchContext.getStartTime());
    // Skip and threshold come from this bean's paging settings, not from the search context, so
    // all ten lists page identically.
    queryDefinition.setSkip(getNumberOfSkips());
    queryDefinition.setThreshold(getNumberOfResults());
    return queryDefinition;
  }

  /**
   * @return the compensationfailedList
   */
  public BPCListHandler getCompensationfailedList()
  {
    return this.compensationfailedList;
  }

  /**
   * @param compensationfailedList
   *          the compensationfailedList to set
   */
  public void setCompensationfailedList(BPCListHandler compensationfailedList)
  {
    this.compensationfailedList = compensationfailedList;
  }

  /**
   * @return the failingList
   */
  public BPCListHandler getFailingList()
  {
    return this.failingList;
  }

  /**
   * @param failingList
   *          the failingList to set
   */
  public void setFailingList(BPCListHandler failingList)
  {
    this.failingList = failingList;
  }

  /**
   * @return the finishedList
   */
  public BPCListHandler getFinishedList()
  {
    return this.finishedList;
  }

  /**
   * @param finishedList
   *          the finishedList to set
   */
  public void setFinishedList(BPCListHandler finishedList)
  {
    this.finishedList = finishedList;
  }

  /**
   * @return the runningList
   */
  public BPCListHandler getRunningList()
  {
    return this.runningList;
  }

  /**
   * @param runningList
   *          the runningList to set
   */
  public void setRunningList(BPCListHandler runningList)
  {
    this.runningList = runningList;
  }

  /**
   * @return the terminatingList
   */
  public BPCListHandler getTerminatingList()
  {
    return this.terminatingList;
  }

  /**
   * @param terminatingList
   *          the terminatingList to set
   */
  public void setTerminatingList(BPCListHandler terminatingList)
  {
    this.terminatingList = terminatingList;
  }

  /**
   * @return Returns the compensatedList.
   */
  public BPCListHandler getCompensatedList()
  {
    return compensatedList;
  }

  /**
   * @return Returns the compensatingList.
   */
  public BPCListHandler getCompensatingList()
  {
    return compensatingList;
  }

  /**
   * @return Returns the failedList.
   */
  public BPCListHandler getFailedList()
  {
    return failedList;
  }

  /**
   * Returns a country-specific message according to <code>locale</code> for
   * the label <code>compensated</code> associated with the compensated
   * process instances and displayed on the tab.
   * 
   * @return The country-specific message as a String.
   */
  public String getLabelCompensated()
  {
    StringBuffer buffer = new StringBuffer();
    buffer.append(LocaleUtils.getLocalizedString("PROCESS.STATE.COMPENSATED")); //$NON-NLS-1$
    buffer.append(" ("); //$NON-NLS-1$
    // Throws NullPointerException if initializeListHandlers has not built the lists, which happens
    // when no listener was set.
    buffer.append(compensatedList.getItems().size());
    buffer.append(")"); //$NON-NLS-1$
    return buffer.toString();
  }

  /**
   * Returns a country-specific message according to <code>locale</code> for
   * the label <code>compensating</code> associated with the compensating
   * process instances and displayed on the tab.
   * 
   * @return The country-specific message as a String.
   */
  public String getLabelCompensating()
  {
    StringBuffer buffer = new StringBuffer();
    buffer.append(LocaleUtils.getLocalizedString("PROCESS.STATE.COMPENSATING")); //$NON-NLS-1$
    buffer.append(" ("); //$NON-NLS-1$
    // Same precondition as the other labels: compensatingList must already be initialized.
    buffer.append(compensatingList.getItems().size());
    buffer.append(")"); //$NON-NLS-1$
    return buffer.toString();
  }

  /**
   * Returns a country-specific message according to <code>locale</code> for
   * the label <code>compensation failed</code> associated with the compensation-failed
   * process instances and displayed on the tab.
   * 
   * @return The country-specific message as a String.
   */
  public String getLabelCompensationFailed()
  {
    StringBuffer buffer = new StringBuffer();
    buffer.append(LocaleUtils.getLocalizedString("PROCESS.STATE.COMPENSATION.FAILED")); //$NON-NLS-1$
    buffer.append(" ("); //$NON-NLS-1$
    // The count shown in parentheses is the number of items currently loaded, so it reflects the
    // last refresh, not a live total.
    buffer.append(compensationfailedList.getItems().size());
    buffer.append(")"); //$NON-NLS-1$
    return buffer.toString();
  }

  /**
   * Returns a country-specific message according to <code>locale</code> for
   * the label <code>failed</code> associated with the failed
   * process instances and displayed on the tab.
   * 
   * @return The country-specific message as a String.
   */
  public String getLabelFailed()
  {
    StringBuffer buffer = new StringBuffer();
    buffer.append(LocaleUtils.getLocalizedString("PROCESS.STATE.FAILED")); //$NON-NLS-1$
    buffer.append(" ("); //$NON-NLS-1$
    buffer.append(failedList.getItems().size());
    buffer.append(")"); //$NON-NLS-1$
    return buffer.toString();
  }

  /**
   * Returns a country-specific message according to <code>locale</code> for
   * the label <code>failing</code> associated with the failing process 
   * instances and displayed on the tab.
   * 
   * @return The country-specific message as a String.
   */
  public String getLabelFailing()
  {
    StringBuffer buffer = new StringBuffer();
    buffer.append(LocaleUtils.getLocalizedString("PROCESS.STATE.FAILING")); //$NON-NLS-1$
    buffer.append(" ("); //$NON-NLS-1$
    buffer.append(failingList.getItems().size());
    buffer.append(")"); //$NON-NLS-1$
    return buffer.toString();
  }

  /**
   * Returns a country-specific message according to <code>locale</code> for
   * the label <code>finished</code> associated with the finished 
   * process instances and displayed on the tab.
   * 
   * @return The country-specific message as a String.
   */
  public String getLabelFinished()
  {
    StringBuffer buffer = new StringBuffer();
    buffer.append(LocaleUtils.getLocalizedString("PROCESS.STATE.FINISHED")); //$NON-NLS-1$
    buffer.append(" ("); //$NON-NLS-1$
    buffer.append(finishedList.getItems().size());
    buffer.append(")"); //$NON-NLS-1$
    return buffer.toString();
  }

  /**
   * Returns a country-specific message according to <code>locale</code> for
   * the label <code>running</code> associated with the running 
   * process instances and displayed on the tab.
   * 
   * @return The country-specific message as a String.
   */
  public String getLabelRunning()
  {
    StringBuffer buffer = new StringBuffer();
    // Unlike the labels above, the running, suspended, terminated and terminating labels pass the
    // locale explicitly.
    buffer.append(LocaleUtils.getLocalizedString("PROCESS.STATE.RUNNING", LocaleUtils.getLocale())); //$NON-NLS-1$
    buffer.append(" ("); //$NON-NLS-1$
    buffer.append(runningList.getItems().size());
    buffer.append(")"); //$NON-NLS-1$
    return buffer.toString();
  }

  /**
   * Returns a country-specific message according to <code>locale</code> for
   * the label <code>suspended</code> associated with the suspended 
   * process instances and displayed on the tab.
   * 
   * @return The country-specific message as a String.
   */
  public String getLabelSuspended()
  {
    StringBuffer buffer = new StringBuffer();
    buffer.append(LocaleUtils.getLocalizedString("PROCESS.STATE.SUSPENDED", LocaleUtils.getLocale())); //$NON-NLS-1$
    buffer.append(" ("); //$NON-NLS-1$
    buffer.append(suspendedList.getItems().size());
    buffer.append(")"); //$NON-NLS-1$
    return buffer.toString();
  }

  /**
   * Returns a country-specific message according to <code>locale</code> for
   * the label <code>terminated</code> associated with the terminated 
   * process instances and displayed on the tab.
   * 
   * @return The country-specific message as a String.
   */
  public String getLabelTerminated()
  {
    StringBuffer buffer = new StringBuffer();
    buffer.append(LocaleUtils.getLocalizedString("PROCESS.STATE.TERMINATED", LocaleUtils.getLocale())); //$NON-NLS-1$
    buffer.append(" ("); //$NON-NLS-1$
    buffer.append(terminatedList.getItems().size());
    buffer.append(")"); //$NON-NLS-1$
    return buffer.toString();
  }

  /**
   * Returns a country-specific message according to <code>locale</code> for
   * the label <code>terminating</code> associated with the terminating 
   * process instances and displayed on the tab.
   * 
   * @return The country-specific message as a String.
   */
  public String getLabelTerminating()
  {
    StringBuffer buffer = new StringBuffer();
    buffer.append(LocaleUtils.getLocalizedString("PROCESS.STATE.TERMINATING", LocaleUtils.getLocale())); //$NON-NLS-1$
    buffer.append(" ("); //$NON-NLS-1$
    buffer.append(terminatingList.getItems().size());
    buffer.append(")"); //$NON-NLS-1$
    return buffer.toString();
  }

  /**
   * @return Returns the suspendedList.
   */
  public BPCListHandler getSuspendedList()
  {
    return suspendedList;
  }

  /**
   * @return Returns the terminatedList.
   */
  public BPCListHandler getTerminatedList()
  {
    return terminatedList;
  }

  /**
   * Initialize List Handler
   */
  protected void initializeListHandlers()
  {
    // Without a listener no handler is created at all, leaving every list null; getters, labels
    // and both refresh methods then fail.
    if (null != listener)
    {
      // Item listeners shared by all list handlers
      List list = new ArrayList();
      list.add(listener);

      compensatedList = new BPCListHandler();
      ProcessInstanceQuery compensatedQuery = new ProcessInstanceQuery();
      // State codes follow the class comment: 7 is Compensated, 4 Compensating, 12 Compensation
      // failed, 5 Failed, 9 Failing, 3 Finished, 2 Running, 11 Suspended, 6 Terminated, 8
      // Terminating.
      compensatedQuery.setState(7);
      compensatedList.setQuery(compensatedQuery);
      compensatedList.setItemListener(list);

      compensatingList = new BPCListHandler();
      ProcessInstanceQuery compensatingQuery = new ProcessInstanceQuery();
      compensatingQuery.setState(4);
      compensatingList.setQuery(compensatingQuery);
      compensatingList.setItemListener(list);

      compensationfailedList = new BPCListHandler();
      ProcessInstanceQuery compensationfailedQuery = new ProcessInstanceQuery();
      compensationfailedQuery.setState(12);
      compensationfailedList.setQuery(compensationfailedQuery);
      compensationfailedList.setItemListener(list);

      failedList = new BPCListHandler();
      ProcessInstanceQuery failedQuery = new ProcessInstanceQuery();
      failedQuery.setState(5);
      failedList.setQuery(failedQuery);
      failedList.setItemListener(list);

      failingList = new BPCListHandler();
      ProcessInstanceQuery failingQuery = new ProcessInstanceQuery();
      failingQuery.setState(9);
      failingList.setQuery(failingQuery);
      failingList.setItemListener(list);

      finishedList = new BPCListHandler();
      ProcessInstanceQuery finishedQuery = new ProcessInstanceQuery();
      finishedQuery.setState(3);
      finishedList.setQuery(finishedQuery);
      finishedList.setItemListener(list);

      runningList = new BPCListHandler();
      ProcessInstanceQuery runningQuery = new ProcessInstanceQuery();
      runningQuery.setState(2);
      runningList.setQuery(runningQuery);
      runningList.setItemListener(list);

      suspendedList = new BPCListHandler();
      ProcessInstanceQuery suspendedQuery = new ProcessInstanceQuery();
      suspendedQuery.setState(11);
      suspendedList.setQuery(suspendedQuery);
      suspendedList.setItemListener(list);

      terminatedList = new BPCListHandler();
      ProcessInstanceQuery terminatedQuery = new ProcessInstanceQuery();
      terminatedQuery.setState(6);
      terminatedList.setQuery(terminatedQuery);
      terminatedList.setItemListener(list);

      terminatingList = new BPCListHandler();
      ProcessInstanceQuery terminatingQuery = new ProcessInstanceQuery();
      terminatingQuery.setState(8);
      terminatingList.setQuery(terminatingQuery);
      terminatingList.setItemListener(list);
    }
  }

  /**
   * Updates all lists.
   * 
   * @param templates
   */
  protected void refreshLists(List templates)
  {
    // All queries are updated before any list is refreshed, so every tab is reloaded with the same
    // templates and search criteria.
    updateListHandlerQuery(templates, compensationfailedList);
    updateListHandlerQuery(templates, suspendedList);
    updateListHandlerQuery(templates, failingList);
    updateListHandlerQuery(templates, compensatedList);
    updateListHandlerQuery(templates, compensatingList);
    updateListHandlerQuery(templates, finishedList);
    updateListHandlerQuery(templates, terminatedList);
    updateListHandlerQuery(templates, failedList);
    updateListHandlerQuery(templates, runningList);
    updateListHandlerQuery(templates, terminatingList);
    // Refresh runs only after every query holds the new definition; refreshing earlier would run
    // the old query.
    compensationfailedList.refreshList();
    suspendedList.refreshList();
    failingList.refreshList();
    compensatedList.refreshList();
    compensatingList.refreshList();
    finishedList.refreshList();
    terminatedList.refreshList();
    failedList.refreshList();
    runningList.refreshList();
    terminatingList.refreshList();
  }

  /**
   * Updates all lists.
   */
  protected void updateLists()
  {
    // Same order as refreshLists, but the query definition is rebuilt by the base class rather
    // than with a template list.
    updateQueryDefinition(compensationfailedList);
    updateQueryDefinition(suspendedList);
    updateQueryDefinition(failingList);
    updateQueryDefinition(compensatedList);
    updateQueryDefinition(compensatingList);
    updateQueryDefinition(finishedList);
    updateQueryDefinition(terminatedList);
    updateQueryDefinition(failedList);
    updateQueryDefinition(runningList);
    updateQueryDefinition(terminatingList);
    compensationfailedList.refreshList();
    suspendedList.refreshList();
    failingList.refreshList();
    compensatedList.refreshList();
    compensatingList.refreshList();
    finishedList.refreshList();
    terminatedList.refreshList();
    failedList.refreshList();
    runningList.refreshList();
    terminatingList.refreshList();
  }

  /**
   * @param compensatedList
   *          The compensatedList to set.
   */
  public void setCompensatedList(BPCListHandler compensatedList)
  {
    this.compensatedList = compensatedList;
  }

  /**
   * @param compensatingList
   *          The compensatingList to set.
   */
  public void setCompensatingList(BPCListHandler compensatingList)
  {
    this.compensatingList = compensatingList;
  }

  /**
   * @param failedList
   *          The failedList to set.
   */
  public void setFailedList(BPCListHandler failedList)
  {
    this.failedList = failedList;
  }

  /**
   * @param suspendedList
   *          The suspendedList to set.
   */
  public void setSuspendedList(BPCListHandler suspendedList)
  {
    this.suspendedList = suspendedList;
  }

  /**
   * @param terminatedList
   *          The terminatedList to set.
   */
  public void setTerminatedList(BPCListHandler terminatedList)
  {
    this.terminatedList = terminatedList;
  }

  /**
   * Sets the query
   * 
   * @param templates
   * @param listHandler
   */
  private void updateListHandlerQuery(List templates, BPCListHandler listHandler)
  {
    // The handler must already hold a ProcessInstanceQuery, as set up in initializeListHandlers;
    // any other query type fails on this cast.
    ProcessInstanceQuery query = (ProcessInstanceQuery)listHandler.getQuery();
    ProcessInstanceQueryDefinition queryDefinition = (ProcessInstanceQueryDefinition)createQueryDefinition();
    // A new definition is built for each handler, so the template list is the only state shared
    // between handlers.
    queryDefinition.setTemplateIDs(templates);
    query.setQueryDefinition(queryDefinition);
    // The same query object is set back on the handler, so the handler picks up the changed query.
    listHandler.setQuery(query);
  }

}
