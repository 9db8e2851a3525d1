package com.ibm.wbiserver.monitoring.validation.artifactvalidators;

import com.ibm.wbis.statemachine.SACLResolverUtil;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectMap;
import com.ibm.wbiserver.map.plugin.model.util.MapResolverUtil;
import com.ibm.wbiserver.monitoring.validation.Utils;
import com.ibm.wbiserver.monitoring.validation.ValidationPlugin;
import com.ibm.wbiserver.monitoring.validation.util.Bpel;
import com.ibm.wbiservers.businessrule.model.brg.BusinessRuleGroup;
import com.ibm.wbiservers.businessrule.model.brg.util.BRGResolverUtil;
import com.ibm.wbiservers.selector.model.sel.SelectorComponentDef;
import com.ibm.wbiservers.selector.model.sel.util.SELResolverUtil;
import com.ibm.wbit.ae.sacl.StateMachineDefinition;
import com.ibm.wbit.cei.model.mon.AssociationType;
import com.ibm.wbit.cei.model.mon.MapType;
import com.ibm.wbit.cei.model.mon.MonitorType;
import com.ibm.wbit.mediation.model.InterfaceMediation;
import com.ibm.wbit.mediation.model.util.InterfaceMediationResolverUtil;
import com.ibm.wbit.tel.TTask;
import com.ibm.wbit.tel.util.TELResolverUtil;
import com.ibm.wsspi.al.ArtifactLoader;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.DocumentRoot;

import java.net.URL;
import java.util.Iterator;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.Path;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.common.util.WrappedException;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.xml.type.internal.QName;

/**
 * Factory for getting validators for "special" mon kind types like bpel, map, ifm...
 * 
 *
 */
public class ValidatorFactory {
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006."; //$NON-NLS-1$
	/* ns constants */
	public static final String BPEL_TNS = "http://www.ibm.com/xmlns/prod/websphere/scdl/business-process/6.0.0"; //$NON-NLS-1$
	/**
	 * Unlike the BPEL and human task constants, several of these kinds end in ":<type name>", so
	 * the kind must include that suffix to match.
	 */
	public static final String MAP_TNS = "http://www.ibm.com/xmlns/prod/websphere/wbiserver/map/6.0.0:BusinessObjectMap"; //$NON-NLS-1$
	public static final String IFM_TNS = "http://www.ibm.com/xmlns/prod/websphere/wbiserver/ifm/6.0.0:InterfaceMediation"; //$NON-NLS-1$
	public static final String HTM_TNS = "http://www.ibm.com/xmlns/prod/websphere/scdl/human-task/6.0.0"; //$NON-NLS-1$
	public static final String SCA_TNS = "http://www.ibm.com/xmlns/prod/websphere/scdl/6.0.0:Component"; //$NON-NLS-1$
	public static final String BR_TNS = "http://www.ibm.com/xmlns/prod/websphere/wbi/BusinessRuleGroup/6.0.0:BusinessRuleGroup"; //$NON-NLS-1$
	public static final String SEL_TNS = "http://www.ibm.com/xmlns/prod/websphere/wbi/SelectorComponentDef/6.0.0:SelectorComponentDef"; //$NON-NLS-1$
	public static final String BSM_TNS = "http://www.ibm.com/xmlns/prod/websphere/wbi/sacl/6.0.0:tStateMachineDefinition"; //$NON-NLS-1$
	
	/** identifying attributes **/
	protected static final String BPEL_IDENT_ATTR_NAME = "IdentifyingAttribute";  //$NON-NLS-1$
	protected static final String BPEL_IDENT_ID = "wpc:id";  //$NON-NLS-1$
	

	/**
	 * Get a validator for the given kind. Produce error diagnostic if type is not supported.
	 * @param mon the mon file element
	 * @param artifactQName tns/name of monitored artifact
	 * @param monFile the mon file
	 * @param resourceSet the resource set
	 * @param diagnostics diagnostics to work with
	 * @return the validator or null if not supported/found
	 */
	public static BaseValidator getValidator(MonitorType mon, QName artifactQName, IFile monFile, ResourceSet resourceSet, DiagnosticChain diagnostics) {
		// The kind string is matched exactly against the namespace constants; anything else falls
		// through to the "not supported" warning and a null return.
		String kind = mon.getKind();
		
		if (BPEL_TNS.equals(kind)) {
			// this is a business process, so loop through all bpel files now...
			for (Object url : ArtifactLoader.INSTANCE.queryURLs("bpel", artifactQName.getNamespaceURI(), monFile.getProject())) { //$NON-NLS-1$ 
				com.ibm.wbit.bpel.Process bpel = Bpel.loadProcess(url.toString(), resourceSet);
				
				
				// Files that fail to load as a process are skipped rather than reported.
				if (bpel != null) {
					if (artifactQName.getLocalPart().equals(bpel.getName())) {
						// wow, found it...so build the validator...
						IFile monitoredFile = getMonitoredFile(monFile.getWorkspace(), url);
						// 0: no identifying attribute, 1: id attribute, 2: data attribute
						int ident = 0;
						// The ident value passed on is 0 when there are no attributes or no
						// IdentifyingAttribute entry, 1 when the value is exactly "wpc:id", and 2
						// for any other value.
						MapType attrs = mon.getAttributes();

						// get the ident attribute
						if (attrs != null) {
							/* find indication for attribute to use like {IdentifyingAttribute,wpc:id} */
							for (Iterator it=attrs.getEntry().iterator(); it.hasNext();) {
								AssociationType entry = (AssociationType)it.next();
								if (BPEL_IDENT_ATTR_NAME.equals(entry.getKey())) {
									// determine whether it's id or data attribute...
									ident = BPEL_IDENT_ID.equals(entry.getValue()) ? 1
											: 2;
									// Only the first IdentifyingAttribute entry counts; duplicates
									// are ignored.
									break;
								}
							}
						}

						return new BpelValidator(monFile, monitoredFile,
															  bpel, ident);
					}
				}
				
			}
			// not found in any bpel...
			diagnostics.add(Utils.getDiagnostic(Diagnostic.WARNING, ValidationPlugin.getResourceString("monitored_bpel_not_found"), //$NON-NLS-1$
												new Object[] {monFile, mon}));
			
		} else if (MAP_TNS.equals(kind)) {
			// get the map file
			BusinessObjectMap map = MapResolverUtil.resolveMap(artifactQName, monFile.getProject());
			
			if (map == null) {
				// map file not found!
				diagnostics.add(Utils.getDiagnostic(Diagnostic.WARNING, ValidationPlugin.getResourceString("monitored_map_not_found"), //$NON-NLS-1$
						                            new Object[] {monFile, mon}));
				
			} else {
				// extract platform file name
				URI uri = map.eResource().getURI();
			
				IFile monitoredFile = getMonitoredFile(monFile.getWorkspace(), uri);
			
				return new MapValidator(monFile, monitoredFile, artifactQName);
			}
		} else if (IFM_TNS.equals(kind)) {
			// get the ifm file
			InterfaceMediation ifm = InterfaceMediationResolverUtil.getInterfaceMediation(artifactQName, monFile.getProject());
			
			if (ifm == null) {
				// ifm file not found!
				diagnostics.add(Utils.getDiagnostic(Diagnostic.WARNING, ValidationPlugin.getResourceString("monitored_ifm_not_found"), //$NON-NLS-1$
						                            new Object[] {monFile, mon}));
				
			} else {
				// extract platform file name
				URI uri = ifm.eResource().getURI();
			
				IFile monitoredFile = getMonitoredFile(monFile.getWorkspace(), uri);
			
				return new MediationValidator(monFile, monitoredFile, artifactQName);
			}
		} else if (HTM_TNS.equals(kind)) {
			// get the TTask file
			TTask task = TELResolverUtil.getTask(artifactQName, monFile.getProject());
			
			if (task == null) {
				// task file not found!
				diagnostics.add(Utils.getDiagnostic(Diagnostic.WARNING, ValidationPlugin.getResourceString("monitored_tel_not_found"), //$NON-NLS-1$
                                                    new Object[] {monFile, mon}));
				
			} else {
				// extract platform file name
				URI uri = task.eResource().getURI();
			
				IFile monitoredFile = getMonitoredFile(monFile.getWorkspace(), uri);
			
				return new TelValidator(monFile, monitoredFile, artifactQName, task);
			}
		} else if (SCA_TNS.equals(kind)) {
			// get the component file
			Resource resource = null;
			try {
				// The component is looked up by file name beside the monitor file: for a monitor
				// in "/P/f/x.mon" with local part "C", this loads "/P/f/C.component". A load
				// failure wrapped by EMF leaves resource null.
				resource = resourceSet.getResource(URI.createPlatformResourceURI(monFile.getFullPath().removeLastSegments(1).append(artifactQName.getLocalPart() + ".component").toString()), true); //$NON-NLS-1$
			} catch(WrappedException x) {
				// don't care, it's not found then...
			}
			
			if (resource == null) {
				// component file not found!
				diagnostics.add(Utils.getDiagnostic(Diagnostic.WARNING, ValidationPlugin.getResourceString("monitored_sca_not_found"), //$NON-NLS-1$
                                                    new Object[] {monFile, mon}));
				
			} else {
				// Assumes the loaded resource has at least one root object; an empty contents list
				// would throw here.
				DocumentRoot root = (DocumentRoot)resource.getContents().get(0);
				
				if (root == null || root.getComponent() == null) {
					// component not found!
					diagnostics.add(Utils.getDiagnostic(Diagnostic.WARNING, ValidationPlugin.getResourceString("monitored_sca_not_found"), //$NON-NLS-1$
                                                        new Object[] {monFile, mon}));
				} else {
					Component comp = root.getComponent();
					
					// extract platform file name
					URI uri = comp.eResource().getURI();
				
					IFile monitoredFile = getMonitoredFile(monFile.getWorkspace(), uri);
				
					return new ScaValidator(monFile, monitoredFile, comp);
				}
			}
		} else if (SEL_TNS.equals(kind)) {
			// get the sel file
			SelectorComponentDef sel = SELResolverUtil.getSelectorComponentDef(artifactQName, monFile.getProject());
			
			if (sel == null) {
				// SEL file not found!
				diagnostics.add(Utils.getDiagnostic(Diagnostic.WARNING, ValidationPlugin.getResourceString("monitored_brg_sel_not_found"), //$NON-NLS-1$
						                            new Object[] {monFile, mon}));
				
			} else {
				// extract platform file name
				URI uri = ((EObject)sel).eResource().getURI();
			
				IFile monitoredFile = getMonitoredFile(monFile.getWorkspace(), uri);
			
				return new SelValidator(monFile, monitoredFile, kind, artifactQName);
			}
		} else if (BR_TNS.equals(kind)) {
			// get the BRG file
			BusinessRuleGroup brg = BRGResolverUtil.getBusinessRuleGroup(artifactQName, monFile.getProject());
			
			if (brg == null) {
				// BRG file not found!
				diagnostics.add(Utils.getDiagnostic(Diagnostic.WARNING, ValidationPlugin.getResourceString("monitored_brg_sel_not_found"), //$NON-NLS-1$
						                            new Object[] {monFile, mon}));
				
			} else {
				// extract platform file name
				URI uri = ((EObject)brg).eResource().getURI();
			
				IFile monitoredFile = getMonitoredFile(monFile.getWorkspace(), uri);
			
				return new BrgValidator(monFile, monitoredFile, kind, artifactQName);
			}
		} else if (BSM_TNS.equals(kind)) {
			// get the BSM file
			StateMachineDefinition bsm = SACLResolverUtil.getStateMachineDefinition(artifactQName, monFile.getProject());
			
			if (bsm == null) {
				// BSM file not found!
				diagnostics.add(Utils.getDiagnostic(Diagnostic.WARNING, ValidationPlugin.getResourceString("monitored_bsm_not_found"), //$NON-NLS-1$
						                            new Object[] {monFile, mon}));
				
			} else {
				// extract platform file name
				URI uri = ((EObject)bsm).eResource().getURI();
			
				IFile monitoredFile = getMonitoredFile(monFile.getWorkspace(), uri);
			
				return new BsmValidator(monFile, monitoredFile, kind, artifactQName);
			}
		} else {
			diagnostics.add(Utils.getDiagnostic(Diagnostic.WARNING, ValidationPlugin.getResourceString("monitored_kind_not_supported", //$NON-NLS-1$
					                             new Object[] {kind}), 
					                            new Object[] {monFile, mon}));
		}
		
		// Every failed or unsupported case reaches here after adding a warning, so null always
		// comes with a diagnostic.
		return null;
	}
	
	// private full version
	private static IFile getMonitoredFile(IWorkspace workspace, Object urlObject) {
		// A String or URL is parsed as text here; a URI is handed to the URI version; any other
		// type leaves url null and fails at indexOf.
		if (urlObject == null)
			throw new IllegalArgumentException("url is null!"); //$NON-NLS-1$
		
		String url = null;
		if (urlObject instanceof String) {
			url = (String)urlObject;
		} else if (urlObject instanceof URL) {
			url = ((URL)urlObject).toExternalForm();
		} else if (urlObject instanceof URI) {
			return getMonitoredFileFromURI(workspace, (URI)urlObject);
		}
		
		// cut off scheme...
		int idx = url.indexOf(':');
		if (idx != -1) {
			// cut the string right after the schema scheme 
			String schema = url.substring(0, idx);
			
			// A "file" URL is an absolute file system path and is mapped back into the workspace
			// by location; the result may be null if no workspace file lies there.
			if ("file".equals(schema)) { //$NON-NLS-1$
				return getMonitoredFileFromURI(workspace, URI.createURI(url));
			}
			// Other schemes are dropped, so "platform:/resource/P/a.bpel" becomes
			// "/resource/P/a.bpel".
			url = url.substring(idx+1);
		}
		
		if (url.startsWith("/resource")) { //$NON-NLS-1$
			// cut off '/resource' part
			url = url.substring(9);
		}
		
		return workspace.getRoot().getFile(new Path(url));
	}
	
	// private URI version
	private static IFile getMonitoredFileFromURI(IWorkspace workspace, URI uri){
		String URI_RESOURCE = "resource"; //$NON-NLS-1$
		String SCHEME_PLATFORM = "platform";	//$NON-NLS-1$
		String SCHEME_FILE = "file";	//$NON-NLS-1$

		String filePath = null;
		String scheme = uri.scheme();
		if (SCHEME_FILE.equals(scheme))
			filePath = uri.toFileString();
		else
		if ((SCHEME_PLATFORM.equals(scheme)) && (uri.segmentCount() > 1 && URI_RESOURCE.equals(uri.segment(0)))) {
			StringBuffer platformResourcePath = new StringBuffer();
			int size = uri.segmentCount();
			// Segment 0 is "resource" and is skipped; for "platform:/resource/P/a.map" the path
			// built is "/P/a.map".
			for (int i = 1; i < size; i++) {
				platformResourcePath.append('/');
				platformResourcePath.append(uri.segment(i));
			}
			// Segments stay encoded until here, so escapes such as "%20" are decoded only once, on
			// the joined path.
			filePath = URI.decode(platformResourcePath.toString());
		}
		
		if (filePath == null) return null;
		IFile file = null;

		if (SCHEME_FILE.equals(scheme)) {
			// When the URI has a device, the path is cut to begin at the device text so the
			// location path starts with the drive.
			if (uri.device() != null)
				filePath = filePath.substring(filePath.indexOf(uri.device()));
			// This uses the global workspace, not the workspace passed in.
			file = ResourcesPlugin.getWorkspace().getRoot().getFileForLocation(
					new Path(filePath));
		} else {
			file = ResourcesPlugin.getWorkspace().getRoot().getFile(new Path(filePath));
		}
		
		return file;
	}	
}
