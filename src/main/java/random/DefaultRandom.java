package random;

import kotlin.random.Random;

/** kotlin.random.Random.Default under the name the code uses. */
public final class DefaultRandom {
    public static final Random INSTANCE = Random.Default;

    private DefaultRandom() {
    }
}
