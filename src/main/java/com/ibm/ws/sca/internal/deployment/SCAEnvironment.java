package com.ibm.ws.sca.internal.deployment;

import com.ibm.websphere.management.AdminService;
import com.ibm.websphere.management.AdminServiceFactory;

/**
 * Where the SCA deployment code runs: inside a server (its admin service names it) or in a
 * tool or client process outside any server.
 */
public class SCAEnvironment {

   /**
    * Holds no state: each call asks the admin service again.
    */
   public static final SCAEnvironment INSTANCE = new SCAEnvironment();

   /** The name of the server this process is, or null outside a server. */
   public String getServerName() {
      AdminService adminService = AdminServiceFactory.getAdminService();
      // No admin service means this process is not a server, so the server name and the node name
      // are both null.
      return adminService == null ? null : adminService.getProcessName();
   }

   /** The node of the server this process is, or null outside a server. */
   public String getNodeName() {
      AdminService adminService = AdminServiceFactory.getAdminService();
      return adminService == null ? null : adminService.getNodeName();
   }
}
