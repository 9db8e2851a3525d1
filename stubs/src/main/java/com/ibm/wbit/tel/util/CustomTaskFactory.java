// Stand-in for the IDE's human-task model (com.ibm.wbit.tel.util.CustomTaskFactory): makes a task of a kind with its default settings.
package com.ibm.wbit.tel.util;

import com.ibm.wbit.tel.TAutoDeletionMode;
import com.ibm.wbit.tel.TAutonomy;
import com.ibm.wbit.tel.TImport;
import com.ibm.wbit.tel.TInterface;
import com.ibm.wbit.tel.TInterfaceKinds;
import com.ibm.wbit.tel.TTask;
import com.ibm.wbit.tel.TTaskKinds;
import com.ibm.wbit.tel.TaskFactory;

import javax.wsdl.Operation;
import javax.wsdl.PortType;

import org.eclipse.emf.common.util.URI;

/**
 * A new task of a kind: its name and namespace, peer autonomy, deleted on completion, the default locale, empty staff,
 * UI and escalation settings, and (but for an administration task) its interface: the operation of the port type
 * (inbound for a to-do or collaboration task, outbound for an invocation task) with an import of the file that defines
 * it where a location is given.
 */
public final class CustomTaskFactory {

	private static final CustomTaskFactory INSTANCE = new CustomTaskFactory();

	public static CustomTaskFactory getInstance() {
		return INSTANCE;
	}

	public TTask createDefaultAdministrationTask(String name, URI targetNamespace, boolean inline) {
		return task(TTaskKinds.ATASK_LITERAL, name, targetNamespace, inline);
	}

	public TTask createDefaultCollaborationTask(String name, URI targetNamespace, PortType portType, Operation operation,
			String importLocation, String importNamespace, String importType, boolean inline) {
		return withInterface(task(TTaskKinds.HTASK_LITERAL, name, targetNamespace, inline), TInterfaceKinds.INBOUND_LITERAL, portType,
				operation, importLocation, importNamespace, importType);
	}

	public TTask createDefaultInvocationTask(String name, URI targetNamespace, PortType portType, Operation operation,
			String importLocation, String importNamespace, String importType, boolean inline) {
		return withInterface(task(TTaskKinds.OTASK_LITERAL, name, targetNamespace, inline), TInterfaceKinds.OUTBOUND_LITERAL, portType,
				operation, importLocation, importNamespace, importType);
	}

	public TTask createDefaultTodoTask(String name, URI targetNamespace, PortType portType, Operation operation,
			String importLocation, String importNamespace, String importType, boolean inline) {
		return withInterface(task(TTaskKinds.PTASK_LITERAL, name, targetNamespace, inline), TInterfaceKinds.INBOUND_LITERAL, portType,
				operation, importLocation, importNamespace, importType);
	}

	private static TTask task(TTaskKinds kind, String name, URI targetNamespace, boolean inline) {
		TaskFactory factory = TaskFactory.eINSTANCE;
		TTask task = factory.createTTask();
		task.setKind(kind);
		task.setName(name);
		task.setTargetNamespace(targetNamespace);
		com.ibm.wbit.model.ModelObject.of(task).set(task, "inline", Boolean.valueOf(inline));
		com.ibm.wbit.model.ModelObject.of(task).set(task, "autonomy", TAutonomy.PEER_LITERAL);
		com.ibm.wbit.model.ModelObject.of(task).set(task, "autoDeletionMode", TAutoDeletionMode.ON_COMPLETION_LITERAL);
		task.setDefaultLocale(java.util.Locale.getDefault().toString());
		task.setStaffSettings(factory.createTStaffSettings());
		task.setUiSettings(factory.createTUISettings());
		task.setEscalationSettings(factory.createTEscalationSettings());
		return task;
	}

	private static TTask withInterface(TTask task, TInterfaceKinds kind, PortType portType, Operation operation, String importLocation,
			String importNamespace, String importType) {
		TInterface tInterface = TaskFactory.eINSTANCE.createTInterface();
		tInterface.setKind(kind);
		tInterface.setPortType(portType);
		tInterface.setOperation(operation);
		task.setInterface(tInterface);
		if (importLocation != null) {
			TImport tImport = TaskFactory.eINSTANCE.createTImport();
			tImport.setLocation(URI.createURI(importLocation));
			if (importNamespace != null)
				tImport.setNamespace(URI.createURI(importNamespace));
			tImport.setImportType(URI.createURI(importType));
			task.setImport(tImport);
		}
		return task;
	}

	/** An invocation (originating) task of a port type and operation of the server's WSDL model (WSDL4J ones), its interface's file given by URI. */
	public TTask createDefaultOTask(String name, URI targetNamespace, com.ibm.etools.wsdl.PortType portType, com.ibm.etools.wsdl.Operation operation, URI importLocation,
			String importNamespace, String importType, boolean inline) {
		return createDefaultInvocationTask(name, targetNamespace, (PortType) (Object) portType, (Operation) (Object) operation, importLocation == null ? null : importLocation.toString(),
				importNamespace, importType, inline);
	}

	/** A to-do (participating) task, its interface's file given by URI. */
	public TTask createDefaultPTask(String name, URI targetNamespace, com.ibm.etools.wsdl.PortType portType, com.ibm.etools.wsdl.Operation operation, URI importLocation,
			String importNamespace, String importType, boolean inline) {
		return createDefaultTodoTask(name, targetNamespace, (PortType) (Object) portType, (Operation) (Object) operation, importLocation == null ? null : importLocation.toString(),
				importNamespace, importType, inline);
	}

	/** An administration task. */
	public TTask createDefaultATask(String name, URI targetNamespace, boolean inline) {
		return createDefaultAdministrationTask(name, targetNamespace, inline);
	}
}
