package unnamed;

import org.aspectj.lang.reflect.SourceLocation;

/**
 * Where a join point stands in the source: its class, file name and line. The column is not
 * kept, so it reads -1.
 */
public class SourceLocationImpl implements SourceLocation {
    public final Class withinType;
    public final String fileName;
    public final int line;

    public SourceLocationImpl(Class withinType, String fileName, int line) {
        this.withinType = withinType;
        this.fileName = fileName;
        this.line = line;
    }

    @Override
    public Class getWithinType() {
        return withinType;
    }

    @Override
    public String getFileName() {
        return fileName;
    }

    @Override
    public int getLine() {
        return line;
    }

    @Override
    public int getColumn() {
        return -1;
    }

    @Override
    public String toString() {
        return getFileName() + ":" + getLine();
    }
}
