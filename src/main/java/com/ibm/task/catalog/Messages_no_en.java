/*
 * Supplies Norwegian texts for twenty-two error-message keys through the standard ResourceBundle
 * lookup. ListResourceBundle calls getContents on first access to build its key table. getString
 * then returns the matching text, or searches the parent chain and throws MissingResourceException
 * if no bundle has the key. Every text starts with a code ending in E and a colon, so callers get
 * the code without adding it.
 */
package com.ibm.task.catalog;

import java.util.ListResourceBundle;

/**
 * Keeps no per-instance state of its own, so every instance answers from the one static table
 * below.
 */
public class Messages_no_en extends ListResourceBundle {

     /**
      * ListResourceBundle calls this the first time a key is requested and copies the pairs into
      * its own hash map. Later edits to the returned array therefore do not change lookups on that
      * instance. A null key or value in the table makes that first load throw
      * NullPointerException.
      */
     public Object[][] getContents() {
         return resources;
     }

	/**
	 * Each row pairs a key with its text. Row order does not affect lookup, and a repeated key
	 * would leave only the later row. The texts use java.text.MessageFormat syntax, where {0} to
	 * {2} are argument slots and a doubled apostrophe prints one. For example, formatting
	 * Api.InvalidLength with "name", 64, 80 yields CWTKA0005E: Parameteren 'name' overskrider den
	 * tillatte maksimallengden '64'. Gjeldende lengde er '80'. Read through getString without
	 * formatting, the doubled apostrophes stay doubled.
	 */
	static private final Object[][] resources = {
        { "Api.ApplicationVeto", "CWTKA0019E: " +
                "Den overordnede applikasjonen tillater ikke den forespurte handlingen." }, 
        { "Api.CannotCreateWorkItem", "CWTKA0011E: " +
                "Det oppstod en feil ved opprettelse av et arbeidselement." }, 
        { "Api.Communication", "CWTKA0020E: " +
                "Kommunikasjonsfeil." }, 
        { "Api.DataHandling", "CWTKA0016E: " +
                "Det oppstod en feil under databehandlingen." }, 
        { "Api.EverybodyWorkItem", "CWTKA0014E: " +
                "Arbeidselement tildelt til ''Everybody'', kan ikke vedlikeholdes." }, 
        { "Api.IdWrongFormat", "CWTKA0001E: " +
                "Formatet til IDen ''{0}'' er ikke gyldig." }, 
        { "Api.IdWrongType", "CWTKA0002E: " +
                "ID-typen ''{0}'' er feil." }, 
        { "Api.InvalidAssignmentReason", "CWTKA0022E: " +
                "Ugyldig tildelings\u00E5rsak." }, 
        { "Api.InvalidLength", "CWTKA0005E: " +
                "Parameteren ''{0}'' overskrider den tillatte maksimallengden ''{1}''. Gjeldende lengde er ''{2}''." }, 
        { "Api.InvalidProtocol", "CWTKA0021E: " +
                "Protokollen ''{0}'' st\u00F8ttes ikke." }, 
        { "Api.InvalidQName", "CWTKA0018E: " +
                "Formatet til QName er ugyldig." }, 
        { "Api.LastAdminWorkItem", "CWTKA0015E: " +
                "Siste arbeidselement for administrator kan ikke slettes." }, 
        { "Api.MethodNotApplicable", "CWTKA0008E: " +
                "Metoden ''{0}'' gjelder ikke." }, 
        { "Api.NotAuthorized", "CWTKA0012E: " +
                "Ingen autorisasjon til handlingen det blir bedt om." }, 
        { "Api.ObjectDoesNotExist", "CWTKA0017E: " +
                "Objektet ''{0}'' finnes ikke." }, 
        { "Api.ParameterNull", "CWTKA0013E: " +
                "Obligatorisk parameter ''{0}'' kan ikke v\u00E6re null i ''{1}''." }, 
        { "Api.ServiceNotUnique", "CWTKA0006E: " +
                "Tjenesten er ikke unik." }, 
        { "Api.UnexpectedFailure", "CWTKA0003E: " +
                "Uventet unntak under utf\u00F8ring." }, 
        { "Api.WorkItemDoesNotExist", "CWTKA0023E: " +
                "Arbeidselementet finnes ikke." }, 
        { "Api.WrongKind", "CWTKA0009E: " +
                "Objektet er av feil type." }, 
        { "Api.WrongMessageType", "CWTKA0004E: " +
                "Feil meldingsforekomst sendt for meldingstypen ''{0}''." }, 
        { "Api.WrongState", "CWTKA0007E: " +
                "Objektets tilstand tillater ikke den forespurte handlingen." } 
   };
}
