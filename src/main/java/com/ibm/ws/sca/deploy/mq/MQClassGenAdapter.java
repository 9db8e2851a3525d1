package com.ibm.ws.sca.deploy.mq;

import com.ibm.ws.sca.deploy.component.j2ee.EJBSessionBeanGenAdapter;
import com.ibm.ws.sca.logging.Log;
import com.ibm.ws.sca.logging.LogFactory;
import com.ibm.wsspi.sca.scdl.Import;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.emf.common.util.WrappedException;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IMethod;
import org.eclipse.jdt.core.IPackageFragmentRoot;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.ITypeHierarchy;
import org.eclipse.jdt.core.JavaModelException;

/**
 * MQ specific extension to the EJBSessionBeanGenAdapter.
 */
public class MQClassGenAdapter extends EJBSessionBeanGenAdapter {
    
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n5724-I82 5724-L01 5655-N53 5655-R15            \n(C) Copyright Example Vendor 2006 All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Vendor.\n\n"; //$NON-NLS-1$

    private static final Log log = LogFactory.getLog(MQClassGenAdapter.class);

    /** Listener super interfaces whose methods are not added to the generation model */
    protected static final String INTF_INBOUND_LISTENER = "commonj.connector.runtime.InboundListener"; //$NON-NLS-1$
    protected static final String INTF_MESSAGE_LISTENER = "javax.resource.cci.MessageListener"; //$NON-NLS-1$
    
    /** Set to true if the type extends one of the listener interfaces above */
    public boolean superInboundListener = false;
    
    // The ECore import associated with this component
    public Import mqImport;
    public IProject project;
    
    /**
     * Constructor.
     * @param javaProject  the Java project.
     * @param componentType type of the component.
     * @param componentName name of the component.
     */
    public MQClassGenAdapter(IJavaProject javaProject, String componentType, String componentName) {
        // The superclass must run first, because packageName, className and sourceJavaProject are
        // read right after it.
        super(javaProject, componentType, componentName);
        
        
        // Use the Java project container not the selected target container when choosing
        // the package fragmentroot to place the source code. 
        IContainer container = getJavaProjectContainer();
        // Passes the project container itself, so the generated file goes to the root named by the
        // project rather than to a source folder inside it.
        IPackageFragmentRoot targetPackageFragmentRoot = javaProject.getPackageFragmentRoot(container);
        setCompilationUnit(targetPackageFragmentRoot.getPackageFragment(packageName).getCompilationUnit(className + ".java")); //$NON-NLS-1$
        
    }

    /**
     * Returns the container for the Java Project so the source is always generated in the Java project,
     * not the selected destination project.
     * @return the project of the source Java project
     */
    private IContainer getJavaProjectContainer() {
        // Looks the project up again in the workspace root by name, which returns a handle even if
        // that project does not exist.
        IContainer targetContainer = ResourcesPlugin.getWorkspace().getRoot().getProject(this.sourceJavaProject.getProject().getName());   
        return targetContainer;
    }
    
    /**
     * Collects the methods of the given type and selects the MQ listener template.
     */
    public void populateClassInfo(IType type) {
        this.superInterfaceName = type.getFullyQualifiedName();
        
        // Must run before the template is chosen; it fills the method list and records whether a
        // listener interface is inherited.
        this.superInboundListener = addMethodsAndCheckSuperInterface(type);
           
        jet =  new MQListenerJET(); 
    }

    /**
     * Add the business methods of jType and its super interfaces to the generation model,
     * skipping the methods of the listener interfaces.
     * 
     * @param jType each method in jType will be processed.
     * @return true if jType extends InboundListener or MessageListener.
     */
    public boolean addMethodsAndCheckSuperInterface(IType jType) {

    
        // A null type adds no methods and counts as not extending a listener.
        if (jType == null)
            return false;   
        // Introspect the Java class

        boolean ret = false; 
        try {
            

            // Grab the source.
            sourceCompilationUnit = jType.getCompilationUnit();
             
            // Add all methods to the list
            IMethod[] imethods = jType.getMethods();
            // Methods of the type itself are always added, including any it shares with its super
            // interfaces, so one method may appear twice.
            for (int m = 0; m < imethods.length; m++)
            {
                IMethod imethod = imethods[m];
                MethodInfo method = new MethodInfo(imethod);
                methods.add(method);
            }

            // Add the superInterface methods to the list
            if (jType.getSuperInterfaceNames().length != 0)
            {
                // The hierarchy is built only when direct super interfaces exist;
                // getAllSuperInterfaces then also returns indirect ones.
                ITypeHierarchy hierarchy = jType.newSupertypeHierarchy(new NullProgressMonitor());
                IType[] types = hierarchy.getAllSuperInterfaces(jType);
                for (int i = 0; i < types.length; i++)
                {
                    String intfName = types[i].getFullyQualifiedName();
                    
                    // don't add methods from these super interfaces
                    if (!INTF_INBOUND_LISTENER.equals(intfName) && !INTF_MESSAGE_LISTENER.equals(intfName))
                    {                
                        IMethod[] ms = types[i].getMethods();
                        for (int m = 0; m < ms.length; m++)
                        {
                            IMethod imethod = ms[m];
                            MethodInfo method = new MethodInfo(imethod);
                            methods.add(method);
                        }
                    } else {
                        ret = true;
                    }
                }
            }            
            return ret;

        } catch (JavaModelException e) {
            // Logs the failure with probe id "001", then rethrows it unchecked so callers need no
            // throws clause; methods added before the failure stay in the list.
            log.ffdc(e, getClass().getName(), "001"); //$NON-NLS-1$
            throw new WrappedException(e);
        }            

    }
}
