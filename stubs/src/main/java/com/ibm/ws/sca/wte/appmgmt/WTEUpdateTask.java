// Stand-in for the application server's test-environment update task (the host's task that applies a fast update; the providers order their tasks after it).
package com.ibm.ws.sca.wte.appmgmt;

public class WTEUpdateTask {
}
