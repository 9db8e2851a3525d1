/*
 * Maps escalation instance objects to rows of one table and back, across several database systems.
 * The statement methods pick the table name, column names, lock syntax and key wrapping from the
 * context's DbSystem type. They keep the built SQL text in the shared _statements cache and
 * prepare it through TomPreparedStatement, while the public get...Stmt methods only return text.
 * Reads pass through resultToMember and writes through memberToStatement, which share one fixed
 * 25-column order. The openFetch methods return an open cursor that the caller drains with fetch,
 * and an update needs newUpdateStatement before setParametersForUpdateStmt.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.MNTID;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.api.WSID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ESIID;
import com.ibm.task.api.ESTID;
import com.ibm.task.api.TKIID;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The class has no instance fields, only the static statement cache and the two foreign-key maps.
 * Every persistence method is static and package-visible, and the public instance methods reach
 * the same static code. An instance therefore carries no state of its own, and any number of
 * instances behave alike. A change to a static method affects both the static callers and the
 * interface methods that delegate to it, such as deleteByPrimaryKey and newTomObjectBase.
 */
class DbAccEscalationInstance implements DbEntityAccessInterface<EscalationInstancePrimKey>, WorkItemEntityAccess
{

    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2001, 2011.\n\n";



    /**
     * Copies one row of the 25-column SELECT list into o. Column positions here must match the
     * order in every SELECT of this class and in memberToStatement. Returns false without touching
     * o when the cursor has no further row. The result set is advanced exactly once, so a caller
     * reading several rows calls this repeatedly.
     */
    private static final boolean resultToMember(DbSystem dbSystem, ResultSet result, EscalationInstance o)
      throws SQLException
    {
        // Advancing here means the caller must not call next() itself before handing the result
        // set over.
        boolean rc = result.next();
        // rc is passed straight to the caller. When the cursor is exhausted, none of the
        // assignments below run, so every field of o keeps whatever value it held before the call.
        // This covers fields from an earlier row as well. A loop that reuses one object across
        // fetch calls must stop on false and not read o afterwards as if it held a fresh row.
        if (rc)
        {
            // Populate primary key first - required for tracing!
            byte[] tmpESIID= DbAccBase.readResultBinary
		      (dbSystem.getDbSystem(), result, 1);
            // The key column is converted without a null check, so a row with a NULL key would
            // reach BaseId.newId with null.
            o._pk._idESIID= (ESIID) BaseId.newId(tmpESIID);  
            // The key is traced as soon as it is set and before any other column is read. If a
            // later column conversion throws, the trace already names the row that failed.
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(o._pk._idESIID));
            }            
            // Populate all regular columns 
            byte[] tmpESTID= DbAccBase.readResultBinary
		      (dbSystem.getDbSystem(), result, 2);
		    // The reader may return a non-null value for a SQL NULL on some drivers, so both the
		    // null check and wasNull() are used before building an id.
		    if ((tmpESTID == null) || (result.wasNull()))
		        o._idESTID= null;
		    else
			    o._idESTID= (ESTID) BaseId.newId(tmpESTID);   
            // FIRST_ESIID and PREVIOUS_ESIID test the array and wasNull in the reverse order from
            // ESTID, with the branches swapped, but the rule is the same. An id object is built
            // only from a non-null array read from a non-NULL column, and otherwise the field is
            // set to null.
            byte[] tmpFirstESIID= DbAccBase.readResultBinary(dbSystem.getDbSystem(), result, 3);
            if ((tmpFirstESIID != null) && (!result.wasNull()))
                o._idFirstESIID= (ESIID) BaseId.newId(tmpFirstESIID);
            else
                o._idFirstESIID= null;
            // PREVIOUS_ESIID is the column that openFetchByPreviousESIID filters on. Whatever this
            // read yields is what a caller sees when following the chain from one instance to the
            // rows that name it as their predecessor.
            byte[] tmpPreviousESIID= DbAccBase.readResultBinary(dbSystem.getDbSystem(), result, 4);
            if ((tmpPreviousESIID != null) && (!result.wasNull()))
                o._idPreviousESIID= (ESIID) BaseId.newId(tmpPreviousESIID);
            else
                o._idPreviousESIID= null;
            byte[] tmpTKIID= DbAccBase.readResultBinary
		      (dbSystem.getDbSystem(), result, 5);
		    // TKIID is treated as always present. There is no null branch here, unlike the
		    // optional id columns around it.
		    o._idTKIID= (TKIID) BaseId.newId(tmpTKIID);   
            // MNTID is optional, like ESTID. A NULL column leaves _idMNTID null, and
            // memberToStatement binds it back as a typed binary NULL, so a row without this id
            // keeps the NULL through a read and a write.
            byte[] tmpMNTID= DbAccBase.readResultBinary
		      (dbSystem.getDbSystem(), result, 6);
		    if ((tmpMNTID == null) || (result.wasNull()))
		        o._idMNTID= null;
		    else
			    o._idMNTID= (MNTID) BaseId.newId(tmpMNTID);   
            byte[] tmpContainmentContextID= DbAccBase.readResultBinary
		      (dbSystem.getDbSystem(), result, 7);
		    // Same as TKIID: the containment context id is read as mandatory.
		    o._idContainmentContextID= (OID) BaseId.newId(tmpContainmentContextID);   
		    // Columns 8 to 11 come in two pairs, each a WSID followed by its hash-code column.
		    // Each id and its hash code are read independently, so a row may carry an id with a
		    // NULL hash or the reverse, and both combinations are kept as read.
		    byte[] tmpWSID_1= DbAccBase.readResultBinary(dbSystem.getDbSystem(),
		                                                 result,
		                                                 8 );
		    if ((tmpWSID_1 == null) || (result.wasNull()))
			    o._idWSID_1= null;
		    else					
			    o._idWSID_1= (WSID) BaseId.newId(tmpWSID_1);
            // getInt yields 0 for SQL NULL, so the Integer is replaced by null right after when
            // wasNull() reports the column was NULL. Without that check a NULL hash code would
            // read back as 0.
            o._iWSID_1Hc = new Integer(result.getInt(9));
            // Example: a stored NULL gives getInt 0 and wasNull true, so the field becomes null. A
            // stored 0 gives getInt 0 and wasNull false, so the field becomes Integer 0. The two
            // cases therefore stay distinct in the object and are written back distinctly by
            // memberToStatement.
            if (result.wasNull())
			    o._iWSID_1Hc = null;
		    // The second work-item id follows the same null rule as the first.
		    // getSelectPKStmtForWorkItemMigration selects exactly the rows where both WSID columns
		    // are NULL, which this read maps to both fields being null.
		    byte[] tmpWSID_2= DbAccBase.readResultBinary(dbSystem.getDbSystem(),
		                                                 result,
		                                                10 );
		    if ((tmpWSID_2 == null) || (result.wasNull()))
			    o._idWSID_2= null;
		    else					
			    o._idWSID_2= (WSID) BaseId.newId(tmpWSID_2);
            o._iWSID_2Hc = new Integer(result.getInt(11));
            if (result.wasNull())
			    o._iWSID_2Hc = null;
            // NAME is column 12, the only free-text name column in the list. The cursor position
            // must stay aligned with the SELECT lists, which all place NAME right after WSID_2_HC.
            o._strName= result.getString(12);
            if (result.wasNull())
                o._strName= null;  
            // The state, activation state and at-least-expected state columns are primitive ints
            // with no wasNull check. A NULL in the table therefore arrives as 0.
            o._enState= result.getInt(13);
            // The activation state read here is the value that the two activation-state fetches
            // compare against their bound parameter. The at-least-expected state read next is the
            // column that openFetchByTKIIDAtLeastExpectedState filters on.
            o._enActivationState= result.getInt(14);
            o._enAtLeastExpectedState= result.getInt(15);
    		// Timestamps are read through the UTC calendar from DbAccBase, matching the calendar
    		// used when writing in memberToStatement. Reading with a different calendar would
    		// shift the stored instant.
    		Timestamp tmpActivationTime= result.getTimestamp
		      (16, DbAccBase.getUTCCalendar(dbSystem.getDbSystem()));
		    // A present timestamp is wrapped in UTCDate, and a NULL column leaves the field null
		    // instead of producing some default date. memberToStatement mirrors this by binding a
		    // typed TIMESTAMP NULL for a null field.
		    if ((tmpActivationTime == null) || (result.wasNull()))
		        o._tsActivationTime = null;
		    else
			    o._tsActivationTime = new UTCDate(tmpActivationTime);
    		// Column 17 uses the same calendar lookup as column 16. Both are converted in the same
    		// UTC frame, so comparing activation and escalation times taken from one row needs no
    		// extra time-zone adjustment.
    		Timestamp tmpEscalationTime= result.getTimestamp
		      (17, DbAccBase.getUTCCalendar(dbSystem.getDbSystem()));
		    if ((tmpEscalationTime == null) || (result.wasNull()))
		        o._tsEscalationTime = null;
		    else
			    o._tsEscalationTime = new UTCDate(tmpEscalationTime);

            // The duration columns are kept as the stored strings. This class neither parses nor
            // checks them, so whatever text was written comes back unchanged, including an empty
            // string.
            o._strDurationUntilEscalation= result.getString(18);
            if (result.wasNull())
                o._strDurationUntilEscalation= null;  
            // Column 19 is read like column 18. A NULL gives a null field, and memberToStatement
            // writes a null field back as a VARCHAR NULL.
            o._strDurationUntilRepeats= result.getString(19);
            if (result.wasNull())
                o._strDurationUntilRepeats= null;  
            // The increase-priority and action columns are primitive ints, so NULL also becomes 0
            // here.
            o._enIncreasePriority= result.getInt(20);
            // Columns 20 and 21 are bound as plain ints by memberToStatement. A stored 0 and a
            // stored NULL both arrive here as 0, so the object cannot tell them apart.
            o._enAction= result.getInt(21);
            // The two receiver ids are cast to OID rather than to a narrower id class, so any OID
            // that BaseId.newId returns for these bytes is accepted. A result that is not an OID
            // would fail here with ClassCastException.
            byte[] tmpEscalationReceiverQTID= DbAccBase.readResultBinary
		      (dbSystem.getDbSystem(), result, 22);
		    if ((tmpEscalationReceiverQTID == null) || (result.wasNull()))
		        o._idEscalationReceiverQTID= null;
		    else
			    o._idEscalationReceiverQTID= (OID) BaseId.newId(tmpEscalationReceiverQTID);   
            // Column 23 follows the same optional-id rule as column 22, and both fields are
            // written back at parameters 22 and 23 in memberToStatement.
            byte[] tmpReceiverEMailQTID= DbAccBase.readResultBinary
		      (dbSystem.getDbSystem(), result, 23);
		    if ((tmpReceiverEMailQTID == null) || (result.wasNull()))
		        o._idReceiverEMailQTID= null;
		    else
			    o._idReceiverEMailQTID= (OID) BaseId.newId(tmpReceiverEMailQTID);                         
            // SCHEDULER_ID is the column that openFetchByTKIIDSchedulerIDdNotNull tests with IS
            // NOT NULL. A row matched by that fetch arrives here with a non-null string.
            o._strSchedulerID= result.getString(24);
            if (result.wasNull())
                o._strSchedulerID= null;               
            // VERSION_ID is read as a short. A NULL would become 0 because there is no wasNull
            // check.
            o._sVersionId = result.getShort(25);
        }
    
        return rc;
    }

    /**
     * Binds all 25 columns of t in the same order as the INSERT column list, and as the first 25
     * SET targets of the UPDATE. Parameter 26 of the UPDATE (the WHERE key) is bound by the
     * caller. Null optional ids are bound as typed NULLs using the binary SQL type DbAccBase
     * reports for a 16-byte column, so the driver receives a type it accepts for that column. The
     * key, TKIID and containment context id are bound with no null branch and must be non-null, or
     * toByteArray throws.
     */
    private static final void memberToStatement(DbSystem dbSystem,
                                                EscalationInstance t,
                                                TomPreparedStatement stmt)
      throws SQLException
    {
        // Set primary key first
	    stmt.setStmtBinary(1, t._pk._idESIID.toByteArray());
        // Set all regular columns
        if (t._idESTID == null)
          stmt.setNull(2, 
                       DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), 
                                                  Types.CHAR, 16L));
        else
          stmt.setStmtBinary(2, t._idESTID.toByteArray());
        // Each optional id column is bound with setNull and the binary type from DbAccBase when it
        // is null. Passing a null field to toByteArray would throw NullPointerException instead. A
        // new nullable id column needs this same two-way branch and a matching parameter number in
        // every SQL text.
        if (t._idFirstESIID == null)
          stmt.setNull(3, 
                       DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), 
                                                  Types.CHAR, 16L));
        else
          stmt.setStmtBinary(3, t._idFirstESIID.toByteArray());
        // Parameter 4 carries PREVIOUS_ESIID, and the NULL type is computed for a 16-byte column
        // in the same way as the other ids. Each setNull call asks DbAccBase afresh, since the
        // type is looked up per system and is not stored in this class.
        if (t._idPreviousESIID == null)
          stmt.setNull(4, 
                       DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), 
                                                  Types.CHAR, 16L));
        else
          stmt.setStmtBinary(4, t._idPreviousESIID.toByteArray());
        stmt.setStmtBinary(5, t._idTKIID.toByteArray());
        // MNTID, parameter 6, uses the typed NULL. Parameters 5 and 7 before and after it are
        // bound unconditionally, so the order of nullable and mandatory columns here must follow
        // the column list exactly.
        if (t._idMNTID == null)
          stmt.setNull(6, 
                       DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), 
                                                  Types.CHAR, 16L));
        else
          stmt.setStmtBinary(6, t._idMNTID.toByteArray());
        stmt.setStmtBinary(7, t._idContainmentContextID.toByteArray());
        // The WSID pairs are bound as id, then hash code. Parameters 8 and 9 belong to WSID_1 and
        // 10 and 11 to WSID_2, which is the order used by every INSERT, UPDATE and SELECT text in
        // this class.
        if (t._idWSID_1 == null)
          stmt.setNull(8, 
                       DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), 
                                                  Types.CHAR, 16L));
		else
		  stmt.setStmtBinary(8, t._idWSID_1.toByteArray());
        // The hash-code columns are nullable Integers, so NULL is bound explicitly rather than
        // unboxed, which would throw on null.
        if (t._iWSID_1Hc == null)
          stmt.setNull(9, Types.INTEGER);
		else
		  stmt.setInt(9, t._iWSID_1Hc.intValue());
        if (t._idWSID_2 == null)
          stmt.setNull(10, 
                       DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), 
                                                  Types.CHAR, 16L));
		else
		  stmt.setStmtBinary(10, t._idWSID_2.toByteArray());
        // The second hash code is handled like the first. A null Integer becomes an INTEGER NULL,
        // and a non-null one is unboxed with intValue.
        if (t._iWSID_2Hc == null)
          stmt.setNull(11, Types.INTEGER);
		else
		  stmt.setInt(11, t._iWSID_2Hc.intValue());
        // A null string is bound as VARCHAR NULL. An empty string is passed to setString as it is,
        // so at this level null and empty stay different values.
        if (t._strName == null)
          stmt.setNull(12, Types.VARCHAR);
        else
          stmt.setString(12, t._strName);
        // The three state ints are bound exactly as held, with no range check in this class. Any
        // int in t reaches the column, and the fetches that filter on STATE with fixed lists see
        // only the values stored here.
        stmt.setInt(13, t._enState);
        stmt.setInt(14, t._enActivationState);
        stmt.setInt(15, t._enAtLeastExpectedState);
        // Written with the same UTC calendar that resultToMember reads with, so a round trip keeps
        // the instant unchanged.
        if (t._tsActivationTime == null)
          stmt.setNull(16, Types.TIMESTAMP);
        else
		  stmt.setTimestamp(16, 
				            t._tsActivationTime.getTimestamp(),
  					        DbAccBase.getUTCCalendar(dbSystem));
        // ESCALATION_TIME is converted with the same calendar as ACTIVATION_TIME. Both timestamps
        // of one row are therefore stored in a single consistent frame.
        if (t._tsEscalationTime == null)
          stmt.setNull(17, Types.TIMESTAMP);
        else
		  stmt.setTimestamp(17, 
				            t._tsEscalationTime.getTimestamp(),
  					        DbAccBase.getUTCCalendar(dbSystem));
        // The duration strings are stored as given, with no parsing or length check here. A value
        // longer than the column allows would be rejected by the database at execute time, not by
        // this method.
        if (t._strDurationUntilEscalation== null)
          stmt.setNull(18, Types.VARCHAR);
        else
          stmt.setString(18, t._strDurationUntilEscalation);
        if (t._strDurationUntilRepeats== null)
          stmt.setNull(19, Types.VARCHAR);
        else
          stmt.setString(19, t._strDurationUntilRepeats);
        // Priority and action are primitive ints and are always bound. A zero in t is written as
        // 0, never as NULL, so this class can never produce a NULL in these two columns.
        stmt.setInt(20, t._enIncreasePriority);
        stmt.setInt(21, t._enAction);
        if (t._idEscalationReceiverQTID == null)
          stmt.setNull(22, 
                       DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), 
                                                  Types.CHAR, 16L));
        else
          stmt.setStmtBinary(22, t._idEscalationReceiverQTID.toByteArray());
        // Parameter 23 completes the id columns. The receiver ids are optional and may be null
        // independently of each other.
        if (t._idReceiverEMailQTID == null)
          stmt.setNull(23, 
                       DbAccBase.getBinarySqlType(dbSystem.getDbSystem(), 
                                                  Types.CHAR, 16L));
        else
          stmt.setStmtBinary(23, t._idReceiverEMailQTID.toByteArray());
        // The scheduler id is bound as VARCHAR NULL when absent. Such a row is then left out of
        // openFetchByTKIIDSchedulerIDdNotNull.
        if (t._strSchedulerID== null)
          stmt.setNull(24, Types.VARCHAR);
        else
          stmt.setString(24, t._strSchedulerID);
        // Binds the version already held in t. For updates, setParametersForUpdateStmt has raised
        // it by one before this call.
        stmt.setShort(25, t._sVersionId);
    }

    /**
     * Returns a prepared INSERT with 25 markers that the caller fills through
     * setParametersForInsertStmt. Preparing again on every call is intended; only the SQL text is
     * cached, in slot 0.
     */
    final static TomPreparedStatement newInsertStatement(DatabaseContext dbCtx)
      throws SQLException
    {
        Connection connection= dbCtx.getConnection();
        // Every statement builder here first requires a live connection. Without it the later
        // prepare would fail less clearly.
        Assert.precondition(connection != null, 
                            "database connection != null");
        DbSystem dbSystem= dbCtx.getDbSystem();
        // The prefix is concatenated straight in front of the table name. Any separator between
        // schema and table must therefore already be part of the prefix, and an empty prefix
        // yields the bare table name.
        String    prefix= dbCtx.getDatabaseSchemaPrefix();
        String    stmt= null;
	    int strStmtIndex= 0;
        SQLStatement strStmtSql = _statements[strStmtIndex];
	    if ((strStmtSql != null) &&
		    strStmtSql.check(dbSystem.getDbSystem(), prefix))
	    {
            stmt = strStmtSql.getStatement();
    	}
	    else
	    {
            // System type 4 uses a shorter table name (ESCALATION_INST_T) and shortened column
            // names (CONTAINMENT_CTX_ID, AT_LEAST_EXP_STATE, DUR_UNTIL_ESC, RECEIVER_QTID,
            // E_MAIL_QTID). Every statement in this class repeats this split, so a column change
            // must be made in both name sets.
            if (dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
	            // The order of this column list fixes the parameter numbers in memberToStatement.
	            // Inserting or moving a column means renumbering every bind there, the UPDATE SET
	            // lists and the positions read by resultToMember.
	            stmt= new StringBuilder().append("INSERT INTO ").append(prefix).append("ESCALATION_INST_T (")
	            .append("ESIID, ESTID, FIRST_ESIID, PREVIOUS_ESIID, TKIID, MNTID, CONTAINMENT_CTX_ID, ")
	            .append("WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, NAME, STATE, ACTIVATION_STATE, AT_LEAST_EXP_STATE, ")
	            .append("ACTIVATION_TIME, ESCALATION_TIME, DUR_UNTIL_ESC, DUR_UNTIL_REPEATS, INCREASE_PRIORITY, ACTION, RECEIVER_QTID, E_MAIL_QTID, ")
	            .append("SCHEDULER_ID, VERSION_ID )" + " VALUES ( ")
	            .append("?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ")  // 14 "?"
	            .append("?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?")             // 11 "?"        
	            .append(")").toString();
            }
            else // for Oracle, common SQL, MSSQL and db2 LUW
            {
	            // Apart from the table name and the five shortened column names, this text is
	            // identical to the branch above. The column order is the same, so one
	            // memberToStatement serves both.
	            stmt= new StringBuilder().append("INSERT INTO ").append(prefix).append("ESCALATION_INSTANCE_T (")
	            .append("ESIID, ESTID, FIRST_ESIID, PREVIOUS_ESIID, TKIID, MNTID, CONTAINMENT_CONTEXT_ID, ")
	            .append("WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, NAME, STATE, ACTIVATION_STATE, AT_LEAST_EXPECTED_STATE, ")
	            .append("ACTIVATION_TIME, ESCALATION_TIME, DURATION_UNTIL_ESCALATION, DURATION_UNTIL_REPEATS, INCREASE_PRIORITY, ACTION, ESCALATION_RECEIVER_QTID, RECEIVER_EMAIL_QTID, ")
	            .append("SCHEDULER_ID, VERSION_ID )" + " VALUES ( ")
	            .append("?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ")  // 14 "?"
	            .append("?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?")             // 11 "?"        
	            .append(")").toString();
            }
			// The text is cached together with the system type and prefix it was built for, so a
			// context with a different prefix rebuilds it instead of reusing the wrong table name.
			_statements[strStmtIndex]= new SQLStatement(stmt,
                                                        dbSystem.getDbSystem(),
		                                                prefix);
            
        }
        
        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, stmt);
        }
        // The returned statement has none of its 25 markers bound. Executing it before
        // setParametersForInsertStmt fills them would make the driver reject the unset parameters.
        return TomPreparedStatement.prepare(dbCtx, stmt);        
    }
 
	/**
	 * Fills an INSERT prepared by newInsertStatement. The object is traced before binding so a
	 * failing insert can be matched to its values.
	 */
	final static void setParametersForInsertStmt(DatabaseContext dbCtx,
                                                 EscalationInstance t, 
		                                         TomPreparedStatement stmt) 
      throws SQLException
    {
        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, t.traceString());
        }
        // The version is bound exactly as t holds it, unlike the update path, which raises it
        // first. A new row therefore starts with the version t was created with.
        memberToStatement(dbCtx.getDbSystem(), t, stmt);
    }    

    /**
     * Deletes the single row with this key and returns the driver's row count: 0 when the row is
     * already gone, 1 otherwise. Unlike the bulk deletes below, it does not call
     * notifyUncommittedUpdates.
     */
    final static int delete(DatabaseContext dbCtx, EscalationInstancePrimKey pk)
      throws SQLException
    {
        Connection con= dbCtx.getConnection();
        Assert.precondition(con != null, 
                            "database connection != null");
        short dbSystemType= dbCtx.getDbSystem().getDbSystem();
        String    prefix= dbCtx.getDatabaseSchemaPrefix();
        String    stmt= null;
	    int strStmtIndex= 1;
        SQLStatement strStmtSql = _statements[strStmtIndex];
	    if ((strStmtSql != null) &&
		    strStmtSql.check(dbSystemType, prefix))
	    {
            stmt = strStmtSql.getStatement();
    	}
	    else
	    {
            if (dbSystemType == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
	            // The DBSYSTEM_DB2V7ZOS text differs from the generic branch only in the shortened
	            // table name. It has neither a lock hint nor HEXTORAW around the marker.
	            stmt= "DELETE FROM " + prefix +
		              "ESCALATION_INST_T" +
		              " WHERE (ESIID = " + "?)";
            }
            // If you change something here, keep in mind that also the zOS case above is handled
            // e.g. when adding other conditionals!
            else if (dbSystemType == DbSystem.DBSYSTEM_MSSQL2000)
            {
	        // System type 14 gets a ROWLOCK table hint on every write and on unlocked reads.
	        stmt= "DELETE FROM " + prefix +
		          "ESCALATION_INSTANCE_T WITH (ROWLOCK)" +
		          " WHERE (ESIID = " + "?)";
            }
            else
            if (DbHelper.isDbSystemOracle(dbSystemType))
            {
                  // On Oracle systems the key marker is wrapped in HEXTORAW. The same wrapping is
                  // used in every WHERE clause on an id column in this class.
                  stmt = "DELETE FROM " + prefix +
                         "ESCALATION_INSTANCE_T" +
                         " WHERE (ESIID = " + "HEXTORAW(?))";
            }
            else
            {
				// This branch covers every system type that none of the three tests above matched,
				// and it uses the plain table name with an unwrapped marker.
				stmt = "DELETE FROM " + prefix +
				       "ESCALATION_INSTANCE_T" +
				       " WHERE (ESIID = " + "?)";
            }
			// The entry records the numeric type and prefix, so any later context with the same
			// pair reuses it. A context with another pair rebuilds the text and replaces this
			// entry.
			_statements[strStmtIndex]= new SQLStatement(stmt,
					                                    dbSystemType,
					                                prefix);
        }            
        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, stmt);
        }
        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString());
        }
        
        TomPreparedStatement mod;
        mod= TomPreparedStatement.prepare(dbCtx, stmt);   

        // The key's bytes are bound even when HEXTORAW wraps the marker. setStmtBinary is relied
        // on to supply what each system expects.
        mod.setStmtBinary(1, pk._idESIID.toByteArray());
        // executeUpdate(true) is the same call used by the other write methods here. Its returned
        // row count is passed on unchanged, so a missing key gives 0 and raises no exception.
        int rc= mod.executeUpdate(true);
        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(rc));
        }
        return rc;
    }

    /**
     * Returns a prepared UPDATE that rewrites all 25 columns, including the key itself, and
     * matches on the key as parameter 26. The WHERE clause does not check VERSION_ID. Any
     * optimistic check has to be made separately, for example through verifyVersionAndLock.
     */
    final static TomPreparedStatement newUpdateStatement(DatabaseContext dbCtx)
    throws SQLException
    {
      Assert.precondition(dbCtx.getConnection() != null,
                          "database connection != null");
      short dbSystemType= dbCtx.getDbSystem().getDbSystem();
      String    prefix= dbCtx.getDatabaseSchemaPrefix();
      String    stmt= null;
      int strStmtIndex= 2;
      SQLStatement strStmtSql = _statements[strStmtIndex];
      if ((strStmtSql != null) &&
    		  strStmtSql.check(dbSystemType, prefix))
      {
          stmt = strStmtSql.getStatement();
      }
      else
      {
    	 if (dbSystemType == DbSystem.DBSYSTEM_DB2V7ZOS)
         {
	         // The SET list repeats the INSERT column order exactly. That is what lets
	         // memberToStatement bind markers 1 to 25 for both statements, which leaves marker 26
	         // as the only extra one.
	         stmt = new StringBuilder().append("UPDATE ").append(prefix).append("ESCALATION_INST_T SET ")
	         .append("ESIID = ?, ESTID = ?, FIRST_ESIID = ?, PREVIOUS_ESIID = ?, TKIID = ?, ")
	         .append("MNTID = ?, CONTAINMENT_CTX_ID = ?, WSID_1 = ?, WSID_1_HC = ?, WSID_2 = ?, WSID_2_HC = ?, ")
	         .append("NAME = ?, STATE = ?, ACTIVATION_STATE = ?, AT_LEAST_EXP_STATE = ?, ACTIVATION_TIME = ?, ESCALATION_TIME = ?, ")
	         .append("DUR_UNTIL_ESC = ?, DUR_UNTIL_REPEATS = ?, INCREASE_PRIORITY = ?, ACTION = ?, RECEIVER_QTID = ?, E_MAIL_QTID = ?, ")
	         .append("SCHEDULER_ID = ?, VERSION_ID = ? ") // end of changing fields 
	         .append("WHERE (ESIID = ?)").toString(); // end of WHERE clause
         }
         else
         if (dbSystemType == DbSystem.DBSYSTEM_MSSQL2000)
         {
	         // The ROWLOCK hint stands between the table name and SET, where table hints go in an
	         // UPDATE in this dialect. Only the table part differs from the generic text.
	         stmt = new StringBuilder().append("UPDATE ").append(prefix).append("ESCALATION_INSTANCE_T WITH (ROWLOCK) SET ")
	         .append("ESIID = ?, ESTID = ?, FIRST_ESIID = ?, PREVIOUS_ESIID = ?, TKIID = ?, ")
	         .append("MNTID = ?, CONTAINMENT_CONTEXT_ID = ?, WSID_1 = ?, WSID_1_HC = ?, WSID_2 = ?, WSID_2_HC = ?, ")
	         .append("NAME = ?, STATE = ?, ACTIVATION_STATE = ?, AT_LEAST_EXPECTED_STATE = ?, ACTIVATION_TIME = ?, ESCALATION_TIME = ?, ")
	         .append("DURATION_UNTIL_ESCALATION = ?, DURATION_UNTIL_REPEATS = ?, INCREASE_PRIORITY = ?, ACTION = ?, ESCALATION_RECEIVER_QTID = ?, RECEIVER_EMAIL_QTID = ?, ")
	         .append("SCHEDULER_ID = ?, VERSION_ID = ? ") // end of changing fields 
	         .append("WHERE (ESIID = ?)").toString(); // end of WHERE clause
         }
         else
         if (DbHelper.isDbSystemOracle(dbSystemType))
         {
	         // Only the WHERE marker is wrapped in HEXTORAW. The SET markers for id columns,
	         // including ESIID itself, are bound as they are, and setStmtBinary is relied on to
	         // produce a value the column accepts.
	         stmt = new StringBuilder().append("UPDATE ").append(prefix).append("ESCALATION_INSTANCE_T SET ")
	         .append("ESIID = ?, ESTID = ?, FIRST_ESIID = ?, PREVIOUS_ESIID = ?, TKIID = ?, ")
	         .append("MNTID = ?, CONTAINMENT_CONTEXT_ID = ?, WSID_1 = ?, WSID_1_HC = ?, WSID_2 = ?, WSID_2_HC = ?, ")
	         .append("NAME = ?, STATE = ?, ACTIVATION_STATE = ?, AT_LEAST_EXPECTED_STATE = ?, ACTIVATION_TIME = ?, ESCALATION_TIME = ?, ")
	         .append("DURATION_UNTIL_ESCALATION = ?, DURATION_UNTIL_REPEATS = ?, INCREASE_PRIORITY = ?, ACTION = ?, ESCALATION_RECEIVER_QTID = ?, RECEIVER_EMAIL_QTID = ?, ")
	         .append("SCHEDULER_ID = ?, VERSION_ID = ? ") // end of changing fields 
	         .append("WHERE (ESIID = HEXTORAW(?))").toString(); 
         }
         else
         {
	         stmt = new StringBuilder().append("UPDATE ").append(prefix).append("ESCALATION_INSTANCE_T SET ")
	         .append("ESIID = ?, ESTID = ?, FIRST_ESIID = ?, PREVIOUS_ESIID = ?, TKIID = ?, ")
	         .append("MNTID = ?, CONTAINMENT_CONTEXT_ID = ?, WSID_1 = ?, WSID_1_HC = ?, WSID_2 = ?, WSID_2_HC = ?, ")
	         .append("NAME = ?, STATE = ?, ACTIVATION_STATE = ?, AT_LEAST_EXPECTED_STATE = ?, ACTIVATION_TIME = ?, ESCALATION_TIME = ?, ")
	         .append("DURATION_UNTIL_ESCALATION = ?, DURATION_UNTIL_REPEATS = ?, INCREASE_PRIORITY = ?, ACTION = ?, ESCALATION_RECEIVER_QTID = ?, RECEIVER_EMAIL_QTID = ?, ")
	         .append("SCHEDULER_ID = ?, VERSION_ID = ? ") // end of changing fields 
	         .append("WHERE (ESIID = ?)").toString(); // end of WHERE clause
    	 }
         
         _statements[strStmtIndex]= new SQLStatement(stmt,
                                                     dbSystemType,
		                                             prefix);
      }            
      if (TraceLog.isTracing)
      {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, stmt);
      }
      TomPreparedStatement mod;
      mod= TomPreparedStatement.prepare(dbCtx, stmt);   
      return mod;
    }    

	/**
	 * Raises the version in t before binding, so the row is written with the new value and t
	 * matches the row afterwards. The short cast wraps at the top of the range: 32767 + 1 becomes
	 * -32768. If the statement then fails, t keeps the raised version.
	 */
	final static void setParametersForUpdateStmt(DatabaseContext dbCtx,
                                                 EscalationInstance t, 
		                                         TomPreparedStatement stmt) 
      throws SQLException
    {
        // Increment version, since attributes will change
        short tmpVersionId = t.getVersionId();
        // Example: a row read with VERSION_ID 7 leaves t at 7, this line sets t to 8, and
        // parameter 25 then carries 8. A second update of the same object without a re-read would
        // raise it to 9.
        t.setVersionId((short) (tmpVersionId + 1));
        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, t.traceString());
        }
        memberToStatement(dbCtx.getDbSystem(), t, stmt);
        // The 26th marker is the WHERE key. It is bound last, after the 25 SET values.
        stmt.setStmtBinary(26, t._pk._idESIID.toByteArray());
     
    }

    /**
     * Reads the next row of an open cursor, as returned by one of the openFetch methods, into
     * tomObject. Returns false once the rows are exhausted.
     */
    final static boolean fetch(DbSystem dbSystem, 
			                   JdbcResource resource, 
                               EscalationInstance tomObject)
      throws SQLException
    {
        // The resource must come from one of this class's openFetch methods. resultToMember reads
        // by position and expects exactly their 25-column order.
        ResultSet result= resource.getResultSet();
        return resultToMember(dbSystem, result, tomObject);
    }

    /**
     * Issues an UPDATE that sets VERSION_ID to itself. It touches the row so the database takes a
     * write lock, without changing any value. Returns the number of rows matched, so 0 means no
     * row has this key.
     */
    final static int doDummyUpdate(Tom tom, EscalationInstancePrimKey pk) 
      throws SQLException
    {
        Assert.precondition(tom.getConnection() != null, 
                            "database connection != null");
        // Entry and exit tracing bracket the method, and the exit records the updated-row count.
        // Tracing in the other methods records only the SQL text and the bound values.
        if (TraceLog.isTracing) TraceLog.entry();
        short dbSystem= tom.getDbSystem().getDbSystem();
        String    prefix= tom.getDatabaseSchemaPrefix();
        String    strUpdStmt= null;
	    int strUpdStmtIndex= 3;
        SQLStatement strUpdStmtSql = _statements[strUpdStmtIndex];
	    if ((strUpdStmtSql != null) &&
		    strUpdStmtSql.check(dbSystem, prefix))
	    {
            strUpdStmt = strUpdStmtSql.getStatement();
    	}
	    else
	    {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
        	    strUpdStmt= "UPDATE " + prefix + "ESCALATION_INST_T" +
		                    " SET VERSION_ID=VERSION_ID " +
			                "WHERE (ESIID = ?)";
            }
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
	        {
	        	// This statement has a single cache slot, 3, and no forUpdate variant. The UPDATE
	        	// itself takes the write lock, and the ROWLOCK hint keeps the lock granularity the
	        	// same as the other writes here.
	        	strUpdStmt= "UPDATE " + prefix + "ESCALATION_INSTANCE_T WITH (ROWLOCK)" +
	                    " SET VERSION_ID=VERSION_ID " +
		                "WHERE (ESIID = ?)";
	        }
            else if (DbHelper.isDbSystemOracle(dbSystem))
            {
                strUpdStmt = "UPDATE " + prefix + "ESCALATION_INSTANCE_T " +
                             "SET VERSION_ID=VERSION_ID " +
                             "WHERE (ESIID = HEXTORAW(?))";
            }
            else
    		{
    		    strUpdStmt= "UPDATE " + prefix + "ESCALATION_INSTANCE_T" +
		                    " SET VERSION_ID=VERSION_ID " +
			                "WHERE (ESIID = ?)";
        	}
			_statements[strUpdStmtIndex]= new SQLStatement(strUpdStmt,
                                                           dbSystem,
		                                                   prefix);
        }
        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, strUpdStmt);
        }
        TomPreparedStatement stmt= TomPreparedStatement.prepare(tom, strUpdStmt);
        stmt.setStmtBinary(1, pk._idESIID.toByteArray());
        if (TraceLog.isTracing) 
            TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                           "set 1 = " + String.valueOf(pk._idESIID));
        // A result of 1 means the row exists and is now locked for the rest of the transaction. A
        // result of 0 means no row has this key, and nothing is locked.
        int updatedRows= stmt.executeUpdate(true);
        if (TraceLog.isTracing) TraceLog.exit(new Integer(updatedRows));
        return updatedRows;
    }

    /**
     * Returns true only when a row with this key still carries versionId. With forUpdate the row
     * is selected with the system's lock clause or hint as well. Index 4 is the plain variant and
     * 5 the forUpdate one.
     */
    final static boolean verifyVersionAndLock(DatabaseContext dbCtx,
                                             EscalationInstancePrimKey pk,
                            	             short versionId, 
			                                 boolean forUpdate)
      throws SQLException
    {
        Assert.precondition(dbCtx.getConnection() != null, 
                            "database connection != null");
        short dbSystem= dbCtx.getDbSystem().getDbSystem();
        String    prefix= dbCtx.getDatabaseSchemaPrefix();
        String    stmt= null;
	    // The two variants differ only in the lock clause or hint, and keeping them in separate
	    // slots means neither text ever overwrites the other in the cache.
	    int strStmtIndex= 4 + (forUpdate ? 1 : 0);
        SQLStatement strStmtSql = _statements[strStmtIndex];
	    if ((strStmtSql != null) &&
		    strStmtSql.check(dbSystem, prefix))
	    {
            stmt = strStmtSql.getStatement();
    	}
	    else
	    {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
	            // The constant 'Y' is the only projected value. The query tests whether a row
	            // exists with both key and version, and no row data is transferred.
	            stmt = "SELECT 'Y' FROM " + prefix + "ESCALATION_INST_T" +
	               	   " WHERE (ESIID = ?)" + 
                       " AND (VERSION_ID = ?)" +
    	               (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            }
            else
            if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
            {
	            // For type 14 the lock is expressed as a table hint placed before WHERE, not as a
	            // trailing clause. Without forUpdate it falls back to ROWLOCK.
	            stmt = "SELECT 'Y' FROM " + prefix + "ESCALATION_INSTANCE_T " + 
	               	               (forUpdate ?
                                                  dbCtx.getDbSystem().getForUpdateHint() : 
                                                  " WITH (ROWLOCK) ") +
	               	   " WHERE (ESIID = ?)" + 
                       " AND (VERSION_ID = ?)";
            }
            else
            if (DbHelper.isDbSystemOracle(dbSystem))
            {
                stmt = "SELECT 'Y' FROM " + prefix + "ESCALATION_INSTANCE_T" +
                       " WHERE (ESIID = HEXTORAW(?))" +
                       " AND (VERSION_ID = ?)" +
                       (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            }
            else
    		{
	            // On the generic branch, getForUpdateString is appended after the version test.
	            // This places the lock request at the end of the statement, as in the
	            // DBSYSTEM_DB2V7ZOS and Oracle texts.
	            stmt = "SELECT 'Y' FROM " + prefix + "ESCALATION_INSTANCE_T" +
	               	   " WHERE (ESIID = ?)" + 
                       " AND (VERSION_ID = ?)" +
    	               (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
        	}
			_statements[strStmtIndex]= new SQLStatement(stmt,
                                                        dbSystem,
		                                                prefix);
        }
        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, stmt);
        }
        // exists is assigned only inside the try block. If prepare or executeQuery throws, the
        // exception leaves the method before exists is read, and the finally block still releases
        // whatever was opened.
        boolean exists;
        TomPreparedStatement mod= null;
        ResultSet result= null;
        try
        {
            mod= TomPreparedStatement.prepare(dbCtx, stmt);   
            mod.setStmtBinary(1, pk._idESIID.toByteArray());
            if (TraceLog.isTracing) 
                TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                               "set 1 = " + String.valueOf(pk._idESIID));
            // The version is bound as a short, the same type memberToStatement writes. A version
            // that has wrapped to a negative value is compared like any other.
            mod.setShort(2, versionId);
            if (TraceLog.isTracing) 
                TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                               "set 2 = " + String.valueOf(versionId));
            // At most one row can match a key, so one row is enough to answer the question.
            mod.setMaxRows(1);
            result= mod.executeQuery();
            // A row that exists with a different version yields false just like a missing row.
            // Callers cannot tell the two apart from the result alone.
            exists= result.next();
        }
        finally
        {
            // Statement and result set are closed here in every case, including when the query
            // throws.
            JdbcResource.close(mod, result);
        }
        return exists;        
    }

    /**
     * Same as the five-argument form with readUncommitted off.
     */
    final static boolean select(DatabaseContext dbCtx, 
                                EscalationInstancePrimKey pk,
                                EscalationInstance t,
                                boolean forUpdate)
      throws SQLException
    {
        return select(dbCtx, pk, t, forUpdate, false);
    }

    /**
     * Loads the row with key pk into t and returns whether one was found. When nothing is found, t
     * is left unchanged. Index 6 is the plain read and 7 the forUpdate read.
     */
    final static boolean select(DatabaseContext dbCtx, 
                                EscalationInstancePrimKey pk,
                                EscalationInstance t,
                    	        boolean forUpdate,
                    			boolean readUncommitted)
      throws SQLException
    {
        Assert.precondition(dbCtx.getConnection() != null, 
                            "database connection != null");
        short dbSystem= dbCtx.getDbSystem().getDbSystem();
        String    prefix= dbCtx.getDatabaseSchemaPrefix();
        String    stmt= null;
	    int strStmtIndex= 6 + (forUpdate ? 1 : 0);
        SQLStatement strStmtSql = _statements[strStmtIndex];
	    if ((strStmtSql != null) &&
		    strStmtSql.check(dbSystem, prefix))
	    {
            stmt = strStmtSql.getStatement();
    	}
	    else
	    {
            // This column order must stay aligned with resultToMember's positions 1 to 25. The
            // shortened names change only the labels, not the positions.
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
                stmt = "SELECT " +
                        "ESIID, ESTID, FIRST_ESIID, PREVIOUS_ESIID, " +
                        "TKIID, MNTID, CONTAINMENT_CTX_ID, " +
                        "WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, " +
                        "NAME, " +
                        "STATE, ACTIVATION_STATE, AT_LEAST_EXP_STATE, " +
                        "ACTIVATION_TIME, ESCALATION_TIME, DUR_UNTIL_ESC, DUR_UNTIL_REPEATS, " +
                        "INCREASE_PRIORITY, " + 
                        "ACTION, " +
                        "RECEIVER_QTID, E_MAIL_QTID, "  +
                        "SCHEDULER_ID, VERSION_ID " +
                        "FROM " + prefix + "ESCALATION_INST_T" +
                        " WHERE (ESIID = ?)" + 
                        (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");

            }
            else
            if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
            {
                // Here the lock request is a table hint placed before WHERE, so the text cannot
                // simply end with getForUpdateString as the other branches do.
                stmt = "SELECT " +
                        "ESIID, ESTID, FIRST_ESIID, PREVIOUS_ESIID, " +
                        "TKIID, MNTID, CONTAINMENT_CONTEXT_ID, " +
                        "WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, " +
                        "NAME, " +
                        "STATE, ACTIVATION_STATE, AT_LEAST_EXPECTED_STATE, " +
                        "ACTIVATION_TIME, ESCALATION_TIME, DURATION_UNTIL_ESCALATION, DURATION_UNTIL_REPEATS, " +
                        "INCREASE_PRIORITY, " + 
                        "ACTION, " +
                        "ESCALATION_RECEIVER_QTID, RECEIVER_EMAIL_QTID, "  +
                        "SCHEDULER_ID, VERSION_ID " +
                        "FROM " + prefix + "ESCALATION_INSTANCE_T " +
                                  (forUpdate ?
                                     dbCtx.getDbSystem().getForUpdateHint() : 
                                     " WITH (ROWLOCK) ") + 
                        " WHERE (ESIID = ?)";
            }
            else if (DbHelper.isDbSystemOracle(dbSystem))
            {
                // HEXTORAW wraps only the key marker. The selected id columns come back as raw
                // values and are turned into byte arrays by DbAccBase.readResultBinary in
                // resultToMember.
                stmt = "SELECT " +
                        "ESIID, ESTID, FIRST_ESIID, PREVIOUS_ESIID, " +
                        "TKIID, MNTID, CONTAINMENT_CONTEXT_ID, " +
                        "WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, " +
                        "NAME, " +
                        "STATE, ACTIVATION_STATE, AT_LEAST_EXPECTED_STATE, " +
                        "ACTIVATION_TIME, ESCALATION_TIME, DURATION_UNTIL_ESCALATION, DURATION_UNTIL_REPEATS, " +
                        "INCREASE_PRIORITY, " + 
                        "ACTION, " +
                        "ESCALATION_RECEIVER_QTID, RECEIVER_EMAIL_QTID, "  +
                        "SCHEDULER_ID, VERSION_ID " +
                        "FROM " + prefix + "ESCALATION_INSTANCE_T" +
                        " WHERE (ESIID = HEXTORAW(?))" +
                        (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
            }
            else
    		{
			    stmt = "SELECT " +
			            "ESIID, ESTID, FIRST_ESIID, PREVIOUS_ESIID, " +
                        "TKIID, MNTID, CONTAINMENT_CONTEXT_ID, " +
			            "WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, " +
			            "NAME, " +
			            "STATE, ACTIVATION_STATE, AT_LEAST_EXPECTED_STATE, " +
			            "ACTIVATION_TIME, ESCALATION_TIME, DURATION_UNTIL_ESCALATION, DURATION_UNTIL_REPEATS, " +
                        "INCREASE_PRIORITY, " + 
                        "ACTION, " +
                        "ESCALATION_RECEIVER_QTID, RECEIVER_EMAIL_QTID, "  +
                        "SCHEDULER_ID, VERSION_ID " +
			            "FROM " + prefix + "ESCALATION_INSTANCE_T" +
			            " WHERE (ESIID = ?)" +
				        (forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "");
    		}
            _statements[strStmtIndex]= new SQLStatement(stmt,
                                                        dbSystem,
		                                                prefix);
        }
		// WITH UR is appended after caching, so the cached text stays the committed-read form. It
		// is added only for Db2 and only for non-locking reads, because a read-uncommitted clause
		// cannot be combined with a lock request.
		if (!forUpdate && readUncommitted && dbCtx.getDbSystem().isDb2()) {
			// Example: on Db2 with forUpdate false and readUncommitted true, the executed text
			// ends in "WHERE (ESIID = ?) WITH UR", while slot 6 keeps the form without WITH UR for
			// the next caller.
			stmt += " WITH UR";
		}
        TomPreparedStatement mod= null;
        ResultSet result= null;
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, stmt);
        boolean bResultFound;
        try
        {
            mod= TomPreparedStatement.prepare(dbCtx, stmt);   
            mod.setStmtBinary(1, pk._idESIID.toByteArray());
            if (TraceLog.isTracing) 
                TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                               "set 1 = " + String.valueOf(pk._idESIID));
            
            // Only one row is read from the cursor. A key matches at most one row, so the finally
            // block can close the cursor without draining it.
            result= mod.executeQuery();
            // Only the first matching row is copied. Statement and cursor are closed in the
            // finally block whether or not a row was found.
            bResultFound= resultToMember(dbCtx.getDbSystem(),
                                         result, 
		  	        	                 t);
        }
        finally
        {
            JdbcResource.close(mod, result);
        }
        return bResultFound;
    }

	/**
	 * Opens a cursor over all rows sharing firstESIID, ordered by ESIID so successive calls see
	 * rows in the same order. The caller owns the returned JdbcResource and must close it. Indexes
	 * 8 and 9.
	 */
	final static JdbcResource openFetchByFirstESIID(DatabaseContext dbCtx, 
                ESIID firstESIID, 
                boolean forUpdate)
    throws SQLException
    {
		Assert.precondition(dbCtx.getConnection() != null, 
                            "database connection != null");
        short dbSystem= dbCtx.getDbSystem().getDbSystem();
        String    prefix= dbCtx.getDatabaseSchemaPrefix();
        String    stmt= null;
        int strStmtIndex= 8 + (forUpdate? 1 : 0);
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if ((strStmtSql != null) &&
        	strStmtSql.check(dbSystem, prefix))
        {
          stmt = strStmtSql.getStatement();
        }
	    else
	    {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
	           // ORDER BY ESIID comes before the lock clause, which is appended last. Text from
	           // getForUpdateString must therefore be valid after an ORDER BY on this system.
	           stmt = new StringBuilder()
		              .append("SELECT ESIID, ESTID, FIRST_ESIID, PREVIOUS_ESIID, ")
                    .append("TKIID, MNTID, CONTAINMENT_CTX_ID, ")
                    .append("WSID_1, WSID_1_HC, WSID_2, ")
                    .append("WSID_2_HC, ")
                    .append("NAME, ")
                    .append("STATE, ACTIVATION_STATE, AT_LEAST_EXP_STATE, ")
                    .append("ACTIVATION_TIME, ESCALATION_TIME, DUR_UNTIL_ESC, DUR_UNTIL_REPEATS, ")
		              .append("INCREASE_PRIORITY, ACTION, RECEIVER_QTID, E_MAIL_QTID, ")
                    .append("SCHEDULER_ID, VERSION_ID ")  				
		              .append("FROM ")
		              .append(prefix)
		              .append("ESCALATION_INST_T ")
		              .append("WHERE (FIRST_ESIID = ?) ORDER BY ESIID")
		              .append(forUpdate ? 
                                dbCtx.getDbSystem().getForUpdateString() : "")
		             .toString();
            }
            else
            if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
            {
		       // With forUpdate the hint from getForUpdateHint replaces ROWLOCK. In both cases
		       // WHERE and ORDER BY follow the table hint.
		       stmt = "SELECT ESIID, ESTID, FIRST_ESIID, PREVIOUS_ESIID, " +
                        "TKIID, MNTID, CONTAINMENT_CONTEXT_ID, " +
                        "WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, " +
                        "NAME, " +
                        "STATE, ACTIVATION_STATE, AT_LEAST_EXPECTED_STATE, " +
                        "ACTIVATION_TIME, ESCALATION_TIME, DURATION_UNTIL_ESCALATION, DURATION_UNTIL_REPEATS, " +
                        "INCREASE_PRIORITY, ACTION, ESCALATION_RECEIVER_QTID, RECEIVER_EMAIL_QTID, " +
                        "SCHEDULER_ID, VERSION_ID " +
                        "FROM " + prefix + "ESCALATION_INSTANCE_T " +
                                  (forUpdate ?
                    	          dbCtx.getDbSystem().getForUpdateHint() :
                    	          " WITH (ROWLOCK) ") +
		              	 "WHERE (FIRST_ESIID = ?) ORDER BY ESIID";
            }
            else
            if (DbHelper.isDbSystemOracle(dbSystem))
            {
                stmt = new StringBuilder()
                     .append("SELECT ESIID, ESTID, FIRST_ESIID, PREVIOUS_ESIID, ")
                    .append("TKIID, MNTID, CONTAINMENT_CONTEXT_ID, ")
                    .append("WSID_1, WSID_1_HC, WSID_2, ")
                    .append("WSID_2_HC, ")
                    .append("NAME, ")
                    .append("STATE, ACTIVATION_STATE, AT_LEAST_EXPECTED_STATE, ")
                    .append("ACTIVATION_TIME, ESCALATION_TIME, DURATION_UNTIL_ESCALATION, DURATION_UNTIL_REPEATS, ")
                    .append("INCREASE_PRIORITY, ACTION, ESCALATION_RECEIVER_QTID, RECEIVER_EMAIL_QTID, ")
                    .append("SCHEDULER_ID, VERSION_ID ")
                    .append("FROM ")
                    .append(prefix)
                    .append("ESCALATION_INSTANCE_T ")
                    .append("WHERE (FIRST_ESIID = HEXTORAW(?)) ORDER BY ESIID")
                    .append(forUpdate ? 
                                dbCtx.getDbSystem().getForUpdateString() : "")
                    .toString();
            }
            else
    		{
			    stmt = new StringBuilder()
                        .append("SELECT ESIID, ESTID, FIRST_ESIID, PREVIOUS_ESIID, ")
                        .append("TKIID, MNTID, CONTAINMENT_CONTEXT_ID, ")
                        .append("WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, ")
                        .append("NAME, ")
                        .append("STATE, ACTIVATION_STATE, AT_LEAST_EXPECTED_STATE, ")
                        .append("ACTIVATION_TIME, ESCALATION_TIME, DURATION_UNTIL_ESCALATION, DURATION_UNTIL_REPEATS, ")
                        .append("INCREASE_PRIORITY, ACTION, ESCALATION_RECEIVER_QTID, RECEIVER_EMAIL_QTID, ")
                        .append("SCHEDULER_ID, VERSION_ID ")
                        .append("FROM ").append(prefix).append("ESCALATION_INSTANCE_T ")
	                    .append("WHERE (FIRST_ESIID = ?) ORDER BY ESIID")
                        .append(forUpdate ? 
                                  dbCtx.getDbSystem().getForUpdateString(): "")
                        .toString();
    		}
            _statements[strStmtIndex]= new SQLStatement(stmt,
                                                        dbSystem,
		                                                prefix);
        }
        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, stmt);
        }
        // The prepare runs outside the try block, so a failing prepare leaves no statement to
        // close. From here on the finally block closes the statement if no cursor is produced.
        TomPreparedStatement mod= TomPreparedStatement.prepare(dbCtx, stmt);   
        ResultSet result= null;
        try
        {
            // The check runs inside the try block. If it fails by throwing, result is still null
            // and the finally block closes the statement that was just prepared.
            Assert.assertion(firstESIID != null,
                             "firstESIID != null");
            // The id object is passed here, not a byte array. setStmtBinary has an overload for
            // ids, and firstESIID must be non-null as the assertion above demands.
            mod.setStmtBinary(1, firstESIID);
            if (TraceLog.isTracing) 
                TraceLog.trace(TraceLogger.TYPE_DEBUG,"set 1 = "+String.valueOf(firstESIID));
            

            result= mod.executeQuery();
        }
        finally
        {
            // The statement is closed here only if the query never produced a result set. Once a
            // cursor exists, closing passes to the JdbcResource's holder.
            if (result == null) 
              mod.close(); // error during query execution
            // otherwise close with iterator callback
        }
        return new JdbcResource(mod, result);        
    }

	/**
	 * Opens an ordered cursor over all rows of one ESTID, owned and closed by the caller. Indexes
	 * 10 and 11.
	 */
	final static JdbcResource openFetchByESTID(DatabaseContext dbCtx, 
                ESTID ESTID, 
                boolean forUpdate)
    throws SQLException
    {
		Assert.precondition(dbCtx.getConnection() != null, 
                            "database connection != null");
        short dbSystem= dbCtx.getDbSystem().getDbSystem();
        String    prefix= dbCtx.getDatabaseSchemaPrefix();
        String    stmt= null;
        int strStmtIndex= 10 + (forUpdate? 1 : 0);
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if ((strStmtSql != null) &&
        	strStmtSql.check(dbSystem, prefix))
        {
          stmt = strStmtSql.getStatement();
        }
	    else
	    {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
	           stmt = new StringBuilder()
		              .append("SELECT ESIID, ESTID, FIRST_ESIID, PREVIOUS_ESIID, ")
                    .append("TKIID, MNTID, CONTAINMENT_CTX_ID, ")
                    .append("WSID_1, WSID_1_HC, WSID_2, ")
                    .append("WSID_2_HC, ")
                    .append("NAME, ")
                    .append("STATE, ACTIVATION_STATE, AT_LEAST_EXP_STATE, ")
                    .append("ACTIVATION_TIME, ESCALATION_TIME, DUR_UNTIL_ESC, DUR_UNTIL_REPEATS, ")
		              .append("INCREASE_PRIORITY, ACTION, RECEIVER_QTID, E_MAIL_QTID, ")
                    .append("SCHEDULER_ID, VERSION_ID ")  				
		              .append("FROM ")
		              .append(prefix)
		              .append("ESCALATION_INST_T ")
		              .append("WHERE (ESTID = ?) ORDER BY ESIID")
		              .append(forUpdate ? 
                                dbCtx.getDbSystem().getForUpdateString() : "")
		             .toString();
            }
            else
            if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
            {
		       stmt = "SELECT ESIID, ESTID, FIRST_ESIID, PREVIOUS_ESIID, " +
                        "TKIID, MNTID, CONTAINMENT_CONTEXT_ID, " +
                        "WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, " +
                        "NAME, " +
                        "STATE, ACTIVATION_STATE, AT_LEAST_EXPECTED_STATE, " +
                        "ACTIVATION_TIME, ESCALATION_TIME, DURATION_UNTIL_ESCALATION, DURATION_UNTIL_REPEATS, " +
                        "INCREASE_PRIORITY, ACTION, ESCALATION_RECEIVER_QTID, RECEIVER_EMAIL_QTID, " +
                        "SCHEDULER_ID, VERSION_ID " +
                        "FROM " + prefix + "ESCALATION_INSTANCE_T " +
                                  (forUpdate ?
                    	          dbCtx.getDbSystem().getForUpdateHint() :
                    	          " WITH (ROWLOCK) ") +
		              	 "WHERE (ESTID = ?) ORDER BY ESIID";
            }
            else
            if (DbHelper.isDbSystemOracle(dbSystem))
            {
                // This Oracle text is built by concatenation instead of a StringBuilder, but the
                // shape is the same: HEXTORAW on the marker, then ORDER BY ESIID, then the lock
                // clause.
                stmt = "SELECT ESIID, ESTID, FIRST_ESIID, PREVIOUS_ESIID, " +
                        "TKIID, MNTID, CONTAINMENT_CONTEXT_ID, " +
                        "WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, " +
                        "NAME, " +
                        "STATE, ACTIVATION_STATE, AT_LEAST_EXPECTED_STATE, " +
                        "ACTIVATION_TIME, ESCALATION_TIME, DURATION_UNTIL_ESCALATION, DURATION_UNTIL_REPEATS, " +
                        "INCREASE_PRIORITY, ACTION, ESCALATION_RECEIVER_QTID, RECEIVER_EMAIL_QTID, " +
                        "SCHEDULER_ID, VERSION_ID " +
                        "FROM " + prefix + "ESCALATION_INSTANCE_T " +
                           "WHERE (ESTID = HEXTORAW(?)) " +
                           "ORDER BY ESIID" +
                           (forUpdate ? 
                                dbCtx.getDbSystem().getForUpdateString() : "");
            }
            else
    		{
			   stmt = new StringBuilder()
                    .append("SELECT ESIID, ESTID, FIRST_ESIID, PREVIOUS_ESIID, ")
                    .append("TKIID, MNTID, CONTAINMENT_CONTEXT_ID, ")
                    .append("WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, ")
                    .append("NAME, ")
                    .append("STATE, ACTIVATION_STATE, AT_LEAST_EXPECTED_STATE, ")
                    .append("ACTIVATION_TIME, ESCALATION_TIME, DURATION_UNTIL_ESCALATION, DURATION_UNTIL_REPEATS, ")
                    .append("INCREASE_PRIORITY, ACTION, ESCALATION_RECEIVER_QTID, RECEIVER_EMAIL_QTID, ")
                    .append("SCHEDULER_ID, VERSION_ID ")
                    .append("FROM ").append(prefix).append("ESCALATION_INSTANCE_T ")
	                .append("WHERE (ESTID = ?) ORDER BY ESIID")
	                .append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "")
	               .toString();

    		}
            _statements[strStmtIndex]= new SQLStatement(stmt,
                                                        dbSystem,
		                                                prefix);
        }
        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, stmt);
        }
        TomPreparedStatement mod= TomPreparedStatement.prepare(dbCtx, stmt);   
        ResultSet result= null;
        try
        {
            // The parameter has the same name as its type. In expression positions such as
            // ESTID.method(...), the name resolves to the argument, because a variable obscures a
            // type of the same name.
            Assert.assertion(ESTID != null,
                             "ESTID != null");
            mod.setStmtBinary(1, ESTID);
            if (TraceLog.isTracing) 
                TraceLog.trace(TraceLogger.TYPE_DEBUG,"set 1 = "+String.valueOf(ESTID));
            

            result= mod.executeQuery();
        }
        finally
        {
            if (result == null) 
              mod.close(); // error during query execution
            // otherwise close with iterator callback
        }
        return new JdbcResource(mod, result);        
    }

	/**
	 * Opens an ordered cursor over all rows of one task instance, owned and closed by the caller.
	 * Unlike the fetches by id above, there is no null assertion on TKIID. Indexes 12 and 13.
	 */
	final static JdbcResource openFetchByTKIID(DatabaseContext dbCtx, 
                TKIID TKIID, 
                boolean forUpdate)
    throws SQLException
    {
		Assert.precondition(dbCtx.getConnection() != null, 
                            "database connection != null");
        short dbSystem= dbCtx.getDbSystem().getDbSystem();
        String    prefix= dbCtx.getDatabaseSchemaPrefix();
        String    stmt= null;
        int strStmtIndex= 12 + (forUpdate? 1 : 0);
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if ((strStmtSql != null) &&
        	strStmtSql.check(dbSystem, prefix))
        {
          stmt = strStmtSql.getStatement();
        }
	    else
	    {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
	           stmt = new StringBuilder()
		              .append("SELECT ESIID, ESTID, FIRST_ESIID, PREVIOUS_ESIID, ")
                    .append("TKIID, MNTID, CONTAINMENT_CTX_ID, ")
                    .append("WSID_1, WSID_1_HC, WSID_2, ")
                    .append("WSID_2_HC, ")
                    .append("NAME, ")
                    .append("STATE, ACTIVATION_STATE, AT_LEAST_EXP_STATE, ")
                    .append("ACTIVATION_TIME, ESCALATION_TIME, DUR_UNTIL_ESC, DUR_UNTIL_REPEATS, ")
		              .append("INCREASE_PRIORITY, ACTION, RECEIVER_QTID, E_MAIL_QTID, ")
                    .append("SCHEDULER_ID, VERSION_ID ")  				
		              .append("FROM ")
		              .append(prefix)
		              .append("ESCALATION_INST_T ")
		              .append("WHERE (TKIID = ?) ORDER BY ESIID")
		              .append(forUpdate ? 
                                dbCtx.getDbSystem().getForUpdateString() : "")
		             .toString();
            }
            else
            if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
            {
		       // The hint choice matches the other fetches on this system: getForUpdateHint for
		       // locking reads and ROWLOCK otherwise. The filter on TKIID follows the hint.
		       stmt = "SELECT ESIID, ESTID, FIRST_ESIID, PREVIOUS_ESIID, " +
                        "TKIID, MNTID, CONTAINMENT_CONTEXT_ID, " +
                        "WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, " +
                        "NAME, " +
                        "STATE, ACTIVATION_STATE, AT_LEAST_EXPECTED_STATE, " +
                        "ACTIVATION_TIME, ESCALATION_TIME, DURATION_UNTIL_ESCALATION, DURATION_UNTIL_REPEATS, " +
                        "INCREASE_PRIORITY, ACTION, ESCALATION_RECEIVER_QTID, RECEIVER_EMAIL_QTID, " +
                        "SCHEDULER_ID, VERSION_ID " +
                        "FROM " + prefix + "ESCALATION_INSTANCE_T " +
                                  (forUpdate ?
                    	          dbCtx.getDbSystem().getForUpdateHint() :
                    	          " WITH (ROWLOCK) ") +
		              	 "WHERE (TKIID = ?) ORDER BY ESIID";
            }
            else
            if (DbHelper.isDbSystemOracle(dbSystem))
            {
                stmt = "SELECT ESIID, ESTID, FIRST_ESIID, PREVIOUS_ESIID, " +
                        "TKIID, MNTID, CONTAINMENT_CONTEXT_ID, " +
                        "WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, " +
                        "NAME, " +
                        "STATE, ACTIVATION_STATE, AT_LEAST_EXPECTED_STATE, " +
                        "ACTIVATION_TIME, ESCALATION_TIME, DURATION_UNTIL_ESCALATION, DURATION_UNTIL_REPEATS, " +
                        "INCREASE_PRIORITY, ACTION, ESCALATION_RECEIVER_QTID, RECEIVER_EMAIL_QTID, " +
                        "SCHEDULER_ID, VERSION_ID " +
                        "FROM " + prefix + "ESCALATION_INSTANCE_T " +
                           "WHERE (TKIID = HEXTORAW(?)) " +
                           "ORDER BY ESIID" +
                           (forUpdate ? 
                                dbCtx.getDbSystem().getForUpdateString() : "");
            }
            else
    		{
			   stmt = new StringBuilder()
                    .append("SELECT ESIID, ESTID, FIRST_ESIID, PREVIOUS_ESIID, ")
                    .append("TKIID, MNTID, CONTAINMENT_CONTEXT_ID, ")
                    .append("WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, ")
                    .append("NAME, ")
                    .append("STATE, ACTIVATION_STATE, AT_LEAST_EXPECTED_STATE, ")
                    .append("ACTIVATION_TIME, ESCALATION_TIME, DURATION_UNTIL_ESCALATION, DURATION_UNTIL_REPEATS, ")
                    .append("INCREASE_PRIORITY, ACTION, ESCALATION_RECEIVER_QTID, RECEIVER_EMAIL_QTID, ")
                    .append("SCHEDULER_ID, VERSION_ID ")
                    .append("FROM ").append(prefix).append("ESCALATION_INSTANCE_T ")
	                .append("WHERE (TKIID = ?) ORDER BY ESIID")
	                .append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "")
	               .toString(); 
    		}
            _statements[strStmtIndex]= new SQLStatement(stmt,
                                                        dbSystem,
		                                                prefix);
        }
        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, stmt);
        }
        TomPreparedStatement mod= TomPreparedStatement.prepare(dbCtx, stmt);   
        ResultSet result= null;
        try
        {
            // The TKIID object goes to the id overload of setStmtBinary, as in the other TKIID
            // fetches, and not through toByteArray.
            mod.setStmtBinary(1, TKIID);
            if (TraceLog.isTracing) 
                TraceLog.trace(TraceLogger.TYPE_DEBUG,"set 1 = "+String.valueOf(TKIID));
            

            result= mod.executeQuery();
        }
        finally
        {
            if (result == null) 
              mod.close(); // error during query execution
            // otherwise close with iterator callback
        }
        return new JdbcResource(mod, result);        
    }

	/**
	 * Same as the TKIID fetch, restricted to the given ACTIVATION_STATE and to STATE 1, which is
	 * fixed in the SQL text. Indexes 14 and 15.
	 */
	final static JdbcResource openFetchByTKIIDActivationStateInactive(
                DatabaseContext dbCtx, 
                TKIID TKIID, 
	int activationState,
                boolean forUpdate)
    throws SQLException
    {
		Assert.precondition(dbCtx.getConnection() != null, 
                            "database connection != null");
        short dbSystem= dbCtx.getDbSystem().getDbSystem();
        String    prefix= dbCtx.getDatabaseSchemaPrefix();
        String    stmt= null;
        int strStmtIndex= 14 + (forUpdate? 1 : 0);
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if ((strStmtSql != null) &&
        	strStmtSql.check(dbSystem, prefix))
        {
          stmt = strStmtSql.getStatement();
        }
	    else
	    {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
	           // STATE IN(1) is literal SQL, so only TKIID and the activation state travel as
	           // parameters. The state filter cannot vary per call, and one cached text serves
	           // every activation state.
	           stmt = new StringBuilder()
		              .append("SELECT ESIID, ESTID, FIRST_ESIID, PREVIOUS_ESIID, ")
                    .append("TKIID, MNTID, CONTAINMENT_CTX_ID, ")
                    .append("WSID_1, WSID_1_HC, WSID_2, ")
                    .append("WSID_2_HC, ")
                    .append("NAME, ")
                    .append("STATE, ACTIVATION_STATE, AT_LEAST_EXP_STATE, ")
                    .append("ACTIVATION_TIME, ESCALATION_TIME, DUR_UNTIL_ESC, DUR_UNTIL_REPEATS, ")
		              .append("INCREASE_PRIORITY, ACTION, RECEIVER_QTID, E_MAIL_QTID, ")
                    .append("SCHEDULER_ID, VERSION_ID ")  				
		              .append("FROM ")
		              .append(prefix)
		              .append("ESCALATION_INST_T ")
		              .append("WHERE (TKIID = ?) AND (ACTIVATION_STATE = ?) ")
		              .append("AND STATE IN(1) ORDER BY ESIID")
		              .append(forUpdate ? 
                                dbCtx.getDbSystem().getForUpdateString() : "")
		             .toString();
            }
            else
            if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
            {
		       stmt = "SELECT ESIID, ESTID, FIRST_ESIID, PREVIOUS_ESIID, " +
                        "TKIID, MNTID, CONTAINMENT_CONTEXT_ID, " +
                        "WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, " +
                        "NAME, " +
                        "STATE, ACTIVATION_STATE, AT_LEAST_EXPECTED_STATE, " +
                        "ACTIVATION_TIME, ESCALATION_TIME, DURATION_UNTIL_ESCALATION, DURATION_UNTIL_REPEATS, " +
                        "INCREASE_PRIORITY, ACTION, ESCALATION_RECEIVER_QTID, RECEIVER_EMAIL_QTID, " +
                        "SCHEDULER_ID, VERSION_ID " +
                        "FROM " + prefix + "ESCALATION_INSTANCE_T " +
                                  (forUpdate ?
                    	          dbCtx.getDbSystem().getForUpdateHint() :
                    	          " WITH (ROWLOCK) ") +
		              	 "WHERE (TKIID = ?) AND (ACTIVATION_STATE = ?) " +
		              	 "AND STATE IN(1) " +
			             "ORDER BY ESIID";
            }
            else
            if (DbHelper.isDbSystemOracle(dbSystem))
            {
                stmt = new StringBuilder()
                    .append("SELECT ESIID, ESTID, FIRST_ESIID, PREVIOUS_ESIID, ")
                    .append("TKIID, MNTID, CONTAINMENT_CONTEXT_ID, ")
                    .append("WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, ")
                    .append("NAME, ")
                    .append("STATE, ACTIVATION_STATE, AT_LEAST_EXPECTED_STATE, ")
                    .append("ACTIVATION_TIME, ESCALATION_TIME, DURATION_UNTIL_ESCALATION, DURATION_UNTIL_REPEATS, ")
                    .append("INCREASE_PRIORITY, ACTION, ESCALATION_RECEIVER_QTID, RECEIVER_EMAIL_QTID, ")
                    .append("SCHEDULER_ID, VERSION_ID ")
                    .append("FROM ").append(prefix).append("ESCALATION_INSTANCE_T ")
                    .append("WHERE (TKIID = HEXTORAW(?)) AND (ACTIVATION_STATE = ?) AND STATE IN(1) ORDER BY ESIID")
                    .append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "")
                    .toString();
            }
            else
    		{
			   stmt = new StringBuilder()
                    .append("SELECT ESIID, ESTID, FIRST_ESIID, PREVIOUS_ESIID, ")
                    .append("TKIID, MNTID, CONTAINMENT_CONTEXT_ID, ")
                    .append("WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, ")
                    .append("NAME, ")
                    .append("STATE, ACTIVATION_STATE, AT_LEAST_EXPECTED_STATE, ")
                    .append("ACTIVATION_TIME, ESCALATION_TIME, DURATION_UNTIL_ESCALATION, DURATION_UNTIL_REPEATS, ")
                    .append("INCREASE_PRIORITY, ACTION, ESCALATION_RECEIVER_QTID, RECEIVER_EMAIL_QTID, ")
                    .append("SCHEDULER_ID, VERSION_ID ")
                    .append("FROM ").append(prefix).append("ESCALATION_INSTANCE_T ")
						            .append("WHERE (TKIID = ?) AND (ACTIVATION_STATE = ?) ")
					   	            .append("AND STATE IN(1) ")
						            .append("ORDER BY ESIID")
						            .append(forUpdate ? 
							                dbCtx.getDbSystem().getForUpdateString() : "")
						            .toString();
    		}
            _statements[strStmtIndex]= new SQLStatement(stmt,
                                                        dbSystem,
		                                                prefix);
        }
        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, stmt);
        }
        TomPreparedStatement mod= TomPreparedStatement.prepare(dbCtx, stmt);   
        ResultSet result= null;
        try
        {
            mod.setStmtBinary(1, TKIID);
            if (TraceLog.isTracing) 
                TraceLog.trace(TraceLogger.TYPE_DEBUG,"set 1 = "+String.valueOf(TKIID));
            

            // Marker 2 is the activation state, bound as an int. The literal state list needs no
            // binding, so this method binds exactly two markers.
            mod.setInt( 2, activationState);
            if (TraceLog.isTracing)
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = "+String.valueOf(activationState));

            result= mod.executeQuery();
        }
        finally
        {
            if (result == null) 
              mod.close(); // error during query execution
            // otherwise close with iterator callback
        }
        return new JdbcResource(mod, result);        
    }

	/**
	 * Counterpart of the fetch above: same activation-state filter, but STATE must be 2, 3 or 4,
	 * fixed in the SQL text. Changing either state list means keeping the two methods disjoint as
	 * intended. Indexes 16 and 17.
	 */
	final static JdbcResource openFetchByTKIIDActivationStateNotInactive(
                DatabaseContext dbCtx, 
                TKIID TKIID, 
	int activationState,
                boolean forUpdate)
    throws SQLException
    {
		Assert.precondition(dbCtx.getConnection() != null, 
                            "database connection != null");
        short dbSystem= dbCtx.getDbSystem().getDbSystem();
        String    prefix= dbCtx.getDatabaseSchemaPrefix();
        String    stmt= null;
        int strStmtIndex= 16 + (forUpdate? 1 : 0);
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if ((strStmtSql != null) &&
        	strStmtSql.check(dbSystem, prefix))
        {
          stmt = strStmtSql.getStatement();
        }
	    else
	    {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
	           // The only textual difference from the method above is IN(2, 3, 4) instead of
	           // IN(1). A row whose STATE lies outside 1 to 4 is returned by neither method.
	           stmt = new StringBuilder()
		              .append("SELECT ESIID, ESTID, FIRST_ESIID, PREVIOUS_ESIID, ")
                    .append("TKIID, MNTID, CONTAINMENT_CTX_ID, ")
                    .append("WSID_1, WSID_1_HC, WSID_2, ")
                    .append("WSID_2_HC, ")
                    .append("NAME, ")
                    .append("STATE, ACTIVATION_STATE, AT_LEAST_EXP_STATE, ")
                    .append("ACTIVATION_TIME, ESCALATION_TIME, DUR_UNTIL_ESC, DUR_UNTIL_REPEATS, ")
		              .append("INCREASE_PRIORITY, ACTION, RECEIVER_QTID, E_MAIL_QTID, ")
                    .append("SCHEDULER_ID, VERSION_ID ")  				
		              .append("FROM ")
		              .append(prefix)
		              .append("ESCALATION_INST_T ")
		              .append("WHERE (TKIID = ?) AND (ACTIVATION_STATE = ?) ")
		              .append("AND STATE IN(2, 3, 4) ORDER BY ESIID")
		              .append(forUpdate ? 
                                dbCtx.getDbSystem().getForUpdateString() : "")
		             .toString();
            }
            else
            if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
            {
		       stmt = "SELECT ESIID, ESTID, FIRST_ESIID, PREVIOUS_ESIID, " +
                        "TKIID, MNTID, CONTAINMENT_CONTEXT_ID, " +
                        "WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, " +
                        "NAME, " +
                        "STATE, ACTIVATION_STATE, AT_LEAST_EXPECTED_STATE, " +
                        "ACTIVATION_TIME, ESCALATION_TIME, DURATION_UNTIL_ESCALATION, DURATION_UNTIL_REPEATS, " +
                        "INCREASE_PRIORITY, ACTION, ESCALATION_RECEIVER_QTID, RECEIVER_EMAIL_QTID, " +
                        "SCHEDULER_ID, VERSION_ID " +
                        "FROM " + prefix + "ESCALATION_INSTANCE_T " +
                                  (forUpdate ?
                    	          dbCtx.getDbSystem().getForUpdateHint() :
                    	          " WITH (ROWLOCK) ") +
		              	 "WHERE (TKIID = ?) AND (ACTIVATION_STATE = ?) " +
		              	 "AND STATE IN(2, 3, 4) " +
			             "ORDER BY ESIID";
            }
            else
            if (DbHelper.isDbSystemOracle(dbSystem))
            {
                stmt = new StringBuilder()
                    .append("SELECT ESIID, ESTID, FIRST_ESIID, PREVIOUS_ESIID, ")
                    .append("TKIID, MNTID, CONTAINMENT_CONTEXT_ID, ")
                    .append("WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, ")
                    .append("NAME, ")
                    .append("STATE, ACTIVATION_STATE, AT_LEAST_EXPECTED_STATE, ")
                    .append("ACTIVATION_TIME, ESCALATION_TIME, DURATION_UNTIL_ESCALATION, DURATION_UNTIL_REPEATS, ")
                    .append("INCREASE_PRIORITY, ACTION, ESCALATION_RECEIVER_QTID, RECEIVER_EMAIL_QTID, ")
                    .append("SCHEDULER_ID, VERSION_ID ")
                    .append("FROM ").append(prefix).append("ESCALATION_INSTANCE_T ")
                    .append("WHERE (TKIID = HEXTORAW(?)) AND (ACTIVATION_STATE = ?) AND STATE IN(2, 3, 4) ORDER BY ESIID")
                    .append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "")
                    .toString();
            }
            else
    		{
			   stmt = new StringBuilder()
                    .append("SELECT ESIID, ESTID, FIRST_ESIID, PREVIOUS_ESIID, ")
                    .append("TKIID, MNTID, CONTAINMENT_CONTEXT_ID, ")
                    .append("WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, ")
                    .append("NAME, ")
                    .append("STATE, ACTIVATION_STATE, AT_LEAST_EXPECTED_STATE, ")
                    .append("ACTIVATION_TIME, ESCALATION_TIME, DURATION_UNTIL_ESCALATION, DURATION_UNTIL_REPEATS, ")
                    .append("INCREASE_PRIORITY, ACTION, ESCALATION_RECEIVER_QTID, RECEIVER_EMAIL_QTID, ")
                    .append("SCHEDULER_ID, VERSION_ID ")
                    .append("FROM ").append(prefix).append("ESCALATION_INSTANCE_T ")
						            .append("WHERE (TKIID = ?) AND (ACTIVATION_STATE = ?) ")
					   	            .append("AND STATE IN(2, 3, 4) ")
						            .append("ORDER BY ESIID")
						            .append(forUpdate ? 
									    dbCtx.getDbSystem().getForUpdateString() : "")
						            .toString();
    		}
            _statements[strStmtIndex]= new SQLStatement(stmt,
                                                        dbSystem,
		                                                prefix);
        }
        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, stmt);
        }
        TomPreparedStatement mod= TomPreparedStatement.prepare(dbCtx, stmt);   
        ResultSet result= null;
        try
        {
            mod.setStmtBinary(1, TKIID);
            if (TraceLog.isTracing) 
                TraceLog.trace(TraceLogger.TYPE_DEBUG,"set 1 = "+String.valueOf(TKIID));
            

            mod.setInt( 2, activationState);
            if (TraceLog.isTracing)
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = "+String.valueOf(activationState));

            result= mod.executeQuery();
        }
        finally
        {
            if (result == null) 
              mod.close(); // error during query execution
            // otherwise close with iterator callback
        }
        return new JdbcResource(mod, result);        
    }

	/**
	 * Ordered cursor over the rows of one task instance in exactly the given STATE. Indexes 18 and
	 * 19.
	 */
	final static JdbcResource openFetchByTKIIDState(
                DatabaseContext dbCtx, 
                TKIID TKIID, 
	int state,
                boolean forUpdate)
    throws SQLException
    {
		Assert.precondition(dbCtx.getConnection() != null, 
                            "database connection != null");
        short dbSystem= dbCtx.getDbSystem().getDbSystem();
        String    prefix= dbCtx.getDatabaseSchemaPrefix();
        String    stmt= null;
        int strStmtIndex= 18 + (forUpdate? 1 : 0);
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if ((strStmtSql != null) &&
        	strStmtSql.check(dbSystem, prefix))
        {
          stmt = strStmtSql.getStatement();
        }
	    else
	    {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
	           // Unlike the two methods above, STATE is a bound marker here. One cached text
	           // therefore serves every state value, including values that neither fixed list
	           // covers.
	           stmt = new StringBuilder()
		              .append("SELECT ESIID, ESTID, FIRST_ESIID, PREVIOUS_ESIID, ")
                    .append("TKIID, MNTID, CONTAINMENT_CTX_ID, ")
                    .append("WSID_1, WSID_1_HC, WSID_2, ")
                    .append("WSID_2_HC, ")
                    .append("NAME, ")
                    .append("STATE, ACTIVATION_STATE, AT_LEAST_EXP_STATE, ")
                    .append("ACTIVATION_TIME, ESCALATION_TIME, DUR_UNTIL_ESC, DUR_UNTIL_REPEATS, ")
		              .append("INCREASE_PRIORITY, ACTION, RECEIVER_QTID, E_MAIL_QTID, ")
                    .append("SCHEDULER_ID, VERSION_ID ")  				
		              .append("FROM ")
		              .append(prefix)
		              .append("ESCALATION_INST_T ")
		              .append("WHERE (TKIID = ?) AND (STATE = ?) ORDER BY ESIID")
		              .append(forUpdate ? 
                                dbCtx.getDbSystem().getForUpdateString() : "")
		             .toString();
            }
            else
            if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
            {
		       stmt = "SELECT ESIID, ESTID, FIRST_ESIID, PREVIOUS_ESIID, " +
                        "TKIID, MNTID, CONTAINMENT_CONTEXT_ID, " +
                        "WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, " +
                        "NAME, " +
                        "STATE, ACTIVATION_STATE, AT_LEAST_EXPECTED_STATE, " +
                        "ACTIVATION_TIME, ESCALATION_TIME, DURATION_UNTIL_ESCALATION, DURATION_UNTIL_REPEATS, " +
                        "INCREASE_PRIORITY, ACTION, ESCALATION_RECEIVER_QTID, RECEIVER_EMAIL_QTID, " +
                        "SCHEDULER_ID, VERSION_ID " +
                        "FROM " + prefix + "ESCALATION_INSTANCE_T " +
                                  (forUpdate ?
                    	          dbCtx.getDbSystem().getForUpdateHint() :
                    	          " WITH (ROWLOCK) ") +
		              	 "WHERE (TKIID = ?) AND (STATE = ?) " +
			             "ORDER BY ESIID";
            }
            else
            if (DbHelper.isDbSystemOracle(dbSystem))
            {
                stmt = new StringBuilder()
                    .append("SELECT ESIID, ESTID, FIRST_ESIID, PREVIOUS_ESIID, ")
                    .append("TKIID, MNTID, CONTAINMENT_CONTEXT_ID, ")
                    .append("WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, ")
                    .append("NAME, ")
                    .append("STATE, ACTIVATION_STATE, AT_LEAST_EXPECTED_STATE, ")
                    .append("ACTIVATION_TIME, ESCALATION_TIME, DURATION_UNTIL_ESCALATION, DURATION_UNTIL_REPEATS, ")
                    .append("INCREASE_PRIORITY, ACTION, ESCALATION_RECEIVER_QTID, RECEIVER_EMAIL_QTID, ")
                    .append("SCHEDULER_ID, VERSION_ID ")
                    .append("FROM ").append(prefix).append("ESCALATION_INSTANCE_T ")
                    .append("WHERE (TKIID = HEXTORAW(?)) AND (STATE = ?)")
                    .append(" ORDER BY ESIID")
                    .append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "")
                    .toString();
            }
            else
    		{
			   stmt = new StringBuilder()
						.append("SELECT ESIID, ESTID, FIRST_ESIID, PREVIOUS_ESIID, ")
	                    .append("TKIID, MNTID, CONTAINMENT_CONTEXT_ID, ")
	                    .append("WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, ")
	                    .append("NAME, ")
	                    .append("STATE, ACTIVATION_STATE, AT_LEAST_EXPECTED_STATE, ")
	                    .append("ACTIVATION_TIME, ESCALATION_TIME, DURATION_UNTIL_ESCALATION, DURATION_UNTIL_REPEATS, ")
	                    .append("INCREASE_PRIORITY, ACTION, ESCALATION_RECEIVER_QTID, RECEIVER_EMAIL_QTID, ")
	                    .append("SCHEDULER_ID, VERSION_ID ")
	                    .append("FROM ").append(prefix).append("ESCALATION_INSTANCE_T ")
	                    .append("WHERE (TKIID = ?) AND (STATE = ?)")
	                    .append(" ORDER BY ESIID")
	                    .append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "")
	                    .toString();
    		}
            _statements[strStmtIndex]= new SQLStatement(stmt,
                                                        dbSystem,
		                                                prefix);
        }
        if (TraceLog.isTracing){
        	TraceLog.trace(TraceLogger.TYPE_DEBUG, stmt);
        }
        TomPreparedStatement mod= TomPreparedStatement.prepare(dbCtx, stmt);   
        ResultSet result= null;
        try
        {
            mod.setStmtBinary(1, TKIID);
            if (TraceLog.isTracing) 
                TraceLog.trace(TraceLogger.TYPE_DEBUG,"set 1 = "+String.valueOf(TKIID));
            

            // Example: state 3 with forUpdate false uses slot 18 and binds 3 at marker 2. The rows
            // come back in ESIID order.
            mod.setInt( 2, state);
            if (TraceLog.isTracing)
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = "+String.valueOf(state));

            result= mod.executeQuery();
        }
        finally
        {
            if (result == null) 
              mod.close(); // error during query execution
            // otherwise close with iterator callback
        }
        return new JdbcResource(mod, result);        
    }

	/**
	 * Ordered cursor over the rows of one task instance whose at-least-expected state equals the
	 * argument. Indexes 20 and 21.
	 */
	final static JdbcResource openFetchByTKIIDAtLeastExpectedState(
                DatabaseContext dbCtx, 
                TKIID TKIID, 
	int atLeastExpectedState,
                boolean forUpdate)
    throws SQLException
    {
		Assert.precondition(dbCtx.getConnection() != null, 
                            "database connection != null");
        short dbSystem= dbCtx.getDbSystem().getDbSystem();
        String    prefix= dbCtx.getDatabaseSchemaPrefix();
        String    stmt= null;
        int strStmtIndex= 20 + (forUpdate? 1 : 0);
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if ((strStmtSql != null) &&
        	strStmtSql.check(dbSystem, prefix))
        {
          stmt = strStmtSql.getStatement();
        }
	    else
	    {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
	           // The DBSYSTEM_DB2V7ZOS text filters on AT_LEAST_EXP_STATE and the other branches
	           // on AT_LEAST_EXPECTED_STATE. The bound int is the same in both.
	           stmt = new StringBuilder()
		              .append("SELECT ESIID, ESTID, FIRST_ESIID, PREVIOUS_ESIID, ")
                    .append("TKIID, MNTID, CONTAINMENT_CTX_ID, ")
                    .append("WSID_1, WSID_1_HC, WSID_2, ")
                    .append("WSID_2_HC, ")
                    .append("NAME, ")
                    .append("STATE, ACTIVATION_STATE, AT_LEAST_EXP_STATE, ")
                    .append("ACTIVATION_TIME, ESCALATION_TIME, DUR_UNTIL_ESC, DUR_UNTIL_REPEATS, ")
		              .append("INCREASE_PRIORITY, ACTION, RECEIVER_QTID, E_MAIL_QTID, ")
                    .append("SCHEDULER_ID, VERSION_ID ")  				
		              .append("FROM ")
		              .append(prefix)
		              .append("ESCALATION_INST_T ")
		              .append("WHERE (TKIID = ?) AND (AT_LEAST_EXP_STATE = ?)")
		              .append(" ORDER BY ESIID")
		              .append(forUpdate ? 
                                dbCtx.getDbSystem().getForUpdateString() : "")
		              .toString();
            }
            else
            if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
            {
		       stmt = "SELECT ESIID, ESTID, FIRST_ESIID, PREVIOUS_ESIID, " +
                        "TKIID, MNTID, CONTAINMENT_CONTEXT_ID, " +
                        "WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, " +
                        "NAME, " +
                        "STATE, ACTIVATION_STATE, AT_LEAST_EXPECTED_STATE, " +
                        "ACTIVATION_TIME, ESCALATION_TIME, DURATION_UNTIL_ESCALATION, DURATION_UNTIL_REPEATS, " +
                        "INCREASE_PRIORITY, ACTION, ESCALATION_RECEIVER_QTID, RECEIVER_EMAIL_QTID, " +
                        "SCHEDULER_ID, VERSION_ID " +
                        "FROM " + prefix + "ESCALATION_INSTANCE_T " +
                                  (forUpdate ?
                    	          dbCtx.getDbSystem().getForUpdateHint() :
                    	          " WITH (ROWLOCK) ") +
		              	 "WHERE (TKIID = ?) AND (AT_LEAST_EXPECTED_STATE = ?) " +
			             "ORDER BY ESIID";
            }
            else
            if (DbHelper.isDbSystemOracle(dbSystem))
            {
                stmt = new StringBuilder()
                    .append("SELECT ESIID, ESTID, FIRST_ESIID, PREVIOUS_ESIID, ")
                    .append("TKIID, MNTID, CONTAINMENT_CONTEXT_ID, ")
                    .append("WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, ")
                    .append("NAME, ")
                    .append("STATE, ACTIVATION_STATE, AT_LEAST_EXPECTED_STATE, ")
                    .append("ACTIVATION_TIME, ESCALATION_TIME, DURATION_UNTIL_ESCALATION, DURATION_UNTIL_REPEATS, ")
                    .append("INCREASE_PRIORITY, ACTION, ESCALATION_RECEIVER_QTID, RECEIVER_EMAIL_QTID, ")
                    .append("SCHEDULER_ID, VERSION_ID ")
                    .append("FROM ").append(prefix).append("ESCALATION_INSTANCE_T ")
                    .append("WHERE (TKIID = HEXTORAW(?)) AND (AT_LEAST_EXPECTED_STATE = ?)")
                    .append(" ORDER BY ESIID")
                    .append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "")
                    .toString();
            }
            else
      		{
			   stmt = new StringBuilder()
                    .append("SELECT ESIID, ESTID, FIRST_ESIID, PREVIOUS_ESIID, ")
                    .append("TKIID, MNTID, CONTAINMENT_CONTEXT_ID, ")
                    .append("WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, ")
                    .append("NAME, ")
                    .append("STATE, ACTIVATION_STATE, AT_LEAST_EXPECTED_STATE, ")
                    .append("ACTIVATION_TIME, ESCALATION_TIME, DURATION_UNTIL_ESCALATION, DURATION_UNTIL_REPEATS, ")
                    .append("INCREASE_PRIORITY, ACTION, ESCALATION_RECEIVER_QTID, RECEIVER_EMAIL_QTID, ")
                    .append("SCHEDULER_ID, VERSION_ID ")
                    .append("FROM ").append(prefix).append("ESCALATION_INSTANCE_T ")
                    .append("WHERE (TKIID = ?) AND (AT_LEAST_EXPECTED_STATE = ?)")
                    .append(" ORDER BY ESIID")
                    .append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "")
                    .toString();
      		}
            _statements[strStmtIndex]= new SQLStatement(stmt,
                                                        dbSystem,
		                                                prefix);
        }
        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, stmt);
        }
        TomPreparedStatement mod= TomPreparedStatement.prepare(dbCtx, stmt);   
        ResultSet result= null;
        try
        {
            mod.setStmtBinary(1, TKIID);
            if (TraceLog.isTracing) 
                TraceLog.trace(TraceLogger.TYPE_DEBUG,"set 1 = "+String.valueOf(TKIID));
            

            mod.setInt( 2, atLeastExpectedState);
            if (TraceLog.isTracing)
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = "+String.valueOf(atLeastExpectedState));

            result= mod.executeQuery();
        }
        finally
        {
            if (result == null) 
              mod.close(); // error during query execution
            // otherwise close with iterator callback
        }
        return new JdbcResource(mod, result);        
    }

	/**
	 * Ordered cursor over the rows of one task instance that carry a scheduler id. Indexes 22 and
	 * 23.
	 */
	final static JdbcResource openFetchByTKIIDSchedulerIDdNotNull(
                DatabaseContext dbCtx, 
                TKIID TKIID, 
                boolean forUpdate)
    throws SQLException
    {
		Assert.precondition(dbCtx.getConnection() != null, 
                            "database connection != null");
        short dbSystem= dbCtx.getDbSystem().getDbSystem();
        String    prefix= dbCtx.getDatabaseSchemaPrefix();
        String    stmt= null;
        int strStmtIndex= 22 + (forUpdate? 1 : 0);
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if ((strStmtSql != null) &&
        	strStmtSql.check(dbSystem, prefix))
        {
          stmt = strStmtSql.getStatement();
        }
	    else
	    {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
	           // IS NOT NULL is a fixed condition, so TKIID is the only marker. A row matches
	           // whenever the scheduler column holds any value.
	           stmt = new StringBuilder()
		              .append("SELECT ESIID, ESTID, FIRST_ESIID, PREVIOUS_ESIID, ")
                    .append("TKIID, MNTID, CONTAINMENT_CTX_ID, ")
                    .append("WSID_1, WSID_1_HC, WSID_2, ")
                    .append("WSID_2_HC, ")
                    .append("NAME, ")
                    .append("STATE, ACTIVATION_STATE, AT_LEAST_EXP_STATE, ")
                    .append("ACTIVATION_TIME, ESCALATION_TIME, DUR_UNTIL_ESC, DUR_UNTIL_REPEATS, ")
		              .append("INCREASE_PRIORITY, ACTION, RECEIVER_QTID, E_MAIL_QTID, ")
                    .append("SCHEDULER_ID, VERSION_ID ")  				
		              .append("FROM ")
		              .append(prefix)
		              .append("ESCALATION_INST_T ")
		              .append("WHERE (TKIID = ?)")
		              .append(" AND (SCHEDULER_ID IS NOT NULL) ORDER BY ESIID")
		              .append(forUpdate ? 
                                dbCtx.getDbSystem().getForUpdateString() : "")
		             .toString();
            }
            else
            if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
            {
		       stmt = "SELECT ESIID, ESTID, FIRST_ESIID, PREVIOUS_ESIID, " +
                        "TKIID, MNTID, CONTAINMENT_CONTEXT_ID, " +
                        "WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, " +
                        "NAME, " +
                        "STATE, ACTIVATION_STATE, AT_LEAST_EXPECTED_STATE, " +
                        "ACTIVATION_TIME, ESCALATION_TIME, DURATION_UNTIL_ESCALATION, DURATION_UNTIL_REPEATS, " +
                        "INCREASE_PRIORITY, ACTION, ESCALATION_RECEIVER_QTID, RECEIVER_EMAIL_QTID, " +
                        "SCHEDULER_ID, VERSION_ID " +
                        "FROM " + prefix + "ESCALATION_INSTANCE_T " +
                                  (forUpdate ?
                    	          dbCtx.getDbSystem().getForUpdateHint() :
                    	          " WITH (ROWLOCK) ") +
		              	 "WHERE (TKIID = ?)" +
                   		 " AND (SCHEDULER_ID IS NOT NULL) " +
		                 "ORDER BY ESIID";
            }
            else
            if (DbHelper.isDbSystemOracle(dbSystem))
            {
                stmt = new StringBuilder()
                    .append("SELECT ESIID, ESTID, FIRST_ESIID, PREVIOUS_ESIID, ")
                    .append("TKIID, MNTID, CONTAINMENT_CONTEXT_ID, ")
                    .append("WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, ")
                    .append("NAME, ")
                    .append("STATE, ACTIVATION_STATE, AT_LEAST_EXPECTED_STATE, ")
                    .append("ACTIVATION_TIME, ESCALATION_TIME, DURATION_UNTIL_ESCALATION, DURATION_UNTIL_REPEATS, ")
                    .append("INCREASE_PRIORITY, ACTION, ESCALATION_RECEIVER_QTID, RECEIVER_EMAIL_QTID, ")
                    .append("SCHEDULER_ID, VERSION_ID ")
                    .append("FROM ").append(prefix).append("ESCALATION_INSTANCE_T ")
                    .append("WHERE (TKIID = HEXTORAW(?))")
                    .append(" AND (SCHEDULER_ID IS NOT NULL) ")
                    .append("ORDER BY ESIID")
                    .append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "")
                    .toString();
            }
            else
      		{
			   stmt = new StringBuilder()
                    .append("SELECT ESIID, ESTID, FIRST_ESIID, PREVIOUS_ESIID, ")
                    .append("TKIID, MNTID, CONTAINMENT_CONTEXT_ID, ")
                    .append("WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, ")
                    .append("NAME, ")
                    .append("STATE, ACTIVATION_STATE, AT_LEAST_EXPECTED_STATE, ")
                    .append("ACTIVATION_TIME, ESCALATION_TIME, DURATION_UNTIL_ESCALATION, DURATION_UNTIL_REPEATS, ")
                    .append("INCREASE_PRIORITY, ACTION, ESCALATION_RECEIVER_QTID, RECEIVER_EMAIL_QTID, ")
                    .append("SCHEDULER_ID, VERSION_ID ")
                    .append("FROM ").append(prefix).append("ESCALATION_INSTANCE_T ")
                    .append("WHERE (TKIID = ?)")
                    .append(" AND (SCHEDULER_ID IS NOT NULL) ")
                    .append("ORDER BY ESIID")
                    .append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "")
                    .toString();
      		}
            _statements[strStmtIndex]= new SQLStatement(stmt,
                                                        dbSystem,
		                                                prefix);
        }
        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, stmt);
        }
        TomPreparedStatement mod= TomPreparedStatement.prepare(dbCtx, stmt);   
        ResultSet result= null;
        try
        {
            mod.setStmtBinary(1, TKIID);
            if (TraceLog.isTracing) 
                TraceLog.trace(TraceLogger.TYPE_DEBUG,"set 1 = "+String.valueOf(TKIID));
            

            result= mod.executeQuery();
        }
        finally
        {
            if (result == null) 
              mod.close(); // error during query execution
            // otherwise close with iterator callback
        }
        return new JdbcResource(mod, result);        
    }

	/**
	 * Cursor over the rows whose PREVIOUS_ESIID equals the argument. No ORDER BY is given, so row
	 * order is whatever the database returns. Indexes 24 and 25.
	 */
	final static JdbcResource openFetchByPreviousESIID(DatabaseContext dbCtx, 
                ESIID previousESIID, 
                boolean forUpdate)
    throws SQLException
    {
		Assert.precondition(dbCtx.getConnection() != null, 
                            "database connection != null");
        short dbSystem= dbCtx.getDbSystem().getDbSystem();
        String    prefix= dbCtx.getDatabaseSchemaPrefix();
        String    stmt= null;
        int strStmtIndex= 24 + (forUpdate? 1 : 0);
        SQLStatement strStmtSql = _statements[strStmtIndex];
        if ((strStmtSql != null) &&
        	strStmtSql.check(dbSystem, prefix))
        {
          stmt = strStmtSql.getStatement();
        }
	    else
	    {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
	           // There is no ORDER BY here, so the lock clause follows the WHERE condition
	           // directly. The trailing space after the condition keeps the two apart.
	           stmt = new StringBuilder()
		              .append("SELECT ESIID, ESTID, FIRST_ESIID, PREVIOUS_ESIID, ")
                    .append("TKIID, MNTID, CONTAINMENT_CTX_ID, ")
                    .append("WSID_1, WSID_1_HC, WSID_2, ")
                    .append("WSID_2_HC, ")
                    .append("NAME, ")
                    .append("STATE, ACTIVATION_STATE, AT_LEAST_EXP_STATE, ")
                    .append("ACTIVATION_TIME, ESCALATION_TIME, DUR_UNTIL_ESC, DUR_UNTIL_REPEATS, ")
		              .append("INCREASE_PRIORITY, ACTION, RECEIVER_QTID, E_MAIL_QTID, ")
                    .append("SCHEDULER_ID, VERSION_ID ")  				
		              .append("FROM ")
		              .append(prefix)
		              .append("ESCALATION_INST_T ")
		              .append("WHERE (PREVIOUS_ESIID = ?) ")
		              .append(forUpdate ? 
                                dbCtx.getDbSystem().getForUpdateString() : "")
		             .toString();
            }
            else
            if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
            {
		       // The table hint precedes WHERE as elsewhere. The text ends after the condition
		       // because there is neither an ORDER BY nor a trailing lock clause on this system.
		       stmt = "SELECT ESIID, ESTID, FIRST_ESIID, PREVIOUS_ESIID, " +
                        "TKIID, MNTID, CONTAINMENT_CONTEXT_ID, " +
                        "WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, " +
                        "NAME, " +
                        "STATE, ACTIVATION_STATE, AT_LEAST_EXPECTED_STATE, " +
                        "ACTIVATION_TIME, ESCALATION_TIME, DURATION_UNTIL_ESCALATION, DURATION_UNTIL_REPEATS, " +
                        "INCREASE_PRIORITY, ACTION, ESCALATION_RECEIVER_QTID, RECEIVER_EMAIL_QTID, " +
                        "SCHEDULER_ID, VERSION_ID " +
                        "FROM " + prefix + "ESCALATION_INSTANCE_T " +
                                  (forUpdate ?
                    	          dbCtx.getDbSystem().getForUpdateHint() :
                    	          " WITH (ROWLOCK) ") +
		              	 "WHERE (PREVIOUS_ESIID = ?) ";
            }
            else
            if (DbHelper.isDbSystemOracle(dbSystem))
            {
                stmt = new StringBuilder()
                    .append("SELECT ESIID, ESTID, FIRST_ESIID, PREVIOUS_ESIID, ")
                    .append("TKIID, MNTID, CONTAINMENT_CONTEXT_ID, ")
                    .append("WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, ")
                    .append("NAME, ")
                    .append("STATE, ACTIVATION_STATE, AT_LEAST_EXPECTED_STATE, ")
                    .append("ACTIVATION_TIME, ESCALATION_TIME, DURATION_UNTIL_ESCALATION, DURATION_UNTIL_REPEATS, ")
                    .append("INCREASE_PRIORITY, ACTION, ESCALATION_RECEIVER_QTID, RECEIVER_EMAIL_QTID, ")
                    .append("SCHEDULER_ID, VERSION_ID ")
                    .append("FROM ").append(prefix).append("ESCALATION_INSTANCE_T ")
                    .append("WHERE (PREVIOUS_ESIID = HEXTORAW(?)) ")
                    .append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "")
                    .toString();
            }
            else
    		{
			   stmt = new StringBuilder()
                    .append("SELECT ESIID, ESTID, FIRST_ESIID, PREVIOUS_ESIID, ")
                    .append("TKIID, MNTID, CONTAINMENT_CONTEXT_ID, ")
                    .append("WSID_1, WSID_1_HC, WSID_2, WSID_2_HC, ")
                    .append("NAME, ")
                    .append("STATE, ACTIVATION_STATE, AT_LEAST_EXPECTED_STATE, ")
                    .append("ACTIVATION_TIME, ESCALATION_TIME, DURATION_UNTIL_ESCALATION, DURATION_UNTIL_REPEATS, ")
                    .append("INCREASE_PRIORITY, ACTION, ESCALATION_RECEIVER_QTID, RECEIVER_EMAIL_QTID, ")
                    .append("SCHEDULER_ID, VERSION_ID ")
                    .append("FROM ").append(prefix).append("ESCALATION_INSTANCE_T ")
	                .append("WHERE (PREVIOUS_ESIID = ?) ")
	                .append(forUpdate ? dbCtx.getDbSystem().getForUpdateString() : "")
	               .toString(); 
    		}
            _statements[strStmtIndex]= new SQLStatement(stmt,
                                                        dbSystem,
		                                                prefix);
        }
        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, stmt);
        }
        TomPreparedStatement mod= TomPreparedStatement.prepare(dbCtx, stmt);   
        ResultSet result= null;
        try
        {
            Assert.assertion(previousESIID != null,
                             "previousESIID != null");
            mod.setStmtBinary(1, previousESIID);
            if (TraceLog.isTracing) 
                TraceLog.trace(TraceLogger.TYPE_DEBUG,"set 1 = "+String.valueOf(previousESIID));
            

            result= mod.executeQuery();
        }
        finally
        {
            if (result == null) 
              mod.close(); // error during query execution
            // otherwise close with iterator callback
        }
        return new JdbcResource(mod, result);        
    }


	/**
	 * Deletes every row of one containment context and returns the count. Pending work is reported
	 * to tom only when at least one row went, so an empty delete leaves tom's state unchanged.
	 * Slot 26.
	 */
	final static int deleteDbByContainmentContextID(
                Tom tom, 
                OID containmentContextID)
      throws SQLException
    {
        Assert.precondition(tom.getConnection() != null, 
                            "database connection != null");
        short dbSystem= tom.getDbSystem().getDbSystem();
        String    prefix= tom.getDatabaseSchemaPrefix();
        String    stmt= null;
	    int strStmtIndex= 26;
        SQLStatement strStmtSql = _statements[strStmtIndex];
	    if ((strStmtSql != null) &&
		    strStmtSql.check(dbSystem, prefix))
	    {
            stmt = strStmtSql.getStatement();
    	}
	    else
	    {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
	            stmt= "DELETE FROM " + prefix +
		              "ESCALATION_INST_T " +
		              " WHERE (CONTAINMENT_CTX_ID = ?) ";
            }
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
            {
	            // The bulk delete uses ROWLOCK like the keyed delete. The condition is on the
	            // containment column and may match many rows.
	            stmt= "DELETE FROM " + prefix + "ESCALATION_INSTANCE_T " + " WITH (ROWLOCK) " + 
		                "WHERE (CONTAINMENT_CONTEXT_ID = ?) ";
            }
            else
            if (DbHelper.isDbSystemOracle(dbSystem))
            {
                // The containment id is wrapped in HEXTORAW on Oracle, as every id comparison in
                // this class is.
                stmt ="DELETE FROM " + prefix +
                      "ESCALATION_INSTANCE_T " +
                      " WHERE (CONTAINMENT_CONTEXT_ID = HEXTORAW(?)) ";
            }
            else
            {
				stmt= "DELETE FROM " + prefix +
				      "ESCALATION_INSTANCE_T " +
				      " WHERE (CONTAINMENT_CONTEXT_ID = ?) ";
            }
			_statements[strStmtIndex]= new SQLStatement(stmt,
					dbSystem,
                                                prefix);
        }            
        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, stmt);
        }
        TomPreparedStatement mod= TomPreparedStatement.prepare(tom, stmt);   
        // The OID goes to the id overload of setStmtBinary, as in the openFetch methods, and not
        // through toByteArray as in delete.
        mod.setStmtBinary(1, containmentContextID);
        if (TraceLog.isTracing) 
             TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                            "set 1 = " + String.valueOf(containmentContextID));
        int rc= mod.executeUpdate(true);
        // Example: a context with three rows returns 3 and notifies tom once. A context with no
        // rows returns 0 and makes no notification.
        if (rc > 0)
          tom.notifyUncommittedUpdates();
        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,Integer.toString(rc));
        }
            return rc;
    }
    
	/**
	 * Deletes every row of one task instance, with the same count and notify rule as the
	 * containment delete. Slot 27.
	 */
	final static int deleteDbByTKIID(Tom tom, 
                TKIID TKIID)
      throws SQLException
    {
        Assert.precondition(tom.getConnection() != null, 
                            "database connection != null");
        short dbSystem= tom.getDbSystem().getDbSystem();
        String    prefix= tom.getDatabaseSchemaPrefix();
        String    stmt= null;
	    int strStmtIndex= 27;
        SQLStatement strStmtSql = _statements[strStmtIndex];
	    if ((strStmtSql != null) &&
		    strStmtSql.check(dbSystem, prefix))
	    {
            stmt = strStmtSql.getStatement();
    	}
	    else
	    {
            if (dbSystem == DbSystem.DBSYSTEM_DB2V7ZOS)
            {
	            stmt= "DELETE FROM " + prefix +
		              "ESCALATION_INST_T " +
		              " WHERE (TKIID = ?) ";
            }
            else if (dbSystem == DbSystem.DBSYSTEM_MSSQL2000)
            {
	            // The table hint and filter mirror the containment delete, with TKIID as the only
	            // marker.
	            stmt= "DELETE FROM " + prefix + "ESCALATION_INSTANCE_T " + " WITH (ROWLOCK) " + 
		                "WHERE (TKIID = ?) ";
            }
            else
            if (DbHelper.isDbSystemOracle(dbSystem))
            {
                stmt ="DELETE FROM " + prefix +
                      "ESCALATION_INSTANCE_T " +
                      " WHERE (TKIID = HEXTORAW(?)) ";
            }
            else
            {
				stmt= "DELETE FROM " + prefix +
				      "ESCALATION_INSTANCE_T " +
				      " WHERE (TKIID = ?) ";
            }
			_statements[strStmtIndex]= new SQLStatement(stmt,
					dbSystem,
                                                prefix);
        }            
        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, stmt);
        }
        TomPreparedStatement mod= TomPreparedStatement.prepare(tom, stmt);   
        // TKIID is bound through the id overload with no null check, as in the TKIID fetches.
        mod.setStmtBinary(1, TKIID);
        if (TraceLog.isTracing) 
             TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                            "set 1 = " + String.valueOf(TKIID));
        int rc= mod.executeUpdate(true);
        if (rc > 0)
          tom.notifyUncommittedUpdates();
        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,Integer.toString(rc));
        }
            return rc;
    }
      

	/**
	 * Unfiltered primary-key select, ordered by ESIID.
	 */
	public final String getSelectPKStmt(DatabaseContext dbCtx)
    {
        // The null condition means no WHERE clause, so this text selects every key in the table,
        // ordered by ESIID.
        return getSelectPKStmtWithConditionOrdered(dbCtx, null, true);
    }

    /**
     * Reads every remaining row's first column as a key. An empty result gives an empty list,
     * never null. The result set is not closed here.
     */
    public final List<EscalationInstancePrimKey> getPrimaryKeys(DatabaseContext dbCtx, ResultSet resultSet) throws SQLException
    {
        List<EscalationInstancePrimKey> pks = new ArrayList<EscalationInstancePrimKey>();
        EscalationInstancePrimKey pk = null;
        // The cursor must be positioned before the rows still wanted. Rows the caller has already
        // consumed are not revisited, and no row is skipped between reads.
        while (resultSet.next())
        {
            pk = new EscalationInstancePrimKey();
            // Only column 1 is read, so the result set may come from any key select of this class,
            // such as getSelectPKStmt or getSelectPKStmtWithCondition.
            pk._idESIID = (com.ibm.task.api.ESIID) DbAccBase.getBaseId(resultSet, 1, dbCtx.getDbSystem().getDbSystem());
            pks.add(pk);
        }
        return pks;
    }

    /**
     * Loads one object by key with an unlocked, read-uncommitted select. Returns null when the row
     * does not exist, rather than an empty object.
     */
    public final TomObjectBase newTomObjectBase(DatabaseContext dbCtx, TomObjectPkBase pk) throws SQLException
	{
		EscalationInstance tomObj= new EscalationInstance((EscalationInstancePrimKey) pk, false, true);
        // select is given tomObj._pk, the key the constructor stored, rather than the pk argument.
        // forUpdate false with readUncommitted true gives an unlocked read that ends in WITH UR on
        // Db2.
        boolean found = select(dbCtx, tomObj._pk, tomObj, false, true);
        if (found){
        	return tomObj;
        }
        return null;
	}

    /**
     * Always ordered by ESIID. getSelectPKStmtWithConditionOrdered with false drops the ORDER BY
     * clause.
     */
    public final String getSelectPKStmtWithCondition(DatabaseContext dbCtx, String whereCondition)
    {
        return getSelectPKStmtWithConditionOrdered(dbCtx, whereCondition, true);
    }

    /**
     * Builds the key select as text only, with no caching. whereCondition is inserted verbatim
     * inside parentheses, so callers are responsible for its content. A null condition means no
     * WHERE at all.
     */
    public final String getSelectPKStmtWithConditionOrdered(DatabaseContext dbCtx, String whereCondition, boolean ordered)
    {
        short dbSystemType = dbCtx.getDbSystem().getDbSystem();
        // Example: condition "STATE = 2" with ordered true gives "SELECT ESIID FROM
        // <prefix>ESCALATION_INSTANCE_T WHERE (STATE = 2) ORDER BY ESIID". The condition is not
        // translated, so it must use the column names of the current system.
        String where = whereCondition != null ? " WHERE ("+whereCondition+")" : "";
        String order = ordered ? " ORDER BY ESIID" : "";
        String orderZ = ordered ? " ORDER BY ESIID" : "";
        String selectStmt = "SELECT ESIID FROM "+dbCtx.getDatabaseSchemaPrefix()+"ESCALATION_INSTANCE_T" + where + order;
        // Only DBSYSTEM_DB2V7ZOS swaps the table name. No lock hint or HEXTORAW is added on any
        // system, so an id comparison inside the condition must carry any wrapping it needs
        // itself.
        if ( dbSystemType == DbSystem.DBSYSTEM_DB2V7ZOS) {
        	selectStmt = "SELECT ESIID FROM "+dbCtx.getDatabaseSchemaPrefix()+"ESCALATION_INST_T" + where + orderZ;
        }
        return selectStmt;
    }

    /**
     * Builds a bulk delete as text. A null condition yields a DELETE with no WHERE, which removes
     * every row of the table.
     */
    public final String getDeleteStmtWithCondition(DatabaseContext dbCtx, String whereCondition)
    {
        short dbSystemType = dbCtx.getDbSystem().getDbSystem();
        String where = whereCondition != null ? " WHERE ("+whereCondition+")" : "";
        // Text only: nothing is cached or executed here. The text carries no ROWLOCK hint on any
        // system, unlike the delete methods that execute.
        String selectStmt = "DELETE FROM "+dbCtx.getDatabaseSchemaPrefix()+"ESCALATION_INSTANCE_T" + where;
        if ( dbSystemType == DbSystem.DBSYSTEM_DB2V7ZOS) {
        	selectStmt = "DELETE FROM "+dbCtx.getDatabaseSchemaPrefix()+"ESCALATION_INST_T" + where;
        }
        return selectStmt;
    }
    
	/**
	 * Foreign keys of this table by referenced entity. The second map holds the same keys with the
	 * shortened column name used under system type 4; the two maps must be kept in step.
	 */
	final private static Map<String,ForeignKey> foreignKeys = new HashMap<String,ForeignKey>();
	final private static Map<String,ForeignKey> foreignKeysDB2zV7 = new HashMap<String,ForeignKey>();
	static{
		foreignKeys.put("TaskInstance", new ForeignKeyImpl("TaskInstance", new String[]{"TKIID"}, new short[]{2}));
		foreignKeysDB2zV7.put("TaskInstance", new ForeignKeyImpl("TaskInstance", new String[]{"TKIID"}, new short[]{2}));
		// The two maps differ only in the containment column name. The TaskInstance entries are
		// identical, because TKIID keeps its name under DBSYSTEM_DB2V7ZOS.
		foreignKeys.put("ProcessInstanceB", new ForeignKeyImpl("ProcessInstanceB", new String[]{"CONTAINMENT_CONTEXT_ID"}, new short[]{2}));
		foreignKeysDB2zV7.put("ProcessInstanceB", new ForeignKeyImpl("ProcessInstanceB", new String[]{"CONTAINMENT_CTX_ID"}, new short[]{2}));
	}
	
    /**
     * Type 4 gets the short-name map; every other system gets the standard one.
     */
    public final Map<String, ForeignKey> getForeignKeys(short dbProductId){
    	if ( dbProductId == 4 ) {
    		return foreignKeysDB2zV7; 
    	}else {
    		return foreignKeys; 
    	}
    }
	/**
	 * Returns null when foreignEntity is neither TaskInstance nor ProcessInstanceB, since
	 * HashMap.get returns null for an absent key.
	 */
	public final ForeignKey getForeignKey(DatabaseContext dbCtx, String foreignEntity)
	{
		if ( dbCtx.getDbSystem().getDbSystem() == DbSystem.DBSYSTEM_DB2V7ZOS ) {
			return foreignKeysDB2zV7.get(foreignEntity);
		}
		return foreignKeys.get(foreignEntity);
	}
	
	/**
	 * Only the cast is added to delete. A key of another TomObjectPkBase subclass fails with
	 * ClassCastException before any SQL is built.
	 */
	public final int deleteByPrimaryKey(DatabaseContext dbCtx, TomObjectPkBase pkb) throws SQLException
	{
		EscalationInstancePrimKey pk = (EscalationInstancePrimKey) pkb;
		return delete(dbCtx, pk);
	}
        
    /**
     * Cache of built SQL text, one slot per statement kind, shared by every caller of this class.
     * Slots 0 to 3 hold insert, delete by key, update and the version-only update. Slots 4 to 25
     * come in pairs, where the even slot is the plain read and the odd slot (base + 1) is the
     * forUpdate variant. Slots 26 and 27 hold the two bulk deletes. That makes 28 slots in all, so
     * a new statement kind needs a new index and a larger array. Each entry is reused only while
     * SQLStatement.check accepts the current system type and schema prefix; otherwise it is
     * rebuilt and overwritten.
     */
    private final static SQLStatement[] _statements= new SQLStatement[28];

	@Override
	public final String getSelectPKStmtForWorkItemMigration(DatabaseContext dbCtx,
			Integer rows) {
		// Selects rows that have neither WSID column set yet.
		String selectPKStmtEsc = "WSID_1 IS NULL AND WSID_2 IS NULL";
    	// The condition names only WSID_1 and WSID_2, which keep the same names under
    	// DBSYSTEM_DB2V7ZOS, so the verbatim text fits both table variants.
    	String select = getSelectPKStmtWithCondition(dbCtx,selectPKStmtEsc);
    	
		
    //Limit number of rows to be fetched if a non-negative limit is given
    	if (rows != null && rows.intValue() >= 0){
    		DbSystem dbType = dbCtx.getDbSystem();
    		// Example: rows 100 on Db2 appends " FETCH FIRST 100 ROWS ONLY" after ORDER BY ESIID.
    		// Systems that are neither Db2 nor Oracle get no limit in SQL, and getPKOIDs still
    		// stops at the limit while reading.
    		if (dbType.isDb2()){
    			select = select + " FETCH FIRST " + rows.intValue() + " ROWS ONLY";
    		} else if (dbType.isOracle()){
    			// The ROWNUM filter wraps the ordered select in a subquery, so the limit applies
    			// after ORDER BY and keeps the lowest keys.
    			select = "SELECT * FROM (" +
    						select + ") WHERE ROWNUM <= " + rows.intValue(); 
    		}
    		
    		
    	}

        return select;
	}

	/**
	 * Collects at most limit keys, or all of them for a null limit. next() is evaluated before the
	 * size test, so reaching the limit still advances the cursor past one row that is not
	 * collected. Example: limit 2 over 5 rows returns 2 ids with the cursor on the third row.
	 */
	public final List<OID> getPKOIDs(DatabaseContext dbCtx, ResultSet resultSet, Integer limit) throws SQLException
	{
		List<OID> oids = new ArrayList<OID>();
		// A negative limit counts as no limit, which matches the rows test in
		// getSelectPKStmtForWorkItemMigration. The same Integer can be passed to both.
		while(resultSet.next() && (limit == null || limit.intValue() < 0 || oids.size() < limit.intValue())){
			// Only column 1 is read, and each key is cast to ESIID before it is stored as an OID.
			ESIID id = (ESIID)DbAccBase.getBaseId(resultSet, 1, dbCtx.getDbSystem().getDbSystem());
			oids.add(id);
		}
		return oids;
	}

	public final String getCountStmtForWorkItemMigration(DatabaseContext dbCtx){
 
		// The condition text is the same as in the migration key select, so the count and the key
		// list cover the same rows. readUncommitted true adds WITH UR on Db2.
		String selectPKStmtEsc = "WSID_1 IS NULL AND WSID_2 IS NULL";
    	String select = getCountStmtWithCondition(dbCtx,selectPKStmtEsc, true);
    	
        return select;		
	}
	
	public final String getCountTotalStmt(DatabaseContext dbCtx) {
		// A null condition counts every row. With readUncommitted true, Db2 counts with
		// uncommitted read, and other systems count under their default isolation.
		return getCountStmtWithCondition(dbCtx, null, true);
	}
		
	/**
	 * Builds a COUNT(*) over the table, with the condition inserted verbatim. WITH UR is appended
	 * only on Db2 and only when readUncommitted is true, so other systems count with their default
	 * isolation.
	 */
	public final String getCountStmtWithCondition(DatabaseContext dbCtx, String whereCondition, boolean readUncommitted){
		short dbSystemType = dbCtx.getDbSystem().getDbSystem();
        String where = whereCondition != null ? " WHERE ("+whereCondition+")" : "";
        String selectStmt = null;
		if ( dbSystemType == DbSystem.DBSYSTEM_DB2V7ZOS) {
        	selectStmt = "SELECT COUNT(*) FROM "+dbCtx.getDatabaseSchemaPrefix()+"ESCALATION_INST_T" + where;
        } else{
        	selectStmt = "SELECT COUNT(*) FROM "+dbCtx.getDatabaseSchemaPrefix()+"ESCALATION_INSTANCE_T" + where;
        }
		// Example: on Db2 with condition "STATE = 1" and readUncommitted true, the text ends in
		// "WHERE (STATE = 1) WITH UR". On Oracle the same call ends at the closing parenthesis.
		if ( readUncommitted && dbCtx.getDbSystem().isDb2() ) {
			selectStmt += " WITH UR";
		}
		return selectStmt;
	}
}
