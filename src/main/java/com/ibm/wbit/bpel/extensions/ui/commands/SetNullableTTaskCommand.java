/*
 * Variant of SetTTaskCommand that always reports its extension as in use, even when the new value
 * is null.
 */
package com.ibm.wbit.bpel.extensions.ui.commands;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

public class SetNullableTTaskCommand extends SetTTaskCommand
{
   public SetNullableTTaskCommand(EObject extensionContainer, EClass eclass, Object value)
   {
      super(extensionContainer, eclass, value);
   }

   public boolean isTargetExtensionUnused()
   {
      return false;
   }   
}
