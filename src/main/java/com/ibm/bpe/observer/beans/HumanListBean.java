package com.ibm.bpe.observer.beans;

import com.ibm.bpe.observer.model.query.HumanQueryDefinition;
import com.ibm.bpe.observer.model.query.QueryDefinition;
import com.ibm.bpe.observer.monitor.ObserverTrace;
import com.ibm.bpe.observer.util.SearchDateBean;

/**
 * HumanListBean is the template class for all list beans which implement
 * human tasks. 
 *
 */
public class HumanListBean extends ListBean {
  
  /** Copyright */
  public static final String COPYRIGHT = 
    "\n\n" //$NON-NLS-1$
      + "(C) Copyright Example Vendor 2005, 2006.\n\n"; //$NON-NLS-1$
  
  /** Default title */
  public static final String TITLE_DEFAULT = "STAFF.LIST.TITLE";  //$NON-NLS-1$
  /** Default panel help */
  public static final String PANEL_HELP_DEFAULT = "STAFF.LIST.IHELP";  //$NON-NLS-1$
  
  /**
   * Constructor 
   */
  public HumanListBean() {
    super(TITLE_DEFAULT, PANEL_HELP_DEFAULT);
  }

  /**
   * @see com.ibm.bpe.observer.beans.ListBean#createQueryDefinition()
   */
  protected QueryDefinition createQueryDefinition() {
    // create new definition
    HumanQueryDefinition queryDefinition = new HumanQueryDefinition();

    // get the search criteria
    SearchContext searchContext = getSearchContext();

    // update the search criteria
    queryDefinition.setAscending(searchContext.isAscending());
    // The StateSearchBean cast fails with ClassCastException for any other context type.
    queryDefinition.setEndTime(((StateSearchBean)searchContext).getEndTime());
    queryDefinition.setStartTime(searchContext.getStartTime());
    
    // This overrides the setAscending call above. Both values come from the same search context,
    // so the result is the same.
    queryDefinition.setAscending(this.isAscending());
    queryDefinition.setSkip(this.getNumberOfSkips());
    queryDefinition.setThreshold(this.getNumberOfResults());
    return queryDefinition;
  }
  
  /**
   * @see com.ibm.bpe.observer.beans.ListBean#search()
   */
  public String search() {
    if (ObserverTrace.isTracing)
      ObserverTrace.entry();
    // Returns null when the date check fails, which keeps JSF on the current page, so no error
    // navigation is triggered.
    String result = "error"; //$NON-NLS-1$

    // get the search context
    SearchContext searchContext = getSearchContext();

    // read the search criteria
    searchContext.getEndTime();
    searchContext.getStartTime();
    
    // check the date
    if(!((StateSearchBean)searchContext).checkDates()){
      result = null;
    } else {
      result = super.search();
    }
    
    if (ObserverTrace.isTracing)
      ObserverTrace.exit(result);
    return result;
  }
  
  /**
   * Method is invoked by redisplaying the search page after
   * cancel-button was pressed.
   * @return navigation string
   */
  public String show() {
    // set all state search parameters to the default values
    StateSearchBean searchContext = (StateSearchBean)getSearchContext();
    // Fresh date beans reset both dates to their defaults before the search page is shown again.
    searchContext.setFromDate(new SearchDateBean());
    searchContext.setToDate(new SearchDateBean());

    // reset the error handling
    searchContext.setInError(false);
    searchContext.setErrorMsg(null);
    
    return "humanSearch";  //$NON-NLS-1$
  }
}
