/*
 * Backs the process-template list by turning the current search criteria into a
 * ProcessTemplateQueryDefinition and guarding the inherited search with a date-range check. search
 * runs ListBean's search only after the search context's checkDates passes. show clears the from
 * and to dates and any date error on that same context, then navigates to the search page. Both
 * casts assume the search context is a StateSearchBean.
 */
package com.ibm.bpe.observer.beans;

import com.ibm.bpe.observer.model.query.ProcessTemplateQueryDefinition;
import com.ibm.bpe.observer.model.query.QueryDefinition;
import com.ibm.bpe.observer.monitor.ObserverTrace;
import com.ibm.bpe.observer.util.SearchDateBean;

/*
 * /////////////////////////////////////////////////////////
 * ProcessTemplateListBean
 * /////////////////////////////////////////////////////////
 */
public class ProcessTemplateListBean
  extends ListBean
{

   public final static String COPYRIGHT =
      "\n\n(C) Copyright Example Vendor 2005, 2006.\n\n";

  /* //////////////////////////////////////////////////////////////////
   * Default settings
   * ////////////////////////////////////////////////////////////////// 
   */

  public static final String TITLE_DEFAULT = "TITLE.PROCESS.TEMPLATES.LIST" ;

  public static final String PANEL_HELP_DEFAULT = "IHELP.PROCESS.TEMPLATES.LIST";

  /* //////////////////////////////////////////////////////////////////
   * constructor
   * ////////////////////////////////////////////////////////////////// 
   */

  public ProcessTemplateListBean() 
  {
    super(TITLE_DEFAULT, PANEL_HELP_DEFAULT);
  }

  
  /* //////////////////////////////////////////////////////////////////
   * protected methods
   * ////////////////////////////////////////////////////////////////// 
   */
  
  protected QueryDefinition createQueryDefinition() 
  {
    ProcessTemplateQueryDefinition queryDef =
      new ProcessTemplateQueryDefinition();
    // The time range comes from the search context, while order, skip count and result limit come
    // from this bean's own accessors.
    final SearchContext searchContext = getSearchContext();
    queryDef.setAscending(isAscending());
    // endTime
    queryDef.setEndTime(searchContext.getEndTime());
    // startTime
    queryDef.setStartTime(searchContext.getStartTime());
    // skip
    queryDef.setSkip(getNumberOfSkips());
    // threshold
    queryDef.setThreshold(getNumberOfResults());
    
    return queryDef;
  }
  
  public String search() {
    
    if(ObserverTrace.isTracing) {
      ObserverTrace.entry();
    }
    
    String result = "error";
    
    SearchBean tmpBean = (SearchBean)getSearchContext();
    // checkDates fails when the start is not strictly before the end and then stores the localized
    // error on the search bean; a null outcome keeps JSF on the current page so that message can
    // be shown.
    if (tmpBean.checkDates()) {
        result = super.search();
    } else {
        result = null;
    }

    if(ObserverTrace.isTracing) {
      ObserverTrace.exit(result);
    } 
    
    return result;
  }

  /* Resets the search fields of the search page and then shows the search page.
   * return String navigation rule which leads to the processTemplateSearch
   * page 
   */
  public String show() {
    StateSearchBean searchDates = (StateSearchBean)getSearchContext();

    // Fresh SearchDateBean instances replace what the user entered before; setFromDate also
    // refreshes the cached start time.
    searchDates.setFromDate(new SearchDateBean());
    searchDates.setToDate(new SearchDateBean());
    searchDates.setInError(false);
    searchDates.setErrorMsg(null);
    
    return "processTemplateSearch";
  }
  
}
