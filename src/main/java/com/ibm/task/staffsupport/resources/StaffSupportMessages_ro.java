/*
 * Provides the Romanian texts for the staff support service's message keys as a
 * ListResourceBundle. The base class calls getContents when a key is first looked up and answers
 * each getString or getObject call from those rows. A key that is not in the table falls through
 * to the parent bundle that ResourceBundle.getBundle links in, if there is one, and otherwise
 * raises MissingResourceException. Placeholders such as {0} and {1} are returned unfilled;
 * substituting them is left to the caller.
 */
package com.ibm.task.staffsupport.resources;

import java.util.ListResourceBundle;

/**
 * The _ro suffix is what lets ResourceBundle.getBundle pick this class for a Romanian locale, so
 * renaming the class or moving it to another package detaches it from its bundle family.
 */
public class StaffSupportMessages_ro extends ListResourceBundle {

    /**
     * Each inner array is a key followed by its text, and a null key or value makes the base class
     * throw NullPointerException when it loads the table. Keys are matched literally, so
     * "staffsupport.configerror.{0}" is looked up with the braces included and is not a pattern.
     * For "staffsupport.binding.info", filling {0} with "A" and {1} with "B" gives a text ending
     * in "\"A\" este legată la \"B\")." The rows are in key order, but order has no effect on
     * lookup. If a caller formats these texts with java.text.MessageFormat, a single quote would
     * have to be doubled; none of the texts here contains one.
     */
    private static final Object contents[][] = {
            {
                    "staffsupport.activity.log",
                    "CWWBS0011I: Revedeţi istoricul de activitate." },
            {
                    "staffsupport.binding.info",
                    "CWWBS0016I: Configuraţia directorului de persoane (configuraţia plug-in-ului de personal \"{0}\" este legată la \"{1}\")." },
            {
                    "staffsupport.configerror",
                    "CWWBS0005E: A survenit o eroare la citirea configuraţiei directorului de persoane (configuraţia plug-in-ului de personal)." },
            {
                    "staffsupport.configerror.{0}",
                    "CWWBS0006E: A survenit o eroare la configurarea pentru directorului de persoane (configuraţia plug-in personal) în timp ce \"{0}\" era procesat." },
            {
                    "staffsupport.creation.error",
                    "CWWBS0007E: Configuraţia directorului de persoane (configuraţia plug-in personal) \"{0}\" nu a fost creată." },
            {
                    "staffsupport.delete.with.config.error",
                    "CWWBS0025E: Configuraţia există pentru acest furnizor." },
            {
                    "staffsupport.deploystaffquery.error",
                    "CWWBS0023E: A survenit o eroare de transformare XSL." },
            {
                    "staffsupport.disabled",
                    "CWWBS0031W: Serviciul de alocare persoane (serviciul de personal) a fost dezactivat din cauza erorilor anterioare." },
            {
                    "staffsupport.error",
                    "CWWBS0014E: A survenit o eroare la nivelul serviciului de alocare persoane (serviciul de personal): \"{0}\"." },
            {
                    "staffsupport.exception",
                    "CWWBS0003E: A survenit următoarea excepţie neaşteptată: \"{0}\"" },
            {
                    "staffsupport.exception.trace",
                    "CWWBS0009I: Informaţii urmă excepţie: {0}" },
            {
                    "staffsupport.filenotfound",
                    "CWWBS0029E: A survenit o eroare de tip fişier negăsit: \"{0}\"." },
            {
                    "staffsupport.hash.changed",
                    "CWWBS0027E: Fişierul JAR al furnizorului de director de persoane (furnizor plug-in de personal) \"{0}\" a fost modificat." },
            {
                    "staffsupport.info",
                    "CWWBS0015I: Informaţii cu privire la serviciul de alocare persoane (serviciul de personal): \"{0}\"" },
            {
                    "staffsupport.initializing",
                    "CWWBS0000I: Serviciul de alocare persoane (serviciul de personal) este iniţializat." },
            {
                    "staffsupport.mapping.error",
                    "CWWBS0022E: A survenit o eroare de mapare a criteriilor de alocare a persoanelor (verb de personal)." },
            {
                    "staffsupport.naming.error",
                    "CWWBS0008E: Serviciul de alocare persoane (serviciul de personal) nu a putut căuta configuraţie directorului de persoane (plug-in-ul de personal) folosind serviciul de nume." },
            {
                    "staffsupport.naming.lookup.error",
                    "CWWBS0010E: Numele JNDI \"{0}\" nu a fost găsit." },
            {
                    "staffsupport.no.service.error",
                    "CWWBS0033E: Serviciul de alocare persoane (serviciul de personal) nu a putut rezolva serviciul {0}." },
            {
                    "staffsupport.not.enabled",
                    "CWWBS0030I: Serviciul de alocare persoane (serviciul de personal) a fost dezactivat." },
            {
                    "staffsupport.plugin.file.error",
                    "CWWBS0020E: A survenit o eroare de configurare a directorului de persoane (plug-in-ul de personal) \"{0}\"." },
            {
                    "staffsupport.resolvestaffquery.error",
                    "CWWBS0024E: A survenit o eroare în timpul rezoluţiei de personal (rezoluţie personal)." },
            {
                    "staffsupport.started.success",
                    "CWWBS0032I: Serviciul de alocare persoane (serviciul de personal) a pornit cu succes." },
            {
                    "staffsupport.starting",
                    "CWWBS0001I: Serviciul de alocare persoane (serviciul de personal) este pornit." },
            {
                    "staffsupport.stopping",
                    "CWWBS0002I: Serviciul de alocare persoane (serviciul de personal) este oprit." },
            {
                    "staffsupport.stylesheet.not.found",
                    "CWWBS0017E: Fişierul de transformare XSL \"{0}\" nu a fost găsit." },
            {
                    "staffsupport.transformer.config.error",
                    "CWWBS0018E: A survenit o eroare la aplicarea fişierului de transformare XSL." },
            {
                    "staffsupport.transformer.error",
                    "CWWBS0019E: A survenit o eroare la aplicarea fişierului de transformare XSL." },
            {
                    "staffsupport.unable.to.open.jar.file",
                    "CWWBS0034E: Fişierul JAR {0} nu poate fi deschis." },
            {
                    "staffsupport.unavailable",
                    "CWWBS0004E: Serviciul de alocare persoane (serviciul de personal) nu este disponibil." },
            {
                    "staffsupport.unknowntype",
                    "CWWBS0028E: A fost întâlnit tipul necunoscut \"{0}\"." } };

    /**
     * ResourceBundle.getBundle creates bundle classes by reflection, so this public no-argument
     * constructor has to stay.
     */
    public StaffSupportMessages_ro() {

    }

    /**
     * Returns the same static array on every call rather than a copy, so any change a caller makes
     * to it would alter the texts for every later lookup.
     */
    public Object[][] getContents() {
        return contents;
    }

}
