package com.ibm.task.auth.rules;

import com.ibm.bpe.util.Assert;
import com.ibm.task.core.EAssignmentReason;

import java.util.Set;
import java.util.TreeSet;

import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * CreateWIAuthorizationDetails
 */
public class CreateWIAuthorizationDetails extends UserAuthorizationDetails {

	/**
	 * copyright statement
	 */
	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2009, 2010.\n\n";

	/**
	 * ctor
	 */
	public CreateWIAuthorizationDetails() {
	}

	/**
	 * Collects the name attribute of every assignmentReasons/assignmentReason child of roleNode
	 * into a sorted set.
	 */
	@Override
	public void loadAndParse(Node roleNode) throws XPathExpressionException {
	    if (roleNode == null) {
	        Assert.precondition(false, "roleNode is null");
	    }

	    // A new XPath object is created per evaluation, since XPath instances are not thread-safe
	    // or reentrant.
	    XPathFactory xPathFactory = XPathFactory.newInstance();

	    // Build the XPath expression for assignment reasons
	    String assignmentReasonsXPath = "assignmentReasons/assignmentReason";

	    // Object representing the assignment reasons node in the rolenode
	    NodeList assignmentReasonNodes = (NodeList) xPathFactory.newXPath().evaluate(
	        assignmentReasonsXPath, 
	        roleNode, 
	        // an object of type "NodeSet"
	        XPathConstants.NODESET); 

	    // An empty node list leaves the set empty. A missing name attribute evaluates to an empty
	    // string, and valueOf throws IllegalArgumentException for it or any unknown name. Repeated
	    // names collapse in the TreeSet.
	    for (int i = 0; i < assignmentReasonNodes.getLength(); i++) {
	        // Access the individual assignment reason node
	        Node assignmentReasonNode = assignmentReasonNodes.item(i);

	        // Extract the name attribute from the assignment reason node
	        String assignmentReason = xPathFactory.newXPath().evaluate(
	            "@name", 
	            assignmentReasonNode
	        );

	        // Convert the attribute value to an enum and add it to the Set
	        _assignmentReasons.add(EAssignmentReason.valueOf(assignmentReason));
	    }
	}

	
	/**
	 * Set of assignment reasons, each distinct
	 */
	private Set<EAssignmentReason> _assignmentReasons = new TreeSet<EAssignmentReason>();

	/**
	 * @return distinct set of assignment reasons
	 */
	public Set<EAssignmentReason> getAssignmentReasons() {
		// Returns the live set, not a copy, so callers see and can change parser state.
		return _assignmentReasons;
	}

}
