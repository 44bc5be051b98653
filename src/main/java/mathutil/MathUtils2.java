package mathutil;

/** Drag arithmetic for the bottom sheet. */
public final class MathUtils2 {
    private MathUtils2() {
    }

    /** The translation after the finger moved from lastY to rawY, the move scaled by the drag factor. */
    public static float dragOffset(float rawY, float lastY, float factor, float translationY) {
        return translationY + (rawY - lastY) * factor;
    }
}
