/*
 * Holds the same 22 keys and the same Danish texts as Messages_da, under a class name whose suffix
 * after da is en. A lookup answered here returns exactly what Messages_da would return.
 * ListResourceBundle reads getContents on first use and caches the pairs in a map. Any key not in
 * this table is looked up in the parent bundle that getBundle chained in.
 */
package com.ibm.task.catalog;

import java.util.ListResourceBundle;

public class Messages_da_en extends ListResourceBundle
{
        /**
         * Returns the static table without copying it. A null entry in any row makes the first
         * lookup fail with NullPointerException.
         */
        public Object[][] getContents() {
                return resources;
        }

        /**
         * Each row pairs a key with its text, and the order of rows does not matter. To change a
         * message here, edit the same row in Messages_da and Messages_da_pt as well, or the
         * bundles will give different texts. In MessageFormat, ''{0}'' prints the first argument
         * between single apostrophes, so Api.ObjectDoesNotExist with "abc" gives "CWTKA0017E:
         * Objektet 'abc' findes ikke."
         */
        private static final Object[][] resources = {
                        { "Api.ApplicationVeto", "CWTKA0019E: Overordnet applikation tillader ikke denne funktion." },
                        { "Api.CannotCreateWorkItem", "CWTKA0011E: Der er opst\u00e5et en fejl under oprettelsen af et aktivitetselement." },
                        { "Api.Communication", "CWTKA0020E: Kommunikationsfejl." },
                        { "Api.DataHandling", "CWTKA0016E: Fejl under databehandling." },
                        { "Api.EverybodyWorkItem", "CWTKA0014E: Aktivitetselement, som er tildelt til ''Alle'', kan ikke vedligeholdes." },
                        { "Api.IdWrongFormat", "CWTKA0001E: Formatet af id''en ''{0}'' er ugyldigt." },
                        { "Api.IdWrongType", "CWTKA0002E: Typen af id''en ''{0}'' er forkert." },
                        { "Api.InvalidAssignmentReason", "CWTKA0022E: Ugyldig tildelings\u00e5rsag." },
                        { "Api.InvalidLength", "CWTKA0005E: Parameteren ''{0}'' overskrider den maksimale l\u00e6ngde p\u00e5 ''{1}''. Den aktuelle l\u00e6ngde er ''{2}''." },
                        { "Api.InvalidProtocol", "CWTKA0021E: Protokollen ''{0}'' underst\u00f8ttes ikke." },
                        { "Api.InvalidQName", "CWTKA0018E: Formatet p\u00e5 QName er ugyldigt." },
                        { "Api.LastAdminWorkItem", "CWTKA0015E: Sidste administratoraktivitetselement kan ikke slettes." },
                        { "Api.MethodNotApplicable", "CWTKA0008E: Metoden ''{0}'' kan ikke bruges." },
                        { "Api.NotAuthorized", "CWTKA0012E: Ingen autorisation til funktionen." },
                        { "Api.ObjectDoesNotExist", "CWTKA0017E: Objektet ''{0}'' findes ikke." },
                        { "Api.ParameterNull", "CWTKA0013E: Den obligatoriske parameter, ''{0}'', m\u00e5 ikke v\u00e6re NULL i ''{1}''." },
                        { "Api.ServiceNotUnique", "CWTKA0006E: Service er ikke entydig." },
                        { "Api.UnexpectedFailure", "CWTKA0003E: Uventet undtagelse under udf\u00f8relse." },
                        { "Api.WorkItemDoesNotExist", "CWTKA0023E: Aktivitetselementet findes ikke." },
                        { "Api.WrongKind", "CWTKA0009E: Forkert objekttype." },
                        { "Api.WrongMessageType", "CWTKA0004E: Forkert meddelelsesforekomst sendt for meddelelsestype ''{0}''." },
                        { "Api.WrongState", "CWTKA0007E: Objektets tilstand tillader ikke denne funktion." }
        };
}
