/*
 * Checks whether the observer database can be used. start looks up a DataSource through JNDI,
 * opens a connection and runs one query against SLICES_T, returning true only if every step
 * succeeds. Any failure is logged and traced and yields false rather than an exception. The
 * message logger created in ejbCreate is used on start's error paths, so the bean must be created
 * before start is called. The other lifecycle callbacks and stop do nothing.
 */
package com.ibm.bpe.observer.ejb;

import com.ibm.bpe.api.ProcessError;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.observer.ejb.exception.AuditLogEJBException;
import com.ibm.bpe.observer.monitor.ObserverTrace;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLogger;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

/**
 * <p> Session Bean implementation for start up tests.
 * <p> {@link #start()} checks if all startup requirements are met. It returns true if
 * everything is ok, otherwise false.
 *
 */
public class StartUpBean implements SessionBean {
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2006.\n\n";

    /**
	 * The Serial Version UID.
	 */
	private static final long serialVersionUID = 1L;

	
	/**
	 * Resource reference in the component's java:comp/env namespace, so the deployment must map
	 * jdbc/OBSERVERDB to a real data source.
	 */
	private final static String DS_JNDI_NAME =
		"java:comp/env/jdbc/OBSERVERDB";

	/**
	 * Set in ejbCreate and null until then.
	 */
	private MessageLogger _logger = null;

    /**
     * No state is held, so activation and passivation need no work.
     */
    public void ejbActivate() throws EJBException, RemoteException {
    }

    public void ejbPassivate() throws EJBException, RemoteException {
    }

    /**
	 * EJB create method, must have at least one create
	 * method declared
	 * 
	 * @exception CreateException
	 *                In case of error
	 */
	public void ejbCreate() throws CreateException {

		if (ObserverTrace.isTracing)
			ObserverTrace.entry();

		// Get a message logger
		_logger =
			MessageLogger.newMessageLogger(ObserverTrace.class.getName());

		if (ObserverTrace.isTracing)
			ObserverTrace.exit();
	}

	public void ejbRemove() throws EJBException, RemoteException {
    }

    public void setSessionContext(SessionContext context)
            throws EJBException, RemoteException {
    }
    
	/* 
	 * checks the JNDI Datasource lookup and the database access
	 */
    public boolean start() {
		if (ObserverTrace.isTracing)
			ObserverTrace.entry();
		// Stays false unless the query runs without throwing.
		boolean startOK = false;
		Connection con = null;
		PreparedStatement ps = null;
		try {
			con = getDataConnection();
			// The rows are never read; the statement only has to run, so whether a row with ID 1
			// exists does not affect the result.
			ps = con.prepareStatement("SELECT * FROM SLICES_T WHERE ID = 1");
			ps.executeQuery();
			startOK = true;
		} catch (Exception e) {
			// Every exception, including the AuditLogEJBException from getDataConnection, is
			// logged here and not rethrown, so callers see only the false result.
			writeLogAndTraceEntry(e);
		} finally {
			try {
				if (con != null)
					con.close();
				if (ps != null)
					ps.close();
			} catch (SQLException e) {
				if (ObserverTrace.isTracing)
					ObserverTrace.trace(TraceLogger.TYPE_EVENT, e);
				// Errors while closing are logged but leave startOK unchanged, because the check
				// itself has already finished.
				_logger.exception(MessageLogger.LEVEL_SEVERE, e);
			}
		}
		if (ObserverTrace.isTracing)
			ObserverTrace.exit(Boolean.valueOf(startOK));
		return startOK;
	}
	
	public void stop(){
	}
	
	private Connection getDataConnection() throws AuditLogEJBException
	{			
        if ( ObserverTrace.isTracing)
            ObserverTrace.entry();
        
		DataSource ds= null;
		Connection connection=null;

		 // Find the DataSource object
        try {
        	// A new InitialContext is created for each lookup. A NamingException means the name is
        	// not bound; it is wrapped together with the JNDI name so the log shows which
        	// reference failed.
        	ds = (DataSource) getInitialContext().lookup(DS_JNDI_NAME);
        } catch(NamingException e) {
			throw new AuditLogEJBException("Datasource could not be found. JNDIName: " + DS_JNDI_NAME, e);
        }
        
        // Get the database connection from the connection pool 
        try {
        	// A SQLException here is traced at fine level and wrapped, so start reports it through
        	// writeLogAndTraceEntry.
        	connection = ds.getConnection();
        } catch(SQLException e) {
			if ( ObserverTrace.isTracing)
                        ObserverTrace.trace( TraceLogger.LEVEL_FINE, e);
			throw new AuditLogEJBException("SQLException while trying to connect to the database " 
			+ DS_JNDI_NAME, e);
        }
        
        if ( ObserverTrace.isTracing)
            ObserverTrace.exit( connection);
        
		return connection;
	}
	
	private InitialContext getInitialContext() throws NamingException
	{	
		if ( ObserverTrace.isTracing)
            ObserverTrace.entry();
        
        InitialContext initialContext = new InitialContext();
 
        if ( ObserverTrace.isTracing)
            ObserverTrace.exit( initialContext);
        
		return initialContext;
	}
	
	/**
	 * Write exception to log and trace. Differentiates between
	 * ProcessExceptions/Errors and regular exceptions.
	 * 
	 * @param throwable Exception caught.
	 */
	private void writeLogAndTraceEntry(Throwable throwable) {
		if (ObserverTrace.isTracing)
			ObserverTrace.trace(TraceLogger.TYPE_DEBUG, throwable);
        
		// For ProcessException and ProcessError, the root cause is written to the log instead of
		// the wrapper, and the trace gets both the wrapper and the cause. Any other throwable is
		// logged as given.
		if (throwable instanceof ProcessException) {

			if (ObserverTrace.isTracing) {
				ObserverTrace.trace(
					TraceLogger.TYPE_DEBUG,
					((ProcessException) throwable).getRootCause());
			}
			_logger.exception(
				MessageLogger.TYPE_ERROR,
				((ProcessException) throwable).getRootCause());
		} else if (throwable instanceof ProcessError) {
			if (ObserverTrace.isTracing) {
				ObserverTrace.trace(
					TraceLogger.TYPE_DEBUG,
					((ProcessError) throwable).getRootCause());
			}
			_logger.exception(
				MessageLogger.TYPE_ERROR,
				((ProcessError) throwable).getRootCause());
		} else {
			_logger.exception(MessageLogger.TYPE_ERROR, throwable);
		}
        
		if (ObserverTrace.isTracing)
			ObserverTrace.exit();
	}
        
}
