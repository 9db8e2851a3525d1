package com.ibm.bpe.debug;

import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.ForEachTemplateB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.framework.DebuggerInfo;
import com.ibm.bpe.generator.utils.NativeGeneratorUtils;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.wbi.debug.JavaImpl;

/**
 * Debugger view of the generated Java code for the final counter expression of a for-each
 * activity.
 */
public class JavaForEachEndExpression implements JavaImpl {
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2006, 2009.\n\n"; //$NON-NLS-1$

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
        return "End For Each"; //$NON-NLS-1$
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

        // The base class name does not depend on debuggerInfo, so it can be computed before the
        // lookup.
        answer = NativeGeneratorUtils.getNativeAbstractProcessBaseClassName(processTemplate.getPTID(), true);
        setDebuggerInfo();
        answer = answer + "$" + debuggerInfo.getInnerClassName(); //$NON-NLS-1$

        if (TraceLog.isTracing) {
            TraceLog.exit(answer);
        }
        return answer;
    }

    /**
     * Returns the name of the method that generates the final counter expression.
     */
    public String getMethodName() {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        String answer = null;

        // There is no null precondition here; setDebuggerInfo asserts all three templates.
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
            String metaMethodName = "bpe_getForEachFinalCounterExpressionDebuggerInfo"; //$NON-NLS-1$
            Assert.precondition(processTemplate != null, "processTemplate != null"); //$NON-NLS-1$
            Assert.precondition(activityTemplate != null, "activityTemplate != null"); //$NON-NLS-1$
            Assert.precondition(forEachTemplate != null, "forEachTemplate != null"); //$NON-NLS-1$

            // The key is the for-each template's method name, not an activity ID.
            String id = forEachTemplate.getForEachMethod();
            // look up the debugger info of the generated method
            debuggerInfo = JavaLineNumberReader.getDebuggerInfo(processTemplate, metaMethodName, id, null);
            // On failure debuggerInfo stays null and the lookup is tried again on the next call.
            Assert.postcondition(debuggerInfo != null, "debuggerInfo != null"); //$NON-NLS-1$
        }
    }

    //------------------------------------------------------------------------
    // instance variables
    //------------------------------------------------------------------------
    private ProcessTemplateB processTemplate = null;
    private ActivityTemplateB activityTemplate = null;
    private ForEachTemplateB forEachTemplate = null;
    private DebuggerInfo debuggerInfo = null;

    //------------------------------------------------------------------------
    // constructors
    //------------------------------------------------------------------------
    protected JavaForEachEndExpression(ProcessTemplateB processTemplate, ActivityTemplateB activityTemplate, ForEachTemplateB forEachTemplate) {
        this.processTemplate = processTemplate;
        this.activityTemplate = activityTemplate;
        this.forEachTemplate = forEachTemplate;
    }

}
