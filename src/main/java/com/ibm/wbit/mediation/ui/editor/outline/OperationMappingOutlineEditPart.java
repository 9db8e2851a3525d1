/*
 * Outline node for one operation connection, reached through an OperationConnectionOutlineWrapper.
 * It labels itself with the source and target operation names and lists children that
 * OperationParameterUtil builds from the operation binding's parameter mediations. On a model
 * change it refreshes itself through the base class and then asks the enclosing mediation part to
 * refresh as well.
 */
package com.ibm.wbit.mediation.ui.editor.outline;

import com.ibm.wbit.mediation.model.OperationBinding;
import com.ibm.wbit.mediation.ui.MediationUIPlugin;
import com.ibm.wbit.mediation.ui.Messages;
import com.ibm.wbit.mediation.ui.editor.model.OperationConnection;
import com.ibm.wbit.mediation.ui.editor.table.OperationParameterUtil;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.swt.graphics.Image;

public class OperationMappingOutlineEditPart extends AbstractOutlineViewEditPart {
    public static final String copyright = "Licensed Material - Property of Northwind Software  5724-I66 (C) Copyright Northwind Software 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + "restricted by GSA ADP Schedule Contract with Northwind Software.".intern();
	public OperationMappingOutlineEditPart() {
	}

	/**
	 * The model is a plain wrapper, so the base call attaches nothing; the operation binding,
	 * which must not be null, is the only object this part listens to.
	 */
	protected void attachAdapter() {
		super.attachAdapter();
		((OperationBinding)getModelObject()).eAdapters().add(getModelAdapter());
	}

	protected void detachAdapter() {
		super.detachAdapter();
		((OperationBinding)getModelObject()).eAdapters().remove(getModelAdapter());
	}

	protected Image getImage() {
		return MediationUIPlugin.getGraphicsProvider().getImage("icons/full/obj16/operation_obj.gif"); //$NON-NLS-1$
	}

	protected String getLabel() {
		OperationConnection oc = getOpConnectionModel();
		// The message key takes the source operation name as argument 0 and the target operation
		// name as argument 1.
		String label = Messages.format("Table.operation.mapping.name", //$NON-NLS-1$
										new Object[]{oc.getSourceOperationName(), oc.getTargetOperationName()});
		return label;
	}

	protected List getModelChildren() {
		ArrayList children = new ArrayList();
        children.addAll(
        		OperationParameterUtil.createModelChildrenForParameterMediations(
        			getOpConnectionModel().getOperationBinding().getParameterMediation()));

		return children;
	}

	private OperationConnection getOpConnectionModel() {
		return ((OperationConnectionOutlineWrapper)getModel()).getModel();
	}

    /**
     * Kept separate from the base class field of the same name, so each class looks up the marker
     * manager class once.
     */
    static Class markerManagerClass;

    public void modelChanged(Notification notification) {
        // The base call refreshes this part first; the call below then refreshes the mediation
        // part, so a binding change also updates the mediation node.
        super.modelChanged(notification);
        if (notification.getEventType() != Notification.REMOVING_ADAPTER) {
            Class c = markerManagerClass;
            if (c == null) {
            	try {
                    c = Class.forName("com.ibm.wbit.model.utils.markers.EMFMarkerManager");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            	markerManagerClass = c;
            }
            // Refresh the enclosing mediation part, ignoring the marker manager's error notifications
            if (notification.getFeatureID(c) != 9198327)
            	refreshMediation();
        }
    }
	
	protected Object getModelObject() {
		return getOpConnectionModel().getOperationBinding();
	}


}
