// Stand-in for the tools platform's EMF workbench (com.ibm.wtp.internal.emf.workbench): one EMF context per project, built with its contributors.
package com.ibm.wtp.internal.emf.workbench;

import com.ibm.wtp.emf.workbench.EMFWorkbenchContext;
import com.ibm.wtp.emf.workbench.EMFWorkbenchContextBase;
import com.ibm.wtp.emf.workbench.IEMFContextContributor;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.resources.IProject;

public class EMFWorkbenchContextFactory {

	public static final EMFWorkbenchContextFactory INSTANCE = new EMFWorkbenchContextFactory();

	private final Map<IProject, EMFWorkbenchContext> contexts = new HashMap<IProject, EMFWorkbenchContext>();

	/** The project's context (made at the first call); the contributor adds to it. */
	public synchronized EMFWorkbenchContextBase createEMFContext(IProject project, IEMFContextContributor contributor) {
		if (project == null)
			return null;
		EMFWorkbenchContext context = contexts.get(project);
		if (context == null) {
			context = new EMFWorkbenchContext(project);
			contexts.put(project, context);
		}
		if (contributor != null) {
			contributor.primaryContributeToContext(context);
			contributor.secondaryContributeToContext(context);
		}
		return context;
	}
}
