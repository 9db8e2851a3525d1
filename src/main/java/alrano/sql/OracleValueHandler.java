/*
 * Adapts the generic SQL value handling to Oracle: parameters whose type is an Oracle national
 * string are switched to the national character form, and date and time values that are read back
 * are converted to standard JDBC types. Each override delegates to the superclass and then adjusts
 * the statement or the returned value.
 */
package alrano.sql;

import com.ibm.websphere.rsadapter.WSCallHelper;
import com.ibm.ws.rsadapter.jdbc.WSJdbcPreparedStatement;

import java.io.IOException;
import java.sql.CallableStatement;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.jdbc.OraclePreparedStatement;
import oracle.sql.DATE;
import oracle.sql.TIMESTAMP;

public class OracleValueHandler extends SQLValueHandler {

	public OracleValueHandler(SQLNativeJdbcHelper nativeJdbcHelper) {
		super(nativeJdbcHelper);
	}

	@Override
	public void setParameterValue(PreparedStatement statement,
								  int parameterIndex, 
								  SQLType type, 
								  Object value) throws SQLException, IOException {
		// A null type skips the national-character step; the form is set before the superclass
		// binds the value.
		if (type != null && type.isOracleNString()) {
			setUseNchar(getNativeJdbcHelper().getNativePreparedStatement(statement), parameterIndex);						
		}	
		
		super.setParameterValue(statement, parameterIndex, type, value);
	}
	
	@Override
	public void registerOutParameter(CallableStatement statement,
			   						 int parameterIndex,
			   						 SQLType type) throws SQLException {
		
		super.registerOutParameter(statement, parameterIndex, type);
		
		// Unlike setParameterValue, this dereferences type without a null check, so a type is
		// required here.
		if (type.isOracleNString()) {
			setUseNchar(getNativeJdbcHelper().getNativePreparedStatement(statement), parameterIndex);						
		}	
	}

	
	@Override
	public Object getResultSetValue(ResultSet resultSet, int columnIndex) throws SQLException, IOException {
		Object value = super.getResultSetValue(resultSet, columnIndex);
		int columnType = resultSet.getMetaData().getColumnType(columnIndex);
		// TIME columns are also read with getTimestamp, so callers receive java.sql.Timestamp for
		// both TIME and TIMESTAMP columns and java.sql.Date for DATE columns.
		if ((columnType == java.sql.Types.TIMESTAMP) || (columnType == java.sql.Types.TIME)) {
			value = resultSet.getTimestamp(columnIndex);
		} else if (columnType == java.sql.Types.DATE) {
			value = resultSet.getDate(columnIndex);
		}
		return value;
	}
	
	
	@Override
	public Object getParameterValue(CallableStatement statement,
				   					int parameterIndex, 
				   					SQLType type) throws SQLException, IOException {
		Object value = super.getParameterValue(statement, parameterIndex, type);
		// Oracle's TIMESTAMP becomes a Timestamp; Oracle's DATE becomes a Timestamp when the
		// declared type is a timestamp and a java.sql.Date otherwise; a java.sql.Date declared as
		// a timestamp is re-read as a Timestamp.
		if(value instanceof TIMESTAMP) {
			value = statement.getTimestamp(parameterIndex);
		} else if(value instanceof DATE) {
			if (type.isTimestamp()) {
				value = statement.getTimestamp(parameterIndex);
			} else {
				value = statement.getDate(parameterIndex);
			}
		} else if (value instanceof Date && type.isTimestamp()) {
			value = statement.getTimestamp(parameterIndex);
		}			
		
		return value;
	}
	
 
	protected void setUseNchar(PreparedStatement statement, int parameterIndex) throws SQLException {
		// A statement of neither kind is left unchanged. For the WebSphere wrapper, setFormOfUse
		// is invoked reflectively through WSCallHelper with an int index and a short form
		// argument.
		if (statement instanceof OraclePreparedStatement) {
			OraclePreparedStatement oraStatement = (OraclePreparedStatement)statement;
			oraStatement.setFormOfUse(parameterIndex, OraclePreparedStatement.FORM_NCHAR);	            
		} else if (statement instanceof WSJdbcPreparedStatement) {
			WSCallHelper.jdbcCall(null,                      
								  statement,                      
								  "setFormOfUse",                  
								  new Object[]{parameterIndex,                              
								  ((short)2)},                  
								  new Class[]{int.class, short.class}, 
								  "oracle.jdbc.OraclePreparedStatement");  
		}		
	}
	
}
