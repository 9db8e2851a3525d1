package com.ibm.bpe.observer.beans;

import com.ibm.bpe.jsf.handler.BPCListHandler;
import com.ibm.bpe.observer.model.query.HumanInstanceQueryDefinition;
import com.ibm.bpe.observer.model.query.QueryDefinition;
import com.ibm.bpe.observer.query.HumanInstanceQuery;
import com.ibm.bpe.observer.util.LocaleUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Multiple List Bean, which holds the Lists of all instances of a Human Activity 
 *  
 */
public class HumanInstanceListBean extends MultipleListBean {

  /** Copyright */
  public static final String COPYRIGHT = "\n\n" //$NON-NLS-1$
      + "(C) Copyright Example Vendor 2005, 2006.\n\n"; //$NON-NLS-1$

  /** Default panel help */
  public static final String PANEL_HELP_DEFAULT = "STAFF.ACTIVITY.INSTANCES.IHELP"; //$NON-NLS-1$

  /** Default title */
  public static final String TITLE_DEFAULT = "STAFF.ACTIVITY.INSTANCES.TITLE"; //$NON-NLS-1$

  /** Ready List */
  private BPCListHandler readyList;

  /** Running List */
  private BPCListHandler runningList;

  /** Skipped List */
  private BPCListHandler skippedList;

  /** Finished List */
  private BPCListHandler finishedList;

  /** Failed List */
  private BPCListHandler failedList;

  /** Terminated List */
  private BPCListHandler terminatedList;

  /** Claimed List */
  private BPCListHandler claimedList;

  /** Waiting List */
  private BPCListHandler waitingList;

  /** Expired List */
  private BPCListHandler expiredList;

  /** Stopped List */
  private BPCListHandler stoppedList;

  /**
   * constructor
   *  
   */
  public HumanInstanceListBean() {
    // The handlers are built only if a listener is already set; on a fresh bean it is null, so the
    // lists stay null until setListener or setSearchContext runs initializeListHandlers again.
    super(TITLE_DEFAULT, PANEL_HELP_DEFAULT);
    initializeListHandlers();
  }

  /**
   * @see com.ibm.bpe.observer.beans.ListBean#createQueryDefinition()
   */
  protected QueryDefinition createQueryDefinition() {
    final HumanInstanceQueryDefinition queryDefinition = new HumanInstanceQueryDefinition();
    final SearchContext searchContext = getSearchContext();

    queryDefinition.setAscending(this.isAscending());
    // The cast makes this bean usable only with a StateSearchBean as search context; any other
    // SearchContext throws ClassCastException here.
    queryDefinition.setEndTime(((StateSearchBean) searchContext).getEndTime());
    queryDefinition.setStartTime(searchContext.getStartTime());
    // Skip and threshold come from the search context, not from this bean's own fields, so a
    // context must be set before any query is built.
    queryDefinition.setSkip(this.getNumberOfSkips());
    queryDefinition.setThreshold(this.getNumberOfResults());

    return queryDefinition;
  }

  /**
   * @return Returns the claimedList.
   */
  public BPCListHandler getClaimedList() {
    return claimedList;
  }

  /**
   * @return Returns the expiredList.
   */
  public BPCListHandler getExpiredList() {
    return expiredList;
  }

  /**
   * @param expiredList
   *          The expiredList to set.
   */
  public void setExpiredList(BPCListHandler expiredList) {
    this.expiredList = expiredList;
  }

  /**
   * @return Returns the failedList.
   */
  public BPCListHandler getFailedList() {
    return failedList;
  }

  /**
   * @param failedList
   *          The failedList to set.
   */
  public void setFailedList(BPCListHandler failedList) {
    this.failedList = failedList;
  }

  /**
   * @return Returns the runningList.
   */
  public BPCListHandler getRunningList() {
    return runningList;
  }

  /**
   * @param runningList
   *          The runningList to set.
   */
  public void setRunningList(BPCListHandler runningList) {
    this.runningList = runningList;
  }

  /**
   * @return Returns the skippedList.
   */
  public BPCListHandler getSkippedList() {
    return skippedList;
  }

  /**
   * @param skippedList
   *          The skippedList to set.
   */
  public void setSkippedList(BPCListHandler skippedList) {
    this.skippedList = skippedList;
  }

  /**
   * @return Returns the stoppedList.
   */
  public BPCListHandler getStoppedList() {
    return stoppedList;
  }

  /**
   * @param stoppedList
   *          The stoppedList to set.
   */
  public void setStoppedList(BPCListHandler stoppedList) {
    this.stoppedList = stoppedList;
  }

  /**
   * @return Returns the terminatedList.
   */
  public BPCListHandler getTerminatedList() {
    return terminatedList;
  }

  /**
   * @param terminatedList
   *          The terminatedList to set.
   */
  public void setTerminatedList(BPCListHandler terminatedList) {
    this.terminatedList = terminatedList;
  }

  /**
   * @return Returns the waitingList.
   */
  public BPCListHandler getWaitingList() {
    return waitingList;
  }

  /**
   * @param waitingList
   *          The waitingList to set.
   */
  public void setWaitingList(BPCListHandler waitingList) {
    this.waitingList = waitingList;
  }

  /**
   * @return Returns the finishedList.
   */
  public BPCListHandler getFinishedList() {
    return finishedList;
  }

  /**
   * get the label
   * @return
   */
  public String getLabelWaiting() {
    final String i18n = LocaleUtils.getLocalizedString("TASK.STATE.WAITING"); //$NON-NLS-1$
    // Throws NullPointerException if the lists were never initialized, because no listener was set
    // when initializeListHandlers ran. The same holds for every label getter below.
    return i18n + " (" + waitingList.getItems().size() + ")"; //$NON-NLS-1$ //$NON-NLS-2$
  }

  /**
   * get the label
   * @return
   */
  public String getLabelClaimed() {
    final String i18n = LocaleUtils.getLocalizedString("TASK.STATE.CLAIMED"); //$NON-NLS-1$
    return i18n + " (" + claimedList.getItems().size() + ")"; //$NON-NLS-1$ //$NON-NLS-2$
  }

  /**
   * get the label
   * @return
   */
  public String getLabelExpired() {
    final String i18n = LocaleUtils.getLocalizedString("TASK.STATE.EXPIRED"); //$NON-NLS-1$
    return i18n + " (" + expiredList.getItems().size() + ")"; //$NON-NLS-1$ //$NON-NLS-2$
  }

  /**
   * get the label
   * @return
   */
  public String getLabelFailed() {
    final String i18n = LocaleUtils.getLocalizedString("TASK.STATE.FAILED"); //$NON-NLS-1$
    return i18n + " (" + failedList.getItems().size() + ")"; //$NON-NLS-1$ //$NON-NLS-2$
  }

  /**
   * get the label
   * @return
   */
  public String getLabelRunning() {
    final String i18n = LocaleUtils.getLocalizedString("TASK.STATE.RUNNING"); //$NON-NLS-1$
    return i18n + " (" + runningList.getItems().size() + ")"; //$NON-NLS-1$ //$NON-NLS-2$
  }

  /**
   * get the label
   * @return
   */
  public String getLabelTerminated() {
    // Unlike most label getters, this one passes the locale explicitly.
    final String i18n = LocaleUtils.getLocalizedString("TASK.STATE.TERMINATED", LocaleUtils //$NON-NLS-1$
        .getLocale());
    return i18n + " (" + terminatedList.getItems().size() + ")"; //$NON-NLS-1$ //$NON-NLS-2$
  }

  /**
   * get the label
   * @return
   */
  public String getLabelReady() {
    final String i18n = LocaleUtils.getLocalizedString("TASK.STATE.READY"); //$NON-NLS-1$
    return i18n + " (" + readyList.getItems().size() + ")"; //$NON-NLS-1$ //$NON-NLS-2$
  }

  /**
   * get the label
   * @return
   */
  public String getLabelFinished() {
    final String i18n = LocaleUtils.getLocalizedString("TASK.STATE.FINISHED", LocaleUtils //$NON-NLS-1$
        .getLocale());
    return i18n + " (" + finishedList.getItems().size() + ")"; //$NON-NLS-1$ //$NON-NLS-2$
  }

  /**
   * get the label
   * @return
   */
  public String getLabelSkipped() {
    final String i18n = LocaleUtils.getLocalizedString("TASK.STATE.SKIPPED"); //$NON-NLS-1$
    return i18n + " (" + skippedList.getItems().size() + ")"; //$NON-NLS-1$ //$NON-NLS-2$
  }

  /**
   * get the label
   * @return
   */
  public String getLabelStopped() {
    final String i18n = LocaleUtils.getLocalizedString("TASK.STATE.STOPPED"); //$NON-NLS-1$
    return i18n + " (" + stoppedList.getItems().size() + ")"; //$NON-NLS-1$ //$NON-NLS-2$
  }

  /**
   * getReadyList
   * @return
   */
  public BPCListHandler getReadyList() {
    return readyList;
  }

  /**
   * create the list handler
   */
  protected void initializeListHandlers() {
    // Without a listener nothing is built, and any existing handlers are kept, not cleared.
    if (listener != null) {
      // All ten handlers share one listener list, so one click listener serves every state list.
      List/* <ItemListener> */listeners = new ArrayList/* <ItemListener> */();
      listeners.add(listener);

      // Each call builds fresh handlers, so earlier queries, items and selections are dropped.
      // This happens whenever the listener or the search context is set.
      claimedList = new BPCListHandler();
      HumanInstanceQuery claimedQuery = new HumanInstanceQuery();
      // The state numbers here are the ones passed to HumanInstanceQuery.setState. Each list must
      // keep its own number, or the label and the contents will disagree.
      claimedQuery.setState(8);
      claimedList.setQuery(claimedQuery);
      claimedList.setItemListener(listeners);

      expiredList = new BPCListHandler();
      HumanInstanceQuery expiredQuery = new HumanInstanceQuery();
      expiredQuery.setState(12);
      expiredList.setQuery(expiredQuery);
      expiredList.setItemListener(listeners);

      failedList = new BPCListHandler();
      HumanInstanceQuery failedQuery = new HumanInstanceQuery();
      failedQuery.setState(6);
      failedList.setQuery(failedQuery);
      failedList.setItemListener(listeners);

      finishedList = new BPCListHandler();
      HumanInstanceQuery finishedQuery = new HumanInstanceQuery();
      finishedQuery.setState(5);
      finishedList.setQuery(finishedQuery);
      finishedList.setItemListener(listeners);

      readyList = new BPCListHandler();
      HumanInstanceQuery readyQuery = new HumanInstanceQuery();
      readyQuery.setState(2);
      readyList.setQuery(readyQuery);
      readyList.setItemListener(listeners);

      runningList = new BPCListHandler();
      HumanInstanceQuery runningQuery = new HumanInstanceQuery();
      runningQuery.setState(3);
      runningList.setQuery(runningQuery);
      runningList.setItemListener(listeners);

      skippedList = new BPCListHandler();
      HumanInstanceQuery skippedQuery = new HumanInstanceQuery();
      skippedQuery.setState(4);
      skippedList.setQuery(skippedQuery);
      skippedList.setItemListener(listeners);

      stoppedList = new BPCListHandler();
      HumanInstanceQuery stoppedQuery = new HumanInstanceQuery();
      stoppedQuery.setState(13);
      stoppedList.setQuery(stoppedQuery);
      stoppedList.setItemListener(listeners);

      terminatedList = new BPCListHandler();
      HumanInstanceQuery terminatedQuery = new HumanInstanceQuery();
      terminatedQuery.setState(7);
      terminatedList.setQuery(terminatedQuery);
      terminatedList.setItemListener(listeners);

      waitingList = new BPCListHandler();
      HumanInstanceQuery waitingQuery = new HumanInstanceQuery();
      waitingQuery.setState(11);
      waitingList.setQuery(waitingQuery);
      waitingList.setItemListener(listeners);
    }
  }

  /**
   * @see com.ibm.bpe.observer.beans.MultipleListBean#refreshLists(java.util.List)
   */
  protected void refreshLists(List/* <String> */list) {
    // update the queries
    updateListHandlerQuery(list, claimedList);
    // Each handler gets its own definition, built by createQueryDefinition, so the lists do not
    // share one mutable definition with the IDs set on it.
    updateListHandlerQuery(list, expiredList);
    updateListHandlerQuery(list, failedList);
    updateListHandlerQuery(list, finishedList);
    updateListHandlerQuery(list, readyList);
    updateListHandlerQuery(list, runningList);
    updateListHandlerQuery(list, skippedList);
    updateListHandlerQuery(list, stoppedList);
    updateListHandlerQuery(list, terminatedList);
    updateListHandlerQuery(list, waitingList);

    // refresh the list handlers
    claimedList.refreshList();
    // All queries are updated before any list refreshes, so an exception in the first pass leaves
    // every list unrefreshed rather than half updated. An exception in the refresh pass can still
    // leave some lists refreshed and others not.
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
   * @see com.ibm.bpe.observer.beans.MultipleListBean#updateLists()
   */
  protected void updateLists() {
    // update the query definitions
    updateQueryDefinition(claimedList);
    // Only sort order, skip and threshold change here. The IDs and time window from the last
    // search stay on each definition.
    updateQueryDefinition(expiredList);
    updateQueryDefinition(failedList);
    updateQueryDefinition(finishedList);
    updateQueryDefinition(readyList);
    updateQueryDefinition(runningList);
    updateQueryDefinition(skippedList);
    updateQueryDefinition(stoppedList);
    updateQueryDefinition(terminatedList);
    updateQueryDefinition(waitingList);

    // refresh the list handlers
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

  /**
   * set the claimed list
   * @param claimedList
   */
  public void setClaimedList(BPCListHandler claimedList) {
    this.claimedList = claimedList;
  }

  /**
   * set the finished list
   * @param finishedList
   */
  public void setFinishedList(BPCListHandler finishedList) {
    this.finishedList = finishedList;
  }

  /**
   * set the ready list
   * @param readyList
   */
  public void setReadyList(BPCListHandler readyList) {
    this.readyList = readyList;
  }

  /**
   * @see com.ibm.bpe.observer.beans.ListBean#setSearchContext(com.ibm.bpe.observer.beans.SearchContext)
   */
  public void setSearchContext(SearchContext searchContext) {
    super.setSearchContext(searchContext);
    // Rebuilding the handlers here lets them pick up the new context, but it also discards any
    // previous results.
    initializeListHandlers();
  }

  /**
   * @param list
   * @param listHandler
   */
  private void updateListHandlerQuery(List/* <String> */list,
      BPCListHandler listHandler) {
    // The cast assumes the handler was built by initializeListHandlers with a HumanInstanceQuery.
    final HumanInstanceQuery hiQuery = (HumanInstanceQuery) listHandler.getQuery();
    final HumanInstanceQueryDefinition hiQueryDefinition = (HumanInstanceQueryDefinition) this
        .createQueryDefinition();
    // The list becomes the ID filter, so an empty list yields a query restricted to no IDs rather
    // than an unfiltered one.
    hiQueryDefinition.setIDs(list);
    hiQuery.setQueryDefinition(hiQueryDefinition);
    listHandler.setQuery(hiQuery);
  }
}
