/*
 * Declares the element-level argument type for removing empty interfaces, with nothing added
 * beyond ElementLevelChangeArguments.
 */
package com.ibm.wbit.refactoring.wsdl.merge;

import com.ibm.wbit.refactor.elementlevel.ElementLevelChangeArguments;

public class WIDRemoveEmptyInterfacesChangeArguments extends
		ElementLevelChangeArguments {

    private static final String copyright =
        "Licensed Material - Property of Acme  " +
        "5724-I66 (C) Copyright Acme Corporation 2006, 2007 - All Rights Reserved. " +
        "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
        "restricted by GSA ADP Schedule Contract with Acme Corp.".intern();     
    
    
}
