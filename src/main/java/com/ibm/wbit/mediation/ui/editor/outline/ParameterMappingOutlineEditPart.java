/*
 * Shows one parameter mediation as a node in the outline, with an icon chosen by the wrapper's
 * type and a label taken from the mediation's transform type. Its children are built on demand.
 * The mediation's parameter bindings go to OperationParameterUtil with a callback that collects
 * source and destination parameters, and these are then wrapped into two heading nodes. The edit
 * part's model is the ParameterMediationWrapper, but listening and the model object both use the
 * wrapped ParameterMediation, which gets the model adapter alongside the superclass adapters.
 */
package com.ibm.wbit.mediation.ui.editor.outline;

import com.ibm.wbit.mediation.model.ParameterMediation;
import com.ibm.wbit.mediation.ui.MediationUIPlugin;
import com.ibm.wbit.mediation.ui.editor.model.TransformType;
import com.ibm.wbit.mediation.ui.editor.table.OperationParameterUtil;
import com.ibm.wbit.mediation.ui.editor.table.model.ParameterMediationWrapper;
import com.ibm.wbit.model.utils.markers.EMFMarkerManager;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.swt.graphics.Image;

public class ParameterMappingOutlineEditPart extends AbstractOutlineViewEditPart {

    public final static String copyright =
        "Licensed Material - Property of IBM " +//$NON-NLS-1$
        " 5724-I66 (C) Copyright IBM Corporation 2005, 2007 - All Rights Reserved. " +//$NON-NLS-1$
        "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +//$NON-NLS-1$
        "restricted by GSA ADP Schedule Contract with IBM Corp.".intern(); //$NON-NLS-1$

    protected void attachAdapter() {
        super.attachAdapter();
        // The adapter goes on the wrapped mediation rather than on the wrapper, so changes to the
        // mediation itself reach modelChanged.
        getParameterMediation().eAdapters().add(getModelAdapter());
    }

    protected void detachAdapter() {
        super.detachAdapter();
        // Must mirror attachAdapter, otherwise the mediation keeps notifying this edit part's
        // adapter after it is deactivated.
        getParameterMediation().eAdapters().remove(getModelAdapter());
    }

    protected Image getImage() {
        Image result = null;
        ParameterMediationWrapper wrapper = getParameterMediationWrapper();
        int type = wrapper.getType();
        // Type 0 maps to the input icon, 1 to output and 2 to fault; any other value leaves the
        // result null, so the node shows no image.
        if (type == 0)
            result =
                MediationUIPlugin.getGraphicsProvider().getImage("icons/full/dgm/input_dgm.gif");//$NON-NLS-1$
        else if (type == 1)
            result = MediationUIPlugin.getGraphicsProvider().getImage("icons/full/dgm/output_dgm.gif");//$NON-NLS-1$
        else if (type == 2)
            result = MediationUIPlugin.getGraphicsProvider().getImage("icons/full/dgm/fault_dgm.gif");//$NON-NLS-1$
        return result;
    }

    protected String getLabel() {
        return TransformType.get(getParameterMediation()).getName();
    }

    protected List getModelChildren() {
        List children = new ArrayList();
        ParameterMediationWrapper wrapper = getParameterMediationWrapper();
        ParameterMediation parMed = getParameterMediation();
        EList parameterBindingList = parMed.getParameterBinding();
        OutlineOperationParameterUtilCallback callback =
            new OutlineOperationParameterUtilCallback();
        // The callback is filled during this call, so getSources and getDestinations are read only
        // after it returns.
        OperationParameterUtil.createModelChildrenForParameterBinding(
            parameterBindingList,
            parMed,
            wrapper.getType(),
            callback);
        // Two children are always returned: the source heading first (flag true) and the
        // destination heading second (flag false), whatever the callback collected.
        ParameterOutlineWrapper po =
            new ParameterOutlineWrapper(callback.getSources(), true, parMed);
        children.add(po);
        ParameterOutlineWrapper pod =
            new ParameterOutlineWrapper(callback.getDestinations(), false, parMed);
        children.add(pod);
        return children;
    }

    private ParameterMediation getParameterMediation() {
        return ((ParameterMediationWrapper) getModel()).getModelObject();
    }

    private ParameterMediationWrapper getParameterMediationWrapper() {
        return (ParameterMediationWrapper) getModel();
    }

    public void modelChanged(Notification notification) {
        // Notifications about an adapter being removed are ignored, so detaching does not trigger
        // a refresh.
        if (notification.getEventType() != Notification.REMOVING_ADAPTER) {
            // skip notifications carrying the marker manager's feature ID
            if (notification.getFeatureID(EMFMarkerManager.class) != 9198327)
                refreshMediation();
        }

    }

    /**
     * @see com.ibm.wbit.mediation.ui.editor.outline.AbstractOutlineViewEditPart#getModelObject()
     */
    @Override
    protected Object getModelObject() {
        // Returns the unwrapped mediation, not the wrapper that serves as the edit part's model.
        return getParameterMediation();
    }
}
