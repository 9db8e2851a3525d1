package com.ibm.ws.sca.deploy.component.j2ee;

import com.ibm.ws.sca.model.transformer.ModelContentHandler;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.Export;
import com.ibm.wsspi.sca.scdl.Import;
import com.ibm.wsspi.sca.scdl.SCAImportBinding;
import com.ibm.wsspi.sca.scdl.util.SCDLSwitch;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.content.IContentDescription;

/**
 * Takes a module file's objects for the EJB descriptors: a component gets its local session bean
 * (Component_&lt;name&gt;), an export without a binding or with the SCA binding its remote session
 * bean (Export_&lt;name&gt;), an import with the SCA binding an EJB reference to the target
 * module's export (jndi sca/&lt;module&gt;/export/&lt;export&gt;); each kept in the module's
 * generation model by the file. No class is generated for them (the beans' classes are the
 * runtime's).
 */
public class ComponentJ2EEDeploymentHandler extends SCDLSwitch implements ModelContentHandler {

    private EJBModuleGenAdapter genAdapter;

    private IFile componentFile;

    private IContentDescription contentDescription;

    /**
     * Nothing here adds to it, so getSessionBeanGenAdapters always returns an empty list.
     */
    private final List sessionBeanGenAdapters = new ArrayList();

    public void setGenAdapter(EJBModuleGenAdapter genAdapter) {
        this.genAdapter = genAdapter;
    }

    public void setComponentFile(IFile componentFile) {
        this.componentFile = componentFile;
    }

    public void setContentDescription(IContentDescription contentDescription) {
        this.contentDescription = contentDescription;
    }

    /** The classes to generate for the file (EJBSessionBeanGenAdapter); none. */
    public List getSessionBeanGenAdapters() {
        return sessionBeanGenAdapters;
    }

    public void startModel() {
    }

    public void endModel() {
    }

    public Object caseComponent(Component object) {
        EJBModuleGenAdapter.ComponentAdapter adapter = new EJBModuleGenAdapter.ComponentAdapter();
        fill(adapter, object.getName(), "Component_"); //$NON-NLS-1$
        adapter.genLocalEJB = true;
        // Keyed by the file, so a second component in the same file replaces the first one's
        // adapter.
        genAdapter.componentAdapters.put(componentFile, adapter);
        return object;
    }

    public Object caseExport(Export object) {
        // A missing binding, or one whose class is in the same package as Export (the SCA
        // binding), gets a bean. Other bindings get none.
        if (object.getBinding() == null || object.getBinding().eClass().getEPackage() == object.eClass().getEPackage()) {
            EJBModuleGenAdapter.ExportAdapter adapter = new EJBModuleGenAdapter.ExportAdapter();
            fill(adapter, object.getName(), "Export_"); //$NON-NLS-1$
            adapter.genRemoteEJB = true;
            genAdapter.exportAdapters.put(componentFile, adapter);
        }
        return object;
    }

    public Object caseImport(Import object) {
        if (object.getBinding() instanceof SCAImportBinding) {
            SCAImportBinding binding = (SCAImportBinding) object.getBinding();
            EJBModuleGenAdapter.ImportAdapter adapter = new EJBModuleGenAdapter.ImportAdapter();
            fill(adapter, object.getName(), "Import_"); //$NON-NLS-1$
            // Module "Billing", export "Orders" give sca/Billing/export/Orders, the JNDI name
            // EJBJarBndJET gives that export's bean.
            adapter.jndiName = "sca/" + binding.getModuleName() + "/export/" + binding.getExportName(); //$NON-NLS-1$ //$NON-NLS-2$
            adapter.genRemoteEJBRef = true;
            genAdapter.importAdapters.put(componentFile, adapter);
        }
        return object;
    }

    private void fill(EJBModuleGenAdapter.ComponentAdapter adapter, String name, String prefix) {
        // setGenAdapter and setComponentFile must be called before the switch visits objects;
        // otherwise the maps get null keys or the put fails.
        adapter.componentFile = componentFile;
        adapter.name = name;
        // The bean name is also an xmi:id and href fragment in the descriptors. Prefix "Export_"
        // with name "orders/In" gives "Export_orders_In".
        adapter.ejbName = prefix + name.replace('/', '_');
    }
}
