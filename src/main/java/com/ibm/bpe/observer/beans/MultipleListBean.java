package com.ibm.bpe.observer.beans;

import com.ibm.bpe.jsf.handler.BPCListHandler;
import com.ibm.bpe.jsf.handler.ItemListener;
import com.ibm.bpe.jsf.util.FacesUtils;
import com.ibm.bpe.observer.model.query.QueryDefinition;
import com.ibm.bpe.observer.monitor.ObserverTrace;
import com.ibm.bpe.observer.query.ObserverQuery;
import com.ibm.bpe.observer.util.Util;
import com.ibm.bpe.util.TraceLogger;

import java.util.List;

import javax.faces.context.FacesContext;

/**
 * MultipleListBean is the template class for all list beans which have to hold multiple lists. 
 *
 */
public abstract class MultipleListBean extends ListBean {

  /** Copyright */
  public static final String COPYRIGHT = "\n\n" //$NON-NLS-1$
      + "(C) Copyright Example Vendor 2005, 2006.\n\n"; //$NON-NLS-1$
  
  /** Listener for clicked items*/
  protected ItemListener listener = null;

  /**
   * constructor
   * @param t default title
   * @param ph default panel help
   */
  public MultipleListBean(String t, String ph){
    super(t, ph);
  }

  /** 
   * Refreshes all lists for the given ids
   * @param list ids to search for
   * @return true, if the lists were refreshed
   */
  protected boolean updateQuery(List/* <String> */list) {
    if (ObserverTrace.isTracing)
      ObserverTrace.entry();

    // initialize the result
    boolean success = false;

    try {
      
      // All failures from refreshLists are turned into the error page and a false result, which
      // search maps to the error navigation.
      this.refreshLists(list);
      success = true;
      
    } catch (Exception e) {
      if (ObserverTrace.isTracing)
        ObserverTrace.trace(TraceLogger.TYPE_EVENT, e);
      // show the exception
      FacesUtils.showErrorPage(FacesContext.getCurrentInstance(), e, false);
      Util.setException(e);
    }

    if (ObserverTrace.isTracing)
      ObserverTrace.exit();
    
    return success;
  }
  
  
  /**
   * refresh the lists
   * @param list
   */
  protected abstract void refreshLists(List/* <String> */list);

  /**
   * getListener
   * @return
   */
  public ItemListener getListener() {
    return listener;
  }

  /**
   * search for items from lists
   * @param list list of selected items
   * @return navigation string
   */
  public String search(List/* <String> */list) {
    if (ObserverTrace.isTracing)
      ObserverTrace.entry();
    // initialize the navigation string
    String result = "error"; //$NON-NLS-1$

    setSearchCriteria();
    
    // The snapshot is taken before the query runs, so resetSearchCriteria restores exactly these
    // criteria.
    storeResetSearchCriteria();
    
    // get the query definition and update it
    if (updateQuery(list)) {
      result = getSuccessView();
    }

    if (ObserverTrace.isTracing)
      ObserverTrace.exit(result);
    return result;
  }
  
  /**
   * Refresh the lists
   */
  public String refresh() {
    if (ObserverTrace.isTracing)
      ObserverTrace.entry();
    
    // update the lists
    updateLists();
    
    storeResetSearchCriteria();
    
    if (ObserverTrace.isTracing)
      ObserverTrace.exit(null);
    
    // Returns null, so the current view is redisplayed whatever the success view is.
    return null;
  }
  
  /**
   * setListener
   * @param listener
   */
  public void setListener(ItemListener listener) {
    this.listener = listener;
    // Setting the listener rebuilds every list handler, discarding previous queries and results.
    initializeListHandlers();
  }

  /**
   * initialize the list handles
   */
  protected abstract void initializeListHandlers();
  
  /**
   * update all lists
   */
  protected abstract void updateLists();
  
  /**
   * update a query definition
   * @param listHandler
   * @return
   */
  protected QueryDefinition updateQueryDefinition(BPCListHandler listHandler){
    // The definition is changed in place, so the query already holds the update even before the
    // return value is used.
    QueryDefinition queryDefinition = ((ObserverQuery)listHandler.getQuery()).getQueryDefinition();
    queryDefinition.setAscending(this.isAscending());
    queryDefinition.setSkip(this.getNumberOfSkips());
    queryDefinition.setThreshold(this.getNumberOfResults());
    return queryDefinition;
  }
}
