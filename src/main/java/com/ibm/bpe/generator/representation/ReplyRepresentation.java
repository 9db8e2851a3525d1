package com.ibm.bpe.generator.representation;

import com.ibm.wbit.bpel.BPELVariable;
import com.ibm.wbit.bpel.Correlations;
import com.ibm.wbit.bpel.Reply;

import java.util.Hashtable;
import java.util.List;

import javax.wsdl.Message;

/**
 * Representation for a reply.
 */
public class ReplyRepresentation extends ActivityRepresentation 
{
	public static final String COPYRIGHT = 
		"\n\n(C) Copyright Example Vendor 2003, 2007.\n\n";
	
	/**
	 * Provides the correlations, if defined. Returns <code>null</code> if
	 * correlations are not defined.
	 * 
	 * @return a List of Correlation objects; <code>null</code> if correlations
	 *         are not defined
	 */
	public List getCorrelations()
	{
		Reply receive = (Reply) getRepresentedEntity();

		Correlations elemCorrlations = receive.getCorrelations();
		// Null, not an empty list, signals that no correlations element exists.
		return (elemCorrlations != null ? elemCorrlations.getChildren() : null);
	}

	
	/**
	 * CTOR
	 */
	public ReplyRepresentation(Reply activity)
	{
		super(activity);
	}
	

	/** 
	 * @see BaseClassRelevantIF#addChildRepresentations()
	 */
	protected void addChildRepresentations()
	{
		// super class relevant
		super.addChildRepresentations();
	}
	

	/**
	 * @return boolean <code>true</code> if this reply has correlation defined
	 *         otherwise <code>false</code>
	 */
	public boolean hasCorrelationSets()
	{
		// True only when a correlations element exists and has at least one child.
		return (getCorrelations() != null && !getCorrelations().isEmpty()); 
	}

	/**
	 * @return the property aliases; the returned table is always empty
	 */
	public Hashtable getPropertyAliases()
	{
		// Every path below returns this same empty table; the variable and message-type checks
		// never add entries.
		Hashtable propertyAliases = new Hashtable();
		Reply receive = (Reply) getRepresentedEntity();

		BPELVariable bpelVar = (BPELVariable) receive.getVariable();
		if (bpelVar == null)
		{
			return propertyAliases;
		}

		// A 'null' MessageType indicates that the variable is a xsd type.
		Message message = bpelVar.getMessageType();
		// A variable without a message type has no message properties to alias.
		if (message == null)
		{
			return propertyAliases;
		}

		return propertyAliases;
	}
}
