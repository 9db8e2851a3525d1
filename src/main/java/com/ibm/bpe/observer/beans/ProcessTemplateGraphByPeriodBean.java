package com.ibm.bpe.observer.beans;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpc.clientcore.exception.PropertyNotSetException;
import com.ibm.bpe.jsf.handler.BPCListHandler;
import com.ibm.bpe.observer.exception.NoItemsFoundException;
import com.ibm.bpe.observer.model.beans.StatisticItemBean;
import com.ibm.bpe.observer.model.beans.StatisticsBean;
import com.ibm.bpe.observer.model.query.ProcessInstanceByPeriodStatisticsQueryDefinition;
import com.ibm.bpe.observer.monitor.ObserverTrace;
import com.ibm.bpe.observer.query.ObserverQuery;
import com.ibm.bpe.observer.query.ProcessInstanceByPeriodStatisticsQuery;
import com.ibm.bpe.observer.util.LocaleUtils;
import com.ibm.bpe.util.TraceLogger;

import java.util.ArrayList;
import java.util.List;

/**
 * Represents the process template graph by period bean
 * 
 * @see ObserverQuery
 * @see SearchContext
 */

public class ProcessTemplateGraphByPeriodBean
{
  /*
   * Copyright notice
   */
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2006.\n\n";

  /*
   * statistics beans 
   */
  private StatisticsBean statistics = null;

  /**
   * @return the statistics
   */
  public StatisticsBean getStatistics()
  {
    // init statisticsBean
    StatisticsBean statisticsBean = new StatisticsBean();
    
    // fill getItems if not yet done
    if (items == null || items.length == 0)
    {
      // An empty result triggers a new query on every call, so an empty chart runs the query each
      // time it is rendered.
      getItems();
    }
    
    // set items
    statisticsBean.setStatisticItems(items);  
      
    // A new StatisticsBean is returned on every call; the statistics field is never read here.
    return statisticsBean;
  }

  /**
   * @param statistics the statistics to set
   */
  public void setStatistics(StatisticsBean statistics)
  {
    this.statistics = statistics;
  }  

  // title of this page
  private String title = "PROCESS.TEMPLATES.GRAPH.BY.PERIOD.TITLE";

  // help of this page
  private String panelHelp = "PROCESS.TEMPLATES.GRAPH.BY.PERIOD.HELP";

  // label for the number of periods
  private static final String INFO_PERIOD = "PROCESS.TEMPLATES.LIST.HELP.NUMBER.PERIODS";

  // label for the duration of the periods
  private static final String INFO_DURATION = "PROCESS.TEMPLATES.LIST.HELP.DURATION";

  // label of the x-axis
  private static final String LABEL_XAXIS = "PROCESS.TEMPLATES.GRAPH.BY.PERIOD.LABEL.XAXIS";

  // label of the y-axis
  private static final String LABEL_YAXIS = "PROCESS.TEMPLATES.GRAPH.LABEL.YAXIS";

  // the string which will always be the same
  private String successView = "processTemplateGraphByPeriod"; //$NON-NLS-1$

  private BPCListHandler listHandler = null;

  // the query which is used to execute the bpc call
  private ProcessInstanceByPeriodStatisticsQuery _query = null;

  /** search context */
  private SearchContext searchContext = null;

  /**
   * @return the searchContext
   */
  public SearchContext getSearchContext()
  {
    return this.searchContext;
  }

  /**
   * @param searchContext the searchContext to set
   */
  public void setSearchContext(SearchContext searchContext)
  {
    this.searchContext = searchContext;
  }

  /**
   * Getter for panelHelp
   * 
   * @return String to the help page
   */
  public String getPanelHelp()
  {
    return panelHelp;
  }

  /**
   * Setter for panelHelp
   * 
   * @param panelHelp
   */
  public void setPanelHelp(String panelHelp)
  {
    this.panelHelp = panelHelp;
  }

  /**
   * Getter for successView
   * 
   * @return String with the next page for navigation
   */
  public String getSuccessView()
  {
    return successView;
  }

  /**
   * Setter for successView
   * 
   * @param successView
   */
  public void setSuccessView(String successView)
  {
    this.successView = successView;
  }

  /**
   * Getter of String title
   * 
   * @return String title
   */
  public String getTitle()
  {
    return title;
  }

  /**
   * Setter of String title
   * 
   * @param title
   */
  public void setTitle(String title)
  {
    this.title = title;
  }

  /**
   * Method which does the search, page is determined by executing query, if
   * list length is zero NoItemsFoundException is thrown
   * 
   * @return String with the next page
   * @throws ClientException
   */
  public String search(List templates) throws ClientException
  {
    if (ObserverTrace.isTracing)
    {
      ObserverTrace.entry();
    }

    // Stays "error" when no query is configured.
    String result = "error";
    if (updateQuery(getSearchContext(), templates))
    {
      if (items.length == 0)
      {
        // Zero results is reported as an exception, not as a navigation outcome, so the caller
        // must handle NoItemsFoundException.
        throw new NoItemsFoundException(
            new Object[]
            { this.getClass() });
      }

      // search with success

      // forward the list
      result = "processTemplateGraphByPeriod"; //$NON-NLS-1$
    }

    if (ObserverTrace.isTracing)
    {
      ObserverTrace.exit(result);
    }
    return result;
  }

  /**
   * @return the result items
   */
  public StatisticItemBean[] getItems()
  {
    ArrayList queryResult = null;
    try
    {
      // If execute fails, the exception is traced and rethrown with its original cause.
      queryResult = (ArrayList)_query.execute();
    }
    catch (ClientException e)
    {
      if (ObserverTrace.isTracing)
      {
        ObserverTrace.trace(TraceLogger.TYPE_EVENT, e);
      }
      throw new RuntimeException(e);
    }
    // The array is replaced on each call, so callers holding the previous array keep stale
    // results.
    items = new StatisticItemBean[queryResult.size()];
    for (int index = 0; index < queryResult.size(); index++)
    {
      StatisticItemBean statisticsItemBean = (StatisticItemBean)queryResult.get(index);

      items[index] = statisticsItemBean;
    }
    return this.items;
  }

  /** query result */
  private StatisticItemBean[] items = null;

  /**
   * @param items the items to set
   */
  public void setItems(StatisticItemBean[] items)
  {
    this.items = items;
  }

  /**
   * Getter for listHandler
   * 
   * @return BPCListHandler containing the results
   */
  public BPCListHandler getListHandler()
  {
    return listHandler;
  }

  /**
   * Setter for listHandler
   * 
   * @param listHandler
   */
  public void setListHandler(BPCListHandler listHandler)
  {
    this.listHandler = listHandler;
  }

  /**
   * Getter of query
   * 
   * @return query for bpc
   */
  public ProcessInstanceByPeriodStatisticsQuery getQuery()
  {
    return _query;
  }

  /**
   * Setter of query
   * 
   * @param query for bpc
   */
  public void setQuery(ProcessInstanceByPeriodStatisticsQuery query)
  {
    _query = query;
  }

  /**
   * Updates the <code>query</code> retrieving the results by BPC
   * 
   * @param context
   * @param templates template list
   * @return <code>true</code> if successful and <code>false</code>
   *               otherwise
   * @throws ClientException
   */
  protected boolean updateQuery(SearchContext context, List templates) throws ClientException
  {
    if (ObserverTrace.isTracing)
    {
      ObserverTrace.entry();
    }

    boolean retVal = false;

    // With no query configured, nothing is built or run and false is returned.
    if (this._query != null)
    {
      ObserverQuery query = this._query;
      // Cannot be true here, because the enclosing check has already excluded a null query.
      if (query == null)
      {
        throw new PropertyNotSetException(
            new Object[]
            { "query", this.getClass() });
      }

      // create query definition and assign the values
      ProcessInstanceByPeriodStatisticsQueryDefinition queryDef = new 
                                         ProcessInstanceByPeriodStatisticsQueryDefinition();
      queryDef.setTemplateIDs(templates);
      queryDef.setAscending(context.isAscending());
      queryDef.setEndTime(context.getEndTime());
      queryDef.setStartTime(context.getStartTime());
      queryDef.setSkip(context.getNumberOfSkips());
      // The period fields require the context to be a PeriodSearchBean; any other SearchContext
      // throws ClassCastException.
      queryDef.setQuantity(((PeriodSearchBean)context).getQuantity());
      queryDef.setInterval(((PeriodSearchBean)context).getInterval());
      queryDef.setNumberOfPeriods(((PeriodSearchBean)context).getNumberOfPeriods());
      
      ArrayList states = new ArrayList();
      // A single template state from the form is wrapped in a one-element list because the
      // definition takes a list of states.
      states.add(((PeriodSearchBean)context).getTemplateState());
      queryDef.setStates(states);
      
      queryDef.setThreshold(context.getNumberOfResults());
      query.setQueryDefinition(queryDef);

      // The query runs at once, so items is filled when search checks its length.
      getItems();

      retVal = true;
    }

    if (ObserverTrace.isTracing)
    {
      ObserverTrace.exit();
    }

    return retVal;
  }

  /**
   * Text which shows the number of periods to be displayed
   * 
   * @return text string
   */
  public String getPeriodInformation()
  {
    if (this.searchContext != null)
    {
      // The labels below return an empty string unless the context is a PeriodSearchBean.
      if (this.searchContext instanceof PeriodSearchBean )
      {
        PeriodSearchBean searchContext = (PeriodSearchBean)this.searchContext;
        String labelPeriods = LocaleUtils.getLocalizedString(INFO_PERIOD);
     
        StringBuffer result = new StringBuffer();
        result.append(labelPeriods).append(" "); //$NON-NLS-1$
        result.append(searchContext.getNumberOfPeriods());
        return result.toString();
      }
    }
    return ""; //$NON-NLS-1$
  }

  /**
   * Text which shows the duration of the periods to be displayed
   * 
   * @return text string
   */
  public String getDurationInformation()
  {
    if (this.searchContext != null)
    {
      if (this.searchContext instanceof PeriodSearchBean )
      {
        PeriodSearchBean searchContext = (PeriodSearchBean)this.searchContext;
        String labelDuration = LocaleUtils.getLocalizedString(INFO_DURATION);
     
        StringBuffer result = new StringBuffer();
        result.append(labelDuration).append(" "); //$NON-NLS-1$
        result.append(searchContext.getPeriodAsStrings());
        return result.toString();
      }
    }
    return ""; //$NON-NLS-1$
  }

  /**
   * returns the label for the x-axis
   * 
   * @return x-axis label
   */
  public String getXaxisLabel()
  {
    if (this.searchContext != null)
    {
      if (this.searchContext instanceof PeriodSearchBean )
      {
        PeriodSearchBean searchContext = (PeriodSearchBean)this.searchContext;
        String labelXaxis = LocaleUtils.getLocalizedString(LABEL_XAXIS);
     
        StringBuffer result = new StringBuffer();
        result.append(labelXaxis).append(" "); //$NON-NLS-1$
        result.append(searchContext.getStartTime());
        return result.toString();
      }
    }
    return ""; //$NON-NLS-1$
  }

  /**
   * returns the label for the y-axis
   * 
   * @return y-axis label
   */
  public String getYaxisLabel()
  {
    return LocaleUtils.getLocalizedString(LABEL_YAXIS);
  }

  /**
   * @return the number of logical divisions of the y-axis (at most 5)
   */
  public String getYaxisDivisions()
  {
    // Starts at 2, so the axis always has at least two divisions, even when every value is lower.
    Integer maxNumber = new Integer(2);
    if (items != null)
    {
      for (int i = 0; i < items.length; i++)
      {
        if (items[i].getValue() > maxNumber.intValue())
        {
          maxNumber = new Integer(items[i].getValue());
        }
      }
    }
    // max number of divisions is 5
    Integer result = new Integer(Math.min(5, maxNumber.intValue()));
    if (ObserverTrace.isTracing)
    {
      // items.length throws NullPointerException here if tracing is on and no query has run, even
      // though the loop above tolerates null.
      ObserverTrace.exit("items.length = " //$NON-NLS-1$
          + items.length + ". Y-Axis = " + result); //$NON-NLS-1$
    }
    return result.toString();
  }
}
