/*
 * Moves a composite activity's executable elements out and puts a given list in their place, after
 * writing a custom activity definition into its own file. The constructor captures the list to
 * insert, the definition and the target file. Execute saves the definition through a fresh
 * resource set, swaps the element lists, refreshes the workspace file and adds it to the index.
 * Undo swaps the lists back and deletes the file, and redo simply runs execute again. The two
 * lists act as holding areas that trade contents on each execute and undo.
 */
package com.ibm.wbit.activity.ui.commands;

import com.ibm.sse.model.xml.XMLModelPlugin;
import com.ibm.wbit.activity.CompositeActivity;
import com.ibm.wbit.activity.CustomActivity;
import com.ibm.wbit.activity.ui.Messages;
import com.ibm.wbit.activity.ui.utils.ActivityModelUtils;
import com.ibm.wbit.al.uri.resolver.ALResourceSetImpl;
import com.ibm.wbit.index.IIndexManager;
import com.ibm.wbit.visual.utils.editmodel.AbstractEditModelCommand;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.xmi.XMLResource;

public class ConvertToCustomCommand extends AbstractEditModelCommand {

    List objectToAdd; 
    /**
     * Filled by execute with the elements taken out of the composite, in their original order, and
     * emptied again by undo.
     */
    List objectToDetach; 
	protected CompositeActivity embeddedActivities;
    protected CustomActivity customActivityDef;
    protected IFile theFile;
    
    EObject rootActivity =null;
    /**
     * True only after the definition file was written; undo does nothing while it is false.
     */
    private boolean saved = false;
  
    public ConvertToCustomCommand(CompositeActivity CA, List objectToAdd, CustomActivity customActivityDef, IFile theFile) {
    		
    	this.objectToAdd = objectToAdd;
    	this.embeddedActivities = CA;
    	this.objectToDetach = new ArrayList();
    	this.customActivityDef = customActivityDef;
    	
    	this.theFile = theFile;
        if (canExecute())
            rootActivity = ActivityModelUtils.getRootActivity((EObject) this.objectToAdd.get(0));
        
    		
    	setLabel(Messages.getString("ConvertToCustomCommand.convert"));
    }
    
    public boolean canExecute() {
    		
    	return true;
    }
    
    public void execute() {

        // add the custom definition object to the new file

    	// First save this new object off
    	URI theURI = URI.createFileURI(theFile.getLocation().toOSString());
    	// A new resource set is used, so the definition is saved apart from the edited model's
    	// resources.
    	ResourceSet rs = new ALResourceSetImpl();
    		
    	Resource res = rs.createResource(theURI);
    	res.getContents().add(customActivityDef);
    	try {
            Map options = new HashMap();
            // The encoding is read from the XML model plugin's "outputCodeset" preference.
            options.put(XMLResource.OPTION_ENCODING, XMLModelPlugin.getDefault().getPluginPreferences().getString("outputCodeset")); //$NON-NLS-1$
    		res.save(options);
    		saved = true;
    	} catch(Exception e) {
    		e.printStackTrace();
    		// On a failed save the model is left untouched and a later undo becomes a no-op.
    		saved = false;
    		return;
    	}

            		
	    EList executableElements = embeddedActivities.getExecutableElements();
		
		//Make sure the objects are nullified from the old location in the model 
		 int removeCount = executableElements.size();
		 // Removing index 0 removeCount times empties the list while keeping order, e.g. [a,b,c]
		 // ends up in objectToDetach as [a,b,c].
		 for (int i=0; i<removeCount; i++)
		   objectToDetach.add(executableElements.remove(0));
	
		 int addCount =  objectToAdd.size();
        for (int i=0; i<addCount; i++)
            executableElements.add(objectToAdd.remove(0));

        try {
            // The file was written through a file-system URI, so the workspace is refreshed to see
            // it before indexing.
            theFile.refreshLocal(IResource.DEPTH_ZERO, null);
        } catch (CoreException e1) {
            e1.printStackTrace();
        }
    		
        // Add it to the index
        IIndexManager.INSTANCE.addFileToIndex(theFile, null);
    		
    }
    
    /**
     * Returns false, after printing the trace, if the delete throws.
     */
    private boolean removeCustomDefinition(IFile customFile) {
    		
    	try {
    		customFile.delete(true, new NullProgressMonitor());
    		
    	}catch(Exception e) {
    		e.printStackTrace();
    		return false;
    	}
    	return true;
    }
    
    public void undo() {
    	if (!saved)
    		return;
    	
        EList executableElements = embeddedActivities.getExecutableElements(); 
        
        //Make sure the objects are nullified from the old location in the model 
         int removeCount = executableElements.size(); 
         // The current elements, which are the ones execute inserted, go back into objectToAdd so
         // a later redo can insert them again.
         for (int i=0; i<removeCount; i++) 
           objectToAdd.add(executableElements.remove(0)); 
    
         int addCount =  objectToDetach.size(); 
        for (int i=0; i<addCount; i++) 
            executableElements.add(objectToDetach.remove(0));
        
        // The definition file is removed last; the result of the delete is not checked.
        if(theFile != null)
        		removeCustomDefinition(theFile);

    }
    
    public void redo() {
    		
    	execute();
    }

    
	public Resource[] getResources() {

        // Returns the resource of the edited model's root, not the new definition file.
        return new Resource[] { rootActivity.eResource() };
    }


}
