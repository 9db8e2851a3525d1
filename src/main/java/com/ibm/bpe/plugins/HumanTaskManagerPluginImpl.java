/*
 * Implements the engine's HumanTaskManagerPlugin by passing most operations through one shared
 * wrapper, call, which delegates to CallbackForBpelFlowManager or, for terminateOTask, to
 * TaskManagerCore. For every operation the wrapper builds a fresh task manager call context from
 * the engine's plug-in context and runs the delegate. It turns any checked exception into the
 * engine exception of the matching simple name, found by reflection. Afterwards it copies the
 * event count, and any navigation exception, back into the engine's context. The claim, message
 * and completion methods that take an activity id first resolve it to a task id through tkiid. A
 * few methods skip the wrapper and call the callback or the Tom directly.
 */
package com.ibm.bpe.plugins;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.CustomClientSettings;
import com.ibm.bpe.api.CustomClientSettingsImpl;
import com.ibm.bpe.api.EIID;
import com.ibm.bpe.api.EngineActivityDoesNotExistException;
import com.ibm.bpe.api.EngineProcessTemplateDoesNotExistException;
import com.ibm.bpe.api.HumanTaskManagerException;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.SIID;
import com.ibm.bpe.api.StaffResultSet;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.api.WorkItemData;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.message.DeployedSDOMessageType;
import com.ibm.task.api.BinaryCustomProperty;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TKTID;
import com.ibm.task.api.Task;
import com.ibm.task.api.TaskException;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.CallbackForBpelFlowManager;
import com.ibm.task.core.TaskManagerCore;
import com.ibm.task.framework.CallContextFactory;
import com.ibm.task.spi.BpcInteropCallContextImpl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.IntStream;

import javax.security.auth.Subject;
import javax.xml.namespace.QName;

/**
 * The process engine's bridge to the human task manager (the default HumanTaskManagerPlugin of
 * PluginFactory). Each method hands on to the matching method of the task manager's
 * CallbackForBpelFlowManager (or, where that has none, to the task core) with a task manager call
 * context built from the engine's plug-in context; task manager exceptions come back as the
 * engine's exceptions of the same meaning.
 */
public class HumanTaskManagerPluginImpl implements HumanTaskManagerPlugin {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Corp 2004, 2012.\n\n";

    /** Named call context property the task side reads for the follow-on activity of a completed task. */
    private static final String TARGET_ATID = "com.ibm.bpe.engine.TargetAtid";

    /** Named call context property the task side reads when it calls back into the engine. */
    private static final String THREAD_CONTEXT_RESTORED = "com.ibm.bpe.engine.BpelEngine.isThreadContextRestored";

    /** A call into the task manager with its call context. */
    private interface Call<T> {
        /**
         * The method is declared to throw Exception, so lambdas can call task manager methods that
         * throw checked exceptions. call converts whatever escapes them.
         */
        T run(CallContext callContext) throws Exception;
    }

    /**
     * The void counterpart of Call. run adapts it into a Call that returns null, so both kinds
     * share one conversion and hand-back path.
     */
    private interface VoidCall {
        void run(CallContext callContext) throws Exception;
    }

    /**
     * Builds the task manager call context for the engine's context the way the task manager's
     * service builds it for its caller: the Tom, the principal, the administrator and monitor
     * flags, the transaction, the event count.
     */
    private static BpcInteropCallContextImpl callContext(HumanTaskManagerPluginContextIF context) {
        // A new context is built for each operation, so nothing set for one call carries over to
        // the next, such as the target activity property.
        BpcInteropCallContextImpl callContext = new BpcInteropCallContextImpl();
        callContext.setTom(context.getTom());
        callContext.setMessageLogger(CallContextFactory.getInstance().getMessageLogger());
        String principal = context.getPrincipal();
        // A null or empty principal leaves the context's principal unset rather than setting an
        // empty name.
        if (principal != null && principal.length() > 0)
            callContext.setPrincipal(principal);
        callContext.setSystemAdministrator(context.isSystemAdministrator());
        callContext.setSystemMonitor(context.isSystemMonitor());
        callContext.setTransactionalContext(context.getTransactionalContext());
        // The count goes in here and is read back in call's finally block, so the events counted
        // during the task side's work show up in the engine's context.
        callContext.setEventLocalCount(context.getEventLocalCount());
        // The flag is passed as the string "true" or "false", not as a Boolean.
        callContext.setNamedProperty(THREAD_CONTEXT_RESTORED, String.valueOf(context.isThreadContextRestored()));
        return callContext;
    }

    /**
     * The target activity is added as a named property only when it is non-null. The overloads
     * without it pass null, so their contexts never carry the property.
     */
    private static <T> T call(HumanTaskManagerPluginContextIF context, ATID targetAtid, Call<T> call) {
        BpcInteropCallContextImpl callContext = callContext(context);
        if (targetAtid != null)
            callContext.setNamedProperty(TARGET_ATID, targetAtid);
        try {
            return call.run(callContext);
        } catch (Exception e) {
            // engineException always returns an exception, never null, and rethrow throws it
            // through an unchecked generic cast. A checked engine exception therefore leaves
            // methods that declare none. The throw keyword only satisfies the compiler, because
            // rethrow never returns.
            throw HumanTaskManagerPluginImpl.<RuntimeException>rethrow(engineException(e));
        } finally {
            // hand back what the task manager's calls into the engine changed
            context.setEventLocalCount(callContext.getEventLocalCount());
            // This runs on success and on failure alike. A navigation exception already held by
            // the engine's context is kept when the call context has none; it is not cleared.
            if (callContext.getNavigationException() != null)
                context.setNavigationException(callContext.getNavigationException());
        }
    }

    private static <T> T call(HumanTaskManagerPluginContextIF context, Call<T> call) {
        return call(context, null, call);
    }

    private static void run(HumanTaskManagerPluginContextIF context, ATID targetAtid, VoidCall call) {
        // Wraps the void call as a Call that returns null, so errors and the hand-back behave
        // exactly as for value-returning delegates.
        call(context, targetAtid, callContext -> { call.run(callContext); return null; });
    }

    private static void run(HumanTaskManagerPluginContextIF context, VoidCall call) {
        run(context, null, call);
    }

    /**
     * The engine's exception for a task manager exception: Engine&lt;name&gt; or &lt;name&gt; of
     * com.ibm.bpe.api for the exception's class or a superclass (TaskDoesNotExistException ->
     * ObjectDoesNotExistException), else HumanTaskManagerException. Engine exceptions and
     * runtime exceptions stay as they are.
     */
    static Exception engineException(Exception e) {
        // Runtime exceptions pass through unchanged, and so do engine exceptions, such as those
        // thrown by tkiid or by the task side's calls back into the engine.
        if (e instanceof ProcessException || e instanceof RuntimeException)
            return e;
        // Only a TaskException carries message inserts. Any other checked exception yields an
        // engine exception whose inserts are null.
        Object[] inserts = e instanceof TaskException ? ((TaskException) e).getMessageVariables() : null;
        // The loop walks from the exception's own class up to, but not including, TaskException or
        // Exception. For a plain TaskException the body never runs and the fallback applies. For a
        // class named TaskDoesNotExistException it first tries
        // com.ibm.bpe.api.EngineTaskDoesNotExistException, then
        // com.ibm.bpe.api.TaskDoesNotExistException, then the same two names for its superclass.
        for (Class<?> c = e.getClass(); c != TaskException.class && c != Exception.class; c = c.getSuperclass()) {
            for (String name : new String[] {"Engine" + c.getSimpleName(), c.getSimpleName()}) {
                try {
                    // Any ReflectiveOperationException moves on to the next name. That covers a
                    // missing class, a missing (Object[], Throwable) constructor and a constructor
                    // that throws.
                    Class<?> engineClass = Class.forName("com.ibm.bpe.api." + name);
                    // A class of that name that is not a ProcessException is skipped, so only
                    // engine exception types can be returned from the lookup.
                    if (ProcessException.class.isAssignableFrom(engineClass))
                        return (Exception) engineClass.getConstructor(Object[].class, Throwable.class).newInstance(inserts, e);
                } catch (ReflectiveOperationException notThere) {
                    // try the next name
                }
            }
        }
        // This is the fallback when no name along the class chain resolves to an engine exception.
        return new HumanTaskManagerException(inserts, e);
    }

    @SuppressWarnings("unchecked")
    private static <E extends Exception> E rethrow(Exception e) throws E {
        // The cast to E is unchecked and erased, so the exception is thrown exactly as it is. The
        // caller's choice of RuntimeException for E makes the compiler treat the throw as
        // unchecked.
        throw (E) e;
    }

    /** The task of a staff activity: its parent task for a staff activity, else the activity's task. */
    private static TKIID tkiid(AIID aiid, CallContext callContext) throws EngineActivityDoesNotExistException {
        // It reads through the call context's Tom, so it only works inside a wrapped call, which
        // also lets its exception go through engineException.
        Tom tom = callContext.getTom();
        ActivityInstanceB activity = tom.getActivityInstanceB(aiid, false);
        // An unknown activity id fails here, before the task manager is called at all.
        if (activity == null)
            throw new EngineActivityDoesNotExistException(new Object[] {aiid});
        ActivityTemplateB template = tom.getActivityTemplateB(activity.getATID());
        // A staff activity that has a parent task resolves to that parent. Every other case
        // resolves to the activity's own task id, including a missing activity template and a
        // staff activity without a parent.
        if (template != null && template.getKind() == ActivityTemplateB.KIND_STAFF && activity.getPTKIID() != null)
            return activity.getPTKIID();
        return activity.getATKIID();
    }

    /**
     * One pass over the process instance's contained tasks keeps the inline ones whose end-state
     * check equals ended. The ended and active public methods thus split the same set between
     * them.
     */
    private static List<TaskInstance> inlineTasks(PIID piid, boolean ended, HumanTaskManagerPluginContextIF context) {
        return call(context, callContext -> {
            List<TaskInstance> tasks = new ArrayList<TaskInstance>();
            for (TaskInstance task : callContext.getTom().getTaskInstancesByContainment(piid))
                if (task.getIsInline() && CallbackForBpelFlowManager.isInEndState(task.getTKIID(), callContext) == ended)
                    tasks.add(task);
            return tasks;
        });
    }

    private static CustomClientSettings engineSettings(com.ibm.task.api.CustomClientSettings settings) {
        // A null task-side settings object stays null instead of being wrapped into the engine's
        // settings type.
        return settings == null ? null : new CustomClientSettingsImpl(settings);
    }

    // --- tasks of staff activities: claim, messages, completion

    public Serializable claimTask(AIID aiid, HumanTaskManagerPluginContextIF context) {
        // The activity is resolved to its task inside the same call context as the claim, so a
        // missing activity surfaces as this call's exception.
        return call(context, cc -> CallbackForBpelFlowManager.claimTask(tkiid(aiid, cc), cc));
    }

    public void cancelClaimTask(AIID aiid, boolean ignoreState, HumanTaskManagerPluginContextIF context) {
        run(context, cc -> CallbackForBpelFlowManager.cancelClaimTask(tkiid(aiid, cc), ignoreState, cc));
    }

    public Serializable getInputMessage(AIID aiid, HumanTaskManagerPluginContextIF context) {
        return call(context, cc -> CallbackForBpelFlowManager.getInputMessage(tkiid(aiid, cc), cc));
    }

    public DeployedSDOMessageType getFaultMessageDefinition(TKIID tkiid, HumanTaskManagerPluginContextIF context) {
        return call(context, cc -> CallbackForBpelFlowManager.getFaultMessageDefinition(tkiid, cc));
    }

    public Serializable getOutputMessage(AIID aiid, HumanTaskManagerPluginContextIF context) {
        return call(context, cc -> CallbackForBpelFlowManager.getOutputMessage(tkiid(aiid, cc), cc));
    }

    public Serializable getFaultMessage(AIID aiid, HumanTaskManagerPluginContextIF context) {
        return call(context, cc -> CallbackForBpelFlowManager.getFaultMessage(tkiid(aiid, cc), cc));
    }

    public List getFaultNames(AIID aiid, HumanTaskManagerPluginContextIF context) {
        return call(context, cc -> CallbackForBpelFlowManager.getFaultNames(tkiid(aiid, cc), cc));
    }

    public void setInputMessage(TKIID tkiid, Serializable input, HumanTaskManagerPluginContextIF context) {
        // Unlike the activity-keyed message methods, this one gets the task id directly and skips
        // tkiid.
        run(context, cc -> CallbackForBpelFlowManager.setInputMessage(tkiid, input, cc));
    }

    public void setOutputMessage(AIID aiid, Serializable output, HumanTaskManagerPluginContextIF context) {
        run(context, cc -> CallbackForBpelFlowManager.setOuputMessage(tkiid(aiid, cc), output, cc));
    }

    public void completeTask(AIID aiid, ATID name, HumanTaskManagerPluginContextIF context) {
        // The activity to continue with travels to the task side as the TARGET_ATID named
        // property, not as an argument of the callback.
        run(context, name, cc -> CallbackForBpelFlowManager.completeTask(tkiid(aiid, cc), cc));
    }

    public void completeTask(AIID aiid, Serializable message, QName messageType, HumanTaskManagerPluginContextIF context) {
        // This overload passes no target activity, so the property stays unset and the message
        // type is handed on instead.
        run(context, cc -> CallbackForBpelFlowManager.completeTask(tkiid(aiid, cc), message, messageType, cc));
    }

    public void completeTask(AIID aiid, ATID name, Serializable message, HumanTaskManagerPluginContextIF context) {
        // As in the first overload, the target activity goes into the call context's property,
        // here together with the output message.
        run(context, name, cc -> CallbackForBpelFlowManager.completeTask(tkiid(aiid, cc), message, cc));
    }

    public Serializable createFaultMessage(AIID aiid, QName faultName, HumanTaskManagerPluginContextIF context) {
        return call(context, cc -> CallbackForBpelFlowManager.createFaultMessage(tkiid(aiid, cc), faultName, cc));
    }

    public void setFaultMessage(AIID aiid, Serializable faultMessage, QName faultName, HumanTaskManagerPluginContextIF context) {
        run(context, cc -> CallbackForBpelFlowManager.setFaultMessage(tkiid(aiid, cc), faultMessage, faultName, cc));
    }

    // --- creating and starting tasks (administration, inline, invocation tasks)

    public TKIID createAndStartAdminTask(TKTID tktid, SIID processDefId, PIID processInstanceId, HumanTaskManagerPluginContextIF context) {
        // The createAndStartAdminTask overloads differ only in how they name the task template and
        // the objects the task belongs to. Each hands its arguments on unchanged.
        return call(context, cc -> CallbackForBpelFlowManager.createAndStartAdminTask(tktid, processDefId, processInstanceId, cc));
    }

    public TKIID createAndStartAdminTask(TKTID tktid, PIID processInstanceId, HumanTaskManagerPluginContextIF context) {
        return call(context, cc -> CallbackForBpelFlowManager.createAndStartAdminTask(tktid, processInstanceId, cc));
    }

    public TKIID createAndStartAdminTask(TKTID tktid, AIID aiid, PIID processInstanceId, List<OID> inTMList, HumanTaskManagerPluginContextIF context) {
        return call(context, cc -> CallbackForBpelFlowManager.createAndStartAdminTask(tktid, aiid, processInstanceId, inTMList, cc));
    }

    public TKIID createAndStartAdminTask(String templateName, String templateNamespace, String owner, AIID aiid, PIID processInstanceId, List<OID> inTMList, HumanTaskManagerPluginContextIF context) {
        return call(context, cc -> CallbackForBpelFlowManager.createAndStartAdminTask(templateName, templateNamespace, owner, aiid, processInstanceId, inTMList, cc));
    }

    public TKIID createAndStartAdminTask(String templateName, String templateNamespace, String owner, PIID processInstanceId, HumanTaskManagerPluginContextIF context) {
        return call(context, cc -> CallbackForBpelFlowManager.createAndStartAdminTask(templateName, templateNamespace, owner, processInstanceId, cc));
    }

    public TKIID createTask(TKTID tktid, PIID processInstanceId, AIID aciid, Serializable input, HumanTaskManagerPluginContextIF context) {
        return call(context, cc -> CallbackForBpelFlowManager.createTask(tktid, processInstanceId, aciid, input, cc));
    }

    public TKIID createOTask(TKTID tktid, PIID processInstanceId, EIID enterpriseProcessInstanceId, HumanTaskManagerPluginContextIF context) {
        return call(context, cc -> CallbackForBpelFlowManager.createOTask(tktid, processInstanceId, enterpriseProcessInstanceId, cc));
    }

    public void startTask(TKIID tktid, List<OID> inTMList, Serializable inputMessage, HumanTaskManagerPluginContextIF context) {
        run(context, cc -> CallbackForBpelFlowManager.startTask(tktid, inTMList, inputMessage, cc));
    }

    public void startOTask(TKIID tktid, Serializable msgObj, PIID processInstanceId, EIID enterpriseProcessInstanceId, HumanTaskManagerPluginContextIF context) {
        // The callback takes the message after the process and enterprise ids, the reverse of this
        // method's parameter order.
        run(context, cc -> CallbackForBpelFlowManager.startOTask(tktid, processInstanceId, enterpriseProcessInstanceId, msgObj, cc));
    }

    public void setOTaskContext(TKIID taskInstanceId, PIID processInstanceId, EIID eiid, HumanTaskManagerPluginContextIF context) {
        run(context, cc -> CallbackForBpelFlowManager.setOTaskContext(taskInstanceId, processInstanceId, eiid, cc));
    }

    public void restartATask(TKIID tktid, HumanTaskManagerPluginContextIF context) {
        run(context, cc -> CallbackForBpelFlowManager.restartATask(tktid, cc));
    }

    // --- ending and deleting tasks

    public void terminateOTask(TKIID taskInstanceId, HumanTaskManagerPluginContextIF context) {
        // the callback terminates inline tasks only; an invocation task is terminated by the task core
        run(context, cc -> TaskManagerCore.terminate(taskInstanceId, cc));
    }

    public void terminateTask(TKIID tktid, Serializable msgObj, QName msgType, HumanTaskManagerPluginContextIF context) {
        run(context, cc -> CallbackForBpelFlowManager.terminateTask(tktid, msgObj, msgType, cc));
    }

    public void terminateTask(TKIID tktid, HumanTaskManagerPluginContextIF context) {
        run(context, cc -> CallbackForBpelFlowManager.terminateTask(tktid, cc));
    }

    public void aTaskCompleted(TKIID taskInstanceId, HumanTaskManagerPluginContextIF context) {
        run(context, cc -> CallbackForBpelFlowManager.aTaskCompleted(taskInstanceId, cc));
    }

    public void oTaskCompleted(TKIID taskInstanceId, HumanTaskManagerPluginContextIF context) {
        run(context, cc -> CallbackForBpelFlowManager.oTaskCompleted(taskInstanceId, cc));
    }

    public void oTaskCompleted(TKIID taskInstanceId, Serializable msgObj, QName msgType, HumanTaskManagerPluginContextIF context) {
        run(context, cc -> CallbackForBpelFlowManager.oTaskCompleted(taskInstanceId, msgObj, msgType, cc));
    }

    public void oTaskCompleted(TKIID taskInstanceId, Serializable msgObj, HumanTaskManagerPluginContextIF context) {
        run(context, cc -> CallbackForBpelFlowManager.oTaskCompleted(taskInstanceId, msgObj, cc));
    }

    public void terminateChildTask(TKIID taskInstanceId, HumanTaskManagerPluginContextIF context) {
        run(context, cc -> CallbackForBpelFlowManager.terminateChildTask(taskInstanceId, cc));
    }

    public void deleteChildTask(TKIID taskInstanceId, HumanTaskManagerPluginContextIF context) {
        run(context, cc -> CallbackForBpelFlowManager.deleteChildTask(taskInstanceId, cc));
    }

    public void deleteTask(TKIID aTaskInstanceId, HumanTaskManagerPluginContextIF context) {
        run(context, cc -> CallbackForBpelFlowManager.deleteTask(aTaskInstanceId, cc));
    }

    public void deleteInputMessage(TKIID aTaskInstanceId, HumanTaskManagerPluginContextIF context) {
        run(context, cc -> CallbackForBpelFlowManager.deleteInputMessage(aTaskInstanceId, cc));
    }

    // --- task properties

    public void setCustomProperty(TKIID taskInstanceId, String name, String value, HumanTaskManagerPluginContextIF context) {
        run(context, cc -> CallbackForBpelFlowManager.setCustomProperty(taskInstanceId, name, value, cc));
    }

    /**
     * BinaryCustomProperty is built from namespace, encoding, name and value in that order, which
     * differs from this method's order of namespace, name, encoding and value.
     */
    public void setBinaryCustomProperty(TKIID taskInstanceId, String namespace, String name, String encoding, byte[] value, HumanTaskManagerPluginContextIF context) {
        // the engine passes the property's name, query string, data type and value (BpelCustomPropertyHandler)
        run(context, cc -> CallbackForBpelFlowManager.setBinaryCustomProperty(taskInstanceId, new BinaryCustomProperty(namespace, encoding, name, value), cc));
    }

    public void setExpirationTime(TKIID aTaskInstanceId, UTCDate expirationTime, HumanTaskManagerPluginContextIF context) {
        run(context, cc -> CallbackForBpelFlowManager.setExpirationTime(aTaskInstanceId, expirationTime, cc));
    }

    public String resolveDescription(TKIID taskInstanceId, String description, HumanTaskManagerPluginContextIF context) {
        return call(context, cc -> CallbackForBpelFlowManager.resolveDescription(taskInstanceId, description, cc));
    }

    public CustomClientSettings getClientSettings(TKIID tkiid, HumanTaskManagerPluginContextIF context) {
        // The task side's settings are wrapped by engineSettings inside the lambda, so a failure
        // while wrapping is converted like any other delegate failure.
        return call(context, cc -> engineSettings(CallbackForBpelFlowManager.getClientSettings(tkiid, cc)));
    }

    public CustomClientSettings getClientSettings(TKTID tktid, HumanTaskManagerPluginContextIF context) {
        return call(context, cc -> engineSettings(CallbackForBpelFlowManager.getClientSettings(tktid, cc)));
    }

    // --- process migration

    public void rebase(TKIID tkiid, TKTID aiid, String previousSiid, String newSiid, PTID processId, HumanTaskManagerPluginContextIF context) {
        // ProcessRebaser passes the new template id, description and application name
        run(context, cc -> CallbackForBpelFlowManager.rebase(tkiid, aiid, previousSiid, newSiid, processId, cc));
    }

    public void rebaseTxCache(TKIID aiid, HumanTaskManagerPluginContextIF context) {
        run(context, cc -> CallbackForBpelFlowManager.rebaseTxCache(aiid, cc));
    }

    public void rebaseActivityWorkItems(TKTID srcTktid, TKTID targetTktid, AIID srcAiid, HumanTaskManagerPluginContextIF context) {
        run(context, cc -> CallbackForBpelFlowManager.rebaseActivityWorkitems(srcTktid, targetTktid, srcAiid, cc));
    }

    public void rebaseProcessWorkItems(TKTID srcTktid, TKTID targetTktid, PIID srcPIID, HumanTaskManagerPluginContextIF context) {
        run(context, cc -> CallbackForBpelFlowManager.rebaseProcessWorkitems(srcTktid, targetTktid, srcPIID, cc));
    }

    public List<TaskInstance> getEndedInlineTaskForProcessInstance(PIID processInstanceId, HumanTaskManagerPluginContextIF context) {
        // true selects the inline tasks that the task side reports as being in an end state; the
        // active variant passes false.
        return inlineTasks(processInstanceId, true, context);
    }

    public List<TaskInstance> getActiveInlineTaskForProcessInstance(PIID processInstanceId, HumanTaskManagerPluginContextIF context) {
        return inlineTasks(processInstanceId, false, context);
    }

    public boolean isInvocationTaskStartedByHTM(TKIID taskInstanceId, HumanTaskManagerPluginContextIF context) {
        // an invocation task the engine started for the process is inline; one the task manager started stands alone
        TaskInstance task = context.getTom().getTaskInstance(taskInstanceId, false);
        // This reads the Tom of the engine's context directly, outside the wrapper. A missing task
        // therefore gives false instead of an exception, and no event count is handed back.
        return task != null && task.getKind() == Task.KIND_ORIGINATING && !task.getIsInline();
    }

    // --- people: roles, groups, work items

    public WorkItemData[] getWorkItems(AIID aiid, String user, HumanTaskManagerPluginContextIF context) {
        return call(context, cc -> CallbackForBpelFlowManager.getWorkItems(aiid, user, cc));
    }

    public WorkItemData[] getWorkItems(PIID instId, String user, HumanTaskManagerPluginContextIF context) {
        return call(context, cc -> CallbackForBpelFlowManager.getWorkItems(instId, user, cc));
    }

    public UTCDate getStaffExpirationTimestamp() {
        // This goes straight to the callback with no call context, so there is no exception
        // conversion and no hand-back. The same holds for refreshCurrentSubject,
        // getGroupsForCurrentUser and isGroupWorkItemsEnabled.
        return CallbackForBpelFlowManager.getStaffExpirationTimestamp();
    }

    public StaffResultSet getUsersInRole(AIID aiid, int role, HumanTaskManagerPluginContextIF context) {
        return call(context, cc -> CallbackForBpelFlowManager.getUsersInRole(aiid, role, cc));
    }

    public StaffResultSet getUsersInRole(PIID instId, int role, HumanTaskManagerPluginContextIF context) {
        return call(context, cc -> CallbackForBpelFlowManager.getUsersInRole(instId, role, cc));
    }

    public StaffResultSet getUsersInRole(PTID procId, int role, HumanTaskManagerPluginContextIF context) {
        // the process template's people are those of its administration task template (none: nobody)
        return call(context, cc -> {
            // A missing template throws inside the wrapper. A template without an administration
            // task template returns null rather than an empty result set.
            ProcessTemplateB template = cc.getTom().getProcessTemplateB(procId);
            if (template == null)
                throw new EngineProcessTemplateDoesNotExistException(new Object[] {procId});
            return template.getATKTID() == null ? null : CallbackForBpelFlowManager.getUsersInRole(template.getATKTID(), role, cc);
        });
    }

    public boolean isUserInRoles(AIID aiid, String user, int[] rolesIdArray, HumanTaskManagerPluginContextIF context) {
        return call(context, cc -> CallbackForBpelFlowManager.isUserInRoles(aiid, user, rolesIdArray, cc));
    }

    public boolean isUserInRoles(PIID aiid, String user, int[] rolesIdArray, HumanTaskManagerPluginContextIF context) {
        return call(context, cc -> CallbackForBpelFlowManager.isUserInRoles(aiid, user, rolesIdArray, cc));
    }

    public boolean isUserInRoles(EIID aiid, String user, int[] rolesIdArray, HumanTaskManagerPluginContextIF context) {
        return call(context, cc -> CallbackForBpelFlowManager.isUserInRoles(aiid, user, rolesIdArray, cc));
    }

    @SuppressWarnings("unchecked")
    public boolean isUserInRoles(List inTMList, String user, int[] rolesIdArray, HumanTaskManagerPluginContextIF context) {
        // The raw list must hold TKIID elements. The cast checks nothing, so other elements fail
        // only where the callback reads them.
        return call(context, cc -> CallbackForBpelFlowManager.isUserInRoles((List<TKIID>) inTMList, user, rolesIdArray, cc));
    }

    /**
     * An inline task's template has the task side's roles: the engine's potential owners are its potential starters and
     * instance creators (as the engine asks for the potential owners of a service template), editors and owners it has none.
     */
    public boolean isUserInRoles(TKTID tktid, String user, int[] rolesIdArray, HumanTaskManagerPluginContextIF context) {
        // Each requested role is mapped to task template roles: 1 becomes 5 and 11, 2 and 4 are
        // dropped, and any other role passes unchanged. For example, {1, 2, 3} becomes {5, 11, 3},
        // and {2, 4} becomes an empty array that the callback receives as is.
        int[] templateRoles = IntStream.of(rolesIdArray).flatMap(role -> role == 1 ? IntStream.of(5, 11) : role == 2 || role == 4 ? IntStream.empty() : IntStream.of(role)).toArray();
        // The mapping is computed before the wrapped call, so it runs once and outside the
        // exception conversion.
        return call(context, cc -> CallbackForBpelFlowManager.isUserInRoles(tktid, user, templateRoles, cc));
    }

    public String[] getGroupsForUser(String user, HumanTaskManagerPluginContextIF context) {
        return call(context, cc -> CallbackForBpelFlowManager.getGroupsForUser(user, cc));
    }

    public Subject refreshCurrentSubject() {
        return CallbackForBpelFlowManager.refreshCurrentSubject();
    }

    public String[] getGroupsForCurrentUser() {
        return CallbackForBpelFlowManager.getGroupsForCurrentUser();
    }

    public boolean isGroupWorkItemsEnabled() {
        return CallbackForBpelFlowManager.isGroupWorkItemsEnabled();
    }

    public void createProcessStarterWorkItem(PIID processInstanceId, HumanTaskManagerPluginContextIF context) {
        run(context, cc -> CallbackForBpelFlowManager.createProcessStarterWorkItem(processInstanceId, cc));
    }

    public void createProcessWorkItems(PIID processInstance, HumanTaskManagerPluginContextIF context) {
        run(context, cc -> CallbackForBpelFlowManager.createProcessWorkitems(processInstance, cc));
    }

    public void createProcessWorkItems(TKTID aciid, PIID processInstanceId, HumanTaskManagerPluginContextIF context) {
        run(context, cc -> CallbackForBpelFlowManager.createProcessWorkitems(aciid, processInstanceId, cc));
    }

    public void createActivityWorkItems(AIID aiid, PIID processInstanceId, List<OID> inTMList, HumanTaskManagerPluginContextIF context) {
        run(context, cc -> CallbackForBpelFlowManager.createActivityWorkitems(aiid, processInstanceId, inTMList, cc));
    }

    public void createActivityWorkItems(TKTID aciid, AIID aiid, PIID processInstanceId, List<OID> inTMList, HumanTaskManagerPluginContextIF context) {
        run(context, cc -> CallbackForBpelFlowManager.createActivityWorkitems(aciid, aiid, processInstanceId, inTMList, cc));
    }

    public void createWorkItem(PIID instOrObjectId, int groupId, String ownerId, HumanTaskManagerPluginContextIF context) {
        run(context, cc -> CallbackForBpelFlowManager.createWorkItem(instOrObjectId, groupId, ownerId, cc));
    }

    public void createWorkItem(AIID instOrObjectId, int groupId, String ownerId, HumanTaskManagerPluginContextIF context) {
        run(context, cc -> CallbackForBpelFlowManager.createWorkItem(instOrObjectId, groupId, ownerId, cc));
    }

    public void transferWorkItem(AIID aiid, int workItemType, String fromUser, String toUser, HumanTaskManagerPluginContextIF context) {
        run(context, cc -> CallbackForBpelFlowManager.transferWorkItem(aiid, workItemType, fromUser, toUser, cc));
    }

    public void transferWorkItem(PIID instId, int workItemType, String fromUser, String toUser, HumanTaskManagerPluginContextIF context) {
        run(context, cc -> CallbackForBpelFlowManager.transferWorkItem(instId, workItemType, fromUser, toUser, cc));
    }

    public void transferProcessStarterWorkItem(PIID piid, String fromUser, String toUser, HumanTaskManagerPluginContextIF context) {
        run(context, cc -> CallbackForBpelFlowManager.transferProcessStarterWorkItem(piid, fromUser, toUser, cc));
    }

    public void transferGroupWorkItem(AIID aiid, int workItemType, String fromGroup, String toGroup, HumanTaskManagerPluginContextIF context) {
        // the task manager's transfer moves a group work item when the from-id is the work item's group
        run(context, cc -> CallbackForBpelFlowManager.transferWorkItem(aiid, workItemType, fromGroup, toGroup, cc));
    }

    public void transferGroupWorkItem(PIID instId, int workItemType, String fromGroup, String toGroup, HumanTaskManagerPluginContextIF context) {
        // As with the activity variant, the group names take the user slots of the same
        // transferWorkItem callback method.
        run(context, cc -> CallbackForBpelFlowManager.transferWorkItem(instId, workItemType, fromGroup, toGroup, cc));
    }

    public void deleteWorkItem(AIID aiid, int workItemType, String user, HumanTaskManagerPluginContextIF context) {
        run(context, cc -> CallbackForBpelFlowManager.deleteWorkItem(aiid, workItemType, user, cc));
    }

    public void deleteWorkItem(PIID instId, int workItemType, String user, HumanTaskManagerPluginContextIF context) {
        run(context, cc -> CallbackForBpelFlowManager.deleteWorkItem(instId, workItemType, user, cc));
    }

    public void deleteActivityWorkitems(AIID aiid, HumanTaskManagerPluginContextIF context) {
        run(context, cc -> CallbackForBpelFlowManager.deleteActivityWorkitems(aiid, cc));
    }

    public boolean existsActivityWorkItem(AIID aiid, HumanTaskManagerPluginContextIF context) {
        // The boolean result goes through call, so a failure is converted and the event count
        // handed back just as for the other delegates.
        return call(context, cc -> CallbackForBpelFlowManager.existsActivityWorkitem(aiid, cc));
    }
}
