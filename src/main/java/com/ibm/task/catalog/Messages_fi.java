/*
 * Supplies Finnish texts for the Task Catalog error messages as a ListResourceBundle: the static
 * resources table pairs each message key, such as Api.NotAuthorized, with a text that begins with
 * its CWTKA code. ResourceBundle calls getContents, builds its own key-to-text lookup from the
 * pairs, and answers getString or getObject from that lookup. Placeholders such as {0}, {1} and
 * {2} are left in the text for the caller to fill in, for example with java.text.MessageFormat.
 * The table holds twenty-two pairs, CWTKA0001E to CWTKA0009E and CWTKA0011E to CWTKA0023E.
 */
package com.ibm.task.catalog;

import java.util.ListResourceBundle;

/**
 * Error messages for the Task Catalog.
 */
public class Messages_fi extends ListResourceBundle {

   /**
    * ListResourceBundle calls this when it first needs a value or the key set, and reads element 0
    * of each row as the key and element 1 as the value, so every row must be a String key followed
    * by a non-null text.
    */
   public Object[][] getContents() {
      // Returns the one static table that all instances share; getString("Api.WrongKind") then
      // yields the CWTKA0009E text, and a key not listed here is looked up in the parent bundle,
      // with MissingResourceException if no bundle in the chain has it.
      return resources;
   }


   /**
    * The mapping from message id to message text is defined here
    */
   private static final Object[][] resources =
      new Object[][] {

   /* 0001 */ { "Api.IdWrongFormat", "CWTKA0001E: Tunnuksen {0} muoto ei kelpaa." },
   /* 0002 */ { "Api.IdWrongType", "CWTKA0002E: Tunnuksen {0} laji on v\u00E4\u00E4r\u00E4." },

   /* 0003 */ { "Api.UnexpectedFailure", "CWTKA0003E: Toteutuksen aikana on ilmennyt odottamaton poikkeus." },
   /* 0004 */ { "Api.WrongMessageType", "CWTKA0004E: Sanomalajin {0} v\u00E4litetty sanomailmentym\u00E4 on v\u00E4\u00E4r\u00E4." },
   /* 0005 */ { "Api.InvalidLength", "CWTKA0005E: Parametri {0} ylitt\u00E4\u00E4 sallitun enimm\u00E4ispituuden {1}. Nykyinen pituus on {2}." },
   /* 0006 */ { "Api.ServiceNotUnique", "CWTKA0006E: Palvelu ei ole yksil\u00F6llinen." },
   /* 0007 */ { "Api.WrongState", "CWTKA0007E: Objektin tila ei salli pyydetty\u00E4 toimintoa." },
   /* 0008 */ { "Api.MethodNotApplicable", "CWTKA0008E: Menetelm\u00E4\u00E4 {0} ei voi k\u00E4ytt\u00E4\u00E4." },
   /* 0009 */ { "Api.WrongKind", "CWTKA0009E: Objektin laji on v\u00E4\u00E4r\u00E4." },

   /* 0011 */ { "Api.CannotCreateWorkItem", "CWTKA0011E: Ty\u00F6objektin luonnissa on ilmennyt virhe." },
   /* 0012 */ { "Api.NotAuthorized", "CWTKA0012E: K\u00E4ytt\u00F6oikeudet eiv\u00E4t ole riitt\u00E4v\u00E4t pyydetty\u00E4 toimintoa varten." },
   /* 0013 */ { "Api.ParameterNull", "CWTKA0013E: Pakollinen parametri {0} ei saa olla tyhj\u00E4arvo kutsussa {1}." },
   /* 0014 */ { "Api.EverybodyWorkItem", "CWTKA0014E: Yll\u00E4pitotoimia ei voi kohdistaa kaikille k\u00E4ytt\u00E4jille m\u00E4\u00E4r\u00E4ttyyn ty\u00F6objektiin." },
   /* 0015 */ { "Api.LastAdminWorkItem", "CWTKA0015E: Ainoaa p\u00E4\u00E4k\u00E4ytt\u00E4j\u00E4n ty\u00F6objektia ei voi poistaa." },
   /* 0016 */ { "Api.DataHandling", "CWTKA0016E: Tietojen k\u00E4sittelyss\u00E4 on ilmennyt virhe." },
   /* 0017 */ { "Api.ObjectDoesNotExist", "CWTKA0017E: Objektia {0} ei ole." },
   /* 0018 */ { "Api.InvalidQName", "CWTKA0018E: QName-nimen muoto ei kelpaa." },
   /* 0019 */ { "Api.ApplicationVeto", "CWTKA0019E: P\u00E4\u00E4sovellus ei salli pyydetty\u00E4 toimintoa." },
   /* 0020 */ { "Api.Communication", "CWTKA0020E: Tietoliikennevirhe." },
   /* 0021 */ { "Api.InvalidProtocol", "CWTKA0021E: J\u00E4rjestelm\u00E4 ei tue yhteysk\u00E4yt\u00E4nt\u00F6\u00E4 {0}." },
   /* 0022 */ { "Api.InvalidAssignmentReason", "CWTKA0022E: Liitossyy ei kelpaa." },
   /* 0023 */ { "Api.WorkItemDoesNotExist", "CWTKA0023E: Ty\u00F6objektia ei ole." }
   };

}
