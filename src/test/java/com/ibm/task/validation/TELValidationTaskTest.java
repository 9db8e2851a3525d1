/*
 * Runs the build framework's TEL validation task on a task file whose model is a participating
 * task named Approve, with empty staff settings and no interface, and checks the diagnostics it
 * reports. The resource sits in a resource set, reports itself as loaded, and is passed to the
 * task with a context whose diagnostic listener collects every diagnostic into a list. Each
 * diagnostic becomes its kind followed by its message. The missing interface must come out as an
 * error and the missing potential owner as a note.
 */
package com.ibm.task.validation;

import static com.ibm.task.validation.TELValidationTest.model;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.wbit.tel.DocumentRoot;
import com.ibm.wbit.tel.TStaffSettings;
import com.ibm.wbit.tel.TTask;
import com.ibm.wbit.tel.TTaskKinds;
import com.ibm.wsspi.bpm.cmdfrmwrk.context.WBICommonContext;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import javax.tools.Diagnostic;
import javax.tools.DiagnosticListener;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceImpl;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The build framework's TEL validation task reports the validator's problems as diagnostics on the resource. */
class TELValidationTaskTest {

    @Test
    void taskWithoutInterfaceAndOwnerIsReportedByKind(@TempDir Path dir) throws Exception {
        Path file = dir.resolve("Approve.tel");
        Files.writeString(file, "<?xml version=\"1.0\"?>\n<tel:task xmlns:tel=\"http://www.ibm.com/xmlns/prod/websphere/human-task/6.0.0/\""
                + " name=\"Approve\" kind=\"pTask\"/>\n");
        ResourceSet rs = new ResourceSetImpl();
        // Staff settings with nothing set mean no potential owner is configured, and that is what
        // the note reports.
        TTask task = model(TTask.class, Map.of("getKind", TTaskKinds.PTASK_LITERAL, "getName", "Approve",
                "getStaffSettings", model(TStaffSettings.class, Map.of())));
        EList<EObject> roots = new BasicEList<>(List.of(model(DocumentRoot.class, Map.of("getTask", task))));
        Resource telFile = new ResourceImpl(URI.createFileURI(file.toString())) {
            @Override
            public EList<EObject> getContents() {
                return roots;
            }

            @Override
            public boolean isLoaded() {
                return true;
            }
        };
        rs.getResources().add(telFile);

        List<Diagnostic<?>> reported = new ArrayList<>();
        WBICommonContext context = new WBICommonContext() {
            // Returns the same collecting listener for every type, as a method reference to the
            // list's add.
            public <S> DiagnosticListener<S> getDiagnosticListener(Class<S> type) { return reported::add; }
            // The other context members return null or an empty map, and the task under test needs
            // nothing more from them for this file.
            public Resource loadResource(Resource orig, String target) { return null; }
            public IProgressMonitor getProgressMonitor() { return null; }
            public ResourceSet getResourceSet() { return rs; }
            public Map getConfigurationProperties() { return Map.of(); }
        };
        new TELValidationTask().execute(telFile, context);

        List<String> messages = new ArrayList<>();
        // Locale.ROOT keeps the message text the same whatever the machine's default locale is.
        for (Diagnostic<?> d : reported) messages.add(d.getKind() + " " + d.getMessage(Locale.ROOT));
        assertTrue(messages.contains("ERROR CWTKV0100E: The interface element is missing."), messages.toString());
        assertTrue(messages.contains("NOTE CWTKV0501I: A potential owner element is missing in the 'Approve' task model."),
                messages.toString());
    }
}
