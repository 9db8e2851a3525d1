package com.ibm.wbit.activity.ui.links;

import com.ibm.wbit.activity.Activity;
import com.ibm.wbit.activity.BranchElement;
import com.ibm.wbit.activity.CompositeActivity;
import com.ibm.wbit.activity.ElementType;
import com.ibm.wbit.activity.Exception;
import com.ibm.wbit.activity.Expression;
import com.ibm.wbit.activity.IterationActivity;
import com.ibm.wbit.activity.Parameter;
import com.ibm.wbit.activity.Result;
import com.ibm.wbit.activity.ReturnElement;
import com.ibm.wbit.activity.TerminalElement;
import com.ibm.wbit.activity.WhileActivity;
import com.ibm.wbit.activity.codegen.ValidationUtils;
import com.ibm.wbit.activity.ui.editparts.ActivityDefinitionEditPart;
import com.ibm.wbit.activity.ui.editparts.ParameterEditPart;
import com.ibm.wbit.activity.ui.utils.ActivityModelUtils;
import com.ibm.wbit.activity.ui.utils.ActivityUIUtils;
import com.ibm.wbit.activity.ui.utils.IEditPartVisitor;
import com.ibm.wbit.activity.ui.utils.LinkUtils;
import com.ibm.wbit.activity.ui.utils.ModelHelper;
import com.ibm.wbit.br.cb.core.model.Context;
import com.ibm.wbit.br.core.model.BooleanExpression;

import java.util.HashSet;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.EditPart;

/**
 * Contains logic to check connectivity of activity elements
 */

public class ConnectivityUtils {
	/**
	 * Type of the source and target from the most recent checkConnectivity call, null when that
	 * element kind has no type.
	 */
	private ElementType sourceType = null;

	private ElementType targetType = null;

	/**
	 * Set by every checkConnectivity call, so it describes only the most recent pair that was
	 * checked.
	 */
	private boolean compatibleTypes;

	/**
	 * True only when the link is structurally allowed, the types are incompatible and a cast
	 * between them exists.
	 */
	private boolean castable;

	public boolean isCastable() {
		return castable;
	}

	public boolean isCompatibleTypes() {
		return compatibleTypes;
	}

	/**
	 * Returns a list of editparts that can be connected to the specified
	 * source.
	 * 
	 * Connectable editParts whose types are incompatible but castable are
	 * added to incompatibleTypesList.
	 * 
	 * @param source
	 * @param context
	 * @param incompatibleTypesList
	 *            a HashSet instance to build list of EditParts with
	 *            incompatible types.
	 * @return the connectable editParts with compatible types
	 */
	public static HashSet createListOfConnectableEditParts(EditPart source,
			Context context, HashSet incompatibleTypesList) {
		HashSet connectableEditParts = new HashSet();
		ActivityDefinitionEditPart top = ActivityUIUtils
				.getTopEditPart(source);

		// without a top edit part there is nothing to connect to
		if (top == null)
			return connectableEditParts;

		// A fresh instance is made for each call, because the visitor writes its check results
		// into the enclosing instance's fields.
		ActivityUIUtils.visitEditPartsDepthFirst(top, new ConnectivityUtils().new BuildConnectivityVisitor(
				source, connectableEditParts, incompatibleTypesList, context));

		return connectableEditParts;
	}

	/**
	 * Sorts each visited edit part into the connectable set (compatible types) or the incompatible
	 * set (castable only); parts that are neither are dropped.
	 */
	public class BuildConnectivityVisitor implements IEditPartVisitor {
		private EditPart source;

		private HashSet list;

		private HashSet incompatibleTypesList;

		private Context context;

		public BuildConnectivityVisitor(EditPart source, HashSet connectabableEditParts,
				HashSet incompatibleTypesList, Context context) {
			this.source = source;
			this.list = connectabableEditParts;
			this.context = context;
			this.incompatibleTypesList = incompatibleTypesList;
		}

		public boolean visit(EditPart current) {
			// Cleared before each check so a castable result from the previous part cannot carry
			// over.
			castable = false;

			if (isConnectable((EObject) source.getModel(), (EObject) current
					.getModel(), context)) {
				// compatibleTypes is read first, so a part with compatible types is never also put
				// into the incompatible set.
				if (compatibleTypes)
					list.add(current);
				else if (castable)
					incompatibleTypesList.add(current);

			}
			// Returning true keeps the depth-first walk going into children.
			return true;
		}
	}

	/**
	 * Checks whether the source and target can be connected.
	 * 
	 * @param source
	 *            an EObject representation of an editPart's model
	 * @param target
	 *            an EObject representation of an editPart's model
	 * @return
	 */
	public boolean checkConnectivity(EObject source, EObject target,
			Context context, boolean checkStructure) {

		// reset everything
		sourceType = targetType = null;
		// Cleared up front so that the early returns below leave no stale results from the
		// previous pair.
		compatibleTypes = castable = false;
		boolean allow = true;

		// parts cannot connect to themselves
		if (source == target) {
			return false;
		}

		// boolean expressions can never be written to
		if (target instanceof BooleanExpression) {
			return false;
		}

		// while activities can never be written to
		if (target instanceof WhileActivity) {
			return false;
		} else if (target instanceof Activity) {
			// iterations are the only activities that can be written to
			if (!(target instanceof IterationActivity))
				return false;
		}
		
		// Only an EObject that is also a ParameterEditPart can pass this test.
		if (checkStructure && (target instanceof ParameterEditPart)) {
			EObject parent = target.eContainer();
			if (parent instanceof CompositeActivity) {
				if (((CompositeActivity)parent).isRoot()) {
					return false;
				}
			}
		}

		if (target instanceof Expression) {
			Expression e = (Expression) target;
			if (!e.isAssignable())
				return false;
		}

		// get source type
		if (source instanceof TerminalElement) {
			sourceType = ((TerminalElement) source).getType();
		} else if (source instanceof Expression) {
			sourceType = ((Expression) source).getType();

			// an expression of type void cannot be linked from
			if ("void".equals(sourceType.getName())) {
				return false;
			}
		}

		// get target type
		if (target instanceof TerminalElement) {
			targetType = ((TerminalElement) target).getType();
		} else if (target instanceof ReturnElement) {
			targetType = ActivityModelUtils
					.getReturnElementType((ReturnElement) target);
		} else if (target instanceof Expression) {
			targetType = ((Expression) target).getType();
		} else if (target instanceof BranchElement) {
			// Branch conditions take a boolean, and collection iterations take a
			// java.util.Collection; other iterations take an int count.
			targetType = ActivityModelUtils.createJavaElementType("boolean");
		} else if (target instanceof IterationActivity) {
			if (ModelHelper.isIterationCollection((IterationActivity) target)) {
				targetType = ActivityModelUtils
						.createJavaElementType("java.util.Collection");
			} else {
				targetType = ActivityModelUtils.createJavaElementType("int");
			}
		}

		// The checks run in order and each is tried only when the ones before it refused the link.
		if (checkStructure) {
			// siblings can be connected unless the target is a Parameter
			allow = (target.eContainer() == source.eContainer() && !(target instanceof Parameter));

			if (!allow)
				/*
				 * Allow a connection from a Result/Exception of a child activity to
				 * an element other than a Parameter that is contained in the parent
				 * of the child activity, if the child activity is not a root activity.
				 */
				allow = (source instanceof Result || source instanceof Exception)
						&& source.eContainer() instanceof Activity
		        		&& source.eContainer().eContainer() == target.eContainer()
		        		&& !(source.eContainer() instanceof CompositeActivity && ((CompositeActivity)source.eContainer()).isRoot())
		        		&& !(target instanceof Parameter);
		        if (!allow)
		        	/*
			         * Allow a connection to a Parameter of an activity that is
			         * a sibling of the source, if:
			         * 
			         * - the target is not contained within a root activity
			         */
		        	allow = target instanceof Parameter
		        		&& target.eContainer() instanceof Activity
		        		&& !(target.eContainer() instanceof CompositeActivity && ((CompositeActivity)target.eContainer()).isRoot()) 
						&& target.eContainer().eContainer() == source.eContainer();
		        if (!allow)
		        	/*
			         * Allow a connection from a Result/Exception of an activity to
			         * a Parameter of a sibling activity, if:
			         * 
			         * - neither activity is a root activity
			         */
		        	allow = target instanceof Parameter &&
		        		(source instanceof Result || source instanceof Exception)
		        		&& target.eContainer() instanceof Activity
		        		&& source.eContainer() instanceof Activity
		        		&& !(source.eContainer() instanceof CompositeActivity && ((CompositeActivity)source.eContainer()).isRoot())
		        		&& !(target.eContainer() instanceof CompositeActivity && ((CompositeActivity)target.eContainer()).isRoot())
		        		&& source.eContainer().eContainer() == target.eContainer().eContainer();
			
		} else {
			allow = true;
		}

		// check to see if the types are compatible
		castable = false;
		// Types count as compatible when either side has a null type or no context is given; the
		// type check is then skipped.
		compatibleTypes = true;
		if(!ActivityModelUtils.isNullType(sourceType) && !ActivityModelUtils.isNullType(targetType)){
		if (context != null && !ValidationUtils.areTypesCompatible(sourceType, targetType, context)) {
			compatibleTypes = false;
		}
		}
		// check castability only for allowed links with incompatible types
		if (compatibleTypes == false) {
			// Castability is worked out only for links the structure allows, so castable stays
			// false for a refused link.
			if (allow) {
				// context may be null
				if (context != null) {
					if (ValidationUtils.areTypesCastable(sourceType, targetType, context)) {
						castable = true;
					}	
				}
			}
		} 
		
		// an array may always be linked to a collection iteration
		if (target instanceof IterationActivity){	
			IterationActivity iterationActivity = (IterationActivity) target;
			if (ModelHelper.isIterationCollection(iterationActivity) &&
					ActivityModelUtils.isArray(sourceType, context)){
				compatibleTypes = true;
			}
		}
		
		// Only the structural answer is returned; callers read the type results through
		// isCompatibleTypes and isCastable.
		return allow;
	}



	/**
	 * Returns whether the source can be connected to the target, that is the
	 * structure allows the link, it causes no cycle and the types are
	 * compatible or castable.
	 * 
	 * @param source
	 * @param target
	 * @param context
	 * @return
	 */
	public boolean isConnectable(EObject source, EObject target, Context context) {
		// the cycle check is only made if the structure allows the link
		boolean connectable = checkConnectivity(source, target, context, true)
				&& LinkUtils.detectImpendingCycle(source, target);

		// A structurally allowed link with neither compatible nor castable types is refused.
		if ((castable || compatibleTypes) && connectable)
			return true;

		return false;
	}

}
