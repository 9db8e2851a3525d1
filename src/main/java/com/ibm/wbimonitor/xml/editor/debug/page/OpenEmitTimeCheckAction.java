package com.ibm.wbimonitor.xml.editor.debug.page;

import com.ibm.wbimonitor.xml.editor.debug.resources.Messages;
import com.ibm.wbimonitor.xml.editor.ui.rcp.bmm.common.SelectTimeDialog;
import com.ibm.wbimonitor.xml.editor.ui.rcp.bmm.common.UiUtils;
import com.ibm.wbimonitor.xml.editor.ui.rcp.framework.BeFormToolkit;

import java.util.Calendar;
import java.util.TimeZone;

import org.eclipse.jface.action.Action;
import org.eclipse.swt.widgets.Shell;

/**
 * The <code>Action</code> for opening the <code>SelectTimeDialog</code> for
 * selecting the emit time to use.
 * 
 * This action needs to know about the <code>EmitTimeCheckAction</code> that it
 * is supposed to run once a time has been selected. This is so that it can just
 * open the time dialog.
 * 
 */
public class OpenEmitTimeCheckAction extends Action
{
   public static final String COPYRIGHT = "Copyright IBM Corporation 2008.";
   private EmitTimeCheckAction fAction = null;
   private Shell fShell = null;
   private BeFormToolkit fToolkit = null;
   
   public OpenEmitTimeCheckAction()
   {
      super(Messages.getString("DEBUG_ACTION_OPEN_TIME_CHECK"));
   }
   
   public void setEmitTimeCheckAction(EmitTimeCheckAction action)
   {
      fAction = action;
   }
   
   public void run()
   {
      super.run();
      
      // Open the SelectTimeDialog with the default time zone selected
      System.out.println("OpenEmitTimeCheckAction.run()");
      // "dateTime" selects the dialog's format, and the same key is used again when the result is
      // turned back into a string.
      SelectTimeDialog timeDialog = new SelectTimeDialog(fToolkit, fShell, "dateTime");
      timeDialog.setDisplayTimeZone(true);
      timeDialog.setDisplayTimeOfDay(true);
      timeDialog.setDisplayDate(true);
      
      // The dialog opens preset to the current time in the JVM default zone.
      Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
      timeDialog.setSelectedTime(calendar);
      
      // A return code of 0 means the dialog was confirmed. Cancelling does nothing.
      if (timeDialog.open() == 0)
      {
         // Get the selected time zone and the time. The date that is set is in
         // the selected time zone.
         String newZone = timeDialog.getSelectedTimeZone();
         Calendar newCal = timeDialog.getSelectedCalendar();
         // The calendar is turned into text in the zone the user picked, not the default zone, so
         // the date keeps the meaning it had in the dialog.
         String newDateTimeText = UiUtils.parseCalendarToString(newCal, "dateTime", newZone);
         
         // Pass the selected time to the emit time check action and run it
         if (fAction != null)
         {
            fAction.setTime(newDateTimeText);
            fAction.run();
         }
      }
   }

	public void setToolkit(BeFormToolkit toolkit)
	{
		fToolkit = toolkit;
	}

	public void setShell(Shell shell)
	{
		fShell = shell;
	}
}
