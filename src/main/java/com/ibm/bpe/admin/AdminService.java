package com.ibm.bpe.admin;

import com.ibm.bpe.api.ConfigurationConnectionNotFoundException;
import com.ibm.bpe.api.DatabaseException;
import com.ibm.bpe.api.EngineBaseClassNotFoundException;
import com.ibm.bpe.api.IdWrongFormatException;
import com.ibm.bpe.api.IdWrongTypeException;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.ObjectDoesNotExistException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.ProcessTemplateDefinition;
import com.ibm.bpe.api.ProcessTemplateInstallResult;
import com.ibm.bpe.api.ProcessTemplateNotFoundException;
import com.ibm.bpe.api.QueryResultSet;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.database.AfterCommitOperation;
import com.ibm.bpe.database.CustomExtTemplateB;
import com.ibm.bpe.database.DbHelper;
import com.ibm.bpe.database.IdHelper;
import com.ibm.bpe.database.MigrationFront;
import com.ibm.bpe.database.MigrationPlanTemplate;
import com.ibm.bpe.database.ProcessAuditLogDelete;
import com.ibm.bpe.database.ProcessCellMap;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ProcessInstanceDelete;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.VariableTemplateB;
import com.ibm.bpe.engine.observer.BpelStateObserver;
import com.ibm.bpe.engine.observer.BpelStateObserverWrapperImpl;
import com.ibm.bpe.engine.observer.StateObserverContextImpl;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.framework.ApplicationClassLoaders;
import com.ibm.bpe.framework.ProcessFactory;
import com.ibm.bpe.generator.ProcessBaseClassFactory;
import com.ibm.bpe.message.DeployedSDOMessageType;
import com.ibm.bpe.plugins.BPELInstallContext;
import com.ibm.bpe.plugins.BPELProcessContext;
import com.ibm.bpe.plugins.CustomActivityDeployContext;
import com.ibm.bpe.plugins.CustomActivityPlugin;
import com.ibm.bpe.plugins.DeploymentCanNotDeleteProcessTemplateException;
import com.ibm.bpe.plugins.DeploymentCanNotUninstallEnterpriseApplicationException;
import com.ibm.bpe.plugins.ExtendedCustomActivityDeploymentPlugin;
import com.ibm.bpe.plugins.PluginFactory;
import com.ibm.bpe.plugins.ProcessDeploymentException;
import com.ibm.bpe.plugins.QueryTableDeployer;
import com.ibm.bpe.plugins.StateObserverContext;
import com.ibm.bpe.plugins.TomFactory;
import com.ibm.bpe.spi.HoldQueueMessageData;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.util.VersionInfo;
import com.ibm.bpe.wim.WorkItemManager;
import com.ibm.websphere.security.auth.WSSubject;

import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageConsumer;
import javax.jms.MessageProducer;
import javax.jms.Queue;
import javax.jms.QueueBrowser;
import javax.jms.Session;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

public class AdminService {

	/**
	 * Set once by the constructor. It supplies the BPEL deployer used for install and template
	 * creation, and the message logger used by writeLogAndTraceEntry and
	 * forceDeleteProcessInstance.
	 */
	private ProcessFactory _processFactory = null;
	
	/**
	 * The three queue fields and _qcf start null and are filled only by initQueues through JNDI.
	 * The retention and internal queue methods act only when all four are non-null, so a missing
	 * property or a failed lookup makes them do nothing instead of failing.
	 */
	protected Queue _holdQueue = null;
	protected Queue _internalQueue = null;
	protected Queue _retentionQueue = null;
	protected ConnectionFactory _qcf = null;
	
	/**
	 * Stays null when PluginFactory.newInstance throws, because the constructor only traces that
	 * failure. The custom activity deploy and undeploy hooks test for null and then invoke no
	 * plugins.
	 */
	private PluginFactory _factory = null;

	/**
	 * Constructor AdminService
	 */
	public AdminService() {
		// Delegates to the other constructor with a new ProcessFactory, so both construction paths
		// share the same plugin factory setup.
		this(new ProcessFactory());
	}

	public AdminService(ProcessFactory factory) {
		try {
			if (TraceLog.isTracing)
				TraceLog.entry();
			
			_processFactory = factory;
			// A ProcessException from this call is caught below and only traced, so construction
			// still succeeds and _factory keeps its null value.
			_factory = PluginFactory.newInstance();
			
		} catch (ProcessException xcpt) {
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
		} finally {
			if (TraceLog.isTracing)
				TraceLog.exit();
		}
	}

	/**
	 * Synchronized on this instance, so two installs through the same AdminService do not
	 * interleave. The order is: lock templates and narrow the context, install through the BPEL
	 * deployer, run the custom activity deploy hooks, write installed events, and finish the Tom.
	 * Cache additions are deferred to an after-commit operation.
	 */
	public synchronized void installProcessComponent(BPELInstallContext context) throws UnexpectedFailureException {
		Assert.precondition(context != null, "context != null");
		if (TraceLog.isTracing) {
			TraceLog.entry(context);
		}
		// Starts true and is cleared only by the catch block. Every exception therefore rolls back
		// the whole install, including templates already written by installBPEL.
		boolean commit = true;
		// Final so that the anonymous AfterCommitOperation below can read it. Entries are added
		// only inside the version branch, so for older context versions the after-commit operation
		// adds nothing to the cache.
		final List templatesForCache = new ArrayList();

		try {
			Tom tom = TomFactory.getInstance().createLocalTom();
			// The returned context is the same object with its process context collection replaced
			// by the entries this call locked. Every later step, including the installed events,
			// sees only those entries.
			context = lockTemplatesForInstall(context, tom);

			// Contexts older than VERSION_600X skip the deployer and the deploy hooks. They still
			// reach writeProcessTemplateInstalledEvents, which then skips each process context
			// that carries no process template.
			if (context.getVersion().compareTo(VersionInfo.VERSION_600X) >= 0) {
				
				_processFactory.getBPELDeployer(tom).installBPEL(context,false);
				
				// now that the Process Templates are in the database,
				// fire corresponding Deployer plugins
				if (context.getBPELProcessContexts() != null) {
					// The deployer is expected to have set a process template on each process
					// context it installed. Contexts whose template is still null are skipped, so
					// they neither run deploy hooks nor enter the cache.
					Collection processContexts = context.getBPELProcessContexts();
					Iterator it = processContexts.iterator();
					while (it.hasNext()) {
						BPELProcessContext processContext = (BPELProcessContext) it.next();
						if (processContext.getProcessTemplate() != null) {
							try {
								// The hook runs after installBPEL so plugins can read the stored
								// template through the same Tom. A hook failure is wrapped in
								// ProcessDeploymentException, caught by the outer catch and
								// rethrown as UnexpectedFailureException, and that also rolls back
								// the template rows.
								invokeCustomActivityDeployHook(tom, processContext.getProcessTemplate().getPTID());
							} catch (ProcessException xcpt) {
								throw new ProcessDeploymentException(xcpt);
							}
							// added to the cache after commit
							templatesForCache.add(processContext.getProcessTemplate());
						}
					}
				}
			}

			// A null observer list is replaced by an empty list, so
			// writeProcessTemplateInstalledEvents always gets a list to pass to BpelStateObserver.
			writeProcessTemplateInstalledEvents(tom, context, (context
					.getStateObservers() != null) ? context.getStateObservers() : new ArrayList());
		} catch (Exception xcpt) {
			commit = false;
			writeLogAndTraceEntry(xcpt);
			throw new UnexpectedFailureException(null, xcpt);
		} finally {
			// The cache is filled by the AfterCommitOperation rather than inline, so a template
			// enters the cache through addProcessTemplateToCache only after the unit of work has
			// been completed with the commit flag. Each entry is keyed by the template's own name,
			// valid-from date, PTID and application name.
			TomFactory.getInstance().completeLocalTom(commit,
					new AfterCommitOperation() {

						public void execute() {
							for (int i=0;i<templatesForCache.size();i++) {
								ProcessTemplateB template = (ProcessTemplateB) templatesForCache.get(i);
								AdminService.this.addProcessTemplateToCache(template.getName(), template.getValidFrom(), template.getPTID(), template.getApplicationName());
							}
						}});
			if (TraceLog.isTracing) {
				TraceLog.exit(String.valueOf(commit));
			}
		}
	}

	/**
	 * Creates one template through the BPEL deployer and returns the deployer's result. Commit
	 * starts false and becomes true only after the deployer and the cache eviction succeed, so any
	 * exception rolls back.
	 */
	public ProcessTemplateInstallResult createProcessTemplate(String applicationName, String scaComponentName, String scaModuleName, ProcessTemplateDefinition processTemplateDefinition) throws ProcessDeploymentException {
                ProcessTemplateInstallResult result = null;
		boolean commit = false;
		
		Tom tom = null;
		
		try {
			if (TraceLog.isTracing) {
				TraceLog.entry();
			}

			tom = TomFactory.getInstance().createLocalTom();
			
			// A null result here would fail on the next line with a NullPointerException. That
			// exception is wrapped in ProcessDeploymentException by the generic catch.
			result = _processFactory.getBPELDeployer(tom).createProcessTemplate(applicationName, scaComponentName, scaModuleName, processTemplateDefinition);

			if (result.getPTID() != null) {
				PTID ptid = result.getPTID();
				// Pending changes are flushed to the database before the cached copy for this PTID
				// is evicted. The after-commit operation later adds a fresh cache entry.
				tom.flush();
				if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "deleting process template from cache: "+ptid);
				tom.deleteProcessTemplateBFromCache(ptid);
			}

			commit = true;
			return result;
		} catch (ProcessDeploymentException xcpt) {
			writeLogAndTraceEntry(xcpt);
			throw xcpt;
		} catch (Exception xcpt) {
			writeLogAndTraceEntry(xcpt);
			throw new ProcessDeploymentException(xcpt);
		} finally {
			// we now add a post commit handler to add
			// the processTemplate into the cache.
			if (result != null) {
				// When the deployer returned a result, the after-commit cache entry is registered
				// even if a later step failed and commit is false. The entry uses scaComponentName
				// as the template name, together with the result's valid-from date and PTID.
				final ProcessTemplateInstallResult r = result;
				TomFactory.getInstance().completeLocalTom(commit, new AfterCommitOperation() {
					public void execute()
					{
						AdminService.this.addProcessTemplateToCache(scaComponentName, r.getValidFrom(), r.getPTID(), applicationName);
					}
				});
			} else {
				TomFactory.getInstance().completeLocalTom(commit);
			}
			if (TraceLog.isTracing) {
				TraceLog.exit(String.valueOf(commit));
			}
		}
	}

	/**
	 * Deletes a single template by PTID, but only one marked ad hoc. A PTID with no template is a
	 * no-op that still commits. A template that is not ad hoc raises
	 * DeploymentCanNotDeleteProcessTemplateException, which is wrapped in ProcessException and
	 * rolls back.
	 */
	public void deleteProcessTemplate(PTID ptid, boolean forceDeleteInstances) throws ProcessException {
		boolean commit = true;
		try {
			if (TraceLog.isTracing)
				TraceLog.entry();

			Tom tom = TomFactory.getInstance().createLocalTom();

			
			ProcessTemplateB processTemplate = tom.getProcessTemplateB(ptid);

			if (processTemplate != null) {
				if (processTemplate.getIsAdHoc()) {
					
					// invoke the custom activity plugins
					// before the process template is deleted.
					invokeCustomActivityUndeployHook(tom, processTemplate.getPTID());

					
					// forceDeleteInstances is passed through to the Tom. The undeploy hook has
					// already run by this point, so a failure in the delete leaves the plugins
					// undeployed while the template row is rolled back.
					tom.deleteProcessTemplateB(processTemplate,forceDeleteInstances);
				} else {
					throw new DeploymentCanNotDeleteProcessTemplateException(null);
				}
			}
		} catch (Exception xcpt) {
			commit = false;
			writeLogAndTraceEntry(xcpt);
			throw new ProcessException(null, xcpt);
		} finally {
			TomFactory.getInstance().completeLocalTom(commit);
			if (TraceLog.isTracing) {
				TraceLog.exit(String.valueOf(commit));
			}
		}
	}

	/**
	 * Fills in schema version and application name on each process context whose template exists
	 * and is mapped to the context's cell. Contexts without a stored template, or without a cell
	 * map for their cell, are returned unchanged. The same context object is returned.
	 */
	public synchronized BPELInstallContext checkProcessComponent(BPELInstallContext context) throws UnexpectedFailureException
	{
		if (TraceLog.isTracing) {
			TraceLog.entry(context);
		}

		boolean commit = true;
		try {
			Tom tom = TomFactory.getInstance().createLocalTom();
			Iterator<BPELProcessContext> it = context.getBPELProcessContexts().iterator();
			while (it.hasNext()) {
				BPELProcessContext processContext = it.next();
				String processName = processContext.getName();
				UTCDate validFrom = processContext.getValidFrom();
				// The lookup is by name and valid-from date. For example, two process contexts
				// with the same name but different dates are matched against two different stored
				// templates.
				ProcessTemplateB processTemplate = tom.getProcessTemplateB(processName, validFrom);
				if (processTemplate != null) {
					List<ProcessCellMap> processCellMapList = tom.getProcessCellMaps(processTemplate.getPTID());
					for (int i=0; i<processCellMapList.size(); i++) {
						ProcessCellMap processCellMap = processCellMapList.get(i);
						// Several cell maps naming the same cell would set the same two values
						// again. A template with maps only for other cells leaves the context
						// untouched.
						if (processCellMap.getCell().equals(processContext.getCellName())) {
							VersionInfo version = VersionInfo.valueOf(processTemplate.getSchemaVersion());
							processContext.setVersion(version);
							processContext.setApplicationName(processTemplate.getApplicationName());
						}
					}
				}
			}
		} catch (Exception xcpt) {
			commit = false;
			writeLogAndTraceEntry(xcpt);
			throw new UnexpectedFailureException(null, xcpt);
		} finally {
			TomFactory.getInstance().completeLocalTom(commit);
			if (TraceLog.isTracing) {
				TraceLog.exit(context);
			}
		}
		// Reached only when no exception occurred. Failures are rethrown as
		// UnexpectedFailureException from the catch block after the Tom is rolled back.
		return context;
	} // checkProcessComponent

	/**
	 * Sets the ProcessTemplate state to active
	 * 
	 * @param templateName
	 *            of the ProcessTemplate
	 * @param validFrom
	 *            of the ProcessTemplate
	 */
	public void startProcessTemplate(String templateName, UTCDate validFrom) throws ProcessTemplateNotFoundException, UnexpectedFailureException {
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}
		// State 1 is the value this method stores and the value getProcessTemplateState reports as
		// true. stopProcessTemplate passes 2, and kind ALL includes BPEL templates.
		changeProcessTemplateState(templateName, validFrom, 1, ProcessTemplateKindEnum.ALL);
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}

	public void startProcessTemplate(String templateName, UTCDate validFrom, ProcessTemplateKindEnum kind) throws ProcessTemplateNotFoundException, UnexpectedFailureException {
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}
		changeProcessTemplateState(templateName, validFrom, 1, kind);
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}

	/**
	 * Runs three steps in one unit of work: delete the template's instances, delete related inline
	 * task instances, then store state 2, the value stopProcessTemplate also stores. With
	 * validFrom null, every version of the named template is covered by the last two steps.
	 */
	public void stopProcessTemplateAndDeleteInstancesForced(String templateName, UTCDate validFrom) throws UnexpectedFailureException
	{
		boolean commit = true;
		try {
			if (TraceLog.isTracing) {
				TraceLog.entry(new Object[] {templateName, validFrom});
			}
			Tom tom = TomFactory.getInstance().createLocalTom();
			// When the caller principal is null, the literal UNAUTHENTICATED is used instead, so
			// the observer context always receives a non-null principal for deletion events.
			String principal = WSSubject.getCallerPrincipal();
			if (principal == null) {
				principal = "UNAUTHENTICATED";
			}
			ProcessInstanceDelete processInstDel =
				new ProcessInstanceDelete(tom, new BpelStateObserverWrapperImpl(), StateObserverContextImpl
					.getStaticInstance(tom, principal));
			// The null arguments leave states, starter and completion time unset. The resulting
			// count is used only for tracing.
			int instancesDeleted = processInstDel.deleteInstancesForTemplate(null, templateName, validFrom, null, null);
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "deleted instances: " + instancesDeleted);
			}
			
			List<ProcessTemplateB> templates = null;
			// A null validFrom selects every stored version of the name. Otherwise at most one
			// template is processed, and a missing one leaves the list empty.
			if (validFrom == null) {
				templates = tom.getProcessTemplatesB(templateName);
			} else {
				templates = new ArrayList<ProcessTemplateB>();
				ProcessTemplateB tpl = tom.getProcessTemplateB(templateName, validFrom);
				if (tpl != null) {
					templates.add(tpl);
				}
			}
			
			// Inline task instances are removed per template after the instance deletion and
			// before the state change. For example, two versions of one template produce two
			// calls.
			for (ProcessTemplateB template : templates) {
				deleteRelatedInlineInvocationTaskInstances(template, tom);
			}
			
			// The same name and validFrom are used here, so a null validFrom is passed straight to
			// setProcessTemplateBState.
			tom.setProcessTemplateBState(templateName, validFrom, 2);
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "ProcessTemplateB " + templateName + ProcessTemplateB.getStateAsString(2));
		} catch (ProcessTemplateNotFoundException xcpt) {
			// A missing template is logged but not rethrown, and commit stays true. Whatever the
			// earlier steps already did is therefore committed and the method returns normally.
			writeLogAndTraceEntry(xcpt);
		} catch (Exception xcpt) {
			commit = false;
			writeLogAndTraceEntry(xcpt);
			throw new UnexpectedFailureException(null, xcpt);
		} finally {
			TomFactory.getInstance().completeLocalTom(commit);
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}

	/**
	 * Sets the ProcessTemplate state to inactive
	 */
	public void stopProcessTemplate(String templateName, UTCDate validFrom) throws ProcessTemplateNotFoundException, UnexpectedFailureException {
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}
		changeProcessTemplateState(templateName, validFrom, 2, ProcessTemplateKindEnum.ALL);
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}

	public void stopProcessTemplate(String templateName, UTCDate validFrom, ProcessTemplateKindEnum kind) throws ProcessTemplateNotFoundException, UnexpectedFailureException {
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}
		changeProcessTemplateState(templateName, validFrom, 2, kind);
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}

	/**
	 * @param templateName
	 * @param validFrom
	 * @param state
	 * @throws ProcessTemplateNotFoundException
	 */
	private synchronized void changeProcessTemplateState(String templateName, UTCDate validFrom, int state, ProcessTemplateKindEnum kind)
		throws ProcessTemplateNotFoundException, UnexpectedFailureException 
	{
		if (TraceLog.isTracing) {
			TraceLog.entry(new Object[] {templateName, validFrom, new Integer(state), kind});
		}

		boolean commit = true;
		try {
			// The five-argument overload works inside the Tom opened here. This wrapper owns the
			// transaction and turns every failure, including ProcessTemplateNotFoundException,
			// into UnexpectedFailureException.
			Tom tom = TomFactory.getInstance().createLocalTom();
			changeProcessTemplateState(templateName, validFrom, state, kind, tom);
		} catch (Exception xcpt) {
			commit = false;
			writeLogAndTraceEntry(xcpt);
			throw new UnexpectedFailureException(null, xcpt);
		} finally {
			TomFactory.getInstance().completeLocalTom(commit);
			if (TraceLog.isTracing) {
				TraceLog.exit(String.valueOf(commit));
			}
		}
	} // changeProcessTemplateState

	/**
	 * @param templateName
	 * @param validFrom
	 * @param state
	 * @param kind
	 * @param tom
	 * @throws ProcessTemplateNotFoundException
	 */
	private void changeProcessTemplateState(String templateName, UTCDate validFrom, int state, ProcessTemplateKindEnum kind, Tom tom)
		throws ProcessTemplateNotFoundException 
	{
		try {
			if (TraceLog.isTracing) {
				TraceLog.entry(new Object[] {templateName, validFrom, ProcessTemplateB.getStateAsString(state), kind});
			}

			// Only the BPEL and ALL kinds touch a process template. Any other kind makes this
			// method a no-op that still lets the caller commit.
			if (( kind == ProcessTemplateKindEnum.BPEL ) || ( kind == ProcessTemplateKindEnum.ALL )) {
				ProcessTemplateB processTemplate = tom.getProcessTemplateB(templateName, validFrom);
				// A missing template is silently ignored. A template mapped to more than one cell
				// keeps its state, so starting or stopping here cannot change a template other
				// cells share.
				if (processTemplate != null && !isMultiCellTemplate(processTemplate, tom)) {
					tom.setProcessTemplateBState(templateName, validFrom, state);
					if (TraceLog.isTracing)
						TraceLog.trace(TraceLogger.TYPE_DEBUG, "ProcessTemplateB " + templateName + ProcessTemplateB.getStateAsString(state));
				}
			}
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}

	/**
	 * Returns true only when the stored state is 1, the value startProcessTemplate writes. The
	 * commit flag turns true only after the read, so a missing template is rolled back and
	 * rethrown as ProcessTemplateNotFoundException.
	 */
	public boolean getProcessTemplateState(String templateName, UTCDate validFrom) throws ProcessTemplateNotFoundException, UnexpectedFailureException {
		boolean commit = false;
		try {
			if (TraceLog.isTracing) {
				TraceLog.entry(new Object[] { templateName, validFrom });
			}
			Tom tom = TomFactory.getInstance().createLocalTom();
			ProcessTemplateB processTemplate = tom.getProcessTemplateB(templateName, validFrom);

			if (processTemplate == null) {
				// The single message argument joins name and validFrom with a period and a space.
				// A null validFrom prints as null.
				throw new ProcessTemplateNotFoundException(new Object[] { templateName + ". " + validFrom });
			}
			int state = processTemplate.getState();
			commit = true;
			return state == 1;
		} catch (ProcessTemplateNotFoundException e) {
			throw e;
		} catch (Exception ex) {
			throw new UnexpectedFailureException(null, ex);
		} finally {
			TomFactory.getInstance().completeLocalTom(commit);
			if (TraceLog.isTracing) {
				TraceLog.exit(String.valueOf(commit));
			}
		}
	}

	/**
	 * Parses the string with IdHelper.newOID and continues only for a PTID. Any other OID type
	 * raises IdWrongTypeException, and format errors from parsing are logged and rethrown
	 * unchanged.
	 */
	public String getProcessTemplateName(String ptid) throws ProcessTemplateNotFoundException, IdWrongFormatException, IdWrongTypeException, UnexpectedFailureException {
		try {
			OID oid = IdHelper.newOID(ptid);
			if (oid instanceof PTID) {
				return getProcessTemplateName((PTID) oid);
			} else {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "className: " + oid.getClass().getName() + ", expected: AIID or PIID");
				}
				throw new IdWrongTypeException(new Object[] { ptid });
			}
		} catch (IdWrongTypeException xcpt) {
			writeLogAndTraceEntry(xcpt);
			throw xcpt;
		} catch (IdWrongFormatException xcpt) {
			writeLogAndTraceEntry(xcpt);
			throw xcpt;
		}
	}

	/**
	 * Queries PTIDs, optionally limited to one template name, and then loads each template through
	 * the Tom. With a null name the where clause is empty and templates of every name are
	 * returned, so one name can yield several versions.
	 */
	public List<ProcessTemplateB> getTemplatesInDatabase(String templateName) throws UnexpectedFailureException {
		if (TraceLog.isTracing) {
			TraceLog.entry(new Object[] { templateName });
		}
		boolean commit = true;
		List<ProcessTemplateB> allTemplates = new ArrayList<ProcessTemplateB>();
		try {
			Tom tom = TomFactory.getInstance().createLocalTom();
			String selectClause = "PROCESS_TEMPLATE.PTID, PROCESS_TEMPLATE.APPLICATION_NAME";
			// The name is embedded as a quoted literal after escapeQuotes. For example, a'b
			// becomes PROCESS_TEMPLATE.NAME = 'a''b'.
			String whereClause = (templateName != null) ? "PROCESS_TEMPLATE.NAME = '" + escapeQuotes(templateName) + "'" : "";
			QueryResultSet resultSet = tom.queryAll(selectClause, whereClause, null, null, null, null);
			while ((resultSet != null) && (resultSet.next())) {
				// Column 1 is the first select item, the PTID. A null result set ends the loop at
				// once and gives an empty list.
				allTemplates.add(tom.getProcessTemplateB((PTID) resultSet.getOID(1)));
			}
		} catch (Exception xcpt) {
			commit = false;
			writeLogAndTraceEntry(xcpt);
			throw new UnexpectedFailureException(null, xcpt);
		} finally {
			TomFactory.getInstance().completeLocalTom(commit);
		}
		if (TraceLog.isTracing) {
			TraceLog.exit(String.valueOf(allTemplates.size()));
		}
		return allTemplates;
	}

	/**
	 * Counts the instances of one template, optionally limited to a list of state numbers. Returns
	 * -1 when the query yields no first row. Only ProcessException and SQLException clear the
	 * commit flag.
	 */
	public Integer getNumberOfInstances(PTID ptid, int states[]) throws ProcessException, SQLException 
	{
		if (TraceLog.isTracing) {
			TraceLog.entry(new Object[] {ptid, states});
		}
		boolean commit = true;
		Integer instancesCount = new Integer(-1);
		QueryResultSet allStatesResultSet = null;
		try {
			Tom tom = TomFactory.getInstance().createLocalTom();
			String selectClause = "count( PROCESS_INSTANCE.PIID )";
			String whereClause = "PROCESS_INSTANCE.PTID = ID('" + ptid.toString() + "')";
			
			// A null or empty states array adds no state filter, so instances in every state are
			// counted.
			if (states != null && states.length > 0)
			{
				// For example, states {3,5} become the text 3,5, and the clause ends with and
				// PROCESS_INSTANCE.STATE in ( 3,5).
				StringBuffer statesString = new StringBuffer(64);
				for (int i=0; i<states.length; i++)
				{
					statesString.append(String.valueOf(states[i]));
					if (i+1 < states.length)
						statesString.append(",");
				}
				whereClause += " and PROCESS_INSTANCE.STATE in ( "
						+ statesString +")";
			}
			
			allStatesResultSet = tom.queryAll(selectClause, whereClause, null, null, null, null);
			// first() is false only when there is no row. The initial -1 is then returned, which
			// callers can tell apart from a real count of 0.
			if (allStatesResultSet.first()) {
				instancesCount = allStatesResultSet.getInteger(1);
			}
		} catch (ProcessException e) {
			commit = false;
			writeLogAndTraceEntry(e);
			throw e;
		} catch (SQLException e)
		{
			commit = false;
			writeLogAndTraceEntry(e);
			throw e;
		} finally {
			TomFactory.getInstance().completeLocalTom(commit);
		}

		if (TraceLog.isTracing) {
			TraceLog.exit(instancesCount);
		}
		return instancesCount;
	}

	/**
	 * A missing template raises ProcessTemplateNotFoundException after rollback. Any other failure
	 * is wrapped in UnexpectedFailureException.
	 */
	public String getProcessTemplateName(PTID ptid) throws ProcessTemplateNotFoundException, UnexpectedFailureException {
		boolean commit = true;
		try {
			if (TraceLog.isTracing) {
				TraceLog.entry(new Object[] { ptid });
			}
			Tom tom = TomFactory.getInstance().createLocalTom();
			ProcessTemplateB processTemplate = tom.getProcessTemplateB(ptid);
			if (processTemplate == null) {
				throw new ProcessTemplateNotFoundException(new Object[] { ptid + "" });
			}
			String processTemplateName = processTemplate.getName();
			return processTemplateName;
		} catch (ProcessTemplateNotFoundException xcpt) {
			commit = false;
			writeLogAndTraceEntry(xcpt);
			throw xcpt;
		} catch (Exception xcpt) {
			commit = false;
			writeLogAndTraceEntry(xcpt);
			throw new UnexpectedFailureException(null, xcpt);
		} finally {
			TomFactory.getInstance().completeLocalTom(commit);
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}

	/**
	 * Returns the application's templates fetched with the true flag, limited to those that
	 * filterNonMultiCellTemplateNames keeps for the given cell.
	 */
	public synchronized List<ProcessTemplateB> getNotStoppedTemplateNamesB(String applicationName, String cellName) throws UnexpectedFailureException {
		if (TraceLog.isTracing) {
			TraceLog.entry(applicationName, cellName);
		}
		boolean commit = true;
		List<ProcessTemplateB> notStoppedTemplates = null;
		List<ProcessTemplateB> cellMapFilteredTemplateNames = new ArrayList<ProcessTemplateB>();
		try {
			Tom tom = TomFactory.getInstance().createLocalTom();
			// The true flag is the same one getNotStoppedTemplateNamesB and
			// isApplicationMappedToMultipleCells pass. getProcessTemplatesWithInlineOTaskInstances
			// and getProcessTemplatesForApplication pass false.
			notStoppedTemplates = tom.getProcessTemplatesForApplication(applicationName, true);
			
			// Only templates with no cell map, or with exactly one map naming cellName, survive.
			// Templates shared by several cells are left out.
			cellMapFilteredTemplateNames = filterNonMultiCellTemplateNames(notStoppedTemplates, cellName, tom);
		} catch (Exception xcpt) {
			commit = false;
			writeLogAndTraceEntry(xcpt);
			throw new UnexpectedFailureException(null, xcpt);
		} finally {
			TomFactory.getInstance().completeLocalTom(commit);
			if (TraceLog.isTracing) {
				TraceLog.exit(String.valueOf(notStoppedTemplates.size()));
			}
		}
		return cellMapFilteredTemplateNames;
	}

	/**
	 * Same cell filtering as getNotStoppedTemplateNamesB, applied to the templates of the
	 * application that the Tom reports as having process instances.
	 */
	public synchronized List<ProcessTemplateB> getTemplatesWithProcessInstancesB(String applicationName, String cellName) throws UnexpectedFailureException {
		boolean commit = true;
		List<ProcessTemplateB> allTemplates = null;
		List<ProcessTemplateB> cellMapFilteredTemplateNames = new ArrayList<ProcessTemplateB>();
		try {
			if (TraceLog.isTracing) {
				TraceLog.entry(applicationName, cellName);
			}
			Tom tom = TomFactory.getInstance().createLocalTom();
			allTemplates = tom.getTemplatesWithProcessInstancesB(applicationName);

			// Filter out processes, which are mapped to more than one WebSphere Cell
			cellMapFilteredTemplateNames = filterNonMultiCellTemplateNames(allTemplates, cellName, tom);
			
		} catch (Exception xcpt) {
			commit = false;
			writeLogAndTraceEntry(xcpt);
			throw new UnexpectedFailureException(null, xcpt);
		} finally {
			TomFactory.getInstance().completeLocalTom(commit);
			if (TraceLog.isTracing) {
				TraceLog.exit(String.valueOf(cellMapFilteredTemplateNames.size()));
			}
		}
		return cellMapFilteredTemplateNames;
	}
	
	/**
	 * Finds the application's process templates, filtered by cell, that are referenced by inline
	 * task templates of kind 103 which still have task instances. The Tom is used only for reads,
	 * so commit normally stays true.
	 */
	public synchronized List<ProcessTemplateB> getProcessTemplatesWithInlineOTaskInstances(String applicationName, String cellName) throws UnexpectedFailureException
	{
		boolean commit = true;
		List<ProcessTemplateB> allTemplates = null;
		List<ProcessTemplateB> cellMapFilteredProcessTemplates = new ArrayList<ProcessTemplateB>();
		List<ProcessTemplateB> processTemplatesReferedByInlineOTaskInstances = new ArrayList<ProcessTemplateB>();
		List<TaskTemplate> taskTemplates = null;
		try {
			if (TraceLog.isTracing) {
				TraceLog.entry(applicationName, cellName);
			}
			Tom tom = TomFactory.getInstance().createLocalTom();
			// The false flag is passed, unlike getNotStoppedTemplateNamesB. The cell filter is
			// then applied before any task template is compared.
			allTemplates = tom.getProcessTemplatesForApplication(applicationName, false);
			// Filter out processes, which are mapped to more than one WebSphere Cell
			cellMapFilteredProcessTemplates = filterNonMultiCellTemplateNames(allTemplates, cellName, tom);
			
			// get all task templates for the application
			taskTemplates = tom.getTaskTemplatesForApplication(applicationName, false);
			if (taskTemplates != null)
			{
				// for each inline originating task template
				for (TaskTemplate taskTemplate : taskTemplates)
				{
					// The same inline and kind 103 test is used by
					// deleteRelatedInlineInvocationTaskInstances. Every other task template is
					// skipped without a database access.
					if (taskTemplate.getIsInline() && 103 == taskTemplate.getKind() )
					{
						if (TraceLog.isTracing) {
							TraceLog.trace(TraceLogger.TYPE_DEBUG, "checking inline o-task template: {"+taskTemplate.getNamespace()+"}"+ taskTemplate.getName());
						}
						// compare it against the ProcessTemplates to be deleted
						for (ProcessTemplateB processTemplate : cellMapFilteredProcessTemplates)
						{
							if (TraceLog.isTracing) {
								TraceLog.trace(TraceLogger.TYPE_DEBUG, "checking against process template: " +processTemplate.getName()
										+", validFrom: "+processTemplate.getValidFrom().toXsdString());
							}
							// A task template belongs to a process template when its containment
							// context ID equals that template's PTID.
							if (taskTemplate.getContainmentContextID().equals(processTemplate.getPTID()))
							{
								// get all task instances for the task template
								if (TraceLog.isTracing) {
									TraceLog.trace(TraceLogger.TYPE_DEBUG, "The task template refers to the process template, i.e. there may be instances of this task that should prevent uninstall of the application");
								}
								List<?> instances = tom.getTaskInstances(taskTemplate.getTKTID());
								// A process template is added once for every matching task
								// template with instances. It can therefore appear more than once,
								// and a null or empty instance list adds nothing.
								if (instances != null && !instances.isEmpty())
								{
									// there are still instances referring to the processTemplate
									// that is scheduled for uninstallation
									processTemplatesReferedByInlineOTaskInstances.add(processTemplate);
									if (TraceLog.isTracing) {
										TraceLog.trace(TraceLogger.TYPE_DEBUG, "There are still inline o-Task instances referring to this processTemplate");
									}
								}
							}
							else
							{
								if (TraceLog.isTracing) {
									TraceLog.trace(TraceLogger.TYPE_DEBUG, "the templates are not referring each other");
								}
							}
						}
					}
					else
					{
						if (TraceLog.isTracing) {
							TraceLog.trace(TraceLogger.TYPE_DEBUG, "ignonring non-inline and non-originating task templates");
						}
					}
				}
			}
		} catch (Exception xcpt) {
			commit = false;
			writeLogAndTraceEntry(xcpt);
			throw new UnexpectedFailureException(null, xcpt);
		} finally {
			TomFactory.getInstance().completeLocalTom(commit);
			if (TraceLog.isTracing) {
				TraceLog.exit(String.valueOf(processTemplatesReferedByInlineOTaskInstances.size()));
			}
		}
		return processTemplatesReferedByInlineOTaskInstances;
	}	

	/**
	 * Collects the application's templates, filtered by cell, that have a migration plan whose
	 * migration front contains an activity with an awaited invocation.
	 */
	public synchronized List<ProcessTemplateB> getTemplatesForMigratedInstancesWithAwaitedInvocations(String applicationName, String cellName) throws UnexpectedFailureException
	{
		if (TraceLog.isTracing) {
			TraceLog.entry(applicationName, cellName);
		}
		boolean commit = true;
		// Runs before this method opens its own Tom and outside its try block, so a failure here
		// propagates without this method's logging. A null filter keeps every template found in
		// the cell.
		List<ProcessTemplateB> allTemplates = getProcessTemplatesForApplication(applicationName, cellName, null);
		List<ProcessTemplateB> migrationSourceTemplatesOfInstancesWithAwaitedInvocations = new ArrayList<ProcessTemplateB>();
		try {
			Tom tom = TomFactory.getInstance().createLocalTom();
			// for each process template in the application
			for (ProcessTemplateB processTemplateB : allTemplates)
			{
				// Templates are walked through each migration plan template and then each
				// migration front entry. For example, two front entries with awaited invocations
				// under one template add it twice.
				List<MigrationPlanTemplate> migrationTemplates = tom.getMigrationPlanTemplates(processTemplateB.getPTID()); 
				// for each migration plan of this process template
				for (MigrationPlanTemplate migrationPlanTemplate : migrationTemplates)
				{
					// check, if there exists an instance with an awaited invocation for migration
					List<MigrationFront> migrationFrontList = tom.getMigrationFront(migrationPlanTemplate.getMPTID());
					for (MigrationFront migrationFront : migrationFrontList)
					{
						// Each front entry is tested through its AIID. There is no break, so a
						// template is added once per matching front entry.
						if (tom.existsAwaitedInvocation(migrationFront.getAIID())){
							migrationSourceTemplatesOfInstancesWithAwaitedInvocations.add(processTemplateB);
						}
					}
				}
			}
		}catch (Exception xcpt) {
			commit = false;
			writeLogAndTraceEntry(xcpt);
			throw new UnexpectedFailureException(null, xcpt);
		} finally {
			TomFactory.getInstance().completeLocalTom(commit);
			if (TraceLog.isTracing) {
				TraceLog.exit(String.valueOf(migrationSourceTemplatesOfInstancesWithAwaitedInvocations.size()));
			}
		}
		return migrationSourceTemplatesOfInstancesWithAwaitedInvocations;
	}
	
	// -----------------------+
	// delete enterprise app. |
	// -----------------------+

	/**
	 * Deletes the process templates of an enterprise application.
	 * It throws an exception if a process template is an ad-hoc process template.
	 * 
	 * @param context
	 * @throws UnexpectedFailureException
	 */
	public synchronized void deleteEnterpriseApplication(BPELInstallContext context) throws UnexpectedFailureException {
		if (TraceLog.isTracing) {
			TraceLog.entry(context);
		}

		Assert.precondition(context != null, "context != null");

		boolean commit = true;
		String applicationName = context.getApplicationName();
		
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.LEVEL_FINEST,	"Delete application: "+ applicationName);
		}
		try {

			Tom tom = TomFactory.getInstance().createLocalTom();

			// The context is narrowed to the templates this caller locked for uninstall. Templates
			// that another server already removed are only dropped from the cache and are not
			// processed below.
			context = lockTemplatesForUnInstall(context, tom);
			BPELProcessContext processContext = null;
			Collection processes = context.getBPELProcessContexts();
			Iterator it = processes.iterator();
			while (it.hasNext()) {
				processContext = (BPELProcessContext) it.next();
				
				ProcessTemplateB processTemplate = tom.getProcessTemplateB(processContext.getName(), processContext.getValidFrom());
				if (processTemplate != null) {
					if (!processTemplate.getIsAdHoc()) {
						
						// delete process cell link.
						List<ProcessCellMap> processCellMaps = tom.getProcessCellMaps(processTemplate.getPTID());
						// processCellMaps is read before the map for this cell is deleted, so its
						// size below counts the maps that existed before the deletion.
						if (processCellMaps.size() > 0) {
							tom.deleteProcessCellMap(processTemplate.getPTID(), processContext.getCellName());
						}
						// The template row is deleted only when it had no maps, or only the map
						// for this cell. For example, maps cellA and cellB with context cellA
						// remove the cellA map and only evict the template from the cache.
						if (processCellMaps.size() == 0 || (processCellMaps.size() == 1 && processCellMaps.get(0).getCell().equals(processContext.getCellName()))) {

							// invoke the custom activity plugins
							// before the process template is deleted.
							invokeCustomActivityUndeployHook(tom, processTemplate.getPTID());
							
							// false is passed where deleteProcessTemplate forwards its
							// forceDeleteInstances argument. The undeploy hook runs before the
							// delete, and the uninstall events after it, within the same Tom.
							tom.deleteProcessTemplateB(processTemplate,false);
							writeProcessTemplateUninstalledEvents(tom, processTemplate,context.getStateObservers());
						} else {
							// Other cells still use the template, so only this server's cached
							// copy is discarded and the row is kept.
							tom.deleteProcessTemplateBFromCache(processTemplate.getPTID());
						}

					} else {
						// One ad hoc template aborts the whole application delete. The exception
						// is wrapped, and all earlier deletions in this call are rolled back.
						throw new DeploymentCanNotUninstallEnterpriseApplicationException(null);
					}
				}
			}

		} catch (Exception xcpt) {
			commit = false;
			writeLogAndTraceEntry(xcpt);
			throw new UnexpectedFailureException(null, xcpt);
		} finally {
			TomFactory.getInstance().completeLocalTom(commit);
			if (TraceLog.isTracing) {
				TraceLog.exit(String.valueOf(commit));
			}
		}
	}

	/**
	 * dropEnterprise application using the given tom; no commit is done in this method
	 * @param context
	 * @param tom
	 * @throws UnexpectedFailureException
	 */
	public void dropEnterpriseApplication(BPELInstallContext context, Tom tom) throws UnexpectedFailureException {
		// Works inside the caller's Tom and does not complete it, so the caller decides whether to
		// commit. Uninstall events are sent.
		dropEnterpriseApplication(context, tom, true);
	}

	/**
	 * Differs from deleteEnterpriseApplication: ad hoc templates are not refused, hooks run before
	 * the cell maps are handled, and inline task instances are removed first. No completeLocalTom
	 * is called here, so the commit flag only feeds the trace.
	 */
	private synchronized void dropEnterpriseApplication(BPELInstallContext context, Tom tom, boolean sendEvent) throws UnexpectedFailureException {
		if (TraceLog.isTracing) {
			TraceLog.entry(new Object[] { context, tom, Boolean.valueOf(sendEvent) });
		}

		Assert.precondition(context != null, "context != null");

		boolean commit = true;
		
		try {
			String applicationName = context.getApplicationName();
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINEST, "Drop application: "+ applicationName);
			}

			// The same narrowing as in deleteEnterpriseApplication. Templates already gone
			// elsewhere are evicted from the cache inside lockTemplatesForUnInstall.
			context = lockTemplatesForUnInstall(context, tom);
			BPELProcessContext processContext = null;
			Collection processes = context.getBPELProcessContexts();
			Iterator it = processes.iterator();
			while (it.hasNext()) {
				processContext = (BPELProcessContext) it.next();
				
				ProcessTemplateB processTemplate = tom.getProcessTemplateB(processContext.getName(), processContext.getValidFrom());

				if (processTemplate != null ) {

					// invoke the custom activity plugins
					// before the process template is deleted.
					invokeCustomActivityUndeployHook(tom, processTemplate.getPTID());
					
					// Read before the deletion, so the size below counts the maps as they were
					// before this cell's map is removed.
					List<ProcessCellMap> processCellMaps = tom.getProcessCellMaps(processTemplate.getPTID());
					if (processCellMaps.size() > 0) {
						tom.deleteProcessCellMap(processTemplate.getPTID(), processContext.getCellName());
					}
					// Unlike deleteEnterpriseApplication, a single map is enough even if it names
					// another cell. For example, one map for cellB with context cellA still
					// deletes the template.
					if (processCellMaps.size() == 0 || (processCellMaps.size() == 1)) {
						
						//before we delete this process template we also need to delete 
						//select o-Task instances
						deleteRelatedInlineInvocationTaskInstances(processTemplate, tom);
						// true is passed here where deleteEnterpriseApplication passes false. The
						// inline task instances of this template were deleted just before.
						tom.deleteProcessTemplateB(processTemplate,true);
						// Only the public overload that takes a Tom sends events. The overload
						// that opens its own Tom passes false.
						if (sendEvent)
							writeProcessTemplateUninstalledEvents(tom, processTemplate,context.getStateObservers());
					} else {
						tom.deleteProcessTemplateBFromCache(processTemplate.getPTID());
					}
				}
			}
		} catch (Exception xcpt) {
			commit = false;
			writeLogAndTraceEntry(xcpt);
			throw new UnexpectedFailureException(null, xcpt);
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit(String.valueOf(commit));
			}
		}
	}

	/**
	 * Checks whether there exists at least one activity instance for a process template.
	 * @param processTemplateName
	 * @param validFrom
	 * @return
	 * @throws UnexpectedFailureException
	 */
	public boolean isTemplateWithActivityInstances(String processTemplateName, UTCDate validFrom) throws UnexpectedFailureException {
		if (TraceLog.isTracing) {
			TraceLog.entry(new Object[] { processTemplateName, validFrom });
		}

		boolean commit = true;
		boolean existsActivityInstance = false;
		try {
			Tom tom = TomFactory.getInstance().createLocalTom();			
			// A missing template yields false instead of an exception. Otherwise the answer comes
			// from existsActivityInstanceB for the template's PTID.
			ProcessTemplateB processTemplate = tom.getProcessTemplateB(processTemplateName, validFrom);
			if (processTemplate != null)
				existsActivityInstance = tom.existsActivityInstanceB(processTemplate.getPTID());					
		} catch (Exception xcpt) {
			commit = false;
			writeLogAndTraceEntry(xcpt);
			throw new UnexpectedFailureException(null, xcpt);
		} finally {
			TomFactory.getInstance().completeLocalTom(commit);
			if (TraceLog.isTracing) {
				TraceLog.exit(String.valueOf(existsActivityInstance));
			}
		}
		return existsActivityInstance;
	}

	/**
	 * dropEnterprise application that creates its own tom
	 * @param context
	 * @throws UnexpectedFailureException
	 */
	public void dropEnterpriseApplication(BPELInstallContext context) throws UnexpectedFailureException {
		Assert.precondition(context != null, "context != null");

		if (TraceLog.isTracing) {
			TraceLog.entry();
		}
		// Opened before the try, so the finally block always completes it. Only an
		// UnexpectedFailureException from the drop leads to a rollback.
		Tom tom = TomFactory.getInstance().createLocalTom();
		boolean commit = true;
		try {
			// false suppresses the template uninstalled events, so this overload deletes without
			// notifying state observers.
			dropEnterpriseApplication(context, tom, false);
		} catch (UnexpectedFailureException ufe) {
			commit = false;
			throw ufe;
		} finally {
			TomFactory.getInstance().completeLocalTom(commit);
			if (TraceLog.isTracing) {
				TraceLog.exit(String.valueOf(commit));
			}
		}
	}

	/**
	 * Drops one template in the same way as the private application drop, but sends no events and
	 * does not delete inline task instances first. Both arguments are required by precondition,
	 * and a missing template is a no-op that commits.
	 */
	public synchronized void dropProcessTemplate(String processName, UTCDate validFrom, String cellName) throws UnexpectedFailureException {
		Assert.precondition(processName != null, "processName != null");
		Assert.precondition(validFrom != null, "validFrom != null");

		boolean commit = true;
		try {
			if (TraceLog.isTracing) {
				TraceLog.entry();
			}
			Tom tom = TomFactory.getInstance().createLocalTom();
			ProcessTemplateB processTemplate = tom.getProcessTemplateB(processName, validFrom);

			if (processTemplate != null ) {

				// invoke the custom activity plugins
				// before the process template is deleted.
				invokeCustomActivityUndeployHook(tom, processTemplate.getPTID());
				
				// delete process cell link.
				List<ProcessCellMap> processCellMaps = tom.getProcessCellMaps(processTemplate.getPTID());
				if (processCellMaps.size() > 0) {
					tom.deleteProcessCellMap(processTemplate.getPTID(), cellName);
				}
				// One remaining map deletes the template whichever cell it names. More maps mean
				// other cells still use it, so only the cache entry is removed.
				if (processCellMaps.size() == 0 || (processCellMaps.size() == 1)) {
					tom.deleteProcessTemplateB(processTemplate,true);
				} else {
					tom.deleteProcessTemplateBFromCache(processTemplate.getPTID());
				}
			}
		} catch (Exception xcpt) {
			commit = false;
			writeLogAndTraceEntry(xcpt);
			throw new UnexpectedFailureException(null, xcpt);
		} finally {
			TomFactory.getInstance().completeLocalTom(commit);
			if (TraceLog.isTracing) {
				TraceLog.exit(String.valueOf(commit));
			}
		}
	}

	/**
	 * Get the application name of a process template, for the given parameters.
	 * @param processTemplateName
	 * @param validFrom
	 * @return Name of the application the given process template belongs to. 
	 * If there is no such template the method will return null.  
	 * @throws UnexpectedFailureException
	 */
	public String getApplicationName(String processTemplateName, UTCDate validFrom) throws UnexpectedFailureException {
		if (TraceLog.isTracing) {
			TraceLog.entry(new Object[] { processTemplateName, validFrom });
		}
		boolean commit = true;		
		String applicationName = null;
		try {
			Tom tom = TomFactory.getInstance().createLocalTom();
			ProcessTemplateB processTemplate = tom.getProcessTemplateB(processTemplateName, validFrom);
			// Returns null when no template matches name and validFrom, so null means not found
			// and not an error.
			applicationName = (processTemplate != null) ? processTemplate.getApplicationName() : null; 
		} catch (Exception xcpt) {
			commit = false;
			writeLogAndTraceEntry(xcpt);
			throw new UnexpectedFailureException(null, xcpt);
		} finally {
			TomFactory.getInstance().completeLocalTom(commit);			
			if (TraceLog.isTracing) {
				TraceLog.exit(applicationName);
			}
		}
		return applicationName;
	}	

	//-----------------------------------
	// Methods for replaying queue messages
	//-----------------------------------

	/**
	 * Replays the messages of the hold queue.
	 */
	public void replayHoldQueueMessages() throws UnexpectedFailureException {
		// Each call uses a new HoldQueueAdminServiceImpl. The hold queue field of this class is
		// not used for this operation.
		new HoldQueueAdminServiceImpl().replayHoldQueueMessages();
	}

	/**
	 * Moves every message currently on the retention queue to the internal queue. All receives and
	 * sends happen in one transacted JMS session, so the move is committed as a whole.
	 */
	public void replayRetentionQueueMessages() throws UnexpectedFailureException {

		if (TraceLog.isTracing)
			TraceLog.entry("without copyMsg ");

		// Lazily fills the connection factory and queue fields. When any of the four stays null,
		// the method returns without doing anything and without an exception.
		initQueues();
		if ( _qcf != null && _retentionQueue != null && _internalQueue != null && _holdQueue != null )
		{
			Connection connection = null;
			Session session = null;
			MessageProducer sender = null;
			MessageConsumer receiver = null;
			try {
				connection = _qcf.createConnection();
				// With the transacted flag true, the acknowledge mode argument is ignored by JMS,
				// and nothing is delivered or removed until session.commit is called.
				session = connection.createSession(true, Session.SESSION_TRANSACTED);
				sender = session.createProducer(_internalQueue);
				receiver = session.createConsumer(_retentionQueue);
				// A JMS connection delivers no messages to consumers until it is started, so
				// receiveNoWait would return null at once without this call.
				connection.start();
	
				while (true) {
					
					// receiveNoWait returns null when no message is immediately available. The
					// loop therefore stops as soon as the retention queue appears empty.
					Message msg = receiver.receiveNoWait();
					if (msg == null) {
							break; // no more messages
					} else { //move RetentionQueue -> InternalQueue
						sender.send(msg);
					}
				}
				// The single commit removes the received messages from the retention queue and
				// makes the sent copies visible on the internal queue together. A JMSException
				// before this line skips the commit, and closing the transacted session then rolls
				// back.
				session.commit();
	
			} catch (JMSException e) {
				UnexpectedFailureException error = new UnexpectedFailureException(null, e);
				writeLogAndTraceEntry(error);
				throw error;
			}
			finally {
					// Each resource is closed in its own try, so a failing close is only traced
					// and does not prevent the remaining closes or hide the original exception.
					try {
						if (receiver != null) 
							receiver.close();
					} catch (Exception error) {
						if (TraceLog.isTracing)
							TraceLog.trace(TraceLogger.TYPE_DEBUG, error);
					}
					try {
						if (sender != null) 
							sender.close();
					} catch (Exception error) {
						if (TraceLog.isTracing)
							TraceLog.trace(TraceLogger.TYPE_DEBUG, error);
					}
					try {
						if (session != null) 
							session.close();
					} catch (Exception error) {
						if (TraceLog.isTracing)
							TraceLog.trace(TraceLogger.TYPE_DEBUG, error);
					}
					try {
						if (connection != null) 
							connection.close();
					} catch (Exception error) {
						if (TraceLog.isTracing)
							TraceLog.trace(TraceLogger.TYPE_DEBUG, error);
					}

				if (TraceLog.isTracing)
					TraceLog.exit();
				}
			}
	}

	public Integer getNumberOfMessagesInHoldQueue() throws UnexpectedFailureException {
		// Delegates to a new HoldQueueAdminServiceImpl, like the other hold queue methods.
		return new HoldQueueAdminServiceImpl().getNumberOfMessagesInHoldQueue();
	}

	/**
	 * Counts the retention queue by browsing it. A QueueBrowser does not consume messages, so the
	 * count leaves the queue unchanged. Returns 0 when any queue field could not be set up.
	 */
	public Integer getNumberOfMessagesInRetentionQueue() throws UnexpectedFailureException {

		if (TraceLog.isTracing)
			TraceLog.entry();

		initQueues();
		if ( _qcf != null && _retentionQueue != null && _internalQueue != null && _holdQueue != null )
		{
			Connection connection = null;
			Session session = null;
			QueueBrowser qBrowser = null;
			
			int i = 0;
			try {
			connection = _qcf.createConnection();
			session = connection.createSession(true, Session.SESSION_TRANSACTED);
			qBrowser = session.createBrowser(_retentionQueue);
			connection.start();
				
			// Every browsed message is stepped over and counted. For example, three messages yield
			// 3, and any failure is wrapped in UnexpectedFailureException after logging.
			Enumeration enumeration = qBrowser.getEnumeration();
			while (enumeration.hasMoreElements()) {
					enumeration.nextElement();
					i++;
			}
			} catch (Exception e) {
				UnexpectedFailureException error = new UnexpectedFailureException(null, e);
				writeLogAndTraceEntry(error);
				throw error;
			}
			finally {
				try {
					if (qBrowser != null) 
						qBrowser.close();
				} catch (Exception error) {
					if (TraceLog.isTracing)
						TraceLog.trace(TraceLogger.TYPE_DEBUG, error);
				}
				try {
					if (session != null) 
						session.close();
				} catch (Exception error) {
					if (TraceLog.isTracing)
						TraceLog.trace(TraceLogger.TYPE_DEBUG, error);
				}
				try {
					if (connection != null) 
						connection.close();
				} catch (Exception error) {
					if (TraceLog.isTracing)
						TraceLog.trace(TraceLogger.TYPE_DEBUG, error);
				}

				if (TraceLog.isTracing)
					TraceLog.exit();
			}
			
			return new Integer(i);
		}
		else
			return new Integer(0);
	}

	/**
	 * Same counting as getNumberOfMessagesInRetentionQueue, applied to the internal queue, and it
	 * also returns 0 when the queue set-up is incomplete.
	 */
	public Integer getNumberOfMessagesInIntQueue() throws UnexpectedFailureException {

		if (TraceLog.isTracing)
			TraceLog.entry();

		initQueues();
		if ( _qcf != null && _retentionQueue != null && _internalQueue != null && _holdQueue != null )
		{
			Connection connection = null;
			Session session = null;
			QueueBrowser qBrowser = null;
			
			int i = 0;
			try {
			connection = _qcf.createConnection();
			session = connection.createSession(true, Session.SESSION_TRANSACTED);
			qBrowser = session.createBrowser(_internalQueue);
			connection.start();
				
			Enumeration enumeration = qBrowser.getEnumeration();
			while (enumeration.hasMoreElements()) {
					enumeration.nextElement();
					i++;
			}
			} catch (Exception e) {
				UnexpectedFailureException error = new UnexpectedFailureException(null, e);
				writeLogAndTraceEntry(error);
				throw error;
			}
			finally {
				try {
					if (qBrowser != null) 
						qBrowser.close();
				} catch (Exception error) {
					if (TraceLog.isTracing)
						TraceLog.trace(TraceLogger.TYPE_DEBUG, error);
				}
				try {
					if (session != null) 
						session.close();
				} catch (Exception error) {
					if (TraceLog.isTracing)
						TraceLog.trace(TraceLogger.TYPE_DEBUG, error);
				}
				try {
					if (connection != null) 
						connection.close();
				} catch (Exception error) {
					if (TraceLog.isTracing)
						TraceLog.trace(TraceLogger.TYPE_DEBUG, error);
				}

				if (TraceLog.isTracing)
					TraceLog.exit();
			}
			
			return new Integer(i);
		}
		else
			return new Integer(0);
	}

	// ------------------------------------------------------------------------------------------------------------------------------
	// Methods for staff query cache refreshment
	// ------------------------------------------------------------------------------------------------------------------------------

	public void refreshStaffQuery(String processTemplateName) throws ProcessTemplateNotFoundException, UnexpectedFailureException {
		boolean commit = true;
		try {
			if (TraceLog.isTracing) {
				TraceLog.entry(String.valueOf(processTemplateName));
			}
			Tom tom = TomFactory.getInstance().createLocalTom();
			WorkItemManager wim = tom.getWorkItemManager();
			// With a template name, only the stored versions of that name are refreshed. With
			// null, every staff query is refreshed at once.
			if (processTemplateName != null) {
				// The name is quoted with escapeQuotes as in getTemplatesInDatabase. For example,
				// a'b becomes 'a''b'.
				String query = "PROCESS_TEMPLATE.NAME = '" + escapeQuotes(processTemplateName) + "'";
				List processTemplateList = tom.queryProcessTemplate(query, null, null, null);
				// An empty result turns the call into ProcessTemplateNotFoundException, which
				// rolls back and is rethrown unchanged.
				if (processTemplateList.size() == 0) {
					throw new ProcessTemplateNotFoundException(new Object[] { processTemplateName });
				}
				for (int i = 0; i < processTemplateList.size(); i++) {
					PTID ptid = ((ProcessTemplateB) processTemplateList.get(i)).getPTID();
					Assert.assertion(ptid != null, "ptid =! null");
					if (TraceLog.isTracing) {
						TraceLog.trace(TraceLogger.TYPE_DEBUG, "refresh staff queries for " + ptid.toString());
					}
					// Each version found is refreshed separately by PTID, with object type 2
					// passed through to the reflective call.
					invokeRefreshStaffQueryTemplateOnStaffQueryRefreshManager(2, ptid, tom, wim);
				}
			} else {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "refresh all staff queries");
				}
				invokeRefreshStaffQueryAllOnStaffQueryRefreshManager(tom, wim);
			}
		} catch (ProcessTemplateNotFoundException xcpt) {
			commit = false;
			writeLogAndTraceEntry(xcpt);
			throw xcpt;
		} catch (Exception xcpt) {
			commit = false;
			writeLogAndTraceEntry(xcpt);
			throw new UnexpectedFailureException(null, xcpt);
		} finally {
			TomFactory.getInstance().completeLocalTom(commit);
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}

	/*
	 * Invoked via reflection on com.ibm.task.staff.StaffQueryRefreshManager.
	 */
	private static void invokeRefreshStaffQueryTemplateOnStaffQueryRefreshManager
		(int objectType, OID oid, Tom tom, WorkItemManager wim)  throws Exception {
		// The staff refresh manager is reached by reflection, so this class carries no
		// compile-time dependency on it. A missing class surfaces as an
		// UnexpectedFailureException. The method takes objectType as an int; invoke() unboxes it.
		Class clazz = Class.forName("com.ibm.task.staff.StaffQueryRefreshManager"); 
		Method m = clazz.getMethod("refreshStaffQueryTemplate", 
				new Class[] {int.class, OID.class, Tom.class, WorkItemManager.class});
		// The target is null because refreshStaffQueryTemplate is looked up as a static method. An
		// exception it throws arrives wrapped by invoke and is turned into
		// UnexpectedFailureException by refreshStaffQuery.
		m.invoke(null, new Object[] {objectType, oid, tom, wim});
	}

	/*
	 * Invoked via reflection on com.ibm.task.staff.StaffQueryRefreshManager.
	 */
	private static void invokeRefreshStaffQueryAllOnStaffQueryRefreshManager
		(Tom tom, WorkItemManager wim)  throws Exception {
		// Resolved by reflection like the template variant. A missing class or method is thrown
		// from here and surfaces from refreshStaffQuery as UnexpectedFailureException.
		Class clazz = Class.forName("com.ibm.task.staff.StaffQueryRefreshManager"); 
		Method m = clazz.getMethod("refreshStaffQueryAll", 
				new Class[] {Tom.class, WorkItemManager.class});
		m.invoke(null, new Object[] {tom, wim});
	}

	//-----------------------
	//methods for JDBC Driver
	//-----------------------	
	public int runDdlFile(String ddlFileName) throws IOException, ParseException, SQLException 
	{	
		if (TraceLog.isTracing)
			TraceLog.entry(ddlFileName);
		
		boolean commit = true;
		int numberStatements = 0; 
		try {
			Tom tom = TomFactory.getInstance().createLocalTom();
			// Without a database connection on the Tom, no statement runs and 0 is returned. Only
			// SQLException clears the commit flag, so IOException and ParseException propagate
			// with commit still true.
			if (tom.getConnection() != null){
				numberStatements = DbHelper.runDdlFile(tom, ddlFileName);
			}
		} catch(java.sql.SQLException xcpt){
			commit = false;
			writeLogAndTraceEntry(xcpt);
			throw xcpt;
		} finally {
			TomFactory.getInstance().completeLocalTom(commit);
		}

		if (TraceLog.isTracing)
			TraceLog.exit(String.valueOf(numberStatements));
		
	return numberStatements; } 
	
	/**	
 	 * @param operation one of "all", "time", "processtime"
 	 * @param time , where "all"->count, "time"-> endacitvitytime, "processtime"-> endprocesstime
 	 * @param sliceSize 
	 * @return the number of deleted entries
	 */
	public int deleteAuditLog(String operation, String time, int sliceSize) throws DatabaseException, IllegalArgumentException,ParseException 
	{
		if (TraceLog.isTracing)
			TraceLog.entry(new Object[] {operation,time,String.valueOf(sliceSize)});
		
		// The flag is never cleared, so completeLocalTom receives true even when an exception
		// leaves the method.
		boolean commit = true;
		int numberOfDeletedEntries = 0;
		ProcessAuditLogDelete auditLogDelete = new ProcessAuditLogDelete();
		
		try {
		// The Tom is opened for the duration of the call but is not kept. ProcessAuditLogDelete is
		// constructed without a Tom argument.
		TomFactory.getInstance().createLocalTom();

		if (operation.equals("all")) {
			// all requires a positive slice size. For example, sliceSize 0 throws
			// IllegalArgumentException with the text 0 before anything is deleted.
			if (sliceSize <= 0) 
				throw new IllegalArgumentException(String.valueOf(sliceSize));
			numberOfDeletedEntries = auditLogDelete.deleteAllEntries(sliceSize);						
		}
		else if (operation.equals("time")) 	{
			// time and processtime parse the string with UTCDate. An unparsable value leaves
			// through the declared ParseException. Any other operation string throws
			// IllegalArgumentException with that string.
			UTCDate finishTime = new UTCDate(time);
			numberOfDeletedEntries = auditLogDelete.deleteEntriesTime(finishTime);			
		}
		else if (operation.equals("processtime")) {
			UTCDate finishTime = new UTCDate(time);				
			numberOfDeletedEntries = auditLogDelete.deleteEntriesProcessTime(finishTime);
		}
		else 
			throw new IllegalArgumentException(operation);
	}
		finally {
			TomFactory.getInstance().completeLocalTom(commit);
			if (TraceLog.isTracing)
				TraceLog.exit(String.valueOf(numberOfDeletedEntries));
		}
	
	return numberOfDeletedEntries; }	

	/**
	 * Either delete the process instances that are in one of the state in states, for the given template and validFrom, or
	 * delete the ones for the given completion time.
	 * 
	 * @param states states the process instance should be in to be deleted, may be null or one or all of {"finished", "terminated","failed"}
	 * @param templateName optional, alternatively both completedBefore, completedAfter
	 * @param validFromUTC optional, in combination with templateName
	 * @param startedBy starter of the process instance, optional, in combination with *either* completedBefore or for a template
	 * @param completedAfterUTC, inclusiv, combinabe with templateName
	 * @param completedBeforeUTC inclusiv optional, in combination with startedBy OR alternative to templateName
	 */
	public int deleteCompletedProcessInstances(String[] states, String templateName, UTCDate validFromUTC, 
			UTCDate completedAfterUTC, UTCDate completedBeforeUTC, String startedBy)
	throws DatabaseException, ProcessTemplateNotFoundException {
		
		// A null states array is treated as empty, and an empty list selects the three default end
		// states below.
		List statesList = Arrays.asList(states==null?new String[0]:states);		
		if (TraceLog.isTracing)
			TraceLog.entry(new Object[] {statesList.toString(), templateName,validFromUTC, completedAfterUTC,
					completedBeforeUTC,startedBy});
		boolean commit = true;
		int numberOfDeletedInstances = 0;
		
		String principal = WSSubject.getCallerPrincipal();
		if (principal == null)
		{
			principal = "UNAUTHENTICATED";
		}
		
		// if the user has cleared the field(s), set those to null.
		if ("".equals(startedBy)){
			// An empty starter string is treated like no starter filter.
			startedBy = null;
		}
		
		// determine the states that shall be deleted. The user either selected none, which means all,
		// or a subset.
		int[] endStates = null;
		// No selection means the states 3, 6 and 5 that the loop below assigns to finished,
		// terminated and failed.
		if (statesList.size() == 0) {
			// all states. No need to traverse the list.
			endStates = new int[]{ 3, 6, 5 };
		} else {
			// determine the constants for the given state strings.
			endStates = new int[statesList.size()];			
			// Each string maps to its number in the same position. For example, failed and
			// finished become {5, 3}.
			for ( int i = 0; i< statesList.size(); i++ ) {
				String state = (String) statesList.get( i );
				if ("finished".equals( state ) ) {
					endStates[i] = 3;
				} else 	if ("failed".equals( state ) ) {
					endStates[i] = 5;
				} else 	if ("terminated".equals( state ) ) {
					endStates[i] = 6;
				} else {
					// Assert.assertion is called with false. If that call returns, the slot keeps
					// its default value 0.
					Assert.assertion( false, "invalid state " + state ); 
				}
			}
		}
		
		try {
			Tom tom = TomFactory.getInstance().createLocalTom();
			ProcessInstanceDelete processInstanceDelete =
				new ProcessInstanceDelete(tom, new BpelStateObserverWrapperImpl(), StateObserverContextImpl
						.getStaticInstance(tom, principal));
			// An empty or null template name deletes across all templates by state, starter and
			// completion window. Otherwise deletion is limited to the named template and, if
			// given, its valid-from date. The two calls take the completion dates in the same
			// before-then-after order.
			if (("".equals(templateName) || templateName == null)) {
				numberOfDeletedInstances = processInstanceDelete.deleteInstances(endStates, startedBy, completedBeforeUTC, completedAfterUTC);
				
			} else {
				numberOfDeletedInstances = processInstanceDelete.deleteInstancesForTemplate(endStates, 
						templateName, validFromUTC, startedBy, completedBeforeUTC, completedAfterUTC);
			}
		} catch (ProcessTemplateNotFoundException xcpt) {
			commit = false;
			writeLogAndTraceEntry(xcpt);
			throw xcpt;
		} catch (DatabaseException xcpt) {
			commit = false;
			writeLogAndTraceEntry(xcpt);
			throw xcpt;
		} finally {
			TomFactory.getInstance().completeLocalTom(commit);
			if (TraceLog.isTracing)
				TraceLog.exit(Integer.toString(numberOfDeletedInstances));
		}

		return numberOfDeletedInstances; }

	/**
	 * Flushes the message types associated with a process template, if it is
	 * found in cache.
	 * 
	 * @param templateName
	 * @param validFromDate
	 */
	public void flushProcessTemplateMessageTypeCache(String templateName, UTCDate validFromDate) {
		if (TraceLog.isTracing)
			TraceLog.entry(templateName + "  " + validFromDate);

		Assert.precondition(templateName != null, "templateName!=null");

		boolean commit = false;
		try {
			// A transient Tom is used for this cache-only work, but it is still finished through
			// completeLocalTom in the finally block.
			Tom tom = TomFactory.getInstance().createTransientTom();
			ProcessTemplateB processTemplate = tom.getProcessTemplateB(templateName, validFromDate);
			// Only templates with schema version 600 or higher have their message types flushed. A
			// missing template is just traced.
			if (processTemplate != null && processTemplate.getSchemaVersion() >= 600) {
				if (TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "found template in cache: "
							+ processTemplate.getName() + " " + processTemplate.getValidFrom());

				List<VariableTemplateB> variableTemplates = processTemplate.getVariableTemplatesB(tom);
				for (int i = 0; i < variableTemplates.size(); i++) {
					VariableTemplateB variableTemplate = variableTemplates.get(i);
					Serializable messageTemplate = variableTemplate.getMessageTemplate();
					// Only message templates of type DeployedSDOMessageType are flushed. Other
					// variable message templates are left alone.
					if (messageTemplate instanceof DeployedSDOMessageType) {
						((DeployedSDOMessageType) messageTemplate).flushType();
					}
				}
			} else {
				if (TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "template NOT found in cache, no need to flush message type"
							+ " for template: " + templateName
							+ " " + validFromDate);
			}
			commit = true;
		} finally {
			TomFactory.getInstance().completeLocalTom(commit);
			if (TraceLog.isTracing)
				TraceLog.exit();
		}
	}

	/**
	 * Flushes the process templates of the given contexts if found in cache. 
	 * 
	 * @param bpelProcessContexts
	 */
	public synchronized void flushProcessTemplateCache(List<BPELProcessContext> bpelProcessContexts) 
	{
		// A null list returns at once without opening a Tom.
		if (bpelProcessContexts == null){
			if (TraceLog.isTracing){
				TraceLog.entry("NULL");
				TraceLog.exit();
			}
			return;
		} 
		if (TraceLog.isTracing){
			TraceLog.entry(bpelProcessContexts);
		}

		boolean commit = false;
		try 
		{
			Tom tom = TomFactory.getInstance().createTransientTom();
			
			Iterator<BPELProcessContext> iterator = bpelProcessContexts.iterator();
			while ( iterator.hasNext() )
			{
				BPELProcessContext ctx = iterator.next();
				String templateName = ctx.getName();
				UTCDate validFrom = ctx.getValidFrom();
				String ctxAppName = ctx.getApplicationName();
					
				// remove the process template from the cache
				ProcessTemplateB cacheTemplate = tom.getProcessTemplateB(templateName, validFrom);
				// A cached template is notified as deleted only when it belongs to the context's
				// application. A same-named template from another application stays cached.
				if (cacheTemplate != null){
					if (ctxAppName.equals(cacheTemplate.getApplicationName())){
						if (TraceLog.isTracing)
							TraceLog.trace(TraceLogger.TYPE_DEBUG, "kicking process template out of the cache : " + templateName + " " + validFrom + " from application " + ctxAppName);
						
						tom.notifyDeletedProcessTemplate(templateName, validFrom);
					}
				} else {
					if (TraceLog.isTracing)
						TraceLog.trace(TraceLogger.TYPE_DEBUG, "notifying process template version cache on deletion of : " + templateName + " " + validFrom + " from application " + ctxAppName);
					
					// When no template is found, the version cache is notified instead, with the
					// application name, so it can drop its entry for that name and date.
					tom.notifyVersionCacheOnDeletedProcessTemplate(templateName, validFrom, ctxAppName);
				}
			}
			commit = true;
		}
		finally 
		{
			TomFactory.getInstance().completeLocalTom(commit);
			if (TraceLog.isTracing)
				TraceLog.exit();
		}
	}

	/**
	 * Pre-generates the backing classes of a process template. 
	 *  
	 * @param templateName
	 * @param validFrom
	 */
	public void preGenerateProcessBackingClass(String templateName, UTCDate validFrom){
		if (TraceLog.isTracing)
			TraceLog.entry(templateName+"  "+validFrom);
		
		boolean commit = false;
		ClassLoader currentCL = null;
		try 
		{
			Tom tom = TomFactory.getInstance().createLocalTom();								
			ProcessTemplateB pt = tom.getProcessTemplateB(templateName,validFrom);
			
			try 
			{
				if (TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "pre-generating backing classes for process: " + templateName + " " + validFrom);
						
				// The template's application class loader is installed for the generation, and the
				// previous loader is returned so the finally block can restore it.
				currentCL = ApplicationClassLoaders.setBFMApplicationClassLoader(pt.getApplicationName());
				ProcessBaseClassFactory.getInstance().getProcessBaseForTemplate(pt);
				commit = true;
			} catch (EngineBaseClassNotFoundException e) {
				// A missing engine base class is reported to FFDC and swallowed, so the method
				// returns normally and the Tom is completed with commit false.
				FFDCFilter.processException(
					e,
					"com.ibm.bpe.admin.AdminService.preGenerateProcessBackingClass",
					"2698",
					this,
					new Object[] { templateName, validFrom, pt });
			}
		}
		finally 
		{
			// The class loader is restored after the Tom is completed, and only when one was set.
			// If the lookup failed before the switch, currentCL is null and nothing is restored.
			TomFactory.getInstance().completeLocalTom(commit);			
			if (currentCL != null )
				ApplicationClassLoaders.restoreClassLoader(currentCL);
			
			if (TraceLog.isTracing)
				TraceLog.exit();
		}
	}

	/**
	 * Gets the number of running instances for all templates in 
	 * the application specified. 
	 * 
	 * @param appName Name of the application
	 * @return Number of instances for this application in state running or retrying
	 */
	public Integer getRunningInstancesForProcessTemplatesBInApplication(String appName) 
		throws UnexpectedFailureException {
		
		if (TraceLog.isTracing)
			TraceLog.entry(appName);	
		boolean commit = false;
		// Stays -1 when the query yields no first row, so a caller can tell that case apart from a
		// real count of 0.
		Integer runningInstancesCount = new Integer(-1);
		QueryResultSet resultSet = null;
		try {
			Tom tom = TomFactory.getInstance().createLocalTom();
			
			String selectClause = "count( PROCESS_INSTANCE.PIID )";
			// Counts instances in states 2 and 4 whose template belongs to the application, with
			// the name quoted by escapeQuotes.
			String whereClause =
				"PROCESS_INSTANCE.STATE in ( 2,4 ) and PROCESS_TEMPLATE.APPLICATION_NAME = '"
				+ escapeQuotes(appName) + "'";
			
			resultSet = tom.queryAll(selectClause, whereClause, null, null, null, null);
			if (resultSet.first()) {
				runningInstancesCount = resultSet.getInteger(1);
			}
			commit = true;
		} catch (Exception xcpt) {
			commit = false;
			writeLogAndTraceEntry(xcpt);
			throw new UnexpectedFailureException(null, xcpt);
		} finally {
			TomFactory.getInstance().completeLocalTom(commit);			
			if (TraceLog.isTracing)
				TraceLog.exit(runningInstancesCount.toString());
		}
		return runningInstancesCount;				
	}

	/**
	 * Checks whether the database schema is available.
	 * @return 
	 * @throws UnexpectedFailureException
	 */
	public synchronized boolean isSchemaAvailable() throws UnexpectedFailureException {
		if (TraceLog.isTracing) 
			TraceLog.entry();
		
		boolean result = false;
		boolean commit = true;
		java.sql.Connection connection = null;
		// Checks the schema through a plain JDBC connection from the configured data source
		// instead of a Tom.
		DataSource ds = Environment.getDataSource();
		String databaseSchemaName = Environment.getProperty("DatabaseSchema");
		try {
			// A null connection is turned into ConfigurationConnectionNotFoundException, which is
			// then wrapped like every other failure here.
			connection = DbHelper.getConnection(ds, false);
			if (connection == null) {
				throw new ConfigurationConnectionNotFoundException(null);
			}
							
			result = Tom.isSchemaAvailable(connection, databaseSchemaName);
				
			// The connection is committed after the check and then closed in the finally block.
			// The commit flag is never cleared, so the rollback branch there is not reached.
			connection.commit();
			
		} catch (Exception xcpt) {
			writeLogAndTraceEntry(xcpt);
			throw new UnexpectedFailureException(null, xcpt);
		} finally {
			try {
				if (connection != null) {
					if (!commit) {
						TraceLog.trace(TraceLogger.LEVEL_FINEST, "TX rollback");
						connection.rollback();
					}
					connection.close();
				}
			} catch (SQLException sqlX) {
				writeLogAndTraceEntry(sqlX);
				throw new UnexpectedFailureException(null, sqlX);
			}
			
			if (TraceLog.isTracing)
				TraceLog.exit(Boolean.toString(result));
		}
		return result;
	}

	/**
	 * Fetch all process templates for a given application name.
	 * The additional filter is used to exclude templates from the returned list.
	 * @param appName
	 * @param filter when template filtered out these templates should not be returned 
	 * @return
	 * @throws UnexpectedFailureException
	 */
	public synchronized List<ProcessTemplateB> getProcessTemplatesForApplication(String appName, String cellName, ProcessTemplateFilter filter) 
		throws UnexpectedFailureException {
		
		if (TraceLog.isTracing) 
			TraceLog.entry(appName);
		
		// A null filter is replaced by one that keeps every template, so the loop below can call
		// it unconditionally.
		if (filter == null) {
			filter = new ProcessTemplateFilter() {
				public boolean isFilteredOut(ProcessTemplateB template) {
					return false;
				}				
			};
		}
		
		boolean commit = true;
		List<ProcessTemplateB> processTemplates = new ArrayList<ProcessTemplateB>();
		try {
			Tom tom = TomFactory.getInstance().createLocalTom();
			List templates = tom.getProcessTemplatesForApplication(appName,false);
			if ((templates != null) && (!templates.isEmpty()))
			{
				Iterator i = templates.iterator();
				while(i.hasNext())
				{
					ProcessTemplateB template = (ProcessTemplateB)i.next();

					boolean foundInCell = false;
					List<ProcessCellMap> processCellMaps = tom.getProcessCellMaps(template.getPTID());
					// A template with no cell maps counts as present in every cell.
					if (processCellMaps == null || processCellMaps.size() <=0) {
						foundInCell = true;
					} else {
						for (ProcessCellMap processCellMap : processCellMaps) {
							// Both sides are trimmed before comparing. For example, a stored cell
							// value of  cellA  with spaces matches cellName cellA, and the first
							// match ends the search.
							if (processCellMap.getCell().trim().equals(cellName.trim())) {
								foundInCell = true;
								break;
							}
						}
					}
					
					if (foundInCell) {
						
						// Cell membership is checked first, and the caller's filter sees only
						// templates that passed it.
						if (!filter.isFilteredOut(template)) {
							processTemplates.add(template);        
						}
					}
				}
			}							
		} catch (Exception xcpt) {
			commit = false;
			writeLogAndTraceEntry(xcpt);
			throw new UnexpectedFailureException(null, xcpt);
		} finally {
			TomFactory.getInstance().completeLocalTom(commit);			
			if (TraceLog.isTracing) 
				TraceLog.exit(processTemplates);
		}		
		return processTemplates;
	}	
	
	/**
	 * Explicitly push an element into the ProcessTemplate-Cache of the Tom.
	 * 
	 * @param processTemplateName
	 * @param validFrom
	 * @param oid
	 * @param applicationName
	 */
	public void addProcessTemplateToCache( String processTemplateName, UTCDate validFrom,
			OID oid, String applicationName ){
		
		boolean commit = false;
		try {
			
			// Uses a transient Tom and completes it with commit true only if addProcessTemplate
			// returns normally. This is the method the after-commit operations of the install
			// paths call.
			Tom tom = TomFactory.getInstance().createTransientTom();
			tom.addProcessTemplate( processTemplateName, validFrom, oid, applicationName );
			commit = true;
		} finally {
			TomFactory.getInstance().completeLocalTom(commit);
		}
	}

	public void registerAdHocTemplates(String cellName) throws UnexpectedFailureException {
		if (TraceLog.isTracing)
			TraceLog.entry();
		boolean commit = true;
		try 
		{
			Tom tom = TomFactory.getInstance().createLocalTom();
			
			// Every ad hoc template found in the database is registered in the Tom's template
			// cache with its name, valid-from date, PTID and application name.
			List<ProcessTemplateB> processTemplateList = tom.getAdHocProcessTemplates();
			for ( ProcessTemplateB template : processTemplateList )
			{
				tom.addProcessTemplate( template.getName(), template.getValidFrom(), template.getPTID(), template.getApplicationName() );
			}
		}
		catch ( Exception xcpt ) {
			commit = false;
			writeLogAndTraceEntry(xcpt);
			throw new UnexpectedFailureException(null, xcpt);
		}
		finally
		{
			TomFactory.getInstance().completeLocalTom(commit);
			if (TraceLog.isTracing)
				TraceLog.exit();
		}
	}

	/**
	 * Perform a JNDI lookup for a resource. If JNDI lookup fails null will be returned.
	 * If tracing is enabled the exception will be trace, otherwise will be completely suppressed.
	 *
	 * @param jndiName
	 *
	 * @return the configuration object or null if not found.
	 */
	private static Object JndiLookup(final String jndiName) {
		Object rc = null;

		try {
			// Perform the JNDI Lookup.
			final InitialContext initialContext = new InitialContext();
			
			try {
				// The lookup runs inside doPrivileged, so it uses this code's own permissions
				// rather than those of its callers.
				rc = AccessController.doPrivileged(
									new PrivilegedExceptionAction<Object>() {
									   public Object run() throws NamingException {
									      return initialContext.lookup(jndiName);
									   }
									});
			}
			catch(PrivilegedActionException xcpt)
			{
				// run declares only NamingException, so the wrapped checked exception can only be
				// a NamingException.
				throw (NamingException)xcpt.getException();
			}

			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "Lookup " + jndiName + " returned " + rc);
			}
		} catch (NamingException xcpt) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_EVENT, "Could not find " + jndiName + ": " + xcpt);
			}
		}

		// Null when the lookup failed, because the NamingException is only traced. The caller
		// casts the result, so a null here leaves the queue field null.
		return rc;
	}


	// ----------------------------
	// JMS queue configuration
	// ----------------------------

	protected void initQueues() 
	{
		// Each field is looked up only while it is null, so a value found once is kept and later
		// calls retry only the missing ones.
		if ( _qcf == null ) {
			String qcfName = Environment.getProperty("BFMInternalConnectionFactoryJNDIName");
			
			// A missing property ends set-up at once and leaves all later fields untouched. For
			// example, a missing hold queue property means the retention and internal queues are
			// never looked up.
			if ( qcfName == null )
				return;
			
			_qcf = (ConnectionFactory) JndiLookup(qcfName);
		}

		if ( _holdQueue == null ) {
			String queueName = 
				Environment.getProperty("HoldQueueJNDIName");
			if ( queueName == null )
				return;
			_holdQueue = (Queue) JndiLookup( queueName );
		}

		if ( _retentionQueue == null ) {
			String queueName = 
				Environment.getProperty("RetentionQueueJNDIName");
			if ( queueName == null )
				return;
			_retentionQueue = (Queue) JndiLookup( queueName );
		}
		
		if ( _internalQueue == null ) {
			String queueName = 
				Environment.getProperty("InternalQueueJNDIName");
			if ( queueName == null )
				return;
			_internalQueue = (Queue) JndiLookup( queueName );
		}
	}	

	/**
	 * Calls deployTemplate on each plugin registered for the template's custom extensions. Only
	 * plugins that implement ExtendedCustomActivityDeploymentPlugin are called. Other plugins and
	 * a null _factory result in no calls.
	 */
	private void invokeCustomActivityDeployHook(Tom tom, PTID ptid)
			throws ProcessException {
		try {
			if (TraceLog.isTracing) {
				TraceLog.entry(ptid);
			}
			// Cache visibility is switched on for the hooks and switched off again in the finally
			// block, even when a plugin throws.
			tom.setCacheVisibility(true);

			List<CustomExtTemplateB> customExtTemplates = tom.getCustomExtTemplatesB(ptid);
		
			for (int i=0; i<customExtTemplates.size(); i++) {
				CustomExtTemplateB customExtTemplate = customExtTemplates.get(i);
				
				String namespace = customExtTemplate.getNamespace();
				String localname = customExtTemplate.getLocalname();

				// get the custom activity plugin
				if (_factory != null) {
					CustomActivityPlugin plugin = (CustomActivityPlugin) _factory.newCustomActivityPlugin(namespace, localname); 
					
					// The plugin is chosen by the namespace and local name of each custom
					// extension template and gets a deploy context bound to this Tom and PTID.
					if (plugin instanceof ExtendedCustomActivityDeploymentPlugin) {
						((ExtendedCustomActivityDeploymentPlugin)plugin).deployTemplate(customExtTemplate.getTemplateInfo(), new CustomActivityDeployContext(tom, ptid));	
					}
				}
			}
		} finally {
			tom.setCacheVisibility(false);
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}

	/**
	 * The counterpart of invokeCustomActivityDeployHook, calling undeployTemplate instead. It does
	 * not switch cache visibility.
	 */
	private void invokeCustomActivityUndeployHook(Tom tom, PTID ptid)
			throws ProcessException {
		try {
			if (TraceLog.isTracing) {
				TraceLog.entry(ptid);
			}
			
			List<CustomExtTemplateB> customExtTemplates = tom.getCustomExtTemplatesB(ptid);
		
			for (int i=0; i<customExtTemplates.size(); i++) {
				CustomExtTemplateB customExtTemplate = customExtTemplates.get(i);
				
				String namespace = customExtTemplate.getNamespace();
				String localname = customExtTemplate.getLocalname();

				// get the custom activity plugin
				if (_factory != null) {
					CustomActivityPlugin plugin = (CustomActivityPlugin) _factory.newCustomActivityPlugin(namespace, localname); 
					
					if (plugin instanceof ExtendedCustomActivityDeploymentPlugin) {
						((ExtendedCustomActivityDeploymentPlugin)plugin).undeployTemplate(customExtTemplate.getTemplateInfo(), new CustomActivityDeployContext(tom, ptid));	
					}
				}
			}
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}

	/**
	 * Sends one uninstalled event for the template. The observer context is created with a null
	 * principal, unlike the instance deletion paths.
	 */
	private void writeProcessTemplateUninstalledEvents(Tom tom, ProcessTemplateB processTemplate, List stateObservers) {
		try {
			if (TraceLog.isTracing) {
				TraceLog.entry(processTemplate, stateObservers);
			}
			StateObserverContext observerContext = StateObserverContextImpl.getStaticInstance(tom, null);
			BpelStateObserver.processTemplateUninstalled(processTemplate, tom, observerContext, stateObservers);
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}

	/**
	 * Sends one installed event per process context that carries a process template, each with a
	 * static observer context and a null principal.
	 */
	private void writeProcessTemplateInstalledEvents(Tom tom, BPELInstallContext context, List stateObservers) {
		try {
			if (TraceLog.isTracing) {
				TraceLog.entry(context, stateObservers);
			}
			Collection processes = context.getBPELProcessContexts();
			Iterator it = processes.iterator();
			while (it.hasNext()) {
				BPELProcessContext processContext = (BPELProcessContext) it.next();
				if (processContext.getProcessTemplate() != null) {
					StateObserverContext observerContext = StateObserverContextImpl.getStaticInstance(tom, null);
					BpelStateObserver.processTemplateInstalled(processContext.getProcessTemplate(), tom,	observerContext, stateObservers);
				}
			}
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}	

	// ---------
	// Utilities
	// ---------

	protected void writeLogAndTraceEntry(Throwable xcpt) {
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
		}
		// For a ProcessException with a cause, the root cause is written to the message log
		// instead of the wrapper. Every other throwable is logged as it is.
		if (xcpt instanceof ProcessException && ((ProcessException) xcpt).getCause() != null) {
			_processFactory.getMessageLogger().exception(MessageLogger.TYPE_ERROR, ((ProcessException) xcpt).getRootCause());
		} else {
			_processFactory.getMessageLogger().exception(MessageLogger.TYPE_ERROR, xcpt);
		}
	}

	/**
	 * Doubles single quotes so the value can be embedded in a quoted query literal.
	 */
	private static String escapeQuotes(String value) {
		// Null passes through unchanged. For example, it's becomes it''s.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Locks the templates of an install and keeps only the contexts this caller should install.
	 * Contexts are handled in sorted order after an optional lock on the process application
	 * acronym, and the context's own collection is replaced with the result.
	 */
	private synchronized BPELInstallContext lockTemplatesForInstall(BPELInstallContext context, Tom tom) throws UnexpectedFailureException {
		if (TraceLog.isTracing) {
			TraceLog.entry(context);
		}
		List<BPELProcessContext> processContextsPerThread = new ArrayList<BPELProcessContext>();
		// The TreeSet orders by name followed by valid-from string, so each caller requests
		// template locks in the same order. Contexts that compare equal collapse into one entry.
		SortedSet<BPELProcessContext> sortedBPELProcessContexts = sortBPELProcessContexts(context.getBPELProcessContexts());
		
		// With an acronym, the call first serializes on an identifier built from PROCESS_APP_ACR
		// and that acronym. A SQLException there becomes UnexpectedFailureException before any
		// template is locked.
		if(context.getProcessAppAcronym() != null){
			try {
				tom.synchronizeByIdentifier("PROCESS_APP_ACR" + context.getProcessAppAcronym());
			}catch (SQLException e) {
				if (TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
				throw new UnexpectedFailureException(new Object[] {}, e);
			}
		}
		Iterator<BPELProcessContext> it = sortedBPELProcessContexts.iterator();
		while (it.hasNext()) {
			BPELProcessContext processContext = it.next();
			String processName = processContext.getName();
			UTCDate validFrom = processContext.getValidFrom();
			ProcessTemplateB processTemplate = null;
			
			// A null result means no template is stored, and the context is kept for this caller
			// to install.
			processTemplate = tom.getProcessTemplateBOrLock4Install(processName, validFrom);
			
			if (processTemplate == null) {
				if (TraceLog.isTracing)	TraceLog.trace(TraceLogger.LEVEL_FINEST,"template is not yet there, and nobody locked it, so we do :-)");
				processContextsPerThread.add(processContext);
				continue;
			}
			// A stored template owned by another application does not exclude the context, so the
			// context is kept.
			if (!processTemplate.getApplicationName().equals(context.getApplicationName())) {
				if (TraceLog.isTracing)	TraceLog.trace(TraceLogger.LEVEL_FINEST,"template is there, but in another application");
				processContextsPerThread.add(processContext);
				continue;
			}
			List<ProcessCellMap> cellMaps = tom.getProcessCellMaps(processTemplate.getPTID());
			// The context is added once if any cell map names a cell other than the context's cell.
			// A matching cell means another install of this cell holds the template, so it is left out.
			for (int i=0; i<cellMaps.size(); i++) {
				if (!cellMaps.get(i).getCell().equals(processContext.getCellName())) {
					if (TraceLog.isTracing)	TraceLog.trace(TraceLogger.LEVEL_FINEST,"template is there, but in another cell");
					processContextsPerThread.add(processContext);
					break;
				} else {
					if (TraceLog.isTracing)	TraceLog.trace(TraceLogger.LEVEL_FINEST,"another thread is trying to install this template");
				}
			}
		}

		// The collection inside the caller's context is emptied and refilled, so it must be
		// modifiable. Any context not kept above drops out of the install.
		context.getBPELProcessContexts().clear();
		context.getBPELProcessContexts().addAll(processContextsPerThread);

		if (TraceLog.isTracing) {
			TraceLog.exit(context);
		}
		return context;
	}

	/**
	 * Keeps only the contexts whose template was found and locked for uninstall, in their original
	 * order. Any other template is assumed removed elsewhere and is only evicted from the cache.
	 */
	private synchronized BPELInstallContext lockTemplatesForUnInstall(BPELInstallContext context, Tom tom)
	throws UnexpectedFailureException 
	{
		if (TraceLog.isTracing) {
			TraceLog.entry(context);
		}
		List<BPELProcessContext> processContextsPerThread = new ArrayList<BPELProcessContext>();
		Iterator<BPELProcessContext> it = context.getBPELProcessContexts().iterator();
		while (it.hasNext()) {
			BPELProcessContext processContext = it.next();
			String templateName = processContext.getName();
			UTCDate validFrom = processContext.getValidFrom();
			ProcessTemplateB processTemplate = null;
				
			// A non-null result means the template exists and the uninstall lock is held, so the
			// context stays in the list.
			processTemplate = tom.getProcessTemplateBAndLock4Uninstall(templateName, validFrom);
				
			if (processTemplate != null) {
				if (TraceLog.isTracing)	TraceLog.trace(TraceLogger.LEVEL_FINEST,"found template, uninstall lock aquired, scheduling for deletion.");
				processContextsPerThread.add(processContext);
				continue;
			}
				
			//another server already uninstalled this template !	
			if (TraceLog.isTracing)	{
				String validFromString = validFrom==null ? "<no valid-from>" : validFrom.toString();  
				TraceLog.trace(TraceLogger.LEVEL_FINEST,
						"another server already uninstalled the process template '" 
						+ templateName + "' - '" + validFromString 
						+ "', notifying tom to delete it from the cache.");}
			
			// The template is gone from the database, so only the cached copy is dropped and the
			// context is removed from the list.
			tom.notifyDeletedProcessTemplate(templateName, validFrom);
		}
				
		context.getBPELProcessContexts().clear();
		context.getBPELProcessContexts().addAll(processContextsPerThread);
	
		if (TraceLog.isTracing) {
			TraceLog.exit(context);
		}
		return context;
	}
	
	/**
	 * Just check, if the application with the applicationName is mapped to more than one WebSphere Cell.
	 * description:All the ProcesTemplates in the Application will be check until one is found, which is mapped 
	 * to more than one WebSphere cell. Otherwise return false.
	 * @param applicationName
	 * @return
	 * @throws ProcessException 
	 */
	public synchronized boolean isApplicationMappedToMultipleCells(String applicationName) throws ProcessException {
		boolean commit = false;
		boolean isMulitCellApp = false;
		List<ProcessTemplateB> templates = null;
		try {
			if (TraceLog.isTracing) {
				TraceLog.entry(applicationName);
			}
			Tom tom = TomFactory.getInstance().createLocalTom();
			// Uses the true flag, like getNotStoppedTemplateNamesB. The loop stops at the first
			// template with more than one cell map.
			templates = tom.getProcessTemplatesForApplication(applicationName, true);
			for (ProcessTemplateB processTemplate : templates) {
				List<ProcessCellMap> processCellMaps = tom.getProcessCellMaps(processTemplate.getPTID());
				// A null map list counts as not shared. For example, maps for cellA and cellB make
				// the result true.
				if (processCellMaps != null && processCellMaps.size() > 1) {
					isMulitCellApp = true;
					break;
				}
			}
			commit = true;
		} catch (Exception xcpt) {
			writeLogAndTraceEntry(xcpt);
			throw new ProcessException(null, xcpt);
		} finally {
			TomFactory.getInstance().completeLocalTom(commit);
			if (TraceLog.isTracing) {
				TraceLog.exit(String.valueOf(isMulitCellApp));
			}
		}
		return isMulitCellApp;
	}
	
	// -------------------------------------------------------------
	// delegators to query table deployment
	// -------------------------------------------------------------

	private ProcessException handleQueryTableException ( Throwable xcpt ){
		
		writeLogAndTraceEntry(xcpt);
		
		// A ProcessException is returned as it is. Any other throwable is reported to FFDC and
		// wrapped, so the query table callers always throw a ProcessException.
		if ( xcpt instanceof ProcessException )
			return ( ProcessException ) xcpt ;
		
		FFDCFilter.processException(xcpt, getClass().getName(), "0", this);
		return new ProcessException(null, xcpt);
	}
	 
	public String deployQueryTable(String xmlDefinition, String xmlDepdesc, Boolean manageArtifacts) throws ProcessException {
		return null;
	}

	public String deployQueryTable(byte[] jarFile, String xmlDepdesc, Boolean manageArtifacts) throws ProcessException {
		return null;
	}

	/**
	 * Serializes on the queryTable identifier, then lets the query table plugin deploy the
	 * definition and returns the name it reports. Any Throwable, errors included, rolls back and
	 * leaves through handleQueryTableException.
	 */
	public String deployQueryTable(String xmlDefinition, String type, String tablespace, String updateInterval,
			Boolean manageArtifacts)
			throws ProcessException {
		String name = null; 
		
		boolean commit = true;
		try {
			if (TraceLog.isTracing) {
				TraceLog.entry();
			}
			Tom tom = TomFactory.getInstance().createLocalTom();
			
			// Every query table operation, including the read-only queries, takes this same
			// identifier lock before calling the plugin.
			tom.synchronizeByIdentifier("queryTable");
			
			QueryTableDeployer deployer = (QueryTableDeployer) _factory.newQueryTableDeployerPlugin();
			name = deployer.deploy(tom, xmlDefinition, type, tablespace, updateInterval, manageArtifacts);
			
		} catch ( Throwable xcpt ){
			commit = false;
			throw handleQueryTableException(xcpt);
			
		} finally {
			TomFactory.getInstance().completeLocalTom(commit);
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		} 
		return name;
	}
	
	/**
	 * The same locking and rollback pattern as the string variant, deploying from jar file bytes.
	 * It returns nothing.
	 */
	public void deployQueryTable(byte[] jarFile) throws ProcessException {
		boolean commit = true;
		try {
			if (TraceLog.isTracing) {
				TraceLog.entry();
			}
			Tom tom = TomFactory.getInstance().createLocalTom();
			
			tom.synchronizeByIdentifier("queryTable");
			
			QueryTableDeployer deployer = (QueryTableDeployer) _factory.newQueryTableDeployerPlugin(); 
			deployer.deploy(tom, jarFile );
			
		} catch ( Throwable xcpt ){
			commit = false;
			throw handleQueryTableException(xcpt);
			
		} finally {
			TomFactory.getInstance().completeLocalTom(commit);
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		} 
	}
	

	/**
	 * Updates the definition through the plugin under the queryTable lock. manageArtifacts is not
	 * passed on to updateDef.
	 */
	public void updateQueryTable(String xmlDefinition, Boolean manageArtifacts) throws ProcessException {
		boolean commit = true;
		try {
			if (TraceLog.isTracing) {
				TraceLog.entry();
			}
			Tom tom = TomFactory.getInstance().createLocalTom();
			
			tom.synchronizeByIdentifier("queryTable");
			
			QueryTableDeployer deployer = (QueryTableDeployer) _factory.newQueryTableDeployerPlugin(); 
			deployer.updateDef(tom, xmlDefinition);
			
		} catch ( Throwable xcpt ){
			commit = false;
			throw handleQueryTableException(xcpt);
			
		} finally {
			TomFactory.getInstance().completeLocalTom(commit);
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		} 
	}

	/**
	 * Jar file variant of updateQueryTable. Unlike the other query table methods, it writes no
	 * trace exit.
	 */
	public void updateQueryTable(byte[] jarFile) throws ProcessException {
		boolean commit = true;
		try {
			if (TraceLog.isTracing) {
				TraceLog.entry();
			}
			Tom tom = TomFactory.getInstance().createLocalTom();
			
			tom.synchronizeByIdentifier("queryTable");
			
			QueryTableDeployer deployer = (QueryTableDeployer) _factory.newQueryTableDeployerPlugin(); 
			deployer.updateDef(tom, jarFile );
			
		} catch ( Throwable xcpt ){
			commit = false;
			throw handleQueryTableException(xcpt);
			
		} finally {
			TomFactory.getInstance().completeLocalTom(commit);
		} 
	}

	/**
	 * Removes the named query table through the plugin, and any failure rolls back through
	 * handleQueryTableException.
	 */
	public void undeployQueryTable(String name, Boolean manageArtifacts) throws ProcessException {
		
		boolean commit = true;
		try {
			if (TraceLog.isTracing) {
				TraceLog.entry(name);
			}
			Tom tom = TomFactory.getInstance().createLocalTom();
			
			tom.synchronizeByIdentifier("queryTable");
			
			QueryTableDeployer deployer = (QueryTableDeployer) _factory.newQueryTableDeployerPlugin(); 
			deployer.undeploy(tom, name );
			
		} catch ( Throwable xcpt ){
			commit = false;
			throw handleQueryTableException(xcpt);
			
		} finally {
			TomFactory.getInstance().completeLocalTom(commit);
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		} 
	}

	/**
	 * Returns the plugin's names for the given kind. The trace exit prints the array through
	 * Arrays.toString, so null shows as null.
	 */
	public String[] queryQueryTableNames(String kind) throws ProcessException {
		
		String[] result = null;
		boolean commit = true;
		try {
			if (TraceLog.isTracing) {
				TraceLog.entry(kind);
			}
			Tom tom = TomFactory.getInstance().createLocalTom();
			
			tom.synchronizeByIdentifier("queryTable");
			
			QueryTableDeployer deployer = (QueryTableDeployer) _factory.newQueryTableDeployerPlugin(); 
			result = deployer.queryNames(tom, kind );
			
		} catch ( Throwable xcpt ){
			commit = false;
			throw handleQueryTableException(xcpt);
			
		} finally {
			TomFactory.getInstance().completeLocalTom(commit);
			if (TraceLog.isTracing) {
				TraceLog.exit(Arrays.toString(result));
			}
		} 
		return result;
	}

	
	/**
	 * Returns the plugin's stored definition for the name, read under the same identifier lock as
	 * the writing operations.
	 */
	public String queryQueryTableDefinition(String name) throws ProcessException {

		String result = null;
		boolean commit = true;
		try {
			if (TraceLog.isTracing) {
				TraceLog.entry(name);
			}
			Tom tom = TomFactory.getInstance().createLocalTom();
			
			tom.synchronizeByIdentifier("queryTable");
			
			QueryTableDeployer deployer = (QueryTableDeployer) _factory.newQueryTableDeployerPlugin(); 
			result = deployer.queryDefinition(tom, name );
			
		} catch ( Throwable xcpt ){
			commit = false;
			throw handleQueryTableException(xcpt);
			
		} finally {
			TomFactory.getInstance().completeLocalTom(commit);
			if (TraceLog.isTracing) {
				TraceLog.exit(result);
			}
		} 
		return result;
	}

	
	public String queryQueryTableImplType(String queryTableName) throws ProcessException {
		
		if (TraceLog.isTracing) {
			TraceLog.entry(queryTableName);
		}
		String result = null;
		
		if (TraceLog.isTracing) {
			TraceLog.exit(result);
		}
		return result;
	}

	
	public String queryQueryTableDeplDesc(String queryTableName) throws ProcessException {
		
		if (TraceLog.isTracing) {
			TraceLog.entry(queryTableName);
		}
		String result = null;
		
		if (TraceLog.isTracing) {
			TraceLog.exit(result);
		}
		return result;
	}

	/**
	 * Delegates to a new HoldQueueAdminServiceImpl, which handles the hold queue apart from the
	 * queue fields of this class.
	 */
	public HoldQueueMessageData[] getHoldQueueMessages() throws UnexpectedFailureException {
		return new HoldQueueAdminServiceImpl().getHoldQueueMessages();
	}

	public void replayHoldQueueMessages(String msgIDs[]) throws UnexpectedFailureException {
		new HoldQueueAdminServiceImpl().replayHoldQueueMessages(msgIDs);	
	}

	/**
	 * Analyze process templates and filter out process templates that are mapped to more than one
	 * WebSphere cell and return only process templates that are mapped to only one WebSphere cell. 
	 * @param templates 
	 * @param cellName 
	 * @param tom
	 * @return
	 */
	private List<ProcessTemplateB> filterNonMultiCellTemplateNames(List<ProcessTemplateB> templates, String cellName, Tom tom) {
		if (TraceLog.isTracing) {
			TraceLog.entry(templates, cellName);
		}
		// A new list is returned, and the input list is not changed.
		List<ProcessTemplateB> cellMapFilteredTemplates = new ArrayList<ProcessTemplateB>();		
		for (ProcessTemplateB processTemplate : templates) {
			List<ProcessCellMap> processCellMaps = tom.getProcessCellMaps(processTemplate.getPTID());
			// Kept when the map list is non-null and either empty or one entry equal to cellName.
			// For example, one map for cellB with cellName cellA is dropped, and a null map list
			// is dropped too.
			if ((processCellMaps != null) 
					&& (processCellMaps.size() == 0 || (processCellMaps.size() == 1 && processCellMaps.get(0).getCell().equals(cellName)))) {
				cellMapFilteredTemplates.add(processTemplate);
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "added process template: '"+processTemplate.getName()+"'as it is mapped to one cell only.");
				}
			}
			else{
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "ignoring process template: '"+processTemplate.getName()+"' as it is mapped to more than one WebSphere Cell");
				}				
			}
		}
		if (TraceLog.isTracing) {
			TraceLog.exit(cellMapFilteredTemplates);
		}		
		return cellMapFilteredTemplates;
	}

	/**
	 * Deletes one process instance by ID string, telling state observers first. The ID is parsed
	 * before any Tom is opened, so a bad or non-PIID ID throws without touching the database.
	 */
	public synchronized void forceDeleteProcessInstance(String piidAsString) throws IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException {
		if (TraceLog.isTracing) {
			TraceLog.entry(new Object[] {piidAsString});
		}
		boolean commit = false;
		
		String principal = WSSubject.getCallerPrincipal();
		if (principal == null) {
			principal = "UNAUTHENTICATED";
		}
		
		PIID piid = null;
		
		OID oid = IdHelper.newOID(piidAsString);
		if (oid instanceof PIID) {
			piid = (PIID) oid;
		} else {
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "className: " + oid.getClass().getName() + ", expected: PIID");
			// The exception carries the parsed OID, not the original string.
			throw new IdWrongTypeException(new Object[] {oid});
		}
		
		// Opened outside the try, but every path after it reaches the finally block. Commit
		// becomes true only after the delete and the log message succeed.
		Tom tom = TomFactory.getInstance().createLocalTom();
		try {

		// The instance is read and locked, presumably by the true argument. Observers are told of
		// the deletion before the row is removed, so they still see its data.
		ProcessInstanceB process = tom.getProcessInstanceB(piid, true);
		// A missing instance throws ObjectDoesNotExistException, and the Tom is then completed
		// with commit false.
		if (process == null) {
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG,
						"Process instance for " + piid + " is not found in database.");

			throw new ObjectDoesNotExistException(new Object[] { piid });
		}

		StateObserverContextImpl context = StateObserverContextImpl.getStaticInstance(tom, principal); 
		context.setPIID(piid);
		// Observers receive a context that carries the caller principal and this PIID.
		BpelStateObserver.processDeleted(process, tom, context);
		tom.deleteProcessInstanceB(process);
		_processFactory.getMessageLogger().message(MessageLogger.TYPE_INFO,
				"Database.DeletingProcessInstances", "1");

		commit = true;

		}
		finally {

		TomFactory.getInstance().completeLocalTom(commit);
		}

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
		

	}
	
	private boolean isMultiCellTemplate(ProcessTemplateB processTemplate, Tom tom) {
		if (TraceLog.isTracing) {
			TraceLog.entry(processTemplate);
		}
		boolean result = false;
		try{			
			List<ProcessCellMap> processCellMaps = tom.getProcessCellMaps(processTemplate.getPTID());
			// True only for more than one cell map. A null list or a single map counts as not
			// shared.
			result = processCellMaps != null && processCellMaps.size() > 1;	
		}finally{
			if (TraceLog.isTracing) {
				TraceLog.exit(Boolean.valueOf(result));
			}
		}
		
		return result;
	}
	
	private SortedSet<BPELProcessContext> sortBPELProcessContexts(Collection<BPELProcessContext> processContexts){
		if (TraceLog.isTracing){
			TraceLog.entry();
		}
		
		// Duplicates by name and valid-from string are dropped, because the TreeSet treats
		// contexts that compare as 0 as equal.
		SortedSet<BPELProcessContext> sortedProcessContexts = new TreeSet<BPELProcessContext>(new BPELProcessContextComparator());
		Iterator<BPELProcessContext> iterator = processContexts.iterator();
		while (iterator.hasNext()) {
			BPELProcessContext processContext = iterator.next();
			sortedProcessContexts.add(processContext);
		}
		
		if (TraceLog.isTracing){
			TraceLog.exit(sortedProcessContexts);
		}		
		return sortedProcessContexts;
	}
	
	/**
	 * Orders by the concatenation of name and the XSD form of valid-from. Equal strings compare as
	 * 0, which merges such contexts in sortBPELProcessContexts.
	 */
	private class BPELProcessContextComparator implements Comparator<BPELProcessContext>{
		public int compare(BPELProcessContext o1, BPELProcessContext o2) {
			String orderC1 = o1.getName() + o1.getValidFrom().toXsdString();
			String orderC2 = o2.getName() + o2.getValidFrom().toXsdString();
			return orderC1.compareTo(orderC2);
		}					
	}
	
	/**
	 * Implemented by clients of AdminService to indicate the filter wants to filter the template out from the result set.
	 *
	 */
	public interface ProcessTemplateFilter {
		/**
		 * Returning true excludes a template from getProcessTemplatesForApplication. The check
		 * runs only for templates that already passed the cell test.
		 */
		boolean isFilteredOut(ProcessTemplateB template);
	}
	
	/**
	 * Removes task instances of inline kind 103 task templates whose containment context ID equals
	 * this template's PTID. Only instances whose own containment context is not a PIID are deleted
	 * explicitly.
	 */
	private void deleteRelatedInlineInvocationTaskInstances(
			ProcessTemplateB template, Tom tom) {
		if(TraceLog.isTracing)
		TraceLog.entry(template != null ? template.traceString()
				: null);
		//find all task templates of the application
		List<TaskTemplate> taskTemplates = tom.getTaskTemplatesForApplication(template.getApplicationName(), false);
		for (TaskTemplate taskTemplate : taskTemplates){
			// Task templates are taken from the template's whole application and then narrowed by
			// kind, the inline flag and the containment context ID.
			if (taskTemplate.getKind() == 103 && taskTemplate.getIsInline()
					&& taskTemplate.getContainmentContextID().equals(template.getPTID())){
				if (TraceLog.isTracing)TraceLog.trace(TraceLogger.TYPE_DEBUG, "found task template, investigating: " + taskTemplate.traceString());
				List<TaskInstance> taskInstancesToDelete = tom.getTaskInstances(taskTemplate.getTKTID());
				for (TaskInstance taskInstanceToDelete : taskInstancesToDelete){					
					if (TraceLog.isTracing)TraceLog.trace(TraceLogger.TYPE_DEBUG, "checking task instance: " + taskInstanceToDelete.traceString());
					// Instances whose containment context is a PIID are left alone. Only the
					// others are deleted here by their TKIID.
					if (taskInstanceToDelete.getContainmentContextID() instanceof com.ibm.bpe.api.PIID == false){
						if (TraceLog.isTracing)TraceLog.trace(TraceLogger.TYPE_DEBUG, "containment context is NOT a PIID, so delete it explicitly");
						tom.deleteTaskInstance(taskInstanceToDelete.getTKIID());
					}					
				}
			}
		}
		if(TraceLog.isTracing)TraceLog.exit();
	}
	
}
