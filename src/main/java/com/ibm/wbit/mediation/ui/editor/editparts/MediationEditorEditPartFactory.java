/*
 * Maps each model object that the mediation editor shows to a GEF edit part, choosing by the
 * model's type, the parent context part's type and the editor's current edit mode. Form models,
 * and Section models under a form part, are first built by the shared visual editor factory, and
 * the mode-specific branches may then replace that result. The graphical view builds a tree that
 * runs from the interface canvas through interfaces, operations, parameters and parameter
 * mediations down to their binding connections. The table view builds canvas, map, operation
 * mapping, parameter mapping, name and toggle parts. Any pair left without a part falls to the
 * shared factory, and each part that results gets its model and default policies set in one place
 * at the end.
 */
package com.ibm.wbit.mediation.ui.editor.editparts;

import com.ibm.wbit.mediation.model.ParameterMediation;
import com.ibm.wbit.mediation.ui.editor.MediationEditor;
import com.ibm.wbit.mediation.ui.editor.editpolicies.DelegatingDragTracker;
import com.ibm.wbit.mediation.ui.editor.model.InterfaceMediationContainer;
import com.ibm.wbit.mediation.ui.editor.model.MEFault;
import com.ibm.wbit.mediation.ui.editor.model.MEInput;
import com.ibm.wbit.mediation.ui.editor.model.MEOperation;
import com.ibm.wbit.mediation.ui.editor.model.MEOutput;
import com.ibm.wbit.mediation.ui.editor.model.MEParameter;
import com.ibm.wbit.mediation.ui.editor.model.MEPortType;
import com.ibm.wbit.mediation.ui.editor.model.OperationConnection;
import com.ibm.wbit.mediation.ui.editor.model.OperationMapping;
import com.ibm.wbit.mediation.ui.editor.model.SourceTerminalType;
import com.ibm.wbit.mediation.ui.editor.model.TargetTerminalType;
import com.ibm.wbit.mediation.ui.editor.table.editparts.InterfaceMapEditPart;
import com.ibm.wbit.mediation.ui.editor.table.editparts.InterfaceTableCanvasEditPart;
import com.ibm.wbit.mediation.ui.editor.table.editparts.NameEditPart;
import com.ibm.wbit.mediation.ui.editor.table.editparts.OperationMappingEditPart;
import com.ibm.wbit.mediation.ui.editor.table.editparts.ParameterMappingEditPart;
import com.ibm.wbit.mediation.ui.editor.table.editparts.ToggleEditPart;
import com.ibm.wbit.mediation.ui.editor.table.model.NameWrapper;
import com.ibm.wbit.mediation.ui.editor.table.model.OperationConnectionTableWrapper;
import com.ibm.wbit.mediation.ui.editor.table.model.ParameterMediationWrapper;
import com.ibm.wbit.mediation.ui.editor.table.model.ToggleWrapper;
import com.ibm.wbit.visual.editor.annotation.AnnotatedContainerWrapper;
import com.ibm.wbit.visual.editor.common.Form;
import com.ibm.wbit.visual.editor.common.FormEditPart;
import com.ibm.wbit.visual.editor.common.VisualEditorEditPartFactory;
import com.ibm.wbit.visual.editor.section.Section;
import com.ibm.wbit.visual.editor.section.SectionEditPart;

import java.util.List;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartFactory;
import org.eclipse.gef.GraphicalEditPart;

/**
 * Builds edit parts for both editor modes: mode 1 is the graphical view, mode 2 the table view;
 * anything unmatched goes to the shared visual editor factory.
 */
public class MediationEditorEditPartFactory implements EditPartFactory
 {
        
    private static final String copyright = "Licensed Material - Property of Sample Vendor "
            + " "
            + "5724-I66"
            + " "
            + "(C) Copyright Sample Vendor 2005, 2007"
            + " - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "
            + "restricted by GSA ADP Schedule Contract with Sample Vendor.".intern();

    /**
     * Set by the constructor and read on each call for the edit mode; most parts are also built
     * with it, and operations under a binding compare against its mediation container's source
     * interface.
     */
    protected MediationEditor editor = null;
  
    /**
     * Shared factory created once per instance; it builds forms, sections and unmatched models,
     * and supplies the default component and selection policies that every resulting part
     * receives.
     */
    private VisualEditorEditPartFactory visualEditorEditPartFactory;


    public MediationEditorEditPartFactory(MediationEditor editor) {

    	// Every branch below reads the editor, so a null one is rejected at construction.
    	if (editor == null)
        {
        	throw new IllegalArgumentException("Null editor passed to "+getClass().getName());
        }

        this.editor = editor;
  
        visualEditorEditPartFactory = new VisualEditorEditPartFactory();

    }

    /**
     * Returns a new edit part for model under context, or null when neither this factory nor the
     * shared one builds one. Within a mode the first matching branch wins, and the context type
     * matters: an MEOperation becomes an InterfaceOperationEditPart under an InterfaceEditPart but
     * an OperationEditPart under an OperationBindingEditPart.
     */
    public EditPart createEditPart(EditPart context, Object model) {

        EditPart child = null;
        
        if (model instanceof Form) {
            // Forms go straight to the shared factory, and no parent is set on the result here.
            child = visualEditorEditPartFactory.createEditPart(context, model);
        } else if (model instanceof Section && context instanceof FormEditPart) {
            child = visualEditorEditPartFactory.createEditPart(context, model);
            child.setParent(context);
        }
        
        // edit mode 1: graphical view
        if (editor.getEditMode() == 1)  {
            
            // The mode checks run even after a form or section part was made above, so a later
            // match replaces it.
            if (model instanceof InterfaceMediationContainer && context instanceof SectionEditPart) {
                // The canvas is built from the editor alone; the container model reaches it only
                // through setModel at the end of this method.
                child = (EditPart) new InterfaceCanvasEditPart(editor);
                child.setParent(context);
            } else if (model instanceof OperationMapping &&
                    context instanceof SectionEditPart) {
                child = (EditPart) new OperationBindingEditPart((SectionEditPart) context, editor,
                        (OperationMapping)model);
                child.setParent(context);
            } else if (model instanceof MEPortType && context instanceof InterfaceCanvasEditPart) {
                // The interface part receives the port type's name and its source and ghost flags
                // as separate arguments, read at creation time.
                child = new InterfaceEditPart( ((MEPortType)model).getName(), ((MEPortType)model).isSource(), ((MEPortType)model).isGhost(), editor); 
                child.setParent(context);
            } else if (model instanceof MEOperation && context instanceof InterfaceEditPart) {
                // An operation inside an interface takes its side from the interface part rather
                // than from its own model.
                boolean isSource = ((InterfaceEditPart)context).isSource();
                child = new InterfaceOperationEditPart(((MEOperation)model).getName(), isSource, editor, (InterfaceEditPart)context);
                ((InterfaceOperationEditPart)child).setDragTracker(new DelegatingDragTracker((GraphicalEditPart)child));
                child.setParent(context);
            } else if (model instanceof OperationConnection && context instanceof InterfaceOperationEditPart) {
                // The connection part is built from the editor and the connection model; unlike
                // the node parts around it, no parent is set on it here.
                child = new OperationConnectionEditPart(editor,
                        (OperationConnection) model);
            } else if (model instanceof MEOperation && context instanceof OperationBindingEditPart) {
                boolean isSource;
                // The operation is a source when its interface is the container's source
                // interface; with no interface, the model's own flag decides.
                if (((MEOperation)model).getIeInterface() != null) {
                    // This is a reference comparison, so the operation counts as a source only if
                    // its interface is the very object the container returns as its source
                    // interface; an operation of any other interface gets false.
                    isSource = (((MEOperation)model).getIeInterface()== editor.getMediationContainer().getSourceInterface());
                } else {
                    isSource = ((MEOperation)model).isSource();
                }
                
                child = new OperationEditPart((MEOperation)model, isSource, editor);
                child.setParent(context);
            } else if(model instanceof MEInput && context instanceof OperationEditPart ) {
                // Inputs start at offset 0, outputs after all inputs, faults after inputs and
                // outputs; e.g. 2 inputs and 1 output give offsets 0, 2 and 3.
                child = new OperationInputEditPart((MEParameter)model,  editor, (OperationEditPart)context);
                ((ParameterEditPart)child).setOffset(0);
                ((ParameterEditPart)child).setDragTracker(new DelegatingDragTracker((GraphicalEditPart)child));
                child.setParent(context);
                
            } else if(model instanceof MEOutput && context instanceof OperationEditPart ) {
                child = new OperationOutputEditPart((MEParameter)model,  editor, (OperationEditPart)context);
                ((ParameterEditPart)child).setOffset(((OperationEditPart)context).getInputsNumber());
                ((ParameterEditPart)child).setDragTracker(new DelegatingDragTracker((GraphicalEditPart)child));
                child.setParent(context);   
            } else if(model instanceof MEFault && context instanceof OperationEditPart ) {
                child = new OperationFaultEditPart((MEParameter)model,  editor, (OperationEditPart)context);
                ((ParameterEditPart)child).setOffset(((OperationEditPart)context).getInputsNumber() +((OperationEditPart)context).getOutputsNumber());
                ((ParameterEditPart)child).setDragTracker(new DelegatingDragTracker((GraphicalEditPart)child));
                child.setParent(context);    
            } else if (model instanceof List && context instanceof OperationBindingEditPart) {
                // Any List model under an operation binding is treated as the parameter mediation
                // container, whatever its element type.
                child = new PMContainerEditPart(model,  editor);
                child.setParent(context);   
            } else if (model instanceof ParameterMediation && context instanceof PMContainerEditPart) {
                child = new ParameterMediationEditPart((ParameterMediation)model, editor);
                ((ParameterMediationEditPart)child).setDragTracker(new DelegatingDragTracker((GraphicalEditPart)child));
                child.setParent(context);
                
            } else if (model instanceof SourceTerminalType && context instanceof ParameterMediationEditPart) {
                // Both terminal types become a binding connection tied to the parent's parameter
                // mediation, and addNotify is called directly since these connections are not
                // added through the normal child list.
                child = (GraphicalEditPart) new ParameterBindingConnectionEditPart(model, 
                                                                                (ParameterMediation)context.getModel());
                child.setParent(context);
                child.addNotify();
            } else if (model instanceof TargetTerminalType && context instanceof ParameterMediationEditPart) {
                child = (GraphicalEditPart) new ParameterBindingConnectionEditPart(model, 
                                                                                   (ParameterMediation)context.getModel());
                child.setParent(context);
                child.addNotify();
            }
            
        // edit mode 2: table view
        } else if(editor.getEditMode() == 2) {

            if (model instanceof InterfaceMediationContainer && context instanceof SectionEditPart) {
                // The table canvas takes the place of the graphical canvas for the same container
                // model under a section.
                child = (EditPart) new InterfaceTableCanvasEditPart(editor);
                child.setParent(context);
            } else if (model instanceof InterfaceMediationContainer && context instanceof InterfaceTableCanvasEditPart) {
                // When the same container model is asked for again under the table canvas, it gets
                // a map part; like the other table parts, this one is built with no arguments and
                // no parent and takes its model only from setModel below.
                child = (EditPart) new InterfaceMapEditPart();
            } else if(model instanceof OperationConnectionTableWrapper && context instanceof InterfaceMapEditPart) {
                child = (EditPart) new OperationMappingEditPart();
            } else if (model instanceof AnnotatedContainerWrapper) {
                // Annotated wrappers match under any context; only NameWrapper content under an
                // operation or parameter mapping yields a NameEditPart, and all other wrappers go
                // to the shared factory.
                AnnotatedContainerWrapper acw = (AnnotatedContainerWrapper) model;
                if (acw.getContent() instanceof NameWrapper && (context instanceof OperationMappingEditPart || context instanceof ParameterMappingEditPart)) {
                    child = (EditPart) new NameEditPart();
                } else {
                    child = visualEditorEditPartFactory.createEditPart(context, model);
                }
            } else if(model instanceof ParameterMediationWrapper && context instanceof OperationMappingEditPart) {
                child = (EditPart) new ParameterMappingEditPart();
            } else if (model instanceof ToggleWrapper) {
                // Toggle wrappers become toggle parts under any context.
                child = (EditPart) new ToggleEditPart(); 

            } else {
                // In table mode every other model goes to the shared factory here; if that returns
                // null, the check below asks it once more with the same arguments.
                child = visualEditorEditPartFactory.createEditPart(context, model);
            }
        }
        
        // Model and context pairs no branch matched, including any mode other than 1 or 2, fall
        // back to the shared factory.
        if (child == null) {
            child = visualEditorEditPartFactory.createEditPart(context, model);
        }
        
        // Every part built, by either factory, gets its model and the default component and
        // selection policies; if nothing could be built, null is returned.
        if (child != null) {
            
            // Setting the model here covers parts whose constructors never saw it, such as the
            // argument-less table parts and the canvases; parts from the shared factory get their
            // model set again.
            child.setModel(model);
            
            // Policies go on after the model is set, and on parts from both factories alike.
            visualEditorEditPartFactory.installDefaultComponentEditPolicy(child);
            visualEditorEditPartFactory.installDefaultSelectionEditPolicy(child);            
        }

        return child;
    }
    
    /**
     * Returns the editor passed to the constructor.
     */
    public MediationEditor getEditor() {
        return editor;
    }    
    
}
