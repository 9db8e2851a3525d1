// Stand-in for the application server's admin/management API: com.ibm.websphere.management.application.EditionHelper.
package com.ibm.websphere.management.application;

public class EditionHelper {
}
