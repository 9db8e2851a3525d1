// Stand-in for the IDE's human-task editor components (com.ibm.wbit.tel.editor.component): the editor's trace and its log of exceptions.
package com.ibm.wbit.tel.editor.component;

public interface ILogger {

	boolean isTracing();

	void writeTrace(String message);

	void logException(Exception exception, String message);
}
