package com.ibm.wbiserver.mediation.validation;

import com.ibm.wbiserver.mediation.validation.plugin.ValidationPlugin;
import com.ibm.wbit.mediation.model.InterfaceMediation;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.Interface;
import com.ibm.wsspi.sca.scdl.InterfaceType;
import com.ibm.wsspi.sca.scdl.OperationType;
import com.ibm.wsspi.sca.scdl.Reference;
import com.ibm.wsspi.sca.scdl.wsdl.WSDLPortType;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.resources.IFile;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.JavaCore;

public class DataHelper {
    public static final String COPYRIGHT = "(C) Copyright Sample Vendor 2004, 2006."; //$NON-NLS-1$

    /**
     * The map of strings representing the source interface operations.
     */
    private Map sourceOperationsMap;
    
    /**
     * The map of strings representing the target interface operations.
     */
    private Map targetOperationsMap;
    
    /**
     * A comma delimited set of strings representing the source interface operation keys.
     */
    private String sourceOperationsString;
    
    /**
     * A comma delimited set of strings representing the tartget interface operations.
     */
    private String targetOperationsString;
    
    /**
     * The source interface type.
     */
    private InterfaceType sourceInterfaceT;

    /**
     * The target interface type.
     */
    private InterfaceType targetInterfaceT;
    
    private IJavaProject javaProject;
    
    private HashMap boMaps = new HashMap(4);


    /**
     * Create this helper for the given Component,IFile .
     * @param component The <code>Component</code> to query
     * @param modelFileArg The <code>IFile</code> that is used from which the interface is derived.
     */
    public DataHelper(Component component, IFile modelFileArg) {
        // The source is the first interface of the component, and the target is the first
        // interface of its first reference.
        Interface sourceInterface = getSourceInterface(component);
        Interface targetInterface = getTargetInterface(component);
        
        init(modelFileArg, sourceInterface, targetInterface);
    }
    
    /**
     * Create this helper for the given <code>InterfaceMediation</code> and the file it is used from.
     * @param ifm The <code>InterfaceMediation</code> to query.
     * @param modelFileArg The <code>IFile</code> containing the <code>InterfaceMediation</code> object.
     */
    public DataHelper(InterfaceMediation ifm, IFile modelFileArg) {
        Interface sourceInterface = getSourceInterface(ifm);
        Interface targetInterface = getTargetInterface(ifm);
        
        init(modelFileArg, sourceInterface, targetInterface);
    }
       
    private void init(IFile modelFileArg, Interface src, Interface tgt) {
        
        // an unresolvable interface aborts the validation.
        try {
            // A failure while resolving an interface type aborts the whole validation with a
            // message naming which side failed.
            if (src != null) {
                sourceInterfaceT = src.getInterfaceType();
            }
        } catch (Exception ex) {
            throw new AbortException(MessageFormat.format(ValidationPlugin.getResourceString("ifm_interface_unresolvable"), //$NON-NLS-1$
                                                          new String[] {"source interface"})); //$NON-NLS-1$
        }
        
        try {
            if (tgt != null) {
                targetInterfaceT = tgt.getInterfaceType();
            }
        } catch (Exception ex) {
            throw new AbortException(MessageFormat.format(ValidationPlugin.getResourceString("ifm_interface_unresolvable"), //$NON-NLS-1$
                    new String[] {"target reference"})); //$NON-NLS-1$
        }
        // A missing interface aborts the same way as an unresolvable one, so after init both
        // interface types are non-null.
        if (sourceInterfaceT == null) {
            throw new AbortException(MessageFormat.format(ValidationPlugin.getResourceString("ifm_interface_unresolvable"), //$NON-NLS-1$
                                                          new String[] {"source interface"})); //$NON-NLS-1$
        }

        if (targetInterfaceT == null) {
            throw new AbortException(MessageFormat.format(ValidationPlugin.getResourceString("ifm_interface_unresolvable"), //$NON-NLS-1$
                                                          new String[] {"target reference"})); //$NON-NLS-1$
        }
        
        javaProject = JavaCore.create(modelFileArg.getProject());
        
        Logger _logger = ValidationPlugin.getDefault().logger;
        if(_logger.isLoggable(Level.FINER))
        	_logger.logp(Level.FINER, this.getClass().getName(),"init", printInterfaceType("Source interface ", sourceInterfaceT));                        //$NON-NLS-1$ //$NON-NLS-2$
		// This runs only after the null checks, so getOperationsMap never gets a null interface.
		sourceOperationsMap = getOperationsMap(src);
		if(_logger.isLoggable(Level.FINER))
			_logger.logp(Level.FINER, this.getClass().getName(),"init", printInterfaceType("Target interface ", targetInterfaceT));                        //$NON-NLS-1$ //$NON-NLS-2$
		targetOperationsMap = getOperationsMap(tgt);
    }
    
    /**
     * Formats the interface type as prefix{URI}name.
     * @param prefix the text put in front.
     * @param infT the interface type.
     * @return the formatted string.
     */
    private String printInterfaceType(String prefix, InterfaceType infT)
    {
    	return new StringBuffer(prefix)
    		  .append("{").append(infT.getURI()).append("}").append(infT.getName()).toString();         //$NON-NLS-2$ //$NON-NLS-1$
    }
    
     
    /**
     * 
     * @return The source interface type.
     */
    public InterfaceType getSourceInterfaceType() {
        return sourceInterfaceT;
    }
    
    /**
     * 
     * @return The source operations map.
     */
    public Map getSourceOperationsMap() {
        return sourceOperationsMap;
    }
    
    /**
     * 
     * @return The string of the source operations.
     */
    public String getSourceOperationsString() {
        // The string is built on first use and cached, because the map does not change after init.
        if (sourceOperationsString == null) {
            sourceOperationsString = buildKeysString(sourceOperationsMap);
        }
        return sourceOperationsString;
    }
    
    
    /**
     *
     * @return The target interface type.
     */ 
    public InterfaceType getTargetInterfaceType() {
        return targetInterfaceT;
    }
    
    /**
     * 
     * @return The target operations map.
     */
    public Map getTargetOperationsMap() {
        return targetOperationsMap;
    }
    
    /**
     * 
     * @return The string of the target operations.
     */
    public String getTargetOperationsString() {
        if (targetOperationsString == null) {
            targetOperationsString = buildKeysString(targetOperationsMap);
        }
        return targetOperationsString;
    }
    
    /**
     * The interface definition for the source interface.
     * @param component The <code>Component</code> to get the source from.
     * @return The interface definition for the source interface or <code>null</code> if there is none.
     */
    private Interface getSourceInterface(Component component) {
        // Any exception while walking the model is treated as "no interface" and yields null,
        // which init then turns into an abort.
        try {
            if (component != null) {
                if (component.getInterfaceSet() != null && !component.getInterfaceSet().getInterfaces().isEmpty()) {
                    return (Interface) component.getInterfaceSet().getInterfaces().get(0);
                }
            }
        } catch (Exception ex) {
            // no source possible.
        }
        return null;
    }
    
    /**
     * The interface definition for the source interface.
     * @param ifm the InterfaceMediation
     * @return The interface definition for the source interface or <code>null</code> if there is none.
     */
    private Interface getSourceInterface(InterfaceMediation ifm) {
        try {
            if (ifm != null) {
                if (ifm.getInterfaces() != null && !ifm.getInterfaces().getInterfaces().isEmpty()) {
                    return (Interface) ifm.getInterfaces().getInterfaces().get(0);
                }
            }
        } catch (Exception ex) {
            // no source possible.
        }
        return null;        
    }
    
    /**
     * The interface definition for the target interface.
     * @param component The <code>Component</code> to get the target from.
     * @return The interface definition for the target interface or <code>null</code> if there is none.
     */
    private Interface getTargetInterface(Component component) {
        try {
            if (component != null) {
                if (!component.getReferences().isEmpty()) {
                    Reference ref = (Reference) component.getReferences().get(0);
                    if (!ref.getInterfaces().isEmpty()) {
                        return (Interface) ref.getInterfaces().get(0);
                    }
                }
            }
        } catch (Exception ex) {
            // no target possible.
        }
        return null;        
    }
    
    /**
     * The interface definition for the target interface.
     * @param ifm the InterfaceMediation
     * @return The interface definition for the target interface or <code>null</code> if there is none.
     */
    private Interface getTargetInterface(InterfaceMediation ifm) {
        try {
            if (ifm != null) {
                if (ifm.getReferences() != null && !ifm.getReferences().getReferences().isEmpty()) {
                    Reference ref = (Reference) ifm.getReferences().getReferences().get(0);
                    if (!ref.getInterfaces().isEmpty()) {
                        return (Interface) ref.getInterfaces().get(0);
                    }
                }
            }
        } catch (Exception ex) {
            // no target possible.
        }
        return null;        
    }
    
    /**
     * Creates the map from operation name to its operation data.
     */
    private Map getOperationsMap(Interface intf) {
          
    	// Operations with the same name overwrite each other, so overloads keep only the last one.
    	InterfaceType intfTyp = intf.getInterfaceType();
        Map map = new HashMap(4);
        
        List operationTypes = intfTyp.getOperationTypes();
        
        Iterator iter = operationTypes.iterator();
        while (iter.hasNext()) {
            OperationType operationType = (OperationType) iter.next();
            String name = operationType.getName();
            // Each entry records whether the interface is a WSDL port type.
            map.put(name, new OperationData(operationType, isWSDLPortType(intf)));
        }
        
        return map;
    }
    
    private boolean isWSDLPortType(Interface intf)
    {

    	return intf instanceof WSDLPortType;
    }
    
    
    
    /**
     * From the given operations map, build the string with comma spaces between names.
     * @param map derived from the input MAP.
     * @return the string built.  
     */
    private static String buildKeysString(Map map) {
        
        // The names come out in HashMap order, so the list order is not stable; for keys a and b
        // it gives "a, b" or "b, a".
        if (map.isEmpty()) return "";                       //$NON-NLS-1$
        
        Iterator keys = map.keySet().iterator();
        if (keys.hasNext()) {
            StringBuffer buf = new StringBuffer(keys.next().toString());
            while (keys.hasNext()) {
                buf.append(", "); //$NON-NLS-1$
                buf.append(keys.next());
            }
            return buf.toString();
        } 
        
        return "";                                          //$NON-NLS-1$
    }

 
	/**
     * Return the Java Project related to this helper. 
     * @return the javaProject.
     */
    public IJavaProject getJavaProject() {
        return javaProject;
    }

}
