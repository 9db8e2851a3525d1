/*
 * File-level argument type for moving an operation, adding nothing to the inherited
 * FileLevelChangeArguments except a notice constant.
 */
package com.ibm.wbit.refactoring.wsdl.opmove;

import com.ibm.wbit.refactor.filelevel.FileLevelChangeArguments;

/**
 * Provides the argument definition for WID's refactoring on move operation.
 */


public class WIDOperationMoveArguments extends FileLevelChangeArguments {

    private static final String copyright =
        "Licensed Material - Property of Acme  " +
        "5724-I66 (C) Copyright Acme Corporation 2006, 2007 - All Rights Reserved. " +
        "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
        "restricted by GSA ADP Schedule Contract with Acme Corp.".intern();   
    
    
}
