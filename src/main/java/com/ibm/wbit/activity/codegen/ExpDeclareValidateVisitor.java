/*
 * Checks the simple variable names in a parsed expression belonging to an activity diagram element
 * and records a not-in-context problem for each name it cannot resolve. A name is looked up among
 * the editor's global variables, the editor's parameters and the activity definition's parameters,
 * and finally by walking up the element's containers to see whether a local variable was declared
 * by an earlier variable expression. Problems accumulate in a list that callers read through
 * getProblems after the visit.
 */
package com.ibm.wbit.activity.codegen;

import com.ibm.wbit.activity.CompositeActivity;
import com.ibm.wbit.activity.Expression;
import com.ibm.wbit.activity.LocalVariable;
import com.ibm.wbit.activity.ui.context.JavaActivityEditorContext;
import com.ibm.wbit.activity.ui.context.Parameter;
import com.ibm.wbit.activity.ui.context.Variable;
import com.ibm.wbit.br.core.compiler.AssignmentExpression;
import com.ibm.wbit.br.core.compiler.BooleanLiteralExpression;
import com.ibm.wbit.br.core.compiler.CharacterLiteralExpression;
import com.ibm.wbit.br.core.compiler.EmptyExpression;
import com.ibm.wbit.br.core.compiler.ErrorRecoveryExpression;
import com.ibm.wbit.br.core.compiler.ExpressionVisitor;
import com.ibm.wbit.br.core.compiler.FieldAccessExpression;
import com.ibm.wbit.br.core.compiler.FunctionExpression;
import com.ibm.wbit.br.core.compiler.InfixExpression;
import com.ibm.wbit.br.core.compiler.MethodInvocation;
import com.ibm.wbit.br.core.compiler.NumberLiteralExpression;
import com.ibm.wbit.br.core.compiler.ParenthesizedExpression;
import com.ibm.wbit.br.core.compiler.ProblemWrapper;
import com.ibm.wbit.br.core.compiler.RangeExpression;
import com.ibm.wbit.br.core.compiler.ReturnExpression;
import com.ibm.wbit.br.core.compiler.SimpleExpression;
import com.ibm.wbit.br.core.compiler.SingleOperandExpression;
import com.ibm.wbit.br.core.compiler.StringLiteralExpression;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public class ExpDeclareValidateVisitor extends ExpressionVisitor {
    
    private JavaActivityEditorContext editorContext;
    CompositeActivity activityDefinition;
    /**
     * Diagram element holding the visited text; the scope walk starts from its position, not from
     * the parsed node.
     */
    private final Expression expression;

    /**
     * Problems are added in visit order; getProblems hands out this same list, not a copy.
     */
    private List problems = new ArrayList();
    
    ExpDeclareValidateVisitor(JavaActivityEditorContext context, CompositeActivity parent, Expression expression) {
    	this.editorContext = context;
		this.expression = expression;
		this.activityDefinition = parent;
	}
	
    public List getProblems() {
        return this.problems;
    }
    
    
    /**
     * Linear scan of the composite's declared local variables; name must be non-null, which
     * visit(SimpleExpression) ensures.
     */
    protected boolean isSimpleNameLocalVar(CompositeActivity exec,String name) {
		// check all the local variables
		boolean found = false;
		Iterator it= exec.getLocalVariables().iterator();
		while(it.hasNext()) {
			LocalVariable var = (LocalVariable) it.next();
			String fn = var.getName();
			if(name.equals(fn)) {
				found = true;
				break;
			}
		}
		return found;
	}

	
	/**
	 * The parameter shadows the expression field: at each level it is the child on the path up
	 * from the original element. Only a composite that declares name as a local variable is
	 * scanned, and reaching the root returns true, so a name that is not a local of any enclosing
	 * composite is accepted.
	 */
	protected boolean isSimpleNameDefinedBefore(EObject expression,String name){
		
		EObject parent;
		
		parent = expression.eContainer();
		if(parent == null){
			//we have reached the top level
			return true;					 
		}
		if(parent instanceof CompositeActivity){
			if(isSimpleNameLocalVar((CompositeActivity)parent,name)){
				for(int i=0; i < ((CompositeActivity)parent).getExecutableElements().size(); i++){
					EObject e1 = (EObject)((CompositeActivity)parent).getExecutableElements().get(i);
					// Reaching the path child before any variable expression for name means the
					// use comes first; for example, a composite with local x whose elements are
					// [use of x, variable expression x] gives false.
					if(e1.equals(expression))//we found where this expression is
						return false;
					if(e1 instanceof Expression){
						if(((Expression)e1).isVariable()){
							String expressionName = ((Expression)e1).getValue();
							if(expressionName != null && expressionName.equals(name))
								return true;
						}
					}
				}
				// Neither the path child nor a declaration turned up among this composite's
				// elements, so the search goes one level up.
				return this.isSimpleNameDefinedBefore(parent, name);
			}
			else				
				return this.isSimpleNameDefinedBefore(parent, name);
		}
		
		
		return this.isSimpleNameDefinedBefore(parent, name);
	}

	public boolean visit(SimpleExpression simple) {
        String variableName = simple.getVariableName();
        // A node without a variable name is passed over with no problem.
        if (null == variableName || 0 == variableName.length()) {
            return true;
        }
        // Lookups run in order: globals, editor parameters, activity parameters, then earlier
        // local declarations; the first match ends the check with no problem.
        Variable globals[] = editorContext.getGlobalVariables();
        for (int j =0; j<globals.length; j++) {
            if (variableName.equals(globals[j].getName())) {
                return false;
            }
        }
        Parameter params[] = editorContext.getParameters();
        for (int j =0; j<params.length; j++) {
            if (variableName.equals(params[j].getName())) {
                return false;
            }
        }
        
        EList activityParams = this.activityDefinition.getParameters();
        for (int j =0; j<activityParams.size(); j++) {
            if (variableName.equals(((com.ibm.wbit.activity.Parameter) activityParams.get(j)).getName())) {
                return false;
            }
        }
        
        if(this.isSimpleNameDefinedBefore(this.expression, variableName))
        	return false;

		// Positions come from the parsed node, so the problem marks just the offending name.
		problems.add(ProblemWrapper.variableNotInContext(simple.getStartPosition(), simple.getEndPosition(), new Object[] {variableName}));
        return false;
    }
    
    public boolean visit(BooleanLiteralExpression literal) {
        return false;
    }
    
    public boolean visit(NumberLiteralExpression literal) {
        return false;
    }
    
    public boolean visit(CharacterLiteralExpression literal) {
        return true;
    }
    
    public boolean visit(StringLiteralExpression literal) {
        return true;
    }

    public boolean visit(EmptyExpression expr) {
        return true;
    }
    
    public boolean visit(FieldAccessExpression field) {
        return true; 
    }
    public boolean visit(InfixExpression infix) {
        return true;
    }
    public boolean visit(MethodInvocation invocation) {
        return true; 
    }
    
    public boolean visit(ParenthesizedExpression exp) {
        return true;
    }
    
    public boolean visit(ErrorRecoveryExpression error) {
        return false;  //Always have errors.
    }
    
    public boolean visit(AssignmentExpression assignment) {
        return true;
    }
    
    public boolean visit(RangeExpression range) {
        return true;
    }
    
    public boolean visit(FunctionExpression func) {
        return true;
    }
    
    public boolean visit(SingleOperandExpression single) {
        return true;
    }
    
    public boolean visit(ReturnExpression single) {
        return true;
    }

}
