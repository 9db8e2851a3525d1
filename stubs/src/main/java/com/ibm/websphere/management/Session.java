// Stand-in for the application server's admin session (a configuration workspace session).
package com.ibm.websphere.management;

public class Session {
}
