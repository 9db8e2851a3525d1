/*
 * Receives the model of one module file through the model content handler callbacks and dispatches
 * each element through the SCDL switch. Only imports and exports with web service bindings are
 * recorded, each as an adapter keyed by the current file in the shared generation model.
 * setGenAdapter and setComponentFile must be called before dispatch, and the file must be reset
 * for each file, since it is both the map key and the adapter's file.
 */
package com.ibm.ws.sca.deploy.port.webservice;

import com.ibm.ws.sca.model.transformer.ModelContentHandler;
import com.ibm.wsspi.sca.scdl.Export;
import com.ibm.wsspi.sca.scdl.Import;
import com.ibm.wsspi.sca.scdl.util.SCDLSwitch;
import com.ibm.wsspi.sca.scdl.webservice.WebServiceExportBinding;
import com.ibm.wsspi.sca.scdl.webservice.WebServiceImportBinding;

import javax.xml.namespace.QName;

import org.eclipse.core.resources.IFile;

/**
 * Takes a module file's web service imports and exports for the web service deployment descriptors:
 * each becomes an adapter with its service and port, kept by its file in the module's generation
 * model.
 */
public class WebServiceDeploymentHandler extends SCDLSwitch implements ModelContentHandler {

    /**
     * Dereferenced in caseImport and caseExport, so it must be set before any element is
     * dispatched.
     */
    private WebServiceModuleGenAdapter genAdapter;

    private IFile componentFile;

    public void setGenAdapter(WebServiceModuleGenAdapter genAdapter) {
        this.genAdapter = genAdapter;
    }

    public void setComponentFile(IFile componentFile) {
        this.componentFile = componentFile;
    }

    /**
     * No per-model setup or teardown is needed; all state lives in genAdapter.
     */
    public void startModel() {
    }

    public void endModel() {
    }

    /**
     * Imports with other bindings are returned untouched and recorded nowhere.
     */
    public Object caseImport(Import object) {
        if (object.getBinding() instanceof WebServiceImportBinding) {
            WebServiceImportBinding binding = (WebServiceImportBinding) object.getBinding();
            WebServiceModuleGenAdapter.ImportAdapter adapter = new WebServiceModuleGenAdapter.ImportAdapter();
            fill(adapter, object.getName(), binding.getService(), binding.getPort());
            // Keyed by file, so a second web service import from the same file replaces the first.
            genAdapter.importAdapters.put(componentFile, adapter);
        }
        // Returning the object rather than null ends the switch's search for a more general case.
        return object;
    }

    public Object caseExport(Export object) {
        if (object.getBinding() instanceof WebServiceExportBinding) {
            WebServiceExportBinding binding = (WebServiceExportBinding) object.getBinding();
            WebServiceModuleGenAdapter.ExportAdapter adapter = new WebServiceModuleGenAdapter.ExportAdapter();
            fill(adapter, object.getName(), binding.getService(), binding.getPort());
            genAdapter.exportAdapters.put(componentFile, adapter);
        }
        return object;
    }

    /**
     * The service and port must be QNames, or the casts throw ClassCastException; a null service
     * or port stays null.
     */
    private void fill(WebServiceModuleGenAdapter.ComponentAdapter adapter, String name, Object service, Object port) {
        adapter.componentFile = componentFile;
        adapter.name = name;
        adapter.serviceQName = (QName) service;
        adapter.portQName = (QName) port;
    }
}
