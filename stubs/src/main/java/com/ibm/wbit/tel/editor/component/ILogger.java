// Stand-in for the IDE's human-task editor components (com.ibm.wbit.tel.editor.component): the editor's trace.
package com.ibm.wbit.tel.editor.component;

public interface ILogger {

	boolean isTracing();

	void writeTrace(String message);
}
