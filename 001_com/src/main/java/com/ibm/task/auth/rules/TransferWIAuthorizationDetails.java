/*
 * Parses a transfer rule from a role node. Each assignmentReasons/assignmentReason child names an
 * assignment reason, and its optional targetRoles/targetRole children name the roles that the
 * transfer is limited to. The subclass passes the two enum classes to the constructor, and parsing
 * resolves names against them with Enum.valueOf. Every reason goes into one set. Reasons without
 * target roles also go into the unrestricted set, while the others are mapped to their role set.
 * Callers query these structures after loadAndParse has run.
 */
package com.ibm.task.auth.rules;

import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.util.TraceLog;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * TransferWIAuthorizationDetails
 */
public abstract class TransferWIAuthorizationDetails<A extends Enum<A>, R extends Enum<R>> extends UserAuthorizationDetails {

	/**
	 * copyright statement
	 */
	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2009.\n\n";

	/**
	 * ctor
	 */
	TransferWIAuthorizationDetails(Class<A> assignmentReasonClass, Class<R> targetRoleClass) {
		// Enum.valueOf needs both class objects during parsing, and each assertion names the one
		// that is missing.
		if (assignmentReasonClass == null || targetRoleClass == null) {
			Assert.precondition(assignmentReasonClass != null, "assignmentReasonClass is null"); //$NON-NLS-1$
			Assert.precondition(targetRoleClass != null, "targetRoleClass is null"); //$NON-NLS-1$
		}
		
		_assignmentReasonClass = assignmentReasonClass;
		_targetRoleClass = targetRoleClass;
		
		// The collections start empty, so the getters return empty results until loadAndParse
		// runs.
		_assignmentReasons = new TreeSet<A>();
		_assignmentReasonsWithoutRestrictions = new TreeSet<A>();
		_assignmentReasonAndTargetRoles = new HashMap<A, Set<R>>();
	}

	/**
	 * @param roleNode
	 */
	@Override
	public void loadAndParse(Node roleNode) throws XPathExpressionException {
		if (roleNode == null) {
			Assert.precondition(false, "roleNode is null"); //$NON-NLS-1$
		}

		XPathFactory xPathFactory = XPathFactory.newInstance();

		NodeList assignmentReasonNodes = (NodeList) xPathFactory.newXPath().evaluate(
				"assignmentReasons/assignmentReason", roleNode, XPathConstants.NODESET);

		for (int i = 0; i < assignmentReasonNodes.getLength(); i++) {
			Node assignmentReasonNode = assignmentReasonNodes.item(i);

			String assignmentReasonStr = xPathFactory.newXPath().evaluate(
					"@name", assignmentReasonNode);

			// valueOf throws IllegalArgumentException if the name is not a constant of the reason
			// enum, which ends the parse.
			A assignmentReason = Enum.valueOf(_assignmentReasonClass, assignmentReasonStr);
			_assignmentReasons.add(assignmentReason);
			
			// The target role query runs relative to the current reason node, so each role is
			// bound to the reason that contains it.
			parseTargetRoleNodes(assignmentReason, (NodeList) xPathFactory.newXPath().evaluate(
					"targetRoles/targetRole", assignmentReasonNode, XPathConstants.NODESET));
		}
	}

	/**
	 * parse target role nodes
	 */
	protected void parseTargetRoleNodes(A assignmentReason, NodeList targetRoleNodes) throws XPathExpressionException {
		
		// A reason with no target role children places no limit on target roles.
		if (targetRoleNodes.getLength() == 0) {
			
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINE, assignmentReason + " has no specific target roles");
			}

			_assignmentReasonsWithoutRestrictions.add(assignmentReason);

		} else {
			
			XPathFactory xPathFactory = XPathFactory.newInstance();

			Set<R> targetRoles = new TreeSet<R>();
			
			for (int i = 0; i < targetRoleNodes.getLength(); i++) {
				Node targetRoleNode = targetRoleNodes.item(i);

				String targetRoleStr = xPathFactory.newXPath().evaluate(
						"@name", targetRoleNode);
				
				R targetRole = Enum.valueOf(_targetRoleClass, targetRoleStr);
				
				targetRoles.add(targetRole);
			}
			
			// If a reason is listed twice with roles, only the role set from its last listing is
			// kept, because put replaces the earlier value.
			_assignmentReasonAndTargetRoles.put(assignmentReason, targetRoles);
		}
	}
	
	private Class<A> _assignmentReasonClass;
	private Class<R> _targetRoleClass;
	
	/**
	 * Set of assignment reasons, each distinct
	 */
	private Set<A> _assignmentReasons;
	
	/**
	 * Set of assignment reasons for which no target role restrictions exist
	 */
	private Set<A> _assignmentReasonsWithoutRestrictions;

	/**
	 * A map linking assignment reasons to their restricting target roles
	 */
	private Map<A, Set<R>> _assignmentReasonAndTargetRoles;
	
	/**
	 * @return distinct set of assignment reasons
	 */
	public Set<A> getAssignmentReasons() {
		return _assignmentReasons;
	}

	/**
	 * @return boolean
	 */
	public boolean containsRestrictionsOnTargetRoles(A assignmentReason) {
		// Returns true for any reason not in the unrestricted set, including a reason that was
		// never parsed.
		return !_assignmentReasonsWithoutRestrictions.contains(assignmentReason);
	}
	
	/**
	 * @return set of assignment reasons without target role restrictions
	 */
	public Set<A> getAssignmentReasonsWithoutTargetRoles() {
		return _assignmentReasonsWithoutRestrictions;
	}

	/**
	 * @return set of target roles for the assignment reason
	 */
	public Set<R> getTargetRoles(A assignmentReason) {
		// Returns null both for reasons without restrictions and for reasons that were never
		// parsed.
		return _assignmentReasonAndTargetRoles.get(assignmentReason);
	}
	
	/**
	 * @return map 
	 */
	public Map<A, Set<R>> getAssignmentReasonAndTargetRoles() {
		return _assignmentReasonAndTargetRoles;
	}
	
}
