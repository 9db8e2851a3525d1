/*
 * Registers a palette entry that pairs two strings from the message bundle with an
 * ActionUIObjectFactory wrapping a new EventAction, leaving the rest of the behaviour to the
 * inherited creation tool entry.
 */
package com.ibm.wbit.bpel.extensions.ui.palette;

import com.ibm.wbit.bpel.extensions.ui.bpelactions.EventAction;
import com.ibm.wbit.bpel.ui.Messages;
import com.ibm.wbit.bpel.ui.factories.ActionUIObjectFactory;
import com.ibm.wbit.bpel.ui.util.BPELCreationToolEntry;

public class EventCreationToolEntry extends BPELCreationToolEntry
{

   public EventCreationToolEntry()
   {
      super(Messages.getString("EventCreationToolEntry.Event_1"), //$NON-NLS-1$
            Messages.getString("EventCreationToolEntry.Event_2"), //$NON-NLS-1$
            new ActionUIObjectFactory(new EventAction()));
   }
}
