/*
 * Static helpers for the mediation editor: finding the active MediationEditor, mapping EMF
 * resource URIs to workspace files, and reading the parameter bindings of a ParameterMediation.
 * They also resolve XSD types by QName, compare QNames and build a bordered composite. The binding
 * helpers walk each ParameterBinding's from location and to locations and sort parameters by their
 * numeric location and parameter type values, leaving location value 1 out of the parameter lists.
 * isForwardPM builds on isXPathSetValue to choose which side of the bindings it inspects. The
 * methods keep no state between calls.
 */
package com.ibm.wbit.mediation.ui.utils;

import com.ibm.wbit.bomap.ui.util.MappingUtils;
import com.ibm.wbit.mediation.model.FromLocation;
import com.ibm.wbit.mediation.model.ParameterBinding;
import com.ibm.wbit.mediation.model.ParameterMediation;
import com.ibm.wbit.mediation.model.SetValue;
import com.ibm.wbit.mediation.model.ToLocation;
import com.ibm.wbit.mediation.ui.MediationUIPlugin;
import com.ibm.wbit.mediation.ui.editor.MediationEditor;
import com.ibm.wbit.model.resolver.XSDResolverUtil;
import com.ibm.xtools.common.ui.properties.TabbedPropertySheetWidgetFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.Path;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.xsd.XSDTypeDefinition;

/**
 * Utility methods for the mediation 
 */
public class MediationUtils {

    private static final String copyright = "Licensed Material - Property of Examplesoft  5724-I66 (C) Copyright Examplesoft 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "
            + "restricted by GSA ADP Schedule Contract with Examplesoft.";

    /**
     * Path segment that starts platform resource URIs; stripping it leaves a workspace-relative
     * path.
     */
    protected static final String PLATFORM_RESOURCE = "/resource";

    /**
     * Getter for the active mediation editor part 
     */
    public static MediationEditor getActiveMediationGraphicalEditorPart(){
    	// A null anywhere along the workbench, window or page chain raises NullPointerException,
    	// which is swallowed so the method returns null, e.g. when no window is active.
    	try {
    		IEditorPart part = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor();
    		if (part instanceof MediationEditor) {
    			return (MediationEditor)part;
    		}
    	}
    	catch (NullPointerException npe) {
    	}
    	return null;
    }


    /**
     * Platform File Conversion Helper
     * @param uri - The uri of the file
     *
     * @return IFile An eclipse IFile object
     */
    public static IFile getPlatformFile(URI uri) {
    	// For platform:/resource/proj/a.med the path is /resource/proj/a.med, which becomes
    	// /proj/a.med; a path without the prefix is used as it is.
    	String path = uri.path();
		if (path.startsWith(PLATFORM_RESOURCE)) {
			path = path.substring(PLATFORM_RESOURCE.length());
		}
		IWorkspace workspace = ResourcesPlugin.getWorkspace();
		IWorkspaceRoot root= workspace.getRoot();
		IFile file = root.getFile(new Path(path));
		return file;
    }
    
    public static IFile getPlatformFile(String uri) {
    	// Unlike the URI overload, the prefix length is cut off unchecked, so the string has to
    	// start with /resource; e.g. /resource/proj/a.med gives /proj/a.med.
    	String path = uri.substring(PLATFORM_RESOURCE.length());
		
		IWorkspace workspace = ResourcesPlugin.getWorkspace();
		IWorkspaceRoot root= workspace.getRoot();
		IFile file = root.getFile(new Path(path));
		return file;
    }
    	
	
	public static IFile getFile(Resource resource) {
		
		if (resource != null) {
			
			URI uri = resource.getURI();
			IFile defaultFile = getPlatformFile(uri);
			// Falls back to the resource set's URI converter only when the direct lookup gave
			// null; with no resource set, or when normalizing leaves the URI unchanged, null is
			// returned.
			if (defaultFile == null) {
				ResourceSet resourceSet = resource.getResourceSet();
				if (resourceSet == null) {
					return null;
				}
				URI normalizedResourceURI = resourceSet.getURIConverter().normalize(uri);
				if (!uri.equals(normalizedResourceURI)) { 
					return MediationUtils.getPlatformFile(normalizedResourceURI);
				}
			} else {
				return defaultFile;
			}
		}
		return null;
	}
    
    
    /**
     * True only for a SetValue whose first binding has a from location with a non-null param;
     * other mediation kinds give false.
     */
    public static boolean isXPathSetValue(ParameterMediation pm) {
    	if (!(pm instanceof SetValue)) {
    		return false;
    	}
    	EList bindings = pm.getParameterBinding();
    	ParameterBinding pb = (ParameterBinding)bindings.get(0);
    	if (pb.getFrom() != null && pb.getFrom().getParam() != null) return true;
    	return false;
    }
    
    /**
     * Returns the parameter type of the first binding whose from location is not 1. For a binding
     * whose from location is 1, it instead returns the type of that binding's first to location
     * that is not 1. It returns -1 when nothing qualifies. Example: a single binding with from
     * location 1 and to locations 1 then 2 returns the param type of the second to location.
     */
    public static int getParameterTypeFromPM(ParameterMediation pm) {
		EList pbList = pm.getParameterBinding();
		
		for (Iterator it = pbList.iterator(); it.hasNext();) {
    		ParameterBinding pb = (ParameterBinding)it.next();
    		FromLocation from = pb.getFrom();
    		if (from.getLocation().getValue() != 1) {
    			return from.getParamType().getValue();
    		}
    		else {
    			EList toList = pb.getTo();
    			ToLocation toLoc;
    			for (Iterator it2 = toList.iterator(); it2.hasNext();) {
    				toLoc = (ToLocation)it2.next();
    				if (toLoc.getLocation().getValue() != 1) {
    	    			return toLoc.getParamType().getValue();
    	    		}
    			}
    		}
    	}
    	return -1;
    }

	
	/**
	 * Collects, in binding order, the from param of each binding whose from location is not 1;
	 * duplicates are kept.
	 */
	public static Object[] getInputParameterNamesFromPM(ParameterMediation pm) {
		ArrayList names = new ArrayList();	
		
    	EList bindings = pm.getParameterBinding();
		for (Iterator it = bindings.iterator(); it.hasNext();) {
			ParameterBinding pb = (ParameterBinding)it.next();
			FromLocation from = pb.getFrom();
			if (from.getLocation().getValue() != 1) {
				names.add(from.getParam());
			}
		}
		
		return names.toArray();
	}
	
	
	/**
	 * Collects, in order, the param of every to location not at value 1 across all bindings;
	 * duplicates are kept.
	 */
	public static Object[] getOutputParameterNamesFromPM(ParameterMediation pm) {
		ArrayList names = new ArrayList();	
    	EList bindings = pm.getParameterBinding();
		for (Iterator it = bindings.iterator(); it.hasNext();) {
			ParameterBinding pb = (ParameterBinding)it.next();
			EList toList = pb.getTo();
			ToLocation toloc;
			for (Iterator it2 = toList.iterator(); it2.hasNext();) {
				toloc = (ToLocation)it2.next();
				if (toloc.getLocation().getValue() != 1) {
					names.add(toloc.getParam());
				}
			}
		}
		
		return names.toArray();	
	}
	
	/**
	 * Check if PM is a forwarding PM by using the locations and parameter types
	 * of its bindings to check if things are configured for left to right
	 * @return boolean
	 */
	public static boolean isForwardPM(ParameterMediation pm) {		
		// Non-XPath SetValues are judged by their target side, every other mediation by its source
		// side.
		if ((pm instanceof SetValue) && (!isXPathSetValue(pm))) {
			// Uses the first To of each ParameterBinding
			Iterator iterator = pm.getParameterBinding().iterator(); 
			while(iterator.hasNext()) { 
				ParameterBinding pb = (ParameterBinding)iterator.next(); 
				EList pbList = pb.getTo(); 
				if (pbList != null) { 
					ToLocation to = (ToLocation)pbList.get(0); 
					if (to != null) { 
						// The first binding that decides wins: location 2 with param type 0 gives
						// true, and location 0 with param type 1 or 2 gives false. Any other
						// combination moves on to the next binding, and if no binding decides, the
						// result is true.
						if (to.getLocation().getValue() == 2) { 
							if(to.getParamType().getValue() == 0) { 
								return true; 
							} 
						} else if (to.getLocation().getValue() == 0) { 
							if (to.getParamType().getValue() == 1 || 
									to.getParamType().getValue() == 2) { 
								return false; 
							} 
						}						 
					} 
				} 
			} 			
			return true;
		} else {
			Iterator iterator = pm.getParameterBinding().iterator();
			while(iterator.hasNext()) {
				ParameterBinding pb = (ParameterBinding)iterator.next();
				FromLocation from = pb.getFrom();
				// Mirrors the branch above on the from location with the location values swapped:
				// 0 with type 0 gives true, 2 with type 1 or 2 gives false.
				if (from.getLocation().getValue() == 0) {
					if(from.getParamType().getValue() == 0) {
						return true;
					}
				} else if (from.getLocation().getValue() == 2) {
					if (from.getParamType().getValue() == 1 || 
							from.getParamType().getValue() == 2) {
						return false;
					}
				}
			}
			return true;
		}
	}
	
	
	/**
	 * Tries the XSD resolver first, logging and ignoring any exception, then falls back to the
	 * anonymous complex type of an element with that QName when no type was found.
	 */
	public static XSDTypeDefinition getXSDBOFromQName(final Object qname, Object context) {
		XSDTypeDefinition bo = null;	
		try {
			bo = XSDResolverUtil.getXSDTypeDefinition(qname, context);
			
		} catch (Exception e) {			
	        MediationUIPlugin.logError(e, "MediationUtils.getXSDBOFromQName()"); //$NON-NLS-1$
		}
		if (bo == null) {
			bo = MappingUtils.getAnonymousComplexTypeFromElement(qname, context);			
		}	
		
		return bo;
	}
	
	
	/**
	  * Performs a quick clone for the passed in list.
	  *
	  * @param sourceList The list to be cloned.
	  * @return The cloned list.
	  */
	public static List copyList(List sourceList) {
		// The new list holds the same element objects, so changes to an element show through both
		// lists, but adding or removing does not.
		List clone = new ArrayList();
		int length = sourceList.size();
		for (int i = 0; i < length; i++) {
			clone.add(sourceList.get(i));
		}

		return clone;
	}
	
	/**
	 * Checks to match the target parameters if they exist in both PMs
	 * @return boolean
	 */
	public static boolean sameTargetPMs(ParameterMediation pm, ParameterMediation orig) {
		// Set from the first to location of pm that is not at 1; orig's targets at that same
		// location count only when pm has no param of the same name.
		int targetLocation = -1;
		EList pbList1 = pm.getParameterBinding();
		List params1 = new ArrayList();
		for(Iterator iter1 = pbList1.iterator(); iter1.hasNext();) {
    		ParameterBinding pb = (ParameterBinding)iter1.next();
    		
    		EList toList = pb.getTo();
			ToLocation toloc;
			for (Iterator iter2 = toList.iterator(); iter2.hasNext();) {
				toloc = (ToLocation)iter2.next();
				int location = toloc.getLocation().getValue();
				if ( location != 1) {
					params1.add(toloc.getParam());
					if (targetLocation < 0) targetLocation = location;
				}
			}
		}
		
		EList pbList2 = orig.getParameterBinding();
		List params2 = new ArrayList();
		for(Iterator iter1 = pbList2.iterator(); iter1.hasNext();) {
    		ParameterBinding pb = (ParameterBinding)iter1.next();
    		
    		EList toList = pb.getTo();
			ToLocation toloc;
			for (Iterator iter2 = toList.iterator(); iter2.hasNext();) {
				toloc = (ToLocation)iter2.next();
				int location = toloc.getLocation().getValue();
				if ( location == targetLocation) {
					boolean found = false;
					for (int i = 0; i < params1.size(); i++) {
						if (toloc.getParam().equals((String)params1.get(i))) found = true;
					}
					if (!found) params2.add(toloc.getParam());
				}
				else if (location != targetLocation && location != 1) {
					// Targets of orig at any other location except 1 always count as extra.
					params2.add(toloc.getParam());
				}
			}
		}
		// True when orig has no extra target, judged by the first entry only. Example: pm targets
		// a and b at location 2. If orig targets a at 2, nothing is extra and the result is true.
		// If orig targets c at 2, or anything at location 0, the result is false.
		if (params2.size() > 0 && params2.get(0) != null) return false;
		else return true;
	}
	
	/**
	 * Compares two QNames by namespace and local part.
	 *
	 * @param qName1 Could be an XSDElementDeclaration, a PortType, etc.
	 *
	 * @param qName2 Same as above.
	 *
	 * @return Whether the two QNames match.
	 */
	public static boolean isSameQName(Object qName1, Object qName2) {
		// A null on either side gives false, so two nulls do not match.
		if (qName1 == null || qName2 == null) return false;

		String namespace1 = XMLTypeUtil.getQNameNamespaceURI(qName1);
		String namespace2 = XMLTypeUtil.getQNameNamespaceURI(qName2);

		return (namespace1.equals(namespace2) && XMLTypeUtil.getQNameLocalPart(qName1).equals(XMLTypeUtil.getQNameLocalPart(qName2)));
	}
	
	/**
	 * Returns a factory composite that fills its child area and draws a one-pixel border around
	 * it; the one-pixel margins leave room for the line.
	 */
	public static Composite createBorderComposite(Composite parent, TabbedPropertySheetWidgetFactory factory){
		final Composite result = factory.createComposite(parent);
		FillLayout layout = new FillLayout();
		layout.marginHeight = 1;
		layout.marginWidth = 1;
		result.setLayout(layout);
		
		result.addPaintListener(new PaintListener(){
			public void paintControl(PaintEvent event) {
				Rectangle bounds = result.getBounds();
				// getBounds is in parent coordinates, so the origin is reset to paint in the
				// composite's own coordinates.
				bounds.x = 0;
				bounds.y = 0;
		        bounds.width -= 2;
				bounds.height -= 2;
				
				// Net width and height are one less than the control's; drawRectangle covers
				// width+1 by height+1 pixels, so a 100x40 control gets an outline over pixels
				// 0..99 and 0..39, its full area.
				bounds.width = bounds.width + 1;
				bounds.height = bounds.height + 1;
		        
		        event.gc.drawRectangle(bounds);
			}
		});
		
		return result;
	}
}
