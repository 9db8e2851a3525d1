/*
 * A command that adds a Reference to a parent that is either a Component or a ReferenceSet. For a
 * component without a reference set, execute creates one and attaches it. undo removes the
 * reference and detaches that set again if this command created it. For any other parent type,
 * execute and undo do nothing, even though canExecute accepts it.
 */
package com.ibm.wbit.wiring.ui.commands;

import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.Reference;
import com.ibm.wsspi.sca.scdl.ReferenceSet;
import com.ibm.wsspi.sca.scdl.SCDLFactory;

import org.eclipse.gef.commands.Command;

public class AddReferenceCommand extends Command {
    private static final String copyright = 
        "Licensed Material - Property of Example Vendor  5724-I66 (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. "+
        "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "+
        "restricted by GSA ADP Schedule Contract with Example Vendor.".intern();
    
    protected Object parent;
    protected Reference reference;
    /**
     * Non-null only if this command created the component's reference set; undo uses it to decide
     * whether to detach the set.
     */
    protected ReferenceSet newReferences;
    
    public AddReferenceCommand(Object parent, Reference reference) {
        super(Messages.getString("AddReferenceCommand.TITLE")); //$NON-NLS-1$
        this.parent = parent;
        this.reference = reference;
    }

    /*
     * @see Command#canExecute()
     */
    public boolean canExecute() {
        if (parent == null || reference == null)
            return false;
        
        return true;
    }

    /*
     * @see Command#execute()
     */
    public void execute() {
        if (parent instanceof Component) {
            Component component = (Component)parent;
            if (component.getReferenceSet() == null) {
                // The set is created once and reused, so a redo attaches the same object that undo
                // detached.
                if (newReferences == null) {
                    newReferences = SCDLFactory.eINSTANCE.createReferenceSet();
                }
                component.setReferenceSet(newReferences);
            }
            component.getReferenceSet().getReferences().add(reference);
        }
        else if (parent instanceof ReferenceSet)
            ((ReferenceSet)parent).getReferences().add(reference);
    }

    /*
     * @see Command#undo()
     */
    public void undo() {
        if (parent instanceof Component) {
            Component component = (Component)parent;
            component.getReferenceSet().getReferences().remove(reference);
            // A pre-existing set stays in place; only a set this command created is detached,
            // leaving the component with no reference set as before.
            if (newReferences != null)
                component.setReferenceSet(null);
        }
        else if (parent instanceof ReferenceSet)
            ((ReferenceSet)parent).getReferences().remove(reference);
    }

}
