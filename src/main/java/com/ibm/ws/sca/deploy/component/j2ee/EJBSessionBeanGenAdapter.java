package com.ibm.ws.sca.deploy.component.j2ee;

import com.ibm.ws.sca.deploy.builder.util.ResourceUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IMethod;

/**
 * The generation model of a class the deploy code generates for a component, import or export (a
 * session bean, or a listener implementation): its package and class (from the kind and name: kind
 * "export", name "orders/InLister" give package export.orders and class InLister; the bean name
 * export/orders/InLister), the interface it implements with its methods, the compilation unit it is
 * written to and the template that writes it.
 */
public class EJBSessionBeanGenAdapter {

    /** A method of the generated class, as its interface declares it. */
    public static class MethodInfo {
        public String name;
        public String returnType;
        public List parameterNames;
        public List parameterTypes;
        public List exceptionTypes;

        public MethodInfo(IMethod method) {
            name = method.getElementName();
            returnType = ResourceUtil.INSTANCE.getReturnType(method);
            parameterNames = ResourceUtil.INSTANCE.getParameterNames(method);
            parameterTypes = ResourceUtil.INSTANCE.getParameterTypes(method);
            exceptionTypes = ResourceUtil.INSTANCE.getExceptionTypes(method);
        }

        /** The parameters' names joined by ", " (the arguments of a call that passes them on). */
        public String printNameList() {
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < parameterNames.size(); i++) {
                // An empty list gives "".
                sb.append(i == 0 ? "" : ", ").append(parameterNames.get(i)); //$NON-NLS-1$ //$NON-NLS-2$
            }
            return sb.toString();
        }

        /** The statement that returns the value (an Object) as the method's return type (a primitive unwrapped). */
        public String printReturnValue(String value) {
            // For a primitive type such as "int", the value is cast to its wrapper and unwrapped:
            // return ((<wrapper>) result).intValue();
            if (ResourceUtil.INSTANCE.getPrimitiveTypes().containsKey(returnType)) {
                return "return ((" + ResourceUtil.INSTANCE.getWrapperType(returnType) + ") " + value + ")." + returnType + "Value();"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
            }
            // Otherwise a plain cast, e.g. "return (java.util.List) result;", so returnType must
            // be a name that compiles in the generated unit.
            return "return (" + returnType + ") " + value + ";"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        }
    }

    public String packageName;
    public String className;
    /** The class's name with '/' between its package's segments. */
    public String componentBeanName;
    /** The interface the generated class implements. */
    public String superInterfaceName;
    /** The compiled template that writes the class. */
    public Object jet;
    public List methods = new ArrayList();
    /** The unit of the interface the class implements, when it is source in the workspace. */
    public ICompilationUnit sourceCompilationUnit;
    public IJavaProject sourceJavaProject;

    private ICompilationUnit compilationUnit;

    /**
     * Nothing here adds to it, so it starts empty and callers fill it.
     */
    private final List deployCodePatterns = new ArrayList();

    public EJBSessionBeanGenAdapter(IJavaProject javaProject, String componentType, String componentName) {
        sourceJavaProject = javaProject;
        // The added '/' means the last '/' always exists, so a name without one still gets a
        // package: kind "component", name "Orders" give package component, class Orders.
        componentBeanName = componentType + "/" + componentName; //$NON-NLS-1$
        int last = componentBeanName.lastIndexOf('/');
        // Every '/' before the class becomes a dot: "export" and "a/b/C" give package export.a.b.
        packageName = componentBeanName.substring(0, last).replace('/', '.');
        className = componentBeanName.substring(last + 1);
    }

    public ICompilationUnit getCompilationUnit() {
        return compilationUnit;
    }

    public void setCompilationUnit(ICompilationUnit compilationUnit) {
        this.compilationUnit = compilationUnit;
    }

    public ICompilationUnit getSourceCompilationUnit() {
        return sourceCompilationUnit;
    }

    /** The WSDL file of the interface, when the interface is a WSDL port type; none here. */
    public IFile getSourceWSDLFile() {
        // Always null here.
        return null;
    }

    /** Further files (workspace path patterns) the generation derives from the model file. */
    public List getDeployCodePatterns() {
        return deployCodePatterns;
    }

    /** The list's elements joined by ", ". */
    public String printList(List list) {
        StringBuffer sb = new StringBuffer();
        // Each element is printed with its toString. An empty list gives "".
        for (Iterator it = list.iterator(); it.hasNext();) {
            sb.append(it.next());
            if (it.hasNext()) {
                sb.append(", "); //$NON-NLS-1$
            }
        }
        return sb.toString();
    }
}
