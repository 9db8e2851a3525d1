// Stand-in for the monitor toolkit's validation framework (com.ibm.wbimonitor.xml.validator.framework): where a validator reports what it finds in a file.
package com.ibm.wbimonitor.xml.validator.framework;

import java.io.File;

public interface ErrorReporter {

	void reportRuntimeFatalError(String message, File resource, Exception e);

	void reportRuntimeRecoverableError(String message, File resource, Exception e);

	void reportValidationError(String message, File resource, int line, int column);

	void reportValidationError(String message, File resource, String id, String property, int line);

	void reportValidationError(String message, File resource, String id, String property, int line, int column);

	void reportValidationError(String message, File resource, String id, String property, int line, int column, int severity, Object value);

	void reportValidationInfo(String message, File resource, String id, String property, int line);

	void reportValidationInfo(String message, File resource, String id, String property, int line, int column);

	void reportValidationInformation(String message, File resource, int line, int column);

	void reportValidationInformation(String message, File resource, String id, String property, int line, int column, int severity, Object value);

	void reportValidationWarning(String message, File resource, int line, int column);

	void reportValidationWarning(String message, File resource, String id, String property, int line);

	void reportValidationWarning(String message, File resource, String id, String property, int line, int column);

	void reportValidationWarning(String message, File resource, String id, String property, int line, int column, int severity, Object value);
}
