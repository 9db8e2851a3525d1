package com.ibm.wbit.activity.ui;

import com.ibm.wbit.activity.LibraryActivity;
import com.ibm.wbit.activity.ui.context.JavaActivityEditorContext;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.swt.widgets.Shell;

/**
 * Interface for activity configurers that will be able to setup the context around an activity.
 * 
 *
 */
public interface IActivityConfigurer {
    
    /**
     * Setup the context around the activity.
     * 
     * @param activity          the activity to be configured
     * @param parentShell       the parent shell to use if required
     * @param editorContext     the editor context so we can get at the file and model
     * @param contextObject     the object in the model that was clicked on to launch the configurer
     * 
     * @return true if the activity is configured and it is okay to open the file, false otherwise
     */
    public boolean configureActivity(LibraryActivity activity, Shell parentShell, JavaActivityEditorContext editorContext, EObject contextObject);

}
