/*
 * Supplies the user-interface text for the observer pages as a fixed table of key and text pairs,
 * which ResourceBundle.getBundle picks for a requested locale whose language is pt. The only logic
 * is getContents, which hands the static resources array to ListResourceBundle. That base class
 * turns the pairs into a hashed lookup the first time a key is asked for. After that, getString
 * answers each key by exact, case-sensitive match, and the order of the rows carries no meaning
 * for lookup.
 */
package com.ibm.bpe.observer.resources;

import java.util.ListResourceBundle;

/**
 * Subclassing ListResourceBundle means lookups and key listing come from the base class, which is
 * built on the rows this class returns. The class is public and declares no constructor, so it
 * keeps the implicit public no-argument constructor that getBundle needs to create it by
 * reflection. A key not found here falls through to whatever parent bundle getBundle has linked
 * in. If no bundle in that chain has the key, getString throws MissingResourceException.
 */
public class ObserverUI_pt extends ListResourceBundle
{
   /**
    * ListResourceBundle calls this once, when it first needs its lookup table, and copies every
    * row into a hash map. Each row must hold exactly a String key followed by its value. A null
    * key or value makes that first lookup throw NullPointerException, and a key that is not a
    * String throws ClassCastException. If one key appeared in two rows, the later row would
    * overwrite the earlier one in the map.
    */
   public Object[][] getContents()
   {
      // The static array itself is returned, not a copy. Because the base class builds its map
      // once and keeps it, later changes to the array's contents would not show up in lookups on a
      // bundle that has already answered a key.
      return resources;
   }

   /**
    * The rows are grouped by key prefixes that follow the page or feature they label, but grouping
    * is only for reading, since lookup is by key alone. Rows that share the same text, such as the
    * many Refresh buttons, are separate entries, so editing one leaves the others unchanged. Keys
    * must match the callers' strings exactly, including case and every dot. Values with numbered
    * slots such as {0} and {1} are patterns for argument substitution: formatting "The result is
    * limited to {0} entries." with 50 under java.text.MessageFormat gives "The result is limited
    * to 50 entries." Under MessageFormat, a single quote in such a pattern would have to be
    * doubled.
    */
   private static final Object[][] resources = { 

   {"ACTION.APPLY","Apply"}
   ,{"ACTION.CONTINUE_WITH_ALL","Continue with all"}
   ,{"ACTION.CONTINUE_WITH_SELECTED","Continue with selected"}
   ,{"ACTION.HOME","Home"}
   ,{"ACTION.INSTANCES_BY_STATE","Instances Snapshot"}
   ,{"ACTION.RESET","Reset"}
   ,{"ACTION.RETURN.ACTIVITIES","<<Activities"}
   ,{"ACTION.RETURN.ACTIVITY.TEMPLATES","<<Activity Templates"}
   ,{"ACTION.RETURN.HUMAN","<<Users"}
   ,{"ACTION.RETURN.INSTANCES_BY_STATE","<<Instances Snapshot"}
   ,{"ACTION.RETURN.PROCESS.TEMPLATES","<<Process Templates"}
   ,{"ACTION.SEARCH","Submit"}

   ,{"ACTIVITES.GRAPH.BY.PERIOD.LABEL.XAXIS","Start Time:"}
   ,{"ACTIVITIES.GRAPH.BY.PERIOD.HELP","This page displays a statistic of the number of activity instances in certain time slices."}
   ,{"ACTIVITIES.GRAPH.LABEL.YAXIS","Activities"}
   ,{"ACTIVITIES.GRAPH.BY.PERIOD.TITLE","Activity Instances Grouped by time slice"}
   ,{"ACTIVITIES.GRAPH.BY.PERIOD.ACTION.REFRESH","Refresh"}
   ,{"ACTIVITIES.GRAPH.BY.PERIOD.RETURN.ACTIVITIES","<<Activity Templates"}

   ,{"ACTIVITIES.LIST.HELP.TIME.FRAME","Time frame:"}
   ,{"ACTIVITIES.LIST.HELP.START.DATE","Start date:"}
   ,{"ACTIVITIES.LIST.HELP.DURATION","Length of a time slice:"}
   ,{"ACTIVITIES.LIST.HELP.NUMBER.PERIODS","Number of time slices:"}
   ,{"ACTIVITIES.LIST.HELP.SEARCH.CRITERIA","Search Criteria:"}
   ,{"ACTIVITIES.LIST.HELP.RANKING","Sort:"}
   ,{"ACTIVITIES.LIST.HELP.TOTAL","Max. total:"}
   ,{"ACTIVITIES.LIST.HELP.NUMBER.ACTIVITIES","Number of Activity Templates found:"}
   ,{"ACTIVITIES.LIST.HELP.SKIPPED","Skipped activities:"}
   ,{"ACTIVITIES.LIST.HELP.SEL.STATES","Selected State:"}

   ,{"ACTIVITIES.LIST.GRAPH.HELP","This page displays a list of activity templates according to the search criteria."}
   ,{"ACTIVITIES.LIST.GRAPH.TITLE","Select Activity Templates"}
   ,{"ACTIVITIES.GRAPH.BY.STATE.HELP","This page displays a statistic of the number of activity instances in certain states."}
   ,{"ACTIVITIES.GRAPH.BY.STATE.REFRESH","Refresh"}
   ,{"ACTIVITIES.GRAPH.BY.STATE.TITLE","Activity Instance Snapshot"}
   ,{"ACTIVITIES.GRAPH.BY.STATE.RETURN.ACTIVITIES","<<Activity Templates"}

   ,{"ACTIVITIES.INSTANCE.DETAIL.LIST.EVENT_NAME","Event Name"}
   ,{"ACTIVITIES.INSTANCE.DETAIL.ACTION.STATES","States"}
   ,{"ACTIVITIES.INSTANCE.DETAIL.ACTION.REFRESH","Refresh"}
   ,{"ACTIVITIES.INSTANCE.DETAIL.EVENT_CODE","Event Code"}
   ,{"ACTIVITIES.INSTANCE.DETAIL.INSTANCE_NAME","Instance Name or ID:"}
   ,{"ACTIVITIES.INSTANCE.DETAIL.TIMESTAMP","Timestamp"}
   ,{"ACTIVITIES.INSTANCE.DETAIL.IHELP","This page displays information about a single activity instance"}
   ,{"ACTIVITIES.INSTANCE.DETAIL.COMPLETED","Completed:"}
   ,{"ACTIVITIES.INSTANCE.DETAIL.STARTED","Started:"}
   ,{"ACTIVITIES.INSTANCE.DETAIL.STATE","State:"}
   ,{"ACTIVITIES.INSTANCE.DETAIL.TEMPLATE_NAME","Template Name:"}
   ,{"ACTIVITIES.INSTANCE.DETAIL.TITLE","Activity Instance Detail"}
   ,{"ACTIVITIES.INSTANCE.DETAIL.WORK_TIME","Work Time in seconds:"}

   ,{"ACTIVITIES.INSTANCES.LIST.ACTION.ACTIVITIES","<<Activity Templates"}
   ,{"ACTIVITIES.INSTANCES.LIST.TITLE","Activity Instances"}
   ,{"ACTIVITIES.INSTANCES.LIST.IHELP","This page displays information about activity instances grouped by their most recent event. The list is sorted by the timestamp of the earliest events of an instance."}
   ,{"ACTIVITIES.INSTANCES.LIST.TEMPLATE_NAME","Template Name"}
   ,{"ACTIVITIES.INSTANCES.LIST.INSTANCE_NAME","Instance Name or ID"}
   ,{"ACTIVITIES.INSTANCES.LIST.TAB.Failed","Failed"}
   ,{"ACTIVITIES.INSTANCES.LIST.TAB.TERMINATED","Terminated"}
   ,{"ACTIVITIES.INSTANCES.LIST.TAB.STARTED","Started"}
   ,{"ACTIVITIES.INSTANCES.LIST.TAB.COMPLETED","Completed"}
   ,{"ACTIVITIES.INSTANCES.LIST.EVENTS","events"}
   ,{"ACTIVITIES.INSTANCES.LIST.ACTION.REFRESH","Refresh"}

   ,{"ACTIVITIES.LIST.ACTIVE","active"}
   ,{"ACTIVITIES.LIST.TITLE","Activity Templates"}
   ,{"ACTIVITIES.LIST.ACTIVITY_NAME","Activity Name or ID"}
   ,{"ACTIVITIES.LIST.AVG_DURATION","avg duration in seconds"}
   ,{"ACTIVITIES.LIST.INSTANCES","instances"}
   ,{"ACTIVITIES.LIST.IHELP","This page displays a list of activity templates according to the search criteria."}
   ,{"ACTIVITIES.LIST.ACTION.INSTANCES_BY_STATE","Instances Snapshot"}
   ,{"ACTIVITIES.LIST.ACTION.CRITERIA","Criteria"}

   ,{"ACTIVITY.EVENT.CLAIM.CANCELED","Claim canceled"}
   ,{"ACTIVITY.EVENT.COMPLETED","Completed"}
   ,{"ACTIVITY.EVENT.FORCE.RETRIED","Retried"}
   ,{"ACTIVITY.EVENT.STARTED","Started"}
   ,{"ACTIVITY.EVENT.FORCE.COMPLETED","Force completed"}
   ,{"ACTIVITY.STATE.CLAIMED","Claimed"}
   ,{"ACTIVITY.STATE.FAILING","Failing"}
   ,{"ACTIVITY.STATE.TERMINATING","Terminating"}
   ,{"ACTIVITY.STATE.STARTED","Started"}
   ,{"ACTIVITY.STATE.ESCALATED","Escalated"}
   ,{"ACTIVITY.STATE.PROCESSING.UNDO","Processing Undo"}
   ,{"ACTIVITY.STATE.FINISHED","Finished"}
   ,{"ACTIVITY.STATE.RUNNING","Running"}
   ,{"ACTIVITY.STATE.UNKNOWN","Unknown"}
   ,{"ACTIVITY.STATE.READY","Ready"}
   ,{"ACTIVITY.STATE.EXPIRED","Expired"}
   ,{"ACTIVITY.STATE.INACTIVE","Inactive"}
   ,{"ACTIVITY.STATE.FAILED","Failed"}
   ,{"ACTIVITY.STATE.WAITING","Waiting"}
   ,{"ACTIVITY.STATE.TERMINATED","Terminated"}
   ,{"ACTIVITY.STATE.SKIPPED","Skipped"}
   ,{"ACTIVITY.STATE.STOPPED","Stopped"}

   ,{"AGGREGATE_COLUMNS","Aggregates"}
   ,{"ACTIVITY_COLUMNS","Columns"}
   ,{"PROCESS_COLUMNS","Columns"}
   ,{"BUTTON.REFRESH","Refresh"}

   ,{"DYNAMIC.DATE.DATE","Date:"}
   ,{"DYNAMIC.DATE.PARAMETER","Use these settings as a parameter"}

   ,{"DYNAMIC.EVENT.PERIOD.TITLE","Specify Date and Time"}
   ,{"DYNAMIC.EVENT.PERIOD.IHELP","Specify information for the reporting cycle. "}
   ,{"DYNAMIC.EVENT.PERIOD.STARTEND","Specify start and end date"}
   ,{"DYNAMIC.EVENT.PERIOD.ENDPERIOD","Specify end date and number of periods before the end date"}
   ,{"DYNAMIC.EVENT.PERIOD.STARTPERIOD","Specify start date and number of periods after the start date"}

   ,{"IHELP.ERROR.DETAILS","This page shows details of an error which occured."}

   ,{"DYNAMIC.EVENT.DATE.END.EXPLANATION","End date and time of the period"}
   ,{"DYNAMIC.EVENT.DATE.START.EXPLANATION","Start date and time of the period"}
   ,{"DYNAMIC.EVENT.CURRENT.EXPLANATION","Start date and time of the period"}

   ,{"DYNAMIC.EVENT.DATE.IHELP","Specify the start and end date of the period."}
   ,{"DYNAMIC.EVENT.CURRENT.IHELP","Specify the start date of the period. The end date will be the current date."}

   ,{"DYNAMIC.EVENT.MULTI.TITLE","Specify Date and Time"}
   ,{"DYNAMIC.EVENT.MULTI.IHELP","Specify information for the reporting cycle."}
   ,{"DYNAMIC.EVENT.MULTI.START.EXPLANATION","Start date and time for the reporting cycle"}
   ,{"DYNAMIC.EVENT.MULTI.END.EXPLANATION","End date and time for the reporting cycle"}
   ,{"DYNAMIC.EVENT.MULTI.LENGTH.EXPLANATION","Length of a time slice"}
   ,{"DYNAMIC.EVENT.MULTI.END.INTERVALS.EXPLANATION","Number of time slices before the end date"}
   ,{"DYNAMIC.EVENT.MULTI.START.INTERVALS.EXPLANATION","Number of time slices after the start date"}
   ,{"DYNAMIC.EVENT.MULTI.LENGTH.LABEL","Length:"}
   ,{"DYNAMIC.EVENT.MULTI.INTERVAL.LABEL","Number:"}
   ,{"DYNAMIC.EVENT.DATE.TITLE","Specify Date and Time"}
   ,{"DYNAMIC.EVENT.CURRENT.TITLE","Specify Date and Time"}
   ,{"DYNAMIC.EXECUTE.TITLE","Run Report"}
   ,{"DYNAMIC.EXECUTE.PARAMETERS","User modifyable report parameters"}
   ,{"DYNAMIC.EXECUTE.IHELP","Some report attributes are modifyable. Accept the values of the parameters or enter new values."}
   ,{"DYNAMIC.EXECUTE.PARAMETER","Parameter"}
 
   ,{"DYNAMIC.PROCESS.KIND.EVENT.DESCRIPTION","Documents processes and their properties for a specified reporting period, for example, all of the processes that started in the last three months."}
   ,{"DYNAMIC.PROCESS.KIND.STATE.DESCRIPTION","Documents processes and their properties for a specified date and time, for example, the state of the Order process at midday last Wednesday."}
   ,{"DYNAMIC.ACTIVITY.KIND.EVENT.DESCRIPTION","Documents activities and their properties for a specified reporting period, for example, all of the activities that failed in the last three months."}
   ,{"DYNAMIC.ACTIVITY.KIND.STATE.DESCRIPTION","Documents activities and their properties for a specified date and time, for example, the state of the CheckOrder activity at midday last Wednesday."}
   ,{"DYNAMIC.ACTIVITY.KIND.TITLE","Select Report Type"}
   ,{"DYNAMIC.PROCESS.KIND.TITLE","Select Report Type"}
   ,{"DYNAMIC.ACTIVITY.KIND.IHELP","Select the type of report you want to create."}
   ,{"DYNAMIC.PROCESS.KIND.IHELP","Select the type of report you want to create."}
   ,{"DYNAMIC.RESULT.TITLE","Report Result"}
   ,{"DYNAMIC.RESULT.IHELP","This page shows the result of a user defined report."}
 
   ,{"DYNAMIC.SAVE.EXPLANATION","Enter the name of the report"}
 
   ,{"DYNAMIC.DATE.PERIODS","Number of time slices"}
   ,{"DYNAMIC.DATE.PERIODLENGTH","Length of a time slice"}
   ,{"DYNAMIC.DATE.TIME.PATTERN","(hh:mm:ss)"}
   ,{"DYNAMIC.DATE.DATE.PATTERN","(yyyy-mm-dd)"}
   ,{"DYNAMIC.DATE.THRESHOLD","Threshold"}
   ,{"DYNAMIC.DATE.STARTDATE","Start date"}
   ,{"DYNAMIC.DATE.ENDDATE","End date"}
   ,{"DYNAMIC.STATE.PERIOD.TITLE","Specify Snapshot Settings"}
   ,{"DYNAMIC.STATE.PERIOD.IHELP","Specify information for the reporting cycle."}
   ,{"DYNAMIC.STATE.PERIOD.STARTEND","Specify start and end date"}
   ,{"DYNAMIC.STATE.PERIOD.ENDPERIOD","Specify end date and number of snapshots before the end date"}
   ,{"DYNAMIC.STATE.PERIOD.STARTPERIOD","Specify start date and number of snapshots after the start date"}
   ,{"DYNAMIC.DATE.TIME","Time:"}

   ,{"DYNAMIC.STATE.MULTI.END.EXPLANATION","End date and time for the reporting cycle"}
   ,{"DYNAMIC.STATE.MULTI.START.EXPLANATION","Start date and time for the reporting cycle"}
   ,{"DYNAMIC.STATE.MULTI.LENGTH.EXPLANATION","Time between snapshots"}
   ,{"DYNAMIC.STATE.MULTI.END.INTERVALS.EXPLANATION","Number of snapshots before the end date"}
   ,{"DYNAMIC.STATE.MULTI.START.INTERVALS.EXPLANATION","Number of snapshots after the start date"}
   ,{"DYNAMIC.STATE.MULTI.LENGTH.LABEL","Length:"}
   ,{"DYNAMIC.STATE.MULTI.INTERVAL.LABEL","Number:"}
   ,{"DYNAMIC.STATE.MULTI.TITLE","Specify Date and Time"}

   ,{"DYNAMIC.STATE.MULTI.IHELP","Specify information for the reporting cycle."}

   ,{"DYNAMIC.STATE.DATE.TITLE","Specify Snapshot Settings"}
   ,{"DYNAMIC.STATE.DATE.IHELP","Specify the date and time for reporting the state."}
   ,{"DYNAMIC.STATE.DATE.EXPLANATION","Date and time"}

   ,{"DYNAMIC.SAVE.LABEL","Report name:"}
 
   ,{"DYNAMIC.SEARCH.EDIT.TITLE","Create a Report"}
   ,{"DYNAMIC.SEARCH.BUTTON.ADD","Add"}
   ,{"DYNAMIC.SEARCH.BUTTON.EDIT","Edit"}
   ,{"DYNAMIC.SEARCH.BUTTON.SAVE","Save"}
   ,{"DYNAMIC.SEARCH.BUTTON.NEXT","Next"}
   ,{"DYNAMIC.SEARCH.BUTTON.BACK","Back"}
   ,{"DYNAMIC.SEARCH.BUTTON.CANCEL","Cancel"}
   ,{"DYNAMIC.SEARCH.BUTTON.CONTINUE","Continue"}
   ,{"DYNAMIC.SEARCH.BUTTON.FINISH","Finish"}
   ,{"DYNAMIC.SEARCH.BUTTON.EXECUTE","Run"}
   ,{"DYNAMIC.SEARCH.KIND.PROCESS.REPORT","Process Report:"}
   ,{"DYNAMIC.SEARCH.KIND.ACTIVITY.REPORT","Activity Report:"}
   ,{"DYNAMIC.SEARCH.KIND.PROCESS.STATE.REPORT","Process Snapshot Report:"}
   ,{"DYNAMIC.SEARCH.KIND.ACTIVITY.STATE.REPORT","Activity Snapshot Report:"}
   ,{"DYNAMIC.SEARCH.KIND.PROCESS.EVENT.REPORT","Process Period Report:"}
   ,{"DYNAMIC.SEARCH.KIND.ACTIVITY.EVENT.REPORT","Activity Period Report:"}
   ,{"DYNAMIC.SEARCH.TITLE","Dynamic Report"} 
   ,{"DYNAMIC.SEARCH.BUTTON.SAVE_REPORT","Save report..."}

   ,{"DYNAMIC.SUMMARY.TITLE","Summary"}
   ,{"DYNAMIC.SUMMARY.GENERAL","Settings"}
   ,{"DYNAMIC.SUMMARY.ATTRIBUTES","The report contains the following attributes:"}
   ,{"DYNAMIC.SUMMARY.FILTERS","The following filter settings apply to the report:"}
   ,{"DYNAMIC.SUMMARY.IHELP","This page summarizes the definition of the report."}
   ,{"DYNAMIC.SUMMARY.THRESHOLD","The result is limited to {0} entries."}
   ,{"DYNAMIC.SUMMARY.THRESHOLD.UNLIMITED","The number of resulting entries is unlimited."}
   ,{"DYNAMIC.SUMMARY.NAME","Report name:"}
   ,{"DYNAMIC.SUMMARY.MODIFY.DATES","Modify the date and reporting cycle settings of your report."}
   ,{"DYNAMIC.SUMMARY.MODIFY.SELECT","Modify the result content."}
   ,{"DYNAMIC.SUMMARY.MODIFY.FILTER","Modify the filter settings."}
   ,{"DYNAMIC.SUMMARY.STATE.MULTI","The report contains repeating snapshots of the qualifying instances."}
   ,{"DYNAMIC.SUMMARY.STATE.MULTI.START","The reporting cycle starts at {0}."}
   ,{"DYNAMIC.SUMMARY.STATE.MULTI.LENGTH","The time between each snapshot is {0} {1}."}
   ,{"DYNAMIC.SUMMARY.STATE.MULTI.END","The reporting cycle ends at {0}."}
   ,{"DYNAMIC.SUMMARY.STATE.MULTI.INTERVALS","The reporting cycle has {0} snapshots."}
   ,{"DYNAMIC.SUMMARY.STATE.ONCE","The report contains information for the qualifying instances on {0}."}
   ,{"DYNAMIC.SUMMARY.STATE.CURRENT","The report contains the current information for the qualifying instances."}
   ,{"DYNAMIC.SUMMARY.SAVE","Save this report"}

   ,{"DYNAMIC.STATE.SCHEDULE.TITLE","Select Snapshot Type"}
   ,{"DYNAMIC.STATE.SCHEDULE.IHELP","Specify when you want to take the snapshot."}
   ,{"DYNAMIC.STATE.SCHEDULE.CURRENT","Take a snapshot now"}
   ,{"DYNAMIC.STATE.SCHEDULE.SINGLE","Take a snapshot at a specific date and time"}
   ,{"DYNAMIC.STATE.SCHEDULE.MULTI","Take repeated snapshots according to a reporting cycle"}

   ,{"DYNAMIC.EVENT.SCHEDULE.TITLE","Select Period Type"}
   ,{"DYNAMIC.EVENT.SCHEDULE.IHELP","Specify the type of reporting period."}
   ,{"DYNAMIC.EVENT.PROCESS.SCHEDULE.CURRENT","Report on all processes up to now"}
   ,{"DYNAMIC.EVENT.PROCESS.SCHEDULE.SINGLE","Report on processes in a specified period"}
   ,{"DYNAMIC.EVENT.PROCESS.SCHEDULE.MULTI","Report on processes according to a reporting cycle"}
   ,{"DYNAMIC.EVENT.ACTIVITY.SCHEDULE.CURRENT","Report on all activities up to now"}
   ,{"DYNAMIC.EVENT.ACTIVITY.SCHEDULE.SINGLE","Report on activities in a specified period"}
   ,{"DYNAMIC.EVENT.ACTIVITY.SCHEDULE.MULTI","Report on activities according to a reporting cycle"}

   ,{"DYNAMIC.SUMMARY.EVENT.CURRENT","The report contains information for the qualifying instances up to the current date and time. The report will cover events since {0}."}
   ,{"DYNAMIC.SUMMARY.EVENT.ONCE","The report contains information for the qualifying instances from {0} to {1}."}
   ,{"DYNAMIC.SUMMARY.EVENT.MULTI","The report contains information for repeating reporting periods."}
   ,{"DYNAMIC.SUMMARY.EVENT.MULTI.START","The reporting cycle starts at {0}."}
   ,{"DYNAMIC.SUMMARY.EVENT.MULTI.LENGTH","The time of each time slice is {0} {1}."}
   ,{"DYNAMIC.SUMMARY.EVENT.MULTI.END","The reporting cycle ends at {0}."}
   ,{"DYNAMIC.SUMMARY.EVENT.MULTI.INTERVALS","The reporting cycle has {0} time slices."}

   ,{"DYNAMIC.SUMMARY.ACTIVITIES.STATES","You want to report a snapshot on activity instances."}
   ,{"DYNAMIC.SUMMARY.PROCESSES.STATES","You want to report a snapshot on process instances."}
   ,{"DYNAMIC.SUMMARY.ACTIVITIES.EVENTS","You want to report attributes of activity instances in a period."}
   ,{"DYNAMIC.SUMMARY.PROCESSES.EVENTS","You want to report attributes of process instances in a period."}

   ,{"DYNAMIC.SELECT.TITLE","Specify Report Content"}
   ,{"DYNAMIC.SELECT.IHELP","Select the information to be included in the report, for example process template name, or event time. This information appears as columns in your report."}
   ,{"DYNAMIC.SELECT.ATTRIBUTE","Attribute Name"}
   ,{"DYNAMIC.SELECT.TYPE","Type"}
   ,{"DYNAMIC.SELECT.ACTION","Action"}
   ,{"DYNAMIC.SELECT.SORT","Sort"}
   ,{"DYNAMIC.SELECT.THRESHOLD","Threshold:"}
   ,{"DYNAMIC.SELECT.THRESHOLD.EXPLANATION","Number of results shown"}
   ,{"DYNAMIC.SELECT.PARAMETER","Use the threshold as a parameter"}

   ,{"DYNAMIC.FILTER.TITLE","Filter Content"}
   ,{"DYNAMIC.FILTER.IHELP","Specify conditions to filter the content of the report. These conditions refine the content to help make your report more specific, for example you can restrict the event time to a specific date and time."}
   ,{"DYNAMIC.FILTER.COLUMN","Attribute Name"}
   ,{"DYNAMIC.FILTER.EXPRESSION","Condition"}
   ,{"DYNAMIC.FILTER.VALUE","Value"}
   ,{"DYNAMIC.FILTER.ACTION","Action"}
   ,{"DYNAMIC.FILTER.PARAMETER","Parameter"}

   ,{"DYNAMIC.KIND.EVENT.LABEL","Period Report"}
   ,{"DYNAMIC.KIND.STATE.LABEL","Snapshot Report"}

   ,{"DYNAMIC.UNIT.MONTHS","months"}
   ,{"DYNAMIC.UNIT.DAYS","days"}
   ,{"DYNAMIC.UNIT.HOURS","hours"}
   ,{"DYNAMIC.UNIT.MINUTES","minutes"}
   ,{"DYNAMIC.UNIT.SECONDS","seconds"}
   ,{"DYNAMIC.UNIT.YEARS","years"}

   ,{"ERROR.NO.MESSAGE","No Error Message"}

   ,{"ERROR.MESSAGE","Error Message"}
   ,{"ERROR.EXCEPTION.MESSAGE","Exception Error Message"}
   ,{"ERROR.ALL.EXCEPTIONS","All Exception Error Messages"}
   ,{"ERROR.ALL.EXCEPTION.STACKS","Complete Exception Stack Trace"}
   ,{"ERROR.TIMESTAMP","Timestamp"}
   ,{"ERROR.CLASS","Error Class"}
   ,{"ERROR.OCCURED","An error has occurred"}
   ,{"ERROR.USERID","User ID"}
   ,{"ERROR.EXCEPTION.KEY","Exception Key"}
   ,{"ERROR.EXCEPTION.STACK","Exception Stack Trace"}
   ,{"ERROR.CONTACT.ADMINISTRATOR","Contact your system administrator."}
   ,{"ERROR.PAGE.EXPIRED","Page has expired."}
   ,{"ERROR.TITLE","Error"}
   ,{"ERROR.ENGLISH.ONLY","(English only)."}

   ,{"ERROR.TITLE.UNHANDLED","Unhandled Error"}
   ,{"ERROR.TITLE.UNHANDLED.ARGS","Unhandled Error {0} {1}"}

   ,{"SEARCH","Search"}
   ,{"SEARCH.CONTINUE","Continue"}
   ,{"SEARCH.CRITERIA","<<Criteria"}
   ,{"SEARCH.DATE.DELIMITER","-"}
   ,{"SEARCH.FOCUS.STATES.LABEL","Focus on state:"}
   ,{"SEARCH.FROM.LABEL","From:"}
   ,{"SEARCH.NUMBER.PERIODS.LABEL","Number of time slices:"}
   ,{"SEARCH.NUMBER.RESULTS.LABEL","Number of results shown:"}
   ,{"SEARCH.NUMBER.SKIPPED.RESULTS.LABEL","Number of skipped results:"}
   ,{"SEARCH.ORDER.LABEL","Sort:"}
   ,{"SEARCH.REFINE.LABEL","Refine your Search Criteria"}
   ,{"SEARCH.RESULT.ORDER.FIRST","ascending"}
   ,{"SEARCH.RESULT.ORDER.LAST","descending"}
   ,{"SEARCH.TEXT.DELIMITER",";"}
   ,{"SEARCH.TIME.DELIMITER",":"}
   ,{"SEARCH.TO.LABEL","To:"}
   ,{"SEARCH.DURATION.UNIT.LABEL","Length of a time slice:"}
   ,{"SEARCH.DURATION.MONTH","month"}
   ,{"SEARCH.DURATION.DAY","day"}
   ,{"SEARCH.DURATION.HOUR","hour"}
   ,{"SEARCH.DURATION.YEAR","year"}

   ,{"SEARCH.MONTH.JANUARY","January"}
   ,{"SEARCH.MONTH.FEBRUARY","February"}
   ,{"SEARCH.MONTH.MARCH","March"}
   ,{"SEARCH.MONTH.APRIL","April"}
   ,{"SEARCH.MONTH.JUNE","June"}
   ,{"SEARCH.MONTH.JULY","July"}
   ,{"SEARCH.MONTH.AUGUST","August"}
   ,{"SEARCH.MONTH.MAY","May"}
   ,{"SEARCH.MONTH.SEPTEMBER","September"}
   ,{"SEARCH.MONTH.OCTOBER","October"}
   ,{"SEARCH.MONTH.NOVEMBER","November"}
   ,{"SEARCH.MONTH.DECEMBER","December"}

   ,{"SEARCH.PERIOD.INTERVAL.HOUR","hour"}
   ,{"SEARCH.PERIOD.INTERVAL.DAY","day"}
   ,{"SEARCH.PERIOD.INTERVAL.MONTH","30 days"}
   ,{"SEARCH.PERIOD.INTERVAL.YEAR","365 days"}

   ,{"SELECT.SORT.NOSORT","No Sort"}
   ,{"SELECT.SORT.ASCENDING","Ascending"}
   ,{"SELECT.SORT.DESCENDING","Descending"}

   ,{"NAVIGATION.OVERVIEW","Overview"}
   ,{"NAVIGATION.LISTS","Lists"}
   ,{"NAVIGATION.USERQUERIES","User Defined Lists"}
   ,{"NAVIGATION.LISTS.ACTIVITIES","Activities"}
   ,{"NAVIGATION.USERQUERIES.ACTIVITIES","Activity Reports"}
   ,{"NAVIGATION.LISTS.HUMAN","Users"}
   ,{"NAVIGATION.GRAPHS","Charts"}
   ,{"NAVIGATION.GRAPHS.PROCESSES.BY_PERIOD","Processes by period"}
   ,{"NAVIGATION.GRAPHS.PROCESSES.BY_STATE","Process snapshot"}
   ,{"NAVIGATION.GRAPHS.ACTIVITIES.BY_PERIOD","Activities by period"}
   ,{"NAVIGATION.GRAPHS.ACTIVITIES.BY_STATE","Activity snapshot"}

   ,{"NAVIGATION.USERQUERIES.NEWQUERY","Create New Report"}
   ,{"NAVIGATION.USERQUERIES.PROCESSES","Process Reports"}

   ,{"NAVIGATION.MENU.SHOWPOPUP","Show pop up menu"}
   ,{"NAVIGATION.MENU.CLOSEPOPUP","Close pop up menu"}
   ,{"NAVIGATION.MENU.COPY","Copy the report"}
   ,{"NAVIGATION.MENU.MOVEDOWN","Move the report down"}
   ,{"NAVIGATION.MENU.MOVEUP","Move the report up"}
   ,{"NAVIGATION.MENU.MODIFY","Modify the report"}
   ,{"NAVIGATION.MENU.DELETE","Delete the report"}
   ,{"NAVIGATION.MENU.SEARCH","New report"}
   ,{"NAVIGATION.LISTS.PROCESSES","Processes"}

   ,{"NAVIGATION.STATISTICS","Welcome"}

   ,{"WELCOME","Welcome"}

   ,{"PROCESS.EVENT.COMPLETED","Completed"}
   ,{"PROCESS.EVENT.RESTARTED","Restarted"}
   ,{"PROCESS.EVENT.RESUMED","Resumed"}
   ,{"PROCESS.EVENT.STARTED","Started"}

   ,{"PROCESS.INSTANCE.DETAIL.INSTANCE_NAME","Instance Name or ID:"}
   ,{"PROCESS.INSTANCE.DETAIL.TEMPLATE_NAME","Process Template Name:"}
   ,{"PROCESS.INSTANCE.DETAIL.VALID_FROM","Valid From:"}
   ,{"PROCESS.INSTANCE.DETAIL.WORK_TIME","Work Time in seconds:"}
   ,{"PROCESS.INSTANCE.DETAIL.TITLE","Process Instance Detail"}
   ,{"PROCESS.INSTANCE.DETAIL.STATE","State:"}
   ,{"PROCESS.INSTANCE.DETAIL.STARTED","Started:"}
   ,{"PROCESS.INSTANCE.DETAIL.COMPLETED","Completed:"}
   ,{"PROCESS.INSTANCE.DETAIL.ELAPSED_TIME","Elapsed Time in seconds:"}
   ,{"PROCESS.INSTANCE.DETAIL.HELP.NUMBER.ACTIVITIES","Number of Activities found"}
   ,{"PROCESS.INSTANCE.DETAIL.REFRESH","Refresh"}

   ,{"PROCESS.INSTANCE.DETAIL.IHELP","This page displays information about a single process instance"}

   ,{"PROCESS.INSTANCES.REFRESH","Refresh"}
   ,{"PROCESS.INSTANCES.LIST.ACTIVE","active"}
   ,{"PROCESS.INSTANCES.LIST.EVENTS","events"}
   ,{"PROCESS.INSTANCES.LIST.TEMPLATE_NAME","Template Name"}
   ,{"PROCESS.INSTANCES.LIST.VALID_FROM","Valid from"}
   ,{"PROCESS.INSTANCES.LIST.INSTANCE_NAME","Instance ID"}
   ,{"PROCESS.INSTANCES.LIST.ACTIVITIES","activities"}

   ,{"PROCESS.INSTANCES.STATE.COMPENSATED","Compensated"}
   ,{"PROCESS.INSTANCES.STATE.COMPENSATING","Compensating"}
   ,{"PROCESS.INSTANCES.STATE.COMPLETED","Completed"}
   ,{"PROCESS.INSTANCES.STATE.FAILED","Failed"}
   ,{"PROCESS.INSTANCES.STATE.RESUMED","Resumed"}
   ,{"PROCESS.INSTANCES.STATE.STARTED","Started"}
   ,{"PROCESS.INSTANCES.STATE.SUSPENDED","Suspended"}
   ,{"PROCESS.INSTANCES.STATE.TERMINATED","Terminated"}
 
   ,{"PROCESS.STATE.TERMINATING","Terminating"}
   ,{"PROCESS.STATE.TERMINATED","Terminated"}
   ,{"PROCESS.STATE.SUSPENDING","Suspending"}
   ,{"PROCESS.STATE.SUSPENDED","Suspended"}
   ,{"PROCESS.STATE.RUNNING","Running"}
   ,{"PROCESS.STATE.READY","Ready"}
   ,{"PROCESS.STATE.INDOUBT","In Doubt"}
   ,{"PROCESS.STATE.FINISHED","Finished"}
   ,{"PROCESS.STATE.FAILING","Failing"}
   ,{"PROCESS.STATE.FAILED","Failed"}
   ,{"PROCESS.STATE.DELETED","Deleted"}
   ,{"PROCESS.STATE.COMPENSATION.FAILED","Compensation Failed"}
   ,{"PROCESS.STATE.COMPENSATING","Compensating"}
   ,{"PROCESS.STATE.COMPENSATED","Compensated"}

   ,{"PROCESS.INSTANCE.DETAIL.LIST.ACTIVITY_NAME","Activity Name or ID"}
   ,{"PROCESS.INSTANCE.DETAIL.LIST.STATE","state"}
   ,{"PROCESS.INSTANCE.DETAIL.TAB.VARIABLE","Variable"}
   ,{"PROCESS.INSTANCE.DETAIL.TAB.SCOPE","Scope"}
   ,{"PROCESS.INSTANCE.DETAIL.TAB.LINK","Link"}
   ,{"PROCESS.INSTANCE.DETAIL.TAB.ACTIVITY","Activity"}
   ,{"PROCESS.INSTANCE.DETAIL.TAB.OTHER","Other"}
   ,{"PROCESS.INSTANCE.DETAIL.LIST.EVENTS","events"}
   ,{"PROCESS.INSTANCE.DETAIL.LIST.TIMESTAMP","Timestamp"}
   ,{"PROCESS.INSTANCE.DETAIL.LIST.TITLE","Activity List"}
 
   ,{"TYPE.INTEGER","Integer"}
   ,{"TYPE.STRING","String"}
   ,{"TYPE.BYTES","Bytes"}
   ,{"TYPE.DURATION","Duration"}
   ,{"TYPE.TIMESTAMP","Timestamp"}

   ,{"PROCESS.INSTANCE.DETAIL.PI.LIST.EVENT","Event"}
   ,{"PROCESS.INSTANCE.DETAIL.PI.LIST.TIMESTAMP","Timestamp"}
   ,{"PROCESS.INSTANCE.DETAIL.PI.LIST.TITLE","Process Events"}

   ,{"PROCESS.TEMPLATES.LIST.TEMPLATE_NAME","Template Name"}
   ,{"PROCESS.TEMPLATES.LIST.AVG_DURATION","avg duration in seconds"}
   ,{"PROCESS.TEMPLATES.LIST.VALID_FROM","Valid From"}
   ,{"PROCESS.TEMPLATES.LIST.INSTANCES.ENDED","instances ended"}
   ,{"PROCESS.TEMPLATES.LIST.INSTANCES.EXIST","instances"}
   ,{"PROCESS.TEMPLATES.LIST.INSTANCES.STARTED","instances started"}
   ,{"PROCESS.TEMPLATES.LIST.GRAPH.HELP","This page displays a list of process templates according to the search criteria."}
   ,{"PROCESS.TEMPLATES.LIST.GRAPH.TITLE","Select Process Templates"}

   ,{"PROCESS.TEMPLATES.GRAPH.BY.PERIOD.HELP","This page displays a statistic of the number of process instances in certain time slices."}
   ,{"PROCESS.TEMPLATES.GRAPH.BY.PERIOD.LABEL.XAXIS","Start Time:"}
   ,{"PROCESS.TEMPLATES.GRAPH.BY.PERIOD.REFRESH","Refresh"}
   ,{"PROCESS.TEMPLATES.GRAPH.BY.PERIOD.RETURN.PROCESS.TEMPLATES","<<Process Templates"}
   ,{"PROCESS.TEMPLATES.GRAPH.BY.PERIOD.TITLE","Process Instances Grouped by time slice"}
   ,{"PROCESS.TEMPLATES.GRAPH.BY.STATE.HELP","This page displays a statistic of the number of process instances in certain states."}
   ,{"PROCESS.TEMPLATES.GRAPH.BY.STATE.REFRESH","Refresh"}
   ,{"PROCESS.TEMPLATES.GRAPH.BY.STATE.RETURN.PROCESS.TEMPLATES","<<Process Templates"}
   ,{"PROCESS.TEMPLATES.GRAPH.BY.STATE.TITLE","Process Instance Snapshot"}
   ,{"PROCESS.TEMPLATES.GRAPH.LABEL.YAXIS","Processes"}

   ,{"VALIDATION.MESSAGE.INVALID.INTEGER","Specify a valid integer value."}
   ,{"VALIDATION.MESSAGE.INVALID.THRESHOLD","The threshold value is not valid. Use -1 or a value greater than 0."}
   ,{"VALIDATION.MESSAGE.INVALID.DATE","The specified time-frame is not valid. The end date must be after the start date."}

   ,{"VALIDATION.MESSAGE.WRONG.DATE.FORMAT","The specified search date/time format contains invalid characters."}

   ,{"HELP","Help"}
   ,{"HELP.TITLE","Help"}
   ,{"HELP.ON.ERROR","Search for more information."}

   ,{"LOGIN.TITLE","Business Process Choreographer Observer Login"}
   ,{"LOGOUT","Logout"}
   ,{"LOGIN.BUTTON","Login"}
   ,{"LOGIN.USERID","User ID:"}
   ,{"LOGIN.PASSWORD","Password:"}
   ,{"LOGIN.HEAD.TEXT","Welcome, please enter your information."}
   ,{"LOGIN.TEXT","The page you requested is only available to registered users. Please enter your username and password and click Login."}
   ,{"LOGIN.ERROR","Your user ID and password do not match"}
   ,{"LOGIN.NOCOOKIES","Enable cookie support in your browser"}

   ,{"PROCESS.TEMPLATES.LIST.HELP.TIME.FRAME","Time frame:"}
   ,{"PROCESS.TEMPLATES.LIST.HELP.START.DATE","Start date:"}
   ,{"PROCESS.TEMPLATES.LIST.HELP.DURATION","Length of a time slice:"}
   ,{"PROCESS.TEMPLATES.LIST.HELP.NUMBER.PERIODS","Number of time slices:"}
   ,{"PROCESS.TEMPLATES.LIST.HELP.SEARCH.CRITERIA","Search Criteria:"}
   ,{"PROCESS.TEMPLATES.LIST.HELP.RANKING","Sort:"}
   ,{"PROCESS.TEMPLATES.LIST.HELP.TOTAL","Max. total:"}
   ,{"PROCESS.TEMPLATES.LIST.HELP.NUMBER.TEMPLATES","Number of Process Templates found:"}
   ,{"PROCESS.TEMPLATES.LIST.HELP.SKIPPED","Skipped templates:"}
   ,{"PROCESS.TEMPLATES.LIST.HELP.SEL.STATES","Selected State:"}

   ,{"STAFF.LIST.USER_NAME","User Name"}
   ,{"STAFF.LIST.ACTIVITIES","activities"}
   ,{"STAFF.LIST.TITLE","Users"}
   ,{"STAFF.LIST.IHELP","This page displays a list of users according to the search criteria."}
   ,{"STAFF.LIST.ACTION.CRITERIA","Criteria"}
   ,{"STAFF.LIST.ACTION.ACTIVITIES_BY_STATE","Activity Snapshot"}
   ,{"STAFF.LIST.AVG_DURATION","avg duration in seconds"}
   ,{"STAFF.LIST.HELP.TIME.FRAME","Time frame:"}
   ,{"STAFF.LIST.HELP.RANKING","Sort:"}
   ,{"STAFF.LIST.HELP.TOTAL","Max. total:"}
   ,{"STAFF.LIST.HELP.NUMBER.USERS","Number of users found:"}
   ,{"STAFF.LIST.HELP.SKIPPED","Skipped activities:"}
   ,{"STAFF.LIST.HELP.SEARCH.CRITERIA","Search Criteria:"}
   ,{"STAFF.LIST.ACTIVE","active"}

   ,{"STAFF.ACTIVITY.INSTANCES.TAB.COMPLETED","Completed"}
   ,{"STAFF.ACTIVITY.INSTANCES.TAB.FINISHED","Finished"}
   ,{"STAFF.ACTIVITY.INSTANCES.TAB.CLAIM_CANCELED","Claim canceled"}
   ,{"STAFF.ACTIVITY.INSTANCES.TAB.CLAIMED","Claimed"}
   ,{"STAFF.ACTIVITY.INSTANCES.TAB.READY","Ready"}
   ,{"STAFF.ACTIVITY.INSTANCES.TITLE","Users Activity Instances"}
   ,{"STAFF.ACTIVITY.INSTANCES.IHELP","This page displays information about activity instances grouped by their most recent event. The list is sorted by the timestamp of the earliest events of an instance."}
   ,{"STAFF.ACTIVITY.INSTANCES.LIST.ACTION.HUMANS","<<Users"}
   ,{"STAFF.ACTIVITY.INSTANCES.LIST.ACTION.REFRESH","Refresh"}
   ,{"STAFF.ACTIVITY.INSTANCES.LIST.EVENTS","events"}
   ,{"STAFF.ACTIVITY.INSTANCES.LIST.INSTANCE_NAME","Instance Name or ID"}
   ,{"STAFF.ACTIVITY.INSTANCES.LIST.TEMPLATE_NAME","Template Name"}
   ,{"STAFF.ACTIVITY.INSTANCES.LIST.USER_NAME","User"}

   ,{"STAFF.ACTIVITY..INSTANCE.DETAIL.LIST.EVENT_NAME","Event Name"}
   ,{"STAFF.ACTIVITY.INSTANCE.DETAIL.ACTION.REFRESH","Refresh"}
   ,{"STAFF.ACTIVITY.INSTANCE.DETAIL.ACTION.STATES","States"}
   ,{"STAFF.ACTIVITY.INSTANCE.DETAIL.CLAIMED","Claimed:"}
   ,{"STAFF.ACTIVITY.INSTANCE.DETAIL.COMPLETED","Completed:"}
   ,{"STAFF.ACTIVITY.INSTANCE.DETAIL.EVENT_CODE","Event Code"}
   ,{"STAFF.ACTIVITY.INSTANCE.DETAIL.IDLE_TIME","Idle Time:"}
   ,{"STAFF.ACTIVITY.INSTANCE.DETAIL.IHELP","This page displays information about an activity instance of a user"}
   ,{"STAFF.ACTIVITY.INSTANCE.DETAIL.INSTANCE_NAME","Instance Name or ID:"}
   ,{"STAFF.ACTIVITY.INSTANCE.DETAIL.READY","Ready:"}
   ,{"STAFF.ACTIVITY.INSTANCE.DETAIL.STATE","State:"}
   ,{"STAFF.ACTIVITY.INSTANCE.DETAIL.TEMPLATE_NAME","Template Name:"}
   ,{"STAFF.ACTIVITY.INSTANCE.DETAIL.TIMESTAMP","Timestamp"}
   ,{"STAFF.ACTIVITY.INSTANCE.DETAIL.TITLE","User Activity Instance Detail"}
   ,{"STAFF.ACTIVITY.INSTANCE.DETAIL.USER_NAME","User Name:"}
   ,{"STAFF.ACTIVITY.INSTANCE.DETAIL.WORK_TIME","Work Time in seconds:"}

   ,{"AVAILABLE.ACTIONS","Available Actions"}

   ,{"TITLE.SEARCH.PROCESS.TEMPLATES","Search Criteria"}
   ,{"TITLE.PROCESS.TEMPLATES.LIST","Process Templates"}

   ,{"TITLE.PROCESS.INSTANCE.LIST","Process Instances"}

   ,{"TITLE.OBSERVER","WebSphere Business Process Choreographer Observer"}

   ,{"STATISTICS.HELP","This page shows the data that is available for lists, charts and reports"}
   ,{"STATISTICS.TITLE","Welcome"}
   ,{"STATISTICS.FROM_DATE","From"}
   ,{"STATISTICS.TO_DATE","To"}
   ,{"STATISTICS.TOTAL_PROCESSES","Total number of process templates"}
   ,{"STATISTICS.TOTAL_ACTIVITIES","Total number of activity templates"}
   ,{"STATISTICS.TOTAL_EVENTS","Total number of events"}
   ,{"STATISTICS.TOTAL_USERS","Total number of users"}
   ,{"IHELP.PROCESS.TEMPLATES.LIST","This page displays a list of process templates according to the search criteria"}
   ,{"IHELP.SEARCH.PROCESS.TEMPLATES","Use this page to define search criteria for the selected report"}
   ,{"IHELP.PROCESS.INSTANCE.LIST","This page displays information about process instances grouped by their most recent event. The list is sorted by the timestamp of the earliest event of an instance."}

   ,{"IHELP.UNHANDLED.ERROR.DETAILS","This page shows details of an unhandled error which occured. Press the button to continue working."}

   ,{"INTERVAL_SECOND","seconds"}
   ,{"INTERVAL_MINUTE","minutes"}
   ,{"INTERVAL_HOUR","hours"}
   ,{"INTERVAL_DAY","days"}
   ,{"INTERVAL_WEEK","weeks"}
   ,{"INTERVAL_MONTH","months"}
   ,{"INTERVAL_QUARTER","quarters"}
   ,{"INTERVAL_YEAR","years"}
   ,{"INTERVAL_MILLISECOND","milliseconds"}

   ,{"FILTER.PROCESS.STATE.ALL","All States"}
   ,{"FILTER.PROCESS.STATE.DELETED","Deleted"}
   ,{"FILTER.PROCESS.STATE.RUNNING","Running"}
   ,{"FILTER.PROCESS.STATE.FAILING","Failing"}
   ,{"FILTER.PROCESS.STATE.FAILED","Failed"}
   ,{"FILTER.PROCESS.STATE.INDOUBT","Indoubt"}
   ,{"FILTER.PROCESS.STATE.FINISHED","Finished"}
   ,{"FILTER.PROCESS.STATE.TERMINATING","Terminating"}
   ,{"FILTER.PROCESS.STATE.TERMINATED","Terminated"}
   ,{"FILTER.PROCESS.STATE.SUSPENDED","Suspended"}
   ,{"FILTER.PROCESS.STATE.READY","Ready"}
   ,{"FILTER.PROCESS.STATE.COMPENSATED","Compensated"}
   ,{"FILTER.PROCESS.STATE.COMPENSATING","Compensating"}
   ,{"FILTER.PROCESS.STATE.COMPENSATION_FAILED","Compensation failed"}

   ,{"FILTER.PROCESS.EVENT.ALL","All Events"}
   ,{"FILTER.PROCESS.EVENT.STARTED","Started"}
   ,{"FILTER.PROCESS.EVENT.FAILING","Failing"}
   ,{"FILTER.PROCESS.EVENT.FAILED","Failed"}
   ,{"FILTER.PROCESS.EVENT.DELETED","Deleted"}
   ,{"FILTER.PROCESS.EVENT.COMPLETED","Completed"}
   ,{"FILTER.PROCESS.EVENT.SUSPENDED","Suspended"}
   ,{"FILTER.PROCESS.EVENT.RESUMED","Resumed"}
   ,{"FILTER.PROCESS.EVENT.RESTARTED","Restarted"}
   ,{"FILTER.PROCESS.EVENT.TERMINATED","Terminated"}
   ,{"FILTER.PROCESS.EVENT.TERMINATING","Terminating"}
   ,{"FILTER.PROCESS.EVENT.COMPENSATED","Compensated"}
   ,{"FILTER.PROCESS.EVENT.COMPENSATING","Compensating"}
   ,{"FILTER.PROCESS.EVENT.COMPENSATION_FAILED","Compensation failed"}

   ,{"FILTER.ACTIVITY.STATE.ALL","All States"}
   ,{"FILTER.ACTIVITY.STATE.FINISHED","Finished"}
   ,{"FILTER.ACTIVITY.STATE.FAILED","Failed"}
   ,{"FILTER.ACTIVITY.STATE.EXPIRED","Expired"}
   ,{"FILTER.ACTIVITY.STATE.CLAIMED","Claimed"}
   ,{"FILTER.ACTIVITY.STATE.SKIPPED","Skipped"}
   ,{"FILTER.ACTIVITY.STATE.TERMINATING","Terminating"}
   ,{"FILTER.ACTIVITY.STATE.TERMINATED","Terminated"}
   ,{"FILTER.ACTIVITY.STATE.STOPPED","Stopped"}
   ,{"FILTER.ACTIVITY.STATE.WAITING","Waiting"}
   ,{"FILTER.ACTIVITY.STATE.INACTIVE","Inactive"}
   ,{"FILTER.ACTIVITY.STATE.PROCESSING_UNDO","Processing undo"}
   ,{"FILTER.ACTIVITY.STATE.READY","Ready"}
   ,{"FILTER.ACTIVITY.STATE.RUNNING","Running"}
   ,{"FILTER.ACTIVITY.STATE.FAILING","Failing"}

   ,{"FILTER.ACTIVITY.EVENT.ALL","All Events"}
   ,{"FILTER.ACTIVITY.EVENT.STARTED","Started"}
   ,{"FILTER.ACTIVITY.EVENT.FAILING","Failing"}
   ,{"FILTER.ACTIVITY.EVENT.FAILED","Failed"}
   ,{"FILTER.ACTIVITY.EVENT.COMPLETED","Completed"}
   ,{"FILTER.ACTIVITY.EVENT.EXPIRED","Expired"}
   ,{"FILTER.ACTIVITY.EVENT.CLAIMED","Claimed"}
   ,{"FILTER.ACTIVITY.EVENT.SKIPPED","Skipped"}
   ,{"FILTER.ACTIVITY.EVENT.TERMINATING","Terminating"}
   ,{"FILTER.ACTIVITY.EVENT.TERMINATED","Terminated"}
   ,{"FILTER.ACTIVITY.EVENT.STOPPED","Stopped"}
   ,{"FILTER.ACTIVITY.EVENT.CLAIM_CANCELED","Claim canceled"}
   ,{"FILTER.ACTIVITY.EVENT.READY","Ready"}
   ,{"FILTER.ACTIVITY.EVENT.FORCE_COMPLETED","Force completed"}
   ,{"FILTER.ACTIVITY.EVENT.FORCE_RETRIED","Force retried"}
   ,{"FILTER.ACTIVITY.EVENT.MESSAGE_RECEIVED","Message received"}
   ,{"FILTER.ACTIVITY.EVENTT.STARTED","Started"}

   ,{"FILTER.ACTIVITY.KIND.FOR_EACH_PARALLEL","ForEachParallel"}
   ,{"FILTER.ACTIVITY.KIND.EMPTY","Empty"}
   ,{"FILTER.ACTIVITY.KIND.WHILE_END","WhileEnd"}
   ,{"FILTER.ACTIVITY.KIND.SCOPE","Scope"}
   ,{"FILTER.ACTIVITY.KIND.RECEIVE","Receive"}
   ,{"FILTER.ACTIVITY.KIND.RETHROW","Rethrow"}
   ,{"FILTER.ACTIVITY.KIND.SEQUENCE","Sequence"}
   ,{"FILTER.ACTIVITY.KIND.SWITCH","Switch"}
   ,{"FILTER.ACTIVITY.KIND.ASSIGN","Assign"}
   ,{"FILTER.ACTIVITY.KIND.INVOKE","Invoke"}
   ,{"FILTER.ACTIVITY.KIND.TERMINATE","Terminate"}
   ,{"FILTER.ACTIVITY.KIND.WAIT","Wait"}
   ,{"FILTER.ACTIVITY.KIND.COMPENSATE","Compensate"}
   ,{"FILTER.ACTIVITY.KIND.PICK_END","PickEnd"}
   ,{"FILTER.ACTIVITY.KIND.FLOW_END","FlowEnd"}
   ,{"FILTER.ACTIVITY.KIND.SQL_SNIPPET","SQLSnippet"}
   ,{"FILTER.ACTIVITY.KIND.RETRIEVE_SET","RetrieveSet"}
   ,{"FILTER.ACTIVITY.KIND.SCRIPT","Script"}
   ,{"FILTER.ACTIVITY.KIND.SCOPE_END","ScopeEnd"}
   ,{"FILTER.ACTIVITY.KIND.SEQUENCE_END","SequenceEnd"}
   ,{"FILTER.ACTIVITY.KIND.INVOKE_END","InvokeEnd"}
   ,{"FILTER.ACTIVITY.KIND.STAFF","Staff"}
   ,{"FILTER.ACTIVITY.KIND.PICK","Pick"}
   ,{"FILTER.ACTIVITY.KIND.FOR_EACH_SERIAL","ForEachSerial"}
   ,{"FILTER.ACTIVITY.KIND.WHILE","While"}
   ,{"FILTER.ACTIVITY.KIND.THROW","Throw"}
   ,{"FILTER.ACTIVITY.KIND.INVOKE_INFORMATION_SERVICE","InvokeInformationService"}
   ,{"FILTER.ACTIVITY.KIND.REPLY","Reply"}
   ,{"FILTER.ACTIVITY.KIND.ATOMIC_SQL_SNIPPET_SEQUENCE","AtomicSQLSnippetSequence"}
   ,{"FILTER.ACTIVITY.KIND.FLOW","Flow"}
   ,{"FILTER.ACTIVITY.KIND.CUSTOM","Custom"}
   ,{"FILTER.ACTIVITY.KIND.SWITCH_END","SwitchEnd"}

   ,{"FILTER.OPERATOR.EQUAL","equal"}
   ,{"FILTER.OPERATOR.LIKE","like"}
   ,{"FILTER.OPERATOR.NOTIN","not in"}
   ,{"FILTER.OPERATOR.ISNULL","is null"}
   ,{"FILTER.OPERATOR.IN","in"}
   ,{"FILTER.OPERATOR.SMALLEREQUAL","smaller equal"}
   ,{"FILTER.OPERATOR.SMALLER","smaller"}
   ,{"FILTER.OPERATOR.GREATEREQUAL","greater equal"}
   ,{"FILTER.OPERATOR.GREATER","greater"}
   ,{"FILTER.OPERATOR.NOTLIKE","not like"}
   ,{"FILTER.OPERATOR.NOTEQUAL","not equal"}
   ,{"FILTER.OPERATOR.ISNOTNULL","is not null"}

   ,{"TASK.STATE.STOPPED","Stopped"}
   ,{"TASK.STATE.SKIPPED","Skipped"}
   ,{"TASK.STATE.FAILING","Failing"}
   ,{"TASK.STATE.FAILED","Failed"}
   ,{"TASK.STATE.CLAIM.CANCELED","Claim canceled"}
   ,{"TASK.STATE.CLAIMED","Claimed"}
   ,{"TASK.STATE.TERMINATING","Terminating"}
   ,{"TASK.STATE.TERMINATED","Terminated"}
   ,{"TASK.STATE.RUNNING","Running"}
   ,{"TASK.STATE.READY","Ready"}
   ,{"TASK.STATE.WAITING","Waiting"}
   ,{"TASK.STATE.PROCESSING.UNDO","Processing Undo"}
   ,{"TASK.STATE.FINISHED","Finished"}
   ,{"TASK.STATE.EXPIRED","Expired"}

   ,{"TITLE.NO.RESULTS.FOUND","No results found"}
   ,{"HELP.NO.RESULTS.FOUND","There are no database entries found with your selected search criteria"}
 
   ,{"HELPDISPATCHER.TITLE","Help"}
   ,{"HELPDISPATCHER.INFOCENTER","For more information about the Business Process Choreographer Observer visit the "}
   ,{"HELPDISPATCHER.INFOCENTERLINK","Information Center"}

   ,{"HELPDISPATCHER.ONLINEHELP","To find more information about the current page click the help icon"}
   ,{"HELPDISPATCHER.NAVIGATORHELP","For general information about the usage of the Business Process Choreographer Observer see the"}
   ,{"HELPDISPATCHER.NAVIGATORLINK","Navigator Help page"}
 
   ,{"HELP.NOT_IMPLEMENTED","This feature is not contained in this version of Business Process Choreographer Observer"}
   ,{"TITLE.NOT_IMPLEMENTED","Not implemented"}

   ,{"FILTER.ERROR.EMPTY.VALUE","Enter a value for the filter"}

   ,{"FILTER.COLUMN.VALID_FROM","Valid from"}
   ,{"FILTER.COLUMN.TIMESLICE_EVENT","Time slice number"}
   ,{"FILTER.COLUMN.TIMESLICE_STATE","Snapshot number"}
   ,{"FILTER.COLUMN.AVG_DUR_PRC_SECONDARY","Average duration of processes (duration)"}
   ,{"FILTER.COLUMN.AVG_DUR_ACT_SECONDARY","Average duration of activities (duration)"}
   ,{"FILTER.COLUMN.NR_PRC_EVENT_SECONDARY","Number of process events (number)"}
   ,{"FILTER.COLUMN.NR_ACT_EVENT_SECONDARY","Number of activity events (number)"}
   ,{"FILTER.COLUMN.NR_PRC_IN_STATE_SECONDARY","Number of processes in state (number)"}
   ,{"FILTER.COLUMN.NR_ACT_IN_STATE_SECONDARY","Number of activities in state (number)"}
   ,{"FILTER.COLUMN.AVG_DUR_PRC","Average duration of processes (process template name or id)"}
   ,{"FILTER.COLUMN.AVG_DUR_ACT","Average duration of activities (activity template id)"}
   ,{"FILTER.COLUMN.NR_PRC_EVENT","Number of process events (events)"}
   ,{"FILTER.COLUMN.NR_ACT_EVENT","Number of activity events (events)"}
   ,{"FILTER.COLUMN.NR_PRC_IN_STATE","Number of processes in state (states)"}
   ,{"FILTER.COLUMN.NR_ACT_IN_STATE","Number of activities in state (states)"}
   ,{"FILTER.COLUMN.PTID","Process template ID"}
   ,{"FILTER.COLUMN.ATID","Activity template ID"}
   ,{"FILTER.COLUMN.PIID","Process instance ID"}
   ,{"FILTER.COLUMN.AIID","Activity instance ID"}
   ,{"FILTER.COLUMN.PRC_STATE","Process state"}
   ,{"FILTER.COLUMN.PRC_TEMPL_NAME","Process template name"}
   ,{"FILTER.COLUMN.PRC_STARTED","Process started"}
   ,{"FILTER.COLUMN.PRC_COMPLETED","Process completed"}
   ,{"FILTER.COLUMN.PRC_DELETED","Process deletion time"}
   ,{"FILTER.COLUMN.PRC_LAST_USER","Process last user name"}
   ,{"FILTER.COLUMN.PRC_EVENT","Process event"}
   ,{"FILTER.COLUMN.PRC_EVENT_CNT","Process event count"}
   ,{"FILTER.COLUMN.PRC_ACT_CNT","Process activity count"}
   ,{"FILTER.COLUMN.PRC_WORK_TIME","Process work time"}
   ,{"FILTER.COLUMN.EXCEPTION_TEXT","Exception text"}
   ,{"FILTER.COLUMN.PRINCIPAL","Principal"}
   ,{"FILTER.COLUMN.USER_NAME","User name"}

   ,{"FILTER.COLUMN.ACT_NAME","Activity name"}
   ,{"FILTER.COLUMN.ACT_KIND","Activity kind"}
   ,{"FILTER.COLUMN.ACT_STARTED","Activity started"}
   ,{"FILTER.COLUMN.ACT_COMPLETED","Activity completed"}
   ,{"FILTER.COLUMN.ACT_EVENT","Activity event"}
   ,{"FILTER.COLUMN.ACT_EVENT_CNT","Activity event count"}
   ,{"FILTER.COLUMN.PRC_ACT_EVENT_CNT","Process activity event count"}
   ,{"FILTER.COLUMN.ACT_LAST_USER","Activity last user name"}
   ,{"FILTER.COLUMN.ACT_STATE","Activity state"}
   ,{"FILTER.COLUMN.EVENT_TIME","Event time"}

   ,{"FILTER.COLUMN.SELECT.AVG_DUR_ACT","Average duration of activities"}
   ,{"FILTER.COLUMN.SELECT.AVG_DUR_PRC","Average duration of processes"}
   ,{"FILTER.COLUMN.SELECT.NR_ACT_EVENT","Number of activity events"}
   ,{"FILTER.COLUMN.SELECT.NR_ACT_IN_STATE","Number of activities in state"}
   ,{"FILTER.COLUMN.SELECT.NR_PRC_EVENT","Number of process events"}
   ,{"FILTER.COLUMN.SELECT.NR_PRC_IN_STATE","Number of processes in state"}
   
   ,{"FILTER.TIME","Time:"}
   ,{"FILTER.DATE","Date:"}
   ,{"FILTER.DURATION","Duration:"}

};  // resources
}
