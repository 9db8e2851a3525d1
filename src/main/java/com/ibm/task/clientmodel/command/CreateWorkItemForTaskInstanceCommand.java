/*
 * Creates work items on human tasks, one for each reason in a context that must be set first, for
 * every selected task bean. execute checks the selection and the context. It then calls
 * createWorkItem for each task and reason with the context's recipient. Success messages are
 * collected into the context, and task failures into a map keyed by task ID. A failure on one task
 * does not stop the others, while connection and lookup failures abort the whole run.
 * setHTMConnection and setContext must be called before execute.
 */
package com.ibm.task.clientmodel.command;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpc.clientcore.command.WorkItemCreateContext;
import com.ibm.bpc.clientcore.exception.CommunicationException;
import com.ibm.bpc.clientcore.exception.ContextNotSetException;
import com.ibm.bpc.clientcore.exception.ErrorsInCommandException;
import com.ibm.bpc.clientcore.exception.InvalidContextException;
import com.ibm.bpc.clientcore.exception.NoObjectsSelectedException;
import com.ibm.bpc.clientcore.exception.WrongTypeForCommandException;
import com.ibm.bpc.clientcore.util.ClientMessageImpl;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.HumanTaskManagerService;
import com.ibm.task.api.TaskException;
import com.ibm.task.clientmodel.HTMConnection;
import com.ibm.task.clientmodel.bean.TaskInstanceBean;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.CreateException;
import javax.naming.NamingException;

public class CreateWorkItemForTaskInstanceCommand extends HTMCommand {

	public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2009.\n\n";
 
	private HTMConnection con;   
	/**
	 * Holds whatever setContext received; execute accepts only a WorkItemCreateContext.
	 */
	private Object context = null;
    public void setHTMConnection(HTMConnection con) {
        this.con = con;
    };



	public String execute(List list) throws ClientException{
		
		if (BPCClientTrace.isTracing) BPCClientTrace.entry();

		// A null or empty selection is rejected before the context is checked.
		if (list == null || list.size() == 0) {
    		throw new NoObjectsSelectedException(null);
    	} 

    	if(context == null){
    		throw new ContextNotSetException(new Object[] {this.getClass()});
    	}

    	// This local shadows the field and is assigned only after the type check.
    	Object context = null;
    	if (this.context instanceof WorkItemCreateContext){
    		context = (WorkItemCreateContext) this.context;
    	} else {
    		throw new InvalidContextException(new Object[] {this.context.getClass(), WorkItemCreateContext.class, this.getClass()});
    	}

    	try {
			HumanTaskManagerService htm = con.getHumanTaskManagerService();
			List msgs = new ArrayList();
			Map exceptionMap = new HashMap();

			for(int i=0; i < list.size(); i++){
				Object object = list.get(i);
				
				if(!(object instanceof TaskInstanceBean)){
		  			Class expectedClass = TaskInstanceBean.class;
		  			Class commandClass = this.getClass();
					// Thrown mid-loop, so work items already created for earlier beans remain, and
					// their messages are not set on the context.
					throw new WrongTypeForCommandException(new Object[] { commandClass, object.getClass(), expectedClass });
				}

				TaskInstanceBean tb = (TaskInstanceBean) object;
				
				String enteredString = ((WorkItemCreateContext)context).getRecipient();
				List reasonList = ((WorkItemCreateContext)context).getReasons();
				
				// The try wraps one task. If, say, the second of three reasons fails, the first
				// work item stays, the third is skipped, and the next task still runs.
				try {
					for (int j=0; j < reasonList.size(); j++) {
						if (BPCClientTrace.isTracing) BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "About to call createWorkitem for task '" + tb.getID().toString() + "' with reason '" + reasonList.get(j) + "' for '" + enteredString);
						// Each reason must be a String holding a decimal integer, which is parsed
						// into the reason code.
						htm.createWorkItem(tb.getID(), Integer.valueOf((String) reasonList.get(j)).intValue(), enteredString );
						// One message per created work item: the task's display name in the
						// context's locale, the reason and the recipient.
						msgs.add(new ClientMessageImpl("WORKITEM.CREATED.MSG", new Object[] {tb.getDisplayName().getString(((WorkItemCreateContext)context).getLocale()), reasonList.get(j), enteredString}));
					}
				} catch (TaskException te){
					if (BPCClientTrace.isTracing) BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, te);
					exceptionMap.put(tb.getID(), te);
				}
			}
			
			if (msgs.size() > 0) {
				if (BPCClientTrace.isTracing) BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Messages set. List contains: " + msgs.size() + " entries");
				((WorkItemCreateContext)context).setMessages(msgs);
			}
			
			// Messages are stored before this throw, so partial successes stay visible next to the
			// per-task exceptions.
			if (exceptionMap.size() != 0) {
				throw new ErrorsInCommandException(exceptionMap);
			}
    		
    	}
    	catch (RemoteException re){
    		throw new CommunicationException(new Object[] {"HumanTaskManagerService.createWorkItem"}, re); 
    	}
    	catch (CreateException e){
    		throw new CommunicationException(new Object[] {"HumanTaskManagerService.createWorkItem"}, e); 
    	} catch (NamingException e){
    		throw new CommunicationException(new Object[] {"HumanTaskManagerService.createWorkItem"}, e); 
    	} 
   	
		if (BPCClientTrace.isTracing) BPCClientTrace.exit();
		
	   	// On success the outcome is reported only through the context's messages.
	   	return null;
	   	
	}

	public boolean isMultiSelectEnabled(){
		return true;
	}

	public boolean[] isApplicable(List list){
		return null;
	}

	/**
	 * Must receive a WorkItemCreateContext before execute runs; any other type makes execute throw
	 * InvalidContextException.
	 */
	public void setContext(Object object){
		this.context = object;
	}

}
