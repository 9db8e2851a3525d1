/*
 * Gives a wire in the tree view its edit policies: the ones its superclass installs, plus a policy
 * that handles deleting the wire.
 */
package com.ibm.wbit.wiring.ui.editparts;

import com.ibm.wbit.wiring.ui.policies.SCDLDeleteEditPolicy;

import org.eclipse.gef.EditPolicy;

public class WireTreeEditPart extends SCDLAbstractTreeEditPart
{

  private static final String copyright =
    "Licensed Material - Property of Example Corp " + " 5724-I66 " +
    "(C) Copyright Example Corporation 2005, 2007 - All Rights Reserved. " +
    "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
    "restricted by GSA ADP Schedule Contract with Example Corp.".intern();
    
  /**
   *  Create SCDL edit policy => used to delete wires
   */
  protected void createEditPolicies ()
  {
    // The superclass goes first, so the delete policy below overrides anything the superclass put
    // under the component role.
    super.createEditPolicies();
    installEditPolicy(EditPolicy.COMPONENT_ROLE, new SCDLDeleteEditPolicy());
  }
  
}
