package com.ibm.wbiserver.relationship.validation;

import com.ibm.ws.rd.command.CommandValidator;

/** 
 * <!-- begin-user-doc -->
 * Command validator for the relationship model.
 * <!-- end-user-doc -->
 * @generated
 */
public class RelationshipCommandValidator extends CommandValidator {

    /**
     * Copyright notice
     * @generated NOT
     */
    public static final String COPYRIGHT ="(C) Copyright IBM Corporation 2005, 2006.";

}
