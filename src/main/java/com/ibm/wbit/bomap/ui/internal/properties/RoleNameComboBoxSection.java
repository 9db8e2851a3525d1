/*
 * Shows the roles of the relationship referenced by the selected property map in a combo box, and
 * writes the user's choice back as the relationship's role name through a command on the editor's
 * command stack. refresh rebuilds the items. It searches the index for relationship definitions
 * matching the relationship's definition QName within the project's module and solution, loads
 * each one, and adds its unmanaged roles. The combo's data map links each display name to its role
 * model, and the selection listener reads that link back. Rebuilding runs inside
 * startNonUserChange/finishNonUserChange so that selecting the current role programmatically is
 * not taken as a user edit.
 */
package com.ibm.wbit.bomap.ui.internal.properties;

import com.ibm.wbiserver.map.plugin.model.PropertyMap;
import com.ibm.wbiserver.map.plugin.model.Relationship;
import com.ibm.wbiserver.relationship.Role;
import com.ibm.wbiserver.relationship.RoleBase;
import com.ibm.wbit.bomap.ui.BOMapUIPlugin;
import com.ibm.wbit.bomap.ui.commands.UpdateRoleNameCommand;
import com.ibm.wbit.bomap.ui.editparts.SingleConnectionType;
import com.ibm.wbit.index.search.ElementDefInfo;
import com.ibm.wbit.index.search.IIndexSearch;
import com.ibm.wbit.index.search.IndexSearcher;
import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.relationshipdesigner.editors.RelationshipLoader;
import com.ibm.wbit.ui.ModuleAndSolutionSearchFilter;
import com.ibm.wbit.ui.WBIUIConstants;
import com.ibm.xtools.common.ui.properties.TabbedPropertySheetPage;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;
import org.eclipse.gef.commands.Command;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class RoleNameComboBoxSection extends ComboBoxSection {
	
	private static final String copyright = new StringBuffer("Licensed Material - Property of Sample Vendor  5724-I66 (C) Copyright Sample Vendor 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure ")
			.append("restricted by GSA ADP Schedule Contract with Sample Vendor.".intern()).toString();
	
	/**
	 * Selection handler for the combo. It maps the chosen item back to the role model that
	 * refreshRoleCombo stored under the item's display name, then issues an UpdateRoleNameCommand.
	 */
	private ChangeHelper listener = new ChangeHelper() {
		Command command = null;
		
		// A Role supplies its own target namespace, and any other RoleBase falls back to the
		// namespace of the relationship definition. With no namespace no command is built.
		protected void executeChangeRoleCommand(RoleBase roleModel) {
			PropertyMap map = getPropertyMapModel();
			// if for some reason we couldn't get a property map model, return
			if (map == null) return;
			
			String roleNamespace = null;
			if(roleModel instanceof Role) {
				roleNamespace = ((Role)roleModel).getTargetNamespace();
			}
			else { 
				Relationship rel = map.getRelationship();
				if(rel != null) {
					roleNamespace = XMLTypeUtil.getQNameNamespaceURI(rel.getRelationshipDef());
				}
			}
			
			if(roleNamespace == null) {
				return;
			}
			
			// The role name is used as both local part and prefix. For example, role "Seller" in
			// namespace N gives {N}Seller with prefix "Seller". refreshRoleCombo later matches on
			// namespace and local part only.
			Object roleName = XMLTypeUtil.createQName(roleNamespace, roleModel.getName(), roleModel.getName());
			if (roleName != null && map != null) {
				command = new UpdateRoleNameCommand (map.getRelationship(), roleName);
			}
			
			// If we have a command, run it, otherwise do nothing
			if (getCommandStack() != null && command != null) {
				// Running through the command stack rather than setting the model directly keeps
				// the change undoable.
				getCommandStack().execute(command);
			}
		}
		
		public void widgetSelectionChanged(Control control) {
			if (control == fCombo) {
				// A negative index means nothing is selected, so there is no item text to look up.
				if(fCombo.getSelectionIndex() >= 0) {
					// get the name from the combo
					String roleDisplayName = fCombo.getItem(fCombo.getSelectionIndex());
					// Display names are the keys, so if two roles share a display name, the later
					// setData call wins and both items resolve to that role.
					RoleBase roleModel = (RoleBase)fCombo.getData(roleDisplayName);
					if (roleModel != null) {
						executeChangeRoleCommand(roleModel);
					}
				}
			}
		}		
	};
		
	public void createControls(Composite parent, TabbedPropertySheetPage aTabbedPropertySheetPage) {
		super.createControls(parent, aTabbedPropertySheetPage);
		// Must follow super.createControls, which creates fCombo.
		listener.startListeningForSelection(fCombo);
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbit.bomap.ui.internal.properties.ComboBoxSection#getTextLabel()
	 */
	protected String getTextLabel() {
		return BOMapUIPlugin.getResourceString("propertySection.label.roleName"); //$NON-NLS-1$
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.wbit.bomap.ui.internal.properties.ComboBoxSection#getComboItems()
	 */
	protected String[] getComboItems() {
		return null;
	}

	public void refresh() {
		if (fCombo.isDisposed()) return;
		
		// Marks the rebuild as non-user so the listener ignores the resulting selection. The
		// finally block clears the mark even if the rebuild throws.
		listener.startNonUserChange();
		
		try {
			refreshRoleCombo();
		}
		finally {
			listener.finishNonUserChange();
		}
	}
	
	protected void refreshRoleCombo() {
		// Items are cleared first, so every early return below leaves the combo empty.
		fCombo.removeAll();
		IFile boMapFile = getBOMapFile();
		
		if (boMapFile != null) {
			IndexSearcher searcher = new IndexSearcher();
			PropertyMap pMap = getPropertyMapModel();
			if(pMap == null) return;
			Relationship rel = pMap.getRelationship();
			ArrayList roles = new ArrayList();
			
			if (rel != null) {
				Object relDef = rel.getRelationshipDef();
				Object roleName = rel.getRoleName();
				
				if(relDef == null) {
					return;
				}
				
				ElementDefInfo[] results = null;
				try {
					// Looks up every relationship file defining the relationship's QName, limited
					// to the map file's project module and its solution.
					results = searcher.findElementDefinitions(IIndexSearch.ANY_FILE,
						WBIUIConstants.INDEX_QNAME_RELATIONSHIPS,
						new QName(XMLTypeUtil.getQNameNamespaceURI(relDef),
						XMLTypeUtil.getQNameLocalPart(relDef)),
						new ModuleAndSolutionSearchFilter(boMapFile.getProject(), true),
						new NullProgressMonitor());
				}
				catch (InterruptedException e) {
					// An interrupted search is logged and leaves the combo empty.
					BOMapUIPlugin.log(e);
					return;
				}
				
				// Stays -1 unless a listed role matches the stored role name. If several match,
				// the last one wins.
				int roleIndex = -1;
		
				for (int relCount = 0; relCount < results.length; relCount++) {
					IFile relFile = results[relCount].getFile();
					URI relUri = URI.createPlatformResourceURI(relFile.getFullPath().toString());
					
					com.ibm.wbiserver.relationship.Relationship relmodel = null;
					try {
						// Relationship files that fail to load are skipped silently.
						relmodel = RelationshipLoader.loadRelationship(relUri);
					}
					catch (Exception e) {
						continue;
					}
					
					List roleList = RelationshipLoader.getRolesForRelationship(relmodel, null);
					
					
					for (int i = 0; i < roleList.size(); i++) {
						Object rolemodel = roleList.get(i);
						String roleNamespace = null;
						Object roleQName = null;
						
						// Uses the same namespace rule as executeChangeRoleCommand so stored
						// QNames compare equal to listed roles.
						if(rolemodel instanceof Role) {
							roleNamespace = ((Role)rolemodel).getTargetNamespace();
						}
						else {
							roleNamespace = XMLTypeUtil.getQNameNamespaceURI(relDef);
						}
						RoleBase rb = (RoleBase)rolemodel;
						// Managed roles are never offered. Each offered role is keyed by its
						// display name for the selection listener.
						if(rb != null && !rb.isManaged()) {							
							fCombo.add(rb.getDisplayName());
							fCombo.setData(rb.getDisplayName(), rb);
							
							// Both parts must agree: a stored {N}Seller matches only a role named
							// "Seller" whose namespace is N.
							if (roleName != null && 
									roleNamespace.equals(XMLTypeUtil.getQNameNamespaceURI(roleName)) && 
									rb.getName().equals(XMLTypeUtil.getQNameLocalPart(roleName))) {
								// indexOf returns the first item with that text, so duplicate
								// display names select the first one.
								roleIndex = fCombo.indexOf(rb.getDisplayName());
							}
						}
					}
				}
								
				// Select the current role
				if (roleIndex >= 0) {
					fCombo.select(roleIndex);
				} 
				
				// if this relationship is loaded and the role is not there, then it's possibly managed, just add it and select it
				if(fCombo.getSelectionIndex() == -1 && roleName != null) {
					fCombo.add(XMLTypeUtil.getQNameLocalPart(roleName));
					fCombo.select(fCombo.getItemCount()-1);
				}
			}
		}		
	}
	
	protected void notifyModelChanged(Notification arg0) {
		super.notifyModelChanged(arg0);
		// Deal with the case where the notifier is a property map, 
		// but the model is a relationship. We need to allow the 
		// refresh to occur in this instance since it could be the case 
		// that we've selected a different relationship attached to the map
		if (arg0.getNotifier() instanceof Relationship) {
			// Changes whose notifier is a relationship also trigger a refresh, because the
			// referenced relationship, and so its roles, may have changed.
			modelChanged(arg0);
		}
	}
	
	protected void modelChanged(Notification event) {
		refresh();	    
	}
	
	
	private Role getRoleFromFile (IFile aFile) {
		URI relUri = URI.createPlatformResourceURI(aFile.getFullPath().toString());
		Role roleModel = null;
		
		try {
			// Any load failure is logged and the method returns null.
			roleModel = RelationshipLoader.loadRole(relUri);
		} 
		catch (Exception e) {
			BOMapUIPlugin.log(e);
		} 

		return roleModel;
	}
	
	private PropertyMap getPropertyMapModel() {
		// The model may be the property map itself or a connection wrapping one. Any other model
		// yields null, which the callers treat as nothing to show.
		if (getModel() instanceof PropertyMap) {
			return (PropertyMap) getModel();
		}
		else if (getModel() instanceof SingleConnectionType) {
			return ((SingleConnectionType) getModel()).getPropertyMap();
		}
		else {
			return null;
		}
	}
	
}
