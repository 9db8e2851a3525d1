package com.ibm.bpe.fdl2bpel.converter;
import com.ibm.bpe.fdl2bpel.fdl.FdlProcessingOption;
import com.ibm.bpe.fdl2bpel.fdl.FdlSchedulingServerContext;
import com.ibm.bpe.fdl2bpel.fdl.FdlScreenPosition;
import com.ibm.bpe.fdl2bpel.fdl.FdlServer;
import com.ibm.bpe.fdl2bpel.fdl.FdlServerCommonSetting;
import com.ibm.bpe.fdl2bpel.fdl.FdlServerDefaultSetting;
import com.ibm.bpe.fdl2bpel.fdl.FdlServerID;
import com.ibm.bpe.fdl2bpel.fdl.FdlServerSetting;
import com.ibm.bpe.fdl2bpel.fdl.FdlSessionDefaultSetting;
import com.ibm.bpe.fdl2bpel.fdl.FdlSink;
import com.ibm.bpe.fdl2bpel.fdl.FdlSource;
import com.ibm.bpe.fdl2bpel.fdl.FdlStaffRoleOrgLevel;
import com.ibm.bpe.fdl2bpel.fdl.Node;
import com.ibm.bpe.fdl2bpel.fdl.NopVisitor;
import com.ibm.bpe.fdl2bpel.fdl.ParseException;
import com.ibm.bpe.fdl2bpel.fdl.Token;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class FDL2XFDLVisitor extends NopVisitor {
    /** the resulting XFDL document */
    private Document doc;

    /** the visitor to transform conditions into XFDL ones*/
    private Condition2XFDL condition2XFDL = null;

    @Override
    public Object visit(FdlSchedulingServerContext node, Object data) throws ParseException {
        Element parent = (Element) data;

        // The keyword is the first token and the value the last one; interval keywords instead
        // build child elements from child 0.
        String tokenString1 = node.getFirstToken().image;
        String tokenString2 = node.getLastToken().image;

        String attribute = null;
        String value = tokenString2;

        if(tokenString1.equals("CREATE_NOTIFICATION_ITEMS_THRESHOLD")){
            attribute = "createNotificationItemsThreshold";
        } else if (tokenString1.equals("DELETE_NOTIFICATION_ITEMS_THRESHOLD")){
            attribute = "deleteNotificationItemsThreshold";
        } else if(tokenString1.equals("NOTIFICATION_CHECK_INTERVAL")){
            Element element = doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:notificationCheckInterval");
            parent.appendChild(element);
            Node child = node.jjtGetChild(0);
            child.jjtAccept(this, element);
        } else if(tokenString1.equals("SUSPENSION_CHECK_INTERVAL")){
            Element element = doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:suspensionCheckInterval");
            parent.appendChild(element);
            Node child = node.jjtGetChild(0);
            child.jjtAccept(this, element);
        }

        // Only scalar keywords set an attribute; unknown keywords are ignored without effect.
        if(attribute != null) {
            parent.setAttribute(attribute, value);
        }

        return null;
    }

    @Override
    public Object visit(FdlScreenPosition node, Object data) throws ParseException {
        Element parent = (Element) data;
        // The x position is the second token and the y position the last.
        String xpos = node.getFirstToken().next.image;
        String ypos = node.getLastToken().image;

        parent.setAttribute("xpos", xpos);
        parent.setAttribute("ypos", ypos);

        return null;
    }

    @Override
    public Object visit(FdlServer node, Object data) throws ParseException {

        Element parent = (Element) data;
        Element elemServer = doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:server");

        int idx = 0;
        // the first child is either the name or a processing option
        Node childName = node.jjtGetChild(idx);
        // A leading processing option returns the element the server must be placed under; without
        // it the server goes directly under parent.
        if(childName instanceof FdlProcessingOption){
            // the processing option yields the element that receives the server
            Element elemServerObject = (Element)childName.jjtAccept(this, parent);
            // the server is a child of the server object
            elemServerObject.appendChild(elemServer);
            idx++;
            childName = node.jjtGetChild(idx);
        } else {
            // we put the new server directly below the parent
            parent.appendChild(elemServer);
        }

        // get the name and set it
        Token tkName = (Token)childName.jjtAccept(this, null);
        elemServer.setAttribute("name", tkName.image);
        idx++;

        // process all the settings
        for(int i = idx; i < node.jjtGetNumChildren(); i++) {
            Node child = node.jjtGetChild(i);

            // Only setting children are processed; other children are ignored here.
            if (child instanceof FdlServerSetting) {
                child.jjtAccept(this, elemServer);
            }

            if (child instanceof FdlServerDefaultSetting) {
                child.jjtAccept(this, elemServer);
            }
        }

        // copy the user defined program execution server configurations
        Token t = node.getFirstToken();
        Token tLast = node.getLastToken();
        boolean bDone = false;
        // cycle to find the user defined configurations
        while(!t.image.equals("USER_DEFINED_PROGRAM_EXECUTION_SERVER")){
            if(t == tLast){
                bDone = true;
                break;
            }
            t = t.next;
        }

        // Handles several USER_DEFINED_PROGRAM_EXECUTION_SERVER blocks in one server definition;
        // each block gets its own configuration element under the same server.
        while(!bDone && t.image.equals("USER_DEFINED_PROGRAM_EXECUTION_SERVER")){
            Element elemESConfiguration = doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:userDefinedProgramExecutionServer");


            // Once a user defined configuration is found, the server name attribute set earlier is
            // replaced by the nameConvert form of the same token, so both naming paths must stay
            // in step.
            String convName = nameConvert(tkName, 3);
            elemServer.setAttribute("name", convName);
            elemServer.appendChild(elemESConfiguration);

            while(true){
                // This overload takes a token instead of a node, writes one configuration entry
                // into elemESConfiguration and returns the token it stopped on, which is why t is
                // reassigned here.
                t = (Token) visit(null, elemESConfiguration, t);

                // end of configuration
                if(t == tLast){
                    bDone = true;
                    break;
                }
                // further configuration keywords follow
                if(t.next.image.equals("MQSYSTEM") || t.next.image.equals("MESSAGE_FORMAT") ||
                    t.next.image.equals("PHYSICAL_QUEUE_NAME") || t.next.image.equals("QUEUE_MANAGER_NAME")||
                    t.next.image.equals("VERSION") || t.next.image.equals("RELEASE") ||
                    t.next.image.equals("LEVEL")){
                    continue;
                }
                t = t.next;
                break;
            }
            // cycle to find the user defined configurations
            while(!bDone && !t.image.equals("USER_DEFINED_PROGRAM_EXECUTION_SERVER")){
                if(t == tLast){
                    bDone = true;
                    break;
                }
                t = t.next;
            }
        }

        // done
        return null;
    }

    @Override
    public Object visit(FdlServerCommonSetting node, Object data) throws ParseException {

        Element parent = (Element) data;
        Token t = node.getFirstToken();
        Token tLast = node.getLastToken();

        String tokenString1 = t.image;
        String tokenString2 = tLast.image;

        String attribute = null;
        String value = null;
        if(tokenString1.equals("ATTACH_MODE")){
            attribute = "attachMode";
            String r = tokenString2;
            // Mode and control values are stored in lower case, while counts and the control
            // context keep the original spelling.
            value = r.toLowerCase();
        } else if(tokenString1.equals("START_MODE")){
            attribute = "startMode";
            String r = tokenString2;
            value = r.toLowerCase();
        } else if(tokenString1.equals("START_TIME")){
            Element element = doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:startTimeEvent");
            parent.appendChild(element);
            Node child = node.jjtGetChild(0);
            child.jjtAccept(this, element);
        } else if(tokenString1.equals("STOP_TIME")){
            Element element = doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:stopTimeEvent");
            parent.appendChild(element);
            Node child = node.jjtGetChild(0);
            child.jjtAccept(this, element);
        } else if(tokenString1.equals("CHECK_INTERVAL")){
            Element element = doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:checkInterval");
            parent.appendChild(element);
            Node child = node.jjtGetChild(0);
            child.jjtAccept(this, element);
        } else if(tokenString1.equals("INSTANCE_MODE")){
            attribute = "instanceMode";
            String r = tokenString2;
            value = r.toLowerCase();
        } else if(tokenString1.equals("NUMBER_OF_INSTANCES")){
            attribute = "numOfInstances";
            String r = tokenString2;
            value = r;

        } else if(tokenString1.equals("EXTERNAL_CONTROL")){
            attribute = "externalControl";
            String r = tokenString2;
            value = r.toLowerCase();
        } else if(tokenString1.equals("EXTERNAL_CONTROL_CONTEXT")){
            attribute = "externalControlContext";
            String r = tokenString2;
            value = r;
        }

        if(attribute != null) {
            parent.setAttribute(attribute, value);
        }
        return null;
    }

    @Override
    public Object visit(FdlServerDefaultSetting node, Object data) throws ParseException {

        Element parent = (Element) data;
        Element elemSetting = null;

        // The server type is the second token of the node; unknown types produce no element.
        String typeSetting = node.getFirstToken().next.image;

        if(typeSetting.equals("EXECUTION_SERVER")){
            String name = "executionServerDefaultSetting";
            // An existing settings element of this type is reused, so several default setting
            // nodes for the same server type merge into one element.
            elemSetting = getChildNS(parent, "http://www.ibm.com/workflow/2003", "executionServerDefaultSetting");
            if(elemSetting == null){
                elemSetting = doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:" + name);
                parent.appendChild(elemSetting);
            }
            node.childrenAccept(this, elemSetting);
        } else if(typeSetting.equals("SCHEDULING_SERVER")){
            String name = "schedulingServerDefaultSetting";
            elemSetting = getChildNS(parent, "http://www.ibm.com/workflow/2003", "schedulingServerDefaultSetting");
            if(elemSetting == null){
                elemSetting = doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:" + name);
                parent.appendChild(elemSetting);
            }
            node.childrenAccept(this, elemSetting);
        } else if(typeSetting.equals("MODELING_SERVER")){
            String name = "modelingServerDefaultSetting";
            elemSetting = getChildNS(parent, "http://www.ibm.com/workflow/2003", "modelingServerDefaultSetting");
            if(elemSetting == null){
                elemSetting = doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:" + name);
                parent.appendChild(elemSetting);
            }
            node.childrenAccept(this, elemSetting);
        } else if(typeSetting.equals("GATEWAY_SERVER")){
            String name = "gatewayServerDefaultSetting";
            elemSetting = getChildNS(parent, "http://www.ibm.com/workflow/2003", "gatewayServerDefaultSetting");
            if(elemSetting == null){
                elemSetting = doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:" + name);
                parent.appendChild(elemSetting);
            }
            node.childrenAccept(this, elemSetting);
        } else if(typeSetting.equals("DISTRIBUTION_SERVER")){
            String name = "distributionServerDefaultSetting";
            elemSetting = getChildNS(parent, "http://www.ibm.com/workflow/2003", "distributionServerDefaultSetting");
            if(elemSetting == null){
                elemSetting = doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:" + name);
                parent.appendChild(elemSetting);
            }
            node.childrenAccept(this, elemSetting);
        } else if(typeSetting.equals("CLEANUP_SERVER")){
            String name = "cleanupServerDefaultSetting";
            elemSetting = getChildNS(parent, "http://www.ibm.com/workflow/2003", "cleanupServerDefaultSetting");
            if(elemSetting == null){
                elemSetting = doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:" + name);
                parent.appendChild(elemSetting);
            }
            node.childrenAccept(this, elemSetting);
        } else if(typeSetting.equals("PROGRAM_EXECUTION_SERVER")){
            String name = "programExecutionServerDefaultSetting";
            elemSetting = getChildNS(parent, "http://www.ibm.com/workflow/2003", "programExecutionServerDefaultSetting");
            if(elemSetting == null){
                elemSetting = doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:" + name);
                parent.appendChild(elemSetting);
            }
            node.childrenAccept(this, elemSetting);
        }

        return null;
    }

    @Override
    public Object visit(FdlServerID node, Object data) throws ParseException {
        Element parent = (Element) data;

        String tkString = node.getLastToken().image;
        boolean doNaming = false;

        String type = null;
        if(tkString.equals("CLEANUP_SERVER")){
            type = "CleanupServer";
        } else if(tkString.equals("DISTRIBUTION_SERVER")){
            type = "DistributionServer";
        } else if(tkString.equals("EXECUTION_SERVER")){
            type = "ExecutionServer";
        } else if(tkString.equals("GATEWAY_SERVER")){
            type = "GatewayServer";
        } else if(tkString.equals("MODELING_SERVER")){
            type = "ModelingServer";
        } else if(tkString.equals("PROGRAM_EXECUTION_SERVER") || tkString.equals("PES")){
            type = "ProgramExecutionServer";
            doNaming = true;
        } else if(tkString.equals("USER_DEFINED_PROGRAM_EXECUTION_SERVER") || tkString.equals("UPES")){
            type = "userDefinedProgramExecutionServer";
            doNaming = true;
        } else if(tkString.equals("SCHEDULING_SERVER")){
            type = "SchedulingServer";
        }

        // create one server element per name
        for(int i = 0; i < node.jjtGetNumChildren(); i++){
            Token t = getAccept(node, i);
            Element element = doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:server");

            String name = null;
            if(doNaming) {
                name = nameConvert(t, 3);
            } else {
                name =  t.image;
            }

            element.setAttribute("name", name);
            element.setAttribute("type", type);
            parent.appendChild(element);
        }

        return null;
    }

    @Override
    public Object visit(FdlServerSetting node, Object data) throws ParseException {
        Element parent = (Element) data;

        String typeSetting = node.getFirstToken().image;

        // Related group and related system each yield a child element whose name comes from the
        // accepted token.
        if(typeSetting.equals("RELATED_GROUP")){
            String name = "relatedGroup";
            Element elemRelatedGroup = doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:" + name);
            String tkName = getAccept(node).image;
            elemRelatedGroup.setAttribute("name", tkName);
            parent.appendChild(elemRelatedGroup);
        } else if(typeSetting.equals("RELATED_SYSTEM")){
            String name = "relatedSystem";
            Element elemRelatedSystem = doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:" + name);
            String tkName = getAccept(node).image;
            elemRelatedSystem.setAttribute("name", tkName);
            parent.appendChild(elemRelatedSystem);
        } else if(typeSetting.equals("DESCRIPTION") || typeSetting.equals("DOCUMENTATION")){
            // Description and documentation share one handler that writes into the parent.
            processDescDoc(parent, node);
        }
        return null;
    }

    @Override
    public Object visit(FdlSessionDefaultSetting node, Object data) throws ParseException {
        Element parent = (Element) data;
        Element elemSetting = null;

        Token tFirst = node.getFirstToken();
        Token tLast = node.getLastToken();

        String tkString1 = tFirst.image;
        String tkString2 = tLast.image;

        // Unified logon is detected by its keyword in last place; a leading NO gives "no", any
        // other first token gives "yes".
        if(tkString2.equals("UNIFIED_LOGON")){
            if(tkString1.equals("NO")){
                parent.setAttribute("unifiedLogon", "no");
            } else {
                parent.setAttribute("unifiedLogon", "yes");
            }
        } else if(tkString1.equals("MAXIMUM_INVALID_LOGONS")){
            // The numeric value is copied verbatim from the last token.
            parent.setAttribute("maxInvalidLogons", tkString2);
        } else if(tkString1.equals("SESSION_EXPIRATION_CHECK_INTERVAL")){
            elemSetting = doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:checkSessionExpiration");
            parent.appendChild(elemSetting);
            Node child = node.jjtGetChild(0);
            child.jjtAccept(this, elemSetting);
        } else if(tkString1.equals("LOGON_BLOCK_TIME")){
            elemSetting = doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:logonBlockTime");
            parent.appendChild(elemSetting);
            Node child = node.jjtGetChild(0);
            child.jjtAccept(this, elemSetting);
        } else if(tkString1.equals("SESSION_EXPIRATION_TIME")){
            elemSetting = doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:sessionExpiration");
            parent.appendChild(elemSetting);
            Node child = node.jjtGetChild(0);
            child.jjtAccept(this, elemSetting);
        }
        return null;
    }

    @Override
    public Object visit(FdlSink node, Object data) throws ParseException {
        Element parent = (Element) data;
        // All sinks share one output element named SINK and its layout; each sink only adds its
        // own symbol.
        Element elemOutput = getChildNS(parent, "http://www.ibm.com/workflow/2003", "output");
        if(elemOutput == null){
            elemOutput = doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:output");
            elemOutput.setAttribute("name", "SINK");
            parent.appendChild(elemOutput);
        }

        Element elemLayout = getChildNS(elemOutput, "http://www.ibm.com/workflow/2003", "layout");
        if(elemLayout == null){
            elemLayout = doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:layout");
            elemOutput.appendChild(elemLayout);
        }

        Element elemSymbol = doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:symbol");
        elemLayout.appendChild(elemSymbol);
        // The symbol id is the token following the keyword.
        elemSymbol.setAttribute("id", node.getFirstToken().next.image);

        // A single child is taken to be the screen position; with no child the symbol has no
        // coordinates.
        if(node.jjtGetNumChildren() == 1){
            node.jjtGetChild(0).jjtAccept(this, elemSymbol); //fdlScreenPosition
        }

        return null;
    }

    @Override
    public Object visit(FdlSource node, Object data) throws ParseException {
        Element parent = (Element) data;
        // All sources share one input element named SOURCE and its layout; each source only adds
        // its own symbol.
        Element elemInput = getChildNS(parent, "http://www.ibm.com/workflow/2003", "input");
        if(elemInput == null){
            elemInput = doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:input");
            elemInput.setAttribute("name", "SOURCE");
            parent.appendChild(elemInput);
        }

        Element elemLayout = getChildNS(elemInput, "http://www.ibm.com/workflow/2003", "layout");
        if(elemLayout == null){
            elemLayout = doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:layout");
            elemInput.appendChild(elemLayout);
        }

        Element elemSymbol = doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:symbol");
        elemLayout.appendChild(elemSymbol);
        elemSymbol.setAttribute("id", node.getFirstToken().next.image);

        // A single child is taken to be the screen position; with no child the symbol has no
        // coordinates.
        if(node.jjtGetNumChildren() == 1){
            node.jjtGetChild(0).jjtAccept(this, elemSymbol); //fdlScreenPosition
        }

        return null;
    }

    @Override
    public Object visit(FdlStaffRoleOrgLevel node, Object data) throws ParseException {
        Element parent = (Element) data;

        Token tFirst = node.getFirstToken();
        Token tLast = node.getLastToken();
        String tkString = tFirst.image;
        Element elem;

        if(tkString.equals("MEMBER")){

            /* member_specification
                :   (&quot;MEMBER&quot; member:condition_footnote)
                    (&quot;ROLE&quot; role:role_footnote)+
                    (&quot;TAKEN_FROM&quot; role_taken_from:condition_footnote)? */

            // parameters are translated as conditions until a ROLE keyword is seen
            boolean bSchedCond = true;
            // Starts past MEMBER and the token after it; the do loop advances before testing, so
            // the first token examined is the third one of the node.
            Token tCurrent = tFirst.next; // w/o the MEMBER
            int idx = 0;

            // A do loop runs at least once and stops only when it reaches tLast, so the node must
            // hold at least three tokens.
            do {
                tCurrent = tCurrent.next;
                if(tCurrent.image.equals("ROLE")){
                    bSchedCond = false;
                } else if(tCurrent.image.equals("TAKEN_FROM")){
                    bSchedCond = true;
                } else {
                    elem = doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:role");
                    parent.appendChild(elem);

                    // idx counts only non-keyword tokens, so parameters are taken from the
                    // children in the same order they appear in the token stream.
                    Token tParam = getAccept(node, idx++);
                    // Parameters after ROLE become role names; those after MEMBER or TAKEN_FROM
                    // are translated as conditions.
                    if(bSchedCond == false) {
                        String name = nameConvert(tParam, 8);
                        elem.setAttribute("name", name);
                    } else {
                        condition2XFDL.translate(tParam, doc, elem);
                    }
                }
            } while(tCurrent != tLast);

        } else if(tkString.equals("ORGANIZATION")){

            /*
            organization_specification
                :   (&quot;ORGANIZATION&quot; organization:condition_footnote)
                    (&quot;TAKEN_FROM&quot; organization_taken_from:condition_footnote)?
                    (&quot;INCLUDE_CHILD_ORGANIZATIONS&quot; | &quot;MEMBERS_ONLY&quot;)?
                    (&quot;INCLUDE_REPORTING_MANAGERS&quot;)? */


            Element elemOrg = doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:organization");
            parent.appendChild(elemOrg);

            Token tParam = getAccept(node);

            // The token right after ORGANIZATION decides whether the organization is a condition
            // or a plain name.
            if(tFirst.next.image.equals("TAKEN_FROM")){
                condition2XFDL.translate(tParam, doc, elemOrg);
            } else {
                String orgName = nameConvert(tParam, 6);
                elemOrg.setAttribute("organization", orgName);
            }

            // Only the last token is checked, so at most one of these flags is set per
            // organization element.
            if(tLast.image.equals("INCLUDE_CHILD_ORGANIZATIONS")){
                elemOrg.setAttribute("includeChildOrganizations", "yes");
            } else if(tLast.image.equals("INCLUDE_REPORTING_MANAGERS")){
                elemOrg.setAttribute("includeReportingManagers", "yes");
            } else if(tLast.image.equals("MEMBERS_ONLY")){
                elemOrg.setAttribute("membersOnly", "yes");
            }

        } else if(tkString.equals("LEVEL")){

            /*
              level_specification
              :   (&quot;LEVEL&quot; level:condition_footnote)
              (&quot;FROM&quot; string_footnote  )
              &quot;TO&quot; string_footnote  )
            */

            Element elemLevel = doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:level");
            parent.appendChild(elemLevel);
            Token tCurrent = tFirst.next; // first token where information is
            String tString = tCurrent.image;
            // A TAKEN_FROM right after LEVEL means the first part is a condition; otherwise that
            // token itself is the "from" value.
            if(tString.equals("TAKEN_FROM")){
                // looks like string_footnote with TAKEN_FROM condition_footnote
                Token tParam = getAccept(node);
                condition2XFDL.translate(tParam, doc, elemLevel);
                // After a TAKEN_FROM first part, tCurrent is advanced one token so the offset
                // below lands on the same position as in the plain "from" case.
                tCurrent = tCurrent.next;
            } else {
                elemLevel.setAttribute("from", tString);
            }

            // optional second part
            if(tCurrent != tLast){
                // The "to" value is read four tokens past the current one, so this depends on the
                // exact token layout of the level rule; changing the grammar shifts this offset.
                tString = tCurrent.next.next.next.next.image;
                if(tString.equals("TAKEN_FROM")){
                    // looks like string_footnote with TAKEN_FROM condition_footnote
                    Token tParam =  getAccept(node, 1);
                    condition2XFDL.translate(tParam, doc, elemLevel);
                } else {
                    elemLevel.setAttribute("to", tString);
                }
            }

        }
        return null;
    }

}
