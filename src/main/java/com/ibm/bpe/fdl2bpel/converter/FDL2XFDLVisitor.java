package com.ibm.bpe.fdl2bpel.converter;

import com.ibm.bpe.fdl2bpel.fdl.FdlActivitiesList;
import com.ibm.bpe.fdl2bpel.fdl.FdlActivity;
import com.ibm.bpe.fdl2bpel.fdl.FdlActivityDefaultSetting;
import com.ibm.bpe.fdl2bpel.fdl.FdlActivityExtensionSetting;
import com.ibm.bpe.fdl2bpel.fdl.FdlActivitySetting;
import com.ibm.bpe.fdl2bpel.fdl.FdlActivityStaffAssignment;
import com.ibm.bpe.fdl2bpel.fdl.FdlName;
import com.ibm.bpe.fdl2bpel.fdl.FdlProcessingOption;
import com.ibm.bpe.fdl2bpel.fdl.Node;
import com.ibm.bpe.fdl2bpel.fdl.NopVisitor;
import com.ibm.bpe.fdl2bpel.fdl.ParseException;
import com.ibm.bpe.fdl2bpel.fdl.SimpleNode;
import com.ibm.bpe.fdl2bpel.fdl.Token;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class FDL2XFDLVisitor extends NopVisitor {

  private Condition2XFDL condition2XFDL = null;

  static ArrayList        blockHierarchy = new ArrayList();

  private List       processName;
  private List hasSubprocesses;

  public final static String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2004, 2009.\n\n";

  private Document doc;

  /**
   * CTOR
   */
  public FDL2XFDLVisitor(Document doc, List processName, List hasSubprocesses) {
    this.doc = doc;
    this.processName = processName;
    this.hasSubprocesses = hasSubprocesses;
    this.condition2XFDL = new Condition2XFDL();
  }

  private Token getAccept(Node parent) throws ParseException {
    return (Token)parent.jjtGetChild(0).jjtAccept(this, null);
  }

  private Token getAccept(Node parent, int number) throws ParseException {
    return (Token)parent.jjtGetChild(number).jjtAccept(this, null);
  }

  public static String truncateTextWithContextVariables(String text,
      int length) {
    StringBuffer buffer = new StringBuffer();
    int lastI = -1;
    boolean variableOpened = false;
    int allLengthIn = 0;
    // Each pass copies the text between two consecutive '%' characters; the pieces alternate
    // between plain text and a context variable, starting with plain text. Example: "ab%x%cd"
    // yields "ab", then "%x%", then the tail "cd".
    for (int i = text.indexOf('%'); i != -1; i = text
        .indexOf('%', lastI + 1)) {
      String str = text.substring(lastI + 1, i);
      if (variableOpened) {
        str = "%" + str + "%";
      }

      int allLengthOut = allLengthIn + str.length();
      // Overflow check: if appending the next piece would exceed the limit, plain text is cut to
      // the exact length, but a whole "%name%" piece is dropped instead.
      if (allLengthOut > length) {
        // a variable is never cut in half
        if (variableOpened)
          return buffer.toString();
        buffer.append(str);
        return buffer.toString().substring(0, length);
      }

      buffer.append(str);
      allLengthIn = allLengthOut;
      lastI = i;
      variableOpened = !variableOpened;
    }
    // No '%' in the text at all, so it is cut like a plain string; a length larger than the text
    // throws StringIndexOutOfBoundsException here and in the other substring calls.
    if (lastI == -1) {
      return text.substring(0, length);
    }
    // An unmatched '%' remains; the tail is kept with its leading '%' so it still reads as literal
    // text.
    if (variableOpened) {
      buffer.append(text.substring(lastI));
      return buffer.toString().substring(0, length);
    }

    buffer.append(text.substring(lastI + 1));
    return buffer.toString().substring(0, length);
  }

  // ----- private interface ------------------------------------------------
  //
  private void processDescDoc(org.w3c.dom.Node parent, SimpleNode node) {
    String childName = "";
    if (node.getFirstToken().image.equals("DESCRIPTION"))
      childName = "description";
    else
      childName = "documentation";

    String text = node.getFirstToken().next.image;
    boolean realText = false;
    // distinguish between 'real' text and text made of whitespace only
    for (int i = 0; i < text.length(); i++) {
      if (!Character.isWhitespace(text.charAt(i))) {
        realText = true;
        break;
      }
    }

    if (realText) {
      org.w3c.dom.Element child;
      child = doc.createElementNS("http://www.ibm.com/workflow/2003",
          "fdl:" + childName);
      createFDLLocationAttributes(node.getFirstToken(), child);
      child.appendChild(doc.createTextNode(text));
      parent.appendChild(child);
    }
  }

  private void parseDescDoc(org.w3c.dom.Node parent, SimpleNode node) {

    String childName = "";
    if (node.getFirstToken().image.equals("DESCRIPTION"))
      childName = "description";
    else
      childName = "documentation";

    String text = node.getFirstToken().next.image;
    Token firstToken = node.getFirstToken().next;

    boolean realText = false;
    // distinguish between 'real' text and text made of whitespace only
    for (int i = 0; i < text.length(); i++) {
      if (!Character.isWhitespace(text.charAt(i))) {
        realText = true;
        break;
      }
    }

    if (realText) {
      int line = firstToken.beginLine;
      int column = firstToken.beginColumn;

      org.w3c.dom.Element child;
      child = doc.createElementNS("http://www.ibm.com/workflow/2003",
          "fdl:" + childName);
      createFDLLocationAttributes(node.getFirstToken(), child);

      int lastI = -1;
      boolean variableOpened = false;
      // Walks the '%' delimiters like truncateTextWithContextVariables, but translates each
      // enclosed variable into XML instead of copying it, while tracking the source line and
      // column for diagnostics.
      for (int i = text.indexOf('%'); i != -1; i = text
          .indexOf('%', lastI + 1)) {
        String str = text.substring(lastI + 1, i);
        column++;

        CEnv.trace("line: " + line + ", column: " + column);
        CEnv.trace("portion: \"" + str + "\", i: " + i + ", lastI: "
            + lastI);

        if (variableOpened) {
          // Two adjacent '%' enclose nothing, so they are emitted literally as "%%" instead of
          // being translated as an empty variable.
          if (i - lastI == 1) {
            child.appendChild(doc.createTextNode("%%"));
          }
          else {
            condition2XFDL.translate(str, line, column, doc, child);
          }
        }
        else {
          child.appendChild(doc.createTextNode(str));
        }

        // Moves the line/column cursor past the piece just consumed: every newline bumps the line
        // and resets the column, and the column then grows by the characters after the last
        // newline.
        if (str.length() > 0) {
          // advance line and column position in doc
          int lastNl = -1;
          for (int nl = str.indexOf('\n'); nl != -1; nl = str.indexOf(
              '\n', lastNl + 1)) {
            line++;
            column = 0;
            lastNl = nl;
          }

          column += str.length() - lastNl;
          // Without a newline the piece was added on top of the column already reached, so the
          // extra increment made at the start of the pass is undone.
          if (lastNl == -1) {
            // there was no new line since we started with column=0
            column--;
          }
        }

        // continue using tail of text
        lastI = i;
        variableOpened = !variableOpened;
      }

      if (lastI == -1) {
        // no '%' in text, use it unscanned
        child.appendChild(doc.createTextNode(text));

        CEnv
            .trace("line: " + line + ", column: "
                + column);
        CEnv
            .trace("text: \"" + text
                + "\".");
      }
      else if (variableOpened) {
        // open '%', use up till end of text
        child.appendChild(doc.createTextNode(text.substring(lastI)));

        CEnv
            .trace("line: " + line + ", column: "
                + column);
        CEnv.trace("text: \"" + text.substring(lastI) + "\".");
      }
      else {
        // matching '%', use up till end of text
        child.appendChild(doc.createTextNode(text.substring(lastI + 1)));

        CEnv
            .trace("line: " + line + ", column: "
                + column);
        CEnv.trace("text: \"" + text.substring(lastI + 1) + "\".");
      }
      parent.appendChild(child);
    }
  }

  private Element getChildNS(Element parent, String namespace,
      String localName) {

    Element retVal = null;

    if (parent == null || namespace == null || localName == null ||
        !parent.hasChildNodes()) {
      retVal = null;
    }
    else {
      // we now know that parent has children
      org.w3c.dom.Node currentChild = parent.getFirstChild();
      org.w3c.dom.Node lastChild = parent.getLastChild();

      // Skips non-element nodes and elements whose namespace or local name differ; only the first
      // matching child is returned. The local name is compared without the "fdl:" prefix used when
      // creating elements.
      while (currentChild.getNodeType() != org.w3c.dom.Node.ELEMENT_NODE ||
          !currentChild.getNamespaceURI().equals(namespace) ||
          !currentChild.getLocalName().equals(localName)) {

        // Reaching the last child without a match ends the search with null rather than running
        // past the end of the sibling list.
        if (currentChild == lastChild) {
          // we didn't find it, but exit the while loop anyway
          return null;
        }

        currentChild = currentChild.getNextSibling();
      }

      // we found a namespace match!
      retVal = (Element)currentChild;
    }

    return retVal;
  }

  /**
   * Splits a dotted activity name into one nameComponent element per segment. Each component is
   * converted with the whole path collected so far, rooted at the first entry of blockHierarchy,
   * so "a.b" produces components for [root, a] and then [root, a, b].
   */
  private Element convertFullyQualifiedActivityName(Token token)
      throws ParseException {
    String orig = token.image;
    String fullyQualifActName = null;
    int lastDot = 0;
    int nextDot = 0;
    ArrayList parts = new ArrayList();
    // blockHierarchy is static and shared across instances; it must already hold the enclosing
    // block at index 0, or get(0) throws.
    parts.add(blockHierarchy.get(0));

    Element envelope = doc.createElementNS(
        "http://www.ibm.com/workflow/2003",
        "fdl:fullyQualifiedActivityName");

    while ((nextDot = orig.indexOf('.', lastDot)) != -1) {
      fullyQualifActName = orig.substring(lastDot, nextDot);
      addActivityNameComponent(parts, fullyQualifActName, token,
          envelope);
      lastDot = nextDot + 1;
    }

    fullyQualifActName = orig.substring(lastDot);
    addActivityNameComponent(parts, fullyQualifActName, token,
        envelope);

    return envelope;
  }

  private void addActivityNameComponent(ArrayList parts,
      String fullyQualifActName, Token token, Element envelope)
      throws ParseException {
    // parts grows with every call, so the conversion of each component sees all the components
    // before it.
    parts.add(fullyQualifActName);
    Element child = doc.createElementNS(
        "http://www.ibm.com/workflow/2003", "fdl:nameComponent");
    child.setAttribute("name", actConvert(new FullyQualifActName(parts,
        null, token.beginLine, token.beginColumn)));
    envelope.appendChild(child);
  }

  // ----- end private interface --------------------------------------------
  //
  // ----- production rules -------------------------------------------------

  @Override
  public Object visit(FdlActivitiesList node, Object data)
      throws ParseException {
    Element parent = (Element)data;

    Element currentParent = doc.createElementNS(
        "http://www.ibm.com/workflow/2003", "fdl:activitiesList");

    int index = 0;
    Node child = node.jjtGetChild(index);

    // An optional processing option comes first; its visit returns the element that the activities
    // list must be nested under, in place of the given parent.
    if (child instanceof FdlProcessingOption) {
      Element parentOfProcessingOption = (Element)child.jjtAccept(this,
          parent);
      parentOfProcessingOption.appendChild(currentParent);
      index++;
      child = node.jjtGetChild(index);
    }
    else
      parent.appendChild(currentParent);

    // The child after the optional processing option is taken as the list's name; the loop below
    // skips FdlName children so the name is not processed a second time.
    currentParent.setAttribute("name",
        ((Token)child.jjtAccept(this, null)).image);
    index++;

    for (int i = index; i < node.jjtGetNumChildren(); i++) {
      child = node.jjtGetChild(i);
      if (!(child instanceof FdlName))
        child.jjtAccept(this, currentParent);
    }
    return null;
  }

  @Override
  public Object visit(FdlActivity node, Object data)
      throws ParseException {
    node.childrenAccept(this, data);
    return null;
  }

  /*
   * ActivityDefaultSetting
   *
   * ::= 'NO' 'CHECKOUT_POSSIBLE' 'END_CHECKOUT_POSSIBLE' |
   * 'ENFORCE_IMMEDIATE_EXECUTION' 'END_ENFORCE_IMMEDIATE_EXECUTION' | 'DO'
   * 'ENFORCE_IMMEDIATE_EXECUTION' 'END_ENFORCE_IMMEDIATE_EXECUTION' |
   * 'INCLUDE_PROCESS_ASSIGNMENT' 'END_INCLUDE_PROCESS_ASSIGNMENT' | 'DO'
   * 'INCLUDE_PROCESS_ASSIGNMENT' 'END_INCLUDE_PROCESS_ASSIGNMENT' |
   * 'PREFER_LOCAL_USERS' 'END_PREFER_LOCAL_USERS' | 'DO'
   * 'PREFER_LOCAL_USERS' 'END_PREFER_LOCAL_USERS' | 'PREFER_NON_ABSENT_USERS'
   * 'END_PREFER_NON_ABSENT_USERS' | 'DO' 'PREFER_NON_ABSENT_USERS'
   * 'END_PREFER_NON_ABSENT_USERS' | 'SELECT_LEAST_WORKLOAD'
   * 'END_SELECT_LEAST_WORKLOAD' | 'DO' 'SELECT_LEAST_WORKLOAD'
   * 'END_SELECT_LEAST_WORKLOAD' | 'NO' 'SUBSTITUTION'
   * 'END_SUBSTITUTION' | 'DO' 'SUBSTITUTION' 'END_SUBSTITUTION' | 'NO'
   * 'NOTIFICATION_SUBSTITUTION' 'END_NOTIFICATION_SUBSTITUTION' | 'DO'
   * 'NOTIFICATION_SUBSTITUTION' 'END_NOTIFICATION_SUBSTITUTION' | 'NO'
   * 'DUPLICATE_NOTIFICATION' 'END_DUPLICATE_NOTIFICATION' | 'DO'
   * 'DUPLICATE_NOTIFICATION' 'END_DUPLICATE_NOTIFICATION' | 'AUDIT_FILTER_DB'
   * <IDENTIFIER> 'END_AUDIT_FILTER_DB' | 'AUDIT_FILTER_MQ' <IDENTIFIER>
   * 'END_AUDIT_FILTER_MQ'
   */
  @Override
  public Object visit(FdlActivityDefaultSetting node, Object data)
      throws ParseException {
    Element parent = (Element)data;

    String currentSetting = node.getLastToken().image;
    String fstToken = node.getFirstToken().image;
    String attributeName = null;
    // Note the inverted polarity: for the ENFORCE_IMMEDIATE_EXECUTION, INCLUDE_PROCESS_ASSIGNMENT
    // and PREFER/SELECT settings a leading "DO" gives "no", while for the rest a leading "NO"
    // gives "no".
    String attributeValue = "yes"; // stays unless one of the
    // following if blocks sets "no"

    if (currentSetting.equals("CHECKOUT_POSSIBLE")) {
      if (fstToken.equals("NO"))
        attributeValue = "no";

      attributeName = "checkoutPossible";
    }

    else if (currentSetting.equals("ENFORCE_IMMEDIATE_EXECUTION")) {
      if (fstToken.equals("DO"))
        attributeValue = "no";

      attributeName = "enforceImmediateExecution";
    }

    else if (currentSetting.equals("INCLUDE_PROCESS_ASSIGNMENT")) {
      if (fstToken.equals("DO"))
        attributeValue = "no";

      attributeName = "includeProcessAssignment";
    }

    else if (currentSetting.equals("PREFER_LOCAL_USERS")) {
      if (fstToken.equals("DO"))
        attributeValue = "no";

      attributeName = "preferLocalUsers";
    }

    else if (currentSetting.equals("PREFER_NON_ABSENT_USERS")) {
      if (fstToken.equals("DO"))
        attributeValue = "no";

      attributeName = "preferNonAbsentUsers";
    }

    else if (currentSetting.equals("SELECT_LEAST_WORKLOAD")) {
      if (fstToken.equals("DO"))
        attributeValue = "no";

      attributeName = "selectLeastWorkload";
    }

    else if (currentSetting.equals("SUBSTITUTION")) {
      if (fstToken.equals("NO"))
        attributeValue = "no";

      attributeName = "substitution";
    }

    else if (currentSetting.equals("NOTIFICATION_SUBSTITUTION")) {
      if (fstToken.equals("NO"))
        attributeValue = "no";

      attributeName = "notificationSubstitution";
    }

    else if (currentSetting.equals("DUPLICATE_NOTIFICATION")) {
      if (fstToken.equals("NO"))
        attributeValue = "no";

      attributeName = "duplicateNotification";
    }

    else if (fstToken.equals("AUDIT_FILTER_DB")) {
      attributeValue = currentSetting;
      attributeName = "auditFilterDB";
    }

    else if (fstToken.equals("AUDIT_FILTER_MQ")) {
      attributeValue = currentSetting;
      attributeName = "auditFilterMQ";
    }

    if (attributeName != null)
      parent.setAttribute(attributeName, attributeValue);

    return null;
  }

  /*
   * ActivityExtensionSetting
   *
   * ::= 'SUPPORT_TOOL' 'IDENTIFIER' Name 'END_SUPPORT_TOOL' | 'START'
   * 'MANUAL' JoinCondition 'END_START' | 'START' 'AUTOMATIC' JoinCondition
   * 'END_START' | 'EXIT' 'MANUAL' [ 'WHEN' Condition ] 'END_EXIT' [
   * ExitConditionLayout ] | 'EXIT' 'AUTOMATIC' [ 'WHEN' Condition ]
   * 'END_EXIT' [ ExitConditionLayout ] | 'PRIORITY' 'IDENTIFIER'
   * 'END_PRIORITY' | 'PRIORITY' 'DEFINED_IN' 'CONTAINER' 'END_PRIORITY' |
   * 'PRIORITY' 'TAKEN_FROM' Condition 'END_PRIORITY' | 'DONE_BY' Staff |
   * DeadLineObligations
   */
  @Override
  public Object visit(FdlActivityExtensionSetting node, Object data)
      throws ParseException {
    Element parent = (Element)data;

    Token firstToken = node.getFirstToken();
    String firstTokenImage = firstToken.image;
    Node child;

    if (firstTokenImage.equals("SUPPORT_TOOL")) {
      // we just need to add the tools as support tools later
      for (int i = 0; i < node.jjtGetNumChildren(); i++) {
        child = node.jjtGetChild(i);
        if (child instanceof FdlName) {
          Element supportToolElement = doc.createElementNS(
              "http://www.ibm.com/workflow/2003",
              "fdl:supportTool");
          supportToolElement.setAttribute("implementation",
              ((Token)child.jjtAccept(this, null)).image);
          parent.appendChild(supportToolElement);
        }
      }
    }

    else if (firstTokenImage.equals("START")) {
      Element joinCondition = doc.createElementNS(
          "http://www.ibm.com/workflow/2003", "fdl:join");

      Token tokenAfterStart = firstToken.next;
      joinCondition.setAttribute("startType",
          tokenAfterStart.image.toLowerCase());
      // The join type is read three tokens after the start type, skipping the intervening grammar
      // tokens in the fixed START sequence.
      String joinType = tokenAfterStart.next.next.next.image;

      if (joinType.equals("AT_LEAST_ONE"))
        joinCondition.setAttribute("condition", "any");

      if (joinType.equals("ALL"))
        joinCondition.setAttribute("condition", "all");

      joinCondition.setAttribute("when", "deferred");
      parent.appendChild(joinCondition);
    }

    else if (firstTokenImage.equals("EXIT")) {
      Token tokenAfterExit = firstToken.next;
      parent.setAttribute("exitType", tokenAfterExit.image
          .toLowerCase());

      Token candidateForWhen = tokenAfterExit.next;
      if (candidateForWhen.image.equals("WHEN")) {
        Element condition = doc.createElementNS(
            "http://www.ibm.com/workflow/2003",
            "fdl:exitCondition");
        parent.appendChild(condition);
        Element childCondition = doc.createElementNS(
            "http://www.ibm.com/workflow/2003", "fdl:condition");
        condition.appendChild(childCondition);

        condition2XFDL.translate(candidateForWhen.next, doc,
            childCondition);
      }
      else
        parent.setAttribute("exitCondition", "true");

      // Exactly one child means the optional exit condition layout is present; it is placed under
      // a shared fdl:layout element, which is created only once per activity.
      if (node.jjtGetNumChildren() == 1) {
        Element layout = getChildNS(parent,
            "http://www.ibm.com/workflow/2003", "layout");
        if (layout == null) {
          layout = doc.createElementNS(
              "http://www.ibm.com/workflow/2003", "fdl:layout");
          parent.appendChild(layout);
        }
        Element condition = doc.createElementNS(
            "http://www.ibm.com/workflow/2003", "fdl:condition");
        node.jjtGetChild(0).jjtAccept(this, condition);
        layout.appendChild(condition);
      }
    }

    else if (firstTokenImage.equals("PRIORITY")) {
      String priorityDefinedIn = firstToken.next.image;
      // DEFINED_IN and TAKEN_FROM are checked first; any other token after PRIORITY is treated as
      // the literal priority value.
      if (priorityDefinedIn.equals("DEFINED_IN"))
        parent.setAttribute("priorityDefinedInInputContainer",
            "yes");
      else if (priorityDefinedIn.equals("TAKEN_FROM")) {
        Token cond = getAccept(node);

        Element e = doc.createElementNS(
            "http://www.ibm.com/workflow/2003",
            "fdl:priority");
        parent.appendChild(e);
        condition2XFDL.translate(cond, doc, e);
      }
      else
        parent.setAttribute("priority", firstToken.next.image);
    }

    else if (firstTokenImage.equals("DONE_BY")) {
      // Several DONE_BY clauses are collected under one fdl:staff element, which is reused if
      // already present.
      Element staffElement = getChildNS(parent,
          "http://www.ibm.com/workflow/2003", "staff");
      if (staffElement == null) {
        staffElement = doc.createElementNS(
            "http://www.ibm.com/workflow/2003", "fdl:staff");
        parent.appendChild(staffElement);
      }
      node.jjtGetChild(0).jjtAccept(this, staffElement);
    }

    else {
      node.jjtGetChild(0).jjtAccept(this, parent);
    }

    return null;
  }

  /*
   * ActivitySetting
   *
   * ::= 'INPUT_CONTAINER' [ 'IDENTIFIER' ] [ OrganisationalData ]
   * 'END_INPUT_CONTAINER' | 'OUTPUT_CONTAINER' [ 'IDENTIFIER' ] [
   * OrganisationalData ] 'END_OUTPUT_CONTAINER' | 'DESCRIPTION' <TEXT>
   * 'END_DESCRIPTION' | 'DOCUMENTATION' <TEXT> 'END_DOCUMENTATION' | 'ICON'
   * 'IDENTIFIER' 'END_ICON' | 'LAYOUT' ActivityLayout 'END_LAYOUT' |
   * 'NAME_POSITION' NamePosition 'END_NAME_POSITION'
   *
   */
  @Override
  public Object visit(FdlActivitySetting node, Object data)
      throws ParseException {
    Element parent = (Element)data;
    String firstTokenImage = node.getFirstToken().image;

    if (firstTokenImage.equals("INPUT_CONTAINER"))
      processContainer(node, parent, "input", "noInputActDataStruct");

    else if (firstTokenImage.equals("OUTPUT_CONTAINER"))
      processContainer(node, parent, "output", "noOutputActDataStruct");

    else if (firstTokenImage.equals("DESCRIPTION"))
      parseDescDoc(parent, node);

    else if (firstTokenImage.equals("DOCUMENTATION"))
      parseDescDoc(parent, node);

    else if (firstTokenImage.equals("ICON")) {
      // ICON, LAYOUT and NAME_POSITION share one fdl:layout child, and ICON and LAYOUT share its
      // single fdl:symbol, so the clauses may appear in any order without duplicating elements.
      Element layout = getChildNS(parent,
          "http://www.ibm.com/workflow/2003", "layout");
      if (layout == null) {
        layout = doc.createElementNS(
            "http://www.ibm.com/workflow/2003", "fdl:layout");
        parent.appendChild(layout);
      }
      Element symbol = getChildNS(layout,
          "http://www.ibm.com/workflow/2003", "symbol");
      if (symbol == null) {
        symbol = doc.createElementNS("http://www.ibm.com/workflow/2003",
            "fdl:symbol");
        layout.appendChild(symbol);
      }
      symbol.setAttribute("icon", node.getLastToken().image);
    }

    else if (firstTokenImage.equals("LAYOUT")) {
      Element layout = getChildNS(parent,
          "http://www.ibm.com/workflow/2003", "layout");
      if (layout == null) {
        layout = doc.createElementNS(
            "http://www.ibm.com/workflow/2003", "fdl:layout");
        parent.appendChild(layout);
      }
      Element symbol = getChildNS(layout,
          "http://www.ibm.com/workflow/2003", "symbol");
      if (symbol == null) {
        symbol = doc.createElementNS("http://www.ibm.com/workflow/2003",
            "fdl:symbol");
        layout.appendChild(symbol);
      }
      node.jjtGetChild(0).jjtAccept(this, symbol);
    }

    else if (firstTokenImage.equals("NAME_POSITION")) {
      Element layout = getChildNS(parent,
          "http://www.ibm.com/workflow/2003", "layout");
      if (layout == null) {
        layout = doc.createElementNS("http://www.ibm.com/workflow/2003",
            "fdl:layout");
        parent.appendChild(layout);
      }
      Element namePosition = doc.createElementNS(
          "http://www.ibm.com/workflow/2003", "fdl:name");
      node.jjtGetChild(0).jjtAccept(this, namePosition);
      layout.appendChild(namePosition);
    }

    return null;
  }

  /*
   * ActivityStaffAssignment
   *
   * ::= 'ALL' 'END_ALL' | 'STAFF' 'END_STAFF' | 'COORDINATOR' Condition
   * 'END_COORDINATORS' | 'PERSON' { Condition } + 'END_PERSON' |
   * 'PROCESS_STARTER' 'END_PROCESS_STARTER' | 'PROCESS_ADMINISTRATOR'
   * 'END_PROCESS_ADMINISTRATOR' | 'STARTER_OF_ACTIVITY'
   * SimpleActivityName 'END_STARTER_OF_ACTIVITY' | 'MANAGER' StaffClass
   * 'END_MANAGER' | 'EXCLUDE' 'STARTER_OF_ACTIVITY' SimpleActivityName
   * 'END_STARTER_OF_ACTIVITY' | StaffResolutionRules
   *
   */
  @Override
  public Object visit(FdlActivityStaffAssignment node, Object data)
      throws ParseException {
    Element parent = (Element)data;

    Token firstToken = node.getFirstToken();
    String firstTokenImage = firstToken.image;

    CEnv.trace("");

    if (firstTokenImage.equals("ALL")) {
      parent.appendChild(doc.createElementNS(
          "http://www.ibm.com/workflow/2003", "fdl:all"));
    }

    else if (firstTokenImage.equals("STAFF")) {
      parent.appendChild(doc.createElementNS(
          "http://www.ibm.com/workflow/2003",
          "fdl:staffDefinedInInputContainer"));
    }

    else if (firstTokenImage.equals("COORDINATOR")) {
      Element coordinator = doc.createElementNS(
          "http://www.ibm.com/workflow/2003", "fdl:coordinator");
      parent.appendChild(coordinator);

      // The token three positions after COORDINATOR decides whether the coordinator comes from a
      // condition or a literal role name.
      String coordinatorType = firstToken.next.next.next.image;
      Token cond = getAccept(node);
      if (coordinatorType.equals("TAKEN_FROM"))
        condition2XFDL.translate(cond, doc, coordinator);
      else
        coordinator.setAttribute("role", nameConvert(cond, 8));
    }

    else if (firstTokenImage.equals("EXCLUDE")) {
      Element exclude = doc.createElementNS(
          "http://www.ibm.com/workflow/2003",
          "fdl:excludeStarterOfActivity");
      parent.appendChild(exclude);
      exclude.appendChild(convertFullyQualifiedActivityName(getAccept(
          node)));
    }

    else if (firstTokenImage.equals("PERSON")) {
      // we can have a list of PERSON blocks
      Token lastToken = node.getLastToken();
      int counter = 0;
      // 7: person name, 5: condition
      int nameOrCondition = 7;

      do {
        firstToken = firstToken.next;
        if (firstToken.image.equals("PERSON"))
          nameOrCondition = 7;

        else if (firstToken.image.equals("TAKEN_FROM"))
          nameOrCondition = 5;

        else {
          Element person = doc.createElementNS(
              "http://www.ibm.com/workflow/2003",
              "fdl:person");
          parent.appendChild(person);

          // The value 7 or 5 in nameOrCondition is also passed on to nameConvert as its second
          // argument.
          Token cond = getAccept(node, counter++);
          if (nameOrCondition == 7)
            person.setAttribute("name", nameConvert(cond,
                nameOrCondition));
          else
            condition2XFDL.translate(cond, doc, person);
        }
      } while (firstToken != lastToken);
    }

    else if (firstTokenImage.equals("STARTER_OF_ACTIVITY")) {
      Element starter = doc.createElementNS(
          "http://www.ibm.com/workflow/2003",
          "fdl:starterOfActivity");
      parent.appendChild(starter);
      starter.appendChild(convertFullyQualifiedActivityName(getAccept(
          node)));
    }

    else if (firstTokenImage.equals("PROCESS_ADMINISTRATOR"))
      parent.appendChild(doc.createElementNS(
          "http://www.ibm.com/workflow/2003",
          "fdl:processAdministrator"));

    else if (firstTokenImage.equals("PROCESS_STARTER"))
      parent.appendChild(doc.createElementNS(
          "http://www.ibm.com/workflow/2003", "fdl:processStarter"));

    else if (firstTokenImage.equals("MANAGER")) {
      Element manager = doc.createElementNS(
          "http://www.ibm.com/workflow/2003", "fdl:manager");
      parent.appendChild(manager);

      Token staffClass = firstToken.next.next;
      String staffClassImage = staffClass.image;

      if (staffClassImage.equals("ORGANIZATION")) {
        Element organization = doc.createElementNS(
            "http://www.ibm.com/workflow/2003",
            "fdl:organization");
        manager.appendChild(organization);

        Token orgImageOrCondition = getAccept(node);
        // The token after the staff class tells whether the organization comes from a condition or
        // is a literal name.
        if (staffClass.next.image.equals("TAKEN_FROM"))
          condition2XFDL.translate(orgImageOrCondition, doc,
              organization);
        else
          organization.setAttribute("name", nameConvert(
              orgImageOrCondition, 6));
      }

      else if (staffClassImage.equals("STARTER_OF_ACTIVITY")) {
        Element starter = doc.createElementNS(
            "http://www.ibm.com/workflow/2003",
            "fdl:starterOfActivity");
        manager.appendChild(starter);
        starter.appendChild(convertFullyQualifiedActivityName(
            getAccept(node)));
      }

      else if (staffClassImage.equals("PROCESS_STARTER"))
        manager.setAttribute("ofProcessStarter", "yes");

    }

    else
      node.childrenAccept(this, parent);

    return null;
  }
  // ----- end production rules ---------------------------------------------
}
