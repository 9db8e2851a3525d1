// Stand-in for the application server's application-management constants.
package com.ibm.websphere.management.application;

public interface AppConstants {
}
