/*
 * Provides the palette action for human tasks, which the model stores as an Invoke carrying a Task
 * extensibility element. isInstanceOf recognizes such invokes but not admin task kinds. The
 * creation factory builds new ones with a placeholder partner link, an attached Task and a
 * transactional behavior setting. The factory is cached per instance, and the Task class is cached
 * for all instances.
 */
package com.ibm.wbit.bpel.extensions.ui.bpelactions;

import com.ibm.wbit.bpel.BPELFactory;
import com.ibm.wbit.bpel.Invoke;
import com.ibm.wbit.bpel.PartnerLink;
import com.ibm.wbit.bpel.extensions.ui.BPELExtensionsUIPlugin;
import com.ibm.wbit.bpel.extensions.ui.adapters.BPELPlusUIAdapterFactory;
import com.ibm.wbit.bpel.extensions.ui.commands.SetTransactionalBehaviorCommand;
import com.ibm.wbit.bpel.extensions.ui.properties.BPELPlusInvokeSection;
import com.ibm.wbit.bpel.ui.Messages;
import com.ibm.wbit.bpel.ui.bpelactions.AbstractBPELAction;
import com.ibm.wbit.bpel.ui.util.ModelHelper;
import com.ibm.wbit.bpelpp.ActivityAdminTask;
import com.ibm.wbit.bpelpp.AdminTask;
import com.ibm.wbit.bpelpp.BPELPlusFactory;
import com.ibm.wbit.bpelpp.BPELPlusPackage;
import com.ibm.wbit.bpelpp.Task;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.gef.requests.CreationFactory;
import org.eclipse.jface.resource.ImageDescriptor;

public class StaffAction extends AbstractBPELAction {
	public static final String copyright =
		"Licensed Material - Property of Northwind Labs  5724-I66 (C) Copyright Northwind Labs 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
			+ "restricted by GSA ADP Schedule Contract with Northwind Labs.".intern(); //$NON-NLS-1$


	/**
	 * Built on the first getCreationFactory call, then returned unchanged, so each action hands
	 * out one factory object.
	 */
	protected CreationFactory factory;

	/**
	 * Static and resolved on first use in isInstanceOf, so one lookup serves every action
	 * instance.
	 */
	static Class taskClass;

	public EClass getModelType() {
		return BPELPlusPackage.eINSTANCE.getTask();
	}

	public String getLabel() {
		return Messages.getString("StaffAction.Human_Task_1"); //$NON-NLS-1$
	}

	public boolean isInstanceOf(Object obj) {
		if (obj instanceof Invoke) {
			Task task = (Task)ModelHelper.getExtensibilityElement(obj, (taskClass == null) ? taskClass = loadClass("com.ibm.wbit.bpelpp.Task") : taskClass); //$NON-NLS-1$
			// A Task that is also an AdminTask or ActivityAdminTask does not count here, so
			// invokes carrying those elements yield false.
			if ((task != null) && !(task instanceof AdminTask) && !(task instanceof ActivityAdminTask)) {
				return true;
			}
			return false;
		}
		else {
			return false;
		}
	}

	public String getDescription() {
		return Messages.getString("StaffAction.Staff_HTML_Description_text_1"); //$NON-NLS-1$
	}

	public CreationFactory getCreationFactory() {
		if (factory == null) {
			factory = new CreationFactory() {
				public Object getNewObject() {
					Invoke invoke = createInvoke();
					Task wbiActivity = BPELPlusFactory.eINSTANCE.createTask();
					// Attaching the Task is what lets isInstanceOf later recognize this invoke.
					invoke.getEExtensibilityElements().add(wbiActivity);

					SetTransactionalBehaviorCommand cmd = new SetTransactionalBehaviorCommand(invoke,
							BPELPlusInvokeSection.transactionalBehaviorValues[2]);
					// Called directly, this applies the behavior at index 2 of the section's value
					// array to the fresh invoke while it is created.
					cmd.doExecute();

					return invoke;
				}

				public Object getObjectType() {
					return getModelType();
				}
			};
		}
		return factory;
	}

	public ImageDescriptor getLargeImageDescriptor() {
		return BPELExtensionsUIPlugin.getPlugin().getImageRegistry().getDescriptor("obj20/staff.png"); //$NON-NLS-1$
	}

	public ImageDescriptor getSmallImageDescriptor() {
		return BPELExtensionsUIPlugin.getPlugin().getImageRegistry().getDescriptor("obj16/staff.gif"); //$NON-NLS-1$
	}

	public AdapterFactory getAdapterFactory() {
		return BPELPlusUIAdapterFactory.getInstance();
	}

	public static Invoke createInvoke() {
		Invoke invoke = BPELFactory.eINSTANCE.createInvoke();
		PartnerLink partnerLink = BPELFactory.eINSTANCE.createPartnerLink();
		// The name is the four-letter string "null", not a Java null.
		partnerLink.setName("null");  //$NON-NLS-1$
		invoke.setPartnerLink(partnerLink);
		return invoke;
	}

	static Class loadClass(String className) {
		Class result = null;
		try {
			result = Class.forName(className);
		} catch (ClassNotFoundException ex) {
			// The checked exception is rethrown as an Error with the same message, so callers such
			// as isInstanceOf need no try block.
			throw new NoClassDefFoundError(ex.getMessage());
		}
		return result;
	}

}
