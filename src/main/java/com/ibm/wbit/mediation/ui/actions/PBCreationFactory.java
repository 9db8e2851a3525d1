/*
 * GEF creation factory that supplies a new ParameterBinding from the interface mediation factory
 * for each creation request, and reports the binding's class name as the object type.
 */
package com.ibm.wbit.mediation.ui.actions;

import com.ibm.wbit.mediation.model.InterfaceMediationFactory;
import com.ibm.wbit.mediation.model.ParameterBinding;

import org.eclipse.gef.requests.CreationFactory;

public class PBCreationFactory implements CreationFactory {
    
    public static final String copyright =
    "Licensed Material - Property of Acme  5724-I66 (C) Copyright Acme " +
    "Corporation 2005, 2007 - All Rights Reserved. Note to U.S. Government Users " +
    "Restricted Rights - Use, duplication or disclosure restricted by GSA ADP " +
    "Schedule Contract with Acme Corp.".intern();

    public PBCreationFactory(){}
    
    /* (non-Javadoc)
     * @see org.eclipse.gef.requests.CreationFactory#getNewObject()
     */
    public Object getNewObject() {
        // A fresh binding is made on every call, so each creation request gets its own model
        // object with no container.
        ParameterBinding binding =
                InterfaceMediationFactory.eINSTANCE.createParameterBinding();
        return binding;
    }

    /* (non-Javadoc)
     * @see org.eclipse.gef.requests.CreationFactory#getObjectType()
     */
    public Object getObjectType() {
        // The type is reported as the class name string, not as the Class object.
        return ParameterBinding.class.getName();
    }

}
