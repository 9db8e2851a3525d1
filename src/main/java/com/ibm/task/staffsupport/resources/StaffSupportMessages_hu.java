/*
 * Supplies the Hungarian texts of the staff service messages, which ResourceBundle.getBundle
 * selects by the _hu suffix of the class name. Its keys match those of the French and Italian
 * tables one for one, and each text keeps the same leading message code as theirs, so only the
 * wording differs. The key "staffsupport.configerror.{0}" is matched as written, braces included,
 * because keys are not formatted. Any key not found here is looked up in the parent bundle chain.
 */
package com.ibm.task.staffsupport.resources;

import java.util.ListResourceBundle;

/**
 * <p>Representation of Hungarian messages bundle</p>
 * 
 */
public class StaffSupportMessages_hu extends ListResourceBundle {
  
  /**
   * @return message translations
   */
  public Object[][] getContents() {
    // ListResourceBundle calls this on its first lookup and builds its key map from these rows,
    // with index 0 as the key and index 1 as the text. None of the Hungarian texts holds an
    // apostrophe, so none needs MessageFormat's '' quoting. An apostrophe added to a text with a
    // placeholder has to be written as '' to print once. Placeholders such as {0} and {1} in the
    // binding text may move to suit Hungarian word order as long as their numbers stay the same.
    return resources;
  }
  
  /**
   * messages
   */
  private static final Object[][] resources = {
      
      {"staffsupport.activity.log", "CWWBS0011I: Tekintse át a tevékenységi naplót."},
      {"staffsupport.binding.info", "CWWBS0016I: A személycímtár konfiguráció (személyzet bedolgozó konfiguráció) \"{0}\" kötésre kerül a következőhöz: \"{1}\"."},
      {"staffsupport.configerror", "CWWBS0005E: Hiba történt a személycímtár konfigurációjának (személyzet bedolgozó konfiguráció) olvasása során."},
      {"staffsupport.configerror.{0}", "CWWBS0006E: Hiba történt a személycímtár konfigurációjának (személyzet bedolgozó konfiguráció) \"{0}\" feldolgozása közben."},
      {"staffsupport.creation.error", "CWWBS0007E: A személycímtár konfigurációja (személyzet bedolgozó konfiguráció) \"{0}\" nem került létrehozásra."},
      {"staffsupport.delete.with.config.error", "CWWBS0025E: Ehhez a szolgáltatóhoz léteznek beállítások."},
      {"staffsupport.deploystaffquery.error", "CWWBS0023E: XSL átalakítási hiba történt."},
      {"staffsupport.disabled", "CWWBS0031W: A személykiosztási szolgáltatás (személyzet szolgáltatás) korábbi hibák miatt le van tiltva."},
      {"staffsupport.error", "CWWBS0014E: Személykiosztási szolgáltatás (személyzet szolgáltatás) hiba történt: \"{0}\""},
      {"staffsupport.exception", "CWWBS0003E: Váratlan hiba történt: \"{0}\""},
      {"staffsupport.exception.trace", "CWWBS0009I: Kivétel nyomkövetési információk: {0}"},
      {"staffsupport.filenotfound", "CWWBS0029E: Fájl nem található hiba történt: \"{0}\"."},
      {"staffsupport.hash.changed", "CWWBS0027E: A személycímtár szolgáltató (személyzet bedolgozó szolgáltató) JAR fájl \"{0}\" megváltozott."},
      {"staffsupport.info", "CWWBS0015I: Személykiosztási szolgáltatás (személyzet szolgáltatás) információk: \"{0}\""},
      {"staffsupport.initializing", "CWWBS0000I: A személykiosztási szolgáltatás (személyzet szolgáltatás) inicializálásra kerül."},
      {"staffsupport.mapping.error", "CWWBS0022E: Személykiosztási feltétel (személyzet cselekvés) leképezési hiba történt."},
      {"staffsupport.naming.error", "CWWBS0008E: A személykiosztási szolgáltatás (személyzet szolgáltatás) nem tudja kikeresni a személycímtár (személyzet bedolgozó) konfigurációt a névszolgáltatáson keresztül."},
      {"staffsupport.naming.lookup.error", "CWWBS0010E: A következő nevű JNDI nem található: \"{0}\"."},
      {"staffsupport.no.service.error", "CWWBS0033E: A személykiosztási szolgáltatás (személyzet szolgáltatás) nem tudta feloldani a(z) {0} szolgáltatást."},
      {"staffsupport.not.enabled", "CWWBS0030I: A személykiosztási szolgáltatás (személyzet szolgáltatás) le van tiltva."},
      {"staffsupport.plugin.file.error", "CWWBS0020E: Személycímtár (személyzet bedolgozó) konfigurációs hiba (\"{0}\") történt."},
      {"staffsupport.resolvestaffquery.error", "CWWBS0024E: Hiba történt a személyfeloldás (személyzetfeloldás) közben."},
      {"staffsupport.started.success", "CWWBS0032I: A személykiosztási szolgáltatás (személyzet szolgáltatás) sikeresen elindult."},
      {"staffsupport.starting", "CWWBS0001I: A személykiosztási szolgáltatás (személyzet szolgáltatás) elindításra kerül."},
      {"staffsupport.stopping", "CWWBS0002I: A személykiosztási szolgáltatás (személyzet szolgáltatás) leállításra kerül."},
      {"staffsupport.stylesheet.not.found", "CWWBS0017E: A(z) \"{0}\" XSL átalakítási fájl nem található."},
      {"staffsupport.transformer.config.error", "CWWBS0018E: Hiba történt az XSL átalakítási fájl alkalmazása közben."},
      {"staffsupport.transformer.error", "CWWBS0019E: Hiba történt az XSL átalakítási fájl alkalmazása közben."},
      {"staffsupport.unable.to.open.jar.file", "CWWBS0034E: A(z) {0} JAR fájlt nem lehet megnyitni."},
      {"staffsupport.unavailable", "CWWBS0004E: A személykiosztási szolgáltatás (személyzet szolgáltatás) nem érhető el."},
      {"staffsupport.unknowntype", "CWWBS0028E: Ismeretlen típus (\"{0}\")"}

  };
}
