/*
 * One node of a vector path: a command letter and its parameters.
 */
package unnamed;

public class PathCommand {
    public char type;
    public float[] params;

    public PathCommand(char type, float[] params) {
        this.type = type;
        this.params = params;
    }

    public PathCommand(PathCommand source) {
        this.type = source.type;
        this.params = source.params.clone();
    }
}
