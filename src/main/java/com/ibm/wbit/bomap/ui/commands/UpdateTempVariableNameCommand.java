/*
 * Renames a temporary variable and rewrites every property-map input and output reference that
 * names it by its old name. The constructor records the old name, execute sets the new name on
 * whichever variable kind the reference holds, and then runs a CompoundCommand of
 * UpdateInputsCommand and UpdateOutputCommand entries. That compound is built only on the first
 * execute and kept in fUpdateRefCmd, so redo and undo act on the same reference objects. For
 * example, renaming "tmp1" to "total" replaces a single required input naming "tmp1" with a new
 * reference naming "total" that keeps the same property.
 */
package com.ibm.wbit.bomap.ui.commands;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectMap;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectOptionalPropertyReference;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectPropertyReferenceJoinInput;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectPropertyReferenceSubmap;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectRequiredPropertyReference;
import com.ibm.wbiserver.map.plugin.model.MapFactory;
import com.ibm.wbiserver.map.plugin.model.PropertyMap;
import com.ibm.wbiserver.map.plugin.model.TempVariableReference;
import com.ibm.wbit.bomap.ui.util.MappingConnectionUtils;
import com.ibm.wbit.bomap.ui.util.MappingReferenceUtils;
import com.ibm.wbit.bomap.ui.util.MappingUtils;

import java.util.List;

import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CompoundCommand;

/**
 * When the name of the TempVariable is changed, it is necessary to change all the transform references.
 * This class will create a CompoundCommand to change all references.
 */
public class UpdateTempVariableNameCommand extends Command {

    public static final String copyright = "Licensed Material - Property of Sample Vendor  " //$NON-NLS-1$
        + "5724-I66 "  //$NON-NLS-1$
        +"(C) Copyright Sample Vendor 2005, 2007 - All Rights Reserved. " //$NON-NLS-1$
        +"Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
        +"restricted by GSA ADP Schedule Contract with Sample Vendor.".intern(); //$NON-NLS-1$
	
	protected TempVariableReference fTempRef = null;
	protected String fNewName = null;
	protected String fOldName = null;
	protected CompoundCommand fUpdateRefCmd = null;	
	/**
	 * The old name is read from the model here, at construction, so undo restores the name the
	 * variable had when the command was created.
	 */
	public UpdateTempVariableNameCommand(TempVariableReference temp,String name){
		super(IMappingEditorCommandConstants.CMD_NAME_UPDATE_TMP_VARIABLE_NAME);
		fTempRef = temp;
		fNewName = name;
		fOldName = MappingUtils.getTempVariableName(fTempRef);
	}

    public boolean canExecute() {
		// Refused when there is no reference or MappingUtils.isTwoStringSame reports the new and
		// old names as the same, so a rename that changes nothing never enters the undo stack.
		if (fTempRef == null || MappingUtils.isTwoStringSame(fNewName,fOldName)){
			return false;
		}
		return true;
	}

    public void execute() {
		// The simple type variable is checked first and then the business object variable; the
		// Java class variable is used only when neither of the others is set.
		if (fTempRef.getSimpleTypeTempVar() != null) {
			fTempRef.getSimpleTypeTempVar().setName(fNewName);
		} else if (fTempRef.getBoTypeTempVar() != null) {
			fTempRef.getBoTypeTempVar().setName(fNewName);
		} else {
			fTempRef.getJavaClassTempVar().setName(fNewName);
		}
		
		// Matching uses the stored old name, not the model, so the references are still found
		// after the variable has already been renamed above.
		changeTransformReference(fNewName,fOldName);
		
		// On redo this runs the same compound again, because changeTransformReference returns
		// early once fUpdateRefCmd exists.
		fUpdateRefCmd.execute();
	}

    public void redo() {
    	execute();
    }

    public void undo() {
		if (fTempRef.getSimpleTypeTempVar() != null) {
			fTempRef.getSimpleTypeTempVar().setName(fOldName);
		} else if (fTempRef.getBoTypeTempVar() != null) {
			fTempRef.getBoTypeTempVar().setName(fOldName);
		} else {
			fTempRef.getJavaClassTempVar().setName(fOldName);
		}
		// Only the variable name is restored when no compound was built or it reports that it
		// cannot undo.
		if (fUpdateRefCmd != null && fUpdateRefCmd.canUndo()) {
			fUpdateRefCmd.undo();			
		}
	}
	
	/**
	 * Builds fUpdateRefCmd only on the first call. It scans every property map of the owning map
	 * and queues commands that swap each reference whose object name equals oldName for a fresh
	 * copy that names fNewName.
	 */
	private void changeTransformReference(String name, String oldName) {
		if (fUpdateRefCmd != null) {
			return;
		}
		
		fUpdateRefCmd = new CompoundCommand();
				
		MapFactory factory = MapFactory.eINSTANCE;
		// The owning container of the temporary variable reference is taken to be the
		// BusinessObjectMap whose property maps hold the references.
		BusinessObjectMap map = (BusinessObjectMap) fTempRef.eContainer();
		List l = map.getPropertyMap();
		Object refObj = null;
		for (int i=0; i<l.size(); i++) {
			PropertyMap m = (PropertyMap)l.get(i);
			// The inputs come back either as a List or as a single object, and the two shapes are
			// handled in the branches below.
			Object in = MappingConnectionUtils.getPropertyMapInputs(m);
			if (in instanceof List) {
				List inl = (List)in;
				for (int j=0; j<inl.size(); j++) {
					if (oldName.equals(MappingReferenceUtils.getReferenceObjectName(inl.get(j)))) {
						// replace the old reference with one that uses the new name
						if (inl.get(j) instanceof BusinessObjectPropertyReferenceJoinInput) {
							// The replacement copies the delimiter override and the property, so
							// only the variable it points at changes.
							BusinessObjectPropertyReferenceJoinInput t = factory.createBusinessObjectPropertyReferenceJoinInput();
							BusinessObjectPropertyReferenceJoinInput p = (BusinessObjectPropertyReferenceJoinInput) inl.get(j);
							t.setBusinessObjectVariableRef(fNewName);
							t.setOutputDelimiterOverride(p.getOutputDelimiterOverride());
							t.setProperty(p.getProperty());
							// Each list match queues two commands: the first passes 1 with the
							// existing reference p, and the second passes 0 with the rebuilt t.
							// The compound runs them in that order.
							fUpdateRefCmd.add(new UpdateInputsCommand(m,1,p));
							fUpdateRefCmd.add(new UpdateInputsCommand(m,0,t));
						} else if (inl.get(j) instanceof BusinessObjectPropertyReferenceSubmap) {
							BusinessObjectPropertyReferenceSubmap t = factory.createBusinessObjectPropertyReferenceSubmap();
							BusinessObjectPropertyReferenceSubmap p = (BusinessObjectPropertyReferenceSubmap) inl.get(j);
							t.setBusinessObjectVariableRef(fNewName);
							t.setVariableName(p.getVariableName());
							t.setProperty(p.getProperty());
							fUpdateRefCmd.add(new UpdateInputsCommand(m,1,p));
							fUpdateRefCmd.add(new UpdateInputsCommand(m,0,t));
						} else if (inl.get(j) instanceof BusinessObjectOptionalPropertyReference) {
							BusinessObjectOptionalPropertyReference t = factory.createBusinessObjectOptionalPropertyReference();
							BusinessObjectOptionalPropertyReference p = (BusinessObjectOptionalPropertyReference) inl.get(j);
							t.setBusinessObjectVariableRef(fNewName);
							t.setProperty(p.getProperty());
							fUpdateRefCmd.add(new UpdateInputsCommand(m,1,p));
							fUpdateRefCmd.add(new UpdateInputsCommand(m,0,t));
						}
					}
				}
			} else {
				// For a single input, only required and optional references are rebuilt. Any other
				// type is left untouched even if its name matches.
				if (oldName.equals(MappingReferenceUtils.getReferenceObjectName(in))) {
					// required and optional single input
					if (in instanceof BusinessObjectRequiredPropertyReference) {
						// A single input gets one UpdateInputsCommand, passing 2 and the new
						// reference only. This differs from the pairs of commands queued for list
						// entries.
						refObj = factory.createBusinessObjectRequiredPropertyReference();
						((BusinessObjectRequiredPropertyReference)refObj).setBusinessObjectVariableRef(fNewName);
						((BusinessObjectRequiredPropertyReference)refObj).setProperty((((BusinessObjectRequiredPropertyReference)in).getProperty()));
						fUpdateRefCmd.add(new UpdateInputsCommand(m,2,refObj));
					} else if (in instanceof BusinessObjectOptionalPropertyReference) {
						refObj = factory.createBusinessObjectOptionalPropertyReference();
						((BusinessObjectOptionalPropertyReference)refObj).setBusinessObjectVariableRef(fNewName);
						((BusinessObjectOptionalPropertyReference)refObj).setProperty((((BusinessObjectOptionalPropertyReference)in).getProperty()));
						fUpdateRefCmd.add(new UpdateInputsCommand(m,2,refObj));
					}
				}
			}
			
			// Outputs follow the same pattern: list outputs handle submap and optional references,
			// and a single output handles only a required reference.
			Object out = MappingConnectionUtils.getPropertyMapOutputs(m);
			if (out instanceof List) {				
				List outl = (List)out;
				for (int j=0; j<outl.size(); j++) {
					if (oldName.equals(MappingReferenceUtils.getReferenceObjectName(outl.get(j)))) {
						// Check for non-required children.
						if (outl.get(j) instanceof BusinessObjectPropertyReferenceSubmap) {
							BusinessObjectPropertyReferenceSubmap t = factory.createBusinessObjectPropertyReferenceSubmap();
							BusinessObjectPropertyReferenceSubmap p = (BusinessObjectPropertyReferenceSubmap) outl.get(j);
							t.setBusinessObjectVariableRef(fNewName);
							t.setVariableName(p.getVariableName());
							t.setProperty(p.getProperty());
							fUpdateRefCmd.add(new UpdateOutputCommand(m,1,p));
							fUpdateRefCmd.add(new UpdateOutputCommand(m,0,t));
						} else if (outl.get(j) instanceof BusinessObjectOptionalPropertyReference) {
							BusinessObjectOptionalPropertyReference t = factory.createBusinessObjectOptionalPropertyReference();
							BusinessObjectOptionalPropertyReference p = (BusinessObjectOptionalPropertyReference) outl.get(j);
							t.setBusinessObjectVariableRef(fNewName);
							t.setProperty(p.getProperty());
							fUpdateRefCmd.add(new UpdateOutputCommand(m,1,p));
							fUpdateRefCmd.add(new UpdateOutputCommand(m,0,t));
						}
					}
				}
			} else {
				if (oldName.equals(MappingReferenceUtils.getReferenceObjectName(out))) {	
					// Check for required single child output.
					if (out instanceof BusinessObjectRequiredPropertyReference) {
						BusinessObjectRequiredPropertyReference t = factory.createBusinessObjectRequiredPropertyReference();
						t.setBusinessObjectVariableRef(fNewName);
						t.setProperty(((BusinessObjectRequiredPropertyReference)out).getProperty());
						// A single required output is swapped with a pair of commands, passing 1
						// with the old output and then 0 with the rebuilt reference t.
						fUpdateRefCmd.add(new UpdateOutputCommand(m,1,out));
						fUpdateRefCmd.add(new UpdateOutputCommand(m,0,t));
					}
				}
			}				
		}
	}
}
