/*
 * What the class-header annotation holds, as ProfileInstallerTask reads it.
 */
package unnamed;

public class ClassHeaderData {
    public int[] version;
    public String multifileClassName;
    public String[] data;
    public String[] strings;
}
