/*
 * Rewrites one BPEL invoke activity in place, inside the process model the owning PreTransformer
 * is processing. transform first reads the invoke's undo, business relevance and join condition
 * extension elements in a single pass. Only in long running mode, and only when an undo element
 * exists, it replaces the invoke in its parent with a generated Scope. That Scope's Sequence runs
 * the invoke and then an Assign that saves the undo input data into Scope-local variables, and its
 * compensation handler invokes the undo operation with them. A second step moves the invoke's
 * fault handler, or its compensation handler when there is no undo element, to an enclosing Scope,
 * reusing the generated one or creating a new one. The PreTransformer supplies the execution mode
 * and the generated ids attached to new elements.
 */
package com.ibm.bpe.deployment.bpel.pretransformer.impl;

import com.ibm.bpe.deployment.bpel.pretransformer.Adaptor;
import com.ibm.bpe.deployment.bpel.pretransformer.PreTransformer;
import com.ibm.bpe.plugins.ProcessDeploymentException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.BPELUtilities;
import com.ibm.bpe.util.TraceLog;
import com.ibm.wbit.bpel.Assign;
import com.ibm.wbit.bpel.BPELVariable;
import com.ibm.wbit.bpel.CompensationHandler;
import com.ibm.wbit.bpel.Copy;
import com.ibm.wbit.bpel.From;
import com.ibm.wbit.bpel.Invoke;
import com.ibm.wbit.bpel.PartnerLink;
import com.ibm.wbit.bpel.Scope;
import com.ibm.wbit.bpel.Sequence;
import com.ibm.wbit.bpel.Sources;
import com.ibm.wbit.bpel.Targets;
import com.ibm.wbit.bpel.To;
import com.ibm.wbit.bpel.Variables;
import com.ibm.wbit.bpelpp.BusinessRelevant;
import com.ibm.wbit.bpelpp.JoinCondition;
import com.ibm.wbit.bpelpp.Id;
import com.ibm.wbit.bpelpp.Parameter;
import com.ibm.wbit.bpelpp.Undo;
import com.ibm.wbit.wpc.ExecutionModeEnum;
import com.ibm.wbit.wpc.Input;
import com.ibm.wbit.wpcr.Generated;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.wst.wsdl.ExtensibilityElement;
import org.eclipse.wst.wsdl.Message;
import org.eclipse.wst.wsdl.Operation;
import org.eclipse.wst.wsdl.Part;
import org.eclipse.wst.wsdl.PortType;

/**
 * Pre-transforms a BPEL Invoke activity.
 * <p>
 * In long running mode an undo element of the invoke is turned into a generated Scope. The Scope's
 * compensation handler invokes the undo operation; the data needed by that undo invoke is saved into
 * local variables of the Scope by a generated Assign, which runs in a Sequence right after the invoke.
 * </p>
 * <p>
 * A fault handler, or a compensation handler without undo element, of the invoke is moved to an
 * enclosing Scope, which is generated if it does not exist yet.
 * </p>
 */
public final class InvokeAdaptor implements Adaptor
{

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2009.\n\n";

    /** The Invoke activity in 'EObject' form. */
    private EObject _object;
    /** Reference to the owning PreTransformer. */
    private PreTransformer _transformer;

    /**
     * Constructor.
     *
     * @param object EObject
     * @param transformer PreTransformer
     */
    public InvokeAdaptor(
        EObject object,
        PreTransformer transformer)
    {
        _object = object;
        _transformer = transformer;
    }

    /** @see Adaptor#setObject(org.eclipse.emf.ecore.EObject) */
    public void setObject(EObject obj)
    {
        // transform casts the object set here to Invoke, so only an Invoke that is still attached
        // to its parent may be passed in.
        _object = obj;
    }

    /** @see Adaptor#getObject() */
    public EObject getObject()
    {
        return _object;
    }

    /** @see Adaptor#transform() */
    public void transform() throws ProcessDeploymentException
    {
        // The finally block writes the trace exit on every path, including a
        // ProcessDeploymentException or a failed assertion thrown part way through the rewrite.
        try
        {
            if (TraceLog.isTracing)
            {
                TraceLog.entry();
            }

            // A ClassCastException results here if the adaptor was given anything other than an
            // Invoke.
            Invoke invoke = (Invoke)_object;

            // Copy of the original invoke, referenced by the annotation of the generated Scope.
            Invoke invokeCopy = (Invoke)BPELUtilities.copyEObject(invoke);

            // Collect the undo, business relevance and join condition extension elements.
            // An undo element leads to a generated Scope, containing a compensation
            // handler and the original invoke.

            Undo extElemUndo = null;
            // Stays null unless the long running undo branch below builds a Scope; the fault
            // handler step at the end checks it to decide whether to reuse that Scope or create
            // its own.
            Scope generatedScope = null;
            // Both extension values default to null, meaning 'not present'; extElemBr can also
            // hold null when the BusinessRelevant element carries no value.
            JoinCondition extElemCond = null;
            Boolean extElemBr = null;

            // This list is kept in a variable because the undo element is removed from it later,
            // after the copy taken above has already captured it.
            EList extensibilityElements = invoke.getEExtensibilityElements();
          
            // Each matching element overwrites the previous one, so if an invoke carries the same
            // kind of extension element twice, the last one in the list is the one used.
            for (Iterator iter = extensibilityElements.iterator(); iter.hasNext();)
            {
                ExtensibilityElement extElem = (ExtensibilityElement)iter.next();

                if (extElem instanceof Undo)
                {
                    extElemUndo = (Undo)extElem;
                }
                else if (extElem instanceof BusinessRelevant)
                {
                    extElemBr = ((BusinessRelevant)extElem).getBusinessRelevant();
                }
                else if (extElem instanceof JoinCondition)
                {
                    extElemCond = (JoinCondition)extElem;
                }

            }

            // In any other execution mode the undo element is neither used nor removed; only the
            // fault and compensation handler step below runs.
            if (extElemUndo != null && _transformer.getExecutionMode() == ExecutionModeEnum.LONG_RUNNING_LITERAL)
            {
                // create a Scope 
                EObject oparent = invoke.eContainer();
                // The Scope is created by namespace and local name, so the model factory decides
                // which extension elements a new Scope starts with.
                generatedScope =
                    (Scope)BPELUtilities.createObject(
                        "http://schemas.xmlsoap.org/ws/2004/03/business-process/",
                        "Scope");

                EList generatedExtensibilityElements = generatedScope.getEExtensibilityElements();
                // A freshly created Scope must hold exactly one extension element, which the next
                // statement casts to Generated; any other count stops the deployment with an
                // assertion.
                Assert.assertion(
                    generatedExtensibilityElements.size() == 1,
                    "Generated Scope '" + generatedScope + "' not complete.");
                ((Generated)generatedExtensibilityElements.get(0)).setActivity(invokeCopy);
                // The Scope takes the invoke's name because it replaces the invoke in the parent
                // and must be found under the same name.
                generatedScope.setName(invoke.getName());

                Id genAnnot = _transformer.getGeneratedId(invoke);
                generatedScope.addExtensibilityElement(genAnnot);

                // the generated scope is not business relevant
                BusinessRelevant br =
                    (BusinessRelevant)BPELUtilities.createObject(
                        "http://www.ibm.com/xmlns/prod/websphere/business-process/6.0.0/",
                        "BusinessRelevant");
                // This Scope is always marked not business relevant; the invoke's own business
                // relevance value is carried over to the compensation invoke further down instead.
                br.setBusinessRelevant(Boolean.FALSE);
                generatedScope.addExtensibilityElement(br);

                // move over sources, targets, if any 
                Sources srcs = invoke.getSources();
                // Sources and targets move to the Scope because the Scope takes the invoke's place
                // in the parent, so the links must attach to it.
                BPELUtilities.setFeatureValue(
                    generatedScope,
                    BPELUtilities.getFeature(generatedScope, "sources"),
                    srcs);

                Targets tgts = invoke.getTargets();
                BPELUtilities.setFeatureValue(
                    generatedScope,
                    BPELUtilities.getFeature(generatedScope, "targets"),
                    tgts);

                // The join condition and suppress join failure go with the incoming links.
                if (extElemCond != null)
                {
                    // The join condition belongs with the incoming links, and those now end at the
                    // Scope.
                    generatedScope.addExtensibilityElement(extElemCond);
                }
                // The flag is copied only when it is explicitly set on the invoke, so an unset
                // flag stays unset on the Scope and keeps its default.
                if (invoke.isSetSuppressJoinFailure())
                {
                    generatedScope.setSuppressJoinFailure(invoke.getSuppressJoinFailure());
                }

                // create empty <variables />
                Variables variables =
                    (Variables)BPELUtilities.createObject(
                        "http://schemas.xmlsoap.org/ws/2004/03/business-process/",
                        "Variables");
                // The child list is read before the Variables element is attached; both branches
                // below add the new local variables to this same list.
                EList variableList = variables.getChildren();
                generatedScope.setVariables(variables);

                // copies that save the data for the undo invoke into local variables of the scope,
                // executed by a generated assign after the invoke
                List copies = new ArrayList();
                // Two cases follow: an undo without a parameter list gets exactly one local
                // variable, while an undo with a parameter list gets one local variable per
                // parameter.
                Input undoInput = extElemUndo.getInput();
                if (undoInput == null || (undoInput != null && undoInput.getParameter() == null))
                {
                    BPELVariable localVariable =
                        (BPELVariable)BPELUtilities.createObject(
                            "http://schemas.xmlsoap.org/ws/2004/03/business-process/",
                            "BPELVariable");
                    // An undo input variable that is set leads to a single copy of that whole
                    // variable; an unset one leads to a variable of the undo operation's input
                    // message, built part by part.
                    BPELVariable inputVar = (BPELVariable)extElemUndo.getInputVariable();
                    StringBuffer localVariableNameBuffer = new StringBuffer("local");
                    if (inputVar != null)
                    {
                        localVariableNameBuffer.append(inputVar.getName());

                        // fall back to a fixed name if the derived one is too long
                        if (localVariableNameBuffer.length() > 254)
                        {
                            localVariableNameBuffer = new StringBuffer("localInputForUndo");
                        }

                        // The local variable takes the first kind of declaration the input
                        // variable has, checked in this order: message type, then type, then XSD
                        // element; a variable with none of these fails the assertion.
                        if (inputVar.getMessageType() != null)
                        {
                            localVariable.setMessageType(inputVar.getMessageType());
                        }
                        else if (inputVar.getType() != null)
                        {
                            localVariable.setType(inputVar.getType());
                        }
                        else if (inputVar.getXSDElement() != null)
                        {
                            localVariable.setXSDElement(inputVar.getXSDElement());
                        }
                        else
                        {
                            Assert.assertion(false, "invalid branch");
                        }

                        // A single copy transfers the whole undo input variable into the local
                        // one; it runs in the generated Assign right after the invoke, which saves
                        // the value that compensation will use later.
                        From assignSrcFrom =
                            (From)BPELUtilities.createObject(
                                "http://schemas.xmlsoap.org/ws/2004/03/business-process/",
                                "From");
                        assignSrcFrom.setVariable(inputVar);
                        To assignDstTo =
                            (To)BPELUtilities.createObject(
                                "http://schemas.xmlsoap.org/ws/2004/03/business-process/",
                                "To");
                        assignDstTo.setVariable(localVariable);
                        Copy assignCopy =
                            (Copy)BPELUtilities.createObject(
                                "http://schemas.xmlsoap.org/ws/2004/03/business-process/",
                                "Copy");
                        assignCopy.setFrom(assignSrcFrom);
                        assignCopy.setTo(assignDstTo);
                        copies.add(assignCopy);
                    }
                    else
                    {
                        localVariableNameBuffer.append("InputForUndo");
                        // The undo activity does not declare an input variable: create a variable of the undo
                        // operation's input message, filled from the matching parts of the invoke's input and
                        // output variables.
                        BPELVariable inputVarInvoke = invoke.getInputVariable();
                        Assert.assertion(inputVarInvoke != null, "inputVarInvoke != null");

                        // The undo operation's input message decides both the type of the local
                        // variable and which parts get copied.
                        Operation undoOp = (Operation)extElemUndo.getOperation();
                        Assert.assertion(undoOp != null, "undoOp != null");

                        org.eclipse.wst.wsdl.Input undoInput2 = undoOp.getEInput();
                        Assert.assertion(undoInput2 != null, "undoInput != null");

                        Message undoMsg = undoInput2.getEMessage();
                        localVariable.setMessageType(undoMsg);

                        // A copy is generated only for part names that exist in both messages.
                        // Example: if the invoke input message has parts "id" and "amount" and the
                        // undo message has only "id", this creates one copy, for "id".
                        for (Iterator i = inputVarInvoke.getMessageType().getParts().keySet().iterator(); i.hasNext();)
                        {
                            String partName = (String)i.next();
                            if (undoMsg.getPart(partName) != null)
                            {
                                From assignSrcFrom =
                                    (From)BPELUtilities.createObject(
                                        "http://schemas.xmlsoap.org/ws/2004/03/business-process/",
                                        "From");

                                assignSrcFrom.setVariable(inputVarInvoke);

                                // The Part objects are new and carry only a name and a type
                                // definition; they mark which part of the variable the From and To
                                // refer to.
                                Part fromPart = (Part)BPELUtilities.createObject("http://schemas.xmlsoap.org/wsdl/","Part");
                                fromPart.setName(partName);
                                fromPart.setTypeDefinition(inputVarInvoke.getType());
                                assignSrcFrom.setPart(fromPart);
                                To assignDstTo =
                                    (To)BPELUtilities.createObject(
                                        "http://schemas.xmlsoap.org/ws/2004/03/business-process/",
                                        "To");

                                assignDstTo.setVariable(localVariable);
                                Part toPart = (Part)BPELUtilities.createObject("http://schemas.xmlsoap.org/wsdl/","Part");
                                toPart.setName(partName);
                                toPart.setTypeDefinition(localVariable.getType());
                                assignDstTo.setPart(toPart);
                                
                                Copy assignCopy =
                                    (Copy)BPELUtilities.createObject(
                                        "http://schemas.xmlsoap.org/ws/2004/03/business-process/",
                                        "Copy");
                                assignCopy.setFrom(assignSrcFrom);
                                assignCopy.setTo(assignDstTo);
                                copies.add(assignCopy);
                            }
                        }

                        // An invoke without an output variable contributes only its input parts.
                        BPELVariable invokeOutputVar = invoke.getOutputVariable();

                        if (invokeOutputVar != null)
                        {
                            // Output copies are appended after the input copies, so for a part
                            // name found in both the invoke's input and output messages, the
                            // assign writes the output value last.
                            for (Iterator i = invokeOutputVar.getMessageType().getParts().keySet().iterator(); i.hasNext();)
                            {
                                String partName = (String)i.next();
                                if (undoMsg.getPart(partName) != null)
                                {
                                    From assignSrcFrom =
                                        (From)BPELUtilities.createObject(
                                            "http://schemas.xmlsoap.org/ws/2004/03/business-process/",
                                            "From");
                                    assignSrcFrom.setVariable(invokeOutputVar);
                                    Part fromPart = (Part)BPELUtilities.createObject("http://schemas.xmlsoap.org/wsdl/","Part");
                                    fromPart.setName(partName);
                                    fromPart.setTypeDefinition(invokeOutputVar.getType());
                                    assignSrcFrom.setPart(fromPart);

                                    To assignDstTo =
                                        (To)BPELUtilities.createObject(
                                            "http://schemas.xmlsoap.org/ws/2004/03/business-process/",
                                            "To");

                                    assignDstTo.setVariable(localVariable);
                                    Part toPart = (Part)BPELUtilities.createObject("http://schemas.xmlsoap.org/wsdl/","Part");
                                    toPart.setName(partName);
                                    toPart.setTypeDefinition(localVariable.getType());
                                    assignDstTo.setPart(toPart);
                                    
                                    Copy assignCopy =
                                        (Copy)BPELUtilities.createObject(
                                            "http://schemas.xmlsoap.org/ws/2004/03/business-process/",
                                            "Copy");
                                    assignCopy.setFrom(assignSrcFrom);
                                    assignCopy.setTo(assignDstTo);
                                    copies.add(assignCopy);
                                }
                            }
                        }
                    }

                    // The name is set only now because each branch above built the name buffer in
                    // its own way; with no undo input variable it is "localInputForUndo".
                    localVariable.setName(localVariableNameBuffer.toString());

                    // The generated variable is not business relevant.
                    BusinessRelevant br2 =
                        (BusinessRelevant)BPELUtilities.createObject(
                            "http://www.ibm.com/xmlns/prod/websphere/business-process/6.0.0/",
                            "BusinessRelevant");
                    br2.setBusinessRelevant(Boolean.FALSE);
                    // The generated local variable always carries a not business relevant marker.
                    localVariable.addExtensibilityElement(br2);

                    // The variable is linked back to the generated id of the invoke.
                    localVariable.addExtensibilityElement(_transformer.getGeneratedId(invoke));

                    // The variable becomes local to the generated Scope, so both the assign in its
                    // Sequence and its compensation handler can reach it.
                    variableList.add(localVariable);

                    // create the compensation handler invoking the undo operation
                    CompensationHandler compensationHandler =
                        (CompensationHandler)BPELUtilities.createObject(
                            "http://schemas.xmlsoap.org/ws/2004/03/business-process/",
                            "CompensationHandler");
                    Invoke compensationInvoke =
                        (Invoke)BPELUtilities.createObject(
                            "http://schemas.xmlsoap.org/ws/2004/03/business-process/",
                            "Invoke");
                    // The compensation invoke reads its input from the saved local variable, not
                    // from the process variable, which may have changed by the time compensation
                    // runs.
                    compensationInvoke.setInputVariable(localVariable);
                    compensationInvoke.setPartnerLink((PartnerLink)extElemUndo.getPartnerLink());
                    compensationInvoke.setOperation((Operation)extElemUndo.getOperation());
                    // When the undo element names no port type, it is derived from the partner
                    // role of the undo partner link.
                    PortType portType = (PortType)extElemUndo.getPortType();
                    if (portType == null)
                    {
                        portType =
                            BPELUtilities.getPortTypeFromPartnerLinkPartnerRole(
                                (PartnerLink)extElemUndo.getPartnerLink());
                    }
                    compensationInvoke.setPortType(portType);

                    // copy over the business relevant.
                    if (extElemBr != null)
                    {
                        BusinessRelevant ebr =
                            (BusinessRelevant)BPELUtilities.createObject(
                                "http://www.ibm.com/xmlns/prod/websphere/business-process/6.0.0/",
                                "BusinessRelevant");
                        ebr.setBusinessRelevant(extElemBr);
                        compensationInvoke.addExtensibilityElement(ebr);
                    }

                    // The compensation handler holds only this one invoke, so compensating the
                    // Scope calls the undo operation once.
                    compensationHandler.setActivity(compensationInvoke);
                    generatedScope.setCompensationHandler(compensationHandler);
                }
                else
                {
                    // one local variable per undo input parameter; variables and parameter names by index
                    List localVariables = new ArrayList();
                    List parameterNames = new ArrayList();
                    // The undo parameter list is used only for reading here; the compensation
                    // invoke gets a new input element built from these lists.
                    for (int i = 0; i < undoInput.getParameter().size(); i++)
                    {
                        BPELVariable localVariable =
                            (BPELVariable)BPELUtilities.createObject(
                                "http://schemas.xmlsoap.org/ws/2004/03/business-process/",
                                "BPELVariable");
                        StringBuffer localVariableNameBuffer = new StringBuffer("local");
                        Parameter undoParameter = (Parameter)undoInput.getParameter().get(i);
                        // A parameter without a variable gets no copy and no entry in the Scope
                        // variables, but it still gets an entry in both lists at index i.
                        if (undoParameter.getVariable() != null)
                        {
                            EObject variableObject = undoParameter.getVariable();
                            // A parameter variable of any other model type stops the deployment
                            // with an assertion before the cast.
                            Assert.assertion(
                                variableObject instanceof BPELVariable,
                                "variableObject instanceof BPELVariable");
                            BPELVariable inputVar = (BPELVariable)variableObject;
                            localVariableNameBuffer.append(inputVar.getName());

                            // fall back to a fixed name if the derived one is too long
                            if (localVariableNameBuffer.length() > 254)
                            {
                                // The parameter index is part of the fixed name, so two parameters
                                // whose derived names are both too long still get different names.
                                // Example: parameter 2 becomes "localInputForUndo2".
                                localVariableNameBuffer = new StringBuffer("localInputForUndo" + i);
                            }

                            // The same order of declaration kinds as in the single variable case
                            // decides the local variable's type.
                            if (inputVar.getMessageType() != null)
                            {
                                localVariable.setMessageType(inputVar.getMessageType());
                            }
                            else if (inputVar.getType() != null)
                            {
                                localVariable.setType(inputVar.getType());
                            }
                            else if (inputVar.getXSDElement() != null)
                            {
                                localVariable.setXSDElement(inputVar.getXSDElement());
                            }
                            else
                            {
                                Assert.assertion(false, "invalid branch");
                            }

                            // Each parameter variable is copied whole into its own local variable
                            // by the generated Assign after the invoke.
                            From assignSrcFrom =
                                (From)BPELUtilities.createObject(
                                    "http://schemas.xmlsoap.org/ws/2004/03/business-process/",
                                    "From");
                            assignSrcFrom.setVariable(inputVar);
                            To assignDstTo =
                                (To)BPELUtilities.createObject(
                                    "http://schemas.xmlsoap.org/ws/2004/03/business-process/",
                                    "To");
                            assignDstTo.setVariable(localVariable);
                            Copy assignCopy =
                                (Copy)BPELUtilities.createObject(
                                    "http://schemas.xmlsoap.org/ws/2004/03/business-process/",
                                    "Copy");
                            assignCopy.setFrom(assignSrcFrom);
                            assignCopy.setTo(assignDstTo);
                            copies.add(assignCopy);

                            // Unlike the single variable case, the name is set inside the loop
                            // because each parameter has its own variable.
                            localVariable.setName(localVariableNameBuffer.toString());

                            // The generated variable is not business relevant.
                            BusinessRelevant br2 =
                                (BusinessRelevant)BPELUtilities.createObject(
                                    "http://www.ibm.com/xmlns/prod/websphere/business-process/6.0.0/",
                                    "BusinessRelevant");
                            br2.setBusinessRelevant(Boolean.FALSE);
                            localVariable.addExtensibilityElement(br2);

                            // The variable is linked back to the generated id of the invoke.
                            localVariable.addExtensibilityElement(_transformer.getGeneratedId(invoke));

                            variableList.add(localVariable);
                        }
                        localVariables.add(i, localVariable);
                        parameterNames.add(i, undoParameter.getName());
                    }

                    // create the compensation handler invoking the undo operation
                    CompensationHandler compensationHandler =
                        (CompensationHandler)BPELUtilities.createObject(
                            "http://schemas.xmlsoap.org/ws/2004/03/business-process/",
                            "CompensationHandler");
                    // This compensation invoke sets no input variable; its data is passed only
                    // through the parameter input element built below.
                    Invoke compensationInvoke =
                        (Invoke)BPELUtilities.createObject(
                            "http://schemas.xmlsoap.org/ws/2004/03/business-process/",
                            "Invoke");
                    compensationInvoke.setPartnerLink((PartnerLink)extElemUndo.getPartnerLink());
                    compensationInvoke.setOperation((Operation)extElemUndo.getOperation());
                    // Port type resolution works as in the single variable case, falling back to
                    // the partner role of the undo partner link.
                    PortType portType = (PortType)extElemUndo.getPortType();
                    if (portType == null)
                    {
                        portType =
                            BPELUtilities.getPortTypeFromPartnerLinkPartnerRole(
                                (PartnerLink)extElemUndo.getPartnerLink());
                    }
                    compensationInvoke.setPortType(portType);

                    // same genid as invoke.
                    compensationInvoke.addExtensibilityElement(_transformer.getGeneratedId(invoke));

                    // copy over the business relevant.
                    if (extElemBr != null)
                    {
                        BusinessRelevant ebr =
                            (BusinessRelevant)BPELUtilities.createObject(
                                "http://www.ibm.com/xmlns/prod/websphere/business-process/6.0.0/",
                                "BusinessRelevant");
                        ebr.setBusinessRelevant(extElemBr);
                        compensationInvoke.addExtensibilityElement(ebr);
                    }

                    // pass the local variables as input parameters of the undo invoke
                    com.ibm.wbit.bpelpp.Input newInput =
                        (com.ibm.wbit.bpelpp.Input)BPELUtilities.createObject(
                            "http://www.ibm.com/xmlns/prod/websphere/business-process/6.0.0/",
                            "input");
                    EList parameters = newInput.getParameter();

                    // Both lists have one entry per undo parameter, so index i pairs each
                    // parameter name with its local variable.
                    for (int i = 0; i < localVariables.size(); i++)
                    {
                        com.ibm.wbit.wpc.Parameter parameter =
                            (com.ibm.wbit.wpc.Parameter)BPELUtilities.createObject(
                                "http://www.ibm.com/xmlns/prod/websphere/business-process/6.0.0/",
                                "parameter");
                        parameter.setName((String)parameterNames.get(i));
                        parameter.setVariable((BPELVariable)localVariables.get(i));
                        parameters.add(parameter);
                    }
                    compensationInvoke.addExtensibilityElement(newInput);

                    compensationHandler.setActivity(compensationInvoke);
                    generatedScope.setCompensationHandler(compensationHandler);
                }

                // The scope gets a sequence holding the invoke followed by the generated assign;
                // the sequence has the same genid as the invoke.
                Sequence seq =
                    (Sequence)BPELUtilities.createObject(
                        "http://schemas.xmlsoap.org/ws/2004/03/business-process/",
                        "Sequence");
                // The Sequence carries the invoke's generated id, just as the Scope, the Assign
                // and the local variables do.
                seq.addExtensibilityElement(_transformer.getGeneratedId(invoke));

                // The list is read now and filled after the Scope has replaced the invoke in the
                // parent.
                EList activitiesinSeq = seq.getActivities();

                // the undo element is consumed by this transformation
                extensibilityElements.remove(extElemUndo);

                // The Sequence is attached before it is filled; the invoke and the Assign are
                // added to it further down.
                generatedScope.setActivity(seq);

                // Within the parent, replace the invoke with the new generated Scope

                EObject parent = oparent;

                // figure out what eStructuralFeature we need.
                EStructuralFeature fltAssignFeatureActivity =
                    BPELUtilities.getFeature(parent, "activity");
                // A parent holds its activity either in a single-valued 'activity' feature or in a
                // list feature 'activities'; exactly one of these is expected here.
                EStructuralFeature fltAssignFeatureActivities =
                    BPELUtilities.getFeature(parent, "activities");

                // The Scope must take the invoke's place before the invoke is added to the
                // Sequence, because the list case below looks up the invoke's index in the parent.
                if (fltAssignFeatureActivity != null)
                {
                    // For a single-valued parent feature, setting the Scope replaces the invoke in
                    // one step.
                    BPELUtilities.setFeatureValue(parent, fltAssignFeatureActivity, generatedScope);
                }
                else if (fltAssignFeatureActivities != null)
                {
                    EList activities = (EList)parent.eGet(fltAssignFeatureActivities);
                    // Example: for parent activities [a, invoke, b] the index is 1; after the
                    // removal and the insertion at 1 the list is [a, scope, b], so the order of
                    // siblings is kept.
                    int index = activities.indexOf(invoke);
                    activities.remove(index);
                    activities.add(index, generatedScope);
                }
                else
                {
                    // A parent with neither feature stops the deployment with an assertion.
                    Assert.assertion(false, "Invalid branch");
                }

                // put the invoke in the sequence.
                activitiesinSeq.add(invoke);
                // the variable copies
                Assign generatedAssign =
                    (Assign)BPELUtilities.createObject(
                        "http://schemas.xmlsoap.org/ws/2004/03/business-process/",
                        "Assign");
                // The Assign receives the copies in the order they were collected, input parts
                // before output parts in the message case.
                EList assignCopyList = generatedAssign.getCopy();
                // An empty copies list, as when no message part names match, still produces an
                // Assign with no copies.
                for (Iterator iterator = copies.iterator(); iterator.hasNext();)
                {
                    EObject eObject = (EObject)iterator.next();
                    assignCopyList.add(eObject);
                }

                // the generated assign is not business relevant
                BusinessRelevant br3 =
                    (BusinessRelevant)BPELUtilities.createObject(
                        "http://www.ibm.com/xmlns/prod/websphere/business-process/6.0.0/",
                        "BusinessRelevant");
                // The generated Assign always carries a not business relevant marker.
                br3.setBusinessRelevant(Boolean.FALSE);
                generatedAssign.addExtensibilityElement(br3);

                // Generated Assign, with same GenId as the invoke.
                generatedAssign.addExtensibilityElement(_transformer.getGeneratedId(invoke));
                // The Assign comes after the invoke in the Sequence, so it saves the data only
                // once the invoke has completed, which is when the output variable's parts hold
                // the invoke's result.
                activitiesinSeq.add(generatedAssign);
            }

            // Move a fault handler, or a compensation handler without undo element, of the invoke
            // to an enclosing scope, generating the scope if there is none yet.

            if ((invoke.getFaultHandler() != null)
                || ((invoke.getCompensationHandler() != null) && (extElemUndo == null)))
            {

                // When the undo branch already built a Scope, the handlers are placed on that
                // Scope and no second Scope is made.
                if (generatedScope == null)
                {
                    // create a Scope 

                    generatedScope =
                        (Scope)BPELUtilities.createObject(
                            "http://schemas.xmlsoap.org/ws/2004/03/business-process/",
                            "Scope");

                    // The same rule as for the undo Scope applies: exactly one initial extension
                    // element, the Generated annotation, which points to the unchanged copy.
                    EList generatedExtensibilityElements = generatedScope.getEExtensibilityElements();
                    Assert.assertion(
                        generatedExtensibilityElements.size() == 1,
                        "Generated Scope '" + generatedScope + "' not complete.");
                    ((Generated)generatedExtensibilityElements.get(0)).setActivity(invokeCopy);
                    // The new Scope again takes the invoke's name, its generated id and its links,
                    // since it takes the invoke's place in the parent.
                    generatedScope.setName(invoke.getName());

                    Id genAnnot = _transformer.getGeneratedId(invoke);
                    generatedScope.addExtensibilityElement(genAnnot);

                    // move over sources, targets 
                    Sources srcs = invoke.getSources();
                    BPELUtilities.setFeatureValue(
                        generatedScope,
                        BPELUtilities.getFeature(generatedScope, "sources"),
                        srcs);

                    Targets tgts = invoke.getTargets();
                    BPELUtilities.setFeatureValue(
                        generatedScope,
                        BPELUtilities.getFeature(generatedScope, "targets"),
                        tgts);

                    // Unlike the undo Scope, this Scope takes the invoke's own business relevance
                    // value, and only if the invoke had one.
                    if (extElemBr != null)
                    {
                        BusinessRelevant br =
                            (BusinessRelevant)BPELUtilities.createObject(
                                "http://www.ibm.com/xmlns/prod/websphere/business-process/6.0.0/",
                                "BusinessRelevant");
                        br.setBusinessRelevant(extElemBr);
                        generatedScope.addExtensibilityElement(br);
                    }

                    // The join condition and suppress join failure follow the incoming links to
                    // the Scope, as in the undo branch.
                    if (extElemCond != null)
                    {
                        generatedScope.addExtensibilityElement(extElemCond);
                    }

                    if (invoke.isSetSuppressJoinFailure())
                    {
                        generatedScope.setSuppressJoinFailure(invoke.getSuppressJoinFailure());
                    }

                    // The parent is read from the invoke here, because no Scope has been inserted
                    // yet in this case.
                    EObject parent =
                        invoke.eContainer();

                    // figure out what eStructuralFeature we need.
                    EStructuralFeature fltAssignFeatureActivity =
                        BPELUtilities.getFeature(parent, "activity");
                    EStructuralFeature fltAssignFeatureActivities =
                        BPELUtilities.getFeature(parent, "activities");

                    // A single-valued parent feature is set to the Scope directly; a list parent
                    // gets the Scope inserted at the invoke's position.
                    if (fltAssignFeatureActivity != null)
                    {
                        BPELUtilities.setFeatureValue(parent, fltAssignFeatureActivity, generatedScope);
                    }
                    else if (fltAssignFeatureActivities != null)
                    {
                        EList activities = (EList)parent.eGet(fltAssignFeatureActivities);
                        int index = activities.indexOf(invoke);
                        // The Scope is inserted at the invoke's index, in front of the invoke,
                        // which moves the invoke one position back in that list.
                        activities.add(index, generatedScope);
                    }
                    else
                    {
                        Assert.assertion(false, "Invalid branch");
                    }

                    // The invoke becomes the Scope's own activity, with no Sequence in between,
                    // since there is no generated Assign in this case.
                    generatedScope.setActivity(invoke);
                }
                // A fault handler moves to the Scope whether the Scope was created just now or by
                // the undo branch.
                if (invoke.getFaultHandler() != null)
                {
                    generatedScope.setFaultHandlers(invoke.getFaultHandler());
                }
                // This is reached for a compensation handler in two cases: the invoke has no undo
                // element, or the invoke also has a fault handler.
                if (invoke.getCompensationHandler() != null)
                {
                    generatedScope.setCompensationHandler(invoke.getCompensationHandler());
                }
            }

        }
        finally
        {
            // Matches the trace entry written at the start of transform.
            if (TraceLog.isTracing)
            {
                TraceLog.exit();
            }
        }

    }
}
