package com.ibm.bpe.framework.migration;

import com.ibm.bpe.api.PIID;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.asynchbeans.Work;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.CreateException;
import javax.rmi.PortableRemoteObject;

/**
 * Work unit to cover an instance migration job.<br>
 * The run method looks up ProcessInstanceMigrationHome, via reference, to get an InstanceMigrationInterface
 * wherein the main functionality of this job is covered. 
 * 
 *
 */
public class InstanceMigrationWork implements Work {

	/** Standard copyright statement */
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009.\n\n";

	/**
	 * Needed to pass objects through RMI calls, generated value
	 */
	private static final long serialVersionUID = 1L;
	
	// The process template name
	private String _templateName;
	// The date from for which flow instances should be migrated
	private String _sourceValidFrom = null;
	// The version to which flow instances should be migrated
	private String _targetValidFrom = null;
	// The size defining the chunks in which the work should be migrated
	private int _sliceSize;

    /**
     * @param templateName The name of the template
     * @param sourceValidFrom The valid from of the source (i.e. to be migrated) instances
     * @param targetValidFrom The valid from of the target template, if specified
     * @param sliceSize The size of a slice/chunk to be migrated
     */
    public InstanceMigrationWork(String templateName, String sourceValidFrom,
			String targetValidFrom, int sliceSize) {
		_templateName = templateName;
		_sourceValidFrom = sourceValidFrom;
		_targetValidFrom = targetValidFrom;
		_sliceSize = sliceSize;
	}

	/* (non-Javadoc)
	 * @see com.ibm.websphere.asynchbeans.Work#release()
	 */
	public void release() {
    	// nothing to release
	}

	/* (non-Javadoc)
	 * @see java.lang.Runnable#run()
	 */
	public void run() {
		if (TraceLog.isTracing) {
            TraceLog.entry(new Object[0]);
        }
		
		// obtain the local message logger
		MessageLogger logger = MessageLogger.newMessageLogger(this.getClass().getName());

		// create the required remote object in order to wire it up to the EJB
		InstanceMigrationHome home = (InstanceMigrationHome) PortableRemoteObject.narrow(
                Environment.defensiveJndiLookup("com/ibm/bpe/framework/ProcessInstanceMigrationHome"),
																 InstanceMigrationHome.class);

		// Stays null if create fails; the migration loop is then skipped and the work ends after
		// logging the error.
		InstanceMigrationInterface imi = null;
		try {
			imi = home.create();
		} catch (RemoteException re) {
    		FFDCFilter.processException(re, this.getClass().getName() + ".run", "82", this,
					null);
    		logger.message(MessageLogger.TYPE_ERROR, "Configuration.ProcessInstanceMigrationError", new Object[] {re.getMessage() });
		} catch (CreateException ce) {
    		FFDCFilter.processException(ce, this.getClass().getName() + ".run", "86", this,
					null);
    		logger.message(MessageLogger.TYPE_ERROR, "Configuration.ProcessInstanceMigrationError", new Object[] {ce.getMessage() });
		}
		InstanceMigrationResult result = null;
		// Null on the first call tells migrateInstances to start a new run; later calls pass back
		// the list returned by the previous slice.
		List<PIID> processedInstances = null;
		
		int migratedProcessed = 0;
		
		long timeStart = System.currentTimeMillis();
		long timeTotal = 0;

		if (imi != null) {
			if (_targetValidFrom != null) {
				logger.message(MessageLogger.TYPE_INFO, "Configuration.InstanceMigrationJobRunStarted", new Object[] {_templateName, _sourceValidFrom,
						_targetValidFrom });				
			} else {
				logger.message(MessageLogger.TYPE_INFO, "Configuration.InstanceMigrationToLatestJobRunStarted", new Object[] {_templateName, _sourceValidFrom });
			}
			// migrate slice by slice until no instances remain to be migrated
			do {
				try {
					// Any exception here ends the whole job via break, and the finished message
					// still reports the counts reached so far.
					result = imi.migrateInstances(_templateName, _sourceValidFrom, _targetValidFrom, _sliceSize, processedInstances);
					processedInstances = result.getInstancesToMigrate();
					migratedProcessed += result.getMigratedInstances().size();
					// Elapsed time in whole seconds, truncated; for example 2500 ms is logged as
					// 2.
					timeTotal = (System.currentTimeMillis() - timeStart) / 1000;
					if (_targetValidFrom != null) {
						logger.message(MessageLogger.TYPE_INFO, "Configuration.InstanceMigrationJobRunStatus", new Object[] { _templateName, _sourceValidFrom,
								_targetValidFrom, migratedProcessed, timeTotal });
					} else {
						logger.message(MessageLogger.TYPE_INFO, "Configuration.InstanceMigrationToLatestJobRunStatus", new Object[] { _templateName, _sourceValidFrom,
								migratedProcessed, timeTotal });
					}
				} catch (Exception e) {
					if (TraceLog.isTracing) {
						TraceLog.trace(TraceLogger.LEVEL_FINE, "Exception while processing slice");
						TraceLog.trace(TraceLogger.LEVEL_FINE, e);
					}
					
		    		FFDCFilter.processException(e, this.getClass().getName() + ".run", "101", this,
							null);
		    		logger.message(MessageLogger.TYPE_ERROR, "Configuration.ProcessInstanceMigrationError", new Object[] { e.getMessage() });
					// Without this break a slice that keeps failing would loop forever, since
					// processedInstances would never change.
					break;
				}
			} while (processedInstances != null && processedInstances.size() > 0);
			timeTotal = (System.currentTimeMillis() - timeStart) / 1000;
			if (_targetValidFrom != null) {
				logger.message(MessageLogger.TYPE_INFO, "Configuration.InstanceMigrationJobRunFinished", new Object[] { _templateName,
						_sourceValidFrom, _targetValidFrom, migratedProcessed, timeTotal });
			} else {
				logger.message(MessageLogger.TYPE_INFO, "Configuration.InstanceMigrationToLatestJobRunFinished", new Object[] { _templateName,
						_sourceValidFrom, migratedProcessed, timeTotal });
			}
		}
		
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
	}
}
