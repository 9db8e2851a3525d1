/*
 * Collects the assignment reasons named by a role node's assignmentReasons/assignmentReason
 * children into a sorted set of EAssignmentReason values with no duplicates. Each child's name
 * attribute becomes an enum constant through valueOf, so the XML must use the exact constant
 * names.
 */
package com.ibm.task.auth.rules;

import com.ibm.task.core.EAssignmentReason;

import java.util.Set;
import java.util.TreeSet;

import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * DeleteWIAuthorizationDetails
 */
public class DeleteWIAuthorizationDetails extends UserAuthorizationDetails {

	/**
	 * copyright statement
	 */
	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2009, 2010.\n\n";

	/**
	 * ctor
	 */
	public DeleteWIAuthorizationDetails() {
	}

	/**
	 * @param roleNode
	 */
	@Override
	public void loadAndParse(Node roleNode) throws XPathExpressionException {
		XPathFactory xPathFactory = XPathFactory.newInstance();

		NodeList assignmentReasonNodes = (NodeList) xPathFactory.newXPath().evaluate(
				"assignmentReasons/assignmentReason", roleNode, XPathConstants.NODESET);

		// A role node with no matching children leaves the set empty, and a repeated name adds
		// only one entry.
		for (int i = 0; i < assignmentReasonNodes.getLength(); i++) {
			Node assignmentReasonNode = assignmentReasonNodes.item(i);

			String assignmentReason = xPathFactory.newXPath().evaluate(
					"@name", assignmentReasonNode);

			// valueOf throws IllegalArgumentException for a name that matches no constant, ending
			// the loop with the earlier reasons already added.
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
		// Returns the field itself, so changes that callers make to the set affect this object.
		return _assignmentReasons;
	}

}
