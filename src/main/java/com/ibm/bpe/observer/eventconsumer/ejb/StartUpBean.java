/*
 * Checks at startup that the event consumer can reach its database. start() gets a JDBC connection
 * through the naming context and detects the database type. It then has the schema manager check
 * the observer schema, creating it when an environment entry allows, and reads PI ids through the
 * DAO for that database type. Any exception along the way is logged by writeLogAndTraceEntry and
 * makes start return false, and the connection is closed in every case. ejbCreate must run first,
 * because start and the logging helper use the message logger it creates.
 */
package com.ibm.bpe.observer.eventconsumer.ejb;

import com.ibm.bpe.api.ProcessError;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.observer.eventconsumer.CollectorTrace;
import com.ibm.bpe.observer.eventconsumer.database.DAOFactory;
import com.ibm.bpe.observer.eventconsumer.exception.DBConnectionFailedException;
import com.ibm.bpe.observer.eventconsumer.exception.DataSourceNotFoundException;
import com.ibm.bpe.observer.eventconsumer.exception.EventConsumerException;
import com.ibm.bpe.observer.model.util.CreateSchemaManager;
import com.ibm.bpe.observer.model.util.DBUtils;
import com.ibm.bpe.observer.model.util.EnvironmentSettingsHelper;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLogger;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.SQLException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

/**
 * The StartUpBean checks for connectivity to the database and reads the
 * PI ids from it.
 */
@SuppressWarnings({"serial"})
public class StartUpBean implements SessionBean {

    public static final String COPYRIGHT =
    "\n\n(C) Copyright Sample Vendor 2006.\n\n";

    private static final long serialVersionUID = 1L;

    // Message logger built in ejbCreate and null until then; start and writeLogAndTraceEntry call
    // it without a null check, so they rely on the container calling ejbCreate before any business
    // method, as it does for a session bean.
    private MessageLogger _logger = null;


    /**
     * Does nothing.
     */
    public void ejbActivate() throws EJBException, RemoteException {
    }


    /**
     * Does nothing.
     */
    public void ejbPassivate() throws EJBException, RemoteException {
    }


    /**
     * Initializes the message logger.
     */
    public void ejbCreate() throws CreateException {
        if (CollectorTrace.isTracing)  {
            CollectorTrace.entry();
        }//endif

        // get the logger
        _logger =
        MessageLogger.newMessageLogger(
        CollectorTrace.class.getName(),
        "com.ibm.bpe.observer.eventconsumer.resources.eventconsumerPIIMessages");

        if (CollectorTrace.isTracing) {
            CollectorTrace.exit();
        }//endif
    }


    /**
     * Does nothing.
     */
    public void ejbRemove() throws EJBException, RemoteException {
    }


    /**
     * Does nothing.
     */
    public void setSessionContext(SessionContext ctx)
    throws EJBException, RemoteException {
    }


    /**
     * Checks for dbconnectivity and other setup-related issues.
     *
     * @return true, if it was possible to initialize, otherwise false
     */
    public boolean start() {
        if (CollectorTrace.isTracing) {
            CollectorTrace.entry();
        }//endif

        // Both are declared outside the try so the finally block can close the connection
        // whichever step fails; status stays false unless every step in the try completes.
        Connection dbConnection = null;
        boolean status = false;

        // check database connectivity
        try {
            // Throws DataSourceNotFoundException or DBConnectionFailedException, both
            // EventConsumerExceptions, which land in the catch below and make start return false.
            dbConnection = getDataConnection();
            // This one value goes to both the schema manager and the DAO factory below, so both
            // work with the same database type.
            int databaseType = DBUtils.checkDatabaseType(dbConnection);

            // the observer's tables: created on first touch where the collector is configured so
            dbConnection.setAutoCommit(false);
            // Auto-commit was switched off just before, so the driver does not commit these
            // statements one by one. The create flag is true only for an env entry equal to "true"
            // in any case: "TRUE" gives true, while "yes" or a null entry give false.
            new CreateSchemaManager(dbConnection, databaseType,
                    EventCollectorProperties.getProperty(EventCollectorProperties.KEY_BPC_EVENT_COLLECTOR_SCHEMA),
                    "true".equalsIgnoreCase(EnvironmentSettingsHelper.getSettingFromEnvEntry(
                            EnvironmentSettingsHelper.ENV_ENTRY_CREATE_TABLES)), null).checkCreateDatabaseSchema();
            // Auto-commit is restored before the PI id query; if the schema step throws, this line
            // is skipped and the finally block closes the connection as it is.
            dbConnection.setAutoCommit(true);

            // read pi ids from db
            DAOFactory.getDAFactory(databaseType).getConsumerEventDAO()
                    .selectPIIDs(dbConnection);

            // if all that went well, set status for return value of this method
            status = true;
        }
        catch (Exception e) {
            // Any exception from the lookup, the connection, the schema check or the PI id read
            // ends here; it is logged but not rethrown, so callers learn of failure only through
            // the false return.
            writeLogAndTraceEntry(e);
        }
        finally {
            // Runs on success and failure alike; dbConnection is still null only when
            // getDataConnection threw, leaving nothing to close.
            try {
                if (dbConnection != null) {
                    dbConnection.close();
                }//endif
            }
            catch (SQLException e) {
                if (CollectorTrace.isTracing) {
                    CollectorTrace.trace(TraceLogger.TYPE_EVENT, e);
                }//endif
                // A failing close is logged as severe but leaves status unchanged, so start can
                // still return true once all the work succeeded.
                _logger.exception(MessageLogger.LEVEL_SEVERE, e);
            }//end catch
        }//end finally

        if (CollectorTrace.isTracing) {
            CollectorTrace.exit(Boolean.valueOf(status));
        }//endif

        return status;
    }


    /**
     * Does nothing.
     */
    public void stop() {
    }


    // Looks up the data source under a fixed JNDI name and opens a connection from it; the caller
    // owns the returned connection and must close it, as start does in its finally block.
    private Connection getDataConnection() throws EventConsumerException {
        if (CollectorTrace.isTracing) {
            CollectorTrace.entry();
        }//endif

        DataSource ds = null;
        Connection con = null;

        // get the data source
        try {
            ds = (DataSource) getInitialContext()
                .lookup("java:comp/env/jdbc/OBSERVERDB");
        }
        catch(NamingException ne) {
            // The JNDI name goes in as the single insert this exception's message expects, and the
            // naming exception is kept as the cause.
            throw new DataSourceNotFoundException(
                                 new Object[] { "java:comp/env/jdbc/OBSERVERDB"}, ne);
        }//end catch

        // and now the connection - which might fail as well
        try {
            con = ds.getConnection();
        }
        catch (SQLException sq) {
            if (CollectorTrace.isTracing) {
                CollectorTrace.trace(TraceLogger.LEVEL_FINE, sq);
            }//endif
            // Uses the same single insert as the lookup failure, so both messages name the data
            // source; the SQLException is traced at fine level and then becomes the cause.
            throw new DBConnectionFailedException(
                                 new Object[] { "java:comp/env/jdbc/OBSERVERDB"}, sq);
        }//end catch

        if (CollectorTrace.isTracing) {
            CollectorTrace.exit(con);
        }

        return con;
    }//getDataConnection()


    // Creates a new InitialContext with the default environment on each call; here it serves only
    // the one lookup in getDataConnection.
    private InitialContext getInitialContext() throws NamingException {
        if (CollectorTrace.isTracing) {
            CollectorTrace.entry();
        }//endif

        InitialContext ctx = new InitialContext();

        if (CollectorTrace.isTracing) {
            CollectorTrace.exit(ctx);
        }//endif
        return ctx;
    }//getInitialContext

    // Logs a failure from start. For ProcessException and ProcessError it traces the wrapper and
    // then traces and logs the root cause it carries, not the wrapper itself.
    private void writeLogAndTraceEntry(Throwable t) {
        if (CollectorTrace.isTracing) {
            CollectorTrace.trace(TraceLogger.TYPE_DEBUG, t);
        }//endif
        if (t instanceof ProcessException) {
            if (CollectorTrace.isTracing) {
                CollectorTrace.trace(TraceLogger.TYPE_DEBUG,
                        ((ProcessException) t).getRootCause());
            }//endif
            _logger.exception(MessageLogger.TYPE_ERROR,
                    ((ProcessException) t).getRootCause());
        } else if (t instanceof ProcessError) {
            if (CollectorTrace.isTracing) {
                CollectorTrace.trace(TraceLogger.TYPE_DEBUG,
                        ((ProcessError) t).getRootCause());
            }//endif
            _logger.exception(MessageLogger.TYPE_ERROR,
                    ((ProcessError) t).getRootCause());
        } else {
            // Any other throwable, such as a runtime exception from the schema or DAO calls, is
            // logged as it is, with no unwrapping.
            _logger.exception(MessageLogger.TYPE_ERROR, t);
        }//endif
        if (CollectorTrace.isTracing) {
            CollectorTrace.exit();
        }//endif
    }
}
