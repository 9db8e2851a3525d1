/*
 * Represents one link's Java transition condition to the debugger and finds its generated code.
 * The static addTo factory looks at the kind of the link's source activity and either hands the
 * link to the switch, while, pick or repeat-until classes or adds a plain instance of this class.
 * Each getter first calls setDebuggerInfo. On first use, that method reads the link's source and
 * target activities through a Tom, turns them into ids with IdHandler and asks
 * JavaLineNumberReader for the DebuggerInfo. The result is cached in a field for later calls.
 */
package com.ibm.bpe.debug;

import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.LinkTemplateB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.TomSQLException;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.framework.DebuggerInfo;
import com.ibm.bpe.generator.utils.NativeGeneratorUtils;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.wbi.debug.JavaImpl;

import java.util.ArrayList;

/**
 * Handles addition of link condition debugger information for Java,
 * and extracts the right one for the passed link.
 */
public class JavaTransitionCondition
	implements JavaImpl {

	/** Copyright string. */
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2004, 2009.\n\n";

	public String getLanguage() {
		return "Java"; //$NON-NLS-1$
	}

	public String getType() {
		return "Transition Condition"; //$NON-NLS-1$
	}

	public String getClassName() {
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}

		Assert.precondition(processTemplate != null, "processTemplate != null"); //$NON-NLS-1$

		setDebuggerInfo();

		// Joins the generated base class name and the inner class name with "$", the binary naming
		// Java uses for nested classes: base "P" and inner "C" give "P$C".
		String answer =
			NativeGeneratorUtils.getNativeAbstractProcessBaseClassName(
				processTemplate.getPTID(),
				true)
				+ "$" //$NON-NLS-1$
				+ debuggerInfo.getInnerClassName();

		if (TraceLog.isTracing) {
			TraceLog.exit(answer);
		}
		return answer;
	}

	public String getMethodName() {
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}

		Assert.precondition(linkTemplate != null, "linkTemplate != null"); //$NON-NLS-1$

		setDebuggerInfo();

		String answer = debuggerInfo.getMethodName();

		if (TraceLog.isTracing) {
			TraceLog.exit(answer);
		}
		return answer;
	}

	public Integer getLineNumber() {
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}

		setDebuggerInfo();

		Integer answer = debuggerInfo.getLineNumber();

		if (TraceLog.isTracing) {
			TraceLog.exit(answer);
		}
		return answer;
	}

	/**
	 * Resolves the DebuggerInfo only once, and later calls return at once. If resolution stops
	 * early, the field stays null and the next call tries again.
	 */
	private void setDebuggerInfo() {
		if (debuggerInfo == null) {
			String metaMethodName = "bpe_getTransitionConditionDebuggerInfo"; //$NON-NLS-1$

			Assert.precondition(processTemplate != null, "processTemplate != null"); //$NON-NLS-1$

			Tom tom = null;
			ActivityTemplateB source = null;
			ActivityTemplateB target = null;

			try {
				// The Tom is released in the finally block on every way out of the try, including
				// the early return.
				tom = ProcessTemplate.getTom();
				if (tom == null) {
					Assert.precondition(false, "tom != null"); //$NON-NLS-1$
					return;
				}
				source = tom.getActivityTemplateB(linkTemplate.getSourceATID());
				target = tom.getActivityTemplateB(linkTemplate.getTargetATID());
			}
			catch (TomSQLException e) {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
				}
				// Database errors go back to the caller unchanged, after the Tom has been closed.
				throw e;
			}
			catch (Throwable e) {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
				}
				// Any other failure is recorded through FFDC with the process and link as context
				// and is then swallowed. This leaves source or target null for the check below.
				FFDCFilter.processException(e, this.getClass().getName() + ".setDebuggerInfo", "100", new Object[] { //$NON-NLS-1$ //$NON-NLS-2$
						processTemplate.toString(), linkTemplate.traceString()});
			}
			finally {
				ProcessTemplate.closeTom(tom);
			}

			if (source == null || target == null) {
				Assert.postcondition(source != null, "source != null"); //$NON-NLS-1$
				Assert.postcondition(target != null, "target != null"); //$NON-NLS-1$
				return;
			}

			// the last two arguments represent the source 
			// and the target of the transition condition
			String srcId = IdHandler.getIdForDebuggerInfo(source);
			String tgtId = IdHandler.getIdForDebuggerInfo(target);

			// The meta method name and the two activity ids form the lookup key handed to
			// JavaLineNumberReader.
			debuggerInfo =
				JavaLineNumberReader.getDebuggerInfo(
					processTemplate,
					metaMethodName,
					srcId,
					tgtId);

			Assert.postcondition(debuggerInfo != null, "debuggerInfo != null"); //$NON-NLS-1$
		}
	}

	/**
	 * Adds debugger entries for a link to list, but only when the link's transition-condition code
	 * is 5; for any other link the list is left unchanged. The given tom is used to read the
	 * source activity and is not closed here.
	 */
	protected static void addTo(
		ArrayList list,
		ProcessTemplateB process,
		LinkTemplateB link,
		Tom tom) {

		if (link.getTransitionCondition() == 5) {

			ActivityTemplateB source = tom.getActivityTemplateB(link.getSourceATID());

			// dispatch on the kind of the source activity
			switch (source.getKind()) {
				// Switch, while, pick and repeat-until sources go to their own classes, which
				// decide what to add. Any other kind gets a plain JavaTransitionCondition.
				case ActivityTemplateB.KIND_SWITCH :
					JavaCaseExpression.addTo(list, process, source, link);
					break;
				case ActivityTemplateB.KIND_WHILE :
					JavaWhileLoopCondition.addTo(list, process, source, link);
					break;
				case ActivityTemplateB.KIND_PICK :
					JavaDurationExpression.addTo(list, process, link, tom);
					break;
				case ActivityTemplateB.KIND_REPEAT_UNTIL :
					JavaRepeatUntilLoopCondition.addTo(list, process, source, link);
					break;
				default :
					list.add(new JavaTransitionCondition(process, link));
					break;
			}
		}
	}

	protected JavaTransitionCondition(ProcessTemplateB process, LinkTemplateB link) {

		this.processTemplate = process;
		this.linkTemplate = link;
	}

	private ProcessTemplateB processTemplate = null;
	private LinkTemplateB linkTemplate = null;
	/**
	 * Cached result of setDebuggerInfo, null until the first successful lookup.
	 */
	private DebuggerInfo debuggerInfo = null;
}
