/*
 * Drives a multi-page JSF wizard that builds a user-defined report over processes or activities,
 * counting either states or events, and keeps every wizard choice in bean fields that the pages
 * bind to. Navigation runs through a stack of page outcomes: gotoPage pushes a page and recomputes
 * title and panel help, onePageForward picks the next page from the page on top plus the chosen
 * schedule and query kind, and onePageBack pops. Result columns and filters live in two Vectors
 * whose rows are edited one at a time, and aggregate result columns get matching default filters.
 * Before execution, filters flagged as parameters, and optionally dates, periods and threshold,
 * are gathered into a parameter list, which is only rebuilt while execute is false.
 */
package com.ibm.bpe.observer.beans;

import com.ibm.bpe.observer.model.beans.QueryConstants;
import com.ibm.bpe.observer.model.query.UserDefinedQueryDefinition;
import com.ibm.bpe.observer.model.util.UDQueryOperator;
import com.ibm.bpe.observer.monitor.ObserverTrace;
import com.ibm.bpe.observer.util.DateTimeBean;
import com.ibm.bpe.observer.util.GenericParameterBean;
import com.ibm.bpe.observer.util.LocaleUtils;
import com.ibm.bpe.observer.util.ResultAttributeBean;
import com.ibm.bpe.observer.util.SimpleFilterExpressionBean;
import com.ibm.bpe.util.TraceLogger;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.Vector;

import javax.faces.component.UIComponent;
import javax.faces.component.UIData;
import javax.faces.event.ActionEvent;
import javax.faces.model.SelectItem;
import javax.faces.model.SelectItemGroup;

public class ReportWizardBean implements QueryConstants {
   
	public static final String COPYRIGHT = "\n\n(C) Copyright Northwind Software 2006.\n\n";
	
	/**
	 * Navigation history of page outcomes; initStack puts CANCEL_PAGE at the bottom so going back
	 * past the first page lands on the statistics page.
	 */
	private Stack stack = new Stack();
	private UserDefinedQueryDefinition queryInstance = null;
	/**
	 * Report target: 1 selects the activity texts and columns, 2 (set by init) the process ones;
	 * -1 until a caller sets it.
	 */
	private int type = -1;
	/**
	 * Query kind: 1 counts instances in a state, 2 counts events; the wizard branches on this
	 * value throughout.
	 */
	private Integer queryKind = new Integer(1); // states
	private Vector filters = new Vector();
	private String schedule = CURRENT_SCHEDULE;
	/**
	 * Row limit shown in the summary; a value of zero or less is reported as unlimited.
	 */
	private Integer threshold = new Integer(20);
	private boolean thresholdAsParameter = false;
	private boolean datesAsParameter = false;
	private Vector attributes = new Vector();
	private Vector parameters = null;
	private String reportName = null;
	private String description = null;
	private String startEndPeriod = null;
	private DateTimeBean startDate = null;
	private DateTimeBean endDate = null;
	private Integer numberOfIntervals = null;
	private Integer intervalValue = null;
	private String intervalUnit = null;
	private boolean inError = false;
	private String errorMsg = null;
	/**
	 * Id of the stored query being edited; -1 marks a new one and makes getUpdateMode return
	 * false.
	 */
	private int queryId = -1;

	private boolean edit = false;
	private boolean execute = false;
	private boolean create = false;
	private boolean saveable = false;
	
	/**
	 * Row counter for getIndex; reset whenever the result attribute list is read or replaced.
	 */
	private int index = 0;
	
	private static final String CANCEL_PAGE = "statistics";
	/**
	 * Two groups (plain columns, aggregate columns) built by initializeFilterColumns; must be
	 * built before getSelectableColumns is used.
	 */
	private SelectItem[] selectableColumns = null;
	/**
	 * Holds only the plain column group; getSelectableFilterColumns may add an aggregate group on
	 * top of it.
	 */
	private SelectItem[] selectableFilterColumns = null;
	
	public static final String CURRENT_SCHEDULE = "CURRENT";
	public static final String SINGLE_SCHEDULE = "SINGLE";
	public static final String MULTI_SCHEDULE = "MULTI";
	
	public static final String STARTPERIOD = "STARTPERIOD";
	public static final String ENDPERIOD = "ENDPERIOD";
	public static final String STARTEND = "STARTEND";
	
	/**
	 * Operator choices for filter rows: the value is the operator code, the label its localized
	 * name.
	 */
	public static SelectItem[] selectableOperators = {
			new SelectItem( UDQueryOperator.IN.value(), LocaleUtils.getLocalizedString(UDQueryOperator.IN.getId())),
			new SelectItem( UDQueryOperator.NOTIN.value(), LocaleUtils.getLocalizedString(UDQueryOperator.NOTIN.getId())),
			new SelectItem( UDQueryOperator.ISNULL.value(),	LocaleUtils.getLocalizedString(UDQueryOperator.ISNULL.getId()) ),
			new SelectItem( UDQueryOperator.ISNOTNULL.value(), LocaleUtils.getLocalizedString( UDQueryOperator.ISNOTNULL.getId())),
			new SelectItem( UDQueryOperator.LIKE.value(),	LocaleUtils.getLocalizedString(UDQueryOperator.LIKE.getId()) ),
			new SelectItem(UDQueryOperator.NOTLIKE.value(),	LocaleUtils.getLocalizedString(UDQueryOperator.NOTLIKE.getId())),
			new SelectItem( UDQueryOperator.EQUAL.value(), LocaleUtils.getLocalizedString(UDQueryOperator.EQUAL.getId())),
			new SelectItem( UDQueryOperator.NOTEQUAL.value(), LocaleUtils.getLocalizedString(UDQueryOperator.NOTEQUAL.getId())),
			new SelectItem( UDQueryOperator.SMALLER.value(), LocaleUtils.getLocalizedString(UDQueryOperator.SMALLER.getId())),
			new SelectItem( UDQueryOperator.GREATER.value(), LocaleUtils.getLocalizedString(UDQueryOperator.GREATER.getId())),
			new SelectItem( UDQueryOperator.SMALLEREQUAL.value(), LocaleUtils.getLocalizedString(UDQueryOperator.SMALLEREQUAL.getId())),
			new SelectItem( UDQueryOperator.GREATEREQUAL.value(), LocaleUtils.getLocalizedString(UDQueryOperator.GREATEREQUAL.getId()))};

	public static final String NOSORT = "NOSORT";
	public static final String ASCENDING = "ASCENDING";
	public static final String DESCENDING = "DESCENDING";
	
	public static SelectItem[] selectableSorts = { 
			new SelectItem( NOSORT, LocaleUtils.getLocalizedString("SELECT.SORT.NOSORT")),
			new SelectItem( ASCENDING, LocaleUtils.getLocalizedString("SELECT.SORT.ASCENDING")),
			new SelectItem( DESCENDING, LocaleUtils.getLocalizedString("SELECT.SORT.DESCENDING")) };

	/**
	 * Interval units offered for periodic reports; index 3 ("days") is the default unit set by
	 * onePageForward.
	 */
	public static final String[] UNITS = { "seconds", "minutes", "hours",
			"days", "months", "years" };
	public static SelectItem[] selectableUnits = new SelectItem[UNITS.length];

	private String title = "Title not set!";

	private String panelHelp = "";
	
	private String contextHelp = "";
	
	static {
		// Builds one choice per unit, labelled from a resource key made of "DYNAMIC.UNIT." plus
		// the upper-cased unit, so "days" reads DYNAMIC.UNIT.DAYS.
		for (int i = 0; i < UNITS.length; i++)
			selectableUnits[i] = new SelectItem(UNITS[i],
					LocaleUtils.getLocalizedString("DYNAMIC.UNIT."
							+ UNITS[i].toUpperCase()));
	}

	/**
	 * Maps each page outcome to the resource key prefix used for its title (".TITLE") and panel
	 * help (".IHELP"); a page missing here gets a "Title not found" text.
	 */
	private static Map panelTitleMap = new HashMap();

	static {
		panelTitleMap.put("newActivityQuery", "DYNAMIC.ACTIVITY.KIND");
		panelTitleMap.put("newProcessQuery", "DYNAMIC.PROCESS.KIND");
		panelTitleMap.put("editDynamicQuery", "editDynamicQuery");

		panelTitleMap.put("editDynamicEventCurrent", "DYNAMIC.EVENT.CURRENT");
		panelTitleMap.put("editDynamicEventDate", "DYNAMIC.EVENT.DATE");
		panelTitleMap.put("editDynamicEventStartEndPeriod",
				"DYNAMIC.EVENT.MULTI");
		panelTitleMap.put("editDynamicSearchExecute", "DYNAMIC.EXECUTE");
		panelTitleMap.put("editDynamicSearchFilter", "DYNAMIC.FILTER");
		panelTitleMap.put("editDynamicSearchSelect", "DYNAMIC.SELECT");
		panelTitleMap.put("editDynamicSearchSummary", "DYNAMIC.SUMMARY");
		panelTitleMap.put("editDynamicStateDate", "DYNAMIC.STATE.DATE");
		panelTitleMap.put("editDynamicStateStartEndPeriod",
				"DYNAMIC.STATE.MULTI");
		panelTitleMap.put("selectDynamicSearch", "selectDynamicSearch");
		panelTitleMap.put("selectDynamicQueryDates", "DYNAMIC.SCHEDULE");
		panelTitleMap.put("selectDynamicEventPeriod", "DYNAMIC.EVENT.PERIOD");
		panelTitleMap.put("selectDynamicStatePeriod", "DYNAMIC.STATE.PERIOD");
	}

	/**
	 * Builds the page title from a kind text plus the page's localized title; for pages past the
	 * entry page it also sets contextHelp as a side effect. For example type 2, kind 2 and key
	 * "editDynamicEventDate" give the process event report text followed by the text for
	 * "DYNAMIC.EVENT.DATE.TITLE".
	 */
	public void setTitle(String key) {
		String newKey = (String) panelTitleMap.get(key);
		if (newKey == null)
			title = "Title not found: " + key;
		else {
			String kind;
			// The entry pages (newActivityQuery, newProcessQuery) show only the report text, since
			// the state/event kind is not chosen yet.
			if (type == 1) {
				if (key.equals("newActivityQuery"))
					kind = LocaleUtils
							.getLocalizedString("DYNAMIC.SEARCH.KIND.ACTIVITY.REPORT");
				else if (queryKind.intValue() == 1) {
					kind = LocaleUtils
							.getLocalizedString("DYNAMIC.SEARCH.KIND.ACTIVITY.STATE.REPORT");
					contextHelp = "SelectDynamicSearchActivityStateDates";
				} else {
					kind = LocaleUtils
							.getLocalizedString("DYNAMIC.SEARCH.KIND.ACTIVITY.EVENT.REPORT");
					contextHelp = "SelectDynamicSearchActivityEventDates";
				}
			} else {
				if (key.equals("newProcessQuery"))
					kind = LocaleUtils
							.getLocalizedString("DYNAMIC.SEARCH.KIND.PROCESS.REPORT");
				else if (queryKind.intValue() == 1) {
					kind = LocaleUtils
							.getLocalizedString("DYNAMIC.SEARCH.KIND.PROCESS.STATE.REPORT");
					contextHelp = "SelectDynamicSearchProcessStateDates";
				} else {
					kind = LocaleUtils
							.getLocalizedString("DYNAMIC.SEARCH.KIND.PROCESS.EVENT.REPORT");
					contextHelp = "SelectDynamicSearchProcessEventDates";
				}
			}

			// The schedule page shares one outcome for both kinds, so its key is swapped for the
			// state or event schedule key here.
			if ("selectDynamicQueryDates".equals(key)) {
				if (queryKind.intValue() == 1)
					newKey = "DYNAMIC.STATE.SCHEDULE";
				else
					newKey = "DYNAMIC.EVENT.SCHEDULE";
			}

			title = kind
					+ " "
					+ LocaleUtils.getLocalizedString(newKey
							+ ".TITLE");
		}
	}

	/**
	 * Same lookup as setTitle, but yields the inline help text from the key plus ".IHELP", with
	 * the same schedule-page swap.
	 */
	public void setPanelHelp(String key) {
		String newKey = (String) panelTitleMap.get(key);
		if (newKey == null)
			panelHelp = "Title not found: " + key;
		else {
			if ("selectDynamicQueryDates".equals(key)) {
				if (queryKind.intValue() == 1)
					newKey = "DYNAMIC.STATE.SCHEDULE";
				else
					newKey = "DYNAMIC.EVENT.SCHEDULE";
			}

			panelHelp = LocaleUtils.getLocalizedString(newKey + ".IHELP");
		}
	}

	public String getEventDescription() {
		if (type == 1)
			return LocaleUtils
					.getLocalizedString("DYNAMIC.ACTIVITY.KIND.EVENT.DESCRIPTION");
		return LocaleUtils
				.getLocalizedString("DYNAMIC.PROCESS.KIND.EVENT.DESCRIPTION");
	}

	public String getStateDescription() {
		if (type == 1)
			return LocaleUtils
					.getLocalizedString("DYNAMIC.ACTIVITY.KIND.STATE.DESCRIPTION");
		return LocaleUtils
				.getLocalizedString("DYNAMIC.PROCESS.KIND.STATE.DESCRIPTION");
	}
	
	/**
	 * Starts a new definition for the current type and enters the wizard at the kind selection
	 * page; queryId -1 marks it as not yet stored.
	 */
	public String newQuery() {
		if (ObserverTrace.isTracing)
			ObserverTrace.trace(TraceLogger.TYPE_EVENT, "create new query");

		String result = null;
		queryInstance = new UserDefinedQueryDefinition();
		queryInstance.setType(type);
		String target = null;
		if (type == 1) {
			title = LocaleUtils.getLocalizedString("DYNAMIC.ACTIVITY.KIND.TITLE");
			panelHelp = LocaleUtils
					.getLocalizedString("DYNAMIC.ACTIVITY.KIND.IHELP");
			target = "newActivityQuery";
		} else {
			title = LocaleUtils.getLocalizedString("DYNAMIC.PROCESS.KIND.TITLE");
			panelHelp = LocaleUtils
					.getLocalizedString("DYNAMIC.PROCESS.KIND.IHELP");
			target = "newProcessQuery";
		}
		
		queryId = -1;
		
		// gotoPage pushes the page and recomputes title and help through setTitle and
		// setPanelHelp.
		result = gotoPage(target);
		return result;
	}

	/**
	 * Entry for creating from existing settings; resetting queryId makes the later save a new
	 * query rather than an update.
	 */
	public String createQuery() {
		if (ObserverTrace.isTracing)
			ObserverTrace.trace(TraceLogger.TYPE_EVENT, "create query");

		queryId = -1;
		return handleQuery();
	}

	public String editQuery() {
		if (ObserverTrace.isTracing)
			ObserverTrace.trace(TraceLogger.TYPE_EVENT, "edit query");

		return handleQuery();
	}

	/**
	 * Opens the summary page in edit mode on a fresh stack, first deriving the schedule and period
	 * layout from the stored dates and interval so the summary matches what was saved.
	 */
	private String handleQuery() {
		String result = null;
		initStack(); // clear stack to have correct navigation
		edit = true;
		execute = false;
		
		// set recreated start/end period and schedule for repesenting correct
		// details in summary page

		if ( (getIntervalLength() == null) || (getIntervalLength().length()==0) ) {
       		if (queryKind.intValue() == 1) {
    			if (endDate != null)
    				schedule = SINGLE_SCHEDULE;
    			else
    				schedule = CURRENT_SCHEDULE;
    		} else {
    			if (endDate != null)
    				schedule = SINGLE_SCHEDULE;
    			else
    				schedule = CURRENT_SCHEDULE;
    		}
        } else {
            // An interval means a periodic report; which date is present picks the layout. For
            // example an interval "1 days" with only an end date gives MULTI and ENDPERIOD.
            schedule = MULTI_SCHEDULE;  
            if ( (startDate==null) && (endDate!=null) ) {
               startEndPeriod = ENDPERIOD;
            } else if ( (endDate==null) && (startDate!=null) ) {
               startEndPeriod = STARTPERIOD;
            } else { // both dates set or neither
               startEndPeriod = STARTEND;
            }
        } 
		result = gotoPage("editDynamicSearchSummary");
		return result;
	}

	/**
	 * Outcome for the navigator: back to the summary while editing, otherwise the query list.
	 */
	public String navigatorTarget() {
		if( ObserverTrace.isTracing ) ObserverTrace.trace( TraceLogger.TYPE_EVENT, "2getting navigatorTarget. edit: "+edit );		
		if (edit)
			return "editDynamicSearchSummary";
		return "userDefinedQueryList";
	}

	/**
	 * With a supplied parameter list the wizard is reset and the list used as is; otherwise
	 * parameters are rebuilt from the current filters and settings.
	 */
	public String executeQuery(Vector params) {
		if( ObserverTrace.isTracing ) ObserverTrace.trace( TraceLogger.TYPE_EVENT, "execute query. with params: " +(params!=null) ); 
		String result = null;
		if (params != null) { 
			init();
			setParameters(params);
		}
		else
			generateParameters();
		
		if( parameters != null )
		if( ObserverTrace.isTracing ) ObserverTrace.trace( TraceLogger.TYPE_EVENT, "trace parameters (execute): "+ parameters.size() );
		if( parameters != null )
		if( ObserverTrace.isTracing ) {
			for( Iterator it = parameters.iterator(); it.hasNext(); ) {
				Parameterisable p = (Parameterisable) it.next();
				ObserverTrace.trace( TraceLogger.TYPE_EVENT, p.getDisplayName()+"="+p.getDisplayValue()+" -> "+p.getQueryValue() );
			}
		}
		
		// Setting execute stops getParameters from regenerating, so values typed on the execute
		// page survive.
		execute = true;
		create = false;
		// A null outcome is returned when there is nothing to ask for, which in JSF keeps the
		// current view.
		if (parameters != null && !parameters.isEmpty()) {
			result = gotoPage("editDynamicSearchExecute");
		}
		
		return result;
	}

	public boolean getEdit() {
		return edit;
	}
	public boolean getExecute() {
		return execute;
	}
	public boolean getCreate() {
		return create;
	}
	public boolean getSaveable() {
		return saveable;
	}
	public void setCreate(boolean createFlag) {
		create = createFlag;
	}
	/**
	 * Resets every wizard choice to its default for a new process state report with current
	 * schedule and threshold 20; queryId and title are left as they are.
	 */
	public void init() {
		initStack(); // clear stack to have correct navigation
		edit = false;
		execute = false;
		create = false;
		attributes = new Vector();
		filters = new Vector();
		parameters = null;
		type = 2;
		queryKind = new Integer( 1 );
		schedule = CURRENT_SCHEDULE;
		threshold = new Integer(20); 
		thresholdAsParameter = false;
		datesAsParameter = false;
		reportName = "";
		description = null;
		startEndPeriod = STARTPERIOD;
		startDate = null;
		endDate = null;
		numberOfIntervals = null;
		intervalValue = null;
		intervalUnit = null;
		inError = false; 
		errorMsg = null;
	}
	/**
	 * Replaces the history with a stack holding only CANCEL_PAGE.
	 */
	public void initStack() {
		stack = new Stack();
		stack.push( CANCEL_PAGE );
	}

	public String getTitle() {
		return title;
	}

	/**
	 * Context help id for the schedule page, picked from kind and type; any type other than 2 is
	 * treated as activity.
	 */
	public String getSelectDatesContextHelp() {
		if( queryKind.intValue()==1 ) {
			if( type==2 ) {
				return "SelectDynamicSearchProcessStateDates";
			} else { // activity
				return "SelectDynamicSearchActivityStateDates";
			}
		} else { // event
			if( type==2 ) {
				return "SelectDynamicSearchProcessEventDates";
			} else { // activity
				return "SelectDynamicSearchActivityEventDates";
			}
		}
	}
	
	/**
	 * Context help id for the period page; the variant depends on whether a start date is shown,
	 * which follows startEndPeriod.
	 */
	public String getStartEndPeriodContextHelp() {
		if( queryKind.intValue()==1 ) {
		   if( getShowStartDate() ) {
			  return "EditDynamicStateStartEndPeriod1";
		   } else {
			   return "EditDynamicStateStartEndPeriod2";
		   }
		} else { // event
		   if( getShowStartDate() ) {
			  return "EditDynamicEventStartEndPeriod1";
		   } else {
			   return "EditDynamicEventStartEndPeriod2";
		   }			
		}
	}
	
	public String getPanelHelp() {
		return panelHelp;
	}
	
	public String getContextHelp() {
		return contextHelp;
	}

	/**
	 * Pops the current page and returns the one below it, refreshing title and help for it; that
	 * page stays on the stack as the new top. For example [statistics, newProcessQuery,
	 * selectDynamicQueryDates] returns newProcessQuery.
	 */
	public String onePageBack() {
		if (stack.size() > 0 ) {
			stack.pop();// current
			if( stack.size() > 0 ) {
				setTitle( (String) stack.peek() );
				setPanelHelp( (String) stack.peek() );
				return (String)stack.peek();
			}
		}
		// Nothing left to go back to: rebuild the stack and leave the wizard.
		initStack();
		return CANCEL_PAGE;
	}
	public String backFromParameters() {
		return onePageBack();
	}
	
	public String onePageForwardEventCurrent() {
		return onePageForwardDistinct("editDynamicEventCurrent");
	}
	public String onePageForwardEventDate() {
		return onePageForwardDistinct("editDynamicEventDate");
	}
	public String onePageForwardEventStartEndPeriod() {
		return onePageForwardDistinct("editDynamicEventStartEndPeriod");
	}
	public String onePageForwardFilter() {
		return onePageForwardDistinct("editDynamicSearchFilter");
	}
	public String onePageForwardSelect() {
		return onePageForwardDistinct("editDynamicSearchSelect");
	}
	
	public String onePageForwardStateDate() {
		return onePageForwardDistinct("editDynamicStateDate");
	}
	public String onePageForwardStateStartEndPeriod() {
		return onePageForwardDistinct("editDynamicStateStartEndPeriod");
	}
	
	/**
	 * The kind page differs by type, so the page to push is chosen here.
	 */
	public String onePageForwardSearch() {
		if( type==2 ) {
			return onePageForwardDistinct("newProcessQuery");
		} else {
			return onePageForwardDistinct("newActivityQuery");
		}
	}
	
	public String onePageForwardDates() {
		return onePageForwardDistinct("selectDynamicQueryDates");
	}
	public String onePageForwardEventPeriod() {
		return onePageForwardDistinct("selectDynamicEventPeriod");
	}
	public String onePageForwardStatePeriod() {
		return onePageForwardDistinct("selectDynamicStatePeriod");
	}
		
	/**
	 * Pushes the page the user submits from unless it is already on top, then lets onePageForward
	 * decide the next page from it. After a gotoPage the current page is on top, so it is not
	 * pushed twice.
	 */
	public String onePageForwardDistinct(String target) {
		// Without history (init or initStack not yet run) the wizard is left.
		if (stack == null || stack.isEmpty())
			return CANCEL_PAGE;
		if (!target.equals((String) stack.peek()))
			stack.push(target);
		return onePageForward();
	}
	
	/**
	 * Chooses the next page from the page on top of the stack, preparing the date, interval and
	 * error fields that page needs. Pages that fail validation return null so JSF redisplays them
	 * with the stack unchanged.
	 */
	public String onePageForward() {
		String target = (String) stack.peek();
		if (target.equals("newProcessQuery") || target.equals("newActivityQuery") ) {
			// Column groups are built here because the filter page needs them even when the column
			// page is skipped.
			initializeFilterColumns(); // set already here since required by filter
			return gotoPage("selectDynamicQueryDates");
		}
		if (target.equals("selectDynamicQueryDates")) {
			// Periodic reports first ask which end of the period is fixed; kind 2 (events) and
			// kind 1 (states) have separate pages.
			if (schedule.equals(MULTI_SCHEDULE)) {
				if (queryKind.intValue() == 2)
					return gotoPage("selectDynamicEventPeriod");
				else
					return gotoPage("selectDynamicStatePeriod");
			} else if( schedule.equals(SINGLE_SCHEDULE) ) {
				// A single event report needs a start and an end date; existing dates are kept so
				// going back and forth keeps user input, and interval fields are cleared.
				if (queryKind.intValue() == 2) {
					if( startDate==null )
					   startDate = new DateTimeBean("STARTDATE");
					if( endDate==null )
					   endDate = new DateTimeBean("ENDDATE");
					numberOfIntervals = null;
					intervalValue = null;
					intervalUnit = null;	
					inError = false;
					errorMsg = null;
					return gotoPage("editDynamicEventDate");
				} else {
					// A single state report is a snapshot at one time, so only the end date is
					// kept.
					if( endDate==null )
					   endDate = new DateTimeBean("ENDDATE");
					startDate = null;
					numberOfIntervals = null;
					intervalValue = null;
					intervalUnit = null;
					return gotoPage("editDynamicStateDate");
				}
			} else {
				// Current schedule: events still need a start date to count from, and states need
				// no dates at all, so the date page is skipped.
				if (queryKind.intValue() == 2) {
					if( startDate==null )
					   startDate = new DateTimeBean("STARTDATE");
					endDate = null;
					numberOfIntervals = null;
					intervalValue = null;
					intervalUnit = null;
					return gotoPage("editDynamicEventCurrent");
				} else {
					startDate = null;
					endDate = null;
					numberOfIntervals = null;
					intervalValue = null;
					intervalUnit = null;
					if (edit)
						return gotoPage("editDynamicSearchSummary");
					return gotoPage("editDynamicSearchSelect");
				}
			}
		}
		// Defaults the interval to 1 day when none is set. STARTPERIOD and ENDPERIOD keep one date
		// plus a count of intervals (default 1); STARTEND keeps both dates and drops the count,
		// since the dates bound the range.
		if (target.equals("selectDynamicStatePeriod")) {
			if( getIntervalLength()==null ) {
				intervalValue = new Integer(1);
				intervalUnit = UNITS[3];               		
			}
			if( startEndPeriod.equals(STARTPERIOD) ) {
				if( startDate==null )
				    startDate = new DateTimeBean("STARTDATE");
			    if( numberOfIntervals==null ) 
			    	numberOfIntervals = new Integer(1);
			    endDate = null;
			} else if( startEndPeriod.equals(ENDPERIOD) ) {
				if( endDate==null )
				    endDate = new DateTimeBean("ENDDATE");
			    if( numberOfIntervals==null ) 
			    	numberOfIntervals = new Integer(1);
			    startDate = null;
			} else {
				if( startDate==null )
				    startDate = new DateTimeBean("STARTDATE");
				if( endDate==null )
				    endDate = new DateTimeBean("ENDDATE");
			    numberOfIntervals = null;
			}
	        inError=false;
	        errorMsg=null;
			return gotoPage("editDynamicStateStartEndPeriod");
		}
		// Same preparation as for the state period page, leading to the event variant.
		if (target.equals("selectDynamicEventPeriod")) {
			if( getIntervalLength()==null ) {
				intervalValue = new Integer(1);
				intervalUnit = UNITS[3];   
			}
			if( startEndPeriod.equals(STARTPERIOD) ) {
				if( startDate==null )
				    startDate = new DateTimeBean("STARTDATE");
			    if( numberOfIntervals==null ) 
			    	numberOfIntervals = new Integer(1);
			    endDate = null;
			} else if( startEndPeriod.equals(ENDPERIOD) ) {
				if( endDate==null )
				    endDate = new DateTimeBean("ENDDATE");
			    if( numberOfIntervals==null ) 
			    	numberOfIntervals = new Integer(1);
			    startDate = null;
			} else {
				if( startDate==null )
				    startDate = new DateTimeBean("STARTDATE");
				if( endDate==null )
				    endDate = new DateTimeBean("ENDDATE");
			    numberOfIntervals = null;
			}         
	        inError=false;
	        errorMsg=null;
			return gotoPage("editDynamicEventStartEndPeriod");
		}
		// The state date page has a single end date, so there is no order to check.
		if (target.equals("editDynamicStateDate"))  {
			if (edit)
				return gotoPage("editDynamicSearchSummary");
			return gotoPage("editDynamicSearchSelect");
		}
		if (target.equals("editDynamicEventDate")) {
		    // Stays on the page when the start is not before the end; checkDates has set the error
		    // fields for display.
		    if (!checkDates())
		    	return null;
			if (edit)
				return gotoPage("editDynamicSearchSummary");
			return gotoPage("editDynamicSearchSelect");
		}
		if (target.equals("editDynamicEventCurrent")) {
			if (edit)
				return gotoPage("editDynamicSearchSummary");
			return gotoPage("editDynamicSearchSelect");
		}
		if (target.equals("editDynamicStateStartEndPeriod")) {
		    if (!checkDates())
		    	return null;
			if (edit)
				return gotoPage("editDynamicSearchSummary");
			return gotoPage("editDynamicSearchSelect");
		}
		if (target.equals("editDynamicEventStartEndPeriod")) {
		    if (!checkDates())
		    	return null;
			if (edit)
				return gotoPage("editDynamicSearchSummary");
			return gotoPage("editDynamicSearchSelect");
		}
		// Closes the open column row and adds default filters for aggregate columns before moving
		// on, so the filter page already shows them.
		if (target.equals("editDynamicSearchSelect")) {
			commitAttribute();
			generateAggregates();
			if (edit)
				return gotoPage("editDynamicSearchSummary");
			return gotoPage("editDynamicSearchFilter");
		}
		if (target.equals("editDynamicSearchFilter")) {
			// Every filter row being edited must be valid before the summary is shown.
			if( commitFilter() ) {
			    return gotoPage("editDynamicSearchSummary");
			}
			return null;
		}
		return null;
	}

	/**
	 * Records the page in the history and refreshes title and help; the returned string is used
	 * directly as the JSF outcome.
	 */
	public String gotoPage(String page) {
		
		if( ObserverTrace.isTracing ) ObserverTrace.trace( TraceLogger.TYPE_EVENT, "gotoPage: navigation target is "+page ); 
		
		stack.push(page);
		setTitle(page);
		setPanelHelp(page);			
		return page;
	}

	public String cancel() {
		return CANCEL_PAGE;
	}
	/**
	 * Jumps to the schedule page from the summary; the page is pushed so back returns to the
	 * summary.
	 */
	public String editDates() {
		return gotoPage("selectDynamicQueryDates");
	}
	/**
	 * Column groups are rebuilt first since type or kind may have changed since they were built.
	 */
	public String editAttributes() {
		initializeFilterColumns();
		return gotoPage("editDynamicSearchSelect");
	}
	/**
	 * Rebuilds column groups and aggregate filters before showing the filter page.
	 */
	public String editFilter() {
		initializeFilterColumns();
		generateAggregates();
		return gotoPage("editDynamicSearchFilter");
	}

	// query definition
	public int getType() {
		return type;
	}
	public void setType(int type) {
		this.type = type;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public Integer getQueryKind() {
		return queryKind;
	}
	public void setQueryKind(Integer i) {
		queryKind = i;
	}
	/**
	 * Radio helper: "stateYes" for kind 1 or unset, otherwise a value the page treats as the
	 * unselected choice.
	 */
	public String getQueryKindState() {
		if( queryKind==null || queryKind.intValue()==1 )
		   return "stateYes";
		return "stateNoHidden";
	}
	/**
	 * Only the selected radio value changes the kind, so the unselected button's value leaves it
	 * alone.
	 */
	public void setQueryKindState(String s) {
		if( s.equals("stateYes") )
		   queryKind = new Integer( 1 );
	}
	public String getQueryKindEvent() {
		if( queryKind!=null && queryKind.intValue()==2 )
			   return "eventYes";
		return "eventNoHidden";
	}
	public void setQueryKindEvent(String s) {
		if( s.equals("eventYes") )
		   queryKind = new Integer( 2 );		
	}
	
	public void setSchedule(String scheduleString) {
		schedule = scheduleString;
	}
	public String getSchedule() {
		return schedule;
	}

	/**
	 * Label for the current schedule choice; state texts are shared by both types, event texts
	 * differ by type.
	 */
	public String getCurrentSchedule() {
		String result = null;
		if (queryKind.intValue() == 1) {
			if (type == 2)
				result = LocaleUtils.getLocalizedString("DYNAMIC.STATE.SCHEDULE.CURRENT");
			else
				result = LocaleUtils.getLocalizedString("DYNAMIC.STATE.SCHEDULE.CURRENT");
		} else {
			if (type == 2)
				result = LocaleUtils
						.getLocalizedString("DYNAMIC.EVENT.PROCESS.SCHEDULE.CURRENT");
			else
				result = LocaleUtils
						.getLocalizedString("DYNAMIC.EVENT.ACTIVITY.SCHEDULE.CURRENT");
		}
		return result;
	}

	public String getSingleSchedule() {
		String result = null;
		if (queryKind.intValue() == 1) {
			if (type == 2)
				result = LocaleUtils.getLocalizedString("DYNAMIC.STATE.SCHEDULE.SINGLE");
			else
				result = LocaleUtils.getLocalizedString("DYNAMIC.STATE.SCHEDULE.SINGLE");
		} else {
			if (type == 2)
				result = LocaleUtils
						.getLocalizedString("DYNAMIC.EVENT.PROCESS.SCHEDULE.SINGLE");
			else
				result = LocaleUtils
						.getLocalizedString("DYNAMIC.EVENT.ACTIVITY.SCHEDULE.SINGLE");
		}
		return result;
	}
	
	public String getMultiSchedule() {
		String result = null;
		if (queryKind.intValue() == 1) {
			if (type == 2)
				result = LocaleUtils.getLocalizedString("DYNAMIC.STATE.SCHEDULE.MULTI");
			else
				result = LocaleUtils.getLocalizedString("DYNAMIC.STATE.SCHEDULE.MULTI");
		} else {
			if (type == 2)
				result = LocaleUtils
						.getLocalizedString("DYNAMIC.EVENT.PROCESS.SCHEDULE.MULTI");
			else
				result = LocaleUtils
						.getLocalizedString("DYNAMIC.EVENT.ACTIVITY.SCHEDULE.MULTI");
		}
		return result;
	}
	
	public boolean isCurrentDate() {
		if (schedule.equals(CURRENT_SCHEDULE))
			return true;
		return false;
	}
	public Integer getThreshold() {
		return threshold;
	}
	public void setThreshold(Integer thresholdInt) {
		threshold = thresholdInt;
	}
	public void setThresholdAsParameter(Boolean asParameter) {
		thresholdAsParameter = asParameter.booleanValue();
	}
	public Boolean getThresholdAsParameter() {
		return new Boolean(thresholdAsParameter);
	}
	public SelectItem[] getSelectableSorts() {
		return selectableSorts;
	}

	// result attribute list UI
	public List getResultAttributes() {
		// Resets the row counter for getIndex and keeps a TIMESLICE column present exactly while
		// the schedule is MULTI, updating its kind to the current query kind.
		index = 0;
		boolean timeSliceColumnFound = false;
		for (int i = 0; i < attributes.size(); ++i) {
			ResultAttributeBean rab = (ResultAttributeBean) attributes.elementAt(i);
			if (!schedule.equals(MULTI_SCHEDULE)
					&& rab.getColumnName().equals("TIMESLICE")) {
				attributes.removeElementAt(i);
			} else {
				if (rab.getColumnName().equals("TIMESLICE")) {
					timeSliceColumnFound = true;
					rab.setKind(queryKind);
				}
			}
		}
		// A periodic report without a time slice column gets one as the first, non-editable row.
		if (!timeSliceColumnFound && schedule.equals(MULTI_SCHEDULE)) {
			ResultAttributeBean rab = new ResultAttributeBean("TIMESLICE",
					queryKind.intValue());
			rab.setEditable(false);
			attributes.insertElementAt(rab, 0);
		}
		return attributes;
	}
	
	/**
	 * The column page may only move on once at least one result column exists.
	 */
	public boolean getEnableNextButtonOnAttributesPage() {
		if( attributes.size()>0 )
		   return true;
		return false;
	}
	
	public void setResultAttributes(Vector v) {
		index = 0;
		attributes = v;
	}
	/**
	 * Closes any open row, then adds a new editable row only while at least one column is still
	 * offered in either group.
	 */
	public String addResultAttribute() {
		commitAttribute();
		SelectItem[] tmpColumns = getSelectableColumns();
		if ((((SelectItemGroup) tmpColumns[0]).getSelectItems().length > 0) || (((SelectItemGroup) tmpColumns[1])
						.getSelectItems().length > 0)) {
			if (attributes == null)
				attributes = new Vector();
			ResultAttributeBean rab = new ResultAttributeBean();
			rab.setEditable(true);
			attributes.add(rab);
		}
		return null;
	}
	/**
	 * Marks every row being edited as saved, so at most one row is open after editAttribute.
	 */
	private void commitAttribute() {
		for (Iterator it = attributes.iterator(); it.hasNext();) {
			ResultAttributeBean rab = (ResultAttributeBean) it.next();
			if (rab.isEditable())
				saveAttribute(rab);
		}
	}
	public void saveAttribute(ResultAttributeBean rab) {
		rab.setEditable(false);
	}
	public void editAttribute(ResultAttributeBean rab) {
		commitAttribute();
		rab.setEditable(true);
	}
	public void removeAttribute(ResultAttributeBean rab) {
		attributes.remove(rab);
	}
	/**
	 * Swaps the row with the one before it; for example position 2 is removed and reinserted at 1.
	 * The first row stays put.
	 */
	public void moveUpAttribute(ResultAttributeBean rab) {
		int pos = attributes.indexOf(rab);
		if( pos>0 ) {
			attributes.remove(pos);
			attributes.insertElementAt(rab, (pos-1));
		}
	}
	/**
	 * After removal the list is one shorter, so when the row was second to last it is appended;
	 * for example in three rows position 1 ends at index 2. The last row stays put.
	 */
	public void moveDownAttribute(ResultAttributeBean rab) {
		int pos = attributes.indexOf(rab);
		if( pos<attributes.size()-1 ) {
			attributes.remove(pos);
			if( pos==attributes.size()-1 )
			   attributes.addElement(rab);
			else {
			   attributes.insertElementAt(rab, (pos+1));
			}
		}
	}
	/**
	 * Finds the table row the clicked link belongs to by climbing to the enclosing UIData, then
	 * dispatches on the suffix of the link id; an unknown suffix opens the row for editing.
	 */
	public void resultAction(ActionEvent event) {
		UIComponent component = event.getComponent(); // link
		String id = component.getId();
		UIComponent dataComp = component.getParent();
		while (!(dataComp instanceof UIData))
			dataComp = dataComp.getParent();
		ResultAttributeBean rab = (ResultAttributeBean) ((UIData) dataComp)
				.getRowData();
		if( ObserverTrace.isTracing ) ObserverTrace.trace( TraceLogger.TYPE_EVENT, "attribute action id: " + id ); 
		if (id.endsWith("delete"))
			removeAttribute(rab);
		else if (id.endsWith("ok"))
			saveAttribute(rab);
		else if (id.endsWith("edit"))
			editAttribute(rab);
		else if (id.endsWith("moveUp"))
			moveUpAttribute(rab);
		else if (id.endsWith("moveDown"))
			moveDownAttribute(rab);
		else
			editAttribute(rab);
	}

	/**
	 * Returns 1-based row numbers in call order, "1" first after a reset.
	 */
	public String getIndex() {
		return String.valueOf(++index);
	}

	public SelectItem[] getSelectableOperators() {
		return selectableOperators;
	}
	/**
	 * Both groups are filtered against the chosen columns, so columns already saved in a row are
	 * not offered again.
	 */
	public SelectItem[] getSelectableColumns() {
		return new SelectItem[] {
				getSelectableColumns((SelectItemGroup) selectableColumns[0]),
				getSelectableColumns((SelectItemGroup) selectableColumns[1]) };
	}

	/**
	 * Keeps a column only when no saved row already uses it; exception text and aggregate columns
	 * also exclude each other, so choosing one hides the other. Rows still being edited are
	 * ignored, so their column remains offered.
	 */
	public SelectItem getSelectableColumns(SelectItemGroup columns) {
		SelectItem[] items = columns.getSelectItems();
		Vector v = new Vector();
		for (int i = 0; i < items.length; i++) {
			String col = (String) items[i].getValue();
			boolean isSelected = false;
			if (attributes.size() > 0)
				for (int j = 0; j < attributes.size(); j++) {
					ResultAttributeBean rab = (ResultAttributeBean) attributes.elementAt(j);
					if (!rab.isEditable()) {
						if (rab.getColumnName().equals(col)) {
							if( ObserverTrace.isTracing ) 
								ObserverTrace.trace( TraceLogger.TYPE_EVENT, "remove column from the selectable column: "+rab.getColumnName() );
							isSelected = true;
							break;
						}
						// handle exception text / aggregates
						if ((col.equals("EXCEPTION_TEXT") || col.equals("EXCEPTION_TEXT"))
								&& (rab.isAggregate())) {
							if( ObserverTrace.isTracing ) 
								ObserverTrace.trace( TraceLogger.TYPE_EVENT, "don't show exception text column since we already have aggregates" );
							isSelected = true;
							break;
						}
						if (isAggregate(col)
								&& (rab.getColumnName().equals("EXCEPTION_TEXT")
										|| rab.getColumnName().equals("EXCEPTION_TEXT"))) {
							if( ObserverTrace.isTracing ) 
								ObserverTrace.trace( TraceLogger.TYPE_EVENT, "don't show aggregates since we already have exception text" );
							isSelected = true;
							break;
						}
					}
				}

			if (isSelected == false)
				v.addElement(items[i]);
		}
		SelectItem[] ret = new SelectItem[v.size()];
		v.copyInto(ret);
		// The returned group keeps the source label and has a single-space description.
		return new SelectItemGroup(columns.getLabel(), " ", false, ret);
	}
	/**
	 * A column counts as aggregate when it matches the first entry of a row in the inherited
	 * aggregate table.
	 */
	public boolean isAggregate(String c) {
		for (int i = 0; i < selectableAggregateColumns.length; i++) {
			if (selectableAggregateColumns[i][0].equals(c))
				return true;
		}
		return false;
	}

	/**
	 * Adds a group of secondary filter columns for each aggregate result column; lookups that miss
	 * yield "n/a", and only null or empty results are dropped.
	 */
	public SelectItem[] getSelectableFilterColumns() {
		Vector v = new Vector();
		if (attributes.size() > 0)
			for (int j = 0; j < attributes.size(); j++) {
				ResultAttributeBean rab = (ResultAttributeBean) attributes.elementAt(j);
				if (rab.isAggregate()) {
					String bt = findSecondaryAggregateFilter(rab.getColumnName());
					if (bt != null && bt.length() != 0)
						v.add(new SelectItem(bt, LocaleUtils.getLocalizedString("FILTER.COLUMN."
								+ bt)));
				}
			}

		if (v.size() > 0) {
			SelectItem[] q = new SelectItem[v.size()];
			v.copyInto(q);
			SelectItemGroup sig = new SelectItemGroup(LocaleUtils
					.getLocalizedString("AGGREGATE_COLUMNS"), " ", false, q);
			return new SelectItem[] { selectableFilterColumns[0], sig };
		} else {
			return selectableFilterColumns;
		}
	}
	/**
	 * Builds the plain column group for the current type and an aggregate group of three entries:
	 * the count column matching type and kind, then average activity and average process duration.
	 */
	public void initializeFilterColumns() {
		SelectItem[] selectableAggColumns = new SelectItem[3];
		SelectItem[] top;
		SelectItemGroup sig, sig2;
		
		if (type == 2) {
			top = new SelectItem[selectableProcessColumns.length];

			for (int i = 0; i < selectableProcessColumns.length; i++)
				top[i] = new SelectItem(selectableProcessColumns[i][0],
										LocaleUtils.getLocalizedString("FILTER.COLUMN."+ selectableProcessColumns[i][0]));

			if (queryKind.intValue() == 2) {
				selectableAggColumns[0] = new SelectItem("NR_PRC_EVENT",
						LocaleUtils.getLocalizedString("FILTER.COLUMN.SELECT.NR_PRC_EVENT"));
			} else {
				selectableAggColumns[0] = new SelectItem("NR_PRC_IN_STATE",
						LocaleUtils
								.getLocalizedString("FILTER.COLUMN.SELECT.NR_PRC_IN_STATE"));
			}
			sig = new SelectItemGroup(
					LocaleUtils.getLocalizedString("PROCESS_COLUMNS"),
					"PROCESS_COLUMNS", false, top);
		} else {
			top = new SelectItem[selectableActivityColumns.length];

			for (int i = 0; i < selectableActivityColumns.length; i++)
				top[i] = new SelectItem(selectableActivityColumns[i][0],
						LocaleUtils.getLocalizedString("FILTER.COLUMN."
								+ selectableActivityColumns[i][0]));

			if (queryKind.intValue() == 2) {
				selectableAggColumns[0] = new SelectItem("NR_ACT_EVENT",
						LocaleUtils
								.getLocalizedString("FILTER.COLUMN.SELECT.NR_ACT_EVENT"));
			} else {
				selectableAggColumns[0] = new SelectItem("NR_ACT_IN_STATE",
						LocaleUtils
								.getLocalizedString("FILTER.COLUMN.SELECT.NR_ACT_IN_STATE"));
			}
			sig = new SelectItemGroup(
					LocaleUtils.getLocalizedString("ACTIVITY_COLUMNS"),
					"ACTIVITY_COLUMNS", false, top);
		}
		selectableAggColumns[1] = new SelectItem("AVG_DUR_ACT",
				LocaleUtils.getLocalizedString("FILTER.COLUMN.SELECT.AVG_DUR_ACT"));
		selectableAggColumns[2] = new SelectItem("AVG_DUR_PRC",
				LocaleUtils.getLocalizedString("FILTER.COLUMN.SELECT.AVG_DUR_PRC"));

		sig2 = new SelectItemGroup(LocaleUtils
				.getLocalizedString("AGGREGATE_COLUMNS"), "AGGREGATE_COLUMNS",
				false, selectableAggColumns);

		// The filter list offers only the plain group; aggregates are added per result column by
		// getSelectableFilterColumns.
		selectableColumns = new SelectItem[] { sig, sig2 };
		selectableFilterColumns = new SelectItem[] { sig };
	}

	/**
	 * Drops filters for aggregates no longer among the results, then puts a default filter in
	 * front for each aggregate result without one.
	 */
	private void generateAggregates() {
		// check if aggregate columns are left after changing Results values
		removeUnusedAggregates();
		if (attributes.size() > 0)
			for (int i = 0; i < attributes.size(); i++) {
				String filterColumnValueString = "";
				String operator = UDQueryOperator.ISNOTNULL.value();
				ResultAttributeBean rab = (ResultAttributeBean) attributes.elementAt(i);
				if (rab.isAggregate()) {
					boolean found = false;
					for (Iterator it = filters.iterator(); it.hasNext();) {
						SimpleFilterExpressionBean sfeb = (SimpleFilterExpressionBean) it.next();
						// A filter belongs to an aggregate when its name starts with the result
						// column name.
						if (sfeb.getName().startsWith(rab.getColumnName()))
							found = true;
					}
					if (found == false) {
						String value = rab.getColumnName();
						// Count columns default to an IN filter over every listed state or event
						// of their kind; any other aggregate gets IS NOT NULL with an empty value.
						if (value.equals("NR_ACT_IN_STATE")) {
							filterColumnValueString = getAllListValues(activityStateString);
							operator = UDQueryOperator.IN.value();
						}
						if (value.equals("NR_ACT_EVENT")) {
							filterColumnValueString = getAllListValues(activityEventString);
							operator = UDQueryOperator.IN.value();
						}
						if (value.equals("NR_PRC_IN_STATE")) {
							filterColumnValueString = getAllListValues(processStateString);
							operator = UDQueryOperator.IN.value();
						}
						if (value.equals("NR_PRC_EVENT")) {
							filterColumnValueString = getAllListValues(processEventString);
							operator = UDQueryOperator.IN.value();
						}
						SimpleFilterExpressionBean eb = new SimpleFilterExpressionBean(rab.getColumnName(),
								operator, filterColumnValueString, "", false);
						filters.insertElementAt(eb, 0);
					}
				}
			}
	}

	/**
	 * Joins all entries after the first with commas; for example {"x", "a", "b"} gives "a,b", and
	 * an array of one or none gives "".
	 */
	public String getAllListValues(String[] values) {
		String res = "";
		for (int j = 1; j < values.length; ++j) {
			if (j > 1)
				res += ",";
			res += values[j];
		}
		return res;
	}

	/**
	 * Removes aggregate and secondary aggregate filters whose column is no longer a result column.
	 */
	private void removeUnusedAggregates() {
		if (filters.size() > 0)
			for (int i = 0; i < filters.size(); i++) {
				SimpleFilterExpressionBean sfeb = (SimpleFilterExpressionBean) filters.elementAt(i);
				if (sfeb.isAggregate() || sfeb.isSecondaryAggregate()) {
					boolean found = false;
					for (Iterator it = attributes.iterator(); it.hasNext();) {
						ResultAttributeBean rab = (ResultAttributeBean) it.next();
						if (sfeb.getName().startsWith(rab.getColumnName()))
							found = true;
					}
					if (!found) {
						filters.remove(i);
						// Stepping back keeps the element that slid into slot i from being
						// skipped.
						--i;
					}
				}
			}
	}

	public List getAggregates() {
		Vector v = new Vector();
		if (filters.size() > 0) {
			for (int i = 0; i < filters.size(); i++) {
				SimpleFilterExpressionBean sfeb = (SimpleFilterExpressionBean) filters.elementAt(i);
				if (sfeb.isAggregate()) {
					v.add(sfeb);
				}
			}
		}
		return v;
	}

	/**
	 * Works on a copy so the stored filter list keeps its aggregate entries.
	 */
	public List getFiltersWithoutAggregates() {
		Vector fl = (Vector) filters.clone();
		fl.removeAll(getAggregates());
		return fl;
	}

	/**
	 * Appends to the existing filters rather than replacing them.
	 */
	public void setAggregates(Vector v) {
		filters.addAll(v);
	}

	/**
	 * Looks up the secondary filter column for an aggregate column, returning "n/a" when none is
	 * listed.
	 */
	private String findSecondaryAggregateFilter(String st) {
		for (int i = 0; i < secondaryAggregateFilter.length; i++) {
			if (secondaryAggregateFilter[i][0].equals(st))
				return secondaryAggregateFilter[i][1];
		}
		return "n/a";
	}

	public List getFilters() {
		return filters;
	}
	public void setFilters(Vector v) {
		filters = v;
	}
	/**
	 * Adds a blank editable EQUAL filter only when every open row is valid, so an invalid row must
	 * be fixed first.
	 */
	public String addFilter() {
		if (commitFilter()) {

			if (filters == null)
				filters = new Vector();
			SimpleFilterExpressionBean rab = new SimpleFilterExpressionBean(
					"", UDQueryOperator.EQUAL.value(), "", "", false);
			rab.setEditable(true);
			filters.add(rab);
		}
		return null;
	}
	/**
	 * Closes each valid open row; invalid ones stay open and make the result false.
	 */
	private boolean commitFilter() {
		boolean ok = true;
		for (int i = 0; i < filters.size(); i++) {
			SimpleFilterExpressionBean rab = (SimpleFilterExpressionBean) filters.elementAt(i);
			if (rab.isEditable()) {
				if (rab.isValid())
					rab.setEditable(false);
				else
					ok = false;
			}
		}
		return ok;
	}
	/**
	 * Opens the row only if all other open rows could be closed.
	 */
	public void editFilter(SimpleFilterExpressionBean rab) {
		if (commitFilter())
			rab.setEditable(true);
	}
	public void removeFilter(SimpleFilterExpressionBean rab) {
		filters.remove(rab);
	}
	/**
	 * Finds the row through the enclosing UIData like resultAction; the id suffixes are distinct,
	 * so at most one action runs.
	 */
	public void filterAction(ActionEvent event) {
		UIComponent component = event.getComponent(); // link
		String id = component.getId();
		UIComponent dataComp = component.getParent();
		while (!(dataComp instanceof UIData))
			dataComp = dataComp.getParent();
		SimpleFilterExpressionBean rab = (SimpleFilterExpressionBean) ((UIData) dataComp)
				.getRowData();
		if( ObserverTrace.isTracing ) ObserverTrace.trace( TraceLogger.TYPE_EVENT, "filter action id: " + id ); 
		if (id.endsWith("deleteFilter"))
			removeFilter(rab);
		if (id.endsWith("okFilter"))
			commitFilter();
		if (id.endsWith("editFilter"))
			editFilter(rab);
	}
	
	// set name
	public void setReportName(String str) {
		this.reportName=str;
	}
	public String getReportName() {
		return reportName;
	}

	/**
	 * Summary text for the four type and kind pairs; any other combination gives an empty string.
	 */
	public String getKindAndTypeSummary() {
		if( type==2 && queryKind.intValue()==1 )
				return LocaleUtils.getLocalizedString("DYNAMIC.SUMMARY.PROCESSES.STATES");
		if( type==2 && queryKind.intValue()==2 )
				return LocaleUtils.getLocalizedString("DYNAMIC.SUMMARY.PROCESSES.EVENTS");
		if( type==1 && queryKind.intValue()==1 )
				return LocaleUtils.getLocalizedString("DYNAMIC.SUMMARY.ACTIVITIES.STATES");
		if( type==1 && queryKind.intValue()==2 )
				return LocaleUtils.getLocalizedString("DYNAMIC.SUMMARY.ACTIVITIES.EVENTS");
		return "";
	}
	
	/**
	 * Builds the schedule summary from the fields onePageForward prepared: single state uses the
	 * end date, current events the start date, single events both. Periodic summaries append parts
	 * only for values that are set, such as count, start, end and interval.
	 */
	public String getDateSummary() {
		if (queryKind.intValue() == 1) {
			if (schedule.equals(CURRENT_SCHEDULE))
				return LocaleUtils
						.getLocalizedString("DYNAMIC.SUMMARY.STATE.CURRENT");
			if (schedule.equals(SINGLE_SCHEDULE))
				return LocaleUtils.getLocalizedString(
						"DYNAMIC.SUMMARY.STATE.ONCE",
						new String[] { endDate.getDisplayValue() },
						LocaleUtils.getLocale());
			String res = "";
			res += LocaleUtils.getLocalizedString(
					"DYNAMIC.SUMMARY.STATE.MULTI", LocaleUtils.getLocale() )
					+ " ";
			if (numberOfIntervals != null)
				res += LocaleUtils.getLocalizedString(
						"DYNAMIC.SUMMARY.STATE.MULTI.INTERVALS",
						new String[] { numberOfIntervals.toString() },
						LocaleUtils.getLocale()) + " ";
			if (startDate != null)
				res += LocaleUtils.getLocalizedString(
						"DYNAMIC.SUMMARY.STATE.MULTI.START",
						new String[] { startDate.getDisplayValue() },
						LocaleUtils.getLocale()) + " ";
			if (endDate != null)
				res += LocaleUtils.getLocalizedString(
						"DYNAMIC.SUMMARY.STATE.MULTI.END",
						new String[] { endDate.getDisplayValue() },
						LocaleUtils.getLocale()) + " ";

			if (getIntervalLength() != null)
				res += LocaleUtils.getLocalizedString(
						"DYNAMIC.SUMMARY.STATE.MULTI.LENGTH",
						new String[] { intervalValue.toString(),
								LocaleUtils.getLocalizedString("DYNAMIC.UNIT."
            							          +intervalUnit.toUpperCase()) }, 
            										LocaleUtils.getLocale())+ " ";
			return res;
		} else {
			if (schedule.equals(CURRENT_SCHEDULE))
				return LocaleUtils.getLocalizedString(
						"DYNAMIC.SUMMARY.EVENT.CURRENT",
						new String[] { startDate.getDisplayValue() },
						LocaleUtils.getLocale());
			if (schedule.equals(SINGLE_SCHEDULE))
				return LocaleUtils.getLocalizedString("DYNAMIC.SUMMARY.EVENT.ONCE",
						new String[] { 
						   startDate.getDisplayValue(), 
						   endDate.getDisplayValue() }, LocaleUtils.getLocale());
			String res = "";
			res += LocaleUtils.getLocalizedString(
					"DYNAMIC.SUMMARY.EVENT.MULTI", LocaleUtils.getLocale() )
					+ " ";
			if (numberOfIntervals != null)
				res += LocaleUtils.getLocalizedString(
						"DYNAMIC.SUMMARY.EVENT.MULTI.INTERVALS",
						new String[] { numberOfIntervals.toString() },  
						LocaleUtils.getLocale() ) + " ";
			if (startDate != null)
				res += LocaleUtils.getLocalizedString("DYNAMIC.SUMMARY.EVENT.MULTI.START",
						new String[] { startDate.getDisplayValue() },  
						LocaleUtils.getLocale() ) + " ";

			if (endDate != null)
				res += LocaleUtils.getLocalizedString(
						"DYNAMIC.SUMMARY.EVENT.MULTI.END",
						new String[] { endDate.getDisplayValue() },  
						LocaleUtils.getLocale() ) + " ";

			if (getIntervalLength() != null)
				res += LocaleUtils.getLocalizedString(
						"DYNAMIC.SUMMARY.EVENT.MULTI.LENGTH",
						new String[] { 
								intervalValue.toString(),
								LocaleUtils.getLocalizedString("DYNAMIC.UNIT."
													   +intervalUnit.toUpperCase()) },  
							LocaleUtils.getLocale() ) + " ";
			return res;
		}
	}

	/**
	 * A positive threshold is shown with its number, for example 20; zero or less reads as
	 * unlimited.
	 */
	public String getThresholdSummary() {
		if (threshold.intValue() > 0)
			return LocaleUtils.getLocalizedString("DYNAMIC.SUMMARY.THRESHOLD",
					new String[] { threshold.toString() },
					LocaleUtils.getLocale());

		return LocaleUtils
				.getLocalizedString("DYNAMIC.SUMMARY.THRESHOLD.UNLIMITED");
	}

	/**
	 * Reading parameters here regenerates them unless executing, so the button label follows the
	 * latest filter settings.
	 */
	public String getSummaryNextButton() {
		if (getParameters().size() > 0)
			return LocaleUtils.getLocalizedString("DYNAMIC.SEARCH.BUTTON.NEXT");
		else
			return LocaleUtils.getLocalizedString("DYNAMIC.SEARCH.BUTTON.EXECUTE");
	}

	/**
	 * Rebuilds the parameter list in a fixed order: filters flagged as parameters, then start and
	 * end dates, interval count and length when dates are parameters, then the threshold. Every
	 * entry must be Parameterisable for the tracing loop.
	 */
	public List generateParameters() {
		ObserverTrace.trace( TraceLogger.TYPE_EVENT, "generateParameters: " +(parameters!=null) );
		parameters = new Vector();
		for( Iterator it = filters.iterator(); it.hasNext(); ) {
			SimpleFilterExpressionBean sfbe = ((SimpleFilterExpressionBean)it.next());
			if( sfbe.isParameter() ) {
				ObserverTrace.trace( TraceLogger.TYPE_EVENT, 
					"FilterExpressionGenerate "+sfbe.toString()+
					": setDisplayValue: "+sfbe.getDisplayValue() ); 
				parameters.add(sfbe);
			}
		}
		if( datesAsParameter ) {
			if( startDate!=null )
			    parameters.add( startDate );
			if( endDate!=null )
			    parameters.add( endDate );
			if(numberOfIntervals!=null) {
				// Count and length are wrapped as generic parameters carrying the query value,
				// such as "3" for three periods or "1 days" for the length.
				GenericParameterBean vb = new GenericParameterBean( "PERIODS" );
				vb.setQueryValue( numberOfIntervals.toString()  );
			  	parameters.add( vb );
			}
			if( getIntervalLength()!=null ) {
				GenericParameterBean vb = new GenericParameterBean( "PERIODLENGTH" );
				vb.setQueryValue( getIntervalLength().toString()  );
			  	parameters.add( vb );
			}	
		}
		if( thresholdAsParameter ) {
			GenericParameterBean vb = new GenericParameterBean( "THRESHOLD" );
			vb.setQueryValue( ""+threshold  );
		  	parameters.add( vb );
		}
		
		if( ObserverTrace.isTracing ) {
			ObserverTrace.trace( TraceLogger.TYPE_EVENT, "trace parameters (generateParameters): "+ parameters.size() );
			if( ObserverTrace.isTracing ) {
				for( Iterator it = parameters.iterator(); it.hasNext(); ) {
					Parameterisable p = (Parameterisable) it.next();
					ObserverTrace.trace( TraceLogger.TYPE_EVENT, p.getDisplayName()+"="+p.getDisplayValue()+" -> "+p.getQueryValue() );
				}
			}
		}
		
		return parameters;
	}
	
	/**
	 * Returns the list, regenerating it first unless a query is being executed, so edits on the
	 * execute page are not overwritten.
	 */
	public List getParameters() {
		if( ObserverTrace.isTracing ) {
			if( parameters != null )
				ObserverTrace.trace( TraceLogger.TYPE_EVENT, "trace parameters (get): "+ parameters.size() );
			if( parameters != null ) {
				for( Iterator it = parameters.iterator(); it.hasNext(); ) {
					Parameterisable p = (Parameterisable) it.next();
					ObserverTrace.trace( TraceLogger.TYPE_EVENT, p.getDisplayName()+"="+p.getDisplayValue()+" -> "+p.getQueryValue() );
				}
			}
		}
		if( execute==false ) // recalculate unless executing
		   generateParameters();
		return parameters;
	}
	
	/**
	 * Returns the current list without regenerating it.
	 */
	public List getChangedParameters() {
        if( ObserverTrace.isTracing ) {
			ObserverTrace.trace( TraceLogger.TYPE_EVENT, "trace parameters (getChanged): "+ parameters.size() );
			for( Iterator it = parameters.iterator(); it.hasNext(); ) {
				Parameterisable p = (Parameterisable) it.next();
				ObserverTrace.trace( TraceLogger.TYPE_EVENT, p.getDisplayName()+"="+p.getDisplayValue()+" -> "+p.getQueryValue() );
			}
		}
		return parameters;
	}
	
	public void setParameters(Vector v) {
		parameters = v;
		ObserverTrace.trace( TraceLogger.TYPE_EVENT, "setParameters: "+(parameters!=null) );
		if( parameters != null )
		if( ObserverTrace.isTracing ) {
		   ObserverTrace.trace( TraceLogger.TYPE_EVENT, "trace parameters (set): "+ parameters.size() );
			for( Iterator it = parameters.iterator(); it.hasNext(); ) {
				Parameterisable p = (Parameterisable) it.next();
				ObserverTrace.trace( TraceLogger.TYPE_EVENT, p.getDisplayName()+"="+p.getDisplayValue()+" -> "+p.getQueryValue() );
			}
		}
	}

	public String getStartEndPeriod() {
		return this.startEndPeriod;
	}
	public void setStartEndPeriod(String str) {
		this.startEndPeriod=str;
	}
	public DateTimeBean getStartDate() {
		return this.startDate;
	}
	public void setStartDate(DateTimeBean dtb) {
		this.startDate=dtb;
	}
	public DateTimeBean getEndDate() {
		return this.endDate;
	}
	public void setEndDate(DateTimeBean dtb) {
		this.endDate=dtb;
	}
	public Integer getNumberOfIntervals() {
		return this.numberOfIntervals;
	}
	public void setNumberOfIntervals(Integer i) {
		this.numberOfIntervals=i;
	}
	/**
	 * Null when no unit is set; otherwise value and unit joined by a space, such as "1 days".
	 */
	public String getIntervalLength() {
		if( intervalUnit==null || intervalUnit.length()==0  )
			return null;
		return intervalValue+" "+intervalUnit;
	}
	/**
	 * Splits a text such as "1 days" into value and unit through the filter bean's parsers.
	 */
	public void setIntervalLength( String interval) {
		String unit = SimpleFilterExpressionBean.parseIntervalUnit(interval);
		int value =   SimpleFilterExpressionBean.parseIntervalValue(interval); 	
		setIntervalValue( new Integer(value) );
		setIntervalUnit( unit );
	}
	public Integer getIntervalValue() {
		return this.intervalValue;
	}
	public void setIntervalValue(Integer i) {
		this.intervalValue=i;
	}
	public String getIntervalUnit() {
		return this.intervalUnit;
	}
	public void setIntervalUnit(String str) {
		this.intervalUnit=str;
	}
	public SelectItem[] getSelectableUnits() {
		return selectableUnits;
	}
	/**
	 * STARTEND shows both dates and no period count; STARTPERIOD and ENDPERIOD show one date plus
	 * the count.
	 */
	public boolean getShowStartDate() {
		if( startEndPeriod.equals(STARTPERIOD) || startEndPeriod.equals(STARTEND) )
			return true;
		return false;
	}
	public boolean getShowEndDate() {
		if( startEndPeriod.equals(ENDPERIOD) || startEndPeriod.equals(STARTEND) )
			return true;
		return false;
	}
	public boolean getShowPeriod() {
		if( startEndPeriod.equals(STARTPERIOD) || startEndPeriod.equals(ENDPERIOD)  )
			return true;
		return false;
	}
	public void setDatesAsParameter(Boolean dates) {
		datesAsParameter = dates.booleanValue();
	}
	public Boolean getDatesAsParameter() {
		return new Boolean( datesAsParameter );
	}
	/**
	 * True only when a stored query id has been set.
	 */
	public boolean getUpdateMode() {
		return !(queryId == -1);
	}
    public void setQueryId(int id) {
    	queryId = id;
    }
	public int getQueryId() {
		return queryId;
	}
	public boolean getInError() {
		return inError;
	}
	public void setInError(boolean b) {
		inError=b;
	}
	public String getErrorMsg() {
		return errorMsg;
	}
	public void setErrorMsg(String str) {
		errorMsg=str;
	}
	  
    /**
     * Passes when either date is missing or the start is strictly before the end; equal times
     * fail. On failure the localized message is stored for the page, on success any earlier error
     * is cleared.
     */
    public boolean checkDates() {
    	if( ObserverTrace.isTracing ) ObserverTrace.entry();
    	
        DateTimeBean end = getEndDate();
        DateTimeBean start = getStartDate();
        if( (end!=null) && (start!=null) ) {
           if( start.getTimestamp().before( end.getTimestamp() )) {
        	   inError=false;
          	   errorMsg=null;
          	   return true;
           }
           String errorMsg = LocaleUtils.getLocalizedString("VALIDATION.MESSAGE.INVALID.DATE");
           setInError(true);
           setErrorMsg(errorMsg);
           if( ObserverTrace.isTracing ) 
        	  ObserverTrace.trace( TraceLogger.TYPE_EVENT, "Start date later than end date: "+errorMsg );
           return false;
        }
        return true;
    }
    
}
