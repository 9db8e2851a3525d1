package com.ibm.wbit.activity.ui.utils;

import com.ibm.wbit.activity.Activity;
import com.ibm.wbit.activity.BranchElement;
import com.ibm.wbit.activity.CompositeActivity;
import com.ibm.wbit.activity.ConditionalActivity;
import com.ibm.wbit.activity.CustomActivity;
import com.ibm.wbit.activity.DataLink;
import com.ibm.wbit.activity.Element;
import com.ibm.wbit.activity.ElementType;
import com.ibm.wbit.activity.Exception;
import com.ibm.wbit.activity.ExceptionHandler;
import com.ibm.wbit.activity.Expression;
import com.ibm.wbit.activity.IterationActivity;
import com.ibm.wbit.activity.Parameter;
import com.ibm.wbit.activity.Result;
import com.ibm.wbit.activity.ReturnElement;
import com.ibm.wbit.activity.TerminalElement;
import com.ibm.wbit.activity.WhileActivity;
import com.ibm.wbit.activity.ui.Messages;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public class ModelHelper {

	/**
	 * An index below 0 or at or past the list size appends. Unsupported parent or child kinds are
	 * ignored without error. A Result replaces any existing result.
	 */
	public static void addChild(EObject parent, EObject child, int index) {
		
		if (parent instanceof CompositeActivity) {
			final CompositeActivity composite = (CompositeActivity)parent;
			if (child instanceof Parameter) {
				if (index < 0 || index >= composite.getParameters().size()) {	
					composite.getParameters().add((Parameter)child);				
				} else {
					composite.getParameters().add(index, (Parameter)child);
				}												
				// Naming runs after insertion; isNameUnique reaches the composite through the
				// terminal's activity.
				if (((Parameter)child).getName() == null || ((Parameter)child).getName().length() == 0) {
					((Parameter)child).setName(ModelHelper.getUniqueNameFor(composite, (Parameter)child));
				}					
			} else if (child instanceof Result ) {
				composite.setResult((Result)child);
				if ( ((Result)child).getName() == null || ((Result)child).getName().length() == 0 )
					((Result)child).setName(Messages.getString("ModelHelper.resultNameDefault")); //$NON-NLS-1$
			} else if (child instanceof Exception) {
				if (index < 0 || index >= composite.getExceptions().size()) {										
					composite.getExceptions().add((Exception)child);
				} else {
					composite.getExceptions().add(index, (Exception)child);
				}
				if (((Exception)child).getName() == null || ((Exception)child).getName().length() == 0) {
					((Exception)child).setName(ModelHelper.getUniqueNameFor(composite, (Exception)child));
				}				
			} else if (child instanceof Element) {
				if (child instanceof CustomActivity) {
					// A CustomActivity is never inserted itself; a reference built from it is
					// added instead.
					child = ActivityModelUtils.createCustomActivityReference((CustomActivity)child); 
				}
				// default expression's type to null type  
				else if (child instanceof Expression) {
					Expression expression = (Expression)child;
					if (expression.getType() == null) {
						expression.setType(ActivityModelUtils.createNullElementType());
					}
				}
					
				if (index < 0 || index >= composite.getExecutableElements().size()) { 
					composite.getExecutableElements().add((Element)child);		
				}
				else {
					composite.getExecutableElements().add(index, (Element)child);
				}
			}
		} else if (parent instanceof BranchElement) {
			final BranchElement branchElement = (BranchElement)parent;
			if (child instanceof ConditionalActivity) {
				if (index < 0 || index >= branchElement.getConditionalActivities().size()) {					
					branchElement.getConditionalActivities().add((ConditionalActivity)child);
				} else {
					branchElement.getConditionalActivities().add(index, (ConditionalActivity)child);
				}
			}
		}		
	}
	
	/**
	 * Returns -1 for Result, for unknown kinds and for children not found by indexOf.
	 */
	public static int getChildIndex(EObject parent, EObject child) {
	   
	    if (parent instanceof CompositeActivity) {
            final CompositeActivity composite = (CompositeActivity)parent;
            if (child instanceof Parameter) {
                return composite.getParameters().indexOf(child);                                    
            }
            else if (child instanceof Result ) {
                return -1;
            }
            else if (child instanceof Exception) {
                return composite.getExceptions().indexOf(child);                                                    
            } else if (child instanceof Activity) {
            	Activity activity = (Activity)child;            	
                // An Activity's index is shifted by its exceptions that have data outputs.
                // Example: position 2 with two such exceptions gives 4.
                return composite.getExecutableElements().indexOf(activity) + numberOfHandlerBlocks(activity);
            }else if (child instanceof Element) {
                return composite.getExecutableElements().indexOf(child);                        
            }
        } else if (parent instanceof BranchElement) {
            final BranchElement branchElement = (BranchElement)parent;
            if (child instanceof ConditionalActivity) {
                return branchElement.getConditionalActivities().indexOf(child);
            }
        }
	    
	    return -1;
	}
	
	private static int numberOfHandlerBlocks(Activity activity) {
		int count = 0;
		for (Iterator iter = activity.getExceptions().iterator(); iter.hasNext();) {
			Exception exception = (Exception) iter.next();
			if (exception.hasDataOutputs()) {
				count ++;
			}
		}
		return count;
	}
	
	/**
	 * Returns the child's index before removal, or -1 for a Result, unknown kinds or absent
	 * children. The index is read first because it is gone once removed.
	 */
	public static int removeChild(EObject parent, EObject child) {
		int index = -1;
		
		if (parent instanceof CompositeActivity) {
			Exception result = null;
			
			final CompositeActivity composite = (CompositeActivity)parent;
			if (child instanceof Parameter) {
				index = composite.getParameters().indexOf(child);
				composite.getParameters().remove((Parameter)child);
			} else if (child instanceof Result ) {
				composite.setResult(null); //FIXME: should the type be set to a null ElementType?
			} else if (child instanceof Exception) {
				index = composite.getExceptions().indexOf(child);
				composite.getExceptions().remove((Exception)child);				
			} else if (child instanceof Element) {			
				if (composite instanceof CompositeActivity)				
					index = composite.getExecutableElements().indexOf(child);	
				composite.getExecutableElements().remove((Element)child);								
			}
		} else if (parent instanceof BranchElement) {
			final BranchElement branchElement = (BranchElement)parent;
			index = branchElement.getConditionalActivities().indexOf(child);
			branchElement.getConditionalActivities().remove(child);
		}
		
		return index;		
	}
	
	/**
	 * This determines if a child is an appropriate child for a parent based only 
	 * on parent-child relationships. Restrictions based on other factors, such 
	 * as being a handler composite, do not influence this result.
	 * 
	 * @param parent
	 * @param child
	 * @return whether the child is appropriate based on its kind and its parent's kind
	 */
	private static boolean isValidChild(EObject parent, EObject child) {
		// ConditionalActivity is accepted only under a BranchElement, whatever else it is.
		if (child instanceof ConditionalActivity) {
			if (parent instanceof BranchElement)
				return true;
			else return false;
		}
		
		if (child instanceof TerminalElement &&
				parent instanceof CompositeActivity)
			return true;

		if (child instanceof Element &&
			parent instanceof CompositeActivity)
			return true;
		
		return false;
	}
	
	/**
	 * Return whether it is valid to add the specified type of child EObject to
	 * the parent EObject, according to the following rules:
	 * <ul>
	 *   <li>child must be valid based only on its kind relative to parent's kind</li>
	 *   <li>a composite may not have another Result as a child</li>
	 *   <li>
	 *   	for parents of kind
	 *   		{@link com.ibm.wbit.activity.WhileActivity},
	 *   		{@link com.ibm.wbit.activity.ConditionalActivity},
	 *   		{@link com.ibm.wbit.activity.IterationActivity},
	 *   	terminal elements may not be children
	 *   </li>
	 *   <li>exception handler composites may not have terminal elements as children</li>
	 * </ul>
	 * @param parent
	 * @param child
	 * @return whether it is acceptable for parent to adopt child as a child
	 */
	public static boolean canAddChild(EObject parent, EObject child) {
		
		//  child must be valid on kind relative to kind of parent 
		boolean acceptable = isValidChild(parent, child);
		
		// no more than one Result 
		if (child instanceof Result 
				&& parent instanceof CompositeActivity 
				&& ((CompositeActivity)parent).getResult() != null) {
			// Checks only lower acceptability; a later rule never restores an earlier refusal.
			acceptable = false;
		}
		
		// certain parents don't accept terminals
		if (child instanceof TerminalElement) {
			if (parent instanceof WhileActivity ||
					parent instanceof ConditionalActivity ||
					parent instanceof IterationActivity){
				acceptable = false;
			}
			// terminals aren't allowed in handler composites
			if (isExceptionHandlerComposite(parent)){
				acceptable = false;
			}
		}
		
		return acceptable;
	}

	
	public static boolean isIterationCollection (IterationActivity iteration)
	{
		// Exact, case-sensitive type name match; null means not a collection.
		if (iteration.getIterationType() != null && iteration.getIterationType().equals ("java.util.Collection")) //$NON-NLS-1$
			return true;
		else 
			return false;
	}
	
	/**
	 * 
	 * Return whether it is valid to delete the specified type of child EObject
	 * from the parent EObject, according to the following rules:
	 * <ul>
	 *   <li>a ConditionalActivity may be deleted from a BranchElement unless
	 *   it is the only one remaining</li>
	 *   <li>children of a composite may be deleted, except terminal elements of a handler composite</li>
	 *   <li>non-terminal children of other activities may be deleted
	 * </ul>
	 * @param parent
	 * @param child
	 * @return whether parent &amp; child are valid for delete operation
	 */
	public static boolean canDeleteChild(EObject parent, EObject child) {
		
		// The last remaining ConditionalActivity is not accepted here and is left to the rules
		// below.
		if (child instanceof ConditionalActivity
				&& parent instanceof BranchElement
				&& ((BranchElement)parent).getConditionalActivities().size() > 1)
			return true;
		
		if (parent instanceof CompositeActivity) {
			if (isExceptionHandlerComposite(parent))
				if (child instanceof TerminalElement)
					return false;
			return true;
		}
		
		// below here, parent is not a CompositeActivity 
		if (parent instanceof Activity &&
				!(child instanceof TerminalElement))
			return true;
		
		return false;
	}
	
	/**
	 * given an eObject, returns its children if that eObject has children
	 * otherwise returns an empty list;
	 * 
	 * @param eObject
	 * @return list
	 */
	public static List getChildren(EObject eObject) {
		 
		if (eObject instanceof Activity) {
			if (eObject instanceof CompositeActivity) {
				final CompositeActivity composite = (CompositeActivity) eObject;
				// Composites get a copy of their elements; everything else gets the shared
				// immutable empty list.
				return new Vector(composite.getExecutableElements());
			}					
		}
		return Collections.EMPTY_LIST;
	}
	
	/**
	 * The first matching branch wins; other kinds give null.
	 */
	public static String getValue(EObject element) {
		String value = null;
		if (element instanceof Expression) {
			value =  ((Expression)element).getValue();
		} else if (element instanceof IterationActivity) {
			value = ((IterationActivity)element).getIterationVariable();
		} else if (element instanceof Element) {
			value =  ((Element)element).getName();
		}
		
		return value;
	}
	
	public static void setValue(EObject element, String value) {
		if (element instanceof Expression) {
			((Expression)element).setValue(value);
		} else if (element instanceof IterationActivity) {
			((IterationActivity)element).setIterationVariable(value);
		} else if (element instanceof Element) {
			((Element)element).setName(value);
		} else {
			// Kinds without a value slot are rejected.
			throw new IllegalArgumentException();
		}
	}
	
	/**
	 * retrieve the type of the given element.
	 * 
	 * If the element is Result, then retrieve type from result;
	 * If the element is Activity, then retrieve type from its result;
	 * 
	 * @param element
	 * @return type
	 */
	public static ElementType getType(EObject element) {
		
		ElementType type = null;

		// IterationActivity is tested before Activity so the iteration variable's type wins. An
		// Activity without a result gives null.
		if (element instanceof IterationActivity) {
			type = ((IterationActivity)element).getIterationVariableType();
		} else if (element instanceof Activity) {
			if (((Activity)element).getResult() == null)
			{
				return null;
			}
			type = ((Activity)element).getResult().getType();
		} else if (element instanceof TerminalElement) {
			type = ((TerminalElement)element).getType();
		} else if (element instanceof Expression) {
			Expression expression = (Expression)element;
			// A variable reference takes its type from the local variable, not from the
			// expression.
			if (expression.getLocalVariable() != null) {
				type = expression.getLocalVariable().getType();
			} else {
				type = ((Expression)element).getType();
			}
		} else if (element instanceof ReturnElement) {
			type = ActivityModelUtils.getReturnElementType((ReturnElement)element);
		}
		
		return type;
	}
	
	/**
	 * sets the type of the given element.
	 * 
	 * If the element is Result, then sets type on result;
	 * If the element is Activity, then sets type on its result;
	 * 
	 * @param element
	 * @param type
	 */
	public static void setType(EObject element, ElementType type) {
		
		if (element instanceof IterationActivity) {
			((IterationActivity)element).setIterationVariableType(type);
		} else if (element instanceof Activity) {
			((Activity)element).getResult().setType((ElementType)ActivityModelUtils.cloneSubtree(type).targetRoots.get(0));
		} 
		else if (element instanceof TerminalElement) {
			((TerminalElement)element).setType((ElementType)ActivityModelUtils.cloneSubtree(type).targetRoots.get(0));
		} else if (element instanceof Expression) {
			// if an expression that represents a reference to a variable has just been changed
			// to a different type, then set type of the variable itself
			if (((Expression)element).isVariable() &&
					((Expression)element).getLocalVariable() != null) {
				((Expression)element).getLocalVariable().setType((ElementType)ActivityModelUtils.cloneSubtree(type).targetRoots.get(0));
				
				// an expression of a variable has null type
				((Expression)element).setType(ActivityModelUtils.createNullElementType());
			} else {
				((Expression)element).setType((ElementType)ActivityModelUtils.cloneSubtree(type).targetRoots.get(0));
			}
		}		
	}
	
	/**
	 * Same as setType()--does same job, but additionally looks up outer scopes for a variable with the
	 * given value to continue the job of setting type. Note that setType() already sets the type for
	 * the scope-local variable.
	 * 
	 * @return that which actually received the type (Expression or Element)
	 */
	public static EObject setTypeWithOuterVariableResolution(EObject container, ElementType type) {
		// an untyped expression with a value is resolved to an expression with the
		// same value in one of the enclosing composites, which then receives the type
		Expression containerAsExpression = null;
		// Only an expression with the null type and a non-blank value is resolved. The walk starts
		// at the container of the expression's activity and climbs to the root. The last match in
		// each composite wins, and outer composites are visited later, so the outermost match is
		// the one typed.
		EObject containerResolvedOuterVariable = null; 
		if (container instanceof Expression && ActivityModelUtils.isNullType(getType(container))){
			containerAsExpression = (Expression)container;
			containerResolvedOuterVariable  = container;
			
			// search the enclosing composites for a variable with the same value
			if (containerAsExpression.getValue() != null && containerAsExpression.getValue().trim().length() > 0) {
				EObject activity = containerAsExpression.eContainer();
				if (activity != null) {
					EObject parent = activity.eContainer();
					while (parent != null) {
						if (parent instanceof CompositeActivity) {
							CompositeActivity compositeActivityParent = (CompositeActivity)parent;
							List children = compositeActivityParent.getExecutableElements();
							for (int i = 0; i < children.size(); i++) {
								EObject child = (EObject)children.get(i);
								if (child instanceof Expression &&
										((Expression)child).getValue() != null &&
										((Expression)child).getValue().equals(containerAsExpression.getValue()) ) {
									containerResolvedOuterVariable = (Expression)child;
								}
							}
						}
						parent = parent.eContainer();
					}
				}
			}
		}
		// Anything other than an untyped expression is typed directly.
		container = containerResolvedOuterVariable != null ? containerResolvedOuterVariable : container;
		
		setType(container, type);
		
		// return the EObject whose type was set
		return container;
	}
	
	/**
	 * @param ancestorObj may be null.
	 * @param childObj the object whose containment hierarchy is searched.
	 * @return boolean, that is true if ancestorObj contains childObj
	 * somewhere in the containment hierarchy.
	 */
	public static boolean isChildContainedBy(Object ancestorObj, Object childObj){
		// childObj must be an EObject. An object is not its own ancestor, and a null ancestor
		// always gives false.
		EObject firstAncestor = ((EObject)childObj).eContainer();
		while (firstAncestor != null) {
			if (ancestorObj == firstAncestor) {
				// found containment
				return true;
			}
			firstAncestor = firstAncestor.eContainer();
		}
		// no containment found
		return false;
	}
	
	/**
	 * EList.move takes the new position first and the old position second.
	 */
	public static void moveEListElements(EList list, int sourceIndex, int targetIndex, int numOfElements){
		if (targetIndex < sourceIndex) {
			// moving to the left -- so down the list
			for (int i = 0; i < numOfElements; i++) {
				list.move(sourceIndex - 1, targetIndex);
			}
		}else{
			// moving to the right -- so up the list
			for (int i = 0; i < numOfElements; i++) {
				list.move(sourceIndex, targetIndex + numOfElements - 1);
			}
		}
	}
	
	public static boolean isExceptionHandlerComposite(EObject eObj){
		if (eObj instanceof ExceptionHandler) {
			return true;
		}
		return false;
	}
	
	/**
	 * Examine source of DataLink and if source is Exception and target's 
	 * container is an exception handler, then the DataLink is an exception
	 * handler link.
	 * 
	 * @param eObj
	 * @return boolean
	 */
	public static boolean isExceptionHandlerLink(EObject eObj){
		if (!(eObj instanceof DataLink)) {
			return false;
		}
		if (!(((DataLink)eObj).getSource() instanceof Exception)) {
			return false;
		}
		// The target must not be null.
		if (isExceptionHandlerComposite(((DataLink)eObj).getTarget().eContainer())) {
			return true;
		}
		return false;
	}
	
	public static EObject getVirtualSource(DataLink dataLink) {
		if (dataLink.getSource() instanceof Result || 
				dataLink.getSource() instanceof Exception) {
			// Result and Exception sources are cast to TerminalElement and mapped to their owning
			// activity; a Parameter target is mapped the same way in getVirtualTarget.
			return ((TerminalElement)dataLink.getSource()).getActivity();
		}
		
		return dataLink.getSource();
	}
	
	public static EObject getVirtualTarget(DataLink dataLink) {
		if (dataLink.getTarget() instanceof Parameter) {
			return ((TerminalElement)dataLink.getTarget()).getActivity();
		}
		
		return dataLink.getTarget();
	}
	
	/**
	 * Tries baseName+"1", baseName+"2" and so on until isNameUnique accepts one. Parameters get
	 * the input base; every other terminal gets the exception base.
	 */
	public static String getUniqueNameFor(CompositeActivity composite, TerminalElement terminal) {
	
		String nameValue = "";  //$NON-NLS-1$
		String baseName = "";  //$NON-NLS-1$
		int nameIndex = 1;
		if (terminal instanceof Parameter) {
			baseName = Messages.getString("ModelHelper.inputNameDefault"); //$NON-NLS-1$			
		}
		else {
			baseName = Messages.getString("ModelHelper.exceptionNameDefault"); //$NON-NLS-1$			
		}
						
		while (true) {
			nameValue = new StringBuffer(String.valueOf(baseName)).append(nameIndex++).toString();
			if (isNameUnique(terminal, nameValue)) {
				break;
			}
		}
		return nameValue;					
	}
	
	/**
	 * The terminal's activity must be a CompositeActivity. Its parameters, result and exceptions
	 * are all checked, so the terminal's own current name also counts as taken.
	 */
	public static boolean isNameUnique(TerminalElement  terminal, String value) {
		//Make sure the value is unique		
		CompositeActivity parent = (CompositeActivity)terminal.getActivity();
		
		Iterator itrator = parent.getParameters().iterator();
		while (itrator.hasNext()) {
			Element input = (Element)itrator.next();			
			if (value.equals(input.getName()))
				return false;
		}
				
		Result result = parent.getResult();
		if (result != null) {
			if (value.equals(result.getName()))
				return false;
		}
			
		itrator = parent.getExceptions().iterator();
		while (itrator.hasNext()) {
			Element exception = (Element)itrator.next();			
			if (value.equals(exception.getName()))
				return false;
		}
		// A blank name is never unique, even when no sibling uses it.
		if(("").equals(value.trim()))
			return false;
		return true;
	}
}
