// Stand-in for the IDE's EMF workbench (com.ibm.wtp.emf.workbench.validate.edit): checks, when an editor is activated or saves, whether its files changed outside it.
package com.ibm.wtp.emf.workbench.validate.edit;

import java.util.List;

public interface ResourceStateValidator {

	/** The model's resources whose files changed on disk since they were read. */
	List getInconsistentResources();
}
