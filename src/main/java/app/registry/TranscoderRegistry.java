/*
 * Holds an untyped, initially empty list named transcoders and nothing else.
 */
package app.registry;

import java.util.ArrayList;

public final class TranscoderRegistry {
    public final ArrayList transcoders = new ArrayList<>();
}
