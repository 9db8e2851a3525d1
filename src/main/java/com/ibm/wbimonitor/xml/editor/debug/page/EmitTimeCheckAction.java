package com.ibm.wbimonitor.xml.editor.debug.page;

import com.ibm.wbimonitor.xml.editor.debug.Activator;
import com.ibm.wbimonitor.xml.editor.debug.message.DebugRequestUtils;
import com.ibm.wbimonitor.xml.editor.debug.util.Logger;
import com.ibm.wbimonitor.xml.model.mm.ContextType;
import com.ibm.wbimonitor.xml.model.mm.MonitorType;
import com.ibm.wbimonitor.xml.model.mm.NamedElementType;
import com.ibm.wbimonitor.xml.model.mm.TriggerType;

import java.io.FileNotFoundException;
import java.io.IOException;

import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.debug.core.DebugEvent;
import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.action.Action;

/**
 * This action emits a time check debug event if we have either a 
 * monitor or trigger that needs to be sync'ed
 *  
 */
public class EmitTimeCheckAction extends Action {
	/**
	 * Copyright String
	 */
	public static final String COPYRIGHT = "Copyright IBM Corporation 2008."; //$NON-NLS-1$
	
	// The trigger to be sync'ed (if any)
	private TriggerType fTrigger = null;
	// The monitor to be sync'ed (if any)
	private MonitorType fMonitor = null;
	// The time this was sync'ed to
	private String fTime = null;
	
	/**
	 * Set the trigger target
	 * @param trigger
	 */
	public void setTargetTrigger(TriggerType trigger) {
		fTrigger = trigger;
	}
	
	/**
	 * Set the monitor target
	 * @param monitor
	 */
	public void setMonitor(MonitorType monitor) {
		fMonitor = monitor;
	}
	
	/**
	 * Set the time
	 * @param time
	 */
	public void setTime(String time) {
		fTime = time;
	}

	/**
	 * Run this action, this will determine the message to send, if a target
	 * trigger is specified it will use that in the message, otherwise the 
	 * model target will be used.  Nothing is emitted if neither is set.
	 */
	public void run() {
		
		super.run();
		System.out.println("EmitTimeCheckAction.run()"); //$NON-NLS-1$
		// The minimum set of data required to determine the target environment
		if(fMonitor != null || fTrigger != null) {
			//Get the template
			String timeCheckTemplate = null;
			try {
				// The template is read fresh on every run; a missing or empty template emits
				// nothing, and read failures are only logged, never rethrown.
				timeCheckTemplate = DebugRequestUtils.read(FileLocator.openStream(Activator.getDefault().getBundle(), new Path("events/TimeCheck.cbe.template"),false)); //$NON-NLS-1$
				if(timeCheckTemplate != null && timeCheckTemplate.length() > 0) {
					//The $creationTime is mandatory, just substitute in
					String timeCheckEvent = timeCheckTemplate.replaceAll("\\$\\{creationTime\\}",fTime); //$NON-NLS-1$
					
					// The trigger path is placed into msg="..." only when a trigger is set; for a
					// monitor-only check ${msg} is replaced by an empty string.
					String msg = fTrigger == null ? "" : "msg=\"${trigger}\"".replaceAll("\\$\\{trigger\\}",getTriggerPath(fTrigger)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					timeCheckEvent = timeCheckEvent.replaceAll("\\$\\{msg\\}",msg); //$NON-NLS-1$
					// The trigger takes precedence as the event source when both targets are set.
					Object o = (fTrigger == null)?fMonitor:fTrigger;
					// Emit the time-check message
					DebugEvent debugEvent = new DebugEvent(o,DebugEvent.MODEL_SPECIFIC,0);
					debugEvent.setData(timeCheckEvent);
					// The event carries the filled template as its data, so listeners must read
					// getData() rather than the source to get the payload.
					DebugPlugin.getDefault().fireDebugEventSet(new DebugEvent[] {debugEvent});
				}
			} catch (FileNotFoundException e) {
				// Log a message saying we could not find the file
				Logger.log(IStatus.ERROR,"Emit Time Check Event Failed.  Could not find the target time check template file in the plugin location events/TimeCheck.cbe.template",e); //$NON-NLS-1$
			} catch (IOException e) {
				// Log a message saying we could not load the file
				Logger.log(IStatus.ERROR,"Emit Time Check Event Failed. Could not load the target time check template file" + //$NON-NLS-1$
						"events/TimeCheck.cbe.template",e); //$NON-NLS-1$
			}
			
		}
		
	}
	
	/**
	 * Formulate the full path for the trigger.
	 * @param trigger
	 * @return
	 */
	private String getTriggerPath(TriggerType trigger) {
		// A null trigger yields an empty path.
		String path = ""; //$NON-NLS-1$
		if(trigger != null) {
			// The path is built right to left by inserting at the front, e.g. trigger "t1" in
			// context "c2" in context "c1" under container "k" of monitor "m" gives
			// "m.k.c1.c2.t1".
			StringBuffer pathBuffer = new StringBuffer("."+trigger.getId()); //$NON-NLS-1$
			
			// Do the first call
			EObject cur = trigger.eContainer();
			// While the container is a context type work up
			while(cur != null && cur instanceof ContextType) {
				pathBuffer.insert(0, "."+((ContextType)cur).getId()); //$NON-NLS-1$
				cur = cur.eContainer();
			}
			// If here then cur will be at container level
			pathBuffer.insert(0, "."+((NamedElementType)cur).getId()); //$NON-NLS-1$
			cur = cur.eContainer();
			// If here then cur will be at monitor level
			pathBuffer.insert(0, ((MonitorType)cur).getId());
			path=pathBuffer.toString();
		}
		return path;
	}
}
