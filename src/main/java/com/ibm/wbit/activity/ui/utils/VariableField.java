/*
 * Adds to a field model element four independently settable values: a variable flag, an input
 * flag, a referenced model object, and an owning composite activity; plain getters and setters
 * hold them with no checks between them.
 */
package com.ibm.wbit.activity.ui.utils;

import com.ibm.wbit.activity.CompositeActivity;
import com.ibm.wbit.br.cb.core.model.impl.FieldImpl;

import org.eclipse.emf.ecore.EObject;

public class VariableField extends FieldImpl {
  
  private boolean isVariable = false;
  
  /**
   * Stays null until setReference is called, whatever the flags say.
   */
  private EObject reference = null;
  
  private boolean isInput = false;
  
  private CompositeActivity activity;
  
  public EObject getReference () {
    return reference;
  }
  
  public void setReference (EObject reference) {
    this.reference = reference;
  }
  
  public boolean isVariable () {
    return isVariable;
  }
  
  public boolean isInput () {
    return isInput;
  }

  public void setInput (boolean isInput) {
    this.isInput = isInput;
  }

  public void setVariable (boolean isVariable) {
    this.isVariable = isVariable;
  }

  public CompositeActivity getActivity () {
    return activity;
  }

  public void setActivity (CompositeActivity activity) {
    this.activity = activity;
  }
  
}
