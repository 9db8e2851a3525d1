/*
 * Wraps the timeout of an invoke activity. It adds a ForRepresentation for the for-expression and
 * an UntilRepresentation for the until-expression, each only when that expression is set, so there
 * may be zero, one or two children. The name and identifier are read from the containing Invoke,
 * so the expiration must sit inside an Invoke for the casts to succeed.
 */
package com.ibm.bpe.generator.representation;

import com.ibm.bpe.generator.util.CodeGeneratorUtilsLight;
import com.ibm.wbit.bpel.Expression;
import com.ibm.wbit.bpel.Invoke;
import com.ibm.wbit.bpelpp.Expiration;

/**
 * Represents timeout
 */
public class ExpirationRepresentation extends BPELEntityRepresentation
{
	/* Copyright */
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2003, 2006.\n\n";

	/**
	 * constructor
	 * 
	 * @param representedEntity
	 *            expiration
	 */
	public ExpirationRepresentation(Expiration representedEntity)
	{
		super(representedEntity);
	}

	/**
	 * @see com.ibm.bpe.generator.representation.BPELEntityRepresentation#addChildRepresentations()
	 */
	protected void addChildRepresentations()
	{

		Expiration expiration = (Expiration) this.getRepresentedEntity();

		Expression f = expiration.getForExpression();
		Expression u = expiration.getUntilExpression();

		// The two checks are independent, and when both expressions are present the for child is
		// added before the until child.
		if (f != null)
		{
			this.getChildRepresentations().add(new ForRepresentation(f));
		}

		if (u != null)
		{
			this.getChildRepresentations().add(new UntilRepresentation(u));
		}
	}

	/**
	 * @return name of the activity
	 */
	public String getName()
	{
		// eContainer is the EMF object that holds this expiration; if that object is not an
		// Invoke, the cast throws a ClassCastException.
		Invoke activity = (Invoke) ((Expiration) this.getRepresentedEntity()).eContainer();
		return activity.getName();
	}

	/**
	 * @return uuid of the activity
	 */
	public String getIdentifier()
	{
		Invoke activity = (Invoke) ((Expiration) this.getRepresentedEntity()).eContainer();
		// The identifier is taken from the invoke's extensible element through
		// CodeGeneratorUtilsLight, not from the expiration itself.
		return CodeGeneratorUtilsLight.extractIdFromExtensibleElement(activity);
	}
}
