package com.ibm.bpe.validation.bpmn.action;

import com.ibm.bpe.validation.bpmn.BPMNValidationProblemFactory;

/**
 * Requires a Public, executable and closed process on top of the CallableElement checks.
 */
public  class ProcessValidationAction<T extends com.ibm.bpe.bpmn.bpmn20.Process> 
    extends CallableElementValidationAction<T>
{

    public ProcessValidationAction(T baseElementToBeValidated,
			BPMNValidationProblemFactory vpFactory) {
        super(baseElementToBeValidated, vpFactory);
    }
    
    @Override
    protected void validateAttributesPlain()
    {
        super.validateAttributesPlain();
        
        //The following checks are performed for the Process attributes:
        // - check whether the "processType" is set to "Public"
        // - check whether the "isExecutable" attribute is set to "true"
        // - check whether the "isClosed" attribute is set to "true"
        // If problems are found one or more problems are created with the problem factory.
        String processType = ((com.ibm.bpe.bpmn.bpmn20.Process)_elementToBeValidated).getProcessType().toString();
        
        if ( (processType == null) ||
             ( (processType != null) && (!processType.equals("Public")) ) )
        {
            Object[] messageAttributes = {processType, _elementID};
            _vpFactory.createProblem(WRONG_PROCESS_TYPE, messageAttributes, _elementToBeValidated, "processType", _elementID);
        }
        
        Boolean isProcessExecutable = ((com.ibm.bpe.bpmn.bpmn20.Process)_elementToBeValidated).isIsExecutable();
        
        // Comparing the Boolean with false unboxes it, so a null isExecutable throws a
        // NullPointerException here.
        if (isProcessExecutable == false)
        {
            Object[] messageAttributes = {_elementID};
            _vpFactory.createProblem(PROCESS_NOT_EXECUTABLE, messageAttributes, _elementToBeValidated, "isExecutable", _elementID);            
        }
        
        Boolean isClosed = ((com.ibm.bpe.bpmn.bpmn20.Process)_elementToBeValidated).isIsClosed();
        
        // The same unboxing applies: a null isClosed throws instead of creating a problem.
        if (isClosed == false)
        {
            Object[] messageAttributes = {_elementID};
            _vpFactory.createProblem(PROCESS_NOT_CLOSED, messageAttributes, _elementToBeValidated, "isClosed", _elementID);            
        }
        
    }
    
    private static final String WRONG_PROCESS_TYPE                  = "Validation.WrongProcessType";
    private static final String PROCESS_NOT_EXECUTABLE              = "Validation.ProcessNotExecutable";
    private static final String PROCESS_NOT_CLOSED                  = "Validation.ProcessNotClosed";
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010." +
    "\n\n";
}
