package com.ibm.bpe.debug;

import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.AlarmTemplateB;
import com.ibm.bpe.database.LinkTemplateB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.framework.DebuggerInfo;
import com.ibm.bpe.generator.utils.NativeGeneratorUtils;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.wbi.debug.JavaImpl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Debugger view of the generated Java code for an alarm's duration expression. Its static addTo
 * methods also create the deadline and repeat entries for alarms.
 */
public class JavaDurationExpression implements JavaImpl {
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
        return "Duration expression"; //$NON-NLS-1$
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
        // Load debuggerInfo first so that the guard also holds on a fresh instance.
        if (processTemplate != null && alarmTemplate != null) {
            setDebuggerInfo();
        }
        if (processTemplate != null && debuggerInfo != null) {
            setDebuggerInfo();
            answer = NativeGeneratorUtils.getNativeAbstractProcessBaseClassName(processTemplate.getPTID(), true) + "$" //$NON-NLS-1$
                    + debuggerInfo.getInnerClassName();
        } else {
            Assert.precondition(processTemplate != null, "processTemplate != null"); //$NON-NLS-1$
            Assert.precondition(debuggerInfo != null, "debuggerInfo != null"); //$NON-NLS-1$
            return null;
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(answer);
        }
        return answer;
    }

    /**
     * Returns the name of the method that generates the duration expression.
     */
    public String getMethodName() {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        String answer = null;
        Assert.precondition(alarmTemplate != null, "alarmTemplate != null"); //$NON-NLS-1$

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
            // Durations use the timeout lookup method, keyed by the alarm's expression name.
            String metaMethodName = "bpe_getTimeoutExpressionDebuggerInfo"; //$NON-NLS-1$
            Assert.precondition(processTemplate != null, "processTemplate != null"); //$NON-NLS-1$
            Assert.precondition(alarmTemplate != null, "alarmTemplate != null"); //$NON-NLS-1$

            String id = alarmTemplate.getExpressionName();
            // look up the debugger info of the generated method
            debuggerInfo = JavaLineNumberReader.getDebuggerInfo(processTemplate, metaMethodName, id, null);
            Assert.postcondition(debuggerInfo != null, "debuggerInfo != null"); //$NON-NLS-1$
        }
    }

    /**
     * inserts any objects of this class from an activity,
     * associating it with the java file that contains its generated code.
     * @param list the array list to insert the object in.
     * @param processTemplate the process to which the objects correspond.
     * @param activity the activity with self expirations
     * @param tom
     */
    protected static void addTo(ArrayList list, ProcessTemplateB processTemplate, ActivityTemplateB activity, Tom tom) {
    	// Adds entries for every alarm of the activity, with no filter on order number.
    	List alarmTemplates = activity.getAlarmTemplatesB(tom);
        for (Iterator iter = alarmTemplates.iterator(); iter.hasNext();) {
            AlarmTemplateB alarmTemplate = (AlarmTemplateB) iter.next();
            addTo(list, processTemplate, alarmTemplate);
        }
    }

    /**
     * inserts any objects of this class from a link,
     * associating it with the java file that contains its generated code.
     * @param list the array list to insert the object in.
     * @param processTemplate the process to which the objects correspond.
     * @param link which can potentially contain an alarm expiry
     * @param tom
     */
    protected static void addTo(ArrayList list, ProcessTemplateB processTemplate, LinkTemplateB link, Tom tom) {
    	
        ActivityTemplateB source = tom.getActivityTemplateB(link.getSourceATID());
        // A link's order number matches the on-alarm order number of the alarms it belongs to.
        int orderNumber = link.getOrderNumber();
        List alarmTemplates = source.getAlarmTemplatesB(tom);
        for (Iterator iter = alarmTemplates.iterator(); iter.hasNext();) {
            AlarmTemplateB alarmTemplate = (AlarmTemplateB) iter.next();
            // only the alarms belonging to this link
            if (alarmTemplate.getOnAlarmOrderNumber().intValue() == orderNumber) {
                addTo(list, processTemplate, alarmTemplate);
            }
        }
    }

    /**
     * This inserts the expressions of an alarm in the list, if
     * necessary.  Only appropriate AlarmTemplates are added.
     * @param list the array list to insert the object in.
     * @param processTemplate the process to which the objects correspond.
     * @param alarmTemplate the alarm which might have an expression to add.
     */
    private static void addTo(ArrayList list, ProcessTemplateB processTemplate, AlarmTemplateB alarmTemplate) {
        if ((list != null) && (alarmTemplate != null)) {
            // Kinds 3 and 4 are mutually exclusive. A repeat expression is checked on its own, so
            // one alarm can add up to two entries.
            if (alarmTemplate.getKind() == 3 /*ALARMTEMPLATEB_DEADLINE*/) {
                // add a deadline expression
                list.add(new JavaDeadlineExpression(processTemplate, alarmTemplate));
            } else if (alarmTemplate.getKind() == 4 /*ALARMTEMPLATEB_DURATION*/) {
                // add a duration expression
                list.add(new JavaDurationExpression(processTemplate, alarmTemplate));
            }
            if (alarmTemplate.getRepeatKind() == 2 /*ALARMTEMPLATEB_REPEAT_UNTIL*/) {
                // add an until expression
                list.add(new JavaRepeatExpression(processTemplate, alarmTemplate));
            }
        } else {
            // Reached only when list or alarm is null, in which case nothing is added.
            Assert.precondition(list != null, "list != null"); //$NON-NLS-1$
            Assert.precondition(alarmTemplate != null, "alarm != null"); //$NON-NLS-1$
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
    protected JavaDurationExpression(ProcessTemplateB processTemplate, AlarmTemplateB alarmTemplate) {
        this.processTemplate = processTemplate;
        this.alarmTemplate = alarmTemplate;
    }

}
