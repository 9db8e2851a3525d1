// Stand-in for the application server's install task that writes an application's configuration (the providers place their tasks after it).
package com.ibm.ws.management.application.task;

public class ConfigureTask {
}
