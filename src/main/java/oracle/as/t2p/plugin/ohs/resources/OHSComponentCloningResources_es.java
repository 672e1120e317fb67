/*
 * Supplies Spanish message text for the OHS cloning plugin as a fixed table of key/value pairs
 * read through the standard Java resource-bundle lookup. The class has no logic beyond handing
 * that table to ListResourceBundle, which indexes it on first use and then answers getString and
 * getObject by key. Callers get the bundle for a Spanish locale and fetch a message by key. Where
 * the text holds indexed placeholders, callers fill them in themselves. The messages cover
 * copyConfig and pasteConfig steps, move-plan validation, archiving and restoring configuration
 * files, hiding PLSQL and oradav passwords, and starting OHS components.
 */
package oracle.as.t2p.plugin.ohs.resources;

import java.util.ListResourceBundle;

/**
 * The _es suffix follows the ResourceBundle naming rule. getBundle picks this class when asked for
 * the same base name without the suffix and a locale whose language is Spanish. Keys it does not
 * define fall back to the parent bundle that getBundle chains in for the base name, if one exists.
 * The class must stay public with a public no-argument constructor, here the implicit one, because
 * getBundle creates it by reflection.
 */
public class OHSComponentCloningResources_es extends ListResourceBundle {
    /**
     * Each row is one pair: element 0 is the lookup key and element 1 is the text returned for it.
     * Keys follow CLONE-number-kind. ERR, CAUSE and ACTION rows share a number to describe one
     * failure, INFO rows report progress and TRC rows carry trace detail. Every value here begins
     * with a space, which callers receive unchanged. Tokens like {0} and {1} are argument
     * positions in MessageFormat syntax. With arguments 7777 and 7778, 26117 reads that port 7777
     * is not free and 7778 is assigned. Under that syntax, an added single quote would need
     * doubling.
     */
    public static final Object[][] contents = {{ "CLONE-26001-ERR", " El archivo de propiedades de T2P de OHS no es válido." },
                  { "CLONE-26001-CAUSE", " El archivo de propiedades no existe o tiene entradas no válidas." },
                  { "CLONE-26001-ACTION", " Asegúrese de que el archivo de propiedades {0} tiene una entrada válida." },
                  { "CLONE-26002-ERR", " La clonación de OHS ha fallado." },
                  { "CLONE-26002-CAUSE", " Fallo al crear OHS." },
                  { "CLONE-26002-ACTION", " Consulte el archivo log de clonación para obtener más información." },
                  { "CLONE-26003-ERR", " Error al validar el host y el puerto de recepción." },
                  { "CLONE-26003-CAUSE", " Causas:\n{0}" },
                  { "CLONE-26003-ACTION", " Asegúrese de que los valores de host y puerto de recepción proporcionados son correctos y de que los puertos de los hosts están libres" },
                  { "CLONE-26101-INFO", " Los siguientes componentes de OHS están configurados en el dominio: {0}." },
                  { "CLONE-26102-INFO", " Realizando la operación copyConfig para el componente {0}..." },
                  { "CLONE-26103-INFO", " La operación CopyConfig para el componente {0} ha terminado." },
                  { "CLONE-26104-INFO", " Capturando configuración en el plan de movimiento..." },
                  { "CLONE-26105-INFO", " Configuración capturada en el plan de movimiento." },
                  { "CLONE-26106-INFO", " Archivando archivos de configuración..." },
                  { "CLONE-26107-INFO", " El archivo de los archivos de configuración ha terminado." },
                  { "CLONE-26108-INFO", " Capturando configuración de WebGate, si existe..." },
                  { "CLONE-26110-INFO", " Validando propiedades de configuración del grupo de configuración {0}..." },
                  { "CLONE-26111-INFO", " Las propiedades de configuración del grupo de configuración {0} se han validado y actualizado." },
                  { "CLONE-26113-INFO", " El puerto virtual {0} no está en la lista de puertos de recepción." },
                  { "CLONE-26114-INFO", " Definiendo el puerto virtual en {0}." },
                  { "CLONE-26115-INFO", " El puerto virtual no está en la nueva lista de puertos de recepción. Dejando este puerto de host virtual tal cual." },
                  { "CLONE-26116-INFO", " Actualizando configuración específica de Webgate, si existe..." },
                  { "CLONE-26117-INFO", " El puerto {0} no está libre. Asignando nuevo puerto {1}." },
                  { "CLONE-26118-INFO", " Se ha iniciado el archivo de {0} archivos, si hay alguno..." },
                  { "CLONE-26119-INFO", " Ha terminado el archivo de {0} archivos." },
                  { "CLONE-26120-INFO", " Se ha iniciado la restauración de {0} archivos desde el archivo..." },
                  { "CLONE-26121-INFO", " Ha terminado la restauración de {0} archivos desde el archivo." },
                  { "CLONE-26122-INFO", " Actualizando la ubicación de la instancia, el nombre de componente y el directorio raíz de Oracle..." },
                  { "CLONE-26123-INFO", " Se han actualizado correctamente la ubicación de la instancia, el nombre del componente y el directorio raíz de Oracle." },
                  { "CLONE-26124-INFO", " Actualizando la directiva y el contenedor..." },
                  { "CLONE-26125-INFO", " La directiva y el contenedor se han actualizado correctamente." },
                  { "CLONE-26127-INFO", " Realizando la validación del host de recepción y virtual..." },
                  { "CLONE-26128-INFO", " Actualizando todos los archivos xml de {0}..." },
                  { "CLONE-26129-INFO", " Todos los archivos xml de {0} se han actualizado correctamente." },
                  { "CLONE-26130-INFO", " Actualizando todos los archivos de configuración..." },
                  { "CLONE-26131-INFO", " Todos los archivos de configuración se han actualizado correctamente." },
                  { "CLONE-26133-INFO", " El archivo de configuración {0} no existe. No se ha podido ejecutar el corrector de archivos." },
                  { "CLONE-26134-INFO", " En el entorno de origen, el archivo de configuración {0} está fuera del directorio raíz de la instancia. En el entorno de destino, se está intentando restaurar la misma ubicación." },
                  { "CLONE-26135-INFO", " Se ha intentado restaurar el archivo de configuración en {0}, pero esta ruta de acceso ya existe. El archivo de configuración no se volverá a restaurar." },
                  { "CLONE-26136-INFO", " Extrayendo el archivo de configuración de {0}..." },
                  { "CLONE-26137-INFO", " El archivo de configuración {0} se ha restaurado correctamente." },
                  { "CLONE-26138-INFO", " Se ha intentado restaurar la directiva {0} en {1}, pero esta ruta de acceso ya existe. La directiva no se volverá a restaurar." },
                  { "CLONE-26139-INFO", " Extrayendo archivos de directivas de {0}..." },
                  { "CLONE-26143-INFO", " Ocultando la contraseña de la base de datos de PLSQL, si existe." },
                  { "CLONE-26144-INFO", " Ningún archivo de configuración lleva la contraseña de la base de datos de PLSQL." },
                  { "CLONE-26145-INFO", " No se ha ocultado la contraseña de la base de datos de PLSQL." },
                  { "CLONE-26146-INFO", " El archivo de configuración {0} no se ha restaurado desde el archivo. No se realizará la ocultación." },
                  { "CLONE-26147-INFO", " El archivo de configuración {0} no existe. No se realizará la ocultación." },
                  { "CLONE-26148-INFO", " Actualizando el campo de contraseña en el archivo de configuración {0}." },
                  { "CLONE-26149-INFO", " No se ha podido recuperar la contraseña para {0} del archivo {1}." },
                  { "CLONE-26150-INFO", " No se ha podido actualizar el campo de contraseña en el archivo de configuración {0}." },
                  { "CLONE-26151-INFO", " El campo de contraseña se ha actualizado en el archivo de configuración  {0} correctamente." },
                  { "CLONE-26152-INFO", " Ocultando la contraseña de la base de datos de PLSQL..." },
                  { "CLONE-26153-INFO", " La contraseña de la base de datos de PLSQL se ha ocultado correctamente." },
                  { "CLONE-26154-INFO", " No se ha podido ocultar la contraseña de la base de datos de PLSQL." },
                  { "CLONE-26155-INFO", " Restaurando el permiso de los archivos de configuración..." },
                  { "CLONE-26156-INFO", " El permiso de los archivos de configuración se ha restaurado correctamente." },
                  { "CLONE-26157-INFO", " No se ha podido restaurar el permiso de los archivos de configuración." },
                  { "CLONE-26158-INFO", " No se ha podido actualizar el campo de contraseña en el archivo de configuración {0}." },
                  { "CLONE-26159-INFO", " Validando el plan de movimiento para el componente de OHS \"{0}\"..." },
                  { "CLONE-26160-INFO", " Plan de movimiento de origen: el nombre de la propiedad es {0} y su valor está vacío. El valor no puede estar vacío." },
                  { "CLONE-26161-INFO", " En el plan de movimiento, el nombre de la propiedad es {0} y el valor {1} no es un entero válido. Debe ser un entero válido." },
                  { "CLONE-26162-INFO", " Actualizando el archivo de configuración de oradav si existe ..." },
                  { "CLONE-26163-INFO", " Actualizando el archivo de configuración de oradav ..." },
                  { "CLONE-26164-INFO", " Ocultando la contraseña de oradav..." },
                  { "CLONE-26165-INFO", " La contraseña de oradav se ha ocultado correctamente." },
                  { "CLONE-26166-INFO", " No se ha podido ocultar la contraseña de oradav." },
                  { "CLONE-26167-INFO", " El archivo de configuración oradav se ha actualizado correctamente." },
                  { "CLONE-26168-INFO", " No se ha podido actualizar el archivo de configuración de oradav." },
                  { "CLONE-26169-INFO", " Actualizando directorio de instalación de Webgate, si está presente ..." },
                  { "CLONE-26170-INFO", " El directorio de instalación de Webgate se ha actualizado correctamente en los archivos de configuración." },
                  { "CLONE-26171-INFO", " Validando propiedades de configuración del grupo de configuración {0}..." },
                  { "CLONE-26172-INFO", " Las propiedades de configuración del grupo de configuración {0} se han validado." },
                  { "CLONE-26181-INFO", " Los siguientes componentes de OHS están presentes en el plan de movimiento: {0}." },
                  { "CLONE-26182-INFO", " Se ha iniciado la ejecución de pasteConfig para el componente de OHS {0}..." },
                  { "CLONE-26183-INFO", " Ha terminado la ejecución de pasteConfig para el componente de OHS {0}." },
                  { "CLONE-26201-INFO", " No hay ningún componente de OHS configurado en el dominio." },
                  { "CLONE-26202-INFO", " Los siguientes componentes de OHS están configurados en el dominio: {0}." },
                  { "CLONE-26203-INFO", " Reiniciando el servidor de administración para que los archivos de configuración estén sincronizados..." },
                  { "CLONE-26204-INFO", " Iniciando todos los componentes de OHS..." },
                  { "CLONE-26205-INFO", " Iniciando los componentes {0} siguientes, ya que fueron objetivo para el servidor de administración en el entorno de origen y se espera que lo sean en el entorno de destino... " },
                  { "CLONE-26206-INFO", " Iniciando el componente de OHS {0}..." },
                  { "CLONE-26207-INFO", " El componente de OHS {0} se ha iniciado correctamente." },
                  { "CLONE-26301-TRC", " Creando el objeto OracleASComponent para el componente de OHS..." },
                  { "CLONE-26302-TRC", " El objeto OracleASComponent se ha creado correctamente." },
                  { "CLONE-26303-TRC", " Creando objeto OracleASComponentProperties para el componente OHS..." },
                  { "CLONE-26304-TRC", " El objeto OracleASComponentProperties se ha creado correctamente." },
                  { "CLONE-26305-TRC", " Los parámetros de OHS para la operación pasteConfig son: {0}." },
                  { "CLONE-26306-TRC", " Imprimiendo plan de movimiento de {0}..." },
                  { "CLONE-26307-TRC", " Actualizando el archivo de configuración {0} con el corrector de archivos..." } };

    /**
     * ListResourceBundle calls this the first time it needs its lookup table and loads every pair
     * into a map. After that it answers lookups and getKeys from that map, so later edits to the
     * array are not seen through an already-loaded bundle. Keys must stay unique, because a
     * repeated key leaves only one of its values reachable. Texts repeated under different keys,
     * such as 26101 and 26202, are harmless. A null key or value in any row makes that loading
     * fail with a NullPointerException.
     */
    @Override
    public Object[][] getContents() {
        // Returns the static array itself rather than a copy, so every instance and any code
        // reading the public contents field share the same rows. Row order does not affect
        // results, since lookup goes by key alone.
        return contents;
    }
}
