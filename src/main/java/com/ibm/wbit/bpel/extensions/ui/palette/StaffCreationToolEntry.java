/*
 * Supplies a palette entry backed by an ActionUIObjectFactory around a StaffAction, with both
 * display strings looked up from the message bundle.
 */
package com.ibm.wbit.bpel.extensions.ui.palette;

import com.ibm.wbit.bpel.extensions.ui.bpelactions.StaffAction;
import com.ibm.wbit.bpel.ui.Messages;
import com.ibm.wbit.bpel.ui.factories.ActionUIObjectFactory;
import com.ibm.wbit.bpel.ui.util.BPELCreationToolEntry;

public class StaffCreationToolEntry extends BPELCreationToolEntry
{

   /**
    * Class Constructor
    */
   public StaffCreationToolEntry()
   {
      // Every instance of this entry gets its own StaffAction and factory, not a shared one.
      super(Messages.getString("StaffCreationToolEntry.Human_Task_1"), Messages.getString("StaffCreationToolEntry.Human_Task_2"), //$NON-NLS-1$ //$NON-NLS-2$
            new ActionUIObjectFactory(new StaffAction()));
   }
}
