// Stand-in for the application server's helper that reads an application's extension data.
package com.ibm.websphere.models.extensions.helpers;

public interface ApplicationDataHelper {
}
