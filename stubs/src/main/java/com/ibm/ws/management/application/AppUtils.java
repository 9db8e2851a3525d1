// Stand-in for the application server's application management runtime: com.ibm.ws.management.application.AppUtils.
package com.ibm.ws.management.application;

public class AppUtils {
}
