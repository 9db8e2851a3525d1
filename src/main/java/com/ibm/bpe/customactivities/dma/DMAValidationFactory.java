package com.ibm.bpe.customactivities.dma;

/**
 * This factory is used to create platform specific objects
 * for the Data Management Activity validators.
 */
public interface DMAValidationFactory {
	public static final String COPYRIGHT =
		"\n\n(C) Copyright Example Vendor 2005, 2007.\n\n"; //$NON-NLS-1$

	/**
	 * @return an EMFFacade implementation
	 */
	EMFFacade createEMFFacade();

	/**
	 * @return a BPELFacade implementation
	 */
	BPELFacade createBPELFacade();

	/**
	 * @return a representation for the info type for a
	 * BPEL validation message
	 */
	Object createBPELValidationMessageTypeINFO();

	/**
	 * @return a representation for the warning type for a
	 * BPEL validation message
	 */
	Object createBPELValidationMessageTypeWARNING();

	/**
	 * @return a representation for the error type for a
	 * BPEL validation message
	 */
	Object createBPELValidationMessageTypeERROR();

	/**
	 * Creates a BPEL validation message
	 * @param msgText
	 * @param msgType
	 * @param modelObject
	 * @param EStructuralFeature
	 * @return the message object
	 */
	Object createBPELValidationMessage(String msgText, 
									   Object msgType,
									   Object modelObject,
									   Object EStructuralFeature);

	/**
	 * @param validationMsgObj
	 * @return the message type of the validation object
	 */
	Object getBPELValidationMessageType(Object validationMsgObj);

	/**
	 * @param validationMsgObj
	 * @return the text of the validation object
	 */
	String getBPELValidationMessageText(Object validationMsgObj);

	/**
	 * @param validationMsgObj
	 * @return the model object of the validation object
	 */
	Object getBPELValidationMessageModelObject(Object validationMsgObj);

	/**
	 * @param validationMsgObj
	 * @return the structural feature of the validation object
	 */
	Object getBPELValidationMessageEStructuralFeature(Object validationMsgObj);
	
	/**
	 * @return a representation of the OFF log level
	 */
	Object createLevelOFF();

	/**
	 * @return a representation of the ALL log level
	 */
	Object createLevelALL();

	/**
	 * @return a representation of the SEVERE log level
	 */
	Object createLevelSEVERE();
    
	/**
	 * @return a representation of the WARNING log level
	 */
	Object createLevelWARNING();

	/**
	 * @return a representation of the INFO log level
	 */
	Object createLevelINFO();

	/**
	 * @return a representation of the CONFIG log level
	 */
	Object createLevelCONFIG();

	/**
	 * @return a representation of the FINE log level
	 */
	Object createLevelFINE();

	/**
	 * @return a representation of the FINER log level
	 */
	Object createLevelFINER();

	/**
	 * @return a representation of the FINEST log level
	 */
	Object createLevelFINEST();
    
	/**
	 * @return A logger object for the platform
	 */
	Logger createLogger();
}
