package com.ibm.bpe.generator.representation;

import com.ibm.wbit.bpel.BPELVariable;
import com.ibm.wbit.bpel.Correlations;
import com.ibm.wbit.bpel.Reply;

import java.util.Hashtable;
import java.util.List;

/**
 * 
 * Intermediate Java Representation of a 'Reply' Activity.
 * 
 */
public class ReplyRepresentation extends ActivityRepresentation {

	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2003, 2007.\n\n";

	public List getCorrelations() {
		Correlations correlations = ((Reply) getRepresentedEntity())
				.getCorrelations();
		if (null != correlations) {
			return correlations.getChildren();
		}
		// Null, not empty, when no correlations exist.
		return null;
	}

	public ReplyRepresentation(Reply reply) {
		super(reply);
	}

	protected void addChildRepresentations() {
		super.addChildRepresentations();
	}

	/**
	 * returns if the 'reply' realizes a correlation or not.
	 * 
	 * @return true if the 'reply' realizes a correlation.
	 */
	public boolean hasCorrelationSets() {
		return getCorrelations() != null && !getCorrelations().isEmpty();
	}

	/**
	 * returns a hash table of property alias name - property alias
	 * 
	 * @return a hash table of property alias name - property alias
	 *  
	 */
	public Hashtable getPropertyAliases() {
		// Always returns an empty table; the checks only pick the return point.
		Hashtable result = new Hashtable();
		Reply res = (Reply) getRepresentedEntity();
		BPELVariable var = (BPELVariable) res.getVariable();
		if (var == null) {
			return result;
		}

		if (var.getMessageType() == null) {
			return result;
		}

		return result;
	}

}
