package com.ibm.bpe.observer.beans;

import com.ibm.bpe.jsf.handler.BPCListHandler;
import com.ibm.bpe.observer.model.beans.QueryConstants;
import com.ibm.bpe.observer.model.util.UDQueryOperator;
import com.ibm.bpe.observer.monitor.ObserverTrace;
import com.ibm.bpe.observer.query.FilterExpressionQuery;
import com.ibm.bpe.observer.query.ObserverQuery;
import com.ibm.bpe.observer.util.LocaleUtils;
import com.ibm.bpe.observer.util.SearchDateBean;
import com.ibm.bpe.observer.util.SearchUtils;
import com.ibm.bpe.observer.util.TimeSettingsBean;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.icu.text.DateFormatSymbols;

import java.util.ArrayList;
import java.util.List;

import javax.faces.component.UIInput;
import javax.faces.model.SelectItem;
import javax.faces.model.SelectItemGroup;

/**
 * Supports the definition of new user queries
 * 
 */
public class UserDefinedQueryBean implements QueryConstants {
   public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2006.\n\n";

   // for handler interfaces
   private BPCListHandler expressionListHandler;

   private ObserverQuery query = null;
   // basic data model of the bean
   /**
    * the displayed panel title, for activity or process instance queries
    */
   private String title = "";
   /**
    * the displayed panel help, for activity or process instance queries
    */
   private String panelHelp = "";

   /**
    * the different possibilities to query data. Relative uses the current client time to calculate the selection,
    * without date moves the qualifiying date.
    */
   public final static Integer USE_CURRENT_DATE = new Integer(0);
   /**
    * Values match QUALIFYING_DATES and startDateSettings; editDynamicQuery handles only 0 and 1.
    */
   public final static Integer USE_SINGLE_DATE = new Integer(1);
   /**
    * The multi-date setting has no branch of its own in editDynamicQuery.
    */
   public final static Integer USE_MULTI_DATE = new Integer(2);

   /**
    * setQueryKind tests only for 2; any other value, including 0, is handled as activity related.
    */
   private int type = 0; // 0 - no selection, 1 - activity related, 2 == process related

   /**
    * 1 if state search is selected, 2 if event search is selected.
    */
   private Integer queryKind = new Integer(1);

   /**
    * the user specified description.
    */
   private String description = null;
   
   /**
    * the currently selected column
    */
   private String selectedColumn = null;
   
   private String selectedOperator = null;
   
   /**
    * the currently selected movable column
    */
   private String selectedMovableColumn = null;

   /**
    * the parameter specification
    */
   private String expressionValue = null;

   /**
    * which kind of values might be entered. If "MULTI_DATE" then, start and enddate might be added. If "SINGLE_DATE"
    * then only qualification object might be added. If "CURRENT_DATE" then no new values might be added.
    */
   private int startDateSettings = USE_CURRENT_DATE.intValue();

   /**
    * the name for this query to be used for display in Search results
    */
   private String displayName = null;


   /**
    * how many result values should be displayed.
    */
   private int numberOfResults = 0;

   // flags telling whether the respective value is a query parameter
   private boolean qualDateIsParameter = false;
   private boolean startDateIsParameter = false;
   private boolean endDateIsParameter = false;
   private boolean thresholdIsParameter = false;

   // Start date fields
   private UIInput startDateUIDay = null;

   private UIInput startDateUIMonth = null;

   private UIInput startDateUIYear = null;

   private UIInput startDateUIHour = null;

   private UIInput startDateUIMinute = null;

   private UIInput startDateUISecond = null;

   private SearchDateBean startDate = new SearchDateBean();

   // End date fields
   private UIInput endDateUIDay = null;

   private UIInput endDateUIMonth = null;

   private UIInput endDateUIYear = null;

   private UIInput endDateUIHour = null;

   private UIInput endDateUIMinute = null;

   private UIInput endDateUISecond = null;

   private SearchDateBean endDate = new SearchDateBean();

   // Qualifying date fields
   private UIInput qualifyingDateUIDay = null;

   private UIInput qualifyingDateUIMonth = null;

   private UIInput qualifyingDateUIYear = null;

   private UIInput qualifyingDateUIHour = null;

   private UIInput qualifyingDateUIMinute = null;

   private UIInput qualifyingDateUISecond = null;

   private SearchDateBean qualifyingDate = new SearchDateBean();
   
   private TimeSettingsBean timeSettings = null;
   // ------------------------------------


   private static final SelectItem[] QUERY_KINDS = {
      new SelectItem(new Integer(2), LocaleUtils.getLocalizedString("DYNAMIC.SEARCH.KIND.EVENT")),
      new SelectItem(new Integer(1), LocaleUtils.getLocalizedString("DYNAMIC.SEARCH.KIND.STATE"))};

   /**
    * The item values 0, 1 and 2 equal USE_CURRENT_DATE, USE_SINGLE_DATE and USE_MULTI_DATE.
    * editDynamicQuery compares startDateSettings against those constants.
    */
   private static final SelectItem[] QUALIFYING_DATES = {
      new SelectItem(new Integer(0), LocaleUtils.getLocalizedString("DYNAMIC.SEARCH.CURRENT.DATE.LABEL")),
      new SelectItem(new Integer(1), LocaleUtils.getLocalizedString("DYNAMIC.SEARCH.SINGLE.DATE.LABEL")),
      new SelectItem(new Integer(2), LocaleUtils.getLocalizedString("DYNAMIC.SEARCH.MULTI.DATE.LABEL"))};

   /**
    * Stays null until setQueryKind is first called on this instance. It is rebuilt on each call.
    */
   private SelectItem[] selectableColumns = null;

   /**
    * Columns added by this bean are returned by getSelectedSelectColumns on this bean.
    */
   private List selectedSelectColumns = new ArrayList();

   /**
    * A single query object that the handler of every bean is bound to.
    */
   private static FilterExpressionQuery expressionQuery = new FilterExpressionQuery();

   /**
    * Each item value is the operator's value() string, which also serves as the key for its
    * localized label.
    */
   private static SelectItem[] selectableOperators =
      {new SelectItem(UDQueryOperator.IN.value(), LocaleUtils.getLocalizedString(UDQueryOperator.IN.value())),
      new SelectItem(UDQueryOperator.NOTIN.value(), LocaleUtils.getLocalizedString(UDQueryOperator.NOTIN.value())),
      new SelectItem(UDQueryOperator.ISNULL.value(), LocaleUtils.getLocalizedString(UDQueryOperator.ISNULL.value())),
      new SelectItem(UDQueryOperator.ISNOTNULL.value(),
         LocaleUtils.getLocalizedString(UDQueryOperator.ISNOTNULL.value())),
      new SelectItem(UDQueryOperator.LIKE.value(), LocaleUtils.getLocalizedString(UDQueryOperator.LIKE.value())),
      new SelectItem(UDQueryOperator.NOTLIKE.value(), LocaleUtils.getLocalizedString(UDQueryOperator.NOTLIKE.value())),
      new SelectItem(UDQueryOperator.EQUAL.value(), LocaleUtils.getLocalizedString(UDQueryOperator.EQUAL.value())),
      new SelectItem(UDQueryOperator.NOTEQUAL.value(), LocaleUtils.getLocalizedString(UDQueryOperator.NOTEQUAL.value())),
      new SelectItem(UDQueryOperator.SMALLER.value(), LocaleUtils.getLocalizedString(UDQueryOperator.SMALLER.value())),
      new SelectItem(UDQueryOperator.GREATER.value(), LocaleUtils.getLocalizedString(UDQueryOperator.GREATER.value())),
      new SelectItem(UDQueryOperator.SMALLEREQUAL.value(),
         LocaleUtils.getLocalizedString(UDQueryOperator.SMALLEREQUAL.value())),
      new SelectItem(UDQueryOperator.GREATEREQUAL.value(),
         LocaleUtils.getLocalizedString(UDQueryOperator.GREATEREQUAL.value()))};

   /**
    * The English month names, used as last resort for locales where no correct translations of the Month names could be
    * retrieved
    */
   private static SelectItem[] defaultMonthItems =
      {new SelectItem("1", "January"), new SelectItem("2", "February"), new SelectItem("3", "March"),
      new SelectItem("4", "April"), new SelectItem("5", "May"), new SelectItem("6", "June"),
      new SelectItem("7", "July"), new SelectItem("8", "August"), new SelectItem("9", "September"),
      new SelectItem("10", "October"), new SelectItem("11", "November"), new SelectItem("12", "December")};

   /**
    * Constructor
    */
   public UserDefinedQueryBean() {
      super();
      // Each bean gets its own handler, but every handler is bound to the same static
      // expressionQuery instance.
      expressionListHandler = new BPCListHandler();
      expressionListHandler.setQuery(expressionQuery);
   }

   /**
    * navigation of outcome activityQuery sets the appropriate panelHelp, title, type
    * 
    * @return the navigation outcome
    */
   public String newActivityQuery() {
      // The method name doubles as the navigation outcome, so renaming this constant changes page
      // navigation.
      final String METHOD = "newActivityQuery";
      // type 1 marks activity queries. setQueryKind reads it to pick the activity columns, so this
      // should run before the query kind is set.
      type = 1;
      panelHelp = LocaleUtils.getLocalizedString("DYNAMIC.SEARCH.EDIT.ACTIVITY.IHELP");
      title = LocaleUtils.getLocalizedString("DYNAMIC.SEARCH.EDIT.ACTIVITY.TITLE");
      return METHOD;
   }

   /**
    * navigation of outcome processQuery sets the appropriate panelHelp, title, type
    * 
    * @return the navigation outcome
    */
   public String newProcessQuery() {
      // The method name doubles as the navigation outcome, so renaming this constant changes page
      // navigation.
      final String METHOD = "newProcessQuery";
      // type 2 marks process queries. It is the only value for which setQueryKind offers process
      // columns.
      type = 2;
      panelHelp = LocaleUtils.getLocalizedString("DYNAMIC.SEARCH.EDIT.PROCESS.IHELP");
      title = LocaleUtils.getLocalizedString("DYNAMIC.SEARCH.EDIT.PROCESS.TITLE");
      return METHOD;
   }

   /**
    * @return The title of the panel, localized.
    */
   public String getTitle() {
      return title;
   }

   /**
    * @return The help of the panel, localized.
    */
   public String getPanelHelp() {
      return panelHelp;
   }

   /**
    * @return the QUERY_KINDS with expanded localized strings
    */
   public SelectItem[] getQueryKinds() {
      return QUERY_KINDS;
   }

   /**
    * @return the selectable columns with expanded localized strings. Depending on the ActivityProcess
    *         selection, these columns are either activity/process related.
    */
   public SelectItem[] getSelectableColumns() {
      return selectableColumns;
   }

   /**
    * @return the selectable operators with expanded localized strings
    */
   public SelectItem[] getSelectableOperators() {
      return selectableOperators;
   }

   /**
    * @return The list(SelectItems) of the user defined select columns.
    */
   public List getSelectedSelectColumns() {
      return selectedSelectColumns;
   }

   /**
    * @return The userDefined QueryDates
    */
   public SelectItem[] getQualifyingDates() {
      return QUALIFYING_DATES;
   }

   /**
    * Returns, which subpanel of a userDefinedQueryBean was selected. Are there event or state parameters needed?
    * 
    * @return queryKind - event or state
    */
   public Integer getQueryKind() {
      return queryKind;
   }
   
   /**
    * Sets the QueryKind and depending on it the list of selectable columns.
    * 
    * @param queryKind
    *           - event or state parameters?
    */
   public void setQueryKind(Integer queryKind) {
      // get the actualized state of the columns
      this.queryKind = queryKind;
      

      // Index 0 holds the count column, which depends on both type and query kind; indices 1 and 2
      // hold the two average-duration columns, which are the same for activity and process
      // queries.
      SelectItem[] aggregateItems = new SelectItem[3];
      SelectItemGroup itemGroup;

      // depending on activity or process, set the appropriate set of
      // selectable columns and the depending aggregate functions
      if (type == 2) {
         SelectItem[] processItems = new SelectItem[selectableProcessColumns.length];
         for (int i = 0; i < selectableProcessColumns.length; i++) {
            processItems[i] =
               new SelectItem(selectableProcessColumns[i][0], LocaleUtils.getLocalizedString(selectableProcessColumns[i][0]));
         }

         // Process
         // depending on listInstances - event or state
         if (queryKind.intValue() == 2) {
            // The column key is also used as the key for its localized label.
            aggregateItems[0] = new SelectItem("NR_PRC_EVENT", LocaleUtils.getLocalizedString("NR_PRC_EVENT"));
         } else {
            aggregateItems[0] = new SelectItem("NR_PRC_IN_STATE", LocaleUtils.getLocalizedString("NR_PRC_IN_STATE"));
         }

         itemGroup =
            new SelectItemGroup(LocaleUtils.getLocalizedString("PROCESS_COLUMNS"), " ", false, processItems);
      } else {
         // Activity branch; it is also taken when no type has been chosen yet.
         SelectItem[] activityItems = new SelectItem[selectableActivityColumns.length];
         for (int i = 0; i < selectableActivityColumns.length; i++) {
            activityItems[i] =
               new SelectItem(selectableActivityColumns[i][0], LocaleUtils.getLocalizedString(selectableActivityColumns[i][0]));
         }

         // Activity
         // depending on listInstances - event or state
         if (queryKind.intValue() == 2) {
            aggregateItems[0] = new SelectItem("NR_ACT_EVENT", LocaleUtils.getLocalizedString("NR_ACT_EVENT"));
         } else {
            aggregateItems[0] = new SelectItem("NR_ACT_IN_STATE", LocaleUtils.getLocalizedString("NR_ACT_IN_STATE"));
         }

         itemGroup =
            new SelectItemGroup(LocaleUtils.getLocalizedString("ACTIVITY_COLUMNS"), " ", false, activityItems);
      }

      // other two are for activity and process relevant
      aggregateItems[1] = new SelectItem("AVG_DUR_ACT", LocaleUtils.getLocalizedString("AVG_DUR_ACT"));
      // Included for both activity and process queries.
      aggregateItems[2] = new SelectItem("AVG_DUR_PRC", LocaleUtils.getLocalizedString("AVG_DUR_PRC"));

      SelectItemGroup itemGroupAggregate =
         new SelectItemGroup(LocaleUtils.getLocalizedString("AGGREGATE_COLUMNS"), " ", false, aggregateItems);

      // Replacing this field changes the selectable columns of this bean instance only. The array
      // always has two groups: the type-specific columns first, then the aggregates.
      selectableColumns = new SelectItem[] {itemGroup, itemGroupAggregate};

   }

   /**
    * @return The description of this query or <code>null</code>
    */
   public String getDescription() {
      return description;
   }
   
   /**
    * @param description
    *           The localized text
    */
   public void setDescription(String description) {
      this.description = description;
   }

   public List getParameterList() {
      return null;
   }

   public int getStartDateSettings() {
      return startDateSettings;
   }

   public void setStartDateSettings(int startDateSettings) {
      this.startDateSettings = startDateSettings;
   }

   public ObserverQuery getQuery() {
      return query;
   }

   public void setQuery(ObserverQuery query) {
      this.query = query;
   }

   public String getSelectedColumn() {
      // The isTracing guard avoids building the trace string when tracing is off; the same pattern
      // is used by the other accessors.
      if (ObserverTrace.isTracing)
         ObserverTrace.trace(TraceLogger.TYPE_EVENT, "getSelectedColumn = " + selectedColumn);
      
      return selectedColumn;
   }

   public void setSelectedColumn(String selectedColumn) {
      if (ObserverTrace.isTracing)
         ObserverTrace.trace(TraceLogger.TYPE_EVENT, "setSelectedColumn = " + selectedColumn);
      
      this.selectedColumn = selectedColumn;
   }

   public String getSelectedMovableColumn() {
      if (ObserverTrace.isTracing)
         ObserverTrace.trace(TraceLogger.TYPE_EVENT, "getselectedMovableColumn = " + selectedMovableColumn);
      
      return selectedMovableColumn;
   }

   public void setSelectedMovableColumn(String selectedMovableColumn) {
      if (ObserverTrace.isTracing)
         ObserverTrace.trace(TraceLogger.TYPE_EVENT, "setselectedMovableColumn = " + selectedMovableColumn);
      
      this.selectedMovableColumn = selectedMovableColumn;
   }

   public String getSelectedOperator() {
      if (ObserverTrace.isTracing)
         ObserverTrace.trace(TraceLogger.TYPE_EVENT, "getselectedOperator = " + selectedOperator);
      
      return selectedOperator;
   }

   public void setSelectedOperator(String selectedOperator) {
      if (ObserverTrace.isTracing)
         ObserverTrace.trace(TraceLogger.TYPE_EVENT, "setselectedOperator = " + selectedOperator);
      
      this.selectedOperator = selectedOperator;
   }

   /**
    * After column selection has taken place, depending on the current StartDateSetting, other JSP panels are displayed.
    * <p>
    * 
    * @return The next page, depending on current startDate settings
    */
   public String editDynamicQuery() {
      // Outcome mapping: CURRENT_DATE (0) goes to the select panel; SINGLE_DATE (1) goes to the
      // event or state basics panel, depending on the query kind. Any other value, including
      // MULTI_DATE (2), falls through to the last branch. For example, 2 yields "feature not
      // supported!2".
      if (startDateSettings == USE_CURRENT_DATE.intValue()) {
         return "editDynamicSearchSelect";
      } else if (startDateSettings == USE_SINGLE_DATE.intValue()) {
         // queryKind is unboxed here, so it must not be null when the single-date setting is
         // active.
         if (queryKind.intValue() == 2)
            return "editDynamicEventSearchBasics";
         else
            return "editDynamicStateSearchBasics";
      } else {
         // any other start date setting is not supported
         return "feature not supported!" + startDateSettings;
      }
   }

   public String getDisplayName() {
      return displayName;
   }

   public void setDisplayName(String displayName) {
      this.displayName = displayName;
   }

   public int getNumberOfResults() {
      return numberOfResults;
   }

   public void setNumberOfResults(int numberOfResults) {
      this.numberOfResults = numberOfResults;
   }


   public UIInput getStartDateUIDay() {
      return startDateUIDay;
   }

   public void setStartDateUIDay(UIInput startDateUIDay) {
      this.startDateUIDay = startDateUIDay;
   }

   public UIInput getStartDateUIMonth() {
      return startDateUIMonth;
   }

   public void setStartDateUIMonth(UIInput startDateUIMonth) {
      this.startDateUIMonth = startDateUIMonth;
   }

   public UIInput getStartDateUIYear() {
      return startDateUIYear;
   }

   public void setStartDateUIYear(UIInput startDateUIYear) {
      this.startDateUIYear = startDateUIYear;
   }

   public UIInput getStartDateUIHour() {
      return startDateUIHour;
   }

   public void setStartDateUIHour(UIInput startDateUIHour) {
      this.startDateUIHour = startDateUIHour;
   }

   public UIInput getStartDateUIMinute() {
      return startDateUIMinute;
   }

   public void setStartDateUIMinute(UIInput startDateUIMinute) {
      this.startDateUIMinute = startDateUIMinute;
   }

   public UIInput getStartDateUISecond() {
      return startDateUISecond;
   }

   public void setStartDateUISecond(UIInput startDateUISecond) {
      this.startDateUISecond = startDateUISecond;
   }

   public SearchDateBean getStartDate() {
      return startDate;
   }

   public void setStartDate(SearchDateBean startDate) {
      this.startDate = startDate;
   }

   public boolean getStartDateIsParameter() {
      return startDateIsParameter;
   }

   public void setStartDateIsParameter(boolean startDateIsParameter) {
      this.startDateIsParameter = startDateIsParameter;
   }

   public UIInput getEndDateUIDay() {
      return endDateUIDay;
   }

   public void setEndDateUIDay(UIInput endDateUIDay) {
      this.endDateUIDay = endDateUIDay;
   }

   public UIInput getEndDateUIMonth() {
      return endDateUIMonth;
   }

   public void setEndDateUIMonth(UIInput endDateUIMonth) {
      this.endDateUIMonth = endDateUIMonth;
   }

   public UIInput getEndDateUIYear() {
      return endDateUIYear;
   }

   public void setEndDateUIYear(UIInput endDateUIYear) {
      this.endDateUIYear = endDateUIYear;
   }

   public UIInput getEndDateUIHour() {
      return endDateUIHour;
   }

   public void setEndDateUIHour(UIInput endDateUIHour) {
      this.endDateUIHour = endDateUIHour;
   }

   public UIInput getEndDateUIMinute() {
      return endDateUIMinute;
   }

   public void setEndDateUIMinute(UIInput endDateUIMinute) {
      this.endDateUIMinute = endDateUIMinute;
   }

   public UIInput getEndDateUISecond() {
      return endDateUISecond;
   }

   public void setEndDateUISecond(UIInput endDateUISecond) {
      this.endDateUISecond = endDateUISecond;
   }

   public SearchDateBean getEndDate() {
      return endDate;
   }

   public void setEndDate(SearchDateBean endDate) {
      this.endDate = endDate;
   }

   public boolean getEndDateIsParameter() {
      return endDateIsParameter;
   }

   public void setEndDateIsParameter(boolean endDateIsParameter) {
      this.endDateIsParameter = endDateIsParameter;
   }

   public UIInput getQualifyingDateUIDay() {
      return qualifyingDateUIDay;
   }

   public void setQualifyingDateUIDay(UIInput qualifyingDateUIDay) {
      this.qualifyingDateUIDay = qualifyingDateUIDay;
   }

   public UIInput getQualifyingDateUIMonth() {
      return qualifyingDateUIMonth;
   }

   public void setQualifyingDateUIMonth(UIInput qualifyingDateUIMonth) {
      this.qualifyingDateUIMonth = qualifyingDateUIMonth;
   }

   public UIInput getQualifyingDateUIYear() {
      return qualifyingDateUIYear;
   }

   public void setQualifyingDateUIYear(UIInput qualifyingDateUIYear) {
      this.qualifyingDateUIYear = qualifyingDateUIYear;
   }

   public UIInput getQualifyingDateUIHour() {
      return qualifyingDateUIHour;
   }

   public void setQualifyingDateUIHour(UIInput qualifyingDateUIHour) {
      this.qualifyingDateUIHour = qualifyingDateUIHour;
   }

   public UIInput getQualifyingDateUIMinute() {
      return qualifyingDateUIMinute;
   }

   public void setQualifyingDateUIMinute(UIInput qualifyingDateUIMinute) {
      this.qualifyingDateUIMinute = qualifyingDateUIMinute;
   }

   public UIInput getQualifyingDateUISecond() {
      return qualifyingDateUISecond;
   }

   public void setQualifyingDateUISecond(UIInput qualifyingDateUISecond) {
      this.qualifyingDateUISecond = qualifyingDateUISecond;
   }

   public SearchDateBean getQualifyingDate() {
      return qualifyingDate;
   }

   public void setQualifyingDate(SearchDateBean qualifyingDate) {
      this.qualifyingDate = qualifyingDate;
   }

   public boolean getQualDateIsParameter() {
      return qualDateIsParameter;
   }

   public void setQualDateIsParameter(boolean qualDateIsParameter) {
      this.qualDateIsParameter = qualDateIsParameter;
   }

   public boolean getThresholdIsParameter() {
      return thresholdIsParameter;
   }

   public void setThresholdIsParameter(boolean thresholdIsParameter) {
      this.thresholdIsParameter = thresholdIsParameter;
   }

   /**
    * Just encapsulating the lists of SelectItems that already exist as public static lists
    * 
    * @return The list of SelectItems, the static values from SearchUtils
    */
   public List getDayItems() {
      // Returns the list held in SearchUtils itself, so any change made through it affects every
      // caller.
      return SearchUtils.dayItems;
   }

   public List getHourItems() {
      return SearchUtils.hourItems;
   }

   public List getMinuteItems() {
      return SearchUtils.minuteItems;
   }

   public List getSecondItems() {
      return SearchUtils.secondItems;
   }

   /**
    * @return The current expression value from the expression, the user enters on the main page.
    */
   public String getExpressionValue() {
      return expressionValue;
   }

   public void setExpressionValue(String expressionValue) {
      this.expressionValue = expressionValue;
   }
   
   public TimeSettingsBean getTimeSettings() {
      return timeSettings;
   }

   public void setTimeSettings(TimeSettingsBean timeSettings) {
      this.timeSettings = timeSettings;
   }

   public SelectItem[] getMonthItems() {
      // The English defaults are returned unless the locale lookup both succeeds and yields a
      // non-null array.
      SelectItem[] monthItems = defaultMonthItems;
      try {
         // get the locale specific names of the months
         DateFormatSymbols symbols = new DateFormatSymbols(LocaleUtils.getLocale());
         String[] months = symbols.getMonths();
         if (months != null) {
            monthItems = new SelectItem[months.length];
            for (int i = 0; i < months.length; i++) {
               // Item values are one-based strings, matching defaultMonthItems. For example,
               // months[0] becomes value "1" and months[11] becomes value "12".
               monthItems[i] = new SelectItem(Integer.toString(i + 1), months[i]);
            }
         }
      } catch (Exception exception) {
         if (ObserverTrace.isTracing) {
            ObserverTrace
               .trace(
                  TraceLogger.TYPE_EVENT,
                  "Cannot resolve localized month names, continuing with English month names instead");
            ObserverTrace.trace(TraceLogger.TYPE_EVENT, exception);
         }
         // Any failure while resolving the locale names, including a partly built array, is
         // replaced by the complete English list.
         monthItems = defaultMonthItems;
      }

      return monthItems;

   }

   public List getYearItems() {
      return SearchUtils.yearItems;
   }

   /**
    * Adds the selected column to the list of user defined select columns.
    */
   public void addSelectedSelectColumn() {
      if (ObserverTrace.isTracing)
         ObserverTrace.trace(TraceLogger.TYPE_EVENT, "adding SelectedSelectColumn: " + selectedColumn);
      
      // Appends unconditionally, so selecting the same column twice adds two entries. The list
      // belongs to this bean instance. The label is looked up using the column key itself.
      selectedSelectColumns.add(new SelectItem(selectedColumn, LocaleUtils.getLocalizedString(selectedColumn)));
   }

   public BPCListHandler getExpressionListHandler() {
      return expressionListHandler;
   }

   public void addSelectedWhereColumn() {
      // Only traces the selected column; the column is not stored anywhere.
      if (ObserverTrace.isTracing)
         ObserverTrace.trace(TraceLogger.TYPE_EVENT, "adding SelectedWhereColumn: " + selectedColumn);
   }
   
}
