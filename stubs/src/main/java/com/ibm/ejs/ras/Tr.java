// Stand-in for the application server's trace service.
package com.ibm.ejs.ras;

import java.util.logging.Level;

public class Tr {
	public static TraceComponent register(Class c, String group, String bundle) {
		return new TraceComponent(c.getName());
	}

	public static void debug(TraceComponent tc, String msg) {
		tc.logger.log(Level.FINEST, msg);
	}
}
