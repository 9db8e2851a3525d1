/*
 * Generates source text for a rule set. generateBody clears the cursor fields and passes the
 * generator itself to the rule set JET template, and the other methods emit pieces such as rule
 * methods, template methods, switch cases, a label-to-number map and a rule ID array. The fields
 * currentRule and currentRuleTemplate act as a cursor: loops set them before each template call or
 * helper, and the name, condition and action methods read whichever rule or template they
 * currently hold. Only the first rule block is read. Template instance rules get no case number,
 * and templates get negative case numbers.
 */
package com.ibm.wbiservers.brules.core.codegen;

import com.ibm.wbiservers.brules.core.codegen.generated.RuleJETTemplate;
import com.ibm.wbiservers.brules.core.codegen.generated.RuleSetJETTemplate;
import com.ibm.wbiservers.brules.core.codegen.generated.RuleTemplateJETTemplate;
import com.ibm.wbiservers.brules.core.logging.Logger;
import com.ibm.wbit.br.core.compiler.ReturnExpression;
import com.ibm.wbit.br.core.model.AbstractTemplate;
import com.ibm.wbit.br.core.model.ActionBlock;
import com.ibm.wbit.br.core.model.AssertionRule;
import com.ibm.wbit.br.core.model.ConditionExpression;
import com.ibm.wbit.br.core.model.Expression;
import com.ibm.wbit.br.core.model.IfThenRule;
import com.ibm.wbit.br.core.model.Invoke;
import com.ibm.wbit.br.core.model.Rule;
import com.ibm.wbit.br.core.model.RuleBlock;
import com.ibm.wbit.br.core.model.RuleSet;
import com.ibm.wbit.br.core.model.RuleTemplate;
import com.ibm.wbit.br.core.model.TemplateInstanceRule;
import com.ibm.wbit.model.codegen.utils.IDUtility;

import java.util.ArrayList;
import java.util.Iterator;

import org.eclipse.emf.common.util.EList;

public class RuleSetCodeGenerator extends RuleLogicCodeGenerator {

	public static final String COPYRIGHT = "(C) Copyright Example Vendor 2005, 2006."; //$NON-NLS-1$

	/**
	 * Cursor over the rule being generated; the loops here set it, and the name, condition and
	 * action methods read it, so those methods work only while it holds a rule.
	 */
	public Rule currentRule;
    /**
     * Set only inside generateTemplates; the parameter helpers read it.
     */
    private RuleTemplate currentRuleTemplate;
	
	/**
	 * Static, so a single instance of each template serves every generator of this class.
	 */
	public static final RuleJETTemplate RULE_JET_TEMPLATE = new RuleJETTemplate();
	public static final RuleSetJETTemplate RULE_SET_JET_TEMPLATE = new RuleSetJETTemplate();
	public static final RuleTemplateJETTemplate RULE_TEMPLATE_JET_TEMPLATE = new RuleTemplateJETTemplate();
	
	/**
	 * Variable name that template code puts before a condition's trace ID in
	 * generateCurrentCondition.
	 */
	public static final String RULE_INSTANCE_ID = "ruleInstanceID"; //$NON-NLS-1$
	
	/**
	 * Appends one rule template output for each ordinary rule in the first rule block, in block
	 * order; template instance rules are left out, and a rule set without a rule block appends
	 * nothing.
	 */
	public void generateRules(StringBuffer stringBuffer)
	{
		RuleSet ruleSet = getRuleSet();
        if(ruleSet.getRuleBlock().isEmpty()){
            return;
        }
        RuleBlock ruleBlock = (RuleBlock)ruleSet.getRuleBlock().get(0);
		for (Iterator it = ruleBlock.getRule().iterator(); it.hasNext();) {
			currentRule = (Rule) it.next();
			if (!(currentRule instanceof TemplateInstanceRule ))
			{
				stringBuffer.append(RULE_JET_TEMPLATE.generate(this));
			}
		}
	}

	/**
	 * Valid only while currentRule is a TemplateInstanceRule, because getCurrentAbstractTemplate
	 * casts it; variables come from the referenced template's parameters, with the second flag
	 * fixed to true and types included on request.
	 */
	public String generateAbstractTemplateVars(boolean includeTypes)
	{
		return generateVarsFromVariables(getCurrentAbstractTemplate().getParameter(), true, includeTypes);
	}

	private AbstractTemplate getCurrentAbstractTemplate() {
		TemplateInstanceRule ruleInstance = (TemplateInstanceRule)currentRule;
		AbstractTemplate template = ruleInstance.getTemplateRef();
		return template;
	}

    public String getAbstractTemplateMethodName()
    {
        AbstractTemplate template = getCurrentAbstractTemplate();
        return template.getName();
    }
    
    /**
     * Emits one method per rule template, first setting currentRuleTemplate and its rule as
     * currentRule so the parameter helpers read the right template. The JET template gets this
     * generator, the 0-based template position as a string, the input variable declarations and
     * the parameter wrappers; that position is the same one generateTemplateCase appends to
     * template. Template mode on the expression generator and the smap push both last only for
     * this loop and are undone before returning.
     */
    public String generateTemplates()
    {
        StringBuffer result = new StringBuffer(500);
        smapGenerator.push(result);
        
        Iterator it = getRuleSet().getTemplate().iterator();
        int index = 0;
        expressionGenerator.setGeneratingTemplates(true);
        while (it.hasNext()){
            currentRuleTemplate = (RuleTemplate)it.next();
            
            currentRule = currentRuleTemplate.getRule();
    
            ArrayList args = new ArrayList( 3 );
            args.add( this );
            args.add( String.valueOf( index ) );
            args.add( generateTemplateMethodInputVariables() );
            args.add( generateTemplateParamWrappers() );
            
            String generatedTemplate = RULE_TEMPLATE_JET_TEMPLATE.generate( args );
            result.append(generatedTemplate);
            index++;
        }
        expressionGenerator.setGeneratingTemplates(false);
        
        smapGenerator.pop();
        return result.toString();
    }
    
    /**
     * Reads currentRuleTemplate, so the result is meaningful only during generateTemplates.
     */
    public String generateTemplateMethodInputVariables()
    {
        EList parameters = currentRuleTemplate.getParameter();
        return generateVarsFromVariables(parameters, true, true);
    }
    
    public String generateTemplateParamWrappers()
    {
        EList parameters = currentRuleTemplate.getParameter();
		return generateDataWrappersFromVariables(parameters, false, false);
    }
    
    /**
     * Rule sets add no extra parameters, so the result is always empty.
     */
    public String generateRuleSetParams()
    {
        return ""; //$NON-NLS-1$
    }
    
    /**
     * Writes switch cases. Ordinary rules are numbered 1, 2, 3 in block order, and template
     * instance rules use up no number: with rules A, instance B and C, A gets case 1 and C gets
     * case 2. generateInitRuleLabelMapStatements puts the same numbers in the label map. Each case
     * records an SMAP line for its rule.
     */
    public void generateCases(StringBuffer stringBuffer)
    {
        RuleSet ruleSet = getRuleSet();
        if(ruleSet.getRuleBlock().isEmpty()){
            return;
        }
        int ruleId = 1;
        RuleBlock ruleBlock = (RuleBlock)ruleSet.getRuleBlock().get(0);
		for (Iterator it = ruleBlock.getRule().iterator(); it.hasNext();) {
			currentRule = (Rule) it.next();
            if (!(currentRule instanceof TemplateInstanceRule ))
            {
    			stringBuffer.append("case "); //$NON-NLS-1$
    			stringBuffer.append(ruleId);
    			stringBuffer.append(":"); //$NON-NLS-1$
    			generateCase(stringBuffer);
    			smapGenerator.addSMAPLine(currentRule, true);
    			stringBuffer.append(NEW_LINE);
    			stringBuffer.append("\t\t\t\t\tbreak;"); //$NON-NLS-1$
    			stringBuffer.append(NEW_LINE);
    			stringBuffer.append("\t\t\t"); //$NON-NLS-1$
    			++ruleId;
            }
		}
        
        // template cases use negative numbers
        int templateId = 1;
        // The template at list position p gets case -(p+1), so the second template becomes case -2
        // and calls template1; only cases followed by another get the trailing newline and indent.
        for(Iterator iter = ruleSet.getTemplate().iterator(); iter.hasNext();){
            AbstractTemplate templateDecl = (AbstractTemplate)iter.next();
            stringBuffer.append("case ");
            stringBuffer.append(templateId*-1);
            stringBuffer.append(":");
            generateTemplateCase(stringBuffer, templateDecl);
            smapGenerator.addSMAPLine(templateDecl, true);
            stringBuffer.append(NEW_LINE);
            stringBuffer.append("\t\t\t\tbreak;");
            if(iter.hasNext()){
                stringBuffer.append(NEW_LINE);
                stringBuffer.append("\t\t\t");
            }
            templateId++;
        }
    }

    /**
     * Emits a newline, five tabs and trace("<rule ID>", <method>()); for currentRule, taking the
     * ID from IDUtility and the method name from getCurrentRuleMethodName.
     */
    private void generateCase(StringBuffer stringBuffer) {
		stringBuffer.append(NEW_LINE);
        stringBuffer.append("\t\t\t\t\t");
        
		String ruleId = IDUtility.getID(this.currentRule);
		if (this.currentRule instanceof TemplateInstanceRule ) {
			throw new IllegalArgumentException ("Method should not be called for TemplateInstanceRules");
		} else {

			stringBuffer.append("trace("); //$NON-NLS-1$
			stringBuffer.append('"');
			stringBuffer.append(ruleId);
			stringBuffer.append('"');
			stringBuffer.append(", "); //$NON-NLS-1$
			stringBuffer.append(getCurrentRuleMethodName());
			stringBuffer.append("());"); //$NON-NLS-1$

		}
	}

    /**
     * Emits ruleID = getRuleID(i, iBMGenRuleIDs); and then trace(ruleID, template<p>(ruleID,
     * ...)); where p is the template's 0-based list position. The comma after ruleID is written
     * only when the template has parameters, and the remaining arguments come from
     * generateTemplateMethodCallParameters with params and 1.
     */
    private void generateTemplateCase(StringBuffer stringBuffer, AbstractTemplate templateDecl) {
        stringBuffer.append(NEW_LINE);
        stringBuffer.append("\t\t\t\t");
        String templateName = "template"+getRuleSet().getTemplate().indexOf(templateDecl);
        stringBuffer.append("ruleID = getRuleID(i, iBMGenRuleIDs);");
        stringBuffer.append(NEW_LINE);
        stringBuffer.append("\t\t\t\t");
        stringBuffer.append("trace(ruleID, ");
        stringBuffer.append(templateName);
        stringBuffer.append("(ruleID");
        EList parameters = templateDecl.getParameter();
        if(parameters.size() > 0){
            stringBuffer.append(", ");
        }
        generateTemplateMethodCallParameters(stringBuffer, templateDecl, "params", 1);
        stringBuffer.append("));");
    }

    public String getCurrentRuleName()
    {
        return this.currentRule.getLabel();
    }
    public String getCurrentRuleMethodName()
    {
        //the method name / java identifier for the rule is retrieved from the label of the rule
		//If it is an invalid java identifier, then the method name will be obtained by processing the label
        String ruleName = this.currentRule.getLabel();
		if(Util.isValidJavaIdentifier(ruleName))
			return ruleName;
		else
			return Util.getValidJavaIdentifier(ruleName);
    }
    
    /**
     * Assertion rules always apply, so their condition is the literal true. An if-then rule's
     * condition is wrapped as trace("<id>", <expr>) when an SMAP generator exists. Inside a
     * template the first argument becomes ruleInstanceID + "|<id>". Any other rule type is
     * rejected.
     */
    public void generateCurrentCondition(StringBuffer stringBuffer, boolean insideTemplate)
	{
		if (this.currentRule instanceof AssertionRule) {
			stringBuffer.append("true"); //$NON-NLS-1$
			this.smapGenerator.addSMAPLine(this.currentRule);
		} else if (this.currentRule instanceof IfThenRule) {
			IfThenRule ifThen = (IfThenRule) this.currentRule;
			ConditionExpression conditionExpression = ifThen.getIf()
					.getConditionExpression();
            if(smapGenerator != null){
                String id = this.smapGenerator.getID(conditionExpression);
                stringBuffer.append("trace(");
                if(insideTemplate){
                    stringBuffer.append(RULE_INSTANCE_ID);
                    stringBuffer.append(" + ");
                }
                stringBuffer.append("\"");
                if(insideTemplate){
                    stringBuffer.append("|");
                }
                stringBuffer.append(id+"\", ");
            }
			this.expressionGenerator.generate(conditionExpression, stringBuffer);
            // Closes the trace call only when the branch above opened it.
            if(smapGenerator != null){
                stringBuffer.append(")");
                this.smapGenerator.addSMAPLine(conditionExpression, true);
            }
		} else {
			throw new IllegalArgumentException("Rule is invalid type");
		}
	}

	/**
	 * Uses an assertion rule's assert block or an if-then rule's then block, and writes nothing
	 * for other rule types. Any invocation comes first, with its declarations written ahead of the
	 * call, and then each action is rendered through the action JET template.
	 */
	public void generateCurrentActions(StringBuffer stringBuffer, boolean isTemplate)
	{
        // One list serves every action: slot 0 stays this generator, and slots 1 to 3 are
        // overwritten for each action with the expression text, its SMAP ID and the template flag
        // before any template call reads them.
        ArrayList args = new ArrayList(3);
        args.add(this);
        args.add("assignmentExpression"); //$NON-NLS-1$
        args.add("expressionID"); //$NON-NLS-1$
        args.add("isTemplate");

		ActionBlock action;
        if (this.currentRule instanceof AssertionRule) {
            AssertionRule assertionRule = (AssertionRule) this.currentRule;
            action = assertionRule.getAssert();
        } else if (this.currentRule instanceof IfThenRule) {
            IfThenRule ifThenRule = (IfThenRule) this.currentRule;
            action = ifThenRule.getThen();
        } else {
            return;
        }
        Invoke invoke = action.getInvocation();
		if(invoke != null){
			String invocationDeclarations = generateInvokeDeclarations(invoke);
			stringBuffer.append(invocationDeclarations);
            
			generateInvoke(invoke, stringBuffer);
		}
		
		// The return check reads the parsed expression left by this iteration's generate call, so
		// it must come after that call.
		for(Iterator it = action.getAction().iterator(); it.hasNext();){
			Expression actionExpression = (Expression)it.next();
			String actionString = this.expressionGenerator.generate(actionExpression);
            args.set(1, actionString);
			String actionID = this.smapGenerator.getID(actionExpression);
            args.set(2, actionID);
            args.set(3, new Boolean(isTemplate));
			
			String actionSnippet = RULE_ACTION_JET_TEMPLATE.generate(args);
			stringBuffer.append(actionSnippet);
			
			// nothing after a return statement is generated
			if ((Object) expressionGenerator.getParsedExpression() instanceof ReturnExpression)
				break;
		}

	}
	
	public RuleTemplate getCurrentRuleTemplate()
    {
        return currentRuleTemplate;
    }
	
	/**
	 * The cast holds only when this generator was given a RuleSet model.
	 */
	protected RuleSet getRuleSet() {
		return (RuleSet) getRuleLogic();
	}
	
	/**
	 * Clears both cursors so the rule set template does not start on a rule or template left from
	 * an earlier run.
	 */
	public String generateBody() {
		Logger.logTraceMsg("Entering com.ibm.wbiservers.brules.core.codegen.RuleSetCodeGenerator.generateBody()");
		currentRule = null;
        currentRuleTemplate = null;
		return RULE_SET_JET_TEMPLATE.generate(this);
	}

    /**
	 * @param indentDepth The depth to indent
	 */
	public String generateInitRuleLabelMapStatements(int indentDepth)
	{
		// Maps each ordinary rule's label to its case number, counting 1, 2 and so on and skipping
		// template instance rules just as generateCases does; expects the rule set to have a rule
		// block, and labels are inserted inside quotes as they stand.
		StringBuffer buff = new StringBuffer(150);
		Iterator iter = ((RuleBlock)(getRuleSet().getRuleBlock().get(0))).getRule().iterator();
		int id = 1;
		while (iter.hasNext())
		{
			Rule rule = (Rule)iter.next();
            if(!(rule instanceof TemplateInstanceRule)){
    			String label = rule.getLabel();
    			buff.append("iBMGenRuleLabelMap.put(\"" + label + "\", "+ "new Integer(" + id + "));");
    			buff.append(NEW_LINE);
                id++;
    			// The indent goes before the following line only, so the first line keeps whatever
    			// indentation the caller already wrote.
    			if (iter.hasNext())
    				indent(buff, indentDepth);
            }
		}
			
		return buff.toString();
	}
    
    /**
     * Lists the IDs of every rule in the first block, template instance rules included, as
     * comma-separated quoted strings such as "r1", "r2"; unlike the case numbers, positions here
     * count every rule.
     */
    public String generateRuleIDArray(){
        StringBuffer buffer = new StringBuffer();
        Iterator iter = ((RuleBlock)(getRuleSet().getRuleBlock().get(0))).getRule().iterator();
        while(iter.hasNext())
        {
            final Rule rule = (Rule)iter.next();
            final String ruleID = IDUtility.getID(rule);
            buffer.append('"');
            buffer.append(ruleID);
            buffer.append('"');
            if(iter.hasNext()){
                buffer.append(", ");
            }
        }
        return buffer.toString();
    }

}
