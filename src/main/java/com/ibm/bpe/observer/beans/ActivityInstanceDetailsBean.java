/*
 * Holds one activity instance for a details page and refreshes its data when a new item is
 * selected. itemChanged points the events list handler at an events query for the selected
 * instance's ID. It then runs a details query and replaces the held instance with the first row
 * returned. The remaining getters format fields of the held instance for display, so they need
 * itemChanged or setActivityInstance to have run first. Both queries take their filter settings
 * from createQueryDefinition, which reads the search context.
 */
package com.ibm.bpe.observer.beans;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpe.jsf.handler.BPCListHandler;
import com.ibm.bpe.jsf.handler.ItemListener;
import com.ibm.bpe.jsf.util.FacesUtils;
import com.ibm.bpe.observer.exception.NoItemsFoundException;
import com.ibm.bpe.observer.model.beans.ActivityInstanceBean;
import com.ibm.bpe.observer.model.query.ActivityInstanceDetailsQueryDefinition;
import com.ibm.bpe.observer.model.query.QueryDefinition;
import com.ibm.bpe.observer.model.util.Constants;
import com.ibm.bpe.observer.monitor.ObserverTrace;
import com.ibm.bpe.observer.query.ActivityInstanceDetailsQuery;
import com.ibm.bpe.observer.query.ActivityInstanceEventsQuery;
import com.ibm.bpe.observer.util.LocaleUtils;
import com.ibm.bpe.util.TraceLogger;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.util.List;

import javax.faces.context.FacesContext;

public class ActivityInstanceDetailsBean extends ListBean implements ItemListener {

  /**
   * The copyright string of this class.
   */
  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2005, 2006.\n\n"; //$NON-NLS-1$

  private static final String PANEL_HELP_DEFAULT = "ACTIVITIES.INSTANCE.DETAIL.IHELP";

  private static final String TITLE_DEFAULT = "ACTIVITIES.INSTANCE.DETAIL.TITLE";

  private ActivityInstanceBean activityInstance = null;

  private BPCListHandler activityEventsListHandler = null;

  /**
   * Default constructor using default title and panelHelp.
   */
  public ActivityInstanceDetailsBean() {
    super(TITLE_DEFAULT, PANEL_HELP_DEFAULT);
  }

  /**
   * Any argument that is not an ActivityInstanceBean is only traced, and the held instance stays
   * as it was. The instance is stored first because its ID feeds both queries below.
   */
  public void itemChanged(Object activityInstance) {

    if (ObserverTrace.isTracing)
      ObserverTrace.entry(activityInstance);

    if (activityInstance instanceof ActivityInstanceBean) {
      this.activityInstance = (ActivityInstanceBean) activityInstance;
      if (ObserverTrace.isTracing)
        ObserverTrace.trace(TraceLogger.TYPE_DEBUG, "AIID = " + this.activityInstance.getID());

      ActivityInstanceEventsQuery aieq = null;
      try {
        // If the handler holds a query of another type, the error page is shown and the method
        // returns without loading details.
        aieq = (ActivityInstanceEventsQuery) activityEventsListHandler.getQuery();
      }
      catch (ClassCastException e) {
        FacesUtils.showErrorPage(FacesContext.getCurrentInstance(), e, true);
        return;
      }
      // A null query means none has been set on the handler yet, so a new one is created here and
      // installed on the handler below.
      if (aieq == null) {
        aieq = new ActivityInstanceEventsQuery();
      }
      // Create query definition using current context as based for decision
      aieq.setQueryDefinition(createQueryDefinition());
      aieq.setAiid(this.activityInstance.getID());
      activityEventsListHandler.setQuery(aieq);
      // The events list is refreshed before the details query runs, so it reflects the new ID even
      // if the details lookup later fails.
      activityEventsListHandler.refreshList();

      ActivityInstanceDetailsQuery aiq = new ActivityInstanceDetailsQuery();
      // Each call to createQueryDefinition builds a new definition, so the events query and the
      // details query never share one object.
      aiq.setQueryDefinition(createQueryDefinition());
      aiq.setAiid(this.activityInstance.getID());

      List details = null;
      try {
        details = aiq.execute();

        // Only the first row is kept. A null or empty result throws NoItemsFoundException, and the
        // passed-in instance remains held.
        if (details != null && details.size() > 0)
          this.activityInstance = (ActivityInstanceBean) details.get(0);
        else {
          if (ObserverTrace.isTracing)
            ObserverTrace.trace(TraceLogger.TYPE_EVENT, "Warning! Empty result returned for ActivityDetailsQuery!");
          throw new NoItemsFoundException(null);
        }
      }
      catch (ClientException e) {
        FacesUtils.showErrorPage(FacesContext.getCurrentInstance(), e, true);
      }

    }
    else {
      if (ObserverTrace.isTracing)
        ObserverTrace.trace(TraceLogger.TYPE_EVENT,
            "Warning! Did not find process instance details handler and cannot show details for process instance.");
    }
    if (ObserverTrace.isTracing)
      ObserverTrace.exit();

  }

  public ActivityInstanceBean getActivityInstance() {
    return this.activityInstance;
  }

  public void setActivityInstance(ActivityInstanceBean activityInstance) {
    this.activityInstance = activityInstance;
  }

  public BPCListHandler getActivityEventsListHandler() {
    return this.activityEventsListHandler;
  }

  public void setActivityEventsListHandler(BPCListHandler listHandler) {
    this.activityEventsListHandler = listHandler;
  }

  /**
   * Used to get working time of Activity Instance wthout the decimal places (only to display) 
   * @return working time with formated
   */
  public String getWorkingTime() {
    // The long is widened to double and formatted with "#0", which prints no fraction digits and
    // no grouping separators; for example, 1234 gives "1234" and 0 gives "0".
    double workTime = new Long(getActivityInstance().getWorkingTime()).doubleValue();
    DecimalFormat df = new DecimalFormat("#0");
    return df.format(workTime);
  }
  
  public String getClaimOrStartTime() {
    // Like the other date getters, this dereferences activityInstance without a null check and
    // formats it with long date and long time styles.
    return LocaleUtils.getLocalizedDate(DateFormat.LONG, DateFormat.LONG, activityInstance.getClaimOrStartTime());
  }
  
  public String getEndTime() {
    return LocaleUtils.getLocalizedDate(DateFormat.LONG, DateFormat.LONG, activityInstance.getEndTime());
  }
  
  public String getLastEventTime() {
    return LocaleUtils.getLocalizedDate(DateFormat.LONG, DateFormat.LONG, activityInstance.getLastEventTime());
  }
  
  public String getProcessTemplateValidFrom() {
    return LocaleUtils.getLocalizedDate(DateFormat.LONG, DateFormat.LONG, activityInstance.getProcessTemplateValidFrom());  
  }
  
  public String getReadyTime() {
    return LocaleUtils.getLocalizedDate(DateFormat.LONG, DateFormat.LONG, activityInstance.getReadyTime());
  }
  
  public String getStateString() {
    // The numeric state is mapped to a message key. If no key exists, the raw number is shown
    // instead, for example "5" for state 5.
    String state = Constants.getActivityStateString(new Integer(activityInstance.getState()));
    
    if (state!=null) return LocaleUtils.getLocalizedString(state);
    else return new Integer(activityInstance.getState()).toString();
  }
  
  
  /**
   * Creates query definition.
   * 
   * @return Query definition
   */
  protected QueryDefinition createQueryDefinition() {
    ActivityInstanceDetailsQueryDefinition def = new ActivityInstanceDetailsQueryDefinition();

    // Now copy relevent information from current context
    // and stored filter parameters
    SearchContext context = getSearchContext();

    def.setAscending(isAscending());
    // The context must be a StateSearchBean or this cast fails. Only the start and end times come
    // from the context; sort order, skip and threshold come from this bean's own inherited
    // getters.
    def.setEndTime(((StateSearchBean)context).getEndTime());
    def.setStartTime(context.getStartTime());
    def.setSkip(getNumberOfSkips());
    def.setThreshold(getNumberOfResults());

    return def;
  }

}
