package com.ibm.bpe.database;

import com.ibm.bpe.api.IdWrongFormatException;
import com.ibm.bpe.api.QueryCannotJoinException;
import com.ibm.bpe.api.QueryColumnInfo;
import com.ibm.bpe.api.QueryHintException;
import com.ibm.bpe.api.QueryHintInvalidException;
import com.ibm.bpe.api.QueryHintScopeInvalidException;
import com.ibm.bpe.api.QueryHintValueInvalidException;
import com.ibm.bpe.api.QueryInvalidOperandException;
import com.ibm.bpe.api.QueryInvalidTimestampException;
import com.ibm.bpe.api.QueryResultSet;
import com.ibm.bpe.api.QueryUndefinedParameterException;
import com.ibm.bpe.api.QueryUnknownColumnException;
import com.ibm.bpe.api.QueryUnknownTableException;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.plugins.TomFactory;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Base64;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.wim.UserInformation;
import com.ibm.task.util.CommonHTMEnvironment;

import java.io.UnsupportedEncodingException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TimeZone;

/**
 * A query built from the input query parameters. The constructor parses the SELECT, WHERE and ORDER BY clauses,
 * so that every table involved is known, determines the join conditions between these tables (adding transit
 * tables where required) and builds the SQL string. The execute() method runs it as a prepared statement and
 * returns the result set.
 */
final class Query
{

   public static final String COPYRIGHT =
      "\n\n(C) Copyright IBM Corporation 2001, 2010.\n\n";

   static final int STATE_OPERATOR        = 0;
   static final int STATE_OPERAND1        = 2;
   static final int STATE_OPERAND_IN      = 3;
   static final int STATE_OPERAND2        = 4;
   static final int STATE_BOOL_OPERATION = 6;

   private static final int TOKTYPE_START = 0;
   private static final int TOKTYPE_STRING = 1;
   private static final int TOKTYPE_NUMBER = 2;
   private static final int TOKTYPE_BRACKET = 3;
   private static final int TOKTYPE_COMMA = 4;
   private static final int TOKTYPE_CMPOPER = 5;
   private static final int TOKTYPE_TEXT = 6;
   private static final int TOKTYPE_BINARY = 7;
   private static final int TOKTYPE_PARAMETER = 8;
   private static final int TOKTYPE_OID = 9;
   private static final int TOKTYPE_TIMESTAMP = 10;
   private static final int TOKTYPE_BINSTRING = 11;
   private static final int TOKTYPE_TRUE = 12;
   private static final int TOKTYPE_FALSE = 13;
   private static final int TOKTYPE_CURRENT_DATE = 14;
   private static final int TOKTYPE_CUSTOMSQL = 15;
   private static final int TOKTYPE_DECIMAL = 17;

   private final QueryParameters _qp;

   // reference to the Tom set in QueryParameters
   private Tom _tom;

   private final DbSystem _dbSystem;

   private short _dbSystemId;

   // Information about the database schema
   private QueryInfoManager _queryInfoManager;

   /**
    * A temporary list for the table references of a query.
    */
   private final ReferencedTables _rt;

   private OuterJoinInfo _joinInfo;

   /**
    * A list with the selected columns.
    */
   private List<QueryColumnInfo> _selectColumns;

   /**
    * Query constructor. Input parameters are verified and prepared to the point where a PreparedStatement may be
    * created. This happens in the execute() method.
    * 
    * @param params
    *           the input parameter's class.
    * @throws QueryUnknownTableException
    *            in case a SELECT, WHERE or ORDER BY clause contains an unknown database table.
    * @throws QueryUnknownColumnException
    *            in case a SELECT, WHERE or ORDER BY clause contains an unknown database table column.
    * @throws QueryInvalidTimestampException
    *            in case the query contains a wrongly formatted timestamp constant.
    * @throws QueryInvalidOperandException
    *            in case the query contains a wrongly formatted binary constant.
    * @throws QueryCannotJoinException
    *            in case SELECT, WHERE or ORDER BY clause contains references to columns from tables
    *            that cannot be joined.
    * @throws QueryHintException
    *            in case a query hint in the SELECT clause is invalid.
    */
   Query(QueryParameters params)
      throws QueryUnknownTableException, QueryUnknownColumnException,
             QueryInvalidTimestampException, QueryInvalidOperandException,
             QueryCannotJoinException, QueryHintException, IdWrongFormatException
   {
      if (TraceLog.isTracing) TraceLog.entry();

      Assert.precondition(params.getPrimaryTable() != null, "params.getPrimaryTable() != null");
      _qp = params;
      _tom = params.getTom();
      _dbSystem = params.getTom().getDbSystem();
      _queryInfoManager = QueryInfoManager.getInstance();

      _dbSystemId = params.getTom().getDbSystem().getDbSystem();

      _selectColumns = new ArrayList<QueryColumnInfo>();
      _timezone = params.getTimezone();
      _skipRows = (params.getSkipRows() == null) ? 0 : params.getSkipRows().intValue();
      if (_skipRows < 0)
         throw new IllegalArgumentException();

      // threshold has to be skipRows + rows!!
      _threshold = (params.getThreshold() == null) ? 0 : params
            .getThreshold().intValue() + _skipRows;

      _defineMVQuery = params.createMatView();
      _defineNamedMVQuery = params.isNamedMatViewDef();
      _executeMVQuery = (params.getMatInfo() != null);

      // We do not use the shared work items concept if we run on informix
      // or the shared work items are not written
      if (_dbSystem.isInformix() || !_tom.getWisheringMode().writeSharedWorkItems()) {
    	  _useClassicWorkItems = true;
      }
    
      // do not use views for joins when executing mat views or the statement for the
      // creation of a mat view as there would be alias names 
      if (!_useClassicWorkItems && (_defineMVQuery || _defineNamedMVQuery || _executeMVQuery || _executeNamedMatViewQuery)){
    	  _useClassicWorkItems = true;
      }
      
      _joinInfo = new OuterJoinInfo();
      _queryAll = QueryInfoManager.WORK_ITEM.equals(params.getPrimaryTable())
            && (!params.getPrimaryTableJoin());

      if (_queryAll)
         _useClassicWorkItems = true;

      if (params.getPrimaryTableJoin() && !_executeMVQuery) {
         // Add the primary table to the list of tables if identified
         _rt = new ReferencedTables(params.getPrimaryTable());
      } else {
         _rt = new ReferencedTables();
      }

      if (_defineMVQuery) {
         _columnToMaterializedViewMappings = new HashMap<String, Object>();
      }

      String modifiedWhereClause = null;

      if (_executeMVQuery) {
         _materializedViewInfo = params.getMatInfo();

         if (params.getWhereClause() != null && 
             params.getWhereClause().length() > 0) {

            modifiedWhereClause = params.getWhereClause();
            String whereClauseOfMatView = _materializedViewInfo.getWhereClause();

            if (whereClauseOfMatView != null && 
                whereClauseOfMatView.length() > 0) {
            
               modifiedWhereClause = replaceString(params.getWhereClause(), 
                                                   whereClauseOfMatView.trim(), "");
               modifiedWhereClause = modifiedWhereClause.replaceAll("\\(\\s*\\)\\s*AND", "");
            }
         }

         String matTableName = PREFIX_MV_X + _materializedViewInfo.getId();
         QueryTableInfo dummyTableInfo = new QueryTableInfo(matTableName, "", (short) 10);

         _rt.add(dummyTableInfo);
      }

      _use602Joins = params.queryUse602Joins();

      if ( DbHelper.isDbSystemOracle(_dbSystemId) && 
          (params.getThreshold() != null)) {
         _avoidOra918 = true;
      }

      if (_avoidOra918)
         _columnAliases = new HashMap<String, String>();

      if (!_use602Joins) {
         if (_allowAdditionalPredicateForOuterJoins) {
            _additionalJoinPredicates = new HashMap<QueryTableInfo, String>();
         }
      }

      // Pre-process the SELECT clause to transfer query hints into a dedicated structure and remove them from
      // the string.
      String selectClause = params.getSelectClause();

      if (selectClause.indexOf('[') > -1) {
         _useClassicWorkItems = true;

         List<QueryHint> queryHints = new ArrayList<QueryHint>();
         selectClause = preprocessSelectString(selectClause, queryHints);
         applyQueryHints(queryHints);
      }

      String sqlSelect = parseSelectClause(selectClause);

      _sqlParameterObjects = new ArrayList<Object>();
      String sqlWhere = null;

      if (_executeMVQuery) {
         sqlWhere = parseWhereClause(modifiedWhereClause, _rt, _sqlParameterObjects);
      }
      else {
         sqlWhere = parseWhereClause(params.getWhereClause(), _rt, _sqlParameterObjects);
      }

      String sqlOrderBy = parseOrderByClause(params.getPrimaryTable(), params.getOrderClause());
      NamedMaterializedViewQueryInfo namedMatView = _rt.getNamedMatViewInfo();
      
      if (namedMatView != null) {
         if (_queryAll) {
            _materializedViewInfo = namedMatView.getNamedMaterializedViewInfo4QueryAll();
         } else {
            _materializedViewInfo = namedMatView.getNamedMaterializedViewInfo4Query();
         }

         _executeNamedMatViewQuery = true;
      }
      else {
         _rt.promotePrimaryJoinTable();
      }
 
      QueryTableInfo qt = null;
      int rtSize =_rt.size();

      // if we query for work items automatically by user (group) ids
      // and the work item is the only table we have (no states, activities, etc)
      // we run on the old fashion store work items
      // and we don't have to reference other views
      if ((rtSize == 1 && _rt.contains(QueryInfoManager.WORK_ITEM)) || 
          (rtSize == 1 && _rt.contains(QueryInfoManager.SHARED_WORK_ITEM))) {
         _useClassicWorkItems = true;
      }
      else {
         for (int i = 0; i < rtSize; i++) {
            qt = _rt.get(i);
          
            if (qt.getTableName().equals("SHARED_WORK_ITEM")) {
               String joinedTable = "";
               
               if ((i >= 1) && (_rt.get(i - 1) != null)) {
                  joinedTable = _rt.get(i - 1).getTableName();
               }
               else if ((rtSize >= (i + 1)) && (_rt.get(i + 1) != null)) {
                  joinedTable = _rt.get(i + 1).getTableName();
               }
              
               throw new QueryCannotJoinException(new Object[] {
                     "SHARED_WORK_ITEM", joinedTable });
            }
            else if (qt.isCustomTable()) {
               // in this case only classic work items can be used, as we have no
               // transit views defined for those to allow any joins
               _useClassicWorkItems = true;
               break;
            }
         }//end for
      }
    
      // in case of process templates and task templates we can't use
      // shared work items view as they store no correlation set ids
      // of the executed instances
      if (!_useClassicWorkItems &&         
          ((_qp.getPrimaryTable() == QueryInfoManager.PROCESS_TEMPLATE && 
            _qp.getSelectClause().contains("PROCESS_TEMPLATE.PTID")) ||
           (_qp.getPrimaryTable() == QueryInfoManager.TASK_TEMPLATE && 
            _qp.getSelectClause().contains("TASK_TEMPL.TKTID")))) {
         _useClassicWorkItems = true;
      }
      
      if (_useClassicWorkItems) {
         // old fashion behaviour - work items are stored in the database
         // appendAuthorizationConditions(sqlWhere, ...) should always be called before
         // makeFromClause(), in order to get query string and params in the desired order.         
         sqlWhere = appendAuthorizationConditions(sqlWhere, _qp.getUserInformation());
      }
      else { // new behaviour - use shared work item view
         // no work item table should be referenced in the parsed query
         _rt.remove(QueryInfoManager.WORK_ITEM);
        
         QueryTableInfo leftView = _rt.get(0);
        
         if (leftView != null) {
            checkReferencedTablesForTransitViews(leftView.getTableName());
         }
      }
       
      // makeFromClause has to be called before makeJoinClause(), because join dynamic
      // work item view for non workitem views.
      makeFromClause();
      
      // parameters for the WSIDs in the FROM clause have to be added to the parameter list
      // before making the join clause
      if (_fromClauseSqlParameterObjects != null && _fromClauseSqlParameterObjects.size() > 0) {
        // the FROM clause condition parameters have a lower index than the WHERE clause parameters
        for (int i = 0; i < _fromClauseSqlParameterObjects.size(); i++) {
          _sqlParameterObjects.add(i, _fromClauseSqlParameterObjects.get(i));
        }
      }
              
      String sqlJoin = makeJoinClause();
      
      String sqlQueryString = null;
      
      sqlQueryString = makeSqlString(sqlSelect, sqlWhere, sqlOrderBy,
                                                      _fromClause.toString(), sqlJoin);
              
      // defining a materialized view
      // The isolation modifier is not required, since 
      // the materialized view must always show the
      // current state.
      if (!_defineMVQuery) {
         sqlQueryString = addIsolationQualifier(sqlQueryString, _dbSystem);
      }
      
      _sqlQueryString = sqlQueryString;

      if (TraceLog.isTracing) {
         TraceLog.trace(TraceLogger.TYPE_DEBUG, _sqlQueryString);

         for (int i = 0; i < _sqlParameterObjects.size(); i++)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "parm(" + i + ") = " +
                           String.valueOf(_sqlParameterObjects.get(i)));
         TraceLog.exit();
      }
   }

   void setActiveMaterializedView() {
      if (TraceLog.isTracing) {
         TraceLog.entry();
      }

      int id = _materializedViewInfo.getId();      
      long lastUpdated = _materializedViewInfo.getUpdated().getTime();
      long maxAge = _materializedViewInfo.getUpdateInterval();
      long avgUpdateTime = _materializedViewInfo.getAvgUpdateTime();
      boolean isUpdating = _materializedViewInfo.isUpdating();

      if ( System.currentTimeMillis() > lastUpdated + maxAge ) {
         if ( System.currentTimeMillis() > lastUpdated + maxAge + 2*avgUpdateTime ) {
            // update is probably far too old
            // we need to get now at least a fresh active Mv
            // difficult part here is that an outdated active MV might be returned from time to time
            // synchronization is necessary, but on the instance too
            synchronized(_materializedViewInfo) {
               // only one thread should try the update
               if ( System.currentTimeMillis() > _materializedViewInfo.getUpdated().getTime() + maxAge + 2*avgUpdateTime ) {
               // another thread might have already performed the required update
               // We are right now on a read MVCTR and we can use the MVCTR here and write it to the instance
                  _materializedViewInfo.updateFromDb( _tom.getMatViewControl(id, false) );
            
                  // still too old?
                  if ( System.currentTimeMillis() > _materializedViewInfo.getUpdated().getTime() + maxAge + 2*avgUpdateTime ) {
                     updateMatViewBlocking();
                  }
               }
            } // end sync
         } // end blocking update
         else if (!isUpdating) {
            boolean checkOnDB = false;

            // here we might update asynchronously - some threads might be still on the old active MV
            // But after commit: we are on the new one
            // BUT: is the control corrupted - we need also an updated instance
            // -> switch on updating (commit of updating)
            // -> update
            // -> switch off updating (commit of final switch)
            // -> now at least we will read the new status

            synchronized(_materializedViewInfo) {
               // fetch double checked the interval - only one thread starts any update
               if ( System.currentTimeMillis() > _materializedViewInfo.getUpdated().getTime() + maxAge && 
                    !_materializedViewInfo.isUpdating() ) {            
                  _materializedViewInfo.updateFromDb( _tom.getMatViewControl(id, false) );

                  if ( System.currentTimeMillis() > _materializedViewInfo.getUpdated().getTime() + maxAge && 
                       !_materializedViewInfo.isUpdating() ) {
                     // Mat view is too old and no other thread has started an update
                     // We need to set our instance to updating to all other threads
                     checkOnDB = true;
                     _materializedViewInfo.setUpdating(true);
                  }
               }
            } // sync

            if (checkOnDB) {
               // refresh in a separate local transaction
               updateMatViewNonBlocking();
            }
         }
      }

      _sqlQueryString = replaceString(_sqlQueryString, REPLACE_X_TERM, Short.toString(_materializedViewInfo.getActiveTable()));

      if (TraceLog.isTracing) {
         TraceLog.exit(_sqlQueryString);
      }
   }
   
   private void updateMatViewNonBlocking() {
      if (TraceLog.isTracing) {
         TraceLog.entry();
      }

      boolean commit = false;
      MvCtr updatedCtr = null;

      try {
         Tom tom = TomFactory.getInstance().createLocalTom();
         short activeMatView = _materializedViewInfo.getActiveTable();
         MvCtr control = tom.getMaterializedViewControl(_materializedViewInfo.getId(), false, true);

         if ( control != null && control.getActiveMv() == activeMatView ) {
            // in this case we are still the right thread to perform the update
            control.setIsUpdating(true);
            tom.flush();
            refreshMatView(tom, control);
            tom.flush();
            tom.updateTimestampOfMaterializedViewControl(control.getID());
         }

         // now update our _materializedViewInfo instance with the latest saved one
         updatedCtr = tom.getMatViewControl(_materializedViewInfo.getId(), false);
         commit = true;
      } catch (Throwable t) {
         if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, t);
         }
         FFDCFilter.processException(t, "com.ibm.bpe.database.Query.updateMatViewNonBlocking", "434", this);
         throw new TomException(t);
      } finally {
         final MvCtr um = updatedCtr;
         TomFactory.getInstance().completeLocalTom(commit,
                  new AfterCommitOperation() {
                     public void execute() {
                        _materializedViewInfo.updateFromDb(um);
                     }});

         if (TraceLog.isTracing) {
            TraceLog.exit(String.valueOf(commit));
         }
      }
   }
 
   private void updateMatViewBlocking() {
      if (TraceLog.isTracing) {
         TraceLog.entry();
      }

      boolean commit = false;
      MvCtr updatedCtr = null;
      try {
         Tom tom = TomFactory.getInstance().createLocalTom();

         // first get again an active MV - might have been changed in the same millisecond
         MvCtr control = tom.getMatViewControl(_materializedViewInfo.getId(), true);

         if ( System.currentTimeMillis() > control.getUpdated().getTime() + _materializedViewInfo.getUpdateInterval()
              + 2*_materializedViewInfo.getAvgUpdateTime() ) {
            refreshMatView(tom, control);
            tom.updateMatViewControlAfterRefresh( control );
         }

         // now update our _materializedViewInfo to the last read active
         updatedCtr = tom.getMatViewControl(_materializedViewInfo.getId(), false);
         commit = true;
      } catch (Throwable t) {
         if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, t);
         }
         FFDCFilter.processException(t, "com.ibm.bpe.database.Query.updateMatViewBlocking", "499", this);
         throw new TomException(t);
      } finally {
         final MvCtr um = updatedCtr;
         TomFactory.getInstance().completeLocalTom(commit,
                  new AfterCommitOperation() {
                     public void execute() {
                        _materializedViewInfo.updateFromDb(um);                         
                     }});
       
         if (TraceLog.isTracing) {
            TraceLog.exit(String.valueOf(commit));
         }
      }
   }
   
   private void refreshMatView(Tom tom, MvCtr control) {
      if (TraceLog.isTracing) {
         TraceLog.entry(String.valueOf(control.getID()));
      }

      Assert.precondition(control.isForUpdate(),
                          "control.isForUpdate()");

      long currentUpdateTime = tom.refreshMaterialView(_materializedViewInfo.getMaterializedViewName(false));

      control.setActiveMv((_materializedViewInfo.getActiveTable() == 0) ? (short)1 : (short)0);
      control.setIsUpdating(false);

      // calculate average update time
      Long newAvgUpdateTime = (control.getAvgUpdTime() == null) ? 
                               new Long(currentUpdateTime) :
                               new Long((currentUpdateTime + control.getAvgUpdTime().longValue()) / 2);

      control.setAvgUpdTime(newAvgUpdateTime);

      if (TraceLog.isTracing) {
         TraceLog.exit();
      }
   }

   Map<String, ?> getMatViewColumnMap() {
      return _columnToMaterializedViewMappings;
   }

   static String addIsolationQualifier(String sqlQueryString, DbSystem dbSystem) {
      if (dbSystem.getDbIsolationQualifier() != null && Tom.getDbSystemStatic() != DbSystem.DBSYSTEM_MSSQL2000) {
        sqlQueryString += dbSystem.getDbIsolationQualifier();
      }
      return sqlQueryString;
   }

   private final String makeSqlString(String sqlSelect, String sqlWhere,
                                      String sqlOrderBy,
                                      String sqlFrom, String sqlJoin) {
      StringBuffer sqlQueryString = new StringBuffer(512);
      sqlQueryString.append("SELECT ");
      sqlQueryString.append(sqlSelect);

      // add the ORDER BY columns that are not selected yet to the SELECT clause,
      // unless a materialized view is defined.
      if ( _orderByColumns != null &&
           sqlOrderBy != null      &&
           (!_defineMVQuery) ) {
         for ( int i = 0; i < _orderByColumns.size(); i++ ) {
            sqlQueryString.append(", ");
            sqlQueryString.append(_orderByColumns.get(i));
         }
      }
      sqlQueryString.append(" FROM ");
      sqlQueryString.append(sqlFrom);
      if (sqlWhere != null || sqlJoin != null) {
         sqlQueryString.append(" WHERE ");
         if (sqlJoin != null) {
            sqlQueryString.append("(");
            sqlQueryString.append(sqlJoin);
            sqlQueryString.append(")");
            if (sqlWhere != null)
               sqlQueryString.append(" AND ");
         }
         if (sqlWhere != null) {
            sqlQueryString.append("(");
            sqlQueryString.append(sqlWhere);
            sqlQueryString.append(")");
         }
      }
      // In case of you define a materialized view, the
      // ORDER BY clause will be added in the statement
      // for obtaining its materialized views.
      if (sqlOrderBy != null && (!_defineMVQuery)) {
         sqlQueryString.append(" ORDER BY ");
         sqlQueryString.append(sqlOrderBy);
      }

      if (_threshold > 0 &&
          (_dbSystemId == DbSystem.DBSYSTEM_DB2 || 
           _dbSystemId == DbSystem.DBSYSTEM_DB2V7ZOS ||
           _dbSystemId == DbSystem.DBSYSTEM_DB2V8ZOS ||     
           _dbSystemId == DbSystem.DBSYSTEM_DB2iSeries)) {
         sqlQueryString.append(" FETCH FIRST ");
         sqlQueryString.append(String.valueOf(_threshold));
         sqlQueryString.append(" ROWS ONLY");
      }
      if (DbHelper.isDbSystemOracle(_dbSystemId) && _threshold > 0) {
         // The Oracle ROWNUM filter works as a post select filter - it is not
         // allowed before an ORDER BY.
         // Hence we surround the query with an outer SELECT that can filter
         // by ROWNUM.
         sqlQueryString.insert(0, "SELECT * FROM (");
         sqlQueryString.append(") WHERE ROWNUM <= ");
         sqlQueryString.append(String.valueOf(_threshold));
      }

      return sqlQueryString.toString();
   }

   /**
    * parses the Select Clause for an SQL statement and produces the new SQL from it. For each column mentioned here, the
    * corresponding referenced tables entry is queried.
    * 
    * @param strSelectClause
    *           the Select clause to parse
    * @return a new select clause
    * @throws QueryUnknownTableException
    * @throws QueryUnknownColumnException
    */
   private final String parseSelectClause(String strSelectClause)
      throws QueryUnknownTableException, QueryUnknownColumnException,
            QueryCannotJoinException {
      if (strSelectClause == null)
         throw new QueryUnknownColumnException(new Object[] { String.valueOf(strSelectClause) });

      StringBuffer sqlSelect = new StringBuffer();

      QueryColumnInfo columnInfo = null;

      QueryTableInfo tableInfo = null;

      boolean inCountFunction = false;

      int state = STATE_UNDEFINED;

      String currentName = null; // current column name
      String currentAlias = null; // current column alias name

      StringTokenizer st = new StringTokenizer(strSelectClause, ",() \n", true);
      while (st.hasMoreTokens()) {

         String token = st.nextToken();
         int dot = token.indexOf('.');
         if (dot > 0) {
            // This token refers to a table column.
            // Erase it in the SQL string, but append
            // it to the list of selected columns.
            String tableName = token.substring(0, dot);
            String columnName = token.substring(dot + 1);
            tableInfo = _queryInfoManager.getTableInfo(tableName);

            if (tableInfo == null)
               throw new QueryUnknownTableException(new Object[] { tableName });

            if (checkColumnNameForClassicWIUsage(token))
               _useClassicWorkItems = true;

            // create mat view need the original table for table list from
            // from and to clause
            if (!_executeMVQuery) {
               _rt.add(tableInfo);
            }

            columnInfo = tableInfo.getColumnInfo(columnName);
            if (columnInfo == null)
               throw new QueryUnknownColumnException(new Object[] { token });

            if (!inCountFunction) {
               _selectColumns.add(columnInfo);
            }

            if (_executeMVQuery) {
               // to map from the name on the instance to the materialized view:
               // build the column name of the instance instead of this one 

               String key = tableInfo.getAliasName() + '.' + 
                            columnInfo.getColumnName();
               sqlSelect.append(_materializedViewInfo.getMapping(key));
            }
            else {
               sqlSelect.append(tableInfo.getAliasName());
               sqlSelect.append('.');
               sqlSelect.append(columnInfo.getColumnName());

               if (_avoidOra918 && !inCountFunction) {
                  currentName = columnInfo.getColumnName();
                  currentAlias = uniqueToken(currentName, _columnAliases.keySet());
                  if (currentName.equals(currentAlias)) {
                     // don't add custom alias name but remember
                     // column name for the new query result
                     state = STATE_COLUMN_DETECTED;
                  }
                  else {
                     // add column name and unique
                     // alias for query result
                     state = STATE_UNIQUE_ALIAS_REQUIRED;
                  }
               }

               if (_defineMVQuery) {
                  if (_defineNamedMVQuery) {
                     // in case of a named materialized view definition there is no renaming of the column names
                     QueryColumnInfo namedColInfo = new QueryColumnInfo(columnInfo);
                     _columnToMaterializedViewMappings.put(
                        namedColInfo.getColumnName(), namedColInfo);
                  } else {
                     String mvAlias = "MVC_" + _mvColumnCounter++;

                     String queryColumn = tableInfo.getAliasName() +
                        '.' + columnInfo.getColumnName();

                     // set the mapping from query column name to
                     // name of the column in the materialized view.
                     _columnToMaterializedViewMappings.put(
                        queryColumn, mvAlias);

                     // Add MV column name to select clause
                     sqlSelect.append(" AS ");
                     sqlSelect.append(mvAlias);
                  }
               }
               sqlSelect.append(' ');
            }
         }
         else {
            if (token.equals("\n"))
               token = " ";
            else if (!token.equals(" ")) {
               if (token.equalsIgnoreCase("AS")) {
                  if (_avoidOra918 ||
                      _defineNamedMVQuery) {
                     // expect alias name as next token
                     state = STATE_ALIAS_EXPECTED;
                  }
               }
               else if (_avoidOra918) {
                  switch (state) {
                     case STATE_COLUMN_DETECTED:
                        // no alias name is defined - there is no need to 
                        // unquote the column name
                        // add to column aliases map in order to be
                        // able to map the new query result into the
                        // expected names    
                        addToColumnAliases(currentAlias, currentName);
                        state = STATE_UNDEFINED;
                        break;
                     case STATE_UNIQUE_ALIAS_REQUIRED:
                        // specify unique alias explicitly in order to ensure
                        // that all table columns have aliases assigned.
                        // Oracle otherwise drops some column aliases!
                        // If the current alias is already the same as the column name
                        // it can be ignored.
                        sqlSelect.append("AS ");
                        sqlSelect.append(currentAlias);
                        // add to column aliases map in order to be
                        // able to map the new query result into the
                        // expected names
                        addToColumnAliases(currentAlias, currentName);
                        state = STATE_UNDEFINED;
                        break;
                     case STATE_ALIAS_EXPECTED:
                        // use specified alias name
                        String customAlias = token;
                        // ensure that the generated unique alias does not conflict with any
                        // arbitrary unquoted column name
                        token = uniqueToken(token, _columnAliases.keySet());
                        // add to column aliases map in order to be
                        // able to map the new query result into the
                        // expected names
                        addToColumnAliases(token, customAlias);
                        state = STATE_UNDEFINED;
                        break;
                  }
               }
               // in case of a named materialized view definition there is no renaming of the column names
               else if (_defineNamedMVQuery && state == STATE_ALIAS_EXPECTED) {
                  Assert.assertion(columnInfo != null, "columnInfo != null");
                  QueryColumnInfo namedColInfo = (QueryColumnInfo) _columnToMaterializedViewMappings.remove(
                                                    columnInfo.getColumnName());

                  namedColInfo.setColmnName(token);
                  _columnToMaterializedViewMappings.put(token, namedColInfo);
                  state = STATE_UNDEFINED;
               }
            }
            if (token.equalsIgnoreCase("COUNT")) {
               inCountFunction = true;
               _selectColumns.add(_COUNT_COLUMN_INFO);
            }
            else if (token.equals(")")) {
               inCountFunction = false;
            }
            else if (token.equals(",")) {
               if (columnInfo == null)
                  throw new QueryUnknownColumnException(new Object[] { strSelectClause });
               columnInfo = null;
               tableInfo = null;
            }
            sqlSelect.append(token);
         }

      }
      if (_avoidOra918) {
         // Oracle otherwise drops some column aliases!
         // Process the last token which is awaiting an alias name assignment!
         switch (state) {
            case STATE_UNIQUE_ALIAS_REQUIRED:
               // specify unique alias explicitly in order to ensure
               // that all table columns have aliases assigned.
               // Oracle otherwise drops some column aliases!
               // If the current alias is already the same as the column name
               // it can be ignored.
               sqlSelect.append("AS ");
               sqlSelect.append(currentAlias);
            // no break
            case STATE_COLUMN_DETECTED:
               // add column name and unique
               // alias for query result
               addToColumnAliases(currentAlias, currentName);
               break;
         }
         state = STATE_UNDEFINED;
      }

      // The columns OWNER_ID, EVERYBODY and GROUP_NAME are added to materialized view definitions,
      // they are required for the authorization conditions of queries against work items.
      if ((_defineMVQuery && !_defineNamedMVQuery) || (_defineNamedMVQuery && !_queryAll)) {
         sqlSelect.append(", WI.OWNER_ID AS OWNER_ID, WI.GROUP_NAME AS GROUP_NAME, WI.EVERYBODY AS EVERYBODY");

         tableInfo = _queryInfoManager.getTableInfo("WORK_ITEM");
         _rt.add(tableInfo);

         if ( _defineNamedMVQuery ) {
            QueryColumnInfo ownerId = tableInfo.getColumnInfo("OWNER_ID");
            QueryColumnInfo groupName = tableInfo.getColumnInfo("GROUP_NAME");
            QueryColumnInfo everyBody = tableInfo.getColumnInfo("EVERYBODY");

            Assert.assertion( (ownerId != null) && (groupName != null) && (everyBody != null),
                              "(ownerId != null) && (groupName != null) && (everyBody != null)");
            _columnToMaterializedViewMappings.put("WI.OWNER_ID", ownerId);
            _columnToMaterializedViewMappings.put("WI.GROUP_NAME", groupName);
            _columnToMaterializedViewMappings.put("WI.EVERYBODY", everyBody);
         } else { // unnamed 
            _columnToMaterializedViewMappings.put("WI.OWNER_ID", "OWNER_ID");
            _columnToMaterializedViewMappings.put("WI.GROUP_NAME", "GROUP_NAME");
            _columnToMaterializedViewMappings.put("WI.EVERYBODY", "EVERYBODY");
         }
      }

      return sqlSelect.toString();

   }
 
   /**
    * Check if the given columnName is one of the columns (including aliases) of the ShardWorkItem view
    * @param columnName - is a column found in the select clause
    * @return true if the column name is one of the columns of the work item table which are not 
    *         covered by the SharedWorkItem view
    */
   private boolean checkColumnNameForClassicWIUsage(String columnName) {
   
      columnName = columnName.toUpperCase();
      int arraySize = SHAREDWICOLUMNS.length;
          
      if (columnName.contains("WI.") || 
          columnName.contains("WORK_ITEM.") || 
          columnName.contains("WIID")) {
                   
         for (int i = 0; i < arraySize; i++) {
            if (columnName.contains(SHAREDWICOLUMNS[i])) {
              return false; 
            } 
         }
         
         return true;
      }
      
      return false;
   }

   /**
    * Create a unique token not contained in the given set of tokens.
    * A quoted token is unquoted first; the result is upper case. If it is
    * already contained in the set, a counter is appended until it is unique.
    * 
    * @param token is a quoted or unquoted string element
    * @param tokens is the set of quoted or unqoted tokens
    * @return a unique token for the given alias name alias token
    */
   private static final String uniqueToken(String token, Set<String> tokens) {
      int counter = 0;

      final String u = (token != null) ? unquote(token).toUpperCase() : null;
      
      String s = u;

      while (tokens.contains(s))
         s = u + ++counter;

      return s;
   }
   
   /**
    * Remove single quotes or double quotes, if existing
    * @param token is a quoted or unquoted token
    * @return an unquoted token for the given (un)quoted token
    */
   private static final String unquote(String token) {
      if ( isQuoted(token) )
         return token.substring(1, token.length() - 1);
      else
         return token;
   }
   
   /**
    * Remember the map of alias names - used to map the columns of the query result back to the expected names
    * @param generatedAlias is the alias token assigned by the preprocessor
    * @param customAliasOrColumnName is the token defined by the user in case the alias is explicitly specified. 
    */
   private void addToColumnAliases(String generatedAlias, String customAliasOrColumnName) {
      if (_columnAliases != null && generatedAlias != null && customAliasOrColumnName != null) {
         String s = null;

         if ( isQuoted(customAliasOrColumnName) ) {
            // quoted token is required as given
            s = unquote(customAliasOrColumnName);
         }
         else {
            // unquoted token have to be used with upper case always
            s = customAliasOrColumnName.toUpperCase();
         }
         // add the token without quotes to the column alias name map 
         _columnAliases.put(generatedAlias, s);
      }
   }
   
   /**
    * Check given name for single quotes or double quotes
    * @param token is the quoted or unquoted token 
    * @return true is the string token containes at the beginning and end single quotes or double quotes
    */
   private static final boolean isQuoted(String token) {
      return (token != null) ? token.matches("([\'].*[\']|[\"].*[\"])") : false;
   }

   /**
    * Parse a query hint string and return a QueryHint object.
    * 
    * @param hint the hint text in the form qualifier[:value][@table[.column]]
    * @param tableInfo the table of the column the hint belongs to, used as default scope
    * @param columnInfo the column the hint belongs to, used as default scope
    * @return the parsed query hint
    */
   private final QueryHint getQueryHint(String hint, QueryTableInfo tableInfo, QueryColumnInfo columnInfo) throws QueryUnknownColumnException, QueryUnknownTableException {
      if (TraceLog.isTracing) {
         TraceLog.entry();
         TraceLog.trace(TraceLogger.TYPE_DEBUG, hint);
         TraceLog.trace(TraceLogger.TYPE_DEBUG, (tableInfo != null) ? tableInfo.getAliasName() : "null");
         TraceLog.trace(TraceLogger.TYPE_DEBUG, (columnInfo != null) ? columnInfo.getColumnName() : "null");
      }

      QueryHint queryHint = null;
      String qualifier = null;
      StringBuffer value = null;

      // Hint scope may be defined in the hint string itself
      String table = null;
      String column = null;
      boolean scopedHint = false;
      QueryTableInfo tableScope = tableInfo;
      QueryColumnInfo columnScope = columnInfo;

      if (hint != null) {
         final int QUALIFIER = 0;
         final int VALUE_OR_SCOPE = 1;
         final int VALUE = 2;
         final int VALUE_LITERAL = 3;
         final int SCOPE_TABLE = 4;
         final int SCOPE_COLUMN = 5;

         boolean styleSingleQuote = false;
         boolean styleDoubleQuote = false;

         StringTokenizer st = new StringTokenizer(hint, ":@'\".", true);
         String token = null;
         int state = QUALIFIER;
         value = new StringBuffer(64);
         while (st.hasMoreTokens()) {
            token = st.nextToken();

            // Break the loop at operators and literal parts
            if (token.equals(":")) {
               switch (state) {
                  case VALUE_OR_SCOPE:
                     state = VALUE;
                     break;
                  case VALUE:
                  case VALUE_LITERAL:
                     value.append(token);
                     break;
               }
               continue;
            }
            if (token.equals("@")) {
               switch (state) {
                  case VALUE_OR_SCOPE:
                  case VALUE:
                     tableScope = null;
                     columnScope = null;
                     state = SCOPE_TABLE;
                     scopedHint = true;
                     break;
                  case VALUE_LITERAL:
                     value.append(token);
                     break;
               }
               continue;
            }
            if (token.equals("'")) {
               switch (state) {
                  case VALUE:
                     state = VALUE_LITERAL;
                     styleSingleQuote = true;
                     value.append(token);
                     break;
                  case VALUE_LITERAL:
                     if (styleSingleQuote) {
                        styleSingleQuote = false;
                        state = VALUE;
                     }
                     // else: is literal part of double quoted string
                     value.append(token);
                     break;
               }
               continue;
            }
            if (token.equals("\"")) {
               switch (state) {
                  case VALUE:
                     state = VALUE_LITERAL;
                     styleDoubleQuote = true;
                     value.append(token);
                     break;
                  case VALUE_LITERAL:
                     if (styleDoubleQuote) {
                        styleDoubleQuote = false;
                        state = VALUE;
                     }
                     // else: is literal part of single quoted string
                     value.append(token);
                     break;
               }
               continue;
            }

            if (token.equals(".")) {
               switch (state) {
                  case SCOPE_TABLE:
                     state = SCOPE_COLUMN;
                     break;
                  case VALUE:
                  case VALUE_LITERAL:
                     // Identifies a decimal number - very particular parsing!
                     value.append(token);
                     break;
               }
               continue;
            }

            switch (state) {
               case QUALIFIER:
                  qualifier = token;
                  state = VALUE_OR_SCOPE;
                  break;
               case VALUE:
               case VALUE_LITERAL:
                  value.append(token);
                  break;
               case SCOPE_TABLE:
                  table = token;
                  break;
               case SCOPE_COLUMN:
                  column = token;
                  break;
               default:
                  break;
            }

         }

         if (scopedHint && (table != null)) {
            tableScope = _queryInfoManager.getTableInfo(table);
            if (tableScope == null)
               throw new QueryUnknownTableException(new Object[] { table + '.' + column });
            if (column != null) {
               columnScope = tableScope.getColumnInfo(column);
               if (columnScope == null)
                  throw new QueryUnknownColumnException(new Object[] { table + '.' + column });
            }
         }
      }

      queryHint = new QueryHint(qualifier, String.valueOf(value), tableScope, columnScope);

      if (TraceLog.isTracing)
         TraceLog.exit(queryHint);

      return queryHint;
   }

   private void applyQueryHint(QueryHint queryHint) throws QueryHintException {
      if (queryHint != null) {
         String qualifier = queryHint.getQualifier();

         // An additional outer join predicate
         if ("AOJP".equals(qualifier)) {
            if (!_use602Joins) {
               String predicate = queryHint.getValue();
               if (predicate == null) {
                  throw new QueryHintValueInvalidException(new Object[] { queryHint });
               }
               QueryTableInfo table = queryHint.getTableScope();
               if (table == null) {
                  throw new QueryHintScopeInvalidException(new Object[] { queryHint });
               }
               _additionalJoinPredicates.put(table, predicate);
               // parameters of the predicate are collected for the FROM clause - they are added later
               if (_fromClauseSqlParameterObjects == null) {
                 _fromClauseSqlParameterObjects = new ArrayList<Object>();
               }
            }
         }
         // User Process Administration Authorization
         else if ("UPIA".equals(qualifier)) {
            _enableProcessAuthorization = true;
         }
         else {
            throw new QueryHintInvalidException(new Object[] { queryHint });
         }
      }
   }

   /**
    * The FROM clause contains all tables referenced by the query.
    * This includes 
    * - all used tables except the shared work item view 
    * - the shared work item view including the conditions for authorization based on user(group) ids
    * 
    * @return a string buffer containing the from clause
    * @throws QueryHintException
    */
   private final String makeFromClause() throws QueryHintException {
      if (!_executeMVQuery && !_use602Joins) {
         // add all left outer joins optionally multiple joins for same driving table
         // e.g. .. A.B = B.A(+) FROM <dbschemaprefix>A A LEFT JOIN <dbschemaprefix>B B ON (A.B = B.A) [LEFT JOIN <dbschemaprefix>otherJoins other ON (A.B = other.A)]
         makeLeftOuterJoinClause(_fromClause);
      }

      // add remaining tables for inner joins
      int size = _rt.size();
      for (int i = 0; i < size; i++) {
         QueryTableInfo tableInfo = _rt.get(i);

         // add all tables which are not already added by left outer joins
         if (!_joinInfo.participatesInOuterJoin(tableInfo)) {
            appendToFromClause(tableInfo);
         }
      }

      UserInformation userInfo = _qp.getUserInformation();
                  
      if (!_useClassicWorkItems) {
        
        if (_fromClauseSqlParameterObjects == null) {
          _fromClauseSqlParameterObjects = new ArrayList<Object>(); 
        }
        
        appendAuthorizationConditionsForSharedWI(_fromClause, userInfo);
      }

      return _fromClause.toString();
   }

   private void appendToFromClause(QueryTableInfo tableInfo) {
      if (_fromClause.length() > 0)
         _fromClause.append(", ");
      // Append the schema prefix if supplied
      _fromClause.append(_tom.getDatabaseSchemaPrefix());

      if (_executeNamedMatViewQuery && 
          (tableInfo instanceof NamedMaterializedViewQueryInfo)) {
         _fromClause.append(PREFIX_MV_X + _materializedViewInfo.getId());
      }
      else {
         // append the table name
         _fromClause.append(tableInfo.getTableName());
      }
      
      if (!_executeMVQuery) {
         // append the alias name
         _fromClause.append(' ');
         _fromClause.append(tableInfo.getAliasName());
      }

      if (_dbSystem.getDbIsolationQualifier() != null &&
          Tom.getDbSystemStatic() == DbSystem.DBSYSTEM_MSSQL2000) {
          _fromClause.append(_dbSystem.getDbIsolationQualifier());
      }
   }

   /**
    * Check which tables are involved in the query (including SELECT and ORDER BY clauses) and compute the join
    * of all the involved tables.
    * 
    * @return the join condition or null if there is none
    * @throws QueryCannotJoinException
    */
   private final String makeJoinClause() throws QueryCannotJoinException, QueryHintException {
      if (_rt.size() < 2) {
      	if (!_useClassicWorkItems) {
           String joinCondition = "";
           QueryTableInfo qti = _rt.get(0);
    	      
           String aliasName = "";

           if (qti != null) {
               aliasName = qti.getAliasName();
           } 
	        	        
           if ((aliasName != null) && !_useClassicWorkItems) {
	           joinCondition = "(" + aliasName + ".WSID_1 " + " = WI.WSID OR " + aliasName + ".WSID_2" + " = WI.WSID ) ";
	        }
	        	        
           return (joinCondition);
      	}
      	else { 
	        return null;
      	}
      }
      
      // When the shared work item view is used, the work item table is not
      // joined as a table of its own.
      boolean containsWorkItemView = _rt.contains(_queryInfoManager.getTableInfo("WORK_ITEM"));
     
      if (containsWorkItemView && !_useClassicWorkItems) {
      	_rt.remove(_queryInfoManager.getTableInfo("WORK_ITEM"));
      	
        containsWorkItemView = false;
      }

      List<InnerJoinInfo> joinList = new ArrayList<InnerJoinInfo>();

      QueryTableInfo leftTableInfo = null;

      // Loop through all tables involved; each table must be joinable to one of the
      // tables before it, either directly or by a transit table.
      for (int i = 1; i < _rt.size(); i++) {
         QueryTableInfo rightTableInfo = _rt.get(i);
         boolean joined = false;    

         // With the work item table in the query, the tables behind the second one
         // are only joined to tables starting at index 1.
         int leftIndex = 0;
         if (containsWorkItemView && i > 1) {
             leftIndex = 1; 
         }         


         for (int j = i - 1; j >= leftIndex; j--) {
            leftTableInfo = _rt.get(j);

            if (leftTableInfo.isJoinable(rightTableInfo)) {
               // Regular join between tables of the query (as most joins are implemented)!
               // In case of left outer joins, no tables are allowed in between!
               if (_joinInfo.isInnerJoinRequired(leftTableInfo, rightTableInfo)) {
                  // Only add joins to the pre-cursor of the query, if inner joins between views are requested.
                  // For left outer joins the join conditions are part of the FROM clause.
                  joinList.add(new InnerJoinInfo(leftTableInfo, rightTableInfo));
               }
               joined = true;
               break;
            }
         }

         if (!joined) {
            // Check for transitive joins
            for (int j = i - 1; j >= leftIndex; j--) {
               leftTableInfo = _rt.get(j);
               QueryTableInfo transitView = leftTableInfo.getTransitView(rightTableInfo);
               if (transitView != null) {
                  joinList.add(new InnerJoinInfo(leftTableInfo, transitView));
                  joinList.add(new InnerJoinInfo(transitView, rightTableInfo));
                  boolean addToFromClause = true;
                  // Check if this non-query table has been added to FROM
                  // clause. If not, it needs to be added as extra table
                  // to the query,
                  for (int k = i + 1; k < _rt.size(); k++) {
                     QueryTableInfo nextTableInfo = _rt.get(k);
                     // Compare the object names instead of using equals
                     // since the QueryTableInfo instances will clearly be
                     // different.
                     if (nextTableInfo.getTableName().equals(transitView.getTableName())) {
                        addToFromClause = false;
                        break;
                     }
                  }

                  if (addToFromClause) {
                     appendToFromClause(transitView);
                  }
                  joined = true;
                  break;
               }
            }
            if (!joined) {
               throw new QueryCannotJoinException(new Object[] { rightTableInfo.getTableName(),
                                                leftTableInfo.getTableName() });
            }
         }
      }

      String joinCondition = getJoinCondition(joinList);
      
      return joinCondition;
   }

   private String appendProcessAdminAuthorizationTerm(String condition) {
      StringBuffer result = new StringBuffer();

      QueryTableInfo processInstanceTableInfo = _queryInfoManager
            .getTableInfo("PROCESS_INSTANCE");
      if (_enableProcessAuthorization && 
          !_use602Joins       && 
          !_queryAll          &&
          _rt.contains(processInstanceTableInfo)) {

         result.append('(');

         if ((condition != null) && (condition.length() > 0)) {
            result.append('(');
         }
         result.append(condition);
         if ((condition != null) && (condition.length() > 0)) {
            result.append(") OR (");
         }

         QueryTableInfo workItemTableInfo = _queryInfoManager
               .getTableInfo("WORK_ITEM");
         QueryColumnInfo colReason = workItemTableInfo.getColumnInfo("REASON");

         //PIID = OBJECT_ID
         result.append("PI.PIID = WI.OBJECT_ID ");

         //AND REASON IN (REASON_ADMINISTRATOR, REASON_READER)
         result.append("AND WI.REASON IN (");
         result.append(colReason.getConstant("REASON_ADMINISTRATOR"));
         result.append(',');
         result.append(colReason.getConstant("REASON_READER"));
         result.append(')');

         //AND OBJECT_TYPE    = OBJECT_TYPE
         result.append(" AND WI.OBJECT_TYPE = ");
         result.append(workItemTableInfo.getColumnInfo("OBJECT_TYPE").getConstant(
               processInstanceTableInfo.getObjectTypeForWorkItemJoin()));

         if ((condition != null) && (condition.length() > 0)) {
            result.append(')');
         }

         result.append(')');
      }
      else {
         if (condition != null) {
            result.append(condition);
         }
      }
      if (result.length() > 0) {
         return result.toString();
      }
      else {
         return null;
      }
   }

   private final String getJoinCondition(
         QueryTableInfo leftTableInfo, QueryTableInfo rightTableInfo)
         throws QueryHintException {
      StringBuffer joinCondition = new StringBuffer();

      String[] leftJoinColumns = leftTableInfo.getJoinColumn(rightTableInfo);
      String[] rightJoinColumns = rightTableInfo.getJoinColumn(leftTableInfo);
      for (int i = 0; i < leftJoinColumns.length; i++) {
         if (i > 0) {
            joinCondition.append(" AND ");
         }
         joinCondition.append(leftTableInfo.getAliasName());
         joinCondition.append('.');
         joinCondition.append(leftJoinColumns[i]);
         joinCondition.append(" = ");
         joinCondition.append(rightTableInfo.getAliasName());
         joinCondition.append('.');
         joinCondition.append(rightJoinColumns[i]);

         // In case the WORK_ITEM table is involved a join on OBJECT_TYPE can be added to improve
         // the performance.
         if ((i == 0) && "WI".equals(leftTableInfo.getAliasName())
               && _useObjectTypeForWorkItemJoin) {
            String objectTypeName = rightTableInfo.getObjectTypeForWorkItemJoin();
            if (objectTypeName != null) {
               QueryColumnInfo colObjectType = leftTableInfo.getColumnInfo("OBJECT_TYPE");
               if (colObjectType != null) {
                  Integer objectType = colObjectType.getConstant(objectTypeName);
                  if (objectType != null) {
                     joinCondition.append(" AND WI.OBJECT_TYPE = ");
                     joinCondition.append(String.valueOf(objectType));
                  }
               }
            }
         }
      }

      // Optionally append the additional outer join predicates to the join condition
      // and add the parsed expression to the list of tables referenced by the query.
      if ((_additionalJoinPredicates != null) &&
          _additionalJoinPredicates.containsKey(rightTableInfo) &&
          _joinInfo.existsOuterJoin(leftTableInfo, rightTableInfo)) {
          
         ReferencedTables fromClauseRefTables = new ReferencedTables();
         String predicate = _additionalJoinPredicates.get(rightTableInfo);   
         if (predicate != null) {
            String condition = null;
            try {
               condition = parseWhereClause(predicate, fromClauseRefTables, _fromClauseSqlParameterObjects);
            } catch (Exception e) {
               throw new QueryHintValueInvalidException(new Object[] {predicate}, e);
            }
            if (!fromClauseRefTables.remove(rightTableInfo)) {
               throw new QueryHintValueInvalidException(new Object[] {predicate});
            }

            if (fromClauseRefTables.size() != 0) {
               throw new QueryHintValueInvalidException(new Object[] {predicate});
            }
            if (condition != null) {
               joinCondition.append(" AND (");
               joinCondition.append(condition);
               joinCondition.append(")");
            }
         }
      }
      return joinCondition.toString();
   }

   //
   // Creates the join condition for the given inner joins. If the shared work
   // item view is used, the correlation of the first table with the work item
   // view by WSID_1 or WSID_2 is added as well.
   //
   private final String getJoinCondition(List<InnerJoinInfo> joinInfoList)
         throws QueryHintException {
      StringBuffer joinCondition = new StringBuffer();

      if ((joinInfoList != null) && (joinInfoList.size() != 0)) {
        InnerJoinInfo firstJoinInfo = joinInfoList.get(0);

        if ((firstJoinInfo != null) && !_useClassicWorkItems) {
           joinCondition.append("(" + firstJoinInfo.getLeftView().getAliasName() +
                                ".WSID_1 " + " = WI.WSID OR " + 
                                firstJoinInfo.getLeftView().getAliasName() + ".WSID_2" + 
                                " = WI.WSID ) AND ");   
        }

        int size = joinInfoList.size();
      
        for (int i = 0; i < size; i++) {
            InnerJoinInfo joinInfo = joinInfoList.get(i);
            if (i > 0) {
              joinCondition.append(" AND ");
            }
            String singleJoinCondition = getJoinCondition(joinInfo.getLeftView(), joinInfo.getRightView());

            if ((i == 0) && 
                (joinInfo.getLeftView().getAliasName().equalsIgnoreCase("WI")) 
                && !(joinInfo.getRightView().getAliasName().equalsIgnoreCase("PI"))) {
               // Enable the WI for the Administration and Reader of a process instance
               joinCondition.append(appendProcessAdminAuthorizationTerm(singleJoinCondition));
            } 
            else {
               joinCondition.append(singleJoinCondition);
            }
        }
        
        return joinCondition.toString();
      }
      else if ((_rt.size() == 0) || _useClassicWorkItems) {
        return null;
      }

      // e.g. select * from work_item or rep_activity
      QueryTableInfo firstJoinInfo = _rt.get(0);
    		  
      joinCondition.append("(" + firstJoinInfo.getAliasName() + ".WSID_1 " + " = WI.WSID OR " +
            firstJoinInfo.getAliasName() + ".WSID_2" + " = WI.WSID ) ");

      return joinCondition.toString();
   }

   /**
    * Parses the WHERE clause of an SQL statement and produces the new SQL clause from it. For each column mentioned
    * here, the corresponding referenced tables entry is queried.
    * 
    * @param strWhereClause
    *           the WHERE clause
    * @param referencedTables
    *             referenced tables we want to process
    * @param sqlParameterObjects
    *           list of prepared statement parameter objects to be filled
    * @return the processed WHERE clause
    * @throws QueryUnknownTableException
    * @throws QueryUnknownColumnException
    * @throws QueryInvalidTimestampException
    * @throws QueryInvalidOperandException
    */
   private final String parseWhereClause(
         String strWhereClause,
         ReferencedTables referencedTables,
         List<Object> sqlParameterObjects)
         throws QueryUnknownTableException, QueryUnknownColumnException,
               QueryInvalidTimestampException, QueryInvalidOperandException, IdWrongFormatException, QueryCannotJoinException {

      if (strWhereClause == null || strWhereClause.length() == 0)
         return null;

      StringBuffer result = new StringBuffer();

      // True if inside a subquery inside a where clause (and in its FROM clause)
      boolean inFromClauseOfSubQuery = false;
      ParseString parseString = new ParseString(strWhereClause);
      int dot = 0;
      while (parseString._index < parseString._length) {
         String token = nextToken(parseString);
                
         if (checkColumnNameForClassicWIUsage(token)) {
           _useClassicWorkItems = true;
         }

         switch (parseString._type) {
            case TOKTYPE_START:
               break;
            case TOKTYPE_CUSTOMSQL:
               result.append(token);
               result.append(' ');
               break;
            // A String constant has been found.
            case TOKTYPE_STRING:
               if (_defineMVQuery) {
                  result.append('\'');
                  result.append(token.replace("'", "''"));
                  result.append("' ");
               }
               else {
                  result.append("? ");
                  sqlParameterObjects.add(token);
               }
               break;
            // A numeric constant has been found.
            case TOKTYPE_NUMBER:
               if (_defineMVQuery) {
                  result.append(token);
                  result.append(' ');
               }
               else {
                  result.append("? ");
                  sqlParameterObjects.add(new Integer(token));
               }
               break;
            // A decimal constant has been found.
            case TOKTYPE_DECIMAL:
               if (_defineMVQuery) {
                  result.append(token);
                  result.append(' ');
               }
               else {
                  result.append("? ");
                  sqlParameterObjects.add(new Double(token));
               }
               break;
            // An outer bracket, a comma or a comparison operator has been found.
            // Add these as is to the SQL string.
            case TOKTYPE_BRACKET:
            case TOKTYPE_COMMA:
            case TOKTYPE_CMPOPER:
               if (_defineMVQuery) {
                  result.append(token);
                  result.append(' ');
               }
               else {
                  result.append(token);
               }
               break;
            // A binary value has been found
            case TOKTYPE_BINARY:
               if (!_defineMVQuery) {
                  result.append("? ");
                  String hexString = token.toUpperCase();
                  if ((hexString.length() & 1) != 0)
                     throw new QueryInvalidOperandException(new Object[] { hexString });

                  byte[] byteArray = new byte[hexString.length() / 2];
                  int byteArrayIndex = 0;
                  for (int i = 0; i < hexString.length(); i += 2) {
                     char c1 = hexString.charAt(i);
                     char c2 = hexString.charAt(i + 1);

                     if (((c1 < '0' || c1 > '9') && (c1 < 'A' || c1 > 'F'))
                           || ((c2 < '0' || c2 > '9') && (c2 < 'A' || c2 > 'F')))
                        throw new QueryInvalidOperandException(new Object[] { hexString });

                     byte b1 = (byte) ((c1 >= '0' && c1 <= '9') ? c1 - '0'
                           : 10 + (c1 - 'A'));
                     byte b2 = (byte) ((c2 >= '0' && c2 <= '9') ? c2 - '0'
                           : 10 + (c2 - 'A'));
                     byteArray[byteArrayIndex++] = (byte) (b1 * 16 + b2);
                  }

                  if (_dbSystemId == DbSystem.DBSYSTEM_INFORMIX9) {
                    sqlParameterObjects.add(Base64.encode(byteArray));
                  }
                  else {
                    sqlParameterObjects.add(byteArray);
                  }
               }
               break;

            // A parameter has been found
            case TOKTYPE_PARAMETER:
               if (!_defineMVQuery) {
                  result.append("? ");
                  sqlParameterObjects.add(new QueryParameter(token));
               }
               break;

            // An OID has been found
            case TOKTYPE_OID:
               if (!_defineMVQuery) {
                  BaseId id = BaseId.newId(token);
                  if (_dbSystemId == DbSystem.DBSYSTEM_INFORMIX9) {
                    sqlParameterObjects.add(Base64.encode(id.toByteArray()));
                  }
                  else {
                    sqlParameterObjects.add(id.toByteArray());
                  }
                  if (DbHelper.isDbSystemOracle(_dbSystemId)) {
                    result.append(" HEXTORAW(?) ");
                  }
                  else {
                    result.append(" ? ");
                  }
               }
               break;

            // A timestamp constant has been found
            case TOKTYPE_TIMESTAMP:
               try {
                  UTCDate date;
                  // The timezone can be null
                  // (occurs if calling code forgets to set a calendar for the query parameter)
                  if (_timezone == null)
                     date = new UTCDate(token);
                  else
                     date = new UTCDate(token, _timezone);
                  if (!_defineMVQuery) {
                     result.append("? ");
                     sqlParameterObjects.add(date.getTimestamp());
                  }
               } catch (ParseException exc) {
                  throw new QueryInvalidTimestampException(new Object[] { token }, exc);
               }
               break;

            // A binary string has been found
            case TOKTYPE_BINSTRING:
               if (!_defineMVQuery) {
                  try {
                     if (_dbSystemId == DbSystem.DBSYSTEM_INFORMIX9) {
                       sqlParameterObjects.add(Base64.encode(token.getBytes("UTF-8")));
                     }
                     else {
                       sqlParameterObjects.add(token.getBytes("UTF-8"));
                     }
                  } catch (UnsupportedEncodingException exc) {
                     throw new QueryInvalidOperandException(new Object[] { token }, exc);
                  }
                  result.append("? ");
               }
               break;

            case TOKTYPE_TRUE:
               if (_defineMVQuery) {
                  result.append(1);
                  result.append(' ');
               }
               else {
                  result.append("? ");
                  sqlParameterObjects.add(new Integer(1));
               }
               break;
            case TOKTYPE_FALSE:
               if (_defineMVQuery) {
                  result.append(0);
                  result.append(' ');
               }
               else {
                  result.append("? ");
                  sqlParameterObjects.add(new Integer(0));
               }
               break;

            case TOKTYPE_CURRENT_DATE:
               if (!_defineMVQuery) {
                  result.append("? ");
                  sqlParameterObjects.add(new UTCDate().getTimestamp());
               }
               break;

            // Something else, probably text operator.
            case TOKTYPE_TEXT:
               dot = token.indexOf('.');
               if (dot > 0 && !inFromClauseOfSubQuery) {
                  // This references a database table column.
                  // Erase it in the SQL string, but append it
                  // to the list of referenced tables or add the mapping to the
                  // MaterializedViewInfo.

                  String tableName = token.substring(0, dot);
                  String subName = token.substring(dot + 1);

                  QueryTableInfo tableInfo = _queryInfoManager.getTableInfo(tableName);
                  if (tableInfo == null) {
                     throw new QueryUnknownTableException(new Object[] { tableName });
                  }
                  QueryColumnInfo columnInfo = tableInfo.getColumnInfo(subName);
                  if (columnInfo == null) {
                     dot = subName.indexOf('.');
                     if (dot > 0) {
                        String columnName = subName.substring(0, dot);
                        String enumName = subName.substring(dot + 1);

                        columnInfo = tableInfo.getColumnInfo(columnName);
                        if (columnInfo != null) {
                           Integer value = columnInfo.getConstant(enumName);
                           if (value != null) {
                              if (_defineMVQuery) {
                                 result.append(value);
                                 result.append(' ');
                              }
                              else {
                                 result.append("? ");
                                 sqlParameterObjects.add(value);
                              }
                              break;
                           }
                        }
                     }
                     throw new QueryUnknownColumnException(new Object[] { token });
                  }

                  if (_executeMVQuery) {
                     // build the column name of the instance 
                     String key = tableInfo.getAliasName() + '.' + 
                                  columnInfo.getColumnName();
                      
                     result.append(_materializedViewInfo.getMapping(key));
                  }
                  else {
                     result.append(tableInfo.getAliasName());
                     result.append('.');
                     result.append(columnInfo.getColumnName());
                     if (!_defineMVQuery) {
                        referencedTables.add(tableInfo);
                     }
                  }
                  result.append(' ');
               }
               else {
                  if (token.equalsIgnoreCase("FROM"))
                     inFromClauseOfSubQuery = true;

                  // When running a token by token parsing with subqueries, it is necessary to
                  // ensure that the subquery's table usages are still prefixed with the correct database schema
                  // name.
                  if (inFromClauseOfSubQuery && !token.equalsIgnoreCase("FROM")) {
                     QueryTableInfo qti = _queryInfoManager.getTableInfo(token);
                     if (qti != null && !(_tom.getDatabaseSchemaPrefix()).equals("")) {
                        // This is a query table, insert schema prefix in result to prepare
                        // the statement.
                        token = _tom.getDatabaseSchemaPrefix() + qti.getTableName();
                     }
                  }
                  if (inFromClauseOfSubQuery && token.equalsIgnoreCase("WHERE"))
                     inFromClauseOfSubQuery = false;

                  result.append(token);
                  result.append(' ');
               }
               break;

            default:
               Assert.assertion(false, "Unknown token type in query: " + parseString._type);
               inFromClauseOfSubQuery = parseString._type != TOKTYPE_TEXT && parseString._type != TOKTYPE_COMMA;
               break;
         }
      }

      return result.toString();
   }

   String appendAuthorizationConditions(String strWhereClause, UserInformation userInfo) {
      String alias = "WI.";
      if (_executeMVQuery) {
         alias = "";
      } else if (_executeNamedMatViewQuery) {
         alias = _rt.getNamedMatViewInfo().getAliasName() + ".";
      }

      String s = strWhereClause;
      if (userInfo != null && !userInfo.isSysAdmin()) {
         // Only non-administrators get the work item restriction.
         int whereClauseLength = (strWhereClause == null) ? 0 : strWhereClause.length();
         StringBuffer strNewWhereClause = new StringBuffer(whereClauseLength + 200);

         if (whereClauseLength > 0) {
            strNewWhereClause.append('(');
            strNewWhereClause.append(strWhereClause);
            strNewWhereClause.append(") AND (");
         }
         String owner_id_expr = alias + "OWNER_ID";
         String group_name_expr = alias + "GROUP_NAME";
         String every_body_expr = alias + "EVERYBODY";

         final String userId = userInfo.getUserName();
         strNewWhereClause.append(' ' + owner_id_expr + " = ? AND " + every_body_expr + " = 0 AND " +
                                  group_name_expr + " IS NULL");
         _sqlParameterObjects.add(userId);

         strNewWhereClause.append(" OR " + owner_id_expr + " IS NULL AND " + every_body_expr +
                                  " = 1 AND " + group_name_expr + " IS NULL");

         if (CommonHTMEnvironment.isGroupWorkItemsEnabled()) {
            List<String> groups = userInfo.getRelevantGroupNames();
            if (!groups.isEmpty()) {
               strNewWhereClause.append(" OR " + owner_id_expr + " IS NULL AND "
                                        + every_body_expr + " = 0 AND " + group_name_expr
                                        + " IN (");
               for (int i = 0; i < groups.size(); i++) {
                  if (i > 0)
                     strNewWhereClause.append(',');
                  strNewWhereClause.append("?");
                  _sqlParameterObjects.add(groups.get(i));
               }
               strNewWhereClause.append(')');
            }
         }
                 
         if (whereClauseLength > 0) {
            strNewWhereClause.append(')');
         }

         s = strNewWhereClause.toString();
         if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(s));
         }
      }

      return s;
   }

   private String appendAuthorizationConditionsForSharedWI(StringBuffer strFromClause, UserInformation userInfo) {
      
     List<Integer> objectTypes = null;
     
     //
     // Use the work item object type of the first table to restrict the work item view
     //
     QueryTableInfo tmpTable = _rt.get(0); 
     
     if (tmpTable != null) {
       String otName = tmpTable.getObjectTypeForWorkItemJoin();
       QueryColumnInfo objectType = QueryInfoManager.WORK_ITEM.getColumnInfo("OBJECT_TYPE");
       Integer otConstant = objectType.getConstant(otName);
       if (otConstant != null) {
         objectTypes = new ArrayList<Integer>();
         objectTypes.add(otConstant);
       }
     }
     
     // In case process admin authorization is selected the object type PROCESS_INSTANCE  
     // is added if not already contained.
     if (_enableProcessAuthorization && objectTypes != null) {
        // 3 = PROCESS_INSTANCE
        Integer otPI = new Integer(3);
       
        if (!objectTypes.contains(otPI)) {
          objectTypes.add(otPI);
        }
     }
     List<String> columnNames = QueryUtil.getSharedWorkItemColumns();
    
     boolean useSharedWI = true;
     boolean isSysAdmin = userInfo.isSysAdmin();
     boolean useIndividuals = true;
     boolean useEverybody = true;
     boolean useGroups = false;

     if (CommonHTMEnvironment.isGroupWorkItemsEnabled()) {
       useGroups = !(userInfo.getRelevantGroupNames().isEmpty()) || isSysAdmin;
     }
   
     strFromClause.append(',');
     
     QueryUtil.appendDynamicWorkItemView(strFromClause, "", columnNames, objectTypes, userInfo, 
                                   useIndividuals, useGroups, useEverybody, isSysAdmin, _tom, "WI",
                                   _fromClauseSqlParameterObjects, useSharedWI, null, null);
     
     return strFromClause.toString();
   }

   private static final String[] REQUIRESTRANSITVIEW =
      new String[] {"PROCESS_ATTRIBUTE",
                    "ACTIVITY_ATTRIBUTE",
                    "ACTIVITY_SERVICE",
                    "QUERY_PROPERTY",
                    "MIGRATION_FRONT",
                    "TASK_CPROP",
                    "TASK_DESC",
                    "TASK_HISTORY",
                    "ESCALATION_CPROP",
                    "ESCALATION_DESC",
                    "WORK_BASKET_LDESC",
                    "WORK_BASKET_DIST_TARGET",
                    "BUSINESS_CATEGORY_LDESC"};
   
   private static final HashMap<String, String> TRANSITVIEWSFORWISHARING  = new HashMap<String, String>();
   static {
     TRANSITVIEWSFORWISHARING.put("PROCESS_ATTRIBUTE", "PROCESS_INSTANCE");
     TRANSITVIEWSFORWISHARING.put("ACTIVITY_ATTRIBUTE", "ACTIVITY") ;
     TRANSITVIEWSFORWISHARING.put("ACTIVITY_SERVICE", "ACTIVITY");
     TRANSITVIEWSFORWISHARING.put("QUERY_PROPERTY", "PROCESS_INSTANCE");
     TRANSITVIEWSFORWISHARING.put("MIGRATION_FRONT", "PROCESS_INSTANCE");
     TRANSITVIEWSFORWISHARING.put("TASK_CPROP", "TASK");
     TRANSITVIEWSFORWISHARING.put("TASK_DESC", "TASK");
     TRANSITVIEWSFORWISHARING.put("TASK_HISTORY", "TASK");
     TRANSITVIEWSFORWISHARING.put("ESCALATION_CPROP", "ESCALATION");
     TRANSITVIEWSFORWISHARING.put("ESCALATION_DESC", "ESCALATION");
     TRANSITVIEWSFORWISHARING.put("WORK_BASKET_LDESC", "WORK_BASKET");
     TRANSITVIEWSFORWISHARING.put("WORK_BASKET_DIST_TARGET", "WORK_BASKET");
     TRANSITVIEWSFORWISHARING.put("BUSINESS_CATEGORY_LDESC", "BUSINESS_CATEGORY");
   }
   
   private void checkReferencedTablesForTransitViews(String viewName) throws QueryCannotJoinException {
     int length = REQUIRESTRANSITVIEW.length;
     String transitViewName = "";     
     QueryTableInfo transitViewInfo = null;
    
     for (int j = 0; j < length; j++) {
       if (viewName.equals(REQUIRESTRANSITVIEW[j])) {
         transitViewName = TRANSITVIEWSFORWISHARING.get(viewName);
       	
         if (transitViewName != null) { 
           transitViewInfo = QueryInfoManager.getInstance().getTableInfo(transitViewName);
	          	        
           if (transitViewInfo != null) {
             _rt.add(transitViewInfo);
             checkReferencedTablesForTransitViews(transitViewInfo.getTableName()); 
           }
         }
       }
     }
   }
   
   /**
    * Get the next token from the input String.
    * 
    * @param parseString the string being parsed; its index and token type are updated
    * @return the text of the token
    * @throws QueryInvalidOperandException
    */
   private final String nextToken(ParseString parseString)
      throws QueryInvalidOperandException {
      StringBuffer result = new StringBuffer();
      String text = parseString._string;
      int length = parseString._length;
      int startIndex = parseString._index;
      int index = startIndex;
      boolean bReturn = false;
      parseString._type = TOKTYPE_START;
      while (index < length && !bReturn) {
         char c = text.charAt(index++);
         switch (parseString._type) {
            case TOKTYPE_START:
               // While we are at the start, blanks are skipped - the first other character
               // sets the token type; prefixes such as quotes, $, { or ID(' are not part of the token
               if (c == ' ')
                  break;

               if (c == '\'') {
                  parseString._type = TOKTYPE_STRING;
                  break;
               }
               else if (c >= '0' && c <= '9') {
                  parseString._type = TOKTYPE_NUMBER;
               }
               else if (c == '(' || c == ')') {
                  parseString._type = TOKTYPE_BRACKET;
                  bReturn = true;
               }
               else if (c == '<' || c == '>' || c == '=' || c == '!') {
                  parseString._type = TOKTYPE_CMPOPER;
               }
               else if (c == ',') {
                  parseString._type = TOKTYPE_COMMA;
                  bReturn = true;
               }
               else {
                  // check if it is an X'cafe' (hex value)
                  if ((c == 'X' || c == 'x') && text.charAt(index) == '\'') {
                     index++;
                     parseString._type = TOKTYPE_BINARY;
                     break;
                  }
                  else if (c == '$') {
                     parseString._type = TOKTYPE_PARAMETER;
                     break;
                  }
                  else if (c == '{') {
                     parseString._type = TOKTYPE_CUSTOMSQL;
                     break;
                  }
                  else if (text.startsWith("ID('", index - 1)) {
                     index += 3;
                     parseString._type = TOKTYPE_OID;
                     break;
                  }
                  else if (text.startsWith("TS('", index - 1)) {
                     index += 3;
                     parseString._type = TOKTYPE_TIMESTAMP;
                     break;
                  }
                  else if (text.startsWith("BIN('", index - 1)) {
                     index += 4;
                     parseString._type = TOKTYPE_BINSTRING;
                     break;
                  }                  
                  else if (text.startsWith("TRUE", index - 1)) {
                     index += 3;
                     parseString._type = TOKTYPE_TRUE;
                     bReturn = true;
                  }
                  else if (text.startsWith("FALSE", index - 1)) {
                     index += 4;
                     parseString._type = TOKTYPE_FALSE;
                     bReturn = true;
                  }
                  else if (text.startsWith("CURRENT_DATE", index - 1)) {
                     index += 11;
                     parseString._type = TOKTYPE_CURRENT_DATE;
                     bReturn = true;
                  } else {
                     parseString._type = TOKTYPE_TEXT;
                  }
               }
               result.append(c);
               break;

            case TOKTYPE_STRING:
               if (c != '\'') {
                  result.append(c);
               }
               else {
                  if (index >= length || text.charAt(index) != '\'') {
                     bReturn = true;
                  }
                  else { // Double quote inside a string contributes one quote to the string
                     index++;
                     result.append(c);
                  }
               }
               break;

            case TOKTYPE_NUMBER:
            case TOKTYPE_DECIMAL:
                  if (c == '.') {
                     parseString._type = TOKTYPE_DECIMAL;
                     result.append(c);
                     break;
                  }

                  if (c < '0' || c > '9') {
                     bReturn = true;
                     index--;
                     break;
                  }
                  result.append(c);
                  break;

            case TOKTYPE_TEXT:
               if (((c >= 'a') && (c <= 'z')) || ((c >= 'A') && (c <= 'Z')) ||
                   ((c >= '0') && (c <= '9')) || (c == '.') || (c == '_')) {
                  result.append(c);
               }
               else {
                  index--;
                  bReturn = true;
               }
               break;

            case TOKTYPE_PARAMETER:
               if (((c >= 'a') && (c <= 'z')) || ((c >= 'A') && (c <= 'Z')) ||
                   ((c >= '0') && (c <= '9')) || (c == '_')) {
                  result.append(c);
               }
               else {
                  index--;
                  bReturn = true;
               }
               break;

            case TOKTYPE_BINSTRING:
            case TOKTYPE_OID:
            case TOKTYPE_TIMESTAMP:
               if (c != '\'') {
                  result.append(c);
               }
               else if (index < length && text.charAt(index) == ')') {
                  index++;
                  bReturn = true;
               }
               break;               
               
            case TOKTYPE_CUSTOMSQL:
                if (c == '}') {
                   bReturn = true;
                }
                else {
                   result.append(c);
                }
                break;
                
            case TOKTYPE_CMPOPER:
               if (c != '>' && c != '<' && c != '=' && c != '!') {
                  bReturn = true;
                  index--;
               }
               else {
                  result.append(c);
               }
               break;
             
            case TOKTYPE_BINARY:
               if (c == '\'') {
                  bReturn = true;
               }
               else {
                  result.append(c);
               }
               break;
            default:
               Assert.assertion(false, "Unknown type " + parseString._type);
               break;
         }
      }

      if (parseString._type == TOKTYPE_STRING && !bReturn)
         throw new QueryInvalidOperandException(new Object[] { result.toString() }, null);

      parseString._index = index;

      return result.toString();
   }

   /**
    * parses the order by clause for an SQL statement and produces the new SQL clause from it. For each column mentioned
    * here, the corresponding referenced tables entry is queried.
    * 
    * @param primaryTableInfo
    *           the query's primary table or null if no primary table.
    * @param strOrderByClause
    *           the ORDER BY clause
    * @return the parsed order by clause or null if the supplied order by clause was null
    * @throws QueryUnknownTableException
    * @throws QueryUnknownColumnException
    */

   private final String parseOrderByClause(QueryTableInfo primaryTableInfo, String strOrderByClause)
      throws QueryUnknownTableException, QueryUnknownColumnException, QueryCannotJoinException {
      
      if (strOrderByClause == null || strOrderByClause.length() == 0)
         return null;

      Assert.assertion(primaryTableInfo != null, "primaryTableInfo != null");

      StringBuffer sqlOrderBy = new StringBuffer();

      _orderByColumns = new ArrayList<String>();

      /**
       * Current state is either TOKEN or DELIMITER. TOKEN is a string that could be a column name. A dot "." is
       * contained in a token. DELIMITER is either for instance "," or " ".
       */
      int state = STATE_OPERATOR;

      /**
       * Remove delimiters and split strOrderByClause into its tokens.
       */
      StringTokenizer st = new StringTokenizer(strOrderByClause, ", \n", true);

      while (st.hasMoreTokens()) {
         String token = st.nextToken();

         switch (state) {
            case STATE_OPERATOR:
               if (token.equals(" "))
                  continue;

               if (token.equals("\n")) {
                  sqlOrderBy.append(" ");
                  continue;
               }

               int dot = token.indexOf('.');
               if (dot > 0) {
                  // The current token is a column name
                  // including the table name.
                  // Erase it in the order by string, but
                  // append it to the list of referenced tables.

                  // Sample: table name = FOO, column name = FUBAR
                  // FOO.FUBAR
                  // Add token to referenced tables.
                  String tableName = token.substring(0, dot);
                  String columnName = token.substring(dot + 1);

                  QueryTableInfo tableInfo = _queryInfoManager.getTableInfo(tableName);

                  if (tableInfo == null) {
                     throw new QueryUnknownTableException(new Object[] { tableName });
                  }
                  
                  if (!_executeMVQuery) {
                     // we do not need the instance tables for mat view routing
                     _rt.add(tableInfo);
                  }

                  QueryColumnInfo columnInfo = tableInfo.getColumnInfo(columnName);
                  if (columnInfo == null)
                     throw new QueryUnknownColumnException(new Object[] { token });

                  String strSqlColumnName = tableInfo.getAliasName() + "." + columnInfo.getColumnName();
                  
                  // check if any of the instance columns is used
                  if (!_useClassicWorkItems) {
                     if (checkColumnNameForClassicWIUsage(strSqlColumnName)) {
                        _useClassicWorkItems = true;
                     }
                  }
                  
                  if (_executeMVQuery) {
                     strSqlColumnName = (String)_materializedViewInfo.getMapping(strSqlColumnName);
                  }

                  sqlOrderBy.append(strSqlColumnName);
                  sqlOrderBy.append(' ');

                  if ((_orderByColumns != null) &&
                      (_selectColumns  != null)) {
                     // add the ORDER BY column to the _orderByColumns list if the
                     // column is not already part of the SELECT clause
                     boolean isAlreadyInSelect = false;

                     final int numOfColumns = _selectColumns.size();
                     for ( int m = 0; !isAlreadyInSelect && (m < numOfColumns); m++ ) {
                        if ( _selectColumns.get(m) == columnInfo ) {
                           isAlreadyInSelect = true;
                        }
                     }
                     // in case of mat view, we have no
                     // down conversion by using the SELECT clause of
                     // the original query. Hence it is not opportune to
                     // add order by columns handling to the SELECT clause
                     // of the query being defining the mat view definition
                     if (!isAlreadyInSelect && !_executeMVQuery) {
                        _orderByColumns.add(strSqlColumnName);
                     }
                  }
               }
               else {
                  // process the column name, which does not contain the table name.
                  QueryColumnInfo columnInfo = primaryTableInfo.getColumnInfo(token);
                  if (columnInfo == null)
                     throw new QueryUnknownColumnException(new Object[] { token });

                  // fully qualified column name
                  String strSqlColumnName = primaryTableInfo.getAliasName() + "." + columnInfo.getColumnName();
                 
                  // check if any of the instance columns is used
                  if (checkColumnNameForClassicWIUsage(strSqlColumnName)) {
                     _useClassicWorkItems = true;
                  }
                  
                  // map instance column to mat view colum
                  if (_executeMVQuery) {
                     strSqlColumnName = (String)_materializedViewInfo.getMapping(strSqlColumnName);
                  }
                  sqlOrderBy.append(strSqlColumnName);
                  sqlOrderBy.append(' ');

                  if ((_orderByColumns != null) &&
                      (_selectColumns  != null)) {                  
                     // add the ORDER BY column to the _orderByColumns list if the
                     // column is not already part of the SELECT clause
                     boolean isAlreadyInSelect = false;

                     final int numOfColumns = _selectColumns.size();
                     for ( int m = 0; !isAlreadyInSelect && (m < numOfColumns); m++ ) {
                        if ( _selectColumns.get(m) == columnInfo ) {
                           isAlreadyInSelect = true;
                        }
                     }

                     // In case of mat view definition we have no
                     // down conversion possible when using the SELECT clause of
                     // the original query. Hence it is not opportune to
                     // add order by columns handling here
                     if (!isAlreadyInSelect && !_executeMVQuery) {
                        _orderByColumns.add(strSqlColumnName);
                     }
                  }
               }
               state = STATE_UNIQUE_ALIAS_REQUIRED;
               break;

            case STATE_UNIQUE_ALIAS_REQUIRED:
               if (token.equals(",")) {
                  sqlOrderBy.append(",");
                  sqlOrderBy.append(' ');
                  state = STATE_OPERATOR;
               }
               else if (token.equals("\n"))
                  sqlOrderBy.append(" ");
               else
                  sqlOrderBy.append(token);
               break;
            default:
               Assert.assertion(false, "Unknown state " + state);
               break;
         }

      }

      return sqlOrderBy.toString();
   }

   /**
    * Execute the query, using the supplied query parameters. The input Map must provide a set of parameters of the correct
    * type named like the query parameters.
    * 
    * @param queryParameters
    *           a set of named parameters.
    * @exception QueryUndefinedParameterException
    *               In case a parameter name mentioned in the query cannot be found in queryParameters.
    * @exception SQLException
    *               Upon an SQL error upon preparing the statement and obtaining the result set.
    */
   public final QueryResultSet execute(HashMap<String, Object> queryParameters)
      throws QueryUndefinedParameterException, SQLException {
      TomPreparedStatement pstmt = null;
      ResultSet resultSet = null;
      try {
         if (_executeMVQuery || _executeNamedMatViewQuery) {
            setActiveMaterializedView();
         }

         // if _skipRows is required and the DB is not Oracle - we need a scroll insensitive cursor
         // for oracle, the rows are skipped by reading them
         if (_skipRows == 0 || DbHelper.isDbSystemOracle(_dbSystemId)) {
            pstmt = TomPreparedStatement.prepare(_tom, _sqlQueryString);
         }
         else {
            pstmt = TomPreparedStatement.prepare(_tom, _sqlQueryString,
                  ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
         }

         for (int i = 0; i < _sqlParameterObjects.size(); i++) {
            Object parameterObject = _sqlParameterObjects.get(i);
            if (parameterObject instanceof QueryParameter) {
               QueryParameter queryParameter = (QueryParameter) parameterObject;
               parameterObject = queryParameters.get(queryParameter.getParameterName());
               if (parameterObject == null)
                  throw new QueryUndefinedParameterException(new Object[] { queryParameter
                        .getParameterName() });
            }
            if (parameterObject instanceof java.sql.Timestamp) {
               pstmt.setTimestamp(i + 1, (java.sql.Timestamp) parameterObject, DbAccBase
                     .getUTCCalendar(_dbSystemId));
            }
            else {
               pstmt.setObject(i + 1, parameterObject);
            }
         }
         if (_threshold > 0 && (_dbSystemId != DbSystem.DBSYSTEM_DB2iSeries) )
            pstmt.setMaxRows(_threshold);
         if ((_dbSystemId == DbSystem.DBSYSTEM_DB2iSeries) ) {
            int retry = 0;
            // we retry up to five times
            while (true) {
               try {
                  resultSet = pstmt.executeQuery();
                  break;
               } catch (java.sql.SQLException exc) {
                  if (TraceLog.isTracing) {
                     TraceLog.trace(TraceLogger.TYPE_DEBUG, "caught SQL Error "
                           + exc.getErrorCode());
                  }
                  if (TraceLog.isTracing) {
                     TraceLog.trace(TraceLogger.TYPE_DEBUG, "caught SQL SQLState "
                           + exc.getSQLState());
                  }
                  // error -913 is used as the trigger for the query retry
                  if (exc.getErrorCode() == -913 && retry < 5) {
                     retry++;
                     if (TraceLog.isTracing) { 
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "caught - retry " + retry);
                     }
                     continue;
                  }
                  else {
                     FFDCFilter.processException(exc, "com.ibm.bpe.database.Query.execute", "1486", this);
                     throw exc;
                  }
               }
            }
         }
         else {
            resultSet = pstmt.executeQuery();
         }

         if (_skipRows > 0) {
            if ( DbHelper.isDbSystemOracle(_dbSystemId) ) {
               // for oracle, we 'skip' a number of rows - result set is ROWNUM lined
               for (int i = 0; i < _skipRows; i++) {
                  if (! resultSet.next())
                     break;
               }
            }
            else {
               resultSet.absolute(_skipRows);
            }
         }

         QueryResultSetImpl result = new QueryResultSetImpl( _selectColumns, 
                                                             _timezone,
                                                             _executeMVQuery,
                                                             _columnAliases);

         while (resultSet.next()) {
            result.add(_dbSystemId, resultSet);
         }
         return result;
      } catch (java.sql.SQLException exc) {
         FFDCFilter.processException(exc, "com.ibm.bpe.database.Query.execute", "1507", this);
         throw exc;
      } finally {
         JdbcResource.close(pstmt, resultSet);
      }
   }

   /**
    * Replaces all occurences of the string pattern in the string original by term.
    * 
    * @param original
    *           the string where you want to replace parts of
    * @param pattern
    *           the pattern you want to replace in the original string
    * @param term
    *           the term to substite the pattern
    */
   public static String replaceString(String original, String pattern, String term) {

      if (original == null)
         return null;
      if (pattern == null || pattern.length() <= 0 || term == null)
         return original;

      int start = 0;
      int pos = original.indexOf(pattern, start);
      if (pos == -1)
         return original;
      StringBuffer sb = new StringBuffer(original.length() + term.length());

      while (pos != -1) {
         sb.append(original.substring(start, pos));
         sb.append(term);
         //move forward to the next character behind the pattern string
         start = pos + pattern.length();
         pos = original.indexOf(pattern, start);
         //if no more found, copy the rest of the string from the
         //original string
         if (pos == -1 && start <= original.length() - 1) {
            sb.append(original.substring(start));
         }
      }
      return sb.toString();
   }

   /**
    * Get the prepared query String.
    * 
    * @return the query String
    */
   public final String getQueryString() {
      return _sqlQueryString;
   }

   /**
    * QueryTableInfo objects for with inner join required.
    */
   private static final class InnerJoinInfo
   {
      
      public static final String COPYRIGHT =
         "\n\n(C) Copyright IBM Corporation 2007, 2010.\n\n";

      final QueryTableInfo _leftView;
      final QueryTableInfo _rightView;

      InnerJoinInfo(QueryTableInfo leftView, QueryTableInfo rightView) {
         _leftView = leftView;
         _rightView = rightView;
      }

      final QueryTableInfo getLeftView() {
         return _leftView;
      }

      final QueryTableInfo getRightView() {
         return _rightView;
      }
   }

   /** Class for defining Query Hints. */
   private static final class QueryHint
   {

      public static final String COPYRIGHT =
         "\n\n(C) Copyright IBM Corporation 2007, 2010.\n\n";

      private String _qualifier = null;
      private String _value = null;
      private QueryTableInfo _tableScope = null;
      private QueryColumnInfo _columnScope = null;

      QueryHint(String qualifier, String value, QueryTableInfo tableScope,
            QueryColumnInfo columnScope) {
         _qualifier = qualifier;
         if (value != null && value.length() > 0)
            _value = value;
         _tableScope = tableScope;
         _columnScope = columnScope;
      }

      @Override
      public String toString() {
         StringBuffer s = new StringBuffer(64);
         s.append(_qualifier);
         if (_value != null) {
            s.append(':');
            s.append(_value);
         }
         if (_tableScope != null) {
            s.append('@');
            s.append(_tableScope.getAliasName());
         }
         if (_columnScope != null) {
            s.append('.');
            s.append(_columnScope.getColumnName());
         }

         return s.toString();
      }

      String getQualifier() {
         return _qualifier;
      }

      QueryTableInfo getTableScope() {
         return _tableScope;
      }

      String getValue() {
         return _value;
      }
   }

   /**
    * Records the left outer joins of the query. Each right table of an
    * outer join is mapped to its left partner.
    */
   private class OuterJoinInfo
   {

      public static final String COPYRIGHT =
         "\n\n(C) Copyright IBM Corporation 2007, 2010.\n\n";

      private Map<QueryTableInfo, QueryTableInfo> outerJoins;

      OuterJoinInfo() {
         outerJoins = new HashMap<QueryTableInfo, QueryTableInfo>();
      }

      void addOuterJoin(QueryTableInfo left, QueryTableInfo right) {
         outerJoins.put(right, left);
      }

      boolean participatesInOuterJoin(QueryTableInfo queryTableInfo) {
         return ((outerJoins.keySet().contains(queryTableInfo)) || (outerJoins.values()
               .contains(queryTableInfo)));
      }

      boolean existsOuterJoin(QueryTableInfo left, QueryTableInfo right) {
         QueryTableInfo leftPartnerOfRight = outerJoins.get(right);
         QueryTableInfo leftPartnerOfLeft = outerJoins.get(left);
         return (leftPartnerOfRight != null && leftPartnerOfRight.equals(left))
               || (leftPartnerOfLeft != null && leftPartnerOfLeft.equals(right));
      }

      boolean haveSameOuterJoinPartner(QueryTableInfo tableInfoA, QueryTableInfo tableInfoB) {
         QueryTableInfo leftPartnerA = outerJoins.get(tableInfoA);
         QueryTableInfo leftPartnerB = outerJoins.get(tableInfoB);
         return (leftPartnerA != null && leftPartnerA.equals(leftPartnerB));
      }

      /**
       * An inner join is required if there is no outer join between the two tables
       * in either direction and the two tables are not both right partners of outer joins
       * with the same left table.
       * 
       * @param left
       * @param right
       * @return true if an inner join condition is required
       */
      boolean isInnerJoinRequired(QueryTableInfo left, QueryTableInfo right) {
         boolean required = !existsOuterJoin(right, left)
               && !existsOuterJoin(left, right) && !haveSameOuterJoinPartner(left, right);
         return required;
      }

      /** Dump for trace purposes. */
      @Override
      public String toString() {
         StringBuffer sb = new StringBuffer("Outer join info:");
         sb.append("\nouter join pairs: ");

         QueryTableInfo key = null;
         QueryTableInfo val = null;
         Iterator<QueryTableInfo> it = outerJoins.keySet().iterator();
         if (!it.hasNext())
            sb.append("none");
         while (it.hasNext()) {
            key = it.next();
            val = outerJoins.get(key);
            sb.append(key == null ? "null" : key.getAliasName());
            sb.append("<<");
            sb.append(val == null ? "null" : val.getAliasName());
            if (it.hasNext())
               sb.append(", ");
         }
         return sb.toString();
      }
   }

   /**
    * Appends patched ANSI SQL 92 style left outer joins to the given query string buffer
    * (incl. as well additional outer join predicates provided as query hints as well!),
    * e.g. FROM A LEFT JOIN B ON (<join conditions>).
    * 
    * @param sb
    * @throws QueryHintException
    */
   private final void makeLeftOuterJoinClause(StringBuffer sb) throws QueryHintException {
      Map<QueryTableInfo, List<QueryTableInfo>> outerJoins = new HashMap<QueryTableInfo, List<QueryTableInfo>>();
      for (int i = 1; i < _rt.size(); i++) {
         QueryTableInfo rightTableInfo = _rt.get(i);
         QueryTableInfo leftTableInfo = rightTableInfo.getOuterJoinPartner(_rt, i - 1);
         if (leftTableInfo != null) {
            Set<QueryTableInfo> outerJoinKeys = outerJoins.keySet();
            // no outer join from left partner to any table required?
            if (!outerJoinKeys.contains(leftTableInfo)) {
               // not found as a right partner in previous outer joins?
               // Then add it as a leading table as well and add the current table as a right outer join partner
               // to the group of outer join or inner join.
               // e.g. consider query STATE_CPROP left outer join WORK_ITEM left outer join TASK
               boolean addNew = true;
               Iterator<QueryTableInfo> it = outerJoinKeys.iterator();
               while (it.hasNext()) {
                  QueryTableInfo key = it.next();
                  List<QueryTableInfo> partners = outerJoins.get(key);
                  if (partners.contains(leftTableInfo)) {
                     addNew = false;
                     break;
                  }
               }
               if (addNew) {
                  List<QueryTableInfo> partners = new ArrayList<QueryTableInfo>();
                  outerJoins.put(leftTableInfo, partners);
                  partners.add(rightTableInfo);
               }
            }
            // ... add to the list of outer joined tables
            else {
               List<QueryTableInfo> partners = outerJoins.get(leftTableInfo);
               if (!partners.contains(rightTableInfo))
                  partners.add(rightTableInfo);
            }
            _joinInfo.addOuterJoin(leftTableInfo, rightTableInfo);
         }
      }
      writeLeftOuterJoins(sb, outerJoins);
   }

   /**
    * Writes a patched ANSI SQL 92 style left outer join statement 
    * (incl. as well additional outer join predicates provided as query hints as well!),
    * e.g. FROM A a LEFT JOIN B b ON a.x = b.y.
    * 
    * @param sb is the buffer for writing the join clause to
    * @param joinInformation 
    *             This map consists of leading tables as keys and of lists of participating tables,
    *             joined to a leading table by one or a group of left outer joins. 
    *             Additional left outer join predicates are incorporated as well.
    *          
    * @return true if any join has been written
    * @throws QueryHintException
    */
   private final boolean writeLeftOuterJoins(StringBuffer sb,
         Map<QueryTableInfo, List<QueryTableInfo>> joinInformation) throws QueryHintException {
      boolean appended = false;

      if (joinInformation != null && joinInformation.size() > 0) {
         Iterator<QueryTableInfo> j = joinInformation.keySet().iterator();
         while (j.hasNext()) {
            QueryTableInfo leftTableInfo = j.next();
            sb.append(_tom.getDatabaseSchemaPrefix());
            sb.append(leftTableInfo.getTableName());
            sb.append(' ');
            sb.append(leftTableInfo.getAliasName());
            List<QueryTableInfo> partners = joinInformation.get(leftTableInfo);
            Iterator<QueryTableInfo> p = partners.iterator();
            while (p.hasNext()) {
               QueryTableInfo partner = p.next();
               sb.append(" LEFT ");
               if (_dbSystemId == DbSystem.DBSYSTEM_DB2iSeries) { 
                   sb.append("OUTER ");
               }
               sb.append("JOIN ");
               sb.append(_tom.getDatabaseSchemaPrefix());
               sb.append(partner.getTableName());
               sb.append(' ');
               sb.append(partner.getAliasName());
               sb.append(" ON (");
               sb.append(getJoinCondition(leftTableInfo, partner));
               sb.append(')');
            }
            if (j.hasNext())
               sb.append(", ");
         }
         appended = true;
      }
      return appended;
   }

   /**
    * Preprocess the given select clause string.
    * Separate the query hints and return the raw select clause for parsing.
    * 
    * @param strSelectClause
    * @param queryHints the list the found query hints are added to
    * @return the select clause without query hints
    * @throws QueryUnknownTableException
    * @throws QueryUnknownColumnException
    * @throws QueryHintException
    */
   final String preprocessSelectString(String strSelectClause, List<QueryHint> queryHints) throws QueryUnknownTableException, QueryUnknownColumnException,
                                                                                                 QueryHintException {
      if (TraceLog.isTracing)
         TraceLog.entry(strSelectClause);

      StringBuffer sqlSelect = null;
      if (strSelectClause != null) {
         sqlSelect = new StringBuffer(strSelectClause.length());

         QueryColumnInfo columnInfo = null;

         QueryTableInfo tableInfo = null;

         // In hint mode we ignore delimiters such as , or ( or ) inside string values.
         // String literals can be included by single or duplicate quotes.
         boolean inLiteralSingle = false;
         boolean inLiteralDouble = false;

         int mode = MODE_NORMAL;
         StringBuffer hint = null;

         StringTokenizer st = new StringTokenizer(strSelectClause, "'\",[]() \n", true);
         while (st.hasMoreTokens()) {
            String token = st.nextToken();
            
            // In hint mode collect all tokens for one hint.
            // Stop if a hint string delimiter is found outside of literals (e.g. skip ] where '...]...' occurrs)
            if (mode == MODE_HINT) {
               if (token.equals("]") && !inLiteralSingle && !inLiteralDouble) {
                  // Hint completed
                  QueryHint queryHint = getQueryHint(hint.toString(), tableInfo, columnInfo);
                  mode = MODE_NORMAL;
                  hint = null;
                  queryHints.add(queryHint);
               }
               else {
                  // literal start inside another literal?
                  if (token.equals("\'")) {
                     inLiteralSingle = !inLiteralDouble && !inLiteralSingle;
                  }
                  else if (token.equals("\"")) {
                     inLiteralDouble = !inLiteralSingle && !inLiteralDouble;
                  }
                  hint.append(token);
               }
               continue;
            }

            // MODE_NORMAL

            int dot = token.indexOf('.');
            if (dot > 0) {
               // The current token is a column name including the table name.
               // Reference the corresponding table data.

               String tableName = token.substring(0, dot);
               String columnName = token.substring(dot + 1);

               tableInfo = _queryInfoManager.getTableInfo(tableName);

               if (tableInfo == null) {
                  throw new QueryUnknownTableException(new Object[] { tableName });
               }

               columnInfo = tableInfo.getColumnInfo(columnName);
               if (columnInfo == null)
                  throw new QueryUnknownColumnException(new Object[] { token });
            }
            else { // not a fully qualified column name
               
               // Entering hint collection mode.
               if (token.equals("[")) {
                  mode = MODE_HINT;
                  hint = new StringBuffer(64);
                  continue;
               }
               
               // Detect column boundaries.
               if (token.equals(",")) {
                  if (columnInfo == null)
                     throw new QueryUnknownColumnException(new Object[] { strSelectClause });

                  columnInfo = null;
                  tableInfo = null;
               }
            }
            // Modify the select clause string with usual data
            sqlSelect.append(token);
         }

         // Unterminated hint?
         if (mode == MODE_HINT) {
            throw new QueryHintException(new Object[]{hint});
         }
      } // some select clause string exists

      // Add detected preprocessing informations to the trace string 
      if (TraceLog.isTracing) {
         StringBuffer logMsg = new StringBuffer(256);
         logMsg.append("\nPre-processed select clause:\n");
         logMsg.append(sqlSelect.toString());
         if (queryHints != null && queryHints.size() > 0) { 
            logMsg.append("\nQueryHints: ");
            for (int i = 0; i < queryHints.size(); i++) {
               logMsg.append("\n" + i + ":");
               logMsg.append("\n");
               logMsg.append(queryHints.get(i));
            }
         }
         TraceLog.exit(logMsg.toString());
      }

      if (sqlSelect == null)
         return null;
      else
         return sqlSelect.toString();
   }

   private void applyQueryHints(List<QueryHint> queryHints) throws QueryHintException {
      for (QueryHint qh : queryHints) {
         applyQueryHint(qh);
      }
   }
	
   @Override
   public String toString() {
      final StringBuffer sb = new StringBuffer("com.ibm.bpe.database.Query");
      sb.append("\n");
      sb.append(_qp);
      sb.append("\n");
      sb.append(_rt);
      sb.append("\nsql: ");
      sb.append(_sqlQueryString);
      sb.append("\nparams: ");
      if (_sqlParameterObjects != null && _sqlParameterObjects.size() > 0) {
         Object o = null;
         for (int i = 0; i < _sqlParameterObjects.size(); i++) {
            sb.append("\n");
            sb.append(i);
            sb.append(": ");
            o = _sqlParameterObjects.get(i);
            sb.append((o instanceof byte[]) ? "byte[]" : o);
         }
      }
      else
         sb.append("none");

      return sb.toString();
   }
   
   private class QueryParameter
   {
      public static final String COPYRIGHT =
         "\n\n(C) Copyright IBM Corporation 2001, 2010.\n\n";
            
      private String _parameterName;

      QueryParameter(String parameterName) {
         _parameterName = parameterName;
      }

      final String getParameterName() {
         return _parameterName;
      }
      
      @Override
      public String toString() { return "QParam: "+_parameterName; }
   }
   
   /**
    * Parse string.
    */
   private class ParseString
   {
      public static final String COPYRIGHT =
         "\n\n(C) Copyright IBM Corporation 2001, 2010.\n\n";

      final int _length;

      int _index;

      int _type;

      String _string;

      ParseString(String string) {
         _string = string;
         _length = string.length();
         _index = 0;
         _type = TOKTYPE_START;
      }
   }

   private final StringBuffer _fromClause = new StringBuffer();

   /**
    * The SQL string of the query.
    */
   private String _sqlQueryString;

   /**
    * The threshold for query row count.
    */
   private int _threshold = 0;

   /**
    * The number of rows to skip at the beginning.
    */
   private int _skipRows = 0;

   /**
    * A list of parameter objects for the constructed SQL statement.
    */
   private List<Object> _sqlParameterObjects;

   /**
    * A list of parameter objects for the FROM clause - parameters for WSIDs
    * If non-null, the objects contained in this list
    * are inserted into the _sqlParameterObjects list before creating 
    * the PreparedStatement.
    */
   private List<Object> _fromClauseSqlParameterObjects;

   private TimeZone _timezone;

   /**
    * Listing of the ORDER BY columns that are not part of the SELECT clause.
    * It is null if there is no ORDER BY clause.
    */
   private List<String> _orderByColumns = null;

   /**
    * Indicates that the SQL statement is about 
    * creating a materialized view.
    */
   private boolean _defineMVQuery = false;

   /**
    * Indicates that the SQL statement is about creating a named materialized view using
    * MATERIALIZED VIEW :name BASED ON
    */
   private boolean _defineNamedMVQuery = false;
   
   /**
    * Indicates that the query is executed on 
    * the active materialized view.
    */
   private boolean _executeMVQuery = false;

   /**
    * Indicates that a named materialized view is available to process
    * the query.
    */
   private boolean _executeNamedMatViewQuery = false;

   /**
    * Indicates which materialized view
    * is used to process the SQL statement.
    */
   private MaterializedViewInfo _materializedViewInfo = null;
   
   /**
    * Provides a unique column name
    * for each materialized column.
    */
   private int _mvColumnCounter = 0;
   
   /**
    * A list of all columns actually 
    * mapped to a materialized view column.
    */
   private Map<String,Object> _columnToMaterializedViewMappings = null;

   /**
    * placeholder element for SELECT COUNT(*) queries (selection element counter).
    */
   private static final QueryColumnInfo _COUNT_COLUMN_INFO = new QueryColumnInfo("COUNT", (short) 1, false);

   private static final String REPLACE_X_TERM = "@%@";

   private static final String PREFIX_MV_X = "MV_" + REPLACE_X_TERM + "_";

   /**
    * Indicates that no ANSI left outer joins are generated.
    */
   private boolean _use602Joins = false;

   /**
    * Indicates that the classic work item table is used instead of the
    * shared work item view.
    */
   private boolean _useClassicWorkItems = false;

   /**
    * These columns are in the shared work items view. They have to be
    * checked if any of them is contained in the query to determine 
    * whether shared work items view can be used or not.
    */
   private static final String[] SHAREDWICOLUMNS = new String[] {"GROUP_NAME", "EVERYBODY",
                                                                 "OWNER_ID", "REASON",
                                                                 "WSID", "OBJECT_TYPE", 
                                                                 "WORK_ITEM.GROUP_NAME",
                                                                 "WORK_ITEM.EVERYBODY", "WORK_ITEM.OWNER_ID", 
                                                                 "WORK_ITEM.REASON", "WORK_ITEM.OBJECT_TYPE", 
                                                                 "WORK_ITEM.WSID",
                                                                 "WI.GROUP_NAME", "WI.EVERYBODY",
                                                                 "WI.OWNER_ID", "WI.REASON", "WI.WSID",
                                                                 "WI.OBJECT_TYPE"};
   
   /**
    * Add a condition on OBJECT_TYPE to joins with the work item table.
    */
   private boolean _useObjectTypeForWorkItemJoin = true;

   /**
    * This Query will return all queried tuples of the work item table.
    */
   private boolean _queryAll = false;

   /**
    * Support additional expressions as part of the join clause of single table from clauses
    * according to the provided query hints containing additional outer join predicates.
    * The expressions in the provided additional join predicates will be added to the join
    * clause according to the defined outer join logic.
    */
   private boolean _allowAdditionalPredicateForOuterJoins = true;

   /**
    * Holding QueryTable objects as keys with the right side of an outer join and 
    * containing the according optional additional outer join predicate.
    */
   private Map<QueryTableInfo,String> _additionalJoinPredicates = null;
   
   /**
    * Apply a patch for Oracle error ORA-00918 if a subselect for a threshold is to be executed.
    */
   private boolean _avoidOra918 = false;
   
   /**
    * Maps the generated unique column alias to the column name or custom alias
    * expected in the query result.
    */
   private Map<String,String> _columnAliases = null;
   
   /**
    * Query and populate the PROCESS_INSTANCE table when querying work items for process administration tasks
    */
   private boolean _enableProcessAuthorization = false;

   static final int STATE_UNDEFINED            = 0;
   static final int STATE_COLUMN_DETECTED      = 1;
   static final int STATE_UNIQUE_ALIAS_REQUIRED = 2;
   static final int STATE_ALIAS_EXPECTED       = 3;
   static final int STATE_DETECT_PREDICATE     = 4;
   
   /**
    * Normal processing mode in preprocessing select clause string.
    */
   static final int MODE_NORMAL       = 0;
   /**
    * Hint processing mode in preprocessing select clause string.
    */
   static final int MODE_HINT         = 1; // hinting
}
