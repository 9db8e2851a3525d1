package com.ibm.bpe.debug;

import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.framework.DebuggerInfo;
import com.ibm.bpe.generator.utils.NativeGeneratorUtils;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.wbi.debug.JavaImpl;

import java.util.ArrayList;

/**
 * Debugger view of the generated Java code for an activity's exit condition.
 */
public class JavaExitCondition implements JavaImpl {
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2008, 2009.\n\n"; //$NON-NLS-1$

    //------------------------------------------------------------------------
    // methods required by JavaImpl interface or extended from JavaImpl
    //------------------------------------------------------------------------

    /**
     * Returns the string "Java" since this is a java class.
     * @return "Java"
     */
    public String getLanguage() {
        return "Java"; //$NON-NLS-1$
    }

    /**
     * Returns a string giving the type for this expression.
     * @return the type for this expression.
     */
    public String getType() {
        return "Exit Condition"; //$NON-NLS-1$
    }

    /**
     * Returns the name of the class that contains the generated code
     * for this object.
     * @return the name of the class.
     */
    public String getClassName() {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        String answer = null;
        Assert.precondition(processTemplate != null, "processTemplate != null"); //$NON-NLS-1$

        // debuggerInfo must be loaded before it is read for the inner class name.
        setDebuggerInfo();
        answer = NativeGeneratorUtils.getNativeAbstractProcessBaseClassName(processTemplate.getPTID(), true) + "$" //$NON-NLS-1$
                + debuggerInfo.getInnerClassName();

        if (TraceLog.isTracing) {
            TraceLog.exit(answer);
        }
        return answer;
    }

    /**
     * Returns the name of the method that generates the exit condition.
     */
    public String getMethodName() {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        String answer = null;
        Assert.precondition(activityTemplate != null, "activityTemplate != null"); //$NON-NLS-1$

        setDebuggerInfo();
        answer = debuggerInfo.getMethodName();

        if (TraceLog.isTracing) {
            TraceLog.exit(answer);
        }
        return answer;
    }

    /**
     * Returns the (start) line number of the generated code.
     * @return the java line number for the input property.
     */
    public Integer getLineNumber() {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        Integer answer = null;

        setDebuggerInfo();
        answer = debuggerInfo.getLineNumber();

        if (TraceLog.isTracing) {
            TraceLog.exit(answer);
        }
        return answer;
    }

    //------------------------------------------------------------------------
    // helper methods
    //------------------------------------------------------------------------
    /**
     * initializes debuggerInfo
     */
    private void setDebuggerInfo() {
        if (debuggerInfo == null) {
            String metaMethodName = "bpe_getExitConditionDebuggerInfo"; //$NON-NLS-1$
            Assert.precondition(processTemplate != null, "processTemplate != null"); //$NON-NLS-1$
            Assert.precondition(activityTemplate != null, "activityTemplate != null"); //$NON-NLS-1$

            // The ID without the end suffix, because exit conditions are keyed by the activity's
            // plain WPC-ID or display ID.
            String id = IdHandler.getIdForDebuggerInfo(activityTemplate);
            // look up the debugger info of the generated method
            debuggerInfo = JavaLineNumberReader.getDebuggerInfo(processTemplate, metaMethodName, id, null);
            // A null result is only asserted. Later getters would then fail with
            // NullPointerException.
            Assert.postcondition(debuggerInfo != null, "debuggerInfo != null"); //$NON-NLS-1$
        }
    }

    /**
     * inserts an object of this class for an activity with a Java exit condition,
     * associating it with the java file that contains its generated code.
     * @param list the array list to insert the object in.
     * @param processTemplate the process to which the objects correspond.
     * @param activity the activity which may have an exit condition
     */
    protected static void addTo(ArrayList list, ProcessTemplateB processTemplate, ActivityTemplateB activity) {
        // Only exit conditions of kind 4 are given a Java debugger entry; other kinds are skipped.
        if (activity.getExitCondition() == 4) {
            list.add(new JavaExitCondition(processTemplate, activity));
        }
    }

    //------------------------------------------------------------------------
    // instance variables
    //------------------------------------------------------------------------
    private ProcessTemplateB processTemplate = null;
    private ActivityTemplateB activityTemplate = null;
    private DebuggerInfo debuggerInfo = null;

    //------------------------------------------------------------------------
    // constructors
    //------------------------------------------------------------------------
    protected JavaExitCondition(ProcessTemplateB processTemplate, ActivityTemplateB activityTemplate) {
        this.processTemplate = processTemplate;
        this.activityTemplate = activityTemplate;
    }

}
