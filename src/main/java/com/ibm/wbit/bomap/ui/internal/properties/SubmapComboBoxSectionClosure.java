/*
 * Provides the actions behind the submap property section's map combo box and its new-map button,
 * working on the section's PropertyMap, either directly or through the connection that wraps it.
 * Picking a map, or finishing the new-map wizard, leads to executeChangeSubmapCommand. That method
 * builds one compound command which repoints the submap and renames its input and output
 * references after the chosen map's variables. The complex-type lookup decides which references
 * get renamed, and it also supplies the wizard's default input and output business objects,
 * resolved through the index.
 */
package com.ibm.wbit.bomap.ui.internal.properties;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectMap;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectPropertyReferenceSubmap;
import com.ibm.wbiserver.map.plugin.model.ExternalBusinessObjectReference;
import com.ibm.wbiserver.map.plugin.model.PropertyMap;
import com.ibm.wbiserver.map.plugin.model.Submap;
import com.ibm.wbit.bomap.ui.BOMapUIPlugin;
import com.ibm.wbit.bomap.ui.commands.UpdateSubmapHelperCommand;
import com.ibm.wbit.bomap.ui.commands.UpdateSubmapVarNameCommand;
import com.ibm.wbit.bomap.ui.editparts.BOType;
import com.ibm.wbit.bomap.ui.editparts.SingleConnectionType;
import com.ibm.wbit.bomap.ui.editparts.VariableType;
import com.ibm.wbit.bomap.ui.util.MappingReferenceUtils;
import com.ibm.wbit.bomap.ui.util.ResourceUtils;
import com.ibm.wbit.bomap.ui.wizard.NewBOMapWizard;
import com.ibm.wbit.index.search.IndexSearcher;
import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.model.utils.xsd.XSDUtils;
import com.ibm.wbit.ui.IndexSystemUtils;
import com.ibm.wbit.ui.IndexSystemUtils.IElementSearchCallback;
import com.ibm.wbit.ui.WBIUIConstants;
import com.ibm.wbit.ui.logicalview.model.ArtifactElement;
import com.ibm.wbit.ui.logicalview.model.BusinessObjectMapArtifact;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.draw2d.Cursors;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;
import org.eclipse.gef.commands.CompoundCommand;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.xsd.XSDComplexTypeDefinition;
import org.eclipse.xsd.XSDFeature;
import org.eclipse.xsd.XSDTypeDefinition;

final class SubmapComboBoxSectionClosure extends ChangeHelper {
	
	final SubmapComboBoxSection section;
    SubmapComboBoxSectionClosure(SubmapComboBoxSection section) {
        super();
    	this.section = section;
    }
    
	/*
	 * Points the submap at the given map and renames its input and output variables to match.
	 */
	final void executeChangeSubmapCommand(BusinessObjectMapArtifact dropMap){
		
		// The map's namespace and local name form the QName, and the local name also serves as its
		// prefix.
		Object qname = XMLTypeUtil.createQName(
				dropMap.getIndexQName().getNamespace(),
				dropMap.getIndexQName().getLocalName(),
				dropMap.getIndexQName().getLocalName());
		
		/*
		 * Get the PropertyMap for this mapping operation.
		 */
		PropertyMap propMap = null;
		if(section.getModel() instanceof PropertyMap){
		    	propMap = (PropertyMap)section.getModel();
		}
		else if(section.getModel() instanceof SingleConnectionType){
			SingleConnectionType conn = (SingleConnectionType)section.getModel();
			if(conn.getPropertyMap() != null){
			    propMap = conn.getPropertyMap();
			}
		}
		// Stops without touching the command stack when the model is neither a PropertyMap nor a
		// connection that carries one.
		if (qname == null || propMap == null) {
			return;
		}
		CompoundCommand cc = new CompoundCommand();
		UpdateSubmapHelperCommand createCom = new UpdateSubmapHelperCommand(propMap.getSubmap(),qname);
		cc.add(createCom);
		
		// Loads the chosen map's document from the editor's resource set, so its declared input
		// and output variable names can be read.
		BusinessObjectMap btMap = ResourceUtils.getDocumentRoot(section.getEditor().getResourceSet(), dropMap.getPrimaryFile()).getBusinessObjectMap();
		List inBo = btMap.getInputBusinessObjectVariable();
		Submap submap = propMap.getSubmap();
		List inPR = submap.getInput();
		BusinessObjectPropertyReferenceSubmap prSubmap = null;
		for (int i = 0; i < inPR.size(); i++) {
			prSubmap = (BusinessObjectPropertyReferenceSubmap) inPR.get(i);
			// Don't add a variable to the input PRs if the current input PR corresponds to a simple type
			if (!(getXSDComplexTypeFromSubmapReference(prSubmap) == null)) {
				ExternalBusinessObjectReference boRef = null;
				String matchingVarName = null;
				// Any reference past the map's variable count takes the first variable's name. For
				// example, with three submap inputs and two map inputs, inputs 0 and 1 get
				// variables 0 and 1, and input 2 gets variable 0 again.
				if (i >= inBo.size()) {
					boRef = (ExternalBusinessObjectReference) inBo.get(0);
				} else {
					boRef = (ExternalBusinessObjectReference) inBo.get(i);
				}
				matchingVarName = boRef.getName();
				UpdateSubmapVarNameCommand compoundCmd = new UpdateSubmapVarNameCommand(
						prSubmap, matchingVarName);
				if (compoundCmd.canExecute()) {
					cc.add(compoundCmd);
				}
			}
		}
		// These are declared outside the loop and reused for every output reference, unlike the
		// input pass, which declares fresh locals inside its loop.
		ExternalBusinessObjectReference boRef = null;
		String matchingVarName = null;
		List outPR = submap.getOutput();
		prSubmap = null;
		List outBo = btMap.getOutputBusinessObjectVariable();
		for (int i = 0; i < outPR.size(); i++) {
			prSubmap = (BusinessObjectPropertyReferenceSubmap) outPR.get(i);
			// Don't add a variable to the output PRs if the current output PR corresponds to a simple type
			if (!(getXSDComplexTypeFromSubmapReference(prSubmap) == null)) {
				// Same fallback as the input pass: an output position beyond the map's output
				// variables reuses the first output variable's name.
				if (i >= outBo.size()) {
					boRef = (ExternalBusinessObjectReference) outBo.get(0);
				} else {
					boRef = (ExternalBusinessObjectReference) outBo.get(i);
				}
				matchingVarName = boRef.getName();
				UpdateSubmapVarNameCommand compoundCmd = new UpdateSubmapVarNameCommand(
						prSubmap, matchingVarName);
				if (compoundCmd.canExecute()) {
					cc.add(compoundCmd);
				}
			}
		}

		// All steps go through one compound command on the stack, so a single undo reverts both
		// the repointing and every rename together.
		if(section.getCommandStack() != null)
			section.getCommandStack().execute(cc);
	}
	

	/**
	 * Get the complex type definition of the BO pointed to by the given submap property reference
	 */
	protected XSDComplexTypeDefinition getXSDComplexTypeFromSubmapReference(BusinessObjectPropertyReferenceSubmap prSubmap) {
		XSDComplexTypeDefinition pointedComplexType = null;
		if (prSubmap.getProperty() == null) {
			// Use the variable to find the associated type definition
			BOType boType = section.getEditor().getBOType(prSubmap.getBusinessObjectVariableRef());
			if (boType != null) {
				pointedComplexType = boType.getComplexTypeDefinition();
			} else{
				// Use the variable to find the associated complex type definition
				VariableType varType = section.getEditor().getVariableType(prSubmap.getBusinessObjectVariableRef());
				if (varType != null && varType.getXSDTypeDef() != null &&
						varType.getXSDTypeDef() instanceof XSDComplexTypeDefinition) {
					pointedComplexType = (XSDComplexTypeDefinition) varType.getXSDTypeDef();
				}
			}
		} else {
			// Get the complex type definition of the BO pointed to by the last step of the xpath
			XSDTypeDefinition lastStepType = XSDUtils.getResolvedType(MappingReferenceUtils.getXSDAttributeFromXPath(MappingReferenceUtils.getReferenceProperty(prSubmap), section.getEditor(),
					MappingReferenceUtils.getReferenceObjectName(prSubmap)).getResolvedFeature());
			if (lastStepType instanceof XSDComplexTypeDefinition) {
				pointedComplexType = (XSDComplexTypeDefinition) lastStepType;
			} else {
				// Last step was a simple attribute
				return null;
			}
			if (pointedComplexType == null) {
				List attributes = XSDUtils.getBOAttributes((XSDComplexTypeDefinition) lastStepType);
				if (lastStepType.getName() == null && attributes.size() == 1) {
					XSDTypeDefinition type = XSDUtils.getResolvedType(
							((XSDFeature) attributes.get(0)).getResolvedFeature());
					if (type instanceof XSDComplexTypeDefinition) {
						pointedComplexType = (XSDComplexTypeDefinition) type;
					}
				}
			}
		}
		return pointedComplexType;
	}

	/*
	 * Compile the set of artifact elements referenced by the given property reference submaps.
	 */
	protected List getSubmapReferencedArtifactElements(List prSubmaps, IProject project) {
		section.getEditor().getMappingRoot();
		List artifactEls = new ArrayList();
		Object qnameObj = null;
		ArtifactElement bomArtifactEl = null;
		for (int i = 0; i < prSubmaps.size(); i++) {
			if (prSubmaps.get(i) instanceof BusinessObjectPropertyReferenceSubmap) {
				BusinessObjectPropertyReferenceSubmap prSubmap = (BusinessObjectPropertyReferenceSubmap) prSubmaps.get(i);
				XSDComplexTypeDefinition pointedComplexType = getXSDComplexTypeFromSubmapReference(prSubmap);
				if (pointedComplexType != null) {
					// Builds the QName from the type's target namespace and display name with no
					// prefix, so it matches data type entries in the index.
					qnameObj = XMLTypeUtil.createQName(
							pointedComplexType.getTargetNamespace(),
							XSDUtils.getDisplayName(pointedComplexType),
							null);
					bomArtifactEl = getArtifactElemFromQName(qnameObj, project);
					if (bomArtifactEl != null) {
						artifactEls.add(bomArtifactEl);
					}
				}
			}
		}
		return artifactEls;
	}
	
	/**
	 * Converts an EMF QName object into the index's QName and asks the index system for the data
	 * type artifact in the given project. Returns null for a null QName or when no element is
	 * found.
	 */
	protected ArtifactElement getArtifactElemFromQName(Object qnameObj, IProject project) {
		ArtifactElement retEl = null;
		IndexSearcher searcher = new IndexSearcher();
		if (qnameObj != null) {
			QName dtQName = new QName(XMLTypeUtil.getQNameNamespaceURI(qnameObj), XMLTypeUtil.getQNameLocalPart(qnameObj));

			ArtifactElement dtel = IndexSystemUtils.createArtifactElementFor(
					WBIUIConstants.INDEX_QNAME_DATA_TYPE, dtQName, project,
					false);

			if (dtel != null) {
				retEl = dtel;
			}
		}
		return retEl;
	}
	
  public void widgetSelectionChanged(Control source) {
        		if (source == section.fCombo) {
        			// A selection index of -1 means nothing is selected, so no command runs.
        			if (section.fCombo.getSelectionIndex() >= 0) {
       					// Each combo item's display name is keyed to its map artifact through
       					// setData. New entries added after the wizard follow the same pairing.
       					String mapName = section.fCombo.getItem(section.fCombo.getSelectionIndex());
       					executeChangeSubmapCommand(
       							(BusinessObjectMapArtifact) section.fCombo.getData(mapName));
       					section.refresh();
       				}
				} else if (source == section.fNewButton) {
					// The cursor reset sits in the finally block, so the wait cursor is cleared
					// even if the wizard setup or dialog throws.
					final Shell shell = section.fNewButton.getShell();
					try {
						shell.setCursor(Cursors.WAIT);
						section.fWizard = new NewBOMapWizard();

						IFile iModelFile = com.ibm.wbit.bo.ui.utils.ResourceUtils.getFile(section.getEditor().getResource());
						// Giving the wizard the current map file as its selection lets it start in
						// that file's project.
						StructuredSelection selection = new StructuredSelection(new Object[] { iModelFile });
						section.fWizard.init(BOMapUIPlugin.getDefault().getWorkbench(), selection);
						section.fWizard.setOpenEditorWhenFinish(true);

						// The model is either a PropertyMap directly or a connection that wraps one.
						PropertyMap propMap = section.getModel() instanceof SingleConnectionType
								? ((SingleConnectionType) section.getModel()).getPropertyMap()
								: (PropertyMap) section.getModel();
						Submap submap = propMap.getSubmap();
						
						// Make the default input and output BOs the BOs pointed to by the property references on the submap
						section.fWizard.setDefaultInputBOs(getSubmapReferencedArtifactElements(submap.getInput(), iModelFile.getProject()));
						section.fWizard.setDefaultOutputBOs(getSubmapReferencedArtifactElements(submap.getOutput(), iModelFile.getProject()));
						
						WizardDialog dialog = new WizardDialog(shell, section.fWizard);
						if (dialog.open() == WizardDialog.OK) {
							// The visible-map search reports through a callback. The result
							// handling is posted with asyncExec so the combo is only updated on
							// the display thread.
							ResourceUtils.getAllVisibleBOMaps(propMap,
									new IElementSearchCallback() {
										public void searchCompleted(final List results) {
											shell.getDisplay().asyncExec(
													new Runnable() {
														public void run() {
															IFile newMapFile = section.fWizard.getMappingFile();
															BusinessObjectMapArtifact newBOMap = null;
															for (Iterator it = results.iterator(); it.hasNext();) {
																BusinessObjectMapArtifact artifact = (BusinessObjectMapArtifact) it.next();
																// The new map is found by comparing each result's
																// primary file with the file the wizard created.
																if (artifact.getPrimaryFile().equals(newMapFile)) {
																	newBOMap = artifact;
																	break;
																}
															}
															// The map is added and applied only if its inputs
															// and outputs fit this submap, according to the
															// section's check. Otherwise the combo stays
															// unchanged.
															if (newBOMap != null && section.mapArtifactMatchesInputsOutputs(newBOMap)) {
																String mapName = newBOMap.getDisplayName();
																section.fCombo.add(mapName);
																section.fCombo.setData(mapName, newBOMap);
																// The new entry was appended, so the last index
																// selects it.
																section.fCombo.select(section.fCombo.getItemCount() - 1);
																executeChangeSubmapCommand(newBOMap);
															}
														}
													});
										}
										public void processError(Exception e) {
											BOMapUIPlugin.log(e);
										}
									});
						}
					} finally {
						shell.setCursor(null);
					}
				}
        	}
}
