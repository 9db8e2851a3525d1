package com.ibm.task.staffsupport.resources;

import java.util.ListResourceBundle;

/**
 * Arabic locale bundle; the resource bundle mechanism picks it for Arabic locales and falls back
 * to the base bundle for keys it lacks.
 */
public class StaffSupportMessages_ar extends ListResourceBundle {
    /**
     * Returns the shared static array; the same rows are served to every caller of this bundle.
     */
    public Object[][] getContents() {
        return resources;
    }

    /**
     * Message IDs at the start of each text stay in Latin characters so log entries match across
     * locales. Arabic text is written as Unicode escapes so the source file does not depend on the
     * compiler's encoding. This bundle also defines "staffsupport.contact.ibm.error", which
     * locales that do not resolve to this bundle take from the base bundle. Placeholders {0} and
     * {1} must match those of the base text so the same arguments format correctly. Product terms
     * such as staff, JAR, JNDI and XSL are left untranslated inside the escaped text.
     */
    static private final Object resources[][] = {
        
        {"staffsupport.activity.log",      //$NON-NLS-1$
            // CWWBS0011I message
            "CWWBS0011I: \u0642\u0645 \u0628\u0645\u0631\u0627\u062C\u0639\u0629 \u0633\u062C\u0644 \u0627\u0644\u0646\u0634\u0627\u0637." //$NON-NLS-1$
        },

        {"staffsupport.binding.info",      //$NON-NLS-1$
            // CWWBS0016I message
            "CWWBS0016I: \u062A\u0648\u0635\u064A\u0641 \u0627\u0644\u0628\u0631\u0646\u0627\u0645\u062C \u0627\u0644\u0627\u0636\u0627\u0641\u064A staff \"{0}\" \u064A\u062A\u0645 \u0631\u0628\u0637\u0647 \u0627\u0644\u0649 \"{1}\"." //$NON-NLS-1$
        },

        {"staffsupport.configerror",       //$NON-NLS-1$
            // CWWBS0005E message
            "CWWBS0005E: \u062D\u062F\u062B \u062E\u0637\u0623 \u0623\u062B\u0646\u0627\u0621 \u062A\u0634\u063A\u064A\u0644 \u062A\u0648\u0635\u064A\u0641 \u0627\u0644\u0628\u0631\u0646\u0627\u0645\u062C \u0627\u0644\u0627\u0636\u0627\u0641\u064A \u0644\u0644\u0639\u0627\u0645\u0644\u064A\u0646." //$NON-NLS-1$
        },

        {"staffsupport.configerror.{0}",   //$NON-NLS-1$
            // CWWBS0006E message
            "CWWBS0006E: \u062D\u062F\u062B \u062E\u0637\u0623 \u0623\u062B\u0646\u0627\u0621 \u062A\u0634\u063A\u064A\u0644 \u062A\u0648\u0635\u064A\u0641 \u0627\u0644\u0628\u0631\u0646\u0627\u0645\u062C \u0627\u0644\u0627\u0636\u0627\u0641\u064A \u0644\u0644\u0639\u0627\u0645\u0644\u064A\u0646 \"{0}\"." //$NON-NLS-1$
        },

        {"staffsupport.contact.ibm.error", //$NON-NLS-1$
            // CWWBS0013E message
            "CWWBS0013E: \u062D\u062F\u062B \u062E\u0637\u0623 \u063A\u064A\u0631 \u0645\u062A\u0648\u0642\u0639." //$NON-NLS-1$
        },

        {"staffsupport.creation.error",    //$NON-NLS-1$
            // CWWBS0007E message
            "CWWBS0007E: \u0644\u0645 \u064A\u062A\u0645 \u062A\u0643\u0648\u064A\u0646 \u062A\u0648\u0635\u064A\u0641 staff plug-in \"{0}\"." //$NON-NLS-1$
        },

        {"staffsupport.delete.with.config.error",       //$NON-NLS-1$
            // CWWBS0025E message
            "CWWBS0025E: \u0627\u0644\u062A\u0648\u0635\u064A\u0641 \u0627\u0644\u0645\u062A\u0627\u062D \u0644\u062C\u0647\u0629 \u0627\u0644\u062A\u0642\u062F\u064A\u0645 \u0647\u0630\u0647." //$NON-NLS-1$
        },

        {"staffsupport.deploystaffquery.error",    //$NON-NLS-1$
            // CWWBS0023E message
            "CWWBS0023E: \u062D\u062F\u062B \u062E\u0637\u0623 \u063A\u064A\u0631 \u0645\u062A\u0648\u0642\u0639 \u0641\u064A \u0646\u0642\u0644 XSL." //$NON-NLS-1$
        },

        {"staffsupport.disabled",          //$NON-NLS-1$
            // CWWBS0031W message
            "CWWBS0031W: \u062A\u0645 \u0627\u0644\u063A\u0627\u0621 \u0627\u062A\u0627\u062D\u0629 \u062E\u062F\u0645\u0629 staff \u0628\u0633\u0628\u0628 \u0627\u0644\u0623\u062E\u0637\u0627\u0621 \u0627\u0644\u0633\u0627\u0628\u0642\u0629." //$NON-NLS-1$
        },

        {"staffsupport.error",            //$NON-NLS-1$
            // CWWBS0014E message
            "CWWBS0014E: \u062D\u062F\u062B \u062E\u0637\u0623 \u0641\u064A \u062E\u062F\u0645\u0629 staff: \"{0}\"" //$NON-NLS-1$
        },

        {"staffsupport.exception",         //$NON-NLS-1$
            // CWWBS0003E message
            "CWWBS0003E: \u062D\u062F\u062B \u062E\u0637\u0623 \u063A\u064A\u0631 \u0645\u062A\u0648\u0642\u0639: \"{0}\"" //$NON-NLS-1$
        },

        {"staffsupport.exception.trace",    //$NON-NLS-1$
            // CWWBS0009I message - {0} will be exception trace information
            "CWWBS0009I: \u0645\u0639\u0644\u0648\u0645\u0627\u062A \u062A\u062A\u0628\u0639 \u0627\u0644\u0627\u0639\u062A\u0631\u0627\u0636: {0}" //$NON-NLS-1$
        },

        {"staffsupport.filenotfound",      //$NON-NLS-1$
            // CWWBS0029E message
            "CWWBS0029E: \u062D\u062F\u062B \u062E\u0637\u0623 \u0628\u0633\u0628\u0628 \u0639\u062F\u0645 \u0648\u062C\u0648\u062F \u0645\u0644\u0641: \"{0}\"." //$NON-NLS-1$
        },

        {"staffsupport.hash.changed",       //$NON-NLS-1$
            // CWWBS0027E message
            "CWWBS0027E: \u062A\u0645 \u062A\u063A\u064A\u064A\u0631 \u0645\u0644\u0641 JAR  \u0644\u062C\u0647\u0629 \u0627\u062A\u0627\u062D\u0629 \u0627\u0644\u0628\u0631\u0646\u0627\u0645\u062C \u0627\u0644\u0627\u0636\u0627\u0641\u064A staff \"{0}\"." //$NON-NLS-1$
        },

        {"staffsupport.info",             //$NON-NLS-1$
            // CWWBS0015I message
            "CWWBS0015I: \u0645\u0639\u0644\u0648\u0645\u0627\u062A \u062E\u062F\u0645\u0629 Staff: \"{0}\"" //$NON-NLS-1$
        },

        {"staffsupport.initializing",      //$NON-NLS-1$
            // CWWBS0000I message
            "CWWBS0000I: \u062C\u0627\u0631\u064A \u0628\u062F\u0621 \u0641\u0627\u0639\u0644\u064A\u0629 \u062E\u062F\u0645\u0629 staff." //$NON-NLS-1$
        },

        {"staffsupport.mapping.error",     //$NON-NLS-1$
            // CWWBS0022E message
            "CWWBS0022E: \u062D\u062F\u062B \u062E\u0637\u0623 \u0641\u064A \u0645\u0646\u0627\u0638\u0631\u0629 \u0627\u0644\u0641\u0639\u0644." //$NON-NLS-1$ 
        },

        {"staffsupport.naming.error",       //$NON-NLS-1$
            //CWWBS0008E message
            "CWWBS0008E: \u0627\u0644\u062E\u062F\u0645\u0629 staff \u0644\u0627 \u064A\u0645\u0643\u0646\u0647\u0627 \u0627\u0644\u0628\u062D\u062B \u0641\u064A \u062A\u0648\u0635\u064A\u0641 \u0627\u0644\u0628\u0631\u0646\u0627\u0645\u062C \u0627\u0644\u0627\u0636\u0627\u0641\u064A staff \u0645\u0646 \u062E\u0644\u0627\u0644 \u0627\u0633\u0645 \u0627\u0644\u062E\u062F\u0645\u0629." //$NON-NLS-1$
        },

        {"staffsupport.naming.lookup.error",  //$NON-NLS-1$
            // CWWBS0010E message
            "CWWBS0010E: \u0644\u0645 \u064A\u062A\u0645 \u0627\u064A\u062C\u0627\u062F \u0627\u0633\u0645 JNDI \"{0}\"." //$NON-NLS-1$
        },

        {"staffsupport.no.service.error",     //$NON-NLS-1$
            // CWWBS0033E message
            "CWWBS0033E: \u062E\u062F\u0645\u0629 staff \u0644\u0627 \u062A\u0633\u062A\u0637\u064A\u0639 \u062D\u0644 \u0627\u0644\u062E\u062F\u0645\u0629 {0}." //$NON-NLS-1$
        },

        {"staffsupport.not.enabled", //$NON-NLS-1$
            // CWWBS0030I message
            "CWWBS0030I: \u062A\u0645 \u0627\u0644\u063A\u0627\u0621 \u0627\u062A\u0627\u062D\u0629 \u062E\u062F\u0645\u0629 staff." //$NON-NLS-1$
        },

        {"staffsupport.plugin.file.error",  //$NON-NLS-1$
           // CWWBS0020E message - {0} will be a caller specific message for more details
           "CWWBS0020E: \u062D\u062F\u062B \u062E\u0637\u0623 \u0641\u064A \u062A\u0648\u0635\u064A\u0641 \u062C\u0647\u0629 \u0627\u062A\u0627\u062D\u0629 \u0627\u0644\u0628\u0631\u0646\u0627\u0645\u062C \u0627\u0644\u0627\u0636\u0627\u0641\u064A staff  \"{0}\"" //$NON-NLS-1$
        },

        {"staffsupport.resolvestaffquery.error",  //$NON-NLS-1$
            // CWWBS0024E message
            "CWWBS0024E: \u062D\u062F\u062B \u062E\u0637\u0623 \u063A\u064A\u0631 \u0645\u062A\u0648\u0642\u0639 \u0623\u062B\u0646\u0627\u0621 \u062D\u0644 \u0627\u0644\u0639\u0627\u0645\u0644\u064A\u0646." //$NON-NLS-1$
         },

        {"staffsupport.started.success",   //$NON-NLS-1$
            // CWWBS0032I message
            "CWWBS0032I: \u062A\u0645 \u0628\u062F\u0621 \u062E\u062F\u0645\u0629 staff \u0628\u0646\u062C\u0627\u062D." //$NON-NLS-1$
        },

        {"staffsupport.starting",   //$NON-NLS-1$
            // CWWBS0001I message
            "CWWBS0001I: \u062C\u0627\u0631\u064A \u0628\u062F\u0621 \u062E\u062F\u0645\u0629 staff." //$NON-NLS-1$
        },

        {"staffsupport.stopping",   //$NON-NLS-1$
            // CWWBS0002I message
            "CWWBS0002I: \u062C\u0627\u0631\u064A \u0627\u064A\u0642\u0627\u0641 \u062E\u062F\u0645\u0629 staff." //$NON-NLS-1$
        },

        {"staffsupport.stylesheet.not.found",    //$NON-NLS-1$
            // CWWBS0017E message
            "CWWBS0017E: \u0644\u0645 \u064A\u062A\u0645 \u0627\u064A\u062C\u0627\u062F \u0645\u0644\u0641 \u0627\u0644\u062A\u062D\u0648\u064A\u0644 XSL Transform \"{0}\"." //$NON-NLS-1$
        },

        {"staffsupport.transformer.config.error",             //$NON-NLS-1$
            // CWWBS0018E
            "CWWBS0018E: \u062D\u062F\u062B \u062E\u0637\u0623 \u0623\u062B\u0646\u0627\u0621 \u062A\u0637\u0628\u064A\u0642 \u0645\u0644\u0641 \u0646\u0642\u0644 XSL." //$NON-NLS-1$
        },

        {"staffsupport.transformer.error",             //$NON-NLS-1$
            // CWWBS0019E
            "CWWBS0019E: \u062D\u062F\u062B \u062E\u0637\u0623 \u0623\u062B\u0646\u0627\u0621 \u062A\u0637\u0628\u064A\u0642 \u0645\u0644\u0641 \u0646\u0642\u0644 XSL." //$NON-NLS-1$
        },

        {"staffsupport.unable.to.open.jar.file",       //$NON-NLS-1$
            // CWWBS0034E message
            "CWWBS0034E: \u0644\u0627 \u064A\u0645\u0643\u0646 \u0641\u062A\u062D \u0645\u0644\u0641 JAR file {0}." //$NON-NLS-1$
        },

        {"staffsupport.unavailable",       //$NON-NLS-1$
            // CWWBS0004E message
            "CWWBS0004E: \u062E\u062F\u0645\u0629 staff \u063A\u064A\u0631 \u0645\u062A\u0627\u062D\u0629." //$NON-NLS-1$
        },

        {"staffsupport.unknowntype",          //$NON-NLS-1$
            // CWWBS0028E message
            "CWWBS0028E: \u062A\u0645 \u0627\u0643\u062A\u0634\u0627\u0641 \u0646\u0648\u0639 \u063A\u064A\u0631 \u0645\u0639\u0631\u0648\u0641 \"{0}\"." //$NON-NLS-1$
        }
    };

}
