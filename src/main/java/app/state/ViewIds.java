/*
 * Exposes a single public static array, retryIds, holding three integer constants.
 */
package app.state;

public abstract class ViewIds {

    public static final int retryIds[] = {
            2130903406,
            2130903425,
            2130903672
    };
}
