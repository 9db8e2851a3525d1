/*
 * Turns one process activity into a client-generation Container that carries its human task, or
 * into no result when no task is attached. init builds the container from the activity's name and
 * kind: 0 for an instantiating receive, 1 for a receive, 2 for an invoke. mapArtifact then
 * resolves the attached task in the project and either adds a HumanTask to the container or clears
 * it. getResult returns that container. mapArtifact reads the container that init built, so init
 * must run first.
 */
package com.ibm.wbit.tel.platform.wid.client.generation.process;

import com.ibm.wbit.bpel.Activity;
import com.ibm.wbit.bpel.Invoke;
import com.ibm.wbit.bpel.Receive;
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
import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;

/**
 * Converter for activities.
 */
class ActivityConverter extends ArtifactConverter {
	
	public static final String copyright =
			"Licensed Material - Property of Example\n" + //$NON-NLS-1$
			" 5724-I66\n" + //$NON-NLS-1$
			"(C) Copyright Example Corp. 2000, 2007 - All Rights Reserved.\n" + //$NON-NLS-1$
			"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	private Activity activity;
	/**
	 * Built by init and set to null by mapArtifact when no task resolves; this is the value
	 * getResult hands out.
	 */
	private Container activityContainer;
	private IProject project;
	
	public ActivityConverter(Activity activity, IProject project) {
		this.project = project;
		this.activity = activity;
	}
	
	@Override
	public Object getResult() {
		return activityContainer;
	}

	private TTask getHumanTask() {
		// Returns the first extension element that is a Task whose name is a TTaskProxy and that
		// resolves, by namespace and name in the project, to a task whose kind is not
		// ATASK_LITERAL. Later matches are ignored, and a null list or no match gives null.
		final List<?> extensionElements = activity.getExtensibilityElements();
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
		activityContainer = ModelFactory.eINSTANCE.createContainer();
		activityContainer.setName(activity.getName());
		activityContainer.setDescription(createDescription());
		activityContainer.setModel(activity);
		// An activity that is neither a Receive nor an Invoke gets no setType call, so the label
		// from getActivityType then depends on the container's default type.
		if (activity instanceof Receive) {
			if (((Receive)activity).getCreateInstance()) {
				// type 0 = Instantiating Receive
				activityContainer.setType(0);
			} else {
				// type 1 = Receive
				activityContainer.setType(1);
			}
		} else if (activity instanceof Invoke) {
			// type 2 = HumanTask
			activityContainer.setType(2);
		}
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
			activityContainer = null;
		} else {
			final HumanTask humanTask = ComponentFactory.getInstance().getHumanTaskFactory().create(task);
			humanTask.setName(activityContainer.getName());
			// The message pattern gets three arguments in this order: the activity-type label, the
			// activity name, and the description the created HumanTask already has.
			humanTask.setDescription(Messages.getString("ActivityConverter.description", new Object[]{getActivityType(), activity.getName(), humanTask.getDescription()})); //$NON-NLS-1$
			activityContainer.getHumanTasks().add(humanTask);
		}
	}
	
	private String getActivityType() {
		if (activityContainer.getType() == 0) {
			return Messages.getString("ActivityConverter.InstantiatingReceive"); //$NON-NLS-1$
		} else if (activityContainer.getType() == 1) {
			return Messages.getString("ActivityConverter.Receive"); //$NON-NLS-1$
		} else if (activityContainer.getType() == 2) {
			return Messages.getString("ActivityConverter.HumanTask"); //$NON-NLS-1$
		}
		return  Messages.getString("ActivityConverter.Unknown"); //$NON-NLS-1$
	}

}
