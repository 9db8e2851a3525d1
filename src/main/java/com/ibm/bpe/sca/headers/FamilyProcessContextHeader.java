package com.ibm.bpe.sca.headers;

import javax.xml.namespace.QName;

/** 
 * <p>
 * The following features are supported:
 *   <ul>
 *   <li>{@link com.ibm.bpe.sca.headers.FamilyProcessContextHeader#getTopLevelPIID <em>Top Level PIID</em>}</li>
 *   <li>{@link com.ibm.bpe.sca.headers.FamilyProcessContextHeader#getTopLevelPTID <em>Top Level PTID</em>}</li>
 *   <li>{@link com.ibm.bpe.sca.headers.FamilyProcessContextHeader#getParentPIID <em>Parent PIID</em>}</li>
 *   <li>{@link com.ibm.bpe.sca.headers.FamilyProcessContextHeader#getParentAIID <em>Parent AIID</em>}</li>
 *   <li>{@link com.ibm.bpe.sca.headers.FamilyProcessContextHeader#getInvocationCounter <em>Invocation Counter</em>}</li>
 *   <li>{@link com.ibm.bpe.sca.headers.FamilyProcessContextHeader#getParentATID <em>Parent ATID</em>}</li>
 *   <li>{@link com.ibm.bpe.sca.headers.FamilyProcessContextHeader#getParentEHIID <em>Parent EHIID</em>}</li>
 *   <li>{@link com.ibm.bpe.sca.headers.FamilyProcessContextHeader#getTemplateName <em>Template Name</em>}</li>
 *   <li>{@link com.ibm.bpe.sca.headers.FamilyProcessContextHeader#getValidFrom <em>Valid From</em>}</li>
 *   <li>{@link com.ibm.bpe.sca.headers.FamilyProcessContextHeader#getParentFEIID <em>Parent FEIID</em>}</li>
 *   </ul>
 * </p>
 */
public interface FamilyProcessContextHeader {
	
	/**
	 * The QName qualified header name for the FamilyProcessContextHeader.
	 */
	public static final QName HEADER_NAME = new QName("http://www.ibm.com/xmlns/prod/websphere/sca/headers/business-process/6.0.0/headers", "FamilyProcessContextHeader");
	
	public static final String COPYRIGHT = "\n\n" +
		"(C) Copyright IBM Corporation 2005, 2010." +
		"\n\n"; //$NON-NLS-1$

	/**
	 * Returns the value of the '<em><b>Top Level PIID</b></em>' attribute.
	 * @return the value of the '<em>Top Level PIID</em>' attribute.
	 * @see #setTopLevelPIID(String)
	 */
	String getTopLevelPIID();

	/**
	 * Sets the value of the '{@link com.ibm.bpe.sca.headers.FamilyProcessContextHeader#getTopLevelPIID <em>Top Level PIID</em>}' attribute.
	 * @param value the new value of the '<em>Top Level PIID</em>' attribute.
	 * @see #getTopLevelPIID()
	 */
	void setTopLevelPIID(String value);

	/**
	 * Returns the value of the '<em><b>Top Level PTID</b></em>' attribute.
	 * @return the value of the '<em>Top Level PTID</em>' attribute.
	 * @see #setTopLevelPTID(String)
	 */
	String getTopLevelPTID();

	/**
	 * Sets the value of the '{@link com.ibm.bpe.sca.headers.FamilyProcessContextHeader#getTopLevelPTID <em>Top Level PTID</em>}' attribute.
	 * @param value the new value of the '<em>Top Level PTID</em>' attribute.
	 * @see #getTopLevelPTID()
	 */
	void setTopLevelPTID(String value);

	/**
	 * Returns the value of the '<em><b>Parent PIID</b></em>' attribute.
	 * @return the value of the '<em>Parent PIID</em>' attribute.
	 * @see #setParentPIID(String)
	 */
	String getParentPIID();

	/**
	 * Sets the value of the '{@link com.ibm.bpe.sca.headers.FamilyProcessContextHeader#getParentPIID <em>Parent PIID</em>}' attribute.
	 * @param value the new value of the '<em>Parent PIID</em>' attribute.
	 * @see #getParentPIID()
	 */
	void setParentPIID(String value);

	/**
	 * Returns the value of the '<em><b>Parent AIID</b></em>' attribute.
	 * @return the value of the '<em>Parent AIID</em>' attribute.
	 * @see #setParentAIID(String)
	 */
	String getParentAIID();

	/**
	 * Sets the value of the '{@link com.ibm.bpe.sca.headers.FamilyProcessContextHeader#getParentAIID <em>Parent AIID</em>}' attribute.
	 * @param value the new value of the '<em>Parent AIID</em>' attribute.
	 * @see #getParentAIID()
	 */
	void setParentAIID(String value);

	/**
	 * Returns the value of the '<em><b>Invocation Counter</b></em>' attribute.
	 * @return the value of the '<em>Invocation Counter</em>' attribute.
	 * @see #setInvocationCounter(String)
	 */
	String getInvocationCounter();

	/**
	 * Sets the value of the '{@link com.ibm.bpe.sca.headers.FamilyProcessContextHeader#getInvocationCounter <em>Invocation Counter</em>}' attribute.
	 * @param value the new value of the '<em>Invocation Counter</em>' attribute.
	 * @see #getInvocationCounter()
	 */
	void setInvocationCounter(String value);

	/**
	 * Returns the value of the '<em><b>Parent ATID</b></em>' attribute.
	 * @return the value of the '<em>Parent ATID</em>' attribute.
	 * @see #setParentATID(String)
	 */
	String getParentATID();

	/**
	 * Sets the value of the '{@link com.ibm.bpe.sca.headers.FamilyProcessContextHeader#getParentATID <em>Parent ATID</em>}' attribute.
	 * @param value the new value of the '<em>Parent ATID</em>' attribute.
	 * @see #getParentATID()
	 */
	void setParentATID(String value);

	/**
	 * Returns the value of the '<em><b>Parent EHIID</b></em>' attribute.
	 * @return the value of the '<em>Parent EHIID</em>' attribute.
	 * @see #setParentEHIID(String)
	 */
	String getParentEHIID();

	/**
	 * Sets the value of the '{@link com.ibm.bpe.sca.headers.FamilyProcessContextHeader#getParentEHIID <em>Parent EHIID</em>}' attribute.
	 * @param value the new value of the '<em>Parent EHIID</em>' attribute.
	 * @see #getParentEHIID()
	 */
	void setParentEHIID(String value);

	/**
	 * Returns the value of the '<em><b>Template Name</b></em>' attribute.
	 * @return the value of the '<em>Template Name</em>' attribute.
	 * @see #setTemplateName(String)
	 */
	String getTemplateName();

	/**
	 * Sets the value of the '{@link com.ibm.bpe.sca.headers.FamilyProcessContextHeader#getTemplateName <em>Template Name</em>}' attribute.
	 * @param value the new value of the '<em>Template Name</em>' attribute.
	 * @see #getTemplateName()
	 */
	void setTemplateName(String value);

	/**
	 * Returns the value of the '<em><b>Valid From</b></em>' attribute.
	 * @return the value of the '<em>Valid From</em>' attribute.
	 * @see #setValidFrom(String)
	 */
	String getValidFrom();

	/**
	 * Sets the value of the '{@link com.ibm.bpe.sca.headers.FamilyProcessContextHeader#getValidFrom <em>Valid From</em>}' attribute.
	 * @param value the new value of the '<em>Valid From</em>' attribute.
	 * @see #getValidFrom()
	 */
	void setValidFrom(String value);

	/**
	 * Returns the value of the '<em><b>Parent FEIID</b></em>' attribute.
	 * @return the value of the '<em>Parent FEIID</em>' attribute.
	 * @see #setParentFEIID(String)
	 */
	String getParentFEIID();

	/**
	 * Sets the value of the '{@link com.ibm.bpe.sca.headers.FamilyProcessContextHeader#getParentFEIID <em>Parent FEIID</em>}' attribute.
	 * @param value the new value of the '<em>Parent FEIID</em>' attribute.
	 * @see #getParentFEIID()
	 */
	void setParentFEIID(String value);

}
