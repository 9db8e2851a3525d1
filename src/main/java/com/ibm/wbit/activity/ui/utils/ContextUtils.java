/*
 * Builds and refreshes the expression context for activity composites. It creates contexts, Java
 * types and VariableField entries. Revalidation first fills the manager's context through
 * prepContextFully, then gathers the composite's executable elements, parameters, exceptions and
 * result, plus a synthesized iteration variable for iteration activities, and hands them to
 * revalidateComposite. That method parses each expression, records its type and its input and
 * variable flags, syncs the composite's LocalVariable list with the variable fields found in the
 * context, links expressions to local variables, removes temporary variables through the manager,
 * and finally recomputes each expression's assignable flag; findField is the lookup shared by
 * these steps.
 */
package com.ibm.wbit.activity.ui.utils;

import com.ibm.wbit.activity.codegen.expressiongenerator.ExpressionCompiler;
import com.ibm.wbit.activity.ActivityFactory;
import com.ibm.wbit.activity.CompositeActivity;
import com.ibm.wbit.activity.Element;
import com.ibm.wbit.activity.ElementType;
import com.ibm.wbit.activity.Expression;
import com.ibm.wbit.activity.IterationActivity;
import com.ibm.wbit.activity.LocalVariable;
import com.ibm.wbit.activity.TerminalElement;
import com.ibm.wbit.activity.XSDElementType;
import com.ibm.wbit.activity.ui.editparts.CBExpressionEditPart;
import com.ibm.wbit.activity.ui.editparts.ExpressionEditPart;
import com.ibm.wbit.activity.ui.links.TestGraph;
import com.ibm.wbit.activity.ui.links.VisitableNode;
import com.ibm.wbit.br.cb.core.model.CBModelFactory;
import com.ibm.wbit.br.cb.core.model.Context;
import com.ibm.wbit.br.cb.core.model.Field;
import com.ibm.wbit.br.cb.core.model.JavaType;
import com.ibm.wbit.br.cb.core.model.Type;
import com.ibm.wbit.br.cb.core.model.XSDType;
import com.ibm.wbit.br.cb.ui.GenericExpressionCompiler;
import com.ibm.wbit.br.core.compiler.AssignmentExpression;
import com.ibm.wbit.br.core.compiler.ExpressionParser;
import com.ibm.wbit.br.core.compiler.FieldAccessExpression;
import com.ibm.wbit.br.core.compiler.GenericExpressionParser;
import com.ibm.wbit.br.core.compiler.InfixExpression;
import com.ibm.wbit.br.core.compiler.LiteralExpression;
import com.ibm.wbit.br.core.compiler.MethodInvocation;
import com.ibm.wbit.br.core.compiler.NewBusinessObjectExpression;
import com.ibm.wbit.br.core.compiler.SimpleExpression;
import com.ibm.wbit.br.core.model.ModelFactory;
import com.ibm.wbit.visual.editor.directedit.DirectEditValidator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.resources.IFile;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.xsd.XSDSimpleTypeDefinition;

/**
 * Methods for constructing the context of expressions. These convert
 * from UI types (Element) to Type and Field instances for use in the CB/BR context.
 */
public class ContextUtils {
	final private static boolean DEBUG = false;
	
	/**
	 * Filled on the first edit part met in revalidateComposite and reused by later calls, so
	 * Class.forName runs only once.
	 */
	static Class cachedDirectEditValidatorClass = null;
	
	/**
	 * Create an empty context for the given resource.
	 * @param resource
	 * @return Context
	 */
	public static Context createEmptyContext(IFile resource) {
		Context result = CBModelFactory.eINSTANCE.createContext();
		result.setResource(resource);
		result.init();
		return result;
	}
	
	/**
	 * Resolves the name through the given context, so the result is whatever that context holds
	 * for the class name, unlike the overload below, which builds a new JavaType.
	 */
	public static Type createJavaType(String className, Context context) {
		return context.getJavaType(className);
	}
	
	/**
	 * Builds a standalone JavaType that carries only the class name and is attached to no context.
	 */
	public static Type createJavaType(String className) {
		JavaType result = CBModelFactory.eINSTANCE.createJavaType();
		result.setName(className);
		return result;
	}
	
	/**
	 * The isStatic argument is stored as the field's input flag, which findField checks before any
	 * activity test. When declaring is non-null the field is also added to that type's fields.
	 */
	public static Field createField(String name, Type type, Type declaring, boolean isStatic) {
		VariableField result = new VariableField();
		result.setName(name);
		result.setType(type);
		result.setInput(isStatic);
		
		if (declaring != null)
			declaring.getFields().add(result);
		
		return result;
	}

	/**
	 * The owning activity is what findField compares when an activity is passed, and isVariable
	 * becomes the flag matched against its isLocalVariable argument; direct access is switched on
	 * for every such field.
	 */
	public static VariableField createLocalVariable(String name, Type type, Type declaring, CompositeActivity activity, boolean isVariable) {
		VariableField result = new VariableField();
		result.setActivity(activity);		
		result.setName(name);
		result.setType(type);
		result.setVariable(isVariable);
		result.setDirectAccess(true);

		if (declaring != null)
			declaring.getFields().add(result);
		
		return result;
	}
	
	/**
	 * The freshly initialized context is used only to obtain its null type and is then dropped.
	 */
	public static Type createNullType() {
		Context context = CBModelFactory.eINSTANCE.createContext();
		context.init();
		return context.nullType();
	}

	/**
	 * Elements that are not a CompositeActivity are ignored. The viewer may be null, in which case
	 * no edit parts are consulted and fresh model expressions are validated instead.
	 */
	public static void revalidateComposite(GraphicalViewer viewer, EObject element, final ContextManager manager) {
		if(!(element instanceof CompositeActivity)) {
			return;
		}
		
		// The context must be fully prepared before the elements are revalidated, because their
		// names are resolved against it.
		prepContextFully(manager, element);
		
		final CompositeActivity activity = (CompositeActivity) element;
		
		Map map = null;
		
		if(viewer != null) {
			map = viewer.getEditPartRegistry();
		}

		ArrayList elements = new ArrayList();
		
		elements.addAll(activity.getExecutableElements());
		elements.addAll(activity.getParameters());
		elements.addAll(activity.getExceptions());
		
		// The result is optional and is only added when present.
		if(activity.getResult() != null) {
			elements.add(activity.getResult());
		}
		
		revalidateComposite(elements, activity, manager, map);
	}

	/**
	 * Works like revalidateComposite but first adds a synthetic expression for the iteration
	 * variable, so its name and type take part in validation.
	 */
	public static void revalidateIterationComposite(GraphicalViewer viewer, EObject element, final ContextManager manager) {
		if(!(element instanceof IterationActivity)) {
			return;
		}
		
		prepContextFully(manager, element);
		
		final IterationActivity activity = (IterationActivity) element;
		
		Map map = null;
		
		if(viewer != null) {
			map = viewer.getEditPartRegistry();
		}

		ArrayList elements = new ArrayList();
		
		if (ModelHelper.isIterationCollection(activity)) {
			/*
			 * The iteration variable is an expression of the element type
			 * of the iterated collection.
			 */
			ElementType iterationVariableType = activity.getIterationVariableType();
			Expression iterVar = ActivityFactory.eINSTANCE.createExpression();
			iterVar.setValue(activity.getIterationVariable());
			// With no known element type the variable falls back to java.lang.Object; otherwise
			// the type is taken from the first target root returned by cloneSubtree rather than
			// the activity's own ElementType instance.
			if (ActivityModelUtils.isNullType(iterationVariableType)) {
				iterVar.setType(ActivityModelUtils.createJavaElementType("java.lang.Object")); //$NON-NLS-1$
			} else {
				iterVar.setType((ElementType) ActivityModelUtils.cloneSubtree(iterationVariableType).targetRoots.get(0));
			}
			elements.add(iterVar);
		} else {
			/*
			 * When the iterated variable is an integer, the iteration variable
			 * is always 'int'.
			 */
			Expression iterVar = ActivityFactory.eINSTANCE.createExpression();
			iterVar.setValue(activity.getIterationVariable());
			iterVar.setType(ActivityModelUtils.createJavaElementType("int")); //$NON-NLS-1$
			
		elements.add(iterVar);
		}
		
		elements.addAll(activity.getExecutableElements());
		elements.addAll(activity.getParameters());
		elements.addAll(activity.getExceptions());
		
		if(activity.getResult() != null) {
			elements.add(activity.getResult());
		}
		
		revalidateComposite(elements, activity, manager, map);
	}
	
	//fill in the whole context..
	private static void prepContextFully(final ContextManager manager, EObject element) {
		// Prepares with null first, then recomputes for the element with full calculation on; the
		// flag is reset afterward so it affects only this preparation.
		manager.prepareContextFor(null);		
		manager.setFullCalculation(true);
		manager.prepareContextFor(element,false);
		manager.setFullCalculation(false);
	}
	
	/**
	 * Elements should be Expression or TerminalElement objects, and other kinds are skipped; map
	 * is the viewer's edit part registry or null. Two passes run over the elements with
	 * local-variable syncing in between, because the assignable flag set in the second pass
	 * depends on the input flag set in the first.
	 */
	public static void revalidateComposite(List elements, CompositeActivity activity, ContextManager manager, Map map) {	
		final Context context = manager.getContext();
		
		// maps context fields to the model local variables they stand for
		final Map localVariables = new HashMap();
		// lVars holds expressions that name local-variable fields, and localVariableExprs holds
		// expressions that name input or plain fields.
		Map lVars = new HashMap();
		Map localVariableExprs = new HashMap();
		
		/*
		 * Compiler uses this in it's constuctor to configure its context from source
		 */
		GenericExpressionParser sourceCompiler = new GenericExpressionParser(context) {
			public void prepareContextFor(Context context, EObject element, EStructuralFeature feature) {
				manager.prepareContextFor(activity);
			}
		};
		
		/*
		 * Compiler uses this for validation.
		 */
		DirectEditValidator validator = new DirectEditValidator(){
	
			ExpressionCompiler validator = new ExpressionCompiler(sourceCompiler);
			
			public void validateFull(EObject eObject, EStructuralFeature eFeature) {				
				// Full validation passes level 1 to the compiler and local validation passes level
				// 0.
				validator.validate(eObject, eFeature, 1);
			}

			public void validateLocal(EObject eObject, EStructuralFeature eFeature) {
				validator.validate(eObject, eFeature, 0);
			}
		};
		
		// Default compiler. It is replaced below by an edit part's adapter when a part is
		// registered for an expression, and the replacement stays in use for the remaining
		// elements.
		GenericExpressionCompiler compiler = new GenericExpressionCompiler(sourceCompiler, validator);

		for(Iterator it = elements.iterator(); it.hasNext();) {
			Element element = (Element) it.next();
		
			if(element instanceof Expression) {
				Expression expression = (Expression) element;
				com.ibm.wbit.br.core.model.Expression exp = null;
			
				CBExpressionEditPart cbpart = null;

				if(map != null) {
					ExpressionEditPart part = (ExpressionEditPart) map.get(expression);
					
					if(part != null) {
						Class temp2 = null;
						try {
							if(cachedDirectEditValidatorClass != null) {
								temp2 = cachedDirectEditValidatorClass;
							}
							else {
								// A missing class is rethrown as NoClassDefFoundError.
								temp2 = Class.forName("com.ibm.wbit.visual.editor.directedit.DirectEditValidator");
								cachedDirectEditValidatorClass = temp2;
							}
						}
						catch(ClassNotFoundException notfound) {
							throw new NoClassDefFoundError(notfound.getMessage());
						}
						// The adapter returned for the validator class becomes the compiler. If it
						// is null, validateLocal is skipped until another edit part supplies one.
						compiler = (GenericExpressionCompiler) part.getAdapter(temp2);
						
						// the following code ensures that the expression used is the one held by the edit part
						exp = part.getExpression();
					}
					
					// The CB edit part registered for the model expression, if there is one, is
					// validated as well.
					cbpart = (CBExpressionEditPart) map.get(exp);
					if(cbpart != null){
						cbpart.validate();
					}					
				}

				// Without an edit part, a temporary model expression is built from the activity
				// expression's text.
				if(exp == null) {
					exp = ModelFactory.eINSTANCE.createExpression();
					exp.setValue(expression.getValue());
				}
				
				if(compiler != null) {
					compiler.validateLocal(exp, null);
					/*
					 * exp may have an exception.
					 */				
					com.ibm.wbit.br.core.compiler.Expression ppppp = (new ExpressionParser(context)).parseAndValidate((expression.getValue() == null ? "" : expression.getValue()));
					
					Type type = null;
					// Null when parsing fails; the type then stays null and the flags keep their
					// old values.
					if(ppppp !=null){				
						type = ActivityModelUtils.getCorrectedType(ppppp);
						
						boolean input = false;
						boolean isVariable = false;
						
						if(type != null && ppppp instanceof SimpleExpression) {
							// A bare name counts as a variable unless it is the literal null.
							// Input fields, or plain fields of that name, are looked up first, and
							// a local-variable field is sought only if none matches. Example: for
							// "x" with a non-input field x flagged as a variable, the first search
							// skips it, the second returns it, and the expression goes into lVars.
							isVariable = !expression.getValue().equals("null");
							Field field = findField(context, expression.getValue(), null, false, false);
							
							if(field != null) {
								input = true;
								
								localVariableExprs.put(expression, field);
							} else {
								field = findField(context, expression.getValue(), null, true, true);
								
								if(field != null) {
									lVars.put(expression, field);
								}
							}
						}
						
						expression.setVariable(isVariable);
						expression.setInput(input);
						expression.setField((Object) ppppp instanceof FieldAccessExpression);
					}
					
					// The type is replaced only when it differs. For a field access of a simple
					// XSD type, the new element type is made non-nillable.
					if(!ActivityModelUtils.isSameType(type, expression.getType())) {
						ElementType elemType = ActivityModelUtils.getElementType(type);
						if (expression.isField() && type instanceof XSDType && ((XSDType)type).getXSDTypeDefinition() instanceof XSDSimpleTypeDefinition
								&& elemType instanceof XSDElementType) {
							((XSDElementType)elemType).setNillable(false);
						}
						expression.setType(elemType);
					}
					
					// Any earlier local-variable link is cleared here; the linking loop below sets
					// it again for expressions in lVars.
					expression.setLocalVariable(null);
				}
			} else if(element instanceof TerminalElement) {
				TerminalElement terminal = (TerminalElement) element;
				//to resolve the types on our terminals, we find our lvar or param and assign it our type
				Field field = findField(context, LinkUtils.getMoniker(terminal), activity, false, false);
				
				if(field != null && ActivityModelUtils.isNullType(terminal.getType())) {
					terminal.setType(ActivityModelUtils.getElementType(field.getType()));
				}
			}
		}

		// Local variables whose name matches no variable field of this activity are collected here
		// and removed after the loop, because removing from the list while iterating over it would
		// break the iteration.
		List oldlv = new ArrayList();
		//update local variables
		for(Iterator it = activity.getLocalVariables().iterator(); it.hasNext();) {
			LocalVariable lvar = (LocalVariable)it.next();
			Field field = findField(context, lvar.getName(), activity, true, true);
			if(field == null) {
				//meaning that its an abandoned lvar..
				oldlv.add(lvar);
				continue;
			} else {
				// The model variable gets a new Java element type only when the field's type name
				// is non-null and differs from the current one.
				String typeName = ActivityModelUtils.getElementType(field.getType()).getName();
			
				if(typeName != null && !typeName.equals(lvar.getType().getName())) {
					lvar.setType(ActivityModelUtils.createJavaElementType(typeName));
				}
				
				localVariables.put(field, lvar);				
			}
		}
		
		//new reset lvars
		for(int i=0; i < oldlv.size(); i++) {
			LocalVariable lv = (LocalVariable)oldlv.get(i);
			activity.getLocalVariables().remove(oldlv.get(i));
			}
		
		/*
		 * Link expressions that refer to local variables to the model's local variables.
		 */
		
		Set keys = lVars.keySet();
		
		for (Iterator iter = keys.iterator(); iter.hasNext();) {
			Expression expr = (Expression) iter.next();
			VariableField field = (VariableField)lVars.get(expr);
			LocalVariable localvariable = null;
			if (field != null){
				
				// Each field ends up with a single LocalVariable: one already mapped is reused,
				// otherwise one with the same name in the field's own activity, and only then is a
				// new one created and added to that activity.
				if((localvariable = (LocalVariable) localVariables.get(field)) == null) {
					/*
					 * Re-use a matching local variable in the model so that
					 * no duplicate local variable is created.
					 */
					boolean available = false;
					for (Iterator iterator = field.getActivity().getLocalVariables().iterator(); iterator.hasNext();) {
						LocalVariable var = (LocalVariable) iterator.next();
						if(var.getName().equals(field.getName())) {
							available = true;
							localvariable = var;
							break;
						}						
					}
					
					if(!available) { //then create a new one
						localvariable = ActivityFactory.eINSTANCE.createLocalVariable();
						localvariable.setName(field.getName());
						localvariable.setType(ActivityModelUtils.getElementType(field.getType()));
						field.getActivity().getLocalVariables().add(localvariable);
					}
		
					localVariables.put(field, localvariable);
				}	
			}
			// An expression whose field is null gets a null link.
			expr.setLocalVariable(localvariable);
		}
		
		keys = localVariableExprs.keySet();
		
		for (Iterator iter = keys.iterator(); iter.hasNext();){
			Expression expr = (Expression)iter.next();
			VariableField field = (VariableField) localVariableExprs.get(expr);
			if (field != null){
				field.getReference();
			}
		}

		// removal of temporary variables
		manager.removeTempVars();
		
		// Second pass: recomputes assignability now that local variables and input flags are
		// settled.
		for(Iterator it = elements.iterator(); it.hasNext();) {
			Element element = (Element) it.next();

			if(element instanceof Expression) {
				Expression expression = (Expression) element;
				
				GenericExpressionCompiler gcompiler = new GenericExpressionCompiler(sourceCompiler, validator);
				
				if(gcompiler == null) {
					continue;
				}
				
				
				/*
				 * After we are done synching the lvars with the fields in the context, it is necessary to 
				 * Reval our expressions YET AGAIN...
				 */
				ExpressionParser parser = new ExpressionParser(context);

				String exprvalue = expression.getValue() == null ? "" : expression.getValue();
				
				// Set the assignable property of an expression.
				boolean assignable = true;
				
				// An empty expression stays assignable.
				if(exprvalue.length() > 0){
					com.ibm.wbit.br.core.compiler.Expression ppppp = parser.parseAndValidate(exprvalue);
					
					if (ppppp != null){
						
							/*
							 * Literals, infix operations, business object creations,
							 * method invocations and assignments are not assignable.
							 */
							if ((Object) ppppp instanceof LiteralExpression ||
									(Object) ppppp instanceof InfixExpression ||
									(Object) ppppp instanceof NewBusinessObjectExpression ||
									(Object) ppppp instanceof MethodInvocation ||
									(Object) ppppp instanceof AssignmentExpression) {											
								// Computed values cannot be assigned to, so these parse results
								// are never assignable.
								assignable = false;
							} else { 
								
								//then if we are an input param, we are not assignable
								if(expression.isInput()){
									// The input flag was set in the first pass from the field
									// lookup.
									assignable = false;
								}
								else{
									/*
									 * Since "null" is a reserved word, we can 
									 * just treat "null" as a literal value.
									 */
									if("null".equals(exprvalue)){										
										// The literal null is treated like the other literals.
										assignable = false;
										
										/*
										 * Expression "null" will have null type by default. So if we leave it, then it 
										 * will always be considered invalid.
										 */
										expression.setType(ActivityModelUtils.createJavaElementType("java.lang.Object"));   
									}
								}

							}
							
							/*
							 * Set the expected type of an assignment expression to void
							 */
							if ((Object) ppppp instanceof AssignmentExpression){
								// Assignments are given the void type.
								expression.setType(ActivityModelUtils.createJavaElementType( "void" ));
							}
					}
				}
				
				// The flag is set only when it changes, which avoids a redundant model update.
				if (expression.isAssignable() != assignable){
					expression.setAssignable(assignable);
				}
			}
		}
	}

	//Populates the context with any types that we know by propogating types thru
	//our link dep graph
	static void populateContextImplicitly(CompositeActivity activity, ContextManager manager) {
		// Builds the type dependency graph for the composite and visits each node not yet visited,
		// status 0, to propagate types. It stops at the first visit that returns false and leaves
		// the remaining nodes untouched.
		TestGraph graph = new TestGraph();
		LinkUtils.generateTypeDependencyGraph(graph, activity, manager.getContext());
		for(Iterator nodes = graph.nodes.iterator(); nodes.hasNext();) {
			Object node = nodes.next();
			if(!(node instanceof VisitableNode)) continue;
			VisitableNode vnode = (VisitableNode) node;
			if(vnode.getVisitedStatus() == 0) { 
				if (!LinkUtils.visitTypeGraphAndPopulateTypes(vnode, vnode.type, manager)){
					return;
					}
				}
			}		
		}
	
	/**
	 * Returns the first field in context order whose name equals value, or null; value must not be
	 * null. A plain Field matches on name alone. For a VariableField, when isVariable is false an
	 * input field is returned at once and any other field is skipped. When isVariable is true, the
	 * field must belong to activity if one is given, and its variable flag must equal
	 * isLocalVariable.
	 */
	static Field findField(Context context, String value, CompositeActivity activity, boolean isVariable, boolean isLocalVariable) {
		for(Iterator it = context.getFields().iterator(); it.hasNext();) {
			Object next = it.next();
			if(next instanceof VariableField) {
				VariableField field = (VariableField) next;
				if(!value.equals(field.getName()))
					continue;
				if(!isVariable && field.isInput())
					return field;
				if(activity != null && field.getActivity() != activity)
					continue;
				if(!isVariable || field.isVariable() != isLocalVariable)
					continue;
				return field;
			} else {
				Field field = (Field) next;
				if(!value.equals(field.getName()))
					continue;
				return field;
			}
		}
		return null;
	}

}
