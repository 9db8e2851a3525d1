/*
 * Translates parsed business-rule expressions into Java source text that calls DataWrapper and SDO
 * DataObject accessors. A generate overload receives an EMF object. Logical and/or conditions are
 * split into operands, each parenthesized and joined with && or ||. Any other expression is parsed
 * by the parser. A reusable ExpressionCodeGenVisitor is then given a starting mode based on which
 * model feature held the expression, and it walks the tree, appending code to its buffer. While
 * walking, the visitor keeps shared state such as dataTypeNeeded and javaTypeExpectedByReceiver,
 * which it saves and restores around each child, and it looks up method parameter types in the
 * enclosing Java project to decide how arguments are rendered. The root expression string, type
 * and expression must be set before generating single-operand or range expressions, because those
 * supply the implied left-hand side.
 */
package com.ibm.wbiservers.brules.core.codegen;

import com.ibm.wbiservers.brules.core.codegen.runtime.DataWrapper;
import com.ibm.wbiservers.brules.core.codegen.runtime.DataWrapperFactory;
import com.ibm.wbiservers.brules.core.logging.Logger;
import com.ibm.wbit.br.cb.core.model.Context;
import com.ibm.wbit.br.cb.core.model.Field;
import com.ibm.wbit.br.cb.core.model.Type;
import com.ibm.wbit.br.cb.core.model.impl.XSDTypeImpl;
import com.ibm.wbit.br.core.compiler.AssignmentExpression;
import com.ibm.wbit.br.core.compiler.BooleanLiteralExpression;
import com.ibm.wbit.br.core.compiler.CharacterLiteralExpression;
import com.ibm.wbit.br.core.compiler.Expression;
import com.ibm.wbit.br.core.compiler.ExpressionVisitor;
import com.ibm.wbit.br.core.compiler.FieldAccessExpression;
import com.ibm.wbit.br.core.compiler.FunctionExpression;
import com.ibm.wbit.br.core.compiler.GenericExpressionParser;
import com.ibm.wbit.br.core.compiler.InfixExpression;
import com.ibm.wbit.br.core.compiler.LiteralExpression;
import com.ibm.wbit.br.core.compiler.MethodInvocation;
import com.ibm.wbit.br.core.compiler.NumberLiteralExpression;
import com.ibm.wbit.br.core.compiler.ParenthesizedExpression;
import com.ibm.wbit.br.core.compiler.RangeExpression;
import com.ibm.wbit.br.core.compiler.ReturnExpression;
import com.ibm.wbit.br.core.compiler.SimpleExpression;
import com.ibm.wbit.br.core.compiler.SingleOperandExpression;
import com.ibm.wbit.br.core.compiler.StringLiteralExpression;
import com.ibm.wbit.br.core.compiler.Token;
import com.ibm.wbit.br.core.model.ConditionExpression;
import com.ibm.wbit.br.core.model.Invoke;
import com.ibm.wbit.br.core.model.LogicalAndExpression;
import com.ibm.wbit.br.core.model.LogicalExpression;
import com.ibm.wbit.br.core.model.LogicalNotExpression;
import com.ibm.wbit.br.core.model.LogicalOrExpression;
import com.ibm.wbit.br.core.model.ModelPackage;
import com.ibm.wbit.br.core.model.PartialExpressionTemplate;

import java.util.Iterator;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IMethod;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.JavaModelException;

/**
 * This class is used to generate Java code for expressions.
 */
public class ExpressionGenerator {
	
	/**
	 * Logged when the parser yields no expression; the same text is also the message of the
	 * RuntimeException handed to the logger, so the log carries a stack trace.
	 */
	private static final String CANNOT_GENERATE_CODE___EXPRESSION_IS_NOT_COMPLETE_ = "Cannot generate code.  Expression is not complete.";

	public static final String COPYRIGHT = "(C) Copyright Example Vendor 2005, 2006";
	/**
	 * Fully qualified name written into generated code as the receiver of createDataWrapper calls,
	 * so the emitted source compiles without relying on imports.
	 */
	public static final String DATA_WRAPPER_FACTORY_CLASS_NAME = DataWrapperFactory.class.getName();
	public static final String ABSTRACT_DATA_WRAPPER_CLASS_NAME = DataWrapper.class.getName();
	
	/**
	 * Platform line separator, used only between the operands that generateCondition joins.
	 */
	protected static final String NEW_LINE = System.getProperty("line.separator");
	/**
	 * Created lazily by the first generate call and then reused, with reset clearing its buffer
	 * before each later expression.
	 */
	private ExpressionCodeGenVisitor visitor;
	
	// use after generate() in order to get the type
	private Type expressionType;
	/**
	 * Tree produced by the most recent successful parse; each generate call that reaches the
	 * parser overwrites it.
	 */
	private Expression parsedExpression;

	/**
	 * Text of the implied left-hand operand for single-operand and range expressions; for example,
	 * with root "age" the operand "> 18" becomes age.greaterThan(...). Range expressions emit
	 * nothing when it is null.
	 */
	protected String rootExpressionString;
	protected Type rootExpressionType;
	protected Expression rootExpression;
	
	/**
	 * Set from the structural feature in generate; the condition flag makes top-level literals,
	 * field accesses, method invocations and infix expressions wrap their result in
	 * createDataWrapper.
	 */
	protected boolean isActionTermExpression = false;
	protected boolean isConditionTermExpression = false; 
	protected boolean isInvokeInputExpression = false;
    /**
     * Supplies both the parse step and the Context that TypeUtil needs to map model types to Java
     * type names throughout the visitor.
     */
    protected GenericExpressionParser parser;
    /**
     * When set, each generated expression is wrapped as trace("id", code) and an SMAP line is
     * recorded for it, except for assignment expressions.
     */
    private SMAPGenerator smapGenerator;
	/**
	 * Right-hand side text appended after the resolved expression to complete an open set call; a
	 * leading "=" is stripped first.
	 */
	private String assignedValue = null;
	/**
	 * Range operator identifier that turns "a:b" into greaterThanOrEqualTo and lessThanOrEqualTo
	 * calls on the root expression.
	 */
	private static String ColonRangeOperator = ":";
	/**
	 * Used by ITypeWrapper to find Java types when resolving method parameter types; only the
	 * two-argument constructor sets it.
	 */
	private IJavaProject enclosingJavaProject;
    private boolean inActionTemplate;  // true if we are generating code for an action template
    /**
     * Set true whenever an infix or single-operand node is visited; nothing in the generator
     * clears it, so callers reset it through the package accessor.
     */
    private boolean isInfixExpression;
    /**
     * Only stored and read through the package accessors below; no generation step here consults
     * it.
     */
    private boolean isGeneratingRunTemplateMethods;
	private boolean generatingTemplates = false;

	/**
	 * Objects that will be visited on a parse tree can inherit from this class. This Visitor will
	 * walk over the tree and have each node within report for additional checking.
	 */
	public static class ExpressionCodeGenVisitor extends ExpressionVisitor
	{
		/**
		 * Output buffer. Visits append in tree order, so any text opened by one visit, such as
		 * createDataWrapper( or setAttribute(, must be closed by the same visit, its endVisit, or
		 * generate.
		 */
		protected StringBuffer resolvedExpression;
		
		// Set internally for GetAssignment (Set) bevahior
		protected boolean inAssignment;
		
		/**
		 * When true, accessors emit the opening of a setter (setX(, setAttribute("p", , .set()
		 * instead of a getter; the value and the closing parenthesis are appended later.
		 */
		protected boolean needSetMethod;
		
		/**
		 * Raised while the operands of a comparison are visited and restored afterwards, so nested
		 * comparisons leave the outer value intact.
		 */
		protected boolean inComparison;
		
		/**
		 * Tells the end visits to append ", typeObject" before the closing parenthesis, because a
		 * field-access left-hand side opens a set call that also takes the type object.
		 */
		protected boolean lhsOfAssignmentWasFieldAccessExpression;
		
		/**
		 * Rendering mode for the value being visited: 0 native type, 1 native NotNull (list get
		 * only), 2 untyped DataWrapper, 3 primitive, 4 typed Java object, 5 typed Java object
		 * through the NotNull getter. Each visit that changes it saves and restores the old value.
		 */
		protected int dataTypeNeeded;
	    protected String numericLiteralObjectTypeNameNeeded;
		
	    /**
	     * True only while method arguments are visited, so that an arithmetic infix inside an
	     * argument can wrap and unwrap its result.
	     */
	    protected boolean inArgumentList;

	    /**
	     * Only the outermost arithmetic infix may wrap its result; it is cleared while operands
	     * are visited and restored afterwards.
	     */
	    protected boolean isTopLevelInfixExpression;
	    
	    /**
	     * Same guard for field accesses: only the outermost one in a condition term is wrapped,
	     * and nested receivers see false.
	     */
	    protected boolean isTopLevelFieldAccessExpression;
	    
	    /**
	     * Java type name the consumer of the current value expects; it selects the getter that is
	     * emitted, so a receiver expecting a Date gets the Date-returning getter rather than the
	     * node's own type.
	     */
	    protected String javaTypeExpectedByReceiver;
	    
	    /**
	     * Types and right-hand expression recorded by infix and assignment visits; the assignment
	     * end visit clears them.
	     */
	    Type rHSType;
	    Type lHSType;
	    Expression rHSExpression;
	    
	    /**
	     * Back reference used for the parser context, the term flags and the root expression
	     * settings.
	     */
	    final ExpressionGenerator generator;

		/**
		 * Starts in mode 0 with both top-level flags true, so the first infix or field access
		 * reached counts as outermost.
		 */
		public ExpressionCodeGenVisitor( ExpressionGenerator generator)
		{
			super();
			
			this.generator = generator;
			resolvedExpression = new StringBuffer();
			inAssignment = false;
			needSetMethod = false;
			inComparison = false;
			lhsOfAssignmentWasFieldAccessExpression = false;
			dataTypeNeeded = 0;
			numericLiteralObjectTypeNameNeeded = null;
			inArgumentList = false;
			isTopLevelInfixExpression = true;
			isTopLevelFieldAccessExpression = true;
			javaTypeExpectedByReceiver = null;
			rHSType = null;
			lHSType = null;
			rHSExpression = null;
		}
		
		protected void reset()
		{
			resolvedExpression = new StringBuffer();
			inAssignment = false;
			needSetMethod = false;
			dataTypeNeeded = 0;
		}
		
   		/**
   		 * Returns the resolved expression.
   		 * 
   		 * @return
   		 */
   		public String getResolvedExpression()
   		{
   		    return resolvedExpression.toString();
   		}
		
		/*
		 * (non-Javadoc)
		 * 
		 * @see com.ibm.wbit.br.core.compiler.ExpressionVisitor#visit(com.ibm.wbit.br.core.compiler.FieldAccessExpression)
		 */
		public boolean visit( FieldAccessExpression node )
		{
		    // Emits a field access along one of two paths. DataObject receivers are addressed by a
		    // path string on the root's wrapper variable. Other receivers recurse into the
		    // receiver and then append a Java accessor. Returning false stops the walker from
		    // visiting the children again, since this method already rendered them.
		    Logger.logTraceMsg("Entering com.ibm.wbiservers.brules.core.codegen.ExpressionGenerator.ExpressionCodeGenVisitor.visit("+node+")");
	
		    Context context = generator.parser.getContext();
		    
		    String faeString = node.getExpressionString();
		    
		    String receiverTypeName = TypeUtil.getJavaTypeName(context, node.getReceiver().getType());
		    
		    if (receiverTypeName.equals("DataObject") ||
		        receiverTypeName.equals("commonj.sdo.DataObject"))
		    {
	            // Splits the text at its first dot: "order.customer.name" gives root "order",
	            // which getWrapperName turns into the wrapper variable, and path "customer.name",
	            // emitted as a string literal.
	            int firstDotIndex = faeString.indexOf('.');
	            String expressionRootString = faeString.substring(0, firstDotIndex);
	            String attrPath = faeString.substring(firstDotIndex+1);
	    
	    		resolvedExpression.append( TypeUtil.getWrapperName(expressionRootString) );
	    
	    		// In set mode only the opening `.setAttribute("path", ` is written; the value, an
	    		// optional type object and the closing parenthesis come from the assignment end
	    		// visits or from generate.
	    		if ( needSetMethod )
	    		{
					resolvedExpression.append( ".setAttribute(\"" ).append( attrPath ).append("\", " );
	    		}
	    		else 
				{
					// If dataTypeNeeded == 2 then we get the attribute as a DataWrapper
					if ( dataTypeNeeded == 2 )
					{
						// Additionally, we send the type object to get the attribute as a DataWrapper
						resolvedExpression.append( ".getAttributeAsDataWrapper(\"" ).append( attrPath );
	
						// The type object lets the runtime build a wrapper of the attribute's
						// declared type, giving getAttributeAsDataWrapper("path", typeObj).
						String typeObjectName = TypeUtil.getTypeObjectName(context, node.getReturnType());
						resolvedExpression
							.append(new StringBuffer("\", ").append(typeObjectName).toString());
	
						resolvedExpression.append( ")" );
					}			
					else if (dataTypeNeeded != 4 && dataTypeNeeded != 5 )
					{
						// If dataTypeNeeded == 3 then we will be creating a simple type (int, float, etc..)		
						if ( dataTypeNeeded == 3 )
						{
							resolvedExpression.append( "." ).
								append( TypeUtil.getDataObjectPrimitiveGetMethodName(context, node.getReturnType()) ).
								append( "(\"" ).append( attrPath ).append( "\")" );
						}			
						// If dataTypeNeeded == 0 then we get the attribute as its native type
						else if (dataTypeNeeded == 0)
						{
							// Use the specialized DataObject getXXX, getXXXNotNull, etc... methods instead of
							// the DataWrapper accessors
							resolvedExpression.append( "." ).
								append( TypeUtil.getAttributeGetMethodReturningNativeType(context, node.getReturnType()) ).
								append( "(\"" ).append( attrPath ).append( "\")" );
						}
					}
					else
					{
					    // dataTypeNeeded == 4 or 5

					    resolvedExpression.append( "." );
					    // Records whether the wrapper route was taken, because that route already
					    // emitted the path and must end with a bare "()" instead of ("path").
					    boolean usedGetAttrAsDataWrapperMethod = false;
					    
					    String javaTypeNameOfReturn = TypeUtil.getJavaTypeName(context, node.getReturnType());
					    // With no expected receiver type, the getter is chosen from the
					    // attribute's own Java type.
					    if (javaTypeExpectedByReceiver != null) {
					        // Is the method explicitly expecting a java.util.Date, a GregorianCalendar, etc...?
					        if ( (TypeUtil.isJavaPrimitiveType(javaTypeNameOfReturn) || TypeUtil.isJavaPrimitiveWrapperType(javaTypeNameOfReturn)) && 
					    		 (TypeUtil.isJavaPrimitiveType(javaTypeExpectedByReceiver) || TypeUtil.isJavaPrimitiveWrapperType(javaTypeExpectedByReceiver)) ) {
					        	 
					        	 // When the attribute type and expected type are equivalent
					        	 // primitives or wrappers, a direct getter suffices. Otherwise the
					        	 // attribute is fetched as a DataWrapper and converted: an int
					        	 // attribute passed where a Long is expected becomes
					        	 // getAttributeAsDataWrapper("path", typeObj) followed by the
					        	 // getter for the Long type.
					        	 if (TypeUtil.javaTypesAreEquivalent(javaTypeExpectedByReceiver, javaTypeNameOfReturn)) {
					        		 resolvedExpression.append(TypeUtil.getAttributeGetMethodReturningJavaObject(context, javaTypeExpectedByReceiver));
					        	 } else {
					        		 // Get the attribute as a DataWrapper instead of an actual Java object
									 usedGetAttrAsDataWrapperMethod = true;
									 resolvedExpression.append("getAttributeAsDataWrapper(\"").append( attrPath ).append("\", ");

									 String typeObjectName = TypeUtil.getTypeObjectName(context, node.getReturnType());
									 resolvedExpression.append(typeObjectName).append(").");

									 // get the Java object out of the returned DataWrapper
									 String getMethod = TypeUtil.getDataWrapperGetMethodReturningJavaObject(context, javaTypeExpectedByReceiver);
							         resolvedExpression.append(getMethod);
					        	 }
					        	 
					         } else {
								// Use the specialized DataObject getXXX, getXXXNotNull, etc... methods instead of
								// the DataWrapper accessors
							    resolvedExpression.append(TypeUtil.getAttributeGetMethodReturningJavaObject(context, javaTypeNameOfReturn));
					         }
					    } else {
							// Use the specialized DataObject getXXX, getXXXNotNull, etc... methods instead of
							// the DataWrapper accessors
						    resolvedExpression.append(TypeUtil.getAttributeGetMethodReturningJavaObject(context, javaTypeNameOfReturn));
					    }
					    
					    // If this is a getXXXNotNull type method
					    if (dataTypeNeeded == 5)
					    	resolvedExpression.append("NotNull");
					    
                        // Closes the getter: a direct getter receives the path, e.g.
                        // getXXXNotNull("a.b"), while the wrapper conversion getter takes no
                        // arguments.
                        if (!usedGetAttrAsDataWrapperMethod) {
						    resolvedExpression.append("(\"").append( attrPath ).append("\")");
                        } else {
                            resolvedExpression.append("()");
                        }
					}
	    		}
		    } else {
	            // The Java type returned by the accessor decides whether a primitive must be boxed
	            // through a temporary wrapper.
	            String methodReturnType = TypeUtil.getJavaTypeName(context, node.getType());
	            
	            // If this is the RHS of an IS expression or an argument being passed into a method
	            // then we will be wrapping the getter methods that return primitive types 
	            // in DataWrapper.createDataWrapper and we will be calling the getXXX methods on
	            // the DataWrapper instance instead of calling the getXXX methods on the DataObject
	            // that will be returned from this field access expression.
	            boolean needObjectButMethodReturnsPrimitive = (dataTypeNeeded == 4 || dataTypeNeeded == 5) && TypeUtil.isJavaPrimitiveType(methodReturnType);
	            		
	            // Wraps when this is the parentless top field access of a condition term, or when
	            // an object is required but the accessor returns a primitive.
	            boolean generateDataWrapper = (
	            	(generator.isConditionTermExpression && isTopLevelFieldAccessExpression && node.getParent() == null) ||
	            	needObjectButMethodReturnsPrimitive );
	                	            
			    if (generateDataWrapper) {
			        resolvedExpression.append(DATA_WRAPPER_FACTORY_CLASS_NAME);
			        resolvedExpression.append(".createDataWrapper(\"ibm_temp_wrapper\", ");
			    }
			    
			    // Cleared so that field accesses nested in the receiver are not wrapped a second
			    // time; the old value is restored at the end.
			    boolean oldIsTopLevelFieldAccessExpression = isTopLevelFieldAccessExpression;
			    if (isTopLevelFieldAccessExpression) {
			        isTopLevelFieldAccessExpression = false;
			    }
			    
			    int oldDataTypeNeeded = dataTypeNeeded;
			    // The receiver is rendered in mode 5 with its own Java type as the expected type,
			    // so it yields an object on which the accessor can be called.
			    dataTypeNeeded = 5; // create a DataWrapper
			    
                String oldJavaTypeExpectedByReceiver = javaTypeExpectedByReceiver;
                javaTypeExpectedByReceiver = TypeUtil.getJavaTypeName(context, node.getReceiver().getType());
                
				node.getReceiver().accept(this);
				
	            // The accessor text follows the receiver text, giving for example
	            // recv.getAmount().
	            appendJavaFieldAccessor(node.getReceiver(), node.getFieldName());
	            
	            if (generateDataWrapper) {
	                resolvedExpression.append(")");
	            }
	            
	            // Restored before the unwrapping getter is chosen, so the getter is named after
	            // the outer expected type and NotNull is chosen by the outer mode. For an Integer
	            // parameter in mode 5 the result is createDataWrapper("ibm_temp_wrapper",
	            // recv.getCount()) followed by the matching NotNull getter.
	            dataTypeNeeded = oldDataTypeNeeded;
	            javaTypeExpectedByReceiver = oldJavaTypeExpectedByReceiver;
	            
	            if (needObjectButMethodReturnsPrimitive) {
	            	
	            	// Call the proper getXXX method on the DataWrapper to extract the simple Java object
	            	// we just wrapped it in.
	            	
	            	String getMethodName = TypeUtil.getDataWrapperGetMethodReturningJavaObject(generator.parser.getContext(), javaTypeExpectedByReceiver);
	            	
		            resolvedExpression.append(".");
		            resolvedExpression.append(getMethodName);
		            
		            // If this is a getXXXNotNull type method
		            if (dataTypeNeeded == 5)
		            	resolvedExpression.append("NotNull");		                
		            
		            resolvedExpression.append("()");
	            }
	            
	            isTopLevelFieldAccessExpression = oldIsTopLevelFieldAccessExpression;
	    	}
	
			Logger.logTraceMsg("Exiting com.ibm.wbiservers.brules.core.codegen.ExpressionGenerator.ExpressionCodeGenVisitor.visit(FieldAccessExpression)");
	
			return false;
		}
		
        /**
         * Appends the accessor for fieldName from the receiver's model type. An unknown field
         * appends the bare name with no dot. A direct-access field becomes ".name", followed by "
         * = " in set mode. Other fields use bean methods, so "amount" becomes ".getAmount()", or
         * ".setAmount(" in set mode, where the argument and the closing parenthesis come later.
         */
        private void appendJavaFieldAccessor(Expression receiver, String fieldName)
        {
            // Get the Type of the receiver
            Type receiverType = receiver.getType();
            if (receiverType == null)
            {
            	// Nothing to append without a receiver type
            	return;
            }
            // Get the Field contained by this receiver Type that matches this name
            Field receiverField = receiverType.getField(fieldName);
            if (receiverField == null)
            {
                resolvedExpression.append(fieldName);
            }
            else
            {
                String receiverFieldName = receiverField.getName();
                if (receiverField.isDirectAccess())
                {
                	resolvedExpression.append(".");
                	resolvedExpression.append(receiverFieldName);
                	// A setter is emitted only when both inAssignment and needSetMethod hold;
                	// needSetMethod alone still yields a getter.
                	if (inAssignment && needSetMethod)
                	{
                		resolvedExpression.append(" = ");
                	}
                }
                else
                {
                	// Indirect Access
                	// capitalize the first letter
                    String variableName = new StringBuffer(String.valueOf(receiverFieldName.
                    					substring(0, 1).toUpperCase())).append(receiverFieldName.substring(1, receiverFieldName.length())).toString();
	                if (inAssignment && needSetMethod)
	                {
	                	resolvedExpression.append(".set" );
	                	resolvedExpression.append(variableName);
	                	resolvedExpression.append("(" );
	                }
	                else
	                {
	                    resolvedExpression.append( ".get" );
	                    resolvedExpression.append(variableName);
	                    resolvedExpression.append( "()" );	                	
	                }
                }
            }
        }

		/**
		 * No closing text is needed, because visit emits the complete access.
		 */
		public void endVisit( FieldAccessExpression node )
		{
		    // Do Nothing
		}
		
		/*
		 * (non-Javadoc)
		 * 
		 * @see com.ibm.wbit.br.core.compiler.ExpressionVisitor#visit(com.ibm.wbit.br.core.compiler.InfixExpression)
		 */
		public boolean visit( InfixExpression node )
		{
			// Records on the generator that an operator expression was seen; range and
			// single-operand visits do the same.
			generator.isInfixExpression = true;
			
			// When the right side is a range, the range visit emits its own comparisons against
			// the root string, so only the left operand and a space precede it.
			if (node.getRHS() instanceof RangeExpression)
			{
				node.getLHS().accept(this);
				resolvedExpression.append(" ");
				node.getRHS().accept(this);
			}
			else
			{
				String operator = mapOperator( node.getOperator() );
				Expression lhs = node.getLHS();
				Expression rhs = node.getRHS();
				lHSType = lhs.getType();
				rHSType = rhs.getType();
				
				// Comparison operators become method calls on a wrapper: "a < b" gives
				// a.lessThan(b), and "a != b" gives !a.equals(b) through the "!" prefix below.
				String comparisonMethodName = null;
				if ("==".equals(operator) || "!=".equals(operator))
				{
					comparisonMethodName = ".equals(";
				}
				else if ("<=".equals(operator))
				{
					comparisonMethodName = ".lessThanOrEqualTo(";	
				}
				else if ("<".equals(operator))
				{
					comparisonMethodName = ".lessThan(";			
				}
				else if (">=".equals(operator))
				{
					comparisonMethodName = ".greaterThanOrEqualTo(";				
				}
				else if (">".equals(operator))
				{
					comparisonMethodName = ".greaterThan(";
				}
	
				if (comparisonMethodName != null)
				{
					boolean oldInComparisonValue = inComparison;					
					inComparison = true;
					
	                if ("!=".equals(operator))
	                    resolvedExpression.append( "!" );
	                
					int oldDataTypeNeeded = dataTypeNeeded;
					// Both comparison operands are rendered as untyped wrappers, so simple
					// variables appear as wrapper names with no getter.
					dataTypeNeeded = 2; // create a StandardDataWrapper
					
	                // A left operand that produces a raw Java value must be wrapped so that the
	                // comparison method exists on it; the right operand is only an argument and is
	                // never wrapped here.
	                boolean wrapperCreationNeeded = expressionRequiresWrapperCreation(lhs);
	                
	                if (wrapperCreationNeeded)
	                {
	                    resolvedExpression.append(DATA_WRAPPER_FACTORY_CLASS_NAME);
	                    resolvedExpression.append(".createDataWrapper(\"ibm_temp_wrapper\", ");
	                }
	                
					lhs.accept( this );
					
	                if (wrapperCreationNeeded)
	                {
	                    resolvedExpression.append(")");
	                }
					
					resolvedExpression.append( comparisonMethodName );
					rhs.accept( this );

					resolvedExpression.append( ")" );
					inComparison = oldInComparisonValue;					
					dataTypeNeeded = oldDataTypeNeeded;
				}
				else
				{
				    // For arithmetic or logical operators, the result is wrapped only at the
				    // outermost infix, either in a condition term or inside an argument that needs
				    // an object.
				    boolean wrapperNeededInArgumentList = inArgumentList && (dataTypeNeeded == 4 || dataTypeNeeded == 5);
				    
					boolean generateDataWrapper = (isTopLevelInfixExpression && (generator.isConditionTermExpression || wrapperNeededInArgumentList));
					
					if (generateDataWrapper) {
						resolvedExpression.append(DATA_WRAPPER_FACTORY_CLASS_NAME);
						resolvedExpression.append(".createDataWrapper(\"ibm_temp_wrapper\", ");
					}
					
					boolean oldIsTopLevelInfixExpression = isTopLevelInfixExpression;
					if (isTopLevelInfixExpression)
					{
						isTopLevelInfixExpression = false;
					}
					
					// Create a simple type
					int oldDataTypeNeeded = dataTypeNeeded;
					// Operands are rendered as primitives, each with its own side's Java type as
					// the expected type, so "a + 1" becomes the primitive getter of a followed by
					// " + 1".
					dataTypeNeeded = 3;
	                
	                String oldJavaTypeExpectedByReceiver = javaTypeExpectedByReceiver;
	                javaTypeExpectedByReceiver = TypeUtil.getJavaTypeName(generator.parser.getContext(), lHSType);
					
					lhs.accept( this );
					
					resolvedExpression.append( " " ).append( operator ).append( " " );

					javaTypeExpectedByReceiver = TypeUtil.getJavaTypeName(generator.parser.getContext(), rHSType);
					
					rhs.accept( this );
					
					if (generateDataWrapper) {
						resolvedExpression.append(")");
					}
	
					isTopLevelInfixExpression = oldIsTopLevelInfixExpression;
					
					// Restore the state
					dataTypeNeeded = oldDataTypeNeeded;
		            javaTypeExpectedByReceiver = oldJavaTypeExpectedByReceiver;
		            
		            // Inside an argument the wrapped result is unwrapped again with the getter for
		            // the restored expected type, which is the parameter type; for an Integer
		            // parameter this gives createDataWrapper("ibm_temp_wrapper", x + 1) followed
		            // by the Integer getter.
		            if (wrapperNeededInArgumentList) {
		            
		            	String getMethodName = null;
		            	
		            	getMethodName = TypeUtil.getDataWrapperGetMethodReturningJavaObject(generator.parser.getContext(), javaTypeExpectedByReceiver);
		            	
			            resolvedExpression.append(".");
			            resolvedExpression.append(getMethodName);
			            
			            // If this is a getXXXNotNull type method
			            if (dataTypeNeeded == 5)
			            	resolvedExpression.append("NotNull");
			            
			            resolvedExpression.append("()");
			        }		                
				}
			}
			
			return false;
		}

		/**
		 * Returns true if the expression has to be wrapped in a DataWrapper before a
		 * comparison method is called on it.
		 * 
		 * @param exp
		 */
        private boolean expressionRequiresWrapperCreation(Expression exp)
        {
            // Decides whether a comparison's left operand needs createDataWrapper. Literals, infix
            // results and method calls yield raw values. List.get is excluded because the
            // invocation visit renders it through getListElementAsDataWrapper. Nested parentheses
            // are peeled first, so "((1+2))" is judged as an infix. A field on a DataObject is
            // excluded because in mode 2 it already returns a wrapper. Any other node, such as a
            // simple variable, answers false.
            if (exp instanceof InfixExpression ||
                exp instanceof LiteralExpression)
            {
                return true;
            }
            else if (exp instanceof MethodInvocation)
            {
                MethodInvocation methodInvocationExp = (MethodInvocation)exp;
                Expression receiver = methodInvocationExp.getReceiver();
                Type receiverType = receiver.getType();
                String receiverTypeName = receiverType.getName();
                
                // Does the param expression represent a List?
                if ((receiverTypeName.equals("java.util.List") || receiverTypeName.equals("List")) &&
                    methodInvocationExp.getMethodName().equals("get"))
                {
                    // Don't wrap  DataObjects (XSD lists are DataObjects)
                    return false;
                }
                else
                {
                
                    return true;
                }
            }
            else if (exp instanceof ParenthesizedExpression)
            {
                ParenthesizedExpression parenthesizedExp = (ParenthesizedExpression)exp;
                
                Expression childExp = parenthesizedExp.getInnerExpression();
                while (childExp instanceof ParenthesizedExpression)
                {
                    parenthesizedExp = (ParenthesizedExpression)childExp;
                    childExp = parenthesizedExp.getInnerExpression();
                }
                
                if (childExp instanceof InfixExpression ||
                    childExp instanceof MethodInvocation ||
                    childExp instanceof LiteralExpression)
                {
                    return true;
                }
                else
                {
                    return false;
                }
            }
            else if (exp instanceof FieldAccessExpression)
            {
                FieldAccessExpression fieldAccessExp = (FieldAccessExpression)exp;
                Expression receiver = fieldAccessExp.getReceiver();
                String receiverTypeName = TypeUtil.getJavaTypeName(generator.parser.getContext(), receiver.getType());
                
                // Does the param expression represent a DataObject?
                if (receiverTypeName.equals("DataObject") ||
                    receiverTypeName.equals("commonj.sdo.DataObject"))
                {
                	// Don't wrap DataObjects (it's going to return a DataObject)
                    return false;
                }
                else
                {
                	// The FieldAccessExpression will return a DataWrapper, so we need to wrap in a DataWrapper
                    return true;
                }
            }
            
            return false;
        }

        /*
		 * (non-Javadoc)
		 * 
		 * @see com.ibm.wbit.br.core.compiler.ExpressionVisitor#visit(com.ibm.wbit.br.core.compiler.SingleOperandExpression)
		 */
		public boolean visit( SingleOperandExpression node )
		{
			// Renders an operand that has no written left side, such as "> 18" or "= 5"; the left
			// side comes from the root expression string or the root expression.
			generator.isInfixExpression = true;
			
			if (node.getRHS() instanceof RangeExpression)
			{
				resolvedExpression.append(" ");
				node.getRHS().accept(this);
			}
			else
			{
				String operator = mapOperator( node.getOperator() );
				Expression rhs = node.getRHS();
				
				String comparisonMethodName = null;
				if ("==".equals(operator) || "!=".equals(operator))
				{
					comparisonMethodName = ".equals(";
				}
				else if ("<=".equals(operator))
				{
					comparisonMethodName = ".lessThanOrEqualTo(";	
				}
				else if ("<".equals(operator))
				{
					comparisonMethodName = ".lessThan(";			
				}
				else if (">=".equals(operator))
				{
					comparisonMethodName = ".greaterThanOrEqualTo(";				
				}
				else if (">".equals(operator))
				{
					comparisonMethodName = ".greaterThan(";
				}
	
				if (comparisonMethodName != null)
				{
					boolean oldInComparisonValue = inComparison;					
					inComparison = true;
					
	                if ("!=".equals(operator))
	                    resolvedExpression.append( "!" );
	                
					int oldDataTypeNeeded = dataTypeNeeded;
					dataTypeNeeded = 2; // create a StandardDataWrapper
					
					// The root string stands in as the receiver: with root "age", ">= 21" becomes
					// age.greaterThanOrEqualTo(21).
					resolvedExpression.append( generator.rootExpressionString );
					resolvedExpression.append( comparisonMethodName );
					rhs.accept( this );

					resolvedExpression.append( ")" );
					inComparison = oldInComparisonValue;					
					dataTypeNeeded = oldDataTypeNeeded;
				}
				else
				{
					// If the = operator is being used we have some special case code that we
					// need to put in place.
					if ( "=".equals(operator) )
					{					
						// With a root string, "= v" becomes root.set(v; the closing parenthesis is
						// added by endVisit.
						if (generator.rootExpressionString != null)	
						{
							resolvedExpression.append( generator.rootExpressionString );
							resolvedExpression.append( ".set(" );
							// An assignment wrapped as the operand is unpeeled so that the value
							// expression is rendered directly.
							if (rhs instanceof AssignmentExpression)
							{
								// unpeel the assignment statement, any type info
								// would be in its RHS
								rhs = ((AssignmentExpression)rhs).getRHS();
							}
							
							// The expected type is taken from the root type, so the value's getter
							// matches what the setter accepts.
							javaTypeExpectedByReceiver = TypeUtil.getJavaTypeName(generator.parser.getContext(), generator.rootExpressionType);
							
							rhs.accept( this );
						}
						else
						{
							// Without a root string, the root expression itself is visited in set
							// mode to emit the setter opening, for example setAttribute("path", .
							boolean oldNeedSetMethod = needSetMethod;
							needSetMethod = true;
							
							int oldDataTypeNeeded = dataTypeNeeded;
							dataTypeNeeded = 2;	// Create a standard data wrapper
							
							if (generator.rootExpression instanceof FieldAccessExpression)
							    lhsOfAssignmentWasFieldAccessExpression = true;
							
							generator.rootExpression.accept(this);
							
							needSetMethod = oldNeedSetMethod;
							dataTypeNeeded = oldDataTypeNeeded;
							
							if (rhs instanceof AssignmentExpression)
							{
								// unpeel the assignment statement, any type info
								// would be in its RHS
								rhs = ((AssignmentExpression)rhs).getRHS();
							}
							
							javaTypeExpectedByReceiver = TypeUtil.getJavaTypeName(generator.parser.getContext(), generator.rootExpressionType);

							rhs.accept( this );
							
		                	// Cleared rather than restored, so set mode is off after an assignment
		                	// of this form.
		                	needSetMethod = false;		                
						}
					}
					else
					{
					    // Logical not applies "!" to the operand rendered as a primitive.
					    if ("!".equals(operator))
					    {
					        resolvedExpression.append( operator );
					        int oldDataTypeNeeded = dataTypeNeeded;
					        dataTypeNeeded = 3;
					        rhs.accept( this );
					        dataTypeNeeded = oldDataTypeNeeded;
					    }
					    else
					    {
							// Create a simple type
							int oldDataTypeNeeded = dataTypeNeeded;
							dataTypeNeeded = 3;
							
							// Other operators are written between the root string and the
							// primitive operand, e.g. "age + 1".
							resolvedExpression.append( generator.rootExpressionString ).append( " " ).append( operator ).append( " " );					
							rhs.accept( this );
		
							// Restore the state
							dataTypeNeeded = oldDataTypeNeeded;
					    }
					}
				}
			}
			
			return false;
		}

		public void endVisit( SingleOperandExpression node )
		{	
			// Closes the set call opened by an "=" operand, adding ", typeObject" when the left
			// side was a field access, for example setAttribute("path", v, typeObj). Other
			// operators need no closing text.
			String operator = mapOperator( node.getOperator() );
			
			if ( "=".equals(operator) )
			{
			    if (lhsOfAssignmentWasFieldAccessExpression)
			    {
			        String typeObjectName = TypeUtil.getTypeObjectName(generator.parser.getContext(), generator.rootExpression.getType());
				    resolvedExpression.append(new StringBuffer(", ").append(typeObjectName).toString());
			    }
				
				resolvedExpression.append( ")" );
				
				lhsOfAssignmentWasFieldAccessExpression = false;				
			}
		
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.ibm.wbit.br.core.compiler.ExpressionVisitor#visit(com.ibm.wbit.br.core.compiler.RangeExpression)
		 */
		public boolean visit( RangeExpression node )
		{
			// Ranges compare against the root string in mode 2, so the bounds render as wrappers.
			// Without a root string, nothing is emitted.
			int oldDataTypeNeeded = dataTypeNeeded;
			dataTypeNeeded = 2;
			
			// We need the rootExpressionString for ranges
			if ( generator.rootExpressionString == null )
				return false; 
				
			// With the colon form, "1:10" becomes root.greaterThanOrEqualTo(1) &&
			// root.lessThanOrEqualTo(10). With another operator the bounds are emitted without any
			// root call, joined by &&.
			boolean isColonRangeOperator = ColonRangeOperator.equals(node.getOperator().getIdentifier());
			
			if (isColonRangeOperator)
			{
				resolvedExpression.append( generator.rootExpressionString );
				resolvedExpression.append( ".greaterThanOrEqualTo(" );
			}
			
			node.getRangeStart().accept( this );
			
			if (isColonRangeOperator)
			{
				resolvedExpression.append(")");
			}
			
			if ( node.getRangeEnd() != null )
			{
				resolvedExpression.append( " && " );
				
				if (isColonRangeOperator)
				{
					resolvedExpression.append( generator.rootExpressionString );
					resolvedExpression.append( ".lessThanOrEqualTo(" );
				}				
				
				// The range end is rendered by a fresh visitor that starts in mode 0 with its own
				// buffer, so state left by the start bound does not carry over; its text is then
				// appended here.
				ExpressionCodeGenVisitor rangeEndVisitor = generator.createVisitor();
				node.getRangeEnd().accept( rangeEndVisitor );
				resolvedExpression.append(rangeEndVisitor.resolvedExpression);
				
				if (isColonRangeOperator)
				{
					resolvedExpression.append(")");
				}				
			}
			
			dataTypeNeeded = oldDataTypeNeeded;
			
			return false;
		}
		
		/**
		 * Maps a token to an intended representation.
		 * 
		 * @param operator -
		 * 
		 * @return String
		 */
		public String mapOperator( Token operator )
		{
			// Operators map to their token identifier unchanged; because the method is public and
			// non-final, a subclass can remap them.
			return operator.getIdentifier();
		}
		
		/*
		 * (non-Javadoc)
		 * 
		 * @see com.ibm.wbit.br.core.compiler.ExpressionVisitor#visit(com.ibm.wbit.br.core.compiler.MethodInvocation)
		 */
		public boolean visit( MethodInvocation node )
		{	
			// Save the dataTypeNeeded
			int oldDataTypeNeeded = dataTypeNeeded;
			
			// The incoming mode is kept to decide, after the call text is built, whether a
			// primitive return value has to be boxed and unwrapped.
			int dataTypeNeededFromMethodInvocation = dataTypeNeeded;
			
			// we always want a DataObject or subtype back from the MethodInvocation. If this
			// MethodInvocation is nested within another MethodInvocation, then that MethodInvocation's
			// will specify the required type by setting an alternate value for "dataTypeNeeded"
			dataTypeNeeded = 5; // create a DataWrapper
			
			Context context = generator.parser.getContext();
			
			boolean callingGetMethodOnList = false;  // true if we are generating a call to getListElementAsDataWrapper() instead of a call to MethodInvocation.getMethodName()
			
			boolean receiverIsList = false; //true if getReceiver().getType() is a List

			boolean callingListMethodTakingAJavaLangObject = false;
			String listElementTypeName = null;
			
			String receiverTypeName = TypeUtil.getJavaTypeName(context, node.getReceiver().getType());
			
			String methodName = node.getMethodName();
			
			// List receivers are rendered against the wrapper's list API. Removal with an
			// XSD-typed argument is renamed removeObject to tell it apart from removal by index.
			if (receiverTypeName.equals("java.util.List") || receiverTypeName.equals("List"))
			{
				receiverIsList = true;
				
				if (methodName.equals("remove"))
				{
					Expression[] args = node.getArguments();
					Type argType = args[0].getType();
				    if (argType instanceof XSDTypeImpl)
				    {
				        methodName = "removeObject";
				    }
				}

				node.validate(context);

				// For get, for object-taking list methods and for DataObject.equals, the receiver
				// is rendered in mode 2 as an untyped wrapper; other invocations render the
				// receiver in mode 5.
				if (methodName.equals("get"))
				{
					callingGetMethodOnList = true;
					dataTypeNeeded = 2;
				}
				else if ( methodName.equals("add") || methodName.equals("set") || methodName.equals("contains") ||
						  methodName.equals("indexOf") || methodName.equals("lastIndexOf") || methodName.equals("remove"))
				{
					callingListMethodTakingAJavaLangObject = true;
					// The list element type becomes the expected type for arguments of
					// object-taking list methods, so an added value is converted to the element's
					// Java type.
					listElementTypeName = TypeUtil.getJavaTypeName(context, node.getXSDListType());
				}
				
	 			if (methodName.equals("add") ||
					methodName.equals("addAll") ||
					methodName.equals("set") ||
					methodName.equals("equals") ||
					methodName.equals("containsAll") ||
					methodName.equals("contains") ||
					methodName.equals("indexOf") ||
					methodName.equals("lastIndexOf") ||
					methodName.equals("removeObject") ||
					methodName.equals("removeAll") ||
					methodName.equals("retainAll"))
				{
					dataTypeNeeded = 2;
				}
			}
			else
			{
				if (receiverTypeName.equals("commonj.sdo.DataObject"))
				{
					if (methodName.equals("equals"))
					{
						dataTypeNeeded = 2;
					}
				}
			}

            String methodReturnType = TypeUtil.getJavaTypeName(context, node.getType());
            
            // If this is the RHS of an IS expression or an argument being passed into a method
            // then we will be wrapping the getter methods that return primitive types 
            // in DataWrapper.createDataWrapper and we will be calling the getXXX methods on
            // the DataWrapper instance instead of calling the getXXX methods on the DataObject
            // that will be returned from this method invocation.
            boolean needObjectButMethodReturnsPrimitive = (dataTypeNeededFromMethodInvocation == 4 || dataTypeNeededFromMethodInvocation == 5) 
            			&& TypeUtil.isJavaPrimitiveType(methodReturnType)
            			&& node.getParent() != null;

            // Wraps when in a condition term, or when an object is required but the method returns
            // a primitive; list get is excluded because its wrapper call already returns a
            // wrapper.
            boolean generateDataWrapper = (generator.isConditionTermExpression || needObjectButMethodReturnsPrimitive ) &&
            	!callingGetMethodOnList;
                                        
            if (generateDataWrapper) {
                resolvedExpression.append(DATA_WRAPPER_FACTORY_CLASS_NAME);
                resolvedExpression.append(".createDataWrapper(\"ibm_temp_wrapper\", ");
            }
            
            String oldJavaTypeExpectedByReceiver = javaTypeExpectedByReceiver;

            // The receiver is expected to be of its own Java type, so field accesses inside it
            // produce objects.
            javaTypeExpectedByReceiver = receiverTypeName;
            
			node.getReceiver().accept( this );
			
			resolvedExpression.append( '.' );
			
			// List calls are renamed to wrapper methods: add becomes addListElement, addAll
			// becomes addAllListElements, set becomes setListElement, removeAtIndex and
			// removeObject become remove, and get becomes getListElementAsDataWrapper.
			if (callingGetMethodOnList) {
				resolvedExpression.append( "getListElementAsDataWrapper(" );
			}
			else {
				if (receiverIsList)
				{
					if (methodName.equals("removeAtIndex") ||
						methodName.equals("removeObject"))
					{
						resolvedExpression.append( "remove(" );
					}
					else if (methodName.equals("add") )
					{
						resolvedExpression.append( "addListElement(" );
					}
					else if (methodName.equals("addAll") )
					{
						resolvedExpression.append( "addAllListElements(" );
					}
					else if (methodName.equals("set") )
					{
						resolvedExpression.append( "setListElement(" );
					}
					else
					{
						resolvedExpression.append( methodName );
						resolvedExpression.append( '(' );
					}
				}
				else
				{
					resolvedExpression.append( methodName );
					resolvedExpression.append( '(' );
				}
			}
	
			Expression[] args = node.getArguments();
			
			// Parameter types come from the Java model, looked up with the method name as written;
			// for list removal this is "remove", not the renamed form.
			String[] parmTypes = getParmTypes(node.getReceiver(), node.getMethodName(), args);
			
			// arguments need a DataWrapper
			inArgumentList = true;
			
			// Each argument gets its own mode: primitive parameters use mode 3, wrapper-class
			// parameters use mode 4, and any other parameter uses mode 4 with the list element
			// type or the parameter type as the expected type. The mode is restored after every
			// argument, and commas separate the arguments.
			for (int i = 0; i < args.length; i++)
			{
				if (TypeUtil.isJavaPrimitiveType(parmTypes[i]))
				{
					dataTypeNeeded = 3;
					javaTypeExpectedByReceiver = parmTypes[i];
		            args[i].accept( this );
					dataTypeNeeded = oldDataTypeNeeded;
				}
				else if (TypeUtil.isJavaPrimitiveWrapperType(parmTypes[i]))
				{
				    // XSD type represented by the Java primitive wrapper type
					dataTypeNeeded = 4;  // create a DataWrapper
					javaTypeExpectedByReceiver = parmTypes[i];
		            args[i].accept( this );
					dataTypeNeeded = oldDataTypeNeeded;
				}
				else
				{
				    // XSD type represented by some DataObject (can represent a List, a Choice, etc...)
					dataTypeNeeded = 4;  // create a DataWrapper
					if (callingListMethodTakingAJavaLangObject) {
                        javaTypeExpectedByReceiver = listElementTypeName;
                    } else {
                        javaTypeExpectedByReceiver = parmTypes[i];
                    }
					
					args[i].accept( this );
					dataTypeNeeded = oldDataTypeNeeded;
				}
				
				if (i != (args.length - 1))
					resolvedExpression.append(",");
			}

			inArgumentList = false;
			
            // Restore the state
			dataTypeNeeded = oldDataTypeNeeded;	
            javaTypeExpectedByReceiver = oldJavaTypeExpectedByReceiver;
			
			resolvedExpression.append( ")" );
			
			// After getListElementAsDataWrapper(...), a getter is appended according to the
			// restored outer mode: 3 uses the primitive getter, 4 or 5 the object getter (NotNull
			// for 5), and 0 or 1 the native getter (NotNull for 1). Mode 2 leaves the wrapper
			// itself.
			if ( callingGetMethodOnList )
			{
				// Use the specialized DataObject getXXX, getXXXNotNull, etc... methods instead of
				// the DataWrapper accessors
				if (dataTypeNeeded == 3)
				{
					String getMethodName = TypeUtil.getDataWrapperPrimitiveGetMethod(context, javaTypeExpectedByReceiver);
					
					resolvedExpression.append( "." );
					resolvedExpression.append( getMethodName );
					resolvedExpression.append( "()" );
				}
				else if (dataTypeNeeded == 4 || dataTypeNeeded == 5)
				{
					String getMethodName = TypeUtil.getDataWrapperGetMethodReturningJavaObject(context, javaTypeExpectedByReceiver);
					
					resolvedExpression.append( "." );
					resolvedExpression.append( getMethodName );
					
					// If this is a getXXXNotNull type method
				    if (dataTypeNeeded == 5)
				    	resolvedExpression.append("NotNull");		                

					resolvedExpression.append( "()" );
				}
				else if (dataTypeNeeded == 0 || dataTypeNeeded == 1)
				{
					String getMethodName = TypeUtil.getDataWrapperGetMethod(context, javaTypeExpectedByReceiver);
					
					resolvedExpression.append( "." );
					resolvedExpression.append( getMethodName );
					
					// If this is a getXXXNotNull type method
				    if (dataTypeNeeded == 1)
				    	resolvedExpression.append("NotNull");		                

					resolvedExpression.append( "()" );
				}
			}
			
            if (generateDataWrapper) {
                resolvedExpression.append(")");
            }
            
            // Unwraps a boxed primitive result with the getter of the outer expected type, e.g.
            // createDataWrapper("ibm_temp_wrapper", o.size()) followed by the Integer getter when
            // an Integer parameter receives it.
            if (needObjectButMethodReturnsPrimitive && !callingGetMethodOnList) {
            	
            	// Call the proper getXXX method on the DataWrapper to extract the simple Java object
            	// we just wrapped it in.
            	
            	String getMethodName = TypeUtil.getDataWrapperGetMethodReturningJavaObject(generator.parser.getContext(), javaTypeExpectedByReceiver);
            	
	            resolvedExpression.append(".");
	            resolvedExpression.append(getMethodName);
	            
	            // If this is a getXXXNotNull type method
	            if (dataTypeNeeded == 5)
	            	resolvedExpression.append("NotNull");		                
	            
	            resolvedExpression.append("()");
            }
	
			return false;
		}
		
		private String[] getParmTypes(Expression receiver, String methodName, Expression[] args)
		{
			// Resolves the formal parameter types of methodName on the receiver's Java class. A
			// byte[] receiver is looked up as java.lang.Object. A failed type lookup returns null.
			String receiverJavaTypeName = TypeUtil.getJavaTypeName(generator.parser.getContext(), receiver.getType());			  
			
			if (receiverJavaTypeName.equals("byte[]"))
			{
				receiverJavaTypeName = "java.lang.Object";
			}
						
			ITypeWrapper receiverJavaClassType = null;
			try {
				receiverJavaClassType = getIType(receiverJavaTypeName);
			} catch (JavaModelException jme) {
				return null;
			}
			
			IMethod methodToInvoke = null;
			try {
				methodToInvoke = findMethodToInvoke(methodName, args, receiverJavaClassType);
			} catch (JavaModelException jme) {
				jme.printStackTrace();
			}
			
			// The clone keeps the conversion below from writing into the array returned by the
			// method, while each signature becomes a Java name such as "I" to "int".
			String[] parameterTypes = methodToInvoke.getParameterTypes().clone();
			
			for (int i = 0; i < parameterTypes.length; i++) {
				parameterTypes[i] = convertFromEclipseTypeNameToJavaTypeName(parameterTypes[i]);
			}
			
			return parameterTypes;
		}
		
		private ITypeWrapper getIType(String fullyQualifiedName) throws JavaModelException
		{
			return new ITypeWrapper(fullyQualifiedName);
		}
		
		/**
		 * Wraps the IType found by name in the enclosing project. When findType returns null, the
		 * accessors fall back: no methods, the requested name as element name, no superclass and
		 * no interfaces, so such types can still be compared by name.
		 */
		class ITypeWrapper {
			
			private IType type;
			private String typeName;
			
			ITypeWrapper(String typeName) throws JavaModelException {
				
				this.typeName = typeName;
				this.type = generator.enclosingJavaProject.findType(typeName);
			}
			
			public IMethod[] getMethods() throws JavaModelException {
				
				if (type != null) {
					return type.getMethods();
				}
				
				return new IMethod[0];
			}
			
			public String getElementName() {
				
				if (type == null) {
					return typeName;
				}

				String typeElementName = type.getElementName();
				
				if (typeElementName == null || typeElementName.equals("")) {
					return typeName;
				}
				
				return typeElementName;
			}
			
			public String getSuperclassName() throws JavaModelException {
				
				if (type != null) {
					return type.getSuperclassName();
				}
				
				return null;
			}
			
			public String[] getSuperInterfaceNames() throws JavaModelException {
				
				if (type != null) {
					return type.getSuperInterfaceNames();
				}
				
				return new String[0];
			}
			
			/**
			 * Equality needs the same requested name and either both types absent or equal types,
			 * which matches hashCode below.
			 */
			public boolean equals(Object obj) {
				
				if (this == obj) {
					return true;
				}
				if (obj instanceof ITypeWrapper == false) {
					return false;
				}
				
				ITypeWrapper o = (ITypeWrapper)obj;
				
				if (!this.typeName.equals(o.typeName)) {
					return false;
				}
				
				boolean ret;
				if (this.type == null) {
					ret = (o.type == null);
				} else {
					ret = this.type.equals(o.type);
				}
				
				return ret;
			}
			
			/**
			 * Combines the name hash and the type hash, or 0 when no type was found: 37 * (37 * 17
			 * + nameHash) + typeHash.
			 */
			public int hashCode() {
				int result = 17;
				int part = typeName.hashCode();
				result = 37 * result + part;
				if (this.type == null) {
					part = 0;
				} else {
					part = this.type.hashCode();
				}
				result = 37 * result + part;
				return result;
			}
			
			public String toString() {
				
				StringBuffer buf = new StringBuffer("[typeName=");
				buf.append(this.typeName);
				
				if (this.type != null) {
					buf.append(", type=");
					buf.append(this.type.toString());
				}
				
				buf.append("]");
				
				return buf.toString();
			}
		}
		
		/**
		 * Searches the receiver's declared methods, then each superclass in turn until a match is
		 * found or no superclass remains; interfaces are not searched. The original receiver
		 * wrapper is passed down so that the List checks always use the receiver's name.
		 */
		private IMethod findMethodToInvoke(String methodName, Expression[] args, ITypeWrapper receiverJavaClassType) throws JavaModelException
		{
			IMethod methodToInvoke = null;
			
			IMethod[] methods = receiverJavaClassType.getMethods();
			
			methodToInvoke = findMethodToInvoke(methodName, args, methods, receiverJavaClassType);
			
			String superTypeName = receiverJavaClassType.getSuperclassName();
			
			// Walk up the superclass chain until a matching method is found
			while (methodToInvoke == null && superTypeName != null) {
				ITypeWrapper superType = new ITypeWrapper(superTypeName); 
				methods = superType.getMethods();
				methodToInvoke = findMethodToInvoke(methodName, args, methods, receiverJavaClassType);
				superTypeName = superType.getSuperclassName();
			}
			
			return methodToInvoke;
		}
		
		private IMethod findMethodToInvoke(String methodName, Expression[] args, IMethod[] methods, ITypeWrapper receiverJavaClassType)
		{
			IMethod methodToInvoke = null;
			
			boolean allowPrimitiveFromTypeToMatchObject = false;
			
			// List handling keys on the simple element name "List". For add, set, contains,
			// indexOf and lastIndexOf, a primitive argument may match an Object parameter.
			boolean receiverClassIsList = receiverJavaClassType.getElementName().equals("List");

			if (receiverClassIsList && 
			     		 ( methodName.equals("add") || methodName.equals("set")  || methodName.equals("contains") ||
			     		   methodName.equals("indexOf") || methodName.equals("lastIndexOf") ) )
			{
				allowPrimitiveFromTypeToMatchObject = true;
			}
			
			boolean lookingForListRemoveAtIndex = (receiverClassIsList && 
													methodName.equals("removeAtIndex"));
			boolean lookingForListRemove = (receiverClassIsList && 
															(methodName.equals("remove") ||
															 methodName.equals("removeObject")));
			
			// For list remove, remove(int) is tried first; if the arguments match it, index
			// removal is chosen, and otherwise remove(Object) is used.
			if (receiverClassIsList && (methodName.equals("remove")))
			{
				for (int i = 0; i < methods.length; i++)
				{
					if (methodIsRemoveAtIndex(methods[i]))
					{
						methodToInvoke = methods[i];
						break;
					}
				}
				
				if (argTypesMatch(methodToInvoke, args, allowPrimitiveFromTypeToMatchObject))
				{
					lookingForListRemoveAtIndex = true;
					lookingForListRemove = false;
				}
			}
			
			if (lookingForListRemoveAtIndex)
			{
				for (int i = 0; i < methods.length; i++)
				{
					if (methodIsRemoveAtIndex(methods[i]))
					{
						methodToInvoke = methods[i];
						break;
					}
				}
			}
			else if ( lookingForListRemove )
			{
				for (int i = 0; i < methods.length; i++)
				{
					if (methodIsRemove(methods[i]))
					{
						methodToInvoke = methods[i];
						break;
					}
				}
			}
			else
			{
				// In the general case the first method with the same name and matching arguments
				// wins, so declaration order decides among overloads.
				for (int i = 0; i < methods.length; i++)
				{
					if ( methodName.equals(methods[i].getElementName()) )
					{
						if (argTypesMatch(methods[i], args, allowPrimitiveFromTypeToMatchObject))
						{
							methodToInvoke = methods[i];
							break;
						}
					}
				}
			}
			
			return methodToInvoke;
		}
		
		/**
		 * Identifies remove(int) by a single parameter whose signature converts to "int";
		 * methodIsRemove below does the same for java.lang.Object.
		 */
		private boolean methodIsRemoveAtIndex(IMethod method)
		{
			if (method.getElementName().equals("remove"))
			{
				String[] formalParmTypes = method.getParameterTypes();
				if (formalParmTypes.length == 1)
				{
					String eclipseTypeName = formalParmTypes[0];
					String javaTypeName = convertFromEclipseTypeNameToJavaTypeName(eclipseTypeName);
					if (javaTypeName.equals("int"))
					{
						return true;
					}
				}
			}
			
			return false;
		}
		
		private boolean methodIsRemove(IMethod method)
		{
			if (method.getElementName().equals("remove"))
			{
				String[] formalParmTypes = method.getParameterTypes();
				if (formalParmTypes.length == 1)
				{
					String eclipseTypeName = formalParmTypes[0];
					String javaTypeName = convertFromEclipseTypeNameToJavaTypeName(eclipseTypeName);
					if (javaTypeName.equals("java.lang.Object"))
					{
						return true;
					}
				}
			}
			
			return false;
		}
		
		/**
		 * Converts a type signature to a Java type name. Leading "[" becomes a trailing "[]", a
		 * trailing ";" is dropped, and the first letter is mapped: "[I" gives "I[]" and then
		 * "int[]", and "Ljava.lang.Object;" gives "java.lang.Object". Only the first character is
		 * examined.
		 */
		private String convertFromEclipseTypeNameToJavaTypeName(String eclipseTypeName)
		{
			String javaTypeName = eclipseTypeName;
			
			while (javaTypeName.startsWith("["))
				javaTypeName = new StringBuffer(String.valueOf(javaTypeName.substring(1))).append("[]").toString();					
			
			if (javaTypeName.endsWith(";"))
				javaTypeName = javaTypeName.substring(0, javaTypeName.length() - 1);
			
			if (javaTypeName.startsWith("B"))
			{
				javaTypeName = new StringBuffer("byte").append(javaTypeName.substring(1)).toString();					
			}
			else if (javaTypeName.startsWith("C"))
			{
				javaTypeName = new StringBuffer("char").append(javaTypeName.substring(1)).toString();					
			}
			else if (javaTypeName.startsWith("D"))
			{
				javaTypeName = new StringBuffer("double").append(javaTypeName.substring(1)).toString();					
			}
			else if (javaTypeName.startsWith("F"))
			{
				javaTypeName = new StringBuffer("float").append(javaTypeName.substring(1)).toString();					
			}
			else if (javaTypeName.startsWith("I"))
			{
				javaTypeName = new StringBuffer("int").append(javaTypeName.substring(1)).toString();					
			}
			else if (javaTypeName.startsWith("J"))
			{
				javaTypeName = new StringBuffer("long").append(javaTypeName.substring(1)).toString();					
			}
			else if (javaTypeName.startsWith("S"))
			{
				javaTypeName = new StringBuffer("short").append(javaTypeName.substring(1)).toString();				
			}
			else if (javaTypeName.startsWith("V"))
			{
				javaTypeName = new StringBuffer("void").append(javaTypeName.substring(1)).toString();				
			}
			else if (javaTypeName.startsWith("Z"))
			{
				javaTypeName = new StringBuffer("boolean").append(javaTypeName.substring(1)).toString();				
			}
			else if (javaTypeName.startsWith("L"))
			{
				// Remove the L
				javaTypeName = javaTypeName.substring(1);
			}
			
			return javaTypeName;
		}
		
		/**
		 * Arguments match when the counts are equal and each argument type is assignable or
		 * compatible with its parameter. A "DataObject" argument is qualified as
		 * commonj.sdo.DataObject, a "null" argument takes the parameter type and so always
		 * matches, and any model lookup failure counts as no match.
		 */
		private boolean argTypesMatch(IMethod method, Expression[] args, boolean allowPrimitiveFromTypeToMatchObject)
		{
			String[] formalParmTypes = method.getParameterTypes().clone();
			
			for (int i = 0; i < formalParmTypes.length; i++) {
				formalParmTypes[i] = convertFromEclipseTypeNameToJavaTypeName(formalParmTypes[i]);
			}
			
			if (formalParmTypes.length != args.length)
				return false;
			
			for (int i = 0; i < formalParmTypes.length; i++)
			{
				String parmType = formalParmTypes[i];
				String argJavaTypeName = TypeUtil.getJavaTypeName(generator.parser.getContext(), args[i].getType(), true);
				
				ITypeWrapper argJavaClass = null;
				if (TypeUtil.isJavaPrimitiveType(argJavaTypeName))
				{
					try {
						argJavaClass = getIType(argJavaTypeName);
					} catch (JavaModelException jme) {
						return false;
					}
				}
				else
				{
					try {
						// Is the Java type for this type-specific DataWrapper called "DataObject"?
						if (argJavaTypeName.equals("DataObject"))
							argJavaTypeName = "commonj.sdo." + argJavaTypeName;
						
						// A null argument matches the parameter type
						if (argJavaTypeName.equals("null"))
						    argJavaTypeName = parmType;
						
						argJavaClass = getIType(argJavaTypeName);
					} catch (JavaModelException jme) {
						return false;
					}
				}
				
				try {
					if (!(isAssignableFrom(getIType(parmType), argJavaClass) || typesAreCompatible(getIType(parmType), argJavaClass, allowPrimitiveFromTypeToMatchObject)))
						return false;
				} catch (JavaModelException jme) {
					return false;
				}
			}
			
			return true;
		}
		
		/**
		 * For two primitives the table is read with the target as row and the source as column, in
		 * the order of types: to long from int reads canAssignToLong[4], which is true, and to int
		 * from long reads canAssignToInt[5], which is false. A name not in the list keeps index 0,
		 * boolean.
		 */
		private boolean isAssignableFrom(ITypeWrapper assignToType, ITypeWrapper assignFromType) throws JavaModelException
		{
			boolean assignToTypeIsPrimitive = TypeUtil.isPrimitive(assignToType);
			boolean assignFromTypeIsPrimitive = TypeUtil.isPrimitive(assignFromType);
			
			if (assignToTypeIsPrimitive && assignFromTypeIsPrimitive)  // Two primitive types
			{
				String[] types = {"boolean","char","byte","short","int","long","float","double"};
				boolean[] canAssignToBoolean = {true,false,false,false,false,false,false,false};
				boolean[] canAssignToChar    = {false,true,false,false,false,false,false,false};
				boolean[] canAssignToByte    = {false,false,true,false,false,false,false,false}; 
				boolean[] canAssignToShort   = {false,false,true,true,false,false,false,false};
				boolean[] canAssignToInt     = {false,true,true,true,true,false,false,false};
				boolean[] canAssignToLong    = {false,true,true,true,true,true,false,false};
				boolean[] canAssignToFloat   = {false,true,true,true,true,true,true,false};
				boolean[] canAssignToDouble  = {false,true,true,true,true,true,true,true};
				boolean[][] canAssignTo = {canAssignToBoolean,
										   canAssignToChar,
										   canAssignToByte,
										   canAssignToShort,
										   canAssignToInt,
										   canAssignToLong,
										   canAssignToFloat,
										   canAssignToDouble};
		
				int assignFromTypeIndex = 0;
				int assignToTypeIndex = 0;
				String assignToTypeName = assignToType.getElementName();
				String assignFromTypeName = assignFromType.getElementName();
				for (int i = 0; i < types.length; i++)
				{
					if (assignToTypeName.equals(types[i]))
						assignToTypeIndex = i;
					if (assignFromTypeName.equals(types[i]))
						assignFromTypeIndex = i;
				}
				
				return canAssignTo[assignToTypeIndex][assignFromTypeIndex];
			}
			else if (!assignToTypeIsPrimitive && assignFromTypeIsPrimitive) // assignTo is reference type and assignFrom is primitive
			{
				return false;
			}
			else if (assignToTypeIsPrimitive && !assignFromTypeIsPrimitive) // assignTo is primitive and assignFrom is reference type
			{
				return false;
			}
			else  // Two types
			{
				// Reference types match when equal, when a superclass name along the source's
				// chain equals the target's requested name (Integer to Number), or when a directly
				// declared interface of the source does; interfaces inherited from superclasses
				// are not checked.
				if (assignToType.equals(assignFromType))
				{
					return true;
				}
				else
				{
					// Walk up assignFromType's class hierarchy (the classes and interfaces it implements) and see 
					// if it can be assigned (or implicitly cast) to assignToType
					
					String assignFromTypeAncestorName = assignFromType.getSuperclassName();
					
					while (assignFromTypeAncestorName != null)
					{
						if (assignFromTypeAncestorName.equals(assignToType.typeName))
						{
							return true;
						}
						else
						{
							ITypeWrapper assignFromTypeAncestor = getIType(assignFromTypeAncestorName);
							
							assignFromTypeAncestorName = assignFromTypeAncestor.getSuperclassName();
						}							
					}
					
					String[] superInterfaceNames = assignFromType.getSuperInterfaceNames();
					
					for (int i = 0; i < superInterfaceNames.length; i++)
					{
						if (superInterfaceNames[i].equals(assignToType.typeName))
							return true;
					}
					
					return false;
				}
			}
		}
		
		// Presumes argument types can be assigned to parm types or that there is a cast
		// from argument types to parm types or vice versa
		private boolean typesAreCompatible(ITypeWrapper toType, ITypeWrapper fromType, boolean allowPrimitiveFromTypeToMatchJavaLangObject) throws JavaModelException
		{
			// A primitive target accepts only its own boxed class from a reference source, and int
			// explicitly accepts char. A reference target with a primitive source accepts the
			// boxed class, or Object when the List allowance is on.
			if (TypeUtil.isPrimitive(toType))
			{
				if (!TypeUtil.isPrimitive(fromType))
				{
					return primitiveAndNonPrimitiveTypesAreCompatible(toType, fromType, false);
				}
				else
				{
					if (toType.getElementName().equals("int") && fromType.getElementName().equals("char"))
						return true;
					else
						return isAssignableFrom(toType, fromType);
				}
			}
			else
			{
				if (TypeUtil.isPrimitive(fromType))
				{
					return primitiveAndNonPrimitiveTypesAreCompatible(fromType, toType, allowPrimitiveFromTypeToMatchJavaLangObject);
				}
				else
					return isAssignableFrom(toType, fromType);
			}
		}
		
		private boolean primitiveAndNonPrimitiveTypesAreCompatible
							(ITypeWrapper primitiveType, ITypeWrapper nonPrimitiveType, boolean allowPrimitiveTypeToMatchJavaLangObject)
		{
			// Only exact pairs such as int and java.lang.Integer match; a wrapper named without
			// its package, such as "Integer", does not.
			boolean result =
					(primitiveType.getElementName().equals("byte") && nonPrimitiveType.getElementName().equals("java.lang.Byte")) ||
					((primitiveType.getElementName().equals("short") && nonPrimitiveType.getElementName().equals("java.lang.Short"))) ||
					((primitiveType.getElementName().equals("int") && nonPrimitiveType.getElementName().equals("java.lang.Integer"))) ||
					((primitiveType.getElementName().equals("long") && nonPrimitiveType.getElementName().equals("java.lang.Long"))) ||
					((primitiveType.getElementName().equals("float") && nonPrimitiveType.getElementName().equals("java.lang.Float"))) ||
					((primitiveType.getElementName().equals("double") && nonPrimitiveType.getElementName().equals("java.lang.Double"))) ||
					((primitiveType.getElementName().equals("char") && nonPrimitiveType.getElementName().equals("java.lang.Character"))) ||
					((primitiveType.getElementName().equals("boolean") && nonPrimitiveType.getElementName().equals("java.lang.Boolean")));
					
			// The Object allowance accepts both "java.lang.Object" and "Object" as element names.
			if (!allowPrimitiveTypeToMatchJavaLangObject)
			{
				return result;
			}
			else  // receiver class is a List, provider class is primitive, receiver method is a list method of add, set, indexOf, or lastIndexOf
			{
				// then receiver parm java.lang.Object can accept a primitive
					
				if (result == true || nonPrimitiveType.getElementName().equals("java.lang.Object") || nonPrimitiveType.getElementName().equals("Object"))
				{
					return true;
				}
				else
				{
					return false;
				}
			}
		}
		
		/*
		 * (non-Javadoc)
		 * 
		 * @see com.ibm.wbit.br.core.compiler.ExpressionVisitor#visit(com.ibm.wbit.br.core.compiler.FunctionExpression)
		 */
		public boolean visit( FunctionExpression node )
		{
		    // Emits name(arg,arg) with every argument in mode 0, so simple variables are read
		    // through their native getters; the outer mode is restored afterwards.
		    resolvedExpression.append(node.getFunctionName());
		    resolvedExpression.append('(');
		    
		    Expression[] args = node.getArguments();
		    
		    int oldDataTypeNeeded = dataTypeNeeded;
			dataTypeNeeded = 0;	// Create a simple Java type
			
			for (int i = 0; i < args.length; i++)
			{
				args[i].accept( this );
				
				if (i != (args.length - 1))
					resolvedExpression.append(",");
			}			
			
			dataTypeNeeded = oldDataTypeNeeded;	
			
			resolvedExpression.append(")");
						
			return false;
		}		

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.ibm.wbit.br.core.compiler.ExpressionVisitor#visit(com.ibm.wbit.br.core.compiler.NumberLiteralExpression)
		 */
		public boolean visit( NumberLiteralExpression node )
		{
			boolean generateDataWrapperGetMethod = false;

			// A parentless literal in a condition term is wrapped as is. In mode 4 or 5 it is
			// wrapped with a cast and then unwrapped, e.g. createDataWrapper("ibm_temp_wrapper",
			// (int) 5) followed by the getter for the expected type. In any other mode only the
			// number itself is emitted.
			boolean generateDataWrapper = generator.isConditionTermExpression && node.getParent() == null;
			
            if (!generateDataWrapper) {
                generateDataWrapper = dataTypeNeeded == 4 || dataTypeNeeded == 5;
                generateDataWrapperGetMethod = generateDataWrapper;
            }
            
            if (generateDataWrapper) {
                resolvedExpression.append(DATA_WRAPPER_FACTORY_CLASS_NAME);
                resolvedExpression.append(".createDataWrapper(\"ibm_temp_wrapper\", ");
                
                // cast the literal to the Java type of the node
                String javaTypeName = TypeUtil.getJavaTypeName(generator.parser.getContext(), node.getType());
                
                resolvedExpression.append("(");
                resolvedExpression.append(javaTypeName);
                resolvedExpression.append(") ");
            }

			resolvedExpression.append( node.getNumber() );
			
            if (generateDataWrapper) {
                resolvedExpression.append(")");
            }

			if (generateDataWrapperGetMethod)
			{

				String getMethodName = TypeUtil.getDataWrapperGetMethodReturningJavaObject(generator.parser.getContext(), javaTypeExpectedByReceiver);
				
				resolvedExpression.append( "." );
				resolvedExpression.append( getMethodName );
				
				// If this is a getXXXNotNull type method
			    if (dataTypeNeeded == 5)
			    	resolvedExpression.append("NotNull");		                

				resolvedExpression.append( "()" );
			}
			
			return true;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.ibm.wbit.br.core.compiler.ExpressionVisitor#visit(com.ibm.wbit.br.core.compiler.ParenthesizedExpression)
		 */
		public boolean visit( ParenthesizedExpression node )
		{
			Logger.logTraceMsg("Entering com.ibm.wbiservers.brules.core.codegen.ExpressionGenerator.ExpressionCodeGenVisitor.visit("+node+")");
			
			// Returning true lets the walker visit the inner expression, and endVisit supplies the
			// matching closing parenthesis.
			resolvedExpression.append( "(" );
			
			Logger.logTraceMsg("Exiting com.ibm.wbiservers.brules.core.codegen.ExpressionGenerator.ExpressionCodeGenVisitor.visit(ParenthesizedExpression)");
			
			return true;
		}

		public void endVisit( ParenthesizedExpression node )
		{
		    Logger.logTraceMsg("Entering com.ibm.wbiservers.brules.core.codegen.ExpressionGenerator.ExpressionCodeGenVisitor.endVisit("+node+")");
		    
		    resolvedExpression.append( ")" );
	
		    Logger.logTraceMsg("Exiting com.ibm.wbiservers.brules.core.codegen.ExpressionGenerator.ExpressionCodeGenVisitor.endVisit(ParenthesizedExpression)");
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.ibm.wbit.br.core.compiler.ExpressionVisitor#visit(com.ibm.wbit.br.core.compiler.SimpleExpression)
		 */
		public boolean visit( SimpleExpression node )
		{
		    Context context = generator.parser.getContext();
		    Type nodeType = node.getType();
		    
		    // The null keyword becomes the shared DataWrapperNullValue instance, because a wrapper
		    // variable cannot stand for null. Any other name is rendered as its wrapper variable
		    // plus a getter chosen by mode.
		    if (node.getExpressionString().equals("null"))
            {
            	// You cannot use a DataWrapper variable to represent the value null, 
            	// but you can get that effect by using a special DataWrapperNullValue instance.
		    	resolvedExpression.append( "com.ibm.wbiservers.brules.core.codegen.runtime." );
		    	resolvedExpression.append( "DataWrapperNullValue.unnamedNullValue" );
            }
		    else
		    {
				// Mode 2 yields the wrapper variable itself, followed by ".set(" in set mode; the
				// value and the closing parenthesis come later.
				if (dataTypeNeeded == 2 )
				{
					// Create an (untyped) DataWrapper
					resolvedExpression.append( TypeUtil.getWrapperName(node.getExpressionString()));
					
					// Setting a value
					if (needSetMethod)
						resolvedExpression.append( ".set(" );
				}			
				// If dataTypeNeeded == 3 then we will be creating a Java primitive type (int, float, etc..)	
				else if (dataTypeNeeded == 3 )
				{
					resolvedExpression.append( TypeUtil.getWrapperName(node.getExpressionString()));
					
					// Use the specialized DataObject getXXX, getXXXNotNull, etc... methods instead of
					// the DataWrapper accessors
					String getMethodName = TypeUtil.getDataWrapperPrimitiveGetMethod(context, nodeType);
					
					resolvedExpression.append( "." );
					resolvedExpression.append( getMethodName );
					resolvedExpression.append( "()" );
				}
				else if (dataTypeNeeded == 4 || dataTypeNeeded == 5)
				{
					// Create a wrapper of the specific type for simple/xsd types
					boolean usingSpecificDataWrapper = TypeUtil.hasSpecificDataWrapperClass(context, nodeType);
					
					// Without a type-specific wrapper class, the value is cast from getJavaObject,
					// for example ((T) w.getJavaObjectNotNull()) in mode 5.
					if (usingSpecificDataWrapper)
					{
						resolvedExpression.append( TypeUtil.getWrapperName(node.getExpressionString()));
						
						String getMethodName = null;
						// Is the method explicitly expecting a java.util.Date, a GregorianCalendar, etc...?
						if ( javaTypeExpectedByReceiver != null )
						{
							getMethodName = TypeUtil.getDataWrapperGetMethodReturningJavaObject(context, javaTypeExpectedByReceiver);
						}
						else
						{
							getMethodName = TypeUtil.getDataWrapperGetMethodReturningJavaObject(context, nodeType);
						}
						
						resolvedExpression.append( "." );
						resolvedExpression.append( getMethodName );
						
						// If this is a getXXXNotNull type method
					    if (dataTypeNeeded == 5)
					    	resolvedExpression.append("NotNull");		                
						
						resolvedExpression.append( "()" );
					}
					else
					{
						resolvedExpression.append( "((" );
						resolvedExpression.append( TypeUtil.getJavaTypeName(context, nodeType) );
						resolvedExpression.append( ") " );
						resolvedExpression.append (TypeUtil.getWrapperName(node.getExpressionString()));
						
						// If this is a getXXXNotNull type method
					    if (dataTypeNeeded == 5)
					    	resolvedExpression.append(".getJavaObjectNotNull())");		                
					    else
					    	resolvedExpression.append(".getJavaObject())");							
					}
				}
				else
				{
					// If dataTypeNeeded == 0 then we will be wrapping the simple type into a DataWrapper of the specific type
					if (dataTypeNeeded == 0)
					{
						resolvedExpression.append(TypeUtil.getWrapperName(node.getExpressionString()));
						
						// Use the specialized DataObject getXXX, getXXXNotNull, etc... methods instead of
						// the DataWrapper accessors
						String getMethodName = TypeUtil.getDataWrapperGetMethod(context, nodeType);
						
						resolvedExpression.append( "." );
						resolvedExpression.append( getMethodName );
						resolvedExpression.append( "()" );
					}
				}
		    }

			return true;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.ibm.wbit.br.core.compiler.ExpressionVisitor#visit(com.ibm.wbit.br.core.compiler.CharacterLiteralExpression)
		 */
		public boolean visit( CharacterLiteralExpression node )
		{
			boolean generateDataWrapperGetMethod = false;

			// Same wrapping rules as number literals, but without a cast and with getCharacter, or
			// getCharacterNotNull in mode 5, as the unwrapping getter.
			boolean generateDataWrapper = generator.isConditionTermExpression && node.getParent() == null;
			
            if (!generateDataWrapper) {
                generateDataWrapper = dataTypeNeeded == 4 || dataTypeNeeded == 5;
                generateDataWrapperGetMethod = generateDataWrapper;
            }
            
            if (generateDataWrapper) {
                resolvedExpression.append(DATA_WRAPPER_FACTORY_CLASS_NAME);
                resolvedExpression.append(".createDataWrapper(\"ibm_temp_wrapper\", ");
            }            
            
			resolvedExpression.append( node.getExpressionString() );
						
            if (generateDataWrapper) {
                resolvedExpression.append(")");
            }
			
			if (generateDataWrapperGetMethod)
			{
				resolvedExpression.append( "." );

				resolvedExpression.append( "getCharacter" );
				
				// If this is a getXXXNotNull type method
			    if (dataTypeNeeded == 5)
			    	resolvedExpression.append("NotNull");		                

				resolvedExpression.append( "()" );
			}
						
			return true;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.ibm.wbit.br.core.compiler.ExpressionVisitor#visit(com.ibm.wbit.br.core.compiler.StringLiteralExpression)
		 */
		public boolean visit( StringLiteralExpression node )
		{
            // String literals are wrapped only at the top of a condition term and are never
            // unwrapped.
            boolean generateDataWrapper = generator.isConditionTermExpression && node.getParent() == null;
			
            if (generateDataWrapper) {
                resolvedExpression.append(DATA_WRAPPER_FACTORY_CLASS_NAME);
                resolvedExpression.append(".createDataWrapper(\"ibm_temp_wrapper\", ");
            }
            
            resolvedExpression.append( node.getExpressionString() );
            
            if (generateDataWrapper) {
                resolvedExpression.append(")");
            }
            
			return true;
		}


		/*
		 * (non-Javadoc)
		 * 
		 * @see com.ibm.wbit.br.core.compiler.ExpressionVisitor#visit(com.ibm.wbit.br.core.compiler.AssignmentExpression)
		 */
		public boolean visit( AssignmentExpression node )
		{
			// Renders "lhs = rhs" as a set call. The left side is visited in mode 2 with set mode
			// on, to emit the opening such as w.setAttribute("y", . The right side is then visited
			// with the left side's Java type expected, and endVisit adds the type object when
			// needed, along with the closing parenthesis.
			inAssignment = true;
			
			Expression lhs = node.getLHS();
			Expression rhs = node.getRHS();
			rHSExpression = rhs;
			rHSType = rhs.getType();
			lHSType = lhs.getType();
			
			int oldDataTypeNeeded = dataTypeNeeded;
			dataTypeNeeded = 2; // create a StandardDataWrapper
			
			needSetMethod = true;
			lhs.accept( this );
			
			// Set after the left side has been visited, so it affects only the end visit that
			// closes this assignment.
			if (lhs instanceof FieldAccessExpression)
			    lhsOfAssignmentWasFieldAccessExpression = true;
			
			needSetMethod = false;
			
			javaTypeExpectedByReceiver = TypeUtil.getJavaTypeName(generator.parser.getContext(), lHSType);

			rhs.accept( this );
			
			dataTypeNeeded = oldDataTypeNeeded;	
			
			return false;
		}

		public void endVisit( AssignmentExpression node )
		{	
		    // A field-access left side opens a set call that also takes the type object, giving
		    // setAttribute("y", v, typeObj); the flag is cleared once used.
		    if (lhsOfAssignmentWasFieldAccessExpression)
		    {
	            String typeObjectName = TypeUtil.getTypeObjectName(generator.parser.getContext(), node.getLHS().getType());
			    resolvedExpression.append(new StringBuffer(", ").append(typeObjectName).toString());
			    
			    lhsOfAssignmentWasFieldAccessExpression = false;
		    }
		    
			resolvedExpression.append( ")" );
			
			inAssignment = false;
			rHSType = null;
			lHSType = null;
			rHSExpression = null;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.ibm.wbit.br.core.compiler.ExpressionVisitor#visit(com.ibm.wbit.br.core.compiler.BooleanLiteralExpression)
		 */
		public boolean visit( BooleanLiteralExpression node )
		{
			boolean generateDataWrapperGetMethod = false;

			boolean generateDataWrapper = generator.isConditionTermExpression && node.getParent() == null;
			
            if (!generateDataWrapper) {
                generateDataWrapper = dataTypeNeeded == 4 || dataTypeNeeded == 5;
                generateDataWrapperGetMethod = generateDataWrapper;
            }
            
            if (generateDataWrapper) {
                resolvedExpression.append(DATA_WRAPPER_FACTORY_CLASS_NAME);
                resolvedExpression.append(".createDataWrapper(\"ibm_temp_wrapper\", ");
            }            
			
			resolvedExpression.append( node.getExpressionString() );
			
            if (generateDataWrapper) {
                resolvedExpression.append(")");
            }

			if (generateDataWrapperGetMethod)
			{
				resolvedExpression.append( "." );

				resolvedExpression.append( "getBoolean" );
				
				// If this is a getXXXNotNull type method
			    if (dataTypeNeeded == 5)
			    	resolvedExpression.append("NotNull");		                

				resolvedExpression.append( "()" );
			}
						
			return true;
		}

		/* (non-Javadoc)
		 * @see com.ibm.wbit.br.core.compiler.ExpressionVisitor#visit(com.ibm.wbit.br.core.compiler.ReturnExpression)
		 */
		public boolean visit( ReturnExpression node )
		{

			// The text is only valid Java if the surrounding generated method declares a variable
			// named iBMGenReturnFromRuleset.
			resolvedExpression.append( "iBMGenReturnFromRuleset = true" );
			
			return true;
		}
	}

	/**
	 * Leaves enclosingJavaProject null, so only expressions without method invocations can be
	 * generated with an instance built this way.
	 */
	public ExpressionGenerator(GenericExpressionParser parser)
	{
		this.parser = parser;
	}

    public ExpressionGenerator(GenericExpressionParser parser, IJavaProject enclosingJavaProject)
    {
        this(parser);
        this.enclosingJavaProject = enclosingJavaProject;
    }

    
    /**
	 * Returns the instance of the Visitor to be used to generate the code
	 * 
	 * @return
	 */
	protected ExpressionCodeGenVisitor createVisitor()
	{
	    // Factory for both the main visitor and the range-end visitors; a subclass overriding it
	    // changes both.
	    return new ExpressionCodeGenVisitor(this);
	}
	
    /**
	 * Generates the Java code for the passed in inputExpression.
	 * 
	 * @param inputExpression
	 * 
	 * @return Completion code for the current expression.
	 */
    public String generate( EObject inputExpression, EStructuralFeature feature )
    {
        return generate(inputExpression, feature, (String) null);
    }
    
	 /**
	  * Generates the Java code for the passed in inputExpression.
	  * 
	  * @param inputExpression
	  * 
	  * @return Completion code for the current expression.
	  */
	 public String generate( EObject inputExpression, EStructuralFeature feature, String assgndVl )
	 {
	     // Stored on the field because the buffer-based overload reads it; the other overloads use
	     // whatever value it last held.
	     assignedValue = assgndVl;
	     StringBuffer buffer = new StringBuffer();
	     
			// Assignments are generated without the trace wrapper; every other input becomes
			// trace("id", code) and gets an SMAP line.
			if (smapGenerator == null || inputExpression instanceof AssignmentExpression) {
			    // No SMAP trace call is inserted around assignments
				generate(inputExpression, feature, buffer);
			} else {
	            String eObjectID = smapGenerator.getID(inputExpression);
	            buffer.append(new StringBuffer("trace(\"").append(eObjectID).append("\", ").toString());
				generate(inputExpression, feature, buffer);
	            buffer.append(")");
	            addSMAPLine(inputExpression);
			}
	     
	     return buffer.toString();
	 }

	 /**
	  * Generates the Java code for the passed in inputExpression.
	  * 
	  * @param inputExpression
	  * @param stringBuffer -
	  */
	 public void generate( EObject inputExpression, EStructuralFeature feature, StringBuffer stringBuffer )
	 {
	 	// Logical expressions are split into operands. A partial template carrying an invocation
	 	// appends nothing. Everything else is parsed and rendered by the visitor.
	 	if ( inputExpression instanceof LogicalExpression )
	 	{
	 		generateCondition( (LogicalExpression)inputExpression, stringBuffer );
	 	}
	 	else
	 	{
			Invoke invocation = null;
	 		// Check for Template or Macro
			if ( inputExpression instanceof PartialExpressionTemplate )
			{
				PartialExpressionTemplate partialExpressionTemplate = (PartialExpressionTemplate)inputExpression;
				invocation = partialExpressionTemplate.getInvocation();
			}
	
			// Only expressions without an invocation are generated here
			if ( invocation == null )			
			{		
				// The parser receives the model object and its feature, with an empty string as
				// the third argument.
				parsedExpression = parser.parseExpression(inputExpression, feature, "").getExpression();
				
				if (visitor == null) {
					visitor = createVisitor();
				} else {
				    // The visitor is reused between calls. reset clears the buffer, inAssignment,
				    // needSetMethod and dataTypeNeeded, and the flags are set again below.
				    visitor.reset();
				}
				
				
				if ( parsedExpression != null )
				{
				    boolean lhsWasFieldAccessExpression = false;
				    
					// Determine if the expression is a part of an Action or Condition
					isActionTermExpression = ModelPackage.eINSTANCE.getTreeActionTerm_TermExpression().equals( feature );
					// Exactly one of these flags can be true, because they compare the feature
					// against three different model features; a null feature leaves all three
					// false.
					isConditionTermExpression = ModelPackage.eINSTANCE.getTreeConditionTerm_TermExpression().equals( feature );
					isInvokeInputExpression = ModelPackage.eINSTANCE.getInvoke_InputExpression().equals( feature );
					
					if (isActionTermExpression)
					{
						// Action terms assign to their target, so field accessors inside must emit
						// setters instead of getters.
						visitor.inAssignment = true;
					}
					
				    // The resulting starting mode is 2 for condition terms, 2 with set mode for
				    // action terms, 4 for invoke inputs, 3 for other simple or field-access
				    // expressions, and 0 otherwise.
				    if (parsedExpression instanceof SimpleExpression ||
				        (parsedExpression instanceof FieldAccessExpression && !isActionTermExpression && !isInvokeInputExpression) )
					{
						visitor.dataTypeNeeded = 3;  // create a simple Java type
					}
					
					if ( isConditionTermExpression )
					{
					    visitor.dataTypeNeeded = 2;  // create an untyped DataWrapper
					}
					else if (isActionTermExpression)
					{
					    // set actionTerm specific info
						visitor.dataTypeNeeded = 2;  // create untyped DataWrapper
						visitor.needSetMethod = true;
						
						if (parsedExpression instanceof FieldAccessExpression)
						    lhsWasFieldAccessExpression = true;
					}
					else if ( isInvokeInputExpression)
					{
					    // set invokeInputExpression specific info
						visitor.dataTypeNeeded = 4;  // create specific DataWrapper
					}
	
					
					parsedExpression.accept( visitor );
					
					// Stays unchanged when the parse returns no expression, so it then reports the
					// previous expression's type.
					expressionType = parsedExpression.getType();
	
					String resolvedExpression = visitor.getResolvedExpression();
					
					stringBuffer.append(resolvedExpression);
					// Completes the open set call: " = 5" is trimmed to "5" and appended, ",
					// typeObj" follows for a field-access target, and then ")". The field keeps
					// the stripped text.
					if ( assignedValue != null )
					{
					    if (assignedValue.trim().startsWith("="))
					    {
					        assignedValue = removeLeadingAssignmentOperator(assignedValue);
					    }
	
					    stringBuffer.append(assignedValue);

					    if (lhsWasFieldAccessExpression)
					    {				                
			                String typeObjectName = TypeUtil.getTypeObjectName(parser.getContext(), parsedExpression.getType());
			                stringBuffer.append(new StringBuffer(", ").append(typeObjectName).toString());
					    }
					    
					    stringBuffer.append(")");
					}
				}
				else
				{
			        // On a failed parse only an error is logged; nothing is appended to the buffer
			        // and no exception escapes.
			        Logger.logError(CANNOT_GENERATE_CODE___EXPRESSION_IS_NOT_COMPLETE_, new RuntimeException(CANNOT_GENERATE_CODE___EXPRESSION_IS_NOT_COMPLETE_));
				}
			}
	 	}
	 }
	 
	 private void addSMAPLine(EObject inputExpression)
	 {
	    if (smapGenerator == null)
	    {
	        return;
	    }
	    smapGenerator.addSMAPLine(inputExpression);
	 }

    private String removeLeadingAssignmentOperator(String str)
    {
        // Trims, drops one leading "=", and trims again, so " = x " gives "x"; callers check for
        // the "=" first, so charAt(0) exists.
        String result = str.trim();
        
        if (result.charAt(0) == '=')
        {
            result = result.substring(1);
        }       
        
        result = result.trim();
        
        return result;
    }

 	/**
 	 * Generates the Java code for the passed in inputExpression.
 	 * 
 	 * @param inputExpression
 	 * 
 	 * @return Completion code for the current expression.
 	 */
	public String generate( EObject inputExpression )
	{			
		StringBuffer buffer = new StringBuffer();
		// Passes a null feature, so none of the term flags apply and the starting mode depends
		// only on the expression's kind.
		generate(inputExpression, buffer);
		return buffer.toString();
	}

	/**
	 * Generates the Java code for the passed in inputExpression.
	 * 
	 * @param inputExpression
	 * @param stringBuffer
	 */
	public void generate( EObject inputExpression, StringBuffer stringBuffer )
	{		
		this.generate(inputExpression, null, stringBuffer);
	}

	

	/**
	 * Generates the Java conditional statements for each condition of the logical
	 * expression. Will construct the necessary parenthesis.
	 * 
	 * @param conditionExpression
	 * @param result buffer that receives the conditional statement
	 */
	private void generateCondition( LogicalExpression conditionExpression, StringBuffer result)
	{
		// And and or are joined with && and ||; not and any other condition type raise
		// IllegalArgumentException.
		if ( conditionExpression instanceof LogicalAndExpression )
		{
			LogicalAndExpression expression = (LogicalAndExpression)conditionExpression;
			Iterator expressions = expression.getExpressions().iterator();
			generateCondition( expressions, " && ", result );
		}
		else if ( conditionExpression instanceof LogicalOrExpression )
		{
			LogicalOrExpression expression = (LogicalOrExpression)conditionExpression;
			Iterator expressions = expression.getExpressions().iterator();
			generateCondition( expressions, " || ", result );
		}
		else if ( conditionExpression instanceof LogicalNotExpression )
		{
			throw new IllegalArgumentException( "Unimplemented ConditionExpression type" );
		}
		else
		{
			throw new IllegalArgumentException( "Invalid ConditionExpression type" );
		}
	}

	/**
	 * Each operand is parenthesized and may be wrapped in a trace call. Operands after the first
	 * are preceded by the operator, a line separator and three tabs, so two operands give "(a)
	 * &&", a new line, three tabs and "(b)". Nested logical operands recurse through generate.
	 */
	private void generateCondition( Iterator expressions, String operator, StringBuffer stringBuffer )
	{
		while ( expressions.hasNext() )
		{
			ConditionExpression conditionExpression = (ConditionExpression)expressions.next();
			
			stringBuffer.append('(');
			if (smapGenerator != null) {
	            String eObjectID = smapGenerator.getID(conditionExpression);
	            stringBuffer.append(new StringBuffer("trace(\"").append(eObjectID).append("\", ").toString());
			}
			generate( conditionExpression, stringBuffer );
			if (smapGenerator != null) {
			    stringBuffer.append(")");
			    addSMAPLine(conditionExpression);
			}
			stringBuffer.append(')');
			if ( expressions.hasNext() )
			{
				stringBuffer.append(operator);
				stringBuffer.append(NEW_LINE);
                stringBuffer.append("\t\t\t");
			}
		}
	}

	/**
	 * Set by the most recent successful parse; null until then.
	 */
	public Type getExpressionType()
	{
		return expressionType;
	}
	
	public Expression getParsedExpression() {
		return parsedExpression;
	}
	
	/**
	 * 
	 * @return the current value of rootExpressionString
	 */
	public String getRootExpressionString()
	{
		return rootExpressionString;
	}

	/**
	 * 
	 * @param newRootExpressionString
	 */
	public void setRootExpressionString( String newRootExpressionString )
	{
		rootExpressionString = newRootExpressionString;
	}

	/**
	 * 
	 * @return the current value of rootExpressionType
	 */
	public Type getRootExpressionType()
	{
		return rootExpressionType;
	}

	/**
	 * 
	 * @param newRootExpressionType
	 */
	public void setRootExpressionType( Type newRootExpressionType )
	{
		rootExpressionType = newRootExpressionType;
	}

	/**
	 * Needed for "=" operands when no root string is set, since the visitor then renders this
	 * expression as the setter target.
	 */
	public void setRootExpression( Expression newRootExpression )
	{
		rootExpression = newRootExpression;
	}
    /**
     * @return Returns the inActionTemplate.
     */
    public boolean isInActionTemplate()
    {
        return inActionTemplate;
    }

    /**
     * Sets a flag that determines whether or not we are generating code for an action template.
     */
    public void setInActionTemplate(boolean inActionTemplate)
    {
        this.inActionTemplate = inActionTemplate;
    }

	/**
	 * @param smapGenerator The smapGenerator to set.
	 */
	public void setSmapGenerator(SMAPGenerator smapGenerator)
	{
		this.smapGenerator = smapGenerator;
	}
	
	/**
	 * Traces the flag that controls whether or not fully-qualified library references are generated.
	 * @param shouldFullyQualifyLibraryReferences
	 */
	public void setShouldFullyQualifyLibraryReferences(boolean shouldFullyQualifyLibraryReferences)
	{
		// Only traces entry and exit; the flag is not stored and has no effect on generation.
		Logger.logTraceMsg("Entering com.ibm.wbiservers.brules.core.codegen.ExpressionGenerator.setShouldFullyQualifyLibraryReferences("+shouldFullyQualifyLibraryReferences+")");
		Logger.logTraceMsg("Exiting com.ibm.wbiservers.brules.core.codegen.ExpressionGenerator.setShouldFullyQualifyLibraryReferences("+shouldFullyQualifyLibraryReferences+")");
	}
	
	
	
	boolean isInfixExpression() {
		return isInfixExpression;
	}

	void setInfixExpression(boolean isInfixExpression) {
		this.isInfixExpression = isInfixExpression;
	}

	/**
	 * Stored only; no generation step in the generator reads it.
	 */
	void setGeneratingRunTemplateMethods(boolean isGeneratingRunTemplateMethods) {
		this.isGeneratingRunTemplateMethods = isGeneratingRunTemplateMethods;
	}

	boolean isGeneratingRunTemplateMethods() {
		return isGeneratingRunTemplateMethods;
	}

	void setGeneratingTemplates(boolean generatingTemplates) {
		this.generatingTemplates = generatingTemplates;
	}

	public boolean isGeneratingTemplates() {
		return generatingTemplates;
	}
}
