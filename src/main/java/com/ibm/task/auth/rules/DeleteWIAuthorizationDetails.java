/*
 * Collects the assignment reasons named under a delete rule node into an ordered set of enum
 * values, which callers read through getAssignmentReasons once parsing is done.
 */
package com.ibm.task.auth.rules;

import com.ibm.task.enums.EAssignmentReason;

import java.util.Set;
import java.util.TreeSet;

import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This class stores parsed data from the resource file for the <code>DELETEWORKITEM</code> action.
 * 
 * 
 * 
 * 
 * @ibm-private-in-use
 */
public class DeleteWIAuthorizationDetails extends UserAuthorizationDetails
{

    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009, 2010.\n\n"; //$NON-NLS-1$

    private Set<EAssignmentReason> _assignmentReasons;

    public DeleteWIAuthorizationDetails()
    {
        super();
        _assignmentReasons = new TreeSet<EAssignmentReason>();
    }

    /**
     * Each call adds to the same set and never clears it, so reasons read from earlier nodes stay
     * in place.
     */
    @Override
    public void loadAndParse(Node ruleNode) throws XPathExpressionException
    {
        XPathFactory xpfactory = XPathFactory.newInstance();
        // The path is relative to the rule node: only assignmentReason elements nested in
        // assignmentReasons are read, in document order.
        NodeList assignmentReasonNodes = (NodeList) xpfactory.newXPath().evaluate("assignmentReasons/assignmentReason", ruleNode,
                XPathConstants.NODESET);
        
        for (int rule_i = 0; rule_i < assignmentReasonNodes.getLength(); rule_i++)
        {
            // each rule Node is structured like that:
            //<rule name="create-conditional" dependsOn="enterprise">
            //  <assignmentReasons>
            //    <assignmentReason name="ESCALATION">
            //    </assignmentReason>
            //  </assignmentReasons>
            //</rule>
            Node assignmentReasonNode = assignmentReasonNodes.item(rule_i);
            String assignmentReasonName = xpfactory.newXPath().evaluate("@name", assignmentReasonNode);
            // The @name text must match a constant name exactly; any other value makes valueOf
            // throw IllegalArgumentException.
            EAssignmentReason assignmentReason = EAssignmentReason.valueOf(assignmentReasonName);

            _assignmentReasons.add(assignmentReason);
        }
    }

    /**
     * Returns the field itself, so changes a caller makes to the set alter what later callers see.
     */
    public Set<EAssignmentReason> getAssignmentReasons()
    {
        return _assignmentReasons;
    }

}
