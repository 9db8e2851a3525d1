/*
 * Exposes the Java repeat-until condition on a loop link to the debugger. addTo adds an instance
 * only for a qualifying link, and each getter first calls setDebuggerInfo, which fills the cached
 * debuggerInfo once. To do that it opens a Tom, looks up the link's source activity, derives an id
 * from that activity and reads the info through JavaLineNumberReader. getClassName joins the
 * native abstract process base class name and the inner class name with "$".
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
 * Implementation of JavaImpl interface for Java repeat until loop conditions.
 */
public class JavaRepeatUntilLoopCondition extends JavaTransitionCondition implements JavaImpl {

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getType() {
		return "Repeat until Condition";
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getMethodName() {
		if (TraceLog.isTracing)
			TraceLog.entry();

		// setDebuggerInfo dereferences linkTemplate to find the source activity, so it must be set
		// before the lookup.
		Assert.precondition(linkTemplate != null, "linkTemplate != null");

		setDebuggerInfo();

		String methodName = debuggerInfo.getMethodName();

		if (TraceLog.isTracing)
			TraceLog.exit(methodName);

		return methodName;

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getClassName() {
		if (TraceLog.isTracing)
			TraceLog.entry();

		Assert.precondition(processTemplate != null, "processTemplate != null");

		setDebuggerInfo();

		String className = NativeGeneratorUtils.getNativeAbstractProcessBaseClassName(processTemplate.getPTID(), true) + "$"
				+ debuggerInfo.getInnerClassName();

		if (TraceLog.isTracing)
			TraceLog.exit(className);

		return className;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Integer getLineNumber() {
		if (TraceLog.isTracing)
			TraceLog.entry();

		setDebuggerInfo();

		Integer lineNumber = debuggerInfo.getLineNumber();

		if (TraceLog.isTracing)
			TraceLog.exit(lineNumber);

		return lineNumber;
	}

	/**
	 * Reads the debugger info.
	 */
	private void setDebuggerInfo() {
		// The info is read once and cached, so later getter calls skip the Tom lookup and
		// reflection.
		if (debuggerInfo == null) {
			final String META_METHOD_NAME = "bpe_getRepeatUntilConditionDebuggerInfo";

			Assert.precondition(processTemplate != null, "processTemplate != null");

			Tom tom = null;
			ActivityTemplateB source = null;
			try {
				tom = ProcessTemplate.getTom();

				if (null != tom) {
					// get source
					source = tom.getActivityTemplateB(linkTemplate.getSourceATID());

				} else {

					// If the assertion does not throw, the method returns with debuggerInfo still
					// null, so the next getter call retries the lookup.
					Assert.precondition(false, "tom != null");
					return;
				}

			} catch (TomSQLException e) {
				// Database errors are rethrown to the caller. Any other throwable is logged
				// through FFDC and swallowed, which leaves source null.
				throw e;
			} catch (Throwable t) {
				if (TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_DEBUG, t);

				FFDCFilter.processException(t, this.getClass().getName() + ".setDebuggerInfo", "100", new Object[] { processTemplate.toString(),
						linkTemplate.traceString() });
			} finally {
				// Runs on every path, including the early return, so the Tom is always closed.
				ProcessTemplate.closeTom(tom);
			}

			if (source == null) {
				Assert.postcondition(false, "source != null");
				return;
			}

			// The id comes from the link's source activity, not from the link itself.
			String id = IdHandler.getIdForDebuggerInfo(source);

			// read debugger info
			debuggerInfo = JavaLineNumberReader.getDebuggerInfo(processTemplate, META_METHOD_NAME, id, null);

			Assert.postcondition(debuggerInfo != null, "debuggerInfo != null");
		}
	}

	/**
	 * Used internally only.
	 * 
	 * @param list
	 * @param processTemplate
	 * @param source
	 * @param linkTemplate
	 */
	protected static void addTo(List list, ProcessTemplateB processTemplate, ActivityTemplateB source, LinkTemplateB linkTemplate) {
		// A source of kind 52 with transition condition 5 adds one instance. Kind 52 with
		// condition 4, for example, adds nothing.
		if ((source.getKind() == 52) && (linkTemplate.getTransitionCondition() == 5)) {
			list.add(new JavaRepeatUntilLoopCondition(processTemplate, linkTemplate));
		}
	}

	/**
	 * Keeps its own copies of both templates, which setDebuggerInfo and the getters read.
	 */
	private JavaRepeatUntilLoopCondition(ProcessTemplateB processTemplate, LinkTemplateB linkTemplate) {
		super(processTemplate, linkTemplate);

		this.processTemplate = processTemplate;
		this.linkTemplate = linkTemplate;
	}

	private ProcessTemplateB processTemplate = null;
	private LinkTemplateB linkTemplate = null;

	private DebuggerInfo debuggerInfo = null;

	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2008, 2009.\n\n";
}
