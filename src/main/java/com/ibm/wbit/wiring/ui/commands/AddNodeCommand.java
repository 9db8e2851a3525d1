/*
 * An undoable GEF command that adds a model element (a component, import, export or standalone
 * reference set) to the diagram through the root edit part's SCDLModelManager. canExecute turns
 * down four cases: an element that is not an EObject, a second standalone reference set, and a
 * part with no name or a duplicate name. execute first prepares the element's NodeExtension,
 * setting its type, and its position when visible, and only then asks the model manager to add the
 * node. undo removes the node, and also the visual extension when visible. IOExceptions are shown
 * in a dialog and logged rather than rethrown.
 */
package com.ibm.wbit.wiring.ui.commands;

import com.ibm.wbit.component.ITypeDescriptor;
import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wbit.wiring.ui.SCDLLogger;
import com.ibm.wbit.wiring.ui.SCDLModelManager;
import com.ibm.wbit.wiring.ui.editparts.ISCDLRootEditPart;
import com.ibm.wbit.wiring.ui.ext.model.NodeExtension;
import com.ibm.wbit.wiring.ui.utils.SCDLComponentFwUtils;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.Export;
import com.ibm.wsspi.sca.scdl.Import;
import com.ibm.wsspi.sca.scdl.Part;
import com.ibm.wsspi.sca.scdl.ReferenceSet;

import java.io.IOException;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.commands.Command;
import org.eclipse.core.runtime.Assert;

public class AddNodeCommand extends Command implements ITriggerAutoLayoutCommand {
    private static final String copyright = 
        "Licensed Material - Property of Example Vendor  5724-I66 (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. "+
        "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "+
        "restricted by GSA ADP Schedule Contract with Example Vendor.".intern();
    
    protected ISCDLRootEditPart root;
    protected Object element;
    protected Point location;
    /**
     * When false, execute leaves the visual extension with its default values for autolayout, and
     * undo keeps the extension; set it before execute, because undo reads the same value.
     */
    protected boolean visible = true;
    /**
     * Cached type; getType refreshes it from the part's type descriptor each time it is called.
     */
    protected String type;
    /**
     * When false, canExecute lets through a part whose name is not unique; the three-argument
     * constructor sets it to true.
     */
    protected boolean doUniqueNameCheck = true;
    
    public AddNodeCommand(ISCDLRootEditPart root, Object element, Point location) {
        this(root, element, location, true);
    }

    public AddNodeCommand(ISCDLRootEditPart root,Object element, Point location, boolean doUniqueNameCheck) {
        super();
        this.root = root;
        this.element = element;
        this.location = location;
        this.doUniqueNameCheck = doUniqueNameCheck;
        
        // The label depends only on the element's class; an element of any other class gets an
        // empty label.
        setLabel(getCommandLabel(element));
    }
    
    /*
     * @see Command#canExecute()
     */
    public boolean canExecute() {
        // The code after this point casts element to EObject, so anything else is refused here
        // first.
        if (!(element instanceof EObject))
            return false;
        
        SCDLModelManager modelManager = root.getSCDLModelManager();
        
        // only reference set can exist alone
        if (element instanceof ReferenceSet) {
            // Only one standalone reference set may exist, so adding a second one is refused.
            if (modelManager.getStandaloneReferenceSet() != null)
                return false;
        }
        if (element instanceof Part) {
            // pattern is on the box, do not allow the command to execute
            if (((Part)element).getName() == null)
                return false;
            if (doUniqueNameCheck && !modelManager.isNameUnique((Part) element))
                return false;
        } 
        return true;
    }

    /*
     * @see Command#execute()
     */
    public void execute() {
        SCDLModelManager modelManager = root.getSCDLModelManager();
        
        // The cast assumes the model manager hands back a NodeExtension for this element.
        NodeExtension exp = (NodeExtension)modelManager.getVisualExtension(
                element);
        // For an element that is not a Part, getType returns whatever setType last stored, which
        // may be null.
        exp.setType(getType());

        // for autolayout, regardless of visible or not, the visual extension 
        // would be created with default values.
        if (visible) {
            exp.setVisible(true);
            exp.setUnknown(false);
            exp.setX(location.x);
            exp.setY(location.y);
        }
        
        try {
            // The notification flag comes from requireNotification, so a subclass returning false
            // changes both execute and undo.
            modelManager.addNode((EObject)element, visible, requireNotification());
        }
        catch (IOException e) {
            // The failure is shown and logged, but no exception escapes, so the command stack
            // still treats execute as done.
            SCDLLogger.displayError(root.getEditor().getDialogFactory(),
                    Messages.getString("AddNodeCommand.TITLE"),  //$NON-NLS-1$
                    Messages.getString("AddNodeCommand.ERROR_CANNOT_ADD_NODE")); //$NON-NLS-1$
            SCDLLogger.logError(this, "execute", e); //$NON-NLS-1$
        } 
    }

    /*
     * @see Command#undo()
     */
    public void undo() {
        SCDLModelManager modelManager = root.getSCDLModelManager();

        try {
            // Undo passes the same visible and notification values as execute; the extension is
            // dropped only for visible nodes, the same ones execute positioned.
            modelManager.removeNode((EObject)element, visible, requireNotification());
            if (visible)
                modelManager.removeVisualExtension(element);
        }
        catch (IOException e) {
            SCDLLogger.displayError(root.getEditor().getDialogFactory(),
                    Messages.getString("AddNodeCommand.TITLE"),  //$NON-NLS-1$
                    Messages.getString("AddNodeCommand.CANNOT_UNDO_ADD_NODE")); //$NON-NLS-1$
            SCDLLogger.logError(this, "undo", e); //$NON-NLS-1$
        }
    }
    
    protected String getCommandLabel(Object element) {
        if (element instanceof Component)
            return Messages.getString("AddNodeCommand.TITLE_ADD_COMPONENT"); //$NON-NLS-1$
        else if (element instanceof Import)
            return Messages.getString("AddNodeCommand.TITLE_ADD_IMPORT"); //$NON-NLS-1$
        else if (element instanceof Export)
            return Messages.getString("AddNodeCommand.TITLE_ADD_EXPORT"); //$NON-NLS-1$
        else if (element instanceof ReferenceSet)
            return Messages.getString("AddNodeCommand.TITLE_ADD_STANDALONE_REF"); //$NON-NLS-1$
        else
            return ""; //$NON-NLS-1$
    }
    
    protected boolean requireNotification() {
        return true;
    }

    /**
     * @return Returns the visible.
     */
    public boolean getVisible() {
        return visible;
    }
    /**
     * @param visible The visible to set.
     */
    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /**
     * For a Part the type descriptor must exist, or the Assert fails. A null cached type takes the
     * descriptor's type. A different cached type is replaced only when the descriptor is not the
     * default one: after setType("X"), a default descriptor of type "Y" gives "X", while a
     * non-default one gives "Y".
     */
    public String getType() {
        if (element instanceof Part) {
            ITypeDescriptor td = SCDLComponentFwUtils.getTypeDescriptor((Part) element);
            Assert.isNotNull(td);
            if (type == null) {
                setType(td.getType());
            } else {
                if (!type.equals(td.getType())) {
                    if (!SCDLComponentFwUtils.isDefaultTypeDescriptor(td))
                        setType(td.getType());
                }
            }
        }
        
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
