/*
 * Supplies the Brazilian Portuguese texts of the OHS component cloning messages as a
 * ListResourceBundle. Java's ResourceBundle lookup picks this class when a bundle with this base
 * name is asked for under the pt_BR locale, and it reads the key/value pairs through getContents.
 * Each key follows the pattern CLONE-number-kind: errors have ERR, CAUSE and ACTION entries that
 * share one number, progress messages end in INFO and debug traces end in TRC. Keys missing here
 * are looked up in any parent bundle along the locale fallback chain.
 */
package oracle.as.t2p.plugin.ohs.resources;

import java.util.ListResourceBundle;

/**
 * The following are the Brazilian Portuguese messages for OHS component cloning.
 */

public class OHSComponentCloningResources_pt_BR extends ListResourceBundle
{

    /**
     * Key/value table that getContents hands to ListResourceBundle, which reads it into a lookup
     * map on first use, so lookups go by key and the order of rows has no effect. Every value
     * begins with a space, so callers that join a key prefix to the text get a gap between them.
     * Placeholders such as {0} and {1} use MessageFormat numbering. For example, formatting
     * CLONE-26117-INFO with 7777 and 7778 gives " A porta 7777 não está livre. Atribuindo nova
     * porta 7778." The TSP property file error has its path as {0} only in the ACTION text, so the
     * caller must pass an argument when formatting that key. CLONE-26003-CAUSE embeds a newline
     * before {0}, so the list of causes prints on its own line. If these patterns are run through
     * MessageFormat, any new value with an apostrophe must double it, because a single quote
     * starts a quoted section there. Each new key should also exist in the other locale bundles,
     * or lookups in those locales fall back to a parent.
     */
    public static final Object[][] contents = { 
                 { "CLONE-26001-ERR", " O arquivo de propriedade TSP do OHS é inválido." }, 
                 { "CLONE-26001-CAUSE", " O arquivo de propriedade não existia ou tinha entradas inválidas." }, 
                 { "CLONE-26001-ACTION", " Certifique-se de que o arquivo {0} de propriedade tem uma entrada válida." }, 
 
                 { "CLONE-26002-ERR", " Falha na clonagem do OHS." }, 
                 { "CLONE-26002-CAUSE", " Falha na criação do OHS." }, 
                 { "CLONE-26002-ACTION", " Verifique o arquivo de log de clonagem para obter mais detalhes." }, 
 
                 { "CLONE-26003-ERR", " Erro na validação do host e porta de listening." }, 
                 { "CLONE-26003-CAUSE", " As causas foram:\n{0}" }, 
                 { "CLONE-26003-ACTION", " Certifique-se que os valores de host e porta de listening fornecidos estão corretos e que as portas estão livres no host correspondente." }, 


                 { "CLONE-26101-INFO", " Os seguintes componentes OHS estão configurados no domínio: {0}." }, 
                 { "CLONE-26102-INFO", " Executando a operação copyConfig para o componente {0} ..." }, 
                 { "CLONE-26103-INFO", " A operação CopyConfig do componente {0} foi concluída." }, 

                 { "CLONE-26104-INFO", " Capturando configuração no plano de movimentação ..." }, 
                 { "CLONE-26105-INFO", " Configuração capturada no plano de movimentação." }, 

                 { "CLONE-26106-INFO", " Arquivando arquivos de configuração ..." }, 
                 { "CLONE-26107-INFO", " Archive dos arquivos de configuração concluído." }, 

                 { "CLONE-26108-INFO", " Capturando a configuração do WebGate, se houver..." }, 


                 { "CLONE-26110-INFO", " Validando propriedades de configuração do grupo de configuração {0}..." }, 
                 { "CLONE-26111-INFO", " Propriedades de configuração do grupo {0} de configuração são validadas e atualizadas." }, 

                 { "CLONE-26113-INFO", " A porta virtual {0} não está na lista de portas de listening." }, 
                 { "CLONE-26114-INFO", " Definindo a porta virtual como {0}." }, 
                 { "CLONE-26115-INFO", " A porta virtual não está na nova lista de portas de listening. Deixando esta porta de host virtual como está." }, 

 
                 { "CLONE-26116-INFO", " Atualizando configurações específicas do webgate, se houver ..." }, 
                 { "CLONE-26117-INFO", " A porta {0} não está livre. Atribuindo nova porta {1}." }, 
 
                 { "CLONE-26118-INFO", " Archive de {0} arquivos iniciado, se houver..." }, 
                 { "CLONE-26119-INFO", " Archive de {0} arquivos finalizado." }, 
                 { "CLONE-26120-INFO", " Restaurando {0} arquivos do archive iniciado ..." }, 
                 { "CLONE-26121-INFO", " Restauração de {0} arquivos do archive concluída." }, 

                 { "CLONE-26122-INFO", " Atualizando local da instância, nome do componente e Oracle Home..." }, 
                 { "CLONE-26123-INFO", " Local da instância, nome do componente e Oracle Home atualizados com sucesso." }, 

                 { "CLONE-26124-INFO", " Atualizando diretiva e container..." }, 
                 { "CLONE-26125-INFO", " Diretiva e container atualizados com sucesso." }, 

                 { "CLONE-26127-INFO", " Executando validação de Listening e Virtualhost..." }, 
                 { "CLONE-26128-INFO", " Atualizando todos os arquivos xml em {0}..." }, 
                 { "CLONE-26129-INFO", " Todos os arquivos xml em {0} foram atualizados com sucesso." }, 

                 { "CLONE-26130-INFO", " Atualizando todos os arquivos de configuração ..." }, 
                 { "CLONE-26131-INFO", " Todos os arquivos de configuração foram atualizados com sucesso." }, 

                 { "CLONE-26133-INFO", " O arquivo de configuração {0} não existe. Não é possível executar o corretor do arquivo." }, 
                 { "CLONE-26134-INFO", " No ambiente de origem, o arquivo de configuração {0} estava fora da home da instância. No ambiente do alvo, tentando restaurar para a mesmo localização." }, 
                 { "CLONE-26135-INFO", " Tentativa de restaurar o arquivo de configuração em {0}, mas este caminho já existe. Dessa forma, o arquivo de configuração não será restaurado novamente." }, 
                 { "CLONE-26136-INFO", " Extraindo arquivo de configuração em {0}..." }, 
                 { "CLONE-26137-INFO", " O arquivo de configuração {0} foi restaurado com sucesso." }, 
                 { "CLONE-26138-INFO", " Foi feita uma tentativa de restaurar {0} diretiva(s) em {1}, mas este caminho já existe. Então a diretiva não será restaurada novamente." }, 
                 { "CLONE-26139-INFO", " Extraindo arquivos de diretiva em {0}..." }, 


                 { "CLONE-26143-INFO", " Ocultando senha do banco de dados PLSQL, se existir."  }, 
                 { "CLONE-26144-INFO", " Nenhum arquivo de configuração tem a senha do banco de dados PLSQL."  }, 
                 { "CLONE-26145-INFO", " Não ocultou a senha do banco de dados PLSQL."  }, 
                 { "CLONE-26146-INFO", " Arquivo de configuração {0} não restaurado do archive. A ocultação não será executada."  }, 
                 { "CLONE-26147-INFO", " O arquivo de configuração {0} não existe. A ocultação não será executada."  }, 
                 { "CLONE-26148-INFO", " Atualizando campo de senha no arquivo de configuração {0}."  }, 
                 { "CLONE-26149-INFO", " Não é possível recuperar a senha de {0} do arquivo {1}."  }, 
                 { "CLONE-26150-INFO", " Não é possível atualizar o campo de senha no arquivo de configuração {0}."  }, 
                 { "CLONE-26151-INFO", " O campo de senha foi atualizado no arquivo de configuração {0} com sucesso."  }, 
                 { "CLONE-26152-INFO", " Ocultando senha do banco de dados PLSQL..."  }, 
                 { "CLONE-26153-INFO", " Senha do banco de dados de PLSQL ocultada com sucesso."  }, 
                 { "CLONE-26154-INFO", " Não é possível ocultar a senha do banco de dados PLSQL."  }, 

                 { "CLONE-26155-INFO", " Restaurando permissão dos arquivos de configuração..."  }, 
                 { "CLONE-26156-INFO", " Permissão dos arquivos de configuração restauradas com sucesso."  }, 
                 { "CLONE-26157-INFO", " Não é possível restaurar a permissão dos arquivos de configuração."  }, 
                 { "CLONE-26158-INFO", " Não é possível atualizar o campo de senha no arquivo de configuração {0}."  }, 


                 { "CLONE-26159-INFO", " Validando plano de movimentação do componente OHS \"{0}\"..." }, 
                 { "CLONE-26160-INFO", " No plano de remoção, o nome da propriedade é {0} e seu valor é vazio. O valor não pode ser vazio." }, 
                 { "CLONE-26161-INFO", " No plano de movimentação, o nome da propriedade é {0} e seu valor {1} não é um inteiro válido. Deve ser um número inteiro válido." }, 

                 { "CLONE-26162-INFO", " Atualizando o arquivo de configuração oradav, se existir ..." }, 
                 { "CLONE-26163-INFO", " Atualizando o arquivo de configuração oradav ..." }, 
                 { "CLONE-26164-INFO", " Ocultando senha do oradav..." }, 
                 { "CLONE-26165-INFO", " A senha do Oradav foi obfuscada com sucesso." }, 
                 { "CLONE-26166-INFO", " Não é possível ocultar a senha do oradav." }, 
                 { "CLONE-26167-INFO", " O arquivo de configuração Oradav foi atualizado com sucesso." }, 
                 { "CLONE-26168-INFO", " Não é possível atualizar o arquivo de configuração do oradav." }, 

                 { "CLONE-26169-INFO", " Atualizando o diretório de instalação do webgate, se houver ..." }, 
                 { "CLONE-26170-INFO", " Diretório de instalação do webgate atualizado com sucesso nos arquivos de configuração." }, 


                 { "CLONE-26171-INFO", " Validando propriedades de configuração do grupo de configuração {0}..." }, 
                 { "CLONE-26172-INFO", " As propriedades de configuração do grupo {0} de configuração foram validadas." }, 



                 { "CLONE-26181-INFO", " Os seguintes componentes OHS estão presentes no plano de movimentação: {0}." }, 

                 { "CLONE-26182-INFO", " Execução de pasteConfig para o componente OHS {0} iniciada..." }, 

                 { "CLONE-26183-INFO", " Execução de pasteConfig do componente OHS {0} concluída." }, 

                        
                 { "CLONE-26201-INFO", " Nenhum componente OHS configurado no domínio." }, 
                 { "CLONE-26202-INFO", " Os seguintes componentes OHS estão configurados no domínio: {0}." }, 

                 { "CLONE-26203-INFO", " Reiniciando servidor administrativo, de forma que os arquivos de configuração estejam em sincronia ..." }, 
 
                 { "CLONE-26204-INFO", " Iniciando todos os componentes ohs..." }, 
                 { "CLONE-26205-INFO", " Iniciando os seguintes componentes {0} pois eles foram direcionados para o servidor administrativo no ambiente src e era esperado que eles fosse direcionados para o servidor administrativo no ambiente do alvo ... " }, 

                 { "CLONE-26206-INFO", " Iniciando componente OHS: {0}..." }, 

                 { "CLONE-26207-INFO", " Componente OHS {0} iniciado com sucesso."}, 

                 // debug statements
                 { "CLONE-26301-TRC", " Criando o objeto OracleASComponent do componente OHS..." }, 
                 { "CLONE-26302-TRC", " O objeto OracleASComponent object foi criado com sucesso."}, 
                 { "CLONE-26303-TRC", " Criando o objeto OracleASComponentProperties do componente OHS..." }, 
                 { "CLONE-26304-TRC", " O objeto do OracleASComponentProperties foi criado com sucesso."}, 

                 { "CLONE-26305-TRC", " Os parâmetros do OHS da operação pasteConfig são: {0}."}, 
                 { "CLONE-26306-TRC", " Imprimindo plano de movimentação {0} ..." }, 
                 { "CLONE-26307-TRC", " Atualizando o arquivo de configuração {0} usando o corretor do arquivo..." }, 
   
    };

    /**
     * @see java.util.ListResourceBundle#getContents()
     */
    @Override
    public Object[][] getContents() {
        // Returns the shared static array itself rather than a copy, so every call sees the same
        // rows. ListResourceBundle calls this method when it first needs a value and keeps its own
        // map afterward, so changes made to the array after that point are not seen by lookups on
        // this bundle.
        return contents;
    }
}
