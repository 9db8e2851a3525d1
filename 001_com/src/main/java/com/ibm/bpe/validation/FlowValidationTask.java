package com.ibm.bpe.validation;

import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.pst.model.BranchTypeEnum;
import com.ibm.bpe.pst.model.PSTStructuredNodeAnnotation;
import com.ibm.bpe.pst.model.RegionTypeEnum;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.wfg.bpel.delegate.FlowDelegate;
import com.ibm.bpe.wfg.model.Edge;
import com.ibm.bpe.wfg.model.LeafNode;
import com.ibm.bpe.wfg.model.StructuredNode;
import com.ibm.bpe.wfg.pst.ProcessStructureTreeFactory;
import com.ibm.bpe.wfg.pst.impl.PSTTools;
import com.ibm.wbit.bpel.Activity;
import com.ibm.wbit.bpel.BPELVariable;
import com.ibm.wbit.bpel.Case;
import com.ibm.wbit.bpel.CatchAll;
import com.ibm.wbit.bpel.CompensationHandler;
import com.ibm.wbit.bpel.EventHandler;
import com.ibm.wbit.bpel.ExtensionActivity;
import com.ibm.wbit.bpel.FaultHandler;
import com.ibm.wbit.bpel.Flow;
import com.ibm.wbit.bpel.ForEach;
import com.ibm.wbit.bpel.Invoke;
import com.ibm.wbit.bpel.Link;
import com.ibm.wbit.bpel.Links;
import com.ibm.wbit.bpel.OnAlarm;
import com.ibm.wbit.bpel.OnEvent;
import com.ibm.wbit.bpel.OnMessage;
import com.ibm.wbit.bpel.Otherwise;
import com.ibm.wbit.bpel.Pick;
import com.ibm.wbit.bpel.Rethrow;
import com.ibm.wbit.bpel.Scope;
import com.ibm.wbit.bpel.Sequence;
import com.ibm.wbit.bpel.Source;
import com.ibm.wbit.bpel.Sources;
import com.ibm.wbit.bpel.Switch;
import com.ibm.wbit.bpel.Target;
import com.ibm.wbit.bpel.Targets;
import com.ibm.wbit.bpel.Throw;
import com.ibm.wbit.bpel.While;
import com.ibm.wbit.bpel.proxy.BPELVariableProxy;
import com.ibm.wbit.bpel.proxy.LinkProxy;
import com.ibm.wbit.bpelpp.Catch;
import com.ibm.wbit.bpelpp.FaultSource;
import com.ibm.wbit.bpelpp.Type;
import com.ibm.wbit.bpelpp.util.BPELPlusUtil;
import com.ibm.wbit.wpc.TypeEnum;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.wsdl.Fault;
import javax.wsdl.Message;
import javax.xml.namespace.QName;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.wst.wsdl.ExtensibilityElement;
import org.eclipse.wst.wsdl.Operation;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.Text;

/**
 * Performs the different validation checks on Flow and extension activities
 * (including Flow+) and on the links contained in them.
 */
public final class FlowValidationTask {
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Corp. 2004, 2009.\n\n";

    /*
     * Directions for the crossing link check
     */
    private final static int INBOUND = 1;
    
    private final static int OUTBOUND = 2;
    
    private BPELValidationProblemFactory _vpFactory;

    private int _kind;
    
    private List _validLinks;

    /**
     * Performs the validation and produces problems if necessary.
     */
    public static void validateBPEL(BPELValidationProblemFactory vpFactory, int kind) {
        try {
            if(TraceLog.isTracing){
                TraceLog.entry(new Integer(kind));
            }

            FlowValidationTask worker = new FlowValidationTask(vpFactory, kind);
            worker.validate();
        } finally {
            if(TraceLog.isTracing){
                TraceLog.exit();
            }
        }
    }
    
    private FlowValidationTask(BPELValidationProblemFactory vpFactory, int kind) {
        _vpFactory = vpFactory;
        _kind = kind;
        _validLinks = new ArrayList();
    }
    
    // ------------------------------------------------------------------------------
    // main Method
    // ------------------------------------------------------------------------------
    
    /*
     * The variable _kind determines what kind of validation is required:
     * 0 = executable, 1 = inbound, 2 = outbound.
     */    
    private void validate () {
        // _kind 0 runs all checks. 1 skips the syntactic empty-flow checks. 2 also skips the
        // extension checks. Any other value validates nothing.
        if (_kind == 0) {
            // if EXECUTABLE is used as validation mode than use all the checks
            // EXECUTABLE always need standard BPEL and BPEL.Extensions constructs
            // supported
            for (int i = 0; i < _vpFactory.getAllFlowActivities().size(); i++) {
                Flow flow = (Flow) _vpFactory.getAllFlowActivities().get(i);

                validateExecutableBPELExtensionsSyntactical(flow);
                validateExecutableBPELExtensionsSemantical(flow);
            }

            // The cycle check for links needs to be done after the validation of all flows is
            // done. Otherwise we will not find endless loops over flow activities
            checkForCycles();

            for (int i = 0; i < _vpFactory.getAllExtensionActivities().size(); i++) {
                ExtensionActivity ext = (ExtensionActivity) _vpFactory.getAllExtensionActivities().get(
                    i);

                validateExtensionActivityExecutableBPELExtensionsSyntactical(ext);
                validateExtensionActivityExecutableBPELExtensionsSemantical(ext);
            }
        } else if (_kind == 1) {
            for (int i = 0; i < _vpFactory.getAllFlowActivities().size(); i++) {
                Flow flow = (Flow) _vpFactory.getAllFlowActivities().get(i);

                validateExecutableBPELExtensionsSemantical(flow);
            }

            // The cycle check for links needs to be done after the validation of all flows is
            // done. Otherwise we will not find endless loops over flow activities
            checkForCycles();

            for (int i = 0; i < _vpFactory.getAllExtensionActivities().size(); i++) {
                ExtensionActivity ext = (ExtensionActivity) _vpFactory.getAllExtensionActivities().get(
                    i);

                validateExtensionActivityExecutableBPELExtensionsSemantical(ext);
            }

        } else if (_kind == 2) {
            // if OUTBOUND is used as validation mode than the extended
            // BPEL constructs are not allowed
            for (int i = 0; i < _vpFactory.getAllFlowActivities().size(); i++) {
                Flow flow = (Flow) _vpFactory.getAllFlowActivities().get(i);

                validateExecutableBPELPureSyntactical(flow);
                validateExecutableBPELPureSemantical(flow);
            }
                 
            // The cycle check for links needs to be done after the validation of all flows is
            // done. Otherwise we will not find endless loops over flow activities
            checkForCycles();            
        }
    }
    
    /*
     * Actual validation methods. These perform the real checks
     */

    // executable (bpel and bpel extensions)

    /**
     * Validates a Flow activity for the following constraints:
     * <ul>
     *   <li>An empty flow is prohibited</li>
     *   <ul>
     *      <li>A Flow containing at least one activity must be specified</li>
     *   </ul>
     * @param flow
     */
    private void validateExecutableBPELExtensionsSyntactical(Flow flow) {
        // syntactical and semantical constraints are the same for
        // everything except of FlowExtendedFlow so we use the same method
        // for both for now
        validateExecutableBPELPureSyntactical(flow);
    }

    /**
     * Validates a Flow activity for the following constraints:
     * <ul>
     *   <li>Links: An isolated link is prohibited</li>
     *   <ul>
     *      <li>A link must have a source and a target</li>
     *   </ul>
     *   <li>Type extensions on the links of a BPEL Flow are deprecated
     *       (only Fork on the source and Join on the target are accepted)</li>
     * </ul>
     * @param flow
     */
    private void validateExecutableBPELExtensionsSemantical(Flow flow) {
        // syntactical and semantical constraints are the same for
        // everything except of FlowExtendedFlow so we use the same method
        // for both for now
        validateExecutableBPELPureSemantical(flow);
        
        // only EXECUTABLE is using the BPEL.Extensions related checks
        Links links = flow.getLinks();
        
        if (links != null) {
            for (int i = 0; i < links.getChildren().size(); i++) {
                Link link = (Link) links.getChildren().get(i);

                // Only links with exactly one source and one target reach here. Others are already
                // reported, and get(0) would not be safe for them.
                if (link.getSources() != null && link.getSources().size() == 1 
                 && link.getTargets() != null && link.getTargets().size() == 1) {
                    // if there is more than one source or target then there is already an validation
                    // problem
                    
                    if (((Source) (link.getSources().get(0))).getActivity().eContainer() instanceof com.ibm.wbit.bpelpp.Flow) {
                        // NO Type extension on a BPEL.Extensions:Flow allowed
                    } else {
                        // Check for Type of the BPEL Source of the link
                        Sources sources = (Sources) (((Source) (link.getSources().get(0))).eContainer());
                        // check if the Type converted by the Facade into the correct structure
                        Type source = BPELPlusUtil.getSourceType(sources);
                        final String activityName;
                        if (null != ((Source) (link.getSources().get(0))).getActivity().getName()) {
                            activityName = ((Source) (link.getSources().get(0))).getActivity().getName();                                
                        } else {
                            activityName = "";
                        }
                        final String linkName; 
                        if (null != link.getName()) {
                            linkName = link.getName();
                        } else {
                            linkName = "";
                        }    
                        
                        if (source != null) {
                            // if the "source" is not a "fork" then there is a validation problem
                            if (source.getType() != TypeEnum.FORK_LITERAL) {
                                // type Extension on a BPEL Flow is allowed but only with the Fork Type
                                _vpFactory.createProblem(
                                    "Validation.BPEL2FlowSourceTypeNotFork",
                                    new Object[] { activityName, linkName, source.getType() },
                                    sources, 
                                    "type", activityName);

                            }
                            
                            // Any type on a standard Flow source is reported as deprecated, in
                            // addition to the not-Fork problem above.
                            _vpFactory.createProblem(
                                "Validation.BPEL2TypeInBPELFlowDeprecated",
                                new Object[] { activityName, linkName }, 
                                sources, 
                                "type", activityName); 
                        }
                    }
                
                                       
                    if (((Target) (link.getTargets().get(0))).getActivity().eContainer() instanceof com.ibm.wbit.bpelpp.Flow) {
                        // NO Type extension on a BPEL.Extensions:Flow allowed
                    } else {
                        // check for Type at target side
                        Targets targets = (Targets) (((Target) (link.getTargets().get(0))).eContainer());
                        final Type target;
                        if (targets != null) {
                            target = BPELPlusUtil.getTargetType(targets);
                        } else {
                            target = null;
                        }
                            
                        if (target != null) {
                            final String activityName;
                            if (null != ((Target) (link.getTargets().get(0))).getActivity().getName()) {
                                activityName = ((Target) (link.getTargets().get(0))).getActivity().getName();                                
                            } else {
                                activityName = "";
                            }
                            final String linkName; 
                            if (null != link.getName()) {
                                linkName = link.getName();
                            } else {
                                linkName = "";
                            }    
                            if (target.getType() != TypeEnum.JOIN_LITERAL) {
                              
                                _vpFactory.createProblem(
                                    "Validation.BPEL2FlowTargetTypeNotJoin",
                                    new Object[] {activityName,
                                                  linkName,
                                                  target.getType()},
                                    targets, 
                                    "type", activityName);
                            }
                            // a Type extension on the target of a BPEL Flow link is deprecated
                            _vpFactory.createProblem(
                                "Validation.BPEL2TypeInBPELFlowDeprecated",
                                new Object[] { activityName, linkName },
                                targets, 
                                "type", activityName);
                        }
                    }
                } else {
                    // Links with less than one source/target are already checked
                }
            }
        }
    }

    /**
     * Validates a BPEL.Extensions:Flow for the following rule:
     * 
     * <ul>
     *   <li>There should be at least one activity directly in the Flow</li>
     * </ul>
     * @param ext
     */
    private void validateExtensionActivityExecutableBPELExtensionsSyntactical(ExtensionActivity ext) {
        // Check the empty flow
        if (ext instanceof com.ibm.wbit.bpelpp.Flow) {
            com.ibm.wbit.bpelpp.Flow flow = (com.ibm.wbit.bpelpp.Flow) ext;

            if (flow.getActivities() == null 
            || flow.getActivities().size() == 0) {
                _vpFactory.createProblem(
                    "Validation.BPEL2EmptyExtendedFlow",
                    new Object[] { null != flow.getName() ? flow.getName() : "" },
                    flow, 
                    null, null != flow.getName() ? flow.getName() : "");               
            }

        } else {
            // we assume for now that semantical and structural checks
            // are the same for unknown extension activities
        }
    }

    /**
     * Validates an extension activity. Unknown extension activities are reported.
     * For a BPEL.Extensions:Flow the following is checked:
     * 
     * <ul>
     *   <li>the links and the fault sources of the contained activities</li>
     *   <li>there is exactly one start activity and every activity can be reached from it</li>
     *   <li>there is at least one end activity and every activity can reach one</li>
     *   <li>the regions of the flow can be mapped</li>
     * </ul>
     * @param ext
     */
    private void validateExtensionActivityExecutableBPELExtensionsSemantical(ExtensionActivity ext) {
        // unknown activities --------------------------------------------------------
        if(! (ext instanceof com.ibm.wbit.bpelpp.Flow)) {
            // if it is a unknown activity!
            // check the problem!
            String qname = "";
            // The extension element is the first child of the DOM node, or the second child when
            // the first is whitespace text. qname stays empty if neither is an Element.
            String localname = null;
            String namespace = null;
            Node extNode = null;
            if (ext.getDomNode() != null) {
                if (ext.getDomNode().getFirstChild() != null) {
                    if (ext.getDomNode().getFirstChild() instanceof Text) {
                        if (ext.getDomNode().getFirstChild().getNextSibling() != null) {
                            if (ext.getDomNode().getFirstChild().getNextSibling() instanceof Element) {
                                extNode = ext.getDomNode().getFirstChild().getNextSibling();
                            }
                        }
                    } else if (ext.getDomNode().getFirstChild() instanceof Element) {
                        extNode = ext.getDomNode().getFirstChild();
                    }
                    if (extNode != null) {
                        if (extNode.getLocalName() != null && extNode.getNamespaceURI() != null) {
                            qname = extNode.getNamespaceURI() + ":" + extNode.getLocalName();
                            localname = extNode.getLocalName();
                            namespace = extNode.getNamespaceURI();
                        } else if (extNode.getLocalName() != null) {
                            qname = extNode.getLocalName();
                        }
                    }
                }
            }
            // A flow element in this namespace that reaches this point is not the extended Flow
            // model. The name of the element that follows it is reported instead, and that name is
            // empty if there is none.
            if ("flow".equals(localname) && "http://www.ibm.com/xmlns/prod/websphere/business-process/6.0.0/".equals(namespace)) {
                Node checkNode = extNode.getNextSibling();
                String checkName = "";
                if (checkNode != null && checkNode instanceof Text) {
                    // next element could be " "
                    checkNode = checkNode.getNextSibling();
                }
                if (checkNode != null) {
                    if (checkNode.getLocalName() != null && checkNode.getNamespaceURI() != null) {
                        checkName = checkNode.getNamespaceURI() + ":" + checkNode.getLocalName();
                    } else if (checkNode.getLocalName() != null) {
                        checkName = checkNode.getLocalName();
                    }
                }
                // invalid because no enclosing activity!
                _vpFactory.createProblem(
                    "Validation.BPEL2ExtensionActivityUnknown",
                    new Object[] { checkName },
                    ext,  null, checkName);
            } else {
                _vpFactory.createProblem(
                    "Validation.BPEL2ExtensionActivityUnknown",
                    new Object[] { qname },
                    ext, null, qname);
            }
        }
        
        else {
            // ---------------------------------------------------------------------
            // FlowExtendedFlow ----------------------------------------------------
            // ---------------------------------------------------------------------
            com.ibm.wbit.bpelpp.Flow flow = (com.ibm.wbit.bpelpp.Flow) ext;
            String flowName = null != flow.getName() ? flow.getName() : "";
            boolean allActivitiesOfflowAreValid = true;
            String activityName;
            boolean isValid;

            // set to false as soon as one link of the flow is not valid
            boolean _linksFlowvalid = true;

            // Checking the validity of Links for real
            Links links = flow.getLinks();

            if (links != null) {
                for (int i = 0; i < links.getChildren().size(); i++) {
                    Link link = (Link) links.getChildren().get(i);
                    // Links without exactly one source and one target count as invalid too,
                    // because isValid stays false.
                    isValid = false;
                    performStandardLinkChecks(link, flow.getName());

                    if (link.getSources() != null && link.getSources().size() == 1 
                     && link.getTargets() != null && link.getTargets().size() == 1) {
                        // if there is more than one source or target then there is
                        // already an invalidation problem
                        isValid = performExtendedFlowLinkChecks(link, flow);
                    } else {
                        // Links with less than one source/target are already checked
                    }
                    _linksFlowvalid = _linksFlowvalid && isValid;
                }
            }
            // ---------------------------------------------------------------------

            // checking activities to find start activities and end activities (existence of stat-
            // resp. end-activity will be checked at the end)

            EList activities = flow.getActivities();

            if (activities != null && (!activities.isEmpty())) {
                Activity activity;
                List startActivities = new ArrayList();
                List endActivities = new ArrayList();

                for (Iterator iterator = activities.iterator(); iterator.hasNext();) {
                    activity = (Activity) iterator.next();
                    activityName = null != activity.getName() ? activity.getName() : "";

                    // determinate start activities
                    if (activity.getTargets() == null || activity.getTargets().getChildren() == null
                        || activity.getTargets().getChildren().isEmpty()) {
                        startActivities.add(activity);
                    }

                    // determinate end activities
                    if (activity.getSources() == null || activity.getSources().getChildren() == null
                        || activity.getSources().getChildren().isEmpty()) {
                        endActivities.add(activity);
                    }

                    if (null != activity.getSources() && null != activity.getSources().getChildren()
                        && activity.getSources().getChildren().size() > 0) {
                        // multiple outgoing links and no type --------------------------------
                        boolean ifActivityHasTypeSource = false;
                        boolean isFaultSourceActivity = false;
                        int numFaultSources = 0;
                        int numNotFaultSources = 0;
                        int numOfCatchAll = 0;
                        // the last source which is not a fault source
                        Source source = null;

                        // checking sources of activities for: 1. more than one link without type, 2. faultSource on not OK activities, 
                        for (Iterator iterator2 = activity.getSources().getChildren().iterator(); iterator2.hasNext();) {
                            Source currentSource = (Source)iterator2.next();
                            if(currentSource instanceof FaultSource) {
                                FaultSource faultSource = (FaultSource)currentSource;
                                // Fault sources are numbered in document order from 1, and this
                                // number appears in the messages to identify the source.
                                numFaultSources ++;
                                isFaultSourceActivity = true;
                                // A fault source must have a Catch or a CatchAll!
                                if(null != faultSource.getCatch() && null != faultSource.getCatchAll()) {
                                    // if both are set, it's wrong
                                    _vpFactory.createProblem(
                                        "Validation.BPEL2FaultSourceMultipleCatch",
                                        new Object[] { activityName, String.valueOf(numFaultSources)},
                                        activity,
                                        null, activityName);
                                    // we dont proceed here for this invalid fault source.
                                } else if(null != faultSource.getCatch()) {
                                    Catch catchFault = faultSource.getCatch();
                                    if(catchFault.getFaultName() instanceof QName) {
                                        QName qname = ((QName)catchFault.getFaultName());
                                        // before checking this a fault link is correct we want to ensure that its not a bpel fault.....
                                        if(! BPELValidationUtils.isBPELNamespace(qname.getNamespaceURI())) {
                                            // this is a non bpel fault!
                                            // it has to be a wsdl fault link or its wrong
                                            // lets see if it is a invoke and get the wsdl stuff
                                            // and check the existance of the fault inside the operation.
                                            if(activity instanceof Invoke &&
                                              (_vpFactory.getAllInvokeActivities().contains(activity)
                                              ||
                                              _vpFactory.getAllTaskActivities().contains(activity))) {
                                                Operation operation = ((Invoke)activity).getOperation();
                                                
                                                if(null != operation) {
                                                    String faultName = null != qname.getLocalPart() ? qname.getLocalPart() : "";
                                                    // check if this fault really exists inside!
                                                    Fault fault = operation.getFault(qname.getLocalPart());
                                                    // The fault must exist on the operation and be in
                                                    // the same namespace as the enclosing definition. A
                                                    // null target namespace matches only a null fault
                                                    // namespace.
                                                    if(null == fault
                                                       ||
                                                       null == operation.getEnclosingDefinition()
                                                       ||
                                                       (
                                                       null != operation.getEnclosingDefinition().getTargetNamespace()
                                                       && ! operation.getEnclosingDefinition().getTargetNamespace().equals(qname.getNamespaceURI())
                                                       )
                                                       ||
                                                       (
                                                       null == operation.getEnclosingDefinition().getTargetNamespace()
                                                       && null != qname.getNamespaceURI()
                                                       )
                                                       ) {
                                                        _vpFactory.createProblem(
                                                            "Validation.BPEL2FaultSourceFaultNotExist",
                                                            new Object[] { faultName, 
                                                                           null != operation.getName() ? operation.getName() : "",
                                                                           activityName, 
                                                                           String.valueOf(numFaultSources)},
                                                            activity,
                                                            null, activityName);
                                                    } else {
                                                        // The fault exists, now check the variable for this fault.
                                                        Message faultMessage = fault.getMessage();
                                                        BPELVariable faultVar = (BPELVariable)catchFault.getFaultVariable();
                                                        if(null != faultMessage
                                                           &&
                                                           null == faultVar
                                                           ) {
                                                            _vpFactory.createProblem(
                                                                "Validation.BPEL2FaultSourceFaultDataWithoutVariable",
                                                                new Object[] { faultName, 
                                                                               activityName, 
                                                                               String.valueOf(numFaultSources)},
                                                                activity,
                                                                null, activityName);
                                        
                                                        } else if (null != faultMessage) {
                                                            // now we check if the faultMessage and the faultVar matches.
                                                            if(null == faultVar.getMessageType()
                                                               &&
                                                               1 == faultMessage.getParts().size()) {
                                                                // It is valid by using the *part* 
                                                                // (faultVar in our case)
                                                                // of the message directly                                                                
                                                            } else if (
                                                                null == faultVar.getMessageType()
                                                                ||
                                                                null == faultVar.getMessageType().getQName()
                                                                ||
                                                                ! faultVar.getMessageType().getQName().equals(faultMessage.getQName())
                                                                ) {
                                                                _vpFactory.createProblem(
                                                                    "Validation.BPEL2FaultSourceFaultNotMatchVariable",
                                                                    new Object[] { null !=faultVar.getName() ? faultVar.getName() : "",
                                                                                   faultName, 
                                                                                   activityName, 
                                                                                   String.valueOf(numFaultSources)},
                                                                    activity,
                                                                    null, activityName);                                                                
                                                            }
                                                        }
                                                    }
                                                }
                                            } else {
                                                // not an Invoke or Task: the fault is not checked here
                                            }
                                        }
                                    }
                                    // These checks run whatever the outcome of the WSDL check
                                    // above.
                                    if (null == catchFault.getFaultName()
                                        && null == catchFault.getFaultVariable()) {
                                        // now create the problem!
                                        _vpFactory.createProblem(
                                            "Validation.BPEL2FaultSourceAttributesNotSet",
                                            new Object[] { activityName, String.valueOf(numFaultSources)},
                                            activity,
                                            null, activityName);
                                    } else if (null != catchFault.getFaultVariable() 
                                                && (catchFault.getFaultVariable() instanceof BPELVariableProxy)) {
                                        // we have a proxy variable. we cannot give this an ID to the
                                        // validator
                                        _vpFactory.createProblem(
                                            "Validation.BPEL2FaultSourceFaultVariableNotSet",
                                            new Object[] { catchFault.getFaultVariable().getName(), 
                                                           activityName, 
                                                           String.valueOf(numFaultSources)},
                                            activity,
                                            null, activityName);
                                    }
                                } else if(null != faultSource.getCatchAll()) {
                                    // ok thats fine, but we want to remember and count all
                                    // that have a CatchAll!
                                    numOfCatchAll++;
                                } else {
                                    // a fault source with neither a CatchAll nor a Catch is wrong
                                    _vpFactory.createProblem(
                                        "Validation.BPEL2EmptyFaultSource",
                                        new Object[] { activityName, String.valueOf(numFaultSources)},
                                        activity,
                                        null, activityName);
                                }
                            } else if(currentSource != null) {
                                numNotFaultSources ++;
                                source = currentSource;
                            }
                        }
                        
                        // Two or more normal outgoing links need a Type on the sources to say how
                        // they split. Fault sources are not counted.
                        if (numNotFaultSources > 1) {
                            // check for Split/ITyp
                            for (Iterator iterator22 = activity.getSources().getEExtensibilityElements().iterator(); iterator22.hasNext();) {
                                ExtensibilityElement sourceEE = (ExtensibilityElement)iterator22.next();
                                if(sourceEE instanceof Type) {
                                    ifActivityHasTypeSource = true;
                                    break;
                                }
                            }
                            if(! ifActivityHasTypeSource) {
                                allActivitiesOfflowAreValid = false;
                                // more than one link without Split/Type!
                                _vpFactory.createProblem(
                                    "Validation.BPEL2ExtendedFlowMultipleSourceLinksWOType",
                                    new Object[] { activityName },
                                    activity,
                                    null, activityName);
                            }
                            // ---------------------------------------------------------------------
                        }
                        // An activity whose only outgoing links are fault sources ends normal
                        // flow, so it is also an end activity.
                        if(numNotFaultSources == 0) {
                            // only fault sources -> this activity is an end activity
                            endActivities.add(activity);
                        }
                        // A transition condition on the only normal outgoing link is rejected.
                        if (numNotFaultSources == 1
                            &&
                            null != source
                            &&
                            null != source.getTransitionCondition()) {
                            
                            String linkName = null != source.getLink() ? source.getLink().getName() : "";
                            _vpFactory.createProblem(
                                "Validation.BPEL2ExtendedFlowOneLinkWithCondition",
                                new Object[] { linkName, activityName },
                                source.getLink(),
                                null, linkName);
                        }
                        
                        if (numOfCatchAll > 1) {
                            _vpFactory.createProblem(
                                "Validation.BPEL2FaultSourcesMultipleCatchAll",
                                new Object[] { activityName },
                                activity,
                                null, activityName);
                        }
                                            
                        // checking a structured activity for fault source links
                        if ((           BPELValidationUtils.isStructuredActivity(activity) 
                                || (activity instanceof Throw) 
                                || (activity instanceof Rethrow) )
                            && !        (activity instanceof Scope)
                            && isFaultSourceActivity == true) {
                            // isFaultSourceActivity can only be true if there is at least one
                            // fault source
                            // fault sources are not allowed on structured activities (except Scope),
                            // Throw and Rethrow
                            allActivitiesOfflowAreValid = false;
                            _vpFactory.createProblem(
                                "Validation.BPEL2FaultSourcesOnStructuredActivity",
                                new Object[] { activityName },
                                activity,
                                null, activityName);
                        }
                    }

                    // Two or more incoming links need a Type on the targets to say how they join.
                    if (null != activity.getTargets() && null != activity.getTargets().getChildren() && activity.getTargets().getChildren().size() > 1) {
                        // multiple incoming links and no type
                        boolean ifActivityHasTypeSource = false;

                        // checking targets of activities for more than one link without type
                        ExtensibilityElement source = null;
                        for (Iterator iterator2 = activity.getTargets().getEExtensibilityElements().iterator(); iterator2.hasNext();) {
                            source = (ExtensibilityElement)iterator2.next();
                            if(source instanceof Type) {
                                ifActivityHasTypeSource = true;
                                break;
                            }
                        }
                        if(! ifActivityHasTypeSource) {
                            // There is more than one link without Type
                            allActivitiesOfflowAreValid = false;
                            _vpFactory.createProblem(
                                "Validation.BPEL2ExtendedFlowMultipleTargetLinksWOType",
                                new Object[] { activityName },
                                activity,
                                null, activityName);
                        }
                        // -----------------------------------------------------------------------
                    }
                }

                if (startActivities.size() == 1) {
                    if (_linksFlowvalid) {
                        // all info about target links exist -> navigate the graph and find out
                        // which activities could not be reached from the start activity
                        List copy = new ArrayList(activities);
                        Activity startActivity = (Activity) startActivities.get(0);

                        navigateExtendedFlowActivitiesFromStartActivity(startActivity, copy, flow);

                        final String startName = null != startActivity.getName() ? startActivity.getName() : "";
                        for (int i = 0; i < copy.size(); i++) {
                            activity = (Activity) copy.get(i);
                            final String activityName2 = null != activity.getName() ? activity.getName() : "";
                            
                            _vpFactory.createProblem(
                                "Validation.BPEL2ExtendedFlowActivityNotReachableFromStartActivity",
                                new Object[] { activityName2, startName, flowName },
                                activity,
                                null, activityName2);
                            allActivitiesOfflowAreValid = false;
                        }
                    }
                } else {
                    // multiple or no start nodes
                    String startActivitiesAsString;
                    allActivitiesOfflowAreValid = false;

                    if (startActivities.size() == 0) {
                        startActivitiesAsString = "-";
                    } else {
                        StringBuffer tmp = new StringBuffer();

                        for (Iterator it = startActivities.iterator(); it.hasNext();) {
                            activity = ((Activity)it.next());
                            tmp.append("', '");
                            tmp.append(null != activity.getName() ? activity.getName() : "");
                        }

                        // Each name is preceded by the four-character separator "', '", and
                        // dropping the first four gives "a', 'b" for names a and b.
                        startActivitiesAsString = tmp.substring(4);
                    }

                    _vpFactory.createProblem("Validation.BPEL2ExtendedFlowNoStartActivity",
                                             new Object[] {flowName,startActivitiesAsString},
                                             flow,
                                             null, flowName);
                }
                
                // check if 1 or more end nodes exist
                if (endActivities.size() > 0) {
                    // ok there is at least one "end" activity!
                    // now lets check if we can "get back" from every activitiy
                    if (_linksFlowvalid) {
                        // all info about source links exist -> navigate the graph and find out
                        // which activities could not reach the end activity
                        List copy = new ArrayList(activities);
                        // One copy is shared across all end activities, so an activity counts once
                        // it can reach any end.
                        for (int j = 0; j < endActivities.size(); j++) {
                            navigateExtendedFlowActivitiesFromEndActivity(
                                (Activity)endActivities.get(j),
                                copy,
                                flow
                            );
                        }
                        for (int i = 0; i < copy.size(); i++) {
                            activity = (Activity) copy.get(i);
                            final String activityName2 = null != activity.getName() ? activity.getName() : "";
                            
                            _vpFactory.createProblem(
                                "Validation.BPEL2ExtendedFlowActivityCanNotReachEndActivity",
                                new Object[] { activityName2, flowName },
                                activity,
                                null, activityName2);
                            allActivitiesOfflowAreValid = false;
                        }
                    }
                } else {
                    // no single end node -> NOT allways valid!
                    allActivitiesOfflowAreValid = false;
                    _vpFactory.createProblem("Validation.BPEL2ExtendedFlowNoEndActivity",
                                             new Object[] {flowName},
                                             flow,
                                             null, flowName);
                }
                
                // Region analysis runs only on a flow without any other problem, because building
                // the structure tree expects a well-formed graph.
                if (_linksFlowvalid && allActivitiesOfflowAreValid) {
                    // do region analysis to find out how many problems occured 0 ...
                    try {
                        FlowDelegate fd = new FlowDelegate(flow, true);
                        fd.transform();
                        // creation of the PST will automatically generate the
                        //  annotations which we can use to raise problems in validation
                        boolean validate = true;
                        boolean optimizeRegions = true;
                        validateStructuredNode(ProcessStructureTreeFactory
                        .createProcessStructureTree(fd.getWFGraph().getRoot(), validate,
                                optimizeRegions).getRoot(), flow);
                    } catch (RuntimeException ex) {
                        // A failure in the transform or the tree building is reported as a problem
                        // on the flow rather than passed on.
                        FFDCFilter.processException(            ex,
                                                                "com.ibm.bpe.validation.FlowValidationTask.validateExtensionActivityExecutableBPELExtensionsSemantical",
                                                                "1",
                                                                this, new Object[]{flowName,flow});
                        TraceLog.trace(TraceLogger.TYPE_DEBUG,ex);
                        // the creation of the PST failed, so the region analysis
                        // could not be done
                        _vpFactory.createProblem(
                            "Validation.BPEL2ExtendedFlowRegionAnalysisFailing",
                            new Object[] {flowName},
                            flow,
                            null, flowName);
                    }
                }
            }
        }
    }

    private void validateExecutableBPELPureSyntactical(Flow flow) {
        validateBPELBasicSyntactical(flow);
    }

    private void validateExecutableBPELPureSemantical(Flow flow) {
        validateBPELBasicSemantical(flow);
    }

    /**
     * Validates a Flow activity for the following constraints:
     * <ul>
     *   <li>An empty flow is prohibited</li>
     *   <ul>
     *      <li>A Flow containing at least one activity must be specified</li>
     *   </ul>
     * @param flow
     */
    private void validateBPELBasicSyntactical(Flow flow) {
        if (flow.getActivities() == null 
         || flow.getActivities().size() == 0) {
            _vpFactory.createProblem(
                "Validation.BPEL2EmptyFlow",
                new Object[] { null != flow.getName() ? flow.getName() : "" },
                flow, 
                null, null != flow.getName() ? flow.getName() : "");
            
        }
    }

    /**
     * Checks for the following constraints for Link elements of a flow activity:
     * <ul>
     *   <li>At least one link does not have both a source activity and a target
     *       activity: One for the source and the target of the Link missing!</li>
     * </ul>
     * and
     * <ul>
     *   <li>Link cannot cross Boundaries of Loop Activities, Event Handlers, Compensation 
     *       Handlers or Fault Handlers (<b> unless</b> both the source and target is inside 
     *       of the boundaries of the same Scope Activity)</li>
     *   <li>Links cannot cross between Isolated Scope Activities (the Target can be 
     *       inside of a Scope in contrast to the source to achive this)</li>
     * </ul>
     * @param flow
     */
    private void validateBPELBasicSemantical(Flow flow) {
        Links links = flow.getLinks();

        if (links != null) {
            for (int i = 0; i < links.getChildren().size(); i++) {
                Link link = (Link) links.getChildren().get(i);
                performStandardLinkChecks(link, flow.getName());

                if (link.getSources() != null && link.getSources().size() == 1
                    && link.getTargets() != null && link.getTargets().size() == 1) {
                    checkForNotAllowedCrossingLinks(link);
                }
            }
        }
    }

    // ------------------------------------------------------------------------------
    // private utility Methods
    // ------------------------------------------------------------------------------
    
    /**
     * Performs all the checks which need to be done for EVERY link (in every 
     * flow type). The checks done are:
     * 
     * <ul>
     *   <li>At least one link does not have both a source activity and a target activity (isolated link)</li>
     *   <li>Links must have exactly <b>one</b> source and <b>one</b> target</li>
     * </ul>
     * @param link
     * @param flowName
     */
    private void performStandardLinkChecks(Link link, String flowName) {
        // A null flow name is shown as an empty string in every message.
        final String flowName2;
        if (null != flowName) {
            flowName2 = flowName;
        } else {
            flowName2 = "";
        }
        // validity check for link -> source(s)
        if ((link.getSources() == null) || (link.getSources().size() == 0)) {
            if ((link.getTargets() == null) || (link.getTargets().size() == 0)) {
                // no source and no target!
                _vpFactory.createProblem(
                    "Validation.BPEL2LinkWOSourceAndTarget",
                    new Object[] {null != link.getName() ? link.getName() : "", flowName2},
                    link,
                    null, null != link.getName() ? link.getName() : "");
            } else {
                // no source!
                final String targetActivityName = ((Target) (link.getTargets().get(0))).getActivity().getName();
                final String activityName;
                if (null != targetActivityName) {
                    activityName = targetActivityName;
                } else { 
                    activityName = "";
                }
                
                _vpFactory.createProblem(
                    "Validation.BPEL2LinkWOSource",
                    new Object[] { null !=link.getName() ? link.getName() : "", flowName2, activityName },
                    link,
                    null, null != link.getName() ? link.getName() : "");
            }
        } else {
            if ((link.getTargets() == null) || (link.getTargets().size() == 0)) {
                // no target!
                final String sourceActivityName = ((Source) (link.getSources().get(0))).getActivity().getName();
                final String activityName;
                if (null != sourceActivityName) {
                    activityName = sourceActivityName;
                } else { 
                    activityName = "";
                }
                _vpFactory.createProblem(
                    "Validation.BPEL2LinkWOTarget",
                    new Object[] { null != link.getName() ? link.getName() : "", flowName2, activityName },
                    link,
                    null, null != link.getName() ? link.getName() : "");
            } else {
                // check if there is more than one source or target
                if ((link.getSources().size() > 1) || (link.getTargets().size() > 1)) {
                    StringBuffer message = new StringBuffer();

                    if (link.getSources().size() > 1) {
                        final String sourceName = ((Source) link.getSources().get(0)).getActivity().getName();
                        message.append(null != sourceName ? sourceName : "");
                        // Names are joined with ", ". For sources A and B the text is "A, B".
                        for (int i = 1; i < link.getSources().size(); i++) {
                            message.append(", ");
                            final String sourceName2 = ((Source) link.getSources().get(i)).getActivity().getName();
                            message.append(null != sourceName2 ? sourceName2 : "");
                        }
                        _vpFactory.createProblem(
                            "Validation.BPEL2LinkMultipleSource",
                            new Object[] { null !=link.getName() ? link.getName() : "", message.toString(), flowName2 },
                            link,
                            null, null != link.getName() ? link.getName() : "");
                    }
                    if (link.getTargets().size() > 1) {
                        if (message.length() > 0) {  
                            message.delete(0, message.length());
                        }
                        
                        final String targetName = ((Target) link.getTargets().get(0)).getActivity().getName();
                        message.append(null != targetName ? targetName : "");
                        for (int i = 1; i < link.getTargets().size(); i++) {
                            message.append(", ");
                            final String targetName2 = ((Target) link.getTargets().get(i)).getActivity().getName();
                            message.append(null != targetName2 ? targetName2 : "");
                        }
                        _vpFactory.createProblem(
                            "Validation.BPEL2LinkMultipleTarget",
                            new Object[] { null !=link.getName() ? link.getName() : "", message.toString(), flowName2 },
                            link,
                            null, null != link.getName() ? link.getName() : "");
                    }    
                }
            }
        }
    }

    /**
     * Performs checks which are only valid for links inside 
     * BPEL.Extensions:Flow activities. This checks are:
     * 
     * <ul>
     *   <li>Source activity must be a direct child of the enclosing flow</li>
     *   <li>A type on the source must be split, fork or ior</li>
     *   <li>Target activity must be a direct child of the enclosing flow</li>
     *   <li>A type on the target must be merge, join or ior</li>
     * </ul>
     * @return false if source or target are not directly in the flow
     */
    private boolean performExtendedFlowLinkChecks(Link link, com.ibm.wbit.bpelpp.Flow flow) {
        boolean isValid = true;
        // ---------------------------------------------------------------------------------
        // ---------------------------- validity check for link -> source(s)
        Source source = (Source) (link.getSources().get(0));
        Activity sourceActivity = source.getActivity();

        // checking the source activity for direct enclosure in the Flow
        if (!sourceActivity.eContainer().equals(flow)) {
            isValid = false;
            final String sourceName; 
            if (null != sourceActivity.getName()) {
                sourceName = sourceActivity.getName();
            } else {
                sourceName = "";
            }
            final String linkName2; 
            if (null != link.getName()) {
                linkName2 = link.getName();
            } else {
                linkName2 = "";
            }
            final String flowName2; 
            if (null != flow.getName()) {
                flowName2 = flow.getName();
            } else {
                flowName2 = "";
            }
            _vpFactory.createProblem(
                "Validation.BPEL2ExtendedFlowSourceNotDirectlyInExtendedFlow",
                new Object[] { sourceName, linkName2, flowName2 },
                sourceActivity,
                null, sourceName); 
        } else {
            Sources sources = (Sources) (source.eContainer());
            Type type = BPELPlusUtil.getSourceType(sources);
            
            if (type != null) {
                // a type which is not valid on the source side is a problem
                if (type.getType() != TypeEnum.SPLIT_LITERAL && 
                    type.getType() != TypeEnum.FORK_LITERAL && 
                    type.getType() != TypeEnum.IOR_LITERAL) {
                    final String sourceName;
                    if (null != sourceActivity.getName()) {
                        sourceName = sourceActivity.getName();                                
                    } else {
                        sourceName = "";
                    }
                    final String linkName = null != link.getName() ? link.getName() : ""; 
                    
                    _vpFactory.createProblem(
                        "Validation.BPEL2ExtendedFlowSourceTypeNotCorrect",                                
                        new Object[] { sourceName, linkName },
                        sources, 
                        "type", sourceName); 
                }
            }
        }
        // ---------------------------------------------------------------------------------
        
        
        // ---------------------------------------------------------------------------------
        // ---------------------------- validity check for link -> target(s)
        Target target = (Target) (link.getTargets().get(0));
        Activity targetActivity = target.getActivity();

        // checking the target activity for direct enclosure in the Flow
        if (!targetActivity.eContainer().equals(flow)) {
            isValid = false;
            final String targetName; 
            if (null != targetActivity.getName()) {
                targetName = targetActivity.getName();
            } else {
                targetName = "";
            }
            final String linkName2; 
            if (null != link.getName()) {
                linkName2 = link.getName();
            } else {
                linkName2 = "";
            }
            final String flowName2; 
            if (null != flow.getName()) {
                flowName2 = flow.getName();
            } else {
                flowName2 = "";
            }
            
            _vpFactory.createProblem(
                "Validation.BPEL2ExtendedFlowTargetNotDirectlyInExtendedFlow",
                new Object[] { targetName, linkName2, flowName2 },
                targetActivity,
                null, targetName); 
        } else {
            Targets targets = (Targets) (target.eContainer());
            Type type = BPELPlusUtil.getTargetType(targets);
            if (type != null) {
                // a type which is not valid on the target side is a problem
                if (type.getType() != TypeEnum.MERGE_LITERAL && 
                    type.getType() != TypeEnum.JOIN_LITERAL && 
                    type.getType() != TypeEnum.IOR_LITERAL) {
                    final String targetName;
                    if (null != targetActivity.getName()) {
                        targetName = targetActivity.getName();                                
                    } else {
                        targetName = "";
                    }
                    final String linkName = null != link.getName() ? link.getName() : "";                                
                    _vpFactory.createProblem(
                        "Validation.BPEL2ExtendedFlowTargetTypeNotCorrect",
                        new Object[] { targetName, linkName },
                        targets,
                        "type", targetName); 
                }
            }
        }

        // Only whether both endpoints are direct children is returned. A wrong type is reported
        // but does not make the link invalid.
        return isValid;
    }

    /**
     * Checks for the following constraint for Link elements of a flow activity:
     * <ul>
     *   <li>Flow Activities cannot have cycles</li>
     * </ul>
     * Only consider links that have been already checked if they have a source and a target activity
     */
    private void checkForCycles() {
        // validity check for loops in the graph

        Set visitedLinks = new HashSet(); // visited links, no need to check twice
        Set visitedActivities = new HashSet(); // visited activities, no need to check twice
        HashSet visitedOtherThanActivities = new HashSet(); // visited parent activities
        Set currentLinks = new HashSet(); // the links on the path from one link to the end/loop
        Set currentActivities = new HashSet(); // the activities on the path from one link to the
                                                // end/loop
        List otherLoopElements = new ArrayList(); // the elements found in a loop
        ArrayList currentElems = new ArrayList(); // the elements on the current navigation path

        // Each valid link not yet reached starts a new navigation. Once a navigation ends,
        // everything it touched moves into the visited sets and the per-path sets are cleared. As
        // a result, links and activities reached from earlier starts are not walked again.
        for (Iterator iterator = _validLinks.iterator(); iterator.hasNext();) {
            Link link = (Link) iterator.next();

            if (!visitedLinks.contains(link)) {
                // a link not yet visited
                navigateLink(link, visitedLinks, visitedActivities, visitedOtherThanActivities, currentLinks, currentActivities,
                             otherLoopElements, currentElems);
                // all links and activities that could be navigated from the link are now
                // remembered as visited
                visitedLinks.addAll(currentLinks); // all visited links
                currentLinks.clear(); // empty the link list for the next navigation
                visitedActivities.addAll(currentActivities); // all visited activities
                currentActivities.clear(); // empty the activity list for the next navigation
            }
        }

        // Elements are only reported once the whole graph has been navigated. otherLoopElements
        // has no duplicates, so each link or activity in a cycle gets exactly one problem.
        for (Iterator iterator = otherLoopElements.iterator(); iterator.hasNext();) {
            Object loopElement = iterator.next();

            if (loopElement instanceof Link) {
                final String linkName;
                if (null != ((Link) loopElement).getName()) {
                    linkName = ((Link) loopElement).getName();
                } else {
                    linkName = "";
                }
                _vpFactory.createProblem(
                    "Validation.BPEL2LinkFoundInCycle",
                    new Object[] {linkName},
                    (Link) loopElement,
                    null, linkName);
            } else if (loopElement instanceof Activity) {
                final String activityName;
                if (null != ((Activity) loopElement).getName()) {
                    activityName = ((Activity) loopElement).getName();
                } else {
                    activityName = "";
                }

                _vpFactory.createProblem(
                    "Validation.BPEL2ActivityFoundInCycle",
                    new Object[] {activityName},
                    (Activity) loopElement,
                    null, activityName);
            } 
        }
    }

    /**
     * Depth-first step over one link into its target activity. Assumes the link has exactly one
     * target, which holds because only links in _validLinks are followed, and those passed the
     * single source and single target check. The link is pushed onto currentElems on entry and
     * popped on exit, so currentElems always holds the path from the starting link to the current
     * element.
     */
    private void navigateLink(Link link, Set visitedLinks, Set visitedActivities, Set visitedOtherThanActivities, Set currentLinks, Set currentActivities, List otherLoopElements, List currentElems) {
        currentLinks.add(link);
        currentElems.add(link);

        // Note, this method assumes that link.getTargets().size() == 1

        Activity targetActivity = ((Target) (link.getTargets().get(0))).getActivity();

        // Activities finished in an earlier navigation cannot close a loop on the current path, so
        // they are skipped. An activity that is already on the current path means the path has
        // come back to itself, which is a cycle.
        if (visitedActivities.contains(targetActivity)) {
            // do nothing, because we have already checked this activity
        } else if (currentActivities.contains(targetActivity)) {
            // the same activity was already visited -> loop!!!
            recordCycle(targetActivity, otherLoopElements, currentElems);
        } else {
            // new activity
            navigateActivity(targetActivity, visitedLinks, visitedActivities, visitedOtherThanActivities, currentLinks, currentActivities, otherLoopElements, currentElems);
        }

        // Pop the link pushed on entry. This keeps currentElems equal to the current path, which
        // recordCycle depends on.
        currentElems.remove(currentElems.size() - 1);
    }

    /**
     * Treats the order of activities in a Sequence as an implicit link to the next sibling. From
     * the last sibling it continues at the enclosing parent instead. The cast requires
     * activity.eContainer() to be a Sequence, and both callers check this first.
     */
    private void navigateImplicitLink(Activity activity, Set visitedLinks, Set visitedActivities, Set visitedOtherThanActivities, Set currentLinks, Set currentActivities, List otherLoopElements, List currentElems) {
        // follow the implicit link to the next activity of the sequence,
        // or to the parent if this is the last element in the sequence

        Sequence sequence = (Sequence) activity.eContainer();

        // The loop keeps running after a match. It compares by equals, so an activity that appears
        // more than once in the list is followed from every position where it appears.
        for (int i = 0; i < sequence.getActivities().size(); i++) {
            if (sequence.getActivities().get(i).equals(activity)) {
                if (i + 1 == sequence.getActivities().size()) {
                    // last element in sequence
                    navigateParent(activity, visitedLinks, visitedActivities, visitedOtherThanActivities, currentLinks, currentActivities, otherLoopElements, currentElems);
                } else {
                    // next element exists
                    Activity nextActivity = (Activity) sequence.getActivities().get(i + 1);

                    if (visitedActivities.contains(nextActivity)) {
                        // do nothing, because we have already checked this activity
                    } else if (currentActivities.contains(nextActivity)) {
                        // the same activity was already visited -> loop!!!
                        recordCycle(nextActivity, otherLoopElements, currentElems);
                    } else {
                        // new activity
                        navigateActivity(nextActivity, visitedLinks, visitedActivities, visitedOtherThanActivities, currentLinks, currentActivities, otherLoopElements, currentElems);
                    }
                }
            }
        }
    }

    /**
     * Depth-first step into an activity. It is added to currentActivities and currentElems before
     * its children are visited, so any path that returns to it is detected as a cycle. Containers
     * are not entered through links, so only the contained activities that can start running when
     * this activity starts are followed.
     */
    private void navigateActivity(Activity activity, Set visitedLinks, Set visitedActivities, Set visitedOtherThanActivities, Set currentLinks, Set currentActivities, List otherLoopElements, List currentElems) {
        // remember that we started the search from this activity
        currentActivities.add(activity);
        currentElems.add(activity);

        // check all children for existing new activitys
        // remark: containing activities are NOT reached by links only
        // -> we can ignore all containing activities here

        List activitiesToCheck = new ArrayList(); // all possible next activities

        // For a Scope, the body and every fault handler activity can run after the scope starts,
        // so all of them are candidates. Event and compensation handlers are not followed.
        if (activity instanceof Scope) {
            // check the enclosed activity and the activities of the fault handlers
            Scope scope = (Scope) activity;

            activitiesToCheck.add(scope.getActivity());

            FaultHandler faultHandler = scope.getFaultHandlers();

            if (faultHandler != null) {
                if (faultHandler.getCatch() != null) {
                    for (int i = 0; i < faultHandler.getCatch().size(); i++) {
                        activitiesToCheck.add(((com.ibm.wbit.bpel.Catch) faultHandler.getCatch().get(i)).getActivity());
                    }
                }

                if (faultHandler.getCatchAll() != null) {
                    activitiesToCheck.add(faultHandler.getCatchAll().getActivity());
                }
            }
        } else if (activity instanceof Invoke) {
            // check the activities of the fault handler
            Invoke invoke = (Invoke) activity;
            FaultHandler faultHandler = invoke.getFaultHandler();

            if (faultHandler != null) {
                if (faultHandler.getCatch() != null) {
                    for (int i = 0; i < faultHandler.getCatch().size(); i++) {
                        activitiesToCheck.add(((com.ibm.wbit.bpel.Catch) faultHandler.getCatch().get(i)).getActivity());
                    }
                }

                if (faultHandler.getCatchAll() != null) {
                    activitiesToCheck.add(faultHandler.getCatchAll().getActivity());
                }
            }
        } else if (activity instanceof Flow) {
            Flow flow = (Flow) activity;

            // Only the start activities of a nested Flow can run directly after the Flow begins.
            // An activity is not a start activity if it has a valid incoming link whose source
            // lies inside this Flow.
            for (int i = 0; i < flow.getActivities().size(); i++) {
                Activity flowActivity = (Activity) flow.getActivities().get(i);

                // check only the "start" activities in a flow for this is all what we can reach from
                // the flow
                boolean isStartFlowActivity = true;

                if (flowActivity.getTargets() != null && flowActivity.getTargets().getChildren() != null && flowActivity.getTargets().getChildren().size() != 0) {
                    // maybe it is no start activity!
                    // check if there is an incomming link from inside the flow
                    for (int j = 0; j < flowActivity.getTargets().getChildren().size(); j++) {
                        Target target = (Target) (flowActivity.getTargets().getChildren().get(j));

                        if (target != null && target.getLink() != null) {
                            Link link = target.getLink();

                            // check the link only if it is a valid link!
                            if (_validLinks.contains(link)) {
                                // lets get the activity
                                EObject checkEObject = ((Source) (link.getSources().get(0))).getActivity();

                                // A source anywhere below this Flow, not only a direct child,
                                // makes the target a non-start activity.
                                if (isFirstEObjectInSecondEObject(checkEObject, flow)) {
                                    // retain the information!
                                    isStartFlowActivity = false;
                                    break;
                                }
                            }
                        }
                    }
                }

                // finaly
                if (isStartFlowActivity) {
                    activitiesToCheck.add(flowActivity);
                }

            }
        } else if (activity instanceof Switch) {
            // check all the cases for a jump to another activity
            Switch switchActivity = (Switch) activity;

            for (int i = 0; i < switchActivity.getCases().size(); i++) {
                activitiesToCheck.add(((Case) switchActivity.getCases().get(i)).getActivity());
            }

            if (switchActivity.getOtherwise() != null) {
                activitiesToCheck.add(switchActivity.getOtherwise().getActivity());
            }
        } else if (activity instanceof Sequence) {
            // we enter a Sequence -> the first activity is the next "activity to check" 
            Sequence sequence = (Sequence) activity;

            if (sequence.getActivities() != null && sequence.getActivities().size() > 0) {
                activitiesToCheck.add(sequence.getActivities().get(0));
            }
        } else if (activity instanceof Pick) {
            // check the activity in all OnMessage and OnAlarm elements
            Pick pick = (Pick) activity;

            for (int i = 0; i < pick.getMessages().size(); i++) {
                activitiesToCheck.add(((OnMessage) pick.getMessages().get(i)).getActivity());
            }

            for (int i = 0; i < pick.getAlarm().size(); i++) {
                activitiesToCheck.add(((OnAlarm) pick.getAlarm().get(i)).getActivity());
            }
        }

        for (int i = 0; i < activitiesToCheck.size(); i++) {
            Activity activityToCheck = (Activity) activitiesToCheck.get(i);

            // Null bodies, such as an empty case or a missing scope activity, are skipped.
            if (activityToCheck != null) {
                if (visitedActivities.contains(activityToCheck)) {
                    // do nothing, because we have already checked this activity
                } else if (currentActivities.contains(activityToCheck)) {
                    // the same activity was already visited -> loop!!!
                    recordCycle(activityToCheck, otherLoopElements, currentElems);
                } else {
                    // new activity
                    navigateActivity(activityToCheck, visitedLinks, visitedActivities, visitedOtherThanActivities, currentLinks, currentActivities, otherLoopElements, currentElems);
                }
            }
        }

        // Navigation moves on to the parent only when the activity has neither a sources element
        // nor a Sequence container. If the activity has a sources element, even an empty one,
        // findCycleImplicit is set to false.
        boolean findCycleImplicit = true;

        // follow all outgoing links of this activity
        if (activity.getSources() != null && activity.getSources().getChildren() != null) {
            findCycleImplicit = false;

            for (int j = 0; j < activity.getSources().getChildren().size(); j++) {
                Source source = (Source) activity.getSources().getChildren().get(j);
                Link link = source.getLink();

                // Only links that passed the crossing checks are followed. A link that was already
                // visited has been fully explored, so it is not walked again.
                if (_validLinks.contains(link) && !visitedLinks.contains(link)) {
                    // follow all links but only those which not have already been visited
                    navigateLink(link, visitedLinks, visitedActivities, visitedOtherThanActivities, currentLinks, currentActivities, otherLoopElements, currentElems);
                }
            }
        }

        // follow implicit links, regardless to target links
        if (activity.eContainer() instanceof Sequence) {
            findCycleImplicit = false;

            navigateImplicitLink(activity, visitedLinks, visitedActivities, visitedOtherThanActivities, currentLinks, currentActivities, otherLoopElements, currentElems);
        }

        if (findCycleImplicit) {
            // no outgoing links and no sequence -> continue the navigation at the parent
            navigateParent(activity, visitedLinks, visitedActivities, visitedOtherThanActivities, currentLinks, currentActivities, otherLoopElements, currentElems);
        }

        // Pop the activity that was pushed on entry, so currentElems matches the path again.
        currentElems.remove(currentElems.size() - 1);
    }

    /**
     * Continues navigation at the activity that encloses this one, after it has completed. No
     * parent is followed out of a Process, an extension activity, a ForEach or a While. For
     * OnMessage, OnAlarm under a Pick, Case and Otherwise, the wrapper is skipped. For Catch and
     * CatchAll, the fault handler is also skipped to reach the owning activity.
     */
    private void navigateParent(Activity activity, Set visitedLinks, Set visitedActivities, Set visitedOtherThanActivities, Set currentLinks, Set currentActivities, List otherLoopElements, List currentElems) {
        // go back to "any" parent and navigate all source links (and parent of this if necessary)
        Activity parentActivity = null;
        if (activity.eContainer() instanceof com.ibm.wbit.bpel.Process) {
            // full container -> no support 
        } else if (activity.eContainer() instanceof ExtensionActivity ||
                   activity.eContainer() instanceof ForEach ||
                   activity.eContainer() instanceof While) {
            // no navigation out of extension activities and loops
        } else if ((activity.eContainer() instanceof OnMessage) || 
                   ((activity.eContainer() instanceof OnAlarm) && 
                    (activity.eContainer().eContainer() instanceof Pick)) ||
                   (activity.eContainer() instanceof Case) ||
                   (activity.eContainer() instanceof Otherwise)) {
            parentActivity = (Activity) activity.eContainer().eContainer();
            // (maximum one parent)
        } else if (activity.eContainer() instanceof Activity) {
            parentActivity = (Activity) activity.eContainer();
            // (maximum one parent)
        } else if ((activity.eContainer() instanceof com.ibm.wbit.bpel.Catch) || 
                    (activity.eContainer() instanceof CatchAll)) {
            // eContainer of a Catch is the FaultHandler. The element above that is either the
            // owning Scope or Invoke, or the Process, and a Process fault handler does not lead on
            // to any activity.
            if (activity.eContainer().eContainer().eContainer() instanceof com.ibm.wbit.bpel.Process) {
                // full second level container by method call -> no support 
            } else {
                parentActivity = (Activity) activity.eContainer().eContainer().eContainer();
            }
        }

        // follow all activitys (parents) which have not already been visited
        // remark and hope: since there are no upward links only from
        // containing activitys this can never ruin any loop detection
        if (parentActivity != null) {
            // Parents go into visitedOtherThanActivities instead of currentActivities. Reaching a
            // parent from below is therefore never reported as a cycle, and each parent is
            // expanded at most once over the whole check.
            if (visitedActivities.contains(parentActivity) || visitedOtherThanActivities.contains(parentActivity)) {
                // do nothing, because we have already checked this activity
            } else {
                // new activity
                visitedOtherThanActivities.add(parentActivity);
                boolean findCycleImplicit = true;

                // This is the same rule as in navigateActivity, except that an empty sources
                // element here still allows the search to climb further.
                if (parentActivity.getSources() != null && parentActivity.getSources().getChildren() != null && parentActivity.getSources().getChildren().size() > 0) {
                    findCycleImplicit = false;

                    for (int j = 0; j < parentActivity.getSources().getChildren().size(); j++) {
                        Source source = (Source) parentActivity.getSources().getChildren().get(j);
                        Link link = source.getLink();

                        // follow only valid links which have not already been visited
                        if (_validLinks.contains(link) && !visitedLinks.contains(link)) {
                            navigateLink(link, visitedLinks, visitedActivities, visitedOtherThanActivities, currentLinks, currentActivities, otherLoopElements, currentElems);
                        }
                    }
                }
                
                // follow implicit links, regardless to target links
                if (parentActivity.eContainer() instanceof Sequence) {
                    findCycleImplicit = false;

                    navigateImplicitLink(parentActivity, visitedLinks, visitedActivities, visitedOtherThanActivities, currentLinks, currentActivities, otherLoopElements, currentElems);
                }

                // finaly
                if (findCycleImplicit) {
                    navigateParent(parentActivity, visitedLinks, visitedActivities, visitedOtherThanActivities, currentLinks, currentActivities, otherLoopElements, currentElems);
                }
            }
        }
    }

    /**
     * Forward reachability from the single start activity. Every activity that can be reached is
     * removed from checkList, and whatever is left cannot be reached. Because remove returns false
     * for an activity already removed, each activity is expanded once, and this also stops cycles.
     */
    private void navigateExtendedFlowActivitiesFromStartActivity(Activity activity, List checkList, com.ibm.wbit.bpelpp.Flow flow) {
        if (checkList.remove(activity)) {
            // follow all links, since the activity was on the check list 
            if (activity.getSources() != null && activity.getSources().getChildren() != null) {
                for (int j = 0; j < activity.getSources().getChildren().size(); j++) {
                    Source source = (Source) activity.getSources().getChildren().get(j);
                    Link link = source.getLink();

                    // Only real links declared directly in this extended flow that have exactly
                    // one target are followed. Proxy links and links of other flows are ignored.
                    if (link != null
                     && !(link instanceof LinkProxy)
                     && flow.equals(link.eContainer().eContainer())
                     && link.getTargets() != null
                     && link.getTargets().size() == 1) {
                        Activity targetActivity = ((Target) (link.getTargets().get(0))).getActivity();

                        navigateExtendedFlowActivitiesFromStartActivity(targetActivity, checkList, flow);
                    }
                }
            }
        }
    }

    /**
     * Backward reachability from one end activity over incoming links, with the same filter as the
     * forward pass. Activities left in checkList cannot reach any end activity.
     */
    private void navigateExtendedFlowActivitiesFromEndActivity(Activity activity, List checkList, com.ibm.wbit.bpelpp.Flow flow) {
        if (checkList.remove(activity)) {
            // follow all links, since the activity was on the check list 
            if (activity.getTargets() != null && activity.getTargets().getChildren() != null) {
                for (int j = 0; j < activity.getTargets().getChildren().size(); j++) {
                    Target target = (Target) activity.getTargets().getChildren().get(j);
                    Link link = target.getLink();

                    if (link != null
                     && !(link instanceof LinkProxy)
                     && flow.equals(link.eContainer().eContainer())
                     && link.getSources() != null
                     && link.getSources().size() == 1) {
                        Activity sourceActivity = ((Source) (link.getSources().get(0))).getActivity();

                        navigateExtendedFlowActivitiesFromEndActivity(sourceActivity, checkList, flow);
                    }
                }
            }
        }
    }

    /**
     * Adds to otherLoopElements every element of the current path from the first occurrence of the
     * activity that closed the loop to the end. Example: for the path [L1, A, L2, B, L3] with a
     * loop back to A, the elements A, L2, B and L3 are recorded, while L1 leads into the loop and
     * is not recorded.
     */
    private void recordCycle(Activity cycleDetectFirstActivity, List otherLoopElements, List currentElems) {
        boolean previousCollect = false;

        // record all elements of the current path starting with the activity
        // which closed the loop
        for (int i = 0; i < currentElems.size(); i++) {
            // Collection starts at the first match only. Elements before it lead into the loop but
            // are not part of it.
            if (!previousCollect && cycleDetectFirstActivity.equals(currentElems.get(i))) {
                // record element because it is executed after first activity
                previousCollect = true;
            }

            // elements already recorded are not added again
            if (previousCollect && !otherLoopElements.contains(currentElems.get(i))) {
                otherLoopElements.add(currentElems.get(i));
            }
        }
    }

    /**
     * Only if the source side passes is the target side checked, so at most one crossing problem
     * is raised per direction chain. A link goes into _validLinks, which is the only set used for
     * cycle navigation, only when both sides pass.
     */
    private void checkForNotAllowedCrossingLinks(Link link) {
        boolean fromIsValid = true;
        boolean toIsValid = true;

        // source
        fromIsValid = checkForNotAllowedCrossingLinks(link, ((Source) (link.getSources().get(0))).getActivity(), OUTBOUND); // FROM

        if (fromIsValid) {
            // only if the SOURCE of the link is "valid" we check the TARGET

            toIsValid = checkForNotAllowedCrossingLinks(link, ((Target) (link.getTargets().get(0))).getActivity(), INBOUND); // TO

            if (fromIsValid && toIsValid) {
                // if both are valid! then it is a valid link!
                // (this means, it was valid on source side and valid on target side)
                _validLinks.add(link);
            }
        }
    }

    /**
     * Walks up the containment chain from an endpoint activity until it reaches the Flow that
     * declares the link. It reports the first enclosing construct that the link is not allowed to
     * cross. Returns true if the walk stops at the declaring Flow, or at an element that does not
     * restrict links.
     */
    private boolean checkForNotAllowedCrossingLinks(Link link, EObject parentEObject, int checkDirection) {
        boolean valid = true;

        //------------------------------------------------------------------
        // this long if/else is really nessecary so the code is readable
        // it can't really be split into sub methods!
        //------------------------------------------------------------------
        if (parentEObject.eContainer() instanceof Flow) {
            // link.eContainer() is the Links element, and its container is the declaring Flow.
            // Reaching that Flow means the link has not left anything.
            if (parentEObject.eContainer().equals(link.eContainer().eContainer())) {
                // ok its the same orgin so it is valid
                valid = true;
            } else {
                // analyse this for real (up the flows and up all the other parent model tree)
                valid = checkForNotAllowedCrossingLinks(link, parentEObject.eContainer(), checkDirection);
            }
            //------------------------------------------------------------------
        } else if (parentEObject.eContainer() instanceof While) {
            final String linkName = null != link.getName() ? link.getName() : "";
            final String whileName = null != ((While) parentEObject.eContainer()).getName() ? ((While) parentEObject.eContainer()).getName() : ""; 
            final String flowName = null != ((Flow) link.eContainer().eContainer()).getName() ? ((Flow) link.eContainer().eContainer()).getName() : "";
            
            // On the source side, a target inside the same While means the link stays inside the
            // loop, which gets the Inside message. Every other case, including the whole target
            // side, gets the plain crossing message.
            if (checkDirection == OUTBOUND 
            && isFirstEObjectInSecondEObject((EObject) link.getTargets().get(0), parentEObject.eContainer())) {
                _vpFactory.createProblem(
                    "Validation.BPEL2CrossingLinkWhileInside",
                    new Object[] { linkName, whileName, flowName },
                    link,
                    null, linkName);
            } else {    
                _vpFactory.createProblem(
                    "Validation.BPEL2CrossingLinkWhile",
                    new Object[] { linkName, whileName, flowName },
                    link,
                    null, linkName);
            }
            // Crossing a While is always invalid, whichever message was chosen.
            valid = false;
            //------------------------------------------------------------------
        } else if (parentEObject.eContainer() instanceof CompensationHandler) {
            final String linkName = null != link.getName() ? link.getName() : "";
            final String flowName = null != ((Flow) link.eContainer().eContainer()).getName() ? ((Flow) link.eContainer().eContainer()).getName() : "";

            if (parentEObject.eContainer().eContainer() instanceof Invoke) {
                final String invokeName = null != ((Invoke) parentEObject.eContainer().eContainer()).getName() ? ((Invoke) parentEObject.eContainer().eContainer()).getName() : "";
                
                if (checkDirection == OUTBOUND 
                 && isFirstEObjectInSecondEObject((EObject) link.getTargets().get(0), parentEObject.eContainer())) {
                    _vpFactory.createProblem(
                        "Validation.BPEL2CrossingLinkCompensationHInvokeInside",
                        new Object[] { linkName, invokeName, flowName },
                        link,
                        null, linkName);
                } else {    
                    _vpFactory.createProblem(
                        "Validation.BPEL2CrossingLinkCompensationHInvoke",
                        new Object[] { linkName, invokeName, flowName },
                        link,
                        null, linkName);
                }
            } else if (parentEObject.eContainer().eContainer() instanceof Scope) {
                final String scopeName = null != ((Scope) parentEObject.eContainer().eContainer()).getName() ? ((Scope) parentEObject.eContainer().eContainer()).getName() : "";
                
                if (checkDirection == OUTBOUND 
                 && isFirstEObjectInSecondEObject((EObject) link.getTargets().get(0), parentEObject.eContainer())) {
                    _vpFactory.createProblem(
                        "Validation.BPELCrossingLinkCompensationHScopeInside",
                        new Object[] { linkName, scopeName, flowName },
                        link,
                        null, linkName);
                } else {    
                    _vpFactory.createProblem(
                        "Validation.BPEL2CrossingLinkCompensationHScope",
                        new Object[] { linkName, scopeName, flowName },
                        link,
                        null, linkName);
                }
            }
            
            // Crossing a compensation handler is always invalid, even when its owner is neither an
            // Invoke nor a Scope and no problem was raised.
            valid = false;
            //------------------------------------------------------------------
        } else if (parentEObject.eContainer() instanceof OnEvent
                   ||
                   (parentEObject.eContainer() instanceof OnAlarm &&
                    parentEObject.eContainer().eContainer() instanceof EventHandler)
                   ) {
            // possible alias: "EventHandlers!"

            final String linkName;
            if (null != link.getName()) {
                linkName = link.getName();
            } else {
                linkName = "";
            }

            final String flowName;
            if (null != ((Flow) link.eContainer().eContainer()).getName()) {
                flowName = ((Flow) link.eContainer().eContainer()).getName();
            } else {
                flowName = "";
            }
            
            // Only a handler owned by a Scope gets a message, but the link is marked invalid in
            // every case.
            if (parentEObject.eContainer().eContainer().eContainer() instanceof Scope) {
                final String scopeName = null != ((Scope) parentEObject.eContainer().eContainer().eContainer()).getName() ? ((Scope) parentEObject.eContainer().eContainer().eContainer()).getName() : "";                
                
                if (checkDirection == OUTBOUND 
                    && isFirstEObjectInSecondEObject((EObject) link.getTargets().get(0), parentEObject.eContainer().eContainer())) {
                    _vpFactory.createProblem(
                            "Validation.BPELCrossingLinkEventHScopeInside",
                            new Object[] { linkName, scopeName, flowName },
                            link,
                            null, linkName);
                } else {    
                    _vpFactory.createProblem(
                            "Validation.BPEL2CrossingLinkEventHScope",
                            new Object[] { linkName, scopeName, flowName },
                            link,
                            null, linkName);
                }
            }
            
            // return always it is invalid
            valid = false;
            //------------------------------------------------------------------
        } else if (parentEObject.eContainer() instanceof com.ibm.wbit.bpel.Catch
                   || parentEObject.eContainer() instanceof CatchAll) {
            // possible alias: "FaultHandler!"
            final String linkName2 = null != link.getName() ? link.getName() : "";
            final String flowName2 = null != ((Flow) link.eContainer().eContainer()).getName() ? ((Flow) link.eContainer().eContainer()).getName() : "";
            
            // Links into a fault handler are never allowed. Links out of it are checked in the
            // branches below.
            if (checkDirection == INBOUND) {
                // a link into a fault handler is not allowed
                if (parentEObject.eContainer().eContainer().eContainer() instanceof Invoke) {
                    final String invokeName = null != ((Invoke) parentEObject.eContainer().eContainer().eContainer()).getName() ? ((Invoke) parentEObject.eContainer().eContainer().eContainer()).getName() : "";
                    _vpFactory.createProblem(
                            "Validation.BPEL2CrossingLinkFaultHInvoke",
                            new Object[] { linkName2, invokeName, flowName2 },
                            link,
                            null, linkName2);
                } else if (parentEObject.eContainer().eContainer().eContainer() instanceof Scope) {
                    final String scopeName = null != ((Scope) parentEObject.eContainer().eContainer().eContainer()).getName() ? ((Scope) parentEObject.eContainer().eContainer().eContainer()).getName() : "";
                    _vpFactory.createProblem(
                            "Validation.BPEL2CrossingLinkFaultHScope",
                            new Object[] { linkName2, scopeName, flowName2 },
                            link,
                            null, linkName2);
                }
                
                valid = false;
            } else if (isFirstEObjectInSecondEObject((EObject) link.getTargets().get(0), parentEObject.eContainer())) {
                // the target of the link lies inside the same fault handler
                if (parentEObject.eContainer().eContainer().eContainer() instanceof Invoke) {
                    final String invokeName = null != ((Invoke) parentEObject.eContainer().eContainer().eContainer()).getName() ? ((Invoke) parentEObject.eContainer().eContainer().eContainer()).getName() : "";
                    _vpFactory.createProblem(
                            "Validation.BPEL2CrossingLinkFaultHInvokeInside",
                            new Object[] { linkName2, invokeName, flowName2 },
                            link,
                            null, linkName2);
                } else if (parentEObject.eContainer().eContainer().eContainer() instanceof Scope) {
                    final String scopeName = null != ((Scope) parentEObject.eContainer().eContainer().eContainer()).getName() ? ((Scope) parentEObject.eContainer().eContainer().eContainer()).getName() : "";
                    _vpFactory.createProblem(
                            "Validation.BPEL2CrossingLinkFaultHScopeInside",
                            new Object[] { linkName2, scopeName, flowName2 },
                            link,
                            null, linkName2);
                }
                
                valid = false;
            } else if (parentEObject.eContainer().eContainer().eContainer() instanceof Scope) {
                if (isFirstEObjectInSecondEObject((EObject) link.getTargets().get(0), 
                    parentEObject.eContainer().eContainer().eContainer())) {
                    final String scopeName = null != ((Scope) parentEObject.eContainer().eContainer().eContainer()).getName() ? ((Scope) parentEObject.eContainer().eContainer().eContainer()).getName() : "";
                    _vpFactory.createProblem(
                        "Validation.BPEL2CrossingLinkFaultHPointsToThisScope",
                        new Object[] { linkName2, scopeName, flowName2 },
                        link,
                        null, linkName2);
                    
                    valid = false;
                } else {
                    // analyse this for real (up the flows and up all the other parent model tree)
                    valid = checkForNotAllowedCrossingLinks(link, parentEObject.eContainer().eContainer(), checkDirection);
                }
            } else {
                // analyse this for real (up the flows and up all the other parent model tree)
                valid = checkForNotAllowedCrossingLinks(link, parentEObject.eContainer().eContainer(), checkDirection);
            }
            //------------------------------------------------------------------
        } else if (parentEObject.eContainer() instanceof Scope) {
            // A link may leave an isolated scope only if its target is not inside another isolated
            // scope. Every other case keeps climbing.
            if (checkDirection == OUTBOUND 
                && ! isFirstEObjectInSecondEObject((EObject) link.getTargets().get(0), parentEObject.eContainer())
                && ((Scope) parentEObject.eContainer()).getIsolated()
                ) {
                // the link leaves a serializable scope -> this is prohibited if the
                // target lies in another serializable scope
                Scope targetSerializableScope = getSerializableTargetScope((EObject) link.getTargets().get(0));
                if (targetSerializableScope != null) {
                    final String linkName = null != link.getName() ? link.getName() : "";
                    final String flowName2 = null != ((Flow) link.eContainer().eContainer()).getName() ? ((Flow) link.eContainer().eContainer()).getName() : "";
                    final String scopeName = null != ((Scope) parentEObject.eContainer()).getName() ? ((Scope) parentEObject.eContainer()).getName() : "";
                    final String targetSerializableScopeName = null != targetSerializableScope.getName() ? targetSerializableScope.getName() : "";
                    _vpFactory.createProblem(
                        "Validation.BPEL2CrossingLinkBetwSerializableScopes",
                        new Object[] { linkName,
                                       scopeName,
                                       targetSerializableScopeName,
                                       flowName2 },
                        link,
                        null, linkName);                    
                    valid = false;
                } else { 
                    // analyse this for real (up the flows and up all the other parent model tree)
                    valid = checkForNotAllowedCrossingLinks(link, parentEObject.eContainer(), checkDirection);
                }
            } else {
                // analyse this for real (up the flows and up all the other parent model tree)
                valid = checkForNotAllowedCrossingLinks(link, parentEObject.eContainer(), checkDirection);
            }
            //------------------------------------------------------------------
        } else if (parentEObject.eContainer() instanceof Sequence) {
            // a Sequence does not restrict links, go on with its parent
            valid = checkForNotAllowedCrossingLinks(link, parentEObject.eContainer(), checkDirection);
            //------------------------------------------------------------------
        } else if (parentEObject.eContainer() instanceof OnMessage ||
                    parentEObject.eContainer() instanceof OnAlarm ||
                    parentEObject.eContainer() instanceof Case ||
                    parentEObject.eContainer() instanceof Otherwise) {
            // skip the wrapping element and go on with the enclosing activity
            valid = checkForNotAllowedCrossingLinks(link, parentEObject.eContainer().eContainer(), checkDirection);
            //------------------------------------------------------------------
        } else if (parentEObject.eContainer() instanceof ExtensionActivity) {
            // Extension activities other than the extended Flow leave valid as true and stop the
            // climb.
            if (parentEObject.eContainer() instanceof com.ibm.wbit.bpelpp.Flow) {
                valid = checkExtensionActivityForNotAllowedCrossingLinks(link, 
                                                (ExtensionActivity)parentEObject.eContainer(),
                                                checkDirection);
            }
        } else if(parentEObject.eContainer() instanceof ForEach) {
            final String linkName;
            if(null != link.getName()) {
                linkName = link.getName();
            } else {
                linkName = "";
            }
            final String forEachName;
            if(null != ((ForEach)parentEObject.eContainer()).getName()) {
                forEachName = ((ForEach)parentEObject.eContainer()).getName();
            } else {
                forEachName = "";
            }
            final String flowName;
            if(null != ((Flow) link.eContainer().eContainer()).getName()) {
                flowName = ((Flow) link.eContainer().eContainer()).getName();
            } else {
                flowName = "";
            }
            // The same Inside and plain split as for While. The else-if always matches when the
            // first branch does not, so crossing a ForEach always gives exactly one problem and is
            // invalid.
            if (checkDirection == OUTBOUND 
            && isFirstEObjectInSecondEObject((EObject) link.getTargets().get(0), parentEObject.eContainer())) {
                _vpFactory.createProblem(
                    "Validation.BPEL2CrossingLinkForEachInside",
                    new Object[] { linkName, forEachName, flowName },
                    link,
                    null, linkName);
            } else if ((checkDirection == INBOUND 
                       || ! isFirstEObjectInSecondEObject((EObject) link.getTargets().get(0), parentEObject.eContainer()))
                       ) {
                _vpFactory.createProblem(
                    "Validation.BPEL2CrossingLinkForEach",
                    new Object[] { linkName, forEachName, flowName },
                    link,
                    null, linkName);
            }
            valid = false;
        } else {
            // any other element -> ok do nothing
        }

        return valid;
    }

    /**
     * Any link that crosses an extended Flow boundary from a standard Flow is invalid. Inside is
     * reported when the target also lies inside that extended Flow.
     */
    private boolean checkExtensionActivityForNotAllowedCrossingLinks(Link link, 
                                                                EObject extensionActivity,
                                                                int checkDirection) {
        // other extension activities than the extended flow do not cause an error
        boolean valid = true;
        if(extensionActivity instanceof com.ibm.wbit.bpelpp.Flow) {
            final String linkName;
            if(null != link.getName()) {
                linkName = link.getName();
            } else {
                linkName = "";
            }
            final String flowName;
            if(null != ((Activity)extensionActivity).getName()) {
                flowName = ((Activity)extensionActivity).getName();
            } else {
                flowName = "";
            }
            final String extendedFlowName;
            if(null != ((Flow) link.eContainer().eContainer()).getName()) {
                extendedFlowName = ((Flow) link.eContainer().eContainer()).getName();
            } else {
                extendedFlowName = "";
            }
            if (checkDirection == OUTBOUND 
            && isFirstEObjectInSecondEObject((EObject) link.getTargets().get(0), extensionActivity)) {
                _vpFactory.createProblem(
                    "Validation.BPEL2ExtendedFlowCrossingLinkInside",
                    new Object[] { linkName, flowName, extendedFlowName },
                    link,
                    null, linkName);
            } else if ((checkDirection == INBOUND 
                       || ! isFirstEObjectInSecondEObject((EObject) link.getTargets().get(0), extensionActivity))
                       ) {
                _vpFactory.createProblem(
                    "Validation.BPEL2ExtendedFlowCrossingLink",
                    new Object[] { linkName, flowName, extendedFlowName },
                    link,
                    null, linkName);
            }
            valid = false;
        }
        return valid;
    }
    
    /**
     * Validates the structured region node for its annotations
     * for mixed and not mappable regions.
     * 
     * @param currentNode
     * @param flow
     */
    private void validateStructuredNode(StructuredNode currentNode, 
                                        com.ibm.wbit.bpelpp.Flow flow) {


        // Nested regions are checked before this one, so their problems come first.
        Iterator it = currentNode.getNodes().iterator();
        while (it.hasNext()) {
            Object tmpNode = it.next();
            // raise problems about nested structured regions
            if (tmpNode instanceof StructuredNode) {
                validateStructuredNode((StructuredNode)tmpNode, flow);                           
            }                                              
        }
        
        // now raise problems about this structured region
        List tmpAnnotations = currentNode.getAnnotation();
        final String flowName = null != flow.getName() ? flow.getName() : "";
        for (Iterator iterator = tmpAnnotations.iterator(); iterator.hasNext();) {
            Object tmpAnnotation = iterator.next();
            
            if (tmpAnnotation instanceof PSTStructuredNodeAnnotation) {
                PSTStructuredNodeAnnotation annotation = (PSTStructuredNodeAnnotation)tmpAnnotation;

                RegionTypeEnum regionType = annotation.getRegionType();
                BranchTypeEnum branchType = annotation.getBranchType();
                
                // we need a problem for a not mappable region
                if (regionType == RegionTypeEnum.NOT_MAPPABLE_LITERAL) {
                    // create a problem for this Node
                    List leafNodes = PSTTools.getLeafNodesOfPSTRegion(currentNode);
                    StringBuffer activityNames = new StringBuffer();
                    for (Iterator iterator2 = leafNodes.iterator(); iterator2.hasNext();) {
                        Object tmpLeafNode = iterator2.next();
                        
                        if (tmpLeafNode != null && 
                            tmpLeafNode instanceof LeafNode &&
                            ((LeafNode)tmpLeafNode).getOriginalElement() instanceof Activity &&
                            null != ((Activity)(((LeafNode)tmpLeafNode).getOriginalElement())).getName()) {                        
                            // The separator is added only between entries, which gives "a,b".
                            if (0 != activityNames.length()) {
                                activityNames.append(",");
                            }
                            activityNames.append(((Activity)(((LeafNode)tmpLeafNode).getOriginalElement())).getName());
                        } 
                    }
                    // now create the problem on the whole structure
                    // TODO: caller needs to show the activity
                    _vpFactory.createProblem(
                        "Validation.BPEL2ExtendedFlowRegionNotMappable", 
                        new Object[] {flowName,
                                      activityNames.toString()},
                        flow,
                        null, flowName);
                }
                
                // raise an problem about cyclic and parallel region  
                if (regionType == RegionTypeEnum.CONCURRENT_LITERAL && annotation.isCyclic()) {
                    // create a problem for every named activity and link of the region
                    List containedActivities = PSTTools.getLeafNodesOfPSTRegion(currentNode);
                    List containedLinks = currentNode.getEdges();
                    
                    for (Iterator iterator2 = containedActivities.iterator(); iterator2.hasNext();) {
                        Object tmpActivity = iterator2.next();
                        
                        if (tmpActivity != null && 
                            tmpActivity instanceof LeafNode && 
                            ((LeafNode)tmpActivity).getOriginalElement() instanceof Activity &&
                            null != ((Activity)(((LeafNode)tmpActivity).getOriginalElement())).getName()) {
                            _vpFactory.createProblem(
                                "Validation.BPEL2ExtendedCyclicAndParallel",
                                new Object[] {((Activity)(((LeafNode)tmpActivity).getOriginalElement())).getName(),
                                              flowName},
                                (Activity)((LeafNode)tmpActivity).getOriginalElement(),
                                null, ((Activity)(((LeafNode)tmpActivity).getOriginalElement())).getName());
                        }
                    }   
                    for (Iterator iterator2 = containedLinks.iterator(); iterator2.hasNext();) {
                        Object tmpEdge = iterator2.next();
                        
                        if (tmpEdge != null && 
                            tmpEdge instanceof Edge && 
                            ((Edge)tmpEdge).getOriginalElement() instanceof Link &&
                            null != ((Link)(((Edge)tmpEdge).getOriginalElement())).getName()) {
                            _vpFactory.createProblem(
                                "Validation.BPEL2ExtendedCyclicAndParallel",
                                new Object[] {((Link)(((Edge)tmpEdge).getOriginalElement())).getName(),
                                              flowName}, 
                                (Link)((Edge)tmpEdge).getOriginalElement(), 
                                null, ((Link)(((Edge)tmpEdge).getOriginalElement())).getName());
                        }
                    }                        
                }              
                
                // raise an problem about parallel region with mixed branch type
                if (regionType == RegionTypeEnum.CONCURRENT_LITERAL && branchType == BranchTypeEnum.MIXED_LITERAL) {
                    List containedActivities = PSTTools.getLeafNodesOfPSTRegion(currentNode);
                    StringBuffer activityNames = new StringBuffer();
                    for (Iterator iterator2 = containedActivities.iterator(); iterator2.hasNext();) {
                        Object tmpActivity = iterator2.next();

                        if (tmpActivity != null && 
                            tmpActivity instanceof LeafNode && 
                            ((LeafNode)tmpActivity).getOriginalElement() instanceof Activity &&
                            null != ((Activity)(((LeafNode)tmpActivity).getOriginalElement())).getName()) {                        
                            if (0 != activityNames.length()) {
                                activityNames.append(",");
                            }
                            activityNames.append(((Activity)(((LeafNode)tmpActivity).getOriginalElement())).getName());
                        } 
                        
                    }
                    // TODO: caller needs to show the activity
                    _vpFactory.createProblem(
                        "Validation.BPEL2ExtendedConcurrentAndMixedRegion",
                        new Object[] {flowName,
                                      activityNames.toString()},
                        flow,
                        null, flowName);
                }
            }
        }        
    }

    
    // check if an EObject is inside an other EObject!
    private boolean isFirstEObjectInSecondEObject(EObject inside, EObject isIn) {
        // Reaching a Process means the whole chain was walked without finding isIn. An element
        // counts as inside itself.
        if(inside instanceof com.ibm.wbit.bpel.Process) {
            // end at highest contain object, this is full contain allready
            return false; // full check!
        }
        if(isIn.equals(inside)) {
            // we treat it ad contain!
            return true;
        }
        return isFirstEObjectInSecondEObject(inside.eContainer(), isIn);
    }
    
    // returns the nearest enclosing serializable (isolated) Scope, or null if there is none
    private Scope getSerializableTargetScope(EObject checkEObject) {
        // Walks upward from the target and returns the first isolated Scope. null means the target
        // is not inside any isolated scope.
        if(checkEObject instanceof com.ibm.wbit.bpel.Process) {
            return null;
        } 
        if(checkEObject instanceof Scope
           &&
           ((Scope)checkEObject).getIsolated()) {
            return (Scope)checkEObject;
        }
        return getSerializableTargetScope(checkEObject.eContainer());
    }
}
