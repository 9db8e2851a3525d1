package alrano;

import com.lombardisoftware.core.config.TWConfiguration;
import com.lombardisoftware.logger.WLELoggerConstants;
import com.lombardisoftware.utility.io.IoUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.security.PrivilegedExceptionAction;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import alrano.sql.SQLBlobValue;
import alrano.sql.SQLClient;
import alrano.sql.SQLClobValue;
import alrano.sql.SQLDatabaseType;
import alrano.sql.SQLExecutor;
import alrano.sql.SQLResult;
import alrano.sql.SQLResultsTransformer;
import alrano.sql.SQLStatement;

public class SQLConnector {
    private static final Logger logger = Logger.getLogger(WLELoggerConstants.WLE_LOGGER, "WLEPIIMessages");
    private static final String CLASS_NAME = SQLConnector.class.getName();

    private List<SQLConnectorListener> listeners;

    /**
     * Constructs SQLConnector.
     */
    public SQLConnector() throws ClassNotFoundException, IllegalAccessException, InstantiationException {
        // Listeners are registered in the order the configuration lists them, and that is the
        // order in which they are notified before and after every execution.
        String[] classNames = TWConfiguration.getInstance().getCommon().getSqlConnector().getListenerClassName();
        if (classNames != null) {
            for (String className : classNames) {
                ClassLoader classLoader = Thread.currentThread().getContextClassLoader();

                Class<?> klass;
                try {
                    // Listener classes are looked up through the thread context class loader first
                    // so that classes packaged with the calling application can be found; the
                    // loader of this class is only the fallback.
                    klass = Class.forName(className, true, classLoader);
                } catch (ClassNotFoundException ex) {
                    if (classLoader == null) {
                        throw ex;
                    }

                    // A null context class loader means the first lookup already went through the
                    // bootstrap loader path, so there is nothing different to retry with; rethrow
                    // the original exception.
                    klass = Class.forName(className);
                }

                // Each configured class must implement SQLConnectorListener and have an accessible
                // no-argument constructor; otherwise construction of the connector fails with the
                // declared exceptions or a ClassCastException, and no connector is created.
                addListener(klass.asSubclass(SQLConnectorListener.class).newInstance());
            }
        }
    }

    /**
     * Adds an SQLConnector listener.
     *
     * @param listener an SQLConnector listener implementation
     */
    public void addListener(SQLConnectorListener listener) {
        // The list is created lazily, so a connector with no listeners keeps it null, and the
        // executor then skips event creation entirely.
        if (listeners == null) {
            listeners = new ArrayList<SQLConnectorListener>();
        }

        // Duplicates are not filtered; a listener added twice is notified twice, and
        // removeListener removes only one entry.
        listeners.add(listener);
    }

    /**
     * Removes an SQLConnector listener.
     *
     * @param listener an SQLConnector listener implementation
     */
    public void removeListener(SQLConnectorListener listener) {
        if (listeners != null) {
            listeners.remove(listener);
        }
    }

    /**
     * Obtains the data source database type.
     *
     * @param dataSourceName data source JNDI name
     *
     * @return data source database type
     *
     * @throws Exception if an error occurs when accessing the data source JNDI name or when accessing the data source database metadata
     */
    public TWObject getDatabaseType(String dataSourceName) throws Exception {
        final String METHOD_NAME = "getDatabaseType";
        if (logger.isLoggable(Level.FINE)) {
            logger.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "getDatabaseType(dataSourceName=" + dataSourceName + ")");
        }

        // Every operation goes through an SQLConnectorExecutor, which obtains the connection for
        // the named data source and notifies listeners around the work; the method name and
        // arguments passed here are what the listeners receive.
        SQLDatabaseType type = new SQLConnectorExecutor<SQLDatabaseType>(dataSourceName, "getDatabaseType", new Object[] { dataSourceName }) {
            @Override protected SQLDatabaseType execute(Connection connection) throws Exception {
                return new SQLClient(connection).getDatabaseType();
            }
        }.execute();

        return type.toTWObject();
    }

    /**
     * Executes an SQL script.
     *
     * @param sqlScript SQL script text
     * @param separator SQL statement separator
     * @param dataSourceName data source JNDI name
     * @param returnType return type
     *
     * @return SQL connector execution result
     *
     * @throws Exception if an error occurs when accessing the data source JNDI name or when executing the SQL script
     */
    public Object executeScript(final String sqlScript, final String separator, String dataSourceName, String returnType) throws Exception {
        final String METHOD_NAME = "executeScript";
        if (logger.isLoggable(Level.FINE)) {
            logger.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "executeScript(sqlScript=" + sqlScript + ", separator=" + separator + ", dataSourceName=" + dataSourceName + ", returnType=" + returnType + ")");
        }

        // Both arguments are checked before a connection is taken, so a missing script or
        // separator never reaches the data source or the listeners.
        if (null == sqlScript) {
            throw new IllegalArgumentException("SQL script is not specified");
        }

        if (null == separator) {
            throw new IllegalArgumentException("SQL statement separator is not specified");
        }

        List<SQLResult> results = new SQLConnectorExecutor<List<SQLResult>>(dataSourceName, "executeScript", new Object[] { sqlScript, separator, dataSourceName, returnType }) {
            @Override protected List<SQLResult> execute(final Connection connection) throws Exception {
                return new SQLClient(connection).executeScript(sqlScript, separator);
            }
        }.execute();

        return SQLResultsTransformer.transformResults(results, returnType);
    }

    /**
     * Executes a callable SQL statement.
     *
     * @param statement callable SQL statement
     * @param dataSourceName data source JNDI name
     * @param returnType return type
     *
     * @return SQL connector execution result
     *
     * @throws Exception if an error occurs when accessing the data source JNDI name or when executing the SQL statement
     */
    public Object call(final TWObject statement, String dataSourceName, String returnType) throws Exception {
        final String METHOD_NAME = "call";
        if (logger.isLoggable(Level.FINE)) {
            logger.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "call(statement=" + statement + ", dataSourceName=" + dataSourceName + ", returnType=" + returnType + ")");
        }

        List<SQLResult> results = new SQLConnectorExecutor<List<SQLResult>>(dataSourceName, "call", new Object[] { statement, dataSourceName, returnType }) {
            @Override protected List<SQLResult> execute(final Connection connection) throws Exception {
                SQLStatement sqlStatement = SQLStatement.toStatement(statement);
                return new SQLClient(connection).call(sqlStatement);
            }
        }.execute();

        return SQLResultsTransformer.transformResults(results, returnType);
    }

    /**
     * Executes a callable SQL statement.
     *
     * @param sql callable SQL statement
     * @param parameters collection of the output parameters
     * @param maxRows maximum number of rows to be returned by a query
     * @param dataSourceName data source JNDI name
     * @param returnType return type
     *
     * @return SQL connector execution result
     *
     * @throws Exception if an error occurs when accessing the data source JNDI name or when executing the SQL statement
     */
    public Object callFlat(String sql, TWList parameters, Integer maxRows, String dataSourceName, String returnType) throws Exception {
        return call(createStatement(sql, parameters, maxRows), dataSourceName, returnType);
    }

    /**
     * Executes multiple callable SQL statements.
     *
     * @param statements collection of callable SQL statements
     * @param dataSourceName data source JNDI name
     * @param returnType return type
     *
     * @return SQL connector execution result
     *
     * @throws Exception if an error occurs when accessing the data source JNDI name or when executing the SQL statements
     */
    public Object callMultiple(final TWList statements, String dataSourceName, String returnType) throws Exception {
        final String METHOD_NAME = "callMultiple";
        if (logger.isLoggable(Level.FINE)) {
            logger.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "callMultiple(statements=" + statements + ", dataSourceName=" + dataSourceName + ", returnType=" + returnType + ")");
        }

        List<SQLResult> results = new SQLConnectorExecutor<List<SQLResult>>(dataSourceName, "callMultiple", new Object[] { statements, dataSourceName, returnType }) {
            @Override protected List<SQLResult> execute(final Connection connection) throws Exception {
                // Conversion happens inside the executor so that a malformed statement list fails
                // after listeners have seen preExecute, within the same transaction.
                List<SQLStatement> sqlStatements = SQLStatement.toStatementList(statements);
                return new SQLClient(connection).callMultiple(sqlStatements);
            }
        }.executeInTransaction();

        return SQLResultsTransformer.transformResults(results, returnType);
    }

    /**
     * Executes an SQL statement.
     *
     * @param statement SQL statement
     * @param dataSourceName data source JNDI name
     * @param returnType return type
     *
     * @return SQL connector execution result
     *
     * @throws Exception if an error occurs when accessing the data source JNDI name or when executing the SQL statement
     */
    public Object execute(final TWObject statement, String dataSourceName, String returnType) throws Exception {
        final String METHOD_NAME = "execute";
        if (logger.isLoggable(Level.FINE)) {
            logger.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "execute(statement=" + statement + ", dataSourceName=" + dataSourceName + ", returnType=" + returnType + ")");
        }

        List<SQLResult> results = new SQLConnectorExecutor<List<SQLResult>>(dataSourceName, "execute", new Object[] { statement, dataSourceName, returnType }) {
            @Override protected List<SQLResult> execute(final Connection connection) throws Exception {
                SQLStatement sqlStatement = SQLStatement.toStatement(statement);
                return new SQLClient(connection).execute(sqlStatement);
            }
        }.execute();

        return SQLResultsTransformer.transformResults(results, returnType);
    }

    /**
     * Executes an SQL statement.
     *
     * @param sql SQL statement
     * @param parameters collection of values for SQL statement parameters
     * @param maxRows maximum number of rows to be returned by a query
     * @param dataSourceName data source JNDI name
     * @param returnType return type
     *
     * @return SQL connector execution result
     *
     * @throws Exception if an error occurs when accessing the data source JNDI name or when executing the SQL statement
     */
    public Object executeFlat(String sql, TWList parameters, Integer maxRows, String dataSourceName, String returnType) throws Exception {
        return execute(createStatement(sql, parameters, maxRows), dataSourceName, returnType);
    }

    /**
     * Executes multiple SQL statements.
     *
     * @param statements collection of SQL statements
     * @param dataSourceName data source JNDI name
     * @param returnType return type
     *
     * @return SQL connector execution result
     *
     * @throws Exception if an error occurs when accessing the data source JNDI name or when executing the SQL statements
     */
    public Object executeMultiple(final TWList statements, String dataSourceName, String returnType) throws Exception {
        final String METHOD_NAME = "executeMultiple";
        if (logger.isLoggable(Level.FINE)) {
            logger.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "executeMultiple(statements=" + statements + ", dataSourceName=" + dataSourceName + ", returnType=" + returnType + ")");
        }

        List<SQLResult> results = new SQLConnectorExecutor<List<SQLResult>>(dataSourceName, "executeMultiple", new Object[] { statements, dataSourceName, returnType }) {
            @Override protected List<SQLResult> execute(final Connection connection) throws Exception {
                List<SQLStatement> sqlStatements = SQLStatement.toStatementList(statements);
                return new SQLClient(connection).executeMultiple(sqlStatements);
            }
        }.executeInTransaction();

        return SQLResultsTransformer.transformResults(results, returnType);
    }

    /**
     * Writes a BLOB object into a file.
     *
     *
     * @param statement callable SQL statement
     * @param outputIndex output BLOB parameter index
     * @param filePath target file path
     * @param appendToFile flag indicating that target file should be appended
     * @param dataSourceName data source JNDI name
     * @param allowDirectoriesCreation flag indicating that directories should be created if they don't exist
     *
     * @return number of read bytes
     *
     * @throws Exception if an error occurs when accessing the data source JNDI name or when reading from output stream
     */
    public int blobToFile(final TWObject statement, final int outputIndex, final String filePath, final boolean appendToFile, String dataSourceName, final boolean allowDirectoriesCreation) throws Exception {
        final String METHOD_NAME = "blobToFile";
        if (logger.isLoggable(Level.FINE)) {
            logger.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "blobToFile(statement=" + statement + ", outputIndex=" + outputIndex + ", filePath=" + filePath + ", appendToFile=" + appendToFile + ", dataSourceName=" + dataSourceName + ")");
        }

        return new SQLConnectorExecutor<Integer>(dataSourceName, "blobToFile", new Object[] { statement, outputIndex, filePath, appendToFile, dataSourceName }) {
            @Override protected Integer execute(final Connection connection) throws Exception {
                SQLStatement sqlStatement = SQLStatement.toStatement(statement);
                File blobFile = new File(filePath);
                // Missing parent directories are created only when the caller allows it and the
                // target does not exist yet; the result of mkdirs is ignored, so a failure shows
                // up as FileNotFoundException from the next line.
                if (!blobFile.exists() && allowDirectoriesCreation && blobFile.getParentFile() != null) {
                    blobFile.getParentFile().mkdirs();
                }
                // The file is opened after the connection is obtained, so an unwritable path still
                // costs a connection checkout, but the stream is always closed before the
                // connection is released.
                final OutputStream outputStream = new FileOutputStream(filePath, appendToFile);

                try {
                    // The buffered wrapper is not closed here, only the file stream is, so bytes
                    // left in its buffer reach the file only if readBinaryStream flushes it.
                    return new SQLClient(connection).readBinaryStream(sqlStatement, outputIndex, new BufferedOutputStream(outputStream));
                } finally {
                    IoUtils.safeClose(outputStream);
                }
            }
        }.execute();
    }

    /**
     * Writes a BLOB object into a file.
     *
     * @param sql callable SQL statement
     * @param parameters collection of the output parameters
     * @param maxRows maximum number of rows to be returned by a query
     * @param outputIndex output BLOB parameter index
     * @param filePath target file path
     * @param appendToFile flag indicating that target file should be appended
     * @param dataSourceName data source JNDI name
     * @param allowDirectoriesCreation flag indicating that directories should be created if they don't exist
     *
     * @return number of read bytes
     *
     * @throws Exception if an error occurs when accessing the data source JNDI name or when reading from output stream
     */
    public int blobToFileFlatAllowDirectoriesCreation(String sql, TWList parameters, Integer maxRows, int outputIndex, String filePath, boolean appendToFile, String dataSourceName, final boolean allowDirectoriesCreation) throws Exception {
        return blobToFile(createStatement(sql, parameters, maxRows), outputIndex, filePath, appendToFile, dataSourceName, allowDirectoriesCreation);
    }

    /**
     * Writes a BLOB object into a file.
     *
     * @param sql callable SQL statement
     * @param parameters collection of the output parameters
     * @param maxRows maximum number of rows to be returned by a query
     * @param outputIndex output BLOB parameter index
     * @param filePath target file path
     * @param appendToFile flag indicating that target file should be appended
     * @param dataSourceName data source JNDI name
     *
     * @return number of read bytes
     *
     * @throws Exception if an error occurs when accessing the data source JNDI name or when reading from output stream
     */
    public int blobToFileFlat(String sql, TWList parameters, Integer maxRows, int outputIndex, String filePath, boolean appendToFile, String dataSourceName) throws Exception {
        return blobToFile(createStatement(sql, parameters, maxRows), outputIndex, filePath, appendToFile, dataSourceName, false);
    }

    /**
     * Reads a BLOB object from a file.
     *
     *
     * @param statement callable SQL statement
     * @param parameterIndex input BLOB parameter index
     * @param filePath source file path
     * @param dataSourceName data source JNDI name
     *
     * @return SQL connector execution result
     *
     * @throws Exception if an error occurs when accessing the data source JNDI name or when writing into the input stream
     */
    public Object fileToBlob(final TWObject statement, final int parameterIndex, String filePath, String dataSourceName) throws Exception {
        final String METHOD_NAME = "fileToBlob";
        if (logger.isLoggable(Level.FINE)) {
            logger.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "fileToBlob(statement=" + statement + ", parameterIndex=" + parameterIndex + ", filePath=" + filePath + ", dataSourceName=" + dataSourceName + ")");
        }

        final File file = new File(filePath);
        if (!file.exists()) {
            throw new IllegalArgumentException("Output file does not exist: " + filePath);
        }

        // The BLOB value takes its length as an int, so files of 2^31 bytes or more are rejected
        // here rather than truncated by the cast below.
        if (file.length() > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("Output file length in bytes exceeds " + Integer.MAX_VALUE);
        }

        TWList parameters = (TWList) statement.getPropertyValue("parameters");
        // The index is checked against the parameter count before any connection is opened. An
        // index equal to the size passes this check, as does zero or a negative value; those cases
        // are left to setParameterValue.
        if (parameters == null || parameterIndex > parameters.getArraySize()) {
            throw new IndexOutOfBoundsException("Blob Parameter Index");
        }

        List<SQLResult> results = new SQLConnectorExecutor<List<SQLResult>>(dataSourceName, "fileToBlob", new Object[] { statement, parameterIndex, filePath, dataSourceName }) {
            @Override protected List<SQLResult> execute(final Connection connection) throws Exception {
                SQLStatement sqlStatement = SQLStatement.toStatement(statement);
                InputStream inputStream = new FileInputStream(file);

                try {
                    // The cast to int cannot overflow because the length was checked against
                    // Integer.MAX_VALUE above.
                    SQLBlobValue blobValue = new SQLBlobValue(new BufferedInputStream(inputStream), (int) file.length());
                    sqlStatement.setParameterValue(parameterIndex, blobValue);

                    return new SQLClient(connection).execute(sqlStatement);
                } finally {
                    // Only the underlying file stream is closed; closing it also releases the
                    // buffered wrapper's source, so the wrapper needs no separate close.
                    IoUtils.safeClose(inputStream);
                }
            }
        }.execute();

        // BLOB and CLOB uploads use the transformer's default shape, since these methods take no
        // return type.
        return SQLResultsTransformer.transformResults(results);
    }

    /**
     * Reads a BLOB object from a file.
     *
     * @param sql callable SQL statement
     * @param parameters collection of the output parameters
     * @param maxRows maximum number of rows to be returned by a query
     * @param parameterIndex input BLOB parameter index
     * @param filePath source file path
     * @param dataSourceName data source JNDI name
     *
     * @return SQL connector execution result
     *
     * @throws Exception if an error occurs when accessing the data source JNDI name or when writing into the input stream
     */
    public Object fileToBlobFlat(String sql, TWList parameters, Integer maxRows, int parameterIndex, String filePath, String dataSourceName) throws Exception {
        return fileToBlob(createStatement(sql, parameters, maxRows), parameterIndex, filePath, dataSourceName);
    }

    /**
     * Writes a CLOB object into a file.
     *
     *
     * @param statement callable SQL statement
     * @param outputIndex output CLOB parameter index
     * @param filePath target file path
     * @param characterEncoding character encoding
     * @param appendToFile flag indicating that target file should be appended
     * @param dataSourceName data source JNDI name
     *
     * @return SQL connector execution result
     *
     * @throws Exception if an error occurs when accessing the data source JNDI name or when reading from output stream
     */
    public int clobToFile(final TWObject statement, final int outputIndex, String filePath, String characterEncoding, boolean appendToFile, String dataSourceName) throws Exception {
        final String METHOD_NAME = "clobToFile";
        if (logger.isLoggable(Level.FINE)) {
            logger.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "clobToFile(statement=" + statement + ", outputIndex=" + outputIndex + ", filePath=" + filePath + ", characterEncoding=" + characterEncoding + ", appendToFile=" + appendToFile + ", dataSourceName=" + dataSourceName + ")");
        }

        // Copies into final locals so the anonymous inner classes below can capture them.
        final String filePath1 = filePath;
        final String characterEncoding1 = characterEncoding;
        final boolean appendToFile1 = appendToFile;

        return new SQLConnectorExecutor<Integer>(dataSourceName, "clobToFile", new Object[] { statement, outputIndex, filePath, characterEncoding, appendToFile, dataSourceName }) {
            @Override protected Integer execute(final Connection connection) throws Exception {
                SQLStatement sqlStatement = SQLStatement.toStatement(statement);

                // The file is opened inside doPrivileged for the same reason as in fileToClob;
                // unlike blobToFile, no parent directories are created here, so the directory must
                // already exist.
                OutputStream outputStream = AccessController.doPrivileged(new PrivilegedExceptionAction<OutputStream>() {
                    public OutputStream run() throws FileNotFoundException {
                        return new FileOutputStream(filePath1, appendToFile1);
                    }
                });

                try {
                    // The writer is neither flushed nor closed here, only the underlying stream
                    // is; any characters still buffered in the writer when the call returns are
                    // written only if readCharacterStream flushes it.
                    return new SQLClient(connection).readCharacterStream(sqlStatement, outputIndex, new BufferedWriter(new OutputStreamWriter(outputStream, characterEncoding1)));
                } finally {
                    IoUtils.safeClose(outputStream);
                }
            }
        }.execute();
    }

    /**
     * Writes a CLOB object into a file.
     *
     * @param sql callable SQL statement
     * @param parameters collection of the output parameters
     * @param maxRows maximum number of rows to be returned by a query
     * @param outputIndex output CLOB parameter index
     * @param filePath target file path
     * @param characterEncoding character encoding
     * @param appendToFile flag indicating that target file should be appended
     * @param dataSourceName data source JNDI name
     *
     * @return SQL connector execution result
     *
     * @throws Exception if an error occurs when accessing the data source JNDI name or when reading from output stream
     */
    public int clobToFileFlat(String sql, TWList parameters, Integer maxRows, int outputIndex, String filePath, String characterEncoding, boolean appendToFile, String dataSourceName) throws Exception {
        return clobToFile(createStatement(sql, parameters, maxRows), outputIndex, filePath, characterEncoding, appendToFile, dataSourceName);
    }

    /**
     * Reads a CLOB object from a file.
     *
     *
     * @param statement callable SQL statement
     * @param parameterIndex input CLOB parameter index
     * @param filePath source file path
     * @param characterEncoding character encoding
     * @param dataSourceName data source JNDI name
     *
     * @return SQL connector execution result
     *
     * @throws Exception if an error occurs when accessing the data source JNDI name or when writing into the input stream
     */
    public Object fileToClob(final TWObject statement, final int parameterIndex, final String filePath, String characterEncoding, String dataSourceName) throws Exception {
        final String METHOD_NAME = "fileToClob";
        if (logger.isLoggable(Level.FINE)) {
            logger.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "fileToClob(statement=" + statement + ", parameterIndex=" + parameterIndex + ", filePath=" + filePath + ", characterEncoding=" + characterEncoding + ", dataSourceName=" + dataSourceName + ")");
        }

        final File file = new File(filePath);

        // The existence and length checks run inside doPrivileged so that, under a security
        // manager, the file permission of this code is used instead of that of the caller.
        boolean fileExists = AccessController.doPrivileged(new PrivilegedAction<Boolean>() {
            public Boolean run() {
                return file.exists();
            }
        });

        if (!fileExists) {
            throw new IllegalArgumentException("Input file does not exist: " + filePath);
        }

        long fileLength = AccessController.doPrivileged(new PrivilegedAction<Long>() {
            public Long run() {
                return file.length();
            }
        });

        // Rejecting files of 2^31 bytes or more keeps the later character count within int range,
        // since a file never has more characters than bytes.
        if (fileLength > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("Input file length in bytes exceeds " + Integer.MAX_VALUE);
        }

        // The CLOB length is given in characters, not bytes, so the file is measured in the
        // requested encoding; a UTF-8 file of 6 bytes holding "é" three times has 3 characters.
        final int charLength = IoUtils.getCharacterLength(file, characterEncoding);

        TWList parameters = (TWList) statement.getPropertyValue("parameters");
        if (parameters == null || parameterIndex > parameters.getArraySize()) {
            throw new IndexOutOfBoundsException("Clob Parameter Index");
        }

        final String characterEncoding1 = characterEncoding;

        List<SQLResult> results = new SQLConnectorExecutor<List<SQLResult>>(dataSourceName, "fileToClob", new Object[] { statement, parameterIndex, filePath, characterEncoding, dataSourceName }) {
            @Override protected List<SQLResult> execute(final Connection connection) throws Exception {
                SQLStatement sqlStatement = SQLStatement.toStatement(statement);
                InputStream inputStream = new FileInputStream(file);

                try {
                    SQLClobValue clobValue = new SQLClobValue(new BufferedReader(new InputStreamReader(inputStream, characterEncoding1)), charLength);
                    sqlStatement.setParameterValue(parameterIndex, clobValue);

                    return new SQLClient(connection).execute(sqlStatement);
                } finally {
                    IoUtils.safeClose(inputStream);
                }
            }
        }.execute();

        return SQLResultsTransformer.transformResults(results);
    }

    /**
     * Reads a CLOB object from a file.
     *
     * @param sql callable SQL statement
     * @param parameters collection of the output parameters
     * @param maxRows maximum number of rows to be returned by a query
     * @param parameterIndex input CLOB parameter index
     * @param filePath source file path
     * @param characterEncoding character encoding
     * @param dataSourceName data source JNDI name
     *
     * @return SQL connector execution result
     *
     * @throws Exception if an error occurs when accessing the data source JNDI name or when writing into the input stream
     */
    public Object fileToClobFlat(String sql, TWList parameters, Integer maxRows, int parameterIndex, String filePath, String characterEncoding, String dataSourceName) throws Exception {
        return fileToClob(createStatement(sql, parameters, maxRows), parameterIndex, filePath, characterEncoding, dataSourceName);
    }

    /**
     * Creates SQL statement object.
     *
     * @param sql actual SQL statement text
     * @param parameters collection of SQL statement parameters
     * @param maxRows maximum number of rows
     *
     * @return SQL statement object
     */
    protected static TWObject createStatement(String sql, TWList parameters, Integer maxRows) {
        // The statement record is created in the current thread's versioning context, so this must
        // be called on a thread where that context is set.
        com.lombardisoftware.core.TWObject statement = com.lombardisoftware.core.TWObject.newRecord(TWObjectFactory.getThreadVersioningContext());
        statement.setPropertyValue("sql", sql);
        statement.setPropertyValue("parameters", parameters);
        // A null maxRows is stored as is; how a missing limit is treated is decided when the
        // record is turned into an SQLStatement.
        statement.setPropertyValue("maxRows", maxRows);

        return statement;
    }

    /**
     * SQL connector executor.
     */
    protected abstract class SQLConnectorExecutor<T> extends SQLExecutor<T> {
        private String method;
        private Object[] arguments;

        public SQLConnectorExecutor(String dataSourceName, String method, Object[] arguments) {
            super(dataSourceName);

            this.method = method;
            this.arguments = arguments;
        }

        @Override protected void preExecute(Connection connection) throws Exception {
            // A null list means no listener was ever added; after removing every listener the list
            // is empty, and nothing is notified.
            if (listeners != null) {
                // A new event object is built for each phase, so listeners cannot pass state from
                // preExecute to postExecute through the event.
                SQLConnectorEvent ev = new SQLConnectorEvent(this, connection, method, arguments);
                for (SQLConnectorListener listener : listeners) {
                    // An exception from any listener stops notification of the rest and propagates
                    // out of the executor.
                    listener.preExecute(ev);
                }
            }
        }

        @Override protected void postExecute(Connection connection) throws Exception {
            if (listeners != null) {
                SQLConnectorEvent ev = new SQLConnectorEvent(this, connection, method, arguments);
                for (SQLConnectorListener listener : listeners) {
                    listener.postExecute(ev);
                }
            }
        }
    }
}
