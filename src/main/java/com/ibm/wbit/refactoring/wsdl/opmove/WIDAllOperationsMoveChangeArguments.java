/*
 * Element-level argument type for moving all operations of an interface; it inherits everything
 * from ElementLevelChangeArguments and declares only a notice constant of its own.
 */
package com.ibm.wbit.refactoring.wsdl.opmove;

import com.ibm.wbit.refactor.elementlevel.ElementLevelChangeArguments;

/**
 * Provides the argument definition for WID's refactoring on moving all operations.
 */


public class WIDAllOperationsMoveChangeArguments extends ElementLevelChangeArguments {

    private static final String copyright =
        "Licensed Material - Property of Acme  " +
        "5724-I66 (C) Copyright Acme Corporation 2006, 2007 - All Rights Reserved. " +
        "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
        "restricted by GSA ADP Schedule Contract with Acme Corp.".intern();    
    
    
}
