package com.ibm.wbit.mediation.ui.editor.table.model;

import com.ibm.wbit.mediation.model.InterfaceMediationPackage;
import com.ibm.wbit.mediation.model.OperationBinding;
import com.ibm.wbit.visual.editor.combobox.ComboBoxWrapper;
import com.ibm.wbit.visual.editor.common.CommonWrapper;

/**
 * Combo box wrapper for the source or target operation of an OperationBinding.
 * <p>  
 * 
 *
 */
public class OperationWrapper extends ComboBoxWrapper {
   
    public static final String copyright = "Licensed Material - Property of Example Vendor " + " " + "5724-I66" + " " + "(C) Copyright Example Vendor 2005, 2007 - All Rights Reserved." + " Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure ".intern() //$NON-NLS-1$
			+ "restricted by GSA ADP Schedule Contract with Example Vendor."; 

    /**
     * Null until setSiblingTypeWrapper is called. This class stores it but never reads it.
     */
    private CommonWrapper siblingTypeWrapper = null;
    private OperationBinding operationBinding = null;
    
    /**
     * Decides both the feature passed to the superclass and which end getValue reads. Both are
     * fixed at construction, so the two must always agree.
     */
    private boolean isSourceOperation = true;
    
    
    public OperationWrapper(OperationBinding operationBinding, boolean isSourceOperation){
        // The edited feature is OperationBinding source when isSourceOperation is true, otherwise
        // target. The same flag picks the getter in getValue.
        super(operationBinding, (isSourceOperation)? InterfaceMediationPackage.eINSTANCE.getOperationBinding_Source() :InterfaceMediationPackage.eINSTANCE.getOperationBinding_Target());
        
        this.operationBinding = operationBinding;
        this.isSourceOperation = isSourceOperation;
    }


    /**
     * @return Returns the operationBinding.
     */
    public OperationBinding getOperationBinding() {
        return operationBinding;
    }


    /**
     * @return the siblingTypeWrapper
     */
    public CommonWrapper getSiblingTypeWrapper() {
        return siblingTypeWrapper;
    }


    /**
     * @param siblingTypeWrapper the siblingTypeWrapper to set
     */
    public void setSiblingTypeWrapper(CommonWrapper siblingTypeWrapper) {
        this.siblingTypeWrapper = siblingTypeWrapper;
    }


    /* (non-Javadoc)
     * @see com.ibm.wbit.visual.editor.common.CommonWrapper#getValue()
     */
    public Object getValue() {
        // With a null binding the combo shows an empty string instead of failing.
        if (operationBinding != null) {
            if (isSourceOperation) return operationBinding.getSource();
            else return operationBinding.getTarget();
        }
        // Returns an empty string rather than null, so callers always get a non-null value when
        // the binding is missing.
        return "";
    }

    /**
     * @return true if the wrapper is used for the source operation, false for the target operation.
     */
    public boolean isSourceOperation() {
        return isSourceOperation;
    }
}
