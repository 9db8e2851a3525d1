/*
 * Builds SQL text for audit-log queries, chosen by an integer action number. get returns an
 * EJBResult that holds the SQL for summary statistics, plus column descriptors that label each
 * selected value. getUDQ returns plain statement strings for reading and maintaining stored
 * queries in QUERY_T, and for reading, inserting and clearing the tables named in TABLE_NAME. The
 * schema prefix set by init applies only to the QUERY_T statements; TABLE_NAME entries are used as
 * they stand. Unknown action numbers raise AuditLogEJBException.
 */
package com.ibm.bpe.observer.ejb;

import com.ibm.bpe.observer.ejb.exception.AuditLogEJBException;
import com.ibm.bpe.observer.model.beans.QueryConstants;
import com.ibm.bpe.observer.model.beans.ResultSetBean;
import com.ibm.bpe.observer.monitor.ObserverTrace;

/**
 * <p>Predefined queries used by {@link Query}
 *
 */
public class QueryStatement implements QueryConstants, DatabaseConstants {
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2006.\n\n";

    /**
	 * The Serial Version UID.
	 */
	private static final long serialVersionUID = 1L;
    
	
	/**
	 * Schema qualifier including its trailing dot, or empty for an unqualified name; it is
	 * concatenated directly in front of QUERY_T.
	 */
	String schemaName;
	
	public QueryStatement( String schemaName) {
		init( schemaName);
	}
	
	/**
	 * A null or empty name leaves QUERY_T unqualified; for example, "OBS" yields "OBS." and so
	 * "OBS.QUERY_T".
	 */
	void init( String unQuSchemaName) {
		if (unQuSchemaName != null && unQuSchemaName.length() > 0) {
			schemaName = unQuSchemaName + ".";
		} else 
			schemaName = "";
	}
	
	/**
	 * Builds the statement for a summary action and fills resultSetBean.fieldType with one
	 * descriptor per selected column, in column order, so the caller can label the single result
	 * row. Only actions 2 to 5 are accepted.
	 */
	Query.EJBResult get( int actionNo) throws AuditLogEJBException {
		Query.EJBResult actionResult = new Query.EJBResult();
		StringBuffer sql = null;
		try {
			// actionName is indexed before the switch, so while tracing is on, actionNo must also
			// be a valid index into that array.
			if (ObserverTrace.isTracing)
				ObserverTrace.entry(actionName[actionNo]);
			sql = new StringBuffer();
			switch (actionNo) {
			case 2: {
				// UNION ALL keeps duplicate EVENT_TIME values across both event tables, so
				// NBR_EVENTS counts rows, not distinct times.
				sql.append("  SELECT MIN(EVENT_TIME) MIN_EVENT_TIME, MAX(EVENT_TIME) MAX_EVENT_TIME, COUNT(*) NBR_EVENTS" +
					"  FROM" +
					"  (SELECT EVENT_TIME FROM ").append( TABLE_NAME[3]).append(
					"  UNION ALL" +
					"  SELECT EVENT_TIME FROM ").append( TABLE_NAME[2]).append(
					") BASE");
				// The three descriptors match the columns MIN_EVENT_TIME, MAX_EVENT_TIME and
				// NBR_EVENTS in that order.
				actionResult.resultSetBean.fieldType = new ResultSetBean.DataType[3];
				actionResult.resultSetBean.fieldType[0] = new ResultSetBean.DataType( 3, "Earliest event from");
				actionResult.resultSetBean.fieldType[1] = new ResultSetBean.DataType( 3, "Latest event from");
				actionResult.resultSetBean.fieldType[2] = new ResultSetBean.DataType( 1, "Total number of events");
				break;
			}    				
			case 3: {
				sql.append("  SELECT COUNT(DISTINCT PTID) NBR_PROC_TEMPL FROM ").append( TABLE_NAME[0]);
				actionResult.resultSetBean.fieldType = new ResultSetBean.DataType[1];
				actionResult.resultSetBean.fieldType[0] = new ResultSetBean.DataType( 1, "Number of process templates");
				break;
			}  				
			case 4: {
				sql.append("  SELECT COUNT(DISTINCT ATID) NBR_ACT_TEMPL FROM ").append( TABLE_NAME[1]);
				actionResult.resultSetBean.fieldType = new ResultSetBean.DataType[1];
				actionResult.resultSetBean.fieldType[0] = new ResultSetBean.DataType( 1, "Number of activity templates");
				break;
			}
			case 5: {
				// Only rows with a user name take part, so each distinct non-null USER_NAME is
				// counted once.
				sql.append("  SELECT COUNT(DISTINCT USER_NAME) NBR_USERS FROM ").append( TABLE_NAME[3]).append(
				"  WHERE USER_NAME IS NOT NULL");
				actionResult.resultSetBean.fieldType = new ResultSetBean.DataType[1];
				actionResult.resultSetBean.fieldType[0] = new ResultSetBean.DataType( 1, "Number of people starting actvities");
				break;
			}             	
		
			default:
				throw new AuditLogEJBException("Illegal value " + actionNo);
			}
			// Reached only after a valid case; the default case throws before sql is stored, and
			// the finally block still closes the trace entry.
			actionResult.sql = sql.toString();
		} finally {
			if (ObserverTrace.isTracing)
				ObserverTrace.exit();
		}
		return actionResult;
	}
	
	/**
	 * Returns SQL for stored-query maintenance and table transfer. Callers must bind placeholders
	 * in the listed column order; for example, action 23 takes ID as its fifth parameter, while
	 * action 24 takes it second.
	 */
	public String getUDQ( int actionNo) throws AuditLogEJBException {
		StringBuffer sql = new StringBuffer();
		try {
			if (ObserverTrace.isTracing)
				ObserverTrace.entry(actionName[actionNo]);
			switch (actionNo) {
			case 30:
					sql.append("SELECT MAX(ID) FROM " + schemaName + "QUERY_T ");
					break;			
			case 23:
					sql.append("UPDATE " + schemaName + "QUERY_T SET TEXT=?, LAST_UPD=?, DISPLAY_NAME=?, TYPE=? WHERE ID = ?");
				break;
			case 24:
				sql.append("INSERT INTO " + schemaName + "QUERY_T (TEXT, ID, LAST_UPD, DISPLAY_NAME, TYPE) VALUES(?,?,?,?,?)");
				break; 
			case 25:
				sql.append("DELETE FROM " + schemaName + "QUERY_T WHERE ID = ?");
				break; 
			// Actions 21 and 22 produce the same statement.
			case 21:
			case 22:
				sql.append("SELECT ID, LAST_UPD, DISPLAY_NAME, TEXT FROM " + schemaName + "QUERY_T WHERE ID = ?");
				break; 						
			// Lists stored queries of one TYPE, sorted by display name, without their text.
			case 20:
				sql.append("SELECT ID, LAST_UPD, DISPLAY_NAME FROM " + schemaName + "QUERY_T WHERE TYPE = ? ORDER BY DISPLAY_NAME");
				break; 
			case 32:
				sql.append("SELECT ID, LAST_UPD, TEXT FROM " + schemaName + "QUERY_T ORDER BY ID, DISPLAY_NAME");
				break; 
			// Removes every stored query, since the statement has no WHERE clause.
			case 34:
				sql.append("DELETE FROM " + schemaName + "QUERY_T");
				break;
			// From here on each case returns directly and bypasses the buffer; the finally block
			// still runs to close the trace entry. These statements use TABLE_NAME and ignore
			// schemaName.
			case 35:
				return "DELETE FROM " + TABLE_NAME[0];
			case 36:
				return "DELETE FROM " + TABLE_NAME[1];
			case 37:
				return "DELETE FROM " + TABLE_NAME[2];
			case 38:
				return "DELETE FROM " + TABLE_NAME[3];
			// Each of these selects sorts by its first two columns, so rows come back in a stable
			// order.
			case 39:
				return "SELECT PTID, PIID, PRC_TEMPL_NAME, VALID_FROM, PRC_STARTED, PRC_COMPLETED, PRC_DELETED, PRC_EVENT_CNT, PRC_WORK_TIME, PRC_ACT_CNT, PRC_ACT_EVENT_CNT, PRC_LAST_USER  FROM "
					+ TABLE_NAME[0] + "  ORDER BY PTID ASC, PIID ASC";
			case 40:
				return "SELECT ATID, AIID, PIID, ACT_NAME, ACT_KIND, ACT_STARTED, ACT_COMPLETED, ACT_EVENT_CNT, ACT_LAST_USER  FROM "
					+ TABLE_NAME[1] + "  ORDER BY ATID ASC, AIID ASC";
			case 41:
				return "SELECT EVENT_TIME, PIID, PRC_EVENT, EXCEPTION_TEXT, USER_NAME, PRC_STATE  FROM "
					+ TABLE_NAME[2] + "  ORDER BY EVENT_TIME ASC, PIID ASC";
			case 42:
				return "SELECT EVENT_TIME, AIID, ACT_EVENT, PIID, ACT_STATE, EXCEPTION_TEXT, USER_NAME  FROM "
					+ TABLE_NAME[3] + "  ORDER BY EVENT_TIME ASC, AIID ASC";
			// Each INSERT lists the same columns in the same order as its matching SELECT (39 with
			// 43, 40 with 44, 41 with 45, 42 with 46). A row read by one can therefore be bound
			// into the other position by position, for example 12 values for action 43.
			case 43:
				return "INSERT INTO " + TABLE_NAME[0]
					+ " (PTID, PIID, PRC_TEMPL_NAME, VALID_FROM, PRC_STARTED, PRC_COMPLETED, PRC_DELETED, PRC_EVENT_CNT, PRC_WORK_TIME, PRC_ACT_CNT, PRC_ACT_EVENT_CNT, PRC_LAST_USER"
					+ ") VALUES(?,?,?,?,?,?,?,?,?,?,?,?)";
			case 44:
				return "INSERT INTO " + TABLE_NAME[1]
					+ " (ATID, AIID, PIID, ACT_NAME, ACT_KIND, ACT_STARTED, ACT_COMPLETED, ACT_EVENT_CNT, ACT_LAST_USER"
					+ ") VALUES(?,?,?,?,?,?,?,?,?)";
			case 45:
				return "INSERT INTO " + TABLE_NAME[2]
					+ " (EVENT_TIME, PIID, PRC_EVENT, EXCEPTION_TEXT, USER_NAME, PRC_STATE"
					+ ") VALUES(?,?,?,?,?,?)";
			case 46:
				return "INSERT INTO " + TABLE_NAME[3]
					+ " (EVENT_TIME, AIID, ACT_EVENT, PIID, ACT_STATE, EXCEPTION_TEXT, USER_NAME"
					+ ") VALUES(?,?,?,?,?,?,?)";
			default:
				throw new AuditLogEJBException( "Value " + actionNo + " not implemented.");
		}
		} finally {
			if (ObserverTrace.isTracing)
				ObserverTrace.exit();
		}
				
		// Only the cases that break out of the switch (20 to 25, 30, 32 and 34) reach this line.
		return sql.toString();
	}	

}
