// Stand-in for the monitor installer's tracer interface.
package com.ibm.wbmonitor.install.common.log;

public interface ITracer {

    void trace(long level, String className, String methodName, String message);
}
