/*
 * Supplies Dutch texts for the Task Catalog error messages as a ListResourceBundle: each row of
 * the static resources table pairs a message key with a text that begins with its CWTKA code.
 * ResourceBundle reads the rows through getContents and answers lookups from its own map. The
 * placeholders are written as ''{0}'', so when the text is used as a java.text.MessageFormat
 * pattern each doubled quote prints as one quote around the inserted value. The table holds the
 * same twenty-two keys as the Finnish bundles.
 */
package com.ibm.task.catalog;

import java.util.ListResourceBundle;

/**
 * Error messages for the Task Catalog.
 */
public class Messages_nl extends ListResourceBundle {

   /**
    * ListResourceBundle calls this once it first needs a value or the keys, taking element 0 of
    * each row as the key and element 1 as the value; neither may be null.
    */
   public Object[][] getContents() {
      // Returns the static table; with MessageFormat, Api.ObjectDoesNotExist and the argument
      // task1 give CWTKA0017E: Object 'task1' bestaat niet.
      return resources;
   }


   /**
    * The mapping from message id to message text is defined here
    */
   private static final Object[][] resources =
      new Object[][] {

   /* 0001 */ { "Api.IdWrongFormat", "CWTKA0001E: De indeling van het ID ''{0}'' is ongeldig." },
   /* 0002 */ { "Api.IdWrongType", "CWTKA0002E: Het type van het ID ''{0}'' is onjuist." },

   /* 0003 */ { "Api.UnexpectedFailure", "CWTKA0003E: Onverwachte uitzondering tijdens verwerking." },
   /* 0004 */ { "Api.WrongMessageType", "CWTKA0004E: Onjuiste berichtinstance doorgegeven voor berichttype ''{0}''." },
   /* 0005 */ { "Api.InvalidLength", "CWTKA0005E: Parameter ''{0}'' is langer dan de toegestane lengte ''{1}''. De huidige lengte is ''{2}''." },
   /* 0006 */ { "Api.ServiceNotUnique", "CWTKA0006E: Service is niet uniek." },
   /* 0007 */ { "Api.WrongState", "CWTKA0007E: Status van het object staat de gevraagde actie niet toe." },
   /* 0008 */ { "Api.MethodNotApplicable", "CWTKA0008E: Methode ''{0}'' is niet van toepassing." },
   /* 0009 */ { "Api.WrongKind", "CWTKA0009E: Object heeft een onjuist soort." },

   /* 0011 */ { "Api.CannotCreateWorkItem", "CWTKA0011E: Fout bij het maken van een werkitem." },
   /* 0012 */ { "Api.NotAuthorized", "CWTKA0012E: Geen machtiging voor de gevraagde actie." },
   /* 0013 */ { "Api.ParameterNull", "CWTKA0013E: Verplichte parameter ''{0}'' mag niet null zijn in ''{1}''." },
   /* 0014 */ { "Api.EverybodyWorkItem", "CWTKA0014E: Werkitem dat is toegewezen aan ''Iedereen'' kan niet worden onderhouden." },
   /* 0015 */ { "Api.LastAdminWorkItem", "CWTKA0015E: Het laatste werkitem voor de beheerder kan niet worden gewist." },
   /* 0016 */ { "Api.DataHandling", "CWTKA0016E: Fout tijdens afhandeling van gegevens." },
   /* 0017 */ { "Api.ObjectDoesNotExist", "CWTKA0017E: Object ''{0}'' bestaat niet." },
   /* 0018 */ { "Api.InvalidQName", "CWTKA0018E: De indeling van de QName is ongeldig." },
   /* 0019 */ { "Api.ApplicationVeto", "CWTKA0019E: De bovenliggende toepassing staat de gevraagde actie niet toe." },
   /* 0020 */ { "Api.Communication", "CWTKA0020E: Communicatiefout." },
   /* 0021 */ { "Api.InvalidProtocol", "CWTKA0021E: Protocol ''{0}'' wordt niet ondersteund." },
   /* 0022 */ { "Api.InvalidAssignmentReason", "CWTKA0022E: Ongeldige toewijzingsreden." },
   /* 0023 */ { "Api.WorkItemDoesNotExist", "CWTKA0023E: Werkitem bestaat niet." }
   };

}
