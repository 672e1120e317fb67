/*
 * Holds the Italian text for the OHS cloning messages in a ListResourceBundle, under the same base
 * name as its sibling locale classes. ResourceBundle.getBundle chooses it for an Italian locale
 * and reads the key/text pairs from getContents. Lookups by message key then return the Italian
 * string. Any key not listed here falls through to the parent bundle in the locale chain. Keys use
 * the same number-and-suffix scheme, where ERR, CAUSE and ACTION describe a failure and INFO and
 * TRC report progress.
 */
package oracle.as.t2p.plugin.ohs.resources;

import java.util.ListResourceBundle;

/**
 * The _it suffix binds this class to Italian, so requests for it_IT or it_CH land here when no
 * country-specific bundle exists. It is instantiated by reflection, so it must stay public with a
 * usable no-argument constructor. Its name must also keep matching the base name and package, or
 * lookups fall back to the parent bundle.
 */
public class OHSComponentCloningResources_it extends ListResourceBundle {
    /**
     * Gives ListResourceBundle the shared static array directly, without copying it. The bundle
     * builds its lookup from these rows, so each row must keep a String key first and the Italian
     * message second.
     */
    public Object[][] getContents() {
        return contents;
    }


    public static final Object[][] contents =
        { { "CLONE-26001-ERR", " Il file delle propriet\u00e0 T2P OHS non \u00e8 valido." },
          { "CLONE-26001-CAUSE", " Il file delle propriet\u00e0 non esiste oppure contiene input non validi." },
          { "CLONE-26001-ACTION", " Assicurarsi che il file delle propriet\u00e0 {0} contenga una voce valida." },
          { "CLONE-26002-ERR", " Copia di OHS non riuscita." },
          { "CLONE-26002-CAUSE", " Creazione di OHS non riuscita." },
          { "CLONE-26002-ACTION", " Per ulteriori dettagli, controllare il file di log della copia." },
          { "CLONE-26003-ERR", " Errore durante la convalida dell'host e della porta di ascolto." },
          { "CLONE-26003-CAUSE", " Cause:\n{0}" },
          { "CLONE-26003-ACTION", " Assicurarsi che i valori dell'host e della porta di ascolto siano corretti e che le porte siano libere sull'host corrispondente." },
          { "CLONE-26101-INFO", " I seguenti componenti OHS sono configurati nel dominio: {0}." },
          { "CLONE-26102-INFO", " Esecuzione dell''operazione copyConfig per il componente {0} in corso..." },
          { "CLONE-26103-INFO", " Operazione copyConfig per il componente {0} completata." },
          { "CLONE-26104-INFO", " Acquisizione della configurazione nel piano di spostamento in corso..." },
          { "CLONE-26105-INFO", " Configurazione acquisita nel piano di spostamento." },
          { "CLONE-26106-INFO", " Archiviazione dei file di configurazione in corso..." },
          { "CLONE-26107-INFO", " Archiviazione dei file di configurazione completata." },
          { "CLONE-26108-INFO", " Acquisizione della configurazione WebGate, se presente..." },
          { "CLONE-26110-INFO", " Convalida delle propriet\u00e0 di configurazione del gruppo di configurazione {0} in corso..." },
          { "CLONE-26111-INFO", " Propriet\u00e0 di configurazione del gruppo di configurazione {0} convalidate e aggiornate." },
          { "CLONE-26113-INFO", " La porta virtuale {0} non \u00e8 presente nella lista di porte di ascolto." },
          { "CLONE-26114-INFO", " Impostazione della porta virtuale su {0}." },
          { "CLONE-26115-INFO", " La porta virtuale non \u00e8 presente nella nuova lista di porte di ascolto. Questa porta virtuale dell'host viene lasciata invariata." },
          { "CLONE-26116-INFO", " Aggiornamento della configurazione specifica di WebGate, se presente..." },
          { "CLONE-26117-INFO", " La porta {0} non \u00e8 libera. Assegnazione nuova porta {1}." },
          { "CLONE-26118-INFO", " Archiviazione di {0} file avviata, se presenti..." },
          { "CLONE-26119-INFO", " Archiviazione di {0} file terminata." },
          { "CLONE-26120-INFO", " Ripristino di {0} file dall''archivio avviato..." },
          { "CLONE-26121-INFO", " Ripristino di {0} file dall''archivio completato." },
          { "CLONE-26122-INFO", " Aggiornamento della posizione dell'istanza, del nome del componente e della Oracle home in corso..." },
          { "CLONE-26123-INFO", " Posizione dell'istanza, nome del componente e Oracle home aggiornati correttamente." },
          { "CLONE-26124-INFO", " Aggiornamento della direttiva e del contenitore in corso..." },
          { "CLONE-26125-INFO", " Aggiornamento della direttiva e del contenitore riuscito." },
          { "CLONE-26127-INFO", " Esecuzione della convalida del listener e dell'host virtuale in corso..." },
          { "CLONE-26128-INFO", " Aggiornamento di tutti i file xml in {0} in corso..." },
          { "CLONE-26129-INFO", " Aggiornamento di tutti i file xml in {0} riuscito." },
          { "CLONE-26130-INFO", " Aggiornamento di tutti i file di configurazione in corso..." },
          { "CLONE-26131-INFO", " Aggiornamento di tutti i file di configurazione riuscito." },
          { "CLONE-26133-INFO", " Il file di configurazione {0} non esiste. Impossibile eseguire lo strumento di correzione del file." },
          { "CLONE-26134-INFO", " Nell''ambiente di origine, il file di configurazione {0} si trova all''esterno della home dell''istanza. Nell''ambiente di destinazione, si sta tentando di eseguire il ripristino nella stessa posizione." },
          { "CLONE-26135-INFO", " Tentativo di ripristinare il file di configurazione in {0} ma questo percorso esiste gi\u00e0. Il file di configurazione non verr\u00e0 ripristinato di nuovo." },
          { "CLONE-26136-INFO", " Estrazione del file di configurazione in {0} in corso..." },
          { "CLONE-26137-INFO", " Ripristino del file di configurazione {0} riuscito." },
          { "CLONE-26138-INFO", " Tentativo di ripristinare la direttiva {0} in {1} ma questo percorso esiste gi\u00e0. La direttiva non verr\u00e0 ripristinata di nuovo." },
          { "CLONE-26139-INFO", " Estrazione dei file della direttiva in {0} in corso..." },
          { "CLONE-26143-INFO", " Schermatura della password di database PLSQL, se presente." },
          { "CLONE-26144-INFO", " Nessun file di configurazione contiene la password di database PLSQL." },
          { "CLONE-26145-INFO", " Schermatura della password del database PLSQL non riuscita." },
          { "CLONE-26146-INFO", " File di configurazione {0} non ripristinato dall''archivio. La schermatura non verr\u00e0 eseguita." },
          { "CLONE-26147-INFO", " Il file di configurazione {0} non esiste. La schermatura non verr\u00e0 eseguita." },
          { "CLONE-26148-INFO", " Aggiornamento del campo della password nel file di configurazione {0}." },
          { "CLONE-26149-INFO", " Impossibile recuperare la password per {0} dal file {1}." },
          { "CLONE-26150-INFO", " Impossibile aggiornare il campo della password nel file di configurazione {0}." },
          { "CLONE-26151-INFO", " Aggiornamento campo della password nel file di configurazione {0} riuscito." },
          { "CLONE-26152-INFO", " Schermatura della password di database PLSQL in corso..." },
          { "CLONE-26153-INFO", " Schermatura della password del database PLSQL riuscita." },
          { "CLONE-26154-INFO", " Impossibile schermare la password del database PLSQL." },
          { "CLONE-26155-INFO", " Ripristino dell'autorizzazione dei file di configurazione in corso..." },
          { "CLONE-26156-INFO", " Ripristino dell'autorizzazione dei file di configurazione riuscito." },
          { "CLONE-26157-INFO", " Impossibile ripristinare l'autorizzazione dei file di configurazione." },
          { "CLONE-26158-INFO", " Impossibile aggiornare il campo della password nel file di configurazione {0}." },
          { "CLONE-26159-INFO", " Convalida del piano di spostamento per il componente OHS \"{0}\" in corso..." },
          { "CLONE-26160-INFO", " Nel piano di spostamento il nome della propriet\u00e0 \u00e8 {0} e il relativo valore \u00e8 vuoto. Il valore non pu\u00f2 essere vuoto." },
          { "CLONE-26161-INFO", " Nel piano di spostamento il nome della propriet\u00e0 \u00e8 {0} e il relativo valore {1} non \u00e8 un numero intero valido. Deve essere un numero intero valido." },
          { "CLONE-26162-INFO", " Aggiornamento del file di configurazione oradav in corso, se esistente..." },
          { "CLONE-26163-INFO", " Aggiornamento del file di configurazione oradav in corso..." },
          { "CLONE-26164-INFO", " Schermatura della password oradav in corso..." },
          { "CLONE-26165-INFO", " Schermatura della password oradav riuscita." },
          { "CLONE-26166-INFO", " Impossibile schermare la password oradav." },
          { "CLONE-26167-INFO", " Aggiornamento del file di configurazione oradav riuscito." },
          { "CLONE-26168-INFO", " Impossibile aggiornare il file di configurazione oradav." },
          { "CLONE-26169-INFO", " Aggiornamento della directory di installazione di Webgate in corso, se presente..." },
          { "CLONE-26170-INFO", " Aggiornamento della directory di installazione di Webgate nei file di configurazione riuscita." },
          { "CLONE-26171-INFO", " Convalida delle propriet\u00e0 di configurazione del gruppo di configurazione {0} in corso..." },
          { "CLONE-26172-INFO", " Propriet\u00e0 di configurazione del gruppo di configurazione {0} convalidate." },
          { "CLONE-26181-INFO", " I seguenti componenti OHS sono presenti nel piano di spostamento: {0}." },
          { "CLONE-26182-INFO", " Esecuzione di pasteConfig per il componente OHS {0} avviata..." },
          { "CLONE-26183-INFO", " Esecuzione di pasteConfig per il componente OHS {0} completata." },
          { "CLONE-26201-INFO", " Nessun componente OHS configurato nel dominio." },
          { "CLONE-26202-INFO", " I seguenti componenti OHS sono configurati nel dominio: {0}." },
          { "CLONE-26203-INFO", " Riavvio del server di amministrazione in corso in modo che i file di configurazione siano sincronizzati..." },
          { "CLONE-26204-INFO", " Avvio di tutti i componenti OHS in corso..." },
          { "CLONE-26205-INFO", " Avvio dei seguenti componenti {0} poich\u00e9 destinati al server di amministrazione nell''ambiente di origine e previsti come destinazione per il server di amministrazione nell''ambiente di destinazione... " },
          { "CLONE-26206-INFO", " Avvio del componente OHS {0} in corso..." },
          { "CLONE-26207-INFO", " Avvio del componente OHS {0} riuscito." },
          { "CLONE-26301-TRC", " Creazione dell'oggetto OracleASComponent per il componente OHS in corso..." },
          { "CLONE-26302-TRC", " Creazione dell'oggetto OracleASComponent riuscita." },
          { "CLONE-26303-TRC", " Creazione dell'oggetto OracleASComponentProperties per il componente OHS in corso..." },
          { "CLONE-26304-TRC", " Creazione dell'oggetto OracleASComponentProperties riuscita." },
          { "CLONE-26305-TRC", " I parametri OHS per l''operazione pasteConfig sono: {0}." },
          { "CLONE-26306-TRC", " Stampa del piano di spostamento {0} in corso..." },
          { "CLONE-26307-TRC", " Aggiornamento del file di configurazione {0} tramite lo strumento di correzione file in corso..." } };
}
