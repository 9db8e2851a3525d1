// Stand-in for the application server's admin/management API: com.ibm.websphere.management.application.EarUtils.
package com.ibm.websphere.management.application;

public class EarUtils {
}
