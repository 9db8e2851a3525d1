package com.ibm.bpe.management.application;

import com.ibm.bpe.util.Catalog;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.management.AdminService;
import com.ibm.websphere.management.AdminServiceFactory;
import com.ibm.websphere.management.exception.AdminException;

import java.util.Iterator;
import java.util.List;

/**
 * Abstract class implementing the commomn methods of application management, application installer and application uninstaller. 
 * 
 */
public abstract class AbstractApplicationManager implements AppMgmtNotificationAdapter {
	
	public static final String COPYRIGHT = "\n\n Copyright IBM Corporation 2007, 2009.\n\n";

	private MessageLogger messageLogger = null;
	/** The catalog for localized string access. */
	private Catalog catalog = null;
	/** name of the cell */
	private String cellName = null;

	
	/** Installes the application, artifacts and application resources. 
	 * 
	 * @param fileNames EAR names to be installed
	 * @throws AdminException Throws AdminException when the installation fails.
	 */
	abstract public void installApplication(String fileNames) throws AdminException;

	/** Uninstalles the application, artifacts and application resources. 
	 * 
	 * @param appName application name to be uninstalled
	 * @param isSynchEnabled if set, uninstallation removes all updated versions of original application modules for the current version of the application
	 * 		  and files are copied and synched to all nodes.
	 * @throws AdminException Throws AdminException when the uninstallation fails.
	 */
	abstract public void uninstallApplication(String appName, boolean isSynchEnabled) throws AdminException;

	/** Updates the application and application resources. 
	 * @param appName application name to be updated
	 * @param fileNames EAR names to update
	 * @param isSynchEnabled if set update removes all existing updated versions of original application files and files
	 * 							are copied and synced to all nodes 
	 * @throws AdminException Throws AdminException when the update fails.
	 */
	abstract public void updateApplication(String appName, List<?> fileNames, boolean isSynchEnabled) throws AdminException;

	
	/** Ensure the deployment preconditions for application removal 
	 *  are met prior to (partially) removing the application resources.
	 *  
	 * @param appName application name
	 * @throws AdminException thrown in case the precondition check fails.
     */
	 abstract public void checkIfApplicationRemovable(String appName) throws AdminException;
	 
	 abstract public void executePendingDBUpdates(String appName, String moduleName) throws AdminException;

	/**
	 * Get the catalog name. 
	 * 
	 * @return catalog name
	 */
	abstract protected String getCatalogName(); 
	
	/**
	 * Get the catalog
	 * 
	 * @return the catalog 
	 */
	protected Catalog getCatalog() {
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}
		// Built lazily from the subclass catalog name on first use and reused afterwards.
		if (this.catalog == null) {
			this.catalog = new Catalog(getCatalogName());
		}
		if (TraceLog.isTracing) {
			TraceLog.exit(this.catalog);
		}
		return this.catalog;
	}
	
	/**
	 * Get the message logger for this class and its catalog
	 * 
	 * @return the message logger
	 */
	protected MessageLogger getMessageLogger() {
		// Created once per instance and named after the runtime subclass, so messages show the
		// concrete manager.
		if (messageLogger == null) {
			messageLogger = MessageLogger.newMessageLogger(this.getClass().getName(), getCatalogName());
		}
		return messageLogger;
	}

	/**
	 * Gets the name of the cell of the application server on which process this application manager operates.
	 * 
	 * @return name of cell 
	 */
	protected String getCellName(){
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}
		// The cell name is read from the admin service only once; later calls return the cached
		// value.
		if (this.cellName == null) {
			AdminService adminService = AdminServiceFactory.getAdminService();
			this.cellName = adminService.getCellName();
		}
		if (TraceLog.isTracing) {
			TraceLog.exit(this.cellName);
		}
		return this.cellName;
	}

	public void reportStatus(String messageId, String[] messageParameter, boolean incremental) {
		if (TraceLog.isTracing) {
			TraceLog.entry(messageId, messageParameter);
		}
		// The incremental flag has no effect here; every status is logged at info level.
		getMessageLogger().message(MessageLogger.LEVEL_INFO, messageId, messageParameter) ;
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}
	
	/**
	 * Throws an AdminException with a given message and message parameter. 
	 * @param messageId message id
	 * @param messageParameter message parameter
	 * @param cause Throwable cause of AdminException. If cause is not null AdminException(cause, message) is thrown 
	 * 					otherwise AdminException(message)
	 * @throws AdminException Thrown with given message and cause
	 */
	public void throwAdminException(String messageId, String messageParameter[], java.lang.Throwable cause) throws AdminException {
		if (TraceLog.isTracing) {
			TraceLog.entry(messageId, messageParameter);
		}
		// The message text comes from the subclass catalog, resolved with the given parameters.
		String template = getCatalog().get(messageId, messageParameter);
		AdminException ae = null;
		// With no cause, the exception is built from the message alone; otherwise the cause is
		// attached as well.
		if (cause == null) {
			ae = new AdminException(template);
		}
		else {
			ae = new AdminException(cause, template);
		}
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
		// This method never returns normally; callers can treat a call to it as the end of their
		// control flow.
		throw ae;
	}
	
	/**
	 * Extracts the updateSyncInfo from the fileName List. 
	 * Besides strings, the fileName list may contain an updateSyncInfo element.
	 * It's needed to verify if synch is enabled or not.
	 * This function traverse the fileName list and returns the updateSyncInfo element if found in list. 
	 * @param fileNames List of EAR file names.
	 * @return updateSyncInfo is returned if found in fileNames list, null elsewhere  
	 */
	protected UpdateSyncInfo extractUpdateSyncInfo(List<?> fileNames) {
		if (TraceLog.isTracing) {
			TraceLog.entry(fileNames);
		}
		UpdateSyncInfo syncinfo = null; 
		// The list may mix file name strings with one sync info object; only the first such object
		// is returned, and null means none was present.
		for (Iterator<?> iter = fileNames.iterator(); iter.hasNext(); ) {
			Object suspect = iter.next();
			if (suspect instanceof UpdateSyncInfo) {
				syncinfo = (UpdateSyncInfo)suspect;
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.LEVEL_FINEST, "found updateSyncInfo - good");
				}
				break;
			}
		}
		if (TraceLog.isTracing) {
			TraceLog.exit(syncinfo);
		}
		return syncinfo;
	}

}
