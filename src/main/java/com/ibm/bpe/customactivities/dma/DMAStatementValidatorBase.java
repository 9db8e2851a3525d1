package com.ibm.bpe.customactivities.dma;

import com.ibm.bpe.customactivities.dma.contextimpl.DMAValidationFactoryImpl;
import com.ibm.bpe.customactivities.dma.model.TAbstractStatement;
import com.ibm.bpe.customactivities.dma.model.TCleanupValues;
import com.ibm.bpe.customactivities.dma.model.TInputSetReference;
import com.ibm.bpe.customactivities.dma.model.TPreparationValues;
import com.ibm.wbit.bpel.BPELVariable;
import com.ibm.wbit.bpel.Invoke;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.xsd.XSDTypeDefinition;

/**
 * Base class for statement design time validation.
 * Subclasses implement <code>validate()</code>.<br>
 * This abstract class holds the facades for logging, EMF and BPEL and some
 * helper methods for adding validation messages.
 */
public abstract class DMAStatementValidatorBase implements
												DMAValidator {
	public static final String COPYRIGHT =
		"\n\n(C) Copyright Example Vendor 2006, 2007.\n\n"; //$NON-NLS-1$

	/**
	 * Message types are compared by identity in createMessage, so these single instances must be
	 * the ones passed to addMessage.
	 */
	static Object VALIDATION_MSG_TYPE_INFO =
		DMAValidationFactoryImpl.createValidationFactory()
			.createBPELValidationMessageTypeINFO();
	static Object VALIDATION_MSG_TYPE_WARNING =
		DMAValidationFactoryImpl.createValidationFactory()
			.createBPELValidationMessageTypeWARNING();
	static Object VALIDATION_MSG_TYPE_ERROR =
		DMAValidationFactoryImpl.createValidationFactory()
			.createBPELValidationMessageTypeERROR();

	private static String CLASSNAME = DMAStatementValidatorBase.class.getName();

	protected EMFFacade emfFacade;
	
	private List messages;

	private Object modelObject;

	protected TAbstractStatement statement;

	protected com.ibm.wbit.bpel.Process process;

	protected Logger logger;

	protected BPELFacade bpelFacade;

	protected DMAStatementValidatorBase() {
		DMAValidationFactory validationFactory = DMAValidationFactoryImpl.createValidationFactory();
		logger = validationFactory.createLogger();
		emfFacade = validationFactory.createEMFFacade();
		bpelFacade = validationFactory.createBPELFacade();
	}
	
	/**
	 * Implementation of {@link DMAValidator#validate(TAbstractStatement, Invoke, com.ibm.wbit.bpel.Process)}.
	 */
	@Override
	public List validate(final TAbstractStatement stat, final Invoke enclosingInvoke, final com.ibm.wbit.bpel.Process p) {
		logger.entering(CLASSNAME, "validate(TAbstractStatement, Invoke, Process)");
		statement = stat;
		// Messages are attached to the enclosing invoke, and variables are looked up relative to
		// it.
		modelObject = enclosingInvoke;
		logger.log(Level.FINEST, "validation statement object: {0}, invoke: {1}", new Object[]{stat, modelObject});
		// A fresh list per call, so messages from an earlier validate call never leak into this
		// result.
		messages = new ArrayList();
		process = p;
		validate();
		logger.exiting(CLASSNAME, "validate(TAbstractStatement, Invoke, Process)");
		return messages;
	}
	
	/**
	 * Validates <code>statement</code> for <code>process</code> (input
	 * parameters of
	 * {@link #validate(TAbstractStatement, Invoke, com.ibm.wbit.bpel.Process)}) and
	 * must be implemented in concrete entities.
	 */
	protected abstract void validate();

	/**
	 * If the variable denoted by <code>variableName</code> does not exist, an
	 * error message is added. If the variable exists, <code>dmaTypeURI</code>
	 * is not <code>null</code>, no query is given and the XML schema type of the
	 * variable does not match <code>dmaTypeURI</code> and <code>dmaVarType</code>,
	 * an error message is added.
	 * 
	 * @param variableName
	 *            Name of the variable in the process which is checked
	 * @param query
	 * @param propertyName
	 * @param partName
	 * @param dmaTypeURI
	 *            Expected namespace of the variable type
	 * @param dmaVarType
	 *            Expected local name of the variable type
	 */
	protected void checkVariable(String variableName, String partName, String propertyName, String query, String dmaTypeURI, String dmaVarType) {
		Object variable = bpelFacade.getBPELVariable(process, modelObject, variableName);
		if (variable == null) {
			addErrorMessage("DMA00119", variableName); //$NON-NLS-1$
		} else if (dmaTypeURI != null && variable instanceof BPELVariable) {
			// okay, the variable exists
			BPELVariable bv = (BPELVariable)variable;
			// check the type of the variable (if in doubt, assume the type is correct
			// if the variable is not of xml schema type)
			if (query == null) {
				XSDTypeDefinition xsdTypeDef = bv.getType();
				// A variable with no XML schema type is assumed to be of the right type.
				if (xsdTypeDef != null) {
					String actualNS = xsdTypeDef.getTargetNamespace();
					String actualLocalName = xsdTypeDef.getName();
					if (!dmaTypeURI.equals(actualNS) || !dmaVarType.equals(actualLocalName)) {
                        addErrorMessage("DMA00124", //$NON-NLS-1$ 
							new Object[] {variableName,
										  actualNS,
										  actualLocalName,
										  dmaTypeURI,
										  dmaVarType});
					}
				}
			}
		}
	}

	/**
	 * If <code>isr</code> contains any preparation/cleanup information, add an error message.
	 * 
	 * @param isr
	 */
	protected void checkPreparationAndCleanupOnInputSetReference(TInputSetReference isr) {
		SetReferenceWithLifeCycle srwlc = new SetReferenceWithLifeCycle(isr);
		if (srwlc.getCleanup() != TCleanupValues.NO_LITERAL || srwlc.getPreparation() != TPreparationValues.NO_LITERAL
				|| isr.isSetCleanupScope()) {
            addErrorMessage("DMA00127", isr.getDisplayName()); //$NON-NLS-1$
		}
	}

	/**
	 * Add an error message to the list of messages that is returned on
	 * {@link #validate(TAbstractStatement, Invoke, com.ibm.wbit.bpel.Process)}.
	 * 
	 * @param message
	 *            Message key, e.g. "DMA00010".
	 */
	protected void addErrorMessage(String message) {
		// Goes through the one-parameter overload, so the message gets an array holding a single
		// null, not a null array.
		addErrorMessage(message, null);
	}
	
	/**
	 * Add an error message to the list of messages (with 1 parameter) that is returned on
	 * {@link #validate(TAbstractStatement, Invoke, com.ibm.wbit.bpel.Process)}.
	 * 
	 * @param message
	 *            Message key, e.g. "DMA00010".
	 */
	protected void addErrorMessage(String message, Object param) {
		addErrorMessage(message, new Object[] {param});
	}

	/**
	 * Add an error message to the list of messages (with n parameters) that is returned on
	 * {@link #validate(TAbstractStatement, Invoke, com.ibm.wbit.bpel.Process)}.
	 * 
	 * @param message
	 *            Message key, e.g. "DMA00010".
	 */
	protected void addErrorMessage(String message, Object[] params) {
		addMessage(VALIDATION_MSG_TYPE_ERROR, message, params);
	}

	/**
	 * Add a warning message to the list of messages that is returned on
	 * {@link #validate(TAbstractStatement, Invoke, com.ibm.wbit.bpel.Process)}.
	 * 
	 * @param message
	 *            Message key, e.g. "DMA00010".
	 */
	protected void addWarningMessage(String message) {
		addWarningMessage(message, null);
	}
	
	/**
	 * Add a warning message to the list of messages (with n parameters) that is returned on
	 * {@link #validate(TAbstractStatement, Invoke, com.ibm.wbit.bpel.Process)}.
	 * 
	 * @param message
	 *            Message key, e.g. "DMA00010".
	 */
	protected void addWarningMessage(String message, Object[] params) {
		addMessage(VALIDATION_MSG_TYPE_WARNING, message, params);
	}

	/**
	 * Add an info message to the list of messages that is returned on
	 * {@link #validate(TAbstractStatement, Invoke, com.ibm.wbit.bpel.Process)}.
	 * 
	 * @param message
	 *            Message key, e.g. "DMA00010".
	 */
	protected void addInfoMessage(String message) {
		addMessage(VALIDATION_MSG_TYPE_INFO, message, null);
	}

	/**
	 * Adds a message with the specified key and message type to the
	 * internal list of messages.
	 * 
	 * @param msgType
	 *            The data object type of this message.  Should be one of VALIDATION_MSG_TYPE_*
	 * @param message
	 *            Message key
	 */
	protected void addMessage(Object msgType, String message, Object[] params) {
		messages.add(createMessage(msgType, message, params, modelObject));
	}

	/**
	 * Creates a validation message of the given type.
	 * 
	 * @param msgType     The data object type of this message.  Should be one of VALIDATION_MSG_TYPE_*
	 * @param message     Message key of the detail message
     * @param modelObject Model object to be attached to validation message
	 * @return          Plain Java object to be added to the message list.
	 */
	protected static Object createMessage(Object msgType, String message, Object[] params, Object modelObject) {

        // resolve parameters in detail message
        String resolvedDetailMessage = DMAException.resolveMessage(message, params);
        
        // include detail message in wrapper messages, depending on message type
        String validationWrapperMessage = null;
		if (msgType == VALIDATION_MSG_TYPE_INFO) {
            validationWrapperMessage = "DMA00121"; //$NON-NLS-1$
		} else if (msgType == VALIDATION_MSG_TYPE_WARNING) {
            validationWrapperMessage = "DMA00122"; //$NON-NLS-1$
		} else if (msgType == VALIDATION_MSG_TYPE_ERROR) {
            validationWrapperMessage = "DMA00123"; //$NON-NLS-1$
		} else {
			// Any type object other than the three constants is rejected, including equal but
			// distinct instances.
			throw new DMARuntimeException();
		}
        // The detail text is resolved first and then embedded as the only parameter of the wrapper
        // message for its type.
        String resolvedMessage = DMAException.resolveMessage(validationWrapperMessage, new Object[] {resolvedDetailMessage});

		// A new factory is created for every message; the structural feature is always left null.
		return DMAValidationFactoryImpl.createValidationFactory().createBPELValidationMessage(resolvedMessage, msgType, modelObject, null);
	}

    /**
     * Create a static error message for the given model object.
     * 
     * @param message     Message key
     * @param modelObject Model object to be attached to validation message
     * @return An object that represents a validation message
     */
    public static Object createErrorMessage(String message, Object modelObject) {
        return createMessage(VALIDATION_MSG_TYPE_ERROR, message, null, modelObject);
    }
}
