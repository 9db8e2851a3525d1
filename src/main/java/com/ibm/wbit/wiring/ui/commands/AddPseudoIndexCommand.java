/*
 * A command that records, in the editor's component tracker, that a given implementation file
 * belongs to a component. Both execute and undo first ask IComponentManager whether the file is
 * among the component's implementations, and act only then. canExecute checks only that the root,
 * the component and the file are non-null.
 */
package com.ibm.wbit.wiring.ui.commands;

import com.ibm.wbit.component.IComponentManager;
import com.ibm.wbit.component.exception.ComponentFrameworkException;
import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wbit.wiring.ui.SCDLLogger;
import com.ibm.wbit.wiring.ui.editparts.ISCDLRootEditPart;
import com.ibm.wsspi.sca.scdl.Component;

import org.eclipse.core.resources.IFile;
import org.eclipse.gef.commands.Command;

/**
 * Command to associate a component definition with an implementation
 * using the component management framework.
 */
public class AddPseudoIndexCommand extends Command {
    private static final String copyright = 
        "Licensed Material - Property of Example Vendor  5724-I66 (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. "+
        "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "+
        "restricted by GSA ADP Schedule Contract with Example Vendor.".intern();
    
    protected ISCDLRootEditPart root;
    protected Component component;
    protected IFile implementation;
    protected boolean added;
    
    /**
     * Constructor
     * @param root
     * @param component
     * @param implementation
     */
    public AddPseudoIndexCommand(ISCDLRootEditPart root, Component component, IFile implementation) {
        super(Messages.getString("AddPseudoIndexCommand.TITLE")); //$NON-NLS-1$
        this.root = root;
        this.component = component;
        this.implementation = implementation;
    }
    
    /*
     * @see Command#canExecute()
     */
    public boolean canExecute() {
        if (root == null || component == null || implementation == null)
            return false;
        
        return true;
    }

    /*
     * @see Command#execute()
     */
    public void execute() {
        // When the framework does not list the file for the component, execute does nothing.
        if (indexNeeded())
            root.getEditor().getComponentTracker().associate(component, implementation);
    }

    /*
     * @see Command#undo()
     */
    public void undo() {
        // Undo asks indexNeeded again instead of remembering what execute did, so its effect
        // depends on the framework's answer at undo time.
        if (indexNeeded())
            root.getEditor().getComponentTracker().dissociate(component, implementation);
    }
    
    /**
     * True only when the framework lists implementation among the component's files. A null array,
     * no match, or a ComponentFrameworkException (logged under "canExecute") all give false.
     * Example: files {a, null, b} with implementation b returns true.
     */
    protected boolean indexNeeded() {
        try {
            IFile[] files = IComponentManager.INSTANCE.getImplementationFor(component);
            if (files == null)
                return false;
            
            for (int i=0; i<files.length; i++) {
                if (files[i] != null && files[i].equals(implementation))
                    return true;
            }
            
            return false;
        }
        catch (ComponentFrameworkException e) {
            SCDLLogger.logError(this, "canExecute", e); //$NON-NLS-1$
        }
        
        return false;
    }
}
