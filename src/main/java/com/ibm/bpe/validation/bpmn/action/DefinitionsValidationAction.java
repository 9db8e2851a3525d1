/*
 * Checks a BPMN Definitions element in two passes. The attribute pass reports any expression or
 * type language other than the XPath and XML Schema URIs. The complex-rule pass counts root
 * elements and requires exactly one process and no global user task. Each method first runs the
 * inherited checks of BPMNElementValidationAction, then reports each violation through the shared
 * problem factory with the inherited element ID, so one element can yield several problems.
 */
package com.ibm.bpe.validation.bpmn.action;

import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.GlobalUserTask;
import com.ibm.bpe.bpmn.bpmn20.RootElement;
import com.ibm.bpe.validation.bpmn.BPMNValidationProblemFactory;

import java.util.Iterator;

import org.eclipse.emf.common.util.EList;

public  class DefinitionsValidationAction extends BPMNElementValidationAction<Definitions>
{

    public DefinitionsValidationAction(Definitions baseElementToBeValidated,
			BPMNValidationProblemFactory vpFactory) {
        super(baseElementToBeValidated, vpFactory);
    }
    
    @Override
    protected void validateAttributesPlain()
    {
        super.validateAttributesPlain();
        //The following checks are performed for the Definitions attributes:
        // - check whether the "expressionLanguage" is not null
        // - check whether the "expressionLanguage" is set to "http://www.w3.org/1999/XPath"
        String expressionLanguage = _elementToBeValidated.getExpressionLanguage();
        
        // A missing expression language fails the same way as a different URI, and the null value
        // then appears as the first message argument.
        if ( (expressionLanguage == null) ||
             ( (expressionLanguage != null) && (!expressionLanguage.equals("http://www.w3.org/1999/XPath")) ) )
        {
            Object[] messageAttributes = {expressionLanguage, _elementID};
            _vpFactory.createProblem(WRONG_EXPRESSION_LANGUAGE, messageAttributes, _elementToBeValidated, "expressionLanguage", _elementID);
        }

        // - check whether the "typeLanguage" is not null
        // - check whether the "typeLanguage" is set to "http://www.w3.org/2001/XMLSchema"
        // If problems are found one or more problems are created with the problem factory.
        String typeLanguage = _elementToBeValidated.getTypeLanguage();
        
        // The type language follows the same rule: null, or any string other than the exact XML
        // Schema URI compared case-sensitively, creates one problem.
        if ( (typeLanguage == null) ||
             ( (typeLanguage != null) && (!typeLanguage.equals("http://www.w3.org/2001/XMLSchema")) ) )
        {
            Object[] messageAttributes = {typeLanguage, _elementID};
            _vpFactory.createProblem(WRONG_TYPE_LANGUAGE, messageAttributes, _elementToBeValidated, "typeLanguage", _elementID);
        }

    }
    
    @Override
    protected void validateComplexRules()
    {
        super.validateComplexRules();
        // Exactly one root element of type process is allowed,
        // and no global user task at all.
        EList rootElements = _elementToBeValidated.getRootElement();
        int numberOfProcesses = 0;
        int numberOfGlobalUserTasks = 0;
        
        RootElement nextRE = null;
        
        // The list is raw, so each entry is cast to RootElement; an entry that is both a process
        // and a global user task raises both counters, since the two tests are independent.
        Iterator it = rootElements.iterator();
        while (it.hasNext())
        {
            nextRE = (RootElement)it.next();
            if (nextRE instanceof com.ibm.bpe.bpmn.bpmn20.Process)
            {
                numberOfProcesses++;
            }
            if (nextRE instanceof GlobalUserTask)
            {
                numberOfGlobalUserTasks++;
            }
        }
        
        // Zero processes fails as well as several; with three process root elements the problem
        // carries the count 3.
        if (numberOfProcesses != 1)
        {
            Object[] messageAttributes = { numberOfProcesses };
            _vpFactory.createProblem(WRONG_NO_OF_ROOTELEMENTS, messageAttributes, _elementToBeValidated, "process", _elementID);
        }
        
        
        // Any global user task is an error, and the message reports how many were found, for
        // example 2.
        if (numberOfGlobalUserTasks > 0)
        {
            Object[] messageAttributes = { numberOfGlobalUserTasks };
            _vpFactory.createProblem(WRONG_NO_OF_GLOBALUSERTASKTELEMENTS, messageAttributes, _elementToBeValidated, "globalUserTask", _elementID);            
        }
        
    }
    
    /**
     * Message keys passed to the problem factory; the two count keys carry only the count, while
     * the language keys also carry the element ID.
     */
    private static final String WRONG_EXPRESSION_LANGUAGE   = "Validation.WrongExpressionLanguage";
    private static final String WRONG_TYPE_LANGUAGE         = "Validation.WrongTypeLanguage";
    private static final String WRONG_NO_OF_ROOTELEMENTS = "Validation.NoOfProcessElements";
    private static final String WRONG_NO_OF_GLOBALUSERTASKTELEMENTS = "Validation.NoOfGlobalUserTaskElements";
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010." +
    "\n\n";
}
