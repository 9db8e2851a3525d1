/*
 * A GEF command that switches a temp variable reference among three slots (simple data type,
 * business object and Java class) by clearing the slot of the current kind and filling the slot of
 * the requested kind with a new reference that keeps the variable name. The constructor detects
 * the current kind by testing the simple slot, then the business-object slot, and otherwise takes
 * the Java-class slot, keeping the old reference object so undo can reattach that same object.
 * getNewType creates the replacement lazily and caches it, so redo, which reruns execute,
 * reattaches the same object instead of building another.
 */
package com.ibm.wbit.bomap.ui.commands;

import com.ibm.wbiserver.map.plugin.model.ExternalBusinessObjectReference;
import com.ibm.wbiserver.map.plugin.model.JavaPrimitiveType;
import com.ibm.wbiserver.map.plugin.model.MapFactory;
import com.ibm.wbiserver.map.plugin.model.TempAnyJavaClassVariableReference;
import com.ibm.wbiserver.map.plugin.model.TempSimpleDataTypeVariableReference;
import com.ibm.wbiserver.map.plugin.model.TempVariableReference;

import org.eclipse.gef.commands.Command;

/**
 * command for updating template variable type between simple data values,
 * business objects and Java classes.
 * 
 * 
 */
public class UpdateTempVariableCategoryTypeCommand extends Command {

    public static final String copyright = "Licensed Material - Property of Sample Vendor  " + //$NON-NLS-1$ 
    "5724-I66 (C) Copyright Sample Vendor 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "+ //$NON-NLS-1$ 
    "restricted by GSA ADP Schedule Contract with Sample Vendor."; //$NON-NLS-1$


    /**
     * Temp variable type of simple data type
     */
    public static final int TEMP_VAR_TYPE_SIMPLE = 0;

    /**
     * Temp variable type of business object
     */
    public static final int TEMP_VAR_TYPE_BOTYPE = 1;
    
    /**
     * Temp variable type of Java class.
     */
    public static final int TEMP_VAR_TYPE_JAVATYPE = 2;

    protected TempVariableReference fRef = null;

    /**
     * Expected to be one of the TEMP_VAR_TYPE constants; the switches handle only 0, 1 and 2.
     */
    protected int fNewType;

    protected int fOldType;

    protected String fVarName = null;

    /**
     * Null until the first getNewType call, then reused by every later execute.
     */
    protected Object fNewObjectType = null;

    /**
     * The reference detached by execute, held so undo can put back the very same object.
     */
    protected Object fOldObjectType = null;

    /**
     * Constructor.
     * 
     * @param ref
     *            temp variable
     * @param categoryType
     *            category type: simple data type, business object or Java class
     */
    public UpdateTempVariableCategoryTypeCommand(TempVariableReference ref,
            int categoryType) {
        super(IMappingEditorCommandConstants.CMD_NAME_UPDATE_TMP_VARIABLE_TYPE);
        this.fRef = ref;
        this.fNewType = categoryType;

        //determine the old variable type
        if (this.fRef.getSimpleTypeTempVar() != null) {
            this.fOldType = TEMP_VAR_TYPE_SIMPLE;
            this.fOldObjectType = this.fRef.getSimpleTypeTempVar();
            this.fVarName = this.fRef.getSimpleTypeTempVar().getName();
        } else if (this.fRef.getBoTypeTempVar() != null) {
            this.fOldType = TEMP_VAR_TYPE_BOTYPE;
            this.fOldObjectType = this.fRef.getBoTypeTempVar();
            this.fVarName = this.fRef.getBoTypeTempVar().getName();
        } else {
            // Neither of the first two slots is set, so the Java-class slot is taken as the
            // current one and its name is kept.
            this.fOldType = TEMP_VAR_TYPE_JAVATYPE;
            this.fOldObjectType = this.fRef.getJavaClassTempVar();
            this.fVarName = this.fRef.getJavaClassTempVar().getName();
        }
    }

    /**
     * @see org.eclipse.gef.commands.Command#canExecute()
     * @return boolean
     */
    public boolean canExecute() {
        // Only the category is compared; for example switching a simple variable to a business
        // object (0 to 1) runs, 0 to 0 is refused.
        if (fRef != null) {
            //if new type is equals old type, false
            if (fNewType == fOldType)
                return false;
            else
                return true;
        }
        return false;
    }

    /**
     * @see org.eclipse.gef.commands.Command#execute()
     */
    public void execute() {
        //reset the ref old variable type
        switch (fOldType) {
        // The old slot is cleared before the new one is filled, so the reference never holds two
        // kinds at once.
        case TEMP_VAR_TYPE_SIMPLE:
            fRef.setSimpleTypeTempVar(null);
            break;
        case TEMP_VAR_TYPE_BOTYPE:
            fRef.setBoTypeTempVar(null);
            break;
        case TEMP_VAR_TYPE_JAVATYPE:
            fRef.setJavaClassTempVar(null);
            break;
        default:
            break;
        }

        MapFactory fac = MapFactory.eINSTANCE;
        switch (fNewType) {
        case TEMP_VAR_TYPE_SIMPLE:
            // The cast matches the object getNewType builds for this same fNewType value.
            fRef.setSimpleTypeTempVar((TempSimpleDataTypeVariableReference) this
                    .getNewType());
            break;
        case TEMP_VAR_TYPE_BOTYPE:
            fRef.setBoTypeTempVar((ExternalBusinessObjectReference) this
                    .getNewType());
            break;
        case TEMP_VAR_TYPE_JAVATYPE:
            fRef.setJavaClassTempVar((TempAnyJavaClassVariableReference) this
                    .getNewType());
            break;
        default:
            break;
        }

    }


    /**
     * get the new type.
     * 
     * @return Object template type
     */
    public Object getNewType() {
        MapFactory fac = MapFactory.eINSTANCE;
        switch (fNewType) {
        case TEMP_VAR_TYPE_SIMPLE:
            // A new simple variable defaults to the String primitive type; switching a business
            // object variable named order gives a String variable named order.
            if (fNewObjectType == null) {
                fNewObjectType = fac
                        .createTempSimpleDataTypeVariableReference();
                ((TempSimpleDataTypeVariableReference) fNewObjectType)
                        .setName(this.fVarName);
                //set the type to simple string type
                ((TempSimpleDataTypeVariableReference) fNewObjectType)
                        .setType(JavaPrimitiveType.STRING_LITERAL);
            }
            break;
        case TEMP_VAR_TYPE_BOTYPE:
            // Only the name is copied; the new business object reference gets no type.
            if (fNewObjectType == null) {
                fNewObjectType = fac.createExternalBusinessObjectReference();
                ((ExternalBusinessObjectReference) fNewObjectType)
                        .setName(this.fVarName);
            }
            break;
        case TEMP_VAR_TYPE_JAVATYPE:
        	// As with the other kinds, an existing cached object is reused rather than rebuilt.
        	if (fNewObjectType == null) {
                fNewObjectType = fac.createTempAnyJavaClassVariableReference();
                ((TempAnyJavaClassVariableReference) fNewObjectType)
                        .setName(this.fVarName);
            }
            break;
        }

        // For a category outside the three constants nothing is created and the cached value,
        // possibly null, is returned.
        return fNewObjectType;
    }

    /**
     * @see org.eclipse.gef.commands.Command#undo()
     */
    public void undo() {
        MapFactory fac = MapFactory.eINSTANCE;
        // Mirrors execute in reverse order: the slot filled by execute is cleared first, then the
        // original slot gets its old object back.
        switch (fNewType) {
        case TEMP_VAR_TYPE_SIMPLE:
            fRef.setSimpleTypeTempVar(null);
            break;
        case TEMP_VAR_TYPE_BOTYPE:
            fRef.setBoTypeTempVar(null);
            break;
        case TEMP_VAR_TYPE_JAVATYPE:
        	fRef.setJavaClassTempVar(null);
            break;
        default:
            break;
        }
        //set old type
        switch (fOldType) {
        case TEMP_VAR_TYPE_SIMPLE:
            // The original reference returns with its own name and type settings, not a rebuilt
            // one.
            fRef.setSimpleTypeTempVar((TempSimpleDataTypeVariableReference) this.fOldObjectType);
            break;
        case TEMP_VAR_TYPE_BOTYPE:
            fRef.setBoTypeTempVar((ExternalBusinessObjectReference) this.fOldObjectType);
            break;
        case TEMP_VAR_TYPE_JAVATYPE:
        	fRef.setJavaClassTempVar((TempAnyJavaClassVariableReference) this.fOldObjectType);
            break;
        default:
            break;
        }
    }

    /**
     * @see org.eclipse.gef.commands.Command#redo()
     */
    public void redo() {
        // Redo reuses the cached new object, so repeated undo and redo swap the same two objects.
        execute();
    }
}
