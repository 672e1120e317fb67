// Stand-in for the configuration parser's source of files: hands out a file by its name,
// relative to the provider's root unless the name is absolute.
package oracle.ohs;

import javax.activation.DataSource;

public interface DataSourceProvider {
    DataSource getDataSource(String name);
}
