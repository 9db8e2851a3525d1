package com.ibm.bpe.observer.beans;

import com.ibm.bpc.clientcore.util.FieldMapper;
import com.ibm.bpe.observer.monitor.ObserverTrace;
import com.ibm.bpe.observer.util.LocaleUtils;
import com.ibm.bpe.observer.util.SearchDateBean;
import com.ibm.bpe.observer.util.SearchUtils;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.icu.text.DateFormatSymbols;

import java.sql.Timestamp;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.faces.component.UIInput;
import javax.faces.model.SelectItem;

/**
 * Holds the search form state: from-date, paging, ordering and the date error shown on the page.
 */
public abstract class SearchBean
   implements SearchContext
{

   public final static String COPYRIGHT =
      "\n\n(C) Copyright Example Vendor 2005, 2006.\n\n";

   /* //////////////////////////////////////////////////////////////////
      Constants
      ////////////////////////////////////////////////////////////////// 
    */
  
  private static final String SEARCH_RESULT_ORDER_FIRST
      = "SEARCH.RESULT.ORDER.FIRST";
  private static final String SEARCH_RESULT_ORDER_LAST
      = "SEARCH.RESULT.ORDER.LAST";

  /**
   * English fallback for the month menu; values are 1-based month numbers as strings.
   */
  private static SelectItem[] defaultMonthItems = new SelectItem[12];
  static {
    defaultMonthItems[0] = new SelectItem("1", "January");
    defaultMonthItems[1] = new SelectItem("2", "February");
    defaultMonthItems[2] = new SelectItem("3", "March");
    defaultMonthItems[3] = new SelectItem("4", "April");
    defaultMonthItems[4] = new SelectItem("5", "May");
    defaultMonthItems[5] = new SelectItem("6", "June");
    defaultMonthItems[6] = new SelectItem("7", "July");
    defaultMonthItems[7] = new SelectItem("8", "August");
    defaultMonthItems[8] = new SelectItem("9", "September");
    defaultMonthItems[9] = new SelectItem("10", "October");
    defaultMonthItems[10] = new SelectItem("11", "November");
    defaultMonthItems[11] = new SelectItem("12", "December");
  }

  /* //////////////////////////////////////////////////////////////////
     Instance variables
     ////////////////////////////////////////////////////////////////// 
   */

  /**
   * the UI component corresponding to the date field from-day of the date
   * constraint of this search bean.
   */
  private UIInput fromDateUIDay;

  /**
   * the UI component corresponding to the date field from-month of the date
   * constraint of this search bean.
   */
  private UIInput fromDateUIMonth;

  /**
   * the UI component corresponding to the date field from-year of the date
   * constraint of this search bean.
   */
  private UIInput fromDateUIYear;

  /**
   * the UI component corresponding to the date field from-hour of the date
   * constraint of this search bean.
   */
  private UIInput fromDateUIHour;

  /**
   * the UI component corresponding to the date field from-minute of the date
   * constraint of this search bean.
   */
  private UIInput fromDateUIMinute;

  /**
   * the UI component corresponding to the date field from-second of the date
   * constraint of this search bean.
   */
  private UIInput fromDateUISecond;

  /**
   * the user defined maximum number of search results
   */
  private int numberOfResults;

  /**
   * the number of search result objects to be skipped
   */
  private int numberOfSkips;

  /**
   * the user defined order of search results
   */
  private Boolean ascending;

  private Timestamp startTime;

  /**
   * indicates that there is an error concerning the from and to dates
   */
  private boolean inError;

  /**
   * the error message concerning the from and to dates
   */
  private String errorMsg;

  private SearchDateBean fromDate;

  /* //////////////////////////////////////////////////////////////////
     Constructor
     ////////////////////////////////////////////////////////////////// 
   */

  public SearchBean() 
  {
    fromDate = new SearchDateBean();

    // Defaults: up to 250 results, none skipped, descending order (newest first per the FIRST
    // label).
    numberOfResults = 250;
    numberOfSkips = 0;
    ascending = Boolean.FALSE;

    startTime = null;
    inError = false;
    errorMsg = null;

  }

  /* //////////////////////////////////////////////////////////////////
     methods
     ////////////////////////////////////////////////////////////////// 
   */

  public List getDayItems()
  {
    return(SearchUtils.dayItems);
  }

  public List getHourItems()
  {
    return(SearchUtils.hourItems);
  }

  public List getMinuteItems()
  {
    return(SearchUtils.minuteItems);
  }

  public List getSecondItems()
  {
    return(SearchUtils.secondItems);
  }

  public SearchDateBean getFromDate()
  {
    return fromDate;
  }

  public SelectItem[] getMonthItems()
  {
    SelectItem[] monthItems;

    monthItems = defaultMonthItems;

    //Get localized months with the help of DateFormatSymbols

    try {

      // The locale is taken per call, so each request gets month names in its own locale.
      DateFormatSymbols dfs = new DateFormatSymbols(LocaleUtils.getLocale());

      String [] tempMonthItems = dfs.getMonths();

      // Month names are numbered from 1, matching the English defaults, e.g. index 0 becomes value
      // "1".
      if (tempMonthItems != null) {
        monthItems = new SelectItem[tempMonthItems.length];
        for (int i=0; i< tempMonthItems.length; i++)
          monthItems[i] = new SelectItem(new Integer(i+1).toString(), 
              tempMonthItems[i]);
      }

    } catch (Exception e) {
      if (ObserverTrace.isTracing)
      {
        ObserverTrace.trace(TraceLogger.TYPE_EVENT,
                            "Cannot resolve localized month names, continuing "
                            + "with English month names instead");
        ObserverTrace.trace(TraceLogger.TYPE_EVENT, e);
      }
      // Any failure falls back to the fixed English list, so the menu always has entries.
      monthItems = defaultMonthItems;
    }

    return monthItems;
  }

  public int getNumberOfResults()
  {
    return numberOfResults;
  }

  public int getNumberOfSkips()
  {
    return numberOfSkips;
  }

  /* 
   * determine list of possible values for the type of the criterium,
   * as used for example in the UI       
   */
  protected String[] getPossibleValues(FieldMapper aMapper) {
  
    // Array order follows the key set's iteration order, so it is only as stable as the mapping's
    // Map type.
    final Set set = aMapper.getMapping().keySet();
    assert (set != null) : "No entries in FieldMapper "
                            + aMapper.getClass().getName();
  
    /* convert into array */
    final String[] s = new String[set.size()];
    final Iterator iter = set.iterator();
    int i = 0;
    while(iter.hasNext())
    {
      s[i] = iter.next().toString();
      i++;
    } 
  
    return s;
  }

  public Timestamp getStartTime()
  {
    // Derived from the from-date bean on every call; setStartTime does not affect this value.
    return getFromDate().getStartTimestamp();
  }

  public List getYearItems()
  {
    return(SearchUtils.yearItems);
  }

  public boolean isAscending()
  {
    return ascending.booleanValue();
  }

  public void setAscending(boolean ascending)
  {
    this.ascending = ascending;
  }

  public void setFromDate(SearchDateBean fromDate)
  {
    this.fromDate = fromDate;
    // startTime is recomputed whenever the from date changes; getStartTime itself reads the date
    // bean, not this field.
    this.startTime = fromDate.getStartTimestamp();
  }

  public void setNumberOfResults(int numberOfResults) 
  {
    this.numberOfResults = numberOfResults;
  }

  public void setNumberOfSkips(int numberOfSkips) 
  {
    this.numberOfSkips = numberOfSkips;
  }

  public void setStartTime(Timestamp startTime)
  {
    this.startTime = startTime;
  }

  /* 
   * Returns the filter options of the result orders select menu.
   * return SelectItem[] filter options of the result orders menu
   */
  public SelectItem[] getResultOrders() {
    
    final SelectItem[] items =  new SelectItem[2];
    // false (descending) is listed first, matching the constructor default; the labels map false
    // to FIRST and true to LAST.
    items[0] = new SelectItem(new Boolean(false),
                              LocaleUtils.getLocalizedString(
                                          SEARCH_RESULT_ORDER_FIRST));
    items[1] = new SelectItem(new Boolean(true),
                                  LocaleUtils.getLocalizedString(
                                              SEARCH_RESULT_ORDER_LAST));

    return items;
  }

  /* return localized ordering information for the selected ordering criteria
   * (ascending / descending) ordering information
   */
  public String getOrderInfo() {
  
    String result = null;
    // Unboxing relies on ascending never being null, which the constructor and setter ensure.
    final boolean ascending = this.ascending.booleanValue();
  
    if (ascending) {
      result = LocaleUtils.getLocalizedString(SEARCH_RESULT_ORDER_LAST);
    } else  {
      result = LocaleUtils.getLocalizedString(SEARCH_RESULT_ORDER_FIRST);
    } 
  
    return result;
  } 

  /**
   * Subclasses supply the end of the time window; checkDates compares against it.
   */
  public abstract Timestamp getEndTime();

  /**
   * @return Returns the fromDateUIDay.
   */
  public UIInput getFromDateUIDay() {
      return fromDateUIDay;
  }

  /**
   * @param fromDateUIDay The fromDateUIDay to set.
   */
  public void setFromDateUIDay(UIInput fromDateUIDay) {
      this.fromDateUIDay = fromDateUIDay;
  }

  /**
   * @return Returns the fromDateUIMonth.
   */
  public UIInput getFromDateUIMonth() {
      return fromDateUIMonth;
  }

  /**
   * @param fromDateUIMonth The fromDateUIMonth to set.
   */
  public void setFromDateUIMonth(UIInput fromDateUIMonth) {
      this.fromDateUIMonth = fromDateUIMonth;
  }

  /**
   * @return Returns the fromDateUIYear.
   */
  public UIInput getFromDateUIYear() {
      return fromDateUIYear;
  }

  /**
   * @param fromDateUIYear The fromDateUIYear to set.
   */
  public void setFromDateUIYear(UIInput fromDateUIYear) {
      this.fromDateUIYear = fromDateUIYear;
  }

  /**
   * @return Returns the fromDateUIHour.
   */
  public UIInput getFromDateUIHour() {
      return fromDateUIHour;
  }

  /**
   * @param fromDateUIHour The fromDateUIHour to set.
   */
  public void setFromDateUIHour(UIInput fromDateUIHour) {
      this.fromDateUIHour = fromDateUIHour;
  }

  /**
   * @return Returns the fromDateUIMinute.
   */
  public UIInput getFromDateUIMinute() {
      return fromDateUIMinute;
  }

  /**
   * @param fromDateUIMinute The fromDateUIMinute to set.
   */
  public void setFromDateUIMinute(UIInput fromDateUIMinute) {
      this.fromDateUIMinute = fromDateUIMinute;
  }

  /**
   * @return Returns the fromDateUISecond.
   */
  public UIInput getFromDateUISecond() {
      return fromDateUISecond;
  }

  /**
   * @param fromDateUISecond The fromDateUISecond to set.
   */
  public void setFromDateUISecond(UIInput fromDateUISecond) {
      this.fromDateUISecond = fromDateUISecond;
  }

  /**
   * @return Returns whether there are errors in the date fields 
   * of this search bean .
   */
  public boolean getInError() {
      return inError;
  }

  /**
   * @param inError Indicates whether there are errors in the date fields 
   *                of this search bean.
   */
  public void setInError(boolean inError) {
      this.inError = inError;
  }

  /**
   * @return Returns the localized error message of the date fields 
   * of this search bean.
   */
  public String getErrorMsg() {
      return errorMsg;
  }

  /**
   * @param errorMsg Sets the localized error message of the date fields 
   * of this search bean.
   */
  public void setErrorMsg(String errorMsg) {
      this.errorMsg = errorMsg;
  }
  
    /**
     * Compares the two date constraints of this search bean.
     * @return true if and only if the from date is before the to date 
     */
  public boolean checkDates() {

        if(ObserverTrace.isTracing) {
          ObserverTrace.entry();
        }
        // Both timestamps are read fresh from the date beans, so the check sees the latest user
        // input rather than the cached startTime field.
        Timestamp endTimestamp = getEndTime();
        Timestamp startTimestamp = getStartTime();

        // Equal timestamps also fail, so an empty interval is reported as an invalid date, not
        // just a reversed one.
        if (!startTimestamp.before(endTimestamp)) {
	    final String errorMessage =
		LocaleUtils
		    .getLocalizedString("VALIDATION.MESSAGE.INVALID.DATE");

	    // Error state is set before returning false so the page can render the message; on success
	    // both are cleared so an old error does not linger.
	    setInError(true);
	    setErrorMsg(errorMessage);
            if (ObserverTrace.isTracing) {
              ObserverTrace.trace(TraceLogger.TYPE_EVENT,
              "Start date later than end date: " + errorMessage);
            }

            return false;
	} else {
	    setInError(false);
	    setErrorMsg(null);
            return true;
        }
	
    }
}
