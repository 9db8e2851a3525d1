// Stand-in for the IDE's human-task model (com.ibm.wbit.tel.util): resolves a task by its QName among the task files (*.tel) of the context's resource set or workspace, and an escalation of a task by its name.
package com.ibm.wbit.tel.util;

import java.util.Iterator;

import org.eclipse.emf.ecore.resource.Resource;

import com.ibm.wbit.model.resolver.Resolver;
import com.ibm.wbit.tel.DocumentRoot;
import com.ibm.wbit.tel.TEscalation;
import com.ibm.wbit.tel.TEscalationChain;
import com.ibm.wbit.tel.TTask;

public class TELResolverUtil {

	/** The artifact type of task files. */
	public static final String ALTYPE = "tel"; //$NON-NLS-1$

	private static final Resolver.ReferenceResolver TASK_RESOLVER = new Resolver.ReferenceResolver() {
		public Object resolve(Resource resource, String namespaceURI, String localPart) {
			Object root = resource.getContents().get(0);
			TTask task = root instanceof DocumentRoot ? ((DocumentRoot) root).getTask() : null;
			return task != null && localPart.equals(task.getName()) && namespaceURI.equals(task.getTargetNamespace()) ? task : null;
		}

		public String getArtifactType() {
			return ALTYPE;
		}
	};

	/** The task of that QName, or null; the context is a resource, an object in one or a workspace resource. */
	public static TTask getTask(Object qname, Object context) {
		return (TTask) Resolver.getResolver(context).resolve(qname, TASK_RESOLVER);
	}

	/** The task's escalation of that name, or null; more than one of that name is refused. */
	public static TEscalation getEscalation(TTask task, String name) throws EscalationNotUniqueException {
		TEscalation found = null;
		if (task.getEscalationSettings() != null) {
			for (Iterator chains = task.getEscalationSettings().getEscalationChain().iterator(); chains.hasNext();) {
				for (Iterator i = ((TEscalationChain) chains.next()).getEscalation().iterator(); i.hasNext();) {
					TEscalation escalation = (TEscalation) i.next();
					if (name.equals(escalation.getName())) {
						if (found != null) {
							throw new EscalationNotUniqueException(name);
						}
						found = escalation;
					}
				}
			}
		}
		return found;
	}
}
