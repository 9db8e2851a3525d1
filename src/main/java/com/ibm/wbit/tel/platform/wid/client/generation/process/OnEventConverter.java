/*
 * Turns an onEvent handler of a process into a client-generation Container that holds its human
 * task, or into no result if no task is attached. The constructor records the enclosing
 * EventHandler. init names the container after the process or scope that owns that handler and
 * marks it as a receive with type 1. mapArtifact resolves the task and either adds a HumanTask or
 * clears the container, and getResult returns it. init must run before mapArtifact, which reads
 * the container's name.
 */
package com.ibm.wbit.tel.platform.wid.client.generation.process;

import com.ibm.wbit.bpel.EventHandler;
import com.ibm.wbit.bpel.OnEvent;
import com.ibm.wbit.bpel.Scope;
import com.ibm.wbit.bpelpp.Task;
import com.ibm.wbit.bpelpp.util.TTaskProxy;
import com.ibm.wbit.tel.TTask;
import com.ibm.wbit.tel.TTaskKinds;
import com.ibm.wbit.tel.client.generation.model.Container;
import com.ibm.wbit.tel.client.generation.model.HumanTask;
import com.ibm.wbit.tel.client.generation.model.ModelFactory;
import com.ibm.wbit.tel.editor.client.generation.transformation.ArtifactConverter;
import com.ibm.wbit.tel.editor.component.ComponentFactory;
import com.ibm.wbit.tel.platform.wid.Messages;
import com.ibm.wbit.tel.util.TELResolverUtil;

import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;

/**
 * Converter for onEvent block of a process.
 */
class OnEventConverter extends ArtifactConverter {
	
	public static final String copyright =
			"Licensed Material - Property of Example\n" + //$NON-NLS-1$
			" 5724-I66\n" + //$NON-NLS-1$
			"(C) Copyright Example Corp. 2000, 2007 - All Rights Reserved.\n" + //$NON-NLS-1$
			"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	private OnEvent onEvent;
	private Container onEventContainer;
	private IProject project;
	private EventHandler eventHandler;
	
	public OnEventConverter(OnEvent onEvent, IProject project) {
		this.project = project;
		this.onEvent = onEvent;
		// The onEvent's container must be an EventHandler; otherwise this cast throws
		// ClassCastException during construction.
		eventHandler = (EventHandler)(onEvent.eContainer());
	}
	
	@Override
	public Object getResult() {
		return onEventContainer;
	}

	private TTask getHumanTask() {
		// Returns the first extension Task whose name is a TTaskProxy that resolves in the project
		// to a task of a kind other than ATASK_LITERAL, or null if the list is null or nothing
		// qualifies.
		final List<?> extensionElements = onEvent.getExtensibilityElements();
		if (extensionElements != null) {
			for (final Object element : extensionElements) {
				if (element instanceof Task) {
					final Task task = (Task) element;
					if (task.getName() instanceof TTaskProxy) {
						final TTaskProxy proxy = (TTaskProxy) task.getName();
						final TTask tTask = TELResolverUtil.getTask(XMLTypeUtil.createQName(proxy
								.getTargetNamespace().toString(), proxy
								.getName(), null), project); 
						if (tTask != null && !tTask.getKind().equals(TTaskKinds.ATASK_LITERAL)) {
							return tTask;
						}
					}
				}
			}
		}
		return null;
	}

	@Override
	public void init() {
		onEventContainer = ModelFactory.eINSTANCE.createContainer();
		
		EObject parent = eventHandler.eContainer();
		String parentName;
		// Any owner of the handler that is not a Process is treated as a Scope, and an owner of
		// another type fails the cast.
		if (parent instanceof com.ibm.wbit.bpel.Process) {
			parentName = ((com.ibm.wbit.bpel.Process) parent).getName();
		} else {
			parentName = ((Scope) parent).getName();
		}
		// The owner's name fills placeholder {0} of the name pattern.
		onEventContainer.setName(Messages.getString("OnEventConverter.onEventName", parentName)); //$NON-NLS-1$
		onEventContainer.setDescription(createDescription());
		
		onEventContainer.setModel(onEvent);
		// Use Type one as this is a Receive
		onEventContainer.setType(1);
	}
	
	/**
	 * Creates a description.
	 */
	private String createDescription() {
		return ""; //$NON-NLS-1$
	}

	@Override
	public void mapArtifact() {
		final TTask task = getHumanTask();
		if (task == null) {
			// hide if no task is attached
			onEventContainer = null;
		} else {
			final HumanTask humanTask = ComponentFactory.getInstance().getHumanTaskFactory().create(task);
			humanTask.setName(onEventContainer.getName());
			// Only the HumanTask's own description is passed, as argument {0}.
			humanTask.setDescription(Messages.getString("OnEventConverter.description", humanTask.getDescription())); //$NON-NLS-1$
			onEventContainer.getHumanTasks().add(humanTask);
		}
	}

}
