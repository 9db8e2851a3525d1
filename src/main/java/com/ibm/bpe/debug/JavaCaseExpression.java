package com.ibm.bpe.debug;

import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.LinkTemplateB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.TomSQLException;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.framework.DebuggerInfo;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.wbi.debug.JavaImpl;

import java.util.List;

/**
 * Debugger view of the case condition on a link leaving a choice activity.
 */
public class JavaCaseExpression extends JavaTransitionCondition implements JavaImpl {
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2004, 2009.\n\n"; //$NON-NLS-1$

    //------------------------------------------------------------------------
    // methods required by JavaImpl interface or extended from JavaImpl
    //------------------------------------------------------------------------

    /**
     * Returns the name of the method that generates the case condition.
     */
    @Override
    public String getMethodName() {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        String answer = null;
        Assert.precondition(linkTemplate != null, "linkTemplate != null"); //$NON-NLS-1$

        // Loaded lazily on first use; the lookup opens and closes a Tom.
        setDebuggerInfo();
        answer = debuggerInfo.getMethodName();

        if (TraceLog.isTracing) {
            TraceLog.exit(answer);
        }
        return answer;
    }

    /**
     * Returns a string giving the type for this expression.
     * @return the type for this expression.
     */
    @Override
    public String getType() {
        return "Case Condition"; //$NON-NLS-1$
    }

    //------------------------------------------------------------------------
    // helper methods
    //------------------------------------------------------------------------

    /**
     * initializes the 'debuggerInfo' field if it hasn't been initialized yet.
     */
    private void setDebuggerInfo() {
        if (debuggerInfo == null) {
            String metaMethodName = "bpe_getCaseConditionDebuggerInfo"; //$NON-NLS-1$
            Assert.precondition(processTemplate != null, "processTemplate != null"); //$NON-NLS-1$
            Tom tom = null;

            // get the source and target of the link
            ActivityTemplateB source = null;
            ActivityTemplateB target = null;

            try {
                // The Tom is always released in the finally block, even when returning early or
                // rethrowing.
                tom = ProcessTemplate.getTom();
                if (tom != null) {
                    source = tom.getActivityTemplateB(linkTemplate.getSourceATID());
                    target = tom.getActivityTemplateB(linkTemplate.getTargetATID());
                } else {
                    Assert.precondition(false, "tom != null"); //$NON-NLS-1$
                    return;
                }
            } catch (TomSQLException ts) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, ts);
                }
                // Database failures are passed on to the caller. Any other failure is only
                // recorded by FFDC, which leaves source or target null so the postconditions below
                // report it.
                throw ts;
            } catch (Throwable ignore) { //NOSONAR
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, ignore);
                }
                // "100" is the probe ID that identifies this catch site in the FFDC report.
                FFDCFilter.processException(ignore, getClass().getName() + ".setDebuggerInfo", "100", //$NON-NLS-1$ //$NON-NLS-2$
                        new Object[] { processTemplate.toString(), linkTemplate.traceString() });
            } finally {
                ProcessTemplate.closeTom(tom);
            }

            // create the WPC-IDs of the source and target of the link
            if (source != null && target != null) {
                // The suffix-free IDs of both ends make up the lookup key, because a case method
                // is generated per source/target pair.
                String srcId = IdHandler.getIdForDebuggerInfo(source);
                String tgtId = IdHandler.getIdForDebuggerInfo(target);

                // look up the debugger info of the generated method
                debuggerInfo = JavaLineNumberReader.getDebuggerInfo(processTemplate, metaMethodName, srcId, tgtId);
                // If the lookup fails, debuggerInfo stays null, so the next call tries the lookup
                // again.
                Assert.postcondition(debuggerInfo != null, "debuggerInfo != null"); //$NON-NLS-1$
            } else {
                Assert.postcondition(source != null, "source != null"); //$NON-NLS-1$
                Assert.postcondition(target != null, "target != null"); //$NON-NLS-1$
            }
        }
    }

    /**
     * This inserts an instance of the JavaCaseExpression in the list,
     * associating it with the java file that contains its generated code.
     * @param list the list to insert the object in.
     * @param processTemplate the process to which the objects correspond.
     * @param source the source ActivityTemplate for the link
     * @param linkTemplate the link to generate an instance for.
     */
    protected static void addTo(List list, ProcessTemplateB processTemplate, ActivityTemplateB source, LinkTemplateB linkTemplate) {
        // add a case condition expression
        if (source.getKind() == ActivityTemplateB.KIND_SWITCH && linkTemplate.getTransitionCondition() == 5) {
            list.add(new JavaCaseExpression(processTemplate, linkTemplate));
        }
    }

    //------------------------------------------------------------------------
    // instance variables
    //------------------------------------------------------------------------
    private ProcessTemplateB processTemplate = null;
    private LinkTemplateB linkTemplate = null;
    private DebuggerInfo debuggerInfo = null;

    //------------------------------------------------------------------------
    // constructors
    //------------------------------------------------------------------------
    private JavaCaseExpression(ProcessTemplateB processTemplate, LinkTemplateB linkTemplate) {
        super(processTemplate, linkTemplate);
        this.processTemplate = processTemplate;
        this.linkTemplate = linkTemplate;
    }

}
