package com.ibm.wbit.wiring.ui.commands;

import com.ibm.wbit.component.IComponentManager;
import com.ibm.wbit.component.context.ICreateImplementationContext;
import com.ibm.wbit.component.internal.ComponentManager;
import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wbit.wiring.ui.SCDLLogger;
import com.ibm.wbit.wiring.ui.editor.SCDLGraphicalEditor;
import com.ibm.wbit.wiring.ui.editparts.ISCDLRootEditPart;
import com.ibm.wbit.wiring.ui.utils.SCDLConnectionUtils;
import com.ibm.wbit.wiring.ui.utils.SCDLModelUtils;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.Export;
import com.ibm.wsspi.sca.scdl.InterfaceSet;
import com.ibm.wsspi.sca.scdl.Part;
import com.ibm.wsspi.sca.scdl.Reference;
import com.ibm.wsspi.sca.scdl.ReferenceSet;
import com.ibm.wsspi.sca.scdl.SCDLFactory;

import java.util.List;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.commands.CompoundCommand;
import org.eclipse.swt.widgets.Shell;

/**
 * A compound command to create a new wire.
 * 
 */
public class AddWireAdvancedCommand extends AbstractWireCommand implements AddWireAdvancedCommandValidation.IValidateCallback {
    private static final String copyright = 
        "Licensed Material - Property of Example Vendor  5724-I66 (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. "+
        "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "+
        "restricted by GSA ADP Schedule Contract with Example Vendor.".intern();

    protected Object sourceRootObject;
    protected Part targetRootObject;
    protected ReferenceSet newReferences;
    protected Reference newReference;
    protected InterfaceSet newEInterfaces;
    protected List newEInterface;
    protected InterfaceSet newInterfaces;
    protected List newInterface;
    /**
     * Holds the sub-commands built in primExecute; undo and redo delegate to it.
     */
    protected CompoundCommand cmpCommand;
    // the reference the wire starts from
    protected Reference reference;
    // whether just add a wire, or add a mediation as well
    protected boolean doInsertion = true;
    protected Component newMediation;
    protected ICreateImplementationContext context;
    
    /*
     * whether the AdvancedCommand is validated,
     * if the command has been validated, the move/paste
     * command will set it to true to shortcut the validate
     * calculation.
     */
    protected boolean validated = false;
    
    /**
     * Constructor
     * 
     * @param rootEditPart -
     *            root edit part
     * @param source -
     *            source of the wire
     */
    public AddWireAdvancedCommand(ISCDLRootEditPart rootEditPart, Object source) {
        super(Messages.getString("AddWireAdvancedCommand.TITLE"), rootEditPart); //$NON-NLS-1$
        setSource(source);
        cmpCommand = new CompoundCommand();
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.gef.commands.Command#canExecute()
     */
    public boolean canExecute() {
        // if this command has already been validated
        // the validation is skipped. Otherwise, including
        // create, the validation step is performed.
        if (getValidated())
            return true;
        
        // Validation needs both ends; any of the four lowest bits returned by canCreateWire means
        // some way of creating the wire applies.
        if (getSource() != null && getTarget() != null) {
            int commandType = SCDLConnectionUtils.canCreateWire(getSource(), getTarget());
            
            // executable if any of the wire creation options applies
            if ((commandType & 1) != 0 ||
                    (commandType & 2) != 0 ||
                    (commandType & 4) != 0 ||
                    (commandType & 8) != 0) {
                return true;
            }
        }

        return false;
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.gef.commands.Command#execute()
     */
    public void execute() {
        // Both ends are resolved to their top-level model objects, and the target top object must
        // be a Part.
        if (getSource() instanceof EObject)
            sourceRootObject = SCDLModelUtils.getTopEObject((EObject) getSource());
        
        if (getTarget() instanceof EObject)
            targetRootObject = (Part) SCDLModelUtils.getTopEObject(getTarget());

        // Nothing is done when either end cannot be resolved, and undo and redo then return early
        // as well.
        if (sourceRootObject == null || targetRootObject == null)
            return;
        
        if (sourceRootObject instanceof Export) {
            primExecute((Export) sourceRootObject, targetRootObject);
        }
        else {
            primExecute(sourceRootObject, targetRootObject);
        }
    }
    
    /**
     * With doInsertion true the source is wired straight to the target; otherwise newMediation is
     * inserted between them.
     */
    protected void primExecute(Object source, Part target) {
        // either wire source and target directly, or insert a mediation between them
        if (doInsertion) {
            // source EObject needs to have reference set
            if (SCDLModelUtils.getReferenceSet(source) == null) {
                newReferences = SCDLFactory.eINSTANCE.createReferenceSet();
                SCDLModelUtils.setReferenceSet(source, newReferences);
            }
            
            // target EObject needs to have interface set
            if (SCDLModelUtils.getInterfaceSet(target) == null) {
                newInterfaces = SCDLFactory.eINSTANCE.createInterfaceSet();
                SCDLModelUtils.setInterfaceSet(target, newInterfaces);
            }
    
            // Without a given reference, the prepared newReference is added to the source; if both
            // are missing the command logs and does nothing.
            if (reference == null) {
                if (newReference == null) {
                    SCDLLogger.logError(this,"primExecute", "No new reference was created"); //$NON-NLS-1$ //$NON-NLS-2$
                    return;
                }
                reference = newReference;
                SCDLModelUtils.getReferenceSet(source).getReferences().add(reference);
            }
    
            // if the reference and target are not wirable
            if (!ComponentManager.INSTANCE.isWirable(reference, target)) {
                // Missing interfaces are computed only once, so redo and re-execution add the same
                // list again.
                if (newInterface == null)
                    newInterface = createInterfaces(getDifference(reference
                            .getInterfaces(), target));
                if (newInterface != null)
                    SCDLModelUtils.getInterfaceSet(target).getInterfaces().addAll(newInterface);
            }
    
            cmpCommand.add(new AddWireCommand(getRootEditPart(), reference, target));
        }
        else {
            // Insertion needs a mediation component prepared beforehand, through setNewMediation.
            if (newMediation == null) {
                SCDLLogger.displayError(getRootEditPart().getEditor().getDialogFactory(),
                        Messages.getString("AddWireAdvancedCommand.TITLE"),  //$NON-NLS-1$
                        Messages.getString("AddWireAdvancedCommand.ERROR_CANNOT_CREATE_MEDIATION")); //$NON-NLS-1$
                return;
            }
            
            // create and add the mediation component
            Point location = createMediationLocation(source, target, newMediation);
            cmpCommand.add(new AddNodeCommand(getRootEditPart(), newMediation, location));
            // Add the wire from source to mediation
            cmpCommand.add(new AddWireCommand(getRootEditPart(), reference, newMediation));
            // get the reference of the mediation
            reference = (Reference) newMediation.getReferenceSet().getReferences().get(0);
            // add the wire from mediation to target
            cmpCommand.add(new AddWireCommand(getRootEditPart(), reference, target));
            // add the implementation
            cmpCommand.add(new AddImplementationCommand(getRootEditPart(), newMediation, context, true));
        }
        
        // All sub-commands run together, so undo and redo can replay them as one unit.
        cmpCommand.execute();
    }
    
    protected void primExecute(Export export, Part target) {
        // export needs to have interface set
        if (export.getInterfaceSet() == null) {
            newEInterfaces = SCDLFactory.eINSTANCE.createInterfaceSet();
            export.setInterfaceSet(newEInterfaces);
        }
        
        // target needs to have interface set
        if (SCDLModelUtils.getInterfaceSet(target) == null) {
            newInterfaces = SCDLFactory.eINSTANCE.createInterfaceSet();
            SCDLModelUtils.setInterfaceSet(target, newInterfaces);
        }
        
        // Export interfaces from newEInterface are added to the export's interface set, as redo does.
        if (newEInterface != null)
            export.getInterfaceSet().getInterfaces().addAll(newEInterface);

        // if the export and target are not wirable
        if (!IComponentManager.INSTANCE.isWirable(export, target)) {
            // Unlike the other branch, the difference is recomputed on every execute.
            newInterface = createInterfaces(getDifference(export.getInterfaceSet()
                    .getInterfaces(), target));
            if (newInterface != null)
                SCDLModelUtils.getInterfaceSet(target).getInterfaces().addAll(newInterface);
        }

        cmpCommand.add(new AddWireCommand(getRootEditPart(), export, target));
        
        cmpCommand.execute();        
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.gef.commands.Command#undo()
     */
    public void undo() {
        // Undo first reverses the sub-commands, then takes out the added references and
        // interfaces, and only after that clears the sets this command created.
        Object source = sourceRootObject;
        Part target = targetRootObject;
        if (source == null || target == null)
            return;
            
        cmpCommand.undo();

        if (newReference != null)
            SCDLModelUtils.getReferenceSet(source).getReferences().remove(newReference);
        if (newInterface != null)
            SCDLModelUtils.getInterfaceSet(target).getInterfaces().removeAll(newInterface);
        
        if (newReferences != null)
            SCDLModelUtils.setReferenceSet(source, null);
        if (newInterfaces != null)
            SCDLModelUtils.setInterfaceSet(target, null);
        
        if (source instanceof Export) {
            if (newEInterface != null)
                SCDLModelUtils.getInterfaceSet((Export) source).getInterfaces().removeAll(newEInterface);
            
            if (newEInterfaces != null)
                SCDLModelUtils.setInterfaceSet((Export) source, null);
        }
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.gef.commands.Command#redo()
     */
    public void redo() {
        // Redo goes in the opposite order to undo: it first restores the sets, then their
        // contents, and only then replays the sub-commands.
        Object source = sourceRootObject;
        Part target = targetRootObject;
        if (source == null || target == null)
            return;
        
        if (newReferences != null)
            SCDLModelUtils.setReferenceSet(source, newReferences);
        if (newInterfaces != null)
            SCDLModelUtils.setInterfaceSet(target, newInterfaces);

        if (newReference != null)
            SCDLModelUtils.getReferenceSet(source).getReferences().add(newReference);
        if (newInterface != null)
            SCDLModelUtils.getInterfaceSet(target).getInterfaces().addAll(newInterface);

        if (source instanceof Export) {
            if (newEInterfaces != null)
                SCDLModelUtils.setInterfaceSet((Export) source, newEInterfaces);
            
            if (newEInterface != null)
                SCDLModelUtils.getInterfaceSet((Export) source).getInterfaces().addAll(newEInterface);
        }
        cmpCommand.redo();
    }

    /**
     * Validation is delegated; the command itself is the callback.
     */
    public boolean validate(Shell shell) {
        return new AddWireAdvancedCommandValidation(this).validate(shell);
    }
    
    /**
     * 
     * @return the scdl graphic editor
     */
    public SCDLGraphicalEditor getSCDLGraphicalEditor() {
        return getSCDLGraphicEditor();
    }
    
    public Object getMessageSource() {
        return this;
    }

    /**
     * @return Returns the doInsertion.
     */
    public boolean getDoInsertion() {
        return doInsertion;
    }
    /**
     * @param doMediation The doInsertion to set.
     */
    public void setDoInsertion(boolean doMediation) {
        this.doInsertion = doMediation;
    }
    /**
     * @return Returns the reference.
     */
    public Reference getReference() {
        return reference;
    }
    /**
     * @param reference The reference to set.
     */
    public void setReference(Reference reference) {
        this.reference = reference;
    }
    /**
     * @return Returns the newReference.
     */
    public Reference getNewReference() {
        return newReference;
    }
    /**
     * @param newReference The newReference to set.
     */
    public void setNewReference(Reference newReference) {
        this.newReference = newReference;
    }
    /**
     * @return Returns the context.
     */
    public ICreateImplementationContext getContext() {
        return context;
    }
    /**
     * @param context The context to set.
     */
    public void setContext(ICreateImplementationContext context) {
        this.context = context;
    }
    /**
     * @return Returns the newEInterface.
     */
    public List getNewEInterface() {
        return newEInterface;
    }
    /**
     * @param newEInterface The newEInterface to set.
     */
    public void setNewEInterface(List newEInterface) {
        this.newEInterface = newEInterface;
    }
    /**
     * @return Returns the newInterface.
     */
    public List getNewInterface() {
        return newInterface;
    }
    /**
     * @param newInterface The newInterface to set.
     */
    public void setNewInterface(List newInterface) {
        this.newInterface = newInterface;
    }
    /**
     * @return Returns the newMediation.
     */
    public Component getNewMediation() {
        return newMediation;
    }
    /**
     * @param newMediation The newMediation to set.
     */
    public void setNewMediation(Component newMediation) {
        this.newMediation = newMediation;
    }
    /**
     * @return Returns the validated.
     */
    public boolean getValidated() {
        return validated;
    }
    /**
     * @param validated The validated to set.
     */
    public void setValidated(boolean validated) {
        // Set to true by move or paste so canExecute skips the wire checks.
        this.validated = validated;
    }
}
