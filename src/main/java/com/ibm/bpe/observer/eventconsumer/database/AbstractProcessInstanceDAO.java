/*
 * Stores and reads process instance rows through JDBC connections supplied by the caller, in a
 * table whose name the constructor derives once from INST_PRC_T through the inherited
 * computeTableName. Each method builds its SQL text, binds ProcessInstance fields by parameter
 * position, runs one statement and closes it in a finally block. SQL errors are traced and
 * rethrown as the matching insert, select or update failure exception. Every timestamp is bound
 * and read with a UTC Calendar, so stored instants do not depend on the JVM default time zone.
 * selectProcessInstance locks the row with FOR UPDATE, and updateProcessInstance rewrites only the
 * changing columns of the row matched by PIID.
 */
package com.ibm.bpe.observer.eventconsumer.database;

import com.ibm.bpe.observer.eventconsumer.CollectorTrace;
import com.ibm.bpe.observer.eventconsumer.exception.EventConsumerException;
import com.ibm.bpe.observer.eventconsumer.exception.InsertFailedException;
import com.ibm.bpe.observer.eventconsumer.exception.SelectFailedException;
import com.ibm.bpe.observer.eventconsumer.exception.UpdateFailedException;
import com.ibm.bpe.observer.model.util.DBUtils;
import com.ibm.bpe.util.TraceLogger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Calendar;
import java.util.TimeZone;

public abstract class AbstractProcessInstanceDAO extends AbstractDAO implements ProcessInstanceDAO {
	public static final String COPYRIGHT = "\n\n" + "(C) Copyright Example Vendor 2006.\n\n"; //$NON-NLS-1$
	
	/**
	 * Base table name; the SQL always uses the value computeTableName derives from it, never this
	 * constant directly.
	 */
	public static final String TABLE_NAME = "INST_PRC_T"; //$NON-NLS-1$
	
	private String _tableName; // name of the process instance table, is computed with computeTableName(TABLE_NAME)

	
	public AbstractProcessInstanceDAO() {
		super();
		// Computed once per instance, so all three SQL builders append the same name.
		_tableName = computeTableName(TABLE_NAME); 
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.bpe.observer.eventconsumer.database.ProcessInstanceDAO#insertProcessInstance(com.ibm.bpe.observer.eventconsumer.database.ProcessInstance, java.sql.Connection)
	 */
	public boolean insertProcessInstance(ProcessInstance processInstance, Connection con) throws EventConsumerException {
		if (CollectorTrace.isTracing) CollectorTrace.entry();
		
	// Stays false until execute returns; the method either returns true or throws, never returns
	// false.
	boolean result = false;
	PreparedStatement pstmt = null;
	int i = 0;
	
	StringBuffer sql = new StringBuffer();
	// The column order fixes the parameter indices below: PIID is 1, PRC_TEMPL_NAME 2, on through
	// PRC_LAST_USER 12, so reordering or inserting a column means renumbering every later bind.
	sql.append("INSERT INTO "); //$NON-NLS-1$
	sql.append(_tableName);
	sql.append(" ("); //$NON-NLS-1$
	sql.append("PIID"); //$NON-NLS-1$
	sql.append(", "); //$NON-NLS-1$
	sql.append("PRC_TEMPL_NAME"); //$NON-NLS-1$
	sql.append(", "); //$NON-NLS-1$
	sql.append("VALID_FROM"); //$NON-NLS-1$
	sql.append(", "); //$NON-NLS-1$
	sql.append("PTID"); //$NON-NLS-1$
	sql.append(", "); //$NON-NLS-1$
	sql.append("PRC_STARTED"); //$NON-NLS-1$
	sql.append(", "); //$NON-NLS-1$
	sql.append("PRC_COMPLETED"); //$NON-NLS-1$
	sql.append(", "); //$NON-NLS-1$
	sql.append("PRC_DELETED"); //$NON-NLS-1$
	sql.append(", "); //$NON-NLS-1$
	sql.append("PRC_EVENT_CNT"); //$NON-NLS-1$
	sql.append(", "); //$NON-NLS-1$
	sql.append("PRC_WORK_TIME"); //$NON-NLS-1$
	sql.append(", "); //$NON-NLS-1$
	sql.append("PRC_ACT_CNT"); //$NON-NLS-1$
	sql.append(", "); //$NON-NLS-1$
	sql.append("PRC_ACT_EVENT_CNT"); //$NON-NLS-1$
	sql.append(", "); //$NON-NLS-1$
	sql.append("PRC_LAST_USER"); //$NON-NLS-1$
	sql.append(") VALUES("); //$NON-NLS-1$
	// Twelve placeholders, one for each listed column.
	sql.append("?,?,?,?,?,?,?,?,?,?,?,?"); //$NON-NLS-1$
	sql.append(")"); //$NON-NLS-1$
	
	try {
		pstmt = con.prepareStatement(sql.toString());

		
		pstmt.setBytes(1, processInstance.getPiid());
		pstmt.setString(2, processInstance.getPrcTemplName());
		// VALID_FROM is bound without a null branch, unlike the three lifecycle timestamps below;
		// the UTC Calendar makes the driver treat the Timestamp as UTC, matching the reads in
		// selectProcessInstance.
		pstmt.setTimestamp(3, processInstance.getValidFrom(),Calendar.getInstance(TimeZone.getTimeZone("UTC")));
		pstmt.setBytes(4, processInstance.getPtid());
		// PRC_STARTED, PRC_COMPLETED and PRC_DELETED may be absent; a null is written as SQL NULL
		// of type TIMESTAMP through setNull instead of being passed to setTimestamp.
		if (processInstance.getPrcStarted() != null) {
			pstmt.setTimestamp(5, processInstance.getPrcStarted(),Calendar.getInstance(TimeZone.getTimeZone("UTC")));
		}
		else {
			pstmt.setNull(5, java.sql.Types.TIMESTAMP);
		}
		if (processInstance.getPrcCompleted() != null) {
			pstmt.setTimestamp(6, processInstance.getPrcCompleted(),Calendar.getInstance(TimeZone.getTimeZone("UTC")));
		}
		else {
			pstmt.setNull(6, java.sql.Types.TIMESTAMP);
		}
		if (processInstance.getPrcDeleted() != null) {
			pstmt.setTimestamp(7, processInstance.getPrcDeleted(),Calendar.getInstance(TimeZone.getTimeZone("UTC")));
		}
		else {
			pstmt.setNull(7, java.sql.Types.TIMESTAMP);
		}
		pstmt.setInt(8, processInstance.getPrcEventCount());
		pstmt.setLong(9, processInstance.getPrcWorkTime());
		pstmt.setInt(10, processInstance.getPrcActCount());
		pstmt.setInt(11, processInstance.getPrcActEventCount());
		// The trace shows the SQL text and the PIID in readable form through DBUtils; the other
		// parameter values are not traced.
		if (CollectorTrace.isTracing) {
			CollectorTrace.trace(TraceLogger.LEVEL_FINER, sql.toString());
			CollectorTrace.trace(TraceLogger.LEVEL_FINER, "Parameter1: " + DBUtils.convertIDtoString(processInstance.getPiid())); //$NON-NLS-1$
		}
		pstmt.setString(12, processInstance.getPrcLastUser());
	
		// An SQLException here or in any bind above skips result = true and goes straight to the
		// catch.
		pstmt.execute();

		if (CollectorTrace.isTracing) CollectorTrace.trace(TraceLogger.LEVEL_FINER, "after insert"); //$NON-NLS-1$

		result = true;
	}
	catch (SQLException sqle) {
		if (CollectorTrace.isTracing) CollectorTrace.trace(TraceLogger.LEVEL_FINEST, "Error while inserting Process Instance into Observer Database {0}", processInstance); //$NON-NLS-1$
		if (CollectorTrace.isTracing) CollectorTrace.trace(TraceLogger.LEVEL_FINEST, sqle);
		// Callers get an InsertFailedException carrying the instance, with the SQLException as
		// cause, instead of a false return.
		throw new InsertFailedException(new Object[] { processInstance }, sqle);
	}
	finally {
		try {
			// Closing in finally frees the statement on success and on failure; a close error is
			// only traced, so it cannot replace the insert's result or exception.
			if (pstmt != null) pstmt.close();
		} 
		catch (SQLException e1) {
			if (CollectorTrace.isTracing) { CollectorTrace.trace(TraceLogger.TYPE_EVENT, e1); }
		}
	}
		
	if (CollectorTrace.isTracing) CollectorTrace.exit(new Boolean(result));

	return result;
	}
	/* (non-Javadoc)
	 * @see com.ibm.bpe.observer.eventconsumer.database.ProcessInstanceDAO#selectProcessInstance(byte[], java.sql.Connection)
	 */	
	public ProcessInstance selectProcessInstance(byte[] piid, Connection con) throws EventConsumerException {
		if (CollectorTrace.isTracing) CollectorTrace.entry(piid);
		
	// Stays null when no row has the given PIID, and that null is what the caller receives.
	ProcessInstance processInstance = null;
	PreparedStatement pstmt = null;
	ResultSet rs = null;
	
	StringBuffer sql = new StringBuffer();
	sql.append("SELECT "); //$NON-NLS-1$
	sql.append("PIID"); //$NON-NLS-1$
	sql.append(", "); //$NON-NLS-1$
	sql.append("PRC_TEMPL_NAME"); //$NON-NLS-1$
	sql.append(", "); //$NON-NLS-1$
	sql.append("VALID_FROM"); //$NON-NLS-1$
	sql.append(", "); //$NON-NLS-1$
	sql.append("PTID"); //$NON-NLS-1$
	sql.append(", "); //$NON-NLS-1$
	sql.append("PRC_STARTED"); //$NON-NLS-1$
	sql.append(", "); //$NON-NLS-1$
	sql.append("PRC_COMPLETED"); //$NON-NLS-1$
	sql.append(", "); //$NON-NLS-1$
	sql.append("PRC_DELETED"); //$NON-NLS-1$
	sql.append(", "); //$NON-NLS-1$
	sql.append("PRC_EVENT_CNT"); //$NON-NLS-1$
	sql.append(", "); //$NON-NLS-1$
	sql.append("PRC_WORK_TIME"); //$NON-NLS-1$
	sql.append(", "); //$NON-NLS-1$
	sql.append("PRC_ACT_CNT"); //$NON-NLS-1$
	sql.append(", "); //$NON-NLS-1$
	sql.append("PRC_ACT_EVENT_CNT"); //$NON-NLS-1$
	sql.append(", "); //$NON-NLS-1$
	sql.append("PRC_LAST_USER"); //$NON-NLS-1$
	sql.append(" FROM "); //$NON-NLS-1$
	sql.append(_tableName);
	// FOR UPDATE locks the matched row until the transaction on con commits or rolls back, so a
	// following updateProcessInstance on the same connection and transaction writes a row that no
	// other transaction could change in between.
	sql.append(" WHERE PIID = ? FOR UPDATE"); //$NON-NLS-1$
	
	try {
		pstmt = con.prepareStatement(sql.toString());

		pstmt.setBytes(1, piid);
		
		if (CollectorTrace.isTracing) {
			CollectorTrace.trace(TraceLogger.LEVEL_FINER, sql.toString());
			CollectorTrace.trace(TraceLogger.LEVEL_FINER, "Parameter1: " + DBUtils.convertIDtoString(piid)); //$NON-NLS-1$
		}
		rs = pstmt.executeQuery();

		if (CollectorTrace.isTracing) CollectorTrace.trace(TraceLogger.LEVEL_FINER, "after select for Update"); //$NON-NLS-1$
		
		// Columns are read by position in the order of the SELECT list above, so reordering that
		// list means renumbering these reads.
		if (rs.next()) {

			processInstance = new ProcessInstance();
			processInstance.setPiid(rs.getBytes(1));
			processInstance.setPrcTemplName(rs.getString(2));
			// Reading with the same UTC Calendar used for binding returns the instant that was
			// stored; an SQL NULL in any timestamp column yields null.
			processInstance.setValidFrom(rs.getTimestamp(3,Calendar.getInstance(TimeZone.getTimeZone("UTC"))));
			processInstance.setPtid(rs.getBytes(4));
			processInstance.setPrcStarted(rs.getTimestamp(5,Calendar.getInstance(TimeZone.getTimeZone("UTC"))));
			processInstance.setPrcCompleted(rs.getTimestamp(6,Calendar.getInstance(TimeZone.getTimeZone("UTC"))));
			processInstance.setPrcDeleted(rs.getTimestamp(7,Calendar.getInstance(TimeZone.getTimeZone("UTC"))));
			// getInt and getLong return 0 for SQL NULL, so a NULL counter or work time comes back
			// as a zero value, not as null.
			processInstance.setPrcEventCount(new Integer(rs.getInt(8)));
			processInstance.setPrcWorkTime(new Long(rs.getLong(9)));
			processInstance.setPrcActCount(new Integer(rs.getInt(10)));
			processInstance.setPrcActEventCount(new Integer(rs.getInt(11)));
			processInstance.setPrcLastUser(rs.getString(12));
		}
		// PIID is expected to match at most one row; with assertions enabled a second row fails
		// here.
		assert !rs.next();
	}
	catch (SQLException sqle) {
		if (CollectorTrace.isTracing) CollectorTrace.trace(TraceLogger.LEVEL_FINEST, "Error while selecting Process Instance from Observer Database {0}", DBUtils.convertIDtoString(piid)); //$NON-NLS-1$
		if (CollectorTrace.isTracing) CollectorTrace.trace(TraceLogger.LEVEL_FINEST, sqle);
		// No ProcessInstance exists at this point, so the PIID converted to text is the message
		// argument.
		throw new SelectFailedException(new Object[] { DBUtils.convertIDtoString(piid) }, sqle);
	}
	finally {
		try {
			if (pstmt != null) pstmt.close();
		} 
		catch (SQLException e1) {
			if (CollectorTrace.isTracing) { CollectorTrace.trace(TraceLogger.TYPE_EVENT, e1); }
		}
	}
		
	if (CollectorTrace.isTracing) CollectorTrace.exit(processInstance);

	return processInstance;
	}
	/* (non-Javadoc)
	 * @see com.ibm.bpe.observer.eventconsumer.database.ProcessInstanceDAO#updateProcessInstance(com.ibm.bpe.observer.eventconsumer.database.ProcessInstance, java.sql.Connection)
	 */	
	public boolean updateProcessInstance(ProcessInstance processInstance, Connection con) throws EventConsumerException {
		if (CollectorTrace.isTracing) CollectorTrace.entry();
		
	boolean result = false;
	PreparedStatement pstmt = null;
	int i = 0;
	
	StringBuffer sql = new StringBuffer();
	// Only the three lifecycle timestamps, the counters, the work time and the last user are set;
	// PRC_TEMPL_NAME, VALID_FROM and PTID keep their inserted values.
	sql.append("UPDATE "); //$NON-NLS-1$
	sql.append(_tableName);
	sql.append(" SET "); //$NON-NLS-1$
	sql.append("PRC_STARTED"); //$NON-NLS-1$
	sql.append(" = ?, "); //$NON-NLS-1$
	sql.append("PRC_COMPLETED"); //$NON-NLS-1$
	sql.append(" = ?, "); //$NON-NLS-1$
	sql.append("PRC_DELETED"); //$NON-NLS-1$
	sql.append(" = ?, "); //$NON-NLS-1$
	sql.append("PRC_EVENT_CNT"); //$NON-NLS-1$
	sql.append(" = ?, "); //$NON-NLS-1$
	sql.append("PRC_WORK_TIME"); //$NON-NLS-1$
	sql.append(" = ?, "); //$NON-NLS-1$
	sql.append("PRC_ACT_CNT"); //$NON-NLS-1$
	sql.append(" = ?, "); //$NON-NLS-1$
	sql.append("PRC_ACT_EVENT_CNT"); //$NON-NLS-1$
	sql.append(" = ?, "); //$NON-NLS-1$
	sql.append("PRC_LAST_USER"); //$NON-NLS-1$
	sql.append(" = ? WHERE "); //$NON-NLS-1$
	sql.append("PIID"); //$NON-NLS-1$
	// PIID is the ninth and last parameter, after the eight SET values.
	sql.append(" = ?"); //$NON-NLS-1$
		
	try {
		pstmt = con.prepareStatement(sql.toString());

		// Same null handling as the insert: an absent timestamp becomes SQL NULL.
		if (processInstance.getPrcStarted() != null) {
			pstmt.setTimestamp(1, processInstance.getPrcStarted(),Calendar.getInstance(TimeZone.getTimeZone("UTC")));
		}
		else {
			pstmt.setNull(1, java.sql.Types.TIMESTAMP);
		}
		if (processInstance.getPrcCompleted() != null) {
			pstmt.setTimestamp(2, processInstance.getPrcCompleted(),Calendar.getInstance(TimeZone.getTimeZone("UTC")));
		}
		else {
			pstmt.setNull(2, java.sql.Types.TIMESTAMP);
		}
		if (processInstance.getPrcDeleted() != null) {
			pstmt.setTimestamp(3, processInstance.getPrcDeleted(),Calendar.getInstance(TimeZone.getTimeZone("UTC")));
		}
		else {
			pstmt.setNull(3, java.sql.Types.TIMESTAMP);
		}
		pstmt.setInt(4, processInstance.getPrcEventCount());
		pstmt.setLong(5, (processInstance.getPrcWorkTime()).longValue());
		pstmt.setInt(6, processInstance.getPrcActCount());
		pstmt.setInt(7, processInstance.getPrcActEventCount());
		pstmt.setString(8, processInstance.getPrcLastUser());
		pstmt.setBytes(9, processInstance.getPiid());
		
		if (CollectorTrace.isTracing) {
			CollectorTrace.trace(TraceLogger.LEVEL_FINER, sql.toString());
			CollectorTrace.trace(TraceLogger.LEVEL_FINER, "PIID: " + DBUtils.convertIDtoString(processInstance.getPiid())); //$NON-NLS-1$
		}
	
		// The update count is not checked: if no row has this PIID, nothing changes and the method
		// still returns true.
		pstmt.execute();

		if (CollectorTrace.isTracing) { CollectorTrace.trace(TraceLogger.LEVEL_FINER, "after Update"); } //$NON-NLS-1$

		result = true;
	}
	catch (SQLException sqle) {
		if (CollectorTrace.isTracing) CollectorTrace.trace(TraceLogger.LEVEL_FINEST, "Error while updating Process Instance in Observer Database {0}", processInstance); //$NON-NLS-1$
		if (CollectorTrace.isTracing) CollectorTrace.trace(TraceLogger.LEVEL_FINEST, sqle);
		// Failures surface as UpdateFailedException, with the instance as message argument and the
		// SQLException as cause.
		throw new UpdateFailedException(new Object[] { processInstance }, sqle);
	}
	finally {
		try {
			if (pstmt != null) pstmt.close();
		} 
		catch (SQLException e1) {
			if (CollectorTrace.isTracing) { CollectorTrace.trace(TraceLogger.TYPE_EVENT, e1); }
		}
	}
		
	if (CollectorTrace.isTracing) CollectorTrace.exit(new Boolean(result));

	return result;
	}

}
