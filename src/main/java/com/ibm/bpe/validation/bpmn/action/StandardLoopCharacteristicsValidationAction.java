package com.ibm.bpe.validation.bpmn.action;

import com.ibm.bpe.bpmn.bpmn20.StandardLoopCharacteristics;
import com.ibm.bpe.validation.bpmn.BPMNValidationProblemFactory;

/**
 * On top of the LoopCharacteristics checks, requires a loop condition to be present.
 */
public  class StandardLoopCharacteristicsValidationAction<T extends StandardLoopCharacteristics> 
    extends LoopCharacteristicsValidationAction<T>
{
    public StandardLoopCharacteristicsValidationAction(T elementToBeValidated,
			BPMNValidationProblemFactory vpFactory) {
        super(elementToBeValidated, vpFactory);
    }
    
    @Override
    protected void validateComplexRules()
    {
        super.validateComplexRules();
        
        //The following check is performed for the LoopCondition:
        // - check whether a LoopCondition exists
        // If problems are found one or more problems are created with the problem factory.
    	if(_elementToBeValidated.getLoopCondition() == null)
    	{
    		Object[] messageAttributes = {_elementID};
            _vpFactory.createProblem(LOOP_CONDITION_DOES_NOT_EXIST, messageAttributes, _elementToBeValidated, "loopCondition", _elementID);    		
    	}
    }
    
    private static final String LOOP_CONDITION_DOES_NOT_EXIST         = "Validation.LoopConditionDoesNotExist";
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010." +
    "\n\n";
}
