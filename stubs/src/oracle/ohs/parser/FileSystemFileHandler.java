// Stand-in for the configuration parser's file system access.
package oracle.ohs.parser;

import java.io.File;

import javax.activation.FileDataSource;

import oracle.ohs.DataSourceProvider;

public class FileSystemFileHandler {
    public DataSourceProvider getDataSourceProvider(String rootDirectory) {
        return name -> new FileDataSource(new File(name).isAbsolute() ? new File(name) : new File(rootDirectory, name));
    }
}
