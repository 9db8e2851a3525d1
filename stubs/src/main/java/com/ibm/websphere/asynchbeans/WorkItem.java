// Stand-in for the application server's asynchronous beans (work manager): com.ibm.websphere.asynchbeans.WorkItem, a started work.
package com.ibm.websphere.asynchbeans;

public interface WorkItem {

	Work getResult();
}
