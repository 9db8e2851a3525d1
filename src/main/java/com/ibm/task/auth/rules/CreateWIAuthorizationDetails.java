/*
 * Reads the assignment reasons listed under a rule node and keeps them as an ordered set of enum
 * values, which callers fetch after loadAndParse has run.
 */
package com.ibm.task.auth.rules;

import com.ibm.bpe.util.Assert;
import com.ibm.task.enums.EAssignmentReason;

import java.util.Set;
import java.util.TreeSet;

import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This class stores parsed data from the resource file for the <code>CREATEWORKITEM</code> action.
 * 
 * @ibm-private-in-use
 */
@SuppressWarnings("boxing")
public class CreateWIAuthorizationDetails extends UserAuthorizationDetails
{

    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009, 2010.\n\n"; //$NON-NLS-1$

    /**
     * Because this is a TreeSet, the reasons are ordered by enum declaration order and repeated
     * names collapse into one entry; the set stays empty until loadAndParse finds reasons.
     */
    private Set<EAssignmentReason> _assignmentReasons;

    public CreateWIAuthorizationDetails()
    {
        super();
        _assignmentReasons = new TreeSet<EAssignmentReason>();
    }

    public void loadAndParse(Node roleNode) throws XPathExpressionException
    {

        if (roleNode == null)
        {
            Assert.precondition(false, "roleNode is null");
        }

        XPathFactory xpfactory = XPathFactory.newInstance();
        // Selects the assignmentReason children of the assignmentReasons element directly below
        // the role node; if there are none, the loop does nothing and the set stays empty.
        NodeList assignmentReasonNodes = (NodeList) xpfactory.newXPath().evaluate("assignmentReasons/assignmentReason", roleNode,
                XPathConstants.NODESET);

        for (int rule_i = 0; rule_i < assignmentReasonNodes.getLength(); rule_i++)
        {
            // each rule Node is structured like that:
            // <assignmentReason name="ADHOC">
            //
            Node assignmentReasonNode = assignmentReasonNodes.item(rule_i);

            String assignmentReasonName = xpfactory.newXPath().evaluate("@name", assignmentReasonNode);
            // Enum.valueOf is case-sensitive and throws IllegalArgumentException for a name with
            // no matching constant, which stops parsing with the earlier reasons already added.
            EAssignmentReason assignmentReason = Enum.valueOf(EAssignmentReason.class, assignmentReasonName);

            _assignmentReasons.add(assignmentReason);
        }

        return;
    }

    public Set<EAssignmentReason> getAssignmentReasons()
    {
        return _assignmentReasons;
    }

}
