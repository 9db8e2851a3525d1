/*
 * Declares the SCA runtime's logging calls. The is*Enabled methods tell whether a trace level is
 * on. debug and event take a message, or a label and an argument with an optional ObjectDumper to
 * render it. entry and exit bracket a method. error, info and warning take message keys with
 * parameters, and ffdc records a throwable under a source id and probe id.
 */
package com.ibm.ws.sca.logging;

/**
 * The SCA runtime's log: trace at three levels (event, entry/exit, debug), messages by key
 * (info, warning, error) and first-failure data capture.
 */
public interface Log {

    boolean isDebugEnabled();

    boolean isEventEnabled();

    boolean isEntryEnabled();

    void debug(String msg);

    void debug(String label, Object arg);

    void debug(String label, Object arg, ObjectDumper dumper);

    void event(String msg);

    void event(String label, Object arg);

    void event(String label, Object arg, ObjectDumper dumper);

    void entry(String methodName);

    void entry(String methodName, Object arg);

    void exit(String methodName);

    void exit(String methodName, Object arg);

    void error(String msgKey);

    void error(String msgKey, Object[] params);

    void info(String msgKey);

    void info(String msgKey, Object[] params);

    void warning(String msgKey);

    void warning(String msgKey, Object[] params);

    void ffdc(Throwable t, String sourceId, String probeId);

    void ffdc(Throwable t, String sourceId, String probeId, Object caller);

    void ffdc(Throwable t, String sourceId, String probeId, Object caller, Object[] arguments);
}
