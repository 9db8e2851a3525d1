package com.ibm.bpe.database;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.SQLException;

import javax.sql.DataSource;

public class UTxInsertImpl {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2005.\n\n";

    /**
     * Inserts a navigation exception into navigation exception table.
     * This function uses its own database connection. It doesn't participate
     * in the current database transaction.
     * 
     * @param keyBytes existing navigation bpmn process instance id
	 * @param keyLength existing navigation bpmn process instance id length or a length indicator
     * @param outputMessage message that might contain partial results computed by navigation
     *            before the exception occurred.
     * @param typeSystem type system representation, which has created the exception.
     * @param processException human readable navigation exception.
     */
    public static boolean insertNavigationException(
            DataSource ds,
			short dbSystem, 
			byte[] keyBytes,
			int keyLength,
            Serializable outputMessage,
            String typeSystem,
            Serializable processException )
    throws InvalidLengthException {
        Connection con = null;
        try {
            con = ds.getConnection();
            // Build primary key object for inserting.
            NavigationExceptionPrimKey ojcPKNavigationException = new NavigationExceptionPrimKey(keyBytes, keyLength);

            // Build new NavigationException object from primary key and attributes.
            // This object is not stored in the object manager
            NavigationException ojcNavigationException = new NavigationException(ojcPKNavigationException, true, true);
            ojcNavigationException.setOutputMessage(outputMessage);
            ojcNavigationException.setTypeSystem(typeSystem);
            ojcNavigationException.setProcessException(processException);
            
            // Persist object in database table; on Oracle insertDb also writes the LOB columns
            ojcNavigationException.insertDb(new DatabaseCtxImpl(con, new DbSystemImpl(con, null), null));
        } catch ( SQLException ex ) {
            // Data source failure: the navigation exception was not stored.
            return false;
        } finally {
            // The connection is closed even on failure; a close error turns an otherwise
            // successful insert into a false result.
            try {
                if (con != null) {
                    con.close();
                }
            } catch (SQLException ex1) { return false; }
        }
        return true;
    } // insertNavigationException
}
