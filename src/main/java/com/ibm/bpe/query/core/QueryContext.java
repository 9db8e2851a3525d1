package com.ibm.bpe.query.core;

import com.ibm.bpe.api.EntityResultSet;
import com.ibm.bpe.api.RowResultSet;
import com.ibm.bpe.database.DatabaseContext;
import com.ibm.bpe.database.DbSystem;
import com.ibm.bpe.query.api.ColumnType;
import com.ibm.bpe.wim.UserInformation;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * This class contains the query context that holds all required information for generating a 
 * dynamic query construct. It also holds the result of the query as RowResultSet, EntityResultSet
 * or count.
 */
public class QueryContext
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2008, 2012.\n\n";

  /*
   * Mode constants
   */
  public static final int MODE_QUERY_ROWS = 0;
  /**
   * _mode starts at -1, which matches none of these constants until setMode is called.
   */
  public static final int MODE_QUERY_ROW_COUNT = 1;
  public static final int MODE_QUERY_ENTITIES = 2;
  public static final int MODE_QUERY_ENTITY_COUNT = 3;
  
  
  /**
   * Shared work item columns, unqualified and qualified with the
   * work item table name or alias.
   */
  public static final String[] SHAREDWICOLUMNS = {
    "OWNER_ID",
    "REASON",
    "WSID",
    "OBJECT_TYPE",
    "GROUP_NAME",
    "EVERYBODY",
    "WORK_ITEM.OWNER_ID",
    "WORK_ITEM.REASON",
    "WORK_ITEM.WSID",
    "WORK_ITEM.OBJECT_TYPE",
    "WORK_ITEM.GROUP_NAME",
    "WORK_ITEM.EVERYBODY",
    "WI.OWNER_ID",
    "WI.REASON",
    "WI.WSID",
    "WI.OBJECT_TYPE",
    "WI.GROUP_NAME",
    "WI.EVERYBODY"
  };
  
  // Query definition
  private int _mode = -1;
  /**
   * Query-definition state is filled in by setters and read back during statement generation.
   * Nothing here validates the combination of values.
   */
  private QueryTableInfo _queryTable = null;
  private BpcBuiltIn _workItemView = null;
  private List _selectedColumns = null;
  private List _referencedQueryTableColumns = null;
  private List _referencedWorkItemColumns = null;
  private List _notSelectedEntityKeyColumns = null; // of QueryColumnInfo
  private Condition _queryCondition = null;
  private String _orderByClause = null;
  private OrderByInfo _orderByInfo = null;
  private Locale _locale = null;
  private TimeZone _timezone = null;
  private Integer _threshold = null;
  private Integer _skip = null;
  private boolean _distinct = false;
  private Condition _workItemCondition = null;
  private Map _parameters = new HashMap(16);
  private boolean _filterOptimizationEnabled = false;

  // Authorization settings
  private UserInformation _userInfo = null;
  /**
   * By default a query is authorized through individual and group ownership, but not through
   * "everybody" or inherited ownership.
   */
  private boolean _authorizationRequired = true;
  private boolean _useIndividuals = true;
  private boolean _useGroups = true;
  private boolean _useEverybody = false;
  private boolean _useInherited = false;
  private boolean _adminAuthorization = false;
  
  private boolean _useClassicWorkItems = false;
  private boolean _useAllWorkItems = false;
  private boolean _ownerIdReferenced = false;
  private InheritanceJoinInfo _inheritanceJoinInfo = null;

  // Environment information
  private final DatabaseContext _databaseContext;
  private final String _dbSchema;
  private final String _dbSchemaPrefix;
  private List<String> _allQtColumnNames = null; // of String
  private List _allWiColumnNames = null; // of String
  private StringBuffer _stringBuffer = null;
  private List _statementParameters = null;

  // Aliases
  private String _queryAlias          = "DYN_QUERY";
  /**
   * These default aliases appear in generated SQL. Changing one through a setter affects every
   * statement built from this context.
   */
  private String _queryTableAlias     = "DYN_QT";
  private String _authAlias           = "DYN_AUTH";
  private String _workItemAlias       = "DYN_WIT";

  // Working helpers
  private Calendar _utcCalendar = null;

  // Result ans switches
  private RowResultSet _rowResultSet = null;
  private EntityResultSet _entityResultSet = null;
  private int _countResult = 0;
  private EntityResultSet _paginationEntityResultSet = null;
  private ColumnType[] _selectedColumnTypes = null;
  private int _jdbcRowLength = 0;

  private boolean _returnEmptyResult = false;
  
  /**
   * Initializes the query context with given database resources.  
   */
  QueryContext(
    final DatabaseContext dbCtx)
  {
    _databaseContext = dbCtx;
    _dbSchemaPrefix = _databaseContext.getDatabaseSchemaPrefix();
    _dbSchema = _databaseContext.getDatabaseSchemaName();
  }

  /**
   * Returns the informations of the query table.
   */
  QueryTableInfo getQueryTable()
  {
    return _queryTable;
  }

  /**
   * Set the informations of the query tables.
   */
  void setQueryTable(
    final QueryTableInfo queryTable)
  {
    _queryTable = queryTable;
    // The cached name list belongs to the previous table, so it is dropped here and rebuilt lazily
    // by getAllQtColumnNames().
    _allQtColumnNames = null; // force reinitialization
  }

  List getReferencedQueryTableColumns()
  {
    return _referencedQueryTableColumns;
  }

  void setReferencedQueryTableColumns(
    List columns)
  {
    _referencedQueryTableColumns = columns;
  }

  /**
   * Returns all columns of the query table.
   */
  List getAllQtColumns()
  {
    // With no query table an immutable empty list is returned, so callers can iterate but must not
    // add to it.
    if (_queryTable != null)
    {
      return _queryTable.getQueryColumns();
    }
    else
    {
      // always return empty list
      return Collections.EMPTY_LIST;
    }
  }

  /**
   * Returns all query table columns that are not system generated.
   */
  List getAllNotSystemGeneratedQtColumns()
  {
    // A new list is built on every call, so callers may modify the result without touching the
    // table's own column list.
    List all = getAllQtColumns();
    List ret = new ArrayList();
    QueryColumnInfo col = null;
    for (int i=0; i<all.size(); i++)
    {
      col = (QueryColumnInfo) all.get(i);
      if (! col.isSystemGenerated())
      {
        ret.add(col);
      }
    }
    return ret;
  }
  
  /**
   * Returns the names of all query table columns that are not system generated.
   * */
  List<String> getAllQtColumnNames()
  {
    // The names are cached after the first successful build. If the table is unset or has no
    // columns, the result is null and the next call tries again.
    if (_allQtColumnNames == null && _queryTable != null)
    {
      List<QueryColumnInfo> allColumnInfos = _queryTable.getQueryColumns();
      if (allColumnInfos != null && allColumnInfos.size() > 0)
      {
        _allQtColumnNames = new ArrayList<String>(allColumnInfos.size());
        for (QueryColumnInfo col : allColumnInfos)
        {
          if (!col.isSystemGenerated())
          {
            // System-generated columns are skipped, so the list can hold fewer entries than the
            // table has columns.
            _allQtColumnNames.add(col.getName());
          }
        }
      }
    }
    return _allQtColumnNames;
  }

  /**
   * Returns the informations of the work item table. 
   */
  List getAllWiColumns()
  {
    if (_workItemView != null)
    {
      return _workItemView.getQueryColumns();
    }
    else
    {
      // Unlike getAllQtColumns(), this returns null rather than an empty list when no work item
      // view is set, so callers must check for null.
      return null;
    }
  }

  /**
   * Returns the names of all work item columns, prefixed with "WI.".
   */
  List getAllWiColumnNames()
  {
    // This cache is never reset when the work item view changes, so the view should be set before
    // the first call.
    if (_allWiColumnNames == null && _workItemView != null)
    {
      List allColumnInfos = _workItemView.getQueryColumns();
      if (allColumnInfos != null && allColumnInfos.size() > 0)
      {
        _allWiColumnNames = new ArrayList(allColumnInfos.size());
        QueryColumnInfo col = null;
        for (int i=0; i < allColumnInfos.size(); i++)
        {
          col = (QueryColumnInfo) allColumnInfos.get(i);
          // Every name gets the "WI." prefix, so the entries line up with the "WI." entries in
          // SHAREDWICOLUMNS.
          _allWiColumnNames.add("WI." + col.getName());
        }
      }
    }
    return _allWiColumnNames;
  }

  /**
   * Returns the query condition
   */
  Condition getQueryCondition()
  {
    return _queryCondition;
  }

  /**
   * Sets the query condition
   */
  void setQueryCondition(
    final Condition queryCondition)
  {
    _queryCondition = queryCondition;
  }

  /**
   * Returns <code>true</code> if distinct values shall returned.
   */
  boolean isDistinct()
  {
    return _distinct;
  }

  /**
   * Switches the "DISTINCT" statement on or off.
   */
  void setDistinct(
    final boolean distinct)
  {
    _distinct = distinct;
  }

  /**
   * Returns the current locale
   */
  Locale getLocale()
  {
    return _locale;
  }

  /**
   * Sets the result locale
   */
  void setLocale(
    final Locale locale)
  {
    _locale = locale;
  }

  /**
   * Returns the skip value or <code>null</code> if not set
   */
  Integer getSkip()
  {
    return _skip;
  }

  /**
   * Sets the skip value
   */
  void setSkip(
    final Integer skip)
  {
    _skip = skip;
  }

  /**
   * Returns the threshold value or <code>null</code> if not set
   */
  Integer getThreshold()
  {
    return _threshold;
  }

  /**
   * Sets the threshold value
   */
  void setThreshold(
    final Integer threshold)
  {
    _threshold = threshold;
  }

  TimeZone getTimezone()
  {
    return _timezone;
  }

  void setTimeZone(
    final TimeZone timezone)
  {
    _timezone = timezone;
  }

  /**
   * Returns the orderby clause defined by the supplied order items.
   */
  String getOrderByClause()
  {
    return _orderByClause;
  }

  /**
   * Set the orderby clause. It is the string representation of the order by
   * statemwent that can be added the select statement.
   */
  void setOrderByClause(
    final String orderByClause)
  {
    _orderByClause = orderByClause;
  }

  OrderByInfo getOrderByInfo()
  {
    return _orderByInfo;
  }

  void setOrderByInfo(
    OrderByInfo orderBy)
  {
    _orderByInfo = orderBy;
  }

  final String getSchemaName()
  {
    return _dbSchema;
  }

  final String getSchemaPrefix()
  {
    return _dbSchemaPrefix;
  }

  void setUserInformation(
    final UserInformation userInfo)
  {
    _userInfo = userInfo;
  }

  /**
   * Returns informations about the caller currently used for doing authorization
   * related checks.
   */
  UserInformation getUserInformation()
  {
    return _userInfo;
  }

  /**
   * Returns the database system.
   */
  DbSystem getDbSystem()
  {
    return _databaseContext.getDbSystem();
  }

  /**
   * Returns the database context for statement execution
   */
  DatabaseContext getDatabaseContext()
  {
    return _databaseContext;
  }

  /**
   * Return the list of currently supported parameters for PreparedStatement use
   */
  List getStatementParameters()
  {
    // The list is created lazily so that getStatementParameters() never returns null.
    // setStatementParameters(null) is undone on the next read.
    if (_statementParameters == null)
    {
      _statementParameters = new ArrayList();
    }
    return _statementParameters;
  }

  void setStatementParameters(
    final List statementParameters)
  {
    _statementParameters = statementParameters;
  }

  /**
   * @return Returns the _stringBuffer.
   */
  StringBuffer getStringBuffer()
  {
    if (_stringBuffer == null)
    {
      // The buffer is created once with an initial capacity of 1024 characters and then reused, so
      // content appended earlier stays unless the caller clears it.
      _stringBuffer = new StringBuffer(1024);
    }
    return _stringBuffer;
  }

  void setStringBuffer(
    final StringBuffer stringBuffer)
  {
    _stringBuffer = stringBuffer;
  }

  boolean useEverybody()
  {
    return _useEverybody;
  }

  void setUseEverybody(
    final boolean doUseEverybody)
  {
    _useEverybody = doUseEverybody;
  }

  boolean useGroups()
  {
    return _useGroups;
  }

  void setUseGroups(
    final boolean doUseGroups)
  {
    _useGroups = doUseGroups;
  }

  boolean useIndividuals()
  {
    return _useIndividuals;
  }

  void setUseIndividuals(
    final boolean doUseIndividuals)
  {
    _useIndividuals = doUseIndividuals;
  }

  /**
   * Returns <code>true</code> if ownership inheritance shall be applied
   * during authorization processing.
   */
  boolean useInherited()
  {
    return _useInherited;
  }

  void setUseInherited(
    final boolean doUseInherited)
  {
    _useInherited = doUseInherited;
    // Inherited ownership forces classic work items on. Switching inheritance off later leaves
    // _useClassicWorkItems unchanged.
    if (doUseInherited)
    {
      _useClassicWorkItems = true;
    }
  }

  public boolean useClassicWorkItems()
  {
    return _useClassicWorkItems;
  }

  public void setUseClassicWorkItems(final boolean useClassicWorkItems)
  {
    _useClassicWorkItems = useClassicWorkItems;
  }

  /**
   * Indicates whether all work items have to be considered.
   */
  boolean useAllWorkItems()
  {
    return _useAllWorkItems;
  }

  void setUseAllWorkItems(
    final boolean doUseAllWorkItems)
  {
    _useAllWorkItems = doUseAllWorkItems;
  }

  List getReferencedWorkItemColumns()
  {
    return _referencedWorkItemColumns;
  }

  void setReferencedWorkItemColumns(
    List columns)
  {
    _referencedWorkItemColumns = columns;
  }

  BpcBuiltIn getWorkItemView()
  {
    return _workItemView;
  }

  void setWorkItemView(
    final BpcBuiltIn workItemView)
  {
    _workItemView = workItemView;
  }

  /**
   * @return Returns the _workItemCondition.
   */
  Condition getWorkItemCondition()
  {
    return _workItemCondition;
  }

  /**
   * @param workItemCondition The _workItemCondition to set.
   */
  void setWorkItemCondition(
    final Condition workItemCondition)
  {
    _workItemCondition = workItemCondition;
  }

  /**
   * @return Returns <code>true</code> if the OWNER_ID columns is referenced
   * within the statement.
   */
  boolean isOwnerIdReferenced()
  {
    return _ownerIdReferenced;
  }

  /**
   * Specified if the OWNER_ID column is referenced
   * within the statement.
   */
  void setOwnerIdReferenced(
    final boolean ownerIdReferenced)
  {
    _ownerIdReferenced = ownerIdReferenced;
  }

  /**
   * Returns the selected columns.
   */
  List getSelectedColumns()
  {
    return _selectedColumns;
  }

  void setSelectedColumns(
    final List columns)
  {
    _selectedColumns = columns;
  }

  /**
   * Returns the parameter map
   */
  Map getParameters()
  {
    return _parameters;
  }

  void setParameters(
    final Map parameters)
  {
    _parameters = parameters;
  }

  /**
   * Returns the utc calendar for time conversions
   */
  Calendar getUTCCalendar()
  {
    return _utcCalendar;
  }

  void setUTCCalendar(
    final Calendar utcCalendar)
  {
    _utcCalendar = utcCalendar;
  }

  int getMode()
  {
    return _mode;
  }

  void setMode(
    final int mode)
  {
    _mode = mode;
  }

  int getCountResult()
  {
    return _countResult;
  }

  void setCountResult(
    final int countResult)
  {
    _countResult = countResult;
  }

  EntityResultSet getEntityResultSet()
  {
    return _entityResultSet;
  }

  void setEntityResultSet(
    final EntityResultSet entityResultSet)
  {
    _entityResultSet = entityResultSet;
  }

  EntityResultSet getPaginationEntityResultSet()
  {
    return _paginationEntityResultSet;
  }

  void setPaginationEntityResultSet(
    final EntityResultSet entityResultSet)
  {
    _paginationEntityResultSet = entityResultSet;
  }

  RowResultSet getRowResultSet()
  {
    return _rowResultSet;
  }

  void setRowResultSet(
    final RowResultSet rowResultSet)
  {
    _rowResultSet = rowResultSet;
  }

  /**
   * @return Returns the _authAlias.
   */
  String getAuthAlias()
  {
    return _authAlias;
  }

  /**
   * @param alias The _authAlias to set.
   */
  void setAuthAlias(
    final String alias)
  {
    _authAlias = alias;
  }

  /**
   * @return Returns the _queryAlias.
   */
  String getQueryAlias()
  {
    return _queryAlias;
  }

  /**
   * @param alias The _queryAlias to set.
   */
  void setQueryAlias(
    final String alias)
  {
    _queryAlias = alias;
  }

  String getQueryTableAlias()
  {
    return _queryTableAlias;
  }

  void setQueryTableAlias(
    final String qtAlias)
  {
    _queryTableAlias = qtAlias;
  }

  /**
   * @return Returns the _workItemAlias.
   */
  String getWorkItemAlias()
  {
    return _workItemAlias;
  }

  /**
   * @param workItemAlias The _workItemAlias to set.
   */
  void setWorkItemAlias(
    final String workItemAlias)
  {
    _workItemAlias = workItemAlias;
  }

  /**
   * @return Returns the _authorizationRequired.
   */
  boolean isAuthorizationRequired()
  {
    return _authorizationRequired;
  }

  /**
   * @param isAuthRequired The _authorizationRequired to set.
   */
  void setAuthorizationRequired(
    final boolean isAuthRequired)
  {
    _authorizationRequired = isAuthRequired;
  }

  boolean useAdminAuthorization()
  {
    return _adminAuthorization;
  }

  void setAdminAuthorization(
    final boolean isAdminAuthorization)
  {
    _adminAuthorization = isAdminAuthorization;
  }

  boolean returnEmptyResult()
  {
    return _returnEmptyResult;
  }

  void setReturnEmptyResult(
    final boolean doReturnEmptyResult)
  {
    _returnEmptyResult = doReturnEmptyResult;
  }

  /**
   * @return Returns the inheritance join information
   */
  InheritanceJoinInfo getInheritanceJoinInfo()
  {
    return _inheritanceJoinInfo;
  }

  /**
   * @param inheritanceJoinInfo The inheritance join information to set.
   */
  void setInheritanceJoinInfo(
    final InheritanceJoinInfo inheritanceJoinInfo)
  {
    _inheritanceJoinInfo = inheritanceJoinInfo;
  }
  
  /**
   * @return Returns the length of the JDBC row.
   */
  int getJdbcRowLength()
  {
    return _jdbcRowLength;
  }

  /**
   * Sets the length of the JDBC row.
   */
  void setJdbcRowLength(
    final int jdbcRowLength)
  {
    _jdbcRowLength = jdbcRowLength;
  }
  
  ColumnType[]  getSelectedColumnTypes()
  {
    return _selectedColumnTypes;
  }

  /**
   * Sets the column types of the selected columns.
   */
  void setSelectedColumnTypes(
    final ColumnType[] selectedColumnTypes)
  {
    _selectedColumnTypes = selectedColumnTypes;
  }

  List getNotSelectedEntityKeyColumns()
  {
    return _notSelectedEntityKeyColumns;
  }

  void setNotSelectedEntityKeyColumns(
    final List columnInfos)
  {
    _notSelectedEntityKeyColumns = columnInfos;
  }

  /**
   * @return <code>true</code> if simplfication of the query shall be applied
   * before processing it.
   */
  boolean isFilterOptimizationEnabled()
  {
    return _filterOptimizationEnabled;
  }

  /**
   * Enables filter optimization
   */
  void enableFilterOptimiztaion()
  {
    _filterOptimizationEnabled = true;
  }
  
  /**
   * Table aliases
   */
  private Map<ReferencedQueryTable, String> _aliases = new HashMap<ReferencedQueryTable, String>();
  
  /**
   * Returns an alias which is guaranteed to be unique within on query request.
   */
  String createUniqueTableAlias(
    final ReferencedQueryTable ref,
    final String suggestion)
  {
    // A null reference gets the suggestion back unchanged, and it is not recorded, so that alias
    // takes no part in the uniqueness check.
    if (ref == null)
    {
      return suggestion;
    }

    // A table that already has an alias always keeps it, even if a different suggestion is passed
    // on a later call.
    String alias = _aliases.get(ref);
    if (alias != null)
    {
      return alias;
    }
    
    // guarantee uniqueness within one query
    alias = suggestion;
    // Without a suggestion the alias is derived from the table id. An id longer than four
    // characters is cut to three, for example "ABCDEF" becomes "ABC", while a four-character id
    // stays whole.
    if (alias == null || alias.isEmpty())
    {
      alias = ref.getId();
      if (alias.length() > 4)
      {
        alias = alias.substring(0, 3);
      }
    }

    String unique = alias;
    int i = 1;
    // On a collision a counter starting at 1 is appended until the alias is free. For example,
    // with "ABC" and "ABC1" taken, "ABC2" is chosen.
    while (_aliases.containsValue(unique))
    {
      unique = alias + (i++);
    }
    
    _aliases.put(ref, unique);
    
    return unique;
  }
    
  /**
   * Returns the alias of the specified referenced query table.
   */
  String getTableAlias(
    final ReferencedQueryTable refQT)
  {
    if (refQT == null)
    {
      return null;
    }

    // This returns null for a table that never got an alias through createUniqueTableAlias.
    return _aliases.get(refQT);
  }
}
