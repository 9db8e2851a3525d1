package com.ibm.bpe.debug;

import com.ibm.bpe.database.AlarmTemplateB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.framework.DebuggerInfo;
import com.ibm.bpe.generator.utils.NativeGeneratorUtils;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.wbi.debug.JavaImpl;

/**
 * Debugger view of the generated Java code for an alarm's deadline expression.
 */
public class JavaDeadlineExpression implements JavaImpl {
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2004, 2009.\n\n"; //$NON-NLS-1$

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
        return "Deadline expression"; //$NON-NLS-1$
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

        setDebuggerInfo();
        // The generated code lives in an inner class of the process base class, joined with "$" as
        // in a JVM binary class name.
        answer = NativeGeneratorUtils.getNativeAbstractProcessBaseClassName(processTemplate.getPTID(), true) + "$" //$NON-NLS-1$
                + debuggerInfo.getInnerClassName();

        if (TraceLog.isTracing) {
            TraceLog.exit(answer);
        }
        return answer;
    }

    /**
     * Returns the name of the method that generates the deadline expression.
     */
    public String getMethodName() {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        String answer = null;
        Assert.precondition(alarmTemplate != null, "alarmTemplate != null"); //$NON-NLS-1$

        // A missing alarm template is only asserted; setDebuggerInfo asserts it again before it
        // reads the expression name.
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
        // Every getter calls setDebuggerInfo first, so the lookup runs at most once per instance
        // after it succeeds.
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
            // The deadline uses the "until" lookup method, keyed only by the alarm's expression
            // name with no second ID.
            String metaMethodName = "bpe_getUntilExpressionDebuggerInfo"; //$NON-NLS-1$
            Assert.precondition(processTemplate != null, "processTemplate != null"); //$NON-NLS-1$
            Assert.precondition(alarmTemplate != null, "alarmTemplate != null"); //$NON-NLS-1$

            String id = alarmTemplate.getExpressionName();
            // look up the debugger info of the generated method
            debuggerInfo = JavaLineNumberReader.getDebuggerInfo(processTemplate, metaMethodName, id, null);
            // If the lookup returns null, the getters that dereference debuggerInfo will fail
            // after this assertion.
            Assert.postcondition(debuggerInfo != null, "debuggerInfo != null"); //$NON-NLS-1$
        }
    }

    //------------------------------------------------------------------------
    // instance variables
    //------------------------------------------------------------------------
    private ProcessTemplateB processTemplate = null;
    private AlarmTemplateB alarmTemplate = null;
    private DebuggerInfo debuggerInfo = null;

    //------------------------------------------------------------------------
    // constructors
    //------------------------------------------------------------------------
    protected JavaDeadlineExpression(ProcessTemplateB processTemplate, AlarmTemplateB alarmTemplate) {
        this.processTemplate = processTemplate;
        this.alarmTemplate = alarmTemplate;
    }

}
