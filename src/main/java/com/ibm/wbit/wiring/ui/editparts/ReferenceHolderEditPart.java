/*
 * Holds a ReferenceSet's references on the diagram. getModelChildren returns the references
 * themselves while the top model object is expanded or has no visual extension. While that top
 * object is collapsed, it returns one lazily created ReferenceBundle standing for all of them, and
 * createChild turns the bundle into a ReferencesEditPart. The holder cannot be selected, passes
 * selection requests to its parent and reports no markers. After its own refresh it also refreshes
 * each active bundle child.
 */
package com.ibm.wbit.wiring.ui.editparts;

import com.ibm.wbit.scdl.ext.ReferenceBundle;
import com.ibm.wbit.scdl.ext.impl.ReferenceBundleImpl;
import com.ibm.wbit.wiring.ui.ext.model.NodeExtension;
import com.ibm.wbit.wiring.ui.figures.SCDLReferenceHolderFigure;
import com.ibm.wbit.wiring.ui.policies.SCDLHolderLayoutEditPolicy;
import com.ibm.wbit.wiring.ui.utils.SCDLModelUtils;
import com.ibm.wsspi.sca.scdl.ReferenceSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.Request;
import org.eclipse.gef.RequestConstants;

/**
 * Edit part for containing references/bundled references
 */
public class ReferenceHolderEditPart extends SCDLAbstractGraphicalEditPart {
    
    private static final String  copyright = "Licensed Material - Property of Example Vendor  " + //$NON-NLS-1$ 
                                                     "5724-I66 (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. " + //$NON-NLS-1$
                                                     "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +//$NON-NLS-1$
                                                     "restricted by GSA ADP Schedule Contract with Example Vendor.".intern(); //$NON-NLS-1$


    /**
     * Created the first time the set is shown collapsed and reused afterwards. The bundle model
     * stays the same object across refreshes, so GEF can match it to its existing child part
     * instead of rebuilding that part.
     */
    protected ReferenceBundle referenceBundle;

    /**
     * @see org.eclipse.gef.editparts.AbstractEditPart#createChild(java.lang.Object)
     */
    protected EditPart createChild(Object model) {
        // Bundles get a ReferencesEditPart here. Every other model, such as a single reference, is
        // left to the superclass.
        if (model instanceof ReferenceBundle) {
            ReferencesEditPart editpart = new ReferencesEditPart();
            editpart.setModel(model);
            return editpart;
        }
        return super.createChild(model);
    }
    /**
     * @see org.eclipse.gef.editparts.AbstractGraphicalEditPart#createFigure()
     */
    protected IFigure createFigure() {
        return new SCDLReferenceHolderFigure();
    }

    /* (non-Javadoc)
     * @see org.eclipse.gef.editparts.AbstractEditPart#createEditPolicies()
     */
    protected void createEditPolicies() {
        // The superclass policies are not installed; only the holder layout policy is.
        installEditPolicy(EditPolicy.LAYOUT_ROLE, new SCDLHolderLayoutEditPolicy());
    }

     /**
      * @see org.eclipse.gef.EditPart#getTargetEditPart(org.eclipse.gef.Request)
      */
     public EditPart getTargetEditPart(Request request) {
         // Selection requests go to the parent, which matches isSelectable returning false.
         if (RequestConstants.REQ_SELECTION.equals(request.getType())) {
             return getParent().getTargetEditPart(request);
         }
         else {
             return super.getTargetEditPart(request);
         }
     }

    /**
     * @return List of child models.  Return only one bundled reference
     * if the top object is collapsed.
     */
    protected List getModelChildren()
    {
        List result = new ArrayList();
        ReferenceSet refSet = (ReferenceSet) getModel();
        List refs = refSet.getReferences();
        // An empty set yields no children, so neither references nor a bundle appear.
        if ( !refs.isEmpty())
        {
            EObject top = SCDLModelUtils.getTopEObject((EObject)getModel());

            // When there is no top object, or the set is itself the top object, the list stays
            // empty.
            if ((top != null) && !top.equals(getModel()))
            {
                NodeExtension nodeExt = (NodeExtension) getSCDLModelManager().getVisualExtension(top);
                // A missing extension counts as expanded. Example: three references under an
                // expanded top give three children; under a collapsed top they give one bundle.
                if ((nodeExt == null) || (nodeExt.isExpanded())) {
                    result.addAll(refs);
                } else {
                    // Create a model for the reference bundle 
                    if (referenceBundle == null) {
                        referenceBundle = new ReferenceBundleImpl(refSet); 
                    }
                    result.add(referenceBundle);
                }
            }            
        }
        return result;
    }
    
    public void refresh()
    {
        // GEF's refresh only brings the child list into step with the model. The reused bundle
        // part's model object never changes, so that part is refreshed explicitly below, and
        // inactive parts are skipped.
        super.refresh();

        for (int i = 0; i < getChildren().size(); i++)
        {
            EditPart part = (EditPart) getChildren().get(i);
            if (part instanceof ReferencesEditPart && part.isActive()) {
                part.refresh();
            }
        }
    }
    
    /**
     * @see com.ibm.wbit.wiring.ui.editparts.SCDLEditPart#getMarkers()
     */
    public List getMarkers() {
        // Returns the shared immutable empty list, so callers must not add to it.
        return Collections.EMPTY_LIST;
    }
    
    /**
    * @see org.eclipse.gef.EditPart#isSelectable()
    */
    public boolean isSelectable()
    {
    		return false;
    }
}
