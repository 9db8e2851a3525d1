/*
 * Validates an input/output specification after the inherited complex rules. Outside a user task
 * it allows at most one data input and one data output. In every case it reports repeated data
 * input names and repeated data output names. Names are gathered in two per-instance sets while
 * the lists are walked in order, so the first occurrence of a name is accepted and each later one
 * yields a problem.
 */
package com.ibm.bpe.validation.bpmn.action;

import com.ibm.bpe.bpmn.bpmn20.DataInput;
import com.ibm.bpe.bpmn.bpmn20.DataOutput;
import com.ibm.bpe.bpmn.bpmn20.InputOutputSpecification;
import com.ibm.bpe.bpmn.bpmn20.UserTask;
import com.ibm.bpe.validation.bpmn.BPMNValidationProblemFactory;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public  class InputOutputSpecificationValidationAction<T extends InputOutputSpecification> extends BaseElementValidationAction<T>
{

    public InputOutputSpecificationValidationAction(T elementToBeValidated,
			BPMNValidationProblemFactory vpFactory) {
        super(elementToBeValidated, vpFactory);
    }
    
    @Override
    protected void validateComplexRules()
    {
        super.validateComplexRules();
        
        //The following checks are performed for the InputOutputSpecification:
        // - check whether the number of DataInputs is <= 1 (unless contained in a UserTask)
        // - check whether the number of DataOutputs is <= 1 (unless contained in a UserTask)
        // - check whether each name of an DataInput is unique
        // - check whether each name of an DataOutput is unique
        int dataInputSize = _elementToBeValidated.getDataInput().size();
        int dataOutputSize = _elementToBeValidated.getDataOutput().size();
        DataInput nextDataInput = null;
        DataOutput nextDataOutput = null;
        
        // eContainer is the EMF parent; when it is a UserTask the count limits are skipped, but
        // the name checks below still run.
        if (!(_elementToBeValidated.eContainer() instanceof UserTask))
        {
            // With two data inputs the problem carries 2 and the element ID; one or zero inputs
            // pass.
            if (dataInputSize > 1)
            {
                Object[] messageAttributes = { dataInputSize, _elementID };
                _vpFactory.createProblem(WRONG_NO_OF_DATAINPUTS, 
                        messageAttributes, _elementToBeValidated, "dataInput", _elementID);
            }
            if (dataOutputSize > 1)
            {
                Object[] messageAttributes = { dataOutputSize, _elementID };
                _vpFactory.createProblem(WRONG_NO_OF_DATAOUTPUTS, 
                        messageAttributes, _elementToBeValidated, "dataOutput", _elementID);
            }
        }
        
        // Each name is added the first time it is seen; for inputs named a, b, a, the third one is
        // reported with its name and its own id.
        Iterator it = _elementToBeValidated.getDataInput().iterator();
        
        while (it.hasNext())
        {
            nextDataInput = (DataInput) it.next();
            // HashSet accepts null, so a second input with no name also counts as a duplicate of
            // the first.
            if (inputNames.contains(nextDataInput.getName()))
            {
                Object[] messageAttributes = { nextDataInput.getName(), nextDataInput.getId(), _elementID };
                _vpFactory.createProblem(NAME_OF_DATAINPUT_NOT_UNIQUE, 
                        messageAttributes, _elementToBeValidated, "dataInput", _elementID);
            } else
            {
                inputNames.add(nextDataInput.getName());
            }
        }

        // The same iterator variable is reused for outputs; output names live in their own set, so
        // an input and an output may share a name.
        it = _elementToBeValidated.getDataOutput().iterator();
        
        while (it.hasNext())
        {
            nextDataOutput = (DataOutput) it.next();
            if (outputNames.contains(nextDataOutput.getName()))
            {
                Object[] messageAttributes = { nextDataOutput.getName(), nextDataOutput.getId(), _elementID };
                _vpFactory.createProblem(NAME_OF_DATAOUTPUT_NOT_UNIQUE, 
                        messageAttributes, _elementToBeValidated, "dataOutput", _elementID);
            } else
            {
                outputNames.add(nextDataOutput.getName());
            }
        }
        
    }

    /**
     * Created empty with each action instance and filled during validateComplexRules; each
     * duplicate is judged against the names already collected here.
     */
    private Set<String> inputNames = new HashSet<String>();
    private Set<String> outputNames = new HashSet<String>();

    private static final String NAME_OF_DATAINPUT_NOT_UNIQUE    = "Validation.NameOfDataInputNotUnique"; 
    private static final String NAME_OF_DATAOUTPUT_NOT_UNIQUE   = "Validation.NameOfDataOutputNotUnique";     
    private static final String WRONG_NO_OF_DATAINPUTS          = "Validation.NoOfDataInputElements"; 
    private static final String WRONG_NO_OF_DATAOUTPUTS         = "Validation.NoOfDataOutputElements"; 
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010." +
    "\n\n";
}
