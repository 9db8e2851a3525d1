/*
 * Reads an authorization XML document into a table of AuthorizationRule objects indexed by rule
 * number. The stream overload of loadAuthData selects every authrule element and takes its class,
 * method and param text. It builds one case object per authcase child, and the enclosing group
 * element's name picks the case type. The private get* helpers turn the repeated children of one
 * authcase into int codes through the matching AuthorizationConstants lookup, and collapse the
 * list to a single -1 when a lookup yields -1. All XPath queries come from one factory held by the
 * instance, and the static entry point opens the file, delegates to the stream overload and closes
 * the file.
 */
package com.ibm.task.core.auth;

import java.io.FileInputStream;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import com.ibm.task.core.auth.AuthorizationConstants.EscalationException;
import com.ibm.task.core.auth.AuthorizationConstants.EscalationTemplateException;
import com.ibm.task.core.auth.AuthorizationConstants.Escalationstate;
import com.ibm.task.core.auth.AuthorizationConstants.Inclusion;
import com.ibm.task.core.auth.AuthorizationConstants.Instancebase;
import com.ibm.task.core.auth.AuthorizationConstants.Rule;
import com.ibm.task.core.auth.AuthorizationConstants.TaskException;
import com.ibm.task.core.auth.AuthorizationConstants.TaskTemplateException;
import com.ibm.task.core.auth.AuthorizationConstants.Taskkind;
import com.ibm.task.core.auth.AuthorizationConstants.Taskstate;
import com.ibm.task.core.auth.AuthorizationConstants.Tasksubstate;
import com.ibm.task.core.auth.AuthorizationConstants.Tasktemplatestate;
import com.ibm.task.core.auth.AuthorizationConstants.Userrole;

/*
 * Loads the authorization rules from an authorization data XML document.
 */
final class AuthorizationData
{
    public static final String COPYRIGHT = "\n\n" + "(C) Copyright IBM Corporation 2009.\n\n";
    
    /**
     * Shared by every query in this class; each evaluation creates a fresh XPath from it, so no
     * XPath object is reused between calls.
     */
    private final XPathFactory _xpfactory = XPathFactory.newInstance();
    
    /**
     * Parses the Authorization XML file.
     * 
     * @param authData path of the authorization XML file
     * @return the authorization rules, indexed by rule number
     * @throws Exception
     */
    public static AuthorizationRule[] loadAuthData( final String authData ) throws Exception
    {
        // The static method builds its own instance because the XPath factory is an instance
        // field.
        final FileInputStream stream = new FileInputStream( authData );
        try
        {
            return new AuthorizationData().loadAuthData( stream );
        }
        finally
        {
            // Runs whether parsing succeeds or throws, so the file handle is released on a
            // malformed document too.
            stream.close();
        }
    }
    
    /**
     * Parses the Authorization XML document.
     * 
     * @param is stream containing the authorization XML document
     * @return the authorization rules, indexed by rule number
     * @throws Exception
     */
    public AuthorizationRule[] loadAuthData( InputStream is ) throws Exception
    {
        DocumentBuilderFactory dbfactory = DocumentBuilderFactory.newInstance();
        // Turning off external general and parameter entities stops the parser from resolving
        // entity references that point outside the document.
        dbfactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
        dbfactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        DocumentBuilder dbuilder = null;
        Document document = null;
        NodeList apiLevelRules = null;
        
        // parse the document
        dbuilder = dbfactory.newDocumentBuilder();
        document = dbuilder.parse( is );
        // Matches authrule elements that are children of any child element of an allAuth element,
        // so every group (taskAuth, escalationAuth and so on) is gathered in one document-order
        // list.
        apiLevelRules = (NodeList)_xpfactory.newXPath().evaluate("//allAuth/*/authrule", document, XPathConstants.NODESET);
        
        // one slot per rule number
        AuthorizationRule[] authorizationRules = new AuthorizationRule[106];
        // for each authrule element in each group, parse its data and store it in the rule table
        for (int i = 0; i < apiLevelRules.getLength(); i++)
        {
            final Node authlevelrule = apiLevelRules.item(i);
            // The group element's name, read from the parent, is the only thing that decides which
            // case class is built for this rule's authcases below.
            final Node parent = ((Node)_xpfactory.newXPath().evaluate("..", authlevelrule, XPathConstants.NODE));
            final String apiType = parent.getNodeName();
            NodeList authCases = null;
            // A string-typed XPath result is the empty string when the element or its text is
            // absent, so a missing class, method or param gives "" rather than null.
            final String classname = _xpfactory.newXPath().evaluate("./class/text()", authlevelrule);
            final String methodname = _xpfactory.newXPath().evaluate("./method/text()", authlevelrule);
            final String variation = _xpfactory.newXPath().evaluate("./param/text()", authlevelrule);
            authCases = (NodeList)_xpfactory.newXPath().evaluate("./authcase", authlevelrule, XPathConstants.NODESET);
            // Sized to the number of authcase elements, and filled by index j so the cases keep
            // their document order.
            final AuthorizationCase[] authcases = new AuthorizationCase[authCases.getLength()];
            for (int j = 0; j < authCases.getLength(); j++)
            {
                int[] userroles = null;
                String comment = null;
                final Node currentNode = authCases.item(j);
                // User roles and the comment are read for every group type; the other dimensions
                // depend on the branch taken below.
                userroles = getUserroles( currentNode );
                comment = _xpfactory.newXPath().evaluate( "./comment/text()", currentNode );
                
                // Template and task cases share the task kind, instance base and inclusion type
                // lookups but read states from different constant sets, and only task cases read
                // substates.
                if ( apiType.equals("taskTemplateAuth") )
                {
                    int ttexception;
                    int[] states = null;
                    final int[] instancebases = getInstancebases( currentNode );
                    final int[] inclusiontypes = getInclusiontypes( currentNode );
                    final int[] taskkinds = getTaskkinds( currentNode );
                    states = getTaskTemplateStates( currentNode );
                    ttexception = getTaskTemplateException( currentNode );
                    authcases[j] = new TaskTemplateAuthorizationCase( taskkinds, instancebases, inclusiontypes, userroles, states, ttexception, comment );
                }
                else if (apiType.equals("taskAuth"))
                {
                    int[] states = null;
                    int[] substates = null;
                    final int[] instancebases = getInstancebases( currentNode );
                    final int[] inclusiontypes = getInclusiontypes( currentNode );
                    final int[] taskkinds = getTaskkinds( currentNode );
                    int tException;
                    states = getTaskStates( currentNode);
                    substates = getTaskSubstates( currentNode );
                    tException = getTaskException( currentNode );
                    authcases[j] = new TaskAuthorizationCase( taskkinds, instancebases, inclusiontypes,
                                                              userroles, states, substates, tException, comment );
                }
                else if (apiType.equals("escalationTemplateAuth"))
                {
                    int escTemplateException;
                    escTemplateException = getEscTemplateException( currentNode );
                    authcases[j] = new EscalationTemplateAuthorizationCase( userroles, escTemplateException, comment );
                }
                else if (apiType.equals("escalationAuth"))
                {
                    int escstates[] = null;
                    int escException;
                    escstates = getEscStates( currentNode );
                    escException = getEscException( currentNode );
                    authcases[j] = new EscalationAuthorizationCase( userroles, escstates, escException, comment );
                }
                else
                {
                    // An unknown group name aborts the whole load, so the caller gets no partially
                    // filled table.
                    throw new Exception("Found undefined authorization rule type: " + apiType );
                }
            }
            
            // The lookup key joins method and param with an underscore, so method "claim" with
            // param "x" gives "claim_x"; any rule number outside the array's range makes the store
            // below throw ArrayIndexOutOfBoundsException.
            final int authRuleNum = Rule.getValue( methodname + "_" + variation );
            
            // The first authrule mapping to a number creates the rule with its class, method and
            // param; a later authrule with the same number only appends its cases, so its own
            // class name is not kept.
            if ( authorizationRules[authRuleNum] == null )
                authorizationRules[authRuleNum] = new AuthorizationRule( classname, methodname, variation, authcases );
            else
            {
                authorizationRules[authRuleNum].add( authcases );
            }
        }
        // Slots whose number no authrule produced stay null, so readers of the table must allow
        // for empty entries.
        return authorizationRules;
    }
    
    /**
     * One code per taskkind child, in order; if any lookup returns -1 the result becomes the
     * single-element array {-1} and the codes already read and any later children are dropped,
     * e.g. codes 2, -1, 4 give {-1}. No taskkind children give an empty array.
     */
    private int[] getTaskkinds( final Node currentNode ) throws Exception
    {
        NodeList taskkindNodes = null;
        taskkindNodes = (NodeList)_xpfactory.newXPath().evaluate( "./taskkind", currentNode, XPathConstants.NODESET );
        int[] taskkinds = new int[taskkindNodes.getLength()];
        for (int k = 0; k < taskkindNodes.getLength(); k++)
        {
            final int taskkind = Taskkind.getValue (_xpfactory.newXPath().evaluate( "./text()", taskkindNodes.item(k))); 
            if (taskkind == -1)
            {
                taskkinds = new int[1];
                taskkinds[0] = taskkind;
                break;
            }
            taskkinds[k] = taskkind;
        }
        return taskkinds;
    }
    
    /**
     * Same collapse rule as the task kind helper, applied to instancebase children through the
     * Instancebase lookup.
     */
    private int[] getInstancebases( final Node currentNode ) throws Exception
    {
        NodeList instanceNodes = null;
        instanceNodes = (NodeList)_xpfactory.newXPath().evaluate("./instancebase", currentNode, XPathConstants.NODESET);
        int[] instancebases = new int[instanceNodes.getLength()];
        for (int k = 0; k < instanceNodes.getLength(); k++)
        {
            final int instancebase = Instancebase.getValue( _xpfactory.newXPath().evaluate("./text()", instanceNodes.item(k)));
            if (instancebase == -1)
            {
                instancebases = new int[1];
                instancebases[0] = instancebase;
                break;
            }	
            instancebases[k] = instancebase;
        }
        return instancebases;
    }
    
    /**
     * Same collapse rule, applied to inclusiontype children through the Inclusion lookup.
     */
    private int[] getInclusiontypes( final Node currentNode ) throws Exception
    {
        NodeList inclusionNodes = null;
        inclusionNodes = (NodeList)_xpfactory.newXPath().evaluate( "./inclusiontype", currentNode, XPathConstants.NODESET );
        int[] inclusiontypes = new int[inclusionNodes.getLength()];
        for (int k = 0; k < inclusionNodes.getLength(); k++)
        {
            final int inclusiontype = Inclusion.getValue(_xpfactory.newXPath().evaluate("./text()", inclusionNodes.item(k)));
            if (inclusiontype == -1)
            {
                inclusiontypes = new int[1];
                inclusiontypes[0] = inclusiontype;
                break;
            }
            inclusiontypes[k] = inclusiontype;
        }
        return inclusiontypes;
    }
    
    /**
     * Follows the same -1 collapse rule, and additionally treats the text "ANYexcORIGINATOR" as a
     * fixed expansion that ends the loop.
     */
    private int[] getUserroles( final Node currentNode ) throws Exception
    {
        NodeList userroleNodes = null;
        userroleNodes = (NodeList)_xpfactory.newXPath().evaluate( "./userrole", currentNode, XPathConstants.NODESET );
        int[] userroles = new int[userroleNodes.getLength()];
        for( int k = 0; k < userroleNodes.getLength(); k++ )
        {
            final String userroleString = _xpfactory.newXPath().evaluate("./text()", userroleNodes.item(k)); 
            final int userrole = Userrole.getValue( userroleString );
            // Checked before the string match, so if "ANYexcORIGINATOR" itself looked up to -1 the
            // result would be {-1}, not the expansion.
            if( userrole == -1 )
            {
                userroles = new int[1];
                userroles[0] = userrole;
                break;
            }
            else if( userroleString.equals( "ANYexcORIGINATOR" ) )
            {
                // expands to the fixed set of roles other than the originator
                userroles = new int[9];
                // Replaces any roles read from earlier userrole children, and later children are
                // not read, so the expansion is always exactly these nine values.
                userroles[0] = -3;
                userroles[1] = 5;
                userroles[2] = 6;
                userroles[3] = 7;
                userroles[4] = 1;
                userroles[5] = 4;
                userroles[6] = 2;
                userroles[7] = 3;
                userroles[8] = 10;
                break;
            }
            userroles[k] = userrole;
        }
        return userroles;
    }
    
    /**
     * Reads state children through the task template state lookup with the same -1 collapse rule;
     * shares the "./state" path with the task and escalation state helpers, so only the caller's
     * branch decides which constants apply.
     */
    private int[] getTaskTemplateStates( final Node currentNode ) throws Exception
    {
        NodeList stateNodes = null;
        stateNodes = (NodeList)_xpfactory.newXPath().evaluate( "./state", currentNode, XPathConstants.NODESET );
        int[] states = new int[stateNodes.getLength()];
        for( int k = 0; k < stateNodes.getLength(); k++ )
        {
            final int state = Tasktemplatestate.getValue(_xpfactory.newXPath().evaluate("./text()", stateNodes.item(k)));
            if (state == -1)
            {
                states = new int[1];
                states[0] = state;
                break;
            }
            states[k] = state;
        }
        return states;
    }
    
    /**
     * Like the other list helpers, but the text "ANYexcINACTIVE" expands to the eight Taskstate
     * constants listed below.
     */
    private int[] getTaskStates( final Node currentNode ) throws Exception
    {
        NodeList stateNodes = null;
        stateNodes = (NodeList)_xpfactory.newXPath().evaluate( "./state", currentNode, XPathConstants.NODESET );
        int[] states = new int[stateNodes.getLength()];
        for( int k = 0; k < stateNodes.getLength(); k++ )
        {
            final String taskStateString = _xpfactory.newXPath().evaluate( "./text()", stateNodes.item(k) ); 
            final int taskState = Taskstate.getValue( taskStateString );
            // The -1 check comes first, so it takes precedence over the "ANYexcINACTIVE" expansion
            // for the same element.
            if (taskState == -1)
            {
                states = new int[1];
                states[0] = taskState;
                break;
            }
            else if( taskStateString.equals( "ANYexcINACTIVE" ) )
            {
                // The expansion overwrites any states already collected and stops the loop, so
                // mixing it with other state children keeps only these eight.
                states = new int[8];
                states[0] = Taskstate.READY;
                states[1] = Taskstate.RUNNING;
                states[2] = Taskstate.CLAIMED;
                states[3] = Taskstate.TERMINATED;
                states[4] = Taskstate.EXPIRED;
                states[5] = Taskstate.FINISHED;
                states[6] = Taskstate.FAILED;
                states[7] = Taskstate.FORWARDED;
                break;
            }
            states[k] = taskState;
        }
        return states;
    }
    
    /**
     * Reads substate children through the Tasksubstate lookup with the same -1 collapse rule; only
     * taskAuth cases call this.
     */
    private int[] getTaskSubstates( final Node currentNode ) throws Exception
    {
        NodeList substateNodes = null;
        substateNodes = (NodeList)_xpfactory.newXPath().evaluate( "./substate", currentNode, XPathConstants.NODESET );
        int[] substates = new int[substateNodes.getLength()];
        for( int k = 0; k < substateNodes.getLength(); k++ )
        {
            final int substate = Tasksubstate.getValue(_xpfactory.newXPath().evaluate("./text()", substateNodes.item(k)));
            if (substate == -1)
            {
                substates = new int[1];
                substates[0] = substate;
                break;
            }
            substates[k] = substate;
        }
        return substates;
    }
    
    /**
     * Reads state children through the Escalationstate lookup with the same -1 collapse rule; only
     * escalationAuth cases call this.
     */
    private int[] getEscStates( final Node currentNode ) throws Exception
    {
        NodeList stateNodes = null;
        stateNodes = (NodeList)_xpfactory.newXPath().evaluate( "./state", currentNode, XPathConstants.NODESET );
        int[] escstates = new int[stateNodes.getLength()];
        for( int k = 0; k < stateNodes.getLength(); k++ )
        {
            final int escstate = Escalationstate.getValue(_xpfactory.newXPath().evaluate("./text()", stateNodes.item(k)));
            if (escstate == -1)
            {
                escstates = new int[1];
                escstates[0] = escstate;
                break;
            }
            escstates[k] = escstate;
        }
        return escstates;
    }
    
    /**
     * Returns a single code rather than an array: -1 when the authcase has no exception child,
     * otherwise the lookup of the first exception's text, with any further exception children
     * ignored.
     */
    private int getTaskTemplateException( final Node currentNode ) throws Exception
    {
        NodeList exceptNodes = null;
        exceptNodes = (NodeList)_xpfactory.newXPath().evaluate( "./exception", currentNode, XPathConstants.NODESET );
        if (exceptNodes.getLength() == 0)
        {
            return -1;
        }
        return TaskTemplateException.getValue(_xpfactory.newXPath().evaluate("./text()", exceptNodes.item(0)));
    }
    
    /**
     * Same shape as the template variant, using the TaskException lookup for taskAuth cases.
     */
    private int getTaskException( final Node currentNode ) throws Exception
    {
        NodeList exceptNodes = null;
        exceptNodes = (NodeList)_xpfactory.newXPath().evaluate( "./exception", currentNode, XPathConstants.NODESET );
        if (exceptNodes.getLength() == 0)
        {
            return -1;
        }
        return TaskException.getValue(_xpfactory.newXPath().evaluate("./text()", exceptNodes.item(0)));
    }
    
    /**
     * Same shape, using the EscalationTemplateException lookup for escalationTemplateAuth cases.
     */
    private int getEscTemplateException( final Node currentNode ) throws Exception
    {
        NodeList exceptNodes = null;
        exceptNodes = (NodeList)_xpfactory.newXPath().evaluate( "./exception", currentNode, XPathConstants.NODESET );
        if (exceptNodes.getLength() == 0)
        {
            return -1;
        }
        return EscalationTemplateException.getValue(_xpfactory.newXPath().evaluate("./text()", exceptNodes.item(0)));
    }
    
    /**
     * Same shape, using the EscalationException lookup for escalationAuth cases; an absent
     * exception element again yields -1.
     */
    private int getEscException( final Node currentNode ) throws Exception
    {
        NodeList exceptNodes = null;
        exceptNodes = (NodeList)_xpfactory.newXPath().evaluate( "./exception", currentNode, XPathConstants.NODESET );
        if (exceptNodes.getLength() == 0)
        {
            return -1;
        }
        return EscalationException.getValue(_xpfactory.newXPath().evaluate("./text()", exceptNodes.item(0)));
    }
}
