/*
 * Checks the human-task invoke activities of a BPEL process and reports each rule violation
 * through the problem factory instead of throwing. validateBPEL builds one instance and runs
 * validate, which picks the syntactical pass, the semantical pass or both according to the kind.
 * Each pass walks the same list of task activities from the factory and casts each entry to
 * Invoke. Each pass inspects the activity's partner link, port type, operation, variables and
 * extensibility elements. Every finding becomes one createProblem call carrying a message key,
 * message arguments, the model object and feature to flag, and the activity name.
 */
package com.ibm.bpe.validation;

import com.ibm.bpe.util.TraceLog;
import com.ibm.etools.wsdl.Operation;
import com.ibm.etools.wsdl.PortType;
import com.ibm.wbit.bpel.BPELVariable;
import com.ibm.wbit.bpel.Invoke;
import com.ibm.wbit.bpel.PartnerLink;
import com.ibm.wbit.bpel.Variable;
import com.ibm.wbit.bpel.proxy.BPELVariableProxy;
import com.ibm.wbit.bpel.proxy.MessageProxy;
import com.ibm.wbit.bpel.proxy.OperationProxy;
import com.ibm.wbit.bpel.proxy.PortTypeProxy;
import com.ibm.wbit.bpelpp.ActivityAdminTask;
import com.ibm.wbit.bpelpp.AdminTask;
import com.ibm.wbit.bpelpp.Expiration;
import com.ibm.wbit.bpelpp.Input;
import com.ibm.wbit.bpelpp.Output;
import com.ibm.wbit.bpelpp.Parameter;
import com.ibm.wbit.bpelpp.Task;
import com.ibm.wbit.bpelpp.Undo;
import com.ibm.wbit.bpelpp.util.TTaskProxy;
import com.ibm.wbit.tel.TTask;
import com.ibm.wbit.tel.TTaskKinds;
import com.ibm.wbit.tel.exception.InterfaceException;

import org.eclipse.emf.common.util.EList;

/**
 * Holds the factory and kind for a single validation run; the constructor is private, so instances
 * come only from validateBPEL.
 */
public final class TaskValidationTask 
{
	public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2006.\n\n";
	
	/**
	 * Supplies the task activities, the process, the XPath checker and the XPath flag, and
	 * receives every problem reported by both passes.
	 */
	private BPELValidationProblemFactory _vpFactory; 
	/**
	 * Selects the passes: 0 runs both, 1 runs only the semantical one, and any other value runs
	 * nothing.
	 */
	private int _kind; 
	 
	private TaskValidationTask(BPELValidationProblemFactory vpFactory, int kind)
	{		
		_vpFactory = vpFactory; 
		_kind = kind;
	}
    
    /**
     * Wraps one validation run in trace entry and exit, and the finally block logs the exit even
     * when a check throws.
     */
    public static void validateBPEL(BPELValidationProblemFactory vpFactory, int kind)
    {                    
        try
        {
			// The kind is boxed for the trace call only when tracing is on, so no object is
			// created otherwise.
			if ( TraceLog.isTracing )
				TraceLog.entry(new Integer(kind));

			TaskValidationTask task = new TaskValidationTask(vpFactory, kind);
            task.validate();                      
        }
        finally
		{
	    	if ( TraceLog.isTracing )
	    		TraceLog.exit();
		}		
	}

    /**
     * For kind 0 the syntactical pass runs first, so its problems are created before the
     * semantical ones.
     */
    private void validate()
    {   	       
		// kind 0 runs the syntactical and the semantical checks, kind 1 only the semantical ones
		if ( _kind == 0 )
		{
		    validateExecutableBPELExtensionsSyntactical();
		    validateExecutableBPELExtensionsSemantical();
		}
		else if ( _kind == 1 )
		    validateExecutableBPELExtensionsSemantical();				
    }

   /**
    * Reports required settings that are missing on each task activity: partner link, operation,
    * timeout duration, task name and parameter variables. No check stops the loop, so one activity
    * can yield several problems.
    */
   private void validateExecutableBPELExtensionsSyntactical()
   {         
	// The list is fetched again on every iteration and each entry is cast to Invoke, so the
	// factory must hold only Invoke objects here or a ClassCastException ends the pass.
	for ( int i = 0; i < _vpFactory.getAllTaskActivities().size(); i++ )
	{
	    Invoke task = (Invoke)_vpFactory.getAllTaskActivities().get(i);
	    
	    PartnerLink partnerLink = task.getPartnerLink();         
        Operation operation = task.getOperation();
        EList extensibilityElements = task.getEExtensibilityElements();

        if ( partnerLink == null )
		{
            // A null activity name becomes an empty string both in the message arguments and in
            // the last argument, so createProblem always gets a non-null name.
            _vpFactory.createProblem("Validation.BPEL2ActivityPartnerLinkNotSet", 
                new Object[]{ task.getName() != null ? task.getName() : "" }, 
				task, "partnerLink", task.getName() != null ? task.getName() : "" );
        }
        
        if ( operation == null )
		{
			_vpFactory.createProblem("Validation.BPEL2ActivityOperationNotSet", 
				new Object[]{ task.getName() != null ? task.getName() : "" }, 
				task, "operation", task.getName() != null ? task.getName() : "" );
        }	   
       
	   // Each extensibility element is matched against four types in turn; an element of any other
	   // type is ignored in this pass.
	   for ( int x = 0; x < extensibilityElements.size(); x++ )
	   {
		   if ( extensibilityElements.get(x) instanceof Expiration )
		   {
               Expiration expiration = (Expiration)extensibilityElements.get(x);		               
		       
               // Only an expiration that has a timeout child is checked here; for and until
               // expressions are examined in the semantical pass.
               if ( expiration.getTimeout() != null )
		       {
                   if ( expiration.getTimeout().getDuration() == null )
		           {		               
				       // The problem is attached to the timeout object with feature "duration", so
				       // it points at the child element rather than at the invoke.
				       _vpFactory.createProblem("Validation.BPEL2ExpirationTimeoutDurationNotSet", 
	                     new Object[]{ task.getName() != null ? task.getName() : "" }, 
		                 expiration.getTimeout(), "duration", task.getName() != null ? task.getName() : "");
		           }
		       }
		   }     
		   else if ( extensibilityElements.get(x) instanceof Task )
		   {
               Task taskElement = (Task)extensibilityElements.get(x);
		       
               // A Task element without a referenced task is flagged on the element itself,
               // feature "name".
               if ( taskElement.getName() == null )
		       {         
                   String taskName = task.getName() != null ? task.getName() : "";
				   _vpFactory.createProblem( "Validation.BPEL2ActivityTaskNameNotSet",
					   new Object[]{ taskName }, taskElement, "name", taskName );
		       }
		   }
		   else if ( extensibilityElements.get(x) instanceof Input )
		   {
               Input input = (Input)extensibilityElements.get(x);
		       		      
		       if ( input.getParameter() != null )
		       {                       
                   // Parameter positions are reported one-based: for example, the first parameter
                   // (y = 0) with no variable is reported as position 1.
                   for ( int y = 0; y < input.getParameter().size(); y++ )
                   {                  
                       Parameter parameter = (Parameter)input.getParameter().get(y);
                      
                       if ( parameter.getVariable() == null )
       				    {
                           String taskName = task.getName() != null ? task.getName() : "";
                           
       					_vpFactory.createProblem("Validation.BPEL2ParameterVariableNotSet", new Object[]
       					        {  taskName, Integer.toString(y+1), parameter.getName() != null ?  
       					               parameter.getName() : "" },parameter, "variable", taskName);                                
       				    }
                   }
		       }                    
		   }            
		   else if ( extensibilityElements.get(x) instanceof Output )
		   {
               Output output = (Output)extensibilityElements.get(x);                                            
		       		     
               // Output parameters are checked the same way as input ones and use the same message
               // key, with the same one-based position.
               if ( output.getParameter() != null )
		       {
                   for ( int y = 0; y < output.getParameter().size(); y++ )
                   {                     
                       Parameter parameter = (Parameter)output.getParameter().get(y);
                       
                       if ( parameter.getVariable() == null )
       				    {          
                           String taskName = task.getName() != null ? task.getName() : "";
                           
       					_vpFactory.createProblem("Validation.BPEL2ParameterVariableNotSet", new Object[]
       				            {   taskName, Integer.toString(y+1), parameter.getName() != null ?
       				                    parameter.getName() : "" }, parameter, "variable", taskName);
       				    }
                   }
		       }
		   }
	   }
	}	
   }
   
   /**
    * Checks each task activity against the rules for human-task invokes: the partner link, a
    * resolvable port type and operation whose messages match the variables, the allowed extension
    * elements, the referenced task's kind and interface, the variables against Input and Output
    * elements, and the absence of correlations and handlers.
    */
   private void validateExecutableBPELExtensionsSemantical()
   {    
	for ( int i = 0; i < _vpFactory.getAllTaskActivities().size(); i++ )
	{
	    Invoke task = (Invoke)_vpFactory.getAllTaskActivities().get(i);
	    // The name is computed once and used both in the message arguments and as the last
	    // createProblem argument.
	    String taskName = task.getName() != null ? task.getName() : "";
	    PartnerLink partnerLink = task.getPartnerLink();
        PortType portType = task.getPortType();
        Operation operation = task.getOperation();				
		Variable inputVariable = task.getInputVariable();        			
		Variable outputVariable = task.getOutputVariable();

		// A partner link is reported unless its name equals the literal string "null"; a partner
		// link with a null name is reported too, with an empty name argument.
		if ( partnerLink != null && !"null".equals(partnerLink.getName()))
		{	        
		    _vpFactory.createProblem("Validation.BPEL2ActivityPartnerLinkNotNull", new Object[]
					{ taskName, partnerLink.getName() != null ? partnerLink.getName() : ""},
					task, "partnerLink", taskName);
		}
		
        if ( portType == null )
        {
            _vpFactory.createProblem("Validation.BPEL2TaskPortTypeNotSet",
                    new Object[]{ taskName }, task, "portType", taskName);
        }
        else
        {             
            // A PortTypeProxy is reported as not found, and only when it has a QName. Because this
            // is the head of the else-if chain, the operation checks below are then skipped
            // entirely.
            if ( portType instanceof PortTypeProxy )
            {
                if ( portType.getQName() != null )
					_vpFactory.createProblem("Validation.BPEL2PortTypeNotFound", new Object[]
							{ portType.getQName().getLocalPart() != null ? 
							        portType.getQName().getLocalPart() : "", taskName }, task, "portType", taskName);   
            }
            else if ( operation instanceof OperationProxy )
            {                           
                _vpFactory.createProblem( "Validation.BPEL2OperationNotFound", new Object[]
				            { operation.getName() != null ? operation.getName() : "", taskName }, task, "operation", taskName);
            }
            else if ( operation != null )
            {                   
                // The input checks form one chain: a missing input, a missing message, an
                // undefined message, then a message type mismatch. At most one input problem is
                // raised per activity.
                if ( operation.getEInput() == null )
                {
                    _vpFactory.createProblem("Validation.BPEL2NoInputAtOperation", new Object[]{
				                operation.getName() != null ? operation.getName() : "", taskName}, task, "operation", taskName);
                }
                else if ( operation.getEInput().getMessage() == null )
                {
                    _vpFactory.createProblem("Validation.BPEL2NotSetOperationInputMessage", new Object[]
						  { operation.getName() != null ? operation.getName() : "", taskName }, task, "operation", taskName);
                }
                else if ( operation.getEInput().getMessage().isUndefined())
                {
                    if ( operation.getEInput().getMessage().getQName() == null )
                    {
                        _vpFactory.createProblem("Validation.BPEL2NotSetOperationInputMessage", new Object[]
                                        {   operation.getName() != null ?  operation.getName() : "", taskName }, task, "operation", taskName);
                    }
                    else
                    {
                        String messageName = "";
                        if ( operation.getEInput().getMessage().getQName().getLocalPart() != null )
                            messageName = operation.getEInput().getMessage().getQName().getLocalPart();
                         
                        _vpFactory.createProblem("Validation.BPEL2UndefinedOperationMessage", new Object[]
                                { messageName, operation.getName() !=  null ? operation.getName() : "", taskName}, task, "operation", taskName);                        
                    }                    
                }
                else if ( inputVariable != null && !inputVariable.eIsProxy() &&
                        inputVariable instanceof BPELVariable && ((BPELVariable)inputVariable).getMessageType() != null &&
                        !(((BPELVariable)inputVariable).getMessageType() instanceof MessageProxy) &&
                        !((BPELVariable)inputVariable).getMessageType().getQName().equals(operation.getEInput().getMessage().getQName()))
                {
                    _vpFactory.createProblem("Validation.BPEL2InputMessageTypeNotEqual", new Object[]
                            {   inputVariable.getName() != null ? inputVariable.getName() : "", 
                                operation.getName() != null ? operation.getName() : "", taskName }, task, null, taskName);
                }
                
                // The output chain runs whatever the input chain found, so one activity can
                // receive both an input and an output problem. An operation without output is
                // reported as one-way.
                if ( operation.getEOutput() == null )
                {
                    _vpFactory.createProblem("Validation.BPEL2TaskOneWayOperation", new Object[]
						    { taskName, operation.getName() != null ? operation.getName() : "" }, task, "operation", taskName );                   
                } 
                else if ( operation.getEOutput().getMessage() == null )
                {
                    _vpFactory.createProblem("Validation.BPEL2NotSetOperationOutputMessage", new Object[]
							{ operation.getName() != null ? operation.getName() : "", taskName }, task, "operation", taskName );
                }
                else if ( operation.getEOutput().getMessage().isUndefined() )
                {
                    if ( operation.getEOutput().getMessage().getQName() == null )
                    {
                        _vpFactory.createProblem("Validation.BPEL2NotSetOperationOutputMessage", new Object[]
                                { operation.getName() != null ? operation.getName() : "", taskName }, task, "operation", taskName);                        
                    }
                    else
                    {
                        String messageName = "";
                        if ( operation.getEOutput().getMessage().getQName().getLocalPart() != null )
                            messageName = operation.getEOutput().getMessage().getQName().getLocalPart();
                        
                        _vpFactory.createProblem("Validation.BPEL2UndefinedOperationMessage", new Object[]
                                { messageName, operation.getName() != null ? operation.getName() : "", taskName }, task, "operation", taskName);                        
                    }                    
                }
                else if ( outputVariable != null && !outputVariable.eIsProxy() &&
                             outputVariable instanceof BPELVariable && ((BPELVariable)outputVariable).getMessageType() != null &&
                             !(((BPELVariable)outputVariable).getMessageType() instanceof MessageProxy) &&
                             !((BPELVariable)outputVariable).getMessageType().getQName().equals(operation.getEOutput().getMessage().getQName()))
                {
                         _vpFactory.createProblem( "Validation.BPEL2OutputMessageTypeNotEqual", new Object[]
				              { outputVariable.getName() != null ? outputVariable.getName() : "",
                                operation.getName() != null ? operation.getName() : "", taskName }, task, null, taskName);
                }                
            }
        }
		        		        
        // These stay null unless such an element is found. If several are present, the last one in
        // the list is kept for the variable checks below.
        Input input = null;
        Output output = null;
	    EList extensibilityElements = task.getEExtensibilityElements();
	   
	    for ( int x = 0; x < extensibilityElements.size(); x++ )
	    {   
           // An Undo element is reported wherever it appears in the list.
           if ( extensibilityElements.get(x) instanceof Undo )
           {
               _vpFactory.createProblem("Validation.BPEL2UndoNotAllowed", new Object[]{taskName}, task, null, taskName);
           }
		   else if ( extensibilityElements.get(x) instanceof Expiration )
		   {               
               // An expiration needs a timeout fault handler on the activity, as decided by
               // BPELValidationUtils.hasTimeoutFaultHandler. This is reported before the
               // expiration's content is examined.
               if ( !BPELValidationUtils.hasTimeoutFaultHandler(task) )
		       {			                        
				   _vpFactory.createProblem("Validation.BPEL2ActivityWithExpiration", new Object[]{ taskName }, task, null, taskName );			   					   						
		       }                             
               
               Expiration expiration = (Expiration)extensibilityElements.get(x);

			   // Only a for-expression alone or an until-expression alone gets a language check.
			   // Having none of the three is reported as empty, and any other combination,
			   // including a timeout alone, gets no further check here.
			   if ( expiration.getForExpression() == null &&
				    expiration.getUntilExpression() == null &&
				    expiration.getTimeout() == null )
			   {
			       _vpFactory.createProblem("Validation.BPEL2ActivityEmptyExpiration", 
	                new Object[]{ taskName }, expiration, null, taskName );
			   }
			   else if ( expiration.getForExpression() != null && expiration.getUntilExpression() == null
				    && expiration.getTimeout() == null )
			   {
		           // An expression without its own language inherits the process language. If the
		           // inherited language is the built-in one, it is reported, and whether it is
		           // XPath then comes from the factory's flag. An explicit XPath 1.0 URI enables
		           // the XPath check, the Java URI is accepted without a check, and any other
		           // value is reported.
		           String expressionLanguage = expiration.getForExpression().getExpressionLanguage();
				   boolean isExpressionLanguageXPath = false;
		           
		           if ( expressionLanguage == null )
					{
						expressionLanguage = _vpFactory.getProcess().getExpressionLanguage();
						
						if ( "http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/built-in/6.0.0/".equals( expressionLanguage))
						{
							_vpFactory.createProblem("Validation.BPEL2ActivityWrongExprLang", new Object[]{
								expressionLanguage, "http://www.w3.org/TR/1999/REC-xpath-19991116', 'http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/java/6.0.0/",
									taskName }, expiration.getForExpression(), "expressionLanguage", taskName);
						}
											
						// Even after the built-in language is reported, the XPath check still
						// depends on the factory's flag for the process language.
						isExpressionLanguageXPath = _vpFactory.getIsProcessExpressionLanguageXPath_1_0();
					}
					else if ( "http://www.w3.org/TR/1999/REC-xpath-19991116".equals(expressionLanguage))
					{
						isExpressionLanguageXPath = true;
					}
					else if ( !"http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/java/6.0.0/".equals(expressionLanguage))
					{
						_vpFactory.createProblem("Validation.BPEL2ActivityWrongExprLang", new Object[]{
							expressionLanguage, "http://www.w3.org/TR/1999/REC-xpath-19991116', 'http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/java/6.0.0/",
								taskName }, expiration.getForExpression(), "expressionLanguage", taskName);
					}
						    								  							      										    
					if ( isExpressionLanguageXPath )
					{
						// Only XPath expressions are passed to the XPath validator; Java
						// expressions are not examined here.
						_vpFactory.getXPathValidation().checkActivityExpirationExpression( expiration.getForExpression(), taskName );
					}

		       }
			   else if ( expiration.getForExpression() == null && expiration.getUntilExpression() != null &&
			            expiration.getTimeout() == null )
		       {		    	   	           				         	       
						// The until-expression is resolved exactly as the for-expression above,
						// and problems are attached to the until-expression instead.
						String expressionLanguage = expiration.getUntilExpression().getExpressionLanguage();
						boolean isExpressionLanguageXPath = false;
						
						if ( expressionLanguage == null )
						{
							expressionLanguage = _vpFactory.getProcess().getExpressionLanguage();
							
							if ( "http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/built-in/6.0.0/".equals( expressionLanguage))
							{
								_vpFactory.createProblem("Validation.BPEL2ActivityWrongExprLang", new Object[]{
									expressionLanguage, "http://www.w3.org/TR/1999/REC-xpath-19991116', 'http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/java/6.0.0/",
										taskName }, expiration.getUntilExpression(), "expressionLanguage", taskName);
							}
												
							isExpressionLanguageXPath = _vpFactory.getIsProcessExpressionLanguageXPath_1_0();
						}
						else if ( "http://www.w3.org/TR/1999/REC-xpath-19991116".equals(expressionLanguage))
						{
							isExpressionLanguageXPath = true;
						}
						else if ( !"http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/java/6.0.0/".equals(expressionLanguage))
						{
							_vpFactory.createProblem("Validation.BPEL2ActivityWrongExprLang", new Object[]{
								expressionLanguage, "http://www.w3.org/TR/1999/REC-xpath-19991116', 'http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/java/6.0.0/",
									taskName }, expiration.getUntilExpression(), "expressionLanguage", taskName);
						}
							    								  							      										    
						if ( isExpressionLanguageXPath )
						{
							_vpFactory.getXPathValidation().checkActivityExpirationExpression( expiration.getUntilExpression(), taskName );
						}						   
				  }
			}		
		   else if ( extensibilityElements.get(x) instanceof Input )
		   {
               input = (Input)extensibilityElements.get(x);                                                                               	       
		   }
           else if ( extensibilityElements.get(x) instanceof Output )
           {
               output = (Output)extensibilityElements.get(x);              
           }
		   else if ( extensibilityElements.get(x) instanceof AdminTask )
		   {			                   
			   _vpFactory.createProblem("Validation.BPEL2TaskAdminTaskNotAllowed", new Object[]{ taskName }, task, null,  taskName); 
		   }
		   else if ( extensibilityElements.get(x) instanceof Task && !(extensibilityElements.get(x) instanceof AdminTask)
				   && !(extensibilityElements.get(x) instanceof ActivityAdminTask))
		   {
			   Task taskElement = (Task)extensibilityElements.get(x);
			   
			   if ( taskElement.getName() != null )
			   {
			       // A TTaskProxy is reported as a task that was not found, using its name, or an
			       // empty string when the name is null.
			       if ( taskElement.getName() instanceof TTaskProxy )
				   {
					   String concreteTaskName = "";
					   if ( ((TTaskProxy)taskElement.getName()).getName() != null )
					       concreteTaskName =( (TTaskProxy)taskElement.getName()).getName();
					  
					   _vpFactory.createProblem( "Validation.BPEL2TaskNotFound", new Object[]
				              { concreteTaskName, taskName }, taskElement, "name", taskName);
				   }
				   else if ( taskElement.getName() instanceof TTask )
				   {
					   TTask tTask = (TTask)taskElement.getName();			   
					   
					   // A referenced task of any kind other than PTASK_LITERAL is reported, but
					   // the interface comparison below still runs.
					   if ( tTask.getKind() != TTaskKinds.PTASK_LITERAL  )
					   {
					       String concreteTaskName = tTask.getName() != null ? tTask.getName() : "";
						   _vpFactory.createProblem( "Validation.BPEL2TaskRefTaskNotAPTask", new Object[]
		                            { concreteTaskName, taskName }, taskElement, "name", taskName);					   		 
					   }					   

					   if ( tTask.getInterface() != null )
					   {					    
					        javax.wsdl.PortType taskPortType = null;
					        
					        // An InterfaceException while reading the task's port type is treated
					        // as no port type, which skips the comparison instead of aborting
					        // validation.
					        try
							{
					            taskPortType = tTask.getInterface().getPortType();
							}
					        catch ( InterfaceException exc )
							{
								taskPortType = null;
							}

						    // The comparison runs only when both port types have QNames and the
						    // activity's port type is not a proxy; otherwise nothing here is
						    // reported.
						    if ( taskPortType != null && taskPortType.getQName() != null && 
						              task.getPortType() != null && !(task.getPortType() instanceof PortTypeProxy) &&
						              task.getPortType().getQName() != null )
					        {  
								PortType taskActivityPortType = task.getPortType();
						       
								// Port types are compared by QName, and operations are compared
								// only when they match, so a port type mismatch yields a single
								// problem.
								if ( !taskPortType.getQName().equals(taskActivityPortType.getQName() ))
								{
								    String concreteTaskName = tTask.getName() != null ? tTask.getName() : "";
									
									_vpFactory.createProblem("Validation.BPEL2ActivityAndTaskPortTypeNotEqual", 
										new Object[] { taskName, concreteTaskName }, task, null, taskName );
								}
								else
								{
									javax.wsdl.Operation taskOperation = null;

									// As above, an InterfaceException is treated as no operation,
									// which skips the operation comparison.
									try
									{
										taskOperation = tTask.getInterface().getOperation();
									}
									catch ( InterfaceException exc )
									{
										taskOperation = null;
									}
	
									if ( taskOperation != null && taskOperation.getName() != null &&
											task.getOperation() != null && !(task.getOperation() instanceof OperationProxy))
									{
										// Operations are compared by name only, since the port
										// types already matched at this point.
										if ( !taskOperation.getName().equals(task.getOperation().getName()) )
										{
										    String concreteTaskName = tTask.getName() != null ? tTask.getName() : "";
											
											_vpFactory.createProblem("Validation.BPEL2ActivityAndTaskOperationNotEqual", 
												new Object[] { taskName, concreteTaskName }, task, null, taskName );
										}
									}
								}
					        }
					   }
				   }	
			   }
		   }  
	    }    
       
	    // Having both an input variable and an Input element is reported as a conflict. The checks
	    // below still run on the variable.
	    if ( inputVariable != null && input != null )
	    {
			_vpFactory.createProblem("Validation.BPEL2InvokeVariableAndInput", new Object[]{ taskName,
            inputVariable.getName() != null ? inputVariable.getName() : "" }, task, null, taskName );   
	    }
	    
	    // With no input variable, a missing Input element is reported. An Input element alone has
	    // its parameters checked against the operation's input message, with 1 as the last
	    // argument, where the output side passes 0.
	    if ( inputVariable == null )
	    {
	        if ( input == null )
	        {
				_vpFactory.createProblem("Validation.BPEL2InputVariableMissing", new Object[]{ taskName }, 
				task, "inputVariable", taskName );
	        }
	        else 
	        {	           
	            // The parameter check is skipped unless the operation has a defined input message,
	            // since there is otherwise nothing to match the parameters against.
	            if ( input.getParameter() != null && operation != null && operation.getEInput() != null
				    &&  operation.getEInput().getMessage() != null && !operation.getEInput().getMessage().isUndefined() )
	            {
	                BPELValidationUtils.checkParameterList(input.getParameter(), _vpFactory, task, 
	                        operation.getEInput().getMessage(), 1);
	            }
	        }
	    }
	    else if ( inputVariable instanceof BPELVariableProxy )
		{
			_vpFactory.createProblem( "Validation.BPEL2VariableNotFound", new Object[]
						 { inputVariable.getName() != null ? inputVariable.getName() : "", taskName }, 
							task, "inputVariable", taskName);
		}
	    else if ( inputVariable instanceof BPELVariable )
	    {
	        BPELVariable bpelVariable = (BPELVariable)inputVariable;
			
	        // A variable that has no message type but is declared by an XSD type or element is
	        // reported, since the invoke requires a message-typed variable here.
	        if ( bpelVariable.getMessageType() == null && ( bpelVariable.getType() != null
	                || bpelVariable.getXSDElement() != null ))
	        {
				_vpFactory.createProblem( "Validation.BPEL2MessageTypedVariableMustBeUsed", new Object[]
							{ taskName, inputVariable.getName() != null ? inputVariable.getName() : "" }, 
								task, "inputVariable", taskName);
	        }
	    }
	    
        // The output side repeats the input rules: a variable together with an Output element is a
        // conflict, and neither one is reported as missing.
        if ( outputVariable != null && output != null )
		{		    
			_vpFactory.createProblem("Validation.BPEL2InvokeVariableAndOutput", new Object[]{ taskName,     
             outputVariable.getName() != null ? outputVariable.getName() : "" }, task, null, taskName ); 		    
        }        
        
        if ( outputVariable == null )
	    {
	        if ( output == null )
	        {
				_vpFactory.createProblem("Validation.BPEL2OutputVariableMissing", new Object[]{ taskName }, 
				task, "outputVariable", taskName );
	        }
	        else 
	        {	           
	            // Output parameters are matched against the defined output message with 0 as the
	            // last argument.
	            if ( output.getParameter() != null && operation != null && operation.getEOutput() != null
				    &&  operation.getEOutput().getMessage() != null && !operation.getEOutput().getMessage().isUndefined())
	            {
	                BPELValidationUtils.checkParameterList(output.getParameter(), _vpFactory, task, 
	                        operation.getEOutput().getMessage(), 0);
	            }
	        }
	    }
	    else if ( outputVariable instanceof BPELVariableProxy )
		{
			_vpFactory.createProblem( "Validation.BPEL2VariableNotFound", new Object[]
						 { outputVariable.getName() != null ? outputVariable.getName() : "", taskName }, 
							task, "outputVariable", taskName);
		}
        else if ( outputVariable instanceof BPELVariable )
	    {
	        BPELVariable bpelVariable = (BPELVariable)outputVariable;			
	        
	        // An output variable declared by an XSD type or element rather than a message type is
	        // reported just as for input.
	        if ( bpelVariable.getMessageType() == null && ( bpelVariable.getType() != null
	                || bpelVariable.getXSDElement() != null ))
	        {
	            _vpFactory.createProblem( "Validation.BPEL2MessageTypedVariableMustBeUsed", new Object[]
							 { taskName, outputVariable.getName() != null ? outputVariable.getName() : "" }, 
								task, "outputVariable", taskName);
	        }
	    }					            

        // Correlations, a fault handler and a compensation handler on the activity are each
        // reported independently of one another.
        if ( task.getCorrelations() != null )
		{
			_vpFactory.createProblem( "Validation.BPEL2CorrelationsNotAllowed", new Object[]{ taskName }, task, null, taskName );
		}

		if ( task.getFaultHandler() != null )
		{
			 _vpFactory.createProblem( "Validation.BPEL2FaultHandlersNotAllowed", 
					new Object[]{ taskName }, task, null, taskName);			
		}
		
		if ( task.getCompensationHandler() != null )
		{
			 _vpFactory.createProblem( "Validation.BPEL2CompensationHandlerNotAllowed", 
					new Object[]{ taskName }, task, null, taskName);
		}
	}
   }
}
