/*
 * Turns audit-log queries into SQL, runs them over JDBC and maps the rows into the bean model
 * shown in the GUI. Predefined queries go through executeV60, which checks the query definition
 * and gathers named parameters. Apart from the welcome statistics, which use fixed statement text,
 * it hands these to executeUDQ as query 26, where XMLToSQL builds the SQL; executeV60 then skips
 * leading rows, fills beans according to the query index and may reverse the list. executeUDQ also
 * stores, updates, lists and loads user-defined queries whose XML is kept in the database, calling
 * itself for helper queries 22 and 30. All paths share the query field and the xmlToSQL and
 * queryStatement objects that the constructor sets up.
 */
package com.ibm.bpe.observer.ejb;

import com.ibm.bpe.api.StateObserverEvent;
import com.ibm.bpe.observer.ejb.exception.AuditLogEJBException;
import com.ibm.bpe.observer.ejb.test.BeanImplTest;
import com.ibm.bpe.observer.model.beans.ActivityInstanceBean;
import com.ibm.bpe.observer.model.beans.ActivityState;
import com.ibm.bpe.observer.model.beans.ActivityTemplateBean;
import com.ibm.bpe.observer.model.beans.EventBean;
import com.ibm.bpe.observer.model.beans.ProcessInstanceBean;
import com.ibm.bpe.observer.model.beans.ProcessState;
import com.ibm.bpe.observer.model.beans.ProcessTemplateBean;
import com.ibm.bpe.observer.model.beans.QueryConstants;
import com.ibm.bpe.observer.model.beans.QueryMarkBean;
import com.ibm.bpe.observer.model.beans.StaffActivityBean;
import com.ibm.bpe.observer.model.beans.StatisticItemBean;
import com.ibm.bpe.observer.model.beans.WelcomeStatisticsBean;
import com.ibm.bpe.observer.model.query.AbstractQueryDefinition;
import com.ibm.bpe.observer.model.query.ActivityInstanceByPeriodStatisticsQueryDefinition;
import com.ibm.bpe.observer.model.query.ActivityInstanceDetailsQueryDefinition;
import com.ibm.bpe.observer.model.query.ActivityInstanceQueryDefinition;
import com.ibm.bpe.observer.model.query.HumanInstanceQueryDefinition;
import com.ibm.bpe.observer.model.query.ProcessInstanceByPeriodStatisticsQueryDefinition;
import com.ibm.bpe.observer.model.query.ProcessInstanceDetailsQueryDefinition;
import com.ibm.bpe.observer.model.query.ProcessInstanceQueryDefinition;
import com.ibm.bpe.observer.model.util.DBUtils;
import com.ibm.bpe.observer.monitor.ObserverTrace;
import com.ibm.bpe.util.Base16;
import com.ibm.bpe.util.TraceLogger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.w3c.dom.Element;

/**
 * The class <code>BeanImpl</code> converts XML query definitions
 * into SELECT-, INSERT-, UPDATE- or DELETE-statements,
 * executes them against the audit log and returns the results.
 * 
 * A SQLException, if thrown, is included as the cause of an
 * AuditLogEJBException whose message describes the context in which
 * the SQLException was thrown.
 */
public class BeanImpl implements StateObserverEvent, QueryConstants {

    static public final String COPYRIGHT = "\n\n(C) Copyright Example Holdings 2005, 2007.\n\n"; //$NON-NLS-1$
    
    private static final long serialVersionUID = 1L;

    /**
     * Both StateObserverEvent methods throw UnsupportedOperationException, so any caller reaching
     * this object through that interface gets an exception instead of a value.
     */
    public int getObserverEvent() {
        throw new UnsupportedOperationException();
    }

    public long getCreationTimeInUTC() {
        throw new UnsupportedOperationException();
    }

    /**
     * Contains the text of the queries.
     */
    private QueryStatement queryStatement = null;

    
    /**
     * XML-SQL-transformer.
     */
    private XMLToSQL xmlToSQL = null;

    /**
     * Contains a SQL-string for test purposes
     * and methods for the execution of SQL-statements.
     */
    Query query = null;

    /**
     * Just a getter.
     * @return the queryStatement field.
     */
    public QueryStatement getQueryStatement() {
        return queryStatement;
    }

    /**
     * Constructor that imports and parses an XML-file and prepares
     * for execution of SQL-statements derived from XML.
     * @param type the type of query to create (see QueryConstants)
     * @param xmlFileName the name of the file that is read
     * @param listLevel the type of list requested
     * @param overwriteCTableExpression if not null, overwrites the
     * common table expression setting of the XML-SQL-transformer
     * @throws AuditLogEJBException
     */
    public BeanImpl(int type, String xmlFileName, int listLevel, Boolean overwriteCTableExpression)
    throws AuditLogEJBException {
    	// init must run first because it creates xmlToSQL, which the next step uses; if init
    	// throws, the constructor throws too and no half-built instance is returned.
    	init(type, xmlFileName, listLevel);
        // A null flag keeps whatever common table expression setting the transformer chose while
        // parsing the file; Boolean.TRUE or FALSE replaces it.
        if (overwriteCTableExpression != null) {
            xmlToSQL.overwriteCTableExpressionUsed(overwriteCTableExpression);
        }
    }

    /**
     * Constructor that imports and parses an XML-file and prepares
     * for execution of SQL-statements derived from XML.
     * @param type the type of query to create (see QueryConstants)
     * @param xmlFileName the name of the file that is read
     * @param listLevel the type of list requested
     * @throws AuditLogEJBException
     */
    public BeanImpl(int type, String xmlFileName, int listLevel)
    throws AuditLogEJBException {
    	init(type, xmlFileName, listLevel);
    }
    
    /**
     * Constructor stub called by public constructors.
     * @param type
     * @param xmlFileName
     * @param listLevel
     * @throws AuditLogEJBException
     */
    private void init(int type, String xmlFileName, int listLevel)
    throws AuditLogEJBException {
        try {
            if (ObserverTrace.isTracing) {
                ObserverTrace.entry();
            }
            // The transformer is built before the statement holder, so if XMLToSQL throws,
            // queryStatement is never created and the exception reaches the constructor.
            xmlToSQL = new XMLToSQL(type, xmlFileName, listLevel);
            queryStatement = new QueryStatement(xmlFileName);
        }
        catch (AuditLogEJBException auditLogEJBException) {
            if (ObserverTrace.isTracing) {
                ObserverTrace.trace(TraceLogger.LEVEL_FINE, auditLogEJBException);
            }
            // The same exception object is rethrown after tracing, so callers see the original
            // message unchanged.
            throw auditLogEJBException;
        }
        finally {
            // Runs on both the normal and the exception path, so every traced entry gets a
            // matching exit.
            if (ObserverTrace.isTracing) {
                ObserverTrace.exit();
            }
        }
    }

    
    /**
     * "Joins" a sequence of integers to a string, separated by comma.
     * @param intArray values to be joined together.
     * @return String
     */
    static String intArrayToString(int[] intArray) {        
        // The array must hold at least one element, because intArray[0] is read unconditionally;
        // for {3, 5, 7} the loop appends ", 5" and ", 7", giving "3, 5, 7".
        String result = new Integer(intArray[0]).toString();
        for (int i = 1; i < intArray.length; i++) {
            result += ", " + intArray[i]; //$NON-NLS-1$
        }
        return result;
    }
    
    /**
     * "Joins" a sequence of integers to a string, separated by comma.
     * @param values to be joined together.
     * @return String
     */
    String integerListToString(List values) {        
    	// Unlike intArrayToString, an empty list is allowed here and yields "", and elements may
    	// be of any type because they are appended as objects.
    	StringBuffer sb = new StringBuffer();
    	Iterator i = values.iterator();
    	while (i.hasNext()) {
    		sb.append(i.next());
    		// The separator is appended only when another element follows, so [1, 2] becomes "1,
    		// 2" with no trailing comma.
    		if (i.hasNext()) {
        		sb.append(", "); //$NON-NLS-1$
    		}
    	}
        return sb.toString();
    }
    

    /**
     * Answers, whether a given activity state is an END-state,
     * by querying for the given integer value <code>state</code> 
     * of the <code>switch</code>-statement.
     * @param state
     * @return <code>true</code> if the given integer, semantically
     * representing a state, is of type END.
     */
	static boolean isActivityEndState(int state) {
        
        // Only the raw values 5, 6, 7 and 12 return true; any other int, including negative or
        // unknown values, falls to the default and returns false.
        boolean isEndState = false;
        
        switch (state) {
            case 5:
            case 6:
            case 7:
			case 12:
                isEndState = true;
                break;
            default:
                isEndState = false;
        }
        
        return isEndState;
    }
    
    /**
     * Answers, whether a given process state is an END-state.
     * It is done by querying for the given integer value <code>state</code> 
     * of the <code>switch</code>-statement.
     * @param state
     * @return <code>true</code> if the given integer, semantically
     * representing a state, is of type END.
     */
    static boolean isProcessEndState(int state) {
        
        boolean isEndState;
        
        // Accepts the same values as the activity check plus 3, so 3 is an end state for a process
        // but not for an activity.
        switch (state) {
            case 3:
            case 5:
	        case 6:
	        case 7:
			case 12:
                isEndState = true;
                break;
            default:
                isEndState = false;
        }
        
        return isEndState;
    }

    
	/**
	 * Gets date from a ResultSet
	 * @param jdbcResults the result set from which the call to getTimestamp is done.
	 * @param index Index of the result set column to get the timestamp from.
	 * @return the timestamp of the column, read in UTC
	 */
	public static Timestamp getTimestampFromQuery(ResultSet jdbcResults,
	        int index) throws SQLException {

	    // Passing a UTC calendar makes the driver read the stored value as UTC, so the result does
	    // not depend on the JVM's default time zone.
	    return jdbcResults.getTimestamp(index, Options.newUtcCalendar());
	}
	
	/**
	 * Prepends the binary prefix to a id literal.
	 * @param id String
	 * @return String
	 */
	String idLiteral(String id) {
		// The id is placed between the transformer's binary prefix and a closing quote without any
		// checking, so for id "0A1B" the result is the prefix followed by 0A1B'.
		return XMLToSQL.getBinaryPrefix() + id + "'"; //$NON-NLS-1$
	}

	/**
	 * Calls a query identified by <code>queryIndex</code>
	 * and returns, depending on the query, an instance from the bean model
	 * to fill GUI lists and details with.
	 * @param connectionHandler under which the connection is taken from data source
	 * @param queryIndex argument identifies the query.
	 * @param queryDefinition query definition argument that is used for getting start and end time, threshold, skip and sort-order.
	 * @param returnValue bean that is filled by the welcome queries
	 * @return WelcomeStatisticsBean, a bean or a list of beans, depending on the query
	 * @see Query
	 */
    public Object executeV60(
        ConnectionHandler connectionHandler,
        int queryIndex,
        AbstractQueryDefinition queryDefinition, Object returnValue)
        throws AuditLogEJBException {
        
        Object result = null;
        // The connection is opened here and closed in the finally block, so this overload always
        // uses the bean-returning mode (returnResultSet false, no test SQL); a result set could
        // not outlive the connection.
        Connection con = connectionHandler.openDataConnection();
        try {
            result = executeV60(false, null, con, queryIndex, queryDefinition, returnValue);
            return result;
        }
        finally {
            try {
                // A failure while closing is only traced; it neither replaces the returned result
                // nor hides an exception already thrown by the query.
                con.close();
            }
            catch (SQLException sqlExc) {
                if (ObserverTrace.isTracing) {
                    ObserverTrace.trace(TraceLogger.LEVEL_FINE, sqlExc);
                }
            }
        }
    }
    
	/**
     * Converts a list of String-IDs to an array of byte[]-IDs.
	 * @param idList List of Strings
	 * @return byte[][]
	 */
	byte[][] stringListToArrayOfBytes(List idList) {
		
		// The array is sized from the list, and each element must be a String that Base16.decode
		// accepts; decoded arrays keep the list order.
		byte[][] array = new byte[idList.size()][];
		Iterator iterator = idList.iterator();
		for (int idCount = 0; idCount < array.length; idCount++) {
			array[idCount] = Base16.decode((String) iterator.next());
		}
		return array;
	}

	public Object executeV60(
			Connection con,
			int queryIndex, 
			AbstractQueryDefinition queryDefinition, Object returnValue)
			throws AuditLogEJBException {
		// Here the caller owns the connection: it is neither closed nor committed, and beans
		// rather than the raw result are returned.
		boolean returnResultSet = false;
		return executeV60(returnResultSet, null, con, queryIndex, queryDefinition, returnValue);
	}
	
	/**
	 * Executes the query identified by <code>queryIndex</code>.
	 * @param returnResultSet if true, the query result itself is returned instead of beans
	 * @param testSQL SQL string defined by the user that overwrites the standard SQL
	 * @param con
	 * @param queryIndex
	 * @param queryDefinition
	 * @param returnValue bean that is filled by the welcome queries
	 * @return the filled bean, a list of beans or the query result
	 * @throws AuditLogEJBException
	 * @see Query#getV60
	 */
	public Object executeV60(
		boolean returnResultSet,
		String testSQL,
		Connection con, 
		int queryIndex, 
		AbstractQueryDefinition queryDefinition, Object returnValue)
		throws AuditLogEJBException {
		
	    // Set only for the welcome queries 2 to 5, which run fixed statement text; every other
	    // index builds SQL from XML through executeUDQ.
	    boolean useQueryText = false;
	    
	    // A new Query replaces the field on every call; executeUDQ later reuses this same object,
	    // pointing it at its own connection and test SQL.
	    query = new Query(testSQL, queryStatement, con);
	    
		Timestamp start = null;
        int requestedWithDetails = 0;

        try {
            // TRACING (see method end)
            if (ObserverTrace.isTracing) {
            	// The index is range-checked only for the trace text; an index outside actionName
            	// is traced as a plain number.
            	if (queryIndex >= 0 && queryIndex < actionName.length) {
            		ObserverTrace.entry("queryIndex: " + actionName[queryIndex]); //$NON-NLS-1$
            	}
            	else {
            		ObserverTrace.entry("queryIndex: " + queryIndex); //$NON-NLS-1$
            	}
                if (queryDefinition != null)
                    ObserverTrace.trace(TraceLogger.LEVEL_FINE, queryDefinition.toString());
                // start is set only while tracing, which is why the finally block checks it for
                // null before computing the elapsed time.
                start = new Timestamp(System.currentTimeMillis());
            }
            // END TRACING
            
            // IDs copied into the detail beans
            String piID = null; 
            String aiID = null;

            
            // The switch below fills parameterList; options wraps the action name at position 0
            // and the list at position 1, which is the order executeUDQ reads them in for query
            // 26.
            ParameterList parameterList = new ParameterList(null);
            Options options = new Options(new Object[] {actionName[queryIndex], parameterList});

            // First pass over the index: check the definition and gather the named parameters; any
            // index not listed here is rejected before anything runs.
            switch (queryIndex) {
                
                // The welcome statistics need no named parameters; they only switch to the fixed
                // statement path.
                case 2 :
                case 3 :
                case 4 :
                case 5 :
                	useQueryText = true;
                	break;
                
                case 6 :
                	// The definition must be a ProcessInstanceQueryDefinition, otherwise the cast
                	// throws ClassCastException; a null or empty template list is rejected rather
                	// than run with an empty IN list.
                	List processTemplateIDs = ((ProcessInstanceQueryDefinition)queryDefinition).getTemplateIDs();
                	if (processTemplateIDs != null && processTemplateIDs.size() != 0) {
	                    parameterList.add("ptids", processTemplateIDs.toArray(new Object[processTemplateIDs.size()]), 0); //$NON-NLS-1$
                	}
                	else {
                		throw new AuditLogEJBException("No process templates defined for the query"); //$NON-NLS-1$
                	}
                	break;
                	
                case 7 :
                    // Lists process instances of the given templates in one state, so both the
                    // template IDs and the state are passed.
                    ProcessInstanceQueryDefinition q1 = (ProcessInstanceQueryDefinition)queryDefinition;
                    List processTemplateIDList = q1.getTemplateIDs();
                	parameterList.add("ptids", processTemplateIDList.toArray(new Object[processTemplateIDList.size()]), 0); //$NON-NLS-1$
                	parameterList.add("prcStates", new Integer(q1.getState()), 1);                         //$NON-NLS-1$
                    break;
                // These queries take no parameters beyond the from/to range added after the
                // switch.
                case 8 :
                case 11 :
                case 16 :
                    break;
                case 9 :
                case 10 :
                    // piID is kept in a local so case 9 can copy it into the detail bean instead
                    // of reading it from a column.
                    piID = ((ProcessInstanceDetailsQueryDefinition)queryDefinition).getProcessInstanceID();
                    parameterList.add("piid", piID, 0);                         //$NON-NLS-1$
                    break;
                case 12 :
                case 13 :
                    // Both indexes require at least one activity template; only 13 also filters by
                    // a single activity state.
                    ActivityInstanceQueryDefinition q2 = (ActivityInstanceQueryDefinition)queryDefinition;
                    
                    List activityTemplateIDs = q2.getTemplateIDs();
                    if (activityTemplateIDs == null || activityTemplateIDs.size() == 0) {
                		throw new AuditLogEJBException("No activity templates defined for the query"); //$NON-NLS-1$
                    }    
                    
					parameterList.add("atids", activityTemplateIDs.toArray(new Object[activityTemplateIDs.size()]), 0); //$NON-NLS-1$
                    if (queryIndex == 13) {
                        parameterList.add("actStates", new Integer(q2.getState()), 1);        //$NON-NLS-1$
                    }
                    break;
                                        
                    
                case 14 :
                case 15 :
                    ActivityInstanceDetailsQueryDefinition q3 = (ActivityInstanceDetailsQueryDefinition)queryDefinition;
                    // aiID is kept so case 14 can copy it into the detail bean, while case 15 uses
                    // it only as a filter.
                    aiID = q3.getActivityInstanceID();
                    parameterList.add("aiid", aiID, 0);                  //$NON-NLS-1$
                    break;

                case 17 :
                    HumanInstanceQueryDefinition q4 = (HumanInstanceQueryDefinition) queryDefinition;
					// User names and one activity state filter the human-activity list; the list
					// of IDs must be non-null because toArray is called on it.
					List userNames = q4.getIDs();
                	parameterList.add("userNames", userNames.toArray(new Object[userNames.size()]), 0);     //$NON-NLS-1$
                    parameterList.add("actStates", new Integer(q4.getState()), 1);        //$NON-NLS-1$
                    break;
                    
                case 18 :
                    // Period statistics need template IDs, a list of states, the slice length in
                    // seconds as a Long and the number of slices; the same definition is read
                    // again in the second switch to size the result list.
                    ProcessInstanceByPeriodStatisticsQueryDefinition q5 =  
                    	(ProcessInstanceByPeriodStatisticsQueryDefinition)queryDefinition;
                    List processTemplateIDs6 = q5.getTemplateIDs(); 
					parameterList.add("ptids", processTemplateIDs6.toArray(new Object[processTemplateIDs6.size()]), 0);    //$NON-NLS-1$
                    List processInstanceStates6 = q5.getStates();
					parameterList.add("prcStates", processInstanceStates6.toArray(new Object[processInstanceStates6.size()]), 1);                    //$NON-NLS-1$
                    parameterList.add("sliceLength", new Long(q5.getIntervalInSeconds()), 2);    //$NON-NLS-1$
                    parameterList.add("numberSlices", new Integer(q5.getNumberOfPeriods()), 1);    //$NON-NLS-1$
                    break;
                    
                case 19 :
                    // Same parameter shape as case 18, but for activity templates and activity
                    // states.
                    ActivityInstanceByPeriodStatisticsQueryDefinition q7 =  
                    	(ActivityInstanceByPeriodStatisticsQueryDefinition)queryDefinition;
                    List activityTemplateIDs7 = q7.getTemplateIDs(); 
					parameterList.add("atids", activityTemplateIDs7.toArray(new Object[activityTemplateIDs7.size()]), 0);    //$NON-NLS-1$
                    List ativityInstanceStates7 = q7.getStates();
					parameterList.add("actStates", ativityInstanceStates7.toArray(new Object[ativityInstanceStates7.size()]), 1);                    //$NON-NLS-1$
                    parameterList.add("sliceLength", new Long(q7.getIntervalInSeconds()), 2);    //$NON-NLS-1$
                    parameterList.add("numberSlices", new Integer(q7.getNumberOfPeriods()), 1);    //$NON-NLS-1$
                    break;
                    
                default:
                    // Unknown indexes fail here, before any statement is prepared.
                    throw new AuditLogEJBException("Illegal value " + queryIndex); //$NON-NLS-1$
            }

            Timestamp from;
            // A missing definition or start time becomes a null from parameter, which is still
            // added below so the parameter always exists.
            if (queryDefinition != null && queryDefinition.getStartTime() != null) {
            	from = queryDefinition.getStartTime();
            }
            else {
            	from = null;
            }
			// Added after the switch so every query, including 2 to 5, carries the from and to
			// entries.
			parameterList.add("from", from, 3); //$NON-NLS-1$
            
            Timestamp to;
            if (queryDefinition != null && queryDefinition.getEndTime() != null) {
            	to = queryDefinition.getEndTime();
	   			if (ObserverTrace.isTracing) {
					ObserverTrace.trace(TraceLogger.LEVEL_FINE,"isAscending: " + queryDefinition.isAscending()); //$NON-NLS-1$
				}
            }
            else {
            	to = null;
            }
			parameterList.add("to", to, 3); //$NON-NLS-1$
            
            // true means descending order, either because there is no definition or because
            // isAscending is false; in that case skipping happens on the rows as read, otherwise
            // the list is reversed at the end.
            boolean defaultSortOrder = false;
            if (queryDefinition == null) {
            	defaultSortOrder = true;
            }
            else {
            	defaultSortOrder = ! queryDefinition.isAscending();
            }

            try {

                // 0 and -1 both mean no row limit here, since only values above 0 set one; -2 or
                // lower is rejected.
                int threshold = queryDefinition == null ? 0 : queryDefinition.getThreshold();
                if (threshold < -1) {
                	throw new AuditLogEJBException("A maximumRows value of " + threshold + " is not allowed. " +  //$NON-NLS-1$ //$NON-NLS-2$
                			"maximumRows must have a value larger than 0 or equal to -1."); //$NON-NLS-1$
                }

                // -1 means no skip and is turned into 0; any other negative value is rejected, so
                // from here on skip is 0 or more.
                int skip = queryDefinition == null ? 0 : queryDefinition.getSkip();
                if (skip == -1) {
                	skip = 0;
                }
                else if (skip < 0) {
                	throw new AuditLogEJBException("A skip value of " + skip + " is not allowed. " +  //$NON-NLS-1$ //$NON-NLS-2$
                			"Skip must have a value larger or equal to -1."); //$NON-NLS-1$
                }
				ObserverTrace.trace(TraceLogger.LEVEL_FINE,
						"defaultSort: " + defaultSortOrder + ", threshold: "  //$NON-NLS-1$ //$NON-NLS-2$
						+ threshold + ", skip: " + skip); //$NON-NLS-1$
                
                ResultSet jdbcResults = null;

                Query.EJBResult sqlAndAttributes = null;

                // Two execution paths: the welcome queries run their fixed text directly, every
                // other query is turned into SQL and executed by executeUDQ.
                if (useQueryText) {

                	// TRACING SQL STRING
                    if (ObserverTrace.isTracing) {
                        if (testSQL != null && testSQL.length() > 0) {
            				ObserverTrace.trace(TraceLogger.LEVEL_FINE, "SQL statement given from outside:" + testSQL); //$NON-NLS-1$
                        }
                        else {
							ObserverTrace.trace(TraceLogger.LEVEL_FINE, 
								Query.format(
									LS + query.getV60("", queryIndex) //$NON-NLS-1$
								)
							);
		               }
		            }

                    // Fetched again even after the trace line above, because this call passes the
                    // real testSQL while the trace used an empty one to show the standard
                    // statement.
                    sqlAndAttributes = query.getV60(testSQL, queryIndex);
                    
                    // an empty test SQL suppresses the execution
                    if (testSQL == null || testSQL.length() > 0) {
                        if (threshold > 0) {
                            // The limit must cover the skipped rows as well: with threshold 10 and
                            // skip 5, up to 15 rows are fetched and the first 5 are discarded
                            // below.
                            int maxRows = threshold + skip;
                            sqlAndAttributes.stmt.setMaxRows(maxRows);
                        }
                        sqlAndAttributes.executeQuery();
                    }
                    
                }
                else {
                    if (threshold > 0) {
                        int maxRows = threshold + skip;
                        // On this path the limit travels as a named parameter instead of being set
                        // on a statement, which does not exist yet.
                        parameterList.add("maxRows", new Integer(maxRows), 1);               //$NON-NLS-1$
                    }
                    // Query 26 builds SQL from the action name and parameter list and returns a
                    // Query.EJBResult whose statement and result set are left open for this method
                    // to read and close.
                    sqlAndAttributes = (Query.EJBResult) executeUDQ(testSQL, con, 26, options);
                }
                jdbcResults = sqlAndAttributes.rs;
                
                // skip the leading rows; if there are fewer rows than skip, no row is read
                boolean jdbcResultsMoved = true;
                int rowCount = 0;
                // Leading rows are skipped only in descending order; in ascending order the skip
                // is applied when the list is reversed.
                if (defaultSortOrder) {
                    while (rowCount < skip && jdbcResults.next()) {
                        rowCount++;
                    }
                    // Example: with skip 3 and only 2 rows, rowCount stops at 2, so no further row
                    // is read; list queries return their empty or pre-filled lists and detail
                    // queries return null.
                    if (rowCount != skip)
                        jdbcResultsMoved = false;
                }

                // In this mode the open Query.EJBResult is returned as is, already positioned
                // after the skipped rows, and this method does not close it.
                if (returnResultSet) {
                    returnValue = sqlAndAttributes;
                }
                else {
                    
                    // Second pass over the index: map the columns of each row to the bean type of
                    // that query, relying on the column order of the matching statement.
                    switch (queryIndex) {
                                                                                                    
                        case 2 :
                            // The welcome queries fill the WelcomeStatisticsBean passed in as
                            // returnValue and return that same object; it must be non-null and of
                            // that type, and only the first row is read.
                            if (jdbcResultsMoved && jdbcResults.next()) {
                                // TRACING
                                requestedWithDetails++;
                                ((WelcomeStatisticsBean)returnValue).setFromDate(
                                    BeanImpl.getTimestampFromQuery(jdbcResults, 1));
                                ((WelcomeStatisticsBean)returnValue).setToDate(
                                    BeanImpl.getTimestampFromQuery(jdbcResults, 2));
                                ((WelcomeStatisticsBean)returnValue).setTotalEvents( 
                                    jdbcResults.getInt(3));
                            }
                            break;
                                                        
                        case 3 :
                            // Only the first column of the first row is used, as the total number
                            // of processes.
                            if (jdbcResultsMoved && jdbcResults.next()) {
                                // TRACING
                                requestedWithDetails++;
                                ((WelcomeStatisticsBean)returnValue).setTotalProcesses(
                                    jdbcResults.getInt(1));
                            }
                            break;
                            
                        case 4 :
                            // Same single-value pattern, stored as the total number of activities.
                            if (jdbcResultsMoved && jdbcResults.next()) {
                                // TRACING
                                requestedWithDetails++;
                                ((WelcomeStatisticsBean)returnValue).setTotalActivities(
                                    jdbcResults.getInt(1));
                            }
                            break;
                            
                        case 5 :
                            // Same single-value pattern, stored as the total number of users.
                            if (jdbcResultsMoved && jdbcResults.next()) {
                                // TRACING
                                requestedWithDetails++;
                                ((WelcomeStatisticsBean)returnValue).setTotalUsers(
                                    jdbcResults.getInt(1));
                            }
                            break;
                            
                        case 6 :
                        	// The passed returnValue is replaced by a new list; one item per
                        	// process state is created first, in logical order, so states without
                        	// rows still appear in the result.
                        	returnValue = new ArrayList();
                        	
                            // first, an empty list must be created
                        	for (int count = 0; count < ProcessState.numberStates(); count++) {
                        		StatisticItemBean statisticItem = new StatisticItemBean(ProcessState.inLogicalOrder(count));
                        		((ArrayList)returnValue).add(statisticItem);
                        	}
                        	
                        	// next, the states are set those returned from the data base
                            if (jdbcResultsMoved) {
                                while (jdbcResults.next()) {
                                    // TRACING
                                    requestedWithDetails++;
                                    // get n-th element of list for the logical order of state
                            		StatisticItemBean statisticItem = (StatisticItemBean)((ArrayList)returnValue).get(ProcessState.asLogicalOrdinal(jdbcResults.getInt(1)));
                                    // Column 1 holds the state, which asLogicalOrdinal maps to the
                                    // item's position in the pre-filled list; column 2 is handed
                                    // to that item through addValue.
                                    statisticItem.addValue(jdbcResults.getInt(2));
                                }
                            }
                            break;
                            
                        case 7 :
                            // Each row becomes one ProcessInstanceBean; column 1 is not read.
                            returnValue = new ArrayList();
                            if (jdbcResultsMoved) {
                                while (jdbcResults.next()) {
                                    // TRACING
                                    requestedWithDetails++;
                                    ProcessInstanceBean resultElement = new ProcessInstanceBean();
                                    resultElement.setTemplateName(jdbcResults.getString(2));
                                    resultElement.setValidFrom(BeanImpl.getTimestampFromQuery(jdbcResults, 3));
                                    resultElement.setActivities(jdbcResults.getInt(4));
                                    // Binary IDs from the database are converted to strings before
                                    // they go into the bean.
                                    resultElement.setPIID(DBUtils.convertIDtoString(jdbcResults.getBytes(5)));
                                    resultElement.setEvents(jdbcResults.getInt(6));
                                    // a single row fits into one list element
                                    ((ArrayList)returnValue).add(resultElement);
                                }
                            }
                            break;
                            
                        case 8 :
                            // One ProcessTemplateBean per row, with seven columns in the order the
                            // statement returns them.
                            returnValue = new ArrayList();
                            if (jdbcResultsMoved)
                                while (jdbcResults.next()) {
                                    // TRACING
                                    requestedWithDetails++;
                                    ProcessTemplateBean processTemplateBean = new ProcessTemplateBean();
                                    processTemplateBean.setInstancesExist(jdbcResults.getInt(1));
                                    processTemplateBean.setPTID(DBUtils.convertIDtoString(jdbcResults.getBytes(2)));
                                    processTemplateBean.setTemplateName(jdbcResults.getString(3));
                                    processTemplateBean.setValidFrom(BeanImpl.getTimestampFromQuery(jdbcResults, 4));
                                    processTemplateBean.setInstancesStarted(jdbcResults.getInt(5));
                                    processTemplateBean.setInstancesEnded(jdbcResults.getInt(6));
                                    processTemplateBean.setAvgDuration(jdbcResults.getInt(7));
                                    ((ArrayList)returnValue).add(processTemplateBean);
                                }
                            break;
                        case 9 :
                            // Detail query: only the first row is used, and when there is none (or
                            // the skip consumed it) null is returned instead of the passed value.
                            if (jdbcResultsMoved && jdbcResults.next()) {
                                ProcessInstanceBean resultElement = new ProcessInstanceBean();
                                returnValue = resultElement;
                                // TRACING
                                requestedWithDetails++;
                                // The ID comes from the query definition, not from the result set,
                                // since the statement does not return it.
                                resultElement.setPIID(piID);
                                resultElement.setTemplateName(jdbcResults.getString(1));
                                resultElement.setValidFrom(BeanImpl.getTimestampFromQuery(jdbcResults, 2));
                                resultElement.setStarted(BeanImpl.getTimestampFromQuery(jdbcResults, 3));
                                resultElement.setState(jdbcResults.getInt(4));
                                resultElement.setEnded(BeanImpl.getTimestampFromQuery(jdbcResults, 5));
                                resultElement.setElapsedTime(jdbcResults.getLong(6));
                            }
                            else {
                                returnValue = null;
                                // Returning null is allowed.
                            }
                            break;
                            
                        case 10 :
                            // One ActivityInstanceBean per row for the activities of the requested
                            // process instance.
                            returnValue = new ArrayList();
                            if (jdbcResultsMoved)
                                while (jdbcResults.next()) {
                                    // TRACING
                                    requestedWithDetails++;
                                    ActivityInstanceBean resultElement = new ActivityInstanceBean();
                                    resultElement.setClaimOrStartTime(BeanImpl.getTimestampFromQuery(jdbcResults, 1));
                                    resultElement.setName(jdbcResults.getString(2));
                                    resultElement.setEndTime(BeanImpl.getTimestampFromQuery(jdbcResults, 3));
                                    resultElement.setState(jdbcResults.getInt(4));
                                    resultElement.setNumberOfEvents(jdbcResults.getInt(5));
                                    resultElement.setLastEventTime(BeanImpl.getTimestampFromQuery(jdbcResults, 6));
                                    resultElement.setID(DBUtils.convertIDtoString(jdbcResults.getBytes(7)));
                                    resultElement.setWorkingTime(jdbcResults.getLong(8));
                                    ((ArrayList)returnValue).add(resultElement);
                                }
                            break;
                            
                        case 11 :
                            // One ActivityTemplateBean per row; column 3 holds the binary template
                            // ID.
                            returnValue = new ArrayList();
                            if (jdbcResultsMoved)
                                while (jdbcResults.next()) {
                                    // TRACING
                                    requestedWithDetails++;
                                    ActivityTemplateBean activityTemplateBean = new ActivityTemplateBean();
                                    activityTemplateBean.setInstancesExist(jdbcResults.getInt(1));
                                    activityTemplateBean.setTemplateName(jdbcResults.getString(2));
                                    activityTemplateBean.setATID(DBUtils.convertIDtoString(jdbcResults.getBytes(3)));
                                    activityTemplateBean.setInstancesActive(jdbcResults.getInt(4));
                                    activityTemplateBean.setAvgDuration(jdbcResults.getInt(5));
                                    ((ArrayList)returnValue).add(activityTemplateBean);
                                }
                            break;
                            
                        case 12 :
                        	// Built like case 6, but with activity states and ActivityState's
                        	// logical order.
                        	returnValue = new ArrayList();
                            // first, an empty list must be created
                        	for (int count = 0; count < ActivityState.numberStates(); count++) {
                        		StatisticItemBean statisticItem = new StatisticItemBean(ActivityState.inLogicalOrder(count));
                        		((ArrayList)returnValue).add(statisticItem);
                        	}
                        	
                        	// next, the states are set those returned from the data base
                            if (jdbcResultsMoved) {
                                while (jdbcResults.next()) {
                                    // TRACING
                                    requestedWithDetails++;
                                    // get n-th element of list for the logical order of state
                            		StatisticItemBean statisticItem = (StatisticItemBean)((ArrayList)returnValue).get(ActivityState.asLogicalOrdinal(jdbcResults.getInt(1)));
								    statisticItem.addValue(jdbcResults.getInt(2));
                                }
                            }
                        	
                            break;
                        
                        case 13 :
                            // Activity instances in the requested state, each carrying its process
                            // instance ID and process template data.
                            returnValue = new ArrayList();
                            if (jdbcResultsMoved)
                                while (jdbcResults.next()) {
                                    // TRACING
                                    requestedWithDetails++;
                                    ActivityInstanceBean resultElement = new ActivityInstanceBean();
                                    resultElement.setName(jdbcResults.getString(1));
                                    resultElement.setID(DBUtils.convertIDtoString(jdbcResults.getBytes(2)));
                                    resultElement.setPIID(DBUtils.convertIDtoString(jdbcResults.getBytes(3)));
                                    resultElement.setProcessTemplateName(jdbcResults.getString(4));
                                    resultElement.setProcessTemplateValidFrom(BeanImpl.getTimestampFromQuery(jdbcResults, 5));
                                    resultElement.setNumberOfEvents(jdbcResults.getInt(6));
                                    ((ArrayList)returnValue).add(resultElement);
                                }
                            break;
                            
                        case 14 :
                            // Single-row detail like case 9; the instance and process instance IDs
                            // come from the definition when known, and piID stays null for index
                            // 14, which sets only aiID.
                            if (jdbcResultsMoved && jdbcResults.next()) {
                                ActivityInstanceBean resultElement = new ActivityInstanceBean();
                                returnValue = resultElement;
                                // TRACING
                                requestedWithDetails++;
                                resultElement.setPIID(piID);
                                resultElement.setID(aiID);
                                resultElement.setName(jdbcResults.getString(1));
                                resultElement.setProcessTemplateName(jdbcResults.getString(2));
                                resultElement.setProcessTemplateValidFrom(BeanImpl.getTimestampFromQuery(jdbcResults, 3));
                                resultElement.setReadyTime(BeanImpl.getTimestampFromQuery(jdbcResults, 4));
                                resultElement.setClaimOrStartTime(BeanImpl.getTimestampFromQuery(jdbcResults, 5));
                                resultElement.setEndTime(BeanImpl.getTimestampFromQuery(jdbcResults, 6));
                                resultElement.setState(jdbcResults.getInt(7));
                                resultElement.setPTID(DBUtils.convertIDtoString(jdbcResults.getBytes(8)));
                                resultElement.setWorkingTime(jdbcResults.getLong(9));
                            }
                            else {
                                returnValue = null;
                                // Returning null is allowed.
                            }
                            break;
                            
                        case 15 :
                            // The event list of one activity instance; each row gives a time and a
                            // numeric event type.
                            returnValue = new ArrayList();
                            if (jdbcResultsMoved)
                                while (jdbcResults.next()) {
                                    // TRACING
                                    requestedWithDetails++;
                                    EventBean eventBean = new EventBean();
                                    eventBean.setTime(BeanImpl.getTimestampFromQuery(jdbcResults, 1));
                                    eventBean.setType(jdbcResults.getInt(2));
                                    ((ArrayList)returnValue).add(eventBean);
                                }
                            break;  
                            
                        case 16 :
                            // One StaffActivityBean per row, summarising the activities of a user.
                            returnValue = new ArrayList();
                            if (jdbcResultsMoved)
                                while (jdbcResults.next()) {
                                    // TRACING
                                    requestedWithDetails++;
                                    StaffActivityBean staffActivityBean = new StaffActivityBean();
                                    staffActivityBean.setInstancesExist(jdbcResults.getInt(1));
                                    staffActivityBean.setUserName(jdbcResults.getString(2));
                                    staffActivityBean.setInstancesActive(jdbcResults.getInt(3));
                                    staffActivityBean.setAvgDuration(jdbcResults.getInt(4));
                                    ((ArrayList)returnValue).add(staffActivityBean);
                                }
                            break;
                                                       
                        case 17 :
                            // Human activity instances for the requested users and state; column 1
                            // holds the user name.
                            returnValue = new ArrayList();
                            if (jdbcResultsMoved)
                                while (jdbcResults.next()) {
                                    // TRACING
                                    requestedWithDetails++;
                                    ActivityInstanceBean resultElement = new ActivityInstanceBean();
                                    resultElement.setUserName(jdbcResults.getString(1));
                                    resultElement.setName(jdbcResults.getString(2));
                                    resultElement.setID(DBUtils.convertIDtoString(jdbcResults.getBytes(3)));
                                    resultElement.setPIID(DBUtils.convertIDtoString(jdbcResults.getBytes(4)));
                                    resultElement.setProcessTemplateName(jdbcResults.getString(5));
                                    resultElement.setProcessTemplateValidFrom(BeanImpl.getTimestampFromQuery(jdbcResults, 6));
                                    resultElement.setNumberOfEvents(jdbcResults.getInt(7));
                                    ((ArrayList)returnValue).add(resultElement);
                                }
                            break;
                        
                        case 18 :
                        case 19 :
                        	// One item per period is created first, labelled "0" to "n-1", so
                        	// periods without rows keep their initial value and the list length
                        	// always matches the requested number of periods.
                        	returnValue = new ArrayList();
                        	int nbrPeriods = 0;
                        	if (queryIndex == 18) {
                        		nbrPeriods = ((ProcessInstanceByPeriodStatisticsQueryDefinition)queryDefinition).getNumberOfPeriods();
                        	}
                        	else {
                        		nbrPeriods = ((ActivityInstanceByPeriodStatisticsQueryDefinition)queryDefinition).getNumberOfPeriods();
                        	}
                        	if (ObserverTrace.isTracing) {
								ObserverTrace.trace(TraceLogger.LEVEL_FINE, "nbrPeriods: " + nbrPeriods); //$NON-NLS-1$
                        	}
							
                            // first, an empty list must be created
                        	for (int count = 0; count < nbrPeriods; count++) {
                        		// With nbrPeriods 0 or less the loop adds nothing, and any row
                        		// returned then falls outside the list.
                        		StatisticItemBean statisticItem = new StatisticItemBean();
                        		statisticItem.setLabel(Integer.toString(count));
                        		((ArrayList)returnValue).add(statisticItem);
                        	}
                        	
                        	// next, the values of the periods returned from the data base are set
                            if (jdbcResultsMoved) {
                                while (jdbcResults.next()) {
                                    // TRACING
                                    requestedWithDetails++;
                                    // periods in the data base are numbered from 1
                                    StatisticItemBean statisticItem = (StatisticItemBean)((ArrayList)returnValue).get(jdbcResults.getInt(1) - 1);
                                    // Example: a row (3, 17) sets value 17 on the item at index 2,
                                    // labelled "2"; a period number outside 1 to nbrPeriods makes
                                    // get throw IndexOutOfBoundsException.
                                    statisticItem.setValue(jdbcResults.getInt(2));
                                }
                            }
                        	
                            break;
                            
                        default :
                            throw new AuditLogEJBException("Illegal value " + queryIndex); //$NON-NLS-1$
                        
                    }
                    // Closing happens only in bean mode, because in result mode the caller
                    // receives the open result set and statement.
                    jdbcResults.close();
                    if (sqlAndAttributes.stmt != null) {
                        sqlAndAttributes.stmt.close();
                    }
                }
                
                // Ascending order: the rows, read in the order the statement returns them, are
                // reversed here; this also reverses the pre-filled statistic lists of cases 6, 12,
                // 18 and 19.
                if (defaultSortOrder == false && returnValue instanceof ArrayList) {
                	if (ObserverTrace.isTracing) {
						ObserverTrace.trace(TraceLogger.LEVEL_FINE, "Inverting sort order"); //$NON-NLS-1$
					}
                	ArrayList objectAsList = (ArrayList) returnValue;
                	// The skip is applied by dropping the last entries: with 5 items and skip 2,
                	// sizeOfNewList is 3, bound is 2 and the new list is items 2, 1 and 0; if skip
                	// exceeds the size, the list is empty.
                	int sizeOfNewList = objectAsList.size() - skip;
                	if (sizeOfNewList < 0) {
                		sizeOfNewList = 0;
                	}
                	int bound = sizeOfNewList - 1;
                	ArrayList newArrayList = new ArrayList(sizeOfNewList);
                	for (int i = 0; i < sizeOfNewList; i++) {
                		newArrayList.add(objectAsList.get(bound - i));
                	}
                	returnValue = newArrayList;
                }
            }
            catch (SQLException sqle) {
                // The SQLException is attached as the cause so its state and code stay available
                // behind the generic message.
                AuditLogEJBException auditLogEJBException = new AuditLogEJBException("SQLException while getting data for a list"); //$NON-NLS-1$
                sqle.printStackTrace();
                auditLogEJBException.initCause(sqle);
                throw auditLogEJBException;
            }

        }
        finally {
            // TRACING
            if (ObserverTrace.isTracing) {
                // requestedWithDetails counts the rows actually mapped, not the rows fetched or
                // skipped.
                Timestamp stop = new Timestamp(System.currentTimeMillis());
                if (start == null)
                	ObserverTrace.trace(TraceLogger.LEVEL_FINE, "startQueryExecution is null"); //$NON-NLS-1$
                else 
					ObserverTrace.trace(TraceLogger.LEVEL_FINE, "Result size: " + requestedWithDetails +  //$NON-NLS-1$ 
						", Elapsed time: " + (stop.getTime() - start.getTime()) + " ms."); //$NON-NLS-1$ //$NON-NLS-2$
                ObserverTrace.exit(returnValue);
            }
        }
        // Depending on the index and mode this is the passed welcome bean, a new list, a single
        // bean, null or an open Query.EJBResult.
        return returnValue;
    }

    /**
     * Opens its own connection from the handler and always closes it, so results holding an open
     * statement (queries 26, 29, 39 to 42) must not be used through this overload after it
     * returns.
     */
    public Object executeUDQ(ConnectionHandler connectionHandler, int queryIndex, Options options)
    throws AuditLogEJBException {
    	
    	Object result = null;
    	// TRACING (see method end)
	    try {
            if (ObserverTrace.isTracing) {
            	if (queryIndex >= 0 && queryIndex < actionName.length) {
            		ObserverTrace.entry("queryIndex: " + actionName[queryIndex]); //$NON-NLS-1$
            	}
            	else {
            		ObserverTrace.entry("queryIndex: " + queryIndex); //$NON-NLS-1$
            	}
            }
            // END TRACING

	        Connection con = connectionHandler.openDataConnection();
	        try {
	            // No test SQL is passed, so the statement registered for the index, or the SQL
	            // built from XML, is used.
	            result = executeUDQ(null, con, queryIndex, options);
	        	// Only a BeanImplTest handler gets an explicit commit here; with any other
	        	// handler, committing is left to the connection's own settings.
	        	if (connectionHandler instanceof BeanImplTest) {
	        		con.commit();
	        	}
	        	return result;
            }
            catch (SQLException sqlExc) {
                // The only SQLException reaching this catch comes from commit, since the inner
                // call wraps its own SQL errors in AuditLogEJBException.
                AuditLogEJBException ale = new AuditLogEJBException("Error with commit."); //$NON-NLS-1$
                ale.initCause(sqlExc);
                throw ale;
            }
	        finally {
	        	try {
	        		// Closed in every case; a close failure is traced but does not mask the result
	        		// or an earlier exception.
	        		con.close();
	        	}
	        	catch (SQLException sqlExc) {
                    if (ObserverTrace.isTracing) {
                        ObserverTrace.trace(TraceLogger.LEVEL_FINE, sqlExc);
                    }
	        	}
	        }
    	}
    	finally {
	        // TRACING
    	    if (ObserverTrace.isTracing) {
	            ObserverTrace.exit();
	        }
    	}
    }
    
    /**
     * Executes the SQL statement of the user-defined query
     * <code>queryIndex</code> and returns, depending on the query,
     * an instance from the bean model to fill GUI lists and details with.
     * The connection is passed from the caller.
     * @param testSQL SQL statement the user has defined in the GUI and insists to run against the database 
     * @param con database connection
     * @param queryIndex argument identifies the query.
     * @param options
     * @return depending on the query, beans, a Query.EJBResult, a String or null
     * @see Query
     */
    public Object executeUDQ(String testSQL, Connection con, int queryIndex, Options options)
    throws AuditLogEJBException {
        
        // pList may be replaced below, so the options passed in are left untouched by the
        // replacement; only case 24 appends to the original when given a String.
        Options pList = options;
        // The Query object in the field is reused; each call points it at the current connection
        // and test SQL, including the nested calls made for queries 22 and 30.
        if (query == null) {
        	query = new Query(testSQL, queryStatement, con);
        }
        else {
        	query.con = con;
        	query.testSQL = testSQL;
        }
        
		String sql = null;
		Object resultValue = null;
        Query.EJBResult xmlResult = null;
		Timestamp startQueryExecution = null;
        int requestedWithDetails = 0;
        
        // Decides between executeQuery, for statements whose rows are read, and executeUpdate, for
        // inserts, updates and deletes.
        boolean executeQueryPlusResultSet = false;

        try {
            // TRACING (see method end)
            if (ObserverTrace.isTracing) {

                ObserverTrace.entry(pList);
                
                startQueryExecution = new Timestamp(System.currentTimeMillis());

            }
            // END TRACING
            
            // adapt pList and execute some query first
            switch (queryIndex) {
        
            	// These read-only queries need no preparation; they run their registered statement
            	// with the given options and produce a result set.
            	case 20 :
                case 21 :
                case 22 :
                case 30 :
                case 32 :
            		executeQueryPlusResultSet = true;
                break;
                
            	case 23 :
                    // Update of a stored query: position 0 holds the Integer ID and position 1 the
                    // XML text, which is parsed to get the display name and query type.
                    Integer idForFinally = (Integer) pList.get(0);

                    xmlResult = xmlToSQL.getDBParameters((String) pList.get(1));
                    
                    // a display name must be set
                    String nameForUserSelectedQueries = 
                        xmlResult.resultSetBean.queryMarkBean.getDisplayName();
                    if (nameForUserSelectedQueries == null) {
						throw new AuditLogEJBException("If you want to update a user-defined query in " +  //$NON-NLS-1$ 
								"the database, you must define a display name for it."); //$NON-NLS-1$
                    }
                    
                    // parameters of the update statement
                    Options insertOptions2 = new Options(new Object[] {
                    		xmlResult.xml,
                            new Timestamp(System.currentTimeMillis()),
                            nameForUserSelectedQueries,                        
                            new Integer(xmlResult.resultSetBean.queryMarkBean.getQueryType()),
                            idForFinally
                    });
                    // The update parameters are bound in this order: XML, last-update time,
                    // display name, query type and finally the ID.
                    pList = insertOptions2;
                break;
        
            	case 24 :
            		
            		// Store of a new query; the data may be XML text or a DOM Element, and
            		// anything else is rejected with its class name.
            		Object rawData = pList.get(0);
            		if (rawData instanceof String) {
                        xmlResult = xmlToSQL.getDBParameters((String) rawData);
            		}
            		else if (rawData instanceof Element) {
                        xmlResult = xmlToSQL.getDBParameters((Element) rawData);
                        // For an Element the parameters are rebuilt from the serialized XML; for a
                        // String the original options, which already hold that text, are kept.
                        pList = new Options(xmlResult.xml);
            		}
            		else {
            			throw new AuditLogEJBException("Parameter of class \"" + //$NON-NLS-1$
            					rawData.getClass().getName() + "\" has wrong class."); //$NON-NLS-1$
            		}
                    
                    QueryMarkBean queryMarkBeanForStore = xmlResult.resultSetBean.queryMarkBean;
                    
                    // a display name must be set
                    String nameForUserSelectedQueriesForStore = 
                        queryMarkBeanForStore.getDisplayName();
                    if (nameForUserSelectedQueriesForStore == null) {
						throw new AuditLogEJBException("If you want to store a user-defined query in " +  //$NON-NLS-1$
								"the database, you must define a display name for it."); //$NON-NLS-1$
                    }
                                            
                    // new primary key: highest stored id plus one
                    Object lr = executeUDQ(null, con, 30, new Options());
                    // A nested call to query 30 yields the highest stored ID plus one, for example
                    // 8 when the largest ID is 7, or 1 for an empty table.
                    Integer newPrimaryKeyID = (Integer)lr;
                    queryMarkBeanForStore.setId(newPrimaryKeyID);
                    // The parameters are appended after the XML in the order ID, last-update time,
                    // display name, query type, which the insert statement must match.
                    pList.addParm(newPrimaryKeyID);
                    
                    // the same timestamp goes into the bean and the statement
                    Timestamp parmLastUpdate = 
                    		new Timestamp(System.currentTimeMillis());
                    // Using one Timestamp for both the bean and the insert keeps the returned bean
                    // equal to the stored row.
                    queryMarkBeanForStore.setLastUpdate(parmLastUpdate);
                    pList.addParm(parmLastUpdate);
                    
                    // push the displayName
                    pList.addParm(nameForUserSelectedQueriesForStore);

                    // push the queryType
                    pList.addParm(
                            new Integer(queryMarkBeanForStore.getQueryType()));
                    
                break;
                
                // These run their registered statement with the caller's options unchanged,
                // through executeUpdate, and return null.
                case 25 :
                case 34 :
                case 35 :
                case 36 :
                case 37 :
                case 38 :
                break;
            
                case 26 :
                case 27 :
                case 28 :
                case 29 :
                    // get the XML of the query
                    switch (queryIndex) {
                        // For 26 and 29 the options already carry the query at position 0 and a
                        // ParameterList at position 1; nothing is loaded here.
                        case 26 :
                        case 29 :
                            if (ObserverTrace.isTracing) {
                                ObserverTrace.trace(TraceLogger.LEVEL_FINE, "parmList:" + pList.get(1)); //$NON-NLS-1$
                            }
                            break;
                        case 27 :
                            // The stored query is loaded by ID through query 22, which returns its
                            // raw XML; if no row matches, null is returned at once.
                            xmlResult =
                        		(Query.EJBResult)
                        			executeUDQ(
                        					null, con, 22,
                        					new Options(pList.get(0)));
                            if (xmlResult == null) {
                                return null;
                            }
        	                if (ObserverTrace.isTracing) {
        	                    ObserverTrace.trace(TraceLogger.LEVEL_FINE, "XML:" + xmlResult.xml); //$NON-NLS-1$
        	                }
                            break;
                        case 28 :
                            // The XML text is taken directly from the options instead of from the
                            // database.
                            xmlResult = new Query.EJBResult();
                            xmlResult.xml = (String) pList.get(0);
                            break;
                        default :
                            throw new AuditLogEJBException();
                    }
                    
                    // convert the XML into SQL
                    switch (queryIndex) {
                        case 26 :
                            // Builds the SQL from the query named at position 0 and its
                            // ParameterList; this is the path executeV60 uses.
                            xmlResult = xmlToSQL.getSQLAndAttributes((String) pList.get(0), (ParameterList) pList.get(1));
                            break;
                        case 27 :
                        case 28 :
                            // Fills the existing result from its XML, using the String at position
                            // 1 as input for the transformer.
                            xmlToSQL.getSQLAndAttributes(xmlResult, (String) pList.get(1));
                            break;
                        case 29 :
	                        xmlResult =
	                        		new Query.EJBResult();
	                        // Like 26, but the query is given as a DOM Element and the result
	                        // object is created here.
	                        xmlToSQL.getSQLAndAttributes((Element) pList.get(0), xmlResult, (ParameterList) pList.get(1));
                            break;
                        default :
                            throw new AuditLogEJBException();
                    }
                    
                    // The statement is prepared with an empty options list, because the SQL for
                    // these queries comes from the transformer.
                    pList = new Options();
                    executeQueryPlusResultSet = true;
	            break;
	            
                case 39 :
                case 40 :
                case 41 :
                case 42 :
                    // These run a registered statement and return its open result set, so an empty
                    // result object is created to carry it.
                    xmlResult = new Query.EJBResult();
                    executeQueryPlusResultSet = true;
                break;
                
                default :
                    // Unknown indexes are rejected before any statement is prepared.
                    throw new AuditLogEJBException("Illegal value " + queryIndex); //$NON-NLS-1$
            }

            ResultSet jdbcResults = null;
            
            PreparedStatement ps = null;
            try {

                // Queries built from XML take their SQL from the transformer; all others use the
                // statement registered for the index.
                switch (queryIndex) {
                
	                case 26 :
	                case 27 :
	                case 28 :
	                case 29 :
	                    sql = xmlResult.sql;
	                    break;
	                
                    default :
                        sql = queryStatement.getUDQ(queryIndex);
                        break;
                }

                // a test SQL that is not empty replaces the statement
                if (query.testSQL != null && query.testSQL.length() > 0) {
                    // A non-empty test SQL overrides both sources; an empty one is handled below
                    // by skipping execution.
                    sql = query.testSQL;
                    ObserverTrace.trace(TraceLogger.LEVEL_FINE, "SQL statement given from outside."); //$NON-NLS-1$
                }
                
            	// TRACING SQL STRING
	            if (ObserverTrace.isTracing) {
	            	
	                // Store and update are traced with their parameters merged in through setParm;
	                // queries built from XML are traced as built, since their options are empty.
	                switch (queryIndex) {
	                case 23 :
	                case 24 :
	                    ObserverTrace.trace(
	                    		TraceLogger.LEVEL_FINE, LS +
	                    		pList.setParm(sql)
	                    		+ LS);
	                	break;
	                
	                case 26 :
                    case 27 :
	                case 28 :
	                case 29 :
	                    ObserverTrace.trace(
	                    		TraceLogger.LEVEL_FINE, LS +
	                            Query.format(sql));
	                	break;
	                	
	                default :
                        ObserverTrace.trace(
                        		TraceLogger.LEVEL_FINE, LS +
                                Query.format(pList.setParm(sql)));
                        break;
	                }
	            }
            	
                // an empty test SQL suppresses the execution
                if (query.testSQL == null || query.testSQL.length() > 0) {
                    // The statement is prepared on the current connection with the options
                    // gathered above.
                    ps = (PreparedStatement) query.getUDQ(
                    		query.testSQL, sql, pList);
    
                    // A row limit is applied only when the transformer produced one above 0.
                    if (xmlResult != null && xmlResult.maxRows > 0) {
                        ps.setMaxRows(xmlResult.maxRows);
                    }
                    
	                // SELECT-type queries keep their result set for the mapping below; others
	                // report only the number of affected rows.
	                if (executeQueryPlusResultSet) {
	                	// create a result set for SELECT statements
	                    if (ObserverTrace.isTracing) {
	                        ObserverTrace.trace(TraceLogger.LEVEL_FINE, "Execute Query"); //$NON-NLS-1$
	                        if (query.testSQL != null) {
	                            ObserverTrace.trace(TraceLogger.LEVEL_FINE, "query.testSQL: " + query.testSQL); //$NON-NLS-1$
	                        }
	                    }
	                	jdbcResults = ps.executeQuery();
	                }
	                else {
	                    int rowsAffectedCount = ps.executeUpdate();
	                    if (ObserverTrace.isTracing) {
	                        ObserverTrace.trace(TraceLogger.LEVEL_FINE, "Update or delete, " + rowsAffectedCount + " records processed"); //$NON-NLS-1$ //$NON-NLS-2$
                        }	                    
	                }
                }
                
                
                // Maps the result to the return type of each index; which columns are read is
                // fixed by the registered statements.
                switch (queryIndex) {

                    case 20 :
	                    // One QueryMarkBean per stored query, built from ID, last update time and
	                    // column 3.
	                    resultValue = new ArrayList();
	                    
	                    while (jdbcResults.next()) {
	                        // TRACING
	                        requestedWithDetails++;
	                        // a single row fits into one list element
	                        QueryMarkBean queryMarkBeanEntry = new QueryMarkBean(
                                    jdbcResults.getInt(1),
                                    BeanImpl.getTimestampFromQuery(
                                    		jdbcResults, 2),
                                    jdbcResults.getString(3));

                            ((ArrayList)resultValue).add(queryMarkBeanEntry);
	                    }
	                    break;
	                case 21 :
                    case 22 :
                        // Only the first matching row is used; without a row the result stays
                        // null, which case 27 relies on to return null.
                        if (jdbcResults.next()) {
	                        // TRACING
	                        requestedWithDetails++;
	                        
	                        String p2 = jdbcResults.getString(3);
	                        Query.EJBResult xmlResultFreeze = null;
							
	                        xmlResultFreeze = new Query.EJBResult(p2);
						
	                    	xmlResultFreeze.resultSetBean.queryMarkBean.setId(jdbcResults.getInt(1));
                        	xmlResultFreeze.resultSetBean.queryMarkBean.setLastUpdate(
                        		BeanImpl.getTimestampFromQuery(jdbcResults, 2));
	                        
                            xmlResultFreeze.xml = jdbcResults.getString(4);
                            // Query 21 passes the stored XML through getParameters before
                            // returning it; query 22 returns it unchanged.
                            if (queryIndex == 21) {
                                xmlResultFreeze.xml = xmlToSQL.getParameters(
                                        XMLToSQL.stringToSource(xmlResultFreeze.xml));
                            }
                            resultValue = xmlResultFreeze;
	                    }
                        break;
	
	                // Updates, deletes and other statements run for effect only, so null is
	                // returned.
	                case 23 :
	                case 25 :
	                case 34 :
	                case 35 :
	                case 36 :
	                case 37 :
	                case 38 :
		                break;
		                
		            case 24 :
		                // Returns the bean of the stored query with the new ID and last update
		                // time already set.
		                resultValue = xmlResult.resultSetBean.queryMarkBean;
		                break;
	                    
		            // The result set and statement are attached to the returned object and left
		            // open; the finally block below skips closing for exactly these indexes.
		            case 26 :
		            case 29 :
		            case 39 :
		            case 40 :
		            case 41 :
		            case 42 :
		                // the statement stays open for the caller
                        xmlResult.set(ps, jdbcResults);
                        resultValue = xmlResult;
                        break;
		                
		            case 27 :
		            case 28 :
                        // After attaching the result set, convert turns the rows into the result
                        // bean, and the row count for tracing is taken from its fieldValue array.
                        xmlResult.set(ps, jdbcResults);
                        xmlResult.convert();
						resultValue = xmlResult.resultSetBean;
                        requestedWithDetails = xmlResult.resultSetBean.fieldValue.length;
                        if (ObserverTrace.isTracing) {
							ObserverTrace.trace(TraceLogger.LEVEL_FINE,
		                        "resultSetBean.fieldType: " + xmlResult.resultSetBean.columnHeaderInformationToString()); //$NON-NLS-1$
						}
		                break;
	                
	                case 30 :
                        // next free id: highest stored id plus one, or 1 if there is none
                        int soFarSelectedValue = 0;
	                    // Reads one value from the first row; without a row 0 is kept.
	                    if (jdbcResults.next()) {
	                        // TRACING
	                        requestedWithDetails++;
	                        soFarSelectedValue = jdbcResults.getInt(1);
	                    }
                    	// Example: a stored maximum of 7 gives 8; an empty result gives 1.
                    	resultValue = new Integer(soFarSelectedValue + 1);
	                    break;
		                
                    case 32 :
	                    // Each stored query's XML from column 3 is added to a builder whose text
	                    // form is returned, so the result is one String for the whole list.
	                    XMLToSQL.QueryListBuilder queryListBuilder = xmlToSQL.new QueryListBuilder();

	                    while (jdbcResults.next()) {
	                        // TRACING
	                        requestedWithDetails++;
	                        jdbcResults.getInt(1);
	                        BeanImpl.getTimestampFromQuery(jdbcResults, 2);
	                    	queryListBuilder.add(
	                            XMLToSQL.stringToSource(jdbcResults.getString(3)));
	                   	}
	                    resultValue = queryListBuilder.toString();
                        break;

		            default :
                        throw new AuditLogEJBException("Illegal value " + queryIndex); //$NON-NLS-1$
                        
                }
            }
            catch (SQLException sqle) {
                // The SQL text is added to the message so the failing statement can be seen
                // without tracing.
                AuditLogEJBException auditLogEJBException =
                    new AuditLogEJBException("SQLException while getting data for a list, query is:" + LS + sql); //$NON-NLS-1$
                auditLogEJBException.initCause(sqle);
                if (ObserverTrace.isTracing) {
					ObserverTrace.trace(TraceLogger.LEVEL_FINE, auditLogEJBException);
				}
                throw auditLogEJBException;
            }
            finally {
                try {
	                // The prepared statement is closed except for the indexes whose result object
	                // still needs it; a close failure is traced only.
	                switch (queryIndex) {
		                
		                case 26 :
		                case 29 :
		                case 39 :
		                case 40 :
		                case 41 :
		                case 42 :
		                    // the statement belongs to the returned result
		                    break;
		                default :
	                        if (ps != null) {
	                            ps.close();
	                        }
	                        break;
	                }
                }
                catch (SQLException sqlyx) {
                	if (ObserverTrace.isTracing) {
						ObserverTrace.trace(TraceLogger.LEVEL_FINE,  sqlyx);
                	}
				}
            }
                
	    }
	    finally {
	        // TRACING
	    	if (ObserverTrace.isTracing) {
	            // Elapsed time is only computed when tracing set the start time at entry.
	            Timestamp stop = new Timestamp(System.currentTimeMillis());
	            if (startQueryExecution == null)
	            	ObserverTrace.trace(TraceLogger.LEVEL_FINE, "startQueryExecution is null"); //$NON-NLS-1$
	            else 
	                ObserverTrace.trace(TraceLogger.LEVEL_FINE, "Result size: " + requestedWithDetails +  //$NON-NLS-1$ 
	                    ", Elapsed time: " + (stop.getTime() - startQueryExecution.getTime()) + " ms."); //$NON-NLS-1$ //$NON-NLS-2$
	    	    ObserverTrace.exit();
	    	}
	    }
    
	    // caller respects right data type.
        return resultValue;
    }

    /**
     * Reads an XML file of queries.
     * @param xmlFileName
     * @return navigator over the elements of the file
     * @throws AuditLogEJBException
     */
    public Navig setXMLFile(String xmlFileName) throws AuditLogEJBException {
        // Opens and parses the file in the transformer and returns a navigator over its elements,
        // as importQueryList uses it.
        return xmlToSQL.setXMLFile(xmlFileName);
    }
    
    /**
     * Imports each query element of an XML file as a user-defined query.
     * @param xmlFileName
     * @param con
     * @throws AuditLogEJBException
     */
    public void importQueryList(String xmlFileName, Connection con) throws AuditLogEJBException {
    
        // The file is parsed once; its query elements are then handed out one by one by the
        // navigator.
        Navig setXMLFileResult = xmlToSQL.setXMLFile(xmlFileName);
        Element navigResult;

        // The loop ends when getNextElement returns null for "query", so a file without such
        // elements stores nothing.
        while (null != (navigResult = setXMLFileResult.getNextElement("query"))) { //$NON-NLS-1$
            // Each element is stored through query 24, which assigns the next free ID and current
            // time; if one store fails, the loop stops and earlier stores are not undone by this
            // method.
            executeUDQ(null, con, 24, new Options(navigResult));
        }
    }
}
