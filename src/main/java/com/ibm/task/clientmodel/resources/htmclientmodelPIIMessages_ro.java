/*
 * Romanian patterns for the ten client-model exception keys, exposed to ResourceBundle.getBundle
 * under the _ro suffix through ListResourceBundle.
 */
package com.ibm.task.clientmodel.resources;

import java.util.ListResourceBundle;

public class htmclientmodelPIIMessages_ro extends ListResourceBundle {
  /**
   * Each call yields the same static array; its pairs are copied into a map once, and a null key
   * or value there raises NullPointerException.
   */
  public Object[][] getContents() {
    return resources;
  }

  /**
   * Letters such as Ş and ţ are written directly, so compiling needs a source encoding that covers
   * them. Slots are bare {n} and no single quote appears, so MessageFormat inserts each argument
   * without quotes. TaskWrongStateAndKind takes three arguments in index order {0}, {1}, {2}.
   */
  private static final Object[][] resources = {
      { "clientmodel.exception.AdHocTaskTemplateRequired",
          "CWWBU0603E: Şablonul de task ''{0}'' nu este un şablon de task ad hoc." },
      { "clientmodel.exception.HTMCommand",
          "CWWBU0601E: A survenit o eroare la apelarea {0}." },
      { "clientmodel.exception.HTMQuery",
          "CWWBU0602E: A survenit o eroare la rularea interogării {0}." },
      { "clientmodel.exception.TaskDoesNotExist",
          "CWWBU0607W: Instanţa de task {0} nu a putut fi găsită. Este posibil să fi fost ştearsă." },
      { "clientmodel.exception.TaskInvalidAction",
          "CWWBU0610E: Acţiunea nu este permisă pentru instanţa de task {0}." },
      { "clientmodel.exception.TaskIsSuspended",
          "CWWBU0605E: Acţiunea nu este permisă, deoarece instanţa de task {0} este în stare suspendată. " },
      { "clientmodel.exception.TaskTransferNotClaimed",
          "CWWBU0609E: Instanţa de task {0} nu poate fi transferată altui utilizator, deoarece nimeni nu lucrează la aceasta." },
      { "clientmodel.exception.TaskWrongKind",
          "CWWBU0608E: Felul {0} al instanţei de task {1} nu permite această acţiune." },
      { "clientmodel.exception.TaskWrongState",
          "CWWBU0606E: Starea {0} a instanţei de task {1} nu permite această acţiune." },
      { "clientmodel.exception.TaskWrongStateAndKind",
          "CWWBU0604E: Starea {0} şi tipul {1} de instanţă de task {2} nu permit această acţiune." }
  };
}
