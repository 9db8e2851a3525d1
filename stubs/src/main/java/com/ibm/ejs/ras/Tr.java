// Stand-in for the application server's trace service, written over java.util.logging.
package com.ibm.ejs.ras;

import java.util.logging.Level;

public class Tr {
    /**
     * Group and bundle are ignored, so error and warning log their message as given, not as a key
     * looked up in a bundle.
     */
    public static TraceComponent register(Class c, String group, String bundle) { return new TraceComponent(c.getName()); }
    public static void debug(TraceComponent tc, String msg) { tc.logger.log(Level.FINEST, msg); }
    public static void debug(TraceComponent tc, String msg, Object o) { tc.logger.log(Level.FINEST, msg + " " + o); }
    public static void entry(TraceComponent tc, String msg) { tc.logger.log(Level.FINER, "ENTRY " + msg); }
    public static void entry(TraceComponent tc, String msg, Object o) { tc.logger.log(Level.FINER, "ENTRY " + msg + " " + o); }
    public static void exit(TraceComponent tc, String msg) { tc.logger.log(Level.FINER, "EXIT " + msg); }
    public static void exit(TraceComponent tc, String msg, Object o) { tc.logger.log(Level.FINER, "EXIT " + msg + " " + o); }
    public static void event(TraceComponent tc, String msg) { tc.logger.log(Level.FINE, msg); }
    public static void error(TraceComponent tc, String msg) { tc.logger.log(Level.SEVERE, msg); }
    public static void error(TraceComponent tc, String msg, Object o) { tc.logger.log(Level.SEVERE, msg + " " + o); }
    public static void warning(TraceComponent tc, String msg) { tc.logger.log(Level.WARNING, msg); }
}
