package com.ibm.bpe.observer.beans;

import com.ibm.bpc.clientcore.exception.PropertyNotSetException;
import com.ibm.bpe.jsf.handler.BPCListHandler;
import com.ibm.bpe.jsf.handler.ErrorHandler;
import com.ibm.bpe.jsf.handler.ItemProvider;
import com.ibm.bpe.jsf.util.FacesUtils;
import com.ibm.bpe.observer.model.beans.QueryConstants;
import com.ibm.bpe.observer.model.query.QueryDefinition;
import com.ibm.bpe.observer.monitor.ObserverTrace;
import com.ibm.bpe.observer.query.ObserverQuery;
import com.ibm.bpe.observer.util.LocaleUtils;
import com.ibm.bpe.observer.util.Util;
import com.ibm.bpe.util.TraceLogger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.faces.context.FacesContext;

/**
 * Base class for all list beans
 *
 */
public abstract class ListBean implements ItemProvider, ErrorHandler,
    QueryConstants {
	
  /** Copyright */
  public static final String COPYRIGHT = 
    "\n\n" //$NON-NLS-1$
      + "(C) Copyright Example Vendor 2005, 2006.\n\n"; //$NON-NLS-1$

  // the value of the facelet binding 
  final static String BINDING_USER_BEAN = "#{user}"; //$NON-NLS-1$

  // sort order
  private Boolean ascending = null;
  
  /**
   * The *BeforeReset fields hold the criteria saved at the last search or refresh, which
   * resetSearchCriteria restores.
   */
  private Boolean ascendingBeforeReset = null;
  
  /** List handler */
  private BPCListHandler listHandler = null;
  
  /** Default number of results */
  private int numberOfResults = -1;
  
  /**
   * -1 is also what resetSearchCriteria writes back if nothing has been stored yet.
   */
  private int numberOfResultsBeforeReset = -1;
  
  /** Default number of skips */
  private int numberOfSkips = 0;
  
  private int numberOfSkipsBeforeReset = 0;

  /** Default panel help */
  private String panelHelp = null;
  /**
   * These defaults are replaced by the constructor arguments, so they only show if a subclass
   * passes null.
   */
  private String panelHelpDefault = "Panel help not set!"; //$NON-NLS-1$
    
  /** Default search context */
  private SearchContext searchContext = null;
  
  /** Default navigation view */
  private String successView = null;
  
  /** Default title */
  private String title = null;
  private String titleDefault = "Title not set!"; //$NON-NLS-1$
  
  private static final String SEARCH_RESULT_ORDER_FIRST = "SEARCH.RESULT.ORDER.FIRST"; //$NON-NLS-1$
  private static final String SEARCH_RESULT_ORDER_LAST = "SEARCH.RESULT.ORDER.LAST"; //$NON-NLS-1$

  /** Dynamic query provider */
  private DynamicQueryProvider dynamicQueryProvider = null;
  
  /**
   * Constructor
   * @param titleDefault
   * @param panelHelpDefault
   */
  public ListBean(String titleDefault, String panelHelpDefault){
    this.titleDefault = titleDefault;
    this.panelHelpDefault = panelHelpDefault;
  }
  
  /** 
   * Create the query definition, which initializes the query executed afterwards
   * 
   */
  protected abstract QueryDefinition createQueryDefinition();
  
  /**
   * update the definition
   * @param queryDefinition
   */
  protected QueryDefinition updateQueryDefinition(QueryDefinition queryDefinition){
    // Only sort order, skip and threshold are copied. The filter criteria of the existing
    // definition stay as they were.
    queryDefinition.setAscending(this.isAscending());
    queryDefinition.setSkip(this.getNumberOfSkips());
    queryDefinition.setThreshold(this.getNumberOfResults());
    return queryDefinition;
  }
  
  /**
   * @see com.ibm.bpe.jsf.handler.ErrorHandler#getErrors()
   */
  public Map getErrors() {
    if (listHandler != null)
      return listHandler.getErrors();
    return null;
  }

  /**
   * get the list handler
   * @return list handler
   */
  public BPCListHandler getListHandler() {
    if(listHandler == null){
      // The exception is recorded, but null is still returned, so callers such as getListLength
      // then throw NullPointerException.
      Util.setException(new PropertyNotSetException(new Object[]{"listHandler", getClass()})); //$NON-NLS-1$
    }
    return listHandler;
  }
  
  /**
   * get list length
   * @return integer
   */
  public int getListLength() {
    return getListHandler().getItems().size();
  }

  /**
   * get result Threshold
   * @return int
   */
  public int getNumberOfResults() {
    // This reads from the search context, not the field, so it throws if no context is set. The
    // field numberOfResults is only written.
    return getSearchContext().getNumberOfResults();
  }

  /**
   * getNumberOfSkips
   * @return
   */
  public int getNumberOfSkips() {
    return getSearchContext().getNumberOfSkips();
  }

  /**
   * get panel help
   * @return
   */
  public String getPanelHelp() {
    if(panelHelp == null){
      return panelHelpDefault;
    }
    return panelHelp;
  }
  
  /**
   * get the search context for this list bean
   * @return search context
   */
  public SearchContext getSearchContext(){
    return searchContext;
  }
  
  /**
   * Get selected items
   * @return selected items
   */
  public List getSelectedItems(){ 
    if (listHandler != null)
      return listHandler.getSelectedItems();
    return null;
  }
  
  /**
   * get the success view
   * @return
   */
  public String getSuccessView() {
    return successView;
  }

  /**
   * get the title
   * @return
   */
  public String getTitle() {
    if(title == null){
      return titleDefault;
    }
    return title;
  }

  /**
   * check the order
   * @return
   */
  public boolean isAscending() {
    return getSearchContext().isAscending();
  }

  
  /** 
   * returns the result order as string
   * @return
   */
  public String getOrderInfo(){
    FacesContext context = null;
	// Ascending order is labelled "last" and descending "first". Swapping the keys would invert
	// the label shown.
	if(this.isAscending() == true){
	  return LocaleUtils.getLocalizedString(SEARCH_RESULT_ORDER_LAST);  
    } else {
      return LocaleUtils.getLocalizedString(SEARCH_RESULT_ORDER_FIRST);  
    }	  
  }
  
  /**
   * Calls <code>updateQuery(true);</code>.
   * @return navigation string
   */
  public String refresh() {
    if (ObserverTrace.isTracing)
      ObserverTrace.entry();
    // initialize the navigation string
    String result = "error"; //$NON-NLS-1$
    
    // get the query definition and update it
    if(updateQuery(true)){
      result = getSuccessView();
    } 
    
    // The criteria are stored even when the update failed, so a later reset restores what was
    // attempted.
    storeResetSearchCriteria();
    
    if (ObserverTrace.isTracing)
      ObserverTrace.exit(result);  
    return result;
  }

  public void resetSearchCriteria() {
    // Before the first store this writes -1 results and 0 skips into the context. Ascending is
    // left alone while nothing is stored.
    getSearchContext().setNumberOfResults(numberOfResultsBeforeReset);
    getSearchContext().setNumberOfSkips(numberOfSkipsBeforeReset);
    if (ascendingBeforeReset != null) {
      getSearchContext().setAscending(ascendingBeforeReset);
    }
  }
  
  public void storeResetSearchCriteria() {
    // With no context, the previous snapshot is kept.
    if (getSearchContext() != null) {
      numberOfResultsBeforeReset = getSearchContext().getNumberOfResults();
      numberOfSkipsBeforeReset = getSearchContext().getNumberOfSkips();
      ascendingBeforeReset = Boolean.valueOf(getSearchContext().isAscending());
    }
  }
  
  /**
   * helper to set the search critera
   */
  public void setSearchCriteria() {
    this.numberOfResults = getSearchContext().getNumberOfResults();
    this.numberOfSkips = getSearchContext().getNumberOfSkips();
    this.ascending = Boolean.valueOf(getSearchContext().isAscending());
  }
  
  /**
   * Calls <code>updateQuery(false);</code>.
   * @return success string
   */
  public String search() {
    if (ObserverTrace.isTracing)
      ObserverTrace.entry();

    // initialize the navigation string
    String result = "error"; //$NON-NLS-1$
    
    setSearchCriteria();
        
    // This must follow setSearchCriteria and precede the query, so that the snapshot matches the
    // criteria this search uses.
    storeResetSearchCriteria();
    
    if(updateQuery(false)){
      result = getSuccessView();
    } 
    
    if (ObserverTrace.isTracing)
      ObserverTrace.exit(result);
    return result;
  }
  
  /**
   * @param ascending
   */
  public void setAscending(boolean ascending) {
    this.ascending = Boolean.valueOf(ascending);
    // Both the bean and the context are updated, but getters read only the context.
    getSearchContext().setAscending(ascending);
  }

  /**
   * @see com.ibm.bpe.jsf.handler.ErrorHandler#setErrors(java.util.Map)
   */
  public void setErrors(Map errors) {
    if (listHandler != null)
      listHandler.setErrors(errors);
  }
  
  /**
   * @param listHandler
   */
  public void setListHandler(BPCListHandler listHandler) {
    this.listHandler = listHandler;
  }

  /**
   * Set Threshold
   * @param numberOfResults
   */
  public void setNumberOfResults(int numberOfResults) {
    this.numberOfResults = numberOfResults;
    getSearchContext().setNumberOfResults(numberOfResults);
  }
  
  /**
   * set number of skips
   * @param numberOfSkips
   */
  public void setNumberOfSkips(int numberOfSkips) {
    this.numberOfSkips = numberOfSkips;
    getSearchContext().setNumberOfSkips(numberOfSkips);
  }
  
  /**
   * set the panel help
   * @param panelHelp
   */
  public void setPanelHelp(String panelHelp) {
    this.panelHelp = panelHelp;
  }

  /**
   * set the search context for this list bean
   * @param searchContext
   */
  public void setSearchContext(SearchContext searchContext){
    this.searchContext = searchContext;
  }
  
  /**
   * set the navigation view
   * @param successView
   */
  public void setSuccessView(String successView) {
    this.successView = successView;
  }

  /**
   * set the title
   * @param title
   */
  public void setTitle(String title) {
    this.title = title;
  }
  
  /**
   * Updates the query parameter in the List Handler.
   * @param returnResultMode true to update the existing query definition,
   *          false to create a new one
   * @return true, if the query was updated
   */
  protected boolean updateQuery(boolean returnResultMode) {
    if (ObserverTrace.isTracing)
      ObserverTrace.entry();

    // initialize the result
    boolean success = false;

    try {
      // updates the query
      if (listHandler != null) {
        ObserverQuery query = (ObserverQuery) listHandler.getQuery();

        if(query == null){
          // This is caught below like any other failure, so it shows the error page and returns
          // false.
          throw new PropertyNotSetException(new Object[]{"query", getClass()}); //$NON-NLS-1$
        }
        
        // The refresh path keeps existing filters. The search path rebuilds the definition from
        // the current search context.
        if(returnResultMode){
          // updates the query definition, only threshold, skip and sort order are changed   
          query.setQueryDefinition(updateQueryDefinition(query.getQueryDefinition()));
        } else {
          // creates the query definition with updated filter, threshold, skip and sort order  
          query.setQueryDefinition(createQueryDefinition());
        }

        listHandler.setQuery(query);
        listHandler.refreshList();
        // Errors are cleared only after a successful refresh, so failures leave earlier errors in
        // place.
        listHandler.setErrors(new HashMap());
        success = true;
      }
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
   * getDynamicQueryProvider
   * @return
   */
  public DynamicQueryProvider getDynamicQueryProvider() {
    return dynamicQueryProvider;
  }
  /**
   * set dynamicQueryProvider
   * @param dynamicQueryProvider
   */
  public void setDynamicQueryProvider(DynamicQueryProvider dynamicQueryProvider) {
    this.dynamicQueryProvider = dynamicQueryProvider;
  }
  
  /**
   * Parses an XML query; not supported by this bean.
   * @param xmlDoc the XML query
   * @return always false
   */
  protected boolean parseXMLQuery(String xmlDoc){
    
    // Subclasses may override this; the base version rejects every document.
    return false;
  }
}
