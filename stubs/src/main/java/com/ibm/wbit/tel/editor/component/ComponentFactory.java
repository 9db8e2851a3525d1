// Stand-in for the IDE's human-task editor components (com.ibm.wbit.tel.editor.component): the editor's shared services (its trace, off here; the client generation model of a task).
package com.ibm.wbit.tel.editor.component;

import com.ibm.wbit.tel.TTask;
import com.ibm.wbit.tel.TTaskKinds;
import com.ibm.wbit.tel.client.generation.model.HumanTask;
import com.ibm.wbit.tel.client.generation.model.MessageDefinition;
import com.ibm.wbit.tel.client.generation.model.ModelFactory;
import com.ibm.wbit.tel.client.generation.model.SCAComponent;
import com.ibm.wbit.tel.editor.TaskMessages;
import com.ibm.wtp.emf.workbench.WorkbenchResourceHelper;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import javax.xml.namespace.QName;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;

public class ComponentFactory {

	private static final ComponentFactory INSTANCE = new ComponentFactory();

	private final ILogger logger = new ILogger() {
		public boolean isTracing() {
			return false;
		}

		public void writeTrace(String message) {
		}
	};

	public static ComponentFactory getInstance() {
		return INSTANCE;
	}

	public ILogger getLogger() {
		return logger;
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
			if (file != null)
				addComponents(humanTask, file);
			return humanTask;
		}

		private MessageDefinition definition(org.eclipse.wst.wsdl.Message message) {
			if (message == null)
				return null;
			MessageDefinition definition = ModelFactory.eINSTANCE.createMessageDefinition();
			definition.setMessageName((QName) message.getQName());
			definition.getParts().addAll(message.getEParts());
			return definition;
		}

		private void addComponents(HumanTask humanTask, IFile taskFile) {
			IProject project = taskFile.getProject();
			try {
				project.accept(r -> {
					if (r.getType() == IResource.FILE && "component".equals(r.getFileExtension())) { //$NON-NLS-1$
						String text;
						try (InputStream in = ((IFile) r).getContents()) {
							text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
						} catch (java.io.IOException e) {
							return true;
						}
						if (text.contains(taskFile.getName())) {
							SCAComponent component = ModelFactory.eINSTANCE.createSCAComponent();
							component.setName(r.getFullPath().removeFileExtension().lastSegment());
							component.setTargetNamespace(humanTask.getTargetNamespace());
							humanTask.getSCAComponents().add(component);
						}
					}
					return true;
				});
			} catch (CoreException e) {
				// an inaccessible project holds no components
			}
		}
	};
}
