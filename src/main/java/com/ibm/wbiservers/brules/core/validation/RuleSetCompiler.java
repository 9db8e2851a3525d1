package com.ibm.wbiservers.brules.core.validation;

import com.ibm.etools.wsdl.Operation;
import com.ibm.etools.wsdl.Part;
import com.ibm.etools.wsdl.PortType;
import com.ibm.wbiservers.brules.core.codegen.TypeUtil;
import com.ibm.wbiservers.brules.core.logging.Logger;
import com.ibm.wbiservers.brules.core.plugin.Messages;
import com.ibm.wbiservers.businessrule.model.brg.BusinessRuleGroup;
import com.ibm.wbiservers.businessrule.model.brg.Reference;
import com.ibm.wbiservers.businessrule.model.brg.ReferencePortType;
import com.ibm.wbiservers.businessrule.model.brg.util.BRGResolverUtil;
import com.ibm.wbiservers.common.componentdef.WSDLPortType;
import com.ibm.wbit.br.cb.core.model.Context;
import com.ibm.wbit.br.cb.core.model.Type;
import com.ibm.wbit.br.cb.core.model.impl.XSDTypeImpl;
import com.ibm.wbit.br.core.compiler.EObjectParser;
import com.ibm.wbit.br.core.compiler.EObjectParser.ParsedExpression;
import com.ibm.wbit.br.core.compiler.ProblemWrapper;
import com.ibm.wbit.br.core.compiler.ReturnExpression;
import com.ibm.wbit.br.core.compiler.RuleLogicExpressionParser;
import com.ibm.wbit.br.core.model.AbstractTemplate;
import com.ibm.wbit.br.core.model.ActionBlock;
import com.ibm.wbit.br.core.model.ActionNode;
import com.ibm.wbit.br.core.model.AssertionRule;
import com.ibm.wbit.br.core.model.BooleanExpression;
import com.ibm.wbit.br.core.model.CaseEdge;
import com.ibm.wbit.br.core.model.ConditionExpression;
import com.ibm.wbit.br.core.model.ConditionNode;
import com.ibm.wbit.br.core.model.Constraint;
import com.ibm.wbit.br.core.model.DocumentRoot;
import com.ibm.wbit.br.core.model.EnumItem;
import com.ibm.wbit.br.core.model.Enumeration;
import com.ibm.wbit.br.core.model.Expression;
import com.ibm.wbit.br.core.model.IfThenRule;
import com.ibm.wbit.br.core.model.Interface;
import com.ibm.wbit.br.core.model.Invoke;
import com.ibm.wbit.br.core.model.InvokeInputExpression;
import com.ibm.wbit.br.core.model.InvokeOutputVariable;
import com.ibm.wbit.br.core.model.LogicalExpression;
import com.ibm.wbit.br.core.model.ModelPackage;
import com.ibm.wbit.br.core.model.Orientation;
import com.ibm.wbit.br.core.model.ParameterValue;
import com.ibm.wbit.br.core.model.PartialExpression;
import com.ibm.wbit.br.core.model.PartialExpressionTemplate;
import com.ibm.wbit.br.core.model.Rule;
import com.ibm.wbit.br.core.model.RuleBlock;
import com.ibm.wbit.br.core.model.RuleLogic;
import com.ibm.wbit.br.core.model.RuleSet;
import com.ibm.wbit.br.core.model.RuleTemplate;
import com.ibm.wbit.br.core.model.Table;
import com.ibm.wbit.br.core.model.TemplateInstanceExpression;
import com.ibm.wbit.br.core.model.TemplateInstanceRule;
import com.ibm.wbit.br.core.model.TreeAction;
import com.ibm.wbit.br.core.model.TreeActionTerm;
import com.ibm.wbit.br.core.model.TreeBlock;
import com.ibm.wbit.br.core.model.TreeCondition;
import com.ibm.wbit.br.core.model.TreeConditionTerm;
import com.ibm.wbit.br.core.model.TreeConditionValue;
import com.ibm.wbit.br.core.model.TreeNode;
import com.ibm.wbit.br.core.model.Variable;
import com.ibm.wbit.model.resolver.WSDLResolverUtil;
import com.ibm.wbit.model.resolver.XSDResolverUtil;
import com.ibm.wbit.model.utils.problems.Problem;
import com.ibm.wbit.model.utils.wsdl.WSDLUtils;
import com.ibm.wbit.model.utils.wsdl.WSDLUtils.NameTypeWrapper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IPath;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xml.type.internal.DataValue;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;
import org.eclipse.xsd.XSDElementDeclaration;
import org.eclipse.xsd.XSDTypeDefinition;

/**
 * The RuleSetCompiler performs all of the validation for RuleSet and Table rules.
 * It extends the ExpressionCompiler class which provides defaults for validation
 * of standard model attributes.
 * <p>
 * <i>Clients may instantiate this class.</i>
 */
public class RuleSetCompiler extends ExpressionCompiler 
{
    // Error codes used in the Problem object
    /**
     * Value is not a valid Name
     */
    static public final int VALUE_NOT_VALID = 1100;
    /**
     * Value is not unique
     */    
    static public final int VALUE_NOT_UNIQUE = 1101;
    /**
     * Values do not match
     */
    static public final int VALUES_NOT_MATCH = 1102;
    /**
     * Value does not exist
     */
    static public final int VALUE_NOT_EXIST = 1103;
    /**
     * Resource can not be found
     */
    static public final int RESOURCE_NOT_FOUND = 1104;
    /**
     * Duplicate value
     */
    static public final int DUPLICATE_VALUE = 1105;
    /**
     * Type is unknown
     */    
    static public final int TYPE_UNKNOWN = 1106;
    /**
     * Types do not match
     */    
    static public final int TYPES_NOT_MATCH = 1107;    
    /**
     * Both arguments not valid
     */
    static public final int BOTH_NOT_VALID = 1108;    
    /**
     * An warning occurred during String type validation; i.e. it may be treated as an Expression instead of simple String
     */
    static public final int STRING_WARNING = 1109;
    /**
     * An warning occurred during Type resolving.
     */
    static public final int TYPE_WARNING = 1110;

    /**
     * For all other unforeseen validation errors.
     */
    static public final int UNKNOWN_ERROR = 1099;
    
    /**
     * A template does not have the right number of parameter values.
     */
    static public final int TEMPLATE_PAR_VALUES_WRONG = 1002;
    /**
     * A parameter value being passed to a template does not match a parameter in 
     * the template signature. 
     */
    static public final int PAR_VAL_DOES_NOT_MATCH = 1003;
    /**
     * A condition value expression and a condition value template instance
     * have both been specified when only one of these is allowed. 
     */
    static public final int COND_VALUE_AND_TEMPLATE_SPECIFIED = 1004;
    /**
     * A condition value expression and a condition value template instance
     * are both missing where at least one is required 
     */
    static public final int CONDITION_MISSING = 1005;
    /**
     * A parameter value does not match (i.e. is not the same type as) 
     * the corresponding template parameter variable. 
     */
    static public final int PAR_VAL_TYPE_DOES_NOT_MATCH = 1006;
    /**
     * A template contstraint contains an enum item without a value. 
     */
    static public final int INVALID_TEMPLATE_CONTSTRAINT = 1007;
    /**
     * A parameter value type matches a template parameter, 
     * but the value itself is not included in the list of acceptable values
     * for that parameter. 
     */
    static public final int VALUE_NOT_IN_CONTSTRAINT_LIST = 1008;
    /**
     * A template constraint contains a list of repeat entries. 
     */
    static public final int CONTSTRAINT_LIST_DUPLICATE = 1009;
    /**
     * A parameter value type matches a template parameter, 
     * but is not a valid range. 
     */
    static public final int CONTSTRAINT_IS_NOT_A_RANGE = 1010;
    /**
     * A partial expression template contains both a partial expression
     * and an invoke, when only one of these is allowed.
     */
    static public final int PARTIAL_EXP_AND_INVOKE_SPECIFIED = 1011;
    /**
     * A partial expression template contains a single partial expression,
     * a single invoke, and one or more template instance expressions, when
     * only one of these is allowed.
     */
    static public final int PARTIAL_EXP_AND_INVOKE_AND_TEMP_SPECIFIED = 1012;
    /**
     * A partial expression template contains both a partial expression,
     * and one or more template instance expressions, when only one of 
     * these is allowed.
     */
    static public final int PARTIAL_EXP_AND_TEMPLATE_SPECIFIED = 1013;
    /**
     * A partial expression template contains both a single invoke
     * and one or more template instance expressions, when only one of 
     * these is allowed.
     */
    static public final int TEMPLATE_AND_INVOKE_SPECIFIED = 1014;
    /**
     * A partial expression template contains neither a single partial 
     * expression nor one or more template instance expressions, when 
     * one (and only one) of these is required.
     */
    static public final int PARTIAL_EXP_AND_TEMPLATE_INST_EXP_NOT_SPECIFIED = 1015;
    /**
     * A partial expression template contains both a single partial expression
     * and one or more template instance expressions, when only one of 
     * these is allowed.
     */
    static public final int PARTIAL_EXP_AND_TEMPLATE_INST_EXP_SPECIFIED = 1016;
    /**
     * A condition has an orientation that's not appropriate
     */
    static public final int ORIENTATION_WRONG = 1017;
    /**
     * The top-level value not applicable flag was set to true
     */
    static public final int VALUE_NOT_APPLIC_SET = 1018;
    /**
     * There must be a value for termExpression when there is no
     * value for TermTemplateInstance, and vice versa.
     */
    static public final int TEMPLATE_INST_EXP_SPECIFIED = 1019;
    /**
     * Both a term template and a term template instance are specified
     */
    static public final int TERM_TEMPLATE_SPECIFIED = 1020;
    /**
     * Default case set when previously it was not necessary
     */
    static public final int DEFAULT_CASE_REQUIRED_SET = 1021;
    /**
     * Top-level tree node can not be null
     */
    static public final int TREE_NODE_SET = 1022;
    /**
     * The term not applicable flag is set to TRUE so the default partial expression of a value template will not be used.
     */
    static public final int CANT_HAVE_PE = 1023;
    /**
     * A partial expression template contains both a partial expression
     * and a termNotApplicable = true, when only one of these is allowed.
     */
    static public final int PARTIAL_EXP_AND_TNA_TRUE = 1024;
    /**
     * A partial expression template contains both an invoke
     * and a termNotApplicable = false, when only one of these is allowed.
     */
    static public final int INVOKE_AND_TNA_FALSE = 1025;
    /**
     * A partial expression template contains both a termNotApplicable = true
     * and no invokes. These must go together.
     */
    static public final int NO_INVOKE_AND_TNA_TRUE = 1026;
    /**
     * A partial expression template contains both a termNotApplicable = false
     * and no partial expression. These must go together.
     */
    static public final int NO_PARTIAL_EXP_AND_TNA_FALSE = 1027;
    /**
     * Unable to determine type of a parameter value or parameter variable.
     */
    static public final int MISSING_TYPE = 1028;
    /**
     * There might be unreachable Rule Language.
     */
    static public final int UNREACHABLE_CODE = 1029;

    public static final String COPYRIGHT = "(C) Copyright Example Vendor 2004, 2007.";
    
    public static final boolean DEBUG_ENABLED = false;

    /**
     * Constructs an RuleSetCompiler with the given RuleLogicExpressionParser 
     * to be used in validation.
     * 
     * @param parser the parser to be used to compiler expressions.  Must not be null.
     */
    public RuleSetCompiler(RuleLogicExpressionParser parser) {
        super(parser);
    }   
    
    /**
     * Implements ExpressionCompiler.validate().  Validation starts at the given emfModel object
     * and proceeds depending on validationDepth.  The affected model objects are updated with 
     * the appropriate problems.  
     * 
     * @param emfModel the EObject to start validation
     * @param eFeatureToBeValidated the EStructuralFeature in emfModel to validate, or null
     * if the entire object is to be validated.
     * @param validationDepth 0 validates only the object, 1 also validates dependent objects
     */
    public void validate(EObject emfModel, EStructuralFeature eFeatureToBeValidated, int validationDepth) {
        validate(emfModel, eFeatureToBeValidated, validationDepth, null, null);
    }

    /**
     * Package level validation method to allow validation of an entire rule set, as well as individual
     * rule set components.  If used against the root of a Rule Logic resource, the file and the
     * command are used to check the rule logic name against other rule logic files.
     * 
     * @param emfModel the EObject to start validation
     * @param eFeatureToBeValidated the EStructuralFeature in emfModel to validate, or null
     * if the entire object is to be validated.
     * @param validationDepth 0 validates only the object, 1 also validates dependent objects
     * @param ruleLogicFile the file containing the rule logic, may be null
     * @param evalCmd the command used to load other rule logic models, may be null
     */
    void validate(EObject emfModel, EStructuralFeature eFeatureToBeValidated, int validationDepth, 
                 IResource ruleLogicFile, ValidateRuleLogicCommand evalCmd) 
    {        
    	// Dispatch order matters wherever one model type is a subtype of another. The first
    	// matching instanceof wins, so a more specific type must be tested before its supertype.
    	// Any other object falls through to the superclass.
    	if (emfModel instanceof RuleLogic)
    		validateRuleLogic((RuleLogic) emfModel, eFeatureToBeValidated, validationDepth, (IFile)ruleLogicFile, evalCmd);
        else if (emfModel instanceof Variable)
            validateVariable((Variable) emfModel, eFeatureToBeValidated, validationDepth);
        else if (emfModel instanceof Rule)
            validateRule((Rule) emfModel, eFeatureToBeValidated, validationDepth);
        else if (emfModel instanceof CaseEdge)
            validateCaseEdge((CaseEdge) emfModel, validationDepth);
        else if (emfModel instanceof ConditionNode)
            validateConditionNode((ConditionNode) emfModel, validationDepth);
        else if (emfModel instanceof TreeAction)
            validateTreeAction((TreeAction) emfModel);
        else if (emfModel instanceof AbstractTemplate) 
            validateTemplate((AbstractTemplate) emfModel, eFeatureToBeValidated, validationDepth);
        else if (emfModel instanceof Invoke)
            validateInvoke((Invoke) emfModel, eFeatureToBeValidated);
        else if (emfModel instanceof InvokeInputExpression)
            validateInvokeInputExpression((InvokeInputExpression) emfModel, eFeatureToBeValidated, validationDepth);
        else if (emfModel instanceof EnumItem)
        	validateEnumItem((EnumItem) emfModel, eFeatureToBeValidated, validationDepth);
        else if (emfModel instanceof TemplateInstanceExpression)
        	validateTemplateInstanceExpression((TemplateInstanceExpression) emfModel);
        else if (emfModel instanceof TreeConditionTerm)
        	validateTreeConditionTerm((TreeConditionTerm) emfModel);
        else if (emfModel instanceof TreeConditionValue)
        	validateTreeConditionValue((TreeConditionValue) emfModel);
        else if (emfModel instanceof TreeActionTerm)
        	validateTreeActionTerm((TreeActionTerm) emfModel, validationDepth);
		else if (emfModel instanceof Interface)
			validateInterface((Interface)emfModel);
        else {
            // Failures inside the superclass validator are turned into one UNKNOWN_ERROR problem
            // on the object, with no feature, so a single bad object does not abort a larger
            // validation pass.
            try {
            super.validate(emfModel, eFeatureToBeValidated, validationDepth);
            }
            catch(Exception exception) {
                // The message embeds the object's and the feature's toString output. It is not a
                // localized message key.
                Problem prob = new Problem(UNKNOWN_ERROR, "RuleSetCompiler Error (EObject: " + emfModel + ")  (EStructuralFeature: " + eFeatureToBeValidated + ")" );
                List problems = new ArrayList();
                problems.add(prob);
                this.updateProblems(emfModel, null, problems);
            }
        }
    }   
    
    
    /**
     * Validate a RuleLogic object in the model.  This method is called for 
     * both RuleSet and Table instances.
     * 
     * @param ruleLogic the RuleLogic to be validated
     * @param eFeatureToBeValidated the EStructuralFeature to be validated, or null if the 
     *            entire object is to be validated
     * @param validationDepth 0 validates only the object, 1 also validates dependent objects
     */
    private void validateRuleLogic(RuleLogic ruleLogic, EStructuralFeature eFeatureToBeValidated, int validationDepth, IFile ruleLogicFile, ValidateRuleLogicCommand evalCmd) 
    {
        List problems = new ArrayList();
        
        // Attempt to validate everything inside RuleSet within this try/catch block
        try {
            
    	// Name
        if (eFeatureToBeValidated == null 
                || eFeatureToBeValidated.equals(ModelPackage.eINSTANCE.getRuleLogic_Name())) {

        	// An empty or null name stops all further name checks. The NCName test and the
        	// duplicate-name scan run only for a non-empty name.
        	if( (ruleLogic.getName() == null) || ruleLogic.getName().equals("") )
        		problems.add(new Problem(318, Messages.format("validator.000", new Object[]{ }), true));
        	// the name must be a valid XML NCName
        	else if( !DataValue.XMLChar.isValidNCName(ruleLogic.getName()) ) {
        		problems.add(new Problem(VALUE_NOT_VALID, Messages.format("validator.001", new Object[] { })));
            }
        	else if(ruleLogicFile != null & evalCmd != null){
        		String nameVal = ruleLogic.getName();
    			
        		/* Check names of other RuleLogic files in the same folder for possible duplicates. */
        		/* These files will have different File extensions, which we use to sort out the duplicates. */
        		IPath rlf = ruleLogicFile.getProjectRelativePath();
        		// The file's own segment is dropped to get its folder. An empty path means the
        		// file sits at the project root, which has no IFolder, so the project's members
        		// are listed instead.
        		rlf = rlf.removeLastSegments(1);
        		IResource[] members;
        		if(rlf.isEmpty()){
        			members = ruleLogicFile.getProject().members();
        		}
        		else{
        		IFolder containingDir = ruleLogicFile.getProject().getFolder(rlf);
        		members = containingDir.members();
        		}
        		
        		String ruleLogicExtension = ruleLogicFile.getFileExtension();
        		for(int i = 0; i < members.length; i++){
    				IResource currentMember = members[i];
    				if(currentMember instanceof IFile){
    					// RuleLogic uses two extensions, .dtable and .ruleset
    					IFile currentFile = (IFile) currentMember;
    					String currentExtension = currentFile.getFileExtension();
    					// Only the other rule-logic kind in the same folder is compared. A file
    					// with this file's own extension is skipped, so a ruleset is checked
    					// against dtable files and the reverse. Extensions are compared
    					// case-insensitively against this file, but exactly against the two known
    					// names.
    					if( (currentExtension != null) &&  !currentExtension.equalsIgnoreCase(ruleLogicExtension) && (currentExtension.equals("ruleset") || currentExtension.equals("dtable")) ){

    						// Sibling models are loaded through the command. A file it cannot load
    						// yields null and is skipped.
    						Resource modelResource = evalCmd.loadModel(currentMember);
    						if(modelResource != null){
    							// The first root content of a rule-logic resource is taken to be
    							// its DocumentRoot.
    							DocumentRoot rt = (DocumentRoot) modelResource.getContents().get(0);
                                RuleLogic rl = rt.getRuleLogic();
                                String rlName = rl.getName();
                                // nameVal is non-null here, so a sibling whose name is null never
                                // matches.
                                if(nameVal.equals(rlName)){
                                	Problem prob = new Problem(VALUE_NOT_UNIQUE, Messages.format("validator.540", new Object[] { nameVal }));
                                    problems.add(prob);	
                                }
    						}  							
    					}                    			
    				} // if(currentMember is IFile)
                } // for(members) 
        	} // if(not null and ..)
            
            // update name problems
            updateProblems(ruleLogic, ModelPackage.eINSTANCE.getRuleLogic_Name(), problems);
            // The same list is reused for each feature, so it is cleared after every
            // updateProblems call to keep one feature's problems off the next one.
            problems.clear();
        }
        
        // TargetNamespace
        if (eFeatureToBeValidated == null 
           	    || eFeatureToBeValidated.equals(ModelPackage.eINSTANCE.getRuleLogic_TargetNamespace())) {
            // Validate TargetNamespace
            if (ruleLogic.getTargetNamespace() == null || ruleLogic.getTargetNamespace().equals(""))
                problems.add(new Problem(318, Messages.format("validator.003", new Object[] { }), true));            

            // update targetNamespace problems
            updateProblems(ruleLogic, ModelPackage.eINSTANCE.getRuleLogic_TargetNamespace(), problems);
            problems.clear();
        }
        
        // Interface
        if (eFeatureToBeValidated == null 
                || eFeatureToBeValidated.equals(ModelPackage.eINSTANCE.getRuleLogic_Interface())) {
            // Interface problems are recorded inside validateInterface on the Interface object
            // itself. The list updated below holds only the "not set" problem for the RuleLogic's
            // interface feature.
            if (ruleLogic.getInterface() == null || ruleLogic.getInterface().equals("")) {
                problems.add(new Problem(318, Messages.format("validator.004", new Object[] { }), true));
            } else {
                validateInterface(ruleLogic.getInterface());
            }
                        
            // update interface problems
            updateProblems(ruleLogic, ModelPackage.eINSTANCE.getRuleLogic_Interface(), problems);
            problems.clear();
        }
        
        // Rulegroup
        if (eFeatureToBeValidated == null 
                || eFeatureToBeValidated.equals(ModelPackage.eINSTANCE.getRuleLogic_Rulegroup())) {
            // When a rulegroup is set, validateRulegroup records its own problems on the same
            // feature. The update here runs only for the missing case so it does not overwrite
            // them.
            if (ruleLogic.getRulegroup() == null || ruleLogic.getRulegroup().equals("")) {
                problems.add(new Problem(318, Messages.format("validator.005", new Object[] { }), true));
                // update rulegroup problems
                updateProblems(ruleLogic, ModelPackage.eINSTANCE.getRuleLogic_Rulegroup(), problems);
                problems.clear();
            } else {
                validateRulegroup(ruleLogic);
            }
        }
        
        // If we're validating an entire RuleSet object
        if (ruleLogic instanceof RuleSet) {
                        
            // The check below fails for zero and for two or more blocks, so exactly one rule block
            // is required, although the problem's factory name speaks of at least one.
            if (eFeatureToBeValidated == null 
                    || eFeatureToBeValidated.equals(ModelPackage.eINSTANCE.getRuleSet_RuleBlock())) {
                // must contain exactly 1 rule block
                RuleSet ruleSet = (RuleSet) ruleLogic;
                EList ruleBlocks = ruleSet.getRuleBlock();
                
                if (ruleBlocks.isEmpty() || ruleBlocks.size() > 1) {
                    problems.add(ProblemWrapper.ruleSetShouldHaveAtLeastOneRuleBlock(Messages.format("validator.006", new Object[] { ruleSet.getName() })));
                }
                
                // update ruleblock problems
                updateProblems(ruleLogic, ModelPackage.eINSTANCE.getRuleSet_RuleBlock(), problems);
                problems.clear();
                
                // validate rule block contents
                Iterator iter = ruleBlocks.iterator();
                // Every block is still validated, even when the count is wrong, so problems inside
                // extra blocks are reported too.
                while (iter.hasNext()) {
                    RuleBlock ruleBlock = (RuleBlock) iter.next();
                    validateRuleBlock(ruleBlock, validationDepth);
                }
            }
            
            // validate local variables individually or when they are part of RuleLogic
            if (eFeatureToBeValidated == null 
                    || eFeatureToBeValidated.equals(ModelPackage.eINSTANCE.getRuleLogic_Local())) {
                validateLocalVariables(ruleLogic);
            }
            
            // validate templates individually or when they are part of RuleLogic
            // just validate the templates, don't validate any rules that reference the templates
            if (eFeatureToBeValidated == null 
                    || eFeatureToBeValidated.equals(ModelPackage.eINSTANCE.getRuleSet_Template())) {
                // Depth 0 is used so templates are checked on their own, without revalidating the
                // rules that use them.
                validateRuleTemplates(ruleLogic, 0);
            }
            //check the rules and templates for unreachable code
            if (eFeatureToBeValidated == null){
            	checkForUnreachableCode((RuleSet)ruleLogic);
            }
        } 
        // If we're validating an entire Table object
        else if (ruleLogic instanceof Table) {
            Table table = (Table) ruleLogic;

            // validate initRule
            Rule initRule = table.getInitRule();
            // A table's init rule and init template are optional and are validated only when
            // present.
            if (initRule != null)
                validateRule(initRule, null, validationDepth);
            
            // validate initTemplate
            RuleTemplate initTemplate = table.getInitTemplate();
            if (initTemplate != null)
                validateTemplate(initTemplate, null, validationDepth);
            
            // validate treeBlock
            validateTreeBlock(table.getTreeBlock(), validationDepth);
        } 
        }
        // Catch/log any unexpected errors
        catch (Exception e) {
            Logger.logError(e);
        }
    }   

    /**
     * look for "unreachable code" in the templates and rule blocks of a RuleSet
     * @param ruleSet
     */
    private void checkForUnreachableCode(RuleSet ruleSet) {
    	/**
    	 * look for unreachable code in templates
    	 */
    	Iterator templateIter = ruleSet.getTemplate().iterator();
    			
    	while(templateIter.hasNext()){
    			
    		AbstractTemplate tempTemp = (AbstractTemplate)templateIter.next();
    		
    		if(tempTemp instanceof RuleTemplate){
   			
    			checkTemplateForUnreachableCode((RuleTemplate) tempTemp);
    		} 
    		}

    	/**
    	 * look for unreachable code in rulesets
    	 */
    	Iterator ruleBlockIter = ruleSet.getRuleBlock().iterator();
    	// Rule blocks are scanned independently, so an unconditional return in one block never
    	// marks rules in another block as unreachable; foundRule restarts at false for each block.
    	while(ruleBlockIter.hasNext()) {
    		boolean foundRule = false;
    		Iterator ruleIter = ((RuleBlock) ruleBlockIter.next())
    				.getRule().iterator();
    		while(ruleIter.hasNext()) {
    			Rule nextRule = (Rule) ruleIter.next();
    			//once foundRule=true all subsequent rules are unreachable
    			if(foundRule) {
    				markRuleUnreachable(nextRule);
    			}
    			else {
    				checkRuleForUnreachableCode(nextRule);
    				// Only the first rule whose check returns true switches the loop into marking
    				// mode. That rule itself keeps its own actions, and every later rule in the
    				// same block is passed to markRuleUnreachable instead of being checked.
    				foundRule = ruleContainsUnconditionalReturn(nextRule);
    			}//if(foundRule)...else
    		}//while(ruleIter.hasNext()
    	}//while(ruleBlockIter.hasNext()
    }//private void checkForUnreachableCode()
    /**
     * marks a rule when it is unreachable. Marks the unreachable parts of the rule
     * create new problems, add those problems to the old ones, then call updateProblems
     * @param rule
     */
   private void markRuleUnreachable(Rule rule) {
    	//removing problems which itself might have
    	
    	removeUnreachableCodeWarningsFromRule(rule);

    	if(rule instanceof AssertionRule) {
    		AssertionRule assertRule = (AssertionRule) rule;

    		markActionBlockUnreachable(assertRule.getAssert());
    		

    	}
    	else if(rule instanceof IfThenRule) {
    		IfThenRule ifThenRule = (IfThenRule) rule;
    		ConditionExpression conditionExp = ifThenRule.getIf()
    			.getConditionExpression();
    		BooleanExpression expToMark = null;

    		// An if-then rule is marked on its condition. A simple boolean expression is used
    		// directly; a logical expression is marked on its leftmost boolean leaf. If no such
    		// leaf exists, expToMark stays null.
    		if(conditionExp instanceof BooleanExpression) {
    			expToMark = (BooleanExpression) conditionExp;
    		}
    		else if(conditionExp instanceof LogicalExpression) {
    			expToMark = getFirstBooleanExpression((LogicalExpression)conditionExp);
    		}

    		markUnreachable(expToMark, ModelPackage.eINSTANCE.getBooleanExpression_ExpString());


			markActionBlockUnreachable(ifThenRule.getThen());
			

    	}
    	else if(rule instanceof TemplateInstanceRule) {
    		TemplateInstanceRule tiRule = (TemplateInstanceRule) rule; 
    		// A template instance rule is marked on the value of its first parameter value. This
    		// assumes the rule has at least one parameter value.
    		ParameterValue parmValue = (ParameterValue) tiRule.getParameterValue().get(0);
    		markUnreachable(parmValue, ModelPackage.eINSTANCE.getParameterValue_Value());
   	
    	}
    }
   /**
    * given a logical expression, return the first boolean expression in it. Used
    * for determing where to Mark.
    * 
    */
   private BooleanExpression getFirstBooleanExpression(LogicalExpression logicalExp) {
	   EList subExpressions = logicalExp.getExpressions(); 
	   ConditionExpression conditionExp;
	   // An empty logical expression yields null, and the caller passes that null on to
	   // markUnreachable.
	   if(!subExpressions.isEmpty()) {
		   conditionExp = (ConditionExpression) subExpressions.get(0);
	   }
	   else {
		return null;
	   }
	   
	   if(conditionExp instanceof BooleanExpression) {
		   return (BooleanExpression)conditionExp;
	   }
	   else {
		   // This recurses into the first child until it reaches a boolean leaf. Any first child
		   // that is neither a boolean nor a logical expression would fail this cast.
		   return getFirstBooleanExpression((LogicalExpression) conditionExp);
	   }
   }
   /**
    * loop through all expressions in the given action block and 
    * mark them unreachable
    * @param actionBlock
    */
   private void markActionBlockUnreachable(ActionBlock actionBlock) {
	   Iterator assertActionExpIter = actionBlock.getAction().iterator();

	   while(assertActionExpIter.hasNext()) {
		   markActionUnreachable((Expression)assertActionExpIter.next());
	   }
   }
   /**
    * mark the Value feature of the given action expression unreachable
    * @param actionExp
    */
   private void markActionUnreachable(Expression actionExp) {
	   markUnreachable(actionExp, ModelPackage.eINSTANCE.getExpression_Value());
   }
   /**
    * mark given feature unreachable*/
   private void markUnreachable(EObject eObject, EStructuralFeature eStruct) {
	   // Existing problems on the feature are copied and the unreachable warning is appended,
	   // because updateProblems replaces the feature's whole problem list. Adding only the new
	   // warning would erase parse or type errors already recorded there.
	   List newProblems = new ArrayList(5);
	   List oldProblems = Problem.getProblems(eObject, eStruct);
	   if(oldProblems != null && !oldProblems.isEmpty()) {
		   newProblems.addAll(oldProblems);
	   }
	   newProblems.add(new Problem(UNREACHABLE_CODE, 
			   Messages.format("validator.539", new Object[] {} ), 1));

	   updateProblems(eObject, eStruct, newProblems);

	   
   }
    private void checkTemplateForUnreachableCode(RuleTemplate ruleTemplate){
    	checkRuleForUnreachableCode(ruleTemplate.getRule());
    }
    private void checkRuleForUnreachableCode(Rule rule){
    	// Stale unreachable warnings are removed before the new check, so a rule that was edited
    	// to drop its return loses the old marks. This runs for every rule the check reaches,
    	// including template rules.
    	removeUnreachableCodeWarningsFromRule(rule);
    	if(rule instanceof com.ibm.wbit.br.core.model.AssertionRule){
    		AssertionRule assertionRule= (AssertionRule)rule;
    	
    	ActionBlock assertActionBlock = assertionRule.getAssert();
    	checkActionBlockForUnreachableCode(assertActionBlock);
    	
    	}
    	else if(rule instanceof com.ibm.wbit.br.core.model.IfThenRule){
    		IfThenRule ifThenRule = (IfThenRule) rule;
    		ActionBlock ifActionBlock = ifThenRule.getThen();
        	checkActionBlockForUnreachableCode(ifActionBlock);
    	}
    }
    private void checkActionBlockForUnreachableCode(ActionBlock actionBlock){
    	boolean foundReturn = false;
    	
    	// Blocks with an invocation are left alone, matching the rule that an action block holds
    	// either actions or an invocation.
    	if(actionBlock.getInvocation() == null){

			for(Iterator actions = actionBlock.getAction().iterator(); actions.hasNext();){

				Expression currentAction = (Expression) actions.next();
				// After the first return in a block, each following action is marked and no longer
				// parsed. For actions A, return, B and C, only B and C get the unreachable
				// warning.
				if(foundReturn){
					markActionUnreachable(currentAction);
				}else{
					String actionString = currentAction.getValue();
					if(actionString !=null && actionString.length() !=0){

						EObjectParser.ParsedExpression pe = parser.parseExpression(currentAction, null, null);
						com.ibm.wbit.br.core.compiler.Expression expression = pe.getExpression();

						if(expression instanceof ReturnExpression){
							foundReturn = true;
						}
					}
				}
			}
		}
    }

    /**
     * remove all the "unreachable code" warnings from a rule
     * @param rule
     */
    private void removeUnreachableCodeWarningsFromRule(Rule rule){
    	if(rule instanceof com.ibm.wbit.br.core.model.AssertionRule){
    		AssertionRule assertionRule = (AssertionRule) rule;
    		removeUnreachableCodeWarningsFromActionBlock(assertionRule.getAssert());
    	}
    	else if(rule instanceof com.ibm.wbit.br.core.model.IfThenRule){
    		IfThenRule ifThenRule = (IfThenRule) rule;
    		removeUnreachableCodeWarningsFromCondition(ifThenRule.getIf().getConditionExpression());
    		removeUnreachableCodeWarningsFromActionBlock(ifThenRule.getThen());
    	}
    	else if(rule instanceof com.ibm.wbit.br.core.model.TemplateInstanceRule){
    		removeUnreachableCodeWarningsFromTIRule((TemplateInstanceRule) rule);
    		
    	}
		
    }
    private void removeUnreachableCodeWarningsFromActionBlock(ActionBlock actionBlock){
    	List problems = null;
    	
    	for(Iterator actions = actionBlock.getAction().iterator(); actions.hasNext();){

    		Expression currentAction = (Expression) actions.next();
			problems = Problem.getProblems(currentAction, ModelPackage.eINSTANCE.getExpression_Value());

			// A feature that has no problems is left untouched, so nothing is written for clean
			// actions.
			if(problems != null && !problems.isEmpty()) {
				removeUnreachableCodeWarnings(problems);		
				updateProblems(currentAction, ModelPackage.eINSTANCE.getExpression_Value(), problems);
				problems = null;
	    	}
    	}
    }
    
    private void removeUnreachableCodeWarningsFromCondition(ConditionExpression conditionExp){
    	List problems = null;
    	
    	// Condition warnings are read from and written back to the same key, the
    	// condition-expression feature on the expression object. markRuleUnreachable writes under
    	// the boolean expression's ExpString feature instead.
    	problems = Problem.getProblems(conditionExp, ModelPackage.eINSTANCE.getCondition_ConditionExpression());

		if(problems != null && !problems.isEmpty()) {
			removeUnreachableCodeWarnings(problems);
			updateProblems(conditionExp, ModelPackage.eINSTANCE.getCondition_ConditionExpression(), problems);
		}
    }
    
    private void removeUnreachableCodeWarningsFromTIRule(TemplateInstanceRule tiRule) {
    	List problems = null;
    	
    	// Template instance rule warnings are read from and written back to the label feature.
    	// markRuleUnreachable writes under the first parameter value's Value feature instead.
    	problems = Problem.getProblems(tiRule, ModelPackage.eINSTANCE.getRule_Label());
    	if(problems != null && !problems.isEmpty()){
    		removeUnreachableCodeWarnings(problems);
    		updateProblems(tiRule, ModelPackage.eINSTANCE.getRule_Label(), problems);
    	}
    }
    	
    /**
     * remove all UNREACHABLE_CODE problems from the given list
     * 
     * @param problems the list to remove the problems from
     */
    private void removeUnreachableCodeWarnings(List problems){
    	// Removal goes through the iterator so the list can shrink while it is walked. Every entry
    	// with the UNREACHABLE_CODE id is dropped, and the others keep their order.
    	for(Iterator iter = problems.iterator(); iter.hasNext();){
    		Problem currentProb = (Problem) iter.next();
    		if(currentProb.getId() == UNREACHABLE_CODE){
    			iter.remove();	
    		}
    	}
    }
    /**
     * 
     * @param rule
     * @return true if the rule contains an 'unconditional (assertion) return statement'
     */
private boolean ruleContainsUnconditionalReturn(Rule rule) {
	boolean containsUnconditionalReturn = false;
	AssertionRule assertionRuleToCheck = null;
	// only a return in an assertion rule is unconditional; a return in an if block is conditional
	
	Rule ruleToCheck = null;

	// A template instance rule is judged by the rule inside the template it refers to. If a
	// referenced template's rule is an assertion that returns, every rule after the instance
	// becomes unreachable. The cast assumes the reference is a RuleTemplate.
	if(rule instanceof TemplateInstanceRule) {
		TemplateInstanceRule tiRule = (TemplateInstanceRule)rule;
		ruleToCheck = (tiRule.getTemplateRef()).getRule();
	}
	else {
		ruleToCheck = rule;
	}

	// Only an assertion rule can make later rules unreachable. An if-then rule returns only when
	// its condition holds, so ruleToCheck stays unmatched and false is returned.
	if(ruleToCheck instanceof AssertionRule) {
		assertionRuleToCheck = (AssertionRule)ruleToCheck;
	}

	if(assertionRuleToCheck != null) {

		ActionBlock actionBlock = assertionRuleToCheck.getAssert();

		// An action block that uses an invocation has no action expressions to parse, so it never
		// counts as returning unconditionally.
		if(actionBlock.getInvocation() == null){

			// The loop stops at the first parsed ReturnExpression. Empty or null action strings
			// are skipped rather than parsed.
			for(Iterator actions = actionBlock.getAction().iterator(); actions.hasNext() && !containsUnconditionalReturn;){

				Expression currentAction = (Expression) actions.next();
				String actionString = currentAction.getValue();
				if(actionString !=null && actionString.length() !=0){

					EObjectParser.ParsedExpression pe = parser.parseExpression(currentAction, null, null);
					com.ibm.wbit.br.core.compiler.Expression expression = pe.getExpression();

					if(expression instanceof ReturnExpression){
						containsUnconditionalReturn = true;
					}
				}
			}
		}
	}

	return containsUnconditionalReturn;
}



    /** 
     * Validates an Interface object contained in a Rule Set.  This method will validate 
     * against the WSDL in the workspace associated with Interface object, but will NOT drill down
     * past that to validate the WSDL.
     * 
     * @param iface
     */
    private void validateInterface(Interface iface) 
    {
        // Validate the porttype
        List problems = new ArrayList();
        // The owning RuleLogic is found from the resource root, so the interface must already
        // belong to a loaded resource.
        DocumentRoot theDocRoot = (DocumentRoot)iface.eResource().getContents().get(0);
        RuleLogic ruleLogic = theDocRoot.getRuleLogic();
        Object theQName = iface.getPorttype();
        PortType portType = null;
		if (theQName == null) {
			problems.add(new Problem(318, Messages.format("validator.007", new Object[] { }), true));
		} else {
			String locPart = XMLTypeUtil.getQNameLocalPart(theQName);
			String nmSpURI = XMLTypeUtil.getQNameNamespaceURI(theQName);
			// A QName without a local part or a namespace is rejected before any lookup in the
			// workspace.
			if (locPart == null || nmSpURI == null)
				problems.add(new Problem(VALUE_NOT_VALID, Messages.format("validator.008", new Object[] { theQName })));
			else {
				portType = WSDLResolverUtil.getPortType(theQName, ruleLogic);
		        if (portType == null)
		            problems.add(new Problem(RESOURCE_NOT_FOUND, Messages.format("validator.009", new Object[] { XMLTypeUtil.getQNameLocalPart(theQName) })));
			}
		}
		// Port type problems are written even when empty, which clears earlier ones once the port
		// type resolves.
		updateProblems(iface, ModelPackage.eINSTANCE.getInterface_Porttype(), problems);
        problems.clear();
        
        // Attempt to validate the Interface Operation
        if (portType != null) {
                	
        	PortType theRealPT = portType; 
        	
            // Exists and String is not empty
            String theOperation = iface.getOperation();            
            if (theOperation == null || theOperation.equals("")) {
            	// Operation field is not set
            	problems.add(new Problem(318, Messages.format("validator.010", new Object[] { }), true));
            } else {
            	// Operation field is set                
                // Resolve PortType operation
                boolean hasOp = false;
                List theOps = theRealPT.getEOperations();
                Iterator calerOperationsIter = theOps.iterator();
                while(calerOperationsIter.hasNext())
                {
                    Operation nextOperation = (Operation)calerOperationsIter.next();
                    String theOperName = nextOperation.getName();
                    // Operation names are matched exactly and case-sensitively. The first match
                    // ends the search.
                    if(theOperName.equals(theOperation))
                    {
                        hasOp = true;
                        break;
                    }
                }
                
                if(!hasOp)
                {
                    problems.add(new Problem(VALUES_NOT_MATCH, Messages.format("validator.011", new Object[] { XMLTypeUtil.getQNameLocalPart(theQName),theOperation })));
                }
            }
        }
		updateProblems(iface, ModelPackage.eINSTANCE.getInterface_Operation(), problems);
        problems.clear();
    }   

    
	/**
	 * Validates a Rulegroup object contained in a Rule Set.
	 * 
	 * @param ruleLogic
	 */
	private void validateRulegroup(RuleLogic ruleLogic) {
		List problems = new ArrayList();
		
		// Validate the Rulegroup
		Object theQName = ruleLogic.getRulegroup();
		String locPart = XMLTypeUtil.getQNameLocalPart(theQName);
		String nmSpURI = XMLTypeUtil.getQNameNamespaceURI(theQName);
		// A QName missing either part cannot be resolved, so no group lookup is attempted.
		if (locPart == null || nmSpURI == null) {
			problems.add(new Problem(VALUE_NOT_VALID, Messages.format("validator.012", new Object[] { theQName })));
		} else {
			// Resolve Rulegroup
			BusinessRuleGroup brg = BRGResolverUtil.getBusinessRuleGroup(theQName, ruleLogic);
			if (brg == null) {
				problems.add(new Problem(RESOURCE_NOT_FOUND, Messages.format("validator.013", new Object[] { XMLTypeUtil.getQNameLocalPart(theQName) })));
			} else {
				// Ensure the BRG initiates with the interface PortType
				Object interfacePortTypeQName = null;
				if (ruleLogic.getInterface() != null) {
					interfacePortTypeQName = ruleLogic.getInterface().getPorttype();
				}

				// the check is only performed when the interface porttype is set
				if (interfacePortTypeQName != null) {
					EList portTypes = brg.getWSDL().getPortTypes();
					boolean match = false;
					for (Iterator i = portTypes.iterator(); i.hasNext();) {
						WSDLPortType ptWrapper = (WSDLPortType) i.next();
						Object brgPortTypeQName = ptWrapper.getName();
						if (brgPortTypeQName != null) {
							// Port types match only when both the local part and the namespace are
							// equal. A group entry with a null name is skipped.
							if (XMLTypeUtil.getQNameLocalPart(brgPortTypeQName).equals(XMLTypeUtil.getQNameLocalPart(interfacePortTypeQName))
									&& XMLTypeUtil.getQNameNamespaceURI(brgPortTypeQName).equals(XMLTypeUtil.getQNameNamespaceURI(interfacePortTypeQName))) {
								match = true;
								break;
							}
						}
					}

					if (!match) {
						problems.add(new Problem(VALUES_NOT_MATCH, Messages.format("validator.014", new Object[] { XMLTypeUtil.getQNameLocalPart(interfacePortTypeQName) })));
					}
				}
			}
		}
		updateProblems(ruleLogic, ModelPackage.eINSTANCE.getRuleLogic_Rulegroup(), problems);
		problems.clear();
	}
    
    /**
     * Validates an AbstractTemplate object
     * 
     * @param template the AbstractTemplate to be validated
     * @param eFeatureToBeValidated the EStructuralFeature to be validated, or null if the 
     *            entire object is to be validated
     * @param validationDepth 0 validates only the object, 1 also validates dependent objects
     */
    private void validateTemplate(AbstractTemplate template, EStructuralFeature eFeatureToBeValidated, int validationDepth) 
    {  
        List problems = new ArrayList();        
        
        	// ID
            if (eFeatureToBeValidated == null 
                    || eFeatureToBeValidated.equals(ModelPackage.eINSTANCE.getAbstractTemplate_Id())) {
                
                // ID is valid for anything other than null
                if (template.getId() == null) {
                    problems.add(new Problem(318, Messages.format("validator.015", new Object[] { }), true));
                }
                
                // update ID problems
                updateProblems(template, ModelPackage.eINSTANCE.getAbstractTemplate_Id(), problems);
                problems.clear();
            }
            
            // Name
            if (eFeatureToBeValidated == null 
                    || eFeatureToBeValidated.equals(ModelPackage.eINSTANCE.getAbstractTemplate_Name())) {
            	
                if (template.getName() == null || template.getName().equals(""))
                    problems.add(new Problem(318, Messages.format("validator.016", new Object[] { }), true));

                // update Name problems
                updateProblems(template, ModelPackage.eINSTANCE.getAbstractTemplate_Name(), problems);
                problems.clear();
            }
                
            // Web Presentation
            if (eFeatureToBeValidated == null 
                    || eFeatureToBeValidated.equals(ModelPackage.eINSTANCE.getAbstractTemplate_WebPresentation())) {
                
                // Is the field null?
                if (template.getWebPresentation() == null || template.getWebPresentation().equals("")) {
                    problems.add(new Problem(318, Messages.format("validator.017", new Object[] { }), true));
                } else {
                    // Ensure that web presentation conforms to parameters and parameter list
                    EList templateParams = template.getParameter();
                    if (templateParams != null) {
                        String webPresString = template.getWebPresentation();
                        // Each parameter at index n must appear as the placeholder {n} exactly
                        // once in the web presentation. For two parameters, "Set {0} to {1}"
                        // passes, "Set {0}" reports parameter 1 as missing, and "{0} or {0} {1}"
                        // reports parameter 0 as a duplicate.
                        for (int curParam = 0; curParam < templateParams.size(); curParam++) {
                            // Obtain substring to be matched
                            String paramIndex = "{" + curParam + "}";
                            int index = webPresString.indexOf(paramIndex);
                            if (index == -1) {
                                // This parameter was not found in the web presentation
                                problems.add(new Problem(VALUE_NOT_EXIST, Messages.format("validator.064", new Object[] { ((Variable)templateParams.get(curParam)).getVarName() } )));
                            } else {
                                // if it appears twice there will be an error
                                int secondIndex = webPresString.indexOf(paramIndex, index+1);
                                if (secondIndex != -1) {
                                    // This parameter occurred twice in the web presentation
                                    problems.add(new Problem(DUPLICATE_VALUE, Messages.format("validator.063", new Object[] { ((Variable)templateParams.get(curParam)).getVarName() })));
                                }
                            }
                        }
                    }
                }
                
                // update web presentation problems
                updateProblems(template, ModelPackage.eINSTANCE.getAbstractTemplate_WebPresentation(), problems);
                problems.clear();
            }
                
            // Parameter
            if (eFeatureToBeValidated == null 
                    || eFeatureToBeValidated.equals(ModelPackage.eINSTANCE.getAbstractTemplate_Parameter())) {
                
                EList templateParams = template.getParameter();
                
                // Parameter name problems are written by validateTemplateParameters onto each
                // Variable, not onto the template's parameter feature.
                if (templateParams != null) {
                	// Validate the Parameter names
                	this.validateTemplateParameters(template);
                    
                    for (Iterator i = templateParams.iterator(); i.hasNext();) {
                        // Obtain the variable parameter from the list
                        Variable param = (Variable) i.next();

                        // Validate the Constraint if it exists
                        Constraint constraint = param.getConstraint();
                        if (constraint != null)
                            validateConstraint(constraint, validationDepth);
                    }
                } else {
                    // The template's parameter feature is updated only when the list is null,
                    // which is the one case that adds a problem here.
                    problems.add(new Problem(318, Messages.format("validator.535", new Object[] { }), true));
                
                    // Update parameter problems
                    this.updateProblems(template, ModelPackage.eINSTANCE.getAbstractTemplate_Parameter(), problems);
                    problems.clear();
                }
            }
            
            if (template instanceof RuleTemplate) {
                // Rule
                if (eFeatureToBeValidated == null 
                          || eFeatureToBeValidated.equals(ModelPackage.eINSTANCE.getRuleTemplate_Rule())) {
                    
                    Rule rule = ((RuleTemplate)template).getRule();
                    if (rule == null) {
                        problems.add(new Problem(318, Messages.format("validator.019", new Object[] {  }), true));
                    } else {
                        validateRule(rule, null, validationDepth);
                    }
                      
                      // update Rule problems
                      updateProblems(template, ModelPackage.eINSTANCE.getRuleTemplate_Rule(), problems);
                      problems.clear();
                 }
            }
            else if(template instanceof PartialExpressionTemplate) {
            	PartialExpressionTemplate myPet = (PartialExpressionTemplate) template;
            	Invoke myPetsInvoke = myPet.getInvocation();
            	PartialExpression myPetsPE = myPet.getExpression();
            	// A partial expression template must hold exactly one of an invoke and a partial
            	// expression. Both missing and both present fall to the branches below.
            	if((myPetsInvoke == null && myPetsPE != null) ||
            		(myPetsInvoke != null && myPetsPE == null)){
            		if(myPetsInvoke != null){
            			validateInvoke(myPetsInvoke, null);
            		}
            		else{ // validate the partial expression
 			    	    String peValue = myPetsPE.getValue();
 			    	    // A blank expression is not parsed. It gets the "condition term not set"
 			    	    // problem instead.
 			    	    if(peValue != null && !peValue.equals("")){
 			    	    	// Parsing goes through the template and its Expression feature, not
 			    	    	// the PartialExpression object, and the parse problems are stored on
 			    	    	// the PartialExpression value.
 			    	    	ParsedExpression parsedExp = parser.parseExpression(myPet, ModelPackage.eINSTANCE.getPartialExpressionTemplate_Expression(), null);
 			    	    
			                problems = parsedExp.getProblems();
			                updateProblems(myPetsPE, ModelPackage.eINSTANCE.getPartialExpression_Value(), problems);
 			    	    }
 			    	    else{
 			    	    	Problem prob = ProblemWrapper.conditionTermNotSet();
 			    	    	problems.clear();
 			    	    	problems.add(prob);
 			    	    	updateProblems(myPetsPE, ModelPackage.eINSTANCE.getPartialExpression_Value(), problems);
 			    	    }
            		}
            	}
            	else if(myPetsInvoke == null){
	    	    	Problem prob = ProblemWrapper.conditionValueNotSet();
	    	    	problems.clear();
	    	    	problems.add(prob);
	    	    	// eFeatureToBeValidated is usually null here, so the problem is recorded
	    	    	// against the template as a whole.
	    	    	updateProblems(myPet, eFeatureToBeValidated, problems);
            	}
            	else{
            		// This literal message is not localized, unlike the other problems in this
            		// class.
            		Problem prob = new Problem(PARTIAL_EXP_AND_INVOKE_SPECIFIED, "Can't have both a Partial Expression and an Invoke specified");
            		problems.clear();
            		problems.add(prob);
            		updateProblems(myPet, eFeatureToBeValidated, problems);
            	}
            }
    }
    
    /**
     * Validates the ruleTemplates of a rule set
     * 
     * @param ruleLogic
     */
    private void validateRuleTemplates(RuleLogic ruleLogic, int validationDepth) 
    {
        // Attempt to validate all of the TemplateRef objects
        EList ruleTemplates = ((RuleSet) ruleLogic).getTemplate();
        
        for (Iterator i = ruleTemplates.iterator(); i.hasNext();) {
            // Every entry in the template list is cast to RuleTemplate, so these lists are
            // expected to hold only rule templates.
            RuleTemplate ruleTemplate = (RuleTemplate) i.next();

            validateTemplate(ruleTemplate, null, validationDepth);
        }
    }

    /**
     * Validates a Constraint object
     * 
     * @param constraint the Constraint to be validated
     */
    private void validateConstraint(Constraint constraint, int validationDepth) 
    {        
    	List problems = new ArrayList();
       
        // Must contain an enumeration or an expression (range)
        if (constraint.getEnumeration() != null) {
            
            // Validate enumeration contents
            List enumItems = constraint.getEnumeration().getEnumItem();
            for (Iterator i = enumItems.iterator(); i.hasNext();) {
                // Obtain the enum item from the list
                EnumItem enumItem = (EnumItem) i.next();

                validateEnumItem(enumItem, null, validationDepth);
            }
        } else if (constraint.getExpression() != null) {
            
            // Validate the input range must be of form '(value .. value)' or '(value .. value]'
            // '[value .. value)' or '[value .. value]'
            validateExpression(constraint.getExpression(), ModelPackage.eINSTANCE.getExpression_Value(), validationDepth);
            
            // The range is parsed through the containing variable's Constraint feature, so the
            // constraint must sit directly inside a Variable. Accepted shapes are the four bracket
            // forms, such as [1 .. 10) or (0 .. 5].
            if (constraint.getExpression().getValue() != null && !constraint.getExpression().getValue().equals("")) {
                // The variable containing the Constraint
                Variable containVar = (Variable)constraint.eContainer();
                
                ParsedExpression constraintParsedExp = parser.parseExpression(containVar, ModelPackage.eINSTANCE.getVariable_Constraint(), null);
                if (!(constraintParsedExp.getExpression() instanceof com.ibm.wbit.br.core.compiler.RangeExpression)) {
                    // The problem is given position 0 and length 0.
                    Problem prob = new Problem(VALUE_NOT_VALID, Messages.format("validator.021", new Object[] { }), 0, 0);
                    problems.add(prob);
                }
            }
                        
                      // update expression problems
                      updateProblems(constraint, ModelPackage.eINSTANCE.getConstraint_Expression(), problems);
            problems.clear();
        } else {
            // Do not contain an Enum or Expression
                      problems.add(new Problem(VALUE_NOT_VALID, Messages.format("validator.022", new Object[] { })));
                      
                      // update expression problems
                      updateProblems(constraint, null, problems);
                      problems.clear();
        }
    }   
    
    /**
     * Validates an EnumItem
     * 
     * @param enumItem the EnumItem to be validated
     * @param eFeatureToBeValidated the EStructuralFeature to be validated, or null if the 
     *            entire object is to be validated
     * @param validationDepth 0 validates only the object, 1 also validates the other items
     */
    private void validateEnumItem(EnumItem enumItem, EStructuralFeature eFeatureToBeValidated, int validationDepth) 
    {  
            List problems = new ArrayList();
        
        if (eFeatureToBeValidated == null 
                || eFeatureToBeValidated.equals(ModelPackage.eINSTANCE.getEnumItem_Value())) {

            	String enumItemValue = enumItem.getValue();
                if (enumItemValue == null || enumItemValue.equals("")) {
                    problems.add(new Problem(318, Messages.format("validator.023", new Object[] { }), true));
                } else {
                	// validate that this value is unique
                    Enumeration enumeration = ((Enumeration)enumItem.eContainer());
                    List enumItems = enumeration.getEnumItem();  
                    for (Iterator i = enumItems.iterator(); i.hasNext();) {
                        EnumItem curEnumItem = (EnumItem) i.next();   
                        // Identity is compared, not equality, so the item is never reported as a
                        // duplicate of itself. Two other items with the same value each get a
                        // problem when each one is validated.
                        if (curEnumItem != enumItem) {
                      	    if (curEnumItem.getValue() != null && curEnumItem.getValue().equals(enumItem.getValue())) { 
                        	    Problem prob = new Problem(DUPLICATE_VALUE, Messages.format("validator.024", new Object[] { enumItem.getValue() }));
                        	    problems.add(prob);
                      	    }
                      	    
                      	    // Validate the other items as well
                      	    if (validationDepth == 1) {
                      		    this.validateEnumItem(curEnumItem, eFeatureToBeValidated, 0);
                      	    }
                        }                            
                    }
                    
                    // The variable containing the constraint being evaluated
                    Variable param = (Variable)((Constraint)enumeration.eContainer()).eContainer();

                   
                	// Validate the type
                	Context context = this.getContext();
                	Object paramDataType = param.getDataType();
                	if (paramDataType == null) {
                		// invalid type
                		problems.add(new Problem(TYPE_UNKNOWN, Messages.format("validator.025", new Object[] {  })));
                	} else {
	                    // The type is resolved by local part and namespace. A type that cannot be
	                    // resolved stops the value check with TYPE_UNKNOWN.
	                    Type paramType = context.getXSDType(XMLTypeUtil.getQNameLocalPart(paramDataType),
	                    											XMLTypeUtil.getQNameNamespaceURI(paramDataType));
	                    if (paramType == null) {
	                    	// invalid type
	                    	problems.add(new Problem(TYPE_UNKNOWN, Messages.format("validator.025", new Object[] { })));
	                    } else {
		                    // create problems list
		                    ArrayList theProblems = new ArrayList();
		                    
		                    // Send object to parser to get type -- check for correct type
		                    boolean stringParameter = false;
		                    // a quoted value for a string parameter gets a warning
		                    if (XMLTypeUtil.getQNameLocalPart(paramDataType).equals("string")) {
		                    	stringParameter = true;
		                    	// The value is known to be non-empty here, so charAt(0) is in
		                    	// range. A single quote character counts as both first and last,
		                    	// so " alone also gets the warning.
		                    	if (enumItemValue.charAt(0) == '\"' && enumItemValue.charAt(enumItemValue.length() - 1) == '\"') {

		                    		problems.add(new Problem(STRING_WARNING, Messages.format("validator.066", new Object[] { enumItemValue } ), 1));
		                    	}
		                    }

		                    // handle any problems
		                    EObjectParser.ParsedExpression pe = null;
		            		if (!stringParameter) {
		                         pe = parser.parseExpression(enumItem, ModelPackage.eINSTANCE.getEnumItem_Value(), null);
		                         theProblems = pe.getProblems();
		                    }

		                    if(!theProblems.isEmpty()) {
		                        problems.addAll(theProblems);
		                    }
		                    // no problems thrown by the Parser
		                    else {		                    		                    				                     

		                    	Type enumItemType = null;
		                    	// A parse with no problems is expected to yield an expression with
		                    	// a type. For strings the context's string type stands in.
		                    	if (!stringParameter) {// there were no problems thrown by the Parser, the expression type is therefore not null
		                    		enumItemType = pe.getExpression().getType();
		                    	}
		                    	// .. unless we have a string type
		                    	else {
		                    		enumItemType = getContext().stringType();
		                    	}

		                    	if (enumItemType == null) {
		                    		problems.add(new Problem(TYPE_UNKNOWN, Messages.format("validator.026", new Object[] { })));
		                    	} else if (enumItemValue.equals("\"\"")) {
		                    		// this is a blank string 
		                    		if (!paramType.getUnqualifiedName().equalsIgnoreCase(enumItemType.getUnqualifiedName())) {
		                    			problems.add(new Problem(VALUE_NOT_VALID,Messages.format("validator.027", new Object[] { enumItemValue, paramType.getUnqualifiedName() })));
		                    		}
		                    	} else {
		                    		// The value is accepted when its type is assignable to the
		                    		// parameter's type, or when valueFits accepts this literal for
		                    		// the parameter type even though the types differ.
		                    		if (paramType.isAssignableBy(enumItemType)) {
		                    			// compatible, do nothing
		                    		} else if (TypeUtil.valueFits(paramType, enumItemType, enumItemValue)) {
		                    			// valueFits => compatible, do nothing
		                    		} else {
		                    			// incompatible types
		                    			problems.add(new Problem(VALUE_NOT_VALID,Messages.format("validator.027", new Object[] { enumItemValue, paramType.getUnqualifiedName() })));
		                        	}
		                    	}

		                    } // else if there are no problems thrown by Parser

	                    } // else paramType wasn't null
                	} // else paramDataType wasn't null
            } // else if enumItemValue wasn't null or "".
                	
            // update enum item  problems
            this.updateProblems(enumItem, ModelPackage.eINSTANCE.getEnumItem_Value(), problems);
            problems.clear();
        } // if EFeatureToBeValidated wasn't null
    }
    
    /** 
     * Validate a RuleBlocks object in the model
     * @param ruleLogic The object representing the Rule Set Rule Logic Model
     * @param validationDepth 0 validates only the object, 1 also validates dependent objects
     */
    private void validateRuleBlocks(RuleLogic ruleLogic, int validationDepth) 
    {
        EList ruleBlocks = ((RuleSet)ruleLogic).getRuleBlock();

        for (Iterator i = ruleBlocks.iterator(); i.hasNext();) {
            RuleBlock ruleBlock = (RuleBlock) i.next();
            
            // Validates each RuleBlock individually
            validateRuleBlock(ruleBlock, validationDepth);
        }
    }

    /** 
     * Validate a RuleBlock object in a model
     * @param ruleBlock
     * @param validationDepth 0 validates only the object, 1 also validates dependent objects
     */
    private void validateRuleBlock(RuleBlock ruleBlock, int validationDepth) 
    {
        // Attempt to validate the rule block
        List problems = new ArrayList();        
        
        EList rules = ruleBlock.getRule();
        // An empty block is reported, but its rules are still walked below, which does nothing for
        // an empty list.
        if (rules.isEmpty())
            problems.add(ProblemWrapper.ruleBlockShouldHave1Rule(Messages.format("validator.028", new Object[] { })));
                
        // update RuleBlock problems
        updateProblems(ruleBlock, ModelPackage.eINSTANCE.getRuleBlock_Rule(), problems);
        
        // Handle all of the rules individually
        for (Iterator i = rules.iterator(); i.hasNext();) {
            Rule rule = (Rule) i.next();
            validateRule(rule, null, validationDepth);
        }
    }   

    /**
     * Validates a Rule object.
     * 
     * @param rule the RULE to be validated
     * @param eFeatureToBeValidated the EStructuralFeature to be validated, or null if the 
     *            entire object is to be validated
     * @param validationDepth 0 validates only the object, 1 also validates dependent objects
     */
    protected void validateRule(Rule rule, EStructuralFeature eFeatureToBeValidated, int validationDepth) 
    {  
        ArrayList problems = new ArrayList(4);
  
        // Validate the Label only when the rule is contained in a RuleBlock
        if ((eFeatureToBeValidated == null 
                    || eFeatureToBeValidated.equals(ModelPackage.eINSTANCE.getRule_Label()))  && rule.eContainer() instanceof RuleBlock ) {
                
                this.validateName(rule.getLabel(), problems);
                        
                // Ensure the uniqueness of the label within the RuleBlock
                RuleBlock ruleBlock = (RuleBlock)rule.eContainer();
                EList rules = ruleBlock.getRule();
                for (Iterator i = rules.iterator(); i.hasNext();) {
                    Rule curRule = (Rule) i.next();
                    
                    if (curRule != rule) {
                        // If it is not the same contained object
                        if (rule.getLabel() != null && rule.getLabel().equals(curRule.getLabel())) {
                            problems.add(new Problem(VALUE_NOT_UNIQUE, Messages.format("validator.029", new Object[] { rule.getLabel() })));
                        }  
                        
                        // Validate the other rule as well
                          if (eFeatureToBeValidated != null && validationDepth == 1) {
                            this.validateRule(curRule, eFeatureToBeValidated, 0);
                          }
                    } 
                }
                      updateProblems(rule, ModelPackage.eINSTANCE.getRule_Label(), problems);
        }
            
        // Validate the contained Rule Subclass individually
        if (eFeatureToBeValidated == null ) {
            if (rule instanceof IfThenRule) {
                this.validateIfThenRule((IfThenRule) rule, validationDepth);
            } else if (rule instanceof TemplateInstanceRule) {
                this.validateTemplateInstanceRule((TemplateInstanceRule)rule);
            } else if (rule instanceof AssertionRule) {
                this.validateAssertionRule((AssertionRule)rule, validationDepth);
            } else {
                // An unknown rule subtype is a programming error, not a user problem, so it
                // throws. Callers such as validateRuleLogic catch and log it.
                throw new IllegalArgumentException(Messages.format("validator.030", new Object[] { rule.getClass().getName() }));
            }
        }
    }
    
    /**
     * Validates an IfThenRule
     * 
     * @param ifThenRule the IfThenRule to be validated
     * @param validationDepth 0 validates only the object, 1 also validates dependent objects
     */
    private void validateIfThenRule(IfThenRule ifThenRule, int validationDepth) 
    {
        // Validate the Conditional Expression
        this.validateConditionExp(ifThenRule.getIf().getConditionExpression(), null, validationDepth);
        
        // Validate the action block 
        this.validateActionBlock(ifThenRule.getThen(), null, validationDepth);
    }
    
    /**
     * Validates a TemplateInstanceRule
     * 
     * @param tiRule the TemplateInstanceRule to be validated
     */
    private void validateTemplateInstanceRule(TemplateInstanceRule tiRule) 
    {
        List problems = new ArrayList();        
        
        // Obtain RuleSet
        DocumentRoot theDocRoot = (DocumentRoot)tiRule.eResource().getContents().get(0);
        RuleLogic ruleLogic = theDocRoot.getRuleLogic();
        RuleTemplate template;
        EList availableTemplates = null;
        // In a RuleSet the rule must name one of the set's own templates. A Table has a single
        // init template, which is used regardless of the rule's own reference.
        if (ruleLogic instanceof RuleSet) {
            availableTemplates = ((RuleSet)ruleLogic).getTemplate();
            template = tiRule.getTemplateRef(); 
        }
        else { // ruleLogic instanceof Table
        	template = ((Table)ruleLogic).getInitTemplate();
        }
              
        // Ensure that the referenced template is available in the ruleSet
        if (!(ruleLogic instanceof RuleSet) || availableTemplates.contains(template)) {
            
            // validate parameter values
            EList paramValues = tiRule.getParameterValue();
            EList paramVars = template.getParameter(); 
            
            // names of unused parameters get removed from this list
            ArrayList unusedParamVars = new ArrayList(paramVars);
            
            // parameter value problems found during validation
            ArrayList pVProblems = new ArrayList(); 
            
            // iterate through the parameter values
            for (Iterator i = paramValues.iterator(); i.hasNext(); ) {
                ParameterValue paramValue = (ParameterValue) i.next();

                Variable matchedParamVar = null;
                // search for the corresponding parameter variable
                for (Iterator varIter = unusedParamVars.iterator(); varIter.hasNext(); ) {
                    Variable var = (Variable) varIter.next();
                    // Names are matched exactly, against the variable's name.
                    if (var.getVarName().equals(paramValue.getName())) {
                        matchedParamVar = var;
                        break;
                    }
                }
                
                // if no matching template var
                if (matchedParamVar == null) {
                    problems.add(new Problem(VALUE_NOT_EXIST, Messages.format("validator.032", new Object[] { paramValue.getName() } )));
                }
                else { // type check the parameter value
                    // remove the parameter variable so it does not get used again
                    unusedParamVars.remove(matchedParamVar);
                    Variable paramVar = matchedParamVar;
                    boolean stringParameter = false;
                    Object theParamVarDataType = paramVar.getDataType();
                    if ((theParamVarDataType != null) && XMLTypeUtil.getQNameLocalPart(paramVar.getDataType()).equals("string")) {
                    	stringParameter = true;
                    	// String parameters skip parsing. A value wrapped in quotes gets the
                    	// warning, because the quotes would become part of the string.
                    	String paramValueString = paramValue.getValue().getValue();
                    	if (paramValueString != null && !paramValueString.equals("") && paramValueString.charAt(0) == '\"' && paramValueString.charAt(paramValueString.length() - 1) == '\"') {
                    		pVProblems.add(new Problem(STRING_WARNING, Messages.format("validator.065", new Object[] { paramValueString } ), 1));
                    	}
                    }
                    
                    // ignore parsed expression if its a string
                    EObjectParser.ParsedExpression pExp = null;
            		ArrayList theProblems = new ArrayList();
            		if (!stringParameter) {
                         pExp = parser.parseExpression(paramValue, ModelPackage.eINSTANCE.getParameterValue_Value(), null);
                         theProblems = pExp.getProblems();
                    }
                     if (!theProblems.isEmpty()) {
                         pVProblems.addAll(theProblems);
                     } else {                     
                         // type check the value against the variable
                    	Type paramValType = getContext().stringType();
                    	if (!stringParameter) {
                    		// A clean parse is expected to give an expression with a type, so the
                    		// type is read without a null check on the expression.
                    		paramValType = pExp.getExpression().getType();
                    	}
                         Context context = getContext();
                         Object paramVarDataType = paramVar.getDataType();
                         Type paramVarType = null;
                         if (paramVarDataType != null)	
                        	 paramVarType = context.getType(XMLTypeUtil.getQNamePrefix(paramVarDataType), XMLTypeUtil.getQNameLocalPart(paramVarDataType));
                         if (paramValType == null) {
                             pVProblems.add(new Problem(TYPE_UNKNOWN, Messages.format("validator.033", new Object[] { })));
                         }
                         else if (paramVarType != null){
                        	 // valueFits also accepts values that fit the parameter type, and a double value is accepted for a float
                        	 String paramVarTypeName = paramVarType.getName();
                        	 String paramValTypeName = paramValType.getName();
                             // Three ways to be compatible: plain assignability, valueFits for
                             // this literal, or a double value for a float parameter. So 1.5
                             // parsed as a double is accepted for a float parameter.
                             if (paramVarType.isAssignableBy(paramValType) || TypeUtil.valueFits(paramVarType, paramValType, paramValue.getValue().getValue()) || (paramVarTypeName.equals("float") && paramValTypeName.equals("double"))) {
                                 // compatible types
                             } else {
                                 // incompatible types
                                 pVProblems.add(new Problem(TYPES_NOT_MATCH, Messages.format("validator.034", new Object[] { paramValType.getUnqualifiedName(), paramVarType.getUnqualifiedName() } )));
                             }
                             Constraint constraint = paramVar.getConstraint();
 							// An enumeration constraint requires the raw value text to equal one
 							// item exactly. For items A and B, the value a is rejected.
 							if(constraint != null && constraint.getEnumeration() != null) {
 								List enumItems = constraint.getEnumeration().getEnumItem();
 								
 								// validate that one of the enum items matches this condition value
 								boolean matchedParamValue = false;
 								for(Iterator enumItemIter = enumItems.iterator(); enumItemIter.hasNext();) {
 									EnumItem enumItem = (EnumItem) enumItemIter.next();
 									if (enumItem.getValue() != null && enumItem.getValue().equals(paramValue.getValue().getValue())) {
 										matchedParamValue = true;
 										break;
 									}
 								}
 								if(!matchedParamValue) {
 									pVProblems.add(new Problem(VALUE_NOT_EXIST, Messages.format("validator.035", new Object[] {paramValue.getValue().getValue()} )));
 								}
 							}
							else if (constraint != null && constraint.getExpression() != null) {
                    			// validate that input value fits in the range
								ParsedExpression pe = parser.parseExpression(paramVar, ModelPackage.eINSTANCE.getVariable_Constraint(), null);
								// The range check runs only when the constraint parses cleanly as
								// a range. A broken constraint is reported by validateConstraint,
								// not here.
								if (pe.getProblems().isEmpty() && pe.getExpression() instanceof com.ibm.wbit.br.core.compiler.RangeExpression) {
									com.ibm.wbit.br.core.compiler.RangeExpression rangeExp = (com.ibm.wbit.br.core.compiler.RangeExpression)pe.getExpression();									
                    				List probs = rangeExp.validateExpressionString(paramValue.getValue().getValue());
									if (!probs.isEmpty()) {
										pVProblems.addAll(probs);
									}
								}
                    		}
                         }                         
                     }

                 }
              
                  // Update parameter value problems
                  this.updateProblems(paramValue, ModelPackage.eINSTANCE.getParameterValue_Value(), pVProblems);
				  pVProblems.clear();
            }
            
            // if there are parameter variables that are "unused", the template fails
            if (!unusedParamVars.isEmpty()) {
                for (Iterator varIter = unusedParamVars.iterator(); varIter.hasNext(); ) {
                    problems.add(new Problem(VALUE_NOT_EXIST, Messages.format("validator.036", new Object[] { ((Variable)varIter.next()).getVarName() } )));
                }
            }
            
            // Update parameter value problem
            this.updateProblems(tiRule, ModelPackage.eINSTANCE.getTemplateInstanceRule_ParameterValue(), problems);
            problems.clear();
            
        } else {   
            // This template reference is not contained in our RuleSet
            problems.add(new Problem(VALUE_NOT_VALID, Messages.format("validator.031", new Object[] { template.getName() })));
            
            // Update rule problem
            this.updateProblems(tiRule, ModelPackage.eINSTANCE.getTemplateInstanceRule_TemplateRef(), problems);
            problems.clear();
        }
    }
    
    /**
     * A parameter in a RuleTemplate has changed, so validate all of the
     * rules that use this RuleTemplate.
     * @param container - the RuleTemplate whose parameters have changed
     */
    private void validateTemplateInstanceRulesForTemplate(RuleTemplate container) {
    	// Obtain RuleSet
    	DocumentRoot theDocRoot = (DocumentRoot)container.eResource().getContents().get(0);
    	RuleLogic ruleLogic = theDocRoot.getRuleLogic();

    	EList ruleBlocks = ((RuleSet)ruleLogic).getRuleBlock();
 
    	for (Iterator i = ruleBlocks.iterator(); i.hasNext();) {
    		RuleBlock ruleBlock = (RuleBlock) i.next();
            EList rules = ruleBlock.getRule();
            for (Iterator j = rules.iterator(); j.hasNext();) {
            	Rule rule = (Rule) j.next();
            	if (rule instanceof TemplateInstanceRule) {
            		RuleTemplate ruleTemplate = ((TemplateInstanceRule) rule).getTemplateRef();
            		// check if the rule is referencing the same template
            		if (ruleTemplate == container) {
            			this.validateTemplateInstanceRule((TemplateInstanceRule) rule);
            		}
            	}

            }
    	}
    }

    /**
     * Validates an AssertionRule
     * 
     * @param assRule the AssertionRule to be validated
     * @param validationDepth 0 validates only the object, 1 also validates dependent objects
     */
    private void validateAssertionRule(AssertionRule assRule, int validationDepth) 
    { 
        // Validate the action block
         this.validateActionBlock(assRule.getAssert(), null, validationDepth);
    }   
    
    protected void validateActionBlock(ActionBlock actionBlock, EStructuralFeature eFeatureToBeValidated, int validationDepth) {
    	Logger.logTraceMsg("Entering com.ibm.wbiservers.brules.core.validation.RuleSetCompiler.validateActionBlock(" + 
				(actionBlock==null ? "null" : actionBlock.toString())  + ", " + 
				(eFeatureToBeValidated==null ? "null" : eFeatureToBeValidated.toString()) + ", " +
				validationDepth  + ")");
    	ArrayList problems = new ArrayList();
        
    	// either actions or an invocation must be set, but not both
        if ((actionBlock.getInvocation() == null) && (actionBlock.getAction().isEmpty())) {
        	problems.add(new Problem(318, Messages.format("validator.037", new Object[] { } ), true));
        } else if ((actionBlock.getInvocation() != null) && (!actionBlock.getAction().isEmpty())) {
            problems.add(new Problem(BOTH_NOT_VALID, Messages.format("validator.038", new Object[] { } )));
        } else if (actionBlock.getInvocation() != null) {  
        	validateInvoke(actionBlock.getInvocation(), null);
        } else {
        	// Action expressions are validated by the superclass. This class adds only the
        	// actions-or-invocation rule.
        	super.validateActionBlock(actionBlock, null, validationDepth);
        }
        
        // update Action Block problems
        updateProblems(actionBlock, null, problems);
        problems.clear();
    	Logger.logTraceMsg("Exiting com.ibm.wbiservers.brules.core.validation.RuleSetCompiler.validateActionBlock(" + 
				(actionBlock==null ? "null" : actionBlock.toString())  + ", " + 
				(eFeatureToBeValidated==null ? "null" : eFeatureToBeValidated.toString()) + ", " +
				validationDepth  + ")");
    }
    
    protected void validateInvoke(Invoke invoke, EStructuralFeature eFeatureToBeValidated) {
        // Attempt to find the operation of the matching interface specified by the invoke
        // If it exists then we can validate the input and output parameters
        // (getMatching will validate PartnerLink and Operation)
        Operation matchingOperation = getMatchingOperationForInvoke(invoke, eFeatureToBeValidated);
        
        // Input and output checks need the resolved operation. When it cannot be resolved, only
        // the partner link and operation problems are reported.
        if (matchingOperation != null) {
            // Validate input parameters
            if (eFeatureToBeValidated == null 
                    || eFeatureToBeValidated.equals(ModelPackage.eINSTANCE.getInvoke_InputExpression())) {
                validateInvokeInput(invoke, matchingOperation);
            }
                
            // Validate output parameters
            if (eFeatureToBeValidated == null 
                    || eFeatureToBeValidated.equals(ModelPackage.eINSTANCE.getInvoke_OutputVariable())) {
                validateInvokeOutput(invoke, matchingOperation);
            }
        }
    }
    
    /**
     * These are the WSDL-based checks that are performed on an individual Invoke object
     * contained in a RuleSet.
     * 
     * @param invoke
     * @return the operation of the invoke's partner link, or null if it can not be resolved
     */
    protected Operation getMatchingOperationForInvoke(Invoke invoke, EStructuralFeature eFeatureToBeValidated) {
        List problems = new ArrayList();        
    
        // Obtain RuleSet
        DocumentRoot theDocRoot = (DocumentRoot)invoke.eResource().getContents().get(0);
        RuleLogic ruleLogic = theDocRoot.getRuleLogic();
        
        // Attempt to obtain the Business Rule Group based on the RuleSet
        BusinessRuleGroup brg = null;
        Object rulegroupQName = ruleLogic.getRulegroup();
        // Without a rulegroup there is no group, so partner link checks are skipped and no port
        // type can be resolved.
        if(rulegroupQName != null){
        	brg = BRGResolverUtil.getBusinessRuleGroup(rulegroupQName, ruleLogic);
        }

        // We need to validate the partnerLink
        PortType resolvedPortType = null; 
        if (brg != null) {
            // Resolve the PartnerLink
            String ifacePartnerLink = invoke.getPartnerLink();
            if (ifacePartnerLink != null) {
            	
                EList partnerLinks = brg.getReferenceGroup().getReferences();
                Reference nextPartnerLink = null;
                Reference partnerLink = null;
                for(Iterator iter = partnerLinks.iterator (); iter.hasNext (); ) {
                    nextPartnerLink = (Reference) iter.next ();
                    if(ifacePartnerLink.equals(nextPartnerLink.getName ())) {
                        partnerLink = nextPartnerLink;
                        break;
                    }
                }

                if (partnerLink == null) {
                    problems.add(new Problem(VALUES_NOT_MATCH, Messages.format("validator.040", new Object[] {ifacePartnerLink})));
                } else {
                    // Resolve the partner link to a PortType; a reference has only one interface
                    Object brgPortTypeQName = ((ReferencePortType) partnerLink.getInterfaces().get(0)).getName();

                    if (brgPortTypeQName == null) {
                        problems.add(new Problem(VALUE_NOT_EXIST, Messages.format("validator.041", new Object[] {  })));
                    } else { 
                        resolvedPortType = WSDLResolverUtil.getPortType(brgPortTypeQName, ruleLogic);
                        if (resolvedPortType == null)
                            problems.add(new Problem(RESOURCE_NOT_FOUND, Messages.format("validator.009", new Object[] { XMLTypeUtil.getQNameLocalPart(brgPortTypeQName) })));
                    }
                }
            } else {
                problems.add(new Problem(318, Messages.format("validator.039", new Object[] { }), true));
            }
            
            // update Partner Link Problems
            if (eFeatureToBeValidated == null 
                    || eFeatureToBeValidated.equals(ModelPackage.eINSTANCE.getInvoke_PartnerLink())) {
                updateProblems(invoke, ModelPackage.eINSTANCE.getInvoke_PartnerLink(), problems);
            }
            problems.clear();
        }

        // Validate Operation
        Operation matchingOperation = null;
        // When the edit is to the partner link alone, the operation is not looked up and null is
        // returned, so callers skip the input and output checks.
        if (eFeatureToBeValidated == null 
                || !eFeatureToBeValidated.equals(ModelPackage.eINSTANCE.getInvoke_PartnerLink())) {
            // An unresolved port type leaves matchingOperation null and writes an empty list,
            // which clears earlier operation problems.
            if (resolvedPortType != null) {
            PortType portType = resolvedPortType;
                
                String invokeOp = invoke.getOperation();
                if (invokeOp == null || invokeOp.equals("")) {
                    problems.add(new Problem(318, Messages.format("validator.010", new Object[] { }), true));
                } else {                    
                    // Resolve invoke operation
                    List operations = portType.getEOperations();
                    for (Iterator i = operations.iterator(); i.hasNext();) {
                        Operation operation = (Operation) i.next();
                        if (operation.getName().equals(invokeOp)) {
                            matchingOperation = operation;
                            break;
                        }
                    }
                    
                    if (matchingOperation == null) {
                        problems.add(new Problem(VALUES_NOT_MATCH, Messages.format("validator.011", new Object[] { portType.getQName().getLocalPart(), invokeOp } )));
                    }
                }
            }
            
            // update Operation Problems
            if (eFeatureToBeValidated == null 
                    || eFeatureToBeValidated.equals(ModelPackage.eINSTANCE.getInvoke_Operation())) {
                updateProblems(invoke, ModelPackage.eINSTANCE.getInvoke_Operation(), problems);
            }
            problems.clear();
        }
        
        return matchingOperation;
    }
    
    /**
     * Validates input expressions for invoke
     * @param invoke
     * @param matchingOperation
     */
    private void validateInvokeInput(Invoke invoke, Operation matchingOperation) {
        ArrayList problems = new ArrayList();
        ArrayList invokeProblems = new ArrayList();
        
        // Validate InputExpression
         EList inputExpressionsOriginal = invoke.getInputExpression();
         // The 1 asks WSDLUtils for the operation's input wrappers, and validateInvokeOutput
         // passes 2 for output. The copies shrink as names match, and whatever is left in them
         // afterwards has no partner on the other side.
         List inputWrappersOriginal = java.util.Arrays.asList(WSDLUtils.getNameTypeWrappers(matchingOperation, 1));
         // using these to track expressions / wrappers which have not been matched yet
         ArrayList inputWrappers = new ArrayList(inputWrappersOriginal);
         ArrayList inputExpressions = new ArrayList(inputExpressionsOriginal);
         
         
         // iterate through all input expressions
         for (Iterator inpIter = inputExpressionsOriginal.iterator(); inpIter.hasNext(); ) {
              InvokeInputExpression invokeInputExpression = (InvokeInputExpression) inpIter.next();
              
              // iterate through the list of NameTypeWrappers, looking for a 
              // name matching the invoke input expression
	          for (Iterator wrpIter = inputWrappersOriginal.iterator(); wrpIter.hasNext(); ) {
	              NameTypeWrapper wrapper = (NameTypeWrapper) wrpIter.next();
	          
	              // if the names match, validate that expression matches
	              // NameTypeWrapper type
	              boolean namesMatch = wrapper.getName().equals(invokeInputExpression.getName());
	              if (namesMatch) {
	            	  // Check to see if actual Expression object is there, and that its value is set
		    	      if (invokeInputExpression == null) {
			  		     invokeProblems.add(new Problem(318, Messages.format("validator.067", new Object[] { }), true));
		    		  } else if (invokeInputExpression.getExpression() == null) {
		    		     problems.add(new Problem(318, Messages.format("validator.067", new Object[] { }), true));
		    		  } else if (invokeInputExpression.getExpression().getValue() != null && !invokeInputExpression.getExpression().getValue().equals("") ) {
			              // The empty string is passed as the third parse argument for input
			              // expressions, where most other calls here pass null.
			              EObjectParser.ParsedExpression pe = parser.parseExpression(invokeInputExpression, null, "" );
			              if (pe.getProblems() != null) {
			                  // Parse problems go on the inner Expression's value, while type
			                  // mismatches are gathered into problems and placed on the
			                  // InvokeInputExpression's feature.
			                  this.updateProblems(invokeInputExpression.getExpression(), ModelPackage.eINSTANCE.getExpression_Value(), pe.getProblems());
			              }
			              // if no problems, continue performing validation
			              if (pe.getProblems() == null || pe.getProblems().isEmpty()) {
			                  // validate type of expression to type used in the interface
			                  Type invokeInputType = pe.getExpression().getType();
			                  if (invokeInputType == null) {
			                      problems.add(new Problem(TYPE_UNKNOWN, Messages.format("validator.042", new Object[] { })));
			                  } else {
			                      // The expected type comes from the part's element declaration or
			                      // from a bare element. Parts typed only by an XSD type give null
			                      // and report TYPE_UNKNOWN.
			                      Type partType = this.getTypeFromWrapper(wrapper);
			    	    		  if (partType == null) {
			    	    		      problems.add(new Problem(TYPE_UNKNOWN, Messages.format("validator.043", new Object[] { })));
			    	    		  } else {
			    	    		      if (partType.isAssignableBy(invokeInputType)) {
			    	    		          // compatible types, do nothing
			    	    		      } else {
			    	    		          // not compatible types
			    	    		          problems.add(new Problem(TYPE_UNKNOWN, Messages.format("validator.044", new Object[] { invokeInputType.getUnqualifiedName(), partType.getUnqualifiedName() })));
			    	    		      }
			    	    		  }   
			                  }
	        			   }
		    		   } else {
					      // A blank expression value gets its "not set" problem directly on the
					      // expression value, separate from the problems list.
					      ArrayList expValueProblems = new ArrayList(1);
				          expValueProblems.add(new Problem(318, Messages.format("validator.067", new Object[] { }), true));
				          updateProblems(invokeInputExpression.getExpression(), ModelPackage.eINSTANCE.getExpression_Value(), expValueProblems);
		    		   }
	        
	        		   // remove the wrapper and expression, so we can check for ones that
	        		   // don't match at the end
	        		   inputWrappers.remove(wrapper);
	        		   inputExpressions.remove(invokeInputExpression);
	        		   
	              }
	
	              // update input expression problems
	              updateProblems(invokeInputExpression, ModelPackage.eINSTANCE.getInvokeInputExpression_Expression(), problems);
	              problems.clear();
	              // stop once the matching wrapper has been handled
	              if (namesMatch) {
	                  break;
	              }
	              
	          }
         }

         // For those input expressions for which there was no name match
         for (Iterator inpIter = inputExpressions.iterator(); inpIter.hasNext(); ) {
             InvokeInputExpression invokeInputExpression = (InvokeInputExpression) inpIter.next();
             invokeProblems.add(new Problem(VALUE_NOT_EXIST, Messages.format("validator.045", new Object[] { invokeInputExpression.getName() } )));
         }
         
         // for those name type wrappers for which there was no matching, there will still
         // be more wrappers in this list
         for (Iterator wrpIter = inputWrappers.iterator(); wrpIter.hasNext(); ) {
             NameTypeWrapper wrapper = (NameTypeWrapper) wrpIter.next();
             invokeProblems.add( new Problem(VALUE_NOT_EXIST, Messages.format("validator.046", new Object[] { wrapper.getName() })));
         }
         
         // update input problems
         updateProblems(invoke, ModelPackage.eINSTANCE.getInvoke_InputExpression(), invokeProblems);
         problems.clear();
    }
    
    // Resolves the type of the element declared by the wrapper's part or element declaration
    private Type getTypeFromWrapper(NameTypeWrapper wrapper) {
    	Context context = this.getContext();
    	Type type = null;
    	
        Object obj = wrapper.getTypeContainingEObject();
        XSDElementDeclaration decl=null;
        if (obj instanceof Part) {
        	Part party = (Part)obj;
            // only element declarations are used
            decl = party.getElementDeclaration();
        } else if (obj instanceof XSDElementDeclaration) {
        	decl = (XSDElementDeclaration)obj;
        }
        
        if (decl != null) {
        	// The type comes from a field built from the wrapper's name and element declaration.
        	type = XSDTypeImpl.createField(context, wrapper.getName(), decl).getType();
        }
        
        return type;
    }
    
    /**
     * Validates output variables for invoke
     * @param invoke
     * @param matchingOperation
     */
    protected void validateInvokeOutput(Invoke invoke, Operation matchingOperation) {
        ArrayList problems = new ArrayList();
        
        // Validate OutputParameters
        List outputWrappersOriginal = java.util.Arrays.asList(WSDLUtils.getNameTypeWrappers(matchingOperation, 2));
        EList outputVariablesOriginal = invoke.getOutputVariable();
        
        // these arraylists will be shortened as they are matched
        ArrayList outputWrappers = new ArrayList(outputWrappersOriginal);
        ArrayList outputVariables = new ArrayList(outputVariablesOriginal);
      
        // iterate through each Invoke output variable
        for (Iterator varIter = outputVariablesOriginal.iterator(); varIter.hasNext(); ) {
             InvokeOutputVariable invokeOutputVariable = (InvokeOutputVariable) varIter.next();
             
             // iterate through each NameTypeWrapper, looking for a name match to
             // the InvokeOutputVariable
             for (Iterator wrpIter = outputWrappersOriginal.iterator(); wrpIter.hasNext(); ) {
                 NameTypeWrapper wrapper = (NameTypeWrapper) wrpIter.next();
             
                 // if there is a name match, validate against the types for the 
                 // given variable name
                 if (wrapper.getName().equals(invokeOutputVariable.getName())) {
                     
                     // Resolve the variable in the RuleSet file
                     DocumentRoot theDocRoot = (DocumentRoot)invoke.eResource().getContents().get(0);
                     RuleLogic ruleLogic = theDocRoot.getRuleLogic();
                     Variable matchingVariable = null;
                     // Output variables are resolved against RuleSet locals first. Tables have
                     // none, so they always go to the interface search below.
                     if (ruleLogic instanceof RuleSet) {
                     	EList localVariables = ((RuleSet)ruleLogic).getLocal();
                     	for (Iterator i = localVariables.iterator(); i.hasNext(); ) {
                     		Variable localVar = (Variable) i.next();
                     		
                     		// search for the invokeoutputvariable's name
                     		if (localVar != null && localVar.getVarName() != null && localVar.getVarName().equals(invokeOutputVariable.getVariable())) {
                     			// local variable name matches the invoke output variable
                     			matchingVariable = localVar;
                     			break;
                     		}
                     	}
                     }
                     // Tables have no local variables to resolve
                     
                     if (matchingVariable != null) {

                        Object qName = matchingVariable.getDataType();
                        Type invokeOutputType = null;
                        if (qName == null) {
                          // invalid type
                          problems.add(ProblemWrapper.typeForVarNotSet(Messages.format("validator.047", new Object[] {matchingVariable.getVarName()})));
                        } else {
                	        // The local's type is resolved from its data type QName. A null QName
                	        // has already been reported, so invokeOutputType stays null and the
                	        // unknown-type problem is added as well.
                	        invokeOutputType = getContext().getXSDType(XMLTypeUtil.getQNameLocalPart(qName), XMLTypeUtil.getQNameNamespaceURI(qName));
                        }
                        if (invokeOutputType == null) {
                            // the variable could not be resolved, cannot validate
                          problems.add(ProblemWrapper.varHasUnknownType(Messages.format("validator.025", new Object[] { })));
                        } else {
                            Type partType = this.getTypeFromWrapper(wrapper);
                            
                            // check that assigning type of the part to type of the variable
                            if (partType == null) {
                                problems.add(new Problem(TYPE_UNKNOWN, Messages.format("validator.048", new Object[] {  })));
                            } else if (invokeOutputType.isAssignableBy(partType)) {
                                // compatible types, do nothing
                            } else {
                                // not compatible types
                                problems.add(new Problem(TYPES_NOT_MATCH, Messages.format("validator.049", new Object[] { partType.getUnqualifiedName(), invokeOutputType.getUnqualifiedName() })));
                            }
                        }
                    } else {
                        // search the Interface for an Output Parameter matching the given name
                        NameTypeWrapper matchingInterfaceOutputWrapper = null;
                        Operation matchingOp = null;

                        // With no local match, the name may be an output parameter of the rule
                        // logic's own interface operation.
                        matchingOp = this.getInterfaceOperation(ruleLogic);
                        if (matchingOp != null) {
                            List interfaceOutputWrappers = java.util.Arrays.asList(WSDLUtils.getNameTypeWrappers(matchingOp, 2));
                            
                            for (Iterator ioIter = interfaceOutputWrappers.iterator(); ioIter.hasNext(); ) {
                                NameTypeWrapper ioWrapper = (NameTypeWrapper) ioIter.next();
                                if (ioWrapper != null && ioWrapper.getName() != null && ioWrapper.getName().equals(invokeOutputVariable.getVariable())) {
                                    matchingInterfaceOutputWrapper = ioWrapper;
                                    break;
                                }
                            }
                        }
                    
                        // if a matching output parameter was found in the interface
                        if (matchingInterfaceOutputWrapper != null) {
                            Type partType = getTypeFromWrapper(wrapper);
                            
                            // check that assigning the types are compatible
                            if (partType == null) {
                                problems.add(new Problem(TYPE_UNKNOWN, Messages.format("validator.048", new Object[] {  })));
                            } else {
                                Type matchingInterfaceOutputPartType = this.getTypeFromWrapper(matchingInterfaceOutputWrapper);
                                if (matchingInterfaceOutputPartType == null) {
                                    problems.add(new Problem(TYPE_UNKNOWN, Messages.format("validator.050", new Object[] { wrapper.getName() })));
                                } else if (matchingInterfaceOutputPartType.isAssignableBy(partType)) {
                                                                    // compatible types, do nothing
                                } else {
                                    // not compatible types
                                    problems.add(new Problem(TYPES_NOT_MATCH, Messages.format("validator.049", new Object[] { partType.getUnqualifiedName(), matchingInterfaceOutputPartType.getUnqualifiedName() })));
                                }
                            }
                        } else {
                        	// The missing-name message differs for RuleSet and Table so it names
                        	// the right place to declare the variable.
                        	if (ruleLogic instanceof RuleSet) {
                        		// no matching output parameter
                        		problems.add(new Problem(VALUES_NOT_MATCH, Messages.format("validator.051", new Object[] { })));
                        	} else if (ruleLogic instanceof Table) {
                        		problems.add(new Problem(VALUES_NOT_MATCH, Messages.format("validator.052", new Object[] { })));
                        	}
                        }
                    }
                    
                    // remove these elements, so we can report the outliers
                    // at the end
                    outputWrappers.remove(wrapper);
                    outputVariables.remove(invokeOutputVariable);
                 }
            }
                 
            // update Output Variable problems
            updateProblems(invokeOutputVariable, ModelPackage.eINSTANCE.getInvokeOutputVariable_Variable(), problems);
            problems.clear();
        }
        
        // report the outliers from the output variables
        for (Iterator unModIter = outputVariables.iterator(); unModIter.hasNext(); ) {
            InvokeOutputVariable invokeOutputVariable = (InvokeOutputVariable) unModIter.next();
            problems.add(new Problem(VALUE_NOT_EXIST, Messages.format("validator.053", new Object[] { invokeOutputVariable.getName()})));
        }
        
        // report outliers from the name type wrappers
        for (Iterator unModIter = outputWrappers.iterator(); unModIter.hasNext();) {
            NameTypeWrapper wrapper = (NameTypeWrapper) unModIter.next();
            problems.add(new Problem(VALUE_NOT_EXIST, Messages.format("validator.054", new Object[] { wrapper.getName() })));
        }
        
        // update problems
        updateProblems(invoke, ModelPackage.eINSTANCE.getInvoke_OutputVariable(), problems);
        problems.clear();                
    }
    
    /**
     * Returns null whenever any link is missing: interface, port type QName, either QName part,
     * resolved port type, or a non-empty operation name. The first operation with that exact name
     * wins.
     */
    private Operation getInterfaceOperation(RuleLogic ruleLogic) {
    	// Validating against an Interface object here
        Operation matchingOp = null;
        Interface iface = ruleLogic.getInterface();  
        
        Object porttypeQName = null;
        if(iface != null)
        	porttypeQName = iface.getPorttype();  
        
        if(porttypeQName != null) {
        	String locPart = XMLTypeUtil.getQNameLocalPart(porttypeQName);
        	String nmSpURI = XMLTypeUtil.getQNameNamespaceURI(porttypeQName);
        	if (locPart != null && nmSpURI != null) {
        		PortType portType = WSDLResolverUtil.getPortType(porttypeQName, ruleLogic);
        		if(portType != null){
        			String theOperation = iface.getOperation();
        			if ((theOperation != null) && (!theOperation.equals(""))) {
        				List operations = portType.getEOperations();
                    
        				for (Iterator iter2 = operations.iterator(); iter2.hasNext(); ) {
        					Operation operation = (Operation) iter2.next();
        					if (operation.getName().equals(theOperation)) {
        						matchingOp = operation;
        						break;
        					}
        				}
        			}
        		}
        	}
        }
        return matchingOp;
    }
    
    /**
     * Input expression validation for use by invoke
     * @param invokeInputExpression
     * @param eFeatureToBeValidated
     * @param validationDepth
     */
    
    protected void validateInvokeInputExpression(InvokeInputExpression invokeInputExpression, EStructuralFeature eFeatureToBeValidated, int validationDepth) {
    	// Only an edit to this expression's own value at depth 0 is checked locally. Every other
    	// call revalidates the whole input side of the containing invoke.
    	if ( (eFeatureToBeValidated != null) && (eFeatureToBeValidated.equals(ModelPackage.eINSTANCE.getInvokeInputExpression_Expression())) && (validationDepth == 0) ) {
            // Attempt to validate invoke input expression only
    		if (invokeInputExpression != null) {
    	      if (invokeInputExpression.getExpression() == null) {
	      		ArrayList problems = new ArrayList(1);
    			problems.add(new Problem(318, Messages.format("validator.067", new Object[] { }), true));
    		    updateProblems(invokeInputExpression, ModelPackage.eINSTANCE.getInvokeInputExpression_Expression(), problems);
    		  } else if (invokeInputExpression.getExpression().getValue() != null && !invokeInputExpression.getExpression().getValue().equals("") ) {
              // validate expression
              validateExpression(invokeInputExpression.getExpression(), eFeatureToBeValidated, validationDepth);
    		  } else {
    		      ArrayList expValueProblems = new ArrayList(1);
    		      expValueProblems.add(new Problem(318, Messages.format("validator.067", new Object[] { }), true));
	    		  updateProblems(invokeInputExpression.getExpression(), ModelPackage.eINSTANCE.getExpression_Value(), expValueProblems);
    		  }
    		}
    	}
    	else { // validate the entire invoke input
    		// Attempt to find the operation of the matching interface specified by the invoke
            // If it exists then we can validate the input parameters
    	    Invoke invoke = (Invoke)invokeInputExpression.eContainer();
    	    if (invoke != null) {
    	        // The input-expression feature is passed so the partner link problems are not
    	        // republished, and operation problems are published only when that feature is null
    	        // or the Operation feature itself.
    	        Operation matchingOperation = getMatchingOperationForInvoke(invoke, ModelPackage.eINSTANCE.getInvoke_InputExpression());
    	        if (matchingOperation != null) {
    	            validateInvokeInput(invoke, matchingOperation);
    	        }
    	    }
    	}
    }
    
    /**
     * Validate a variable contained within a RuleSet or a Table template
     * @param variable The variable to be validated
     * @param eFeatureToBeValidated the feature of the variable that changed
     * @param validationDepth 0 validates only the variable, 1 also validates the objects using it
     */
    private void validateVariable(Variable variable, EStructuralFeature eFeatureToBeValidated, int validationDepth) {
        DocumentRoot theDocRoot = (DocumentRoot)variable.eResource().getContents().get(0);
        RuleLogic ruleLogic = theDocRoot.getRuleLogic();
                
        // The container chain is walked upward, so a parameter anywhere inside a template counts
        // as a template variable. container is left pointing at that template.
        boolean isInTemplate = false;
        // determine if this variable is inside a template
        EObject container = variable.eContainer();
        while (container != null) {
        	if (container instanceof AbstractTemplate) {
        		isInTemplate = true;
        		break;
        	}
            container = container.eContainer();
        }
        
        if (ruleLogic instanceof RuleSet) {

	        if (isInTemplate) {
	        	// if the variableName is being edited in a template's parameter, or the whole parameter is validated
	        	if (eFeatureToBeValidated == null || ModelPackage.eINSTANCE.getVariable_VarName().equals(eFeatureToBeValidated)) {
	    			if (validationDepth == 0) {
	    				validateTemplateParameter(variable, (AbstractTemplate)container);
	    			} else {
	    				// then the templates should be validated
	    				validateTemplate((AbstractTemplate)container, null, 0);		
	    			}    	        		     				
	        	} 
				// if the dataType is being edited in a template's parameter
	        	else if (ModelPackage.eINSTANCE.getVariable_DataType().equals(eFeatureToBeValidated)) {
	        		
	    			if (validationDepth == 0) {
	    				validateTemplateParameter(variable, (AbstractTemplate)container);
	    			} else {
	    				// then the templates and template instance rules that use them should be validated
	    				validateTemplate((AbstractTemplate)container, null, 0);
	    				// A data type change can break values in rules that use the template, so
	    				// those rules are rechecked too. The cast assumes a RuleSet template is a
	    				// RuleTemplate.
	    				validateTemplateInstanceRulesForTemplate((RuleTemplate)container);
	    			}
	        	} 
	        	// if the constraint is being edited in a template's parameter
	        	else if (ModelPackage.eINSTANCE.getVariable_Constraint().equals(eFeatureToBeValidated)) {
	        		
	    			if (validationDepth == 0) {
	    				Constraint constraint = variable.getConstraint();
	    				if (constraint != null) {
	    					this.validateConstraint(constraint, 0);
	    				}
	    			} else if (validationDepth == 1){
	    				// then the template instance rules that use the template should be validated
	    				Constraint constraint = variable.getConstraint();
	    				if (constraint != null) {
	    					this.validateConstraint(constraint, 0);
	    				}
	    				validateTemplateInstanceRulesForTemplate((RuleTemplate)container);
	    			}    	        		     				
	        	}
	        } else {  // it's not in a template
	        	// and the variableName is being edited in a local variable
	        	if (ModelPackage.eINSTANCE.getVariable_VarName().equals(eFeatureToBeValidated)) {
	        		
	    			if (validationDepth == 0) {
	    				validateLocalVariable(variable);
	    			} else {
	    				// then we need to perform validations on each
	    				// of the rules that reference the variable.
	    				this.validateLocalVariables(ruleLogic);
	    				this.validateRuleBlocks(ruleLogic, validationDepth);
	    				this.validateRuleTemplates(ruleLogic, validationDepth);
	    			}     	        		     				
	        	} // if dataType has changed on the local variable
	        	else if (ModelPackage.eINSTANCE.getVariable_DataType().equals(eFeatureToBeValidated)) {

	    			if (validationDepth == 0) {
	    				validateLocalVariable(variable);
	    			} else {
	    				// then we need to perform validations on each
	    				// of the rules that reference the variable.
	    				this.validateLocalVariables(ruleLogic);  
	    				this.validateRuleBlocks(ruleLogic, validationDepth);
	    				this.validateRuleTemplates(ruleLogic, validationDepth);
	    			}     	        		     				
	        	}
	        	else
	        		// then the entire ruleset should be validated
	    			this.validateRuleLogic(ruleLogic, null, 0, null, null);
	        } 
        } // if ruleLogic instanceof RuleSet
        else if (ruleLogic instanceof Table && isInTemplate) {         
			// if the variableName is being edited in a template's parameter, or the whole parameter is validated
        	if (eFeatureToBeValidated == null || ModelPackage.eINSTANCE.getVariable_VarName().equals(eFeatureToBeValidated)) {
    			if (validationDepth == 0) {
    				validateTemplateParameter(variable, (AbstractTemplate)container);
    			} else {
    				// then the templates should be validated
    				validateTemplate((AbstractTemplate)container, null, 0);		
    			}    	        		     				
        	}
			// if the dataType is being edited in a template's parameter
        	else if (ModelPackage.eINSTANCE.getVariable_DataType().equals(eFeatureToBeValidated)) {
        		
    			if (validationDepth == 0) {
    				validateTemplateParameter(variable, (AbstractTemplate)container);
    			} else {
    				// then the tree block should be validated
    				validateTreeBlock(((Table)ruleLogic).getTreeBlock(), 1);
    			}
        	} 
        	// if the constraint is being edited in a template's parameter
        	else if (ModelPackage.eINSTANCE.getVariable_Constraint().equals(eFeatureToBeValidated)) {
        		
    			if (validationDepth == 0) {
    				Constraint constraint = variable.getConstraint();
    				if (constraint != null) {
    					this.validateConstraint(constraint, 0);
    				}
    			} else if (validationDepth == 1) {
    				// then the tree block using the template should be validated
    				Constraint constraint = variable.getConstraint();
    				if (constraint != null) {
    					this.validateConstraint(constraint, 0);
    				}
					validateTreeBlock(((Table)ruleLogic).getTreeBlock(), 1);
    			}    	        		     				
        	}
        }
    }

    /**
     * Checks a given model name for validity as a Java identifier,
     * placing all validation messages into the List object given.
     * @param label - label to validate
     * @param problems - list of validator messages
     */
    private void validateName(String label, ArrayList problems)
    {
        if(problems == null)
            problems = new ArrayList(); 
        
        // A null label becomes empty and gets the "not set" problem.
        if(label == null)
            label = new String();

        if(label.length() != 0)
        {                   
            // The Java identifier rules apply. The first character must be able to start an
            // identifier, and each later bad character gets its own problem. So "1a-b" yields one
            // start problem and one problem for '-'.
            if (!Character.isJavaIdentifierStart(label.charAt(0)))
                problems.add(ProblemWrapper.nameMustBeginWithLetter(Messages.format("validator.057", new Object[]{ })));
            
            for (int nX = 1; nX < label.length(); nX++)
                {
                    if (!Character.isJavaIdentifierPart(label.charAt(nX)))
                        problems.add(ProblemWrapper.nameHasInvalidChar(Messages.format("validator.058", new Object[]{ label, new Character(label.charAt(nX)).toString() })));
                }
        }
        else
            problems.add(new Problem(318, Messages.format("validator.000", new Object[]{ }), true));
    }
    
    /**
     * Performs the validation on the Variable's name
     * and its type, if they are set.
     * @param variable
     * @param problems - list of problems to use
     */
    private void validateVariableAndUpdateProblems(Variable variable, ArrayList problems)
    {
        // A null list is replaced locally, so the name problems gathered below are not seen by the
        // caller.
        if(problems == null)
            problems = new ArrayList();
        
        // title
        validateName(variable.getVarName(), problems);

        // declared type
        ArrayList typeProblems = new ArrayList();
        Object qName = variable.getDataTypeQName();
        Type _type = null;
        if (qName == null) {
          // invalid type
          typeProblems.add(ProblemWrapper.typeForVarNotSet(Messages.format("validator.047", new Object[] {variable.getVarName()})));
        } else {
          // can the type be resolved?
          DocumentRoot theDocRoot = (DocumentRoot)variable.eResource().getContents().get(0);
          RuleLogic ruleLogic = theDocRoot.getRuleLogic();
          XSDTypeDefinition xsdTypeDef = XSDResolverUtil.getXSDTypeDefinition(qName, ruleLogic);
          XSDElementDeclaration xsdElementDecl = XSDResolverUtil.getXSDElementDeclaration(qName, ruleLogic);
          // A QName that resolves to both a type and an element gets a warning, since it is
          // ambiguous which one is meant.
          if (xsdTypeDef != null && xsdElementDecl != null) {
              // the name resolves to both a type and an element
              typeProblems.add(new Problem(TYPE_WARNING, Messages.format("validator.070", new Object[] {qName}), 1));
          }
          String localPart = XMLTypeUtil.getQNameLocalPart(qName);
          String namespace = XMLTypeUtil.getQNameNamespaceURI(qName);
          _type = getContext().getXSDType(localPart, namespace);
          if (_type == null) {
            typeProblems.add(ProblemWrapper.varHasUnknownType(Messages.format("validator.025", new Object[] { })));
          } else {
	          // do not allow a var and type of the same name
	          String typeName = _type.getName();
	          // A variable named exactly like its resolved type's name is rejected. That problem
	          // goes with the name problems, not the type problems.
	          if (variable.getVarName() != null && variable.getVarName().equals(typeName)) {
	              Problem prob = ProblemWrapper.varNameAndTypeNameConflict(Messages.format("validator.059", new Object[] { variable.getVarName(), typeName }));
	              problems.add(prob);
	          } else if (!_type.exists()) {
	        	  // A type that resolved but does not exist is removed from the context so it is
	        	  // not found again from the cache.
	        	  getContext().removeType(_type);
	              typeProblems.add(ProblemWrapper.typeDoesNotExist(Messages.format("validator.060", new Object[] {XMLTypeUtil.getQNameLocalPart(variable.getDataTypeQName())})));
	          }
          }
        }        
        
        // update variable name and datatype problems
        updateProblems(variable, ModelPackage.eINSTANCE.getVariable_VarName(), problems);
        // Name and type problems go to separate features, and each list is written even when empty
        // so older problems are cleared.
        problems.clear();
        updateProblems(variable, ModelPackage.eINSTANCE.getVariable_DataType(), typeProblems);
        problems.clear();
    }
    
    private void validateLocalVariables(RuleLogic ruleLogic)
    {
    	// Names from the interface inputs and outputs and from all locals go into one list. A
    	// local whose name occurs more than once, whether as two locals or as a local and an
    	// interface parameter, is reported.
    	List usedVarNames = getInputAndOutput(ruleLogic);
    	EList locals = ruleLogic.getLocal();
    	
    	if (locals != null) {
            for (Iterator i = locals.iterator(); i.hasNext();) {
            	Variable local = (Variable) i.next();
	            // Null local names are added too. They are later compared only as the argument of
	            // equals, never called on.
	            usedVarNames.add(local.getVarName());
	        }
    	}
               
        for (Iterator i = locals.iterator(); i.hasNext();) {
            Variable variable = (Variable)i.next();
            validateLocalVariable(variable, usedVarNames);
        }
    }
    
    private void validateLocalVariable(Variable variable) {
    	validateLocalVariable(variable, null);
    }
    
    /**
     * Validate an individual local variable
     * @param variable
     * @param used The list of used Input and Output and Local variable names
     *        If null the list will be generated.  Contains only variable names
     */
    private void validateLocalVariable(Variable variable, List used) {

    	ArrayList problems = new ArrayList();

    	int numTimesUsed = 0;
    	if (used == null) {
    	    DocumentRoot theDocRoot = (DocumentRoot)variable.eResource().getContents().get(0);
    	    RuleLogic ruleLogic = theDocRoot.getRuleLogic();
    	    
            used = getInputAndOutput(ruleLogic);
            EList locals = ruleLogic.getLocal();
            if (locals != null) {
                for (Iterator i = locals.iterator(); i.hasNext();) {
                	Variable local = (Variable) i.next();
                    used.add(local.getVarName());
                }
            }
    	}
    	// The variable's own entry counts once, so a count above 1 means a clash. For an input x
    	// and a local x, the count is 2.
    	for (Iterator varIter = used.iterator(); varIter.hasNext(); ) {
    		String curVarName = (String) varIter.next();
    		if (curVarName != null && curVarName.equals(variable.getVarName()))
    			numTimesUsed++;
    	}
    	// The clash problem is passed into validateVariableAndUpdateProblems so it is stored with
    	// the name problems instead of being overwritten by them.
    	if (numTimesUsed > 1) {
    		problems.add(ProblemWrapper.varNameAlreadyInUse(Messages.format("validator.061", new Object[] {variable.getVarName()})));    				
    	}
    	
        validateVariableAndUpdateProblems(variable, problems);

        problems.clear();
    }
    
    private void validateTemplateParameters(AbstractTemplate template)
    {
    	DocumentRoot theDocRoot = (DocumentRoot)template.eResource().getContents().get(0);
    	RuleLogic ruleLogic = theDocRoot.getRuleLogic();
    	
    	// Template parameter names must be unique across the interface, the locals, and the
    	// template's own parameters, but not across other templates.
    	List usedVarNames = getInputAndOutput(ruleLogic);
    	EList locals = ruleLogic.getLocal();
    	
    	if (locals != null) {
            for (Iterator i = locals.iterator(); i.hasNext();) {
            	Variable local = (Variable) i.next();
	            usedVarNames.add(local.getVarName());
	        }
    	}
    	
    	EList templateParams = template.getParameter();  
    	if (templateParams != null) {
            for (Iterator i = templateParams.iterator(); i.hasNext();) {
            	Variable param = (Variable) i.next();
            	usedVarNames.add(param.getVarName());
            }
    	}

        // This loop does not check templateParams for null.
        for (Iterator i = templateParams.iterator(); i.hasNext();) {
            Variable variable = (Variable)i.next();
            validateTemplateParameter(variable, template, usedVarNames);
        }    	
    }
    
    private void validateTemplateParameter(Variable variable, AbstractTemplate template) {
    	validateTemplateParameter(variable, template, null);
    }

    /**
     * Validate an individual template Parameter
     * @param variable
     * @param template
     * @param used The list of used Input and Output and Local and TemplateParameter variable names
     *        If null the list will be generated.  Contains only variable names
     */
    private void validateTemplateParameter(Variable variable, AbstractTemplate template, List used) {

    	ArrayList problems = new ArrayList();
    	
    	int numTimesUsed = 0;
    	if (used == null) {
        	DocumentRoot theDocRoot = (DocumentRoot)variable.eResource().getContents().get(0);
        	RuleLogic ruleLogic = theDocRoot.getRuleLogic();
        	
        	used = getInputAndOutput(ruleLogic);
        	EList locals = ruleLogic.getLocal();
        	
        	if (locals != null) {
                for (Iterator i = locals.iterator(); i.hasNext();) {
                	Variable local = (Variable) i.next();
    	            used.add(local.getVarName());
    	        }
        	}
        	
        	EList templateParams = template.getParameter();  
        	if (templateParams != null) {
                for (Iterator i = templateParams.iterator(); i.hasNext();) {
                	Variable param = (Variable) i.next();
                	used.add(param.getVarName());
                }
        	}
    	}

    	for (Iterator varIter = used.iterator(); varIter.hasNext(); ) {
    		String curVarName = (String) varIter.next();
    		if (curVarName != null && curVarName.equals(variable.getVarName()))
    			numTimesUsed++;
    	}
    	if (numTimesUsed > 1) {
    		problems.add(ProblemWrapper.varNameAlreadyInUse(Messages.format("validator.061", new Object[] {variable.getVarName()})));    				
    	}
    	
        validateVariableAndUpdateProblems(variable, problems);

        problems.clear();
    }

    
    /* Returns a list of all input and output names */
    private List getInputAndOutput(RuleLogic ruleLogic) {
    	// Input names come before output names, and both appear even when an input and an output
    	// share a name.
    	ArrayList ioList = new ArrayList();
    	
    	Operation op = this.getInterfaceOperation(ruleLogic);
    	
    	if (op != null) {
	        // Input parameters list
	        List inputWrappers = java.util.Arrays.asList(WSDLUtils.getNameTypeWrappers(op, 1));
	        for (Iterator inputIter = inputWrappers.iterator(); inputIter.hasNext(); ) {
	            NameTypeWrapper wrapper = (NameTypeWrapper) inputIter.next();
	            ioList.add(wrapper.getName());
	        }
	        
	        // Output parameters list
	        List outputWrappers = java.util.Arrays.asList(WSDLUtils.getNameTypeWrappers(op, 2));
	        for (Iterator outputIter = outputWrappers.iterator(); outputIter.hasNext(); ) {
	            NameTypeWrapper wrapper = (NameTypeWrapper) outputIter.next();
	            ioList.add(wrapper.getName());
	        }
    	}
    	
    	return ioList; /* may be empty list */
    }

    /**
     * Checks a partial expression for its validity, updating the partial expression's
     * list of problems with anything that turns up.  
     *
     */
    private void validatePartialExpression(EObject containingEObject, PartialExpression partialExpression, EStructuralFeature feature)
    {
        // A blank value is not parsed. The "not set" problem chosen depends on which kind of
        // object holds the expression.
        ArrayList problems = null;
        String peValue = partialExpression.getValue();
        if(peValue != null && !peValue.equals("")){
            ParsedExpression parsedExp;
            // Parsing uses the container and feature, not the PartialExpression, so the parser
            // sees the expression in its context.
            parsedExp = parser.parseExpression(containingEObject, feature, null);
            problems = parsedExp.getProblems();
            
            this.updateProblems(partialExpression, ModelPackage.eINSTANCE.getPartialExpression_Value(), problems);
        }
		else{
			if(problems == null){
				problems = new ArrayList();
			}

			Problem prob;
			// Any other container gets the "condition term not set" problem.
			if (containingEObject instanceof TreeConditionValue) {
				prob = ProblemWrapper.conditionValueNotSet();
			}
			else if (containingEObject instanceof TreeAction) {
				prob = ProblemWrapper.actionValueNotSet();
			}
			else if (containingEObject instanceof TreeActionTerm){
				prob = ProblemWrapper.actionTermNotSet();
			}
			else {
				prob = ProblemWrapper.conditionTermNotSet();
			}
			problems.add(prob);
			updateProblems(partialExpression, ModelPackage.eINSTANCE.getPartialExpression_Value(), problems);
		}
    }

    /**
     * Checks if a Template Instance Expression is valid by ensuring that the
     * parameter list in the Template instance expression matches
     * the parameter list of the partial expression Template that it references.
     *
     */
    private void validateTemplateInstanceExpressionParameters(TemplateInstanceExpression templateInstanceExpression)
    {    	    
            ArrayList problems = new ArrayList();
            ArrayList parValuesValProblems = new ArrayList();
            
            // template list
            PartialExpressionTemplate pet = templateInstanceExpression.getTemplateRef();
            if (pet == null) {
        		Problem prob = new Problem(318,Messages.format("validator.510", new Object[] { }),true);
        		problems.clear();
        		problems.add(prob);
        		updateProblems(templateInstanceExpression, ModelPackage.eINSTANCE.getTemplateInstanceExpression_TemplateRef(), problems);        		
            } else {
	            List paramList = pet.getParameter();
	            List paramValues = templateInstanceExpression.getParameterValue();
	            if (paramList != null && paramValues != null ) {
	            	// A count mismatch is reported once on the instance and the per-value checks
	            	// are skipped. When the counts match, an empty list is written first to clear
	            	// an earlier mismatch.
	            	if(paramList.size() == paramValues.size()){
	            		problems.clear();
	            		updateProblems(templateInstanceExpression, ModelPackage.eINSTANCE.getTemplateInstanceExpression_ParameterValue(), problems);
	            		
	            		for(Iterator pValuesIter = paramValues.iterator(); pValuesIter.hasNext();){
	            			ParameterValue parValuesVal = (ParameterValue) pValuesIter.next();
	            			String valuesName = parValuesVal.getName();
	            			boolean foundMatch = false;
	            			Variable parListVar = null;
	            			for(Iterator pListIter = paramList.iterator(); pListIter.hasNext();){
	            				parListVar = (Variable) pListIter.next();
	            				// Values are matched to parameters by name. A value can match a
	            				// parameter that another value already matched.
	            				if(parListVar.getVarName().equals(valuesName)){
	            					foundMatch = true;
	            					break;
	            				}
	            			} // end for loop thru param list
	            			// An unmatched name is reported on the value's name, and the
	            			// constraint checks below still run against the last parameter walked
	            			// by the loop.
	            			if(!foundMatch){
	            	    		Problem prob = new Problem(PAR_VAL_DOES_NOT_MATCH,Messages.format("validator.532", new Object[] { }));
	    	    	    		problems.clear();
	    	    	    		problems.add(prob);
	    	    	    		updateProblems(parValuesVal, ModelPackage.eINSTANCE.getParameterValue_Name(), problems);
	            			}
	            			else{
	            				boolean stringParameter = false;
	            				Object theParListVarDataType = parListVar.getDataType();
	            				if ((theParListVarDataType != null) && XMLTypeUtil.getQNameLocalPart(theParListVarDataType).equals("string")) {
	            					stringParameter = true;
	            					String paramValueString = parValuesVal.getValue().getValue();
	            					if (paramValueString != null && !paramValueString.equals("") && paramValueString.charAt(0) == '\"' && paramValueString.charAt(paramValueString.length() - 1) == '\"') {
	            						parValuesValProblems.add(new Problem(STRING_WARNING, Messages.format("validator.065", new Object[] { paramValueString } ), 1));
	            					}
	            				}
	            				
	                            // ignore parsed expression if its a string
	                            EObjectParser.ParsedExpression pExp = null;
	                    		ArrayList theProblems = new ArrayList();
	                    		if (!stringParameter) {
	                				pExp = parser.parseExpression(parValuesVal,ModelPackage.eINSTANCE.getParameterValue_Value(), null);
		                            theProblems = pExp.getProblems();
		                			// Parse problems are recorded, and the type check below is
		                			// then skipped.
		                			if (!theProblems.isEmpty()) {
		                				parValuesValProblems.addAll(theProblems);
		                			}
	                            }
	
	
	                    		Type valType = getContext().stringType();
	                    		if (!stringParameter && theProblems.isEmpty()) {
	                    			valType = pExp.getExpression().getType();
	                    		}
	                            Context context = getContext();
	                            Object varDataType = parListVar.getDataType();
	                            Type varType = null;
	                            if (varDataType != null)	
	                           	 varType = context.getType(XMLTypeUtil.getQNamePrefix(varDataType), XMLTypeUtil.getQNameLocalPart(varDataType));
	            				
	                            if (!theProblems.isEmpty()) {
	                            	// the parse problems are already recorded
	                            }
	                            else if(valType == null) {
	                            	Problem prob = new Problem(MISSING_TYPE,Messages.format("validator.025", new Object[] { }));
	                            	parValuesValProblems.add(prob);
	                            }
	                            else if(varType == null) {
	                            	Problem prob = new Problem(MISSING_TYPE,Messages.format("validator.047", new Object[] {parListVar.getVarName()}));
	                            	problems.clear();
	                            	problems.add(prob);
	                            	updateProblems(parListVar, ModelPackage.eINSTANCE.getVariable_DataType(), problems);
	                            }
	            				else if(!varType.isAssignableBy(valType)){
	            					Problem prob = new Problem(PAR_VAL_TYPE_DOES_NOT_MATCH,Messages.format("validator.531", new Object[] { }));
	            					parValuesValProblems.add(prob);
	            				}
	        				} // end else in other loop
							Constraint constraint = parListVar.getConstraint();
	    					if(constraint != null) {
	    						if(constraint.getEnumeration() != null){
		    						// need to check for duplicates
		    						List enumItems = constraint.getEnumeration().getEnumItem();
		    						Object[] enumItemsArray = enumItems.toArray();
		    						// Every pair is compared once, with j greater than i. Only the
		    						// later item of each duplicate pair is marked, so for A, B, A
		    						// the third item gets the problem.
		    						for(int i = 0; i < enumItemsArray.length; i++){
		    							for(int j = i + 1; j < enumItemsArray.length; j++){
		    								if(((EnumItem) enumItemsArray[i]).getValue() != null && ((EnumItem) enumItemsArray[i]).getValue().equals(((EnumItem) enumItemsArray[j]).getValue())){
		    									Problem prob = new Problem(CONTSTRAINT_LIST_DUPLICATE,Messages.format("validator.530", new Object[] { }));
		    									problems.clear();
		    									problems.add(prob);
		    									updateProblems((EnumItem) enumItemsArray[j], ModelPackage.eINSTANCE.getEnumeration_EnumItem(), problems);
		    								}
		    							}
		    						}
		    						Iterator enumItemsIter = enumItems.iterator();
									boolean inEnumItems = false;
		    						while(enumItemsIter.hasNext()){
										EnumItem thisItem = (EnumItem)enumItemsIter.next();
										String itemValue = thisItem.getValue();
										if(itemValue == null){
											Problem prob = new Problem(INVALID_TEMPLATE_CONTSTRAINT,Messages.format("validator.529", new Object[] { }));
			    	    	    			problems.clear();
			    	    	    			problems.add(prob);
			    	    	    			updateProblems(thisItem, ModelPackage.eINSTANCE.getEnumeration_EnumItem(), problems);
										}
			                			// Values are compared exactly against the raw parameter
			                			// text. The first match stops the search.
			                			else if(itemValue.equals(parValuesVal.getValue().getValue())){
			                				inEnumItems = true;
			                				break;
				        				}
		                			} // end while loop
		        					if(!inEnumItems){
		            					Problem prob = new Problem(VALUE_NOT_IN_CONTSTRAINT_LIST,Messages.format("validator.528", new Object[] { }));
		            					parValuesValProblems.add(prob);
		           					}
	    						}
		    					else if(constraint.getExpression() != null) {
                    			// validate that input value fits in the range
								ParsedExpression constraintParsedExp = parser.parseExpression(parListVar, ModelPackage.eINSTANCE.getVariable_Constraint(), null);
									// Unlike the rule path, a constraint that does not parse as a
									// range is reported on the constraint itself.
									if (constraintParsedExp.getExpression() instanceof com.ibm.wbit.br.core.compiler.RangeExpression) {
										com.ibm.wbit.br.core.compiler.RangeExpression rangeExp = (com.ibm.wbit.br.core.compiler.RangeExpression)constraintParsedExp.getExpression();
										ArrayList yetMoreProblems = new ArrayList();
		                				yetMoreProblems = rangeExp.validateExpressionString(parValuesVal.getValue().getValue());
										if (!yetMoreProblems.isEmpty()) {
											parValuesValProblems.addAll(yetMoreProblems);
										}
		                			}
									else{
		    							Problem prob = new Problem(CONTSTRAINT_IS_NOT_A_RANGE,Messages.format("validator.527", new Object[] { }));
		    							problems.clear();
		    							problems.add(prob);
		    							updateProblems(constraint, ModelPackage.eINSTANCE.getConstraint_Expression(), problems);		    				
									}
		    					}
	    					}
        			  // Each value's problems go on its own Value feature and the list is cleared
        			  // before the next value.
        			  updateProblems(parValuesVal, ModelPackage.eINSTANCE.getParameterValue_Value(), parValuesValProblems);
        			  parValuesValProblems.clear();
	            		} // end of outer for loop
	            	} // end if - sizes of lists the same
	            	else{
	            		Problem prob = new Problem(TEMPLATE_PAR_VALUES_WRONG,Messages.format("validator.533", new Object[] { }));
	            		problems.clear();
	            		problems.add(prob);
	            		updateProblems(templateInstanceExpression, ModelPackage.eINSTANCE.getTemplateInstanceExpression_ParameterValue(), problems);
	            	}
    			} // end if
	            else if(paramList == null) {
	        		// A null parameter list is reported on the referenced template, not on the
	        		// instance.
	        		Problem prob = new Problem(318,Messages.format("validator.535", new Object[] { }),true);
	        		problems.clear();
	        		problems.add(prob);
	        		updateProblems(pet, ModelPackage.eINSTANCE.getPartialExpressionTemplate_Expression(), problems);
	            }
	            else { //paramList != null, paramValues == null
	        		Problem prob = new Problem(318,Messages.format("validator.534", new Object[] { }),true);
	        		problems.clear();
	        		problems.add(prob);
	        		updateProblems(templateInstanceExpression, ModelPackage.eINSTANCE.getTemplateInstanceExpression_ParameterValue(), problems);
	            }
            }
    }
    
    private void validateTreeActionTerm(TreeActionTerm treeActionTerm, int validationDepth) {
        ArrayList problems = new ArrayList();
    	PartialExpression pe = treeActionTerm.getTermExpression();
    	boolean tNA = treeActionTerm.isTermNotApplicable();
    	// A term must have an expression unless it is marked not applicable, and a not-applicable
    	// term must not have one. A term with neither an expression nor the flag is reported as
    	// missing.
    	if(pe == null && !tNA){
    		Problem prob = new Problem(318,Messages.format("validator.526", new Object[] { }),true);
    		problems.clear();
    		problems.add(prob);
		    updateProblems(treeActionTerm, ModelPackage.eINSTANCE.getTreeActionTerm_TermExpression(), problems);
    	}
    	else if(pe != null && tNA){
    		Problem prob = new Problem(CANT_HAVE_PE,Messages.format("validator.536", new Object[] { }));
    		problems.clear();
    		problems.add(prob);
		    updateProblems(treeActionTerm, ModelPackage.eINSTANCE.getTreeActionTerm_TermExpression(), problems);
    		
    	}
    	else if(pe != null && !tNA){
		    	validatePartialExpression(treeActionTerm, pe, ModelPackage.eINSTANCE.getTreeActionTerm_TermExpression());
        }
        List templateList = treeActionTerm.getValueTemplates();
        // Value templates are each validated on their own at depth 0. A null list is a problem,
        // while an empty list is accepted.
        if (templateList != null ) {
        	for(Iterator iter = templateList.iterator(); iter.hasNext();) {
        		PartialExpressionTemplate pet = (PartialExpressionTemplate) iter.next();
        		this.validateTemplate(pet, null, 0);
        	}
        }
        else{
        	Problem prob = new Problem(318,Messages.format("validator.525", new Object[] { }),true);
        	problems.clear();
        	problems.add(prob);
        	updateProblems(treeActionTerm, ModelPackage.eINSTANCE.getTreeActionTerm_ValueTemplate(), problems);
        }
        
        //Do the RuleLogic-wide validation...
        if(validationDepth == 1) {
            DocumentRoot theDocRoot = (DocumentRoot)treeActionTerm.eResource().getContents().get(0);
            RuleLogic ruleLogic = theDocRoot.getRuleLogic();

            this.validateRuleLogic(ruleLogic, null, 1, null, null);
        }
    }//public void validateTreeActionTerm(TreeActionTerm treeActionTerm)

        
	    private void validateTreeConditionTerm(TreeConditionTerm treeConditionTerm) {
	        ArrayList problems = new ArrayList();
	    	PartialExpression termExpression = treeConditionTerm.getTermExpression();
	    	TemplateInstanceExpression termTemplateInstance = treeConditionTerm.getTermTemplateInstance();
	    	// A condition term needs exactly one of an expression and a template instance. The
	    	// term template feature must stay empty in every case.
	    	if((termExpression != null && termTemplateInstance == null) ||
	    			(termExpression == null && termTemplateInstance != null)){
	    		if(termExpression != null){
	    			// validate partial expression
	    			this.validatePartialExpression(treeConditionTerm, termExpression, ModelPackage.eINSTANCE.getTreeConditionTerm_TermExpression());
	    		} else {  //termExpression == null
	    			// A term that uses only a template instance is still reported, so in practice
	    			// a condition term must use an expression.
	    			Problem prob = new Problem(TEMPLATE_INST_EXP_SPECIFIED,Messages.format("validator.523", new Object[] { }));
	    			problems.clear();
	    			problems.add(prob);
	    			updateProblems(treeConditionTerm, ModelPackage.eINSTANCE.getTreeConditionTerm_TermTemplateInstance(), problems);
	    		}
	    	}
	    	else if (termExpression != null) {
	    			// invalid - can't have both of these set simultaneously
	    			Problem prob = new Problem(PARTIAL_EXP_AND_TEMPLATE_INST_EXP_SPECIFIED,Messages.format("validator.522", new Object[] { }));
	    			problems.clear();
	    			problems.add(prob);
	    			updateProblems(treeConditionTerm, ModelPackage.eINSTANCE.getTreeConditionTerm_TermExpression(), problems);
	    	}
	    	else {
    			// invalid - can't have both of these null simultaneously
	        	Problem prob = new Problem(PARTIAL_EXP_AND_TEMPLATE_INST_EXP_NOT_SPECIFIED,Messages.format("validator.521", new Object[] { }));
    			problems.clear();
    			problems.add(prob);
    			updateProblems(treeConditionTerm, ModelPackage.eINSTANCE.getTreeConditionTerm_TermExpression(), problems);
	        }
		//Template to EStructural Feature - TermTemplate
            PartialExpressionTemplate termTemplate = treeConditionTerm.getTermTemplate();
            if (termTemplate != null) {
            	Problem prob = new Problem(TERM_TEMPLATE_SPECIFIED,Messages.format("validator.520", new Object[] { }));
    			problems.clear();
    			problems.add(prob);
    			updateProblems(treeConditionTerm, ModelPackage.eINSTANCE.getTreeConditionTerm_TermTemplate(), problems);
            }
            
        List valueTemplates = treeConditionTerm.getValueTemplates();
        Iterator iter;
        if(valueTemplates != null){
        	iter = valueTemplates.iterator();
        }
        else{
        	Problem prob = new Problem(318,Messages.format("validator.510", new Object[] { }),true);
    		problems.clear();
    		problems.add(prob);
    		updateProblems(treeConditionTerm, ModelPackage.eINSTANCE.getTreeConditionTerm_ValueTemplate(), problems);
    		// A null value template list ends validation early, since there is nothing to iterate.
    		return;
        }
        PartialExpressionTemplate currentPET = null;
        while(iter.hasNext()){
        	currentPET = (PartialExpressionTemplate) iter.next();

        	if(currentPET == null){
        		Problem prob = new Problem(318,Messages.format("validator.510", new Object[] { }),true);
        		problems.clear();
        		problems.add(prob);
        		updateProblems(currentPET, ModelPackage.eINSTANCE.getTreeConditionTerm_ValueTemplate(), problems);
        	}
        	else{
        		this.validateTemplate(currentPET, null, 0);
        	}
        }
                    
    	}// end validate treeConditionTerm    	

     private void validateTemplateInstanceExpression(TemplateInstanceExpression templateInstanceExpression) {
        ArrayList problems = new ArrayList();
        	PartialExpressionTemplate myPET = templateInstanceExpression.getTemplateRef();
        	if(myPET == null){
        		Problem prob = new Problem(318,Messages.format("validator.519", new Object[] { }),true);
        		problems.clear();
        		problems.add(prob);
        		updateProblems(templateInstanceExpression, ModelPackage.eINSTANCE.getTemplateInstanceExpression_TemplateRef(), problems);
        	}
        	else{
        		this.validateTemplate(myPET, null, 0);
        	}
        	// Parameters are checked even when the template reference is null. That method reports
        	// the missing template itself.
        	this.validateTemplateInstanceExpressionParameters(templateInstanceExpression);
    }
    
    private void validateTreeConditionValue(TreeConditionValue treeConditionValue) {
        ArrayList problems = new ArrayList();
    	PartialExpression pe = treeConditionValue.getValueExpression();
		TemplateInstanceExpression tie = treeConditionValue.getValueTemplateInstance();
		// A condition value needs exactly one of an expression and a template instance. A template
		// instance is checked with its referenced template and its parameters.
		if((pe != null && tie == null) ||
				(pe == null && tie != null)){
			if(pe != null){
				this.validatePartialExpression(treeConditionValue, pe, ModelPackage.eINSTANCE.getTreeConditionValue_ValueExpression());
			}
			else if(tie != null){
				this.validateTemplateInstanceExpression(tie);
			}
			
		}
    	else {
    		if(pe == null){
	        	Problem prob = new Problem(PARTIAL_EXP_AND_TEMPLATE_INST_EXP_SPECIFIED,Messages.format("validator.518", new Object[] { }));
	    		problems.clear();
	    		problems.add(prob);
    		}else { //pe != null
	        	Problem prob = ProblemWrapper.conditionValueNotSet();
	    		problems.clear();
	    		problems.add(prob);
    		}
     	}
		// All value-choice problems are written on the value expression feature, and an empty list
		// clears them once the choice is valid.
		updateProblems(treeConditionValue, ModelPackage.eINSTANCE.getTreeConditionValue_ValueExpression(), problems);
   }

    
    private void validateTreeCondition(TreeCondition treeCondition){
       	 ArrayList problems = new ArrayList(); 
       	TreeConditionTerm termDefinition = treeCondition.getTermDefinition();
       	if(termDefinition == null){
       		Problem prob = new Problem(318,Messages.format("validator.517", new Object[] { }),true);
   			problems.clear();
   			problems.add(prob);
   			updateProblems(treeCondition, ModelPackage.eINSTANCE.getTreeCondition_TermDefinition(), problems);
       	}
       	else{
       		this.validateTreeConditionTerm(termDefinition);
       	}
       	List valueDefinitions = treeCondition.getValueDefinitions();
        if(valueDefinitions != null){
        	Iterator iter = valueDefinitions.iterator();
        	TreeConditionValue valDef = null;
        	while(iter.hasNext()){
        		valDef = (TreeConditionValue) iter.next();
	        	if(valDef == null){
	       			Problem prob = new Problem(318,Messages.format("validtor.512", new Object[] { }),true);
	       			problems.clear();
	       			problems.add(prob);
	       			updateProblems(treeCondition, ModelPackage.eINSTANCE.getTreeCondition_ValueDefinition(), problems);
	        	}
	        	else{
	        		this.validateTreeConditionValue(valDef);
	        	}

        	}
        
        }
        else{
     	 Problem prob = new Problem(318,Messages.format("validator.512", new Object[] { }),true);
			problems.clear();
			problems.add(prob);
			updateProblems(treeCondition, ModelPackage.eINSTANCE.getTreeCondition_ValueDefinition(), problems);
        }
   	 	/** The orientation, when set, must be one of the two defined literals (0 or 1). */
       	if(treeCondition.isSetOrientation()){	
       		Orientation myOrientation = treeCondition.getOrientation();
       		// Orientation is checked only when it has been set explicitly. Only the first two
       		// literals are accepted.
       		if(myOrientation == Orientation.get(0) || myOrientation == Orientation.get(1)){
           		/*we are dealing with a valid Orientation*/
           	}
           	else {
           		        	 Problem prob = new Problem(ORIENTATION_WRONG,Messages.format("validator.516", new Object[] { }));
        			problems.clear();
        			problems.add(prob);
        			updateProblems(treeCondition, ModelPackage.eINSTANCE.getTreeCondition_Orientation(), problems);
           	}
       	}
       	if(treeCondition.isSetDefaultCaseRequired()){
       		treeCondition.isDefaultCaseRequired();
       	}
}
    
    private void validateActionNode(ActionNode actionNode){
        ArrayList problems = new ArrayList(); 
    	List treeActions = actionNode.getTreeActions();
    	if(treeActions != null){
    		Iterator iter = treeActions.iterator();
    		TreeAction theTreeAction = null;
    		while(iter.hasNext()){
    			theTreeAction = (TreeAction) iter.next();
    			if(theTreeAction == null){
    				Problem prob = new Problem(318,Messages.format("validator.514", new Object[] { }),true);
    				problems.clear();
    				problems.add(prob);
    				updateProblems(actionNode, ModelPackage.eINSTANCE.getActionNode_TreeAction(), problems);
    			}
	        	else{
	        		this.validateTreeAction(theTreeAction);
	        	}
    		}
    	}
    	else{
    		Problem prob = new Problem(318,Messages.format("validator.514", new Object[] { }),true);
			problems.clear();
			problems.add(prob);
			updateProblems(actionNode, ModelPackage.eINSTANCE.getActionNode_TreeAction(), problems);
    	}
       	
    }
    
    private void validateConditionNode(ConditionNode conditionNode, int validationDepth){
        ArrayList problems = new ArrayList(); 
    	TreeConditionTerm termDefinitionRef = conditionNode.getTermDefinitionRef();
    	if(termDefinitionRef != null){
    		this.validateTreeConditionTerm(termDefinitionRef);
    	}
    	List edges = conditionNode.getEdges();
    	// A condition node needs at least one edge. Edges are validated only at depth 1, so a
    	// depth-0 call checks only their presence.
    	if(edges != null && (edges.size() != 0)){
    		Iterator iter = edges.iterator();
    		CaseEdge thisCaseEdge = null;
    		while(iter.hasNext()){
    			thisCaseEdge = (CaseEdge) iter.next();
    			if(thisCaseEdge == null){
    				Problem prob = new Problem(318,Messages.format("validator.513", new Object[] { }),true);
    				problems.clear();
    				problems.add(prob);
    				updateProblems(conditionNode, ModelPackage.eINSTANCE.getConditionNode_Edge(), problems);
    			}
    			else{
    				if(validationDepth == 1){
    				this.validateCaseEdge(thisCaseEdge, validationDepth);
    				}
    			}
    		}
    	}
    	else{
			Problem prob = new Problem(318,Messages.format("validator.513", new Object[] { }),true);
			problems.clear();
			problems.add(prob);
			updateProblems(conditionNode, ModelPackage.eINSTANCE.getConditionNode_Edge(), problems);
    	}
    	conditionNode.getDefault(); // The case edge to take if no others match
    }
    
    private void validateCaseEdge(CaseEdge caseEdge, int validationDepth){
        ArrayList problems = new ArrayList(); 
    	TreeConditionValue TCV = caseEdge.getValueDefinitionRef();
    	if(TCV == null){
    		Problem prob = new Problem(318,Messages.format("validator.512", new Object[] { }),true);
    		problems.clear();
    		problems.add(prob);
    		updateProblems(caseEdge, ModelPackage.eINSTANCE.getCaseEdge_ValueDefinitionRef(), problems);
    	}
    	else{
    		this.validateTreeConditionValue(TCV);
    	}
    	TreeNode treeNode = caseEdge.getChildNode();
    	if(treeNode == null){
    		Problem prob = new Problem(318,Messages.format("validator.511", new Object[] { }),true);
    		problems.clear();
    		problems.add(prob);
    		updateProblems(caseEdge, ModelPackage.eINSTANCE.getCaseEdge_TreeNode(), problems);
    	}
    	else{
    		if(validationDepth == 1){
	    		if(treeNode instanceof ConditionNode) {
	    			// A child condition node is checked at depth 0, so the walk stops one level
	    			// below this edge.
	    			this.validateConditionNode((ConditionNode) treeNode, 0);
	    		}
	    		else if(treeNode instanceof ActionNode){
	    			this.validateActionNode((ActionNode) treeNode);
	    		}
    		}
    	}
    }
    
    private void validateTreeAction(TreeAction treeAction){
        ArrayList problems = new ArrayList();
        ArrayList valueChoiceProblems = new ArrayList();
    	TreeActionTerm treeActionTerm = treeAction.getTermDefinitionRef();
    	if(treeActionTerm == null){
    		Problem prob = new Problem(318,Messages.format("validator.502", new Object[] { }),true);
    		problems.clear();
    		problems.add(prob);
    		updateProblems(treeAction, ModelPackage.eINSTANCE.getTreeAction_TermDefinitionRef(), problems);
    	}
    	else{    		
    		//validateTreeActionTerm with depth 0 because other validation will occur from here.
    		this.validateTreeActionTerm(treeActionTerm, 0);
    		boolean tNA = treeActionTerm.isTermNotApplicable();
    		PartialExpression partE = treeAction.getValueExpression();
    		TemplateInstanceExpression tempIE = treeAction.getValueTemplateInstance();
    		Invoke invoke = treeAction.getValueInvocation(); 
    		// The value must come from exactly one source. A plain expression is allowed only when
    		// the term applies, and an invocation only when it does not.
    		if(partE != null && tempIE == null && invoke == null && !tNA){
    	    	// validate partial expression
    			this.validatePartialExpression(treeAction, partE, ModelPackage.eINSTANCE.getTreeAction_ValueExpression());
    			
    		}
    		else if(partE == null && tempIE != null && invoke == null){
    			PartialExpressionTemplate pet = tempIE.getTemplateRef();
    			if (pet == null) {
            		Problem prob = new Problem(318,Messages.format("validator.509", new Object[] { }),true);
            		problems.clear();
            		problems.add(prob);
            		updateProblems(tempIE, ModelPackage.eINSTANCE.getTemplateInstanceExpression_TemplateRef(), problems);        		
    			} 
    			else {
    				this.validateTemplate(pet, null, 0);
       			
    				Invoke myPetsInvoke = pet.getInvocation();
    				PartialExpression myPetsPE = pet.getExpression();
    				// A template-based value must match the term's flag. An invoke template
    				// requires a term that is not applicable, and an expression template requires
    				// one that is applicable. Each mismatch is reported on the template's own
    				// feature.
    				if( (myPetsInvoke != null && !tNA)      || 
    				    (myPetsPE     != null && tNA)       || 
    				    (myPetsInvoke == null && tNA)       || 
    				    (myPetsPE     == null && !tNA) ){

    					if(myPetsInvoke != null && !tNA){
        					Object[] args = new Object[2];
        					args[0] = "FALSE";
        					args[1] = "invoke";
    						Problem prob = new Problem(INVOKE_AND_TNA_FALSE,Messages.format("validator.537", args));
    						problems.clear();
    						problems.add(prob);
    						updateProblems(pet, ModelPackage.eINSTANCE.getPartialExpressionTemplate_Invocation(), problems);
    					}
    					else if(myPetsPE != null && tNA){
        					Object[] args = new Object[2];
        					args[0] = "TRUE";
        					args[1] = "partial expression";
    						Problem prob = new Problem(PARTIAL_EXP_AND_TNA_TRUE,Messages.format("validator.537", args));
    						problems.clear();
    						problems.add(prob);
    						updateProblems(pet, ModelPackage.eINSTANCE.getPartialExpressionTemplate_Expression(), problems);
    					}
    					else if(myPetsInvoke == null && tNA){
        					Object[] args = new Object[2];
        					args[0] = "TRUE";
        					args[1] = "invoke";
    						Problem prob = new Problem(NO_INVOKE_AND_TNA_TRUE,Messages.format("validator.538", args));
    						problems.clear();
    						problems.add(prob);
    						updateProblems(pet, ModelPackage.eINSTANCE.getPartialExpressionTemplate_Invocation(), problems);
    					}
    					else if(myPetsPE == null && !tNA){
        					Object[] args = new Object[2];
        					args[0] = "FALSE";
        					args[1] = "partial expression";
    						Problem prob = new Problem(NO_PARTIAL_EXP_AND_TNA_FALSE,Messages.format("validator.538", args));
    						problems.clear();
    						problems.add(prob);
    						updateProblems(pet, ModelPackage.eINSTANCE.getPartialExpressionTemplate_Expression(), problems);
    					}
    				}
    	    	}
    			// Template parameters are checked even when the reference is null, in which case
    			// that method reports the missing template.
    			this.validateTemplateInstanceExpressionParameters(tempIE);
    		}
    		else if(partE == null && tempIE == null && invoke != null && tNA){

    			this.validateInvoke(invoke,null);
    		}
    		else if(partE == null && tempIE == null && invoke == null){
    			Problem prob = new Problem(318,Messages.format("validator.509", new Object[] { }),true);
    			valueChoiceProblems.add(prob);
   		}
    		else if(partE != null && tempIE != null && invoke != null){
    			Problem prob = new Problem(PARTIAL_EXP_AND_INVOKE_AND_TEMP_SPECIFIED,Messages.format("validator.508", new Object[] { }));
    			valueChoiceProblems.add(prob);
   		}
    		else if(partE != null && tempIE != null && invoke == null){
    			Problem prob = new Problem(PARTIAL_EXP_AND_TEMPLATE_SPECIFIED,Messages.format("validator.507", new Object[] { }));
    			valueChoiceProblems.add(prob);
   		}
    		else if(partE == null && tempIE != null && invoke != null){
    			Problem prob = new Problem(TEMPLATE_AND_INVOKE_SPECIFIED,Messages.format("validator.506", new Object[] { }));
    			valueChoiceProblems.add(prob);
   		}
    		else if(partE != null && tempIE == null && invoke != null){
    			Problem prob = new Problem(PARTIAL_EXP_AND_INVOKE_SPECIFIED,Messages.format("validator.505", new Object[] { }));
    			valueChoiceProblems.add(prob);
   		}
    		else if(partE != null && tempIE == null && invoke == null && tNA){
				Object[] args = new Object[2];
				args[0] = "TRUE";
				args[1] = "partial expression";
				Problem prob = new Problem(PARTIAL_EXP_AND_TNA_TRUE,Messages.format("validator.537", args));
				problems.clear();
				problems.add(prob);
				updateProblems(treeAction, ModelPackage.eINSTANCE.getTreeAction_ValueExpression(), problems);
    		}
    		else if(partE == null && tempIE == null && invoke != null && !tNA){
				Object[] args = new Object[2];
				args[0] = "FALSE";
				args[1] = "invoke";
				Problem prob = new Problem(INVOKE_AND_TNA_FALSE,Messages.format("validator.537", args));
				problems.clear();
				problems.add(prob);
				updateProblems(treeAction, ModelPackage.eINSTANCE.getTreeAction_ValueInvocation(), problems);
    		}

    		
    		// The value-choice problems are written even when empty, which clears an earlier
    		// conflict after the user fixes it.
    		updateProblems(treeAction, null, valueChoiceProblems);// null feature: the problems apply to the whole tree action
    		valueChoiceProblems.clear();
    	} // end bigger else
       	// Setting value-not-applicable to true on an action is always reported. False, or an unset
       	// flag, passes.
       	if(treeAction.isSetValueNotApplicable()){
           	if(treeAction.isValueNotApplicable()){
       		Object[] args = new Object[1];
       		args[0] = "ValueNotApplicable";
       		Problem prob = new Problem(VALUE_NOT_APPLIC_SET,Messages.format("validator.504", args));
       		problems.clear();
       		problems.add(prob);
       		updateProblems(treeAction, ModelPackage.eINSTANCE.getTreeAction_ValueNotApplicable(), problems);
           		
       	}
        	
       	}
    	
    }
    
    private void validateTreeBlock(TreeBlock treeBlock, int validationDepth){
        ArrayList problems = new ArrayList(); 
    	List conditionDefinitions = treeBlock.getConditionDefinitions();
    	// An empty condition list is accepted. Only null entries are reported.
    	if(conditionDefinitions != null && conditionDefinitions.size() != 0){
    		Iterator iter = conditionDefinitions.iterator();
    		TreeCondition condDef = null;
    		while(iter.hasNext()){
    			condDef = (TreeCondition) iter.next();
    			if(condDef == null){
    				Problem prob = new Problem(318,Messages.format("validator.503", new Object[] { }),true);
    				problems.clear();
    				problems.add(prob);
    				updateProblems(treeBlock, ModelPackage.eINSTANCE.getTreeBlock_ConditionDefinition(), problems);
    			}
    			else{
    	       		this.validateTreeCondition(condDef);
    			}
    		}
    	}
    	List actionTermDefinitions = treeBlock.getActionTermDefinitions();
    	if(actionTermDefinitions != null && (actionTermDefinitions.size() != 0)){
    		Iterator iter = actionTermDefinitions.iterator();
    		TreeActionTerm actTermDef = null;
    		while(iter.hasNext()){
    			actTermDef = (TreeActionTerm) iter.next();
    			if(actTermDef == null){
    				Problem prob = new Problem(318,Messages.format("validator.502", new Object[] { }),true);
    				problems.clear();
    				problems.add(prob);
    				updateProblems(treeBlock, ModelPackage.eINSTANCE.getTreeBlock_ActionTermDefinition(), problems);
    			}
    			else{	
    	       		this.validateTreeActionTerm(actTermDef, 0);
    			}
    		}
    		
    	}
    	TreeNode treeNode = treeBlock.getTreeNode();
    	if(treeNode == null){
			Problem prob = new Problem(318,Messages.format("validator.501", new Object[] { }),true);
			problems.clear();
			problems.add(prob);
			updateProblems(treeBlock, ModelPackage.eINSTANCE.getTreeBlock_TreeNode(), problems);
    	}
    	else{
	    	if(treeNode instanceof ConditionNode) {
	    		// Only a condition node at the top receives the depth. At 0 its edges are checked
	    		// only for presence.
	    		this.validateConditionNode((ConditionNode) treeNode, validationDepth);
	    	}
	    	else if(treeNode instanceof ActionNode){
	    		this.validateActionNode((ActionNode) treeNode);
	    	}
    	}
    	
    }
    
    /**
     * Delegates to the superclass implementation.
     */
    protected void updateProblems(EObject eobject, EStructuralFeature feature, List problems)
    {
    	super.updateProblems(eobject, feature, problems);
    }
    
}
