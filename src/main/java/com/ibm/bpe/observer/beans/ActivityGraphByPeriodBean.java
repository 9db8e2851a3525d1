package com.ibm.bpe.observer.beans;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpc.clientcore.exception.PropertyNotSetException;
import com.ibm.bpe.jsf.handler.BPCListHandler;
import com.ibm.bpe.observer.model.beans.StatisticItemBean;
import com.ibm.bpe.observer.model.beans.StatisticsBean;
import com.ibm.bpe.observer.model.query.ActivityInstanceByPeriodStatisticsQueryDefinition;
import com.ibm.bpe.observer.monitor.ObserverTrace;
import com.ibm.bpe.observer.query.ActivityInstanceByPeriodStatisticsQuery;
import com.ibm.bpe.observer.query.ObserverQuery;
import com.ibm.bpe.observer.util.LocaleUtils;
import com.ibm.bpe.util.TraceLogger;

import java.util.ArrayList;
import java.util.List;

/**
 * Backing bean for the graph of activity instances grouped by time period. Its search context must
 * be a PeriodSearchBean whenever a search runs, because updateQuery casts to it. Loaded results
 * are cached in items.
 */
public class ActivityGraphByPeriodBean {

  /**
   * Returns a new StatisticsBean object or creates a statistics object with the statisticItems array set
   * @return A new StatisticsBean object
   */
  public StatisticsBean getStatistics() {
    StatisticsBean statistics = new StatisticsBean();

    // Items load lazily. A null or empty array triggers a fresh query, so a search that found
    // nothing re-runs the query on every call.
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

  private String title = "ACTIVITIES.GRAPH.BY.PERIOD.TITLE";

  private String panelHelp = "ACTIVITIES.GRAPH.BY.PERIOD.HELP";

  private String successView = "activityGraphByPeriod";

  private StatisticItemBean[] items = null;

  private BPCListHandler listHandler = null;

  private ActivityInstanceByPeriodStatisticsQuery _query = null;
  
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
   * Action to execute a search. The method will create a query definition,
   * fill it into the query and load the statistic items. It returns the
   * view to navigate to.
   * 
   * @param listoftemplates the template IDs to search for
   * @return the success action
   */
  public String search(List listoftemplates) throws ClientException {
    if (ObserverTrace.isTracing)
      ObserverTrace.entry();

    // Flag which view to proceed with navigation
    String selection = "error";
    // updateQuery returns false only when no query is set, which leaves the outcome as "error". On
    // success it has already reloaded items, so items.length reflects this search.
    if (updateQuery(getSearchContext(), listoftemplates)) {
      if (items.length != 0)
        selection = "activityGraphByPeriod";
      else
        selection = "noResultsFound";
    }
    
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
      // The query result must be an ArrayList of StatisticItemBean, because of this cast and the
      // per-element cast below.
      itemList = (ArrayList) _query.execute();
    }
    catch (ClientException e) {
      if (ObserverTrace.isTracing)
        ObserverTrace.trace(TraceLogger.TYPE_EVENT, e);
      throw new RuntimeException(e);
    }

    // The array is sized to the result list, so an empty result gives a zero-length array rather
    // than null.
    items = new StatisticItemBean[itemList.size()];
    for (int i = 0; i < itemList.size(); i++) {
      StatisticItemBean item = (StatisticItemBean) (itemList.get(i));
      items[i] = item;
    }

    return items;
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
  public ActivityInstanceByPeriodStatisticsQuery getQuery() {
    return _query;
  }

  /**
   * Sets the Query object.
   * 
   * @param query the query object
   */
  public void setQuery(ActivityInstanceByPeriodStatisticsQuery query) {
    this._query = query;
  }

  /**
   * Updates query with filter settings.
   * 
   * @param context the current context
   * @param listoftemplates the template IDs to search for
   * @return true if the query was updated
   * @throws ClientException
   */
  protected boolean updateQuery(SearchContext context, List listoftemplates) throws ClientException {

    if (ObserverTrace.isTracing)
      ObserverTrace.entry();

    // Flag indicates status of query update
    boolean success = false;

    // Update query and load items
    if (_query != null) {

      ObserverQuery q = _query;
      if (q == null)
        throw new PropertyNotSetException(new Object[] { "query", getClass() }); //$NON-NLS-1$

      ActivityInstanceByPeriodStatisticsQueryDefinition queryDef = new ActivityInstanceByPeriodStatisticsQueryDefinition();

      // The context is cast to PeriodSearchBean for the period fields. Any other SearchContext
      // type fails here with a ClassCastException.
      queryDef.setAscending(context.isAscending());
      queryDef.setEndTime(context.getEndTime());
      queryDef.setStartTime(context.getStartTime());
      queryDef.setSkip(context.getNumberOfSkips());
      queryDef.setQuantity(((PeriodSearchBean)context).getQuantity());
      queryDef.setInterval(((PeriodSearchBean)context).getInterval());

      queryDef.setTemplateIDs(listoftemplates);
      
      queryDef.setNumberOfPeriods(((PeriodSearchBean)context).getNumberOfPeriods());
      
      // The state filter always holds exactly one entry, the context's template state.
      ArrayList states=new ArrayList();
      states.add(((PeriodSearchBean)context).getTemplateState());
      queryDef.setStates(states);
      
      queryDef.setThreshold(context.getNumberOfResults());
      // The definition must be set on the query before getItems runs, or the items come from the
      // previous filter.
      q.setQueryDefinition(queryDef);

      // Reloads items so that search can read items.length right after this returns.
      getItems();

      success = true;
    }

    if (ObserverTrace.isTracing)
      ObserverTrace.exit();

    return success;
  }
  

  // ******************* Getters for the Graph *******************************
  
  //Label for x/y axis
  private static final String LABEL_XAXIS = "ACTIVITES.GRAPH.BY.PERIOD.LABEL.XAXIS";
  private static final String LABEL_YAXIS = "ACTIVITIES.GRAPH.LABEL.YAXIS";


  //Info fields containing searchcriteria which made this graph.
  private static final String INFO_PERIOD = "ACTIVITIES.LIST.HELP.NUMBER.PERIODS";
  private static final String INFO_DURATION = "ACTIVITIES.LIST.HELP.DURATION";

  
/** 
 *  Get a string which represents the number of periods which were choosen
 *  @return string
 */
public String getPeriodInformation() {
  
  // Without a period context the page shows an empty string instead of failing on the cast.
  if ( ( searchContext == null ) || !( searchContext instanceof PeriodSearchBean ) ) {
    return "";
  }
  PeriodSearchBean context = ((PeriodSearchBean)searchContext);
  String info=LocaleUtils.getLocalizedString(INFO_PERIOD);
  // The result is the localized prefix, a space and the count, e.g. "<prefix> 7" for 7 periods.
  info += " " + context.getNumberOfPeriods();
  
  return info;
}

/** 
 *  Get a string which represents the duration of each period which were 
 *  choosen
 *  @return string
 */
public String getDurationInformation() {
  
  if ( ( searchContext == null ) || !( searchContext instanceof PeriodSearchBean ) ) {
    return "";
  }
  PeriodSearchBean context = ((PeriodSearchBean)searchContext);
  String info=LocaleUtils.getLocalizedString(INFO_DURATION);
  info += " " + context.getPeriodAsStrings();
  
  return info;
}

  public String getXaxisLabel(){
    // return only searchcontext with a period

    if ( ( searchContext == null ) || !( searchContext instanceof PeriodSearchBean ) ) {
      return "";
    }

    PeriodSearchBean context = ((PeriodSearchBean)searchContext);
    String label=LocaleUtils.getLocalizedString(LABEL_XAXIS);
    // The start time is appended through string concatenation, so it uses its toString form and is
    // not localized.
    label += " "+ context.getStartTime();
    
    return label;
  }
  
  public String getYaxisLabel(){
    return LocaleUtils.getLocalizedString(LABEL_YAXIS);
  }
  
  /**
   * Number of y-axis divisions: the largest item value, at least 2 and at most 5. For example,
   * values 1 and 3 give "3", values 0 and 1 give "2", and a value of 9 gives "5". With no items
   * the result is "2".
   */
  public String getYaxisDivisions(){
    Integer maxY=new Integer(2);
    if (items != null){
      for(int i=0; i<items.length; i++ ){
        if (items[i].getValue()>maxY.intValue()){
          maxY = new Integer(items[i].getValue());
        }
      }
    }
    Integer value = new Integer(Math.min(5,maxY.intValue()));
    if(ObserverTrace.isTracing) ObserverTrace.exit("items.length = "+(items != null ? items.length : 0)+". Y-Axis = " + value);
    return value.toString();
  }
  
}
