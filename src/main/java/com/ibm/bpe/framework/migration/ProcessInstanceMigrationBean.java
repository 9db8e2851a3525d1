/*
 * Implements the migration session bean, which moves running and suspended process instances to
 * another template version one slice per call. migrateInstances obtains a local business flow
 * manager and checks administrator rights when server security is on. It then resolves the target
 * template ID, takes the instance list from the caller or from a query on the source template, and
 * hands it to migrateSlice. migrateSlice removes each instance it touches from that list. It
 * returns the shortened list together with the migrated and failed instances.
 */
package com.ibm.bpe.framework.migration;

import com.ibm.bpe.api.ConfigurationProcessInstanceMigrationNotAuthorizedException;
import com.ibm.bpe.api.ConfigurationProcessInstanceMigrationTemplateNotFoundException;
import com.ibm.bpe.api.EngineInvalidMigrationTargetException;
import com.ibm.bpe.api.EngineNotAuthorizedException;
import com.ibm.bpe.api.EngineProcessCannotBeMigratedException;
import com.ibm.bpe.api.EngineProcessTemplateDoesNotExistException;
import com.ibm.bpe.api.EngineProcessWrongBuildVersionException;
import com.ibm.bpe.api.EngineScopeInitializationFailureException;
import com.ibm.bpe.api.EngineWrongStateException;
import com.ibm.bpe.api.LocalBusinessFlowManager;
import com.ibm.bpe.api.LocalBusinessFlowManagerHome;
import com.ibm.bpe.api.ObjectDoesNotExistException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.ProcessTemplateData;
import com.ibm.bpe.api.QueryResultSet;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.security.WSSecurityHelper;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class ProcessInstanceMigrationBean implements
		InstanceMigrationInterface, SessionBean {

	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009, 2010.\n\n";

	/**
	 * Serial version UID for serialization
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Recreated at the start of every migrateInstances call; lookupBFMEJB logs through it, so it
	 * must be set before that lookup runs.
	 */
	private MessageLogger messageLogger;

	/**
	 * @see com.ibm.bpe.framework.migration.InstanceMigrationInterface#migrateInstances(String,
	 *      String, String, int, List)
	 */
	public InstanceMigrationResult migrateInstances(String templateName,
			String sourceValidFrom, String targetValidFrom, int sliceSize,
			List<PIID> piids) throws ProcessException {
		if (TraceLog.isTracing)
			TraceLog.entry(new Object[] { templateName, sourceValidFrom,
					targetValidFrom, Integer.valueOf(sliceSize), piids });

		messageLogger = MessageLogger.newMessageLogger(this.getClass()
				.getName());
		InstanceMigrationResult result = null;
		List<PIID> remainingPIIDs = null;
		// Null when the flow manager bean cannot be created; then nothing is migrated and null is
		// returned.
		LocalBusinessFlowManager bfm = lookupBFMEJB();
		if (bfm != null) {
			// The administrator check runs only when server security is enabled.
			boolean isSecurityEnabled = WSSecurityHelper
					.isServerSecurityEnabled();
			if (isSecurityEnabled) {
				boolean isBPESystemAdministrator = bfm
						.isBusinessProcessAdministrator();
				if (!isBPESystemAdministrator) {
					throw new ConfigurationProcessInstanceMigrationNotAuthorizedException(
							null);
				}
			}
			// Resolved before the source query, so a missing or ambiguous target template fails
			// the call before any instance is looked up or touched.
			PTID targetPTID = getTargetPTID(templateName, targetValidFrom, bfm);
			// A null list marks the first call of a job; later calls pass back the remaining list,
			// so the source query runs once per job.
			if (piids == null) {
				remainingPIIDs = queryProcessInstances(bfm, templateName,
						sourceValidFrom);
			} else {
				remainingPIIDs = piids;
			}
			result = migrateSlice(bfm, remainingPIIDs, targetPTID, sliceSize);
		}
		if (TraceLog.isTracing)
			TraceLog.exit(result);
		return result;
	}

	private LocalBusinessFlowManager lookupBFMEJB() {
		if (TraceLog.isTracing)
			TraceLog.entry();
		LocalBusinessFlowManagerHome _bfmHome = (LocalBusinessFlowManagerHome) Environment
				.defensiveJndiLookup("java:comp/env/ejb/local/BusinessFlowManagerHome");
		LocalBusinessFlowManager bfm = null;
		try {
			// On CreateException the error is logged and null is returned instead of throwing.
			bfm = _bfmHome.create();
		} catch (CreateException e) {
			FFDCFilter.processException(e, this.getClass().getName()
					+ ".migrateInstances", "97", this);
			messageLogger.message(MessageLogger.TYPE_ERROR,
					"Configuration.ProcessInstanceMigrationError",
					new Object[] { e.getMessage() });
		}
		if (TraceLog.isTracing)
			TraceLog.exit(bfm);
		return bfm;
	}

	/**
	 * Migrates instances to targetPTID until sliceSize successes or an error ends the slice. Every
	 * instance taken is removed in finally, so the returned list holds only untouched instances.
	 * Example: slice size 2 and list a, b, c, d, where a is in the wrong state and b and c
	 * migrate. The loop stops with a failed, b and c migrated, and d remaining. With a slice size
	 * of zero or less, nothing is taken and the list comes back unchanged.
	 */
	private InstanceMigrationResult migrateSlice(LocalBusinessFlowManager bfm,
			List<PIID> piidsToProcess, PTID targetPTID, int sliceSize) {
		if (TraceLog.isTracing)
			TraceLog.entry(new Object[] { bfm, piidsToProcess, targetPTID,
					Integer.valueOf(sliceSize)

			});
		InstanceMigrationResult result = new InstanceMigrationResult();
		List<PIID> migratedInstances = new ArrayList<PIID>();
		List<PIID> failedInstances = new ArrayList<PIID>();
		// Counts only successful migrations, so skipped instances do not use up the slice.
		int slice = 0;
		for (Iterator<PIID> iterator = piidsToProcess.iterator(); iterator
				.hasNext()
				&& slice < sliceSize;) {
			PIID piid = iterator.next();
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.LEVEL_FINEST,
						"Migrating process instance: " + piid);
			try {
				bfm.migrate(piid, targetPTID);
				migratedInstances.add(piid);
				slice++;
			}

			/**
			 * EngineProcessTemplateDoesNotExistException Target process
			 * Template does not exist, stop processing for this slice
			 */
			catch (EngineProcessTemplateDoesNotExistException e) {
				if (TraceLog.isTracing) {
					TraceLog
							.trace(TraceLogger.LEVEL_FINE,
									"Process Template was not found stop processing of this slice");
					TraceLog.trace(TraceLogger.LEVEL_FINE, e);
				}
				// The instance goes to the failed list and the slice ends; the instances after it
				// stay for the next call.
				failedInstances.add(piid);
				messageLogger.exception(MessageLogger.TYPE_ERROR, e);
				break;
			} catch (ObjectDoesNotExistException e) {
				// in this case we skip it!
				if (TraceLog.isTracing)
					TraceLog.trace(TraceLogger.LEVEL_FINEST,
							"Process instance "
									+ piid
									+ " not found, might have been deleted before, continoue processing");
				// A missing instance is recorded as failed and the loop moves on without logging a
				// message.
				failedInstances.add(piid);
			} catch (EngineScopeInitializationFailureException e) {
				if (TraceLog.isTracing) {
					TraceLog
							.trace(TraceLogger.LEVEL_FINE,
									"EngineScopeInitializationFailureException stop processing of this slice");
					TraceLog.trace(TraceLogger.LEVEL_FINE, e);
				}
				failedInstances.add(piid);
				messageLogger.exception(MessageLogger.TYPE_ERROR, e);
				break;
			} catch (EngineWrongStateException e) {
				if (TraceLog.isTracing) {
					TraceLog
							.trace(TraceLogger.LEVEL_FINE,
									"Process Instance is in wrong state, continuoe with next instance");
					TraceLog.trace(TraceLogger.LEVEL_FINE, e);
				}
				// Wrong state is recorded as failed and the slice continues.
				failedInstances.add(piid);
			} catch (EngineInvalidMigrationTargetException e) {
				if (TraceLog.isTracing) {
					TraceLog
							.trace(TraceLogger.LEVEL_FINE,
									"Invalid Migration Target, stop processing of slice");
					TraceLog.trace(TraceLogger.LEVEL_FINE, e);
				}
				// This instance is logged but not added to the failed list; finally still removes
				// it from the remaining list.
				messageLogger.exception(MessageLogger.TYPE_ERROR, e);
				break;
			} catch (EngineProcessWrongBuildVersionException e) {
				if (TraceLog.isTracing) {
					TraceLog
							.trace(TraceLogger.LEVEL_FINE,
									"Process is not a V7 or later process stop processing of this slice");
					TraceLog.trace(TraceLogger.LEVEL_FINE, e);
				}
				// As with an invalid target, the instance is logged but not recorded as failed.
				messageLogger.exception(MessageLogger.TYPE_ERROR, e);
				break;
			} catch (EngineNotAuthorizedException e) {
				if (TraceLog.isTracing) {
					TraceLog
							.trace(TraceLogger.LEVEL_FINE,
									"User not authorized stop processing of this slice");
					TraceLog.trace(TraceLogger.LEVEL_FINE, e);
				}
				failedInstances.add(piid);
				messageLogger.exception(MessageLogger.TYPE_ERROR, e);
				break;
			} catch (EngineProcessCannotBeMigratedException e) {
				if (TraceLog.isTracing) {
					TraceLog
							.trace(TraceLogger.LEVEL_FINE,
									"Process Template was not found stop processing of this slice");
					TraceLog.trace(TraceLogger.LEVEL_FINE, e);
				}
				// Recorded as failed without an error message; the slice continues.
				failedInstances.add(piid);
			} catch (Exception e) {
				// Any other exception is also passed to FFDCFilter before the slice ends.
				FFDCFilter.processException(e,
						"ProcessContainer.migrateProcessInstances", "2216",
						this);
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.LEVEL_FINE,
							"Fatal exception stop processing of this slice");
					TraceLog.trace(TraceLogger.LEVEL_FINE, e);
				}
				failedInstances.add(piid);
				messageLogger.exception(MessageLogger.TYPE_ERROR, e);
				break;
			} finally {
				// Runs on every path, including break, so an instance is never retried in a later
				// slice. This needs a list whose iterator supports remove, such as the ArrayList
				// built by queryProcessInstances.
				iterator.remove();
			}
		}
		result.setMigratedInstances(migratedInstances);
		result.setFailedInstances(failedInstances);
		// The same list object, now without the instances handled here, becomes the list for the
		// next call.
		result.setInstancesToMigrate(piidsToProcess);
		if (TraceLog.isTracing)
			TraceLog.exit(result);
		return result;
	}

	private PTID getTargetPTID(String templateName, String targetValidFrom,
			LocalBusinessFlowManager bfm) throws ProcessException {
		if (TraceLog.isTracing) {
			TraceLog.entry(new Object[] { templateName, targetValidFrom, bfm });
		}
		PTID targetPTID = null;
		// With a target date, the template must match name and date exactly once, and zero or
		// several matches throw. Without a date, the flow manager is asked for the template by
		// name alone, and a null answer throws with a null date in the message arguments.
		if (targetValidFrom != null) {
			ProcessTemplateData[] targetTemplates = getProcessTemplates(
					templateName, targetValidFrom, bfm);
			if (targetTemplates.length != 1) {
				throw new ConfigurationProcessInstanceMigrationTemplateNotFoundException(
						new Object[] { templateName, targetValidFrom });
			}
			targetPTID = targetTemplates[0].getID();
		} else {
			ProcessTemplateData targetTemplate = bfm
					.getProcessTemplate(templateName);
			if (targetTemplate == null) {
				throw new ConfigurationProcessInstanceMigrationTemplateNotFoundException(
						new Object[] { templateName, null });
			}
			targetPTID = targetTemplate.getID();
		}
		if (TraceLog.isTracing) {
			TraceLog.exit(targetPTID);
		}
		return targetPTID;
	}

	private List<PIID> queryProcessInstances(LocalBusinessFlowManager bfm,
			String templateName, String sourceValidFrom) throws ProcessException {
		if (TraceLog.isTracing) {
			TraceLog.entry(new Object[] { bfm, templateName, sourceValidFrom });
		}
		PTID sourcePTID = null;
		ProcessTemplateData[] sourceTemplates = getProcessTemplates(
				templateName, sourceValidFrom, bfm);
		// Exactly one source template must match name and valid-from; otherwise the call fails
		// before any instance is queried.
		if (sourceTemplates.length != 1) {
			throw new ConfigurationProcessInstanceMigrationTemplateNotFoundException(
					new Object[] { templateName, sourceValidFrom });
		}
		sourcePTID = sourceTemplates[0].getID();
		// Selects the distinct top-level instance IDs of the source template, only for instances
		// in running or suspended state.
		QueryResultSet resultSet = bfm
				.queryAll(
						"DISTINCT PROCESS_INSTANCE.TOP_LEVEL_PIID",
						"PROCESS_INSTANCE.PTID  = ID('"
								+ sourcePTID
								+ "') AND PROCESS_INSTANCE.STATE IN(PROCESS_INSTANCE.STATE.STATE_RUNNING, PROCESS_INSTANCE.STATE.STATE_SUSPENDED)",
						(String) null, null, null, null);

		List<PIID> result = null;
		// A null result set yields an empty list, which ends the job after one slice that migrates
		// nothing.
		if (resultSet != null) {
			result = new ArrayList<PIID>(resultSet.size());
			while (resultSet.next()) {
				// Column 1 is the single selected column, the top-level instance ID.
				PIID piid = (PIID) resultSet.getOID(1);
				result.add(piid);
			}
		} else {
			result = new ArrayList<PIID>();
		}
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
		return result;
	}

	private ProcessTemplateData[] getProcessTemplates(String templateName,
			String sourceValidFrom, LocalBusinessFlowManager bfm)
			throws ProcessException {
		if (TraceLog.isTracing) {
			TraceLog.entry(new Object[] { templateName, sourceValidFrom, bfm });
		}
		// Both values are quote-escaped before being placed in the literals; for example, the name
		// Order's becomes 'Order''s'. Matching templates are ordered by VALID_FROM.
		ProcessTemplateData[] templates = bfm
				.queryProcessTemplates(
						"PROCESS_TEMPLATE.NAME = '"
								+ escapeQuotes(templateName)
								+ "' AND PROCESS_TEMPLATE.VALID_FROM = TS('"
								+ escapeQuotes(sourceValidFrom) + "')",
						"PROCESS_TEMPLATE.VALID_FROM", null, null);

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
		return templates;
	}

	/**
	 * Doubles single quotes so the value stays inside the quoted literal of
	 * the query.
	 */
	private static String escapeQuotes(String value) {
		// A null value is passed through unchanged rather than escaped.
		if (value == null) {
			return null;
		}
		return value.replace("'", "''");
	}

	/**
	 * @see javax.ejb.SessionBean#setSessionContext(SessionContext)
	 */
	public void setSessionContext(SessionContext sessioncontext)
			throws EJBException, RemoteException {
	}

	/**
	 * @see javax.ejb.SessionBean#ejbRemove()
	 */
	public void ejbRemove() throws EJBException, RemoteException {
	}

	/**
	 * @see javax.ejb.SessionBean#ejbActivate()
	 */
	public void ejbActivate() throws EJBException, RemoteException {
	}

	/**
	 * @see javax.ejb.SessionBean#ejbPassivate()
	 */
	public void ejbPassivate() throws EJBException, RemoteException {
	}

	/**
	 * @see javax.ejb.EJBObject#getEJBHome()
	 */
	public EJBHome getEJBHome() throws RemoteException {
		return null;
	}

	/**
	 * @see javax.ejb.EJBObject#getPrimaryKey()
	 */
	public Object getPrimaryKey() throws RemoteException {
		return null;
	}

	/**
	 * @see javax.ejb.EJBObject#getHandle()
	 */
	public Handle getHandle() throws RemoteException {
		return null;
	}

	/**
	 * @see javax.ejb.EJBObject#remove()
	 */
	public void remove() throws RemoteException, RemoveException {
	}

	/**
	 * @see javax.ejb.EJBObject#isIdentical(javax.ejb.EJBObject)
	 */
	public boolean isIdentical(EJBObject arg0) throws RemoteException {
		return false;
	}
}
