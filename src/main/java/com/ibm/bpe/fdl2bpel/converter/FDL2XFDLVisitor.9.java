package com.ibm.bpe.fdl2bpel.converter;

import com.ibm.bpe.fdl2bpel.fdl.FdlBundleActivity;
import com.ibm.bpe.fdl2bpel.fdl.FdlBundleActivitySetting;
import com.ibm.bpe.fdl2bpel.fdl.FdlInformationActivity;
import com.ibm.bpe.fdl2bpel.fdl.FdlName;
import com.ibm.bpe.fdl2bpel.fdl.FdlProcessingOption;
import com.ibm.bpe.fdl2bpel.fdl.FdlTextAnnotation;
import com.ibm.bpe.fdl2bpel.fdl.FdlTextAnnotationSetting;
import com.ibm.bpe.fdl2bpel.fdl.FdlUnixEXESetting;
import com.ibm.bpe.fdl2bpel.fdl.FdlWINEXESetting;
import com.ibm.bpe.fdl2bpel.fdl.FdlWindowLayout;
import com.ibm.bpe.fdl2bpel.fdl.FdlWorklist;
import com.ibm.bpe.fdl2bpel.fdl.FdlWorklistSetting;
import com.ibm.bpe.fdl2bpel.fdl.Node;
import com.ibm.bpe.fdl2bpel.fdl.NopVisitor;
import com.ibm.bpe.fdl2bpel.fdl.ParseException;
import com.ibm.bpe.fdl2bpel.fdl.SimpleNode;
import com.ibm.bpe.fdl2bpel.fdl.Token;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * This class implements a visitor for the FDL parse tree, for the specific purpose of converting
 * the FDL into equivalent XFDL (XML-encoded FDL).
 */
public class FDL2XFDLVisitor extends NopVisitor
{
    private Document doc;

    @Override
    public Object visit(FdlUnixEXESetting node, Object data) throws ParseException 
    {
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
            // ENVIRONMENT makes child elements rather than an attribute, so the name stays null
            // and the attribute step at the end is skipped.
            xfdlElementName = null;
            try
            {
                // Each line of the value becomes its own environment element.
                BufferedReader reader = new BufferedReader(new StringReader(xfdlElementValue));
                String oneString;

                while (true)
                {
                    // readLine splits on \n, \r or \r\n, so one value with three lines gives three
                    // environment elements. An empty value gives none, and a trailing line break
                    // adds no empty element.
                    oneString = reader.readLine();
                    if (oneString == null)
                        break;
                    XFDLproc = (Element)doc.createElementNS(DEF_URI, DEF_PREFIX_CL + "environment");
                    XFDLproc.setAttribute("variable", oneString);
                    proc.appendChild(XFDLproc);
                }
                reader.close();
            } 
            catch (IOException e)
            {
                // The reader works on an in-memory string, so this path is only here because
                // readLine declares IOException. It is rethrown as ParseException, which is all
                // the visitor signature lets escape, with the cause kept.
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
            // For DO the setting keyword is the last token, so the first token only says the value
            // is negated; a last token other than ENVIRONMENT or RUN_IN_XTERM leaves no attribute
            // set.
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

        // The first occurrence of a setting wins: an attribute already on the element is never
        // overwritten, so a later duplicate setting in the FDL is dropped.
        if (xfdlElementName != null)
            if (!proc.hasAttribute(xfdlElementName))
                proc.setAttribute(xfdlElementName, xfdlElementValue);

        return null;
    }


    @Override
    public Object visit(FdlWINEXESetting node, Object data) throws ParseException 
    {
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
            // As in the Unix case, ENVIRONMENT makes child elements instead of an attribute, so
            // the final attribute step is skipped.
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
                    XFDLproc = (Element)doc.createElementNS(DEF_URI, DEF_PREFIX_CL + "environment");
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
            // The STYLE value itself becomes the attribute name in lower case with the value
            // "yes", except "invisible", which maps to visible="no". For example, a STYLE of
            // MAXIMIZED yields maximized="yes".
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
            // Any setting that starts with DO maps to inheritEnvironment="no"; unlike the Unix
            // case, the last token is not checked.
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
            xfdlElementName = "startInForeGround";
            xfdlElementValue = "no";
        }
        // The first occurrence of a setting wins here too: an attribute already present is kept
        // and a later duplicate is ignored.
        if (xfdlElementName != null)
            if  (!proc.hasAttribute(xfdlElementName)) 
                proc.setAttribute(xfdlElementName, xfdlElementValue);

        return null;
    }


    @Override
    public Object visit(FdlWindowLayout node, Object data) throws ParseException 
    {
        Element proc = (Element)data;

        String fdlElementName = node.getFirstToken().image;
        String fdlValue = node.getFirstToken().next.image;
        String fdlLastToken = node.getLastToken().image;
        String xfdlElementName;
        String xfdlElementValue;

        // PAPERSIZE and VIEW_REFERENCE_POINT are handled by their first child node, which writes
        // onto the same process element. This assumes the node has at least one child.
        if (fdlElementName.equals("PAPERSIZE"))
        {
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
            // The value is the last token with a percent sign added. For example, ZOOM_FACTOR 150
            // gives zoomFactor="150%".
            proc.setAttribute(xfdlElementName,xfdlElementValue+"%");
            return null;
        }

        // From here on the branch is picked by the last token, and fdlValue is the token after the
        // first. Unlike the executable settings, setAttribute here overwrites, so the last layout
        // setting wins.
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

        if (fdlLastToken.equals("CONNECTORS"))
        {
            // For CONNECTORS and CONDITIONS only NO and ALL set attributes; any other value sets
            // nothing and returns.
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

    /**
     * Builds a workList element. An optional leading FdlProcessingOption child gives the parent to
     * attach it to; otherwise it goes under the data element. The next child must be the name,
     * which is visited with null data and must return a Token.
     */
    @Override
    public Object visit(FdlWorklist node, Object data) throws ParseException
    {
        Element dataElem = (Element)data;
        Element worklistElem = doc.createElementNS(DEF_URI, DEF_PREFIX_CL + "workList");
        int i = 0;
        Node child = node.jjtGetChild(i);
        String worklistName;
        if (child instanceof FdlProcessingOption)
        {
             // The processing-option visit must return the element it created, because the work
             // list is nested inside it. A null return would fail on appendChild.
             Element procOptElem = (Element)child.jjtAccept(this, dataElem);
             procOptElem.appendChild(worklistElem);
             i++;
             // Child indices shift by one when a processing option is present, so the name is
             // always the child right after it.
             child = node.jjtGetChild(i);
        }
        else
            dataElem.appendChild(worklistElem);

        worklistName = ((Token)child.jjtAccept(this, null)).image;
        worklistElem.setAttribute(NAME, worklistName);
        i++;

        // Name children after the first are skipped so the name is not processed twice; all other
        // settings are visited with the work list as their target.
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
        Element procElem = (Element)data;
        String fdlElementName = node.getFirstToken().image;
        String xfdlElementName;
        String xfdlElementValue;
        xfdlElementName = null;
        xfdlElementValue = null;

        // Only BEEP and NO set the beep attribute; other first tokens leave the element unchanged.
        // Unlike the executable settings, a later setting overwrites an earlier one.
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


    /**
     * These visits only pass the same target element down to their children and return it, so the
     * children write straight into the caller's element.
     */
    @Override
    public Object visit(FdlBundleActivity node, Object data) throws ParseException 
    {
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
        node.childrenAccept(this, data);
        return data;
    }

    private Condition2XFDL condition2XFDL = null;

    //////////////////////////////////////////////////////////////////////////////////////////////
    //////   Some utility methods           //////////////////////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////////////////////

    void processContainer(SimpleNode node, Element procElem, String containerType, String containerName) throws ParseException {
        Token start = node.getFirstToken();
        int line = start.beginLine;
        int column = start.beginColumn;
        CEnv.trace("Parsing at line " + line +
                ", column "+ column +" of source fdl.");

        Element child = getChildNS(procElem, DEF_URI, containerType);
        if (child == null)
            throw new ParseException(
                    CEnv.getMessage(containerName, new String[]{procElem.getAttribute(NAME)}));
        // Children are first collected into a detached element, which is attached only if at least
        // one child was produced, so an empty default adds nothing.
        Element typesField = doc.createElementNS(DEF_URI, DEF_PREFIX_CL + "dataDefaults");
        node.childrenAccept(this,  typesField);
        NodeList fields = typesField.getChildNodes();
        int fieldCount = fields.getLength();
        if (fieldCount > 0)
        {
            child.appendChild(typesField);

            for(int j = 0;j < fieldCount;j++)
            {
                // This cast assumes the children are all elements; a text node among them would
                // throw ClassCastException.
                Element fieldCandidate = (Element)fields.item(j);
                CEnv.trace("fieldCandidate.getNodeName(): \"" + fieldCandidate.getNodeName() + "\".");
                if (!fieldCandidate.getNodeName().equals(DEF_PREFIX_CL + FIELD)) continue;
                NodeList fs = fieldCandidate.getChildNodes();
                for (int k = 0; k < fs.getLength(); k++)
                {
                    Element dsmCandidate = (Element)fs.item(k);
                    CEnv.trace("dsmCandidate.getNodeName(): \"" + dsmCandidate.getNodeName() + "\".");
                    // An fdlLoc child updates the line and column reported for the member that
                    // follows it. Empty attributes keep the previous position, which starts as the
                    // container's first token.
                    if (dsmCandidate.getNodeName().equals(DEF_PREFIX_CL + "fdlLoc"))
                    {
                        if (!dsmCandidate.getAttribute("line").equals(""))
                            line = Integer.parseInt(dsmCandidate.getAttribute("line"));
                        if (!dsmCandidate.getAttribute("column").equals(""))
                            column = Integer.parseInt(dsmCandidate.getAttribute("column"));
                    }
                    if (!dsmCandidate.getNodeName().equals(DEF_PREFIX_CL + DSM))continue;
                    // Only the first data structure member of a field is checked; the break stops
                    // the inner loop. A null result leaves the field's type attribute as it was.
                    String checkedName = StructTable.getBasicType(child.getAttribute("type"),
                            dsmCandidate, line, column);
                    if (checkedName != null)
                        fieldCandidate.setAttribute("type", checkedName);
                    break;
                }
            }
        }

    }

    /**
     * Adds the token's start position as a separate fdlLoc child element, which processContainer
     * later reads back to report positions.
     */
    void createFDLLocationElement(Token t, Element containerElem)
    {
        Element fdlLoc = doc.createElementNS(DEF_URI, DEF_PREFIX_CL + "fdlLoc");
        fdlLoc.setAttribute("line", Integer.toString(t.beginLine));
        fdlLoc.setAttribute("column", Integer.toString(t.beginColumn));
        containerElem.appendChild(fdlLoc);
    }

    /**
     * Puts the token's start position directly onto the element as line and column attributes,
     * instead of adding a child element.
     */
    void createFDLLocationAttributes(Token t, Element containerElem)
    {
        containerElem.setAttribute("line",  Integer.toString(t.beginLine));
        containerElem.setAttribute("column",  Integer.toString(t.beginColumn));
    }
    
    /**
     * A null result from NameTable means the name failed to convert; the last error message
     * recorded there becomes the ParseException text.
     */
    String actConvert(FullyQualifActName name) throws ParseException {
        String fqn = NameTable.actConvert(name);
        if (fqn==null) { 
            throw new ParseException(NameTable.getLastErrorMessage());
        }
        return fqn;
    }


    /**
     * A null result means the name failed to convert, and NameTable's last error message is thrown
     * as a ParseException. kind, line and column are passed through to NameTable unchanged.
     */
    String nameConvert(String simpleName, int kind, int line, int column) throws ParseException
    {
        String fqn = NameTable.nameConvert(simpleName, kind, line, column);
        if (fqn==null) { 
            throw new ParseException(NameTable.getLastErrorMessage());
        }
        return fqn;
    }

    String nameConvert(Token t, int kind) throws ParseException
    {
        return nameConvert(t.image, kind, t.beginLine, t.beginColumn);
    }

    /**
     * Static, so it is shared by all instances of this visitor and is not reset between
     * conversions.
     */
    static ArrayList blockHierarchy = new ArrayList();

    private List processName;
    private List hasSubprocesses;

    public static final String DEF_PREFIX = "fdl";
    /**
     * Qualified-name prefix used with DEF_URI for every element this visitor creates. Element
     * names are compared against DEF_PREFIX_CL plus the local name, so a change here must match
     * every such comparison.
     */
    public static final String DEF_PREFIX_CL = DEF_PREFIX + ":";
    public static final String DEF_URI = "http://www.ibm.com/workflow/2003";
    
    /**
     * Time-unit codes in ascending order of size, from 0 for seconds to 6 for years.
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
    public static final String DSM = "dataStructureMemberName";
    public static final String ENVIRONMENT = "environment";
    public static final String EXCLUDE_STARTER = "excludeStarterOfActivity";
    public static final String EXEC_SRV_DEF_SETTING = "executionServerDefaultSetting";
    public static final String EXIT_CONDITION = "exitCondition";
    public static final String EXIT_CONDITIONS = "exitConditions";
    public static final String EXPIRATION = "expiration";
    public static final String EXT_BINDING = "externalBinding";
    public static final String EXT_DOMAIN = "externalDomain";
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
