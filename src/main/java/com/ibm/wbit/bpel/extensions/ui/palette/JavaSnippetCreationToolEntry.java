/*
 * Supplies a palette entry whose creation factory is an ActionUIObjectFactory wrapping a
 * JavaSnippetAction, relying on the inherited creation tool entry for everything else.
 */
package com.ibm.wbit.bpel.extensions.ui.palette;

import com.ibm.wbit.bpel.extensions.ui.bpelactions.JavaSnippetAction;
import com.ibm.wbit.bpel.ui.Messages;
import com.ibm.wbit.bpel.ui.factories.ActionUIObjectFactory;
import com.ibm.wbit.bpel.ui.util.BPELCreationToolEntry;

public class JavaSnippetCreationToolEntry extends BPELCreationToolEntry
{

   /**
    * Class Constructor
    */
   public JavaSnippetCreationToolEntry()
   {
      // Each entry builds its own action and factory, and both strings are read from the message
      // bundle when the entry is constructed.
      super(Messages.getString("JavaSnippetCreationToolEntry.Snippet_1"),  //$NON-NLS-1$
            Messages.getString("JavaSnippetCreationToolEntry.Snippet_2"), //$NON-NLS-1$
            new ActionUIObjectFactory(new JavaSnippetAction()));
   }

}
