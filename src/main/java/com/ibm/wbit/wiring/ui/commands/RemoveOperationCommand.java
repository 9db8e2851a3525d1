/*
 * Removes an operation from its interface and can move its details to another operation. The
 * constructor builds a compound command: an internal step that moves the operation's content and
 * clears its details, then any move commands that external property contributions supply. execute
 * runs these children, moves the external content map to the target and fixes the interface's
 * operation list; undo reverses each step. With no target, a detached placeholder operation
 * receives the content and noMove is set.
 */
package com.ibm.wbit.wiring.ui.commands;

import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wbit.wiring.ui.contributions.IPropertiesContributionEntry;
import com.ibm.wbit.wiring.ui.contributions.ISCAUIContribution;
import com.ibm.wbit.wiring.ui.contributions.ISCAUIContribution3;
import com.ibm.wbit.wiring.ui.properties.framework.PropertiesContributionEntryCache;
import com.ibm.wbit.wiring.ui.properties.framework.PropertiesContributionRegistry;
import com.ibm.wbit.wiring.ui.utils.SmartOperation;
import com.ibm.wsspi.sca.scdl.Operation;
import com.ibm.wsspi.sca.scdl.SCDLFactory;
import com.ibm.wsspi.sca.scdl.SCDLPackage;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CompoundCommand;

public class RemoveOperationCommand extends CompoundCommand {

	private static final String copyright = "Licensed Material - Property of IBM  5724-I66 (C) Copyright IBM Corporation 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + "restricted by GSA ADP Schedule Contract with IBM Corp.".intern();

	protected SmartOperation _operation;

	protected SmartOperation _targetOperation;
	
	/**
	 * Set only when no target was given; it picks the label and keeps execute from adding the
	 * placeholder to the interface.
	 */
	boolean noMove = false;

	public RemoveOperationCommand(SmartOperation operation) {
		this(operation, null);
	}
	
	private List getExternalContentContributors(){
		List contributors = new LinkedList();
		// The list always holds exactly this one registry entry, looked up by namespace and type
		// name.
		IPropertiesContributionEntry entry = PropertiesContributionRegistry.getPropertiesContributionRegistry().getEntry("http://com.ibm.wbi/xml/monitor/mes", "MonitorEventSpec");
		contributors.add(entry);
		return contributors;
	}
	
	private List createExternalMoveCommands(){
		List contributors = getExternalContentContributors();
		List moveCommands = new LinkedList();
		for (Iterator it = contributors.iterator(); it.hasNext(); ) {
			IPropertiesContributionEntry entry = (IPropertiesContributionEntry) it.next();
			ISCAUIContribution contribution = PropertiesContributionEntryCache.getContribution(this,entry);
			// Only contributions implementing ISCAUIContribution3 can supply a move command, and a
			// null command is skipped.
			if (contribution instanceof ISCAUIContribution3){
				// The target passed here is the one the constructor received, so it is null when
				// no target was given.
				Command moveCommand = ((ISCAUIContribution3) contribution).createMoveContentCommand(_operation, _targetOperation);
				if (moveCommand != null){
					moveCommands.add(moveCommand);
				}
			}
		}
		return moveCommands;
	}	

	public RemoveOperationCommand(SmartOperation operation, SmartOperation targetOperation) {
		super();
		_operation = operation;
		_targetOperation = targetOperation;
		List moveCommands = createExternalMoveCommands();	
		// Added first, so the internal move runs before the external move commands on execute and
		// is undone after them.
		super.add(new InternalRemoveOperationCommand(this));
		for (Iterator it = moveCommands.iterator(); it.hasNext(); ) {
			Command command = (Command) it.next();
			super.add(command);
		}		
		if (_targetOperation == null){
			noMove = true;			
			// The placeholder has no interface; clearing its adapters keeps it from notifying any
			// listeners.
			_targetOperation = new SmartOperation(SCDLFactory.eINSTANCE
					.createOperation(), null,null);
			_targetOperation.eAdapters().clear();
		}
	}

	public String getLabel() {	
		if (noMove){
		return Messages.getString("RemoveOperationAction.TITLE");}
		else 			return Messages.getString("RemoveOperationAndMoveDetailsAction.TITLE");

	}

	public void execute() {
		// The child commands run before the maps and list changes below, so they see the original
		// interface contents.
		super.execute();
		// move external contents
		_targetOperation.setExternalContentMap(_operation.getExternalContentMap());
		// The source gets a fresh empty map so the two operations do not share one map.
		_operation.setExternalContentMap(new HashMap());
			
		//ensure all existing and new operation made ok
		if (_operation.getInterface().getOperations().contains(_operation.getWrappedOperation()))
			_operation.getInterface().getOperations().remove(_operation.getWrappedOperation());
		// Only a real target is added to the interface, and only if it is missing, so a repeated
		// execute adds no duplicate.
		if (!noMove){
			if (!_operation.getInterface().getOperations().contains(_targetOperation.getWrappedOperation())){
				_operation.getInterface().getOperations().add(_targetOperation.getWrappedOperation());
			}
		}
	}

	public void undo() {
		super.undo();
		//move external contents back
		_operation.setExternalContentMap(_targetOperation.getExternalContentMap());
		_targetOperation.setExternalContentMap(new HashMap());
		
		//ensure operation undo ok
		if (!noMove && _operation.getInterface().getOperations().contains(_targetOperation.getWrappedOperation())){
			_operation.getInterface().getOperations().remove(_targetOperation.getWrappedOperation());
		}
		// Re-adds the original operation only if absent, so undo adds no duplicate.
		if (!_operation.getInterface().getOperations().contains(_operation.getWrappedOperation())){
			_operation.getInterface().getOperations().add(_operation.getWrappedOperation());
		}		
		}

	protected void removeDetailsFrom(Operation operation) {
		// Clears the description and the interface qualifiers, the details left behind once the
		// content has moved.
		operation.eUnset(SCDLPackage.eINSTANCE.getDescribable_Description());
		operation
				.eUnset(SCDLPackage.eINSTANCE.getOperation_InterfaceQualifiers());
	}	
	
	private static class InternalRemoveOperationCommand extends Command {
		final RemoveOperationCommand outer;
		InternalRemoveOperationCommand(RemoveOperationCommand outer) { this.outer = outer;}
		public boolean canExecute() {
			// A real target already in the interface blocks the command; otherwise it may run only
			// if the operation is orphaned.
			if (!outer.noMove && outer._operation.getInterface().getOperations().contains(outer._targetOperation.getWrappedOperation())) return false;			
			return SmartOperation.operationIsOrphaned(
						outer._operation.getInterface(), outer._operation);
		}

		public void execute() {
			outer._operation.moveContent(outer._targetOperation);
			outer.removeDetailsFrom(outer._operation);
		}

		public void undo() {
			// Undo moves the content back and clears the target's details, mirroring execute.
			outer._targetOperation.moveContent(outer._operation);			
			outer.removeDetailsFrom(outer._targetOperation);
		}
	}
}
