/*
 * Turns one onMessage branch of a pick into a client-generation Container with its human task, or
 * into no result when no task is attached. init names the container from the branch's UI extension
 * display name, falling back to a localized receive label, and marks it as a receive with type 1.
 * mapArtifact resolves the task, names the HumanTask after the container and describes it using
 * the enclosing pick's name; if no task resolves, it clears the container. getResult returns the
 * container.
 */
package com.ibm.wbit.tel.platform.wid.client.generation.process;

import com.ibm.wbit.bpel.OnMessage;
import com.ibm.wbit.bpel.Pick;
import com.ibm.wbit.bpel.ui.uiextensionmodel.OnMessageExtension;
import com.ibm.wbit.bpelpp.Task;
import com.ibm.wbit.bpelpp.util.TTaskProxy;
import com.ibm.wbit.extension.model.adapters.ExtendedObjectUserAdapter;
import com.ibm.wbit.extension.model.impl.ExtensionmodelFactoryImpl;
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
 * Converter for an On Message block to client data.
 */
class OnMessageConverter extends ArtifactConverter {
	
	public static final String copyright =
			"Licensed Material - Property of Example\n" + //$NON-NLS-1$
			" 5724-I66\n" + //$NON-NLS-1$
			"(C) Copyright Example Corp. 2000, 2007 - All Rights Reserved.\n" + //$NON-NLS-1$
			"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	private OnMessage onMessage;
	private Container onMessageContainer;
	private IProject project;
	/**
	 * Used only to look up the extension adapter that carries the display name.
	 */
	private ExtensionmodelFactoryImpl bpelexFactory;
	
	public OnMessageConverter(OnMessage onMessage, IProject project) {
		this.project = project;
		this.onMessage = onMessage;
		this.bpelexFactory = new ExtensionmodelFactoryImpl();
	}
	
	@Override
	public Object getResult() {
		return onMessageContainer;
	}

	private TTask getHumanTask() {
		// Returns the first Task extension whose TTaskProxy name resolves in the project to a task
		// not of kind ATASK_LITERAL; a null list or no match gives null.
		final List<?> extensionElements = onMessage.getExtensibilityElements();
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
		onMessageContainer = ModelFactory.eINSTANCE.createContainer();
		OnMessageExtension extension = getExtension(onMessage);
		String name = null;
		// A missing extension and an extension without a display name both fall back to the
		// localized label.
		if (extension != null && extension.getDisplayName() != null) {
			// use the display name from the extension
			name = extension.getDisplayName();
		} else {
			name = Messages.getString("OnMessageConverter.Receive"); //$NON-NLS-1$
		}
		onMessageContainer.setName(name);
		onMessageContainer.setDescription(createDescription());
		onMessageContainer.setModel(onMessage);
		// Use Type one as this is a Receive
		onMessageContainer.setType(1);
	}
	
	private OnMessageExtension getExtension(EObject eObject) {
        // The adapter is looked up by the BPEL UI extension namespace. With no adapter the method
        // returns null; a found adapter's value is cast to OnMessageExtension.
        final ExtendedObjectUserAdapter adapter =
            (ExtendedObjectUserAdapter)bpelexFactory.getExtensionAdapter(eObject, "http://com.ibm.wbit.bpel.ui/"); //$NON-NLS-1$

        final OnMessageExtension bpelextension =
            (adapter != null) ? (OnMessageExtension)adapter.get(eObject) : null;
            return bpelextension;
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
			onMessageContainer = null;
		} else {
			final HumanTask humanTask = ComponentFactory.getInstance().getHumanTaskFactory().create(task);
			// The human task takes the name of the container
			humanTask.setName(onMessageContainer.getName());
			// The onMessage must sit directly inside a Pick; otherwise this cast throws
			// ClassCastException.
			Pick pick = (Pick) onMessage.eContainer();
			
			// The arguments, in order, are the task name (equal to the container name set above),
			// the pick's name, and the HumanTask's existing description.
			humanTask.setDescription(Messages.getString("OnMessageConverter.description", //$NON-NLS-1$
					new Object[] { humanTask.getName(), pick.getName(), humanTask.getDescription()}));
			onMessageContainer.getHumanTasks().add(humanTask);
		}
	}

}
