/*
 * Inserts objects into a target database by handing each one this exporter as its database
 * context, so the object's own insertDb logic runs over the connection held by the superclass.
 * Duplicate-key failures are detected per database system and tolerated; every other SQL failure
 * reaches the caller.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.sql.Connection;
import java.sql.SQLException;

import javax.sql.DataSource;

/**
 * This class exports the TOM objects to a BPE Database.
 * It extends the DatabaseCtxImpl in order to make use of the
 * insert methods of the TOM objects.
 */
public class DbExporter extends DatabaseCtxImpl implements Exporter {
	
    public final static String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2006, 2010.\n\n";
	
    public DbExporter(
        final DataSource dataSource,
        final DbSystem dbSystem,
        final String databaseSchemaName)
    throws Exception {
        // The connection is taken from the data source once, at construction, and every later
        // write runs over it.
        super(dataSource.getConnection(), dbSystem, databaseSchemaName);
    }
    
    public DbExporter(
        final Connection con,
        final DbSystem dbSystem,
        final String databaseSchemaName) throws Exception {
        super(con, dbSystem, databaseSchemaName);
    }
    
    public void write(final TomObjectBase tomObj) throws Exception {
    	if (TraceLog.isTracing) {
            TraceLog.entry(String.valueOf(tomObj.getPrimKey().traceString()));
    	}
        try {
            tomObj.insertDb(this);
        } catch (SQLException e) {
        	// Only a duplicate key is swallowed, so exporting an object that is already present
        	// succeeds quietly; any other SQLException is rethrown unchanged.
        	if(analyzeSQLException(e)) {
        		if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Object already in target db!");
        		}
        	} else {
        		throw e;
        	}
        } finally {
        	// Running in finally keeps trace entry and exit paired even when the exception is
        	// rethrown.
        	if (TraceLog.isTracing){
                TraceLog.exit();
        	}
        }
    }
    
    /**
     * Returns true if the exception reports a duplicate key,
     * i.e. the object is already in the target database.
     */
    private boolean analyzeSQLException(SQLException e) {
		final String sqlState = e.getSQLState();
		final int errorCode = e.getErrorCode();
    	if (TraceLog.isTracing) {
            TraceLog.entry(String.valueOf(e));
            TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(errorCode));
            TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(sqlState));
    	}
		
    	boolean retVal = false;
		// DB2 needs both the SQLSTATE and error code -803 to match, Cloudscape 10 needs only the
		// SQLSTATE, and any other system yields false, so its failures are always rethrown.
		final short dbSystem = getDbSystem().getDbSystem();
		
		if (dbSystem == DbSystem.DBSYSTEM_DB2) {
			if ("23505".equals(sqlState) && errorCode == -803) {
				retVal = true;
			}
		} else if (dbSystem == DbSystem.DBSYSTEM_CLOUDSCAPE10 && "23505".equals(sqlState)) {
			retVal = true;
		}
		
        if (TraceLog.isTracing) {
            TraceLog.exit(String.valueOf(retVal));
        }
		return retVal;
	}

}
