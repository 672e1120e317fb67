// Stand-in for the configuration parser: reads an httpd.conf-style file into containers and
// directive lines. Comment and blank lines are kept for the write-back.
package oracle.ohs.parser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import javax.activation.DataSource;
import javax.activation.FileDataSource;

import oracle.ohs.DataSourceProvider;

public class ConfigTree {
    private final DataSource dataSource;
    private final DataSourceProvider provider;
    private Container globalContainer;

    public ConfigTree(DataSource dataSource, DataSourceProvider provider) {
        this.dataSource = dataSource;
        this.provider = provider;
    }

    public void parse(boolean parseComments) throws IOException, ParserException {
        String filename = dataSource instanceof FileDataSource ? ((FileDataSource) dataSource).getFile().getPath() : dataSource.getName();
        List<String> lines = new ArrayList<String>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(dataSource.getInputStream()))) {
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                lines.add(line);
            }
        }
        Deque<Container> open = new ArrayDeque<Container>();
        open.push(new Container(null, null, 0, lines, provider));
        for (int i = 0; i < lines.size(); i++) {
            String line = lines.get(i).trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            String[] nameAndValue = line.split("\\s+", 2);
            String value = nameAndValue.length > 1 ? nameAndValue[1].trim() : "";
            if (line.startsWith("</")) {
                String name = line.substring(2, line.endsWith(">") ? line.length() - 1 : line.length()).trim();
                if (open.size() < 2 || !open.peek().getName().equalsIgnoreCase(name)) {
                    throw new ParserException(filename + ":" + (i + 1) + ": unexpected </" + name + ">");
                }
                open.pop();
            } else if (line.startsWith("<")) {
                String name = nameAndValue[0].substring(1).replace(">", "");
                value = value.endsWith(">") ? value.substring(0, value.length() - 1).trim() : value;
                Container container = new Container(name, value, i + 1, lines, provider);
                open.peek().add(container);
                open.push(container);
            } else {
                open.peek().add(new DirectiveLine(nameAndValue[0], value, filename, i + 1, lines));
            }
        }
        if (open.size() > 1) {
            throw new ParserException(filename + ": <" + open.peek().getName() + "> is not closed");
        }
        globalContainer = open.peek();
    }

    public Container getGlobalContainer() {
        return globalContainer;
    }
}
