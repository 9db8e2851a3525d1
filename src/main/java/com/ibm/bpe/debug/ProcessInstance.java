/*
 * Gives the debugger a view of one process instance, possibly inside an event handler or forEach.
 * For a given BPEL activity id it reads the instance's correlation sets, partner links and
 * variables through a Tom from TomFactory. Objects come only from getProcessInstance, which keeps
 * one live object per key in a shared map and invalidates the one it replaces. Each object
 * remembers the thread that created it; calls from another thread, or on an invalidated object,
 * are only traced and still proceed. The three list getters catch every failure in their main try
 * block except TomSQLException, then return whatever was collected.
 */
package com.ibm.bpe.debug;

import com.ibm.bpe.api.CTID;
import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.EHTID;
import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.FTID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.STID;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.CorrelationSetPropertiesB;
import com.ibm.bpe.database.CorrelationSetTemplateB;
import com.ibm.bpe.database.EventHandlerInstanceB;
import com.ibm.bpe.database.ForEachInstanceB;
import com.ibm.bpe.database.PartnerLinkTemplateB;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.ScopeInstanceB;
import com.ibm.bpe.database.ScopedVariableInstanceB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.TomSQLException;
import com.ibm.bpe.database.VariableStackTemplateB;
import com.ibm.bpe.engine.BpelVariableHandler;
import com.ibm.bpe.engine.EngineNavigationContext;
import com.ibm.bpe.plugins.TomFactory;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.wbi.debug.ApplicationFacade;
import com.ibm.wbi.debug.InstanceFacade;
import com.ibm.wbi.debug.ObjectDoesNotExist;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * This object represents a process instance. You will use this to extract
 * various of its properties in order to display it (such as variables,
 * partner links, and correlation sets).
 * 
 * An instance of this class is a snapshot only of the current state of the
 * process instance.
 */
public class ProcessInstance implements InstanceFacade {

    /** Copyright string. */
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2004, 2009.\n\n";//$NON-NLS-1$

    /**
    * Returns the process instance id, as the string version of the GUID.
    *
    * @return the string of the instance (PIID)
    */
    public String getPIID() {
        // Needs no Tom and does not check the calling thread, so an invalidated object still
        // returns its PIID.
        Assert.precondition(this.process != null, "process != null"); //$NON-NLS-1$

        if (!this.valid && TraceLog.isTracing) {
            TraceLog.trace(
                TraceLogger.TYPE_DEBUG,
                "Invalid ProcessInstance object has been used."); //$NON-NLS-1$
        }

        return this.process.getPIID().toString();
    }

    /**
     * Returns all the correlation sets visible in the specified activity,
     * specified by its BPEL ID.
     *
     * @param wpcid
     *            The BPEL ID of the activity scope you want to extract lists
     *            of correlation sets for.
     * @return List of correlation set objects
     */
    public List getCorrelationsSets(String wpcid) {
        if (TraceLog.isTracing) {
            TraceLog.entry("wpc:id = " + wpcid);//$NON-NLS-1$
        }

        // Created before any check so that each normal return hands back a list, possibly empty,
        // and never null.
        List answer = new ArrayList();

        Assert.precondition(this.process != null, "process != null"); //$NON-NLS-1$

        Assert.precondition(this.thread != null, "thread != null"); //$NON-NLS-1$
        if (TraceLog.isTracing) {
            // A call from another thread shows up only in the trace; the method continues either
            // way.
            if (!this.thread.equals(Thread.currentThread())) {
                TraceLog.trace(
                    TraceLogger.TYPE_DEBUG,
                    "Wrong thread has been used."); //$NON-NLS-1$
            }
        }

        if (!this.valid && TraceLog.isTracing) {
            TraceLog.trace(
                TraceLogger.TYPE_DEBUG,
                "Invalid ProcessInstance object has been used."); //$NON-NLS-1$
        }

        // A Tom is taken from TomFactory on each call and is not closed in this method.
        Tom tom = TomFactory.getInstance().getTom();
        ProcessTemplateB template =
            tom.getProcessTemplateB(this.process.getPTID());

        // If the assertion lets execution continue, the null check below skips all reading and the
        // list comes back empty.
        Assert.precondition(template != null, "template != null"); //$NON-NLS-1$

        // correlation sets are only read for execution mode 2
        if (template != null && template.getExecutionMode() == ProcessTemplateB.EXECUTION_MODE_LONG_RUNNING) {
            try {

                // Templates with schema version 3 or 4 are only traced and yield an empty list.
                if ((template.getSchemaVersion() == 3)
                    || (template.getSchemaVersion() == 4)) {
                    // illegal path
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG,
                                       "Illegal path: V5 processes are not supported.");
                    }
                }
                else {
                    // The cast holds because getApplicationFacade returns a ProcessTemplate.
                    ProcessTemplate dbgtemplate =
                        (ProcessTemplate) getApplicationFacade();
                    ActivityTemplateB activity =
                        dbgtemplate.findActivityTemplate(wpcid);
                    // The activity serves here only to check the id. An unknown wpcid throws
                    // ObjectDoesNotExist inside the try, where the catch clauses below handle it.
                    if (activity == null) {
                        throw new ObjectDoesNotExist(
                            "Process " //$NON-NLS-1$
                                + template.getName()
                                + " has no activity with wpcid = " //$NON-NLS-1$
                                + wpcid);
                    }
                    // Correlation sets are read for the top-level scope of the instance, whatever
                    // scope the named activity sits in.
                    ScopeInstanceB scope =
                        tom.getScopeInstanceBTopLevel(this.process.getPIID(),
                                                      false);

                    // get all correlation sets
                    List csets =
                        tom.getCorrelationSetTemplatesB(this.process.getPTID(),
                                                        scope.getSTID());
                    // Each correlation set template of that scope is checked for a property row of
                    // this instance, keyed by PIID, COID and SIID.
                    Iterator iter = csets.iterator();
                    while (iter.hasNext()) {
                        CorrelationSetTemplateB corr =
                            (CorrelationSetTemplateB) iter.next();

                        // get CorrelationPropertyInstance if available
                        CorrelationSetPropertiesB property =
                            tom.getCorrelationSetPropertiesB(this.process.getPIID(),
                                                             corr.getCOID(),
                                                             scope.getSIID());
                        // Sets with no property row, or a row without data, are left out, so the
                        // list holds only sets that carry data.
                        if ((property != null) && (property.getData() != null)) {
                            answer.add(new ScopedCorrelationSet(property.getData()));
                        }
                    }
                }
            }
            catch (TomSQLException exc) {
                // Database errors reach the caller. Every other failure is traced, and the list
                // built so far is returned.
                throw exc;
            }
            catch (Throwable ignore) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, ignore);
                }
            }
        }
        if (TraceLog.isTracing) {
            TraceLog.exit("" + answer.size()); //$NON-NLS-1$
        }
        return answer;
    }

    /**
     * Returns all the partner links visible in the specified activity,
     * specified by its BPEL ID.
     *
     * @param wpcid
     *            The BPEL ID of the activity scope you want to extract lists
     *            of partner links for.
     * @return List of partner link objects
     */
    public List getPartnerLinks(String wpcid) {
        if (TraceLog.isTracing) {
            TraceLog.entry("wpc:id = " + wpcid);//$NON-NLS-1$
        }

        Assert.precondition(this.process != null, "process != null"); //$NON-NLS-1$

        Assert.precondition(this.thread != null, "thread != null"); //$NON-NLS-1$
        if (TraceLog.isTracing) {
            if (!this.thread.equals(Thread.currentThread())) {
                TraceLog.trace(
                    TraceLogger.TYPE_DEBUG,
                    "Wrong thread has been used."); //$NON-NLS-1$
            }
        }

        if (!this.valid && TraceLog.isTracing) {
            TraceLog.trace(
                TraceLogger.TYPE_DEBUG,
                "Invalid ProcessInstance object has been used."); //$NON-NLS-1$
        }

        Tom tom = TomFactory.getInstance().getTom();
        ProcessTemplateB template =
            tom.getProcessTemplateB(this.process.getPTID());

        Assert.precondition(template != null, "template != null"); //$NON-NLS-1$

        List answer = new ArrayList();
        try {
            // Unlike getCorrelationsSets, this runs for every execution mode, not only
            // long-running ones.
            if (template != null) {

                if ((template.getSchemaVersion() == 3)
                    || (template.getSchemaVersion() == 4)) {
                    // illegal path
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG,
                                       "Illegal path: V5 processes are not supported.");
                    }
                }
                else {
                    ProcessTemplate dbgtemplate =
                        (ProcessTemplate) getApplicationFacade();
                    ActivityTemplateB activity =
                        dbgtemplate.findActivityTemplate(wpcid);
                    if (activity == null) {
                        throw new ObjectDoesNotExist(
                            "Process " //$NON-NLS-1$
                                + template.getName()
                                + " has no activity with wpcid = " //$NON-NLS-1$
                                + wpcid);
                    }
                    List partnerLinks = template.getPartnerLinkTemplatesB(tom);
                    Iterator iter = partnerLinks.iterator();
                    while (iter.hasNext()) {
                        PartnerLinkTemplateB partnerLink =
                            (PartnerLinkTemplateB) iter.next();
                        // Only partner links whose getTheirRole() is true are added. Each
                        // ScopedPartnerLink is given this instance row and the same Tom.
                        if (partnerLink.getTheirRole()) {
                            answer.add(new ScopedPartnerLink(partnerLink, this.process, tom));
                        }
                    }
                }
            }
        }
        catch (TomSQLException exc) {
            throw exc;
        }
        catch (Throwable ignore) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, ignore);
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit("" + answer.size()); //$NON-NLS-1$
        }
        return answer;
    }

    /**
     * Returns the visible variables from the named activity, specified by its
     * BPEL ID.
     *
     * @param wpcid
     *            The BPEL ID of the activity scope you want to extract lists
     *            of variables for.
     * @return List of variable objects
     */
    public List getVariables(String wpcid) {
        if (TraceLog.isTracing) {
            TraceLog.entry("wpc:id = " + wpcid);//$NON-NLS-1$
        }

        List answer = new ArrayList();
        Assert.precondition(this.process != null, "process != null"); //$NON-NLS-1$

        Assert.precondition(this.thread != null, "thread != null"); //$NON-NLS-1$
        if (TraceLog.isTracing) {
            if (!this.thread.equals(Thread.currentThread())) {
                TraceLog.trace(
                    TraceLogger.TYPE_DEBUG,
                    "Wrong thread has been used."); //$NON-NLS-1$
            }
        }

        if (!this.valid && TraceLog.isTracing) {
            TraceLog.trace(
                TraceLogger.TYPE_DEBUG,
                "Invalid ProcessInstance object has been used."); //$NON-NLS-1$
        }

        // PTID and PIID are read once from the stored instance row and reused for every stack
        // lookup.
        Tom tom = TomFactory.getInstance().getTom();
        PTID ptid = this.process.getPTID();
        PIID piid = this.process.getPIID();
        ProcessTemplateB template = tom.getProcessTemplateB(ptid);
        Assert.precondition(template != null, "template != null"); //$NON-NLS-1$

        try {

            // If findActivityTemplate returns null, the next line throws and the Throwable handler
            // returns the list empty.
            ActivityTemplateB activity = findActivityTemplate(wpcid);

            STID stid = activity.getParentSTID();
            FTID ftid = activity.getEnclosedFTID();
            EHTID ehtid = activity.getImplementsEHTID();
            // Without an event handler or forEach these ids are null, and they are passed on to
            // the variable lookup as they are.
            EHIID ehiid =
                (this.eventHandler == null ? null : this.eventHandler.getEHIID());
            FEIID feiid = (this.forEach == null ? null : this.forEach.getFEIID());

            // Variable stacks are selected by the template and by the activity's parent scope, its
            // enclosing forEach template and the event-handler template it implements.
            List stacks =
                tom.getVariableStackTemplateB(ptid, stid, ftid, ehtid);
            Iterator sIter = stacks.iterator();
            while (sIter.hasNext()) {
                VariableStackTemplateB stack =
                    (VariableStackTemplateB) sIter.next();

                CTID ctid = stack.getCTID();

                // get the scoped variable instances
                // this is important for variables nested in event handlers!
                ScopedVariableInstanceB variable = 
                    BpelVariableHandler.getScopedVariableInstanceBfromEHStack(piid, ctid, ehiid, feiid, false, tom);
                // Stacks that have no variable instance for this instance, event handler and
                // forEach are skipped.
                if (variable != null) {
                	answer.add(new ScopedVariable(variable, tom));	
                }
            }

	            // Schema versions 3 and 4 are reported only when nothing was found, and only as a
	            // trace entry.
	            if ((answer.size() == 0) 
					&& (template != null)
					&& ((template.getSchemaVersion() == 3) || (template.getSchemaVersion() == 4))) {
				// illegal path
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "Illegal path: V5 processes are not supported.");
	            }
	        }
        }
        catch (TomSQLException exc) {
            throw exc;
        }
        catch (Throwable ignore) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, ignore);
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit("" + answer.size()); //$NON-NLS-1$
        }
        return answer;
    }

    /**
     * Returns the ApplicationFacade of this process instance, which is
     * a ProcessTemplate object for the instance's process template.
     *
     * @return the ApplicationFacade object of the object's process instance
     */
    public ApplicationFacade getApplicationFacade() {
        // Each call reads the template anew and wraps it in a new ProcessTemplate, so separate
        // calls return separate objects.
        Assert.precondition(this.process != null, "process != null"); //$NON-NLS-1$

        Assert.precondition(this.thread != null, "thread != null"); //$NON-NLS-1$
        if (TraceLog.isTracing) {
            if (!this.thread.equals(Thread.currentThread())) {
                TraceLog.trace(
                    TraceLogger.TYPE_DEBUG,
                    "Wrong thread has been used."); //$NON-NLS-1$
            }
        }

        if (!this.valid && TraceLog.isTracing) {
            TraceLog.trace(
                TraceLogger.TYPE_DEBUG,
                "Invalid ProcessInstance object has been used."); //$NON-NLS-1$
        }

        Tom tom = TomFactory.getInstance().getTom();
        ProcessTemplateB template =
            tom.getProcessTemplateB(this.process.getPTID());

        Assert.postcondition(template != null, "template != null"); //$NON-NLS-1$

        return new ProcessTemplate(template);
    }

    /**
     * This constructor should be called from only the getProcessInstance
     * method.
     */
    private ProcessInstance(
        ProcessInstanceB process,
        EventHandlerInstanceB eventHandler,
        ForEachInstanceB forEach) {
        super();
        this.process = process;
        this.eventHandler = eventHandler;
        this.forEach = forEach;
        // Records the creating thread, which the later thread checks compare against.
        this.thread = Thread.currentThread();
    }

    /**
     * Returns a new snapshot for the given combination and registers it under its key. The key
     * joins the PIID, EHIID, FEIID and engine string with no separators, writing "null" for each
     * missing part. An instance "I" with no handler, no forEach and no engine gives
     * "Inullnullnull".
     */
    protected static ProcessInstance getProcessInstance(
        ProcessInstanceB process,
        EventHandlerInstanceB eventHandler,
        ForEachInstanceB forEach,
        EngineNavigationContext engine) {
        StringBuffer buff = new StringBuffer(100);
        buff.append(
            (process == null ? "null" : process.getPIID().toString())); //$NON-NLS-1$
        buff.append(
            (eventHandler == null
                ? "null"
                : eventHandler.getEHIID().toString())); //$NON-NLS-1$
        buff.append(
            (forEach == null ? "null" : forEach.getFEIID().toString())); //$NON-NLS-1$
        buff.append((engine == null ? "null" : engine.toString())); //$NON-NLS-1$
        String key = buff.toString();
        ProcessInstance pi;
        // The lookup, the invalidation and the insert run as one step under the map lock, so two
        // threads with the same key cannot both register an object.
        synchronized (piMap) {
            pi = piMap.get(key);
            // A previous object under the same key is marked invalid and removed. invalidate locks
            // piMap again, which works because Java monitors are reentrant.
            if (pi != null) {
                pi.invalidate();
            }
            pi = new ProcessInstance(process, eventHandler, forEach);
            pi.keyToMap = key;
            // The new object replaces the old entry, so the map holds at most one object per key.
            piMap.put(key, pi);
        }
        return pi;
    }

    /**
     * Shared by all threads and guarded by synchronizing on the map itself. Entries are removed
     * only through invalidate.
     */
    private static HashMap<String, ProcessInstance> piMap = new HashMap<>();
    private String keyToMap;

    /**
     * Marks this snapshot as stale and drops its map entry by key. The other methods only trace
     * the flag and keep working.
     */
    protected void invalidate() {
        this.valid = false;
        synchronized (piMap) {
            piMap.remove(this.keyToMap);
        }
    }

    private ActivityTemplateB findActivityTemplate(String wpcid) {
        if (TraceLog.isTracing) {
            TraceLog.entry("wpcid = " + wpcid);//$NON-NLS-1$
        }

        Assert.precondition(process != null, "process != null"); //$NON-NLS-1$
        Assert.precondition(thread != null, "thread != null"); //$NON-NLS-1$
        if (TraceLog.isTracing) {
            // Compares by identity, which matches the equals checks in the other methods because
            // Thread does not override equals.
            if (thread != Thread.currentThread()) {
                TraceLog.trace(
                    TraceLogger.TYPE_DEBUG,
                    "Wrong thread has been used."); //$NON-NLS-1$
            }
        }

        if (!valid && TraceLog.isTracing) {
            TraceLog.trace(
                TraceLogger.TYPE_DEBUG,
                "Invalid ProcessInstance object has been used."); //$NON-NLS-1$
        }

        Tom tom = TomFactory.getInstance().getTom();
        // Resolves the BPEL id within this instance's process template. getVariables uses this
        // helper, while the correlation-set and partner-link getters use the ProcessTemplate
        // lookup.
        ActivityTemplateB answer =
            IdHandler.getActivityFromIdForDebugger(
                wpcid,
                process.getPTID(),
                tom);

        if (TraceLog.isTracing) {
            TraceLog.exit(answer);
        }
        return answer;
    }

    /**
     * The instance row this snapshot reads its PIID and PTID from, set once in the constructor.
     */
    private ProcessInstanceB process = null;
    private EventHandlerInstanceB eventHandler = null;
    private ForEachInstanceB forEach = null;
    private Thread thread = null;
    /**
     * Starts true and is cleared only by invalidate. It affects tracing, not results.
     */
    private boolean valid = true;
}
