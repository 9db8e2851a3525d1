/*
 * Maps each model object to a new GEF edit part, picked from a chain of type tests on the model
 * object. For reference sets, the kind of the parent edit part passed as context decides which
 * edit part is made. Any object that matches no test gets no edit part.
 */
package com.ibm.wbit.wiring.ui.factories;

import com.ibm.wbit.scdl.ext.Phantom;
import com.ibm.wbit.wiring.ui.editparts.ComponentEditPart;
import com.ibm.wbit.wiring.ui.editparts.ExportEditPart;
import com.ibm.wbit.wiring.ui.editparts.ImportEditPart;
import com.ibm.wbit.wiring.ui.editparts.InterfacesEditPart;
import com.ibm.wbit.wiring.ui.editparts.ModuleEditPart;
import com.ibm.wbit.wiring.ui.editparts.PhantomEditPart;
import com.ibm.wbit.wiring.ui.editparts.ReferenceEditPart;
import com.ibm.wbit.wiring.ui.editparts.ReferenceHolderEditPart;
import com.ibm.wbit.wiring.ui.editparts.SReferencesEditPart;
import com.ibm.wbit.wiring.ui.editparts.WireEditPart;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.Export;
import com.ibm.wsspi.sca.scdl.Import;
import com.ibm.wsspi.sca.scdl.InterfaceSet;
import com.ibm.wsspi.sca.scdl.Reference;
import com.ibm.wsspi.sca.scdl.ReferenceSet;
import com.ibm.wsspi.sca.scdl.Wire;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartFactory;

/**
 * Factory for creating SCA EditParts (model element to editpart).
 */

public class SCDLEditPartFactory implements EditPartFactory
{

  private static final String copyright =
    "Licensed Material - Property of Example Corp " + " 5724-I66 " +
    "(C) Copyright Example Corporation 2005, 2007 - All Rights Reserved. " +
    "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
    "restricted by GSA ADP Schedule Contract with Example Corp.".intern();
  
  /**
   * Returns the corresponding EditPart for the given model element.
   */
  public EditPart createEditPart (EditPart context, Object yourModelObject)
  {
    // Stays null when no branch matches, and null is what is returned in that case.
    EditPart result = null;

    // The first matching branch wins. A ReferenceSet becomes ReferenceHolderEditPart under a
    // ComponentEditPart and SReferencesEditPart under a ModuleEditPart. Under any other context it
    // matches nothing and gets null. This choice depends on the parent edit part, while the
    // adapter factory decides by the model container.
    if (yourModelObject instanceof Component)
      result = new ComponentEditPart();
    else if (yourModelObject instanceof Import)
      result = new ImportEditPart();
    else if (yourModelObject instanceof Export)
      result = new ExportEditPart();
    else if (yourModelObject instanceof InterfaceSet)
      result = new InterfacesEditPart();
    else if (yourModelObject instanceof ReferenceSet && context instanceof ComponentEditPart)
      result = new ReferenceHolderEditPart();
    else if (yourModelObject instanceof ReferenceSet && context instanceof ModuleEditPart)
      result = new SReferencesEditPart();
    else if (yourModelObject instanceof Reference)
      result = new ReferenceEditPart();
    else if (yourModelObject instanceof Wire)
      result = new WireEditPart();
    else if (yourModelObject instanceof Phantom)
      result = new PhantomEditPart();

    // The model is attached only to an edit part that was actually created.
    if (result != null)
      result.setModel(yourModelObject);
    return result;
  }
  
}
