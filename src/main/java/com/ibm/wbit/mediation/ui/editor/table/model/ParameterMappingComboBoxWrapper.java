/*
 * Binds a combo box cell to the mediation type of a parameter mediation. Reading maps the wrapped
 * object through TransformType to that type's name. Writing wraps the chosen string in a
 * ModifyParameterMediationTypeCommand and runs it on the active mediation editor's GEF command
 * stack, so the change takes part in that stack's undo and redo.
 */
package com.ibm.wbit.mediation.ui.editor.table.model;

import com.ibm.wbit.mediation.model.ParameterMediation;
import com.ibm.wbit.mediation.ui.commands.ModifyParameterMediationTypeCommand;
import com.ibm.wbit.mediation.ui.editor.MediationEditor;
import com.ibm.wbit.mediation.ui.editor.model.TransformType;
import com.ibm.wbit.mediation.ui.utils.MediationUtils;
import com.ibm.wbit.visual.editor.combobox.ComboBoxWrapper;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gef.commands.CommandStack;

public class ParameterMappingComboBoxWrapper extends ComboBoxWrapper {

    public static final String copyright = "Licensed Material - Property of Example Vendor " + " " + "5724-I66" + " " + "(C) Copyright Example Vendor 2005, 2007 - All Rights Reserved." + " Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure ".intern() //$NON-NLS-1$
			+ "restricted by GSA ADP Schedule Contract with Example Vendor."; 
   
    public ParameterMappingComboBoxWrapper(EObject element, EStructuralFeature feature) {
		super(element, feature);
	}
    
   
    /**
     * Changes the mediation type through the active editor's command stack.
     */
    public void setValue(Object object) {      
        
       // The value must be a String and the wrapped object a ParameterMediation, or these casts
       // throw ClassCastException.
       getCommandStack().execute(new ModifyParameterMediationTypeCommand( (String)object, (ParameterMediation)getEObject() ));      
    }


    public Object getValue() {
        // The returned name is the string the combo box shows and the one setValue later receives
        // back.
        TransformType transformType = TransformType.get( (ParameterMediation)getEObject() ); 
        return transformType.getName(); 
    }
    
    public CommandStack getCommandStack() {        
        // The editor is looked up on every call, so the stack belongs to whichever mediation
        // editor is active at that moment.
        MediationEditor editor = MediationUtils.getActiveMediationGraphicalEditorPart();
        return (CommandStack)editor.getAdapter(CommandStack.class);
    }
}
