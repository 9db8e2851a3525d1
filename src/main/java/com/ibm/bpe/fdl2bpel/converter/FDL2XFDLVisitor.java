/*
 * Converts a parsed FDL syntax tree into an XFDL DOM document. Each visit method gets a tree node
 * and, as data, the DOM element it writes into; only the compilation unit gets the Document
 * itself. Most visits return null. Name nodes return their first Token, processing options return
 * the create/replace/update element that the caller nests its new object under, and time and size
 * nodes return strings that the caller stores as attributes. Activity and connector names are
 * qualified through the static blockHierarchy path: a process resets it, and each block pushes its
 * name before its content and pops it afterwards. Conditions and variables go to Condition2XFDL
 * and names to NameTable. Connector ends are checked when a process or block ends, and structure,
 * program and member references are checked once the whole tree is built.
 */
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
import com.ibm.bpe.fdl2bpel.fdl.FdlArgumentList;
import com.ibm.bpe.fdl2bpel.fdl.FdlAuthorize_ProcessCategory;
import com.ibm.bpe.fdl2bpel.fdl.FdlAuthorize_Worklist;
import com.ibm.bpe.fdl2bpel.fdl.FdlAutonomy;
import com.ibm.bpe.fdl2bpel.fdl.FdlBlockActivity;
import com.ibm.bpe.fdl2bpel.fdl.FdlBlockActivitySetting;
import com.ibm.bpe.fdl2bpel.fdl.FdlCleanupServerContext;
import com.ibm.bpe.fdl2bpel.fdl.FdlColor;
import com.ibm.bpe.fdl2bpel.fdl.FdlCompilationUnit;
import com.ibm.bpe.fdl2bpel.fdl.FdlConnectorSetting;
import com.ibm.bpe.fdl2bpel.fdl.FdlConstruct;
import com.ibm.bpe.fdl2bpel.fdl.FdlContainerInitial;
import com.ibm.bpe.fdl2bpel.fdl.FdlControlFlow;
import com.ibm.bpe.fdl2bpel.fdl.FdlControlMap;
import com.ibm.bpe.fdl2bpel.fdl.FdlControlSetting;
import com.ibm.bpe.fdl2bpel.fdl.FdlDLLSetting;
import com.ibm.bpe.fdl2bpel.fdl.FdlDataFlow;
import com.ibm.bpe.fdl2bpel.fdl.FdlGlobalContainerSetting;
import org.w3c.dom.NodeList;
import com.ibm.bpe.fdl2bpel.fdl.FdlDataMap;
import com.ibm.bpe.fdl2bpel.fdl.FdlDataSetting;
import com.ibm.bpe.fdl2bpel.fdl.FdlDeclaration;
import com.ibm.bpe.fdl2bpel.fdl.FdlDistributionServerContext;
import com.ibm.bpe.fdl2bpel.fdl.FdlDomain;
import com.ibm.bpe.fdl2bpel.fdl.FdlDomainSetting;
import com.ibm.bpe.fdl2bpel.fdl.FdlExecutionServerContext;
import com.ibm.bpe.fdl2bpel.fdl.FdlExpiration;
import com.ibm.bpe.fdl2bpel.fdl.FdlExternalDomain;
import com.ibm.bpe.fdl2bpel.fdl.FdlExternalDomainSetting;
import com.ibm.bpe.fdl2bpel.fdl.FdlExternalSetting;
import com.ibm.bpe.fdl2bpel.fdl.FdlFontSetting;
import com.ibm.bpe.fdl2bpel.fdl.FdlGroup;
import com.ibm.bpe.fdl2bpel.fdl.FdlGroupSetting;
import com.ibm.bpe.fdl2bpel.fdl.FdlImportDefaultSetting;
import com.ibm.bpe.fdl2bpel.fdl.FdlLevel;
import com.ibm.bpe.fdl2bpel.fdl.FdlLevelSetting;
import com.ibm.bpe.fdl2bpel.fdl.FdlListCommonSetting;
import com.ibm.bpe.fdl2bpel.fdl.FdlMemberCardinality;
import com.ibm.bpe.fdl2bpel.fdl.FdlMemberDeclaration;
import com.ibm.bpe.fdl2bpel.fdl.FdlMemberMap;
import com.ibm.bpe.fdl2bpel.fdl.FdlMemberSetting;
import com.ibm.bpe.fdl2bpel.fdl.FdlMemberType;
import com.ibm.bpe.fdl2bpel.fdl.FdlMessageSize;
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
import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import com.ibm.bpe.fdl2bpel.fdl.FdlPEServerContext;
import com.ibm.bpe.fdl2bpel.fdl.FdlPerson;
import com.ibm.bpe.fdl2bpel.fdl.FdlPersonSetting;
import com.ibm.bpe.fdl2bpel.fdl.FdlPlatformSetting;
import com.ibm.bpe.fdl2bpel.fdl.FdlProcess;
import com.ibm.bpe.fdl2bpel.fdl.FdlProcessActivity;
import com.ibm.bpe.fdl2bpel.fdl.FdlProcessActivitySetting;
import com.ibm.bpe.fdl2bpel.fdl.FdlProcessCategory;
import com.ibm.bpe.fdl2bpel.fdl.FdlProcessCategorySetting;
import com.ibm.bpe.fdl2bpel.fdl.FdlProcessDefaultSetting;
import com.ibm.bpe.fdl2bpel.fdl.FdlProcessGraphics;
import com.ibm.bpe.fdl2bpel.fdl.FdlProcessInstancesList;
import com.ibm.bpe.fdl2bpel.fdl.FdlProcessSetting;
import com.ibm.bpe.fdl2bpel.fdl.FdlProcessStaffAssignment;
import com.ibm.bpe.fdl2bpel.fdl.FdlProcessTemplatesList;
import com.ibm.bpe.fdl2bpel.fdl.FdlProcessingAction;
import com.ibm.bpe.fdl2bpel.fdl.FdlProgram;
import com.ibm.bpe.fdl2bpel.fdl.FdlProgramActivity;
import com.ibm.bpe.fdl2bpel.fdl.FdlProgramActivitySetting;
import com.ibm.bpe.fdl2bpel.fdl.FdlProgramDefaultSetting;
import com.ibm.bpe.fdl2bpel.fdl.FdlProgramSetting;
import com.ibm.bpe.fdl2bpel.fdl.FdlQueueManager;
import com.ibm.bpe.fdl2bpel.fdl.FdlQueueManagerSetting;
import com.ibm.bpe.fdl2bpel.fdl.FdlRole;
import com.ibm.bpe.fdl2bpel.fdl.FdlRoleSetting;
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
import com.ibm.bpe.fdl2bpel.fdl.FdlStreamDetail;
import com.ibm.bpe.fdl2bpel.fdl.FdlStructure;
import com.ibm.bpe.fdl2bpel.fdl.FdlStructureSetting;
import com.ibm.bpe.fdl2bpel.fdl.FdlSymbolLayout;
import com.ibm.bpe.fdl2bpel.fdl.FdlSymbolSize;
import com.ibm.bpe.fdl2bpel.fdl.FdlSystem;
import com.ibm.bpe.fdl2bpel.fdl.FdlSystemSetting;
import com.ibm.bpe.fdl2bpel.fdl.FdlTime;
import com.ibm.bpe.fdl2bpel.fdl.FdlTimeEvent;
import com.ibm.bpe.fdl2bpel.fdl.FdlTimeInterval;
import com.ibm.bpe.fdl2bpel.fdl.FdlTimeIntervalToken;
import com.ibm.bpe.fdl2bpel.fdl.FdlTimePeriod;
import com.ibm.bpe.fdl2bpel.fdl.FdlTimeStamp;
import com.ibm.bpe.fdl2bpel.fdl.FdlToolSet;
import com.ibm.bpe.fdl2bpel.fdl.FdlToolSetSetting;
import com.ibm.bpe.fdl2bpel.fdl.FdlTopologyDefaultSetting;
import com.ibm.bpe.fdl2bpel.fdl.FdlUPESContext;
import com.ibm.bpe.fdl2bpel.fdl.FdlBundleActivity;
import com.ibm.bpe.fdl2bpel.fdl.FdlBundleActivitySetting;
import com.ibm.bpe.fdl2bpel.fdl.FdlInformationActivity;
import com.ibm.bpe.fdl2bpel.fdl.FdlTextAnnotation;
import com.ibm.bpe.fdl2bpel.fdl.FdlTextAnnotationSetting;
import com.ibm.bpe.fdl2bpel.fdl.FdlUnixEXESetting;
import com.ibm.bpe.fdl2bpel.fdl.FdlWINEXESetting;
import com.ibm.bpe.fdl2bpel.fdl.FdlWindowLayout;
import com.ibm.bpe.fdl2bpel.fdl.FdlWorklist;
import com.ibm.bpe.fdl2bpel.fdl.FdlWorklistSetting;

/**
 * Visitor whose default behaviour comes from NopVisitor. The overrides build elements in the
 * workflow namespace. Shared children such as layout, staff, notification or window are found or
 * created through getChildNS, so several settings add to one element instead of making duplicates.
 * Per-conversion state lives in doc, controlEnds, condition2XFDL and the two caller lists.
 */
public class FDL2XFDLVisitor extends NopVisitor {

  /**
   * Translator for FDL conditions, member paths and context variables. It appends its output under
   * the element it is handed, so callers create and usually attach that element first.
   */
  private Condition2XFDL condition2XFDL = null;

  /**
   * Path used to qualify activity names. Index 0 is the display name of the process being visited
   * and each later entry names an enclosing block. It is static, so every instance shares it.
   * visit(FdlProcess) replaces it with a fresh list, and visit(FdlBlockActivity) adds its name
   * before visiting its content and removes it afterwards, so while an activity is visited the
   * list holds exactly its enclosing path.
   */
  static ArrayList        blockHierarchy = new ArrayList();

  /**
   * Caller-owned list that receives the converted name of each process in visiting order; entry i
   * corresponds to entry i of hasSubprocesses.
   */
  private List       processName;
  /**
   * Caller-owned list of Boolean flags parallel to processName. visit(FdlProcess) appends FALSE,
   * and the first process activity found inside that process turns the last entry to TRUE.
   */
  private List hasSubprocesses;

  public final static String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2004, 2009.\n\n";

  /**
   * Document in which every element is created. The Document passed to visit(FdlCompilationUnit)
   * must be this same one, because DOM refuses to append a node created by another document.
   */
  private Document doc;

  /**
   * CTOR
   */
  public FDL2XFDLVisitor(Document doc, List processName, List hasSubprocesses) {
    // The lists are kept by reference, so the caller sees every entry added during the visit.
    this.doc = doc;
    this.processName = processName;
    this.hasSubprocesses = hasSubprocesses;
    this.condition2XFDL = new Condition2XFDL();
  }

  /**
   * Visits the first child and casts the result to a Token, which is what visit(FdlName) returns.
   * Used wherever a setting's name or condition is its first child.
   */
  private Token getAccept(Node parent) throws ParseException {
    return (Token)parent.jjtGetChild(0).jjtAccept(this, null);
  }

  /**
   * Same as the one-argument form, for the child at the given index. Callers that walk repeated
   * names or conditions pass a running counter so that each child is used once, in order.
   */
  private Token getAccept(Node parent, int number) throws ParseException {
    return (Token)parent.jjtGetChild(number).jjtAccept(this, null);
  }

  /**
   * Shortens text to at most length characters without splitting a %...% context variable. It
   * walks the '%' positions, alternating between plain and variable segments. If the segment that
   * would overflow is a variable, it stops before it; if it is plain text, it cuts inside it. For
   * "ab%x%cd" and length 4, "ab" fits (2 characters), then "%x%" would reach 5, so "ab" is
   * returned.
   */
  public static String truncateTextWithContextVariables(String text,
      int length) {
    StringBuffer buffer = new StringBuffer();
    // Index of the last '%' consumed. It stays -1 until one is found, which later marks text
    // without any '%'.
    int lastI = -1;
    // True while the segment being read lies between an opening and a closing '%'.
    boolean variableOpened = false;
    // Output length so far, counting the '%' signs put back around variables.
    int allLengthIn = 0;
    for (int i = text.indexOf('%'); i != -1; i = text
        .indexOf('%', lastI + 1)) {
      String str = text.substring(lastI + 1, i);
      if (variableOpened) {
        // The delimiters were cut out by substring; they are restored so the variable keeps its
        // original form in the output and in the length count.
        str = "%" + str + "%";
      }

      int allLengthOut = allLengthIn + str.length();
      if (allLengthOut > length) {
        // a variable is never cut in half
        if (variableOpened)
          return buffer.toString();
        // A plain segment may be cut: appending it whole and truncating the buffer yields exactly
        // length characters.
        buffer.append(str);
        return buffer.toString().substring(0, length);
      }

      buffer.append(str);
      allLengthIn = allLengthOut;
      lastI = i;
      // Each '%' switches between plain text and variable.
      variableOpened = !variableOpened;
    }
    // Without any '%' this is plain truncation.
    if (lastI == -1) {
      return text.substring(0, length);
    }
    // An unmatched final '%' is kept together with the rest of the text, starting at the '%'
    // itself.
    if (variableOpened) {
      buffer.append(text.substring(lastI));
      return buffer.toString().substring(0, length);
    }

    // With an even number of '%' signs the tail after the last one is plain text.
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

    // The text token directly follows the DESCRIPTION or DOCUMENTATION keyword.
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
      // The position attributes come from the keyword token, not from the text token.
      createFDLLocationAttributes(node.getFirstToken(), child);
      child.appendChild(doc.createTextNode(text));
      parent.appendChild(child);
    }
  }

  /**
   * Like processDescDoc, but splits the text at '%' signs. Plain segments become text nodes, and
   * each %variable% is translated by condition2XFDL into the same element. A line and column are
   * tracked so that translation errors point into the source. Used for activity, process and
   * connector descriptions.
   */
  private void parseDescDoc(org.w3c.dom.Node parent, SimpleNode node) {

    String childName = "";
    if (node.getFirstToken().image.equals("DESCRIPTION"))
      childName = "description";
    else
      childName = "documentation";

    String text = node.getFirstToken().next.image;
    // Kept for its start position, from which the line and column of each segment are derived.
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

      // Same '%' walk as in truncateTextWithContextVariables: lastI is the previous '%', and
      // variableOpened tells whether the segment ending at i is a variable.
      int lastI = -1;
      boolean variableOpened = false;
      for (int i = text.indexOf('%'); i != -1; i = text
          .indexOf('%', lastI + 1)) {
        String str = text.substring(lastI + 1, i);
        // One column for the '%' that ended the previous segment (on the first pass, one past the
        // token start). The translator therefore gets the segment's first column: for "a%v%b" in a
        // token starting at column 10, "a" is counted at column 11 and the variable v at column
        // 13.
        column++;

        CEnv.trace("line: " + line + ", column: " + column);
        CEnv.trace("portion: \"" + str + "\", i: " + i + ", lastI: "
            + lastI);

        if (variableOpened) {
          // Two adjacent '%' signs (an empty variable) are written out as literal "%%" text
          // instead of being translated.
          if (i - lastI == 1) {
            child.appendChild(doc.createTextNode("%%"));
          }
          else {
            // The translation is appended under child after the text nodes already there, so the
            // element keeps the order of the original text.
            condition2XFDL.translate(str, line, column, doc, child);
          }
        }
        else {
          child.appendChild(doc.createTextNode(str));
        }

        // Advances line and column over the segment. Each newline bumps the line and restarts the
        // column, so column ends one past the last character. For example "ab\ncd" moves to the
        // next line with column 3.
        if (str.length() > 0) {
          // advance line and column position in doc
          int lastNl = -1;
          for (int nl = str.indexOf('\n'); nl != -1; nl = str.indexOf(
              '\n', lastNl + 1)) {
            line++;
            column = 0;
            lastNl = nl;
          }

          // When there is no newline (lastNl is -1) this adds length + 1, and the decrement below
          // takes the extra one back. After a newline it gives the number of characters after the
          // newline plus one.
          column += str.length() - lastNl;
          if (lastNl == -1) {
            // there was no new line since we started with column=0
            column--;
          }
        }

        // continue using tail of text
        lastI = i;
        variableOpened = !variableOpened;
      }

      // Exactly one of the three branches appends the text left after the last '%', in the same
      // way truncateTextWithContextVariables handles its tail.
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
      // The element is attached only after all its segments are in place.
      parent.appendChild(child);
    }
  }

  /**
   * Returns the first direct child element with the given namespace and local name, or null when
   * there is none or an argument is null. It is the find half of the find-or-create pattern used
   * throughout, which lets several settings share one layout, staff, symbol or window child.
   */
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

      // Non-element children and elements with another name are skipped; reaching the last child
      // without a match returns null.
      while (currentChild.getNodeType() != org.w3c.dom.Node.ELEMENT_NODE ||
          !currentChild.getNamespaceURI().equals(namespace) ||
          !currentChild.getLocalName().equals(localName)) {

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
   * Turns a dotted activity reference into an fdl:fullyQualifiedActivityName holding one
   * fdl:nameComponent per dot-separated part. Each component is converted from the cumulative path
   * that starts at the current process. For "B.A" inside process P, the components come from [P,
   * B] and [P, B, A].
   */
  private Element convertFullyQualifiedActivityName(Token token)
      throws ParseException {
    String orig = token.image;
    String fullyQualifActName = null;
    int lastDot = 0;
    int nextDot = 0;
    ArrayList parts = new ArrayList();
    // Every reference starts at the process display name, not at the current block, so the dotted
    // name is read from the process level.
    parts.add(blockHierarchy.get(0));

    Element envelope = doc.createElementNS(
        "http://www.ibm.com/workflow/2003",
        "fdl:fullyQualifiedActivityName");

    // Each dot ends one component. The part after the last dot, or the whole name when there is no
    // dot, is added after the loop.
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

  /**
   * Appends the part to parts before converting, so each component is converted from the path up
   * to and including it. A failed conversion raises ParseException from actConvert, located at the
   * reference token.
   */
  private void addActivityNameComponent(ArrayList parts,
      String fullyQualifActName, Token token, Element envelope)
      throws ParseException {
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
    // Data is the element that receives the list. The list element goes either directly under it
    // or under the processing-option element when the first child is CREATE, REPLACE or UPDATE.
    Element parent = (Element)data;

    Element currentParent = doc.createElementNS(
        "http://www.ibm.com/workflow/2003", "fdl:activitiesList");

    int index = 0;
    Node child = node.jjtGetChild(index);

    // A leading processing option moves the name to the second child. The option's visit returns
    // the create/replace/update element, which becomes the list's parent.
    if (child instanceof FdlProcessingOption) {
      Element parentOfProcessingOption = (Element)child.jjtAccept(this,
          parent);
      parentOfProcessingOption.appendChild(currentParent);
      index++;
      child = node.jjtGetChild(index);
    }
    else
      parent.appendChild(currentParent);

    // The name child's visit yields its Token; the raw image is used without name conversion.
    currentParent.setAttribute("name",
        ((Token)child.jjtAccept(this, null)).image);
    index++;

    // The remaining children are settings visited into the list element. FdlName children are
    // skipped because the name was handled above.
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
    // An activity node only wraps the concrete program, process or block activity, which attaches
    // itself to data.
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
    // Sets one yes/no attribute, or an audit filter value, on data, which callers pass as a
    // defaultSetting or activityDefaultSetting element. The last token identifies the setting and
    // the first token its polarity: for some settings a leading NO gives no, for the others a
    // leading DO does, as the branches below show.
    Element parent = (Element)data;

    // The keyword naming the setting, or the identifier value for the audit filters.
    String currentSetting = node.getLastToken().image;
    String fstToken = node.getFirstToken().image;
    String attributeName = null;
    String attributeValue = "yes"; // stays unless one of the
    // following if blocks sets "no"

    if (currentSetting.equals("CHECKOUT_POSSIBLE")) {
      if (fstToken.equals("NO"))
        attributeValue = "no";

      attributeName = "checkoutPossible";
    }

    else if (currentSetting.equals("ENFORCE_IMMEDIATE_EXECUTION")) {
      // For this group of settings the negated form starts with DO, not NO.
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
      // Audit filters carry an identifier instead of a flag: the first token names the filter and
      // the last token is its value.
      attributeValue = currentSetting;
      attributeName = "auditFilterDB";
    }

    else if (fstToken.equals("AUDIT_FILTER_MQ")) {
      attributeValue = currentSetting;
      attributeName = "auditFilterMQ";
    }

    // A keyword not listed above leaves attributeName null and adds nothing.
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
    // Dispatches on the first keyword. Data is the activity or block element.
    Element parent = (Element)data;

    Token firstToken = node.getFirstToken();
    String firstTokenImage = firstToken.image;
    Node child;

    // Each Name child becomes one supportTool element with the tool name as implementation; other
    // children are ignored.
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

      // MANUAL or AUTOMATIC, written lower-cased as startType.
      Token tokenAfterStart = firstToken.next;
      joinCondition.setAttribute("startType",
          tokenAfterStart.image.toLowerCase());
      // The join type follows WHEN, as in a block's START.
      String joinType = tokenAfterStart.next.next.image;

      // Any other join keyword leaves condition unset. The when attribute is always deferred.
      if (joinType.equals("AT_LEAST_ONE"))
        joinCondition.setAttribute("condition", "any");

      if (joinType.equals("ALL"))
        joinCondition.setAttribute("condition", "all");

      joinCondition.setAttribute("when", "deferred");
      parent.appendChild(joinCondition);
    }

    else if (firstTokenImage.equals("EXIT")) {
      Token tokenAfterExit = firstToken.next;
      // MANUAL or AUTOMATIC after EXIT, written lower-cased.
      parent.setAttribute("exitType", tokenAfterExit.image
          .toLowerCase());

      Token candidateForWhen = tokenAfterExit.next;
      // With WHEN, the condition starts at the token after it and is translated into
      // exitCondition/condition. Without WHEN, the exit condition is the literal true.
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

      // A single child is the exit condition's layout. Its position goes into a condition element
      // under the activity's shared layout child.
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
      // The token after PRIORITY selects the form: DEFINED_IN means the input container holds the
      // priority, TAKEN_FROM means a condition comes from the first child, and anything else is a
      // literal priority value.
      String priorityDefinedIn = firstToken.next.image;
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
      // Staff assignments add to one shared staff element, so several DONE_BY settings contribute
      // to the same element.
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
      // The remaining settings, the deadline obligations, are delegated to the child with the
      // activity as parent.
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
    // Data is the activity or block element. The container settings need its input or output
    // element, which its argument list created earlier.
    Element parent = (Element)data;
    String firstTokenImage = node.getFirstToken().image;

    // processContainer throws with the message key passed here when the activity has no input
    // element.
    if (firstTokenImage.equals("INPUT_CONTAINER"))
      processContainer(node, parent, "input", "noInputActDataStruct");

    else if (firstTokenImage.equals("OUTPUT_CONTAINER"))
      processContainer(node, parent, "output", "noOutputActDataStruct");

    else if (firstTokenImage.equals("DESCRIPTION"))
      parseDescDoc(parent, node);

    else if (firstTokenImage.equals("DOCUMENTATION"))
      parseDescDoc(parent, node);

    else if (firstTokenImage.equals("ICON")) {
      // ICON and LAYOUT share one layout/symbol pair on the activity, so their attributes merge
      // into the same symbol element.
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
      // Every name position gets its own fdl:name element, which the child (a screen position)
      // fills with coordinates.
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
    // Data is the staff element that visit(FdlActivityExtensionSetting) found or created for
    // DONE_BY.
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
      // For COORDINATOR, the keyword three tokens further on decides whether the first child is a
      // condition (TAKEN_FROM) or a role name. Role names are converted with kind 8, the kind used
      // for ROLE objects.
      Element coordinator = doc.createElementNS(
          "http://www.ibm.com/workflow/2003", "fdl:coordinator");
      parent.appendChild(coordinator);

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
      // The excluded starter is a dotted activity reference, resolved from the process level.
      exclude.appendChild(convertFullyQualifiedActivityName(getAccept(
          node)));
    }

    else if (firstTokenImage.equals("PERSON")) {
      // we can have a list of PERSON blocks
      Token lastToken = node.getLastToken();
      // Index of the next child. Each name or condition token consumes one child, in order.
      int counter = 0;
      // 7: person name, 5: condition
      int nameOrCondition = 7;

      // Walks the tokens after the first PERSON keyword up to the last token. PERSON switches to
      // name mode, TAKEN_FROM to condition mode, and any other token creates one person from the
      // next child. For example, PERSON 'A' TAKEN_FROM x gives a person named from child 0 and a
      // person whose condition is translated from child 1.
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

          Token cond = getAccept(node, counter++);
          // Mode 7 doubles as the conversion kind for person names; mode 5 only marks condition
          // mode here.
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

      // The staff class keyword sits two tokens after MANAGER.
      Token staffClass = firstToken.next.next;
      String staffClassImage = staffClass.image;

      if (staffClassImage.equals("ORGANIZATION")) {
        Element organization = doc.createElementNS(
            "http://www.ibm.com/workflow/2003",
            "fdl:organization");
        manager.appendChild(organization);

        Token orgImageOrCondition = getAccept(node);
        // TAKEN_FROM after ORGANIZATION means the first child is a condition. Otherwise it is an
        // organization name, converted with kind 6 as for ORGANIZATION objects.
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
   
	/**
	 * Reads the two optional container types of an argument list such as "(In, Out)" from tokens,
	 * not children. It adds an input and an output element to data. Their names depend on data's
	 * qualified node name, so the callers create their elements with the fdl: prefix.
	 */
	@Override
	public Object visit(final FdlArgumentList list, final Object data)
		throws ParseException {
		String suffix0 = null;
		
		final Element p = (Element) data;
		final String type = p.getNodeName();
		
      Token begin = list.getFirstToken().next; // skip LEFT_PAREN (
      String token = begin.image;
      Token parameter1 = null;
      String suffix1 = null;
      Token parameter2 = null;
      String suffix2 = null;
		      
      // A leading comma means the input type is omitted, as in "(, Out)". Otherwise the first
      // token is the input type and begin moves onto the comma.
      if (!token.equals(",")) {
      	parameter1 = begin;
      	suffix1 = token;
        begin = begin.next;
      }

      token = begin.next.image;  // skip COMMA ,

      // A closing parenthesis right after the comma means there is no output type: for "(In,)"
      // parameter2 stays null.
      if (!token.equals(")")) {
      	parameter2 = begin.next;
      	suffix2 = token;
      }

      // A process's containers are named SOURCE and SINK, the names that data maps and
      // visit(FdlSource)/visit(FdlSink) refer to.
      if (type.equals("fdl:process")) {  
      	final Element con = 
      		this.doc.createElementNS("http://www.ibm.com/workflow/2003",
      				"fdl:input");
      	con.setAttribute("name", "SOURCE");
      	// Types are structure names converted with kind 9, as for STRUCTURE objects. A missing
      	// type leaves the attribute off, and the element is still added.
      	if (suffix1 != null) {
      		suffix0 = this.nameConvert(parameter1, 9);
         	con.setAttribute("type", suffix0);  // input container = type of first parameter
      	}
         p.appendChild(con);
        
      	final Element con1 = 
      		this.doc.createElementNS("http://www.ibm.com/workflow/2003",
      				"fdl:output");
      	con1.setAttribute("name", "SINK");
      	if (suffix2 != null) {
      		suffix0 = this.nameConvert(parameter2, 9);
         	con1.setAttribute("type", suffix0);    // output container = type of second parameter
      	}
      	p.appendChild(con1);
      }
      else if (type.equals("fdl:programActivity")
      		|| type.equals("fdl:processActivity") || type.equals("fdl:block")) {
         // Activities and blocks name their containers input and output. A block later copies
         // these types into its implementation's SOURCE and SINK.
         final Element con = 
      		this.doc.createElementNS("http://www.ibm.com/workflow/2003",
      				"fdl:input");
         con.setAttribute("name", "input");
         if (suffix1 != null) {
         	suffix0 = this.nameConvert(parameter1, 9);
         	con.setAttribute("type", suffix0);  // input container = type of first parameter
      	}
         p.appendChild(con);
         
      	final Element con1 = this.doc.createElementNS("http://www.ibm.com/workflow/2003",
      			"fdl:output");
      	con1.setAttribute("name", "output");
      	if (suffix2 != null) {
      		suffix0 = this.nameConvert(parameter2, 9);
        	con1.setAttribute("type", suffix0);  // output container = type of second parameter
      	}
      	p.appendChild(con1);
      }
      else if (type.equals("fdl:program")) {
         // A program's containers carry only a type, with no name.
         final Element con = 
      		this.doc.createElementNS("http://www.ibm.com/workflow/2003",
      				"fdl:input");
         if (suffix1 != null) {
         	suffix0 = this.nameConvert(parameter1, 9);
         	con.setAttribute("type", suffix0);  // input container = type of first parameter
      	}
         p.appendChild(con);
         
      	final Element con1 = 
      		this.doc.createElementNS("http://www.ibm.com/workflow/2003",
      				"fdl:output");
      	if (suffix2 != null) {
      		suffix0 = this.nameConvert(parameter2, 9);
         	con1.setAttribute("type", suffix0);  // output container = type of second parameter
      	}
      	p.appendChild(con1);
         
      }
      
      return null;
   }
	   
	@Override
	public Object visit(final FdlAuthorize_ProcessCategory node, final Object data)
		throws ParseException {
		
		// Adds authorization elements of type processCategory to data, a person element. Category
		// names and the AS_ADMINISTRATOR flag are read from the token stream.
		final Element p = (Element) data;
		
		final Token begin = node.getFirstToken();
		Token nextToken = begin.next;
		final String allCats = nextToken.image;
		final String nextnextToken = nextToken.next.image;  // 'NORMAL_USER' | 'AS_ADMINISTRATOR'
		final String asAdmin = "isAdmin";
		final String yes = "yes";
		final String no = "no";
      
		// ALL yields a single element covering every category; the token after ALL supplies the
		// admin flag.
		if (allCats.equals("ALL")) {
			// <fdl:authorization type="processCategory" allProcessCategories="yes" isAdmin="no|yes" />
			final Element auth = this.doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:authorization");
         auth.setAttribute("type", "processCategory");
         auth.setAttribute("allProcessCategories", "yes");
         if (nextnextToken.equals("AS_ADMINISTRATOR")) {
				auth.setAttribute(asAdmin, yes); 
			} else {
				auth.setAttribute(asAdmin, no); 
			}
         p.appendChild(auth);
		}
		else {

	      // one authorization element per listed category
	      int categories = node.jjtGetNumChildren();
	      // The child count only decides how many categories there are; names come from tokens.
	      // Each AS_ADMINISTRATOR is stepped over so nextToken lands on the next name. For
	      // example, A AS_ADMINISTRATOR B gives A with isAdmin=yes and B with isAdmin=no.
	      for (int i=0; i<categories; i++) {
			// <fdl:authorization type="processCategory" processCategory="catname" isAdmin="no|yes" />
	    	final Element auth = this.doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:authorization");
            auth.setAttribute("type", "processCategory");
            auth.setAttribute("processCategory", nextToken.image);
            if (nextToken.next.image.equals("AS_ADMINISTRATOR")) {
		   		auth.setAttribute(asAdmin, yes);
		   		nextToken = nextToken.next;
		   	} else {
		   		auth.setAttribute(asAdmin, no);
		   	}
		   	nextToken = nextToken.next;
            p.appendChild(auth);
	      } // for 
		}
		
		return null;
	} // visit(FdlAuthorize_ProcessCategory)
   				
	@Override
	public Object visit(final FdlAuthorize_Worklist node, final Object data) 
		throws ParseException {
		
		// Authorization for work lists or work items: WORKITEMS_OF selects workItems, and any
		// other keyword selects workList.
		final Element targetElement = (Element) data;
		String type;   // attribute type: "workList" or "workItems" 
		final Token begin = node.getFirstToken();
		String allString;
		if (begin.image.equals("WORKITEMS_OF")) {
			type = "workItems";
			allString = "allWorkItems";
		} else {
			type = "workList";
			allString = "allWorkLists";
		}
		
		// ALL gives one element with allWorkItems or allWorkLists set. Otherwise there is one
		// element per listed owner, each converted as a person name with kind 7.
		if (begin.next.image.equals("ALL")) {
	      		
			final Element auth = 
				this.doc.createElementNS("http://www.ibm.com/workflow/2003", 
					"fdl:authorization");
	      	auth.setAttribute("type", type);
	      	auth.setAttribute(allString, "yes");
	      	targetElement.appendChild(auth);
	      		
	    } else {

	      // one authorization element per listed user
	      final int users = node.jjtGetNumChildren();
	      for (int i=0; i<users; i++) {
	      	final Element auth = 
	      		this.doc.createElementNS("http://www.ibm.com/workflow/2003", 
	      			"fdl:authorization");
	            
	         auth.setAttribute("type", type);
	         auth.setAttribute("owner", 
	        		 this.nameConvert(this.getAccept(node, i), 7));

	         targetElement.appendChild(auth);
	      }		
	    }
	    
		return null;
	}
   			
	@Override
	public Object visit(final FdlAutonomy node, final Object data)
   			throws ParseException {
      final String yes = "yes";
      final String no = "no";
    	
      // Data is the element that receives the process defaults. Each category the setting lists is
      // set to yes and each unlisted one to no, so one autonomy setting determines all four
      // values.
      final Element rootAutonomy = (Element) data;
      final Token begin = node.getFirstToken();
      final Token end = node.getLastToken();
      
      boolean isStaff = false;
      boolean isNotification = false;
      boolean isAdministration = false;
      boolean isControl = false;
      Token temp = begin;
      String tempstr;
      
      // Scans every token from first to last inclusive for the four category keywords. The end
      // token is tested before the loop exits.
      for ( ; ; ) {
         tempstr = temp.image;
         if (tempstr.equals("STAFF")) {
         	isStaff = true;
		 } else if (tempstr.equals("NOTIFICATION")) {
      		isNotification = true;
         } else if (tempstr.equals("ADMINISTRATION")) {
      		isAdministration = true;
         } else if (tempstr.equals("CONTROL")) {
	      	isControl = true;
         }

         if (temp == end) {
         	tempstr = temp.image;
         	if (tempstr.equals("STAFF")) {
         		isStaff = true;
         	} else if (tempstr.equals("NOTIFICATION")) {
         		isNotification = true;
			 } else if (tempstr.equals("ADMINISTRATION")) {
		        isAdministration = true;
			 } else if (tempstr.equals("CONTROL")) {
				isControl = true;
			}
			break;
		}
         temp = temp.next;
      } // for(...)

      // Staff and notification autonomy go on the shared child elements, created when absent.
      // Administration and control autonomy are attributes of data itself.
      Element notificationAutonomy = this.getChildNS(rootAutonomy, "http://www.ibm.com/workflow/2003", "notification");
      if (notificationAutonomy == null) {			  
		 notificationAutonomy = this.doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:notification");
		 rootAutonomy.appendChild(notificationAutonomy);
      } // if
      Element staffAutonomy = this.getChildNS(rootAutonomy, "http://www.ibm.com/workflow/2003", "staff");
      if (staffAutonomy == null) {			  
		 staffAutonomy = this.doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:staff");
		 rootAutonomy.appendChild(staffAutonomy);
      } // if
	
      if (isStaff) {
    	staffAutonomy.setAttribute("autonomy", yes);
      } else {
    	staffAutonomy.setAttribute("autonomy", no);
      }
      if (isNotification) {
   	    notificationAutonomy.setAttribute("autonomy", yes);
   	  } else {
   		notificationAutonomy.setAttribute("autonomy", no);
   	  }
      if (isAdministration) {
    	 rootAutonomy.setAttribute("administrationAutonomy", yes);
      } else {
    	 rootAutonomy.setAttribute("administrationAutonomy", no);
      }
      if (isControl) {
    	 rootAutonomy.setAttribute("controlAutonomy", yes);
      } else {
    	 rootAutonomy.setAttribute("controlAutonomy", no);
      }
	        
      return null;
	}

	@Override
	public Object visit(final FdlBlockActivity node, final Object data) 
		throws ParseException {
		
		// Creates a block under data (a process or an enclosing block implementation) and
		// qualifies its name through blockHierarchy. Its children are routed by kind: settings go
		// to the block and content goes to a blockImplementation child.
		final Element p = (Element) data;

	  final Element b = this.doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:block");
	  this.createFDLLocationElement(node.getFirstToken(), b);  // location from FDLParser
      p.appendChild(b);
      
	  int index = 0;
	  Token token = this.getAccept(node, index);  // block name
	  String endID = token.image; 
	  // Pushed before any child is visited, so activities inside are qualified with this block. It
	  // is removed again at the end of this method.
	  blockHierarchy.add(endID);
	  // FullyQualifActName gets the whole path and no extra simple name, so the block's own name
	  // is the last path entry.
	  b.setAttribute("name", this.actConvert(new FullyQualifActName(blockHierarchy, null, token.beginLine, token.beginColumn)));
	  b.setAttribute("displayName", endID);
	  index++;
	  
	  // An optional argument list right after the name creates the block's input and output.
	  if (node.jjtGetNumChildren() > index) {      // arguments exist ?
		  final Node fal = node.jjtGetChild(index);
		  if (fal instanceof FdlArgumentList) {
			  fal.jjtAccept(this, b);
			  index++;
		  }
	  }
	  
	  // <fdl:blockImplementation>
	  Element bi = this.doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:blockImplementation");
	  b.appendChild(bi);
	  // getAttribute returns the empty string for a missing attribute, so an untyped block gives
	  // SOURCE and SINK an empty type.
	  String inStr = "";
	  String outStr = "";
	  final Element inCon = this.getChildNS(b, "http://www.ibm.com/workflow/2003", "input");
	  if (inCon != null) {
		  inStr = inCon.getAttribute("type");
	  }
	  final Element outCon = this.getChildNS(b, "http://www.ibm.com/workflow/2003", "output");
	  if (outCon != null) {
		  outStr = outCon.getAttribute("type");
	  }
	  
	  // The implementation mirrors the block's containers as SOURCE and SINK, the names inner data
	  // maps use for the block boundary.
	  Element as = this.doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:input");
	  as.setAttribute("name", "SOURCE");  // const
	  as.setAttribute("type", inStr);
	  bi.appendChild(as);
	  
	  as = this.doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:output");
	  as.setAttribute("name", "SINK");  // const
	  as.setAttribute("type", outStr);
	  bi.appendChild(as);

	  final int children = node.jjtGetNumChildren();

	  for(int i = index; i < children; i++) {
	      final Node temp = node.jjtGetChild(i);

	      // Activity and block settings (containers, START, EXIT, layout, window) describe the
	      // block itself. Everything else (activities, control and data connectors, SOURCE and
	      // SINK symbols) is the block's content.
	      if (temp instanceof FdlActivitySetting) {
	    	  temp.jjtAccept(this, b);
	      }
	      else if (temp instanceof FdlBlockActivitySetting) {  
	    	  temp.jjtAccept(this, b);
	      }
	      else {
	    	  temp.jjtAccept(this, bi);
	      }
	  }
	  
	  // Connector ends are checked against the activities directly inside this implementation
	  // while the block's name is still on blockHierarchy.
	  checkControlConnectorEnds(bi);

	  // remove last activity from blockHierarchy
	  blockHierarchy.remove(blockHierarchy.size() - 1);
		
	  return null;
	  
	} // visit(FdlBlockActivity)
   			
	/**
	 * mapping: start, exit, window, rc_creation
	 */
	@Override
	public Object visit(final FdlBlockActivitySetting node, final Object data)
		throws ParseException {

		// Data is the block element.
		final Element p = (Element) data;

		final String begin = node.getFirstToken().image;
     
		if (begin.equals("START")) {
			// <fdl:join condition="all|any" when="deferred">
			final Element sub = 
				this.doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:join");

            // The join type sits two tokens after START. Other keywords leave condition unset, and
            // when is always deferred.
            final Token beginbegin = node.getFirstToken();
            final String str1 = beginbegin.next.next.image;
            if (str1.equals("ALL")) {
            	sub.setAttribute("condition", "all");
            	
            } else if (str1.equals("AT_LEAST_ONE")) {
            	sub.setAttribute("condition", "any");
            } 
         	sub.setAttribute("when", "deferred");
            p.appendChild(sub);
		}
		else if (begin.equals("EXIT")) {
			// The exit condition starts two tokens after EXIT, skipping the keyword between them.
			final Token exit = node.getFirstToken().next.next;
			final Element sub = 
				this.doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:exitCondition");
			p.appendChild(sub);
      	
           	final Element sub2 = 
           		this.doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:condition");
           	sub.appendChild(sub2);
            this.condition2XFDL.translate(exit, this.doc, sub2);
           	
            // A single child is the condition's layout, which goes into the block's shared layout
            // element.
            if (node.jjtGetNumChildren() == 1) {
                // <layout> <condition .../></layout> 
                Element lay = this.getChildNS(p, "http://www.ibm.com/workflow/2003", "layout");
                if (lay == null) { 
					lay = 
						this.doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:layout");
                	p.appendChild(lay);
                }

               	final Element sub4 = 
                   	this.doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:condition");
                node.jjtGetChild(0).jjtAccept(this, sub4);
                lay.appendChild(sub4);
           	}
		}
		else if (begin.equals("WINDOW")) {
			// <layout> <window position="-10, 30" size="250, 160" /></layout> 
           final Element lay = this.getChildNS(p, "http://www.ibm.com/workflow/2003", "layout");
           // Reuses or creates the layout and window elements so that several WINDOW settings
           // merge. The children (window layouts) write their attributes into the window element.
           Element sub3 = null;
           	if (lay == null) { 
				sub3 = this.doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:layout");
           		p.appendChild(sub3);
           	} else {
           		sub3 = lay;
           	}
           	
           	Element sub4 = this.getChildNS(sub3, "http://www.ibm.com/workflow/2003", "window");
           	if (sub4 == null) { 
           		sub4 = this.doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:window");
           		sub3.appendChild(sub4);
           	}
           	
           node.childrenAccept(this, sub4);

		}
		else if (begin.equals("RC_CREATION")) {
           // The value is the last token.
           p.setAttribute("rcCreation", node.getLastToken().image);
		}
      
		return null;
		
	} // visit(FdlBlockActivitySetting)

	@Override
	public Object visit(final FdlCleanupServerContext node, final Object data) 
		throws ParseException {

		// Each form creates a time element under data and lets the child, a time period, write its
		// duration into it.
		final Element targetElement = (Element) data;
		
		final String begin = node.getFirstToken().image;
		if (begin.equals("CLEANUP_TIME")) {
			// <fdl:cleanupTime>{arithmetic_expression}</fdl:cleanupTime> 
			final Element sub = 
				this.doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:cleanupTime");
			targetElement.appendChild(sub);
			//<arithmetic_expression> content
			node.jjtGetChild(0).jjtAccept(this, sub);
			
		} else if (begin.equals("CLEANUP_DELAY_TIME")) {
			// <fdl:cleanupDelayTime>{arithmetic_expression}</fdl:cleanupDelayTime> 
			final Element sub = 
				this.doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:cleanupDelayTime");
			targetElement.appendChild(sub);
			//<arithmetic_expression> content
			node.jjtGetChild(0).jjtAccept(this, sub);
		}

		return null;
		
	} // visit(FdlCleanupServerContext)

	@Override
	public Object visit(final FdlColor node, final Object data) 
		throws ParseException {
		
		// The three color values are read by token position: the first, second and last token of
		// the node.
		final Element p = (Element) data;

		final String redstr = node.getFirstToken().image;
		final String greenstr = node.getFirstToken().next.image;
		final String bluestr = node.getLastToken().image;

//	    <fdl:color red="255" green="0" blue="0" />
		final Element sub =
			this.doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:color");
		sub.setAttribute("red", redstr);	
		sub.setAttribute("green", greenstr);	
		sub.setAttribute("blue", bluestr);	
		p.appendChild(sub);
		
		return null;
	
	} // visit(FdlColor)

	@Override
	public Object visit(final FdlCompilationUnit node, final Object data) 
		throws ParseException {
		
		// The only visit that receives the Document itself; every visit below it receives
		// elements.
		final Document p = (Document) data;
		
		final Element sub = this.doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:definitions");
		// Declares the fdl prefix as an attribute of the root element; every other element uses
		// that prefix.
		sub.setAttribute("xmlns:fdl", "http://www.ibm.com/workflow/2003");
		
		p.appendChild(sub);
		
		// The children are the top-level FDL objects. checkReferences runs once afterwards over
		// the complete tree, so references to objects defined later in the file are found.
		node.childrenAccept(this, sub);
		checkReferences(sub);
	    
		return null;
		
	} // visit(FdlCompilationUnit)

	@Override
	public Object visit(final FdlConnectorSetting node, final Object data) 
		throws ParseException {
		
		// Data is a control or data connector element.
		final Element p = (Element) data;
		
		final String begin = node.getFirstToken().image;
		
		if (begin.equals("NAME")) {
		   final Token accept = this.getAccept(node);
		   final String name = accept.image;
		   // ensure <fdl:layout> <fdl:bendpoints>
           Element lay = this.getChildNS(p, "http://www.ibm.com/workflow/2003", "layout");
           if (lay == null) { 
        	   lay =
        			   this.doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:layout");
               p.appendChild(lay);
           }
           if (this.getChildNS(lay, "http://www.ibm.com/workflow/2003", "bendpoints") == null) {
        	   lay.appendChild(this.doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:bendpoints"));
           }

		   // The connector name is converted with kind 4, and the raw image is kept as
		   // displayName.
		   p.setAttribute("name", this.nameConvert(accept, 4));
		   p.setAttribute("displayName", name);
		}
		else if (begin.equals("DESCRIPTION")) {
			this.parseDescDoc(p, node);
		}

		return null;
		
	} // visit(FdlConnectorSetting)

	@Override
	public Object visit(final FdlConstruct node, final Object data) 
		throws ParseException {

		// Constructs only wrap other nodes; data passes through unchanged.
		node.childrenAccept(this, data);

		return null;
		
	} // visit(FdlConstruct)

	@Override
	public Object visit(final FdlGlobalContainerSetting node, final Object data) 
		throws ParseException {
		
		// Data is the globalContainer element built by the GLOBAL_CONTAINER branch of
		// visit(FdlProcessSetting).
		final Element p = (Element) data;
		
		final Token begin = node.getFirstToken();
		
		if (begin.image.equals("NO_QUERIES")) {
			// <process noQueries="yes" ...
			p.setAttribute("noQueries", "yes");
		}
		else if (begin.image.equals("CONTAINER_INITIALS")) {
			// get the data defaults element
      	NodeList nodeList = p.getChildNodes();
      	
      	Element defaultsElement = null;
      	// Looks for the dataDefaults child that visit(FdlProcessSetting) added before visiting
      	// these settings, so the container initials land in it.
      	for (int i = 0; i < nodeList.getLength(); i++) {
      		defaultsElement = (Element) nodeList.item(i);
      		if (defaultsElement.getNodeName().equals("fdl:dataDefaults")) {
      			break;
      		}
      	}
      	
      	// Each container initial appends one field element to the defaults.
      	node.childrenAccept(this, defaultsElement);
		}
		
		return null;
		
	} // visit(FdlGlobalContainerSetting)

	@Override
	public Object visit(final FdlContainerInitial node, final Object data) 
		throws ParseException {

		final Element p = (Element) data;

      // One field element per initial value, with its source location. The child's variable path
      // is translated into it, and the value is the last token.
      final Element sub = 
      	this.doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:field");
      this.createFDLLocationElement(node.getFirstToken(), sub);
      p.appendChild(sub);
      final  Token fqVar = this.getAccept(node);  // 1. FullyQualiVariable
      this.condition2XFDL.translate(fqVar, this.doc, sub);
      sub.setAttribute("value", node.getLastToken().image);
      
      return null;
		
	} // visit(FdlContainerInitial)

	@Override
	public Object visit(final FdlControlFlow node, final Object data) 
		throws ParseException {
		
		// The control element records its source location so errors about the connector can point
		// at it.
		final Element sub = this.doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:control");
		this.createFDLLocationElement(node.getFirstToken(), sub);
		((Element) data).appendChild(sub);
		node.childrenAccept(this, sub); 

		return null;
		
	} // visit(FdlControlFlow)

//    control mapping contains 2 connector name references
//    Connector references can be fully qualified names
	@Override
	public Object visit(final FdlControlMap node, final Object data) 
		throws ParseException {
		
		// Data is the control element. Both ends are activity names, qualified with the current
		// block path.
		final Element p = (Element) data;
		
	    Token token = this.getAccept(node);
		final String str1 = token.image; 
	    
	    p.setAttribute("from", 
	    		   this.actConvert(new FullyQualifActName(blockHierarchy, str1, token.beginLine, token.beginColumn)));

	   final Token token2 = this.getAccept(node, 1);
	   final String str2 = token2.image; 
	   // Keeps both end tokens, keyed by the control element, so checkControlConnectorEnds can
	   // report an unknown end at its own source position.
	   controlEnds.put(p, new Token[] { token, token2 });
        
	   // position of the first reference is used for both
	   p.setAttribute("to", 
			   this.actConvert(new FullyQualifActName(blockHierarchy, str2, token.beginLine, token.beginColumn)));
        
		return null;
		
	} // visit(FdlControlMap)

	/**
	 * mapping: when (transition condition), otherwise, layout
	 */
	@Override
	public Object visit(final FdlControlSetting node, final Object data) 
		throws ParseException {
		
		// Data is the control element.
		final Element p = (Element) data;
		
		final String begin = node.getFirstToken().image;
		
     	if (begin.equals("WHEN")) {
			// first FullyQualifVariable contains the content
			final Token from = node.getFirstToken().next;
			final Element sub = 
				this.doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:condition");
			p.appendChild(sub);

         // The transition condition is translated starting at the token after WHEN, into a
         // condition element attached before translation.
         this.condition2XFDL.translate(from, this.doc, sub);
        
         //<layout> <textPosition x="630" y="250" width="0" height="0"/></layout>

         if (node.jjtGetNumChildren() == 1) {
               // check if <layout> is existing
            Element lay = this.getChildNS(p, "http://www.ibm.com/workflow/2003", "layout");
            if (lay == null) { 
            	lay = 
            		this.doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:layout");
            	p.appendChild(lay);
            }

            // The single child, when present, positions the condition text: it writes into a
            // textPosition element inside the shared layout.
            final Element sub4 =
            	this.doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:textPosition");
            node.jjtGetChild(0).jjtAccept(this, sub4);
            lay.appendChild(sub4);
         }
     	}
     	else if (begin.equals("OTHERWISE")) {
     		// Marks the connector as the otherwise transition; no condition element is created.
     		p.setAttribute("transitionCondition", "otherwise");
     	} else if (begin.equals("LAYOUT")) {
     	    // <layout> <bendpoints> <point ...
   		   	
           final Element lay = this.getChildNS(p, "http://www.ibm.com/workflow/2003", "layout");
           Element subLay = null;
           if (lay == null) { 
        	   final Element sub3 = 
        		   this.doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:layout");
               p.appendChild(sub3);
               subLay = sub3;
           }
           else {
        	   subLay = lay;
           }
           
           // Every LAYOUT setting adds a new bendpoints element, and each child becomes one point
           // in it.
           final Element sub4 =
            		this.doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:bendpoints");
           subLay.appendChild(sub4);
           
           for(int i=0; i<node.jjtGetNumChildren(); i++ ) {
              	final Element sub5 = 
          		this.doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:point");
              	node.jjtGetChild(i).jjtAccept(this, sub5);
              	sub4.appendChild(sub5);
           } // for  			
     		
     	} // if ...
     	
		return null;
		
	} // visit(FdlControlSetting)

	/**
	 * parses the FdlDLLSetting:
	 * [parameter]: parameter, pathAndFileName, entryPointName, executeFenced, keepLoaded, dllV2Compatibility
	 */
	@Override
	public Object visit(final FdlDLLSetting node, final Object data)
		throws ParseException {

		// Data is the DLL binding element. The first token names the setting, and for the
		// string-valued settings the next token holds the value.
		final Element dll = (Element) data;
		final String begin = node.getFirstToken().image;
        final String next = node.getFirstToken().next.image;
        final String yes = "yes";
        final String no = "no";
        final String param = "parameter";
        final String keepLoaded = "keepLoaded";
        final String fencedMode = "executeFenced";
        final String entryPointName = "entryPointName";
        final String pathAndFileName = "pathAndFileName";
        final String dllV2Compatibility = "dllV2Compatibility";
        
        String key = null;
        String value = null;
        
       	if (begin.equals("PARAMETER")) {
       		key = param;
       		value = next;
          	
        } else if(begin.equals("PATH_AND_FILENAME")) {
        	key = pathAndFileName;
        	value = next;
        } else if(begin.equals("ENTRY_POINT")) {
        	key = entryPointName;
        	value = next;
        } else if(begin.equals("FENCED_MODE")) {
       		key = fencedMode;
       		value = yes;
        } else if(begin.equals("KEEP_LOADED")) {
       		key = keepLoaded;
       	    value = yes;
        } else if(begin.equals("DLL_V2_COMPATIBILITY")) {
       		key = dllV2Compatibility;
       		value = yes;
       	 /* DO ... : keepLoaded = no */
        } else if(begin.equals("DO")) {
        		key = keepLoaded;
        	    value = no;
        } else if(begin.equals("NO")) {
        	// NO is followed by the setting it negates. Any other keyword after NO sets nothing.
        	if (next.equals("FENCED_MODE")) {
        		key = fencedMode;
        		value = no;
        	} else if (next.equals("DLL_V2_COMPATIBILITY")) {
        		key = dllV2Compatibility;
        		value = no;
        	}
        } 
        
		if (key != null) {
			// write key only if not previously specified
			if (!dll.hasAttribute(key)) {
				// The first value wins: KEEP_LOADED followed later by DO KEEP_LOADED leaves
				// keepLoaded=yes.
				dll.setAttribute(key, value);
			}
		}

		return null;
		
	} // visit(FdlDLLSetting)
   			
	@Override
	public Object visit(final FdlDataFlow node, final Object data) 
		throws ParseException {
		
		// The data connector records its source location, and its children (map and settings)
		// write into it.
		final Element p = (Element) data;
		
		final Element sub = 
			this.doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:data");
		this.createFDLLocationElement(node.getFirstToken(), sub);
		p.appendChild(sub);
		node.childrenAccept(this, sub);

		return null;
		
	}

	@Override
	public Object visit(FdlDataMap a_node, Object o) throws ParseException {
		
		// Sets from, to, loop or default on data, the data connector element, by walking tokens.
		// It returns a tag naming the form, which visit(FdlDataSetting) does not use.
		Element xfdlParent = (Element)o;
		
		Token first = a_node.getFirstToken();
		Token last = a_node.getLastToken();
		String curImg = first.image;

		// LOOP and DEFAULT name a single activity, taken from the first child and qualified with
		// the current block path.
		if (curImg.equals("LOOP")) {
			
			Token tmpT = getAccept(a_node);
			xfdlParent.setAttribute("loop", actConvert(
					new FullyQualifActName(blockHierarchy, tmpT.image, tmpT.beginLine, tmpT.beginColumn)));			
			return "loop";
		}
		else if (curImg.equals("DEFAULT")) {
			
			Token tmpT = getAccept(a_node);
			xfdlParent.setAttribute("default", actConvert(
					new FullyQualifActName(blockHierarchy, tmpT.image, tmpT.beginLine, tmpT.beginColumn)));			
			
			return "default";
		}
		
		// skip the leading 'FROM'
		if (curImg.equals("FROM")) {
			first = first.next;
			curImg = first.image;
		}

		// SOURCE may be followed by a symbol id before TO or '-'. The id goes into a fdl:SOURCE
		// element of the connector layout, and first is moved past both tokens. For example, FROM
		// SOURCE 5 TO A leaves first on A.
		if (curImg.equals("SOURCE")) {
			first = first.next;
			curImg = first.image;
			if (curImg.equals("TO") || curImg.equals("-")) {
				first = first.next;
			}
			else {
				Element xfdlLayout = getChildNS(xfdlParent, "http://www.ibm.com/workflow/2003", "layout");
				if (xfdlLayout == null) {
					xfdlLayout = doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:layout");
					xfdlParent.appendChild(xfdlLayout);
				}

				Element xfdlSource = doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:SOURCE");			
				xfdlLayout.appendChild(xfdlSource);
				
				// 'SOURCE' is an implicit object, set its id
				xfdlSource.setAttribute("id", curImg);
				
				first = first.next.next;
			}

			xfdlParent.setAttribute("from", "SOURCE");
		}
		else {
			// An activity source comes from the first child. first.next.next skips the name and
			// the keyword after it, so FROM A TO B leaves first on B.
			Token tmpT = getAccept(a_node);
			xfdlParent.setAttribute("from", actConvert(
					new FullyQualifActName(blockHierarchy, tmpT.image, tmpT.beginLine, tmpT.beginColumn)));
			
			first = first.next.next;
		}
		
		curImg = first.image;
		
		// to see if it's SINK
		if (curImg.equals("SINK")) {			

			// build SINK element in topology layout
			if (first != last) {
				// The token after SINK is its symbol id.
				Token tmpTL = first.next;
				
				Element xfdlLayout = getChildNS(xfdlParent, "http://www.ibm.com/workflow/2003", "layout");
				if (xfdlLayout == null) {
					xfdlLayout = doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:layout");
					xfdlParent.appendChild(xfdlLayout);
				}

				Element xfdlSink = doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:SINK");			
				xfdlLayout.appendChild(xfdlSink);
				
				// 'SINK' is an implicit object, set its id
				xfdlSink.setAttribute("id", tmpTL.image);
			}
			
			xfdlParent.setAttribute("to", "SINK");
		}
		else if (curImg.equals("GLOBAL_CONTAINER")) {
			
			// build GLOBAL_CONTAINER element in topology layout
			if (first != last) {
				Token tmpTL = first.next;
				
				Element xfdlLayout = getChildNS(xfdlParent, "http://www.ibm.com/workflow/2003", "layout");
				if (xfdlLayout == null) {
					xfdlLayout = doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:layout");
					xfdlParent.appendChild(xfdlLayout);
				}

				Element xfdlSink = doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:GLOBAL_CONTAINER");			
				xfdlLayout.appendChild(xfdlSink);
				
				// 'GLOBAL_CONTAINER' is an implicit object, set its id
				xfdlSink.setAttribute("id", tmpTL.image);
			}
			
			xfdlParent.setAttribute("to", "GLOBAL_CONTAINER");
		}
		else {
			// An activity target is the last child.
			Token tmpT = getAccept(a_node, a_node.jjtGetNumChildren() - 1);
			xfdlParent.setAttribute("to", actConvert(
					new FullyQualifActName(blockHierarchy, tmpT.image, tmpT.beginLine, tmpT.beginColumn)));	
		}

		return "dataflow";
	}

	@Override
	public Object visit(FdlDataSetting a_node, Object o) throws ParseException {
		
		// Data is the data connector. LAYOUT settings share one bendpoints element; any other
		// setting is a member map.
		Element xfdlParent = (Element)o;
				
		// map or layout
		String curImg = a_node.getFirstToken().image;
		if (curImg.equals("LAYOUT")) {

			Element xfdlLayout = getChildNS(xfdlParent, "http://www.ibm.com/workflow/2003", "layout");
			if (xfdlLayout == null) {
				xfdlLayout = doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:layout");
				xfdlParent.appendChild(xfdlLayout);
			}

			Element xfdlBendpoints = getChildNS(xfdlLayout, "http://www.ibm.com/workflow/2003", "bendpoints");
			if (xfdlBendpoints == null) {
				xfdlBendpoints = doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:bendpoints");			
				xfdlLayout.appendChild(xfdlBendpoints);
			}
			
			for (int i = 0; i < a_node.jjtGetNumChildren(); i++) {

				Element xfdlPoint = doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:point");
				a_node.jjtGetChild(i).jjtAccept(this, xfdlPoint);
				
				// add sub-element
				xfdlBendpoints.appendChild(xfdlPoint);
			}
		}
		else {
			// The map element is attached before the child fills it with sourceMember and
			// targetMember.
			Element xfdlMap = doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:map");
						
			// add sub-element
			xfdlParent.appendChild(xfdlMap);
			
			a_node.jjtGetChild(0).jjtAccept(this, xfdlMap);				
		}		

		return null;
	}

	@Override
	public Object visit(FdlDeclaration declaration, Object o) throws ParseException {
		// A declaration only wraps the concrete object nodes, which attach themselves to data.
		declaration.childrenAccept(this, o);
		return null;
	}

	@Override
	public Object visit(FdlDistributionServerContext a_node, Object o) throws ParseException {
		
		// The child, a time period, writes the duration into the receive-time element.
		Element xfdlParent = (Element)o;

		Element xfdlDistServCont = doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:distributionReceiveTime");
		xfdlParent.appendChild(xfdlDistServCont);
		
		a_node.jjtGetChild(0).jjtAccept(this, xfdlDistServCont);

		return null;
	}

	@Override
	public Object visit(FdlDomain a_node, Object o) throws ParseException {

		// Same pattern as the other named objects: an optional processing option, then the name,
		// then settings.
		Element xfdlParent = (Element)o;

		Element xfdlDomain = doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:domain");
		int start = 0;
		Node node = a_node.jjtGetChild(start);
		
		// The processing option's visit appends its create/replace/update element to the parent
		// and returns it; the domain goes inside it.
		if (node instanceof FdlProcessingOption) {
			Object retObj = node.jjtAccept(this, xfdlParent); // root extension
			Element xfdlExt = (Element)retObj;

			xfdlExt.appendChild(xfdlDomain);
			
			node = a_node.jjtGetChild(++start);
		}
		else {
			// add sub-element
			xfdlParent.appendChild(xfdlDomain);
		}
		
		// custom visit for 'fdl:Name'
		String curImg = ((Token)node.jjtAccept(this, null)).image;
		xfdlDomain.setAttribute("name", curImg);
		
		// ++start moves past the name child; later FdlName children are skipped as well.
		for (int i = ++start; i < a_node.jjtGetNumChildren(); i++) {
			node = a_node.jjtGetChild(i);
			
			// skip name
			if (!(node instanceof FdlName)) {
				
				node.jjtAccept(this, xfdlDomain);				
			}
		}

		return null;
	}

	@Override
	public Object visit(FdlDomainSetting a_node, Object o) throws ParseException {

		Element xfdlParent = (Element)o;

		// Data is the domain element.
		String curImg = a_node.getFirstToken().image;
		String lastImg = a_node.getLastToken().image;
		
		if (curImg.equals("RELATED_EXTERNAL_DOMAIN")) {

			for (int i = 0; i < a_node.jjtGetNumChildren(); i++) {
			
				Element xfdlRelDomain = doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:relatedExternalDomain");			

				// a domain 'Name' is expected here for 'RELATED_EXTERNAL_DOMAIN'
				String tmpStr = getAccept(a_node, i).image;

				xfdlRelDomain.setAttribute("name", tmpStr);
				xfdlParent.appendChild(xfdlRelDomain);
			}
		}
		else if (curImg.equals("MAXIMUM_MESSAGE_SIZE")) {
			// The child, a message size, returns its value as a String instead of writing it.
			xfdlParent.setAttribute("maxMessageSize", (String)a_node.jjtGetChild(0).jjtAccept(this, null));			
		}
		else if (lastImg.equals("EXTERNAL_VERIFICATION")) {			
			// Keyed on the last keyword: a leading NO gives no, and any other prefix gives yes.
			if (curImg.equals("NO")) {
				xfdlParent.setAttribute("externalVerification", "no");
			}
			else {
				xfdlParent.setAttribute("externalVerification", "yes");
			}
		}		
		else if (curImg.equals("DESCRIPTION") || curImg.equals("DOCUMENTATION")) {
			processDescDoc(xfdlParent, a_node);
		}
		
		// all the rest of settings have no representation in XFDL
		return null;
	}

	@Override
	public Object visit(FdlExecutionServerContext a_node, Object o) throws ParseException {
		
		// Maps each setting to one attribute on data. The value is the last token, lower-cased
		// only for the behaviour keyword.
		Element xfdlParent = (Element)o;

		String curImg = a_node.getFirstToken().image;
		String lastImg = a_node.getLastToken().image;
		
		String key = null;
		String value = null;
				
		if (curImg.equals("CREATE_NOTIFICATION_ITEMS_THRESHOLD")) {
			key = "createNotificationItemsThreshold";
			value = lastImg;
		}
		else if (curImg.equals("DELETE_NOTIFICATION_ITEMS_THRESHOLD")) {

			key = "deleteNotificationItemsThreshold";
			value = lastImg;
		}
		else if (curImg.equals("PROCESS_BEHAVIOUR")) {

			key = "processBehaviour";
			value = lastImg.toLowerCase();
		}
		else if (curImg.equals("NAVIGATION_TRANSACTION_THRESHOLD")) {

			key = "navigationTransactionThreshold";
			value = lastImg;
		}		
		else if (lastImg.equals("LEAST_WORKLOAD_SUPPORT")) {
			
			// Flag settings are recognised by their last keyword; a leading NO gives no.
			key = "leastWorkloadSupport";
			if (curImg.equals("NO")) {
				value = "no";
			}
			else {
				value = "yes";
			}
		}												
		else if (lastImg.equals("IMMEDIATE_CLEANUP")) {
			
			key = "immediateCleanup";
			if (curImg.equals("NO")) {
				value = "no";
			}
			else {
				value = "yes";
			}
		}
		
		if (key != null) {
			xfdlParent.setAttribute(key, value);
		}

		return null;
	}

	@Override
	public Object visit(FdlExpiration a_node, Object o) throws ParseException {
		
		// Data is the activity or other element receiving the expiration.
		Element xfdlParent = (Element)o;

		Element xfdlExp = doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:expiration");
		xfdlParent.appendChild(xfdlExp);
		
		// if there is a condition
		Token tmpT = a_node.getFirstToken();
		// The token two after the first decides between a condition and a time period.
		tmpT = tmpT.next.next;

		if (tmpT.image.equals("TAKEN_FROM")) {
			
			tmpT = a_node.getLastToken();
			// For TAKEN_FROM, the condition is the last token of the node.
			condition2XFDL.translate(tmpT, doc, xfdlExp);
		}
		else {
			a_node.jjtGetChild(0).jjtAccept(this, xfdlExp);			
		}

		return null;
	}

	@Override
	public Object visit(FdlExternalDomain a_node, Object o) throws ParseException {
		
		// Same pattern as visit(FdlDomain).
		Element xfdlParent = (Element)o;

		Element xfdlExtDomain = doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:externalDomain");
		int start = 0;
		Node node = a_node.jjtGetChild(start);
		
		if (node instanceof FdlProcessingOption) {
			Object retObj = node.jjtAccept(this, xfdlParent); // root extension
			Element xfdlExt = (Element)retObj;

			xfdlExt.appendChild(xfdlExtDomain);
			
			node = a_node.jjtGetChild(++start);
		}
		else {
			// add sub-element
			xfdlParent.appendChild(xfdlExtDomain);
		}
		
		// custom visit for 'fdl:Name'
		String curImg = ((Token)node.jjtAccept(this, null)).image;
		xfdlExtDomain.setAttribute("name", curImg);
		
		for (int i = ++start; i < a_node.jjtGetNumChildren(); i++) {
			node = a_node.jjtGetChild(i);
			
			// skip name
			if (!(node instanceof FdlName)) {
				
				node.jjtAccept(this, xfdlExtDomain);				
			}
		}

		return null;
	}

	@Override
	public Object visit(FdlExternalDomainSetting a_node, Object o) throws ParseException {

		// Single-value settings copy the last token into the attribute named after the first
		// keyword.
		Element xfdlParent = (Element)o;

		String curImg = a_node.getFirstToken().image;
		String lastImg = a_node.getLastToken().image;
		
		if (curImg.equals("RELATED_EXTERNAL_DOMAIN")) {

			Element xfdlRelDomain = doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:relatedExternalDomain");			

			// a domain 'Name' is expected here for 'RELATED_EXTERNAL_DOMAIN'
			String tmpStr = getAccept(a_node).image;

			xfdlRelDomain.setAttribute("name", tmpStr);
			xfdlParent.appendChild(xfdlRelDomain);
		}
		else if (curImg.equals("PROTOCOL")) {
			xfdlParent.setAttribute("protocol", lastImg);
		}
		else if (curImg.equals("DATASTREAM")) {
			xfdlParent.setAttribute("dataStream", lastImg);				
		}
		else if (curImg.equals("TYPE")) {
			xfdlParent.setAttribute("type", lastImg);				
		}
		else if (curImg.equals("ADDRESS")) {
			xfdlParent.setAttribute("address", lastImg);
		}	
		else if (curImg.equals("VERSION")) {
			xfdlParent.setAttribute("version", lastImg);
		}
		else if (curImg.equals("RELEASE")) {
			xfdlParent.setAttribute("release", lastImg);
		}
		else if (curImg.equals("LEVEL")) {				
			xfdlParent.setAttribute("level", lastImg);
		}		
		else if (curImg.equals("DESCRIPTION") || curImg.equals("DOCUMENTATION")) {
			processDescDoc(xfdlParent, a_node);
		}
		
		// all the rest of settings have no representation in XFDL
		return null;
	}

	@Override
	public Object visit(FdlExternalSetting a_node, Object o) throws ParseException {
		
		// Most settings copy the last token into the attribute chosen by the first keyword. Flag
		// settings set yes or no instead, with a leading NO giving no.
		Element xfdlParent = (Element)o;

		String curImg = a_node.getFirstToken().image;
		String lastImg = a_node.getLastToken().image;
		
		String key = null;
		String value = lastImg;
				
		if (curImg.equals("SERVICE")) {
			key = "serviceName";
		}
		else if (curImg.equals("SERVICE_TYPE")) {
			key = "serviceType";
		}
		else if (curImg.equals("INVOCATION_TYPE")) {
			key = "invocationType";				
		}
		else if (curImg.equals("EXECUTABLE")) {
			key = "executableName";
		}
		else if (curImg.equals("EXECUTABLE_TYPE")) {
			key = "executableType";				
		}
		else if (curImg.equals("CODEPAGE")) {
			key = "codePage";				
		}
		else if (curImg.equals("DURATION")) {
			// DURATION has no attribute of its own; the child writes its duration onto data.
			key = null;
			a_node.jjtGetChild(0).jjtAccept(this, xfdlParent);
		}
		else if (curImg.equals("MAPPING_TYPE")) {
			key = "mappingType";
		}
		else if (curImg.equals("FORWARD_MAPPING")) {
			key = "forwardMappingFormat";
		}
		else if (curImg.equals("BACKWARD_MAPPING")) {
			key = "backwardMappingFormat";
		}
		else if (curImg.equals("FORWARD_MAPPING_PARAMETERS")) {
			key = "forwardMappingParameters";				
		}
		else if (curImg.equals("BACKWARD_MAPPING_PARAMETERS")) {
			key = "backwardMappingParameters";				
		}				
		else if (lastImg.equals("LOCAL_USER")) {
			
			key = "isLocalUser";
			value = "yes";
			if (curImg.equals("NO")) {
				value = "no";				
			}
		}												
		else if (lastImg.equals("SECURITY_CHECKING")) {
			
			key = "isSecurityRoutineCall";
			value = "yes";
			if (curImg.equals("NO")) {
				value = "no";				
			}
		}												
		else if (lastImg.equals("MAPPING")) {
			
			key = "isMappingRoutineCall";
			value = "yes";
			if (curImg.equals("NO")) {
				value = "no";
			}
		}
		
		if (key != null) {
			xfdlParent.setAttribute(key, value);
		}

		return null;
	}

	@Override
	public Object visit(FdlFontSetting a_node, Object o) throws ParseException {
		
		// Data is a font element created by visit(FdlProcessGraphics).
		Element xfdlParent = (Element)o;
			
		String curImg = a_node.getFirstToken().image;
		String lastImg = a_node.getLastToken().image;
		
		if (curImg.equals("FONT")) {
			xfdlParent.setAttribute("name", lastImg);
								
		}
		else if (curImg.equals("FONT_SIZE")) {
			xfdlParent.setAttribute("size", lastImg);
		}				
		else if (curImg.equals("FONT_STYLE")) {
						
			// FONT_STYLE lists styles. Each BOLD or ITALIC token among the remaining tokens sets
			// its flag, and other tokens are skipped.
			Token first = a_node.getFirstToken();
			first = first.next; // point to 1st argument 
			Token last = a_node.getLastToken();
			
			// go through the list of arguments
			while (true) {
				curImg = first.image;
				
				if (curImg.equals("BOLD")) {
					xfdlParent.setAttribute("bold", "yes");
				}
				else if (curImg.equals("ITALIC")) {
					xfdlParent.setAttribute("italic", "yes");
				}				
				
				if (first == last) {
					break;
				}
				first = first.next;
			}							
		}			
		else if (curImg.equals("FONT_DESCRIPTOR")) {
			xfdlParent.setAttribute("fontDescriptor", lastImg);
								
		}
		return null;
	}

	@Override
	public Object visit(FdlGroup a_node, Object o) throws ParseException {
		
		// Same pattern as visit(FdlDomain).
		Element xfdlParent = (Element)o;

		Element xfdlGroup = doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:group");
		int start = 0;
		Node node = a_node.jjtGetChild(start);
		
		if (node instanceof FdlProcessingOption) {
			Object retObj = node.jjtAccept(this, xfdlParent); // root extension
			Element xfdlExt = (Element)retObj;

			xfdlExt.appendChild(xfdlGroup);
			
			node = a_node.jjtGetChild(++start);
		}
		else {
			// add sub-element
			xfdlParent.appendChild(xfdlGroup);
		}
		
		// custom visit for 'fdl:Name'
		String curImg = ((Token)node.jjtAccept(this, null)).image;
		xfdlGroup.setAttribute("name", curImg);
		
		for (int i = ++start; i < a_node.jjtGetNumChildren(); i++) {
			node = a_node.jjtGetChild(i);
			
			// skip name
			if (!(node instanceof FdlName)) {
				
				node.jjtAccept(this, xfdlGroup);				
			}
		}
		
		return null;
	}

	@Override
	public Object visit(FdlGroupSetting a_node, Object o) throws ParseException {

		// Data is the group element. Related-domain, parent and audit-queue names are copied
		// unconverted.
		Element xfdlParent = (Element)o;

		String curImg = a_node.getFirstToken().image;
		
		if (curImg.equals("RELATED_DOMAIN")) {
			
			Element xfdlRelDomain = doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:relatedDomain");			

			// a domain 'Name' is expected here for 'RELATED_DOMAIN'
			String tmpStr = getAccept(a_node).image;

			xfdlRelDomain.setAttribute("name", tmpStr);
			xfdlParent.appendChild(xfdlRelDomain);
		}
		else if (curImg.equals("PARENT_GROUP")) {				
			
			String tmpStr = getAccept(a_node).image;
			xfdlParent.setAttribute("parentGroup", tmpStr);
		}
		else if (curImg.equals("AUDIT_QUEUE_MANAGER_NAME")) {				
			
			String tmpStr = getAccept(a_node).image;
			xfdlParent.setAttribute("auditQueueManagerName", tmpStr);
		}				
		else if (curImg.equals("AUDIT_QUEUE_NAME")) {				
			
			String tmpStr = getAccept(a_node).image;
			xfdlParent.setAttribute("auditQueueName", tmpStr);
		}
		else if (curImg.equals("DESCRIPTION") || curImg.equals("DOCUMENTATION")) {
			processDescDoc(xfdlParent, a_node);
		}
		
		// all the rest of settings have no representation in XFDL
		return null;
	}

	@Override
	public Object visit(FdlImportDefaultSetting a_node, Object o) throws ParseException {
		
		// Flags are keyed on the last token: a leading DO gives no, and the bare keyword gives
		// yes.
		Element xfdlParent = (Element)o;

		String curImg = a_node.getFirstToken().image;
		String lastImg = a_node.getLastToken().image;

		String key = null;
		String value = null;
				
		if (curImg.equals("IMPORT_OBJECT_COUNTER")) {
			
			key = "importObjectCounter";
			value = lastImg;
		}
		else if (lastImg.equals("STOP_ON_ERROR")) {
			
			key = "stopOnError";
			if (curImg.equals("DO")) {
				value = "no";
			}
			else {
				value = "yes";
			}
		}						
		else if (lastImg.equals("RESET_TO_DEFAULT")) {
			
			key = "resetToDefault";
			if (curImg.equals("DO")) {
				value = "no";
			}
			else {
				value = "yes";
			}
		}								
		else if (lastImg.equals("IGNORE_REFERENCE_ERRORS")) {
			
			key = "ignoreReferenceErrors";
			if (curImg.equals("DO")) {
				value = "no";
			}
			else {
				value = "yes";
			}
		}									
		else if (lastImg.equals("ROLLBACK_ON_ERROR")) {
			
			key = "rollbackOnError";
			if (curImg.equals("DO")) {
				value = "no";
			}
			else {
				value = "yes";
			}
		}												
		else if (lastImg.equals("OVERWRITE")) {
			
			key = "overwrite";
			if (curImg.equals("DO")) {
				value = "no";
			}
			else {
				value = "yes";
			}
		}

		if (key != null) {
			xfdlParent.setAttribute(key, value);
		}

		return null;
	}

	@Override
	public Object visit(FdlLevel a_node, Object o) throws ParseException {
		
		// A level may have no children, so the level number is read from tokens: right after
		// LEVEL, or two tokens after the first token when a processing option leads. For example,
		// CREATE LEVEL 3 starts at CREATE and reads 3.
		Element xfdlParent = (Element)o;
		
		Element xfdlLevel = doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:level");		
		
		Token tmpT = a_node.getFirstToken();
		int start = 0;
		
		if (a_node.jjtGetNumChildren() > 0) {
			Node node = a_node.jjtGetChild(start);
		
			if (node instanceof FdlProcessingOption) {
				Object retObj = node.jjtAccept(this, xfdlParent); // root extension
				Element xfdlExt = (Element)retObj;

				xfdlExt.appendChild(xfdlLevel);

				tmpT = tmpT.next.next;
				start++;
			}
			else {
				xfdlParent.appendChild(xfdlLevel);

				tmpT = tmpT.next;
			}
		}
		else {
			xfdlParent.appendChild(xfdlLevel);

			tmpT = tmpT.next;
		}

		xfdlLevel.setAttribute("levelNum", tmpT.image);
		
		// There is no FdlName child to skip here; all remaining children are settings.
		for (int i = start; i < a_node.jjtGetNumChildren(); i++) {
			Node node = a_node.jjtGetChild(i);
			
			node.jjtAccept(this, xfdlLevel);
		}

		return null;
	}

	@Override
	public Object visit(FdlLevelSetting a_node, Object o) throws ParseException {

		// Data is the level element.
		Element xfdlParent = (Element)o;
		
		String curImg = a_node.getFirstToken().image;
		
		if (curImg.equals("DESCRIPTION")) {
			
			processDescDoc(xfdlParent, a_node);
		}			
		else if (curImg.equals("NAME")) {
						
			String tmpStr = getAccept(a_node).image;
			xfdlParent.setAttribute("name", tmpStr);
		}
		
		// all the rest of settings have no representation in XFDL
		return null;
	}

	@Override
	public Object visit(FdlListCommonSetting a_node, Object o) throws ParseException {
		
		// Data is an activities, process instances, template or work list element.
		Element xfdlParent = (Element)o;
		
		String curImg = a_node.getFirstToken().image;
		String lastImg = a_node.getLastToken().image;
		
		if (curImg.equals("TYPE")) {
			
			// PRIVATE lists name their owner in the first child. PUBLIC_RESTRICTED needs no owner.
			// Any other type sets nothing.
			String tmpStr = a_node.getFirstToken().next.image;
			if (tmpStr.equals("PRIVATE")) {

				xfdlParent.setAttribute("type", "private");
				String uid = getAccept(a_node).image;
				xfdlParent.setAttribute("owner", uid);
			}
			else if (tmpStr.equals("PUBLIC_RESTRICTED")) {

				xfdlParent.setAttribute("type", "publicRestricted");
			}								
		}
		else if (curImg.equals("WHERE")) {
			xfdlParent.setAttribute("where", lastImg);						
		}
		else if (curImg.equals("ORDER_BY")) {
			xfdlParent.setAttribute("orderBy", lastImg);						
		}
		else if (curImg.equals("THRESHOLD")) {
			xfdlParent.setAttribute("threshold", lastImg);						
		}			
		else if (curImg.equals("DESCRIPTION")) {
			processDescDoc(xfdlParent, a_node);
		}
		return null;
	}

  /**
   * Name nodes produce no XFDL. They return their first Token so callers can read both its image
   * and its position; every name lookup in this class relies on this.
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
    // A cardinality of "0" adds no attribute.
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
    // Data is the structure element. One member element is created for each name in the
    // declaration.
    Element structure = (Element) arg;
    for (int i = 0; i < n.jjtGetNumChildren(); i++)
    {
      Node node = n.jjtGetChild(i);
      if (node instanceof FdlName)
      {
        String var = nameConvert((Token) node.jjtAccept(this, null), 5);
        Element field = doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:member");
        field.setAttribute("name", var);
        // All children are visited into each member, so the type, cardinality and settings apply
        // to every name declared together. FdlName children only return their token.
        n.childrenAccept(this, field);
        // The structure's name was set by visit(FdlStructure) before its declarations, and the
        // member type by the childrenAccept above, so both are available for the StructTable entry
        // that later container and member checks use.
        structure.appendChild(field);
        // cache the struct variables.
        StructTable.put(structure.getAttribute("name"), var, field.getAttribute("type"));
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
    // Data is a map element. Both member paths are translated into their own elements, the source
    // first.
    Element stArg = (Element) arg;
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
    // Data is the member element.
    Element member = (Element) arg;
    Token t = n.getFirstToken();
    String s = t.image;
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
    // Basic types are written lower-cased. Any other type is a structure name from the first
    // child, converted with kind 9.
    Element memberArg = (Element) arg;
    String typeName = null;
    String s = n.getFirstToken().image;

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
    // Returns the value for the caller to store: unlimited, or the first and last token images
    // joined without a space.
    String s = null;
    String token1 = n.getFirstToken().image;
    String token2 = n.getLastToken().image;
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
    // Same pattern as the other named objects; the name is stored unconverted.
    Element annotation = (Element) arg;
    Element node = doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:node");
    int i = 0;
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
    // Data is the node element, held here in a variable named Node.
    Element Node = (Element) arg;
    String type = n.getFirstToken().image;
    String setting = n.getLastToken().image;
    Token nameToken;

    if (type.equals("RELATED_SYSTEM"))
    {
      // One relatedSystem element per listed name.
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
    // Builds up to two notification elements on data. The first is always added and holds the
    // staff and its time; a second is added only when a further AFTER clause follows. Children are
    // consumed in order through vars: a staff name or condition if present, then each time or
    // condition.
    Element activity = (Element) arg;
    Element notification1S = doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:notification");
    // Cloned before any attribute or child is added, so the second element starts empty.
    Element notification2S = (Element) notification1S.cloneNode(true);
    notification1S.setAttribute("type", "1st");
    notification2S.setAttribute("type", "2nd");
    activity.appendChild(notification1S);
    int vars = 0;

    // TO introduces the staff; DEFINED_IN means the staff comes from the input container.
    Token token1 = node.getFirstToken().next;
    
    Token token2 = node.getLastToken();
    
    String image1 = token1.image;
    
    if (image1.equals("TO"))
    {
      Token nameToken = token1;
      token1 = nameToken.next;
      String s = token1.image;
      // notification1S was just created, so this always creates the staff element.
      Element staff = getChildNS(notification1S, "http://www.ibm.com/workflow/2003", "staff");
      if (staff==null){
    	  staff = doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:staff");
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
        // For TAKEN_FROM, the person is a condition from the next child, and token1 moves past the
        // condition token.
        staffCategory = doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:person");
        nameToken = getAccept(node, vars);
        condition2XFDL.translate(nameToken, doc, staffCategory);
        token1 = token1.next;
        vars++;
      }

      else
      {
        staffCategory = doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:person");
        // This element is appended here and again below. Appending an existing child moves it, so
        // it appears only once.
        staff.appendChild(staffCategory);
        staffCategory.setAttribute("name", nameConvert(getAccept(node, vars), 7));
        vars++;
      }
      staff.appendChild(staffCategory);
      // Moves two tokens on, to the start of the duration. TAKEN_FROM there means the duration is
      // a condition; otherwise it is a time-period child.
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
      // Searches the remaining tokens for another AFTER. Reaching the last token ends the method
      // with only the first notification attached.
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
      // The second notification is attached only when a second AFTER was found.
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
    // Data is the EXE binding element. As with DLL settings, an attribute already present is not
    // overwritten.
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
        // One environment element per line of the value; ENVIRONMENT itself sets no attribute.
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
          // Visits may throw only ParseException, so the IOException is wrapped as its cause.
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
      // The style keyword becomes the attribute name, lower-cased, with value yes; INVISIBLE
      // instead gives visible=no.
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
      // NO is followed by the setting it negates.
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
    // The first value wins: a later setting for the same attribute is ignored.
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
    // Lists objects by name, each as an element named after the object kind. nameType -1 keeps the
    // raw image; any other value is the conversion kind for that kind of object.
    Element annotation = (Element) arg;
    String token = n.getFirstToken().image;
    String elementName = null;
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

    // Each child is a name, and each element also records its source location.
    for (int i = 0; i < n.jjtGetNumChildren(); i++)
    {
      Token objectName = getAccept(n, i);
      String name = objectName.image;
      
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
    // Data is the operation default-setting element.
    Element service = (Element) arg;
    String type = node.getFirstToken().image;
    String op = node.getLastToken().image;
    
    Node child;
    Object s = null;

    if (type.equals("SYSTEM_QUALIFIER"))
    {
      // The qualifier is the first child's name.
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
      // The child, a message size, returns its value as a String.
      child = node.jjtGetChild(0);
      s = child.jjtAccept(this, null);
      service.setAttribute("maxQueryMessageSize", (String) s);
    }
    else if (type.equals("CHECK_INTERVAL_OTHER_SYSTEMS"))
    {
      // Each interval setting gets its own element, into which the child writes its time.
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
    // Same pattern as the other named objects. Organizations keep a name converted with kind 6
    // alongside the raw displayName.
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
    // MANAGER and RELATED_PERSON names are person names (kind 7); PARENT_ORGANIZATION is an
    // organization name (kind 6).
    Element organization = (Element) arg;
    String token = n.getFirstToken().image;
    Token nameToken;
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
    // Maps the setting to one attribute: mode keywords are lower-cased and counts are copied.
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
    // The agent element is attached under the processing option's element when the first child is
    // one, and under data otherwise. With no children it is never attached.
    Element agent = (Element) arg;
    Element pea = doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:programExecutionAgent");
    if (n.jjtGetNumChildren() > 0)
    {
      for (int i = 0; i < n.jjtGetNumChildren(); i++)
      {
        Node child = n.jjtGetChild(i);
        if (i == 0)
        {
          // The option child is not visited into pea; any other first child is a setting and is
          // visited into it.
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
    // Data is the program execution agent element.
    Element pea = (Element) arg;
    String token = n.getFirstToken().image;
    Token nameToken;
    if (token.equals("RELATED_PERSON"))
    {
      Element person = doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:relatedPerson");
      nameToken = getAccept(n);
      person.setAttribute("name", nameToken.image);
      pea.appendChild(person);
    }
    else if (token.equals("DESCRIPTION") || token.equals("DOCUMENTATION"))
    {
      processDescDoc(pea, n);
    }
    return null;
  }
    
	/**
	 * Create an XFDL representation of the FDL PE server context: platform, 
	 * implementation support and user support
	 */
	@Override
	public Object visit(FdlPEServerContext n, Object data) throws ParseException
	{
		// Data is the element receiving the server context.
		Element startElement = (Element) data;
		String str;
		Token t;
		Token firstToken = n.getFirstToken();
		String firstTokenString = firstToken.image;
		String lastTokenString = n.getLastToken().image;

		if (firstTokenString.equals("PLATFORM")) 
		{
			startElement.setAttribute("os", lastTokenString);
		}
		else if (firstTokenString.equals("IMPLEMENTATION_SUPPORT"))
		{
			// Walks the listed implementation kinds until it reaches a token whose image equals
			// the last token's image. Each DLL, EXE or EXTERNAL sets its flag.
			t = firstToken.next;
			do
			{
				str = t.image;

				if (str.equals("DLL"))
				{
					startElement.setAttribute("dllSupported", "yes");
				}
				else if (str.equals("EXE"))
				{
					startElement.setAttribute("exeSupported", "yes");
				}
				else if (str.equals("EXTERNAL"))
				{
					startElement.setAttribute("externalSupported", "yes");
				}
				if (str.equals(lastTokenString))
					break;
				t = t.next;
			} while (true);
		}
		else if (firstTokenString.equals("USER_SUPPORT"))
		{
			startElement.setAttribute("userSupport", lastTokenString.toLowerCase());
		}
		
	    return null;
	}
	
	/**
	 * Create an XFDL representation of FDL person (includes the fdl person settings) 
	 */
	@Override
	public Object visit(FdlPerson n, Object data) throws ParseException
	{
		// Same pattern as the other named objects. Persons keep a name converted with kind 7 and
		// the raw displayName; their settings go into the person element.
		Node childNode;
		Element startElement, child;
		Token nameToken;
		String name, displayName;
		int i;

		startElement = (Element) data;
		
		child = doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:person");
        
		i=0;
		childNode = n.jjtGetChild(i);
		if (childNode instanceof FdlProcessingOption)
		{		
			((Element) childNode.jjtAccept(this, startElement)).appendChild(child); 
			i++;
			childNode = n.jjtGetChild(i);
		}
		else
		{
			startElement.appendChild(child);
		}
		
		nameToken = (Token) childNode.jjtAccept(this, null);
		displayName = nameToken.image;
		name = nameConvert(nameToken, 7);
		child.setAttribute("name", name);
		child.setAttribute("displayName", displayName);

		for (i = i + 1; i < n.jjtGetNumChildren(); i++)
		{
			childNode = n.jjtGetChild(i);
			
			if (!(childNode instanceof FdlName))
				childNode.jjtAccept(this, child);
		}
		
		return null;
	}
	
	/**
	 * Create an XFDL representation of the FDL person settings  
	 */
	@Override
	public Object visit(FdlPersonSetting n, Object data) throws ParseException
	{
		// Data is the person element. value is the token after the keyword, used by the
		// single-value settings.
		Element startElement, child;
		String firstTokenString, value;
		Token firstToken, lastToken, t;
		
		startElement = (Element) data;
		firstToken = n.getFirstToken();
		firstTokenString = firstToken.image;

		t = firstToken.next;
		
		value = t.image;

		if (firstTokenString.equals("DESCRIPTION"))
		{
			this.processDescDoc(startElement,n);
		}
		else if (firstTokenString.equals("PERSON_ID"))
		{
			startElement.setAttribute("personID", value);
		}
		else if (firstTokenString.equals("PASSWORD"))
		{
			startElement.setAttribute("password", value);
		}
		else if (firstTokenString.equals("GROUP"))
		{
			startElement.setAttribute("group", value);
		}
		else if (firstTokenString.equals("SYSTEM"))
		{
			startElement.setAttribute("system", value);
		}
		else if (firstTokenString.equals("FIRST_NAME"))
		{
			startElement.setAttribute("firstName", value);
		}
		else if (firstTokenString.equals("MIDDLE_NAME"))
		{
			startElement.setAttribute("middleName", value);
		}
		else if (firstTokenString.equals("LAST_NAME"))
		{
			startElement.setAttribute("lastName", value);
		}
		else if (firstTokenString.equals("PHONE"))
		{
			startElement.setAttribute("phone", value);
		}
		else if (firstTokenString.equals("SECOND_PHONE"))
		{
			startElement.setAttribute("secondPhone", value);
		}
		else if (firstTokenString.equals("LEVEL"))
		{
			startElement.setAttribute("level", value);
		}
		else if (firstTokenString.equals("SUBSTITUTE"))
		{
			// The substitute is a person, so its name is converted as one.
			value = nameConvert(t, 7);
			startElement.setAttribute("substitute", value);
		}
		else if (firstTokenString.equals("RELATED_ROLE"))
		{
				Node childNode;
				Token tmp;
				// one relatedRole element per child
				for (int i=0; i<n.jjtGetNumChildren(); i++)	
				{
				childNode = n.jjtGetChild(i);
				child = doc.createElementNS("http://www.ibm.com/workflow/2003","fdl:relatedRole");
				tmp = (Token) childNode.jjtAccept(this,null);
				value = tmp.image;
				// Role names are converted with kind 8.
				child.setAttribute("role",nameConvert(tmp,8));
				startElement.appendChild(child);
				}
		}
		else if (firstTokenString.equals("RELATED_ORGANIZATION"))
		{
			child = doc.createElementNS("http://www.ibm.com/workflow/2003","fdl:relatedOrganization");
			// A single related organization, taken from the token after the keyword and converted
			// with kind 6.
			value = nameConvert(t,6);
			child.setAttribute("name", value);
			startElement.appendChild(child);
		}
		else if (firstTokenString.equals("IS_ABSENT"))
		{
			startElement.setAttribute("absent", "yes");
		}
		else if (firstTokenString.equals("IS_NOT_ABSENT"))
		{
			startElement.setAttribute("absent", "no");
		}
		else if (firstTokenString.equals("DO"))
		{
			startElement.setAttribute("resetAbsent", "no");
		}
		else if (firstTokenString.equals("RESET_ABSENT"))
		{
			startElement.setAttribute("resetAbsent", "yes");
		}
		// one authorization element per listed right
		else if (firstTokenString.equals("AUTHORIZED_FOR"))
		{
			// Each authority keyword after AUTHORIZED_FOR adds one authorization element. The
			// nested category and work-list clauses are children and add their own elements
			// afterwards.
			lastToken = n.getLastToken();
			do
			{
				firstToken = firstToken.next;
				if (firstToken.image.equals("AUTHORIZATION"))
				{
					child = doc.createElementNS("http://www.ibm.com/workflow/2003","fdl:authorization");
					child.setAttribute("type","authorization");
					startElement.appendChild(child);
				}
				else if (firstToken.image.equals("OPERATION"))
				{
					child = doc.createElementNS("http://www.ibm.com/workflow/2003","fdl:authorization");
					child.setAttribute("type", "operation");
					startElement.appendChild(child);
				}
				else if (firstToken.image.equals("PROCESS_MODELING"))
				{
					child = doc.createElementNS("http://www.ibm.com/workflow/2003","fdl:authorization");
					child.setAttribute("type", "processModeling");
					startElement.appendChild(child);
				}
				else if (firstToken.image.equals("STAFF"))
				{
					child = doc.createElementNS("http://www.ibm.com/workflow/2003","fdl:authorization");
					child.setAttribute("type", "staff");
					startElement.appendChild(child);
				}
				else if (firstToken.image.equals("TOPOLOGY"))
				{
					child = doc.createElementNS("http://www.ibm.com/workflow/2003","fdl:authorization");
					child.setAttribute("type", "topology");
					startElement.appendChild(child);
				}
			} while (firstToken != lastToken);
			
			n.childrenAccept(this,startElement);
		}
		return null;
	}
	
	/**
	 * Create an XFDL representation of the FDL platform setting for a person  
	 */
	@Override
	public Object visit(FdlPlatformSetting n, Object data) throws ParseException
	{
		// Creates a binding for one operating system: the first token is the OS and the second the
		// binding type. The EXE, DLL or external settings among the children then write into the
		// binding.
		Element startElement, child;
		String os, bindingType;
		Token firstToken;
		
		startElement = (Element) data;
		firstToken = n.getFirstToken();
		os = firstToken.image;
		bindingType = firstToken.next.image;
		if (bindingType.equals("EXTERNAL"))
		{
			child = doc.createElementNS("http://www.ibm.com/workflow/2003","fdl:binding");
			child.setAttribute("type", bindingType);
		}
		else
		{		
			child = doc.createElementNS("http://www.ibm.com/workflow/2003","fdl:binding");
			child.setAttribute("type", bindingType);
		}
		child.setAttribute("os", os);	
		startElement.appendChild(child);
		
		n.childrenAccept(this,child);

		return null;
	}
	
	/**
	 * Create an XFDL representation of an FDL process (includes the fdl process settings) 
	 */
	@Override
	public Object visit(FdlProcess n, Object data) throws ParseException
	{
		// Creates the process element and translates all its content. blockHierarchy and the
		// caller's two lists are reset or extended here before the children are visited.
		Node childNode;
		Element startElement, child, defaultSettingsElement;
		Token nameToken;
		String displayName,name;
		boolean foundDefaultSetting;
		int i;
		
		startElement = (Element) data;
		child = doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:process");
		// Collected separately and attached after the other children, and only if at least one
		// default setting was seen, so an empty element never appears.
		defaultSettingsElement = doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:activityDefaultSetting");

		foundDefaultSetting = false;
       
		i = 0;
		childNode = n.jjtGetChild(i);
		if (childNode instanceof FdlProcessingOption) 
		{		
			((Element) childNode.jjtAccept(this, startElement)).appendChild(child); 
			i++;
			childNode = n.jjtGetChild(i);
		}
		else
		{
			startElement.appendChild(child);
		}
		
		nameToken = (Token) childNode.jjtAccept(this, null);
		displayName = nameToken.image;
		name = nameConvert(nameToken, 1);
						
		// A fresh path for each process: activity names are qualified starting from this display
		// name.
		blockHierarchy = new ArrayList();
		blockHierarchy.add(displayName);
        
        // Recorded before the children are visited, so visit(FdlProcessActivity) can turn the last
        // hasSubprocesses entry to TRUE.
        this.processName.add(name);
        this.hasSubprocesses.add(Boolean.FALSE);
        
		child.setAttribute("name", name);
		child.setAttribute("displayName", displayName);
		this.createFDLLocationElement(n.getFirstToken(),child);
		
		for (i = i + 1; i < n.jjtGetNumChildren(); i++)
		{
			childNode = n.jjtGetChild(i);
			if (!(childNode instanceof FdlName))
			{
				// Default settings go to the separate element, graphics to the shared layout
				// child, and everything else (arguments, settings, activities, connectors) to the
				// process element.
				if (childNode instanceof FdlActivityDefaultSetting) 
				{
					childNode.jjtAccept(this, defaultSettingsElement);
					foundDefaultSetting = true;
				}
				else if (childNode instanceof FdlProcessGraphics)
				{
					Element layoutElement;
					layoutElement = getChildNS(child,"http://www.ibm.com/workflow/2003", "layout");
					if (layoutElement==null) 
					{
						layoutElement = doc.createElementNS("http://www.ibm.com/workflow/2003","fdl:layout");
						child.appendChild(layoutElement);
					}
					childNode.jjtAccept(this,layoutElement);
				}
				else
					childNode.jjtAccept(this, child);
			}
		}
		if (foundDefaultSetting)
			child.appendChild(defaultSettingsElement);
		// Process-level control connectors are checked once all activities have been added.
		checkControlConnectorEnds(child);
		
		return null;
	}

	/**
	 * Create an XFDL representation of the FDL process activity 
	 */
	@Override
	public Object visit(FdlProcessActivity n, Object data) throws ParseException
	{
		Node childNode;
		Element startElement, child,defaultSettingsElement, processChildElement; 
		Token nameToken;
		String displayName, activityFullyQualifName;
		FullyQualifActName logicalActivityName;
		boolean foundDefaultSetting;
		int i;

		// Creates the process activity with an empty process child; a PROCESS setting fills that
		// child in later.
		startElement = (Element) data;
		child = doc.createElementNS("http://www.ibm.com/workflow/2003","fdl:processActivity");
		createFDLLocationElement(n.getFirstToken(),child);
		startElement.appendChild(child);
		
		// empty process child; a PROCESS activity setting fills it in
		processChildElement = doc.createElementNS("http://www.ibm.com/workflow/2003","fdl:process");
		child.appendChild(processChildElement);
		
		defaultSettingsElement = doc.createElementNS("http://www.ibm.com/workflow/2003","fdl:defaultSetting");
		foundDefaultSetting = false;

		// Children are handled in source order, so the argument list creates input and output
		// before the container settings need them.
		for (i=0;i<n.jjtGetNumChildren();i++)
		{
			childNode = n.jjtGetChild(i);
			if (childNode instanceof FdlName)
			{
				// only the first FdlName child names the activity
				if (!child.hasAttribute("name"))
				{
					nameToken = (Token) childNode.jjtAccept(this,null);
					displayName = nameToken.image;

					// Qualified with the current block path, so the same display name in different
					// blocks gives different names.
					logicalActivityName = new FullyQualifActName(blockHierarchy,displayName, nameToken.beginLine, nameToken.beginColumn);
					activityFullyQualifName = actConvert(logicalActivityName);
					child.setAttribute("name", activityFullyQualifName);
					child.setAttribute("displayName", displayName);
					
					// trace the first subprocess activity of the current process
					int lastBlockHierarchyListItem;
					// The last entry belongs to the process being visited, because
					// visit(FdlProcess) appended it before its children. This therefore relies on
					// being inside a process.
					lastBlockHierarchyListItem = this.hasSubprocesses.size()-1;
					boolean hasSubprocess;
					hasSubprocess = ((Boolean) hasSubprocesses.get(lastBlockHierarchyListItem)).booleanValue();
					// Only the first subprocess activity of a process is traced; later ones find
					// the flag already set.
					if (!hasSubprocess)
					{
						CEnv.trace("In process \""+blockHierarchy.get(0)+"\""+
				                   	"the subprocess activity \""+displayName+"\" was found.");
						hasSubprocesses.set(lastBlockHierarchyListItem,Boolean.TRUE );
					}
				}
			}
			else
			{
				if (childNode instanceof FdlActivityDefaultSetting) 
				{
					childNode.jjtAccept(this,defaultSettingsElement);
					foundDefaultSetting = true;
				}
				else
				{
					childNode.jjtAccept(this,child);
				}
			}
		}
			
		if (foundDefaultSetting)
			child.appendChild(defaultSettingsElement);

		return null;
	}
	
	@Override
	public Object visit(FdlProcessActivitySetting n, Object data) throws ParseException
	{
		Element startElement, child;
		String firstTokenString, value;
		Token t;
		
		// Data is the processActivity element.
		startElement = (Element) data;
		firstTokenString = n.getFirstToken().image;
		value = n.getFirstToken().next.image;
			
		if (firstTokenString.equals("PROCESS"))
		{
			// reuse the process child of the activity or create it
			child = this.getChildNS(startElement, "http://www.ibm.com/workflow/2003", "process");
			if (child==null)	
			{	
				child = doc.createElementNS("http://www.ibm.com/workflow/2003","fdl:process");
				startElement.appendChild(child);
			}
			
			t = getAccept(n);
			
			// The token after PROCESS decides: TAKEN_FROM means the first child is a condition;
			// otherwise it is a process name, converted with kind 1.
			if (value.equals("TAKEN_FROM"))	
			{
				// conditions
				condition2XFDL.translate(t,doc,child);
			}
			else									
			// the process name is directly specified
			{
				child.setAttribute("name",nameConvert(t,1));
			}
		}
		else if (firstTokenString.equals("SYSTEM"))
		{
			// nothing is translated for SYSTEM
		}
		return null;
	}	
	
	/**
	 * Create an XFDL representation of the FDL process category; its name is
	 * taken over unchanged and its settings are translated into the category element.
	 */
	@Override
	public Object visit(FdlProcessCategory n, Object data) throws ParseException
	{
		Node childNode;
		Element startElement, child;
		String name;
		int i;
		
		// Same pattern as the other named objects; the category name is stored unconverted.
		startElement = (Element) data;
		child = doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:processCategory");
        
		i = 0;
		childNode = n.jjtGetChild(i);
		if (childNode instanceof FdlProcessingOption)
		{		
			((Element) childNode.jjtAccept(this, startElement)).appendChild(child); 
			i++;
			childNode = n.jjtGetChild(i);
		}
		else
		{
			startElement.appendChild(child);
		}
		
		name = ((Token) childNode.jjtAccept(this, null)).image;

		child.setAttribute("name", name);

		for (i = i + 1; i < n.jjtGetNumChildren(); i++)
		{
			childNode = n.jjtGetChild(i);
			if (!(childNode instanceof FdlName))
				childNode.jjtAccept(this, child);
		}
		
		return null;
	}

	/**
	 * Create an XFDL representation of the FDL process catgory settings 
	 */
	@Override
	public Object visit(FdlProcessCategorySetting n, Object data) throws ParseException
	{
		Element startElement;
		String firstTokenString;

		startElement = (Element) data;
		firstTokenString = n.getFirstToken().image;

		if (firstTokenString.equals("DESCRIPTION") || firstTokenString.equals("DOCUMENTATION"))
		{
			this.processDescDoc(startElement,n);
		}
		
		return null;
	}
	
	/*
	 * Translation of the Process settings. 
	 */
	@Override
	public Object visit(FdlProcessDefaultSetting n, Object data) throws ParseException
	{
		Element startElement, child, grandchild;
		String firstTokenString,lastTokenString, attrValue;
		
		// Data is a process element or a processDefaultSetting container.
		startElement = (Element) data;
		firstTokenString = n.getFirstToken().image;
		lastTokenString = n.getLastToken().image;

		if (firstTokenString.equals("NOTIFICATION_MODE"))		
		{
			// Shares the notification child with the autonomy settings, so mode and autonomy end
			// up on one element.
			child = getChildNS(startElement,"http://www.ibm.com/workflow/2003","notification"); 
			if (child==null)
			{
				child = doc.createElementNS("http://www.ibm.com/workflow/2003","fdl:notification");
				startElement.appendChild(child);
			}
			child.setAttribute("mode",lastTokenString.toLowerCase());
		}
		else if (firstTokenString.equals("REFRESH_POLICY"))
		{
			startElement.setAttribute("refreshPolicy",lastTokenString.toLowerCase());
		}
		else if (firstTokenString.equals("KEEP_WORKITEMS"))
		{
			child = doc.createElementNS("http://www.ibm.com/workflow/2003","fdl:keepWorkItems");
			n.jjtGetChild(0).jjtAccept(this,child);
			startElement.appendChild(child);
		}
		else if (firstTokenString.equals("KEEP_PROCESSES"))
		{
			child = doc.createElementNS("http://www.ibm.com/workflow/2003","fdl:keepProcesses");
			n.jjtGetChild(0).jjtAccept(this,child);
			startElement.appendChild(child);
		}
		else if (lastTokenString.equals("AUDIT"))
		{
			// A prefixed form writes the prefix lower-cased, so NO AUDIT gives audit=no; the bare
			// keyword gives yes.
			if (!firstTokenString.equals(lastTokenString))
			{
				// DO, NO
				attrValue = firstTokenString.toLowerCase();
			}
			else
				attrValue = "yes";
			
			startElement.setAttribute("audit",attrValue);
		}
		else if (lastTokenString.equals("AUDIT_TO_DB"))
		{
			if (!firstTokenString.equals(lastTokenString))
			{
				// DO, NO
				attrValue = firstTokenString.toLowerCase();
			}
			else
				attrValue = "yes";
					
			startElement.setAttribute("auditToDB",attrValue);
		}
		else if (lastTokenString.equals("AUDIT_TO_MQ"))
		{
			if (!firstTokenString.equals(lastTokenString))
			{
				// DO, NO
				attrValue = firstTokenString.toLowerCase();
			}
			else
				attrValue = "yes";
					
			startElement.setAttribute("auditToMQ",attrValue);
		}
		else if (lastTokenString.equals("TERMINATE_ON_ERROR"))
		{
			// Here a leading DO gives no.
			if (firstTokenString.equals("DO"))
			{
				attrValue = "no";
			}
			else
				attrValue = "yes";
					
			startElement.setAttribute("terminateOnError",attrValue);
		}
		else if (lastTokenString.equals("AUTONOMY"))
		{
			// FULL and NO set all four autonomy values at once. Other forms are passed to the
			// child, an autonomy list, which also sets all four.
			if (firstTokenString.equals("FULL"))
			{
				child = getChildNS(startElement,"http://www.ibm.com/workflow/2003","notification");
				if (child==null) {
					child=doc.createElementNS("http://www.ibm.com/workflow/2003","fdl:notification");
					startElement.appendChild(child);
				}
				child.setAttribute("autonomy","yes");
				
				grandchild = getChildNS(startElement,"http://www.ibm.com/workflow/2003","staff");
				if (grandchild==null)
				{
					grandchild=doc.createElementNS("http://www.ibm.com/workflow/2003","fdl:staff");
					startElement.appendChild(grandchild);
				}
				grandchild.setAttribute("autonomy","yes");
				
				startElement.setAttribute("controlAutonomy","yes");
				startElement.setAttribute("administrationAutonomy","yes");
			}
			else if (firstTokenString.equals("NO"))
			{
				child = getChildNS(startElement,"http://www.ibm.com/workflow/2003","notification");
				if  (child==null)
				{
					child = doc.createElementNS("http://www.ibm.com/workflow/2003","fdl:notification");
				    startElement.appendChild(child);
				}
				child.setAttribute("autonomy","no");
				
				grandchild = getChildNS(startElement,"http://www.ibm.com/workflow/2003","staff");
				if (grandchild==null)
				{
					grandchild=doc.createElementNS("http://www.ibm.com/workflow/2003","fdl:staff");
					startElement.appendChild(grandchild);
				}
				grandchild.setAttribute("autonomy","no");
				
				startElement.setAttribute("controlAutonomy","no");
				startElement.setAttribute("administrationAutonomy","no");
			}
			else // other autonomy values are handled by the child node
			{
				n.jjtGetChild(0).jjtAccept(this,startElement);
			}
		}
		return null;
	}
	
	/*
	 * Translation of the Process graphics. 
	 */
	@Override
	public Object visit(FdlProcessGraphics n, Object data) throws ParseException
	{
		Element resultElement=null, startElement, child, fontElement;
		String firstTokenString, lastTokenString, firstTokenStringForColor;
		Node childNode;
		boolean foundFontSetting,isNotUnique;
		int i;
		
		// Data is the process's layout element.
		startElement = (Element) data;
		firstTokenString = n.getFirstToken().image;
		lastTokenString = n.getLastToken().image;
		// The token after the keyword, tested below to see whether a color setting comes first.
		firstTokenStringForColor = n.getFirstToken().next.image;

		if (firstTokenString.equals("WINDOW"))
		{
			child = getChildNS(startElement,"http://www.ibm.com/workflow/2003", "window");
			if (child==null)
			 {		
				child = doc.createElementNS("http://www.ibm.com/workflow/2003","fdl:window");
				startElement.appendChild(child);
			 }
			// Window layouts write into the shared window element.
			n.childrenAccept(this,child);
		}
		else if (firstTokenString.equals("ICON"))
		{
			// Each ICON creates a new symbol element.
			child = doc.createElementNS("http://www.ibm.com/workflow/2003","fdl:symbol");	
			child.setAttribute("icon",lastTokenString);
			startElement.appendChild(child);
		}
		else if (firstTokenString.equals("PAPER"))
		{
			child=doc.createElementNS("http://www.ibm.com/workflow/2003","fdl:paper");
			startElement.appendChild(child);
			n.jjtGetChild(0).jjtAccept(this,child);
		}
		else if (firstTokenString.equals("PAPER_BACKGROUND"))
		{
			child=doc.createElementNS("http://www.ibm.com/workflow/2003","fdl:paperBackGround");
			startElement.appendChild(child);
			n.jjtGetChild(0).jjtAccept(this,child);
		}
		else if  (firstTokenString.equals("ACTIVITY_NAMES"))
		{
			// Each of the five text categories gets one shared element, which receives a color and
			// a font below.
			resultElement = getChildNS(startElement,"http://www.ibm.com/workflow/2003","activityNames");
			if  (resultElement==null)
			{
				resultElement = doc.createElementNS("http://www.ibm.com/workflow/2003","fdl:activityNames");
			    startElement.appendChild(resultElement);
			}
		}
		else if (firstTokenString.equals("CONTROL_CONNECTORS"))
		{
			resultElement = getChildNS(startElement,"http://www.ibm.com/workflow/2003","controlConnectors");
			if (resultElement==null)
			{
				resultElement = doc.createElementNS("http://www.ibm.com/workflow/2003","fdl:controlConnectors");
				startElement.appendChild(resultElement);
			}
		}
		else if (firstTokenString.equals("DATA_CONNECTORS"))
		{
			resultElement = getChildNS(startElement,"http://www.ibm.com/workflow/2003","dataConnectors");
			if (resultElement==null)
			{
				resultElement = doc.createElementNS("http://www.ibm.com/workflow/2003","fdl:dataConnectors");
				startElement.appendChild(resultElement);
			}
		}
		else if (firstTokenString.equals("EXIT_CONDITIONS"))
		{
			resultElement = getChildNS(startElement,"http://www.ibm.com/workflow/2003","exitConditions");
			if (resultElement==null)	
			{
				resultElement = doc.createElementNS("http://www.ibm.com/workflow/2003","fdl:exitConditions");
				startElement.appendChild(resultElement);
			}
		}
		else if (firstTokenString.equals("TRANSITION_CONDITIONS"))
		{
			resultElement = getChildNS(startElement,"http://www.ibm.com/workflow/2003","transitionConditions");
			if (resultElement==null)	
			{
				resultElement = doc.createElementNS("http://www.ibm.com/workflow/2003","fdl:transitionConditions");
				startElement.appendChild(resultElement);
			}
		}
			
		// Only the text-category branches set resultElement; the other branches are already
		// complete.
		if (resultElement!=null)
		{	
			foundFontSetting=false;

			fontElement= getChildNS(resultElement,"http://www.ibm.com/workflow/2003","font");
	        isNotUnique = false;
			
			// isNotUnique is true when the font element is new and not yet attached. It is
			// attached only if a font setting fills it.
			if (fontElement==null)
			{
				isNotUnique = true;
				fontElement = doc.createElementNS("http://www.ibm.com/workflow/2003","fdl:font");				
			}
			
			i=0;
			
		// a leading color setting goes to the result element itself
		if (firstTokenStringForColor.equals("COLOR"))
		{
			// A color child is visited only when it comes first; it adds a color element to the
			// category element.
			childNode = n.jjtGetChild(i);
            if (childNode instanceof FdlColor)
			{
				childNode.jjtAccept(this,resultElement);
				i++;
			} 
		}
		
		// Font settings among the remaining children fill the shared font element; other children
		// are skipped.
		for (i=i;i<n.jjtGetNumChildren();i++)
		{
			childNode = n.jjtGetChild(i);
            if (childNode instanceof FdlFontSetting)
			{
				foundFontSetting=true;
				childNode.jjtAccept(this,fontElement);
			}
		}
		if (foundFontSetting)
		{
			if (isNotUnique)
				resultElement.appendChild(fontElement);
		}
		}
		return null;	
	}

	/**
	 * Same namespace as DEF_URI, used by the methods from here on.
	 */
	static final String XFDL_NS = "http://www.ibm.com/workflow/2003";


	public Object visit(FdlProcessInstancesList node, Object data) throws ParseException {
		// Same pattern as the other named objects; the list name is stored unconverted.
		Element parent = (Element) data;

		// create initElements
		Element initElement = doc.createElementNS(XFDL_NS, "fdl:processInstancesList");
		int i = 0;
		Node child = node.jjtGetChild(i);
		if (child instanceof FdlProcessingOption) {
			parent = (Element) child.jjtAccept(this, parent);
			parent.appendChild(initElement);
			i++;
			child = node.jjtGetChild(i);
		} else {
			parent.appendChild(initElement);
		}

		// add name
		String name = ((Token) child.jjtAccept(this, null)).image;
		initElement.setAttribute("name", name);
		i++;

		child = null;
		for (int n = i; n < node.jjtGetNumChildren(); n++) {
			child = node.jjtGetChild(n);
			if (!(child instanceof FdlName))
				child.jjtAccept(this, initElement);
		}
		return null;
	}

	public Object visit(FdlProcessSetting node, Object data) throws ParseException {
		// Data is the process element.
		Element element = (Element) data;

		String settingName = node.getFirstToken().image;
		if (settingName.equals("DESCRIPTION") || settingName.equals("DOCUMENTATION")) {
			// DESCRIPTION DOCUMENTATION
			this.parseDescDoc(element, node);
		} else if (settingName.equals("INPUT_CONTAINER")) {
			// INPUT_CONTAINER
			processContainer(node, element, "input", "noInputProcDataStruct");
		} else if (settingName.equals("OUTPUT_CONTAINER")) {
			// OUTPUT_CONTAINER
			processContainer(node, element, "output", "noOutputProcDataStruct");
		} else if (settingName.equals("CATEGORY")) {
			// CATEGORY
			Token t = this.getAccept(node);
			element.setAttribute("category", t.image);
		} else if (settingName.equals("RC_CREATION")) {
			// RC_CREATION
			String oid = node.getLastToken().image;
			element.setAttribute("rcCreation", oid);
		} else if (settingName.equals("VALID_FROM")) {
			// VALID_FROM
			StringBuffer StrValidFrom = new StringBuffer((String) node.jjtGetChild(0).jjtAccept(this, null));
			// Pads the timestamp so it always carries a time with seconds: "D" becomes "D
			// 00:00:00", "D 12" becomes "D 12:00:00", and "D 12:30" becomes "D 12:30:00". Two or
			// more colons leave the string as it is.
			if (-1 == StrValidFrom.indexOf(" ")) {
				StrValidFrom.append(" 00:00:00");
			} else {
				int iOccurrences = 0;
				// Counts the colons in the whole string, the part before the space included.
				for (int fromIndex = StrValidFrom.indexOf(":"); fromIndex >= 0; fromIndex = StrValidFrom.indexOf(":",
						++fromIndex)) {
					++iOccurrences;
				}
				if (0 == iOccurrences)
					StrValidFrom.append(":00:00");
				else if (1 == iOccurrences)
					StrValidFrom.append(":00");
			}
			element.setAttribute("validFrom", StrValidFrom.toString());
		} else if (settingName.equals("DO")) {
			element.setAttribute("promptAtProcessStart", "no");
		} else if (settingName.equals("PROMPT_AT_PROCESS_START")) {
			element.setAttribute("promptAtProcessStart", "yes");
		} else if (settingName.equals("GLOBAL_CONTAINER")) {
			// The global container is always named GLOBAL_CONTAINER, the name data maps use as a
			// target.
			Element globalContainer = doc.createElementNS(XFDL_NS, "fdl:globalContainer");
			globalContainer.setAttribute("name", "GLOBAL_CONTAINER");
			element.appendChild(globalContainer);
			
			/* global container type here */
			Token structName = node.getFirstToken().next.next;
			// The type token is two after the keyword and is converted as a structure name.
			globalContainer.setAttribute("type", this.nameConvert(structName, 9));
			
			/* global container data defaults here, dropped again if empty */
			Element defaultDataStruct = doc.createElementNS(XFDL_NS, "fdl:dataDefaults");
			globalContainer.appendChild(defaultDataStruct);

			// The settings (NO_QUERIES, CONTAINER_INITIALS) find dataDefaults already in place.
			node.childrenAccept(this, globalContainer);
			
			if (defaultDataStruct.getChildNodes().getLength() == 0)
				globalContainer.removeChild(defaultDataStruct);
		}
		return null;
	}

	public Object visit(FdlProcessStaffAssignment node, Object data) throws ParseException {
		// Adds to the shared staff or notification child of data. Each is attached only if it was
		// created here and this setting actually used it, so neither an empty nor a duplicate
		// element appears.
		Element parent = (Element) data;

        int bStaffNew = 0, bUse = 0, bNotify = 0, bNotifyNew = 0;
		Element staffElement = getChildNS(parent, XFDL_NS, "staff");
		if (staffElement == null) {
			staffElement = doc.createElementNS(XFDL_NS, "fdl:staff");
			bStaffNew = 1;
		}

		Element notifyElement = getChildNS(parent, XFDL_NS, "notification");
		if (notifyElement == null) {
			notifyElement = doc.createElementNS(XFDL_NS, "fdl:notification");
			bNotifyNew = 1;
		}

		String assignType = node.getFirstToken().image;
		String assignType2 = node.getFirstToken().next.image;
		if (assignType.equals("DATA")) {
			// DATA
			Element dataFromInputContainerElement = doc.createElementNS(XFDL_NS, "fdl:dataFromInputContainer");
			staffElement.appendChild(dataFromInputContainerElement);
			bUse = 1;
		} else if (assignType.equals("NOTIFICATION")) {
			// NOTIFICATION
			if (node.getFirstToken().next.next.image.equals("TAKEN_FROM")) {
				// For NOTIFICATION, TAKEN_FROM two tokens on makes the first child a condition;
				// otherwise the child is a time period.
				Token t = this.getAccept(node);
				condition2XFDL.translate(t, doc, notifyElement);
			} else {
				node.jjtGetChild(0).jjtAccept(this, notifyElement);
			}
			bNotify = 1;
		} else if (assignType.equals("ORGANIZATION")) {
			// ORGANIZATION
			Element organizationElement = doc.createElementNS(XFDL_NS, "fdl:organization");
			staffElement.appendChild(organizationElement);
			Token t = this.getAccept(node);
			// The token after the keyword decides between a condition and a name for the three
			// staff kinds.
			if (assignType2.equals("TAKEN_FROM")) {
				condition2XFDL.translate(t, doc, organizationElement);
			} else {
				organizationElement.setAttribute("organizationName", this.nameConvert(t, 6));
			}
			bUse = 1;
		} else if (assignType.equals("PROCESS_ADMINISTRATOR")) {
			// PROCESS_ADMINISTRATOR
			Element processAdministratorElement = doc.createElementNS(XFDL_NS, "fdl:processAdministrator");
			staffElement.appendChild(processAdministratorElement);
			Token t = this.getAccept(node);
			if (assignType2.equals("TAKEN_FROM")) {
				condition2XFDL.translate(t, doc, processAdministratorElement);
			} else {
				processAdministratorElement.setAttribute("name", this.nameConvert(t, 7));
			}
			bUse = 1;
		} else if (assignType.equals("ROLE")) {
			// ROLE
			Element roleElement = doc.createElementNS(XFDL_NS, "fdl:role");
			staffElement.appendChild(roleElement);
			Token t = this.getAccept(node);
			if (assignType2.equals("TAKEN_FROM")) {
				condition2XFDL.translate(t, doc, roleElement);
			} else {
				roleElement.setAttribute("roleName", this.nameConvert(t, 8));
			}
			bUse = 1;
		}

		if (bUse != 0) {
			if (bStaffNew != 0)
				parent.appendChild(staffElement);
		}

		if (bNotify != 0) {
			if (bNotifyNew != 0)
				parent.appendChild(notifyElement);
		}
		return null;
	}

	public Object visit(FdlProcessTemplatesList node, Object data) throws ParseException {
		// Same pattern as the other named objects; the list name is stored unconverted.
		Element parent = (Element) data;

		// create templates 
		Element templateslist = doc.createElementNS(XFDL_NS, "fdl:templateList");
		int i = 0;
		Node child = node.jjtGetChild(i);
		if (child instanceof FdlProcessingOption) {
			parent = (Element) child.jjtAccept(this, parent);
			parent.appendChild(templateslist);
			i++;
			child = node.jjtGetChild(i);
		} else {
			parent.appendChild(templateslist);
		}

		// add template name
		String name = ((Token) child.jjtAccept(this, null)).image;
		templateslist.setAttribute("name", name);
		i++;

		// add templates
		child = null;
		for (int n = i; n < node.jjtGetNumChildren(); n++) {
			child = node.jjtGetChild(n);
			if (!(child instanceof FdlName))
				child.jjtAccept(this, templateslist);
		}
		return null;
	}

	public Object visit(FdlProcessingAction node, Object data) throws ParseException {
		// Only DELETE produces an element, and its children are visited into it.
		Element parent = (Element) data;

		String procAction = node.getFirstToken().image;
		if (procAction.equals("DELETE")) {
			Element delElement = doc.createElementNS(XFDL_NS, "fdl:delete");
			parent.appendChild(delElement);
			node.childrenAccept(this, delElement);
		}
		return null;
	}

	public Object visit(FdlProcessingOption node, Object data) throws ParseException {
		// Appends a create, replace or update element to data and returns it, so the caller nests
		// its new object inside. Any other keyword appends nothing and returns null.
		Element parent = (Element) data;

		Element optionElement = null;
		String optionValue = node.getFirstToken().image;
		if (optionValue.equals("CREATE")) {
			optionElement = doc.createElementNS(XFDL_NS, "fdl:create");
			parent.appendChild(optionElement);
		} else if (optionValue.equals("REPLACE")) {
			optionElement = doc.createElementNS(XFDL_NS, "fdl:replace");
			parent.appendChild(optionElement);
		} else if (optionValue.equals("UPDATE")) {
			optionElement = doc.createElementNS(XFDL_NS, "fdl:update");
			parent.appendChild(optionElement);
		}
		return optionElement;
	}

	public Object visit(FdlProgram node, Object data) throws ParseException {
		// Creates the program element, with its location, under data or under the processing
		// option's element.
		Element parent = (Element) data;

		// create programElement
		Element programElement = doc.createElementNS(XFDL_NS, "fdl:program");
        createFDLLocationElement(node.getFirstToken(), programElement);
		int i = 0;
		Node child = node.jjtGetChild(i);
		if (child instanceof FdlProcessingOption) {
			parent = (Element) child.jjtAccept(this, parent);
			parent.appendChild(programElement);
			i++;
			child = node.jjtGetChild(i);
		} else {
			parent.appendChild(programElement);
		}

		// add program name
		Token programName = (Token) child.jjtAccept(this, null);
		// Program names use kind 2, as do the program references of program activities, which
		// checkReferences compares against these names.
		programElement.setAttribute("name", this.nameConvert(programName, 2));
        programElement.setAttribute("displayName", programName.image);
		i++;

		child = null;
		// Only arguments, program settings and platform settings are translated; other children
		// are skipped.
		for (int n = i; n < node.jjtGetNumChildren(); n++) {
			child = node.jjtGetChild(n);
			if (child instanceof FdlArgumentList)
				child.jjtAccept(this, programElement);
			if (child instanceof FdlProgramSetting)
				child.jjtAccept(this, programElement);
			if (child instanceof FdlPlatformSetting)
				child.jjtAccept(this, programElement);
		}
		return null;
	}

	public Object visit(FdlProgramActivity node, Object data) throws ParseException {
		// Creates the program activity with a program child, which program settings fill in later.
		Element parent = (Element) data;
		int i = 0;

		Element progActivityElement = doc.createElementNS(XFDL_NS, "fdl:programActivity");
		parent.appendChild(progActivityElement);
        createFDLLocationElement(node.getFirstToken(), progActivityElement);

		Element programElement = doc.createElementNS(XFDL_NS, "fdl:program");
		progActivityElement.appendChild(programElement);

		Element defaultSettingElement = doc.createElementNS(XFDL_NS, "fdl:defaultSetting");
		boolean defaultSetting = false;

		i = 0;
		while (i < node.jjtGetNumChildren()) {
			Node child = node.jjtGetChild(i);

			if (child instanceof FdlName) {
				Token t = (Token) child.jjtAccept(this, null);
				String currentProgramActName = t.image;
				// Only the first name child names the activity.
				if (!progActivityElement.hasAttribute("name")) {
					progActivityElement.setAttribute("name", 
                            actConvert(new FullyQualifActName(blockHierarchy, 
                                    currentProgramActName, 
                                    t.beginLine, 
                                    t.beginColumn)));
					progActivityElement.setAttribute("displayName", currentProgramActName);
				}
			} else if (child instanceof FdlActivityDefaultSetting) {
				child.jjtAccept(this, defaultSettingElement);
				defaultSetting = true;
			} else {
				child.jjtAccept(this, progActivityElement);
			}
			i++;
		}

		if (defaultSetting)
			progActivityElement.appendChild(defaultSettingElement);
		return null;

	}

	public Object visit(FdlProgramActivitySetting node, Object data) throws ParseException {
		// Data is the programActivity element. All settings go to its program child, created here
		// if the activity visit had not made one.
		Element parent = (Element) data;

		Element programElement = getChildNS(parent, XFDL_NS, "program");
		if (programElement == null) {
			programElement = doc.createElementNS(XFDL_NS, "fdl:program");
			parent.appendChild(programElement);
		}

		String firstImage = node.getFirstToken().image;
		String secondImage = node.getFirstToken().next.image;
		if (firstImage.equals("PROGRAM")) {
			// PROGRAM
			Token programName = this.getAccept(node);
			programElement.setAttribute("name", this.nameConvert(programName, 2));
		} else if (firstImage.equals("PROGRAM_EXECUTION_SERVER") || firstImage.equals("PROGRAM_EXECUTION_UNIT")) {
			// PROGRAM_EXECUTION_SERVER | PROGRAM_EXECUTION_UNIT
			Token programExecutionName = this.getAccept(node);
			if (secondImage.equals("TAKEN_FROM")) {
				condition2XFDL.translate(programExecutionName, doc, programElement);
			} else {
				// Only the part before the first dot is converted (kind 3, as for server names);
				// the rest is appended unchanged. So "Srv.ext" becomes the converted Srv followed
				// by ".ext".
				String str = programExecutionName.image;
                String programName = "";
                String programExtension = "";
                int dot = str.indexOf('.');
                if (dot == -1) {
                    programName = str;
                } else {
                    programName = str.substring(0, dot);
                    programExtension = str.substring(dot);
                }
                String converted 
                = this.nameConvert(programName, 
                        3, 
                        programExecutionName.beginLine,
                        programExecutionName.beginColumn);
				programElement.setAttribute("programExecutionUnit", converted + programExtension);
			}
		} else if (firstImage.equals("SYNCHRONIZATION")) {
			// SYNCHRONIZATION
			programElement.setAttribute("synchronization", node.getLastToken().image.toLowerCase());
		}
		return null;
	}

	public Object visit(FdlProgramDefaultSetting node, Object data) throws ParseException {
		// Flags are keyed on the last token, and the negating prefix differs per flag: NO, DO or
		// NOT.
		Element parent = (Element) data;

		String firstImage = node.getFirstToken().image;
		String secondImage = node.getLastToken().image;
		String attribute = null;
		String value = null;
		if (firstImage.equals("EXECUTION_MODE")) {
			attribute = "executionMode";
			value = secondImage.toLowerCase();
		} else if (firstImage.equals("EXECUTION_USER")) {
			attribute = "executionUser";
			value = secondImage.toLowerCase();
		} else if (firstImage.equals("ICON")) {
			attribute = "icon";
			value = secondImage;
		} else if (secondImage.equals("FENCED_MODE")) {
			attribute = "executeFenced";
			if (firstImage.equals("NO"))
				value = "no";
			else
				value = "yes";
		} else if (secondImage.equals("KEEP_LOADED")) {
			attribute = "keepLoaded";
			if (firstImage.equals("DO"))
				value = "no";
			else
				value = "yes";
		} else if (secondImage.equals("INPUT_CONTAINER_ACCESS")) {
			attribute = "inputContainerAccess";
			if (firstImage.equals("NO"))
				value = "no";
			else
				value = "yes";
		} else if (secondImage.equals("OUTPUT_CONTAINER_ACCESS")) {
			attribute = "outputContainerAccess";
			if (firstImage.equals("NO"))
				value = "no";
			else
				value = "yes";
		} else if (secondImage.equals("DLL_V2_COMPATIBILITY")) {
			attribute = "dllV2Compatibility";
			if (firstImage.equals("NO"))
				value = "no";
			else
				value = "yes";
		} else if (secondImage.equals("TRUSTED")) {
			attribute = "trusted";
			if (firstImage.equals("NOT"))
				value = "no";
			else
				value = "yes";
		}

		if (attribute != null)
			parent.setAttribute(attribute, value);
		return null;
	}

	public Object visit(FdlProgramSetting node, Object data) throws ParseException {
		// Data is the program element. Negated forms start with NO or NOT followed by the setting.
		Element parent = (Element) data;

		Token keyWord = node.getFirstToken();
		String keyWordImage = keyWord.image;
		if (keyWordImage.equals("NO")) {
			String keyWordSecond = keyWord.next.image;
			if (keyWordSecond.equals("STRUCTURES_FROM_ACTIVITY"))
				parent.setAttribute("structuresFromActivity", "no");
			else if (keyWordSecond.equals("INPUT_CONTAINER_ACCESS"))
				parent.setAttribute("inputContainerAccess", "no");
			else if (keyWordSecond.equals("OUTPUT_CONTAINER_ACCESS"))
				parent.setAttribute("outputContainerAccess", "no");
		} else if (keyWordImage.equals("NOT")) {
			String keyWordSecond = keyWord.next.image;
			if (keyWordSecond.equals("UNATTENDED"))
				parent.setAttribute("unattended", "no");
			else if (keyWordSecond.equals("TRUSTED"))
				parent.setAttribute("trusted", "no");
		} else if (keyWordImage.equals("ICON")) {
			parent.setAttribute("icon", keyWord.next.image);
		} else if (keyWordImage.equals("DESCRIPTION") || keyWordImage.equals("DOCUMENTATION")) {
			this.processDescDoc(parent, node);
		} else if (keyWordImage.equals("EXECUTION_MODE")) {
			String keyWordSecond = keyWord.next.image;
			if (keyWordSecond.equals("NORMAL"))
				parent.setAttribute("executionMode", "normal");
			else if (keyWordSecond.equals("SAFE"))
				parent.setAttribute("executionMode", "safe");
		} else if (keyWordImage.equals("EXECUTION_USER")) {
			String keyWordSecond = keyWord.next.image;
			if (keyWordSecond.equals("AGENT"))
				parent.setAttribute("executionUser", "agent");
			else if (keyWordSecond.equals("STARTER"))
				parent.setAttribute("executionUser", "starter");
		} else if (keyWordImage.equals("TRUSTED")) {
			parent.setAttribute("trusted", "yes");
		} else if (keyWordImage.equals("UNATTENDED")) {
			parent.setAttribute("unattended", "yes");
		} else if (keyWordImage.equals("STRUCTURES_FROM_ACTIVITY")) {
			parent.setAttribute("structuresFromActivity", "yes");
		} else if (keyWordImage.equals("INPUT_CONTAINER_ACCESS")) {
			parent.setAttribute("inputContainerAccess", "yes");
		} else if (keyWordImage.equals("OUTPUT_CONTAINER_ACCESS")) {
			parent.setAttribute("outputContainerAccess", "yes");
		}
		return null;
	}

	public Object visit(FdlQueueManager node, Object data) throws ParseException {
		// Same pattern as the other named objects; the queue manager name is stored unconverted.
		Element parent = (Element) data;

		// create queueManagerElement
		Element queueManagerElement = doc.createElementNS(XFDL_NS, "fdl:queueManager");
		int i = 0;
		Node child = node.jjtGetChild(i);
		if (child instanceof FdlProcessingOption) {
			parent = (Element) child.jjtAccept(this, parent);
			parent.appendChild(queueManagerElement);
			i++;
			child = node.jjtGetChild(i);
		} else {
			parent.appendChild(queueManagerElement);
		}

		// add queueManager name
		String name = ((Token) child.jjtAccept(this, null)).image;
		queueManagerElement.setAttribute("name", name);
		i++;

		// add queueManager settings
		child = null;
		for (int n = i; n < node.jjtGetNumChildren(); n++) {
			child = node.jjtGetChild(n);
			if (!(child instanceof FdlName))
				child.jjtAccept(this, queueManagerElement);
		}
		return null;
	}

	public Object visit(FdlQueueManagerSetting node, Object data) throws ParseException {
		// Data is the queue manager element.
		Element parent = (Element) data;

		Token one = node.getFirstToken();
		Token two = node.getLastToken();
		String firstImage = one.image;
		String lastImage = two.image;

		if (firstImage.equals("RELATED_SYSTEM")) {
			// RELATED_SYSTEM, one element per child
			for (int i = 0; i < node.jjtGetNumChildren(); i++) {
				Element relatedSystemElement = doc.createElementNS(XFDL_NS, "fdl:relatedSystem");
				Token t = this.getAccept(node, i);
				relatedSystemElement.setAttribute("name", t.image);
				parent.appendChild(relatedSystemElement);
			}
		} else if (firstImage.equals("QUEUE_MANAGER_NAME")) {
			// QUEUE_MANAGER_NAME
			parent.setAttribute("queueManagerName", lastImage);
		} else if (firstImage.equals("SYSTEM")) {
			// SYSTEM
			parent.setAttribute("system", lastImage);
		} else if (firstImage.equals("DESCRIPTION") || firstImage.equals("DOCUMENTATION")) {
			// DESCRIPTION | DOCUMENTATION
			this.processDescDoc(parent, node);
		}
		return null;
	}

	public Object visit(FdlRole node, Object data) throws ParseException {
		// Same pattern as the other named objects. Roles keep a name converted with kind 8 and the
		// raw displayName.
		Element parent = (Element) data;

		// create roleElement
		Element roleElement = doc.createElementNS(XFDL_NS, "fdl:role");
		int i = 0;
		Node child = node.jjtGetChild(i);
		if (child instanceof FdlProcessingOption) {
			parent = (Element) child.jjtAccept(this, parent);
			parent.appendChild(roleElement);
			i++;
			child = node.jjtGetChild(i);
		} else {
			parent.appendChild(roleElement);
		}

		// add role name
		Token t = (Token) child.jjtAccept(this, null);
		String name = t.image;
		roleElement.setAttribute("name", this.nameConvert(t, 8));
		roleElement.setAttribute("displayName", name);
		i++;

		// add role settings
		child = null;
		for (int n = i; n < node.jjtGetNumChildren(); n++) {
			child = node.jjtGetChild(n);
			if (!(child instanceof FdlName))
				child.jjtAccept(this, roleElement);
		}
		return null;
	}

	public Object visit(FdlRoleSetting node, Object data) throws ParseException {
		// Data is the role element.
		Element parent = (Element) data;

		Token one = node.getFirstToken();
		String firstImage = one.image;
		if (firstImage.equals("DESCRIPTION")) {
			// DESCRIPTION
			this.processDescDoc(parent, node);
		} else if (firstImage.equals("COORDINATOR")) {
			// COORDINATOR
			Token t = this.getAccept(node);
			parent.setAttribute("coordinator", this.nameConvert(t, 7));
		} else if (firstImage.equals("RELATED_PERSON")) {
			// RELATED_PERSON, one element per child
			for (int i = 0; i < node.jjtGetNumChildren(); i++) {
				Token t = this.getAccept(node, i);
				Element relatedPersonElement = doc.createElementNS(XFDL_NS, "fdl:relatedPerson");
				relatedPersonElement.setAttribute("name", this.nameConvert(t, 7));
				parent.appendChild(relatedPersonElement);
			}
		}
		return null;
	}

    @Override
    public Object visit(FdlSchedulingServerContext node, Object data) throws ParseException {
        // Thresholds copy the last token; the check intervals get elements that the child fills.
        Element parent = (Element) data;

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

        if(attribute != null) {
            parent.setAttribute(attribute, value);
        }

        return null;
    }

    @Override
    public Object visit(FdlScreenPosition node, Object data) throws ParseException {
        // x is the token after the keyword, and y is the last token.
        Element parent = (Element) data;
        String xpos = node.getFirstToken().next.image;
        String ypos = node.getLastToken().image;

        parent.setAttribute("xpos", xpos);
        parent.setAttribute("ypos", ypos);

        return null;
    }

    @Override
    public Object visit(FdlServer node, Object data) throws ParseException {

        // Creates the server element, translates its settings from the children, then reads any
        // user-defined program execution server configuration straight from the tokens.
        Element parent = (Element) data;
        Element elemServer = doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:server");

        int idx = 0;
        // the first child is either the name or a processing option
        Node childName = node.jjtGetChild(idx);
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

            // Only server settings and server default settings are translated from children.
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
        // Finds the first USER_DEFINED_PROGRAM_EXECUTION_SERVER keyword. bDone is set when the
        // last token is reached without finding one.
        boolean bDone = false;
        // cycle to find the user defined configurations
        while(!t.image.equals("USER_DEFINED_PROGRAM_EXECUTION_SERVER")){
            if(t == tLast){
                bDone = true;
                break;
            }
            t = t.next;
        }

        while(!bDone && t.image.equals("USER_DEFINED_PROGRAM_EXECUTION_SERVER")){
            Element elemESConfiguration = doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:userDefinedProgramExecutionServer");


            // A server with a user-defined configuration has its name converted with kind 3,
            // replacing the raw name set above.
            String convName = nameConvert(tkName, 3);
            elemServer.setAttribute("name", convName);
            elemServer.appendChild(elemESConfiguration);

            while(true){
                // The three-argument visit reads the keyword and value after t and returns the
                // value token. For USER_DEFINED_PROGRAM_EXECUTION_SERVER MQSYSTEM a MESSAGE_FORMAT
                // b, the first call reads MQSYSTEM a and returns a; MESSAGE_FORMAT follows, so the
                // loop continues from a and reads b.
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
                // The next token is not a configuration keyword: step past the value and look for
                // the next user-defined block.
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

        // Modes are lower-cased; counts and contexts are copied; the time settings get elements
        // that the child fills.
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

        // The server kind is the second token. Each kind has one shared default-setting element,
        // and the children write the settings into it.
        Element parent = (Element) data;
        Element elemSetting = null;

        String typeSetting = node.getFirstToken().next.image;

        if(typeSetting.equals("EXECUTION_SERVER")){
            String name = "executionServerDefaultSetting";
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
        // One server element per listed name; the server kind is the last token. Only program
        // execution and user-defined servers, and their short forms, have their names converted,
        // with kind 3.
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
        // Data is the server element. Related names are copied unconverted.
        Element parent = (Element) data;

        String typeSetting = node.getFirstToken().image;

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
            processDescDoc(parent, node);
        }
        return null;
    }

    @Override
    public Object visit(FdlSessionDefaultSetting node, Object data) throws ParseException {
        // Data is the session default-setting element.
        Element parent = (Element) data;
        Element elemSetting = null;

        Token tFirst = node.getFirstToken();
        Token tLast = node.getLastToken();

        String tkString1 = tFirst.image;
        String tkString2 = tLast.image;

        if(tkString2.equals("UNIFIED_LOGON")){
            if(tkString1.equals("NO")){
                parent.setAttribute("unifiedLogon", "no");
            } else {
                parent.setAttribute("unifiedLogon", "yes");
            }
        } else if(tkString1.equals("MAXIMUM_INVALID_LOGONS")){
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
        // Data is the process or block implementation. The symbol goes into the layout of its SINK
        // output, which is created here if the argument list did not make one.
        Element parent = (Element) data;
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
        // The symbol id is the token after the keyword, the same kind of id visit(FdlDataMap)
        // records after SINK.
        elemSymbol.setAttribute("id", node.getFirstToken().next.image);

        if(node.jjtGetNumChildren() == 1){
            node.jjtGetChild(0).jjtAccept(this, elemSymbol); //fdlScreenPosition
        }

        return null;
    }

    @Override
    public Object visit(FdlSource node, Object data) throws ParseException {
        // Mirror of visit(FdlSink) for the SOURCE input.
        Element parent = (Element) data;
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

        if(node.jjtGetNumChildren() == 1){
            node.jjtGetChild(0).jjtAccept(this, elemSymbol); //fdlScreenPosition
        }

        return null;
    }

    @Override
    public Object visit(FdlStaffRoleOrgLevel node, Object data) throws ParseException {
        // Data is the staff element.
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
            Token tCurrent = tFirst.next; // w/o the MEMBER
            int idx = 0;

            // Examines tokens starting two after MEMBER. ROLE switches to role names (kind 8),
            // TAKEN_FROM switches back to conditions, and every other token creates a role element
            // filled from the next child, in order.
            do {
                tCurrent = tCurrent.next;
                if(tCurrent.image.equals("ROLE")){
                    bSchedCond = false;
                } else if(tCurrent.image.equals("TAKEN_FROM")){
                    bSchedCond = true;
                } else {
                    elem = doc.createElementNS("http://www.ibm.com/workflow/2003", "fdl:role");
                    parent.appendChild(elem);

                    Token tParam = getAccept(node, idx++);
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

            // TAKEN_FROM right after ORGANIZATION makes the first child a condition.
            if(tFirst.next.image.equals("TAKEN_FROM")){
                condition2XFDL.translate(tParam, doc, elemOrg);
            } else {
                String orgName = nameConvert(tParam, 6);
                elemOrg.setAttribute("organization", orgName);
            }

            // Only the last token is examined for the trailing options.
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
            if(tString.equals("TAKEN_FROM")){
                // looks like string_footnote with TAKEN_FROM condition_footnote
                Token tParam = getAccept(node);
                condition2XFDL.translate(tParam, doc, elemLevel);
                tCurrent = tCurrent.next;
            } else {
                elemLevel.setAttribute("from", tString);
            }

            // optional second part: TO and the "to" value
            if(tCurrent != tLast){
                // The to value is two tokens on, past TO, and TAKEN_FROM there makes the second
                // child a condition. For LEVEL 2 TO 5, from is 2 and to is 5.
                tString = tCurrent.next.next.image;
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

	public Object visit(FdlStreamDetail node, Object data)
			throws ParseException {
		// Reads the optional code page and release from tokens, then always adds two structures,
		// _PROCESS_INFO and _ACTIVITY_INFO, with fixed members to data.
		Element xfdl = (Element) data;
		Token token = node.getFirstToken();
		if (token != null) {
			if (token.image.equals("CODEPAGE")) {
				token = token.next;
				xfdl.setAttribute("codepage", token.image);
				token = token.next;
				// FM_RELEASE is followed by a name. When the next token has the kind tested below,
				// it is a value, joined to the name with a space.
				if (token != null && token.image.equals("FM_RELEASE")) {
					token = token.next;
					String fm_rel_name = token.image;
					token = token.next;
					// optional release value token following the release name
					if (token != null && token.kind == 436) {
						String fm_rel_value = token.image;
						xfdl.setAttribute("fm_release", fm_rel_name + ' '
								+ fm_rel_value);
					} else
						xfdl.setAttribute("fm_release", fm_rel_name);
				}
			}
		}

		// always create process_info structure
		Element struct_process_info = doc.createElementNS(
				"http://www.ibm.com/workflow/2003", "fdl:structure");
		struct_process_info.setAttribute("name", "_PROCESS_INFO");
		xfdl.appendChild(struct_process_info);

		// role
		Element member_process_info_role = doc.createElementNS(
				"http://www.ibm.com/workflow/2003", "fdl:member");
		member_process_info_role.setAttribute("name", "Role");
		member_process_info_role.setAttribute("type", "string");
		struct_process_info.appendChild(member_process_info_role);

		// organization
		Element member_process_info_org = doc.createElementNS(
				"http://www.ibm.com/workflow/2003", "fdl:member");
		member_process_info_org.setAttribute("name", "Organization");
		member_process_info_org.setAttribute("type", "string");
		struct_process_info.appendChild(member_process_info_org);

		// process administrator
		Element member_process_info_admin = doc.createElementNS(
				"http://www.ibm.com/workflow/2003", "fdl:member");
		member_process_info_admin.setAttribute("name", "ProcessAdministrator");
		member_process_info_admin.setAttribute("type", "string");
		struct_process_info.appendChild(member_process_info_admin);
		
		// duration
		Element member_process_duration = doc.createElementNS(
				"http://www.ibm.com/workflow/2003", "fdl:member");
		member_process_duration.setAttribute("name", "Duration");
		member_process_duration.setAttribute("type", "long");
		struct_process_info.appendChild(member_process_duration);

		// always create activity_info structure
		Element struct_activity_info = doc.createElementNS(
				"http://www.ibm.com/workflow/2003", "fdl:structure");
		struct_activity_info.setAttribute("name", "_ACTIVITY_INFO");
		xfdl.appendChild(struct_activity_info);

		// priority
		Element member_activity_priority = doc.createElementNS(
				"http://www.ibm.com/workflow/2003", "fdl:member");
		member_activity_priority.setAttribute("name", "Priority");
		member_activity_priority.setAttribute("type", "long");
		struct_activity_info.appendChild(member_activity_priority);

		// members of roles
		Element member_activity_roles = doc.createElementNS(
				"http://www.ibm.com/workflow/2003", "fdl:member");
		member_activity_roles.setAttribute("name", "MembersOfRoles");
		member_activity_roles.setAttribute("type", "string");
		struct_activity_info.appendChild(member_activity_roles);

		// coordinator of role
		Element member_activity_coord = doc.createElementNS(
				"http://www.ibm.com/workflow/2003", "fdl:member");
		member_activity_coord.setAttribute("name", "CoordinatorOfRole");
		member_activity_coord.setAttribute("type", "string");
		struct_activity_info.appendChild(member_activity_coord);

		// organization
		Element member_activity_owner = doc.createElementNS(
				"http://www.ibm.com/workflow/2003", "fdl:member");
		member_activity_owner.setAttribute("name", "Organization");
		member_activity_owner.setAttribute("type", "string");
		struct_activity_info.appendChild(member_activity_owner);

		// organization type
		Element member_activity_owner_type = doc.createElementNS(
				"http://www.ibm.com/workflow/2003", "fdl:member");
		member_activity_owner_type.setAttribute("name", "OrganizationType");
		member_activity_owner_type.setAttribute("type", "long");
		struct_activity_info.appendChild(member_activity_owner_type);

		// lower level
		Element member_activity_lowerl = doc.createElementNS(
				"http://www.ibm.com/workflow/2003", "fdl:member");
		member_activity_lowerl.setAttribute("name", "LowerLevel");
		member_activity_lowerl.setAttribute("type", "long");
		struct_activity_info.appendChild(member_activity_lowerl);

		// upper level
		Element member_activity_upperl = doc.createElementNS(
				"http://www.ibm.com/workflow/2003", "fdl:member");
		member_activity_upperl.setAttribute("name", "UpperLevel");
		member_activity_upperl.setAttribute("type", "long");
		struct_activity_info.appendChild(member_activity_upperl);

		// people
		Element member_activity_people = doc.createElementNS(
				"http://www.ibm.com/workflow/2003", "fdl:member");
		member_activity_people.setAttribute("name", "People");
		member_activity_people.setAttribute("type", "string");
		struct_activity_info.appendChild(member_activity_people);

		// person to notify
		Element member_activity_to_notify = doc.createElementNS(
				"http://www.ibm.com/workflow/2003", "fdl:member");
		member_activity_to_notify.setAttribute("name", "PersonToNotify");
		member_activity_to_notify.setAttribute("type", "string");
		struct_activity_info.appendChild(member_activity_to_notify);
		
		// duration
		Element member_activity_duration = doc.createElementNS(
				"http://www.ibm.com/workflow/2003", "fdl:member");
		member_activity_duration.setAttribute("name", "Duration");
		member_activity_duration.setAttribute("type", "long");
		struct_activity_info.appendChild(member_activity_duration);
		
		// second duration
		Element member_activity_time = doc.createElementNS(
				"http://www.ibm.com/workflow/2003", "fdl:member");
		member_activity_time.setAttribute("name", "Duration2");
		member_activity_time.setAttribute("type", "long");
		struct_activity_info.appendChild(member_activity_time);

		return null;
	}

	public Object visit(FdlStructure node, Object data) throws ParseException {
		// Creates the structure element, with its location, under data or under the processing
		// option's element.
		Element parent = (Element) data;

		Element element = doc.createElementNS("http://www.ibm.com/workflow/2003",
				"fdl:structure");
		createFDLLocationElement(node.getFirstToken(), element);

		int i = 0;

		Node next = node.jjtGetChild(i);
		if (next instanceof FdlProcessingOption) {
			Element documentation = (Element) next.jjtAccept(this, parent);
			documentation.appendChild(element);
			i++;
			next = node.jjtGetChild(i);
		} else
			parent.appendChild(element);

		Token realName = (Token) next.jjtAccept(this, null);
		// Structure names use kind 9, the same conversion as every structure type reference, so
		// type references match these names.
		String name = nameConvert(realName, 9);
		element.setAttribute("name", name);
		element.setAttribute("displayName", realName.image);

		// Registered before the members, so visit(FdlMemberDeclaration) can add them under this
		// name.
		StructTable.put(name);

		i++;

		for (int n = i; n < node.jjtGetNumChildren(); n++) {
			next = node.jjtGetChild(n);
			// Only settings and member declarations are translated.
			if (next instanceof FdlStructureSetting)
				next.jjtAccept(this, element);
			if (next instanceof FdlMemberDeclaration)
				next.jjtAccept(this, element);
		}

		return null;
	}

	public Object visit(FdlStructureSetting node, Object data)
			throws ParseException {
		Element element = (Element) data;

		Token t = node.getFirstToken();
		String s = t.image;
		if (s.equals("DESCRIPTION") || s.equals("DOCUMENTATION")) {
			processDescDoc(element, node);
		}

		return null;
	}

	public Object visit(FdlSymbolLayout node, Object data)
			throws ParseException {
		// Passes the symbol element on to the children, which write size and position into it.
		node.childrenAccept(this, data);
		return null;
	}

	public Object visit(FdlSymbolSize node, Object data) throws ParseException {
		// width is the token after the keyword, and height is the last token.
		Element element = (Element) data;

		Token t = node.getFirstToken();
		t = t.next;
		String width = t.image;
		t = node.getLastToken();
		String height = t.image;

		element.setAttribute("height", height);
		element.setAttribute("width", width);

		return null;
	}

	public Object visit(FdlSystem node, Object data) throws ParseException {
		// Same pattern as the other named objects; the system name is stored unconverted.
		Element parent = (Element) data;

		Element element = doc.createElementNS("http://www.ibm.com/workflow/2003",
				"fdl:system");

		int i = 0;

		Node next = node.jjtGetChild(i);
		if (next instanceof FdlProcessingOption) {
			Element documentation = (Element) next.jjtAccept(this, parent);
			documentation.appendChild(element);
			i++;
			next = node.jjtGetChild(i);
		} else
			parent.appendChild(element);

		Token t = (Token) next.jjtAccept(this, null);			
		String name = t.image;
		element.setAttribute("name", name);

		i++;

		for (int n = i; n < node.jjtGetNumChildren(); n++) {
			next = node.jjtGetChild(n);
			if (!(next instanceof FdlName))
				next.jjtAccept(this, element);
		}

		return null;
	}

	public Object visit(FdlSystemSetting node, Object data)
			throws ParseException {
		// Related objects and observed systems become child elements; the other settings become
		// attributes taken from the last token.
		Element element = (Element) data;

		Token t = node.getFirstToken();
		String s = t.image;

		t = node.getLastToken();
		String value = t.image;

		if (s.equals("RELATED_GROUP")) {
			Element child = doc.createElementNS("http://www.ibm.com/workflow/2003",
					"fdl:relatedGroup");
			child.setAttribute("name", getAccept(node).image);
			element.appendChild(child);
		} else if (s.equals("RELATED_NODE")) {
			Element child = doc.createElementNS("http://www.ibm.com/workflow/2003",
					"fdl:relatedNode");
			child.setAttribute("name", getAccept(node).image);
			element.appendChild(child);
		} else if (s.equals("RELATED_QUEUE_MANAGER")) {
			Element child = doc.createElementNS("http://www.ibm.com/workflow/2003",
					"fdl:relatedQueueManager");
			child.setAttribute("name", getAccept(node).image);
			element.appendChild(child);
		} else if (s.equals("OBSERVED_SYSTEM")) {
			for (int i = 0; i < node.jjtGetNumChildren(); i++) {
				Element child = doc.createElementNS("http://www.ibm.com/workflow/2003",
						"fdl:observedSystem");
				child.setAttribute("name", getAccept(node, i).image);
				element.appendChild(child);
			}
		} 
		else {
			// PRIMARY_SYSTEM is recognised by its last keyword; a leading NO gives no.
			if (value.equals("PRIMARY_SYSTEM")) {
				if (s.equals("NO"))
					element.setAttribute("primarySystem", "no");
				else
					element.setAttribute("primarySystem", "yes");
			} else if (s.equals("SYSTEM_IDENTIFIER")) {
				element.setAttribute("systemID", value);
			} else if (s.equals("VERSION")) {
				element.setAttribute("version", value);
			} else if (s.equals("RELEASE")) {
				element.setAttribute("release", value);
			} else if (s.equals("LEVEL")) {
				element.setAttribute("level", value);
			} else if (s.equals("DESCRIPTION") || s.equals("DOCUMENTATION")) {
				processDescDoc(element, node);
			}
		}

		return null;
	}

	public Object visit(FdlTime node, Object data) throws ParseException {
		// Returns the first and last token joined by a colon, so 8 and 30 give "8:30".
		String s = "";
		Token t = node.getFirstToken();

		s = t.image + ":";

		t = node.getLastToken();
		s += t.image;

		return s;
	}

	public Object visit(FdlTimeEvent node, Object data) throws ParseException {
		// Data is a start or stop time element. Writes anyTime, or the period, weekday and time.
		Element element = (Element) data;

		Token s = node.getFirstToken();

		if (s.image.equals("ANYTIME")) {
			element.setAttribute("anyTime", "yes");

		} else {
			// The following tokens are read in order (an optional period, an optional ON, an
			// optional weekday), and s advances past each one present.
			s = s.next;
			if (	s.image.equals("DAY") 		|| 
					s.image.equals("MONTH")		|| 
					s.image.equals("WEEK") 		||
					s.image.equals("YEAR") 		)
			{
				element.setAttribute("period", s.image.toLowerCase());
				s = s.next;
			}
			

			
			if ( s.image.equals("ON"))
				s = s.next;
			
			if (	s.image.equals("MONDAY") 	||
					s.image.equals("TUESDAY") 	||
					s.image.equals("WEDNESDAY") ||
					s.image.equals("THURSDAY") 	||
					s.image.equals("FRIDAY") 	||
					s.image.equals("SATURDAY") 	||
					s.image.equals("SUNDAY") 	) 
			{
			    element.setAttribute("day", s.image.toLowerCase());
				s = s.next;
			}

			// A child, when present, is the time of day, returned as a string by visit(FdlTime).
			if (node.jjtGetNumChildren() == 1)
				element.setAttribute("time", (String) node.jjtGetChild(0)
						.jjtAccept(this, null));

		}

		return null;
	}

	public Object visit(FdlTimeInterval node, Object data)
			throws ParseException {
		// Data is the element that receives maximumDuration.
		Element element = (Element) data;

		int[] time = { 0, 0, 0, 0, 0, 0, 0 };
		// seconds, minutes, hours, days, weeks, months, years

		node.childrenAccept(this, time);

		// month is 30 days
		int seconds_total = (time[0] + time[1] * 60 + time[2] * 3600
				+ time[3] * 86400 + time[4] * 604800 + time[5] * 2592000 + time[6] * 31536000);

		// Total seconds are split into days, hours, minutes and seconds; weeks, months and years
		// survive only as days. For example, 1 week and 90 minutes is 610200 seconds: 7 days, 1
		// hour and 30 minutes.
		int days = seconds_total / 86400;
		seconds_total -= days*86400;
		
		int hours = seconds_total/3600;
		seconds_total -= hours*3600;
		
		int minutes = seconds_total/60;
		seconds_total -= minutes*60;
		
		int seconds = seconds_total;
		
		// Parts are appended smallest first, each after a space, and substring(1) drops the space
		// before the first part; zero parts are left out. The example gives "30minutes 1hours
		// 7days".
		StringBuffer b = new StringBuffer(50);

		if (seconds != 0) {
			b.append(" ").append(Integer.toString(seconds)).append("seconds");
		}

		if (minutes != 0) {
			b.append(" ").append(Integer.toString(minutes)).append("minutes");
		}
		
		if (hours != 0) {
		    b.append(" ").append(Integer.toString(hours)).append("hours");			
		}
		
		if (days != 0) {
			b.append(" ").append(Integer.toString(days)).append("days");
		}

		element.setAttribute("maximumDuration", b.substring(1));

		return null;
	}

	public Object visit(FdlTimeIntervalToken node, Object data)
			throws ParseException {
		// Data is the int array from visit(FdlTimeInterval), indexed as its comment lists. The
		// first token is the number and the last the unit; a unit given twice keeps the later
		// value.
		int time[] = (int[]) data;

		Token first = node.getFirstToken();
		int value = Integer.parseInt(first.image);
		Token last = node.getLastToken();
		String image = last.image;

		if (image.equals("YEARS")) {
			time[6] = value;
		} else if (image.equals("MONTHS")) {
			time[5] = value;
		} else if (image.equals("WEEKS")) {
			time[4] = value;
		} else if (image.equals("DAYS")) {
			time[3] = value;
		} else if (image.equals("HOURS")) {
			time[2] = value;
		} else if (image.equals("MINUTES")) {
			time[1] = value;
		} else if (image.equals("SECONDS")) {
			time[0] = value;
		}

		return null;
	}

	public Object visit(FdlTimePeriod node, Object data) throws ParseException {
		Element element = (Element) data;

		// FOREVER and NEVER are stored lower-cased; otherwise the child writes the interval.
		Token s = node.getFirstToken();

		if (s.image.equals("FOREVER") || s.image.equals("NEVER"))
			element.setAttribute("maximumDuration", s.image.toLowerCase());
		else 
			node.jjtGetChild(0).jjtAccept(this, element);

		return null;
	}

	public Object visit(FdlTimeStamp node, Object data) throws ParseException {

		// Joins the token images from the first token up to the one equal to the last token's
		// image, separated by single spaces, so tokens a, b and c give "a b c".
		String value = "";

		Token t = node.getFirstToken();
		String i = t.image;
		String j = node.getLastToken().image;

		while (!i.equals(j)) {
			value += i + " ";
			t = t.next;
			i = t.image;
		}
		value += i;

		return value;
	}

	public Object visit(FdlToolSet node, Object data) throws ParseException {
		// Same pattern as the other named objects; the tool set name is stored unconverted.
		Element parent = (Element) data;

		Element element = doc.createElementNS("http://www.ibm.com/workflow/2003",
				"fdl:toolSet");

		int i = 0;

		Node next = node.jjtGetChild(i);
		if (next instanceof FdlProcessingOption) {
			Element documentation = (Element) next.jjtAccept(this, parent);
			documentation.appendChild(element);
			i++;
			next = node.jjtGetChild(i);
		} else
			parent.appendChild(element);

		Token t = (Token) next.jjtAccept(this, null);
		String name = t.image;
		element.setAttribute("name", name);

		i++;

		for (int n = i; n < node.jjtGetNumChildren(); n++) {
			next = node.jjtGetChild(n);
			if (!(next instanceof FdlName))
				next.jjtAccept(this, element);
		}

		return null;
	}

	public Object visit(FdlToolSetSetting node, Object data)
			throws ParseException {
		// Only DESCRIPTION is translated.
		Element element = (Element) data;

		Token t = node.getFirstToken();
		if (t.image.equals("DESCRIPTION")) {
			{
				processDescDoc(element, node);
			}
		}

		return null;
	}

	public Object visit(FdlTopologyDefaultSetting node, Object data)
			throws ParseException {
		// Routes each kind of default setting into its own container under data. Each container is
		// created once and then reused, so repeated settings of one kind merge.
		Element element = (Element) data;

	    Token t = node.getFirstToken();
        String image = t.image;

		if (image.equals("SERVER")) {

	        // Server defaults go straight to data, where visit(FdlServerDefaultSetting) keeps its
	        // own element per server kind.
	        node.childrenAccept(this, data);
			
		} else if (image.equals("PROGRAM_EXECUTION_AGENT")) {
			
			Element container = getChildNS(element,
					"http://www.ibm.com/workflow/2003",
					"programExecutionAgentDefaultSetting");
			if (container == null) {
				container = doc.createElementNS("http://www.ibm.com/workflow/2003",
						"fdl:programExecutionAgentDefaultSetting");
				createFDLLocationElement(t, container);
				element.appendChild(container);
			}

			node.childrenAccept(this, container);
		}
		else if (image.equals("PROCESS")) {
			
			// PROCESS settings may contain both process and activity defaults; each kind goes to
			// its own container.
			for(int i = 0; i < node.jjtGetNumChildren(); i++) {
				Node n = node.jjtGetChild(i);
				if (n instanceof FdlProcessDefaultSetting) {
					
					Element container = getChildNS(element,
							"http://www.ibm.com/workflow/2003",
							"processDefaultSetting");
					if (container == null) {
						container = doc.createElementNS("http://www.ibm.com/workflow/2003",
								"fdl:processDefaultSetting");
						element.appendChild(container);
					}
					
					n.jjtAccept(this, container);
				}
				else if (n instanceof FdlActivityDefaultSetting) {
							
					Element container = getChildNS(element,
							"http://www.ibm.com/workflow/2003",
							"activityDefaultSetting");
					if (container == null) {
						container = doc.createElementNS("http://www.ibm.com/workflow/2003",
								"fdl:activityDefaultSetting");
						element.appendChild(container);
					}
					
					n.jjtAccept(this, container);					
				}
			}
		}
		else if (image.equals("ACTIVITY")) {
			Element container = getChildNS(element,
					"http://www.ibm.com/workflow/2003",
					"activityDefaultSetting");
			if (container == null) {
				container = doc.createElementNS("http://www.ibm.com/workflow/2003",
						"fdl:activityDefaultSetting");
				element.appendChild(container);
			}
			
			node.childrenAccept(this, container);
						
		}
		else if (image.equals("PROGRAM")) {
			Element container = getChildNS(element,
					"http://www.ibm.com/workflow/2003",
					"programDefaultSetting");
			if (container == null) {
				container = doc.createElementNS("http://www.ibm.com/workflow/2003",
						"fdl:programDefaultSetting");
				element.appendChild(container);
			}
			
			node.childrenAccept(this, container);			
			
		}
		else if (image.equals("IMPORT")) {
			Element container = getChildNS(element,
					"http://www.ibm.com/workflow/2003",
					"importDefaultSetting");
			if (container == null) {
				container = doc.createElementNS("http://www.ibm.com/workflow/2003",
						"fdl:importDefaultSetting");
				element.appendChild(container);
			}
			
			node.childrenAccept(this, container);			
		}
		else if (image.equals("OPERATION")) {
			Element container = getChildNS(element,
				"http://www.ibm.com/workflow/2003",
				"operationDefaultSetting");
			if (container == null) {
				container = doc.createElementNS("http://www.ibm.com/workflow/2003",
						"fdl:operationDefaultSetting");
				element.appendChild(container);
			}
			
			node.childrenAccept(this, container);			
		}
		else if (image.equals("SESSION")) {
			Element container = getChildNS(element,
				"http://www.ibm.com/workflow/2003",
				"sessionDefaultSetting");
			if (container == null) {
				container = doc.createElementNS("http://www.ibm.com/workflow/2003",
						"fdl:sessionDefaultSetting");
				element.appendChild(container);
			}
			
			node.childrenAccept(this, container);			
		}

		return null;
	}

	/**
	 * Not an override: visit(FdlServer) calls it with a null node and with t on the token before a
	 * keyword. It sets the attribute for the keyword after t from the token after that keyword,
	 * and returns that value token so the caller can continue from it.
	 */
	public Object visit(FdlUPESContext node, Object data, Token t)
			throws ParseException {
		Element element = (Element) data;
		String s = t.next.image;
		String value = t.next.next.image;

		if (s.equals("MQSYSTEM")) {
			element.setAttribute("mqSystem", value);
		} else if (s.equals("MESSAGE_FORMAT")) {
			element.setAttribute("messageFormat", value);
		} else if (s.equals("PHYSICAL_QUEUE_NAME")) {
			element.setAttribute("physicalQueueName", value);
		} else if (s.equals("QUEUE_MANAGER_NAME")) {
			element.setAttribute("queueManagerName", value);
		} else if (s.equals("VERSION")) {
			element.setAttribute("version", value);
		} else if (s.equals("RELEASE")) {
			element.setAttribute("release", value);
		} else if (s.equals("LEVEL")) {
			element.setAttribute("level", value);
		}

		return t.next.next;
	}

    @Override
    public Object visit(FdlUnixEXESetting node, Object data) throws ParseException 
    {
        // Data is the binding element. As with the other EXE settings, the first value for an
        // attribute wins.
        Element proc = (Element)data;
        Element XFDLproc;
        String fdlElementName = node.getFirstToken().image;
        String xfdlElementName =null;
        String xfdlElementValue = node.getFirstToken().next.image;
        
        if (fdlElementName.equals("PARAMETER"))
            xfdlElementName = "parameter";
        else if (fdlElementName.equals("PATH_AND_FILENAME"))
            xfdlElementName = "pathAndFileName";
        else if (fdlElementName.equals("WORKING_DIRECTORY"))
            xfdlElementName = "workingDirectoryName";
        else if (fdlElementName.equals("ENVIRONMENT"))
        {
            xfdlElementName = null;
            try
            {
                // Each line of the value becomes its own environment element.
                BufferedReader reader = new BufferedReader(new StringReader(xfdlElementValue));
                String oneString;

                while (true)
                {
                    oneString = reader.readLine();
                    if (oneString == null)
                        break;
                    XFDLproc = doc.createElementNS(DEF_URI, DEF_PREFIX_CL + "environment");
                    XFDLproc.setAttribute("variable", oneString);
                    proc.appendChild(XFDLproc);
                }
                reader.close();
            } 
            catch (IOException e)
            {
                ParseException pe = new ParseException();
                pe.initCause(e);
                throw pe;
            } 
        }
        else if (fdlElementName.equals("INHERIT"))
        {
            xfdlElementName = "inheritEnvironment";
            xfdlElementValue = "yes";
        }
        else if (fdlElementName.equals("RUN_IN_XTERM"))
        {
            xfdlElementName = "runInXTerm";
            xfdlElementValue = "yes";
        }
        else if (fdlElementName.equals("DO"))
        {
            // After DO, the last token names the setting being switched off.
            fdlElementName = node.getLastToken().image;
            if (fdlElementName.equals("ENVIRONMENT"))
            {  
                xfdlElementName = "inheritEnvironment";
                xfdlElementValue = "no";
            }
            else if (fdlElementName.equals("RUN_IN_XTERM"))
            {  
                xfdlElementName = "runInXTerm";
                xfdlElementValue = "no";
            }
        }

        if (xfdlElementName != null)
            if (!proc.hasAttribute(xfdlElementName))
                proc.setAttribute(xfdlElementName, xfdlElementValue);

        return null;
    }


    @Override
    public Object visit(FdlWINEXESetting node, Object data) throws ParseException 
    {
        // Data is the binding element. The first value for an attribute wins, as in the other EXE
        // settings.
        Element proc = (Element)data;
        String fdlElementName = node.getFirstToken().image;
        String xfdlElementName = null;
        String xfdlElementValue = null;

        fdlElementName = node.getFirstToken().image;
        xfdlElementValue = node.getFirstToken().next.image;

        if (fdlElementName.equals("PARAMETER"))
            xfdlElementName = "parameter";
        else if (fdlElementName.equals("PATH_AND_FILENAME"))
            xfdlElementName = "pathAndFileName";
        else if (fdlElementName.equals("WORKING_DIRECTORY"))
            xfdlElementName = "workingDirectoryName";
        else if (fdlElementName.equals("ENVIRONMENT"))
        {
            xfdlElementName = null;
            try
            {
                // Each line of the value becomes its own environment element.
                Element XFDLproc;
                BufferedReader reader = new BufferedReader(new StringReader(xfdlElementValue));
                String oneString;
                while (true)
                {
                    oneString = reader.readLine();
                    if (oneString == null)
                        break;
                    XFDLproc = doc.createElementNS(DEF_URI, DEF_PREFIX_CL + "environment");
                    XFDLproc.setAttribute("variable", oneString);
                    proc.appendChild(XFDLproc);
                }
                reader.close();
            } 
            catch (IOException e)
            {
                ParseException pe = new ParseException();
                pe.initCause(e);
                throw pe;
            } 

        }
        else if (fdlElementName.equals("INHERIT"))
        {
            xfdlElementName = "inheritEnvironment";
            xfdlElementValue = "yes";
        }
        else if (fdlElementName.equals("STYLE"))
        {
            // The style keyword becomes the attribute name with value yes, except INVISIBLE, which
            // gives visible=no.
            xfdlElementName = xfdlElementValue.toLowerCase();
            if (xfdlElementName.equals("invisible"))
            { 
              xfdlElementName = "visible";
              xfdlElementValue = "no";
              }
            else
              {
              xfdlElementValue = "yes";
             }
        }
        else if (fdlElementName.equals("DO"))
        {
            xfdlElementName = "inheritEnvironment";
            xfdlElementValue = "no";
        }
        else if (fdlElementName.equals("START"))
        {
            xfdlElementName = "startInForeGround";
            xfdlElementValue = "yes";
        }
        else if (fdlElementName.equals("NO"))
        {
            // NO here always sets the foreground start to no.
            xfdlElementName = "startInForeGround";
            xfdlElementValue = "no";
        }
        if (xfdlElementName != null)
            if  (!proc.hasAttribute(xfdlElementName)) 
                proc.setAttribute(xfdlElementName, xfdlElementValue);

        return null;
    }


    @Override
    public Object visit(FdlWindowLayout node, Object data) throws ParseException 
    {
        // Data is a window element. Each form writes its attributes and returns at once.
        Element proc = (Element)data;

        String fdlElementName = node.getFirstToken().image;
        String fdlValue = node.getFirstToken().next.image;
        String fdlLastToken = node.getLastToken().image;
        String xfdlElementName;
        String xfdlElementValue;

        if (fdlElementName.equals("PAPERSIZE"))
        {
            // The child writes the paper size or view reference point into the window.
            node.jjtGetChild(0).jjtAccept(this, proc);
            return null;
        }
        if (fdlElementName.equals("VIEW_REFERENCE_POINT"))
        {
            node.jjtGetChild(0).jjtAccept(this, proc);
            return null;
        }
        if (fdlElementName.equals("ZOOM_FACTOR"))
        {
            xfdlElementValue = fdlLastToken;
            xfdlElementName = "zoomFactor";
            // The factor is stored with a percent sign, so 150 becomes "150%".
            proc.setAttribute(xfdlElementName,xfdlElementValue+"%");
            return null;
        }

        if (fdlLastToken.equals("TEXT_ANNOTATIONS"))
        {
            if (fdlValue.equals("NO"))
            {
                xfdlElementName = "showTextAnnotations";
                xfdlElementValue = "no";
                proc.setAttribute(xfdlElementName,xfdlElementValue);
            } else
            {
                xfdlElementName = "showTextAnnotations";
                xfdlElementValue = "yes";
                proc.setAttribute(xfdlElementName,xfdlElementValue);
            }
            return null;
        }

        // CONNECTORS and CONDITIONS cover two attributes each: NO sets both to no and ALL sets
        // both to yes; any other prefix sets nothing.
        if (fdlLastToken.equals("CONNECTORS"))
        {
            if (fdlValue.equals("NO"))
            {
                xfdlElementName = "showControlConnectors";
                xfdlElementValue = "no";
                proc.setAttribute(xfdlElementName,xfdlElementValue);
                xfdlElementName = "showDataConnectors";
                xfdlElementValue = "no";
                proc.setAttribute(xfdlElementName,xfdlElementValue);
            }
            if (fdlValue.equals("ALL"))
            {
                xfdlElementName = "showControlConnectors";
                xfdlElementValue = "yes";
                proc.setAttribute(xfdlElementName,xfdlElementValue);
                xfdlElementName = "showDataConnectors";
                xfdlElementValue = "yes";
                proc.setAttribute(xfdlElementName,xfdlElementValue);
            }
            return null;
        }

        if (fdlLastToken.equals("CONTROL_CONNECTORS"))
        {
            xfdlElementName = "showControlConnectors";
            xfdlElementValue = "yes";
            proc.setAttribute(xfdlElementName,xfdlElementValue);
            return null;
        }

        if (fdlLastToken.equals("DATA_CONNECTORS"))
        {
            xfdlElementName = "showDataConnectors";
            xfdlElementValue = "yes";
            proc.setAttribute(xfdlElementName,xfdlElementValue);
            return null;
        }

        if (fdlLastToken.equals("CONDITIONS"))
        {
            if (fdlValue.equals("NO"))
            {
                xfdlElementName = "showExitConditions";
                xfdlElementValue = "no";
                proc.setAttribute(xfdlElementName,xfdlElementValue);
                xfdlElementName = "showTransitionConditions";
                xfdlElementValue = "no";
                proc.setAttribute(xfdlElementName,xfdlElementValue);
            }
            if (fdlValue.equals("ALL"))
            {
                xfdlElementName = "showExitConditions";
                xfdlElementValue = "yes";
                proc.setAttribute(xfdlElementName,xfdlElementValue);
                xfdlElementName = "showTransitionConditions";
                xfdlElementValue = "yes";
                proc.setAttribute(xfdlElementName,xfdlElementValue);
            }
            return null;
        }

        if (fdlLastToken.equals("EXIT_CONDITIONS"))
        {
            xfdlElementName = "showExitConditions";
            xfdlElementValue = "yes";
            proc.setAttribute(xfdlElementName,xfdlElementValue);
            return null;
        }

        if (fdlLastToken.equals("TRANSITION_CONDITIONS"))
        {
            xfdlElementName = "showTransitionConditions";
            xfdlElementValue = "yes";
            proc.setAttribute(xfdlElementName,xfdlElementValue);
            return null;
        }
        return null;
    }

    @Override
    public Object visit(FdlWorklist node, Object data) throws ParseException
    {
        // Same pattern as the other named objects; the work list name is stored unconverted.
        Element dataElem = (Element)data;
        Element worklistElem = doc.createElementNS(DEF_URI, DEF_PREFIX_CL + "workList");
        int i = 0;
        Node child = node.jjtGetChild(i);
        String worklistName;
        if (child instanceof FdlProcessingOption)
        {
             Element procOptElem = (Element)child.jjtAccept(this, dataElem);
             procOptElem.appendChild(worklistElem);
             i++;
             child = node.jjtGetChild(i);
        }
        else
            dataElem.appendChild(worklistElem);

        worklistName = ((Token)child.jjtAccept(this, null)).image;
        worklistElem.setAttribute(NAME, worklistName);
        i++;

        for (int n = i; n < node.jjtGetNumChildren(); n++)
        {
            child = node.jjtGetChild(n);
            if (!(child instanceof FdlName))
                child.jjtAccept(this, worklistElem);
        }

        return null;
    }


    @Override
    public Object visit(FdlWorklistSetting node, Object data) throws ParseException 
    {
        // BEEP and NO BEEP set the beep attribute.
        Element procElem = (Element)data;
        String fdlElementName = node.getFirstToken().image;
        String xfdlElementName;
        String xfdlElementValue;
        xfdlElementName = null;
        xfdlElementValue = null;

        if (fdlElementName.equals("BEEP"))
        {
            xfdlElementName = "beep";
            xfdlElementValue = "yes";
            procElem.setAttribute(xfdlElementName, xfdlElementValue);
        }
        else if (fdlElementName.equals("NO"))
        {
            xfdlElementName = "beep";
            xfdlElementValue = "no";
            procElem.setAttribute(xfdlElementName, xfdlElementValue);
        }
        return null;
    }


    @Override
    public Object visit(FdlBundleActivity node, Object data) throws ParseException 
    {
        // Bundle, information and text-annotation nodes have no XFDL form of their own. Their
        // children are visited with the same data, which is returned.
        node.childrenAccept(this, data);
        return data;
    }

    @Override
    public Object visit(FdlBundleActivitySetting node, Object data) throws ParseException 
    {
        node.childrenAccept(this, data);
        return data;
    }

    @Override
    public Object visit(FdlInformationActivity node, Object data) throws ParseException 
    {
        node.childrenAccept(this, data);
        return data;
    }

    @Override
    public Object visit(FdlTextAnnotation node, Object data) throws ParseException 
    {
        node.childrenAccept(this, data);
        return data;
    }

    @Override
    public Object visit(FdlTextAnnotationSetting node, Object data) throws ParseException 
    {
        node.childrenAccept(this, data);
        return data;
    }

    @Override
    public Object visit(SimpleNode node, Object data) throws ParseException
    {
        // Fallback for any other node: the children are visited with the same data.
        node.childrenAccept(this, data);
        return data;
    }

    //////////////////////////////////////////////////////////////////////////////////////////////
    //////   Some utility methods           //////////////////////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////////////////////

    void processContainer(SimpleNode node, Element procElem, String containerType, String containerName) throws ParseException {
        // Adds the container initials of a setting to the input or output element (containerType)
        // of procElem and types each field from that container's structure. Throws a
        // ParseException with the message for containerName when procElem has no such container
        // element.
        Token start = node.getFirstToken();
        int line = start.beginLine;
        int column = start.beginColumn;
        CEnv.trace("Parsing at line " + line +
                ", column "+ column +" of source fdl.");

        // The input or output element comes from the argument list; without it there is nothing to
        // attach the defaults to.
        Element child = getChildNS(procElem, DEF_URI, containerType);
        if (child == null)
            throw new ParseException(
                    CEnv.getMessage(containerName, new String[]{procElem.getAttribute(NAME)}));
        // Fields are collected in a detached element first, so nothing is added when the setting
        // has no initials.
        Element typesField = doc.createElementNS(DEF_URI, DEF_PREFIX_CL + "dataDefaults");
        node.childrenAccept(this,  typesField);
        NodeList fields = typesField.getChildNodes();
        int fieldCount = fields.getLength();
        if (fieldCount > 0)
        {
            child.appendChild(typesField);

            // For each field, the location child updates line and column for messages, and the
            // first member-name element is resolved against the container type. The basic type
            // found, if any, becomes the field's type.
            for(int j = 0;j < fieldCount;j++)
            {
                Element fieldCandidate = (Element)fields.item(j);
                CEnv.trace("fieldCandidate.getNodeName(): \"" + fieldCandidate.getNodeName() + "\".");
                if (!fieldCandidate.getNodeName().equals(DEF_PREFIX_CL + FIELD)) continue;
                NodeList fs = fieldCandidate.getChildNodes();
                for (int k = 0; k < fs.getLength(); k++)
                {
                    Element dsmCandidate = (Element)fs.item(k);
                    CEnv.trace("dsmCandidate.getNodeName(): \"" + dsmCandidate.getNodeName() + "\".");
                    if (dsmCandidate.getNodeName().equals(DEF_PREFIX_CL + "fdlLoc"))
                    {
                        // An empty attribute keeps the setting's own position.
                        if (!dsmCandidate.getAttribute("line").equals(""))
                            line = Integer.parseInt(dsmCandidate.getAttribute("line"));
                        if (!dsmCandidate.getAttribute("column").equals(""))
                            column = Integer.parseInt(dsmCandidate.getAttribute("column"));
                    }
                    if (!dsmCandidate.getNodeName().equals(DEF_PREFIX_CL + DSM))continue;
                    String checkedName = StructTable.getBasicType(child.getAttribute("type"),
                            dsmCandidate, line, column);
                    if (checkedName != null)
                        fieldCandidate.setAttribute("type", checkedName);
                    // Only the first member name of a field is resolved.
                    break;
                }
            }
        }

    }

    /**
     * Reports each end of a control connector of the process or block (its implementation) that
     * names no activity of it, as the converter reports its other references to undefined
     * objects: an error, which stops the conversion.
     */
    void checkControlConnectorEnds(Element container)
    {
        // Names of the activities and blocks directly in container. Only direct children count, so
        // a connector inside a block is checked against that block's content alone.
        java.util.Set names = new java.util.HashSet();
        List controls = new ArrayList();
        for (org.w3c.dom.Node c = container.getFirstChild(); c != null; c = c.getNextSibling())
        {
            String local = c.getLocalName();
            if (PROGRAM_ACTIVITY.equals(local) || PROC_ACTIVITY.equals(local) || BLOCK.equals(local))
                names.add(((Element) c).getAttribute(NAME));
            else if (CONTROL.equals(local))
                controls.add(c);
        }
        for (int i = 0; i < controls.size(); i++)
        {
            Element control = (Element) controls.get(i);
            // Controls without recorded tokens (no control map) are not checked.
            Token[] ends = (Token[]) controlEnds.get(control);
            String[] attributes = { "from", "to" };
            for (int e = 0; e < 2; e++)
            {
                // Each unknown end is reported with the position of its own token.
                if (ends != null && !names.contains(control.getAttribute(attributes[e])))
                    CEnv.write(1, "unknownActivityName", new String[] { CEnv.getFDLFileName(),
                            Integer.toString(ends[e].beginLine), Integer.toString(ends[e].beginColumn), ends[e].image });
            }
        }
    }

    private String firstNameComponent(Element dsm)
    {
        // Null when the member name has no components.
        Element first = getChildNS(dsm, DEF_URI, "nameComponent");
        return first == null ? null : first.getAttribute(NAME);
    }

    /**
     * The data structure of a data map's end: the source's output or the target's input, the
     * process's or block's input for SOURCE and its output for SINK; null for another end.
     */
    private String mapEndType(Element map, boolean source)
    {
        // The map's parent is the data connector, and the connector's parent is the process or
        // block implementation.
        Element data = (Element) map.getParentNode();
        Element container = (Element) data.getParentNode();
        // For a block, SOURCE and SINK stand for the block's own input and output, which belong to
        // the block element, not its implementation.
        Element holder = BLOCK_IMPLEMENTATION.equals(container.getLocalName()) ? (Element) container.getParentNode() : container;
        String end = data.getAttribute(source ? "from" : "to");
        Element typed = null;
        // For example, from=SOURCE in a process gives the type of the process input, and from=A
        // gives the type of A's output.
        if (end.equals(source ? SOURCE : SINK))
            typed = getChildNS(holder, DEF_URI, source ? INPUT : OUTPUT);
        else
            for (org.w3c.dom.Node c = container.getFirstChild(); c != null; c = c.getNextSibling())
                if (c instanceof Element && end.equals(((Element) c).getAttribute(NAME)) && (PROGRAM_ACTIVITY.equals(c.getLocalName())
                        || PROC_ACTIVITY.equals(c.getLocalName()) || BLOCK.equals(c.getLocalName())))
                    typed = getChildNS((Element) c, DEF_URI, source ? OUTPUT : INPUT);
        // Also null when the end has no type attribute.
        return typed == null || !typed.hasAttribute("type") ? null : typed.getAttribute("type");
    }

    /** The name tokens of each control connector's ends, for the check above. */
    private final java.util.Map controlEnds = new java.util.HashMap();

    /**
     * Reports each data structure (of a container or a member), program (of a program activity) and
     * member of an activity's container (in a transition or exit condition, or a data map) that the
     * FDL input does not define, as the converter reports its other references to undefined objects:
     * an error, which stops the conversion. Predefined members (named from "_") are the FDL's own.
     */
    void checkReferences(Element definitions)
    {
        // Program names defined at the top level, against which program activities' references are
        // checked.
        java.util.Set programs = new java.util.HashSet();
        for (org.w3c.dom.Node c = definitions.getFirstChild(); c != null; c = c.getNextSibling())
            if (PROGRAM.equals(c.getLocalName()))
                programs.add(((Element) c).getAttribute(NAME));
        // Element kinds whose input and output carry structure types.
        List holders = java.util.Arrays.asList(new String[] { PROC, PROGRAM, PROGRAM_ACTIVITY, PROC_ACTIVITY, BLOCK });
        // Every element in the namespace, in document order. The list is live, but the loop only
        // reads.
        NodeList all = definitions.getElementsByTagNameNS(DEF_URI, "*");
        for (int i = 0; i < all.getLength(); i++)
        {
            Element e = (Element) all.item(i);
            String local = e.getLocalName();
            Element holder = (Element) e.getParentNode();
            // Positions come from the parent's location child, or 0 when the parent has none.
            Element loc = getChildNS(holder, DEF_URI, "fdlLoc");
            String line = loc == null ? "0" : loc.getAttribute("line");
            String column = loc == null ? "0" : loc.getAttribute("column");
            // Container types of processes, programs, activities and blocks, and member types of
            // structures, must be a basic type or a registered structure.
            boolean typed = (INPUT.equals(local) || OUTPUT.equals(local)) && holders.contains(holder.getLocalName())
                    || MEMBER.equals(local) && STRUCTURE.equals(holder.getLocalName());
            if (typed && e.hasAttribute("type") && !java.util.Arrays.asList(StructTable.basicType).contains(e.getAttribute("type"))
                    && !StructTable.map.containsKey(e.getAttribute("type")))
                CEnv.write(1, "unknownStructName", new String[] { CEnv.getFDLFileName(), line, column, e.getAttribute("type") });
            else if (PROGRAM.equals(local) && PROGRAM_ACTIVITY.equals(holder.getLocalName()) && !programs.contains(e.getAttribute(NAME)))
                CEnv.write(1, "unknownProgramName", new String[] { CEnv.getFDLFileName(), line, e.getAttribute(NAME), holder.getAttribute(NAME) });
            else if (DSM.equals(local) && "_STRUCT".equals(firstNameComponent(e)))
            {
                // the member's container: the output of the condition's activity (or of a control
                // connector's source), or a data map's end
                org.w3c.dom.Node at = holder;
                // Climbs out of the condition and expression elements to the element that owns the
                // expression.
                while (java.util.Arrays.asList(new String[] { CONDITION, "operator", "unaryOperator", "function",
                        SOURCE_MEMBER, TARGET_MEMBER }).contains(at.getLocalName()))
                    at = at.getParentNode();
                String structName = null;
                // For data maps, the member belongs to the map's source or target end, depending
                // on whether it sits in sourceMember. For connectors and exit conditions,
                // StructTable derives the structure from the member name.
                if (MAP.equals(at.getLocalName()))
                    structName = mapEndType((Element) at, SOURCE_MEMBER.equals(holder.getLocalName()));
                else if (CONTROL.equals(at.getLocalName()) || EXIT_CONDITION.equals(at.getLocalName()))
                    structName = StructTable.getStructName(e);
                loc = getChildNS(e, DEF_URI, "fdlLoc");
                // Members of unknown or unresolvable structures, or without a location, are not
                // checked further; getBasicType reports the rest.
                if (structName != null && StructTable.map.containsKey(structName) && loc != null)
                    StructTable.getBasicType(structName, e, Integer.parseInt(loc.getAttribute("line")),
                            Integer.parseInt(loc.getAttribute("column")));
            }
        }
    }

    /**
     * Records a token's position as a child fdlLoc element, which processContainer and
     * checkReferences read back.
     */
    void createFDLLocationElement(Token t, Element containerElem)
    {
        Element fdlLoc = doc.createElementNS(DEF_URI, DEF_PREFIX_CL + "fdlLoc");
        fdlLoc.setAttribute("line", Integer.toString(t.beginLine));
        fdlLoc.setAttribute("column", Integer.toString(t.beginColumn));
        containerElem.appendChild(fdlLoc);
    }

    /**
     * Records the position as attributes on the element itself; used for description and
     * documentation elements.
     */
    void createFDLLocationAttributes(Token t, Element containerElem)
    {
        containerElem.setAttribute("line",  Integer.toString(t.beginLine));
        containerElem.setAttribute("column",  Integer.toString(t.beginColumn));
    }
    
    /**
     * NameTable signals failure by returning null, which becomes a ParseException carrying its
     * last error message and ends the visit.
     */
    String actConvert(FullyQualifActName name) throws ParseException {
        String fqn = NameTable.actConvert(name);
        if (fqn==null) { 
            throw new ParseException(NameTable.getLastErrorMessage());
        }
        return fqn;
    }


    /**
     * Same failure handling for simple names: kind selects the naming rule, and line and column
     * locate the error.
     */
    String nameConvert(String simpleName, int kind, int line, int column) throws ParseException
    {
        String fqn = NameTable.nameConvert(simpleName, kind, line, column);
        if (fqn==null) { 
            throw new ParseException(NameTable.getLastErrorMessage());
        }
        return fqn;
    }

    /**
     * Convenience form that takes the text and position from the token.
     */
    String nameConvert(Token t, int kind) throws ParseException
    {
        return nameConvert(t.image, kind, t.beginLine, t.beginColumn);
    }

    /**
     * Prefix and namespace of every element this visitor creates.
     */
    public static final String DEF_PREFIX = "fdl";
    public static final String DEF_PREFIX_CL = DEF_PREFIX + ":";
    public static final String DEF_URI = "http://www.ibm.com/workflow/2003";
    
    /**
     * Indices into the time array of visit(FdlTimeInterval), smallest unit first.
     */
    private final int SECONDS=0;
    private final int MINUTES=1;
    private final int HOURS = 2;
    private final int DAYS = 3;
    private final int WEEKS = 4;
    private final int MONTHS = 5;
    private final int YEARS = 6;

    // XFDL element and attribute names
    public static final String ACTIVITIES_LIST = "activitiesList";
    public static final String ACTIVITY = "activity";
    public static final String ACTIVITY_DEFAULT_SETTING = "activityDefaultSetting";
    public static final String ACTIVITY_NAMES = "activityNames";
    public static final String ACTIVITY_STARTER = "starterOfActivity";
    public static final String ALL = "all";
    public static final String AUTHORIZATION = "authorization";
    public static final String BENDPOINTS = "bendpoints";
    public static final String BINARY = "binary";
    public static final String BINDING = "binding";
    public static final String BLOCK = "block";
    public static final String BLOCK_IMPLEMENTATION = "blockImplementation";
    public static final String CHECK_INTERVAL = "checkInterval";
    public static final String CHECK_OTHER_SYS = "checkOtherSystems";
    public static final String CHECK_SESSION_EXPIRATION ="checkSessionExpiration";
    public static final String CLEANUP_DELAY_TIME = "cleanupDelayTime";
    public static final String CLEANUP_SRV_DEF_SETTING = "cleanupServerDefaultSetting";
    public static final String CLEANUP_TIME = "cleanupTime";
    public static final String CLIENT_MSG_TIME = "clientMessageExpiration";
    public static final String COLOR = "color";
    public static final String COMPLEX_TYPE = "complexType";
    public static final String CONDITION = "condition";
    public static final String CONTROL = "control";
    public static final String CONTROL_CONNECTORS = "controlConnectors";
    public static final String COORDINATOR = "coordinator";
    public static final String CREATE = "create";
    public static final String DATA = "data";
    public static final String DATA_CONNECTORS = "dataConnectors";
    public static final String DATA_DEF = "dataDefaults";
    public static final String DATA_FROM_INPUT_CONTAINER = "dataFromInputContainer";
    public static final String DEFINITIONS = "definitions";
    public static final String DEF_SETTING = "defaultSetting";
    public static final String DELETE = "delete";
    public static final String DESCRIPTION = "description";
    public static final String DISTRIB_RECEICVE_TIME = "distributionReceiveTime";
    public static final String DISTRIB_SRV_DEF_SETTING = "distributionServerDefaultSetting";
    public static final String DOCUMENTATION = "documentation";
    public static final String DOMAIN = "domain";
    /**
     * Local name of the member-name elements produced by condition translation; processContainer
     * and checkReferences look for it.
     */
    public static final String DSM = "dataStructureMemberName";
    public static final String ENVIRONMENT = "environment";
    public static final String EXCLUDE_STARTER = "excludeStarterOfActivity";
    public static final String EXEC_SRV_DEF_SETTING = "executionServerDefaultSetting";
    public static final String EXIT_CONDITION = "exitCondition";
    public static final String EXIT_CONDITIONS = "exitConditions";
    public static final String EXPIRATION = "expiration";
    public static final String EXT_BINDING = "externalBinding";
    public static final String EXT_DOMAIN = "externalDomain";
    /**
     * Local name of the field elements created for container initials.
     */
    public static final String FIELD = "field";
    public static final String FLOAT = "float";
    public static final String FLOW_SINK = "flowSink";
    public static final String FLOW_SOURCE = "flowSource";
    public static final String FONT = "font";
    public static final String GATEWAY_SRV_DEF_SETTING = "gatewayServerDefaultSetting";
    public static final String GLOBAL_CONTAINER = "globalContainer";
    public static final String GROUP = "group";
    public static final String IMPORT_DEF_SETTING = "importDefaultSetting";
    public static final String INPUT = "input";
    public static final String JOIN = "join";
    public static final String KEEP_PROCESSES = "keepProcesses";
    public static final String KEEP_WORKITEMS = "keepWorkItems";
    public static final String LAYOUT = "layout";
    public static final String LEVEL = "level";
    public static final String LITERAL = "literal";
    public static final String LOGON_BLOCK_TIME = "logonBlockTime";
    public static final String LONG = "long";
    public static final String MANAGER = "manager";
    public static final String MAP = "map";
    public static final String MAPPING = "mapping";
    public static final String MEMBER = "member";
    public static final String MESSAGE_TYPE = "messageType";
    public static final String MOD_SRV_DEF_SETTING = "modelingServerDefaultSetting";
    public static final String NAME = "name";
    public static final String NODE = "node";
    public static final String NOTIFICATION = "notification";
    public static final String NOTIF_CHECK_INTERVAL = "notificationCheckInterval";
    public static final String OBSERVED_SYSTEM ="observedSystem";
    public static final String OPERATION_DEF_SETTING = "operationDefaultSetting";
    public static final String ORGANIZATION = "organization";
    public static final String OUTPUT = "output";
    public static final String PAPER = "paper";
    public static final String PAPER_BG = "paperBackGround";
    public static final String PEA = "programExecutionAgent";
    public static final String PERSON = "person";
    public static final String PE_AGENT_DEF_SETTING ="programExecutionAgentDefaultSetting";
    public static final String PE_SRV_DEF_SETTING = "programExecutionServerDefaultSetting";
    public static final String POINT = "point";
    public static final String PROC = "process";
    public static final String PROC_ACTIVITY = "processActivity";
    public static final String PROC_ADMIN = "processAdministrator";
    public static final String PROC_CATEGROY = "processCategory";
    public static final String PROC_DEF_SETTING = "processDefaultSetting";
    public static final String PROC_INSTANCES_LIST = "processInstancesList";
    public static final String PROC_STARTER = "processStarter";
    public static final String PROGRAM = "program";
    public static final String PROGRAM_ACTIVITY = "programActivity";
    public static final String PROG_DEF_SETTING = "programDefaultSetting";
    public static final String QM = "queueManager";
    public static final String REFRESH_MSG_LAYER = "refreshMessageLayer";
    public static final String REL_DOMAIN = "relatedDomain";
    public static final String REL_EXT_DOMAIN = "relatedExternalDomain";
    public static final String REL_GROUP = "relatedGroup";
    public static final String REL_NODE = "relatedNode";
    public static final String REL_ORG = "relatedOrganization";
    public static final String REL_PERSON = "relatedPerson";
    public static final String REL_QM = "relatedQueueManager";
    public static final String REL_ROLE = "relatedRole";
    public static final String REL_SYSTEM = "relatedSystem";
    public static final String REPLACE = "replace";
    public static final String RETAIN_ERR = "retainError";
    public static final String RETAIN_MSG = "retainMessage";
    public static final String ROLE = "role";
    public static final String SCHED_SRV_DEF_SETTING = "schedulingServerDefaultSetting";
    public static final String SEQUENCE = "sequence";
    public static final String SERVER = "server";
    public static final String SESS_DEF_SETTING = "sessionDefaultSetting";
    public static final String SESS_EXPIRATION = "sessionExpiration";
    /**
     * SINK and SOURCE are upper case because they are also the values written into the from and to
     * attributes of data connectors.
     */
    public static final String SINK = "SINK";
    public static final String SOURCE = "SOURCE";
    public static final String SOURCE_MEMBER = "sourceMember";
    public static final String STAFF = "staff";
    public static final String STAFF_FROM_IC = "staffDefinedInInputContainer";
    public static final String START_EVENT = "startTimeEvent";
    public static final String STOP_EVENT = "stopTimeEvent";
    public static final String STRING = "string";
    public static final String STRUCTURE = "structure";
    public static final String SUBFLOW = "subFlow";
    public static final String SUPPORT_TOOL = "supportTool";
    public static final String SUSP_CHECK_INTERVAL="suspensionCheckInterval";
    public static final String SYMBOL = "symbol";
    public static final String SYSTEM = "system";
    public static final String TARGET_MEMBER = "targetMember";
    public static final String TEMPLATE_LIST = "templateList";
    public static final String TEXT_POS = "textPosition";
    public static final String TOOLSET = "toolSet";
    public static final String TRANSITION_CONDITIONS = "transitionConditions";
    public static final String UPDATE = "update";
    public static final String UPES = "userDefinedProgramExecutionServer";
    public static final String WAIT_RESPONSE = "waitResponse";
    public static final String WINDOW = "window";
    public static final String WORKLIST = "workList";
}
