/*
 * Edits an interface mediation model in one of two modes chosen before execute. In PB mode it adds
 * a ToLocation (and, for a BO transform, a FromLocation) to a parameter binding inside an existing
 * parameter mediation. In PM mode it finds or creates an operation binding for the target
 * operation and may attach a new parameter mediation built by createPM. Callers configure the
 * command through setters, and which ones matter depends on the mode and the transform type. When
 * no parameter mediation has been set, resolveParMed walks every operation binding in the
 * container's mediation and adopts the first parameter binding whose location, param and param
 * type match. undo and redo detach and reattach the one object that execute recorded in the
 * fields.
 */
package com.ibm.wbit.mediation.ui.commands;

import com.ibm.wbit.mediation.model.BoTransform;
import com.ibm.wbit.mediation.model.FromLocation;
import com.ibm.wbit.mediation.model.InterfaceMediationFactory;
import com.ibm.wbit.mediation.model.InterfaceMediationPackage;
import com.ibm.wbit.mediation.model.OperationBinding;
import com.ibm.wbit.mediation.model.ParameterBinding;
import com.ibm.wbit.mediation.model.ParameterMediation;
import com.ibm.wbit.mediation.model.TLocationType;
import com.ibm.wbit.mediation.model.TParamType;
import com.ibm.wbit.mediation.model.ToLocation;
import com.ibm.wbit.mediation.ui.editor.MediationEditor;
import com.ibm.wbit.mediation.ui.editor.model.InterfaceMediationContainer;
import com.ibm.wbit.mediation.ui.editor.model.MEFault;
import com.ibm.wbit.mediation.ui.editor.model.MEInput;
import com.ibm.wbit.mediation.ui.editor.model.MEOperation;
import com.ibm.wbit.mediation.ui.editor.model.MEOutput;
import com.ibm.wbit.mediation.ui.editor.model.MEParameter;
import com.ibm.wbit.mediation.ui.editor.model.TransformType;
import com.ibm.wbit.mediation.ui.utils.MediationUtils;
import com.ibm.wbit.visual.utils.editmodel.IEditModelCommand;

import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.gef.commands.Command;

/**
 * A GEF command that also implements IEditModelCommand, so the edit model can ask which resources
 * it reads and changes.
 */
public class CreateParameterBindingCommand extends Command implements IEditModelCommand {

	
	/**
	 * The parameter mediation being edited (PB) or created (PM). It can be preset with setParMed;
	 * otherwise resolveParMed fills it in.
	 */
	private ParameterMediation parMed;
	/**
	 * The binding that receives the new ToLocation. resolveParMed may set it as a side effect of
	 * its search.
	 */
	private ParameterBinding parBind;
	/**
	 * Set only when the non-BO branch actually appended a ToLocation. undo and redo use it when an
	 * existing binding was reused.
	 */
	private ToLocation addedToLoc;
	/**
	 * Starts true and is cleared only on the non-BO branch when an existing binding is reused. The
	 * BO branch leaves it true whether parBind was created or adopted.
	 */
	private boolean parBindCreated = true;
	
	/**
	 * When its enum value is 1, the BO FromLocation takes targetParamTypeName as its param;
	 * otherwise it takes the source parameter's name.
	 */
	private TLocationType fromLocation;
	
	private int targetParamType; // 0 = input, 1 = output, otherwise fault
	private String targetParamName;
	private String targetParamTypeName;
	
	/**
	 * execute tests only for PB, so any other mode value runs createParameterMediation. undo and
	 * redo test for PM first.
	 */
	public static short PB = 0;
	public static short PM = 1;
	
	/**
	 * Left unset, mode is 0, which equals PB as initialized.
	 */
	private short mode;
	private TParamType fromParamType;
	private TLocationType targetParamLocation;
	
	private InterfaceMediationContainer interfaceMediationContainer;
	private MEOperation sourceOperation, targetOperation;
	private Object mapName;
	private TransformType transformType;
	private TParamType tParamType;
	private String constValue;
	private MEParameter sourceParameter, targetParameter;
	private OperationBinding opBind;
	/**
	 * Captured by the field initializer when the command is constructed, so the resource methods
	 * report the editor that was active at that moment, not the one active at execute.
	 */
	private MediationEditor editor = MediationUtils.getActiveMediationGraphicalEditorPart();
	
	/**
	 * The binding adopted in PM mode when some existing binding names the target operation. It is
	 * also passed to pmExistsForTarget.
	 */
	private OperationBinding targetOpBind;
	
	/**
	 * setForward can set this, but createParameterMediation overwrites it before calling createPM.
	 * True puts the from side at SOURCE and the to side at TARGET; false swaps them.
	 */
	private boolean forward;
	private Object[] targetParamNames;
	private Object[] sourceParamNames;
	/**
	 * Qualified type names taken from the parameters. In the reverse direction with param type
	 * value 2, the from side records the target's type and the to side records the source's type.
	 */
	private Object srcFaultType, trgtFaultType;
	
	public CreateParameterBindingCommand(){
		super(IMediationEditorCommandNames.CMD_NAME_CREATE_PARAMETER_MEDIATION);
	}
	
	public void setMode(short mode){
		this.mode = mode;
	}
	
	/**
	 * Runs the work for the chosen mode. Both paths record the state in fields that undo and redo
	 * later rely on.
	 */
	public void execute() {
		if(mode == PB){
			createParameterBinding();
		} else {
			createParameterMediation();
		}
	}
	
	public void undo(){
		if(mode == PM){
			// Undo only detaches the created object. A newly created OperationBinding stays in the
			// mediation, and in PB mode parBind is removed, or only the ToLocation added to a
			// non-BO mediation's existing binding.
			opBind.getParameterMediation().remove(parMed);
		} else if(parBindCreated){
			parMed.getParameterBinding().remove(parBind);
		} else if(addedToLoc != null){
			parBind.getTo().remove(addedToLoc);
		}
	}
	
	public void redo(){
		if(mode == PM){
			// Re-finds the live operation binding whose source and target names equal opBind's.
			// The loop does not break, so the last match wins, and parMed is then attached to that
			// instance.
			for(Iterator iter = interfaceMediationContainer.getMediation().getOperationBinding().iterator(); iter.hasNext(); ){
				OperationBinding operationBinding = (OperationBinding)iter.next();
				if(operationBinding.getSource().equals(opBind.getSource()) && operationBinding.getTarget().equals(opBind.getTarget())){
					opBind = operationBinding;
				}
			}
			opBind.getParameterMediation().add(parMed);	
		} else if(parBindCreated){
			parMed.getParameterBinding().add(parBind);
		} else if(addedToLoc != null){
			parBind.getTo().add(addedToLoc);
		}
	}
	
	/**
	 * Builds a ToLocation for the target param and either merges it into a BO transform's binding,
	 * together with a new FromLocation, or appends it to the single binding of any other mediation
	 * kind.
	 */
	private void createParameterBinding(){
		
		InterfaceMediationFactory factory = InterfaceMediationPackage.eINSTANCE.getInterfaceMediationFactory();
		
		ToLocation toLoc = factory.createToLocation();
		toLoc.setLocation(targetParamLocation);
		toLoc.setParam(targetParamName);
		TParamType paramType;
		// Maps 0 to INPUT_LITERAL and 1 to OUTPUT_LITERAL. Every other value, including negatives,
		// becomes FAULT_LITERAL.
		switch(targetParamType){
			case 0 : paramType = TParamType.INPUT_LITERAL; break;
			case 1 : paramType = TParamType.OUTPUT_LITERAL; break;
			default : paramType = TParamType.FAULT_LITERAL; break;
		}
		toLoc.setParamType(paramType);
		// If parMed is still null, this searches the whole mediation for a binding with the same
		// location, param and param type and adopts the first match. That match sets parMed and parBind.
		resolveParMed(toLoc);

		if(parMed instanceof BoTransform){ // BO
			FromLocation fromLoc = factory.createFromLocation();
			fromLoc.setLocation(fromLocation);
			// On the else branch sourceParameter is dereferenced, so it must have been set through
			// setSourceParameter.
			if(fromLocation.getValue() == 1){
				fromLoc.setParam(targetParamTypeName);
			} else {
				fromLoc.setParam(sourceParameter.getName());
			}
			fromLoc.setParamType(fromParamType);
			// A second lookup, keyed on whichever location has enum value 1, checked from side
			// first. When parMed is already set, resolveParMed only scans parMed's own bindings.
			if(fromLoc.getLocation().getValue() == 1){
				resolveParMed(fromLoc);
			} else {
				if(toLoc.getLocation().getValue() == 1){
					resolveParMed(toLoc);
				}
			}
			// Reuses a binding adopted by an earlier lookup. Otherwise a fresh one is created.
			if(parBind == null){
				parBind = factory.createParameterBinding();
			}
			// setFrom replaces any earlier FromLocation on a reused binding, and the new
			// ToLocation is appended to its existing targets.
			parBind.setFrom(fromLoc);
			parBind.getTo().add(toLoc);
			parMed.getParameterBinding().add(parBind);
		} else {
			// ignore becomes true when the first binding already has a ToLocation with the same
			// param name; only the name is compared, not location or type. For example, with
			// existing target param "a" and a new toLoc param "a", nothing is added, addedToLoc
			// stays null, and undo then changes nothing.
			boolean ignore = false;
			List bindings = parMed.getParameterBinding();
			if(bindings.size() > 0){ // should only have ONE!
				parBind = (ParameterBinding)(bindings.get(0));
				parBindCreated = false;
				for(Iterator iter = parBind.getTo().iterator(); iter.hasNext(); ){
					ToLocation to = (ToLocation)iter.next();
					if(to.getParam().equals(toLoc.getParam())){
						ignore = true;
					}
				}
			} else {
				// The new binding is added to parMed before the ToLocation is appended.
				// parBindCreated stays true, so undo removes the binding together with its
				// ToLocation.
				parBind = factory.createParameterBinding();
				parMed.getParameterBinding().add(parBind);
			}
			if(!ignore){
				parBind.getTo().add(toLoc);
				addedToLoc = toLoc;
			}
		}
	}
	
	/**
	 * Returns the first binding in parMed whose FromLocation has the same location and param type
	 * literals (compared by identity) and an equal param string. Returns null when none matches.
	 */
	private ParameterBinding getParBindForFrom(FromLocation fromLoc){
		
		// if parMed is null, lets find it based on the fromLoc
		if(parMed == null){
			resolveParMed(fromLoc);
		}
		
		for(Iterator iter = parMed.getParameterBinding().iterator(); iter.hasNext(); ){
			ParameterBinding parBinding = (ParameterBinding)iter.next();
			FromLocation fLoc = parBinding.getFrom();
			if(fLoc.getLocation() == fromLoc.getLocation() &&
					fLoc.getParam().equals(fromLoc.getParam()) &&
					fLoc.getParamType() == fromLoc.getParamType()){
				return parBinding;
			}
		}
		return null;
	}
	
	/**
	 * Same search as getParBindForFrom, but it checks every ToLocation of every binding and
	 * returns the binding that owns the first match.
	 */
	private ParameterBinding getParBindForTo(ToLocation toLoc){
		
		// if parMed is null, lets find it based on the toLoc
		if(parMed == null){
			resolveParMed(toLoc);
		}
		
		for(Iterator iter = parMed.getParameterBinding().iterator(); iter.hasNext(); ){
			ParameterBinding parBinding = (ParameterBinding)iter.next();
			for(Iterator iter2 = parBinding.getTo().iterator(); iter2.hasNext(); ){
				ToLocation tLoc = (ToLocation)iter2.next();
				if(tLoc.getLocation() == toLoc.getLocation() &&
						tLoc.getParam().equals(toLoc.getParam()) &&
						tLoc.getParamType() == toLoc.getParamType()){
					return parBinding;
				}
			}
		}
		return null;
	}
	
	/**
	 * With parMed set, this only scans parMed. Otherwise it searches operation bindings, then
	 * parameter mediations, then parameter bindings, comparing enum values instead of literals. If
	 * nothing matches, parMed and parBind keep their previous values.
	 */
	private void resolveParMed(FromLocation fromLoc){
		if(parMed != null){
			getParBindForFrom(fromLoc);
		} else { // resolve parMed
			if(interfaceMediationContainer == null){
				MediationEditor ed = MediationEditor.getMediationEditor(parMed);
				if(ed != null){
					interfaceMediationContainer = ed.getMediationContainer();
				}
			}
			
			// The labeled break leaves all three loops at the first match, so earlier operation
			// bindings take precedence.
			parMedFinder:
			for(Iterator iter = interfaceMediationContainer.getMediation().getOperationBinding().iterator(); iter.hasNext(); ){
				OperationBinding operationBinding = (OperationBinding)iter.next();
				for(Iterator iter2 = operationBinding.getParameterMediation().iterator(); iter2.hasNext(); ){
					ParameterMediation pm = (ParameterMediation)iter2.next();
					for(Iterator iter3 = pm.getParameterBinding().iterator(); iter3.hasNext(); ){
						ParameterBinding pb = (ParameterBinding)iter3.next();
						FromLocation fLoc = pb.getFrom();
						if(fLoc.getLocation().getValue() == fromLoc.getLocation().getValue() &&
								fLoc.getParam().equals(fromLoc.getParam()) &&
								fLoc.getParamType().getValue() == fromLoc.getParamType().getValue()){
							parMed = pm;
							parBind = pb;
							break parMedFinder;
						}
					}
				}
			}
		}
	}
	
	/**
	 * The ToLocation counterpart of the method above. It adds a fourth loop over each binding's
	 * target list.
	 */
	private void resolveParMed(ToLocation toLoc){
		if(parMed != null){
			getParBindForTo(toLoc);
		} else { // resolve parMed
			if(interfaceMediationContainer == null){
				MediationEditor ed = MediationEditor.getMediationEditor(parMed);
				if(ed != null){
					interfaceMediationContainer = ed.getMediationContainer();
				}
			}
			// As in the from variant, the labeled break stops every level at the first match.
			parMedFinder:
			for(Iterator iter = interfaceMediationContainer.getMediation().getOperationBinding().iterator(); iter.hasNext(); ){
				OperationBinding operationBinding = (OperationBinding)iter.next();
				for(Iterator iter2 = operationBinding.getParameterMediation().iterator(); iter2.hasNext(); ){
					ParameterMediation pm = (ParameterMediation)iter2.next();
					for(Iterator iter3 = pm.getParameterBinding().iterator(); iter3.hasNext(); ){
						ParameterBinding pb = (ParameterBinding)iter3.next();
						for(Iterator iter4 = pb.getTo().iterator(); iter4.hasNext(); ){
							ToLocation tLoc = (ToLocation)iter4.next();
							// As in the from variant, a target matches on location, param and
							// param type.
							if(tLoc.getLocation().getValue() == toLoc.getLocation().getValue() &&
									tLoc.getParam().equals(toLoc.getParam()) &&
									tLoc.getParamType().getValue() == toLoc.getParamType().getValue()){
								parMed = pm;
								parBind = pb;
								break parMedFinder;
							}
						}
					}
				}
			}
		}
	}
	
	/**
	 * Presetting the mediation makes the resolveParMed calls in PB mode scan only this mediation
	 * instead of the whole model.
	 */
	public void setParMed(ParameterMediation pm){
		this.parMed = pm;
	}
	
	public void setFromLocation(TLocationType type){
		this.fromLocation = type;
	}
	
	public void setTargetParamType(int paramType){
		this.targetParamType = paramType;
	}
	
	public void setTargetParamName(String name){
		this.targetParamName = name;
	}
	
	/**
	 * Used as the BO FromLocation param when fromLocation has enum value 1.
	 */
	public void setTargetParamTypeName(String paramTypeName){
		this.targetParamTypeName = paramTypeName;
	}
	
	private void createParameterMediation(){
		
		// There is no setter for either operation, so both come only from the chosen parameters
		// here.
		if(sourceParameter != null){
			sourceOperation = sourceParameter.getOperation();
		}
		if(targetParameter != null){
			targetOperation = targetParameter.getOperation();
		}
		
		// apart from transform type 1, both operations must be known and differ
		if (transformType != null && transformType.getValue() != 1) {
			// For example, transform 0 with both parameters on one operation returns here, and
			// execute then leaves the model unchanged.
			if (sourceOperation == null || targetOperation == null) {
				return;
			}

			if(sourceOperation == targetOperation){
				return;
			}
		}
		
		// Falls back to the container of the currently active mediation editor.
		if(interfaceMediationContainer == null){
		    MediationEditor ed = MediationUtils.getActiveMediationGraphicalEditorPart();
		    if (ed != null) {
			    interfaceMediationContainer = ed.getMediationContainer();
		    }
		}
		// Stops when the container already reports a parameter mediation for this target parameter
		// in targetOpBind.
		if (interfaceMediationContainer.pmExistsForTarget(targetParameter, targetOpBind)) return;
		
		// the following code performs various validation checks,
		// but also does a fair bit of initialization
		
		boolean newBinding = false;
		
		// reject parameter kinds that cannot be mapped from the given interface
		if(sourceOperation != null){
			// An operation on the source interface cannot take outputs or faults on either side.
			// These checks run only when sourceOperation is known.
			if(sourceOperation.getIeInterface() == interfaceMediationContainer.getSourceInterface()){
				if(sourceParameter != null){
					if(sourceParameter instanceof MEOutput || sourceParameter instanceof MEFault){
						return;
					}
				}
				
				if(targetParameter != null){
					if(targetParameter instanceof MEOutput || targetParameter instanceof MEFault){
						return;
					}
				}
			}
			
			// An operation on the target interface rejects inputs on either side, and it also
			// rejects mapping an output to a fault or a fault to an output.
			if(sourceOperation.getIeInterface() == interfaceMediationContainer.getTargetInterface()){
				if(sourceParameter != null){
					if(sourceParameter instanceof MEInput){
						return;
					}
				}
				
				if(targetParameter != null){
					if(targetParameter instanceof MEInput){
						return;
					}
				}
				
				if(sourceParameter instanceof MEOutput && targetParameter instanceof MEFault){
					return;
				}
				
				if(sourceParameter instanceof MEFault && targetParameter instanceof MEOutput){
					return;
				}
			}
				
		}
		
		List opBinds = interfaceMediationContainer.getMediation().getOperationBinding();
		
		if(opBinds == null || opBinds.size() == 0){
			newBinding = true;
		} else {
			boolean noTargetMatch = true;
			
			// A binding counts as a match when either its target or its source equals the target
			// operation's name. A matching binding with no source gets the source operation's name
			// written in place; undo does not touch that name.
			for(Iterator iter = opBinds.iterator(); iter.hasNext();){
				OperationBinding binding = (OperationBinding)iter.next();
				
				if((targetOperation != null && binding != null)){
				
					if(binding.getTarget().equals(targetOperation.getName()) || binding.getSource().equals(targetOperation.getName())){
						
						noTargetMatch = false;
						
						if(sourceOperation != null){
							if(binding.getSource() == null){
								binding.setSource(sourceOperation.getName());
							} 
						}
					}
				} 
			}
			
			// With a match, opBind becomes the binding equal to targetOpBind. If none is equal,
			// opBind keeps its previous value.
			if(noTargetMatch){
				newBinding = true;
			} else {
				for(Iterator iter = opBinds.iterator(); iter.hasNext(); ){
					OperationBinding binding = (OperationBinding)iter.next();
					if(binding.equals(targetOpBind)){
						opBind = binding;
					}
				}
			}
		}
			
		// The new operation binding is added to the mediation and is not removed by undo.
		if(newBinding){
			
			InterfaceMediationFactory factory = InterfaceMediationPackage.eINSTANCE.getInterfaceMediationFactory();
			opBind = factory.createOperationBinding();
			if(sourceOperation != null){
				opBind.setSource(sourceOperation.getName());
			}
			if(targetOperation != null){
				opBind.setTarget(targetOperation.getName());
			}
			interfaceMediationContainer.getMediation().getOperationBinding().add(opBind);
		}
		
		// determine the direction of the mapping
		if((sourceOperation != null) && (sourceOperation.getIeInterface() == interfaceMediationContainer.getSourceInterface()) || 
			(targetOperation != null) && (targetOperation.getIeInterface() == interfaceMediationContainer.getTargetInterface())){
			forward = true;
		} else {
			forward = false;
		}
		
		// When opBind links both operations in either order, transform 0 builds a BO transform and
		// transform 2 a pass-through; any other value leaves parMed as it was. Transform 1 needs
		// only the target operation on one end of opBind.
		if (targetOperation != null && sourceOperation != null
				&& ((opBind.getSource().equals(sourceOperation.getName()) && opBind.getTarget().equals(targetOperation.getName()))
				|| (opBind.getSource().equals(targetOperation.getName()) && opBind.getTarget().equals(sourceOperation.getName())))){
			if(transformType.getValue() == 0){
				parMed = createPM(0);
			} else if(transformType.getValue() == 2){
				parMed = createPM(2);
			}
			
		} else if(targetOperation != null &&
				(opBind.getTarget().equals(targetOperation.getName()) || opBind.getSource().equals(targetOperation.getName())) && transformType.getValue() == 1){
			parMed = createPM(1);
			
		} 
		
		// The contains check avoids a duplicate entry, for example when no branch created a
		// mediation and parMed is already in opBind.
		if(!opBind.getParameterMediation().contains(parMed)){
			opBind.getParameterMediation().add(parMed);
		}
	}
	
	// creates a parameter mediation of the given kind:
	// 0 = BO transform, 1 = set value, 2 = pass through, 3 = Java snippet
	public ParameterMediation createPM(int type){
		InterfaceMediationFactory factory = InterfaceMediationPackage.eINSTANCE.getInterfaceMediationFactory();
		ParameterBinding pb; FromLocation from; ToLocation to;
		switch(type){
			// The BO transform routes through an intermediate stage. Each source name gets a
			// binding into an intermediate input with an empty param, and each target name gets a
			// binding out of an intermediate output. For example, two source names and one target
			// name give three bindings.
			case 0: parMed = factory.createBoTransform(); 
												((BoTransform)parMed).setMapname(mapName); 
												for(int i = 0; i < sourceParamNames.length; i++){
													 pb = factory.createParameterBinding();
													 from = factory.createFromLocation();
													 if(forward){
														 from.setLocation(TLocationType.SOURCE_LITERAL);
													 } else {
														 from.setLocation(TLocationType.TARGET_LITERAL);
														 if(tParamType.getValue() == 2){
															 parMed.setSrcFaultType(trgtFaultType);
														 }
													 }
													 from.setParamType(tParamType);
													 from.setParam((String)sourceParamNames[i]);
													 pb.setFrom(from);
													 to = factory.createToLocation();
													 to.setLocation(TLocationType.INTERMEDIATE_LITERAL);
													 to.setParamType(TParamType.INPUT_LITERAL);
													 to.setParam("");
													 pb.getTo().add(to);
													 parMed.getParameterBinding().add(pb);
												 }
												 for(int i = 0; i < targetParamNames.length; i++){

													 pb = factory.createParameterBinding();
													 from = factory.createFromLocation();
													 from.setLocation(TLocationType.INTERMEDIATE_LITERAL);
													 from.setParamType(TParamType.OUTPUT_LITERAL);
													 from.setParam("");
													 pb.setFrom(from);
													 to = factory.createToLocation();
													 if(forward){
														 to.setLocation(TLocationType.TARGET_LITERAL);
													 } else {
														 to.setLocation(TLocationType.SOURCE_LITERAL);
														 if(tParamType.getValue() == 2){
															 parMed.setTgtFaultType(srcFaultType);
														 }
												 }
												 to.setParamType(tParamType);
												 to.setParam((String)targetParamNames[i]);
												 pb.getTo().add(to);
													 parMed.getParameterBinding().add(pb);
												 }
												 return parMed;
			
			case 1: parMed = factory.createSetValue(); 
												 pb = factory.createParameterBinding();
												 // A constant value replaces the source reference.
												 // Its FromLocation is intermediate and gets no param
												 // type or param.
												 if(constValue != null){
													 from = factory.createFromLocation();
													 from.setLocation(TLocationType.INTERMEDIATE_LITERAL);
													 from.setValue(constValue);
													 pb.setFrom(from);
												 } else {
													 from = factory.createFromLocation();
													 if(forward){
														 from.setLocation(TLocationType.SOURCE_LITERAL);
													 } else {
														 from.setLocation(TLocationType.TARGET_LITERAL);
														 if(tParamType.getValue() == 2){
															 parMed.setSrcFaultType(trgtFaultType);
														 }
													 }
													 from.setParamType(tParamType);
													 from.setParam((String)sourceParamNames[0]);
													 pb.setFrom(from);
												 }
												 // A single binding fans out to one ToLocation per
												 // target name. Pass-through and snippet below build
												 // the same shape.
												 for(int i = 0; i < targetParamNames.length; i++){
													 to = factory.createToLocation();
													 if(forward){
														 to.setLocation(TLocationType.TARGET_LITERAL);
													 } else {
														 to.setLocation(TLocationType.SOURCE_LITERAL);
														 if(tParamType.getValue() == 2){
															 parMed.setTgtFaultType(srcFaultType);
														 }
													 }
													 to.setParamType(tParamType);
													 to.setParam((String)targetParamNames[i]);
													 pb.getTo().add(to);
												 }
												 parMed.getParameterBinding().add(pb);
												 return parMed;
							
			// Same binding layout as the non-constant set-value case, with one from and a
			// ToLocation for each target name.
			case 2: parMed = factory.createPassThru();
												 pb = factory.createParameterBinding();
												 from = factory.createFromLocation();
												 if(forward){
													 from.setLocation(TLocationType.SOURCE_LITERAL);
												 } else {
													 from.setLocation(TLocationType.TARGET_LITERAL);
													 if(tParamType.getValue() == 2){
														 parMed.setSrcFaultType(trgtFaultType);
													 }
												 }
												 from.setParamType(tParamType);
												 from.setParam((String)sourceParamNames[0]);
												 pb.setFrom(from);
												 for(int i = 0; i < targetParamNames.length; i++){
													 to = factory.createToLocation();
													 if(forward){
														 to.setLocation(TLocationType.TARGET_LITERAL);
													 } else {
														 to.setLocation(TLocationType.SOURCE_LITERAL);
														 if(tParamType.getValue() == 2){
															 parMed.setTgtFaultType(srcFaultType);
														 }
													 }
													 to.setParamType(tParamType);
													 to.setParam((String)targetParamNames[i]);
													 pb.getTo().add(to);
												 }
												 parMed.getParameterBinding().add(pb);
												 return parMed;
										 
				case 3: parMed = factory.createJavaSnippet(); 
													 pb = factory.createParameterBinding();
													 from = factory.createFromLocation();
													 if(forward){
														 from.setLocation(TLocationType.SOURCE_LITERAL);
													 } else {
														 from.setLocation(TLocationType.TARGET_LITERAL);
														 if(tParamType.getValue() == 2){
															 parMed.setSrcFaultType(trgtFaultType);
														 }
													 }
													 from.setParamType(tParamType);
													 from.setParam((String)sourceParamNames[0]);
													 pb.setFrom(from);
													 for(int i = 0; i < targetParamNames.length; i++){
														 to = factory.createToLocation();
														 if(forward){
															 to.setLocation(TLocationType.TARGET_LITERAL);
														 } else {
															 to.setLocation(TLocationType.SOURCE_LITERAL);
															 if(tParamType.getValue() == 2){
																 parMed.setTgtFaultType(srcFaultType);
															 }
														 }
														 to.setParamType(tParamType);
														 to.setParam((String)targetParamNames[i]);
														 pb.getTo().add(to);
														}
														parMed.getParameterBinding().add(pb);
														return parMed;
			// Any other type leaves parMed unchanged and returns null.
			default: return null;
		}
	}
	
	/**
	 * Uses the same mapping as targetParamType: 0 for input, 1 for output, anything else for
	 * fault.
	 */
	public void setTParamType(int paramType){
		if(paramType == 0){
			tParamType = TParamType.INPUT_LITERAL;
		} else if(paramType == 1){
			tParamType = TParamType.OUTPUT_LITERAL;
		} else {
			tParamType = TParamType.FAULT_LITERAL;
		}
	}
	
	public void setConstValue(String val){
		constValue = val;
	}
	
	/**
	 * Dereferences the parameter and its type, so neither may be null. The one-element name array
	 * replaces any array set earlier, and a later setSourceParamNames call replaces it in turn.
	 */
	public void setSourceParameter(MEParameter source){
		sourceParamNames = new Object[1];
		sourceParamNames[0] = source.getName();
		srcFaultType = source.getType().getQname();
		sourceParameter = source;
	}
	
	/**
	 * Same as setSourceParameter, for the target side. It also sets the qualified type name later
	 * used as the source fault type in reverse mappings.
	 */
	public void setTargetParameter(MEParameter target){
		targetParamNames = new Object[1];
		targetParamNames[0] = target.getName();
		trgtFaultType = target.getType().getQname();
		targetParameter = target;
	}
	
	public Object getMapName(){
		return mapName; 
	}
	
	/**
	 * Stored on the BoTransform that createPM case 0 builds.
	 */
	public void setMapName(Object mapName){
		this.mapName = mapName;
	}
	
	public TransformType getTransformType(){
		return transformType;
	}
	
	public void setTransformType(TransformType tT){
		transformType = tT;
	}
	
	public Object getSourceParameter(){
		return sourceParameter; 
	}
	
	/**
	 * In PM mode this becomes opBind only when some existing binding equals it.
	 */
	public void setTargetOpBind(OperationBinding opBind){
		targetOpBind = opBind;
	}
	
	public short getMode(){
		return mode; 
	}
	
	/**
	 * The location given to the ToLocation built in PB mode.
	 */
	public void setTargetParamLocation(TLocationType type){
		targetParamLocation = type;
	}
	
	public int getTargetParamType(){
		return targetParamType;
	}
	
	public String getTargetParamTypeName(){
		return targetParamTypeName;
	}
	
	/**
	 * The param type set on the BO FromLocation in PB mode.
	 */
	public void setFromParamType(TParamType type){
		fromParamType = type;
	}
	
	@Override
	public Resource[] getResources() {
		return new Resource[]{editor.getResource()};
	}
	
	@Override
	public Resource[] getModifiedResources() {
		return new Resource[]{editor.getResource()};
	}
	
	/**
	 * In PM mode execute recomputes this before createPM runs. The set value matters only when
	 * createPM is called directly.
	 */
	public void setForward(boolean forward){
		this.forward = forward;
	}
	
	/**
	 * Replaces the array that setSourceParameter built. createPM case 0 makes one binding per
	 * entry.
	 */
	public void setSourceParamNames(Object[] paramNames){
		this.sourceParamNames = paramNames;
	}
	
	public void setTargetParamNames(Object[] paramNames){
		this.targetParamNames = paramNames;
	}
	
	/**
	 * Used as the target fault type when a reverse mapping has param type value 2.
	 */
	public void setSrcFaultType(Object faultType){
		srcFaultType = faultType;
	}
	
	public void setTrgtFaultType(Object faultType){
		trgtFaultType = faultType;
	}

}
