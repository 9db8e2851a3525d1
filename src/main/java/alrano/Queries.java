/*
 * Runs stored procedures and plain SQL against a DataSource found by its JNDI name, and returns
 * each outcome as a JDOM element. callStoredProcedure reads the procedure's column metadata and
 * turns each bound slot of the comma-separated argument list into a "?" placeholder. It then
 * builds a JDBC escape call, binds inputs, registers outputs and executes, and
 * procedureResults2XML gathers the output values and every result set into one element. executeSQL
 * returns either the serialized first result set or, through updateCount2XML, a one-record update
 * count. Each public call opens its own connection and closes it in a finally block, so calls
 * share nothing but the logger.
 */
package alrano;

import com.ibm.ffdc.Manager;
import com.lombardisoftware.core.AlraNoException;
import com.lombardisoftware.logger.WLELoggerConstants;
import com.lombardisoftware.server.eai.core.InternalAlraNoReflectionConnector;
import com.lombardisoftware.server.eai.engine.ResultSetSerializationHandler;
import com.lombardisoftware.server.eai.util.Strings;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

import org.jdom.Attribute;
import org.jdom.Element;

/**
This class represents the stateless 'queries' bean. 
*/
public class Queries implements InternalAlraNoReflectionConnector {

	/**
	 * Every FINE message is built only after isLoggable passes, so the string concatenation is
	 * skipped when FINE logging is off.
	 */
	private final static Logger logger = Logger.getLogger(WLELoggerConstants.WLE_LOGGER, "WLEPIIMessages");
	private final static String CLASS_NAME = Queries.class.getName();

	/**
	 * Holder for one placeholder position, with its 1-based JDBC index, metadata name, SQL type,
	 * in/out flag and bound value. It is used for both the input list and the output list.
	 */
	static class OutputParameter {
		private int _index;
		private String _name;
		private int _sqlType;
		private boolean _isInputOuput;
		private Object _value;
		
		OutputParameter(int index,String name,int sqlType,boolean isInputOutput, Object value) {
			_index = index;
			// A null name becomes "" so that the toUpperCase call in procedureResults2XML always
			// has a string to work on.
			_name = (name == null) ? "" : name;
			_sqlType = sqlType;
			_isInputOuput = isInputOutput;
			_value = value;
		}
		int getIndex() {return _index;}
		String getName() {return _name;}
		int getSQLType() {return _sqlType;}
		boolean isInputOutput() {return _isInputOuput;}
		Object getValue() {return _value;}
		public String toString() {return "[name: " + _name + ",index: " + _index + ",sqlType: " + _sqlType + ",isInputOuput: " + _isInputOuput + ",value: " + _value + "]";}
	}

	/**
	 * Without type names, every in/out argument is bound as its raw string.
	 */
	public static org.jdom.Element callStoredProcedure(String procName, String schemaName, String arguments, String jndiDataSrcName) throws javax.naming.NamingException, java.sql.SQLException, java.io.IOException {

            return callStoredProcedure(procName,schemaName,arguments,null,jndiDataSrcName);
        }

	/**
	 * The argTypes entries line up with the arguments entries by position, and an entry is only
	 * read for in/out columns.
	 */
	public static org.jdom.Element callStoredProcedure(String procName, String schemaName, String arguments,String argTypes, String jndiDataSrcName) throws javax.naming.NamingException, java.sql.SQLException, java.io.IOException {

		final String METHOD_NAME = "callStoredProcedure";
		Connection connection = null;
		CallableStatement callableStatement = null;
		ResultSet procColumns = null;
		try {
			Context context = new InitialContext();
			DataSource dataSource = (DataSource) context.lookup(jndiDataSrcName);
			connection = dataSource.getConnection();
			DatabaseMetaData metaData = connection.getMetaData();
			// A null catalog and the "%" pattern return all of the procedure's columns. Under the
			// JDBC ordering a return value comes first and parameters follow in call order, and
			// the argument alignment below depends on that order.
			procColumns = metaData.getProcedureColumns(null,schemaName,procName,"%");
			String [] args = Strings.parseDelimited(arguments,",");
                        String [] types   = null;
                        if (argTypes != null) {
                            types = Strings.parseDelimited(argTypes,",");
                        }
			boolean containsReturnParam = false;
			List outputParameterList = new ArrayList();
			List inputParameterList = new ArrayList();
			// argsIndex walks the caller's argument slots. outIndex counts placeholders in the
			// order they appear in the call text, so a return column takes index 1, as "?=" does.
			int argsIndex = 0;
			int outIndex = 1; 
			while (procColumns.next()) {
				int columnType = procColumns.getInt("COLUMN_TYPE");
				String name = procColumns.getString("COLUMN_NAME");
				int sqlType = procColumns.getInt("DATA_TYPE");
				boolean inputOutput = (columnType == java.sql.DatabaseMetaData.procedureColumnInOut);
				if (logger.isLoggable (Level.FINE))
				    logger.logp(Level.FINE, CLASS_NAME,  METHOD_NAME, "columnType=" + columnType + " name=" + name + " sqlType=" + sqlType + " inputOutput=" + inputOutput);
				
				if ((columnType == java.sql.DatabaseMetaData.procedureColumnResult) || (columnType == java.sql.DatabaseMetaData.procedureColumnInOut) || (columnType == java.sql.DatabaseMetaData.procedureColumnOut) || (columnType == java.sql.DatabaseMetaData.procedureColumnReturn)) {
					Object value = null;
					// A return value has no slot in the argument list and is expressed only by the
					// "?= " prefix, so its bound value stays null.
					if (columnType == java.sql.DatabaseMetaData.procedureColumnReturn) {
						containsReturnParam = true;
					} else {
						try {  //If an argument is passed to the method and identifies an input_output argument, the argument is a String and will be converted into the declared type
                                                // For example, type "java.lang.Integer" with
                                                // argument "42" binds Integer 42. Without a type
                                                // list, or for a pure OUT column, the raw string is
                                                // kept.
                                                if (types != null && inputOutput) {
                                                    if (logger.isLoggable (Level.FINE))
                                                        logger.logp(Level.FINE, CLASS_NAME,  METHOD_NAME, "arg=" + args[argsIndex] + " type=" + types[argsIndex]);
                                                    Class [] constructorArgs = {String.class}; 
                                                    Constructor constructor = Class.forName(types[argsIndex]).getConstructor(constructorArgs);
                                                    Object objectArgs [] = {args[argsIndex]};
                                                    value = constructor.newInstance(objectArgs);
                                                
                                                } else
                                                    value = args[argsIndex];
						} catch (Exception e) {
							value = args[argsIndex];								
						}
						// The consumed slot becomes "?" so that its text never reaches the call.
						// The caller must therefore supply a slot for each OUT column as well.
						args[argsIndex++] = "?";
					}
					if (logger.isLoggable (Level.FINE))
					    logger.logp(Level.FINE, CLASS_NAME,  METHOD_NAME, "value=" + value + " java class=" + ((value == null) ? "none" : value.getClass().getName()));
					outputParameterList.add(new OutputParameter(outIndex++,name,sqlType,inputOutput,value));
				} else {
					if (args != null && argsIndex < args.length) {  //An input argument is bound as a parameter, not pasted into the call
						inputParameterList.add(new OutputParameter(outIndex++,name,sqlType,false,args[argsIndex]));
						args[argsIndex] = "?";
					}
					// This advances even when no argument was left, so argsIndex keeps counting
					// metadata columns while outIndex does not.
					argsIndex++;
				}
			}
			String returnParam = (containsReturnParam) ? "?= " : "";
			String sql = "";
			// Example: with procName P, arguments "1,x" and columns IN then OUT, the call is
			// "{call P(?,?)}", and with a return column it becomes "{?= call P(?,?)}". Argument
			// slots past the metadata columns stay in the call as written.
			if (args != null) {
				sql = "{" + returnParam + "call " + procName + "(" + Strings.formatIntoDelimitedString(args,",") + ")}";
			} else {
				sql = "{" + returnParam + "call " + procName + "}";
			}
			if (logger.isLoggable (Level.FINE))
			    logger.logp(Level.FINE, CLASS_NAME,  METHOD_NAME, "Preparing Call with sql: " + sql);
			callableStatement = connection.prepareCall(sql);
			// Inputs are bound with setObject using the metadata SQL type, so the driver converts
			// the string.
			Iterator it = inputParameterList.iterator();
			while (it.hasNext()) {
				OutputParameter param = (OutputParameter)it.next();
				callableStatement.setObject(param.getIndex(),param.getValue(),param.getSQLType());
			}
			// An in/out column gets its input value bound and is then registered. Every column in
			// this list, including return and result columns, is registered as an output.
			it = outputParameterList.iterator();
			while (it.hasNext()) {
				OutputParameter param = (OutputParameter)it.next();
				if (param.isInputOutput()) {
					if (logger.isLoggable (Level.FINE))
					    logger.logp(Level.FINE, CLASS_NAME,  METHOD_NAME, "Binding inputOutput variable's input value: " + param);
					callableStatement.setObject(param.getIndex(),param.getValue(),param.getSQLType());
				}
				if (logger.isLoggable (Level.FINE))
				    logger.logp(Level.FINE, CLASS_NAME,  METHOD_NAME, "Registering output parameter: " + param);
				callableStatement.registerOutParameter(param.getIndex(),param.getSQLType());
			}
			callableStatement.execute();
			
			// Results have to be read here, before the finally block closes the statement and the
			// connection.
			return procedureResults2XML(callableStatement,outputParameterList);
		} finally {
			// Resources are closed in the reverse order of opening.
			if (procColumns != null) {procColumns.close();}
			if (callableStatement != null) {callableStatement.close();}
			if (connection != null) {connection.close();}
		}
	}

	 /**
	  * Both null checks run before any JNDI lookup and throw AlraNoException with a message key. A
	  * null maxRecords or locale is passed on to ResultSetSerializationHandler unchanged.
	  */
	 public static org.jdom.Element executeSQL(String sql, String jndiDataSrcName, Integer maxRecords, Locale locale) throws javax.naming.NamingException, java.sql.SQLException, java.io.IOException, AlraNoException {

	    final String METHOD_NAME = "executeSQL";
		if (logger.isLoggable (Level.FINE))
		    logger.logp(Level.FINE, CLASS_NAME,  METHOD_NAME, "executeSQL(" + sql + ", " + jndiDataSrcName + ", " + maxRecords + ")");
		Connection connection = null;
		Statement statement = null;
		ResultSet resultSet = null;
		try {
                    if (null == jndiDataSrcName) {
                    	logger.severe("Data Source Name was Not Specified");
                        throw new AlraNoException("execute.query.invalid.datasource_name", new Object[0]);
                    }

                    if (null == sql) {
                    	logger.severe("SQL was Not Specified");
                        throw new AlraNoException("execute.query.invalid.sql", new Object[0]); 
                    }
			Context context = new InitialContext();
			DataSource dataSource = (DataSource) context.lookup(jndiDataSrcName);
			connection = dataSource.getConnection();
			statement = connection.createStatement();
			// execute returns true when the first result is a ResultSet. Only that first result,
			// or the first update count, is returned.
			if (statement.execute(sql)) {
		        //Get Result Set from statement 
		         resultSet = statement.getResultSet();		          
		        // The result set is serialized before the finally block closes it.
		        return ResultSetSerializationHandler.resultSet2XMLString(resultSet, maxRecords, locale);
			} else {
				return updateCount2XML(statement.getUpdateCount());
			}
		} finally {
			if (resultSet != null) {resultSet.close();}
			if (statement != null) {statement.close();}
			if (connection != null) {connection.close();}
		}			
	    }

	/**
	 * Serializes with no locale.
	 */
	public static org.jdom.Element executeSQL(String sql, String jndiDataSrcName, Integer maxRecords)  throws javax.naming.NamingException, java.sql.SQLException, java.io.IOException, AlraNoException {
		return executeSQL(sql, jndiDataSrcName, maxRecords, null);
	}

	/**
	 * Serializes with no record limit.
	 */
	public static org.jdom.Element executeSQL(String sql, String jndiDataSrcName, Locale locale) throws javax.naming.NamingException, java.sql.SQLException, java.io.IOException, AlraNoException {

	    final String METHOD_NAME = "executeSQL";
		if (logger.isLoggable (Level.FINE))
		    logger.logp(Level.FINE, CLASS_NAME,  METHOD_NAME, "executeSQL(" + sql + ", " + jndiDataSrcName + ")");
		return executeSQL(sql, jndiDataSrcName, null, locale);
	}

	public static org.jdom.Element executeSQL(String sql, String jndiDataSrcName)  throws javax.naming.NamingException, java.sql.SQLException, java.io.IOException, AlraNoException {
		// The cast picks the Locale overload, because a bare null would match both the Integer and
		// the Locale three-argument versions.
		return executeSQL(sql, jndiDataSrcName, (Locale)null);
	}

	/*
	 * Static helper methods
	 */



	private static org.jdom.Element procedureResults2XML(CallableStatement callableStatement, List outputParameterList) throws java.sql.SQLException, java.io.IOException {

		// The outputParameter elements come first, in registration order, and each carries the
		// upper-cased column name and the getString value of its index. All result sets follow
		// after them.
		Element procedureResultsElement = new Element("procedureResults");
		Iterator it = outputParameterList.iterator();
	    while (it.hasNext()) {
	    	OutputParameter outParam = (OutputParameter)it.next();
			Element outputParamElement = new Element("outputParameter");
			outputParamElement.setAttribute(new Attribute("name",outParam.getName().toUpperCase()));
			outputParamElement.setText(callableStatement.getString(outParam.getIndex())); 
	    	procedureResultsElement.addContent(outputParamElement);
	    }
		ResultSet rs = callableStatement.getResultSet();
		// This follows the JDBC end-of-results rule: the loop stops only when there is no result
		// set and the update count is -1. Update counts met on the way are skipped and not
		// recorded.
		while (rs != null || callableStatement.getUpdateCount() != -1) {
		  if (rs != null) {
		    try {
		        procedureResultsElement.addContent(ResultSetSerializationHandler.resultSet2XMLString(rs));
			} finally {
			    // A failure to close is logged through FFDC and not thrown, so the loop keeps
			    // going and any serialization error is not masked.
			    try {
				    rs.close();
				} catch (SQLException e) {
					Manager.Ffdc.log(e,CLASS_NAME,"procedureResults2XML","333");
				}
			}
		  }
			// getMoreResults advances to the next result, which by default also closes the current
			// result set.
			callableStatement.getMoreResults();
			rs = callableStatement.getResultSet();
		}
		return procedureResultsElement;
	}
	
	/**
	 * Wraps an update count in a resultSet element holding one record with one column. For
	 * example, a count of 3 gives recordCount="1", columnCount="1" and a column named
	 * alteredRecordCount with text "3".
	 */
	private static org.jdom.Element updateCount2XML(int updateCount) {
		
		Element resultSetElement = new Element("resultSet");
	    Element record = null;
		    
		record = new Element("record");
		Element column = new Element("column");
		column.setAttribute("name","alteredRecordCount");
		column.setText(Integer.toString(updateCount));
		record.addContent(column);
		
        resultSetElement.addContent(record);
		
        resultSetElement.setAttribute(new Attribute("recordCount", Integer.toString(1)));
        resultSetElement.setAttribute(new Attribute("columnCount", Integer.toString(1)));
        return resultSetElement;            
        
	}
	
}
