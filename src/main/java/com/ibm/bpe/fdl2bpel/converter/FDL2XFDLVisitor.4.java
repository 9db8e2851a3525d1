package com.ibm.bpe.fdl2bpel.converter;

import com.ibm.bpe.fdl2bpel.fdl.FdlMemberCardinality;
import com.ibm.bpe.fdl2bpel.fdl.FdlMemberDeclaration;
import com.ibm.bpe.fdl2bpel.fdl.FdlMemberMap;
import com.ibm.bpe.fdl2bpel.fdl.FdlMemberSetting;
import com.ibm.bpe.fdl2bpel.fdl.FdlMemberType;
import com.ibm.bpe.fdl2bpel.fdl.FdlMessageSize;
import com.ibm.bpe.fdl2bpel.fdl.FdlName;
import com.ibm.bpe.fdl2bpel.fdl.FdlNode;
import com.ibm.bpe.fdl2bpel.fdl.FdlNodeSetting;
import com.ibm.bpe.fdl2bpel.fdl.FdlNotification;
import com.ibm.bpe.fdl2bpel.fdl.FdlOS2EXESetting;
import com.ibm.bpe.fdl2bpel.fdl.FdlObjectList;
import com.ibm.bpe.fdl2bpel.fdl.FdlOperationDefaultSetting;
import com.ibm.bpe.fdl2bpel.fdl.FdlOrganization;
import com.ibm.bpe.fdl2bpel.fdl.FdlOrganizationSetting;
import com.ibm.bpe.fdl2bpel.fdl.FdlPEADefaultSetting;
import com.ibm.bpe.fdl2bpel.fdl.FdlPEAgent;
import com.ibm.bpe.fdl2bpel.fdl.FdlPEAgentSetting;
import com.ibm.bpe.fdl2bpel.fdl.FdlProcessingOption;
import com.ibm.bpe.fdl2bpel.fdl.Node;
import com.ibm.bpe.fdl2bpel.fdl.NopVisitor;
import com.ibm.bpe.fdl2bpel.fdl.ParseException;
import com.ibm.bpe.fdl2bpel.fdl.Token;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Visitor that turns FDL member, node, organization, program execution agent and
 * setting nodes into XFDL elements on the given DOM element.
 */
public class FDL2XFDLVisitor extends NopVisitor
{
  /**
   * Shared by every visit method to create elements; it must be set before any node is visited,
   * because each visit that builds output calls doc.createElementNS.
   */
  private Document doc;

  /**
   * Used to translate member-map operands, TAKEN_FROM staff entries and TAKEN_FROM notification
   * expressions. It starts as null, so those visits need it set first or they throw a
   * NullPointerException.
   */
  private Condition2XFDL condition2XFDL = null;

  /**
   * Returns the name's first token, not a string. Callers cast the result to Token and use its
   * image, or pass the token to nameConvert.
   */
  public Object visit(FdlName n, Object arg) throws ParseException
  {
    return n.getFirstToken();
  }

  /* Members */

  /**
   * @see com.ibm.bpe.fdl2bpel.fdl.NopVisitor#visit(com.ibm.bpe.fdl2bpel.fdl.FdlMemberCardinality,
   *      java.lang.Object)
   */
  public Object visit(FdlMemberCardinality n, Object arg) throws ParseException
  {
    // Set the cardinality.
    String card = n.getFirstToken().next.image;
    // A cardinality of "0" adds no attribute, so the member keeps the default single-value form.
    // Only other values are written to the cardinality attribute.
    if (!"0".equals(card))
    {
      ((Element) arg).setAttribute("cardinality", card);
    }
    return null;
  }

  /**
   * @see com.ibm.bpe.fdl2bpel.fdl.NopVisitor#visit(com.ibm.bpe.fdl2bpel.fdl.FdlMemberDeclaration,
   *      java.lang.Object)
   */
  public Object visit(FdlMemberDeclaration n, Object arg) throws ParseException
  {
    Element structure = (Element) arg;
    // A declaration may list several names. Each name becomes its own fdl:member element and
    // receives all of the declaration's children, so type and cardinality are shared.
    for (int i = 0; i < n.jjtGetNumChildren(); i++)
    {
      Node node = n.jjtGetChild(i);
      if (node instanceof FdlName)
      {
        String var = nameConvert((Token) node.jjtAccept(this, null), 5);
        Element field = doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:member");
        field.setAttribute("name", var);
        // The children must be visited before the StructTable entry is made, because the type
        // attribute is only set while the FdlMemberType child is being visited.
        n.childrenAccept(this, field);
        structure.appendChild(field);
        // cache the struct variables.
        StructTable.put(structure.getAttribute("name"), var, (String) field.getAttribute("type"));
      }
    }
    return null;
  }

  /**
   * @see com.ibm.bpe.fdl2bpel.fdl.NopVisitor#visit(com.ibm.bpe.fdl2bpel.fdl.FdlMemberMap,
   *      java.lang.Object)
   */
  public Object visit(FdlMemberMap n, Object arg) throws ParseException
  {
    Element stArg = (Element) arg;
    // The first child is the source member and the second child is the target member. Both are
    // appended before they are translated, so the translator works on elements already placed in
    // the tree.
    Token sourceMemberToken = getAccept(n);
    Token targetMemberToken = (Token) n.jjtGetChild(1).jjtAccept(this, null);
    Element sourceMember = doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:sourceMember");
    Element targetMember = doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:targetMember");
    stArg.appendChild(sourceMember);
    stArg.appendChild(targetMember);
    // sourcemember
    condition2XFDL.translate(sourceMemberToken, doc, sourceMember);

    // targetMember
    condition2XFDL.translate(targetMemberToken, doc, targetMember);

    return null;
  }

  /**
   * @see com.ibm.bpe.fdl2bpel.fdl.NopVisitor#visit(com.ibm.bpe.fdl2bpel.fdl.FdlMemberSetting,
   *      java.lang.Object)
   */
  public Object visit(FdlMemberSetting n, Object arg) throws ParseException
  {
    Element member = (Element) arg;
    Token t = n.getFirstToken();
    String s = t.image;
    // Only description and documentation settings are handled on members. Any other setting is
    // ignored.
    if (s.equals("DESCRIPTION") || s.equals("DOCUMENTATION"))
      processDescDoc(member, n);
    return null;
  }

  /**
   * @see com.ibm.bpe.fdl2bpel.fdl.NopVisitor#visit(com.ibm.bpe.fdl2bpel.fdl.FdlMemberType,
   *      java.lang.Object)
   */
  public Object visit(FdlMemberType n, Object arg) throws ParseException
  {
    Element memberArg = (Element) arg;
    String typeName = null;
    String s = n.getFirstToken().image;

    // Only the four basic FDL types map to fixed names. Any other token is treated as a structure
    // reference and converted with name type 9, the same type used for STRUCTURE names in
    // FdlObjectList.
    if (s.equals("BINARY"))
      typeName = "binary";
    else if (s.equals("FLOAT"))
      typeName = "float";
    else if (s.equals("LONG"))
      typeName = "long";
    else if (s.equals("STRING"))
      typeName = "string";

    if (typeName == null)
      memberArg.setAttribute("type", nameConvert(getAccept(n), 9));
    else
      memberArg.setAttribute("type", typeName);

    return null;
  }

  /**
   * @see com.ibm.bpe.fdl2bpel.fdl.NopVisitor#visit(com.ibm.bpe.fdl2bpel.fdl.FdlMessageSize,
   *      java.lang.Object)
   */
  public Object visit(FdlMessageSize n, Object arg) throws ParseException
  {
    String s = null;
    String token1 = n.getFirstToken().image;
    String token2 = n.getLastToken().image;
    // UNLIMITED becomes the lowercase word. Otherwise the first and last tokens are joined with
    // nothing between them, so a number followed by a unit gives one string, for example "4" and
    // "K" give "4K".
    if (token1.equals("UNLIMITED"))
    {
      s = "unlimited";
    }
    else
    {
      s = token1 + token2;
    }

    return s;
  }

  /* Nodes */

  /**
   * @see com.ibm.bpe.fdl2bpel.fdl.NopVisitor#visit(com.ibm.bpe.fdl2bpel.fdl.FdlNode,
   *      java.lang.Object)
   */
  public Object visit(FdlNode n, Object arg) throws ParseException
  {
    Element annotation = (Element) arg;
    Element node = doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:node");
    int i = 0;
    // The first child must exist: a processing option, when present, comes before the name. The
    // node is then placed under the processing element that the option's visit returns, not
    // directly under the annotation.
    Node child = n.jjtGetChild(i);
    if (child instanceof FdlProcessingOption)
    {
      Element processing = (Element) child.jjtAccept(this, annotation);
      processing.appendChild(node);
      i++;
      child = n.jjtGetChild(i);
    }
    else
    {
      annotation.appendChild(node);
    }

    Token token = (Token) child.jjtAccept(this, null);
    node.setAttribute("name", token.image);
    i++;

    // The name child has already been used, so any further FdlName children are skipped and every
    // other child is visited as a setting of this node.
    for (int j = i; j < n.jjtGetNumChildren(); j++)
    {
      Node setting = n.jjtGetChild(j);
      if (!(setting instanceof FdlName))
      {
        setting.jjtAccept(this, node);
      }
    }
    return null;
  }

  /**
   * @see com.ibm.bpe.fdl2bpel.fdl.NopVisitor#visit(com.ibm.bpe.fdl2bpel.fdl.FdlNodeSetting,
   *      java.lang.Object)
   */
  public Object visit(FdlNodeSetting n, Object arg) throws ParseException
  {
    Element Node = (Element) arg;
    String type = n.getFirstToken().image;
    String setting = n.getLastToken().image;
    Token nameToken;

    if (type.equals("RELATED_SYSTEM"))
    {
      // RELATED_SYSTEM may list several names, and each one gets its own relatedSystem element in
      // child order.
      for (int i = 0; i < n.jjtGetNumChildren(); i++)
      {
        Element rs = doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:relatedSystem");
        nameToken = getAccept(n, i);
        rs.setAttribute("name", nameToken.image);
        Node.appendChild(rs);
      }
    }
    else if (type.equals("RELATED_QUEUE_MANAGER"))
    {
      Element rs = doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:relatedQueueManager");
      nameToken = getAccept(n);
      rs.setAttribute("name", nameToken.image);
      Node.appendChild(rs);
    }
    else if (type.equals("OPERATING_SYSTEM"))
    {
      // Single-valued settings store the last token's image as it stands, so a repeated setting
      // overwrites the earlier value.
      Node.setAttribute("os", setting);
    }
    else if (type.equals("VERSION"))
    {
      Node.setAttribute("version", setting);
    }
    else if (type.equals("RELEASE"))
    {
      Node.setAttribute("release", setting);
    }
    else if (type.equals("LEVEL"))
    {
      Node.setAttribute("level", setting);
    }
    else if (type.equals("DESCRIPTION") || type.equals("DOCUMENTATION"))
    {
      processDescDoc(Node, n);
    }
    return null;
  }

  /**
   * @see com.ibm.bpe.fdl2bpel.fdl.NopVisitor#visit(com.ibm.bpe.fdl2bpel.fdl.FdlNotification,
   *      java.lang.Object)
   */
  public Object visit(FdlNotification node, Object arg) throws ParseException
  {
    Element activity = (Element) arg;
    Element notification1S = doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:notification");
    // The clone is taken before the type attributes are set, so the two notifications start
    // identical and differ only in type. The second one is appended only when an AFTER part
    // follows.
    Element notification2S = (Element) notification1S.cloneNode(true);
    notification1S.setAttribute("type", "1st");
    notification2S.setAttribute("type", "2nd");
    activity.appendChild(notification1S);
    int vars = 0;

    // The token after the keyword decides the form: TO starts a staff and duration specification,
    // and DEFINED_IN only marks the notification as coming from the input container.
    Token token1 = node.getFirstToken().next;
    
    Token token2 = node.getLastToken();
    
    String image1 = token1.image;
    
    if (image1.equals("TO"))
    {
      Token nameToken = (Token) token1;
      token1 = nameToken.next;
      String s = token1.image;
      // The notification is new at this point, so this lookup normally finds nothing and a fresh
      // fdl:staff is created.
      Element staff = (Element) getChildNS(notification1S, "http://www.ibm.com/workflow/2003", "staff");
      if (staff==null){
    	  staff = (Element) doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:staff");
    	  notification1S.appendChild(staff);    	  
      }
      
      Element staffCategory = null;
      
      if (s.equals("MANAGER"))
      {
        staffCategory = doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:manager");
      }
      else if (s.equals("COORDINATOR"))
      {
        staffCategory = doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:coordinator");
      }
      else if (s.equals("PROCESS_ADMINISTRATOR"))
      {
        staffCategory = doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:processAdministrator");
      }
      else if (s.equals("TAKEN_FROM"))
      {
        staffCategory = doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:person");
        // vars counts the AST children used so far. Each staff name or expression and each
        // duration takes one child, in source order, so vars must advance exactly once per child
        // that is used.
        nameToken = getAccept(node, vars);
        condition2XFDL.translate(nameToken, doc, staffCategory);
        token1 = token1.next;
        vars++;
      }

      else
      {
        // The person is appended here and again after the if chain. The DOM moves a node that
        // already has a parent, so the person ends up once in staff.
        staffCategory = doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:person");
        staff.appendChild(staffCategory);
        staffCategory.setAttribute("name", nameConvert(getAccept(node, vars), 7));
        vars++;
      }
      staff.appendChild(staffCategory);
      // This skips two tokens to reach the start of the first duration. A TAKEN_FROM at that
      // position means the duration comes from an expression and not a literal value.
      token1 = token1.next.next;
      if (token1.image.equals("TAKEN_FROM"))
      {
        // condition may be a sort of simple <%var%>.member.member.. expression
        Token expression = getAccept(node, vars);
        condition2XFDL.translate(expression, doc, notification1S);
      }
      else
	{
	  node.jjtGetChild(vars).jjtAccept(this, notification1S);
	}
      vars++;
      // This scans ahead to AFTER for a second notification. If the last token is reached first,
      // the method returns, and notification2S is never appended.
      do
      {
        if (token1 == token2)
          return null;
        token1 = token1.next;
      }
      while (!token1.image.equals("AFTER"));
      if (token1.next.image.equals("TAKEN_FROM"))
      {
        // condition may be a sort of simple <%var%>.member.member.. expression
        Token expression = getAccept(node, vars);
        condition2XFDL.translate(expression, doc, notification2S);
      }
      else
      {
        node.jjtGetChild(vars).jjtAccept(this, notification2S);
      }
      activity.appendChild(notification2S);
    }
    else if (image1.equals("DEFINED_IN"))
    {
      notification1S.setAttribute("definedInInputContainer", "yes");
    }
    return null;
  }

  /**
   * @see com.ibm.bpe.fdl2bpel.fdl.NopVisitor#visit(com.ibm.bpe.fdl2bpel.fdl.FdlOS2EXESetting,
   *      java.lang.Object)
   */
  public Object visit(FdlOS2EXESetting node, Object arg) throws ParseException
  {
    Element exe = (Element) arg;
    Token token = node.getFirstToken();
    String image = token.image;
    String value = token.next.image;
    String attribute = null;
    String attrValue = value;
    if (image.equals("PARAMETER"))
    {
      attribute = "parameter";
    }
    else if (image.equals("PATH_AND_FILENAME"))
    {
      attribute = "pathAndFileName";
    }
    else if (image.equals("WORKING_DIRECTORY"))
    {
      attribute = "workingDirectoryName";
    }
    else if (image.equals("ENVIRONMENT"))
    {
      // one environment element per line of the value
      try
      {
        // Each line of the value becomes one environment element. An empty value adds no elements.
        BufferedReader reader = new BufferedReader(new StringReader(value));
        String line = null;
        while ((line = reader.readLine()) != null)
        {
          Element env = doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:environment");
          env.setAttribute("variable", line);
          exe.appendChild(env);
        }
        reader.close();
      }
      catch (IOException e)
		{
          // The read is from an in-memory string. Any IOException is rethrown as a ParseException
          // with the original exception as its cause, so callers only deal with ParseException.
          ParseException ex = new ParseException();
          ex.initCause(e);
          throw ex;
		}
    }
    else if (image.equals("INHERIT"))
    {
      attribute = "inheritEnvironment";
      attrValue = "yes";
    }
    else if (image.equals("STYLE"))
    {
      // STYLE turns its value into the attribute name with "yes". The one exception is INVISIBLE,
      // which becomes visible="no".
      attribute = value.toLowerCase();
      if (attribute.equals("invisible"))
      {
        attribute = "visible";
        attrValue = "no";
      }
      else
        attrValue = "yes";
    }
    else if (image.equals("DO"))
    {
      attribute = "inheritEnvironment";
      attrValue = "no";
    }
    else if (image.equals("START"))
    {
      attribute = "startInForeGround";
      attrValue = "yes";
    }
    else if (image.equals("AUTOCLOSE"))
    {
      attribute = "automaticClose";
      attrValue = "yes";
    }
    else if (image.equals("NO"))
    {
      // For NO, the next token selects the attribute. Any other value sets nothing because
      // attribute stays null.
      if (value.equals("START"))
      {
        attribute = "startInForeGround";
        attrValue = "no";
      }
      else if (value.equals("AUTOCLOSE"))
      {
        attribute = "automaticClose";
        attrValue = "no";
      }
    }
    // The first setting wins: a later setting never overwrites an attribute that is already
    // present.
    if (attribute != null && !exe.hasAttribute(attribute))
      exe.setAttribute(attribute, attrValue);

    return null;
  }

  /**
   * @see com.ibm.bpe.fdl2bpel.fdl.NopVisitor#visit(com.ibm.bpe.fdl2bpel.fdl.FdlObjectList,
   *      java.lang.Object)
   */
  public Object visit(FdlObjectList n, Object arg) throws ParseException
  {
    Element annotation = (Element) arg;
    String token = n.getFirstToken().image;
    String elementName = null;
    // -1 means the kind has no name conversion, so the raw token image is used as the name.
    int nameType = -1;

    if (token.equals("ORGANIZATION"))
    {
      elementName = "organization";
      nameType = 6;
    }
    else if (token.equals("PERSON"))
    {
      elementName = "person";
      nameType = 7;
    }
    else if (token.equals("ROLE"))
    {
      elementName = "role";
      nameType = 8;
    }
    else if (token.equals("PROCESS"))
    {
      elementName = "process";
      nameType = 1;
    }
    else if (token.equals("PROCESS_CATEGORY"))
    {
      elementName = "processCategory";
    }
    else if (token.equals("PROGRAM"))
    {
      elementName = "program";
    }
    else if (token.equals("STRUCTURE"))
    {
      elementName = "messageType";
      nameType = 9;
    }
    else if (token.equals("TOOL_SET"))
    {
      elementName = "toolSet";
    }
    else if (token.equals("ACTIVITIES_LIST"))
    {
      elementName = "activitiesList";
    }
    else if (token.equals("PROCESS_INSTANCES_LIST"))
    {
      elementName = "processInstancesList";
    }
    else if (token.equals("TEMPLATE_LIST"))
    {
      elementName = "templateList";
    }
    else if (token.equals("WORKLIST"))
    {
      elementName = "workList";
    }
    else if (token.equals("DOMAIN"))
    {
      elementName = "domain";
    }
    else if (token.equals("GROUP"))
    {
      elementName = "group";
    }
    else if (token.equals("EXTERNAL_DOMAIN"))
    {
      elementName = "externalDomain";
    }
    else if (token.equals("NODE"))
    {
      elementName = "node";
    }
    else if (token.equals("QUEUE_MANAGER"))
    {
      elementName = "queueManager";
    }
    else if (token.equals("PROGRAM_EXECUTION_AGENT") || token.equals("PEA"))
    {
      elementName = "programExecutionAgent";
    }
    else if (token.equals("SYSTEM"))
    {
      elementName = "system";
    }

    for (int i = 0; i < n.jjtGetNumChildren(); i++)
    {
      Token objectName = (Token) getAccept(n, i);
      String name = objectName.image;
      
      // The token is assumed to be one of the listed kinds. An unmatched token leaves elementName
      // null, and the element name becomes "fdl:null".
      Element element = doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:" + elementName);
      if (nameType != -1)
        name = nameConvert(objectName, nameType);
      element.setAttribute("name", name);
      createFDLLocationElement(objectName, element);
      annotation.appendChild(element);
    }

    return null;
  }

  /**
   * @see com.ibm.bpe.fdl2bpel.fdl.NopVisitor#visit(com.ibm.bpe.fdl2bpel.fdl.FdlOperationDefaultSetting,
   *      java.lang.Object)
   */
  public Object visit(FdlOperationDefaultSetting node, Object arg) throws ParseException
  {
    Element service = (Element) arg;
    String type = node.getFirstToken().image;
    // For the plain valued settings, the last token is the value. The lowercase forms go to the
    // mode and restart attributes.
    String op = node.getLastToken().image;
    
    Node child;
    Object s = null;

    if (type.equals("SYSTEM_QUALIFIER"))
    {
      service.setAttribute("systemQualifier", getAccept(node).image);
    }
    else if (type.equals("OPERATION_MODE"))
    {
      service.setAttribute("operationMode", op.toLowerCase());
    }
    else if (type.equals("EXTERNAL_RESTART"))
    {
      service.setAttribute("externalRestart", op.toLowerCase());
    }
    else if (type.equals("EXTERNAL_RESTART_CONTEXT"))
    {
      service.setAttribute("externalRestartContext", op);
    }
    else if (type.equals("MESSAGE_RETRY_LIMIT"))
    {
      service.setAttribute("messageRetryLimit", op);
    }
    else if (type.equals("MAXIMUM_QUERY_MESSAGE_SIZE"))
    {
      // The message size child returns a string, such as "unlimited" or a number joined with its
      // unit, instead of filling an element.
      child = node.jjtGetChild(0);
      s = child.jjtAccept(this, null);
      service.setAttribute("maxQueryMessageSize", (String) s);
    }
    else if (type.equals("CHECK_INTERVAL_OTHER_SYSTEMS"))
    {
      // Each interval setting creates its element and appends it before visiting the single child,
      // which fills the interval element.
      Element interval = doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:checkOtherSystems");
      service.appendChild(interval);
      child = node.jjtGetChild(0);
      child.jjtAccept(this, interval);
    }
    else if (type.equals("MESSAGE_LAYER_REFRESH_INTERVAL"))
    {
      Element interval = doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:refreshMessageLayer");
      service.appendChild(interval);
      child = node.jjtGetChild(0);
      child.jjtAccept(this, interval);
    }
    else if (type.equals("RESPONSE_WAIT_TIME"))
    {
      Element interval = doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:waitResponse");
      service.appendChild(interval);
      child = node.jjtGetChild(0);
      child.jjtAccept(this, interval);
    }
    else if (type.equals("CLIENT_MESSAGE_EXPIRATION_TIME"))
    {
      Element interval = doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:clientMessageExpiration");
      service.appendChild(interval);
      child = node.jjtGetChild(0);
      child.jjtAccept(this, interval);
    }
    else if (type.equals("MESSAGE_RETAIN_PERIOD"))
    {
      Element interval = doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:retainMessage");
      service.appendChild(interval);
      child = node.jjtGetChild(0);
      child.jjtAccept(this, interval);
    }
    else if (type.equals("ERROR_RETAIN_PERIOD"))
    {
      Element interval = doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:retainError");
      service.appendChild(interval);
      child = node.jjtGetChild(0);
      child.jjtAccept(this, interval);
    }

    return null;
  }

  /**
   * @see com.ibm.bpe.fdl2bpel.fdl.NopVisitor#visit(com.ibm.bpe.fdl2bpel.fdl.FdlOrganization,
   *      java.lang.Object)
   */
  public Object visit(FdlOrganization n, Object arg) throws ParseException
  {
    Element annotation = (Element) arg;
    Token token;
    Element organization = doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:organization");
    int i = 0;
    Node child = n.jjtGetChild(i);
    if (child instanceof FdlProcessingOption)
    {
      Element processing = (Element) child.jjtAccept(this, annotation);
      processing.appendChild(organization);
      i++;
      child = n.jjtGetChild(i);
    }
    else
      annotation.appendChild(organization);
    token = (Token) child.jjtAccept(this, null);
    // The raw image is kept as the display name, while the name attribute holds the form converted
    // with name type 6.
    String image = token.image; // displayName
    // name of organization
    organization.setAttribute("name", nameConvert(token, 6));
    // display name of organization
    organization.setAttribute("displayName", image);
    i++;
    for (int j = i; j < n.jjtGetNumChildren(); j++)
    {
      Node setting = n.jjtGetChild(j);
      if (!(setting instanceof FdlName))
      {
        setting.jjtAccept(this, organization);
      }
    }
    return null;
  }



  /**
   * @see com.ibm.bpe.fdl2bpel.fdl.NopVisitor#visit(com.ibm.bpe.fdl2bpel.fdl.FdlOrganizationSetting,
   *      java.lang.Object)
   */
  public Object visit(FdlOrganizationSetting n, Object arg) throws ParseException
  {
    Element organization = (Element) arg;
    String token = n.getFirstToken().image;
    Token nameToken;
    // Only DESCRIPTION is handled here, unlike the node, member and agent settings, which also
    // accept DOCUMENTATION.
    if (token.equals("DESCRIPTION"))
    {
      processDescDoc(organization, n);
    }
    else if (token.equals("MANAGER"))
    {
      nameToken = getAccept(n);
      
      organization.setAttribute("manager", nameConvert(nameToken, 7));
    }
    else if (token.equals("PARENT_ORGANIZATION"))
    {
      nameToken = getAccept(n);
      organization.setAttribute("parentOrganization", nameConvert(nameToken, 6));
    }
    else if (token.equals("RELATED_PERSON"))
    {
      for (int i = 0; i < n.jjtGetNumChildren(); i++)
      {
        Element person = doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:relatedPerson");
        nameToken = getAccept(n, i);
        
        person.setAttribute("name", nameConvert(nameToken, 7));
        organization.appendChild(person);
      }
    }
    return null;
  }

  /**
   * @see com.ibm.bpe.fdl2bpel.fdl.NopVisitor#visit(com.ibm.bpe.fdl2bpel.fdl.FdlPEADefaultSetting,
   *      java.lang.Object)
   */
  public Object visit(FdlPEADefaultSetting n, Object arg) throws ParseException
  {
    Element pea = (Element) arg;
    String token = n.getFirstToken().image;
    String attribute = null;
    String attrValue = null;
    String value = n.getLastToken().image;

    if (token.equals("TASKING_MODE"))
    {
      attribute = "taskingMode";
      attrValue = value.toLowerCase();
    }
    else if (token.equals("MAXIMUM_TASKS_STARTED"))
    {
      attribute = "maxTasks";
      attrValue = value;
    }
    else if (token.equals("SUPPORT_MODE"))
    {
      attribute = "supportMode";
      attrValue = value.toLowerCase();
    }
    else if (token.equals("DLL_LOAD_MODE"))
    {
      attribute = "dllLoadMode";
      attrValue = value.toLowerCase();
    }
    else if (token.equals("MAXIMUM_DLLS_LOADED"))
    {
      attribute = "maxDLLs";
      attrValue = value;
    }

    if (attribute != null)
      pea.setAttribute(attribute, attrValue);

    return null;
  }

/**
   * @see com.ibm.bpe.fdl2bpel.fdl.NopVisitor#visit(com.ibm.bpe.fdl2bpel.fdl.FdlPEAgent,
   *      java.lang.Object)
   */
  public Object visit(FdlPEAgent n, Object arg) throws ParseException
  {
    Element agent = (Element) arg;
    Element pea = doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:programExecutionAgent");
    // The first child is either a processing option that takes the agent element, or the first
    // setting. In that second case the agent element is appended directly and that child is
    // visited as a setting.
    if (n.jjtGetNumChildren() > 0)
    {
      for (int i = 0; i < n.jjtGetNumChildren(); i++)
      {
        Node child = n.jjtGetChild(i);
        if (i == 0)
        {
          if (child instanceof FdlProcessingOption)
          {
            Element processing = (Element) child.jjtAccept(this, agent);
            processing.appendChild(pea);
          }
          else
          {
            agent.appendChild(pea);
            child.jjtAccept(this, pea);
          }
        }
        else
        {
          child.jjtAccept(this, pea);
        }
      }
    }
    return null;
  }

  /**
   * @see com.ibm.bpe.fdl2bpel.fdl.NopVisitor#visit(com.ibm.bpe.fdl2bpel.fdl.FdlPEAgentSetting,
   *      java.lang.Object)
   */
  public Object visit(FdlPEAgentSetting n, Object arg) throws ParseException
  {
    Element pea = (Element) arg;
    String token = n.getFirstToken().image;
    Token nameToken;
    if (token.equals("RELATED_PERSON"))
    {
      Element person = doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:relatedPerson");
      nameToken = getAccept(n);
      // Related persons of an agent keep the raw token image, while organization settings pass
      // person names through nameConvert with name type 7.
      person.setAttribute("name", nameToken.image);
      pea.appendChild(person);
    }
    else if (token.equals("DESCRIPTION") || token.equals("DOCUMENTATION"))
    {
      processDescDoc(pea, n);
    }
    return null;
  }

}
