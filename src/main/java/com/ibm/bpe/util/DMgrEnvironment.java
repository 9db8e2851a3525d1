package com.ibm.bpe.util;

import com.ibm.websphere.management.AdminService;
import com.ibm.websphere.management.AdminServiceFactory;

public final class DMgrEnvironment {
    public static final String COPYRIGHT =
      "\n\n" +
      "(C) Copyright IBM Corporation 2006.\n\n";
    
private DMgrEnvironment() {} // Static methods only

    /**
     * Determines whether this process is running on a Deployment Manager.
     * 
     * @return <code>true</code> when we are running on a DMgr, <code>false</code>
     * otherwise
     */
    public static boolean isRunningOnDMgr() {
        if (TraceLog.isTracing)
            TraceLog.entry();

        boolean runningOnDMgr = true;
        AdminService adminService = AdminServiceFactory.getAdminService();
        // The AdminService must exist; a null service or process type makes this throw
        // NullPointerException.
        if (adminService.getProcessType().equals("DeploymentManager")) {
            if (TraceLog.isTracing)
                TraceLog.exit("We're running on the DMgr");
        } else {
            if (TraceLog.isTracing)
                TraceLog.exit("This is NOT the DMgr instance");
            runningOnDMgr = false;
        }
        // Exit is traced twice on the same path, once as text and once as the result.
        if (TraceLog.isTracing)
            TraceLog.exit(Boolean.toString(runningOnDMgr));

        return runningOnDMgr;
    }
}
