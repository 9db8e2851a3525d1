package com.ibm.wbit.tel.platform.wid.client.generation.task;

import com.ibm.wbit.tel.TTask;
import com.ibm.wbit.tel.client.generation.model.Container;
import com.ibm.wbit.tel.client.generation.model.HumanTask;
import com.ibm.wbit.tel.editor.TaskMessages;
import com.ibm.wbit.tel.editor.client.generation.GeneratorDefinition;
import com.ibm.wbit.tel.editor.client.generation.GeneratorExtensionHandler;
import com.ibm.wbit.tel.editor.component.ComponentFactory;
import com.ibm.wbit.tel.editor.component.ILogger;
import com.ibm.wbit.tel.platform.wid.Messages;
import com.ibm.wbit.tel.platform.wid.client.generation.project.ProjectContainerFactory;
import com.ibm.wbit.ui.logicalview.model.HumanTaskArtifact;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.emf.common.util.URI;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;

/**
 * Invoked from a file menu. It attempts to load the selected human task and 
 * then invokes client generation. 
 */
public class GenerationAction implements IObjectActionDelegate {

	private IStructuredSelection strSelection;
	
	public static final String copyright = 
        ("Licensed Material - Property of Example Vendor\n" +
        " 5724-I66\n" + 
        "(C) Copyright Example Vendor 2000, 2007 - All Rights Reserved.\n" +
        "US Government Users Restricted Rights - " +
        "Use, duplication or disclosure restricted by GSA ADP Schedule " +
        "Contract with Example Vendor.").intern();
	
	public GenerationAction() { }

	/**
	 * The action has been activated. The argument of the
	 * method represents the 'real' action sitting
	 * in the workbench UI.
	 */
	public void run(IAction action) {
		ILogger logger = ComponentFactory.getInstance().getLogger();
		
		if (logger.isTracing()) {
			logger.writeTrace(getClass().getName()+
			".run");
		}

    // Maps each IProject to the one Container built for it, so several selected files of the same
    // project share a single container load.
    HashMap projToContainerMap  = new HashMap();
    ArrayList list = new ArrayList();

    // Items that are neither an IFile nor a HumanTaskArtifact leave project and file null; a null
    // project is still used as a map key and passed to the container factory.
    for (Iterator items = strSelection.iterator(); items.hasNext();) {
      Object item = items.next();
      IProject project = null;
      IFile file = null;
      
      if (item instanceof IFile) { // Process IFile
        file = (IFile) item;
        project = file.getProject();  
      } else if (item instanceof HumanTaskArtifact) { // Process HumanTaskArtifact
        HumanTaskArtifact humanTaskArtifact = (HumanTaskArtifact) item;
        file = humanTaskArtifact.getPrimaryFile();
        project = file.getProject();
      }

      // Cache so we only create one container per project
      Container container = (Container) projToContainerMap.get(project);
      if (container == null) {
        container = new ProjectContainerFactory().create(project);
        projToContainerMap.put(project, container);
      }
      
      // A file whose task is not found in its project container is dropped quietly; the user only
      // sees an error when no selected file yields a task.
      HumanTask task = getHumanTaskForFile(container, file);
      if (task != null) {
        list.add(task);
      }
    } 

		// The error dialog appears only when the whole selection produced no task at all, not when
		// just some files failed.
		if (list.isEmpty()) {
			MessageBox msg =
				new MessageBox(new Shell(), SWT.ICON_ERROR);
			msg.setMessage(Messages.getString(
					"HTMGeneratorRetrieval.taskModelLoadFailed"));
			msg.setText(TaskMessages.getString(
					"HTMGeneratorCall.dialogTitle"));
			msg.open();	
		} else {
	        // Invoke client generation based on these tasks	  
	        ComponentFactory.getInstance().
	            getClientGenerationManager().generate(list);
		}
	}

	/**
	 * Selection in the desktop has changed. Remembers the structured selection
   * and enables the menu option iff at least one generator is active.
	 *
	 * @param action Invoked action.
	 * @param selection Current selection.
	 */
	public void selectionChanged(IAction action, 
			ISelection selection) {
		// Non-structured selections keep the previous strSelection, so run works on the last
		// structured selection seen.
		if (selection instanceof IStructuredSelection) {
			strSelection = (IStructuredSelection) selection;
		}

		// Get all available generators. In case there is more than the
    // usual one (WID default client generator) find whether any of them is 
    // active and display the menu option iff at least one is active. 
	    
	    boolean active = false;
	    
		GeneratorExtensionHandler handler = new GeneratorExtensionHandler();
		
		// Every generator is checked; enabling needs at least one active one, and an empty
		// generator map leaves the action disabled.
		for (Iterator iter = handler.getAllGenerators().values().iterator(); iter.hasNext();) {
			GeneratorDefinition def = (GeneratorDefinition) iter.next();

			// Check activity (call method)
			if (def.getGeneratorInterface().isActive()) { 
				active = true;
			}	    
	    }
		
		// Enablement is recomputed on each selection change, regardless of what was selected.
		action.setEnabled(active);
	}
	
	/**
	 * Retrieves a task in a human task container for a given IFile
	 * 
	 * @param container the human task container
	 * @param file the file
	 * @return the human task
	 */
	public HumanTask getHumanTaskForFile(Container container, IFile file) {
    // Returns the first task whose resource URI equals the file's platform resource URI, or null
    // when none match or the container holds no tasks.
    for (Iterator items = container.getHumanTasks().iterator(); items.hasNext(); ) {
      HumanTask humanTask = (HumanTask) items.next();
      TTask task = (TTask) humanTask.getModel();

      // Both sides are plain strings, so the match depends on both being written in the same
      // platform:/resource form, e.g. "platform:/resource/Mod/a.tel".
      String filePath = URI.createPlatformResourceURI(file.getFullPath().toString()).toString();
      String taskPath = task.eResource().getURI().toString();
      if (filePath.equals(taskPath))
        return humanTask;      
    }    
    return null;
	}


	public void setActivePart(IAction action, IWorkbenchPart targetPart) { }
}
