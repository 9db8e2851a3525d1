/*
 * Supplies the message table that ResourceBundle.getBundle can choose for the "el" language
 * suffix. It uses the same 22 "Api." keys as the Danish bundles, and each text opens with the
 * CWTKA code those bundles give the same key. That keeps the code prefix the same whichever bundle
 * answers. ListResourceBundle reads getContents once, on first lookup, and serves later requests
 * from its cached map. A key missing here is passed to the parent bundle. Callers supply the {n}
 * arguments afterwards, so each text must keep the slot numbers its key uses elsewhere.
 */
package com.ibm.task.catalog;

import java.util.ListResourceBundle;

/**
 * Has no state of its own apart from the static table. All lookup, caching and parent fallback
 * come from ListResourceBundle, so this class only decides which text belongs to each key.
 */
public class Messages_el extends ListResourceBundle
{
        /**
         * Returns the static array as it is, without copying it. ListResourceBundle walks it row
         * by row on the first lookup. A row whose key or value is null makes that lookup fail with
         * NullPointerException.
         */
        public Object[][] getContents() {
                return resources;
        }

        private static final Object[][] resources = {
                        { "Api.ApplicationVeto", "CWTKA0019E: \u00ac \u00cf\u00da\u00fe\u00d2\u00f5\u00d7 \u00cc\u00be\u00cd\u00d9\u00b5\u00da\u00cf\u00d7 \u00a6\u00cc\u00fe \u00cc\u00db\u00d2\u00af\u00d9\u00d8\u00db\u00cc\u00d2 \u00af\u00df \u00d3\u00df\u00af\u00da\u00fa\u00b5\u00cc\u00fe\u00df \u00cc\u00fe\u00d8\u00d9\u00cf\u00cc\u00d2\u00cd." },
                        { "Api.CannotCreateWorkItem", "CWTKA0011E: \u00e3\u00d9\u00da\u00d8\u00f5\u2017\u00f7\u00cc \u00fd\u00be\u00f8\u00d5\u00b5\u00cd \u00f5\u00cd\u00af\u00f8 \u00af\u00df \u00a6\u00df\u00b5\u00d2\u00da\u2017\u00d9\u00cf\u0192\u00cd \u00cc\u00fe\u00f3\u00dd \u00fd\u00af\u00da\u00d2\u00b6\u00cc\u0192\u00da\u2017 \u00cc\u00d9\u00cf\u00cd\u00fd\u0192\u00cd\u00dd." },
                        { "Api.Communication", "CWTKA0020E: \u00a4\u00be\u00f8\u00d5\u00b5\u00cd \u00cc\u00db\u00d2\u00f5\u00da\u00d2\u00fe\u00b7\u00fe\u0192\u00cd\u00dd." },
                        { "Api.DataHandling", "CWTKA0016E: \u00e3\u00d9\u00da\u00d8\u00f5\u2017\u00f7\u00cc \u00fd\u00be\u00f8\u00d5\u00b5\u00cd \u00f5\u00cd\u00af\u00f8 \u00af\u00df \u00a6\u00d2\u00cd\u00b6\u00cc\u0192\u00d9\u00d2\u00fd\u00df \u00a6\u00cc\u00a6\u00da\u00b5\u00d8\u00fe\u00b7\u00fe." },
                        { "Api.EverybodyWorkItem", "CWTKA0014E: \u00ba\u00cc\u00fe \u00b5\u00db\u00da\u00d9\u00cc\u0192\u00af\u00cc \u00fe\u00cd \u00f5\u00f8\u00fe\u00cc\u00af\u00cc \u00cd\u00d5\u00d5\u00cd\u00cf\u00d8\u00dd \u00fd\u00cc \u00fd\u00af\u00da\u00d2\u00b6\u00cc\u0192\u00cd \u00cc\u00d9\u00cf\u00cd\u00fd\u0192\u00cd\u00dd \u00db\u00da\u2017 \u00d8\u00b6\u00da\u2017\u00fe \u00cd\u00fe\u00cd\u00af\u00cc\u00d4\u00cc\u0192 \u00fd\u00cc \u00f3\u00d5\u00da\u2017\u00dd \u00af\u00da\u2017\u00dd \u00b6\u00d9\u00d7\u00fd\u00af\u00cc\u00dd." },
                        { "Api.IdWrongFormat", "CWTKA0001E: \u00ac \u00b5\u00da\u00d9\u00be\u00d7 \u00af\u00df\u00dd \u00af\u00cd\u2017\u00af\u00f3\u00af\u00df\u00af\u00cd\u00dd ''{0}'' \u00a6\u00cc\u00fe \u00cc\u0192\u00fe\u00cd\u00d2 \u00d8\u00cf\u00f5\u2017\u00d9\u00df." },
                        { "Api.IdWrongType", "CWTKA0002E: \u00f0\u00da \u00cc\u0192\u00a6\u00da\u00dd \u00af\u00df\u00dd \u00af\u00cd\u2017\u00af\u00f3\u00af\u00df\u00af\u00cd\u00dd ''{0}'' \u00a6\u00cc\u00fe \u00cc\u0192\u00fe\u00cd\u00d2 \u00fd\u00b7\u00fd\u00af\u00f3." },
                        { "Api.InvalidAssignmentReason", "CWTKA0022E: \u00c0\u00df \u00d8\u00cf\u00f5\u2017\u00d9\u00df \u00cd\u00d2\u00af\u0192\u00cd \u00cd\u00fe\u00af\u00d2\u00fd\u00af\u00da\u0192\u00b6\u00d2\u00fd\u00df\u00dd." },
                        { "Api.InvalidLength", "CWTKA0005E: \u00ac \u00db\u00cd\u00d9\u00f8\u00b5\u00cc\u00af\u00d9\u00da\u00dd ''{0}'' \u2017\u00db\u00cc\u00d9\u00ce\u00cd\u0192\u00fe\u00cc\u00d2 \u00af\u00da \u00cc\u00db\u00d2\u00af\u00d9\u00cc\u00db\u00af\u00f3 \u00b5\u00d8\u00cf\u00d2\u00fd\u00af\u00da \u00b5\u00d7\u00f5\u00da\u00dd ''{1}''. \u00f0\u00da \u00af\u00d9\u00d8\u00b6\u00da\u00fe \u00b5\u00d7\u00f5\u00da\u00dd \u00cc\u0192\u00fe\u00cd\u00d2 ''{2}''." },
                        { "Api.InvalidProtocol", "CWTKA0021E: \u00f0\u00da \u00db\u00d9\u00b7\u00af\u00f3\u00f5\u00da\u00d5\u00d5\u00da ''{0}'' \u00a6\u00cc\u00fe \u2017\u00db\u00da\u00fd\u00af\u00df\u00d9\u0192\u00d3\u00cc\u00af\u00cd\u00d2." },
                        { "Api.InvalidQName", "CWTKA0018E: \u00ac \u00b5\u00da\u00d9\u00be\u00d7 \u00af\u00da\u2017 QName \u00a6\u00cc\u00fe \u00cc\u0192\u00fe\u00cd\u00d2 \u00d8\u00cf\u00f5\u2017\u00d9\u00df." },
                        { "Api.LastAdminWorkItem", "CWTKA0015E: \u00ba\u00cc\u00fe \u00cc\u0192\u00fe\u00cd\u00d2 \u00a6\u2017\u00fe\u00cd\u00af\u00d7 \u00df \u00a6\u00d2\u00cd\u00cf\u00d9\u00cd\u00be\u00d7 \u00af\u00da\u2017 \u00af\u00cc\u00d5\u00cc\u2017\u00af\u00cd\u0192\u00da\u2017 \u00fd\u00af\u00da\u00d2\u00b6\u00cc\u0192\u00da\u2017 \u00cc\u00d9\u00cf\u00cd\u00fd\u0192\u00cd\u00dd \u00a6\u00d2\u00cd\u00b6\u00cc\u00d2\u00d9\u00d2\u00fd\u00af\u00d7." },
                        { "Api.MethodNotApplicable", "CWTKA0008E: \u00ac \u00b5\u00d8\u00d4\u00da\u00a6\u00da\u00dd ''{0}'' \u00a6\u00cc\u00fe \u2017\u00db\u00da\u00fd\u00af\u00df\u00d9\u0192\u00d3\u00cc\u00af\u00cd\u00d2." },
                        { "Api.NotAuthorized", "CWTKA0012E: \u00ba\u00cc\u00fe \u00d8\u00b6\u00cc\u00af\u00cc \u00cc\u00de\u00da\u2017\u00fd\u00d2\u00da\u00a6\u00f3\u00af\u00df\u00fd\u00df \u00cf\u00d2\u00cd \u00af\u00df\u00fe \u00cc\u00f5\u00af\u00d8\u00d5\u00cc\u00fd\u00df \u00af\u00df\u00dd \u00d3\u00df\u00af\u00da\u00fa\u00b5\u00cc\u00fe\u00df\u00dd \u00cc\u00fe\u00d8\u00d9\u00cf\u00cc\u00d2\u00cd\u00dd." },
                        { "Api.ObjectDoesNotExist", "CWTKA0017E: \u00f0\u00da \u00cd\u00fe\u00af\u00d2\u00f5\u00cc\u0192\u00b5\u00cc\u00fe\u00da ''{0}'' \u00a6\u00cc\u00fe \u2017\u00db\u00f8\u00d9\u00b6\u00cc\u00d2." },
                        { "Api.ParameterNull", "CWTKA0013E: \u00ac \u2017\u00db\u00da\u00b6\u00d9\u00cc\u00b7\u00af\u00d2\u00f5\u00d7 \u00db\u00cd\u00d9\u00f8\u00b5\u00cc\u00af\u00d9\u00da\u00dd ''{0}'' \u00a6\u00cc\u00fe \u00b5\u00db\u00da\u00d9\u00cc\u0192 \u00fe\u00cd \u00cc\u0192\u00fe\u00cd\u00d2 \u00f5\u00cc\u00fe\u00d7 \u00fd\u00af\u00da ''{1}''." },
                        { "Api.ServiceNotUnique", "CWTKA0006E: \u00ac \u2017\u00db\u00df\u00d9\u00cc\u00fd\u0192\u00cd \u00a6\u00cc\u00fe \u00cc\u0192\u00fe\u00cd\u00d2 \u00b5\u00da\u00fe\u00cd\u00a6\u00d2\u00f5\u00d7." },
                        { "Api.UnexpectedFailure", "CWTKA0003E: \u00c0\u00df \u00cd\u00fe\u00cd\u00b5\u00cc\u00fe\u00f3\u00b5\u00cc\u00fe\u00df \u00cc\u00de\u00cd\u0192\u00d9\u00cc\u00fd\u00df \u00f5\u00cd\u00af\u00f8 \u00af\u00df\u00fe \u00cc\u00f5\u00af\u00d8\u00d5\u00cc\u00fd\u00df." },
                        { "Api.WorkItemDoesNotExist", "CWTKA0023E: \u00f0\u00da \u00fd\u00af\u00da\u00d2\u00b6\u00cc\u0192\u00da \u00cc\u00d9\u00cf\u00cd\u00fd\u0192\u00cd\u00dd \u00a6\u00cc\u00fe \u2017\u00db\u00f8\u00d9\u00b6\u00cc\u00d2." },
                        { "Api.WrongKind", "CWTKA0009E: \u00f0\u00da \u00cd\u00fe\u00af\u00d2\u00f5\u00cc\u0192\u00b5\u00cc\u00fe\u00da \u00a6\u00cc\u00fe \u00cd\u00fe\u00d7\u00f5\u00cc\u00d2 \u00fd\u00af\u00da \u00fd\u00b7\u00fd\u00af\u00f3 \u00cc\u0192\u00a6\u00da\u00dd." },
                        { "Api.WrongMessageType", "CWTKA0004E: \u00c1\u00cd\u00d4\u00da\u00d9\u0192\u00fd\u00af\u00df\u00f5\u00cc \u00d5\u00cd\u00fe\u00d4\u00cd\u00fd\u00b5\u00d8\u00fe\u00da \u00b5\u00d7\u00fe\u2017\u00b5\u00cd \u00cf\u00d2\u00cd \u00af\u00da \u00cc\u0192\u00a6\u00da\u00dd \u00b5\u00df\u00fe\u00fa\u00b5\u00cd\u00af\u00da\u00dd ''{0}''." },
                        { "Api.WrongState", "CWTKA0007E: \u00ac \u00f5\u00cd\u00af\u00f8\u00fd\u00af\u00cd\u00fd\u00df \u00af\u00da\u2017 \u00cd\u00fe\u00af\u00d2\u00f5\u00cc\u00d2\u00b5\u00d8\u00fe\u00da\u2017 \u00a6\u00cc\u00fe \u00cc\u00db\u00d2\u00af\u00d9\u00d8\u00db\u00cc\u00d2 \u00af\u00df \u00d3\u00df\u00af\u00da\u00fa\u00b5\u00cc\u00fe\u00df \u00cc\u00fe\u00d8\u00d9\u00cf\u00cc\u00d2\u00cd." }
        };
}
