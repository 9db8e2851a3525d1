/*
 * Edits the documentation text stored in a Documentation extension on a model object, as a command
 * built on SetExtensionCommand. get and set read and write the text on that extension, and
 * isTargetExtensionUnused reports a null or empty new value as unused.
 */
package com.ibm.wbit.bpel.extensions.ui.commands;

import com.ibm.wbit.bpel.ui.IBPELUIConstants;
import com.ibm.wbit.bpel.ui.commands.SetExtensionCommand;
import com.ibm.wbit.bpelpp.BPELPlusPackage;
import com.ibm.wbit.bpelpp.Documentation;

import org.eclipse.emf.ecore.EObject;

public class SetDocumentationCommand extends SetExtensionCommand
{
    
   public String getDefaultLabel() {
        return IBPELUIConstants.CMD_EDIT_DOCUMENTATION;
    }

   public SetDocumentationCommand(EObject extensionContainer, String documentation)
   {
      super(extensionContainer, BPELPlusPackage.eINSTANCE.getDocumentation(), documentation);
   }

   public Object get() 
   {
      return ((Documentation)targetExt).getValue();
   }

   public void set(Object o) 
   {
      ((Documentation)targetExt).setValue((String)o);
   }

   public boolean isTargetExtensionUnused()
   {
      // Both null and the empty string count as no documentation, so clearing the text gives true.
      if (newValue==null || ((String)newValue).length()==0)
         return true;
      return false;
   }

}
