/*
 * Exercises the query table EMF model in three ways. A root holding one table of string columns is
 * saved to XML bytes through a resource set that maps the qtd extension to the query table
 * resource factory, then loaded into a fresh set and compared structurally. Tables in sibling
 * resources are found by name through the URI resolver adapter factory. Truncated XML is rejected
 * with an IOException.
 */
package com.ibm.bpe.query.model;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.bpe.query.model.util.QueryTableResourceFactoryImpl;
import com.ibm.bpe.query.model.util.QueryTableResourceImpl;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.junit.jupiter.api.Test;

class QueryTableModelTest {

    /**
     * Registering the factory for the qtd extension makes createResource return a
     * QueryTableResourceImpl for any URI ending in .qtd.
     */
    private static ResourceSet newSet() {
        ResourceSet set = new ResourceSetImpl();
        set.getResourceFactoryRegistry().getExtensionToFactoryMap().put("qtd", new QueryTableResourceFactoryImpl());
        return set;
    }

    /**
     * Builds root, then table, then one string-typed column per given name, in the given order.
     */
    private static QueryTableRoot table(String name, String... columns) {
        QueryTableFactory f = QueryTableFactory.eINSTANCE;
        QueryTableRoot root = f.createQueryTableRoot();
        QueryTable qt = f.createQueryTable();
        qt.setName(name);
        Columns cols = f.createColumns();
        for (String c : columns) {
            Column col = f.createColumn();
            col.setName(c);
            col.setType(ColumnType.TYPE_STRING_LITERAL);
            cols.getColumn().add(col);
        }
        qt.setColumns(cols);
        root.setQueryTable(qt);
        return root;
    }

    /**
     * The resource factory is chosen by the URI's extension; saving with null options writes the
     * contents as XML into memory.
     */
    private static byte[] save(ResourceSet set, String uri, QueryTableRoot root) throws IOException {
        Resource r = set.createResource(URI.createURI(uri));
        r.getContents().add(root);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        r.save(out, null);
        return out.toByteArray();
    }

    @Test
    void definitionSavedAndLoadedBackEqual() throws IOException {
        QueryTableRoot root = table("ORDERS", "ID", "CUSTOMER");
        QueryTable qt = root.getQueryTable();
        EntityKeys keys = QueryTableFactory.eINSTANCE.createEntityKeys();
        EntityKey key = QueryTableFactory.eINSTANCE.createEntityKey();
        KeyColumn kc = QueryTableFactory.eINSTANCE.createKeyColumn();
        // setName takes the Column object itself, so the key column holds a reference to the first
        // column rather than a copy of its name.
        kc.setName((Column) qt.getColumns().getColumn().get(0));
        key.getKeyColumn().add(kc);
        keys.getEntityKey().add(key);
        qt.setEntityKeys(keys);

        // Loading into a new resource set ensures that the loaded objects come only from the
        // bytes.
        byte[] xml = save(newSet(), "ORDERS.qtd", root);

        Resource loaded = newSet().createResource(URI.createURI("ORDERS.qtd"));
        loaded.load(new ByteArrayInputStream(xml), null);
        QueryTableRoot back = (QueryTableRoot) loaded.getContents().get(0);
        assertTrue(loaded instanceof QueryTableResourceImpl);
        assertEquals("ORDERS", back.getQueryTable().getName());
        KeyColumn backKey = (KeyColumn) ((EntityKey) back.getQueryTable().getEntityKeys().getEntityKey().get(0)).getKeyColumn().get(0);
        // assertSame shows that the key's reference was resolved on load to the loaded column
        // object itself.
        assertSame(back.getQueryTable().getColumns().getColumn().get(0), backKey.getName());
        // EcoreUtil.equals compares the original and loaded tables by structure and attribute
        // values, including the key reference.
        assertTrue(EcoreUtil.equals(root.getQueryTable(), back.getQueryTable()));
    }

    @Test
    void joinTargetInAnotherDefinitionIsFoundThroughItsSiblingFile() throws IOException {
        // QueryTableURIResolver maps a table name to NAME.qtd beside the referring file.
        ResourceSet set = newSet();
        // Both resources use mem: URIs under one folder and exist only in the set; nothing is read
        // from or written to disk.
        Resource customers = set.createResource(URI.createURI("mem:/defs/CUSTOMERS.qtd"));
        customers.getContents().add(table("CUSTOMERS", "ID"));
        QueryTableResourceImpl orders = (QueryTableResourceImpl) set.createResource(URI.createURI("mem:/defs/ORDERS.qtd"));
        orders.getContents().add(table("ORDERS", "ID"));
        set.getAdapterFactories().add(QueryTableResourceImpl.QueryTableURIResolver.getFactory());

        // The fragment CUSTOMERS/Column/ID, asked of the ORDERS resource, resolves to the ID
        // column in the sibling CUSTOMERS.qtd.
        assertSame(((QueryTableRoot) customers.getContents().get(0)).getQueryTable().getColumns().getColumn().get(0),
                orders.getEObject("CUSTOMERS/Column/ID"));
        assertSame(((QueryTableRoot) orders.getContents().get(0)).getQueryTable(), orders.getEObject("ORDERS/QueryTable/ORDERS"));
        // a name found nowhere stands as a proxy that keeps it, for the validation to report
        assertEquals("NONE", ((com.ibm.bpe.query.model.proxy.ColumnProxy) orders.getEObject("ORDERS/Column/NONE")).getName());
    }

    @Test
    void malformedDefinitionIsReported() {
        Resource r = newSet().createResource(URI.createURI("BAD.qtd"));
        // The input ends inside an attribute value, so the load throws an IOException.
        assertThrows(IOException.class, () -> r.load(new ByteArrayInputStream("<qt:queryTable xmlns:qt=".getBytes()), null));
    }
}
