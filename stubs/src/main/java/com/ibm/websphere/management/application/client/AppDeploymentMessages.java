// Stand-in for the application server's client-side install task messages: where a task's texts come from.
package com.ibm.websphere.management.application.client;

public interface AppDeploymentMessages {
}
