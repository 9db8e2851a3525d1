/*
 * Looks up which JDBC provider serves the data source with JNDI name jdbc/BPEDB. It raises
 * DatabaseNotRemotableException when that provider is one of the listed embedded Cloudscape or
 * Derby providers. check calls getDbType, which walks the JDBC providers and their data sources
 * through the local configuration session only.
 */
package com.ibm.bpe.config.checker;

import com.ibm.bpe.config.exception.BPCConfigException;
import com.ibm.bpe.config.exception.DatabaseNotRemotableException;
import com.ibm.bpe.config.util.BPCConfigHelper;
import com.ibm.bpe.config.util.wccm.BPCConfigServiceUtils;
import com.ibm.bpe.util.TraceLog;
import com.ibm.websphere.management.AdminClient;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.cmdframework.CommandException;

import javax.management.ObjectName;

public class BPCDBChecker {
	public static final String COPYRIGHT = 
		"\n\n(C) Copyright IBM Corporation 2006, 2009.\n\n";

	private BPCConfigHelper localHelper;
	
	private Session _localSession;
	
	/**
	 * Only the local session is kept. The remote session is only traced, and the admin client is
	 * not stored.
	 */
	public BPCDBChecker(Session localSession, Session remoteSession, AdminClient remoteClient) throws CommandException
	{
		if (TraceLog.isTracing)
		{
			TraceLog.entry(new Object[] {localSession, remoteSession});
		}
		
		localHelper = BPCConfigHelper.getInstance();
		_localSession = localSession;
		
		if (TraceLog.isTracing)
		{
			TraceLog.exit();
		}
	}

	public void check() throws BPCConfigException
	{
		if (TraceLog.isTracing)
		{
			TraceLog.entry(new Object[] {});
		}
		
		// A null result, meaning no data source has this JNDI name, passes the check.
		String dbType = getDbType("jdbc/BPEDB");
		if (("Cloudscape JDBC Provider (XA)".equals(dbType))) {
			throw new DatabaseNotRemotableException(new Object[] {dbType});
		} else if (("Derby JDBC Provider".equals(dbType))) {

			throw new DatabaseNotRemotableException(new Object[] {dbType});
		} else if (("Derby JDBC Provider (XA)".equals(dbType))) {

			throw new DatabaseNotRemotableException(new Object[] {dbType});
		} else if (("Derby JDBC Provider 40 (XA)".equals(dbType))) {

			throw new DatabaseNotRemotableException(new Object[] {dbType});
		}

		if (TraceLog.isTracing)
		{
			TraceLog.exit();
		}
	}
	
	/**
	 * Returns the name attribute of the first JDBC provider that owns a data source with a
	 * matching jndiName, or null if there is none.
	 */
	private String getDbType(String jndiName) throws BPCConfigException
	{
		if (TraceLog.isTracing)
		{
			TraceLog.entry(new Object[] {jndiName});
		}
		String result = null;
		
		
		ObjectName[] JDBCProviders =
			BPCConfigServiceUtils.getObjects(localHelper, _localSession , "JDBCProvider", null, false);
		ObjectName specificJDBCProvider = null;
		boolean alreadyFound = false;
		for (int i = 0; i < JDBCProviders.length; i++)
		{
			ObjectName[] dataSources =
				BPCConfigServiceUtils.getObjects(localHelper, _localSession , "DataSource", JDBCProviders[i], false);
			for (int j = 0; j < dataSources.length; j++)
			{
				String searched_jndiName =
					(String) BPCConfigServiceUtils.getAttribute(localHelper, _localSession , dataSources[j], "jndiName");
				if (searched_jndiName.equals(jndiName))
				{
					specificJDBCProvider=JDBCProviders[i];
					alreadyFound = true;
					break;
				}
			}
			// The inner break only leaves the data source loop, so this flag is needed to stop
			// scanning the remaining providers.
			if (alreadyFound)
			{
				break;
			}
		}
		
		if (specificJDBCProvider != null)
		{
			result =
				(String) BPCConfigServiceUtils.getAttribute(localHelper, _localSession, specificJDBCProvider, "name");
		}
		
		if (TraceLog.isTracing)
		{
			TraceLog.exit(result);
		}
		return result;
	}

}
