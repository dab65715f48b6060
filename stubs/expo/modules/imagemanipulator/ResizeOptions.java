/*
 * Stand-in for Expo's image manipulator ResizeOptions: the width and height asked for, each may be
 * null.
 */
package expo.modules.imagemanipulator;

public class ResizeOptions {
    private final Integer width;
    private final Integer height;

    public ResizeOptions(Integer width, Integer height) {
        this.width = width;
        this.height = height;
    }

    public Integer getWidth() {
        return this.width;
    }

    public Integer getHeight() {
        return this.height;
    }
}
