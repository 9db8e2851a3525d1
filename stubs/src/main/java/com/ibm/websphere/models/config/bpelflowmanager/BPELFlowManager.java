// Stand-in for the application server's configuration model: com.ibm.websphere.models.config.bpelflowmanager.BPELFlowManager.
package com.ibm.websphere.models.config.bpelflowmanager;

public interface BPELFlowManager {
}
