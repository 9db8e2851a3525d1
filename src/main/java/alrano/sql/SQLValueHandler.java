/*
 * Moves values between JDBC statements and plain Java objects. It binds parameters, registers
 * output parameters, and reads result-set columns and callable-statement outputs. getInstance
 * returns an OracleValueHandler when databaseType.isOracle() is true, and this class otherwise.
 * Both read paths end in getValue, which drains Reader and InputStream values. While
 * returnBytesAsString is true, getValue also turns byte arrays into Strings. The native JDBC
 * helper is only stored and exposed here.
 */
package alrano.sql;

import com.lombardisoftware.utility.db.QueryUtil;
import com.lombardisoftware.utility.io.IoUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.sql.Blob;
import java.sql.CallableStatement;
import java.sql.Clob;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Calendar;

public class SQLValueHandler {

    public static SQLValueHandler getInstance(SQLDatabaseType databaseType, SQLNativeJdbcHelper nativeJdbcHelper) throws SQLException {
        if (databaseType.isOracle()) {
            return new OracleValueHandler(nativeJdbcHelper);
        }
        return new SQLValueHandler(nativeJdbcHelper);
    }

    private SQLNativeJdbcHelper nativeJdbcHelper;

    /**
     * Defaults to true, so byte[] results, including BLOB contents, come back as Strings decoded
     * with the platform default charset unless this is switched off.
     */
    private boolean returnBytesAsString = true;

    public SQLValueHandler(SQLNativeJdbcHelper nativeJdbcHelper) {
        this.nativeJdbcHelper = nativeJdbcHelper;
    }

    public boolean isReturnBytesAsString() {
        return returnBytesAsString;
    }

    public void setReturnBytesAsString(boolean returnBytesAsString) {
        this.returnBytesAsString = returnBytesAsString;
    }

    public SQLNativeJdbcHelper getNativeJdbcHelper() {
        return this.nativeJdbcHelper;
    }

    public void setNativeJdbcHelper(SQLNativeJdbcHelper nativeJdbcHelper) {
        this.nativeJdbcHelper = nativeJdbcHelper;
    }

    public void setParameterValue(PreparedStatement statement, int parameterIndex, SQLType type, Object value)
            throws SQLException, IOException {
        if (value instanceof Calendar) {
            // The Calendar becomes a Timestamp of the same instant before the checks below, so it
            // is then bound through setObject like any other value. The Calendar's own time zone
            // is not passed on.
            value = new Timestamp(((Calendar) value).getTimeInMillis());
        }
        if (value instanceof SQLBlobValue) {
            SQLBlobValue blobValue = (SQLBlobValue) value;
            // Both stream bindings take the length from the value object itself, not from the
            // SQLType.
            QueryUtil.setBinaryStream(parameterIndex, statement, blobValue.getInputStream(),
                    blobValue.getLength());
        } else if (value instanceof SQLClobValue) {
            SQLClobValue clobValue = (SQLClobValue) value;
            statement.setCharacterStream(parameterIndex, clobValue.getReader(), clobValue.getLength());
        } else {
            // When a type is given, only its int code goes to setObject; its precision and scale
            // are not used for binding.
            if (type != null) {
                statement.setObject(parameterIndex, value, type.getValue());
            } else {
                statement.setObject(parameterIndex, value);
            }
        }
    }

    public void registerOutParameter(CallableStatement statement, int parameterIndex, SQLType type)
            throws SQLException {
        // Scale is passed only for numeric types that specify one. "DECIMAL(10,2)" registers scale
        // 2, while "VARCHAR(50)", whose 50 is parsed as a scale, registers without it because it
        // is not numeric. type must not be null here.
        if (type.isNumeric() && type.getScale()!= null) {
            statement.registerOutParameter(parameterIndex, type.getValue(), type.getScale().intValue());
        } else {
            statement.registerOutParameter(parameterIndex, type.getValue());
        }
    }

    public Object getResultSetValue(ResultSet resultSet, int columnIndex) throws SQLException, IOException {
        // CLOB and BLOB objects are re-read with getString and getBytes, so callers get a String
        // or byte[] rather than a LOB object. A BLOB's bytes still become a String in getValue
        // while returnBytesAsString is true.
        Object value = resultSet.getObject(columnIndex);
        if (value instanceof Clob) {
            value = resultSet.getString(columnIndex);
        } else if (value instanceof Blob) {
            value = resultSet.getBytes(columnIndex);
        }
        return getValue(value);
    }

    public String getResultSetColumnLabel(ResultSet resultSet, int columnIndex) throws SQLException, IOException {
        // JDBC defines the label as the title for display, typically the alias from an AS clause.
        // getResultSetColumnName below returns the column name instead.
        return resultSet.getMetaData().getColumnLabel(columnIndex);
    }

    public String getResultSetColumnName(ResultSet resultSet, int columnIndex) throws SQLException, IOException {
        return resultSet.getMetaData().getColumnName(columnIndex);
    }

    /**
     * type is not used when reading. The output value goes through the same CLOB/BLOB and getValue
     * conversion as result-set values.
     */
    public Object getParameterValue(CallableStatement statement, int parameterIndex, SQLType type)
            throws SQLException, IOException {
        Object value = statement.getObject(parameterIndex);
        if (value instanceof Clob) {
            value = statement.getString(parameterIndex);
        } else if (value instanceof Blob) {
            value = statement.getBytes(parameterIndex);
        }
        return getValue(value);
    }

    /**
     * Reader and InputStream values are read fully into memory first. The byte[] check runs
     * afterwards, so a drained InputStream also ends up as a String while returnBytesAsString is
     * true.
     */
    private Object getValue(Object value) throws SQLException, IOException {
        if (value instanceof Reader) {
            value = IoUtils.readAll((Reader) value);
        } else if (value instanceof InputStream) {
            value = IoUtils.readAllBytes((InputStream) value);
        }
        if ((value instanceof byte[]) && isReturnBytesAsString()) {
            value = new String((byte[]) value);
        }
        return value;
    }

}
