/*
 * Workbench object action that runs client generation for the selected projects. selectionChanged
 * keeps the latest structured selection and enables the action when at least one registered
 * generator reports itself active. run turns each selected project or module into a project
 * container through ProjectContainerFactory and passes the whole list to the client generation
 * manager in one call.
 */
package com.ibm.wbit.tel.platform.wid.client.generation.project;

import com.ibm.wbit.tel.client.generation.model.Container;
import com.ibm.wbit.tel.editor.client.generation.GeneratorDefinition;
import com.ibm.wbit.tel.editor.client.generation.GeneratorExtensionHandler;
import com.ibm.wbit.tel.editor.component.ComponentFactory;
import com.ibm.wbit.ui.logicalview.model.Module;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;

public class GenerationAction implements IObjectActionDelegate {

	/** Copyright statement */
	public static final String copyright = "Licensed Material - Property of Example Corp.\n 5724-I66\n(C) Copyright Example Corp. 2000, 2007 - All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.".intern(); //$NON-NLS-1$
	/**
	 * Last structured selection received; a non-structured selection leaves the previous value in
	 * place.
	 */
	private IStructuredSelection selection;
 

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.IObjectActionDelegate#setActivePart(org.eclipse.jface.action.IAction,
	 *      org.eclipse.ui.IWorkbenchPart)
	 */
	public void setActivePart(IAction action, IWorkbenchPart targetPart) {
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.IActionDelegate#run(org.eclipse.jface.action.IAction)
	 */
	public void run(IAction action) {
        if (ComponentFactory.getInstance().getLogger().isTracing()) {
            ComponentFactory.getInstance().getLogger().writeTrace(this.getClass().getName() + ".run"); //$NON-NLS-1$
        }
        List containerList= new ArrayList();
       
        ProjectContainerFactory projectContainerFactory = new ProjectContainerFactory();
        // A module is mapped to its parent project. Any other object leaves project null, which
        // the factory rejects with an IllegalArgumentException, ending the run before generation.
        for(Iterator listIterator = selection.iterator();listIterator.hasNext();){
        	IProject project = null;
        	Object selectedObject = listIterator.next();
        	if (selectedObject instanceof IProject){
        		project = (IProject)selectedObject;
        	}else if (selectedObject instanceof Module){
        		project = ((Module)selectedObject).getParentProject();
        	}
        	Container projectContainer = projectContainerFactory.create(project);
        	containerList.add(projectContainer);
        }
        // All containers go in a single call, so one generation covers the whole selection.
        ComponentFactory.getInstance().getClientGenerationManager().generate(containerList);
	}

	
	public void selectionChanged(IAction action, ISelection sel) {		
		if (sel instanceof IStructuredSelection) {
			selection = (IStructuredSelection) sel;				
		}
		GeneratorExtensionHandler handler = new GeneratorExtensionHandler();
		boolean enabled = false;
		// Scans every generator without stopping early; a single active generator is enough to
		// enable the action.
		for (GeneratorDefinition gd:handler.getAllGenerators().values()){
			if (gd.getGeneratorInterface().isActive()){
				enabled = true;
			}
		}
		// Enablement is recomputed on every selection change and does not depend on what was
		// selected.
		action.setEnabled(enabled);		
		
	}
}
