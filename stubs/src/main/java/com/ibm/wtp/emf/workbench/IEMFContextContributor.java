// Stand-in for the tools platform's EMF workbench (com.ibm.wtp.emf.workbench): a contributor of adapter factories and resources to a project's EMF context.
package com.ibm.wtp.emf.workbench;

public interface IEMFContextContributor {

	void primaryContributeToContext(EMFWorkbenchContextBase context);

	void secondaryContributeToContext(EMFWorkbenchContextBase context);
}
