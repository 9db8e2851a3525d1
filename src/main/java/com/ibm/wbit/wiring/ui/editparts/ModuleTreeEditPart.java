/*
 * Root node of the outline tree. It presents the current SCDL module with a fixed diagram icon and
 * label, registers itself under the module id string, and lists the model manager's contents
 * ordered by the shared sorter. Until the node is attached to an active root, or while no module
 * is loaded, its model stays the id string set in the constructor.
 */
package com.ibm.wbit.wiring.ui.editparts;

import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wbit.wiring.ui.SCDLImageConstants;
import com.ibm.wbit.wiring.ui.sorter.SCDLModelSorterHelper;
import com.ibm.wbit.wiring.ui.sorter.SCDLSorter;
import com.ibm.wsspi.sca.scdl.Module;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.swt.graphics.Image;

/**
 * An <code>EditPart</code> used for the root of the outline view, the <code>Module</code>.
 * 
 *
 */
public class ModuleTreeEditPart extends SCDLAbstractTreeEditPart {
    private final static String copyright  = "Licensed Material - Property of Acme  5724-I66 (C) Copyright Acme 2005, 2007 " + //$NON-NLS-1$
    "- All Rights Reserved. Note to U.S. Government Users Restricted Rights - " +//$NON-NLS-1$
    "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme.".intern();  //$NON-NLS-1$

    public ModuleTreeEditPart()
    {
        setModel("module.model.id");
    }

    /**
     * Always looks up the current SCDL module, falling back to the placeholder model.
     * 
     * @see org.eclipse.gef.EditPart#getModel()
     */
    @Override
	public Object getModel()
    {
        // The module is looked up on every call, so the node reflects whichever module the model
        // manager holds at that moment; a parent and an active root are required first.
        if (getParent() != null && getRoot() != null && getRoot().isActive()) {

            Module scaModule = getSCDLModelManager().getModule();
            if (scaModule != null)
                return scaModule;
        }
        return super.getModel();
    }
    
    protected void registerModel() {
        super.registerModel();
        // The node is also registered under the id string, the same key the graphical root part
        // uses, so the viewer can find it by that key.
        getViewer().getEditPartRegistry().put("module.model.id", this); //$NON-NLS-1$
    }    

    /**
     * @see org.eclipse.gef.editparts.AbstractTreeEditPart#getImage()
     */
    @Override
	protected Image getImage()
    {
        return SCDLImageConstants.getImage("icon_wire_diagram", "_16");
    }

    /**
     * @see org.eclipse.gef.editparts.AbstractTreeEditPart#getText()
     */
    @Override
	protected String getText()
    {
        return Messages.getString("VisibleTreeEditPart.NAME_DIAGRAM");
    }

    /**
     * @see org.eclipse.gef.editparts.AbstractTreeEditPart#getModelChildren()
     */
    @SuppressWarnings("unchecked")
    @Override
	protected List getModelChildren() {
    	// Unlike the diagram root, which lists getVisibleContents, this node lists getContents;
    	// the list is copied before it goes to the sorter.
    	List<EObject> children = new ArrayList<EObject>(getSCDLModelManager().getContents());
    	return SCDLSorter.getInstance().sort(children, new SCDLModelSorterHelper());
    }
}
