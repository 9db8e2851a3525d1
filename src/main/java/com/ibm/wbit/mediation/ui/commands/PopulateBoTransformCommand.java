/*
 * Fills in the parameter bindings of a business object transform so they agree with a chosen
 * business object map and with the input and output rows given to the command. execute first names
 * the map on the transform and registers its namespace prefix. When the map is new or has changed,
 * it calls matchParameters to pair unnamed map inputs and outputs with existing bindings and to
 * force both sides to be rewritten. setInputs then adds or updates bindings that feed intermediate
 * input variables, and setOutputs does the same for bindings leaving intermediate output
 * variables; each prunes what the rows no longer list. The binding list is copied before and after
 * these edits, and undo and redo put those copies back into the transform.
 */
package com.ibm.wbit.mediation.ui.commands;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectMap;
import com.ibm.wbiserver.map.plugin.model.ExternalBusinessObjectReference;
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
import com.ibm.wbit.mediation.ui.editor.properties.MapComboBoxSection;
import com.ibm.wbit.mediation.ui.utils.MediationUtils;
import com.ibm.wbit.visual.utils.editmodel.IEditModelCommand;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;
import org.eclipse.gef.commands.Command;

/**
 * Populates business object map for a business object transform function
 * 
 * 
 */
public class PopulateBoTransformCommand extends Command
		implements IEditModelCommand {

    public static final String copyright = "Licensed Material - Property of Example Vendor  5724-I66 (C) " + //$NON-NLS-1$
    "Copyright Example Vendor 2005, 2007 - All Rights Reserved. " + //$NON-NLS-1$
    "Note to U.S. Government Users Restricted Rights - Use, duplication or " + //$NON-NLS-1$ 
    "disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	/**
	 * The transform being edited; execute casts it to BoTransform to read and set the map name,
	 * and every binding edit goes through its parameter binding list.
	 */
	private ParameterMediation parMed;

    /**
     * Rows of MapComboBoxSection.MapInput; matchParameters may fill in their parameter names, and
     * setInputs treats each row with a non-empty parameter name as one wanted binding.
     */
    private Vector inputs;

	/**
	 * Rows of MapComboBoxSection.MapOutput; matchParameters may fill in their output names, and
	 * setOutputs skips rows whose output name is still empty.
	 */
	private Vector outputs;

	/**
	 * Supplies the namespace and name used for the map QName, and the output business object
	 * variables that matchParameters compares against.
	 */
	private BusinessObjectMap BOmap;

	/**
	 * Taken from the active mediation editor on each execute; when no editor is active, the value
	 * from an earlier run, if any, is kept.
	 */
	private InterfaceMediationContainer interfaceMediationContainer;

	private boolean forward = true;

    /**
     * Location kind of the first binding's from side, read in execute; it stays -1 when the
     * transform has no bindings, and then new input bindings get no location set.
     */
    private int fromLocationType = -1;

    /**
     * Copy of the binding list taken before the edits; its members are the same binding objects as
     * in the live list, and undo puts them back.
     */
    private List oldParBinds;

    /**
     * Copy of the binding list taken after the edits, which redo puts back.
     */
    private List newParBinds;

    /**
     * Which sides to rewrite, as in the constructor doc; matchParameters raises it to 3.
     */
    private int executionLevel;

    /**
     * Set in execute just before setInputs or setOutputs run; setOutputs creates its new bindings
     * and locations with it.
     */
    private InterfaceMediationFactory factory;
    
    /**
     * Param type copied onto new from locations by setInputs; taken from the first binding when
     * that binding is not intermediate, otherwise left as it was (null on a first run).
     */
    private TParamType paramType;   
    
    /**
     * Used only to report the resource this command edits.
     */
    private MediationEditor editor;
    

	/**
	 * Input and output mapping must be done in one command
	 * 
	 * @param parMed -
	 *            the ParameterMediation sub tree
	 * @param map -
	 *            A BOM defined in the component
	 * @param inputs -
	 *            The input mapping
	 * @param outputs -
	 *            the output mapping
	 * @param executionLevel
	 *            0= to find names autimatically
	 *            1= only change inputs
	 *            2= only change outputs
	 *            3= change both inputs and outputs
	 */
	public PopulateBoTransformCommand(ParameterMediation parMed,
            BusinessObjectMap map, Vector inputs, Vector outputs,
            int executionLevel, boolean forward, MediationEditor editor) {
		super(IMediationEditorCommandNames.CMD_NAME_SET_MAP);
		this.parMed = parMed;
		this.BOmap = map;
		this.inputs = inputs;
		this.outputs = outputs;
		this.executionLevel = executionLevel;
		this.forward = forward;
        this.editor = editor;  
	}

	public void execute() {
        
        // The container comes from whichever mediation editor is active when the command runs, not
        // from the editor passed to the constructor.
        MediationEditor fActiveEditor = MediationUtils
				.getActiveMediationGraphicalEditorPart();

        if (fActiveEditor != null) {
			this.interfaceMediationContainer = fActiveEditor
					.getMediationContainer();
		}
		// Without a container there is no document root or parameter lookup, so nothing changes
		// and no undo copy is taken.
		if (interfaceMediationContainer == null) {
			return;
		}
        
        Object mapName = ((BoTransform) this.parMed).getMapname();
        
        // The map's name serves both as QName local part and as prefix: a map named M in namespace
        // N gets the QName M:M, and M is mapped to N in the prefix map so the document can resolve
        // it.
        if (mapName == null) {
			mapName = XMLTypeUtil.createQName(this.BOmap.getTargetNamespace(),
                    this.BOmap.getName(), this.BOmap.getName());
			((BoTransform) this.parMed).setMapname(mapName);            
            if(interfaceMediationContainer.getDocumentRoot() != null) {
                interfaceMediationContainer.getDocumentRoot().getXMLNSPrefixMap().put(XMLTypeUtil.getQNamePrefix(mapName), XMLTypeUtil.getQNameNamespaceURI(mapName));
            }
            // Pairs the rows with existing bindings and sets executionLevel to 3, so both sides
            // are rewritten below.
            matchParameters();
        } else {
        	// Only a change of namespace or local part counts as a new map; choosing the same map
        	// again leaves the name, the prefixes and executionLevel untouched.
        	if (!XMLTypeUtil.getQNameNamespaceURI(mapName).equals(this.BOmap.getTargetNamespace()) ||
        			!XMLTypeUtil.getQNameLocalPart(mapName).equals(this.BOmap.getName())) {

        		Object newMapName = XMLTypeUtil.createQName(this.BOmap.getTargetNamespace(), this.BOmap.getName(), this.BOmap.getName()); 
        		if(interfaceMediationContainer.getDocumentRoot() != null) {
        			EMap xmlNsPrefixMap = interfaceMediationContainer.getDocumentRoot().getXMLNSPrefixMap();       		
        			// The old prefix is dropped before the new one is put, so when both prefixes
        			// are equal the entry ends up pointing at the new namespace.
        			xmlNsPrefixMap.remove(XMLTypeUtil.getQNamePrefix(mapName));
        			xmlNsPrefixMap.put(XMLTypeUtil.getQNamePrefix(newMapName), XMLTypeUtil.getQNameNamespaceURI(newMapName));
        		}
        		((BoTransform) this.parMed).setMapname(newMapName);
        		matchParameters();
        	}        	
        }
		// Level 0 with an unchanged map edits no bindings and leaves both copies null, so undo and
		// redo then do nothing.
		if (executionLevel > 0) {

			// Only the first binding is examined, because the loop always breaks after one pass;
			// its from location decides where new input bindings come from.
			for (Iterator iterator = this.parMed.getParameterBinding()
					.iterator(); iterator.hasNext();) {
				ParameterBinding bind = (ParameterBinding) iterator.next();
                FromLocation location = bind.getFrom();
                int locationVal = location.getLocation().getValue();
                // we now allow intermediate source or target
				// we also need to get the paramType appropriately
                if(locationVal == TLocationType.SOURCE) {
                    fromLocationType = TLocationType.SOURCE;                    
                }    
                else if (locationVal == TLocationType.INTERMEDIATE) {
                    fromLocationType = TLocationType.INTERMEDIATE;                    
                }    
                else if (locationVal == TLocationType.TARGET) {
                    fromLocationType = TLocationType.TARGET;                    
                }                    
                
                // An intermediate from location carries the map's own variable, so its param type
                // is not taken for source or target inputs.
                if (locationVal != TLocationType.INTERMEDIATE) {
					paramType = location.getParamType();
				}

                break;
			}

			// The copy holds list membership only; the binding objects themselves are shared with
			// the live list.
			oldParBinds = new ArrayList(this.parMed.getParameterBinding());
			
			factory = InterfaceMediationPackage.eINSTANCE.getInterfaceMediationFactory();
            // At level 3 inputs go first. setInputs only prunes bindings with a non-intermediate
            // from, and setOutputs only those with an intermediate from, so the second step does
            // not undo the first.
            if (executionLevel == 1) {
                setInputs();
            } else if (executionLevel == 2) {
                setOutputs();
            } else if (executionLevel == 3) {
                setInputs();
        		// and outputs
                setOutputs();
            }
        }
    }

    /**
     * Makes the bindings that feed intermediate inputs match the input rows: it repoints or
     * creates one binding per named row, then drops bindings and to-locations that no row still
     * asks for, and records the result for redo.
     */
    private void setInputs() {
        int index2 = 0;
        ArrayList temp = new ArrayList(inputs);
        List pars = this.parMed.getParameterBinding();
        for (Iterator in = temp.iterator(); in.hasNext();) {

            MapComboBoxSection.MapInput mapIn = (MapComboBoxSection.MapInput) in.next();

            boolean exists = false;
            String mapInName = mapIn.getParameterName();
            // Rows without a parameter name have nothing to bind and are ignored, and the pruning
            // below will not keep a binding for them either.
            if ((mapInName == null) || (mapInName.length() <= 0)) {
                continue;

            }
            for (Iterator itr2 = pars.iterator(); itr2.hasNext();) {
                ParameterBinding bind = (ParameterBinding) itr2.next();

                FromLocation from = bind.getFrom();
                if (from != null) {
                    String par = from.getParam();
                    // Bindings with an empty from param cannot match a named row.
                    if (par.length() <= 0) {
                        continue;
                    }
                	
                    // a source or target input already bound under this parameter name:
                    // point its intermediate input at the map variable
                	if ((fromLocationType != TLocationType.INTERMEDIATE) && (from.getLocation()
                            .getValue() == fromLocationType) && (par.equals(mapInName))) {
						// When fromLocationType is INTERMEDIATE the enclosing test never passes,
						// so every named row gets a fresh binding below.
						for (Iterator itr3 = bind.getTo().iterator(); itr3.hasNext();) {
							ToLocation loc = (ToLocation) itr3.next();
							if ((loc.getLocation().getValue() == TLocationType.INTERMEDIATE) 
									&& (loc.getParamType().getValue() == TParamType.INPUT)) {
								// Every intermediate input destination of the matching binding is
								// repointed; row {param a, var v1} turns SOURCE a -> INTERMEDIATE
								// INPUT x into SOURCE a -> INTERMEDIATE INPUT v1.
								loc
										.setParam(mapIn
												.getInputVarName());
								exists = true;
                            }
                        }
                    }
                }

            }
			// No binding was repointed, so a new one is built from the recorded location and param
			// type to the row's intermediate input variable.
			if (exists == false) {
                // create new mapping
                InterfaceMediationFactory factory = InterfaceMediationFactory.eINSTANCE;

				ParameterBinding bind = factory.createParameterBinding();
                FromLocation from = factory.createFromLocation();
                // we now allow the matching input to be in either source or intermediate
                // we also now handle the paramtype accordingly (as input type is eitheri source
                // or target)
                switch (fromLocationType)  {
                    case TLocationType.INTERMEDIATE:
                        from.setLocation(TLocationType.INTERMEDIATE_LITERAL);
                        break;
                    case TLocationType.SOURCE:
                        from.setLocation(TLocationType.SOURCE_LITERAL);
                        break;
                    case TLocationType.TARGET:
                        from.setLocation(TLocationType.TARGET_LITERAL);
                        break;
                    
                }
                
				
				// When fromLocationType is -1 none of the cases above ran, and the from location
				// keeps the factory default.
				from.setParam(mapInName);
				from.setParamType(this.paramType);
                bind.setFrom(from);
                ToLocation to = factory.createToLocation();
                to.setLocation(TLocationType.INTERMEDIATE_LITERAL);
                to.setParam(mapIn.getInputVarName());
                to.setParamType(TParamType.INPUT_LITERAL);
                bind.getTo().add(to);

                // Appended while no iterator over the live list is open; the outer loop walks a
                // copy of the rows.
                this.parMed.getParameterBinding().add(bind);

            }
        }
        // remove residual inputs
        boolean found = false;
        // Both pruning passes walk this copy, so removing from the live list does not disturb
        // iteration.
        ArrayList toDelete = new ArrayList(this.parMed.getParameterBinding());
        for (Iterator itr3 = toDelete.iterator(); itr3.hasNext();) {
            ParameterBinding bind = (ParameterBinding) itr3.next();
            // Only bindings coming from a source or target are pruned here. A binding survives if
            // any row names its from param: rows a and b keep SOURCE a but drop SOURCE c.
            if (bind.getFrom().getLocation().getValue() != TLocationType.INTERMEDIATE) {
                String From = bind.getFrom().getParam();
                for (index2 = 0; index2 < inputs.size(); index2++) {
                    if (From
                            .equals(((MapComboBoxSection.MapInput) inputs
                                    .get(index2)).getParameterName())) {
                        found = true;
                        break;
                    }
                }
                if (found == false) {
                    this.parMed.getParameterBinding().remove(bind);
                }
                // found is shared across iterations, so it is reset for each binding.
                found = false;
            }
        }

        found = false;
        for (Iterator itr3 = toDelete.iterator(); itr3.hasNext();) {
            ParameterBinding bind = (ParameterBinding) itr3.next();
            if (bind.getFrom().getLocation().getValue() != TLocationType.INTERMEDIATE) {
                String From = bind.getFrom().getParam();
                // Entries are removed from the live to-list while this copy is iterated, which
                // keeps the iteration undisturbed.
                ArrayList itListsCopy = new ArrayList(bind.getTo());
                for (Iterator it = itListsCopy.iterator(); it.hasNext();) {
                    ToLocation itm = (ToLocation) it.next();
                    for (index2 = 0; index2 < inputs.size(); index2++) {
                        MapComboBoxSection.MapInput input = (MapComboBoxSection.MapInput) inputs
                                .get(index2);
                        // A destination survives only if one row pairs this from param with the
                        // destination's param as its input variable name, so an intermediate input
                        // no row names is dropped.
                        if ((From.equals(input.getParameterName()))
                                && (itm.getParam().equals(input.getInputVarName()))) {
                            found = true;
                            break;
                        }
                    }
                    if (found == false) {
                        bind.getTo().remove(itm);
                    }
                    found = false;
                }
            }
        }
        // Recorded for redo; at level 3 setOutputs overwrites it with the final list.
        this.newParBinds = new ArrayList(this.parMed.getParameterBinding());
    }

    /**
     * Makes the bindings that leave intermediate output variables match the output rows. For each
     * row it claims an empty intermediate output, adds a missing destination to a matching one, or
     * creates a new binding, then prunes what the rows no longer list.
     */
    private void setOutputs() {
        int index2 = 0;
        // exists and outFromParam carry state through the inner loop and are reset after each row;
        // toLocationType and toParamType keep the last non-output from seen, even across rows.
        boolean exists = false;
        boolean outFromParam = false;
        int toLocationType = -1;
        int toParamType = -1;
        ArrayList temp = new ArrayList(outputs);
        for (Iterator outIt = temp.iterator(); outIt.hasNext();) {

            MapComboBoxSection.MapOutput out = (MapComboBoxSection.MapOutput) outIt.next();
            // Rows with no output name were not matched to an output variable and are skipped.
            if ((out.getOutputName() == null) || (out.getOutputName().length() <= 0)) {
                continue;

            }
            for (Iterator innerIt = this.parMed.getParameterBinding().iterator(); innerIt
                    .hasNext();) {
                ParameterBinding paramBind = (ParameterBinding) innerIt.next();
                FromLocation from = paramBind.getFrom();

                // An intermediate output from is the map's own output variable; any other binding,
                // intermediate inputs included, only supplies the location kind and param type
                // used for new destinations.
                if ((from.getLocation().getValue() == TLocationType.INTERMEDIATE)
                        && from.getParamType().getValue() == TParamType.OUTPUT) {
                    // An intermediate output with no variable name is claimed for this row: it
                    // takes the row's variable and loses its old destinations.
                    if ((from.getParam() == null) || (from.getParam().length() == 0)) {
                        outFromParam = true;
                        from.setParam(out.getOutVarName());
                        paramBind.getTo().clear();
                    } else {
                        // Same variable already bound: only a destination with the row's param
                        // name may need adding.
                        if ((from.getParam().equals(out.getOutVarName()))) {
                            for (Iterator matchIt = paramBind.getTo().iterator(); matchIt
                                    .hasNext();) {
                                ToLocation check = (ToLocation) matchIt.next();
                                if (check.getParam().equals(out.getParamName())) {
                                    exists = true;
                                    break;
                                }
                            }
                            if (exists == false) {
                                outFromParam = true;
                            }

                        }
                    }
                } else {
                    // remember the location and paramtype of this from (source or target);
                    // these are used when creating the new to locations below.
                    toLocationType = from.getLocation().getValue();
                    toParamType = from.getParamType().getValue();
                }

				// The new destination mirrors the last non-output from seen before this binding in
				// list order: after a SOURCE from it is TARGET, after a TARGET from it is SOURCE.
				// With none seen yet, location and param type are left unset.
				if (outFromParam) {
                    exists = false;
                    for (Iterator matchIt = paramBind.getTo().iterator(); matchIt.hasNext();) {
                        ToLocation check = (ToLocation) matchIt.next();
                        if (check.getParam().equals(out.getParamName())) {
                            exists = true;
                            break;
                        }
                    }

					if (exists == false) {
                        ToLocation to = factory.createToLocation();
                        if(toParamType > -1) {
                            to.setParamType(TParamType.get(toParamType));
                        }
                        if(toLocationType == TLocationType.SOURCE) {
                            to.setLocation(TLocationType.TARGET_LITERAL);
                        } else if (toLocationType == TLocationType.TARGET) {
                            to.setLocation(TLocationType.SOURCE_LITERAL);
                        } 
						to.setParam(out.getParamName());
                        paramBind.getTo().add(to);
                    }
                    // The row is handled by this binding, so the scan stops, and bindings after it
                    // never feed toLocationType for this row.
                    break;
                }
                outFromParam = false;
            }
			// No binding was claimed or extended, and none already reaches the row's param, so a
			// new intermediate output binding is made with one mirrored destination.
			if ((outFromParam == false) && (exists == false)) {
                exists = false;
                ParameterBinding bind = factory.createParameterBinding();
                FromLocation from = factory.createFromLocation();
                from.setLocation(TLocationType.INTERMEDIATE_LITERAL);
                from.setParamType(TParamType.OUTPUT_LITERAL);
                from.setParam(out.getOutVarName());
                bind.setFrom(from);
                ToLocation to = factory.createToLocation();
                if(toParamType > -1) {
                    to.setParamType(TParamType.get(toParamType));
                }
                if(toLocationType == TLocationType.SOURCE) {
                    to.setLocation(TLocationType.TARGET_LITERAL);
                } else if (toLocationType == TLocationType.TARGET) {
                    to.setLocation(TLocationType.SOURCE_LITERAL);
                }
                to.setParam(out.getParamName());
                bind.getTo().add(to);
                this.parMed.getParameterBinding().add(bind);
            }
            exists = false;
            outFromParam = false;
        }

        boolean found = false;
        // The same two pruning passes as in setInputs, but over intermediate-from bindings. A
        // binding is kept only if some row has its from param as output variable, and a
        // destination only if that row also has the destination's param as param name.
        ArrayList toDelete = new ArrayList(this.parMed.getParameterBinding());
        for (Iterator itr3 = toDelete.iterator(); itr3.hasNext();) {
            ParameterBinding bind = (ParameterBinding) itr3.next();
            if (bind.getFrom().getLocation().getValue() == TLocationType.INTERMEDIATE) {
                String From = bind.getFrom().getParam();
                for (index2 = 0; index2 < outputs.size(); index2++) {
                    if (From
                            .equals(((MapComboBoxSection.MapOutput) outputs
                                    .get(index2)).getOutVarName())) {
                        found = true;
                        break;
                    }
                }
                if (found == false) {
                    this.parMed.getParameterBinding().remove(bind);
                }
                found = false;
            }
        }

        found = false;
        for (Iterator itr3 = toDelete.iterator(); itr3.hasNext();) {
            ParameterBinding bind = (ParameterBinding) itr3.next();
            if (bind.getFrom().getLocation().getValue() == TLocationType.INTERMEDIATE) {
                String From = bind.getFrom().getParam();
                ArrayList itListsCopy = new ArrayList(bind.getTo());
                for (Iterator it = itListsCopy.iterator(); it.hasNext();) {
                    ToLocation itm = (ToLocation) it.next();
                    for (index2 = 0; index2 < outputs.size(); index2++) {
                        MapComboBoxSection.MapOutput output = (MapComboBoxSection.MapOutput) outputs
                                .get(index2);
                        if ((From.equals(output.getOutVarName()))
                                && (itm.getParam().equals(output.getParamName()))) {
                            found = true;
                            break;
                        }
                    }
                    if (found == false) {
                        bind.getTo().remove(itm);
                    }
                    found = false;
                }
            }
        }
        // Final list for redo; at level 3 this replaces the one setInputs recorded.
        this.newParBinds = new ArrayList(this.parMed.getParameterBinding());
    }

	/**
	 * Attempts to match the parameters from the operation binding to the
	 * defined map's parameters
	 */
	private void matchParameters() {
		// get the parameter that bind to the input of the BOMap
		// get the input qlists
		OperationBinding opBinding = (OperationBinding) this.parMed
				.eContainer();

		// The transform's container is cast to an OperationBinding, and forward picks which of its
		// operations supplies inputs; when reversed, inputs come from its target and outputs go to
		// its source.
		Object inputQN = null;
        Object outputQN = null;

		// from location
		String srcOp = (forward) ? opBinding.getSource() : opBinding
				.getTarget();
		// to location
		String tarOp = (forward) ? opBinding.getTarget() : opBinding
				.getSource();

		// Only rows without a parameter name are matched, and named rows keep their choice. A row
		// takes the from param of the first non-intermediate binding whose QName in the source
		// operation equals the row's input QName.
		for (Iterator itr = inputs.iterator(); itr.hasNext();) {
			MapComboBoxSection.MapInput input = (MapComboBoxSection.MapInput) itr.next();
			if ((input.getParameterName() != null)
					&& (input.getParameterName().length() != 0)) {
				continue;
			}

			for (Iterator bindings = this.parMed.getParameterBinding()
					.iterator(); bindings.hasNext();) {
				ParameterBinding bind = (ParameterBinding) bindings.next();
				if (bind.getFrom().getLocation().getValue() == TLocationType.INTERMEDIATE) {
					continue;
				}
				// find the parameter in the component.
				inputQN = this.interfaceMediationContainer.getParameterQName(
						bind.getFrom().getParam(), srcOp, forward);
				if ((inputQN != null)
						&& MediationUtils.isSameQName(inputQN, input
								.getInputQName())) {
					// found the parameter
					input.setParameterName(bind.getFrom().getParam());
					break;
				}
			}
		}

		// match the outputs
		boolean found = false;
        // found spans the nested loops, so the first match for a row ends every loop for that row.
        int count = 0;
        List opOutputs = BOmap.getOutputBusinessObjectVariable();
		// An output row is matched through an intermediate binding that already sends something to
		// the row's param name. That param's QName in the target operation, looked up with the
		// direction flipped, must equal one of the map's output business object types.
		for (Iterator outsIte = this.outputs.iterator(); outsIte.hasNext();) {
			found = false;
			MapComboBoxSection.MapOutput output = (MapComboBoxSection.MapOutput) outsIte.next();

			for (Iterator itr = this.parMed.getParameterBinding().iterator(); itr
					.hasNext()
					&& !found;) {
				ParameterBinding bind = (ParameterBinding) itr.next();
				if (bind.getFrom().getLocation().getValue() == TLocationType.INTERMEDIATE) {

					for (Iterator iterator = bind.getTo().iterator(); iterator
							.hasNext()
							&& !found;) {
                        ToLocation loc = (ToLocation) iterator.next();
						if (loc.getParam().equals(output.getParamName())) {
							// match the output

                            outputQN = interfaceMediationContainer.getParameterQName(loc.getParam(), tarOp,
                                    !forward);

                            for (count = 0; count < opOutputs.size(); count++) {

                                if ((outputQN != null)
							&& MediationUtils.isSameQName(outputQN,
                                        ((ExternalBusinessObjectReference) opOutputs
                                                .get(count)).getBusinessObjectRef())) {
                                    // A param whose QName has local part Customer gives the row
                                    // the output name Customer, which lets setOutputs process the
                                    // row.
                                    output.setOutputName(XMLTypeUtil.getQNameLocalPart(outputQN));
								found = true;
								break;
                                }

							}
						}
					}
				}

			}

		}
        //mark as all...
		this.executionLevel = 3;
	}

	/**
	 * Puts back the binding list copied before setInputs or setOutputs ran; when execute stopped
	 * earlier there is no copy and nothing is done.
	 */
	public void undo() {
		if (oldParBinds == null) {
			return;
		}
		this.parMed.getParameterBinding().clear();
		this.parMed.getParameterBinding().addAll(oldParBinds);
	}

	/**
	 * Replays the recorded final list rather than re-running execute, so the active editor and the
	 * map are not consulted again.
	 */
	public void redo() {
		if (newParBinds == null) {
			return;
		}
		this.parMed.getParameterBinding().clear();
		this.parMed.getParameterBinding().addAll(newParBinds);
	}

	/**
	 * Reports the resource of the editor given to the constructor, which need not be the editor
	 * execute read its container from.
	 */
	public Resource[] getResources() {
        return new Resource[] {
                editor.getResource()
                };
	}

	public Resource[] getModifiedResources() {
        return new Resource[] {
                editor.getResource()
                };
	}

}
