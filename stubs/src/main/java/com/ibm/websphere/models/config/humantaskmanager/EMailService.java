// Stand-in for the application server's configuration model: com.ibm.websphere.models.config.humantaskmanager.EMailService.
package com.ibm.websphere.models.config.humantaskmanager;

import org.eclipse.emf.ecore.EObject;

public interface EMailService extends EObject {
	String getSenderEMailAddress();

	String getAdministratorURLPrefix();

	String getEscalationURLPrefix();

	String getTaskURLPrefix();

	String getExplorerURLPrefix();
}
