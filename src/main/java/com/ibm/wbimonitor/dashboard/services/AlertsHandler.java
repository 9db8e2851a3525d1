/*
 * Reads and updates alert rows of the ACTIONMGR_ALERTS table and runs caller-built queries, all
 * through one DBContext that the constructor opens on the runtime data source, runtime schema and
 * runtime database. Each query or update reaches that context with its table name prefixed by the
 * schema. Read and delete states are integer flags written one alert id at a time, so deleting
 * only sets a flag. queryWithCalculatedFields and getQueryCount rewrite columns marked as
 * calculated before the database sees them. Every SQLException is reported to FFDC, logged and
 * rethrown as ServicesDatabaseException.
 */
package com.ibm.wbimonitor.dashboard.services;

import com.ibm.wbimonitor.common.api.Column;
import com.ibm.wbimonitor.common.api.MonitorResultSet;
import com.ibm.wbimonitor.common.api.Query;
import com.ibm.wbimonitor.common.api.RecordSet;
import com.ibm.wbimonitor.common.api.UpdateQuery;
import com.ibm.wbimonitor.dblayer.database.DBContext;
import com.ibm.wbimonitor.dblayer.database.DBManager;
import com.ibm.wbimonitor.dblayer.database.Database;
import com.ibm.wbimonitor.repository.MetaDataNames;
import com.ibm.ws.ffdc.FFDCFilter;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class AlertsHandler {
    private static Logger logger = Logger.getLogger(AlertsHandler.class.getName(), "com.ibm.wbimonitor.log.i18n.mqwfemitter");
    
	/**
	 * Built in the constructor and used by every query and update. No instance exists with it
	 * null, because the constructor throws instead.
	 */
	private DBContext fDbcntxt = null;
	/**
	 * Runtime schema name, prepended as "schema." to each table name before a query or update
	 * reaches fDbcntxt.
	 */
	private String fSchema;

	private static final int START = 0;
	private static final int COUNT = -1;
	private static final int STEP = -1;
	/**
	 * Values written to the read-status column: markUnreadAlerts writes 1 and markReadAlerts
	 * writes 2.
	 */
	private static final int ALERTS_UNREAD = 1;
	private static final int ALERTS_READ = 2;
	/**
	 * Values written to the delete-status column. Deletion is a flag set to 1 and cleared back to
	 * 0, not a removed row.
	 */
	private static final int ALERTS_NOTDELETED = 0;
	private static final int ALERTS_DELETED = 1;

	public AlertsHandler() throws CatalogNotInitializedException,
			ServicesDatabaseException, RepositoryNotInitializedException {
		
		// The schema is read first so that the DBContext below is bound to it.
		fSchema = ConfigurationManager.getInstance().getRuntimeSchema();
		/* Load meta data if we haven't done so already */
		if (fDbcntxt == null) {
            if(logger.isLoggable(Level.FINER))
                logger.logp(Level.FINER, "AlertsHandler", "AlertsHandler()",
                        "Loading Alerts meta data");
            
			// A failure to reach the runtime database surfaces as SQLException, which is reported,
			// logged and rethrown as ServicesDatabaseException, so no half-built handler is
			// returned.
			try {
				Database database = RuntimeCatalog.getRuntimeDatabase();
				fDbcntxt = new DBContext(ConfigurationManager.getInstance()
						.getRuntimeDataSource(), fSchema, database);
			} catch (SQLException e) {
			    FFDCFilter.processException(e, "com.ibm.wbimonitor.dashboard.services.AlertsHandler.AlertsHandler", "129", this);
                if(logger.isLoggable(Level.SEVERE))
                    logger.logp(Level.WARNING, "AlertsHandler", "AlertsHandler()",
                            "Exception Occured", e);
                
				throw new ServicesDatabaseException(e);
			}
		}
	}

	/**
	 * Selects the alert columns for rows whose alert id equals alertID. It goes through query so
	 * the table gains the schema prefix, and start 0 with count and step of -1 are handed to
	 * fDbcntxt.query unchanged.
	 */
	public MonitorResultSet getAlertDetails(long alertID)
			throws ServicesDatabaseException {
		
        if(logger.isLoggable(Level.FINER))
            logger.logp(Level.FINER, "AlertsHandler",
                    "getAlertDetails(long alertId = " + alertID + ")",
                    "Method Started");
        
		// The condition is ALERT_ID as it prints, then "=", then the number; for example, alertID
		// 42 gives that name followed by "=42".
		String con = MetaDataNames.ALERT_ID + "=" + alertID;
		MonitorResultSet retval = query(new Query("ACTIONMGR_ALERTS",
				MetaDataNames.ALERTS_COLUMNS, con), 0, -1, -1);

        if(logger.isLoggable(Level.FINER))
            logger.logp(Level.FINER, "AlertsHandler",
                    "getAlertDetails(long alertId = " + alertID + ")",
                    "Method Ended - return value = " + retval);
        
		return retval;
	}

	/**
	 * Rewrites the passed UpdateQuery's object name to schema.object before running it. Each
	 * caller builds a fresh UpdateQuery for every call.
	 */
	private void update(UpdateQuery update) throws ServicesDatabaseException {
		
        if(logger.isLoggable(Level.FINER))
            logger.logp(Level.FINER, "AlertsHandler",
                    "update(UpdateQuery query = " + update + ")",
                    "Method Started");
        
		update.setObjectName(fSchema + "." + update.getObject());
		try {
			fDbcntxt.update(update);
		} catch (SQLException e) {
		    FFDCFilter.processException(e, "com.ibm.wbimonitor.dashboard.services.AlertsHandler.update", "498", this);
            if(logger.isLoggable(Level.SEVERE))
                logger.logp(Level.WARNING, "AlertsHandler",
                        "update(UpdateQuery query = " + update + ")",
                        "Exception Occured", e);
            
			throw new ServicesDatabaseException(e);
		}

        if(logger.isLoggable(Level.FINER))
            logger.logp(Level.FINER, "AlertsHandler",
                    "update(UpdateQuery query = " + update + ")",
                    "Method Ended");
        
	}

	/**
	 * Like update, this rewrites the passed Query's object name to include the schema. It then
	 * wraps the RecordSet from fDbcntxt in a MonitorResultSet, with start, count and step passed
	 * through unchanged.
	 */
	private MonitorResultSet query(Query query, int start, int count, int step)
			throws ServicesDatabaseException {
		
        if(logger.isLoggable(Level.FINER))
            logger.logp(Level.FINER, "AlertsHandler",
                    "query(Query query = " + query + ", int start = " + start
                            + ", int count = " + count + ", int step = " + step
                            + ")", "Method Started");
        
		query.setObjectName(fSchema + "." + query.getObject());
		try {
			MonitorResultSet retval = new MonitorResultSet(fDbcntxt.query(query, start, count,
					step));

            if(logger.isLoggable(Level.FINER))
                logger.logp(Level.FINER, "AlertsHandler",
                        "query(Query query = " + query + ", int start = "
                                + start + ", int count = " + count
                                + ", int step = " + step + ")",
                        "Method Ended - return value = " + retval);
            
			return retval;

		} catch (SQLException e) {
		    FFDCFilter.processException(e, "com.ibm.wbimonitor.dashboard.services.AlertsHandler.query", "477", this);
            if(logger.isLoggable(Level.SEVERE))
                logger.logp(Level.WARNING, "AlertsHandler",
                        "query(Query query = " + query + ", int start = "
                                + start + ", int count = " + count
                                + ", int step = " + step + ")",
                        "Exception Occured", e);
            
			throw new ServicesDatabaseException(e);
		}
	}

	/**
	 * Issues one update per id, each setting only the read-status column to ALERTS_READ for rows
	 * with that alert id. An empty array does nothing, and an exception on one id ends the loop,
	 * so later ids keep their old status.
	 */
	public void markReadAlerts(long[] alerts) throws ServicesDatabaseException {
		
        if(logger.isLoggable(Level.FINER))
            logger.logp(Level.FINER, "AlertsHandler",
                    "markReadAlerts(long[] alertIds = " + alerts + ")",
                    "Method Started");
        
		Column[] configColumns = new Column[] { MetaDataNames.ALERT_READ_STATUS };

		for (int i = 0; i < alerts.length; ++i) {
			//Construct the applicable where clauses
			String where = MetaDataNames.ALERT_ID + " = " + alerts[i];
			UpdateQuery query = new UpdateQuery("ACTIONMGR_ALERTS",
					configColumns, where);
			query.setInt(0, ALERTS_READ);
						
			update(query);
		}
	
        if(logger.isLoggable(Level.FINER))
            logger.logp(Level.FINER, "AlertsHandler",
                    "markReadAlerts(long[] alertIds = " + alerts + ")",
                    "Method Ended");
        
	}

	/**
	 * Works like markReadAlerts but writes ALERTS_UNREAD (1), with the same one-update-per-id loop
	 * that stops at the first failure.
	 */
	public void markUnreadAlerts(long[] alerts) throws ServicesDatabaseException {
		
        if(logger.isLoggable(Level.FINER))
            logger.logp(Level.FINER, "AlertsHandler",
                    "markUnreadAlerts(long[] alertIds = " + alerts + ")",
                    "Method Started");
        
		Column[] configColumns = new Column[] { MetaDataNames.ALERT_READ_STATUS };

		for (int i = 0; i < alerts.length; ++i) {
			//Construct the applicable where clauses
			String where = MetaDataNames.ALERT_ID + " = " + alerts[i];
			UpdateQuery query = new UpdateQuery("ACTIONMGR_ALERTS",
					configColumns, where);
			query.setInt(0, ALERTS_UNREAD);
						
			update(query);	
		}
	
        if(logger.isLoggable(Level.FINER))
            logger.logp(Level.FINER, "AlertsHandler",
                    "markUnreadAlerts(long[] alertIds = " + alerts + ")",
                    "Method Ended");
        
	}

	/**
	 * Sets the delete-status column to ALERTS_DELETED (1) for each id and leaves the rows in the
	 * table, so clearDeletionMark can undo it.
	 */
	public void deleteAlerts(long[] alerts) throws ServicesDatabaseException {
		
        if(logger.isLoggable(Level.FINER))
            logger.logp(Level.FINER, "AlertsHandler",
                    "deleteAlerts(long[] alertIds = " + alerts + ")",
                    "Method Started");
        
		Column[] configColumns = new Column[] { MetaDataNames.ALERT_DELETE_STATUS };
		
		for (int i = 0; i < alerts.length; ++i) {
			//Construct the applicable where clauses
			String where = MetaDataNames.ALERT_ID + " = " + alerts[i];
			UpdateQuery query = new UpdateQuery("ACTIONMGR_ALERTS",
					configColumns, where);
			query.setInt(0, ALERTS_DELETED);
						
			update(query);	
		}
	
        if(logger.isLoggable(Level.FINER))
            logger.logp(Level.FINER, "AlertsHandler",
                    "deleteAlerts(long[] alertIds = " + alerts + ")",
                    "Method Ended");
        
	}

	/**
	 * Reverses deleteAlerts by writing ALERTS_NOTDELETED (0) to the delete-status column for each
	 * id. Ids that were never marked are simply rewritten to 0.
	 */
	public void clearDeletionMark(long[] alerts) throws ServicesDatabaseException {
		
        if(logger.isLoggable(Level.FINER))
            logger.logp(Level.FINER, "AlertsHandler",
                    "clearDeletionMark(long[] alertIds = " + alerts + ")",
                    "Method Started");
        
		Column[] configColumns = new Column[] { MetaDataNames.ALERT_DELETE_STATUS };

		for (int i = 0; i < alerts.length; ++i) {
			//Construct the applicable where clauses
			String where = MetaDataNames.ALERT_ID + " = " + alerts[i];
			UpdateQuery query = new UpdateQuery("ACTIONMGR_ALERTS",
					configColumns, where);
			query.setInt(0, ALERTS_NOTDELETED);
						
			update(query);	
		}
	
        if(logger.isLoggable(Level.FINER))
            logger.logp(Level.FINER, "AlertsHandler",
                    "clearDeletionMark(long[] alertIds = " + alerts + ")",
                    "Method Ended");
        
	}

    /**
     * Runs a caller-built query after swapping each calculated column for a literal of the same
     * type code. It sends a new schema-qualified Query, then renames the result columns at those
     * positions back to the calculated columns' names. Unlike query(), it does not change the
     * caller's object name. For example, columns [A, X, B] with X calculated and type 5 are sent
     * as [A, 10, B], and result column 1 is then named after X.
     */
    public MonitorResultSet queryWithCalculatedFields(Query query, int start,
            int count, int step) throws ServicesDatabaseException {
        
        if(logger.isLoggable(Level.FINER))
            logger.logp(Level.FINER, "AlertsHandler",
                    "queryWithCalculatedFields(Query query = " + query
                            + ", int start = " + start + ", int count = "
                            + count + ", int step = " + step + ")",
                    "Method Started");
        
        // Maps each calculated column's position to its original Column so its name can be put
        // back on the result after the query.
        Map indexToColumn = new HashMap();
        Column columns[] = new Column[query.getColumnCount()];
        for (int i = 0; i < query.getColumnCount(); i++) {
            Column col = query.getColumn(i);
            if (col.calculatedField) {
                indexToColumn.put(new Integer(i), col);
                // replace calculated columns by a literal placeholder of the same type
                switch (col.getType()) {
                    // Each supported type code gets a constant literal. Those literal values come
                    // back in the result unchanged; only the column name is restored afterwards.
                    case 1:
                        columns[i] = new Column((byte) 1, "'STRING'");
                        break;
                    case 5:
                        columns[i] = new Column((byte) 5, "10");
                        break;
                    case 6:
                        columns[i] = new Column((byte) 6, "10");
                        break;
                    case 7:
                        columns[i] = new Column((byte) 7, "10.00");
                        break;
                    case 8:
                        columns[i] = new Column((byte) 8, "10");
                        break;
                    // Any other type code throws IllegalArgumentException before the database is
                    // touched, so one bad column fails the whole call.
                    default: {
                        throw new IllegalArgumentException(
                                "Invalid calculated column type " + col.getType());
                    }
                }
            } else {
                columns[i] = col;
            }
        }

        Query actualQuery;
        // Picks the Query constructor by what the caller set, checked in this order: primary key
        // values, then group-by columns, then a condition, and otherwise columns only. Every
        // branch copies the sort columns with their directions.
        if (query.getPrimaryKeyValues() != null) {
            // The primary-key branch also carries the group-by columns, which may be an empty
            // array.
            Column groups[] = new Column[query.getGroupByColumnCount()];
            for (int i = 0; i < query.getGroupByColumnCount(); i++) {
                groups[i] = (query.getGroupByColumn(i));
            }
            actualQuery = new Query(fSchema + "." + query.getObject(),
                    columns, query.getCondition(), groups, query
                            .getPrimaryKeyValues());
            for (int i = 0; i < query.getSortByColumnCount(); i++) {
                actualQuery.addSortByColumn(query.getSortByColumn(i), query
                        .isAscendingColumn(i));
            }
        } else if (query.getGroupByColumnCount() != 0) {
            Column groups[] = new Column[query.getGroupByColumnCount()];
            for (int i = 0; i < query.getGroupByColumnCount(); i++) {
                groups[i] = (query.getGroupByColumn(i));
            }
            actualQuery = new Query(fSchema + "." + query.getObject(),
                    columns, query.getCondition(), groups);
            for (int i = 0; i < query.getSortByColumnCount(); i++) {
                actualQuery.addSortByColumn(query.getSortByColumn(i), query
                        .isAscendingColumn(i));
            }
        } else if (query.getCondition() != null) {
            actualQuery = new Query(fSchema + "." + query.getObject(),
                    columns, query.getCondition());
            for (int i = 0; i < query.getSortByColumnCount(); i++) {
                actualQuery.addSortByColumn(query.getSortByColumn(i), query
                        .isAscendingColumn(i));
            }
        } else {
            actualQuery = new Query(fSchema + "." + query.getObject(),
                    columns);
            for (int i = 0; i < query.getSortByColumnCount(); i++) {
                actualQuery.addSortByColumn(query.getSortByColumn(i), query
                        .isAscendingColumn(i));
            }
        }

        // Copies each bound parameter to the same index in actualQuery, so the caller's parameter
        // values travel with the rewritten query.
        for (int i = 0; i < query.getParametersCount(); i++) {
            DBManager.copyParameter(i, query, i, actualQuery);
        }

        try {
            RecordSet set = fDbcntxt.query(actualQuery, start, count,
                    step);
            // Renames only the positions recorded in indexToColumn, matching them to result
            // columns by index in the order the columns were requested.
            Column cols[] = set.getColumns();
            for (int i = 0; i < query.getColumnCount(); i++) {
                if (indexToColumn.containsKey(new Integer(i))) {
                    cols[i]
                            .setName(((Column) indexToColumn
                                    .get(new Integer(i))).getName());
                }
            }

            MonitorResultSet retval = new MonitorResultSet(
                    set);
            
            if(logger.isLoggable(Level.FINER))
                logger.logp(Level.FINER, "AlertsHandler",
                        "queryWithCalculatedFields(Query query = " + query
                                + ", int start = " + start + ", int count = "
                                + count + ", int step = " + step + ")",
                        "Method Ended - return value = " + retval);
            
            return retval;

        } catch (SQLException e) {
            // Only SQLException is handled here. The IllegalArgumentException from the type switch
            // is thrown before the try and reaches the caller unwrapped.
            FFDCFilter.processException(e, "com.ibm.wbimonitor.dashboard.services.AlertsHandler.queryWithCalculatedFields", "672", this);
            if(logger.isLoggable(Level.SEVERE))
                logger.logp(Level.WARNING, "AlertsHandler",
                        "queryWithCalculatedFields(Query query = " + query
                                + ", int start = " + start + ", int count = "
                                + count + ", int step = " + step + ")",
                        "Exception Occured", e);
            throw new ServicesDatabaseException(e);
        }
    }
    

    /**
     * Counts the rows the query would return, using fDbcntxt.queryCount on a copy whose calculated
     * columns are replaced by a real one. The schema prefix is set on the passed query itself
     * before the copy is made.
     */
    public int getQueryCount(Query query) throws ServicesDatabaseException {
        
        if(logger.isLoggable(Level.FINER))
            logger.logp(Level.FINER, "AlertsHandler",
                    "getQueryCount(Query query = " + query + ")",
                    "Method Started");

        try {
            query.setObjectName(fSchema + "." + query.getObject());
            int ns = query.getGroupByColumnCount();
            Column groups[] = new Column[ns];
            for (int i = 0; i < ns; i++) {
                groups[i] = (query.getGroupByColumn(i));
            }
            Column columns[] = new Column[query.getColumnCount()];
            for (int i = 0; i < query.getColumnCount(); i++) {
                columns[i] = query.getColumn(i);
            }
            //Copy the query so we don't modify the passed query
            Query queryToUse = new Query(query.getObject(), columns,
                    query.getCondition(), groups, query
                            .getPrimaryKeyValues());
            //Use the first column that isn't calculated so we don't have to pull back lots of data
            //Picking column 0 might pull a blob or other column that we really don't want
            //to pull back a lot of data.
            Column col[] = queryToUse.getColumns();
            // Holds the first non-calculated column in order, and stays null when every column is
            // calculated.
            Column minimialColumn = null;
            for (int i = 0; i < queryToUse.getColumnCount(); ++i) {
                if (!col[i].calculatedField) {
                    minimialColumn = col[i];
                    break;
                }
            }
            //Avoid setting a calculated field into the query
            for (int i = 0; i < queryToUse.getColumnCount(); ++i) {
                if ((col[i] != null) && col[i].calculatedField) {
                    col[i] = minimialColumn;
                }
            }
            
            // Copies bound parameters by index, as queryWithCalculatedFields does, so the count
            // uses the same values as the caller's query.
            for (int i = 0; i < query.getParametersCount(); i++) {
                DBManager.copyParameter(i, query, i, queryToUse);
            }

            int retval = fDbcntxt.queryCount(queryToUse);
            if(logger.isLoggable(Level.FINER))
                logger.logp(Level.FINER, "AlertsHandler",
                        "getQueryCount(Query query = " + query + ")",
                        "Method Ended - return value = " + retval);
            
            return retval;
        } catch (SQLException e) {
            FFDCFilter.processException(e, "com.ibm.wbimonitor.dashboard.services.AlertsHandler.getQueryCount", "732", this);
            if(logger.isLoggable(Level.SEVERE))
                logger.logp(Level.WARNING, "AlertsHandler",
                        "getQueryCount(Query query = " + query + ")",
                        "Exception Occured", e);
            throw new ServicesDatabaseException(e);
        }
    }

}
