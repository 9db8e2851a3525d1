package com.ibm.bpe.observer.beans;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpc.clientcore.exception.PropertyNotSetException;
import com.ibm.bpe.jsf.handler.BPCListHandler;
import com.ibm.bpe.observer.exception.NoItemsFoundException;
import com.ibm.bpe.observer.model.beans.StatisticItemBean;
import com.ibm.bpe.observer.model.beans.StatisticsBean;
import com.ibm.bpe.observer.model.query.ActivityInstanceQueryDefinition;
import com.ibm.bpe.observer.monitor.ObserverTrace;
import com.ibm.bpe.observer.query.ActivityInstanceStatisticsQuery;
import com.ibm.bpe.observer.query.ObserverQuery;
import com.ibm.bpe.observer.util.LocaleUtils;
import com.ibm.bpe.observer.util.SearchDateBean;
import com.ibm.bpe.util.TraceLogger;

import java.util.ArrayList;
import java.util.List;

/**
 * Backing bean for the graph of activity instances grouped by state. Its search context must be a
 * StateSearchBean, because search, updateQuery and show all cast to it.
 */
public class ActivityGraphByStateBean {
  /**
   * Returns a new StatisticsBean object or creates a statistics object with the statisticItems array set
   * @return A new StatisticsBean object
   */
  public StatisticsBean getStatistics() {
    StatisticsBean statistics = new StatisticsBean();

    if (items == null || items.length == 0)
      getItems();
    statistics.setStatisticItems(items);

    return statistics;
  }

  /**
   * sets the current statisticsBean.
   * 
   * @param statistics
   */
  public void setStatistics(StatisticsBean statistics) {
    this.statistics = statistics;
  }

  private StatisticsBean statistics = null;


  /**
   * The copyright string of this class.
   */
  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2005, 2006.\n\n"; //$NON-NLS-1$

  private String title = "ACTIVITIES.GRAPH.BY.STATE.TITLE";

  private String panelHelp = "ACTIVITIES.GRAPH.BY.STATE.HELP";

  private String successView = "activityGraphByState";

  private static final String LABEL_YAXIS = "ACTIVITIES.GRAPH.LABEL.YAXIS";
 
  private StatisticItemBean[] items = null;

  private BPCListHandler listHandler = null;

  private ActivityInstanceStatisticsQuery _query = null;
  
  private SearchContext searchContext = null;

  
  public SearchContext getSearchContext() {
    return searchContext;
  }

  public void setSearchContext(SearchContext searchContext) {
    this.searchContext = searchContext;
  }

  public String getPanelHelp() {
    return panelHelp;
  }

  public void setPanelHelp(String panelHelp) {
    this.panelHelp = panelHelp;
  }

  public String getSuccessView() {
    return successView;
  }

  public void setSuccessView(String successView) {
    this.successView = successView;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  /**
   * Action to execute a search. The method checks the search dates, creates a
   * query definition, fills it into the query and loads the statistic items.
   * It returns the success view, or null if the dates are invalid.
   * 
   * @param listOfTemplates the template IDs to search for
   * @return the success action
   */
  public String search(List listOfTemplates) throws ClientException {
    if (ObserverTrace.isTracing)
      ObserverTrace.entry();

    // Flag which view to proceed with navigation
    String selection = "error";
    // When the dates fail the check, the outcome is null, and JSF then redisplays the current
    // view. The query is not run in that case.
    if (((StateSearchBean)getSearchContext()).checkDates()) {
      if (updateQuery(getSearchContext(), listOfTemplates)) {
        if (items.length != 0) {
          // Navigation uses the successView field, so setSuccessView changes where a successful
          // search leads.
          selection = successView;
        } else {
          // An empty result throws NoItemsFoundException rather than returning a "no results"
          // outcome.
          throw new NoItemsFoundException(new Object[] { getClass() });
        }
      }
    }
    else selection=null;

    if (ObserverTrace.isTracing)
      ObserverTrace.exit(selection);

    return selection;
  }

  /**
   * Gets the list with statistics items.
   * 
   * @return the list with statistics items.
   */
  public StatisticItemBean[] getItems() {

    ArrayList itemList = null;
    try {
      itemList = (ArrayList) _query.execute();
    }
    catch (ClientException e) {
      if (ObserverTrace.isTracing)
        ObserverTrace.trace(TraceLogger.TYPE_EVENT, e);
      throw new RuntimeException(e);
    }

    items = new StatisticItemBean[itemList.size()];
    for (int i = 0; i < itemList.size(); i++) {
      StatisticItemBean item = (StatisticItemBean) (itemList.get(i));
      items[i] = item;
    }
    
    // After each load, every item's label is overwritten with the localized name of its activity
    // state.
    items = switchLabelsToString(items);

    return items;
  }

  /**
   * Modifies the given array's elements in place and returns the same array.
   */
  public StatisticItemBean[] switchLabelsToString ( StatisticItemBean[] itemlist ) { 
    for (int i = 0; i< itemlist.length; i++) {
      itemlist[i].setLabel(LocaleUtils.getLocalizedString(itemlist[i].getActivityStateString()));
    }
    return itemlist;
  }
  /**
   * Sets the current items.
   * 
   * @param items
   */
  public void setItems(StatisticItemBean[] items) {

    this.items = items;
  }

  /**
   * @return Returns the listHandler.
   */
  public BPCListHandler getListHandler() {
    return listHandler;
  }

  /**
   * @param listHandler The listHandler to set.
   */
  public void setListHandler(BPCListHandler listHandler) {
    this.listHandler = listHandler;
  }

  /**
   * Returns the Query Object.
   * 
   * @return the Query Object.
   */
  public ActivityInstanceStatisticsQuery getQuery() {
    return _query;
  }

  /**
   * Sets the Query object.
   * 
   * @param query the query object
   */
  public void setQuery(ActivityInstanceStatisticsQuery query) {
    this._query = query;
  }

  /**
   * Updates query with filter settings.
   * 
   * @param context the current context
   * @param listOfTemplates the template IDs to search for
   * @return true if the query was updated
   * @throws ClientException
   */
  protected boolean updateQuery(SearchContext context, List listOfTemplates) throws ClientException {

    if (ObserverTrace.isTracing)
      ObserverTrace.entry();

    // Flag indicates status of query update
    boolean success = false;

    // Update query and load items
    if (_query != null) {

      ObserverQuery q = _query;
      if (q == null)
        throw new PropertyNotSetException(new Object[] { "query", getClass() }); //$NON-NLS-1$

      ActivityInstanceQueryDefinition queryDef = new ActivityInstanceQueryDefinition();

      queryDef.setAscending(context.isAscending());
      // The end time comes from the StateSearchBean cast, while the start time comes from the
      // plain SearchContext.
      queryDef.setEndTime(((StateSearchBean)context).getEndTime());
      queryDef.setStartTime(context.getStartTime());
      queryDef.setSkip(context.getNumberOfSkips());
      queryDef.setTemplateIDs(listOfTemplates);
      queryDef.setThreshold(context.getNumberOfResults());
      // The definition must be set before getItems runs, or the items reflect the previous filter.
      q.setQueryDefinition(queryDef);

      getItems();

      success = true;
    }

    if (ObserverTrace.isTracing)
      ObserverTrace.exit();

    return success;
  }
  

  /**
   * Resets both search dates to new SearchDateBean objects and clears the error state, so the
   * search form opens empty. It then navigates to the search view.
   */
  public String show() {
    // Clean up search dates and error state on the form
    StateSearchBean sBean = (StateSearchBean)this.getSearchContext();
    sBean.setFromDate(new SearchDateBean());
    sBean.setToDate(new SearchDateBean());
    sBean.setInError(false);
    sBean.setErrorMsg(null);
   

    return "activityGraphByStateSearch";
  }

// ******************* Getters for the Graph *******************************

/** 
 *  @return the localized label of the y axis
 */
public String getYaxisLabel(){
  return LocaleUtils.getLocalizedString(LABEL_YAXIS);
}

  
}
