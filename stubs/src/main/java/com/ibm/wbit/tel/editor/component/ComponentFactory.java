// Stand-in for the IDE's human-task editor components (com.ibm.wbit.tel.editor.component): the editor's shared services (its trace, off here, and exception log; the client generation model of a task; the client generation the actions start).
package com.ibm.wbit.tel.editor.component;

import com.ibm.wbit.tel.DocumentRoot;
import com.ibm.wbit.tel.TTask;
import com.ibm.wbit.tel.TTaskKinds;
import com.ibm.wbit.tel.client.generation.model.HumanTask;
import com.ibm.wbit.tel.client.generation.model.MessageDefinition;
import com.ibm.wbit.tel.client.generation.model.ModelFactory;
import com.ibm.wbit.tel.editor.TaskMessages;
import com.ibm.wbit.tel.editor.client.generation.transformation.ArtifactConverter;
import com.ibm.wtp.emf.workbench.WorkbenchResourceHelper;


import org.eclipse.core.resources.IFile;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;

public class ComponentFactory {

	private static final ComponentFactory INSTANCE = new ComponentFactory();

	private final ILogger logger = new ILogger() {
		public boolean isTracing() {
			return false;
		}

		public void writeTrace(String message) {
		}

		public void logException(Exception exception, String message) {
			java.util.logging.Logger.getLogger("com.ibm.wbit.tel.editor").log(java.util.logging.Level.SEVERE, message, exception); //$NON-NLS-1$
		}
	};

	private final ClientGenerationManager clientGenerationManager = new ClientGenerationManager();

	public static ComponentFactory getInstance() {
		return INSTANCE;
	}

	public ILogger getLogger() {
		return logger;
	}

	public ClientGenerationManager getClientGenerationManager() {
		return clientGenerationManager;
	}

	public IHumanTaskFactory getHumanTaskFactory() {
		return humanTaskFactory;
	}

	/**
	 * A task's client model: its name, namespace and description, its kind (a participating task is a
	 * to-do (1), an originating one starts a business case (3), a pure human task both (5)), its interface
	 * operation's input and output messages, and the SCA components of its project whose .component file
	 * names the task's file.
	 */
	private final IHumanTaskFactory humanTaskFactory = new IHumanTaskFactory() {
		public HumanTask create(TTask task) {
			HumanTask humanTask = ModelFactory.eINSTANCE.createHumanTask();
			humanTask.setModel(task);
			humanTask.setName(task.getName());
			humanTask.setTargetNamespace(task.getTargetNamespace());
			humanTask.setDescription(TaskMessages.getString("HumanTask.description", task.getName())); //$NON-NLS-1$
			humanTask.setType(TTaskKinds.OTASK_LITERAL.equals(task.getKind()) ? 3 : TTaskKinds.HTASK_LITERAL.equals(task.getKind()) ? 5 : 1);
			if (task.getInterface() != null && task.getInterface().getOperation() instanceof org.eclipse.wst.wsdl.Operation) {
				org.eclipse.wst.wsdl.Operation operation = (org.eclipse.wst.wsdl.Operation) task.getInterface().getOperation();
				if (operation.getEInput() != null)
					humanTask.setInputDefinition(definition(operation.getEInput().getEMessage()));
				if (operation.getEOutput() != null)
					humanTask.setOutputDefinition(definition(operation.getEOutput().getEMessage()));
			}
			IFile file = WorkbenchResourceHelper.getFile(task.eResource());
			humanTask.getSCAComponents().addAll(ArtifactConverter.getSCAComponents(task.eResource().getResourceSet(), file, task.getTargetNamespace()));
			return humanTask;
		}

		public HumanTask create(IFile taskFile) {
			try {
				Object root = new ResourceSetImpl().getResource(URI.createPlatformResourceURI(taskFile.getFullPath().toString(), true), true)
						.getContents().get(0);
				return root instanceof DocumentRoot && ((DocumentRoot) root).getTask() != null ? create(((DocumentRoot) root).getTask()) : null;
			} catch (RuntimeException e) {
				logger.logException(e, taskFile.getFullPath().toString());
				return null;
			}
		}

		private MessageDefinition definition(org.eclipse.wst.wsdl.Message message) {
			if (message == null)
				return null;
			MessageDefinition definition = ModelFactory.eINSTANCE.createMessageDefinition();
			definition.setMessageName(message.getQName());
			definition.getParts().addAll(message.getEParts());
			return definition;
		}
	};
}
