package com.ibm.bpe.observer.beans;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpc.clientcore.exception.PropertyNotSetException;
import com.ibm.bpe.jsf.handler.BPCListHandler;
import com.ibm.bpe.observer.exception.NoItemsFoundException;
import com.ibm.bpe.observer.model.beans.StatisticItemBean;
import com.ibm.bpe.observer.model.beans.StatisticsBean;
import com.ibm.bpe.observer.model.query.ProcessInstanceQueryDefinition;
import com.ibm.bpe.observer.monitor.ObserverTrace;
import com.ibm.bpe.observer.query.ProcessInstanceStatisticsQuery;
import com.ibm.bpe.observer.util.LocaleUtils;
import com.ibm.bpe.observer.util.SearchDateBean;
import com.ibm.bpe.util.TraceLogger;

import java.util.ArrayList;
import java.util.List;

/**
 * Represents the process instances statistics bean
 * 
 * @see ProcessInstanceStatisticsQuery
 * @see SearchContext
 */

public class ProcessTemplateGraphByStateBean 
{
	/** statistics beans */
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
	      // An empty result runs the query again on every call.
	      getItems();
	    }
	    
	    // set items
	    statisticsBean.setStatisticItems(items);  
	      
	    return statisticsBean;
	}
	
	/**
	 * setter for statistics beans
	 * @param statistics the statistics to set
	 */
	public void setStatistics(StatisticsBean statistics)
	{
	    this.statistics = statistics;
	}
	
  	/** copyright notice */
  	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2006.\n\n";

  	/** title of this page */
  	private String title = "PROCESS.TEMPLATES.GRAPH.BY.STATE.TITLE";

  	/** help of this page */
  	private String panelHelp = "PROCESS.TEMPLATES.GRAPH.BY.STATE.HELP";

  	/** the string which will always be the same */
  	private String successView = "processTemplateGraphByState"; //$NON-NLS-1$
  	  	
  	/** label of the y-axis */
    private static final String LABEL_YAXIS = "PROCESS.TEMPLATES.GRAPH.LABEL.YAXIS";

  	private BPCListHandler listHandler = null;

  	/** the query which is used to execute the bpc call */
  	private ProcessInstanceStatisticsQuery _query = null;

  	/** search context */
  	private SearchContext searchContext = null;

  	/**
  	 * Get the search context of this bean
  	 * 
  	 * @return the searchContext
  	 */
  	public SearchContext getSearchContext()
  	{
    	return this.searchContext;
  	}

  	/**
   	 * Set the search context of this bean
   	 * 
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
  	public String search(List list) throws ClientException
  	{
    	if (ObserverTrace.isTracing)
    	{
      		ObserverTrace.entry();
    	}

    	String result = "error"; //$NON-NLS-1$
        // Failed date validation returns null, which keeps the user on the current page instead of
        // navigating.
        if (!((StateSearchBean)getSearchContext()).checkDates())
        {
          result = null;
        }
    	else if (updateQuery(list))
        {
          // Zero results throws NoItemsFoundException rather than returning a navigation outcome.
          if (items.length == 0)
          {
            throw new NoItemsFoundException(
                new Object[]
                { this.getClass() });
          }

          // search with success

          // forward the list
          result = "processTemplateGraphByState"; //$NON-NLS-1$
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
      		// A ClientException is traced and then rethrown unchecked, keeping it as the cause.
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
    	items = new StatisticItemBean[queryResult.size()];
    	for (int index = 0; index < queryResult.size(); index++)
    	{
      		StatisticItemBean statisticsItemBean = (StatisticItemBean)queryResult.get(index);

      		items[index] = statisticsItemBean;
    	}
 		// Labels are replaced only after the array is fully filled, because switchLabelsToString
 		// reads every element.
 		switchLabelsToString();   		   	
    	return this.items;
 	}

 	/** replace the labels with their String representation */
    public void switchLabelsToString()
  	{
  		for( int i = 0; i < items.length; i++ )
  		{
  			// The state string is used as a resource key, so each state needs a matching entry in
  			// the localized bundle.
  			items[i].setLabel( LocaleUtils.getLocalizedString( items[i].getProcessStateString() ) );
  		}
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
  	public ProcessInstanceStatisticsQuery getQuery()
  	{
    	return _query;
  	}

  	/**
   	 * Setter of query
   	 * 
   	 * @param query for bpc
   	 */
  	public void setQuery(ProcessInstanceStatisticsQuery query)
  	{
    	_query = query;
  	}

  	/**
   	 * Updates the <code>query</code> retrieving the results by BPC
   	 * 
   	 * @param list template list
   	 * @return <code>true</code> if successfull and <code>false</code>
   	 *               otherwise
   	 * @throws ClientException
   	 */
  	protected boolean updateQuery(List list) throws ClientException
  	{
    	if (ObserverTrace.isTracing)
    	{
      		ObserverTrace.entry();
    	}

    	boolean retVal = false;

    	if (this._query != null)
    	{
      		// Cannot be true, because the enclosing check has already excluded a null query.
      		if (this._query == null)
      		{
        		throw new PropertyNotSetException(
            	new Object[]
            	{ "query", this.getClass() }); //$NON-NLS-1$
      		}

      		// create query definition and assign the values
      		ProcessInstanceQueryDefinition queryDef = new ProcessInstanceQueryDefinition();
      		SearchContext context = getSearchContext();
      		// byState has an additional startTime and endTime (created time)
      		queryDef.setEndTime( ((StateSearchBean)context).getEndTime() );
      		queryDef.setStartTime( context.getStartTime() );
      		queryDef.setAscending(context.isAscending());
      		queryDef.setSkip(context.getNumberOfSkips());
      		queryDef.setTemplateIDs( list);
      		queryDef.setThreshold(context.getNumberOfResults());
      		this._query.setQueryDefinition(queryDef);

      		// Runs the query at once so that search can check items.length.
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
	 * resets the SearchContext and navigates to the search page
	 *  
	 */
	public String show()
	{
		// reset dates and error state
		StateSearchBean searchBean = ((StateSearchBean)this.getSearchContext());
		// Fresh date beans and a cleared error state stop the previous search's input and messages
		// from showing on the search page.
		searchBean.setFromDate(new SearchDateBean());		
		searchBean.setToDate(new SearchDateBean());
		searchBean.setInError(false);
		searchBean.setErrorMsg(null);
		
		return "processTemplateGraphByStateSearch"; //$NON-NLS-1$		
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
}
