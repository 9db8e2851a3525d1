package com.ibm.task.admin;

import com.ibm.bpe.api.DatabaseException;
import com.ibm.bpe.api.QIID;
import com.ibm.bpe.api.QTID;
import com.ibm.bpe.api.QueryResultSet;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.api.WorkItemManagerException;
import com.ibm.bpe.database.ApplicationComponent;
import com.ibm.bpe.database.StaffQueryInstance;
import com.ibm.bpe.database.TTaskMessageDefinition;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.TaskInstanceDelete;
import com.ibm.bpe.database.TaskStateObserverWrapper;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.framework.infrastructure.InfrastructureRunnable;
import com.ibm.bpe.framework.infrastructure.InfrastructureRunnableException;
import com.ibm.bpe.framework.infrastructure.InfrastructureRunnableWithException;
import com.ibm.bpe.framework.infrastructure.InfrastructureServices;
import com.ibm.bpe.framework.infrastructure.InfrastructureServicesFactory;
import com.ibm.bpe.message.DeployedSDOMessageType;
import com.ibm.bpe.plugins.DeployedStaffQuery;
import com.ibm.bpe.plugins.TomFactory;
import com.ibm.bpe.staff.StaffPluginUtil;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.wim.UserInformation;
import com.ibm.bpe.wim.WorkItemManager;
import com.ibm.task.api.ACOID;
import com.ibm.task.api.ApplicationVetoException;
import com.ibm.task.api.ChildTaskInstanceActiveException;
import com.ibm.task.api.RefreshTimeoutInvalidException;
import com.ibm.task.api.SchedulingFailedException;
import com.ibm.task.api.SenderAddressInvalidException;
import com.ibm.task.api.StaffServiceRuntimeException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TKTID;
import com.ibm.task.api.TaskDoesNotExistException;
import com.ibm.task.api.TaskException;
import com.ibm.task.api.TaskInstanceActiveException;
import com.ibm.task.api.TaskTemplateDoesNotExistException;
import com.ibm.task.api.TaskTemplateNotStoppedException;
import com.ibm.task.api.TimeIntervalInvalidException;
import com.ibm.task.api.URLInvalidException;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.CoreHelper;
import com.ibm.task.core.LockManager;
import com.ibm.task.core.RefreshStaffQueryDuplicateException;
import com.ibm.task.core.TaskStateManager;
import com.ibm.task.core.message.QueueUtil;
import com.ibm.task.core.observer.TaskStateObserverWrapperImpl;
import com.ibm.task.core.scheduler.CalendarInfo;
import com.ibm.task.core.scheduler.CalendarServices;
import com.ibm.task.daemon.RefreshDaemon;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.framework.CallContextFactory;
import com.ibm.task.staff.StaffQueryManager;
import com.ibm.task.staff.StaffQueryRefresh;
import com.ibm.task.staff.StaffQueryRefreshManager;
import com.ibm.task.staff.SubstitutionManager;
import com.ibm.task.util.CaseConversionUtils;
import com.ibm.task.util.CommonHTMEnvironment;
import com.ibm.task.util.HTMEnvironment;
import com.ibm.task.util.TraceLog;
import com.ibm.task.workitem.WorkItemCleanup;

import java.io.Serializable;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageConsumer;
import javax.jms.MessageProducer;
import javax.jms.Queue;
import javax.jms.QueueBrowser;
import javax.jms.Session;
import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * This class is used to administer the HTM
 * Runtime. It is a helper class for the HTM MBeans.
 */
public final class MBeanUtil {
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2011.\n\n";

    /*
     * Queue into which messages from the hold queue are replayed
     */
    private Queue _InternalQueue = null;

    /* Queue connection factory to talk to the internal queue */
    private ConnectionFactory _QueueConnectionFactory = null;

    /**
     * This method can be used to start or stop a Task Template
     * 
     * @param parTemplateName
     *            The logical Name of the Task Template
     * @param parValidFrom
     *            Valid from info for the Task Template
     * @param parNameSpace
     *            The optional namespace (may be null)
     * @param parDoStopTemplate
     *            Do we want to stop the Template
     * @exception UnexpectedFailureException
     *                Thrown if the start/stop operation wasn't possible for an
     *                unexpected reason.
     * @exception TaskTemplateDoesNotExistException
     *                if the input arguments don't match a persistent Task
     *                Template
     */
    public void changeTaskTemplateState(final String parTemplateName,
            final UTCDate parValidFrom, final String parNameSpace,
            final boolean parDoStopTemplate) throws Exception {
        try {
            InfrastructureServices helper = InfrastructureServicesFactory
                    .getInstance().getInfrastructureService(2);

            helper.runInNew1PCTxContextWithException(null,
                    new InfrastructureRunnableWithException<Object>() {
                        @Override
                        public Object run() throws Exception {
                            if (TraceLog.isTracing) {
                                TraceLog.entry(new Object[] { parTemplateName,
                                        parValidFrom, parNameSpace,
                                        Boolean.valueOf(parDoStopTemplate) });
                            }
                            Tom curTom = TomFactory.getInstance().getTom();

                            try {
                                if (parDoStopTemplate) {
                                    curTom.stopTaskTemplate(parTemplateName,
                                            parNameSpace, parValidFrom);
                                } else {
                                    curTom.startTaskTemplate(parTemplateName,
                                            parNameSpace, parValidFrom);
                                }
                            } catch (Exception parExcpt) {
                                writeLogAndTraceEntry(parExcpt);
                                // Marks the transaction rollback-only so that a partial start or
                                // stop is not committed.
                                getTransactionalContext().setRollbackOnly();
                                throw parExcpt;
                            } catch (Throwable th) {
                                writeLogAndTraceEntry(th);
                                getTransactionalContext().setRollbackOnly();
                                throw new UnexpectedFailureException(null, th);
                            } finally {
                                if (TraceLog.isTracing) {
                                    TraceLog.exit();
                                }
                            }
                            return null;
                        }
                    });
        } catch (InfrastructureRunnableException xcp) {
            throw xcp.getException();
        }
    }

    /**
     * Validates the passed parameters for
     * registerApplicationComponent.
     * 
     * @param parApplCompName
     * @param parInstanceCreatorQuery
     * @param parStaffPluginProviderJNDIName
     * @param parSubstitutionPolicy
     * @throws IllegalArgumentException
     */
    private void checkInputData(String parApplCompName,
            String parInstanceCreatorQuery,
            String parStaffPluginProviderJNDIName, Integer parSubstitutionPolicy)
            throws IllegalArgumentException {
        // Each failing check overwrites detailMsg, so only the last failure is reported; a null
        // JNDI name hides a null component name.
        String detailMsg = null;

        if (parApplCompName == null) {
            detailMsg = "The passed Application Component name is null.";
        }
        if (parInstanceCreatorQuery == null) {
            detailMsg = "Instance Creator query is null.";
        }
        if (parStaffPluginProviderJNDIName == null) {
            detailMsg = "Staff Provider Plugin JNDI name is null.";
        }
        // A null substitution policy is allowed; only a non-null value outside 0 to 2 is rejected.
        if (parSubstitutionPolicy != null) {
            switch (parSubstitutionPolicy.intValue()) {
            case 0:
            case 1:
            case 2:
                // do nothing
                break;

            default:
                detailMsg = "Substitution policy value '"
                        + parSubstitutionPolicy.intValue()
                        + "' is not valid.";
                break;
            }
        }
        if (detailMsg != null) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE, detailMsg);
            }
            throw new IllegalArgumentException(detailMsg);
        }
    }

    /**
     * Checks whether the passed staff query result timeout is a valid numeric
     * value.
     * 
     * @param parResultTimeout
     *            the staff query result timeout
     * @return the result timeout as integer value
     * @throws RefreshTimeoutInvalidException
     *             if the passed timeout is not numeric or not in a valid range
     */
    private int getResultTimeoutAsInt(String parResultTimeout)
            throws RefreshTimeoutInvalidException {
        if (TraceLog.isTracing) {
            TraceLog.entry("Result timeout = " + parResultTimeout);
        }
        int retTimeoutNum = 0;

        try {
            try {
                // A null or non-numeric string, such as "10s", raises NumberFormatException, which
                // is turned into RefreshTimeoutInvalidException.
                retTimeoutNum = Integer.parseInt(parResultTimeout);
            } catch (NumberFormatException parNumberFormatExcpt) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINE,
                            "Value is not numeric: "
                                    + parNumberFormatExcpt);
                }
                throw new RefreshTimeoutInvalidException(new Object[] { parResultTimeout });
            }
            // Accepted range is 0 to 3600000 ms inclusive, i.e. up to one hour; "3600001" and "-1"
            // are both rejected.
            if (retTimeoutNum < 0
                    || retTimeoutNum > 3600000) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINE,
                            "Value is not between 0 and 3600000.");
                }
                throw new RefreshTimeoutInvalidException(new Object[] { String
                        .valueOf(parResultTimeout) });
            }
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit(Integer.valueOf(retTimeoutNum));
            }
        }

        return retTimeoutNum;
    }

    /**
     * This method deletes all task instances of the specified template and
     * stops the template.
     * 
     * @param parTemplateName
     *            The name of the Task Template we want to update
     * @param parValidFrom
     *            The Valid From of the Task Template we want to update
     * @param parNameSpace
     *            The optional namespace (may be null) of the Task Template
     * @exception UnexpectedFailureException
     *                Thrown if the start/stop operation wasn't possible for an
     *                unexpected reason.
     */
    public void stopTaskTemplateAndDeleteInstancesForced(
            final String parTemplateName, final UTCDate parValidFrom,
            final String parNameSpace) throws Exception {
        try {
            InfrastructureServices helper = InfrastructureServicesFactory
                    .getInstance().getInfrastructureService(2);

            helper.runInNew1PCTxContextWithException(null,
                    new InfrastructureRunnableWithException<Object>() {

                        @Override
                        public Object run() throws Exception {
                            if (TraceLog.isTracing) {
                                TraceLog.entry(new Object[] { parTemplateName,
                                        parValidFrom, parNameSpace });
                            }
                            try {
                                CallContext curContext = CallContextFactory
                                        .getInstance().createCallContext(null);

                                Tom curTom = curContext.getTom();
                                TaskStateObserverWrapper curWrapper = new TaskStateObserverWrapperImpl(
                                        curContext);
                                String principal = curContext.getPrincipal();

                                if (TraceLog.isTracing) {
                                    TraceLog.trace(TraceLogger.TYPE_DEBUG,
                                            "principal: " + principal);
                                }
                                TaskInstanceDelete taskInstDel = new TaskInstanceDelete(
                                        curTom, curWrapper);

                                // Instances are deleted before the template is stopped, both in
                                // one transaction, so a failure undoes the deletions too.
                                int instancesDeleted = taskInstDel
                                        .deleteInstancesForTemplate(null,
                                                parTemplateName, parNameSpace,
                                                parValidFrom);

                                if (TraceLog.isTracing) {
                                    TraceLog.trace(TraceLogger.TYPE_DEBUG,
                                            "deleted instances: "
                                                    + instancesDeleted);
                                }
                                curTom.stopTaskTemplate(parTemplateName,
                                        parNameSpace, parValidFrom);

                                if (TraceLog.isTracing) {
                                    TraceLog.trace(
                                            TraceLogger.TYPE_DEBUG,
                                            "TaskTemplateB "
                                                    + parTemplateName
                                                    + TaskTemplate
                                                            .getStateAsString(2));
                                }
                            } catch (Exception parExcpt) {
                                writeLogAndTraceEntry(parExcpt);
                                getTransactionalContext().setRollbackOnly();
                                throw parExcpt;
                            } catch (Throwable th) {
                                writeLogAndTraceEntry(th);
                                getTransactionalContext().setRollbackOnly();
                                throw new UnexpectedFailureException(null, th);
                            } finally {
                                if (TraceLog.isTracing) {
                                    TraceLog.exit();
                                }
                            }
                            return null;
                        }
                    });
        } catch (InfrastructureRunnableException xcp) {
            throw xcp.getException();
        }
    }

    /**
     * Starts a manual cleanup of unused staff query instances.
     * 
     * @return the number of deleted rows, or 0 if the cleanup failed.
     */

    public int cleanupUnusedStaffQueryInstances() {
        Integer rowsDeleted = null;
        try {
            InfrastructureServices helper = InfrastructureServicesFactory
                    .getInstance().getInfrastructureService(2);

            rowsDeleted = helper
                    .runInNew1PCTxContext(null, new InfrastructureRunnable<Integer>() {

                        @Override
                        public Integer run() {
                            if (TraceLog.isTracing) {
                                TraceLog.entry();
                            }

                            int rowsDeleted = 0;

                            try {
                                CallContext callContext = CallContextFactory
                                        .getInstance().createCallContext(null);

                                rowsDeleted = WorkItemCleanup
                                        .startUnusedStaffManualCleanup(callContext);
                            } catch (UnexpectedFailureException e) {
                                writeLogAndTraceEntry(e);
                                getTransactionalContext().setRollbackOnly();
                            } catch (Throwable e) {
                                writeLogAndTraceEntry(e);
                                getTransactionalContext().setRollbackOnly();
                            }

                            if (TraceLog.isTracing) {
                                TraceLog.exit(Integer.valueOf(rowsDeleted));
                            }

                            return rowsDeleted;
                        }
                    });
        } catch (com.ibm.bpe.api.UnexpectedFailureException e) {
            FFDCFilter.processException(e, getClass().getName()
                    + ".cleanupUnusedStaffQueryInstances()", "420", this);
            writeLogAndTraceEntry(e);
        }
        // On a rollback or infrastructure failure the result is null, and it is reported as 0.
        if (rowsDeleted == null) {
            rowsDeleted = 0;
        }

        return rowsDeleted.intValue();
    }

    /**
     * Deleting audit log entries is not supported; this method only fails an
     * assertion.
     * 
     * @param operation
     * @param time
     * @param sliceSize
     * @return 0
     * @throws DatabaseException
     * @throws IllegalArgumentException
     * @throws ParseException
     */
    public int deleteAuditLog(final String operation, final String time, final int sliceSize)
            throws DatabaseException, IllegalArgumentException,
            ParseException {
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] { operation, time,
                    String.valueOf(sliceSize) });
        }
        Assert
                .assertion(false,
                        "invalid operation !!!!!!!!!!!!!!!!!!!!!!!!!!!");

        return 0;
    }

    /**
     * Delete task instances that were completed in a terminal state (state =
     * EXPIRED | FINISHED | FAILED | TERMINATED). If no further conditions than
     * the state are specified, all (standalone, top-level) task instances in
     * the specified states are deleted. The further input parameters constrain
     * the deleted task instances even more. In particular:
     * <ul>
     * <li>If both Name and Namespace are specified, only tasks belonging to
     * this template version are deleted.</li>
     * <li>If the ValidFrom is also specified, only tasks belonging to this
     * exact template version are deleted.</li>
     * <li>If the Originator is specified, only tasks belonging to this
     * template originator are deleted.</li>
     * <li>If CompleteBefore is specified, only tasks whose completion time is
     * before that specified time are deleted.</li>
     * <li>If CompleteAfter is specified, only tasks whose completion time is
     * after that specified time are deleted.</li>
     * </ul>
     * 
     * @param endStates
     *            The states of task instances to be deleted. Only the states
     *            EXPIRED, FINISHED, FAILED and TERMINATED are allowed.
     * @param taskTemplateName
     *            The name of the template whose instances to delete, or null to
     *            delete the instances of all templates.
     * @param namespace
     *            The namespace of the template whose instances to delete, or
     *            null to delete instances of all templates.
     * @param validFrom
     *            The validFrom of the template whose instances to delete, or
     *            null to delete instances of all templates with the specified
     *            name resp. namespace.
     * @param originator
     *            The originator of the template whose instances to delete, or
     *            null to delete the instances of all templates.
     * @param completedBefore
     *            If this parameter is specified, only tasks whose completion
     *            time is before that specified time are deleted.
     * @param completedAfter
     *            If this parameter is specified, only tasks whose completion
     *            time is after that specified time are deleted.
     * @return The number of deleted task instances including child tasks.
     * @throws DatabaseException
     *             The database failed to delete the instances of template.
     * @throws TaskTemplateDoesNotExistException
     *             The specified template was not found.
     * @throws UnexpectedFailureException
     *             An unexpected failure occurred.
     */
    public int deleteCompletedTaskInstances(final int[] endStates,
                                            final String taskTemplateName,
                                            final String namespace,
                                            final UTCDate validFrom,
                                            final String originator,
                                            final UTCDate completedBefore,
                                            final UTCDate completedAfter)
            throws DatabaseException,
            TaskTemplateDoesNotExistException,
            UnexpectedFailureException {

        Integer retRowsDeleted = null;

        try {
            InfrastructureServices helper = InfrastructureServicesFactory
                    .getInstance().getInfrastructureService(2);

            retRowsDeleted = helper
                    .runInNew1PCTxContextWithException(null,
                                                       new InfrastructureRunnableWithException<Integer>() {
                                                           @Override
                                                           public Integer run() throws DatabaseException,
                                                           TaskTemplateDoesNotExistException, UnexpectedFailureException {

                                                               // precondition for completion states
                                                               Assert.precondition(endStates != null,
                                                                                   "completionStates != null");
                                                               // States 12, 5, 6 and 7 are the only ones accepted;
                                                               // the message names them EXPIRED, FINISHED, FAILED
                                                               // and TERMINATED.
                                                               Assert.precondition(endStates.length > 0,
                                                                                   "completionStates.length > 0");
                                                               for (int i = 0; i < endStates.length; i++) {
                                                                   Assert
                                                                           .precondition(
                                                                                         (endStates[i] == 12 ||
                                                                                         endStates[i] == 5 ||
                                                                                         endStates[i] == 6 ||
                                                                                         endStates[i] == 7),
                                                                                         "completionStates["
                                                                                         + i
                                                                                         + "] = "
                                                                                         + TaskInstance
                                                                                                 .getStateAsString(endStates[i])
                                                                                         +
                                                                                         " --- but it should be one of the states " +
                                                                                         "EXPIRED, FINISHED, FAILED, TERMINATED !");
                                                               }
                                                               // if precondition is not met, an assert has been
                                                               // thrown

                                                               if (TraceLog.isTracing) {
                                                                   TraceLog
                                                                           .entry(new Object[] {
                                                                                   "States        : "
                                                                                   + Arrays
                                                                                           .toString(endStates),
                                                                                           "Name          : " + taskTemplateName,
                                                                                           "Namespace     : " + namespace,
                                                                                           "ValidFrom     : " + validFrom,
                                                                                           "Originator    : " + originator,
                                                                                           "CompleteBefore: " + completedBefore,
                                                                                           "CompleteAfter : " + completedAfter });
                                                               }

                                                               // precondition for template name/namespace/validfrom
                                                               if ((taskTemplateName != null) || (namespace != null)
                                                                   || (validFrom != null)) {

                                                                   if ((taskTemplateName == null)
                                                                       || (taskTemplateName.length() == 0)) {
                                                                       Assert.precondition((namespace == null)
                                                                                           || (namespace.length() == 0),
                                                                                           "If the name of a task template is missing, the namespace must be missing, too");
                                                                   }

                                                                   if ((namespace == null)
                                                                       || (namespace.length() == 0)) {
                                                                       Assert.precondition((taskTemplateName == null)
                                                                                           || (taskTemplateName.length() == 0),
                                                                                           "If the namespace of a task template is missing, the name must be missing, too");
                                                                   }

                                                                   if (validFrom != null) {
                                                                       Assert.precondition((taskTemplateName != null)
                                                                                           && (taskTemplateName.length() > 0),
                                                                                           "If the validFrom of a task template is specified, the name must be specified, too");
                                                                       Assert.precondition((namespace != null)
                                                                                           && (namespace.length() > 0),
                                                                                           "If the validFrom of a task template is specified, the namespace must be specified, too");
                                                                   }
                                                               }
                                                               // if precondition is not met, an assert has been
                                                               // thrown

                                                               Tom curTom = TomFactory.getInstance().getTom();
                                                               TaskTemplate template = null;
                                                               TKTID tktid = null;
                                                               int retRowsDeleted = 0;
                                                               try {
                                                                   InfrastructureServices ifSvc = InfrastructureServicesFactory
                                                                           .getInstance().getInfrastructureService(2);
                                                                   String principal = ifSvc.getCallerPrincipal();
                                                                   TaskStateObserverWrapper context = 
                                                                		   new TaskStateObserverWrapperImpl( principal);
                                                                   TaskInstanceDelete helper = new TaskInstanceDelete(curTom, context);

                                                                   // fetch TKTID of the template if we have name and
                                                                   // namespace
                                                                   if (taskTemplateName != null && taskTemplateName.length() > 0) {
                                                                       if (validFrom == null) {
                                                                           template = curTom.getTaskTemplate(taskTemplateName,
                                                                                                             namespace);
                                                                       } else {
                                                                           template = curTom.getTaskTemplate(taskTemplateName,
                                                                                                             validFrom,
                                                                                                             namespace);
                                                                       }
                                                                       // A template that is not found aborts the whole
                                                                       // delete with rollback, rather than deleting
                                                                       // nothing.
                                                                       if (template == null) {
                                                                           String name = taskTemplateName + " / "
                                                                                         + namespace
                                                                                         + (validFrom != null ? " / " + validFrom
                                                                                                 .toString()
                                                                                                 : "");
                                                                           throw new TaskTemplateDoesNotExistException(
                                                                                                                       new Object[] { name });
                                                                       }
                                                                       tktid = template.getTKTID();
                                                                   }

                                                                   // delete task instances
                                                                   retRowsDeleted += helper
                                                                           .deleteCompletedStandaloneToplevelTasks(endStates,
                                                                                                                   tktid, originator,
                                                                                                                   completedBefore, completedAfter);

                                                               } catch (DatabaseException e) {
                                                                   writeLogAndTraceEntry(e);
                                                                   getTransactionalContext().setRollbackOnly();
                                                                   throw (e);
                                                               } catch (TaskTemplateDoesNotExistException e) {
                                                                   writeLogAndTraceEntry(e);
                                                                   getTransactionalContext().setRollbackOnly();
                                                                   throw (e);
                                                               } finally {
                                                                   if (TraceLog.isTracing) {
                                                                       TraceLog.exit("Deleted task instances: "
                                                                                     + retRowsDeleted);
                                                                   }
                                                               }

                                                               return new Integer(retRowsDeleted);
                                                           }
                                                       });

            return (retRowsDeleted);
        } catch (InfrastructureRunnableException xcp) {
            // The runnable's checked exceptions come back wrapped; they are unwrapped here so
            // callers see the declared types.
            if (xcp.getCause() instanceof DatabaseException) {
                throw (DatabaseException) xcp.getCause();
            }
            if (xcp.getCause() instanceof TaskTemplateDoesNotExistException) {
                throw (TaskTemplateDoesNotExistException) xcp.getCause();
            }
            if (xcp.getCause() instanceof UnexpectedFailureException) {
                throw (UnexpectedFailureException) xcp.getCause();
            }
            writeLogAndTraceEntry(xcp);
            throw new UnexpectedFailureException(null, xcp);
        } catch (com.ibm.bpe.api.UnexpectedFailureException e) {
            throw new UnexpectedFailureException(null, e);
        }
    }

    /**
     * This method clears the MessageType cache for all templates of the given
     * application name.
     * 
     * @param applicationName
     *            The name of the application for which to flush the type cache
     *            for messages.
     * @exception com.ibm.bpe.api.UnexpectedFailureException
     *                is thrown when the database transaction was canceled for
     *                whatever reason.
     */
    public void flushTaskTemplateMessageTypeCache(final String applicationName)
            throws com.ibm.bpe.api.UnexpectedFailureException {
        InfrastructureServices helper = InfrastructureServicesFactory.getInstance().getInfrastructureService(2);

        helper.runInNew1PCTxContext(null, new InfrastructureRunnable<Object>() {
            @Override
            public Object run() {

                if (TraceLog.isTracing) {
                    TraceLog.entry(applicationName);
                }

                Assert.precondition(applicationName != null, "applicationName != null");

                Tom tom = TomFactory.getInstance().getTom();
                List<?> taskTemplates = tom.getTaskTemplatesByApplicationNameFromCache(applicationName);

                if (taskTemplates != null) {
                    for (int i = 0; i < taskTemplates.size(); i++) {
                        if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.LEVEL_FINE, taskTemplates.get(i).getClass().getName());
                        }

                        TaskTemplate taskTemplate = (TaskTemplate) taskTemplates.get(i);
                        if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.LEVEL_FINE, "found TaskTemplate in cache: {"
                                    + taskTemplate.getNamespace() + "}" + taskTemplate.getName());
                        }
                        List<?> taskMessageDefinitions = taskTemplate.getTTaskMessageDefinitions(tom);

                        if (taskMessageDefinitions != null) {
                            for (int j = 0; j < taskMessageDefinitions.size(); j++) {
                                TTaskMessageDefinition messageDefinition = (TTaskMessageDefinition) taskMessageDefinitions
                                        .get(j);
                                Serializable deployedMessageDefinition = messageDefinition.getMessageDefinition();
                                if (deployedMessageDefinition instanceof DeployedSDOMessageType) {
                                    if (TraceLog.isTracing) {
                                        TraceLog.trace(TraceLogger.LEVEL_FINE, "flushing type cache for: {"
                                                + messageDefinition.getMessageTypeNS() + "}"
                                                + messageDefinition.getMessageTypeName());
                                    }

                                    ((DeployedSDOMessageType) deployedMessageDefinition).flushType();

                                }
                            }
                        }

                    }
                }

                if (TraceLog.isTracing) {
                    TraceLog.exit();
                }

                return (null);
            }
        });
    }

    /**
     * This method can be used force to the deletion of all task templates,
     * task instances and Application Component in an Application Component.
     * 
     * @param applicationComponentName
     *            The name of the Application Component for which we want to
     *            force all Task Instances to be deleted.
     * @exception ApplicationVetoException
     *                is thrown, if we want to delete the BFMComponent or the
     *                HTMComponent, which isn't allowed.
     * @exception ChildTaskInstanceActiveException
     *                Thrown if there are child task instances running that
     *                belong to a different Application Component than the one
     *                we try to delete.
     */
    public void forceDeleteAll(final String applicationComponentName) throws ApplicationVetoException,
    ChildTaskInstanceActiveException {

        InfrastructureServices helper = InfrastructureServicesFactory.getInstance().getInfrastructureService(2);

        try {

            helper.runInNew1PCTxContextWithException(null, new InfrastructureRunnableWithException<Object>() {
                @Override
                public Object run() throws ApplicationVetoException, ChildTaskInstanceActiveException,
                UnexpectedFailureException {
                    if (TraceLog.isTracing) {
                        TraceLog.entry(applicationComponentName);
                    }
                    try {
                        // A null name and the reserved "BFM" and "HTM" components are rejected
                        // before any lookup.
                        if ((applicationComponentName == null) || (applicationComponentName.equals("BFM"))
                                || (applicationComponentName.equals("HTM"))) {
                            if (TraceLog.isTracing) {
                                TraceLog.trace(TraceLogger.LEVEL_FINE, "Application Componemt '"
                                        + applicationComponentName + "' is not allowed to be deleted.");
                            }
                            throw new ApplicationVetoException();
                        }

                        Tom curTom = TomFactory.getInstance().getTom();
                        ApplicationComponent curApplComponent = curTom.getApplicationComponent(applicationComponentName);
                        ACOID curAcOId = curApplComponent.getACOID();

                        List<?> tmpTaskTemplateList = curTom.getTaskTemplates(curAcOId);

                        // Deletion is refused as soon as one template has instances with child
                        // tasks that belong to another component; the whole transaction is then
                        // rolled back.
                        for (int tmpTemplateListIdx = 0; tmpTemplateListIdx < tmpTaskTemplateList.size(); tmpTemplateListIdx++) {
                            TaskTemplate curTemplate = (TaskTemplate) tmpTaskTemplateList.get(tmpTemplateListIdx);
                            if (curTom.hasTaskInstance(curTemplate.getTKTID())) {

                                if (CoreHelper.existForeignChildTasksForTemplate(curTemplate, curTom)) {
                                    if (TraceLog.isTracing) {
                                        TraceLog.trace(TraceLogger.LEVEL_FINE,
                                                "Error: Task Instances with other ACOID than '" + curAcOId
                                                + "' couldn't be deleted.");
                                    }
                                    throw new ChildTaskInstanceActiveException(new String[] { "" + curTemplate });
                                }
                            }
                        }
                        curTom.deleteApplicationComponent(applicationComponentName);
                    } catch (ApplicationVetoException exc) {
                        writeLogAndTraceEntry(exc);
                        getTransactionalContext().setRollbackOnly();
                        throw exc;
                    } catch (ChildTaskInstanceActiveException exc) {
                        writeLogAndTraceEntry(exc);
                        getTransactionalContext().setRollbackOnly();
                        throw exc;
                    } catch (Throwable exc) {
                        writeLogAndTraceEntry(exc);
                        getTransactionalContext().setRollbackOnly();
                        throw new UnexpectedFailureException(null, exc);
                    } finally {
                        if (TraceLog.isTracing) {
                            TraceLog.exit();
                        }
                    }
                    return null;
                }
            });

        } catch (InfrastructureRunnableException xcp) {
            if (xcp.getCause() instanceof ApplicationVetoException) {
                throw (ApplicationVetoException) xcp.getCause();
            } else if (xcp.getCause() instanceof ChildTaskInstanceActiveException) {
                throw (ChildTaskInstanceActiveException) xcp.getCause();
            }
            FFDCFilter.processException(xcp, getClass().getName(), "forceDeleteAll-001", this,
                    new Object[] { applicationComponentName });
            // Reached only for an exception type not handled above. The assertion marks this as an
            // impossible path instead of returning silently.
            Assert.postcondition(false, "Wrong exception " + xcp.getMessage());
        } catch (com.ibm.bpe.api.UnexpectedFailureException xcp) {
            FFDCFilter.processException(xcp, getClass().getName(), "forceDeleteAll-002", this,
                    new Object[] { applicationComponentName });
            Assert.postcondition(false, "Wrong exception " + xcp.getMessage());
        }
    }

    /**
     * This method can be used force to delete the specified task instance.
     * 
     * @param tkiid
     *            The ID of the TaskInstance we want to delete.
     * @param option
     *            The following (Case-insensitive) options are supported:
     *            'Delete', 'ForceDelete', 'Terminate', 'ForceTerminate',
     *            'SetTerminated'
     * 
     *            'ForceCommit' is optional and can be combined with the options.
     *            A transaction rollback will be suppressed.
     */
    public void forceDeleteTaskInstance(final TKIID tkiid, final String option)
    throws ApplicationVetoException, TaskDoesNotExistException,
    UnexpectedFailureException {
        InfrastructureServices helper = InfrastructureServicesFactory.getInstance().getInfrastructureService(2);

        try {
            helper.runInNew1PCTxContextWithException(null, new InfrastructureRunnableWithException<Object>() {
                @Override
                public Object run() throws ApplicationVetoException, TaskDoesNotExistException,
                UnexpectedFailureException {

                    if (TraceLog.isTracing) {
                        TraceLog.entry(tkiid);
                    }
                    boolean doForceCommit = false;
                    try {
                        // scaned if commit is forced
                        if (option != null) {
                            // ForceCommit is found anywhere in the option, in any case, so
                            // "DeleteForceCommit" both deletes and suppresses the rollback below.
                            doForceCommit = option.toUpperCase().indexOf("ForceCommit".toUpperCase()) > -1;
                        }

                        if (tkiid == null) {
                            if (TraceLog.isTracing) {
                                TraceLog.trace(TraceLogger.LEVEL_FINE, "Task Instance with <null> ID cannot be deleted.");
                            }
                            throw new TaskDoesNotExistException(new Object[] { tkiid });
                        }
                        CallContext context = CallContextFactory.getInstance().createCallContext(null);
                        // The task is fetched with the flag set to true before any action is
                        // applied, and it is used by every branch except ForceDelete.
                        TaskInstance task = LockManager.getTask(tkiid, true, context);
                        boolean doDelete = false;
                        boolean doForceDelete = false;
                        boolean doTerminate = false;
                        boolean doForceTerminate = false;
                        boolean doSetTerminated = false;

                        // Options are matched by prefix after upper-casing. "Delete" is tested
                        // before "ForceDelete", which does not start with it, so the order does
                        // not mask it. An unknown non-empty option sets no flag and nothing is
                        // done.
                        if (option != null && option.length() != 0) {
                            if (option.toUpperCase().startsWith("Delete".toUpperCase())) {
                                doDelete = true;
                            } else if (option.toUpperCase().startsWith("ForceDelete".toUpperCase())) {
                                doForceDelete = true;
                            } else if (option.toUpperCase().startsWith("Terminate".toUpperCase())) {
                                doTerminate = true;
                            } else if (option.toUpperCase().startsWith("ForceTerminate".toUpperCase())) {
                                doForceTerminate = true;
                            } else if (option.toUpperCase().startsWith("SetTerminated".toUpperCase())) {
                                doSetTerminated = true;
                            }
                        }
                        // default
                        else {
                            if (TaskStateManager.isTaskInEndState(task, context)) {
                                doDelete = true;
                            } else {
                                doTerminate = true;
                            }
                        }
                        if (doDelete) {
                            CoreHelper.deleteTask(task, context);
                        } else if (doForceDelete) {
                            context.getTom().deleteNonTopLevelTaskInstance(tkiid);
                        } else if (doTerminate) {
                            CoreHelper.terminate2(task, context);
                        } else if (doForceTerminate) {
                            // Both ForceTerminate and SetTerminated set state 7. ForceTerminate
                            // goes through TaskStateManager, while SetTerminated writes the field
                            // on the instance directly.
                            TaskStateManager.setState(task, 7, context);
                        } else if (doSetTerminated) {
                            task.setState(7);
                        }

                    } catch (ApplicationVetoException exc) {
                        writeLogAndTraceEntry(exc);
                        // With ForceCommit the transaction is not marked rollback-only, so any
                        // changes made before the failure are committed even though the exception
                        // is still thrown.
                        if (!doForceCommit) {
                            getTransactionalContext().setRollbackOnly();
                        }
                        throw exc;
                    } catch (UnexpectedFailureException exc) {
                        writeLogAndTraceEntry(exc);
                        if (!doForceCommit) {
                            getTransactionalContext().setRollbackOnly();
                        }
                        throw exc;
                    } catch (TaskDoesNotExistException exc) {
                        writeLogAndTraceEntry(exc);
                        if (!doForceCommit) {
                            getTransactionalContext().setRollbackOnly();
                        }
                        throw exc;
                    } catch (Throwable exc) {
                        writeLogAndTraceEntry(exc);
                        if (!doForceCommit) {
                            getTransactionalContext().setRollbackOnly();
                        }
                        throw new UnexpectedFailureException(null, exc);
                    } finally {
                        if (TraceLog.isTracing) {
                            TraceLog.exit();
                        }
                    }
                    return null;
                }
            });

        } catch (InfrastructureRunnableException xcp) {
            if (xcp.getCause() instanceof ApplicationVetoException) {
                throw (ApplicationVetoException) xcp.getCause();
            } else if (xcp.getCause() instanceof UnexpectedFailureException) {
                throw (UnexpectedFailureException) xcp.getCause();
            } else if (xcp.getCause() instanceof TaskDoesNotExistException) {
                throw (TaskDoesNotExistException) xcp.getCause();
            }
            FFDCFilter.processException(xcp, getClass().getName(), "forceDeleteTaskInstance-001", this,
                    new Object[] { tkiid });
            Assert.postcondition(false, "Wrong exception " + xcp.getMessage());
        } catch (com.ibm.bpe.api.UnexpectedFailureException xcp) {
            FFDCFilter.processException(xcp, getClass().getName(), "forceDeleteTaskInstance-002", this,
                    new Object[] { tkiid });
            Assert.postcondition(false, "Wrong exception " + xcp.getMessage());
        }
    }

    /**
     * Returns the URL prefix for all URLs of the Task Administrator, e.g. the
     * URL with which an email for a Task Administrator is sent.
     * 
     * @return String the URL prefix.
     */
    public String getAdminURLPrefix() {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        String retURLPrefix = HTMEnvironment.getAdministratorURLPrefix();

        if (TraceLog.isTracing) {
            TraceLog.exit("Admin URL Prefix = " + retURLPrefix);
        }
        return retURLPrefix;
    }

    /**
     * This method can be used to find out the application name to which the
     * passed Task Template name, validFrom and namespace belongs.
     * 
     * @param parName
     *            The logical Name of the Task Template
     * @param parValidFrom
     *            Valid from info for the Task Template
     * @param parNameSpace
     *            The optional namespace (may be null)
     * @return A String containing the application name.
     * @exception UnexpectedFailureException
     *                Thrown if the operation wasn't possible for an
     *                unexpected reason.
     * @exception TaskTemplateDoesNotExistException
     *                if the input arguments don't match a persistent Task
     *                Template
     */
    public String getApplicationName(final String parName, final UTCDate parValidFrom, final String parNameSpace)
    throws Exception {
        try {
            InfrastructureServices helper = InfrastructureServicesFactory.getInstance().getInfrastructureService(2);

            String retApplicationName = helper
            .runInNew1PCTxContextWithException(null, new InfrastructureRunnableWithException<String>() {
                @Override
                public String run() throws Exception {
                    if (TraceLog.isTracing) {
                        TraceLog.entry(new Object[] { parName, parValidFrom, parNameSpace });
                    }
                    Tom curTom = TomFactory.getInstance().getTom();
                    String retApplicationName = null;

                    try {
                        TaskTemplate curTemplate = curTom.getTaskTemplate(parName, parValidFrom, parNameSpace);
                        if (curTemplate == null) {
                            // Throws NullPointerException if the template is missing and
                            // parValidFrom is null; it is then rethrown as is, by the Exception
                            // catch.
                            SimpleDateFormat tmpOutputFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale
                                    .getDefault());

                            throw new TaskTemplateDoesNotExistException(new Object[] { parName + " / " + parNameSpace
                                    + " / " + tmpOutputFormatter.format(parValidFrom.getDate()) }, null);
                        }

                        retApplicationName = curTemplate.getApplicationName();

                    } catch (Exception parExcpt) {
                        writeLogAndTraceEntry(parExcpt);
                        getTransactionalContext().setRollbackOnly();
                        throw parExcpt;
                    } catch (Throwable th) {
                        writeLogAndTraceEntry(th);
                        getTransactionalContext().setRollbackOnly();
                        throw new UnexpectedFailureException(null, th);
                    } finally {
                        if (TraceLog.isTracing) {
                            TraceLog.exit(retApplicationName);
                        }
                    }

                    return retApplicationName;
                }
            });
            return retApplicationName;
        } catch (InfrastructureRunnableException xcp) {
            throw xcp.getException();
        }
    }

    /**
     * Returns the URL prefix for all URLs of the BPC Explorer, e.g. the URL
     * with which an email for a BPC Explorer user is sent.
     * 
     * @return The URL prefix of the BPC Explorer.
     */
    public String getBPCExplorerURLPrefix() {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        String retURLPrefix = HTMEnvironment.getBPCExplorerURLPrefix();

        if (TraceLog.isTracing) {
            TraceLog.exit("BPC Explorer Host name = " + retURLPrefix);
        }
        return retURLPrefix;
    }

    /**
     * Returns the URL prefix for all URLs of the task user interface that
     * displays escalation details e.g. the URL with which an email for a
     * recipient of a deadline escalation is sent.
     * 
     * @return The URL prefix for details about escalations e.g. needed for
     *         emails.
     */
    public String getEscalationURLPrefix() {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        String retURLPrefix = HTMEnvironment.getEscalationURLPrefix();

        if (TraceLog.isTracing) {
            TraceLog.exit("Escalation Details URL Prefix = " + retURLPrefix);
        }
        return retURLPrefix;
    }

    /**
     * This method can be used to find out the number of messages present in the
     * HoldQueue of HTM. The queue is browsed and the messages are counted.
     * 
     * @return The number of messages currently in Queue.
     * @exception UnexpectedFailureException
     *                Thrown if we encounter any kind of errors when counting
     *                the number of messages in Queue.
     */
    @SuppressWarnings("unchecked")
    public Integer getNumberOfMessagesInHoldQueue() throws UnexpectedFailureException {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        Integer retValue;

        // When the JNDI names are not configured or the lookup fails, the count is reported as 0
        // rather than as an error.
        if (initQueues()) {
            Connection curConnection = null;
            Session curSession = null;
            QueueBrowser curQBrowser = null;

            try {
                curConnection = _QueueConnectionFactory.createConnection();
                // A transacted session; the browser only reads messages, so nothing is ever
                // committed here.
                curSession = curConnection.createSession(true, 0);
                curQBrowser = curSession.createBrowser(HTMEnvironment.getHoldQueue());
                curConnection.start();

                int curMessageCount = 0;
                Enumeration tmpQBrowserEnum = curQBrowser.getEnumeration();
                while (tmpQBrowserEnum.hasMoreElements()) {
                    tmpQBrowserEnum.nextElement();
                    curMessageCount++;
                }
                retValue = new Integer(curMessageCount);
            } catch (Exception parExcpt) {
                UnexpectedFailureException tmpUnexpectedFailureExcpt = new UnexpectedFailureException(null, parExcpt);
                writeLogAndTraceEntry(tmpUnexpectedFailureExcpt);
                throw tmpUnexpectedFailureExcpt;
            } finally {
                try {
                    if (curQBrowser != null) {
                        curQBrowser.close();
                    }
                    if (curSession != null) {
                        curSession.close();
                    }
                    if (curConnection != null) {
                        curConnection.close();
                    }
                } catch (Exception parExcpt) {
                    FFDCFilter.processException(parExcpt, getClass().getName()
                            + ".getNumberOfMessagesInHoldQueue()", "1141", this);
                    // Don't re-throw the exception.
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.LEVEL_FINE, parExcpt);
                    }
                }
            }

        } else {
            retValue = new Integer(0);
        }
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
        return retValue;
    }

    /**
     * Returns the e-mail address used for sending e-mails related to task.
     * 
     * @return The e-mail address used for sending e-mails.
     */
    public String getSenderEMailAddress() {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        String retAddress = HTMEnvironment.getSenderEMailAddress();

        if (TraceLog.isTracing) {
            TraceLog.exit("Sender address = " + retAddress);
        }
        return retAddress;
    }

    /**
     * Returns the time interval used by the Staff Query Refresh Daemon for
     * fixed rate schedules.
     * 
     * @return The interval used by the Staff Query Refresh Daemon for fixed
     *         rate schedules.
     */
    public String getStaffQueryRefreshDaemonRunInterval() {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        String retInterval = HTMEnvironment.getStaffQueryRefreshInterval();

        if (TraceLog.isTracing) {
            TraceLog.exit("Run Interval = " + retInterval);
        }
        return retInterval;
    }

    /**
     * Returns the timeout used for the refresh of staff queries.
     * 
     * @return The timeout used for the refresh of staff queries in msecs.
     */
    public String getStaffQueryResultTimeout() {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        String retTimeout = String.valueOf(CommonHTMEnvironment.getStaffQueryResultTimeout());

        if (TraceLog.isTracing) {
            TraceLog.exit("Result timeout = " + retTimeout);
        }
        return retTimeout;
    }

    /**
     * Returns the next point in time when the staff query refresh daemon will
     * be run. If there is no run scheduled, the return value is a null string.
     * 
     * @return the dated of the next daemon run as String.
     */
    public String getStaffQueryRefreshDaemonNextRun() {
        InfrastructureServices helper = InfrastructureServicesFactory.getInstance().getInfrastructureService(2);
        String retDateOfNextRun = null;
        try {
            retDateOfNextRun = helper
            .runInNew1PCTxContext(null, new InfrastructureRunnable<String>() {
                @Override
                public String run() {
                    if (TraceLog.isTracing) {
                        TraceLog.entry();
                    }
                    String retDateOfNextRun = null;
                    try {
                        CallContext curCtx = CallContextFactory.getInstance().createCallContext(null);
                        Date curRunDate = RefreshDaemon.getInstance().getNextRun(curCtx);
                        if (curRunDate != null) {
                            SimpleDateFormat tmpDateFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            retDateOfNextRun = tmpDateFormatter.format(curRunDate);
                        }
                    } catch (Throwable parExcpt) {
                        writeLogAndTraceEntry(parExcpt);
                        getTransactionalContext().setRollbackOnly();
                    } finally {
                        if (TraceLog.isTracing) {
                            TraceLog.exit("Date of next daemon run = " + retDateOfNextRun);
                        }
                    }
                    return retDateOfNextRun;
                }
            });
        } catch (com.ibm.bpe.api.UnexpectedFailureException e) {
            FFDCFilter.processException(e, getClass().getName() + ".getStaffQueryRefreshDaemonNextRun()", "1397", this);
            // Do not re-throw the exception.
        }
        return retDateOfNextRun;
    }

    /**
     * Returns the URL prefix for all URLs that display task details, e.g. the
     * URL contained in emails about a task.
     * 
     * @return The URL prefix for details about tasks, e.g. needed for emails.
     */
    public String getTaskURLPrefix() {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        String retURLPrefix = HTMEnvironment.getTaskURLPrefix();

        if (TraceLog.isTracing) {
            TraceLog.exit("Task Details URL Prefix = " + retURLPrefix);
        }
        return retURLPrefix;
    }

    /**
     * This method can be used to find out whether the passed Task Template name
     * , Valid From and Namespace is persistent and has instances.
     * 
     * @param parName
     *            The logical Name of the Task Template
     * @param parValidFrom
     *            Valid from info for the Task Template
     * @param parNameSpace
     *            The optional namespace (may be null)
     * @return true, if Task Template exists and has task instances.
     * @exception UnexpectedFailureException
     *                Thrown if the operation wasn't possible for an
     *                unexpected reason.
     */
    public boolean hasTaskInstances(final String parName,
            final String parNameSpace, final UTCDate parValidFrom)
    throws Exception {
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] { parName, parValidFrom, parNameSpace });
        }

        boolean hasTaskInstances = false;
        try {
            Tom curTom = TomFactory.getInstance().getTom();
            TaskTemplate curTaskTemplate = curTom.getTaskTemplate(parName,
                    parValidFrom, parNameSpace);

            if (curTaskTemplate != null) {
                if (curTom.hasTaskInstance(parName, parNameSpace, parValidFrom)) {
                    hasTaskInstances = true;
                }
            }
            return hasTaskInstances;
        } catch (Exception xcp) {
            writeLogAndTraceEntry(xcp);
            throw xcp;
        } catch (Throwable th) {
            writeLogAndTraceEntry(th);
            throw new UnexpectedFailureException(null, th);
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit("Has task instances: " + hasTaskInstances);
            }
        }
    }

    /**
     * Looks up the queue and connection factory used to access the internal
     * queue.
     * 
     * @return true if successful, false otherwise
     */
    private boolean initQueues() {
        boolean isInitSuccessful = true;
        String tmpJNDIName = null;

        try {
            InitialContext curInitialContext = new InitialContext();

            // The factory and queue are looked up once and cached in fields; later calls reuse
            // them.
            if (_QueueConnectionFactory == null) {
                tmpJNDIName = Environment.getProperty("HTMInternalConnectionFactoryJNDIName");
                if (tmpJNDIName != null) {
                    _QueueConnectionFactory = (ConnectionFactory) curInitialContext.lookup(tmpJNDIName);
                } else {
                    isInitSuccessful = false;
                }
            }
            // The queue is looked up only if the factory step succeeded.
            if (isInitSuccessful && _InternalQueue == null) {
                tmpJNDIName = Environment.getProperty("HTMSchedulerQueue");
                if (tmpJNDIName != null) {
                    _InternalQueue = (Queue) curInitialContext.lookup(tmpJNDIName);
                } else {
                    isInitSuccessful = false;
                }
            }
        } catch (NamingException parNamingExcpt) {
            FFDCFilter.processException(parNamingExcpt, getClass().getName() + ".initQueues()", "1383", this);
            // Don't re-throw the exception.
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "Could not find " + tmpJNDIName + ": " + parNamingExcpt);
            }
            isInitSuccessful = false;
        }

        return isInitSuccessful;
    }

    /**
     * Returns whether the Audit Log is enabled or not at the Task Engine level.
     * 
     * @return <code>true</code> if the Audit Log is enabled at the Task Engine
     *         level; <code>false</code> if it is disabled.
     */
    public boolean isAuditLogEnabled() {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        boolean retIsEnabled = HTMEnvironment.isAuditLogEnabled();
        if (TraceLog.isTracing) {
            TraceLog.exit("Is 'Auditlog' = " + new Boolean(retIsEnabled));
        }
        return retIsEnabled;
    }

    /**
     * Returns whether CEI logging is enabled or not at the Task Engine level.
     * 
     * @return <code>true</code> if CEI logging is enabled at the Task Engine
     *         level; <code>false</code> if it is disabled.
     */
    public boolean isCEILoggingEnabled() {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        boolean retIsEnabled = HTMEnvironment.isCEILoggingEnabled();
        if (TraceLog.isTracing) {
            TraceLog.exit("Is 'CEI Logging' = " + new Boolean(retIsEnabled));
        }
        return retIsEnabled;
    }

    /**
     * @return wheather group work items are enabled
     */
    public boolean isGroupWorkItemsEnabled() {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        boolean retIsEnabled = CommonHTMEnvironment.isGroupWorkItemsEnabled();
        if (TraceLog.isTracing) {
            TraceLog.exit("Is 'Group WorkItems' enabled = " + new Boolean(retIsEnabled));
        }
        return retIsEnabled;
    }

    /**
     * @return wheather restrict staff substitute management to admins roles is
     *         enabled
     */
    public boolean isRestrictSubstituteManagementToAdminsEnabled() {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        boolean retIsEnabled = HTMEnvironment.isRestrictSubstituteManagementToAdmins();
        if (TraceLog.isTracing) {
            TraceLog.exit("Is 'Restrict Substitute Management to Admins' enabled = " + retIsEnabled);
        }
        return retIsEnabled;
    }

    /**
     * Returns whether a substitution defined for a user can be used by this
     * user.
     * 
     * @return true, if substitution for users is enabled; false, if not.
     */
    public boolean isSubstitutionEnabled() {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        boolean retIsEnabled = CommonHTMEnvironment.isSubstitutionEnabled();
        if (TraceLog.isTracing) {
            TraceLog.exit("Is 'Staff Substitution' enabled = " + retIsEnabled);
        }
        return retIsEnabled;
    }

    /**
     * Returns whether the Task History log is enabled or not at the Task Engine
     * level.
     * 
     * @return <code>true</code> if the Task History log is enabled at the Task
     *         Engine level; <code>false</code> if it is disabled.
     */
    public boolean isTaskHistoryLogEnabled() {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        boolean retIsEnabled = HTMEnvironment.isTaskHistoryLoggingEnabled();
        if (TraceLog.isTracing) {
            TraceLog.exit("Is 'TaskHistory' = " + Boolean.toString(retIsEnabled));
        }
        return retIsEnabled;
    }

    /**
     * Get the started status of the Task Template.
     * 
     * @param parTemplateName
     *            Name of the Template
     * @param parValidFrom
     *            Valid from of a Task Template.
     * @param parNameSpace
     *            The optional namespace (may be null)
     * @exception TaskTemplateDoesNotExistException
     *                if Template doesn't exist in persistent Store
     * @exception UnexpectedFailureException
     *                If an error occurs at database interaction
     */
    public boolean isTaskTemplateStarted(final String parTemplateName, final UTCDate parValidFrom,
            final String parNameSpace) throws Exception {
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] { parTemplateName, parValidFrom, parNameSpace });
        }

        Boolean answer = null;
        try {
            InfrastructureServices ifSvc = InfrastructureServicesFactory.getInstance().getInfrastructureService(2);

            answer = ifSvc.runInNew1PCTxContextWithException(null, new InfrastructureRunnableWithException<Boolean>() {
                @Override
                public Boolean run() throws Exception {
                    try {
                        Boolean retIsStarted = Boolean.FALSE;

                        Tom curTom = TomFactory.getInstance().getTom();
                        TaskTemplate curTemplate = curTom.getTaskTemplate(parTemplateName, parValidFrom, parNameSpace);

                        if (curTemplate != null) {
                            int curState = curTemplate.getState();
                            // Only state 1 counts as started.
                            retIsStarted = (curState == 1 ? Boolean.TRUE : Boolean.FALSE);
                        } else {
                            throw new TaskTemplateDoesNotExistException(new Object[] { parTemplateName + " / "
                                    + parNameSpace });
                        }

                        return retIsStarted;
                    } catch (Exception xcp) {
                        writeLogAndTraceEntry(xcp);
                        getTransactionalContext().setRollbackOnly();
                        throw xcp;
                    } catch (Throwable th) {
                        writeLogAndTraceEntry(th);
                        getTransactionalContext().setRollbackOnly();
                        throw new UnexpectedFailureException(null, th);
                    }
                }
            });
        } catch (InfrastructureRunnableException xcp) {
            Exception xcpt = xcp.getException();
            FFDCFilter.processException(xcpt, getClass().getName() + ".isTaskTemplateStarted()", "1560", this);
            throw xcpt;
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit(answer);
            }
        }
        // answer is never null here: any failure throws before this point.
        return answer.booleanValue();
    }

    /**
     * Refresh Staff Queries for all task templates with name filter and
     * optional namespace.
     * 
     * @param taskTemplateName
     * @param nameSpace
     * @param validFrom
     * @throws TaskTemplateDoesNotExistException
     * @throws RefreshStaffQueryDuplicateException
     * @throws UnexpectedFailureException
     */
    public void refreshStaffQuery(String taskTemplateName, String nameSpace, UTCDate validFrom)
            throws TaskTemplateDoesNotExistException,
            RefreshStaffQueryDuplicateException, UnexpectedFailureException {

        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] { taskTemplateName, nameSpace, validFrom });
        }
        // A null template name falls back to refreshing every staff query instance asynchronously.
        if (taskTemplateName == null) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "No template specified - refreshing all");
            }
            refreshStaffQuery();
        } else {
            try {
                InfrastructureServices ifSvc = InfrastructureServicesFactory.getInstance().getInfrastructureService(2);

                ifSvc.runInNewTxContextWithException(null, new InfrastructureRunnableWithException<Object>() {
                    @Override
                    public Object run() throws TaskTemplateDoesNotExistException,
                            RefreshStaffQueryDuplicateException, UnexpectedFailureException {

                        if (TraceLog.isTracing) {
                            TraceLog.entry();
                        }

                        try {
                            CallContext curCtx = CallContextFactory.getInstance().createCallContext(null);
                            Tom curTom = curCtx.getTom();
                            WorkItemManager curWIM = curCtx.getWIM();

                            // Check only the given state. This method is no
                            // general lock test.
                            // Maybe some service refreshes staff query
                            // asynchronously while this method is invoked.
                            if (curWIM.isAsyncWorkItemUpdateRunning()) {
                                if (TraceLog.isTracing) {
                                    TraceLog.trace(TraceLogger.LEVEL_FINEST, "Found a running work item update");
                                }
                                throw new RefreshStaffQueryDuplicateException(new Object[] {});
                            }

                            StringBuffer tmpWhereClause = new StringBuffer();
                            // Each appended fragment leaves its literal open, and the closing
                            // quote is appended once at the end; every optional clause therefore
                            // starts with a closing quote. Name "a" plus namespace "n" gives
                            // TASK_TEMPL.NAME = 'a' AND TASK_TEMPL.NAMESPACE = 'n'.
                            tmpWhereClause.append("TASK_TEMPL.NAME = '").append(escapeQuotes(taskTemplateName));
                            if (nameSpace != null && nameSpace.length() > 0) {
                                tmpWhereClause.append("' AND TASK_TEMPL.NAMESPACE = '").append(escapeQuotes(nameSpace));
                            }
                            if (validFrom != null) {
                                // The validFrom value is appended without quote escaping, in its
                                // XSD string form.
                                tmpWhereClause.append("' AND TASK_TEMPL.VALIDFROM = '").append(validFrom.toXsdString());
                            }
                            // This closes whichever literal was opened last, the name, namespace
                            // or validFrom one, so it must stay after all the optional clauses.
                            tmpWhereClause.append("'");

                            @SuppressWarnings("unchecked")
                            List<TaskTemplate> taskTemplates = curTom.queryTaskTemplate(tmpWhereClause.toString(), null,
                                    null, null);
                            if (taskTemplates.size() == 0) {
                                throw new TaskTemplateDoesNotExistException(new Object[] { taskTemplateName });
                            }

                            for (TaskTemplate taskTemplate : taskTemplates) {
                                TKTID tktid = taskTemplate.getTKTID();
                                if (TraceLog.isTracing) {
                                    TraceLog.trace(TraceLogger.LEVEL_FINER, "refresh staff queries for "
                                            + tktid.toString());
                                }
                                StaffQueryRefreshManager.refreshStaffQueryTemplate(6,
                                        tktid, curTom, curWIM);
                            }
                        } catch (TaskTemplateDoesNotExistException | RefreshStaffQueryDuplicateException xcp) {
                            writeLogAndTraceEntry(xcp);
                            getTransactionalContext().setRollbackOnly();
                            throw xcp;
                        } catch (Throwable th) {
                            writeLogAndTraceEntry(th);
                            getTransactionalContext().setRollbackOnly();
                            throw new UnexpectedFailureException(null, th);
                        } finally {
                            if (TraceLog.isTracing) {
                                TraceLog.exit();
                            }
                        }
                        return null;
                    }
                });
            } catch (InfrastructureRunnableException xcp) {
                if (xcp.getException() instanceof TaskTemplateDoesNotExistException) {
                    throw (TaskTemplateDoesNotExistException) xcp.getException();
                }
                if (xcp.getException() instanceof RefreshStaffQueryDuplicateException) {
                    throw (RefreshStaffQueryDuplicateException) xcp.getException();
                }
                if (xcp.getException() instanceof UnexpectedFailureException) {
                    throw (UnexpectedFailureException) xcp.getException();
                }
                // Unreachable code - recover from potential programming errors
                writeLogAndTraceEntry(xcp);
                Assert.postcondition(false, "Wrong exception: " + xcp.getMessage());
            } catch (com.ibm.bpe.api.UnexpectedFailureException xcp) {
                // Unreachable code - recover from potential programming errors
                writeLogAndTraceEntry(xcp);
                Assert.postcondition(false, "Wrong exception: " + xcp.getMessage());
            }
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }
    }

    /**
     * Refresh Staff Queries for all users in the list.
     * 
     * @param userIDs
     *            list of users
     * @throws UnexpectedFailureException
     */
    public void refreshStaffQuery(final String[] userIDs) throws UnexpectedFailureException {

        if (TraceLog.isTracing) {
            // userIDs must not be null: its length is read here, before any check.
            TraceLog.entry("Number of userIds to check: " + userIDs.length);
        }

        try {
            InfrastructureServices ifSvc = InfrastructureServicesFactory.getInstance().getInfrastructureService(2);

            QueryResultSet curResultSet = ifSvc.runInNew1PCTxContextWithException(null,
                    new InfrastructureRunnableWithException<QueryResultSet>() {
                        @Override
                        public QueryResultSet run() throws WorkItemManagerException, UnexpectedFailureException {

                            if (TraceLog.isTracing) {
                                TraceLog.entry("Retrieve QTIDs");
                            }

                            StringBuffer tmpWhereClause = new StringBuffer();
                            try {
                                WorkItemManager curWIM = CallContextFactory.getInstance().createCallContext(null)
                                .getWIM();

                                // Check only the given state. This method is no
                                // general lock test.
                                // Maybe some service refreshes staff query
                                // asynchronously while this method is
                                // invoked.
                                if (curWIM.isAsyncWorkItemUpdateRunning()) {
                                    if (TraceLog.isTracing) {
                                        TraceLog.trace(TraceLogger.LEVEL_FINEST, "Found a running work item update");
                                    }
                                    throw new RefreshStaffQueryDuplicateException(new Object[] {});
                                }

                                // Builds OWNER_ID IN ('u1','u2'). A comma goes only between
                                // entries, so two users give exactly one comma. An empty array
                                // yields "IN ()".
                                tmpWhereClause.append(" OWNER_ID IN (");
                                for (int tmpUserArrIdx = 0; tmpUserArrIdx < userIDs.length; tmpUserArrIdx++) {
                                    tmpWhereClause.append('\'');
                                    // User IDs are case-converted before quoting so they match the
                                    // stored owner IDs.
                                    String caseConvertedUserId = CaseConversionUtils.convertUserIfNeeded(userIDs[tmpUserArrIdx]);
                                    tmpWhereClause.append(escapeQuotes(caseConvertedUserId));
                                    tmpWhereClause.append('\'');

                                    if (tmpUserArrIdx + 1 < userIDs.length) {
                                        tmpWhereClause.append(',');
                                    }
                                }
                                // consider only tasks with valid QIID
                                tmpWhereClause.append(") AND QIID IS NOT NULL AND KIND = 0");

                                return curWIM.query("DISTINCT(WORK_ITEM.QIID)", tmpWhereClause.toString(), null,
                                                    null, null, null, new UserInformation());

                            } catch (WorkItemManagerException wimXcp) {
                                writeLogAndTraceEntry(wimXcp);
                                getTransactionalContext().setRollbackOnly();
                                throw wimXcp;
                            } catch (Throwable th) {
                                writeLogAndTraceEntry(th);
                                getTransactionalContext().setRollbackOnly();
                                throw new UnexpectedFailureException(null, th);
                            } finally {
                                if (TraceLog.isTracing) {
                                    TraceLog.exit();
                                }
                            }
                        }
                    });
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINEST, "Number of QIIDs to refresh: " + curResultSet.size());
            }

            // Decouple work item query from staff query refresh.
            while (curResultSet.next()) {
                final QIID qiid = (QIID) curResultSet.getOID(1);

                ifSvc.runInNewTxContextWithException(null, new InfrastructureRunnableWithException<Serializable>() {
                    @Override
                    public Serializable run() throws WorkItemManagerException, UnexpectedFailureException {

                        if (TraceLog.isTracing) {
                            TraceLog.entry("Next slice: " + qiid);
                        }

                        try {
                            CallContext context = CallContextFactory.getInstance().createCallContext(null);
                            StaffQueryRefreshManager.refreshStaffQuery(qiid, context.getTom(), context.getWIM());

                        } catch (WorkItemManagerException e) {
                            writeLogAndTraceEntry(e);
                            getTransactionalContext().setRollbackOnly();
                            throw e;
                        } catch (Throwable e) {
                            writeLogAndTraceEntry(e);
                            getTransactionalContext().setRollbackOnly();
                            throw new UnexpectedFailureException(null, e);
                        } finally {
                            if (TraceLog.isTracing) {
                                TraceLog.exit();
                            }
                        }
                        return null;
                    }
                });
            }
        } catch (InfrastructureRunnableException xcp) {
            if (xcp.getException() instanceof UnexpectedFailureException) {
                throw (UnexpectedFailureException) xcp.getException();
            }
            throw new UnexpectedFailureException(null, xcp.getException());
        } catch (Throwable th) {
            writeLogAndTraceEntry(th);
            throw new UnexpectedFailureException(null, th);
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }
    }

    /**
     * Refresh staff queries for all staff query instances. This is done
     * asynchronously via scheduler service.
     * 
     * @exception RefreshStaffQueryDuplicateException
     * @return int Count of staff query instances to be refreshed.
     * @exception UnexpectedFailureException
     */
    public int refreshStaffQuery() throws RefreshStaffQueryDuplicateException, UnexpectedFailureException {

        Integer toBeRefreshed = null;

        try {
            InfrastructureServices ifSvc = InfrastructureServicesFactory.getInstance().getInfrastructureService(2);

            toBeRefreshed = ifSvc.runInNewTxContextWithException(null,
                    new InfrastructureRunnableWithException<Integer>() {

                        @Override
                        public Integer run() throws RefreshStaffQueryDuplicateException, UnexpectedFailureException {

                            if (TraceLog.isTracing) {
                                TraceLog.entry();
                            }

                            try {
                                CallContext callContext = CallContextFactory.getInstance().createCallContext(null);
                                // Check internal state 'refresh staff query' is
                                // active.
                                if (StaffQueryRefresh.isActive(callContext)) {
                                    if (TraceLog.isTracing) {
                                        TraceLog.trace(TraceLogger.LEVEL_FINEST,
                                                "Found a running staff query refresh");
                                    }
                                    throw new RefreshStaffQueryDuplicateException(new Object[] {});
                                }

                                // Check only the given state. This method is no
                                // general
                                // lock test.
                                // Maybe some service refreshes staff query
                                // asynchronously
                                // while this method is invoked.
                                if (callContext.getWIM().isAsyncWorkItemUpdateRunning()) {
                                    if (TraceLog.isTracing) {
                                        TraceLog.trace(TraceLogger.LEVEL_FINEST, "Found a running work item update");
                                    }
                                    throw new RefreshStaffQueryDuplicateException(new Object[] {});
                                }

                                List<StaffQueryInstance> staffQueryInstances = callContext.getTom()
                                .getStaffQueryInstances();
                                if (TraceLog.isTracing) {
                                    TraceLog.trace(TraceLogger.LEVEL_FINEST, "Number of QIIDs to refresh: "
                                            + staffQueryInstances.size());
                                }

                                List<QIID> qiids = new ArrayList<QIID>(staffQueryInstances.size());
                                for (StaffQueryInstance staffQueryInstance : staffQueryInstances) {
                                    qiids.add(staffQueryInstance.getQIID());
                                }
                                StaffQueryRefresh.startManualRefresh(qiids, callContext);

                                // The return value is the number of instances scheduled for
                                // refresh, not the number already refreshed.
                                return Integer.valueOf(staffQueryInstances.size());

                            } catch (RefreshStaffQueryDuplicateException e) {
                                writeLogAndTraceEntry(e);
                                getTransactionalContext().setRollbackOnly();
                                throw e;
                            } catch (UnexpectedFailureException e) {
                                writeLogAndTraceEntry(e);
                                getTransactionalContext().setRollbackOnly();
                                throw e;
                            } catch (Throwable e) {
                                writeLogAndTraceEntry(e);
                                getTransactionalContext().setRollbackOnly();
                                throw new UnexpectedFailureException(null, e);
                            }
                        }
                    });
        } catch (InfrastructureRunnableException xcp) {
            if (xcp.getException() instanceof RefreshStaffQueryDuplicateException) {
                throw (RefreshStaffQueryDuplicateException) xcp.getException();
            }
            if (xcp.getException() instanceof UnexpectedFailureException) {
                throw (UnexpectedFailureException) xcp.getException();
            }
            throw new UnexpectedFailureException(null, xcp.getException());
        } catch (Throwable th) {
            writeLogAndTraceEntry(th);
            throw new UnexpectedFailureException(null, th);
        }
        if (TraceLog.isTracing) {
            TraceLog.exit("There are " + toBeRefreshed + " staff query instances to be refreshed.");
        }

        return toBeRefreshed.intValue();
    }

    /**
     * Registers the passed Application Component into the task repository.
     * 
     * @param name
     * @param instanceCreatorQuery
     * @param autoClaim
     * @param businessRelevance
     * @param durationUntilDeleted
     * @param calendarJNDIName
     * @param calendarName
     * @param eventHandlerName
     * @param staffPluginProviderJNDIName
     * @param supportsDelegation
     * @param supportsSubtask
     * @param supportsFollowonTask
     * @param allowClaimWhenSuspended
     * @param substitutionPolicy
     *            0, 1 or 2
     */
    public void registerApplicationComponent(final String name, final String instanceCreatorQuery,
            final Boolean autoClaim, final Boolean businessRelevance, final String durationUntilDeleted,
            final String calendarJNDIName, final String calendarName, final String eventHandlerName,
            final String staffPluginProviderJNDIName, final Boolean supportsDelegation, final Boolean supportsSubtask,
            final Boolean supportsFollowonTask, final Boolean allowClaimWhenSuspended,
            final Integer substitutionPolicy) throws UnexpectedFailureException {

        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] { name, instanceCreatorQuery, autoClaim, businessRelevance,
                    durationUntilDeleted, calendarJNDIName, calendarName, eventHandlerName, staffPluginProviderJNDIName,
                    supportsDelegation, supportsSubtask, supportsFollowonTask, allowClaimWhenSuspended,
                    substitutionPolicy });
        }

        // Validation runs outside the transaction, so bad input throws IllegalArgumentException to
        // the caller. Failures inside the transaction roll it back and throw UnexpectedFailureException.
        checkInputData(name, instanceCreatorQuery, staffPluginProviderJNDIName, substitutionPolicy);

        try {
            InfrastructureServices ifSvc = InfrastructureServicesFactory.getInstance().getInfrastructureService(2);

            ifSvc.runInNew1PCTxContextWithException(null, new InfrastructureRunnableWithException<Object>() {

                @Override
                public Object run() throws UnexpectedFailureException {

                    try {
                        CallContext curCtx = CallContextFactory.getInstance().createCallContext(null);
                        Tom curTom = curCtx.getTom();
                        // The component is created before the staff query is installed because
                        // installing the query needs its ACOID.
                        ApplicationComponent newApplComponent = curTom.newApplicationComponent(true);

                        newApplComponent.setName(name);
                        if (autoClaim != null) {
                            newApplComponent.setSupportsAutoClaim(autoClaim.booleanValue());
                        }
                        if (businessRelevance != null) {
                            newApplComponent.setBusinessRelevance(businessRelevance.booleanValue());
                        }
                        newApplComponent.setDurationUntilDeleted(durationUntilDeleted);
                        newApplComponent.setCalendarName(calendarName);
                        newApplComponent.setEventHandlerName(eventHandlerName);
                        newApplComponent.setJndiNameCalendar(calendarJNDIName);
                        newApplComponent.setJndiNameStaffProvider(staffPluginProviderJNDIName);

                        DeployedStaffQuery tmpDeplStaffQuery = StaffPluginUtil.deployTaskStaffVerb(
                                staffPluginProviderJNDIName, instanceCreatorQuery, 0,
                                CommonHTMEnvironment.isGroupWorkItemsEnabled());

                        HashMap<?, ?> staffVerbAsHashMap = StaffPluginUtil.extractStaffVerbToHashMap(instanceCreatorQuery);
                        QTID tmpInstanceCreatorQtId = StaffQueryManager.getInstance().installStaffQueryData(
                                tmpDeplStaffQuery, staffVerbAsHashMap, 9,
                                newApplComponent.getACOID(), curTom);

                        newApplComponent.setInstanceCreatorQTID(tmpInstanceCreatorQtId);

                        if (supportsDelegation != null) {
                            newApplComponent.setSupportsDelegation(supportsDelegation.booleanValue());
                        }
                        if (supportsSubtask != null) {
                            newApplComponent.setSupportsSubTask(supportsSubtask.booleanValue());
                        }
                        if (supportsFollowonTask != null) {
                            newApplComponent.setSupportsFollowOnTask(supportsFollowonTask.booleanValue());
                        }
                        if (allowClaimWhenSuspended != null) {
                            newApplComponent.setSupportsClaimSuspended(allowClaimWhenSuspended.booleanValue());
                        }
                        if (substitutionPolicy != null) {
                            newApplComponent.setSubstitutionPolicy(substitutionPolicy.intValue());
                        }

                    } catch (Exception xcp) {
                        writeLogAndTraceEntry(xcp);
                        getTransactionalContext().setRollbackOnly();
                        throw new UnexpectedFailureException(null, xcp);
                    } catch (Throwable th) {
                        writeLogAndTraceEntry(th);
                        getTransactionalContext().setRollbackOnly();
                        throw new UnexpectedFailureException(null, th);
                    } finally {
                        if (TraceLog.isTracing) {
                            TraceLog.exit();
                        }
                    }
                    return null;
                }
            });
        } catch (InfrastructureRunnableException xcp) {
            if (xcp.getException() instanceof UnexpectedFailureException) {
                throw (UnexpectedFailureException) xcp.getException();
            }
            throw new UnexpectedFailureException(null, xcp.getException());
        } catch (Throwable th) {
            writeLogAndTraceEntry(th);
            throw new UnexpectedFailureException(null, th);
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }
    }

    /**
     * This method can be used to replay (resend) the waiting (held) messages
     * for HTM out of the hold queue into the internal queue.
     * 
     * @exception UnexpectedFailureException
     *                Thrown if something goes wrong during the replay.
     */
    public void replayHoldQueueMessages() throws UnexpectedFailureException {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        if (initQueues()) {
            Connection curConnection = null;
            Session curSession = null;
            MessageProducer curMsgSender = null;
            MessageConsumer curMsgReceiver = null;
            Message tmpMessage = null;

            try {
                curConnection = _QueueConnectionFactory.createConnection();
                curSession = curConnection.createSession(true, 0);
                curMsgSender = curSession.createProducer(_InternalQueue);
                curMsgReceiver = curSession.createConsumer(HTMEnvironment.getHoldQueue());
                curConnection.start();
                // Each message is moved with receiveNoWait until the hold queue is empty. Receives
                // and sends share one transacted session, so nothing is removed from the hold
                // queue until the commit.
                tmpMessage = curMsgReceiver.receiveNoWait();
                while (tmpMessage != null) {
                    curMsgSender.send(QueueUtil.copyMsg(tmpMessage, curSession));
                    tmpMessage = curMsgReceiver.receiveNoWait();
                }
                // Without this commit, closing the session discards the sends and the messages
                // stay in the hold queue.
                curSession.commit();

            } catch (JMSException parJMSException) {
                writeLogAndTraceEntry(parJMSException);
                throw new UnexpectedFailureException(null, parJMSException);
            } catch (Throwable th) {
                writeLogAndTraceEntry(th);
                throw new UnexpectedFailureException(null, th);

            } finally {
                if (curMsgReceiver != null) {
                    try {
                        curMsgReceiver.close();
                    } catch (Exception parExcpt) {
                        if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.LEVEL_FINE, parExcpt);
                        }
                    }
                }
                if (curMsgSender != null) {
                    try {
                        curMsgSender.close();
                    } catch (Exception parExcpt) {
                        if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.LEVEL_FINE, parExcpt);
                        }
                    }
                }
                if (curSession != null) {
                    try {
                        curSession.close();
                    } catch (Exception parExcpt) {
                        if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.LEVEL_FINE, parExcpt);
                        }
                    }
                }
                if (curConnection != null) {
                    try {
                        curConnection.close();
                    } catch (Exception parExcpt) {
                        if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.LEVEL_FINE, parExcpt);
                        }
                    }
                }
            }
        }
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Sets the new AdministratorURLPrefix
     * 
     * @param parNewURLPrefix
     *            The new prefix for administrator URLs as String
     * @exception URLInvalidException
     *                if the new prefix is not of a valid URL format.
     */
    public void setAdminURLPrefix(String parNewURLPrefix) throws URLInvalidException {
        if (TraceLog.isTracing) {
            TraceLog.entry("New URL prefix = " + parNewURLPrefix);
        }

        validateURLPrefixFormat(parNewURLPrefix);
        HTMEnvironment.setAdministratorURLPrefix(parNewURLPrefix);

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Sets the BPC Explorer URL prefix for URLs constructed by the Task Engine,
     * like URLs contained in emails for BPC Explorer clients.
     * 
     * @param parNewURLPrefix
     *            the BPC Explorer URL prefix
     * @throws URLInvalidException
     *             if the supplied URL prefix string is not a well-formed URL.
     */
    public void setBPCExplorerURLPrefix(String parNewURLPrefix) throws URLInvalidException {
        if (TraceLog.isTracing) {
            TraceLog.entry("New URL prefix = " + parNewURLPrefix);
        }

        validateURLPrefixFormat(parNewURLPrefix);
        HTMEnvironment.setBPCExplorerURLPrefix(parNewURLPrefix);

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Sets the escalation URL prefix for URLs constructed by the Task Engine
     * that point to the task UI for escalations.
     * 
     * @param parNewURLPrefix
     *            the URL prefix for the task user interface contained in
     *            emails.
     * @throws URLInvalidException
     *             if the supplied URL prefix string is not a well-formed URL.
     */
    public void setEscalationURLPrefix(String parNewURLPrefix) throws URLInvalidException {
        if (TraceLog.isTracing) {
            TraceLog.entry("New URL prefix = " + parNewURLPrefix);
        }

        validateURLPrefixFormat(parNewURLPrefix);
        HTMEnvironment.setEscalationURLPrefix(parNewURLPrefix);

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Enables or disables 'Group WorkItems'.
     * 
     * @param parEnable
     *            enables or disables 'Group WorkItems'
     * @return message key as string, if parameter cannot be set
     */
    public String setGroupWorkItemsEnabled(final boolean parEnable) {
        if (TraceLog.isTracing) {
            TraceLog.entry("Enable 'Group WorkItems' = " + parEnable);
        }

        String returnMessageKey = null;
        InfrastructureServices ifSvc = InfrastructureServicesFactory.getInstance().getInfrastructureService(2);
        try {
            returnMessageKey = ifSvc.runInNew1PCTxContext(null, new InfrastructureRunnable<String>() {
                @Override
                public String run() {
                    Tom curTom = TomFactory.getInstance().getTom();
                    String returnMessageKey = CommonHTMEnvironment.setGroupWorkItemsEnabled(parEnable, curTom);

                    if (returnMessageKey != null) {
                        CoreHelper.logNLSMessage(MessageLogger.TYPE_WARNING, returnMessageKey, null, null);
                    }

                    return returnMessageKey;
                }
            });

        } catch (com.ibm.bpe.api.UnexpectedFailureException e) {
            FFDCFilter.processException(e, getClass().getName() + ".setGroupWorkItemsEnabled()", "2193", this);
            // should normally not happen
            Assert.assertion(false, "Invalid code path!");

        } finally {

            if (TraceLog.isTracing) {
                TraceLog.exit(returnMessageKey);
            }
        }

        return returnMessageKey;
    }

    /**
     * Enables or disables 'Restrict Substitute Management to Admins'.
     * 
     * @param parEnable
     *            enables or disables 'Restrict Substitute Management to Admins'
     */
    public void setRestrictSubstituteManagementToAdminsEnabled(final boolean parEnable) {
        if (TraceLog.isTracing) {
            TraceLog.entry("Enable 'Restrict Substitute Management to Admins' = " + parEnable);
        }

        HTMEnvironment.setRestrictSubstituteManagementToAdminsEnabled(parEnable);

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Sets the e-mail address used for sending e-mails related to task, like
     * notifications about task status, newly assigned tasks, etc.
     * 
     * @param parNewSenderEMailAddress
     *            the e-mail address that is used as sender to send e-mails.
     * @throws SenderAddressInvalidException
     *             if the supplied e-mail address string is not a well-formed
     *             e-mail address.
     */
    public void setSenderEMailAddress(String parNewSenderEMailAddress) throws SenderAddressInvalidException {
        if (TraceLog.isTracing) {
            TraceLog.entry("New email address = " + parNewSenderEMailAddress);
        }

        validateEMailAddress(parNewSenderEMailAddress);
        HTMEnvironment.setSenderEMailAddress(parNewSenderEMailAddress);

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Sets the time interval used by the Staff Query Refresh Daemon for fixed
     * rate schedules.
     * 
     * @param parNewRunInterval
     *            the new interval; if it denotes a stop, the daemon will be
     *            stopped.
     * @return the date of the next daemon run or null, if stopped.
     * @throws TimeIntervalInvalidException
     */
    public String setStaffQueryRefreshDaemonRunInterval(final String parNewRunInterval)
            throws TimeIntervalInvalidException {
        if (TraceLog.isTracing) {
            TraceLog.entry("new run interval = " + parNewRunInterval);
        }

        String retDateOfNextRun = null;
        try {

            InfrastructureServices ifSvc = InfrastructureServicesFactory.getInstance().getInfrastructureService(2);

            retDateOfNextRun = ifSvc.runInNew1PCTxContextWithException(null,
                    new InfrastructureRunnableWithException<String>() {

                        @Override
                        public String run() throws TimeIntervalInvalidException, UnexpectedFailureException {

                            String retDateOfNextRun = null;
                            try {
                                CallContext curContext = CallContextFactory.getInstance().createCallContext(null);
                                // Check timer is processing
                                StaffQueryRefresh.performSyncLock(curContext);

                                // Check if undefined or stop.
                                if (RefreshDaemon.isRunIntervalStopDaemonDef(parNewRunInterval)) {
                                    if (TraceLog.isTracing) {
                                        TraceLog.trace(TraceLogger.LEVEL_FINEST, "Run interval is null or"
                                                + " empty. Daemon will be stopped.");
                                    }
                                    RefreshDaemon.getInstance().stop(curContext);

                                } else {
                                    // If an invalid interval is coded a
                                    // TimeIntervalInvalidException is
                                    // thrown.
                                    Date expectedArrivalTime = RefreshDaemon.getInstance().update(parNewRunInterval,
                                            curContext);
                                    if (expectedArrivalTime != null) {
                                        retDateOfNextRun = new UTCDate(expectedArrivalTime.getTime()).toString();
                                    }
                                }

                            } catch (TimeIntervalInvalidException xcp) {
                                writeLogAndTraceEntry(xcp);
                                getTransactionalContext().setRollbackOnly();
                                throw xcp;
                            } catch (Throwable th) {
                                writeLogAndTraceEntry(th);
                                getTransactionalContext().setRollbackOnly();
                                throw new UnexpectedFailureException(null, th);
                            }
                            return retDateOfNextRun;
                        }
                    });
        } catch (InfrastructureRunnableException xcp) {
            if (xcp.getCause() instanceof TimeIntervalInvalidException) {
                throw (TimeIntervalInvalidException) xcp.getCause();
            }
            // Any other failure ends in a failed postcondition.
            Assert.postcondition(false, "Wrong exception: " + xcp.getCause().getMessage());
        } catch (com.ibm.bpe.api.UnexpectedFailureException e) {
            FFDCFilter.processException(e, getClass().getName()
                    + ".setStaffQueryRefreshDaemonRunInterval()", "2303", this);
            // Unreachable code - recover from potential programming errors
            Assert.postcondition(false, "Wrong exception: " + e.getCause().getMessage());
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit("Date of next daemon run = " + retDateOfNextRun);
            }
        }

        return retDateOfNextRun;
    }

    /**
     * Sets the timeout used for the refresh of staff queries.
     * 
     * @param parNewResultTimeout
     *            the new timeout in msecs.
     * @throws RefreshTimeoutInvalidException
     *             if the specified timeout is not numeric or not in a valid
     *             range
     */
    public void setStaffQueryResultTimeout(String parNewResultTimeout) throws RefreshTimeoutInvalidException {
        if (TraceLog.isTracing) {
            TraceLog.entry("New result timeout = " + parNewResultTimeout);
        }

        int curTimeoutNum = getResultTimeoutAsInt(parNewResultTimeout);
        CommonHTMEnvironment.setStaffQueryResultTimeout(curTimeoutNum);

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Defines whether a substitution defined for a user can be used by this
     * user.
     * 
     * @param parEnable
     *            is true, if substitution is enabled; false, if substitution is
     *            disabled.
     * @throws StaffServiceRuntimeException
     *             if substitution cannot be configured
     */
    public void setSubstitutionsEnabled(boolean parEnable) throws StaffServiceRuntimeException {
        if (TraceLog.isTracing) {
            TraceLog.entry("Enable 'Substitution' = " + parEnable);
        }

        // Substitution is configured before the flag is set, so a failing configuration leaves the
        // setting unchanged.
        if (parEnable) {
            try {
                SubstitutionManager.configureSubstitution();
            } catch (StaffServiceRuntimeException parStaffExcpt) {
                FFDCFilter.processException(parStaffExcpt, getClass().getName()
                        + ".setSubstitutionsEnabled()", "2352", this);

                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINE,
                            "Error when configuring staff substitution: "
                                    + parStaffExcpt);
                }
                throw parStaffExcpt;
            }
        }

        CommonHTMEnvironment.setSubstitutionEnabled(parEnable);

        if (parEnable) {
            HTMEnvironment.logNLSMessage(MessageLogger.TYPE_INFO, "Core.SubstitutionIsEnabled", null, null);
        } else {
            HTMEnvironment.logNLSMessage(MessageLogger.TYPE_INFO, "Core.SubstitutionIsNotEnabled", null, null);
        }

        if (TraceLog.isTracing) {
            TraceLog.exit("Staff substition enabled: " + parEnable);
        }
    }

    /**
     * Sets the task URL prefix for URLs constructed by the Task Engine that
     * display task details, like URLs contained in emails.
     * 
     * @param parNewURLPrefix
     *            the task URL prefix
     * @throws URLInvalidException
     *             if the supplied URL prefix string is not a well-formed URL.
     */
    public void setTaskURLPrefix(String parNewURLPrefix) throws URLInvalidException {
        if (TraceLog.isTracing) {
            TraceLog.entry("New URL prefix = " + parNewURLPrefix);
        }

        validateURLPrefixFormat(parNewURLPrefix);
        HTMEnvironment.setTaskURLPrefix(parNewURLPrefix);

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Removes the entry of the Application Component from the database. The
     * Application Component can be deleted only if there are no started
     * TaskTemplates, TaskInstances and foreign child TaskInstances anymore of
     * this Application Component.
     * 
     * @param applicationComponentName
     *            The name of the Application Component to be unregistered
     * @throws ApplicationVetoException
     *             if this Application Component can not be unregistered for
     *             internal reasons.
     * @throws TaskTemplateNotStoppedException .
     * @throws TaskInstanceActiveException .
     * @throws ChildTaskInstanceActiveException .
     */
    public void unregisterApplicationComponent(final String applicationComponentName)
            throws ApplicationVetoException, TaskTemplateNotStoppedException,
            TaskInstanceActiveException, ChildTaskInstanceActiveException {
        if (TraceLog.isTracing) {
            TraceLog.entry(applicationComponentName);
        }

        // A null or empty name is ignored without error, while the reserved names raise a veto.
        if ((applicationComponentName == null) || (applicationComponentName.equals(""))) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "Application Component name is null or empty.");
            }
            // do nothing
        } else if (applicationComponentName.equals("BFM") || applicationComponentName.equals("HTM")) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "Application Component '" + applicationComponentName
                        + "' is not allowed to be unregistered.");
            }
            throw new ApplicationVetoException();
        } else {
            try {
                InfrastructureServices ifSvc = InfrastructureServicesFactory.getInstance().getInfrastructureService(2);

                ifSvc.runInNew1PCTxContextWithException(null, new InfrastructureRunnableWithException<Object>() {
                    @Override
                    public Object run() throws TaskTemplateNotStoppedException, TaskInstanceActiveException,
                    ChildTaskInstanceActiveException, UnexpectedFailureException {
                        try {
                            Tom curTom = TomFactory.getInstance().getTom();

                            // Check whether the Task Template is stopped
                            ApplicationComponent curApplComponent = curTom
                            .getApplicationComponent(applicationComponentName);
                            ACOID curAcOId = curApplComponent.getACOID();
                            // Checks run in this order: started templates (state 1), then any
                            // instances, then foreign child tasks. The first failing check decides
                            // which exception the caller sees.
                            if (curTom.hasTaskTemplateInState(curAcOId, 1)) {
                                if (TraceLog.isTracing) {
                                    TraceLog.trace(
                                            TraceLogger.LEVEL_FINE,
                                            "There still Templates running. Unregister Application Component can't be "
                                            + "completed !!");
                                }
                                throw new TaskTemplateNotStoppedException(
                                        new String[] { applicationComponentName });
                            }

                            // Check whether there are no active task instances
                            if (curTom.hasTaskInstance(curAcOId)) {
                                if (TraceLog.isTracing) {
                                    TraceLog.trace(
                                            TraceLogger.LEVEL_FINE,
                                            "There still Templates running. Unregister Application Component can't be "
                                            + "completed !!");
                                }
                                throw new TaskInstanceActiveException(new String[] { applicationComponentName });
                            }

                            // Check whether there are no foreign child task
                            // instances of the task templates
                            List<?> tmpTaskTemplateList = curTom.getTaskTemplates(curAcOId);

                            for (int tmpTemplateListIdx = 0; tmpTemplateListIdx < tmpTaskTemplateList.size(); tmpTemplateListIdx++) {
                                TaskTemplate curTemplate = (TaskTemplate) tmpTaskTemplateList.get(tmpTemplateListIdx);
                                if (curTom.hasTaskInstance(curTemplate.getTKTID())) {

                                    if (CoreHelper.existForeignChildTasksForTemplate(curTemplate, curTom)) {
                                        if (TraceLog.isTracing) {
                                            TraceLog
                                            .trace(TraceLogger.LEVEL_FINE,
                                                    "Error: Task Instances with other ACOID than '"
                                                    + curAcOId
                                                    + "' couldn't be deleted. Unregister "
                                                    + "Application Component can't be completed !!");
                                        }
                                        throw new ChildTaskInstanceActiveException(
                                                new String[] { applicationComponentName });
                                    }
                                }
                            }

                            // Now it is allowed to delete the persistent
                            // Application Component
                            curTom.deleteApplicationComponent(applicationComponentName);
                            return null;
                        } catch (TaskTemplateNotStoppedException xcp) {
                            writeLogAndTraceEntry(xcp);
                            getTransactionalContext().setRollbackOnly();
                            throw xcp;
                        } catch (TaskInstanceActiveException xcp) {
                            writeLogAndTraceEntry(xcp);
                            getTransactionalContext().setRollbackOnly();
                            throw xcp;
                        } catch (ChildTaskInstanceActiveException xcp) {
                            writeLogAndTraceEntry(xcp);
                            getTransactionalContext().setRollbackOnly();
                            throw xcp;
                        } catch (Exception xcp) {
                            writeLogAndTraceEntry(xcp);
                            getTransactionalContext().setRollbackOnly();
                            throw new UnexpectedFailureException(null, xcp);
                        } catch (Throwable th) {
                            writeLogAndTraceEntry(th);
                            getTransactionalContext().setRollbackOnly();
                            throw new UnexpectedFailureException(null, th);
                        }
                    }
                });

            } catch (InfrastructureRunnableException xcp) {
                if (xcp.getException() instanceof TaskTemplateNotStoppedException) {
                    throw (TaskTemplateNotStoppedException) xcp.getException();
                } else if (xcp.getException() instanceof TaskInstanceActiveException) {
                    throw (TaskInstanceActiveException) xcp.getException();
                } else if (xcp.getException() instanceof ChildTaskInstanceActiveException) {
                    throw (ChildTaskInstanceActiveException) xcp.getException();
                }

                Assert.postcondition(false, "Wrong exception: " + xcp.getStackTrace());
            } catch (com.ibm.bpe.api.UnexpectedFailureException ufe) {
                FFDCFilter.processException(ufe, getClass().getName() + ".unregisterApplicationComponent()", "2521",
                        this);
                Assert.postcondition(false, "Wrong exception: " + ufe.getStackTrace());
            }

            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }
    }

    /**
     * Validates a URL by URL format in accordance to java.net.URL.
     * 
     * @param parURL2Validate
     *            The URL string to validate
     * @exception URLInvalidException
     *                if the new prefix is not of a valid URL format.
     */
    public void validateURLPrefixFormat(String parURL2Validate) throws URLInvalidException {
        if (TraceLog.isTracing) {
            TraceLog.entry("URL = " + parURL2Validate);
        }

        // Null or empty prefixes are accepted unchecked, so they can clear a prefix.
        if (parURL2Validate != null && parURL2Validate.length() > 0) {
            try {
                new URL(parURL2Validate);
            } catch (MalformedURLException parMalformedURLExcpt) {
                if (TraceLog.isTracing) {
                    TraceLog.entry("URL is invalid." + parMalformedURLExcpt);
                }
                throw new URLInvalidException(new Object[] { parURL2Validate });
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Checks the time interval format of staff query refresh daemon.
     * 
     * @param newRunInterval
     *            interval to check
     * @throws TimeIntervalInvalidException
     *             thrown in case of invalid intervals
     * @throws UnexpectedFailureException
     *             thrown in case of internal problems
     */
    public void validateStaffQueryRefreshDaemonRunInterval (final String newRunInterval)
    throws TimeIntervalInvalidException, UnexpectedFailureException {

        if (TraceLog.isTracing) {
            TraceLog.entry(newRunInterval);
        }

        // Check if undefined or stop
        if (!RefreshDaemon.isRunIntervalStopDaemonDef(newRunInterval)) {

            InfrastructureServices ifSvc = InfrastructureServicesFactory.getInstance().getInfrastructureService(2);
            try {
                ifSvc.runInNew1PCTxContextWithException(null, new InfrastructureRunnableWithException<Void>() {
                    @Override
                    public Void run() throws TimeIntervalInvalidException, UnexpectedFailureException {
                        CallContext callContext = CallContextFactory.getInstance().createCallContext(null);
                        if (!CalendarServices.isDurationValid(CalendarInfo.CRON_CALENDAR, newRunInterval,
                                                              callContext)) {
                            if (TraceLog.isTracing) {
                                TraceLog.trace(TraceLogger.LEVEL_FINE, "interval is not valid.");
                            }
                            throw new TimeIntervalInvalidException(
                                                             new Object[] { newRunInterval }, null);
                        }

                        return null;
                    }
                });
            } catch (InfrastructureRunnableException ire) {
                if (ire.getCause() instanceof TimeIntervalInvalidException) {
                    throw (TimeIntervalInvalidException) ire.getCause();
                }
                if (ire.getCause() instanceof UnexpectedFailureException) {
                    throw (UnexpectedFailureException) ire.getCause();
                }
                throw new UnexpectedFailureException(null, ire);
            } catch (com.ibm.bpe.api.UnexpectedFailureException e) {
                throw new UnexpectedFailureException(null, e);
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Validates the passed e-mail string.
     * 
     * @param parSenderEMailAddress
     *            The e-mail string
     * @exception SenderAddressInvalidException
     *                if the address is not of a valid format.
     */
    private void validateEMailAddress(String parSenderEMailAddress) throws SenderAddressInvalidException {
        if (TraceLog.isTracing) {
            TraceLog.entry("Email address = " + parSenderEMailAddress);
        }

        try {
            InternetAddress tmpEMailAddr = new InternetAddress(parSenderEMailAddress);
            tmpEMailAddr.validate();
        } catch (AddressException parAddrExcpt) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "Email address is invalid." + parAddrExcpt);
            }
            throw new SenderAddressInvalidException(new Object[] { parSenderEMailAddress });
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Checks whether <code> 'Group WorkItems'</code> can be set with the
     * <code>parEnable</code> parameter.
     * 
     * @param parEnable
     * @return a message key if the setting cannot be applied, otherwise null
     */
    public String validateGroupWorkItemSetting(final boolean parEnable) {
        if (TraceLog.isTracing) {
            TraceLog.entry("Enable 'Group WorkItems' = " + parEnable);
        }

        InfrastructureServices ifSvc = InfrastructureServicesFactory.getInstance().getInfrastructureService(2);

        String retMessageKey = null;
        try {

            retMessageKey = ifSvc.runInNew1PCTxContext(null, new InfrastructureRunnable<String>() {
                @Override
                public String run() {

                    String retMessageKey = null;
                    try {
                        Tom curTom = TomFactory.getInstance().getTom();
                        retMessageKey = CommonHTMEnvironment.checkGroupWorkItemsEnabled(parEnable, curTom);
                    } catch (Throwable xcp) {
                        writeLogAndTraceEntry(xcp);
                        getTransactionalContext().setRollbackOnly();
                    }
                    return retMessageKey;
                }
            });

        } catch (com.ibm.bpe.api.UnexpectedFailureException e) {
            FFDCFilter.processException(e, getClass().getName() + ".validateGroupWorkItemSetting()", "2650", this);
            // should normally not happen
            Assert.assertion(false, "Invalid branch!");
        } finally {

            if (TraceLog.isTracing) {
                TraceLog.exit(retMessageKey);
            }
        }

        return retMessageKey;
    }

    /**
     * Validates the passed e-mail string.
     * 
     * @param parSenderEMailAddress
     *            The e-mail string
     * @exception SenderAddressInvalidException
     *                if the address is not of a valid format.
     */
    public void validateSenderEMailAddress(String parSenderEMailAddress) throws SenderAddressInvalidException {
        if (TraceLog.isTracing) {
            TraceLog.entry("Email address = " + parSenderEMailAddress);
        }

        validateEMailAddress(parSenderEMailAddress);

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Checks whether substitution can be configured when it is to be enabled.
     * 
     * @param parEnable
     *            is true, if substitution is enabled; false, if substitution is
     *            disabled.
     * @exception StaffServiceRuntimeException
     *                if substitution cannot be configured
     */
    public void validateSubstitutionSetting(boolean parEnable) throws StaffServiceRuntimeException {
        if (TraceLog.isTracing) {
            TraceLog.entry("Is 'Staff Substitution' enabled: " + parEnable);
        }

        if (parEnable) {
            try {
                SubstitutionManager.configureSubstitution();
            } catch (StaffServiceRuntimeException parStaffExcpt) {
                FFDCFilter.processException(parStaffExcpt, getClass().getName()
                        + "validateSubstitutionSetting()", "2696", this);
                throw parStaffExcpt;
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Validates the staff query result timeout
     * 
     * @param parResultTimeout
     * @exception RefreshTimeoutInvalidException
     */
    public void validateStaffQueryResultTimeout(String parResultTimeout) throws RefreshTimeoutInvalidException {
        if (TraceLog.isTracing) {
            TraceLog.entry("Result timeout = " + parResultTimeout);
        }

        // verify this to be numeric and in a valid range
        getResultTimeoutAsInt(parResultTimeout);

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * This method registeres all adhoc templates in the database.
     * 
     * @param cellName -
     *            the cellname for which all adhocs have to be created
     * @exception Exception
     *                Thrown if any error occurs during the db handlings.
     */
    public void registerAdHocTemplates(final String cellName) throws Exception {
        if (TraceLog.isTracing) {
            TraceLog.entry(cellName);
        }

        try {
            InfrastructureServices ifSvc = InfrastructureServicesFactory.getInstance().getInfrastructureService(2);
            ifSvc.runInNew1PCTxContextWithException(null, new InfrastructureRunnableWithException<Object>() {

                @Override
                public Object run() throws Exception {

                    // The rollback flag is cleared only after every template is added, so any
                    // exception, checked or not, rolls back the whole registration.
                    boolean doRollback = true;
                    try {
                        Tom tom = TomFactory.getInstance().getTom();
                        List<?> taskTemplateList = tom.getAdHocTaskTemplates();

                        for (int i = 0; i < taskTemplateList.size(); i++) {
                            TaskTemplate template = (TaskTemplate) taskTemplateList.get(i);

                            tom.addTaskTemplate(template.getName(), template.getNamespace(), template.getValidFrom(),
                                    template.getTKTID());

                        }
                        doRollback = false;
                    } finally {
                        if (doRollback) {
                            getTransactionalContext().setRollbackOnly();
                        }
                    }
                    return null;
                }
            });

        } catch (InfrastructureRunnableException xcp) {
            writeLogAndTraceEntry(xcp.getException());
            throw xcp.getException();
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }
    }

    /**
     * Start a cleanup job for shared work items.
     * 
     * @throws UnexpectedFailureException
     */
    public void cleanupSharedWorkItems() throws UnexpectedFailureException {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        try {
            InfrastructureServices ifSvc = InfrastructureServicesFactory.getInstance().getInfrastructureService(2);

            ifSvc.runInNewTxContextWithException(null, new InfrastructureRunnableWithException<Void>() {

                @Override
                public Void run() throws SchedulingFailedException, UnexpectedFailureException {

                    if (TraceLog.isTracing) {
                        TraceLog.entry();
                    }
                    try {
                        CallContext callContext = CallContextFactory.getInstance().createCallContext(null);
                        WorkItemCleanup.startFullManualCleanup(callContext);
                    } catch (SchedulingFailedException e) {
                        writeLogAndTraceEntry(e);
                        getTransactionalContext().setRollbackOnly();
                        throw e;
                    } catch (UnexpectedFailureException e) {
                        writeLogAndTraceEntry(e);
                        getTransactionalContext().setRollbackOnly();
                        throw e;
                    } catch (Throwable e) {
                        writeLogAndTraceEntry(e);
                        getTransactionalContext().setRollbackOnly();
                        throw new UnexpectedFailureException(null, e);
                    }
                    return null;
                }
            });
        } catch (InfrastructureRunnableException xcp) {
            if (xcp.getException() instanceof UnexpectedFailureException) {
                throw (UnexpectedFailureException) xcp.getException();
            }
            throw new UnexpectedFailureException(null, xcp.getException());
        } catch (Throwable th) {
            writeLogAndTraceEntry(th);
            throw new UnexpectedFailureException(null, th);
        }
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Get number of task instances for a given state.
     * 
     * @param tktid
     *            template id
     * @param states
     *            task instance states
     * @return number of task instances
     * @throws UnexpectedFailureException
     */
    public Integer getNumberOfTaskInstances(final TKTID tktid, final int[] states) throws UnexpectedFailureException {

        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] { tktid, states });
        }

        InfrastructureServices ifSvc = InfrastructureServicesFactory.getInstance().getInfrastructureService(2);

        // The count stays -1 if the query returns no first row, so -1 means "no count", not zero.
        Integer instancesCount = -1;

        try {

            instancesCount = ifSvc.runInNew1PCTxContextWithException(null,
                    new InfrastructureRunnableWithException<Integer>() {
                        @Override
                        public Integer run() throws UnexpectedFailureException {

                            if (TraceLog.isTracing) {
                                TraceLog.entry();
                            }
                            Integer instancesCount = -1;
                            try {
                                CallContext callContext = CallContextFactory.getInstance().createCallContext(null);

                                String selectClause = "count( TASK.TKIID )";
                                // The states are ints, so they are appended without quoting.
                                // States {5,7} add " and TASK.STATE in ( 5,7)". A null or empty
                                // array counts instances in every state.
                                String whereClause = "TASK.TKTID = ID('" + tktid.toString() + "')";
                                if (states != null && states.length > 0) {
                                    StringBuilder statesString = new StringBuilder( 64);
                                    for (int i = 0; i < states.length; i++) {
                                        statesString.append(String.valueOf(states[i]));
                                        if ((i + 1) < states.length) {
                                            statesString.append(",");
                                        }
                                    }
                                    whereClause += " and TASK.STATE in ( " + statesString + ")";
                                }

                                QueryResultSet allStatesResultSet = callContext.getTom().queryAll(selectClause,
                                        whereClause, null, null, null, null);

                                if (allStatesResultSet.first()) {
                                    instancesCount = allStatesResultSet.getInteger(1);
                                }

                            } catch (Throwable e) {
                                writeLogAndTraceEntry(e);
                                getTransactionalContext().setRollbackOnly();
                                throw new UnexpectedFailureException(null, e);
                            }
                            return instancesCount;
                        }

                    });
        } catch (InfrastructureRunnableException xcp) {
            if (xcp.getException() instanceof UnexpectedFailureException) {
                throw (UnexpectedFailureException) xcp.getException();
            }
            throw new UnexpectedFailureException(null, xcp.getException());
        } catch (Throwable th) {
            writeLogAndTraceEntry(th);
            throw new UnexpectedFailureException(null, th);
        }
        if (TraceLog.isTracing) {
            TraceLog.exit(instancesCount);
        }
        return instancesCount;
    }

    /**
     * Get all templates with the given name and namespace.
     * 
     * @param templateName
     * @param templateNameSpace
     * @return all templates which belong to the template name and namespace;
     *         an empty list if no template was found
     * @throws UnexpectedFailureException
     */
    public synchronized List<TaskTemplate> getTaskTemplatesInDatabase(final String templateName,
            final String templateNameSpace) throws UnexpectedFailureException {

        if (TraceLog.isTracing) {
            TraceLog.entry(templateName);
        }

        List<TaskTemplate> allTemplates = null;
        try {
            InfrastructureServices ifSvc = InfrastructureServicesFactory.getInstance().getInfrastructureService(2);

            allTemplates = ifSvc.runInNew1PCTxContextWithException(null,
                    new InfrastructureRunnableWithException<List<TaskTemplate>>() {

                        @Override
                        public List<TaskTemplate> run() throws UnexpectedFailureException {
                            if (TraceLog.isTracing) {
                                TraceLog.entry();
                            }

                            List<TaskTemplate> allTemplates = new ArrayList<TaskTemplate>();
                            try {
                                CallContext callContext = CallContextFactory.getInstance().createCallContext(null);
                                String selectClause = "TASK_TEMPL.TKTID, TASK_TEMPL.APPLIC_NAME";
                                StringBuilder queryBuilder = new StringBuilder();
                                if (templateName != null) {
                                    queryBuilder.append("TASK_TEMPL.NAME = '").append(escapeQuotes(templateName)).append('\'');
                                }
                                if (templateNameSpace != null) {
                                    if (queryBuilder.length() > 0) {
                                        queryBuilder.append(" AND ");
                                    }
                                    queryBuilder.append("TASK_TEMPL.NAMESPACE = '").append(escapeQuotes(templateNameSpace)).append(
                                    '\'');
                                }
                                // With both arguments null the where clause is empty, and the
                                // query is not narrowed by name or namespace.
                                String whereClause = queryBuilder.toString();

                                QueryResultSet resultSet = callContext.getTom().queryAll(selectClause, whereClause,
                                        null, null, null, null);
                                // The second selected column is never read; only the TKTID is used
                                // to load each template.
                                while (resultSet != null && resultSet.next()) {
                                    allTemplates.add(callContext.getTom().getTaskTemplate((TKTID) resultSet.getOID(1)));
                                }

                            } catch (Throwable e) {
                                writeLogAndTraceEntry(e);
                                getTransactionalContext().setRollbackOnly();
                                throw new UnexpectedFailureException(null, e);
                            }

                            return allTemplates;
                        }

                    });
        } catch (InfrastructureRunnableException xcp) {
            if (xcp.getException() instanceof UnexpectedFailureException) {
                throw (UnexpectedFailureException) xcp.getException();
            }
            throw new UnexpectedFailureException(null, xcp.getException());
        } catch (Throwable th) {
            writeLogAndTraceEntry(th);
            throw new UnexpectedFailureException(null, th);
        }
        if (TraceLog.isTracing) {
            TraceLog.exit(allTemplates);
        }
        return allTemplates;
    }

    /**
     * Doubles single quotes so that the value can be embedded in a quoted
     * query literal.
     * 
     * @param value
     *            the value to escape, may be null
     * @return the escaped value, or null if the value is null
     */
    private static String escapeQuotes(String value) {
        // Doubling each single quote keeps a value inside its quoted literal; for example O'Neil
        // becomes O''Neil, so the quote cannot end the literal early.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Writes the passed Throwable into the Messagelog and into the Tracelog.
     * 
     * @param parExcpr
     */
    private void writeLogAndTraceEntry(Throwable parExcpr) {
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINE, parExcpr);
        }

        CallContext curContext = CallContextFactory.getInstance().createCallContextWithoutTomAndWIM();
        // For task exceptions the root cause is logged instead of the wrapper.
        if (parExcpr instanceof TaskException) {
            curContext.getMessageLogger().exception(MessageLogger.TYPE_ERROR,
                    ((TaskException) parExcpr).getRootCause());
        } else {
            curContext.getMessageLogger().exception(MessageLogger.TYPE_ERROR, parExcpr);
        }
    }
}
