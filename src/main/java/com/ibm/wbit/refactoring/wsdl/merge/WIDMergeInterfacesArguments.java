/*
 * Declares the file-level argument type for merging interfaces; it adds no fields or behaviour
 * beyond what it inherits from FileLevelChangeArguments.
 */
package com.ibm.wbit.refactoring.wsdl.merge;

import com.ibm.wbit.refactor.filelevel.FileLevelChangeArguments;

/**
 * Provides the argument definition for WID's refactoring on interfaces.
 */


public class WIDMergeInterfacesArguments extends FileLevelChangeArguments {

    private static final String copyright =
        "Licensed Material - Property of Acme  " +
        "5724-I66 (C) Copyright Acme Corporation 2006, 2007 - All Rights Reserved. " +
        "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
        "restricted by GSA ADP Schedule Contract with Acme Corp.".intern();   
    
    
}
