package com.ibm.wbimonitor.dashboard.services;

import com.ibm.wbimonitor.repository.RepositoryAccess;
import com.ibm.ws.ffdc.FFDCFilter;

import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

/**
 * This class reads values from the WebSphere server to determine the correct values to connect to the
 * repository, as well as other parameters for running on the server.
 */
class WASConfiguration extends ConfigurationManager
{
    private static Logger logger = Logger.getLogger(WASConfiguration.class.getName());

    /** The name of the system property containing the database schema */
    private static final String WAS_PROP_REPOSITORY_SCHEMA = "monitor.repository.schema";

     private static final String REPOS_JNDI_NAME = "jdbc/RepositoryDatabase";
     private static final String RUNTIME_JNDI_NAME = "jdbc/RuntimeDatabase";
     private static final String HISTORICAL_JNDI_NAME = "jdbc/HistoricalDatabase";

     /**
      * The repository data source and schema property are checked before RepositoryAccess is
      * built, because both are needed to ask it for the runtime and historical schema names.
      */
     WASConfiguration() throws ServicesNamingException, SQLException, RepositoryNotInitializedException
    {
    	fRepositoryDataSource   = lookupDataSource(REPOS_JNDI_NAME);

        if ( fRepositoryDataSource == null )
            throw new RepositoryDataSourceNotFound();

        // Unlike the repository source, these two lookups have no null check, so either field may
        // stay null.
        fRuntimeDataSource      = lookupDataSource(RUNTIME_JNDI_NAME);
        fHistoricalDataSource   = lookupDataSource(HISTORICAL_JNDI_NAME);

        // The schema comes from a JVM system property, not from JNDI, so it must be set on the
        // server process.
        fRepositorySchema       = System.getProperty(WAS_PROP_REPOSITORY_SCHEMA);

        if ( fRepositorySchema == null )
            throw new RepositorySchemaNotFound();

        RepositoryAccess access = new RepositoryAccess(fRepositoryDataSource, fRepositorySchema);

        // 1 = runtime repository, 2 = historical repository
        fRuntimeSchema          = access.getSchemaName(1);
        fHistoricalSchema       = access.getSchemaName(2);
    }

     /**
      * Looks up the specified data source on the WebSphere server.
      * @param jndiName The JNDI name of the data source to use.
      * @return The requested data-source on succes.
      * @throws ServicesNamingException If the lookup fails.
      */
      private DataSource lookupDataSource(String jndiName) throws ServicesNamingException
      
     {
         // The isLoggable guard avoids building the log strings when FINER is off.
         if ( logger.isLoggable(Level.FINER) ) logger.logp(Level.FINER, "WebShphereConfiguration", "lookupDataSource(String jndiName = " + jndiName + ")", "Method Started");
      
         DataSource result = null;
      
         try
         {
             InitialContext ic = new InitialContext();
             // The lookup result is cast directly, so a binding that is not a DataSource throws
             // ClassCastException instead of ServicesNamingException.
             result            = (DataSource)ic.lookup(jndiName);
         }
         catch ( NamingException e )
         {
              // Records the failure for first-failure data capture before it is wrapped and
              // rethrown.
              FFDCFilter.processException(e, "com.ibm.wbimonitor.dashboard.services.ConfigurationManager.lookupDataSource", "141");
            
             if ( logger.isLoggable(Level.WARNING) ) logger.logp(Level.WARNING, "WebShphereConfiguration", "lookupDataSource(String jndiName = " + jndiName + ")", "Exception Occured", e);
            
             throw new ServicesNamingException(e);
         }
      
         if ( logger.isLoggable(Level.FINER) ) logger.logp(Level.FINER, "WebShphereConfiguration", "lookupDataSource(String)", "Method Exit - return value = " + result);
      
         return result;
     }
    
	/**
	 * Any failure, including the NoClassDefFoundError built below, is rethrown unchecked, so
	 * callers need no throws clause.
	 */
	static Class loadClass(String className) {
	    try
	    {
	        try
	        {
	            return Class.forName(className);
	          }
	          catch (ClassNotFoundException exc)
	          {
	            // Turns the checked ClassNotFoundException into an Error while keeping it as the
	            // cause.
	            throw new NoClassDefFoundError().initCause(exc);
	          }
	        }
	        catch (Throwable localThrowable)
	        {
	        throw rethrow(localThrowable);
	        }
	    
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T
	 {
	    // The cast to T is unchecked and erased, so the original throwable escapes unchanged; the
	    // declared RuntimeException return type is never actually produced.
	    throw ((T)t);
	 }
	
}
