/*
 * Walks an activity diagram model and writes Java source text into codeBuffer. Alongside the code
 * it builds a source map from element IDs to generated line ranges. generateSnippet starts the
 * walk at the root definition, and the visit overloads reached through ActivityDiagramVisitor emit
 * declarations, assignments, branches, loops, try/catch blocks and calls. elementToVariableTable
 * records which Java variable holds each element's output, so an element reached later over a
 * DataLink can read it; ensureSourceCompatible adds casts, boxing or unboxing when the two ends of
 * a link have different types. Each element must get its ID through updateSmapAndElementIDs before
 * its code is appended, and each emitted line must advance the SMAP counters, or the recorded line
 * ranges drift from the code. All of this is instance state that nothing resets, so a second
 * generateSnippet call appends to the first call's output and tables.
 */
package com.ibm.wbit.activity.codegen;

import com.ibm.wbit.activity.codegen.expressiongenerator.ExpressionCompiler;
import com.ibm.wbit.activity.Activity;
import com.ibm.wbit.activity.ActivityFactory;
import com.ibm.wbit.activity.BranchElement;
import com.ibm.wbit.activity.CompositeActivity;
import com.ibm.wbit.activity.ConditionalActivity;
import com.ibm.wbit.activity.CustomActivity;
import com.ibm.wbit.activity.CustomActivityReference;
import com.ibm.wbit.activity.DataLink;
import com.ibm.wbit.activity.Element;
import com.ibm.wbit.activity.ElementType;
import com.ibm.wbit.activity.ExecutableElement;
import com.ibm.wbit.activity.Expression;
import com.ibm.wbit.activity.IterationActivity;
import com.ibm.wbit.activity.JavaActivity;
import com.ibm.wbit.activity.LibraryActivity;
import com.ibm.wbit.activity.LocalVariable;
import com.ibm.wbit.activity.NullElementType;
import com.ibm.wbit.activity.Parameter;
import com.ibm.wbit.activity.Result;
import com.ibm.wbit.activity.ReturnElement;
import com.ibm.wbit.activity.ThrowActivity;
import com.ibm.wbit.activity.WhileActivity;
import com.ibm.wbit.activity.WhileBodyCompositeActivity;
import com.ibm.wbit.activity.WhileConditionCompositeActivity;
import com.ibm.wbit.activity.XSDElementType;
import com.ibm.wbit.activity.builders.CustomActivityBuilderCommand;
import com.ibm.wbit.activity.ui.Messages;
import com.ibm.wbit.activity.ui.context.Variable;
import com.ibm.wbit.activity.ui.utils.ActivityModelUtils;
import com.ibm.wbit.activity.ui.utils.ContextManager;
import com.ibm.wbit.activity.ui.utils.ModelHelper;
import com.ibm.wbit.activity.ui.utils.VariableField;
import com.ibm.wbit.activity.util.ActivityResolverUtil;
import com.ibm.wbit.br.cb.core.model.Context;
import com.ibm.wbit.br.cb.core.model.PrimitiveType;
import com.ibm.wbit.br.cb.core.model.Type;
import com.ibm.wbit.br.cb.core.model.impl.TypeImpl;
import com.ibm.wbit.br.core.model.ModelFactory;
import com.ibm.wbit.model.utils.problems.Problem;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

import org.eclipse.core.resources.IFile;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.xml.type.internal.QName;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;

/**
 * Each visit overload returns true. The only false return in this class is from
 * visit(CustomActivityReference), when its target activity cannot be resolved.
 */
public class CodeGenerationVisitor extends ActivityDiagramVisitor {
	
	/**
	 * When true, updateSmapAndElementIDs prints each element's ID and the ID that ElementIDVisitor
	 * computes for it, so the two numberings can be compared. The field is static and not final,
	 * so setting it affects every instance.
	 */
	private static boolean DEBUG = false;
	
	
	/** for result temp variables: __result__<counter> */
	private static final String RESULT_TEMP_VAR_NAME = "__result__";
	/** for local temp variables: __local__<counter> */
	private static final String LOCAL_TEMP_VAR_NAME = "__local__";
	/**
	 * for paramater temp variables: __parameter<parameter index>__<counter> 
	 * Note the prefix is specific to the parameter index to ensure uniqueness when activity has more 
	 * than one parameter. 
	 */
	private static final String PARAM_TEMP_VAR_NAME = "__parameter";
	
	/**
	 * KEYWORD_START and KEYWORD_END enclose placeholders in library activity templates: "<%" +
	 * parameter name + "%>" is replaced by the variable linked to that parameter.
	 */
	private static final String KEYWORD_START = "<%";
	private static final String KEYWORD_END = "%>";
	/**
	 * Marks each place in a library template where the activity's result is assigned;
	 * visit(LibraryActivity) replaces it with "<result variable> =".
	 */
	private final String RETURN_KEYWORD = "<%return" + KEYWORD_END;
	
	/**
	 * Running count of generated lines that equals the number of the last line written, so the
	 * next element starts at smapLineCounter + 1. Opening and closing brace lines advance only
	 * this counter.
	 */
	private int smapLineCounter = 0;
	/**
	 * Lines written for the element whose ID is current. It is reset to 0 whenever a new ID is
	 * assigned and stored as the element's length by updateSMAPWithLineCount.
	 */
	private int smapElementLines = 0;
	/**
	 * Nesting depth passed to CodegenUtils.getIndent. Each "{" that opens a block increments it
	 * after its own line is indented, and the matching "}" decrements it before indenting, so
	 * every opener needs exactly one closer.
	 */
	private int currentIndent = 0;
	
	/** hashtable of ExecutableElement to LineNumberInfo */
	private Hashtable elementToLineNumberInfoMap = new Hashtable();
	
	/**
	 * Root activity of the walk. It alone gets ID 0 and supplies the result type that
	 * visit(ReturnElement) checks.
	 */
	protected CompositeActivity definition;
	/**
	 * Resolves variable scopes for expression validation. Composites prepare it before their
	 * children run, and field expressions add and remove temporary locals in it.
	 */
	protected ContextManager contextManager;
	/**
	 * Type context used for every Java type name, type comparison and CB type lookup in this
	 * class.
	 */
	protected Context cbContext;
	/**
	 * Passed unchanged to each ExpressionCodeGenerator this class creates.
	 */
	protected IFile file;
    /**
     * Receives every generated line. getCodeForExpression declares a local buffer of the same
     * name, and that local hides this field there.
     */
    protected StringBuffer codeBuffer = new StringBuffer();
    
    /** hashtable of ExecutableElement to code variable name */
    Hashtable elementToVariableTable = new Hashtable();
  
    /** local variables for this flow */
    Set localVariableList = new HashSet();
    
	/** hashtable of ExecutableElement to unique ID*/
	Hashtable elementToIDTable = new Hashtable();
	
	/** hashtable of Parameters and Global Variables to code variable name */
    Hashtable paramAndGlobalToVarNameTable = new Hashtable();
    
	/**
	 * ID of the most recently registered element. Zero means only the root definition has been
	 * seen, and 0 is also the ID stored for the definition.
	 */
	int executableElementCounter = 0;
	
	/**
	 * Variable objects that the top-level composite copies into "__"-prefixed locals and describes
	 * in comments when the flow is empty.
	 */
	List globalVariables;
	
	/**
	 * Fallback name for resolving a custom activity reference when its current namespace and name
	 * find nothing. It is null until setOldCARQName is called.
	 */
	QName fOldCARQName;

    /**
     * Takes cbContext from the context manager once, here; every later type lookup reuses that
     * object.
     */
    public CodeGenerationVisitor(CompositeActivity definition, ContextManager contextManager,
    		List globalVariables, IFile file) {
        this.definition   = definition;
        this.contextManager = contextManager;
        this.cbContext = contextManager.getContext();
        this.globalVariables=globalVariables;
        this.file = file;
        fOldCARQName = null;
    }
	
    /**
     * Returns the live table, not a copy. Keys are Integer element IDs mapped to an Integer start
     * line while the element is open and to Integer[]{startLine, lineCount} once it is closed,
     * plus CodegenUtils.SMAP_SENTINEL mapped to {lineCount, version}.
     */
    public Hashtable getSMAP() {
    	return elementToLineNumberInfoMap;
    }
    
    /**
     * Returns null without touching any state when there is no definition. Otherwise the final two
     * calls close the last element's line count and add the sentinel entry. An indentLevel of 2,
     * for example, makes the outermost generated lines start at indent depth 2.
     */
    public String generateSnippet(int indentLevel) {
        currentIndent = indentLevel;
        if (definition == null) {
            return null;
        }
        visit(definition);
        updateSMAPWithLineCount();
        writeSMAPEndInfo();
        return codeBuffer.toString();
    }
    
    /**
     * Returns -1 for elements that never received an ID, such as comment expressions or elements
     * not yet visited. The stored Integer is auto-unboxed.
     */
    protected int getElementID(ExecutableElement e) {
    	Integer i = (Integer) elementToIDTable.get(e);
    	if (i == null) {
    		return -1;
    	}
    	return i;
    }
    
    /**
     * The counter is both the last assigned ID and the source-map key of the element currently
     * being written.
     */
    protected int getCounter() {
    	return executableElementCounter;
    }
    
    /**
     * Keeps, in their original order, only the exceptions that have data outputs, that is, those
     * linked to a handler. Only these cause try blocks, pre-initialized results and catch clauses;
     * an activity whose exceptions have no outputs is emitted without a try.
     */
    private List getExceptionsWithHandlerBlocks(Activity fElement) {
        Iterator it = fElement.getExceptions().iterator();
        ArrayList list = new ArrayList();
        while (it.hasNext()) {
        	com.ibm.wbit.activity.Exception ex = (com.ibm.wbit.activity.Exception)it.next();
            if (ex.hasDataOutputs()) {  
                  list.add(ex);
            }
        }
       return list;       
    }    
    
    /**
     * Shared prologue for composites, Java, library and custom activities. It registers the
     * element's ID, declares top-level copies of parameters and globals, opens or fully declares
     * the result variable, and opens a try block when handlers exist. It must run before the
     * activity-specific code, which relies on the result variable being in elementToVariableTable.
     */
    private void generateGenericActivityCode(Activity activity) {
        updateSmapAndElementIDs(activity);
        
        		
        // Check if we are generating code for a global snippet and declare global variables and return object if needed
        boolean topLevelActivity = ValidationUtils.isTopLevelActivity(activity);
        
        // create globals
        if (activity instanceof CompositeActivity && topLevelActivity) {
	        // Only for a top-level composite: each object-typed parameter is copied into a "__"
	        // local through createTemp with inline true. The copy is cast from the raw parameter
	        // and registered in paramAndGlobalToVarNameTable.
	        EList params = activity.getParameters();
			for (Iterator iter = params.iterator(); iter.hasNext();) {
				Parameter param = (Parameter) iter.next();
				
				if(param.isObjectType()) {
					createTemp(param, true);
				}
			}
			
			// Each global named g with Java type T produces "T __g = (T)g;". The mapping stored in
			// paramAndGlobalToVarNameTable makes later expressions and variable references use __g
			// instead of g.
			for (Iterator iter = globalVariables.iterator(); iter.hasNext();) {
				Variable global = (Variable) iter.next();
				String name = "__" + global.getName();
				String type = CodegenUtils.getJavaTypeName(global.getTypeObject(), cbContext);
				String initValue= "(" +type + ")" + global.getName();
						
				paramAndGlobalToVarNameTable.put(global.getName(), name);
				codeBuffer.append(CodegenUtils.getIndent(currentIndent) + type + " ");
				codeBuffer.append(name);
				if (initValue != null) {
					codeBuffer.append(" = " + initValue); //$NON-NLS-1$
				}
				codeBuffer.append(";" + CodegenUtils.LINE_SEP); //$NON-NLS-1$
				// Each declaration is a whole line of the current element, so both counters
				// advance.
				incrementSMAPCounters();
			}
        }
        // The result variable is declared in one of three ways, chosen by the first matching
        // branch.
        if (activity.getResult() != null) {
        	Result result = activity.getResult();
			if ( getExceptionsWithHandlerBlocks(activity).size() > 0  ) {
				// result is an lvalue - need to declare a var and initialize it
				if (createTemp(result, false) != null) {
					// For example, an int result at ID 5 produces "int __result__5 = 0;", and a
					// reference type produces "= null".
					String initValue = getInitValueForType(result.getType());
					codeBuffer.append(" = " + initValue + ";" + CodegenUtils.LINE_SEP);
					incrementSMAPCounters();
				}
			} else if (activity instanceof LibraryActivity) {
				// For a library activity, the result is a complete declaration with no value. The
				// template later assigns it where "<%return%>" was.
				createTemp(result, true);
        	} else if ((activity instanceof JavaActivity || activity instanceof CustomActivityReference) &&
        			(result.getType() != null && ! "void".equals(result.getType().getName()))) { //$NON-NLS-1$
        		// Writes "Type __result__N" with no terminator or newline.
        		// handleJavaMethodActivity, handleJavaFieldActivity or
        		// visit(CustomActivityReference) then appends " = ...;" on the same line and
        		// counts it.
        		createTemp(result, false);
        	}
        }
        
		
		// Top-level activities never get a try; for them the exceptions are left to the
		// surrounding code.
		if (activity.getExceptions().size() > 0 && ! topLevelActivity) {
			if ( getExceptionsWithHandlerBlocks(activity).size() > 0  ) {
				// wrap the activity in a try block
				codeBuffer.append(CodegenUtils.getIndent(currentIndent++) + "try {" + CodegenUtils.LINE_SEP); //$NON-NLS-1$
				smapLineCounter++;
				elementToLineNumberInfoMap.put(new Integer(getCounter()), new Integer(smapLineCounter+1));
			}
		}
    }
    
    /**
     * Used only for an empty top-level flow. It writes one message-bundle comment line per
     * object-typed parameter and per global. These lines advance neither SMAP counter and do not
     * get an element ID.
     */
    private void generateGenericActivityComments(Activity activity) {
    	
    	// create comments for globals
		for (Iterator iter = activity.getParameters().iterator(); iter.hasNext();) {
			Parameter param = (Parameter) iter.next();
			
			if(param.isObjectType()) {
				String type = CodegenUtils.getJavaTypeName(param.getType(), cbContext);
				String comment = Messages.getString("CodeGenerationVisitor.variableXisOfTypeY", new String[] {param.getName(), type}); //$NON-NLS-1$
				codeBuffer.append(comment);
				codeBuffer.append(CodegenUtils.LINE_SEP);
			}
		}
        
        for (Iterator iter = globalVariables.iterator(); iter.hasNext();) {
			Variable global = (Variable) iter.next();
			String type = CodegenUtils.getJavaTypeName(global.getTypeObject(), cbContext);
			String comment = Messages.getString("CodeGenerationVisitor.variableXisOfTypeY", new String[] {global.getName(), type}); //$NON-NLS-1$
			codeBuffer.append(comment);
			codeBuffer.append(CodegenUtils.LINE_SEP);
        }
    }
 
 	// set the current element's value as number of lines for this element    
    private void updateSMAPWithLineCount() {
    	if ( getCounter() == 0 ) {
    		//we hit the end
    		return;
    	}
   		Integer lc = new Integer(smapElementLines);
    	Integer ls = (Integer) elementToLineNumberInfoMap.get(new Integer(getCounter()));      	      	
    	Integer[] info = new Integer[]{ls, lc};
    	elementToLineNumberInfoMap.put(new Integer(getCounter()), info);
    }
    
    /**
     * Registers e as the current element. The definition always maps to ID 0 without closing
     * anything or recording a start line. Any other element first closes the previous element's
     * count, then takes the next ID and records the next line as its start.
     */
    private void updateSmapAndElementIDs(ExecutableElement e) {
    	
        
        if (definition.equals(e)) {
        	elementToIDTable.put(e, new Integer(0));
        	return;
        }
        
       // always check for previous line info
        if (getCounter() > 0 ) {
			updateSMAPWithLineCount();
		}
		// A comment expression gets no ID, and the counter does not move; any lines it writes are
		// counted toward the element that was current before it.
		if ((e instanceof Expression) && (ActivityModelUtils.isCommentNode((Expression)e))) {
			return;
		} else {
			// increment element counter
			smapElementLines = 0;
			executableElementCounter++;
		}
        elementToIDTable.put(e, new Integer(getCounter()));
        if (DEBUG) {
        	String name = e.getName() != null ? e.getName() : e.getClass().getName();
        	if (e instanceof Expression) {
        		name = " expression '" + ((Expression)e).getValue() + "'"; //$NON-NLS-1$ $NON-NLS-2$
        	}
	        System.out.println("ID in codegen table for element " + name + " = " + getCounter()); //$NON-NLS-1$ $NON-NLS-2$
			int id = ElementIDVisitor.getIDForElement(e);
			System.out.println("ID using Visitor is: " + id); //$NON-NLS-1$
        }
        // The start line is the next line to be written, because no line of this element has been
        // counted yet.
        elementToLineNumberInfoMap.put(new Integer(getCounter()), new Integer(smapLineCounter+1));
    }
    
    /**
     * Called once for each emitted line that belongs to the current element. Brace, else, try and
     * catch lines instead increment smapLineCounter directly, so they count toward the file length
     * but not toward any element's length.
     */
    private void incrementSMAPCounters() {
    	smapLineCounter++;
    	smapElementLines++;
    }
    
    /**
     * Expression dispatch. Comment nodes become Java comments; other expressions are registered
     * and then emit nothing, a void statement, field code, or a declaration or assignment,
     * depending on their type and getKind() value.
     */
    public boolean visit(Expression expr) {
    	
    	
    	if (ActivityModelUtils.isCommentNode(expr)) {
    		String comment = ActivityModelUtils.stripCommentIdentifier(expr.getValue());
    		// Splitting on both CR and LF treats either line ending as a break. StringTokenizer
    		// skips empty tokens, so "a\n\nb" becomes two comment lines and the blank line is
    		// dropped.
    		StringTokenizer st = new StringTokenizer(comment, "\n\r"); //$NON-NLS-1$
    		while (st.hasMoreTokens()) {
    			String nextLine = st.nextToken();
    			codeBuffer.append(CodegenUtils.getIndent(currentIndent) +  "// " + nextLine + CodegenUtils.LINE_SEP); //$NON-NLS-1$
    			incrementSMAPCounters();
    		}
    		// The comment expression is never registered, so its lines count toward whichever
    		// element was current.
    		return true;
    	} else {
    		updateSmapAndElementIDs(expr);
    	}
    	
    	
    	// An expression with no links, a non-null type and a kind other than 0 or 1 writes
    	// nothing, although it has already taken an ID above.
    	if (expr.getDataInputs().size() == 0 && expr.getDataOutputs().size() == 0
    		&& !(expr.getType() instanceof NullElementType)
    		&& (expr.getKind() != 1)
    		&& (expr.getKind() != 0) ) {
    		return true;
    	} 
    	
    	// A void expression can only be a standalone statement, so no variable is declared and no
    	// result is recorded for it.
    	if ("void".equals(expr.getType().getName())) { //$NON-NLS-1$
    		handleVoidExpression( expr);
    		return true;
    	}
    	


        // handle field 
		if ( expr.getKind() == 3 ) {
			// Kind 3 is written entirely by handleFieldExpression, which manages its own
			// temporaries and lines.
			handleFieldExpression ( expr );
			return true;
		}

        
        
        // A null value is treated as empty. Trimming lets the lookup in localVariableList match
        // declared names that carry surrounding spaces in the model.
        String value = expr.getValue();
        if(value == null) {
        	value = ""; //$NON-NLS-1$
        } else {
        	value = value.trim();
        }
        
		// A kind 1 expression whose name is already in localVariableList is not declared again,
		// since Java rejects a second local with the same name in scope.
		boolean isvar = localVariableList.contains(value);
		boolean isCreateTemp = false;
		if ( expr.getKind() == 0 ||
				(expr.getKind() == 1 && !isvar)
			) {
			// create a local var with type specified in the expression
			createTemp (expr, false);
			isCreateTemp = true;
		} 

		// Variable and input expressions copy a linked value. Every other expression evaluates its
		// own text through the expression compiler.
		if (expr.isVariable() || expr.isInput() ) {
			handleVariableExpression (expr, isCreateTemp);
  		} else {
  			handleRegularExpression(expr);
    	}
        return true;	
    }
    
    /**
     * Validates the expression first and returns null if any problem has severity 2, in which case
     * no code is generated for it. Otherwise it returns the generator's Java text for the
     * expression value. The text is built in a local buffer that hides the codeBuffer field, so
     * nothing is written to the main output here.
     */
    private String getCodeForExpression(Expression expr) {
    	ValidatorVisitor.ValidationExpressionParser parser = new ValidatorVisitor.ValidationExpressionParser(expr, contextManager);
        ExpressionCompiler compiler = new ExpressionCompiler(parser);
        compiler.validate(parser.getCBExpression(), null, 1);
        // Check if errors exist does not generate a comment for type checking error
        // If an expression cannot compile it should have an error
        List problems = Problem.getAllProblems(parser.getCBExpression());
    	Iterator iter = problems.iterator();
    	while(iter.hasNext()) {
    		Problem prblm = (Problem) iter.next();			
    		if(prblm.getSeverity()==2) {
    			return null;
    		}
    	}
    	ExpressionCodeGenerator generator = new ExpressionCodeGenerator(expr, cbContext, paramAndGlobalToVarNameTable, file);
    	generator.setNonNillableVariableNames(getNonNillableVariables());
    	// The generator receives the original expression for context but generates from a fresh
    	// core Expression that carries only the value text.
    	com.ibm.wbit.br.core.model.Expression anExpr = ModelFactory.eINSTANCE.createExpression();
    	anExpr.setValue(expr.getValue());
    	StringBuffer codeBuffer = new StringBuffer();
    	generator.generate(anExpr, codeBuffer);
    	return codeBuffer.toString();
    }
    
	/**
	 * Collects the names of VariableField entries in the context whose type is either not an XSD
	 * element or a non-nillable XSD element. Fields of any other class are skipped. The generator
	 * receives these names through setNonNillableVariableNames.
	 */
	private String[] getNonNillableVariables( ) {
		List cbFields = cbContext.getFields();
		List nonNillableVars = new ArrayList();
		for ( int i = 0; i < cbFields.size(); i++ ) {
			Object obj = cbFields.get(i);
			if (!(obj instanceof VariableField))
				continue;
			boolean shouldAdd = false;
			VariableField field = (VariableField)obj;
			if ( !(field.getType() instanceof XSDElementType)) {
				shouldAdd = true;
			} else if ( !((XSDElementType)field.getType()).isNillable()) {
				shouldAdd = true;
			}
			if (shouldAdd) 
				nonNillableVars.add(field.getName());
		}
		
		return (String [])nonNillableVars.toArray(new String[nonNillableVars.size()]);
	}

    
    /**
     * Writes the expression as a complete indented statement. When validation fails, nothing is
     * written and no line is counted.
     */
    private void handleVoidExpression( Expression expr) {
        String exprCode = getCodeForExpression(expr);
		if ( exprCode != null )  {
			codeBuffer.append(CodegenUtils.getIndent(currentIndent) + exprCode + ";" + CodegenUtils.LINE_SEP); //$NON-NLS-1$
			incrementSMAPCounters();
		}
    }
    
    /**
     * Completes the open "Type __result__N" declaration, for example "int __result__4" + " = a +
     * b" + ";". When validation fails, only ";" is written, so the declaration still ends.
     * Expressions with data inputs append nothing here.
     */
    private void handleRegularExpression(Expression expr) {
        if (expr.getDataInputs().size() == 0) {
            String exprCode = getCodeForExpression(expr);
            if ( exprCode != null ) {
            	exprCode = ensureGeneratedCodeIsCompatible(expr.getType(), exprCode);
            	codeBuffer.append(" = " + exprCode); //$NON-NLS-1$
            }
            codeBuffer.append(";"+ CodegenUtils.LINE_SEP); //$NON-NLS-1$
            incrementSMAPCounters();
        }			
    }
    
    /**
     * For a nillable XSD element type, builds a non-nillable copy with the same name, namespace
     * and list flag. It then converts from that copy to the real type, so ensureSourceCompatible
     * adds whatever the two types differ by. All other types return the code unchanged.
     */
    private String ensureGeneratedCodeIsCompatible(ElementType type, String exprCode) {
		if (type instanceof XSDElementType) {
			if (((XSDElementType)type).isNillable()) {
				XSDElementType srcXSDType = (XSDElementType)type;
				XSDElementType draggedXSDType = ActivityFactory.eINSTANCE.createXSDElementType();
				draggedXSDType.setName(srcXSDType.getName());
				draggedXSDType.setNamespace(srcXSDType.getNamespace());
				draggedXSDType.setNillable(false);
				draggedXSDType.setList(srcXSDType.isList());
				exprCode = ensureSourceCompatible(exprCode, draggedXSDType, type, false);					
			}
		}
		return exprCode;	
    }
    
    
    /**
     * Maps the expression value through paramAndGlobalToVarNameTable, so a reference to a
     * top-level parameter or global uses its "__" copy, and records that name as this element's
     * variable. When alreadyDeclared is true, "Type name" is already on the line and only " =
     * source;" is appended. Otherwise the whole "name = source;" line is written.
     */
    private void handleVariableExpression (Expression expr, boolean alreadyDeclared) {
		String value = expr.getValue();
		String temp = (String) paramAndGlobalToVarNameTable.get(value);
		if(temp != null) {
			value = temp;
		}
		elementToVariableTable.put(expr, value);
		String term = ";"; //$NON-NLS-1$
		// Kind 4 expressions never take their linked value here; they only get a variable name,
		// and the line is terminated when it was already opened.
		if (expr.hasDataInputs() && expr.getKind() != 4) {
			Element source = ((DataLink) expr.getDataInputs().get(0)).getSource();

			String srcName = (String) elementToVariableTable.get(source);
			// if the source is a var  - use the alias instead
			if (source instanceof Expression) {
				Expression srcExp = (Expression) source;
				// A source of kind 2 or 4 is read by its own trimmed value, mapped to its "__"
				// copy if one exists, rather than by the name stored for it in the table.
				if (srcExp.getKind() == 2 || srcExp.getKind() == 4) {
					srcName = srcExp.getValue().trim();
					String tmparam = (String) paramAndGlobalToVarNameTable.get(srcName);
					if(tmparam != null) {
						srcName = tmparam;
					}
				}
			}
			// Converts the source to this expression's type. For example, a java.lang.Integer
			// source read into an int target becomes "src.intValue()".
			srcName = ensureSourceCompatible (srcName, ValidationUtils.getElementType(source), expr.getType(), false);
			String exprString = " = " + srcName + ";" ; //$NON-NLS-1$
			String prefix = alreadyDeclared ? "" : CodegenUtils.getIndent(currentIndent) + value; //$NON-NLS-1$
			exprString = prefix + exprString;
			codeBuffer.append(exprString + CodegenUtils.LINE_SEP);
			incrementSMAPCounters();
			// For kind 2, when the name was remapped, the raw name is also assigned back. For a
			// parameter p mapped to __p, this writes "__p = src;" followed by "p = __p;".
			if (expr.getKind() == 2 && !expr.getValue().equals(value)) {
				// alias the data field expression with the expression variable
				// if the variable is not part of the flow and not dropped on a var node
				codeBuffer.append(CodegenUtils.getIndent(currentIndent) + expr.getValue() +
					 			" = " + value+ ";" + CodegenUtils.LINE_SEP); //$NON-NLS-1$
				incrementSMAPCounters();
			}
		} else if (alreadyDeclared) {
			// Ends the declaration that createTemp left open, leaving the variable declared but
			// not assigned.
			codeBuffer.append(term + CodegenUtils.LINE_SEP);
			incrementSMAPCounters();
		}	
    }
    
        
    /**
     * Generates a field write from an incoming link and a field read into a new local for outgoing
     * links. Either part, or both, may apply. Expressions with a severity-2 problem produce
     * nothing.
     */
    private void handleFieldExpression(Expression expr) {
    	ValidatorVisitor.ValidationExpressionParser parser = new ValidatorVisitor.ValidationExpressionParser(expr, contextManager);
        ExpressionCompiler compiler = new ExpressionCompiler(parser);
        compiler.validate(parser.getCBExpression(), null, 1);
        // Check if errors exist does not generate a comment for type checking error
        // If an expression cannot compile it should have an error
        List problems = Problem.getAllProblems(parser.getCBExpression());
    	Iterator iter = problems.iterator();
    	while(iter.hasNext()) {
    		Problem prblm = (Problem) iter.next();			
    		if(prblm.getSeverity()==2) {
    			return;
    		}
    	}
    	// handle incoming data link value modification - 
    	//      create temp variable and do data assignment
    	if (expr.hasDataInputs()) {
    		// Only the first incoming link is used. The source must already have a variable, or
    		// this method returns without handling any outgoing links either.
    		Element source = ((DataLink) expr.getDataInputs().get(0)).getSource();
    		String srcString = (String) elementToVariableTable.get(source);
    		String castString = ensureSourceCompatible(srcString, ValidationUtils.getElementType(source), expr.getType(), false);

    		String localVar = srcString;
    		if (localVar == null) {
    			return;
    		}
    		// When the source needs a cast or conversion, the converted value is first stored in
    		// "__local__N", typed as this expression's type. N is the current ID, so at most one
    		// such temporary is created per element.
    		if (!castString.equals(srcString)) {
	    		String tyName = CodegenUtils.getJavaTypeName(expr.getType(), cbContext);
				codeBuffer.append(CodegenUtils.getIndent(currentIndent) + tyName + " "); //$NON-NLS-1$
				localVar = LOCAL_TEMP_VAR_NAME + getCounter();
				codeBuffer.append(localVar + " = " + castString); //$NON-NLS-1$
				codeBuffer.append(";"+ CodegenUtils.LINE_SEP); //$NON-NLS-1$
				incrementSMAPCounters();
    		}

    		// drop the var on flow context and do validation/generation
			contextManager.addLocalField(localVar, expr.getType(), (CompositeActivity)expr.eContainer(), true);
	    	ExpressionCodeGenerator generator = new ExpressionCodeGenerator(expr, cbContext, paramAndGlobalToVarNameTable, file);
	    	generator.setNonNillableVariableNames(getNonNillableVariables());
	    	com.ibm.wbit.br.core.model.Expression anExpr = ModelFactory.eINSTANCE.createExpression();
	    	anExpr.setValue(expr.getValue() 	+ " = " + localVar); //$NON-NLS-1$
	    	StringBuffer exprBuffer = new StringBuffer();
	    	generator.generate(anExpr, exprBuffer);
	    	contextManager.removeVariable(localVar);
			codeBuffer.append(CodegenUtils.getIndent(currentIndent) + exprBuffer + ";" + CodegenUtils.LINE_SEP); //$NON-NLS-1$
			incrementSMAPCounters();
    	}
    	// handle outgoing data link - create a local and assign value
    	if ( expr.hasDataOutputs() ) {
			// With addDelimiter false, only "indent Type " is written and no name. The generated
			// assignment text, which starts with the variable name, completes the line as "Type
			// __result__N = ...;".
			String local = createTemp ( expr, false, false );
	    	ExpressionCodeGenerator generator = new ExpressionCodeGenerator(expr, cbContext, paramAndGlobalToVarNameTable, file);
	    	generator.setNonNillableVariableNames(getNonNillableVariables());
	    	com.ibm.wbit.br.core.model.Expression anExpr = ModelFactory.eINSTANCE.createExpression();
	    	contextManager.addLocalField(local, expr.getType(), (CompositeActivity)expr.eContainer(), true);
	    	anExpr.setValue(local + " = " + expr.getValue()); //$NON-NLS-1$
	    	StringBuffer exprBuffer = new StringBuffer();
	    	generator.generate(anExpr, exprBuffer);
	    	String assignmentCode = exprBuffer.toString();
			// Converts the assignment from a nillable XSD element type when needed, as
			// handleRegularExpression does.
			assignmentCode = ensureGeneratedCodeIsCompatible(expr.getType(), assignmentCode);
	    	contextManager.removeVariable(local);
			codeBuffer.append(assignmentCode +  ";" + CodegenUtils.LINE_SEP); //$NON-NLS-1$
			incrementSMAPCounters();
    	}

    	
    }

    
    /**
     * Variant that always writes the variable name.
     */
    private String createTemp (Element e, boolean inline) {
    	return createTemp (e, true, inline);
   }
    
    /**
     * Declares the Java variable for an element and records it in elementToVariableTable. An
     * element that already has a name returns it without writing anything, so repeated calls are
     * harmless. Null elements, and results of null or void type, return null and write nothing.
     * The output is "indent Type [name [= init]]", followed by ";" and a counted line only when
     * inline is true.
     */
    private String createTemp (Element e, boolean addDelimiter, boolean inline) {
        String value = ""; //$NON-NLS-1$

        ElementType type = null;  
        String initValue = null;
        if (e == null) {
        	return null;
        }
        if (elementToVariableTable.get(e) != null)  {
        	return (String) elementToVariableTable.get(e);
        }

        if (e instanceof Expression){
        	// A variable expression keeps its own trimmed value as the Java name. Kind 1 names are
        	// also added to localVariableList so they are not declared twice;
        	// visit(CompositeActivity) removes them on exit if they are among that composite's
        	// local variables.
        	if ( ((Expression)e).isVariable() ) {
	        	type = ((Expression)e).getType();
	        	value = ((Expression)e).getValue().trim();
	        	if (((Expression)e).getKind() == 1 ) {
	        		localVariableList.add(value);
	        	}
	        } else {
	        	type = ((Expression)e).getType();
	        	// Every other expression, and every result, is named "__result__" plus the current
	        	// ID, for example __result__7. This is unique because each ID is assigned to one
	        	// element.
	        	value = RESULT_TEMP_VAR_NAME + getCounter();//create the local variable name here
	        }
        } else if (e instanceof Result) {
        	type = ((Result) e).getType();
        	if (ActivityModelUtils.isNullType(type) || "void".equals(type.getName())) { //$NON-NLS-1$
        		return null;
        	}
        	value = RESULT_TEMP_VAR_NAME + getCounter();//create the local variable name here
        } else if (e instanceof Parameter) {
        	type = ((Parameter)e).getType();
        	Parameter param = (Parameter)e;
        	// A parameter of a nested activity is initialized from the variable of a linked
        	// source. If several links have variables, the last one wins. A top-level parameter is
        	// initialized from its own name.
        	if(!ValidationUtils.isTopLevelActivity(param.getActivity())) {
	        	EList list = param.getDataInputs();
	        	//get input element(source)
	        	for (Iterator iterator = list.iterator(); iterator.hasNext();) {
	        		DataLink link = (DataLink) iterator.next();
	        		Element src = link.getSource();
	        		String srcName = (String) elementToVariableTable.get(src);
	        		if (srcName != null) initValue = srcName;
	        	}
	        	
	        	
        	}
        	else {
        		initValue = param.getName();
        	}
        	
        	
        	// Find index of parameter to ensure unique parameter variable names
            Parameter param1 = (Parameter) e;
            EList parametersList1 = param1.getActivity().getParameters();
            int paramIndex = 0;
            for(int i=0;i<parametersList1.size();++i) {
                Parameter param2 = (Parameter)parametersList1.get(i);
                if(param.getName().equals(param2.getName())) {
                    paramIndex = i;
                    break;                
                }
            }
        	        	
        	// An object-typed top-level parameter p of Java type T becomes "T __p = (T)p" and is
        	// registered so later references use __p.
        	if(ValidationUtils.isTopLevelActivity(param.getActivity()) && param.isObjectType()) {
        		value = "__" + param.getName();
        		String type1 = CodegenUtils.getJavaTypeName(type, cbContext);
        		initValue= "(" + type1 + ")" + param.getName();
        		
				paramAndGlobalToVarNameTable.put(param.getName(), value);
        	} else {
        		value = PARAM_TEMP_VAR_NAME + paramIndex + "__" + getCounter(); //$NON-NLS-1$
        	}
        }
        
        
		String tyName = CodegenUtils.getJavaTypeName(type, cbContext);
        codeBuffer.append(CodegenUtils.getIndent(currentIndent) + tyName + " "); //$NON-NLS-1$
        if (addDelimiter) {
	        codeBuffer.append(value);
	        if(initValue != null)
	        	codeBuffer.append(" = " + initValue);
        }
        // When inline is false, the line stays open: the caller must finish it and call
        // incrementSMAPCounters.
        if (inline) {
			codeBuffer.append(";" + CodegenUtils.LINE_SEP); //$NON-NLS-1$
			incrementSMAPCounters();
        } 
		elementToVariableTable.put(e, value);
        return value;    	
    }
    
    /**
     * Emits "return v;" when the definition has a result and this element has an input link,
     * converting the source to the return element's type. Otherwise it emits "return ;".
     */
    public boolean visit(ReturnElement element) {
        updateSmapAndElementIDs(element);
        String local =""; //$NON-NLS-1$
        Result result = definition.getResult();
        
        
        if (result != null) {
            if (element.getDataInputs().size() > 0) {       
                Element e = ((DataLink) element.getDataInputs().get(0)).getSource();
               
				String value = (String) elementToVariableTable.get(e);
				local = ensureSourceCompatible(value, ValidationUtils.getElementType(e), ActivityModelUtils.getReturnElementType(element), false);
            }            
        }
        
        codeBuffer.append(CodegenUtils.getIndent(currentIndent) + "return " + local + ";" + CodegenUtils.LINE_SEP); //$NON-NLS-1$ 
        incrementSMAPCounters();

        return true;
    }
  
    /**
     * Writes the first conditional activity as the if body and the second, if present, as the else
     * body; any further entries are not generated. A branch with none writes nothing beyond its
     * ID. The condition comes from the first input link converted to boolean, or is the literal
     * "true" when there is no input.
     */
    public boolean visit(BranchElement branch) {
        
        updateSmapAndElementIDs(branch);
    	
        List caList = branch.getConditionalActivities();
        int size = caList.size();
        if (size == 0) {
            return true;
        }
        ConditionalActivity ca = (ConditionalActivity) caList.get(0);
        
        String local ="true";     //$NON-NLS-1$
        if (branch.getDataInputs().size() > 0) {       
            Element e = ((DataLink) branch.getDataInputs().get(0)).getSource();
            if (e != null) {
				local = (String) elementToVariableTable.get(e);
				local = ensureSourceCompatible (local, ValidationUtils.getElementType(e), ActivityModelUtils.createJavaElementType("boolean"), false); //$NON-NLS-1$
            }
        }
        
        // The postfix ++ indents the if line at the current depth and its body one level deeper.
        // The if line counts toward the branch element, while the closing braces below advance
        // only the global count.
        codeBuffer.append(CodegenUtils.getIndent(currentIndent++) + "if (" + local + "){" + CodegenUtils.LINE_SEP);//always the first one - no ID needed //$NON-NLS-1$ //$NON-NLS-2$
        incrementSMAPCounters();
        visit(ca);
        
        codeBuffer.append(CodegenUtils.getIndent(--currentIndent) + "}" + CodegenUtils.LINE_SEP); //$NON-NLS-1$
        smapLineCounter++;
        if (size > 1) {
	        ConditionalActivity caElse = (ConditionalActivity) caList.get(1);
	        codeBuffer.append(CodegenUtils.getIndent(currentIndent++) + "else{" + CodegenUtils.LINE_SEP);//always the first one - no ID needed //$NON-NLS-1$
	        smapLineCounter++;
	        visit(caElse);
	        
	        codeBuffer.append(CodegenUtils.getIndent(--currentIndent) + "}" + CodegenUtils.LINE_SEP); //$NON-NLS-1$
	        smapLineCounter++;
	        // The else activity is registered after its body has been written. This closes the
	        // count of the last element inside the body and gives caElse its own ID, starting at
	        // the next line.
	        updateSmapAndElementIDs(caElse);
        }        
        
        return true;
    }
  
   
    // get element type of src
    public boolean visit(IterationActivity iter) {
    	
    
    	// Records whether any loop was written. If not, the iteration is registered at the end so
    	// it still receives an ID.
    	boolean codeGeneratedForIteration = false;
    	
        // get the input element of this iteration activity
    	String iterVariable = iter.getIterationVariable();
        // With no named iteration variable, a collection loop uses "obj" and a counted loop uses
        // "i".
        if (iterVariable == null) {
        	if (ModelHelper.isIterationCollection(iter)) {
        		// default for a collection without iteration variable
        		iterVariable =	"obj"; //$NON-NLS-1$
        	} else {
        		iterVariable =	"i"; //$NON-NLS-1$
        	}
        }
        // A loop is written only when the iteration has a linked source of non-null type whose
        // variable name is known.
        if (iter.getDataInputs().size() > 0) {
        	Element src = ((DataLink) iter.getDataInputs().get(0)).getSource();
        	
        	// get src type
        	ElementType srcType = ValidationUtils.getElementType(src);
        	if(!ActivityModelUtils.isNullType(srcType)) {

                /** get the local variable name */
            	String value = (String) elementToVariableTable.get(src);
            	if(value != null) {
            		
            		// An int-compatible source produces a counted loop. For example, source
            		// __result__2 with variable i becomes "for(int i = 0; i < __result__2; i++){".
            		if (ValidationUtils.areTypesCompatible(srcType, ActivityModelUtils.createJavaElementType("int"), cbContext)) { //$NON-NLS-1$
	            		//case1: number 
	            		value = ensureSourceCompatible(value, srcType, ActivityModelUtils.createJavaElementType("int"), false); //$NON-NLS-1$
	
	            		codeBuffer.append(CodegenUtils.getIndent(currentIndent++) +
	            				"for(" + "int " +  iterVariable + " = 0; " + iterVariable + " < " + value + "; " + //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
	            				iterVariable + "++" + "){" + CodegenUtils.LINE_SEP); //$NON-NLS-1$ //$NON-NLS-2$
	            		incrementSMAPCounters();
	            		// The loop variable is marked as declared while the body runs, so a kind 1
	            		// expression with the same name is not declared again. It is removed
	            		// afterwards.
	            		localVariableList.add(iterVariable);
            			// The cast selects the CompositeActivity overload, which registers the
            			// iteration, writes its prologue and visits its children. That is why no
            			// extra registration is needed once code has been generated.
            			visit((CompositeActivity) iter);
            			localVariableList.remove(iterVariable);
	            		codeGeneratedForIteration = true;
					    codeBuffer.append(CodegenUtils.getIndent(--currentIndent) +  "}" + CodegenUtils.LINE_SEP); //$NON-NLS-1$
					    smapLineCounter++;
            		} else {
	            		//assume value is a collection
	
	            		String type = iter.getIterationType();
	            		
	            		boolean isArray = ActivityModelUtils.isArray(srcType, cbContext);
	                    ElementType iterType = iter.getIterationVariableType();
	            		// A non-array collection is walked with an Iterator named "iter" plus the
	            		// current ID. That ID is still the previous element's, because the
	            		// iteration registers itself only in the nested visit.
	            		if (ModelHelper.isIterationCollection(iter) && !isArray) {
	            			// For collection without iteration type specified, use java.lang.Object as the type
	            			if (type == null || type.length()==0) {
	            				// An empty or missing iteration type falls back to
	            				// java.lang.Object.
	            				iterType = ActivityModelUtils.createJavaElementType("java.lang.Object"); //$NON-NLS-1$
	            			}

	            			if (iterType != null) {
	            				String loopVar = "iter" + getCounter(); //$NON-NLS-1$
	            				codeBuffer.append(CodegenUtils.getIndent(currentIndent) + 
	            							"java.util.Iterator " + loopVar + //$NON-NLS-1$
	            							" = " + value + ".iterator();" + //$NON-NLS-1$ //$NON-NLS-2$
	            							CodegenUtils.LINE_SEP);
	            				incrementSMAPCounters();
	            				codeBuffer.append(CodegenUtils.getIndent(currentIndent++) + 
	            							"while(" + loopVar + //$NON-NLS-1$
	            							".hasNext()){" + CodegenUtils.LINE_SEP); //$NON-NLS-1$
	            				incrementSMAPCounters();
	            				String javaType = ActivityModelUtils.getJavaComparableType(cbContext, ActivityModelUtils.getCBType(iterType, cbContext), iterType).getName();
	            				// next() yields Object, so the element is converted to the
	            				// iteration type before it is assigned to the loop variable.
	            				String srcVarName = ensureSourceCompatible (loopVar + ".next()", ActivityModelUtils.createJavaElementType("java.lang.Object"), iterType, false);  //$NON-NLS-1$ //$NON-NLS-2$
	            				codeBuffer.append(CodegenUtils.getIndent(currentIndent) + 
	            							javaType +  " " + iterVariable + " = " +  //$NON-NLS-1$ //$NON-NLS-2$
	            							srcVarName  + ";" +  //$NON-NLS-1$
	            							CodegenUtils.LINE_SEP);
	            				incrementSMAPCounters();
	
		            			localVariableList.add(iterVariable);
	                			visit((CompositeActivity) iter);
	            				localVariableList.remove(iterVariable);
	            				codeGeneratedForIteration = true;
			            		codeBuffer.append(CodegenUtils.getIndent(--currentIndent) + "}" + CodegenUtils.LINE_SEP); //$NON-NLS-1$
			            		smapLineCounter++;
	            			}
	            			
	            		} else if(!ActivityModelUtils.isNullType(srcType)) {
	            			// An array source is walked by index, for example "for(int i = 0; i <
	            			// arr.length; i++){" followed by "T x = arr[i];". The index is always
	            			// named i, and each element is converted from the array's element
	            			// type.
	            			String javaType = ActivityModelUtils.getJavaComparableType(cbContext, ActivityModelUtils.getCBType(iterType, cbContext), iterType).getName();
		            		codeBuffer.append(CodegenUtils.getIndent(currentIndent++)
								+ "for(int i = 0; " + //$NON-NLS-1$
								 "i < " + value + "." + "length;" + " i++){" + CodegenUtils.LINE_SEP); //$NON-NLS-1$ //$NON-NLS-2$
		            		incrementSMAPCounters();
	            			String srcVarName = ensureSourceCompatible (value + "[i]", ActivityModelUtils.createJavaElementType(ActivityModelUtils.getArrayTypeName(srcType, cbContext)), iterType, false);  //$NON-NLS-1$
	            			codeBuffer.append(CodegenUtils.getIndent(currentIndent) + 
							javaType +  " " + iterVariable + " = " +  srcVarName + ";" + CodegenUtils.LINE_SEP); //$NON-NLS-1$ //$NON-NLS-2$
	            			incrementSMAPCounters();
	            			localVariableList.add(iterVariable);
                			visit((CompositeActivity) iter);
            				localVariableList.remove(iterVariable);
            				codeGeneratedForIteration = true;
							// The blank line written before the closing brace is the reason the
							// global count advances twice here.
							codeBuffer.append(CodegenUtils.LINE_SEP + 
							CodegenUtils.getIndent(--currentIndent) + "}" + CodegenUtils.LINE_SEP);	 //$NON-NLS-1$
							smapLineCounter++;
		            		smapLineCounter++;
	            		} 
            		}
            	}
        	}
        } 
        // Without a loop, visit(CompositeActivity) was never called for the iteration, so it is
        // registered here to keep the ID sequence complete.
        if (! codeGeneratedForIteration) {
        	// update line info now because visit(CompositeActivity) call was not made
            updateSmapAndElementIDs(iter);
        }
        
        return true;
    }
    
    
    /**
     * Writes "while (true){", then the condition's code and "if (!cond) break;", then the body and
     * the closing brace. The brace is opened in generateCodeForCondition and closed in
     * generateCodeForWhileBody, so the two calls must run in this order.
     */
    public boolean visit(WhileActivity whileActivity) {
        updateSmapAndElementIDs(whileActivity);
    	generateCodeForCondition(whileActivity.getCondition());
    	generateCodeForWhileBody(whileActivity.getBody());

        return true;
    }
    
    private void generateCodeForCondition(WhileConditionCompositeActivity wcond) {
	        codeBuffer.append(CodegenUtils.getIndent(currentIndent++) +  "while (true){" + CodegenUtils.LINE_SEP); //$NON-NLS-1$
	        incrementSMAPCounters();
	        // The cast selects the CompositeActivity overload, because the
	        // WhileConditionCompositeActivity overload deliberately writes nothing.
	        visit( (CompositeActivity) wcond);
	        
			// The exit test uses the variable linked into the condition's result, converted to
			// boolean. Without such a link, or without a known variable, no break is written, and
			// the loop can only end through code inside it.
			List incomingDataLinks = wcond.getResult().getDataInputs();
			if (incomingDataLinks.size() > 0) {
	            Element source = ((DataLink) incomingDataLinks.get(0)).getSource();
                String value = (String) elementToVariableTable.get(source);
                if (value != null) {
					value = ensureSourceCompatible (value, ValidationUtils.getElementType(source), ActivityModelUtils.createJavaElementType("boolean"), false); //$NON-NLS-1$
    	            codeBuffer.append(CodegenUtils.getIndent(currentIndent) + "if (" + "!" + value + ") break;" + CodegenUtils.LINE_SEP); //$NON-NLS-1$ //$NON-NLS-2$
    	            incrementSMAPCounters();
	            }
	    	}
    }
    
    private void generateCodeForWhileBody(WhileBodyCompositeActivity wcond) {
		// The cast selects the CompositeActivity overload for the same reason as in the condition
		// method.
		visit( (CompositeActivity) wcond);
			    
	    // Closes the "while (true){" opened in generateCodeForCondition. Unlike other closing
	    // braces, this one counts toward the current element's lines.
	    codeBuffer.append(CodegenUtils.getIndent(--currentIndent) +  "}" + CodegenUtils.LINE_SEP); //$NON-NLS-1$
	    incrementSMAPCounters();
    }
    
    
    
    /**
     * Throws the variable linked into the first parameter, resolved through parameter chains and
     * converted to that parameter's type, for example "throw __result__3;". Without a resolvable
     * source it writes "throw new ExType();" using the exception type name.
     */
    public boolean visit(ThrowActivity ta) {
    	updateSmapAndElementIDs(ta);
    	
    	StringBuffer sb = new StringBuffer();
    	
    	String exName = ta.getExceptionType();
    	
    	sb.append("throw ");
    	
    	EList list = ta.getParameters();
    	if (list.size() > 0) {
    		Parameter fParam = (Parameter)ta.getParameters().get(0);    	
	    	if (fParam.getDataInputs().size() > 0) {
	            Element src = getSourceElementForParameter(fParam);
	            if (src != null){
		        	String val = (String) elementToVariableTable.get(src);
		    		String local = ensureSourceCompatible(val, ValidationUtils.getElementType(src), fParam.getType(), false);
		    		sb.append(local + ";");     	            	           
	            } else {
	                sb.append("new " + exName + "();");
	            }
	    	} else {
                sb.append("new " + exName + "();");
	    	}
    	} else {
            sb.append("new " + exName + "();");
    	}
    	
    	codeBuffer.append(CodegenUtils.getIndent(currentIndent) + sb.toString() + CodegenUtils.LINE_SEP);
		incrementSMAPCounters();
		
    	
    	return true;
    }
  
    
   
       
    /**
     * An empty top-level flow produces only descriptive comments and takes no ID. Otherwise this
     * writes the prologue, prepares the context, visits the children through the superclass, and
     * closes any try block with catch clauses for a nested composite.
     */
    public boolean visit(CompositeActivity cActivity) {

		boolean topLevelActivity = ValidationUtils.isTopLevelActivity(cActivity); //legacy flow diagram
        if (topLevelActivity && cActivity.getExecutableElements().isEmpty()) {
        	generateGenericActivityComments(cActivity); //describe parameters and global variables in comments when the flow is empty
       		return true;
        }

    	generateGenericActivityCode(cActivity);

    	// The context is prepared before any child is visited, so expression validation and
    	// generation inside this composite resolve names in its scope.
    	contextManager.prepareContextFor(cActivity);
        // visits all elements in this Composite Activity
        super.visit(cActivity);
    	
		// Top-level composites never opened a try in generateGenericActivityCode, so they are
		// excluded here to keep the braces balanced.
		if ( getExceptionsWithHandlerBlocks(cActivity).size() > 0  && ! topLevelActivity  ) {
			generateEndExceptionBlock(cActivity);
		}

		
		// Names of this composite's local variables leave localVariableList on exit, so a sibling
		// scope can declare the same names again.
		Iterator iter = cActivity.getLocalVariables().iterator();
		while (iter.hasNext()) {
			LocalVariable lv = (LocalVariable)iter.next();
			localVariableList.remove(lv.getName());
		}
        
        return true;
    }
    
    /**
     * Writes the prologue, then either a field access or a method, constructor or static call,
     * then any catch blocks for handler-linked exceptions.
     */
    public boolean visit(JavaActivity actJava) {
    	
    	generateGenericActivityCode(actJava);
    	
        // either a field access or a method invocation
    	if (actJava.isField()) {
    		handleJavaFieldActivity (actJava);
    	} else {
     		handleJavaMethodActivity (actJava);
    	}
    	if ( getExceptionsWithHandlerBlocks(actJava).size() > 0  ) {
			generateEndExceptionBlock (actJava);   		
    	}
        return true;
    }
    
    /**
     * Appends " = new T[size];" to the result declaration left open by the prologue. The size is
     * the variable linked to the first parameter, or "0" when that parameter has no link or its
     * source has no variable. The first parameter must exist.
     */
    private void handleArrayConstructor (JavaActivity actJava) {
    	StringBuffer sb = new StringBuffer();
    	String arrType = ActivityModelUtils.getArrayTypeName(actJava.getResult().getType(), cbContext);
    	// use the size parameter - if not present - use 0
    	Parameter length = (Parameter)actJava.getParameters().get(0);
    	String arrSize = "0"; //$NON-NLS-1$
    	if (length.hasDataInputs()) {
    		Element srcElement = ((DataLink)length.getDataInputs().get(0)).getSource();
    		String localVar = (String)elementToVariableTable.get(srcElement); 
    		if (localVar != null) {
    			arrSize = localVar;
    		}
    	}
    	sb.append(" = new " + arrType + "[" + arrSize + "];"); //$NON-NLS-1$ $NON-NLS-2$
    	codeBuffer.append(sb.toString() + CodegenUtils.LINE_SEP);
    	incrementSMAPCounters();
    }
        
    /**
     * Builds one call statement. With a non-void result, the text starts "indent __result__N = "
     * when there are handlers, because the declaration was already closed, or just " = " to finish
     * the open declaration. A void call starts with the indent. When the class name is "local",
     * static calls get no class prefix and non-static calls get no receiver.
     */
    private void handleJavaMethodActivity (JavaActivity actJava) {
    	boolean isEmitToQueue = actJava.getClassName().equals("local"); //$NON-NLS-1$
    	StringBuffer sb = new StringBuffer();

    	String className = actJava.getClassName();
    	String methodName = actJava.getMemberName();
    	boolean hasHandler = getExceptionsWithHandlerBlocks(actJava).size() > 0;
    	
     	// do result
    	if (actJava.getResult() != null && actJava.getResult().getType() != null && 
    			! "void".equals(actJava.getResult().getType().getName())) { //$NON-NLS-1$
    		String temp = hasHandler ? (String)elementToVariableTable.get(actJava.getResult()) : ""; //$NON-NLS-1$
			if (hasHandler) {
				sb.append(CodegenUtils.getIndent(currentIndent));
			}
			sb.append(temp + " = "); //$NON-NLS-1$
    	} else {
			sb.append(CodegenUtils.getIndent(currentIndent));
    	}


    	// do method
    	if (actJava.isConstructor()) {
    		// An array-typed constructor result is written entirely by handleArrayConstructor, and
    		// the text built so far in sb is dropped.
    		if (ActivityModelUtils.isArray(actJava.getResult().getType(), cbContext)) {
    			handleArrayConstructor(actJava);
    			return;
    		}
    		sb.append("new " + className); //$NON-NLS-1$
    	} else if (actJava.isStatic()) {
			String pifx = className + '.';
			if (isEmitToQueue) {
				pifx = "";
			}
    		sb.append( pifx + methodName);
    	} else {
    	    // non-static method needs a param object to invoke method on
    	    if (actJava.getParameters().size() > 0 && !isEmitToQueue) {
	    		Parameter param = (Parameter)actJava.getParameters().get(0);
	    		Element srcElement = null;
	    	    if (param.getDataInputs().size() > 0) {	    			
	    	    	srcElement = getSourceElementForParameter(param);
	    	    	if (srcElement != null) {
	    	    		 String value = (String)elementToVariableTable.get(srcElement);
	    			     // With apndParen true, a converted receiver is wrapped in parentheses, so
	    			     // ".method" applies to the whole cast, for example "((Foo)x).method(".
	    			     value = ensureSourceCompatible(value, ValidationUtils.getElementType(srcElement), param.getType(), true);
					     sb.append(value + '.');
	    	    	}
	    	    }
    	    }
    		sb.append(methodName);
    	}
    	sb.append("("); //$NON-NLS-1$
    	
    	// For an instance method, the first parameter is the receiver, so arguments start at index
    	// 1. Static calls, constructors and "local" calls pass every parameter.
    	int startParamIndex = actJava.isConstructor() || actJava.isStatic() ? 0 : 1;
    	if (isEmitToQueue) {
    		startParamIndex = 0;
    	}
    	// do parameters
    	int count = 0;
    	EList list = actJava.getParameters();
		for (int i = startParamIndex; i < list.size(); i++) {
			Parameter param = (Parameter)list.get(i);
			if ( count > 0 ) {
				sb.append( ", "); //$NON-NLS-1$
			}
	    	Element srcElement = null;
			if (param.getDataInputs().size() > 0) {
			    srcElement = ((DataLink)param.getDataInputs().get(0)).getSource();				
			 	String value = (String)elementToVariableTable.get(srcElement);
				value = ensureSourceCompatible (value, ValidationUtils.getElementType(srcElement), param.getType(), false);
				sb.append(value);
			}
			else {
				// An unlinked parameter is passed by its model name, which must then resolve in
				// the surrounding code.
				sb.append(param.getName());
			}
			count++;
		}
    	sb.append(");"); //$NON-NLS-1$
    	codeBuffer.append(sb.toString() + CodegenUtils.LINE_SEP);
		incrementSMAPCounters();
    }

    /**
     * Builds a field read or write. With a result, the text starts " = " so it completes the
     * prologue's open declaration, for example "T __result__N = obj.f;". A linked parameter at
     * startParamIndex adds " = value", turning the statement into an assignment such as "C.f =
     * v;".
     */
    private void handleJavaFieldActivity (JavaActivity actJava) {
    	boolean isEmitToQueue = actJava.getClassName().equals("local"); //$NON-NLS-1$
    	StringBuffer sb = new StringBuffer();
    	
		String className = actJava.getClassName();
		String fieldName = actJava.getMemberName();
		boolean hasHandler = getExceptionsWithHandlerBlocks(actJava).size() > 0;
		
		String temp = (String)elementToVariableTable.get(actJava.getResult());
     	// do result
    	if (actJava.getResult() != null) {
			if (hasHandler) {
				sb.append(CodegenUtils.getIndent(currentIndent));
			}
			sb.append(" = ");
    	} else {
			sb.append(CodegenUtils.getIndent(currentIndent));
    	}
		
    	
		// An instance field uses parameter 0 as the owning object, so the assigned value comes
		// from parameter 1. Static and "local" fields take the value from parameter 0.
		int startParamIndex = 1;
		if (actJava.isStatic() || isEmitToQueue) {
			startParamIndex = 0;
		} else {
			// use first parameter as instance to perform data flow as parameter
    		Parameter param = (Parameter)actJava.getParameters().get(0);
    		Element srcElement = null;
    	    if (param.getDataInputs().size() > 0) {	    			
    	    	srcElement = getSourceElementForParameter(param);
    	    	if (srcElement != null) {
    		 		String value = (String)elementToVariableTable.get(srcElement);
    	     		value = ensureSourceCompatible(value, ValidationUtils.getElementType(srcElement), param.getType(), true);
			    	sb.append(value + '.');
    	    	}
    	    }

		}

		if (actJava.isStatic() || isEmitToQueue) {
			String pifx = className + '.';
			if (isEmitToQueue) {
				pifx = "";
			}
    		sb.append( pifx + fieldName);
    	} else {
    		sb.append(fieldName);
    	}
    	
		// do parameter
    	Parameter param = (Parameter)actJava.getParameters().get(startParamIndex);
		if (param.getDataInputs().size() > 0) {
			sb.append (" = ");
		    Element srcElement = ((DataLink)param.getDataInputs().get(0)).getSource();	
		    String value = (String)elementToVariableTable.get(srcElement);
			value = ensureSourceCompatible (value, ValidationUtils.getElementType(srcElement), param.getType(), false);
	    	sb.append(value);
		}

    	sb.append(";");
    	codeBuffer.append(sb.toString() + CodegenUtils.LINE_SEP);
		incrementSMAPCounters();


    }
     
    
    /**
     * Expands the library activity's template inside a braced block. The template gets a label and
     * break statements when it has several returns, result assignments in place of "<%return%>",
     * and linked variables in place of "<%param%>" placeholders.
     */
    public boolean visit(LibraryActivity libActivity) {
    	generateGenericActivityCode(libActivity);
        StringBuffer sb = new StringBuffer();
    	Result result = libActivity.getResult();
    	StringBuffer template = new StringBuffer(libActivity.getTemplate());
    	int j = 0;
    	int start = 0; 
    	int len = RETURN_KEYWORD.length();
    	int count = 0;
    	
    	// Counts the "<%return%>" markers, resuming each search after the previous match.
    	int index = template.indexOf(RETURN_KEYWORD, start);
  	     while ( index != -1) {
  	     	 count++;
  	     	 index = template.indexOf(RETURN_KEYWORD, index + len); 
  	    }
  	    
    	sb.append(CodegenUtils.getIndent(currentIndent++));
    	
    	// multiple return in Library Activity
    	String id = getJavaIDLabel(libActivity.getName()) + "_" + getElementID(libActivity);
    	// A label is needed when there is no result but at least one return, or when there is a
    	// result and more than one return, so that each return can leave the block through its own
    	// break.
    	if ((result == null && count > 0) || (result != null && count > 1)) {
    		sb.append(id + ":");
    	}
    	sb.append("{"+ "// " + libActivity.getName() + CodegenUtils.LINE_SEP); //$NON-NLS-1$
    	incrementSMAPCounters();

    	// multiple return in Library Activity
    	if (count > 1) {
    		// Inserts " break label;" after the first ";" that follows each return marker, then
    		// searches again from that semicolon. If a marker has no ";" after it, insertion
    		// stops.
    		index = template.indexOf(RETURN_KEYWORD, start);
	     	while (index != -1) {
    			j = template.indexOf(";", index); //$NON-NLS-1$
    			if (j == -1) {
    				break;
    			}
    			template.insert(j + 1, " break " + id + ";");
    			index = template.indexOf(RETURN_KEYWORD, j);
  			 }   		
    	}

    	if (result != null) {
			String temp = (String)elementToVariableTable.get(result);
    		// The result variable was declared by createTemp in the prologue. Each "<%return%>"
    		// becomes "__result__N =", so the template's following expression is assigned to it.
    		template = new StringBuffer(template.toString().replaceAll(RETURN_KEYWORD, temp+" ="));
    	}
    	
    	// event templates replace only the first occurrence of each parameter
    	boolean isEvent = false;
    	// A template that contains myEmitter.sendEvent replaces only the first occurrence of each
    	// placeholder; any other template replaces every occurrence.
    	if (template.indexOf("myEmitter.sendEvent") != -1) {
    		isEvent = true;
    	}
    	
    	EList libParams = libActivity.getParameters();
    	for (int i = 0; i < libParams.size(); i++) {
    		Parameter param = (Parameter)libParams.get(i);
    			
    		Element src = getSourceElementForParameter((Parameter)libParams.get(i));
    		// Placeholders whose parameter has no resolvable source, or whose source has no
    		// variable, stay in the template unchanged.
    		if (src != null) {
    			// for expression replace variables with local variable names
    			String variable = (String)elementToVariableTable.get(src);
    			if (variable != null) {
    				// Compatibility check and bind to host variable
    				variable = ensureSourceCompatible (variable, ValidationUtils.getElementType(src), param.getType(), true);
                if(isEvent) {
                  template = new StringBuffer(template.toString().replaceFirst(KEYWORD_START + param.getName() + KEYWORD_END, variable));
                } else {
                  template = new StringBuffer(template.toString().replaceAll(KEYWORD_START + param.getName() + KEYWORD_END, variable));
                }
    			}
    		}
    	}

    	// Re-indents every line after the first, so multi-line templates line up inside the block.
    	String templateStr = template.toString().replaceAll("\n", "\n" + CodegenUtils.getIndent(currentIndent));
    	sb.append(CodegenUtils.getIndent(currentIndent) + templateStr);		
    	sb.append(CodegenUtils.LINE_SEP + CodegenUtils.getIndent(--currentIndent) + "}");
    	// The counts here, together with the opening line's count, give opening + template +
    	// closing lines. A template without newlines counts 3 lines in total, and each newline
    	// adds one more.
    	incrementSMAPCounters();
		codeBuffer.append(sb.toString() + CodegenUtils.LINE_SEP);
    	incrementSMAPCounters();
    	
    	// update line counts for Smap
    	int lines = 0;
    	int start2 = 0;
    	int index2 = -1;
    	// Counts the newlines in the substituted template. Re-indenting only adds text after each
    	// newline, so the count matches the emitted text.
    	while ((index2 = template.indexOf("\n",start2)) != -1) {
    		start2 = index2+1;
    		lines++;
    	}
    	for (int i = 0; i < lines; i++) {
    		incrementSMAPCounters();
    	}
    	
		if ( getExceptionsWithHandlerBlocks(libActivity).size() > 0  ) {
			generateEndExceptionBlock (libActivity);   		
    	}
        return true;
    }

    /**
     * Resolves the referenced custom activity by namespace and name and emits a static call
     * "package.Class.method(args);". If that lookup fails and an old name was set, the old name is
     * tried, and the found activity is renamed to the reference's name and namespace in memory.
     * When nothing resolves, it returns false after the prologue has already been written.
     */
    public boolean visit(CustomActivityReference car) {    	
    	generateGenericActivityCode(car);
    	CustomActivity referredActivity = ActivityResolverUtil.getActivity((QName) XMLTypeUtil.createQName(car.getTargetNamespace(), car.getName(), null));
    	if (referredActivity == null && fOldCARQName != null) {
    		// fall back to the old qualified name
    		referredActivity = ActivityResolverUtil.getActivity(fOldCARQName);
    		if (referredActivity != null) {
    			// adjust references here so that compile works
    			referredActivity.setName(car.getName());
    			referredActivity.setTargetNamespace(car.getTargetNamespace());
    		}
    	}
    	if (referredActivity == null) {
    		// the custom activity must have been deleted
    		return false;
    	}

    	// The package, class and method names are derived from the resolved activity by
    	// CustomActivityBuilderCommand.
    	String className = CustomActivityBuilderCommand.getJavaClassNameForActivity(referredActivity);
    	String packageName = CustomActivityBuilderCommand.getJavaPackageNameForActivity(referredActivity);
    	String methodName = CustomActivityBuilderCommand.getJavaMethodNameForActivity(referredActivity); 

    	String pfx = ""; //$NON-NLS-1$
    	StringBuffer sb = new StringBuffer();
     	boolean hasHandler = getExceptionsWithHandlerBlocks(car).size() > 0;   	
     	// do result
    	String value = ""; //$NON-NLS-1$
    	// With handlers, the result declaration was already closed, so the assignment names the
    	// variable; otherwise value stays empty and " = " completes the open declaration.
    	if (hasHandler) {
			value = (String)elementToVariableTable.get(car.getResult());
    	}
    	if (car.getResult() != null) {
			if (hasHandler) {
				pfx += CodegenUtils.getIndent(currentIndent);
			}
    		sb.append(pfx + value + " = ");    		
    	} else {
			sb.append(pfx + CodegenUtils.getIndent(currentIndent));
    	}

    	// do parameters
    	StringBuffer parameters = new StringBuffer();
    	int count = 0;
    	EList list = car.getParameters();
    	// Arguments come from each parameter's resolved source, converted to the parameter's type.
    	for (int i = 0; i < list.size(); i++) {
    		Parameter param = (Parameter) list.get(i);
    		Element src = getSourceElementForParameter((Parameter) list.get(i));
    		if (count > 0) {
    			parameters.append(", ");
    		}
    		if (src != null) {
    			value = (String)elementToVariableTable.get(src);
    			if (value != null) {
    				value = ensureSourceCompatible (value, ValidationUtils.getElementType(src), param.getType(), false);
    				parameters.append(value);
    			}
    		}
    		count++;
    	}
    	sb.append(packageName + "." + className + "." + methodName + "(" + parameters.toString() + ");");
    	codeBuffer.append(sb.toString()+ CodegenUtils.LINE_SEP);
    	incrementSMAPCounters();
    	
		if ( getExceptionsWithHandlerBlocks(car).size() > 0  ) {
			generateEndExceptionBlock (car);   		
    	}

        return true;
    }
    
    /**
     * Closes the try block, then writes one "catch(Type ex){" clause per handler-linked exception,
     * in order. Each clause contains the handler composite linked from the exception's first
     * output. Every catch can reuse the name ex because each clause has its own scope. These brace
     * lines advance only the global count.
     */
    private void generateEndExceptionBlock(Activity activity) {
    	codeBuffer.append(CodegenUtils.getIndent(--currentIndent) + "}" + CodegenUtils.LINE_SEP); //$NON-NLS-1$
		smapLineCounter++;
    	String local1;
    	Iterator outputIter = getExceptionsWithHandlerBlocks(activity).iterator();
    	String tyName;
		int counter1=0 ;
		while(outputIter.hasNext()) {
	    	local1 = "ex";
			com.ibm.wbit.activity.Exception fException = (com.ibm.wbit.activity.Exception)outputIter.next();
	    	List outputLinks = fException.getDataOutputs();
	    	ElementType type = fException.getType();
	    	tyName = type.getName();
	    	codeBuffer.append(CodegenUtils.getIndent(currentIndent) + "catch(" + tyName + " " + local1 +"){" + CodegenUtils.LINE_SEP); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	    	++smapLineCounter;
	    	currentIndent++;
	    	// get first handler for the exception
	        if (outputLinks.size() > 0) {
	        	DataLink link = (DataLink) outputLinks.get(0);
	            // The target of the link belongs to a handler that is expected to be a
	            // CompositeActivity; visiting it registers and generates it like any nested
	            // composite.
	            CompositeActivity handler = (CompositeActivity) link.getTarget().getExecutableElement();
		    	visit(handler); // visit handler	            
	        }  
	    	codeBuffer.append(CodegenUtils.getIndent(--currentIndent) + "}" + CodegenUtils.LINE_SEP); //$NON-NLS-1$
			++smapLineCounter;
			++counter1;
		}

    }
    
    /**
     * Turns a name into a Java label by replacing each character that
     * Character.isJavaIdentifierPart rejects with "_". For example, "Get Value!" becomes
     * "Get_Value_", and an empty name becomes "_".
     */
    private String getJavaIDLabel(String name) {
    	StringBuffer sb = new StringBuffer(name);
    	if (sb.length() < 1) {
    		// empty name
    		return "_";
    	}
    	int i = 0;
    	for (i = 0; i < sb.length(); i++) {
			if (! Character.isJavaIdentifierPart(sb.charAt(i))) {
    			sb.replace(i, i+1, "_");
    		}
    	}

    	return sb.toString();
    }
    
    
    /**
     * Follows the first input link of each parameter back through chains of nested-activity
     * parameters. It returns the first source that is not a parameter, or a parameter of a
     * top-level activity. It returns null when some parameter in the chain has no input. For
     * example, param A fed by param B of a nested activity, itself fed by expression E, yields E.
     */
    private Element getSourceElementForParameter(Parameter param) {
    	boolean done = false;
    	Parameter tempParam = param;
    	Element src;
    	while (!done) {
			if (tempParam.getDataInputs().size() > 0) {
                src = ((DataLink) tempParam.getDataInputs().get(0)).getSource();
                if (!(src instanceof Parameter)) {
                	return src;
                }
                if (src instanceof Parameter && ValidationUtils.isTopLevelActivity(((Parameter)src).getActivity())) { //legacy flows
                	return src;
                }
                tempParam = (Parameter) src;
	        } else {
	        	done = true;
	        	break;
	        }
    	}
		return null;
    }
    

    private void writeSMAPEndInfo () {
        // version
        Integer version = new Integer (1);
        // line count
        Integer lineCount = new Integer (smapLineCounter+1);
        // sentinal indicates last according to JSR45
        Integer[] info = new Integer[]{lineCount, version};
        // The sentinel's line count is smapLineCounter + 1, one more than the last counted line,
        // and the version is fixed at 1.
        elementToLineNumberInfoMap.put(CodegenUtils.SMAP_SENTINEL, info);
    }

    /**
     * Writes nothing, so the condition is generated only through the cast to CompositeActivity in
     * generateCodeForCondition.
     */
    public boolean visit(WhileConditionCompositeActivity cActivity) {
        // IGNORE
		return true;	
    }
    
    
    /**
     * Writes nothing, for the same reason; the body is generated only by generateCodeForWhileBody.
     */
    public boolean visit(WhileBodyCompositeActivity cActivity) {
        // IGNORE
		return true;	
    }
    
    /**
     * Gives a default initializer for a result declared before a try. An unresolvable or null CB
     * type gives "null", boolean gives "false", the numeric primitives and char give "0", and all
     * other type names give "null". The names are matched without regard to case.
     */
    private String getInitValueForType (ElementType type) {
    	String result = ""; //$NON-NLS-1$
    	
    	TypeImpl cbType = (TypeImpl) ActivityModelUtils.getCBType(type, cbContext);
    	if (cbType == null || cbType.equals(cbContext.nullType())) {
    		return "null"; //$NON-NLS-1$
    	}
    	
    	String tyName = CodegenUtils.getJavaTypeName(type, cbContext);
        	
		if ("boolean".equalsIgnoreCase(tyName)) { //$NON-NLS-1$
			result = "false"; //$NON-NLS-1$
		} else if ("byte".equalsIgnoreCase(tyName)) { //$NON-NLS-1$
			result = "0"; //$NON-NLS-1$
		} else if ("char".equalsIgnoreCase(tyName)) { //$NON-NLS-1$
			result = "0"; //$NON-NLS-1$
		} else if ("double".equalsIgnoreCase(tyName)) { //$NON-NLS-1$
			result = "0"; //$NON-NLS-1$
		} else if ("float".equalsIgnoreCase(tyName)) { //$NON-NLS-1$
			result = "0"; //$NON-NLS-1$
		} else if ("int".equalsIgnoreCase(tyName)) { //$NON-NLS-1$
			result = "0"; //$NON-NLS-1$
		} else if ("long".equalsIgnoreCase(tyName)) { //$NON-NLS-1$
			result = "0"; //$NON-NLS-1$
		} else if ("short".equalsIgnoreCase(tyName)) { //$NON-NLS-1$
			result = "0"; //$NON-NLS-1$
		} else {
			result = "null"; //$NON-NLS-1$
		}
		
		return result;
    	
    }
    
    
    /**
     * Returns the expression text that turns a value of sourceType into targetType. The input is
     * returned unchanged when the context, name or either type is missing, or when either type
     * cannot be resolved to a CB or Java-comparable type. When a conversion is added and apndParen
     * is true, the whole result is wrapped in parentheses so that a member access applies to all
     * of it.
     */
    private String ensureSourceCompatible (String sourceVarName, ElementType sourceType, ElementType targetType, boolean apndParen) {
    	String rslt = sourceVarName;
    	
    	if (cbContext == null || rslt == null || sourceType == null || targetType == null) {
    		return rslt;
    	}
    	TypeImpl cbSourceType = (TypeImpl) ActivityModelUtils.getCBType(sourceType, cbContext);
    	TypeImpl cbTargetType = (TypeImpl) ActivityModelUtils.getCBType(targetType, cbContext);
    	if (cbSourceType == null || cbTargetType == null) {
    		return rslt;
    	}
    	
    	Type javaSourceType = ActivityModelUtils.getJavaComparableType(cbContext, cbSourceType, sourceType);
    	Type javaTargetType = ActivityModelUtils.getJavaComparableType(cbContext, cbTargetType, targetType);
    	if (javaSourceType == null || javaTargetType == null) {
    		return rslt;
    	}
    	
    	boolean isJavaSourceType = javaSourceType instanceof PrimitiveType;
    	String sourceTypeName = javaSourceType.getName();
    	boolean isJavaTargetType = javaTargetType instanceof PrimitiveType;    	
    	String targetTypeName = javaTargetType.getName();
    	
    	// For a primitive source and a reference target, a cast to the target's primitive form is
    	// added first, but only when the types are castable and not directly compatible. The value
    	// is then boxed; an int value c into java.lang.Integer becomes "new java.lang.Integer(c)".
    	if (isJavaSourceType && (! isJavaTargetType)) {
    		// a cast is needed if target type can contain values not in source type
    		ElementType targetUnBoxedType = getUnboxedTypeFor(targetTypeName);
    		if (targetUnBoxedType != null) {
    			if (! ValidationUtils.areTypesCompatible(sourceType, targetUnBoxedType, cbContext) &&
    					ValidationUtils.areTypesCastable(sourceType, targetUnBoxedType, cbContext)) {
    	    		rslt = "(" + CodegenUtils.getJavaTypeName(targetUnBoxedType, cbContext) + ")" + rslt; //$NON-NLS-1$ //$NON-NLS-2$
            	}
    		}            	
    		rslt = boxSource(rslt, sourceTypeName, targetTypeName);
    	} else if ((! isJavaSourceType) && isJavaTargetType) {
    		rslt = unboxSource(rslt, sourceTypeName, targetTypeName);    

    		ElementType sourceUnBoxedType = getUnboxedTypeFor(sourceTypeName);
    		if (sourceUnBoxedType != null) {
    			if (! ValidationUtils.areTypesCompatible(sourceUnBoxedType, targetType, cbContext) &&
    				ValidationUtils.areTypesCastable(sourceUnBoxedType, targetType, cbContext)) {
    	    		rslt = "(" + CodegenUtils.getJavaTypeName(targetType, cbContext) + ")" + rslt; //$NON-NLS-1$ //$NON-NLS-2$
    	    	}
    		}

    	} else {
    		// When both types are primitive or both are references, only a cast is possible, added
    		// when the types are castable but not compatible.
    		if (! ValidationUtils.areTypesCompatible(sourceType, targetType, cbContext) && 
    				ValidationUtils.areTypesCastable(sourceType, targetType, cbContext)) {
	    		rslt = "(" + CodegenUtils.getJavaTypeName(targetType, cbContext) + ")" + rslt; //$NON-NLS-1$ //$NON-NLS-2$
	    	}
    	}
    	
    	
    	// For example, "n.intValue()" becomes "(n.intValue())"; an unchanged name is never
    	// wrapped.
    	if (! rslt.equals(sourceVarName) && apndParen) {
    		rslt = "(" + rslt + ")";
    	}
    	
    	return rslt;
    }

     
    /**
	 * @param src the source expression
	 * @param sourceTypeNameString the name of the source type
	 * @param targetTypeNameString the name of the target type
	 * @return a String for the unboxing parameter 
	 */
	private String unboxSource (String src, String sourceTypeNameString, String targetTypeNameString) {
		// Appends the matching accessor for a known wrapper type; java.math.BigInteger uses
		// intValue(). A java.lang.Object source is cast to the wrapper chosen by the target
		// primitive name before the accessor is called. Any other source name is returned
		// unchanged.
		if ("java.lang.Boolean".equals(sourceTypeNameString)) { //$NON-NLS-1$
			src += ".booleanValue()"; //$NON-NLS-1$
		} else if ("java.lang.Byte".equals(sourceTypeNameString)) { //$NON-NLS-1$
			src += ".byteValue()"; //$NON-NLS-1$
		} else if ("java.lang.Character".equals(sourceTypeNameString)) { //$NON-NLS-1$
			src += ".charValue()"; //$NON-NLS-1$
		} else if ("java.lang.Double".equals(sourceTypeNameString)) { //$NON-NLS-1$
			src += ".doubleValue()"; //$NON-NLS-1$
		} else if ("java.lang.Float".equals(sourceTypeNameString)) { //$NON-NLS-1$
			src += ".floatValue()"; //$NON-NLS-1$
		} else if ("java.lang.Integer".equals(sourceTypeNameString)) { //$NON-NLS-1$
			src += ".intValue()"; //$NON-NLS-1$
			// BigInteger is mapped to int
		} else if ("java.math.BigInteger".equals(sourceTypeNameString)) { //$NON-NLS-1$
			src += ".intValue()"; //$NON-NLS-1$
		} else if ("java.lang.Long".equals(sourceTypeNameString)) { //$NON-NLS-1$
			src += ".longValue()"; //$NON-NLS-1$
		} else if ("java.lang.Short".equals(sourceTypeNameString)) { //$NON-NLS-1$
			src += ".shortValue()"; //$NON-NLS-1$
		} else if ("java.lang.Object".equals(sourceTypeNameString)) { //$NON-NLS-1$
			if ("boolean".equals(targetTypeNameString)) {
				src = "((java.lang.Boolean)" + src + ").booleanValue()"; //$NON-NLS-1$
			} else if ("byte".equals(targetTypeNameString)) { //$NON-NLS-1$
				src = "((java.lang.Byte)" + src + ").byteValue()"; //$NON-NLS-1$
			} else if ("character".equals(targetTypeNameString)) {
				src = "((java.lang.Character)" + src + ").charValue()"; //$NON-NLS-1$
			} else if ("double".equals(targetTypeNameString)) { //$NON-NLS-1$
				src = "((java.lang.Double)" + src + ").doubleValue()"; //$NON-NLS-1$
			} else if ("float".equals(targetTypeNameString)) { //$NON-NLS-1$
				src = "((java.lang.Float)" + src + ").floatValue()"; //$NON-NLS-1$
			} else if ("int".equals(targetTypeNameString)) { //$NON-NLS-1$
				src = "((java.lang.Integer)" + src + ").intValue()"; //$NON-NLS-1$
			} else if ("long".equals(targetTypeNameString)) { //$NON-NLS-1$
				src = "((java.lang.Long)" + src + ").longValue()"; //$NON-NLS-1$
			} else if ("short".equals(targetTypeNameString)) { //$NON-NLS-1$
				src = "((java.lang.Short)" + src + ").shortValue()"; //$NON-NLS-1$
			}
		}
		return src;
	}

    /**
	 * @param boxedTypeNameString the name of the boxed type
	 * @return the primitive element type for the boxed type, or null
	 */
	private ElementType getUnboxedTypeFor(String boxedTypeNameString) {
		// Maps a wrapper class name to its primitive element type, with java.math.BigInteger
		// mapped to int to match unboxSource. It returns null for anything else, which makes the
		// caller skip the cast check.
		if ("java.lang.Boolean".equals(boxedTypeNameString)) { //$NON-NLS-1$
			return ActivityModelUtils.createJavaElementType("boolean");
		} else if ("java.lang.Byte".equals(boxedTypeNameString)) { //$NON-NLS-1$
			return ActivityModelUtils.createJavaElementType("byte");
		} else if ("java.lang.Character".equals(boxedTypeNameString)) { //$NON-NLS-1$
			return ActivityModelUtils.createJavaElementType("char");
		} else if ("java.lang.Double".equals(boxedTypeNameString)) { //$NON-NLS-1$
			return ActivityModelUtils.createJavaElementType("double");
		} else if ("java.lang.Float".equals(boxedTypeNameString)) { //$NON-NLS-1$
			return ActivityModelUtils.createJavaElementType("float");
		} else if ("java.lang.Integer".equals(boxedTypeNameString)) { //$NON-NLS-1$
			return ActivityModelUtils.createJavaElementType("int");
		} else if ("java.math.BigInteger".equals(boxedTypeNameString)) { //$NON-NLS-1$
			return ActivityModelUtils.createJavaElementType("int");
		} else if ("java.lang.Long".equals(boxedTypeNameString)) { //$NON-NLS-1$
			return ActivityModelUtils.createJavaElementType("long");
		} else if ("java.lang.Short".equals(boxedTypeNameString)) { //$NON-NLS-1$
			return ActivityModelUtils.createJavaElementType("short");
		}
		return null;
	}
	/**
	 * Returns the wrapper element type named by boxedTypeNameString. For java.lang.Object, the
	 * wrapper is chosen by the source primitive name. Any unmatched name gives a null element type
	 * rather than null.
	 */
	private ElementType getBoxedTypeFor(String srcTypeNameString, String boxedTypeNameString) {
		if ("java.lang.Boolean".equals(boxedTypeNameString)) { //$NON-NLS-1$
			return ActivityModelUtils.createJavaElementType("java.lang.Boolean");
		} else if ("java.lang.Byte".equals(boxedTypeNameString)) { //$NON-NLS-1$
			return ActivityModelUtils.createJavaElementType("java.lang.Byte");
		} else if ("java.lang.Character".equals(boxedTypeNameString)) { //$NON-NLS-1$
			return ActivityModelUtils.createJavaElementType("java.lang.Character");
		} else if ("java.lang.Double".equals(boxedTypeNameString)) { //$NON-NLS-1$
			return ActivityModelUtils.createJavaElementType("java.lang.Double");
		} else if ("java.lang.Float".equals(boxedTypeNameString)) { //$NON-NLS-1$
			return ActivityModelUtils.createJavaElementType("java.lang.Float");
		} else if ("java.lang.Integer".equals(boxedTypeNameString)) { //$NON-NLS-1$
			return ActivityModelUtils.createJavaElementType("java.lang.Integer");
		} else if ("java.lang.Long".equals(boxedTypeNameString)) { //$NON-NLS-1$
			return ActivityModelUtils.createJavaElementType("java.lang.Long");
		} else if ("java.lang.Short".equals(boxedTypeNameString)) { //$NON-NLS-1$
			return ActivityModelUtils.createJavaElementType("java.lang.Short");
		} else if ("java.math.BigInteger".equals(boxedTypeNameString)) { //$NON-NLS-1$
			return ActivityModelUtils.createJavaElementType("java.math.BigInteger");
		} else if ("java.lang.Object".equals(boxedTypeNameString)) { //$NON-NLS-1$
			if ("boolean".equals(srcTypeNameString)) {
				return ActivityModelUtils.createJavaElementType("java.lang.Boolean");
			} else if ("byte".equals(srcTypeNameString)) { //$NON-NLS-1$
				return ActivityModelUtils.createJavaElementType("java.math.Byte");
			} else if ("character".equals(srcTypeNameString)) {
				return ActivityModelUtils.createJavaElementType("java.lang.Character");
			} else if ("double".equals(srcTypeNameString)) { //$NON-NLS-1$
				return ActivityModelUtils.createJavaElementType("java.lang.Double");
			} else if ("float".equals(srcTypeNameString)) { //$NON-NLS-1$
				return ActivityModelUtils.createJavaElementType("java.lang.Float");
			} else if ("int".equals(srcTypeNameString)) { //$NON-NLS-1$
				return ActivityModelUtils.createJavaElementType("java.lang.Integer");
			} else if ("long".equals(srcTypeNameString)) { //$NON-NLS-1$
				return ActivityModelUtils.createJavaElementType("java.lang.Long");
			} else if ("short".equals(srcTypeNameString)) { //$NON-NLS-1$
				return ActivityModelUtils.createJavaElementType("java.lang.Short");
			}
		}
		return ActivityModelUtils.createNullElementType();
	}
	
	/**
	 * @param src the source expression
	 * @param sourceTypeNameString the name of the source type
	 * @param targetTypeNameString the name of the target type
	 * @return a String for the boxing parameter 
	 */
	private String boxSource (String src, String sourceTypeNameString, String targetTypeNameString) {
		// Wraps the value in the wrapper constructor named by the target type.
		// java.math.BigInteger uses valueOf, which takes a long, so narrower integral values
		// widen. A java.lang.Object target picks the wrapper by the source primitive name, and any
		// unmatched case returns the text unchanged.
		if ("java.lang.Boolean".equals(targetTypeNameString)) { //$NON-NLS-1$
			src = "new java.lang.Boolean(" + src + ")"; //$NON-NLS-1$
		} else if ("java.lang.Byte".equals(targetTypeNameString)) { //$NON-NLS-1$
			src = "new java.lang.Byte(" + src + ")"; //$NON-NLS-1$
		} else if ("java.lang.Character".equals(targetTypeNameString)) { //$NON-NLS-1$
			src = "new java.lang.Character(" + src + ")"; //$NON-NLS-1$
		} else if ("java.lang.Double".equals(targetTypeNameString)) { //$NON-NLS-1$
			src = "new java.lang.Double(" + src + ")"; //$NON-NLS-1$
		} else if ("java.lang.Float".equals(targetTypeNameString)) { //$NON-NLS-1$
			src = "new java.lang.Float(" + src + ")"; //$NON-NLS-1$
		} else if ("java.lang.Integer".equals(targetTypeNameString)) { //$NON-NLS-1$
			src = "new java.lang.Integer(" + src + ")"; //$NON-NLS-1$
		} else if ("java.lang.Long".equals(targetTypeNameString)) { //$NON-NLS-1$
			src = "new java.lang.Long(" + src + ")"; //$NON-NLS-1$
		} else if ("java.lang.Short".equals(targetTypeNameString)) { //$NON-NLS-1$
			src = "new java.lang.Short(" + src + ")"; //$NON-NLS-1$
		} else if ("java.math.BigInteger".equals(targetTypeNameString)) { //$NON-NLS-1$
			src = "java.math.BigInteger.valueOf(" + src + ")"; //$NON-NLS-1$
		} else if ("java.lang.Object".equals(targetTypeNameString)) { //$NON-NLS-1$
			if ("boolean".equals(sourceTypeNameString)) {
				src = "new java.lang.Boolean(" + src + ")"; //$NON-NLS-1$
			} else if ("byte".equals(sourceTypeNameString)) { //$NON-NLS-1$
				src = "new java.lang.Byte(" + src + ")"; //$NON-NLS-1$
			} else if ("character".equals(sourceTypeNameString)) {
				src = "new java.lang.Character(" + src + ")"; //$NON-NLS-1$
			} else if ("double".equals(sourceTypeNameString)) { //$NON-NLS-1$
				src = "new java.lang.Double(" + src + ")"; //$NON-NLS-1$
			} else if ("float".equals(sourceTypeNameString)) { //$NON-NLS-1$
				src = "new java.lang.Float(" + src + ")"; //$NON-NLS-1$
			} else if ("int".equals(sourceTypeNameString)) { //$NON-NLS-1$
				src = "new java.lang.Integer(" + src + ")"; //$NON-NLS-1$
			} else if ("long".equals(sourceTypeNameString)) { //$NON-NLS-1$
				src = "new java.lang.Long(" + src + ")"; //$NON-NLS-1$
			} else if ("short".equals(sourceTypeNameString)) { //$NON-NLS-1$
				src = "new java.lang.Short(" + src + ")"; //$NON-NLS-1$
			}
		}
		return src;
	}

	
	public int getLineCount()
	{
		// Equals the number of the last generated line counted so far, including brace lines that
		// belong to no element.
		return smapLineCounter;
	}
    
	/**
	 * Converts the index QName into the EMF QName that ActivityResolverUtil accepts. It must be
	 * called before the walk reaches the reference for the fallback lookup to apply.
	 */
	public void setOldCARQName(com.ibm.wbit.index.util.QName qname) {
		fOldCARQName = (QName) XMLTypeUtil.createQName(qname.getNamespace(), qname.getLocalName(), null);
	}
}
