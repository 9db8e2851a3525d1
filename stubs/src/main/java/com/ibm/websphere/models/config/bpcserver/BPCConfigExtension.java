// Stand-in for the application server's configuration model: com.ibm.websphere.models.config.bpcserver.BPCConfigExtension.
package com.ibm.websphere.models.config.bpcserver;

import com.ibm.websphere.models.config.bpelflowmanager.BPELFlowManager;
import com.ibm.websphere.models.config.humantaskmanager.HumanTaskManager;
import org.eclipse.emf.ecore.EObject;

public interface BPCConfigExtension extends EObject {
	BPELFlowManager getBpelFlowManager();

	HumanTaskManager getHumanTaskManager();

	BPCContainer getBpcContainer();
}
