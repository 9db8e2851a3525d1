package com.ibm.bpe.database;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class DbAccActivityTemplateB implements DbEntityAccessInterface<ActivityTemplateBPrimKey>
{
    static final JdbcResource openFetchByCorrespondingEndATID( DatabaseContext dbCtx,
            ATID correspondingEndATID )
        throws SQLException
    {
        Assert.precondition( dbCtx.getConnection() != null, "database connection != null" );
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        final String databaseSchemaPrefix = dbCtx.getDatabaseSchemaPrefix();
        String strStmt = null;
        final int strStmtIndex = 20;
        // Slot 20 of the shared statement cache belongs to this query. A cached text is reused
        // only if it was built for the same dbSystem and schema prefix. Otherwise it is rebuilt
        // and overwrites the slot.
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if ( strStmtSql != null && strStmtSql.check( dbSystem, databaseSchemaPrefix ) )
        {
            strStmt = strStmtSql.getStatement();
            // statement ok
        }
        else
        {
            // create new statement
            if ( 4 == dbSystem )
            {
                // shortened table and column names
                strStmt = "SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, "
                        + "ENCL_FOR_EACH_ATID, IS_EVT_HDL_END_ACT, KIND, NAME, DISPLAY_NAME, "
                        + "JOIN_CONDITION, JOIN_COND_NAME, EXIT_CONDITION, EXIT_COND_NAME, "
                        + "EXIT_COND_EXC_AT, NUMBER_OF_LINKS, SUP_JOIN_FAILURE, SOURCES_TYPE, "
                        + "TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, OWN_FAULT_HANDLER, "
                        + "COMPLEX_BEGIN_ATID, END_ATID, PARENT_ATID, HAS_CROSSING_LINK, SCRIPT_NAME, AFFILIATION, "
                        + "TRANS_BEHAV, DESCRIPTION, DOCUMENTATION, BUSINESS_RELEVANCE, FAULT_NAME_UTID,"
                        + " FAULT_CTID, DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL,"
                        + " CONTINUE_ON_ERROR, ENCLOSED_FTID, EXPRESSION, EXIT_EXPRESSION,"
                        + " HAS_INBOUND_LINK, COMPENSATION_STID, COMPENSATION_ATID, A_TKTID,"
                        + " IS_IN_GFLOW, IS_REGION_BEGIN, CORRESPONDING_IORATID, IS_GFLOW, "
                        + "CUSTOM_IMPL, EXPRESSION_MAP, EXIT_EXP_MAP, GENERATED_BY, GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER" +
                        " FROM "
                        + databaseSchemaPrefix
                        + "ACTIVITY_TEMPL_B_T "
                        + "WHERE (END_ATID = ?) ";
            }
            else if ( 14 == dbSystem )
            {
                strStmt = "SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, " 
                    + "ENCLOSING_FOR_EACH_ATID, IS_EVENT_HANDLER_END_ACTIVITY, KIND, NAME, DISPLAY_NAME, " 
                    + "JOIN_CONDITION, JOIN_CONDITION_NAME, EXIT_CONDITION, EXIT_CONDITION_NAME, " 
                    + "EXIT_CONDITION_EXECUTE_AT, NUMBER_OF_LINKS, SUPPRESS_JOIN_FAILURE, SOURCES_TYPE, " 
                    + "TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, HAS_OWN_FAULT_HANDLER, " 
                    + "COMPLEX_BEGIN_ATID, CORRESPONDING_END_ATID, PARENT_ATID, HAS_CROSSING_LINK, SCRIPT_NAME, AFFILIATION, " 
                    + "TRANSACTION_BEHAVIOR, DESCRIPTION, DOCUMENTATION, BUSINESS_RELEVANCE, FAULT_NAME_UTID,"
                    + " FAULT_VARIABLE_CTID, DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL,"
                    + " CONTINUE_ON_ERROR, ENCLOSED_FTID, EXPRESSION, EXIT_EXPRESSION,"
                    + " HAS_INBOUND_LINK, COMPENSATION_STID, COMPENSATION_ATID, A_TKTID,"
                    + " IS_IN_GFLOW, IS_REGION_BEGIN, CORRESPONDING_IORATID, IS_GFLOW, " 
                    + "CUSTOM_IMPLEMENTATION, EXPRESSION_MAP, EXIT_EXPRESSION_MAP, GENERATED_BY, GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER" +
                    " FROM "
                    + databaseSchemaPrefix
                    + "ACTIVITY_TEMPLATE_B_T "
                    + " WITH (ROWLOCK) WHERE (CORRESPONDING_END_ATID = ?) ";
            }
            else if ( DbHelper.isDbSystemOracle( dbSystem ) )
            {
                strStmt = "SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, "
                        + "ENCLOSING_FOR_EACH_ATID, IS_EVENT_HANDLER_END_ACTIVITY, KIND, NAME, DISPLAY_NAME, " 
                        + "JOIN_CONDITION, JOIN_CONDITION_NAME, EXIT_CONDITION, EXIT_CONDITION_NAME, " 
                        + "EXIT_CONDITION_EXECUTE_AT, NUMBER_OF_LINKS, SUPPRESS_JOIN_FAILURE, SOURCES_TYPE, " 
                        + "TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, HAS_OWN_FAULT_HANDLER, " 
                        + "COMPLEX_BEGIN_ATID, CORRESPONDING_END_ATID, PARENT_ATID, HAS_CROSSING_LINK, SCRIPT_NAME, AFFILIATION, " 
                        + "TRANSACTION_BEHAVIOR, DESCRIPTION, DOCUMENTATION, BUSINESS_RELEVANCE, FAULT_NAME_UTID," 
                        + " FAULT_VARIABLE_CTID, DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL," 
                        + " CONTINUE_ON_ERROR, ENCLOSED_FTID, EXPRESSION, EXIT_EXPRESSION,"
                        + " HAS_INBOUND_LINK, COMPENSATION_STID, COMPENSATION_ATID, A_TKTID," 
                        + " IS_IN_GFLOW, IS_REGION_BEGIN, CORRESPONDING_IORATID, IS_GFLOW, " 
                        + "CUSTOM_IMPLEMENTATION, EXPRESSION_MAP, EXIT_EXPRESSION_MAP, GENERATED_BY, GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER" +
                        " FROM "
                        + databaseSchemaPrefix
                        + "ACTIVITY_TEMPLATE_B_T "
                        + "WHERE (CORRESPONDING_END_ATID = HEXTORAW(?)) ";
            }
            else
            {
                strStmt = "SELECT ATID, PARENT_STID, IMPLEMENTS_STID, PTID, IMPLEMENTS_EHTID, " 
                    + "ENCLOSING_FOR_EACH_ATID, IS_EVENT_HANDLER_END_ACTIVITY, KIND, NAME, DISPLAY_NAME, " 
                    + "JOIN_CONDITION, JOIN_CONDITION_NAME, EXIT_CONDITION, EXIT_CONDITION_NAME, " 
                    + "EXIT_CONDITION_EXECUTE_AT, NUMBER_OF_LINKS, SUPPRESS_JOIN_FAILURE, SOURCES_TYPE, " 
                    + "TARGETS_TYPE, CREATE_INSTANCE, IS_END_ACTIVITY, FAULT_NAME, HAS_OWN_FAULT_HANDLER, " 
                    + "COMPLEX_BEGIN_ATID, CORRESPONDING_END_ATID, PARENT_ATID, HAS_CROSSING_LINK, SCRIPT_NAME, AFFILIATION, " 
                    + "TRANSACTION_BEHAVIOR, DESCRIPTION, DOCUMENTATION, BUSINESS_RELEVANCE, FAULT_NAME_UTID," 
                    + " FAULT_VARIABLE_CTID, DISPLAY_ID, DISPLAY_ID_EXT, IS_TRANSACTIONAL," 
                    + " CONTINUE_ON_ERROR, ENCLOSED_FTID, EXPRESSION, EXIT_EXPRESSION,"
                    + " HAS_INBOUND_LINK, COMPENSATION_STID, COMPENSATION_ATID, A_TKTID," 
                    + " IS_IN_GFLOW, IS_REGION_BEGIN, CORRESPONDING_IORATID, IS_GFLOW, " 
                    + "CUSTOM_IMPLEMENTATION, EXPRESSION_MAP, EXIT_EXPRESSION_MAP, GENERATED_BY, GATEWAY_DIRECTION, IS_INTERRUPTING, ORDER_NUMBER" +
                    " FROM "
                    + databaseSchemaPrefix
                    + "ACTIVITY_TEMPLATE_B_T "
                    + "WHERE (CORRESPONDING_END_ATID = ?) ";
            }
            // Because the cache is keyed by dbSystem and prefix, switching either one replaces
            // this entry rather than adding a second one.
            _statements[strStmtIndex] = new SQLStatement( strStmt, dbSystem, databaseSchemaPrefix );
        }

        if ( TraceLog.isTracing )
        {
            TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt );
        }

        TomPreparedStatement pstmt = TomPreparedStatement.prepare( dbCtx, strStmt );

        ResultSet resultSet = null;
        try
        {
            // This check sits inside the try so that a failed assertion still reaches the finally
            // block and releases the prepared statement.
            Assert.assertion( correspondingEndATID != null, "correspondingEndATID != null" );
            pstmt.setStmtBinary( 1, correspondingEndATID );
            if ( TraceLog.isTracing )
            {
                TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 1 = " + correspondingEndATID );
            }

            resultSet = pstmt.executeQuery();
        }
        finally
        {
            if ( resultSet == null )
            {
                // The caller owns the statement once a result set exists, and must close it
                // through the returned JdbcResource. This block only closes it when executeQuery
                // never returned a result set, for example because the assertion or the bind
                // threw.
                pstmt.close();
            }
        }
        return (new JdbcResource( pstmt, resultSet ));
    }

    /**
     * @param tom
     * @param PTID
     * @return number of deleted rows
     * @throws SQLException
     */
    static final int deleteDbByPTID( Tom tom, PTID PTID )
        throws SQLException
    {
        Assert.precondition( tom.getConnection() != null, "database connection != null" );

        short dbSystem = tom.getDbSystem().getDbSystem();
        final String databaseSchemaPrefix = tom.getDatabaseSchemaPrefix();
        String strStmt = null;
        final int strStmtIndex = 21;
        // Slot 21 of the shared cache belongs to this delete. It follows the same reuse and
        // rebuild rule as the select above.
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if ( strStmtSql != null && strStmtSql.check( dbSystem, databaseSchemaPrefix ) )
        {
            strStmt = strStmtSql.getStatement();
            // statement ok
        }
        else
        {
            // create new statement
            if ( 4 == dbSystem )
            {
                strStmt = "DELETE FROM "
                        + databaseSchemaPrefix
                        + "ACTIVITY_TEMPL_B_T  WHERE (PTID = ?) ";
            }
            else if ( 14 == dbSystem )
            {
                strStmt = "DELETE FROM "
                    + databaseSchemaPrefix
                    + "ACTIVITY_TEMPLATE_B_T  WITH (ROWLOCK) WHERE (PTID = ?) ";
            }
            else if ( DbHelper.isDbSystemOracle( dbSystem ) )
            {
                strStmt = "DELETE FROM "
                    + databaseSchemaPrefix
                    + "ACTIVITY_TEMPLATE_B_T  WHERE (PTID = HEXTORAW(?)) ";
            }
            else
            {
                strStmt = "DELETE FROM "
                    + databaseSchemaPrefix
                    + "ACTIVITY_TEMPLATE_B_T  WHERE (PTID = ?) ";
            }
            _statements[strStmtIndex] = new SQLStatement( strStmt, dbSystem, databaseSchemaPrefix );
        }

        if ( TraceLog.isTracing )
        {
            TraceLog.trace( TraceLogger.TYPE_DEBUG, strStmt );
        }

        TomPreparedStatement pstmt = TomPreparedStatement.prepare( tom, strStmt );

        pstmt.setStmtBinary( 1, PTID );
        if ( TraceLog.isTracing )
        {
            TraceLog.trace( TraceLogger.TYPE_DEBUG, "set 1 = " + PTID );
        }

        // Uncommitted updates are reported only when at least one row was removed, so a PTID with
        // no rows leaves that state unchanged.
        int rows = pstmt.executeUpdate( true );
        if ( rows > 0 )
            tom.notifyUncommittedUpdates();
        if ( TraceLog.isTracing )
        {
            TraceLog.trace( TraceLogger.TYPE_DEBUG, Integer.toString( rows ) );
        }
        return rows;
    }

    @Override
    public final String getSelectPKStmt( DatabaseContext dbCtx )
    {
        // The default primary key select is unconditioned and ordered by ATID.
        return getSelectPKStmtWithConditionOrdered( dbCtx, null, true );
    }

    @Override
    public final List<ActivityTemplateBPrimKey> getPrimaryKeys( DatabaseContext dbCtx, ResultSet resultSet )
        throws SQLException
    {
        // Each row yields one key, read from column 1, which is ATID in the select built below. An
        // empty result set gives an empty list, not null.
        List<ActivityTemplateBPrimKey> pks = new ArrayList<ActivityTemplateBPrimKey>();
        ActivityTemplateBPrimKey pk = null;
        while ( resultSet.next() )
        {
            pk = new ActivityTemplateBPrimKey();
            pk._idATID = (ATID) DbAccBase.getBaseId( resultSet,
                                                     1,
                                                     dbCtx.getDbSystem().getDbSystem() );
            pks.add( pk );
        }
        return pks;
    }

    @Override
    public final TomObjectBase newTomObjectBase( DatabaseContext dbCtx, TomObjectPkBase pk )
        throws SQLException
    {
        // This returns null when select finds no row for the key, so callers must handle a missing
        // row.
        ActivityTemplateB tomObj = new ActivityTemplateB( (ActivityTemplateBPrimKey) pk,
                                                          false,
                                                          true );
        if ( select( dbCtx, tomObj._pk, tomObj ) )
            return tomObj;
        else
            return null;
    }

    @Override
    public final String getSelectPKStmtWithCondition( DatabaseContext dbCtx, String condition )
    {
        return getSelectPKStmtWithConditionOrdered( dbCtx, condition, true );
    }

    @Override
    public final String getSelectPKStmtWithConditionOrdered( DatabaseContext dbCtx,
                                                             String condition, boolean ordered )
    {
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        // The caller's condition is wrapped in parentheses so it stays one unit even if it
        // contains OR. A null condition means no WHERE clause, which selects every row.
        String where = condition != null ? " WHERE ("
                + condition + ")" : "";
        String order = ordered ? " ORDER BY ATID" : "";
        // Both branches currently use the same ORDER BY text.
        String orderZ = ordered ? " ORDER BY ATID" : "";
        String selectStmt = "SELECT ATID FROM " + dbCtx.getDatabaseSchemaPrefix()
                            + "ACTIVITY_TEMPLATE_B_T" + where + order;
        // The dbSystem 4 variant uses the shortened table name ACTIVITY_TEMPL_B_T. Everything else
        // about the statement is identical.
        if ( 4 == dbSystem )
            selectStmt = "SELECT ATID FROM " + dbCtx.getDatabaseSchemaPrefix()
                            + "ACTIVITY_TEMPL_B_T" + where + orderZ;
        return selectStmt;
    }

    @Override
    public final String getDeleteStmtWithCondition( DatabaseContext dbCtx, String condition )
    {
        short dbSystem = dbCtx.getDbSystem().getDbSystem();
        // With a null condition there is no WHERE clause, so the statement deletes every row of
        // the table.
        String where = condition != null ? " WHERE ("
            + condition + ")" : "";
        String selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "ACTIVITY_TEMPLATE_B_T" + where;
        if ( 4 == dbSystem )
            selectStmt = "DELETE FROM " + dbCtx.getDatabaseSchemaPrefix() + "ACTIVITY_TEMPL_B_T" + where;
        return selectStmt;
    }

    /**
     * Both maps hold the same single foreign key, which links to ProcessTemplateB through the PTID
     * column. The map is chosen by dbSystem, with 4 selecting foreignKeysDB2zV7. An entry added to
     * one map needs the matching entry in the other, or the two systems will disagree.
     */
    private static final Map<String, ForeignKey> foreignKeys = new HashMap<String, ForeignKey>();
    private static final Map<String, ForeignKey> foreignKeysDB2zV7 = new HashMap<String, ForeignKey>();
    static
    {
        foreignKeys.put( "ProcessTemplateB",
                         new ForeignKeyImpl( "ProcessTemplateB",
                                             new String[] { "PTID" },
                                             new short[] { 2 } ) );
        foreignKeysDB2zV7.put( "ProcessTemplateB",
                               new ForeignKeyImpl( "ProcessTemplateB",
                                                   new String[] { "PTID" },
                                                   new short[] { 2 } ) );
    }

    /**
     * Returns the shared static map itself, so any change a caller makes to it affects every later
     * lookup.
     */
    public final Map<String, ForeignKey> getForeignKeys( short dbSystem )
    {
        if ( 4 == dbSystem )
            return foreignKeysDB2zV7;
        return foreignKeys;
    }

    @Override
    public final ForeignKey getForeignKey( DatabaseContext dbCtx, String foreignEntity )
    {
        if ( 4 == dbCtx.getDbSystem().getDbSystem() )
            return foreignKeysDB2zV7.get( foreignEntity );
        else
            return foreignKeys.get( foreignEntity );
    }

    @Override
    public final int deleteByPrimaryKey( DatabaseContext dbCtx, TomObjectPkBase pk )
        throws SQLException
    {
        // The cast assumes the caller passes this entity's own key type. Any other type throws
        // ClassCastException.
        return delete( dbCtx, (ActivityTemplateBPrimKey) pk );
    }

    /** list of prepared sqlstatements */
    private static final SQLStatement[] _statements = new SQLStatement[22];
}
