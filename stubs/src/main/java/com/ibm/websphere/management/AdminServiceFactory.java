// Stand-in for the application server's admin service factory.
package com.ibm.websphere.management;

public class AdminServiceFactory {
    private static final MBeanFactory MBEAN_FACTORY = new MBeanFactory();

    public static MBeanFactory getMBeanFactory() { return MBEAN_FACTORY; }

    private static AdminService adminService;

    /** The server's admin service; null outside a running server (none is set in this VM unless a host sets one). */
    public static AdminService getAdminService() { return adminService; }

    public static void setAdminService(AdminService service) { adminService = service; }
}
