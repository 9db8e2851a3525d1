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
 * This class stores parsed data from the resource file for the <code>TRANSFERWORKITEM</code> action.
 * 
 * 
 * @ibm-private-in-use
 */
public abstract class TransferWIAuthorizationDetails<A extends Enum<A>, R extends Enum<R>>
    extends UserAuthorizationDetails
{

    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009.\n\n"; //$NON-NLS-1$

    /**
     * Kept because generic types are erased; Enum.valueOf needs the class objects at runtime.
     */
    private Class<A>           _assignmentReasonClass;
    private Class<R>           _targetRoleClass;

    // assignmentReasons covers the keys of assignmentReasonAndTargetRoles & assignmentReasonsWithoutRestrictions
    private Set<A>             _assignmentReasons;
    private Set<A>             _assignmentReasonsWithoutRestrictions;
    /**
     * Only reasons with at least one target role get an entry, so get returns null for
     * unrestricted or unknown reasons.
     */
    private Map<A, Set<R>>     _assignmentReasonAndTargetRoles;

    TransferWIAuthorizationDetails(Class<A> assignmentReasonClass, Class<R> targetRoleClass)
    {
        super();

        // The asserts run only when one class is null; each checks its own argument so the message
        // names the null one.
        if (assignmentReasonClass == null || targetRoleClass == null)
        {
            Assert.precondition((assignmentReasonClass != null), "assignmentReasonClass is null");
            Assert.precondition((targetRoleClass != null), "targetRoleClass is null");
        }

        _assignmentReasonClass = assignmentReasonClass;
        _targetRoleClass = targetRoleClass;

        _assignmentReasons = new TreeSet<A>();
        _assignmentReasonsWithoutRestrictions = new TreeSet<A>();
        _assignmentReasonAndTargetRoles = new HashMap<A, Set<R>>();
    }

    @Override
    public void loadAndParse(Node roleNode) throws XPathExpressionException
    {

        if (roleNode == null)
        {
            Assert.precondition(false, "roleNode is null");
        }

        XPathFactory xpfactory = XPathFactory.newInstance();
        NodeList assignmentReasonNodes = (NodeList) xpfactory.newXPath().evaluate("assignmentReasons/assignmentReason", roleNode,
                XPathConstants.NODESET);

        // A reason listed twice is still one entry in _assignmentReasons, but its later roles
        // replace the earlier map entry, and it can end up both unrestricted and mapped.
        for (int reason_i = 0; reason_i < assignmentReasonNodes.getLength(); reason_i++)
        {
            // each rule Node is structured like that:
            // <assignmentReason name="ADHOC">
            // <targetRoles>
            // <targetRole name="OWNER"/>
            // <targetRole name="ADMIN"/>
            // </targetRoles></assignmentReason>
            Node assignmentReasonNode = assignmentReasonNodes.item(reason_i);

            String assignmentReasonName = xpfactory.newXPath().evaluate("@name", assignmentReasonNode);
            // Throws IllegalArgumentException for a name not in the enum, leaving earlier reasons
            // already stored.
            A assignmentReason = Enum.<A> valueOf(_assignmentReasonClass, assignmentReasonName);

            // store every assignment reason in the _assignmentReasons Set
            _assignmentReasons.add(assignmentReason);

            NodeList targetRoleNodes = (NodeList) xpfactory.newXPath().evaluate("targetRoles/targetRole", assignmentReasonNode, XPathConstants.NODESET);
            parseTargetRoleNodes(assignmentReason, targetRoleNodes);
        }
    }

    /**
     * Parse the <code>targetRoleNodes</code> into a target role map to the given <code>assignmentReason</code>.
     * 
     * <p>
     * If the <code>targetRoleNodes</code> are <i>empty</i>, the <code>assignmentReason</code> is
     * recorded as one without target role restrictions instead.
     * </p> 
     * @param assignmentReason The assignment reason to which the roles shall be mapped.
     * @param targetRoleNodes The target role node enumeration defined in the xml resource file.
     * @throws XPathExpressionException
     */
    protected void parseTargetRoleNodes(A assignmentReason, NodeList targetRoleNodes) throws XPathExpressionException
    {

        // - if the targetRoles Node is empty: the assignment reason has no restrictions.
        // <targetRoles></targetRoles>
        if (targetRoleNodes.getLength() == 0)
        {
            // An empty or absent targetRoles element means any target role is allowed, for example
            // ADHOC with no roles.
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.LEVEL_FINE, assignmentReason + " has no specific target roles");
            }
            _assignmentReasonsWithoutRestrictions.add(assignmentReason);
        }
        else
        {

            XPathFactory xpfactory = XPathFactory.newInstance();

            // TreeSet sorts roles by enum order and drops duplicate role entries.
            Set<R> targetRoles = new TreeSet<R>();
            // - if the targetRoles Node contains entries: collect the target roles and map them
            // to the assignmentReason
            for (int target_i = 0; target_i < targetRoleNodes.getLength(); target_i++)
            {
                Node targetRoleNode = targetRoleNodes.item(target_i);

                String targetRoleName = xpfactory.newXPath().evaluate("@name", targetRoleNode);
                // An unknown role name throws IllegalArgumentException and the reason gets no map
                // entry.
                R targetRole = Enum.valueOf(_targetRoleClass, targetRoleName);

                targetRoles.add(targetRole);
            }

            _assignmentReasonAndTargetRoles.put(assignmentReason, targetRoles);
        }
    }

    public Set<A> getAssignmentReasons()
    {
        return _assignmentReasons;
    }

    /**
     * Whether or not the given assignment reason contains target role restrictions.
     * 
     * @param assignmentReason The assignment reason to be checked for restrictions.
     * @return true if there are restrictions on the target roles of the given assignment reason.
     */
    public boolean containsRestrictionsOnTargetRoles(A assignmentReason)
    {
        return !_assignmentReasonsWithoutRestrictions.contains(assignmentReason);
    }

    /**
     * Get the assignment reasons without target roles restrictions.
     * @return The Set of assignment reasons without target roles restrictions.
     */
    public Set<A> getAssignmentReasonsWithoutTargetRoles()
    {
        return _assignmentReasonsWithoutRestrictions;
    }

    /**
     * Get the target roles for the given assignment reason.
     * @param assignmentReason The assignment reason which is checked for restrictions.
     * @return The target roles for the given <code>assignmentReason</code>
     * or <code>null</code> if there are no specific target roles restrictions.
     */
    public Set<R> getTargetRoles(A assignmentReason)
    {
        // Returns null both for unrestricted reasons and for reasons not configured at all.
        return _assignmentReasonAndTargetRoles.get(assignmentReason);
    }

    /**
     * Get the assignment reasons with target roles restrictions mapped to their target roles.
     * @return the map of assignment reasons to roles.
     */
    public Map<A, Set<R>> getAssignmentReasonAndTargetRoles()
    {
        return _assignmentReasonAndTargetRoles;
    }

}
