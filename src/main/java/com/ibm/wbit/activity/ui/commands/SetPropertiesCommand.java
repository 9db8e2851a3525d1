/*
 * Records a new category and target namespace for a custom activity as an undoable edit-model
 * command. The constructor captures the activity's current values. execute and undo then write
 * only the properties whose new value is non-null and differs from the captured one. getResources
 * reports the resource that holds the edited object.
 */
package com.ibm.wbit.activity.ui.commands;

import com.ibm.wbit.activity.CustomActivity;
import com.ibm.wbit.activity.ui.Messages;
import com.ibm.wbit.visual.utils.editmodel.AbstractEditModelCommand;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;

public class SetPropertiesCommand extends AbstractEditModelCommand {

    /**
     * Label resolved once from the message bundle when the class loads, and shared by every
     * instance.
     */
    private static String COMMAND_LABEL = Messages.getString("SetPropertiesCommand.editName"); //$NON-NLS-1$
 
    protected CustomActivity activity;
    private Object object;

    private String newCategory;
    private String oldCategory;
    private String newNamespace;
    private String oldNamespace;
    
    public SetPropertiesCommand(EObject obj, String newCategory, String newNamespace) {
        super(COMMAND_LABEL);
        this.object = obj;
        this.activity = (CustomActivity) obj;
        
        this.newCategory = newCategory;
        this.newNamespace = newNamespace;
        
        // The old values are captured here, before execute runs, so undo can restore them later.
        if (obj instanceof CustomActivity) {
        	this.oldCategory = activity.getCategory();
        	this.oldNamespace = activity.getTargetNamespace();
        }
    }

    public boolean canExecute() {
    	return true;
    }
    
    /**
     * Compares against the value captured at construction, not the live value, so execute and undo
     * make the same choice. A null new category means "leave unchanged".
     */
    private boolean needsCategoryUpdate() {
    	if (newCategory == null) return false;
    	return !newCategory.equals(oldCategory);
    }
    
    private boolean needsNamespaceUpdate() {
    	if (newNamespace == null) return false;
    	return !newNamespace.equals(oldNamespace);
    }

    public void execute() {
    	if (needsCategoryUpdate())
    		this.activity.setCategory(newCategory);
    	if (needsNamespaceUpdate())
    		this.activity.setTargetNamespace(newNamespace);
    }

    /**
     * Rewrites only the properties execute changed, because the needs-update tests give the same
     * results as they did then.
     */
    public void undo() {
    	if (needsCategoryUpdate())
    		this.activity.setCategory(oldCategory);
    	if (needsNamespaceUpdate())
    		this.activity.setTargetNamespace(oldNamespace);
    }

	public Resource[] getResources() {
	return new Resource[] { ((EObject)object).eResource() };
}
	
}
