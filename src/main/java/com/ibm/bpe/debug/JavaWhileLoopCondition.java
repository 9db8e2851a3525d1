/*
 * Represents the condition of a while loop to the debugger, for links that leave a while activity
 * with transition-condition code 5. It repeats the parent's flow with its own private fields. Its
 * getters call its own setDebuggerInfo, which reads only the link's source activity and asks
 * JavaLineNumberReader for the while-condition entry, passing no target id. The constructor passes
 * its arguments to the superclass and also stores them in this class's fields, which are the ones
 * its methods read.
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

import java.util.List;

/**
 *	Handles addition of while loop cond. debugger information for the Java runtime,
 *	and extracts the right one for the passed link.
 */
public class JavaWhileLoopCondition extends JavaTransitionCondition implements JavaImpl {

	/** Copyright string. */
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2004, 2009.\n\n";//$NON-NLS-1$

	@Override
	public String getType() {
		return "While Condition"; //$NON-NLS-1$
	}

	/**
	 * Uses the same naming as the parent ("base$inner"), but is built from this class's own cached
	 * DebuggerInfo.
	 */
	@Override
	public String getClassName() {
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}

		Assert.precondition(processTemplate != null, "processTemplate != null"); //$NON-NLS-1$

		setDebuggerInfo();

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

	@Override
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

	@Override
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

	/**
	 * Lazily resolves and caches the while-condition DebuggerInfo. The parent's private cache is a
	 * separate field and is not filled by these calls.
	 */
	private void setDebuggerInfo() {
		if (debuggerInfo == null) {
			String metaMethodName = "bpe_getWhileConditionDebuggerInfo"; //$NON-NLS-1$

			Assert.precondition(processTemplate != null, "processTemplate != null"); //$NON-NLS-1$

			ActivityTemplateB source = null;
			Tom tom = null;

			try {
				// The Tom is closed in the finally block whatever happens, including the early
				// return.
				tom = ProcessTemplate.getTom();
				if (tom == null) {
					Assert.precondition(false, "tom != null"); //$NON-NLS-1$
					return;
				}
				source = tom.getActivityTemplateB(linkTemplate.getSourceATID());
			}
			catch (TomSQLException e) {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
				}
				// Database errors propagate after tracing. Other failures are reported through
				// FFDC and leave source null.
				throw e;
			}
			catch (Throwable e) {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
				}
				FFDCFilter.processException(e, this.getClass().getName() + ".setDebuggerInfo", "100", new Object[] { //$NON-NLS-1$ //$NON-NLS-2$
						processTemplate.toString(), linkTemplate.traceString()});
			}
			finally {
				ProcessTemplate.closeTom(tom);
			}
			// Without a source activity no lookup key can be built, so the cache stays null and a
			// later call retries.
			if (source == null) {
				Assert.postcondition(false, "source != null"); //$NON-NLS-1$
				return;
			}

			// the third argument represents the source of the
			// condition; the while condition has no target
			String srcId = IdHandler.getIdForDebuggerInfo(source);

			debuggerInfo =
				JavaLineNumberReader.getDebuggerInfo(processTemplate, metaMethodName, srcId, null);

			Assert.postcondition(debuggerInfo != null, "debuggerInfo != null"); //$NON-NLS-1$
		}
	}

	/**
	 * Adds an entry only when the source is a while activity and the link's code is 5; otherwise
	 * list is left unchanged.
	 */
	protected static void addTo(
		List list,
		ProcessTemplateB process,
		ActivityTemplateB source,
		LinkTemplateB link) {

		if ((source.getKind() == ActivityTemplateB.KIND_WHILE)
			&& (link.getTransitionCondition()) == 5) {

			list.add(new JavaWhileLoopCondition(process, link));
		}
	}

	private JavaWhileLoopCondition(ProcessTemplateB process, LinkTemplateB link) {
		super(process,link);
		
		// The superclass fields are private to it, so this class keeps its own copies for its
		// methods to read.
		this.processTemplate = process;
		this.linkTemplate = link;
	}

	private ProcessTemplateB processTemplate = null;
	private LinkTemplateB linkTemplate = null;
	private DebuggerInfo debuggerInfo = null;
}
