// Stand-in for the application server's staff service configuration model (server.xml service entry).
package com.ibm.websphere.models.config.staffservice;

public interface StaffService {
    boolean isEnable();
}
