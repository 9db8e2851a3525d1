/*
 * Extends SearchBean with a to-date, so a search covers the inherited from-date through this
 * bean's to-date, and the end time is the to-date's end timestamp. It also holds the JSF
 * components bound to the six to-date fields, which validateDate reads together with the six
 * from-date components. validateDate is a JSF validator whose value is the to-second field. It
 * parses the other eleven fields from their components' local values, builds both calendars, and
 * rejects the input when from is after to or when any field is not a number.
 */
package com.ibm.bpe.observer.beans;

import com.ibm.bpe.observer.monitor.ObserverTrace;
import com.ibm.bpe.observer.util.LocaleUtils;
import com.ibm.bpe.observer.util.SearchDateBean;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.icu.util.Calendar;

import java.sql.Timestamp;

import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;
import javax.faces.component.UIInput;
import javax.faces.context.FacesContext;
import javax.faces.validator.ValidatorException;

/*
 * /////////////////////////////////////////////////////////
 * StateSearchBean
 * /////////////////////////////////////////////////////////
 */
public class StateSearchBean extends SearchBean {

  public final static String COPYRIGHT =
    "\n\n(C) Copyright Example Vendor 2005, 2006.\n\n";
    
  /* //////////////////////////////////////////////////////////////////
     Instance variables
     ////////////////////////////////////////////////////////////////// 
   */

  /**
   * the UI component corresponding to the date field to-day of the date
   * constraint of this search bean.
   */
  private UIInput toDateUIDay = null;

  /**
   * the UI component corresponding to the date field to-month of the date
   * constraint of this search bean.
   */
  private UIInput toDateUIMonth = null;

  /**
   * the UI component corresponding to the date field to-year of the date
   * constraint of this search bean.
   */
  private UIInput toDateUIYear = null;

  /**
   * the UI component corresponding to the date field to-hour of the date
   * constraint of this search bean.
   */
  private UIInput toDateUIHour = null;

  /**
   * the UI component corresponding to the date field to-minute of the date
   * constraint of this search bean.
   */
  private UIInput toDateUIMinute = null;

  /**
   * the UI component corresponding to the date field to-second of the date
   * constraint of this search bean.
   */
  private UIInput toDateUISecond = null;

  /**
   * Read by getEndTime for the end of the range; ProcessTemplateListBean.show replaces it with an
   * empty SearchDateBean to reset the form.
   */
  private SearchDateBean toDate;

  /* //////////////////////////////////////////////////////////////////
     Constructor
     ////////////////////////////////////////////////////////////////// 
   */

  public StateSearchBean() 
  {
    // SearchBean's constructor sets the defaults first: a fresh from-date, 250 results, no skips
    // and descending order.
    super();
    toDate = new SearchDateBean();
  }

  /* //////////////////////////////////////////////////////////////////
     methods
     ////////////////////////////////////////////////////////////////// 
   */

  public Timestamp getEndTime()
  {
    // Implements SearchBean's abstract end time; checkDates there requires the from-date's start
    // timestamp to be strictly before this value.
    return getToDate().getEndTimestamp();
  }

  public SearchDateBean getToDate()
  {
    return toDate;
  }

  public void setToDate(SearchDateBean toDate)
  {
    this.toDate = toDate;
  }

  public UIInput getToDateUIDay()
  {
    return toDateUIDay;
  }

  public UIInput getToDateUIMonth()
  {
    return toDateUIMonth;
  }

  public UIInput getToDateUIYear()
  {
    return toDateUIYear;
  }

  public UIInput getToDateUIHour()
  {
    return toDateUIHour;
  }

  public UIInput getToDateUIMinute()
  {
    return toDateUIMinute;
  }

  public UIInput getToDateUISecond()
  {
    return toDateUISecond;
  }

  public void setToDateUIDay(UIInput toDateUIDay)
  {
    this.toDateUIDay = toDateUIDay;
  }

  public void setToDateUIMonth(UIInput toDateUIMonth)
  {
    this.toDateUIMonth = toDateUIMonth;
  }

  public void setToDateUIYear(UIInput toDateUIYear)
  {
    this.toDateUIYear = toDateUIYear;
  }

  public void setToDateUIHour(UIInput toDateUIHour)
  {
    this.toDateUIHour = toDateUIHour;
  }

  public void setToDateUIMinute(UIInput toDateUIMinute)
  {
    this.toDateUIMinute = toDateUIMinute;
  }

  public void setToDateUISecond(UIInput toDateUISecond)
  {
    this.toDateUISecond = toDateUISecond;
  }

  public void validateDate(FacesContext context,
                           UIComponent componentToValidate,
                           Object value)
  {
    // Both calendars start as the current time in the default zone and locale; the set calls below
    // overwrite year through second on each.
    Calendar fromDate = Calendar.getInstance();
    Calendar toDate = Calendar.getInstance();
    try {
      // Each field comes from its bound component's local value, so all eleven components must be
      // bound and already converted in this validation pass. A null or non-numeric string makes
      // Integer.valueOf throw NumberFormatException, which is handled below.
      int fromDay = Integer.valueOf((String)
                                    getFromDateUIDay().getLocalValue())
        .intValue();
      // UI month values run from 1 to 12 while Calendar months are zero-based, so a selected "3"
      // becomes 2, which Calendar reads as March.
      int fromMonth = Integer.valueOf((String)
                                      getFromDateUIMonth().getLocalValue())
        .intValue()
        - 1;
      int fromYear = Integer.valueOf((String)
                                     getFromDateUIYear().getLocalValue())
        .intValue();
      int fromHour = Integer.valueOf((String)
                                     getFromDateUIHour().getLocalValue())
        .intValue();
      int fromMinute = Integer.valueOf((String)
                                       getFromDateUIMinute().getLocalValue())
        .intValue();
      int fromSecond = Integer.valueOf((String)
                                       getFromDateUISecond().getLocalValue())
        .intValue();
      int toDay = Integer.valueOf((String)
                                  getToDateUIDay().getLocalValue())
        .intValue();
      int toMonth = Integer.valueOf((String)
                                    getToDateUIMonth().getLocalValue())
        .intValue()
        - 1;
      int toYear = Integer.valueOf((String)
                                   getToDateUIYear().getLocalValue())
        .intValue();
      int toHour = Integer.valueOf((String)
                                   getToDateUIHour().getLocalValue())
        .intValue();
      int toMinute = Integer.valueOf((String)
                                     getToDateUIMinute().getLocalValue())
        .intValue();
      // The value under validation is not yet stored in its component, so the to-second is taken
      // from value instead of a local value.
      int toSecond = Integer.valueOf((String)value).intValue();
      
      // Example: from-day "31", from-month "1" and to-day "1", to-month "2", with equal years and
      // times, give January 31 and February 1, so the check below passes.
      fromDate.set(fromYear, 
                   fromMonth, 
                   fromDay, 
                   fromHour, 
                   fromMinute, 
                   fromSecond);
      toDate.set(toYear, 
                 toMonth, 
                 toDay, 
                 toHour, 
                 toMinute, 
                 toSecond);

      // after is strict, so equal from and to times pass this validator, although checkDates in
      // SearchBean later rejects equal times.
      if(fromDate.after(toDate)) {
        // The summary is the localized invalid-date text and the detail shows both computed times,
        // separated by a comma.
        final FacesMessage message =
          new FacesMessage(FacesMessage.SEVERITY_ERROR,
                           LocaleUtils.
                           getLocalizedString("VALIDATION.MESSAGE.INVALID.DATE"),
                           fromDate.getTime().toString()
                           + " , "
                           + toDate.getTime().toString());
        if(ObserverTrace.isTracing) {
          ObserverTrace.trace(TraceLogger.TYPE_EVENT,
                              "Start date later than end date: "
                              + message.getDetail());
        }
        // Throwing ValidatorException marks the input invalid and queues the message, so JSF skips
        // the model update and the action.
        throw new ValidatorException(message);
      }
      
    }catch(NumberFormatException e) {
      // A malformed number builds and traces a message, then throws it, so validation
      // fails and the value does not reach the model.
      final FacesMessage message =
        new FacesMessage(FacesMessage.SEVERITY_ERROR,
                         LocaleUtils.
                         getLocalizedString("VALIDATION.MESSAGE.WRONG.DATE.FORMAT"),
                         (String)getFromDateUIDay().getLocalValue()
                         + (String)getFromDateUIMonth().getLocalValue()
                         + (String)getFromDateUIYear().getLocalValue()
                         + (String)getFromDateUIHour().getLocalValue()
                         + (String)getFromDateUIMinute().getLocalValue()
                         + (String)getFromDateUISecond().getLocalValue()
                         + (String)getToDateUIDay().getLocalValue()
                         + (String)getToDateUIMonth().getLocalValue()
                         + (String)getToDateUIYear().getLocalValue()
                         + (String)getToDateUIHour().getLocalValue()
                         + (String)getToDateUIMinute().getLocalValue()
                         + (String)value);

      if(ObserverTrace.isTracing) {
        ObserverTrace.trace(TraceLogger.TYPE_EVENT,
                            "Illegal date format! " + message.getDetail());
      }
      throw new ValidatorException(message);
    } 
  }
}
