/*
 * Associates a component with an implementation file in the editor's component tracker when no
 * file is supplied. On first execute it takes the first file the component framework reports, then
 * associates it unless the tracker already lists that file for the component's project. The added
 * flag records whether execute associated anything, so undo dissociates only what was added.
 */
package com.ibm.wbit.wiring.ui.commands;

import com.ibm.wbit.component.IComponentManager;
import com.ibm.wbit.component.exception.ComponentFrameworkException;
import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wbit.wiring.ui.SCDLLogger;
import com.ibm.wbit.wiring.ui.editparts.ISCDLRootEditPart;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wtp.emf.workbench.WorkbenchResourceHelper;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.gef.commands.Command;

/**
 * Command to associate a component definition with an implementation
 * using the component management framework.
 */
public class AddPseudoIndexDeferredCommand extends Command {
    private static final String copyright =
        "Licensed Material - Property of Example Vendor  5724-I66 (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. "+
        "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "+
        "restricted by GSA ADP Schedule Contract with Example Vendor.".intern();
    
    protected ISCDLRootEditPart root;
    protected Component component;
    protected IFile implementation;
    /**
     * Set only when execute actually associated the file; undo checks it instead of recomputing.
     */
    protected boolean added = false;
    
    /**
     * Constructor
     * @param root
     * @param component
     */
    public AddPseudoIndexDeferredCommand(ISCDLRootEditPart root, Component component) {
        super(Messages.getString("AddPseudoIndexCommand.TITLE")); //$NON-NLS-1$
        this.root = root;
        this.component = component;
    }
    
    /*
     * @see Command#canExecute()
     */
    public boolean canExecute() {
        if (root == null || component == null)
            return false;
        
        return true;
    }

    /*
     * @see Command#execute()
     */
    public void execute() {
        // use the first implementation found, if any
        if (implementation == null) {
            // The lookup runs only while implementation is null, so a redo through GEF's default
            // redo reuses the file chosen the first time.
            try {
                IFile[] files = IComponentManager.INSTANCE.getImplementationFor(component);
                
                if (files != null && files.length > 0)
                    implementation = files[0];
            }
            catch (ComponentFrameworkException e) {
                // A lookup failure is logged as info only; implementation stays null, and
                // indexNeeded then returns false.
                SCDLLogger.logInfo(this, "execute", e); //$NON-NLS-1$
            }
        }
        
        if (indexNeeded()) {
            root.getEditor().getComponentTracker().associate(component, implementation);
            added = true;
        }
    }

    /*
     * @see Command#undo()
     */
    public void undo() {
        if (added) {
            root.getEditor().getComponentTracker().dissociate(component, implementation);
        }
    }
    
    protected boolean indexNeeded() {
        
        if (implementation == null)
            return false;
        
        // implementations already tracked for the component in its project
        IProject prj = WorkbenchResourceHelper.getProject(component.eResource());
        IFile[] files = root.getEditor().getComponentTracker().getImplementationsFor(component, prj);
        // A null list means nothing is tracked yet, so the association is needed.
        if (files == null)
            return true;
        
        // Example: the tracker lists {a, b} and implementation is b, so this returns false and no
        // duplicate association is made.
        for (int i=0; i<files.length; i++) {
            if (files[i] != null && files[i].equals(implementation))
                return false;
        }
                    
        return true;
    }
}
