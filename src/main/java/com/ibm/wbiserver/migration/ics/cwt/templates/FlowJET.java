/*
 * Turns a tree of Step objects into nested BPEL activity XML by recursion from the root. activity
 * chooses the element from the step type, children walks a step's sub-steps in order, links
 * inserts the link targets and sources that LinkJET generates, and java writes a snippet invoke. A
 * null step, including a null branch in a catch or condition map, becomes an empty element. All
 * output goes to one buffer, so document order is traversal order, and the Template is passed down
 * unchanged only for LinkJET.
 */
package com.ibm.wbiserver.migration.ics.cwt.templates;

import com.ibm.wbiserver.migration.ics.Generator;
import com.ibm.wbiserver.migration.ics.cwt.models.Link;
import com.ibm.wbiserver.migration.ics.cwt.models.Step;
import com.ibm.wbiserver.migration.ics.cwt.models.Template;

import java.util.Iterator;
import java.util.Map;

/**
 * Writes the activities of a translated collaboration template: the step tree becomes nested BPEL
 * activities (flows with their links, sequences, pick, switch, while, scopes with their fault
 * handlers, Java snippets, service calls, replies), each with the targets and sources of its links
 * (LinkJET). The argument is an array holding the root Step and then its Template.
 */
public class FlowJET extends Generator {

  protected final String NL = System.getProperties().getProperty("line.separator");
  /**
   * JAVA_OPEN through JAVA_CLOSE wrap a name and code into an invoke whose operation, partnerLink
   * and portType are the literal text "null", with the code in a CDATA block inside wpc:script.
   */
  protected final String JAVA_OPEN = "<invoke name=\"";
  protected final String JAVA_CODE = "\" operation=\"null\" partnerLink=\"null\" portType=\"wpc:null\">";
  protected final String SCRIPT_OPEN = NL + "  <wpc:script>" + NL + "    <wpc:javaCode><![CDATA[";
  protected final String SCRIPT_CLOSE = "]]></wpc:javaCode>" + NL + "  </wpc:script>";
  protected final String JAVA_CLOSE = NL + "</invoke>";
  /**
   * This pair wraps a Java expression in CDATA for case and while conditions.
   */
  protected final String CONDITION_OPEN = NL + "  <wpc:condition>" + NL + "    <wpc:javaCode><![CDATA[";
  protected final String CONDITION_CLOSE = "]]></wpc:javaCode>" + NL + "  </wpc:condition>";

  public String generate(Object argument) {
    // The argument must be an Object[] with the root Step at index 0 and its Template at index 1.
    Object[] args = (Object[])argument;
    StringBuffer stringBuffer = new StringBuffer();
    activity((Step)args[0], (Template)args[1], stringBuffer);
    return stringBuffer.toString();
  }

  private void activity(Step step, Template template, StringBuffer sb) {
    // A null branch still gets a required child activity, and returning here keeps step.getName()
    // below from throwing.
    if (step == null) {
      sb.append(NL).append("<empty />");
      return;
    }
    // The name attribute is omitted when there is no name and escaped otherwise; a name of A"b
    // becomes name="A&quot;b".
    String name = step.getName() == null ? "" : " name=\"" + escape(step.getName()) + "\"";
    switch (step.getType()) {
      case Step.FLOW:
      case Step.SUBDIAGRAM:
        sb.append(NL).append("<flow").append(name).append('>');
        // The step's own targets and sources are written first, before its link declarations and
        // children.
        links(step, template, sb);
        if (!step.getLinks().isEmpty()) {
          sb.append(NL).append("<links>");
          for (Iterator it = step.getLinks().iterator(); it.hasNext();) {
            Link link = (Link)it.next();
            // Only links with both ends set are declared; a link missing either end is left out of
            // links.
            if (link.getFrom() != null && link.getTo() != null) {
              sb.append(NL).append("  <link name=\"").append(link.getName()).append("\" />");
            }
          }
          sb.append(NL).append("</links>");
        }
        children(step, template, sb);
        sb.append(NL).append("</flow>");
        break;
      case Step.SEQUENCE:
        sb.append(NL).append("<sequence").append(name).append('>');
        links(step, template, sb);
        children(step, template, sb);
        sb.append(NL).append("</sequence>");
        break;
      case Step.SCOPE:
        sb.append(NL).append("<scope").append(name).append('>');
        links(step, template, sb);
        if (!step.getCatchFlows().isEmpty()) {
          sb.append(NL).append("<faultHandlers>");
          // ANY_EXCEPTION becomes catchAll and every other key becomes a catch with faultName
          // "wsdl:<key>", in the map's iteration order; the key is written unescaped.
          for (Iterator it = step.getCatchFlows().entrySet().iterator(); it.hasNext();) {
            Map.Entry e = (Map.Entry)it.next();
            if (Step.ANY_EXCEPTION.equals(e.getKey())) {
              sb.append(NL).append("<catchAll>");
              activity((Step)e.getValue(), template, sb);
              sb.append(NL).append("</catchAll>");
            } else {
              sb.append(NL).append("<catch faultName=\"wsdl:").append(e.getKey()).append("\">");
              activity((Step)e.getValue(), template, sb);
              sb.append(NL).append("</catch>");
            }
          }
          sb.append(NL).append("</faultHandlers>");
        }
        children(step, template, sb);
        sb.append(NL).append("</scope>");
        break;
      case Step.RECEIVECHOICE:
        // Each condition entry becomes an onMessage whose operation is the entry's key, all on the
        // TriggeringPort partner with the same variable.
        sb.append(NL).append("<pick createInstance=\"yes\"").append(name).append('>');
        links(step, template, sb);
        for (Iterator it = step.getSwitchConditions().entrySet().iterator(); it.hasNext();) {
          Map.Entry e = (Map.Entry)it.next();
          sb.append(NL).append("<onMessage operation=\"").append(e.getKey());
          sb.append("\" partnerLink=\"TriggeringPort\" portType=\"wsdl:Execute_PortType\" variable=\"TriggeringPortBusObj_var\">");
          // Correlations are added only for a non-null, non-empty set; initiate follows
          // isInitCorrelation and the set name is always Step.CORRELATIONSET_VAR.
          if (step.getCorrelationSet() != null && !step.getCorrelationSet().isEmpty()) {
            sb.append(NL).append("  <correlations>").append(NL).append("    <correlation initiate=\"");
            sb.append(step.isInitCorrelation() ? "yes" : "no").append("\" set=\"").append(Step.CORRELATIONSET_VAR);
            sb.append("\" />").append(NL).append("  </correlations>");
          }
          activity((Step)e.getValue(), template, sb);
          sb.append(NL).append("</onMessage>");
        }
        sb.append(NL).append("</pick>");
        break;
      case Step.SWITCH:
        sb.append(NL).append("<switch").append(name).append('>');
        links(step, template, sb);
        // The otherwise branch is held back so it is written after every case, wherever it falls
        // in the map.
        Step otherwise = null;
        for (Iterator it = step.getSwitchConditions().entrySet().iterator(); it.hasNext();) {
          Map.Entry e = (Map.Entry)it.next();
          if (Step.OTHERWISE.equals(e.getKey())) {
            otherwise = (Step)e.getValue();
            continue;
          }
          // The map key is the condition's Java code and goes into CDATA unescaped.
          sb.append(NL).append("<case>").append(CONDITION_OPEN).append(e.getKey()).append(CONDITION_CLOSE);
          activity((Step)e.getValue(), template, sb);
          sb.append(NL).append("</case>");
        }
        if (otherwise != null) {
          sb.append(NL).append("<otherwise>");
          activity(otherwise, template, sb);
          sb.append(NL).append("</otherwise>");
        }
        sb.append(NL).append("</switch>");
        break;
      case Step.WHILE:
      case Step.ITERATOR:
        sb.append(NL).append("<while").append(name).append('>');
        // A missing condition becomes "false", so such a loop never runs its body.
        sb.append(CONDITION_OPEN).append(step.getCondition() == null ? "false" : step.getCondition()).append(CONDITION_CLOSE);
        links(step, template, sb);
        // The children are wrapped in one sequence so the loop body is a single activity.
        sb.append(NL).append("<sequence>");
        children(step, template, sb);
        sb.append(NL).append("</sequence>");
        sb.append(NL).append("</while>");
        break;
      case Step.REPLY:
        sb.append(NL).append("<reply").append(name);
        sb.append(" operation=\"Execute_Sync\" partnerLink=\"TriggeringPort\" portType=\"wsdl:Execute_PortType\" variable=\"TriggeringPortBusObj_var\">");
        links(step, template, sb);
        sb.append(NL).append("</reply>");
        break;
      case Step.RECEIVE:
      case Step.INBOUND: {
        // The port name builds every attribute: port "Src" gives operation "Src_Async_Input",
        // partnerLink "Src_Input", portType "wsdl:Src_Input_PortType" and variable
        // "SrcBusObj_var".
        String port = step.getRegBusObjRefName();
        sb.append(NL).append("<receive").append(name).append(" operation=\"").append(port);
        sb.append("_Async_Input\" partnerLink=\"").append(port).append("_Input\" portType=\"wsdl:").append(port);
        sb.append("_Input_PortType\" variable=\"").append(port).append("BusObj_var\">");
        links(step, template, sb);
        sb.append(NL).append("</receive>");
        // An INBOUND step with code adds a snippet after the receive, named after the port when
        // unnamed or "<name>Code" otherwise (e.g. "GetCode"); step is passed as null, so the links
        // stay on the receive.
        if (step.getType() == Step.INBOUND && step.getCode() != null) {
          java(step.getName() == null ? port : step.getName() + "Code", step.getCode(), null, template, sb);
        }
        break;
      }
      case Step.OUTBOUND: {
        String port = step.getRegBusObjRefName();
        String variable = port + "BusObj_var";
        // Verb "Create" on a sync step gives "Create_Sync"; a sync call also sets outputVariable
        // to the input variable, so the reply overwrites that port's BO variable.
        sb.append(NL).append("<invoke").append(name).append(" operation=\"").append(step.getRegBusObjVerb());
        sb.append(step.isSync() ? "_Sync" : "_Async").append("\" partnerLink=\"").append(port);
        sb.append("_Output\" portType=\"wsdl:").append(port).append("_Output_PortType\" inputVariable=\"").append(variable);
        if (step.isSync()) {
          sb.append("\" outputVariable=\"").append(variable);
        }
        sb.append("\">");
        links(step, template, sb);
        sb.append(NL).append("</invoke>");
        break;
      }
      case Step.JAVA:
        // An unnamed Java step is named from its id, e.g. id 7 gives "Java7".
        java(step.getName() == null ? "Java" + step.getId() : step.getName(), step.getCode(), step, template, sb);
        break;
      case Step.FAILURE:
        sb.append(NL).append("<throw").append(name).append(" faultName=\"wsdl:WICSFault\">");
        links(step, template, sb);
        sb.append(NL).append("</throw>");
        break;
      default:
        // Any other type becomes an empty activity that keeps its name and links, so links through
        // it still connect.
        sb.append(NL).append("<empty").append(name).append('>');
        links(step, template, sb);
        sb.append(NL).append("</empty>");
        break;
    }
  }

  // A Java snippet: an invoke of no partner that runs the step's code.
  private void java(String name, String code, Step step, Template template, StringBuffer sb) {
    // The name is escaped but the code is not, as it sits in CDATA; null code yields an empty
    // script.
    sb.append(NL).append(JAVA_OPEN).append(escape(name)).append(JAVA_CODE);
    if (step != null) {
      links(step, template, sb);
    }
    sb.append(SCRIPT_OPEN).append(code == null ? "" : code).append(SCRIPT_CLOSE).append(JAVA_CLOSE);
  }

  private void children(Step step, Template template, StringBuffer sb) {
    // Sub-steps are emitted in list order, and recursion depth equals the depth of the step tree.
    for (Iterator it = step.getSteps().iterator(); it.hasNext();) {
      activity((Step)it.next(), template, sb);
    }
  }

  private void links(Step step, Template template, StringBuffer sb) {
    // LinkJET is called only when the step has targets or sources, with a new instance each time
    // and the same step and template.
    if (!step.getTargets().isEmpty() || !step.getSources().isEmpty()) {
      sb.append(new LinkJET().generate(new Object[] {step, template}));
    }
  }

  private static String escape(String value) {
    // "&" is replaced first so the entities made by later replacements are not escaped again; "<"
    // becomes "&lt;", not "&amp;lt;".
    return value.replaceAll("&", "&amp;").replaceAll("\"", "&quot;").replaceAll("<", "&lt;");
  }
}
