/*
 * Checks PathDataBase through a small subclass. The copy constructor must copy the path commands
 * deeply. setPathData must keep the existing command objects and overwrite their parameters when
 * the new data has the same shape, copy the nodes when it does not, and accept null. Removed's
 * toString must wrap its node.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class PathDataBaseTest {
    /**
     * Subclass that lets the tests reach PathDataBase's no-argument and copy constructors.
     */
    static class Path extends PathDataBase {
        Path() {
        }

        Path(Path source) {
            super(source);
        }
    }

    private static Path path(PathCommand... nodes) {
        Path path = new Path();
        path.pathName = "p";
        path.setPathData(nodes);
        return path;
    }

    @Test
    public void copyConstructorCopiesDeeply() {
        Path source = path(new PathCommand('M', new float[] {1, 2}));
        Path copy = new Path(source);
        // Writing 9 into the copy's first parameter must leave the source at 1, which holds only
        // if the params arrays are cloned rather than shared.
        copy.pathData[0].params[0] = 9;
        assertEquals("p", copy.getPathName());
        assertEquals(1, source.getPathData()[0].params[0], 0);
    }

    @Test
    public void setPathDataUpdatesSameShapeInPlaceAndCopiesAnotherShape() {
        Path path = path(new PathCommand('M', new float[] {1, 2}));
        PathCommand existing = path.pathData[0];
        // Same shape (one 'M' command with two values), so the path keeps its node object and only
        // the values change to 3 and 4.
        PathCommand[] same = {new PathCommand('M', new float[] {3, 4})};
        path.setPathData(same);
        assertSame(existing, path.pathData[0]);
        assertArrayEquals(new float[] {3, 4}, existing.params, 0);

        // An 'L' command with one value differs in shape, so the path must hold a copy, and the
        // later write of 6 into other[0] must not reach it.
        PathCommand[] other = {new PathCommand('L', new float[] {5})};
        path.setPathData(other);
        assertNotSame(other[0], path.pathData[0]);
        other[0].params[0] = 6;
        assertEquals('L', path.pathData[0].type);
        assertEquals(5, path.pathData[0].params[0], 0);

        // Null path data leaves getPathData returning null rather than an empty array.
        path.setPathData(null);
        assertNull(path.getPathData());
    }

    @Test
    public void removedPrintsItsNode() {
        LinkedListNode node = new LinkedListNode();
        assertEquals("Removed[" + node + "]", new Removed(node).toString());
    }
}
