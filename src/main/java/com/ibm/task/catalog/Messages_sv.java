/*
 * Supplies Swedish texts for twenty-two error-message keys through the standard ResourceBundle
 * lookup. ListResourceBundle calls getContents on first access to build its key table. getString
 * then returns the matching text, or searches the parent chain and throws MissingResourceException
 * if no bundle has the key. Every text starts with a code ending in E and a colon, and the keys
 * and codes are the same as in the Norwegian and Romanian bundles.
 */
package com.ibm.task.catalog;

import java.util.ListResourceBundle;

/**
 * Keeps no per-instance state; every instance answers from the static table below.
 */
public class Messages_sv extends ListResourceBundle {

     /**
      * ListResourceBundle calls this once per instance on the first key request and copies the
      * pairs into a hash map. Later edits to the array do not change that instance's lookups, and
      * a null key or value makes the load throw NullPointerException.
      */
     public Object[][] getContents() {
         return resources;
     }

	static private final Object[][] resources = {
        { "Api.ApplicationVeto", "CWTKA0019E: " +
                "Det \u00f6verordnade programmet till\u00e5ter inte den beg\u00e4rda \u00e5tg\u00e4rden." }, 
        { "Api.CannotCreateWorkItem", "CWTKA0011E: " +
                "Ett fel intr\u00e4ffade n\u00e4r ett arbetsobjekt skapades." }, 
        { "Api.Communication", "CWTKA0020E: " +
                "Kommunikationsfel." }, 
        { "Api.DataHandling", "CWTKA0016E: " +
                "Ett fel uppstod under datahantering." }, 
        { "Api.EverybodyWorkItem", "CWTKA0014E: " +
                "Ett arbetsobjekt som tilldelats ''Alla'' kan inte underh\u00e5llas." }, 
        { "Api.IdWrongFormat", "CWTKA0001E: " +
                "ID ''{0}'' har ett ogiltigt format." }, 
        { "Api.IdWrongType", "CWTKA0002E: " +
                "Typen f\u00f6r ID ''{0}'' \u00e4r fel." }, 
        { "Api.InvalidAssignmentReason", "CWTKA0022E: " +
                "Ogiltig tilldelningsorsak." }, 
        { "Api.InvalidLength", "CWTKA0005E: " +
                "Parametern ''{0}'' \u00f6verskrider maxl\u00e4ngden ''{1}''. Den aktuella l\u00e4ngden \u00e4r ''{2}''." }, 
        { "Api.InvalidProtocol", "CWTKA0021E: " +
                "Protokollet ''{0}'' kan inte anv\u00e4ndas." }, 
        { "Api.InvalidQName", "CWTKA0018E: " +
                "QName-formatet \u00e4r ogiltigt." }, 
        { "Api.LastAdminWorkItem", "CWTKA0015E: " +
                "Det sista administrat\u00f6rsarbetsobjektet kan inte tas bort." }, 
        { "Api.MethodNotApplicable", "CWTKA0008E: " +
                "Metoden ''{0}'' kan inte anv\u00e4ndas." }, 
        { "Api.NotAuthorized", "CWTKA0012E: " +
                "Ingen beh\u00f6righet f\u00f6r \u00e5tg\u00e4rden." }, 
        { "Api.ObjectDoesNotExist", "CWTKA0017E: " +
                "Objektet ''{0}'' finns inte." }, 
        { "Api.ParameterNull", "CWTKA0013E: " +
                "Den obligatoriska parametern ''{0}'' f\u00e5r inte vara NULL i ''{1}''." }, 
        { "Api.ServiceNotUnique", "CWTKA0006E: " +
                "Tj\u00e4nsten \u00e4r inte unik." }, 
        { "Api.UnexpectedFailure", "CWTKA0003E: " +
                "Ov\u00e4ntat undantagsfel under k\u00f6rningen." }, 
        { "Api.WorkItemDoesNotExist", "CWTKA0023E: " +
                "Arbetsobjektet finns inte." }, 
        { "Api.WrongKind", "CWTKA0009E: " +
                "Objektet \u00e4r fel typ." }, 
        { "Api.WrongMessageType", "CWTKA0004E: " +
                "Fel meddelandeinstans skickades f\u00f6r meddelandetypen ''{0}''." }, 
        { "Api.WrongState", "CWTKA0007E: " +
                "Objektets l\u00e4ge till\u00e5ter inte den beg\u00e4rda \u00e5tg\u00e4rden." } 
   };
}
