/*
 * Binds a task properties section to an ActivityAdminTask extension on the selected model element.
 * getTask reads the existing extension, getSetTaskCommand builds a command that attaches a chosen
 * TTask under the ActivityAdminTask feature, and getDescription picks its text by whether the
 * input is an invoke. createTTask builds a default administration task and saves it in a fresh
 * task resource, so a caller gets either a saved task or null.
 */
package com.ibm.wbit.bpel.extensions.ui.properties;

import com.ibm.wbit.bpel.Invoke;
import com.ibm.wbit.bpel.extensions.ui.BPELExtensionsUIPlugin;
import com.ibm.wbit.bpel.extensions.ui.commands.SetTTaskCommand;
import com.ibm.wbit.bpel.ui.Messages;
import com.ibm.wbit.bpel.ui.util.ModelHelper;
import com.ibm.wbit.bpelpp.ActivityAdminTask;
import com.ibm.wbit.bpelpp.BPELPlusPackage;
import com.ibm.wbit.bpelpp.Task;
import com.ibm.wbit.tel.DocumentRoot;
import com.ibm.wbit.tel.TTask;
import com.ibm.wbit.tel.TaskFactory;
import com.ibm.wbit.tel.ui.util.ResourceUtils;
import com.ibm.wbit.tel.util.CustomTaskFactory;
import com.ibm.wbit.tel.util.TaskResourceFactoryImpl;
import com.ibm.wbit.tel.util.TaskResourceImpl;

import java.io.IOException;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.commands.Command;

public class ActivityAdminTaskSection extends TaskSection {

	/**
	 * Returns the ActivityAdminTask if it exists on the selected element
	 */
	protected Task getTask() {
		// With no selection there is no task, so null is returned rather than an exception.
		EObject element = getInput();
		if (element == null) {
			return null;
		}
		Class activityAdminTaskClass;
		try {
			// A missing class is rethrown as NoClassDefFoundError, an unchecked error, so getTask
			// declares no checked exception.
			activityAdminTaskClass = Class.forName("com.ibm.wbit.bpelpp.ActivityAdminTask");
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
		return (ActivityAdminTask)ModelHelper.getExtensibilityElement(element, activityAdminTaskClass);
	}

	/**
	 * Returns command to set an ActivityAdminTask
	 */
	protected Command getSetTaskCommand(TTask task) {
		return new SetTTaskCommand(getInput(), BPELPlusPackage.eINSTANCE.getActivityAdminTask(), task);
	}

	/**
	 * Returns the description depending on whether the selected element is an invoke
	 */
	protected String getDescription() {
		EObject element = getInput();
		// A null input fails the instanceof test and gets the default text.
		if (element != null && element instanceof Invoke) {
			return Messages.getString("ActivityAdminTaskSection.Invoke_admin_text_1");
		} else {
			return Messages.getString("ActivityAdminTaskSection.Default_admin_text_2"); 
		}
	}
	
	/**
	 * Creates a default administration task and saves it in a new task resource
	 */
	protected TTask createTTask(String path, URI taskURI, URI taskResourceURI) {
		TTask tTask = CustomTaskFactory.getInstance().createDefaultATask(path, taskURI, true);
		
		TaskResourceImpl resource = (TaskResourceImpl)(new TaskResourceFactoryImpl()).createResource(taskResourceURI);
		DocumentRoot docRoot = TaskFactory.eINSTANCE.createDocumentRoot();
		docRoot.setTask(tTask);
		// The root has to be in the resource contents before saving, or the saved resource would
		// not hold the task.
		resource.getContents().add(docRoot);
		try {
			ResourceUtils.getInstance().saveResource(resource);
			return tTask;
		} catch (IOException ex) {
			BPELExtensionsUIPlugin.log(ex);
			// Save failures are logged and reported as null, so callers must check the result
			// before using it.
			return null;
		}				
	}
}
