/*
 * Single-method contract for getting a JDBC Connection; implementations must report failures as
 * AuditLogEJBException, the only checked exception the signature allows.
 */
package com.ibm.bpe.observer.ejb;

import com.ibm.bpe.observer.ejb.exception.AuditLogEJBException;

import java.sql.Connection;

/*
 * Opens connections to the audit log data.
 */
public interface ConnectionHandler {

	public static final String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2005, 2006.\n\n";

	
	public Connection openDataConnection() throws AuditLogEJBException;
}
