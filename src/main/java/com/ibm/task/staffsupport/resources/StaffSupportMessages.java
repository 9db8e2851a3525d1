package com.ibm.task.staffsupport.resources;

import java.util.ListResourceBundle;

/**
 * Default (base) message bundle for the staff support component; locale variants with a suffix
 * such as _ar override entries by key.
 */
public class StaffSupportMessages extends ListResourceBundle {
    /**
     * ListResourceBundle reads this array to build its lookup table; each row is a key followed by
     * its message text.
     */
    public Object[][] getContents() {
        return resources;
    }

    /**
     * Keys must stay identical across all locale bundles, otherwise lookups fall back to this base
     * bundle. Placeholders such as {0} and {1} are filled by message formatting at the call site,
     * so their count must match the arguments passed. The key "staffsupport.configerror.{0}"
     * contains braces literally; it is looked up by exactly that text, not formatted. Two
     * different keys share the same text for CWWBS0018E and CWWBS0019E but keep distinct message
     * IDs.
     */
    static private final Object resources[][] = {
        
        {"staffsupport.activity.log",      //$NON-NLS-1$
            // CWWBS0011I message
            "CWWBS0011I: Review the activity log." //$NON-NLS-1$
        },

        {"staffsupport.binding.info",      //$NON-NLS-1$
            // CWWBS0016I message
            "CWWBS0016I: The people directory configuration (staff plug-in configuration \"{0}\" is being bound to \"{1}\"." //$NON-NLS-1$
        },

        {"staffsupport.configerror",       //$NON-NLS-1$
            // CWWBS0005E message
            "CWWBS0005E: An error occurred while reading the people directory configuration (staff plug-in configuration)." //$NON-NLS-1$
        },

        {"staffsupport.configerror.{0}",   //$NON-NLS-1$
            // CWWBS0006E message
            "CWWBS0006E: An error occurred while configuration for the people directory (staff plug-in configuration) \"{0}\" was being processed." //$NON-NLS-1$
        },

        {"staffsupport.contact.ibm.error", //$NON-NLS-1$
            // CWWBS0013E message
            "CWWBS0013E: An unexpected error occurred." //$NON-NLS-1$
        },

        {"staffsupport.creation.error",    //$NON-NLS-1$
            // CWWBS0007E message
            "CWWBS0007E: The people directory configuration (staff plug-in configuration) \"{0}\" was not created." //$NON-NLS-1$
        },

        {"staffsupport.delete.with.config.error",       //$NON-NLS-1$
            // CWWBS0025E message
            "CWWBS0025E: Configurations exist for this provider." //$NON-NLS-1$
        },

        {"staffsupport.deploystaffquery.error",    //$NON-NLS-1$
            // CWWBS0023E message
            "CWWBS0023E: An XSL transformation error has occurred." //$NON-NLS-1$
        },

        {"staffsupport.disabled",          //$NON-NLS-1$
            // CWWBS0031W message
            "CWWBS0031W: The people assignment service (staff service) is disabled because of previous errors." //$NON-NLS-1$
        },

        {"staffsupport.error",            //$NON-NLS-1$
            // CWWBS0014E message
            "CWWBS0014E: A people assignment service (staff service) error has occurred: \"{0}\"" //$NON-NLS-1$
        },

        {"staffsupport.exception",    //$NON-NLS-1$
            // CWWBS0003E message
            "CWWBS0003E: An unexpected exception occurred: \"{0}\"" //$NON-NLS-1$
        },

        {"staffsupport.exception.trace",    //$NON-NLS-1$
            // CWWBS0009I message - {0} will be exception trace information
            "CWWBS0009I: Exception trace information: {0}" //$NON-NLS-1$
        },

        {"staffsupport.filenotfound",      //$NON-NLS-1$
            // CWWBS0029E message
            "CWWBS0029E: A file not found error has occurred: \"{0}\"." //$NON-NLS-1$
        },

        {"staffsupport.hash.changed",       //$NON-NLS-1$
            // CWWBS0027E message
            "CWWBS0027E: The people directory provider (staff plug-in provider) JAR file \"{0}\" has changed." //$NON-NLS-1$
        },

        {"staffsupport.info",             //$NON-NLS-1$
            // CWWBS0015I message
            "CWWBS0015I: People assignment service (staff service) information: \"{0}\"" //$NON-NLS-1$
        },

        {"staffsupport.initializing",      //$NON-NLS-1$
            // CWWBS0000I message
            "CWWBS0000I: The people assignment service (staff service) is being initialized." //$NON-NLS-1$
        },

        {"staffsupport.mapping.error",     //$NON-NLS-1$
            // CWWBS0022E message
            "CWWBS0022E: A people assignment criteria (staff verb) mapping error has occurred." //$NON-NLS-1$ 
        },

        {"staffsupport.naming.error",       //$NON-NLS-1$
            //CWWBS0008E message
            "CWWBS0008E: The people assignment service (staff service) could not look up the people directory (staff plugin) configuration using the name service." //$NON-NLS-1$
        },
        
        {"staffsupport.naming.lookup.error",  //$NON-NLS-1$
            // CWWBS0010E message
            "CWWBS0010E: The JNDI name \"{0}\" was not found." //$NON-NLS-1$
        },

        {"staffsupport.no.service.error",     //$NON-NLS-1$
            // CWWBS0033E message
            "CWWBS0033E: The people assignment service (staff service) could not resolve the {0} service." //$NON-NLS-1$
        },

        {"staffsupport.not.enabled", //$NON-NLS-1$
            // CWWBS0030I message
            "CWWBS0030I: The people assignment service (staff service) is disabled." //$NON-NLS-1$
        },

        {"staffsupport.plugin.file.error",  //$NON-NLS-1$
           // CWWBS0020E message - {0} will be a caller specific message for more details
           "CWWBS0020E: A people directory (staff plug-in) configuration error \"{0}\" has occurred." //$NON-NLS-1$
        },

        {"staffsupport.resolvestaffquery.error",  //$NON-NLS-1$
            // CWWBS0024E message
            "CWWBS0024E: An error occurred during people resolution (staff resolution)." //$NON-NLS-1$
         },

        {"staffsupport.started.success",   //$NON-NLS-1$
            // CWWBS0032I message
            "CWWBS0032I: The people assignment service (staff service) started successfully." //$NON-NLS-1$
        },
        
        {"staffsupport.starting",   //$NON-NLS-1$
            // CWWBS0001I message
            "CWWBS0001I: The people assignment service (staff service) is being started." //$NON-NLS-1$
        },

        {"staffsupport.stopping",   //$NON-NLS-1$
            // CWWBS0002I message
            "CWWBS0002I: The people assignment service (staff service) is being stopped." //$NON-NLS-1$
        },

        {"staffsupport.stylesheet.not.found",    //$NON-NLS-1$
            // CWWBS0017E message
            "CWWBS0017E: The XSL Transform file \"{0}\" was not found." //$NON-NLS-1$
        },

        {"staffsupport.transformer.config.error",             //$NON-NLS-1$
            // CWWBS0018E
            "CWWBS0018E: An error occurred while applying the XSL transformation file." //$NON-NLS-1$
        },

        {"staffsupport.transformer.error",             //$NON-NLS-1$
            // CWWBS0019E
            "CWWBS0019E: An error occurred while applying the XSL transformation file." //$NON-NLS-1$
        },

        {"staffsupport.unable.to.open.jar.file",       //$NON-NLS-1$
            // CWWBS0034E message
            "CWWBS0034E: JAR file {0} cannot be opened." //$NON-NLS-1$
        },

        {"staffsupport.unavailable",       //$NON-NLS-1$
            // CWWBS0004E message
            "CWWBS0004E: The people assignment service (staff service) is unavailable." //$NON-NLS-1$
        },

        {"staffsupport.unknowntype",          //$NON-NLS-1$
            // CWWBS0028E message
            "CWWBS0028E: Unknown type \"{0}\" has been encountered." //$NON-NLS-1$
        }
    };

}
