/*
 * Keeps one shared configuration object in the process that holds three data sources (repository,
 * runtime and historical) with their schema names. getInstance builds it lazily on the first call.
 * If the JVM system property repository.properties.fileName is set, it builds a LocalConfiguration
 * from that file; if not, it builds a WASConfiguration. Every other method only returns a field,
 * so the fields must be filled by the concrete subtype that was created.
 */
package com.ibm.wbimonitor.dashboard.services;

import com.ibm.ws.ffdc.FFDCFilter;

import java.io.IOException;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Package-private with a protected constructor, so outside callers reach the configuration only
 * through getInstance.
 */
class ConfigurationManager {
	private static Logger logger = Logger.getLogger(ConfigurationManager.class
			.getName());

	static final String COPYRIGHT = "Licensed Material - Property of IBM 5724-M24 (c) Copyright IBM Corp. 2005. All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Nothing in this class sets these six fields to anything but null. A getter returns null
	 * unless the subtype created by getInstance has stored a value.
	 */
	protected javax.sql.DataSource fRepositoryDataSource = null;
	protected javax.sql.DataSource fRuntimeDataSource = null;
	protected javax.sql.DataSource fHistoricalDataSource = null;
	protected String fRepositorySchema = null;
	protected String fRuntimeSchema = null;
	protected String fHistoricalSchema = null;

	private static final String JVM_PROP_FILE_NAME = "repository.properties.fileName";
	/**
	 * The cached singleton. It stays null after a failed build, so the next getInstance call tries
	 * again from scratch.
	 */
	private static ConfigurationManager fConfigurationMgr = null;

	protected ConfigurationManager() {

	}

	/**
	 * Synchronized on the class, so threads calling at the same time build at most one instance,
	 * and all of them see the cached one afterwards.
	 */
	final static synchronized ConfigurationManager getInstance()
			throws RepositoryNotInitializedException {
		if (logger.isLoggable(Level.FINER)) {
			logger.logp(Level.FINER, "ConfigurationManager", "getInstance()",
					"Method Started");
		}
		if (fConfigurationMgr == null) {
			String fileName = null;
			try {
				// Reading the property on each build means the choice between the two
				// configurations is fixed only when the first build succeeds. Changing the
				// property after that has no effect.
				fileName = System.getProperty(JVM_PROP_FILE_NAME);
				if (fileName != null) {
					fConfigurationMgr = new LocalConfiguration(fileName);
				} else {
					fConfigurationMgr = new WASConfiguration();
				}
			} catch (SQLException sqle) {
				FFDCFilter.processException(
						sqle,
						"com.ibm.wbimonitor.dashboard.services.ConfigurationManager.getInstance",
						"69");
				if (logger.isLoggable(Level.WARNING)) {
					logger.logp(Level.WARNING, "ConfigurationManager",
							"getInstance()", "Exception Occured", sqle);
				}
				throw new IllegalStateException(
						"Configuration Initialization failed, Could not obtain repository object");
			} catch (ServicesNamingException sne) {
				FFDCFilter.processException(
						sne,
						"com.ibm.wbimonitor.dashboard.services.ConfigurationManager.getInstance",
						"74");
				if (logger.isLoggable(Level.WARNING)) {
					logger.logp(Level.WARNING, "ConfigurationManager",
							"getInstance()", "Exception Occured", sne);
				}
				throw new IllegalStateException(
						"Configuration Initialization failed, Could not Lookup data source");
			} catch (IOException ioe) {
				FFDCFilter.processException(
						ioe,
						"com.ibm.wbimonitor.dashboard.services.ConfigurationManager.getInstance",
						"79");
				if (logger.isLoggable(Level.WARNING)) {
					logger.logp(Level.WARNING, "ConfigurationManager",
							"getInstance()", "Exception Occured", ioe);
				}
				// fileName is null here only if the property was never set, so the message then
				// ends in "null".
				throw new IllegalStateException(
						"Configuration Initialization failed, Could not load properties file: "
								+ fileName);
			}
		}
		if (logger.isLoggable(Level.FINER)) {
			logger.logp(Level.FINER, "ConfigurationManager", "getInstance()",
					"Method Exit - return value = " + fConfigurationMgr);
		}
		return fConfigurationMgr;
	}

	/**
	 * Like the other five getters, this one only returns its field, with FINER traces around it.
	 */
	javax.sql.DataSource getRepositoryDataSource() {
		if (logger.isLoggable(Level.FINER)) {
			logger
					.logp(Level.FINER, "ConfigurationManager",
							"getRepositoryDataSource()", "Method Started");
		}
		if (logger.isLoggable(Level.FINER)) {
			logger.logp(Level.FINER, "ConfigurationManager",
					"getRepositoryDataSource()",
					"Method Exit - return value = " + fRepositoryDataSource);
		}
		return fRepositoryDataSource;
	}

	javax.sql.DataSource getRuntimeDataSource() {
		if (logger.isLoggable(Level.FINER)) {
			logger.logp(Level.FINER, "ConfigurationManager",
					"getRuntimeDataSource()", "Method Started");
		}
		if (logger.isLoggable(Level.FINER)) {
			logger.logp(Level.FINER, "ConfigurationManager",
					"getRuntimeDataSource()",
					"Method Exit - return value = " + fRuntimeDataSource);
		}
		return fRuntimeDataSource;
	}

	javax.sql.DataSource getHistoricalDataSource() {
		if (logger.isLoggable(Level.FINER)) {
			logger.logp(Level.FINER, "ConfigurationManager",
					"getHistoricalDataSource()", "Method Started");
		}
		if (logger.isLoggable(Level.FINER)) {
			logger
					.logp(Level.FINER, "ConfigurationManager",
							"getHistoricalDataSource()",
							"Method Exit - return value = "
									+ fHistoricalDataSource);
		}
		return fHistoricalDataSource;
	}

	String getRepositorySchema() {
		if (logger.isLoggable(Level.FINER)) {
			logger.logp(Level.FINER, "ConfigurationManager",
					"getRepositorySchema()", "Method Started");
		}
		if (logger.isLoggable(Level.FINER)) {
			logger.logp(Level.FINER, "ConfigurationManager",
					"getRepositorySchema()", "Method Exit - return value = "
							+ fRepositorySchema);
		}
		return fRepositorySchema;
	}

	String getRuntimeSchema() {
		if (logger.isLoggable(Level.FINER)) {
			logger.logp(Level.FINER, "ConfigurationManager",
					"getRuntimeSchema()", "Method Started");
		}
		if (logger.isLoggable(Level.FINER)) {
			logger.logp(Level.FINER, "ConfigurationManager",
					"getRuntimeSchema()", "Method Exit - return value = "
							+ fRuntimeSchema);
		}
		return fRuntimeSchema;
	}

	String getHistoricalSchema() {
		if (logger.isLoggable(Level.FINER)) {
			logger.logp(Level.FINER, "ConfigurationManager",
					"getHistoricalSchema()", "Method Started");
		}
		if (logger.isLoggable(Level.FINER)) {
			logger.logp(Level.FINER, "ConfigurationManager",
					"getHistoricalSchema()", "Method Exit - return value = "
							+ fHistoricalSchema);
		}
		return fHistoricalSchema;
	}

}
