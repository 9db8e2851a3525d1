/*
 * Turns one parsed XML query element into a single SQL SELECT statement over event tables and two
 * report views. The constructor reads the select list, where operators, time settings and row
 * limit, then works out the time limits, the views in use, the event table and the column list of
 * a restricted base subselect named RESTR. The nested node classes read and update the enclosing
 * instance's state (default view, used views, column names, time limits) and all render through
 * visit, which takes an integer operation code and a BackendParam holding the output buffer,
 * tables, view and qualification mode. visit(14) fills a result object by calling visit(0), which
 * writes RESTR, then the snapshot and interval views when used, then the outer SELECT with its
 * WHERE, GROUP BY and ORDER BY. The constructor has to finish first, because visit(0) reads every
 * limit and list it sets.
 */
package com.ibm.bpe.observer.ejb;

import com.ibm.bpe.observer.ejb.exception.AuditLogEJBException;
import com.ibm.bpe.observer.model.beans.QueryConstants;
import com.ibm.bpe.observer.model.beans.ResultSetBean;
import com.ibm.bpe.observer.monitor.ObserverTrace;
import com.ibm.bpe.util.TraceLogger;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Corresponds to the XML element <code>query</code>.
 */
public class QueryElement extends QueryTreeMember implements DatabaseConstants, QueryConstants {
static public final String COPYRIGHT = "\n\n"
   + "(C) Copyright IBM Corporation 2006, 2007.\n\n";


private static final long serialVersionUID = 1L;

String displayName = null;
String description = null;
/**
 * Stays -1 when the query has no type attribute; values 0 and 1 pick between tables 2 and 3 as the
 * event table throughout, and visit(14) reports type 1 as 1 and every other value as 2.
 */
private int queryType = -1;
/**
 * Shared with the caller when one is passed, otherwise created by the constructor; every paramRef
 * element in any nested node resolves through this list.
 */
ParameterList parameterListFromQuery = null;
/**
 * Its tables set gathers the tables of the preliminary where tree and of any event table needed
 * for time limits, and prepareBasicQuery adds join columns to it before buildBasicQuery writes it
 * out as RESTR.
 */
GroupByOrSelect restrColList = new GroupByOrSelect(this);
    // Column list of the restricted (preliminary) base query.
GroupByOrSelect dummyList = new GroupByOrSelect(this);
/**
 * Set only by a select child element; the constructor dereferences it after the loop and when a
 * where operator is read, so the select element must be present and must come before the where
 * element.
 */
GroupByOrSelect globalInnerSelect = null;
/**
 * Shallow copy of the inner select taken before the final where tree adds its helper columns, so
 * it keeps only the columns the user asked for; it stays null when no where operator is present.
 */
GroupByOrSelect globalOuterSelect = null;
/**
 * Filled in postprocessing from the select's from attribute, falling back to view 5; report
 * columns and unqualified selects use it.
 */
int defaultView = -1;
/**
 * Views 5 and 6 referenced by the query; the default view is marked first, then visitSelList(24)
 * lets each column function's local select mark its own view.
 */
TablesUsed usedViews = new TablesUsed();
/**
 * Tables used by the time settings and the preliminary where tree, merged into restrColList.tables
 * once the where tree is processed.
 */
TablesUsed preliminaryTables = new TablesUsed();
    // Only used for preliminary where tree preprocessing
boolean orderByUsed = false;
/**
 * Decides whether conditional column functions are rendered as extra CASE columns inside the views
 * (true) or as correlated subselects (false); forced false when both views are used.
 */
boolean columnInsteadOfSubselect;
    // Column functions are computed as additional columns of the views
    // instead of correlated subselects.
boolean atLeastOneColumnFunctionWithoutSubSelect = false;
boolean atLeastOneSubselectNecessarryForAColumnFunction = false;
/**
 * Plain columns and column-wrapping expressions of the select list, built with visit(4); it drives
 * GROUP BY and the correlation of subselects, and stays null when there is no column function.
 */
GroupByOrSelect groupByAndJoinInformation = null;
/**
 * Cloned so that entries 4, 5 and 6 can be replaced by inline subselect text when no common table
 * expression is used, without changing the shared TABLE_NAME array.
 */
String[] tableExpression = TABLE_NAME.clone();
/**
 * Time setting of type 3; when non-null, a timeslice column is added and slices are computed
 * through timeSliceToDB.
 */
TimeSetting timeSlice = null;
/**
 * Lower limit of the reporting period (fromDate), moved back by one slice length for snapshot
 * queries with time slices.
 */
Timestamp periodLowerLimit = null;
Timestamp snapshotLowerLimit = null;
/**
 * Upper limit of the period; defaults to the query's current timestamp, and then defaultToDate
 * lets a timeSliceCount replace it.
 */
Timestamp toDate = null;
boolean defaultToDate = false;
/**
 * Lower bound on EVENT_TIME for RESTR: the earlier of the period and snapshot lower limits, or
 * whichever one exists.
 */
Timestamp restrLowerLimit = null;
/**
 * Upper bound on EVENT_TIME for RESTR, set only when toDate is before the query's current
 * timestamp.
 */
Timestamp restrUpperLimit = null;
/**
 * Replaced on every getCurrentTimestamp call by a new constant that wraps the cached timestamp.
 */
ConstOrParam currentTimestampAsConstant = null;
/**
 * Fixed on first use so that every default and comparison in one query uses the same instant.
 */
Timestamp currentTimestamp = null;
/**
 * Part of the where clause that can be applied to the base rows inside RESTR; null when visit(10)
 * leaves nothing.
 */
Operator preliminaryWhereTree = null;
/**
 * Where operator applied to the BASE rows of the outer select, or to INNER_T when result columns
 * are referenced.
 */
Operator finalWhereTree = null;
/**
 * Column dependencies gathered from the preliminary tree; each correlated subselect starts from a
 * copy of them.
 */
ColumnDeps columnDepsFromPrelimWhere = null;
int eventTable = -1;
    // Event table which must be used alone, -1 if none is fixed.
int maxRows = 0;


/**
 * Set of tables or views referenced by a part of the query.
 */
class TablesUsed {
    private boolean[] used = new boolean[DatabaseConstants.TABLE_NAME.length];

    /**
     * Builds the union of two sets, element by element.
     */
    TablesUsed(TablesUsed first, TablesUsed second) {
        for (int i=0; i<used.length; i++) {
            used[i] = first.used[i] || second.used[i];
        }
    }
    /**
     * Adds the other set's tables in place; tables already marked stay marked.
     */
    void add(TablesUsed other) {
        for (int i=0; i<used.length; i++) {
            if (other.used[i]) used[i] = true;
        }
    }
    TablesUsed() {
        Arrays.fill(used, false);
    }
    void setUsed(int t) {used[t] = true;}
    boolean getUsed(int t) {return used[t];}
    int length() {return used.length;}
} // class TablesUsed


/**
 * Looks up the column's table in COL_TO_TABLE and marks it in tablesUsed when it is a real table
 * (index >= 0). Negative results are returned without marking so that Column can resolve them
 * later. Column 7 in a type 0 query is the one exception: with no fixed table it is assigned table
 * 1, which is then marked. Example: col 7, queryType 0, COL_TO_TABLE[7] == -1 gives t = 1 and
 * marks table 1.
 */
int getTable(int col, QueryElement.TablesUsed tablesUsed) {
    int t = COL_TO_TABLE[col];
    if (t == -1 && col == 7 && queryType == 0) {
        t = 1;
    }
    if (t >= 0) tablesUsed.setUsed(t);
    return t;
}


/**
 * Alias of the computed slice number inside RESTR; created lazily by buildBasicQuery and then
 * referenced by Column output and by the ID range in the snapshot SQL.
 */
String timesliceRestr = null;
String timesliceSnap;


/**
 * Counter shared by every generated name of one query, so names are not repeated even though they
 * are not added to columnNames.
 */
private int internalColIndex = 0;
private final static String zeros = "000";
/**
 * Constructs an internal column name which is not used by a result column.
 */
String constructName() {
   // Increments the counter and renders it as upper-case hex padded to three digits, skipping any
   // name a result column has taken. Example: counter 1 gives "1" and "C001"; counter 26 gives
   // "1A" and "C01A". Past 0xFFF the hex string has four digits and substring throws
   // StringIndexOutOfBoundsException.
   for (;;) {
      internalColIndex++;
      String index = Integer.toHexString(internalColIndex).toUpperCase();
      String colName = "C" + zeros.substring(index.length()) + index;
      if (columnNames.get(colName) == null) return colName;
   }
}


/**
 * Maps each registered result column name to its data type; getOrCreateColumn resolves
 * result-column references through it, and constructName avoids these names.
 */
Map columnNames = new HashMap();
    // includes only names for columns and expression columns seen so far


boolean refToResultColumnsUsed = false;


/**
 * QueryElement
 * @param parent The parent element in the query tree.
 * @param elQuery The XML element of the query.
 * @param pList The parameter list to use, or <code>null</code> to create a new one.
 */
QueryElement(QueryTreeMember parent, Element elQuery, ParameterList pList) throws AuditLogEJBException {
    super(parent);

    // A null list means this query owns its parameters; otherwise defaults read below are put into
    // the caller's list.
    if (pList == null) parameterListFromQuery = new ParameterList(this);
    else parameterListFromQuery = pList;

    // Indexed by TimeSetting.type: 0 is the snapshot range, 1 the period lower limit, 2 the upper
    // limit and 3 the time slice; a later setting of the same type replaces an earlier one.
    TimeSetting[] timeSettings =
       new TimeSetting[]{null, null, null, null};

    //-----------------------------------------------------------------
    // 1. Read displayName attribute
    //-----------------------------------------------------------------

   String value = elQuery.getAttribute("displayName");
   // DOM getAttribute returns an empty string for an absent attribute, so the empty check means
   // "not given".
   if (!value.equals("")) displayName = value;

    //-----------------------------------------------------------------
    // 2. Read optional type attribute
    //-----------------------------------------------------------------

   value = elQuery.getAttribute("type");
   if (!value.equals("")) queryType = XMLToSQL.getId(value, QUERY_TYPE_NAME);

    //-----------------------------------------------------------------
    // 3. Loop over sub-tags of <query>
    //-----------------------------------------------------------------

   Navig qlist = new Navig(elQuery);

   Element child;
   // Navig returns the next child element and null when there are none left.
   while (null != (child = qlist.getNextElement())) {
      String memberName = child.getNodeName();
      if (ObserverTrace.isTracing) {
         ObserverTrace.trace(TraceLogger.LEVEL_FINER, "Node: " + memberName);
      }

      if (memberName.equals("description")) {
         description = getDescription(child);
         continue;

      } else if (memberName.equals("parameterList")) {
         parameterListFromQuery.putDefaults(child);
         continue;

      } else if (memberName.equals("maximumRows")) {
         // Each child is parsed and checked on its own, so with several children the last one sets
         // maxRows.
         Navig limitList = new Navig(child);
         Element maxRowsChild;
         while (null != (maxRowsChild = limitList.getNextElement())) {
            String limitName = maxRowsChild.getNodeName();
            QueryTreeMember maxRowsChildObj = null;
            if (limitName.equals("constant")) {
               maxRowsChildObj = new ConstOrParam(this, maxRowsChild);
            } else if (limitName.equals("paramRef")) {
               maxRowsChildObj = parameterListFromQuery.get(maxRowsChild);
            } else if (limitName.equals("operator")) {
               maxRowsChildObj = new Operator(this, maxRowsChild, new XMLToSQL.ParsingParam(this, false), dummyList.tables);
            }
            // Only major data type 1 is accepted; operation 3 below evaluates the node, and the
            // result is cast to Integer.
            if (maxRowsChildObj.getDataType().getMajor() != 1) {
               throw new AuditLogEJBException(
                  "For an XML element of type \"maximumRows\", " +
                  "a child element of type \"" + 
                  majorDataTypeNames[maxRowsChildObj.getDataType().getMajor()] + 
                  "\" is specified. This is not allowed. Instead a child element of type \"" +
                  majorDataTypeNames[1] +
                  "\" must be specified.");
            }
            maxRows = ((Integer)maxRowsChildObj.visit(3, 
                                                      new BackendParam())).intValue();
         }
         continue;

      } else if(memberName.equals("select")) {

          //-------------------------------------------------------------------------------------
          // 4.1. Construct global select list
          //-------------------------------------------------------------------------------------
          XMLToSQL.ParsingParam parsingParam = new XMLToSQL.ParsingParam(this, false);
          // Column ids listed directly in the select are added to RESTR's column list by
          // visit(13); registerColumns then rejects duplicate result names and makes the names
          // available to the where clause parsed later.
          globalInnerSelect = new GroupByOrSelect(this, child, parsingParam, false);
          BackendParam backendParam = new BackendParam(new GroupByOrSelect[]{restrColList});
          globalInnerSelect.visit(13, backendParam);
          globalInnerSelect.registerColumns(columnNames);

         // These flags come from parsing the select list and decide below whether
         // groupByAndJoinInformation is built.
         atLeastOneColumnFunctionWithoutSubSelect =
            parsingParam.subselectNotNeededForAColumnFunction;
         atLeastOneSubselectNecessarryForAColumnFunction =
            parsingParam.subselectForColumnFunctionNecessary;
         orderByUsed = parsingParam.orderByUsed;

      } else if(memberName.equals("where")) {

         Navig whereSubList = new Navig(child);
         Element subTree;
         while (null != (subTree = whereSubList.getNextElement())) {
            String name = subTree.getNodeName();
            if (ObserverTrace.isTracing) {
               ObserverTrace.trace(TraceLogger.LEVEL_FINER, "where node: " + name);
            }
            // A time limit restricts the event table, so type 1 queries mark table 3 and every
            // other type marks table 2.
            if (name.equals("timeSetting")) {
               XMLToSQL.ParsingParam parsingParam = new XMLToSQL.ParsingParam(this, false);
               TimeSetting obj = new TimeSetting(this, subTree, parsingParam, preliminaryTables);
               timeSettings[obj.type] = obj;
               if (queryType == 1) {
                  preliminaryTables.setUsed(3);
               } else {
                  preliminaryTables.setUsed(2);
               }
            } else if (name.equals("operator")) {

               //-------------------------------------------------------------------------------------
               // 4.2. Extract preliminary where tree and its columns
               //-------------------------------------------------------------------------------------

               XMLToSQL.ParsingParam parsingParam = new XMLToSQL.ParsingParam(this, true);
               Operator to = new Operator(this, subTree, parsingParam, dummyList.tables);
               // Operation 10 returns the part of the tree usable on the base rows, or null; the
               // full tree is kept separately below.
               preliminaryWhereTree = (Operator) to.visit(10, null);
               if (preliminaryWhereTree != null) {
                  BackendParam backendParam = new BackendParam();
                  // The first pass records column dependencies; the second adds the tree's columns
                  // to the scratch list with preliminaryTables collecting their tables, which are
                  // then merged into RESTR's tables.
                  columnDepsFromPrelimWhere = backendParam.initColumnDeps();
                  preliminaryWhereTree.visit(11, backendParam);
                  backendParam = new BackendParam(new GroupByOrSelect[]{dummyList});
                  backendParam.tables = preliminaryTables;
                  preliminaryWhereTree.visit(13, backendParam);
                  restrColList.tables.add(preliminaryTables);
               }

               //-------------------------------------------------------------------------------------
               // 4.3. Generate finalWhereTree
               //-------------------------------------------------------------------------------------

               if (to.nameId != -1) {
                  finalWhereTree = to;
               }
               // Cloned before the final where tree adds its helper columns below, so the outer
               // list still holds only the user's columns.
               globalOuterSelect = (GroupByOrSelect) globalInnerSelect.clone();
               if (finalWhereTree != null) {
                  // selectDef is walked from the last entry down, so each where column is added
                  // first to the inner select, then to RESTR, and BASE exposes the columns the
                  // outer WHERE needs.
                  BackendParam backendParam = new BackendParam(
                     new GroupByOrSelect[]{restrColList, globalInnerSelect});
                  finalWhereTree.visit(13, backendParam);
               }

               if (parsingParam.refToResultColumnsUsed) {
                  refToResultColumnsUsed = true;
               }
            }
         }
      }
   }


    //-------------------------------------------------------------------------------------
    // 5. Postprocessing
    //-------------------------------------------------------------------------------------

   timeSlice = timeSettings[3];
   Duration timeSliceDuration = null;
   Duration timesliceRestrDuration = null;

   BackendParam backendParam = new BackendParam();
   Timestamp periodLowerLimitTmp = null;
   // Operation 3 evaluates the limit node to a Timestamp.
   if (timeSettings[1] != null) {
      periodLowerLimitTmp = (Timestamp) timeSettings[1]
          .limit.visit(3, backendParam);
   }

   // Without an upper-limit setting the period ends now, and defaultToDate lets timeSliceCount
   // move it later in step 4.
   if (timeSettings[2] == null) {
      toDate = getCurrentTimestamp(this);
      defaultToDate = true;
   } else {
      toDate = (Timestamp) timeSettings[2]
          .limit.visit(3, backendParam);
   }

         //====> PROCESS 1. Construct time slice column
   if (timeSlice != null) {
      // Column 9 and the slice column 24 must be in RESTR for slicing. addToFirstPosition returns
      // true only when it inserted the column, and the new expression carries order 0, so it also
      // joins the ORDER BY.
      restrColList.addIgnoreDuplicate(9);
      restrColList.addIgnoreDuplicate(24);
      if (globalInnerSelect.addToFirstPosition(24)) {
         orderByUsed = true;
      }
      // The outer list is a separate copy, so the slice column has to be inserted there too;
      // getByColId prevents a second copy.
      if (globalOuterSelect != null) {
         globalOuterSelect.addToFirstPosition(24);
      }
      timeSliceDuration = (Duration) timeSlice.timeSliceLength
         .visit(3, backendParam);
      // The total span is the slice length times the count; for example 1 hour and a count of 3
      // give 3 hours. A count of zero or less leaves the span null.
      if (timeSlice.timeSliceCount != null) {
         int count = ((Integer) timeSlice.timeSliceCount.visit(3,
            backendParam)).intValue();
         if (count > 0) {
            timesliceRestrDuration = timeSliceDuration.multiply(count);
         }
      }
   }


   //----> PROCESS 2. Determine the default view
   defaultView = globalInnerSelect.view;
   if (defaultView == -1) {
      defaultView = 5;
      globalInnerSelect.view = defaultView;
   }
   usedViews.setUsed(defaultView);

   if (ObserverTrace.isTracing) {
      ObserverTrace.trace(TraceLogger.LEVEL_FINE, "defaultView: " + TABLE_NAME[defaultView]);
   }

   //----> PROCESS 3. Clarify timerange semantics and set period lower limit
   if (periodLowerLimitTmp != null && defaultView == 6 &&
      timeSlice != null) {
      periodLowerLimit = Duration.subtract(periodLowerLimitTmp, timeSliceDuration);
      if (ObserverTrace.isTracing) {
         ObserverTrace.trace(TraceLogger.LEVEL_FINER, "Corrected fromDate from " +
            Options.formatSeconds(periodLowerLimitTmp) + " to " +
            Options.formatSeconds(periodLowerLimit) + ".");
      }
      if (toDate != null && toDate.before(periodLowerLimitTmp )) {
         throw new AuditLogEJBException(
            "The value of fromDate must be before or equal the value of toDate. With fromDate = \"" +
            Options.formatSeconds(periodLowerLimitTmp) + "\" and toDate =\"" +
            Options.formatSeconds(toDate) + "\", this is not the case.");
      }
   } else {
      periodLowerLimit = periodLowerLimitTmp;
      if (periodLowerLimit != null && !periodLowerLimit.before(toDate)) {
         throw new AuditLogEJBException(
            "The value of fromDate must be before the value of toDate. With fromDate = \"" +
            Options.formatSeconds(periodLowerLimit) + "\" and toDate =\"" +
            Options.formatSeconds(toDate) + "\", this is not the case.");
      }
   }


   //----> PROCESS 4. Evaluate manipulated time ranges
   if (timeSlice != null) {
      if (periodLowerLimit == null) {
         if (timesliceRestrDuration == null) {
            throw new AuditLogEJBException("In case time slices are defined, a fromDate or a timeSliceCount must be specified.");
         }
         periodLowerLimit = Duration.subtract(toDate, timesliceRestrDuration);
      } else if (timesliceRestrDuration != null) {
         Timestamp timesliceRestrEnd = Duration.add(
            periodLowerLimit, timesliceRestrDuration);
         if (timesliceRestrEnd.after(toDate) || defaultToDate) {
            // timeSliceCount overrides toDate
            toDate = timesliceRestrEnd;
         }
      }
   }
   // Compared with the cached timestamp, so a default toDate is never before it and RESTR then
   // gets no upper bound.
   restrUpperLimit = (toDate != null &&
      toDate.before(getCurrentTimestamp(this))) ? toDate : null;


   //-------------------------------------------------------------------------------------------
   // 6. Determine used views, event table and the restricted column list
   //-------------------------------------------------------------------------------------------
   BackendParam selListParam = new BackendParam();
   // Only expressions take part in operation 24, so only column functions with their own select
   // can add a view beyond the default one.
   globalInnerSelect.visitSelList(24, selListParam);

   // columnInsteadOfSubselect is false if both views are used
   if (usedViews.getUsed(5) && usedViews.getUsed(6)) {
      columnInsteadOfSubselect = false;
   } else {
      columnInsteadOfSubselect = XMLToSQL.getDefaultColumnInsteadOfSubselect();
   }

   // The event table is fixed only when the query type matches a table already in RESTR; Column
   // checks it to reject columns of the other event table.
   if (queryType == 0 &&
       restrColList.tables.getUsed(2)) {
      eventTable = 2;
   } else if (queryType == 1 &&
       restrColList.tables.getUsed(3)) {
      eventTable = 3;
   }


   // The snapshot range comes from the profile unless a type 0 setting overrides it; a count of
   // zero or less turns the snapshot limit off. The lower limit is toDate minus the range.
   if (usedViews.getUsed(6)) {
      Duration range = XMLToSQL.getReportAtSnapshotRangeFromProfile();
      if (timeSettings[0] != null) {
         range = (Duration) timeSettings[0]
             .limit.visit(3, new BackendParam());
         if (range.count <= 0) range = null;
      }
      if (range != null) {
         snapshotLowerLimit = Duration.subtract(toDate, range);
      }
   }

       // Sub select where restriction and snapshot restriction.
   if (periodLowerLimit != null &&
       (periodLowerLimit == null || snapshotLowerLimit == null ||
        !snapshotLowerLimit.before(periodLowerLimit))) {
      restrLowerLimit = periodLowerLimit;
   } else {
      restrLowerLimit = snapshotLowerLimit;
   }

   // The snapshot view picks the latest row per id, so RESTR needs the id column (11 for type 0, 7
   // otherwise) and column 9.
   if (usedViews.getUsed(6)) {
      // Report at snapshot: add PIID/AIID
      if (queryType == 0) {
         restrColList.addIgnoreDuplicate(11);
      } else {
         restrColList.addIgnoreDuplicate(7);
      }
      restrColList.addIgnoreDuplicate(9);
   }

   // When RESTR starts before the period, the interval view filters on EVENT_TIME again in
   // visit(0), so column 9 is added here.
   if (usedViews.getUsed(5) && periodLowerLimit != null &&
      periodLowerLimit.after(restrLowerLimit)) {
         restrColList.addIgnoreDuplicate(9);
   }

   // Time limits are written against EVENT_TIME, so the event table for the query type must be in
   // RESTR's FROM list.
   if ((restrLowerLimit != null) || (restrUpperLimit != null)) {
      // The event table is needed for the time restriction.
      if (queryType == 0) {
         restrColList.tables.setUsed(2);
      } else {
         restrColList.tables.setUsed(3);
      }
   }

   // Runs after every column and table of RESTR is known, so join columns are added for the final
   // set of tables.
   prepareBasicQuery(restrColList, restrColList.tables);

   // Grouping columns come from the inner select when there is no outer copy or result columns are
   // referenced, otherwise from the outer copy without the where helper columns.
   if (atLeastOneColumnFunctionWithoutSubSelect ||
       atLeastOneSubselectNecessarryForAColumnFunction) {
      if (globalOuterSelect == null || refToResultColumnsUsed) {
         groupByAndJoinInformation = (GroupByOrSelect)
            globalInnerSelect.visit(4, null);
      } else {
         groupByAndJoinInformation = (GroupByOrSelect)
            globalOuterSelect.visit(4, null);
      }
   }
} // QueryElement(QueryTreeMember parent, Element elQuery)


/**
 * prepareSnapshotNoCommonTable
 * Prepares the column list for the snapshot subquery used when no
 * common table expression is available.
 */
GroupByOrSelect prepareSnapshotNoCommonTable(int nameId) throws AuditLogEJBException {
   // Repeating the preparation is harmless because addIgnoreDuplicate keeps existing columns and
   // tables are only ever marked.
   prepareBasicQuery(restrColList, restrColList.tables);

   // A list built this way has view -2, so its visit never appends a FROM clause.
   GroupByOrSelect alternativeRestrColList = new GroupByOrSelect(null);
   if (preliminaryWhereTree != null) {
      BackendParam backendParam = new BackendParam(
         new GroupByOrSelect[]{alternativeRestrColList});
      backendParam.tables = alternativeRestrColList.tables;
      // Only the tables of the preliminary tree are kept; clearing the select list drops the
      // columns that visit(13) added.
      preliminaryWhereTree.visit(13, backendParam);
      alternativeRestrColList.clearSelectList();
   }

   // Add the necessary PIID/AIID and period field.
   alternativeRestrColList.addIgnoreDuplicate(nameId);
   alternativeRestrColList.addIgnoreDuplicate(9);
   prepareBasicQuery(alternativeRestrColList, alternativeRestrColList.tables);
   return alternativeRestrColList;
}


/**
 * prepareBasicQuery
 * Determines the tables used by a column list and adds needed join columns.
 */
void prepareBasicQuery(GroupByOrSelect colList, TablesUsed tables) throws AuditLogEJBException {

   // Tables 2 and 3 together are rejected first; the loop then marks the tables of real columns
   // and notes which join columns (7 and 11) need a source table.
   if(tables.getUsed(2) && tables.getUsed(3)) {
      throw new AuditLogEJBException("To use columns from both the EVENT_PRC_T and " +
         "EVENT_ACT_T table is not supported.");
   }
   boolean addAIIDIfNeeded = false;
   boolean addPIIDIfNeeded = false;
   for(int i=0; i<colList.size(); i++) {
      if (colList.get(i) instanceof Column) {
         Column col = (Column) colList.get(i);
         // Table -3 is a constructed column with no table, -2 should already have become an event
         // table in Column's constructor, and -1 is a join column whose table is chosen later.
         switch (col.table) {
            case -3:
               // Nothing to do.
               break;
            case -2:
               throw new AuditLogEJBException("This value should have been replaced " +
                  "in the constructor of \"Column\".");
            case -1:
               switch (col.nameId) {
                  case 7:
                     addAIIDIfNeeded = true;
                     break;
                  case 11:
                     addPIIDIfNeeded = true;
                     break;
                  default:
                     throw new AuditLogEJBException("Unknown case " + col.nameId);
               }
               break;
            default:
               tables.setUsed(col.table);
               break;
         }
      }
   }
   // Join columns need a table to be taken from.
   if (addAIIDIfNeeded && !tables.getUsed(3) &&
       !tables.getUsed(1)) {
      tables.setUsed(1);
   }
   if (addPIIDIfNeeded && !tables.getUsed(3) &&
       !tables.getUsed(1) && !tables.getUsed(2) &&
       !tables.getUsed(0)) {
      tables.setUsed(0);
   }

   // When the event table is fixed and another table joins it, the join column is added; e.g.
   // event table 3 with table 1 adds column 7, with table 0 it adds column 11.
   switch (eventTable) {
      case 2:
         if (tables.getUsed(0) || tables.getUsed(1)) {
            colList.addIgnoreDuplicate(11);
         }
         break;
      case 3:
         if (tables.getUsed(0)) {
            colList.addIgnoreDuplicate(11);
         } else if (tables.getUsed(1)) {
            colList.addIgnoreDuplicate(7);
         }
         break;
      default:
         break;
   }
}


/**
 * buildBasicQuery
 */
String buildBasicQuery(GroupByOrSelect colList, Operator whereTree,
   Timestamp periodStart, Timestamp periodEnd, TablesUsed tables,
   String idFilter) throws AuditLogEJBException {
   // Writes "  (SELECT cols  FROM tables  WHERE conditions)" for one base subselect; idFilter,
   // when given, adds the ID column, drops the upper time bound and is appended as a raw
   // condition.
   StringBuffer result = new StringBuffer();

   //----> PROCESS 1. SELECT section of subselect
   if (colList != null) {
      // columnNo counts the columns written; the first writes the "(SELECT" prefix and later ones
      // a comma.
      int columnNo = 0;
      boolean separatorNeeded = false;
      for(int i=0; i<colList.size(); i++) {
         QueryTreeMember member = colList.get(i);
         if (columnNo == 0) result.append("  (SELECT ");
         else result.append(", ");
         // After the slice expression an extra blank is written before the next column.
         if (separatorNeeded) {
            result.append(" ");
            separatorNeeded = false;
         }

         // The slice column becomes the computed slice number plus one, aliased with a generated
         // name reused for the whole query.
         if (member instanceof Column &&
             ((Column) member).nameId == 24) {
             // timeslice
            if (timesliceRestr == null) {
               timesliceRestr = constructName();
            }
            result.append(new StringBuffer().
               append(timeSliceToDB("EVENT_TIME", periodLowerLimit, timeSlice)).
               append("+1").
               append(" AS ").append(timesliceRestr).
               toString());
            separatorNeeded = true;
         } else {
            // qualifMode 1 prefixes only join columns 7 and 11 with their table; passing tables
            // lets join columns choose a table that is in the FROM list.
            BackendParam backendParam = new BackendParam(result);
            backendParam.qualifMode = 1;
            backendParam.tables = tables;
            colList.get(i).visit(0, backendParam);
         }
         columnNo++;
      }

      if (idFilter != null) {
         result.append(", ID");
      }
   }


   //----> PROCESS 2. FROM section of subselect
   int j = 0;

   // Tables appear in index order; with no table marked no FROM is written.
   for(int i=0; i<tables.length(); i++) {
      if(tables.getUsed(i)) {
         if (j == 0) result.append("  FROM ");
         else result.append(", ");
         result.append(TABLE_NAME[i]);
         j++;
      }
   }


   //----> PROCESS 3. WHERE section of subselect (joins)
   StringBuffer whereSubselect = new StringBuffer();

   // Join conditions: table 2 joins on PIID with table 0 or else table 1; table 3 joins on AIID
   // with table 1 or else on PIID with table 0; tables 0 and 1 together join on PIID.
   if(tables.getUsed(2)) {
      if(tables.getUsed(0)) {
         whereSubselect.append("  AND ").append(TABLE_NAME[2])
            .append(".PIID = ").append(TABLE_NAME[0]).append(".PIID");

      } else if(tables.getUsed(1)) {
         whereSubselect.append("  AND ").append(TABLE_NAME[2])
            .append(".PIID = ").append(TABLE_NAME[1]).append(".PIID");
      }

   } else if(tables.getUsed(3)) {
      if(tables.getUsed(1)) {
         whereSubselect.append("  AND ").append(TABLE_NAME[3])
            .append(".AIID = ").append(TABLE_NAME[1]).append(".AIID");
      } else if(tables.getUsed(0)) {
         whereSubselect.append("  AND ").append(TABLE_NAME[3])
            .append(".PIID = ").append(TABLE_NAME[0]).append(".PIID");
      }
   }
   if (tables.getUsed(0) && tables.getUsed(1)) {
      whereSubselect.append("  AND ").append(TABLE_NAME[0])
         .append(".PIID = ").append(TABLE_NAME[1]).append(".PIID");
   }

   // Time restrictions on the event table.
   if (tables.getUsed(2) || tables.getUsed(3)) {
      if (periodStart != null) {
         whereSubselect.append("  AND ").append(Options.asDBTimestamp(periodStart));
         whereSubselect.append(" <= EVENT_TIME");
      }
      if (idFilter == null && periodEnd != null) {
         whereSubselect.append("  AND EVENT_TIME < ").append(Options.asDBTimestamp(periodEnd));
      }
   }

   //----> PROCESS 4. WHERE section of subselect, conditions of the where clause
   if (whereTree != null) {
      whereSubselect.append("  AND ");

      BackendParam backendParam = new BackendParam(whereSubselect);
      backendParam.qualifMode = 1;
      backendParam.tables = tables;
      whereTree.visit(0, backendParam);
   }
   if (idFilter != null) {
      whereSubselect.append(idFilter);
   }

   // The leading "  AND" is cut off.
   if (whereSubselect.length() > 0) {
      result.append(new StringBuffer().append("  WHERE")
         .append(whereSubselect.toString().substring(5)).toString());
   }

   result.append(")");
   return result.toString();
}


/**
 * visit
 */
public Object visit(int operation, BackendParam par) throws AuditLogEJBException {

   // Operation 0 returns the whole SQL text as a StringBuffer; operation 14 puts it and the result
   // metadata into par.ejbResult; any other code throws.
   switch(operation) {

      //------------------
      // 1. Build the SQL query
      //------------------

      case 0: {
         StringBuffer subselRestr = new StringBuffer();

         //----> PROCESS 1. Restricted base rows
         String tmpTbl = buildBasicQuery(restrColList, preliminaryWhereTree,
             restrLowerLimit, restrUpperLimit, restrColList.tables, null);

         // With common table expressions the query starts "WITH RESTR AS(...)" and later views
         // follow as ", name AS(...)"; otherwise the subselect text replaces the RESTR table name
         // so it is inlined wherever referenced.
         if (XMLToSQL.getCTableExpressionUsed()) {
            subselRestr.append("WITH RESTR AS");
            subselRestr.append(tmpTbl);
            subselRestr.append("    ");
         } else {
            tableExpression[4] = tmpTbl;
         }

         //----> PROCESS 2. Snapshot view
         if(usedViews.getUsed(6)) {
            StringBuffer whereTS = new StringBuffer();
            // The id that picks the latest row per instance is PIID (column 11) when RESTR reads
            // table 2, otherwise AIID (column 7).
            String idName = (restrColList.tables.getUsed(2)) ?
               "PIID" : "AIID";
            int idNameID = (restrColList.tables.getUsed(2)) ?
               11 : 7;

            if (timeSlice == null) {
               whereTS.append("  (SELECT RESTR.*");
               // Conditional column functions for view 6 are added here as extra CASE columns.
               if (columnInsteadOfSubselect) {
                  BackendParam backendParam =
                      new BackendParam(whereTS, 6);
                  globalInnerSelect.visitSelList(16, backendParam);
               }

               // Short form: rows whose (id, EVENT_TIME) pair is the latest per id within RESTR.
               if (XMLToSQL.getShortSnapshot()) {
                  whereTS.append(" FROM ").append(tableExpression[4]);
                  if (!XMLToSQL.getCTableExpressionUsed()) {
                     whereTS.append(" A");
                  }
                  whereTS.append(" WHERE (").append(idName).append(", EVENT_TIME")
                      .append(") IN (SELECT ").append(idName).append(", MAX(EVENT_TIME)");
                  whereTS.append(" FROM ").append(tableExpression[4]);
                  if (!XMLToSQL.getCTableExpressionUsed()) {
                     whereTS.append(" B");
                  }
                  whereTS.append(" GROUP BY ").append(idName).append(")");
               } else {
                  // Long form: RESTR is joined with a derived table MAXEVENTS of the latest time
                  // per id and filtered on EVENT_TIME = MTIME.
                  if (XMLToSQL.getCTableExpressionUsed()) {
                      // join pattern
                      whereTS.append(" FROM ").append(tableExpression[4]).append(", ");
                      whereTS.append(" (SELECT MAX(EVENT_TIME) MTIME, ").append(idName);
                      whereTS.append("  FROM ").append(tableExpression[4]);
                  } else {
                     // uncorrelated subselect pattern
                     BackendParam backendParam = new BackendParam(whereTS);
                     globalInnerSelect.visitSelList(26, backendParam);

                     // Without common table expressions RESTR is written again unfiltered, and the
                     // MAXEVENTS input is a separate base query bounded by the snapshot limit
                     // rather than RESTR's lower bound.
                     GroupByOrSelect tmpList = prepareSnapshotNoCommonTable(idNameID);
                     whereTS.append(" FROM ");
                     whereTS.append(buildBasicQuery(restrColList, null, null, null,
                         restrColList.tables, null)).append(" RESTR, ");

                     whereTS.append(" (SELECT MAX(EVENT_TIME) MTIME, ").append(idName);
                     globalInnerSelect.visitSelList(25, backendParam);
                     whereTS.append("  FROM ");
                     whereTS.append(buildBasicQuery(tmpList, preliminaryWhereTree,
                         snapshotLowerLimit, restrUpperLimit, tmpList.tables, null));
                  }
                  whereTS.append(" C  GROUP BY ").append(idName).append(")");
                  whereTS.append(" MAXEVENTS ");
                  whereTS.append(" WHERE EVENT_TIME = MTIME AND MAXEVENTS.");
                  whereTS.append(idName).append(" = RESTR.").append(idName);
               }

            } else {
               // snapshot per time slice
               whereTS.append("  (SELECT RESTR.*, ID");

               if (columnInsteadOfSubselect) {
                  BackendParam backendParam = new BackendParam(
                     whereTS, 6);
                  globalInnerSelect.visitSelList(16, backendParam);
               }

               if (XMLToSQL.getShortSnapshot()) {
                  whereTS.append("  FROM ").append(tableExpression[4]);
                  if (!XMLToSQL.getCTableExpressionUsed()) {
                     whereTS.append(" A");
                  }
                  whereTS.append(", ").append(TABLE_NAME[7])
                      .append(" WHERE (").append(idName).append(", ").append("EVENT_TIME, ID) IN ");
                  whereTS.append(" (SELECT ").append(idName).append(", MAX(EVENT_TIME), ID");
                  whereTS.append(" FROM ").append(tableExpression[4]);
                  if (!XMLToSQL.getCTableExpressionUsed()) {
                     whereTS.append(" B");
                  }
                  whereTS.append(", ").append(TABLE_NAME[7]);
                  // The ID range runs from the row's slice number up to the slice number of
                  // toDate, so a state stays in every later slice until a newer event replaces it.
                  whereTS.append("  WHERE ID <=")
                       .append(timeSliceToDB(toDate, periodLowerLimit, timeSlice))
                       .append(" AND ").append(timesliceRestr).append(" <= ID");
                  whereTS.append("  GROUP BY ").append(idName).append(", ID)");

               } else {
                  if (XMLToSQL.getCTableExpressionUsed()) {
                     // join pattern
                     whereTS.append("  FROM ").append(tableExpression[4])
                        .append(",  (SELECT MAX(EVENT_TIME) MTIME, ID, ").append(idName);
                     whereTS.append("  FROM ").append(tableExpression[4]);
                     if (!XMLToSQL.getCTableExpressionUsed()) {
                        whereTS.append(" B");
                     }
                     whereTS.append(", ").append(TABLE_NAME[7])
                        .append("  WHERE ID <=");
                     whereTS.append(timeSliceToDB(toDate, periodLowerLimit, timeSlice));
                     whereTS.append(" AND ").append(timesliceRestr).append(" <= ID");
                  } else {
                     // uncorrelated subselect pattern
                     GroupByOrSelect tmpList = prepareSnapshotNoCommonTable(idNameID);
                     tmpList.tables.setUsed(7);
                     whereTS.append(" FROM ");
                     whereTS.append(buildBasicQuery(restrColList, null, null, null,
                         restrColList.tables, null)).append(" RESTR, ");

                     whereTS.append(" (SELECT MAX(EVENT_TIME) MTIME");
                     whereTS.append(", ").append(idName).append(", ID  ");
                     whereTS.append("FROM ");
                     whereTS.append(buildBasicQuery(tmpList, preliminaryWhereTree,
                         snapshotLowerLimit, restrUpperLimit, tmpList.tables,
                         "  AND ID <="
                         + timeSliceToDB(toDate, periodLowerLimit, timeSlice)
                         + "  AND"
                         + timeSliceToDB("EVENT_TIME", periodLowerLimit, timeSlice)
                         + "+1" + " <= ID"));
                  }
                  if (!XMLToSQL.getCTableExpressionUsed()) {
                     whereTS.append(" C");
                  }
                  whereTS.append("  GROUP BY ").append(idName).append(", ID)");
                  whereTS.append(" MAXEVENTS ");
                  whereTS.append(" WHERE EVENT_TIME = MTIME AND MAXEVENTS.");
                  whereTS.append(idName).append(" = RESTR.").append(idName);
               }
            }

            // The snapshot lower limit is applied again here only when it is later than RESTR's
            // lower bound, since RESTR already covers the earlier case.
            if ((restrColList.tables.getUsed(2) ||
                  restrColList.tables.getUsed(3)) &&
                  snapshotLowerLimit != null &&
                      snapshotLowerLimit.after(restrLowerLimit)) {
               whereTS.append(" AND ").append(Options.asDBTimestamp(snapshotLowerLimit));
               whereTS.append(" <= EVENT_TIME");
            }

            whereTS.append(")");
            if (XMLToSQL.getCTableExpressionUsed()) {
               subselRestr.append(", ").append(TABLE_NAME[6]).append(" AS");
               subselRestr.append(whereTS.toString()).append("    ");
            } else {
               tableExpression[6] = whereTS.toString();
            }
         }

         //----> PROCESS 3. Report at interval view
         if(usedViews.getUsed(5)) {
            String addColumns;
            if (columnInsteadOfSubselect) {
               StringBuffer colBuff = new StringBuffer();
               BackendParam backendParam = new BackendParam(colBuff, 5);
               globalInnerSelect.visitSelList(16, backendParam);
               addColumns = colBuff.toString();
            } else {
               addColumns = "";
            }
            // RESTR may start earlier than the period to serve the snapshot view, so the interval
            // view then filters EVENT_TIME from periodLowerLimit.
            boolean restrictPeriod = (restrColList.tables.getUsed(2) ||
                    restrColList.tables.getUsed(3)) &&
                    periodLowerLimit != null &&
                periodLowerLimit.after(restrLowerLimit);

            if (addColumns.equals("") && !restrictPeriod) {
               tableExpression[5] = tableExpression[4];
            } else {
               StringBuffer whereTS = new StringBuffer();
               whereTS.append("  (SELECT RESTR.*");
               whereTS.append(addColumns);
               whereTS.append(" FROM ").append(tableExpression[4]);
               if (!XMLToSQL.getCTableExpressionUsed()) {
                  whereTS.append(" RESTR");
               }
               if (restrictPeriod) {
                  whereTS.append(" WHERE ").append(Options.asDBTimestamp(periodLowerLimit));
                  whereTS.append(" <= EVENT_TIME");
               }
               whereTS.append(")");
               if (XMLToSQL.getCTableExpressionUsed()) {
                  subselRestr.append(", ").append(TABLE_NAME[5]).append(" AS");
                  subselRestr.append(whereTS.toString()).append("    ");
               } else {
                  tableExpression[5] = whereTS.toString();
               }
            }
         }

         //----> PROCESS 4. BASE select, WHERE, GROUP BY and ORDER BY
         BackendParam backendParam = new BackendParam(subselRestr);
         // With result-column references the final query is nested as INNER_T: "SELECT *" when the
         // outer and inner lists have the same size, otherwise the outer list is written
         // explicitly.
         if (refToResultColumnsUsed) {
            if (globalInnerSelect.size() == globalOuterSelect.size()) {
               subselRestr.append("SELECT * FROM  (");
            } else {
               subselRestr.append("SELECT ");
               globalOuterSelect.visit(2, backendParam);
               subselRestr.append(" FROM  (");
            }

         } else if (globalOuterSelect != null) {
            // The outer list replaces the inner one for the rest of the build, so the where helper
            // columns are not selected.
            globalInnerSelect = globalOuterSelect;
         }

         subselRestr.append("SELECT ");

         // GROUP BY is used when grouping columns exist and functions are view columns or, with no
         // correlated subselect needed, plain aggregates; mixing both needs the profile to allow
         // it.
         boolean groupByUsed = groupByAndJoinInformation != null &&
            (columnInsteadOfSubselect || (atLeastOneColumnFunctionWithoutSubSelect &&
               (!atLeastOneSubselectNecessarryForAColumnFunction ||
                XMLToSQL.getMixedUsageOfColummnFunctionsAllowed())));

         // Aggregates without GROUP BY get consolidation type 1 unless the select set one.
         if (!groupByUsed &&
             globalInnerSelect.consolidationType == -1 &&
             (atLeastOneSubselectNecessarryForAColumnFunction ||
              atLeastOneColumnFunctionWithoutSubSelect)) {
            globalInnerSelect.consolidationType = 1;
         }

         // Operation 19 writes the list and a FROM over every used view; qualifMode 2 prefixes
         // columns with the view name when both views are joined.
         if (columnInsteadOfSubselect) {
            backendParam = new BackendParam(subselRestr, defaultView);
            if (usedViews.getUsed(5) &&
                usedViews.getUsed(6)) {
               backendParam.qualifMode = 2;
            }
            globalInnerSelect.visit(19, backendParam);

         } else {
            // Operation 21 writes the list followed by FROM with the select's own view.
            globalInnerSelect.visit(21, backendParam);
         }

         subselRestr.append(" BASE");

         // The final where tree goes on BASE here unless it refers to result columns, in which
         // case it is written on INNER_T below with operation 12.
         if (!refToResultColumnsUsed && finalWhereTree != null) {
            subselRestr.append("  WHERE ");
            finalWhereTree.visit(0, backendParam);
         }

         if(groupByUsed) {
            subselRestr.append("  GROUP BY ");
            groupByAndJoinInformation.visit(5, backendParam);
         }

         if(refToResultColumnsUsed) {
            subselRestr.append(") INNER_T  WHERE ");
            finalWhereTree.visit(12, backendParam);
         }

         // Order keys come from the outer list when there is one, since it holds the user's
         // columns.
         if (orderByUsed) {
            subselRestr.append("  ORDER BY ");
            if (globalOuterSelect == null) {
               globalInnerSelect.visit(8, backendParam);
            } else {
               globalOuterSelect.visit(8, backendParam);
            }
         }

         return subselRestr;
      }

      //------------------
      // 2. Fill the EJBResult
      //------------------

      case 14:
         // Type 1 is reported as 1 and every other type as 2; the SQL is built by operation 0.
         Query.EJBResult ejbResult = par.ejbResult;
         ejbResult.resultSetBean.queryMarkBean.setDisplayName(displayName);
         ejbResult.resultSetBean.queryMarkBean.setQueryType(queryType == 1 ? 1 : 2);
         ejbResult.sql = ((StringBuffer) this.visit(0, null)).toString();
         ejbResult.maxRows = maxRows;
         // Result column types come from the outer list when there is one, because its columns are
         // the ones returned.
         ejbResult.resultSetBean.fieldType = (globalOuterSelect != null) ?
             globalOuterSelect.getSelectColumns() : globalInnerSelect.getSelectColumns();
         return null;

      default:
         throw new AuditLogEJBException();
   }
} // visit(..)


private String timeSliceToDB(Timestamp time, Timestamp start,
       QueryElement.TimeSetting time_setting) throws AuditLogEJBException {
   return timeSliceToDB(time, null, start, time_setting);
}

private String timeSliceToDB(String timeExpr, Timestamp start,
   QueryElement.TimeSetting time_setting) throws AuditLogEJBException {
   return timeSliceToDB(null, timeExpr, start, time_setting);
}

/**
 * Builds the SQL expression computing the time slice number of a point in time.
 */
private String timeSliceToDB(Timestamp time, String timeExpr,
       Timestamp start, QueryElement.TimeSetting time_setting) throws AuditLogEJBException {
   if(time_setting == null) {
      throw new AuditLogEJBException("In case the column name \"" +
            COLUMN_NAME[24] +
            "\" is used, an XML element \"timeSetting\" of type \"" +
            TIME_SETTING_NAME[3] +
            "\" must be specified.");
   }
   StringBuffer buffer = new StringBuffer();
   if (XMLToSQL.getDatabaseType() == 2) buffer.append(" FLOOR( ");

   if (XMLToSQL.getDatabaseType() == 3) buffer.append(" INTERVALIN(");
   else buffer.append(" " + XMLToSQL.getSchemaName() + "INTERVALIN(");
   buffer.append(intervalAsDB2Constant[time_setting.timeSliceLength
         .getDataType().getMinor()]+ ", ");
   buffer.append(Options.asDBTimestamp(start) + ", ");
   if (time != null) buffer.append(Options.asDBTimestamp(time));
   else if (timeExpr != null) buffer.append(timeExpr);
   else throw new UnsupportedOperationException("The first timestamp must not be null.");
   buffer.append(")/" + ((ConstOrParam) time_setting.timeSliceLength).value[0]);
   if (XMLToSQL.getDatabaseType() == 2) buffer.append(")");
   return buffer.toString();
}

Timestamp getCurrentTimestamp(QueryTreeMember member) {
   // The timestamp is created once per query; each call wraps it in a new constant whose parent is
   // the calling member.
   if (currentTimestamp == null) {
      currentTimestamp = new Timestamp(System.currentTimeMillis());
   }
   ConstOrParam newTsAsConstant = new ConstOrParam(member,
      new Object[]{currentTimestamp}, 3);
   currentTimestampAsConstant = newTsAsConstant;
   return currentTimestamp;
}

/**
 * Wrapper for Column constructor
 */
Column getOrCreateColumn(QueryTreeMember elem, Element elColumn, XMLToSQL.ParsingParam par,
   String displayName, TablesUsed tabUsed) throws AuditLogEJBException {

   // With result-column references allowed, an unknown default name is looked up in columnNames
   // and becomes a reference column; otherwise getId resolves the name against COLUMN_NAME and
   // reports unknown names.
   Column col = null;
   int nId = -1;
   String name = elColumn.getAttribute("name");
   if (name.equals("")) name = null;

   // An absent name attribute becomes null before the lookup.
   if (par.refToResultColumnsAllowed) {
      nId = XMLToSQL.getIdWithoutErrorHandling(name, COLUMN_NAME);
      if (nId == -1) {
         // not a default column: reference to a result column
         ResultSetBean.DataType result = (ResultSetBean.DataType) columnNames.get(name);
         if (result == null) {
            throw new AuditLogEJBException("The column name " + name +
               " referenced is not a known name.");
         } else {
            col = new Column(elem, name, result);
            par.refToResultColumnsUsed = true;
         }
      }
   } else {
      nId = XMLToSQL.getId(name, COLUMN_NAME);
   }

   // Only default columns reach here; getTable marks their table in tabUsed and resolves the
   // special join case.
   if (col == null) {
      int tableID = getTable(nId, tabUsed);
      col = new Column(elem, nId, displayName, tableID);
   }
   return col;
}


/**
 * A column node: either a default column with an id into COLUMN_NAME and a table code, or a
 * reference to a result column by name with nameId -1.
 */
public class Column extends QueryTreeMember implements DatabaseConstants {
   public int nameId = -1;
   int table = -1;
      // >= 0: table index
      // -1: join column, table determined when written
      // -2: event table, determined by the query type
      // -3: constructed column


   private Column(QueryTreeMember parent, int colNameId, String userName, int table)
      throws AuditLogEJBException {
      // The data type is cloned from COL_DATA_TYPE, so later name changes do not affect the shared
      // table.
      super(parent, userName);
      this.nameId = colNameId;
      this.dataType = (ResultSetBean.DataType)
         COL_DATA_TYPE[colNameId].clone();
      this.table = table;
      if (this.nameId == 24 && this.name == null) {
         this.name = "TIMESLICE";
      }

       // Table -2 becomes the event table of the query type: 3 for type 1, 2 otherwise.
       if (this.table == -2) {
          if (QueryElement.this.queryType == 1) {
             this.table = 3;
          } else {
             this.table = 2;
          }
       }

       // For an explicit table index, a column of the other event table is rejected, both against
       // the fixed event table and against the query type.
       if (table >= 0) {
          if ((QueryElement.this.eventTable == 2 && table == 3) ||
             (QueryElement.this.eventTable == 3 && table == 2)) {
             throw new AuditLogEJBException("As attribute \"type\" of the query, " +
                "\"" + QUERY_TYPE_NAME[QueryElement.this.queryType] +
                "\" has been specified. In this case, colummns of the table " +
                "\"" + TABLE_NAME[table] + "\" cannot be used. Therefore, " +
                "the column \"" + COLUMN_NAME[nameId] +
                "\" specified in the query cannot be used.");
          }
          if ((QueryElement.this.queryType == 1 && table == 2) ||
             (QueryElement.this.queryType == 0 && table == 3)) {
             throw new AuditLogEJBException("The column \"" + COLUMN_NAME[nameId] +
                "\" cannot be specified with a query of type \"" +
                QUERY_TYPE_NAME[QueryElement.this.queryType] + "\".");
          }
       }
    }


    /**
     * Creates a column referring to a result column by name.
     */
    Column(QueryTreeMember parent, String name, ResultSetBean.DataType dt) {
     // The reference constructor leaves nameId at -1, which visit uses to write the bare name.
     super(parent, name);
     this.dataType = dt;
    }


    String getName() {
     if (name != null) return name;
     if (nameId != -1) return COLUMN_NAME[nameId];
     return null;
    }


    /**
     * Reference columns are treated as nullable.
     */
    boolean isNullable() {
       if (nameId != -1) return IS_NULLABLE[nameId];
       return true;
    }


    /**
     * Operation 0 and the other writing codes output the column; 6 and 7 build correlation
     * conditions; 9 answers a yes/no question by id; 13 adds the column to select lists; other
     * codes do nothing.
     */
    public Object visit(int operation, BackendParam par) throws AuditLogEJBException {

       switch(operation) {

       //---------------------------------
       // 1. Write the column
       //---------------------------------

       case 0:
       case 2:
       case 5:
       case 8:
       case 12:
       case 19:
       case 21:
       case 22:
       case 23:

         if (nameId == -1) {
            // reference to a result column
            par.outputBuff.append(name);
            break;
         }
         // A join column takes its table from par.tables: column 7 uses table 3 when it is present
         // without table 1, otherwise table 1; column 11 uses the first marked table in index
         // order, or table 0 when none is marked, and a chosen fallback table is marked.
         int tbl = table;
         // determine the table of a join column
         if (par.tables != null && tbl == -1) {
             switch (nameId) {
             case 7:
                if (!par.tables.getUsed(1) && par.tables.getUsed(3)) {
                   tbl = 3;
                } else {
                   tbl = 1;
                   par.tables.setUsed(1);
                }
                break;
             case 11:
                for (int i=0; i<par.tables.used.length; i++) {
                   if (par.tables.getUsed(i)) {
                      tbl = i;
                      break;
                   }
                }
                if (tbl == -1) {
                   tbl = 0;
                   par.tables.setUsed(0);
                }
                break;
             default:
                throw new AuditLogEJBException("Column \"" + COLUMN_NAME[nameId] +
                      "\" is not a join column.");
             }
          }

          // Operation 12 writes the WHERE on INNER_T, where named columns are referred to by their
          // alias.
          if (operation == 12 && name != null) {
             par.outputBuff.append(name);
             break;
          }

          // Constructed columns, e.g. TIMESLICE
          if (tbl == -3) {
             if (nameId == 24 && (operation == 19 || operation == 5 ||
                   operation == 21 || operation == 22)) {
                if (operation == 22) {
                   if (QueryElement.this.defaultView == 5) {
                      par.outputBuff.append("ID");
                   } else {
                      par.outputBuff.append(QueryElement.this.timesliceRestr);
                   }
                } else {
                   if (QueryElement.this.defaultView == 5) {
                      par.outputBuff.append(QueryElement.this.timesliceRestr);
                   } else {
                      par.outputBuff.append("ID");
                   }
                }
            } else {
                par.outputBuff.append(COLUMN_NAME[nameId]);
            }
            break;
         }

         // Qualify column name with table name
         switch (par.qualifMode) {
            case 0:
               break;
            case 1:
               if (nameId == 7 || nameId == 11) {
                  par.outputBuff.append(new StringBuffer().append(TABLE_NAME[tbl])
                     .append(".").toString());
               }
               break;
            case 2:
               par.outputBuff.append(new StringBuffer().append(TABLE_NAME[par.view])
                  .append(".").toString());
               break;
            default:
               throw new AuditLogEJBException("Invalid value " + par.qualifMode);
         }

         par.outputBuff.append(COLUMN_NAME[nameId]);
         break;

      //-----------------------------------------------------------
      // 2. Column dependencies for the join conditions
      //-----------------------------------------------------------

      case 6:
         // Only default columns feed the dependency set.
         if (name == null && par.columnDeps != null) {
            par.columnDeps.buildNotNeededColSet(nameId);
         }
         break;

      case 7:
         // A correlation condition is written only when the dependencies still need the column.
         // Nullable columns get a null-safe form, "(BASE.X = X OR (BASE.X IS NULL AND X IS
         // NULL))"; others use operations 21 and 22, which for the slice column write different
         // names on each side.
         if (par.columnDeps == null ||
             par.columnDeps.columnNeeded(nameId)) {
            if (isNullable()) {
               par.outputBuff.append(" (BASE.");
               visit(0, par);
               par.outputBuff.append(" = ");
               visit(0, par);
               par.outputBuff.append(" OR (BASE.");
               visit(0, par);
               par.outputBuff.append(" IS NULL AND ");
               visit(0, par);
               par.outputBuff.append(" IS NULL))");

            } else {
               par.outputBuff.append("BASE.");
               visit(21, par);
               par.outputBuff.append(" = ");
               visit(22, par);
            }
         }
         break;

      case 9:
         // Reference columns and ids 1, 6, 9, 10, 15, 18 and 22 answer false; every other default
         // column answers true.
         if (nameId == -1) return Boolean.FALSE;
         switch (nameId) {
            case 1:
            case 6:
            case 9:
            case 10:
            case 15:
            case 18:
            case 22:
               return Boolean.FALSE;
            default:
               return Boolean.TRUE;
         }

      //-----------------------------------------------------------
      // 3. Add column to the select definitions
      //-----------------------------------------------------------

      case 13:
         // Each list in selectDef is walked from last to first; when a list already had this
         // column and that column carries a name, this node takes the name.
         if(nameId != -1) {
            GroupByOrSelect[] colList = par.selectDef;
            for(int i=colList.length-1; i>=0; i--) {
               Column col = colList[i].addIgnoreDuplicate(nameId, par.tables);
               if (col != null && col.name != null) name = col.name;
            }
         }
         break;

      default:
         break;

       } //End case by operation

       return null;
    } // visit(..)


} // class Column


public class ColumnFunction extends QueryTreeMember {

    /**
     * Index into the function name tables; it stays 0 when the name attribute is absent.
     */
    int nameId;
    int consolidationType = -1;
    QueryTreeMember child;


    /**
     * When several column or operator children appear, the last one becomes the argument.
     */
    ColumnFunction(QueryTreeMember elem, Element elColFunction, XMLToSQL.ParsingParam par,
       TablesUsed tabUsed) throws AuditLogEJBException {
       super(elem);

       //----> PROCESS 1. Get column or operator argument
       Navig colFunctionList = new Navig(elColFunction);
       Element element;
       while (null != (element = colFunctionList.getNextElement())) {

          String member = element.getNodeName();
          if(member.equals("column")) {

             this.child = QueryElement.this.getOrCreateColumn(this, element, par,
                null, tabUsed);

          } else if(member.equals("operator")) {
             this.child = new Operator(this, element, par, tabUsed);
          }
       }

       //----> PROCESS 2. Function name, datatype and consolidation type
       String value = elColFunction.getAttribute("name");
       if(!value.equals("")) {
          nameId = XMLToSQL.getId(value, DatabaseConstants.COL_XML_FUNCTION_NAME);
          // Function 1 always returns major type 1; every other function takes the type of its
          // argument.
          if (nameId == 1) this.dataType =
             new ResultSetBean.DataType(1);
          else this.dataType = this.child.getDataType();

       }

       value = elColFunction.getAttribute("consolidationType");
       if(!value.equals("")) {
          this.consolidationType = XMLToSQL.getId(value, DatabaseConstants.COL_XML_FUNCTION_TYPE);
       }

       //----> PROCESS 3. Check argument datatypes
       int major = this.child.getDataType().getMajor();
       switch(nameId) {
       case 0:
       case 4:
          if (major == 1 || major == 2) break;
          throw new AuditLogEJBException("A column function \"" +
             DatabaseConstants.COL_XML_FUNCTION_NAME[nameId] +
             "\" cannot be used with an argument of type \"" +
             QueryConstants.majorDataTypeNames[major] + "\". Only \"" +
             QueryConstants.majorDataTypeNames[1] + "\" and \"" +
             QueryConstants.majorDataTypeNames[2] + "\" datatypes are " +
             "allowed as arguments of this column functions.");
       case 2:
       case 3:
          if (major == 0 || major == 4) {
             throw new AuditLogEJBException("A column function \"" +
                DatabaseConstants.COL_XML_FUNCTION_NAME[nameId] +
                "\" cannot be used with an argument of type \"" +
                QueryConstants.majorDataTypeNames[major] + "\". Datatype \"" +
                QueryConstants.majorDataTypeNames[0] +
                "\" or \"" + QueryConstants.majorDataTypeNames[4] +
                "\" are not allowed as arguments of this column functions.");
          }
          break;
       default:
          break;
       }
    } // ColumnFunction(..)


    public Object visit(int operation, BackendParam par) throws AuditLogEJBException {
       Object result = null;

       switch(operation) {

       //----------------------------------------------
       // 1. Write the column function
       //----------------------------------------------

       case 0:
       case 12:
       case 19:
       case 21:
       case 23:
          // Writes "FUNC(", an optional consolidation keyword and the argument, then ")". Type 0
          // or 1 adds the keyword before the argument; type 2 writes only its keyword with no
          // argument; no type writes the argument alone.
          par.outputBuff.append(DatabaseConstants.COL_SQL_FUNCTION_NAME[nameId] + "(");
          switch (consolidationType) {
          case 0:
          case 1:
             par.outputBuff.append(
                DatabaseConstants.COL_SQL_FUNCTION_TYPE[consolidationType] + " ");
             // fall through
          default:
             result = child.visit(operation, par);
             break;
          case 2:
             par.outputBuff.append(DatabaseConstants.COL_SQL_FUNCTION_TYPE[consolidationType]);
             break;
          }
          par.outputBuff.append(")");
          break;


       //---------------------------------
       // 2. Helper methods
       //---------------------------------

       case 9:
          return Boolean.FALSE;

       // Value used if the case condition does not hold
       case 17:
          if (nameId == 1) {
             par.outputBuff.append("0");
          } else {
             if (XMLToSQL.getDatabaseType() == 3) {
                switch (child.getDataType().getMajor()) {
                case 1:
                case 2:
                   par.outputBuff.append("CAST(NULL AS INTEGER)");
                   break;
                case 3:
                   par.outputBuff.append("CAST(NULL AS TIMESTAMP)");
                   break;
                default:
                   break;
                }
             } else {
                par.outputBuff.append("NULL");
             }
          }
          break;

       // Value used if the case condition holds
       case 18:
          // For the true branch, function 1 contributes 1 and other functions their argument.
          if (nameId == 1) par.outputBuff.append("1");
          else {
             child.visit(0, par);
          }
          break;

       // Writes only the function name for use over a precomputed column; function 1 writes
       // function 4's name instead, which sums the 0/1 flags.
       case 20:
          if (nameId == 1) {
             // counted values are summed up
             par.outputBuff.append(DatabaseConstants.COL_SQL_FUNCTION_NAME[4]);
          } else {
             par.outputBuff.append(DatabaseConstants.COL_SQL_FUNCTION_NAME[nameId]);
          }
          break;


       default:
          result = child.visit(operation, par);
          break;
       } //End case by operation

       return result;
    } // visit(..)


} // class ColumnFunction


/**
 * A named select column: a plain child node, or a column function with its own local select and
 * optional where tree, rendered inline, as a view column, or as a correlated subselect.
 */
private class Expression extends QueryTreeMember {
   String displayName = null;
   QueryTreeMember child = null;
   int order=-1;
   GroupByOrSelect localSelectList = null;
   Operator whereTree = null;
   /**
    * Generated name of the view column holding this function's input; set by visit(16) or by
    * GroupByOrSelect operation 24.
    */
   String aggregateInputCol = null;
   /**
    * True when the local select is a single function with no view and no where tree, so the
    * aggregate can be written directly in the outer select.
    */
   boolean localSelectCanBeEliminated = false;



   /**
    * Used by GroupByOrSelect.addToFirstPosition.
    */
   Expression(QueryTreeMember parent, int colId, int tableIDisUsed)
      throws AuditLogEJBException {
      // order 0 puts the inserted column into the ORDER BY when orderByUsed is set.
      super(parent);
      this.child = new Column(this, colId, null, tableIDisUsed);
      this.dataType = this.child.getDataType();
      this.order = 0;
   }

   /**
    * Wraps an existing column under the given name.
    */
   Expression(QueryTreeMember parent, QueryTreeMember child, String displayName) {
      // Makes this expression the child's parent and takes over its data type.
      super(parent, displayName);
      this.child = child;
      this.child.parent = this;
      this.dataType = child.getDataType();
   }

   /**
   * Expression
   */
   Expression(QueryTreeMember parent, Element elCol, XMLToSQL.ParsingParam par, TablesUsed tabUsed)
      throws AuditLogEJBException {
      super(parent);

      String description = null;

      //----> PROCESS 1. Attributes
      String value = elCol.getAttribute("name");
      // A name must be made of letters, digits and _, @, # or $, since it is written unquoted as a
      // SQL alias.
      if(!value.equals("")) {
         if (!isIdentifier(value)) {
            throw new AuditLogEJBException("The column name " + value +
               " is not a valid SQL identifier.");
         }
         this.name = value;
      }

      value = elCol.getAttribute("displayName");
      if(!value.equals("")) {
         this.displayName = value;
      }

      value = elCol.getAttribute("order");
      // Any order attribute turns on ORDER BY for the whole query.
      if(!value.equals("")) {
         order = XMLToSQL.getId(value, DatabaseConstants.ORDER_XML_NAME);
         par.orderByUsed = true;
      }

       //PROCESS 2. Operator or column or ...
      Navig colList = new Navig(elCol);
      Element subTree;

      while (null != (subTree = colList.getNextElement())) {
         String nodeName = subTree.getNodeName();

         if (nodeName.equals("description")) {
            description = QueryElement.this.getDescription(subTree);
            continue;
         }

         // A slice column with no expression name gets the name TIMESLICE, both here and on the
         // column.
         if(nodeName.equals("column")) {
            child = QueryElement.this.getOrCreateColumn(this, subTree, par, this.name, tabUsed);
            Column tmpCol = (Column) child;
            if (tmpCol.nameId == 24 && this.name == null) {
               this.name = "TIMESLICE";
               tmpCol.name = this.name;
            }

         } else if (nodeName.equals("columnFunction")) {
            // A bare column function gets a one-entry local select so it is handled like a nested
            // select.
            ColumnFunction to = new ColumnFunction(null, subTree, par, tabUsed);
            localSelectList = new GroupByOrSelect(this, to);
            to.parent = localSelectList;

         } else if (nodeName.equals("constant")) {
            child = new ConstOrParam(this, subTree);

         } else if (nodeName.equals("paramRef")) {
            child = QueryElement.this.parameterListFromQuery.get(subTree);

         } else if (nodeName.equals("operator")) {
            child = new Operator(this, subTree, par, tabUsed);

         } else if (nodeName.equals("select")) {
            localSelectList = new GroupByOrSelect(this, subTree, par, true);

         } else if (nodeName.equals("where")) {
            Navig whereSubList = new Navig(subTree);
            // Only operator children of where are read, and the last one becomes the where tree.
            while (null != (subTree =  whereSubList.getNextElement("operator"))) {
               whereTree = new Operator(this, subTree, par, tabUsed);
            }
         }
      }

      // The type comes from the child or, without one, from the local select; the clone keeps
      // setName and setDescription from changing a shared type.
      this.dataType = (child == null) ? this.localSelectList.getDataType() :
         child.getDataType();
      if (this.dataType != null) {
         this.dataType = (ResultSetBean.DataType) this.dataType.clone();
      }

      //----> PROCESS 3. Define column name
      String colName = null;
      // An unnamed expression over a column takes the column's name, or its COLUMN_NAME entry when
      // the column has none.
      if (name == null && child instanceof Column) {
         Column subCol = (Column) child;
         if (subCol.getName() == null) {
            colName = DatabaseConstants.COLUMN_NAME[subCol.nameId];
         } else {
            colName = subCol.getName();
         }
      }
      if (this.name == null) {
         this.dataType.setName(colName);
      } else {
         this.dataType.setName(this.name);
      }
      // Ordering needs a name, since ORDER BY writes the alias.
      if (order != -1 && dataType.getName() == null) {
         throw new AuditLogEJBException("If a column is used to order the " +
            "result set, the attribute \"name\" must be set.");
      }
      this.dataType.setDescription(description);
      this.dataType.setDisplayName(displayName);

      // A where tree or a local select that cannot be eliminated needs a correlated subselect;
      // otherwise the aggregate can be written inline.
      if (localSelectList != null) {
         if (whereTree != null || !localSelectList.canBeEliminated()) {
            par.subselectForColumnFunctionNecessary = true;
         } else {
            localSelectCanBeEliminated = true;
            par.subselectNotNeededForAColumnFunction = true;
         }
      }
   }

   /**
    * Returns the view a conditional column function is computed on,
    * or -1 if there is none.
    */
   int aggregateColOfView() {
      // Returns a view only for a single function with a where tree, using the local select's view
      // or the query's default view.
      if (localSelectList == null) {
         return -1;
      }
      if (!localSelectList.isColumnFunction()) {
         return -1;
      }
      if (whereTree == null) {
         return -1;
      }

      int view = localSelectList.view;
      if (view == -1) {
         view = QueryElement.this.defaultView;
      }
      return view;
   }


   public Object visit(int operation, BackendParam par) throws AuditLogEJBException {

      switch(operation) {

         //----------------------------------------------
         // 1. Write the expression
         //----------------------------------------------

         case 0:
         case 5:
         case 19:
         case 21:
         case 22:
         case 23:

            // A plain child is written first; a local select is then written inline, as a function
            // over a view column, or as a correlated subselect.
            if (child != null) {
               child.visit(operation, par);
            }
            if (localSelectList != null) {
               boolean treatOptimised = localSelectCanBeEliminated;
               // Inline writing is dropped when correlated subselects are also needed, functions
               // are not view columns, and the profile does not allow mixing them.
               if (treatOptimised && !QueryElement.this.columnInsteadOfSubselect &&
                   QueryElement.this.atLeastOneSubselectNecessarryForAColumnFunction &&
                   !XMLToSQL.getMixedUsageOfColummnFunctionsAllowed()) {
                  treatOptimised = false;
               }

               if (treatOptimised) {
                  ((QueryTreeMember) localSelectList.selList.get(0)).
                     visit(0, par);

               } else if (QueryElement.this.columnInsteadOfSubselect) {
                  // Column function applied to the precomputed column
                  localSelectList.visit(20, par);
                  par.outputBuff.append(new StringBuffer().append("(").append(aggregateInputCol)
                     .append(")").toString());

               } else {
                  // Construct subselect
                  par.outputBuff.append(" (SELECT ");
                  localSelectList.visit(0, par);
                  if (!XMLToSQL.getCTableExpressionUsed()) {
                     par.outputBuff.append(" A");
                  }
                  if (whereTree != null) {
                     par.outputBuff.append("  WHERE ");
                     whereTree.visit(0, par);
                  }

                  // Correlate the subselect with the grouping columns
                  if (QueryElement.this.groupByAndJoinInformation != null) {
                     par.initColumnDeps(QueryElement.this.columnDepsFromPrelimWhere);
                     QueryElement.this.groupByAndJoinInformation.visit(6, par);
                     StringBuffer fatherWriter = par.outputBuff;
                     par.outputBuff = new StringBuffer();
                     QueryElement.this.groupByAndJoinInformation.visit(7, par);
                     if (par.outputBuff.length() > 0) {
                        if (whereTree == null) fatherWriter.append(" WHERE ");
                        else fatherWriter.append(" AND ");
                        fatherWriter.append(par.outputBuff);
                     }
                     par.outputBuff = fatherWriter;
                  }

                  par.outputBuff.append(")");
               }
            }
            // Operations 0, 19 and 21 write select lists, so the alias is added there.
            if ((operation == 0 ||
                 operation == 21 ||
                 operation == 19) &&
                 name != null) {
               // Alias column name
               par.outputBuff.append(new StringBuffer().append(" ").
                  append(this.name).toString());
            }
            break;


   //-----------------------------------------------------------
   // 2. Usual visitor methods
   //-----------------------------------------------------------

   case 2:
   case 8:
      // Group and order keys use the alias when there is one, otherwise the child writes itself.
      if (name==null) child.visit(operation, par);
      else par.outputBuff.append(name);
      break;

   case 6:
   case 7:
      child.visit(operation, par);
      break;

   case 9:
      throw new AuditLogEJBException("We assume that an Expression element " +
         "does not occur in a Where tree.");

      // Without a plain child, the local select and its where tree contribute their columns.
      case 13:
         if (child == null) {
            localSelectList.visit(operation, par);
            if (whereTree != null) {
               whereTree.visit(operation, par);
            }
         } else {
            child.visit(operation, par);
         }
         break;

      // Conditional column function computed as additional column of the view
      case 16:
         // Only a conditional function on the view being written becomes a CASE column there:
         // "cond ? then : else" on database type 3, otherwise CASE WHEN ... THEN ... ELSE ... END,
         // with operation 23 for the condition when IN is not allowed in CASE.
         if (aggregateColOfView() == par.view) {
            QueryElement.this.atLeastOneColumnFunctionWithoutSubSelect = true;
            aggregateInputCol = QueryElement.this.constructName();
            if (XMLToSQL.getDatabaseType() == 3) {
               par.outputBuff.append(",  ");
               whereTree.visit(0, par);
               par.outputBuff.append(" ? ");
               localSelectList.visit(18, par);
               par.outputBuff.append(" : ");
               localSelectList.visit(17, par);
               par.outputBuff.append(" " + aggregateInputCol);
            } else {
               par.outputBuff.append(",  CASE WHEN ");
               if (XMLToSQL.getInOperatorAllowedInCaseExpression()) {
                  whereTree.visit(0, par);
               } else {
                  whereTree.visit(23, par);
               }
               par.outputBuff.append(" THEN ");
               localSelectList.visit(18, par);
               par.outputBuff.append(" ELSE ");
               localSelectList.visit(17, par);
               par.outputBuff.append(" END " + aggregateInputCol);
            }
         }
         break;

      case 24:
      case 25:
         if (localSelectList != null) {
            localSelectList.visit(operation, par);
         }
         break;

      case 26:
         // Adds the precomputed input column to the snapshot select when GroupByOrSelect operation
         // 24 moved the input into the snapshot.
         if (localSelectList != null &&
             localSelectList.periodFieldInSnapshot) {
            par.outputBuff.append(new StringBuffer().
            append(", ").append(aggregateInputCol).toString());
         }
         break;

      default:
      break;
   } //End case by operation

   return null;
} // visit(..)

} // class Expression


/**
 * A list of select members with the tables they use and an optional view; used for the user's
 * select, for column-function subselects and for internal column lists.
 */
private class GroupByOrSelect
   extends QueryTreeMember implements Cloneable, DatabaseConstants {
   ArrayList selList = new ArrayList();
   TablesUsed tables = new TablesUsed();
      // Tables referenced by the select list.
   int view = -1;
   /**
    * Set by operation 24 when a function's input is computed inside the snapshot view.
    */
   boolean periodFieldInSnapshot = false;
   int consolidationType = -1;


   boolean isColumnFunction() {
      return selList.size()==1 && selList.get(0) instanceof ColumnFunction;
   }

   /**
    * A single function with no view of its own can be written without a subselect.
    */
   boolean canBeEliminated() {
      return selList.size()==1 && selList.get(0) instanceof ColumnFunction &&
        view == -1;
   }


   /**
   * Clones the select list, but not its members.
   */
   public Object clone() {
      // The list is copied but shares its members and the tables set with the original.
      try {
         GroupByOrSelect obj = (GroupByOrSelect) super.clone();
         obj.selList = (ArrayList) selList.clone();
         return obj;
      } catch (CloneNotSupportedException e) {
         UnsupportedOperationException une = new UnsupportedOperationException();
         une.initCause(e);
         throw une;
      }
   }


   int size() {return selList.size();}
   void clearSelectList() { selList = new ArrayList();}
   QueryTreeMember get(int index) { return (QueryTreeMember) selList.get(index);}


   GroupByOrSelect (QueryTreeMember parent) {
      super(parent);
      view = -2;
   }


   /**
    * Finds a column by id, either directly in the list or as the plain child of an expression.
    */
   Column getByColId(int colId) {
      for(int i=0; i<selList.size(); i++) {
         QueryTreeMember member = (QueryTreeMember) selList.get(i);
         if (member instanceof Column && ((Column) member).nameId == colId) {
            return (Column) member;
         } else if (member instanceof Expression) {
            QueryTreeMember child = ((Expression) member).child;
            if (child != null && child instanceof Column &&
                ((Column) child).nameId == colId) {
                  return (Column) child;
            }
         }
      }
      return null;
   }


   /**
    * @return the column already present, or <code>null</code> if it was added.
    */
   Column addIgnoreDuplicate(int colId, TablesUsed tabUsed) throws AuditLogEJBException {
      // The table is marked even when the column already exists; a new column is added at the end.
      Column result = getByColId(colId);
      if (tabUsed == null) {
          tabUsed = tables;
      }
      int tableID = QueryElement.this.getTable(colId, tabUsed);
      if(result == null) {
         selList.add(new Column(null, colId, null,
            tableID));
      }
      return result;
   }


   Column addIgnoreDuplicate(int colId) throws AuditLogEJBException {
      return addIgnoreDuplicate(colId, tables);
   }


   /**
    * @return <code>false</code> if column with this id is present.
    */
   boolean addToFirstPosition(int colId) throws AuditLogEJBException {
      // The new expression goes first in the list and gets the name TIMESLICE when it holds column
      // 24.
      Column result = getByColId(colId);
      if(result == null) {
         int tableID = QueryElement.this.getTable(colId, tables);
         Expression expr = new Expression(null, colId, tableID);
         if (colId == 24) expr.name = "TIMESLICE";
         selList.add(0, expr);
         return true;
      }
      return false;
   }


   GroupByOrSelect(QueryTreeMember parent, ColumnFunction select) {
      super(parent);
      this.selList.add(select);
      this.dataType = select.getDataType();
   }


   /**
    * @param subSelect <code>true</code> if the select is nested in another select.
    */
   GroupByOrSelect(QueryTreeMember parent, Element elSel, XMLToSQL.ParsingParam par, boolean subSelect)
      throws AuditLogEJBException {
      super(parent);
      Navig colList = new Navig(elSel);
      Element elTmp;
      while (null != (elTmp = colList.getNextElement())) {
         if (elTmp.getNodeName().equals("column")) {
            // A nested select may contain only column functions.
            if (subSelect) {
               throw new AuditLogEJBException(
                  "In an element of type \"select\" which is nested in an other" +
                  " element of type \"select\", an XML element of type " +
                  "\"column\" is specified. Instead, only elements of type " +
                  "\"columnFunction\" are allowed.");
            }
            Column tmpCol = QueryElement.this.getOrCreateColumn(this, elTmp, par, null, tables);
            // The slice column is wrapped in an expression named TIMESLICE.
            if (tmpCol.nameId == 24) {
               Expression expr = new Expression(this, tmpCol, "TIMESLICE");
               selList.add(expr);
            } else {
               selList.add(tmpCol);
            }
         }
         else if(elTmp.getNodeName().equals("columnFunction")) {
            selList.add(new ColumnFunction(this, elTmp, par, tables));
         } else if(elTmp.getNodeName().equals("expression")) {
            if (subSelect) {
               throw new AuditLogEJBException(
                  "In an element of type \"select\" which is nested in an other" +
                  " element of type \"select\", an XML element of type " +
                  "\"expression\" is specified. Instead, only elements of type " +
                  "\"columnFunction\" are allowed.");
            }
            selList.add(new Expression(this, elTmp, par, tables));
         }
      }

      String value = elSel.getAttribute("consolidationType");
      if(!value.equals("")) {
         int intval = XMLToSQL.getId(value, COL_XML_FUNCTION_TYPE);
         // In a nested select the consolidation type goes to its first function, directly or as an
         // expression's child; otherwise it applies to the whole list.
         if (subSelect) {
            Object column = selList.get(0);
            if (column instanceof ColumnFunction) {
               ((ColumnFunction) column).consolidationType = intval;
            } else if (column instanceof Expression) {
               QueryTreeMember child = ((Expression) column).child;
               if (child instanceof ColumnFunction) {
                  ((ColumnFunction) child).consolidationType = intval;
               } else {
                  throw new AuditLogEJBException(
                     "A subselect is only allowed with a column function.");
               }
            } else {
               throw new AuditLogEJBException(
                  "A subselect is only allowed with a column function.");
            }
         } else {
            this.consolidationType = intval;
         }
      }

    value = elSel.getAttribute("from");
      if(!value.equals("")) {
         // From value 0 selects view 5 and value 1 view 6; any other value is rejected.
         int xmlViewName = XMLToSQL.getId(value, VIEW_XML_NAME);
         switch (xmlViewName) {
            case 0:
               view = 5;
               break;
            case 1:
               view = 6;
               break;
           default:
               throw new AuditLogEJBException("Error: xmlView "
                  + "with value " + xmlViewName + " not allowed.");
         }
      }

          // A single-member list takes that member's type, which a wrapping expression then uses.
          if (selList.size() == 1) {
            this.dataType = ((QueryTreeMember) selList.get(0)).getDataType();
          }

      if (par.subselectForColumnFunctionNecessary) {
         QueryElement.this.atLeastOneSubselectNecessarryForAColumnFunction = true;
    }
   } // GroupByOrSelect(QueryTreeMember parent, Element elSel)


   /**
   * registerColumns
   * Registers the names of the select list and rejects duplicates.
   */
   void registerColumns(Map columnNames) throws AuditLogEJBException {
     // Map.put returns the previous value, so a non-null return means two columns share a name;
     // unnamed members are skipped.
     for (int i=0; i<selList.size(); i++) {
      QueryTreeMember colDefref = (QueryTreeMember) selList.get(i);
      String name = colDefref.getName();
      if (name != null && columnNames.put(name, colDefref.getDataType()) != null) {
         throw new AuditLogEJBException(
            "The column name " + name + " was already used for an other column.");
      }
     }
   }


   /**
   * Returns datatypes.
   */
   public ResultSetBean.DataType[] getSelectColumns() {
      ResultSetBean.DataType[] colDefs = new ResultSetBean.DataType[selList.size()];
      for (int i=0; i<colDefs.length; i++) {
         colDefs[i] = ((QueryTreeMember) selList.get(i)).getDataType();
      }
      return colDefs;
   }


   /**
    * Only expressions receive the operation; plain columns and functions are skipped.
    */
   void visitSelList(int operation, BackendParam par) throws AuditLogEJBException {
      for(int i=0; i<selList.size(); i++) {
         Object o = selList.get(i);
         if (o instanceof Expression) {
             ((QueryTreeMember) o).visit(operation, par);
         }
      }
   }


   public Object visit(int operation, BackendParam par) throws AuditLogEJBException {
      GroupByOrSelect ret = null;

      switch(operation) {

      //-----------------------------------------------------------------------
      // 1. Write the select list
      //-----------------------------------------------------------------------

      case 0:
      case 2:
      case 5:
      case 7:
      case 19:
      case 21:
      case 23: {
         int cnt = 0;
         for(int i=0; i<selList.size(); i++) {
            // Operation 7 renders each member into a separate buffer and joins the non-empty ones
            // with AND, so members without a condition add nothing.
            if (operation == 7) {
               // conditions combined with AND
               StringBuffer fatherWriter = par.outputBuff;
               par.outputBuff = new StringBuffer();
               ((QueryTreeMember) selList.get(i)).visit(operation, par);
               if (par.outputBuff.length() > 0) {
                  if (cnt>0) fatherWriter.append(" AND ");
                  fatherWriter.append(par.outputBuff);
                  cnt++;
               }
               par.outputBuff = fatherWriter;
            } else {
               // The consolidation keyword is written once before the first member.
               if(i==0) {
                  if(consolidationType >= 0) {
                     par.outputBuff.append(
                        COL_SQL_FUNCTION_TYPE[consolidationType] + " ");
                  }
               } else {
                  par.outputBuff.append(", ");
               }
               ((QueryTreeMember) selList.get(i)).visit(operation, par);
            }
         }

         // Add table expressions of the used views
         if(operation == 19) {

            int j = 0;
            for(int i=5; i<=6; i++) {
               if (QueryElement.this.usedViews.getUsed(i)) {
                  if(j == 0) par.outputBuff.append("  FROM " + QueryElement.this.tableExpression[i]);
                  else par.outputBuff.append(", " + QueryElement.this.tableExpression[i]);
                  j++;
               }
            }
            break;
         }
         // Operations 0 and 21 write FROM for the list's own or the default view; internal lists
         // with view -2 write none.
         if ((operation == 0 || operation == 21) && view != -2) {
            int reportFromLimit;
            if (view == -1) reportFromLimit = QueryElement.this.defaultView;
            else reportFromLimit = view;

            if (ObserverTrace.isTracing) {
                 ObserverTrace.trace(TraceLogger.LEVEL_FINE,
                    "table: " + TABLE_NAME[reportFromLimit]);
            }

            par.outputBuff.append("  FROM " + QueryElement.this.tableExpression[reportFromLimit]);
         }
         break;
      }

      //------------------------------------------------------------------
      // 2. Group by columns
      //------------------------------------------------------------------

      case 4: {
         // Keeps plain columns and expressions over a column; returns null when there are none.
         GroupByOrSelect groupByCols = new GroupByOrSelect(null);
         for (int i=0; i<selList.size(); i++) {
            QueryTreeMember q = (QueryTreeMember) selList.get(i);
            if (q instanceof Column) {
               groupByCols.selList.add(q);
            } else if (q instanceof Expression &&
                  ((Expression) q).child instanceof Column) {
               groupByCols.selList.add(q);
            }
         }
         if (groupByCols.size() > 0) {
            ret = groupByCols;
         }
         break;
      }

      case 6:
         for(int i=0; i<selList.size(); i++) {
            ((QueryTreeMember) selList.get(i)).visit(operation, par);
         }
         break;

      //------------------------------------------------------------------
      // 3. Order by clause
      //------------------------------------------------------------------

      case 8: {
         int cnt = 0;
         // Only expressions with an order attribute are written, each with its direction keyword.
         for(int i=0; i<selList.size(); i++) {
            QueryTreeMember member = (QueryTreeMember) selList.get(i);
            int orderValue = -1;
            if (member instanceof Expression) {
               orderValue = ((Expression) member).order;
            }
            if (orderValue != -1) {
               if (cnt>0) par.outputBuff.append(", ");
               member.visit(8, par);
               par.outputBuff.append(" " + ORDER_SQL_NAME[orderValue]);
               cnt++;
            }
         }
         break;
      }

      case 9:
         throw new AuditLogEJBException("We assume that a GroupByOrSelect element " +
            "does not occur in a where tree.");

      case 13:
         for(int i=0; i<selList.size(); i++) {
            ((QueryTreeMember) selList.get(i)).visit(operation, par);
         }
         break;

      case 17:
      case 18:
          for(int i=0; i<selList.size(); i++) {
            Object member = selList.get(i);
            if (member instanceof ColumnFunction) {
               ((QueryTreeMember) member).visit(operation, par);
            }
          }
          break;

      case 20:
         if (!isColumnFunction()) {
            throw new AuditLogEJBException(
               "Here, a column function is expected.");
         }
         get(0).visit(operation, par);
         break;

      // Determine the used views
      case 24:
         // When a plain function uses view 5, the default is the snapshot view with equal period
         // and snapshot limits, and RESTR is inlined, its input is computed in the snapshot view
         // instead: the view switches to 6 and a generated input column name is stored on the
         // parent expression.
         if (view == 5 && QueryElement.this.defaultView == 6 &&
             QueryElement.this.periodLowerLimit == QueryElement.this.snapshotLowerLimit &&
             !XMLToSQL.getCTableExpressionUsed() &&
             isColumnFunction() &&
             ((Expression) parent).whereTree == null) {
            // compute the column function input within the snapshot view
            view = 6;
            periodFieldInSnapshot = true;
            ((Expression) parent).aggregateInputCol = QueryElement.this.constructName();
         }
         if (view >= 0) {
            QueryElement.this.usedViews.setUsed(view);
         }
         break;

      case 25:
         // Writes the function's argument with the generated input name as an extra snapshot
         // column.
         if (periodFieldInSnapshot) {
            par.outputBuff.append(", ");
            ((QueryTreeMember) selList.get(0)).visit(0, par);
            par.outputBuff.append(" ");
            par.outputBuff.append(((Expression) parent).aggregateInputCol);
         }
         break;


      default:
         break;
      } //End case by operation

      return ret;
   }


} // class GroupByOrSelect


/**
 * One timeSetting element: type 3 holds slice length and count, every other type a single limit
 * node.
 */
private class TimeSetting extends QueryTreeMember {
   int type = -1;
   QueryTreeMember limit = null;
   QueryTreeMember timeSliceLength = null;
   QueryTreeMember timeSliceCount = null;

   TimeSetting(QueryTreeMember elem, Element elCol, XMLToSQL.ParsingParam par, TablesUsed tabUsed)
      throws AuditLogEJBException {
      super(elem);
      String value = elCol.getAttribute("type");
      if(!value.equals("")) {
         type = XMLToSQL.getId(value, DatabaseConstants.TIME_SETTING_NAME);
      }

      switch (type) {
         case 3: {
            Navig colList = new Navig(elCol);
            Element subTree;
            while (null != (subTree = colList.getNextElement())) {
               String memberName = subTree.getNodeName();
               // In each of the two elements, the last constant, paramRef or operator child is
               // checked and kept; the length must be major type 2 and the count major type 1.
               if (memberName.equals("timeSliceLength") || memberName.equals("timeSliceCount")) {
                  QueryTreeMember result = null;
                  Navig connList = new Navig(subTree);
                  Element subSubTree;
                  while (null != (subSubTree = connList.getNextElement())) {
                     String name = subSubTree.getNodeName();
                     if (name.equals("constant")) {
                        result = new ConstOrParam(this, subSubTree);
                     } else if (name.equals("paramRef")) {
                        result = QueryElement.this.parameterListFromQuery.get(subSubTree);
                     } else if (name.equals("operator")) {
                        result = new Operator(this, subSubTree, par, tabUsed);
                     }
                     if (memberName.equals("timeSliceLength")) {
                        if (result.getDataType().getMajor() != 2) {
                           throw new AuditLogEJBException(
                              "For an XML element of type " + DatabaseConstants.TIME_SETTING_NAME[3] +
                              " a child element of type \"" + QueryConstants.majorDataTypeNames
                              [result.getDataType().getMajor()] + "\" is specified for \"timeSliceLength\"" +
                              ". This is not allowed. Instead a child element of type \"" +
                              QueryConstants.majorDataTypeNames[2] +
                              "\" must be specified denoting the period length.");
                        }
                        timeSliceLength = result;
                     } else if (memberName.equals("timeSliceCount")) {
                        if (result.getDataType().getMajor() != 1) {
                           throw new AuditLogEJBException(
                              "For an XML element of type " + DatabaseConstants.TIME_SETTING_NAME[3] +
                              " a child element of type \"" + QueryConstants.majorDataTypeNames
                              [result.getDataType().getMajor()] + "\" is specified for \"timeSliceCount\"" +
                              ". This is not allowed. Instead a child element of type \"" +
                              QueryConstants.majorDataTypeNames[1] +
                              "\" must be specified denoting the number of given time units as period length " +
                              "or the number of periods.");
                        }
                        timeSliceCount = result;
                     }
                  }
               }
            }

            // Without a timeSliceLength element the length defaults to a constant 1.
            if (timeSliceLength == null) {
               timeSliceLength = new ConstOrParam(this, new Object[]{new Integer(1)}, 1);
            }
            break;
         }
         default: {
            Navig connList = new Navig(elCol);
            Element subSubTree;
            while (null != (subSubTree = connList.getNextElement())) {
               String name = subSubTree.getNodeName();
               if (name.equals("constant")) limit = new ConstOrParam(this, subSubTree);
               else if (name.equals("paramRef")) limit = QueryElement.this.parameterListFromQuery.get(subSubTree);
               else if (name.equals("operator")) limit = new Operator(this, subSubTree, par, tabUsed);
            }

            // Type 0 needs a major type 2 value; types 1 and 2 need major type 3.
            switch (type) {
               case 0:
                  if (limit.getDataType().getMajor() != 2) {
                     throw new AuditLogEJBException(
                        "For an XML element of type \"" + DatabaseConstants.TIME_SETTING_NAME[type] +
                        "\" a child element of type \"" + QueryConstants.majorDataTypeNames[limit.getDataType().getMajor()] +
                        "\" is specified. This is not allowed. Instead a child element of type \"" +
                        QueryConstants.majorDataTypeNames[2] +
                        "\" must be specified denoting the observation range for snapshot queries.");
                  }
                  break;
               default:
                  if (limit.getDataType().getMajor() != 3) {
                     throw new AuditLogEJBException(
                        "For an XML element of type \"" + DatabaseConstants.TIME_SETTING_NAME[type] +
                        "\" a child element of type \"" + QueryConstants.majorDataTypeNames[limit.getDataType().getMajor()] +
                        "\" is specified. This is not allowed. Instead a child element of type \"" +
                        QueryConstants.majorDataTypeNames[3] +
                        "\" must be specified denoting either an upper or lower limit depending on the type.");
                  }
                  break;
            }
         }
      }
   }


   /**
    * visit
    */
   public Object visit(int operation, BackendParam par) throws AuditLogEJBException {
      // Time-slice settings evaluate to their length; the others to their limit.
      if (limit == null) return timeSliceLength.visit(operation, par);
      else return limit.visit(operation, par);
   }

} // class TimeSetting


/**
 * Carries the output buffer and rendering context through visit calls; members replace the buffer
 * temporarily and restore it.
 */
public class BackendParam implements Cloneable {
   StringBuffer outputBuff = null;

   Timestamp getCurrentTimestamp(QueryTreeMember obj) {
       return QueryElement.this.getCurrentTimestamp(obj);
   }

   TablesUsed tables = null;
   int view = -1;
   int qualifMode = 0;
   GroupByOrSelect[] selectDef = null;
   Query.EJBResult ejbResult = null;
   ColumnDeps columnDeps = null;
   String caseWorkaroundLeftHandSide = null;


   ColumnDeps initColumnDeps() {
       columnDeps = new ColumnDeps();
       return columnDeps;
   }
   /**
    * Starts from a copy of the given dependencies, so changes for one subselect do not alter the
    * shared set.
    */
   void initColumnDeps(ColumnDeps previousDeps) {
       if (previousDeps == null) columnDeps = new ColumnDeps();
       else columnDeps = (ColumnDeps) previousDeps.clone();
   }


   BackendParam(StringBuffer buff, int view) {
      this.outputBuff = buff;
      this.view = view;
   }


   BackendParam(StringBuffer buff) {
      this.outputBuff = buff;
   }


   BackendParam(GroupByOrSelect[] selectDef) {
      this.selectDef = selectDef;
   }


   BackendParam(Query.EJBResult ejbResult) {
      this.ejbResult = ejbResult;
   }


   BackendParam() {}


   /**
    * Shallow copy; the buffer and tables set are shared with the original.
    */
   public Object clone() {
      try {
         return (BackendParam) super.clone();
      } catch (CloneNotSupportedException e) {
         UnsupportedOperationException une = new UnsupportedOperationException();
         une.initCause(e);
         throw une;
      }
   }

} // class BackendParam


/**
 * Checks that a name consists of identifier characters only.
 */
private static boolean isIdentifier(String s) {
   // Null or empty names are rejected; e.g. "A_1" passes and "A-1" fails.
   if (s == null || s.length() == 0) return false;
   for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      if (!Character.isLetterOrDigit(c) && c != '_' && c != '@' && c != '#' && c != '$') {
         return false;
      }
   }
   return true;
}


/**
 * Returns the text of the first text node of the element.
 */
String getDescription(Element elDesc) {
   // Returns only the first text child, so text split by comments or other nodes is cut off; null
   // when there is none.
   NodeList nl = elDesc.getChildNodes();
   for (int i = 0; i < nl.getLength(); i++) {
      Node n = nl.item(i);
      if (n.getNodeType() == Node.TEXT_NODE) {
         return n.getNodeValue();
      }
   }
   return null;
}


} // class QueryElement
