// Stand-in for the application server's admin service factory.
package com.ibm.websphere.management;

public class AdminServiceFactory {
    private static final MBeanFactory MBEAN_FACTORY = new MBeanFactory();

    public static MBeanFactory getMBeanFactory() { return MBEAN_FACTORY; }
}
