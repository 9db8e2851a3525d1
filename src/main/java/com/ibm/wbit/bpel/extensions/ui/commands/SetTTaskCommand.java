/*
 * Sets the name of a Task extension whose EClass the caller chooses, passing the value through as
 * an untyped object. Only a null new value marks the extension unused, a test that
 * SetNullableTTaskCommand overrides.
 */
package com.ibm.wbit.bpel.extensions.ui.commands;

import com.ibm.wbit.bpel.ui.IBPELUIConstants;
import com.ibm.wbit.bpel.ui.commands.SetExtensionCommand;
import com.ibm.wbit.bpelpp.Task;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

public class SetTTaskCommand extends SetExtensionCommand
{
	public String getDefaultLabel()
	{
		return IBPELUIConstants.CMD_EDIT_TASK;
	}
	
   public SetTTaskCommand(EObject extensionContainer, EClass eclass, Object value)
   {
      super(extensionContainer, eclass, value);
   }

   public Object get()
   {
      return ((Task)targetExt).getName();
   }

   public void set(Object o)
   {
      ((Task)targetExt).setName(o);
   }

   public boolean isTargetExtensionUnused()
   {
      // Any non-null value, of any type, counts as in use.
      if (newValue==null)
         return true;
      return false;
   }   
}
