package com.ibm.bpe.validation.bpmn.action;

import com.ibm.bpe.bpmn.bpmn20.Documentation;
import com.ibm.bpe.validation.bpmn.BPMNValidationProblemFactory;

/**
 * Allows only plain-text documentation.
 */
public class DocumentationValidationAction extends BPMNElementValidationAction<Documentation>
{

    public DocumentationValidationAction(Documentation elementToBeValidated,
			BPMNValidationProblemFactory vpFactory) {
        super(elementToBeValidated, vpFactory);
    }
    
    @Override
    protected void validateAttributesPlain()
    {
        super.validateAttributesPlain(); 
    	
        //The following checks are performed for the Documentation attribute "textFormat":
        // - check whether the "textFormat" is set to "text/plain"
        // If problems are found one or more problems are created with the problem factory.
        String textFormat = _elementToBeValidated.getTextFormat();
        
        // getTextFormat() is dereferenced without a null check, so a null textFormat ends in a
        // NullPointerException and no problem is created.
        if (!textFormat.equals(SUPPORTED_TEXT_FORMAT))
        {
            Object[] messageAttributes = {textFormat, _elementID};
            _vpFactory.createProblem(TEXT_FORMAT_NOT_SUPPORTED, messageAttributes, _elementToBeValidated, "textFormat", _elementID);
        }

    }
    
    private static final String TEXT_FORMAT_NOT_SUPPORTED   = "Validation.TextFormatNotSupported";
    
    private static final String SUPPORTED_TEXT_FORMAT       = "text/plain";
    
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010." +
    "\n\n";
}
