/*
 * Shared base for application managers that report progress and failures as catalog messages.
 * Subclasses supply the install, uninstall, update, removability and pending-database operations
 * plus the catalog name; the catalog, message logger and cell name are created on first use and
 * then reused for the life of the instance.
 */
package com.ibm.bpe.management.application;

import com.ibm.bpe.util.Catalog;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.management.AdminServiceFactory;
import com.ibm.websphere.management.exception.AdminException;

import java.util.Iterator;
import java.util.List;

public abstract class AbstractApplicationManager implements AppMgmtNotificationAdapter {

	public static final String COPYRIGHT = "\n\n"
			+ " Copyright IBM Corporation 2007, 2009.\n\n";
	
	private MessageLogger messageLogger = null;
	private Catalog catalog = null;
	
	private String cellName = null;
	
	public abstract void installApplication(String appName) throws AdminException;

	public abstract void uninstallApplication(String appName, boolean removeDatabaseTables) throws AdminException;
	
	public abstract void updateApplication(String appName, List<?> listOfProperties, boolean engineProperties) throws AdminException;

	public abstract void checkIfApplicationRemovable(String appName) throws AdminException;
	
	public abstract void executePendingDBUpdates(String appName, String ear) throws AdminException;
	
	protected abstract String getCatalogName();
	
	/**
	 * Built once from the subclass's catalog name, which is read only on this first call.
	 */
	protected Catalog getCatalog() {		
		if (TraceLog.isTracing) TraceLog.entry();		
		if (catalog == null) {			
			catalog = new Catalog(getCatalogName());			
		}
		if (TraceLog.isTracing) TraceLog.exit(catalog);		
		return catalog;
	}
	
	protected MessageLogger getMessageLogger() {
		if (messageLogger == null) {
			// Named after the runtime subclass, so messages from different managers carry their
			// own logger name.
			messageLogger = MessageLogger.newMessageLogger(getClass().getName(), getCatalogName());
		}
		return messageLogger;
	}
	
	protected String getCellName() {
		if (TraceLog.isTracing) TraceLog.entry();
		
		if (cellName == null) {
			// Asked of the admin service only while nothing is cached; a null answer leaves the
			// cache empty and is asked again next time.
			cellName = AdminServiceFactory.getAdminService().getCellName();
		}
		
		if (TraceLog.isTracing) TraceLog.exit(cellName);
		
		return cellName;
	}
	
	/**
	 * Logs the message at info level only; the abort flag plays no part here.
	 */
	public void reportStatus(String messageNumber, String[] replacement, boolean abort) {
		if (TraceLog.isTracing) TraceLog.entry(messageNumber, replacement);
		
		getMessageLogger().message(MessageLogger.LEVEL_INFO, messageNumber, replacement);
		
		if (TraceLog.isTracing) TraceLog.exit();		
	}
		
	/**
	 * Never returns normally: the catalog text for messageNumber becomes the exception message,
	 * and cause is attached only when it is not null.
	 */
	public void throwAdminException(String messageNumber, String[] replacement, Throwable cause) throws AdminException {
		if (TraceLog.isTracing) TraceLog.entry(messageNumber, replacement);
		String message = getCatalog().get(messageNumber, replacement);
		AdminException it = null;
		if (cause == null) {
			it = new AdminException(message);
		}
		else {
			it = new AdminException(cause, message);
		}
		if (TraceLog.isTracing) TraceLog.exit();
		throw it;
	}
	
	/**
	 * Returns the first UpdateSyncInfo in the list, or null when none is present; an empty list
	 * gives null, while a null list fails with NullPointerException at the iterator call.
	 */
	protected UpdateSyncInfo extractUpdateSyncInfo(List<?> updateProperties) {
		if (TraceLog.isTracing) TraceLog.entry(updateProperties);

		Iterator<?> it = updateProperties.iterator();
		UpdateSyncInfo result = null;
		while (it.hasNext()) {
			Object o = it.next();
			if (o instanceof UpdateSyncInfo) {
				result = (UpdateSyncInfo) o;
				if (TraceLog.isTracing) TraceLog.trace(TraceLogger.LEVEL_FINEST, "found updateSyncInfo - good");
				break;
			}		
		}
		
		if (TraceLog.isTracing) TraceLog.exit(result);
		
		return result;
	}
	
	
}
