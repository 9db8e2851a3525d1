package com.ibm.bpe.validation;

import com.ibm.bpe.util.TraceLog;
import com.ibm.wbit.bpel.Activity;
import com.ibm.wbit.bpel.OnEvent;
import com.ibm.wbit.bpel.OnMessage;
import com.ibm.wbit.bpel.Reply;
import com.ibm.wbit.bpel.proxy.OperationProxy;
import com.ibm.wbit.bpelpp.Autonomy;
import com.ibm.wbit.wpc.AutonomyEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import org.eclipse.emf.common.util.EList;
import org.eclipse.wst.wsdl.Operation;
import org.eclipse.wst.wsdl.PortType;
import org.eclipse.wst.wsdl.internal.impl.OperationImpl;

/**
 * This is a helper class for a validation task. The task for the one way operation is that
 * we do not allow a reply activity within a one way operation. There is no difference between 
 * an <receive> and an <onMessage> within a <eventHandlers> or a <pick>. The task for a 
 * two way implementation operation is to find for each two way operation imlementation by a 
 * <receive> or <onMessage> the correspondig <reply> activity(s). 
 *  
 */
public final class OneAndTwoWayOperationValidationTask {

  public final static String COPYRIGHT =
    "\n\n(C) Copyright Example Corporation 2004, 2007.\n\n"; //$NON-NLS-1$

  
  private BPELValidationProblemFactory _vpFactory = null;
  private int _kind;

  /**
   * Entry point: builds a task for one run and validates; the finally block keeps trace entry and
   * exit paired even when validation throws.
   */
  public static void validateBPEL(BPELValidationProblemFactory vpFactory, int kind) {
    try{
      if(TraceLog.isTracing)
        TraceLog.entry(new Integer(kind));
      OneAndTwoWayOperationValidationTask validationTaskInstance = new OneAndTwoWayOperationValidationTask(vpFactory, kind);
        validationTaskInstance.validate();
    } finally {
      if(TraceLog.isTracing) {	
        TraceLog.exit();
      }
    }
  }
  
  /**
   * Creates the validation task.
   * 
   * @param vpFactory the factory for validation problems
   * @param kind the kind of validation to execute
   */
  private OneAndTwoWayOperationValidationTask(BPELValidationProblemFactory vpFactory, int kind) {
    _vpFactory = vpFactory;
    _kind = kind;
  }

  /**
   * checks one and two way operations
   */
  private void validate() {
    // Kind 0 runs syntactical and semantical checks, 1 only semantical, 2 the pure checks; any
    // other value runs nothing and reports no problem.
    if (_kind == 0) { // executable BPEL with extensions, syntactical
      this.validateExecutableBPELExtensionsSyntactical();
      this.validateExecutableBPELExtensionsSemantical();
    } else if (_kind == 1){ // executable BPEL with extensions, semantical
      this.validateExecutableBPELExtensionsSemantical();
    } else if (_kind == 2) { // pure executable BPEL
      this.validateExecutableBPELPureSyntactical();
      this.validateExecutableBPELPureSemantical();
    } 
 }

  /**
   * Executes the syntactical executable bpel validation with  autonomy extensions
   */
  private void validateExecutableBPELExtensionsSyntactical() {
	//pure BPEL syntactical validation
	this.validateExecutableBPELPureSyntactical();
  }
  
  /**
   * Executes the semantical executable bpel validation with  autonomy extensions
   */
  private void validateExecutableBPELExtensionsSemantical() {
	  //pure BPEL semantical validation
	  this.validateExecutableBPELPureSemantical();
	  
	  // After the pure checks, the process extensibility elements are scanned for an autonomy
	  // setting.
	  com.ibm.wbit.bpel.Process process = _vpFactory.getProcess();
	  EList list = process.getEExtensibilityElements();
	  
	  //check the child autonomy case; only the first autonomy element is considered
	  for(int i = 0; i < list.size(); i++){
		  // Only the first Autonomy element decides; the break below stops the scan whether or not
		  // it is CHILD.
		  if( list.get(i) instanceof Autonomy){
			  if(((Autonomy)list.get(i)).getAutonomy() == AutonomyEnum.CHILD_LITERAL){
				  //we have a one way operation and a child invocation
				  if(_vpFactory.getIsOneWayOperationStartedProcess() && !_vpFactory.getIsMicroflow()){
					  //we need to produce the error.
					  this._vpFactory.createProblem("Validation.BPEL2OneWayWithAutonomyChild", 
		              							new Object[]{},
		              							process,
		              							"autonomy",
		                    					_vpFactory.getProcessName());
				  }
			  }
			  // Leaves the loop after the first Autonomy element, so later ones are never
			  // examined.
			  break;
		  }
	  }
  }
  
  /**
   * Executes the syntactical executable bpel pure validation task
   */
  private void validateExecutableBPELPureSyntactical() {
	  //pure BPEL syntactical validation 
	  this.validateBPELBasicSyntactical();
  }

  /**
   * Executes the semantical executable bpel pure validation task
   */
  private void validateExecutableBPELPureSemantical() {
	  //pure BPEL semantical validation 
	  this.validateBPELBasicSemantical();
  }

  
  private void validateBPELBasicSyntactical(){
  	//no syntactical checks for one and two way operations
  }
  

  private void validateBPELBasicSemantical(){
     /**
      * check one way operation restrictions:
      * a process with a one way operation must not contain reply activities
      */
     if(_vpFactory.getIsOneWayOperationProcess()){
     	// Each reply in a one-way process is reported once; the reply name, or an empty string
     	// when unnamed, is both the message argument and the display name.
     	for(int i = 0; i < _vpFactory.getAllReplyActivities().size(); i++){
     	  Reply reply = (Reply)_vpFactory.getAllReplyActivities().get(i); 
          this._vpFactory.createProblem("Validation.BPEL2OneWayHasReply", 
		              							new Object[]{null != reply.getName() ? reply.getName() : ""},
		              							reply,
		              							null,
		                    					null != reply.getName() ? reply.getName() : "");
     	}
     }
     else{ //only two-way operations must be checked
       /**
        * Collect for each two way operation all <reply> activities.
        */
     	
       Map receiveOperationActivityMap = new HashMap();
       // Builds a map from a two-way operation to its replies; replies on proxy operations or on
       // operations without output are left out of it and so are never reported.
       if(_vpFactory.getAllReplyActivities().size() > 0){
         for(int i = 0; i < _vpFactory.getAllReplyActivities().size(); i++){
           Reply reply = (Reply)_vpFactory.getAllReplyActivities().get(i);
           Operation replyOp = reply.getOperation();
           //proxy operations are skipped
           if(replyOp instanceof OperationImpl && !(replyOp instanceof OperationProxy)){
           	//only for two way  		
           	if(replyOp.getEOutput() != null){
           	  // Several replies may answer one operation, so replies are gathered in a list per
           	  // operation rather than replacing each other.
           	  if(receiveOperationActivityMap.containsKey(replyOp)){
           	    ((List)receiveOperationActivityMap.get(replyOp)).add(reply);
           	  }
           	  else{
           		List replies = new ArrayList();
           		replies.add(reply);
           		receiveOperationActivityMap.put(replyOp, replies);
           	  }
           	}
           }
         }
       }

       /**
        * 2.) All used two way operations which have reply activities
        * are now removed from both maps. The remaining entries are problems.
      	*/
       // get all used two way operations
       Iterator opsWithReplies = new HashMap(_vpFactory.getUsedTwoWayOperations()).keySet().iterator();
       // remove all operations which have reply activities
       while(opsWithReplies.hasNext()){
       	 // Iterates over a copy of the used operations so the factory map can be modified inside
       	 // the loop without a ConcurrentModificationException.
       	 Operation opWithReplies = (Operation)opsWithReplies.next();
       	 if(receiveOperationActivityMap.containsKey(opWithReplies)){
       	   // An operation that has replies is removed from both maps: what is left in the factory
       	   // map lacks a reply, and what is left in the local map lacks an implementing activity.
       	   _vpFactory.getUsedTwoWayOperations().remove(opWithReplies);
       	   receiveOperationActivityMap.remove(opWithReplies);
       	  }
       }
       
       /**
        * 1.) A two way operation is used, but there are no reply activities
        * 		- for operations which are implemented by a Receive activity
        * 		- for operations which are implemented by OnMessage activities of a Pick
        * 		- for operations which are implemented by OnEvent activities of the process or a scope
        */
       Iterator usedTWOpWithoutRepliesIter = _vpFactory.getUsedTwoWayOperations().values().iterator();
       // Each entry is an Object array: index 0 the activity, 1 an OnEvent, 2 an OnMessage, 3 the
       // operation argument; which slots are null picks the message below.
       while(usedTWOpWithoutRepliesIter.hasNext()){
         //we have for each operation a List 
         List lists = (List)usedTWOpWithoutRepliesIter.next();
         for(int i = 0; i < lists.size(); i++){
           Object[] objs = (Object[])lists.get(i);
           //Here for each operation and for each activity of the operation no reply activity could be found
           if(objs[1] == null && objs[2] == null){ // Receive problem with operation
           	String activityReplyArgument = 
           		null != ((Activity)objs[0]).getName() ? ((Activity)objs[0]).getName() : "";
              _vpFactory.createProblem("Validation.BPEL2ReplyForReceiveNotFound", 
		              							new Object[]{activityReplyArgument},
		              							((Activity)objs[0]),
		              							null,
		                    					activityReplyArgument);
           }
           // Pick case: OnMessage set without OnEvent; the problem is placed on the OnMessage.
           if(objs[1] == null && objs[2] != null){ //OnMessage of a pick
           	String onMessageArgument = (String)objs[3];
           	String activityReplyArgument = 
           		null != ((Activity)objs[0]).getName() ? ((Activity)objs[0]).getName() : "";
           	_vpFactory.createProblem("Validation.BPEL2ReplyForPickNotFound", 
		              							new Object[]{onMessageArgument, activityReplyArgument},
		              							(OnMessage)objs[2],
		              							null,
		                    					activityReplyArgument);
           }
           // Process-level onEvent: no enclosing activity, so the process name is used for
           // display.
           if(objs[1] != null && objs[0] == null){ //Process/eventHandlers/onEvent
           	String onMessageArgument = (String)objs[3];
           	_vpFactory.createProblem("Validation.BPEL2ReplyForProcessOnEventNotFound", 
		              							new Object[]{onMessageArgument},
		              							(OnEvent)objs[1],
		              							null,
		                    					_vpFactory.getProcessName()); //the process name is used, because the onEvent itself is not selectable
           }  
           // Scoped onEvent: both the OnEvent and its activity are present.
           if(objs[1] != null && objs[0] != null){//scoped onEvent
           	String onMessageArgument = (String)objs[3];
           	String activityReplyArgument = 
           		null != ((Activity)objs[0]).getName() ? ((Activity)objs[0]).getName() : "";
               _vpFactory.createProblem("Validation.BPEL2ReplyForScopeOnEventNotFound", 
		              							new Object[]{onMessageArgument, activityReplyArgument},
		              							(OnEvent)objs[1],
		              							null,
		                    					activityReplyArgument);
           }
         }
       }
       //The remaining reply activities have no implementing
       //receive, pick or onEvent for their operation
       Iterator replyActivities = receiveOperationActivityMap.values().iterator();
       // Any reply still left had no matching receive, pick or onEvent among the used two-way
       // operations.
       while(replyActivities.hasNext()){
       	 //we have for each operation a List 
         List list = (List)replyActivities.next();
         //In our case here for each reply activity
         for(int i = 0; i < list.size(); i++){
           String activityPickReplyArgument = 
           	null != ((Activity)list.get(i)).getName() ? ((Activity)list.get(i)).getName() : "";  
           _vpFactory.createProblem("Validation.BPEL2PickReceiveOnEventForReplyNotFound", 
		              							new Object[]{activityPickReplyArgument},
		              							((Activity)list.get(i)),
		              							null,
		                    					activityPickReplyArgument);
         }
       }
     }//end if(_vpFactory.getIsOneWayOperationProcess())

     /** 2.1.) Check that all needed operations are implemented */
     if (!_vpFactory.getExpectedOperations().isEmpty()) {
       // Runs for one-way and two-way processes alike; every expected operation missing from the
       // implemented set is reported against the process.
       Iterator iter = _vpFactory.getExpectedOperations().iterator();

       while (iter.hasNext()) {
         Operation currentOperation = (Operation)iter.next();
         if(!_vpFactory.getImplementedOperations().contains(currentOperation)){
           /**
            * create a validation problem with the operation name and the port type
            */
           String portTypeArgument = "";
           // Assumes each operation is contained in a PortType; another container makes this cast
           // throw ClassCastException.
           QName portQName = ((PortType)currentOperation.eContainer()).getQName();
           // The port type argument stays empty unless the QName and both of its parts are
           // non-null, e.g. "urn:a" and "PT" give "urn:a:PT".
           if(portQName != null && portQName.getNamespaceURI() != null && portQName.getLocalPart() != null){
           	portTypeArgument = portQName.getNamespaceURI() + ":" + portQName.getLocalPart();
           }
           String uniqueNameArgument = null != currentOperation.getName() ? currentOperation.getName() : "";
           
           _vpFactory.createProblem("Validation.BPEL2NotAllOperationsImplemented", 
		              							new Object[]{uniqueNameArgument, portTypeArgument},
		              							_vpFactory.getProcess(),
		              							null,
		                    					_vpFactory.getProcessName());
           }
         
       }
     }
  }
}
