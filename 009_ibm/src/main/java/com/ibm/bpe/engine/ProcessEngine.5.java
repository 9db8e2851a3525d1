package com.ibm.bpe.engine;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ApplicationVetoException;
import com.ibm.bpe.api.EngineActivityDoesNotExistException;
import com.ibm.bpe.api.EngineEverybodyWorkItemException;
import com.ibm.bpe.api.EngineLastAdminWorkItemException;
import com.ibm.bpe.api.EngineNotAuthorizedException;
import com.ibm.bpe.api.EngineParameterNullException;
import com.ibm.bpe.api.EngineProcessDoesNotExistException;
import com.ibm.bpe.api.EngineProcessReaderWorkItemException;
import com.ibm.bpe.api.EngineWrongKindException;
import com.ibm.bpe.api.EngineWrongStateException;
import com.ibm.bpe.api.GroupWorkItemException;
import com.ibm.bpe.api.HumanTaskManagerException;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.ObjectDoesNotExistException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.api.WorkItemManagerException;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.TomStateChangeCallback;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.plugins.HumanTaskManagerPlugin;
import com.ibm.bpe.plugins.HumanTaskManagerPluginContext;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * Every public operation here follows one shape. Trace the entry, check the arguments, call
 * enginePrecondition, bind the caller's context, do the work under a database lock, and always
 * reset the context and call enginePostcondition in finally. This holds even when the work throws.
 */
public final class ProcessEngine implements EngineNavigationContext, TomStateChangeCallback, BpelEngine {

    /**
     * create work item for given process instance this performs: RequestChecker - create work item with 
     * human task manager
     */
     public void createWorkItem(PIID piid,
            int assignmentReason, String workItemUserID, EngineContext context)
            throws EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException,
            EngineParameterNullException, ObjectDoesNotExistException, WorkItemManagerException,
            EngineProcessReaderWorkItemException, WorkItemManagerException, InvalidLengthException,
            IllegalArgumentException, EngineEverybodyWorkItemException, HumanTaskManagerException,
            GroupWorkItemException, ApplicationVetoException
    {
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[]{"PIID: " + piid, ", assignmentReason: " +
                    assignmentReason, ", userID: " + workItemUserID});
        }

        Assert.precondition(piid != null, "piid!=null");
        Assert.precondition(context != null, "context!=null");

        enginePrecondition();

        this.setContext(context);

        Tom tom = getTom();

        try {
            // obtain an x-lock on the process instance
            ProcessInstanceB.getXLockOnDb(tom, piid);
            // The x-lock is taken before the instance is read, so the state that RequestChecker
            // sees cannot change under another transaction before the plugin acts on it.
            ProcessInstanceB pi = tom.getProcessInstanceB(piid, true);
            // In this method the event progress count is raised before the null check, so it is
            // raised for a PIID with no instance too. The other PIID methods raise it only after
            // the instance is found.
            increaseEventProgressCount(piid);

            // PI could not be found
            if (pi == null) {
                // A missing instance ends the call here. The plugin is never reached, and finally
                // still resets the context.
                throw new EngineProcessDoesNotExistException(new Object[] { piid });
            }

            ProcessTemplateB ptb = tom.getProcessTemplateB(pi.getPTID());

            int schemaVersion = ptb.getSchemaVersion();
            // Templates with schema version 3 or 4 must never arrive here. The assertion fails on
            // purpose, and the work item call in the else branch is never made for them.
            if (schemaVersion == 3 ||
                    schemaVersion == 4) {
                // 5.1 processes are not expected here
                Assert.assertion(false, "Invalid 5.1 branch");
            }
            else {

                RequestChecker rc = RequestChecker.getInstance(ptb);
                // checkRequest runs before the plugin is called, so a rejected request (for
                // example not authorized or wrong state) leaves the work items untouched. The
                // number selects the kind of request being checked.
                rc.checkRequest(pi, 2015, this);

                // get and validate wired HTM Plugin
                HumanTaskManagerPlugin htm = getHumanTaskManagerPlugin();
                // A missing plugin is treated as a broken configuration, not as a request error.
                // The assertion fails instead of the call silently doing nothing.
                Assert.assertion((htm != null), "htm != null");
                // The plugin gets a context built on this engine, so it runs inside the same bound
                // EngineContext and the same transaction as the lock taken above.
                htm.createWorkItem(piid, assignmentReason, workItemUserID,
                        new HumanTaskManagerPluginContext(this));
            }
        }
        catch (RuntimeException e) {
            // Runtime exceptions are only traced and reported to FFDC, then rethrown unchanged.
            // Callers see the original type. Checked exceptions pass through without FFDC
            // reporting.
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }

            // The third argument is a probe id that tells apart the report sites in this method.
            // Each catch block uses its own value, so keep them distinct when adding sites.
            FFDCFilter.processException(e, "com.ibm.bpe.engine.ProcessEngine.createWorkItem",
                    "2610", new Object[0]);

            throw e;
        }
        catch (Error e) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }

            FFDCFilter.processException(e, "com.ibm.bpe.engine.ProcessEngine.createWorkItem",
                    "2616", new Object[0]);

            throw e;
        }
        finally {
            // resetContext must pair with the setContext call above on every path. If it were left
            // out, the next call on this engine would run with a stale caller context.
            this.resetContext();
            // enginePostcondition runs after the context is reset, mirroring enginePrecondition,
            // which runs before it is set.
            enginePostcondition();
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }

        }
    }

    /**
     * delete work item for given activity instance this performs: x lock on the activity
     * instance - RequestChecker - delete work item with human task manager
     */
     public void deleteWorkItem(AIID aiid,
            int assignmentReason, String workItemUserID, EngineContext context)
            throws EngineNotAuthorizedException, EngineWrongKindException,
            EngineWrongStateException, EngineParameterNullException, WorkItemManagerException,
            EngineProcessReaderWorkItemException, ObjectDoesNotExistException,
            WorkItemManagerException, InvalidLengthException, IllegalArgumentException,
            EngineEverybodyWorkItemException, EngineProcessReaderWorkItemException,
            EngineLastAdminWorkItemException, GroupWorkItemException,
            HumanTaskManagerException, ApplicationVetoException {
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[]{"AIID: " + aiid, ", assignmentReason: " +
                    assignmentReason, ", userID: " + workItemUserID});
        }

        Assert.precondition(aiid != null, "aiid!=null");
        Assert.precondition(context != null, "context!=null");

        enginePrecondition();

        this.setContext(context);

        Tom tom = getTom();

        try {
            // obtain an x-lock on the activity instance
            ActivityInstanceB.getXLockOnDb(tom, aiid);
            // Lock first, then read with the lock flag set, so the activity instance read here is
            // the locked row.
            ActivityInstanceB ai = tom.getActivityInstanceB(aiid, true);

            // AI could not be found
            if (ai == null) {
                throw new EngineActivityDoesNotExistException(new Object[] { aiid });
            }
            // The progress count is kept per process instance, so the owning PIID of the activity
            // is used. This can only happen after the null check.
            increaseEventProgressCount(ai.getPIID());
            // The template is looked up through the activity's process template id. The schema
            // version check below therefore applies to the whole process the activity belongs to.
            ProcessTemplateB ptb = tom.getProcessTemplateB(ai.getPTID());

            int schemaVersion = ptb.getSchemaVersion();
            if (schemaVersion == 3 ||
                    schemaVersion == 4) {
                // 5.1 processes are not expected here
                Assert.assertion(false, "Invalid 5.1 branch");
            }
            else {

                RequestChecker rc = RequestChecker.getInstance(ptb);
                // checkRequest is given the activity instance, not the process instance, so the
                // check is made against the activity.
                rc.checkRequest(ai, 3024, this);

                // get and validate wired HTM Plugin
                HumanTaskManagerPlugin htm = getHumanTaskManagerPlugin();
                Assert.assertion((htm != null), "htm != null");
                // Deletion is handed to the plugin only after the lock and the check succeed.
                // Nothing is deleted if either throws.
                htm.deleteWorkItem(aiid, assignmentReason, workItemUserID,
                        new HumanTaskManagerPluginContext(this));
            }
        }
        catch (RuntimeException e) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }

            FFDCFilter.processException(e, "com.ibm.bpe.engine.ProcessEngine.deleteWorkItem",
                    "2717", new Object[0]);

            throw e;
        }
        catch (Error e) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }

            FFDCFilter.processException(e, "com.ibm.bpe.engine.ProcessEngine.deleteWorkItem",
                    "2723", new Object[0]);

            throw e;
        }
        finally {
            this.resetContext();
            enginePostcondition();
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }

        }
    }

    /**
     * delete work item for given process instance this performs: RequestChecker - delete work item
     * with human task manager
     */
     public void deleteWorkItem(PIID piid,
            int assignmentReason, String workItemUserID, EngineContext context)
            throws EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException,
            EngineParameterNullException, WorkItemManagerException,
            EngineProcessReaderWorkItemException,
            ObjectDoesNotExistException,
            WorkItemManagerException, InvalidLengthException, IllegalArgumentException,
            EngineEverybodyWorkItemException,
            EngineLastAdminWorkItemException,
            HumanTaskManagerException, GroupWorkItemException, ApplicationVetoException {
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[]{"PIID: " + piid, ", assignmentReason: " +
                    assignmentReason, ", userID: " + workItemUserID});
        }

        Assert.precondition(piid != null, "piid!=null");
        Assert.precondition(context != null, "context!=null");

        enginePrecondition();

        this.setContext(context);

        Tom tom = getTom();

        try {
            // obtain an x-lock on the process instance
            ProcessInstanceB.getXLockOnDb(tom, piid);
            // Same order as in createWorkItem: lock, then read, then check for null.
            ProcessInstanceB pi = tom.getProcessInstanceB(piid, true);

            // PI could not be found
            if (pi == null) {
                throw new EngineProcessDoesNotExistException(new Object[] { piid });
            }
            increaseEventProgressCount(piid);
            ProcessTemplateB ptb = tom.getProcessTemplateB(pi.getPTID());

            int schemaVersion = ptb.getSchemaVersion();
            if (schemaVersion == 3 ||
                    schemaVersion == 4) {
                // 5.1 processes are not expected here
                Assert.assertion(false, "Invalid 5.1 branch");
            }
            else {
                RequestChecker rc = RequestChecker.getInstance(ptb);
                // The request code here differs from the one used for creation, so creation and
                // deletion are checked as separate requests.
                rc.checkRequest(pi, 2016, this);

                // get and validate wired HTM Plugin
                HumanTaskManagerPlugin htm = getHumanTaskManagerPlugin();
                Assert.assertion((htm != null), "htm != null");
                htm.deleteWorkItem(piid, assignmentReason, workItemUserID,
                        new HumanTaskManagerPluginContext(this));
            }
        }
        catch (RuntimeException e) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }

            FFDCFilter.processException(e, "com.ibm.bpe.engine.ProcessEngine.deleteWorkItem",
                    "2821", new Object[0]);

            throw e;
        }
        catch (Error e) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }

            FFDCFilter.processException(e, "com.ibm.bpe.engine.ProcessEngine.deleteWorkItem",
                    "2827", new Object[0]);

            throw e;
        }
        finally {
            this.resetContext();
            enginePostcondition();
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }

        }
    }

    /**
     * transfer work item for given activity instance this performs: x lock on the activity
     * instance - RequestChecker - transfer work item with human task manager
     */
     public void transferWorkItem(AIID aiid,
            int assignmentReason, String oldWorkItemUserID, String newWorkItemUserID,
            EngineContext context)
            throws EngineNotAuthorizedException,
            EngineWrongKindException,
            EngineWrongStateException,
            EngineParameterNullException,
            ObjectDoesNotExistException,
            WorkItemManagerException,
            InvalidLengthException,
            IllegalArgumentException,
            EngineEverybodyWorkItemException,
            EngineProcessReaderWorkItemException,
            HumanTaskManagerException,
            ApplicationVetoException
    {
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[]{"AIID: " + aiid, ", assignmentReason: " +
                    assignmentReason, ", fromUserID: " + oldWorkItemUserID, ", toUserID: " +
                    newWorkItemUserID});
        }

        Assert.precondition(aiid != null, "aiid!=null");
        Assert.precondition(context != null, "context!=null");

        enginePrecondition();

        this.setContext(context);

        Tom tom = getTom();

        try {
            // obtain an x-lock on the activity instance
            ActivityInstanceB.getXLockOnDb(tom, aiid);
            // The activity lock serializes transfers of the same work item, so two transfers
            // cannot both pass the check against the same old owner.
            ActivityInstanceB ai = tom.getActivityInstanceB(aiid, true);

            // Find ai
            if (ai == null) {
                throw new EngineActivityDoesNotExistException(new Object[] { aiid });
            }
            increaseEventProgressCount(ai.getPIID());
            ProcessTemplateB ptb = tom.getProcessTemplateB(ai.getPTID());

            int schemaVersion = ptb.getSchemaVersion();
            if (schemaVersion == 3 ||
                    schemaVersion == 4) {
                // 5.1 processes are not expected here
                Assert.assertion(false, "Invalid 5.1 branch");
            }
            else {

                RequestChecker rc = RequestChecker.getInstance(ptb);
                // Transfer of a single user's work item on an activity is checked with this
                // request code. The group variant below reuses it.
                rc.checkRequest(ai, 3025, this);

                // get and validate wired HTM Plugin
                HumanTaskManagerPlugin htm = getHumanTaskManagerPlugin();
                Assert.assertion((htm != null), "htm != null");
                // Both user ids are passed through as given. Neither is checked for null here, so
                // that is left to the plugin.
                htm.transferWorkItem(aiid, assignmentReason, oldWorkItemUserID, newWorkItemUserID,
                        new HumanTaskManagerPluginContext(this));
            }
        }
        catch (RuntimeException e) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }

            FFDCFilter.processException(e, "com.ibm.bpe.engine.ProcessEngine.transferWorkItem",
                    "2925", new Object[0]);

            throw e;
        }
        catch (Error e) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }

            FFDCFilter.processException(e, "com.ibm.bpe.engine.ProcessEngine.transferWorkItem",
                    "2931", new Object[0]);

            throw e;
        }
        finally {
            this.resetContext();
            enginePostcondition();
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }

        }

    }

    /**
     * transfer group work item for given activity instance this performs: x lock on the activity
     * instance - RequestChecker - transfer group work item with human task manager
     */
     public void transferGroupWorkItem(AIID aiid,
            int assignmentReason,
            String oldWorkItemGroupID,
            String newWorkItemGroupID, EngineContext context)
            throws EngineNotAuthorizedException,
            EngineWrongKindException,
            EngineWrongStateException,
            WorkItemManagerException,
            ObjectDoesNotExistException,
            InvalidLengthException,
            EngineEverybodyWorkItemException,
            ApplicationVetoException,
            HumanTaskManagerException {

        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[]{"AIID: " + aiid, ", assignmentReason: " +
                    assignmentReason, ", fromGroup: " + oldWorkItemGroupID, ", toGroup: " +
                    newWorkItemGroupID});
        }

        Assert.precondition(aiid != null, "aiid!=null");
        Assert.precondition(context != null, "context!=null");

        enginePrecondition();

        this.setContext(context);

        Tom tom = getTom();

        try {
            // obtain an x-lock on the activity instance
            ActivityInstanceB.getXLockOnDb(tom, aiid);
            // Unlike the user transfer, this variant has no schema version branch. Any template
            // version reaches the plugin.
            ActivityInstanceB ai = tom.getActivityInstanceB(aiid, true);

            if (ai == null) {
                throw new EngineActivityDoesNotExistException(new Object[] { aiid });
            }
            increaseEventProgressCount(ai.getPIID());
            // RequestChecker is chosen from the activity template here, not from the process
            // template as in the other activity methods.
            RequestChecker rc = RequestChecker.getInstance(ai.getActivityTemplate(tom));
            // The same request code as the user transfer is used, so group and user transfers pass
            // the same check.
            rc.checkRequest(ai, 3025, this);

            HumanTaskManagerPlugin htm = getHumanTaskManagerPlugin();
            Assert.assertion((htm != null), "htm != null");
            // Group ids are passed through unchecked. A null group id is left to the plugin.
            htm.transferGroupWorkItem(aiid, assignmentReason, oldWorkItemGroupID,
                    newWorkItemGroupID, new HumanTaskManagerPluginContext(this));
        }
        catch (RuntimeException e) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }

            FFDCFilter.processException(e,
                    "com.ibm.bpe.engine.ProcessEngine.transferGroupWorkItem", "3016", new Object[0]);

            throw e;
        }
        catch (Error e) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }

            FFDCFilter.processException(e,
                    "com.ibm.bpe.engine.ProcessEngine.transferGroupWorkItem", "3022", new Object[0]);

            throw e;
        }
        finally {
            this.resetContext();
            enginePostcondition();
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }

        }
    }

    /**
     * transfer work item for given process instance this performs: RequestChecker - transfer work item
     * with human task manager
     */
     public void transferWorkItem(PIID piid,
            int assignmentReason, String oldWorkItemUserID, String newWorkItemUserID,
            EngineContext context)
            throws EngineNotAuthorizedException, EngineWrongKindException,
            EngineWrongStateException, EngineParameterNullException,
            EngineProcessReaderWorkItemException,
            ObjectDoesNotExistException,
            WorkItemManagerException, InvalidLengthException, IllegalArgumentException,
            EngineEverybodyWorkItemException,
            HumanTaskManagerException, ApplicationVetoException
    {
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[]{"PIID: " + piid, ", assignmentReason: " +
                    assignmentReason, ", fromUserID: " + oldWorkItemUserID, ", toUserID: " +
                    newWorkItemUserID});
        }

        Assert.precondition(piid != null, "piid!=null");
        Assert.precondition(context != null, "context!=null");

        enginePrecondition();

        this.setContext(context);

        Tom tom = getTom();

        try {
            // obtain an x-lock on the process instance
            ProcessInstanceB.getXLockOnDb(tom, piid);
            // The process lock is held until the transaction ends, across the plugin call below.
            ProcessInstanceB pi = tom.getProcessInstanceB(piid, true);

            // Could not find pi
            if (pi == null) {
                throw new EngineProcessDoesNotExistException(new Object[] { piid });
            }
            increaseEventProgressCount(piid);
            ProcessTemplateB ptb = tom.getProcessTemplateB(pi.getPTID());

            int schemaVersion = ptb.getSchemaVersion();
            if (schemaVersion == 3 ||
                    schemaVersion == 4) {
                // 5.1 processes are not expected here
                Assert.assertion(false, "Invalid 5.1 branch");
            }

            else {

                RequestChecker rc = RequestChecker.getInstance(ptb);
                // PIID transfers are checked with a code of their own, distinct from the activity
                // transfer code.
                rc.checkRequest(pi, 2017, this);

                HumanTaskManagerPlugin htm = getHumanTaskManagerPlugin();
                Assert.assertion((htm != null), "htm != null");
                htm.transferWorkItem(piid, assignmentReason, oldWorkItemUserID, newWorkItemUserID,
                        new HumanTaskManagerPluginContext(this));
            }
        }
        catch (RuntimeException e) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }

            FFDCFilter.processException(e, "com.ibm.bpe.engine.ProcessEngine.transferWorkItem",
                    "3118", new Object[0]);

            throw e;
        }
        catch (Error e) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }

            FFDCFilter.processException(e, "com.ibm.bpe.engine.ProcessEngine.transferWorkItem",
                    "3124", new Object[0]);

            throw e;
        }
        finally {
            this.resetContext();
            enginePostcondition();
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }

        }
    }

    /**
     * transfer group work item for given process instance this performs: x lock on the process
     * instance - RequestChecker - transfer group work item with human task manager
     */
     public void transferGroupWorkItem(PIID piid,
            int assignmentReason,
            String oldWorkItemGroupID,
            String newWorkItemGroupID, EngineContext context)
            throws EngineNotAuthorizedException,
            EngineWrongKindException,
            EngineWrongStateException,
            WorkItemManagerException,
            ObjectDoesNotExistException,
            InvalidLengthException,
            EngineEverybodyWorkItemException,
            ApplicationVetoException,
            HumanTaskManagerException {
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[]{"PIID: " + piid, ", assignmentReason: " +
                    assignmentReason, ", fromGroup: " + oldWorkItemGroupID, ", toGroup: " +
                    newWorkItemGroupID});
        }

        Assert.precondition(piid != null, "piid!=null");
        Assert.precondition(context != null, "context!=null");

        enginePrecondition();

        this.setContext(context);

        Tom tom = getTom();

        try {
            // obtain an x-lock on the process instance
            ProcessInstanceB.getXLockOnDb(tom, piid);
            // Lock, then read the locked process instance.
            ProcessInstanceB pi = tom.getProcessInstanceB(piid, true);

            // Could not find pi
            if (pi == null) {
                throw new EngineProcessDoesNotExistException(new Object[] { piid });
            }
            increaseEventProgressCount(piid);
            // The template comes from the instance itself here, and no schema version check is
            // made before the plugin call.
            RequestChecker rc = RequestChecker.getInstance(pi.getProcessTemplate(tom));
            // The same request code as the PIID user transfer is used, so both pass the same
            // check.
            rc.checkRequest(pi, 2017, this);

            HumanTaskManagerPlugin htm = getHumanTaskManagerPlugin();
            Assert.assertion((htm != null), "htm != null");
            htm.transferGroupWorkItem(piid, assignmentReason, oldWorkItemGroupID,
                    newWorkItemGroupID, new HumanTaskManagerPluginContext(this));
        }
        catch (RuntimeException e) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }

            FFDCFilter.processException(e,
                    "com.ibm.bpe.engine.ProcessEngine.transferGroupWorkItem", "3207", new Object[0]);

            throw e;
        }
        catch (Error e) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }

            FFDCFilter.processException(e,
                    "com.ibm.bpe.engine.ProcessEngine.transferGroupWorkItem", "3213", new Object[0]);

            throw e;
        }
        finally {
            this.resetContext();
            enginePostcondition();
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }

        }
    }

     /**
      * A convenience overload. It delegates with false as the second argument and adds no checks
      * of its own. The delegate is responsible for the preconditions and the context handling.
      */
     public void cancelClaimActivity(AIID aiid, EngineContext context)
            throws EngineNotAuthorizedException,
            EngineWrongStateException,
            EngineWrongKindException, UnexpectedFailureException, ObjectDoesNotExistException,
            ApplicationVetoException
    {
        if (TraceLog.isTracing == true) {
            TraceLog.entry("AIID: " + aiid);
        }

        // The exit trace runs only if the delegate returns normally. An exception skips it,
        // because there is no finally here.
        cancelClaimActivity(aiid, false, context);

        if (TraceLog.isTracing == true) {
            TraceLog.exit();
        }

    }


}
