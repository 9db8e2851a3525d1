/*
 * Source locator for monitor debug sessions that returns the stack frame itself as its source
 * element.
 */
package com.ibm.wbimonitor.xml.editor.debug.platform;

import com.ibm.wbimonitor.xml.editor.debug.model.MonitoringContextInstanceStackFrame;

import org.eclipse.debug.core.model.ISourceLocator;
import org.eclipse.debug.core.model.IStackFrame;

public class MonitorSourceLocator implements ISourceLocator {

	/** Copyright */
	public static final String COPYRIGHT = "Copyright IBM Corporation 2008."; //$NON-NLS-1$
		
	/**
	 * Returns the given stack frame itself as the source element.
	 */
	public Object getSourceElement(IStackFrame stackFrame)
	{
	    // The cast throws ClassCastException for any frame of another type.
	    MonitoringContextInstanceStackFrame frame = (MonitoringContextInstanceStackFrame)stackFrame;
	    System.out.println("MonitorSourceLocator.getSourceElement(): stackFrame = " + stackFrame);
	    // No lookup is done; callers receive the frame object unchanged.
	    return stackFrame;

	}
}
