/*
 * Builds a SetValue parameter mediation whose single parameter binding copies an empty
 * intermediate literal into one parameter, and attaches it to the operation binding reached
 * through the edit part's grandparent model. execute creates the model objects and records that
 * binding. undo removes the mediation from it. redo first looks in the container for a binding
 * with the same source and target, then adds the same mediation again. Both resource methods
 * report the editor's resource.
 */
package com.ibm.wbit.mediation.ui.commands;

import com.ibm.wbit.mediation.model.FromLocation;
import com.ibm.wbit.mediation.model.InterfaceMediationFactory;
import com.ibm.wbit.mediation.model.InterfaceMediationPackage;
import com.ibm.wbit.mediation.model.OperationBinding;
import com.ibm.wbit.mediation.model.ParameterBinding;
import com.ibm.wbit.mediation.model.SetValue;
import com.ibm.wbit.mediation.model.TLocationType;
import com.ibm.wbit.mediation.model.TParamType;
import com.ibm.wbit.mediation.model.ToLocation;
import com.ibm.wbit.mediation.ui.editor.MediationEditor;
import com.ibm.wbit.mediation.ui.editor.editparts.ParameterEditPart;
import com.ibm.wbit.mediation.ui.editor.model.InterfaceMediationContainer;
import com.ibm.wbit.mediation.ui.editor.model.MEParameter;
import com.ibm.wbit.mediation.ui.editor.model.OperationMapping;
import com.ibm.wbit.visual.utils.editmodel.IEditModelCommand;

import java.util.Iterator;

import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.commands.Command;

public class CreateSetConstValueCommand extends Command implements IEditModelCommand
{
    public static final String copyright = IMediationEditorCommandNames.copyright;

    /**
     * Supplies the name written into the ToLocation, and its operation decides whether the target
     * side is source or target.
     */
    private MEParameter parameter;

    private EditPart editPart;

    /**
     * Set by execute and possibly replaced by redo; undo relies on it, so undo needs execute to
     * have run first.
     */
    private OperationBinding opBind;

    private SetValue parMed;

    private InterfaceMediationContainer mediationContainer;

    private MediationEditor editor;

    public CreateSetConstValueCommand(EditPart editPart, MEParameter parameter, MediationEditor editor) 
    {
        super(IMediationEditorCommandNames.CMD_NAME_CREATE_PARAMETER_MEDIATION);
        this.parameter = parameter;
        this.editPart = editPart;
        // Container captured at construction; redo searches its operation bindings.
        mediationContainer = editor.getMediationContainer();
        this.editor = editor;
    }

    public void execute()
    {
        ParameterBinding parBind;
        InterfaceMediationFactory interfaceMediationFactory = InterfaceMediationPackage.eINSTANCE.getInterfaceMediationFactory();

        parBind = interfaceMediationFactory.createParameterBinding();
        FromLocation fromLoc = InterfaceMediationPackage.eINSTANCE.getInterfaceMediationFactory().createFromLocation();
        fromLoc.setLocation(TLocationType.INTERMEDIATE_LITERAL);
        // The constant starts as an empty value in the from location.
        fromLoc.setValue("");
        parBind.setFrom(fromLoc);
        
        ToLocation to = InterfaceMediationPackage.eINSTANCE.getInterfaceMediationFactory().createToLocation();
        // A parameter on a source operation gives SOURCE_LITERAL; any other gives TARGET_LITERAL.
        if (parameter.getOperation().isSource())
            to.setLocation(TLocationType.SOURCE_LITERAL);
        else
            to.setLocation(TLocationType.TARGET_LITERAL);

        // The edit part must be a ParameterEditPart for this cast. Value 0 maps to input and 1 to
        // output; any other value leaves the param type unset.
        if (((ParameterEditPart) editPart).getParamTypeValue() == 0)
            to.setParamType(TParamType.INPUT_LITERAL);
        else if (((ParameterEditPart) editPart).getParamTypeValue() == 1)
            to.setParamType(TParamType.OUTPUT_LITERAL);
        
        to.setParam(parameter.getName());
        
        parBind.getTo().add(to);
        
        parMed = interfaceMediationFactory.createSetValue();
        parMed.getParameterBinding().add(parBind);

        // Add the parameter mediation object to the operation binding
        opBind = ((OperationMapping) editPart.getParent().getParent().getModel()).getOperationConnection().getOperationBinding();
        // The contains check keeps the same mediation object from being listed twice in the
        // binding.
        if(!(opBind.getParameterMediation().contains(parMed)))
            opBind.getParameterMediation().add(parMed);
    }

    public void undo()
    {
        // Removes the exact object built in execute, so redo can add that same object back.
        opBind.getParameterMediation().remove(parMed);
       
    }
    
    public void redo()
    {     
       // The model may hold a different binding object by now. Each binding whose source and
       // target equal the recorded ones replaces opBind, so the last match wins, and the old
       // reference stays if none matches.
       Iterator opItr = mediationContainer.getMediation().getOperationBinding().iterator();
       while(opItr.hasNext())
       {
           OperationBinding opB = (OperationBinding)opItr.next();
           if(opB.getSource().equals(opBind.getSource()) && opB.getTarget().equals(opBind.getTarget()))
                opBind = opB;
       }
       // Add the parameter mediation object to the operation binding
       if(!(opBind.getParameterMediation().contains(parMed)))
           opBind.getParameterMediation().add(parMed);
    }
    
    /* (non-Javadoc)
     * @see com.ibm.wbit.visual.utils.editmodel.IEditModelCommand#getResources()
     */
    public Resource[] getResources() {
      // The command reads and modifies only the editor's one resource.
      return new Resource[] { editor.getResource() };
    }

    /* (non-Javadoc)
     * @see com.ibm.wbit.visual.utils.editmodel.IEditModelCommand#getModifiedResources()
     */
    public Resource[] getModifiedResources() {
      return new Resource[] { editor.getResource() };
    }
}
