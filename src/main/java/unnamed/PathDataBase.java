/*
 * Holds a named vector path as an array of PathCommand nodes for VectorElement subclasses. The
 * copy constructor deep-copies each node of the source, so the two objects never share commands.
 * setPathData overwrites the current nodes in place when the new array matches them node for node
 * in type and parameter count, and otherwise replaces the array with fresh copies (null clears it).
 */
package unnamed;

public abstract class PathDataBase extends VectorElement {
    public PathCommand[] pathData = null;
    public String pathName;
    public int count = 0;

    /**
     * The source must already have path data; count is not copied and stays 0.
     */
    public PathDataBase(PathDataBase source) {
        this.pathName = source.pathName;
        PathCommand[] sourceNodes = source.pathData;
        PathCommand[] copy = new PathCommand[sourceNodes.length];
        for (int i = 0; i < sourceNodes.length; i++) {
            copy[i] = new PathCommand(sourceNodes[i]);
        }
        this.pathData = copy;
    }

    public PathCommand[] getPathData() {
        return this.pathData;
    }

    public String getPathName() {
        return this.pathName;
    }

    public void setPathData(PathCommand[] nodes) {
        boolean sameShape;
        int i = 0;
        // reuse the existing nodes in place when types and parameter counts match
        if (this.pathData != null && nodes != null && this.pathData.length == nodes.length) {
            int i2 = 0;
            while (true) {
                if (i2 >= this.pathData.length) {
                    sameShape = true;
                    break;
                } else if (this.pathData[i2].type == nodes[i2].type && this.pathData[i2].params.length == nodes[i2].params.length) {
                    i2++;
                } else {
                    sameShape = false;
                    break;
                }
            }
            if (sameShape) {
                int i3 = 0;
                while (true) {
                    if (i3 >= this.pathData.length) {
                        // Returning here skips the allocation below, because every node was
                        // updated in place.
                        return;
                    }
                    this.pathData[i3].type = nodes[i3].type;
                    int i4 = 0;
                    while (true) {
                        float[] params = nodes[i3].params;
                        if (i4 >= params.length) {
                            break;
                        }
                        this.pathData[i3].params[i4] = params[i4];
                        i4++;
                    }
                    i3++;
                }
            }
        }
        // Copying each node means later edits to the caller's array never reach this path; null clears it.
        PathCommand[] copy = nodes == null ? null : new PathCommand[nodes.length];
        while (nodes != null && i < nodes.length) {
            copy[i] = new PathCommand(nodes[i]);
            i++;
        }
        this.pathData = copy;
    }

    public PathDataBase() {
    }
}
