/*
 * Writes a task file into a temporary directory and runs validateTEL on it, with the matching EMF
 * resource already in the resource set as a loaded in-memory model. A task element in the task
 * namespace passes with no problems. A root element in another namespace makes validateTEL throw
 * TELValidationException, and the first problem in the list is the wrong-namespace one. The model
 * from TELValidationTest.model answers only the given getters, so the validator sees a task named
 * Approve with no kind set.
 */
package com.ibm.task.validation;

import static com.ibm.task.validation.TELValidationTest.model;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.task.plugins.TELValidationException;
import com.ibm.wbit.tel.DocumentRoot;
import com.ibm.wbit.tel.TTask;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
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

/** The .tel file is parsed against the bundled tel.xsd (a broken schema fails the first case) before the model is checked. */
class TELSchemaValidationTest {

    /**
     * Namespace declaration for the tel prefix in the well-formed case.
     */
    private static final String TEL = "xmlns:tel=\"http://www.ibm.com/xmlns/prod/websphere/human-task/6.0.0/\"";

    /** Validates the file through the build framework's entry; the task model (of no kind) is already loaded. */
    private static Resource validate(Path dir, String xml, List<Object> problems) throws Exception {
        Path file = dir.resolve("Approve.tel");
        // The XML declaration and the root element are written as given, so the file on disk holds
        // exactly this markup.
        Files.writeString(file, "<?xml version=\"1.0\"?>\n" + xml + "\n");
        EList<EObject> roots = new BasicEList<>(List.of(model(DocumentRoot.class,
                Map.of("getTask", model(TTask.class, Map.of("getName", "Approve"))))));
        ResourceSet rs = new ResourceSetImpl();
        // Overriding getContents and isLoaded makes the resource report the prepared roots as
        // already loaded, so EMF has nothing to load.
        rs.getResources().add(new ResourceImpl(URI.createFileURI(file.toString())) {
            @Override
            public EList<EObject> getContents() {
                return roots;
            }

            @Override
            public boolean isLoaded() {
                return true;
            }
        });
        // The same file URI as the registered resource, so the URI passed in matches the resource
        // in the set.
        return TELValidation.validateTEL(URI.createFileURI(file.toString()), rs, problems);
    }

    @Test
    void taskInTheTaskNamespacePassesAndAnotherNamespaceIsReported(@TempDir Path dir) throws Exception {
        List<Object> problems = new ArrayList<>();
        Resource telFile = validate(dir, "<tel:task " + TEL + " name=\"Approve\" kind=\"pTask\">"
                + "<tel:documentation xml:lang=\"en\">Approve an order</tel:documentation></tel:task>", problems);
        assertEquals(List.of(), problems);
        assertTrue(telFile.isLoaded());

        List<Object> wrongNs = new ArrayList<>();
        // The problems list is filled before the exception is thrown, so it can be read after
        // assertThrows returns.
        assertThrows(TELValidationException.class,
                () -> validate(dir, "<task xmlns=\"http://example.org/task/\" name=\"Approve\"/>", wrongNs));
        assertEquals("Validation.TELWrongNamespaceUsed", ((TELValidationProblem) wrongNs.get(0)).getMessageKey());
    }
}
