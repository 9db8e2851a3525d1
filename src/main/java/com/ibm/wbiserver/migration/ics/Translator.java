package com.ibm.wbiserver.migration.ics;

import com.ibm.wbiserver.migration.ics.exceptions.MigrationException;

import org.w3c.dom.Document;

/**
 * Superclass for translation classes.
 */
public abstract class Translator {

    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";

    // Document to be migrated
    protected Document doc = null;

    /**
     * Creates a new <code>Translator</code> object.
     */
    public Translator() {
        // Stays null until setDoc is called; translate implementations must not assume a document
        // is present.
        doc = null;
    }

    /**
     * Returns the document to be migrated.
     * @return Document to be migrated.
     */
    protected Document getDoc() {
        return doc;
    }

    /**
     * Sets the document to be migrated.
     * 
     * @param doc Document to be migrated.
     */
    public void setDoc(final Document doc) {
        // The same translator can be reused for another document by setting a new one before
        // translate.
        this.doc = doc;
    }

    /**
     * Implemented by the translator classes.
     *
     * @return the result of the translation
     * @throws MigrationException if an error occurs during the translation
     */
    public abstract Object translate() throws MigrationException;
}
