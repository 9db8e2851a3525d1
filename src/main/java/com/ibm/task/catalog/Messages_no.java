/*
 * Supplies Norwegian texts for the Task Catalog error messages as a ListResourceBundle: the static
 * resources table maps each message key to a text starting with its CWTKA code. ResourceBundle
 * obtains the pairs through getContents, indexes them by key and serves lookups from that index.
 * As in the Dutch bundles, placeholders are written ''{0}'', and a MessageFormat pattern turns
 * each doubled quote into one; the CWTKA0014E text uses the same doubling around the word
 * Everybody. The keys match those of the Finnish and Dutch bundles.
 */
package com.ibm.task.catalog;

import java.util.ListResourceBundle;

/**
 * Error messages for the Task Catalog.
 */
public class Messages_no extends ListResourceBundle {

   /**
    * ListResourceBundle calls this when it first needs a value or the keys, reading element 0 of
    * each row as the key and element 1 as the value; a null in either stops the loading.
    */
   public Object[][] getContents() {
      // Returns the shared static table; Api.InvalidProtocol formatted with http gives CWTKA0021E
      // with 'http' in quotes, and a key not listed here goes to the parent bundle.
      return resources;
   }


   /**
    * The mapping from message id to message text is defined here
    */
   private static final Object[][] resources =
      new Object[][] {

   /* 0001 */ { "Api.IdWrongFormat", "CWTKA0001E: Formatet til IDen ''{0}'' er ikke gyldig." },
   /* 0002 */ { "Api.IdWrongType", "CWTKA0002E: ID-typen ''{0}'' er feil." },

   /* 0003 */ { "Api.UnexpectedFailure", "CWTKA0003E: Uventet unntak under utf\u00F8ring." },
   /* 0004 */ { "Api.WrongMessageType", "CWTKA0004E: Feil meldingsforekomst sendt for meldingstypen ''{0}''." },
   /* 0005 */ { "Api.InvalidLength", "CWTKA0005E: Parameteren ''{0}'' overskrider den tillatte maksimallengden ''{1}''. Gjeldende lengde er ''{2}''." },
   /* 0006 */ { "Api.ServiceNotUnique", "CWTKA0006E: Tjenesten er ikke unik." },
   /* 0007 */ { "Api.WrongState", "CWTKA0007E: Objektets tilstand tillater ikke den forespurte handlingen." },
   /* 0008 */ { "Api.MethodNotApplicable", "CWTKA0008E: Metoden ''{0}'' gjelder ikke." },
   /* 0009 */ { "Api.WrongKind", "CWTKA0009E: Objektet er av feil type." },

   /* 0011 */ { "Api.CannotCreateWorkItem", "CWTKA0011E: Det oppstod en feil ved opprettelse av et arbeidselement." },
   /* 0012 */ { "Api.NotAuthorized", "CWTKA0012E: Ingen autorisasjon til handlingen det blir bedt om." },
   /* 0013 */ { "Api.ParameterNull", "CWTKA0013E: Obligatorisk parameter ''{0}'' kan ikke v\u00E6re null i ''{1}''." },
   /* 0014 */ { "Api.EverybodyWorkItem", "CWTKA0014E: Arbeidselement tildelt til ''Everybody'', kan ikke vedlikeholdes." },
   /* 0015 */ { "Api.LastAdminWorkItem", "CWTKA0015E: Siste arbeidselement for administrator kan ikke slettes." },
   /* 0016 */ { "Api.DataHandling", "CWTKA0016E: Det oppstod en feil under databehandlingen." },
   /* 0017 */ { "Api.ObjectDoesNotExist", "CWTKA0017E: Objektet ''{0}'' finnes ikke." },
   /* 0018 */ { "Api.InvalidQName", "CWTKA0018E: Formatet til QName er ugyldig." },
   /* 0019 */ { "Api.ApplicationVeto", "CWTKA0019E: Den overordnede applikasjonen tillater ikke den forespurte handlingen." },
   /* 0020 */ { "Api.Communication", "CWTKA0020E: Kommunikasjonsfeil." },
   /* 0021 */ { "Api.InvalidProtocol", "CWTKA0021E: Protokollen ''{0}'' st\u00F8ttes ikke." },
   /* 0022 */ { "Api.InvalidAssignmentReason", "CWTKA0022E: Ugyldig tildelings\u00E5rsak." },
   /* 0023 */ { "Api.WorkItemDoesNotExist", "CWTKA0023E: Arbeidselementet finnes ikke." }
   };

}
