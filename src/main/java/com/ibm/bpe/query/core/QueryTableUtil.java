/*
 * Static helpers turn query table definitions, parsed filter and sort trees, and caller-supplied
 * parameter values into the parts of a query: condition text with literal values, order-by
 * information, typed literal values and result-set attribute descriptions. Parsed trees are walked
 * by a visitor that fills a new ConditionVisitorContext, and the context's buffer and collected
 * lists are then copied into a ConditionImpl or an OrderByInfo. Column metadata is found by
 * following each column's chain of referenced columns to its source. Work item view columns are
 * mapped to table column names through fixed lookup maps. The only shared state is the static
 * maps, time zone, locales and the single order-by visitor, all set at class load;
 * getAttributeInfos also writes the row length and column types back into the QueryContext.
 */
package com.ibm.bpe.query.core;

import com.ibm.bpe.api.AttributeInfo;
import com.ibm.bpe.api.AttributeMetaData;
import com.ibm.bpe.api.AttributeType;
import com.ibm.bpe.api.LocalizedInfo;
import com.ibm.bpe.api.QueryTableMetaData;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.AttributeInfoImpl;
import com.ibm.bpe.database.AttributeMetaDataImpl;
import com.ibm.bpe.database.BaseId;
import com.ibm.bpe.database.DbAccBase;
import com.ibm.bpe.database.DbSystem;
import com.ibm.bpe.database.QueryTableMetaDataImpl;
import com.ibm.bpe.query.api.ColumnType;
import com.ibm.bpe.query.api.ConditionParseException;
import com.ibm.bpe.query.api.Message;
import com.ibm.bpe.query.api.ParameterInvalidException;
import com.ibm.bpe.query.api.QueryTableException;
import com.ibm.bpe.query.api.SortAttributesParseException;
import com.ibm.bpe.query.parser.ParseTree;
import com.ibm.bpe.query.parser.ParseTreeOB;
import com.ibm.bpe.query.parser.SimpleNode;
import com.ibm.bpe.spi.QueryTableDefinition;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Base64;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.TimeZone;

/**
 * All members are static and the class is visible only within its package.
 */
class QueryTableUtil {
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Corp 2008, 2010.\n\n";
  /**
   * Maps each ColumnType to the AttributeType reported in attribute metadata; TYPE_DATA and
   * TYPE_BINARY both map to BINARY, and a type with no entry yields null from
   * columnTypeToAttributeType.
   */
  private static final Map<ColumnType, AttributeType> _c2a = new HashMap<ColumnType, AttributeType>();
  /**
   * Work item view column name to the column name in the classic work item table; a name that is
   * not listed looks up as null.
   */
  private static final Map<String, String> _wiViewColName2TableName;
  /**
   * Work item view column name to the shared work item table column; this set is smaller than the
   * classic map, so names such as WIID, OBJECT_ID or KIND have no entry and look up as null.
   */
  private static final Map<String, String> _wisViewColName2TableName;
  private static final Map<String, Integer> _wisViewName2ObjectType;

  /**
   * Fallback time zone for timestamp string parameters when the caller passes none.
   */
  private static final TimeZone UTC_TZ;

  /**
   * A single visitor instance reused by every getOrderByInfo call; each call supplies its own
   * ConditionVisitorContext.
   */
  private static final OrderByVisitor ORDER_BY_VISITOR;

  /**
   * Matches names that start with WI and a literal dot; getNormalizedColumnName strips those three
   * characters.
   */
  final static String WI_PATTERN = "WI[.].*";
  /**
   * Matches TS, optional whitespace, an opening parenthesis, a single-quoted text and a closing
   * parenthesis, for example TS ('abc'); the bracket class holds only the single quote character,
   * and String.matches needs the whole value to fit.
   */
  final static String TS_PATTERN = "TS\\s*[(]\\s*[''].*['']\\s*[)]";
  /**
   * Same shape as the timestamp pattern with ID as the prefix, for example ID('abc'); used by
   * removeOidIdentifier.
   */
  final static String ID_PATTERN = "ID\\s*[(]\\s*[''].*['']\\s*[)]";
  /**
   * Whole value starts and ends with a single quote and has at least two characters, so 'a'
   * matches and 'a'b does not.
   */
  final static String SINGLE_QUOTED_STRING_PATTERN = "[''].*['']";
  final static String PARAM_PATTERN = ".*\\WPARAM\\s*[(].*[)].*";

  // shortcuts
  final static Short SHORT_1 = new Short((short) 1);
  /**
   * getLiteralValue writes boolean parameters as these short values, 1 for true and 0 for false.
   */
  final static Short SHORT_0 = new Short((short) 0);

  final static String VIEW_NAME_WORK_ITEM = "WORK_ITEM";
  final static String VIEW_NAME_SHARED_WORK_ITEM = "SHARED_WORK_ITEM";
  final static String TAB_NAME_SHARED_WORK_ITEM_T = "SWI_T";
  final static String TAB_NAME_WORK_ITEM_T = "WORK_ITEM_T";
  final static String TAB_NAME_RETRIEVED_USER_T = "RETRIEVED_USER_T";
  final static String COL_NAME_WI_AUTH_INFO = "AUTH_INFO";
  final static String COL_NAME_WI_OBJECT_TYPE = "OBJECT_TYPE";
  final static String COL_NAME_WI_OBJECT_ID = "OBJECT_ID";
  final static String COL_NAME_WI_OWNER_ID = "OWNER_ID";
  final static String COL_NAME_WI_GROUP_NAME = "GROUP_NAME";
  final static String COL_NAME_SWI_T_ACCESS_KEY = "ACCESS_KEY";

  // Locale specific stuff
  static final Locale SERVER_LOCALE = Locale.getDefault();
  /**
   * Locale with empty language, country and variant; when a table's localized info lists it, or
   * resolves to it as the best match, queries use DEFAULT_HTM_LOCALE instead.
   */
  static final Locale EMPTY_LOCALE = new Locale("", "", "");
  /**
   * Locale with the language "default", returned to callers in place of EMPTY_LOCALE.
   */
  static final Locale DEFAULT_HTM_LOCALE = new Locale("default", "", "");

  static {
    // Runs once at class load; all the maps are filled here and are only read afterwards by the
    // methods below.
    _c2a.put(ColumnType.TYPE_BINARY, AttributeType.BINARY);
    _c2a.put(ColumnType.TYPE_BOOLEAN, AttributeType.BOOLEAN);
    _c2a.put(ColumnType.TYPE_DATA, AttributeType.BINARY);
    _c2a.put(ColumnType.TYPE_DECIMAL, AttributeType.DECIMAL);
    _c2a.put(ColumnType.TYPE_ID, AttributeType.ID);
    _c2a.put(ColumnType.TYPE_NUMBER, AttributeType.NUMBER);
    _c2a.put(ColumnType.TYPE_STRING, AttributeType.STRING);
    _c2a.put(ColumnType.TYPE_TIMESTAMP, AttributeType.TIMESTAMP);

    // work item view columns to classic work item table columns
    _wiViewColName2TableName = new HashMap<String, String>();
    _wiViewColName2TableName.put("WIID", "WIID");
    _wiViewColName2TableName.put("OWNER_ID", "OWNER_ID");
    _wiViewColName2TableName.put("GROUP_NAME", "GROUP_NAME");
    _wiViewColName2TableName.put("EVERYBODY", "EVERYBODY");
    _wiViewColName2TableName.put("OBJECT_TYPE", "OBJECT_TYPE");
    _wiViewColName2TableName.put("OBJECT_ID", "OBJECT_ID");
    // Only two classic names differ from their view names: ASSOC_OBJECT_TYPE and ASSOC_OID gain
    // the ASSOCIATED_ spelling.
    _wiViewColName2TableName.put("ASSOC_OBJECT_TYPE", "ASSOCIATED_OBJECT_TYPE");
    _wiViewColName2TableName.put("ASSOC_OID", "ASSOCIATED_OID");
    _wiViewColName2TableName.put("REASON", "REASON");
    _wiViewColName2TableName.put("CREATION_TIME", "CREATION_TIME");
    _wiViewColName2TableName.put("QIID", "QIID");
    _wiViewColName2TableName.put("KIND", "KIND");

    // work item view columns to shared work item table columns
    _wisViewColName2TableName = new HashMap<String, String>();
    _wisViewColName2TableName.put("WSID", "WSID");
    _wisViewColName2TableName.put("OWNER_ID", "OWNER_ID");
    _wisViewColName2TableName.put("GROUP_NAME", "GROUP_NAME");
    _wisViewColName2TableName.put("EVERYBODY", "EVERYBODY");
    _wisViewColName2TableName.put("OBJECT_TYPE", "OBJECT_TYPE");
    _wisViewColName2TableName.put("REASON", "REASON");

    // view names to work item object types
    _wisViewName2ObjectType = new HashMap<String, Integer>();
    _wisViewName2ObjectType.put("ACTIVITY", new Integer(1));
    _wisViewName2ObjectType.put("PROCESS_INSTANCE", new Integer(3));
    _wisViewName2ObjectType.put("EVENT", new Integer(4));
    _wisViewName2ObjectType.put("TASK", new Integer(5));
    _wisViewName2ObjectType.put("ESCALATION", new Integer(7));

    UTC_TZ = TimeZone.getTimeZone("UTC");
    ORDER_BY_VISITOR = new OrderByVisitor();
  }

  /**
   * A column type that has no entry in the map returns null, and that null flows into the
   * attribute infos and metadata built below.
   */
  final static AttributeType columnTypeToAttributeType(final ColumnType colType) {
    return _c2a.get(colType);
  }

  /**
   * Delegates to DbAccBase with the numeric id of the database system; the dbSystem argument must
   * not be null.
   */
  final static Calendar getUTCCalendar(final DbSystem dbSystem) {
    return DbAccBase.getUTCCalendar(dbSystem.getDbSystem());
  }

  /**
   * helper method for trace output. concatenates to string representations.
   * comma, space as delimiter.
   */
  public final static String listToString(final List list) {
    // Each element is followed by a comma and a space, the last one included, so a list of a and b
    // gives "a, b, "; a null list gives "null" and an empty one gives "empty".
    final StringBuffer sb = new StringBuffer();
    if (list == null) {
      sb.append("null");
    } else if (list.size() == 0) {
      sb.append("empty");
    } else {
      for (int i = 0; i < list.size(); i++) {
        sb.append(String.valueOf(list.get(i))).append(", ");
      }
    }
    return sb.toString();
  }

  /**
   * evaluates the column names of a {@link QueryTableInfo}
   */
  public final static List<String> getColumnNames(final QueryTableInfo qt) {
    // Never returns null: a null table, or one with no columns, yields the shared immutable empty
    // list, so callers must not add to the result.
    List<String> allNames = null;
    if (qt != null) {
      final List<QueryColumnInfo> allColumnInfos = qt.getQueryColumns();
      allNames = getColumnNamesFromListOfColumnInfos(allColumnInfos);
    }
    if (allNames != null) {
      return allNames;
    }
    return Collections.emptyList();
  }

  /**
   * Collects each column's name in list order; a null or empty input gives the immutable
   * Collections.emptyList(), and any other input gives a new modifiable ArrayList.
   */
  public final static List<String> getColumnNamesFromListOfColumnInfos(final List<QueryColumnInfo> columnInfos) {
    List<String> allNames = null;
    if (columnInfos != null && columnInfos.size() > 0) {
      allNames = new ArrayList<String>(columnInfos.size());
      QueryColumnInfo col = null;
      for (int i = 0; i < columnInfos.size(); i++) {
        col = columnInfos.get(i);
        allNames.add(col.getName());
      }
    }
    if (allNames != null) {
      return allNames;
    }
    return Collections.emptyList();
  }

  /**
   * Strips a leading WI. prefix, so WI.OWNER_ID becomes OWNER_ID; the match is case-sensitive, any
   * other name is returned unchanged, and null stays null.
   */
  public static String getNormalizedColumnName(final String name) {
    String normalized = null;
    if (name != null) {
      normalized = name;
      if (normalized.matches(WI_PATTERN)) {
        normalized = normalized.substring(3);
      }
    }
    return normalized;
  }

  /**
   * For a built-in table, returns an InheritanceJoinInfo whose first table is the named table as
   * the QueryTableManager returns it for the context's database, followed by up to two related
   * tables in a fixed order. ESCALATION_CPROP and ESCALATION_DESC get ESCALATION then TASK.
   * ESCALATION, TASK_CPROP and TASK_DESC get TASK, and ACTIVITY_ATTRIBUTE gets ACTIVITY. ACTIVITY,
   * ACTIVITY_SERVICE and TASK stand alone. Any other name, or a table that is not built in, yields
   * null. The context's work item alias is passed through unchanged.
   */
  static final InheritanceJoinInfo getInheritanceJoinInfo(final QueryTableInfo qt, final QueryContext ctx)
      throws QueryTableException {
    // --------
    if (TraceLog.isTracing) {
      TraceLog.entry(String.valueOf(qt));
    }
    // --------

    InheritanceJoinInfo info = null;
    // Tables are looked up again by name rather than taken from qt itself, so the instances passed
    // on are the ones the manager holds for this database context.
    if (qt instanceof BpcBuiltIn) {
      final QueryTableManager qtm = QueryTableManager.getInstance();

      final String dynamicWorkItemAlias = ctx.getWorkItemAlias();
      if ("ACTIVITY".equals(qt.getName())) {
        final BpcBuiltIn ai = (BpcBuiltIn) qtm.getQueryTable("ACTIVITY", ctx.getDatabaseContext());
        info = new InheritanceJoinInfo(ai, null, null, dynamicWorkItemAlias, ctx.getDatabaseContext());
      } else if ("ACTIVITY_ATTRIBUTE".equals(qt.getName())) {
        final BpcBuiltIn ai = (BpcBuiltIn) qtm.getQueryTable("ACTIVITY", ctx.getDatabaseContext());
        final BpcBuiltIn aa = (BpcBuiltIn) qtm.getQueryTable("ACTIVITY_ATTRIBUTE", ctx
            .getDatabaseContext());
        info = new InheritanceJoinInfo(aa, ai, null, dynamicWorkItemAlias, ctx.getDatabaseContext());
      } else if ("ACTIVITY_SERVICE".equals(qt.getName())) {
        final BpcBuiltIn as = (BpcBuiltIn) qtm.getQueryTable("ACTIVITY_SERVICE", ctx
            .getDatabaseContext());
        info = new InheritanceJoinInfo(as, null, null, dynamicWorkItemAlias, ctx.getDatabaseContext());
      } else if ("ESCALATION".equals(qt.getName())) {
        final BpcBuiltIn ei = (BpcBuiltIn) qtm.getQueryTable("ESCALATION", ctx
            .getDatabaseContext());
        final BpcBuiltIn ta = (BpcBuiltIn) qtm.getQueryTable("TASK", ctx.getDatabaseContext());
        info = new InheritanceJoinInfo(ei, ta, null, dynamicWorkItemAlias, ctx.getDatabaseContext());
      } else if ("ESCALATION_CPROP".equals(qt.getName())) {
        final BpcBuiltIn ecp = (BpcBuiltIn) qtm.getQueryTable("ESCALATION_CPROP", ctx
            .getDatabaseContext());
        final BpcBuiltIn ei = (BpcBuiltIn) qtm.getQueryTable("ESCALATION", ctx
            .getDatabaseContext());
        final BpcBuiltIn ta = (BpcBuiltIn) qtm.getQueryTable("TASK", ctx.getDatabaseContext());
        info = new InheritanceJoinInfo(ecp, ei, ta, dynamicWorkItemAlias, ctx.getDatabaseContext());
      } else if ("ESCALATION_DESC".equals(qt.getName())) {
        final BpcBuiltIn ed = (BpcBuiltIn) qtm.getQueryTable("ESCALATION_DESC", ctx
            .getDatabaseContext());
        final BpcBuiltIn ei = (BpcBuiltIn) qtm.getQueryTable("ESCALATION", ctx
            .getDatabaseContext());
        final BpcBuiltIn ta = (BpcBuiltIn) qtm.getQueryTable("TASK", ctx.getDatabaseContext());
        info = new InheritanceJoinInfo(ed, ei, ta, dynamicWorkItemAlias, ctx.getDatabaseContext());
      } else if ("TASK".equals(qt.getName())) {
        final BpcBuiltIn ta = (BpcBuiltIn) qtm.getQueryTable("TASK", ctx.getDatabaseContext());
        info = new InheritanceJoinInfo(ta, null, null, dynamicWorkItemAlias, ctx.getDatabaseContext());
      } else if ("TASK_CPROP".equals(qt.getName())) {
        final BpcBuiltIn tacp = (BpcBuiltIn) qtm.getQueryTable("TASK_CPROP", ctx
            .getDatabaseContext());
        final BpcBuiltIn ta = (BpcBuiltIn) qtm.getQueryTable("TASK", ctx.getDatabaseContext());
        info = new InheritanceJoinInfo(tacp, ta, null, dynamicWorkItemAlias, ctx.getDatabaseContext());
      } else if ("TASK_DESC".equals(qt.getName())) {
        final BpcBuiltIn tad = (BpcBuiltIn) qtm.getQueryTable("TASK_DESC", ctx
            .getDatabaseContext());
        final BpcBuiltIn ta = (BpcBuiltIn) qtm.getQueryTable("TASK", ctx.getDatabaseContext());
        info = new InheritanceJoinInfo(tad, ta, null, dynamicWorkItemAlias, ctx.getDatabaseContext());
      }
    }

    // --------
    if (TraceLog.isTracing) {
      TraceLog.exit(String.valueOf(info));
    }
    // --------
    return info;
  }

  /**
   * Finds the join from the query table to the work item table and picks an OBJECT_TYPE constant
   * by the join's source column name, compared case-insensitively; a join on TKIID, for example,
   * yields the value of OBJECT_TYPE_TASK_INSTANCE. A null or SHARED_WORK_ITEM work item is
   * replaced by the manager's WORK_ITEM table, and if that lookup throws, the exception is only
   * traced and the original argument is kept. Returns null for a table that is not built in, a
   * missing join or any other join column.
   */
  final static Integer getWorkItemObjectTypeForQueryTable(final QueryTableInfo queryTable,
      final BpcBuiltIn workItem) {
    // --------
    if (TraceLog.isTracing) {
      TraceLog.entry();
      TraceLog.entry("query table: " + (queryTable != null ? queryTable.getName() : "null"));
      TraceLog.entry("work item: " + (workItem != null ? workItem.getName() : "null"));
    }
    // --------

    Integer objectType = null;
    if (queryTable instanceof BpcBuiltIn) {
      BpcBuiltIn workItemInternal = workItem;
      if (workItem == null || "SHARED_WORK_ITEM".equals(workItem.getName())) {
        // use default WORK_ITEM table
        final QueryTableManager qtm = QueryTableManager.getInstance();
        try {
          workItemInternal = (BpcBuiltIn) qtm.getQueryTableInfo("WORK_ITEM");
          // --------
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "use " + String.valueOf(workItemInternal)
                + " to evaluate object type.");
          }
          // --------
        } catch (final QueryTableException e) {
          // --------
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
          }
          // --------
        }
      }
      if (workItemInternal != null) {
        // Read before the join check but used only when the join column matches one of the names
        // below; each branch looks up a constant on this column by name.
        final QueryColumnInfo objectTypes = workItemInternal.getQueryColumnInfo("OBJECT_TYPE");
        final Join wiJoin = queryTable.getJoin(workItemInternal);
        if (wiJoin != null) {
          final String joinColumnName = wiJoin.getSourceColumn().getName();
          if ("AIID".equalsIgnoreCase(joinColumnName)) {
            objectType = new Integer(objectTypes.getConstant("OBJECT_TYPE_ACTIVITY")
                .getValue());
          } else if ("PIID".equalsIgnoreCase(joinColumnName)) {
            objectType = new Integer(objectTypes
                .getConstant("OBJECT_TYPE_PROCESS_INSTANCE").getValue());
          } else if ("EIID".equalsIgnoreCase(joinColumnName)) {
            objectType = new Integer(objectTypes.getConstant("OBJECT_TYPE_EVENT")
                .getValue());
          } else if ("TKIID".equalsIgnoreCase(joinColumnName)) {
            objectType = new Integer(objectTypes.getConstant("OBJECT_TYPE_TASK_INSTANCE")
                .getValue());
          } else if ("ESIID".equalsIgnoreCase(joinColumnName)) {
            objectType = new Integer(objectTypes
                .getConstant("OBJECT_TYPE_ESCALATION_INSTANCE").getValue());
          } else if ("BCID".equalsIgnoreCase(joinColumnName)) {
            objectType = new Integer(objectTypes
                .getConstant("OBJECT_TYPE_BUSINESS_CATEGORY").getValue());
          } else if ("WBID".equalsIgnoreCase(joinColumnName)) {
            objectType = new Integer(objectTypes.getConstant("OBJECT_TYPE_WORK_BASKET")
                .getValue());
          }
        }
      }
    }

    // --------
    if (TraceLog.isTracing) {
      TraceLog.exit(String.valueOf(objectType));
    }
    // --------

    return objectType;
  }

  /**
   * Evaluates the selected primary view columns.
   * 
   * @param qt
   * @param selectedQueryTableColumns
   * @return list of QueryColumnInfo
   */
  final static List<QueryColumnInfo> getSelectedPrimaryViewColumns(final QueryTableInfo qt,
      final List<QueryColumnInfo> selectedQueryTableColumns) {
    // --------
    if (TraceLog.isTracing) {
      TraceLog.entry();
      TraceLog.trace(TraceLogger.TYPE_DEBUG, QueryTableUtil.listToString(selectedQueryTableColumns));
      TraceLog.trace(TraceLogger.TYPE_DEBUG, qt.getName());
      TraceLog.trace(TraceLogger.TYPE_DEBUG, qt.getClass().getSimpleName());
    }
    // --------

    final List<QueryColumnInfo> selected = new ArrayList<QueryColumnInfo>();
    // A null selection gives an empty list. For a BpcManaged table, only the columns that
    // reference the query table of the primary referenced table are kept, so columns with no
    // reference are dropped; any other table keeps every column in order.
    if (selectedQueryTableColumns != null) {
      if (qt instanceof BpcManaged) {
        final QueryTableInfo primaryView = ((BpcManaged) qt).getPrimaryReferencedTable().getQueryTable();
        for (int i = 0; i < selectedQueryTableColumns.size(); i++) {
          final QueryColumnInfo col = selectedQueryTableColumns.get(i);
          final ReferencedQueryTable ref = col.getReferencedQueryTable();
          if (ref != null && primaryView.equals(ref.getQueryTable())) {
            selected.add(col);
          }
        }
      } else {
        selected.addAll(selectedQueryTableColumns);
      }
    }
    // --------
    if (TraceLog.isTracing) {
      TraceLog.exit(QueryTableUtil.listToString(selected));
    }
    // --------
    return selected;
  }

  /**
   * concatenates the given validation message strings, one per line.
   */
  final static String validationMessagesToString(final List<Message> messages) {
    // Messages are separated by a newline, with none after the last one; a null list gives an
    // empty string.
    final StringBuffer msgs = new StringBuffer(512);
    if (messages != null) {
      Message message = null;
      for (int i = 0; i < messages.size(); i++) {
        message = messages.get(i);
        if (i > 0) {
          msgs.append('\n');
        }
        msgs.append(message.getMessage());
      }
    }
    return msgs.toString();
  }

  /**
   * helper method to maintain list of objects
   */
  final static void addAllWithoutDuplicates(final List resulting, final List toAdd) {
    // Appends each non-null element of toAdd that resulting does not yet contain; because
    // resulting grows during the loop, a value repeated inside toAdd is also added only once.
    // Duplicates already in resulting are left as they are.
    if (resulting != null && toAdd != null && toAdd.size() > 0) {
      for (int i = 0; i < toAdd.size(); i++) {
        final Object o = toAdd.get(i);
        if (o != null && !resulting.contains(o)) {
          resulting.add(o);
        }
      }
    }
  }

  /**
   * generates condition from parse tree. does not generate list of literal values, just copies the
   * list returned by visitor.
   */
  final static Condition getCondition(final ParseTree parseTree, final QueryTableInfo qt, final QueryContext ctx,
      final String workItemAlias, final String tableAlias, final String strCondition) throws QueryTableException {

    // --------
    if (TraceLog.isTracing) {
      TraceLog.entry(strCondition);
    }
    // --------

    ConditionImpl c = null;
    // A null parse tree returns null rather than an empty condition.
    if (parseTree != null) {
      final SimpleNode root = parseTree.getRootNode();

      // A new context for each call collects the generated text, the literal values and the
      // referenced columns while the visitor walks the tree.
      ConditionVisitorContext visitorCtx = new ConditionVisitorContext();
      visitorCtx.setQueryTable(qt);
      visitorCtx.setWorkItemView(ctx.getWorkItemView());
      visitorCtx.setWorkItemAlias(workItemAlias);
      visitorCtx.setTableAlias(tableAlias);
      visitorCtx.setDbSystem(ctx.getDbSystem());
      visitorCtx.setTimeZone(ctx.getTimezone());
      visitorCtx.setWriteLiterals(true); // write actual values
      visitorCtx.setSchemaName(ctx.getSchemaName());

      try {
        // Any exception from the visitor, checked or not, becomes a ConditionParseException that
        // carries the original message and cause.
        root.jjtAccept(new ConditionVisitor(), visitorCtx);
      } catch (final Exception e) {
        // --------
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
        }
        // --------
        throw new ConditionParseException(new Object[] { e.getMessage() }, e);
      }

      c = new ConditionImpl();
      // The condition text is whatever the visitor appended to the context buffer.
      c.setString(visitorCtx.getStringBuffer().toString());

      List litVals = visitorCtx.getLiteralValues();
      // Literal values and referenced column names are set only when they are non-empty and are
      // left unset otherwise; the remaining column lists are passed on as the context returns
      // them.
      if (litVals != null && litVals.size() > 0) {
        c.setLiteralValues(litVals);
      }
      List refColNames = visitorCtx.getReferencedColumnNames();
      if (refColNames != null && refColNames.size() > 0) {
        c.setReferencedColumnNames(refColNames);
      }
      c.setReferencedQueryTableColumns(visitorCtx.getReferencedQueryTableColumns());
      c.setReferencedWorkItemColumns(visitorCtx.getReferencedWorkItemColumns());
      c.setLocaleBestMatch(visitorCtx.isLocaleBestMatch());
    }

    // --------
    if (TraceLog.isTracing) {
      TraceLog.exit(c);
    }
    // --------

    return c;
  }

  final static OrderByInfo getOrderByInfo(final QueryContext ctx, final ParseTreeOB parseTree,
      final String strOrderBy) throws QueryTableException {
    // --------
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    // --------

    OrderByInfo orderByInfo = null;
    // A null parse tree returns null.
    if (parseTree != null) {
      final com.ibm.bpe.query.parser.orderby.SimpleNode root = parseTree.getRootNode();
      final ConditionVisitorContext visitorCtx = new ConditionVisitorContext();

      // Unlike getCondition, the table, work item view, alias and schema all come from the
      // QueryContext, and no db system, time zone or literal flag is set.
      visitorCtx.setQueryTable(ctx.getQueryTable());
      visitorCtx.setWorkItemView(ctx.getWorkItemView());
      visitorCtx.setWorkItemAlias(ctx.getWorkItemAlias());
      visitorCtx.setSchemaName(ctx.getSchemaName());

      try {
        // Failures are wrapped as SortAttributesParseException with the original order-by text and
        // the visitor's message.
        root.jjtAccept(ORDER_BY_VISITOR, visitorCtx);
      } catch (final Exception e) {
        // --------
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
        }
        // --------
        throw new SortAttributesParseException(new Object[] { strOrderBy, e.getMessage() }, e);
      }

      // The OrderByInfo is built from the filled context after the walk.
      orderByInfo = new OrderByInfo(visitorCtx);
    }

    // --------
    if (TraceLog.isTracing) {
      TraceLog.exit(orderByInfo);
    }
    // --------

    return orderByInfo;
  }

  /**
   * Converts a caller-supplied parameter value into a LiteralValue of the given column type. Each
   * type branch accepts a fixed set of Java types and leaves the object null for any other input;
   * the check after the try turns a null object into ParameterInvalidException. Parse failures
   * inside the try are rethrown as the same exception with the cause attached. For db system id
   * 16, ID, BINARY and DATA values are Base64-encoded and the literal's type becomes TYPE_STRING.
   */
  final static LiteralValue getLiteralValue(final String parameterName, final ColumnType columnType,
      final Serializable value, final DbSystem dbSystem, final TimeZone timezone, final QueryColumnInfo column)
      throws QueryTableException {
    // --------
    Assert.precondition(dbSystem != null, "dbSystem != null");
    // --------

    // --------
    if (TraceLog.isTracing) {
      TraceLog.entry();
      TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(parameterName));
      TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(columnType));
      TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(column));
      TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(value));
      TraceLog.trace(TraceLogger.TYPE_DEBUG, dbSystem != null ? Short.toString(dbSystem.getDbSystem()) : "null");
      TraceLog.trace(TraceLogger.TYPE_DEBUG, timezone != null ? timezone.getDisplayName() : "null");
    }
    // --------

    LiteralValueImpl litValImpl = new LiteralValueImpl(columnType);
    try {
      // An ID value may be a BaseId, a byte array, or a string optionally wrapped as ID('...');
      // the wrapper is stripped before BaseId.newId parses the string.
      if (ColumnType.TYPE_ID.equals(columnType)) {

        byte[] b = null;
        if (value instanceof BaseId) {
          b = ((BaseId) value).toByteArray();
        } else if (value instanceof String) {
          final BaseId id = BaseId.newId(QueryTableUtil.removeOidIdentifier((String) value));
          b = id.toByteArray();
        } else if (value instanceof byte[]) {
          b = (byte[]) value;
        }

        if (b == null) {
          // This throw is inside the try, so the catch below rethrows it as the cause of a second
          // ParameterInvalidException with the same arguments.
          throw new ParameterInvalidException(new Object[] { parameterName, String.valueOf(value),
              value != null ? value.getClass().getName() : "null", String.valueOf(columnType) });
        } else { // not null
          // db system specific handling
          final short dbSystemId = dbSystem.getDbSystem();
          // Id 16 gets the bytes as a Base64 string, and the literal is recreated as TYPE_STRING;
          // every other system keeps the raw bytes under TYPE_ID.
          if (dbSystemId == 16) {
            final String s = Base64.encode(b);
            litValImpl = new LiteralValueImpl(ColumnType.TYPE_STRING);
            litValImpl.setObject(s);
          } else { // all other db systems
            litValImpl.setObject(b);
          }
        }

      } else if (ColumnType.TYPE_STRING.equals(columnType)) {
        String s = null;
        // Non-string values are converted with String.valueOf; any surrounding single quotes are
        // not removed here.
        if (value instanceof String) {
          s = (String) value;
        } else {
          s = String.valueOf(value);
        }
        // just copy literal value
        litValImpl.setObject(s);

      } else if (ColumnType.TYPE_NUMBER.equals(columnType)) {
        // Long, Integer and Short are widened to Long; floating-point types and other classes
        // leave the object null and so fail the final check.
        Long l = null;
        if (value instanceof Long) {
          l = (Long) value;
        } else if (value instanceof Integer) {
          l = new Long(((Integer) value).longValue());
        } else if (value instanceof Short) {
          l = new Long(((Short) value).longValue());
        } else if (value instanceof String) {
          final String intOrConstant = (String) value;

          // constants are resolved before parsing as number
          final Constant constant = resolveConstant(intOrConstant, column);
          if (constant != null) {
            l = new Long(constant.getValue());
          } else { // try to resolve as long
            l = new Long(intOrConstant);
          }
        }

        if (l != null) {
          litValImpl.setObject(l);
        }

      } else if (ColumnType.TYPE_TIMESTAMP.equals(columnType)) {
        String s = null;
        if (value instanceof String) {
          // A string may be wrapped as TS('...'); the wrapper is stripped and the rest is parsed
          // as a UTCDate in the given time zone, or in UTC when none is given.
          s = removeTimestampIdentifier((String) value);
          if (s != null) {
            TimeZone tz = timezone;
            if (tz == null) {
              tz = UTC_TZ;
            }
            litValImpl.setObject(new UTCDate(s, tz));
          }
        } else if (value instanceof UTCDate) {
          litValImpl.setObject(value);
        } else if (value instanceof Calendar) {
          // A Calendar is reduced to its epoch milliseconds, so its own time zone does not change
          // the instant.
          litValImpl.setObject(new UTCDate(((Calendar) value).getTimeInMillis()));
        }

      } else if (ColumnType.TYPE_BINARY.equals(columnType)) {

        // Only byte arrays are accepted; any other value leaves the object null.
        byte[] b = null;
        if (value instanceof byte[]) {
          b = (byte[]) value;
        }

        if (b != null) {
          // db system specific handling
          final short dbSystemId = dbSystem.getDbSystem();
          if (dbSystemId == 16) {
            final String s = Base64.encode(b);
            litValImpl = new LiteralValueImpl(ColumnType.TYPE_STRING);
            litValImpl.setObject(s);
          } else { // all other db systems
            litValImpl.setObject(b);
          }
        }

      } else if (ColumnType.TYPE_DECIMAL.equals(columnType)) {
        // Double, Float, Long, Integer and Short are widened to Double, and strings are parsed
        // with new Double; an unparsable string ends in ParameterInvalidException through the
        // catch.
        Double d = null;
        if (value instanceof Double) {
          d = (Double) value;
        } else if (value instanceof Float) {
          d = new Double(((Float) value).doubleValue());
        } else if (value instanceof Long) {
          d = new Double(((Long) value).doubleValue());
        } else if (value instanceof Integer) {
          d = new Double(((Integer) value).doubleValue());
        } else if (value instanceof Short) {
          d = new Double(((Short) value).doubleValue());
        } else if (value instanceof String) {
          d = new Double((String) value);
        }

        if (d != null) {
          litValImpl.setObject(d);
        }

      } else if (ColumnType.TYPE_BOOLEAN.equals(columnType)) {

        // booleans are stored as short values 1 and 0
        Boolean b = null;
        // A Boolean is taken as it is; the chain below starts a new if, but a Boolean matches none
        // of its branches, so b is kept.
        if (value instanceof Boolean) {
          b = (Boolean) value;
        }
        // For numbers only the value 1 counts as true, so 0, 2 or -1 all give false.
        if (value instanceof Long) {
          if (1 == ((Long) value).longValue()) {
            b = Boolean.TRUE;
          } else {
            b = Boolean.FALSE;
          }
        } else if (value instanceof Integer) {
          if (1 == ((Integer) value).intValue()) {
            b = Boolean.TRUE;
          } else {
            b = Boolean.FALSE;
          }
        } else if (value instanceof Short) {
          if (1 == ((Short) value).shortValue()) {
            b = Boolean.TRUE;
          } else {
            b = Boolean.FALSE;
          }
        } else if (value instanceof String) {
          // new Boolean(String) is true only for "true" in any letter case; every other string,
          // including "yes" or "1", gives false.
          b = new Boolean((String) value);
        }

        if (b != null) {
          // The result is stored as SHORT_1 or SHORT_0 rather than as a Boolean object.
          if (b) {
            litValImpl.setObject(QueryTableUtil.SHORT_1);
          } else {
            litValImpl.setObject(QueryTableUtil.SHORT_0);
          }
        }

      } else if (ColumnType.TYPE_DATA.equals(columnType)) {
        // Handled like TYPE_BINARY: only byte arrays are accepted, and id 16 gets a Base64 string
        // typed TYPE_STRING.
        byte[] b = null;
        if (value instanceof byte[]) {
          b = (byte[]) value;
        }

        if (b != null) {
          // db system specific handling
          final short dbSystemId = dbSystem.getDbSystem();
          if (dbSystemId == 16) {
            final String s = Base64.encode(b);
            litValImpl = new LiteralValueImpl(ColumnType.TYPE_STRING);
            litValImpl.setObject(s);
          } else { // all other db systems
            litValImpl.setObject(b);
          }
        }
      }
    } catch (final Exception e) {
      // --------
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
      // --------
      throw new ParameterInvalidException(new Object[] { parameterName, String.valueOf(value),
          value != null ? value.getClass().getName() : "null", String.valueOf(columnType) }, e);
    }
    
    // Reached when the branch for the column type accepted none of the value's forms, or when no
    // branch exists for the type; a Float passed for TYPE_NUMBER, for example, ends here with the
    // parameter name, value, value class and column type.
    if (litValImpl.getObject() == null) {
      throw new ParameterInvalidException(new Object[] { parameterName, String.valueOf(value),
          value != null ? value.getClass().getName() : "null", String.valueOf(columnType) });
    }

    // --------
    if (TraceLog.isTracing) {
      TraceLog.exit(String.valueOf(litValImpl));
    }
    // --------

    return litValImpl;
  }

  /**
   * tries to interpret string value as constant and resolves it.
   */
  public final static Constant resolveConstant(final String constant, final QueryColumnInfo col) {
    // --------
    if (TraceLog.isTracing) {
      TraceLog.entry(constant);
    }
    // --------

    Constant c = null;

    // Looks up the name on the column first, then only on its directly referenced column, one
    // level deep; a null column or an unknown name gives null.
    if (col != null) {
      c = col.getConstant(constant);
      if (c == null && col.getReferencedQueryColumn() != null) {
        QueryColumnInfo refCol = col.getReferencedQueryColumn();
        c = refCol.getConstant(constant);
      }
    }

    // --------
    if (TraceLog.isTracing) {
      TraceLog.entry(String.valueOf(c));
    }
    // --------

    return c;
  }

  /**
   * removes TS() from timestamp value.
   */
  final static String removeTimestampIdentifier(final String literal) {
    String without = null;
    // The whole value must match the TS(...) pattern; the text between the first and the last
    // single quote is returned, so TS('a'b') gives a'b. Input that does not match, including null,
    // is returned unchanged.
    if (literal != null && literal.matches(TS_PATTERN)) {
      without = literal.substring(literal.indexOf('\'') + 1, literal.lastIndexOf('\''));
    } else {
      without = literal;
    }
    return without;
  }

  /**
   * single quotes round string values removed. don't trim whitespace.
   */
  final static String removeSingleQuotationMarks(final String literal) {
    String without = null;
    // Removes exactly one character from each end when the whole value starts and ends with a
    // single quote: 'ab' gives ab and ' x ' keeps its inner spaces. A lone quote does not match,
    // because the pattern needs two quote characters.
    if (literal != null && literal.matches(SINGLE_QUOTED_STRING_PATTERN)) {
      without = literal.substring(1, literal.length() - 1);
    } else {
      without = literal;
    }
    return without;
  }

  /**
   * removes "ID()" from string values.
   */
  final static String removeOidIdentifier(final String literal) {
    String without = null;
    // Same extraction as removeTimestampIdentifier, for ID('...'): ID( 'x' ) gives x, and anything
    // else, including null, is returned unchanged.
    if (literal != null && literal.matches(ID_PATTERN)) {
      without = literal.substring(literal.indexOf('\'') + 1, literal.lastIndexOf('\''));
    } else {
      without = literal;
    }
    return without;
  }

  /**
   * concatenates the argument string with '_' and number (like _0, _1, _2). returns name if name or
   * list of names is null, otherwise tries to find unique name using the resulting names
   */
  final static String getUniqueName(final String name, final List<String> listOfNames) {
    // --------
    if (TraceLog.isTracing) {
      TraceLog.entry();
      TraceLog.trace(TraceLogger.TYPE_DEBUG, name);
      TraceLog.trace(TraceLogger.TYPE_DEBUG, listToString(listOfNames));
    }
    // --------

    if (name == null || listOfNames == null) {
      // --------
      if (TraceLog.isTracing) {
        TraceLog.exit(String.valueOf(name));
      }
      // --------
      return name;
    }

    // Starts at -1 so the pre-increment yields _0 on the first pass, and a suffix is always added
    // even when name itself is free. With name A and a list holding A_0 and A_1, the loop tries
    // A_0 and A_1 and returns A_2.
    int i = -1;
    String uniqueName = null;
    do {
      uniqueName = name + '_' + ++i;
    } while (listOfNames.contains(uniqueName));

    // --------
    if (TraceLog.isTracing) {
      TraceLog.exit(uniqueName);
    }
    // --------
    return uniqueName;
  }

  /**
   * look for not selected entity key columns of query table.
   */
  final static List<QueryColumnInfo> getNotSelectedEntityKeyColumns(final List<QueryColumnInfo> selectedColumns,
      final QueryTableInfo queryTable) {
    // --------
    if (TraceLog.isTracing) {
      TraceLog.entry("QT: " + queryTable + " selected: " + selectedColumns);
    }
    // --------

    final List<QueryColumnInfo> notSelected = new ArrayList<QueryColumnInfo>();
    // Null arguments give an empty list. An empty selection returns every entity key column;
    // otherwise membership is tested with the selected list's contains, so the result depends on
    // how QueryColumnInfo defines equality.
    if (queryTable != null && selectedColumns != null) {
      final List<QueryColumnInfo> keyColumns = queryTable.getEntityKey().getColumns();

      if (selectedColumns.size() == 0) {
        notSelected.addAll(keyColumns);
      } else {
        QueryColumnInfo keyCol = null;
        for (final Iterator it = keyColumns.iterator(); it.hasNext();) {
          keyCol = (QueryColumnInfo) it.next();
          if (!selectedColumns.contains(keyCol)) {
            notSelected.add(keyCol);
          }
        }
      }
    }

    // --------
    if (TraceLog.isTracing) {
      TraceLog.exit(notSelected);
    }
    // --------

    return notSelected;
  }

  /**
   * returns intersection of two set-based lists.
   */
  final static List intersection(final List left, final List right) {
    List result = null;
    // A null or empty list on either side gives the immutable empty list, so callers must not add
    // to the result.
    if (left == null || left.size() <= 0 || right == null || right.size() <= 0) {
      result = Collections.emptyList();
    } else {
      // The capacity is the larger of the two sizes. The result keeps left's order, and an element
      // repeated in left appears as often as it does there when right contains it.
      result = new ArrayList(left.size() >= right.size() ? left.size() : right.size());
      Object o = null;
      for (final Iterator it = left.iterator(); it.hasNext();) {
        o = it.next();
        if (right.contains(o)) {
          result.add(o);
        }
      }
    }
    return result;
  }

  /**
   * returns difference of two set-based lists.
   */
  final static List difference(final List left, final List right) {
    List<Object> result = null;
    // A null or empty left gives the immutable empty list; a null or empty right copies left into
    // a new list.
    if (left == null || left.size() <= 0) {
      result = Collections.emptyList();
    } else {
      result = new ArrayList<Object>(left.size());
      if (right == null || right.size() <= 0) {
        result.addAll(left);
      } else {
        // Keeps the elements of left that are absent from right, in left's order, with repeats in
        // left preserved.
        Object o = null;
        for (final Iterator it = left.iterator(); it.hasNext();) {
          o = it.next();
          if (!right.contains(o)) {
            result.add(o);
          }
        }
      }
    }
    return result;
  }

  /**
   * returns union of two set-based lists.
   */
  final static List unionWithoutDuplicates(final List left, final List right) {

    // Only two null lists or two empty lists return the immutable empty list; one null list and
    // one empty list fall through and return a new empty ArrayList.
    if ((left == null && right == null) || (left != null && left.size() == 0 && right != null && right.size() == 0)) {
      return Collections.emptyList();
    }

    // Twice the combined size serves only as a capacity hint.
    int resultSize = 2 * ((left != null ? left.size() : 0) + (right != null ? right.size() : 0));
    List result = new ArrayList(resultSize);

    // Left is added first, then right, each element only if it is not yet in the result, so
    // duplicates inside either list are dropped too: [a, a, b] and [b, c] give [a, b, c].
    if (left != null && left.size() > 0) {
      Object o = null;
      for (final Iterator it = left.iterator(); it.hasNext();) {
        o = it.next();
        if (!result.contains(o)) {
          result.add(o);
        }
      }
    }

    if (right != null && right.size() > 0) {
      Object o = null;
      for (final Iterator it = right.iterator(); it.hasNext();) {
        o = it.next();
        if (!result.contains(o)) {
          result.add(o);
        }
      }
    }

    return result;
  }

  /**
   * returns union of two set-based lists without state based checks. speed up.
   */
  final static List unionFull(final List left, final List right) {
    // Same empty handling as unionWithoutDuplicates, but every element is appended and duplicates
    // are kept: [a, b] and [b] give [a, b, b].
    if ((left == null && right == null) || (left != null && left.size() == 0 && right != null && right.size() == 0)) {
      return Collections.emptyList();
    }
    int resultSize = 2 * ((left != null ? left.size() : 0) + (right != null ? right.size() : 0));
    List result = new ArrayList(resultSize);
    if (left != null) {
      result.addAll(left);
    }
    if (right != null) {
      result.addAll(right);
    }
    return result;
  }

  /**
   * evaluates the AttributeInfo of the selected columns and of the not selected entity key columns.
   * 
   * @param ctx
   * @return list of AttributeInfo
   */
  final static List<AttributeInfoImpl> getAttributeInfos(final QueryContext ctx) {
    // --------
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    // --------

    final List<AttributeInfoImpl> attributeInfos = new ArrayList<AttributeInfoImpl>();

    // Row layout: the selected columns take positions 0 to n-1 and the not-selected entity key
    // columns follow, and ix starts at n so the key column types land after the selected ones.
    // With 3 selected and 2 key columns, rowLength is 5 and the keys get positions 3 and 4.
    int rowLength = 0;
    int ix = 0;
    final List selectedColumns = ctx.getSelectedColumns();

    if (selectedColumns != null) {
      rowLength += selectedColumns.size();
      ix = rowLength;
    }

    final List notSelectedEntityKeyColumns = ctx.getNotSelectedEntityKeyColumns();
    if (notSelectedEntityKeyColumns != null) {
      rowLength += notSelectedEntityKeyColumns.size();
    }

    final ColumnType types[] = new ColumnType[rowLength];

    int positionInResultSet = 0;
    if (selectedColumns != null) {
      for (int i = 0; i < selectedColumns.size(); i++) {
        final QueryColumnInfo colInfo = (QueryColumnInfo) selectedColumns.get(i);
        types[i] = colInfo.getType();

        boolean isArray = false;
        String colName = null;
        // Columns of the context's work item view are named with a WI. prefix and, when the
        // context mode is 2, are flagged as arrays.
        if (colInfo.getQueryTable().equals(ctx.getWorkItemView())) {
          colName = "WI." + colInfo.getName();
          if (ctx.getMode() == 2) {
            isArray = true;
          }
        } else {
          colName = colInfo.getName();
        }

        final AttributeInfoImpl attribInfo = new AttributeInfoImpl(colName, columnTypeToAttributeType(types[i]), isArray);
        attribInfo.setIsEntityKey(colInfo.isEntityKeyColumn());
        // System-generated columns are still described here but are marked invisible.
        attribInfo.setIsVisible(!colInfo.isSystemGenerated());
        attribInfo.setPositionInResultSet(positionInResultSet);
        attribInfo.setSourceAttributeName(getSourceAttributeName(colInfo));
        attribInfo.setSourceQueryTableIdentifier(getSourceQueryTableIdentifier(colInfo, null));
        attribInfo.setSourceQueryTableName(getSourceQueryTableName(colInfo));
        positionInResultSet++;
        attributeInfos.add(attribInfo);
      }
    }

    if (notSelectedEntityKeyColumns != null) {
      for (int i = 0; i < notSelectedEntityKeyColumns.size(); i++) {
        final QueryColumnInfo colInfo = (QueryColumnInfo) notSelectedEntityKeyColumns.get(i);
        // Appended key columns are always entity keys, hidden and never arrays, and keep their
        // plain name without the WI. prefix.
        types[ix] = colInfo.getType();
        final AttributeInfoImpl attribInfo = new AttributeInfoImpl(colInfo.getName(),
            columnTypeToAttributeType(types[ix]), false);
        ix++;
        attribInfo.setIsEntityKey(true);
        attribInfo.setIsVisible(false);
        attribInfo.setSourceAttributeName(getSourceAttributeName(colInfo));
        attribInfo.setSourceQueryTableIdentifier(getSourceQueryTableIdentifier(colInfo, null));
        attribInfo.setSourceQueryTableName(getSourceQueryTableName(colInfo));
        attribInfo.setPositionInResultSet(positionInResultSet);
        positionInResultSet++;
        attributeInfos.add(attribInfo);
      }
    }

    // Side effects on the context: the total row length and the column types by position are
    // stored there, and any earlier values are overwritten.
    ctx.setJdbcRowLength(rowLength);
    ctx.setSelectedColumnTypes(types);

    // --------
    if (TraceLog.isTracing) {
      TraceLog.exit(String.valueOf(attributeInfos.size()));
    }
    // --------

    return attributeInfos;
  }

  /**
   * evaluates the key {@link AttributeInfo AttributeInfos} of a {@link QueryTableInfo}.
   * 
   * @param qt
   * @param selectedColumns
   * @return list of AttributeInfo
   */
  final static List<AttributeInfo> getKeyAttributeInfos(final QueryTableInfo qt,
      List<QueryColumnInfo> selectedColumns) {

    Assert.assertion(qt != null, "qt must not be null");

    // --------
    if (TraceLog.isTracing) {
      TraceLog.entry(qt.getName());
    }
    // --------

    final List<AttributeInfo> attributeInfos = new ArrayList<AttributeInfo>();
    // By default the key columns come from the table's entity key.
    List<QueryColumnInfo> keyColumnInfos = qt.getEntityKey().getColumns();
    // For a CustomTable the keys are the selected columns that belong to this table, in selection
    // order, and when nothing is selected every column of the table is used; a selection holding
    // only columns of other tables therefore gives no keys at all.
    if (qt instanceof CustomTable) {
      // the selected columns of the custom table serve as keys
      if (selectedColumns != null && selectedColumns.size() > 0) {
        keyColumnInfos = new ArrayList<QueryColumnInfo>();
        QueryColumnInfo col = null;
        for (Iterator<QueryColumnInfo> selected = selectedColumns.iterator(); selected.hasNext();) {
          col = selected.next();
          if (qt.equals(col.getQueryTable()))
            keyColumnInfos.add(col);
        }
      } else
        keyColumnInfos = qt.getQueryColumns();
    }

    // Every key attribute is marked visible and no position in the result set is set, unlike the
    // hidden extra key columns in getAttributeInfos.
    for (final Iterator<QueryColumnInfo> i = keyColumnInfos.iterator(); i.hasNext();) {
      final QueryColumnInfo columnInfo = i.next();
      final AttributeInfoImpl attribInfo = new AttributeInfoImpl(columnInfo.getName(), columnTypeToAttributeType(columnInfo
          .getType()), false);
      attribInfo.setIsEntityKey(true);
      attribInfo.setIsVisible(true);
      attribInfo.setSourceAttributeName(getSourceAttributeName(columnInfo));
      attribInfo.setSourceQueryTableIdentifier(getSourceQueryTableIdentifier(columnInfo, null));
      attribInfo.setSourceQueryTableName(getSourceQueryTableName(columnInfo));
      attributeInfos.add(attribInfo);
    }

    // --------
    if (TraceLog.isTracing) {
      TraceLog.exit(String.valueOf(attributeInfos.size()));
    }
    // --------
    return attributeInfos;
  }

  /**
   * evaluates the {@link AttributeMetaData AttributeMetaData} of a {@link QueryTableInfo}.
   * 
   * @param qt
   * @return list of AttributeMetaData
   */
  final static List<AttributeMetaData> getAttributeMetaData(final QueryTableInfo qt) {

    Assert.assertion(qt != null, "qt must not be null");

    // --------
    if (TraceLog.isTracing) {
      TraceLog.entry(qt.getName());
    }
    // --------

    final List<QueryColumnInfo> queryColumnInfos = qt.getQueryColumns();

    final List<AttributeMetaData> attribs = new ArrayList<AttributeMetaData>();

    // A null column list gives an empty result.
    if (queryColumnInfos != null) {
      QueryColumnInfo colInfo = null;
      AttributeMetaDataImpl attrib = null;
      for (int i = 0; i < queryColumnInfos.size(); i++) {
        colInfo = queryColumnInfos.get(i);
        attrib = new AttributeMetaDataImpl(colInfo.getName(), columnTypeToAttributeType(colInfo.getType()), false);
        attrib.setIsEntityKey(colInfo.isEntityKeyColumn());
        attrib.setIsVisible(!colInfo.isSystemGenerated());
        attrib.setSourceAttributeName(getSourceAttributeName(colInfo));
        attrib.setSourceQueryTableIdentifier(getSourceQueryTableIdentifier(colInfo, null));
        attrib.setSourceQueryTableName(getSourceQueryTableName(colInfo));
        // Each attribute gets the localized info of the table definition when the table has a
        // definition.
        final QueryTableDefinition qtDef = qt.getQueryTableDefinition();
        if (qtDef != null) {
          attrib.setLocalizedInfo(qtDef.getLocalizedInfo());
        }
        // System-generated columns are built but then left out, so only visible attributes are
        // returned.
        if (attrib.isVisible()) {
          attribs.add(attrib);
        }
      }
    }

    // --------
    if (TraceLog.isTracing) {
      TraceLog.exit(String.valueOf(attribs.size()));
    }
    // --------

    return attribs;
  }

  /**
   * Follows the chain of referenced columns to its end and returns the last column's name; a
   * column without a reference returns its own name, and null gives null. The recursion goes one
   * level per reference, so it relies on the chain ending.
   */
  static String getSourceAttributeName(final QueryColumnInfo col) {
    if (col == null) {
      return null;
    }
    if (col.getReferencedQueryColumn() == null) {
      return col.getName();
    }
    return getSourceAttributeName(col.getReferencedQueryColumn());
  }

  /**
   * Same walk as getSourceAttributeName, returning the name of the table that owns the last column
   * in the chain.
   */
  static String getSourceQueryTableName(final QueryColumnInfo col) {
    if (col == null) {
      return null;
    }
    if (col.getReferencedQueryColumn() == null) {
      return col.getQueryTable().getName();
    }
    return getSourceQueryTableName(col.getReferencedQueryColumn());
  }

  /**
   * Walks the same chain, passing along the id of each referenced table, and at the end returns
   * the id of the last reference taken. Only a column with no reference at all returns its own
   * table's name, or the database table name for a CustomTable. Example: column A refers through a
   * reference with id r1 to B, which refers through id r2 to C; the result is r2.
   */
  static String getSourceQueryTableIdentifier(final QueryColumnInfo col, String previousRefId) {
    if (col == null) {
      return null;
    }
    if (col.getReferencedQueryColumn() == null) {
      if (previousRefId == null) {
        final QueryTableInfo qt = col.getQueryTable();
        if (qt instanceof CustomTable) {
          return ((CustomTable) qt).getDatabaseTableName();
        }
        return qt.getName();
      }
      return previousRefId;
    }
    return getSourceQueryTableIdentifier(col.getReferencedQueryColumn(), col.getReferencedQueryTable().getId());
  }

  /**
   * Splits on commas, trims each token and drops empty ones, so " a, ,b " gives [a, b]; null gives
   * an empty modifiable list.
   */
  final static List<String> extractStrings(final String commaSeparatedList) {
    final List<String> strings = new ArrayList<String>();
    if (commaSeparatedList != null) {
      // tokenize comma separated values
      final StringTokenizer tokenizer = new StringTokenizer(commaSeparatedList, ",", false);
      String string = null;
      while (tokenizer.hasMoreTokens()) {
        string = tokenizer.nextToken().trim();
        if (string != null && string.length() > 0) {
          strings.add(string);
        }
      }
    }
    return strings;
  }

  /**
   * Reads the localized info from the table's definition when both exist and delegates; a null
   * table or definition is treated as having no localized info.
   */
  final static Locale getResultingLocaleForQueries(final QueryTableInfo qt, final Locale apiLocale) {
    LocalizedInfo localizedInfo = null;
    if (qt != null && qt.getQueryTableDefinition() != null) {
      localizedInfo = qt.getQueryTableDefinition().getLocalizedInfo();
    }
    return getResultingLocaleForQueries(localizedInfo, apiLocale);
  }

  /**
   * Chooses the locale for queries. A null API locale becomes DEFAULT_HTM_LOCALE when the
   * localized info lists the empty locale, and the server locale otherwise. Without localized
   * info, that locale is used directly. With it, the best matching locale is returned; the locale
   * asked for is used when nothing matches, and an empty-locale match is mapped to
   * DEFAULT_HTM_LOCALE.
   */
  final static Locale getResultingLocaleForQueries(final LocalizedInfo localizedInfo, final Locale apiLocale) {
    // --------
    if (TraceLog.isTracing) {
      TraceLog.entry(apiLocale);
    }
    // --------

    // * fall back to server locale if none was given
    final Locale temp;
    if (apiLocale == null) {
      // Example: no API locale and localized locales of empty and de gives DEFAULT_HTM_LOCALE,
      // even when the server locale would match de.
      if (localizedInfo != null && localizedInfo.getLocales().contains(EMPTY_LOCALE)) {
        // --------
        if (TraceLog.isTracing) {
          TraceLog.exit("Default locale specified - use: " + DEFAULT_HTM_LOCALE);
        }
        // --------
        return DEFAULT_HTM_LOCALE;
      }
      // SERVER_LOCALE is captured once at class load, so later changes to the JVM default locale
      // are not seen here.
      temp = SERVER_LOCALE;
    } else {
      temp = apiLocale;
    }

    if (localizedInfo == null) {
      // --------
      if (TraceLog.isTracing) {
        TraceLog.exit("No properties specified - use: " + temp);
      }
      // --------
      return temp;
    }

    // * localized properties are available
    final Locale bestMatching = localizedInfo.getBestMatchingLocale(temp);
    // temp is the locale the caller asked for, or the server locale when none was given.
    if (bestMatching == null) {
      // --------
      if (TraceLog.isTracing) {
        TraceLog.exit("No suitable locale found - use: " + temp);
      }
      // --------
      return temp;
    }

    if (bestMatching.equals(EMPTY_LOCALE)) {
      // --------
      if (TraceLog.isTracing) {
        TraceLog.exit("Default locale found - use: " + DEFAULT_HTM_LOCALE);
      }
      // --------
      return DEFAULT_HTM_LOCALE;
    }

    // --------
    if (TraceLog.isTracing) {
      TraceLog.exit("Locale matched - use: " + bestMatching);
    }
    // --------
    return bestMatching;
  }

  /**
   * Returns the column's own name unless it is a built-in column of the context's work item view,
   * in which case the name is translated to the work item table column; that translation can yield
   * null for a name absent from the lookup map. A null column gives null.
   */
  final static String mapColumnName(final QueryColumnInfo col, final QueryContext ctx) {
    String mapped = null;
    if (col != null) {
      mapped = col.getName();
      final QueryTableInfo qt = col.getQueryTable();
      if (qt instanceof BpcBuiltIn && ctx != null && col.getQueryTable().equals(ctx.getWorkItemView())) {
        final DbSystem dbSystem = ctx.getDbSystem();
        mapped = QueryTableUtil.getTableColumnNameForViewColumnName_WI(mapped, dbSystem, ctx.useClassicWorkItems());
      }
    }
    return mapped;
  }

  /**
   * Example: ASSOC_OID gives ASSOCIATED_OID with classic work items and null with shared work
   * items, since the shared map has no entry for it; a null dbSystem skips the first check and
   * goes by the flag alone.
   */
  final static String getTableColumnNameForViewColumnName_WI(final String viewColumnName, final DbSystem dbSystem,
      final boolean useClassicWorkItems) {
    Assert.assertion(viewColumnName != null, "viewColumnName must not be null");

    String tableColumnName = null;
    // check what kind of work item table is used
    if (dbSystem != null && dbSystem.getDbSystem() == 4) {
      // view column names are used unchanged on this db system
      tableColumnName = viewColumnName;
    } else if (useClassicWorkItems) {
      // use lookup table for WORK_ITEM_T
      tableColumnName = QueryTableUtil._wiViewColName2TableName.get(viewColumnName);
    } else {
      // use lookup table for shared work items
      tableColumnName = QueryTableUtil._wisViewColName2TableName.get(viewColumnName);
    }
    return tableColumnName;
  }

  /**
   * Copies each field from the static metadata into a new QueryTableMetaDataImpl and derives the
   * default locale from its localized info and the locale asked for, by the same rules that
   * queries use; staticMetaData must not be null.
   */
  final static QueryTableMetaData getQueryTableMetaData(final StaticMetaData staticMetaData, final Locale locale) {
    final QueryTableMetaDataImpl metaData = new QueryTableMetaDataImpl();

    metaData.setName(staticMetaData.getName());
    metaData.setPrimaryTableName(staticMetaData.getPrimaryTableName());
    metaData.setKind(staticMetaData.getKind());
    metaData.setAttributeMetaData(staticMetaData.getAttributeMetaData());
    metaData.setAuthorization(staticMetaData.getAuthorization());
    metaData.setKeyAttributeInfos(staticMetaData.getKeyAttributeInfos());
    metaData.setLocalizedInfo(staticMetaData.getLocalizedInfo());
    metaData.setDefaultLocale(getResultingLocaleForQueries(staticMetaData.getLocalizedInfo(), locale));

    return metaData;
  }

}
