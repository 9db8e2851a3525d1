/*
 * Holds one validation result: the message text, its severity from ValidationMessageTypeEnum, and
 * the EMF object and structural feature it refers to. The constructor sets all four values, and
 * the getters only read them back, since no method in the class changes them afterwards.
 */
package com.ibm.bpe.plugins;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public class ValidationMessage {

	/** The copyright statement */
	public static final String COPYRIGHT = "\n\n" +
		"(C) Copyright Sample Vendor 2003, 2004.\n\n";

	private String _messageText;
	private ValidationMessageTypeEnum _messageType;
	private EObject _eObject;
	private EStructuralFeature _eStructuralFeature;

	/**
	 * No argument is checked, so a null for any of the four values is stored and later returned as
	 * is.
	 */
	public ValidationMessage(String messageText, ValidationMessageTypeEnum messageType,
							 EObject eObject, EStructuralFeature eStructuralFeature ) {

		_messageText = messageText;
		_messageType = messageType;
		_eObject = eObject;
		_eStructuralFeature = eStructuralFeature;

	} // ValidationMessage

	public String getMessageText(){

		return _messageText;

	} // getMessageText

	public ValidationMessageTypeEnum getMessageType() {

		return _messageType;

	} // getMessageType

	public EObject getEObject() {

		return _eObject;

	} // getEObject

	public EStructuralFeature getEStructuralFeature() {

		return _eStructuralFeature;

	} // getEStructuralFeature

} // ValidationMessage
