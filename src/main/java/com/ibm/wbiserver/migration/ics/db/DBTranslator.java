/*
 * Builds the database model from the parsed pool definition held in doc. It reads the header's
 * name and install id, then the configuration's URL, login, stored password and optional maximum.
 * The stored password is decrypted with the install id as its key before it enters the model. The
 * one maximum read here serves both the database and its single pool.
 */
package com.ibm.wbiserver.migration.ics.db;

import com.ibm.wbiserver.migration.ics.Translator;
import com.ibm.wbiserver.migration.ics.db.models.DBConnection;
import com.ibm.wbiserver.migration.ics.exceptions.MigrationException;
import com.ibm.wbiserver.migration.ics.utils.ICSDecrypter;
import com.ibm.wbiserver.migration.ics.utils.XMLUtil;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Translates a database connection pool definition into a <code>DBConnection</code> with one pool
 * of the definition's name. The definition is read in the form of the relationship definitions: the
 * header's name and install id, the configuration's jdbcUrl, login, password and (optional)
 * maxConnections.
 */
public class DBTranslator extends Translator {

    /**
     * Every element below is looked up by this namespace together with its local name, so an
     * element with the right name in another namespace is not found.
     */
    private static final String COMPONENT_SCHEMA_NS = "http://www.ibm.com/websphere/crossworlds/2002/ComponentSchemas"; //$NON-NLS-1$
    private static final String CONFIGURATION_TAG_NAME = "configuration"; //$NON-NLS-1$
    private static final String HEADER_TAG_NAME = "header"; //$NON-NLS-1$
    private static final String INSTALL_ID_TAG_NAME = "installID"; //$NON-NLS-1$
    private static final String JDBC_URL_TAG_NAME = "jdbcUrl"; //$NON-NLS-1$
    private static final String LOGIN_TAG_NAME = "login"; //$NON-NLS-1$
    private static final String MAX_CONNECTIONS_TAG_NAME = "maxConnections"; //$NON-NLS-1$
    private static final String NAME_TAG_NAME = "name"; //$NON-NLS-1$
    private static final String PASSWORD_TAG_NAME = "password"; //$NON-NLS-1$

    public Object translate() throws MigrationException {
        Element header = XMLUtil.getFirst(doc.getDocumentElement(), COMPONENT_SCHEMA_NS, HEADER_TAG_NAME);
        String name = XMLUtil.getText(XMLUtil.getFirst(header, COMPONENT_SCHEMA_NS, NAME_TAG_NAME));
        String installID = XMLUtil.getText(XMLUtil.getFirst(header, COMPONENT_SCHEMA_NS, INSTALL_ID_TAG_NAME));
        Element config = XMLUtil.getFirst(doc.getDocumentElement(), COMPONENT_SCHEMA_NS, CONFIGURATION_TAG_NAME);
        String jdbcUrl = XMLUtil.getText(XMLUtil.getFirst(config, COMPONENT_SCHEMA_NS, JDBC_URL_TAG_NAME));
        String login = XMLUtil.getText(XMLUtil.getFirst(config, COMPONENT_SCHEMA_NS, LOGIN_TAG_NAME));
        String password = XMLUtil.getText(XMLUtil.getFirst(config, COMPONENT_SCHEMA_NS, PASSWORD_TAG_NAME));
        // -1 is the default and stays when maxConnections is absent or its trimmed text is not a
        // whole number: "abc" or "" keeps -1, while " 20 " gives 20.
        Integer max = new Integer(-1);
        // The list's length tells whether the optional element is there. The search covers every
        // descendant of config, and item(0) is the first match in document order.
        NodeList maxElements = config.getElementsByTagNameNS(COMPONENT_SCHEMA_NS, MAX_CONNECTIONS_TAG_NAME);
        if (maxElements.getLength() > 0) {
            try {
                max = Integer.valueOf(XMLUtil.getText((Element) maxElements.item(0)).trim());
            } catch (NumberFormatException e) {
                // the default
            }
        }
        // The same max goes to the database and, on the next line, to its only pool, so the pool's
        // maximum always equals the database's here.
        DBConnection connection = new DBConnection(jdbcUrl, login, ICSDecrypter.decrypt(password, installID), max);
        connection.addPool(name, max);
        return connection;
    }
}
