package com.ibm.bpe.framework;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.ProcessError;
import com.ibm.bpe.database.UTxInsertImpl;
import com.ibm.bpe.util.Environment;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.sql.DataSource;

/**
 * EJB session bean implementation class for {@link UTxInsert}.
 */
public class UTxInsertBean implements SessionBean{

	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2005.\n\n";
	/**
	 * Context for save callback 
	 */
	private SessionContext _sessionCtxt = null;
	
	/**
	 * Data source to make processes persistent
	 */
	private DataSource _dataSource = null;
	
	private UTxInsertImpl _uTxInsertImpl = null;
	
	/** Type of the data base. */
	private short _dbSystem = 0;
	
	/**
	 * Reference to the database queue worker.
	 * This instance is cached.
	 */
	private Object _databaseQueueWorkerEjb = null;
	
	/** Serial version UID for Java serialisation. */
	private static final long serialVersionUID = 1L;
    
    /** @see UTxInsert#processRequest(long, short)
     */
    public void processRequest(final long workItemId, 
                               final short dbSystem)
    {
        // Primitive arguments are boxed because reflection needs objects; the Class array must
        // match the worker method signature exactly or getMethod fails.
        invokeDatabaseQueueWorker("processRequest",
                new Class[]{
                    long.class,
                    short.class,
                },
                new Object[]{
                    new Long(workItemId),
                    new Short(dbSystem),
                });
    }
    
    /** @see UTxInsert#copyMessageToHoldQueue(long)
     */
    public void copyMessageToHoldQueue(final long workItemId)
    {
        invokeDatabaseQueueWorker("copyMessageToHoldQueue",
                new Class[]{
                    long.class,
                },
                new Object[]{
                    new Long(workItemId),
                });
    }
	
	/**
     * Create method of the bean. 
     */
    public void ejbCreate() throws CreateException 
    {
        // just empty create
    }

	/**
	 * @see javax.ejb.SessionBean#ejbActivate()
	 */
	public void ejbActivate() throws RemoteException {
		//not used 
	}

	/**
	 * @see javax.ejb.SessionBean#ejbPassivate()
	 */
	public void ejbPassivate() throws RemoteException {
		//not used 
	}

	/**
	 * @see javax.ejb.SessionBean#ejbRemove()
	 */
	public void ejbRemove() throws RemoteException {
		//not used
	}

	/**
	 * Returns the session context.
	 */
	public SessionContext getSessionContext() {
		return _sessionCtxt;
	}

	/**
	 * @see javax.ejb.SessionBean#setSessionContext(SessionContext)
	 */
	public void setSessionContext(SessionContext ctx) {
		 _sessionCtxt = ctx;
	}
	
    /**
     * @see UTxInsert#setDatabaseSystem(short dbSystem)
     */
    public void setDatabaseSystem(short dbSystem) {
        _dbSystem = dbSystem;
        // The data source is captured only here, so insertNavigationException passes null until
        // this has been called.
        _dataSource = Environment.getDataSource();

    }

	/**
	 * Returns the reference to the database queue worker.
	 * This instance is cached.
	 *
	 * @return Database queue worker
	 */
	protected synchronized Object getDatabaseQueueWorkerEjb() {
		// The worker is created once per bean instance and reused; synchronization keeps
		// concurrent first calls from creating two.
		if (_databaseQueueWorkerEjb == null) {
			// the implementation class is loaded by name
			try {
				// The class is loaded by name, so this file does not depend on it at compile time
				// and a missing class only fails at first use.
				Class databaseQueueWorkerEjbClass =
					Class.forName("com.ibm.bpe.framework.DatabaseQueueWorkerEjbImpl");
				_databaseQueueWorkerEjb = databaseQueueWorkerEjbClass.newInstance();
			} catch (Exception ex) {
				// Any loading or instantiation failure becomes an unchecked ProcessError for the
				// caller.
				throw new ProcessError(ex);
			}
		}
		return _databaseQueueWorkerEjb;
	}

	/**
	 * Reflection based dynamic method invocation.
	 *
	 * @param method Method name to invoke
	 * @param paramTypes Parameter types
	 * @param params Parameter values
	 * @return Return value if method has a return type other than void
	 */
	protected Object invokeDatabaseQueueWorker(	final String method,
												final Class[] paramTypes,
												final Object[] params) {
		try {
			final Object databaseQueueWorkerEjb = getDatabaseQueueWorkerEjb();
			final Class databaseQueueWorkerEjbClass = databaseQueueWorkerEjb.getClass();
			final Method databaseQueueWorkerEjbMethod = databaseQueueWorkerEjbClass.getMethod(method, paramTypes);
			return databaseQueueWorkerEjbMethod.invoke(databaseQueueWorkerEjb, params);
		} catch (Exception ex) {
			// Invocation exceptions, including those thrown inside the worker method, are wrapped
			// into ProcessError, so the caller sees no checked exception.
			throw new ProcessError(ex);
		}
	}
    
    /** @see UTxInsert#insertNavigationException(byte[],int,Serializable,String,Serializable)
     */
    public boolean insertNavigationException(
            byte[] exception, 
            int dbSystem,
            Serializable workItemIds, 
            String pxd,
            Serializable processliberty) throws InvalidLengthException {
        // Both the stored database type and the dbSystem argument are passed on to the
        // implementation.
        return UTxInsertImpl.insertNavigationException(
                this._dataSource, 
                this._dbSystem,
                exception,
                dbSystem,
                workItemIds,           
                pxd,
                processliberty);
    }
	   
}
