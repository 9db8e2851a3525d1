package com.ibm.wbit.wiring.ui.properties.framework.commands;

import com.ibm.wbit.wiring.ui.SCDLLogger;
import com.ibm.wbit.wiring.ui.contributions.IEditorHandler;
import com.ibm.wbit.wiring.ui.properties.framework.EcoreUtils;
import com.ibm.wbit.wiring.ui.utils.SmartOperation;
import com.ibm.wsspi.sca.scdl.DocumentRoot;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.gef.commands.Command;

/**
 * The superclass of all commands originating from this editor.
 *
 * 
 */
public abstract class EditorCommand extends Command {
    private static final String copyright = "Licensed Material - Property of Sample Vendor  5724-I66 (C) Copyright Sample Vendor Inc. 2005, 2007 - All Rights Reserved. " //$NON-NLS-1$
    + "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
    + "restricted by GSA ADP Schedule Contract with Sample Vendor Inc."; //$NON-NLS-1$

	/**
	 * Editor handler associated with this command.
	 */
	protected IEditorHandler _editorHandler;
	/**
	 * Tab information.
	 */
	protected IEditorHandler.TabInfo _tabInfo;
	/**
	 * The primary target of this command (the object impacted by the command).
	 */
	protected EObject _targetObject;
	/**
	 * The top-most impacted part.
	 */
	protected EObject _rootPart;
	/**
	 * Traverses the nodes of the SCDL model.
	 */
	protected Navigation[] _navigations;

	/**
	 * Creates an instance of EditorCommand.
	 */
	protected	EditorCommand(IEditorHandler anIEditorHandler, EObject aTargetObject) {
		super();
		_editorHandler = anIEditorHandler;
		_targetObject = aTargetObject;
		initializeNavigations();
	}
	
	/**
	 * Creates an instance of EditorCommand.
	 */
	protected	EditorCommand(String aLabel, IEditorHandler anIEditorHandler, EObject aTargetObject) {
		super(aLabel);
		_editorHandler = anIEditorHandler;
		_targetObject = aTargetObject;
		initializeNavigations();
	}
	
	/**
	 @see org.eclipse.gef.commands.Command#execute()
	 */
	public void execute() {
		// Tab state is taken only on first execution, so redo and undo restore the tabs as they
		// were when the change was made.
		if( _tabInfo == null ) {
			if( _editorHandler != null ) {
				_tabInfo = _editorHandler.getCurrentTabInfo(_targetObject);
			}
		}

		internalExecute();
	}

	/**
	 	Internal call to execute the command.
	 */
	protected abstract void internalExecute();
	
	/**
	 * Redoes the command.
	 */
	public void redo() {
		try {
			// The model may have been reloaded since undo, so the target is found again by path
			// from the root before redo.
			this.resetTargetObject();

			if( this._tabInfo != null && _editorHandler != null) {
				_editorHandler.resetTabs(_tabInfo);
			}
			
			// Command.redo() defaults to execute(), which keeps the tab info already stored and
			// runs internalExecute again.
			super.redo();
		} catch(Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Undoes the command.
	 */
	public void undo() {
		try {
			if( this._tabInfo != null  && _editorHandler != null) {
				_editorHandler.resetTabs(_tabInfo);
			}
			
			// Unlike redo, undo does not look up the target again; subclasses work on the objects
			// they stored.
			this.internalUndo();
			
		}catch(Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Returns the target object
	 */
	protected EObject getTargetObject() {
		return _targetObject;
	}

	/**
	 * Internal call to undo the command.
	 */
	protected abstract void internalUndo();

	/**
	 * Initializes the paths to navigate down the SCDL model to reach the primary target.
	 */
	protected void initializeNavigations() {
		ArrayList tempNavs = new ArrayList();
		EObject nextNav;
		_rootPart = _targetObject;
		// Assumes the target lies under a DocumentRoot; a target with no such ancestor hits a null
		// container and throws.
		while( !(_rootPart.eContainer() instanceof DocumentRoot) ) {
			nextNav = _rootPart.eContainer();
			tempNavs.add(getNavigation(nextNav, _rootPart));
			_rootPart = nextNav;
		}
		_navigations = new Navigation[tempNavs.size()];
		for(int x=0; x<_navigations.length; x++) {
			// Steps are gathered from the target upward and stored in reverse, so they run root
			// first. For example, a Reference in a Component gives [Component to ReferenceSet,
			// ReferenceSet to Reference].
			_navigations[x] = (Navigation)tempNavs.get(_navigations.length - 1 - x);
		}
	}
	
	/**
	 * Creates a Navigation that goes from the originator to the destination.
	 */
	protected Navigation getNavigation(EObject originator, EObject destination) {
		Navigation nav = null;
		EReference containment = EcoreUtils.getAppropriateStructuralFeature(originator.eClass(), destination.eClass());
		if( containment == null ) {
			SCDLLogger.logInfo(this, "getNavigation", "I don't expect that this can occur");//$NON-NLS-2$
		} else {
			Object destinyValue = originator.eGet(containment);
			// A single-valued feature is followed directly; a list is followed by index.
			if( destinyValue == destination ) {
				nav = new Navigation(containment);
			} else if( destinyValue instanceof List ) {
				int position = ((List) destinyValue).indexOf(destination);
				// A SmartOperation is not held in the model list, so the same instance is returned
				// rather than being looked up by index.
				if (position == -1) { // not found in the list; a SmartOperation is navigated to directly
					if (destination instanceof SmartOperation) {
						nav = new SmartOperationNavigation(containment, (SmartOperation)destination);
					} else {
						// A null navigation here makes resetTargetObject throw when it reaches
						// this step.
						SCDLLogger.logInfo(this, "getNavigation", "Wrong reference!");
					}
				} else {
					nav = new ListNavigation(containment, position);
			    }
			} else {
				SCDLLogger.logInfo(this, "getNavigation", "Wrong reference!");
			}
		}
		return nav;
	}
	
	/**
	 * Called to reacquire the target object after the model has been reloaded.
	 */
	protected void resetTargetObject() {
		Object dest;
		EObject start = _rootPart;
		for(int x=0; x<_navigations.length; x++) {
			dest = _navigations[x].navigate(start);
			if( dest instanceof EObject ) {
				start = (EObject)dest;
			} else {
				// The step is skipped and the walk keeps its last position, so the target may end
				// up at an ancestor.
				SCDLLogger.logInfo(this, "resetTargetObject", "Unexpected type of value.");//$NON-NLS-2$
			}
		}
		_targetObject = start;
	}
	
	/**
	 * Represents a single step in traversing the SCDL model.
	 */
	protected class Navigation {
		EReference		_feature;
		
		/**
		 * Creates an instance of Navigation with the given feature.
		 */
		public Navigation(EReference aFeature) {
			super();
			_feature = aFeature;
		}
		
		/**
		 * Traverses the step from a start location.
		 */
		public Object navigate(EObject start) {
			return start.eGet(_feature);
		}
		
	}
	
	/**
	 * The index is fixed when the command is built, so inserting or removing earlier siblings
	 * makes it point at another element or go out of range.
	 */
	protected class ListNavigation extends Navigation {
		int _position;
		
		/**
		 * Creates an instance of Navigation with the given feature.
		 */
		public ListNavigation(EReference aFeature, int aPosition) {
			super(aFeature);
			_position = aPosition;
		}
		
		/**
		 * Traverses the step from a start location.
		 */
		public Object navigate(EObject start) {
			Object value = super.navigate(start);
			if( value instanceof List ) {
				return ((List)value).get(_position);
			} else {
				return value;
			}
		}
		
	}
	
	/**
	 * Always returns the same stored operation and ignores the start object.
	 */
	protected class SmartOperationNavigation extends Navigation {
		SmartOperation _operation;
		
		/**
		 * Creates an instance of Navigation with the given feature.
		 */
		public SmartOperationNavigation(EReference aFeature, SmartOperation anOperation) {
			super(aFeature);
			_operation = anOperation;
		}
		
		/**
		 * Traverses the step from a start location.
		 */
		public Object navigate(EObject start) {
			return _operation;
		}
		
	}

}
