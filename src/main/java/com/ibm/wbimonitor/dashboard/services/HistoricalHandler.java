/*
 * Runs aggregate SQL queries against a historical reporting schema and turns the rows into
 * dashboard objects such as ItemInfo, AssignedUser, count arrays and date ranges. Three of the
 * public methods first resolve fact table and metric column names through a RepositoryHandler.
 * They then turn two HistoricalDate values into year-month-day text, join the fact table with
 * DIM_TIME on the termination-time surrogate key, and keep rows whose day falls in that window.
 * Every public method takes a fresh connection and statement from the configured DataSource and
 * closes them in finally, and getDateRange passes its statement to the private getDate helper for
 * two queries. SQL errors are sent to FFDC, logged, and rethrown as ServicesDatabaseException.
 */
package com.ibm.wbimonitor.dashboard.services;

import com.ibm.wbimonitor.repository.ProcessInfo;
import com.ibm.wbimonitor.repository.beans.ActivityInfo;
import com.ibm.ws.ffdc.FFDCFilter;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.sql.DataSource;

/**
 * This is a handler class for the WBI Daashboard API Services.This class handles
 * the Historical repositories related requests
 * 
 */
public class HistoricalHandler {
	
	/**
	 * The logger is created with a resource bundle name, but every message in this class is passed
	 * to logp as literal text.
	 */
	private static Logger logger = Logger.getLogger(HistoricalHandler.class.getName(), "com.ibm.wbimonitor.log.i18n.mqwfemitter");
	
	/**
	 * The copyright statement.
	 */
	public static final String COPYRIGHT = "Licensed Material - Property of IBM "
	+ "5724-M24 (c) Copyright IBM Corp. 2005. All rights reserved.  US "
	+ "Government Users Restricted Rights - Use, duplication or disclosure "
	+ "restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	/**
	 * Maps a monitor context id to its predefined metric column names, fact or activity table
	 * name, process info and activity info; each query method asks it for names before building
	 * SQL.
	 */
	private RepositoryHandler fRepositoryHandler = null;
	/**
	 * Prefixed to every table name in the generated SQL, giving "schema.table".
	 */
	private String fSchema;
	/**
	 * Each public method takes its own connection from here and closes it before returning.
	 */
	private DataSource fHistoricalDataSource;
	
	/**
	 * Time dimension names: a fact row's SK_MCI_TERMINATION_TIME equals a DIM_TIME SURROGATE_KEY,
	 * and that row's YEAR, MONTH and DAY give the day used for date filtering and for the range
	 * lookups in getDate.
	 */
	private static final String DIM_TIME = "DIM_TIME";
	private static final String SK_MCI_TERMINATION_TIME = "SK_MCI_TERMINATION_TIME";
	private static final String SURROGATE_KEY = "SURROGATE_KEY";
	private static final String YEAR = "YEAR";
	private static final String MONTH = "MONTH";
	private static final String DAY = "DAY";
	
	/**
	 * Creates a new instance of HistoricalHandler.
	 * @throws RepositoryNotInitializedException
	 */	
	public HistoricalHandler()
			throws RepositoryNotInitializedException, ServicesDatabaseException
	{
		// Schema and data source are read once here, so later configuration changes are not seen
		// by an existing instance; failures surface as the declared exceptions.
		fRepositoryHandler = new RepositoryHandler();
		fSchema = ConfigurationManager.getInstance().getHistoricalSchema();
		fHistoricalDataSource = ConfigurationManager.getInstance().getHistoricalDataSource();
	}
	
	/**
	 * Gets the name,UID and the average processing/waiting durations of the specified Monitor Context
	 * @param mcId -
	 * 			Monitor context whose name and UID are to be returned.
	 * @param startDate
	 * @param endDate
	 * @param type
	 * @return ItemInfo
	 * 			Name,UID and average processing/waiting duration fo the specifed monitor context
	 * @throws ServicesDatabaseException
	 */
	public ItemInfo getItemInfo(long mcId, HistoricalDate startDate,
			HistoricalDate endDate, byte type) throws ServicesDatabaseException {
		if (logger.isLoggable(Level.FINER)) {
			logger.logp(Level.FINER,"HistoricalHandler", "getItemInfo(long mcId = " + mcId
				+ ", HistoricalDate startDate = " + startDate
				+ ", HistoricalDate endDate = " + endDate
				+ ", byte type = " + type
				+ ")", "Method Started");
		}
		Connection conn = null;
		Statement statement = null;
		ResultSet resultSet = null;
		String factTbName = null;
		ProcessInfo processInfo = null;
		String queryString = null;
		String endMetricName = null;
		String currentMetricName = null;

		try {
			String startingDate, endingDate;
			// Mapping between metric name e.g. PED , PWD and the predefined
			// metric name
			if (type == 0) {
				currentMetricName = fRepositoryHandler.getPredefinedMetricName(
						mcId, "PED");
				endMetricName = fRepositoryHandler
						.getPredefinedMetricName(mcId, "PWD");
			} else if (type == 1) {
				currentMetricName = fRepositoryHandler
						.getPredefinedMetricName(mcId, "SAED");
				endMetricName = fRepositoryHandler
						.getPredefinedMetricName(mcId, "SAWD");
			}

			// User is probably trying to get information against the Monitor
			// Context with an invalid UID.
			if (currentMetricName == null || endMetricName == null) {
				if (logger.isLoggable(Level.FINER)) {
					logger.logp(Level.FINER, "HistoricalHandler",
							"getItemInfo(long mcId = " + mcId
									+ ", HistoricalDate startDate = " + startDate
									+ ", HistoricalDate endDate = " + endDate
									+ ", byte type = " + type + ")",
							"Method Ended - return value = " + ((ItemInfo) null));
				}
				// An unknown id or type is reported as a null result, not as an exception.
				return null;
			}
			factTbName = fRepositoryHandler.getFactTbName(mcId);
			processInfo = fRepositoryHandler.getProcessInfo(mcId);

			// Dates are built without zero padding, so year 2005, month 3, day 7 gives "2005-3-7";
			// the query converts this text with DATE().
			startingDate = startDate.getYear() + "-" + startDate.getMonth()
					+ "-" + startDate.getDay();
			endingDate = endDate.getYear() + "-" + endDate.getMonth() + "-"
					+ endDate.getDay();
			conn = fHistoricalDataSource.getConnection();
			statement = conn.createStatement();

			// Averages the two metric columns over fact rows whose termination day lies between
			// the two dates, both ends included. The day on the DIM_TIME side is rebuilt from
			// YEAR, MONTH and DAY as the same unpadded text, so both sides of BETWEEN are DATE
			// values.
			queryString = "SELECT AVG(" + currentMetricName + "), AVG("
					+ endMetricName + ") " + "FROM " + fSchema + "."
					+ factTbName + " A," + fSchema + "." + DIM_TIME + " B "
					+ "WHERE A." + SK_MCI_TERMINATION_TIME + " = B."
					+ SURROGATE_KEY + " " + "AND DATE(RTRIM(CHAR(B." + YEAR
					+ ")) || '-' || RTRIM(CHAR(B." + MONTH
					+ ")) || '-' || RTRIM(CHAR(B." + DAY + "))) "
					+ "BETWEEN DATE('" + startingDate + "') AND DATE('"
					+ endingDate + "')";
			if (logger.isLoggable(Level.FINER)) {
				logger.logp(Level.FINER, "AlertsHandler", "getItemInfo()",
						"Execting Query to get items info");
			}
			resultSet = statement.executeQuery(queryString);
			ItemInfo activityInfo;
			// An aggregate with no GROUP BY returns one row even when nothing matches. AVG is then
			// NULL and getLong reads it as 0, so an empty window gives zero durations rather than
			// null.
			if (resultSet.next()) {
				// Name, id and type come from the process info; the processing and waiting
				// durations come from result columns 1 and 2.
				activityInfo = new ItemInfo(processInfo.getProcessQName(),
						processInfo.getProcessId(), processInfo.getType(),
						resultSet.getLong(1), resultSet.getLong(2));
			} else {
				if (logger.isLoggable(Level.FINER)) {
					logger.logp(Level.FINER, "AlertsHandler", "getItemInfo()",
							"Record set was empty");
				}
				if (logger.isLoggable(Level.FINER)) {
					logger.logp(
							Level.FINER,
							"HistoricalHandler",
							"getItemInfo(long mcId = "
									+ mcId
									+ ", HistoricalDate startDate = "
									+ startDate
									+ ", HistoricalDate endDate = "
									+ endDate
									+ ", byte type = "
									+ type
									+ ")",
							"Method Ended - return value = "
									+ ((ItemInfo) null));
				}
				return null;
			}
			if (logger.isLoggable(Level.FINER)) {
				logger.logp(Level.FINER, "HistoricalHandler",
						"getItemInfo(long mcId = " + mcId
								+ ", HistoricalDate startDate = " + startDate
								+ ", HistoricalDate endDate = " + endDate
								+ ", byte type = " + type + ")",
						"Method Ended - return value = " + activityInfo);
			}
			return activityInfo;
		} catch (SQLException sqle) {
			// The string argument is a probe id that marks this catch site in FFDC reports.
			FFDCFilter
					.processException(
							sqle,
							"com.ibm.wbimonitor.dashboard.services.HistoricalHandler.getItemInfo",
							"121", this);
			if (logger.isLoggable(Level.SEVERE)) {
				logger.logp(Level.WARNING, "HistoricalHandler",
						"getItemInfo(long mcId = " + mcId
								+ ", HistoricalDate startDate = " + startDate
								+ ", HistoricalDate endDate = " + endDate
								+ ", byte type = " + type + ")",
						"Exception Occured", sqle);
			}
			throw new ServicesDatabaseException(sqle);
		} finally {
			// Closes in reverse order of opening; the null checks cover a failure before each
			// object was created. An exception thrown from this finally block replaces the
			// method's return value or any earlier exception.
			try {
				if (resultSet != null)
					resultSet.close();
				if (statement != null)
					statement.close();
				if (conn != null)
					conn.close();
			} catch (SQLException sqle) {
				FFDCFilter
						.processException(
								sqle,
								"com.ibm.wbimonitor.dashboard.services.HistoricalHandler.getItemInfo",
								"142", this);
				if (logger.isLoggable(Level.SEVERE)) {
					logger.logp(Level.WARNING, "HistoricalHandler",
							"getItemInfo(long mcId = " + mcId
									+ ", HistoricalDate startDate = "
									+ startDate + ", HistoricalDate endDate = "
									+ endDate + ", byte type = " + type + ")",
							"Exception Occured", sqle);
				}
				throw new ServicesDatabaseException(sqle);
			}
		}
	}
	
	/**
	 * Gets the name,UID and the average processing/waiting durations for all the activities
	 * of the specified process.
	 * 
	 * @param mcId -
	 * 			UID of the specified process whose activities information is to be returned.
	 * @param startDate
	 * @param endDate
	 * @return ArrayList
	 * 			A List of the activity info( name, UID, processing duration,
	 * 			waiting duration).
	 * @throws ServicesDatabaseException
	 */
	public List getItemActivitiesInfo(long mcId, HistoricalDate startDate,
			HistoricalDate endDate) throws ServicesDatabaseException {
		if (logger.isLoggable(Level.FINER)) {
			logger.logp(Level.FINER,"HistoricalHandler", "getItemActivitiesInfo(long mcId = " + mcId
				+ ", HistoricalDate startDate = " + startDate
				+ ", HistoricalDate endDate = " + endDate
				+ ")" , "Method Started");
		}
		// Created before the try so that the early return below yields an empty list, not null.
		ArrayList activitiesList = new ArrayList();

		Connection conn = null;
		Statement statement = null;
		ResultSet resultSet = null;
		String currFactTableName = null;
		ProcessInfo processInfo = null;
		String queryString;
		String endMetricName = null;
		String currentMetricName = null;

		String activityNameStr = null;

		try {
			// AED and AWD resolve to the activity processing and waiting duration columns for this
			// context; either being null ends the call with the empty list.
			currentMetricName = fRepositoryHandler
					.getActivityPredefinedMetricName(mcId, "AED");
			endMetricName = fRepositoryHandler
					.getActivityPredefinedMetricName(mcId, "AWD");

			// User is probably trying to get information against the Process
			// with an invalid UID.
			if (currentMetricName == null || endMetricName == null) {
				if (logger.isLoggable(Level.FINER)) {
					logger.logp(Level.FINER, "HistoricalHandler", "getItemActivitiesInfo(long mcId = " + mcId
							+ ", HistoricalDate startDate = " + startDate
							+ ", HistoricalDate endDate = " + endDate
							+ ")" , "Method Ended - return value = " + activitiesList);
				}
				return activitiesList;
			}

			currFactTableName = fRepositoryHandler
					.getHistoricalActivityTbName(mcId);
			processInfo = fRepositoryHandler.getProcessInfo(mcId);

			// AED
			String processingDuration = currentMetricName;
			// AWD
			String waitingDuration = endMetricName;

			// The activity name column is both selected and grouped on, so each result row is one
			// activity with its two averages.
			activityNameStr = fRepositoryHandler
					.getActivityPredefinedMetricName(mcId, "ABN");

			String startString = startDate.getYear() + "-"
					+ startDate.getMonth() + "-" + startDate.getDay();
			String endString = endDate.getYear() + "-" + endDate.getMonth()
					+ "-" + endDate.getDay();

			conn = fHistoricalDataSource.getConnection();
			statement = conn.createStatement();

			// Same date join and inclusive BETWEEN as getItemInfo, but run on the historical
			// activity table and grouped by activity name.
			queryString = "SELECT AVG(" + processingDuration + "), AVG("
					+ waitingDuration + "), " + activityNameStr + " FROM "
					+ fSchema + "." + currFactTableName + " A, " + fSchema
					+ "." + DIM_TIME + " B" + " WHERE A."
					+ SK_MCI_TERMINATION_TIME + " = B." + SURROGATE_KEY + " "
					+ "AND DATE(RTRIM(CHAR(B." + YEAR + ")) || '-' || RTRIM(CHAR(B."
					+ MONTH + ")) || '-' || RTRIM(CHAR(B." + DAY + ")))"
					+ " BETWEEN DATE('" + startString + "') AND DATE('"
					+ endString + "') GROUP BY " + activityNameStr;
			if (logger.isLoggable(Level.FINER)) {
				logger.logp(Level.FINER, "AlertsHandler",
						"getItemActivitiesInfo()",
						"Executing Query to get Item Activities Info");
			}
			resultSet = statement.executeQuery(queryString);

			// Rows are processed in database order; each one costs one extra repository call to
			// find the activity's UID and type.
			while (resultSet.next()) {
				ActivityInfo activityDetailInfo = fRepositoryHandler
						.getActivityInfo(mcId, resultSet
								.getString(activityNameStr));
				// The item name is the process QName, a slash, and the activity name in double
				// quotes, so process "P" and activity A1 give P/"A1".
				String itemName = processInfo.getProcessQName() + "/\""
						+ resultSet.getString(activityNameStr) + "\"";
				// The name column is read by label, and columns 1 and 2 hold the averaged
				// processing and waiting durations.
				ItemInfo activityInfo = new ItemInfo(itemName,
						activityDetailInfo.getUID(), activityDetailInfo
								.getType(), resultSet.getLong(1), resultSet
								.getLong(2));
				activitiesList.add(activityInfo);
			}
			// Logged after the loop whatever the number of rows read.
			if (logger.isLoggable(Level.FINER)) {
				logger.logp(Level.FINER, "AlertsHandler",
						"getItemActivitiesInfo()", "Result set is empty");
			}
			if (logger.isLoggable(Level.FINER)) {
				logger.logp(Level.FINER, "HistoricalHandler", "getItemActivitiesInfo(long mcId = " + mcId
						+ ", HistoricalDate startDate = " + startDate
						+ ", HistoricalDate endDate = " + endDate
						+ ")" , "Method Ended - return value = " + activitiesList);
			}
			return activitiesList;
		} catch (SQLException sqle) {
			FFDCFilter
					.processException(
							sqle,
							"com.ibm.wbimonitor.dashboard.services.HistoricalHandler.getItemActivitiesInfo",
							"234", this);
			if (logger.isLoggable(Level.SEVERE)) {
				logger.logp(Level.WARNING, "HistoricalHandler",
						"getItemActivitiesInfo(long mcId = " + mcId
								+ ", HistoricalDate startDate = " + startDate
								+ ", HistoricalDate endDate = " + endDate + ")",
						"Exception Occured", sqle);
			}
			throw new ServicesDatabaseException(sqle);
		} finally {
			try {
				// Same reverse-order close as getItemInfo; a close failure replaces the list with
				// a ServicesDatabaseException.
				if (resultSet != null)
					resultSet.close();
				if (statement != null)
					statement.close();
				if (conn != null)
					conn.close();
			} catch (SQLException sqle) {
				FFDCFilter
						.processException(
								sqle,
								"com.ibm.wbimonitor.dashboard.services.HistoricalHandler.getItemActivitiesInfo",
								"255", this);
				if (logger.isLoggable(Level.SEVERE)) {
					logger.logp(Level.WARNING, "HistoricalHandler",
							"getItemActivitiesInfo(long mcId = " + mcId
									+ ", HistoricalDate startDate = "
									+ startDate + ", HistoricalDate endDate = "
									+ endDate + ")", "Exception Occured", sqle);
				}
				throw new ServicesDatabaseException(sqle);
			}
		}
	}
	
	/**
	 * Gets the total number of records and the number of records for which the
	 * specific cause decisions have been applied.
	 * 
	 * @param monitorContextId -
	 *            UID of the specified monitor context.
	 * @param dimensions -
	 *            UIDs of the specified decisions.
	 * @param startDate
	 * @param endDate
	 * @return An array of total number of records and the records for which the
	 *         cause decisions with the provided dimensions have been applied.
	 * @throws ServicesDatabaseException
	 */
	public int[] getDecisionCounts(long monitorContextId, String[] dimensions,
			HistoricalDate startDate, HistoricalDate endDate)
			throws ServicesDatabaseException {
		if (logger.isLoggable(Level.FINER)) {
			logger.logp(Level.FINER, "HistoricalHandler", "getDecisionCounts(long monitorContextId = " + monitorContextId
				+ ", String[] columns = " + dimensions
				+ ", HistoricalDate startDate = " + startDate
				+ ", HistoricalDate endDate = " + endDate
				+ ")", "Method Started");
		}
		Connection conn = null;
		Statement statement = null;
		ResultSet rs = null;
		// One slot for the total plus one per dimension, all starting at zero. A dimensions array
		// of length 0 gives a one-element array holding only the count; a null array fails here,
		// before the try.
		int[] counts = new int[dimensions.length + 1];
		String factTbName = null;
		String startingDate, endingDate;
		String statementString;

		try {
			factTbName = fRepositoryHandler.getFactTbName(monitorContextId);

			startingDate = startDate.getYear() + "-" + startDate.getMonth()
					+ "-" + startDate.getDay();
			endingDate = endDate.getYear() + "-" + endDate.getMonth() + "-"
					+ endDate.getDay();
			conn = fHistoricalDataSource.getConnection();
			statement = conn.createStatement();
			// Each dimension name is used directly as a column and summed, so {"D1","D2"} gives
			// SELECT COUNT(*), SUM(D1), SUM(D2).
			statementString = "SELECT COUNT(*)";
			for (int i = 0; i < dimensions.length; ++i)
				statementString += ", SUM(" + dimensions[i] + ")";
			// Uses the same fact-to-DIM_TIME join and inclusive date window as getItemInfo.
			statementString += " FROM " + fSchema + "." + factTbName + " A,"
					+ fSchema + "." + DIM_TIME + " B " + " WHERE A."
					+ SK_MCI_TERMINATION_TIME + " = B." + SURROGATE_KEY + " "
					+ "AND DATE(RTRIM(CHAR(B." + YEAR + ")) || '-' || RTRIM(CHAR(B."
					+ MONTH + ")) || '-' || RTRIM(CHAR(B." + DAY + "))) "
					+ "BETWEEN DATE('" + startingDate + "') AND DATE('"
					+ endingDate + "')";

			rs = statement.executeQuery(statementString);
			// The aggregate always returns one row; when nothing matches, COUNT is 0, each SUM is
			// NULL, and getInt reads NULL as 0.
			if (rs.next()) {
				// The first element of the array will contain the total number
				// of records
				counts[0] = rs.getInt(1);
				// JDBC columns start at 1 and column 1 is COUNT(*), so counts[i] reads column i+1:
				// with two dimensions, counts[1] reads column 2 and counts[2] reads column 3.
				for (int i = 1; i < counts.length; ++i) {
					counts[i] = rs.getInt(i + 1);
				}
			} // There is no need to handle the case when no records are
			// returned as we will simply return the counts array filled
			// with zeros
			if (logger.isLoggable(Level.FINER)) {
				logger.logp(Level.FINER, "HistoricalHandler",
						"getDecisionCounts(long monitorContextId = " + monitorContextId
						+ ", String[] columns = " + dimensions
						+ ", HistoricalDate startDate = " + startDate
						+ ", HistoricalDate endDate = " + endDate
						+ ")", "Method Ended - return value = " + counts);
			}	
			if (logger.isLoggable(Level.FINER)) {
				logger.logp(Level.FINER, "AlertsHandler", "getItemActivitiesInfo()",
						"Query Executed Successfully");
			}
			return counts;
		} catch (SQLException sqle) {
			FFDCFilter
					.processException(
							sqle,
							"com.ibm.wbimonitor.dashboard.services.HistoricalHandler.getDecisionCounts",
							"333", this);
			if (logger.isLoggable(Level.SEVERE)) {
				logger.logp(Level.WARNING, "HistoricalHandler", "getDecisionCounts(long monitorContextId = " + monitorContextId
						+ ", String[] columns = " + dimensions
						+ ", HistoricalDate startDate = " + startDate
						+ ", HistoricalDate endDate = " + endDate
						+ ")", "Exception Occured", sqle);
			}
			throw new ServicesDatabaseException(sqle);
		} finally {
			// A close failure here is reported and logged but not rethrown, so the counts already
			// computed are still returned.
			try {
				if (rs != null)
					rs.close();
				if (statement != null)
					statement.close();
				if (conn != null)
					conn.close();
			} catch (SQLException sqle) {
				FFDCFilter
						.processException(
								sqle,
								"com.ibm.wbimonitor.dashboard.services.HistoricalHandler.getDecisionCounts",
								"353", this);
				if (logger.isLoggable(Level.SEVERE)) {
					logger.logp(Level.WARNING, "HistoricalHandler", "getDecisionCounts(long monitorContextId = " + monitorContextId
							+ ", String[] columns = " + dimensions
							+ ", HistoricalDate startDate = " + startDate
							+ ", HistoricalDate endDate = " + endDate
							+ ")", "Exception Occured", sqle);
				}
			}
		}
	}
	
	/**
	 * Gets the earliest ("MIN") or latest ("MAX") day in the time dimension as
	 * milliseconds; for "MAX" the most recent year is left out.
	 */
	private Long getDate(Connection conn, Statement statement, String operation)
			throws ServicesDatabaseException {
		// The caller owns the connection and statement; this method only runs one query on the
		// statement and closes its own result set.
		if (logger.isLoggable(Level.FINER)) {
			logger.logp(Level.FINER, "HistoricalHandler", "getDate(Connection conn = " + conn
					+ ", Statement statement = " + statement
					+ ", String operation = " + operation
					+ ")", "Method Started");
		}
		ResultSet rs = null;
		Long rsLong = null;
		try {
			// Finds the DIM_TIME row whose score YEAR*365 + MONTH*30 + DAY equals the MIN or MAX
			// of that score over the table. For example, 2005-03-07 scores 731825 + 90 + 7 =
			// 731922. The operation text is placed straight into the SQL as the aggregate function
			// name.
			String queryString = " SELECT " + YEAR + ", " + MONTH + ", " + DAY
					+ " FROM " + fSchema + "." + DIM_TIME + " WHERE " + YEAR
					+ " * " + "365" + " + " + MONTH + " * " + "30" + "  + "
					+ DAY + " = " + "(" + " SELECT " + operation + "(" + YEAR
					+ " * " + "365" + " + " + MONTH + " * " + "30" + "  + "
					+ DAY + " ) " + " FROM " + fSchema + "." + DIM_TIME;

			// For "MAX", rows in the latest year are left out of the subquery. With years 2004 to
			// 2006 present, the end date is the highest-scored day of 2005.
			if (operation.equalsIgnoreCase("MAX")) {
				queryString += " WHERE " + YEAR + " != (" + " SELECT MAX("
						+ YEAR + ") FROM " + fSchema + "." + DIM_TIME + ")";
			}

			// Closes the subquery's parenthesis, whether or not the MAX filter was added.
			queryString += ")";
			rs = statement.executeQuery(queryString);
			// Only the first row returned is read.
			if (rs.next()) {
				int day = rs.getInt(DAY);
				int month = rs.getInt(MONTH);
				int year = rs.getInt(YEAR);
				// GregorianCalendar months count from 0, hence month - 1. The result is midnight
				// of that day in the default time zone, as epoch milliseconds.
				rsLong = new Long(new GregorianCalendar(year, month - 1, day)
						.getTimeInMillis());
				if (logger.isLoggable(Level.FINER)) {
					logger.logp(Level.FINER, "HistoricalHandler", "getDate(Connection conn = " + conn
							+ ", Statement statement = " + statement
							+ ", String operation = " + operation
							+ ")", "Method Ended - return value = " + rsLong);
				}
				return rsLong;
			} else {
				// This exception is not an SQLException, so it skips the catch below and goes
				// straight to the caller.
				throw new ServicesDatabaseException(
						"No record existes in the DIM_TIME table");
			}
		} catch (SQLException sqle) {
			FFDCFilter
					.processException(
							sqle,
							"com.ibm.wbimonitor.dashboard.services.HistoricalHandler.getDate",
							"415", this);
			if (logger.isLoggable(Level.SEVERE)) {
				logger.logp(Level.WARNING, "HistoricalHandler", "getDate(Connection conn = " + conn
						+ ", Statement statement = " + statement
						+ ", String operation = " + operation
						+ ")", "Exception Occured", sqle);
			}
			throw new ServicesDatabaseException(sqle);
		} finally {
			// Only the result set is closed; the statement and connection stay open for the caller
			// to reuse and close.
			if (rs != null) {
				try {
					rs.close();
				} catch (SQLException sqle) {
					FFDCFilter
							.processException(
									sqle,
									"com.ibm.wbimonitor.dashboard.services.HistoricalHandler.getDate",
									"430", this);
					if (logger.isLoggable(Level.SEVERE)) {
						logger.logp(Level.WARNING, "HistoricalHandler", "getDate(Connection conn = " + conn
								+ ", Statement statement = " + statement
								+ ", String operation = " + operation
								+ ")", "Exception Occured", sqle);
					}
					throw new ServicesDatabaseException(sqle);
				}
			}
		}
	}

	/**
	 * Gets the range of dates available in the historical database.
	 * @return List
	 * 			Start and end times(in that order) available in the historical database
	 * @throws ServicesDatabaseException
	 */
	public List getDateRange() throws ServicesDatabaseException {
		if (logger.isLoggable(Level.FINER)) {
			logger.logp(Level.FINER, "HistoricalHandler", "getDateRange()", "Method Started");
		}
		Connection conn = null;
		// Index 0 holds the start time and index 1 the end time, both as Long milliseconds.
		ArrayList dateList = new ArrayList(2);
		Statement sttmnt = null;
		try {
			conn = fHistoricalDataSource.getConnection();
			sttmnt = conn.createStatement();
			// Both lookups reuse one statement; getDate closes its result set before returning, so
			// the second query runs on a clean statement. A ServicesDatabaseException from either
			// call propagates after the finally block runs.
			Long startDateInMillis = getDate(conn, sttmnt, "MIN");
			Long endDateInMillis = getDate(conn, sttmnt, "MAX");
			dateList.add(startDateInMillis);
			dateList.add(endDateInMillis);
		} catch (SQLException sqle) {
			FFDCFilter
					.processException(
							sqle,
							"com.ibm.wbimonitor.dashboard.services.HistoricalHandler.getDateRange",
							"469", this);
			if (logger.isLoggable(Level.SEVERE)) {
				logger.logp(Level.WARNING, "HistoricalHandler", "getDateRange()",
						"Exception Occured", sqle);
			}
			throw new ServicesDatabaseException(sqle);

		} finally {
			// The statement is closed only when a connection was obtained. Close failures are
			// logged and printed but not rethrown, so the date list is still returned.
			if (conn != null) {
				try {
					sttmnt.close();
					conn.close();
				} catch (SQLException sqle) {
					FFDCFilter
							.processException(
									sqle,
									"com.ibm.wbimonitor.dashboard.services.HistoricalHandler.getDateRange",
									"484", this);
					if (logger.isLoggable(Level.SEVERE)) {
						logger.logp(Level.WARNING, "HistoricalHandler", "getDateRange()",
								"Exception Occured", sqle);
					}
					sqle.printStackTrace();
				}
			}
		}
		if (logger.isLoggable(Level.FINER)) {
			logger.logp(Level.FINER, "HistoricalHandler", "getDateRange()",
					"Method Ended - return value = " + dateList);
		}
		return dateList;
	}
	

	/**
	 * Gets the users stored in the specified table of the historical schema.
	 * 
	 * @param tableName
	 * @return List
	 * 			List of objects representing the information about the
	 * 			users
	 * @throws ServicesDatabaseException
	 */
	public List getUserList(String tableName) throws ServicesDatabaseException {
		if (logger.isLoggable(Level.FINER)) {
			logger.logp(Level.FINER, "HistoricalHandler", "getUserList(String tableName = " + tableName
					+ ")", "Method Started");
		}
		Connection conn = null;
		ArrayList userList = new ArrayList();
		Statement sttmnt = null;
		try {
			// The table name is appended to the schema as given. Rows are read by position: column
			// 1 as the user id (a long), column 2 as the user name, and any further columns are
			// ignored.
			conn = fHistoricalDataSource.getConnection();
			sttmnt = conn.createStatement();
			ResultSet rs = sttmnt.executeQuery("SELECT * FROM " + fSchema + "."
					+ tableName);
			// Users keep the order the database returns, one AssignedUser per row, and an empty
			// table gives an empty list.
			while (rs.next()) {
				long userId = rs.getLong(1);
				String userName = rs.getString(2);
				userList.add(new AssignedUser(userId, userName));
			}
			if (logger.isLoggable(Level.FINER)) {
				logger.logp(Level.FINER, "HistoricalHandler", "getUserList(String)",
					"Method Exit - return value = " + userList );
			}
			return userList;
		} catch (SQLException sqle) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.logp(Level.WARNING, "HistoricalHandler", "getUserList(String tableName = " + tableName
						+ ")", "Exception Occured", sqle);
			}
			FFDCFilter
					.processException(
							sqle,
							"com.ibm.wbimonitor.dashboard.services.HistoricalHandler.getUserList",
							"496", this);
			throw new ServicesDatabaseException(sqle);
		} finally {
			// As in getDateRange, close failures are logged but not rethrown, so the user list
			// already built is still returned.
			if (conn != null) {
				try {
					sttmnt.close();
					conn.close();
				} catch (SQLException sqle) {
					FFDCFilter
							.processException(
									sqle,
									"com.ibm.wbimonitor.dashboard.services.HistoricalHandler.getUserList",
									"508", this);
					if (logger.isLoggable(Level.WARNING)) {
						logger.logp(Level.WARNING, "HistoricalHandler", "getUserList(String tableName = " + tableName
								+ ")", "Exception Occured", sqle);
					}
				}
			}
		}
	}
}
