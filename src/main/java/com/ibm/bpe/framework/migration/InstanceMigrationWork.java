/*
 * Runs a process-instance migration job as an asynchronous work item. It creates the migration
 * session bean through a JNDI lookup and calls migrateInstances repeatedly. The first call passes
 * no instance list, so the bean queries the instances itself. Each later call passes the list of
 * instances still to migrate, which the previous call returned. The loop stops when that list is
 * null or empty, or when a call throws. Info messages report the start, the progress after each
 * slice and the end, with a running count and elapsed seconds.
 */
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

public class InstanceMigrationWork implements Work {
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009, 2010.\n\n";

	/**
	 * Serial version UID for serialization
	 */
	private static final long serialVersionUID = 1L;

	private String _templateName;

	/**
	 * Valid-from timestamp text of the template whose instances are migrated; the bean places it
	 * in the TS literal of its template query.
	 */
	private String _sourceValidFrom = null;

	/**
	 * When null, the bean resolves the target template by name alone and the ToLatest message keys
	 * are used. Otherwise the name and this date must match exactly one template.
	 */
	private String _targetValidFrom = null;

	/**
	 * Upper bound on successful migrations per bean call; instances that fail and are skipped do
	 * not count against it.
	 */
	private int _sliceSize;

	public InstanceMigrationWork(final String templateName,
			final String sourceValidFrom, final String targetValidFrom,
			final int sliceSize) {
		_templateName = templateName;
		_sourceValidFrom = sourceValidFrom;
		_targetValidFrom = targetValidFrom;
		_sliceSize = sliceSize;
	}

	/**
	 * Does nothing, so the loop in run is not interrupted from outside; it ends only through its
	 * own exit conditions.
	 */
	public void release() {
	}

	/**
	 * Migrates the instances slice by slice until none are left or an error
	 * occurs.
	 */
	public void run() {
		if (TraceLog.isTracing)
			TraceLog.entry();

		MessageLogger logger = MessageLogger.newMessageLogger(this.getClass()
				.getName());
		Object nsObject = Environment
				.defensiveJndiLookup("com/ibm/bpe/framework/ProcessInstanceMigrationHome");
		InstanceMigrationHome imHome = (InstanceMigrationHome) PortableRemoteObject
				.narrow(nsObject, InstanceMigrationHome.class);
		InstanceMigrationInterface imi = null;
		// If create throws, the error is logged and imi stays null, so the whole migration block
		// below is skipped and only the trace exit runs.
		try {
			imi = imHome.create();
		} catch (RemoteException e) {
			FFDCFilter.processException(e, this.getClass().getName() + ".run",
					"82", this);
			logger.message(MessageLogger.TYPE_ERROR,
					"Configuration.ProcessInstanceMigrationError",
					new Object[] { e.getMessage() });
		} catch (CreateException e) {
			FFDCFilter.processException(e, this.getClass().getName() + ".run",
					"86", this);
			logger.message(MessageLogger.TYPE_ERROR,
					"Configuration.ProcessInstanceMigrationError",
					new Object[] { e.getMessage() });
		}
		int migratedInstances = 0;

		// Taken once, so the progress and finish messages report the time since the job began, not
		// the time per slice.
		long startTimeInMilliseconds = System.currentTimeMillis();
		if (null != imi) {
			// write job started message
			if (_targetValidFrom != null) {
				logger.message(MessageLogger.TYPE_INFO,
						"Configuration.InstanceMigrationJobRunStarted",
						new Object[] { _templateName, _sourceValidFrom, _targetValidFrom });
			} else {
				logger.message(MessageLogger.TYPE_INFO,
						"Configuration.InstanceMigrationToLatestJobRunStarted",
						new Object[] { _templateName, _sourceValidFrom });
			}
			// Null on the first call tells the bean to query the source instances itself;
			// afterwards it holds what the previous call left.
			List<PIID> instancesToMigrate = null;

			while (true) {
				try {
					InstanceMigrationResult result = imi.migrateInstances(
							_templateName, _sourceValidFrom, _targetValidFrom,
							_sliceSize, instancesToMigrate);
					// The returned list replaces the local one, so the next call resumes with
					// exactly the instances this slice did not take.
					instancesToMigrate = result.getInstancesToMigrate();
					// Only successes are counted; failed instances drop out of the list without
					// adding to the total.
					migratedInstances += result.getMigratedInstances().size();

					long currentTimeInMilliseconds = System
							.currentTimeMillis();
					long migrationJobDurationInMilliseconds = currentTimeInMilliseconds
							- startTimeInMilliseconds;
					// Integer division truncates: 2,999 ms of elapsed time is reported as 2
					// seconds.
					long migrationJobDurationInSeconds = migrationJobDurationInMilliseconds / 1000;
					// write how far we are
					if (_targetValidFrom != null) {
						logger
								.message(
										MessageLogger.TYPE_INFO,
										"Configuration.InstanceMigrationJobRunStatus",
										new Object[] {
												_templateName,
												_sourceValidFrom,
												_targetValidFrom,
												Integer
														.valueOf(migratedInstances),
												Long
														.valueOf(migrationJobDurationInSeconds) });
					} else {
						logger
								.message(
										MessageLogger.TYPE_INFO,
										"Configuration.InstanceMigrationToLatestJobRunStatus",
										new Object[] {
												_templateName,
												_sourceValidFrom,
												Integer
														.valueOf(migratedInstances),
												Long
														.valueOf(migrationJobDurationInSeconds) });
					}
				} catch (Exception e) {
					if (TraceLog.isTracing) {
						TraceLog.trace(TraceLogger.LEVEL_FINE,
								"Exception while processing slice");
						TraceLog.trace(TraceLogger.LEVEL_FINE, e);
					}
					FFDCFilter.processException(e, this.getClass().getName()
							+ ".run", "101", this);
					logger.message(MessageLogger.TYPE_ERROR,
							"Configuration.ProcessInstanceMigrationError",
							new Object[] { e.getMessage() });
					// Any exception from a call ends the job, including the bean's checked ones
					// for a missing template or missing administrator rights. The finish message
					// still follows, with the count reached so far.
					break;
				}

				// A slice that broke off early on an instance error still returns the shortened
				// remaining list, so the job goes on with the next slice; only a null or empty
				// list ends it normally.
				if (null == instancesToMigrate
						|| instancesToMigrate.size() <= 0) {
					break;
				}
			}
			long currentTimeInMilliseconds = System.currentTimeMillis();
			long totalDurationInMilliseconds = currentTimeInMilliseconds
					- startTimeInMilliseconds;
			long durationInSeconds = totalDurationInMilliseconds / 1000;
			if (_targetValidFrom != null) {
				logger
						.message(
								MessageLogger.TYPE_INFO,
								"Configuration.InstanceMigrationJobRunFinished",
								new Object[] {
										_templateName,
										_sourceValidFrom,
										_targetValidFrom,
										Integer.valueOf(migratedInstances),
										Long.valueOf(durationInSeconds) });
			} else {
				logger
						.message(
								MessageLogger.TYPE_INFO,
								"Configuration.InstanceMigrationToLatestJobRunFinished",
								new Object[] {
										_templateName,
										_sourceValidFrom,
										Integer.valueOf(migratedInstances),
										Long.valueOf(durationInSeconds) });
			}
		}
		if (TraceLog.isTracing)
			TraceLog.exit();
	}
}
