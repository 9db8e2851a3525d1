package com.ibm.bpe.validation;

import com.ibm.bpe.util.BPELUtilities;
import com.ibm.bpe.util.TraceLog;
import com.ibm.wbit.bpel.BPELVariable;
import com.ibm.wbit.bpel.Catch;
import com.ibm.wbit.bpel.Correlation;
import com.ibm.wbit.bpel.CorrelationPattern;
import com.ibm.wbit.bpel.CorrelationSet;
import com.ibm.wbit.bpel.Correlations;
import com.ibm.wbit.bpel.FromParts;
import com.ibm.wbit.bpel.Invoke;
import com.ibm.wbit.bpel.PartnerLink;
import com.ibm.wbit.bpel.ToParts;
import com.ibm.wbit.bpel.Variable;
import com.ibm.wbit.bpel.proxy.BPELVariableProxy;
import com.ibm.wbit.bpel.proxy.CorrelationSetProxy;
import com.ibm.wbit.bpel.proxy.MessageProxy;
import com.ibm.wbit.bpel.proxy.OperationProxy;
import com.ibm.wbit.bpel.proxy.PartnerLinkProxy;
import com.ibm.wbit.bpel.proxy.PortTypeProxy;
import com.ibm.wbit.bpel.proxy.XSDTypeDefinitionProxy;
import com.ibm.wbit.bpelpp.AdminTask;
import com.ibm.wbit.bpelpp.Expiration;
import com.ibm.wbit.bpelpp.FaultType;
import com.ibm.wbit.bpelpp.Output;
import com.ibm.wbit.bpelpp.Parameter;
import com.ibm.wbit.bpelpp.Undo;
import com.ibm.wbit.bpelpp.util.TTaskProxy;
import com.ibm.wbit.tel.TTask;
import com.ibm.wbit.tel.TTaskKinds;
import com.ibm.wbit.wpc.Input;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.wsdl.Fault;
import javax.wsdl.Message;
import javax.xml.namespace.QName;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.wst.wsdl.Operation;
import org.eclipse.wst.wsdl.PortType;
import org.eclipse.wst.wsdl.internal.impl.OperationImpl;
import org.eclipse.xsd.XSDElementDeclaration;
import org.eclipse.xsd.XSDTypeDefinition;

/**
 * Validates every invoke activity held by the factory. The validation kind decides whether the
 * extension rules or the pure BPEL 2.0 rules apply. Every finding is reported through the factory
 * as a problem, and nothing is thrown.
 */
public final class InvokeValidationTask
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2004, 2008.\n\n"; //$NON-NLS-1$

  private BPELValidationProblemFactory _vpFactory;

  private int _kind;

  /**
   * 
   * @param vpFactory
   *          validation problem factory
   * @param kind
   *          validation kind
   */
  private InvokeValidationTask(BPELValidationProblemFactory vpFactory, int kind)
  {
    this._vpFactory = vpFactory;
    this._kind = kind;
  }

  /**
   * Validates the invoke checking
   * correlation: pattern and set (if defined)
   * from and to parts (if defined)
   * catch handlers (if defined)
   * names: variable, partnerlink, port type and operation (if defined)
   * compatibility of variables and parts with the WSDL operation
   * expiration elements are only allowed if there is a Timeout catch at this scope
   * if there is an undo extension, a compensationhandler is not allowed (except in microflows), in addition there can be defined only a compensation variable or the input element, but not both.
   * if there is an administration task extension, the task must exist and must be an administration task.
   * 
   * @param vpFactory
   *          validation problem factory
   * @param kind
   *          validation kind
   * 
   */
  public static void validateBPEL(BPELValidationProblemFactory vpFactory, int kind)
  {
    // Trace entry and exit are paired in finally, so the exit is recorded even when validation
    // throws.
    try
    {
      if (TraceLog.isTracing)
      {
        TraceLog.entry(new Integer(kind));
      }

      InvokeValidationTask task = new InvokeValidationTask(vpFactory, kind);
      task.validate();
    }
    finally
    {
      if (TraceLog.isTracing)
      {
        TraceLog.exit();
      }
    }

  }

  /**
   * validate invoke
   */
  private void validate()
  {
    // based on the kind we call a method which validates:
    // syntax, semantic and extensions
    if (_kind == 0)
    {
      // Kind 0 runs the extension syntax checks first and then the extension semantics, because
      // the semantic checks assume the syntax is valid. Kind 1 skips the syntax checks. Kind 2
      // uses the pure BPEL rules only. Any other kind does nothing.
      for (int i = 0; i < _vpFactory.getAllInvokeActivities().size(); i++)
      {
        Invoke invoke = (Invoke) _vpFactory.getAllInvokeActivities().get(i);

        validateExecutableBPELExtensionsSyntactical(invoke);
        // semantic check has to be called after syntactical checks,
        // because in semantic check we assume, that syntax is OK
        validateExecutableBPELExtensionsSemantical(invoke, true, true);
                
        // check each catch handler
        validateHandlers(invoke, _kind);
      }
    }
    else if (_kind == 1)
    {
      for (int i = 0; i < _vpFactory.getAllInvokeActivities().size(); i++)
      {
        Invoke invoke = (Invoke) _vpFactory.getAllInvokeActivities().get(i);
        
        validateExecutableBPELExtensionsSemantical(invoke, true, true);

        // check each catch handler
        validateHandlers(invoke, _kind);
        
      }
    }
    else if (_kind == 2)
    {
      for (int i = 0; i < _vpFactory.getAllInvokeActivities().size(); i++)
      {
        Invoke invoke = (Invoke) _vpFactory.getAllInvokeActivities().get(i);

        validateExecutableBPELPureSyntactical(invoke);
        // semantic check has to be called after syntactical checks,
        // because in semantic check we assume, that syntax is OK
        validateExecutableBPELPureSemantical(invoke, true, true);
        
        // check each catch handler
        validateHandlers(invoke, _kind);
      }
    }
  }

  /**
   * validates catch handlers
   * 
   * This method looks at all catch blocks inside the fault handler of the invoke and validates
   * each of them according to the validation kind.
   * 
   * @param invoke
   *          invoke
   * @param kind
   *          validation kind
   */
  private void validateHandlers(Invoke invoke, int kind)
  {
    // fault handler and catch block must be there;
    if ((null != invoke.getFaultHandler())
       &&
       (null != invoke.getFaultHandler().getCatch())
       &&
       (invoke.getFaultHandler().getCatch().size() > 0))
    {

      EList catchs = invoke.getFaultHandler().getCatch();

      Catch firstCatch = null;
      for (int i = 0; i < catchs.size(); i++)
      {
        Catch catch1 = (Catch) catchs.get(i);

        // Kinds 0 and 1 both use the extension catch rules. The catch index is passed 1-based for
        // the messages.
        if (kind == 0)
        {
          validateExecutableBPELExtensionsCatchSemantical(invoke,
              catch1,
              i + 1);
        }
        else if (kind == 1)
        {
          validateExecutableBPELExtensionsCatchSemantical(invoke,
              catch1,
              i + 1);
        }
        else if (kind == 2)
        {
          validateExecutableBPELPureCatchSemantical(invoke, catch1, i + 1);
        }
      }
    }
  }

  /**
   * validate syntactical correct execuable bpel extensions
   * 
   * This method looks at all extensions on the invoke activity and checks them
   * 
   * 
   * 
   * @param invoke
   *          invoke
   */
  private void validateExecutableBPELExtensionsSyntactical(Invoke invoke)
  {
    // we extended the standard with more extensions. Then we have to check
    // the more stuff.
    validateExecutableBPELPureSyntactical(invoke);

    // <expiration timeout="5"/>
    // <undo>...</undo>

    EList eExtensibilityElements = invoke.getEExtensibilityElements();
    // Syntax checks for the extensions only test that the required attributes are present.
    // Resolution and type checks are left to the semantic pass.
    for (int i = 0; i < eExtensibilityElements.size(); i++)
    {

      if (eExtensibilityElements.get(i) instanceof com.ibm.wbit.bpelpp.Expiration)
      {
        Expiration expiration = (Expiration) eExtensibilityElements.get(i);

        if ((null != expiration.getTimeout())
             &&
             (expiration.getTimeout().getDuration() == null))
        {

          String invokeName = ((null != invoke.getName()) ? invoke.getName() : ""); //$NON-NLS-1$

          _vpFactory.createProblem("Validation.BPEL2ExpirationTimeoutDurationNotSet", //$NON-NLS-1$
              new Object[]
              { invokeName },
              expiration.getTimeout(),
              "duration",
              invokeName);
        }
      }
      else if (eExtensibilityElements.get(i) instanceof com.ibm.wbit.bpelpp.Undo)
      {
        Undo undo = (Undo) eExtensibilityElements.get(i);

        // A missing undo operation is reported against the portType attribute.
        if (undo.getPartnerLink() == null){    
          String invokeName = ((null != invoke.getName()) ? invoke.getName() : ""); //$NON-NLS-1$
          _vpFactory.createProblem("Validation.BPEL2InvokeUndoPartnerLinkNotSet", //$NON-NLS-1$
              new Object[] {invokeName },
              undo,
              "partnerLink",//$NON-NLS-1$
              invokeName);
        }
                
        if (undo.getOperation() == null){   
          String invokeName = ((null != invoke.getName()) ? invoke.getName() : ""); //$NON-NLS-1$
          _vpFactory.createProblem("Validation.BPEL2InvokeUndoOperationNotSet", //$NON-NLS-1$
              new Object[] {invokeName },
              undo,
              "portType",//$NON-NLS-1$
              invokeName);
        }
        
        if ((null != undo.getInput())&&(null != undo.getInput().getParameter())){
          Input input = undo.getInput();

          for (int j = 0; j < input.getParameter().size(); j++)
          {
            Parameter parameter = (Parameter) input.getParameter().get(j);

            if (parameter.getVariable() == null)
            {
              String invokeName = ((null != invoke.getName()) ? invoke.getName() : ""); //$NON-NLS-1$

              _vpFactory.createProblem("Validation.BPEL2UndoParameterVariableNotSet", //$NON-NLS-1$
                  new Object[]
                  { invokeName,
                      Integer.toString(j + 1),
                      (null != parameter.getName()) ? parameter.getName() : ""  },
                  parameter,
                  "variable",
                  invokeName);
            }
          }
        }
      }
      else if (eExtensibilityElements.get(i) instanceof Input)
      {
        Input input = (Input) eExtensibilityElements.get(i);

        if (input.getParameter() != null)
        {
          for (int j = 0; j < input.getParameter().size(); j++)
          {
            Parameter parameter = (Parameter) input.getParameter().get(j);

            if (parameter.getVariable() == null)
            {
              String invokeName = ((null != invoke.getName()) ? invoke.getName() : ""); //$NON-NLS-1$

              _vpFactory.createProblem("Validation.BPEL2ParameterVariableNotSet", //$NON-NLS-1$
                  new Object[]
                  { invokeName,
                      Integer.toString(j + 1),
                      (null != parameter.getName()) ? parameter.getName() : ""  },
                  parameter,
                  "variable",
                  invokeName);
            }
          }
        }
      }
      else if (eExtensibilityElements.get(i) instanceof com.ibm.wbit.bpelpp.Output)
      {
        Output output = (Output) eExtensibilityElements.get(i);

        if (output.getParameter() != null)
        {
          for (int j = 0; j < output.getParameter().size(); j++)
          {
            Parameter parameter = (Parameter) output.getParameter().get(j);

            if (parameter.getVariable() == null)
            {
              String invokeName = ((null != invoke.getName()) ? invoke.getName() : ""); //$NON-NLS-1$

              _vpFactory.createProblem("Validation.BPEL2ParameterVariableNotSet", //$NON-NLS-1$
                  new Object[]
                  { invokeName,
                      Integer.toString(j + 1),
                      (null != parameter.getName()) ? parameter.getName() : ""  },
                  parameter,
                  "variable",
                  invokeName);
            }
          }
        }
      }
      else if (eExtensibilityElements.get(i) instanceof AdminTask)
      {
        AdminTask taskExtension = (AdminTask) eExtensibilityElements.get(i);
        if (taskExtension.getName() == null)
        {
          String invokeName = ((null != invoke.getName()) ? invoke.getName() : ""); //$NON-NLS-1$

          _vpFactory.createProblem("Validation.BPEL2ActivityAdminTaskNameNotSet", //$NON-NLS-1$
              new Object[]
              {invokeName},
              taskExtension,
              "name",
              invokeName);
        }
      }
    }
  }

  /**
   * validate semantical correct executable bpel extensions
   * 
   * This method looks at all extensions on the invoke activity and checks all extensions
   * 
   * @param invoke
   *          invoke
   * @param checkInput
   *          if true we have to check input
   * @param checkOutput
   *          if true we have to check output
   */
  private void validateExecutableBPELExtensionsSemantical(Invoke invoke,
      boolean checkInput,
      boolean checkOutput)
  {    

    // The pure BPEL checks only look at the input and output variables.
    // If inline parameters are defined, these checks are skipped and the
    // parameters are checked here instead.

    // get input and output parameters
    Input parameterInput = BPELValidationUtils.getInput(invoke);
    Output parameterOutput = BPELValidationUtils.getOutput(invoke);
    
    boolean checkPureInput = checkInput;
    boolean checkPureOutput = checkOutput;

    // if there is an input, the pure input check is skipped
    if ((checkInput == false) || (parameterInput != null))
      checkPureInput = false;

    // if there is an output, the pure output check is skipped
    if ((checkOutput == false) 
        || (parameterOutput != null))
      checkPureOutput = false;
    
    // call that method
    validateExecutableBPELPureSemantical(invoke, checkPureInput, checkPureOutput);
    
    String invokeName = ((null != invoke.getName()) ? invoke.getName() : ""); //$NON-NLS-1$

    Variable inputVariable = invoke.getInputVariable();
    Variable outputVariable = invoke.getOutputVariable();
    
    // This uses the original checkInput rather than checkPureInput. That way, a variable and
    // parameters defined together are reported here even though the pure check was turned off.
    if (checkInput == true && parameterInput != null)
    {    
      // input/output variables can only be used if there are no parameters used
      if (inputVariable != null )
      {
        _vpFactory.createProblem("Validation.BPEL2InvokeVariableAndInput", //$NON-NLS-1$
            new Object[]
            { invokeName,
                (null != inputVariable.getName()) ? inputVariable.getName() : ""   },
            invoke,
            null,
            invokeName);
      }
      else {
        if (parameterInput.getParameter() != null){
          Operation operation = invoke.getOperation();
          if (operation != null) {
            if (operation.getEInput() != null){
              // The input parameter list is only compared against a message that is set and
              // resolved. An undefined message has already been reported by the pure semantic
              // check.
              if ((operation.getEInput().getMessage() != null)&&(!operation.getEInput().getMessage().isUndefined())){
              // we have to check for min, max
              BPELValidationUtils.checkParameterList(parameterInput.getParameter(),
                  _vpFactory,
                  invoke,
                  operation.getEInput().getMessage(),
                  1);
              }
            }
          }
        }
      }
    }
    
    if (checkOutput == true && parameterOutput != null)
    {
      Operation operation = invoke.getOperation();
            
      // input/output variables can only be used if there are no parameters used
      if (outputVariable != null)
      {
        _vpFactory.createProblem("Validation.BPEL2InvokeVariableAndOutput", //$NON-NLS-1$
                new Object[]
                { invokeName,
                    (null != outputVariable.getName()) ? outputVariable.getName() : ""   },
                invoke,
                null,
                invokeName);
      }
      
      // check that inline output meta data is only used, if wsdl
      // output is defined
      
      if ((operation instanceof OperationImpl)
           &&
           !(operation instanceof OperationProxy))
      {
        if (operation.getEOutput() == null)
        {
          _vpFactory.createProblem("Validation.BPEL2OutputElementMustNotBeSet", //$NON-NLS-1$
              new Object[]
              { invokeName, (null != operation.getName())? operation.getName() : "" },//$NON-NLS-1$
              invoke,
              null,
              invokeName);
        }
        else
        {
          // Passing 0 here and 1 for the input tells checkParameterList which side of the
          // operation the list belongs to.
          if( parameterOutput.getParameter() != null && operation.getEOutput()!= null && operation.getEOutput().getMessage() != null
              && !operation.getEOutput().getMessage().isUndefined() )
            BPELValidationUtils.checkParameterList(parameterOutput.getParameter(),
                _vpFactory,
                invoke,
                operation.getEOutput().getMessage(),
                0);
        }
      }
    }
    EList eExtensibilityElements = invoke.getEExtensibilityElements();
    for (int i = 0; i < eExtensibilityElements.size(); i++)
    {

      if (eExtensibilityElements.get(i) instanceof com.ibm.wbit.bpelpp.Expiration)
      {
        // expiration elements are only allowed if there is a Timeout catch
        // at this scope
        if (BPELValidationUtils.hasTimeoutFaultHandler(invoke) == false)
          _vpFactory.createProblem("Validation.BPEL2ActivityWithExpiration", //$NON-NLS-1$ 
                  new Object[]
                  { invokeName },
                  invoke,
                  null,
                  invokeName);

        Expiration expiration = (Expiration) eExtensibilityElements.get(i);

        // getForExpression,as well as untilExpression, as well as timeout must
        // be set, but only once of them, not more
        if ((expiration.getForExpression() == null)
            && (expiration.getUntilExpression() == null)
            && (expiration.getTimeout() == null))
          _vpFactory.createProblem("Validation.BPEL2ActivityEmptyExpiration", //$NON-NLS-1$
              new Object[]
              { invokeName },
              expiration,
              null,
              invokeName);
        else if ((expiration.getForExpression() != null)
             && (expiration.getUntilExpression() == null)
             && (expiration.getTimeout() == null))
        {

          String expressionLanguage = expiration.getForExpression()
              .getExpressionLanguage();
          // take over expression language from the process
          if (expressionLanguage == null)
          {
            expressionLanguage = _vpFactory.getProcess()
                .getExpressionLanguage();
          }

          if (BPELValidationUtils.checkExpressionAndQueryXPathLanguage(
              expressionLanguage,
              _vpFactory,
              invokeName,
              expiration.getForExpression()))
            _vpFactory.getXPathValidation()
                .checkActivityExpirationExpression(expiration.getForExpression(),
                    invokeName);
          else if ( !"http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/java/6.0.0/".equals( expressionLanguage)) //$NON-NLS-1$
            _vpFactory.createProblem("Validation.BPEL2ActivityWrongExprLang", //$NON-NLS-1$
                new Object[]
                { expressionLanguage,
                    "urn:oasis:names:tc:wsbpel:2.0:sublang:xpath1.0', 'http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/java/6.0.0/", //$NON-NLS-1$
                    invokeName }, 
                expiration.getForExpression(),
                "expressionLanguage", //$NON-NLS-1$
                invokeName);
        }
        else if ((expiration.getForExpression() == null)
            && (expiration.getUntilExpression() != null)
            && (expiration.getTimeout() == null))
        {

          String expressionLanguage = expiration.getUntilExpression()
              .getExpressionLanguage();
          // take over expression language from the process
          if (expressionLanguage == null)
            expressionLanguage = _vpFactory.getProcess()
                .getExpressionLanguage();

          if (BPELValidationUtils.checkExpressionAndQueryXPathLanguage(
              expressionLanguage,
              _vpFactory,
              invokeName,
              expiration.getUntilExpression()))
            _vpFactory.getXPathValidation()
                .checkActivityExpirationExpression(expiration.getUntilExpression(),
                    invokeName);
          else if ( !"http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/java/6.0.0/".equals( expressionLanguage) ) //$NON-NLS-1$
            _vpFactory.createProblem("Validation.BPEL2ActivityWrongExprLang", //$NON-NLS-1$
                new Object[]
                { expressionLanguage,
                    "urn:oasis:names:tc:wsbpel:2.0:sublang:xpath1.0', 'http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/java/6.0.0/", //$NON-NLS-1$
                    invokeName }, 
                expiration.getUntilExpression(),
                "expressionLanguage", //$NON-NLS-1$
                invokeName);
        }
      }
      else if (eExtensibilityElements.get(i) instanceof com.ibm.wbit.bpelpp.Undo)
      {
        // An invoke may not have both an undo and a compensation handler. Microflows are exempt.
        if ((invoke.getCompensationHandler() != null)&&(_vpFactory.getIsMicroflow()==false))
          _vpFactory.createProblem("Validation.BPEL2InvokeWithCHAndUndo", //$NON-NLS-1$ 
              new Object[]
            { invokeName },
            invoke,
            null,
            invokeName);

        Undo undo = (Undo) eExtensibilityElements.get(i);

        EObject partnerLink = (EObject) undo.getPartnerLink();
        EObject portType = (EObject) undo.getPortType();
        EObject operation = (EObject) undo.getOperation();
        Operation operation1 = null;
        EObject inputVariable1 = (EObject) undo.getInputVariable();
        Input parameterInput1 = undo.getInput();

        // if <undo> has a partnerLink, we have to check, that this name is
        // known as partnerlink
        if (partnerLink != null)
        {
          // if name is null, we pass an empty string
          String undoPartnerLinkName = ((PartnerLink) partnerLink).getName();
          undoPartnerLinkName = undoPartnerLinkName  != null ? undoPartnerLinkName   : "";  //$NON-NLS-1$

          // Each undo reference is checked separately. A proxy means the name could not be
          // resolved. A resolved partner link must also have a partner role, because undo calls
          // the partner.
          if (partnerLink.eIsProxy())
          {
            _vpFactory.createProblem("Validation.BPEL2UndoPartnerLinkNotFound", //$NON-NLS-1$
                new Object[]
                { undoPartnerLinkName, invokeName },
                undo,
                "partnerLink", //$NON-NLS-1$
                invokeName);
          }
          else
          {
            PartnerLink pl = (PartnerLink) partnerLink;
            if (null == pl.getPartnerRole())
            {
              _vpFactory.createProblem("Validation.BPEL2UndoPartnerLinkWithoutPartnerRole", //$NON-NLS-1$
                  new Object[]
                  { undoPartnerLinkName,
                      invokeName },
                  undo,
                  "partnerLink", //$NON-NLS-1$
                  invokeName);
            }
          }

          // if we have  the portType defined and it is not a proxy, we can
          // check its really equal to the portType on the partnerRole
          if (portType != null)
          {

            // a proxy portType could not be resolved
            if (portType.eIsProxy())
            {
              String undoPortTypeName = ""; //$NON-NLS-1$
              if ((((PortType) portType).getQName()) != null)
              {
                undoPortTypeName = ((PortType) portType).getQName()
                    .getLocalPart();
              }
              // if name is null, we pass an empty string
              undoPortTypeName = undoPortTypeName != null ? undoPortTypeName   : "";  //$NON-NLS-1$
              _vpFactory.createProblem("Validation.BPEL2UndoPortTypeNotFound", //$NON-NLS-1$
                  new Object[]
                  { undoPortTypeName, invokeName },
                  undo,
                  "portType", //$NON-NLS-1$
                  invokeName);
            }
            else
            {
              // The port type given on undo has to match the port type of the partner role. When
              // the role has no port type, nothing is compared.
              PortType rolePortType = BPELValidationUtils.getPortTypeOnRole(((PartnerLink) partnerLink).getPartnerRole());
              if (null != rolePortType)
              {
                PortType pType1 = (PortType) portType;
                // check if portType refer to same entity
                if (!pType1.getQName().equals(rolePortType.getQName()))
                {

                  String tempName = ""; //$NON-NLS-1$
                  // if name is null, we pass an empty string
                  if (((PartnerLink) partnerLink).getPartnerLinkType().getName() != null)
                    tempName = ((PartnerLink) partnerLink).getPartnerLinkType()
                        .getName();

                  _vpFactory.createProblem("Validation.BPEL2UndoPortTypeNotEqual", //$NON-NLS-1$
                      new Object[]
                      { invokeName,
                          (null != ((PartnerLink) partnerLink).getPartnerRole().getName()) ? ((PartnerLink) partnerLink).getPartnerRole().getName() : "",   
                          undoPartnerLinkName,
                          tempName   },
                      undo,
                      "portType", //$NON-NLS-1$
                      invokeName);
                }
              }
            }
          } // check also further on if undo has a operation defined
          // The operation is only checked when the port type is missing or resolved. An unresolved
          // port type has already been reported, and its operations cannot be looked up.
          if ((portType == null || !portType.eIsProxy())
              && (operation != null))
          {

            // a proxy operation could not be resolved
            if (operation.eIsProxy())
            {
              String undoOperationName = ((Operation) operation).getName();
              // if name is null, we pass an empty string
              undoOperationName = undoOperationName  != null ? undoOperationName   : "";//$NON-NLS-1$
              _vpFactory.createProblem("Validation.BPEL2UndoOperationNotFound", //$NON-NLS-1$
                  new Object[]
                  { undoOperationName, invokeName },
                  undo,
                  "operation", //$NON-NLS-1$
                  invokeName);
            }
            else
            {
              // operation1 is set only when the undo operation is resolved. The parameter checks
              // further down rely on it being non-null, so they are skipped for an unresolved
              // operation.
              operation1 = (Operation) operation;

              // if name is null, we pass an empty string
              String undoOperationName = (null != operation1
                  && null != operation1.getName()) ? operation1.getName()
                  : ""; //$NON-NLS-1$

              // operation must have an input element
              if (operation1.getEInput() == null)
              {
                _vpFactory.createProblem("Validation.BPEL2UndoNoInputAtOperation", //$NON-NLS-1$
                    new Object[]
                    { undoOperationName, invokeName },
                    undo,
                    "operation", //$NON-NLS-1$
                    invokeName);
              }
              // operation input must have a message defined
              else if (operation1.getEInput().getMessage() == null)
              {
                _vpFactory.createProblem("Validation.BPEL2UndoNotSetOperationMessage", //$NON-NLS-1$ 
                    new Object[]
                    { undoOperationName, invokeName },
                    undo,
                    "operation", //$NON-NLS-1$
                    invokeName);
              }
              else
              {
                // message can be defined, but not really resolved
                if (operation1.getEInput().getMessage().isUndefined())
                {
                  // message must have a name defined
                  if (operation1.getEInput().getMessage().getQName() == null)
                  {
                    _vpFactory.createProblem("Validation.BPEL2UndoNotSetOperationMessage", //$NON-NLS-1$ 
                        new Object[]
                        { undoOperationName, invokeName },
                        undo,
                        "operation", //$NON-NLS-1$
                        invokeName);
                  }
                  else
                  {
                    // message seems undefined
                    String undoOperationUndOpMessageName = ""; //$NON-NLS-1$
                    if (operation1.getEInput()
                            .getMessage()
                            .getQName()
                            .getLocalPart() != null)
                    {
                      undoOperationUndOpMessageName = operation1.getEInput()
                              .getMessage()
                              .getQName()
                              .getLocalPart();
                    }

                    _vpFactory.createProblem("Validation.BPEL2UndoUndefinedOperationMessage", //$NON-NLS-1$
                        new Object[]
                        { undoOperationUndOpMessageName,
                            undoOperationName,
                            invokeName },
                        undo,
                        "operation", //$NON-NLS-1$
                        invokeName);
                  }
                }
                // on undo inputvariable must be compatible to inputvariable
                // definitions of operation. So at least its the same type.

                else if (inputVariable1 != null
                    && inputVariable1.eIsProxy() == false
                    && inputVariable1 instanceof BPELVariable)
                {

                  BPELVariable bpelVar = ((BPELVariable) inputVariable1);

                  // An undo input variable has to use the same message type as the operation
                  // input. Variables whose message type is a proxy or missing are left out of this
                  // comparison.
                  if ((bpelVar.getMessageType()) != null 
                      && !(bpelVar.getMessageType() instanceof MessageProxy)
                      && !bpelVar.getMessageType().getQName().equals(operation1.getEInput().getMessage().getQName()))
                  {

                    _vpFactory.createProblem("Validation.BPEL2UndoInputMessageTypeNotEqual", //$NON-NLS-1$
                        new Object[]
                        { (null != bpelVar.getName()) ? bpelVar.getName() : "" , //$NON-NLS-1$
                            undoOperationName,
                            invokeName  },
                        undo,
                        "inputVariable", //$NON-NLS-1$
                        invokeName);
                  }
                }
              }
            }
          }
        }
        // When the invoke passes its input as parameters and the undo has neither a variable nor
        // parameters, the undo has no way to get its input.
        if ((inputVariable1 == null)
            && (inputVariable == null)
            && (parameterInput != null)
            && (parameterInput1 == null))
        {
          _vpFactory.createProblem("Validation.BPEL2InvWiParamUndoWiOuVar", //$NON-NLS-1$
              new Object[]
              { invokeName },
              invoke,
              null,
              invokeName);
        }
        // Undo input takes either a variable or parameters, never both. When the variable is
        // proxied, it is reported as not found. When it is resolved, it must be message-typed,
        // because an element-typed or type-typed variable cannot stand in for the whole message.
        if (inputVariable1 != null)
        {
          if (parameterInput1 != null)
          {
            String undoInputVariableName = "";//$NON-NLS-1$
            if (((Variable) inputVariable1).getName() != null)

              // if name is null, we pass an empty string
              undoInputVariableName = ((Variable) inputVariable1).getName();
            undoInputVariableName = undoInputVariableName  != null ? undoInputVariableName   : "";//$NON-NLS-1$

            _vpFactory.createProblem("Validation.BPEL2InvokeUndoVariableAndInput", //$NON-NLS-1$
                new Object[]
                { invokeName, undoInputVariableName },
                undo,
                "inputVariable", //$NON-NLS-1$
                invokeName);
          }
          else
          {
            if (inputVariable1.eIsProxy())
            {
              String undoInputVariableName = ((Variable) inputVariable1)
                  .getName();
              // if name is null, we pass an empty string
              undoInputVariableName = undoInputVariableName  != null ? undoInputVariableName   : "";//$NON-NLS-1$
              _vpFactory.createProblem("Validation.BPEL2UndoVariableNotFound", //$NON-NLS-1$
                  new Object[]
                  { undoInputVariableName, invokeName},
                  undo,
                  "inputVariable", //$NON-NLS-1$
                  invokeName);
            }
            else
            {
              if (inputVariable1 instanceof BPELVariable)
              {
                BPELVariable bpelVar = ((BPELVariable) inputVariable1);
                if ((bpelVar.getMessageType()) == null
                    && ((bpelVar.getType()) != null || (bpelVar.getXSDElement()) != null))
                {
                  _vpFactory.createProblem("Validation.BPEL2UndoMessageTypedVariableMustBeUsed", //$NON-NLS-1$
                      new Object[]
                        { invokeName,  (null != bpelVar.getName()) ? bpelVar.getName() : "" },
                      invoke,
                      "inputVariable", //$NON-NLS-1$
                      invokeName);
                }
              }
            }
          }
        }
        else
        {
          // we should check all parameters on correctness
          if (parameterInput1 != null )
          {
            // Undo parameters are only checked against a resolved operation whose input message is
            // defined. Without one, nothing can be mapped.
            if (parameterInput1.getParameter() != null){
              if ((operation1 != null) && (operation1.getEInput() != null))
              {
                if (( operation1.getEInput().getMessage() != null) && !operation1.getEInput().getMessage().isUndefined()){          

                  Message message = operation1.getEInput().getMessage();
                  Set varSet = new HashSet();
                  Set elementSet = new HashSet();

                  ParameterMap parameterMap = BPELValidationUtils.getExpectedParameterMap(message, operation1);

                  // A null parameter map means this message cannot be expressed as a parameter
                  // list at all. The undo input parameters are then rejected as a whole, and none
                  // of them is checked individually.
                  if (parameterMap == null)
                  {
                    String messageName = ""; //$NON-NLS-1$
                    // we should not allow parameter style
                    if (message.getQName() != null
                        && message.getQName().getLocalPart() != null)
                      messageName = message.getQName().getLocalPart();

                    _vpFactory.createProblem("Validation.BPEL2UndoParamExtCantBeUsed", //$NON-NLS-1$
                        new Object[]
                           { messageName, invokeName },                         
                        undo,
                        null,
                        invokeName);
                  }
                  else
                  {
                    // Only the first parameter decides the mapping mode. If its name is a key in
                    // the element map, every parameter is matched as an element. Otherwise every
                    // parameter is matched as a message part. A list that mixes both kinds
                    // therefore reports the parameters of the other kind as unmapped.
                    boolean elementMapping = false;
                    // find out if element or part mapping is used
                    for (int i1=0; i1 < parameterInput1.getParameter().size(); i1++)
                    {
                      Parameter p = (Parameter) parameterInput1.getParameter().get(i1);

                      // only the first parameter decides on the mapping mode
                      if (i1 == 0)
                      {
                        // check if parameter map contains key
                        if (parameterMap.elementMapContainsKey(p.getName()))
                          elementMapping = true;
                      }
                    }

                    // correct the mode of parameterMap
                    parameterMap.setElementMapping(elementMapping);
                    
                    for (int i1=0; i1 < parameterInput1.getParameter().size(); i1++)
                    {
                      Parameter p = (Parameter) parameterInput1.getParameter().get(i1);
                      Object mappingObject = null;

                      // we need a name of the parameter
                      if (p.getName() != null)
                      {
                        // check if parameter has mapping
                        mappingObject = parameterMap.get(p.getName());
                        if (mappingObject == null)
                          _vpFactory.createProblem("Validation.BPEL2UndoParamNotMapped", //$NON-NLS-1$
                              new Object[]
                                 { p.getName(),
                                   invokeName,
                                   Integer.toString(i1 + 1)},
                              p,
                              null,
                              invokeName);
                        else
                          elementSet.add(p.getName());
                      }

                      // we need to variable on the input variable parameter
                      if (p.getVariable() != null)
                      {
                        if (p.getVariable() instanceof BPELVariable)
                        {
                          BPELVariable var = (BPELVariable) p.getVariable();

                          // variable must not be a proxy
                          if (var instanceof BPELVariableProxy)
                          {
                            _vpFactory.createProblem("Validation.BPEL2UndoInputElVariableNotFound", //$NON-NLS-1$
                                new Object[]
                                    { (null != var.getName()) ? var.getName() : ""   , //$NON-NLS-1$
                                        invokeName,
                                        Integer.toString(i1 + 1)},
                                p,
                                "variable", //$NON-NLS-1$
                                invokeName);
                          }
                          else if ((var.getMessageType()) != null && var.getXSDElement() == null && var.getType() == null)
                          {
                            _vpFactory.createProblem("Validation.BPEL2UndoMessageTypedVariableMustNotBeUsed", //$NON-NLS-1$
                                new Object[]
                                   { invokeName,
                                     Integer.toString(i1 + 1),
                                     (null != var.getName()) ? var.getName() : ""  },
                                p,
                                "variable", //$NON-NLS-1$
                                invokeName);
                          }
                          else
                          {
                            // each variable can only be used once
                            if (varSet.contains(var))
                            {
                              _vpFactory.createProblem("Validation.BPEL2UndoVariableCannotBeUsedMultiple", //$NON-NLS-1$
                                  new Object[]
                                     { (null != var.getName()) ? var.getName() : ""   ,   //$NON-NLS-1$
                                       invokeName,
                                       Integer.toString(i1 + 1)},
                                  p,
                                  "variable", //$NON-NLS-1$
                                  invokeName);
                            }
                            else
                            {
                              // fill in varSet for compare
                              varSet.add(var);
                            }

                            // check if element mapping is there
                            if (var.getXSDElement() != null && var.getMessageType() == null && var.getType() == null)
                            {
                              // A declaration with no container was not resolved, so comparing it
                              // against anything would be meaningless. The same rule applies to
                              // the mapping object in isMappingObjectDefined.
                              if (var.getXSDElement().getContainer() != null)
                              {
                                // mappingObject stays null when the parameter has no name or no
                                // mapping. Both instanceof tests then fail, so no assignability
                                // problem is added on top of the one already reported.
                                if (mappingObject instanceof XSDTypeDefinition)
                                {
                                  if (isMappingObjectDefined((XSDTypeDefinition) mappingObject, invokeName, Integer.toString(i1 + 1), p))
                                  {
                                    AssignResult assignResult = AssignValidationTask.isAssignable(var.getXSDElement(), 
                                        (XSDTypeDefinition) mappingObject);
                                    reportVarToParamAssignmentErrors(assignResult, var, p, invokeName, Integer.toString(i1 + 1));
                                  }
                                }
                                else if (mappingObject instanceof XSDElementDeclaration)
                                {
                                  if(isMappingObjectDefined((XSDElementDeclaration) mappingObject, invokeName, Integer.toString(i1 + 1), p))
                                  {
                                    AssignResult assignResult = AssignValidationTask.isAssignable(var.getXSDElement(), 
                                        (XSDElementDeclaration) mappingObject);
                                    reportVarToParamAssignmentErrors(assignResult, var, p, invokeName, Integer.toString(i1 + 1));
                                  }
                                }
                              }
                            }
                            else if (var.getType() != null && var.getXSDElement() == null && var.getMessageType() == null)
                            {
                              if (var.getType().getContainer() != null)
                              {
                                if (mappingObject instanceof XSDTypeDefinition)
                                {
                                  if (isMappingObjectDefined((XSDTypeDefinition) mappingObject, invokeName, Integer.toString(i1 + 1), p))
                                  {
                                    AssignResult assignResult = AssignValidationTask.isAssignable(var.getType(),
                                        (XSDTypeDefinition) mappingObject);
                                    reportVarToParamAssignmentErrors(assignResult, var, p, invokeName, Integer.toString(i1 + 1));
                                  }
                                }
                                else if (mappingObject instanceof XSDElementDeclaration)
                                {
                                  if (isMappingObjectDefined((XSDElementDeclaration) mappingObject, invokeName, Integer.toString(i1 + 1), p))
                                  {
                                    AssignResult assignResult = AssignValidationTask.isAssignable(var.getType(),
                                        (XSDElementDeclaration) mappingObject);
                                    reportVarToParamAssignmentErrors(assignResult, var, p, invokeName, Integer.toString(i1 + 1));
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                    // Check for every message entry if there is a 
                    // parameter mapped
                    if ( parameterInput1.getParameter().size() > 1 )
                    {
                      Map remainingParams = parameterMap.getRemainingParameters(elementSet);
                      if (!remainingParams.isEmpty()) 
                       {             
                        Iterator elements= remainingParams.keySet().iterator();
                        // The wording of the message follows the mapping mode that was chosen from
                        // the first parameter: element names in element mode, part names
                        // otherwise.
                        if (parameterMap.isElementMapping() == true)
                         {
                           while (elements.hasNext())
                           {
                             String elementName = (String) elements.next();
                             _vpFactory.createProblem("Validation.BPEL2UndoElementNotMapped", //$NON-NLS-1$
                                  new Object[]
                                     { elementName, invokeName   },
                                  undo,
                                  null,
                                  invokeName);
                           }
                         } else {
                           while (elements.hasNext())
                           {
                             String partName = (String) elements.next();
                             _vpFactory.createProblem("Validation.BPEL2UndoPartNotMapped", //$NON-NLS-1$
                                  new Object[]
                                     { partName, invokeName   },
                                  undo,
                                  null,
                                  invokeName);
                           }
                         }
                       }
                    }
                  }
                }
              }
            }      
          }
        }
                       
        // Responsible for setting a problem to highlight that the expiration element is not allowed
        if (undo.getExpiration() != null){
          _vpFactory.createProblem("Validation.BPEL2ExpirationNotAllowedUndo", //$NON-NLS-1$
              new Object[]
              { invokeName   },
              undo,
              null,
              invokeName);          
        }      
      } 
      else if (eExtensibilityElements.get(i) instanceof AdminTask)
      {
        
        AdminTask taskExtension = (AdminTask) eExtensibilityElements.get(i);
        if (taskExtension.getName() != null)
        {
          // check that name is a ITask and if this exists
          if (taskExtension.getName() instanceof TTaskProxy)
          {
            String taskName = ""; //$NON-NLS-1$
            if (((TTaskProxy) taskExtension.getName()).getName() != null)
              taskName = ((TTaskProxy) taskExtension.getName()).getName();

            _vpFactory.createProblem("Validation.BPEL2TaskNotFound", //$NON-NLS-1$
                new Object[]
                { taskName, invokeName   },
                taskExtension,
                "name",
                invokeName);
          }
          else if (taskExtension.getName() instanceof TTask)
          {
            TTask tt = (TTask) taskExtension.getName();
            TTaskKinds ttk = TTaskKinds.ATASK_LITERAL;

            if (tt.getKind() != ttk)
            {
              String taskName1 = ((null != tt.getName()) ? tt.getName() : ""); //$NON-NLS-1$

              _vpFactory.createProblem("Validation.BPEL2ActivityAdminTaskNotAnATask", //$NON-NLS-1$
                  new Object[]
                  { taskName1, invokeName   },
                  taskExtension,
                  "name",
                  invokeName);
            }
          }
        }
      }
    }
  }

  /**
   * Semantic validation of a catch with the fault type extension.
   * If the catch has no fault type extension, the pure BPEL catch validation is used.
   * @param invoke
   *          invoke
   * @param catch1
   *          catch
   * @param i
   *          index of processing catch
   */
  private void validateExecutableBPELExtensionsCatchSemantical(Invoke invoke,
      Catch catch1, int i)
  {
    //walk over extensibilityelements of catch and locate the first fault type

    FaultType faultTypeReference = null;
    XSDTypeDefinition ft = null;
    String faultTypeName = "";//$NON-NLS-1$
        
    
    // Only the first FaultType extension on the catch counts. Any further ones are ignored because
    // of the break.
    for (int j = 0; j < catch1.getEExtensibilityElements().size(); j++)
    {
      if (catch1.getEExtensibilityElements().get(j) instanceof FaultType){
        faultTypeReference = (FaultType) catch1.getEExtensibilityElements().get(j);
        ft = faultTypeReference.getFaultType();
        // we compute name of faultType
        if (ft != null){      
          // The QName is used as the name for a proxy that is still unresolved. For a resolved
          // type the local name is used, and the displayed name stays empty if that name is null.
          if ((ft instanceof XSDTypeDefinitionProxy) && (ft.getQName() != null))
            faultTypeName = ft.getQName();
          //we are not QName proxy so get a name. may be null!
          else if (ft.getName() != null)
            faultTypeName = ft.getName();                 
        }
        break;
      }

    }
    
    // A catch with no fault type extension gets the plain BPEL catch rules.
    if ((faultTypeReference == null)){
      validateExecutableBPELPureCatchSemantical(invoke, catch1, i);
      return;
    }
      
    String invokeName = ((null != invoke.getName()) ? invoke.getName() : ""); //$NON-NLS-1$

    Variable var = catch1.getFaultVariable();
    org.eclipse.wst.wsdl.Message messageType = catch1.getFaultMessageType();
   
    // if name is null, we pass an empty string
    String messageTypeName = "" ;//$NON-NLS-1$
    if (messageType != null && messageType.getQName() != null && messageType.getQName().getLocalPart() != null)
      messageTypeName = messageType.getQName().getLocalPart();

    // if faultVariable, faultname and messagetype is null
    if ( catch1.getFaultName() == null
        && var == null
        && messageType == null
        && faultTypeReference == null)
    {
      _vpFactory.createProblem("Validation.BPEL2EmptyCatchFoundAtActivity", //$NON-NLS-1$
          new Object[]
          { invokeName, Integer.toString(i)},
          catch1,
          null,
          invokeName);
    }
    else if (var != null && messageType == null && faultTypeReference == null)
    {
      _vpFactory.createProblem("Validation.BPEL2ActivityCatchFaultMessageTypeNotSet", //$NON-NLS-1$
          new Object[]
              { invokeName, Integer.toString(i),  (null != var.getName()) ? var.getName() : "" },  //$NON-NLS-1$ 
          catch1,
          null,
          invokeName);
    }
    else if (faultTypeReference != null && messageType != null)
    {
      _vpFactory.createProblem("Validation.BPEL2ActivityCatchFaultMessageTypeAndFaultType", //$NON-NLS-1$
          new Object[]
          { invokeName, Integer.toString(i), messageTypeName, faultTypeName },  
          catch1,
          null,
          invokeName);
    }
    // check for fault message types without fault variables
    else if (var == null && messageType != null)
    {
      _vpFactory.createProblem("Validation.BPEL2ActivityCatchFaultVariableNotSet", //$NON-NLS-1$
          new Object[]
          { invokeName, Integer.toString(i), messageTypeName   },
          catch1,
          "faultVariable",
          invokeName);
    }
    else
    {                
      if ( var == null && faultTypeReference != null)
      {
        _vpFactory.createProblem("Validation.BPEL2ActivityCatchFaultVariableNotSetFT", //$NON-NLS-1$
            new Object[]
            { invokeName, Integer.toString(i), faultTypeName   },
            catch1,
            "faultVariable",
            invokeName);
      }        
      else if (messageType instanceof MessageProxy)
      {
        // message type is a proxy, real message not found
        if (messageType.getQName() != null)
          _vpFactory.createProblem("Validation.BPEL2MessageTypeNotFoundActivity", //$NON-NLS-1$
              new Object[]
                 { messageTypeName,
                   invokeName,
                   Integer.toString(i),
                   (null != var.getName()) ? var.getName() : ""   },
              catch1,
              "faultMessageType", //$NON-NLS-1$
              invokeName);
      }
      else if (faultTypeReference.getFaultType() instanceof XSDTypeDefinitionProxy)
      {
        // xsdtypedefinition is a proxy, real type not found
        _vpFactory.createProblem("Validation.BPEL2TypeNotFoundActivity", //$NON-NLS-1$
            new Object[]
               { faultTypeName,
                 invokeName,
                 Integer.toString(i),
                 (null != var.getName()) ? var.getName() : ""   },
            catch1,
            "faultType", //$NON-NLS-1$
            invokeName);
      }
    }
  }

  /**
   * Syntactically validate the activity according to BPEL2.0 XSD definitions
   * 
   * @param invoke
   *          invoke
   */
  private void validateExecutableBPELPureSyntactical(Invoke invoke)
  {
    // check BPEL 2.0 part of invoke
    validateBPELBasicSyntactical(invoke);
  }

  /**
   * Semantic checks against BPEL and WSDL
   * 
   * @param invoke
   *          the invoke
   * @param checkInput
   *          if true we have to check input
   * @param checkOutput
   *          if true we have to check output
   */
  private void validateExecutableBPELPureSemantical(Invoke invoke,
      boolean checkInput,
      boolean checkOutput)
  {
    // check BPEL 2.0 part of invoke
    validateBPELBasicSemantical(invoke, checkInput, checkOutput);
  }

  /**
   * validate semantical correct catch
   * 
   * This method checks the catch against BPEL2.0 rules only.
   * 
   * @param invoke
   *          invoke
   * @param catch1
   *          catch
   * @param i
   *          index of processing catch
   */
  private void validateExecutableBPELPureCatchSemantical(Invoke invoke,
      Catch catch1, int i)
  {
    validateBPELBasicCatchSemantical(invoke, catch1, i);
  }

  /**
   * Syntactical checks against BPEL 2.0 standard
   * 
   * @param invoke
   *          the invoke
   */
  private void validateBPELBasicSyntactical(Invoke invoke)
  {

    String invokeName = ((null != invoke.getName()) ? invoke.getName() : ""); //$NON-NLS-1$

    if (invoke.getPartnerLink() == null){
      _vpFactory.createProblem("Validation.BPEL2ActivityPartnerLinkNotSet", //$NON-NLS-1$
          new Object[] {invokeName },
          invoke,
          "partnerLink",//$NON-NLS-1$
          invokeName);
    }
    
    if (invoke.getOperation() == null){
      _vpFactory.createProblem("Validation.BPEL2ActivityOperationNotSet", //$NON-NLS-1$
          new Object[] {invokeName },
          invoke,
          "operation",//$NON-NLS-1$
          invokeName);
    }
    
    // fault handler block must be there, then empty catch or catch all is
    // not allowed.
    if (invoke.getFaultHandler() != null)
    {
      if (invoke.getFaultHandler().getCatch() != null)
      {
        EList catchList = invoke.getFaultHandler().getCatch();

        for (int i = 0; i < catchList.size(); i++)
        {
          Catch catch1 = (Catch) catchList.get(i);
          // An empty catch, catch-all or compensation handler has no activity. Catches are
          // numbered from 1 in the messages.
          if (catch1.getActivity() == null)
          {
            _vpFactory.createProblem("Validation.BPEL2EmptyActivityCatch", //$NON-NLS-1$
                new Object[]
                { invokeName,
                    Integer.toString(i + 1)  },
                catch1,
                null,
                invokeName);
          }
        }
      }
      if (invoke.getFaultHandler().getCatchAll() != null){
        if (invoke.getFaultHandler().getCatchAll()
            .getActivity() == null){
          _vpFactory.createProblem("Validation.BPEL2EmptyActivityCatchAll", //$NON-NLS-1$
              new Object[]
              { invokeName   },
              invoke.getFaultHandler().getCatchAll(),
              null,
              invokeName);
        }
      }
    }

    // if there is a compensationHandler, then its activity must not be empty
    if (invoke.getCompensationHandler() != null)
    {
      if (invoke.getCompensationHandler().getActivity() == null)
      {
        _vpFactory.createProblem("Validation.BPEL2EmptyActivityCompensationHandler", //$NON-NLS-1$
            new Object[]
           { invokeName   },
            invoke.getCompensationHandler(),
            null,
            invokeName);
      }
    }

    Correlations correlations = invoke.getCorrelations();
    // if there exist a correlations and there are set some correlations
    if (correlations != null && correlations.getChildren() != null){
      // all defined correlations must have a correlationset not null.
      for (int i = 0; i < correlations.getChildren().size(); i++)
      {
        Correlation correlation = (Correlation) correlations.getChildren()
            .get(i);

        // The correlation is reported at the invoke by its 1-based position, because a correlation
        // without a set has no name to show.
        if (correlation.getSet() == null){
          _vpFactory.createProblem("Validation.BPEL2ActivityCorrelationElementSetNotSet", //$NON-NLS-1$
              new Object[]
                 { invokeName,
                  Integer.toString(i + 1) },
              invoke,
              null,
              invokeName);
        }
      }
    }

    // check from and to parts
    EList toplevelparts = null;
    if (null != invoke.getFromParts()
       &&
       null != invoke.getFromParts().getChildren())
    {
      toplevelparts = invoke.getFromParts().getChildren();
    }
    
    // The part helper is called with null when there are no parts, so it is always invoked once
    // for from parts and once for to parts.
    BPELValidationUtils.checkPartsSyntactical(toplevelparts, invokeName, _vpFactory);
    
    toplevelparts = null;
    if (null != invoke.getToParts()
       &&
       null != invoke.getToParts().getChildren())
    {
      toplevelparts = invoke.getToParts().getChildren();
    }

    BPELValidationUtils.checkPartsSyntactical(toplevelparts, invokeName, _vpFactory);
    
  }

  /**
   * semantically checks based on WSDL and BPEL 2.0
   * 
   * @param invoke
   *          the invoke
   * @param checkInput
   *          if true we have to check input
   * @param checkOutput
   *          if true we have to check output
   */
  private void validateBPELBasicSemantical(Invoke invoke,
      boolean checkInput,
      boolean checkOutput)
  {

    String invokeName = ((null != invoke.getName()) ? invoke.getName() : ""); //$NON-NLS-1$

    PartnerLink partnerLink = invoke.getPartnerLink();
    PortType portType = invoke.getPortType();
    Operation operation = invoke.getOperation();
    Variable inputVariable = invoke.getInputVariable();
    Variable outputVariable = invoke.getOutputVariable();
    Correlations correlations = invoke.getCorrelations();
    FromParts fromParts = invoke.getFromParts();
    ToParts toParts = invoke.getToParts();

    String partnerLinkName = ((null != partnerLink && null != partnerLink.getName()) ? partnerLink.getName()
        : ""); //$NON-NLS-1$
    String operationName = ((null != operation && null != operation.getName()) ? operation.getName()
        : ""); //$NON-NLS-1$

    // check partnerLink / PortType from PartnerLinkType combination and
    // operation
    if (partnerLink instanceof PartnerLinkProxy)
    {
      // partnerLink seems not a real partnerLink. We make an errormarker
      // at invoke
      _vpFactory.createProblem("Validation.BPEL2PartnerLinkNotFound", //$NON-NLS-1$
          new Object[]
          { partnerLinkName, invokeName},
          invoke,
          "partnerLink", //$NON-NLS-1$
          invokeName);
    }
    else if (partnerLink != null)
    {
      if (partnerLink.getPartnerRole() == null){
        _vpFactory.createProblem("Validation.BPEL2InvokePartnerLinkWithoutPartnerRole", //$NON-NLS-1$
            new Object[]
            { partnerLinkName,
                invokeName },
            invoke,
            "partnerLink", //$NON-NLS-1$
            invokeName);
      }
      // at least portType on invoke is interesting

      
      if (portType instanceof PortTypeProxy)
      {        
        // if name is null, we pass an empty string
        String portTypeName1 = ""; //$NON-NLS-1$
        if (portType.getQName() != null
            && portType.getQName().getLocalPart() != null)
          portTypeName1 = portType.getQName().getLocalPart();

        _vpFactory.createProblem("Validation.BPEL2PortTypeNotFound", //$NON-NLS-1$
            new Object[]
            { portTypeName1, invokeName   },
            invoke,
            "portType", //$NON-NLS-1$
            invokeName);
      }
      else if (portType != null)
      {

        PortType rolePortType = BPELValidationUtils.getPortTypeOnRole(partnerLink.getPartnerRole());
        if (null != rolePortType)
        {
          // check if portType refer to same entity
          if (!portType.getQName().equals(rolePortType.getQName())){

            String pLintTypeNameForPortType = ""; //$NON-NLS-1$
            if (partnerLink.getPartnerLinkType().getName() != null)
              pLintTypeNameForPortType = partnerLink.getPartnerLinkType()
                  .getName();

            _vpFactory.createProblem("Validation.BPEL2PortTypeNotEqual", //$NON-NLS-1$
                new Object[]
                {    invokeName,
                     (null != partnerLink.getPartnerRole().getName()) ? partnerLink.getPartnerRole().getName() : "", 
                     partnerLinkName,
                     pLintTypeNameForPortType   },
                invoke,
                "portType", //$NON-NLS-1$
                invokeName);
          }
        }
      }
      // now we look at the operation
      if (!(portType instanceof PortTypeProxy))
      {
          if (operation instanceof OperationProxy)
          {
            // operation is a proxy, we make an errormarker at invoke
            // and at its operation attribute
            _vpFactory.createProblem("Validation.BPEL2OperationNotFound", //$NON-NLS-1$
                new Object[]
                { operationName, invokeName   },
                invoke,
                "operation", //$NON-NLS-1$
                invokeName);
          }
          else if (operation != null)
          {
            // operation must have an input element
            if (operation.getEInput() == null){
              _vpFactory.createProblem("Validation.BPEL2NoInputAtOperation", //$NON-NLS-1$
                  new Object[]
                  { operationName, invokeName  },
                  invoke,
                  "operation", //$NON-NLS-1$
                  invokeName);
            }
            // operation input must have a message defined
            else if (operation.getEInput().getMessage() == null){
              _vpFactory.createProblem("Validation.BPEL2NotSetOperationInputMessage", //$NON-NLS-1$ 
                  new Object[]
                  { operationName, invokeName  },
                  invoke,
                  "operation", //$NON-NLS-1$
                  invokeName);
            }else {
              // message can be defined, but not really resolved
              if (operation.getEInput().getMessage().isUndefined()){
                // message must have a name defined
                if (operation.getEInput().getMessage().getQName() == null)
                {
                  _vpFactory.createProblem("Validation.BPEL2NotSetOperationInputMessage", //$NON-NLS-1$ 
                      new Object[]
                      { operationName, invokeName  },
                      invoke,
                      "operation", //$NON-NLS-1$
                      invokeName);
                }
                else
                {
                  // message seems undefined
                  String unDefOpMessageName = ""; //$NON-NLS-1$
                  if (operation.getEInput()
                          .getMessage()
                          .getQName()
                          .getLocalPart() != null)
                  {
                    unDefOpMessageName = operation.getEInput()
                            .getMessage()
                            .getQName()
                            .getLocalPart();
                  }

                  _vpFactory.createProblem("Validation.BPEL2UndefinedOperationMessage", //$NON-NLS-1$
                      new Object[]
                      { unDefOpMessageName, operationName, invokeName},
                      invoke,
                      "operation", //$NON-NLS-1$
                      invokeName);
                }
              } else if (inputVariable != null
                && inputVariable.eIsProxy() == false
                && inputVariable instanceof BPELVariable) {

                  BPELVariable bpelVar = ((BPELVariable) inputVariable);

                  // The variable and the operation must agree on the input message type by QName.
                  // A variable's message type that is still a proxy has already been reported
                  // elsewhere.
                  if ((bpelVar.getMessageType()) != null 
                    && !(bpelVar.getMessageType() instanceof MessageProxy)
                    && !bpelVar.getMessageType().getQName().equals(
                        operation.getEInput().getMessage().getQName())) {
                  _vpFactory.createProblem("Validation.BPEL2InputMessageTypeNotEqual", //$NON-NLS-1$
                      new Object[]
                                 { (null != bpelVar.getName()) ? bpelVar.getName() : "" , //$NON-NLS-1$
                                   operationName,
                                   invokeName  },
                      invoke,
                      null,
                      invokeName);
                }
              }

              // check the output message if the operation has an output
              if (operation.getEOutput() != null){

                if (operation.getEOutput().getMessage() == null){          
                  // operation output must have a message defined
                  _vpFactory.createProblem("Validation.BPEL2NotSetOperationOutputMessage", //$NON-NLS-1$
                      new Object[]
                      { operationName, invokeName  },
                      invoke,
                      "operation", //$NON-NLS-1$
                      invokeName);
                } else if (operation.getEOutput().getMessage().isUndefined()){
                  // message must have a name defined
                  if (operation.getEOutput().getMessage().getQName() == null)
                  {
                    _vpFactory.createProblem("Validation.BPEL2NotSetOperationOutputMessage", //$NON-NLS-1$
                        new Object[]
                        { operationName, invokeName   },
                        invoke,
                        "operation", //$NON-NLS-1$
                        invokeName);
                  }
                  else
                  {
                    // message seems undefined
                    String unDefOpMessageName = ""; //$NON-NLS-1$
                    if (operation.getEOutput()
                            .getMessage()
                            .getQName()
                            .getLocalPart() != null)
                    {
                      unDefOpMessageName = operation.getEOutput()
                            .getMessage()
                            .getQName()
                            .getLocalPart();
                    }

                    _vpFactory.createProblem("Validation.BPEL2UndefinedOperationMessage", //$NON-NLS-1$
                        new Object[]
                        { unDefOpMessageName, operationName, invokeName   },
                        invoke,
                        "operation", //$NON-NLS-1$
                        invokeName);
                  }
                } else if (outputVariable != null
                           &&
                           outputVariable.eIsProxy() == false
                           &&
                           outputVariable instanceof BPELVariable) {

                  BPELVariable bpelVar = ((BPELVariable) outputVariable);

                  if ((bpelVar.getMessageType()) != null
                        && !(bpelVar.getMessageType() instanceof MessageProxy)
                        && !bpelVar.getMessageType().getQName().equals(operation.getEOutput().getMessage().getQName()))
                  {
                    _vpFactory.createProblem("Validation.BPEL2OutputMessageTypeNotEqual", //$NON-NLS-1$
                        new Object[]
                          { (null != bpelVar.getName()) ? bpelVar.getName() : "", //$NON-NLS-1$
                            operationName,
                            invokeName },
                        invoke,
                        null,
                        invokeName);
                  }
                }
              }
            }
          }        
      }
    }

    // it is not allowed to define part and parameter extensions. so handle
    // this case and then ignore all check against those data

    // check part ways, because we already check input parameter later
    // So we have to flip flags to prevent that we check it twice !!!

    // to
    if (null != toParts)
    {
      if (checkInput == false)
      {
        _vpFactory.createProblem("Validation.BPEL2PartAndParamExtUsed", //$NON-NLS-1$ 
            new Object[]
           { invokeName   },
            invoke,
            null,
            invokeName);
      }
      if (inputVariable != null)
      {
        _vpFactory.createProblem("Validation.BPEL2InvokeVariableAndToParts", //$NON-NLS-1$
            new Object[]
            { invokeName, (null != inputVariable.getName()) ? inputVariable.getName() : "" }, //$NON-NLS-1$
            invoke,
            "fromVariable",
            invokeName); //$NON-NLS-1$
      }
      else
      {
        // check operation against to parts
        BPELValidationUtils.checkPartsSemantical(toParts,
            _vpFactory,
            invoke,
            operation);
        // leave flag
        checkInput = false;
      }
    }

    // we check here input variable, later on here not anymore
    // also not if they are part or parameter
    if (checkInput == true)
    {
      if (inputVariable == null){
        _vpFactory.createProblem("Validation.BPEL2InputVariableMissing", //$NON-NLS-1$
            new Object[]
           { invokeName   },
            invoke,
            "inputVariable",
            invokeName); //$NON-NLS-1$
      }
      else if (inputVariable instanceof BPELVariableProxy){
        _vpFactory.createProblem("Validation.BPEL2VariableNotFound", //$NON-NLS-1$
            new Object[]
            { (null != inputVariable.getName()) ? inputVariable.getName() : "", //$NON-NLS-1$
                invokeName  },
            invoke,
            "inputVariable",
            invokeName); //$NON-NLS-1$
      }
      // message typed variable is needed
      else if (inputVariable instanceof BPELVariable)
      {
        BPELVariable bpelVar = ((BPELVariable) inputVariable);
        if ((bpelVar.getMessageType()) == null
            &&
            ((bpelVar.getType()) != null || (bpelVar.getXSDElement()) != null))
        {
          _vpFactory.createProblem("Validation.BPEL2MessageTypedVariableMustBeUsed", //$NON-NLS-1$
              new Object[]
               { invokeName, (null != inputVariable.getName()) ? inputVariable.getName() : "" }, //$NON-NLS-1$
              invoke,
              "inputVariable",
              invokeName); //$NON-NLS-1$
        }
      }
    }

    //from
    if (null != fromParts)
    {
      // This mirrors the toParts case for the output side.
      if (checkOutput == false)
      {
        _vpFactory.createProblem("Validation.BPEL2PartAndParamExtUsed", //$NON-NLS-1$
            new Object[]
           { invokeName   },
            invoke,
            null,
            invokeName);
      }
    
      if (outputVariable != null)
      {
        _vpFactory.createProblem("Validation.BPEL2InvokeVariableAndFromPart", //$NON-NLS-1$
            new Object[]
                { invokeName, (null != outputVariable.getName()) ? outputVariable.getName() : "" }, //$NON-NLS-1$
            invoke,
            "toVariable",
            invokeName); //$NON-NLS-1$
      }
      else
      {
        // if the operation has no output, the from parts must not be defined
        if ((operation instanceof OperationImpl)
             &&
             !(operation instanceof OperationProxy))
        {      
          if (operation.getEOutput() == null)
          {
            _vpFactory.createProblem("Validation.BPEL2FromPartsElementMustNotBeSet", //$NON-NLS-1$
                new Object[]
                { invokeName, (null != operation.getName()) ? operation.getName() : ""  },
                invoke,
                null,
                invokeName);
          }
        }
        
        // check operation against from parts
        BPELValidationUtils.checkPartsSemantical(fromParts,
            _vpFactory,
            invoke,
            operation);
        // leave flag
        checkOutput = false;
      }
    }

    // if not already done so than handle output here
    if (checkOutput == true)
    {
      // check for output
      if ((operation instanceof OperationImpl)
           &&
           !(operation instanceof OperationProxy))
      {
        // we need an output variable if there is an output
        // defined for the operation, but if there is no output, than the output variable
        // must be empty too
        if (operation.getEOutput() != null)
        {
          if (outputVariable == null){
            _vpFactory.createProblem("Validation.BPEL2OutputVariableMissing", //$NON-NLS-1$
                new Object[]
                  { invokeName   },
                  invoke,
                  "outputVariable",
                  invokeName); //$NON-NLS-1$
          }
        }
        else
        {
          if (outputVariable != null){
            _vpFactory.createProblem("Validation.BPEL2OutputVariableMustNotBeSet", //$NON-NLS-1$
                new Object[]
                { (null != outputVariable.getName()) ? outputVariable.getName() : "",//$NON-NLS-1$
                  invokeName, operationName},
                invoke,
                "outputVariable",
                invokeName); //$NON-NLS-1$
          }
        }
      }
      // check for output
      if (outputVariable instanceof BPELVariableProxy){
        _vpFactory.createProblem("Validation.BPEL2VariableNotFound", //$NON-NLS-1$
            new Object[]
            { (null != outputVariable.getName()) ? outputVariable.getName() : "" ,//$NON-NLS-1$
                invokeName  },
            invoke,
            "outputVariable",
            invokeName); //$NON-NLS-1$

      }
      else if (outputVariable instanceof BPELVariable)
      {
        BPELVariable bpelVar = ((BPELVariable) outputVariable);
        // message typed variable is needed
        if ((bpelVar.getMessageType()) == null
            &&
            ((bpelVar.getType()) != null || (bpelVar.getXSDElement()) != null))
        {
          _vpFactory.createProblem("Validation.BPEL2MessageTypedVariableMustBeUsed", //$NON-NLS-1$
              new Object[]
              { invokeName, (null != outputVariable.getName()) ? outputVariable.getName() : "" }, //$NON-NLS-1$
              invoke,
              "outputVariable",
              invokeName); //$NON-NLS-1$
        }
      }
    }

    // check correlations
    if (correlations != null && correlations.getChildren() != null)
    {
      
      // The correlation sets referenced here are recorded with the factory before any of the
      // per-correlation checks run. This covers proxies and duplicates too.
      _vpFactory.fillUsedCorrelationSets(correlations.getChildren());

      Message inMsg = null;
      Message outMsg = null;
      Set usedCorrelationSets = new HashSet();

      // get TypedVariable for input
      if ((invoke.getInputVariable() != null 
          && !invoke.getInputVariable().eIsProxy())
          && invoke.getInputVariable() instanceof BPELVariable)
      {
        inMsg = ((BPELVariable) invoke.getInputVariable())
            .getMessageType();

        if (inMsg != null
            && inMsg.isUndefined())
        {
          inMsg = null;
        }

      }
      // if not found try to get from WSDL operation
      if (inMsg == null && invoke.getOperation() != null
          && invoke.getOperation().getEInput() != null)
      {
        inMsg = invoke.getOperation().getEInput().getMessage();
        if (inMsg != null && inMsg.isUndefined())
        {
          inMsg = null;
        }

      }

      // get TypedVariable for output
      if ((invoke.getOutputVariable() != null 
          && !invoke.getOutputVariable().eIsProxy())
          && invoke.getOutputVariable() instanceof BPELVariable)
      { 
        outMsg = ((BPELVariable) invoke.getOutputVariable())
            .getMessageType();

        if (outMsg != null
            && outMsg.isUndefined())
        {
          outMsg = null;
        }

      }
      // if not found try to get from WSDL operation
      if (outMsg == null && invoke.getOperation() != null
          && invoke.getOperation().getEOutput() != null)
      {
        outMsg = invoke.getOperation().getEOutput().getMessage();
        if (outMsg != null && outMsg.isUndefined())
        {
          outMsg = null;
        }

      }

      for (int i = 0; i < correlations.getChildren().size(); i++)
      {
        Correlation correlation = (Correlation) correlations.getChildren()
            .get(i);

        CorrelationSet correctlationSet = correlation.getSet();

        // check correlation pattern
        boolean deprecatedPattern = false;
        CorrelationPattern pattern = ((Correlation) correlation).getPattern();
        // Only the deprecated patterns in, out and out-in are reported here, as a deprecation
        // rather than an error. Those same patterns also set deprecatedPattern, which later stops
        // the one-way rule from adding an input-message check.
        if (CorrelationPattern.IN_LITERAL.equals(pattern)
            || CorrelationPattern.OUT_LITERAL.equals(pattern)
            || CorrelationPattern.OUTIN_LITERAL.equals(pattern))
        {
          _vpFactory.createProblemDeprecated("Validation.BPEL2DeprecatedCorrelationPattern", //$NON-NLS-1$
              new Object[]
                  { pattern.getLiteral(), Integer.toString(i + 1), CorrelationPattern.REQUEST_LITERAL
                      + ", " + CorrelationPattern.RESPONSE_LITERAL + ", " + CorrelationPattern.REQUESTRESPONSE_LITERAL, //$NON-NLS-1$
                          invokeName },
              correlation,
              "pattern", //$NON-NLS-1$
              invokeName);
          deprecatedPattern = true;
        }
        // a pattern attribute is not allowed for one way operations
        else if (correlation.eIsSet(BPELUtilities.getFeature(correlation, "pattern")) //$NON-NLS-1$
          && BPELValidationUtils.isOneWayOperation(operation)== true)
        {
           _vpFactory.createProblem("Validation.BPEL2CorrelationPatternAttrAndOneWayOperation", //$NON-NLS-1$
                    new Object[]
                  { Integer.toString(i + 1), invokeName  },
                    correlation,
                    "pattern", //$NON-NLS-1$
                    invokeName);
        }
        
        if (correctlationSet instanceof CorrelationSetProxy)
        {
          _vpFactory.createProblem("Validation.BPEL2CorrelationSetNotFound", //$NON-NLS-1$
              new Object[]
              { (null != correctlationSet.getName()) ? correctlationSet.getName() : "" , //$NON-NLS-1$
                  invokeName  },
              correlation,
              "set", //$NON-NLS-1$
              invokeName);
        }
        else if (correctlationSet != null)
        {

          // A correlation set may appear only once per invoke. The second and later occurrences
          // are reported and are not checked against property aliases again.
          if (usedCorrelationSets.contains(correctlationSet))
          {
            _vpFactory.createProblem("Validation.BPEL2CorrelationSetAlreadyUsed", //$NON-NLS-1$
                new Object[]
                { (null != correctlationSet.getName()) ? correctlationSet.getName() : "" , //$NON-NLS-1$
                    invokeName  },
                correlation,
                "set", //$NON-NLS-1$
                invokeName);
          }
          else
          {
            usedCorrelationSets.add(correctlationSet);

            // The patterns in, out-in, response and request-response cover the reply leg, so their
            // property aliases are checked against the output message. When no usable output
            // message was resolved (outMsg is null), the check is skipped.
            if (((CorrelationPattern.IN_LITERAL.equals(pattern))
                 ||
                 (CorrelationPattern.OUTIN_LITERAL.equals(pattern))
                 ||
                 (CorrelationPattern.RESPONSE_LITERAL.equals(pattern))
                 ||
                 (CorrelationPattern.REQUESTRESPONSE_LITERAL.equals(pattern)))
                && outMsg  != null  ) 
            {
              CorrelationSetValidationTask.checkPropertyAliases(_vpFactory,
                outMsg,
                correlation,
                correctlationSet,
                invoke);
            }
            
            // for one way operations the input message is checked unless the pattern is deprecated
            if (((CorrelationPattern.OUT_LITERAL.equals(pattern))
                || (CorrelationPattern.OUTIN_LITERAL.equals(pattern))
                || (CorrelationPattern.REQUEST_LITERAL.equals(pattern))   
                || (CorrelationPattern.REQUESTRESPONSE_LITERAL.equals(pattern))
                || ((BPELValidationUtils.isOneWayOperation(operation)) && (!deprecatedPattern)))
                && inMsg  != null    )
            {
              CorrelationSetValidationTask.checkPropertyAliases(_vpFactory,
                  inMsg,      
                  correlation,
                  correctlationSet,
                  invoke);
            }
          }
        }
      }
    }
  }

  /**
   * validate semantical correct catch
   * 
   * This method looks at the catch and checks all rules. This lists rules includes only BPEL2.0
   * rules.
   * 
   * @param invoke
   *          invoke
   * @param catch1
   *          catch
   * @param i
   *          index of processing catch
   */
  private void validateBPELBasicCatchSemantical(Invoke invoke,
      Catch catch1, int i)
  {
    String invokeName = ((null != invoke.getName()) ? invoke.getName() : ""); //$NON-NLS-1$
    BPELVariable var = (BPELVariable) catch1.getFaultVariable();
    org.eclipse.wst.wsdl.Message messageType = catch1.getFaultMessageType();
    QName faultName = catch1.getFaultName();

    // if faultVariable, faultname and messagetype is null
    if (faultName == null && var == null && messageType == null)
    {
      _vpFactory.createProblem("Validation.BPEL2EmptyCatchFoundAtActivity", //$NON-NLS-1$
    		  new Object[]{ invokeName, Integer.toString(i) },
          catch1,
          null,
          invokeName );
    }
    else if (var != null && messageType == null)
    {
      _vpFactory.createProblem("Validation.BPEL2ActivityCatchFaultMessageTypeNotSet", //$NON-NLS-1$
          new Object[]
            {  invokeName, Integer.toString(i),
    		     (null != var.getName()) ? var.getName() : "" },//$NON-NLS-1$
          catch1,
          "faultMessageType", //$NON-NLS-1$
          invokeName);
    }
    // check for fault message types without fault variables
    else if (var == null && messageType != null)
    {
      if (messageType.getQName() != null)
      {

        // if name is null, we pass an empty string
        String faultMessageTypeName = "" ;//$NON-NLS-1$
        if (messageType.getQName().getLocalPart() != null)
          faultMessageTypeName = messageType.getQName().getLocalPart();

        _vpFactory.createProblem("Validation.BPEL2ActivityCatchFaultVariableNotSet", //$NON-NLS-1$
            new Object[]
                 { invokeName, Integer.toString(i), faultMessageTypeName   },
            catch1,
            "faultVariable",
            invokeName);
      }
    }
    // catchfault messagetype is proxy. not found
    else if (messageType instanceof MessageProxy)
    {
      // message type is a proxy, real message not found
      
      if (messageType.getQName() != null)
      {
        String messageTypeName = ""; // //$NON-NLS-1$
        // if name is null, we pass an empty string
        if (messageType.getQName().getLocalPart() != null)
          messageTypeName = messageType.getQName().getLocalPart();

        _vpFactory.createProblem("Validation.BPEL2MessageTypeNotFoundActivity", //$NON-NLS-1$
            new Object[]
            { messageTypeName,
                invokeName,
                Integer.toString(i),
                (null != var.getName()) ? var.getName() : ""   },
            catch1,
            "faultMessageType", //$NON-NLS-1$
            invokeName);
      }
    }
    else if (faultName != null
             &&
             (!BPELValidationUtils.isBPELNamespace(faultName.getNamespaceURI())))
    {
      // check the corresponding operation
      Operation operation = invoke.getOperation(); 
      if(null != operation) {
        // faultname has to exist with in the operations faults
        String faultNameString =  (null != faultName.getLocalPart())? faultName.getLocalPart() : "";
        Fault fault = operation.getFault( faultName.getLocalPart() );
        if ( null != fault
            &&
            null != operation.getEnclosingDefinition()
            &&
            (
                (null != operation.getEnclosingDefinition().getTargetNamespace()
                    && operation.getEnclosingDefinition().getTargetNamespace().equals( faultName.getNamespaceURI() ) )
                || 
                (
                  null == operation.getEnclosingDefinition().getTargetNamespace()
                  && null == faultName.getNamespaceURI()
                )
            ) )
        {
          // fault data needs a variable of the fault message type
          Message faultMessage = fault.getMessage();
          // A fault that carries a message needs a variable whose message type has the same QName.
          if ( null != faultMessage && null == var ) {
            _vpFactory.createProblem("Validation.BPEL2CatchFaultDataWithoutVariable", //$NON-NLS-1$
                new Object[]
                { faultNameString, invokeName, Integer.toString(i)  },
                invoke,
                null,
                invokeName);
          } else if ( null != var && ( var.getMessageType() == null 
              || var.getMessageType().getQName() == null 
              || !var.getMessageType().getQName().equals( faultMessage.getQName() ) ) ) {
            _vpFactory.createProblem("Validation.BPEL2CatchFaultNotMatchMsgType", //$NON-NLS-1$
                new Object[]{ (null != var.getName()) ? var.getName() : "", faultNameString, invokeName, Integer.toString(i) },
                invoke,
                null,
                invokeName);
          }
        } else {
            _vpFactory.createProblem("Validation.BPEL2CatchFaultNotExist", //$NON-NLS-1$
                new Object[]
                { faultNameString, (null != operation.getName()) ? operation.getName() : "", invokeName, Integer.toString(i) },
                invoke,
                null,
                invokeName);
        }
      }
    }
  }
  
  /**
   * Checks if the XSDTypeDefinition is defined
   * This is needed since if we don't resolve a reference correctly, a non-existing type object is created.
   * @param typeDef XSDTypeDefinition
   * @param invokeName Name of the invoke
   * @param i Position of the freshly processed parameter
   * @param p parameter
   * @return true if defined
   */
  private boolean isMappingObjectDefined(XSDTypeDefinition typeDef, String invokeName, 
      String i, Parameter p)
  {
    boolean result = true;
    // An unresolved reference still produces a type object, but one with no container. The missing
    // container is therefore how an undefined type is detected. A problem is reported and false is
    // returned so that the caller skips the assignability check.
    if (typeDef.getContainer() == null)
    {
      result = false;
      String name = "";
      if (typeDef.getName() != null)
        name = typeDef.getName();
      _vpFactory.createProblem("Validation.BPEL2UndoXSDTypeDefMONotFound", //$NON-NLS-1$
          new Object[] { name, invokeName, i, p.getName() }, 
          p, null, invokeName);
    }
    return result;
  }
  
  /**
   * Checks if the elementDeclaration is defined
   * This is needed since if we don't resolve a reference correctly, a non-existing type object is created.
   * @param elementDecl XSDElementDeclaration
   * @param invokeName Name of the invoke
   * @param i Position of the freshly processed parameter
   * @param p parameter
   * @return true if defined
   */
  private boolean isMappingObjectDefined(XSDElementDeclaration elementDecl, String invokeName, 
      String i, Parameter p)
  {
    boolean result = true;
    // The same rule as for type definitions: an element declaration with no container was not
    // resolved.
    if (elementDecl.getContainer() == null)
    {
      result = false;
      String name = "";
      if (elementDecl.getName() != null)
        name = elementDecl.getName();
      _vpFactory.createProblem("Validation.BPEL2UndoXSDElDeclMONotFound", //$NON-NLS-1$
          new Object[] { name, invokeName, i, p.getName() }, 
          p, null, invokeName);
    }
    return result;
  }
  
  /**
   * Reports the error message if the assignment is not valid
   * @param result AssignResult
   * @param src BPELVariable
   * @param target Parameter
   * @param invokeName Name of the invoke
   * @param i Position of the freshly processed parameter
   */
  private void reportVarToParamAssignmentErrors(AssignResult result, BPELVariable src, Parameter target, 
      String invokeName, String i)
  {
    if (!result.getIsAssignable())
    {
      String sourceName = null != src.getName() ? src.getName() : ""; //$NON-NLS-1$
      // The any-type to any-simple-type case gets its own message. Every other failed assignment
      // shares the general message.
      if (result.getIsFromAnyTypeToAnySimpleType())
      {
        _vpFactory.createProblem("Validation.BPEL2UndoElementNotAssignableAnyType", //$NON-NLS-1$
            new Object[] {  sourceName,  target.getName(), invokeName, i }, 
            target, null, invokeName);
      }
      else
      {
        _vpFactory.createProblem("Validation.BPEL2UndoElementNotAssignable", //$NON-NLS-1$
            new Object[] {  sourceName,  target.getName(), invokeName, i }, 
            target, null, invokeName);
      }
    }
  }
  
}
