package com.ibm.wbit.mediation.ui.editor.table;

import com.ibm.wbit.mediation.model.FromLocation;
import com.ibm.wbit.mediation.model.OperationBinding;
import com.ibm.wbit.mediation.model.ParameterBinding;
import com.ibm.wbit.mediation.model.ParameterMediation;
import com.ibm.wbit.mediation.model.SetValue;
import com.ibm.wbit.mediation.model.ToLocation;
import com.ibm.wbit.mediation.ui.MediationUIPlugin;
import com.ibm.wbit.mediation.ui.editor.table.model.ParameterMediationWrapper;
import com.ibm.wbit.mediation.ui.utils.MediationUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.swt.graphics.Image;

public class OperationParameterUtil {
	
	public static final String copyright = 
		"Licensed Material - Property of Acme "
			+ " 5724-I66 (C) Copyright Acme 2005, 2007 - All Rights Reserved. "
			+ "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " 
			+ "restricted by GSA ADP Schedule Contract with Acme."
			.intern();	

	/**
	 * Create the model children for each OperationMapping.
	 * 
	 * @param mediations the source list of mediations
	 * @return the children
	 */
	public static List createModelChildrenForParameterMediations(List mediations) {
		
		// A null mediation list throws here. A mediation that matches nothing adds no child.
		ArrayList modelChildren = new ArrayList(mediations.size());
		
		ArrayList inputs = new ArrayList();
		ArrayList outputs = new ArrayList();
		ArrayList faults = new ArrayList();
		
		// Collate this list
		for (Iterator iterator = mediations.iterator(); iterator.hasNext();) {
			ParameterMediation mediation = (ParameterMediation)iterator.next();
			
			// Search for the first SourceFrom entry that is relevant
			List bindingList = mediation.getParameterBinding();
			for (Iterator iterator2 = bindingList.iterator(); iterator2.hasNext();) {
				ParameterBinding binding = (ParameterBinding)iterator2.next();
				// Each binding resets this flag, and a match in any binding leaves the binding loop,
				// so a mediation is added once in total.
				boolean complete = false;
				FromLocation from = binding.getFrom();
				if (from == null) continue;
				/*
				 * If the 'from' location is relevant we'll use it
				 * and don't waste time looking at
				 * the 'to' location as well.
				 */
				int location = from.getLocation().getValue();
				// location 0 is input, 2 is fault
				if (location == 0 || location == 2) {
					int type = from.getParamType().getValue();
					ParameterMediationWrapper model = new ParameterMediationWrapper(mediation, type);
					// type 0 is input, 1 is output, anything else is fault
					if (type == 0) {
						inputs.add(model);
						complete = true;
					}
					else if (type == 1) {
						outputs.add(model);
						complete = true;
					}
					else {
						faults.add(model);
						complete = true;
					}
				} else if (binding.eContainer () instanceof SetValue ){
					
				    ParameterMediationWrapper model = new ParameterMediationWrapper ( mediation, 1 );
						outputs.add(model);
						complete = true;
						
				}
				
				// A matching from location means the to locations of this binding are not checked.
				if (complete) {
					break;
				}

				// The 'to' location might be relevant
				List toLocations = binding.getTo();
				for (Iterator iterator3 = toLocations.iterator(); iterator3.hasNext();) {
					ToLocation to = (ToLocation)iterator3.next();
					int locationValue = to.getLocation().getValue();
					boolean isInput = locationValue == 0;
					boolean isFault = locationValue == 2;
					if (isInput || isFault) {
						int type = to.getParamType().getValue();
						ParameterMediationWrapper model = new ParameterMediationWrapper(mediation, type);
						if (type == 0) {
							inputs.add(model);
							complete = true;
						}
						else if (type == 1) {
							outputs.add(model);
							complete = true;
						}
						else {
							//  fault 
							faults.add(model);
							complete = true;
						}
					}
					
					// Only the first matching to location of a binding is used.
					if (complete) {
						break;
					}
				}

				if (complete) {
					break;
				}

			}
		}
				
		// Build in a specific order - i.e. input, output, fault
		if (inputs.size() > 0) {
			modelChildren.addAll(inputs);
		}
		
		if (outputs.size() > 0) {
			modelChildren.addAll(outputs);
		}
		
		if (faults.size() > 0) {
			modelChildren.addAll(faults);
		}

		// Return the children
		return modelChildren;
	}

	/**
	 * Create the model children for each ParameterMapping.
	 * 
	 * @param toLocations the parameter bindings
	 * @param mediation the parameter mediation whose container supplies source and target
	 * @param paramType the paramtype
	 * @param callback creates the table cells
	 * @return the children
	 */
	public static List createModelChildrenForParameterBinding(List toLocations, ParameterMediation mediation, int paramType, IOperationParameterUtilCallback callback) {

		ArrayList modelChildren = new ArrayList();

		// Source data from the parent
		String source = ((OperationBinding)mediation.eContainer()).getSource();
		String target = ((OperationBinding)mediation.eContainer()).getTarget();
		// Any paramType other than 0, 1 or 2 leaves the image null.
		Image image = null;
		// paramType 0 is input, 1 is output, 2 is fault
		if (paramType == 0 ) {
			image = MediationUIPlugin.getGraphicsProvider().getImage("icons/full/dgm/input_dgm.gif");
		} else if (paramType == 1){
			image = MediationUIPlugin.getGraphicsProvider().getImage("icons/full/dgm/output_dgm.gif");
		} else if (paramType == 2 ){
			image = MediationUIPlugin.getGraphicsProvider().getImage("icons/full/dgm/fault_dgm.gif");
		}
		Object qname = null;

		// Initial row index
		int sourceIndex = 1;
		int destinationIndex = 1;
		int maxRows = 0;

		// Build up the source/destination columns through each binding
		for (Iterator iterator3 = toLocations.iterator(); iterator3.hasNext();) {
			ParameterBinding binding = (ParameterBinding)iterator3.next();

			// Build up the source column
			FromLocation from = binding.getFrom();
			int location = from == null ? -1 : from.getLocation().getValue();
			// location 0 is input, 2 is fault
			boolean source2Input = location == 0;
			boolean source2Fault = location == 2;
			if (source2Input || source2Fault) {

				String param = from.getParam();
				String s = source2Input ? source : target;
				qname = MediationUtils.getActiveMediationGraphicalEditorPart().getMediationContainer().getParameterQName(param, s, source2Input);
				
				callback.createSourceParameter(param, image, sourceIndex, modelChildren);
				callback.createSourceParamType(qname, sourceIndex, modelChildren);		
								
				sourceIndex ++;
			}

			// Build up the destination column(s)
			List sourceToList = binding.getTo();
			for (Iterator iterator4 = sourceToList.iterator(); iterator4.hasNext();) {
				ToLocation sourceTo = (ToLocation)iterator4.next();
				int location2 = sourceTo.getLocation().getValue();
				boolean destination2Input = location2 == 0;
				boolean destination2Fault = location2 == 2;
				if (destination2Input || destination2Fault) {

					String dest = sourceTo.getParam();
					String s = destination2Input ? source : target;
					qname = MediationUtils.getActiveMediationGraphicalEditorPart().getMediationContainer().getParameterQName(dest, s, destination2Input);
					
					// Add the destination
					callback.createDestinationParameter(dest, image, destinationIndex, modelChildren);
					callback.createDestinationParamType(qname, destinationIndex, modelChildren);					

					destinationIndex++;
				}
			}
		}

		// Pad the shorter column so source and destination have the same number of rows
		if (sourceIndex < destinationIndex) {
			while (sourceIndex < destinationIndex) {
				callback.createExtraSource(sourceIndex++, modelChildren);
			}
		}
		else if (sourceIndex > destinationIndex) {
			while (destinationIndex < sourceIndex) {
				callback.createExtraDestination(destinationIndex++, modelChildren);
			}
		}
		// This is one more than the number of filled rows. With 4 rows of data maxRows is 5, so
		// rows 1 to 4 get spacers.
		maxRows = Math.max(sourceIndex, destinationIndex);
		
		// Set the new row index
		callback.setNumberOfRows(maxRows);

		// Fill in the spaces in the middle with spacers
		for (int row = 1; row < maxRows; row++) {
			callback.createExtraSpacer(row, modelChildren);			
		}

		// Return the children to the caller
		return modelChildren;
	}	

}
