package com.ibm.bpe.debug;

import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ScopedVariableInstanceB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.TomSQLException;
import com.ibm.bpe.database.VariableTemplateB;
import com.ibm.bpe.plugins.TomFactory;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.wbi.debug.Variable;

import java.io.Serializable;

/**
 * Describes a scoped variable of a process instance.
 * Instances of this class are used by the process debugging API.
 */
public class ScopedVariable implements Variable
{
    /** Copyright statement */
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2004, 2009.\n\n";

    /* javadoc comment from interface */
    public Serializable getData()
    {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        // Callers must use an instance built through the constructor with a non-null instance and
        // tom, otherwise this precondition fails.
        Assert.precondition(_instance != null, "_instance != null");

        Serializable answer = null;

        try
        {
        	// Reads through whatever copy is held; before the first setData that is the instance
        	// passed to the constructor, afterwards the copy reloaded for update.
        	answer = _instance.getData();
        } catch (TomSQLException ignore) {
            // Database errors propagate to the caller; every other throwable is only traced and
            // the method returns null.
            throw ignore;
        } catch (Throwable e) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }
        }

        if (TraceLog.isTracing)
        {
            TraceLog.exit();
        }
        return answer;
    }

    /* javadoc comment from interface */
    public String getVariableType()
    {
        return "WSIF";
    }

    /* javadoc comment from interface */
    public String getName()
    {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        Assert.precondition(_template != null, "_template != null");

        String answer = null;
        
        try
        {
        	// As in getData, only TomSQLException escapes; any other failure yields a null name.
        	answer = _template.getName();
        } catch (TomSQLException ignore) {
            throw ignore;
        } catch (Throwable e) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(answer);
        }
        return answer;
    }

    /* javadoc comment from interface */
    public void setData(Serializable data)
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry();
        }
        Assert.precondition(_instance != null, "_instance != null");
        Assert.precondition(this.thread != null, "thread != null");
        if (TraceLog.isTracing)
        {
       	    // A call from a thread other than the creating one is only reported when tracing is
       	    // on; it does not stop the update.
       	    if (! this.thread.equals(Thread.currentThread()))
       	    {
           		TraceLog.trace(TraceLogger.TYPE_DEBUG, "Wrong thread has been used.");
       	    }
        }

        try
        {
            // The first setData reloads the row for update and later calls reuse it, so the reload
            // happens at most once per object.
            if (!_instanceUpdateable)
            {
                // reload the instance for update before changing it
                Tom tom = TomFactory.getInstance().getTom();
                // Reassigning _instance here means later getData calls also see the reloaded copy.
                _instance = tom.getScopedVariableInstanceB(_instance.getSVIID(), true);
                Assert.postcondition(_instance != null, "_instance != null");
                _instanceUpdateable = true;
            }
            
            _instance.setData(data);
        } catch (TomSQLException ignore) {
            // A TomSQLException reaches the caller as is; other failures are traced and then
            // rethrown, so the caller never takes data that was not set as stored.
            throw ignore;
        } catch (Throwable e) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }
            throw e;
        }

        if (TraceLog.isTracing)
        {
            TraceLog.exit();
        }
    }

    /**
     * Protected constructor
     */
    protected ScopedVariable(ScopedVariableInstanceB instance, Tom tom)
    {
        // Fields are filled only when both arguments are non-null; otherwise the preconditions
        // below fail and the object stays empty.
        if (instance != null && tom != null)
        {
            // get process from db
            _process = tom.getProcessInstanceB(instance.getPIID(), false);
            // get variable template from db
            _template = tom.getVariableTemplateB(instance.getCTID());
            // store the instance object
            _instance = instance;
            Assert.postcondition(_process != null, "_process != null");
            Assert.postcondition(_template != null, "_template != null");
            // Records the creating thread so setData can detect use from another thread.
            this.thread = Thread.currentThread();
            return;
        }
        Assert.precondition(instance != null, "instance != null");
        Assert.precondition(tom != null, "tom != null");
    }

    private ProcessInstanceB _process = null;

    private VariableTemplateB _template = null;

    // the instance object should only be updated if necessary
    private ScopedVariableInstanceB _instance = null;

    private boolean _instanceUpdateable = false;
    
    private Thread thread = null;
}
