/*
 * Turns translated relationship models into output. It delegates translation to a new
 * RelTranslator and, for each Relationship, writes a .rel file. It then adds two pieces of Jython
 * to the shared JythonBuffer: first a database connection and pool for the relationship, then the
 * relationship itself. The migrator is one shared INSTANCE.
 */
package com.ibm.wbiserver.migration.ics.rel;

import com.ibm.wbiserver.migration.ics.Migrator;
import com.ibm.wbiserver.migration.ics.Translator;
import com.ibm.wbiserver.migration.ics.db.models.DBConnection;
import com.ibm.wbiserver.migration.ics.db.templates.DBConnectionJythonJET;
import com.ibm.wbiserver.migration.ics.exceptions.MigrationException;
import com.ibm.wbiserver.migration.ics.rel.models.Relationship;
import com.ibm.wbiserver.migration.ics.rel.templates.RelationshipJET;
import com.ibm.wbiserver.migration.ics.rel.templates.RelationshipJythonJET;
import com.ibm.wbiserver.migration.ics.utils.ICSDecrypter;
import com.ibm.wbiserver.migration.ics.utils.JythonBuffer;

import org.eclipse.emf.common.util.URI;

/**
 * Singleton migrator responsible for migrating Relationship specific objects.
 */
public class RelMigrator extends Migrator {
    public static final String COPYRIGHT = "(C) Copyright Example Software Ltd. 2004, 2006."; //$NON-NLS-1$
    /**
     * The only instance, since the constructor is private.
     */
    public static final RelMigrator INSTANCE = new RelMigrator();
    
    private static final String EXTENSION = "rel"; //$NON-NLS-1$
    
    private RelMigrator() {
        super();
    }
    
    /**
     * A new translator is returned on each call, so translator state such as the Relationship it
     * builds is not shared between calls.
     */
    public Translator createTranslator() throws MigrationException {
        return new RelTranslator();
    }

    /**
     * obj must be a Relationship, typically one returned by RelTranslator.translate. Otherwise the
     * cast throws ClassCastException.
     */
    public void generate(Object obj, URI dir) throws MigrationException {
        Relationship rel = (Relationship)obj;
        // Generate rel file
        RelationshipJET relJet = new RelationshipJET();
        // The file is named after the relationship. For example, name "Customer" under dir gives
        // dir/Customer.rel.
        URI relFile = dir.appendSegment(rel.getName()).appendFileExtension(EXTENSION);
        relJet.writeToFile(rel, relFile);
        // Generate database connection
        String pwd_str = ICSDecrypter.decrypt(rel.getPassword(), rel.getKey());
        DBConnection dbConnection = new DBConnection(rel.getJdbcUrl(), 
            rel.getLogin(), pwd_str, new Integer(-1));
        // The pool carries the relationship's name, so each relationship gets its own pool entry.
        dbConnection.addPool(rel.getName(), new Integer(-1));
        DBConnectionJythonJET dbJy = new DBConnectionJythonJET();
        // The connection code is appended before the relationship code, so in the shared buffer
        // each relationship's connection and pool code comes ahead of its own creation code.
        JythonBuffer.INSTANCE.addCode(dbJy.generate(dbConnection));
        // Generate Jython code to create relationship
        RelationshipJythonJET relationshipJy = new RelationshipJythonJET();
        JythonBuffer.INSTANCE.addCode(relationshipJy.generate(rel));
    }
}
