// Stand-in for the Kotlin standard library's empty map under its machine name (c).
package kotlin.collections;

import java.util.Collections;
import java.util.Map;

public final class m_2 {
    private m_2() {}

    public static final Map c = Collections.emptyMap();
}
