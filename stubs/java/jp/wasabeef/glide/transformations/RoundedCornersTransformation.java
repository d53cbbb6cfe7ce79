// Stand-in for the glide-transformations library in its Glide 3 form (jp.wasabeef, that version not
// served on Maven Central): only the corner names the app maps its corner codes to.
package jp.wasabeef.glide.transformations;

public class RoundedCornersTransformation {
    public enum CornerType {
        ALL,
        TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT,
        TOP, BOTTOM, LEFT, RIGHT,
        OTHER_BOTTOM_LEFT, OTHER_BOTTOM_RIGHT,
        DIAGONAL_FROM_TOP_LEFT, DIAGONAL_FROM_TOP_RIGHT
    }
}
