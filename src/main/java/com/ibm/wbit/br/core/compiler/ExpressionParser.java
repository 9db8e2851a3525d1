package com.ibm.wbit.br.core.compiler;

import com.ibm.wbit.br.cb.core.model.Context;
import com.ibm.wbit.br.cb.core.model.Field;
import com.ibm.wbit.br.cb.core.model.Method;
import com.ibm.wbit.br.cb.core.model.Type;
import com.ibm.wbit.br.cb.core.model.XSDType;
import com.ibm.wbit.br.core.Messages;
import com.ibm.wbit.model.utils.problems.Problem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Stack;
import java.util.Vector;

import org.eclipse.emf.common.util.EList;

public class ExpressionParser {
    private static final String copyright = new StringBuffer( "Licensed Material - Property of Sample Vendor  5724-I66, 5724-L01 (C) Copyright Sample Vendor " ).append( "2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " ).append( "restricted by GSA ADP Schedule Contract with Sample Vendor.".intern() ).toString();
	   
	// Constants for identifying what type of expression is being parsed
	public static final int PT_UNSET              = -1;
	public static final int PT_CONDITION_STATEMENT = 0;
	public static final int PT_ACTION_STATEMENT    = 1;
	public static final int PT_CONDITION_TERM     = 2;
	public static final int PT_ACTION_TERM        = 3;
	public static final int PT_CONDITION_VALUE    = 4; // include left compact side (e.g., ">= 10")
	public static final int PT_ACTION_VALUE       = 5; // include left compact side(e.g., "= 10")
	public static final int PT_CONSTRAINT         = 6;
	
	// Constants for comparison, assignment and range operators
	public static final String ASSIGNMENT_OPERATOR          = "=";
	public static final String EQUALS_OPERATOR              = "==";
	public static final String AND_RANGE_OPERATOR           = "and";
	public static final String COLON_RANGE_OPERATOR         = ":";
	public static final String LESSTHAN_EQUALS_OPERATOR     = "<=";
	public static final String GREATERTHAN_EQUALS_OPERATOR  = ">=";
	
	// A list of any problems that occurred while parsing
	private ArrayList errors = new ArrayList();
	
	// The context used to resolve types, variables and members
	private Context context;
	
	// The String rep of the entire expression (not stream)
	private String expressionString;
	
	// The root expression defines the business rule statement/term that the value expressions are the value expression of
	// For example in a condition statement the root expression would be everything except the "completion value"
	//     if completion value is "is this boolean variable" then it is a complete condition statement. 
	//     if the completion value is "= 'abc' || = 'def'", then the root expression is only "this terminology" which is a condition term.  
	private Expression cachedRootExp;
	
	// The completion expression defines the business rule statement/term that the root expressions are the value expression of
	// If it is a condition right hand side then the completion expression is the value to be compared to the root expression.
	// If it is an action right hand side then the completion expression is start of the statement (a subsection of the statement) - such as an assignment with compact syntax needs the left hand variable supplied.
	private Expression cachedCompletionExp; 
	
	// This indicates what type of information is included in the expression stream (see PT_ constants).
	private int parseType = -1;
	
	// Represents the token stream of the expression string
	private TokenStream tokenStream;
	
	// Used when parsing expressions to determine where a method invocation starts and ends
	private Stack tokenStack = new Stack();
	
	public ExpressionParser( Context context ) {
		this.context = context;
	}

	private void setTokStream( TokenStream s ) {
		tokenStream = s;
	}
	
	protected Token getNextToken() { return tokenStream.next(); }
	protected Token peekToken() { return tokenStream.peek(); }
	protected boolean moreTokensExist() { return tokenStream.hasNext(); }
	
	protected int getStreamPosition() {
		int pos = tokenStream.getPosition();
		// When the stream has run past the last character, step back one so the position stays
		// inside the string. For example, "a+b" (length 3) reports position 3 and is clamped to 2.
		// Position 0 is left alone, so an empty string yields 0.
		if ( pos != 0 && pos == expressionString.length() ) {
			// Keep the position inside the expression string when the stream has moved past its end.
			pos--;
		}
		return pos;
	}
	
	private Token popOpenParen() {
		Token openParen = null;
		if ( tokenStack.isEmpty() ) {
			return null;
		}
		// Pops only when the top of the stack is an open paren (type 2). Any other token is left
		// in place and null is returned.
		if ( ( (Token) tokenStack.peek() ).getType() == 2 ) { // open paren
			openParen = (Token) tokenStack.pop();
		}
		return openParen;
	}
	
	private Token popCloseParen() {
		Token closeParen = null;
		if ( tokenStack.isEmpty() ) {
			return null;
		}
		// Pops only when the top of the stack is a close paren (type 3). Any other token is left
		// in place and null is returned.
		if ( ( (Token) tokenStack.peek() ).getType() == 3 ) { // close paren
			closeParen = (Token) tokenStack.pop();
		}
		return closeParen;
	}
	
	/**
	 * getExpression()
	 * Returns the root of the expression tree parsed from in last call to one of the parsing methods.
	 * 
	 * This can be either the root expression or the completion expression of the root expression.
	 * 
	 */
	public Expression getExpression() {
		// If the completion expression is currently set, it is assumed that
		// it is the one desired for retrieval.
		if ( cachedCompletionExp != null ) {
            return cachedCompletionExp;
        }
		
		return cachedRootExp;
	}
	
	/**
	 * getCompletionExpression()
	 * Returns the completion expression from the last call to one of the parsing methods
	 * 
	 */
	public Expression getCompletionExpression() {
		return cachedCompletionExp;
	}
	
	/**
	 * getRootExpression()
	 * Returns the root expression from the last call to one of the parsing methods.
	 * 
	 */
	public Expression getRootExpression() {
		return cachedRootExp;
	}
	
	/**
	 * getParseType()
	 * Returns an integer representing the type of expression parsed from in last call to 
	 * one of the parsing methods.
	 * 
	 */
	public int getParseType() {
		return parseType;
	}
	
	/**
	 * setParseType()
	 * Sets the type of the last one of the parsing methods.
	 * 
	 */
	private void setParseType( int type ) {
		parseType = type;
	}
	
	public Expression parseCondition( String expString ) {
		parseAndValidate( expString, PT_CONDITION_STATEMENT );
		
		// Empty and error-recovery results carry no usable type, so the boolean check is skipped
		// for them.
		if ( cachedRootExp instanceof EmptyExpression || 
			 cachedRootExp instanceof ErrorRecoveryExpression ) {
			return cachedRootExp;
		}
		
		// A null type is not reported here. Only a known type that cannot take a boolean is
		// flagged.
		if ( cachedRootExp.getType() != null && ! cachedRootExp.getType().isAssignableBy( context.booleanType() ) ) {
			// If the expression has a non boolean data type then add a problem that states an incompatible type.
			cachedRootExp.addProblem( ProblemWrapper.nonBooleanExpression( 0, expString.length(), getInvalidConditionArgs() ) );
		}
		
		return cachedRootExp;
	}
	
	/**
	 * parseConditionStatement
	 * Parses the information
	 * 
	 * condition statements contain compact syntax (omitted left variable), so the completion expression is to the right of the 
	 * root expression.
	 * The completion expression can be a Single operand, a literal, a literal term(external value access), a range or a function to the right of the token stream.
     * 
	 * Example 1: "and x" - completion exp = "and x"
	 * 
     * Example 2: "> 0" - completion exp = "> 0"
     * 
	 * @param conditionTermString   The root expression String
	 * @param completionValueString The compact value expression String
	 */
	public Expression parseConditionStatement( String conditionTermString, String completionValueString ) {
		boolean isRootExpValid = true;
		
		// With no root string, nothing is parsed at all. The cached completion expression keeps
		// whatever the previous call left in it.
		if ( conditionTermString == null ) {
			// If someone has omitted the rootExpString arg then they are trying to parse everything as the completion value.
			cachedRootExp = new ErrorRecoveryExpression( "", 0, 0 );
			return cachedRootExp;
		}
		// The parse type must be set before parsing. It makes a leading operator such as "> 0"
		// parse as compact syntax instead of reporting a missing left operand.
		setParseType( PT_CONDITION_VALUE );
		
		// Parse the root expression.
		cachedRootExp = this.parse( conditionTermString ); // root expression
		cachedRootExp.validate( context );
		cachedRootExp.getAllProblems();
		// Once the root has problems, the comparison checks below are skipped, so a broken root
		// never adds a second, misleading mismatch.
		if ( ! cachedRootExp.getProblems().isEmpty() ) {
			// A root expression with problems is not checked against the completion value.
			isRootExpValid = false;
		}
		
		// This parse replaces expressionString with the completion string. The wrapping and
		// positions below therefore refer to the completion text, not the root.
		cachedCompletionExp = this.parse( completionValueString );
		
		// Try to convert the completion expression to a range expression
		cachedCompletionExp = convertToRange( cachedCompletionExp );
		
		// If the completion value is a Single Operand Expression or a range Expression 
		//   save it as the completion expression. Otherwise save the expression as the right value of a single operand expression.
		if ( ! ( cachedCompletionExp instanceof SingleOperandExpression || cachedCompletionExp instanceof RangeExpression ) ) {
			Token t = new Token( EQUALS_OPERATOR,
                                 7, // operator
                                 0, EQUALS_OPERATOR.length() ); 
			cachedCompletionExp = new SingleOperandExpression( expressionString, t, cachedCompletionExp, 0, expressionString.length(), true );
		}
		
		cachedCompletionExp.validate( context );
		cachedCompletionExp.getAllProblems();
		
	    // If the expression operand type does not match the data type of the left side 
		if ( cachedCompletionExp instanceof SingleOperandExpression ) {
			boolean isCompletionExpValid = cachedCompletionExp.getProblems().isEmpty();
			SingleOperandExpression soexp = (SingleOperandExpression) cachedCompletionExp;
			// The comparison runs only when both sides are free of problems and the root type is
			// known.
			if ( isRootExpValid && isCompletionExpValid && cachedRootExp.getType() != null ) 
				if ( soexp.getOperator().getIdentifier().equals( EQUALS_OPERATOR ) ) { 
					if ( ! cachedRootExp.getType().isEqualityComparableTo( cachedCompletionExp.getType() ) ) {
						cachedCompletionExp.addProblem( ProblemWrapper.incompatibleConditionValue( 0, completionValueString.length(), getExpressionsAndTypes() ) );
					}
				}
				else {
					// Normal compatability check
					if ( ! cachedRootExp.getType().isComparableTo( cachedCompletionExp.getType() ) ) {
						cachedCompletionExp.addProblem( ProblemWrapper.incompatibleConditionValue( 0, completionValueString.length(), getExpressionsAndTypes() ) );
					}
				}
		}
		
		// Range checks run only for a problem-free range whose root type is known.
		if ( cachedCompletionExp instanceof RangeExpression && cachedCompletionExp.getProblems().isEmpty() && cachedRootExp.getType() != null ) { 
			RangeExpression rexp = (RangeExpression)cachedCompletionExp;
			boolean isRootDouble = cachedRootExp.getType().getName().equals( "double" ) || 
                                   cachedRootExp.getType().getName().equals( "float" );
			boolean isRangeIntegral = rexp.getType().getName().equals( "short" ) ||
                                      rexp.getType().getName().equals( "int" ) ||
                                      rexp.getType().getName().equals( "long" );
			boolean isRangeColon = COLON_RANGE_OPERATOR.equals( rexp.getOperator().getIdentifier() ); 
			boolean isTypeCompatible = cachedRootExp.getType().isComparableTo( cachedCompletionExp.getType() );
			// A double or float root compared with an integral colon range such as "1:10" is
			// rejected even when the types would otherwise be comparable.
			if( isRootDouble && isRangeIntegral && isRangeColon ){
				cachedCompletionExp.addProblem( ProblemWrapper.incompatibleConditionValue( 0, completionValueString.length(), getExpressionsAndTypes() ) );
			}
			else if( ! isTypeCompatible ) {
				Object[] rangeArgs = getExpressionsAndTypes();
				if ( rexp.getRHS().getType() != null ) { 
					// Slot 3 normally holds the range type. When the right bound has a type, that
					// type name is reported instead.
					rangeArgs[3] = rexp.getRHS().getType().getName();
				}
				cachedCompletionExp.addProblem( ProblemWrapper.incompatibleConditionValue( 0, completionValueString.length(), rangeArgs ) );
			}
				
		}
		
		return cachedCompletionExp;
	}
	
	/**
	 * parseConditionAttribute
	 * 
	 * Parses the complete expression to the right of the token stream. Allows only 
	 * boolean attributes (referenced using dot notation), booleans, boolean vars, boolean 
	 * single operand expressions,
	 * 
     * Example 1: "this terminology/Customer View/Account/Active"
	 */
	public Expression parseConditionAttribute( String conditionAttributeString ) {
		parseAndValidate( conditionAttributeString, PT_CONDITION_TERM );

		if ( cachedRootExp instanceof EmptyExpression ) {
			// If the string is empty, then return without verify types and context. 
			return cachedRootExp;
		}
		
		// A term whose type is void cannot act as a condition attribute.
		if ( cachedRootExp.getType() == context.voidType() ) {
			Object[] problemArgs = new Object[] { conditionAttributeString, context.voidType().getName() };
			cachedRootExp.addProblem( ProblemWrapper.voidExpression( 0, conditionAttributeString.length(), problemArgs ) );
		}
		cachedRootExp.getAllProblems();
		return cachedRootExp;
	}
	
	/**
	 * parseActionAttribute
	 * 
	 * Parses the information to the right of the token stream.
	 * 
     * Example 1: "this terminology/Customer View/Account/Active"
	 */
	public Expression parseActionAttribute( String actionStmtString ) {
		// PT_UNSET is used so that a leading operator is not parsed as compact syntax.
		parseAndValidate( actionStmtString, -1 );
		
		if ( cachedRootExp instanceof EmptyExpression ) {
			// If the string is empty, then return without verify assignment. 
			return cachedRootExp;
		}
		
		// Only a plain variable or a field access can be the target of an assignment.
		if( ! isAssignable( cachedRootExp ) ){
			Object[] problemArgs = new Object[1]; 
			problemArgs[0] = cachedRootExp.getExpressionString();
			cachedRootExp.addProblem( ProblemWrapper.nonAssignmentExpression( 0, actionStmtString.length(), problemArgs ) );   
		}
		return cachedRootExp;
	}
	
	/**
	 * parseActionStatement
	 * 
	 * Parses the information given and determines if it is "assignable" or not. 
     * 
     * There are two string arguments to this method; the root expression and completion
     * expression. Actions can contain compact syntax (omitted left side), so the completion
     * expression is to the right of the root expression.
	 * 
     * Example 1: "this terminology/Account/Amount" 
     * Example 2: "= other terminology/Balance * 0.20"  
	 * 
	 * @param actionTermString       The root expression String
	 * @param actionCompletionString The compact value expression String
	 */
	public Expression parseActionStatement( String actionTermString, String actionCompletionString ) {
		boolean isRootExpValid = true;
		
		if ( actionTermString == null ) {
			// If someone has omitted the rootExpString arg then they are trying to parse everything as the completion value.
			cachedRootExp = new ErrorRecoveryExpression( "", 0, 0 );
			return cachedRootExp;
		}
		setParseType( PT_ACTION_VALUE );
		
		cachedRootExp = this.parse( actionTermString );
		cachedRootExp.validate( context );
		cachedRootExp.getAllProblems();

		
		// The root counts as invalid when it has problems or an unknown type. Either one
		// suppresses the assignment type check below.
		if ( ! cachedRootExp.getProblems().isEmpty() ) {
            isRootExpValid = false;
		}
		// If the root expression does not have a typed do not check completion statement, nor the assignment of the two.
		if ( cachedRootExp.getType() == null ) {
            isRootExpValid = false;
		}
		
		cachedCompletionExp = this.parse( actionCompletionString );

		// An empty completion is returned unwrapped and without validation.
		if ( cachedCompletionExp instanceof EmptyExpression ) {
			// Early return, no problem to verify. 
			return cachedCompletionExp;
		}
		
		boolean isCompletionExpValid = true;
		
		// A range cannot be assigned. Marking it invalid also stops a second, type-mismatch
		// problem from being added.
		if ( cachedCompletionExp instanceof RangeExpression ) { //range completion expression is not assignable
			isCompletionExpValid = false;
			Object[] problemArgs = new Object[2]; 
			problemArgs[0] = cachedCompletionExp.getExpressionString();
			problemArgs[1] = cachedRootExp.getExpressionString();
			cachedCompletionExp.addProblem( ProblemWrapper.rangeExpCannotBeAssigned( 0, cachedCompletionExp.getEndPosition(), 
																					   problemArgs ) );
		}
		// A bare value is wrapped as an operand of the operator token, so a plain value behaves
		// like the compact "= value" form.
		if ( ! ( cachedCompletionExp instanceof SingleOperandExpression ) ) {  
			// We need to introduce an operator into the expression.
			Token t = new Token( EQUALS_OPERATOR,
				        		 7, // operator
				        		 0, ASSIGNMENT_OPERATOR.length() ); 
			cachedCompletionExp = new SingleOperandExpression( expressionString, t, cachedCompletionExp, 0, expressionString.length(), true );
		}
		
		// Now validate and add any assignment errors.
		cachedCompletionExp.validate( context );
		cachedCompletionExp.getAllProblems();
		isCompletionExpValid = isCompletionExpValid && cachedCompletionExp.getProblems().isEmpty();
		
		// Reaching this check requires isRootExpValid, which guarantees that the root type is
		// non-null.
		if ( isRootExpValid && isCompletionExpValid && ! cachedRootExp.getType().isAssignableBy( cachedCompletionExp.getType() ) ) {
			Object[] args = getExpressionsAndTypes();
			cachedCompletionExp.addProblem( ProblemWrapper.assignmentTypeMismatch( 0, actionCompletionString.length(), new Object[] { args[1], args[0], args[3], args[2] } ) );
		}
	
		return cachedCompletionExp;
	}
	
	/**
	 * parseAction
	 * 
	 * Parses the information given and determines if it is an action. 
	 * 
	 * Example 1: "logMessage( this terminology/Account/Amount )"
	 * Example 2: "return ( this terminology/AccountActivityEvent/CustomerActivePerson/Customer/CreditRating )"
	 * 
	 * @param actionStatementString The action statement String
	 */
	public Expression parseAction( String actionStatementString ) {
		parseAndValidate( actionStatementString, PT_ACTION_STATEMENT );
		
		if ( cachedRootExp instanceof EmptyExpression ) {
			// If the string is empty, then return without verify assignment. 
			return cachedRootExp;
		}
		
		verifyIsAction( cachedRootExp );
		
		return cachedRootExp;
	}
	
	/**
	 * parseConstraint
	 * A constraint has a left hand side, where a business object and business object
	 * attribute can be selected and a right hand side, which is a condition to 
	 * further constrain the selected business objects.
	 * 
	 * Example 1: "this terminology/AccountActivityEvent/CustomerActivePerson/Customer" = "Gold"
	 */
	public Expression parseConstraint( String rawRootExpressionString, String rawCompletionExpString ) {
		// The constraint is parsed exactly like a condition statement. The parse type is set
		// afterwards, so parsing itself runs as PT_CONDITION_VALUE.
		Expression retVal = parseConditionStatement( rawRootExpressionString, rawCompletionExpString );
		setParseType( PT_CONSTRAINT );
		return retVal;
	}

	
	
	public Expression parseAndValidate( String expressionString ) {
		parseAndValidate( expressionString, -1 );
		
		return cachedRootExp;
	}

	public Expression parse( String expressionString ) {
		// Errors are cleared on every parse. The token stack is not cleared, so paren bookkeeping
		// relies on balanced pushes and pops.
		errors.clear();
		
		this.expressionString = expressionString; 
		Expression expression = null;
		
		setTokStream( new TokenStream( expressionString, true ) );

		// Lexer errors stop the parse here. The whole string becomes one error-recovery expression
		// carrying those problems.
		if( tokenStream.getErrors().length != 0 ) {
			expression = new ErrorRecoveryExpression( this.expressionString, 0, this.expressionString.length() );
			expression.addProblems( tokenStream.getErrors() );
		} else {
			expression = startExpression( null );
			
			// The tree is built strictly left to right, so precedence must be applied afterwards.
			// Adding problems before this call would still work, but the tree shape is only final
			// after it.
			expression.prioritize(); // Modifies tree so operator precedence is enforced
			
			// add any problems found while parsing
			expression.addProblems( getErrors() );
		}

		return expression;
	}
	
	private static boolean isAssignable( Expression exp ) {
		if (exp instanceof SimpleExpression
         || exp instanceof FieldAccessExpression) {
			return true;
		}
		
		return false;
	}
	
	/**
	 * Sets the parse type first, because tokens that start with an operator or assignment are
	 * handled according to it.
	 */
	private void parseAndValidate( String expString, int pt ) {
		setParseType( pt );
		
		cachedRootExp = parse( expString );
		
		cachedRootExp.validate( context );
		cachedRootExp.getAllProblems();
	}
	
	/**
	 * getExpressionsAndTypes() Gets the text and types of the expressions
	 */
	private Object[] getExpressionsAndTypes() {
		// This needs both cached expressions to be non-null. The slots are, in order: root text,
		// completion text, root type name and completion type name.
		final Type rootType = cachedRootExp.getType();
		final Type completionType = cachedCompletionExp.getType();
		
		final Object[] expressionsAndTypes = new Object[4];
		expressionsAndTypes[0] = cachedRootExp.getExpressionString();
		expressionsAndTypes[1] = cachedCompletionExp.getExpressionString();
		
		// Add the type names
        if ( rootType != null ) { 
            expressionsAndTypes[2] = rootType.getName();
        } else {
            // A localized placeholder stands in for a type that could not be resolved.
            expressionsAndTypes[2] = Messages.getString( "Problem._type" );
        }
        
        if ( completionType != null ) { 
            expressionsAndTypes[3] = completionType.getName();
        } else {
            expressionsAndTypes[3] = Messages.getString( "Problem._type" );
        }

		return expressionsAndTypes;
	}
	
	/**
	 * getInvalidConditionArgs()
	 * Gets the expression text and the type name of the root expression.
	 */
	private Object[] getInvalidConditionArgs() {
	    Object[] invalidArgs = new Object[2];
	    
	    // This uses the string from the most recent parse, not the root string passed by the
	    // caller.
	    invalidArgs[0] = expressionString;

        if ( cachedRootExp.getType() != null ) {
            invalidArgs[1] = cachedRootExp.getType().getName();
        } else {
            invalidArgs[1] = Messages.getString( "Problem._type" );
        }
	    
	    return invalidArgs;
	}
	
	/**
	 * convertToRange()
	 * 
	 * @return an expression of range type
	 */
	private Expression convertToRange( Expression exp){
		
		// The range conversion is left to the expression itself. Other expression kinds are
		// returned unchanged.
		if ( exp instanceof InfixExpression ) {
			return ( (InfixExpression) exp ).createRangeExpression();
		}
		
		if ( exp instanceof SingleOperandExpression ) {
			return ( (SingleOperandExpression) exp ).createRangeExpression();
		}
		
		return exp;		
	}
	
	
	/**
	 * verifyIsAction()
	 * 
	 * @return true if the parameter is an action statement
	 */
	private static boolean verifyIsAction( Expression rootExpression ){
		// Only method calls, returns and assignments to a writable left side count as actions.
		// Everything else gets a problem and false.
		Object[] problemArgs = new Object[1];
		
		if ( rootExpression instanceof MethodInvocation ) {
			return true;
		} else if ( rootExpression instanceof ReturnExpression ) { 
			return true;
		} else if ( rootExpression instanceof AssignmentExpression ) {
			
			AssignmentExpression assignmentStatement = (AssignmentExpression) rootExpression;
			Expression lhs = assignmentStatement.getLHS();
			
			// Writability is decided by the left side itself, not by the isAssignable check used
			// for action attributes.
			if( ! lhs.isWritable() ) {
				// Assignment statements are only actions if the LHS is writable
				problemArgs[0] = assignmentStatement.getLHS().getExpressionString();
				rootExpression.addProblem( ProblemWrapper.nonAssignmentExpression( 0, 
						                                                           assignmentStatement.getLHS().getExpressionString().length(), 
						                                                           problemArgs ) ); 
				return false;
			} 
			
			return true;
		}else if (rootExpression instanceof ErrorRecoveryExpression){
			rootExpression.addProblem( ProblemWrapper.incompleteExpression( rootExpression.getStartPosition(),
                                                                         rootExpression.getEndPosition()) );
			return false;
		}
		
		int length = rootExpression.getExpressionString().length();
		problemArgs[0] = rootExpression.getExpressionString();
		rootExpression.addProblem( ProblemWrapper.nonAssignmentExpression( 0, 
                                                                           length, 
                                                                           problemArgs ) ); 
		
		return false;
	}
	
	/**
	 * Return an array of all operators that can be used on numeric values
	 */
	public static String[] numericOperators() {
		String[] operators = 
		{
			"+",
			"-",
			"*",
			"/",
			"%",
			"==",
			"!=",
			">",
			">=",
			"<",
			"<=",
		};
		return operators;
	}

	/**
	 * Return an array of all comparison operators that can be used on numeric values
	 * 
	 */
	public static String[] numericCompareOperators() {
		// The order matters: the helpers below address entries by index, with 0 "==", 1 "!=", 2
		// ">", 3 ">=", 4 "<" and 5 "<=". Reordering them changes what those helpers match.
		String[] operators = 
		{
			"==",
			"!=",
			">",
			">=",
			"<",
			"<=",
		};
		return operators;
	}

	/**
	 * Return an array of all arithmetical operators that can be used on numeric values
	 * 
	 */
	public static String[] arithmeticOperators() {
		String[] operators =
		{
			"+",
			"-",
			"*",
			"/",
			"%",
		};
		return operators;
	}

	public static String[] rangeOperators() {
		String[] operators =
		{
			COLON_RANGE_OPERATOR,
			AND_RANGE_OPERATOR,
		};
		return operators;
	}

	public static String[] literals() {
		String[] operators =
		{
			"String",
			"Number",
			"True",
			"False",
			"Character"
		};
		return operators;
	}

	public static boolean isArithmeticOperator(final String operator) {
		// The match is against numericOperators, which includes the comparisons as well as the
		// arithmetic operators.
		return containsOperator( numericOperators(), operator );
	}
	
	public static boolean isArithmeticOperatorReturningBoolean(final String operator) {
		return containsOperator( numericCompareOperators(), operator );
	}
	
	public static boolean isEqualityComparision(final String operator) {		
		// Matches "==" or "!=" through indexes 0 and 1 of numericCompareOperators.
		if ( ! numericCompareOperators()[0].equals( operator ) &&
			 ! numericCompareOperators()[1].equals( operator )) {
			return false;
		}
		return true;
	}
	
	public static boolean isRangeStartOperator(final String operator) {		
		// Matches ">" or ">=", the operators that can open a range. The operator must be non-null.
		if ( ! operator.equals( numericCompareOperators()[2] ) &&
			 ! operator.equals( numericCompareOperators()[3] )) {
			return false;
		}
		return true;
	}
	
	public static boolean isRangeEndOperator(final String operator) {		
		// Matches "<" or "<=", the operators that can close a range. The operator must be
		// non-null.
		if ( ! operator.equals( numericCompareOperators()[4] ) &&
			 ! operator.equals( numericCompareOperators()[5] )) {
			return false;
		}
		return true;
	}
	
	public static ArrayList rangeStartOperators() {
		ArrayList at = new ArrayList( 2 );
		at.add( numericCompareOperators()[2] );
		at.add( numericCompareOperators()[3] );
		return at;
	}
	
	public static ArrayList rangeEndOperators() {
		ArrayList at = new ArrayList( 2 );
		at.add( numericCompareOperators()[4] );
		at.add( numericCompareOperators()[5] );
		return at;
	}
	
	public static String[] booleanOperators() {
		String[] operators = 
		{
			"&&",
			"||",
		};
		return operators;
	}
	
	public static boolean isBooleanOperator(final String operator) {
		return containsOperator( booleanOperators(), operator );
	}
	
	public static boolean containsOperator( final String[] operators, final String operator ) {
		for ( int s = 0; s < operators.length; ++s ) {
			if ( operators[s].equals( operator ) ) {
                return true;
            }
		}
		return false;
	}
	
	public static String[] stringOperators() {
		String[] operators = 
		{
			"+",
		};
		return operators;
	}
	
	public static String[] getOperatorsMatching( String staract ) {
		
		// After either a comparison or a boolean operator, the operators that may follow are the
		// boolean connectives. Any other input yields an empty array.
		if( isArithmeticOperatorReturningBoolean(staract) ) {
			return ExpressionParser.booleanOperators();
		}
		if( ExpressionParser.isBooleanOperator(staract) ) { 
			return ExpressionParser.booleanOperators();
		}
		
		return new String[]{};
	}
	
	/**
	 * @return an array of the errors found during parsing. 
	 */
	public Problem[] getErrors(){
		// Each call returns a new array, so callers do not share the internal list.
		Problem[] temp = new Problem[ this.errors.size() ];
		
		int i = 0;
		for( Iterator iter = this.errors.iterator(); iter.hasNext(); ++i ){
			temp[i] = (Problem) iter.next();
		}
		
		return temp;
	}

	/**
	 * This method starts a root expression or term/sterm
	 * 
	 * @param lhs <code>null</code> if the expression can be complete on its own
	 * @return the parsed expression; an error recovery expression if nothing could be parsed.
	 */
	private Expression startExpression( Expression lhs ) {
		// lhs accumulates the operand parsed so far. Operators, assignments and ranges recurse for
		// their right side and return, so one call ends at the first binary operator, comma or
		// close paren.
		while ( moreTokensExist() ) {
			Token token = getNextToken();
			
			// A null token ends parsing with an empty error-recovery expression at the current
			// position.
			if ( token == null ) {
				return new ErrorRecoveryExpression( expressionString, getStreamPosition(), getStreamPosition() );
			}

			Token nextToken = null;
			if ( moreTokensExist() ) {
                nextToken = peekToken();
            }


			// number, boolean, character and string literals
			if ( token.getType() == 1
		 	     || token.getType() == 6
			     || token.getType() == 12
			     || token.getType() == 0 ) {
				lhs = startLiteralExp( lhs, token );
			} else if ( token.getType() == 8 ) { // empty
				// Any operand that follows an existing lhs with no operator in between becomes an
				// infix expression with a synthetic error operator. The same happens in the other
				// handleIfOperatorMissing calls.
				lhs = handleIfOperatorMissing( token, lhs, createEmptyExpression( token ) );
			} else if ( token.getType() == 5 ) { // identifier
				lhs = handleIfOperatorMissing( token, lhs, lookAhead_afterIdentifier( lhs, token, nextToken ) );
			} else if ( token.getType() == 9 ) { // period
				lhs = checkAndStartMemberReference( lhs, token );
			} else if ( token.getType() == 2 ) { // open paren
				// The open paren is pushed so the matching close paren, or its absence, can be
				// detected after the inner expression is parsed.
				tokenStack.push( token ); // place open paren on stack for later use.
				lhs = handleIfOperatorMissing( token, lhs, startParenthesizedExp( token ) );
			} else if ( token.getType() == 3 ) { // close paren
				// A close paren ends this level and hands control back to the caller that is
				// waiting for it.
				return handleCloseParenToken( lhs, token, nextToken );
			} else if ( token.getType() == 4 ) { // comma
				// A comma ends the current argument. A comma with nothing before it yields an
				// empty error-recovery expression at the comma.
				if ( lhs != null ) {
                    return lhs;
                } 
				return new ErrorRecoveryExpression( expressionString, token.getStartPosition(), token.getStartPosition() );
			} else if ( token.getType() == 7 ) { // operator
				return processOperatorToken( lhs, token );				
			} else if ( token.getType() == 11 ) { // assignment
				return processAssignmentToken( lhs, token );
			} else if ( token.getType() == 13 ) { // range operator
				// The right bound is parsed by recursion before the range node is built.
				return startRangeExpression( lhs, token, startExpression( null ) );
			} else if ( token.getType() == 10 ) { // syntax error
				return new ErrorRecoveryExpression( expressionString, token, token.getStartPosition(), token.getEndPosition() );
			} else if ( token.getType() == 14 ) { // return
				return new ReturnExpression( expressionString, token.getStartPosition(), token.getEndPosition() );
			} else {
				// Any token type not listed here is treated as a programming error, not as a
				// problem in the user's text.
				throw new RuntimeException( "Unexpected token type encountered" );
			}
		}
		if ( lhs != null ) { 
            return lhs;
        } 
		return new ErrorRecoveryExpression( expressionString, getStreamPosition(), getStreamPosition() );
	}
	
	/**
	 * Called when a token is encountered and can be handled as a literal expression.
	 * This is in a special method because common processing needs to be done if the 
	 * token can also be an ident or period. 
	 */
	Expression startLiteralExp( Expression lhs, Token token ) {
		Expression exp = null;
		if ( token.getType() == 1 ) {
			exp = createNumberLiteralExpression( token );
		} else if ( token.getType() == 6 ) {
			exp = createBooleanLiteralExpression( token );
		} else if ( token.getType() == 12 ) {
			exp = createCharacterLiteralExpression( token );
		} else if ( token.getType() == 0 ) {
			exp = createStringLiteralExpression( token );
		}
		return handleIfOperatorMissing( token, lhs, exp );
	}
	
	/**
	 * Two operands side by side are joined by an error token, so parsing can continue and still
	 * report a missing operator.
	 */
	private Expression handleIfOperatorMissing( Token token, Expression lhs, Expression exp ) {
		if ( lhs != null ) { 
            return startInfixExpression( lhs, handleMissingOperator( lhs, token ), exp );
        } else {
            return exp;
        }
	}
	
	/**
	 * This will look ahead for a period or parenthesis so that we can tell if it is a 
	 * variable or a member reference.// This method should only be called from startExpression.
	 */
	private Expression lookAhead_afterIdentifier( Expression lhs, Token identToken, Token nextToken ) {
		// This needs the peeked token. A period makes the identifier a receiver, an open paren
		// makes it a function call, and anything else leaves a plain variable.
		if ( nextToken != null && nextToken.getType() == 9 ) { // period
			// This getNextToken consumes the period that was only peeked.
			return checkAndStartMemberReference( createVariableExpression( identToken ), getNextToken() );
		} else if ( nextToken != null && nextToken.getType() == 2 ) { // open paren
			return startFunctionExp( identToken );
		} 
		return createVariableExpression( identToken );
	}
	
	/**
	 * checkAndStartMemberReference()
	 *   
	 * @param lhs - Expression on the left side. (i.e. <code>&lt;exp&gt; .</code> exp will be <code>null</code> if nothing to the left.
	 * @param token 
	 * @return Expression returns the expression.
	 */
	private Expression checkAndStartMemberReference( Expression lhs, Token token ) {
		Expression member;
		
		// A period counts as a member access only when it sits directly after the left expression.
		// For example, an lhs ending at 4 needs the period at 5. Otherwise the period starts a
		// new, receiverless reference, and a missing operator is reported.
		boolean directlyOnRight = true;
		if ( lhs != null ) { 
            directlyOnRight = ( ( lhs.getEndPosition() + 1 ) == token.getStartPosition() );
        }
			
		if ( directlyOnRight ) {
			member = startMemberReference( lhs, token );
		} else {
			member = handleIfOperatorMissing( token, lhs, startMemberReference( null, token ) ); 
		}
				
		return member;
	}
	
	/**
	 * Process a token that is on an operator token
	 */
	private Expression processOperatorToken( Expression lhs, Token operatorToken ) {
		Expression retval = null;
		// Compact syntax such as "< 10" is allowed only in condition values, either at the start
		// or after a range.
		if ( ( parseType == PT_CONDITION_VALUE ) && ( lhs == null || lhs instanceof RangeExpression ) ) { 
			// For condiiton values the syntax is the is the compact syntax (ie "< 10")
			retval = startCompactExpression( operatorToken ); 
		} else {
			// for general syntaxes, the left operand is required and the operator must be binary.
			retval = startInfixExpression( lhs, operatorToken, startExpression( null ) );
		}

		return retval;
	}
	
	/**
	 * Process a token that is on an assignment token
	 */
	private Expression processAssignmentToken( Expression lhs, Token operatorTokenRHS ) {
		Expression retval = null;
		// Compact assignment such as "= 10" is allowed only in action values with nothing parsed
		// before it.
		if ( ( parseType == PT_ACTION_VALUE ) && ( lhs == null ) ) {  
			// For action values the syntax is the compact syntax (ie "= 10")
			retval = startCompactExpression( operatorTokenRHS ); 
		} else {
			// for general syntaxes, the left operand is required and the operator must be binary.
			retval = startAssignmentExp( lhs, operatorTokenRHS, startExpression( null ) ); 
		}

		return retval;
	}
	
	/**
	 * Start a compact syntax (no LHS ie "< 10")
	 */
	private Expression startCompactExpression( Token operatorToken ) {
		// The operand is parsed first, so the compact expression ends where the operand ends.
		Expression operandExp = startExpression( null );

		return new SingleOperandExpression( expressionString,
                                            operatorToken,
                                            operandExp,
                                            operatorToken.getStartPosition(),
                                            operandExp.endPosition,
                                            false );
	}

	
	private Expression handleCloseParenToken( Expression lhs, Token closeParenToken, Token nextToken ) {
		Expression expression = lhs;
		Object[] formalArgs = new Object[1];
		
		if ( lhs != null ) { 
            formalArgs[0] = lhs.getExpressionString();
        }
		// A close paren with no open paren on the stack is reported, and parsing continues with
		// the current lhs.
		if ( tokenStack.isEmpty() ) {
			errors.add( ProblemWrapper.unexpectedCloseParen( closeParenToken.getStartPosition(), 0, formalArgs ) );
			expression = startExpression( lhs );
		} 
		// The close paren is always pushed. The waiting caller (argument list, function, method or
		// parentheses) pops it to find the end position.
		tokenStack.push( closeParenToken ); // For method invocation processing we put the token back on the stack.
		
		return expression;
	}

	/**
	 * Parses the arguments of a method or function call.
	 * 
	 * @param name of the method.
	 * @return the argument expressions
	 */
	private Expression[] startArgs( String name ) {
		// Expects the next token to be the open paren already seen by peek. It is consumed and
		// pushed as the marker for this call.
		ArrayList args = new ArrayList();
		boolean argsExist = true;
		Expression arg = null;
		Token cparen = getNextToken();
		
		tokenStack.push( cparen );
		// look for close paren token
		while ( moreTokensExist() && peekToken() != null && peekToken().getType() != 3 ) {
			arg = startExpression( null );
			args.add( arg );
			// An argument that failed to parse, for example "f(, b)", is reported as a parameter
			// missing before a comma.
			if (arg instanceof ErrorRecoveryExpression) {
				Object[] messageArgs = { name };
				errors.add( ProblemWrapper.paramMissingBeforeComma( arg.startPosition, 0, messageArgs ) );
			}

			if ( ( (Token) tokenStack.peek() ).getType() == 3 ) { // close paren
				argsExist = false;
				break;
			}
		}
		// The loop ended without the close paren being pushed. If tokens remain, the next one is
		// consumed to work out what went wrong.
		if ( argsExist && moreTokensExist() ) {
			Token nextToken = getNextToken();
			// A token such as the close paren follows a trailing comma. The missing last parameter
			// is reported, and the token is pushed so callers still find it.
			if ( nextToken != null && arg != null ) {
				Object[] messageArgs = new Object[1];
				messageArgs[0] = name;
				errors.add( ProblemWrapper.paramMissingBeforeCloseParen( nextToken.getStartPosition(), 0, messageArgs ) );
				args.add( new ErrorRecoveryExpression( expressionString, nextToken.getStartPosition(), nextToken.getStartPosition() ) );
				tokenStack.push( nextToken );
			} else if ( nextToken != null && arg == null ) {
				tokenStack.push( nextToken );
			} else if ( nextToken == null ) {
				// The stream ended inside the argument list. The missing parameter is reported at
				// the last character of the expression.
				errors.add( ProblemWrapper.paramMissingEndOfExp( expressionString.length() - 1, 0 ) );
				args.add( new ErrorRecoveryExpression( expressionString, expressionString.length() - 1, expressionString.length() - 1 ) );
			}
		} else if ( argsExist ) {
			// No tokens are left and no close paren was seen, so the paren pairing is checked for
			// a missing right paren.
			checkAndProcessMissingParens( name );
		}	

		Expression[] argsArray = new Expression[args.size()];
		// Copied into a typed array because the list holds raw Objects.
		System.arraycopy( args.toArray(), 0, argsArray, 0, args.size() );
		return argsArray;
	}

	/**
	 * Start a member reference
	 * 
	 * @param leftExp
	 * @param period
	 */
	private Expression startMemberReference( Expression leftExp, Token period ) {
		Expression retval = null;
		
		// The receiver position is one past the end of the period. Receiver-missing problems are
		// reported one before it, at the period.
		int receiverPosition = period.getEndPosition() + 1;
		Expression receiver = getReceiver( leftExp, period, receiverPosition );
		
		Token next = null;
		if ( moreTokensExist() ) {
            next = peekToken();
        }
		// An identifier after the period followed by an open paren is a method call. Otherwise it
		// is a field access.
		if ( next != null && next.getType() == 5 ) { // identifier
			// grab next element and see if there is a parens if so spin off to a 
			// Method.
			Token name = getNextToken();
			if ( moreTokensExist() ) {
                next = peekToken();
            }
			if ( next != null && next.getType() == 2 ) { // open paren
				retval = startMethodInvocation( receiver, name );
			} else {
				Type type = receiver.getPotentialType( context );
				Vector v = new Vector();
				// Complex XSD types other than "string" can have field names that contain periods.
				// These are matched against the raw text after the receiver.
				if ( type != null && type instanceof XSDType &&
					 !( (XSDType)type ).isSimpleType() && 
					 !type.getName().equals( "string" ) ) { 
					EList fields = type.getFields();
					
					if ( fields != null ) {
						Iterator it = fields.iterator();
						
						while ( it.hasNext() ) {
							Field f = (Field)it.next();
							// offset is the position of the period that follows the receiver, so
							// the field name is expected to start at offset + 1.
							int offset = receiver.getEndPosition() + 1;
							if ( receiver.expression.startsWith( f.getName(), offset + 1 ) && isValidField( f, receiver.expression, offset + f.getName().length() + 1 ) ) {
								v.add( f );	
							}
						}
					}
					
					// When several field names match, the longest one wins. For example, with
					// fields "a" and "a.b", the text "x.a.b" selects "a.b".
					Field field = null;
					Iterator iter = v.iterator();
					while ( iter.hasNext() ) {
						Field f = (Field)iter.next();
						if ( field == null ) {
							field = f;
						} else {
							if ( f.getName().length() > field.getName().length() ) {
								field = f;
							}
						}
					}
					int s = 0;
					if ( field != null ) {
						// Count the periods inside the field name; each one is a period/name token pair to skip
						int temp = 0;
						// Counting starts at index 1, so a period at index 0 of the name is not
						// counted. "a.b.c" gives s = 2.
						while ( ( temp = field.getName().indexOf( '.', temp + 1 ) ) != -1 ) {
							s++;
						}
					}
					
					if( s > 0 ) {
						int newType = name.getType();
						int startPos = name.getStartPosition();
						int endPos = field.getName().length();
						// The name token is widened so it covers the whole dotted field name.
						name = new Token( expressionString, newType, startPos, endPos );
					}
					
					// The lexer split the dotted name into period and identifier tokens. Each
					// embedded period accounts for one pair, so "a.b.c" skips 4 tokens.
					for( ; s > 0; --s ) {
						getNextToken();
						getNextToken();
					}
				}
				retval = new FieldAccessExpression( expressionString, receiver, name, receiver.startPosition, name.getEndPosition() );		
				( (FieldAccessExpression) retval ).setPotentielField(context);				
			}
		} else if ( next != null && next.getType() == 8 ) { // empty
			// An empty token after the period still produces a field access, which ends at the
			// empty token.
			Token emptyToken = getNextToken();
			retval = new FieldAccessExpression( expressionString, receiver, emptyToken, receiver.startPosition, emptyToken.getEndPosition() );
		} else {
			retval = getExpressionsWithErrors( receiver, period, next, receiverPosition );
		}		

		return retval;
	}
	
	private boolean isValidField( Field f, String expression, int offset ) {
		// When a period follows the candidate name, the candidate counts only if the text after
		// that period starts with a field of the candidate's type, or with one of its methods
		// followed directly by "(". With no period after it, the candidate is accepted.
		if ( expression.length() > offset + 1 && expression.charAt( offset ) == '.' ) {
			Iterator it = f.getType().getFields().iterator();
			
			while ( it.hasNext() ) {
				Field temp = (Field)it.next();
				if ( expression.startsWith( temp.getName(), offset + 1 ) ) {
					return true;
				}
			}
			it = f.getType().getMethods().iterator();
			
			while ( it.hasNext() ) {
				Method temp = (Method)it.next();
				if ( expression.startsWith( temp.getName(), offset + 1 ) && expression.length() > offset + 1 + temp.getName().length() && expression.charAt( offset + 1 + temp.getName().length() ) == '(' ) {
					return true;
				}
			}
			return false;
		}
		return true;
	}
	
	private Expression getReceiver( Expression leftExp, Token period, int receiverPosition ) {
		Expression receiver = leftExp;
		
		if ( leftExp == null ) {
			// A missing receiver is only expected for a period token. Any other token here is a
			// programming error.
			if ( period.getType() != 9 ) { // period
                throw new IllegalArgumentException( "Expected period token." );
            }
			Object[] messageArgs = new Object[1];
			if ( moreTokensExist() ) {
                // The message shows the period joined to the following token's text, for example
                // ".name".
                messageArgs[0] = period.getIdentifier() + peekToken().getIdentifier();
            } else {
                messageArgs[0] = period.getIdentifier();
            }
				
			receiver = new ErrorRecoveryExpression( expressionString, period, period.getStartPosition(), period.getEndPosition() );
			
			errors.add( ProblemWrapper.receiverMissing( receiverPosition - 1, 0, messageArgs ) );
		}
		return receiver;
	}
	
	private Expression startFunctionExp( Token name ) {
		Expression functionExp;
		Expression[] args = startArgs( name.getIdentifier() );
		int end = getStreamPosition();
		Token tok;

		// Normally the top of the stack is the close paren from startArgs, with its open paren
		// below it, and both are popped. An open paren on top means the call was never closed, and
		// it is left for the missing-paren handling.
		if ( !tokenStack.isEmpty() ) {
            tok = (Token) tokenStack.pop();

            if ( tok.getType() == 3 ) { // close paren
                end = tok.getEndPosition();
				tok = (Token) tokenStack.pop();	
			} else if ( tok.getType() == 2 ) { // open paren
				tokenStack.push( tok );
			} else {
            	throw new RuntimeException( "Unexpected token popped from stack" );
            }
        }

		// Two function names map to business-object creation and copy expressions. Every other
		// name becomes a generic function.
		if( name.getIdentifier().equals( "createBO" ) ) { 
			functionExp = new NewBusinessObjectExpression( expressionString, 
					                                       name.getStartPosition(), 
					                                       end, 
					                                       name, 
					                                       args );
		} 
		else if( name.getIdentifier().equals( "copyBO" ) ) { 
			functionExp = new CopyBusinessObjectExpression( expressionString, 
															name.getStartPosition(), 
															end, 
															name, 
															args );   
		} else  {
			functionExp = new FunctionExpression( expressionString, 
                                                  name.getStartPosition(), 
                                                  end, 
                                                  name, 
                                                  args );
		}
		return functionExp;
	}

	/**
	 * Start a method invocation
	 * 
	 * @param receiver
	 * @param name
	 * @return the method invocation expression
	 */
	private Expression startMethodInvocation( Expression receiver, Token name ) {
		Expression methodInv;
		Expression[] args = startArgs( name.getIdentifier() );
		// With no close paren, the end falls back to the current stream position.
		int end = getStreamPosition();
		Token tok;

		// Stack handling is the same as for functions: pop the close paren, then its open paren.
		// An open paren on top is pushed back.
		if ( !tokenStack.isEmpty() ) {
			tok = (Token) tokenStack.pop();

			if ( tok.getType() == 3 ) { // close paren
				end = tok.getEndPosition();
				tok = (Token) tokenStack.pop();
			} else if ( tok.getType() == 2 ) { // open paren
				tokenStack.push( tok );
			} else { 
				throw new RuntimeException( "Unexpected token popped from stack" );
			}
		}

		methodInv = new MethodInvocation( expressionString, 
										  receiver, 
										  name, 
										  args, 
										  receiver.startPosition, 
										  end );
		( (MethodInvocation) methodInv ).setPotentialMethod( context );

		return methodInv;
	}

	private void checkAndProcessMissingParens( String name ) {
		// The close paren is popped before the open paren because it sits above it on the stack.
		Token closeParen = popCloseParen();
		Token openParen = popOpenParen();
		
		if ( openParen == null ) { 
            throw new RuntimeException( "Should have had open paren" );
        } 
		
		if ( openParen == null || closeParen == null ) {
			Object[] messageArgs = new Object[1];
			messageArgs[0] = name;
			errors.add( ProblemWrapper.methInvMissingRParen( openParen.getStartPosition(), expressionString.length() - openParen.getStartPosition(), messageArgs ) );
		}
	}


	/**
	 * If the beginning the expression cannot be parsed we can use this 
	 * method to create an expression out of what is there.
	 * 
	 * @param leftExp
	 * @param memRefToken
	 * @param optionalToken
	 * @param startPos
	 * @return the method invocation or field access expression with errors
	 */
	private Expression getExpressionsWithErrors( Expression leftExp, Token memRefToken, Token optionalToken, int startPos ) {
		Expression retval;
		// The error token has length 0 and marks where the missing name should be.
		Token errToken = new Token( expressionString, 10, startPos, 0 ); // syntax error
		Object[] messageArgs = new Object[1];

		// A period followed directly by "(" is a method call with no name. Its arguments are still
		// parsed so parsing can continue.
		if ( optionalToken != null && optionalToken.getType() == 2 ) { // open paren
			if ( leftExp != null ) {
                messageArgs[0] = leftExp.getExpressionString() + memRefToken.getIdentifier();
            } else {
				messageArgs[0] = memRefToken.getIdentifier();
			}
			
			errors.add( ProblemWrapper.methodNameMissing( optionalToken.getStartPosition(), 0, messageArgs ) );
			
			Expression[] args = startArgs( memRefToken.getIdentifier() );
			// This pops the close paren left by startArgs, if one is present.
			Token tok = popCloseParen();
			int end = optionalToken.getEndPosition(); 
			if ( tok != null ) {
                end = tok.getEndPosition();
            }
			retval = new MethodInvocation( expressionString, 
                                           leftExp, 
                                           errToken, 
                                           args, 
                                           leftExp.startPosition, 
                                           end );
			( (MethodInvocation) retval ).setPotentialMethod( context );
		} else {
			if ( leftExp != null ) { 
                messageArgs[0] = leftExp.getExpressionString() + memRefToken.getIdentifier();
            } else {
                messageArgs[0] = memRefToken.getIdentifier();
            }
			errors.add( ProblemWrapper.fieldNameMissing( startPos, 0, messageArgs ) );
			retval = new FieldAccessExpression( expressionString, leftExp, errToken, leftExp.startPosition, errToken.getEndPosition() );
			( (FieldAccessExpression) retval ).setPotentielField(context);
		}

		return retval;
	}



	/**
	 * Start an infix expression (lhs opertor rhs)
	 * 
	 * @param lhs
	 * @param operatorToken
	 * @param rhs
	 */
	private Expression startInfixExpression( Expression lhs, Token operatorToken, Expression rhs ) {
		// A missing operand on either side becomes a zero-length error-recovery expression, so the
		// infix node always has both children.
		if ( rhs == null ) {
			rhs = handleMissingOperand( operatorToken, true );
		}
		if ( lhs == null ) {
			lhs = handleMissingOperand( operatorToken, false );
		}
		// The positions of the node come from the operands, so "a + b" spans from the start of a
		// to the end of b.
		if ( rhs instanceof ErrorRecoveryExpression ) {
			Object[] messageArgs = new Object[1];
			messageArgs[0] = operatorToken.getIdentifier();
			errors.add( ProblemWrapper.rightOperandMissing( rhs.startPosition, 0, messageArgs ) );
		}

		return new InfixExpression( expressionString, 
                                    lhs, 
                                    operatorToken, 
                                    rhs, 
                                    lhs.startPosition, 
                                    rhs.endPosition );
	}
	
	private Expression handleMissingOperand( Token operatorToken, boolean onRight ) {
		int errPos;
		int errLength = 0;
		Token errToken;
		Object[] messageArgs = new Object[1];
		messageArgs[0] = operatorToken.getIdentifier();

		if ( onRight ) {
			// This means that the operand is to the right of the operator
			errPos = operatorToken.getEndPosition();
			messageArgs[0] = operatorToken.getIdentifier();
			errors.add( ProblemWrapper.rightOperandMissing( errPos, errLength, messageArgs ) );
		} else {
			// This means that is the left operand
			errPos = operatorToken.getStartPosition();
			errors.add( ProblemWrapper.leftOperandMissing( errPos, errLength, messageArgs ) );			
		}
		errToken = new Token( expressionString, 10, errPos, errLength ); // syntax error
		return new ErrorRecoveryExpression( expressionString, errToken, errPos, errPos );
	}
	
	private Token handleMissingOperator( Expression lhs, Token token ) {
		Object[] messageArgs = new Object[1];
		messageArgs[0] = lhs.getExpressionString();

		// The missing-operator span is the gap between the two operands. For example, an lhs
		// ending at 3 and a token starting at 6 give 6 - 3 - 1 = 2. A string literal subtracts one
		// more. Negative results are clamped to 0.
		int distance = -1;
		if ( token.getType() == 0 ) { // string literal
			distance = -2; // Have to bump it up because of the end quote
		}
		int errLength = token.getStartPosition() - lhs.getEndPosition() + distance;
		if ( errLength < 0 ) {
			errLength = 0;
		}
		
		Token errToken = new Token( expressionString, 10, lhs.getEndPosition() + 1, errLength ); // syntax error
		errors.add( ProblemWrapper.operatorMissing( lhs.getEndPosition() + 1, errLength, messageArgs ) );

		return errToken;
	}


	/**
	 * Start an assignment expression (lhs opertor rhs)
	 * 
	 * @param lhs
	 * @param operatorToken
	 * @param rhs
	 */
	private Expression startAssignmentExp( Expression lhs, Token operatorToken, Expression rhs ) {
		// Same recovery as the infix case: missing sides become zero-length error operands.
		if ( rhs == null ) {
			rhs = handleMissingOperand( operatorToken, true );
		}
		if ( lhs == null ) {
			lhs = handleMissingOperand( operatorToken, false );
		}
		if ( rhs instanceof ErrorRecoveryExpression ) {
			Object[] messageArgs = new Object[1];
			messageArgs[0] = operatorToken.getIdentifier();
			errors.add( ProblemWrapper.rightOperandMissing( rhs.startPosition, 0, messageArgs ) );
		}

		return new AssignmentExpression( expressionString, 
                                         lhs, 
                                         operatorToken, 
                                         rhs, 
                                         lhs.startPosition, 
                                         rhs.endPosition );
	}
	
	private Expression createBooleanLiteralExpression( Token token ) {
		return new BooleanLiteralExpression( expressionString, token.getStartPosition(), token.getEndPosition(), context );
	}
	
	private Expression createCharacterLiteralExpression( Token token ) {
		return new CharacterLiteralExpression( expressionString, token.getStartPosition(), token.getEndPosition(), context );
	}

	private Expression createStringLiteralExpression( Token token ) {
		return new StringLiteralExpression( expressionString, token.getStartPosition(), token.getEndPosition(), context );
	}
	
	private Expression createEmptyExpression( Token token ) {
		return new EmptyExpression( expressionString, token.getStartPosition(), token.getEndPosition(), context );
	}
	
	private Expression createNumberLiteralExpression( Token token ) {
		return new NumberLiteralExpression( expressionString, token, token.getStartPosition(), token.getEndPosition(), context );
	}

	private Expression createVariableExpression( Token token ) {
		SimpleExpression exp = new SimpleExpression( expressionString, 
                                                     token, 
                                                     token.getStartPosition(), 
                                                     token.getEndPosition() );
		exp.setPotentialVariable( context );
		return exp;
	}

	private Expression startParenthesizedExp( Token openParenToken ) {
		Expression operand = startExpression( null );
		Token closeParen;

		if ( operand == null ) {
            return new ErrorRecoveryExpression( expressionString, openParenToken.getStartPosition(), openParenToken.getEndPosition() );
        }

		// With no close paren, the end falls back to the current stream position.
		int end = getStreamPosition();
		Object[] messageArgs;
		if ( !tokenStack.isEmpty() ) {
			closeParen = (Token) tokenStack.pop();
			end = closeParen.getEndPosition();

			if ( operand instanceof ErrorRecoveryExpression ) { 
				Object[] args = { expressionString.substring( 0, openParenToken.getStartPosition() ) };
				messageArgs = args;
			} else {
                Object[] args = { operand.getExpressionString() };
                messageArgs = args;
            }
			
			// An open paren on top of the stack means no close paren arrived. The end is cut back
			// to the operand's end.
			if ( closeParen.getType() == 2 ) { // open paren, so the close paren is missing
				Problem prob;
				if ( operand instanceof ErrorRecoveryExpression ) {
                    // For an unparsable operand, the message quotes the text before the open
                    // paren, not the operand.
                    prob = ProblemWrapper.closeParenMissingAfter( openParenToken.getStartPosition(), getStreamPosition() - openParenToken.getStartPosition(), messageArgs );
                } else {
                    prob = ProblemWrapper.closeParenMissingBefore( openParenToken.getStartPosition(), getStreamPosition() - openParenToken.getStartPosition(), messageArgs );
                }
				errors.add( prob );
				if( operand != null ) {
					end = operand.endPosition;
				}
			} else {
				// A close paren was found, so its matching open paren must be next on the stack
				// and is removed.
				if ( popOpenParen() == null ) { 
					throw new RuntimeException( "Should have had open paren" );
				} 
			}
		}
		
		if ( operand == null ) {
			operand = new ErrorRecoveryExpression( expressionString, openParenToken.getStartPosition(), end );
		}
		
		return new ParenthesizedExpression( expressionString, operand, openParenToken.getStartPosition(), end );
	}
	
	/**
	 * Start an range expression (lhs opertor rhs)
	 * 
	 * @param lhsExp
	 * @param rangeToken
	 * @param rhsExp
	 */
	private Expression startRangeExpression( Expression lhsExp, Token rangeToken, Expression rhsExp ) {
		// Missing bounds become zero-length error operands, so the range always spans from its
		// lower bound to its upper bound.
		if ( rhsExp == null ) {
			rhsExp = handleMissingOperand( rangeToken, true );
		}
		if ( lhsExp == null ) {
			lhsExp = handleMissingOperand( rangeToken, false );
		}
		if ( rhsExp instanceof ErrorRecoveryExpression ) {
			Object[] messageArgs = new Object[1];
			messageArgs[0] = rangeToken.getIdentifier();
			errors.add( ProblemWrapper.rightOperandMissing( rhsExp.startPosition, 0, messageArgs ) );
		}

		return new RangeExpression( expressionString, 
                                    lhsExp, 
                                    rhsExp, 
                                    rangeToken, 
                                    lhsExp.getStartPosition(), 
                                    rhsExp.getEndPosition() );
	}	
}
